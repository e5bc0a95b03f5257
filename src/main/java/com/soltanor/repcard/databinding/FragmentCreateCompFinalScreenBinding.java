/*
 * Exposes the ten views of the fragment_create_comp_final_screen layout as public final fields and
 * offers static factories that either inflate that layout or attach to an already inflated view.
 * Each inflate and bind overload without a component argument forwards to its deprecated
 * counterpart with DataBindingUtil.getDefaultComponent(). That leaves one real path for inflating
 * and one for binding. The class is abstract; a concrete subclass locates the views and hands them
 * to the protected constructor, which only stores them.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public abstract class FragmentCreateCompFinalScreenBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView attachDoc;

  @NonNull
  public final AppCompatImageView attachImage;

  @NonNull
  public final AppCompatImageView attachPdf;

  @NonNull
  public final CardView cvParent;

  @NonNull
  public final AppCompatEditText etCompetitionName;

  @NonNull
  public final AppCompatEditText etHowItWorks;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivVideoIcon;

  @NonNull
  public final RelativeLayout parentLayoutAttachment;

  @NonNull
  public final TextView tvAddAttachment;

  /**
   * Receives views already found in the inflated hierarchy; five arguments share the type
   * AppCompatImageView, so passing them in the wrong order would still compile but wire the wrong
   * view to a field.
   */
  protected FragmentCreateCompFinalScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView attachDoc, AppCompatImageView attachImage,
      AppCompatImageView attachPdf, CardView cvParent, AppCompatEditText etCompetitionName,
      AppCompatEditText etHowItWorks, AppCompatImageView ivDelete, AppCompatImageView ivVideoIcon,
      RelativeLayout parentLayoutAttachment, TextView tvAddAttachment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachDoc = attachDoc;
    this.attachImage = attachImage;
    this.attachPdf = attachPdf;
    this.cvParent = cvParent;
    this.etCompetitionName = etCompetitionName;
    this.etHowItWorks = etHowItWorks;
    this.ivDelete = ivDelete;
    this.ivVideoIcon = ivVideoIcon;
    this.parentLayoutAttachment = parentLayoutAttachment;
    this.tvAddAttachment = tvAddAttachment;
  }

  @NonNull
  public static FragmentCreateCompFinalScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreateCompFinalScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_create_comp_final_screen into root, attaching it
    // only when attachToRoot is true, and returns the binding created for the new hierarchy.
    return ViewDataBinding.<FragmentCreateCompFinalScreenBinding>inflateInternal(inflater, R.layout.fragment_create_comp_final_screen, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateCompFinalScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreateCompFinalScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false gives a hierarchy with no parent; the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<FragmentCreateCompFinalScreenBinding>inflateInternal(inflater, R.layout.fragment_create_comp_final_screen, null, false, component);
  }

  public static FragmentCreateCompFinalScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateCompFinalScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id on an existing view; the cast assumes the view is
    // the root of a fragment_create_comp_final_screen hierarchy.
    return (FragmentCreateCompFinalScreenBinding)bind(component, view, R.layout.fragment_create_comp_final_screen);
  }
}
