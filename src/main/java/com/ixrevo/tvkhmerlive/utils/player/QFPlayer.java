/*
 * Wraps one VideoView that fills this frame and switches between a portrait layout and a
 * full-screen one. A change to landscape or portrait, and the back key in full screen, all go
 * through setFullScreen. On entry, setFullScreen saves and hides the toolbar and the registered
 * views and stretches this view; on exit, it restores exactly what it saved. The saved state lives
 * in fields, so entry and exit must alternate, and setFullScreen's early return enforces this.
 */
package com.ixrevo.tvkhmerlive.utils.player;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.VideoView;

/**
 * Plays a stream URL (HLS included) with Android's VideoView, and fills the screen in landscape.
 */
public class QFPlayer extends FrameLayout {
    private final VideoView videoView;
    private Toolbar toolbar;
    /**
     * Both arrays start empty, so setFullScreen's loops do nothing before setHideView is called.
     */
    private View[] hideViews = new View[0];
    /**
     * Slot i holds the visibility that hideViews[i] had when full screen was entered, before it
     * was set to GONE.
     */
    private int[] hideViewsVisibility = new int[0];
    private int toolbarVisibility;
    /**
     * The layout width and height are saved on entering full screen and put back on leaving.
     */
    private int portraitWidth;
    private int portraitHeight;
    private boolean fullScreen;

    public QFPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    public void play(String url) {
        videoView.setVideoPath(url);
        videoView.start();
    }

    /**
     * Stops the VideoView's playback; the view itself stays in place.
     */
    public void onDestory() {
        videoView.stopPlayback();
    }

    public void setToolbar(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    /**
     * The array is kept as passed, with no copy, and is read on the next switch to full screen.
     */
    public void setHideView(View... views) {
        hideViews = views;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setFullScreen(true);
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            setFullScreen(false);
        }
    }

    /**
     * Back in full screen returns to portrait and is consumed; any other key is left to the caller.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Requesting portrait turns the screen back as well, and setFullScreen(false) then
        // restores the views and the size.
        if (keyCode == KeyEvent.KEYCODE_BACK && fullScreen) {
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
            setFullScreen(false);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void setFullScreen(boolean fullScreen) {
        // Returning when the mode is unchanged stops a second landscape change from overwriting
        // the saved visibilities with GONE and the saved size with MATCH_PARENT.
        if (this.fullScreen == fullScreen) {
            return;
        }
        this.fullScreen = fullScreen;
        // The view needs layout parameters from a parent here; before it is attached,
        // getLayoutParams is null.
        ViewGroup.LayoutParams params = getLayoutParams();
        if (fullScreen) {
            hideViewsVisibility = new int[hideViews.length];
            for (int i = 0; i < hideViews.length; i++) {
                hideViewsVisibility[i] = hideViews[i].getVisibility();
                hideViews[i].setVisibility(GONE);
            }
            if (toolbar != null) {
                toolbarVisibility = toolbar.getVisibility();
                toolbar.setVisibility(GONE);
            }
            portraitWidth = params.width;
            portraitHeight = params.height;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // The height becomes the display's pixel height at the moment of the switch. For
            // example, a portrait height of 600 px becomes the full screen height and goes back to
            // 600 on exit.
            params.height = getResources().getDisplayMetrics().heightPixels;
        } else {
            for (int i = 0; i < hideViewsVisibility.length; i++) {
                hideViews[i].setVisibility(hideViewsVisibility[i]);
            }
            if (toolbar != null) {
                toolbar.setVisibility(toolbarVisibility);
            }
            params.width = portraitWidth;
            params.height = portraitHeight;
        }
        // Setting the params again requests a new layout; the fields changed in place above would
        // not otherwise take effect.
        setLayoutParams(params);
        // setFlags with FLAG_FULLSCREEN as the mask changes only that bit: it is set on entry and
        // cleared on exit.
        if (getContext() instanceof Activity) {
            ((Activity) getContext()).getWindow().setFlags(fullScreen ? WindowManager.LayoutParams.FLAG_FULLSCREEN : 0,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }
}
