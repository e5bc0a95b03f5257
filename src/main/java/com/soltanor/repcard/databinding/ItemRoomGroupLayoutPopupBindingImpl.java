/*
 * Maps the popup's tagged root and its three text views into four slots and refreshes those views
 * from the room data, mention list and logged-in user. Setters set bits 0 to 2 and invalidateAll
 * sets bit 3. executeBindings snapshots the bits and chooses the blocks to run by mask. Name, time
 * and last-chat color depend on the room data alone, while the last-chat text also needs the list
 * and the user.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltanor.repcard.R;

/**
 * Binding for item_room_group_layout_popup, the group row lifted above the blurred list on a long
 * press. Slot 0 is the root, found by its layout tag; the views with ids take the slots after it.
 * As in the direct row's popup binding, each variable has a dirty bit.
 */
public class ItemRoomGroupLayoutPopupBindingImpl extends ItemRoomGroupLayoutPopupBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3 follow alphabetical id order and match the casts for tvLastChat, tvName and
        // tvTime in the private constructor.
        sViewsWithIds.put(R.id.tvLastChat, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.tvTime, 3);
    }
    @NonNull
    private final android.view.View mboundView0;

    public ItemRoomGroupLayoutPopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRoomGroupLayoutPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls in both masks below, so the first pass after construction writes all
                // three views.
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
        // Dispatches on the same ids the setters report; an id other than 63, 62 or 60 is refused
        // with false.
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
        synchronized(this) {
            // Bit 0 hits both masks, so a new model rewrites name, time, last-chat color and
            // last-chat text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setMentionUsersList(@Nullable java.util.List<weldevia.model.UserTable> MentionUsersList) {
        this.mMentionUsersList = MentionUsersList;
        synchronized(this) {
            // Bit 1 only meets mask 0xf, so changing the list rewrites just the last-chat text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setLoggedInUser(@Nullable com.soltanor.repcard.model.User LoggedInUser) {
        this.mLoggedInUser = LoggedInUser;
        synchronized(this) {
            // Bit 2 behaves like bit 1: 0x4 & 0x9 = 0, so only the last-chat text is redone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen in one locked step; bits a setter sets after this point stay
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        weldevia.model.RoomUserData model = mModel;
        java.util.List<weldevia.model.UserTable> mentionUsersList = mMentionUsersList;
        com.soltanor.repcard.model.User loggedInUser = mLoggedInUser;
        java.lang.String modelTitle = null;
        java.lang.String modelGetLastMessageTimeStamp = null;

        if ((dirtyFlags & 0x9L) != 0) {
            // With a null model both strings stay null, so tvName and tvTime receive null values.
            if (model != null) {
                // read model.title
                modelTitle = model.getTitle();
                // read model.lastMessageTimeStamp
                modelGetLastMessageTimeStamp = model.getLastMessageTimeStamp();
            }
            weldevia.adapter.ImageBindingAdapterKt.setColorLastMsg(this.tvLastChat, model);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, modelTitle);
            weldevia.adapter.ImageBindingAdapterKt.unreadMsgColor(this.tvName, model);
            weldevia.adapter.ImageBindingAdapterKt.setLastMsgDateTime(this.tvTime, modelGetLastMessageTimeStamp);
            // tvTime is colored with the same adapter as tvName.
            weldevia.adapter.ImageBindingAdapterKt.unreadMsgColor(this.tvTime, model);
        }
        // The last-chat text depends on the model, the mention list and the logged-in user.
        if ((dirtyFlags & 0xfL) != 0) {
            // For example, after setLoggedInUser alone dirtyFlags is 0x4, so the first block is
            // skipped and only this call runs.
            weldevia.adapter.ImageBindingAdapterKt.getGifNotSupportedTextOneToOnegetGifNotSupportedTextOneToOne(this.tvLastChat, model, mentionUsersList, loggedInUser);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): mentionUsersList
        flag 2 (0x4L): loggedInUser
        flag 3 (0x8L): null
    flag mapping end
    */
}
