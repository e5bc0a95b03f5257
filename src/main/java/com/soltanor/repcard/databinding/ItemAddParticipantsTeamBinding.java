/*
 * Holds typed references to the views of the item_add_participants_team layout and the Team shown
 * in them, and offers static ways to get an instance. The inflate overloads create the layout's
 * views, and bind wraps views that already exist. Every path hands the layout id to
 * ViewDataBinding and returns its result as this type. The subclass implementation of
 * setGamificationTeam decides how the team reaches the views.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltanor.repcard.R;
import com.soltanor.repcard.network.response.gamification.Team;

@SuppressWarnings("unchecked")
public abstract class ItemAddParticipantsTeamBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView cbTeam;

  @NonNull
  public final AppCompatImageView ivOfficeArrowDown;

  @NonNull
  public final AppCompatImageView ivTeam;

  @NonNull
  public final RelativeLayout rlChildUser;

  @NonNull
  public final RelativeLayout rlTeam;

  @NonNull
  public final RelativeLayout rlteamIcon;

  @NonNull
  public final RecyclerView rvTeam;

  @NonNull
  public final AppCompatTextView tvTeam;

  @NonNull
  public final AppCompatTextView tvTeamTitle;

  /**
   * Returned by getGamificationTeam. It stays null until a setter assigns a team.
   */
  @Bindable
  protected Team mGamificationTeam;

  /**
   * _localFieldCount goes straight to ViewDataBinding. Each view argument is stored in the final
   * field of the same name, so a subclass must pass the views in exactly this parameter order.
   */
  protected ItemAddParticipantsTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView cbTeam, AppCompatImageView ivOfficeArrowDown, AppCompatImageView ivTeam,
      RelativeLayout rlChildUser, RelativeLayout rlTeam, RelativeLayout rlteamIcon,
      RecyclerView rvTeam, AppCompatTextView tvTeam, AppCompatTextView tvTeamTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbTeam = cbTeam;
    this.ivOfficeArrowDown = ivOfficeArrowDown;
    this.ivTeam = ivTeam;
    this.rlChildUser = rlChildUser;
    this.rlTeam = rlTeam;
    this.rlteamIcon = rlteamIcon;
    this.rvTeam = rvTeam;
    this.tvTeam = tvTeam;
    this.tvTeamTitle = tvTeamTitle;
  }

  public abstract void setGamificationTeam(@Nullable Team gamificationTeam);

  @Nullable
  public Team getGamificationTeam() {
    return mGamificationTeam;
  }

  @NonNull
  public static ItemAddParticipantsTeamBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil. When attachToRoot is true, the
    // new views are added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddParticipantsTeamBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddParticipantsTeamBinding>inflateInternal(inflater, R.layout.item_add_participants_team, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddParticipantsTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddParticipantsTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the views are created unattached. The caller must
    // add the root to a parent itself.
    return ViewDataBinding.<ItemAddParticipantsTeamBinding>inflateInternal(inflater, R.layout.item_add_participants_team, null, false, component);
  }

  public static ItemAddParticipantsTeamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddParticipantsTeamBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated item_add_participants_team view instead of inflating a new one.
    return (ItemAddParticipantsTeamBinding)bind(component, view, R.layout.item_add_participants_team);
  }
}
