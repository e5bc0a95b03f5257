/*
 * Holds final references to the nine views of R.layout.layout_area_assign_action, including two
 * buttons, a close image, a progress bar and four text views, and offers static factories that
 * inflate or attach it. A subclass finds the views and passes them to the protected constructor,
 * and this class only stores them. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones, which call inflateInternal or
 * the base bind with this layout id.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public abstract class LayoutAreaAssignActionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAssign;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final ConstraintLayout titleMain;

  @NonNull
  public final TextView tvAssigneeName;

  @NonNull
  public final TextView tvNotes;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments are positional; a caller must pass the views in this declared order, or each field
   * gets the wrong view.
   */
  protected LayoutAreaAssignActionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAssign, Button btnDelete, ImageView ivClose,
      ProgressBar progressLoader, ConstraintLayout titleMain, TextView tvAssigneeName,
      TextView tvNotes, TextView tvTime, TextView tvTitle) {
    // The base is set up before any field is assigned, so the root and local field count are in
    // place first.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAssign = btnAssign;
    this.btnDelete = btnDelete;
    this.ivClose = ivClose;
    this.progressLoader = progressLoader;
    this.titleMain = titleMain;
    this.tvAssigneeName = tvAssigneeName;
    this.tvNotes = tvNotes;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutAreaAssignActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   *
   * @deprecated Use DataBindingUtil.inflate() with default component.
   */
  @NonNull
  @Deprecated
  public static LayoutAreaAssignActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller receives a detached root to add itself.
    return ViewDataBinding.<LayoutAreaAssignActionBinding>inflateInternal(inflater, R.layout.layout_area_assign_action, null, false, component);
  }

  @NonNull
  public static LayoutAreaAssignActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   *
   * @deprecated Use DataBindingUtil.inflate() with default component.
   */
  @NonNull
  @Deprecated
  public static LayoutAreaAssignActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with a null root no parent layout
    // params apply.
    return ViewDataBinding.<LayoutAreaAssignActionBinding>inflateInternal(inflater, R.layout.layout_area_assign_action, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAreaAssignActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   *
   * @deprecated Use DataBindingUtil.bind() with default component.
   */
  @Deprecated
  public static LayoutAreaAssignActionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_area_assign_action, and the layout id
    // selects the matching binding class.
    return (LayoutAreaAssignActionBinding)bind(component, view, R.layout.layout_area_assign_action);
  }
}
