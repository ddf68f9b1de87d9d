/*
 * Stand-in for AdMob's InterstitialAd (com.google.android.gms:play-services-ads), which no registry
 * here serves: no ad ever loads, so its listener is never called; each call is written to
 * android.util.Log.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
    private static final String TAG = "InterstitialAd";

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        Log.i(TAG, "ad unit " + adUnitId);
    }

    public void setAdListener(AdListener adListener) {
    }

    public void loadAd(AdRequest adRequest) {
        Log.i(TAG, "loadAd: no ad loads here");
    }

    public void show() {
        Log.i(TAG, "show");
    }
}
