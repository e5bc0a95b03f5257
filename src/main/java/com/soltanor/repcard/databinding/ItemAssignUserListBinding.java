/*
 * Holds typed references to the views of layout item_assign_user_list and the MapUsers.Data bound
 * to them. Each static inflate and bind method passes R.layout.item_assign_user_list to
 * ViewDataBinding helpers and casts the result to this type. The overloads without a component use
 * DataBindingUtil's default one. The constructor stores views a subclass has already located.
 * Updating the data and the views is left to the abstract setUserData.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public abstract class ItemAssignUserListBinding extends ViewDataBinding {

    /**
     * All view fields are final and are filled once from the constructor arguments; clIcon is
     * among them even though it is only a container.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton assignBtn;
    @NonNull
    public final android.widget.ImageView borderFromOwner;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clIcon;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivImage;
    @NonNull
    public final android.widget.TextView leslieAlex;
    @NonNull
    public final android.widget.TextView locationNa;
    @NonNull
    public final android.widget.TextView tvFirstLetter;
    /**
     * Stores the value last passed to setUserData. getUserData returns it unchanged, and it can be
     * null.
     */
    @Bindable
    protected com.soltanor.repcard.model.MapUsers.Data mUserData;

    protected ItemAssignUserListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton assignBtn
        , android.widget.ImageView borderFromOwner
        , androidx.constraintlayout.widget.ConstraintLayout clIcon
        , de.hdodenhof.circleimageview.CircleImageView ivImage
        , android.widget.TextView leslieAlex
        , android.widget.TextView locationNa
        , android.widget.TextView tvFirstLetter
    ) {
        // _localFieldCount is the number of observable fields ViewDataBinding should watch for
        // this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.assignBtn = assignBtn;
        this.borderFromOwner = borderFromOwner;
        this.clIcon = clIcon;
        this.ivImage = ivImage;
        this.leslieAlex = leslieAlex;
        this.locationNa = locationNa;
        this.tvFirstLetter = tvFirstLetter;
    }

    /**
     * A subclass provides the body, and it must write mUserData for getUserData to return the new
     * value.
     */
    public abstract void setUserData(@Nullable com.soltanor.repcard.model.MapUsers.Data UserData);
    @Nullable
    public com.soltanor.repcard.model.MapUsers.Data getUserData() {
        return mUserData;
    }

    @NonNull
    public static ItemAssignUserListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default DataBindingComponent; root and attachToRoot follow
        // LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAssignUserListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemAssignUserListBinding)androidx.databinding.ViewDataBinding.<ItemAssignUserListBinding>inflateInternal(inflater, R.layout.item_assign_user_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemAssignUserListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAssignUserListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Has no parent and does not attach, so the caller must place the returned root view
        // itself.
        return (ItemAssignUserListBinding)androidx.databinding.ViewDataBinding.<ItemAssignUserListBinding>inflateInternal(inflater, R.layout.item_assign_user_list, null, false, bindingComponent);
    }
    public static ItemAssignUserListBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAssignUserListBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Expects a view already inflated from item_assign_user_list and wraps it rather than
        // creating new views.
        return (ItemAssignUserListBinding)bind(bindingComponent, view, R.layout.item_assign_user_list);
    }
}
