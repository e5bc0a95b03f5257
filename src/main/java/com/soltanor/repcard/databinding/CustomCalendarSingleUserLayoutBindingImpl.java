/*
 * Writes a CloserData model into the calendar row. setModel stores the model, sets dirty bit 0x1
 * and requests a rebind. executeBindings later reads the job title, image and name and writes them
 * to the views. Bit 0x2 is the full refresh set by invalidateAll, and either bit triggers the same
 * full pass. Whether an image is present decides which of two views shows: the photo when an image
 * string exists, otherwise the first-letter text. Flag reads and writes happen under this object's
 * lock, while view updates run outside it from the snapshot taken at the start.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;
import com.soltanor.repcard.model.CloserData;

public class CustomCalendarSingleUserLayoutBindingImpl extends CustomCalendarSingleUserLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only clIcon and viewLine are found by id, in slots 5 and 6; slots 0 to 4 hold the views
        // that receive values.
        sViewsWithIds.put(R.id.clIcon, 5);
        sViewsWithIds.put(R.id.viewLine, 6);
    }

    public CustomCalendarSingleUserLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indexes 0 through 6, the highest being viewLine.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CustomCalendarSingleUserLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[6]
            );
        // These five views are not in the id table, so their layout tags are cleared once they are
        // mapped.
        this.ivImage.setTag(null);
        this.leslieAlex.setTag(null);
        this.locationNa.setTag(null);
        this.parent.setTag(null);
        this.tvFirstLetter.setTag(null);
        setRootTag(root);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 63 is accepted, the same id setModel passes to notifyPropertyChanged.
        if (63 == variableId) {
            setModel((CloserData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable CloserData Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR keeps a pending invalidate bit, so a full refresh requested earlier is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        // The rebind is deferred, and the views change only when executeBindings runs.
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
            // Takes a snapshot and clears it under the lock, so a setModel arriving during this
            // pass sets fresh bits and gets another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CloserData model = mModel;
        java.lang.String modelJobtitle = null;
        int modelImageViewVISIBLEImageViewGONE = 0;
        java.lang.String modelImage = null;
        int modelImageViewGONEImageViewVISIBLE = 0;
        java.lang.String modelName = null;
        boolean modelImageNotNull = false;
        boolean modelNameNotNull = false;
        java.lang.String modelNameNotNullModelNameEmpty = null;

        // Mask 0x3 covers a new model (0x1) and invalidateAll (0x2); the two are handled
        // identically.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves all three strings null, which the rules below turn into a
                // hidden photo, a visible first letter and empty initials.
                if (model != null) {
                    // read model.jobTitle
                    modelJobtitle = model.getJobTitle();
                    // read model.image
                    modelImage = model.getImage();
                    // read model.name
                    modelName = model.getName();
                }


                // read model.image != null
                modelImageNotNull = (modelImage) != (null);
                // read model.name != null
                modelNameNotNull = (modelName) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(modelImageNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelImageNotNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x80L;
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


                // read model.image != null ? View.VISIBLE : View.GONE
                modelImageViewVISIBLEImageViewGONE = ((modelImageNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read model.image != null ? View.GONE : View.VISIBLE
                modelImageViewGONEImageViewVISIBLE = ((modelImageNotNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read model.name != null ? model.name : ""
                modelNameNotNullModelNameEmpty = ((modelNameNotNull) ? (modelName) : (""));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All six view updates run together whenever either bit is set; no update is skipped
            // because one field did not change.
            com.soltanor.repcard.adapter.ImageBindingAdapterKt.imageFromUrl(this.ivImage, modelImage);
            this.ivImage.setVisibility(modelImageViewVISIBLEImageViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leslieAlex, modelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationNa, modelJobtitle);
            this.tvFirstLetter.setVisibility(modelImageViewGONEImageViewVISIBLE);
            com.soltanor.repcard.ui.maptool.MapToolDataBindingAdapter.setNameInitials(this.tvFirstLetter, modelNameNotNullModelNameEmpty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
