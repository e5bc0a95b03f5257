/*
 * Binds one UserTable to a mention row by locating six views, keeping a bit set of pending
 * changes, and on rebind pushing the model's image and user name into the image, initial-letter
 * and name views. setModel and invalidateAll set a dirty bit and call requestRebind.
 * executeBindings later takes and clears those bits under the same lock before it reads the model.
 * Bit 0x1 marks a changed model and 0x2 a full invalidation.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public class ItemviewMentionBindingImpl extends ItemviewMentionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * clIcon and viewLine carry no binding expression, so mapBindings finds them by id and puts
     * them in slots 4 and 5; slots 0 to 3 hold parent, tvFirstLetter, ivImage and tvName.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clIcon, 4);
        sViewsWithIds.put(R.id.viewLine, 5);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces that with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemviewMentionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemviewMentionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            );
        // Clears tags only on the four views this binding writes to; clIcon and viewLine were
        // found by id and are left untouched.
        this.ivImage.setTag(null);
        this.parent.setTag(null);
        this.tvFirstLetter.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings, so the views show the initial null model until
        // setModel is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 63 is the binding id of the model variable
        if (63 == variableId) {
            setModel((weldevia.model.UserTable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable weldevia.model.UserTable Model) {
        this.mModel = Model;
        synchronized(this) {
            // Setting the bit under the lock pairs with the snapshot in executeBindings, so a
            // model set while a binding pass runs still leads to another pass.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        weldevia.model.UserTable model = mModel;
        java.lang.String modelImage = null;
        java.lang.String modelGet_userNameJavaLangString = null;
        boolean hasUserName = false;
        java.lang.String initialsName = null;

        // The model is read only when bit 0x1 or 0x2 is set; with a null model both strings stay
        // null and hasUserName is false.
        if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                    modelImage = model.getImage();
                    modelGet_userNameJavaLangString = model.get_userName();
                }

                hasUserName = modelGet_userNameJavaLangString != null;
            if((dirtyFlags & 0x3L) != 0) {
                if(hasUserName) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // initials fall back to an empty name
                initialsName = hasUserName ? modelGet_userNameJavaLangString : "";
        }
        // For a null model, profileFromUrl and the two visibility adapters get a null image,
        // setNameInitials gets an empty string and tvName gets null text. A model with a user name
        // passes that same string to both text views.
        if ((dirtyFlags & 0x3L) != 0) {
            weldevia.adapter.ImageBindingAdapterKt.profileFromUrl(this.ivImage, modelImage);
            weldevia.adapter.ImageBindingAdapterKt.imageVisibility(this.ivImage, modelImage);
            weldevia.adapter.ImageBindingAdapterKt.titleVisibility(this.tvFirstLetter, modelImage);
            com.soltanor.repcard.ui.maptool.MapToolDataBindingAdapter.setNameInitials(this.tvFirstLetter, initialsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, modelGet_userNameJavaLangString);
        }
    }
}
