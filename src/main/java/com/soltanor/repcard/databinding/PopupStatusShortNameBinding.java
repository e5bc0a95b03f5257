/*
 * Inflates popup_status_short_name and exposes its LinearLayout root, two RecyclerViews and two
 * AppCompatTextViews as fields. inflate hands the inflated root to bind, which finds all four
 * children by id and throws, naming the first absent one. A returned holder therefore always has
 * every field set.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltanor.repcard.R;

public final class PopupStatusShortNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCustomer;

  /**
   * rvlead and rvCustomer share a type, as do title and title2, so the constructor call in bind
   * must keep them in order; a swap compiles and binds the wrong list or label.
   */
  @NonNull
  public final RecyclerView rvlead;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView title2;

  private PopupStatusShortNameBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCustomer, @NonNull RecyclerView rvlead,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView title2) {
    this.rootView = rootView;
    this.rvCustomer = rvCustomer;
    this.rvlead = rvlead;
    this.title = title;
    this.title2 = title2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupStatusShortNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupStatusShortNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so bind receives the layout root; parent must be non-null only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_status_short_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupStatusShortNameBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rvCustomer;
      RecyclerView rvCustomer = ViewBindings.findChildViewById(rootView, id);
      if (rvCustomer == null) {
        break missingId;
      }

      id = R.id.rvlead;
      RecyclerView rvlead = ViewBindings.findChildViewById(rootView, id);
      if (rvlead == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title2;
      AppCompatTextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      // Throws ClassCastException unless the bound view is a LinearLayout.
      return new PopupStatusShortNameBinding((LinearLayout) rootView, rvCustomer, rvlead, title,
          title2);
    }
    // Runs only after a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
