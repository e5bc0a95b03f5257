/*
 * Abstract binding for the delete calendar two-way sync dialog layout, holding its seven views as
 * final public fields that a subclass fills through the protected constructor. The static inflate
 * methods pass this layout's resource id to ViewDataBinding.inflateInternal, and the bind methods
 * wrap a view that is already inflated. The overloads without a component argument supply
 * DataBindingUtil's default component and delegate to the deprecated overloads. Callers always
 * receive this abstract type, while the concrete instance is the implementing class that maps the
 * layout's slots.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public abstract class DialogDeleteCalendarTwoWaySyncBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView contentText;

  /**
   * In the implementing class this field receives slot 0, the root of the layout, which is why it
   * is a RelativeLayout and not an inner child.
   */
  @NonNull
  public final RelativeLayout destructive;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivDeleteIcon;

  @NonNull
  public final RelativeLayout rlActions;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView tvDelete;

  /**
   * _localFieldCount sizes ViewDataBinding's table of observed fields; the implementing class
   * passes 0 because it observes nothing.
   */
  protected DialogDeleteCalendarTwoWaySyncBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView contentText, RelativeLayout destructive,
      AppCompatImageView ivClose, AppCompatImageView ivDeleteIcon, RelativeLayout rlActions,
      AppCompatTextView titleText, AppCompatTextView tvDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.destructive = destructive;
    this.ivClose = ivClose;
    this.ivDeleteIcon = ivDeleteIcon;
    this.rlActions = rlActions;
    this.titleText = titleText;
    this.tvDelete = tvDelete;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters for the top view.
   */
  @NonNull
  public static DialogDeleteCalendarTwoWaySyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDeleteCalendarTwoWaySyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDeleteCalendarTwoWaySyncBinding>inflateInternal(inflater, R.layout.dialog_delete_calendar_two_way_sync, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the layout_ attributes on the top view have
   * no container to resolve against.
   */
  @NonNull
  public static DialogDeleteCalendarTwoWaySyncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDeleteCalendarTwoWaySyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDeleteCalendarTwoWaySyncBinding>inflateInternal(inflater, R.layout.dialog_delete_calendar_two_way_sync, null, false, component);
  }

  /**
   * Works only on a view inflated from dialog_delete_calendar_two_way_sync: the library picks the
   * binding class by that layout id, and the cast depends on it.
   */
  @NonNull
  public static DialogDeleteCalendarTwoWaySyncBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDeleteCalendarTwoWaySyncBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogDeleteCalendarTwoWaySyncBinding)bind(component, view, R.layout.dialog_delete_calendar_two_way_sync);
  }
}
