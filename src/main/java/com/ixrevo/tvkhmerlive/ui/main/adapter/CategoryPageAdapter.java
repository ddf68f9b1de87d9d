/*
 * Lists channels in a RecyclerView, each row showing the title and square logo bound through data
 * binding. Tapping a row logs analytics under the channel title and opens DetailActivity for that
 * channel. The list is replaced whole through setChannels, which redraws every row.
 */
package com.ixrevo.tvkhmerlive.ui.main.adapter;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.ixrevo.tvkhmerlive.R;
import com.ixrevo.tvkhmerlive.databinding.ActivityMainItemViewBinding;
import com.ixrevo.tvkhmerlive.model.ChannelModel;
import com.ixrevo.tvkhmerlive.ui.detail.DetailActivity;
import com.ixrevo.tvkhmerlive.utils.Utils;

import java.util.ArrayList;

public class CategoryPageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts empty so the adapter reports zero items before setChannels is called.
     */
    private ArrayList<ChannelModel> channels = new ArrayList<>();

    /**
     * Keeps the caller's list reference instead of a copy, so later changes to that list show only
     * after another notify call; null is accepted and counts as zero items.
     */
    public void setChannels(ArrayList<ChannelModel> channels) {
        this.channels = channels;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.activity_main_item_view, viewGroup, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Guards the cast, since the adapter is declared over the general holder type.
        if (viewHolder instanceof ViewHolder) {
            ((ViewHolder) viewHolder).bind(channels.get(i));
        }
    }

    @Override
    public int getItemCount() {
        return channels == null ? 0 : channels.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ActivityMainItemViewBinding binding;

        /**
         * Binds the inflated row once; bind reuses that binding for whatever channel the row shows
         * later.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void bind(ChannelModel channel) {
            binding.tvTitle.setText(channel.getChannelTitle() == null ? "" : channel.getChannelTitle());
            Glide.with(itemView.getContext()).load(channel.getChannelThumbnailSquare() + channel.getId() + ".png").placeholder(R.drawable.ic_logo_holder).crossFade().into(binding.imgChannel);
            // The listener is replaced on every bind, so a recycled row opens the channel it
            // currently shows.
            itemView.setOnClickListener(v -> {
                String title = channel.getChannelTitle() == null ? "" : channel.getChannelTitle();
                // A missing title becomes "", giving names such as "click_category" and
                // "click_category_" with nothing appended.
                Utils.userPropertyAnalytics(itemView.getContext(), "click_category" + title, title);
                Bundle bundle = new Bundle();
                bundle.putString("channel_title", title);
                Utils.logEventAnalytics(itemView.getContext(), "click_category_" + title, bundle);

                itemView.getContext().startActivity(DetailActivity.createIntent(itemView.getContext(), channel));
            });
        }
    }
}
