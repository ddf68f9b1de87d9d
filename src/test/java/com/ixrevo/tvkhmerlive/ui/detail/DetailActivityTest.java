/*
 * Checks the channel detail screen end to end under Robolectric. It covers what the screen shows
 * for a channel passed in its intent, how the player follows resume and pause, landscape and the
 * back key, the live switch from remote config, and the report dialog writing to the database.
 * Each test builds the screen through open, which also runs pending main-looper work. report reads
 * back today's report node after tapping through the dialog. The @Before step resets remote config
 * and the reports, so tests do not see each other's writes.
 */
package com.ixrevo.tvkhmerlive.ui.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Configuration;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.VideoView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.ixrevo.tvkhmerlive.R;
import com.ixrevo.tvkhmerlive.model.ChannelModel;
import com.ixrevo.tvkhmerlive.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {
    private static final String URL = "http://localhost/live/k1.m3u8";

    @Before
    public void liveOnAndNoReports() {
        // Utils.getRemoteConfig installs the app defaults only on its first call, so this later
        // setDefaults call decides enable_live.
        Utils.getRemoteConfig().setDefaults(Collections.singletonMap("enable_live", true));
        // Setting null deletes the whole report node, so the counts in each test start from zero.
        Utils.getDatabaseReference("report").setValue(null);
    }

    @Test
    public void showsTheChannelAndPlaysItsStreamWhileResumed() {
        ActivityController<DetailActivity> controller = open("{\"id\": \"k1\", \"channelTitle\": \"Khmer One\", \"channelUrl\": \"" + URL + "\", \"modifyDate\": 0}");
        DetailActivity activity = controller.get();
        assertEquals("Khmer One", text(activity, R.id.tv_channel));
        // A height above 0 on the content's parent shows that the detail content got room in the
        // layout.
        assertTrue(((View) activity.findViewById(R.id.content_detail).getParent()).getHeight() > 0);
        // A modifyDate of 0 is the epoch, and the expected description shows that instant
        // formatted.
        assertEquals("កែប្រែកាលបរិច្ឆេទ : 01 / Jan / 1970 00:00", text(activity, R.id.tv_description));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.player).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.img_cover).getVisibility());
        ShadowVideoView video = shadowOf(video(activity));
        assertEquals(URL, video.getVideoPath());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        // Pausing the controller must stop the stream, not only hide it.
        controller.pause();
        assertEquals(ShadowVideoView.STOP, video.getCurrentVideoState());
    }

    @Test
    public void landscapeMakesThePlayerFullScreenAndBackRestoresTheScreen() {
        ActivityController<DetailActivity> controller = open("{\"id\": \"k1\", \"channelTitle\": \"Khmer One\", \"channelUrl\": \"" + URL + "\"}");
        DetailActivity activity = controller.get();
        View player = activity.findViewById(R.id.player);
        int portraitHeight = player.getLayoutParams().height;
        // Adding the landscape qualifier before configurationChange makes the new configuration
        // report landscape orientation.
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange(new Configuration(activity.getResources().getConfiguration()));
        // Getting the same instance after the change shows the activity handled it in place
        // instead of being recreated.
        assertEquals(activity, controller.get());
        assertEquals(View.GONE, activity.findViewById(R.id.toolbar).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.content_text).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_description).getVisibility());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, player.getLayoutParams().width);
        // A key other than back is not consumed in full screen.
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        // Back in full screen leaves full screen instead of finishing the activity.
        assertFalse(activity.isFinishing());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.toolbar).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.content_text).getVisibility());
        // The player's height returns to the value it had before landscape.
        assertEquals(portraitHeight, player.getLayoutParams().height);
    }

    @Test
    public void withLiveOffOnlyTheCoverShows() {
        // Overrides the @Before value for this test only.
        Utils.getRemoteConfig().setDefaults(Collections.singletonMap("enable_live", false));
        DetailActivity activity = open("{\"id\": \"k1\", \"channelTitle\": \"Khmer One\", \"channelUrl\": \"" + URL + "\"}").get();
        assertEquals(View.GONE, activity.findViewById(R.id.player).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.img_cover).getVisibility());
    }

    @Test
    public void reportWritesTheChannelUnderTodaysDate() {
        DetailActivity activity = open("{\"id\": \"k1\", \"channelTitle\": \"Khmer One\", \"channelUrl\": \"" + URL + "\"}").get();
        long before = System.currentTimeMillis();
        // Today's node has a single child after one report, and its value is read as a map of the
        // stored fields.
        Map<?, ?> report = (Map<?, ?>) report(activity, "របាយការណ៍").values().iterator().next();
        assertEquals("Khmer One", report.get("channelTitle"));
        assertEquals("k1", report.get("id"));
        // The stored time is at least the clock reading taken before the tap, so it is taken when
        // the report is made.
        assertTrue((Long) report.get("time") >= before);
        assertEquals("សូមអរគុណអ្នកសម្រាប់ការរាយការណ៍កំហុស។", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // A second report adds a second child instead of replacing the first.
        assertEquals(2, report(activity, "របាយការណ៍").size());
    }

    @Test
    public void cancellingTheReportWritesNothing() {
        DetailActivity activity = open("{\"id\": \"k1\", \"channelTitle\": \"Khmer One\", \"channelUrl\": \"" + URL + "\"}").get();
        // With cancel the node is never written, so the read gives null.
        assertNull(report(activity, "លុបចោល"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aChannelWithoutTitleOrIdShowsAndIsReportedAsEmpty() {
        // The channel JSON holds only a URL.
        DetailActivity activity = open("{\"channelUrl\": \"" + URL + "\"}").get();
        assertEquals("", text(activity, R.id.tv_channel));
        Map<?, ?> report = (Map<?, ?>) report(activity, "របាយការណ៍").values().iterator().next();
        // A missing title and id are stored as empty strings, not left out.
        assertEquals("", report.get("channelTitle"));
        assertEquals("", report.get("id"));
    }

    private static ActivityController<DetailActivity> open(String channel) {
        // createIntent carries the channel built from JSON, and setup runs the activity up to
        // resumed.
        ActivityController<DetailActivity> controller = Robolectric.buildActivity(DetailActivity.class,
                DetailActivity.createIntent(RuntimeEnvironment.getApplication(), ChannelModel.object(channel))).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private static String text(DetailActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static VideoView video(DetailActivity activity) {
        // Child 0 of the player is the VideoView that QFPlayer adds in its constructor.
        return (VideoView) ((ViewGroup) activity.findViewById(R.id.player)).getChildAt(0);
    }

    /**
     * Taps the report button, then the dialog button with the given text, and returns today's
     * node of the reports, one child per report.
     */
    private static Map<?, ?> report(DetailActivity activity, String button) {
        activity.findViewById(R.id.btn_report).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), button).performClick();
        // The node name is the GMT day and month followed by the GMT year plus 543. Separate
        // formatters are used so the year can be shifted as a number.
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-");
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        SimpleDateFormat year = new SimpleDateFormat("yyyy");
        year.setTimeZone(TimeZone.getTimeZone("GMT"));
        Date now = new Date();
        // A one-element array lets the anonymous listener hand its value back, since a captured
        // local must be effectively final.
        Object[] value = new Object[1];
        Utils.getDatabaseReference("report/" + format.format(now) + (Integer.parseInt(year.format(now)) + 543))
                .addValueEventListener(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        value[0] = dataSnapshot.getValue();
                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                    }
                });
        // Idling delivers the listener's first callback, so value[0] is set, or stays null when
        // the node is absent.
        shadowOf(Looper.getMainLooper()).idle();
        return (Map<?, ?>) value[0];
    }

    /**
     * Searches depth first for a Button whose text equals the given text exactly. It returns the
     * first match in child order, or null.
     */
    private static Button find(View view, String text) {
        if (view instanceof Button && text.equals(((Button) view).getText().toString())) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button button = find(((ViewGroup) view).getChildAt(i), text);
                if (button != null) {
                    return button;
                }
            }
        }
        return null;
    }
}
