/*
 * Builds a view binding for the share_menu layout, whose root must be a CardView holding two
 * TextViews found by id. Both inflate overloads inflate the layout and then call bind. bind looks
 * up each child in turn. It either returns a binding holding those views or throws, naming the
 * first id it could not find.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltanor.repcard.R;

public final class ShareMenuBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView share;

  @NonNull
  public final TextView shareToConnectTv;

  private ShareMenuBinding(@NonNull CardView rootView, @NonNull TextView share,
      @NonNull TextView shareToConnectTv) {
    this.rootView = rootView;
    this.share = share;
    this.shareToConnectTv = shareToConnectTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view has no parent layout params until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the parent only supplies layout params. Attaching happens in the
    // addView call below, which throws NullPointerException if attachToParent is true and parent
    // is null.
    View root = inflater.inflate(R.layout.share_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so if the block is left early it still holds the id that
      // failed.
      id = R.id.share;
      TextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.shareToConnectTv;
      TextView shareToConnectTv = ViewBindings.findChildViewById(rootView, id);
      if (shareToConnectTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a CardView.
      return new ShareMenuBinding((CardView) rootView, share, shareToConnectTv);
    }
    // Turns the numeric id into its resource name, so the message names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
