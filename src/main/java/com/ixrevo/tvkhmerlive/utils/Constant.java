/*
 * Shared string keys and values: analytics screen names, the ads type values compared against
 * remote config, the remote config key names read elsewhere, and a set of json strings.
 */
package com.ixrevo.tvkhmerlive.utils;

public class Constant {
    public static final String ScreenSplash = "Splash";
    /**
     * Used as a prefix joined to a category name to form a per-page screen name.
     */
    public static final String ScreenPage = "Page_";
    /**
     * Positional format pattern; String.format(ScreenDetail, "A", "B") gives "Detail_A_B".
     */
    public static final String ScreenDetail = "Detail_%1$s_%2$s";
    /**
     * Only "admob" and "facebook" are matched by AdsBanner; this value, like any other, ends up
     * hiding the banner container.
     */
    public static final String ADS_TYPE_NONE = "none";
    public static final String ADS_TYPE_ADMOB = "admob";
    public static final String ADS_TYPE_FACEBOOK = "facebook";
    /**
     * Remote config key whose value is compared case-insensitively against the ADS_TYPE values.
     */
    public static final String KEY_ADS_TYPE = "ads_type";
    public static final String KEY_ENABLED_LIVE = "enable_live";
    public static final String KEY_SKIP_LOGIN = "skip_login";
    public static final String KEY_SHOW_BANNER_WHEN_FULLSCREEN = "show_banner_when_fullscreen";
    public static final String KEY_TIME_BANNER_WHEN_FULLSCREEN_MOD = "time_banner_when_fullscreen_mod";
    public static final String KEY_TIME_BANNER_WHEN_FULLSCREEN_MOD_EQUAL = "time_banner_when_fullscreen_mod_equal";
    public static final String KEY_TIME_INTERSTITIAL = "time_interstitial_mod";
    public static final String KEY_TIME_INTERSTITIAL_EQUAL = "time_interstitial_mod_equal";
    public static final String jsonKhmerTv = "";
    public static final String jsonFreeTV = "";
    public static final String jsonDigitalTV = "";
    public static final String jsonCartoonTV = "";
    public static final String jsonMovieTV = "";
    public static final String jsonEntertrainTV = "";
    public static final String jsonSportTV = "";
}
