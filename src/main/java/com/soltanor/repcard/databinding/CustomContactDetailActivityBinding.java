/*
 * Declares the view handles of the contact detail screen and three bindable values: a Customer, an
 * Integer customer id and a CustomerViewModel. Their setters are abstract and left to a subclass
 * that decides how each value reaches the views. Two nested layouts are exposed as their own
 * binding objects rather than as views, so their inner views are reached through
 * includeContactFlow and includeNotesToast. The short static inflate and bind forms pass the
 * default binding component to the deprecated forms, which inflate or bind
 * R.layout.custom_contact_detail_activity.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.soltanor.repcard.R;
import com.soltanor.repcard.model.Customer;
import com.soltanor.repcard.ui.customer.CustomerViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CustomContactDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ImgCurrentStatusValue;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView apptImg;

  @NonNull
  public final RelativeLayout apptRL;

  @NonNull
  public final TextView apptTv;

  @NonNull
  public final AppCompatImageView attachImg;

  @NonNull
  public final RelativeLayout attachRL;

  @NonNull
  public final TextView attachTv;

  @NonNull
  public final AppCompatButton btnAddLead;

  @NonNull
  public final ConstraintLayout clTopview;

  @NonNull
  public final AppCompatImageView connectorImg;

  @NonNull
  public final RelativeLayout connectorRL;

  @NonNull
  public final TextView connectorsTv;

  @NonNull
  public final RelativeLayout coverViewForFragmentContainer;

  @NonNull
  public final AppCompatImageView editImage;

  @NonNull
  public final TextView engagementScore;

  @NonNull
  public final LinearLayout engagementScoreLL;

  @NonNull
  public final AppCompatImageView fabAdd;

  @NonNull
  public final FrameLayout frameLl;

  @NonNull
  public final CollapsingToolbarLayout htabCollapseToolbar;

  /**
   * A nested layout's binding, not a view; its own views and variables are reached through this
   * object, not through fields of this class.
   */
  @NonNull
  public final LayoutForContactFlowBinding includeContactFlow;

  /**
   * Same as includeContactFlow: a nested binding whose inner views live on that object.
   */
  @NonNull
  public final NotesToastViewBinding includeNotesToast;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final CircleImageView ivProfileImage;

  @NonNull
  public final ConstraintLayout ivProfileLL;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final AppCompatImageView ivWebProfile;

  @NonNull
  public final TextView lastUpdate;

  @NonNull
  public final LinearLayout llBottomSheet;

  @NonNull
  public final LinearLayout llCurrentStatusValue;

  @NonNull
  public final AppCompatImageView moreImg;

  @NonNull
  public final RelativeLayout moreRL;

  @NonNull
  public final TextView moreTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final AppCompatImageView sendCardImg;

  @NonNull
  public final RelativeLayout sendCardRL;

  @NonNull
  public final TextView sendCardTv;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar9;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final TextView tvCurrentStatusValue;

  @NonNull
  public final TextView tvFirstLetter;

  @NonNull
  public final AppCompatImageView typeCircleImageView;

  /**
   * The subclass setters store into these protected fields; the getters return them directly, and
   * each is null until its setter runs.
   */
  @Bindable
  protected Customer mData;

  /**
   * Held as a boxed Integer, so null means no id was given, which is distinct from an id of 0.
   */
  @Bindable
  protected Integer mCustomerId;

  @Bindable
  protected CustomerViewModel mViewModel;

  /**
   * Receives every mapped view and both nested bindings in one call and stores each in a final
   * field, so none of these references change after construction; _localFieldCount is passed on
   * untouched.
   */
  protected CustomContactDetailActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ImgCurrentStatusValue, AppBarLayout appBarLayout,
      AppCompatImageView apptImg, RelativeLayout apptRL, TextView apptTv,
      AppCompatImageView attachImg, RelativeLayout attachRL, TextView attachTv,
      AppCompatButton btnAddLead, ConstraintLayout clTopview, AppCompatImageView connectorImg,
      RelativeLayout connectorRL, TextView connectorsTv,
      RelativeLayout coverViewForFragmentContainer, AppCompatImageView editImage,
      TextView engagementScore, LinearLayout engagementScoreLL, AppCompatImageView fabAdd,
      FrameLayout frameLl, CollapsingToolbarLayout htabCollapseToolbar,
      LayoutForContactFlowBinding includeContactFlow, NotesToastViewBinding includeNotesToast,
      AppCompatImageView ivBack, CircleImageView ivProfileImage, ConstraintLayout ivProfileLL,
      AppCompatImageView ivShare, AppCompatImageView ivWebProfile, TextView lastUpdate,
      LinearLayout llBottomSheet, LinearLayout llCurrentStatusValue, AppCompatImageView moreImg,
      RelativeLayout moreRL, TextView moreTv, TextView nameTv, AppCompatImageView sendCardImg,
      RelativeLayout sendCardRL, TextView sendCardTv, TabLayout tabLayout, Toolbar toolbar9,
      AppCompatTextView toolbarTitle, TextView tvCurrentStatusValue, TextView tvFirstLetter,
      AppCompatImageView typeCircleImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgCurrentStatusValue = ImgCurrentStatusValue;
    this.appBarLayout = appBarLayout;
    this.apptImg = apptImg;
    this.apptRL = apptRL;
    this.apptTv = apptTv;
    this.attachImg = attachImg;
    this.attachRL = attachRL;
    this.attachTv = attachTv;
    this.btnAddLead = btnAddLead;
    this.clTopview = clTopview;
    this.connectorImg = connectorImg;
    this.connectorRL = connectorRL;
    this.connectorsTv = connectorsTv;
    this.coverViewForFragmentContainer = coverViewForFragmentContainer;
    this.editImage = editImage;
    this.engagementScore = engagementScore;
    this.engagementScoreLL = engagementScoreLL;
    this.fabAdd = fabAdd;
    this.frameLl = frameLl;
    this.htabCollapseToolbar = htabCollapseToolbar;
    this.includeContactFlow = includeContactFlow;
    this.includeNotesToast = includeNotesToast;
    this.ivBack = ivBack;
    this.ivProfileImage = ivProfileImage;
    this.ivProfileLL = ivProfileLL;
    this.ivShare = ivShare;
    this.ivWebProfile = ivWebProfile;
    this.lastUpdate = lastUpdate;
    this.llBottomSheet = llBottomSheet;
    this.llCurrentStatusValue = llCurrentStatusValue;
    this.moreImg = moreImg;
    this.moreRL = moreRL;
    this.moreTv = moreTv;
    this.nameTv = nameTv;
    this.sendCardImg = sendCardImg;
    this.sendCardRL = sendCardRL;
    this.sendCardTv = sendCardTv;
    this.tabLayout = tabLayout;
    this.toolbar9 = toolbar9;
    this.toolbarTitle = toolbarTitle;
    this.tvCurrentStatusValue = tvCurrentStatusValue;
    this.tvFirstLetter = tvFirstLetter;
    this.typeCircleImageView = typeCircleImageView;
  }

  /**
   * Abstract: the subclass decides whether setting a Customer marks the binding dirty and
   * schedules a rebind.
   */
  public abstract void setData(@Nullable Customer data);

  @Nullable
  public Customer getData() {
    return mData;
  }

  /**
   * Accepts null as well as any id, matching the boxed mCustomerId field.
   */
  public abstract void setCustomerId(@Nullable Integer CustomerId);

  @Nullable
  public Integer getCustomerId() {
    return mCustomerId;
  }

  @NonNull
  public static CustomContactDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows the LayoutInflater rule: true adds the inflated layout to root, false
    // uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomContactDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id with the given parent and flag and returns the
    // binding typed to this class.
    return ViewDataBinding.<CustomContactDetailActivityBinding>inflateInternal(inflater, R.layout.custom_contact_detail_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CustomContactDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomContactDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must add the returned root view to a
    // hierarchy.
    return ViewDataBinding.<CustomContactDetailActivityBinding>inflateInternal(inflater, R.layout.custom_contact_detail_activity, null, false, component);
  }

  public static CustomContactDetailActivityBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads above do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomContactDetailActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects view to be the root of this layout, because bind resolves the binding from
    // the layout id.
    return (CustomContactDetailActivityBinding)bind(component, view, R.layout.custom_contact_detail_activity);
  }

  /**
   * Abstract like the other setters; the subclass supplies the code that stores into mViewModel.
   */
  public abstract void setViewModel(@Nullable CustomerViewModel ViewModel);

  @Nullable
  public CustomerViewModel getViewModel() {
    return mViewModel;
  }
}
