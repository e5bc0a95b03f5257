/*
 * Declares typed, non-null references to the indexed views of the activity_group_profile layout,
 * plus a bindable GroupInfoData model. The protected constructor receives views that are already
 * located and stores them in final fields. setModel is left abstract for a concrete binding, while
 * getModel returns whatever mModel holds. Static inflate and bind factories create or attach the
 * binding through ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_group_profile. They use DataBindingUtil's default component when none is
 * given.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltanor.repcard.R;

import de.hdodenhof.circleimageview.CircleImageView;

import weldevia.data.GroupInfoData;

public abstract class ActivityGroupProfileBinding extends ViewDataBinding {
    /**
     * Each view field below is final and set once in the constructor, so its reference stays fixed
     * for the life of the binding.
     */
    @NonNull
    public final CardView cardGrpImage;
    @NonNull
    public final ConstraintLayout clChatProfileImage;
    @NonNull
    public final ConstraintLayout clPreview;
    @NonNull
    public final ImageView ivAddMember;
    @NonNull
    public final AppCompatTextView ivAddUser;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final CircleImageView ivChatImage;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final AppCompatImageView ivDeleteGroup;
    @NonNull
    public final AppCompatImageView ivExitGroup;
    @NonNull
    public final AppCompatImageView ivImage;
    @NonNull
    public final AppCompatImageView ivMemberArrow;
    @NonNull
    public final AppCompatImageView ivMemberIcon;
    @NonNull
    public final ImageView ivPinChat;
    @NonNull
    public final AppCompatImageView ivPreview;
    @NonNull
    public final LinearLayoutCompat llAddMember;
    @NonNull
    public final LinearLayout llDeleteGroup;
    @NonNull
    public final LinearLayout llExitGroup;
    @NonNull
    public final LinearLayout llMemberCount;
    @NonNull
    public final LinearLayoutCompat llPinChat;
    @NonNull
    public final ConstraintLayout parentOne;
    @NonNull
    public final RelativeLayout rlAddDelete;
    @NonNull
    public final RelativeLayout rlDeleteGroup;
    @NonNull
    public final RelativeLayout rlExitGroup;
    @NonNull
    public final RelativeLayout rlGroupUser;
    @NonNull
    public final RelativeLayout rlMemberCount;
    /**
     * Nothing in this class sets an adapter or layout manager on this list, so the owning screen
     * has to supply them.
     */
    @NonNull
    public final RecyclerView rvMember;
    @NonNull
    public final TextView tvChatFirstLetter;
    @NonNull
    public final TextView tvChatSubTitle;
    @NonNull
    public final AppCompatTextView tvDeleteGroup;
    @NonNull
    public final AppCompatTextView tvExitGroup;
    @NonNull
    public final AppCompatTextView tvMemberCount;
    @NonNull
    public final AppCompatTextView tvPinChat;
    @NonNull
    public final TextView tvSeeAll;
    @NonNull
    public final TextView tvUserName;
    /**
     * Typed as a plain View, so only generic View members are reachable without a cast.
     */
    @NonNull
    public final View viewLineSeparator;
    @Bindable
    protected GroupInfoData mModel;

    /**
     * _localFieldCount tells the base class how many observable sources the concrete binding
     * tracks; the views are matched by position, so callers must pass them in exactly this order.
     */
    protected ActivityGroupProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardGrpImage, ConstraintLayout clChatProfileImage, ConstraintLayout clPreview, ImageView ivAddMember, AppCompatTextView ivAddUser, ImageView ivBack, CircleImageView ivChatImage, ImageView ivClose, AppCompatImageView ivDeleteGroup, AppCompatImageView ivExitGroup, AppCompatImageView ivImage, AppCompatImageView ivMemberArrow, AppCompatImageView ivMemberIcon, ImageView ivPinChat, AppCompatImageView ivPreview, LinearLayoutCompat llAddMember, LinearLayout llDeleteGroup, LinearLayout llExitGroup, LinearLayout llMemberCount, LinearLayoutCompat llPinChat, ConstraintLayout parentOne, RelativeLayout rlAddDelete, RelativeLayout rlDeleteGroup, RelativeLayout rlExitGroup, RelativeLayout rlGroupUser, RelativeLayout rlMemberCount, RecyclerView rvMember, TextView tvChatFirstLetter, TextView tvChatSubTitle, AppCompatTextView tvDeleteGroup, AppCompatTextView tvExitGroup, AppCompatTextView tvMemberCount, AppCompatTextView tvPinChat, TextView tvSeeAll, TextView tvUserName, View viewLineSeparator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardGrpImage = cardGrpImage;
        this.clChatProfileImage = clChatProfileImage;
        this.clPreview = clPreview;
        this.ivAddMember = ivAddMember;
        this.ivAddUser = ivAddUser;
        this.ivBack = ivBack;
        this.ivChatImage = ivChatImage;
        this.ivClose = ivClose;
        this.ivDeleteGroup = ivDeleteGroup;
        this.ivExitGroup = ivExitGroup;
        this.ivImage = ivImage;
        this.ivMemberArrow = ivMemberArrow;
        this.ivMemberIcon = ivMemberIcon;
        this.ivPinChat = ivPinChat;
        this.ivPreview = ivPreview;
        this.llAddMember = llAddMember;
        this.llDeleteGroup = llDeleteGroup;
        this.llExitGroup = llExitGroup;
        this.llMemberCount = llMemberCount;
        this.llPinChat = llPinChat;
        this.parentOne = parentOne;
        this.rlAddDelete = rlAddDelete;
        this.rlDeleteGroup = rlDeleteGroup;
        this.rlExitGroup = rlExitGroup;
        this.rlGroupUser = rlGroupUser;
        this.rlMemberCount = rlMemberCount;
        this.rvMember = rvMember;
        this.tvChatFirstLetter = tvChatFirstLetter;
        this.tvChatSubTitle = tvChatSubTitle;
        this.tvDeleteGroup = tvDeleteGroup;
        this.tvExitGroup = tvExitGroup;
        this.tvMemberCount = tvMemberCount;
        this.tvPinChat = tvPinChat;
        this.tvSeeAll = tvSeeAll;
        this.tvUserName = tvUserName;
        this.viewLineSeparator = viewLineSeparator;
    }

    /**
     * Abstract, so the concrete binding decides how a new model is stored and marked for
     * rebinding; null is permitted.
     */
    public abstract void setModel(@Nullable GroupInfoData Model);

    @Nullable
    public GroupInfoData getModel() {
        return mModel;
    }

    @NonNull
    public static ActivityGroupProfileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ActivityGroupProfileBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGroupProfileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The component object is forwarded unchanged to inflateInternal.
        return (ActivityGroupProfileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_group_profile, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityGroupProfileBinding inflate(LayoutInflater inflater) {
        return ActivityGroupProfileBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGroupProfileBinding inflate(LayoutInflater inflater, Object component) {
        return (ActivityGroupProfileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_group_profile, null, false, component);
    }

    @NonNull
    public static ActivityGroupProfileBinding bind(View view) {
        return ActivityGroupProfileBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGroupProfileBinding bind(View view, Object component) {
        // The component comes first here, matching the parameter order of ViewDataBinding.bind.
        return (ActivityGroupProfileBinding) ViewDataBinding.bind(component, view, R.layout.activity_group_profile);
    }
}
