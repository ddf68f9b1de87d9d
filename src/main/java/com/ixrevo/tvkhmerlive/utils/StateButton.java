/*
 * An AppCompatButton with no behaviour of its own, built only through the constructor that layout
 * inflation uses.
 */
package com.ixrevo.tvkhmerlive.utils;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

public class StateButton extends AppCompatButton {
    public StateButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
