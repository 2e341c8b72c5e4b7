/*
 * Shows a map whose marker follows the device location, and uses the camera flash as a torch
 * beside a banner ad. onCreate gets the map from its fragment, loads the ad, opens the camera and
 * registers this activity for location updates. Each fix goes to onLocationChanged, which replaces
 * the marker and recentres the map. The two buttons set lightFlag and updateFlag. onPause turns
 * the torch off, releases the camera and stops updates without clearing those flags, so onResume
 * reopens the camera and applies both choices again.
 */
package com.syredor.flashlightmap;

import android.hardware.Camera;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.ZoomControls;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.location.LocationClient;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapController;
import com.google.android.maps.MapView;
import com.google.android.maps.MyLocationOverlay;

import org.apache.http.HttpResponse;

public class MainActivity extends FragmentActivity implements LocationListener{

	private AdView adView;
	AdRequest adRequest = null;

	private CameraUpdate camera;
	private GoogleMap map;
	
	/**
	 * Starting map target until the first fix arrives; every onLocationChanged overwrites it, so
	 * setup() and recenter() then centre on the latest fix.
	 */
	private LatLng target = new LatLng(35.710184468125725, 139.81106221675873);
	SupportMapFragment mapfragment;
	private GoogleMap mMap;

	HttpResponse httpResponse;

	Location location;
	
	/**
	 * The user's torch choice. onPause switches the flash off but leaves this set, so onResume
	 * turns the torch back on.
	 */
	private boolean lightFlag = false;
	/**
	 * Whether location updates are wanted. It starts true, so the first onResume registers for
	 * updates again.
	 */
	private boolean updateFlag = true;
	String provider;


	private MapView mapView;
	private MapController mMapController;
	private MyLocationOverlay mMyLocationOverlay; 
	private static final String ACTION_LOCATION_UPDATE = "com.android.practice.map.ACTION_LOCATION_UPDATE";

	private MarkerOptions markers;


    /**
     * Minimum time in milliseconds between updates. It is passed to requestLocationUpdates
     * together with a minimum distance of 1.0 metre.
     */
    final int LOCATION_UPDATE_TIME = 2000;
    public double latitude = 0.0;
	public double longitude = 0.0;

    private LocationClient mLocationClient = null;

	LocationManager locationManager = null;
	private MarkerOptions lastMarker = null;

