/*
 * Plain view binding for fragment_custom_cal_closers_list: it inflates the layout, finds the
 * RecyclerView by id and pairs it with the LinearLayout root, throwing at once if that view is
 * absent.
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

public final class FragmentCustomCalClosersListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvClosersList;

  private FragmentCustomCalClosersListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvClosersList) {
    this.rootView = rootView;
    this.rvClosersList = rvClosersList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomCalClosersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomCalClosersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only to build layout params and adds the view separately; when attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_custom_cal_closers_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomCalClosersListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup exit with the missing view's id; reaching the code
    // after it always means that view was not found.
    missingId: {
      RecyclerView rvClosersList = ViewBindings.findChildViewById(rootView, R.id.rvClosersList);
      if (rvClosersList == null) {
        id = R.id.rvClosersList;
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout.
      return new FragmentCustomCalClosersListBinding((LinearLayout) rootView, rvClosersList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into its resource name for the error message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
