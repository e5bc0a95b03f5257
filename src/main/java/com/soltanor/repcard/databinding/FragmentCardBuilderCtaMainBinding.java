/*
 * Holds the views and variables of the fragment_card_builder_cta_main layout. Seven views are
 * passed once into the protected constructor and kept in public final fields. A click listener,
 * the owning fragment and a CardEditorViewModel live in @Bindable fields that change only through
 * the abstract setters. The static inflate and bind methods hand the layout id to ViewDataBinding,
 * which builds the layout-specific subclass. Callers inflate or bind first, then set the
 * variables, then read the views from the fields.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.soltanor.repcard.R;
import com.soltanor.repcard.ui.cardEditor.CardEditorViewModel;
import com.soltanor.repcard.ui.cardEditor.cta.CardBuilderCtaMainFragment;
import com.soltanor.repcard.view.OnItemClickListener;

public abstract class FragmentCardBuilderCtaMainBinding extends ViewDataBinding {

    /**
     * All three variables start as null; each getter below returns whatever its setter last
     * stored, or null if that setter was never called.
     */
    @Bindable
    protected OnItemClickListener mItemClickListener;
    @Bindable
    protected CardBuilderCtaMainFragment mFragment;
    @Bindable
    protected CardEditorViewModel mViewModel;
    public final FloatingActionButton fabAdd;
    @NonNull
    public final TextView textDetails;
    @NonNull
    public final TextView textVideoSize;
    @NonNull
    public final TextView titleVideo;
    @NonNull
    public final View topLine;
    @NonNull
    public final ViewPager viewpager;
    @NonNull
    public final SmartTabLayout viewpagertab;

    /**
     * Each view is assigned once to a final field, so the references stay fixed for the life of
     * the binding; _bindingComponent and _localFieldCount go to ViewDataBinding unchanged.
     */
    protected FragmentCardBuilderCtaMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FloatingActionButton fabAdd, TextView textDetails, TextView textVideoSize, TextView titleVideo,
            View topLine, ViewPager viewpager, SmartTabLayout viewpagertab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fabAdd = fabAdd;
        this.textDetails = textDetails;
        this.textVideoSize = textVideoSize;
        this.titleVideo = titleVideo;
        this.topLine = topLine;
        this.viewpager = viewpager;
        this.viewpagertab = viewpagertab;
    }

    public abstract void setItemClickListener(@Nullable OnItemClickListener itemClickListener);
    @Nullable
    public OnItemClickListener getItemClickListener() {
        return mItemClickListener;
    }

    public abstract void setFragment(@Nullable CardBuilderCtaMainFragment fragment);
    @Nullable
    public CardBuilderCtaMainFragment getFragment() {
        return mFragment;
    }

    public abstract void setViewModel(@Nullable CardEditorViewModel viewModel);
    @Nullable
    public CardEditorViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates with DataBindingUtil's default component; with attachToRoot true the new view is
     * added to root, and with false root only supplies layout parameters, as with LayoutInflater.
     */
    @NonNull
    public static FragmentCardBuilderCtaMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCardBuilderCtaMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by its resource id and returns the binding built for
        // it; the cast expects that binding to be of this type.
        return (FragmentCardBuilderCtaMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_card_builder_cta_main, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the returned root is detached and gets no container layout
     * parameters; the caller must add it to a view hierarchy itself.
     */
    @NonNull
    public static FragmentCardBuilderCtaMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCardBuilderCtaMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentCardBuilderCtaMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_card_builder_cta_main, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one, again using
     * the default component.
     */
    public static FragmentCardBuilderCtaMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCardBuilderCtaMainBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind resolves the binding for view using the layout id, and the cast
        // expects the view to come from fragment_card_builder_cta_main.
        return (FragmentCardBuilderCtaMainBinding) bind(component, view, R.layout.fragment_card_builder_cta_main);
    }
}
