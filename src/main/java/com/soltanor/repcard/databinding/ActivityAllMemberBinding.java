/*
 * Holds one typed, final field for each view with an id in the all-member layout, plus static
 * factories that inflate that layout or attach to a view built from it. Each overload without a
 * component argument takes DataBindingUtil's default component and forwards to the overload that
 * takes one. That overload hands R.layout.activity_all_member to ViewDataBinding.inflateInternal
 * or to ViewDataBinding.bind. The class is abstract, so the object returned is the concrete
 * binding the data binding library creates for this layout.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltanor.repcard.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityAllMemberBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonCreate;

  @NonNull
  public final CardView cardGrpImage;

  @NonNull
  public final ConstraintLayout clChatProfileImage;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final AppCompatImageView grpImage;

  @NonNull
  public final AppCompatTextView ivAddMember;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CircleImageView ivChatImage;

  @NonNull
  public final LinearLayoutCompat llEmpty;

  /**
   * Root of the layout. The concrete subclass fills it from slot 0 of its bindings array, not from
   * an id lookup.
   */
  @NonNull
  public final ConstraintLayout mParent;

  @NonNull
  public final RelativeLayout rlError;

  @NonNull
  public final RelativeLayout rlSelectMember;

  @NonNull
  public final RecyclerView rvUsers;

  @NonNull
  public final ConstraintLayout topRelative;

  @NonNull
  public final TextView tvChatFirstLetter;

  @NonNull
  public final TextView tvChatSubTitle;

  @NonNull
  public final TextView tvChatTitle;

  @NonNull
  public final AppCompatTextView tvEmpty;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvMemberCount;

  @NonNull
  public final View viewLineSeparator;

  /**
   * Only subclasses call this, passing views already found and cast, in exactly this parameter
   * order. _localFieldCount tells the base class how many observable fields it tracks; the
   * concrete class passes 0.
   */
  protected ActivityAllMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonCreate, CardView cardGrpImage, ConstraintLayout clChatProfileImage,
      AppCompatEditText etSearch, AppCompatImageView grpImage, AppCompatTextView ivAddMember,
      ImageView ivBack, CircleImageView ivChatImage, LinearLayoutCompat llEmpty,
      ConstraintLayout mParent, RelativeLayout rlError, RelativeLayout rlSelectMember,
      RecyclerView rvUsers, ConstraintLayout topRelative, TextView tvChatFirstLetter,
      TextView tvChatSubTitle, TextView tvChatTitle, AppCompatTextView tvEmpty, TextView tvError,
      TextView tvMemberCount, View viewLineSeparator) {
    // Java requires the superclass constructor to run first. Each view field is then assigned once
    // and, being final, never changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCreate = buttonCreate;
    this.cardGrpImage = cardGrpImage;
    this.clChatProfileImage = clChatProfileImage;
    this.etSearch = etSearch;
    this.grpImage = grpImage;
    this.ivAddMember = ivAddMember;
    this.ivBack = ivBack;
    this.ivChatImage = ivChatImage;
    this.llEmpty = llEmpty;
    this.mParent = mParent;
    this.rlError = rlError;
    this.rlSelectMember = rlSelectMember;
    this.rvUsers = rvUsers;
    this.topRelative = topRelative;
    this.tvChatFirstLetter = tvChatFirstLetter;
    this.tvChatSubTitle = tvChatSubTitle;
    this.tvChatTitle = tvChatTitle;
    this.tvEmpty = tvEmpty;
    this.tvError = tvError;
    this.tvMemberCount = tvMemberCount;
    this.viewLineSeparator = viewLineSeparator;
  }

  @NonNull
  public static ActivityAllMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the inflated tree, and the
    // caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAllMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated in favour of the overloads that use the default component. The layout id is fixed
    // here, so every factory in this class builds the same layout.
    return ViewDataBinding.<ActivityAllMemberBinding>inflateInternal(inflater, R.layout.activity_all_member, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAllMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAllMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's own layout_ attributes from the XML are not applied.
    return ViewDataBinding.<ActivityAllMemberBinding>inflateInternal(inflater, R.layout.activity_all_member, null, false, component);
  }

  public static ActivityAllMemberBinding bind(@NonNull View view) {
    // For a view that already holds this layout, such as one inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general ViewDataBinding type, so the cast narrows it. The layout
    // id tells the library which binding to build.
    return (ActivityAllMemberBinding)bind(component, view, R.layout.activity_all_member);
  }
}
