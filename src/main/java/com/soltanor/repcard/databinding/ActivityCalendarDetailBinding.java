/*
 * Binds the calendar detail layout, a header bar with a back control above a fragment container,
 * without data binding. inflate creates the tree and hands its root to bind. bind finds each
 * required child by id, throwing at the first one absent, and otherwise returns an immutable
 * holder whose getRoot gives back the root ConstraintLayout.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltanor.repcard.R;

public final class ActivityCalendarDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout backRelative;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final FragmentContainerView myNavHostFragment;

  @NonNull
  public final RelativeLayout topRelative;

  @NonNull
  public final TextView tvHeader;

  /**
   * Private, so an instance exists only after bind has found all five views.
   */
  private ActivityCalendarDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout backRelative, @NonNull ImageView backView,
      @NonNull FragmentContainerView myNavHostFragment, @NonNull RelativeLayout topRelative,
      @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.backRelative = backRelative;
    this.backView = backView;
    this.myNavHostFragment = myNavHostFragment;
    this.topRelative = topRelative;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalendarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalendarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the layout's own view. The parent is used only for
    // layout parameters until the explicit addView below.
    View root = inflater.inflate(R.layout.activity_calendar_detail, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalendarDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.backRelative;
      RelativeLayout backRelative = ViewBindings.findChildViewById(rootView, id);
      if (backRelative == null) {
        break missingId;
      }

      id = R.id.backView;
      ImageView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.my_nav_host_fragment;
      // The lookup uses the resource id my_nav_host_fragment, so only that id must match the XML,
      // whatever the field is called.
      FragmentContainerView myNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (myNavHostFragment == null) {
        break missingId;
      }

      id = R.id.topRelative;
      RelativeLayout topRelative = ViewBindings.findChildViewById(rootView, id);
      if (topRelative == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityCalendarDetailBinding((ConstraintLayout) rootView, backRelative, backView,
          myNavHostFragment, topRelative, tvHeader);
    }
    // For example, when only tvHeader is missing, the four earlier lookups succeed, id is left at
    // R.id.tvHeader, and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
