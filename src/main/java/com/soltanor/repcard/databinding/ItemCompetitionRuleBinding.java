/*
 * Declares the views and two bindable variables for the item_competition_rule row: the rule shown,
 * a CompetitionTypeRulesDTO, and the id of the currently selected rule, an Integer. Both setters
 * are abstract and left to the concrete binding, while the getters return the last stored values.
 * Every static inflate overload reaches inflateInternal with the same layout, and bind wraps a
 * view already inflated from it. Both use the default binding component unless one is given.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;
import com.soltanor.repcard.gamification.model.network.CompetitionTypeRulesDTO;

public abstract class ItemCompetitionRuleBinding extends ViewDataBinding {
  @NonNull
  public final EditText etRulePoint;

  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final AppCompatImageView ivUser;

  @NonNull
  public final ConstraintLayout rlParent;

  @NonNull
  public final TextView tvSecondTitle;

  @NonNull
  public final TextView tvfirstTitle;

  /**
   * The rule this row shows. It is null until setCompetitionTypeRulesDTO is called.
   */
  @Bindable
  protected CompetitionTypeRulesDTO mCompetitionTypeRulesDTO;

  /**
   * The selected rule id, held as a nullable Integer, so null is a value distinct from every id.
   */
  @Bindable
  protected Integer mCurrentSelectedRuleId;

  /**
   * Keeps the views located in the inflated layout. The subclass passes them in, and the final
   * fields never change afterwards.
   */
  protected ItemCompetitionRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etRulePoint, AppCompatImageView ivSelect, AppCompatImageView ivUser,
      ConstraintLayout rlParent, TextView tvSecondTitle, TextView tvfirstTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etRulePoint = etRulePoint;
    this.ivSelect = ivSelect;
    this.ivUser = ivUser;
    this.rlParent = rlParent;
    this.tvSecondTitle = tvSecondTitle;
    this.tvfirstTitle = tvfirstTitle;
  }

  public abstract void setCompetitionTypeRulesDTO(@Nullable CompetitionTypeRulesDTO competitionTypeRulesDTO);

  @Nullable
  public CompetitionTypeRulesDTO getCompetitionTypeRulesDTO() {
    return mCompetitionTypeRulesDTO;
  }

  public abstract void setCurrentSelectedRuleId(@Nullable Integer currentSelectedRuleId);

  @Nullable
  public Integer getCurrentSelectedRuleId() {
    return mCurrentSelectedRuleId;
  }

  /**
   * The row is added to root only when attachToRoot is true.
   */
  @NonNull
  public static ItemCompetitionRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCompetitionRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCompetitionRuleBinding>inflateInternal(inflater, R.layout.item_competition_rule, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCompetitionRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCompetitionRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCompetitionRuleBinding>inflateInternal(inflater, R.layout.item_competition_rule, null, false, component);
  }

  /**
   * Uses the default component. The view is expected to have been inflated from
   * item_competition_rule, and the result is cast to this type.
   */
  public static ItemCompetitionRuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCompetitionRuleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCompetitionRuleBinding)bind(component, view, R.layout.item_competition_rule);
  }
}
