/*
 * Shows the title of a nullable attachment in the row's text view, while the thumbnail and card
 * are located but not bound. setTraining stores the attachment, sets dirty bit 0x1 and requests a
 * rebind. executeBindings, under the instance lock, takes and clears the flags and writes the
 * title when bit 0x1 or the full-refresh bit 0x2 is set.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltanor.repcard.R;

public class TvItemsItemBindingImpl extends TvItemsItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Two views found by id (card in slot 2, thumbnail in slot 3); the root and title take slots 0
     * and 1 through their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.parentCard, 2);
        sViewsWithIds.put(R.id.ivThumb, 3);
    }

    public TvItemsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots in all, one per view field of the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TvItemsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the two binding tags and marks the root with this binding.
        this.parentItem.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The refresh bit here is 0x2, since this layout's one variable already uses bit
                // 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass, and after every setTraining until the
            // next pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only 108 is accepted; any other id returns false and leaves the binding unchanged, and a
        // value that is not an Attachments throws ClassCastException.
        if (108 == variableId) {
            setTraining((com.soltanor.repcard.network.response.training.TrainingItemResponse.Attachments) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTraining(@Nullable com.soltanor.repcard.network.response.training.TrainingItemResponse.Attachments Training) {
        this.mTraining = Training;
        synchronized(this) {
            // Set under the lock that executeBindings also holds while taking and clearing the
            // flags.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear property id 108, the id setVariable maps to this setter, before the
        // rebind is scheduled.
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, since the local field count passed up is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen in one locked step, so a setTraining that races with the view
        // update leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.soltanor.repcard.network.response.training.TrainingItemResponse.Attachments training = mTraining;
        java.lang.String trainingTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null attachment leaves trainingTitle null, and that null is passed on to
                // tvTitle.
                if (training != null) {
                    // read training.title
                    trainingTitle = training.getTitle();
                }
        }
        // Mask 0x3 covers the item bit and the refresh bit, the only two bits this class sets.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, trainingTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): training
        flag 1 (0x2L): null
    flag mapping end*/
}
