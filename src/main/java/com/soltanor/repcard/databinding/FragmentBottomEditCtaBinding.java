/*
 * Binds the fragment_bottom_edit_cta layout, holding nineteen final view references that the
 * protected constructor assigns once from what a subclass locates. The static factories pass the
 * fixed layout id to ViewDataBinding: inflate builds a fresh view tree, while bind wraps one that
 * already exists. Overloads without a component fill in DataBindingUtil.getDefaultComponent(). No
 * binding variables are declared here, so any content shown in these views is set through the
 * fields.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public abstract class FragmentBottomEditCtaBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnAction;

  @NonNull
  public final TextView ctaSave;

  /**
   * divider2 to divider4, viewActionDropDown and viewTabLine are typed only as View, so only base
   * View methods are available on them without a cast.
   */
  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final AppCompatEditText editCTAAction;

  @NonNull
  public final AppCompatEditText editCtaTitle;

  @NonNull
  public final AppCompatImageView ivActionArrow;

  @NonNull
  public final TextView titleEditCta;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCtaTitleLabel;

  @NonNull
  public final TextView tvCtaType;

  @NonNull
  public final TextView tvCtaTypeLabel;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final AppCompatTextView tvPopupLabel;

  @NonNull
  public final TextView tvTitleWordCount;

  @NonNull
  public final View viewActionDropDown;

  @NonNull
  public final View viewTabLine;

  /**
   * Order matters: the subclass passes views by position. The run of TextView parameters from
   * titleEditCta to tvLabel would accept each other's views without error if reordered.
   */
  protected FragmentBottomEditCtaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnAction, TextView ctaSave, View divider2,
      View divider3, View divider4, AppCompatEditText editCTAAction,
      AppCompatEditText editCtaTitle, AppCompatImageView ivActionArrow, TextView titleEditCta,
      TextView tvCancel, TextView tvCtaTitleLabel, TextView tvCtaType, TextView tvCtaTypeLabel,
      TextView tvDelete, TextView tvLabel, AppCompatTextView tvPopupLabel, TextView tvTitleWordCount,
      View viewActionDropDown, View viewTabLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.ctaSave = ctaSave;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.editCTAAction = editCTAAction;
    this.editCtaTitle = editCtaTitle;
    this.ivActionArrow = ivActionArrow;
    this.titleEditCta = titleEditCta;
    this.tvCancel = tvCancel;
    this.tvCtaTitleLabel = tvCtaTitleLabel;
    this.tvCtaType = tvCtaType;
    this.tvCtaTypeLabel = tvCtaTypeLabel;
    this.tvDelete = tvDelete;
    this.tvLabel = tvLabel;
    this.tvPopupLabel = tvPopupLabel;
    this.tvTitleWordCount = tvTitleWordCount;
    this.viewActionDropDown = viewActionDropDown;
    this.viewTabLine = viewTabLine;
  }

  /**
   * Inflates without a parent, so the root's XML layout params are ignored until the view is added
   * to a container.
   */
  @NonNull
  public static FragmentBottomEditCtaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBottomEditCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentBottomEditCtaBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_bottom_edit_cta, null, false, component);
  }

  /**
   * Pass the container as root so its LayoutParams type is used. attachToRoot true also adds the
   * tree to root immediately, which hosts that attach the view themselves, such as fragments, must
   * avoid.
   */
  @NonNull
  public static FragmentBottomEditCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBottomEditCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentBottomEditCtaBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_bottom_edit_cta, root, attachToRoot, component);
  }

  /**
   * Wraps an existing view, which must be this layout's root for the cast to hold.
   */
  @NonNull
  public static FragmentBottomEditCtaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBottomEditCtaBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentBottomEditCtaBinding)bind(component, view, R.layout.fragment_bottom_edit_cta);
  }
}
