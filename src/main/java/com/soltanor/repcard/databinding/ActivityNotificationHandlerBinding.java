/*
 * Wraps the root CoordinatorLayout of activity_notification_handler using plain view binding. It
 * exposes only that root, observes nothing and has no variables.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.soltanor.repcard.R;

public final class ActivityNotificationHandlerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  private ActivityNotificationHandlerBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationHandlerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationHandlerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false in every case and adds the view by hand afterwards, so parent
    // still supplies layout params. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_notification_handler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationHandlerBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at run time, so this check makes a null argument fail at once
    // with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given root is not a CoordinatorLayout.
    return new ActivityNotificationHandlerBinding((CoordinatorLayout) rootView);
  }
}
