/*
 * Concrete binding for the upload dialog layout: it finds each view by walking the inflated tree
 * once and hands the views to the abstract parent. The static sViewsWithIds table maps each view
 * id to a slot in the bindings array, and mapBindings fills that 22-slot array. The private
 * constructor then casts each slot to the matching parent field type. The layout declares no
 * variables or observed fields, so the dirty flag only records whether a rebind is pending, and
 * executeBindings just clears it.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public class LayoutUploadUtilityBillDialogBindingImpl extends LayoutUploadUtilityBillDialogBinding {

    /**
     * Null, so mapBindings creates no nested bindings for included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers run from 1 to 21 with no gaps. Slot 0 is reserved for the root, which is why
     * mapBindings is asked for 22 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.textHeader, 1);
        sViewsWithIds.put(R.id.ivClose, 2);
        sViewsWithIds.put(R.id.separator1, 3);
        sViewsWithIds.put(R.id.uploadPhotoLayout, 4);
        sViewsWithIds.put(R.id.ivUploadPhoto, 5);
        sViewsWithIds.put(R.id.tvUploadPhoto, 6);
        sViewsWithIds.put(R.id.separator2, 7);
        sViewsWithIds.put(R.id.takePhotoLayout, 8);
        sViewsWithIds.put(R.id.ivTakePhoto, 9);
        sViewsWithIds.put(R.id.tvTakePhoto, 10);
        sViewsWithIds.put(R.id.separator3, 11);
        sViewsWithIds.put(R.id.btnCancel, 12);
        sViewsWithIds.put(R.id.attachmentsLayout, 13);
        sViewsWithIds.put(R.id.tvUploadAttachments, 14);
        sViewsWithIds.put(R.id.attachmentTypeTabLayout, 15);
        sViewsWithIds.put(R.id.tabAll, 16);
        sViewsWithIds.put(R.id.tabPhotos, 17);
        sViewsWithIds.put(R.id.tabVideos, 18);
        sViewsWithIds.put(R.id.tabFiles, 19);
        sViewsWithIds.put(R.id.recyclerAttachments, 20);
        sViewsWithIds.put(R.id.btnDone, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutUploadUtilityBillDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the 21 views that have ids plus the root in slot 0. This count must stay one above
        // the highest slot in the table, or that slot's index falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private LayoutUploadUtilityBillDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so no observable fields are tracked. Each slot is cast
        // to the parent parameter at the same position; for example, slot 15 is the tab layout,
        // slot 12 is btnCancel and slot 21 is btnDone. Changing the order of either the table or
        // this list breaks the casts.
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[21]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[11]
            , (com.google.android.material.tabs.TabItem) bindings[16]
            , (com.google.android.material.tabs.TabItem) bindings[19]
            , (com.google.android.material.tabs.TabItem) bindings[17]
            , (com.google.android.material.tabs.TabItem) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        // Slot 0 holds the root ConstraintLayout, which is kept here because the parent has no
        // field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root carried into mapBindings, leaving the view's own tag empty
        // before setRootTag records this binding.
        this.mboundView0.setTag(null);
        // Associates this binding with the root view, so a later bind on the same view can find
        // this instance instead of building another.
        setRootTag(root);
        // Starts with everything dirty, so the first scheduled pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, so this one value stands for a full rebind.
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound from data, so executing the bindings only clears the pending state
            // that hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
