/*
 * Binds the items_attachements layout, a LinearLayout root holding a section title and a
 * RecyclerView list, without any data expressions. inflate always inflates detached and attaches
 * by hand, then bind looks up both child views and fails fast if either is absent.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltanor.repcard.R;

/**
 * Final and held by reference only; the view fields never change after construction.
 */
public final class ItemsAttachementsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSectionList;

  @NonNull
  public final TextView tvSectionTitle;

  private ItemsAttachementsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSectionList, @NonNull TextView tvSectionTitle) {
    this.rootView = rootView;
    this.rvSectionList = rvSectionList;
    this.tvSectionTitle = tvSectionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsAttachementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsAttachementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that bind receives the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.items_attachements, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsAttachementsBinding bind(@NonNull View rootView) {
    int id;
    // Checks the views in order and leaves the block at the first one missing, with id naming it
    // for the error.
    missingId: {
      id = R.id.rv_section_list;
      RecyclerView rvSectionList = ViewBindings.findChildViewById(rootView, id);
      if (rvSectionList == null) {
        break missingId;
      }

      id = R.id.tv_section_title;
      TextView tvSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemsAttachementsBinding((LinearLayout) rootView, rvSectionList, tvSectionTitle);
    }
    // Turns the numeric id into its resource name so the exception shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
