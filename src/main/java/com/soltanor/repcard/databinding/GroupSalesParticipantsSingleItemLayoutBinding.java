/*
 * Abstract data-binding base for a swipeable group row. It holds the row's view references and two
 * bindable variables, data and playersCountText. A generated subclass implements the setters and
 * pushes values into the views. The static inflate and bind factories pass this layout's ID to
 * ViewDataBinding, which chooses the concrete implementation. The overloads without a component
 * use DataBindingUtil's default component.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.soltanor.repcard.R;
import com.soltanor.repcard.gamification.model.GroupSalesParticipants;

public abstract class GroupSalesParticipantsSingleItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imageDelete;

    @NonNull
    public final AppCompatImageView ivArrowNext;

    @NonNull
    public final AppCompatImageView ivDeletedPlayersInfo;

    @NonNull
    public final LinearLayoutCompat llListItem;

    @NonNull
    public final RelativeLayout rlDelete;

    @NonNull
    public final SwipeRevealLayout swipeLayoutItem;

    @NonNull
    public final TextView tvGroupIcon;

    @NonNull
    public final TextView tvGroupName;

    @NonNull
    public final TextView tvMembersCount;

    @NonNull
    public final View view;

    @NonNull
    public final View viewSepLine;

    /**
     * In the implementation shown, setting this field only stores it. It triggers no rebind and
     * changes no view.
     */
    @Bindable
    protected String mPlayersCountText;

    /**
     * This field drives every bound view in the row: icon, name, member count, count colour and
     * info icon visibility.
     */
    @Bindable
    protected GroupSalesParticipants mData;

    /**
     * _localFieldCount is the number of observable fields the binding tracks. The view parameter
     * order must match the casts in the implementation's constructor.
     */
    protected GroupSalesParticipantsSingleItemLayoutBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatImageView imageDelete, AppCompatImageView ivArrowNext,
            AppCompatImageView ivDeletedPlayersInfo, LinearLayoutCompat llListItem,
            RelativeLayout rlDelete, SwipeRevealLayout swipeLayoutItem, TextView tvGroupIcon,
            TextView tvGroupName, TextView tvMembersCount, View view, View viewSepLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageDelete = imageDelete;
        this.ivArrowNext = ivArrowNext;
        this.ivDeletedPlayersInfo = ivDeletedPlayersInfo;
        this.llListItem = llListItem;
        this.rlDelete = rlDelete;
        this.swipeLayoutItem = swipeLayoutItem;
        this.tvGroupIcon = tvGroupIcon;
        this.tvGroupName = tvGroupName;
        this.tvMembersCount = tvMembersCount;
        this.view = view;
        this.viewSepLine = viewSepLine;
    }

    /**
     * Implemented by the generated subclass, which decides whether the value reaches any view.
     */
    public abstract void setPlayersCountText(@Nullable String playersCountText);

    @Nullable
    public String getPlayersCountText() {
        return mPlayersCountText;
    }

    /**
     * The subclass stores the value, marks it dirty and requests a rebind.
     */
    public abstract void setData(@Nullable GroupSalesParticipants data);

    @Nullable
    public GroupSalesParticipants getData() {
        return mData;
    }

    @NonNull
    public static GroupSalesParticipantsSingleItemLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GroupSalesParticipantsSingleItemLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates this layout and returns the binding created for its root. The
        // cast to this type happens through the generic type argument.
        return ViewDataBinding.<GroupSalesParticipantsSingleItemLayoutBinding>inflateInternal(inflater, R.layout.group_sales_participants_single_item_layout, root, attachToRoot, component);
    }

    @NonNull
    public static GroupSalesParticipantsSingleItemLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GroupSalesParticipantsSingleItemLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so the caller must add the root view itself.
        return ViewDataBinding.<GroupSalesParticipantsSingleItemLayoutBinding>inflateInternal(inflater, R.layout.group_sales_participants_single_item_layout, null, false, component);
    }

    @NonNull
    public static GroupSalesParticipantsSingleItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GroupSalesParticipantsSingleItemLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must be the root of this layout. Otherwise the cast or the lookup cannot yield
        // this binding type.
        return (GroupSalesParticipantsSingleItemLayoutBinding)bind(component, view, R.layout.group_sales_participants_single_item_layout);
    }
}
