/*
 * Declares the typed binding for the send-business-card layout: one final field per view with an
 * id, plus two bindable variables, a SendBusinessCardFragment and a SendCardViewModel. The static
 * inflate and bind methods create instances through ViewDataBinding, which picks the concrete
 * subclass for R.layout.fragment_send_business_card; that subclass passes the layout's views into
 * the protected constructor. The subclass also supplies setFragment and setViewModel, while the
 * getters here only return the stored references. Each view field is assigned once in the
 * constructor and never reassigned, so a reference read from one stays valid for the binding's
 * lifetime.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.hbb20.CountryCodePicker;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.soltanor.repcard.R;
import com.soltanor.repcard.fragment.SendBusinessCardFragment;
import com.soltanor.repcard.ui.businessCard.SendCardViewModel;
import com.soltanor.repcard.view.ProfileCardView;

/**
 * The class is abstract, so instances exist only as the concrete binding, but callers hold and use
 * this type.
 */
public abstract class FragmentSendBusinessCardBinding extends ViewDataBinding {
  /**
   * Each public final field below refers to one view of the layout, has the type declared here,
   * and is set exactly once by the constructor.
   */
  @NonNull
  public final AppCompatTextView buttonSave;

  @NonNull
  public final AppCompatTextView buttonSaveLocal;

  @NonNull
  public final Button buttonSendNow;

  @NonNull
  public final ProfileCardView cardView;

  @NonNull
  public final AppCompatEditText editInitialMessage;

  @NonNull
  public final CountryCodePicker editTextCountryCode;

  @NonNull
  public final MaterialEditText editTextEmail;

  @NonNull
  public final MaterialEditText editTextFirstName;

  @NonNull
  public final MaterialEditText editTextLastName;

  @NonNull
  public final MaterialEditText editTextPhoneNumber;

  @NonNull
  public final FrameLayout frameMessage;

  @NonNull
  public final AppCompatImageView imageArrowDown;

  @NonNull
  public final AppCompatImageView ivContacts;

  @NonNull
  public final AppCompatImageView ivInitialMessageLock;

  @NonNull
  public final LinearLayout llOptions;

  @NonNull
  public final RecyclerView recyclerCta;

  @NonNull
  public final RecyclerView recyclerVideoList;

  @NonNull
  public final Spinner spinnerCampaign;

  @NonNull
  public final NestedScrollView svParent;

  @NonNull
  public final SwitchCompat switchSocialProfile;

  @NonNull
  public final TabItem tabCustomer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TabItem tabLead;

  @NonNull
  public final TabItem tabOther;

  @NonNull
  public final TabItem tabRecruit;

  @NonNull
  public final TextView tvAddCTA;

  @NonNull
  public final TextView tvAddVideo;

  @NonNull
  public final TextView tvCallToActionOptional;

  @NonNull
  public final TextView tvCampaignOptional;

  @NonNull
  public final TextView tvCampaignSelector;

  @NonNull
  public final AppCompatTextView tvEmail;

  @NonNull
  public final TextView tvLabelCallToAction;

  @NonNull
  public final TextView tvLabelInfo;

  @NonNull
  public final TextView tvLabelInitialMessage;

  @NonNull
  public final TextView tvLabelSocialProfile;

  @NonNull
  public final TextView tvLabelVideoAttach;

  @NonNull
  public final TextView tvLabelVideoSelector;

  @NonNull
  public final AppCompatTextView tvOthers;

  @NonNull
  public final AppCompatTextView tvRemainCTACount;

  @NonNull
  public final AppCompatTextView tvRemainVideoCount;

  @NonNull
  public final AppCompatTextView tvRemoveCampaign;

  @NonNull
  public final AppCompatTextView tvSendVia;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final LinearLayout userNameLayout;

  @NonNull
  public final View viewCampaigns;

  @NonNull
  public final View viewSpinner;

  @NonNull
  public final View viewWhiteBg;

  /**
   * Holds the fragment variable for layout expressions. It is null by Java's field default until a
   * setter stores a value.
   */
  @Bindable
  protected SendBusinessCardFragment mFragment;

