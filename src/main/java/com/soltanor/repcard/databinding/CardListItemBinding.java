/*
 * View binding for card_list_item, whose root is a CardView holding two text views and two images.
 * inflate always inflates detached and then adds the view itself, so bind always receives the new
 * layout root. bind looks each required child up by id and either builds the binding or throws,
 * naming the first missing id.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltanor.repcard.R;

public final class CardListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView cardNameText;

  @NonNull
  public final AppCompatTextView headerTextNfc;

  @NonNull
  public final AppCompatImageView ivCard;

  @NonNull
  public final AppCompatImageView ivEdit;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final CardView parent;

  private CardListItemBinding(@NonNull CardView rootView, @NonNull AppCompatTextView cardNameText,
      @NonNull AppCompatTextView headerTextNfc, @NonNull AppCompatImageView ivCard,
      @NonNull AppCompatImageView ivEdit, @NonNull CardView parent) {
    this.rootView = rootView;
    this.cardNameText = cardNameText;
    this.headerTextNfc = headerTextNfc;
    this.ivCard = ivCard;
    this.ivEdit = ivEdit;
    this.parent = parent;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the inflated root; with true, inflate would return
    // parent instead. parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.card_list_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardListItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so leaving this block by break keeps the id that failed for
    // the message below.
    missingId: {
      id = R.id.cardNameText;
      // Searches the root's descendants, not the root itself.
      AppCompatTextView cardNameText = ViewBindings.findChildViewById(rootView, id);
      if (cardNameText == null) {
        break missingId;
      }

      id = R.id.headerTextNfc;
      AppCompatTextView headerTextNfc = ViewBindings.findChildViewById(rootView, id);
      if (headerTextNfc == null) {
        break missingId;
      }

      id = R.id.ivCard;
      AppCompatImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      AppCompatImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      CardView parent = (CardView) rootView;

      return new CardListItemBinding((CardView) rootView, cardNameText, headerTextNfc, ivCard,
          ivEdit, parent);
    }
    // getResourceName gives the full name, so a missing ivEdit yields "Missing required view with
    // ID: <package>:id/ivEdit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
