/*
 * Declares the typed view fields and the bindable EverBrightSites variable for the
 * custom_everbright_view layout, and supplies the static factories that create that binding. The
 * inflate and bind overloads without a component pass DataBindingUtil's default component to the
 * deprecated versions. Those versions ask ViewDataBinding to inflate or bind the layout and return
 * the binding class the library maps to it. A concrete subclass fills the fields through the
 * protected constructor and implements setData.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltanor.repcard.R;
import com.soltanor.repcard.model.EverBrightSites;

public abstract class CustomEverbrightViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNotesImage;

  @NonNull
  public final RelativeLayout notesContainer;

  @NonNull
  public final RelativeLayout rlNotesZeroState;

  @NonNull
  public final RecyclerView rvProposals;

  @NonNull
  public final TextView tvNotesNotAdded;

  /**
   * Holds the value last given to setData; getData returns it as is, possibly null.
   */
  @Bindable
  protected EverBrightSites mData;

  /**
   * _localFieldCount tells the library how many observable fields the subclass tracks. The view
   * references are final and are assigned only here.
   */
  protected CustomEverbrightViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNotesImage, RelativeLayout notesContainer, RelativeLayout rlNotesZeroState,
      RecyclerView rvProposals, TextView tvNotesNotAdded) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNotesImage = ivNotesImage;
    this.notesContainer = notesContainer;
    this.rlNotesZeroState = rlNotesZeroState;
    this.rvProposals = rvProposals;
    this.tvNotesNotAdded = tvNotesNotAdded;
  }

  public abstract void setData(@Nullable EverBrightSites Data);

  @Nullable
  public EverBrightSites getData() {
    return mData;
  }

  /**
   * With attachToRoot false, the root only supplies layout parameters and the caller adds the view
   * itself.
   */
  @NonNull
  public static CustomEverbrightViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomEverbrightViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomEverbrightViewBinding>inflateInternal(inflater, R.layout.custom_everbright_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout's root parameters are not resolved against a container.
   */
  @NonNull
  public static CustomEverbrightViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomEverbrightViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomEverbrightViewBinding>inflateInternal(inflater, R.layout.custom_everbright_view, null, false, component);
  }

  /**
   * Binds an already inflated custom_everbright_view hierarchy instead of inflating a new one.
   */
  public static CustomEverbrightViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomEverbrightViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomEverbrightViewBinding)bind(component, view, R.layout.custom_everbright_view);
  }
}
