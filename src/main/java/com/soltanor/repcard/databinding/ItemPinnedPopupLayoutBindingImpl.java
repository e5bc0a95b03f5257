/*
 * Binds one RoomUserData model to a popup item's image, initials and title views. setModel stores
 * the model, sets dirty flag 0x1 under the object lock and requests a rebind, and executeBindings
 * later takes and clears the flags and pushes the model through binding adapters. The constructor
 * resolves five views into a bindings array, clears their tags and calls invalidateAll, so the
 * first pass runs even when no model is ever set. Only the dirty flags are guarded by the lock;
 * the model field is written outside it.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public class ItemPinnedPopupLayoutBindingImpl extends ItemPinnedPopupLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts the clIcon id in slot 4 of the bindings array that mapBindings fills; the
        // constructor casts that slot to the first view argument of the super call.
        sViewsWithIds.put(R.id.clIcon, 4);
    }

    public ItemPinnedPopupLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, slots 0 to 4, and matches the highest index read
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPinnedPopupLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that let mapBindings find these views, so later code can use the views'
        // tag.
        this.ivImage.setTag(null);
        this.parentOne.setTag(null);
        this.tvFirstLetter.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        // Sets the 0x2 flag so the first executeBindings enters the 0x3 branches and writes empty
        // values even with a null model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the "null" flag from the mapping below; together with 0x1 it forms the
                // 0x3 mask tested in executeBindings.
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
        // Only the id that setModel also passes to notifyPropertyChanged is accepted; any other id
        // stores nothing and returns false.
        if (63 == variableId) {
            setModel((weldevia.model.RoomUserData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable weldevia.model.RoomUserData Model) {
        // The field is written before the lock is taken; only the flag update is synchronized.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step, so a setModel during binding sets a
        // fresh flag and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        weldevia.model.RoomUserData model = mModel;
        java.lang.String modelTitle = null;
        boolean titleIsNullJavaLangStringFalseModel = false;
        java.lang.String titleIsNullJavaLangStringFalseModelTitle = "";

        // Mask 0x3 is true after setModel (0x1) or invalidateAll (0x2); with no flag set, the
        // views are left untouched.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                }


                // read (title) != null
                titleIsNullJavaLangStringFalseModel = (modelTitle) != (null);
            // Flags 0x8 and 0x4 are set only in the local copy and record which side of the title
            // ternary applies.
            if((dirtyFlags & 0x3L) != 0) {
                if(titleIsNullJavaLangStringFalseModel) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // read (title) != null ? title : ""
                titleIsNullJavaLangStringFalseModelTitle = titleIsNullJavaLangStringFalseModel ? modelTitle : "";
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Every adapter receives the model even when it is null; how null is handled is up to
            // each adapter.
            com.soltanor.repcard.adapter.ImageBindingAdapterKt.roomImageFromUrl(this.ivImage, model);
            weldevia.adapter.ImageBindingAdapterKt.roomImageVisibility(this.ivImage, model);
            weldevia.adapter.ImageBindingAdapterKt.roomTitleVisibility(this.tvFirstLetter, model);
            com.soltanor.repcard.ui.maptool.MapToolDataBindingAdapter.setNameInitials(this.tvFirstLetter, titleIsNullJavaLangStringFalseModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, modelTitle);
            weldevia.adapter.ImageBindingAdapterKt.unreadMsgColor(this.tvUserName, model);
        }

    }
    /**
     * Starts with all bits set, so hasPendingBindings reports true before the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): model.title != null ? model.title : ""
        flag 3 (0x8L): model.title != null ? model.title : ""
    flag mapping end*/
}
