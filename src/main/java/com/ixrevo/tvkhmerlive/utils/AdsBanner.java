/*
 * Shows a banner from one of two ad networks, chosen by the remote config string under "ads_type".
 * For "admob" it reveals and loads the AdView supplied from the layout; for "facebook" it hides
 * that view, builds a 320x50 banner and appends it to the container; for any other value it hides
 * the container. destroy() reads the config again to pick which view to destroy, so init must run
 * first.
 */
package com.ixrevo.tvkhmerlive.utils;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class AdsBanner {
    private Activity mActivity;
    private String fbAds;
    private com.facebook.ads.AdView fbAdView;
    private LinearLayout contentAds;
    private AdView adView;

    public void init(Activity mActivity, AdView adView, String fbAds, LinearLayout contentAds) {
        this.mActivity = mActivity;
        this.adView = adView;
        this.fbAds = fbAds;
        this.contentAds = contentAds;

        // Matching ignores case, so "AdMob" selects the same branch as "admob".
        if (Utils.getRemoteConfig().getString(Constant.KEY_ADS_TYPE).equalsIgnoreCase(Constant.ADS_TYPE_ADMOB)) {
            contentAds.setVisibility(View.VISIBLE);
            adView.setVisibility(View.VISIBLE);
            // Requests from the emulator and from the listed device are served as test ads.
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                    .addTestDevice("76B41EB293513679BD380B4A2619CBB9")
                    .build();
            adView.loadAd(adRequest);
        } else if (Utils.getRemoteConfig().getString(Constant.KEY_ADS_TYPE).equalsIgnoreCase(Constant.ADS_TYPE_FACEBOOK)) {
            contentAds.setVisibility(View.VISIBLE);
            adView.setVisibility(View.GONE);
            fbAdView = new com.facebook.ads.AdView(mActivity, fbAds, AdSize.BANNER_320_50);
            List<String> testDevices = new ArrayList<>();
            testDevices.add("9d46e02627f1ee70f54592389884c8ec");
            AdSettings.addTestDevices(testDevices);
            // Each call to init appends another banner view to contentAds.
            contentAds.addView(fbAdView);
            fbAdView.loadAd();
        } else {
            // Reached for "none" and for any unrecognised value; adView's own visibility is left
            // unchanged.
            contentAds.setVisibility(View.GONE);
        }
    }

    public void destroy() {
        if (Utils.getRemoteConfig().getString(Constant.KEY_ADS_TYPE).equalsIgnoreCase(Constant.ADS_TYPE_ADMOB)) {
            if (adView != null) adView.destroy();
        } else if (Utils.getRemoteConfig().getString(Constant.KEY_ADS_TYPE).equalsIgnoreCase(Constant.ADS_TYPE_FACEBOOK)
                && fbAdView != null) {
            fbAdView.destroy();
        }
    }
}
