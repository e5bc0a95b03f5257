/*
 * Wires the chat screen layout to four bindable values (room type, chat status, swiped message,
 * last-seen text) and one included no-chats layout. The constructor maps every tracked view from
 * the inflated tree into one array, hands typed views to the parent, then marks everything dirty.
 * Setters store a value, set its bit in mDirtyFlags under the instance lock and request a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose inputs
 * changed. Invalidation, pending-binding checks, lifecycle owner and execution are all forwarded
 * to the included binding as well.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

import weldevia.adapter.ImageBindingAdapterKt;

public class ActivityMyChatBindingImpl extends ActivityMyChatBinding  {

    /**
     * Describes the one included layout so mapBindings can inflate-bind it into its slot of the
     * bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view resource id to its slot in the bindings array; slots 0 to 3 are not listed
     * here, so mapBindings finds them by their binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 49 is the length of the bindings array, the same count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(49);
        // Under the view in slot 0 (the root), the include named no_chats_layout goes into slot 4
        // and is bound with R.layout.no_chats_layout.
        sIncludes.setIncludes(0, 
            new String[] {"no_chats_layout"},
            new int[] {4},
            new int[] {R.layout.no_chats_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topRelative, 5);
        sViewsWithIds.put(R.id.ivBack, 6);
        sViewsWithIds.put(R.id.clChatProfileImage, 7);
        sViewsWithIds.put(R.id.tvChatFirstLetter, 8);
        sViewsWithIds.put(R.id.ivChatImage, 9);
        sViewsWithIds.put(R.id.cardGrpImage, 10);
        sViewsWithIds.put(R.id.grpImage, 11);
        sViewsWithIds.put(R.id.tvChatTitle, 12);
        sViewsWithIds.put(R.id.tvChatSubTitle, 13);
        sViewsWithIds.put(R.id.viewLineSeparator, 14);
        sViewsWithIds.put(R.id.rvChatList, 15);
        sViewsWithIds.put(R.id.mention_layout, 16);
        sViewsWithIds.put(R.id.background_constraint, 17);
        sViewsWithIds.put(R.id.rvMentionUserList, 18);
        sViewsWithIds.put(R.id.reply_layout, 19);
        sViewsWithIds.put(R.id.image_line, 20);
        sViewsWithIds.put(R.id.cancelButton, 21);
        sViewsWithIds.put(R.id.optionCard, 22);
        sViewsWithIds.put(R.id.chatConstraint, 23);
        sViewsWithIds.put(R.id.ivAddMedia, 24);
        sViewsWithIds.put(R.id.etChatText, 25);
        sViewsWithIds.put(R.id.ivAddGIF, 26);
        sViewsWithIds.put(R.id.clAction, 27);
        sViewsWithIds.put(R.id.ivSendChat, 28);
        sViewsWithIds.put(R.id.ivRecordAudio, 29);
        sViewsWithIds.put(R.id.rlVoiceChat, 30);
        sViewsWithIds.put(R.id.tvTimeText, 31);
        sViewsWithIds.put(R.id.ivRecordAudioCrossIcon, 32);
        sViewsWithIds.put(R.id.ivDeleteImage, 33);
        sViewsWithIds.put(R.id.ivAnimatedGIF, 34);
        sViewsWithIds.put(R.id.ivSendImage, 35);
        sViewsWithIds.put(R.id.rlBlock, 36);
        sViewsWithIds.put(R.id.ivBlock, 37);
        sViewsWithIds.put(R.id.tvBlock, 38);
        sViewsWithIds.put(R.id.clPreview, 39);
        sViewsWithIds.put(R.id.ivClose, 40);
        sViewsWithIds.put(R.id.ivPreview, 41);
        sViewsWithIds.put(R.id.rlRecording, 42);
        sViewsWithIds.put(R.id.tvVoiceNotePlay, 43);
        sViewsWithIds.put(R.id.rlActionsPlay, 44);
        sViewsWithIds.put(R.id.ivPlayImage, 45);
        sViewsWithIds.put(R.id.tvTimeTextPlay, 46);
        sViewsWithIds.put(R.id.rlError, 47);
        sViewsWithIds.put(R.id.tvError, 48);
    }
    /**
     * Root ConstraintLayout from slot 0, kept so its binding tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMyChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the 49-slot array the private constructor
        // reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private ActivityMyChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable local field, id 0, which onFieldChange uses for the
        // included binding. The casts must follow the parent constructor's parameter order
        // exactly, because each slot index picks the view for that parameter.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[17]
            , (android.widget.ImageButton) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[39]
            , (com.linkedin.android.spyglass.ui.MentionsEditText) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.view.View) bindings[20]
            , (NoChatsLayoutBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (com.airbnb.lottie.LottieAnimationView) bindings[34]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[37]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[9]
            , (android.widget.ImageView) bindings[40]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[45]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[41]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.RelativeLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Chronometer) bindings[31]
            , (android.widget.Chronometer) bindings[46]
            , (android.widget.TextView) bindings[43]
            , (android.view.View) bindings[14]
            );
        // Registers the included binding so that its changes reach onFieldChange as local field 0.
        setContainedBinding(this.includeNoChats);
        // Views in slots 0 to 3 were located by their binding tags, which are cleared once mapping
        // is done.
        this.ivOnline.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textQuotedMessage.setTag(null);
        this.tvSenderName.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Runs last, after every field is assigned, so the first executeBindings writes all bound
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit. Each test in executeBindings (0x24, 0x28, 0x30)
                // includes it, so it alone refreshes every bound view. Assigning rather than
                // OR-ing drops any other bits, which are covered anyway.
                mDirtyFlags = 0x20L;
        }
        // The included layout is invalidated too, so its own bindings are redone on the next pass.
        includeNoChats.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, because executeBindings runs it through
        // executeBindingsOn.
        if (includeNoChats.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id it does not handle, so the caller knows the variable was not
        // taken.
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged, for example 77 for
        // setRoomType and 101 for setSwipedItem.
        if (5 == variableId) {
            setChatLastSeen((String) variable);
        }
        else if (77 == variableId) {
            setRoomType((java.lang.Integer) variable);
        }
        else if (6 == variableId) {
            setChatStatus((java.lang.Integer) variable);
        }
        else if (101 == variableId) {
            setSwipedItem((weldevia.data.ChatMessagePojo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChatLastSeen(@Nullable String ChatLastSeen) {
        this.mChatLastSeen = ChatLastSeen;
    }
    @Override
    public void setRoomType(@Nullable java.lang.Integer RoomType) {
        // Bit 0x4 marks room type as changed; executeBindings tests it in 0x24 to update ivOnline
        // visibility.
        this.mRoomType = RoomType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Observers are notified before the rebind is scheduled, and the new value is already
        // stored for either to read.
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    public void setChatStatus(@Nullable java.lang.Integer ChatStatus) {
        this.mChatStatus = ChatStatus;
        synchronized(this) {
            // Bit 0x8 marks chat status; executeBindings tests it in 0x28.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setSwipedItem(@Nullable weldevia.data.ChatMessagePojo SwipedItem) {
        this.mSwipedItem = SwipedItem;
        synchronized(this) {
            // Bit 0x10 marks the swiped message; executeBindings tests it in 0x30 for both reply
            // views.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its lifecycle-aware bindings follow this
        // screen.
        includeNoChats.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only slot, the included no-chats binding registered in the
        // constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeNoChats((NoChatsLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeNoChats(NoChatsLayoutBinding IncludeNoChats, int fieldId) {
        // field id 0 stands for "all properties changed"
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 records the include's change. Returning true tells the base class to
                    // schedule a rebind, whose executeBindingsOn call then processes the include.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared in one locked step, so a setter running during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read after the snapshot, so this pass uses the newest stored values.
        java.lang.Integer roomType = mRoomType;
        java.lang.Integer chatStatus = mChatStatus;
        weldevia.data.ChatMessagePojo swipedItem = mSwipedItem;
        int roomTypeViewVISIBLEViewINVISIBLE = 0;
        boolean roomTypeInt1 = false;
        int roomTypeEmptyInt1 = 0;

        // 0x24 is the full-refresh bit or the room-type bit. With roomType null, safeUnbox gives
        // 0, so the test fails and ivOnline becomes INVISIBLE. With roomType 1 it becomes VISIBLE.
        // Any other value also gives INVISIBLE.
        if ((dirtyFlags & 0x24L) != 0) {
            // read safeUnbox(roomType)
            roomTypeEmptyInt1 = androidx.databinding.ViewDataBinding.safeUnbox(roomType);


            // read safeUnbox(roomType) == 1
            roomTypeInt1 = (roomTypeEmptyInt1) == (1);
            if ((dirtyFlags & 0x24L) != 0) {
                if (roomTypeInt1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read (safeUnbox(roomType) == 1) ? View.VISIBLE : View.INVISIBLE
                roomTypeViewVISIBLEViewINVISIBLE = ((roomTypeInt1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // INVISIBLE rather than GONE keeps the indicator's space in the layout.
            this.ivOnline.setVisibility(roomTypeViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // Runs on a chat-status change or full refresh, and may pass null when no status was
            // ever set.
            ImageBindingAdapterKt.userImgStatus(this.ivOnline, chatStatus);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Both reply views are filled from the same swiped message and always update together.
            // The message may be null.
            ImageBindingAdapterKt.setReceiveText(this.textQuotedMessage, swipedItem);
            ImageBindingAdapterKt.setTitleTextReply(this.tvSenderName, swipedItem);
        }
        // Runs the included layout's pending bindings on every pass, whichever bits were set.
        executeBindingsOn(includeNoChats);
    }

    /**
     * This all-ones start value is replaced by 0x20 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
