/*
 * Declares the binding type for the edit box dialog layout, holding a save-and-preview button and
 * a link text field as public final views set once in the constructor. Every inflate overload
 * reaches inflateInternal with this layout id, and both bind overloads reach the library's bind
 * with the same id. The library returns the registered implementation, which is cast to this type.
 * No variables are declared, so there are no setters.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

/**
 * Data-binding base for fragment_edit_box_dialog. It exposes 2 views.
 */
public abstract class FragmentEditBoxDialogBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton buttonSaveAndPreview;

    @NonNull
    public final EditText editYoutubeLink;

    protected FragmentEditBoxDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton buttonSaveAndPreview, EditText editYoutubeLink) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonSaveAndPreview = buttonSaveAndPreview;
        this.editYoutubeLink = editYoutubeLink;
    }

    @NonNull
    public static FragmentEditBoxDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEditBoxDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal has the library inflate this layout and build its registered binding;
        // root supplies layout params, and attaches the view only when attachToRoot is true.
        return ViewDataBinding.<FragmentEditBoxDialogBinding>inflateInternal(inflater, R.layout.fragment_edit_box_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentEditBoxDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEditBoxDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with no attach means the returned root has no parent LayoutParams until a
        // container adds it.
        return ViewDataBinding.<FragmentEditBoxDialogBinding>inflateInternal(inflater, R.layout.fragment_edit_box_dialog, null, false, component);
    }

    public static FragmentEditBoxDialogBinding bind(@NonNull View view) {
        // The view must be the root of a view inflated from this layout, because the library reads
        // its tag to pick the implementation.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEditBoxDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to create for this view.
        return (FragmentEditBoxDialogBinding)bind(component, view, R.layout.fragment_edit_box_dialog);
    }
}
