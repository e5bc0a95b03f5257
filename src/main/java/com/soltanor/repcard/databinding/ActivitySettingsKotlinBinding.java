/*
 * Gives typed, non-null references to the views of the activity_settings_kotlin layout, so screen
 * code reaches each settings row, switch and toolbar view by field instead of by lookup. The
 * static inflate methods create the view tree and its binding together, and the bind methods
 * attach a binding to a tree that already exists. The methods without a component argument fetch
 * the default component and pass it on to the deprecated overloads, which do the actual work
 * through ViewDataBinding.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

/**
 * Abstract, so the Java language forbids constructing it directly; callers get an instance only
 * from inflate or bind, which return it already typed for this layout.
 */
public abstract class ActivitySettingsKotlinBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Each settings row is an included layout with its own nested binding, so its child views are
   * reached through that binding rather than directly from here.
   */
  @NonNull
  public final ItemSettingsBinding layoutChangePassword;

  @NonNull
  public final ItemSettingsBinding layoutContactUs;

  @NonNull
  public final ItemSettingsBinding layoutDeleteAccount;

  /**
   * Unlike most rows, this one uses ItemSettingsOneBinding, so it exposes a different set of child
   * views; code that handles the rows alike must special-case it.
   */
  @NonNull
  public final ItemSettingsOneBinding layoutFbPixel;

  @NonNull
  public final ItemSettingsBinding layoutFeedback;

  @NonNull
  public final ItemSettingsBinding layoutIdBadge;

  @NonNull
  public final ItemSettingsBinding layoutLatestUpdate;

  @NonNull
  public final ItemSettingsBinding layoutLogout;

  @NonNull
  public final ItemSettingsBinding layoutNotifications;

  @NonNull
  public final ItemSettingsBinding layoutPaymentMethods;

  @NonNull
  public final ItemSettingsBinding layoutPrivacyPolicy;

  @NonNull
  public final ItemSettingsBinding layoutReportAbuse;

  @NonNull
  public final ItemSettingsBinding layoutReward;

  @NonNull
  public final ItemSettingsBinding layoutShareMessages;

  @NonNull
  public final ItemSettingsBinding layoutShowQr;

  @NonNull
  public final ItemSettingsBinding layoutSwitchAccount;

  /**
   * This row uses ItemSettingsNewBinding, the only field of that type, so it has its own view set
   * like the Facebook pixel row.
   */
  @NonNull
  public final ItemSettingsNewBinding layoutSyncWithCalendar;

  @NonNull
  public final ItemSettingsBinding layoutTnc;

  @NonNull
  public final ItemSettingsBinding layoutTutorial;

  @NonNull
  public final ItemSettingsBinding layoutUnsubscribe;

  @NonNull
  public final RelativeLayout rlToolbar;

  /**
   * The two switches are plain views rather than included rows, so their checked state is read and
   * set directly on these fields.
   */
  @NonNull
  public final SwitchCompat switchContactSync;

  @NonNull
  public final SwitchCompat switchLocation;

  @NonNull
  public final TextView textVersion;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final TextView tvSettingsItem;

  @NonNull
  public final TextView tvSyncPhoneContacts;

  @NonNull
  public final ConstraintLayout viewAutoSyncContacts;

  @NonNull
  public final ConstraintLayout viewLocationUpdate;

  protected ActivitySettingsKotlinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack, ItemSettingsBinding layoutChangePassword,
      ItemSettingsBinding layoutContactUs, ItemSettingsBinding layoutDeleteAccount,
      ItemSettingsOneBinding layoutFbPixel, ItemSettingsBinding layoutFeedback,
      ItemSettingsBinding layoutIdBadge, ItemSettingsBinding layoutLatestUpdate,
      ItemSettingsBinding layoutLogout, ItemSettingsBinding layoutNotifications,
      ItemSettingsBinding layoutPaymentMethods, ItemSettingsBinding layoutPrivacyPolicy,
      ItemSettingsBinding layoutReportAbuse, ItemSettingsBinding layoutReward,
      ItemSettingsBinding layoutShareMessages, ItemSettingsBinding layoutShowQr,
      ItemSettingsBinding layoutSwitchAccount, ItemSettingsNewBinding layoutSyncWithCalendar,
      ItemSettingsBinding layoutTnc, ItemSettingsBinding layoutTutorial,
      ItemSettingsBinding layoutUnsubscribe, RelativeLayout rlToolbar, SwitchCompat switchContactSync,
      SwitchCompat switchLocation, TextView textVersion, AppCompatTextView toolbarTitle,
      TextView tvSettingsItem, TextView tvSyncPhoneContacts,
      ConstraintLayout viewAutoSyncContacts, ConstraintLayout viewLocationUpdate) {
    // The Java language requires super to come first; it stores the root view and binding
    // component before the fields are filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.layoutChangePassword = layoutChangePassword;
    this.layoutContactUs = layoutContactUs;
    this.layoutDeleteAccount = layoutDeleteAccount;
    this.layoutFbPixel = layoutFbPixel;
    this.layoutFeedback = layoutFeedback;
    this.layoutIdBadge = layoutIdBadge;
    this.layoutLatestUpdate = layoutLatestUpdate;
    this.layoutLogout = layoutLogout;
    this.layoutNotifications = layoutNotifications;
    this.layoutPaymentMethods = layoutPaymentMethods;
    this.layoutPrivacyPolicy = layoutPrivacyPolicy;
    this.layoutReportAbuse = layoutReportAbuse;
    this.layoutReward = layoutReward;
    this.layoutShareMessages = layoutShareMessages;
    this.layoutShowQr = layoutShowQr;
    this.layoutSwitchAccount = layoutSwitchAccount;
    this.layoutSyncWithCalendar = layoutSyncWithCalendar;
    this.layoutTnc = layoutTnc;
    this.layoutTutorial = layoutTutorial;
    this.layoutUnsubscribe = layoutUnsubscribe;
    this.rlToolbar = rlToolbar;
    this.switchContactSync = switchContactSync;
    this.switchLocation = switchLocation;
    this.textVersion = textVersion;
    this.toolbarTitle = toolbarTitle;
    this.tvSettingsItem = tvSettingsItem;
    this.tvSyncPhoneContacts = tvSyncPhoneContacts;
    this.viewAutoSyncContacts = viewAutoSyncContacts;
    this.viewLocationUpdate = viewLocationUpdate;
  }

  /**
   * Uses whatever component DataBindingUtil holds as default, which may be null if none was ever
   * set.
   */
  @NonNull
  public static ActivitySettingsKotlinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingsKotlinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout. When attachToRoot is true the new tree is added to root; otherwise
    // root only supplies layout parameters.
    return ViewDataBinding.<ActivitySettingsKotlinBinding>inflateInternal(inflater, R.layout.activity_settings_kotlin, root, attachToRoot, component);
  }

  /**
   * For trees that have no parent yet, such as the content view of an activity.
   */
  @NonNull
  public static ActivitySettingsKotlinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingsKotlinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means no parent layout parameters are applied and the returned
    // tree is detached.
    return ViewDataBinding.<ActivitySettingsKotlinBinding>inflateInternal(inflater, R.layout.activity_settings_kotlin, null, false, component);
  }

  /**
   * For a view tree that was already inflated from activity_settings_kotlin; no inflation happens
   * here.
   */
  public static ActivitySettingsKotlinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsKotlinBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns the base ViewDataBinding, so the cast narrows it to this type.
    return (ActivitySettingsKotlinBinding)bind(component, view, R.layout.activity_settings_kotlin);
  }
}
