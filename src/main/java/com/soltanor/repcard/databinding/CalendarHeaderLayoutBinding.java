/*
 * Wraps the calendar month header layout and exposes its one text view as a typed field. Both
 * inflate overloads inflate without attaching through the inflater and then call bind, which looks
 * the view up once and throws if it is absent. bind is the only caller of the private constructor,
 * so an instance never holds a null view.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltanor.repcard.R;

/**
 * View binding for calendar_header_layout (month header of the appointment calendar), holding legend2T.
 */
public final class CalendarHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView legend2T;

  private CalendarHeaderLayoutBinding(@NonNull View rootView, @NonNull TextView legend2T) {
    this.rootView = rootView;
    this.legend2T = legend2T;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done below so that root stays the
    // layout's own root view.
    View root = inflater.inflate(R.layout.calendar_header_layout, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarHeaderLayoutBinding bind(@NonNull View rootView) {
    // Returns as soon as every view is found; otherwise reports the missing ID.
    int id;
    // Breaking out of the labelled block skips the return and reaches the throw with id still
    // naming R.id.legend_2_t.
    missingId: {
      id = R.id.legend_2_t;
      TextView legend2T = ViewBindings.findChildViewById(rootView, id);
      if (legend2T == null) {
        break missingId;
      }

      return new CalendarHeaderLayoutBinding(rootView, legend2T);
    }
    // Resolves the missing id to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
