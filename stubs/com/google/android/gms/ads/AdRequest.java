// Stand-in for Play services' ad request.
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

public final class AdRequest {
    public static final String DEVICE_ID_EMULATOR = "emulator";

    private final List<String> testDevices = new ArrayList<>();

    public List<String> getTestDevices() {
        return testDevices;
    }

    public static final class Builder {
        private final AdRequest request = new AdRequest();

        public Builder addTestDevice(String device) {
            request.testDevices.add(device);
            return this;
        }

        /**
         * Returns one shared instance; Play services builds a fresh request.
         */
        public AdRequest build() {
            return request;
        }
    }
}
