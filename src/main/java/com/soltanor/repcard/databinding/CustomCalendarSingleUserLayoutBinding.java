/*
 * Declares the view handles and the bindable CloserData model for the single-user calendar row
 * layout, and leaves setModel to a subclass that writes model values into the views. The static
 * inflate and bind methods return instances. Each short form passes the default binding component
 * to its deprecated counterpart, which inflates R.layout.custom_calendar_single_user_layout or
 * binds an existing view of that layout.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;
import com.soltanor.repcard.model.CloserData;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CustomCalendarSingleUserLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clIcon;

  @NonNull
  public final CircleImageView ivImage;

  @NonNull
  public final TextView leslieAlex;

  @NonNull
  public final TextView locationNa;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TextView tvFirstLetter;

  @NonNull
  public final View viewLine;

  /**
   * Set by the subclass's setModel; getModel returns it directly and it is null until a model is
   * set.
   */
  @Bindable
  protected CloserData mModel;

  /**
   * Each view argument is stored once in a public final field, so these references stay fixed;
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected CustomCalendarSingleUserLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clIcon, CircleImageView ivImage, TextView leslieAlex,
      TextView locationNa, ConstraintLayout parent, TextView tvFirstLetter, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clIcon = clIcon;
    this.ivImage = ivImage;
    this.leslieAlex = leslieAlex;
    this.locationNa = locationNa;
    this.parent = parent;
    this.tvFirstLetter = tvFirstLetter;
    this.viewLine = viewLine;
  }

  public abstract void setModel(@Nullable CloserData model);

  @Nullable
  public CloserData getModel() {
    return mModel;
  }

  @NonNull
  public static CustomCalendarSingleUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows the LayoutInflater rule: with true the inflated layout is added to
    // root, with false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomCalendarSingleUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id with the given parent and attach flag and returns
    // the binding typed to this class.
    return ViewDataBinding.<CustomCalendarSingleUserLayoutBinding>inflateInternal(inflater, R.layout.custom_calendar_single_user_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CustomCalendarSingleUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomCalendarSingleUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false the layout is inflated detached, so the caller
    // must add the returned root view somewhere itself.
    return ViewDataBinding.<CustomCalendarSingleUserLayoutBinding>inflateInternal(inflater, R.layout.custom_calendar_single_user_layout, null, false, component);
  }

  public static CustomCalendarSingleUserLayoutBinding bind(@NonNull View view) {
    // Uses the default component, the same way the inflate overloads above do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomCalendarSingleUserLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects view to be the root of this layout, because bind resolves the binding from
    // the layout id.
    return (CustomCalendarSingleUserLayoutBinding)bind(component, view, R.layout.custom_calendar_single_user_layout);
  }
}
