/*
 * Supplies the category pager with seven pages in a fixed order, creating a new
 * CategoryPageFragment for each position and passing it that index. Page titles come from
 * ChannelModel.CategoryName by the same index, so that array's order has to match the list built
 * in initial(). FragmentStatePagerAdapter can destroy pages and call getItem again to rebuild
 * them.
 */
package com.ixrevo.tvkhmerlive.ui.main.page_adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.ixrevo.tvkhmerlive.model.ChannelModel;
import com.ixrevo.tvkhmerlive.ui.main.fragment.CategoryPageFragment;

import java.util.ArrayList;

public class CategorySlidePagerAdapter extends FragmentStatePagerAdapter {
    private ArrayList<ChannelModel.Category> categories;

    public CategorySlidePagerAdapter(FragmentManager fm) {
        super(fm);
        initial();
    }

    private void initial() {
        categories = new ArrayList<>();
        categories.add(ChannelModel.Category.KhmerTv);
        categories.add(ChannelModel.Category.FreeTv);
        categories.add(ChannelModel.Category.DigitalTv);
        categories.add(ChannelModel.Category.Movie);
        categories.add(ChannelModel.Category.Cartoon);
        categories.add(ChannelModel.Category.Entertrain);
        categories.add(ChannelModel.Category.Sport);
    }

    @Override
    public Fragment getItem(int position) {
        // The index passed on lets the fragment know whether it is the first page, which loads
        // immediately.
        return CategoryPageFragment.newInstance(categories.get(position), position);
    }

    @Override
    public int getCount() {
        // categories is filled in the constructor, so the null branch yields 0 only if that has
        // not happened.
        return (categories == null) ? 0 : categories.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return ChannelModel.CategoryName[position];
    }

}
