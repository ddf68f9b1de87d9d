/*
 * Stand-in for Facebook Audience Network's banner view (com.facebook.android:audience-network-sdk),
 * which no registry here serves: an empty view group, which takes no room. No ad ever loads and
 * nothing is fetched; each call is written to android.util.Log.
 */
package com.facebook.ads;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private static final String TAG = "FacebookAdView";

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        Log.i(TAG, "placement " + placementId);
    }

    public void loadAd() {
        Log.i(TAG, "loadAd: no ad loads here");
    }

    public void destroy() {
        Log.i(TAG, "destroy");
    }
}
