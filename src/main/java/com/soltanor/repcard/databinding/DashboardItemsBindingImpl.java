/*
 * Concrete binding for a dashboard row that turns a DashboardItemModel into view state.
 * mapBindings gathers nine views. setItem records the change in a lock-guarded dirty-flag word and
 * requests a rebind. executeBindings then reads the flags, pulls the title, subtitle, icon URL and
 * percentage from the item, and writes them to the views. Whether percentage is set decides which
 * is shown: the progress block or the icon.
 */
package com.soltanor.repcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public class DashboardItemsBindingImpl extends DashboardItemsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 8 hold views found by id that receive no bound values. Slots 0 to 5 belong to
        // the views the layout tags for binding.
        sViewsWithIds.put(R.id.cardEditor, 6);
        sViewsWithIds.put(R.id.textCompleteProfile, 7);
        sViewsWithIds.put(R.id.guide2, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DashboardItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DashboardItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.appCompatImageView1.setTag(null);
        this.appCompatTextView1.setTag(null);
        this.incompleteProfile.setTag(null);
        this.ivSubView.setTag(null);
        // Slot 0 is the row's root ConstraintLayout, kept here because the base class has no field
        // for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBarProfile.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 forces a full pass, because executeBindings tests the mask 0x5.
                mDirtyFlags = 0x4L;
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
        // Any id other than 50 or 68 reaches the last branch and returns false without changing
        // state.
        if (50 == variableId) {
            setItem((com.soltanor.repcard.model.DashboardItemModel) variable);
        }
        else if (68 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.soltanor.repcard.model.DashboardItemModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Setting bit 0x1 under the lock makes the next executeBindings recompute every value
            // derived from the item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Only stored: no dirty bit is set, and executeBindings never reads mPosition.
        this.mPosition = Position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setItem that arrives during a
        // bind sets a fresh bit. That causes another pass instead of the change being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemIconUrl = null;
        java.lang.Float itemPercentage = null;
        com.soltanor.repcard.model.DashboardItemModel item = mItem;
        java.lang.String itemTitle = null;
        java.lang.String itemSubtitleString = null;
        // Visibility values are View constants: 0 is VISIBLE and 8 is GONE.
        int ivBgViewROUNDRECTVISIBLEVISIBLEGONE = 0;
        boolean itemPercentageContainerIconNotNull = false;
        int ivBgViewROUNDRECTVISIBLEVISIBLEGONEIvSubViewTVSUBTITLE = 0;

        // The mask 0x5 matches the item bit 0x1 and the full-invalidate bit 0x4. A pass after
        // setItem or invalidateAll recomputes everything, while a pass with neither bit set writes
        // to no view.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves every value null. That later resolves to the icon visible,
                // incompleteProfile gone and progress 0.
                if (item != null) {
                    // read item.percentage
                    itemPercentage = item.getPercentage();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.subtitle
                    itemSubtitleString = item.getSubtitle();
                    // read item.icon
                    itemIconUrl = item.getIcon();
                }


                // read (item.percentage) != null
                itemPercentageContainerIconNotNull = (itemPercentage) != (null);
            if((dirtyFlags & 0x5L) != 0) {
                // A non-null percentage shows incompleteProfile (0) and hides the icon (8). A null
                // percentage does the opposite.
                if(itemPercentageContainerIconNotNull) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read (item.percentage != null) ? View.VISIBLE : View.GONE
                ivBgViewROUNDRECTVISIBLEVISIBLEGONE = ((itemPercentageContainerIconNotNull) ? (0) : (8));
                // read (item.percentage != null) ? View.GONE : View.VISIBLE
                ivBgViewROUNDRECTVISIBLEVISIBLEGONEIvSubViewTVSUBTITLE = ((itemPercentageContainerIconNotNull) ? (8) : (0));


                // read (item.percentage) ?: (0)
                itemPercentage = ((itemPercentage) != null) ? (itemPercentage) : ((java.lang.Float)(0f));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The icon URL and title go to adapters defined elsewhere, and they receive null when
            // the item is null.
            com.soltanor.repcard.adapter.ImageBindingAdapterKt.imageFromUrlOne(this.appCompatImageView1, itemIconUrl);
            this.appCompatImageView1.setVisibility(ivBgViewROUNDRECTVISIBLEVISIBLEGONEIvSubViewTVSUBTITLE);
            weldevia.tools.ChatToolDataBindingAdapter.setDashboardTitleOne(this.appCompatTextView1, itemTitle);
            this.incompleteProfile.setVisibility(ivBgViewROUNDRECTVISIBLEVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivSubView, itemSubtitleString);
            // A null percentage was replaced by 0f above, so unboxing never meets null. intValue
            // truncates, so 66.7f gives progress 66.
            this.progressBarProfile.setProgress(itemPercentage.intValue());
        }
    }

}
