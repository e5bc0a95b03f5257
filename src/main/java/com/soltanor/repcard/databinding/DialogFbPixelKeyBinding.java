/*
 * Binds a dialog layout with a title, a description, a text input inside a container row, a clear
 * row and cancel and submit buttons. Static factories either inflate the layout or wrap a view
 * already inflated from it. The overloads without a component argument supply DataBindingUtil's
 * default component and delegate to the deprecated ones, which call ViewDataBinding's
 * inflateInternal or bind with this class's layout id.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public abstract class DialogFbPixelKeyBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LinearLayoutCompat clInput;

  /**
   * Holds the editable input. The binding stores no copy of the text, so callers read and clear it
   * through this view.
   */
  @NonNull
  public final AppCompatEditText etFbPixelKey;

  @NonNull
  public final LinearLayoutCompat llClear;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textTitle;

  /**
   * A subclass supplies the views in this exact order. The two Button and two LinearLayoutCompat
   * parameters share types, so a swapped pair compiles but crosses the wiring.
   */
  protected DialogFbPixelKeyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnSubmit, LinearLayoutCompat clInput, AppCompatEditText etFbPixelKey,
      LinearLayoutCompat llClear, TextView textDescription, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.clInput = clInput;
    this.etFbPixelKey = etFbPixelKey;
    this.llClear = llClear;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }

  /**
   * attachToRoot true adds the inflated dialog under root. False only uses root, when given, for
   * layout parameters.
   */
  @NonNull
  public static DialogFbPixelKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFbPixelKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFbPixelKeyBinding>inflateInternal(inflater, R.layout.dialog_fb_pixel_key, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, leaving the caller to place or show the
   * returned root view.
   */
  @NonNull
  public static DialogFbPixelKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFbPixelKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFbPixelKeyBinding>inflateInternal(inflater, R.layout.dialog_fb_pixel_key, null, false, component);
  }

  /**
   * Only valid for the root of a dialog_fb_pixel_key tree, since the generic result is cast to
   * this class.
   */
  public static DialogFbPixelKeyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFbPixelKeyBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFbPixelKeyBinding)bind(component, view, R.layout.dialog_fb_pixel_key);
  }
}
