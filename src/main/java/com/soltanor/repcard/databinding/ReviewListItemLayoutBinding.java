/*
 * Declares the view references and two bindable variables, a review model and an item click
 * listener, for review_list_item_layout. The setters are abstract, so a subclass decides how a
 * change becomes view updates. The static inflate and bind methods are the entry points: each
 * resolves the layout and casts the binding the library creates for it to this type. Overloads
 * without a component use DataBindingUtil's default component; the deprecated overloads take the
 * component explicitly.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ReviewListItemLayoutBinding extends ViewDataBinding {

    // views
    public final androidx.appcompat.widget.AppCompatImageView ivReviewStatus;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llReviewStatus;
    @androidx.annotation.NonNull
    public final android.widget.RatingBar ratingBar;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout rltRatingBar;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCommentHeader;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvComments;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvLive;
    public final androidx.appcompat.widget.AppCompatTextView tvReviewPersonName;
    public final androidx.appcompat.widget.AppCompatTextView tvTime;
    // variables
    @Bindable
    protected com.soltanor.repcard.model.Review mModel;
    /**
     * The field is protected so a subclass can read it when a click arrives; the getter returns
     * whatever was last set, which may be null.
     */
    @Bindable
    protected com.soltanor.repcard.view.OnItemClickListener mItemClickListener;

    /**
     * Each view is stored unchanged. A subclass passes them in this parameter order from its
     * bindings array, so adding or reordering a view means changing both constructors together.
     * _localFieldCount tells the base class how many observable fields it tracks.
     */
    protected ReviewListItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView ivReviewStatus
        , android.widget.LinearLayout llReviewStatus
        , android.widget.RatingBar ratingBar
        , android.widget.RelativeLayout rltRatingBar
        , androidx.appcompat.widget.AppCompatTextView tvCommentHeader
        , androidx.appcompat.widget.AppCompatTextView tvComments
        , android.widget.TextView tvLive
        , androidx.appcompat.widget.AppCompatTextView tvReviewPersonName
        , androidx.appcompat.widget.AppCompatTextView tvTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivReviewStatus = ivReviewStatus;
        this.llReviewStatus = llReviewStatus;
        this.ratingBar = ratingBar;
        this.rltRatingBar = rltRatingBar;
        this.tvCommentHeader = tvCommentHeader;
        this.tvComments = tvComments;
        this.tvLive = tvLive;
        this.tvReviewPersonName = tvReviewPersonName;
        this.tvTime = tvTime;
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
    public abstract void setItemClickListener(@Nullable com.soltanor.repcard.view.OnItemClickListener ItemClickListener);
    @Nullable
    public com.soltanor.repcard.view.OnItemClickListener getItemClickListener() {
        return mItemClickListener;
    }
    @NonNull
    public static ReviewListItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ReviewListItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component may be null; the result is whatever binding the library creates for this
        // layout id, cast to this type.
        return (ReviewListItemLayoutBinding)ViewDataBinding.inflateInternal(inflater, com.soltanor.repcard.R.layout.review_list_item_layout, root, attachToRoot, component);
    }
    @NonNull
    public static ReviewListItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // With no parent, the layout params of the inflated root are not resolved against any
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ReviewListItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ReviewListItemLayoutBinding)ViewDataBinding.inflateInternal(inflater, com.soltanor.repcard.R.layout.review_list_item_layout, null, false, component);
    }
    @NonNull
    public static ReviewListItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ReviewListItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ReviewListItemLayoutBinding)bind(component, view, com.soltanor.repcard.R.layout.review_list_item_layout);
    }
}
