/*
 * Declares the typed view fields of the activity_review_main layout on top of ViewDataBinding.
 * They include backBtn, the myRating RatingBar, the two review-type buttons, and the FrameLayout
 * flReviewList. All static factories pass R.layout.activity_review_main to
 * ViewDataBinding.inflateInternal or bind. Overloads that take no component use
 * DataBindingUtil.getDefaultComponent(). Fields are final and set once in the constructor, which
 * ActivityReviewMainBindingImpl calls with views taken from its bindings array.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public abstract class ActivityReviewMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final AppCompatButton companyReviewsBtn;

  @NonNull
  public final FrameLayout flReviewList;

  @NonNull
  public final RatingBar myRating;

  @NonNull
  public final AppCompatButton myReviewsBtn;

  @NonNull
  public final LinearLayout ratingStatsLinear;

  @NonNull
  public final TextView ratingTxt;

  @NonNull
  public final LinearLayoutCompat reviewTypeLinear;

  @NonNull
  public final TextView reviewsTxt;

  @NonNull
  public final RelativeLayout toprelative;

  @NonNull
  public final TextView tvTitle;

  /**
   * The order of the view parameters is a contract with subclasses: ActivityReviewMainBindingImpl
   * passes bindings entries in exactly this order. Reordering one side without the other puts
   * views in the wrong fields or fails a cast.
   */
  protected ActivityReviewMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, AppCompatButton companyReviewsBtn, FrameLayout flReviewList,
      RatingBar myRating, AppCompatButton myReviewsBtn, LinearLayout ratingStatsLinear,
      TextView ratingTxt, LinearLayoutCompat reviewTypeLinear, TextView reviewsTxt,
      RelativeLayout toprelative, TextView tvTitle) {
    // _localFieldCount is the number of observable local fields the binding tracks;
    // ActivityReviewMainBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.companyReviewsBtn = companyReviewsBtn;
    this.flReviewList = flReviewList;
    this.myRating = myRating;
    this.myReviewsBtn = myReviewsBtn;
    this.ratingStatsLinear = ratingStatsLinear;
    this.ratingTxt = ratingTxt;
    this.reviewTypeLinear = reviewTypeLinear;
    this.reviewsTxt = reviewsTxt;
    this.toprelative = toprelative;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityReviewMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReviewMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through ViewDataBinding rather than a plain inflater, so the result is this
    // layout's binding and not a bare View; root and attachToRoot act as they do for
    // LayoutInflater.
    return ViewDataBinding.<ActivityReviewMainBinding>inflateInternal(inflater, R.layout.activity_review_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReviewMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReviewMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller adds getRoot() to a hierarchy.
    return ViewDataBinding.<ActivityReviewMainBinding>inflateInternal(inflater, R.layout.activity_review_main, null, false, component);
  }

  /**
   * Binds an existing view tree whose root is the activity_review_main root, rather than inflating
   * a new one.
   */
  public static ActivityReviewMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReviewMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityReviewMainBinding)bind(component, view, R.layout.activity_review_main);
  }
}
