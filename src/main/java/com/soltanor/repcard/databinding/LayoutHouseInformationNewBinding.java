/*
 * Declares the binding type for the layout_house_information_new layout. It keeps a public final
 * reference to each view, two bindable variables (house data and position), and static factories
 * that inflate the layout or bind an existing view. The constructor stores every view reference
 * once. A concrete subclass must supply setHouseData and setPosition, which decide how the views
 * are refreshed. Callers obtain an instance through inflate or bind rather than through the
 * constructor.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.hbb20.CountryCodePicker;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.soltanor.repcard.R;
import com.soltanor.repcard.model.Data;

/**
 * Holds views only. Filling them from mHouseData and mPosition is left to the subclass through the
 * abstract setters.
 */
public abstract class LayoutHouseInformationNewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout actionIcons;

  @NonNull
  public final ConstraintLayout addressLayout;

  @NonNull
  public final ImageView callBtn;

  @NonNull
  public final LinearLayoutCompat chipAge;

  @NonNull
  public final LinearLayoutCompat chipBuild;

  @NonNull
  public final LinearLayoutCompat chipCredit;

  @NonNull
  public final LinearLayoutCompat chipInhouse;

  @NonNull
  public final LinearLayoutCompat chipOwner;

  @NonNull
  public final HorizontalScrollView chips;

  /**
   * A nested binding for a notes sub-layout, exposed so callers can reach its views through this
   * object.
   */
  @NonNull
  public final NotesSubViewBinding componentsNotes;

  @NonNull
  public final LinearLayout editLvAddress;

  @NonNull
  public final MaterialEditText editTextAddress;

  @NonNull
  public final CountryCodePicker editTextCountryCode;

  @NonNull
  public final ImageView emailBtn;

  @NonNull
  public final MaterialEditText etEmailAddress;

  @NonNull
  public final MaterialEditText etFirstName;

  @NonNull
  public final MaterialEditText etLastName;

  @NonNull
  public final MaterialEditText etPhoneNumber;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView imageAttachment;

  @NonNull
  public final ImageView imageBoomerang;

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
  public final LinearLayoutCompat llChips;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final ImageView mLine;

  @NonNull
  public final ImageView mLineOne;

  @NonNull
  public final ConstraintLayout mailBlock;

  @NonNull
  public final ConstraintLayout mainLay;

  @NonNull
  public final CoordinatorLayout mainParent;

  @NonNull
  public final CardView mapActionBackground;

  @NonNull
  public final CardView mcardView;

  @NonNull
  public final ConstraintLayout phoneBlock;

  @NonNull
  public final AppCompatImageView pointer;

  /**
   * A nested binding for the status popup, reached the same way as componentsNotes.
   */
  @NonNull
  public final PopupStatusShortNameBinding popupViewShortName;

  @NonNull
  public final LinearLayout relName;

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
  public final TextView textAddressOne;

  @NonNull
  public final TextView textAddressTwo;

  @NonNull
  public final TextView textApp;

  @NonNull
  public final TextView textAttachment;

  @NonNull
  public final TextView textDelete;

  @NonNull
  public final TextView textShare;

  @NonNull
  public final TextView textSun;

  @NonNull
  public final LinearLayout tfEmailAddress;

  @NonNull
  public final LinearLayout tfFirstName;

  @NonNull
  public final LinearLayout tfLastName;

  @NonNull
  public final LinearLayout tfPhoneNumber;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvBuild;

  @NonNull
  public final TextView tvChipOwner;

  @NonNull
  public final TextView tvCreatedAt;

  @NonNull
  public final TextView tvCreditChip;

  @NonNull
  public final TextView tvDetailsSection;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvInHouse;

  @NonNull
  public final TabLayout typesTab;

  /**
   * Read by getHouseData and expected to be written by the subclass's setHouseData. It is null
   * until set.
   */
  @Bindable
  protected Data mHouseData;

  /**
   * A boxed Integer, so it can be null until setPosition is called.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * Parameters arrive in a fixed order that the subclass's super call must match exactly, since
   * several of them share a type and a swap would not be caught by the compiler checks on types.
   */
  protected LayoutHouseInformationNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout actionIcons, ConstraintLayout addressLayout,
      ImageView callBtn, LinearLayoutCompat chipAge, LinearLayoutCompat chipBuild,
      LinearLayoutCompat chipCredit, LinearLayoutCompat chipInhouse, LinearLayoutCompat chipOwner,
      HorizontalScrollView chips, NotesSubViewBinding componentsNotes, LinearLayout editLvAddress,
      MaterialEditText editTextAddress, CountryCodePicker editTextCountryCode, ImageView emailBtn,
      MaterialEditText etEmailAddress, MaterialEditText etFirstName, MaterialEditText etLastName,
      MaterialEditText etPhoneNumber, Guideline guideline2, ImageView imageAttachment,
      ImageView imageBoomerang, ImageView imageLocation, ImageView imageOpen, ImageView imageRepcard,
      ImageView imageSelect, ImageView imageShare, ImageView imageSun,
      AppCompatImageView infoStatusShortName, ImageButton ivDelete, LinearLayout layBtn,
      LinearLayoutCompat llChips, LinearLayout llDelete, ImageView mLine, ImageView mLineOne,
      ConstraintLayout mailBlock, ConstraintLayout mainLay, CoordinatorLayout mainParent,
      CardView mapActionBackground, CardView mcardView, ConstraintLayout phoneBlock,
      AppCompatImageView pointer, PopupStatusShortNameBinding popupViewShortName,
      LinearLayout relName, RecyclerView rvActions, TabItem tabCustomer, TabItem tabLead,
      ConstraintLayout tabsSection, TextView textAddress, TextView textAddressOne,
      TextView textAddressTwo, TextView textApp, TextView textAttachment, TextView textDelete,
      TextView textShare, TextView textSun, LinearLayout tfEmailAddress, LinearLayout tfFirstName,
      LinearLayout tfLastName, LinearLayout tfPhoneNumber, TextView tvAge, TextView tvBuild,
      TextView tvChipOwner, TextView tvCreatedAt, TextView tvCreditChip, TextView tvDetailsSection,
      TextView tvDistance, TextView tvInHouse, TabLayout typesTab) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionIcons = actionIcons;
    this.addressLayout = addressLayout;
    this.callBtn = callBtn;
    this.chipAge = chipAge;
    this.chipBuild = chipBuild;
    this.chipCredit = chipCredit;
    this.chipInhouse = chipInhouse;
    this.chipOwner = chipOwner;
    this.chips = chips;
    this.componentsNotes = componentsNotes;
    this.editLvAddress = editLvAddress;
    this.editTextAddress = editTextAddress;
    this.editTextCountryCode = editTextCountryCode;
    this.emailBtn = emailBtn;
    this.etEmailAddress = etEmailAddress;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etPhoneNumber = etPhoneNumber;
    this.guideline2 = guideline2;
    this.imageAttachment = imageAttachment;
    this.imageBoomerang = imageBoomerang;
    this.imageLocation = imageLocation;
    this.imageOpen = imageOpen;
    this.imageRepcard = imageRepcard;
    this.imageSelect = imageSelect;
    this.imageShare = imageShare;
    this.imageSun = imageSun;
    this.infoStatusShortName = infoStatusShortName;
    this.ivDelete = ivDelete;
    this.layBtn = layBtn;
    this.llChips = llChips;
    this.llDelete = llDelete;
    this.mLine = mLine;
    this.mLineOne = mLineOne;
    this.mailBlock = mailBlock;
    this.mainLay = mainLay;
    this.mainParent = mainParent;
    this.mapActionBackground = mapActionBackground;
    this.mcardView = mcardView;
    this.phoneBlock = phoneBlock;
    this.pointer = pointer;
    this.popupViewShortName = popupViewShortName;
    this.relName = relName;
    this.rvActions = rvActions;
    this.tabCustomer = tabCustomer;
    this.tabLead = tabLead;
    this.tabsSection = tabsSection;
    this.textAddress = textAddress;
    this.textAddressOne = textAddressOne;
    this.textAddressTwo = textAddressTwo;
    this.textApp = textApp;
    this.textAttachment = textAttachment;
    this.textDelete = textDelete;
    this.textShare = textShare;
    this.textSun = textSun;
    this.tfEmailAddress = tfEmailAddress;
    this.tfFirstName = tfFirstName;
    this.tfLastName = tfLastName;
    this.tfPhoneNumber = tfPhoneNumber;
    this.tvAge = tvAge;
    this.tvBuild = tvBuild;
    this.tvChipOwner = tvChipOwner;
    this.tvCreatedAt = tvCreatedAt;
    this.tvCreditChip = tvCreditChip;
    this.tvDetailsSection = tvDetailsSection;
    this.tvDistance = tvDistance;
    this.tvInHouse = tvInHouse;
    this.typesTab = typesTab;
  }

  /**
   * Abstract, so each concrete binding chooses which views a new house refreshes.
   */
  public abstract void setHouseData(@Nullable Data houseData);

  @Nullable
  public Data getHouseData() {
    return mHouseData;
  }

  /**
   * Abstract for the same reason; getPosition returns whatever the subclass stored in mPosition.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  /**
   * Uses the default data binding component, so callers need not supply one.
   */
  @NonNull
  public static LayoutHouseInformationNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHouseInformationNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource id, optionally attaching it to root, and
    // returns the binding for its root view.
    return ViewDataBinding.<LayoutHouseInformationNewBinding>inflateInternal(inflater, R.layout.layout_house_information_new, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout is inflated detached (root null, attachToRoot false), as the
   * overload below shows.
   */
  @NonNull
  public static LayoutHouseInformationNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHouseInformationNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHouseInformationNewBinding>inflateInternal(inflater, R.layout.layout_house_information_new, null, false, component);
  }

  /**
   * The view must be the root of a layout_house_information_new inflation, or the lookup by layout
   * id will not yield this type.
   */
  public static LayoutHouseInformationNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHouseInformationNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind is told the layout id, and the result is cast to this type.
    return (LayoutHouseInformationNewBinding)bind(component, view, R.layout.layout_house_information_new);
  }
}
