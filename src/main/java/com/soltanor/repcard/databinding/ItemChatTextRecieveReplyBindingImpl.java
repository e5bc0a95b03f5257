/*
 * Binds one received reply chat row to its views. Six inputs (a message model, an image mode, a
 * room type and three show flags) arrive through their setters or by numeric id through
 * setVariable. The setters for showImage, showDate, receiveModel, showName and showTail store the
 * value, mark a bit in mDirtyFlags and ask for a rebind. executeBindings later takes and clears
 * those bits under the object lock, turns the inputs into visibility values, padding, a background
 * drawable and adapter calls, and writes only the views whose inputs changed. The constructor maps
 * the inflated views and calls invalidateAll, so the first pass updates every view.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltanor.repcard.R;

import weldevia.data.ChatMessagePojo;

public class ItemChatTextRecieveReplyBindingImpl extends ItemChatTextRecieveReplyBinding  {

    /**
     * There are no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id and placed at slots 10, 11 and 12 of
        // the bindings array; mapBindings fills slots 0 to 9 with the other bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvOrgMsgUser, 10);
        sViewsWithIds.put(R.id.rlMsg, 11);
        sViewsWithIds.put(R.id.tvMessage, 12);
    }

    public ItemChatTextRecieveReplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array: one slot for each index from 0 to 12 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemChatTextRecieveReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable inputs are watched, which is why
        // onFieldChange has nothing to do. The array entries must follow the order of the
        // superclass constructor's parameters.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags by which mapBindings found the ten bound views.
        this.clIcon.setTag(null);
        this.clMessageBody.setTag(null);
        this.ivImage.setTag(null);
        this.llDateLayout.setTag(null);
        this.parentRecieve.setTag(null);
        this.tvDate.setTag(null);
        this.tvFirstLetter.setTag(null);
        this.tvMessageTime.setTag(null);
        this.tvReplyMessage.setTag(null);
        this.tvUserName.setTag(null);
        // Stores this binding on the root view so that it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full bind and replaces the all-ones start value of mDirtyFlags with
        // the single 0x40 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 is part of every mask tested in executeBindings (0x41, 0x42, 0x44, 0x48, 0x50),
            // so a full invalidate rewrites each view group.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from the moment any setter or invalidateAll marks a bit until
            // executeBindings takes the flags and zeroes them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value of another type passed for a known id makes the cast throw ClassCastException.
        // An unknown id leaves every field unchanged and returns false.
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

    public void setShowImage(@Nullable Integer ShowImage) {
        // The field is written before the lock is taken, and only the dirty bit is guarded by the
        // lock. executeBindings reads whatever the field holds when it runs, so two calls before a
        // pass bind only the last value.
        this.mShowImage = ShowImage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    public void setShowDate(@Nullable Boolean ShowDate) {
        this.mShowDate = ShowDate;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    public void setReceiveModel(@Nullable ChatMessagePojo ReceiveModel) {
        this.mReceiveModel = ReceiveModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    public void setShowName(@Nullable Boolean ShowName) {
        this.mShowName = ShowName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    public void setShowTail(@Nullable Boolean ShowTail) {
        this.mShowTail = ShowTail;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    public void setRoomType(@Nullable Integer RoomType) {
        this.mRoomType = RoomType;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the constructor passes a count of 0, so no
        // change ever reaches here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setter called while the
            // views are being written marks a fresh bit and gets its own later pass, instead of
            // being wiped by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read into locals once, so the whole pass works on one consistent set of
        // values.
        java.lang.Integer showImage = mShowImage;
        java.lang.Boolean showDate = mShowDate;
        weldevia.data.ChatMessagePojo receiveModel = mReceiveModel;
        java.lang.Boolean showName = mShowName;
        java.lang.Boolean showTail = mShowTail;

        int androidxDatabindingViewDataBindingSafeUnboxShowImage0 = 0;
        boolean showImageEqualsZero = false;
        boolean showImageEqualsTwo = false;
        int showImageEqualsTwoViewINVISIBLEViewVISIBLE = 0;
        float clMessageBodyDimen_5sdpDimen_2sdp = 0f;
        float clMessageBodyDimen_3sdpDimen_1sdp = 0f;
        int showNameView_VISIBLEView_GONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowTail = false;
        java.lang.String receiveModelSenderImage = null;
        weldevia.model.MemberData receiveModelSender = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowName = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowDate = false;
        android.graphics.drawable.Drawable androidxAppcompatContentResContextCompatGetDrawableClMessageBodyGetContextRDrawableBgRecieveChat = null;
        int androidxDatabindingViewDataBindingSafeUnboxShowImage0showImage2showImageEqualsShowTwoViewGONEView = 0;
        int showTailView_VISIBLEView_GONE = 0;
        int showDateView_GONE = 0;

        // safeUnbox turns a null showImage into 0. Bit 0x20000 in the local flags copy marks a
        // nonzero value and gates the equals-2 check further down.
        if ((dirtyFlags & 0x41L) != 0) {
                // read showImage
                androidxDatabindingViewDataBindingSafeUnboxShowImage0 = androidx.databinding.ViewDataBinding.safeUnbox(showImage);


                // read androidx.databinding.ViewDataBinding.safeUnbox(showImage) == 0
                showImageEqualsZero = (androidxDatabindingViewDataBindingSafeUnboxShowImage0) == (0);
            if((dirtyFlags & 0x41L) != 0) {
                if(showImageEqualsZero) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }
        // A null showDate unboxes to false, which hides llDateLayout with GONE.
        if ((dirtyFlags & 0x42L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(showDate)
                androidxDatabindingViewDataBindingSafeUnboxShowDate = androidx.databinding.ViewDataBinding.safeUnbox(showDate);
            if((dirtyFlags & 0x42L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShowDate) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(showDate) ? View.VISIBLE : View.GONE
                showDateView_GONE = ((androidxDatabindingViewDataBindingSafeUnboxShowDate) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x44L) != 0) {



                // A null model, or a model with a null sender, leaves receiveModelSenderImage
                // null. The adapters below are still called with that null.
                if (receiveModel != null) {
                    // read receiveModel.sender
                    receiveModelSender = receiveModel.getSender();
                }


                if (receiveModelSender != null) {
                    // read receiveModel.sender.image
                    receiveModelSenderImage = receiveModelSender.getImage();
                }
        }
        // A null showName unboxes to false, which makes tvUserName GONE.
        if ((dirtyFlags & 0x48L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(showName)
                androidxDatabindingViewDataBindingSafeUnboxShowName = androidx.databinding.ViewDataBinding.safeUnbox(showName);
            if((dirtyFlags & 0x48L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShowName) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(showName) ? View.VISIBLE : View.GONE
                showNameView_VISIBLEView_GONE = ((androidxDatabindingViewDataBindingSafeUnboxShowName) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // showTail drives four settings together. True gives the bg_recieve_chat_tail background,
        // top padding _3sdp, bottom padding _5sdp and a visible tvMessageTime. False or null gives
        // bg_recieve_chat, top _1sdp, bottom _2sdp and a gone tvMessageTime.
        if ((dirtyFlags & 0x50L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(showTail)
                androidxDatabindingViewDataBindingSafeUnboxShowTail = androidx.databinding.ViewDataBinding.safeUnbox(showTail);
            if((dirtyFlags & 0x50L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShowTail) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(showTail) ? View.VISIBLE : View.GONE
                showTailView_VISIBLEView_GONE = ((androidxDatabindingViewDataBindingSafeUnboxShowTail) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x50L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShowTail) {
                        dirtyFlags |= 0x400L | 0x10000L | 0x100000L;
                }
                else {
                        dirtyFlags |= 0x200L | 0x8000L | 0x80000L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(showTail) ? R.drawable.bg_recieve_chat_tail : R.drawable.bg_recieve_chat
                androidxAppcompatContentResContextCompatGetDrawableClMessageBodyGetContextRDrawableBgRecieveChat = ((androidxDatabindingViewDataBindingSafeUnboxShowTail) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(clMessageBody.getContext(), R.drawable.bg_recieve_chat_tail)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(clMessageBody.getContext(), R.drawable.bg_recieve_chat)));
                // read androidx.databinding.ViewDataBinding.safeUnbox(showTail) ? R.dimen._5sdp : R.dimen._2sdp
                clMessageBodyDimen_5sdpDimen_2sdp = clMessageBody.getResources().getDimension((androidxDatabindingViewDataBindingSafeUnboxShowTail) ? (com.intuit.sdp.R.dimen._5sdp) : (com.intuit.sdp.R.dimen._2sdp));
                if (androidxDatabindingViewDataBindingSafeUnboxShowTail) {
                            clMessageBodyDimen_3sdpDimen_1sdp = clMessageBody.getResources().getDimension(com.intuit.sdp.R.dimen._3sdp);
                }
                else {
                            clMessageBodyDimen_3sdpDimen_1sdp = clMessageBody.getResources().getDimension(com.intuit.sdp.R.dimen._1sdp);
                }
        }
        // This block runs only when showImage is nonzero. For zero, showImageEqualsTwo stays
        // false, and the final choice below does not use it.
        if ((dirtyFlags & 0x20000L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(showImage) == 2
                showImageEqualsTwo = (androidxDatabindingViewDataBindingSafeUnboxShowImage0) == (2);
            if((dirtyFlags & 0x20000L) != 0) {
                if(showImageEqualsTwo) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(showImage) == 2 ? View.INVISIBLE : View.VISIBLE
                showImageEqualsTwoViewINVISIBLEViewVISIBLE = ((showImageEqualsTwo) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // Worked values for clIcon: a showImage of null or 0 gives GONE, 2 gives INVISIBLE, and 1
        // or any other value gives VISIBLE.
        if ((dirtyFlags & 0x41L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(showImage) == 0 ? View.GONE : (androidx.databinding.ViewDataBinding.safeUnbox(showImage) == 2 ? View.INVISIBLE : View.VISIBLE)
                androidxDatabindingViewDataBindingSafeUnboxShowImage0showImage2showImageEqualsShowTwoViewGONEView = ((showImageEqualsZero) ? (android.view.View.GONE) : (showImageEqualsTwoViewINVISIBLEViewVISIBLE));
        }

        // Views are written only after every value has been computed, each group guarded by the
        // same mask as its inputs.
        if ((dirtyFlags & 0x41L) != 0) {

            this.clIcon.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowImage0showImage2showImageEqualsShowTwoViewGONEView);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.clMessageBody, clMessageBodyDimen_5sdpDimen_2sdp);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.clMessageBody, clMessageBodyDimen_3sdpDimen_1sdp);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.clMessageBody, androidxAppcompatContentResContextCompatGetDrawableClMessageBodyGetContextRDrawableBgRecieveChat);
            this.tvMessageTime.setVisibility(showTailView_VISIBLEView_GONE);
        }
        // All the adapters based on receiveModel run together, with either the sender image URL
        // (possibly null) or the whole model. ivImage and tvFirstLetter both take their visibility
        // from that same image value.
        if ((dirtyFlags & 0x44L) != 0) {

            com.soltanor.repcard.adapter.ImageBindingAdapterKt.imageFromUrl(this.ivImage, receiveModelSenderImage);
            weldevia.adapter.ImageBindingAdapterKt.imageVisibility(this.ivImage, receiveModelSenderImage);
            weldevia.adapter.ImageBindingAdapterKt.setDateOnDifferentMessage(this.tvDate, receiveModel);
            weldevia.tools.ChatToolDataBindingAdapter.setChatNameInitialsOne(this.tvFirstLetter, receiveModel);
            weldevia.adapter.ImageBindingAdapterKt.setTextVisibility(this.tvFirstLetter, receiveModelSenderImage);
            weldevia.adapter.ImageBindingAdapterKt.setMessageTime(this.tvMessageTime, receiveModel);
            weldevia.adapter.ImageBindingAdapterKt.setReceiveText(this.tvReplyMessage, receiveModel);
            weldevia.adapter.ImageBindingAdapterKt.setTitleText(this.tvUserName, receiveModel);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            this.llDateLayout.setVisibility(showDateView_GONE);
        }
        // tvUserName gets its text in the 0x44 group and its visibility here, so each can change
        // without the other.
        if ((dirtyFlags & 0x48L) != 0) {

            this.tvUserName.setVisibility(showNameView_VISIBLEView_GONE);
        }
    }
    // dirty flag bits: 0x1 showImage, 0x2 showDate, 0x4 receiveModel, 0x8 showName, 0x10 showTail, 0x40 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
