/*
 * Binds the bottom_sheet_gif_coming_soon layout to typed, final references for its six views: a
 * TextView, two AppCompatImageViews and three AppCompatTextViews. A caller either inflates the
 * layout with one of the inflate overloads or wraps an already inflated view with bind. Each path
 * ends in ViewDataBinding with this layout's resource id, which returns the binding as this type.
 * The overloads without a component argument fetch DataBindingUtil's default component and hand it
 * to the component-taking forms, which are marked deprecated.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public abstract class BottomSheetGifComingSoonBinding extends ViewDataBinding {
  @NonNull
  public final TextView attentionTitle;

  @NonNull
  public final AppCompatImageView crossImageview;

  @NonNull
  public final AppCompatImageView ivBgImage;

  @NonNull
  public final AppCompatTextView tvCommingSoon;

  @NonNull
  public final AppCompatTextView tvGifHeading;

  @NonNull
  public final AppCompatTextView tvGifSubHeading;

  /**
   * Receives views that a subclass has already looked up. _localFieldCount goes unchanged to
   * ViewDataBinding. Because the references are final, they stay fixed for the life of the
   * binding.
   */
  protected BottomSheetGifComingSoonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView attentionTitle, AppCompatImageView crossImageview,
      AppCompatImageView ivBgImage, AppCompatTextView tvCommingSoon,
      AppCompatTextView tvGifHeading, AppCompatTextView tvGifSubHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attentionTitle = attentionTitle;
    this.crossImageview = crossImageview;
    this.ivBgImage = ivBgImage;
    this.tvCommingSoon = tvCommingSoon;
    this.tvGifHeading = tvGifHeading;
    this.tvGifSubHeading = tvGifSubHeading;
  }

  /**
   * A non-null root lets the inflated view take layout parameters from that parent. With
   * attachToRoot true, the view is also added to that parent.
   */
  @NonNull
  public static BottomSheetGifComingSoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetGifComingSoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetGifComingSoonBinding>inflateInternal(inflater, R.layout.bottom_sheet_gif_coming_soon, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetGifComingSoonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetGifComingSoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false. The returned root is therefore detached
    // and has no parent layout parameters until the caller adds it somewhere.
    return ViewDataBinding.<BottomSheetGifComingSoonBinding>inflateInternal(inflater, R.layout.bottom_sheet_gif_coming_soon, null, false, component);
  }

  public static BottomSheetGifComingSoonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetGifComingSoonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so view is expected to be the root of this layout.
    return (BottomSheetGifComingSoonBinding)bind(component, view, R.layout.bottom_sheet_gif_coming_soon);
  }
}
