/*
 * Holds references to the calendar_layout views: a ConstraintLayout root, a FragmentContainerView
 * and an AppCompatButton named getEvent. Both inflate overloads inflate the layout without
 * attaching it, add the root to the parent when asked, and pass it to bind. bind looks up the two
 * children in order and throws an error naming the first one that is absent.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltanor.repcard.R;

public final class CalendarLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the bound view to ConstraintLayout, so the view passed in must
   * be the layout root itself.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final AppCompatButton getEvent;

  private CalendarLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentContainerView, @NonNull AppCompatButton getEvent) {
    this.rootView = rootView;
    this.fragmentContainerView = fragmentContainerView;
    this.getEvent = getEvent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout parameters. Attaching happens in addView below, which
    // throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.calendar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the exception can name the first missing one.
    int id;
    missingId: {
      id = R.id.fragmentContainerView;
      // A missing fragmentContainerView stops the search before getEvent is checked. For example,
      // if both views are absent, the error names only fragmentContainerView.
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.getEvent;
      AppCompatButton getEvent = ViewBindings.findChildViewById(rootView, id);
      if (getEvent == null) {
        break missingId;
      }

      return new CalendarLayoutBinding((ConstraintLayout) rootView, fragmentContainerView,
          getEvent);
    }
    // getResourceName turns the numeric id of the first absent view into its full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
