/*
 * Binds one ContactTypes entry to a type row. Its display name goes to the text, its colour string
 * to the swatch background, and its selectedType flag controls the check mark's visibility and the
 * text colour. setData stores the entry, sets bit 0x1 in mDirtyFlags and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings writes the views whenever either bit is set (mask
 * 0x3). The constructor maps six view slots, clears their tags and invalidates, so the first pass
 * fills every view.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltanor.repcard.R;

public class ContactTypeAdapterItemBindingImpl extends ContactTypeAdapterItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only typeRL, in slot 4, and view1, in slot 5, are located by id, because neither carries
        // an expression.
        sViewsWithIds.put(R.id.typeRL, 4);
        sViewsWithIds.put(R.id.view1, 5);
    }
    /**
     * The root ConstraintLayout has no public field and is kept here only so its tag can be
     * cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ContactTypeAdapterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ContactTypeAdapterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the parent constructor: check is slot 3, the swatch is slot 1 and
        // the text is slot 2.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            );
        this.check.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.typeColorImageView.setTag(null);
        this.typeTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The sole bit that forces a full pass; combined with setData's 0x1, it gives the
                // 0x3 mask that executeBindings tests.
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
        if (17 == variableId) {
            setData((com.soltanor.repcard.model.ContactTypes) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.soltanor.repcard.model.ContactTypes Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that data changed; the views themselves update only when
        // requestRebind leads to executeBindings.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the dirty mask under the lock, reads mData once into a local, and computes
     * every value before writing any view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int dataSelectedTypeViewVISIBLEViewGONE = 0;
        int dataSelectedTypeViewTextViewColorBlue500 = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataColor = null;
        java.lang.String dataDisplay_name = null;
        com.soltanor.repcard.model.ContactTypes data = mData;
        java.lang.Boolean dataSelectedType = null;
        boolean dataSelectedTypeViewBooleanSafeUnbox = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // When data is null, colour and display name stay null, and the null selectedType
                // unboxes to false.
                if (data != null) {
                    // read data.color
                    dataColor = data.getColor();
                    // read data.display_name
                    dataDisplay_name = data.getDisplay_name();
                    // read data.selectedType
                    dataSelectedType = data.getSelectedType();
                }


                // read data.selectedType
                dataSelectedTypeViewBooleanSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(dataSelectedType);
            if((dirtyFlags & 0x3L) != 0) {
                if(dataSelectedTypeViewBooleanSafeUnbox) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read data.selectedType ? View.VISIBLE : View.GONE
                dataSelectedTypeViewVISIBLEViewGONE = ((dataSelectedTypeViewBooleanSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read data.selectedType ? @color/blue_500 : @color/gray_600
                dataSelectedTypeViewTextViewColorBlue500 = ((dataSelectedTypeViewBooleanSafeUnbox) ? (getColorFromResource(typeTv, R.color.blue_500)) : (getColorFromResource(typeTv, R.color.gray_600)));
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // GONE removes the check from the layout for unselected types instead of leaving an
            // empty gap.
            this.check.setVisibility(dataSelectedTypeViewVISIBLEViewGONE);
            // The colour string is passed exactly as stored, null included.
            weldevia.adapter.ImageBindingAdapterKt.backGroundColor(this.typeColorImageView, dataColor);
            // A null display name is passed through as null, with no empty-string fallback.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeTv, dataDisplay_name);
            // A selected type gets blue_500 text and any other gets gray_600, e.g. selectedType
            // Boolean.TRUE gives blue, while false or null gives gray.
            this.typeTv.setTextColor(dataSelectedTypeViewTextViewColorBlue500);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
