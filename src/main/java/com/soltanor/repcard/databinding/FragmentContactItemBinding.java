/*
 * Holds direct references to every view of the contact item layout, so callers can reach them
 * without looking each one up again. Both inflate overloads load the layout and pass it to bind,
 * and bind can also be called on a view that is already inflated. bind checks each required id in
 * a fixed order and throws on the first one that is absent, so a layout that drops or renames an
 * id fails at bind time rather than later. The root must be a RelativeLayout, and relAllList holds
 * that same root object.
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

public final class FragmentContactItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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
   * Not looked up by id: bind assigns the root view itself here.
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
   * Only stores its arguments, because bind has already checked that each view is present.
   */
  private FragmentContactItemBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so bind runs on a detached tree and the parent
    // only supplies layout params. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_contact_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // The labeled block is left normally only through the return; any break lands after the block
    // with id still holding the id that failed.
    missingId: {
      id = R.id.blurImage;
      // findChildViewById searches below the root and returns null when nothing matches. Because
      // this is the first check, a layout that lacks both blurImage and tvName is reported as
      // missing blurImage.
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

      // The cast throws ClassCastException if the root is not a RelativeLayout. No lookup is
      // needed because this view is the root itself.
      RelativeLayout relAllList = (RelativeLayout) rootView;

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

      // Reached only when all fourteen lookups succeeded. The root is cast again for the rootView
      // field, so rootView and relAllList refer to one object.
      return new FragmentContactItemBinding((RelativeLayout) rootView, blurImage, clIcon, ivCall,
          ivImage, ivMoney, ivMore, ivReferralBell, ivWebProfile, llSent, relAllList, relImage,
          tvCreatedAt, tvFirstLetter, tvName, tvStatus);
    }
    // getResourceName turns the numeric id into its full resource name, for example
    // package:id/tvName when tvName is absent, so the message names the view. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
