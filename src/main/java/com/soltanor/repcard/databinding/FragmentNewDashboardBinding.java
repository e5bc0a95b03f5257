/*
 * Declares the typed view holder for the fragment_new_dashboard layout. Each view the layout gives
 * an id becomes a public final field, and each included layout becomes a nested binding object
 * rather than a bare view. The static inflate and bind factories pass the fragment_new_dashboard
 * layout id to ViewDataBinding, which builds a concrete subclass whose constructor fills every
 * field in one pass. One bindable variable, a DashboardFragment, is stored here; its setter is
 * abstract, so what assigning it triggers depends on the subclass.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.soltanor.repcard.R;
import com.soltanor.repcard.ui.dashboard.DashboardFragment;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract so that instances come only from a concrete subclass, reached through the static
 * inflate or bind methods below, which ties the field set to the views of the
 * fragment_new_dashboard layout.
 */
public abstract class FragmentNewDashboardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout activityMain;

  @NonNull
  public final AppCompatButton btnDismiss;

  @NonNull
  public final AppCompatButton btnWhatNew;

  @NonNull
  public final ExtendedFloatingActionButton cardSubscribeNow;

  /**
   * Holds the child binding of an included layout rather than its root view, so its views are
   * reached as componentsMain.someField; the other fields typed as *Binding work the same way.
   */
  @NonNull
  public final MainItemsDashboardBinding componentsMain;

  @NonNull
  public final FloatingActionButton fabChat;

  @NonNull
  public final FloatingActionButton fabMap;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  @NonNull
  public final Group groupUpdate;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final LayoutHotContactsBinding hotContacts;

  @NonNull
  public final CircleImageView imageUser;

  @NonNull
  public final NotesToastViewBinding includeToast;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final LayoutNewContactsBinding newContactsLayout;

  @Nullable
  public final FabPopupBinding popUpFAB;

  @NonNull
  public final LayoutReferralsBinding referralLayout;

  @NonNull
  public final LayoutReviewsBinding reviewsLayout;

  @NonNull
  public final RelativeLayout rlOptions;

  @NonNull
  public final RecyclerView rvComponents;

  @NonNull
  public final Space spaceUpdate;

  @NonNull
  public final SwipeRefreshLayout srlParent;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final TextView tvMsgCount;

  @NonNull
  public final TextView tvPlaceHolder;

  @NonNull
  public final TextView tvRatings;

  @NonNull
  public final TextView tvReviews;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView txtUserName;

  @NonNull
  public final CircleImageView userLogo;

  @NonNull
  public final LayoutVideoTutorialsBinding videoTutorial;

  @NonNull
  public final View viewUpdate;

  /**
   * Backing field for the bindable fragment variable; it is written only through the subclass's
   * setFragment and read back by getFragment.
   */
  @Bindable
  protected DashboardFragment mFragment;

  /**
   * Receives every view already looked up and cast by the subclass, in parameter order, and stores
   * each one; the order here must match the order in which the subclass passes its lookup results.
   */
  protected FragmentNewDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout activityMain, AppCompatButton btnDismiss, AppCompatButton btnWhatNew,
      ExtendedFloatingActionButton cardSubscribeNow, MainItemsDashboardBinding componentsMain,
      FloatingActionButton fabChat, FloatingActionButton fabMap,
      FloatingActionButton floatingActionButton, Group groupUpdate, Guideline guideEnd,
      Guideline guideStart, LayoutHotContactsBinding hotContacts, CircleImageView imageUser,
      NotesToastViewBinding includeToast, ImageView ivEye, AppCompatImageView ivMore,
      AppCompatImageView ivShare, NestedScrollView nestedScroll,
      LayoutNewContactsBinding newContactsLayout, FabPopupBinding popUpFAB,
      LayoutReferralsBinding referralLayout, LayoutReviewsBinding reviewsLayout,
      RelativeLayout rlOptions, RecyclerView rvComponents, Space spaceUpdate,
      SwipeRefreshLayout srlParent, AppCompatTextView tvMessage, TextView tvMsgCount,
      TextView tvPlaceHolder, TextView tvRatings, TextView tvReviews, AppCompatTextView tvTitle,
      TextView txtUserName, CircleImageView userLogo, LayoutVideoTutorialsBinding videoTutorial,
      View viewUpdate) {
    // _localFieldCount tells the base class how many observable child fields to track, which is
    // what its field-change callbacks are indexed by.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityMain = activityMain;
    this.btnDismiss = btnDismiss;
    this.btnWhatNew = btnWhatNew;
    this.cardSubscribeNow = cardSubscribeNow;
    this.componentsMain = componentsMain;
    this.fabChat = fabChat;
    this.fabMap = fabMap;
    this.floatingActionButton = floatingActionButton;
    this.groupUpdate = groupUpdate;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.hotContacts = hotContacts;
    this.imageUser = imageUser;
    this.includeToast = includeToast;
    this.ivEye = ivEye;
    this.ivMore = ivMore;
    this.ivShare = ivShare;
    this.nestedScroll = nestedScroll;
    this.newContactsLayout = newContactsLayout;
    this.popUpFAB = popUpFAB;
    this.referralLayout = referralLayout;
    this.reviewsLayout = reviewsLayout;
    this.rlOptions = rlOptions;
    this.rvComponents = rvComponents;
    this.spaceUpdate = spaceUpdate;
    this.srlParent = srlParent;
    this.tvMessage = tvMessage;
    this.tvMsgCount = tvMsgCount;
    this.tvPlaceHolder = tvPlaceHolder;
    this.tvRatings = tvRatings;
    this.tvReviews = tvReviews;
    this.tvTitle = tvTitle;
    this.txtUserName = txtUserName;
    this.userLogo = userLogo;
    this.videoTutorial = videoTutorial;
    this.viewUpdate = viewUpdate;
  }

  /**
   * Abstract, so whether setting the fragment marks anything dirty or requests a rebind is decided
   * by the implementing class.
   */
  public abstract void setFragment(@Nullable DashboardFragment fragment);

  @Nullable
  public DashboardFragment getFragment() {
    // Returns whatever was last stored, which is null before any setFragment call.
    return mFragment;
  }

  @NonNull
  public static FragmentNewDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so callers that do not supply custom
    // binding adapters never pass one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_new_dashboard with the given parent and attach flag; with attachToRoot
    // false the parent only supplies layout parameters, and the returned binding's root is not
    // added to it.
    return ViewDataBinding.<FragmentNewDashboardBinding>inflateInternal(inflater, R.layout.fragment_new_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view gets no layout parameters from a container
    // until it is added somewhere.
    return ViewDataBinding.<FragmentNewDashboardBinding>inflateInternal(inflater, R.layout.fragment_new_dashboard, null, false, component);
  }

  @NonNull
  public static FragmentNewDashboardBinding bind(@NonNull View view) {
    // Binds an already inflated view tree instead of inflating a new one; the view must come from
    // fragment_new_dashboard, since the lookup below is keyed by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding, so the cast assumes the layout id resolves to this
    // class's subclass.
    return (FragmentNewDashboardBinding)bind(component, view, R.layout.fragment_new_dashboard);
  }
}
