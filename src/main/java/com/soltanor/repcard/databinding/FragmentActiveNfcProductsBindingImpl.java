/*
 * Concrete binding for the active NFC products layout. The constructor maps eight views into array
 * slots and passes them to the superclass fields. After that it binds nothing: there are no
 * variables and no observed fields, and executeBindings only clears the dirty mask. The
 * constructor's invalidateAll sets one bit, which the first pass clears; after that pass
 * hasPendingBindings reports false.
 */
package com.soltanor.repcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.soltanor.repcard.R;

public class FragmentActiveNfcProductsBindingImpl extends FragmentActiveNfcProductsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // IDs map to slots 1 through 7, and slot 0 is the SwipeRefreshLayout root. The casts in
        // the private constructor depend on this numbering.
        sViewsWithIds.put(R.id.backImage, 1);
        sViewsWithIds.put(R.id.header_text_nfc, 2);
        sViewsWithIds.put(R.id.no_nfc_text, 3);
        sViewsWithIds.put(R.id.cardRecyclerView, 4);
        sViewsWithIds.put(R.id.bottomLinear, 5);
        sViewsWithIds.put(R.id.synchLinear, 6);
        sViewsWithIds.put(R.id.buyLinear, 7);
    }

    private long mDirtyFlags = -1L;

    public FragmentActiveNfcProductsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven views found by ID.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentActiveNfcProductsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (AppCompatImageView) bindings[1],
                (LinearLayoutCompat) bindings[5],
                (LinearLayoutCompat) bindings[7],
                (RecyclerView) bindings[4],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[3],
                (SwipeRefreshLayout) bindings[0],
                (LinearLayoutCompat) bindings[6]
        );
        // Only the root's tag is cleared, because no child view receives a bound value.
        this.srlParent.setTag(null);

        this.setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough, since there are no variables to track one by one.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {

        // Clearing the mask is the whole pass, and it is what makes hasPendingBindings return
        // false afterwards.
        synchronized (this) {
            mDirtyFlags = 0;
        }

    }
}
