/*
 * Inflates popup_room_item_pressed_layout under a LinearLayout root and holds typed references to
 * fourteen views inside it: four AppCompatImageViews, three LinearLayouts, three RelativeLayouts,
 * three AppCompatTextViews and one plain View. Either inflate overload hands the new root to bind.
 * bind finds each view by id in a fixed order and passes all fourteen to the private constructor.
 * If any lookup fails it throws, so a returned holder has every field set and a layout that omits
 * even one id cannot be bound.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltanor.repcard.R;

public final class PopupRoomItemPressedLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivMentioned;

  @NonNull
  public final AppCompatImageView ivPin;

  /**
   * Required just like ivPin: bind throws if either id is absent from the layout.
   */
  @NonNull
  public final AppCompatImageView ivPinSlash;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llMentioned;

  @NonNull
  public final LinearLayout llPinUnpin;

  @NonNull
  public final RelativeLayout rlDelete;

  @NonNull
  public final RelativeLayout rlMentioned;

  @NonNull
  public final RelativeLayout rlPinUnpin;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvMentioned;

  @NonNull
  public final AppCompatTextView tvPinUnpin;

  @NonNull
  public final View viewSeparator;

  /**
   * Parameters arrive in the order bind passes them. Many share a type, so a reordering on either
   * side would still compile yet put views into the wrong fields.
   */
  private PopupRoomItemPressedLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivDelete, @NonNull AppCompatImageView ivMentioned,
      @NonNull AppCompatImageView ivPin, @NonNull AppCompatImageView ivPinSlash,
      @NonNull LinearLayout llDelete, @NonNull LinearLayout llMentioned,
      @NonNull LinearLayout llPinUnpin, @NonNull RelativeLayout rlDelete,
      @NonNull RelativeLayout rlMentioned, @NonNull RelativeLayout rlPinUnpin,
      @NonNull AppCompatTextView tvDelete, @NonNull AppCompatTextView tvMentioned,
      @NonNull AppCompatTextView tvPinUnpin, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivMentioned = ivMentioned;
    this.ivPin = ivPin;
    this.ivPinSlash = ivPinSlash;
    this.llDelete = llDelete;
    this.llMentioned = llMentioned;
    this.llPinUnpin = llPinUnpin;
    this.rlDelete = rlDelete;
    this.rlMentioned = rlMentioned;
    this.rlPinUnpin = rlPinUnpin;
    this.tvDelete = tvDelete;
    this.tvMentioned = tvMentioned;
    this.tvPinUnpin = tvPinUnpin;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRoomItemPressedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRoomItemPressedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root rather than parent;
    // addView then attaches it only when attachToParent is true, and a null parent at that point
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.popup_room_item_pressed_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRoomItemPressedLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The lookups follow field order and stop at the first miss, so a layout lacking both ivPin
    // and tvDelete is reported as missing ivPin.
    missingId: {
      id = R.id.ivDelete;
      // findChildViewById returns a generic type that is cast on assignment, so a view with this
      // id that is not an AppCompatImageView throws ClassCastException instead of reaching the
      // null check.
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivMentioned;
      AppCompatImageView ivMentioned = ViewBindings.findChildViewById(rootView, id);
      if (ivMentioned == null) {
        break missingId;
      }

      id = R.id.ivPin;
      AppCompatImageView ivPin = ViewBindings.findChildViewById(rootView, id);
      if (ivPin == null) {
        break missingId;
      }

      id = R.id.ivPinSlash;
      AppCompatImageView ivPinSlash = ViewBindings.findChildViewById(rootView, id);
      if (ivPinSlash == null) {
        break missingId;
      }

      id = R.id.llDelete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.llMentioned;
      LinearLayout llMentioned = ViewBindings.findChildViewById(rootView, id);
      if (llMentioned == null) {
        break missingId;
      }

      id = R.id.llPinUnpin;
      LinearLayout llPinUnpin = ViewBindings.findChildViewById(rootView, id);
      if (llPinUnpin == null) {
        break missingId;
      }

      id = R.id.rlDelete;
      RelativeLayout rlDelete = ViewBindings.findChildViewById(rootView, id);
      if (rlDelete == null) {
        break missingId;
      }

      id = R.id.rlMentioned;
      RelativeLayout rlMentioned = ViewBindings.findChildViewById(rootView, id);
      if (rlMentioned == null) {
        break missingId;
      }

      id = R.id.rlPinUnpin;
      RelativeLayout rlPinUnpin = ViewBindings.findChildViewById(rootView, id);
      if (rlPinUnpin == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      AppCompatTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvMentioned;
      AppCompatTextView tvMentioned = ViewBindings.findChildViewById(rootView, id);
      if (tvMentioned == null) {
        break missingId;
      }

      id = R.id.tvPinUnpin;
      AppCompatTextView tvPinUnpin = ViewBindings.findChildViewById(rootView, id);
      if (tvPinUnpin == null) {
        break missingId;
      }

      // Typed as a plain View, so any view class carrying this id passes the lookup.
      id = R.id.viewSeparator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // rootView must be a LinearLayout or this cast throws ClassCastException.
      return new PopupRoomItemPressedLayoutBinding((LinearLayout) rootView, ivDelete, ivMentioned,
          ivPin, ivPinSlash, llDelete, llMentioned, llPinUnpin, rlDelete, rlMentioned, rlPinUnpin,
          tvDelete, tvMentioned, tvPinUnpin, viewSeparator);
    }
    // id still holds the lookup that failed, since every break comes straight after setting it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
