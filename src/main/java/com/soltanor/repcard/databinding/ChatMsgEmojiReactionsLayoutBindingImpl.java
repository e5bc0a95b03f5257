/*
 * Fills a reaction summary card from a list of reactions: up to three emoji slots and a "+N"
 * counter. Setting the list through setReactionsList or setVariable stores it, marks a dirty bit
 * and asks for a rebind. executeBindings later takes and clears the dirty bits under the lock,
 * works out visibility and text for each slot from the list size, and writes them to the views.
 * invalidateAll forces the same full pass, and the constructor calls it so the first frame is
 * bound.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public class ChatMsgEmojiReactionsLayoutBindingImpl extends ChatMsgEmojiReactionsLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The emoji container gets binding slot 5 by its id alone, since no expression targets it;
        // the other five views are found through their layout tags.
        sViewsWithIds.put(R.id.llEmojisContainer, 5);
    }

    public ChatMsgEmojiReactionsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 to 5, and mapBindings walks the inflated tree to place each
        // view at its index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ChatMsgEmojiReactionsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the card, slots 1 to 3 are emoji one, two and three, slot 4 is the count and
        // slot 5 is the container; a mismatch here would cast the wrong view or throw.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Once the views are mapped, the layout's binding tags are no longer needed, so they are
        // cleared; setRootTag then marks the root so that bind on this view returns this binding.
        this.cvReactionsCard.setTag(null);
        this.tvEmojiCount.setTag(null);
        this.tvEmojiOne.setTag(null);
        this.tvEmojiThree.setTag(null);
        this.tvEmojiTwo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh, and it falls inside the 0x3 mask that
                // executeBindings checks, so every view gets rewritten.
                mDirtyFlags = 0x2L;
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
        // Id 71 is the same id that setReactionsList notifies; any other id returns false, which
        // tells the caller the variable does not belong to this layout.
        if (71 == variableId) {
            setReactionsList((java.util.ArrayList<com.soltanor.repcard.data.ChatReactionPojo>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setReactionsList(@Nullable java.util.ArrayList<com.soltanor.repcard.data.ChatReactionPojo> ReactionsList) {
        // The field is written before the dirty bit is set, so the rebind reads the new list; bit
        // 0x1 marks only the list as changed.
        this.mReactionsList = ReactionsList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        // requestRebind batches the work, so several sets before the next frame lead to a single
        // executeBindings pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a set that arrives during this
            // pass leaves new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.soltanor.repcard.data.ChatReactionPojo ReactionsListGET2 = null;
        int ReactionsListSize = 0;
        boolean ReactionsListSizeGE1 = false;
        java.lang.String tvEmojiCountAndroidStringPlus3 = null;
        int RvEmojiREDUNDANTEmojiCountVISIBLEVISIBLEGONE = 0;
        int RvEmojiREDUNDANTEmojiOneVISIBLEVISIBLEGONE = 0;
        boolean ReactionsListSizeGE4 = false;
        boolean ReactionsListSizeGE3 = false;
        java.lang.String ReactionsListGET2GetReaction = null;
        java.lang.String tvEmojiThreeEmpty = null;
        int RvEmojiREDUNDANTEmojiTwoVISIBLEVISIBLEGONE = 0;
        boolean ReactionsListSizeGE2 = false;
        int RvEmojiREDUNDANTEmojiThreeVISIBLEVISIBLEGONE = 0;
        com.soltanor.repcard.data.ChatReactionPojo ReactionsListGET0 = null;
        com.soltanor.repcard.data.ChatReactionPojo ReactionsListGET1 = null;
        java.util.ArrayList<com.soltanor.repcard.data.ChatReactionPojo> ReactionsList = mReactionsList;
        java.lang.String ReactionsListGET0GetReaction = null;
        java.lang.String ReactionsListGET1GetReaction = null;
        java.lang.String tvEmojiTwoEmpty = null;
        java.lang.String tvEmojiOneEmpty = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (ReactionsList != null) {
                    // read ReactionsList.size()
                    ReactionsListSize = ReactionsList.size();
                }

                // a null list counts as empty, so every slot stays hidden
                // read ReactionsList.size() >= 1
                ReactionsListSizeGE1 = (ReactionsListSize) >= (1);
                // read ReactionsList.size() >= 3
                ReactionsListSizeGE3 = (ReactionsListSize) >= (3);
                // read ReactionsList.size() >= 2
                ReactionsListSizeGE2 = (ReactionsListSize) >= (2);
                // read ReactionsList.size() >= 4
                ReactionsListSizeGE4 = (ReactionsListSize) >= (4);

                // read ReactionsList.size() >= 1 ? View.VISIBLE : View.GONE
                RvEmojiREDUNDANTEmojiOneVISIBLEVISIBLEGONE = ((ReactionsListSizeGE1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read ReactionsList.size() >= 3 ? View.VISIBLE : View.GONE
                RvEmojiREDUNDANTEmojiThreeVISIBLEVISIBLEGONE = ((ReactionsListSizeGE3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read ReactionsList.size() >= 2 ? View.VISIBLE : View.GONE
                RvEmojiREDUNDANTEmojiTwoVISIBLEVISIBLEGONE = ((ReactionsListSizeGE2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read ReactionsList.size() >= 4 ? View.VISIBLE : View.GONE
                RvEmojiREDUNDANTEmojiCountVISIBLEVISIBLEGONE = ((ReactionsListSizeGE4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // Each get is guarded by its size test, so a list of two reads only indexes 0 and
                // 1 and never throws for index 2.
                if (ReactionsListSizeGE1) {
                    // read ReactionsList.get(0).getReaction()
                    ReactionsListGET0 = ReactionsList.get(0);
                    // A null element leaves the reaction text null, so that slot stays visible but
                    // shows no text.
                    if (ReactionsListGET0 != null) {
                        ReactionsListGET0GetReaction = ReactionsListGET0.getReaction();
                    }
                }
                if (ReactionsListSizeGE3) {
                    // read ReactionsList.get(2).getReaction()
                    ReactionsListGET2 = ReactionsList.get(2);
                    if (ReactionsListGET2 != null) {
                        ReactionsListGET2GetReaction = ReactionsListGET2.getReaction();
                    }
                }
                if (ReactionsListSizeGE2) {
                    // read ReactionsList.get(1).getReaction()
                    ReactionsListGET1 = ReactionsList.get(1);
                    if (ReactionsListGET1 != null) {
                        ReactionsListGET1GetReaction = ReactionsListGET1.getReaction();
                    }
                }

                // the count shows how many reactions exceed the three displayed emojis
                tvEmojiCountAndroidStringPlus3 = ((ReactionsListSizeGE4) ? ("+" + java.lang.String.valueOf(ReactionsListSize - 3)) : (""));
                // With a list of five, slots one to three show the first three reactions and the
                // count reads "+2". With a list of one, slots two and three get empty text and are
                // hidden.
                tvEmojiOneEmpty = ((ReactionsListSizeGE1) ? (ReactionsListGET0GetReaction) : (""));
                tvEmojiTwoEmpty = ((ReactionsListSizeGE2) ? (ReactionsListGET1GetReaction) : (""));
                tvEmojiThreeEmpty = ((ReactionsListSizeGE3) ? (ReactionsListGET2GetReaction) : (""));
        }
        // This uses the same 0x3 mask as above, so the computed values are written only when the
        // list changed or a full refresh was requested.
        if ((dirtyFlags & 0x3L) != 0) {

            // Visibility and text are set together for each view, so a hidden slot also drops any
            // stale emoji left from an earlier list.
            this.tvEmojiCount.setVisibility(RvEmojiREDUNDANTEmojiCountVISIBLEVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmojiCount, tvEmojiCountAndroidStringPlus3);
            this.tvEmojiOne.setVisibility(RvEmojiREDUNDANTEmojiOneVISIBLEVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmojiOne, tvEmojiOneEmpty);
            this.tvEmojiThree.setVisibility(RvEmojiREDUNDANTEmojiThreeVISIBLEVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmojiThree, tvEmojiThreeEmpty);
            this.tvEmojiTwo.setVisibility(RvEmojiREDUNDANTEmojiTwoVISIBLEVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmojiTwo, tvEmojiTwoEmpty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
