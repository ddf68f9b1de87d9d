/*
 * Connects the report button in DetailActivity's layout to its onClick method through a debouncing
 * listener, which ignores rapid repeat taps, and removes that listener again on unbind. The target
 * and view references are cleared there, so unbind may run only once.
 */
package com.ixrevo.tvkhmerlive.ui.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrevo.tvkhmerlive.R;

public class DetailActivity_ViewBinding<T extends DetailActivity> implements Unbinder {
    protected T target;

    private View view2131624143;

    @UiThread
    public DetailActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Throws if the layout has no btn_report view, naming the bound method in the message.
        view = Utils.findRequiredView(source, R.id.btn_report, "method 'onClick'");
        view2131624143 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran; a second call fails here instead of touching
        // cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        view2131624143.setOnClickListener(null);
        view2131624143 = null;

        this.target = null;
    }
}
