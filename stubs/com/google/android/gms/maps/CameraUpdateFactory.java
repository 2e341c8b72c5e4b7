// Stand-in for Play services' camera update factory.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdateFactory {
    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return current -> position;
    }

    public static CameraUpdate zoomTo(float zoom) {
        return current -> new CameraPosition(current.target, zoom, current.tilt, current.bearing);
    }
}
