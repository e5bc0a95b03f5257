/*
 * Declares typed view fields for the fragment_leader_board layout under the data binding library.
 * A concrete subclass supplies the views through the protected constructor. Each static inflate
 * and bind overload funnels into ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout's id. The overloads that take no component pass the default one held by DataBindingUtil.
 * The library then chooses the concrete class for the layout, and the result is cast to this
 * abstract type.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.soltanor.repcard.R;

/**
 * Abstract, so callers hold this type while the instance is the subclass built for the layout;
 * every field is final and set once in the constructor.
 */
public abstract class FragmentLeaderBoardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout actionBar;

  @NonNull
  public final ConstraintLayout customerDateSection;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCrown;

  @NonNull
  public final ImageView ivDropdown;

  @NonNull
  public final ImageView ivList;

  @NonNull
  public final ImageView ivSubTypeDropdown;

  @NonNull
  public final ImageView ivTimeDropdown;

  @NonNull
  public final ConstraintLayout layoutList;

  @NonNull
  public final ConstraintLayout layoutSubType;

  @NonNull
  public final SwipeRefreshLayout layoutSwipe;

  @NonNull
  public final ConstraintLayout layoutTime;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final RecyclerView rvLeaderBoard;

  @NonNull
  public final TextView selectedDate;

  /**
   * The field holds an ImageView even though its name shares the tv prefix of the TextView fields;
   * it must be cast and used as an image view.
   */
  @NonNull
  public final ImageView tvCalender;

  @NonNull
  public final TextView tvSubType;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final ConstraintLayout typeDropDownLayout;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * _localFieldCount is the number of observable fields the binding tracks. The view arguments
   * must arrive in exactly the order of the parameters, because each one is assigned to the field
   * of the same name.
   */
  protected FragmentLeaderBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout actionBar, ConstraintLayout customerDateSection, ImageView ivBack,
      ImageView ivCrown, ImageView ivDropdown, ImageView ivList, ImageView ivSubTypeDropdown,
      ImageView ivTimeDropdown, ConstraintLayout layoutList, ConstraintLayout layoutSubType,
      SwipeRefreshLayout layoutSwipe, ConstraintLayout layoutTime, ConstraintLayout mainLayout,
      RecyclerView rvLeaderBoard, TextView selectedDate, ImageView tvCalender, TextView tvSubType, TextView tvTime,
      TextView tvTitle, TextView tvType, ConstraintLayout typeDropDownLayout, View view1,
      View view2, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.customerDateSection = customerDateSection;
    this.ivBack = ivBack;
    this.ivCrown = ivCrown;
    this.ivDropdown = ivDropdown;
    this.ivList = ivList;
    this.ivSubTypeDropdown = ivSubTypeDropdown;
    this.ivTimeDropdown = ivTimeDropdown;
    this.layoutList = layoutList;
    this.layoutSubType = layoutSubType;
    this.layoutSwipe = layoutSwipe;
    this.layoutTime = layoutTime;
    this.mainLayout = mainLayout;
    this.rvLeaderBoard = rvLeaderBoard;
    this.selectedDate = selectedDate;
    this.tvCalender = tvCalender;
    this.tvSubType = tvSubType;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.typeDropDownLayout = typeDropDownLayout;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @NonNull
  public static FragmentLeaderBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component defaults to the one registered through DataBindingUtil, so callers without a
    // custom component never touch the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLeaderBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding for it. When attachToRoot is
    // true, the new view is added to root; otherwise root only supplies layout params.
    return ViewDataBinding.<FragmentLeaderBoardBinding>inflateInternal(inflater, R.layout.fragment_leader_board, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLeaderBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view is never attached, and it must be added to a container by the
    // caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLeaderBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag mean no parent layout params are applied during inflation.
    return ViewDataBinding.<FragmentLeaderBoardBinding>inflateInternal(inflater, R.layout.fragment_leader_board, null, false, component);
  }

  @NonNull
  public static FragmentLeaderBoardBinding bind(@NonNull View view) {
    // Binds an already inflated view rather than creating one, for example a view that came from
    // another inflater.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLeaderBoardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast presumes the view was inflated from fragment_leader_board, since the layout id
    // passed here selects which binding class is built.
    return (FragmentLeaderBoardBinding)bind(component, view, R.layout.fragment_leader_board);
  }
}
