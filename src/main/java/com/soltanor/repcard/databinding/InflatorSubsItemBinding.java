/*
 * Holds view handles for a subscription row, together with the SubscriptionResponse model and the
 * click listener the row is bound to. A concrete subclass implements setModel and
 * setItemClickListener, while getModel and getItemClickListener only read the protected fields.
 * The static inflate and bind overloads all resolve to the inflator_subs_item layout. The shorter
 * overloads supply the default DataBindingComponent, and the parentless inflate leaves attaching
 * the view to the caller.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;
import com.soltanor.repcard.model.SubscriptionResponse;
import com.soltanor.repcard.view.OnItemClickListener;

public abstract class InflatorSubsItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView btnBack;
    @NonNull
    public final ConstraintLayout constraintLayout;
    /**
     * A TextView whose content the subclass sets from the whole model.
     */
    @NonNull
    public final TextView imgBestDeal;
    @NonNull
    public final AppCompatTextView tvExtension;
    @NonNull
    public final AppCompatTextView tvMonthlyName;
    @NonNull
    public final AppCompatTextView tvMonthlyPrice;
    /**
     * Read by the subclass both when binding the texts and when a click arrives.
     */
    @Bindable
    protected SubscriptionResponse mModel;
    @Bindable
    protected OnItemClickListener mItemClickListener;
    /**
     * Only stores the mapped views. constraintLayout receives slot 0, the layout's root view,
     * which is also the view the subclass makes clickable.
     */
    protected InflatorSubsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView btnBack, ConstraintLayout constraintLayout, TextView imgBestDeal, AppCompatTextView tvExtension, AppCompatTextView tvMonthlyName, AppCompatTextView tvMonthlyPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.constraintLayout = constraintLayout;
        this.imgBestDeal = imgBestDeal;
        this.tvExtension = tvExtension;
        this.tvMonthlyName = tvMonthlyName;
        this.tvMonthlyPrice = tvMonthlyPrice;
    }
    public abstract void setModel(@Nullable SubscriptionResponse Model);
    @Nullable
    public SubscriptionResponse getModel() {
        return mModel;
    }
    public abstract void setItemClickListener(@Nullable OnItemClickListener ItemClickListener);
    @Nullable
    public OnItemClickListener getItemClickListener() {
        return mItemClickListener;
    }
    @NonNull
    public static InflatorSubsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.inflator_subs_item, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static InflatorSubsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<InflatorSubsItemBinding>inflateInternal(inflater, R.layout.inflator_subs_item, root, attachToRoot, component);
    }
    @NonNull
    public static InflatorSubsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.inflator_subs_item, null, false, component)
     */
    @NonNull
    @Deprecated
    public static InflatorSubsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<InflatorSubsItemBinding>inflateInternal(inflater, R.layout.inflator_subs_item, null, false, component);
    }
    public static InflatorSubsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static InflatorSubsItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated; the cast narrows the base-type result for this
        // layout id.
        return (InflatorSubsItemBinding)bind(component, view, R.layout.inflator_subs_item);
    }
}
