/*
 * Gives typed access to the views of the fragment_add_photo_bio_form layout, plus static factories
 * that produce an instance of it. A caller either inflates the layout through an inflate overload
 * or attaches to an existing view hierarchy through bind. Both paths pass the layout id to
 * ViewDataBinding, which builds the concrete binding and fills the final view fields through the
 * protected constructor. Each overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.soltanor.repcard.R;

public abstract class FragmentAddPhotoBioFormBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonNext;

  @NonNull
  public final AppCompatImageView cropImageView;

  @NonNull
  public final MaterialEditText editTextBio;

  @NonNull
  public final FrameLayout frameLogo;

  @NonNull
  public final TextView textHeader;

  @NonNull
  public final AppCompatTextView tvProfilePhoto;

  @NonNull
  public final TextView tvProtip;

  /**
   * Each view argument is stored once in a final field, so a field refers to the same view for the
   * binding's whole life. A subclass must hand the views over in exactly this parameter order.
   */
  protected FragmentAddPhotoBioFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonNext, AppCompatImageView cropImageView, MaterialEditText editTextBio,
      FrameLayout frameLogo, TextView textHeader, AppCompatTextView tvProfilePhoto, TextView tvProtip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNext = buttonNext;
    this.cropImageView = cropImageView;
    this.editTextBio = editTextBio;
    this.frameLogo = frameLogo;
    this.textHeader = textHeader;
    this.tvProfilePhoto = tvProfilePhoto;
    this.tvProtip = tvProtip;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters, and the caller must add the
   * returned root view to a parent itself.
   */
  @NonNull
  public static FragmentAddPhotoBioFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddPhotoBioFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddPhotoBioFormBinding>inflateInternal(inflater, R.layout.fragment_add_photo_bio_form, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddPhotoBioFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, which inflates with a null parent and attachToRoot
    // false, so the returned root view has no parent yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddPhotoBioFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddPhotoBioFormBinding>inflateInternal(inflater, R.layout.fragment_add_photo_bio_form, null, false, component);
  }

  public static FragmentAddPhotoBioFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddPhotoBioFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if view is the root of an inflated fragment_add_photo_bio_form
    // layout, so that the library returns a binding for that layout id.
    return (FragmentAddPhotoBioFormBinding)bind(component, view, R.layout.fragment_add_photo_bio_form);
  }
}
