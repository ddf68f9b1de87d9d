/*
 * Static helpers over Firebase. Three analytics calls fetch the analytics instance on each call.
 * Remote config access installs the app's defaults once, and database references are looked up by
 * path.
 */
package com.ixrevo.tvkhmerlive.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.HashMap;
import java.util.Map;

public class Utils {
    /**
     * This flag is read and set only inside the synchronized getRemoteConfig, so the class lock
     * keeps two first callers from both installing the defaults.
     */
    private static boolean remoteConfigDefaultsSet;

    public static void screenAnalytics(Activity activity, String screenName) {
        FirebaseAnalytics.getInstance(activity).setCurrentScreen(activity, screenName, null);
    }

    public static void userPropertyAnalytics(Context context, String name, String value) {
        FirebaseAnalytics.getInstance(context).setUserProperty(name, value);
    }

    public static void logEventAnalytics(Context context, String event, Bundle bundle) {
        FirebaseAnalytics.getInstance(context).logEvent(event, bundle);
    }

    /**
     * The app's own defaults are handed over on the first call; values set later, as the console
     * does, stay.
     */
    public static synchronized FirebaseRemoteConfig getRemoteConfig() {
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        if (!remoteConfigDefaultsSet) {
            Map<String, Object> defaults = new HashMap<>();
            defaults.put(Constant.KEY_ADS_TYPE, Constant.ADS_TYPE_ADMOB);
            // Defaults are typed the way the getters read them: booleans for the flags and Long
            // values for the numeric keys.
            defaults.put(Constant.KEY_ENABLED_LIVE, true);
            defaults.put(Constant.KEY_SHOW_BANNER_WHEN_FULLSCREEN, false);
            defaults.put(Constant.KEY_TIME_BANNER_WHEN_FULLSCREEN_MOD, 2L);
            defaults.put(Constant.KEY_TIME_BANNER_WHEN_FULLSCREEN_MOD_EQUAL, 0L);
            // AdsInterstitial reads these two as modulus and expected remainder, so an
            // interstitial shows when the current millis divided by 3 leaves 0.
            defaults.put(Constant.KEY_TIME_INTERSTITIAL, 3L);
            defaults.put(Constant.KEY_TIME_INTERSTITIAL_EQUAL, 0L);
            remoteConfig.setDefaults(defaults);
            remoteConfigDefaultsSet = true;
        }
        return remoteConfig;
    }

    public static DatabaseReference getDatabaseReference(String path) {
        // getReference takes a slash-separated path from the database root, such as "report".
        return FirebaseDatabase.getInstance().getReference(path);
    }
}
