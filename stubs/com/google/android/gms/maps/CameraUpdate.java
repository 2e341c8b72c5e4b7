// Stand-in for Play services' camera update: how it changes a map's camera.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public interface CameraUpdate {
    CameraPosition apply(CameraPosition current);
}
