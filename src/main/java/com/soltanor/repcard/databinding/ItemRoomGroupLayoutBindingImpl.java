/*
 * Binds a room row: it maps eighteen id views into slots 1 to 18 and refreshes them from three
 * variables, the room data, a list of mentionable users and the logged-in user. Each setter stores
 * its value, sets its own dirty bit, announces the change and schedules a rebind. executeBindings
 * then takes and clears the bits under the lock and runs only the blocks whose mask they hit. Bit
 * 3 is set by invalidateAll and falls in both masks, so it forces a full refresh.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltanor.repcard.R;

/**
 * Binding for item_room_group_layout. Slot 0 is the root, found by its layout tag; the views with
 * ids take the slots after it. As in the direct row's binding, each variable has a dirty bit and
 * executeBindings applies the views whose inputs changed.
 */
public class ItemRoomGroupLayoutBindingImpl extends ItemRoomGroupLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run alphabetically by id, from clIcon at 1 to viewLine at 18; the order must match
        // the casts in the private constructor.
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
        // Nineteen slots: the root at 0 and the eighteen ids.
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
                // Sets only bit 3 (0x8), which lies in both masks 0x9 and 0xf, so the next pass
                // rewrites every bound view even if no variable was set.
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
        // Ids 63, 62 and 60 are the ones the setters below pass to notifyPropertyChanged; any
        // other id leaves everything unchanged and returns false.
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
        // There is no equality check, so setting the same model again still sets bit 0 and reruns
        // both blocks.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setMentionUsersList(@Nullable java.util.List<weldevia.model.UserTable> MentionUsersList) {
        this.mMentionUsersList = MentionUsersList;
        synchronized(this) {
            // Bit 1 (0x2) hits only mask 0xf, so a new mention list rewrites just the last-chat
            // text: 0x2 & 0x9 = 0, while 0x2 & 0xf = 2.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setLoggedInUser(@Nullable com.soltanor.repcard.model.User LoggedInUser) {
        this.mLoggedInUser = LoggedInUser;
        synchronized(this) {
            // Bit 2 (0x4) likewise reaches only the last-chat block, since 0x4 & 0x9 = 0.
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
        // Copies and zeroes the flags under the lock, then works from the copy. A setter called
        // during the pass sets fresh bits and asks for another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read into locals once, so every adapter in this pass gets the same values.
        weldevia.model.RoomUserData model = mModel;
        java.util.List<weldevia.model.UserTable> mentionUsersList = mMentionUsersList;
        com.soltanor.repcard.model.User loggedInUser = mLoggedInUser;
        java.lang.String modelTitle = null;
        java.lang.String modelGetLastMessageTimeStamp = null;
        // These defaults apply when model is null: no title, no timestamp and unread.
        boolean model_isRead = false;

        // The group row reads only the model here; a group has no online state and no initials.
        if ((dirtyFlags & 0x9L) != 0) {
            if (model != null) {
                // read model.isRead
                model_isRead = model.get_isRead();
                // read model.title
                modelTitle = model.getTitle();
                // read model.lastMessageTimeStamp
                modelGetLastMessageTimeStamp = model.getLastMessageTimeStamp();
            }
            // Read state drives three views together. With isRead true the icon is msg_read, the
            // background green_500 and the label Read. False, including a null model, gives
            // msg_unread, blue_600 and Unread.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageUnread, androidx.appcompat.content.res.AppCompatResources.getDrawable(imageUnread.getContext(), model_isRead ? R.drawable.msg_read : R.drawable.msg_unread));
            com.soltanor.repcard.adapter.ImageBindingAdapterKt.roomImageFromUrl(this.ivImage, model);
            weldevia.adapter.ImageBindingAdapterKt.unreadImgStatus(this.ivUnread, model);
            // getColorFromResource resolves the color through the view's context, and
            // convertColorToDrawable wraps the int as a drawable for setBackground.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rlUnread, androidx.databinding.adapters.Converters.convertColorToDrawable(getColorFromResource(rlUnread, model_isRead ? R.color.green_500 : R.color.blue_600)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textUnread, model_isRead ? "Read" : "Unread");
            // The last-chat color is set here and its text in the next block. Both blocks run when
            // bit 0 or bit 3 is set, and the color comes first.
            weldevia.adapter.ImageBindingAdapterKt.setColorLastMsg(this.tvLastChat, model);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, modelTitle);
            weldevia.adapter.ImageBindingAdapterKt.unreadMsgColor(this.tvName, model);
            // The time view receives the raw timestamp string, which is null when model is null.
            weldevia.adapter.ImageBindingAdapterKt.setLastMsgDateTime(this.tvTime, modelGetLastMessageTimeStamp);
            weldevia.adapter.ImageBindingAdapterKt.unreadMsgStatusColor(this.tvTime, model);
        }
        // The last-chat text uses all three variables (the sender's name leads it in a group).
        if ((dirtyFlags & 0xfL) != 0) {
            // Runs for any dirty bit, for example after setLoggedInUser alone (0x4 & 0xf = 4), and
            // passes all three current values.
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
