/*
 * Holds the views and variables of the fragment_card_builder_edit_profile_dashboard layout.
 * Twenty-five views are set once through the protected constructor into public final fields; most
 * are MaterialEditText inputs, alongside a CountryCodePicker, frames, images and guidelines. Four
 * @Bindable variables (a click listener, the owning edit-profile fragment, a CardEditorViewModel
 * and a User) change only through abstract setters and are read back through plain getters. The
 * static inflate and bind methods pass the layout id to ViewDataBinding, which builds the matching
 * subclass. Callers inflate or bind, then set the variables, then read or edit the view fields.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hbb20.CountryCodePicker;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.soltanor.repcard.R;
import com.soltanor.repcard.model.User;
import com.soltanor.repcard.ui.cardEditor.CardEditorEditProfileFragment;
import com.soltanor.repcard.ui.cardEditor.CardEditorViewModel;
import com.soltanor.repcard.view.OnItemClickListener;

public abstract class FragmentCardBuilderEditProfileDashboardBinding extends ViewDataBinding {

    /**
     * All four variables start as null and hold whatever their setters last stored.
     */
    @Bindable
    protected OnItemClickListener mItemClickListener;
    @Bindable
    protected CardEditorEditProfileFragment mFragment;
    @Bindable
    protected CardEditorViewModel mViewModel;
    /**
     * Compared with the CTA and dashboard bindings, this one adds a fourth variable, the User,
     * stored and read the same way as the others.
     */
    @Bindable
    protected User mUser;
    @NonNull
    public final MaterialEditText calendarUrl;
    @NonNull
    public final MaterialEditText dateOfBirth;
    @NonNull
    public final MaterialEditText editCompanyName;
    @NonNull
    public final CountryCodePicker editTextCountryCode;
    @NonNull
    public final MaterialEditText editTextEmail;
    @NonNull
    public final MaterialEditText editTextFirstName;
    @NonNull
    public final MaterialEditText editTextIndustry;
    @NonNull
    public final MaterialEditText editTextIndustryName;
    @NonNull
    public final MaterialEditText editTextLastName;
    @NonNull
    public final MaterialEditText editTextPhoneNumber;
    @NonNull
    public final MaterialEditText editTextTitle;
    @NonNull
    public final MaterialEditText editTextUserName;
    @NonNull
    public final MaterialEditText editWebsite;
    @NonNull
    public final Guideline endGuide;
    @NonNull
    public final FrameLayout frameCompany;
    @NonNull
    public final FrameLayout frameProfile;
    @NonNull
    public final ConstraintLayout imageContainer;
    @NonNull
    public final ImageView imageViewPlaceHolder;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final ImageView ivImageComp;
    @NonNull
    public final Guideline startGuide;
    @NonNull
    public final TextView titleCardBuilder;
    @NonNull
    public final TextView tvAddCompImage;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final View viewWhite;

    /**
     * The twenty-five view parameters are assigned in declaration order. Twelve of them share the
     * MaterialEditText type, so a subclass passing two of those in swapped positions would still
     * compile and run with the fields crossed.
     */
    protected FragmentCardBuilderEditProfileDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialEditText calendarUrl, MaterialEditText dateOfBirth, MaterialEditText editCompanyName,
            CountryCodePicker editTextCountryCode, MaterialEditText editTextEmail,
            MaterialEditText editTextFirstName, MaterialEditText editTextIndustry,
            MaterialEditText editTextIndustryName, MaterialEditText editTextLastName,
            MaterialEditText editTextPhoneNumber, MaterialEditText editTextTitle,
            MaterialEditText editTextUserName, MaterialEditText editWebsite, Guideline endGuide,
            FrameLayout frameCompany, FrameLayout frameProfile, ConstraintLayout imageContainer,
            ImageView imageViewPlaceHolder, ImageView ivImage, ImageView ivImageComp, Guideline startGuide,
            TextView titleCardBuilder, TextView tvAddCompImage, TextView tvDescription, View viewWhite) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarUrl = calendarUrl;
        this.dateOfBirth = dateOfBirth;
        this.editCompanyName = editCompanyName;
        this.editTextCountryCode = editTextCountryCode;
        this.editTextEmail = editTextEmail;
        this.editTextFirstName = editTextFirstName;
        this.editTextIndustry = editTextIndustry;
        this.editTextIndustryName = editTextIndustryName;
        this.editTextLastName = editTextLastName;
        this.editTextPhoneNumber = editTextPhoneNumber;
        this.editTextTitle = editTextTitle;
        this.editTextUserName = editTextUserName;
        this.editWebsite = editWebsite;
        this.endGuide = endGuide;
        this.frameCompany = frameCompany;
        this.frameProfile = frameProfile;
        this.imageContainer = imageContainer;
        this.imageViewPlaceHolder = imageViewPlaceHolder;
        this.ivImage = ivImage;
        this.ivImageComp = ivImageComp;
        this.startGuide = startGuide;
        this.titleCardBuilder = titleCardBuilder;
        this.tvAddCompImage = tvAddCompImage;
        this.tvDescription = tvDescription;
        this.viewWhite = viewWhite;
    }

    /**
     * The subclass decides what storing the listener does; the getter only reads the protected
     * field back.
     */
    public abstract void setItemClickListener(@Nullable OnItemClickListener itemClickListener);
    @Nullable
    public OnItemClickListener getItemClickListener() {
        return mItemClickListener;
    }

    /**
     * Takes the edit-profile fragment type, so this binding cannot hold the CTA or dashboard
     * fragment.
     */
    public abstract void setFragment(@Nullable CardEditorEditProfileFragment fragment);
    @Nullable
    public CardEditorEditProfileFragment getFragment() {
        return mFragment;
    }

    public abstract void setViewModel(@Nullable CardEditorViewModel viewModel);
    @Nullable
    public CardEditorViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Abstract like the other setters; the getter below returns the mUser reference exactly as
     * stored.
     */
    public abstract void setUser(@Nullable User user);
    @Nullable
    public User getUser() {
        return mUser;
    }

    /**
     * Inflates with DataBindingUtil's default component; attachToRoot true adds the new view to
     * root, and false only borrows root's layout parameters.
     */
    @NonNull
    public static FragmentCardBuilderEditProfileDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCardBuilderEditProfileDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by resource id and returns its binding; the cast
        // expects that binding to be this type.
        return (FragmentCardBuilderEditProfileDashboardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_card_builder_edit_profile_dashboard, root, attachToRoot, component);
    }
    /**
     * With no parent, the returned root is detached and the caller must add it to a hierarchy.
     */
    @NonNull
    public static FragmentCardBuilderEditProfileDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCardBuilderEditProfileDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false for attaching are passed together, since there is no container
        // to attach to.
        return (FragmentCardBuilderEditProfileDashboardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_card_builder_edit_profile_dashboard, null, false, component);
    }
    /**
     * Binds an already inflated view of this layout instead of inflating a fresh one.
     */
    public static FragmentCardBuilderEditProfileDashboardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCardBuilderEditProfileDashboardBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind resolves the binding for view against the layout id; the cast
        // assumes the view was inflated from fragment_card_builder_edit_profile_dashboard.
        return (FragmentCardBuilderEditProfileDashboardBinding)bind(component, view, R.layout.fragment_card_builder_edit_profile_dashboard);
    }
}
