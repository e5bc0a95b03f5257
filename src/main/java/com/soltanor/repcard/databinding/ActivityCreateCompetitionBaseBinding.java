/*
 * Wraps one inflated activity_create_competition_base layout and holds typed references to its
 * toolbar, back and info icons, action button, fragment container, progress row and separator, so
 * callers need not look them up again. Callers either call inflate, which inflates the layout and
 * hands its root to bind, or call bind directly on a view that already holds the layout. bind
 * resolves each child by id once and either returns a fully populated instance or throws, so every
 * public field is non-null for the life of the object. The only constructor is private, so
 * instances come only from bind.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltanor.repcard.R;

public final class ActivityCreateCompetitionBaseBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the layout root to ConstraintLayout, so
   * the layout's top element must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAction;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivInfo;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final LinearLayout layoutProgress;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final TextView tvProgressCount;

  /**
   * The five progress views are held as separate fields, found in bind by the ids viewProgres1
   * through viewProgres5 with the same spelling.
   */
  @NonNull
  public final View viewProgres1;

  @NonNull
  public final View viewProgres2;

  @NonNull
  public final View viewProgres3;

  @NonNull
  public final View viewProgres4;

  @NonNull
  public final View viewProgres5;

  @NonNull
  public final View viewSeparator;

  /**
   * Only stores the views that bind has already found and checks nothing itself, which is why bind
   * must test every lookup for null before calling it.
   */
  private ActivityCreateCompetitionBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAction, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivInfo, @NonNull LinearLayout layoutButton,
      @NonNull LinearLayout layoutProgress, @NonNull FragmentContainerView navHostFragment,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView toolbarTitle,
      @NonNull TextView tvProgressCount, @NonNull View viewProgres1, @NonNull View viewProgres2,
      @NonNull View viewProgres3, @NonNull View viewProgres4, @NonNull View viewProgres5,
      @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.ivBack = ivBack;
    this.ivInfo = ivInfo;
    this.layoutButton = layoutButton;
    this.layoutProgress = layoutProgress;
    this.navHostFragment = navHostFragment;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvProgressCount = tvProgressCount;
    this.viewProgres1 = viewProgres1;
    this.viewProgres2 = viewProgres2;
    this.viewProgres3 = viewProgres3;
    this.viewProgres4 = viewProgres4;
    this.viewProgres5 = viewProgres5;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateCompetitionBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment; with a null parent LayoutInflater builds no layout
    // params for the root, so the caller places the returned root itself, for example with
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateCompetitionBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout's own root rather
    // than the parent, while still passing parent so the root gets layout params suited to it;
    // addView then attaches it only when asked, and bind runs on the layout root either way.
    View root = inflater.inflate(R.layout.activity_create_competition_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateCompetitionBaseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A null lookup breaks out of this labeled block and skips the constructor call; id still
    // holds the value assigned just before that lookup, so the code after the block knows which of
    // the fifteen ids failed.
    missingId: {
      id = R.id.btnAction;
      AppCompatButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      // The resource id is iv_back with an underscore while the field is ivBack; nav_host_fragment
      // and toolbar_title differ from their fields the same way, so search the layout XML by the
      // id, not by the field name.
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      AppCompatImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.layoutButton;
      LinearLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.layoutProgress;
      LinearLayout layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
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

      id = R.id.tvProgressCount;
      TextView tvProgressCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressCount == null) {
        break missingId;
      }

      id = R.id.viewProgres1;
      View viewProgres1 = ViewBindings.findChildViewById(rootView, id);
      if (viewProgres1 == null) {
        break missingId;
      }

      id = R.id.viewProgres2;
      View viewProgres2 = ViewBindings.findChildViewById(rootView, id);
      if (viewProgres2 == null) {
        break missingId;
      }

      id = R.id.viewProgres3;
      View viewProgres3 = ViewBindings.findChildViewById(rootView, id);
      if (viewProgres3 == null) {
        break missingId;
      }

      id = R.id.viewProgres4;
      View viewProgres4 = ViewBindings.findChildViewById(rootView, id);
      if (viewProgres4 == null) {
        break missingId;
      }

      id = R.id.viewProgres5;
      View viewProgres5 = ViewBindings.findChildViewById(rootView, id);
      if (viewProgres5 == null) {
        break missingId;
      }

      id = R.id.viewSeparator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // The root is cast here, so a layout whose root is not a ConstraintLayout fails with
      // ClassCastException even when all fifteen children are present.
      return new ActivityCreateCompetitionBaseBinding((ConstraintLayout) rootView, btnAction,
          ivBack, ivInfo, layoutButton, layoutProgress, navHostFragment, toolbar, toolbarTitle,
          tvProgressCount, viewProgres1, viewProgres2, viewProgres3, viewProgres4, viewProgres5,
          viewSeparator);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, for example
    // ending in id/ivInfo when that lookup failed, so the message is readable rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
