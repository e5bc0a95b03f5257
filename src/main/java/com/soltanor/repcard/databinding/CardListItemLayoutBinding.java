/*
 * View binding for card_list_item_layout: a RelativeLayout root with a check image, a LinearLayout
 * and four text views. inflate inflates detached, optionally adds the view to parent and hands it
 * to bind. bind finds all six children by id in a fixed order and either returns the binding or
 * throws for the first one that is absent.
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

public final class CardListItemLayoutBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with its concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivCheck;

  @NonNull
  public final LinearLayout lltCardLayout;

  @NonNull
  public final AppCompatTextView tvCardBrandName;

  @NonNull
  public final AppCompatTextView tvCardDefault;

  @NonNull
  public final AppCompatTextView tvCardExpiry;

  @NonNull
  public final AppCompatTextView tvCardName;

  private CardListItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivCheck, @NonNull LinearLayout lltCardLayout,
      @NonNull AppCompatTextView tvCardBrandName, @NonNull AppCompatTextView tvCardDefault,
      @NonNull AppCompatTextView tvCardExpiry, @NonNull AppCompatTextView tvCardName) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.lltCardLayout = lltCardLayout;
    this.tvCardBrandName = tvCardBrandName;
    this.tvCardDefault = tvCardDefault;
    this.tvCardExpiry = tvCardExpiry;
    this.tvCardName = tvCardName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value the new root that bind expects; parent is
    // used here only for layout parameters.
    View root = inflater.inflate(R.layout.card_list_item_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardListItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each check assigns id before its lookup. The first null lookup breaks out with that id still
    // set, and later ids are never checked.
    missingId: {
      id = R.id.iv_check;
      AppCompatImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.llt_cardLayout;
      // The generic lookup infers LinearLayout from the target, so a view of another class under
      // this id fails with ClassCastException, not with the missing-view error.
      LinearLayout lltCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (lltCardLayout == null) {
        break missingId;
      }

      id = R.id.tv_cardBrandName;
      AppCompatTextView tvCardBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardBrandName == null) {
        break missingId;
      }

      id = R.id.tv_cardDefault;
      AppCompatTextView tvCardDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvCardDefault == null) {
        break missingId;
      }

      id = R.id.tv_cardExpiry;
      AppCompatTextView tvCardExpiry = ViewBindings.findChildViewById(rootView, id);
      if (tvCardExpiry == null) {
        break missingId;
      }

      id = R.id.tv_cardName;
      AppCompatTextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a RelativeLayout.
      return new CardListItemLayoutBinding((RelativeLayout) rootView, ivCheck, lltCardLayout,
          tvCardBrandName, tvCardDefault, tvCardExpiry, tvCardName);
    }
    // Example: with tv_cardExpiry absent, the three earlier lookups succeed and the message ends
    // with "<package>:id/tv_cardExpiry".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
