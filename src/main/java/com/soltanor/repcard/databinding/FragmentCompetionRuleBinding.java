/*
 * Holds typed references to the eight views of the fragment_competion_rule layout and provides
 * static ways to obtain them. inflate builds a new view tree from that layout, and bind wraps a
 * root view that already exists. The short inflate and bind forms fetch DataBindingUtil's default
 * component and hand it to the deprecated forms, which do the real work through ViewDataBinding.
 * Each reference is final and is set once in the constructor from views that a subclass resolves,
 * so it points at the same view for the whole life of the binding.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltanor.repcard.R;

public abstract class FragmentCompetionRuleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAction;

  @NonNull
  public final ConstraintLayout clRules;

  @NonNull
  public final View dividerEnd;

  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final RecyclerView rvCompRule;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZeroValue;

  protected FragmentCompetionRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAction, ConstraintLayout clRules, View dividerEnd,
      ProgressBar progressLoader, RecyclerView rvCompRule, TextView tvSubTitle, TextView tvTitle,
      TextView tvZeroValue) {
    // The base class must be set up first. It keeps the root view and sizes its table of observed
    // fields from _localFieldCount. The final view fields are assigned only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.clRules = clRules;
    this.dividerEnd = dividerEnd;
    this.progressLoader = progressLoader;
    this.rvCompRule = rvCompRule;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvZeroValue = tvZeroValue;
  }

  @NonNull
  public static FragmentCompetionRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated view, and
    // the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCompetionRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCompetionRuleBinding>inflateInternal(inflater, R.layout.fragment_competion_rule, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCompetionRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCompetionRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attaching means the new root gets no parent layout parameters, and the
    // caller has to add it to a container.
    return ViewDataBinding.<FragmentCompetionRuleBinding>inflateInternal(inflater, R.layout.fragment_competion_rule, null, false, component);
  }

  public static FragmentCompetionRuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCompetionRuleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of a fragment_competion_rule layout. Pass that
    // root, not one of its child views.
    return (FragmentCompetionRuleBinding)bind(component, view, R.layout.fragment_competion_rule);
  }
}
