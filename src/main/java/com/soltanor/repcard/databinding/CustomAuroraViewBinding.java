/*
 * Holds typed references to the five views of custom_aurora_view and one AuroraProjectLinks data
 * variable. The static inflate and bind overloads all resolve to that layout id through
 * ViewDataBinding, with the non-deprecated forms supplying DataBindingUtil's default component.
 * The concrete subclass implements setData, while getData only returns the stored field.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;
import com.soltanor.repcard.model.AuroraProjectLinks;

public abstract class CustomAuroraViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivNotesImage;

  @NonNull
  public final RelativeLayout notesContainer;

  @NonNull
  public final RelativeLayout rlNotesZeroState;

  /**
   * This class only holds the list reference; nothing here changes its visibility or adapter.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvProposals;

  @NonNull
  public final android.widget.TextView tvNotesNotAdded;

  /**
   * Nullable data variable written only by the subclass's setData.
   */
  @Bindable
  protected AuroraProjectLinks mData;

  /**
   * Receives the views in the order the subclass pulls them from its binding array; arguments map
   * to fields one to one.
   */
  protected CustomAuroraViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivNotesImage, RelativeLayout notesContainer,
      RelativeLayout rlNotesZeroState, androidx.recyclerview.widget.RecyclerView rvProposals,
      android.widget.TextView tvNotesNotAdded) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNotesImage = ivNotesImage;
    this.notesContainer = notesContainer;
    this.rlNotesZeroState = rlNotesZeroState;
    this.rvProposals = rvProposals;
    this.tvNotesNotAdded = tvNotesNotAdded;
  }

  public abstract void setData(@Nullable AuroraProjectLinks data);

  @Nullable
  public AuroraProjectLinks getData() {
    return mData;
  }

  @NonNull
  public static CustomAuroraViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged, adding the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomAuroraViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomAuroraViewBinding>inflateInternal(inflater, R.layout.custom_aurora_view, root, attachToRoot, component);
  }

  @NonNull
  public static CustomAuroraViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomAuroraViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<CustomAuroraViewBinding>inflateInternal(inflater, R.layout.custom_aurora_view, null, false, component);
  }

  public static CustomAuroraViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomAuroraViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a custom_aurora_view hierarchy.
    return (CustomAuroraViewBinding)bind(component, view, R.layout.custom_aurora_view);
  }
}
