/*
 * Binds the views of the add_card_bottom_sheet layout to typed final fields so callers can reach
 * them without repeated lookups. Callers either inflate the layout through one of the two inflate
 * overloads, which both end in bind, or pass an already inflated root straight to bind. bind
 * resolves the seven required child IDs in a fixed order and builds the object only once every one
 * is found. Because the fields are final, the holder reflects the view tree as it was when bind
 * ran, and getRoot returns the CardView at its top.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltanor.repcard.R;

public final class AddCardBottomSheetBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView animationViewOne;

  @NonNull
  public final AppCompatTextView cancelText;

  @NonNull
  public final AppCompatTextView headerTextNfc;

  @NonNull
  public final AppCompatImageView ivNFC;

  @NonNull
  public final RelativeLayout mainLinear;

  @NonNull
  public final LinearLayoutCompat synchLinearOne;

  @NonNull
  public final AppCompatTextView textViewOne;

  private AddCardBottomSheetBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView animationViewOne, @NonNull AppCompatTextView cancelText,
      @NonNull AppCompatTextView headerTextNfc, @NonNull AppCompatImageView ivNFC,
      @NonNull RelativeLayout mainLinear, @NonNull LinearLayoutCompat synchLinearOne,
      @NonNull AppCompatTextView textViewOne) {
    this.rootView = rootView;
    this.animationViewOne = animationViewOne;
    this.cancelText = cancelText;
    this.headerTextNfc = headerTextNfc;
    this.ivNFC = ivNFC;
    this.mainLinear = mainLinear;
    this.synchLinearOne = synchLinearOne;
    this.textViewOne = textViewOne;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AddCardBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddCardBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because inflating with attach true would return the parent
    // instead of the layout root, and bind needs the layout root; a non-null parent still supplies
    // layout params. With attachToParent true the parent must not be null, since addView is called
    // on it directly and a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.add_card_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddCardBottomSheetBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID just tried,
    // so the code after the block can name it; reaching the return means all seven lookups
    // succeeded.
    missingId: {
      id = R.id.animationViewOne;
      // findChildViewById is generic, so a view of the wrong class under this ID throws
      // ClassCastException at the assignment instead of breaking to the missing-view error.
      AppCompatImageView animationViewOne = ViewBindings.findChildViewById(rootView, id);
      if (animationViewOne == null) {
        break missingId;
      }

      id = R.id.cancelText;
      AppCompatTextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.header_text_nfc;
      AppCompatTextView headerTextNfc = ViewBindings.findChildViewById(rootView, id);
      if (headerTextNfc == null) {
        break missingId;
      }

      id = R.id.ivNFC;
      AppCompatImageView ivNFC = ViewBindings.findChildViewById(rootView, id);
      if (ivNFC == null) {
        break missingId;
      }

      id = R.id.mainLinear;
      RelativeLayout mainLinear = ViewBindings.findChildViewById(rootView, id);
      if (mainLinear == null) {
        break missingId;
      }

      id = R.id.synchLinearOne;
      LinearLayoutCompat synchLinearOne = ViewBindings.findChildViewById(rootView, id);
      if (synchLinearOne == null) {
        break missingId;
      }

      id = R.id.textViewOne;
      AppCompatTextView textViewOne = ViewBindings.findChildViewById(rootView, id);
      if (textViewOne == null) {
        break missingId;
      }

      // The root is cast to CardView only after every child is found, so a root of another type
      // fails here with ClassCastException rather than with the missing-view message.
      return new AddCardBottomSheetBinding((CardView) rootView, animationViewOne, cancelText,
          headerTextNfc, ivNFC, mainLinear, synchLinearOne, textViewOne);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the exact view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
