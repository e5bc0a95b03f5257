/*
 * Holds a layout whose root is a LinearLayout containing one required RecyclerView. Inflating
 * always detaches first, optionally adds the view to the parent, and then binds. bind throws a
 * NullPointerException naming the id when the RecyclerView is absent. It throws a
 * ClassCastException when the root is not a LinearLayout.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltanor.repcard.R;

public final class FragmentCustomCalSettersListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSettersList;

  private FragmentCustomCalSettersListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSettersList) {
    this.rootView = rootView;
    this.rvSettersList = rvSettersList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomCalSettersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomCalSettersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false lets the inflater use the parent's layout
    // params without attaching twice.
    View root = inflater.inflate(R.layout.fragment_custom_cal_setters_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomCalSettersListBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup the labelled block has a single exit, but it keeps the same shape as the
    // multi-view bindings.
    missingId: {
      id = R.id.rvSettersList;
      RecyclerView rvSettersList = ViewBindings.findChildViewById(rootView, id);
      if (rvSettersList == null) {
        break missingId;
      }

      // The root is cast rather than looked up because findChildViewById searches only
      // descendants.
      return new FragmentCustomCalSettersListBinding((LinearLayout) rootView, rvSettersList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
