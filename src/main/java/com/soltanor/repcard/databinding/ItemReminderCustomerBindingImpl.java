/*
 * Fills the reminder row. setItem, setPosition and setListener store their value, set dirty bits
 * 0x1, 0x2 and 0x4, and request a rebind. executeBindings then shows the item's formatted date and
 * time. Bit 0x8 is the full refresh that invalidateAll sets in the constructor; only that bit
 * attaches the click handler to ivOption. Clicks reach _internalCallbackOnClick, which gives the
 * current position to the RecyclerListener.
 */
package com.soltanor.repcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;
import com.soltanor.repcard.generated.callback.OnClickListener;
import com.soltanor.repcard.listener.RecyclerListener;
import com.soltanor.repcard.network.response.customer.ReminderModel;

public class ItemReminderCustomerBindingImpl extends ItemReminderCustomerBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // contentView and contentLayout have no expressions, so they are found by id into slots 4
        // and 5.
        sViewsWithIds.put(R.id.contentView, 4);
        sViewsWithIds.put(R.id.contentLayout, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback5;

    public ItemReminderCustomerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 6 slots: 0 to 3 from tagged views and 4 to 5 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemReminderCustomerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.ivOption.setTag(null);
        // Cleared like the other tagged views, so that every view found through its tag drops it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textDate.setTag(null);
        this.textTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 1);
        // binding
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8, which passes both the 0x9 text mask and the 0x8 listener mask.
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
        // Unknown ids return false; a mismatched type throws ClassCastException at the cast.
        if (50 == variableId) {
            setItem((com.soltanor.repcard.network.response.customer.ReminderModel) variable);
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

    public void setItem(@Nullable ReminderModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is not in mask 0x9, so a new position updates no view; the click handler reads
     * mPosition at click time.
     */
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    /**
     * Like setPosition, this needs no view update, because the click handler reads mListener when
     * a click happens.
     */
    public void setListener(@Nullable RecyclerListener Listener) {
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
        // Takes and clears the flags under the lock, so bits set during this pass survive for the
        // next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTimeFormatted = null;
        java.lang.String itemDateFormatted = null;
        ReminderModel item = mItem;
        java.lang.Integer position = mPosition;
        RecyclerListener listener = mListener;

        // Example: after setItem only, the flags are 0x1 and 0x1 & 0x9 is 1, so both texts are
        // read. After setPosition only, 0x2 & 0x9 is 0 and nothing is read.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null item both texts stay null and are passed to setText as null.
                if (item != null) {
                    // read item.timeFormatted
                    itemTimeFormatted = item.getTimeFormatted();
                    // read item.dateFormatted
                    itemDateFormatted = item.getDateFormatted();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached once per full refresh; later item changes leave it in place.
            this.ivOption.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDate, itemDateFormatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTime, itemTimeFormatted);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        boolean listenerNotNull = false;
        java.lang.Integer position = mPosition;
        RecyclerListener listener = mListener;
        listenerNotNull = (listener) != (null);
        if(listenerNotNull) {
            listener.onRecyclerItemClick(callbackArg_0, position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
