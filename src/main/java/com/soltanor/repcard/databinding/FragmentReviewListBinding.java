/*
 * Declares the views and variables of the review list layout. Five view references are fixed at
 * construction, and three bindable variables are read back through getters, with their setters
 * left to a concrete subclass. Every static inflate and bind overload ends in inflateInternal or
 * bind with R.layout.fragment_review_list. The overloads without a component use the default data
 * binding component.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltanor.repcard.R;
import com.soltanor.repcard.ui.reviewktx.ReviewListFragment;
import com.soltanor.repcard.ui.reviewktx.ReviewViewModel;
import com.soltanor.repcard.view.OnItemClickListener;

public abstract class FragmentReviewListBinding extends ViewDataBinding {

  public final LinearLayout llNodata;

  public final RatingBar myRating;

  public final AppCompatTextView tvEmptyContent;

  public final AppCompatTextView tvEmptyHeader;

  public final RecyclerView videoListing;

  /**
   * Each getter returns whatever the subclass setter last stored, which may be null.
   */
  @Bindable
  protected OnItemClickListener mItemClickListener;

  @Bindable
  protected ReviewListFragment mFragment;

  @Bindable
  protected ReviewViewModel mViewModel;

  /**
   * The _localFieldCount value goes to the base class, which uses it to size its tracking of
   * observed fields. The views are stored unchanged.
   */
  protected FragmentReviewListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llNodata, RatingBar myRating, AppCompatTextView tvEmptyContent,
      AppCompatTextView tvEmptyHeader, RecyclerView videoListing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNodata = llNodata;
    this.myRating = myRating;
    this.tvEmptyContent = tvEmptyContent;
    this.tvEmptyHeader = tvEmptyHeader;
    this.videoListing = videoListing;
  }

  public abstract void setItemClickListener(@Nullable OnItemClickListener itemClickListener);

  public OnItemClickListener getItemClickListener() {
    return mItemClickListener;
  }

  public abstract void setFragment(@Nullable ReviewListFragment fragment);

  public ReviewListFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable ReviewViewModel viewModel);

  public ReviewViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true, the inflated view is added to root. Root may be null when not
   * attaching.
   */
  @NonNull
  public static FragmentReviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReviewListBinding>inflateInternal(inflater, R.layout.fragment_review_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach.
   */
  @NonNull
  public static FragmentReviewListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReviewListBinding>inflateInternal(inflater, R.layout.fragment_review_list, null, false, component);
  }

  /**
   * The view passed in must have been inflated from fragment_review_list.
   */
  public static FragmentReviewListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReviewListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentReviewListBinding)bind(component, view, R.layout.fragment_review_list);
  }
}
