/*
 * Binds the content_detail layout to typed fields: a scroll view holding the player area, the
 * cover and channel images, the channel and description text and a report button. It declares no
 * includes, variables or observed fields, so after construction its only state is the dirty mask.
 * The factories check the root tag, the constructor maps ten slots and marks the binding dirty,
 * and executeBindings only clears that mask. ActivityDetailBinding holds one of these and forwards
 * invalidation and execution to it.
 */
package com.ixrevo.tvkhmerlive.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixrevo.tvkhmerlive.R;
import com.ixrevo.tvkhmerlive.utils.StateButton;
import com.ixrevo.tvkhmerlive.utils.player.QFPlayer;

/**
 * DataBinder for content_detail.xml layout file
 */
public class ContentDetailBinding extends ViewDataBinding {
    /**
     * There are no included layouts, so mapping resolves only the views listed by id.
     */
    private static final IncludedLayouts sIncludes =
            null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Normal condition to use `id` attribute
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root scroll view, found without an id; the ids map to slots 1 to 9, and
        // the constructor reads these same indexes.
        sViewsWithIds.put(R.id.content_detail, 1);
        sViewsWithIds.put(R.id.content_player, 2);
        sViewsWithIds.put(R.id.player, 3);
        sViewsWithIds.put(R.id.img_cover, 4);
        sViewsWithIds.put(R.id.content_text, 5);
        sViewsWithIds.put(R.id.img_channel, 6);
        sViewsWithIds.put(R.id.tv_channel, 7);
        sViewsWithIds.put(R.id.btn_report, 8);
        sViewsWithIds.put(R.id.tv_description, 9);
    }

    public final StateButton btnReport;
    public final LinearLayout contentDetail;
    public final RelativeLayout contentPlayer;
    public final LinearLayout contentText;
    public final ImageView imgChannel;
    public final ImageView imgCover;
    /**
     * Bit 0x1 is the only flag; starting at -1 keeps the binding dirty until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    public final QFPlayer player;
    public final NestedScrollView scroll;

    public final TextView tvChannel;
    public final TextView tvDescription;


    public ContentDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed local fields, so onFieldChange has nothing to route and returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings =
                mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btnReport = (StateButton) bindings[8];
        this.contentDetail = (LinearLayout) bindings[1];
        this.contentPlayer = (RelativeLayout) bindings[2];
        this.contentText = (LinearLayout) bindings[5];
        this.imgChannel = (ImageView) bindings[6];
        this.imgCover = (ImageView) bindings[4];
        this.player = (QFPlayer) bindings[3];
        this.scroll = (NestedScrollView) bindings[0];
        // Only the root's layout tag is cleared here, after mapping has read it.
        this.scroll.setTag(null);
        this.tvChannel = (TextView) bindings[7];
        this.tvDescription = (TextView) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * When the parent binding calls this, hasPendingBindings here stays true until the next
     * execute.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * There are no nested bindings, so pending work means just a non-zero mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables exist in this layout, so every id is refused.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and resets the mask under the lock; with no variables nothing is written to the views,
     * so this only marks the binding clean.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ContentDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With a parent, DataBindingUtil inflates the layout and creates the binding; attachToRoot
     * decides whether the view is added.
     */
    public static ContentDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ContentDetailBinding)DataBindingUtil.<ContentDetailBinding>inflate(inflater, R.layout.content_detail, root, attachToRoot, bindingComponent);
    }
    public static ContentDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and then checks the tag through bind.
     */
    public static ContentDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.content_detail, null, false), bindingComponent);
    }
    public static ContentDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws a RuntimeException naming the tag it found unless the view is the content_detail
     * root.
     */
    public static ContentDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/content_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContentDetailBinding(bindingComponent, view);
    }

}
