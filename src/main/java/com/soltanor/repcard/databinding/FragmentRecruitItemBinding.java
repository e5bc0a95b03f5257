/*
 * Binds the views of the fragment_recruit_item row layout to typed final fields. Both inflate
 * overloads funnel into bind, which checks fourteen child ids one by one in a fixed order before
 * building the instance through the private constructor. The root RelativeLayout is also exposed
 * as relAllList without any lookup. A missing child ends the search and is reported as a
 * NullPointerException carrying that id's resource name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltanor.repcard.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Objects are created only by bind, since the constructor is private.
 */
public final class FragmentRecruitItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * CircleImageView comes from the hdodenhof circle image library, so bind requires the layout to
   * declare that class for this id.
   */
  @NonNull
  public final CircleImageView blurImage;

  @NonNull
  public final ConstraintLayout clIcon;

  @NonNull
  public final AppCompatImageView ivCall;

  @NonNull
  public final CircleImageView ivImage;

  @NonNull
  public final AppCompatImageView ivMoney;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final ImageView ivReferralBell;

  @NonNull
  public final ImageView ivWebProfile;

  @NonNull
  public final LinearLayout llSent;

  /**
   * Points at the root itself, so it is always identical to rootView and never triggers the
   * missing-view path.
   */
  @NonNull
  public final RelativeLayout relAllList;

  @NonNull
  public final RelativeLayout relImage;

  @NonNull
  public final TextView tvCreatedAt;

  @NonNull
  public final TextView tvFirstLetter;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Receives the root twice, once as rootView and once as relAllList, along with the fourteen
   * looked-up children in declaration order.
   */
  private FragmentRecruitItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView blurImage, @NonNull ConstraintLayout clIcon,
      @NonNull AppCompatImageView ivCall, @NonNull CircleImageView ivImage,
      @NonNull AppCompatImageView ivMoney, @NonNull AppCompatImageView ivMore,
      @NonNull ImageView ivReferralBell, @NonNull ImageView ivWebProfile,
      @NonNull LinearLayout llSent, @NonNull RelativeLayout relAllList,
      @NonNull RelativeLayout relImage, @NonNull TextView tvCreatedAt,
      @NonNull TextView tvFirstLetter, @NonNull TextView tvName, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.blurImage = blurImage;
    this.clIcon = clIcon;
    this.ivCall = ivCall;
    this.ivImage = ivImage;
    this.ivMoney = ivMoney;
    this.ivMore = ivMore;
    this.ivReferralBell = ivReferralBell;
    this.ivWebProfile = ivWebProfile;
    this.llSent = llSent;
    this.relAllList = relAllList;
    this.relImage = relImage;
    this.tvCreatedAt = tvCreatedAt;
    this.tvFirstLetter = tvFirstLetter;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecruitItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecruitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters to the inflated row, but attaching is done, or skipped,
    // by the following step.
    View root = inflater.inflate(R.layout.fragment_recruit_item, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecruitItemBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block with its id still in "id".
    int id;
    // Lookups happen in field order, so only the earliest missing view is named even if later ones
    // are absent as well.
    missingId: {
      id = R.id.blurImage;
      CircleImageView blurImage = ViewBindings.findChildViewById(rootView, id);
      if (blurImage == null) {
        break missingId;
      }

      id = R.id.clIcon;
      ConstraintLayout clIcon = ViewBindings.findChildViewById(rootView, id);
      if (clIcon == null) {
        break missingId;
      }

      id = R.id.ivCall;
      AppCompatImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.ivImage;
      CircleImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivMoney;
      AppCompatImageView ivMoney = ViewBindings.findChildViewById(rootView, id);
      if (ivMoney == null) {
        break missingId;
      }

      id = R.id.ivMore;
      AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivReferralBell;
      ImageView ivReferralBell = ViewBindings.findChildViewById(rootView, id);
      if (ivReferralBell == null) {
        break missingId;
      }

      id = R.id.ivWebProfile;
      ImageView ivWebProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivWebProfile == null) {
        break missingId;
      }

      id = R.id.llSent;
      LinearLayout llSent = ViewBindings.findChildViewById(rootView, id);
      if (llSent == null) {
        break missingId;
      }

      // The root takes the place of a lookup because its id is the layout's own root; the cast
      // fails with a ClassCastException if the root is not a RelativeLayout.
      RelativeLayout relAllList = (RelativeLayout) rootView;

      // The id resource is rel_image while the field is relImage; renaming either side breaks this
      // lookup.
      id = R.id.rel_image;
      RelativeLayout relImage = ViewBindings.findChildViewById(rootView, id);
      if (relImage == null) {
        break missingId;
      }

      id = R.id.tvCreatedAt;
      TextView tvCreatedAt = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatedAt == null) {
        break missingId;
      }

      id = R.id.tvFirstLetter;
      TextView tvFirstLetter = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstLetter == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Passes the same cast root for both rootView and relAllList.
      return new FragmentRecruitItemBinding((RelativeLayout) rootView, blurImage, clIcon, ivCall,
          ivImage, ivMoney, ivMore, ivReferralBell, ivWebProfile, llSent, relAllList, relImage,
          tvCreatedAt, tvFirstLetter, tvName, tvStatus);
    }
    // Runs only after a break, with id still holding the absent child's id, which getResourceName
    // turns into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
