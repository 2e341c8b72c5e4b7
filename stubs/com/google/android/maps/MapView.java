// Stand-in for the old Maps add-on's map view; used only by code nothing calls.
package com.google.android.maps;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public abstract class MapView extends ViewGroup {
    protected MapView(Context context) {
        super(context);
    }

    public abstract MapController getController();

    public abstract View getZoomControls();
}
