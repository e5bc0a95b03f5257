/*
 * Fills the dialog_bottom_options root with one row per item and gives each row its item, its
 * position and the shared listener. Each setter and invalidateAll set their own dirty bit (0x1
 * items, 0x2 listener, 0x4 all) and schedule a rebind. executeBindings then takes and clears the
 * bits under the lock and, if any bit is set, drops the old rows and builds new ones. setVariable
 * lets the library reach the same setters by numeric id.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltanor.repcard.R;

/**
 * Binding for dialog_bottom_options. Slot 0 is the root, found by its layout tag; the views with
 * ids take the slots after it. The items are shown as row_bottom_option rows under the header.
 */
public class DialogBottomOptionsBindingImpl extends DialogBottomOptionsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
    }
    @NonNull
    private final android.view.View mboundView0;

    public DialogBottomOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DialogBottomOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies outside both variable bits, so a full invalidate still passes the 0x7
                // test in executeBindings.
                mDirtyFlags = 0x4L;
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
        // Id 54 goes to setItems and 59 to setListener, the same ids the setters pass to
        // notifyPropertyChanged; any other id returns false.
        if (54 == variableId) {
            setItems((java.util.ArrayList<com.soltanor.repcard.data.BottomOption>) variable);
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
    public void setItems(@Nullable java.util.ArrayList<com.soltanor.repcard.data.BottomOption> Items) {
        this.mItems = Items;
        synchronized(this) {
            // The bit is ORed in, so a pending listener change is kept until the next pass clears
            // all bits.
            mDirtyFlags |= 0x1L;
        }
        // Property callbacks hear of the change first, then a rebind is scheduled to rebuild the
        // rows.
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.soltanor.repcard.listener.RecyclerListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        synchronized(this) {
            // Takes the bits and resets them under the lock, so a setter that runs during this
            // pass sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field once so the whole pass uses one list and one listener.
        java.util.ArrayList<com.soltanor.repcard.data.BottomOption> items = mItems;
        com.soltanor.repcard.listener.RecyclerListener listener = mListener;
        // one row_bottom_option per item under the header, each passing its position to the listener
        if ((dirtyFlags & 0x7L) != 0) {
            android.view.ViewGroup list = (android.view.ViewGroup) this.mboundView0;
            // Keeps child 0 and removes the rest, so rows never pile up across rebinds; with 3 old
            // rows, getChildCount() is 4 and removeViews(1, 3) leaves only child 0.
            list.removeViews(1, list.getChildCount() - 1);
            if (items != null) {
                for (int i = 0; i < items.size(); i++) {
                    // attachToRoot is true, so each row is added at the end of the root in item
                    // order.
                    RowBottomOptionBinding row = RowBottomOptionBinding.inflate(android.view.LayoutInflater.from(list.getContext()), list, true);
                    row.setItem(items.get(i));
                    row.setPosition(i);
                    row.setListener(listener);
                    // Runs the row's own binding now, so its views hold the item before this pass
                    // returns.
                    row.executePendingBindings();
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
