/*
 * Declares the view references and the single bindable userData slot for the
 * item_search_calender_users row layout, along with static factories that inflate or bind that
 * layout. The concrete subclass supplies setUserData and the binding logic. getUserData returns
 * mUserData as stored. The non-deprecated factories pass DataBindingUtil's default component to
 * the deprecated overloads, which do the work through inflateInternal or bind.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;
import com.soltanor.repcard.model.MapUsers;

public abstract class ItemSearchCalenderUsersBinding extends ViewDataBinding {
    @NonNull
    public final Button bookNow;
    @NonNull
    public final ImageView borderFromOwner;
    @NonNull
    public final ConstraintLayout clIcon;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivImage;
    @NonNull
    public final TextView leslieAlex;
    @NonNull
    public final LinearLayout llSent;
    @NonNull
    public final TextView locationNa;
    @NonNull
    public final TextView tvFirstLetter;
    /**
     * Written by the subclass's setUserData; it is null until set and may be set back to null.
     */
    @Bindable
    protected MapUsers.Data mUserData;

    /**
     * The view arguments arrive already cast from the subclass's slot array and are stored in
     * final public fields so callers can reach the views directly.
     */
    protected ItemSearchCalenderUsersBinding(Object _bindingComponent, View _root, int _localFieldCount, Button bookNow,
        ImageView borderFromOwner, ConstraintLayout clIcon, de.hdodenhof.circleimageview.CircleImageView ivImage,
        TextView leslieAlex, LinearLayout llSent, TextView locationNa, TextView tvFirstLetter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookNow = bookNow;
        this.borderFromOwner = borderFromOwner;
        this.clIcon = clIcon;
        this.ivImage = ivImage;
        this.leslieAlex = leslieAlex;
        this.llSent = llSent;
        this.locationNa = locationNa;
        this.tvFirstLetter = tvFirstLetter;
    }

    /**
     * The implementation in the subclass stores the value in mUserData, sets its dirty bit and
     * requests a rebind.
     */
    public abstract void setUserData(@Nullable MapUsers.Data UserData);

    @Nullable
    public MapUsers.Data getUserData() {
        return mUserData;
    }

    @NonNull
    public static ItemSearchCalenderUsersBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. root supplies layout parameters, and it receives
        // the new view only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSearchCalenderUsersBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemSearchCalenderUsersBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_search_calender_users, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSearchCalenderUsersBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the row is created detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSearchCalenderUsersBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The cast assumes inflateInternal returns the binding type registered for this layout id.
        return (ItemSearchCalenderUsersBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_search_calender_users, null, false, component);
    }

    public static ItemSearchCalenderUsersBinding bind(@NonNull View view) {
        // Ties an existing view from this layout to a binding, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSearchCalenderUsersBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_search_calender_users.
        return (ItemSearchCalenderUsersBinding)bind(component, view, R.layout.item_search_calender_users);
    }
}
