/*
 * Holds one permission name string, MAPS_RECEIVE, as a constant.
 */
package com.syredor.flashlightmap;

public final class Manifest {
    public static final class permission {
        public static final String MAPS_RECEIVE="com.rainbowapps.gpslogger.permission.MAPS_RECEIVE";
    }
}
