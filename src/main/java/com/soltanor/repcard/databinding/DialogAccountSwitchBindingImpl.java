/*
 * Pushes the account list and listener into the RecyclerView of the account-switch dialog.
 * setItems and setListener each store their value, set their own dirty bit (0x1 or 0x2) and call
 * requestRebind. executeBindings snapshots the flags under the lock, clears them and reconfigures
 * the list adapter whenever any bit is set. invalidateAll uses bit 0x4 to force that first
 * configuration even before either value exists.
 */
package com.soltanor.repcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltanor.repcard.R;
import com.soltanor.repcard.data.AccountSwitchUser;
import com.soltanor.repcard.listener.RecyclerListener;
import com.soltanor.repcard.util.ChatAppBindingKt;

import java.util.ArrayList;

public class DialogAccountSwitchBindingImpl extends DialogAccountSwitchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 4 are found by view id; slots 0 and 1 are found by their layout tags, which
        // the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.viewAddAccount, 3);
        sViewsWithIds.put(R.id.tvAddAccount, 4);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * All bits are set at first, until invalidateAll in the constructor replaces them with 0x4.
     */
    private long mDirtyFlags = -1L;

    public DialogAccountSwitchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 covers the slots 0 to 4 that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogAccountSwitchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's order: list, add-account text, title,
        // add-account card.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[2]
            , (CardView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvAccounts.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces all pending bits with 0x4, which the 0x7 mask in executeBindings
                // includes.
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

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false. The list cast is unchecked, so a list of the wrong element
        // type fails only when its elements are used.
        if (54 == variableId) {
            setItems((ArrayList<AccountSwitchUser>) variable);
        }
        else if (59 == variableId) {
            setListener((RecyclerListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItems(@Nullable ArrayList<AccountSwitchUser> Items) {
        this.mItems = Items;
        synchronized(this) {
            // Bit 0x1 marks the list as changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable RecyclerListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 marks the listener as changed.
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
            // The copy and the reset happen together under the lock, so a concurrent setter marks
            // a new pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ArrayList<AccountSwitchUser> items = mItems;
        RecyclerListener listener = mListener;

        // 0x7 is items 0x1, listener 0x2 and invalidate 0x4 together. For example, setListener
        // alone gives 0x2, and 0x2 & 0x7 = 2, so the adapter is rebuilt with the current list as
        // well.
        if ((dirtyFlags & 0x7L) != 0) {
            // Each row is inflated from row_switch_account; null items or a null listener are
            // passed to the adapter as they are.
            ChatAppBindingKt.setRecyclerLinearAdapter(this.rvAccounts, items, R.layout.row_switch_account, listener);
        }
    }
}
