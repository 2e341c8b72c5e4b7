/*
 * Runs MainActivity through Robolectric's setup and dumps the content view tree to standard
 * output; with no assertions, it fails only when setup throws.
 */
package com.syredor.flashlightmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowView;

/** The README's start: launches MainActivity and prints its screen. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void run() {
        ShadowView.dump(Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(android.R.id.content));
    }
}
