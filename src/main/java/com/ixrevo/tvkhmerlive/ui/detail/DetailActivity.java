/*
 * Shows one TV channel: it reads the channel passed as JSON by createIntent, fills the header,
 * logo, cover and update date, and either shows the live player or a static cover depending on
 * remote config. The player is started with the channel URL in onResume and torn down in onPause,
 * so playback follows the screen's visibility. Key presses and configuration changes go to the
 * player first. A report button opens a confirmation dialog that writes a report record to the
 * database.
 */
package com.ixrevo.tvkhmerlive.ui.detail;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Display;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ixrevo.tvkhmerlive.R;
import com.ixrevo.tvkhmerlive.databinding.ActivityDetailBinding;
import com.ixrevo.tvkhmerlive.model.ChannelModel;
import com.ixrevo.tvkhmerlive.model.ReportModel;
import com.ixrevo.tvkhmerlive.utils.AdsBanner;
import com.ixrevo.tvkhmerlive.utils.AdsInterstitial;
import com.ixrevo.tvkhmerlive.utils.Constant;
import com.ixrevo.tvkhmerlive.utils.DateUtils;
import com.ixrevo.tvkhmerlive.utils.Utils;
import com.eminayar.panter.PanterDialog;
import com.google.gson.Gson;

/**
 * Caller must start this screen with the intent from createIntent, because onCreate reads its
 * model only from the "model" extra.
 */
public class DetailActivity extends AppCompatActivity {
    /**
     * Overwritten in onCreate with the channel's URL before onResume first plays it.
     */
    private String path = "http://edge4-bkk.3bb.co.th:1935/SMMTV_Livestream/smmtv_high.stream/playlist.m3u8";
    private int width = 0, height = 0;
    private ChannelModel model;
    private AdsBanner adsBanner;
    private ActivityDetailBinding binding;

    /**
     * The channel travels as a Gson JSON string, so ChannelModel needs no Parcelable support.
     */
    public static Intent createIntent(Context context, ChannelModel channelModel) {
        Intent intent = new Intent(context, DetailActivity.class);
        intent.putExtra("model", new Gson().toJson(channelModel));
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_detail);
        ButterKnife.bind(this);
        // Only the screen width is used below, to size the player and cover.
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        width = size.x;
        height = size.y;
        // Without the "model" extra Gson returns null here and the next line throws, so the extra
        // is required.
        model = new Gson().fromJson(getIntent().getStringExtra("model"), ChannelModel.class);
        this.path = model.getChannelUrl();
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        String title = model.getChannelTitle() == null ? "" : model.getChannelTitle();
        Utils.screenAnalytics(this, title);

        // Image URLs are a prefix from the model plus the channel id plus ".png"; the placeholder
        // shows while loading or on failure.
        Glide.with(this).load(model.getChannelThumbnailSquare() + model.getId() + ".png").placeholder(R.drawable.ic_logo_holder).crossFade().into(binding.contentDetail.imgChannel);
        Glide.with(this).load(model.getChannelThumbnail() + model.getId() + ".png").placeholder(R.drawable.ic_logo_holder_cover).crossFade().into(binding.contentDetail.imgCover);

