/*
 * Declares the competition type selection screen. It holds eleven view references fixed at
 * construction and four bindable values, read back through getters: the competition type, the
 * start and end DateObject values, and a competition data response. The setters for these values
 * are left to a concrete subclass. The static inflate and bind overloads all resolve to
 * R.layout.fragment_select_competition_type, and those without a component argument pass the
 * default data binding component.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;
import com.soltanor.repcard.gamification.model.network.CompetitionDataDTO;
import com.soltanor.repcard.gamification.utils.CompetitionType;
import com.soltanor.repcard.gamification.utils.DateObject;

public abstract class FragmentSelectCompetitionTypeBinding extends ViewDataBinding {

  public final ImageView ivInfoIcon;

  public final ConstraintLayout layoutOne;

  public final TextView tvCompetitionDates;

  public final TextView tvEndDate;

  public final TextView tvGroupHeadToHead;

  public final TextView tvGroupSalesBattle;

  public final TextView tvRepHeadToHead;

  public final TextView tvRepSalesBattle;

  public final TextView tvSelectCompType;

  public final TextView tvStartDate;

  public final View viewSeparator;

  /**
   * These fields are protected so the subclass setters can assign them. The getters here only read
   * them back and may return null.
   */
  @Bindable
  protected CompetitionType mCompetitionType;

  /**
   * Start and end are held as separate values, and nothing here checks their order.
   */
  @Bindable
  protected DateObject mStartDateTime;

  @Bindable
  protected DateObject mEndDateTime;

  @Bindable
  protected CompetitionDataDTO mResponse;

  /**
   * Each view argument is stored as is in its final field, so the subclass must pass them in
   * exactly this order.
   */
  protected FragmentSelectCompetitionTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivInfoIcon, ConstraintLayout layoutOne,
      TextView tvCompetitionDates, TextView tvEndDate, TextView tvGroupHeadToHead,
      TextView tvGroupSalesBattle, TextView tvRepHeadToHead, TextView tvRepSalesBattle,
      TextView tvSelectCompType, TextView tvStartDate, View viewSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivInfoIcon = ivInfoIcon;
    this.layoutOne = layoutOne;
    this.tvCompetitionDates = tvCompetitionDates;
    this.tvEndDate = tvEndDate;
    this.tvGroupHeadToHead = tvGroupHeadToHead;
    this.tvGroupSalesBattle = tvGroupSalesBattle;
    this.tvRepHeadToHead = tvRepHeadToHead;
    this.tvRepSalesBattle = tvRepSalesBattle;
    this.tvSelectCompType = tvSelectCompType;
    this.tvStartDate = tvStartDate;
    this.viewSeparator = viewSeparator;
  }

  /**
   * Abstract: the subclass decides what setting the type does beyond storing it.
   */
  public abstract void setCompetitionType(@Nullable CompetitionType competitionType);

  public CompetitionType getCompetitionType() {
    return mCompetitionType;
  }

  public abstract void setStartDateTime(@Nullable DateObject startDateTime);

  public DateObject getStartDateTime() {
    return mStartDateTime;
  }

  public abstract void setEndDateTime(@Nullable DateObject endDateTime);

  public DateObject getEndDateTime() {
    return mEndDateTime;
  }

  public abstract void setResponse(@Nullable CompetitionDataDTO response);

  public CompetitionDataDTO getResponse() {
    return mResponse;
  }

  /**
   * Delegates with the default component. With attachToRoot true, the new view is added to root.
   */
  @NonNull
  public static FragmentSelectCompetitionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The other root-taking overload ends here. Component may be null.
   */
  @NonNull
  @Deprecated
  public static FragmentSelectCompetitionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectCompetitionTypeBinding>inflateInternal(inflater, R.layout.fragment_select_competition_type, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectCompetitionTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectCompetitionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectCompetitionTypeBinding>inflateInternal(inflater, R.layout.fragment_select_competition_type, null, false, component);
  }

  /**
   * Binds an existing view that was inflated from fragment_select_competition_type.
   */
  public static FragmentSelectCompetitionTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the binding being looked up by this layout id.
   */
  @Deprecated
  public static FragmentSelectCompetitionTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSelectCompetitionTypeBinding)bind(component, view, R.layout.fragment_select_competition_type);
  }
}
