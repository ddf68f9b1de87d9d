/*
 * Shows one channel category as a list inside a pager page and keeps it filled live from the
 * realtime database node "channels/<category name>". The pager creates it through newInstance,
 * which stores the category and tab position as arguments; onViewCreated reads them, and only the
 * page at position 0 loads straight away, while any other page loads only when select() is called
 * on it. select() starts the refresh spinner, logs a screen view, binds the adapter, attaches the
 * shared value listener and starts a banner. Each data change replaces the adapter's list and
 * stops the spinner, and onDestroy detaches both the banner and the listener.
 */
package com.ixrevo.tvkhmerlive.ui.main.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixrevo.tvkhmerlive.R;
import com.ixrevo.tvkhmerlive.databinding.ActivityMainItemBinding;
import com.ixrevo.tvkhmerlive.model.ChannelModel;
import com.ixrevo.tvkhmerlive.ui.main.adapter.CategoryPageAdapter;
import com.ixrevo.tvkhmerlive.utils.AdsBanner;
import com.ixrevo.tvkhmerlive.utils.Constant;
import com.ixrevo.tvkhmerlive.utils.Utils;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;

import java.util.ArrayList;

public class CategoryPageFragment extends Fragment {
    private static final String CHANNEL_CHILD = "channels";
    private DatabaseReference mFirebaseDatabaseReference = FirebaseDatabase.getInstance().getReference();
    /**
     * Names the same "channels" path that mFirebaseDatabaseReference.child(CHANNEL_CHILD) reaches;
     * only onDestroy uses it, to detach the listener from the same category node that setup()
     * attached it to.
     */
    private DatabaseReference mRootRef = FirebaseDatabase.getInstance().getReference(CHANNEL_CHILD);
    private LinearLayoutManager mLinearLayoutManager;

    private ChannelModel.Category category;
    private int position;
    private ActivityMainItemBinding binding;
    private CategoryPageAdapter categoryPageAdapter;
    private AdsBanner adsBanner;

    /**
     * One listener instance serves both the first load and every pull-to-refresh, so removing and
     * re-adding it never stacks callbacks; its callbacks use categoryPageAdapter and binding,
     * which must already be set before setup() attaches it.
     */
    private ValueEventListener valueEventListener = new ValueEventListener() {
        @Override
        public void onDataChange(DataSnapshot dataSnapshot) {
            // The snapshot's generic value (nested maps and lists) is turned back into JSON with
            // Gson so that ChannelModel.objects, which takes a JSON string, can build the channel
            // list.
            ArrayList<ChannelModel> channels = ChannelModel.objects(new Gson().toJson(dataSnapshot.getValue()));
            categoryPageAdapter.setChannels(channels);
            binding.swipeRefresh.setRefreshing(false);
        }

        @Override
        public void onCancelled(DatabaseError databaseError) {
            // On cancellation only the spinner stops and the list keeps whatever it showed before.
            binding.swipeRefresh.setRefreshing(false);
        }
    };

    /**
     * Category and position go into the arguments bundle rather than fields, because the framework
     * keeps a fragment's arguments when it recreates the fragment.
     */
    public static CategoryPageFragment newInstance(ChannelModel.Category category, int position) {
        CategoryPageFragment categoryPageFragment = new CategoryPageFragment();
        Bundle data = new Bundle();
        data.putSerializable("category", category);
        data.putInt("position", position);
        categoryPageFragment.setArguments(data);
        return categoryPageFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_main_item, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArg() must run here, after onCreateView, because it needs binding to exist and it
        // sets the category that select() depends on.
        getArg();
        // Position 0 is the first tab, visible on open, so it loads at once; other pages wait for
        // select().
        if (position == 0) select();
    }

    /**
     * Safe to call more than once for the database side, since setup() removes the listener before
     * adding it again.
     */
    public void select() {
        binding.swipeRefresh.setRefreshing(true);
        init();
        setup();
        adsBanner = new AdsBanner();
        adsBanner.init(getActivity(), binding.adView, getString(R.string.fb_ads_banner_list), binding.contentAds);
    }

    private void init() {
        // The screen name is the prefix joined to the enum constant's name, e.g. "Page_" +
        // "KhmerTv" gives "Page_KhmerTv".
        Utils.screenAnalytics(getActivity(), Constant.ScreenPage + category.name());
        mLinearLayoutManager = new LinearLayoutManager(getContext());
    }

    private void getArg() {
        // getArguments() is assumed non-null, which holds only for fragments built through
        // newInstance.
        category = (ChannelModel.Category) getArguments().getSerializable("category");
        position = getArguments().getInt("position", 0);
        categoryPageAdapter = new CategoryPageAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    private void setup() {
        binding.recyclerView.setAdapter(categoryPageAdapter);
        // Pull-to-refresh attaches the same shared listener to the same category node again,
        // removing it first, so that it is attached once.
        binding.swipeRefresh.setOnRefreshListener(() -> {
            binding.swipeRefresh.setRefreshing(true);
            mFirebaseDatabaseReference.child(CHANNEL_CHILD).child(category.name())
                    .removeEventListener(valueEventListener);
            mFirebaseDatabaseReference.child(CHANNEL_CHILD).child(category.name())
                    .addValueEventListener(valueEventListener);
        });
        // The first attach also removes first, so a repeated select() leaves exactly one listener
        // on the node.
        mFirebaseDatabaseReference.child(CHANNEL_CHILD).child(category.name())
                .removeEventListener(valueEventListener);
        mFirebaseDatabaseReference.child(CHANNEL_CHILD).child(category.name())
                .addValueEventListener(valueEventListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // adsBanner is non-null only if select() ran, which attached the listener to the category
        // node.
        if (adsBanner != null) {
            adsBanner.destroy();
            mRootRef.child(category.name()).removeEventListener(valueEventListener);
        }
    }
}
