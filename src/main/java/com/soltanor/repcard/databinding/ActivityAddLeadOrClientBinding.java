/*
 * Gives typed access to the views of the activity_add_lead_or_client layout, plus the binding of
 * an included toolbar layout. The views include AppCompatEditText fields, a country code picker, a
 * campaign Spinner and four AppCompatTextViews. Instances come from inflate, which builds the tree
 * from that layout, or from bind, which wraps a tree that already exists.
 * ActivityAddLeadOrClientBindingImpl, shown alongside, locates each view and the toolbar binding
 * and hands them to the protected constructor. Overloads without a component argument forward
 * DataBindingUtil's default component.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hbb20.CountryCodePicker;
import com.soltanor.repcard.R;

public abstract class ActivityAddLeadOrClientBinding extends ViewDataBinding {
  /**
   * Fields are set once in the constructor and are marked NonNull. Each one comes from a slot of
   * the array the Impl maps; for example, btnSignIn comes from slot 30.
   */
  @NonNull
  public final Button btnSignIn;

  /**
   * A picker widget from the com.hbb20 library, mapped from the editTextCountryCode id to slot 9.
   */
  @NonNull
  public final CountryCodePicker editTextCountryCode;

  @NonNull
  public final AppCompatEditText etAddress;

  @NonNull
  public final AppCompatEditText etBusinessName;

  @NonNull
  public final AppCompatEditText etCity;

  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final AppCompatEditText etLastName;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatEditText etNotes;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final AppCompatEditText etState;

  @NonNull
  public final AppCompatEditText etTitle;

  @NonNull
  public final AppCompatEditText etZip;

  @NonNull
  public final AppCompatImageView imageArrowDown;

  @NonNull
  public final AppCompatImageView ivCard;

  /**
   * Named from the layout_name id, which the Impl maps to slot 4.
   */
  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final RelativeLayout llCardView;

  @NonNull
  public final LinearLayoutCompat llContact;

  @NonNull
  public final LinearLayoutCompat llName;

  @NonNull
  public final LinearLayout llOptions;

  /**
   * The layout's root, placed in slot 0 without an id lookup.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final RelativeLayout relCampaign;

  @NonNull
  public final Spinner spinnerCampaign;

  @NonNull
  public final TextView textCampaignTitle;

  /**
   * Not a view but the binding of the included transparent_toolbar layout, held in slot 1. The
   * Impl makes it a contained binding, so invalidation, pending checks and the lifecycle owner
   * reach it as well.
   */
  @NonNull
  public final TransparentToolbarBinding toolbar;

  @NonNull
  public final TextView tvCampaignOptional;

  @NonNull
  public final AppCompatTextView tvCustomer;

  @NonNull
  public final AppCompatTextView tvLead;

  @NonNull
  public final AppCompatTextView tvOthers;

  @NonNull
  public final AppCompatTextView tvRecruit;

  /**
   * Typed as a plain View, so any widget-specific call needs a cast.
   */
  @NonNull
  public final View viewSpinner;

  /**
   * Takes thirty views and the toolbar binding, ordered by field name rather than layout position,
   * so arguments must match parameters by name. For example, btnSignIn comes first although it
   * sits in slot 30.
   */
  protected ActivityAddLeadOrClientBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSignIn, CountryCodePicker editTextCountryCode,
      AppCompatEditText etAddress, AppCompatEditText etBusinessName, AppCompatEditText etCity,
      AppCompatEditText etEmail, AppCompatEditText etLastName, AppCompatEditText etName,
      AppCompatEditText etNotes, AppCompatEditText etPhone, AppCompatEditText etState,
      AppCompatEditText etTitle, AppCompatEditText etZip, AppCompatImageView imageArrowDown,
      AppCompatImageView ivCard, LinearLayout layoutName, RelativeLayout llCardView,
      LinearLayoutCompat llContact, LinearLayoutCompat llName, LinearLayout llOptions,
      LinearLayout llParent, RelativeLayout relCampaign, Spinner spinnerCampaign,
      TextView textCampaignTitle, TransparentToolbarBinding toolbar, TextView tvCampaignOptional,
      AppCompatTextView tvCustomer, AppCompatTextView tvLead, AppCompatTextView tvOthers,
      AppCompatTextView tvRecruit, View viewSpinner) {
    // The Impl passes 1 here, because the toolbar binding is its one observed field.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSignIn = btnSignIn;
    this.editTextCountryCode = editTextCountryCode;
    this.etAddress = etAddress;
    this.etBusinessName = etBusinessName;
    this.etCity = etCity;
    this.etEmail = etEmail;
    this.etLastName = etLastName;
    this.etName = etName;
    this.etNotes = etNotes;
    this.etPhone = etPhone;
    this.etState = etState;
    this.etTitle = etTitle;
    this.etZip = etZip;
    this.imageArrowDown = imageArrowDown;
    this.ivCard = ivCard;
    this.layoutName = layoutName;
    this.llCardView = llCardView;
    this.llContact = llContact;
    this.llName = llName;
    this.llOptions = llOptions;
    this.llParent = llParent;
    this.relCampaign = relCampaign;
    this.spinnerCampaign = spinnerCampaign;
    this.textCampaignTitle = textCampaignTitle;
    this.toolbar = toolbar;
    this.tvCampaignOptional = tvCampaignOptional;
    this.tvCustomer = tvCustomer;
    this.tvLead = tvLead;
    this.tvOthers = tvOthers;
    this.tvRecruit = tvRecruit;
    this.viewSpinner = viewSpinner;
  }

  @NonNull
  public static ActivityAddLeadOrClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddLeadOrClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root, while false uses root only for layout params.
    return ViewDataBinding.<ActivityAddLeadOrClientBinding>inflateInternal(inflater, R.layout.activity_add_lead_or_client, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddLeadOrClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddLeadOrClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is not attached to anything.
    return ViewDataBinding.<ActivityAddLeadOrClientBinding>inflateInternal(inflater, R.layout.activity_add_lead_or_client, null, false, component);
  }

  public static ActivityAddLeadOrClientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddLeadOrClientBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding made for view. The cast assumes view was inflated from
    // activity_add_lead_or_client.
    return (ActivityAddLeadOrClientBinding)bind(component, view, R.layout.activity_add_lead_or_client);
  }
}
