/*
 * Pushes a MemberData into the member row's views: setModel records a dirty bit and requests a
 * rebind, and executeBindings later reads the model's job title, image, username and admin flag
 * and hands them to binding adapters. The static table maps three views that carry ids but no
 * bindings to slots 6 to 8 of the array that mapBindings fills, and slots 0 to 5 hold the bound
 * views that the private constructor casts into the base-class fields. Dirty bits live in
 * mDirtyFlags and are guarded by the object's lock, and the rebind pass copies and clears them in
 * one synchronized step.
 */
package com.soltanor.repcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.soltanor.repcard.R;
import com.soltanor.repcard.adapter.ImageBindingAdapterKt;
import com.soltanor.repcard.ui.maptool.MapToolDataBindingAdapter;

import weldevia.model.MemberData;

public class ItemMemberUserLayoutBindingImpl extends ItemMemberUserLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 to 8 follow the six bound views in slots 0 to 5, which mapBindings finds by
        // their binding tags; the 9 passed below is the total slot count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clIcon, 6);
        sViewsWithIds.put(R.id.ivMore, 7);
        sViewsWithIds.put(R.id.viewLine, 8);
    }

    public ItemMemberUserLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemMemberUserLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[8]
            );
        // Clears the tags that mapBindings used to find the bound views; clIcon, ivMore and
        // viewLine were found by id and keep theirs.
        this.ivImage.setTag(null);
        this.parent.setTag(null);
        this.tvAdminStatus.setTag(null);
        this.tvFirstLetter.setTag(null);
        this.tvTitle.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        // Marks every view dirty, so the first pass fills the row even if setModel is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; because executeBindings tests the mask 0x3, either
                // this bit or the model bit 0x1 triggers the same complete update.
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
            // Id 63 is the one this binding routes to setModel; for any other id nothing is stored
            // and false is returned.
            if (63 == variableId) {
                setModel((MemberData) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setModel(@Nullable MemberData Model) {
        this.mModel = Model;
        synchronized(this) {
            // Sets bit 0x1 under the lock before the rebind request, so the next pass sees the new
            // model.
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
        // Copies and clears the flags in one locked step; a setter that runs after this sets fresh
        // bits and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isAdmin = false;
        java.lang.String imageUrl = null;
        java.lang.String userName = null;
        MemberData model = mModel;
        java.lang.String jobTitle = null;
        java.lang.Boolean adminJavaLangBooleanFalse = null;
        boolean modelUsernameJavaLangObjectNull = false;
        java.lang.String modelUsernameJavaLangObjectNullModelUsername = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model all four reads are skipped, so the image URL, job title and
                // username stay null and the admin flag unboxes to false.
                if (model != null) {
                    // read model.jobTitle
                    jobTitle = model.getJobTitle();
                    // read model.image
                    imageUrl = model.getImage();
                    // read model.username
                    userName = model.getUsername();
                    // read model.admin
                   adminJavaLangBooleanFalse = model.isAdmin();
                }

                // read model.username != null
                modelUsernameJavaLangObjectNull = (userName) != (null);
                // read ($safe(model.admin))
                isAdmin = androidx.databinding.ViewDataBinding.safeUnbox(adminJavaLangBooleanFalse);
            if((dirtyFlags & 0x3L) != 0) {
                if(modelUsernameJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        // Replaces a null username with an empty string before the initials adapter sees it; a
        // username of Ada passes Ada, a null username passes the empty string.
        if ((dirtyFlags & 0x3L) != 0) {
                // read model.username != null ? model.username : ""
                modelUsernameJavaLangObjectNullModelUsername = ((modelUsernameJavaLangObjectNull) ? (userName) : (""));
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // The image loader and the visibility adapter get the same URL, which is null when
                // the model is null or has no image.
                ImageBindingAdapterKt.imageFromUrl(ivImage, imageUrl);
            weldevia.adapter.ImageBindingAdapterKt.imageVisibility(ivImage, imageUrl);
            // isAdmin is false for a null model or a null admin value, because safeUnbox turns
            // null into false.
            weldevia.adapter.ImageBindingAdapterKt.textVisibility(tvAdminStatus, isAdmin);
            MapToolDataBindingAdapter.setNameInitials(tvFirstLetter, modelUsernameJavaLangObjectNullModelUsername);
                TextViewBindingAdapter.setText(tvTitle, jobTitle);
            // Passes the whole model rather than one field, and it can be null here.
            weldevia.adapter.ImageBindingAdapterKt.setAllMemeberTitle(tvUserName, model);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): model.username != null ? model.username : ""
        flag 3 (0x8L): model.username != null ? model.username : ""
    flag mapping end*/
}
