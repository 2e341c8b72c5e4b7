// Stand-in for the old Maps add-on's map view.
package com.google.android.maps;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Abstract, unlike the real MapView.
 */
public abstract class MapView extends ViewGroup {
    protected MapView(Context context) {
        super(context);
    }

    public abstract MapController getController();

    public abstract View getZoomControls();
}
