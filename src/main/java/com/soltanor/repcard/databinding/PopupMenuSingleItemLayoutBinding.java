/*
 * Inflates popup_menu_single_item_layout and holds typed references to four views inside it: an
 * AppCompatImageView, a LinearLayout, a TextView and a plain View. Both inflate overloads end in
 * bind. bind looks up each required child by id, then either passes them all to the private
 * constructor or throws, naming the first one it could not find. The holder keeps no other state,
 * and every field is final and set once.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltanor.repcard.R;

public final class PopupMenuSingleItemLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reachable only through getRoot; bind casts whatever view it
   * receives to LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivPopupMenuIcon;

  @NonNull
  public final LinearLayout llPopupMenuItem;

  @NonNull
  public final TextView tvPopupTitle;

  @NonNull
  public final View viewSeparatorLine;

  private PopupMenuSingleItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivPopupMenuIcon, @NonNull LinearLayout llPopupMenuItem,
      @NonNull TextView tvPopupTitle, @NonNull View viewSeparatorLine) {
    this.rootView = rootView;
    this.ivPopupMenuIcon = ivPopupMenuIcon;
    this.llPopupMenuItem = llPopupMenuItem;
    this.tvPopupTitle = tvPopupTitle;
    this.viewSeparatorLine = viewSeparatorLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build LayoutParams from, so the root's
   * layout attributes take effect only once a caller adds it to one.
   */
  @NonNull
  public static PopupMenuSingleItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMenuSingleItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the inflated root rather than parent,
    // which is the view bind needs; parent only supplies LayoutParams, and a true attachToParent
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.popup_menu_single_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMenuSingleItemLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivPopupMenuIcon;
      AppCompatImageView ivPopupMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPopupMenuIcon == null) {
        break missingId;
      }

      id = R.id.llPopupMenuItem;
      LinearLayout llPopupMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (llPopupMenuItem == null) {
        break missingId;
      }

      id = R.id.tvPopupTitle;
      TextView tvPopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupTitle == null) {
        break missingId;
      }

      id = R.id.viewSeparatorLine;
      View viewSeparatorLine = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparatorLine == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a LinearLayout.
      return new PopupMenuSingleItemLayoutBinding((LinearLayout) rootView, ivPopupMenuIcon,
          llPopupMenuItem, tvPopupTitle, viewSeparatorLine);
    }
    // Reached only through a break, so id is the first view that was not found; lookups after it
    // never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
