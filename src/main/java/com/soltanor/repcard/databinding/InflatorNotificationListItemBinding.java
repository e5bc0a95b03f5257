/*
 * Binding base for the inflator_notification_list_item layout. It holds five child views (the
 * icon, the content container, the message and timestamp texts and a dot view) and three bindable
 * variables: a NotificationConstants, a NotificationResponseData and an item click listener. The
 * inflate overloads inflate that layout through inflateInternal, and bind attaches to an inflated
 * view, both casting to this type. Getters return the stored fields, and the abstract setters
 * leave dirty tracking and view updates to a subclass.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;
import com.soltanor.repcard.network.response.auth.NotificationResponseData;
import com.soltanor.repcard.notifications.NotificationConstants;
import com.soltanor.repcard.view.OnItemClickListener;

/**
 * Abstract, so instances come from the static factories and the setters come from a subclass.
 */
public abstract class InflatorNotificationListItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivNotification;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final TextView tvTimeStamp;
    @NonNull
    public final View vDot;
    /**
     * mData holds a NotificationConstants value, which is separate from the response in mModel.
     * Both start as null until their setters run.
     */
    @Bindable
    protected NotificationConstants mData;
    @Bindable
    protected NotificationResponseData mModel;
    /**
     * The listener field is null until setItemClickListener is called, and the getter returns it
     * unchanged.
     */
    @Bindable
    protected OnItemClickListener mItemClickListener;

    /**
     * Stores views that the subclass has already located. vDot is typed as a plain View because
     * only View methods are needed on it.
     */
    protected InflatorNotificationListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                  AppCompatImageView ivNotification, LinearLayout llContent, TextView tvMessage, TextView tvTimeStamp, View vDot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivNotification = ivNotification;
        this.llContent = llContent;
        this.tvMessage = tvMessage;
        this.tvTimeStamp = tvTimeStamp;
        this.vDot = vDot;
    }

    /**
     * Uses the default component from DataBindingUtil. When attachToRoot is true, the inflated
     * layout is added to root.
     */
    public static InflatorNotificationListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The explicit-component form. The cast depends on inflator_notification_list_item yielding
     * this binding type.
     */
    @Deprecated
    public static InflatorNotificationListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<InflatorNotificationListItemBinding>inflateInternal(inflater, R.layout.inflator_notification_list_item, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the caller attaches the root view afterwards.
     */
    public static InflatorNotificationListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InflatorNotificationListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable Object component) {
        return ViewDataBinding.<InflatorNotificationListItemBinding>inflateInternal(inflater, R.layout.inflator_notification_list_item, null, false, component);
    }

    /**
     * The view must be the root of an inflated inflator_notification_list_item layout.
     */
    public static InflatorNotificationListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InflatorNotificationListItemBinding bind(@NonNull View view,
                                                           @Nullable Object component) {
        return (InflatorNotificationListItemBinding) bind(component, view, R.layout.inflator_notification_list_item);
    }

    /**
     * The subclass stores the constants object and schedules a rebind.
     */
    public abstract void setData(@Nullable NotificationConstants Data);

    @Nullable
    public NotificationConstants getData() {
        return mData;
    }

    /**
     * The subclass stores the notification data that the views are rendered from.
     */
    public abstract void setModel(@Nullable NotificationResponseData Model);

    @Nullable
    public NotificationResponseData getModel() {
        return mModel;
    }

    /**
     * The subclass stores the listener that item clicks are reported to.
     */
    public abstract void setItemClickListener(@Nullable OnItemClickListener ItemClickListener);

    @Nullable
    public OnItemClickListener getItemClickListener() {
        return mItemClickListener;
    }
}
