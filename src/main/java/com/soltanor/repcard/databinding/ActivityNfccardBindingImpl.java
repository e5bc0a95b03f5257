/*
 * Binds the NFC card screen, whose only bound work is giving the card RecyclerView its row layout.
 * The constructor maps nine views into an array, hands typed references to the parent, clears
 * binding tags and marks the binding dirty. executeBindings runs setRowLayout only when bit 0x1 is
 * set, and invalidateAll is the only code here that sets it. There are no bindable variables and
 * no observed fields, so after the first pass nothing here schedules new work.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public class ActivityNfccardBindingImpl extends ActivityNfccardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings gets null and inflates nothing extra.
        sIncludes = null;
        // Slots 2 to 8 are found by view id. Slot 0 (the SwipeRefreshLayout root) and slot 1 (the
        // card RecyclerView) are found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backImage, 2);
        sViewsWithIds.put(R.id.headertextnfc, 3);
        sViewsWithIds.put(R.id.nonfctext, 4);
        sViewsWithIds.put(R.id.clickText, 5);
        sViewsWithIds.put(R.id.bottomLinear, 6);
        sViewsWithIds.put(R.id.synchLinear, 7);
        sViewsWithIds.put(R.id.buyLinear, 8);
    }

    public ActivityNfccardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array that mapBindings fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityNfccardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are reserved, because nothing here is observed.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            );
        // The two tag-located views have their binding tags cleared after mapping.
        this.cardRecyclerView.setTag(null);
        this.srlParent.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 so the first pass applies the row layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit that executeBindings tests.
                mDirtyFlags = 0x1L;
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
        // Returns true for any id but stores nothing, because this layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field ids exist, so every change reports false and schedules nothing.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared under the lock, so an invalidateAll during the pass sets
            // them again for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // Passes the card_list_item layout id to RecyclerViewAdapter.setRowLayout for the card
            // list, on the first pass and after each invalidateAll.
            com.soltanor.repcard.view.RecyclerViewAdapter.setRowLayout(this.cardRecyclerView, R.layout.card_list_item);
        }
    }
    /**
     * This all-ones start value is replaced by 0x1 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
