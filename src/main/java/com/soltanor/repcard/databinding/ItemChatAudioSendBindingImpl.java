/*
 * Binds an outgoing audio chat row. Five nullable inputs (date flag, playing flag, tail flag,
 * duration text, message model) are stored by setters, and each setter sets one bit in a shared
 * dirty mask and requests a rebind. executeBindings snapshots and clears that mask under the
 * object's lock. It then recomputes only the values whose input bit, or the full-refresh bit 0x40,
 * is set, writes them into the views, and finally runs the nested reactions binding. Lifecycle
 * owner, pending state and invalidation are forwarded to that nested binding so it refreshes
 * together with the row.
 */
package com.soltanor.repcard.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;
import com.soltanor.repcard.data.ChatReactionPojo;

import java.util.ArrayList;

import weldevia.adapter.ImageBindingAdapterKt;
import weldevia.data.ChatMessagePojo;

public class ItemChatAudioSendBindingImpl extends ItemChatAudioSendBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are fourteen binding slots; slot 0 is the root and holds one include, the
        // reactions layout, which goes in slot 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"chat_msg_emoji_reactions_layout"},
            new int[] {10},
            new int[] {R.layout.chat_msg_emoji_reactions_layout});
        // Views that have ids but no binding expressions take slots 11 to 13, so mapBindings can
        // find them by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivLottieImage, 11);
        sViewsWithIds.put(R.id.tvPlayBackSpeed, 12);
        sViewsWithIds.put(R.id.tvMessageTime, 13);
    }

    public ItemChatAudioSendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an Object array whose indices match the
        // slot numbers above; the private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemChatAudioSendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; field 0 is the included reactions binding,
        // which onFieldChange handles.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.soltanor.repcard.databinding.ChatMsgEmojiReactionsLayoutBinding) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[8]
            );
        // Bound views carry tag markers that are used only for lookup while mapping; once the
        // fields hold the views, the markers are cleared.
        this.icPlayAudio.setTag(null);
        // Registers the included binding as a child so it is tracked with this one.
        setContainedBinding(this.includeReactionsLayout);
        this.ivMsgSentStatus.setTag(null);
        this.ivNotDelivered.setTag(null);
        this.llDateLayout.setTag(null);
        this.parentSend.setTag(null);
        this.parentSendOne.setTag(null);
        this.tvDate.setTag(null);
        this.tvMessageStatus.setTag(null);
        this.tvRemainingTime.setTag(null);
        this.viewDivider.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings pass to compute every value, because no setter has run
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit, and every mask in executeBindings includes it, so
                // all sections recompute; it replaces the earlier flags rather than ORing into
                // them.
                mDirtyFlags = 0x40L;
        }
        // The included layout is invalidated as well, so its views are recomputed during a full
        // refresh.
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
        // Pending work in the included layout counts as pending for this row.
        if (includeReactionsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id routes to one typed setter, and the cast throws ClassCastException if a value of
        // another type is passed for a known id. Unknown ids return false so the caller can tell
        // the variable is not in this layout.
        if (86 == variableId) {
            setShowDate((java.lang.Boolean) variable);
        }
        else if (43 == variableId) {
            setIsPlayingAudio((java.lang.Boolean) variable);
        }
        else if (95 == variableId) {
            setShowTail((java.lang.Boolean) variable);
        }
        else if (25 == variableId) {
            setDuration((java.lang.String) variable);
        }
        else if (85 == variableId) {
            setSentModel((ChatMessagePojo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShowDate(@Nullable java.lang.Boolean ShowDate) {
        this.mShowDate = ShowDate;
        // Bits per input are 0x2 showDate, 0x4 isPlayingAudio, 0x8 showTail, 0x10 duration and
        // 0x20 sentModel; the lock guards the mask against a concurrent snapshot in
        // executeBindings.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers, then schedules a rebind instead of updating views directly, so
        // several setter calls in a row are applied in one pass.
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    public void setIsPlayingAudio(@Nullable java.lang.Boolean IsPlayingAudio) {
        this.mIsPlayingAudio = IsPlayingAudio;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    public void setShowTail(@Nullable java.lang.Boolean ShowTail) {
        this.mShowTail = ShowTail;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    public void setDuration(@Nullable java.lang.String Duration) {
        this.mDuration = Duration;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public void setSentModel(@Nullable ChatMessagePojo SentModel) {
        this.mSentModel = SentModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout follows the same lifecycle as this row.
        includeReactionsLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists; any other id reports no change.
                return onChangeIncludeReactionsLayout((com.soltanor.repcard.databinding.ChatMsgEmojiReactionsLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeReactionsLayout(com.soltanor.repcard.databinding.ChatMsgEmojiReactionsLayoutBinding IncludeReactionsLayout, int fieldId) {
        // Only field id 0 marks this row dirty with bit 0x1, which makes hasPendingBindings return
        // true; other ids return false.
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
            // Snapshot, then clear, under the lock: a setter that runs during the pass sets its
            // bit in the fresh mask and triggers another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showDate = mShowDate;
        java.lang.Boolean isPlayingAudio = mIsPlayingAudio;
        java.lang.Boolean showTail = mShowTail;
        java.lang.String duration = mDuration;
        ChatMessagePojo sentModel = mSentModel;
        int llDateLayoutVisibility = 0;
        Drawable audioIconDrawable = null;
        int tvMessageStatusVisibility = 0;
        Drawable parentSendBackground = null;
        float parentSendPaddingBottom = 0f;
        ArrayList<ChatReactionPojo> reaction = null;
        boolean hasReaction = false;
        boolean reactionNotEmpty = false;
        int reactionsVisibility = 0;

        // safeUnbox turns a null Boolean into false, so an unset showDate hides the date bar with
        // GONE.
        if ((dirtyFlags & 0x42L) != 0) {
            // read safeUnbox(showDate)
            boolean safeUnboxShowDate = ViewDataBinding.safeUnbox(showDate);
            if ((dirtyFlags & 0x42L) != 0) {
                if (safeUnboxShowDate) {
                    // The branch bits above 0x40 record which side was taken; of these, only
                    // 0x1000 is read later.
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            llDateLayoutVisibility = safeUnboxShowDate ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // read safeUnbox(isPlayingAudio)
            boolean safeUnboxIsPlayingAudio = ViewDataBinding.safeUnbox(isPlayingAudio);
            if ((dirtyFlags & 0x44L) != 0) {
                if (safeUnboxIsPlayingAudio) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            // Example: isPlayingAudio true gives the stop icon, while false or null gives the play
            // icon.
            audioIconDrawable = AppCompatResources.getDrawable(this.icPlayAudio.getContext(),
                    safeUnboxIsPlayingAudio ? R.drawable.ic_chat_msg_stop_audio : R.drawable.ic_play_chat_audio);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // read safeUnbox(showTail)
            boolean safeUnboxShowTail = ViewDataBinding.safeUnbox(showTail);
            if ((dirtyFlags & 0x48L) != 0) {
                if (safeUnboxShowTail) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            // One flag drives three values. True gives a visible status text, the tailed
            // background and 6sdp bottom padding; false or null gives GONE, the plain background
            // and 1sdp.
            tvMessageStatusVisibility = safeUnboxShowTail ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0x48L) != 0) {
                if (safeUnboxShowTail) {
                    dirtyFlags |= 0x10000L | 0x100000L;
                } else {
                    dirtyFlags |= 0x8000L | 0x80000L;
                }
            }
            parentSendBackground = AppCompatResources.getDrawable(this.parentSend.getContext(),
                    safeUnboxShowTail ? R.drawable.bg_send_chat_tail : R.drawable.bg_send_chat);
            parentSendPaddingBottom = this.parentSend.getResources().getDimension(
                    safeUnboxShowTail ? com.intuit.sdp.R.dimen._6sdp : com.intuit.sdp.R.dimen._1sdp);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // A null model leaves reaction null, which later yields GONE for the reactions views.
            if (sentModel != null) {
                // read sentModel.reaction
                reaction = sentModel.getReaction();
            }
            // read sentModel.reaction != null
            hasReaction = reaction != null;
            if ((dirtyFlags & 0x60L) != 0) {
                if (hasReaction) {
                    // Bit 0x1000 gates the size read below, so size() runs only when the list is
                    // non-null.
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        }
        // the size is only read when the reaction list is present
        if ((dirtyFlags & 0x1000L) != 0) {
            // Worked cases: a null list leaves 0x1000 unset, giving false; an empty list has size
            // 0, giving false; one reaction gives 1 > 0, which is true.
            reactionNotEmpty = (reaction != null ? reaction.size() : 0) > 0;
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Reactions show only when the list exists and is non-empty, and the same visibility
            // is applied to the reactions root and the divider.
            boolean showReactions = hasReaction ? reactionNotEmpty : false;
            if ((dirtyFlags & 0x60L) != 0) {
                if (showReactions) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            reactionsVisibility = showReactions ? View.VISIBLE : View.GONE;
        }

        // Each write is gated by the same mask as its computation, so a view is touched only when
        // its input changed or on a full refresh.
        if ((dirtyFlags & 0x44L) != 0) {
            ImageBindingAdapterKt.setAudioIcon(this.icPlayAudio, audioIconDrawable);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.includeReactionsLayout.getRoot().setVisibility(reactionsVisibility);
            // These four adapters take the whole model, which may be null, and set the tick icon,
            // the not-delivered indicator, the date text and the status text from it.
            ImageBindingAdapterKt.setMessageTickStatus(this.ivMsgSentStatus, sentModel);
            ImageBindingAdapterKt.uploadVisibilityV2(this.ivNotDelivered, sentModel);
            ImageBindingAdapterKt.setDateOnDifferentMessage(this.tvDate, sentModel);
            ImageBindingAdapterKt.setStatusText(this.tvMessageStatus, sentModel);
            this.viewDivider.setVisibility(reactionsVisibility);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.llDateLayout.setVisibility(llDateLayoutVisibility);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.parentSend, parentSendBackground);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.parentSend, parentSendPaddingBottom);
            this.tvMessageStatus.setVisibility(tvMessageStatusVisibility);
        }
        // 0x50 means duration changed or a full refresh is due; a null duration is passed to the
        // text adapter as it is.
        if ((dirtyFlags & 0x50L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemainingTime, duration);
        }
        // Runs the included layout's pending bindings last, after this row's own views are set.
        executeBindingsOn(includeReactionsLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
