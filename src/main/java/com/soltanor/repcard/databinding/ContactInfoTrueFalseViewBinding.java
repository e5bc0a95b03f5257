/*
 * Declares the public binding surface for the contact_info_true_false_view layout. It holds eight
 * view references that a subclass constructor passes in, four bindable variables with getters and
 * abstract setters, and static inflate and bind factories. The factories create or bind the layout
 * through the data binding runtime and return it typed as this class, so callers reach the views
 * and variables through these fields and methods.
 */
package com.soltanor.repcard.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public abstract class ContactInfoTrueFalseViewBinding extends ViewDataBinding {

    /**
     * Read back through getShowRightPadding, which returns null when it was never set.
     */
    @Bindable
    @Nullable
    protected Integer mShowRightPadding;

    public final ConstraintLayout constraintLayoutOne;
    @NonNull
    public final ConstraintLayout constraintLayoutTwo;
    @NonNull
    public final ConstraintLayout editTextCL;
    @NonNull
    public final RadioButton radioButtonOne;
    @NonNull
    public final RadioButton radioButtonTwo;
    @NonNull
    public final TextView selectGenderTextView;
    @NonNull
    public final TextView titleTextViewOne;
    @NonNull
    public final TextView titleTextViewTwo;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged. The views are kept in final fields in
     * the order they are received.
     */
    protected ContactInfoTrueFalseViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout constraintLayoutOne, ConstraintLayout constraintLayoutTwo, ConstraintLayout editTextCL
        , RadioButton radioButtonOne, RadioButton radioButtonTwo, TextView selectGenderTextView
        , TextView titleTextViewOne, TextView titleTextViewTwo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayoutOne = constraintLayoutOne;
        this.constraintLayoutTwo = constraintLayoutTwo;
        this.editTextCL = editTextCL;
        this.radioButtonOne = radioButtonOne;
        this.radioButtonTwo = radioButtonTwo;
        this.selectGenderTextView = selectGenderTextView;
        this.titleTextViewOne = titleTextViewOne;
        this.titleTextViewTwo = titleTextViewTwo;
    }

    public
    @Nullable
    Integer getShowRightPadding() {
        return mShowRightPadding;
    }

    /**
     * Abstract, so the concrete binding decides which views a new value marks for update.
     */
    public abstract void setShowRightPadding(
        @Nullable Integer showRightPadding);

    public
    @Nullable
    com.soltanor.repcard.model.customField.CustomItemPojo getData() {
        return mData;
    }

    public abstract void setData(
        @Nullable com.soltanor.repcard.model.customField.CustomItemPojo data);

    public
    @Nullable
    Boolean getDataTrue() {
        return mDataTrue;
    }

    public abstract void setDataTrue(
        @Nullable Boolean dataTrue);

    public
    @Nullable
    Boolean getDataFalse() {
        return mDataFalse;
    }

    public abstract void setDataFalse(
        @Nullable Boolean dataFalse);

    @Bindable
    @Nullable
    protected com.soltanor.repcard.model.customField.CustomItemPojo mData;
    /**
     * Drives the first radio button's checked state; null binds as false.
     */
    @Bindable
    @Nullable
    protected Boolean mDataTrue;
    /**
     * Drives the second radio button; taps on that button write the new checked state back here.
     */
    @Bindable
    @Nullable
    protected Boolean mDataFalse;

    /**
     * Uses the default component set on DataBindingUtil, which is null unless one was set.
     */
    public static
    @NonNull
    ContactInfoTrueFalseViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static
    @NonNull
    ContactInfoTrueFalseViewBinding inflate(
        @NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and binds it. With attachToRoot true the view is added to root; when
        // false, root still supplies layout params if it is non-null.
        return androidx.databinding.ViewDataBinding.<ContactInfoTrueFalseViewBinding>inflateInternal(inflater, R.layout.contact_info_true_false_view, root, attachToRoot, component);
    }

    public static
    @NonNull
    ContactInfoTrueFalseViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static
    @NonNull
    ContactInfoTrueFalseViewBinding inflate(
        @NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root element's layout params are not resolved against a
        // container.
        return androidx.databinding.ViewDataBinding.<ContactInfoTrueFalseViewBinding>inflateInternal(inflater, R.layout.contact_info_true_false_view, null, false, component);
    }

    public static
    @NonNull
    ContactInfoTrueFalseViewBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static
    @NonNull
    ContactInfoTrueFalseViewBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds a view already inflated from this layout; the cast relies on that layout id.
        return (ContactInfoTrueFalseViewBinding) bind(component, view, R.layout.contact_info_true_false_view);
    }
}
