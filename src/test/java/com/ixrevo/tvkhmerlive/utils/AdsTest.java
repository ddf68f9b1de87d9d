/*
 * Runs DetailActivity under Robolectric with remote-config defaults for each ads type, then checks
 * which banner area is visible and which calls reach the ad classes, which write each call to
 * android.util.Log and are read back through ShadowLog. Each test goes through open, which must
 * store its config defaults before the activity is built and set up, since the activity reads them
 * during setup.
 */
package com.ixrevo.tvkhmerlive.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.ixrevo.tvkhmerlive.R;
import com.ixrevo.tvkhmerlive.model.ChannelModel;
import com.ixrevo.tvkhmerlive.ui.detail.DetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    @Test
    public void admobShowsItsBannerAndAsksItForAnAd() {
        ActivityController<DetailActivity> controller = open(Constant.ADS_TYPE_ADMOB, 1);
        assertEquals(View.VISIBLE, controller.get().findViewById(R.id.content_ads).getVisibility());
        assertEquals(View.VISIBLE, controller.get().findViewById(R.id.ad_view).getVisibility());
        // The AdMob AdView logs nothing when built, so a single entry means exactly one loadAd
        // call during setup.
        assertEquals(1, ShadowLog.getLogsForTag("AdView").size());
        controller.pause().stop().destroy();
        // Entry 0 is the load and entry 1 the destroy, so tearing the activity down destroys the
        // banner after its single load.
        assertEquals("destroy", ShadowLog.getLogsForTag("AdView").get(1).msg);
    }

    @Test
    public void facebookAddsItsBannerInPlaceOfAdmobs() {
        ActivityController<DetailActivity> controller = open("Facebook", 1);
        ViewGroup contentAds = controller.get().findViewById(R.id.content_ads);
        assertEquals(View.VISIBLE, contentAds.getVisibility());
        assertEquals(View.GONE, controller.get().findViewById(R.id.ad_view).getVisibility());
        // The Facebook banner sits at index 1, after the child that content_ads already holds.
        assertTrue(contentAds.getChildAt(1) instanceof com.facebook.ads.AdView);
        // The detail content's parent must still get a positive height after layout with the extra
        // banner in place.
        assertTrue(((View) controller.get().findViewById(R.id.content_detail).getParent()).getHeight() > 0);
        controller.pause().stop().destroy();
        // The Facebook AdView logs its placement when built, so entries 0, 1 and 2 are placement,
        // loadAd and destroy.
        assertEquals("destroy", ShadowLog.getLogsForTag("FacebookAdView").get(2).msg);
    }

    @Test
    public void noneHidesTheBannerAreaAndLoadsNoAd() {
        // An equal value of 0 would pass the time check, so the empty interstitial logs show that
        // the none type skips interstitials regardless of it.
        ActivityController<DetailActivity> controller = open(Constant.ADS_TYPE_NONE, 0);
        assertEquals(View.GONE, controller.get().findViewById(R.id.content_ads).getVisibility());
        assertTrue(ShadowLog.getLogsForTag("AdView").isEmpty());
        assertTrue(ShadowLog.getLogsForTag("InterstitialAd").isEmpty());
        assertTrue(ShadowLog.getLogsForTag("FacebookInterstitialAd").isEmpty());
    }

    @Test
    public void theInterstitialIsRequestedOnlyWhenTheTimeCheckPasses() {
        open(Constant.ADS_TYPE_ADMOB, 0);
        // Entry 0 is the ad-unit line from setAdUnitId and entry 1 the load; for Facebook below,
        // entry 0 is the placement line logged by the constructor.
        assertEquals("loadAd: no ad loads here", ShadowLog.getLogsForTag("InterstitialAd").get(1).msg);
        // Clearing the log lets the next index count from the second activity's entries only.
        ShadowLog.reset();
        open(Constant.ADS_TYPE_FACEBOOK, 0);
        assertEquals("loadAd: no ad loads here", ShadowLog.getLogsForTag("FacebookInterstitialAd").get(1).msg);
        ShadowLog.reset();
        open(Constant.ADS_TYPE_ADMOB, 1);
        open(Constant.ADS_TYPE_FACEBOOK, 1);
        // No entry at all means no ad unit was set and no Facebook interstitial was even built,
        // not merely that loading was skipped.
        assertTrue(ShadowLog.getLogsForTag("InterstitialAd").isEmpty());
        assertTrue(ShadowLog.getLogsForTag("FacebookInterstitialAd").isEmpty());
    }

    /**
     * With time_interstitial_mod 1 every time leaves 0, so interstitialEqual 0 always passes the
     * check and 1 never does.
     */
    private static ActivityController<DetailActivity> open(String adsType, long interstitialEqual) {
        Map<String, Object> config = new HashMap<>();
        config.put(Constant.KEY_ADS_TYPE, adsType);
        config.put(Constant.KEY_TIME_INTERSTITIAL, 1L);
        config.put(Constant.KEY_TIME_INTERSTITIAL_EQUAL, interstitialEqual);
        // The defaults go into the shared remote-config object before the activity exists.
        Utils.getRemoteConfig().setDefaults(config);
        // A channel with only an id and a local stream URL is enough to open the detail screen.
        ChannelModel channel = ChannelModel.object("{\"id\": \"k1\", \"channelUrl\": \"http://localhost/k1.m3u8\"}");
        return Robolectric.buildActivity(DetailActivity.class,
                DetailActivity.createIntent(RuntimeEnvironment.getApplication(), channel)).setup();
    }
}
