/*
 * Fills the grid folder layout's two text views from a nullable training folder item: tvTitle gets
 * its title and tvCount its tutorial count followed by " items". The image, arrow, card and image
 * container are located once and kept as fields but get no values here. setTraining stores the
 * item, raises dirty bit 0x1 and requests a rebind. executeBindings takes and clears the flags
 * under the instance lock and writes the text when bit 0x1 or the full-refresh bit 0x4 is present.
 * setItemId stores a value that no view uses.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltanor.repcard.R;

public class TvFolderItemGridBindingImpl extends TvFolderItemGridBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Four id-only views and their slots in the bindings array; slot 0 is the root, and slots 1
     * and 2 are the title and count, found by their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.parentCard, 3);
        sViewsWithIds.put(R.id.imageRelative, 4);
        sViewsWithIds.put(R.id.ivImageView, 5);
        sViewsWithIds.put(R.id.ivArrowImageView, 6);
    }

    public TvFolderItemGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 root, 1 title, 2 count, 3 card, 4 image container, 5 image, 6 arrow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TvFolderItemGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order (container, arrow, image,
        // root, card, count, title), not slot order, so each cast must name the slot of the view
        // in that position.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Only views with expressions carry binding tags, so only the root, count and title are
        // cleared; the root is then tagged with this binding.
        this.parent.setTag(null);
        this.tvCount.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the refresh bit alone and schedules the first
        // pass.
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
            // Any pending bit means a pass is owed; true from construction until the first
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false and leave the binding unchanged.
        if (108 == variableId) {
            setTraining((com.soltanor.repcard.network.response.training.TrainingFolderResponse.FolderItem) variable);
        }
        else if (52 == variableId) {
            // Nothing checks the type before the cast: an object that is not an Integer throws
            // ClassCastException.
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
            // Guarded by the same lock as the snapshot in executeBindings, so this bit is never
            // lost between the read and the reset.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(108);
        // Property id 108 is announced before the rebind is scheduled; the views change only when
        // executeBindings runs.
        super.requestRebind();
    }
    @Override
    public void setItemId(@Nullable java.lang.Integer ItemId) {
        // No dirty bit or rebind: a new item id leaves the views as they are until some other
        // change triggers a pass.
        this.mItemId = ItemId;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so nothing is observed and this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing in one locked block means a bit set during the view updates below is
        // kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueOfTrainingTutorialsCount = null;
        java.lang.Integer trainingTutorialsCount = null;
        com.soltanor.repcard.network.response.training.TrainingFolderResponse.FolderItem training = mTraining;
        java.lang.String trainingTitle = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves count and title null; the concatenation then turns the null
                // count into "null", giving "null items", while a count of 12 gives "12 items".
                if (training != null) {
                    // read training.tutorialsCount
                    trainingTutorialsCount = training.getTutorialsCount();
                    // read training.title
                    trainingTitle = training.getTitle();
                }


                // read (training.tutorialsCount) + (" items")
                stringValueOfTrainingTutorialsCount = (trainingTutorialsCount) + (" items");
        }
        // Writes both texts only when bit 0x1 or 0x4 was in the snapshot; each path that sets
        // either bit also calls requestRebind.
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
