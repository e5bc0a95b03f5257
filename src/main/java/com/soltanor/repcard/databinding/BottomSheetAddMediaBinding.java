/*
 * Declares the data binding type for the add-media bottom sheet. It exposes the attentionTitle
 * text, the crossImageview and ivPoweredByGiphy images, and the tvGifs, tvLocation and tvPhotos
 * texts. It has no bindable variables, so it only gives typed access to views that the subclass
 * finds. All inflate and bind overloads pass the bottom_sheet_add_media layout id to
 * ViewDataBinding and use the default component unless one is given.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public abstract class BottomSheetAddMediaBinding extends ViewDataBinding {
  @NonNull
  public final TextView attentionTitle;

  @NonNull
  public final ImageView crossImageview;

  @NonNull
  public final AppCompatImageView ivPoweredByGiphy;

  @NonNull
  public final AppCompatTextView tvGifs;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvPhotos;

  /**
   * The subclass supplies all six views, already located, and the field count sizes its table of
   * observed fields.
   */
  protected BottomSheetAddMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView attentionTitle, ImageView crossImageview, AppCompatImageView ivPoweredByGiphy,
      AppCompatTextView tvGifs, AppCompatTextView tvLocation, AppCompatTextView tvPhotos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attentionTitle = attentionTitle;
    this.crossImageview = crossImageview;
    this.ivPoweredByGiphy = ivPoweredByGiphy;
    this.tvGifs = tvGifs;
    this.tvLocation = tvLocation;
    this.tvPhotos = tvPhotos;
  }

  @NonNull
  public static BottomSheetAddMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches to root only when attachToRoot is true; root may be null otherwise.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetAddMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument casts the general result to this binding type.
    return ViewDataBinding.<BottomSheetAddMediaBinding>inflateInternal(inflater, R.layout.bottom_sheet_add_media, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetAddMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the sheet root is inflated without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetAddMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with a null parent.
    return ViewDataBinding.<BottomSheetAddMediaBinding>inflateInternal(inflater, R.layout.bottom_sheet_add_media, null, false, component);
  }

  public static BottomSheetAddMediaBinding bind(@NonNull View view) {
    // The view must already have been inflated from bottom_sheet_add_media.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetAddMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding returned for this layout id.
    return (BottomSheetAddMediaBinding)bind(component, view, R.layout.bottom_sheet_add_media);
  }
}
