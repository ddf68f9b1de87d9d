package com.ixrevo.tvkhmerlive.ui.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.JsonParser;
import com.ixrevo.tvkhmerlive.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Before
    public void fillDatabase() {
        FirebaseDatabase.getInstance().getReference().setValue(JsonParser.parseString("{\"channels\": {"
                + "\"KhmerTv\": [{\"id\": \"1\", \"channelTitle\": \"CTN\"}, {\"id\": \"2\"}],"
                + "\"Movie\": [{\"id\": \"3\", \"channelTitle\": \"Movie One\"}]}}"));
    }

    @Test
    public void firstTabListsKhmerTvChannels() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        assertEquals(7, tabs.getTabCount());
        RecyclerView list = visibleList(activity);
        assertEquals(2, list.getAdapter().getItemCount());
    }

    private static RecyclerView visibleList(MainActivity activity) {
        android.support.v4.view.ViewPager pager = activity.findViewById(R.id.view_pager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            RecyclerView list = page.findViewById(R.id.recycler_view);
            if (list.getAdapter() != null) return list;
        }
        return null;
    }
}
