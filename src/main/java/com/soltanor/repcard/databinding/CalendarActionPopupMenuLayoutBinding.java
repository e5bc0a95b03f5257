/*
 * Wraps the calendar_action_popup_menu_layout view, a LinearLayout root holding one ListView for
 * popup menu items. inflate creates the view, optionally adds it to a parent and then delegates to
 * bind, which finds the list or throws an error naming its id.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltanor.repcard.R;

public final class CalendarActionPopupMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listPopupMenuItems;

  private CalendarActionPopupMenuLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listPopupMenuItems) {
    this.rootView = rootView;
    this.listPopupMenuItems = listPopupMenuItems;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarActionPopupMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarActionPopupMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is carried out by addView below rather than by the inflater. A true flag with
    // a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.calendar_action_popup_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarActionPopupMenuLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the exception can name it when missing.
    int id;
    missingId: {
      id = R.id.listPopupMenuItems;
      // Only one child is required, so when this error is thrown it names listPopupMenuItems.
      ListView listPopupMenuItems = ViewBindings.findChildViewById(rootView, id);
      if (listPopupMenuItems == null) {
        break missingId;
      }

      // Casting rootView requires the bound view to be the LinearLayout root itself, not a
      // container around it.
      return new CalendarActionPopupMenuLayoutBinding((LinearLayout) rootView, listPopupMenuItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
