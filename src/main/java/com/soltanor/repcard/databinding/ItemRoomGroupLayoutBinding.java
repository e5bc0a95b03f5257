/*
 * Declares the views of a chat room row and three bindable variables: a RoomUserData model, a list
 * of UserTable mention users and the logged-in User. It also holds the static methods that inflate
 * item_room_group_layout or attach to an already inflated view. The setters are abstract and a
 * subclass supplies them; the getters return whatever was last stored. The constructor receives
 * eighteen views in a fixed order and assigns each to its final field once.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;
import com.soltanor.repcard.model.User;

import java.util.List;

import weldevia.model.RoomUserData;
import weldevia.model.UserTable;
import weldevia.swipeReveal.SwipeRevealLayout;

/**
 * Every view field is final and set only in the constructor.
 */
public abstract class ItemRoomGroupLayoutBinding extends ViewDataBinding {
  /**
   * A CardView despite its name; other bindings in this package use clIcon for a ConstraintLayout.
   */
  @NonNull
  public final CardView clIcon;

  @NonNull
  public final AppCompatImageView imageDelete;

  @NonNull
  public final AppCompatImageView imageUnread;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final ImageView ivOnline;

  @NonNull
  public final ImageView ivUnread;

  /**
   * The row that swipeRelative reveals, holding imageDelete.
   */
  @NonNull
  public final RelativeLayout lineDelete;

  @NonNull
  public final LinearLayoutCompat llNameLMsg;

  /**
   * Distinct from parent: mainParent is a FrameLayout and parent a ConstraintLayout.
   */
  @NonNull
  public final FrameLayout mainParent;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlUnread;

  /**
   * The swipe container that reveals lineDelete; it comes from weldevia.swipeReveal.
   */
  @NonNull
  public final SwipeRevealLayout swipeRelative;

  @NonNull
  public final TextView textUnread;

  @NonNull
  public final AppCompatTextView tvLastChat;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewLine;

  /**
   * The room data this row shows.
   */
  @Bindable
  protected RoomUserData mModel;

  /**
   * May be null, like the other bindable fields, until the setter is called.
   */
  @Bindable
  protected List<UserTable> mMentionUsersList;

  /**
   * The current user; its setter is abstract, like the others.
   */
  @Bindable
  protected User mLoggedInUser;

  /**
   * Arguments must come in this exact order. Several parameters share a type (three
   * AppCompatImageView, three RelativeLayout, two ConstraintLayout and TextView), so a swapped
   * argument would still compile but wire the wrong view.
   */
  protected ItemRoomGroupLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView clIcon, AppCompatImageView imageDelete, AppCompatImageView imageUnread,
      AppCompatImageView ivImage, ImageView ivOnline, ImageView ivUnread,
      RelativeLayout lineDelete, LinearLayoutCompat llNameLMsg, FrameLayout mainParent,
      ConstraintLayout parent, RelativeLayout rlName, RelativeLayout rlUnread,
      SwipeRevealLayout swipeRelative, TextView textUnread, AppCompatTextView tvLastChat,
      TextView tvName, TextView tvTime, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clIcon = clIcon;
    this.imageDelete = imageDelete;
    this.imageUnread = imageUnread;
    this.ivImage = ivImage;
    this.ivOnline = ivOnline;
    this.ivUnread = ivUnread;
    this.lineDelete = lineDelete;
    this.llNameLMsg = llNameLMsg;
    this.mainParent = mainParent;
    this.parent = parent;
    this.rlName = rlName;
    this.rlUnread = rlUnread;
    this.swipeRelative = swipeRelative;
    this.textUnread = textUnread;
    this.tvLastChat = tvLastChat;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.viewLine = viewLine;
  }

  /**
   * A subclass implements this and is expected to mark the binding dirty; assigning mModel
   * directly skips any rebind.
   */
  public abstract void setModel(@Nullable RoomUserData model);

  @Nullable
  public RoomUserData getModel() {
    return mModel;
  }

  /**
   * Stores the list reference as given; the getter returns that same reference.
   */
  public abstract void setMentionUsersList(@Nullable List<UserTable> mentionUsersList);

  @Nullable
  public List<UserTable> getMentionUsersList() {
    return mMentionUsersList;
  }

  public abstract void setLoggedInUser(@Nullable User loggedInUser);

  @Nullable
  public User getLoggedInUser() {
    return mLoggedInUser;
  }

  /**
   * When attachToRoot is true, the inflated row is added to root.
   */
  @NonNull
  public static ItemRoomGroupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_room_group_layout, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static ItemRoomGroupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to ViewDataBinding.inflateInternal with this file's layout id.
    return ViewDataBinding.<ItemRoomGroupLayoutBinding>inflateInternal(inflater, R.layout.item_room_group_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and the default component.
   */
  @NonNull
  public static ItemRoomGroupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_room_group_layout, null, false, component)
   */
  @Deprecated
  @NonNull
  public static ItemRoomGroupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRoomGroupLayoutBinding>inflateInternal(inflater, R.layout.item_room_group_layout, null, false, component);
  }

  /**
   * The view must be the root of an already inflated item_room_group_layout.
   */
  public static ItemRoomGroupLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemRoomGroupLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this file's layout id and casts the result.
    return (ItemRoomGroupLayoutBinding)bind(component, view, R.layout.item_room_group_layout);
  }
}
