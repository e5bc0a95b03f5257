/*
 * Declares the typed view holder for the summary_group_players_bottomsheet layout. It holds an
 * action button, the clParent and rlGroupHeading containers, the rvGroupPlayers RecyclerView and
 * two text views for the group name and points. It has no bindable variables, so callers fill the
 * views directly through these final fields. Instances come from the static inflate or bind
 * factories, which resolve to ViewDataBinding's inflateInternal or bind with that layout id and
 * the default binding component unless one is given.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltanor.repcard.R;

public abstract class SummaryGroupPlayersBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAction;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final RelativeLayout rlGroupHeading;

  @NonNull
  public final RecyclerView rvGroupPlayers;

  @NonNull
  public final AppCompatTextView tvGroupName;

  @NonNull
  public final AppCompatTextView tvGroupPoints;

  /**
   * Each view is stored once and never reassigned; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected SummaryGroupPlayersBottomsheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnAction, ConstraintLayout clParent,
      RelativeLayout rlGroupHeading, RecyclerView rvGroupPlayers, AppCompatTextView tvGroupName,
      AppCompatTextView tvGroupPoints) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.clParent = clParent;
    this.rlGroupHeading = rlGroupHeading;
    this.rvGroupPlayers = rvGroupPlayers;
    this.tvGroupName = tvGroupName;
    this.tvGroupPoints = tvGroupPoints;
  }

  @NonNull
  public static SummaryGroupPlayersBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SummaryGroupPlayersBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SummaryGroupPlayersBottomsheetBinding>inflateInternal(inflater, R.layout.summary_group_players_bottomsheet, root, attachToRoot, component);
  }

  @NonNull
  public static SummaryGroupPlayersBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SummaryGroupPlayersBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates the layout detached, without layout parameters derived
    // from a parent.
    return ViewDataBinding.<SummaryGroupPlayersBottomsheetBinding>inflateInternal(inflater, R.layout.summary_group_players_bottomsheet, null, false, component);
  }

  public static SummaryGroupPlayersBottomsheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SummaryGroupPlayersBottomsheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library's result for this layout id, so view should be the root of a
    // summary_group_players_bottomsheet layout.
    return (SummaryGroupPlayersBottomsheetBinding)bind(component, view, R.layout.summary_group_players_bottomsheet);
  }
}
