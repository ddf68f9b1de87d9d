/*
 * Each call builds a fresh ad object, attaches a listener that shows the ad once it loads, and
 * starts the load. Nothing is kept between calls, and a failed load shows nothing.
 */
package com.ixrevo.tvkhmerlive.utils;

import android.app.Activity;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Shows an interstitial from AdMob or Facebook Audience Network, chosen by the "ads_type" remote
 * config value, on the openings whose time passes the "time_interstitial_mod" check.
 */
public class AdsInterstitial {
    public static void init(Activity mActivity, String admobUnitId, String fbPlacementId) {
        FirebaseRemoteConfig remoteConfig = Utils.getRemoteConfig();
        // The current time in milliseconds, modulo time_interstitial, must equal the second value.
        // With the defaults 3 and 0, a call at millis 3000 goes on and a call at 3001 returns, so
        // about one call in three gets through. The modulus must not be 0, which would throw
        // ArithmeticException.
        if (System.currentTimeMillis() % remoteConfig.getLong(Constant.KEY_TIME_INTERSTITIAL)
                != remoteConfig.getLong(Constant.KEY_TIME_INTERSTITIAL_EQUAL)) {
            return;
        }
        // Matching ignores case, and a value naming neither network shows nothing.
        if (remoteConfig.getString(Constant.KEY_ADS_TYPE).equalsIgnoreCase(Constant.ADS_TYPE_ADMOB)) {
            InterstitialAd interstitialAd = new InterstitialAd(mActivity);
            interstitialAd.setAdUnitId(admobUnitId);
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    interstitialAd.show();
                }
            });
            interstitialAd.loadAd(new AdRequest.Builder().build());
        } else if (remoteConfig.getString(Constant.KEY_ADS_TYPE).equalsIgnoreCase(Constant.ADS_TYPE_FACEBOOK)) {
            com.facebook.ads.InterstitialAd fbInterstitialAd = new com.facebook.ads.InterstitialAd(mActivity, fbPlacementId);
            fbInterstitialAd.setAdListener(new AbstractAdListener() {
                @Override
                public void onAdLoaded(Ad ad) {
                    fbInterstitialAd.show();
                }
            });
            fbInterstitialAd.loadAd();
        }
    }
}