  /**
   * Holds the view model variable. Like mFragment, it is null until a setter stores a value.
   */
  @Bindable
  protected SendCardViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. Every
   * view argument is stored unchanged into the field of the same name, so the caller must pass the
   * views in exactly this parameter order.
   */
  protected FragmentSendBusinessCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView buttonSave, AppCompatTextView buttonSaveLocal, Button buttonSendNow,
      ProfileCardView cardView, AppCompatEditText editInitialMessage,
      CountryCodePicker editTextCountryCode, MaterialEditText editTextEmail,
      MaterialEditText editTextFirstName, MaterialEditText editTextLastName,
      MaterialEditText editTextPhoneNumber, FrameLayout frameMessage,
      AppCompatImageView imageArrowDown, AppCompatImageView ivContacts,
      AppCompatImageView ivInitialMessageLock, LinearLayout llOptions, RecyclerView recyclerCta,
      RecyclerView recyclerVideoList, Spinner spinnerCampaign, NestedScrollView svParent,
      SwitchCompat switchSocialProfile, TabItem tabCustomer, TabLayout tabLayout, TabItem tabLead,
      TabItem tabOther, TabItem tabRecruit, TextView tvAddCTA, TextView tvAddVideo,
      TextView tvCallToActionOptional, TextView tvCampaignOptional, TextView tvCampaignSelector,
      AppCompatTextView tvEmail, TextView tvLabelCallToAction, TextView tvLabelInfo,
      TextView tvLabelInitialMessage, TextView tvLabelSocialProfile, TextView tvLabelVideoAttach,
      TextView tvLabelVideoSelector, AppCompatTextView tvOthers, AppCompatTextView tvRemainCTACount,
      AppCompatTextView tvRemainVideoCount, AppCompatTextView tvRemoveCampaign,
      AppCompatTextView tvSendVia, TextView tvUserName, LinearLayout userNameLayout,
      View viewCampaigns, View viewSpinner, View viewWhiteBg) {
    // The base class must be initialised before the fields, because Java requires the super call
    // first and the base keeps the root view and component used by later rebinds.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSave = buttonSave;
    this.buttonSaveLocal = buttonSaveLocal;
    this.buttonSendNow = buttonSendNow;
    this.cardView = cardView;
    this.editInitialMessage = editInitialMessage;
    this.editTextCountryCode = editTextCountryCode;
    this.editTextEmail = editTextEmail;
    this.editTextFirstName = editTextFirstName;
    this.editTextLastName = editTextLastName;
    this.editTextPhoneNumber = editTextPhoneNumber;
    this.frameMessage = frameMessage;
    this.imageArrowDown = imageArrowDown;
    this.ivContacts = ivContacts;
    this.ivInitialMessageLock = ivInitialMessageLock;
    this.llOptions = llOptions;
    this.recyclerCta = recyclerCta;
    this.recyclerVideoList = recyclerVideoList;
    this.spinnerCampaign = spinnerCampaign;
    this.svParent = svParent;
    this.switchSocialProfile = switchSocialProfile;
    this.tabCustomer = tabCustomer;
    this.tabLayout = tabLayout;
    this.tabLead = tabLead;
    this.tabOther = tabOther;
    this.tabRecruit = tabRecruit;
    this.tvAddCTA = tvAddCTA;
    this.tvAddVideo = tvAddVideo;
    this.tvCallToActionOptional = tvCallToActionOptional;
    this.tvCampaignOptional = tvCampaignOptional;
    this.tvCampaignSelector = tvCampaignSelector;
    this.tvEmail = tvEmail;
    this.tvLabelCallToAction = tvLabelCallToAction;
    this.tvLabelInfo = tvLabelInfo;
    this.tvLabelInitialMessage = tvLabelInitialMessage;
    this.tvLabelSocialProfile = tvLabelSocialProfile;
    this.tvLabelVideoAttach = tvLabelVideoAttach;
    this.tvLabelVideoSelector = tvLabelVideoSelector;
    this.tvOthers = tvOthers;
    this.tvRemainCTACount = tvRemainCTACount;
    this.tvRemainVideoCount = tvRemainVideoCount;
    this.tvRemoveCampaign = tvRemoveCampaign;
    this.tvSendVia = tvSendVia;
    this.tvUserName = tvUserName;
    this.userNameLayout = userNameLayout;
    this.viewCampaigns = viewCampaigns;
    this.viewSpinner = viewSpinner;
    this.viewWhiteBg = viewWhiteBg;
  }

  /**
   * The concrete binding supplies this setter; getFragment returns whatever mFragment holds
   * afterwards.
   */
  public abstract void setFragment(@Nullable SendBusinessCardFragment fragment);

  @Nullable
  public SendBusinessCardFragment getFragment() {
    // Returns null until a fragment has been stored.
    return mFragment;
  }

  /**
   * The concrete binding supplies this setter; getViewModel returns whatever mViewModel holds
   * afterwards.
   */
  public abstract void setViewModel(@Nullable SendCardViewModel viewModel);

  @Nullable
  public SendCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSendBusinessCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil, which is null unless the app has
    // set one, and then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendBusinessCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_send_business_card, using root as the parent and
    // attaching the result only when attachToRoot is true, then returns the binding created for
    // the inflated view.
    return ViewDataBinding.<FragmentSendBusinessCardBinding>inflateInternal(inflater, R.layout.fragment_send_business_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSendBusinessCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the layout is inflated detached, so layout parameters on its root
    // element are not resolved against any container; the caller must attach the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendBusinessCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parent-taking overload with root null and attachToRoot false, so the returned
    // binding's root has no parent.
    return ViewDataBinding.<FragmentSendBusinessCardBinding>inflateInternal(inflater, R.layout.fragment_send_business_card, null, false, component);
  }

  @NonNull
  public static FragmentSendBusinessCardBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_send_business_card layout. The default
    // component is passed the same way as in inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSendBusinessCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the base class can find the matching binding class. If the view
    // already has a binding, that existing binding is returned, and the cast makes it this type.
    return (FragmentSendBusinessCardBinding) bind(component, view, R.layout.fragment_send_business_card);
  }
}
