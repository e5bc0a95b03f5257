/*
 * Declares the typed views of the activity_review_share layout on a ViewDataBinding. Besides icon
 * image views, a RecyclerView and a VerticalTextView, the layout has two parallel groups of review
 * views, one plain and one suffixed One. Each group has its own card, EasyRatingView, name,
 * location and description text, watermark, review LinearLayoutCompat and top RelativeLayout.
 * Instances come from the static factories, which all pass R.layout.activity_review_share to
 * ViewDataBinding.inflateInternal or bind. When no component is given, they fall back to
 * DataBindingUtil.getDefaultComponent(). Every field is final and assigned once in the
 * constructor.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aids61517.easyratingview.EasyRatingView;
import com.soltanor.repcard.R;
import com.soltanor.repcard.util.customText.VerticalTextView;

public abstract class ActivityReviewShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView downloadView;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final ImageView instaView;

  @NonNull
  public final AppCompatImageView ivWatermark;

  @NonNull
  public final AppCompatImageView ivWatermarkOne;

  @NonNull
  public final TextView locationTxt;

  @NonNull
  public final TextView locationTxtOne;

  @NonNull
  public final ImageView moreView;

  /**
   * Typed as EasyRatingView rather than the platform RatingBar, so code written for RatingBar does
   * not apply to it or to myRatingOne.
   */
  @NonNull
  public final EasyRatingView myRating;

  @NonNull
  public final EasyRatingView myRatingOne;

  @NonNull
  public final RecyclerView palletListing;

  @NonNull
  public final CardView parentCard;

  @NonNull
  public final CardView parentCardOne;

  @NonNull
  public final TextView ratingNameTxt;

  @NonNull
  public final TextView ratingNameTxtOne;

  @NonNull
  public final LinearLayout ratingStatsLinear;

  @NonNull
  public final LinearLayout ratingStatsLinearOne;

  @NonNull
  public final ImageView repIcon;

  /**
   * The suffix here is a digit, not One, so repIcon1 and shareFirst1 stand outside the One group.
   */
  @NonNull
  public final ImageView repIcon1;

  @NonNull
  public final CardView reviewCardFirst;

  @NonNull
  public final LinearLayoutCompat reviewLinear;

  @NonNull
  public final LinearLayoutCompat reviewLinearOne;

  @NonNull
  public final TextView reviewsLocationTxt;

  @NonNull
  public final TextView reviewsLocationTxtOne;

  @NonNull
  public final TextView rvDescription;

  @NonNull
  public final TextView rvDescriptionOne;

  /**
   * The app's own VerticalTextView, while its numbered partner shareFirst1 is a plain TextView, so
   * code that swaps the two must account for the types.
   */
  @NonNull
  public final VerticalTextView shareFirst;

  @NonNull
  public final TextView shareFirst1;

  @NonNull
  public final RelativeLayout shareRelative;

  /**
   * An ImageView despite the Txt in its name.
   */
  @NonNull
  public final ImageView shareTxtOne;

  @NonNull
  public final RelativeLayout toprelative;

  @NonNull
  public final RelativeLayout toprelativeOne;

  /**
   * Parameters follow the alphabetical order of the field names, and a subclass must pass views in
   * exactly this order. Many parameters share a type, such as the TextViews and ImageViews, so a
   * misordered call still compiles and silently swaps views between fields.
   */
  protected ActivityReviewShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, ImageView downloadView, ImageView imgView, ImageView instaView,
      AppCompatImageView ivWatermark, AppCompatImageView ivWatermarkOne, TextView locationTxt,
      TextView locationTxtOne, ImageView moreView, EasyRatingView myRating,
      EasyRatingView myRatingOne, RecyclerView palletListing, CardView parentCard,
      CardView parentCardOne, TextView ratingNameTxt, TextView ratingNameTxtOne,
      LinearLayout ratingStatsLinear, LinearLayout ratingStatsLinearOne, ImageView repIcon,
      ImageView repIcon1, CardView reviewCardFirst, LinearLayoutCompat reviewLinear,
      LinearLayoutCompat reviewLinearOne, TextView reviewsLocationTxt,
      TextView reviewsLocationTxtOne, TextView rvDescription, TextView rvDescriptionOne,
      VerticalTextView shareFirst, TextView shareFirst1, RelativeLayout shareRelative,
      ImageView shareTxtOne, RelativeLayout toprelative, RelativeLayout toprelativeOne) {
    // _localFieldCount tells ViewDataBinding how many observable local fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.downloadView = downloadView;
    this.imgView = imgView;
    this.instaView = instaView;
    this.ivWatermark = ivWatermark;
    this.ivWatermarkOne = ivWatermarkOne;
    this.locationTxt = locationTxt;
    this.locationTxtOne = locationTxtOne;
    this.moreView = moreView;
    this.myRating = myRating;
    this.myRatingOne = myRatingOne;
    this.palletListing = palletListing;
    this.parentCard = parentCard;
    this.parentCardOne = parentCardOne;
    this.ratingNameTxt = ratingNameTxt;
    this.ratingNameTxtOne = ratingNameTxtOne;
    this.ratingStatsLinear = ratingStatsLinear;
    this.ratingStatsLinearOne = ratingStatsLinearOne;
    this.repIcon = repIcon;
    this.repIcon1 = repIcon1;
    this.reviewCardFirst = reviewCardFirst;
    this.reviewLinear = reviewLinear;
    this.reviewLinearOne = reviewLinearOne;
    this.reviewsLocationTxt = reviewsLocationTxt;
    this.reviewsLocationTxtOne = reviewsLocationTxtOne;
    this.rvDescription = rvDescription;
    this.rvDescriptionOne = rvDescriptionOne;
    this.shareFirst = shareFirst;
    this.shareFirst1 = shareFirst1;
    this.shareRelative = shareRelative;
    this.shareTxtOne = shareTxtOne;
    this.toprelative = toprelative;
    this.toprelativeOne = toprelativeOne;
  }

  @NonNull
  public static ActivityReviewShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReviewShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through ViewDataBinding, so the result is the binding for
    // activity_review_share rather than a bare View; root and attachToRoot act as they do for
    // LayoutInflater.
    return ViewDataBinding.<ActivityReviewShareBinding>inflateInternal(inflater, R.layout.activity_review_share, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReviewShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReviewShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so getRoot() must be added to a view tree
    // afterwards.
    return ViewDataBinding.<ActivityReviewShareBinding>inflateInternal(inflater, R.layout.activity_review_share, null, false, component);
  }

  /**
   * Binds to an existing activity_review_share view tree instead of inflating, so view should be
   * that layout's root.
   */
  public static ActivityReviewShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReviewShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so that bind produces this layout's binding for view.
    return (ActivityReviewShareBinding)bind(component, view, R.layout.activity_review_share);
  }
}
