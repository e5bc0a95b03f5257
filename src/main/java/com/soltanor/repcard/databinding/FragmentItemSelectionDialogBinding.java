/*
 * Declares the binding type for the item-selection dialog layout. It exposes the list and the
 * header as public final fields, holds three bindable variables, and provides static inflate and
 * bind entry points that all end in ViewDataBinding for fragment_item_selection_dialog. The
 * concrete subclass wires the list to the view model's items and to the fragment's click handler,
 * so callers set the fragment and the view model after inflating.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltanor.repcard.R;
import com.soltanor.repcard.ui.campaign.CampaignViewModel;
import com.soltanor.repcard.ui.campaign.dialogs.BottomItemsSelectionFragment;
import com.soltanor.repcard.view.OnItemClickListener;

public abstract class FragmentItemSelectionDialogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView itemSelectionList;

  @NonNull
  public final TextView tvHeader;

  @Bindable
  protected OnItemClickListener mItemClickListener;

  @Bindable
  protected BottomItemsSelectionFragment mFragment;

  @Bindable
  protected CampaignViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass reserves; the subclass passes
   * 1, for the view model's item list.
   */
  protected FragmentItemSelectionDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView itemSelectionList, TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSelectionList = itemSelectionList;
    this.tvHeader = tvHeader;
  }

  /**
   * This setter is abstract so the subclass decides whether a new value schedules a rebind; each
   * getter returns the last stored value, or null before any set.
   */
  public abstract void setItemClickListener(@Nullable OnItemClickListener itemClickListener);

  @Nullable
  public OnItemClickListener getItemClickListener() {
    return mItemClickListener;
  }

  public abstract void setFragment(@Nullable BottomItemsSelectionFragment fragment);

  @Nullable
  public BottomItemsSelectionFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable CampaignViewModel viewModel);

  @Nullable
  public CampaignViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root supplies layout params for the inflated view, and with attachToRoot true the view is also
   * added to root.
   */
  @NonNull
  public static FragmentItemSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentItemSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentItemSelectionDialogBinding>inflateInternal(inflater, R.layout.fragment_item_selection_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentItemSelectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is not attached and gets no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentItemSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentItemSelectionDialogBinding>inflateInternal(inflater, R.layout.fragment_item_selection_dialog, null, false, component);
  }

  @NonNull
  public static FragmentItemSelectionDialogBinding bind(@NonNull View view) {
    // The view must come from fragment_item_selection_dialog, because the overload below binds it
    // by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentItemSelectionDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base bind result, which is looked up by this layout id.
    return (FragmentItemSelectionDialogBinding)bind(component, view, R.layout.fragment_item_selection_dialog);
  }
}
