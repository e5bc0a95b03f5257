/*
 * Declares the binding type for the appointment text dialog layout. It has fourteen public final
 * view references, assigned once in the constructor, and one bindable Customer variable. The
 * variable's setter is abstract and its getter returns the stored field. The static inflate and
 * bind methods forward to ViewDataBinding with this layout's resource ID, and the non-deprecated
 * overloads fill in DataBindingUtil.getDefaultComponent().
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutAppointmentTextDialogBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton btnAdd;
    @NonNull
    public final com.google.android.material.checkbox.MaterialCheckBox checkEmail;
    @NonNull
    public final com.google.android.material.checkbox.MaterialCheckBox checkMsg;
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.LinearLayout lineMail;
    @NonNull
    public final android.widget.LinearLayout lineMsgCheck;
    @NonNull
    public final android.widget.RadioButton rbEmail;
    @NonNull
    public final android.widget.RadioButton rbTextMsg;
    @NonNull
    public final android.widget.TextView textConfirmation;
    @NonNull
    public final android.widget.TextView textDateTime;
    @NonNull
    public final android.widget.TextView textHeader;
    @NonNull
    public final android.widget.RadioGroup textMailGroup;
    @NonNull
    public final android.widget.TextView txtMail;
    @NonNull
    public final android.widget.TextView txtMsg;
    @Bindable
    protected com.soltanor.repcard.model.Customer mCustomerDetail;

    /**
     * The views come in already cast, in exactly this parameter order. _localFieldCount tells the
     * base class how many observable registration slots to reserve.
     */
    protected LayoutAppointmentTextDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton btnAdd
        , com.google.android.material.checkbox.MaterialCheckBox checkEmail
        , com.google.android.material.checkbox.MaterialCheckBox checkMsg
        , android.widget.ImageView ivClose
        , android.widget.LinearLayout lineMail
        , android.widget.LinearLayout lineMsgCheck
        , android.widget.RadioButton rbEmail
        , android.widget.RadioButton rbTextMsg
        , android.widget.TextView textConfirmation
        , android.widget.TextView textDateTime
        , android.widget.TextView textHeader
        , android.widget.RadioGroup textMailGroup
        , android.widget.TextView txtMail
        , android.widget.TextView txtMsg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAdd = btnAdd;
        this.checkEmail = checkEmail;
        this.checkMsg = checkMsg;
        this.ivClose = ivClose;
        this.lineMail = lineMail;
        this.lineMsgCheck = lineMsgCheck;
        this.rbEmail = rbEmail;
        this.rbTextMsg = rbTextMsg;
        this.textConfirmation = textConfirmation;
        this.textDateTime = textDateTime;
        this.textHeader = textHeader;
        this.textMailGroup = textMailGroup;
        this.txtMail = txtMail;
        this.txtMsg = txtMsg;
    }
    /**
     * Abstract, so whether setting a customer refreshes any view depends on the implementing
     * class. The getter returns the last value stored.
     */
    public abstract void setCustomerDetail(@Nullable com.soltanor.repcard.model.Customer CustomerDetail);
    @Nullable
    public com.soltanor.repcard.model.Customer getCustomerDetail() {
        return mCustomerDetail;
    }
    /**
     * root supplies layout parameters, and attachToRoot decides whether the inflated view is also
     * added to it.
     */
    @NonNull
    public static LayoutAppointmentTextDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutAppointmentTextDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates layout_appointment_text_dialog and returns the binding attached to its root,
        // typed as this class.
        return ViewDataBinding.<LayoutAppointmentTextDialogBinding>inflateInternal(inflater, com.soltanor.repcard.R.layout.layout_appointment_text_dialog, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutAppointmentTextDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, then follows the overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutAppointmentTextDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root gets no layout parameters
        // from a container.
        return ViewDataBinding.<LayoutAppointmentTextDialogBinding>inflateInternal(inflater, com.soltanor.repcard.R.layout.layout_appointment_text_dialog, null, false, component);
    }
    /**
     * For a view already inflated from this layout, it returns that view's binding instead of
     * inflating anew.
     */
    public static LayoutAppointmentTextDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutAppointmentTextDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Supplies this layout's ID to the base lookup and casts the result to this type.
        return (LayoutAppointmentTextDialogBinding)bind(component, view, com.soltanor.repcard.R.layout.layout_appointment_text_dialog);
    }
}
