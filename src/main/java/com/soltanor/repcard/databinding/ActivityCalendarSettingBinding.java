/*
 * Holds typed references to the views of the activity_calendar_setting layout plus three boolean
 * flags, and offers static inflate and bind factories that return an instance of it. The factories
 * hand the layout id to ViewDataBinding, which builds the concrete subclass;
 * ActivityCalendarSettingBindingImpl is such a subclass, passing each located view into the
 * constructor and implementing the abstract setters. Callers inflate or bind first, then read the
 * view fields and push flag values through the setters, while the getters only return the last
 * stored value.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public abstract class ActivityCalendarSettingBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout backRelative;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final TextView defaultCalendarEmail;

  @NonNull
  public final ImageView deleteAppt;

  @NonNull
  public final RelativeLayout deleteRelative;

  @NonNull
  public final ImageView dropdownView;

  @NonNull
  public final TextView googleCalendarEmail;

  @NonNull
  public final RelativeLayout googleRelative;

  @NonNull
  public final TextView outlookCalendarEmail;

  @NonNull
  public final SwitchCompat switchGoogle;

  @NonNull
  public final SwitchCompat switchNative;

  @NonNull
  public final SwitchCompat switchOutLook;

  @NonNull
  public final ImageView syncDefault;

  @NonNull
  public final ImageView syncGoogle;

  @NonNull
  public final ImageView syncOutlook;

  @NonNull
  public final RelativeLayout topRelative;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final EditText tvMeetLink;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTimeSlot;

  /**
   * Protected so the subclass setters can write it directly; the matching getter reads it without
   * starting any rebind.
   */
  @Bindable
  protected boolean mIsNative;

  @Bindable
  protected boolean mIsGoogle;

  @Bindable
  protected boolean mIsOutlook;

  protected ActivityCalendarSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout backRelative, ImageView backView, TextView defaultCalendarEmail,
      ImageView deleteAppt, RelativeLayout deleteRelative, ImageView dropdownView,
      TextView googleCalendarEmail, RelativeLayout googleRelative, TextView outlookCalendarEmail,
      SwitchCompat switchGoogle, SwitchCompat switchNative, SwitchCompat switchOutLook,
      ImageView syncDefault, ImageView syncGoogle, ImageView syncOutlook,
      RelativeLayout topRelative, TextView tvDuration, TextView tvHeader, EditText tvMeetLink,
      TextView tvSave, TextView tvTimeSlot) {
    // The local field count tells the base class how many observable fields to track;
    // ActivityCalendarSettingBindingImpl passes 0 because it binds none.
    super(_bindingComponent, _root, _localFieldCount);
    // Views arrive by position and many share a type, so a swapped argument still compiles but
    // points a field at the wrong view.
    this.backRelative = backRelative;
    this.backView = backView;
    this.defaultCalendarEmail = defaultCalendarEmail;
    this.deleteAppt = deleteAppt;
    this.deleteRelative = deleteRelative;
    this.dropdownView = dropdownView;
    this.googleCalendarEmail = googleCalendarEmail;
    this.googleRelative = googleRelative;
    this.outlookCalendarEmail = outlookCalendarEmail;
    this.switchGoogle = switchGoogle;
    this.switchNative = switchNative;
    this.switchOutLook = switchOutLook;
    this.syncDefault = syncDefault;
    this.syncGoogle = syncGoogle;
    this.syncOutlook = syncOutlook;
    this.topRelative = topRelative;
    this.tvDuration = tvDuration;
    this.tvHeader = tvHeader;
    this.tvMeetLink = tvMeetLink;
    this.tvSave = tvSave;
    this.tvTimeSlot = tvTimeSlot;
  }

  public abstract void setIsNative(boolean isNative);

  /**
   * Returns the stored flag only; it is false until a setter runs, since Java boolean fields start
   * as false.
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
  public static ActivityCalendarSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCalendarSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated tree is not added to root, which then only supplies
    // layout parameters; attachToRoot true needs a non-null root.
    return ViewDataBinding.<ActivityCalendarSettingBinding>inflateInternal(inflater, R.layout.activity_calendar_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCalendarSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout attributes are not applied until the
    // view is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCalendarSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCalendarSettingBinding>inflateInternal(inflater, R.layout.activity_calendar_setting, null, false, component);
  }

  public static ActivityCalendarSettingBinding bind(@NonNull View view) {
    // Binds a view tree already inflated from activity_calendar_setting instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCalendarSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call works from the layout id and returns a plain ViewDataBinding, hence the
    // cast to this type.
    return (ActivityCalendarSettingBinding)bind(component, view, R.layout.activity_calendar_setting);
  }
}
