/*
 * Fills one row of a chat reaction list from a ChatReactionPojo: the sender's image, the reaction
 * text, a name for the initials view, the label "You" or the sender's name, and a tap-to-remove
 * hint shown only on the current user's own reaction. setUserData stores the row data, sets a
 * dirty bit and asks for a rebind. executeBindings later takes and clears the dirty bits under a
 * lock, derives every display value, and writes all five bound views in one pass. The row counts
 * as the current user's when the sender id equals the id from PreferenceUtil.getUser(). The flag
 * field is shared between the setter and the binding pass.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;
import com.soltanor.repcard.util.PreferenceUtil;

public class ChatMsgReactionsListSingleItemLayoutBindingImpl extends ChatMsgReactionsListSingleItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expressions are listed here, so mapBindings puts them
        // in slots 6 to 9 of the bindings array, after the root and the five bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clContent, 6);
        sViewsWithIds.put(R.id.clIcon, 7);
        sViewsWithIds.put(R.id.llUserDetails, 8);
        sViewsWithIds.put(R.id.viewDivider, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ChatMsgReactionsListSingleItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots hold the root at 0, the bound views at 1 to 5, and the id-only views at 6 to
        // 9; the constructor below casts each slot by that index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ChatMsgReactionsListSingleItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these casts must match the parameter order of the superclass constructor,
        // so changing the slot numbers means changing this list too.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[9]
            );
        // Clearing the tags on the bound views and the root marks them as already handled by this
        // binding.
        this.ivImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEmoji.setTag(null);
        this.tvFirstLetter.setTag(null);
        this.tvTapToRemove.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        // Schedules a first full bind, so the row fills in even before any data is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for "rebind everything" and bit 0x1 for "userData changed";
                // executeBindings acts when either bit is set, which is what its 0x3 mask tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the full-invalidate bit left by the
            // constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 112 is the variable id for userData; any other id is reported back as not handled.
        if (112 == variableId) {
            setUserData((com.soltanor.repcard.data.ChatReactionPojo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserData(@Nullable com.soltanor.repcard.data.ChatReactionPojo UserData) {
        this.mUserData = UserData;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so a change made during a binding pass is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the userData property are notified before the rebind is requested.
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means this pass works on a snapshot of the
            // flags.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int currentUserId = 0;
        java.lang.String userDataSenderImage = null;
        boolean isSelf = false;
        int userDataSenderId = 0;
        boolean haveUsername = false;
        int tvTapToRemoveVisibility = 0;
        java.lang.String tvFirstLetterText = null;
        java.lang.String tvUserNameText = null;
        com.soltanor.repcard.data.ChatReactionPojo userData = mUserData;
        java.lang.String userDataReaction = null;
        java.lang.String userDataSenderName = null;

        // All values below are computed only when the data changed or a full rebind was asked for.
        if ((dirtyFlags & 0x3L) != 0) {

                // read PreferenceUtil.getUser().getId()
                currentUserId = PreferenceUtil.getUser().getId();

                // With null userData the sender id stays 0 and the image, reaction and name stay
                // null, so the row shows empty text.
                if (userData != null) {
                    // read UserData.senderId
                    userDataSenderId = userData.getSenderId();
                    // read UserData.senderImage
                    userDataSenderImage = userData.getSenderImage();
                    // read UserData.reaction
                    userDataReaction = userData.getReaction();
                    // read UserData.senderName
                    userDataSenderName = userData.getSenderName();
                }

                // read (UserData.senderId) == (PreferenceUtil.getUser().getId())
                isSelf = userDataSenderId == currentUserId;
                // read (UserData.senderName) != (null)
                haveUsername = (userDataSenderName) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(isSelf) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(haveUsername) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // only the current user's own reaction offers removal
            if (isSelf) {
                tvTapToRemoveVisibility = View.VISIBLE;
            } else {
                tvTapToRemoveVisibility = View.GONE;
            }
        }

        // A sender name such as "Ana" is passed on as is to setNameInitials, while a null name
        // becomes "" so that adapter is never handed null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (haveUsername) {
                tvFirstLetterText = userDataSenderName;
            } else {
                tvFirstLetterText = "";
            }
            // Your own reaction is labelled "You" in place of your name; for others the name is
            // shown and may be null.
            if (isSelf) {
                tvUserNameText = "You";
            } else {
                tvUserNameText = userDataSenderName;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The five views are written together, so a change to any one field refreshes the
            // whole row.
            com.soltanor.repcard.adapter.ImageBindingAdapterKt.imageFromUrlReaction(this.ivImage, userDataSenderImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmoji, userDataReaction);
            com.soltanor.repcard.ui.maptool.MapToolDataBindingAdapter.setNameInitials(this.tvFirstLetter, tvFirstLetterText);
            this.tvTapToRemove.setVisibility(tvTapToRemoveVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, tvUserNameText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
