/*
 * Fills in the go-premium dialog binding: it locates the layout's views into a fixed slot array,
 * hands them to the parent constructor, and on a binding pass sets the subscription list's row
 * layout. Only a full invalidation sets the single dirty bit that executeBindings checks, so that
 * row layout is applied on the first pass after construction and after each later invalidateAll.
 * Setting the fragment or the listener only stores the value.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public class FragmentGoPremiumDialogBindingImpl extends FragmentGoPremiumDialogBinding  {

    /**
     * No included layouts, so mapBindings resolves only plain views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slots 0 and 1, the root
        // ConstraintLayout and the subscription RecyclerView, are not listed here and are located
        // by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnBack, 2);
        sViewsWithIds.put(R.id.bgImg, 3);
        sViewsWithIds.put(R.id.guideTop, 4);
        sViewsWithIds.put(R.id.guideVertical, 5);
        sViewsWithIds.put(R.id.guideVerticalEnd, 6);
        sViewsWithIds.put(R.id.topCown, 7);
        sViewsWithIds.put(R.id.tv_Header, 8);
        sViewsWithIds.put(R.id.tvfeaturePriceInfo, 9);
        sViewsWithIds.put(R.id.tvHeaderInfo, 10);
        sViewsWithIds.put(R.id.chip2, 11);
        sViewsWithIds.put(R.id.chip3, 12);
        sViewsWithIds.put(R.id.chip4, 13);
        sViewsWithIds.put(R.id.chip5, 14);
        sViewsWithIds.put(R.id.chip6, 15);
        sViewsWithIds.put(R.id.btnLetsGo, 16);
        sViewsWithIds.put(R.id.viewSpace, 17);
        sViewsWithIds.put(R.id.progress, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentGoPremiumDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array size, covering slots 0 through 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentGoPremiumDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed; slot order differs from parameter order, for example
        // bgImg comes from slot 3 while btnBack comes from slot 2.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (com.google.android.material.chip.Chip) bindings[11]
            , (com.google.android.material.chip.Chip) bindings[12]
            , (com.google.android.material.chip.Chip) bindings[13]
            , (com.google.android.material.chip.Chip) bindings[14]
            , (com.google.android.material.chip.Chip) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[17]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subsListing.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass by setting this binding's dirty bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, replacing the all-ones start value with 0x4, the one
                // bit executeBindings tests.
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
        // Routes by variable id to the typed setters; an unknown id leaves state untouched and
        // returns false, and a value of the wrong type throws ClassCastException at the cast.
        if (29 == variableId) {
            setFragment((com.soltanor.repcard.ui.campaign.dialogs.BottomGoPremiumFragment) variable);
        }
        else if (51 == variableId) {
            setItemClickListener((com.soltanor.repcard.view.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.soltanor.repcard.ui.campaign.dialogs.BottomGoPremiumFragment Fragment) {
        // Stores the value without setting a dirty bit or requesting a rebind.
        this.mFragment = Fragment;
    }
    public void setItemClickListener(@Nullable com.soltanor.repcard.view.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock so an invalidation arriving during this
            // pass sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only when bit 0x4 was set, which happens through invalidateAll.
            com.soltanor.repcard.view.RecyclerViewAdapter.setRowLayout(this.subsListing, R.layout.inflator_subs_item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
