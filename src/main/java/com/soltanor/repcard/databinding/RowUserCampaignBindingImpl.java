/*
 * Binds one campaign row inside a card. The title goes through ChatAppBindingKt.setCampaignText,
 * the scheduled-message text through the standard text adapter, and one click listener goes on the
 * delete control. Setters store a variable, set its dirty bit and request a rebind;
 * executeBindings copies and clears the bits under the lock and rewrites the texts only when the
 * item bit or the full-invalidation bit is set. A click reaches _internalCallbackOnClick, which
 * forwards the view and the position read at click time to the current listener, if there is one.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RowUserCampaignBindingImpl extends RowUserCampaignBinding implements com.soltanor.repcard.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    public RowUserCampaignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 covers binding tags 0 to 3: 0 is the card root, 1 the title, 2 the message
        // and 3 the delete control, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowUserCampaignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the captured views' tags removes their binding markers, and setRootTag marks
        // the root with this binding instead.
        this.llDelete.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.textCampaignMessage.setTag(null);
        this.textCampaignTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.soltanor.repcard.generated.callback.OnClickListener(this, 1);
        // Setting flag 3 makes the first pass attach the delete listener and write both texts,
        // even while the item is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags with 0x8 is enough, since every update in executeBindings
                // tests either 0x8 or the mask 0x9.
                mDirtyFlags = 0x8L;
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
        // The IDs are the same numbers the setters pass to notifyPropertyChanged; an unknown ID
        // returns false, and a value of the wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (50 == variableId) {
            setItem((com.soltanor.repcard.model.campaign.Campaign) variable);
        }
        else if (68 == variableId) {
            setPosition((Integer) variable);
        }
        else if (59 == variableId) {
            setListener((com.soltanor.repcard.listener.RecyclerListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.soltanor.repcard.model.campaign.Campaign Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    /**
     * The position bit 0x2 and the listener bit 0x4 are never tested in executeBindings; the click
     * handler reads both fields directly, so changing them redraws nothing.
     */
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    public void setListener(@Nullable com.soltanor.repcard.listener.RecyclerListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing inside the lock keeps bits that a setter sets during this pass for
        // the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.soltanor.repcard.model.campaign.Campaign item = mItem;
        java.lang.Integer position = mPosition;
        com.soltanor.repcard.listener.RecyclerListener listener = mListener;
        java.lang.String itemTitle = null;
        java.lang.String itemMessageScheduledForSelection = null;

        // A null item leaves both strings null, and both text views are then bound with null.
        if ((dirtyFlags & 0x9L) != 0) {



                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.messageScheduledForSelection
                    itemMessageScheduledForSelection = item.getMessageScheduledForSelection();
                }
        }
        // The delete listener is attached only on full invalidation, because the callback lasts
        // for the binding's life and looks up the listener when clicked.
        if ((dirtyFlags & 0x8L) != 0) {
            this.llDelete.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCampaignMessage, itemMessageScheduledForSelection);
            com.soltanor.repcard.util.ChatAppBindingKt.setCampaignText(this.textCampaignTitle, itemTitle);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.soltanor.repcard.listener.RecyclerListener listener = mListener;
        // listener != null
        boolean listenerOnRecyclerItemClickVPositionJavaLangObjectNull = false;
        // position
        java.lang.Integer position = mPosition;


        // A null listener drops the click, and position is null if it was never set.
        listenerOnRecyclerItemClickVPositionJavaLangObjectNull = (listener) != (null);
        if (listenerOnRecyclerItemClickVPositionJavaLangObjectNull) {


            listener.onRecyclerItemClick(callbackArg_0, position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): position
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
    flag mapping end*/
}
