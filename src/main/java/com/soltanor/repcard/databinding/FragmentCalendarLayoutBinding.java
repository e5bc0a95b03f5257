/*
 * Holds typed references to the views of the fragment_calendar_layout layout, and offers static
 * factories that either inflate that layout or attach to a view tree already inflated from it.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_calendar_layout, and each bind overload ends in ViewDataBinding.bind with the
 * same id. The overloads without a component fill in DataBindingUtil.getDefaultComponent(). The
 * constructor only stores the views it is handed, so finding them in the inflated tree is left to
 * FragmentCalendarLayoutBindingImpl, which also sets the row layout of both time lists.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.soltanor.repcard.R;
import com.soltanor.repcard.ui.appointmentCalendar.CalendarView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentCalendarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView amFormat;

  @NonNull
  public final LinearLayout amTimeLine;

  /**
   * The subclass sets this RecyclerView's row layout to layout_item_cal_time_slot during its first
   * binding pass, and gives pmTimeList the same row layout.
   */
  @NonNull
  public final RecyclerView amTimeList;

  @NonNull
  public final AppCompatTextView appTitleCont;

  @NonNull
  public final AppCompatTextView apptTitle;

  @NonNull
  public final ImageView borderFromOwner;

  @NonNull
  public final AppCompatTextView buttonNext;

  /**
   * Typed as the app's own CalendarView from the appointmentCalendar package, not
   * android.widget.CalendarView, so calls on it go to that class.
   */
  @NonNull
  public final CalendarView calendar;

  @NonNull
  public final ConstraintLayout clIcon;

  @NonNull
  public final RelativeLayout closerRelative;

  @NonNull
  public final TextView exFiveMonthYearText;

  @NonNull
  public final LinearLayout indicationViewLL;

  @NonNull
  public final CircleImageView ivImage;

  @NonNull
  public final ImageView ivNextMonth;

  @NonNull
  public final ImageView ivPreviousMonth;

  @NonNull
  public final LinearLayout linearll;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TextView pmFormat;

  @NonNull
  public final LinearLayout pmTimeLine;

  @NonNull
  public final RecyclerView pmTimeList;

  @NonNull
  public final TextView selectTime;

  @NonNull
  public final Space spaceUpdate;

  @NonNull
  public final TextView timeDuration;

  @NonNull
  public final MaterialTextView timeZone;

  @NonNull
  public final TextView tvCloserName;

  @NonNull
  public final TextView tvFirstLetter;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final MaterialTextView tvTimeZone;

  /**
   * The subclass fills the seven weekDay fields from binding slots 17 to 23, in the order One to
   * Seven rather than the order of these declarations.
   */
  @NonNull
  public final MaterialTextView weekDayFive;

  @NonNull
  public final MaterialTextView weekDayFour;

  @NonNull
  public final MaterialTextView weekDayOne;

  @NonNull
  public final MaterialTextView weekDaySeven;

  @NonNull
  public final MaterialTextView weekDaySix;

  @NonNull
  public final MaterialTextView weekDayThree;

  @NonNull
  public final MaterialTextView weekDayTwo;

  /**
   * Parameters are positional and many share a type (TextView, LinearLayout, MaterialTextView), so
   * swapping two of them still compiles but assigns the wrong view; the order must match the
   * subclass's super call. _localFieldCount is the number of observable fields the binding tracks,
   * and the subclass passes 0.
   */
  protected FragmentCalendarLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amFormat, LinearLayout amTimeLine, RecyclerView amTimeList,
      AppCompatTextView appTitleCont, AppCompatTextView apptTitle, ImageView borderFromOwner,
      AppCompatTextView buttonNext, CalendarView calendar, ConstraintLayout clIcon,
      RelativeLayout closerRelative, TextView exFiveMonthYearText, LinearLayout indicationViewLL,
      CircleImageView ivImage, ImageView ivNextMonth, ImageView ivPreviousMonth,
      LinearLayout linearll, ConstraintLayout parent, TextView pmFormat, LinearLayout pmTimeLine,
      RecyclerView pmTimeList, TextView selectTime, Space spaceUpdate, TextView timeDuration,
      MaterialTextView timeZone, TextView tvCloserName, TextView tvFirstLetter, TextView tvRole,
      MaterialTextView tvTimeZone, MaterialTextView weekDayFive, MaterialTextView weekDayFour,
      MaterialTextView weekDayOne, MaterialTextView weekDaySeven, MaterialTextView weekDaySix,
      MaterialTextView weekDayThree, MaterialTextView weekDayTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amFormat = amFormat;
    this.amTimeLine = amTimeLine;
    this.amTimeList = amTimeList;
    this.appTitleCont = appTitleCont;
    this.apptTitle = apptTitle;
    this.borderFromOwner = borderFromOwner;
    this.buttonNext = buttonNext;
    this.calendar = calendar;
    this.clIcon = clIcon;
    this.closerRelative = closerRelative;
    this.exFiveMonthYearText = exFiveMonthYearText;
    this.indicationViewLL = indicationViewLL;
    this.ivImage = ivImage;
    this.ivNextMonth = ivNextMonth;
    this.ivPreviousMonth = ivPreviousMonth;
    this.linearll = linearll;
    this.parent = parent;
    this.pmFormat = pmFormat;
    this.pmTimeLine = pmTimeLine;
    this.pmTimeList = pmTimeList;
    this.selectTime = selectTime;
    this.spaceUpdate = spaceUpdate;
    this.timeDuration = timeDuration;
    this.timeZone = timeZone;
    this.tvCloserName = tvCloserName;
    this.tvFirstLetter = tvFirstLetter;
    this.tvRole = tvRole;
    this.tvTimeZone = tvTimeZone;
    this.weekDayFive = weekDayFive;
    this.weekDayFour = weekDayFour;
    this.weekDayOne = weekDayOne;
    this.weekDaySeven = weekDaySeven;
    this.weekDaySix = weekDaySix;
    this.weekDayThree = weekDayThree;
    this.weekDayTwo = weekDayTwo;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; when it is false, a non-null
   * root only supplies layout parameters.
   */
  @NonNull
  public static FragmentCalendarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCalendarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through untyped, and inflateInternal returns the binding for the new
    // root, cast to this type.
    return ViewDataBinding.<FragmentCalendarLayoutBinding>inflateInternal(inflater, R.layout.fragment_calendar_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCalendarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no container layout parameters and is not
    // attached; the caller must add it to a view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCalendarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCalendarLayoutBinding>inflateInternal(inflater, R.layout.fragment_calendar_layout, null, false, component);
  }

  /**
   * Attaches to a view tree already inflated from this layout instead of inflating a new one.
   */
  public static FragmentCalendarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCalendarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here decides which binding is built, so the cast only holds when view
    // is the root of fragment_calendar_layout.
    return (FragmentCalendarLayoutBinding)bind(component, view, R.layout.fragment_calendar_layout);
  }
}
