/*
 * Fills the views of tv_training_item_grid from a FolderItem. setVariable routes id 109 to
 * setTrainingItem, which stores the item, sets dirty bit 0x1, notifies listeners and requests a
 * rebind. invalidateAll sets bit 0x2 instead. executeBindings takes and clears the flags under the
 * lock, and if either bit is set it reads the item's type and title and updates ivPlay, ivThumb
 * and tvTitle.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltanor.repcard.R;

/**
 * Binding for tv_training_item_grid. Slot 0 is the root, found by its layout tag; the views with
 * ids take the slots after it. The item binds as in tv_training_item: its title, its thumbnail and
 * the play icon for videos (type 1).
 */
public class TvTrainingItemGridBindingImpl extends TvTrainingItemGridBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.childRecyclerView, 1);
        sViewsWithIds.put(R.id.dropDownLinear, 2);
        sViewsWithIds.put(R.id.ivAttach, 3);
        sViewsWithIds.put(R.id.ivPlay, 4);
        sViewsWithIds.put(R.id.ivThumb, 5);
        sViewsWithIds.put(R.id.parent, 6);
        sViewsWithIds.put(R.id.parentCard, 7);
        sViewsWithIds.put(R.id.tvTitle, 8);
    }
    @NonNull
    private final android.view.View mboundView0;

    public TvTrainingItemGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus eight ids, cast in slot order in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TvTrainingItemGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh, kept apart from the item's bit 0x1; both fall
                // inside the 0x3 mask that executeBindings tests.
                mDirtyFlags = 0x2L;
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
        // 109 is the only variable id accepted; the cast throws ClassCastException if the object
        // is not a FolderItem.
        if (109 == variableId) {
            setTrainingItem((com.soltanor.repcard.network.response.training.TrainingItemResponse.FolderItem) variable);
        }
        else {
            // Any other id is reported as not set, so the caller knows it was ignored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrainingItem(@Nullable com.soltanor.repcard.network.response.training.TrainingItemResponse.FolderItem TrainingItem) {
        // The item is stored before the bit is set, so the rebind requested below reads the new
        // value.
        this.mTrainingItem = TrainingItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners about id 109, the same id that setVariable matches.
        notifyPropertyChanged(109);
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
            dirtyFlags = mDirtyFlags;
            // Takes a copy of the flags and clears them in one locked step, so a setter that runs
            // during this pass sets fresh bits for the next pass and loses none.
            mDirtyFlags = 0;
        }
        com.soltanor.repcard.network.response.training.TrainingItemResponse.FolderItem trainingItem = mTrainingItem;
        // 0x3 covers the item bit 0x1 and the full-refresh bit 0x2; for example, flags of 0x2
        // right after construction still run this block.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.Integer trainingItemType = trainingItem != null ? trainingItem.getType() : null;
            java.lang.String trainingItemTitle = trainingItem != null ? trainingItem.getTitle() : null;
            // safeUnbox turns a null type into 0, so type 1 gives VISIBLE, while type 2, a null
            // type or a null item gives GONE.
            this.ivPlay.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(trainingItemType) == 1 ? android.view.View.VISIBLE : android.view.View.GONE);
            // When the item is null the adapter is skipped and ivThumb keeps whatever image it
            // already had.
            if (trainingItem != null) com.soltanor.repcard.ui.maptool.MapToolDataBindingAdapter.setThumbImage(this.ivThumb, trainingItem);
            // A null item gives a null title, which is passed to the adapter as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, trainingItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
