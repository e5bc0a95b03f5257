/*
 * Declares the view references and the bindable SearchUserData model for the
 * item_search_room_user_layout row, along with static factories that inflate or bind that layout.
 * The concrete subclass implements setModel and turns the model into view content; getModel
 * returns mModel as stored. The non-deprecated factories supply DataBindingUtil's default
 * component and defer to the deprecated overloads, which do the inflating or binding.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

import weldevia.model.SearchUserData;

public abstract class ItemSearchRoomUserLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clIcon;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivImage;
    @NonNull
    public final ImageView ivSelectStatus;
    /**
     * This is the layout's own root ConstraintLayout (slot 0 in the subclass), not the ViewGroup
     * passed to inflate.
     */
    @NonNull
    public final ConstraintLayout parent;
    @NonNull
    public final TextView tvFirstLetter;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final View viewLine;
    /**
     * Null until setModel is called, and it may be set back to null.
     */
    @Bindable
    protected SearchUserData mModel;

    /**
     * The view arguments arrive already cast from the subclass's slot array and are stored as
     * given.
     */
    protected ItemSearchRoomUserLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clIcon, de.hdodenhof.circleimageview.CircleImageView ivImage, ImageView ivSelectStatus,
        ConstraintLayout parent, TextView tvFirstLetter, TextView tvTitle, TextView tvUserName, View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clIcon = clIcon;
        this.ivImage = ivImage;
        this.ivSelectStatus = ivSelectStatus;
        this.parent = parent;
        this.tvFirstLetter = tvFirstLetter;
        this.tvTitle = tvTitle;
        this.tvUserName = tvUserName;
        this.viewLine = viewLine;
    }

    /**
     * The implementation in the subclass stores the value in mModel, sets its dirty bit and
     * requests a rebind.
     */
    public abstract void setModel(@Nullable SearchUserData Model);

    @Nullable
    public SearchUserData getModel() {
        return mModel;
    }

    @NonNull
    public static ItemSearchRoomUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. root supplies layout parameters and receives the
        // view only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSearchRoomUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemSearchRoomUserLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_search_room_user_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSearchRoomUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSearchRoomUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the row is created detached.
        return (ItemSearchRoomUserLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_search_room_user_layout, null, false, component);
    }

    public static ItemSearchRoomUserLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSearchRoomUserLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from item_search_room_user_layout.
        return (ItemSearchRoomUserLayoutBinding)bind(component, view, R.layout.item_search_room_user_layout);
    }
}
