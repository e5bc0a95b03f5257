/*
 * Concrete binding for the chat main layout, with no variables and no observed fields; it only
 * locates views and hands them to the base class. sViewsWithIds gives each view with an id a slot
 * in the array that mapBindings fills, and the private constructor reads those slots. The
 * dirty-flag methods keep the usual rebind cycle running, even though executeBindings has nothing
 * to push.
 */
package com.soltanor.repcard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltanor.repcard.R;

public class FragmentChatMainBindingImpl extends FragmentChatMainBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Keys are view ids and values are slot indexes in the bindings array. Slot 0 is kept for
        // the root, so the fifteen entries use slots 1 to 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvPinnedUsers, 1);
        sViewsWithIds.put(R.id.llPinned, 2);
        sViewsWithIds.put(R.id.ssPullRefresh, 3);
        sViewsWithIds.put(R.id.rlContent, 4);
        sViewsWithIds.put(R.id.rvUsers, 5);
        sViewsWithIds.put(R.id.rlSearchRelative, 6);
        sViewsWithIds.put(R.id.rvSearchRoom, 7);
        sViewsWithIds.put(R.id.appTitleUser, 8);
        sViewsWithIds.put(R.id.rvSearchUsers, 9);
        sViewsWithIds.put(R.id.ll_empty, 10);
        sViewsWithIds.put(R.id.tvEmpty, 11);
        sViewsWithIds.put(R.id.tvEmptyOne, 12);
        sViewsWithIds.put(R.id.floating_chat_button, 13);
        sViewsWithIds.put(R.id.rlError, 14);
        sViewsWithIds.put(R.id.tvError, 15);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll then sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentChatMainBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 16 slots: the root plus the fifteen mapped views.
        this(bindingComponent, view,
                mapBindings(bindingComponent, view, 16,
                        sIncludes, sViewsWithIds));
    }

    private FragmentChatMainBindingImpl(DataBindingComponent bindingComponent,
                                        View view, Object[] bindings) {
        // Passes zero local fields, since no observable is registered. Arguments follow the base
        // constructor's field order, not slot order, so slot 8 (appTitleUser) comes first. Every
        // slot is null-checked before its cast except slot 0, the root, which becomes mParent.
        super(bindingComponent, view, 0,
                bindings[8] == null ? null : (AppCompatTextView) bindings[8],
                bindings[13] == null ? null : (AppCompatImageView) bindings[13],
                bindings[10] == null ? null : (LinearLayoutCompat) bindings[10],
                bindings[2] == null ? null : (LinearLayoutCompat) bindings[2],
                (RelativeLayout) bindings[0],
                bindings[4] == null ? null : (RelativeLayout) bindings[4],
                bindings[14] == null ? null : (RelativeLayout) bindings[14],
                bindings[6] == null ? null : (RelativeLayout) bindings[6],
                bindings[1] == null ? null : (RecyclerView) bindings[1],
                bindings[7] == null ? null : (RecyclerView) bindings[7],
                bindings[9] == null ? null : (RecyclerView) bindings[9],
                bindings[5] == null ? null : (RecyclerView) bindings[5],
                bindings[3] == null ? null : (RelativeLayout) bindings[3],
                bindings[11] == null ? null : (AppCompatTextView) bindings[11],
                bindings[12] == null ? null : (AppCompatTextView) bindings[12],
                bindings[15] == null ? null : (TextView) bindings[15]);
        // Clears the tag mapBindings used to find the root; setRootTag then attaches this binding
        // to the view so bind can find it again.
        this.mParent.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from invalidateAll until the next executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, so no field ever marks the binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole bind pass, and it ends the pending state that
            // hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
}
