/*
 * Shows the progress dialog from DialogUtils in a bare activity and checks its spinner mode, its
 * transparent window and that neither back nor an outside touch dismisses it.
 */
package com.ixrevo.tvkhmerlive.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.ixrevo.tvkhmerlive.R;
import com.rey.material.widget.ProgressView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DialogUtilsTest {
    @Test
    public void progressDialogSpinsAndNeitherBackNorAnOutsideTouchClosesIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Dialog dialog = DialogUtils.getDialogProgress(activity);
        dialog.show();
        ProgressView progress = dialog.findViewById(R.id.progress_pv_circular_colors);
        assertEquals(ProgressView.MODE_INDETERMINATE, progress.getProgressMode());
        // The cast expects the window background to be a ColorDrawable; any other drawable fails
        // here with a ClassCastException instead of an assertion error.
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) dialog.getWindow().getDecorView().getBackground()).getColor());
        // Dialog.onBackPressed cancels only a cancelable dialog, so the dialog still showing
        // proves it was made non-cancelable.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelableOnTouchOutside());
    }
}
