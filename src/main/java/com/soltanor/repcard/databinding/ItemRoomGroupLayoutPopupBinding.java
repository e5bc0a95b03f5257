/*
 * Holds the three text views of item_room_group_layout_popup and the three variables that feed
 * them: room data, a list of users and the logged-in user. Callers set the variables through the
 * abstract setters and read them back through the getters, which return the protected fields as
 * last stored. The static inflate and bind methods build or attach the layout and return the
 * instance as this type.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;
import com.soltanor.repcard.model.User;
import weldevia.model.RoomUserData;
import weldevia.model.UserTable;

import java.util.List;

/**
 * Data-binding base for item_room_group_layout_popup. It exposes 3 views and 3 variables. The
 * setters are abstract, so the subclass decides whether setting a variable refreshes any view.
 */
public abstract class ItemRoomGroupLayoutPopupBinding extends ViewDataBinding {

    /**
     * Assigned once in the constructor from the mapped views; these fields cannot be pointed at
     * other views later.
     */
    @NonNull
    public final AppCompatTextView tvLastChat;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTime;

    /**
     * These bindable fields are written by the subclass setters and read here by the getters; they
     * stay null until a setter runs.
     */
    @Bindable
    protected RoomUserData mModel;

    @Bindable
    protected List<UserTable> mMentionUsersList;

    @Bindable
    protected User mLoggedInUser;

    /**
     * Stores the three views in the order last chat, name, time, which is the slot order the
     * subclass passes.
     */
    protected ItemRoomGroupLayoutPopupBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView tvLastChat, TextView tvName, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLastChat = tvLastChat;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    /**
     * Abstract so that the subclass, which owns the dirty bits, records the change along with the
     * value.
     */
    public abstract void setModel(@Nullable RoomUserData Model);

    /**
     * Returns the value last given to setModel, or null before any call.
     */
    @Nullable
    public RoomUserData getModel() {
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

    /**
     * Inflates into root when attachToRoot is true; otherwise root only supplies layout params.
     */
    @NonNull
    public static ItemRoomGroupLayoutPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRoomGroupLayoutPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemRoomGroupLayoutPopupBinding>inflateInternal(inflater, R.layout.item_room_group_layout_popup, root, attachToRoot, component);
    }

    @NonNull
    public static ItemRoomGroupLayoutPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRoomGroupLayoutPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemRoomGroupLayoutPopupBinding>inflateInternal(inflater, R.layout.item_room_group_layout_popup, null, false, component);
    }

    /**
     * Wraps an existing view inflated from this layout, using the default component.
     */
    public static ItemRoomGroupLayoutPopupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRoomGroupLayoutPopupBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to create for this view.
        return (ItemRoomGroupLayoutPopupBinding)bind(component, view, R.layout.item_room_group_layout_popup);
    }
}
