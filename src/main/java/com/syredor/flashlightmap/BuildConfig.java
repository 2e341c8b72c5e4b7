package com.syredor.flashlightmap;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
