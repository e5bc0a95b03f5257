/*
 * Gives typed access to the ten views of the business card layout. The inflate overloads build the
 * view tree from R.layout.view_business_card, and the bind overloads wrap a tree already inflated
 * from it. Each overload without a component hands DataBindingUtil.getDefaultComponent() to its
 * component-taking counterpart, which makes the ViewDataBinding call that returns the concrete
 * binding. The constructor only stores views the subclass has already found by id.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

/**
 * Data-binding base for view_business_card. It exposes 10 views.
 */
public abstract class ViewBusinessCardBinding extends ViewDataBinding {

    /**
     * Declared as plain View, as are imageCompanyLogoLayout and profileLayout, so only View
     * members such as setVisibility are reachable without a cast.
     */
    @NonNull
    public final View companyLogoGroup;

    @NonNull
    public final AppCompatImageView imageCompanyLogo;

    @NonNull
    public final View imageCompanyLogoLayout;

    @NonNull
    public final AppCompatImageView imageCompanyLogoUnavailable;

    @NonNull
    public final AppCompatImageView imageProfilePhoto;

    @NonNull
    public final View profileLayout;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvPosition;

    @NonNull
    public final TextView tvProfilePhoto;

    /**
     * The parameters follow the field order; the subclass passes its views in this same order, and
     * 0 for _localFieldCount, the number of observed fields.
     */
    protected ViewBusinessCardBinding(Object _bindingComponent, View _root, int _localFieldCount, View companyLogoGroup, AppCompatImageView imageCompanyLogo, View imageCompanyLogoLayout, AppCompatImageView imageCompanyLogoUnavailable, AppCompatImageView imageProfilePhoto, View profileLayout, TextView tvName, TextView tvNumber, TextView tvPosition, TextView tvProfilePhoto) {
        super(_bindingComponent, _root, _localFieldCount);
        this.companyLogoGroup = companyLogoGroup;
        this.imageCompanyLogo = imageCompanyLogo;
        this.imageCompanyLogoLayout = imageCompanyLogoLayout;
        this.imageCompanyLogoUnavailable = imageCompanyLogoUnavailable;
        this.imageProfilePhoto = imageProfilePhoto;
        this.profileLayout = profileLayout;
        this.tvName = tvName;
        this.tvNumber = tvNumber;
        this.tvPosition = tvPosition;
        this.tvProfilePhoto = tvProfilePhoto;
    }

    @NonNull
    public static ViewBusinessCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewBusinessCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates under root and returns the binding for this layout id; with
        // attachToRoot false, root only supplies layout parameters.
        return ViewDataBinding.<ViewBusinessCardBinding>inflateInternal(inflater, R.layout.view_business_card, root, attachToRoot, component);
    }

    @NonNull
    public static ViewBusinessCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewBusinessCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root returns the tree detached and without parent layout parameters.
        return ViewDataBinding.<ViewBusinessCardBinding>inflateInternal(inflater, R.layout.view_business_card, null, false, component);
    }

    /**
     * Wraps a view tree already inflated from view_business_card instead of inflating a new one.
     */
    public static ViewBusinessCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewBusinessCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to create for this view.
        return (ViewBusinessCardBinding)bind(component, view, R.layout.view_business_card);
    }
}
