/*
 * Pushes a MatricsResponse into a leaderboard section layout. The constructor fills six view
 * slots, clears the tags of the three views it binds and marks everything dirty. setMatrics stores
 * the value, sets a dirty bit and asks for a rebind. executeBindings then reads statName and items
 * once and writes the header and the total count. The nested RecyclerView, sort icon and total
 * header are only exposed as fields, and nothing here fills them.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public class LeaderboardListItemBindingImpl extends LeaderboardListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 5 are for views found by id; slots 0 to 2 hold the root, the header and the
        // count view, whose tags are cleared in the constructor.
        sViewsWithIds.put(R.id.totalHeader, 3);
        sViewsWithIds.put(R.id.sortList, 4);
        sViewsWithIds.put(R.id.rvSubItems, 5);
    }

    /**
     * 6 is the length of the bindings array, one entry for each slot from 0 to 5.
     */
    public LeaderboardListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot in the order of the parent constructor's parameters; the 0 means no
     * observable fields are registered, so changes inside a MatricsResponse need another
     * setMatrics.
     */
    private LeaderboardListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Only the three views that receive values have their tags reset; itemHeader's tag is
        // later overwritten with the stat name.
        this.itemHeader.setTag(null);
        this.mainParent.setTag(null);
        this.totalCounts.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x2 bit, which is enough for the 0x3 check in executeBindings to
                // rewrite every view; the field starts as all ones before this runs.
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
        // Any variable id other than 61 returns false, and a value of the wrong type for 61 throws
        // ClassCastException in the cast.
        boolean variableSet = true;
        // 61 is the id of the Matrics variable
        if (61 == variableId) {
            setMatrics((com.soltanor.repcard.model.leaderBoard.MatricsResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMatrics(@Nullable com.soltanor.repcard.model.leaderBoard.MatricsResponse Matrics) {
        // Assigned outside the lock and read again at bind time, so of several calls before one
        // rebind only the last value is shown.
        this.mMatrics = Matrics;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one lock lets a setMatrics that arrives during binding
        // schedule its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.soltanor.repcard.model.leaderBoard.MatricsResponse Matrics = mMatrics;
        java.lang.String MatricsStatName = null;
        com.soltanor.repcard.model.leaderBoard.MatricsResponse.Items MatricsItems = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null Matrics leaves the name and items null, and both are still handed on to
                // the views and adapters below.
                if (Matrics != null) {
                    // read Matrics.statName
                    MatricsStatName = Matrics.getStatName();
                    // read Matrics.items
                    MatricsItems = Matrics.getItems();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Stores the stat name as the header's tag too, so it can be read back from the view
            // without the binding.
            this.itemHeader.setTag(MatricsStatName);
            // The header text and its bold style are both set by setBoldText from the same name.
            com.soltanor.repcard.model.leaderBoard.LeaderBoardBindingAdapters.setBoldText(this.itemHeader, MatricsStatName);
            // setCounts gets the whole Items object and decides on its own what total to show.
            com.soltanor.repcard.model.leaderBoard.LeaderBoardBindingAdapters.setCounts(this.totalCounts, MatricsItems);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Matrics
        flag 1 (0x2L): null
    flag mapping end*/
}
