package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltanor.repcard.R;

/**
 * Binding for item_room_group_layout with no binding expressions. Slot 0 is the root, found by its
 * layout tag; the views with ids take the slots after it. The variable setters only store their
 * value.
 */
public class ItemRoomGroupLayoutBindingImpl extends ItemRoomGroupLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clIcon, 1);
        sViewsWithIds.put(R.id.imageDelete, 2);
        sViewsWithIds.put(R.id.imageUnread, 3);
        sViewsWithIds.put(R.id.ivImage, 4);
        sViewsWithIds.put(R.id.ivOnline, 5);
        sViewsWithIds.put(R.id.ivUnread, 6);
        sViewsWithIds.put(R.id.lineDelete, 7);
        sViewsWithIds.put(R.id.llNameLMsg, 8);
        sViewsWithIds.put(R.id.mainParent, 9);
        sViewsWithIds.put(R.id.parent, 10);
        sViewsWithIds.put(R.id.rlName, 11);
        sViewsWithIds.put(R.id.rlUnread, 12);
        sViewsWithIds.put(R.id.swipeRelative, 13);
        sViewsWithIds.put(R.id.textUnread, 14);
        sViewsWithIds.put(R.id.tvLastChat, 15);
        sViewsWithIds.put(R.id.tvName, 16);
        sViewsWithIds.put(R.id.tvTime, 17);
        sViewsWithIds.put(R.id.viewLine, 18);
    }
    @NonNull
    private final android.view.View mboundView0;

    public ItemRoomGroupLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemRoomGroupLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (weldevia.swipeReveal.SwipeRevealLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[18]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (63 == variableId) {
            setModel((weldevia.model.RoomUserData) variable);
        }
        else if (62 == variableId) {
            setMentionUsersList((java.util.List<weldevia.model.UserTable>) variable);
        }
        else if (60 == variableId) {
            setLoggedInUser((com.soltanor.repcard.model.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable weldevia.model.RoomUserData Model) {
        this.mModel = Model;
    }
    @Override
    public void setMentionUsersList(@Nullable java.util.List<weldevia.model.UserTable> MentionUsersList) {
        this.mMentionUsersList = MentionUsersList;
    }
    @Override
    public void setLoggedInUser(@Nullable com.soltanor.repcard.model.User LoggedInUser) {
        this.mLoggedInUser = LoggedInUser;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
