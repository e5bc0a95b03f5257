/*
 * Holds the three text views of a start and end date layout (the start date, tvHyphen and the end
 * date) and creates the binding either by inflating summary_start_date_end_date_layout or by
 * attaching to an existing view of it. The inflate forms without a component delegate to the
 * component-taking forms using the default component, and those call inflateInternal. bind follows
 * the same path through ViewDataBinding.bind. All view fields are final and set once in the
 * protected constructor.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public abstract class SummaryStartDateEndDateLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvHyphen;

  @NonNull
  public final AppCompatTextView tvSummaryEndDate;

  @NonNull
  public final AppCompatTextView tvSummaryStartDate;

  /**
   * Only subclasses call this. The parameter order is hyphen, end date, start date, and since all
   * three share one type, passing them in the wrong order still compiles.
   */
  protected SummaryStartDateEndDateLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvHyphen, AppCompatTextView tvSummaryEndDate,
      AppCompatTextView tvSummaryStartDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHyphen = tvHyphen;
    this.tvSummaryEndDate = tvSummaryEndDate;
    this.tvSummaryStartDate = tvSummaryStartDate;
  }

  @NonNull
  public static SummaryStartDateEndDateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless the app has set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SummaryStartDateEndDateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only lends layout parameters unless attachToRoot is true, in which case the inflated
    // view is also added to it.
    return ViewDataBinding.<SummaryStartDateEndDateLayoutBinding>inflateInternal(inflater, R.layout.summary_start_date_end_date_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SummaryStartDateEndDateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SummaryStartDateEndDateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent; the caller adds the returned root wherever the dates
    // should appear.
    return ViewDataBinding.<SummaryStartDateEndDateLayoutBinding>inflateInternal(inflater, R.layout.summary_start_date_end_date_layout, null, false, component);
  }

  public static SummaryStartDateEndDateLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SummaryStartDateEndDateLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of summary_start_date_end_date_layout; the cast relies on the
    // binding found for that layout id being of this type.
    return (SummaryStartDateEndDateLayoutBinding)bind(component, view, R.layout.summary_start_date_end_date_layout);
  }
}
