/*
 * Holds typed references to the views of the fragment_competition_preview_confirm layout. One of
 * them, prizesIncludedLayout, is not a plain view but a FragmentSelectPrizeBinding for an included
 * layout. The static inflate methods build the view tree from the layout, and bind wraps an
 * existing root. The short forms supply DataBindingUtil's default component and defer to the
 * deprecated forms, which call into ViewDataBinding. FragmentCompetitionPreviewConfirmBindingImpl
 * resolves the views and passes them in, and the constructor stores each one once.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltanor.repcard.R;

public abstract class FragmentCompetitionPreviewConfirmBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat layoutCompetitionCard;

  /**
   * This is a nested binding, so its own views are reached through its fields. The subclass
   * rebinds it together with this binding.
   */
  @NonNull
  public final FragmentSelectPrizeBinding prizesIncludedLayout;

  @NonNull
  public final RecyclerView rvParticipants;

  @NonNull
  public final TextView tvCompetitionName;

  @NonNull
  public final TextView tvCompetitionType;

  @NonNull
  public final TextView tvDateRange;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPlayersText;

  @NonNull
  public final View viewDivider1;

  @NonNull
  public final View viewDivider2;

  protected FragmentCompetitionPreviewConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat layoutCompetitionCard,
      FragmentSelectPrizeBinding prizesIncludedLayout, RecyclerView rvParticipants,
      TextView tvCompetitionName, TextView tvCompetitionType, TextView tvDateRange,
      TextView tvDescription, TextView tvPlayersText, View viewDivider1, View viewDivider2) {
    // The subclass passes 1 as _localFieldCount, which is the single observed slot, and that slot
    // is used by the included prize binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCompetitionCard = layoutCompetitionCard;
    this.prizesIncludedLayout = prizesIncludedLayout;
    this.rvParticipants = rvParticipants;
    this.tvCompetitionName = tvCompetitionName;
    this.tvCompetitionType = tvCompetitionType;
    this.tvDateRange = tvDateRange;
    this.tvDescription = tvDescription;
    this.tvPlayersText = tvPlayersText;
    this.viewDivider1 = viewDivider1;
    this.viewDivider2 = viewDivider2;
  }

  @NonNull
  public static FragmentCompetitionPreviewConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCompetitionPreviewConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding attached to the new root,
    // cast to this type.
    return ViewDataBinding.<FragmentCompetitionPreviewConfirmBinding>inflateInternal(inflater, R.layout.fragment_competition_preview_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCompetitionPreviewConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCompetitionPreviewConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller must add the returned root to a container
    // itself.
    return ViewDataBinding.<FragmentCompetitionPreviewConfirmBinding>inflateInternal(inflater, R.layout.fragment_competition_preview_confirm, null, false, component);
  }

  public static FragmentCompetitionPreviewConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCompetitionPreviewConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binding an existing view only works on the root of this layout. A child view does not carry
    // the binding.
    return (FragmentCompetitionPreviewConfirmBinding)bind(component, view, R.layout.fragment_competition_preview_confirm);
  }
}
