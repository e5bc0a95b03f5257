/*
 * Holds typed references to the views of the activity_calendar_setting_one layout and the same
 * three boolean flags as ActivityCalendarSettingBinding, with the same inflate and bind factories.
 * The constructor takes every view by position and stores each in a final field; the flag setters
 * are abstract for a subclass to implement, and the getters return the stored fields. The
 * factories pass the layout id to ViewDataBinding, which builds the subclass registered for
 * activity_calendar_setting_one; callers inflate or bind first, then use the fields and setters.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltanor.repcard.R;

/**
 * Unlike ActivityCalendarSettingBinding it has no syncDefault or switch fields and declares
 * several views with AppCompat or LinearLayoutCompat types, so code moved between the two screens
 * must be checked against these names and types.
 */
public abstract class ActivityCalendarSettingOneBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout backRelative;

  @NonNull
  public final ImageView backView;

  /**
   * Typed as ConstraintLayout, a ViewGroup, so setting one of these to GONE also hides every child
   * view inside it.
   */
  @NonNull
  public final ConstraintLayout clEmail;

  @NonNull
  public final ConstraintLayout clNotification;

  @NonNull
  public final ConstraintLayout clText;

  @NonNull
  public final ImageView exclamatoryDefaultMarkView;

  @NonNull
  public final ImageView exclamatoryMarkView;

  @NonNull
  public final ImageView ivAlertView;

  @NonNull
  public final ImageView ivCalMailView;

  @NonNull
  public final ImageView ivCalSendMsgView;

  @NonNull
  public final ImageView ivEditView;

  /**
   * Typed AppCompatImageView rather than ImageView; the constructor parameter in the same position
   * has the matching type, so changing one means changing the other and every subclass call.
   */
  @NonNull
  public final AppCompatImageView ivEmailArrow;

  @NonNull
  public final AppCompatImageView ivEmailIcon;

  @NonNull
  public final ImageView ivFwdSendMailView;

  @NonNull
  public final ImageView ivFwdSendtextView;

  @NonNull
  public final AppCompatImageView ivNotificationArrow;

  @NonNull
  public final AppCompatImageView ivNotificationIcon;

  @NonNull
  public final AppCompatImageView ivSelectedAccountLogo;

  @NonNull
  public final AppCompatImageView ivTextArrow;

  @NonNull
  public final AppCompatImageView ivTextIcon;

  /**
   * Declared as RelativeLayout; a cast to any other layout class fails with ClassCastException at
   * run time.
   */
  @NonNull
  public final RelativeLayout llAccountNotAvailable;

  @NonNull
  public final RelativeLayout llAccountSelected;

  @NonNull
  public final LinearLayoutCompat llAccountsTitle;

  @NonNull
  public final LinearLayoutCompat llAddCalender;

  @NonNull
  public final LinearLayoutCompat llAddCalenderZeroState;

  @NonNull
  public final LinearLayoutCompat llDefaultAccountsTitle;

  @NonNull
  public final RelativeLayout rlAccountSelected;

  @NonNull
  public final RelativeLayout rlTwoWaySynch;

  @NonNull
  public final RelativeLayout rlZeroState;

  /**
   * Nothing in this class sets an adapter or layout manager, and a RecyclerView with no layout
   * manager lays out no items.
   */
  @NonNull
  public final RecyclerView rvAccountList;

  @NonNull
  public final RelativeLayout topRelative;

  @NonNull
  public final TextView tvAddCalendar;

  @NonNull
  public final TextView tvAddCalendarV2;

  @NonNull
  public final TextView tvCalTitle;

  @NonNull
  public final TextView tvDefaultCalTitle;

  @NonNull
  public final TextView tvDefaultSettingTitle;

  /**
   * AppCompatTextView and plain TextView fields both accept setText, so only AppCompat-specific
   * calls depend on the declared type.
   */
  @NonNull
  public final AppCompatTextView tvEmailReminderTime;

  @NonNull
  public final AppCompatTextView tvEmailText;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvNoteText;

  @NonNull
  public final AppCompatTextView tvNotificationReminderTime;

  @NonNull
  public final AppCompatTextView tvNotificationText;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSelectNow;

  @NonNull
  public final TextView tvSelectedAccount;

  @NonNull
  public final AppCompatTextView tvText;

  @NonNull
  public final AppCompatTextView tvTextReminderTime;

  /**
   * Protected so the subclass setters can write it directly; it reads false until a setter runs.
   */
  @Bindable
  protected boolean mIsNative;

  @Bindable
  protected boolean mIsGoogle;

  @Bindable
  protected boolean mIsOutlook;

  protected ActivityCalendarSettingOneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout backRelative, ImageView backView,
      ConstraintLayout clEmail, ConstraintLayout clNotification, ConstraintLayout clText,
      ImageView exclamatoryDefaultMarkView, ImageView exclamatoryMarkView, ImageView ivAlertView,
      ImageView ivCalMailView, ImageView ivCalSendMsgView, ImageView ivEditView,
      AppCompatImageView ivEmailArrow, AppCompatImageView ivEmailIcon,
      ImageView ivFwdSendMailView, ImageView ivFwdSendtextView,
      AppCompatImageView ivNotificationArrow, AppCompatImageView ivNotificationIcon,
      AppCompatImageView ivSelectedAccountLogo, AppCompatImageView ivTextArrow,
      AppCompatImageView ivTextIcon, RelativeLayout llAccountNotAvailable,
      RelativeLayout llAccountSelected, LinearLayoutCompat llAccountsTitle,
      LinearLayoutCompat llAddCalender, LinearLayoutCompat llAddCalenderZeroState,
      LinearLayoutCompat llDefaultAccountsTitle, RelativeLayout rlAccountSelected,
      RelativeLayout rlTwoWaySynch, RelativeLayout rlZeroState, RecyclerView rvAccountList,
      RelativeLayout topRelative, TextView tvAddCalendar, TextView tvAddCalendarV2,
      TextView tvCalTitle, TextView tvDefaultCalTitle, TextView tvDefaultSettingTitle,
      AppCompatTextView tvEmailReminderTime, AppCompatTextView tvEmailText, TextView tvHeader,
      TextView tvNoteText, AppCompatTextView tvNotificationReminderTime,
      AppCompatTextView tvNotificationText, TextView tvSave, TextView tvSelectNow,
      TextView tvSelectedAccount, AppCompatTextView tvText, AppCompatTextView tvTextReminderTime) {
    // The local field count lets the base class reserve one listener slot per observable field the
    // subclass binds.
    super(_bindingComponent, _root, _localFieldCount);
    // Fields are filled in declaration order; since many share a type, the subclass must pass
    // views in exactly this order, as a swap still compiles but points a field at the wrong view.
    this.backRelative = backRelative;
    this.backView = backView;
    this.clEmail = clEmail;
    this.clNotification = clNotification;
    this.clText = clText;
    this.exclamatoryDefaultMarkView = exclamatoryDefaultMarkView;
    this.exclamatoryMarkView = exclamatoryMarkView;
    this.ivAlertView = ivAlertView;
    this.ivCalMailView = ivCalMailView;
    this.ivCalSendMsgView = ivCalSendMsgView;
    this.ivEditView = ivEditView;
    this.ivEmailArrow = ivEmailArrow;
    this.ivEmailIcon = ivEmailIcon;
    this.ivFwdSendMailView = ivFwdSendMailView;
    this.ivFwdSendtextView = ivFwdSendtextView;
    this.ivNotificationArrow = ivNotificationArrow;
    this.ivNotificationIcon = ivNotificationIcon;
    this.ivSelectedAccountLogo = ivSelectedAccountLogo;
    this.ivTextArrow = ivTextArrow;
    this.ivTextIcon = ivTextIcon;
    this.llAccountNotAvailable = llAccountNotAvailable;
    this.llAccountSelected = llAccountSelected;
    this.llAccountsTitle = llAccountsTitle;
    this.llAddCalender = llAddCalender;
    this.llAddCalenderZeroState = llAddCalenderZeroState;
    this.llDefaultAccountsTitle = llDefaultAccountsTitle;
    this.rlAccountSelected = rlAccountSelected;
    this.rlTwoWaySynch = rlTwoWaySynch;
    this.rlZeroState = rlZeroState;
    this.rvAccountList = rvAccountList;
    this.topRelative = topRelative;
    this.tvAddCalendar = tvAddCalendar;
    this.tvAddCalendarV2 = tvAddCalendarV2;
    this.tvCalTitle = tvCalTitle;
    this.tvDefaultCalTitle = tvDefaultCalTitle;
    this.tvDefaultSettingTitle = tvDefaultSettingTitle;
    this.tvEmailReminderTime = tvEmailReminderTime;
    this.tvEmailText = tvEmailText;
    this.tvHeader = tvHeader;
    this.tvNoteText = tvNoteText;
    this.tvNotificationReminderTime = tvNotificationReminderTime;
    this.tvNotificationText = tvNotificationText;
    this.tvSave = tvSave;
    this.tvSelectNow = tvSelectNow;
    this.tvSelectedAccount = tvSelectedAccount;
    this.tvText = tvText;
    this.tvTextReminderTime = tvTextReminderTime;
  }

  public abstract void setIsNative(boolean isNative);

  /**
   * Returns the last stored value without reading any view.
   */
  public boolean getIsNative() {
    return mIsNative;
  }

  public abstract void setIsGoogle(boolean isGoogle);

  public boolean getIsGoogle() {
    return mIsGoogle;
  }

  public abstract void setIsOutlook(boolean isOutlook);

  public boolean getIsOutlook() {
    return mIsOutlook;
  }

  @NonNull
  public static ActivityCalendarSettingOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless the app has
    // installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCalendarSettingOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root and needs a non-null root; false only
    // borrows root's layout parameters.
    return ViewDataBinding.<ActivityCalendarSettingOneBinding>inflateInternal(inflater, R.layout.activity_calendar_setting_one, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCalendarSettingOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller must then add getRoot() to a container or pass
    // it to setContentView before it is shown.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCalendarSettingOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<ActivityCalendarSettingOneBinding>inflateInternal(inflater, R.layout.activity_calendar_setting_one, null, false, component);
  }

  public static ActivityCalendarSettingOneBinding bind(@NonNull View view) {
    // Binds an existing view tree inflated from activity_calendar_setting_one instead of inflating
    // a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCalendarSettingOneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base lookup returns a ViewDataBinding for the layout id, so the result is cast to this
    // type.
    return (ActivityCalendarSettingOneBinding)bind(component, view, R.layout.activity_calendar_setting_one);
  }
}
