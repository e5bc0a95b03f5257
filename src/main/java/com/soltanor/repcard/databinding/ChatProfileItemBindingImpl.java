/*
 * Fills a chat profile item from a MemberData model: the user's image goes into the circular logo,
 * and a text placeholder holding the username is shown only when there is no image. setModel
 * stores the model, sets a dirty bit and requests a rebind. executeBindings then reads and clears
 * the flags under a lock, works out the placeholder text and visibility, and passes the image
 * string to two image adapters. Both views are refreshed together whenever the model changes or a
 * full rebind is requested.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import weldevia.adapter.ImageBindingAdapterKt;
import weldevia.model.MemberData;

public class ChatProfileItemBindingImpl extends ChatProfileItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No id-only views exist, so mapBindings fills only the root and the two bound views.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ChatProfileItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, userLogo at 1 and tvPlaceHolder at 2, matching the casts in
        // the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ChatProfileItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPlaceHolder.setTag(null);
        this.userLogo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 requests a full rebind and bit 0x1 marks a model change; executeBindings
                // checks both with the mask 0x3.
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
        // 63 is the variable id for the model; other ids are not handled and return false.
        if (63 == variableId) {
            setModel((MemberData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable MemberData Model) {
        this.mModel = Model;
        synchronized(this) {
            // Setting the bit under the lock keeps it from being lost while executeBindings is
            // clearing the flags.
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
            // Takes a snapshot of the flags and clears them in one locked step.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelImageLength = 0;
        boolean modelImageLengthGreater0 = false;
        boolean modelUsernameNotNull = false;
        java.lang.String modelImage = null;
        java.lang.String tvPlaceHolderText = null;
        java.lang.String modelUsername = null;
        int tvPlaceHolderVisibility = 0;
        MemberData model = mModel;

        // A null model leaves image and username null, which makes the image length 0 and the
        // placeholder text "".
        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read Model.image
                    modelImage = model.getImage();
                    // read Model.username
                    modelUsername = model.getUsername();
                }

                // read Model.image.length()
                modelImageLength = modelImage != null ? modelImage.length() : 0;
                // read Model.username != null
                modelUsernameNotNull = (modelUsername) != (null);
                // read Model.image.length() > 0
                modelImageLengthGreater0 = (modelImageLength) > (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(modelUsernameNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelImageLengthGreater0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // the initials placeholder is hidden once an image is available
            if (modelImageLengthGreater0) {
                // For example, an image string "a.png" has length 5, so the placeholder is hidden;
                // a null or "" image gives length 0 and the placeholder is shown.
                tvPlaceHolderVisibility = View.GONE;
            } else {
                tvPlaceHolderVisibility = View.VISIBLE;
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            if (modelUsernameNotNull) {
                // A null username is turned into "" before it reaches setNameInitials.
                tvPlaceHolderText = modelUsername;
            } else {
                tvPlaceHolderText = "";
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The placeholder text is set before its visibility, and the same image string,
            // possibly null, goes to both image adapters.
            com.soltanor.repcard.ui.maptool.MapToolDataBindingAdapter.setNameInitials(this.tvPlaceHolder, tvPlaceHolderText);
            this.tvPlaceHolder.setVisibility(tvPlaceHolderVisibility);
            ImageBindingAdapterKt.imageVisibility(this.userLogo, modelImage);
            com.soltanor.repcard.adapter.ImageBindingAdapterKt.imageFromUrl(this.userLogo, modelImage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
