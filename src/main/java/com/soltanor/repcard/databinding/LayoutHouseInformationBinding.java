/*
 * Holds typed references to the views of the house-information layout, plus two bindable
 * variables: a Data record and an Integer position. The views include name, email and phone inputs
 * with their TextInputLayout wrappers, a country-code picker, tabs, chips, image actions, an
 * actions RecyclerView, save buttons and a nested popup binding. The static factories work like
 * those of LayoutHotContactsBinding. Overloads without a component forward to
 * DataBindingUtil.getDefaultComponent(), and every path ends in ViewDataBinding with
 * R.layout.layout_house_information. Each view field is final and is assigned once in the
 * constructor. The getters return only what an implementation of the abstract setters stored, so
 * they return null until a setter is called.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.soltanor.repcard.R;
import com.soltanor.repcard.model.Data;

public abstract class LayoutHouseInformationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout actionIcons;

  @NonNull
  public final ConstraintLayout addressLayout;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final MaterialButton btnSaveSend;

  @NonNull
  public final Chip chipCredit;

  @NonNull
  public final Chip chipOwner;

  @NonNull
  public final ChipGroup chips;

  /**
   * A view from the com.hbb20 country-code library, held like any other view. Its selected code is
   * read separately from etPhoneNumber.
   */
  @NonNull
  public final CountryCodePicker editTextCountryCode;

  @NonNull
  public final TextInputEditText etEmailAddress;

  @NonNull
  public final TextInputEditText etFirstName;

  @NonNull
  public final EditText etInternalNotes;

  @NonNull
  public final TextInputEditText etLastName;

  @NonNull
  public final TextInputEditText etPhoneNumber;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView imageLocation;

  @NonNull
  public final ImageView imageOpen;

  @NonNull
  public final ImageView imageRepcard;

  @NonNull
  public final ImageView imageSelect;

  @NonNull
  public final ImageView imageShare;

  @NonNull
  public final ImageView imageSun;

  @NonNull
  public final AppCompatImageView infoStatusShortName;

  @NonNull
  public final ImageButton ivDelete;

  @NonNull
  public final LinearLayout layBtn;

  @NonNull
  public final ConstraintLayout mainLay;

  @NonNull
  public final CardView mapActionBackground;

  @NonNull
  public final ConstraintLayout phoneBlock;

  @NonNull
  public final AppCompatImageView pointer;

  /**
   * This is a nested binding for the included status popup, so its inner views are reached through
   * that object rather than through this one.
   */
  @NonNull
  public final PopupStatusShortNameBinding popupViewShortName;

  @NonNull
  public final RelativeLayout relName;

  @NonNull
  public final RecyclerView rvActions;

  @NonNull
  public final TabItem tabCustomer;

  @NonNull
  public final TabItem tabLead;

  @NonNull
  public final ConstraintLayout tabsSection;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textCreatedAt;

  @NonNull
  public final TextView textDetailsSection;

  @NonNull
  public final TextInputLayout tfEmailAddress;

  @NonNull
  public final TextInputLayout tfFirstName;

  @NonNull
  public final TextInputLayout tfLastName;

  @NonNull
  public final TextInputLayout tfPhoneNumber;

  @NonNull
  public final TabLayout typesTab;

  @Bindable
  protected Data mHouseData;

  /**
   * A boxed Integer, so the position can be null while unset instead of defaulting to 0.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * _localFieldCount tells the base class how many observable fields a subclass may register for
   * change callbacks. Each view argument is stored unchanged, so the argument order must match the
   * field order.
   */
  protected LayoutHouseInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout actionIcons, ConstraintLayout addressLayout, MaterialButton btnSave,
      MaterialButton btnSaveSend, Chip chipCredit, Chip chipOwner, ChipGroup chips,
      CountryCodePicker editTextCountryCode, TextInputEditText etEmailAddress, TextInputEditText etFirstName,
      EditText etInternalNotes, TextInputEditText etLastName, TextInputEditText etPhoneNumber,
      Guideline guideline2, ImageView imageLocation, ImageView imageOpen, ImageView imageRepcard,
      ImageView imageSelect, ImageView imageShare, ImageView imageSun, AppCompatImageView infoStatusShortName,
      ImageButton ivDelete, LinearLayout layBtn, ConstraintLayout mainLay, CardView mapActionBackground,
      ConstraintLayout phoneBlock, AppCompatImageView pointer,
      PopupStatusShortNameBinding popupViewShortName, RelativeLayout relName, RecyclerView rvActions,
      TabItem tabCustomer, TabItem tabLead, ConstraintLayout tabsSection, TextView textAddress,
      TextView textCreatedAt, TextView textDetailsSection, TextInputLayout tfEmailAddress,
      TextInputLayout tfFirstName, TextInputLayout tfLastName, TextInputLayout tfPhoneNumber,
      TabLayout typesTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionIcons = actionIcons;
    this.addressLayout = addressLayout;
    this.btnSave = btnSave;
    this.btnSaveSend = btnSaveSend;
    this.chipCredit = chipCredit;
    this.chipOwner = chipOwner;
    this.chips = chips;
    this.editTextCountryCode = editTextCountryCode;
    this.etEmailAddress = etEmailAddress;
    this.etFirstName = etFirstName;
    this.etInternalNotes = etInternalNotes;
    this.etLastName = etLastName;
    this.etPhoneNumber = etPhoneNumber;
    this.guideline2 = guideline2;
    this.imageLocation = imageLocation;
    this.imageOpen = imageOpen;
    this.imageRepcard = imageRepcard;
    this.imageSelect = imageSelect;
    this.imageShare = imageShare;
    this.imageSun = imageSun;
    this.infoStatusShortName = infoStatusShortName;
    this.ivDelete = ivDelete;
    this.layBtn = layBtn;
    this.mainLay = mainLay;
    this.mapActionBackground = mapActionBackground;
    this.phoneBlock = phoneBlock;
    this.pointer = pointer;
    this.popupViewShortName = popupViewShortName;
    this.relName = relName;
    this.rvActions = rvActions;
    this.tabCustomer = tabCustomer;
    this.tabLead = tabLead;
    this.tabsSection = tabsSection;
    this.textAddress = textAddress;
    this.textCreatedAt = textCreatedAt;
    this.textDetailsSection = textDetailsSection;
    this.tfEmailAddress = tfEmailAddress;
    this.tfFirstName = tfFirstName;
    this.tfLastName = tfLastName;
    this.tfPhoneNumber = tfPhoneNumber;
    this.typesTab = typesTab;
  }

  public abstract void setHouseData(@Nullable Data houseData);

  /**
   * Returns the same Data reference that was last stored in mHouseData; no copy is made here.
   */
  @Nullable
  public Data getHouseData() {
    return mHouseData;
  }

  public abstract void setPosition(@Nullable Integer position);

  /**
   * May return null even after binding, because the position is only set through setPosition.
   */
  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static LayoutHouseInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless
    // DataBindingUtil.setDefaultComponent has been called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHouseInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root at once. With false, root only
    // supplies layout params and may itself be null.
    return ViewDataBinding.<LayoutHouseInformationBinding>inflateInternal(inflater, R.layout.layout_house_information, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHouseInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHouseInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that the caller must add to a
    // hierarchy itself.
    return ViewDataBinding.<LayoutHouseInformationBinding>inflateInternal(inflater, R.layout.layout_house_information, null, false, component);
  }

  public static LayoutHouseInformationBinding bind(@NonNull View view) {
    // Use this for a view already inflated from layout_house_information, for example one created
    // by another inflater.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHouseInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding resolved for layout_house_information is of this type; a view
    // from another layout does not fit that.
    return (LayoutHouseInformationBinding)bind(component, view, R.layout.layout_house_information);
  }
}
