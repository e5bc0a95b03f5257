/*
 * Declares the view references and two bindable variables, a review model and a
 * ReviewListFragment, for review_list_item_layout_new. The setters are abstract, so a subclass
 * decides how a change becomes view updates. The static inflate and bind methods resolve that
 * layout and cast the binding the library creates for it to this type. Overloads without a
 * component use DataBindingUtil's default component, while the deprecated ones take it explicitly.
 * The views are handed in once through the constructor, and the final fields keep them for the
 * life of the binding.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ReviewListItemLayoutNewBinding extends ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final android.widget.ImageView flagImgReview;
    @androidx.annotation.NonNull
    public final com.google.android.flexbox.FlexboxLayout flexboxLayout;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivReviewStatus;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat lineUserReviewedby;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout linearOne;
    @androidx.annotation.NonNull
    public final android.widget.ImageView linkImgReview;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llReviewStatus;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout nameRelative;
    @androidx.annotation.NonNull
    public final android.widget.ImageView pinImgReview;
    @androidx.annotation.NonNull
    public final android.widget.RatingBar ratingBar;
    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView reviewCardFirst;
    @androidx.annotation.NonNull
    public final android.widget.ImageView reviewImageFirst;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout rltRatingBar;
    @androidx.annotation.NonNull
    public final android.widget.TextView shareText;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCommentHeader;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvComments;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvFirstLetter;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvLive;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvReviewCount;
    public final androidx.appcompat.widget.AppCompatTextView tvReviewPersonName;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvReviewText;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvReviewedbyText;
    public final androidx.appcompat.widget.AppCompatTextView tvTime;
    @androidx.annotation.NonNull
    public final de.hdodenhof.circleimageview.CircleImageView userImgReview;
    // variables
    @Bindable
    protected com.soltanor.repcard.model.Review mModel;
    /**
     * Holds the fragment as a bindable variable; the getter returns whatever was last set, which
     * may be null.
     */
    @Bindable
    protected com.soltanor.repcard.ui.reviewktx.ReviewListFragment mReviewListFragment;

    /**
     * Parameters are sorted by the code points of the field names, so lineUserReviewedby comes
     * before linearOne. A subclass must pass its views in exactly this order, because each one is
     * stored unchanged in the field of the same name.
     */
    protected ReviewListItemLayoutNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView flagImgReview
        , com.google.android.flexbox.FlexboxLayout flexboxLayout
        , androidx.appcompat.widget.AppCompatImageView ivReviewStatus
        , androidx.appcompat.widget.LinearLayoutCompat lineUserReviewedby
        , android.widget.LinearLayout linearOne
        , android.widget.ImageView linkImgReview
        , android.widget.LinearLayout llReviewStatus
        , android.widget.RelativeLayout nameRelative
        , android.widget.ImageView pinImgReview
        , android.widget.RatingBar ratingBar
        , androidx.cardview.widget.CardView reviewCardFirst
        , android.widget.ImageView reviewImageFirst
        , android.widget.RelativeLayout rltRatingBar
        , android.widget.TextView shareText
        , androidx.appcompat.widget.AppCompatTextView tvCommentHeader
        , androidx.appcompat.widget.AppCompatTextView tvComments
        , android.widget.TextView tvFirstLetter
        , android.widget.TextView tvLive
        , androidx.appcompat.widget.AppCompatTextView tvReviewCount
        , androidx.appcompat.widget.AppCompatTextView tvReviewPersonName
        , androidx.appcompat.widget.AppCompatTextView tvReviewText
        , androidx.appcompat.widget.AppCompatTextView tvReviewedbyText
        , androidx.appcompat.widget.AppCompatTextView tvTime
        , de.hdodenhof.circleimageview.CircleImageView userImgReview
    ) {
        // _localFieldCount tells the base class how many observable fields it will track for
        // change callbacks.
        super(_bindingComponent, _root, _localFieldCount);
        this.flagImgReview = flagImgReview;
        this.flexboxLayout = flexboxLayout;
        this.ivReviewStatus = ivReviewStatus;
        this.lineUserReviewedby = lineUserReviewedby;
        this.linearOne = linearOne;
        this.linkImgReview = linkImgReview;
        this.llReviewStatus = llReviewStatus;
        this.nameRelative = nameRelative;
        this.pinImgReview = pinImgReview;
        this.ratingBar = ratingBar;
        this.reviewCardFirst = reviewCardFirst;
        this.reviewImageFirst = reviewImageFirst;
        this.rltRatingBar = rltRatingBar;
        this.shareText = shareText;
        this.tvCommentHeader = tvCommentHeader;
        this.tvComments = tvComments;
        this.tvFirstLetter = tvFirstLetter;
        this.tvLive = tvLive;
        this.tvReviewCount = tvReviewCount;
        this.tvReviewPersonName = tvReviewPersonName;
        this.tvReviewText = tvReviewText;
        this.tvReviewedbyText = tvReviewedbyText;
        this.tvTime = tvTime;
        this.userImgReview = userImgReview;
    }
    /**
     * Whether setting the fragment marks anything dirty is left to the subclass; this class only
     * declares the setter and provides the getter.
     */
    public abstract void setReviewListFragment(@Nullable com.soltanor.repcard.ui.reviewktx.ReviewListFragment ReviewListFragment);
    @Nullable
    public com.soltanor.repcard.ui.reviewktx.ReviewListFragment getReviewListFragment() {
        return mReviewListFragment;
    }
    /**
     * A subclass must store the model and schedule a rebind; getModel only returns the field,
     * without taking any lock.
     */
    public abstract void setModel(@Nullable com.soltanor.repcard.model.Review Model);
    @Nullable
    public com.soltanor.repcard.model.Review getModel() {
        return mModel;
    }
    @NonNull
    public static ReviewListItemLayoutNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ReviewListItemLayoutNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component may be null; the result is the binding the library creates for this layout
        // id, cast to this type.
        return (ReviewListItemLayoutNewBinding)ViewDataBinding.inflateInternal(inflater, com.soltanor.repcard.R.layout.review_list_item_layout_new, root, attachToRoot, component);
    }
    @NonNull
    public static ReviewListItemLayoutNewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // This inflates with no parent and attachToRoot false, so the caller must add the returned
        // root view to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ReviewListItemLayoutNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ReviewListItemLayoutNewBinding)ViewDataBinding.inflateInternal(inflater, com.soltanor.repcard.R.layout.review_list_item_layout_new, null, false, component);
    }
    @NonNull
    public static ReviewListItemLayoutNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ReviewListItemLayoutNewBinding bind(@NonNull View view, @Nullable Object component) {
        // This passes the component first and the layout id last, which is the order the base
        // class's bind expects, and casts the result to this type.
        return (ReviewListItemLayoutNewBinding)bind(component, view, com.soltanor.repcard.R.layout.review_list_item_layout_new);
    }
}
