/*
 * Exposes the twenty-one views of the layout_add_new_recruit form as typed final fields and holds
 * three bindable values: a CreateCustomerRequest, a RecruitViewModel and a Boolean progress flag.
 * Each value has an abstract setter for a subclass to implement and a getter that returns the
 * stored field as is. Instances come from inflate or bind. The overloads without a component
 * forward DataBindingUtil.getDefaultComponent() to the deprecated forms, which alone call
 * ViewDataBinding.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hbb20.CountryCodePicker;
import com.soltanor.repcard.R;
import com.soltanor.repcard.network.request.auth.CreateCustomerRequest;
import com.soltanor.repcard.ui.recruit.RecruitViewModel;

public abstract class LayoutAddNewRecruitBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAdd;

  @NonNull
  public final CheckBox cbSendCard;

  @NonNull
  public final LinearLayout cbSendCardLay;

  @NonNull
  public final ConstraintLayout clSpinner;

  @NonNull
  public final CountryCodePicker editTextCountryCode;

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
  public final TextView etRecruitStatus;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final FrameLayout frameRecruitStatus;

  @NonNull
  public final AppCompatImageView imageArrowDown;

  @NonNull
  public final LinearLayoutCompat llContact;

  @NonNull
  public final LinearLayoutCompat llName;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvRecruitStatus;

  @NonNull
  public final Spinner spinnerCampaign;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Null until setData stores a request; getData hands back that same reference.
   */
  @Bindable
  protected CreateCustomerRequest mData;

  @Bindable
  protected RecruitViewModel mViewModel;

  /**
   * A boxed Boolean that is null until setIsProgress is called, so unboxing getIsProgress() in a
   * condition before then throws NullPointerException.
   */
  @Bindable
  protected Boolean mIsProgress;

  /**
   * Stores the views in argument order. A subclass must pass them in exactly this order, because
   * several share a type and a swap would still compile; the five AppCompatEditText fields and the
   * two FrameLayout fields are examples.
   */
  protected LayoutAddNewRecruitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAdd, CheckBox cbSendCard, LinearLayout cbSendCardLay, ConstraintLayout clSpinner,
      CountryCodePicker editTextCountryCode, AppCompatEditText etEmail,
      AppCompatEditText etLastName, AppCompatEditText etName, AppCompatEditText etNotes,
      AppCompatEditText etPhone, TextView etRecruitStatus, FrameLayout frame,
      FrameLayout frameRecruitStatus, AppCompatImageView imageArrowDown,
      LinearLayoutCompat llContact, LinearLayoutCompat llName, ProgressBar progressBar,
      RecyclerView rvRecruitStatus, Spinner spinnerCampaign, Toolbar toolbar, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.cbSendCard = cbSendCard;
    this.cbSendCardLay = cbSendCardLay;
    this.clSpinner = clSpinner;
    this.editTextCountryCode = editTextCountryCode;
    this.etEmail = etEmail;
    this.etLastName = etLastName;
    this.etName = etName;
    this.etNotes = etNotes;
    this.etPhone = etPhone;
    this.etRecruitStatus = etRecruitStatus;
    this.frame = frame;
    this.frameRecruitStatus = frameRecruitStatus;
    this.imageArrowDown = imageArrowDown;
    this.llContact = llContact;
    this.llName = llName;
    this.progressBar = progressBar;
    this.rvRecruitStatus = rvRecruitStatus;
    this.spinnerCampaign = spinnerCampaign;
    this.toolbar = toolbar;
    this.view = view;
  }

  /**
   * Abstract, so the view updates for a new request come from the subclass, not from this class.
   */
  public abstract void setData(@Nullable CreateCustomerRequest Data);

  @Nullable
  public CreateCustomerRequest getData() {
    return mData;
  }

  public abstract void setViewModel(@Nullable RecruitViewModel ViewModel);

  @Nullable
  public RecruitViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Takes a nullable Boolean, so null is an accepted argument distinct from false.
   */
  public abstract void setIsProgress(@Nullable Boolean IsProgress);

  @Nullable
  public Boolean getIsProgress() {
    return mIsProgress;
  }

  @NonNull
  public static LayoutAddNewRecruitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null if none was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAddNewRecruitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated form to root; false with a non-null root only borrows
    // its layout parameters.
    return ViewDataBinding.<LayoutAddNewRecruitBinding>inflateInternal(inflater, R.layout.layout_add_new_recruit, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAddNewRecruitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAddNewRecruitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the form stays detached until the caller adds it to a view
    // group.
    return ViewDataBinding.<LayoutAddNewRecruitBinding>inflateInternal(inflater, R.layout.layout_add_new_recruit, null, false, component);
  }

  public static LayoutAddNewRecruitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAddNewRecruitBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a layout_add_new_recruit layout; the cast narrows
    // ViewDataBinding's return type.
    return (LayoutAddNewRecruitBinding)bind(component, view, R.layout.layout_add_new_recruit);
  }
}
