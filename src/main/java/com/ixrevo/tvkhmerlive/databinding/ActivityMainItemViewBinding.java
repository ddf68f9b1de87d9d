/*
 * Binds the activity_main_item_view layout, a LinearLayout root holding an ImageView and a
 * TextView, and exposes the two children as imgChannel and tvTitle. No variables are declared, so
 * the binding itself never writes to the views. A binding comes from inflate or bind, and bind
 * refuses any view whose tag is not "layout/activity_main_item_view_0".
 */
package com.ixrevo.tvkhmerlive.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixrevo.tvkhmerlive.R;

/**
 * DataBinder for activity_main_item_view.xml layout file
 */
public class ActivityMainItemViewBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes =
            null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is kept for the root, so the two ids take slots 1 and 2 and mapBindings is asked
        // for 3 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_channel, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
    }

    public final ImageView imgChannel;
    /**
     * The starting value of -1 sets every bit. invalidateAll then sets it to 1 and executeBindings
     * sets it to 0. hasPendingBindings reports true for any non-zero value.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mainItemView;
    public final TextView tvTitle;


    public ActivityMainItemViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings =
                mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.imgChannel = (ImageView) bindings[1];
        this.mainItemView = (LinearLayout) bindings[0];
        // Once the root's tag is cleared, passing this view to bind again throws, because its tag
        // no longer matches.
        this.mainItemView.setTag(null);
        this.tvTitle = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With no variables declared, every id is refused and the value is ignored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass here; the value read has no expression to drive.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ActivityMainItemViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMainItemViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityMainItemViewBinding)DataBindingUtil.<ActivityMainItemViewBinding>inflate(inflater, R.layout.activity_main_item_view, root, attachToRoot, bindingComponent);
    }
    public static ActivityMainItemViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMainItemViewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check still applies to
        // the fresh view.
        return bind(inflater.inflate(R.layout.activity_main_item_view, null, false), bindingComponent);
    }
    public static ActivityMainItemViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMainItemViewBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view inflated from activity_main_item carries "layout/activity_main_item_0" and fails
        // here, so the two item bindings cannot be swapped.
        if (!"layout/activity_main_item_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMainItemViewBinding(bindingComponent, view);
    }

}
