/*
 * Declares the views and the three bindable variables of a scheduled reminder row for a data
 * binding layout. Views are handed in through the constructor by the generated implementation. The
 * variables are stored in protected fields and exposed through getters, while their abstract
 * setters are written in the subclass. The static inflate and bind helpers all use the
 * reminder_scheduled_items layout and the default binding component unless a component is given.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.soltanor.repcard.R;
import com.soltanor.repcard.network.response.customerReminder.CustomerReminderData;

public abstract class ReminderScheduledItemsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView announcementImageView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatImageView imageDelete;

  @NonNull
  public final LinearLayout lineDelete;

  @NonNull
  public final SwipeRevealLayout swipeRelative;

  @NonNull
  public final TextView textDelete;

  @NonNull
  public final TextView textScheduleDateTime;

  @NonNull
  public final TextView textScheduleDescriptionTextView;

  @NonNull
  public final TextView textScheduleTitleTextView;

  @NonNull
  public final View view;

  /**
   * Source of the title, message and formatted date text; the implementation's setter marks those
   * views for rebinding.
   */
  @Bindable
  protected CustomerReminderData mItem;

  /**
   * The implementation only stores this value and sets no dirty bit, so changing it alone triggers
   * no view update.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * Chooses the announcement image; the implementation shows one drawable when this is 1 and the
   * other for any other value, including null.
   */
  @Bindable
  protected Integer mTitleSectionValue;

  /**
   * Arguments arrive in the order the subclass reads them from its bindings array, and each one is
   * kept as a final public field.
   */
  protected ReminderScheduledItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView announcementImageView, ConstraintLayout constraintLayout,
      AppCompatImageView imageDelete, LinearLayout lineDelete, SwipeRevealLayout swipeRelative,
      TextView textDelete, TextView textScheduleDateTime,
      TextView textScheduleDescriptionTextView, TextView textScheduleTitleTextView, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.announcementImageView = announcementImageView;
    this.constraintLayout = constraintLayout;
    this.imageDelete = imageDelete;
    this.lineDelete = lineDelete;
    this.swipeRelative = swipeRelative;
    this.textDelete = textDelete;
    this.textScheduleDateTime = textScheduleDateTime;
    this.textScheduleDescriptionTextView = textScheduleDescriptionTextView;
    this.textScheduleTitleTextView = textScheduleTitleTextView;
    this.view = view;
  }

  /**
   * The implementation records the item, marks the text views dirty and requests a rebind.
   */
  public abstract void setItem(@Nullable CustomerReminderData Item);

  @Nullable
  public CustomerReminderData getItem() {
    return mItem;
  }

  public abstract void setPosition(@Nullable Integer Position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setTitleSectionValue(@Nullable Integer TitleSectionValue);

  @Nullable
  public Integer getTitleSectionValue() {
    return mTitleSectionValue;
  }

  @NonNull
  public static ReminderScheduledItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the non-deprecated overloads stay free of the
    // component argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReminderScheduledItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it; attachToRoot is
    // passed through to the inflation.
    return ViewDataBinding.<ReminderScheduledItemsBinding>inflateInternal(inflater, R.layout.reminder_scheduled_items, root, attachToRoot, component);
  }

  @NonNull
  public static ReminderScheduledItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent, so layout params for the root are not
    // resolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReminderScheduledItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the caller has to add the root view itself.
    return ViewDataBinding.<ReminderScheduledItemsBinding>inflateInternal(inflater, R.layout.reminder_scheduled_items, null, false, component);
  }

  @NonNull
  public static ReminderScheduledItemsBinding bind(@NonNull View view) {
    // Used for a view that is already inflated from this layout, with the default binding
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReminderScheduledItemsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from reminder_scheduled_items, since bind
    // is given that layout id.
    return (ReminderScheduledItemsBinding)bind(component, view, R.layout.reminder_scheduled_items);
  }
}
