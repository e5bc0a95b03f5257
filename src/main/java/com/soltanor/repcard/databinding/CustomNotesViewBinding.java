/*
 * Abstract data-binding holder for the custom_notes_view layout. It exposes ten final view
 * references, among them several RelativeLayout containers, two images, two text views and a
 * RecyclerView. It also declares one bindable data variable of type CustomItemPojo, whose setter a
 * concrete subclass supplies. Callers get instances only through the static inflate and bind
 * factories. These route through ViewDataBinding with this layout's resource id and use the
 * default binding component unless one is passed.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltanor.repcard.R;
import com.soltanor.repcard.model.customField.CustomItemPojo;

public abstract class CustomNotesViewBinding extends ViewDataBinding {
  /**
   * Every view field is assigned once in the constructor and is annotated non-null.
   */
  @NonNull
  public final LinearLayout actionLinear;

  @NonNull
  public final RelativeLayout etInternalNotesRelative;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivNotesImage;

  @NonNull
  public final RelativeLayout notesAvailableRelative;

  @NonNull
  public final RelativeLayout notesContainer;

  @NonNull
  public final RecyclerView notesRecycler;

  @NonNull
  public final RelativeLayout rlNotesZeroState;

  @NonNull
  public final TextView tvAddNotes;

  @NonNull
  public final TextView tvNotesNotAdded;

  /**
   * Holds the last value passed to setData and is null until then.
   */
  @Bindable
  protected CustomItemPojo mData;

  /**
   * The argument order must match the order in which the subclass passes its resolved views.
   * Several arguments share a type, such as the four RelativeLayouts, so swapping two of them
   * would compile and bind the wrong widgets.
   */
  protected CustomNotesViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionLinear, RelativeLayout etInternalNotesRelative, ImageView ivAdd,
      ImageView ivNotesImage, RelativeLayout notesAvailableRelative,
      RelativeLayout notesContainer, RecyclerView notesRecycler,
      RelativeLayout rlNotesZeroState, TextView tvAddNotes, TextView tvNotesNotAdded) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLinear = actionLinear;
    this.etInternalNotesRelative = etInternalNotesRelative;
    this.ivAdd = ivAdd;
    this.ivNotesImage = ivNotesImage;
    this.notesAvailableRelative = notesAvailableRelative;
    this.notesContainer = notesContainer;
    this.notesRecycler = notesRecycler;
    this.rlNotesZeroState = rlNotesZeroState;
    this.tvAddNotes = tvAddNotes;
    this.tvNotesNotAdded = tvNotesNotAdded;
  }

  public abstract void setData(@Nullable CustomItemPojo data);

  @Nullable
  public CustomItemPojo getData() {
    return mData;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; otherwise root only supplies layout
   * params.
   */
  @NonNull
  public static CustomNotesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomNotesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomNotesViewBinding>inflateInternal(inflater, R.layout.custom_notes_view, root, attachToRoot, component);
  }

  /**
   * Uses the default binding component and inflates without a parent.
   */
  @NonNull
  public static CustomNotesViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomNotesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params are not resolved and the view is returned detached.
    return ViewDataBinding.<CustomNotesViewBinding>inflateInternal(inflater, R.layout.custom_notes_view, null, false, component);
  }

  public static CustomNotesViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For the layout id lookup to return this binding type, the view must be the root inflated from
   * custom_notes_view.
   */
  @Deprecated
  public static CustomNotesViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomNotesViewBinding)bind(component, view, R.layout.custom_notes_view);
  }
}
