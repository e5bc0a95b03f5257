/*
 * Binds one room list row by pushing three variables into ten views of the row: a RoomUserData
 * model, a mention list and the logged-in user. Each setter stores its value, ORs one bit into
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object's lock and refreshes only the views that depend on the changed variables. A model change
 * redraws every bound view, while the mention list or user alone only redo the last-message text.
 * The constructor must end with invalidateAll so the first pass fills every view.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltanor.repcard.R;

public class ItemRoomUserLayoutBindingImpl extends ItemRoomUserLayoutBinding  {

    /**
     * Null means the layout has no included layouts, so mapBindings resolves every view from this
     * layout alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expressions get slots 11–20 of the bindings array.
        // Slots 0–10 are the tagged views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeRelative, 11);
        sViewsWithIds.put(R.id.lineDelete, 12);
        sViewsWithIds.put(R.id.imageDelete, 13);
        sViewsWithIds.put(R.id.rlNoti, 14);
        sViewsWithIds.put(R.id.imageNoti, 15);
        sViewsWithIds.put(R.id.parent, 16);
        sViewsWithIds.put(R.id.clIcon, 17);
        sViewsWithIds.put(R.id.llNameLMsg, 18);
        sViewsWithIds.put(R.id.rlName, 19);
        sViewsWithIds.put(R.id.viewLine, 20);
    }

    public ItemRoomUserLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 21 covers every slot index from 0 to 20 used in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ItemRoomUserLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the order of the base constructor's parameters, not in slot order.
        // The 0 means no observable fields are watched, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[1]
            , (weldevia.swipeReveal.SwipeRevealLayout) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[20]
            );
        // Clears the tags that mapBindings used to locate slots 0–10, so these views no longer
        // carry binding markers.
        this.imageUnread.setTag(null);
        this.ivImage.setTag(null);
        this.ivOnline.setTag(null);
        this.ivUnread.setTag(null);
        this.mainParent.setTag(null);
        this.rlUnread.setTag(null);
        this.textUnread.setTag(null);
        this.tvFirstLetter.setTag(null);
        this.tvLastChat.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        // Ties this binding to its root view so the binding can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x8 so that the first
        // executeBindings refreshes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone forces a full refresh because 0x8 & 0x9 and 0x8 & 0xf are both
                // non-zero.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a bit set by a setter whose rebind has not
            // run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter; 63, 62 and 60 are the same ids the setters
        // pass to notifyPropertyChanged. An unknown id returns false and changes nothing, and a
        // value of the wrong type throws ClassCastException at the cast.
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
        // The value is stored before the bit is set, so any rebind that sees the bit also sees the
        // new model. Bit 0x1 is inside both masks in executeBindings, so every bound view
        // refreshes.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setMentionUsersList(@Nullable java.util.List<weldevia.model.UserTable> MentionUsersList) {
        // Bit 0x2 lies outside the 0x9 mask, so a new mention list only reruns the last-message
        // call at the end of executeBindings.
        this.mMentionUsersList = MentionUsersList;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setLoggedInUser(@Nullable com.soltanor.repcard.model.User LoggedInUser) {
        // Bit 0x4 also lies outside 0x9; only the last-message call reads the logged-in user.
        this.mLoggedInUser = LoggedInUser;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count passed up is 0, so no
        // field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits together under the lock means a setter that runs after this
        // point sets fresh bits and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        weldevia.model.RoomUserData model = mModel;
        java.util.List<weldevia.model.UserTable> mentionUsersList = mMentionUsersList;
        com.soltanor.repcard.model.User loggedInUser = mLoggedInUser;
        java.lang.String modelTitle = null;
        java.lang.Integer modelChatStatus = null;
        int modelIsReadColor = 0;
        android.graphics.drawable.Drawable modelIsReadDrawable = null;
        boolean model_isRead = false;
        boolean modelTitleNotNull = false;
        java.lang.String modelTitleOrEmpty = null;
        java.lang.String _stringBuilder_ = null;

        // The model is read only for a model change (0x1) or a full invalidate (0x8). For example,
        // after setMentionUsersList alone the flags are 0x2; 0x2 & 0x9 is 0, so this block and the
        // view block below are skipped.
        if ((dirtyFlags & 0xfL) != 0 && (dirtyFlags & 0x9L) != 0) {



                // With a null model the defaults stay: isRead false and title and chatStatus null,
                // so the row gets the unread label, colour and icon.
                if (model != null) {
                    // read model.isRead
                    model_isRead = model.get_isRead();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.chatStatus
                    modelChatStatus = model.getChatStatus();
                }
            // Records in the local flag copy which isRead branch applied, matching flags 4–11 in
            // the mapping below. True yields "Read", green_500 and msg_read; false yields
            // "Unread", blue_600 and msg_unread.
            if((dirtyFlags & 0x9L) != 0) {
                if(model_isRead) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                }
            }


            // read model.isRead ? "Read" : "Unread"
            _stringBuilder_ = model_isRead ? "Read" : "Unread";
                // read model.isRead ? @color/green_500 : @color/blue_600
            modelIsReadColor = getColorFromResource(rlUnread, model_isRead ? R.color.green_500 : R.color.blue_600);
                // read model.isRead ? @drawable/msg_read : @drawable/msg_unread
                modelIsReadDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(imageUnread.getContext(), model_isRead ? R.drawable.msg_read : R.drawable.msg_unread);
            // A null title turns into "" for the initials adapter, while tvName still receives the
            // raw title, which may be null.
            modelTitleNotNull = modelTitle != null;
            if((dirtyFlags & 0x9L) != 0) {
                if(modelTitleNotNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // This branch is only reached when the block above has just computed modelTitleNotNull, so
        // its false default never leaks into the text.
        if ((dirtyFlags & 0x9L) != 0) {
                // read model.title != null ? model.title : ""
            modelTitleOrEmpty = modelTitleNotNull ? modelTitle : "";
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Every call here depends on the model alone. The chosen colour int is wrapped in a
            // drawable before it becomes rlUnread's background.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageUnread, modelIsReadDrawable);
            com.soltanor.repcard.adapter.ImageBindingAdapterKt.roomImageFromUrl(this.ivImage, model);
            weldevia.adapter.ImageBindingAdapterKt.roomImageVisibility(this.ivImage, model);
            weldevia.adapter.ImageBindingAdapterKt.userImgStatus(this.ivOnline, modelChatStatus);
            weldevia.adapter.ImageBindingAdapterKt.unreadImgStatus(this.ivUnread, model);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rlUnread, androidx.databinding.adapters.Converters.convertColorToDrawable(modelIsReadColor));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textUnread, _stringBuilder_);
            weldevia.adapter.ImageBindingAdapterKt.roomTitleVisibility(this.tvFirstLetter, model);
            com.soltanor.repcard.ui.maptool.MapToolDataBindingAdapter.setNameInitials(this.tvFirstLetter, modelTitleOrEmpty);
            weldevia.adapter.ImageBindingAdapterKt.setColorLastMsg(this.tvLastChat, model);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, modelTitle);
            weldevia.adapter.ImageBindingAdapterKt.unreadMsgColor(this.tvName, model);
            weldevia.adapter.ImageBindingAdapterKt.setChatStatusText(this.tvTime, model);
            weldevia.adapter.ImageBindingAdapterKt.unreadMsgStatusColor(this.tvTime, model);
        }
        // This call runs for any of the four low bits because the last-message text depends on all
        // three variables. For example, flags 0x4 after setLoggedInUser reach only this call.
        if ((dirtyFlags & 0xfL) != 0) {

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
        flag 4 (0x10L): model.isRead is false
        flag 5 (0x20L): model.isRead is true
        flag 6 (0x40L): model.isRead is false
        flag 7 (0x80L): model.isRead is true
        flag 8 (0x100L): model.title == null
        flag 9 (0x200L): model.title != null
        flag 10 (0x400L): model.isRead is false
        flag 11 (0x800L): model.isRead is true
    flag mapping end
    */
}
