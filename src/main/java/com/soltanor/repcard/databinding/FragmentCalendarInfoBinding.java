/*
 * Declares the typed fields of the fragment_calendar_info layout, a bindable CalenderDetail model,
 * and factories that inflate that layout or wrap a view made from it. The views are RelativeLayout
 * containers, each paired with a label TextView and, for some, a value view or a RecyclerView with
 * a see-all TextView. The subclass supplies every view through the protected constructor and
 * implements setModel. getModel returns whatever was last set, which is null before the first
 * setModel. The binding itself fills only the name and type values from the model; the other views
 * are left to the code holding the binding.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.soltanor.repcard.R;
import com.soltanor.repcard.model.CalenderDetail;

public abstract class FragmentCalendarInfoBinding extends ViewDataBinding {
  /**
   * Container for the colour content; the binding never adds children or sets values on it.
   */
  @NonNull
  public final LinearLayoutCompat llCalColor;

  /**
   * Not the root view: the root is a ScrollView that the subclass keeps privately.
   */
  @NonNull
  public final ConstraintLayout mParent;

  @NonNull
  public final RelativeLayout rlCalCloser;

  @NonNull
  public final RelativeLayout rlCalColor;

  @NonNull
  public final RelativeLayout rlCalDescription;

  @NonNull
  public final RelativeLayout rlCalDispatcher;

  @NonNull
  public final RelativeLayout rlCalDuration;

  @NonNull
  public final RelativeLayout rlCalName;

  @NonNull
  public final RelativeLayout rlCalSetter;

  @NonNull
  public final RelativeLayout rlCalTimeZone;

  @NonNull
  public final RelativeLayout rlCalType;

  /**
   * The closer, dispatcher and setter lists each sit beside a see-all TextView. The binding sets
   * no adapter or items on any of them.
   */
  @NonNull
  public final RecyclerView rvCloser;

  @NonNull
  public final RecyclerView rvDispatcher;

  @NonNull
  public final RecyclerView rvSetter;

  @NonNull
  public final TextView tvCalCloser;

  @NonNull
  public final TextView tvCalColor;

  @NonNull
  public final TextView tvCalDescription;

  /**
   * A ReadMoreTextView from the readmoretextview library holds the description value; the binding
   * writes no text into it.
   */
  @NonNull
  public final ReadMoreTextView tvCalDescriptionValue;

  @NonNull
  public final TextView tvCalDispatcher;

  @NonNull
  public final TextView tvCalDuration;

  @NonNull
  public final TextView tvCalDurationValue;

  @NonNull
  public final TextView tvCalName;

  /**
   * Of all the fields here, only this view and tvCalTypeValue are written by the binding, from the
   * model's title and typeDisplayName.
   */
  @NonNull
  public final TextView tvCalNameValue;

  @NonNull
  public final TextView tvCalSetter;

  @NonNull
  public final TextView tvCalTimeZone;

  @NonNull
  public final TextView tvCalType;

  @NonNull
  public final TextView tvCalTypeValue;

  @NonNull
  public final TextView tvCalZoneValue;

  @NonNull
  public final TextView tvDispatcherSeeAll;

  @NonNull
  public final TextView tvSeeAll;

  @NonNull
  public final TextView tvSeeAllCloser;

  /**
   * Backing field for the bindable model. The subclass's setModel assigns it and schedules a
   * rebind.
   */
  @Bindable
  protected CalenderDetail mModel;

  /**
   * Parameters follow alphabetical field order, not layout order. The subclass must pass views in
   * exactly this order, because many share the TextView or RelativeLayout type and a swap would
   * still compile.
   */
  protected FragmentCalendarInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat llCalColor, ConstraintLayout mParent,
      RelativeLayout rlCalCloser, RelativeLayout rlCalColor, RelativeLayout rlCalDescription,
      RelativeLayout rlCalDispatcher, RelativeLayout rlCalDuration, RelativeLayout rlCalName,
      RelativeLayout rlCalSetter, RelativeLayout rlCalTimeZone, RelativeLayout rlCalType,
      RecyclerView rvCloser, RecyclerView rvDispatcher, RecyclerView rvSetter, TextView tvCalCloser,
      TextView tvCalColor, TextView tvCalDescription, ReadMoreTextView tvCalDescriptionValue,
      TextView tvCalDispatcher, TextView tvCalDuration, TextView tvCalDurationValue,
      TextView tvCalName, TextView tvCalNameValue, TextView tvCalSetter, TextView tvCalTimeZone,
      TextView tvCalType, TextView tvCalTypeValue, TextView tvCalZoneValue,
      TextView tvDispatcherSeeAll, TextView tvSeeAll, TextView tvSeeAllCloser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCalColor = llCalColor;
    this.mParent = mParent;
    this.rlCalCloser = rlCalCloser;
    this.rlCalColor = rlCalColor;
    this.rlCalDescription = rlCalDescription;
    this.rlCalDispatcher = rlCalDispatcher;
    this.rlCalDuration = rlCalDuration;
    this.rlCalName = rlCalName;
    this.rlCalSetter = rlCalSetter;
    this.rlCalTimeZone = rlCalTimeZone;
    this.rlCalType = rlCalType;
    this.rvCloser = rvCloser;
    this.rvDispatcher = rvDispatcher;
    this.rvSetter = rvSetter;
    this.tvCalCloser = tvCalCloser;
    this.tvCalColor = tvCalColor;
    this.tvCalDescription = tvCalDescription;
    this.tvCalDescriptionValue = tvCalDescriptionValue;
    this.tvCalDispatcher = tvCalDispatcher;
    this.tvCalDuration = tvCalDuration;
    this.tvCalDurationValue = tvCalDurationValue;
    this.tvCalName = tvCalName;
    this.tvCalNameValue = tvCalNameValue;
    this.tvCalSetter = tvCalSetter;
    this.tvCalTimeZone = tvCalTimeZone;
    this.tvCalType = tvCalType;
    this.tvCalTypeValue = tvCalTypeValue;
    this.tvCalZoneValue = tvCalZoneValue;
    this.tvDispatcherSeeAll = tvDispatcherSeeAll;
    this.tvSeeAll = tvSeeAll;
    this.tvSeeAllCloser = tvSeeAllCloser;
  }

  /**
   * Implemented by the subclass. Passing null clears the name and type texts on the next rebind.
   */
  public abstract void setModel(@Nullable CalenderDetail model);

  @Nullable
  public CalenderDetail getModel() {
    // Returns the stored reference as is.
    return mModel;
  }

  @NonNull
  public static FragmentCalendarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil; with a null root and attachToRoot false,
    // the view is returned detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCalendarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCalendarInfoBinding>inflateInternal(inflater, R.layout.fragment_calendar_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCalendarInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout attributes are not resolved against
    // any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCalendarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCalendarInfoBinding>inflateInternal(inflater, R.layout.fragment_calendar_info, null, false, component);
  }

  public static FragmentCalendarInfoBinding bind(@NonNull View view) {
    // Wraps an existing view; the cast in the overload below assumes it was inflated from
    // fragment_calendar_info.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCalendarInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCalendarInfoBinding)bind(component, view, R.layout.fragment_calendar_info);
  }
}
