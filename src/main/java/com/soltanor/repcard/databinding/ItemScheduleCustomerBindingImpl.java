/*
 * Binds a schedule entry row: four text views show the date, scheduled text, time and time-zone
 * label of a ScheduleTextModel, and a close view forwards clicks to a RecyclerListener along with
 * the row's position. Each setter stores its value, sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits under the lock and updates only the
 * views whose inputs changed. Position and listener are never pushed to any view; the click
 * callback reads them at the moment of the click, so changing them needs no view update.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the click Listener interface so that mCallback23 can route clicks on imageClose back
 * into _internalCallbackOnClick.
 */
public class ItemScheduleCustomerBindingImpl extends ItemScheduleCustomerBinding implements com.soltanor.repcard.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;

    public ItemScheduleCustomerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 is the root and 1 to 5 are the bound views. With both lookup tables
        // null, every slot is filled by locating views through their tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemScheduleCustomerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that were used to locate each view, once the view has been captured in
        // its field.
        this.imageClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textDate.setTag(null);
        this.textScheduleText.setTag(null);
        this.textTime.setTag(null);
        this.textTimeZone.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.soltanor.repcard.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x8 so that the first executeBindings attaches the click listener and fills the
        // texts, even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. It replaces any pending bits rather than adding to
                // them, and every check in executeBindings also accepts 0x8 on its own.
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
        boolean variableSet = true;
        // Ids other than 50, 68 and 59 return false. A value of the wrong type for a known id
        // fails the cast with ClassCastException.
        if (50 == variableId) {
            setItem((com.soltanor.repcard.network.response.customer.ScheduleTextModel) variable);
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
    public void setItem(@Nullable com.soltanor.repcard.network.response.customer.ScheduleTextModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item; executeBindings tests it through the mask 0x9.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x2 is never tested in executeBindings, so a new position takes effect only at
            // the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.soltanor.repcard.listener.RecyclerListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x4 is likewise never tested in executeBindings; the listener is read fresh on
            // each click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setter that runs during this pass
            // sets its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTimeFormatted = null;
        com.soltanor.repcard.network.response.customer.ScheduleTextModel item = mItem;
        java.lang.String itemScheduledText = null;
        java.lang.String itemDateFormatted = null;
        java.lang.Integer position = mPosition;
        java.lang.String itemTimeZoneLabel = null;
        com.soltanor.repcard.listener.RecyclerListener listener = mListener;

        // Mask 0x9 means the item changed (0x1) or a full refresh is pending (0x8). A null item
        // leaves all four strings null, and the texts are set to null. Example: calling only
        // setPosition leaves flags at 0x2, which matches neither 0x9 nor 0x8, so the pass changes
        // no view.
        if ((dirtyFlags & 0x9L) != 0) {

                if (item != null) {
                    // read item.timeFormatted
                    itemTimeFormatted = item.getTimeFormatted();
                    // read item.scheduledText
                    itemScheduledText = item.getScheduledText();
                    // read item.dateFormatted
                    itemDateFormatted = item.getDateFormatted();
                    // read item.timeZoneLabel
                    itemTimeZoneLabel = item.getTimeZoneLabel();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a full refresh; the callback object never changes, so later passes
            // have no need to reattach it.
            this.imageClose.setOnClickListener(mCallback23);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDate, itemDateFormatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textScheduleText, itemScheduledText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTime, itemTimeFormatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTimeZone, itemTimeZoneLabel);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both fields are read at click time rather than captured at bind time, so the newest
        // position and listener are used. sourceId is not checked because only one callback
        // exists.
        java.lang.Integer position = mPosition;
        boolean listenerJavaLangObjectNull = false;
        com.soltanor.repcard.listener.RecyclerListener listener = mListener;

        listenerJavaLangObjectNull = (listener) != (null);
        // A null listener drops the click; a null position is passed on unchanged.
        if (listenerJavaLangObjectNull) {

            listener.onRecyclerItemClick(callbackArg_0, position);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so field changes never trigger a rebind.
        return false;
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll call overwrites it with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
