/*
 * Binds the referrals screen by finding six views and keeping a dirty bit set. On a full
 * invalidation it fills the count text from the static ReferralsViewModel.Companion TOTAL_COUNT
 * and gives the list its row layout. Only bit 0x4, set by invalidateAll, drives executeBindings,
 * and the stored activity and view model are not read there. setVariable routes by binding id to
 * the two setters.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;
import com.soltanor.repcard.ui.referrals.ReferralsActivity;
import com.soltanor.repcard.ui.referrals.ReferralsViewModel;

public class LayoutActivityReferralsBindingImpl extends LayoutActivityReferralsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * toolBar, navBack and search have no binding expressions and are found by id into slots 3, 4
     * and 5; the root, referralCount and referralListItems take slots 0 to 2.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 3);
        sViewsWithIds.put(R.id.navBack, 4);
        sViewsWithIds.put(R.id.search, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public LayoutActivityReferralsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LayoutActivityReferralsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears tags only on the root and on the two views this binding writes to.
        this.referralCount.setTag(null);
        this.referralListItems.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 1 and 114 are the binding ids of the activity and viewModel variables
        if (1 == variableId) {
            setActivity((com.soltanor.repcard.ui.referrals.ReferralsActivity) variable);
        }
        else if (114 == variableId) {
            setViewModel((com.soltanor.repcard.ui.referrals.ReferralsViewModel) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell that the variable does not belong
            // to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference; executeBindings reads nothing from it, so no dirty bit or rebind
     * is requested.
     */
    public void setActivity(@Nullable ReferralsActivity Activity) {
        this.mActivity = Activity;
    }

    /**
     * Same as setActivity: no rebind, because TOTAL_COUNT is read from the companion rather than
     * from this instance.
     */
    public void setViewModel(@Nullable ReferralsViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step, so an invalidateAll arriving during
        // binding schedules a fresh pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCompanionTOTAL_COUNT = null;

        if ((dirtyFlags & 0x4L) != 0) {
                // read the static companion value, independent of the bound view model
                viewModelCompanionTOTAL_COUNT = com.soltanor.repcard.ui.referrals.ReferralsViewModel.Companion.getTOTAL_COUNT();
        }
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.referralCount, viewModelCompanionTOTAL_COUNT);
            // Both adapters run only on the first pass and after invalidateAll, since nothing else
            // sets bit 0x4.
            com.soltanor.repcard.view.RecyclerViewAdapter.setRowLayout(this.referralListItems, R.layout.referral_list_item);
        }
    }
}
