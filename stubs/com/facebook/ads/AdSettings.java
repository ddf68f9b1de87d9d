/*
 * Stand-in for Facebook Audience Network's AdSettings (com.facebook.android:audience-network-sdk):
 * no ad is ever requested, so test devices are only written to android.util.Log.
 */
package com.facebook.ads;

import android.util.Log;

import java.util.List;

public class AdSettings {
    public static void addTestDevices(List<String> deviceIds) {
        Log.i("AdSettings", "test devices " + deviceIds);
    }
}
