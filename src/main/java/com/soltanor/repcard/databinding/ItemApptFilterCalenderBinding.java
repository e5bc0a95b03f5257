/*
 * Declares the binding for the item_appt_filter_calender layout. It holds final references to
 * eight views of that layout and a bindable CalenderData value called userData, and its static
 * inflate and bind methods create an instance or attach one to an existing view. The abstract
 * setUserData is left to ItemApptFilterCalenderBindingImpl, which stores the value and refreshes
 * the views; getUserData only returns what was last stored. The inflate overloads without a
 * component pass DataBindingUtil's default component to the overloads that take one, and those
 * call inflateInternal with this layout's id.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;
import com.soltanor.repcard.model.CalenderData;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemApptFilterCalenderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView borderFromOwner;

  @NonNull
  public final ConstraintLayout clIcon;

  @NonNull
  public final CircleImageView ivImage;

  @NonNull
  public final TextView leslieAlex;

  @NonNull
  public final LinearLayout llSent;

  @NonNull
  public final TextView locationNa;

  @NonNull
  public final ImageView rectangle5;

  @NonNull
  public final TextView tvFirstLetter;

  @Bindable
  protected CalenderData mUserData;

  /**
   * The views arrive already located by the subclass from its bindings array, so this constructor
   * only stores them and each field is set once.
   */
  protected ItemApptFilterCalenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView borderFromOwner, ConstraintLayout clIcon, CircleImageView ivImage,
      TextView leslieAlex, LinearLayout llSent, TextView locationNa, ImageView rectangle5,
      TextView tvFirstLetter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.borderFromOwner = borderFromOwner;
    this.clIcon = clIcon;
    this.ivImage = ivImage;
    this.leslieAlex = leslieAlex;
    this.llSent = llSent;
    this.locationNa = locationNa;
    this.rectangle5 = rectangle5;
    this.tvFirstLetter = tvFirstLetter;
  }

  /**
   * In ItemApptFilterCalenderBindingImpl this stores the value, marks it dirty and requests a
   * rebind; null is accepted and makes the views show empty text and the fallback colour.
   */
  public abstract void setUserData(@Nullable CalenderData UserData);

  @Nullable
  public CalenderData getUserData() {
    return mUserData;
  }

  @NonNull
  public static ItemApptFilterCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemApptFilterCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated view, and when attachToRoot is true the
    // inflated view is also added to root.
    return ViewDataBinding.<ItemApptFilterCalenderBinding>inflateInternal(inflater, R.layout.item_appt_filter_calender, root, attachToRoot, component);
  }

  @NonNull
  public static ItemApptFilterCalenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemApptFilterCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view has no parent and the
    // caller must add it to a container.
    return ViewDataBinding.<ItemApptFilterCalenderBinding>inflateInternal(inflater, R.layout.item_appt_filter_calender, null, false, component);
  }

  public static ItemApptFilterCalenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemApptFilterCalenderBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_appt_filter_calender; the cast assumes the view
    // really came from that layout.
    return (ItemApptFilterCalenderBinding)bind(component, view, R.layout.item_appt_filter_calender);
  }
}
