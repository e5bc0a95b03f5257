/*
 * Turns the dialog_choose_industry layout into a typed binding that exposes ten views: text
 * inputs, a country code picker, an industry Spinner with its container, two text views and a
 * submit button. The binding only locates these views and sets no values, adapters or listeners on
 * them. The constructor fills each public field once, and every inflate and bind overload resolves
 * to the same layout id, using DataBindingUtil's default component when none is passed.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hbb20.CountryCodePicker;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.soltanor.repcard.R;

/**
 * Data-binding base for dialog_choose_industry. It exposes 10 views.
 */
public abstract class DialogChooseIndustryBinding extends ViewDataBinding {

    /**
     * This binding sets no click listener on it.
     */
    @NonNull
    public final AppCompatButton btnSubmit;

    /**
     * This binding chooses no country on the picker.
     */
    @NonNull
    public final CountryCodePicker editTextCountryCode;

    /**
     * The phone number field is separate from the country code picker, and this binding does not
     * join the two values.
     */
    @NonNull
    public final MaterialEditText editTextPhoneNumber;

    @NonNull
    public final MaterialEditText etCompanyName;

    @NonNull
    public final MaterialEditText etIndustryName;

    @NonNull
    public final MaterialEditText etTitle;

    /**
     * Typed as LinearLayout, so its layout methods are available without a cast.
     */
    @NonNull
    public final LinearLayout llSpinner;

    /**
     * This binding gives the spinner no adapter and no selection listener.
     */
    @NonNull
    public final Spinner spinnerIndustry;

    @NonNull
    public final AppCompatTextView tvDescription;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Four MaterialEditText and two AppCompatTextView parameters share types, so the argument
     * order must match the subclass's slot order; a swap would still compile.
     */
    protected DialogChooseIndustryBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnSubmit, CountryCodePicker editTextCountryCode, MaterialEditText editTextPhoneNumber, MaterialEditText etCompanyName, MaterialEditText etIndustryName, MaterialEditText etTitle, LinearLayout llSpinner, Spinner spinnerIndustry, AppCompatTextView tvDescription, AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.editTextCountryCode = editTextCountryCode;
        this.editTextPhoneNumber = editTextPhoneNumber;
        this.etCompanyName = etCompanyName;
        this.etIndustryName = etIndustryName;
        this.etTitle = etTitle;
        this.llSpinner = llSpinner;
        this.spinnerIndustry = spinnerIndustry;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogChooseIndustryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and hands off to the overload that supplies the layout
        // id.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogChooseIndustryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogChooseIndustryBinding>inflateInternal(inflater, R.layout.dialog_choose_industry, root, attachToRoot, component);
    }

    @NonNull
    public static DialogChooseIndustryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogChooseIndustryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach: the caller adds the root before it is shown.
        return ViewDataBinding.<DialogChooseIndustryBinding>inflateInternal(inflater, R.layout.dialog_choose_industry, null, false, component);
    }

    public static DialogChooseIndustryBinding bind(@NonNull View view) {
        // Binds an existing root view of this layout with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogChooseIndustryBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to create for this view.
        return (DialogChooseIndustryBinding)bind(component, view, R.layout.dialog_choose_industry);
    }
}
