/*
 * Exposes the icon, content row and switch of the layout_notification_setting layout, together
 * with two bindable inputs: a label string and an icon integer. The setters are abstract. A
 * concrete subclass stores each value, marks it dirty and schedules a rebind, while the getters
 * here only read the protected fields. Instances come from the inflate overloads, which inflate
 * the layout, or from bind on an existing view. Overloads without a component use
 * DataBindingUtil's default one.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.soltanor.repcard.R;

public abstract class LayoutNotificationSettingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconOne;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final SwitchMaterial toggle;

  /**
   * Holds the last value passed to setLabel; it is null until set, and getLabel returns it
   * unchanged.
   */
  @Bindable
  protected String mLabel;

  /**
   * Boxed so that null can mean no icon has been set yet; the subclass's setIcon writes it.
   */
  @Bindable
  protected Integer mIcon;

  protected LayoutNotificationSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView iconOne, RelativeLayout rlContent,
      SwitchMaterial toggle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconOne = iconOne;
    this.rlContent = rlContent;
    this.toggle = toggle;
  }

  /**
   * An implementation must store the label in mLabel, so that getLabel sees it, and request a
   * rebind so the text view follows.
   */
  public abstract void setLabel(@Nullable String label);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  /**
   * Same contract as setLabel: store the value in mIcon and request a rebind so iconOne is
   * refreshed.
   */
  public abstract void setIcon(@Nullable Integer icon);

  @Nullable
  public Integer getIcon() {
    return mIcon;
  }

  @NonNull
  public static LayoutNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_notification_setting under root and attaches it only when attachToRoot is
    // true.
    return ViewDataBinding.<LayoutNotificationSettingBinding>inflateInternal(inflater, R.layout.layout_notification_setting, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutNotificationSettingBinding>inflateInternal(inflater, R.layout.layout_notification_setting, null, false, component);
  }

  public static LayoutNotificationSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNotificationSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that was already inflated from layout_notification_setting, using the given
    // component.
    return (LayoutNotificationSettingBinding)bind(component, view, R.layout.layout_notification_setting);
  }
}
