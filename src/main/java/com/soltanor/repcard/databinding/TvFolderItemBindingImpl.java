/*
 * Binds one folder row: a nullable training folder item supplies a title and an "N items" count
 * for two text views, while the card and image views are only looked up, not bound. setTraining
 * stores the item, sets dirty bit 0x1 and asks for a rebind. executeBindings then takes and clears
 * the dirty bits under the instance lock, and writes both texts only when bit 0x1 or the
 * full-refresh bit 0x4 is set. The item id is stored for callers but never drives any view.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltanor.repcard.R;

public class TvFolderItemBindingImpl extends TvFolderItemBinding  {

    /**
     * No layouts are included into this one, so mapBindings gets no include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding expression, mapped to fixed slots in the bindings
     * array; slots 0 to 2 (root, title, count) are found through their binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.parentCard, 3);
        sViewsWithIds.put(R.id.ivImageView, 4);
    }

    public TvFolderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 5 slots, one per view this class keeps: 0 root, 1 title, 2 count, 3 card,
        // 4 image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TvFolderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags that were used to find these views during mapping, then tags the
        // root with this binding object.
        this.parent.setTag(null);
        this.tvCount.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting value of mDirtyFlags with the refresh bit alone and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings tests bit 0x4 together with 0x1, so a full refresh rewrites the
                // text even when no item has been set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags, and again after each
            // setTraining or invalidateAll; any nonzero bit counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 108 and 52 return false, telling the caller this layout has no such
        // variable; a value of the wrong type makes the cast throw ClassCastException.
        if (108 == variableId) {
            setTraining((com.soltanor.repcard.network.response.training.TrainingFolderResponse.FolderItem) variable);
        }
        else if (52 == variableId) {
            setItemId((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTraining(@Nullable com.soltanor.repcard.network.response.training.TrainingFolderResponse.FolderItem Training) {
        this.mTraining = Training;
        synchronized(this) {
            // Set under the same lock executeBindings uses to read and clear the flags, so a
            // concurrent pass either sees this bit or leaves it for the next one.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners with the same id setVariable maps to this setter, then
        // schedules executeBindings instead of updating the views at once.
        notifyPropertyChanged(108);
        super.requestRebind();
    }
    @Override
    public void setItemId(@Nullable java.lang.Integer ItemId) {
        // Only stores the value: no dirty bit, notification or rebind follows, so setting it alone
        // never changes what the row shows.
        this.mItemId = ItemId;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the superclass gets a local field count of 0), so
        // there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step; a setter that runs while the views are
        // being written sets a fresh bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueOfTrainingTutorialsCount = null;
        com.soltanor.repcard.network.response.training.TrainingFolderResponse.FolderItem training = mTraining;
        java.lang.Integer trainingTutorialsCount = null;
        java.lang.String trainingTitle = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item both values stay null, and the concatenation below then yields
                // "null items", since Java turns a null Integer into "null"; a count of 7 gives "7
                // items".
                if (training != null) {
                    // read training.tutorialsCount
                    trainingTutorialsCount = training.getTutorialsCount();
                    // read training.title
                    trainingTitle = training.getTitle();
                }


                // read (training.tutorialsCount) + (" items")
                stringValueOfTrainingTutorialsCount = (trainingTutorialsCount) + (" items");
        }
        // Same mask as above, so the views are written only when the item changed or a full
        // refresh was asked for; a pass with neither bit set writes nothing.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, stringValueOfTrainingTutorialsCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, trainingTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): training
        flag 1 (0x2L): itemId
        flag 2 (0x4L): null
    flag mapping end*/
}
