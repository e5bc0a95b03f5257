/*
 * Declares the binding type for the bio edit layout, holding two public final views, a save button
 * and a text field, that are set once in the constructor. The inflate overloads all end at
 * inflateInternal with this layout id, and the two bind overloads end at the library's bind with
 * the same id. The library returns the registered implementation, which is then cast to this type.
 * The layout has no variables, so this type has no setters.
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

import com.soltanor.repcard.R;

/**
 * Data-binding base for fragment_edit_bio. It exposes 1 view.
 */
public abstract class FragmentEditBioBinding extends ViewDataBinding {

    @NonNull
    public final Button buttonSave;

    @NonNull
    public final EditText editBio;

    protected FragmentEditBioBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonSave, EditText editBio) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonSave = buttonSave;
        this.editBio = editBio;
    }

    @NonNull
    public static FragmentEditBioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEditBioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by id and has the library build the matching
        // implementation; with attachToRoot false, root only supplies layout params.
        return ViewDataBinding.<FragmentEditBioBinding>inflateInternal(inflater, R.layout.fragment_edit_bio, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentEditBioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEditBioBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root view's layout attributes get no parent LayoutParams until a
        // container adds it.
        return ViewDataBinding.<FragmentEditBioBinding>inflateInternal(inflater, R.layout.fragment_edit_bio, null, false, component);
    }

    public static FragmentEditBioBinding bind(@NonNull View view) {
        // The view must be the root of a view inflated from this layout, because the library uses
        // its tag to choose the implementation to cast.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEditBioBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to create for this view.
        return (FragmentEditBioBinding)bind(component, view, R.layout.fragment_edit_bio);
    }
}
