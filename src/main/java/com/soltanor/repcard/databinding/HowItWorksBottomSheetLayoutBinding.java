/*
 * Holds typed references to the eight views of the how_it_works_bottom_sheet_layout resource and
 * offers static factories that either inflate that layout or attach to a view tree already built
 * from it. Every factory ends in the data binding base class, which creates the concrete subclass
 * and supplies the views it finds; the protected constructor only stores them. Overloads without a
 * component argument fetch the default component and forward to the deprecated overloads that
 * accept one.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public abstract class HowItWorksBottomSheetLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAction;

  @NonNull
  public final AppCompatImageView ivDocIcon;

  @NonNull
  public final AppCompatImageView ivPdfIcon;

  @NonNull
  public final AppCompatImageView ivPlaceholder;

  @NonNull
  public final AppCompatImageView ivVideoIcon;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * The base class keeps the root and the count of observed fields; each view argument is then
   * stored unchanged in the field of the same name.
   */
  protected HowItWorksBottomSheetLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnAction, AppCompatImageView ivDocIcon,
      AppCompatImageView ivPdfIcon, AppCompatImageView ivPlaceholder,
      AppCompatImageView ivVideoIcon, ScrollView svContent, TextView tvDescription,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.ivDocIcon = ivDocIcon;
    this.ivPdfIcon = ivPdfIcon;
    this.ivPlaceholder = ivPlaceholder;
    this.ivVideoIcon = ivVideoIcon;
    this.svContent = svContent;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static HowItWorksBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters, and a null root supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HowItWorksBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HowItWorksBottomSheetLayoutBinding>inflateInternal(inflater, R.layout.how_it_works_bottom_sheet_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HowItWorksBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HowItWorksBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the returned root is not attached anywhere and gets no layout
    // parameters from a container.
    return ViewDataBinding.<HowItWorksBottomSheetLayoutBinding>inflateInternal(inflater, R.layout.how_it_works_bottom_sheet_layout, null, false, component);
  }

  @NonNull
  public static HowItWorksBottomSheetLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HowItWorksBottomSheetLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding to produce, which is why the cast to this
    // type holds for a tree of this layout.
    return (HowItWorksBottomSheetLayoutBinding)bind(component, view, R.layout.how_it_works_bottom_sheet_layout);
  }
}
