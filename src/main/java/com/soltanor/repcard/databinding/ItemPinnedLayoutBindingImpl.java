/*
 * Binds RoomUserData into the pinned-item row, tracking changes in a dirty-flag word under the
 * object lock. setModel sets bit 0x1 and invalidateAll sets 0x2, and each requests a rebind.
 * executeBindings clears the flags, reads the title and chat status, and records in local bit 0x8
 * or 0x4 whether the title exists. It then drives the image, its visibility, the online indicator,
 * the first-letter label and the title text and colour. The constructor maps six view slots,
 * passes them up and invalidates, so the first pass fills every view.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

import weldevia.model.RoomUserData;

public class ItemPinnedLayoutBindingImpl extends ItemPinnedLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // clIcon is the only view found by id, in slot 5 of six; slots 0 to 4 are the views that
        // receive data.
        sViewsWithIds.put(R.id.clIcon, 5);
    }

    public ItemPinnedLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemPinnedLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags on the five data views once mapBindings has located them.
        this.ivImage.setTag(null);
        this.ivOnline.setTag(null);
        this.parentOne.setTag(null);
        this.tvFirstLetter.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        // Forces an initial pass with a null model, so the views start in a defined state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with 0x2, which the 0x3 mask accepts.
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
        // Only id 63, the id setModel notifies, is handled; anything else returns false.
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
            // OR keeps a pending invalidateAll bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so there is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together ensures a concurrent setModel schedules its own
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RoomUserData model = mModel;
        java.lang.String modelTitle = null;
        // Stays null when the model is null, and userImgStatus then receives null.
        java.lang.Integer modelChatStatus = null;
        boolean modelTitleNotNull = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // Both reads happen only for a non-null model.
                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.chatStatus
                    modelChatStatus = model.getChatStatus();
                }


                // Bits 0x4 and 0x8 are set only in the local copy, never in mDirtyFlags, and serve
                // just to choose roomTitle below.
                modelTitleNotNull = (modelTitle) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(modelTitleNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        java.lang.String roomTitle = null;
        // For example, a title of "Ops" sets 0x8 and roomTitle becomes "Ops", while a null title
        // sets 0x4 and roomTitle becomes "". setNameInitials therefore never receives null,
        // although setText can.
        if ((dirtyFlags & 0x8L) != 0) {

            roomTitle = modelTitle;
        }
        else {

            roomTitle = "";
        }
        // Either input bit updates all seven views in this fixed order; visibility adapters follow
        // the image load.
        if ((dirtyFlags & 0x3L) != 0) {

            com.soltanor.repcard.adapter.ImageBindingAdapterKt.roomImageFromUrl(this.ivImage, model);
            weldevia.adapter.ImageBindingAdapterKt.roomImageVisibility(this.ivImage, model);
            weldevia.adapter.ImageBindingAdapterKt.userImgStatus(this.ivOnline, modelChatStatus);
            weldevia.adapter.ImageBindingAdapterKt.roomTitleVisibility(this.tvFirstLetter, model);
            com.soltanor.repcard.ui.maptool.MapToolDataBindingAdapter.setNameInitials(this.tvFirstLetter, roomTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, modelTitle);
            weldevia.adapter.ImageBindingAdapterKt.unreadMsgColor(this.tvUserName, model);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): model.title != null ? model.title : ""
        flag 3 (0x8L): model.title != null ? model.title : ""
    flag mapping end*/
}
