/*
 * Stand-in for PanterDialog (com.eminayar.panter), which no registry here serves: a small dialog
 * built in code on android.app.Dialog, with a header strip, a title, a message and up to two
 * buttons, and only the calls the app makes.
 */
package com.eminayar.panter;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PanterDialog extends Dialog {
    private final View header;
    private final TextView title;
    private final TextView message;
    private final Button negative;
    private final Button positive;

    public PanterDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        header = new View(context);
        layout.addView(header, ViewGroup.LayoutParams.MATCH_PARENT, padding * 4);
        title = new TextView(context);
        title.setTextSize(20);
        title.setPadding(padding, padding, padding, 0);
        layout.addView(title);
        message = new TextView(context);
        message.setPadding(padding, padding, padding, padding);
        layout.addView(message);
        LinearLayout buttons = new LinearLayout(context);
        negative = new Button(context);
        negative.setVisibility(View.GONE);
        buttons.addView(negative);
        positive = new Button(context);
        positive.setVisibility(View.GONE);
        buttons.addView(positive);
        layout.addView(buttons);
        setContentView(layout);
    }

    public PanterDialog setHeaderBackground(int drawableId) {
        header.setBackgroundResource(drawableId);
        return this;
    }

    public PanterDialog setTitle(String text) {
        title.setText(text);
        return this;
    }

    public PanterDialog setMessage(String text) {
        message.setText(text);
        return this;
    }

    public PanterDialog setNegative(String text) {
        negative.setText(text);
        negative.setVisibility(View.VISIBLE);
        negative.setOnClickListener(view -> dismiss());
        return this;
    }

    public PanterDialog setPositive(String text, View.OnClickListener listener) {
        positive.setText(text);
        positive.setVisibility(View.VISIBLE);
        positive.setOnClickListener(listener);
        return this;
    }

    public PanterDialog isCancelable(boolean cancelable) {
        setCancelable(cancelable);
        return this;
    }
}
