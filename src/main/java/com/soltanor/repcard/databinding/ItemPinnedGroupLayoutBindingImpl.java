/*
 * Implements the pinned-group row binding by tracking changes in a dirty-flag word and copying
 * RoomUserData into the views during executeBindings. setModel and invalidateAll each set a bit
 * and call requestRebind, and hasPendingBindings reports any nonzero flags. executeBindings takes
 * and clears the flags under the object lock, then loads the image, title text and title colour
 * from the model. The constructor first runs mapBindings over the root, then passes the found
 * views to the parent and marks everything dirty, so the first pass fills every view.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

import weldevia.model.RoomUserData;

public class ItemPinnedGroupLayoutBindingImpl extends ItemPinnedGroupLayoutBinding {

    /**
     * No included sub-layouts, so mapBindings has nothing extra to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only cardGrpImage is found by its id, landing in slot 3 of the four-slot array. Slots 0
        // to 2 hold the views that this binding writes to.
        sViewsWithIds.put(R.id.cardGrpImage, 3);
    }

    public ItemPinnedGroupLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPinnedGroupLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find these views, so the markers do not stay on
        // them.
        this.ivImage.setTag(null);
        this.parentOne.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        // Without this call the views would stay blank until the first setModel.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones starting value. The next pass
                // still rebinds everything, because 0x2 & 0x3 = 2.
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
        // 63 is the same id that setModel notifies with. Any other id returns false, telling the
        // caller the variable is not part of this layout; a non-RoomUserData value here throws
        // ClassCastException.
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
            // ORing keeps any pending 0x2 from invalidateAll alongside the model bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        // The view updates are deferred to executeBindings rather than made here.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is nothing to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Because the flags are copied and zeroed under the lock, a setModel that arrives mid-pass
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RoomUserData model = mModel;
        java.lang.String modelTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves modelTitle null, so the text is cleared; the image and
                // colour adapters still receive the null model itself.
                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                }
        }
        // Either bit runs all three updates. For example, a lone setModel leaves flags 0x1, and
        // 0x1 & 0x3 = 1.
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
