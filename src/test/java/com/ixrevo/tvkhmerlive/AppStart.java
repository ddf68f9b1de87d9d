/*
 * Drives the real screens with real layouts under Robolectric and reads its inputs from system
 * properties, which have defaults. It writes its result to standard output instead of asserting.
 * The tab strip prints first with the selected tab marked, then the title of every row in the
 * selected page's list.
 */
package com.ixrevo.tvkhmerlive;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.JsonParser;
import com.ixrevo.tvkhmerlive.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The app's start (README): fills the database stand-in from the JSON file named by -Ddatabase,
 * launches MainActivity under Robolectric, taps the tab named by -Dtab and prints the screen. Its
 * name keeps it out of the plain test run.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        // Without -Ddatabase it reads stubs/sample-database.json, relative to the working
        // directory.
        String json = new String(Files.readAllBytes(Paths.get(System.getProperty("database", "stubs/sample-database.json"))), StandardCharsets.UTF_8);
        // The parsed JSON goes in as the whole database root and replaces anything already there.
        FirebaseDatabase.getInstance().getReference().setValue(JsonParser.parseString(json));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        // Integer.getInteger gives 0 when -Dtab is unset or not a number. An index with no tab
        // makes getTabAt return null, and the call then throws.
        tabs.getTabAt(Integer.getInteger("tab", 0)).select();
        // Idling the main looper runs the posted work, so the selected page has loaded before
        // anything prints.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            System.out.println((tabs.getTabAt(i).isSelected() ? "[*] " : "[ ] ") + tabs.getTabAt(i).getText());
        }
        ViewPager pager = activity.findViewById(R.id.view_pager);
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        RecyclerView list = page.getView().findViewById(R.id.recycler_view);
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Rows are created and bound straight from the adapter, so every item prints, even
            // those a laid-out list would keep off screen.
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(row, i);
            System.out.println("    " + ((TextView) row.itemView.findViewById(R.id.tv_title)).getText());
        }
    }
}
