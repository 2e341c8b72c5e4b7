/*
 * Robolectric tests that drive MainActivity through its lifecycle: each gets a freshly set-up
 * activity, then clicks buttons, injects GPS fixes, or pauses and destroys it. Checks read state
 * straight from the activity: button labels, the flash mode of mCamera, whether the activity is a
 * listener on its locationManager, and the markers and camera of the stub GoogleMap in the map
 * fragment.
 */
package com.syredor.flashlightmap;

import static android.hardware.Camera.Parameters.FLASH_MODE_OFF;
import static android.hardware.Camera.Parameters.FLASH_MODE_TORCH;
import static android.location.LocationManager.GPS_PROVIDER;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.location.Location;
import android.location.LocationRequest;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import java.time.Duration;
import java.util.Arrays;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLocationManager;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private ShadowLocationManager locations;

    @Before
    public void launch() {
        // setup() runs create, start, postCreate, resume and visible, so start-up requests are
        // already in place.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        locations = shadowOf(activity.locationManager);
    }

    private String label(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Clicks, then reads the label back, so callers see the text the click left.
     */
    private String press(int id) {
        activity.findViewById(id).performClick();
        return label(id);
    }

    private String flash() {
        return activity.mCamera.getParameters().getFlashMode();
    }

    private boolean updating() {
        return locations.getLocationUpdateListeners().contains(activity);
    }

    private GoogleMap map() {
        return ((SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.map)).getMap();
    }

    @Test
    public void launchShowsTheScreenAndAsksForUpdates() {
        assertEquals("Light ON", label(R.id.lightButton));
        assertEquals("Update OFF", label(R.id.updateButton));
        assertEquals(GoogleMap.MAP_TYPE_NORMAL, map().getMapType());
        // The AdRequest stub keeps test devices in the order they were added.
        assertEquals(Arrays.asList("emulator", "INSERT_YOUR_HASHED_DEVICE_ID_HERE"),
                ((AdView) activity.findViewById(R.id.adView)).getRequest().getTestDevices());
        LocationRequest request = locations.getLocationRequests(GPS_PROVIDER).get(0);
        assertEquals(2000, request.getIntervalMillis());
        assertEquals(1f, request.getMinUpdateDistanceMeters(), 0);
    }

    @Test
    public void lightButtonTogglesTheTorch() {
        assertEquals("Light OFF", press(R.id.lightButton));
        assertEquals(FLASH_MODE_TORCH, flash());
        assertEquals("Light ON", press(R.id.lightButton));
        assertEquals(FLASH_MODE_OFF, flash());
    }

    @Test
    public void updateButtonStopsAndRestartsUpdates() {
        // Labels name the action the next press takes, so Update OFF shows while updating.
        assertEquals("Update ON", press(R.id.updateButton));
        assertFalse(updating());
        assertEquals("Update OFF", press(R.id.updateButton));
        assertTrue(updating());
        // With every provider disabled, the last two presses assert nothing; they only must not
        // throw.
        activity.locationManager.getAllProviders().forEach(provider -> locations.setProviderEnabled(provider, false));
        press(R.id.updateButton);
        press(R.id.updateButton);
    }

    @Test
    public void eachFixLeavesOneMarkerAndTheCameraOnIt() {
        for (double latitude : new double[] {35, 36}) {
            Location fix = new Location(GPS_PROVIDER);
            fix.setLatitude(latitude);
            // Stamped with the simulated clock, so the second fix is 2 s newer than the first.
            fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            locations.simulateLocation(fix);
            // Advances the main looper 2 s, the requested interval, running work posted meanwhile.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        }
        // Two fixes but one marker, so the first was removed; in the stub only clear() removes
        // markers.
        assertEquals(1, map().getMarkers().size());
        // The stub LatLng has no equals, so this holds only when marker and camera share one
        // LatLng object.
        assertEquals(map().getMarkers().get(0).getPosition(), map().getCameraPosition().target);
        assertEquals(36, map().getCameraPosition().target.latitude, 0);
        assertEquals(18, map().getCameraPosition().zoom, 0);
    }

    @Test
    public void pauseTurnsTheTorchOffAndResumeRestoresWhatWasOn() {
        press(R.id.lightButton);
        press(R.id.updateButton);
        // Holds the pre-pause camera so its state can be checked after pause releases it.
        var camera = activity.mCamera;
        controller.pause();
        assertEquals(FLASH_MODE_OFF, camera.getParameters().getFlashMode());
        assertTrue(shadowOf(camera).isReleased());
        controller.resume();
        assertEquals(FLASH_MODE_TORCH, flash());
        // Resume brings the torch back but not updates, which the earlier press turned off.
        assertFalse(updating());
    }

    @Test
    public void destroyStopsUpdatesAndReleasesTheCamera() {
        var camera = activity.mCamera;
        controller.pause().stop().destroy();
        assertFalse(updating());
        assertTrue(shadowOf(camera).isReleased());
    }
}
