/*
 * Fills a transfer-user row from a ContactTransferData. The row shows an image, the name and its
 * initials, a subtitle, a border tinted with the area colour, and a share button whose background,
 * label and text colour follow the selected flag. setUserData sets dirty bit 0x1 and invalidateAll
 * sets bit 0x2, and each then requests a rebind. executeBindings swaps the flags for zero under
 * the lock and, when either bit is set, reads every property and pushes all of them to the views.
 * Null strings fall back to empty text, or to black for the tint, and a null ContactTransferData
 * gives the unselected button look.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public class ItemContactTransferUsersBindingImpl extends ItemContactTransferUsersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // clIcon has an id but no expression, so it takes the extra slot 7 after the root and the
        // six bound views.
        sViewsWithIds.put(R.id.clIcon, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemContactTransferUsersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: root at 0, bound views 1 to 6, clIcon at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemContactTransferUsersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the super constructor's parameters: 3 border, 7 clIcon, 1 image, 4
        // and 5 text views, 6 share button, 2 initials.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.borderFromOwner.setTag(null);
        this.ivImage.setTag(null);
        this.leslieAlex.setTag(null);
        this.locationNa.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.share.setTag(null);
        this.tvFirstLetter.setTag(null);
        setRootTag(root);
        // Runs one full bind so that the button starts with its unselected look and the texts
        // start empty before any data is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment drops the all-ones start value to just bit 0x2, which the 0x3
                // mask still matches.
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
        // Only id 112 is userData; other ids return false, and a value of another type fails the
        // cast.
        if (112 == variableId) {
            setUserData((com.soltanor.repcard.network.response.contactTransfer.ContactTransferData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserData(@Nullable com.soltanor.repcard.network.response.contactTransfer.ContactTransferData UserData) {
        // The field is written before the dirty bit, so the requested rebind reads this value.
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
        // Copying and clearing under one lock means a setUserData arriving mid-bind sets bit 0x1
        // again and triggers its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userDataName = null;
        java.lang.String userDataSelectedUnshareShare = null;
        java.lang.String userDataSubTitleOrEmpty = null;
        java.lang.String userDataSubTitle = null;
        boolean userDataSelected = false;
        int userDataSelectedBaseWhiteColorPrimary = 0;
        android.graphics.drawable.Drawable userDataSelectedShareAndroidDrawableBackgroundCurvedBlackShareAndroidDrawableBackgroundBorderGrey = null;
        java.lang.String userDataAreaColour = null;
        java.lang.String userDataNameOrEmpty = null;
        java.lang.String userDataImage = null;
        java.lang.String userDataAreaColourOrBlack = null;
        com.soltanor.repcard.network.response.contactTransfer.ContactTransferData userData = mUserData;
        boolean userDataNameNotNull = false;
        boolean userDataSubTitleNotNull = false;
        boolean userDataAreaColourNotNull = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null userData the locals keep their defaults: selected is false and every
                // string is null.
                if (userData != null) {
                    // read userData.selected
                    userDataSelected = userData.isSelected();
                    // read userData.name
                    userDataName = userData.getName();
                    // read userData.image
                    userDataImage = userData.getImage();
                    // read userData.subTitle
                    userDataSubTitle = userData.getSubTitle();
                    // read userData.areaColour
                    userDataAreaColour = userData.getAreaColour();
                }
            // Bits above 0x3 only record which branch each later choice takes, such as selected or
            // not, and name, subtitle or area colour null or not; they stay in the local copy.
            if((dirtyFlags & 0x3L) != 0) {
                if(userDataSelected) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(userDataSelected) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read userData.selected ? @drawable/background_curved_black : @drawable/background_border_grey
                userDataSelectedShareAndroidDrawableBackgroundCurvedBlackShareAndroidDrawableBackgroundBorderGrey = androidx.appcompat.content.res.AppCompatResources.getDrawable(share.getContext(), ((userDataSelected) ? (R.drawable.background_curved_black) : (R.drawable.background_border_grey)));


                // read userData.selected ? @color/base_white : @color/colorPrimary
                userDataSelectedBaseWhiteColorPrimary = ((userDataSelected) ? (getColorFromResource(share, R.color.base_white)) : (getColorFromResource(share, R.color.colorPrimary)));


                // read userData.selected ? @string/unshare : @string/share
                userDataSelectedUnshareShare = ((userDataSelected) ? (share.getResources().getString(R.string.unshare)) : (share.getResources().getString(R.string.share)));


                userDataNameNotNull = userDataName != null;
                userDataSubTitleNotNull = userDataSubTitle != null;
                userDataAreaColourNotNull = userDataAreaColour != null;
            if((dirtyFlags & 0x3L) != 0) {
                if(userDataNameNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(userDataSubTitleNotNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(userDataAreaColourNotNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            userDataSubTitleOrEmpty = ((userDataSubTitleNotNull) ? (userDataSubTitle) : (""));
            // A null area colour becomes "#000000", so setBorderTint always receives a colour
            // string.
            userDataAreaColourOrBlack = ((userDataAreaColourNotNull) ? (userDataAreaColour) : ("#000000"));
            userDataNameOrEmpty = ((userDataNameNotNull) ? (userDataName) : (""));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.soltanor.repcard.adapter.ImageBindingAdapterKt.setBorderTint(this.borderFromOwner, userDataAreaColourOrBlack);
            // imageFromUrl gets the image string as read, so it may be null.
            com.soltanor.repcard.adapter.ImageBindingAdapterKt.imageFromUrl(this.ivImage, userDataImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leslieAlex, userDataNameOrEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationNa, userDataSubTitleOrEmpty);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.share, userDataSelectedShareAndroidDrawableBackgroundCurvedBlackShareAndroidDrawableBackgroundBorderGrey);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.share, userDataSelectedUnshareShare);
            this.share.setTextColor(userDataSelectedBaseWhiteColorPrimary);
            // setNameInitials gets the raw name, possibly null, not the emptied copy shown in
            // leslieAlex.
            com.soltanor.repcard.ui.maptool.MapToolDataBindingAdapter.setNameInitials(this.tvFirstLetter, userDataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
