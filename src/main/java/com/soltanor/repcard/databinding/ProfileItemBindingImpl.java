/*
 * Shows an AppointmentSetter's image and name on a profile item. A user logo is shown only when
 * the image string is non-empty; otherwise a placeholder text view is shown, and that view gets
 * the name through MapToolDataBindingAdapter.setNameInitials. setModel stores the model, sets
 * dirty bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2. executeBindings takes and
 * clears the flags under the lock and recomputes every value from the current model when either
 * bit is set. The methods share mDirtyFlags and always reach it inside a synchronized block.
 */
package com.soltanor.repcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ProfileItemBindingImpl extends ProfileItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table is given; by the casts below, slot 1 is userLogo and slot 2 is
        // tvPlaceHolder.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ProfileItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 covers the root plus the two bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ProfileItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The two bound views have their tags cleared along with the root's.
        this.tvPlaceHolder.setTag(null);
        this.userLogo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit; the 0x3 mask in executeBindings treats it the same as
                // the model bit.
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
        // Only id 63, the id that setModel reports through notifyPropertyChanged, is accepted; any
        // other id returns false and leaves the model unchanged.
        if (63 == variableId) {
            // The cast throws ClassCastException if the value passed for id 63 is not an
            // AppointmentSetter.
            setModel((com.soltanor.repcard.network.request.auth.AppointmentSetter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.soltanor.repcard.network.request.auth.AppointmentSetter Model) {
        // The field is written before the flag is set, so the rebind this triggers reads the new
        // model.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are cleared under the lock, a setModel call during the rest of
            // this method sets a new bit and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String modelImage = null;
        boolean modelImageLengthGreaterThan0 = false;
        java.lang.String modelName = null;
        int userLogoVISIBLEtvPlaceHolderGONEuserLogoGONE = 0;
        boolean modelNameNotNull = false;
        com.soltanor.repcard.network.request.auth.AppointmentSetter model = mModel;
        int tvPlaceHolderAndroidVISIBLEtvPlaceHolderGONE = 0;
        java.lang.String tvPlaceHolderAndroidVISIBLEnull = null;

        // Either the model bit 0x1 or the invalidate bit 0x2 starts the same full recomputation.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves image and name null, so the placeholder is shown and an
                // empty name is passed on.
                if (model != null) {
                    // read model.image
                    modelImage = model.getImage();
                    // read model.name
                    modelName = model.getName();
                }


                // read (model.image) != null ? (model.image.length()) > 0 : false
                modelImageLengthGreaterThan0 = ((modelImage) != null) ? ((modelImage.length()) > 0) : false;
                // read (model.name) != null
                modelNameNotNull = (modelName) != null;
            if((dirtyFlags & 0x3L) != 0) {
                if(modelImageLengthGreaterThan0) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelNameNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read modelImageLengthGreaterThan0 ? VISIBLE : GONE
                userLogoVISIBLEtvPlaceHolderGONEuserLogoGONE = ((modelImageLengthGreaterThan0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read modelNameNotNull ? model.name : ""
                tvPlaceHolderAndroidVISIBLEnull = ((modelNameNotNull) ? (modelName) : (""));
                // read modelImageLengthGreaterThan0 ? GONE : VISIBLE
                tvPlaceHolderAndroidVISIBLEtvPlaceHolderGONE = ((modelImageLengthGreaterThan0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // With image "a.png" (length 5) the logo is VISIBLE and the placeholder GONE; with an
        // empty or null image it is the other way round, so exactly one of the two is shown. A
        // null name reaches setNameInitials as "".
        if ((dirtyFlags & 0x3L) != 0) {

            com.soltanor.repcard.ui.maptool.MapToolDataBindingAdapter.setNameInitials(this.tvPlaceHolder, tvPlaceHolderAndroidVISIBLEnull);
            this.tvPlaceHolder.setVisibility(tvPlaceHolderAndroidVISIBLEtvPlaceHolderGONE);
            this.userLogo.setVisibility(userLogoVISIBLEtvPlaceHolderGONEuserLogoGONE);
        }
    }
    /**
     * The constructor's call to invalidateAll overwrites this start value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
