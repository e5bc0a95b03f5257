/*
 * Concrete binding for activity_training_video_folder that resolves its 25 id-bearing views once,
 * at construction, and has no expressions to evaluate afterwards. The public constructor runs
 * mapBindings over the tree to fill a 26-slot array indexed by sViewsWithIds, and the private
 * constructor casts each slot to the type the base class expects. mDirtyFlags is the only mutable
 * state: invalidateAll sets it and schedules a rebind, executeBindings clears it and
 * hasPendingBindings reads it, each under the instance lock.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltanor.repcard.R;

public class ActivityTrainingVideoFolderBindingImpl extends ActivityTrainingVideoFolderBinding {

    /**
     * The layout has no included layouts, so this stays null when passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 holds the root, so the ids
        // take slots 1 to 25. Adding a view needs a new entry here, a larger count in the
        // constructor and a matching cast below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.toolbar_title, 3);
        sViewsWithIds.put(R.id.linearFolder, 4);
        sViewsWithIds.put(R.id.tvRelative, 5);
        sViewsWithIds.put(R.id.tv_folder_count, 6);
        sViewsWithIds.put(R.id.ll_tv_filter, 7);
        sViewsWithIds.put(R.id.arrowFolder, 8);
        sViewsWithIds.put(R.id.tvFolderFilter, 9);
        sViewsWithIds.put(R.id.viewTypeFolder, 10);
        sViewsWithIds.put(R.id.tvFolderRecycler, 11);
        sViewsWithIds.put(R.id.llNodataFolder, 12);
        sViewsWithIds.put(R.id.tv_emptyHeader_folder, 13);
        sViewsWithIds.put(R.id.tv_emptyContent_folder, 14);
        sViewsWithIds.put(R.id.linearItem, 15);
        sViewsWithIds.put(R.id.tvRelativeItem, 16);
        sViewsWithIds.put(R.id.tv_item_count, 17);
        sViewsWithIds.put(R.id.ll_tv_filter_item, 18);
        sViewsWithIds.put(R.id.arrowItem, 19);
        sViewsWithIds.put(R.id.tvFilterItem, 20);
        sViewsWithIds.put(R.id.viewTypeItem, 21);
        sViewsWithIds.put(R.id.tvRecyclerItem, 22);
        sViewsWithIds.put(R.id.llNodata, 23);
        sViewsWithIds.put(R.id.tv_emptyHeader, 24);
        sViewsWithIds.put(R.id.tv_emptyContent, 25);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityTrainingVideoFolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is root slot 0 plus the 25 mapped views. A count smaller than the highest slot plus
        // one would leave no room for the last views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityTrainingVideoFolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot numbers don't follow the argument order: arrowFolder is the first argument but
        // sits in slot 8. Changing either side without the other passes the wrong view or throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on root so it can later be
        // found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks work as pending. requestRebind then schedules
                // executeBindings, which clears it.
                mDirtyFlags = 0x1L;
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
        // The base class declares no bindable variables, so nothing is stored and the method
        // returns true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so every call returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flags is the whole rebind.
            // Afterwards hasPendingBindings reports false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x1L, so the
     * value stays nonzero until the first executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
