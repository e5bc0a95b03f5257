/*
 * Declares the binding type for the thank-you review edit layout, holding cancel and save buttons,
 * a review text field and a tab layout as public final views set once in the constructor. Each
 * inflate overload reaches inflateInternal with this layout id, and the bind overloads reach the
 * library's bind with the same id. The library returns the registered implementation, which is
 * cast to this type. The layout declares no variables, so the type adds no setters or getters
 * beyond the view fields.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.soltanor.repcard.R;

/**
 * Data-binding base for fragment_edit_thank_you_review. It exposes 4 views.
 */
public abstract class FragmentEditThankYouReviewBinding extends ViewDataBinding {

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnSave;

    @NonNull
    public final EditText etReviewText;

    @NonNull
    public final TabLayout tabLayout;

    protected FragmentEditThankYouReviewBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnCancel, Button btnSave, EditText etReviewText, TabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnSave = btnSave;
        this.etReviewText = etReviewText;
        this.tabLayout = tabLayout;
    }

    @NonNull
    public static FragmentEditThankYouReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEditThankYouReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal has the library inflate this layout and construct its binding; with
        // attachToRoot false, root is used only for layout params.
        return ViewDataBinding.<FragmentEditThankYouReviewBinding>inflateInternal(inflater, R.layout.fragment_edit_thank_you_review, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentEditThankYouReviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEditThankYouReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root has no parent LayoutParams until a container
        // adds it.
        return ViewDataBinding.<FragmentEditThankYouReviewBinding>inflateInternal(inflater, R.layout.fragment_edit_thank_you_review, null, false, component);
    }

    public static FragmentEditThankYouReviewBinding bind(@NonNull View view) {
        // The view must be the root of a view inflated from this layout, because the library uses
        // its tag to choose the implementation to cast.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEditThankYouReviewBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to create for this view.
        return (FragmentEditThankYouReviewBinding)bind(component, view, R.layout.fragment_edit_thank_you_review);
    }
}
