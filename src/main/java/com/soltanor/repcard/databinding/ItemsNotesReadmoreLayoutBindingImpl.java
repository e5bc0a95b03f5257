/*
 * Binds a NotesModel to a read-more notes layout. The note text and owner name fill
 * etInternalNotes and tvName, and the canEdit and canDelete flags show or hide imgEdit and
 * imgDelete. The constructor maps the view tree into ten slots, passes the views up, clears the
 * tags on the five bound views and calls invalidateAll. setModel and invalidateAll raise bits in
 * mDirtyFlags under the object lock and request a rebind. executeBindings swaps the flags for zero
 * and, when bit 0x1 or 0x2 was set, reads the model once and writes all four views.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltanor.repcard.R;

public class ItemsNotesReadmoreLayoutBindingImpl extends ItemsNotesReadmoreLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slots 5 to 9 are found by id. Slots 0 to 4 are the root and the four views that
        // receive values, and they are located by mapBindings without this table.
        sViewsWithIds.put(R.id.notesRelative, 5);
        sViewsWithIds.put(R.id.tvDate, 6);
        sViewsWithIds.put(R.id.view, 7);
        sViewsWithIds.put(R.id.tvTime, 8);
        sViewsWithIds.put(R.id.tvTimeFormat, 9);
    }

    public ItemsNotesReadmoreLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root, four bound views and five id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemsNotesReadmoreLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[7]
            );
        // Resets the tags on the root and the four bound views once the bindings array has been
        // built from them.
        this.etInternalNotes.setTag(null);
        this.imgDelete.setTag(null);
        this.imgEdit.setTag(null);
        this.noteConstraint.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2 and schedules the first bind. Until a
        // model is set, both texts are empty and both icons are GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped. executeBindings treats 0x1
                // and 0x2 alike, so the current mModel is still read.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 63 is accepted, and other ids return false. A value of the wrong type
        // fails the cast with ClassCastException.
        if (63 == variableId) {
            setModel((com.soltanor.repcard.network.response.customer.NotesModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.soltanor.repcard.network.response.customer.NotesModel Model) {
        // The model is stored before the flag is raised, so the rebind reads the new value.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on the id that setVariable accepts, then schedules executeBindings.
        notifyPropertyChanged(63);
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
            // Reading and clearing in one locked step lets a setModel arriving mid-bind raise a
            // fresh bit and get its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelOwnerName = null;
        java.lang.String modelGetNote = null;
        int imgDeleteVisibilityModelCanDeleteViewGONEViewVISIBLE = 0;
        boolean modelCanEdit = false;
        boolean modelOwnerNameJavaLangObjectNull = false;
        int imgEditVisibilityModelCanEditViewVISIBLEViewGONE = 0;
        boolean modelNoteJavaLangObjectNull = false;
        com.soltanor.repcard.network.response.customer.NotesModel Model = mModel;
        boolean modelCanDelete = false;
        java.lang.String modelOwnerNameJavaLangObjectNullModelGetOwnerName = null;
        java.lang.String modelNoteJavaLangObjectNullModelGetNote = null;

        // Bit 0x1 (model set) or bit 0x2 (invalidated) forces all four values to be recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves canEdit and canDelete false and both strings null. These
                // later become GONE icons and empty text.
                if (Model != null) {
                    // read model.ownerName
                    modelOwnerName = Model.getOwnerName();
                    // read model.note
                    modelGetNote = Model.getNote();
                    // read model.canEdit
                    modelCanEdit = Model.getCanEdit();
                    // read model.canDelete
                    modelCanDelete = Model.getCanDelete();
                }
            // Local-only record of the branches taken: 0x200 or 0x100 for canEdit, then 0x80 or
            // 0x40 for canDelete.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelCanEdit) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelCanDelete) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read model.ownerName != null
                modelOwnerNameJavaLangObjectNull = (modelOwnerName) != (null);
                // read model.canEdit ? View.VISIBLE : View.GONE
                imgEditVisibilityModelCanEditViewVISIBLEViewGONE = ((modelCanEdit) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read model.note != null
                modelNoteJavaLangObjectNull = (modelGetNote) != (null);
                // read model.canDelete ? View.VISIBLE : View.GONE
                imgDeleteVisibilityModelCanDeleteViewGONEViewVISIBLE = ((modelCanDelete) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // Local-only record of the null tests: 0x20 or 0x10 for the owner name, then 0x8 or
            // 0x4 for the note.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelOwnerNameJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelNoteJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read model.ownerName != null ? model.ownerName : ""
                modelOwnerNameJavaLangObjectNullModelGetOwnerName = ((modelOwnerNameJavaLangObjectNull) ? (modelOwnerName) : (""));
                // read model.note != null ? model.note : ""
                modelNoteJavaLangObjectNullModelGetNote = ((modelNoteJavaLangObjectNull) ? (modelGetNote) : (""));
        }
        // All four views are written in one pass, so text and icon visibility always come from the
        // same model read.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInternalNotes, modelNoteJavaLangObjectNullModelGetNote);
            // For example, canEdit true and canDelete false leave imgEdit VISIBLE and imgDelete
            // GONE. GONE also takes the icon out of the layout.
            this.imgDelete.setVisibility(imgDeleteVisibilityModelCanDeleteViewGONEViewVISIBLE);
            this.imgEdit.setVisibility(imgEditVisibilityModelCanEditViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, modelOwnerNameJavaLangObjectNullModelGetOwnerName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
