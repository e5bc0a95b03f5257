/*
 * Holds typed references to the nine views of the fragment_video_url_add layout. Static factories
 * inflate that layout or attach to a view already built from it. The views are three
 * title-and-view pairs named by suffix, two edit fields and a save button. There are no bindable
 * variables, so the class only gives direct access to the views, and every reference is set once
 * in the constructor.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.soltanor.repcard.R;

public abstract class FragmentVideoUrlAddBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonSaveAndPreview;

  @NonNull
  public final MaterialEditText editLinkTitle;

  @NonNull
  public final MaterialEditText editYoutubeLink;

  @NonNull
  public final TextView textTitleVimeo;

  @NonNull
  public final TextView textTitleWISTIA;

  @NonNull
  public final TextView textTitleYoutube;

  @NonNull
  public final View viewVimeo;

  @NonNull
  public final View viewWistia;

  @NonNull
  public final View viewYoutube;

  /**
   * View arguments are stored as given, so the caller must pass them in this order. Views of
   * matching type passed out of order would land in the wrong fields without any error.
   */
  protected FragmentVideoUrlAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonSaveAndPreview, MaterialEditText editLinkTitle, MaterialEditText editYoutubeLink,
      TextView textTitleVimeo, TextView textTitleWISTIA, TextView textTitleYoutube, View viewVimeo,
      View viewWistia, View viewYoutube) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSaveAndPreview = buttonSaveAndPreview;
    this.editLinkTitle = editLinkTitle;
    this.editYoutubeLink = editYoutubeLink;
    this.textTitleVimeo = textTitleVimeo;
    this.textTitleWISTIA = textTitleWISTIA;
    this.textTitleYoutube = textTitleYoutube;
    this.viewVimeo = viewVimeo;
    this.viewWistia = viewWistia;
    this.viewYoutube = viewYoutube;
  }

  /**
   * Same as the four-argument form, using the default binding component.
   */
  @NonNull
  public static FragmentVideoUrlAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated, use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentVideoUrlAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoUrlAddBinding>inflateInternal(inflater, R.layout.fragment_video_url_add, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent, passing null and false to the internal inflater.
   */
  @NonNull
  public static FragmentVideoUrlAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated, use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentVideoUrlAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoUrlAddBinding>inflateInternal(inflater, R.layout.fragment_video_url_add, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_video_url_add, using the default binding
   * component.
   */
  @NonNull
  public static FragmentVideoUrlAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated, use {@link #bind(View)} instead.
   */
  @Deprecated
  public static FragmentVideoUrlAddBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVideoUrlAddBinding)bind(component, view, R.layout.fragment_video_url_add);
  }
}