        binding.contentDetail.tvChannel.setText(model.getChannelTitle() == null ? "" : model.getChannelTitle());
        // The update date is formatted from the model's modify time with an offset of 0.
        binding.contentDetail.tvDescription.setText("កែប្រែកាលបរិច្ឆេទ : " + DateUtils.getDate(model.getModifyDate(), 0, "dd / MMM / yyyy HH:mm", false));
        // Player and cover take a 3:2 frame from the screen width; a 1080-pixel-wide screen gives
        // 1080 * 2 / 3 = 720 pixels tall.
        binding.contentDetail.player.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, width * 2 / 3));
        binding.contentDetail.imgCover.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, width * 2 / 3));
        // With live disabled the player stays GONE and only the cover image shows; the player's
        // play calls still run in onResume.
        if (Utils.getRemoteConfig().getBoolean(Constant.KEY_ENABLED_LIVE)) {
            binding.contentDetail.player.setVisibility(View.VISIBLE);
            binding.contentDetail.imgCover.setVisibility(View.GONE);
            binding.contentDetail.player.setToolbar(binding.toolbar);
            if (Utils.getRemoteConfig().getBoolean(Constant.KEY_SHOW_BANNER_WHEN_FULLSCREEN)) {
                // The remainder picks, by the clock, which layout applies; with a mod of 10 and an
                // equal value of 3, times ending in 3 ms match, about one in ten opens. The mod
                // value must be nonzero, since % by zero throws.
                long random = System.currentTimeMillis() % Utils.getRemoteConfig().getLong(Constant.KEY_TIME_BANNER_WHEN_FULLSCREEN_MOD);
                if (random == Utils.getRemoteConfig().getLong(Constant.KEY_TIME_BANNER_WHEN_FULLSCREEN_MOD_EQUAL)) {
                    // On a match the ads container contentAds is left out of the views passed to
                    // setHideView, unlike both other branches.
                    binding.contentDetail.player.setHideView(binding.contentDetail.contentText, binding.contentDetail.tvDescription);
                } else {
                    binding.contentDetail.player.setHideView(binding.contentDetail.contentText, binding.contentDetail.tvDescription, binding.contentAds);
                }
            } else {
                binding.contentDetail.player.setHideView(binding.contentDetail.contentText, binding.contentDetail.tvDescription, binding.contentAds);
            }
        } else {
            binding.contentDetail.player.setVisibility(View.GONE);
            binding.contentDetail.imgCover.setVisibility(View.VISIBLE);
        }
        // The banner object is kept in a field so onDestroy can release it.
        adsBanner = new AdsBanner();
        adsBanner.init(this, binding.adView, getString(R.string.fb_ads_banner_detail), binding.contentAds);
        AdsInterstitial.init(this, getString(R.string.ads_interstitial), getString(R.string.fb_ads_interstitial));
    }

    /**
     * Plays the current path; called on each resume, so returning to the screen restarts the
     * stream.
     */
    private void playVideo() {
        if (binding.contentDetail.player != null) {
            binding.contentDetail.player.play(path);
        }
    }

    /**
     * Releases the player through its onDestory method on every pause, so playback never continues
     * in the background.
     */
    private void stopVideo() {
        if (binding.contentDetail.player != null) {
            binding.contentDetail.player.onDestory();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Forwarded so the player can adapt to rotation, since this activity receives the change
        // itself.
        if (binding.contentDetail.player != null) {
            binding.contentDetail.player.onConfigurationChanged(newConfig);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        stopVideo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        playVideo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (adsBanner != null) {
            adsBanner.destroy();

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The player may consume the key; only unhandled keys fall back to the default behavior.
        if (binding.contentDetail.player != null && binding.contentDetail.player.onKeyDown(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.btn_report)
    public void onClick() {
        // Not cancelable, so only its two buttons close it.
        PanterDialog dialog = new PanterDialog(this)
                .setHeaderBackground(R.drawable.background_header_dialog)
                .setTitle("វីដេអូនៃរបាយការណ៍ធ្លាក់យន្តហោះនេះ")
                .setNegative("លុបចោល")
                .setMessage("ដើម្បីរាយការណ៍កំហុសមួយបានឬមិនវីដេអូនេះ។?")
                .isCancelable(false);
        // A report records the channel title, the id (empty strings if missing) and the current
        // time.
        dialog.setPositive("របាយការណ៍", view -> {
            ReportModel reportModel = new ReportModel();
            reportModel.setChannelTitle(model.getChannelTitle() == null ? "" : model.getChannelTitle());
            reportModel.setId(model.getId() == null ? "" : model.getId());
            reportModel.setTime(System.currentTimeMillis());
            // Reports are grouped under a child named by the report's own time, formatted
            // dd-MM-yyyy, each report under its own new key.
            Utils.getDatabaseReference("report").child(DateUtils.getDate(reportModel.getTime(), 0, "dd-MM-yyyy", true)).push().setValue(reportModel);
            Toast.makeText(this, "សូមអរគុណអ្នកសម្រាប់ការរាយការណ៍កំហុស។", Toast.LENGTH_SHORT).show();
            dialog.dismiss();
        });
        dialog.show();
    }
}
