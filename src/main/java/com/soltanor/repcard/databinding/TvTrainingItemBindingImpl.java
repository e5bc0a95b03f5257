/*
 * Binds a training item row: the item's title goes to tvTitle, the item itself goes to
 * MapToolDataBindingAdapter.setThumbImage for ivThumb, and ivPlay is shown only when the item's
 * type is 1. setTrainingItem stores the item, sets dirty bit 0x1 and requests a rebind.
 * executeBindings takes and clears the flags under the instance lock, and updates the three views
 * when bit 0x1 or the full-refresh bit 0x2 is set. The drop-down, child list, count and card views
 * are found by id but not bound.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltanor.repcard.R;

public class TvTrainingItemBindingImpl extends TvTrainingItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Seven id-only views in slots 4 to 10, including tvCount, which this layout never fills; the
     * root, thumbnail, play icon and title hold slots 0 to 3 through their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.parentCard, 4);
        sViewsWithIds.put(R.id.imageRelative, 5);
        sViewsWithIds.put(R.id.tvCount, 6);
        sViewsWithIds.put(R.id.dropDownLinear, 7);
        sViewsWithIds.put(R.id.ivDropDown, 8);
        sViewsWithIds.put(R.id.childLinear, 9);
        sViewsWithIds.put(R.id.childRecyclerView, 10);
    }

    public TvTrainingItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, one per view field of the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private TvTrainingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, so slot numbers appear out of sequence, for
        // example ivPlay from slot 2 before ivThumb from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Only the four views with expressions had binding tags to clear; the root then gets this
        // binding as its tag.
        this.ivPlay.setTag(null);
        this.ivThumb.setTag(null);
        this.parent.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full refresh; bits 0x4 and 0x8 are set only on the local copy
                // inside executeBindings, never on this field.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the refresh bit left by the constructor, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 109, the same id setTrainingItem notifies with; any other id returns
        // false, and a value of another type throws ClassCastException.
        if (109 == variableId) {
            setTrainingItem((com.soltanor.repcard.network.response.training.TrainingItemResponse.FolderItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrainingItem(@Nullable com.soltanor.repcard.network.response.training.TrainingItemResponse.FolderItem TrainingItem) {
        this.mTrainingItem = TrainingItem;
        synchronized(this) {
            // Taken under the lock that executeBindings holds while reading and clearing the
            // flags, so this bit is either consumed by the current pass or kept for the next.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields (count 0), so there are no field changes to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen atomically under the lock, so a setTrainingItem that lands
        // mid-update keeps its bit for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean trainingItemTypeInt1 = false;
        java.lang.Integer trainingItemType = null;
        com.soltanor.repcard.network.response.training.TrainingItemResponse.FolderItem trainingItem = mTrainingItem;
        int trainingItemTypeViewGONEViewVISIBLE = 0;
        java.lang.String trainingItemTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves type and title null; safeUnbox then turns a null type into 0,
                // so a null item or a null type counts as not 1.
                if (trainingItem != null) {
                    // read trainingItem.type
                    trainingItemType = trainingItem.getType();
                    // read trainingItem.title
                    trainingItemTitle = trainingItem.getTitle();
                }


                // read trainingItemType == 1
                trainingItemTypeInt1 = (androidx.databinding.ViewDataBinding.safeUnbox(trainingItemType)) == (1);
            // The enclosing block already required bit 0x1 or 0x2, so this test passes; it records
            // on the local copy which side of type == 1 was taken, and the final check tests only
            // 0x3, so these bits do not change which views are written.
            if((dirtyFlags & 0x3L) != 0) {
                if(trainingItemTypeInt1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (trainingItemType == 1) ? View.VISIBLE : View.GONE
                trainingItemTypeViewGONEViewVISIBLE = ((trainingItemTypeInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Type 1 gives VISIBLE; type 2, a null type or a null item gives GONE, which also
            // removes the icon from layout rather than only hiding it.
            this.ivPlay.setVisibility(trainingItemTypeViewGONEViewVISIBLE);
            // The adapter receives the whole item, which is null when none has been set, and runs
            // on every pass that writes the views.
            com.soltanor.repcard.ui.maptool.MapToolDataBindingAdapter.setThumbImage(this.ivThumb, trainingItem);
            // A null item passes a null title to tvTitle.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, trainingItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): trainingItem
        flag 1 (0x2L): null
        flag 2 (0x4L): trainingItemType == 1 is false
        flag 3 (0x8L): trainingItemType == 1 is true
    flag mapping end*/
}
