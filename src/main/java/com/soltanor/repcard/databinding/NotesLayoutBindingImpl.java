/*
 * Implements the notes item binding by mapping the eleven views of the layout and keeping one
 * dirty-bit word. On each binding pass it copies the NotesModel's note, owner name and edit and
 * delete permissions into four views. setViewModel and invalidateAll set a bit and ask for a
 * rebind. executeBindings later takes and clears the bits under the object's lock, and writes all
 * four views if bit 0x2 or 0x4 was set. The click listener is only stored.
 */
package com.soltanor.repcard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.soltanor.repcard.R;
import com.soltanor.repcard.network.response.customer.NotesModel;
import com.soltanor.repcard.view.OnItemClickListener;

public class NotesLayoutBindingImpl extends NotesLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of the six views found by id to slots 5 to 10 of the bindings array; slots
        // 0 to 4 are filled without this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewLinearLayout, 5);
        sViewsWithIds.put(R.id.img_header_clear, 6);
        sViewsWithIds.put(R.id.tvDate, 7);
        sViewsWithIds.put(R.id.view, 8);
        sViewsWithIds.put(R.id.tvTime, 9);
        sViewsWithIds.put(R.id.tvTimeFormat, 10);
    }
    /**
     * Slot 0 of the bindings array; it is kept only so its tag can be cleared.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Bit 0x2 marks a new view model and 0x4 a full invalidate; the initial -1 is replaced by 0x4
     * when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public NotesLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, one slot per view, indices 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private NotesLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order the parent constructor expects, not by index:
        // etInternalNotes is slot 1, tvName slot 2, imgDelete 3 and imgEdit 4. No observable
        // fields are tracked, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (View) bindings[8]
            , (LinearLayout) bindings[5]
            );
        // Clears the tags of the five views missing from sViewsWithIds, slots 0 to 4.
        this.etInternalNotes.setTag(null);
        this.imgDelete.setTag(null);
        this.imgEdit.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Makes the first binding pass write every view even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so a pending 0x2 is dropped; executeBindings treats 0x2 and 0x4
        // alike.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from a set or invalidate until the next executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only these two variable ids are accepted; any other id returns false and changes
        // nothing. A value of the wrong type throws ClassCastException at the cast.
        if (51 == variableId) {
            setItemClickListener((OnItemClickListener) variable);
        }
        else if (114 == variableId) {
            setViewModel((NotesModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemClickListener(@Nullable OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
    }
    @Override
    public void setViewModel(@Nullable NotesModel ViewModel) {
        this.mViewModel = ViewModel;
        // Set under the same lock that executeBindings uses to read and clear the word, so this
        // update is not lost between that read and the clear.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Announces the change for variable id 114 before the rebind is scheduled.
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the shared word in one locked step, so a set that arrives during this
        // pass marks a fresh bit and gets a pass of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NotesModel viewModel = mViewModel;
        String viewModelGetOwnerName = null;
        String viewModelGetNote = null;
        int viewModelCanDeleteVisibility = 0;
        int viewModelCanEditVisibility = 0;
        String noteText = null;
        String ownerNameText = null;

        // 0x6 is 0x2 or 0x4: a new view model or a full invalidate makes all four views rewrite.
        if ((dirtyFlags & 0x6L) != 0) {
                boolean viewModelGetCanDelete = false;
                boolean viewModelGetCanEdit = false;

                // With a null view model every read keeps its default, false permissions and null
                // strings, giving GONE icons and empty text.
                if (viewModel != null) {
                    // read viewModel.getCanDelete()
                    viewModelGetCanDelete = viewModel.getCanDelete();
                    // read viewModel.getOwnerName()
                    viewModelGetOwnerName = viewModel.getOwnerName();
                    // read viewModel.getNote()
                    viewModelGetNote = viewModel.getNote();
                    // read viewModel.getCanEdit()
                    viewModelGetCanEdit = viewModel.getCanEdit();
                }

                // These branch bits are set on the local copy only, so they never reach
                // mDirtyFlags.
                if((dirtyFlags & 0x6L) != 0) {
                    if(viewModelGetCanDelete) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(viewModelGetCanEdit) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(viewModelGetOwnerName != null) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(viewModelGetNote != null) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // read viewModel.getCanDelete() ? View.VISIBLE : View.GONE
                viewModelCanDeleteVisibility = ((viewModelGetCanDelete) ? (View.VISIBLE) : (View.GONE));

                // read viewModel.getCanEdit() ? View.VISIBLE : View.GONE
                viewModelCanEditVisibility = ((viewModelGetCanEdit) ? (View.VISIBLE) : (View.GONE));
        }
        // Null strings become empty ones; for example a null getOwnerName() and a getNote() of
        // "Call back" give tvName "" and etInternalNotes "Call back".
        if ((dirtyFlags & 0x6L) != 0) {
                // read viewModel.getNote() != null ? viewModel.getNote() : ""
                noteText = ((viewModelGetNote != null) ? (viewModelGetNote) : (""));
                // read viewModel.getOwnerName() != null ? viewModel.getOwnerName() : ""
                ownerNameText = ((viewModelGetOwnerName != null) ? (viewModelGetOwnerName) : (""));
        }
        // Example: canDelete true and canEdit false make imgDelete VISIBLE and imgEdit GONE, which
        // removes it from the layout.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.etInternalNotes, noteText);
            this.imgDelete.setVisibility(viewModelCanDeleteVisibility);
            this.imgEdit.setVisibility(viewModelCanEditVisibility);
            TextViewBindingAdapter.setText(this.tvName, ownerNameText);
        }
    }
}
