/*
 * Builds a progress dialog the user cannot dismiss: no title bar, a custom layout whose circular
 * ProgressView is started at once, and a transparent window background. The caller is responsible
 * for showing and dismissing it.
 */
package com.ixrevo.tvkhmerlive.utils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.ixrevo.tvkhmerlive.R;
import com.rey.material.widget.ProgressView;

public class DialogUtils {
    public static Dialog getDialogProgress(Activity mActivity) {
        Dialog dialog = new Dialog(mActivity, R.style.CustomDialog);
        try {
            // The no-title feature must be requested before setContentView; any failure is logged
            // and the dialog is still built.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        dialog.setContentView(R.layout.dialog_custom_progress);
        ProgressView pv_circular_colors = dialog.findViewById(R.id.progress_pv_circular_colors);
        pv_circular_colors.start();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Neither touching outside nor the back key closes it, so only code can dismiss it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        return dialog;
    }
}
