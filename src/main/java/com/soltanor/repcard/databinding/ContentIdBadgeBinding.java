/*
 * Wraps the content_id_badge layout, whose root is a ConstraintLayout holding the
 * frame_fragmentHolder FrameLayout. inflate builds the view without attaching it, adds the root to
 * parent only when attachToParent is true, then calls bind. bind looks up the frame by id and
 * throws, naming the missing resource, when it is not found.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltanor.repcard.R;

public final class ContentIdBadgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameFragmentHolder;

  private ContentIdBadgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameFragmentHolder) {
    this.rootView = rootView;
    this.frameFragmentHolder = frameFragmentHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentIdBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentIdBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards keeps one path through
    // bind; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.content_id_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentIdBadgeBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a missing view break out to a single error path after the lookup.
    missingId: {
      id = R.id.frame_fragmentHolder;
      FrameLayout frameFragmentHolder = ViewBindings.findChildViewById(rootView, id);
      if (frameFragmentHolder == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout.
      return new ContentIdBadgeBinding((ConstraintLayout) rootView, frameFragmentHolder);
    }
    // Turns the numeric id into its resource name, so the exception message names the missing view
    // and a layout mismatch is easy to trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
