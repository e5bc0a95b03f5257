/*
 * Binds the options_bottom_sheet layout by plain view lookup. inflate reads the layout, and bind
 * finds eleven required children by id under the CardView root; the returned object holds them as
 * public fields. Nothing is observed or rebound, and no state is kept beyond the view references.
 * If any of the eleven ids is absent, bind fails with a NullPointerException naming it.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltanor.repcard.R;

public final class OptionsBottomSheetBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to CardView; getRoot returns it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout flyerDivider;

  @NonNull
  public final AppCompatTextView headerTextNfc;

  @NonNull
  public final AppCompatImageView ivCancel;

  @NonNull
  public final AppCompatTextView textViewCopy;

  @NonNull
  public final AppCompatTextView textViewDownload;

  @NonNull
  public final AppCompatTextView textViewEditName;

  @NonNull
  public final AppCompatTextView textViewFlyerMsg;

  @NonNull
  public final AppCompatTextView textViewQr;

  @NonNull
  public final AppCompatTextView textViewShare;

  @NonNull
  public final AppCompatTextView textViewShareURL;

  @NonNull
  public final AppCompatTextView textViewUnlink;

  private OptionsBottomSheetBinding(@NonNull CardView rootView, @NonNull LinearLayout flyerDivider,
      @NonNull AppCompatTextView headerTextNfc, @NonNull AppCompatImageView ivCancel,
      @NonNull AppCompatTextView textViewCopy, @NonNull AppCompatTextView textViewDownload,
      @NonNull AppCompatTextView textViewEditName, @NonNull AppCompatTextView textViewFlyerMsg,
      @NonNull AppCompatTextView textViewQr, @NonNull AppCompatTextView textViewShare,
      @NonNull AppCompatTextView textViewShareURL, @NonNull AppCompatTextView textViewUnlink) {
    this.rootView = rootView;
    this.flyerDivider = flyerDivider;
    this.headerTextNfc = headerTextNfc;
    this.ivCancel = ivCancel;
    this.textViewCopy = textViewCopy;
    this.textViewDownload = textViewDownload;
    this.textViewEditName = textViewEditName;
    this.textViewFlyerMsg = textViewFlyerMsg;
    this.textViewQr = textViewQr;
    this.textViewShare = textViewShare;
    this.textViewShareURL = textViewShareURL;
    this.textViewUnlink = textViewUnlink;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach the result.
   */
  @NonNull
  public static OptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so the inflated top view, not the parent, is what bind checks. parent
    // must be non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.options_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionsBottomSheetBinding bind(@NonNull View rootView) {
    // Holds the id currently sought; after a break it still holds the missing one for the message.
    int id;
    // The eleven lookups run in a fixed order and the first null leaves the block, so only the
    // first missing id is reported even if several are absent.
    missingId: {
      id = R.id.flyerDivider;
      LinearLayout flyerDivider = ViewBindings.findChildViewById(rootView, id);
      if (flyerDivider == null) {
        break missingId;
      }

      id = R.id.header_text_nfc;
      AppCompatTextView headerTextNfc = ViewBindings.findChildViewById(rootView, id);
      if (headerTextNfc == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      AppCompatImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.textViewCopy;
      AppCompatTextView textViewCopy = ViewBindings.findChildViewById(rootView, id);
      if (textViewCopy == null) {
        break missingId;
      }

      id = R.id.textViewDownload;
      AppCompatTextView textViewDownload = ViewBindings.findChildViewById(rootView, id);
      if (textViewDownload == null) {
        break missingId;
      }

      id = R.id.textViewEditName;
      AppCompatTextView textViewEditName = ViewBindings.findChildViewById(rootView, id);
      if (textViewEditName == null) {
        break missingId;
      }

      id = R.id.textViewFlyerMsg;
      AppCompatTextView textViewFlyerMsg = ViewBindings.findChildViewById(rootView, id);
      if (textViewFlyerMsg == null) {
        break missingId;
      }

      id = R.id.textViewQr;
      AppCompatTextView textViewQr = ViewBindings.findChildViewById(rootView, id);
      if (textViewQr == null) {
        break missingId;
      }

      id = R.id.textViewShare;
      AppCompatTextView textViewShare = ViewBindings.findChildViewById(rootView, id);
      if (textViewShare == null) {
        break missingId;
      }

      id = R.id.textViewShareURL;
      AppCompatTextView textViewShareURL = ViewBindings.findChildViewById(rootView, id);
      if (textViewShareURL == null) {
        break missingId;
      }

      id = R.id.textViewUnlink;
      AppCompatTextView textViewUnlink = ViewBindings.findChildViewById(rootView, id);
      if (textViewUnlink == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast throws ClassCastException for a
      // root that is not a CardView.
      return new OptionsBottomSheetBinding((CardView) rootView, flyerDivider, headerTextNfc,
          ivCancel, textViewCopy, textViewDownload, textViewEditName, textViewFlyerMsg, textViewQr,
          textViewShare, textViewShareURL, textViewUnlink);
    }
    // Example: with textViewQr missing and every earlier view present, id equals R.id.textViewQr,
    // and the message is the fixed prefix followed by that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
