/*
 * Declares the typed fields for the eleven id views of activity_search_user and the static ways to
 * obtain a binding for that layout. A subclass supplies the views, already cast, through the
 * protected constructor, which stores them in final fields exactly as passed. Each inflate
 * overload ends in inflateInternal with the layout id, and the overloads without a component fill
 * in DataBindingUtil's default one. bind does the same for a view that is already inflated.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltanor.repcard.R;

/**
 * Data-binding base for activity_search_user. It exposes 11 views.
 */
public abstract class ActivitySearchUserBinding extends ViewDataBinding {

    /**
     * Fields are listed alphabetically by view id. That is also the parameter order of the
     * constructor and the slot order used when the views are mapped.
     */
    @NonNull
    public final AppCompatButton buttonCreate;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final LinearLayout llEmpty;

    @NonNull
    public final LinearLayout llSelectedUser;

    @NonNull
    public final ConstraintLayout mParent;

    @NonNull
    public final RelativeLayout rlError;

    @NonNull
    public final RecyclerView rvSelectedUsers;

    @NonNull
    public final RecyclerView rvUsers;

    @NonNull
    public final TextView tvError;

    @NonNull
    public final TextView tvHeaderTitle;

    @NonNull
    public final TextView tvSelectedUser;

    /**
     * Parameter order matters: two RecyclerViews and three TextViews sit next to each other, so
     * swapping same-typed arguments compiles but puts, for example, rvUsers in the rvSelectedUsers
     * field.
     */
    protected ActivitySearchUserBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton buttonCreate, AppCompatImageView ivBack, LinearLayout llEmpty, LinearLayout llSelectedUser, ConstraintLayout mParent, RelativeLayout rlError, RecyclerView rvSelectedUsers, RecyclerView rvUsers, TextView tvError, TextView tvHeaderTitle, TextView tvSelectedUser) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonCreate = buttonCreate;
        this.ivBack = ivBack;
        this.llEmpty = llEmpty;
        this.llSelectedUser = llSelectedUser;
        this.mParent = mParent;
        this.rlError = rlError;
        this.rvSelectedUsers = rvSelectedUsers;
        this.rvUsers = rvUsers;
        this.tvError = tvError;
        this.tvHeaderTitle = tvHeaderTitle;
        this.tvSelectedUser = tvSelectedUser;
    }

    @NonNull
    public static ActivitySearchUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which stays null unless the app set one through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySearchUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySearchUserBinding>inflateInternal(inflater, R.layout.activity_search_user, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySearchUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySearchUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, LayoutInflater drops the root's layout_ attributes; pass a ViewGroup
        // through the three-argument overload when they matter.
        return ViewDataBinding.<ActivitySearchUserBinding>inflateInternal(inflater, R.layout.activity_search_user, null, false, component);
    }

    public static ActivitySearchUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySearchUserBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to create for this view.
        return (ActivitySearchUserBinding)bind(component, view, R.layout.activity_search_user);
    }
}
