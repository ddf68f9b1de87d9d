/*
 * Builds the launcher screen from a ViewPager fed by CategorySlidePagerAdapter and a TabLayout
 * tied to it. A page listener tells each newly selected page's fragment to load.
 */
package com.ixrevo.tvkhmerlive.ui.main;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import com.ixrevo.tvkhmerlive.R;
import com.ixrevo.tvkhmerlive.ui.main.fragment.CategoryPageFragment;
import com.ixrevo.tvkhmerlive.ui.main.page_adapter.CategorySlidePagerAdapter;

/**
 * The launcher: one tab per category. Page 0 loads by itself; any other page loads when selected.
 */
public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ViewPager viewPager = findViewById(R.id.view_pager);
        CategorySlidePagerAdapter pagerAdapter = new CategorySlidePagerAdapter(getSupportFragmentManager());
        // The adapter must be set first, because setupWithViewPager builds the tabs from the
        // pager's current adapter.
        viewPager.setAdapter(pagerAdapter);
        ((TabLayout) findViewById(R.id.tab_layout)).setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            // instantiateItem fetches the fragment for that position so that select() can be
            // called on it. The cast requires every page to be a CategoryPageFragment.
            @Override
            public void onPageSelected(int position) {
                ((CategoryPageFragment) pagerAdapter.instantiateItem(viewPager, position)).select();
            }
        });
    }
}
