/*
 * Stand-in for Facebook Audience Network's InterstitialAd (com.facebook.android:audience-network-sdk),
 * which no registry here serves: no ad ever loads, so its listener is never called; each call is
 * written to android.util.Log.
 */
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd implements Ad {
    private static final String TAG = "FacebookInterstitialAd";

    public InterstitialAd(Context context, String placementId) {
        Log.i(TAG, "placement " + placementId);
    }

    public void setAdListener(AbstractAdListener adListener) {
    }

    public void loadAd() {
        Log.i(TAG, "loadAd: no ad loads here");
    }

    public void show() {
        Log.i(TAG, "show");
    }
}
