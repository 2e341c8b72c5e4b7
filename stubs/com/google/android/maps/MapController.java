// Stand-in for the old Maps add-on's map controller.
package com.google.android.maps;

public interface MapController {
    void setZoom(int zoom);

    void setCenter(GeoPoint point);
}
