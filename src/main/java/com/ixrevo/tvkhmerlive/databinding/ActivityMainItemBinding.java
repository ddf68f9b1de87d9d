/*
 * Binds the activity_main_item layout. At construction it finds the root LinearLayout, the swipe
 * refresh layout, the recycler view, the ad container and the AdView, and it exposes the four
 * views with ids as public fields. The layout declares no variables, so setVariable and
 * onFieldChange refuse everything and executeBindings only clears the dirty flags. Callers enter
 * through the static inflate and bind methods. Each of them ends either in bind or in
 * DataBindingUtil.inflate, and bind accepts only a view carrying this layout's tag.
 */
package com.ixrevo.tvkhmerlive.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ixrevo.tvkhmerlive.R;
import com.google.android.gms.ads.AdView;

/**
 * DataBinder for activity_main_item.xml layout file
 */
public class ActivityMainItemBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes =
            null;
    /**
     * Each id maps to a slot in the array that mapBindings fills. Slot 0 is reserved for the root,
     * so the ids take slots 1 to 4 and the constructor asks for 5 slots.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.content_ads, 3);
        sViewsWithIds.put(R.id.ad_view, 4);
    }

    public final AdView adView;
    public final LinearLayout contentAds;
    /**
     * Starting at -1, with all bits set, marks a new binding as pending before the constructor's
     * invalidateAll narrows the value to 1.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mainItem;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;


    public ActivityMainItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 is the count of observed local fields; there are none here, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0);
        final Object[] bindings =
                mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.adView = (AdView) bindings[4];
        this.contentAds = (LinearLayout) bindings[3];
        this.mainItem = (LinearLayout) bindings[0];
        // The root's tag is cleared after mapping, so a later bind on this same view fails the tag
        // check and throws.
        this.mainItem.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.swipeRefresh = (SwipeRefreshLayout) bindings[1];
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock makes hasPendingBindings false
            // afterwards; there are no expressions to apply.
            mDirtyFlags = 0;
        }
    }
    public static ActivityMainItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMainItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityMainItemBinding)DataBindingUtil.<ActivityMainItemBinding>inflate(inflater, R.layout.activity_main_item, root, attachToRoot, bindingComponent);
    }
    public static ActivityMainItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMainItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With a null parent the root is inflated detached, and its layout_ attributes are not
        // turned into layout parameters.
        return bind(inflater.inflate(R.layout.activity_main_item, null, false), bindingComponent);
    }
    public static ActivityMainItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * A view from another layout, such as one tagged "layout/activity_main_item_view_0", fails the
     * equals check and gets a RuntimeException. A view with no tag at all fails the same way.
     */
    public static ActivityMainItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_main_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMainItemBinding(bindingComponent, view);
    }

}
