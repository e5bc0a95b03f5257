/*
 * Fills a searched-user row from a SearchUserData model. It shows the job title, loads a profile
 * image from the model's image URL with the image's visibility tied to that URL, and sets initials
 * and a user title line that adapters build from the whole model. setModel stores the model, sets
 * bit 0x1 and requests a rebind; invalidateAll sets bit 0x2. executeBindings runs every adapter
 * whenever either bit is set, passing nulls through when the model is null.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltanor.repcard.R;
import com.soltanor.repcard.ui.maptool.MapToolDataBindingAdapter;

public class ItemSearchRoomUserLayoutBindingImpl extends ItemSearchRoomUserLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These id-only views have no expressions: clIcon, ivSelectStatus and viewLine take slots
        // 5, 6 and 7.
        sViewsWithIds.put(R.id.clIcon, 5);
        sViewsWithIds.put(R.id.ivSelectStatus, 6);
        sViewsWithIds.put(R.id.viewLine, 7);
    }

    public ItemSearchRoomUserLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root ConstraintLayout at 0 (exposed as parent), the bound views at 1 to
        // 4, and the id-only views at 5 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemSearchRoomUserLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            );
        // Only views located by tag have their tags cleared, and that includes the root parent.
        this.ivImage.setTag(null);
        this.parent.setTag(null);
        this.tvFirstLetter.setTag(null);
        this.tvTitle.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so that the first pass runs all adapters, even with no model set.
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
        // Only id 63 is accepted and other ids return false. A value of the wrong type fails the
        // cast.
        if (63 == variableId) {
            setModel((weldevia.model.SearchUserData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable weldevia.model.SearchUserData Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock, so a concurrent setModel is kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelJobTitle = null;
        weldevia.model.SearchUserData model = mModel;
        java.lang.String modelImage = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves jobTitle and image null; the adapters below still run and
                // receive those nulls.
                if (model != null) {
                    // read model.jobTitle
                    modelJobTitle = model.getJobTitle();
                    // read model.image
                    modelImage = model.getImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.soltanor.repcard.adapter.ImageBindingAdapterKt.imageFromUrl(this.ivImage, modelImage);
            // The same URL feeds both the image load and the visibility adapter, so the two stay
            // in step.
            weldevia.adapter.ImageBindingAdapterKt.imageVisibility(this.ivImage, modelImage);
            // The initials here, and the user title two lines below, are built from the whole
            // model, which may be null, rather than from single fields.
            MapToolDataBindingAdapter.setNameInitialSearchUser(this.tvFirstLetter, model);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelJobTitle);
            weldevia.adapter.ImageBindingAdapterKt.setSearchUserTitle(this.tvUserName, model);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed; rebinds come only from setModel and invalidateAll.
        return false;
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll call replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
