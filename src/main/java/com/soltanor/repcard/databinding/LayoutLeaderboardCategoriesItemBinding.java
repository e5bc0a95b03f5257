/*
 * Abstract binding for a leaderboard category item: it exposes the full-name and short-name text
 * views and holds the Headers item that a subclass shows in them. All static inflate and bind
 * methods end in ViewDataBinding's inflateInternal or bind for
 * R.layout.layout_leaderboard_categories_item. When no component is given, they use
 * DataBindingUtil's default component. The subclass returned by those calls implements setItem.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;
import com.soltanor.repcard.model.leaderBoard.TableViewStatsResponse;

public abstract class LayoutLeaderboardCategoriesItemBinding extends ViewDataBinding {

      @NonNull

      public final androidx.appcompat.widget.AppCompatTextView tvFullName;

      @NonNull

      public final androidx.appcompat.widget.AppCompatTextView tvShortName;
    /**
     * Written only by the subclass's setItem. It stays null until an item is set, and getItem
     * returns it as stored.
     */
    @Bindable
        protected TableViewStatsResponse.Headers mItem;
    protected LayoutLeaderboardCategoriesItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView tvFullName
        , androidx.appcompat.widget.AppCompatTextView tvShortName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvFullName = tvFullName;
        this.tvShortName = tvShortName;
    }
        /**
         * An implementation must store the item, mark it dirty and request a rebind, or the two
         * text views will not update.
         */
        public abstract void setItem(@Nullable TableViewStatsResponse.Headers Item);
        @Nullable
        public TableViewStatsResponse.Headers getItem() {
            return mItem;
        }
    @NonNull
    public static LayoutLeaderboardCategoriesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with the default binding component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static LayoutLeaderboardCategoriesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated layout is added to root. With false, root only
        // supplies layout parameters, and a null root is allowed.
        return ViewDataBinding.<LayoutLeaderboardCategoriesItemBinding>inflateInternal(inflater, R.layout.layout_leaderboard_categories_item, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutLeaderboardCategoriesItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static LayoutLeaderboardCategoriesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // view hierarchy itself.
        return ViewDataBinding.<LayoutLeaderboardCategoriesItemBinding>inflateInternal(inflater, R.layout.layout_leaderboard_categories_item, null, false, component);
    }
    @NonNull
    public static LayoutLeaderboardCategoriesItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static LayoutLeaderboardCategoriesItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must already be inflated from this layout, since the binding is looked up by
        // this layout id.
        return (LayoutLeaderboardCategoriesItemBinding)bind(component, view, R.layout.layout_leaderboard_categories_item);
    }
}
