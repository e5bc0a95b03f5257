/*
 * Exposes typed references to the views of the share_rep_head_to_head_single_item layout. Each of
 * the two sides has a card, an image inside a MaterialCardView, a name, a separate initials view
 * and a points view, numbered One/Two or 1/2. A single tvVerses view is shared by both sides.
 * References are fixed in the constructor and never reassigned. The static inflate methods inflate
 * R.layout.share_rep_head_to_head_single_item through ViewDataBinding.inflateInternal, with the
 * default binding component unless one is passed in. The bind methods wrap a tree that is already
 * inflated.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.soltanor.repcard.R;

public abstract class ShareRepHeadToHeadSingleItemBinding extends ViewDataBinding {

  @NonNull
  public final CardView cardOne;

  @NonNull
  public final CardView cardTwo;

  @NonNull
  public final AppCompatImageView ivImageOne;

  @NonNull
  public final MaterialCardView ivImageOneCard;

  @NonNull
  public final AppCompatImageView ivImageTwo;

  @NonNull
  public final MaterialCardView ivImageTwoCard;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName1Initials;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName2Initials;

  @NonNull
  public final TextView tvPoints1;

  @NonNull
  public final TextView tvPoints2;

  @NonNull
  public final TextView tvVerses;

  /**
   * The parameters are positional and repeat types: two CardViews, two AppCompatImageViews, two
   * MaterialCardViews and seven TextViews. If same-typed parameters are swapped here without also
   * changing the subclass that calls this constructor, the code still compiles but the fields
   * point at the wrong views.
   */
  protected ShareRepHeadToHeadSingleItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardOne, CardView cardTwo, AppCompatImageView ivImageOne,
      MaterialCardView ivImageOneCard, AppCompatImageView ivImageTwo,
      MaterialCardView ivImageTwoCard, TextView tvName1, TextView tvName1Initials, TextView tvName2,
      TextView tvName2Initials, TextView tvPoints1, TextView tvPoints2, TextView tvVerses) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.ivImageOne = ivImageOne;
    this.ivImageOneCard = ivImageOneCard;
    this.ivImageTwo = ivImageTwo;
    this.ivImageTwoCard = ivImageTwoCard;
    this.tvName1 = tvName1;
    this.tvName1Initials = tvName1Initials;
    this.tvName2 = tvName2;
    this.tvName2Initials = tvName2Initials;
    this.tvPoints1 = tvPoints1;
    this.tvPoints2 = tvPoints2;
    this.tvVerses = tvVerses;
  }

  @NonNull
  public static ShareRepHeadToHeadSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component. Use this overload when the view belongs inside
    // a parent such as a list.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareRepHeadToHeadSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides the layout params. attachToRoot decides whether the new view is also added to
    // root.
    return ViewDataBinding.<ShareRepHeadToHeadSingleItemBinding>inflateInternal(inflater, R.layout.share_rep_head_to_head_single_item, root, attachToRoot, component);
  }

  @NonNull
  public static ShareRepHeadToHeadSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, by way of the overload that takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareRepHeadToHeadSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false give the view no parent layout params until the caller
    // adds it.
    return ViewDataBinding.<ShareRepHeadToHeadSingleItemBinding>inflateInternal(inflater, R.layout.share_rep_head_to_head_single_item, null, false, component);
  }

  public static ShareRepHeadToHeadSingleItemBinding bind(@NonNull View view) {
    // Uses the default binding component for a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareRepHeadToHeadSingleItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base bind choose the concrete class for this layout. The cast assumes
    // the view was inflated from share_rep_head_to_head_single_item.
    return (ShareRepHeadToHeadSingleItemBinding)bind(component, view, R.layout.share_rep_head_to_head_single_item);
  }
}
