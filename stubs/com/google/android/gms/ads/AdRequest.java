/*
 * Stand-in for AdMob's AdRequest (com.google.android.gms:play-services-ads), which no registry here
 * serves; nothing is ever sent, so a request holds nothing.
 */
package com.google.android.gms.ads;

public class AdRequest {
    public static final String DEVICE_ID_EMULATOR = "emulator";

    private AdRequest() {
    }

    public static class Builder {
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
