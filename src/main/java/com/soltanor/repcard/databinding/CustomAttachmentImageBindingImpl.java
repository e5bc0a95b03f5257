/*
 * Implements the attachment-image binding by locating nine views, three by tag and six by id, and
 * then binding only the list size to view visibility. setListSize marks bit 0x2 and requests a
 * rebind, and invalidateAll marks bit 0x8. executeBindings takes and clears both bits under the
 * same lock, then sets rlEnergyUploadZeroState and rvEnergyBillAttachment to opposite
 * visibilities. setShowRightPadding and setData store their values without scheduling any view
 * update.
 */
package com.soltanor.repcard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public class CustomAttachmentImageBindingImpl extends CustomAttachmentImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the nine-entry binding array; slots 0 to 2 hold the
        // tagged root, zero-state panel and list, which have no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.attachmentNameTv, 3);
        sViewsWithIds.put(R.id.addTv, 4);
        sViewsWithIds.put(R.id.rlInternalEnergyParent, 5);
        sViewsWithIds.put(R.id.ivNotesImage, 6);
        sViewsWithIds.put(R.id.tvNotesNotAdded, 7);
        sViewsWithIds.put(R.id.tvAddBill, 8);
    }
    /**
     * Root ConstraintLayout, held so its binding tag can be cleared in the constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bit 0x2 is the list size and 0x8 a full invalidate; -1 marks everything pending until the
     * constructor runs invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public CustomAttachmentImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CustomAttachmentImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find these views, leaving each tag free
        // for other use.
        this.mboundView0.setTag(null);
        this.rlEnergyUploadZeroState.setTag(null);
        this.rvEnergyBillAttachment.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids 91, 58 and 17 route to the three setters; any other id reports false.
        if (91 == variableId) {
            setShowRightPadding((Integer) variable);
        }
        else if (58 == variableId) {
            setListSize((Integer) variable);
        }
        else if (17 == variableId) {
            setData((com.soltanor.repcard.model.customField.CustomItemPojo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowRightPadding(@Nullable Integer ShowRightPadding) {
        this.mShowRightPadding = ShowRightPadding;
    }

    @Override
    public void setListSize(@Nullable Integer ListSize) {
        // Sets bit 0x2 and notifies observers under id 58 before asking for a rebind, so the next
        // executeBindings recomputes both visibilities.
        this.mListSize = ListSize;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable com.soltanor.repcard.model.customField.CustomItemPojo Data) {
        this.mData = Data;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshotting and clearing under the lock means a setter running during the bind sets
            // fresh bits for the next pass instead of losing them.
            mDirtyFlags = 0;
        }
        // Read once into a local so both visibilities come from the same value even if setListSize
        // runs meanwhile.
        java.lang.Integer listSize = mListSize;
        int androidxDatabindingViewDataBindingSafeUnboxListSize0 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxListSize = 0;
        int rvEnergyBillAttachmentViewVISIBLERvEnergyBillAttachmentViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxListSize1 = false;

        // 0xa covers the list-size bit 0x2 and the invalidate bit 0x8, so visibility is recomputed
        // on either.
        if ((dirtyFlags & 0xaL) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(listSize)
                    androidxDatabindingViewDataBindingSafeUnboxListSize0 = androidx.databinding.ViewDataBinding.safeUnbox(listSize);

                    if((dirtyFlags & 0xaL) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxListSize0 == 0) {
                                dirtyFlags |= 0x20L | 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x10L | 0x40L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(listSize).equals(0)
                    androidxDatabindingViewDataBindingSafeUnboxListSize1 = (androidxDatabindingViewDataBindingSafeUnboxListSize0) == (0);


            // read androidx.databinding.ViewDataBinding.safeUnbox(listSize).equals(0) ? View.GONE : View.VISIBLE
            androidxDatabindingViewDataBindingSafeUnboxListSize = ((androidxDatabindingViewDataBindingSafeUnboxListSize1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read androidx.databinding.ViewDataBinding.safeUnbox(listSize).equals(0) ? View.VISIBLE : View.GONE
            rvEnergyBillAttachmentViewVISIBLERvEnergyBillAttachmentViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxListSize1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

        }
        // Applies the two opposite visibilities: with listSize 3 the unboxed value is 3, so
        // rlEnergyUploadZeroState becomes GONE and the list VISIBLE; with null or 0 the unboxed
        // value is 0 and the result flips.
        if ((dirtyFlags & 0xaL) != 0) {

            this.rlEnergyUploadZeroState.setVisibility(rvEnergyBillAttachmentViewVISIBLERvEnergyBillAttachmentViewGONE);
            this.rvEnergyBillAttachment.setVisibility(androidxDatabindingViewDataBindingSafeUnboxListSize);
        }
    }
}
