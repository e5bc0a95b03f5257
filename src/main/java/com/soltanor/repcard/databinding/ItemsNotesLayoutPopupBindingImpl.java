/*
 * Binds a NotesModel to a popup notes layout. The owner name goes into tvName and the note text
 * goes into etInternalNotes, and a null value shows as an empty string. The constructor maps the
 * view tree into a ten-slot array, hands the views to the superclass, clears the tags of the bound
 * views and calls invalidateAll. setModel and invalidateAll each raise a bit in mDirtyFlags under
 * the object lock and request a rebind. executeBindings later swaps those bits for zero and writes
 * both texts only when bit 0x1 or 0x2 was set. onFieldChange always returns false, so only those
 * two calls lead to new text.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltanor.repcard.R;

public class ItemsNotesLayoutPopupBindingImpl extends ItemsNotesLayoutPopupBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 9 of the bindings array are views found by their id. Slots 0 to 2 (the root,
        // etInternalNotes and tvName) have no entry here and are located by mapBindings without
        // this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.notesRelative, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.scroll_view, 5);
        sViewsWithIds.put(R.id.tvDate, 6);
        sViewsWithIds.put(R.id.view, 7);
        sViewsWithIds.put(R.id.tvTime, 8);
        sViewsWithIds.put(R.id.tvTimeFormat, 9);
    }

    public ItemsNotesLayoutPopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root, the two views that receive text, and the seven id-only views listed
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemsNotesLayoutPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[7]
            );
        // Resets the tags on the root and the two text views once the bindings array has been
        // built from them.
        this.etInternalNotes.setTag(null);
        this.noteConstraint.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Replaces the all-ones value the field held before this body ran with 0x2 and schedules
        // the first bind. A new binding therefore shows empty text until a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 from setModel is dropped.
                // executeBindings treats 0x1 and 0x2 alike, so the rebind still reads the current
                // mModel.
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
        // Only variable id 63 is accepted, and any other id returns false without touching the
        // model. A value of another type fails the cast with ClassCastException.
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
        // The model is stored before the flag is raised, so the rebind that the flag triggers
        // reads the new value.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on the same id that setVariable accepts, then schedules
        // executeBindings.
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
            // Reading and clearing the flags in one locked step means a setModel arriving during
            // this bind raises a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelGetNote = null;
        java.lang.String modelOwnerName = null;
        com.soltanor.repcard.network.response.customer.NotesModel Model = mModel;
        boolean modelOwnerNameJavaLangObjectNull = false;
        boolean modelNoteJavaLangObjectNull = false;
        java.lang.String modelOwnerNameJavaLangObjectNullModelGetOwnerName = null;
        java.lang.String modelNoteJavaLangObjectNullModelGetNote = null;

        // Bit 0x1 (model set) or bit 0x2 (invalidated) forces a full re-read. For example, right
        // after construction the flags are 0x2, so this block runs with whatever mModel holds.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both strings stay null and become empty text further down.
                if (Model != null) {
                    // read model.ownerName
                    modelOwnerName = Model.getOwnerName();
                    // read model.note
                    modelGetNote = Model.getNote();
                }


                // read model.ownerName != null
                modelOwnerNameJavaLangObjectNull = (modelOwnerName) != (null);
                // read model.note != null
                modelNoteJavaLangObjectNull = (modelGetNote) != (null);
            // These bits go only into the local copy and record which side of each null test was
            // taken: 0x20 or 0x10 for the owner name, and 0x8 or 0x4 for the note.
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
        // Writes both texts together. For example, a model with a null owner name and the note
        // "Call back" gives tvName "" and etInternalNotes "Call back".
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInternalNotes, modelNoteJavaLangObjectNullModelGetNote);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, modelOwnerNameJavaLangObjectNullModelGetOwnerName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
