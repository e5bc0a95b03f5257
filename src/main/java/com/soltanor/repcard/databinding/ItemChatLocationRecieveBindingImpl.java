/*
 * Binds a received chat location message to its row views. Setters or setVariable store each
 * variable, and all but setRoomType also set a bit in mDirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits and updates only the views whose inputs
 * changed. Bits 0x2, 0x4, 0x8, 0x10 and 0x20 belong to showImage, showDate, receiveModel, showName
 * and showTail, 0x80 marks everything dirty and 0x1 records a change in the included reactions
 * layout. That child binding receives this binding's invalidation, lifecycle owner and execution,
 * and its pending state counts toward this binding's.
 */
package com.soltanor.repcard.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.maps.MapView;
import com.soltanor.repcard.R;
import com.soltanor.repcard.adapter.ImageBindingAdapterKt;
import com.soltanor.repcard.data.ChatReactionPojo;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import weldevia.data.ChatMessagePojo;
import weldevia.model.MemberData;
import weldevia.tools.ChatToolDataBindingAdapter;

public class ItemChatLocationRecieveBindingImpl extends ItemChatLocationRecieveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout at index 0 includes chat_msg_emoji_reactions_layout, whose binding lands in
        // slot 12 of the 16-slot bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"chat_msg_emoji_reactions_layout"},
            new int[] {12},
            new int[] {R.layout.chat_msg_emoji_reactions_layout});
        // Views with ids but no binding expressions get fixed slots 13 to 15, so mapBindings can
        // place them after the tagged views in slots 0 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivImgRecieve, 13);
        sViewsWithIds.put(R.id.mainFrameMapReceive, 14);
        sViewsWithIds.put(R.id.tvMessageTime, 15);
    }

    public ItemChatLocationRecieveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 16-entry array that the private constructor
        // then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemChatLocationRecieveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local id 0 for the included reactions binding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[3]
            , (RelativeLayout) bindings[7]
            , (ChatMsgEmojiReactionsLayoutBinding) bindings[12]
            , (CircleImageView) bindings[5]
            , (CardView) bindings[13]
            , (LinearLayoutCompat) bindings[1]
            , (ProgressBar) bindings[9]
            , (FrameLayout) bindings[14]
            , (ConstraintLayout) bindings[0]
            , (MapView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[11]
            , (TextView) bindings[15]
            , (TextView) bindings[6]
            , (View) bindings[10]
            );
        // Clears the view tags that mapBindings used to locate each bound view.
        this.clIcon.setTag(null);
        this.clLocationContainer.setTag(null);
        // Registers the child binding so its property changes arrive through onFieldChange as
        // local field 0.
        setContainedBinding(this.includeReactionsLayout);
        this.llDateLayout.setTag(null);
        this.mProgressBarReceive.setTag(null);
        this.parentRecieve.setTag(null);
        this.reciverMap.setTag(null);
        this.tvDate.setTag(null);
        this.tvMessageStatus.setTag(null);
        this.tvUserName.setTag(null);
        this.viewDivider.setTag(null);
        this.ivImage.setTag(null);
        this.tvFirstLetter.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x80 and schedules the first
        // full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is contained in every mask executeBindings tests (0x82, 0x84, 0x88, 0x90,
                // 0xa0), so the next pass refreshes every view.
                mDirtyFlags = 0x80L;
        }
        // The child binding is invalidated too, so the executeBindingsOn call at the end of
        // executeBindings rebinds it fully.
        includeReactionsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists when this binding has any dirty bit or the child binding reports
            // pending bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeReactionsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each numeric id maps to one typed setter, and a value of the wrong type fails on the
        // cast.
        if (87 == variableId) {
            setShowImage((Integer) variable);
        }
        else if (86 == variableId) {
            setShowDate((Boolean) variable);
        }
        else if (72 == variableId) {
            setReceiveModel((ChatMessagePojo) variable);
        }
        else if (89 == variableId) {
            setShowName((Boolean) variable);
        }
        else if (95 == variableId) {
            setShowTail((Boolean) variable);
        }
        else if (77 == variableId) {
            setRoomType((Integer) variable);
        }
        else {
            // An unknown id returns false so the caller knows this binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowImage(@Nullable Integer ShowImage) {
        // The value is stored before the dirty bit is set, so the scheduled executeBindings pass
        // reads the new value.
        this.mShowImage = ShowImage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    @Override
    public void setShowDate(@Nullable Boolean ShowDate) {
        this.mShowDate = ShowDate;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setReceiveModel(@Nullable ChatMessagePojo ReceiveModel) {
        this.mReceiveModel = ReceiveModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Override
    public void setShowName(@Nullable Boolean ShowName) {
        this.mShowName = ShowName;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    @Override
    public void setShowTail(@Nullable Boolean ShowTail) {
        this.mShowTail = ShowTail;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    @Override
    public void setRoomType(@Nullable Integer RoomType) {
        // Only stores the value; executeBindings never reads mRoomType, so no dirty bit,
        // notification or rebind follows.
        this.mRoomType = RoomType;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the child binding so both follow one lifecycle.
        includeReactionsLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included reactions binding, is observed; other ids report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeReactionsLayout((ChatMsgEmojiReactionsLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeReactionsLayout(ChatMsgEmojiReactionsLayoutBinding IncludeReactionsLayout, int fieldId) {
        switch (fieldId) {
            // any property of the included layout
            case 0: {
                synchronized(this) {
                        // Returning true after setting 0x1 triggers a rebind; no view of this row
                        // tests 0x1, and the rebind ends with executeBindingsOn for the child.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies the flags and clears them under the lock, so a setter running during this
            // pass sets new bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep one consistent set of values for the whole pass.
        Integer showImage = mShowImage;
        Boolean showDate = mShowDate;
        ChatMessagePojo receiveModel = mReceiveModel;
        Boolean showName = mShowName;
        Boolean showTail = mShowTail;
        int showImageInt = 0;
        boolean showImageEqualsZero = false;
        boolean showImageEqualsTwo = false;
        int showImageViewVisibility = 0;
        boolean showDateBoolean = false;
        int showDateViewVISIBLEViewGONE = 0;
        MemberData receiveModelSender = null;
        ArrayList<ChatReactionPojo> receiveModelReaction = null;
        String receiveModelSenderImage = null;
        boolean receiveModelReactionNotNull = false;
        boolean receiveModelReactionSizeGreaterThanZero = false;
        boolean reactionsVisible = false;
        int reactionsLayoutViewVISIBLEViewGONE = 0;
        boolean showNameBoolean = false;
        int showNameViewVISIBLEViewGONE = 0;
        boolean showTailBoolean = false;
        int showTailViewVISIBLEViewGONE = 0;
        Drawable showTailDrawableBgRecieveChatTailDrawableBgRecieveChat = null;

        // A null showImage unboxes to 0 and so counts as equal to zero.
        if ((dirtyFlags & 0x82L) != 0) {

                // read showImage == 0
                showImageInt = ViewDataBinding.safeUnbox(showImage);
                showImageEqualsZero = showImageInt == 0;
            if((dirtyFlags & 0x82L) != 0) {
                if(showImageEqualsZero) {
                        // The extra bits record which branch was taken; 0x40000 (not zero) later
                        // gates the check for 2.
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        if ((dirtyFlags & 0x84L) != 0) {

                // A null showDate unboxes to false, giving GONE.
                showDateBoolean = ViewDataBinding.safeUnbox(showDate);
            if((dirtyFlags & 0x84L) != 0) {
                if(showDateBoolean) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                // read showDate ? View.VISIBLE : View.GONE
                showDateViewVISIBLEViewGONE = ((showDateBoolean) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x88L) != 0) {

                // A null message leaves sender and reaction list null, which hides the reactions
                // and passes null to the adapters below.
                if (receiveModel != null) {
                    // read receiveModel.sender
                    receiveModelSender = receiveModel.getSender();
                    // read receiveModel.reaction
                    receiveModelReaction = receiveModel.getReaction();
                }


                if (receiveModelSender != null) {
                    // read receiveModel.sender.image
                    receiveModelSenderImage = receiveModelSender.getImage();
                }


                // read receiveModel.reaction != null
                receiveModelReactionNotNull = (receiveModelReaction) != (null);


            if((dirtyFlags & 0x88L) != 0) {
                if(receiveModelReactionNotNull) {
                        // 0x800000 marks a non-null reaction list, gating the size check further
                        // down.
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
        }
        if ((dirtyFlags & 0x90L) != 0) {

                // A null showName unboxes to false, so the user name is GONE.
                showNameBoolean = ViewDataBinding.safeUnbox(showName);
            if((dirtyFlags & 0x90L) != 0) {
                if(showNameBoolean) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }

                // read showName ? View.VISIBLE : View.GONE
                showNameViewVISIBLEViewGONE = ((showNameBoolean) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0xa0L) != 0) {

                // A null showTail unboxes to false, giving a GONE status text and the plain
                // bg_recieve_chat background.
                showTailBoolean = ViewDataBinding.safeUnbox(showTail);
            if((dirtyFlags & 0xa0L) != 0) {
                if(showTailBoolean) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read showTail ? View.VISIBLE : View.GONE
                receiveModelShowTailVisibility:
                showTailViewVISIBLEViewGONE = ((showTailBoolean) ? (View.VISIBLE) : (View.GONE));
            // A second pair of bits records the same showTail branch for the background drawable
            // choice.
            if((dirtyFlags & 0xa0L) != 0) {
                if(showTailBoolean) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // read showTail ? @drawable/bg_recieve_chat_tail : @drawable/bg_recieve_chat
                showTailDrawableBgRecieveChatTailDrawableBgRecieveChat = AppCompatResources.getDrawable(clLocationContainer.getContext(), ((showTailBoolean) ? (R.drawable.bg_recieve_chat_tail) : (R.drawable.bg_recieve_chat)));
        }


        // The size is read only when the list is non-null; an empty list gives false.
        if((dirtyFlags & 0x800000L) != 0) {

                // read receiveModel.reaction.size() > 0
                receiveModelReactionSizeGreaterThanZero = ((receiveModelReaction != null) ? (receiveModelReaction.size()) : (0)) > (0);
        }
        // Reached only for a non-zero showImage: for example 2 gives INVISIBLE, while 1 or 5 give
        // VISIBLE.
        if((dirtyFlags & 0x40000L) != 0) {


                // read showImage == 2
                showImageEqualsTwo = (showImageInt) == (2);
            if((dirtyFlags & 0x40000L) != 0) {
                if(showImageEqualsTwo) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read showImage == 2 ? View.INVISIBLE : View.VISIBLE
                showImageViewVisibility = ((showImageEqualsTwo) ? (View.INVISIBLE) : (View.VISIBLE));
        }
        // Zero overrides the previous result: showImage 0 or null gives GONE, 2 gives INVISIBLE,
        // any other value gives VISIBLE.
        if((dirtyFlags & 0x82L) != 0) {

                // read showImage == 0 ? View.GONE : showImage == 2 ? View.INVISIBLE : View.VISIBLE
                showImageViewVisibility = ((showImageEqualsZero) ? (View.GONE) : (showImageViewVisibility));
        }
        // Reactions show only when the list is non-null and holds at least one entry, for example
        // one reaction gives VISIBLE and an empty list gives GONE.
        if((dirtyFlags & 0x88L) != 0) {

                // read receiveModel.reaction != null && receiveModel.reaction.size() > 0
                reactionsVisible = ((receiveModelReactionNotNull) ? (receiveModelReactionSizeGreaterThanZero) : (false));
            if((dirtyFlags & 0x88L) != 0) {
                if(reactionsVisible) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


                // read receiveModel.reaction != null && receiveModel.reaction.size() > 0 ? View.VISIBLE : View.GONE
                reactionsLayoutViewVISIBLEViewGONE = ((reactionsVisible) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x82L) != 0) {
            this.clIcon.setVisibility(showImageViewVisibility);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // The drawable was resolved with clLocationContainer's context in the showTail step
            // above.
            ViewBindingAdapter.setBackground(this.clLocationContainer, showTailDrawableBgRecieveChatTailDrawableBgRecieveChat);
            this.tvMessageStatus.setVisibility(showTailViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // The reactions root and the divider share one visibility, so the divider appears only
            // with reactions.
            this.includeReactionsLayout.getRoot().setVisibility(reactionsLayoutViewVISIBLEViewGONE);
            // Two adapter classes share the name ImageBindingAdapterKt; imageFromUrl comes from
            // the app package, the others from the weldevia package.
            ImageBindingAdapterKt.imageFromUrl(this.ivImage, receiveModelSenderImage);
            weldevia.adapter.ImageBindingAdapterKt.imageVisibility(this.ivImage, receiveModelSenderImage);
            weldevia.adapter.ImageBindingAdapterKt.docProgressVisibility(this.mProgressBarReceive, receiveModel);
            weldevia.adapter.ImageBindingAdapterKt.loadMap(this.reciverMap, receiveModel);
            weldevia.adapter.ImageBindingAdapterKt.mapVisibility(this.reciverMap, receiveModel);
            weldevia.adapter.ImageBindingAdapterKt.setDateOnDifferentMessage(this.tvDate, receiveModel);
            ChatToolDataBindingAdapter.setChatNameInitialsOne(this.tvFirstLetter, receiveModel);
            weldevia.adapter.ImageBindingAdapterKt.setTextVisibility(this.tvFirstLetter, receiveModelSenderImage);
            weldevia.adapter.ImageBindingAdapterKt.setMessageTime(this.tvMessageStatus, receiveModel);
            weldevia.adapter.ImageBindingAdapterKt.setTitleText(this.tvUserName, receiveModel);
            this.viewDivider.setVisibility(reactionsLayoutViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            this.llDateLayout.setVisibility(showDateViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.tvUserName.setVisibility(showNameViewVISIBLEViewGONE);
        }
        // Runs last so the child binding updates even when only its own 0x1 change triggered this
        // pass.
        executeBindingsOn(includeReactionsLayout);
    }
    /**
     * The all-ones initializer runs before the constructor body, where invalidateAll replaces it
     * with 0x80.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
