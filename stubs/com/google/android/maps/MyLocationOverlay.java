// Stand-in for the old Maps add-on's location overlay.
package com.google.android.maps;

public class MyLocationOverlay {
}
