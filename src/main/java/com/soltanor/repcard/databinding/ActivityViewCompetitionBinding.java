/*
 * Wraps the activity_view_competition layout: a RelativeLayout root holding a
 * FragmentContainerView, an ExtendedFloatingActionButton, a toolbar, a back image view and a title
 * text view. inflate builds the tree and passes it to bind. bind looks the five children up in a
 * fixed order and stops at the first one missing, naming it in a NullPointerException. The fields
 * are final and set once.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.soltanor.repcard.R;

public final class ActivityViewCompetitionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A FragmentContainerView, so fragments can be placed into it through its id.
   */
  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final ExtendedFloatingActionButton fabHowItWorks;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityViewCompetitionBinding(@NonNull RelativeLayout rootView,
      @NonNull FragmentContainerView container, @NonNull ExtendedFloatingActionButton fabHowItWorks,
      @NonNull AppCompatImageView ivBack, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.container = container;
    this.fabHowItWorks = fabHowItWorks;
    this.ivBack = ivBack;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewCompetitionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is not attached and takes no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewCompetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params and attaching is done by hand. If attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_view_competition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewCompetitionBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // The lookup order decides which id is reported when several views are absent. For example, if
    // both fabHowItWorks and toolbar are missing, the break happens at fabHowItWorks, so the
    // message names it.
    missingId: {
      id = R.id.container;
      FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.fabHowItWorks;
      ExtendedFloatingActionButton fabHowItWorks = ViewBindings.findChildViewById(rootView, id);
      if (fabHowItWorks == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Throws ClassCastException unless the given root is a RelativeLayout.
      return new ActivityViewCompetitionBinding((RelativeLayout) rootView, container,
          fabHowItWorks, ivBack, toolbar, toolbarTitle);
    }
    // getResourceName gives the package:type/name form of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
