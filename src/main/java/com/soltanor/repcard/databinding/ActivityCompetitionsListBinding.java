/*
 * Holds typed references to the views of the competitions list screen: an app bar with a back icon
 * and a title, a claim prizes text, a floating button for creating a competition and a fragment
 * container for navigation. An instance comes either from inflate, which builds
 * R.layout.activity_competitions_list, or from bind, which wraps a tree already built. Each
 * overload without a component argument fetches the default component and forwards it, so the
 * overloads differ only in how the parent is handled.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.soltanor.repcard.R;

public abstract class ActivityCompetitionsListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAppBar;

  @NonNull
  public final AppCompatTextView claimPrizes;

  @NonNull
  public final FloatingActionButton fabCreateCompetition;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  protected ActivityCompetitionsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clAppBar, AppCompatTextView claimPrizes,
      FloatingActionButton fabCreateCompetition, AppCompatImageView ivBack,
      FragmentContainerView navHostFragment, AppCompatTextView toolbarTitle) {
    // Each view argument is stored as passed. The fields are final, so using a different view
    // means building a new binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.clAppBar = clAppBar;
    this.claimPrizes = claimPrizes;
    this.fabCreateCompetition = fabCreateCompetition;
    this.ivBack = ivBack;
    this.navHostFragment = navHostFragment;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ActivityCompetitionsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCompetitionsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for it, typed by the explicit
    // type argument.
    return ViewDataBinding.<ActivityCompetitionsListBinding>inflateInternal(inflater, R.layout.activity_competitions_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCompetitionsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCompetitionsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so the result suits setContentView or a caller that attaches the root
    // itself.
    return ViewDataBinding.<ActivityCompetitionsListBinding>inflateInternal(inflater, R.layout.activity_competitions_list, null, false, component);
  }

  public static ActivityCompetitionsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompetitionsListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view instead of inflating; the cast expects view to be the root of the
    // competitions list layout.
    return (ActivityCompetitionsListBinding)bind(component, view, R.layout.activity_competitions_list);
  }
}
