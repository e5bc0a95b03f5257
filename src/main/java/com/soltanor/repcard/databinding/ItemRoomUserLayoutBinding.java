/*
 * Gives room-user row code typed handles to 21 views and holds three values: a RoomUserData model,
 * a list of UserTable mentions and the logged-in User. Each static inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or bind with R.layout.item_room_user_layout. The library then
 * builds the concrete subclass, which fills the view fields through the protected constructor.
 * Callers pass data in through the abstract setters and read it back through the getters, which
 * return the protected fields as stored.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;
import com.soltanor.repcard.model.User;
import de.hdodenhof.circleimageview.CircleImageView;
import java.util.List;
import weldevia.model.RoomUserData;
import weldevia.model.UserTable;
import weldevia.swipeReveal.SwipeRevealLayout;

/**
 * Data-binding base for item_room_user_layout. It exposes 21 views and 3 variables.
 * The setters are abstract, so the subclass decides whether setting a variable refreshes any view.
 */
public abstract class ItemRoomUserLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clIcon;

    @NonNull
    public final AppCompatImageView imageDelete;

    @NonNull
    public final AppCompatImageView imageNoti;

    @NonNull
    public final AppCompatImageView imageUnread;

    @NonNull
    public final CircleImageView ivImage;

    @NonNull
    public final ImageView ivOnline;

    @NonNull
    public final ImageView ivUnread;

    @NonNull
    public final RelativeLayout lineDelete;

    @NonNull
    public final LinearLayoutCompat llNameLMsg;

    @NonNull
    public final FrameLayout mainParent;

    @NonNull
    public final ConstraintLayout parent;

    @NonNull
    public final RelativeLayout rlName;

    @NonNull
    public final RelativeLayout rlNoti;

    @NonNull
    public final RelativeLayout rlUnread;

    @NonNull
    public final SwipeRevealLayout swipeRelative;

    @NonNull
    public final TextView textUnread;

    @NonNull
    public final TextView tvFirstLetter;

    @NonNull
    public final AppCompatTextView tvLastChat;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final View viewLine;

    @Bindable
    protected RoomUserData mModel;

    /**
     * The list reference is held as given, so later changes the caller makes to that list are
     * visible through getMentionUsersList.
     */
    @Bindable
    protected List<UserTable> mMentionUsersList;

    @Bindable
    protected User mLoggedInUser;

    /**
     * Receives each view already located in the inflated layout and maps the arguments one to one
     * onto the final fields; _localFieldCount is handed to the base constructor unchanged.
     */
    protected ItemRoomUserLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clIcon, AppCompatImageView imageDelete, AppCompatImageView imageNoti, AppCompatImageView imageUnread, CircleImageView ivImage, ImageView ivOnline, ImageView ivUnread, RelativeLayout lineDelete, LinearLayoutCompat llNameLMsg, FrameLayout mainParent, ConstraintLayout parent, RelativeLayout rlName, RelativeLayout rlNoti, RelativeLayout rlUnread, SwipeRevealLayout swipeRelative, TextView textUnread, TextView tvFirstLetter, AppCompatTextView tvLastChat, TextView tvName, TextView tvTime, View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clIcon = clIcon;
        this.imageDelete = imageDelete;
        this.imageNoti = imageNoti;
        this.imageUnread = imageUnread;
        this.ivImage = ivImage;
        this.ivOnline = ivOnline;
        this.ivUnread = ivUnread;
        this.lineDelete = lineDelete;
        this.llNameLMsg = llNameLMsg;
        this.mainParent = mainParent;
        this.parent = parent;
        this.rlName = rlName;
        this.rlNoti = rlNoti;
        this.rlUnread = rlUnread;
        this.swipeRelative = swipeRelative;
        this.textUnread = textUnread;
        this.tvFirstLetter = tvFirstLetter;
        this.tvLastChat = tvLastChat;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.viewLine = viewLine;
    }

    /**
     * Null is allowed; what a null model does to the row is decided by the subclass.
     */
    public abstract void setModel(@Nullable RoomUserData Model);

    @Nullable
    public RoomUserData getModel() {
        // Returns the same reference last stored, or null if no model has been set.
        return mModel;
    }

    public abstract void setMentionUsersList(@Nullable List<UserTable> MentionUsersList);

    @Nullable
    public List<UserTable> getMentionUsersList() {
        return mMentionUsersList;
    }

    public abstract void setLoggedInUser(@Nullable User LoggedInUser);

    @Nullable
    public User getLoggedInUser() {
        return mLoggedInUser;
    }

    @NonNull
    public static ItemRoomUserLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the app-wide default component, so this matches calling the four-argument form
        // with DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRoomUserLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated row is added to root. With false, root only supplies
        // layout params and the caller adds the view later.
        return ViewDataBinding.<ItemRoomUserLayoutBinding>inflateInternal(inflater, R.layout.item_room_user_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ItemRoomUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRoomUserLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and no attach: the row comes back detached and gets no layout params from
        // a parent.
        return ViewDataBinding.<ItemRoomUserLayoutBinding>inflateInternal(inflater, R.layout.item_room_user_layout, null, false, component);
    }

    /**
     * The view must have been inflated from item_room_user_layout for the library to return this
     * binding type.
     */
    public static ItemRoomUserLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRoomUserLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to create for this view.
        return (ItemRoomUserLayoutBinding)bind(component, view, R.layout.item_room_user_layout);
    }
}
