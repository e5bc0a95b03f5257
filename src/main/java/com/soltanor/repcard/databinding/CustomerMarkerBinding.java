/*
 * Wraps the customer marker layout: a LinearLayout root with an owner border image, a drop-pin
 * image, a CardView background, the marker image and a description text. inflate creates the views
 * and hands the root to bind. bind resolves the five children by id in a fixed order and returns a
 * binding only when all of them exist. A failed lookup ends in a NullPointerException whose
 * message carries the resource name of the id that was not found.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltanor.repcard.R;

public final class CustomerMarkerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView borderFromOwner;

  @NonNull
  public final ImageView dropPinEnable;

  @NonNull
  public final CardView mapActionBackground;

  @NonNull
  public final ImageView markerImage;

  @NonNull
  public final TextView textDesc;

  private CustomerMarkerBinding(@NonNull LinearLayout rootView, @NonNull ImageView borderFromOwner,
      @NonNull ImageView dropPinEnable, @NonNull CardView mapActionBackground,
      @NonNull ImageView markerImage, @NonNull TextView textDesc) {
    this.rootView = rootView;
    this.borderFromOwner = borderFromOwner;
    this.dropPinEnable = dropPinEnable;
    this.mapActionBackground = mapActionBackground;
    this.markerImage = markerImage;
    this.textDesc = textDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps the parent's layout params
    // while this method does the attaching. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.customer_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerMarkerBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in field order and stop at the first miss. If both markerImage and textDesc
    // are absent, only markerImage is reported.
    missingId: {
      id = R.id.borderFromOwner;
      ImageView borderFromOwner = ViewBindings.findChildViewById(rootView, id);
      if (borderFromOwner == null) {
        break missingId;
      }

      id = R.id.drop_pin_enable;
      ImageView dropPinEnable = ViewBindings.findChildViewById(rootView, id);
      if (dropPinEnable == null) {
        break missingId;
      }

      id = R.id.mapActionBackground;
      // findChildViewById is generic, so its result is cast to the variable's type, CardView. A
      // view of another class under this id fails that cast here.
      CardView mapActionBackground = ViewBindings.findChildViewById(rootView, id);
      if (mapActionBackground == null) {
        break missingId;
      }

      id = R.id.markerImage;
      ImageView markerImage = ViewBindings.findChildViewById(rootView, id);
      if (markerImage == null) {
        break missingId;
      }

      id = R.id.textDesc;
      TextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      return new CustomerMarkerBinding((LinearLayout) rootView, borderFromOwner, dropPinEnable,
          mapActionBackground, markerImage, textDesc);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
