/*
 * Binds one received-document chat row: the sender's avatar or initials, the document preview and
 * its progress bar, file name and size, date header, user name, message time and an included
 * emoji-reactions layout. Each tracked setter stores its value, sets one dirty bit under the lock
 * and requests a rebind. executeBindings later takes the bits, clears them, recomputes only the
 * groups whose own bit or the full-rebind bit 0x100 is set, and writes the results to the views.
 * It ends by running the included reactions binding's pending work.
 */
package com.soltanor.repcard.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.soltanor.repcard.R;
import com.soltanor.repcard.data.ChatReactionPojo;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import weldevia.adapter.ImageBindingAdapterKt;
import weldevia.data.ChatMessagePojo;
import weldevia.model.MemberData;
import weldevia.tools.ChatToolDataBindingAdapter;

public class ItemChatDocRecieveBindingImpl extends ItemChatDocRecieveBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen binding slots match the indices cast in the private constructor; the root (slot
        // 0) holds one included layout, placed in slot 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0
            , new String[] {"chat_msg_emoji_reactions_layout"}
            , new int[] {14}
            , new int[] {R.layout.chat_msg_emoji_reactions_layout});
        // Null because every bound view here is found by its binding tag, none by id alone.
        sViewsWithIds = null;
    }

    // Dirty bits: 0x1 includeReactionsLayout, 0x2 showImage, 0x4 showDate, 0x8 receiveModel,
    // 0x10 showName, 0x20 showTail, 0x100 full rebind; higher bits track branch results.
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemChatDocRecieveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy once and fills a 15-element array that the
        // private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemChatDocRecieveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; that single field, matched by case 0 in
        // onFieldChange, is the included reactions binding.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[3]
            , (ChatMsgEmojiReactionsLayoutBinding) bindings[14]
            , (CircleImageView) bindings[5]
            , (AppCompatImageView) bindings[8]
            , (LinearLayoutCompat) bindings[1]
            , (ProgressBar) bindings[10]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[13]
            , (TextView) bindings[6]
            , (View) bindings[12]
            );
        // The tags only served to let mapBindings locate each view; clearing them frees each
        // view's tag.
        this.clDocContainer.setTag(null);
        this.clIcon.setTag(null);
        // Makes this binding the container of the included reactions binding, so that binding is
        // driven from here through executeBindingsOn.
        setContainedBinding(this.includeReactionsLayout);
        this.ivImage.setTag(null);
        this.ivImgReceive.setTag(null);
        this.llDateLayout.setTag(null);
        this.mProgressBarReceive.setTag(null);
        this.parentRecieve.setTag(null);
        this.tvAttachmentDocName.setTag(null);
        this.tvAttachmentSize.setTag(null);
        this.tvDate.setTag(null);
        this.tvFirstLetter.setTag(null);
        this.tvMessageTime.setTag(null);
        this.tvUserName.setTag(null);
        this.viewDivider.setTag(null);
        // Stores this binding on the root view so later lookups of the root's binding return this
        // object.
        setRootTag(root);
        // Schedules the first full pass; until it runs, the views keep their layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending single-property bits, since
                // 0x100 already makes every group recompute.
                mDirtyFlags = 0x100L;
        }
        // The included layout is invalidated too, because its views are not covered by this
        // binding's bits.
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
        // Pending work in the included layout counts as pending here, because executeBindings
        // always ends by running it.
        if (includeReactionsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The numbers are BR variable ids. An unknown id returns false so the caller can try
        // another binding, while a known id given a value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (87 == variableId) {
            setShowImage((java.lang.Integer) variable);
        }
        else if (86 == variableId) {
            setShowDate((java.lang.Boolean) variable);
        }
        else if (72 == variableId) {
            setReceiveModel((ChatMessagePojo) variable);
        }
        else if (89 == variableId) {
            setShowName((java.lang.Boolean) variable);
        }
        else if (95 == variableId) {
            setShowTail((java.lang.Boolean) variable);
        }
        else if (77 == variableId) {
            setRoomType((java.lang.Integer) variable);
        }
        else if (96 == variableId) {
            setShowTime((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowImage(@Nullable java.lang.Integer ShowImage) {
        // Each tracked setter keeps this order: store the field, mark its bit under the lock,
        // notify observers of its bindable id, then request a rebind, so the bit is already set
        // when executeBindings runs.
        this.mShowImage = ShowImage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    @Override
    public void setShowDate(@Nullable java.lang.Boolean ShowDate) {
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
    public void setShowName(@Nullable java.lang.Boolean ShowName) {
        this.mShowName = ShowName;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    @Override
    public void setShowTail(@Nullable java.lang.Boolean ShowTail) {
        this.mShowTail = ShowTail;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    @Override
    public void setRoomType(@Nullable java.lang.Integer RoomType) {
        // Only stores the value; unlike the setters above, it sets no dirty bit and requests no
        // rebind.
        this.mRoomType = RoomType;
    }
    @Override
    public void setShowTime(@Nullable java.lang.Boolean ShowTime) {
        this.mShowTime = ShowTime;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included reactions binding uses the same lifecycle owner as this row.
        includeReactionsLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included reactions binding; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeReactionsLayout((ChatMsgEmojiReactionsLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeReactionsLayout(ChatMsgEmojiReactionsLayoutBinding IncludeReactionsLayout, int fieldId) {
        // Field id 0 is the all-properties id. It sets 0x1, and returning true asks for a rebind;
        // no group in executeBindings tests 0x1, so such a pass only reaches the final
        // executeBindingsOn call.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and resetting the bits together under the lock means a setter that runs
            // meanwhile sets its bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied into locals once, so the whole pass works on one set of values.
        java.lang.Integer showImage = mShowImage;
        java.lang.Boolean showDate = mShowDate;
        ChatMessagePojo receiveModel = mReceiveModel;
        java.lang.Boolean showName = mShowName;
        java.lang.Boolean showTail = mShowTail;
        int showImageValue = 0;
        boolean showImageValueIsVisible = false;
        boolean showImageValueIs2 = false;
        int showImageValueIs2Visibility = 0;
        int clIconVisibility = 0;
        boolean showDateValue = false;
        int showDateVisibility = 0;
        MemberData receiveModelSender = null;
        ArrayList<ChatReactionPojo> receiveModelReaction = null;
        String receiveModelSenderImage = null;
        boolean receiveModelReactionIsNotNull = false;
        int receiveModelReactionSize = 0;
        boolean receiveModelReactionSizeGreaterThan0 = false;
        boolean reactionsShown = false;
        int reactionsVisibility = 0;
        boolean showNameValue = false;
        int showNameVisibility = 0;
        boolean showTailValue = false;
        int showTailVisibility = 0;
        Drawable clDocContainerBackground = null;

        // 0x102 means showImage changed or a full rebind is due; safeUnbox turns a null Integer
        // into 0, which equals View.VISIBLE.
        if ((dirtyFlags & 0x102L) != 0) {

                // read showImage.value
                showImageValue = ViewDataBinding.safeUnbox(showImage);
            // read showImage.value == View.VISIBLE
            showImageValueIsVisible = (showImageValue) == (View.VISIBLE);
            // Branch bits are ORed only into the local copy; 0x20000 (value not VISIBLE) is tested
            // later in this same pass to decide whether the value-2 check runs.
            if((dirtyFlags & 0x102L) != 0) {
                if(showImageValueIsVisible) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }
        // A null showDate unboxes to false, so the date header is GONE by default.
        if ((dirtyFlags & 0x104L) != 0) {

                // read showDate.value
                showDateValue = ViewDataBinding.safeUnbox(showDate);
            if((dirtyFlags & 0x104L) != 0) {
                if(showDateValue) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

            // read showDate.value ? View.VISIBLE : View.GONE
            showDateVisibility = ((showDateValue) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x108L) != 0) {

                // With a null model, the sender, reaction list and image all stay null, and each
                // adapter call below receives the null model.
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

                // read (receiveModel.reaction) != (null)
                receiveModelReactionIsNotNull = (receiveModelReaction) != (null);
            // 0x1000000 (list present) gates the size read further down.
            if((dirtyFlags & 0x108L) != 0) {
                if(receiveModelReactionIsNotNull) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
        }
        // A null showName unboxes to false, which hides the user name.
        if ((dirtyFlags & 0x110L) != 0) {

                // read showName.value
                showNameValue = ViewDataBinding.safeUnbox(showName);
            if((dirtyFlags & 0x110L) != 0) {
                if(showNameValue) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }

            // read showName.value ? View.VISIBLE : View.GONE
            showNameVisibility = ((showNameValue) ? (View.VISIBLE) : (View.GONE));
        }
        // The tail flag drives two outputs, the container background and the message time
        // visibility, so a row without the tail also hides its time.
        if ((dirtyFlags & 0x120L) != 0) {

                // read showTail.value
                showTailValue = ViewDataBinding.safeUnbox(showTail);
            if((dirtyFlags & 0x120L) != 0) {
                if(showTailValue) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

            // read showTail.value ? View.VISIBLE : View.GONE
            showTailVisibility = ((showTailValue) ? (View.VISIBLE) : (View.GONE));
            if((dirtyFlags & 0x120L) != 0) {
                if(showTailValue) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }

            // read showTail.value ? @drawable/bg_recieve_chat_tail : @drawable/bg_recieve_chat
            if (showTailValue) {
                // The drawable is loaded through the container's own context, so theme attributes
                // resolve against that view.
                clDocContainerBackground = AppCompatResources.getDrawable(clDocContainer.getContext(), R.drawable.bg_recieve_chat_tail);
            }
            else {
                clDocContainerBackground = AppCompatResources.getDrawable(clDocContainer.getContext(), R.drawable.bg_recieve_chat);
            }
        }

        // Runs only when the list was found non-null in this pass; it must come before the
        // reactionsShown step, which reads this size.
        if ((dirtyFlags & 0x1000000L) != 0) {

                if (receiveModelReaction != null) {
                    // read receiveModel.reaction.size()
                    receiveModelReactionSize = receiveModelReaction.size();
                }

            // read (receiveModel.reaction.size()) > (0)
            receiveModelReactionSizeGreaterThan0 = (receiveModelReactionSize) > (0);
        }

        // Runs only when showImage is not View.VISIBLE; for example, 2 gives INVISIBLE and 8
        // (View.GONE) gives VISIBLE.
        if ((dirtyFlags & 0x20000L) != 0) {

            // read showImage.value == 2
            showImageValueIs2 = (showImageValue) == (2);
            if((dirtyFlags & 0x20000L) != 0) {
                if(showImageValueIs2) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

            // read showImage.value == 2 ? View.INVISIBLE : View.VISIBLE
            showImageValueIs2Visibility = ((showImageValueIs2) ? (View.INVISIBLE) : (View.VISIBLE));
        }

        // Combined icon rule: VISIBLE (or null, unboxed to 0) sets the icon GONE, 2 makes it
        // INVISIBLE so it keeps its space, and any other value shows it.
        if ((dirtyFlags & 0x102L) != 0) {

            // read showImage.value == View.VISIBLE ? View.GONE : (showImage.value == 2 ? View.INVISIBLE : View.VISIBLE)
            clIconVisibility = ((showImageValueIsVisible) ? (View.GONE) : (showImageValueIs2Visibility));
        }
        // Reactions show only for a non-null, non-empty list; an empty list gives size 0 and hides
        // both the reactions root and the divider.
        if ((dirtyFlags & 0x108L) != 0) {

            // read (receiveModel.reaction) != (null) ? (receiveModel.reaction.size()) > (0) : false
            reactionsShown = ((receiveModelReactionIsNotNull) ? (receiveModelReactionSizeGreaterThan0) : (false));
            if((dirtyFlags & 0x108L) != 0) {
                if(reactionsShown) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }

            reactionsVisibility = ((reactionsShown) ? (View.VISIBLE) : (View.GONE));
        }
        // Views are written only after every value is computed, and each group updates only the
        // views that depend on its own inputs.
        if ((dirtyFlags & 0x120L) != 0) {

            ViewBindingAdapter.setBackground(this.clDocContainer, clDocContainerBackground);
            this.tvMessageTime.setVisibility(showTailVisibility);
        }
        // Every model-dependent adapter runs whenever setReceiveModel is called, even with the
        // same model, since that setter sets 0x8 each time.
        if ((dirtyFlags & 0x108L) != 0) {

            ImageBindingAdapterKt.docConstraintVisibility(this.clDocContainer, receiveModel);
            this.includeReactionsLayout.getRoot().setVisibility(reactionsVisibility);
            // Fully qualified because the imported ImageBindingAdapterKt is the one in
            // weldevia.adapter; this loader is in a same-named class in another package.
            com.soltanor.repcard.adapter.ImageBindingAdapterKt.imageFromUrl(this.ivImage, receiveModelSenderImage);
            ImageBindingAdapterKt.imageVisibility(this.ivImage, receiveModelSenderImage);
            ImageBindingAdapterKt.docFromUrlChatV2(this.ivImgReceive, receiveModel);
            ImageBindingAdapterKt.docVisibility(this.ivImgReceive, receiveModel);
            ImageBindingAdapterKt.docProgressVisibility(this.mProgressBarReceive, receiveModel);
            ImageBindingAdapterKt.attachmentFileName(this.tvAttachmentDocName, receiveModel);
            ImageBindingAdapterKt.attachmentFileSize(this.tvAttachmentSize, receiveModel);
            ImageBindingAdapterKt.setDateOnDifferentMessage(this.tvDate, receiveModel);
            ChatToolDataBindingAdapter.setChatNameInitialsOne(this.tvFirstLetter, receiveModel);
            // The initials' visibility is driven by the same sender image string that drives
            // ivImage two lines above.
            ImageBindingAdapterKt.setTextVisibility(this.tvFirstLetter, receiveModelSenderImage);
            ImageBindingAdapterKt.setMessageTime(this.tvMessageTime, receiveModel);
            ImageBindingAdapterKt.setTitleText(this.tvUserName, receiveModel);
            this.viewDivider.setVisibility(reactionsVisibility);
        }
        if ((dirtyFlags & 0x102L) != 0) {

            this.clIcon.setVisibility(clIconVisibility);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            this.llDateLayout.setVisibility(showDateVisibility);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            this.tvUserName.setVisibility(showNameVisibility);
        }
        // Runs the included reactions binding's pending work after this row's views are set,
        // including passes where only bit 0x1 changed.
        executeBindingsOn(includeReactionsLayout);
    }
}
