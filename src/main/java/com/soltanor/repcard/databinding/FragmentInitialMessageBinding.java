/*
 * Declares the binding type for the initial-message layout. It holds the nineteen id'd views as
 * public final fields, keeps three bindable variables with their getters, and offers static entry
 * points that inflate the layout or bind a view that already exists. Each entry point ends in
 * ViewDataBinding, which builds the concrete binding for R.layout.fragment_initial_message. That
 * subclass constructor supplies the views and implements the three abstract setters, so callers
 * inflate or bind first and then set the variables.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;
import com.soltanor.repcard.ui.cardEditor.AddInitialMessageFragment;
import com.soltanor.repcard.ui.cardEditor.CardEditorViewModel;
import com.soltanor.repcard.view.OnItemClickListener;

public abstract class FragmentInitialMessageBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonSave;

  @NonNull
  public final AppCompatEditText editCustomerMessage;

  @NonNull
  public final AppCompatEditText editLeadMessage;

  @NonNull
  public final AppCompatEditText editOtherMessage;

  @NonNull
  public final AppCompatEditText editRecruitMessage;

  @NonNull
  public final FrameLayout framelayoutCustomer;

  @NonNull
  public final FrameLayout framelayoutLead;

  @NonNull
  public final FrameLayout framelayoutOther;

  @NonNull
  public final FrameLayout framelayoutRecruit;

  @NonNull
  public final AppCompatImageView ivCustomerLock;

  @NonNull
  public final AppCompatImageView ivLeadLock;

  @NonNull
  public final AppCompatImageView ivOtherLock;

  @NonNull
  public final AppCompatImageView ivRecruitLock;

  @NonNull
  public final TextView textCustomerMessage;

  @NonNull
  public final TextView textLeadMessage;

  @NonNull
  public final TextView textOtherMessage;

  @NonNull
  public final TextView textRecruitMessage;

  @NonNull
  public final TextView titleCardBuilder;

  @NonNull
  public final TextView tvDescription;

  /**
   * The bindable fields are protected, so only subclasses write them; each getter below returns
   * the field directly, which is null until its setter has run.
   */
  @Bindable
  protected OnItemClickListener mItemClickListener;

  @Bindable
  protected AddInitialMessageFragment mFragment;

  @Bindable
  protected CardEditorViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may register.
   * The view arguments arrive in the order the subclass reads them from its mapped bindings array,
   * so any change to this parameter list must be matched there.
   */
  protected FragmentInitialMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonSave, AppCompatEditText editCustomerMessage, AppCompatEditText editLeadMessage,
      AppCompatEditText editOtherMessage, AppCompatEditText editRecruitMessage,
      FrameLayout framelayoutCustomer, FrameLayout framelayoutLead, FrameLayout framelayoutOther,
      FrameLayout framelayoutRecruit, AppCompatImageView ivCustomerLock,
      AppCompatImageView ivLeadLock, AppCompatImageView ivOtherLock,
      AppCompatImageView ivRecruitLock, TextView textCustomerMessage, TextView textLeadMessage,
      TextView textOtherMessage, TextView textRecruitMessage, TextView titleCardBuilder,
      TextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSave = buttonSave;
    this.editCustomerMessage = editCustomerMessage;
    this.editLeadMessage = editLeadMessage;
    this.editOtherMessage = editOtherMessage;
    this.editRecruitMessage = editRecruitMessage;
    this.framelayoutCustomer = framelayoutCustomer;
    this.framelayoutLead = framelayoutLead;
    this.framelayoutOther = framelayoutOther;
    this.framelayoutRecruit = framelayoutRecruit;
    this.ivCustomerLock = ivCustomerLock;
    this.ivLeadLock = ivLeadLock;
    this.ivOtherLock = ivOtherLock;
    this.ivRecruitLock = ivRecruitLock;
    this.textCustomerMessage = textCustomerMessage;
    this.textLeadMessage = textLeadMessage;
    this.textOtherMessage = textOtherMessage;
    this.textRecruitMessage = textRecruitMessage;
    this.titleCardBuilder = titleCardBuilder;
    this.tvDescription = tvDescription;
  }

  /**
   * This setter is abstract so the subclass decides whether storing the listener also marks
   * bindings dirty; getItemClickListener returns whatever was last stored.
   */
  public abstract void setItemClickListener(@Nullable OnItemClickListener itemClickListener);

  @Nullable
  public OnItemClickListener getItemClickListener() {
    return mItemClickListener;
  }

  public abstract void setFragment(@Nullable AddInitialMessageFragment fragment);

  @Nullable
  public AddInitialMessageFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable CardEditorViewModel viewModel);

  @Nullable
  public CardEditorViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root supplies layout params for the inflated view, and with attachToRoot true the view is also
   * added to root.
   */
  @NonNull
  public static FragmentInitialMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null unless one has been set
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInitialMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_initial_message and returns the binding built for that
    // layout id, typed by the explicit type argument.
    return ViewDataBinding.<FragmentInitialMessageBinding>inflateInternal(inflater, R.layout.fragment_initial_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInitialMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root view gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInitialMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInitialMessageBinding>inflateInternal(inflater, R.layout.fragment_initial_message, null, false, component);
  }

  @NonNull
  public static FragmentInitialMessageBinding bind(@NonNull View view) {
    // The view must have been inflated from fragment_initial_message, because the overload below
    // binds it by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInitialMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding for this layout id; the cast relies on the
    // view coming from fragment_initial_message.
    return (FragmentInitialMessageBinding)bind(component, view, R.layout.fragment_initial_message);
  }
}
