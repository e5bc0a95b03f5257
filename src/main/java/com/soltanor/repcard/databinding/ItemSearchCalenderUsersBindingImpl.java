/*
 * Fills a user row from a MapUsers.Data: the full name and its initials, the company name, a
 * profile image loaded from a URL, a border tinted with the user's area colour, and a fixed
 * background on the bookNow button. setUserData stores the data, sets bit 0x1 and requests a
 * rebind; invalidateAll sets bit 0x2. executeBindings reacts to either bit and rewrites every
 * bound view. Null names, company names and colours are replaced with defaults before they reach
 * the views, and a null userData falls back to the same defaults.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltanor.repcard.R;
import com.soltanor.repcard.ui.maptool.MapToolDataBindingAdapter;

public class ItemSearchCalenderUsersBindingImpl extends ItemSearchCalenderUsersBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no expressions: clIcon goes to slot 7 and llSent to slot 8, and
        // both are found by id rather than by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clIcon, 7);
        sViewsWithIds.put(R.id.llSent, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSearchCalenderUsersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the root, 1 to 6 are the bound views, and 7 and 8 are the id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemSearchCalenderUsersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Only views located by tag have their tags cleared; clIcon and llSent are left alone.
        this.bookNow.setTag(null);
        this.borderFromOwner.setTag(null);
        this.ivImage.setTag(null);
        this.leslieAlex.setTag(null);
        this.locationNa.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFirstLetter.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so that the first pass fills every view, even while userData is still null.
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
        // Only id 112 is accepted and anything else returns false. A value that is not
        // MapUsers.Data throws on the cast.
        if (112 == variableId) {
            setUserData((com.soltanor.repcard.model.MapUsers.Data) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUserData(@Nullable com.soltanor.repcard.model.MapUsers.Data UserData) {
        this.mUserData = UserData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setUserData call made during this
            // pass marks the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userDataAreaColour = null;
        java.lang.String userDataFullName = null;
        java.lang.String userDataImage = null;
        boolean userDataIsSelected = false;
        com.soltanor.repcard.model.MapUsers.Data userData = mUserData;
        java.lang.String userDataCompanyName = null;
        boolean userDataCompanyNameJavaLangObjectNull = false;
        boolean userDataAreaColourJavaLangObjectNull = false;
        boolean userDataFullNameJavaLangObjectNull = false;

        // Mask 0x3 means userData changed (0x1) or a full refresh is pending (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null userData every string stays null and isSelected stays false, so the
                // fallbacks below apply to all three texts.
                if (userData != null) {
                    // read userData.companyName
                    userDataCompanyName = userData.getCompanyName();
                    // read userData.isSelected
                    userDataIsSelected = userData.isSelected();
                    // read userData.image
                    userDataImage = userData.getImage();
                    // read userData.areaColour
                    userDataAreaColour = userData.getAreaColour();
                    // read userData.fullName
                    userDataFullName = userData.getFullName();
                }
            // Bits from 0x4 upward are set only in the local copy to record which branch each
            // value took; mDirtyFlags is not touched.
            if ((dirtyFlags & 0x3L) != 0) {
                if (userDataIsSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // Each flag is true when its string is present, that is, not null, whatever the
                // variable names suggest; this decides the branches below.
                userDataCompanyNameJavaLangObjectNull = (userDataCompanyName) != (null);
                userDataAreaColourJavaLangObjectNull = (userDataAreaColour) != (null);
                userDataFullNameJavaLangObjectNull = (userDataFullName) != (null);
            if ((dirtyFlags & 0x3L) != 0) {
                if (userDataCompanyNameJavaLangObjectNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (userDataAreaColourJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (userDataFullNameJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        java.lang.String borderColour = null;
        java.lang.String companyNameText = null;
        java.lang.String fullNameText = null;
        if ((dirtyFlags & 0x3L) != 0) {

            // Missing company or full names become empty text, and a missing area colour becomes
            // "#000000". Example: fullName null and areaColour null give an empty fullNameText and
            // a borderColour of "#000000".
            companyNameText = userDataCompanyNameJavaLangObjectNull ? userDataCompanyName : "";
            borderColour = userDataAreaColourJavaLangObjectNull ? userDataAreaColour : "#000000";
            fullNameText = userDataFullNameJavaLangObjectNull ? userDataFullName : "";
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The background drawable is the same on every pass and does not depend on userData.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.bookNow, androidx.appcompat.content.res.AppCompatResources.getDrawable(bookNow.getContext(), R.drawable.ic_selected_closer));
            com.soltanor.repcard.adapter.ImageBindingAdapterKt.setBorderTint(this.borderFromOwner, borderColour);
            // userDataImage gets no fallback, so a null image URL is passed on as null.
            com.soltanor.repcard.adapter.ImageBindingAdapterKt.imageFromUrl(this.ivImage, userDataImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leslieAlex, fullNameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationNa, companyNameText);
            // The initials come from the same fullNameText as leslieAlex, so both show the empty
            // fallback when the name is missing.
            MapToolDataBindingAdapter.setNameInitials(this.tvFirstLetter, fullNameText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so only the setter and invalidateAll trigger rebinds.
        return false;
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll call overwrites it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
