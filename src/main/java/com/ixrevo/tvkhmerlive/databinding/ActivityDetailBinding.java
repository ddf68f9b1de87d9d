/*
 * Binds the activity_detail layout to typed view fields and nests the ContentDetailBinding of its
 * included content_detail layout. A binding comes from the inflate or bind factories, which check
 * the root's layout tag and then run the constructor; the constructor maps the views into a
 * six-slot array, assigns the fields from fixed indexes and marks everything dirty. Dirty state is
 * a bit mask guarded by the instance lock: invalidation and changes in the nested binding set
 * bits, and executeBindings clears them and passes the work to the nested binding, since this
 * layout binds no variables of its own.
 */
package com.ixrevo.tvkhmerlive.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.ixrevo.tvkhmerlive.R;
import com.google.android.gms.ads.AdView;

/**
 * DataBinder for activity_detail.xml layout file
 */
public class ActivityDetailBinding extends ViewDataBinding {
    /**
     * Six slots: 0 is the root coordinator, 1 the frame holding the include, 2 the included
     * binding, and 3 to 5 the views with ids. The entry says the view in slot 1 includes
     * content_detail and that its binding goes in slot 2.
     */
    private static final IncludedLayouts sIncludes =
            new IncludedLayouts(6);
    private static final SparseIntArray sViewsWithIds;

    static {
        // Normal condition to use `includes` attribute
        sIncludes.setIncludes(1, new String[]{"content_detail"}, new int[]{2},
                new int[]{R.layout.content_detail});

        // Normal condition to use `id` attribute
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its slot in the bindings array; the constructor casts from these
        // same indexes, so both must change together.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.content_ads, 4);
        sViewsWithIds.put(R.id.ad_view, 5);
    }

    public final AdView adView;
    public final LinearLayout contentAds;
    /**
     * Bit 0x1 marks a change in contentDetail and bit 0x2 a full invalidation; starting at -1 sets
     * every bit before the first pass.
     */
    private long mDirtyFlags = -1L;
    public final ContentDetailBinding contentDetail;
    private final FrameLayout frameLayout;

    private final CoordinatorLayout coordinatorLayout;
    public final Toolbar toolbar;


    public ActivityDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the count of observed local fields; contentDetail is local field 0, and
        // onFieldChange depends on that number.
        super(bindingComponent, root, 1);
        final Object[] bindings =
                mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.adView = (AdView) bindings[5];
        this.contentAds = (LinearLayout) bindings[4];
        this.contentDetail = (ContentDetailBinding) bindings[2];
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        // Clears the layout tags on the root and the frame, which the mapping step read to locate
        // views.
        this.coordinatorLayout.setTag(null);
        this.frameLayout = (FrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        this.toolbar = (Toolbar) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only the full-invalidation bit, overwriting any pending child-change bit, then
     * invalidates the nested binding as well and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        contentDetail.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true when this binding or the nested one has work queued, so nested work counts even
     * when mDirtyFlags is 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contentDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variables are declared for this layout, so every id is refused with false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Only local field 0, contentDetail, is observed; any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentDetai((ContentDetailBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 marks the whole nested binding as changed: it sets bit 0x1 and returns true so a
     * rebind is scheduled; other field ids are ignored.
     */
    private boolean onChangeContentDetai(ContentDetailBinding contentDetail, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Takes and clears the flags under the lock so changes made during the pass stay for the next
     * one; the snapshot is not read, and the only work done is flushing the nested binding.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        contentDetail.executePendingBindings();
    }
    /**
     * The overloads without a component fall back to DataBindingUtil's default component.
     */
    public static ActivityDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With a parent, inflation goes through DataBindingUtil, which creates the binding for this
     * layout; attachToRoot decides whether the view is added to root.
     */
    public static ActivityDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityDetailBinding)DataBindingUtil.<ActivityDetailBinding>inflate(inflater, R.layout.activity_detail, root, attachToRoot, bindingComponent);
    }
    public static ActivityDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so no container layout params are applied, then runs the tag check
     * in bind.
     */
    public static ActivityDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_detail, null, false), bindingComponent);
    }
    public static ActivityDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a view tagged as the activity_detail root; any other view, including one with
     * no tag, throws before a binding is created.
     */
    public static ActivityDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDetailBinding(bindingComponent, view);
    }

}
