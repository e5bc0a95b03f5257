/*
 * Fills an item_closer_users row from one CloserData. setUserData stores the model, sets dirty bit
 * 0x1 and requests a rebind. executeBindings then reads the name, job title, colour and image
 * once, replaces nulls with defaults, and pushes the results to the views through standard and
 * project binding adapters. The avatar image and the initials text never show together: a
 * non-empty image string shows ivImage and hides tvFirstLetter, and anything else does the
 * reverse. No observable fields or included layouts are tracked, so only setUserData or
 * invalidateAll trigger a rebind.
 */
package com.soltanor.repcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;
import com.soltanor.repcard.model.CloserData;

public class ItemCloserUsersBindingImpl extends ItemCloserUsersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No layouts are included. The five ids below get slots 8 to 12 because they carry no
        // expressions; they are only handed to the superclass.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clIcon, 8);
        sViewsWithIds.put(R.id.llSent, 9);
        sViewsWithIds.put(R.id.dots, 10);
        sViewsWithIds.put(R.id.correctTick, 11);
        sViewsWithIds.put(R.id.view, 12);
    }

    public ItemCloserUsersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: 0 to 7 hold views with binding expressions, and 8 to 12 hold the views
        // that only have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemCloserUsersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[12]
            );
        this.bookNow.setTag(null);
        this.borderFromOwner.setTag(null);
        this.ivImage.setTag(null);
        this.leslieAlex.setTag(null);
        this.locationNa.setTag(null);
        this.parent.setTag(null);
        this.tvFirstLetter.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        // Queues the first bind, so before setUserData the row shows the null-model defaults:
        // empty text, ivImage GONE and tvFirstLetter VISIBLE.
        invalidateAll();
    }

    /**
     * Bit 0x2 is the invalidate-all bit and bit 0x1 belongs to userData. Both fall inside the
     * single mask 0x3 used in executeBindings.
     */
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

    /**
     * Only id 112 is recognised, and it routes to setUserData. Any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (112 == variableId) {
            setUserData((CloserData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserData(@Nullable CloserData UserData) {
        this.mUserData = UserData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, so a setUserData call during this pass
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mUserDataUserColor = null;
        java.lang.String mUserDataImage = null;
        java.lang.String mUserDataName = null;
        java.lang.String mUserDataJobTitle = null;
        java.lang.String mUserDataNameOrEmpty = null;
        java.lang.String mUserDataJobTitleOrEmpty = null;
        boolean mUserDataImageLengthGreaterThan0 = false;
        int mUserDataImageLengthGreaterThan0ViewVISIBLEViewGONE = 0;
        int mUserDataImageLengthGreaterThan0ViewGONEViewVISIBLE = 0;
        // This local shadows the field, so the whole pass uses one model even if setUserData is
        // called meanwhile.
        com.soltanor.repcard.model.CloserData mUserData = this.mUserData;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model, all four strings stay null and take the defaults below.
                if (mUserData != null) {
                    // read mUserData.userColor
                    mUserDataUserColor = mUserData.getUserColor();
                    // read mUserData.name
                    mUserDataName = mUserData.getName();
                    // read mUserData.jobTitle
                    mUserDataJobTitle = mUserData.getJobTitle();
                    // read mUserData.image
                    mUserDataImage = mUserData.getImage();
                }

                // read (mUserData.userColor) != null
                boolean mUserDataUserColorNotNull = (mUserDataUserColor) != (null);
                // read (mUserData.name) != null
                boolean mUserDataNameNotNull = (mUserDataName) != (null);
                // read (mUserData.jobTitle) != null
                boolean mUserDataJobTitleNotNull = (mUserDataJobTitle) != (null);
            // Nulls get defaults a few lines below: colour "#000000" for the border tint, and an
            // empty string for name and job title. A model whose name is null therefore shows
            // blank name text.
            if((dirtyFlags & 0x3L) != 0) {
                if(mUserDataUserColorNotNull) {
                        // These extra bits only record the chosen branch in the local copy and are
                        // not read afterwards.
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(mUserDataNameNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(mUserDataJobTitleNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read (mUserData.userColor) != null ? mUserData.userColor : "#000000"
                mUserDataUserColor = mUserDataUserColorNotNull ? mUserDataUserColor : "#000000";
                // read (mUserData.name) != null ? mUserData.name : ""
                mUserDataNameOrEmpty = (mUserDataNameNotNull ? mUserDataName : "");
                // read (mUserData.jobTitle) != null ? mUserData.jobTitle : ""
                mUserDataJobTitleOrEmpty = (mUserDataJobTitleNotNull ? mUserDataJobTitle : "");

                // A null image is treated like an empty one. For example, "" or null gives ivImage
                // GONE and tvFirstLetter VISIBLE, while "u.jpg" (length 5) gives ivImage VISIBLE
                // and tvFirstLetter GONE.
                if (mUserDataImage != null) {
                    // read mUserData.image.length() > 0
                    mUserDataImageLengthGreaterThan0 = (mUserDataImage).length() > 0;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(mUserDataImageLengthGreaterThan0) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }
                // read mUserData.image.length() > 0 ? View.VISIBLE : View.GONE
                mUserDataImageLengthGreaterThan0ViewVISIBLEViewGONE = ((mUserDataImageLengthGreaterThan0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read mUserData.image.length() > 0 ? View.GONE : View.VISIBLE
                mUserDataImageLengthGreaterThan0ViewGONEViewVISIBLE = ((mUserDataImageLengthGreaterThan0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs whenever the model bit or the invalidate bit is set. The button text, and the
            // status text's colour and availability, are worked out by adapters from the whole
            // model, which may be null.
            com.soltanor.repcard.adapter.ImageBindingAdapterKt.setCloserButtonText(this.bookNow, mUserData);
            com.soltanor.repcard.adapter.ImageBindingAdapterKt.setBorderTint(this.borderFromOwner, mUserDataUserColor);
            // imageFromUrl receives the raw image string, possibly null or empty. Visibility is
            // decided separately, from the string's length.
            com.soltanor.repcard.adapter.ImageBindingAdapterKt.imageFromUrl(this.ivImage, mUserDataImage);
            this.ivImage.setVisibility(mUserDataImageLengthGreaterThan0ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leslieAlex, mUserDataNameOrEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationNa, mUserDataJobTitleOrEmpty);
            this.tvFirstLetter.setVisibility(mUserDataImageLengthGreaterThan0ViewGONEViewVISIBLE);
            // Initials are built from the defaulted name, so a null name reaches the adapter as an
            // empty string.
            com.soltanor.repcard.ui.maptool.MapToolDataBindingAdapter.setNameInitials(this.tvFirstLetter, mUserDataNameOrEmpty);
            // Both calls act on tvStatus: the colour is applied first, then the availability.
            com.soltanor.repcard.adapter.ImageBindingAdapterKt.setCloserTextColor(this.tvStatus, mUserData);
            com.soltanor.repcard.adapter.ImageBindingAdapterKt.setCloserAvailability(this.tvStatus, mUserData);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