    Camera mCamera = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);


		setContentView(R.layout.activity_main);

		//Mapv2
		SupportMapFragment mapfragment = (SupportMapFragment)getSupportFragmentManager().findFragmentById(R.id.map);
		if (mapfragment != null) {
			mMap = mapfragment.getMap();
			if (mMap != null)
				mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
		}

		adView=findViewById(R.id.adView);
		adRequest=new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice("INSERT_YOUR_HASHED_DEVICE_ID_HERE")
				.build();
		adView.loadAd(adRequest);

        

        // The camera is open from here to onPause and from onResume, so the torch can be toggled through its
        // parameters at any time. Camera.open() returns null on devices without a back-facing
        // camera.
        mCamera = Camera.open();

		setRequest();
	}
	/**
	 * Picks the best provider that meets coarse accuracy and low power. Because enabledOnly is
	 * true, the result is null when no matching provider is enabled, and then nothing is
	 * registered.
	 */
	private void setRequest(){
		
		Criteria criteria = new Criteria();
		criteria.setAccuracy(Criteria.ACCURACY_COARSE);
		criteria.setPowerRequirement(Criteria.POWER_LOW);

		// Assigning the manager here makes it non-null for the checks in onResume, onPause and
		// onLocationChanged.
		locationManager = (LocationManager)getSystemService(LOCATION_SERVICE);
		String provider = locationManager.getBestProvider(criteria, true);
		System.out.println("provider "+provider);

		if(provider != null)
			locationManager.requestLocationUpdates(provider, LOCATION_UPDATE_TIME, 1.0f, this);

	}

	private void initMapSet() {
		mMapController = mapView.getController();
		mMapController.setZoom(15);
		mMapController.setCenter(new GeoPoint(35455281, 139629711));
		ZoomControls zc = (ZoomControls)mapView.getZoomControls();
		mapView.addView(zc);
	}

	@Override
	public void onResume() {
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
		
		// Depending on updateFlag, onResume either registers for updates again or makes sure none
		// stay registered.
		if(locationManager != null){
			if(updateFlag){
				setRequest();	
			}else{
				locationManager.removeUpdates(this);
			}
		}
		
		// onPause released the camera and set it to null, so it is opened again here.
		if(mCamera == null) mCamera = Camera.open();
		// The saved choice is applied to the new camera, because the flash mode was set to off
		// before the camera was released.
		if(lightFlag){
			lightOnOff(true);
		}else{
			lightOnOff(false);
		}
	}

	@Override
	public void onPause() {
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
		if(locationManager != null){
			locationManager.removeUpdates(this);
		}
		// The flash is switched off while the camera is still held. The field is then set to null
		// so that lightOnOff does nothing until onResume reopens the camera.
		lightOnOff(false);
		if(mCamera != null){
			mCamera.release();
			mCamera = null;
		}
	}


	@Override
	public void onDestroy(){
		if (adView != null) {
			adView.destroy();
		}
		if(locationManager != null){
			locationManager.removeUpdates(this);
		}
		if(mCamera != null){
			mCamera.release();
		}
		super.onDestroy();
	}

	/**
	 * Builds a position at zoom 18 with no tilt and no bearing on the current target, moves there
	 * at once and adds a marker.
	 */
	private void setup(){
		CameraPosition pos = new CameraPosition(target, 18, 0, 0);
		camera = CameraUpdateFactory.newCameraPosition(pos);
		mMap.moveCamera(camera);

		markers = new MarkerOptions();
		markers.position(target);
		mMap.addMarker(markers);	
	}
	
	/**
	 * Moves to the same zoom-18 position as setup but adds no marker.
	 */
	private void recenter(){
		CameraPosition pos = new CameraPosition(target, 18, 0, 0);
		camera = CameraUpdateFactory.newCameraPosition(pos);
		mMap.moveCamera(camera);
	}

	private void findView() {
	}

	/**
	 * The map is looked up from the fragment on each fix instead of being read from the mMap
	 * field.
	 */
	@Override
	public void onLocationChanged(Location location) {

		if(locationManager != null){


			target = new LatLng(location.getLatitude(), location.getLongitude());

			SupportMapFragment mapfragment = (SupportMapFragment)getSupportFragmentManager().findFragmentById(R.id.map);
			if (mapfragment != null) {

				GoogleMap googleMap = mapfragment.getMap();

				if (googleMap != null) {

					// replace the previous marker with one at the new position
					if(lastMarker == null){
						lastMarker = new MarkerOptions();
						lastMarker.position(target);
						googleMap.addMarker(lastMarker);
					}else{
						// clear() removes every marker from the map, so only the newest position
						// stays marked.
						googleMap.clear();
						lastMarker = new MarkerOptions();
						lastMarker.position(target);
						googleMap.addMarker(lastMarker);
					}
					// Starts a 2000 ms animation to zoom 10.
					googleMap.animateCamera(CameraUpdateFactory.zoomTo(10), 2000, null);
					// This moves at once to zoom 18 on the new target.
					recenter();
				}

			}
		}
	}

	@Override
	public void onProviderDisabled(String provider) {

	}

	@Override
	public void onProviderEnabled(String provider) {

	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {

	}

	/**
	 * Flips lightFlag and switches the torch to match. The label names the action the next press
	 * will perform.
	 */
	public void onClickButtonNormal(View view){
		if(!lightFlag){
			lightFlag = true;
			lightOnOff(true);
			((TextView)findViewById(R.id.lightButton)).setText("Light OFF");		
		}else{
			lightFlag = false;
			lightOnOff(false);
			((TextView)findViewById(R.id.lightButton)).setText("Light ON");	
		}
	}

	/**
	 * Reads the camera parameters, sets the flash mode, writes them back and restarts the preview.
	 * It does nothing when no camera is held.
	 */
	public void lightOnOff(boolean on){
		if(mCamera != null){
	        Camera.Parameters cp = mCamera.getParameters();
	        if(on){
	        	cp.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
	        }else{
	        	cp.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
	        }
	        mCamera.setParameters(cp);
	        mCamera.startPreview();
        }
	}

	/**
	 * Flips updateFlag, then registers for updates again or removes them. As with the light
	 * button, the label names the next action. locationManager was set by onCreate's call to
	 * setRequest.
	 */
	public void onClickButtonUpdate(View view){
		if(!updateFlag){
			updateFlag = true;
			((TextView)findViewById(R.id.updateButton)).setText("Update OFF");			
			setRequest();
		}else{
			updateFlag = false;
			((TextView)findViewById(R.id.updateButton)).setText("Update ON");
			locationManager.removeUpdates(this);
		}
	}

}
