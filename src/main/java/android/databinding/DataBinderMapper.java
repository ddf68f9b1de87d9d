/*
 * Resolves layout root tags and layout ids to the generated bindings of four layouts. getLayoutId
 * turns a tag such as "layout/content_detail_0" into its layout resource id. getDataBinder turns
 * that id and a root view into a binding through the matching class's bind method. An unknown tag
 * gives 0 and an unknown id gives null.
 */
package android.databinding;

import android.view.View;

import com.ixrevo.tvkhmerlive.R;
import com.ixrevo.tvkhmerlive.databinding.ActivityDetailBinding;
import com.ixrevo.tvkhmerlive.databinding.ActivityMainItemBinding;
import com.ixrevo.tvkhmerlive.databinding.ActivityMainItemViewBinding;
import com.ixrevo.tvkhmerlive.databinding.ContentDetailBinding;

class DataBinderMapper {
    final static int TARGET_MIN_SDK = 16;

    public DataBinderMapper() {
    }

    /**
     * Any id other than the four listed falls through to null, and no case handles an id of 0.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.activity_detail:
                return ActivityDetailBinding.bind(view, bindingComponent);
            case R.layout.content_detail:
                return ContentDetailBinding.bind(view, bindingComponent);
            case R.layout.activity_main_item:
                return ActivityMainItemBinding.bind(view, bindingComponent);
            case R.layout.activity_main_item_view:
                return ActivityMainItemViewBinding.bind(view, bindingComponent);
        }
        return null;
    }

    /**
     * Always returns null, whatever views are passed.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    int getLayoutId(String tag) {
        // The null check must come first, because switching on a null String throws
        // NullPointerException.
        if (tag == null) {
            return 0;
        }
        switch (tag) {
            case "layout/activity_detail_0":
                return R.layout.activity_detail;
            case "layout/content_detail_0":
                return R.layout.content_detail;
            case "layout/activity_main_item_0":
                return R.layout.activity_main_item;
            case "layout/activity_main_item_view_0":
                return R.layout.activity_main_item_view;
        }
        return 0;
    }

    /**
     * Only id 0 has a name, "_all"; every other id maps to null.
     */
    String convertBrIdToString(int id) {
        return id == 0 ? "_all" : null;
    }
}
