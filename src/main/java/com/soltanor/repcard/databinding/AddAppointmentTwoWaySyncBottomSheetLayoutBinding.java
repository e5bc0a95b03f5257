/*
 * Declares the typed fields for the eleven id views of
 * add_appointment_two_way_sync_bottom_sheet_layout, one bindable AccountPojo held in mItem, and
 * the static ways to obtain a binding for that layout. A subclass passes the views in through the
 * protected constructor and implements setItem. getItem only returns what mItem holds, which is
 * null until something stores a value. Each inflate overload ends in inflateInternal with the
 * layout id, and the overloads without a component use DataBindingUtil's default one. bind does
 * the same for a view that is already inflated.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltanor.repcard.R;
import com.soltanor.repcard.data.AccountPojo;

/**
 * Data-binding base for add_appointment_two_way_sync_bottom_sheet_layout. It exposes 11 views and 1
 * variable. The setters are abstract, so the subclass decides whether setting a variable refreshes
 * any view.
 */
public abstract class AddAppointmentTwoWaySyncBottomSheetLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clEmail;

    @NonNull
    public final ConstraintLayout clEmailSettings;

    @NonNull
    public final CardView cvEmailsList;

    @NonNull
    public final AppCompatImageView ivArrowDownIcon;

    @NonNull
    public final RecyclerView rvCalendarSettings;

    @NonNull
    public final RecyclerView rvEmailsList;

    @NonNull
    public final AppCompatTextView textButtonSave;

    @NonNull
    public final TextView tvAddToCalendarText;

    @NonNull
    public final AppCompatTextView tvEmailText;

    @NonNull
    public final TextView tvSubHeading;

    @NonNull
    public final TextView tvTitle;

    @Bindable
    protected AccountPojo mItem;

    /**
     * Parameter order matches the field order; swapping two arguments of the same type, such as
     * rvCalendarSettings and rvEmailsList, compiles but fills the wrong field.
     */
    protected AddAppointmentTwoWaySyncBottomSheetLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clEmail, ConstraintLayout clEmailSettings, CardView cvEmailsList, AppCompatImageView ivArrowDownIcon, RecyclerView rvCalendarSettings, RecyclerView rvEmailsList, AppCompatTextView textButtonSave, TextView tvAddToCalendarText, AppCompatTextView tvEmailText, TextView tvSubHeading, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clEmail = clEmail;
        this.clEmailSettings = clEmailSettings;
        this.cvEmailsList = cvEmailsList;
        this.ivArrowDownIcon = ivArrowDownIcon;
        this.rvCalendarSettings = rvCalendarSettings;
        this.rvEmailsList = rvEmailsList;
        this.textButtonSave = textButtonSave;
        this.tvAddToCalendarText = tvAddToCalendarText;
        this.tvEmailText = tvEmailText;
        this.tvSubHeading = tvSubHeading;
        this.tvTitle = tvTitle;
    }

    /**
     * Callers may pass null to clear the item.
     */
    public abstract void setItem(@Nullable AccountPojo Item);

    @Nullable
    public AccountPojo getItem() {
        // Returns the stored reference, so changes made through the returned object are seen by
        // the binding too.
        return mItem;
    }

    @NonNull
    public static AddAppointmentTwoWaySyncBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which stays null unless the app set one through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AddAppointmentTwoWaySyncBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AddAppointmentTwoWaySyncBottomSheetLayoutBinding>inflateInternal(inflater, R.layout.add_appointment_two_way_sync_bottom_sheet_layout, root, attachToRoot, component);
    }

    @NonNull
    public static AddAppointmentTwoWaySyncBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AddAppointmentTwoWaySyncBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, LayoutInflater drops the root's layout_ attributes; pass a ViewGroup
        // through the three-argument overload when they matter.
        return ViewDataBinding.<AddAppointmentTwoWaySyncBottomSheetLayoutBinding>inflateInternal(inflater, R.layout.add_appointment_two_way_sync_bottom_sheet_layout, null, false, component);
    }

    public static AddAppointmentTwoWaySyncBottomSheetLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AddAppointmentTwoWaySyncBottomSheetLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to create for this view.
        return (AddAppointmentTwoWaySyncBottomSheetLayoutBinding)bind(component, view, R.layout.add_appointment_two_way_sync_bottom_sheet_layout);
    }
}
