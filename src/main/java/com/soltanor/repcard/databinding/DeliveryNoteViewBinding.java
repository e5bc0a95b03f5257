/*
 * Gives typed access to the ten views of the delivery_note_view layout: a message field, a tab row
 * with three tab items, a frame and three text views. Static inflate and bind factories create or
 * attach the binding. The overloads without a component fill in DataBindingUtil's default
 * component and end in inflateInternal or bind with R.layout.delivery_note_view. No variables are
 * bindable, so all updates go through the public view fields.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.soltanor.repcard.R;

public abstract class DeliveryNoteViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText editDeliveryMessage;

  @NonNull
  public final FrameLayout framelayout;

  /**
   * Receives the layout's root view; DeliveryNoteViewBindingImpl passes slot 0 of its bindings
   * array here.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final TabItem tabBoth;

  @NonNull
  public final TabItem tabEmail;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TabItem tabText;

  @NonNull
  public final TextView tvDeliveryInfo;

  @NonNull
  public final TextView tvDeliveryTxt;

  @NonNull
  public final TextView tvWordCount;

  /**
   * Parameter order fixes which cast view lands in which field, and every subclass call must
   * follow it exactly.
   */
  protected DeliveryNoteViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText editDeliveryMessage, FrameLayout framelayout,
      ConstraintLayout parentLayout, TabItem tabBoth, TabItem tabEmail, TabLayout tabLayout,
      TabItem tabText, TextView tvDeliveryInfo, TextView tvDeliveryTxt, TextView tvWordCount) {
    // _localFieldCount is handed to ViewDataBinding unchanged before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.editDeliveryMessage = editDeliveryMessage;
    this.framelayout = framelayout;
    this.parentLayout = parentLayout;
    this.tabBoth = tabBoth;
    this.tabEmail = tabEmail;
    this.tabLayout = tabLayout;
    this.tabText = tabText;
    this.tvDeliveryInfo = tvDeliveryInfo;
    this.tvDeliveryTxt = tvDeliveryTxt;
    this.tvWordCount = tvWordCount;
  }

  /**
   * A null root means no parent layout parameters are applied, whatever attachToRoot says.
   */
  @NonNull
  public static DeliveryNoteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which may be null if none was configured.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.delivery_note_view, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DeliveryNoteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both the public and the deprecated path reach this call, so the layout resource is named in
    // one place per variant.
    return ViewDataBinding.<DeliveryNoteViewBinding>inflateInternal(inflater, R.layout.delivery_note_view, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent; see the null, false call below.
   */
  @NonNull
  public static DeliveryNoteViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.delivery_note_view, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DeliveryNoteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is returned detached, so the caller is responsible for adding it to a container.
    return ViewDataBinding.<DeliveryNoteViewBinding>inflateInternal(inflater, R.layout.delivery_note_view, null, false, component);
  }

  /**
   * Wraps a view already inflated from delivery_note_view instead of creating a new hierarchy.
   */
  public static DeliveryNoteViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DeliveryNoteViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding returned by the base class to this layout's type.
    return (DeliveryNoteViewBinding)bind(component, view, R.layout.delivery_note_view);
  }
}
