/*
 * Shows a user's picture and name in an inflated row and keeps references to the row's other
 * views. setUser, or setVariable with id 110, stores the user, sets bit 0x1 and schedules a
 * rebind. executeBindings then sends the image value to imageFromUrl and the name to tvUserTitle.
 * Pending work is kept in mDirtyFlags, which is only touched inside synchronized(this).
 */
package com.soltanor.repcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.soltanor.repcard.R;

public class ItemAddParticipantsUserBindingImpl extends ItemAddParticipantsUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only four views are found by id. Slot 0 (the root), slot 1 (ivUser) and slot 2
        // (tvUserTitle) are found by their binding tags, so the array passed in the constructor
        // needs 7 slots.
        sViewsWithIds.put(R.id.cbUser, 3);
        sViewsWithIds.put(R.id.rlUserIcon, 4);
        sViewsWithIds.put(R.id.cvUser, 5);
        sViewsWithIds.put(R.id.tvUser, 6);
    }

    public ItemAddParticipantsUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemAddParticipantsUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // rlUser receives slot 0, the root view itself, so this class needs no separate root field
        // and clears the tag on rlUser directly.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.ivUser.setTag(null);
        this.rlUser.setTag(null);
        this.tvUserTitle.setTag(null);
        setRootTag(root);
        // Leaves bit 0x2 set, so the first pass binds the image and title even before any user is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only id 110 is accepted, and the value must be a User or the cast throws
        // ClassCastException. Other ids return false and change nothing.
        if (110 == variableId) {
            setUser((com.soltanor.repcard.network.response.gamification.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.soltanor.repcard.network.response.gamification.User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step keeps a setUser call made during this
        // pass from being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.soltanor.repcard.network.response.gamification.User user = mUser;
        java.lang.String userName = null;
        boolean userNameJavaLangObjectNull = false;
        java.lang.String userNameJavaLangObjectNullUserName = null;
        java.lang.String userImage = null;

        // Runs on bit 0x1 or 0x2. Example: with a null user, userName and userImage both stay null
        // and the title becomes "". With name "Sam", the title becomes "Sam".
        if ((dirtyFlags & 0x3L) != 0) {



                if (user != null) {
                    // read user.name
                    userName = user.getName();
                    // read user.image
                    userImage = user.getImage();
                }


                // read user.name != null
                userNameJavaLangObjectNull = (userName) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(userNameJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                if (userNameJavaLangObjectNull) {
                    userNameJavaLangObjectNullUserName = userName;
                }
                else {
                    userNameJavaLangObjectNullUserName = "";
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image value is passed as read, so it can be null. Only the name is replaced by
            // "" when it is null.
            com.soltanor.repcard.adapter.ImageBindingAdapterKt.imageFromUrl(this.ivUser, userImage);
            TextViewBindingAdapter.setText(this.tvUserTitle, userNameJavaLangObjectNullUserName);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
        flag 2 (0x4L): user.name != null ? user.name : ""
        flag 3 (0x8L): user.name != null ? user.name : ""
    flag mapping end*/
}
