/*
 * Concrete binding for the received-video chat row. It locates the 15 views of the layout, stores
 * each bindable input, and on each binding pass turns those inputs into visibilities, a bubble
 * background and adapter calls on the views. Each setter writes its field, sets one bit in
 * mDirtyFlags under the object lock and requests a rebind. executeBindings later takes a snapshot
 * of those bits and updates only the views whose inputs changed. The included reactions layout is
 * a child binding, and invalidation, pending checks, the lifecycle owner and execution are all
 * forwarded to it.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

import weldevia.data.ChatMessagePojo;

public class ItemChatVideoRecieveBindingImpl extends ItemChatVideoRecieveBinding  {

    /**
     * Describes the one include: the root view (index 0) holds the reactions layout, whose binding
     * sits in slot 14 of the 15-entry bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"chat_msg_emoji_reactions_layout"},
            new int[] {14},
            new int[] {com.soltanor.repcard.R.layout.chat_msg_emoji_reactions_layout});
        // Null because every view is found through its binding tag; no view is looked up by id
        // alone.
        sViewsWithIds = null;
    }

    /**
     * Public entry point. mapBindings walks root and fills a 15-slot array, which the private
     * constructor then unpacks by index.
     */
    public ItemChatVideoRecieveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemChatVideoRecieveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1: the included reactions binding, which onFieldChange sees as
        // local field 0. Slots map to fields by index; for example, slot 0 is parentRecieve (the
        // root) and slot 14 is the include.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.soltanor.repcard.databinding.ChatMsgEmojiReactionsLayoutBinding) bindings[14]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (android.widget.ProgressBar) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[12]
            );
        // Clears the tags that mapBindings used to find each view, so they no longer hold binding
        // data.
        this.clIcon.setTag(null);
        this.clVideoContainer.setTag(null);
        setContainedBinding(this.includeReactionsLayout);
        this.ivImage.setTag(null);
        this.ivPlayRecieve.setTag(null);
        this.ivVideoRecieve.setTag(null);
        this.llDateLayout.setTag(null);
        this.mProgressBarReceive.setTag(null);
        this.parentRecieve.setTag(null);
        this.tvDate.setTag(null);
        this.tvFirstLetter.setTag(null);
        this.tvMessageStatus.setTag(null);
        this.tvMessageTime.setTag(null);
        this.tvUserName.setTag(null);
        this.viewDivider.setTag(null);
        // Tags the root with this binding, so DataBindingUtil.getBinding on the same view returns
        // it.
        setRootTag(root);
        // Sets bit 7, which every mask in executeBindings contains (0x82, 0x84, 0x88, 0x90, 0xa0).
        // This makes the first pass compute all views even though no setter has run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 7 alone already selects every block in
                // executeBindings, so other pending bits add nothing. This also replaces the
                // all-ones start value of mDirtyFlags.
                mDirtyFlags = 0x80L;
        }
        // The include keeps its own dirty flags, so it has to be invalidated separately or its
        // views would keep old values.
        includeReactionsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the setters use to write the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending whenever the child is, because executeBindings ends by
        // running the include's bindings.
        if (includeReactionsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this row does not declare, so the caller can tell the value was
        // ignored. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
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
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowImage(@Nullable Integer ShowImage) {
        // Each setter below uses the same order: store the field, then set its bit under the lock.
        // executeBindings reads the fields only after taking the flags under that lock, so a pass
        // that sees the bit also reads the new value. Here bit 0x2 is showImage, which mask 0x82
        // picks up.
        this.mShowImage = ShowImage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so several
        // setters called in a row share one pass.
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
        this.mRoomType = RoomType;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the include, which is a separate binding, follows the same lifecycle as
        // this row.
        includeReactionsLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included reactions binding. There are no other local fields, so any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeReactionsLayout((com.soltanor.repcard.databinding.ChatMsgEmojiReactionsLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeReactionsLayout(com.soltanor.repcard.databinding.ChatMsgEmojiReactionsLayoutBinding IncludeReactionsLayout, int fieldId) {
        // Field id 0 means the whole object changed. It sets bit 0x1, which makes
        // hasPendingBindings report true; none of the masks in executeBindings test bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock. A setter that runs during
        // this pass sets its bit again in the fresh mDirtyFlags and gets its own pass, instead of
        // being wiped when this one ends.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so every view in this pass is set from the same value
        // even if a setter changes a field meanwhile.
        java.lang.Integer showImage = mShowImage;
        java.lang.Boolean showDate = mShowDate;
        weldevia.data.ChatMessagePojo receiveModel = mReceiveModel;
        java.lang.Boolean showName = mShowName;
        java.lang.Boolean showTail = mShowTail;
        weldevia.model.MemberData receiveModelSender = null;
        java.lang.String receiveModelSenderImage = null;
        boolean showDateIVSHOWDATEIVVISIBLEIVGONE = false;
        int showDateIVSHOWDATEIVVISIBLEIVGONE1000 = 0;
        boolean showNameIVSHOWNAMEIVVISIBLEIVGONE = false;
        int showNameIVSHOWNAMEIVVISIBLEIVGONE1000 = 0;
        java.util.ArrayList<com.soltanor.repcard.data.ChatReactionPojo> receiveModelReaction = null;
        boolean receiveModelReactionNotNull = false;
        int receiveModelGetReactionSizeInteger1000 = 0;
        boolean receiveModelGetReactionSizeInteger1000Int1Int0 = false;
        int receiveModelReactionVisibility = 0;
        android.graphics.drawable.Drawable androidxAppcompatContentResResResDrawableShowTailClChatBackgroundContextCompatGetDrawableShowTailClChatTailBackgroundContextCompatGetDrawable = null;
        int showImageInteger1000 = 0;
        int showImageInteger2IVISIBLE = 0;
        boolean showTailDrawableBackgroundIVSHOWTAILIVVISIBLEIVGONE = false;
        int showTailDrawableBackgroundIVSHOWTAILIVVISIBLEIVGONERESAPPCOMPATCONTENTRESRESDRAWABLESHOWTAILCLCHATBACKGROUNDCONTEXTCOMPATGETDRAWABLESHOWTAILCLCHATTAILBACKGROUNDCONTEXTCOMPATGETDRAWABLE1000 = 0;
        int showTailDrawableBackgroundIVSHOWTAILIVVISIBLEIVGONEIVISVISIBLEIVGONEIVISVISIBLE = 0;
        boolean showImageEqualsInteger2 = false;
        int showImageEqualsInteger0 = 0;
        boolean showImageEqualsInteger1 = false;

        // Mask 0x82 is showImage's bit or invalidate-all, and a null showImage unboxes to 0. Bit
        // 0x40000 is added to the local copy only when showImage is not 0, and it gates the == 2
        // test further down.
        if ((dirtyFlags & 0x82L) != 0) {

                // read showImage, null as 0
                showImageEqualsInteger0 = androidx.databinding.ViewDataBinding.safeUnbox(showImage);


                // read showImage == 0
                showImageEqualsInteger1 = (showImageEqualsInteger0) == (0);
            if((dirtyFlags & 0x82L) != 0) {
                if(showImageEqualsInteger1) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        // A null showDate unboxes to false, which makes llDateLayout GONE; true makes it VISIBLE.
        if ((dirtyFlags & 0x84L) != 0) {

                // read showDate.booleanValue()
                showDateIVSHOWDATEIVVISIBLEIVGONE = androidx.databinding.ViewDataBinding.safeUnbox(showDate);
            if((dirtyFlags & 0x84L) != 0) {
                if(showDateIVSHOWDATEIVVISIBLEIVGONE) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read showDate.booleanValue() ? View.VISIBLE : View.GONE
                showDateIVSHOWDATEIVVISIBLEIVGONE1000 = ((showDateIVSHOWDATEIVVISIBLEIVGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // With a null receiveModel, sender, image and reaction all stay null, and the null checks
        // stop before getImage is called. Bit 0x800000 is added only when the reaction list is
        // non-null, which enables the size check below.
        if ((dirtyFlags & 0x88L) != 0) {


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
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
        }
        if ((dirtyFlags & 0x90L) != 0) {

                // read showName.booleanValue()
                showNameIVSHOWNAMEIVVISIBLEIVGONE = androidx.databinding.ViewDataBinding.safeUnbox(showName);
            if((dirtyFlags & 0x90L) != 0) {
                if(showNameIVSHOWNAMEIVVISIBLEIVGONE) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }


                // read showName.booleanValue() ? View.VISIBLE : View.GONE
                showNameIVSHOWNAMEIVVISIBLEIVGONE1000 = ((showNameIVSHOWNAMEIVVISIBLEIVGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // showTail chooses both the bubble background and the visibility of tvMessageStatus. True
        // gives bg_recieve_chat_tail and VISIBLE; false or null gives bg_recieve_chat and GONE.
        // The drawable is resolved through AppCompatResources using clVideoContainer's context.
        if ((dirtyFlags & 0xa0L) != 0) {

                // read showTail.booleanValue()
                showTailDrawableBackgroundIVSHOWTAILIVVISIBLEIVGONE = androidx.databinding.ViewDataBinding.safeUnbox(showTail);
            if((dirtyFlags & 0xa0L) != 0) {
                if(showTailDrawableBackgroundIVSHOWTAILIVVISIBLEIVGONE) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read showTail.booleanValue() ? View.VISIBLE : View.GONE
                showTailDrawableBackgroundIVSHOWTAILIVVISIBLEIVGONERESAPPCOMPATCONTENTRESRESDRAWABLESHOWTAILCLCHATBACKGROUNDCONTEXTCOMPATGETDRAWABLESHOWTAILCLCHATTAILBACKGROUNDCONTEXTCOMPATGETDRAWABLE1000 = ((showTailDrawableBackgroundIVSHOWTAILIVVISIBLEIVGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0xa0L) != 0) {
                if(showTailDrawableBackgroundIVSHOWTAILIVVISIBLEIVGONE) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read showTail.booleanValue() ? R.drawable.bg_recieve_chat_tail : R.drawable.bg_recieve_chat
                showTailDrawableBackgroundIVSHOWTAILIVVISIBLEIVGONEIVISVISIBLEIVGONEIVISVISIBLE = ((showTailDrawableBackgroundIVSHOWTAILIVVISIBLEIVGONE) ? (R.drawable.bg_recieve_chat_tail) : (R.drawable.bg_recieve_chat));


                // read AppCompatResources.getDrawable(clVideoContainer.getContext(), showTail.booleanValue() ? R.drawable.bg_recieve_chat_tail : R.drawable.bg_recieve_chat)
                androidxAppcompatContentResResResDrawableShowTailClChatBackgroundContextCompatGetDrawableShowTailClChatTailBackgroundContextCompatGetDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(clVideoContainer.getContext(), showTailDrawableBackgroundIVSHOWTAILIVVISIBLEIVGONEIVISVISIBLEIVGONEIVISVISIBLE);
        }
        // Runs only after the 0x88 block found a non-null list, so size() is never called on null.
        // For example, three reactions give size 3, and 3 > 0 yields true.
        if ((dirtyFlags & 0x800000L) != 0) {
            if (receiveModelReaction != null) {
                // read receiveModel.reaction.size()
                receiveModelGetReactionSizeInteger1000 = receiveModelReaction.size();
            }


                // read receiveModel.reaction.size() > 0
                receiveModelGetReactionSizeInteger1000Int1Int0 = (receiveModelGetReactionSizeInteger1000) > (0);
        }
        // Reached only when showImage is not 0; it compares the same unboxed value with 2.
        if ((dirtyFlags & 0x40000L) != 0) {

                // read showImage == 2
                showImageEqualsInteger2 = (showImageEqualsInteger0) == (2);
            if((dirtyFlags & 0x40000L) != 0) {
                if(showImageEqualsInteger2) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read showImage == 2 ? View.INVISIBLE : View.VISIBLE
                showImageInteger2IVISIBLE = ((showImageEqualsInteger2) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // Combines both tests. For example, null or 0 gives GONE, 2 gives INVISIBLE, and 1 or 5
        // gives VISIBLE. When showImage is 0, the INVISIBLE/VISIBLE local stays at its default but
        // is not chosen.
        if ((dirtyFlags & 0x82L) != 0) {

                // read showImage == 0 ? View.GONE : (showImage == 2 ? View.INVISIBLE : View.VISIBLE)
                showImageInteger1000 = ((showImageEqualsInteger1) ? (android.view.View.GONE) : (showImageInteger2IVISIBLE));
        }
        // A null list forces false; otherwise the size check above decides. A null or empty list
        // gives GONE for both the reactions root and viewDivider, and one or more entries give
        // VISIBLE.
        if ((dirtyFlags & 0x88L) != 0) {

                // read receiveModel.reaction != null ? receiveModel.reaction.size() > 0 : false
                receiveModelGetReactionSizeInteger1000Int1Int0 = ((receiveModelReactionNotNull) ? (receiveModelGetReactionSizeInteger1000Int1Int0) : (false));
            if((dirtyFlags & 0x88L) != 0) {
                if(receiveModelGetReactionSizeInteger1000Int1Int0) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


                receiveModelReactionVisibility = ((receiveModelGetReactionSizeInteger1000Int1Int0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // View writes use the same masks as the computations above, so a view is touched only when
        // one of its inputs is dirty or everything was invalidated.
        if ((dirtyFlags & 0x82L) != 0) {

                this.clIcon.setVisibility(showImageInteger1000);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.clVideoContainer, androidxAppcompatContentResResResDrawableShowTailClChatBackgroundContextCompatGetDrawableShowTailClChatTailBackgroundContextCompatGetDrawable);
                this.tvMessageStatus.setVisibility(showTailDrawableBackgroundIVSHOWTAILIVVISIBLEIVGONERESAPPCOMPATCONTENTRESRESDRAWABLESHOWTAILCLCHATBACKGROUNDCONTEXTCOMPATGETDRAWABLESHOWTAILCLCHATTAILBACKGROUNDCONTEXTCOMPATGETDRAWABLE1000);
        }
        // Every view fed by the message is refreshed together whenever receiveModel changes,
        // including the include root and viewDivider, which share one visibility. tvMessageStatus
        // and tvMessageTime both get setMessageTime, while the showTail block sets
        // tvMessageStatus's visibility separately.
        if ((dirtyFlags & 0x88L) != 0) {

                this.includeReactionsLayout.getRoot().setVisibility(receiveModelReactionVisibility);
                com.soltanor.repcard.adapter.ImageBindingAdapterKt.imageFromUrl(this.ivImage, receiveModelSenderImage);
                weldevia.adapter.ImageBindingAdapterKt.imageVisibility(this.ivImage, receiveModelSenderImage);
                weldevia.adapter.ImageBindingAdapterKt.playVisibility(this.ivPlayRecieve, receiveModel);
                weldevia.adapter.ImageBindingAdapterKt.ivVisibility(this.ivVideoRecieve, receiveModel);
                weldevia.adapter.ImageBindingAdapterKt.thumbFromUrlChat(this.ivVideoRecieve, receiveModel);
                weldevia.adapter.ImageBindingAdapterKt.docProgressVisibility(this.mProgressBarReceive, receiveModel);
                weldevia.adapter.ImageBindingAdapterKt.setDateOnDifferentMessage(this.tvDate, receiveModel);
                weldevia.tools.ChatToolDataBindingAdapter.setChatNameInitialsOne(this.tvFirstLetter, receiveModel);
                weldevia.adapter.ImageBindingAdapterKt.setTextVisibility(this.tvFirstLetter, receiveModelSenderImage);
                weldevia.adapter.ImageBindingAdapterKt.setMessageTime(this.tvMessageStatus, receiveModel);
                weldevia.adapter.ImageBindingAdapterKt.setMessageTime(this.tvMessageTime, receiveModel);
                weldevia.adapter.ImageBindingAdapterKt.setTitleText(this.tvUserName, receiveModel);
                this.viewDivider.setVisibility(receiveModelReactionVisibility);
        }
        if ((dirtyFlags & 0x84L) != 0) {

                this.llDateLayout.setVisibility(showDateIVSHOWDATEIVVISIBLEIVGONE1000);
        }
        if ((dirtyFlags & 0x90L) != 0) {

                // tvUserName gets its text in the 0x88 block and its visibility here, so the name
                // text and its visibility update independently.
                this.tvUserName.setVisibility(showNameIVSHOWNAMEIVVISIBLEIVGONE1000);
        }
        // Runs the include's own pending bindings in this same pass, which is why
        // hasPendingBindings also asks the include.
        executeBindingsOn(includeReactionsLayout);
    }
    // dirty flag
    // bit 0: included layout; bits 1-5: showImage, showDate, receiveModel, showName, showTail; bit 7: invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
