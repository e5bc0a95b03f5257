/*
 * Holds direct references to the root and two text views of the item_campaign_spinner layout, with
 * no bound variables. inflate creates the view tree and passes it to bind, which looks up each
 * required child by id and builds the holder only if every lookup succeeds.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltanor.repcard.R;

public final class ItemCampaignSpinnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textCampaignMessage;

  @NonNull
  public final TextView textCampaignTitle;

  private ItemCampaignSpinnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textCampaignMessage, @NonNull TextView textCampaignTitle) {
    this.rootView = rootView;
    this.textCampaignMessage = textCampaignMessage;
    this.textCampaignTitle = textCampaignTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCampaignSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is never attached and its layout parameters are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCampaignSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards means bind always receives the layout's own root;
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_campaign_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCampaignSpinnerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the error path with id still naming the
    // view that was not found.
    missingId: {
      id = R.id.textCampaignMessage;
      TextView textCampaignMessage = ViewBindings.findChildViewById(rootView, id);
      if (textCampaignMessage == null) {
        break missingId;
      }

      id = R.id.textCampaignTitle;
      TextView textCampaignTitle = ViewBindings.findChildViewById(rootView, id);
      if (textCampaignTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the view passed in must be one.
      return new ItemCampaignSpinnerBinding((ConstraintLayout) rootView, textCampaignMessage,
          textCampaignTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups run message first, then title, so the error names the first required id that is
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
