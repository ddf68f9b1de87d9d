/*
 * Stand-in for AdMob's banner view (com.google.android.gms:play-services-ads), which no registry
 * here serves: an empty view group that layouts can hold and that takes no room. No ad ever loads
 * and nothing is fetched; each call is written to android.util.Log.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private static final String TAG = "AdView";

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
        Log.i(TAG, "loadAd: no ad loads here");
    }

    public void destroy() {
        Log.i(TAG, "destroy");
    }
}
