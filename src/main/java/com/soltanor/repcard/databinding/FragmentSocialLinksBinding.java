/*
 * Declares the typed view references and two bindable variables, a CardEditorViewModel and a User,
 * for the fragment_social_links layout. Static factories either inflate that layout or bind an
 * existing view to it. The views are five sets of an edit field, a SwitchCompat and an image
 * toggle, matched by name suffix, plus a save button, a title and a close text. Subclasses supply
 * the setters, so the getters here only return whatever the last setter stored, or null before any
 * call. Every view reference is fixed in the constructor and never reassigned.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.soltanor.repcard.R;
import com.soltanor.repcard.model.User;
import com.soltanor.repcard.ui.cardEditor.CardEditorViewModel;

public abstract class FragmentSocialLinksBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonSave;

  @NonNull
  public final MaterialEditText editSocialFb;

  @NonNull
  public final MaterialEditText editSocialInsta;

  @NonNull
  public final MaterialEditText editSocialLinkedIn;

  @NonNull
  public final MaterialEditText editSocialTwitter;

  @NonNull
  public final MaterialEditText editSocialyoutube;

  @NonNull
  public final AppCompatImageView imageToggleFb;

  @NonNull
  public final AppCompatImageView imageToggleInsta;

  @NonNull
  public final AppCompatImageView imageToggleLinked;

  @NonNull
  public final AppCompatImageView imageToggleTwitter;

  @NonNull
  public final AppCompatImageView imageToggleYoutube;

  @NonNull
  public final SwitchCompat switchFb;

  @NonNull
  public final SwitchCompat switchInsta;

  @NonNull
  public final SwitchCompat switchLinked;

  @NonNull
  public final SwitchCompat switchTwitter;

  @NonNull
  public final SwitchCompat switchYoutube;

  @NonNull
  public final TextView titleEditCta;

  @NonNull
  public final TextView tvClose;

  @Bindable
  protected CardEditorViewModel mViewModel;

  @Bindable
  protected User mUser;

  /**
   * _localFieldCount is the number of observable fields the subclass will track, and the
   * implementation passes 0. The view arguments are stored in the order they arrive, so callers
   * must pass them in exactly this sequence; views of the same type would otherwise land in each
   * other's fields without any error.
   */
  protected FragmentSocialLinksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonSave, MaterialEditText editSocialFb, MaterialEditText editSocialInsta,
      MaterialEditText editSocialLinkedIn, MaterialEditText editSocialTwitter,
      MaterialEditText editSocialyoutube, AppCompatImageView imageToggleFb,
      AppCompatImageView imageToggleInsta, AppCompatImageView imageToggleLinked,
      AppCompatImageView imageToggleTwitter, AppCompatImageView imageToggleYoutube,
      SwitchCompat switchFb, SwitchCompat switchInsta, SwitchCompat switchLinked,
      SwitchCompat switchTwitter, SwitchCompat switchYoutube, TextView titleEditCta,
      TextView tvClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSave = buttonSave;
    this.editSocialFb = editSocialFb;
    this.editSocialInsta = editSocialInsta;
    this.editSocialLinkedIn = editSocialLinkedIn;
    this.editSocialTwitter = editSocialTwitter;
    this.editSocialyoutube = editSocialyoutube;
    this.imageToggleFb = imageToggleFb;
    this.imageToggleInsta = imageToggleInsta;
    this.imageToggleLinked = imageToggleLinked;
    this.imageToggleTwitter = imageToggleTwitter;
    this.imageToggleYoutube = imageToggleYoutube;
    this.switchFb = switchFb;
    this.switchInsta = switchInsta;
    this.switchLinked = switchLinked;
    this.switchTwitter = switchTwitter;
    this.switchYoutube = switchYoutube;
    this.titleEditCta = titleEditCta;
    this.tvClose = tvClose;
  }

  /**
   * Implemented in the subclass; getViewModel returns the value it stored, or null if it was never
   * called.
   */
  public abstract void setViewModel(@Nullable CardEditorViewModel viewModel);

  @Nullable
  public CardEditorViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implemented in the subclass; getUser returns the stored value, or null before any call.
   */
  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  /**
   * Forwards to the four-argument form with the default binding component. The parent may be null,
   * and with attachToRoot false the view is returned without being added to it.
   */
  @NonNull
  public static FragmentSocialLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated, use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentSocialLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSocialLinksBinding>inflateInternal(inflater, R.layout.fragment_social_links, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, passing null and false through the
   * component-taking overload.
   */
  @NonNull
  public static FragmentSocialLinksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated, use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentSocialLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSocialLinksBinding>inflateInternal(inflater, R.layout.fragment_social_links, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_social_links, using the default binding component.
   */
  @NonNull
  public static FragmentSocialLinksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated, use {@link #bind(View)} instead.
   */
  @Deprecated
  public static FragmentSocialLinksBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding library which binding to build for this view; the
    // result is then cast to this type.
    return (FragmentSocialLinksBinding)bind(component, view, R.layout.fragment_social_links);
  }
}
