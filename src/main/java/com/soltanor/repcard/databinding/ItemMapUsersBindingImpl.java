/*
 * Fills the item_map_users views from a MapUsers.Data entry. setUserData stores the entry and
 * raises dirty bit 0x1, invalidateAll raises 0x2, and each requests a rebind. executeBindings
 * later takes and clears the bits under the lock and, if either bit was set, reads companyName,
 * selected, image, areaColour and fullName. It then writes the name and company texts, the avatar,
 * the border tint, the background and the initials, using empty strings or black when values are
 * null. mDirtyFlags is shared by all these methods and guarded by synchronizing on this.
 */
package com.soltanor.repcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public class ItemMapUsersBindingImpl extends ItemMapUsersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // clIcon and llSent are the two views with IDs but no expressions. They take slots 7 and
        // 8, after the root in slot 0 and the six expression views in slots 1 to 6.
        sViewsWithIds.put(R.id.clIcon, 7);
        sViewsWithIds.put(R.id.llSent, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMapUsersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9-element array covers slots 0 to 8, which mapBindings fills from the view tags and
        // this ID table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemMapUsersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positions must match the base constructor's parameters: ivImage is slot 1, tvFirstLetter
        // 2, borderFromOwner 3, leslieAlex 4, locationNa 5 and rectangle5 6.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags mapBindings used to find each expression view. setRootTag then marks the
        // root with this binding so it can be looked up from the view.
        this.borderFromOwner.setTag(null);
        this.ivImage.setTag(null);
        this.leslieAlex.setTag(null);
        this.locationNa.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rectangle5.setTag(null);
        this.tvFirstLetter.setTag(null);
        setRootTag(root);
        // Ensures a first pass runs even if no entry is ever set, which gives empty texts and a
        // black border.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with the full-refresh bit 0x2, which the
                // mask 0x3 in executeBindings tests along with 0x1.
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
        // Only variable ID 112 is handled, and others return false. A value that is not a
        // MapUsers.Data throws ClassCastException in the cast.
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
            // OR keeps a full refresh that is already pending. The entry is stored before the bit
            // is raised, so the pass that follows sees it.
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
        synchronized(this) {
            // Taking and clearing the bits in one locked step means an update made during this
            // pass schedules its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean userDataSelected = false;
        java.lang.String userDataAreaColour = null;
        java.lang.String userDataFullName = null;
        java.lang.String userDataCompanyName = null;
        java.lang.String userDataImage = null;
        android.graphics.drawable.Drawable rectangle5AndroidDrawableIcSelectedUserRectangle5AndroidDrawableIcUnselectedUser = null;
        com.soltanor.repcard.model.MapUsers.Data userData = mUserData;
        java.lang.String borderTint = null;
        java.lang.String fullNameText = null;
        java.lang.String companyNameText = null;
        boolean nullableCompanyName = false;
        boolean nullableAreaColour = false;
        boolean nullableFullName = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null entry leaves every string null and selected false, so the fallbacks below
                // apply to all views.
                if (userData != null) {
                    // read userData.companyName
                    userDataCompanyName = userData.getCompanyName();
                    // read userData.selected
                    userDataSelected = userData.isSelected();
                    // read userData.image
                    userDataImage = userData.getImage();
                    // read userData.areaColour
                    userDataAreaColour = userData.getAreaColour();
                    // read userData.fullName
                    userDataFullName = userData.getFullName();
                }
            // Bits 0x4 to 0x200 note which branch each check took, and they are set only in the
            // local copy.
            if((dirtyFlags & 0x3L) != 0) {
                if(userDataSelected) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read userData.companyName != null
                nullableCompanyName = (userDataCompanyName) != (null);
                // read AppCompatResources.getDrawable(rectangle5.getContext(), userData.selected ? R.drawable.ic_selected_user : R.drawable.ic_unselected_user)
                rectangle5AndroidDrawableIcSelectedUserRectangle5AndroidDrawableIcUnselectedUser = androidx.appcompat.content.res.AppCompatResources.getDrawable(rectangle5.getContext(), userDataSelected ? R.drawable.ic_selected_user : R.drawable.ic_unselected_user);
                // read userData.areaColour != null
                nullableAreaColour = (userDataAreaColour) != (null);
                // read userData.fullName != null
                nullableFullName = (userDataFullName) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(nullableCompanyName) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            if((dirtyFlags & 0x3L) != 0) {
                if(nullableAreaColour) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(nullableFullName) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // Example: fullName "Alpha Beta" with companyName and areaColour both null gives
                // fullNameText "Alpha Beta", an empty companyNameText and a black borderTint.
                companyNameText = nullableCompanyName ? userDataCompanyName : "";
                // fall back to black when no area colour is set
                borderTint = nullableAreaColour ? userDataAreaColour : "#000000";
                fullNameText = nullableFullName ? userDataFullName : "";
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // setBorderTint always receives a non-null colour string here, because of the fallback
            // above.
            com.soltanor.repcard.adapter.ImageBindingAdapterKt.setBorderTint(this.borderFromOwner, borderTint);
            // The image value goes to the adapter as read. A null entry or a null image passes
            // null, and the adapter decides what to show.
            com.soltanor.repcard.adapter.ImageBindingAdapterKt.imageFromUrl(this.ivImage, userDataImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leslieAlex, fullNameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationNa, companyNameText);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rectangle5, rectangle5AndroidDrawableIcSelectedUserRectangle5AndroidDrawableIcUnselectedUser);
            // Initials come from fullNameText, not the raw name, so the adapter gets an empty
            // string rather than null when fullName is missing.
            com.soltanor.repcard.ui.maptool.MapToolDataBindingAdapter.setNameInitials(this.tvFirstLetter, fullNameText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
