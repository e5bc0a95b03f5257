/*
 * Declares the view references and bindable variables for the fragment_appointment layout, plus
 * the static entry points that create a binding for it. Every inflate overload reaches
 * ViewDataBinding.inflateInternal, and the shorter forms supply the default binding component and
 * a null parent. bind wraps an already inflated tree the same way. The view fields are set once in
 * the constructor; the user, view-model and click-listener variables are stored by setters left to
 * a subclass and read back by the plain getters here.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.soltanor.repcard.R;
import com.soltanor.repcard.model.User;
import com.soltanor.repcard.ui.appointmentCalendar.AppointmentViewModel;
import com.soltanor.repcard.view.OnItemClickListener;

/**
 * Abstract because the setters, and the work of turning variable changes into view updates, belong
 * to a concrete subclass; callers normally hold this type.
 */
public abstract class FragmentAppointmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView apptRecycler;

  @NonNull
  public final TextView bottomtext;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  /**
   * A nested binding for the included week-view layout, so that layout's views are reached through
   * it rather than from here.
   */
  @NonNull
  public final AppointmentWeekViewLayoutBinding includeWeekView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final ImageView ivClearSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSubTypeDropdown;

  @NonNull
  public final ConstraintLayout layoutSubType;

  @NonNull
  public final LinearLayout llNodata;

  @NonNull
  public final LinearLayoutCompat llSubtype;

  @NonNull
  public final View mLinearOne;

  @NonNull
  public final RatingBar myRating;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final AppCompatTextView tvClear;

  @NonNull
  public final AppCompatTextView tvEmptyContent;

  @NonNull
  public final AppCompatTextView tvEmptyHeader;

  @NonNull
  public final ImageView tvFilter;

  @NonNull
  public final TextView tvSubType;

  @Bindable
  protected AppointmentViewModel mViewModel;

  @Bindable
  protected OnItemClickListener mItemClickListener;

  @Bindable
  protected User mUser;

  /**
   * Protected so only a subclass builds it; _localFieldCount tells the base class how many
   * observed fields to track, and each view argument arrives already located.
   */
  protected FragmentAppointmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView apptRecycler, TextView bottomtext, AppCompatEditText etSearch,
      FloatingActionButton floatingActionButton, AppointmentWeekViewLayoutBinding includeWeekView,
      AppCompatImageView ivBack, ImageView ivCalendar, ImageView ivClearSearch, ImageView ivSearch,
      ImageView ivSubTypeDropdown, ConstraintLayout layoutSubType, LinearLayout llNodata,
      LinearLayoutCompat llSubtype, View mLinearOne, RatingBar myRating, ProgressBar progressBar,
      RelativeLayout rlSearch, Toolbar toolbar, AppCompatTextView toolbarTitle, TextView tvCancel,
      AppCompatTextView tvClear, AppCompatTextView tvEmptyContent, AppCompatTextView tvEmptyHeader,
      ImageView tvFilter, TextView tvSubType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apptRecycler = apptRecycler;
    this.bottomtext = bottomtext;
    this.etSearch = etSearch;
    this.floatingActionButton = floatingActionButton;
    this.includeWeekView = includeWeekView;
    this.ivBack = ivBack;
    this.ivCalendar = ivCalendar;
    this.ivClearSearch = ivClearSearch;
    this.ivSearch = ivSearch;
    this.ivSubTypeDropdown = ivSubTypeDropdown;
    this.layoutSubType = layoutSubType;
    this.llNodata = llNodata;
    this.llSubtype = llSubtype;
    this.mLinearOne = mLinearOne;
    this.myRating = myRating;
    this.progressBar = progressBar;
    this.rlSearch = rlSearch;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvCancel = tvCancel;
    this.tvClear = tvClear;
    this.tvEmptyContent = tvEmptyContent;
    this.tvEmptyHeader = tvEmptyHeader;
    this.tvFilter = tvFilter;
    this.tvSubType = tvSubType;
  }

  /**
   * Implementations decide whether storing the listener also schedules a rebind.
   */
  public abstract void setItemClickListener(@Nullable OnItemClickListener itemClickListener);

  @Nullable
  public OnItemClickListener getItemClickListener() {
    return mItemClickListener;
  }

  public abstract void setViewModel(@Nullable AppointmentViewModel viewModel);

  @Nullable
  public AppointmentViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  /**
   * Delegates to the deprecated overload with the default component taken from DataBindingUtil.
   */
  @NonNull
  public static FragmentAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_appointment and returns its binding, typed to this class by the generic
    // call.
    return ViewDataBinding.<FragmentAppointmentBinding>inflateInternal(inflater, R.layout.fragment_appointment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, for callers that add the root view themselves.
    return ViewDataBinding.<FragmentAppointmentBinding>inflateInternal(inflater, R.layout.fragment_appointment, null, false, component);
  }

  /**
   * Binds an already inflated tree using the default component.
   */
  public static FragmentAppointmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppointmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from fragment_appointment; the layout id passed here lets
    // the base class look up the matching binding.
    return (FragmentAppointmentBinding)bind(component, view, R.layout.fragment_appointment);
  }
}
