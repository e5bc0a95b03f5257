/*
 * Binds a sent location message row. Three variables (tail flag, date flag, message) are stored by
 * setters that each set one dirty bit and request a rebind. executeBindings later reads and clears
 * those bits and updates only the views tied to them. The tail flag picks the bubble background
 * and the status-text visibility, and the date flag shows or hides the date row. The message
 * drives the map, ticks, status, time, date text and the visibility of the included reactions
 * layout and its divider. The included reactions binding is invalidated, checked for pending work,
 * given the lifecycle owner and executed along with this one.
 */
package com.soltanor.repcard.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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

import com.google.android.gms.maps.MapView;
import com.soltanor.repcard.R;
import com.soltanor.repcard.data.ChatReactionPojo;

import java.util.ArrayList;

import weldevia.adapter.ImageBindingAdapterKt;
import weldevia.data.ChatMessagePojo;
import weldevia.model.MemberData;

public class ItemChatLocationSendBindingImpl extends ItemChatLocationSendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are thirteen slots for mapBindings. The view in slot 0 holds the reactions layout
        // include, which takes slot 10, and views found only by id take slots 11 and 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"chat_msg_emoji_reactions_layout"},
            new int[] {10},
            new int[] {R.layout.chat_msg_emoji_reactions_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainFrameMap, 11);
        sViewsWithIds.put(R.id.rlBugs, 12);
    }

    public ItemChatLocationSendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the views indexed as the static tables
        // declare. The private constructor then casts them into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemChatLocationSendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the included reactions binding is local
        // field 0, matching the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (ChatMsgEmojiReactionsLayoutBinding) bindings[10]
            , (AppCompatImageView) bindings[6]
            , (ImageView) bindings[7]
            , (LinearLayoutCompat) bindings[1]
            , (FrameLayout) bindings[11]
            , (RelativeLayout) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (RelativeLayout) bindings[12]
            , (MapView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (View) bindings[8]
            );
        setContainedBinding(this.includeReactionsLayout);
        // These tags are cleared on each bound view, and the root is tagged with this binding
        // instead.
        this.ivMsgSentStatus.setTag(null);
        this.ivNotDelivered.setTag(null);
        this.llDateLayout.setTag(null);
        this.parentSend.setTag(null);
        this.parentSendOne.setTag(null);
        this.sentMap.setTag(null);
        this.tvDate.setTag(null);
        this.tvMessageStatus.setTag(null);
        this.tvMessageTime.setTag(null);
        this.viewDivider.setTag(null);
        setRootTag(root);
        // Every variable group starts dirty, so the first pass binds all views even before any
        // setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is inside every mask used in executeBindings (0x12, 0x14, 0x18), so
                // this one bit forces all three groups. It replaces the existing bits rather than
                // ORing with them.
                mDirtyFlags = 0x10L;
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
        // Pending work in the included reactions binding also counts, because executeBindings runs
        // that binding at its end.
        if (includeReactionsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones the setters pass to notifyPropertyChanged. An unknown id
        // returns false, and a value of the wrong type throws ClassCastException at the cast.
        if (95 == variableId) {
            setShowTail((Boolean) variable);
        }
        else if (86 == variableId) {
            setShowDate((Boolean) variable);
        }
        else if (85 == variableId) {
            setSentModel((ChatMessagePojo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowTail(@Nullable Boolean ShowTail) {
        this.mShowTail = ShowTail;
        synchronized(this) {
            // Bit 0x2 falls only in the tail mask 0x12, so only the background and status-text
            // visibility are recomputed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    @Override
    public void setShowDate(@Nullable Boolean ShowDate) {
        this.mShowDate = ShowDate;
        synchronized(this) {
            // Bit 0x4 falls only in the date mask 0x14.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setSentModel(@Nullable ChatMessagePojo SentModel) {
        this.mSentModel = SentModel;
        synchronized(this) {
            // Bit 0x8 falls only in the message mask 0x18, so a new message reruns every
            // message-driven adapter but leaves the background and date row alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so the included reactions binding observes the same lifecycle as
        // this one.
        includeReactionsLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeReactionsLayout((ChatMsgEmojiReactionsLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeReactionsLayout(ChatMsgEmojiReactionsLayoutBinding IncludeReactionsLayout, int fieldId) {
        // Bit 0x1 is in none of the masks used by executeBindings, so such a change sets no view
        // here. It only makes a pass pending, and that pass runs the included binding at its end.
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
        // The flags are copied and cleared under the lock, so a setter called during the pass sets
        // fresh bits for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean showTail = mShowTail;
        Boolean showDate = mShowDate;
        ChatMessagePojo sentModel = mSentModel;
        Drawable parentSendBackground = null;
        int tvMessageStatusVisibility = 0;
        int llDateLayoutVisibility = 0;
        MemberData sentModelSender = null;
        ArrayList<ChatReactionPojo> sentModelReaction = null;
        int sentModelSenderId = 0;
        boolean sentModelReactionNotNull = false;
        boolean hasReactions = false;
        int reactionsVisibility = 0;

        // This tail group runs after setShowTail or invalidateAll. For example, flags 0x2 give 0x2
        // & 0x12 = 0x2 and enter, while flags 0x8 give 0 and skip it.
        if ((dirtyFlags & 0x12L) != 0) {
            // safeUnbox turns a null Boolean into false, so a null tail flag hides the status text
            // and uses bg_send_chat.
            boolean safeUnboxShowTail = ViewDataBinding.safeUnbox(showTail);
            if ((dirtyFlags & 0x12L) != 0) {
                if (safeUnboxShowTail) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x2000L;
                }
            }
                // read showTail ? View.VISIBLE : View.GONE
            tvMessageStatusVisibility = safeUnboxShowTail ? View.VISIBLE : View.GONE;
                // read AppCompatResources.getDrawable(parentSend.getContext(), showTail ? R.drawable.bg_send_chat_tail : R.drawable.bg_send_chat)
            parentSendBackground = AppCompatResources.getDrawable(parentSend.getContext(),
                    safeUnboxShowTail ? R.drawable.bg_send_chat_tail : R.drawable.bg_send_chat);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // A null date flag also unboxes to false, which hides the date row.
            boolean safeUnboxShowDate = ViewDataBinding.safeUnbox(showDate);
            if ((dirtyFlags & 0x14L) != 0) {
                if (safeUnboxShowDate) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // read showDate ? View.VISIBLE : View.GONE
            llDateLayoutVisibility = safeUnboxShowDate ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // With a null message, the sender and reaction stay null. The sender id then falls
            // back to 0 and the reactions are hidden, while the adapters below still receive the
            // null message.
            if (sentModel != null) {
                    // read sentModel.getSender()
                sentModelSender = sentModel.getSender();
                    // read sentModel.getReaction()
                sentModelReaction = sentModel.getReaction();
            }
                // read sentModel.getSender() != null ? sentModel.getSender().getId() : 0
            sentModelSenderId = sentModelSender != null ? sentModelSender.getId() : 0;
                // read sentModel.getReaction() != null
            sentModelReactionNotNull = sentModelReaction != null;
            if ((dirtyFlags & 0x18L) != 0) {
                if (sentModelReactionNotNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // Bit 0x400 is set just above only when the reaction list is non-null, so size() is read
        // only then. For a null list, hasReactions keeps its false default.
        if ((dirtyFlags & 0x400L) != 0) {
                // read sentModel.getReaction().size() > 0
            hasReactions = (sentModelReaction != null ? sentModelReaction.size() : 0) > 0;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // For example, a list of two reactions gives true and VISIBLE. An empty or null list
            // gives GONE for both the reactions root and the divider.
            boolean showReactions = sentModelReactionNotNull && hasReactions;
            if ((dirtyFlags & 0x18L) != 0) {
                if (showReactions) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read sentModel.getReaction() != null && sentModel.getReaction().size() > 0 ? View.VISIBLE : View.GONE
            reactionsVisibility = showReactions ? View.VISIBLE : View.GONE;
        }
        // In the message group, all message-driven views update together in this order, with
        // loadMap called before mapVisibility on the same MapView.
        if ((dirtyFlags & 0x18L) != 0) {
            this.includeReactionsLayout.getRoot().setVisibility(reactionsVisibility);
            ImageBindingAdapterKt.setMessageTickStatus(this.ivMsgSentStatus, sentModel);
            ImageBindingAdapterKt.statusVisibility(this.ivNotDelivered, sentModel);
            ImageBindingAdapterKt.senderVisibility(this.parentSendOne, sentModelSenderId);
            ImageBindingAdapterKt.loadMap(this.sentMap, sentModel);
            ImageBindingAdapterKt.mapVisibility(this.sentMap, sentModel);
            ImageBindingAdapterKt.setDateOnDifferentMessage(this.tvDate, sentModel);
            ImageBindingAdapterKt.setStatusText(this.tvMessageStatus, sentModel);
            ImageBindingAdapterKt.setMessageTime(this.tvMessageTime, sentModel);
            this.viewDivider.setVisibility(reactionsVisibility);
        }
        // The date row is applied only when the date flag or invalidateAll made the date group
        // dirty.
        if ((dirtyFlags & 0x14L) != 0) {
            this.llDateLayout.setVisibility(llDateLayoutVisibility);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The background and the status-text visibility change together, both driven by the
            // tail flag.
            ViewBindingAdapter.setBackground(this.parentSend, parentSendBackground);
            this.tvMessageStatus.setVisibility(tvMessageStatusVisibility);
        }
        // The included reactions binding runs on every pass, whichever bits were dirty.
        executeBindingsOn(includeReactionsLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
