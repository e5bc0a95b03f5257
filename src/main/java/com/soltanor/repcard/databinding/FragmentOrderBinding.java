/*
 * Wraps the fragment_order layout with view binding: it inflates the layout and looks up thirteen
 * child views by id, giving typed final references and a RelativeLayout root. Control runs one
 * way, from inflate to bind to the private constructor, and bind is the only place where views are
 * found and checked and where a missing one fails. There are no variables, listeners or dirty
 * flags; the views are resolved once and kept for the life of the binding.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.soltanor.repcard.R;

public final class FragmentOrderBinding implements ViewBinding {
  /**
   * Returned by getRoot. The layout's outermost view must be a RelativeLayout, because bind casts
   * it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivBackCard;

  @NonNull
  public final AppCompatImageView ivFrontCard;

  @NonNull
  public final LinearLayout lltCardLayout;

  @NonNull
  public final RelativeLayout ltCards;

  @NonNull
  public final RecyclerView rvOrders;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvOrder;

  /**
   * Private, so the only way to get an instance is through bind, after every view has been found.
   */
  private FragmentOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivBackCard,
      @NonNull AppCompatImageView ivFrontCard, @NonNull LinearLayout lltCardLayout,
      @NonNull RelativeLayout ltCards, @NonNull RecyclerView rvOrders, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView toolbarTitle, @NonNull TextView tvAgreement,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvOrder) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.ivBack = ivBack;
    this.ivBackCard = ivBackCard;
    this.ivFrontCard = ivFrontCard;
    this.lltCardLayout = lltCardLayout;
    this.ltCards = ltCards;
    this.rvOrders = rvOrders;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvAgreement = tvAgreement;
    this.tvDescription = tvDescription;
    this.tvOrder = tvOrder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller places getRoot() in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent but never attaches here; attaching is done by addView below, only
    // when asked.
    View root = inflater.inflate(R.layout.fragment_order, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a missing view breaks out with id still holding the id that failed, and only
    // a complete set of views reaches the return.
    missingId: {
      // id is assigned before each lookup so that a break reports exactly this view.
      id = R.id.app_bar_layout;
      // Returns null when no view with this id exists under rootView.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_backCard;
      AppCompatImageView ivBackCard = ViewBindings.findChildViewById(rootView, id);
      if (ivBackCard == null) {
        break missingId;
      }

      id = R.id.iv_frontCard;
      AppCompatImageView ivFrontCard = ViewBindings.findChildViewById(rootView, id);
      if (ivFrontCard == null) {
        break missingId;
      }

      id = R.id.llt_cardLayout;
      LinearLayout lltCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (lltCardLayout == null) {
        break missingId;
      }

      id = R.id.lt_cards;
      RelativeLayout ltCards = ViewBindings.findChildViewById(rootView, id);
      if (ltCards == null) {
        break missingId;
      }

      id = R.id.rv_orders;
      RecyclerView rvOrders = ViewBindings.findChildViewById(rootView, id);
      if (rvOrders == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_description;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_order;
      AppCompatTextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout.
      return new FragmentOrderBinding((RelativeLayout) rootView, appBarLayout, collapsingToolbar,
          ivBack, ivBackCard, ivFrontCard, lltCardLayout, ltCards, rvOrders, toolbar, toolbarTitle,
          tvAgreement, tvDescription, tvOrder);
    }
    // Turns the numeric id into its resource name to make the message readable. For example, if
    // iv_back is absent, the third check breaks out with id set to R.id.iv_back, and the exception
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
