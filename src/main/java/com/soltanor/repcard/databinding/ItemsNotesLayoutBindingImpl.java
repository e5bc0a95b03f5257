/*
 * Fills a note row from a NotesModel: the note text, the owner's name, and whether the edit and
 * delete icons are shown. The constructor resolves ten slots, with slot 0 being the
 * ConstraintLayout root itself, and schedules a full bind. setModel, or setVariable with id 63,
 * stores the model, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets 0x2.
 * executeBindings takes and clears the bits under the lock. When either bit is set, it reads four
 * model properties and applies them to four views.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public class ItemsNotesLayoutBindingImpl extends ItemsNotesLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tvDate, tvTime, tvTimeFormat, notesRelative and view are found by id only and receive no
        // values in executeBindings. They keep whatever the layout or other code gives them.
        sViewsWithIds.put(R.id.notesRelative, 5);
        sViewsWithIds.put(R.id.tvDate, 6);
        sViewsWithIds.put(R.id.view, 7);
        sViewsWithIds.put(R.id.tvTime, 8);
        sViewsWithIds.put(R.id.tvTimeFormat, 9);
    }

    public ItemsNotesLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemsNotesLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 becomes noteConstraint, the root, so no extra root field is kept.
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
        // The four views written in executeBindings and the root have their tags reset; the views
        // found only by id are left alone.
        this.etInternalNotes.setTag(null);
        this.imgDelete.setTag(null);
        this.imgEdit.setTag(null);
        this.noteConstraint.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2, which lies inside the 0x3 mask, so the next pass
                // rewrites all four bound views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first bind, because the flags start with
            // every bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 63 is handled. Other ids return false without touching mModel.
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
        this.mModel = Model;
        // Shares the lock with executeBindings, so the bit cannot be lost between that method's
        // read and reset.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        // Snapshot and clear in one step: a setModel during this method sets 0x1 afresh and
        // triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.soltanor.repcard.network.response.customer.NotesModel model = mModel;
        boolean notesCanEdit = false;
        java.lang.String ownerName = null;
        java.lang.String notesNote = null;
        boolean notesCanDelete = false;
        java.lang.String ownerNameText = null;
        int deleteVisibility = 0;
        int editVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null model keeps both booleans false and both strings null. The lines below turn
            // those into hidden icons and empty text.
            if (model != null) {
                // read model.canEdit
                notesCanEdit = model.getCanEdit();
                // read model.ownerName
                ownerName = model.getOwnerName();
                // read model.note
                notesNote = model.getNote();
                // read model.canDelete
                notesCanDelete = model.getCanDelete();
            }
            // Example: canEdit true and canDelete false show imgEdit as VISIBLE and set imgDelete
            // to GONE, which also removes its layout space.
            editVisibility = notesCanEdit ? android.view.View.VISIBLE : android.view.View.GONE;
            deleteVisibility = notesCanDelete ? android.view.View.VISIBLE : android.view.View.GONE;
            // A null note or owner name becomes "", so the text views are cleared instead of
            // keeping the previous row's text.
            notesNote = (notesNote != null) ? notesNote : "";
            ownerNameText = (ownerName != null) ? ownerName : "";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInternalNotes, notesNote);
            this.imgDelete.setVisibility(deleteVisibility);
            this.imgEdit.setVisibility(editVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, ownerNameText);
        }
    }
    /**
     * Every bit is set at the start, so the first executeBindings always passes the 0x3 test.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
