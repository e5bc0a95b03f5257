/*
 * Concrete binding for the contact row. It maps seven tagged views plus three found by id, tracks
 * changed variables in a bit mask, and on each pass shows or hides llSent, fills the initial and
 * name from the Customer, and attaches four click listeners. Setters set a bit and request a
 * rebind; executeBindings takes and clears the mask under a lock and acts only on the set bits.
 * Row, more, call and money clicks all funnel into _internalCallbackOnClick, which passes the
 * clicked view and current position to the RecyclerListener.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public class RowContactBindingImpl extends RowContactBinding implements com.soltanor.repcard.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The tagged views take indices 0 to 6; these three untagged views are placed at 7, 8 and
        // 9, which is why mapBindings is asked for 10 slots.
        sViewsWithIds.put(R.id.clIcon, 7);
        sViewsWithIds.put(R.id.tvCreatedAt, 8);
        sViewsWithIds.put(R.id.tvStatus, 9);
    }

    // OnClick Listener
    private final android.view.View.OnClickListener mCallback9;
    /**
     * mCallback7 carries source id 1 (rlParent), mCallback8 id 2 (ivMore), mCallback9 id 3
     * (ivCall) and mCallback10 id 4 (ivMoney), matching where executeBindings attaches them.
     */
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Bits are 0x1 item, 0x2 position, 0x4 listener and 0x8 full refresh. The -1 start marks
     * everything pending until the first pass.
     */
    private long mDirtyFlags = -1L;

    public RowContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array indices as cast below: rlParent 0, tvFirstLetter 1, llSent 2, ivMore 3, ivCall 4,
        // ivMoney 5, tvName 6, then clIcon 7, tvCreatedAt 8, tvStatus 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RowContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        // Only the seven tag-located views have their tags cleared; the three id-located views are
        // left as they are.
        this.ivCall.setTag(null);
        this.ivMoney.setTag(null);
        this.ivMore.setTag(null);
        this.llSent.setTag(null);
        this.rlParent.setTag(null);
        this.tvFirstLetter.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.soltanor.repcard.generated.callback.OnClickListener(this, 3);
        mCallback10 = new com.soltanor.repcard.generated.callback.OnClickListener(this, 4);
        mCallback7 = new com.soltanor.repcard.generated.callback.OnClickListener(this, 1);
        mCallback8 = new com.soltanor.repcard.generated.callback.OnClickListener(this, 2);
        // Must follow the callback setup, because the 0x8 pass it schedules attaches those
        // callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 makes the next pass redo both the item-driven views (0x8 & 0x9 is
                // non-zero) and the listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll until executeBindings zeroes the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false; a known id with an object of the wrong type fails at the
        // cast.
        boolean variableSet = true;
        if (50 == variableId) {
            setItem((com.soltanor.repcard.model.Customer) variable);
        }
        else if (68 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (59 == variableId) {
            setListener((com.soltanor.repcard.listener.RecyclerListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.soltanor.repcard.model.Customer Item) {
        // The field is written before the lock; executeBindings reads it only after taking the
        // mask, so a pass sees the newest customer.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Only bit 0x2 is set, which no view update tests, so no view is redrawn; the click
        // handler reads mPosition directly.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.soltanor.repcard.listener.RecyclerListener Listener) {
        // Bit 0x4 likewise triggers no redraw, because the attached callbacks look up mListener on
        // every click.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable field is watched, so this returns false for
        // every call.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // A setter that runs during this pass sets new bits after the snapshot and triggers
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxItemHasSentAnyBusinessCardViewVISIBLEViewGONE = 0;
        com.soltanor.repcard.model.Customer item = mItem;
        java.lang.Integer position = mPosition;
        boolean itemHasSentAnyBusinessCard = false;
        com.soltanor.repcard.listener.RecyclerListener listener = mListener;

        if ((dirtyFlags & 0x9L) != 0) {



                // A null item leaves the flag false, so llSent becomes GONE. For example, a
                // customer whose getHasSentAnyBusinessCard returns true makes it VISIBLE.
                if (item != null) {
                    // read item.hasSentAnyBusinessCard
                    itemHasSentAnyBusinessCard = item.getHasSentAnyBusinessCard();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(itemHasSentAnyBusinessCard) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(item.hasSentAnyBusinessCard) ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxItemHasSentAnyBusinessCardViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(itemHasSentAnyBusinessCard)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only a full refresh reattaches listeners; the four shared callbacks stay valid across
        // item, position and listener changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.ivCall.setOnClickListener(mCallback9);
            this.ivMoney.setOnClickListener(mCallback10);
            this.ivMore.setOnClickListener(mCallback8);
            this.rlParent.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // GONE removes llSent from layout, so the row reflows when no card was sent. The
            // customer, even when null, goes straight to the two helpers.
            this.llSent.setVisibility(androidxDatabindingViewDataBindingSafeUnboxItemHasSentAnyBusinessCardViewVISIBLEViewGONE);
            com.soltanor.repcard.util.ChatAppBindingKt.setCustomerTextPlaceHolder(this.tvFirstLetter, item);
            com.soltanor.repcard.util.ChatAppBindingKt.setCustomerNamePlaceHolder(this.tvName, item);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // only the row (1), more (2), call (3) and money (4) clicks are handled
        if (sourceId < 1 || sourceId > 4) {
            return;
        }
        // localize variables for thread safety
        // position
        java.lang.Integer position = mPosition;
        // listener
        com.soltanor.repcard.listener.RecyclerListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // All four sources forward identically; the listener tells them apart by the View
        // argument, and position may be null if never set.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.onRecyclerItemClick(callbackArg_0, position);
        }
    }
}
