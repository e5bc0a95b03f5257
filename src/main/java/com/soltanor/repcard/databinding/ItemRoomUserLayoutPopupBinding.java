/*
 * Declares the typed handle for the popup room row. It holds final references to twelve views,
 * three bindable variables with getters, and static factories that inflate or bind
 * R.layout.item_room_user_layout_popup. Subclasses supply the setters, and the getters only return
 * the fields those setters fill. Each overload without a component delegates with
 * DataBindingUtil.getDefaultComponent(), so every path ends in inflateInternal or bind with the
 * same layout id.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public abstract class ItemRoomUserLayoutPopupBinding extends ViewDataBinding {
  public final de.hdodenhof.circleimageview.CircleImageView ivImage;

  public final android.widget.ImageView ivOnline;

  public final android.widget.ImageView ivUnread;

  public final androidx.appcompat.widget.LinearLayoutCompat llNameLMsg;

  public final android.widget.FrameLayout mainParent;

  public final androidx.constraintlayout.widget.ConstraintLayout parent;

  public final android.widget.TextView tvFirstLetter;

  public final androidx.appcompat.widget.AppCompatTextView tvLastChat;

  public final android.widget.TextView tvName;

  public final android.widget.TextView tvTime;

  public final android.view.View viewLine;

  public final androidx.constraintlayout.widget.ConstraintLayout clIcon;

  /**
   * Protected so the subclass can write this field in setModel and read it in executeBindings. It
   * stays null until a model is set.
   */
  @Bindable
  protected weldevia.model.RoomUserData mModel;

  @Bindable
  protected java.util.List<weldevia.model.UserTable> mMentionUsersList;

  @Bindable
  protected com.soltanor.repcard.model.User mLoggedInUser;

  /**
   * Stores each view reference exactly as passed, with no null checks. _localFieldCount tells the
   * superclass how many observable fields to track.
   */
  protected ItemRoomUserLayoutPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clIcon,
      de.hdodenhof.circleimageview.CircleImageView ivImage, android.widget.ImageView ivOnline,
      android.widget.ImageView ivUnread, androidx.appcompat.widget.LinearLayoutCompat llNameLMsg,
      android.widget.FrameLayout mainParent, androidx.constraintlayout.widget.ConstraintLayout parent,
      android.widget.TextView tvFirstLetter, androidx.appcompat.widget.AppCompatTextView tvLastChat,
      android.widget.TextView tvName, android.widget.TextView tvTime, android.view.View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clIcon = clIcon;
    this.ivImage = ivImage;
    this.ivOnline = ivOnline;
    this.ivUnread = ivUnread;
    this.llNameLMsg = llNameLMsg;
    this.mainParent = mainParent;
    this.parent = parent;
    this.tvFirstLetter = tvFirstLetter;
    this.tvLastChat = tvLastChat;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.viewLine = viewLine;
  }

  /**
   * Abstract so the concrete class can mark its dirty bit and request a rebind in addition to
   * storing the value.
   */
  public abstract void setModel(@Nullable weldevia.model.RoomUserData Model);

  @Nullable
  public weldevia.model.RoomUserData getModel() {
    return mModel;
  }

  public abstract void setMentionUsersList(
      @Nullable java.util.List<weldevia.model.UserTable> MentionUsersList);

  @Nullable
  public java.util.List<weldevia.model.UserTable> getMentionUsersList() {
    return mMentionUsersList;
  }

  public abstract void setLoggedInUser(@Nullable com.soltanor.repcard.model.User LoggedInUser);

  @Nullable
  public com.soltanor.repcard.model.User getLoggedInUser() {
    return mLoggedInUser;
  }

  @NonNull
  public static ItemRoomUserLayoutPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: true adds the inflated row to root, and false uses root
    // only for layout parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRoomUserLayoutPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on this layout id producing a binding of this type.
    return (ItemRoomUserLayoutPopupBinding)inflateInternal(inflater, R.layout.item_room_user_layout_popup, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoomUserLayoutPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRoomUserLayoutPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the row gets no layout parameters from a container.
    return (ItemRoomUserLayoutPopupBinding)inflateInternal(inflater, R.layout.item_room_user_layout_popup, null, false, component);
  }

  @NonNull
  public static ItemRoomUserLayoutPopupBinding bind(@NonNull View view) {
    // Binds a view tree that already exists, which must have been inflated from the popup layout.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRoomUserLayoutPopupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRoomUserLayoutPopupBinding)bind(component, view, R.layout.item_room_user_layout_popup);
  }
}
