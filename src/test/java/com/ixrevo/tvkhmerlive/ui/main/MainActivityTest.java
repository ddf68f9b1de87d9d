/*
 * Checks the category screen under Robolectric against a seeded database. It covers the tab titles
 * and count, the rows each tab's list shows, pull to refresh, that a destroyed screen stops
 * listening, and that tapping a row starts the detail screen with the channel and logs an
 * analytics event. Lists are read through the adapter via row and rowTitle, not through laid-out
 * children, except where a test checks the layout itself.
 */
package com.ixrevo.tvkhmerlive.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.JsonParser;
import com.ixrevo.tvkhmerlive.R;
import com.ixrevo.tvkhmerlive.model.ChannelModel;
import com.ixrevo.tvkhmerlive.ui.detail.DetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void startWithChannels() {
        // Seeds three category nodes: KhmerTv with two channels, the second holding only an id;
        // Movie with one; and Cartoon with two.
        FirebaseDatabase.getInstance().getReference().setValue(JsonParser.parseString("{\"channels\": {"
                + "\"KhmerTv\": [{\"id\": \"k1\", \"channelTitle\": \"Khmer One\", \"channelUrl\": \"http://localhost/k1.m3u8\"}, {\"id\": \"k2\"}],"
                + "\"Movie\": [{\"id\": \"m1\", \"channelTitle\": \"Movie One\"}],"
                + "\"Cartoon\": [{\"id\": \"c1\", \"channelTitle\": \"Cartoon One\"}, {\"id\": \"c2\", \"channelTitle\": \"Cartoon Two\"}]}}"));
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Idling lets the first page's data arrive before any test looks at it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void firstTabListsKhmerTvChannelsAndAnUntitledOneAsEmpty() {
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        // There are seven tabs while only three categories are seeded, so the tab count does not
        // come from the data.
        assertEquals(7, tabs.getTabCount());
        assertEquals(ChannelModel.CategoryName[0], tabs.getTabAt(0).getText());
        assertTrue(list().getHeight() > 0);
        // The two laid-out children match the two KhmerTv entries.
        assertEquals(2, list().getChildCount());
        assertEquals("Khmer One", rowTitle(0));
        // The entry that has only an id shows an empty title.
        assertEquals("", rowTitle(1));
        assertFalse(((SwipeRefreshLayout) currentPage().getView().findViewById(R.id.swipe_refresh)).isRefreshing());
    }

    @Test
    public void eachTabTitleNamesTheListItShows() {
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        // Selecting a tab fires the page listener, whose select() starts that page's load; idling
        // then delivers the data.
        tabs.getTabAt(3).select();
        shadowOf(Looper.getMainLooper()).idle();
        // Tab 3 lists the Movie node and tab 4 lists the Cartoon node.
        assertEquals("Thai Tv หนัง", tabs.getTabAt(3).getText());
        assertEquals(1, list().getAdapter().getItemCount());
        assertEquals("Movie One", rowTitle(0));
        tabs.getTabAt(4).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Thai Tv การ์ตูน", tabs.getTabAt(4).getText());
        assertEquals("Cartoon Two", rowTitle(1));
    }

    @Test
    public void pullToRefreshReadsTheNodeAgain() throws Exception {
        SwipeRefreshLayout swipeRefresh = currentPage().getView().findViewById(R.id.swipe_refresh);
        // The refresh listener is reached by reflection through SwipeRefreshLayout's private
        // mListener field, to run what a pull would run.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipeRefresh)).onRefresh();
        // Refreshing stays on until idling delivers the read, and then goes off.
        assertEquals(true, swipeRefresh.isRefreshing());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(swipeRefresh.isRefreshing());
        assertEquals(2, list().getAdapter().getItemCount());
    }

    @Test
    public void aClosedScreenNoLongerHearsItsNode() {
        RecyclerView.Adapter adapter = list().getAdapter();
        // Destroying the activity ends the listening, so a later write of one entry leaves the old
        // adapter at two items.
        controller.pause().stop().destroy();
        FirebaseDatabase.getInstance().getReference("channels/KhmerTv").setValue(JsonParser.parseString("[{\"id\": \"k3\"}]"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, adapter.getItemCount());
    }

    @Test
    public void tappingARowOpensTheChannelAndLogsIt() {
        row(0).itemView.performClick();
        // getNextStartedActivity returns the intent that the click started.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), intent.getComponent().getClassName());
        // The channel travels as JSON in the "model" extra.
        ChannelModel channel = ChannelModel.object(intent.getStringExtra("model"));
        assertEquals("k1", channel.getId());
        assertEquals("http://localhost/k1.m3u8", channel.getChannelUrl());
        // The last FirebaseAnalytics log line shows the event name built from the channel title,
        // with a bundle holding channel_title.
        assertEquals("event click_category_Khmer One Bundle[{channel_title=Khmer One}]",
                ShadowLog.getLogsForTag("FirebaseAnalytics").get(ShadowLog.getLogsForTag("FirebaseAnalytics").size() - 1).msg);
    }

    private Fragment currentPage() {
        ViewPager pager = activity.findViewById(R.id.view_pager);
        // instantiateItem returns the fragment for the current page, the same lookup MainActivity
        // uses on page changes.
        return (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
    }

    private RecyclerView list() {
        return currentPage().getView().findViewById(R.id.recycler_view);
    }

    private RecyclerView.ViewHolder row(int position) {
        RecyclerView.Adapter adapter = list().getAdapter();
        // Creates and binds a row holder directly from the adapter, so any position can be read.
        RecyclerView.ViewHolder row = adapter.createViewHolder(list(), adapter.getItemViewType(position));
        adapter.bindViewHolder(row, position);
        return row;
    }

    private String rowTitle(int position) {
        return ((TextView) row(position).itemView.findViewById(R.id.tv_title)).getText().toString();
    }
}
