/*
 * Holds final references to the nine views of the item_search_customer layout. It offers static
 * factories that create a binding either by inflating that layout or by attaching to a view
 * already inflated from it. No bindable variable is declared here. The two non-deprecated inflate
 * overloads and the single-argument bind pass DataBindingUtil's default component to the
 * deprecated overloads, which call inflateInternal or bind with R.layout.item_search_customer.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public abstract class ItemSearchCustomerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView borderFromOwner;
    @NonNull
    public final ConstraintLayout clIcon;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivImage;
    @NonNull
    public final ImageView ivLocation;
    @NonNull
    public final ConstraintLayout textLinear;
    @NonNull
    public final TextView tvFirstLetter;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvSubTitle;
    @NonNull
    public final TextView tvType;

    /**
     * _localFieldCount is handed on to ViewDataBinding; each view argument is stored exactly as
     * given.
     */
    protected ItemSearchCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView borderFromOwner, ConstraintLayout clIcon, de.hdodenhof.circleimageview.CircleImageView ivImage,
        ImageView ivLocation, ConstraintLayout textLinear, TextView tvFirstLetter, TextView tvName,
        TextView tvSubTitle, TextView tvType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.borderFromOwner = borderFromOwner;
        this.clIcon = clIcon;
        this.ivImage = ivImage;
        this.ivLocation = ivLocation;
        this.textLinear = textLinear;
        this.tvFirstLetter = tvFirstLetter;
        this.tvName = tvName;
        this.tvSubTitle = tvSubTitle;
        this.tvType = tvType;
    }

    @NonNull
    public static ItemSearchCustomerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. root supplies layout parameters, and it receives
        // the new view only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSearchCustomerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemSearchCustomerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_search_customer, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSearchCustomerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSearchCustomerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The cast assumes inflateInternal returns the binding type registered for this layout id.
        return (ItemSearchCustomerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_search_customer, null, false, component);
    }

    public static ItemSearchCustomerBinding bind(@NonNull View view) {
        // Ties an existing view to a binding, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSearchCustomerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_search_customer.
        return (ItemSearchCustomerBinding)bind(component, view, R.layout.item_search_customer);
    }
}
