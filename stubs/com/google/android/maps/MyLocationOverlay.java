// Stand-in for the old Maps add-on's location overlay: only a field's type.
package com.google.android.maps;

public class MyLocationOverlay {
}
