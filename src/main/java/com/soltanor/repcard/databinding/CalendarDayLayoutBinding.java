/*
 * Wraps the calendar day cell so callers reach its date text and line view through typed fields
 * instead of repeated lookups. Both inflate overloads end in bind, which looks up each required
 * child once and throws at the first one that is absent. Because bind is the only caller of the
 * private constructor, a constructed instance holds two non-null views.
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
 * View binding for calendar_day_layout (day cell of the appointment calendar), holding date and lineItem.
 */
public final class CalendarDayLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final View lineItem;

  private CalendarDayLayoutBinding(@NonNull View rootView, @NonNull TextView date, @NonNull View lineItem) {
    this.rootView = rootView;
    this.date = date;
    this.lineItem = lineItem;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarDayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarDayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params while inflate
    // still returns the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.calendar_day_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarDayLayoutBinding bind(@NonNull View rootView) {
    // Returns as soon as every view is found; otherwise reports the missing ID.
    int id;
    // A failed lookup breaks out with id still set to the id not found; for example a missing
    // lineItem leaves id equal to R.id.lineItem, and that name goes into the message.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.lineItem;
      View lineItem = ViewBindings.findChildViewById(rootView, id);
      if (lineItem == null) {
        break missingId;
      }

      return new CalendarDayLayoutBinding(rootView, date, lineItem);
    }
    // Converts the numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
