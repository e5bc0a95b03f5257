/*
 * Binds RoomUserData into the pinned-group popup views through a dirty-flag word guarded by the
 * object lock. setModel marks bit 0x1 and invalidateAll sets 0x2; both then ask for a rebind.
 * executeBindings swaps the flags to zero and, if either bit was set, loads the room image, sets
 * the title text and applies the title colour. The constructor resolves the views with
 * mapBindings, hands them to the parent and invalidates everything, so the views are filled on the
 * first pass even if no model is ever set.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

import weldevia.model.RoomUserData;

public class ItemPinnedGroupPopupLayoutBindingImpl extends ItemPinnedGroupPopupLayoutBinding {

    /**
     * No included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only cardGrpImage is looked up by id, into slot 3 of four. The other three slots are the
        // views that receive data.
        sViewsWithIds.put(R.id.cardGrpImage, 3);
    }

    public ItemPinnedGroupPopupLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPinnedGroupPopupLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Removes the binding tags from the located views once mapBindings has used them.
        this.ivImage.setTag(null);
        this.parentOne.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        // Guarantees an initial pass, so the title is cleared and the adapters run with a null
        // model before any setModel.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with 0x2, which still passes the 0x3 test
                // in executeBindings.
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
        // Id 63 routes to setModel; other ids return false and leave state unchanged.
        if (63 == variableId) {
            setModel((RoomUserData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable RoomUserData Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR preserves a 0x2 left pending by invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        // The actual view writes wait for executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are tracked.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and resetting in one locked block means a change made during the pass sets new
        // flags and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RoomUserData model = mModel;
        java.lang.String modelTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model modelTitle stays null, and setText receives null.
                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                }
        }
        // Runs when flags hold 0x1, 0x2 or both. For example, 0x3 & 0x3 = 3 is nonzero, so all
        // three adapters are called once.
        if ((dirtyFlags & 0x3L) != 0) {

            com.soltanor.repcard.adapter.ImageBindingAdapterKt.roomImageFromUrl(this.ivImage, model);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, modelTitle);
            weldevia.adapter.ImageBindingAdapterKt.unreadMsgColor(this.tvUserName, model);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
