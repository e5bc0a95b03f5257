/*
 * Holds typed references to the views of layout_for_contact_flow and offers the static routes to a
 * binding: four inflate overloads and two bind overloads. The overloads without a component fetch
 * DataBindingUtil's default component and delegate to the ones that take it, which call the
 * library with R.layout.layout_for_contact_flow. The constructor keeps what it is given, and
 * LayoutForContactFlowBindingImpl locates and casts the views.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.soltanor.repcard.R;

/**
 * Data-binding base for layout_for_contact_flow. It exposes 8 views.
 */
public abstract class LayoutForContactFlowBinding extends ViewDataBinding {

    @NonNull
    public final TextView firstNameError;

    @NonNull
    public final LinearLayout firstNameErrorLL;

    @NonNull
    public final TextInputEditText firstNameField;

    @NonNull
    public final TextInputLayout firstNameInputLayout;

    @NonNull
    public final TextInputEditText lastNameField;

    @NonNull
    public final LinearLayout llActionView;

    @NonNull
    public final TextView profileEdit;

    @NonNull
    public final AppCompatImageView typeBorderImage;

    /**
     * Parameters follow field order and line up one to one with slots 1 to 8 of the subclass, so
     * firstNameError is slot 1 and typeBorderImage is slot 8. firstNameField and lastNameField
     * share a type, so swapping them would still compile.
     */
    protected LayoutForContactFlowBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView firstNameError, LinearLayout firstNameErrorLL, TextInputEditText firstNameField, TextInputLayout firstNameInputLayout, TextInputEditText lastNameField, LinearLayout llActionView, TextView profileEdit, AppCompatImageView typeBorderImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstNameError = firstNameError;
        this.firstNameErrorLL = firstNameErrorLL;
        this.firstNameField = firstNameField;
        this.firstNameInputLayout = firstNameInputLayout;
        this.lastNameField = lastNameField;
        this.llActionView = llActionView;
        this.profileEdit = profileEdit;
        this.typeBorderImage = typeBorderImage;
    }

    @NonNull
    public static LayoutForContactFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component; root and attachToRoot go through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutForContactFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout under root, attaching only when attachToRoot is
        // true, and returns the binding for the inflated root.
        return ViewDataBinding.<LayoutForContactFlowBinding>inflateInternal(inflater, R.layout.layout_for_contact_flow, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutForContactFlowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutForContactFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and does not attach, so the root view comes back detached and the caller
        // must add it.
        return ViewDataBinding.<LayoutForContactFlowBinding>inflateInternal(inflater, R.layout.layout_for_contact_flow, null, false, component);
    }

    public static LayoutForContactFlowBinding bind(@NonNull View view) {
        // Uses the default component; the view must already be the root of this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutForContactFlowBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to create for this view.
        return (LayoutForContactFlowBinding)bind(component, view, R.layout.layout_for_contact_flow);
    }
}
