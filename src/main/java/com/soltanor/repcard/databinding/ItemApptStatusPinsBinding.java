/*
 * Holds typed references to the views of layout item_appt_status_pins together with the
 * ApptStatusFilterData bound to them. The static inflate and bind methods all pass
 * R.layout.item_appt_status_pins to ViewDataBinding helpers and cast the result to this type. The
 * overloads without a component fill in DataBindingUtil's default one. The constructor only stores
 * views that a subclass has already located. Writing the data and refreshing the views is left to
 * the abstract setUserData.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public abstract class ItemApptStatusPinsBinding extends ViewDataBinding {

    /**
     * Every view field is final and is set once by the constructor from views the subclass found
     * in the inflated layout; none is reassigned afterwards.
     */
    @NonNull
    public final android.widget.TextView leslieAlex;
    @NonNull
    public final android.widget.LinearLayout llSent;
    @NonNull
    public final android.widget.TextView locationNa;
    @NonNull
    public final androidx.cardview.widget.CardView mapActionBackground;
    @NonNull
    public final android.widget.ImageView mapActionIcon;
    @NonNull
    public final android.widget.ImageView rectangle5;
    @NonNull
    public final View selectedColor;
    @NonNull
    public final android.widget.TextView tvFirstLetter;
    /**
     * Holds the last value handed to setUserData. getUserData returns it as is, and it may be
     * null.
     */
    @Bindable
    protected com.soltanor.repcard.network.response.appointment.ApptStatusFilterData mUserData;

    protected ItemApptStatusPinsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView leslieAlex
        , android.widget.LinearLayout llSent
        , android.widget.TextView locationNa
        , androidx.cardview.widget.CardView mapActionBackground
        , android.widget.ImageView mapActionIcon
        , android.widget.ImageView rectangle5
        , View selectedColor
        , android.widget.TextView tvFirstLetter
    ) {
        // _localFieldCount tells ViewDataBinding how many observable fields it must track for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.leslieAlex = leslieAlex;
        this.llSent = llSent;
        this.locationNa = locationNa;
        this.mapActionBackground = mapActionBackground;
        this.mapActionIcon = mapActionIcon;
        this.rectangle5 = rectangle5;
        this.selectedColor = selectedColor;
        this.tvFirstLetter = tvFirstLetter;
    }

    /**
     * A subclass supplies the body, which must store the value in mUserData for getUserData to see
     * it.
     */
    public abstract void setUserData(@Nullable com.soltanor.repcard.network.response.appointment.ApptStatusFilterData UserData);
    @Nullable
    public com.soltanor.repcard.network.response.appointment.ApptStatusFilterData getUserData() {
        return mUserData;
    }

    @NonNull
    public static ItemApptStatusPinsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default DataBindingComponent; root and attachToRoot behave as
        // they do in LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemApptStatusPinsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemApptStatusPinsBinding)androidx.databinding.ViewDataBinding.<ItemApptStatusPinsBinding>inflateInternal(inflater, R.layout.item_appt_status_pins, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemApptStatusPinsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemApptStatusPinsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return (ItemApptStatusPinsBinding)androidx.databinding.ViewDataBinding.<ItemApptStatusPinsBinding>inflateInternal(inflater, R.layout.item_appt_status_pins, null, false, bindingComponent);
    }
    public static ItemApptStatusPinsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemApptStatusPinsBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from item_appt_status_pins instead of inflating a new one.
        return (ItemApptStatusPinsBinding)bind(bindingComponent, view, R.layout.item_appt_status_pins);
    }
}
