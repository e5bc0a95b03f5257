/*
 * Binds one received chat-image message row. The views are looked up once, the bound variables are
 * stored, and each rebind recomputes only the view properties whose inputs changed. Each setter
 * stores its value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings later takes
 * and clears those bits under the object lock and uses them to choose which derived values to
 * compute and which views to write. The included reactions layout is a nested binding, so
 * invalidation, pending checks, the lifecycle owner and execution are forwarded to it, and its own
 * changes raise flag 0 here.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public class ItemChatImageRecieveBindingImpl extends ItemChatImageRecieveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Describes the single included layout: under root index 0 the reactions layout is placed
        // in bindings slot 12, and the capacity 14 matches the size of the bindings array that
        // mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"chat_msg_emoji_reactions_layout"},
            new int[] {12},
            new int[] {R.layout.chat_msg_emoji_reactions_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // ivImgRecieve is found by its view id and put in slot 13, apart from the slots that
        // mapBindings fills while walking the layout.
        sViewsWithIds.put(R.id.ivImgRecieve, 13);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView8;

    /**
     * mapBindings walks the root view and returns a 14-slot array of views plus the included
     * binding, which the private constructor hands out by slot index.
     */
    public ItemChatImageRecieveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemChatImageRecieveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 1 is the local field count: one observed field, the included reactions
        // binding, which onFieldChange handles as local field id 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.soltanor.repcard.databinding.ChatMsgEmojiReactionsLayoutBinding) bindings[12]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[10]
            );
        // Clearing each view's tag removes the binding markers left in the layout once the views
        // have been captured.
        this.clIcon.setTag(null);
        this.clImageContainer.setTag(null);
        // Registers the included binding as a child so it is observed and rebound together with
        // this one.
        setContainedBinding(this.includeReactionsLayout);
        this.ivImage.setTag(null);
        this.llDateLayout.setTag(null);
        this.mProgressBarReceive.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.parentRecieve.setTag(null);
        this.tvDate.setTag(null);
        this.tvFirstLetter.setTag(null);
        this.tvMessageTime.setTag(null);
        this.tvUserName.setTag(null);
        this.viewDivider.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so every view gets its initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x80 is enough because every block in executeBindings tests its
                // variable's bit together with 0x80 (masks 0x82, 0x84, 0x88, 0x90, 0xa0), so a
                // full pass runs them all.
                mDirtyFlags = 0x80L;
        }
        includeReactionsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable by its integer id to the typed setter and returns false for any id not
        // listed; a value of the wrong type fails with ClassCastException at the cast.
        boolean variableSet = true;
        if (87 == variableId) {
            setShowImage((Integer) variable);
        }
        else if (86 == variableId) {
            setShowDate((Boolean) variable);
        }
        else if (72 == variableId) {
            setReceiveModel((weldevia.data.ChatMessagePojo) variable);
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

    /**
     * Each setter follows the same pattern: store the value, set its own dirty bit (0x2 here),
     * notify observers of the property id, then request a rebind that runs executeBindings later.
     */
    public void setShowImage(@Nullable Integer ShowImage) {
        this.mShowImage = ShowImage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    public void setShowDate(@Nullable Boolean ShowDate) {
        this.mShowDate = ShowDate;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    public void setReceiveModel(@Nullable weldevia.data.ChatMessagePojo ReceiveModel) {
        this.mReceiveModel = ReceiveModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    public void setShowName(@Nullable Boolean ShowName) {
        this.mShowName = ShowName;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    public void setShowTail(@Nullable Boolean ShowTail) {
        this.mShowTail = ShowTail;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    public void setRoomType(@Nullable Integer RoomType) {
        this.mRoomType = RoomType;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the included binding so both follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeReactionsLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed; any other id returns false and
        // marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeReactionsLayout((com.soltanor.repcard.databinding.ChatMsgEmojiReactionsLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeReactionsLayout(com.soltanor.repcard.databinding.ChatMsgEmojiReactionsLayoutBinding IncludeReactionsLayout, int fieldId) {
        switch (fieldId) {
            // A change to field 0 of the included binding sets dirty bit 0x1, and returning true
            // reports that the change needs a rebind.
            case 0: {
                synchronized(this) {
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
        // The bits are copied and cleared under the lock so that a setter called while this pass
        // runs marks a fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are copied into locals so one pass works on a consistent set of values even if
        // setters run meanwhile.
        java.lang.Integer showImage = mShowImage;
        java.lang.Boolean showDate = mShowDate;
        weldevia.data.ChatMessagePojo receiveModel = mReceiveModel;
        java.lang.Boolean showName = mShowName;
        java.lang.Boolean showTail = mShowTail;
        int androidxDatabindingViewDataBindingSafeUnboxShowImage = 0;
        boolean showImageEqualsInt0 = false;
        int showDateViewVisibleViewGone = 0;
        java.util.ArrayList<java.lang.String> receiveModelAttachments = null;
        java.util.ArrayList<com.soltanor.repcard.data.ChatReactionPojo> receiveModelReaction = null;
        java.lang.String receiveModelSenderImage = null;
        boolean receiveModelReactionNotNull = false;
        boolean receiveModelAttachmentsSizeGreaterThanInt0 = false;
        int showNameViewVisibleViewGone = 0;
        int showTailViewVisibleViewGone = 0;
        android.graphics.drawable.Drawable showTailBgRecieveChatTailBgRecieveChat = null;
        boolean receiveModelReactionSizeGreaterThanInt0 = false;
        java.lang.String receiveModelAttachmentsInt0 = null;
        int showImageEqualsInt2ViewInvisibleViewVisible = 0;
        int clIconVisibility = 0;
        java.lang.String receiveModelImageUrl = null;
        int reactionsVisibility = 0;

        // safeUnbox turns a null showImage into 0, which hides the icon. Bits 0x20000 and 0x10000
        // record which branch was taken, so the showImage == 2 test further down runs only when
        // showImage is not 0.
        if ((dirtyFlags & 0x82L) != 0) {
            // read showImage
            androidxDatabindingViewDataBindingSafeUnboxShowImage = androidx.databinding.ViewDataBinding.safeUnbox(showImage);
            // read showImage == 0
            showImageEqualsInt0 = (androidxDatabindingViewDataBindingSafeUnboxShowImage) == (0);
            if((dirtyFlags & 0x82L) != 0) {
                if(showImageEqualsInt0) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }
        // A null showDate unboxes to false, which gives GONE for the date layout.
        if ((dirtyFlags & 0x84L) != 0) {
            // read showDate
            boolean androidxDatabindingViewDataBindingSafeUnboxShowDate = androidx.databinding.ViewDataBinding.safeUnbox(showDate);
            if((dirtyFlags & 0x84L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShowDate) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // read showDate ? View.VISIBLE : View.GONE
            showDateViewVisibleViewGone = ((androidxDatabindingViewDataBindingSafeUnboxShowDate) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // With a null model, null attachments or null sender, the defaults stay (size 0, image
        // null). Bit 0x2000000 is set only for a non-null reaction list and 0x200000 only for a
        // non-empty attachment list, so later blocks read them only then.
        if ((dirtyFlags & 0x88L) != 0) {
            weldevia.model.MemberData receiveModelSender = null;
            if(receiveModel != null) {
                // read receiveModel.attachments
                receiveModelAttachments = receiveModel.getAttachments();
                // read receiveModel.sender
                receiveModelSender = receiveModel.getSender();
                // read receiveModel.reaction
                receiveModelReaction = receiveModel.getReaction();
            }
            int receiveModelAttachmentsSize = 0;
            if(receiveModelAttachments != null) {
                // read receiveModel.attachments.size()
                receiveModelAttachmentsSize = receiveModelAttachments.size();
            }
            if(receiveModelSender != null) {
                // read receiveModel.sender.image
                receiveModelSenderImage = receiveModelSender.getImage();
            }
            // read receiveModel.reaction != null
            receiveModelReactionNotNull = (receiveModelReaction) != (null);
            if((dirtyFlags & 0x88L) != 0) {
                if(receiveModelReactionNotNull) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            // read receiveModel.attachments.size() > 0
            receiveModelAttachmentsSizeGreaterThanInt0 = (receiveModelAttachmentsSize) > (0);
            if((dirtyFlags & 0x88L) != 0) {
                if(receiveModelAttachmentsSizeGreaterThanInt0) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
        }
        // A null showName unboxes to false, so the user name is GONE.
        if ((dirtyFlags & 0x90L) != 0) {
            // read showName
            boolean androidxDatabindingViewDataBindingSafeUnboxShowName = androidx.databinding.ViewDataBinding.safeUnbox(showName);
            if((dirtyFlags & 0x90L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShowName) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            // read showName ? View.VISIBLE : View.GONE
            showNameViewVisibleViewGone = ((androidxDatabindingViewDataBindingSafeUnboxShowName) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // showTail drives two outputs: the message time visibility and the container background,
        // which is chosen between the tail and plain drawables.
        if ((dirtyFlags & 0xa0L) != 0) {
            // read showTail
            boolean androidxDatabindingViewDataBindingSafeUnboxShowTail = androidx.databinding.ViewDataBinding.safeUnbox(showTail);
            if((dirtyFlags & 0xa0L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShowTail) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // read showTail ? View.VISIBLE : View.GONE
            showTailViewVisibleViewGone = ((androidxDatabindingViewDataBindingSafeUnboxShowTail) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0xa0L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShowTail) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            // read showTail ? @drawable/bg_recieve_chat_tail : @drawable/bg_recieve_chat
            android.content.Context clImageContainerContext = clImageContainer.getContext();
            int showTailBackgroundId = ((androidxDatabindingViewDataBindingSafeUnboxShowTail) ? (R.drawable.bg_recieve_chat_tail) : (R.drawable.bg_recieve_chat));
            showTailBgRecieveChatTailBgRecieveChat = androidx.appcompat.content.res.AppCompatResources.getDrawable(clImageContainerContext, showTailBackgroundId);
        }
        // Reached only when the reaction list is non-null, so calling size() cannot throw.
        if ((dirtyFlags & 0x2000000L) != 0) {
            int receiveModelReactionSize = 0;
            if(receiveModelReaction != null) {
                // read receiveModel.reaction.size()
                receiveModelReactionSize = receiveModelReaction.size();
            }
            // read receiveModel.reaction.size() > 0
            receiveModelReactionSizeGreaterThanInt0 = (receiveModelReactionSize) > (0);
        }
        // Reached only when attachments holds at least one element, so get(0) stays in range; for
        // example [a, b] yields a, while an empty list leaves the URL null.
        if ((dirtyFlags & 0x200000L) != 0) {
            if(receiveModelAttachments != null) {
                // read receiveModel.attachments.get(0)
                receiveModelAttachmentsInt0 = receiveModelAttachments.get(0);
            }
        }
        // Reached only when showImage is not 0: a value of 2 gives INVISIBLE and any other value
        // gives VISIBLE.
        if ((dirtyFlags & 0x10000L) != 0) {
            // read showImage == 2
            boolean showImageEqualsInt2 = (androidxDatabindingViewDataBindingSafeUnboxShowImage) == (2);
            if((dirtyFlags & 0x10000L) != 0) {
                if(showImageEqualsInt2) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // read showImage == 2 ? View.INVISIBLE : View.VISIBLE
            showImageEqualsInt2ViewInvisibleViewVisible = ((showImageEqualsInt2) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // Final icon visibility, for example showImage 0 gives GONE, 2 gives INVISIBLE (space
        // kept) and 1 gives VISIBLE.
        if ((dirtyFlags & 0x82L) != 0) {
            // read showImage == 0 ? View.GONE : (showImage == 2 ? View.INVISIBLE : View.VISIBLE)
            clIconVisibility = ((showImageEqualsInt0) ? (android.view.View.GONE) : (showImageEqualsInt2ViewInvisibleViewVisible));
        }
        // The image URL is the first attachment or null. Reactions show only when the list is
        // non-null and non-empty, so both null and [] give GONE.
        if ((dirtyFlags & 0x88L) != 0) {
            // read receiveModel.attachments.size() > 0 ? receiveModel.attachments.get(0) : null
            receiveModelImageUrl = ((receiveModelAttachmentsSizeGreaterThanInt0) ? (receiveModelAttachmentsInt0) : (null));
            // read receiveModel.reaction != null ? receiveModel.reaction.size() > 0 : false
            boolean receiveModelReactionNotEmpty = ((receiveModelReactionNotNull) ? (receiveModelReactionSizeGreaterThanInt0) : (false));
            if((dirtyFlags & 0x88L) != 0) {
                if(receiveModelReactionNotEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // read receiveModelReactionNotEmpty ? View.VISIBLE : View.GONE
            reactionsVisibility = ((receiveModelReactionNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Apply phase: each view is written only when the bits of its inputs are set in this pass.
        if ((dirtyFlags & 0x82L) != 0) {
            this.clIcon.setVisibility(clIconVisibility);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.clImageContainer, showTailBgRecieveChatTailBgRecieveChat);
            this.tvMessageTime.setVisibility(showTailViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // The reactions layout and the divider share one visibility, so the divider appears
            // only together with reactions.
            this.includeReactionsLayout.getRoot().setVisibility(reactionsVisibility);
            // The sender image drives the avatar, its visibility and the initials' text
            // visibility, while the whole model drives progress, date, initials, time and title.
            com.soltanor.repcard.adapter.ImageBindingAdapterKt.imageFromUrl(this.ivImage, receiveModelSenderImage);
            weldevia.adapter.ImageBindingAdapterKt.imageVisibility(this.ivImage, receiveModelSenderImage);
            weldevia.adapter.ImageBindingAdapterKt.docProgressVisibility(this.mProgressBarReceive, receiveModel);
            weldevia.adapter.ImageBindingAdapterKt.imageFromUrlChat(this.mboundView8, receiveModelImageUrl);
            weldevia.adapter.ImageBindingAdapterKt.setDateOnDifferentMessage(this.tvDate, receiveModel);
            weldevia.tools.ChatToolDataBindingAdapter.setChatNameInitialsOne(this.tvFirstLetter, receiveModel);
            weldevia.adapter.ImageBindingAdapterKt.setTextVisibility(this.tvFirstLetter, receiveModelSenderImage);
            weldevia.adapter.ImageBindingAdapterKt.setMessageTime(this.tvMessageTime, receiveModel);
            weldevia.adapter.ImageBindingAdapterKt.setTitleText(this.tvUserName, receiveModel);
            this.viewDivider.setVisibility(reactionsVisibility);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            this.llDateLayout.setVisibility(showDateViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.tvUserName.setVisibility(showNameViewVisibleViewGone);
        }
        // Applies the included binding's pending work after this binding's own views are set.
        executeBindingsOn(includeReactionsLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeReactionsLayout
        flag 1 (0x2L): showImage
        flag 2 (0x4L): showDate
        flag 3 (0x8L): receiveModel
        flag 4 (0x10L): showName
        flag 5 (0x20L): showTail
        flag 6 (0x40L): roomType
        flag 7 (0x80L): null
    flag mapping end*/
}
