// Stand-in for the old Maps add-on's point, in microdegrees.
package com.google.android.maps;

public class GeoPoint {
    /**
     * Both arguments are dropped; the real GeoPoint keeps them.
     */
    public GeoPoint(int latitudeE6, int longitudeE6) {
    }
}
