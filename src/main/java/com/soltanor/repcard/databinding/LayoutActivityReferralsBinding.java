/*
 * Exposes the layout_activity_referrals views as typed fields and holds two bindable references, a
 * ReferralsActivity and a ReferralsViewModel. Each is set through an abstract setter and read back
 * by a plain getter. Instances come from inflate or bind. Every overload without a component
 * forwards DataBindingUtil.getDefaultComponent() to a deprecated form that calls ViewDataBinding,
 * and LayoutActivityReferralsBindingImpl supplies the setters and view updates.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltanor.repcard.R;
import com.soltanor.repcard.ui.referrals.ReferralsActivity;
import com.soltanor.repcard.ui.referrals.ReferralsViewModel;

public abstract class LayoutActivityReferralsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView navBack;

  @NonNull
  public final AppCompatTextView referralCount;

  @NonNull
  public final RecyclerView referralListItems;

  @NonNull
  public final AppCompatImageView search;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Null until setActivity runs; getActivity returns it unchanged.
   */
  @Bindable
  protected ReferralsActivity mActivity;

  /**
   * Null until setViewModel runs; getViewModel returns it unchanged.
   */
  @Bindable
  protected ReferralsViewModel mViewModel;

  /**
   * The five views come from the bindings array that the subclass builds and are stored once in
   * final fields.
   */
  protected LayoutActivityReferralsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView navBack, AppCompatTextView referralCount,
      RecyclerView referralListItems, AppCompatImageView search, Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navBack = navBack;
    this.referralCount = referralCount;
    this.referralListItems = referralListItems;
    this.search = search;
    this.toolBar = toolBar;
  }

  public abstract void setActivity(@Nullable ReferralsActivity Activity);

  @Nullable
  public ReferralsActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable ReferralsViewModel ViewModel);

  @Nullable
  public ReferralsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutActivityReferralsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActivityReferralsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only gives the inflated view its layout parameters
    // without adding it, as LayoutInflater does.
    return ViewDataBinding.<LayoutActivityReferralsBinding>inflateInternal(inflater, R.layout.layout_activity_referrals, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutActivityReferralsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActivityReferralsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, LayoutInflater has no parent to build layout parameters from, so the
    // layout attributes on the top element are not applied.
    return ViewDataBinding.<LayoutActivityReferralsBinding>inflateInternal(inflater, R.layout.layout_activity_referrals, null, false, component);
  }

  public static LayoutActivityReferralsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutActivityReferralsBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a layout_activity_referrals layout; the cast narrows
    // ViewDataBinding's return type.
    return (LayoutActivityReferralsBinding)bind(component, view, R.layout.layout_activity_referrals);
  }
}
