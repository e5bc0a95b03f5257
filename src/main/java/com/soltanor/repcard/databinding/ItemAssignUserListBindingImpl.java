/*
 * Binds one MapUsers.Data to a user row with an assign button, a tinted border, a circular image,
 * two TextViews and an initials view. The selected flag picks the button's background, text and
 * text colour. The full name, office name and area colour each fall back to a fixed string when
 * missing. setUserData and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock, derives every value from a single
 * read of mUserData and writes them all in one pass. The constructor calls invalidateAll, so the
 * row is bound once even before data is set.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.soltanor.repcard.R;

public class ItemAssignUserListBindingImpl extends ItemAssignUserListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // clIcon has no binding expression, so it is found by id and lands in slot 7 of the
        // bindings array.
        sViewsWithIds.put(R.id.clIcon, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // all bits set until the first rebind
    private long mDirtyFlags = -1L;

    public ItemAssignUserListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has eight slots: slot 0 is the root, slots 1 to 6 are the tagged views, and
        // slot 7 is clIcon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemAssignUserListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing these tags removes the markers mapBindings relied on. clIcon was found by id,
        // so its tag is left alone.
        this.assignBtn.setTag(null);
        this.borderFromOwner.setTag(null);
        this.ivImage.setTag(null);
        this.leslieAlex.setTag(null);
        this.locationNa.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFirstLetter.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh. Like the 0x1 bit from setUserData, it falls
                // inside the 0x3 mask that executeBindings checks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check is made under the lock that executeBindings holds while clearing, so a
            // change is reported until a pass has taken it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 112 maps to a variable here. Any other id returns false, and a value of the
        // wrong type under 112 throws in the cast.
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
        // Listeners on this binding are told about the change before requestRebind schedules the
        // deferred pass that actually updates the views.
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered, so no observable field change ever arrives here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing the flags inside the lock means a setUserData made during
            // this pass triggers a new pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean userDataOfficeOfficeNameJavaLangObjectNull = false;
        boolean userDataTitleJavaLangObjectNull = false;
        boolean userDataAreaColourJavaLangObjectNull = false;
        android.graphics.drawable.Drawable androidxAppcompatContentResResourcesGetDrawableAssignBtnContextUserDataConstUiTrueBackgroundCurvedBlackBackgroundBorderGrey = null;
        java.lang.String userDataImage = null;
        java.lang.String userDataAreaColour = null;
        java.lang.String userDataOfficeOfficeNameToString = null;
        java.lang.String userDataOfficeOfficeName = null;
        int userDataConstUiTrueAssignBtnBaseWhiteAssignBtnColorPrimary = 0;
        java.lang.String userDataConstUiTrueAssignBtnResourcesGetStringUnassignAssignBtnResourcesGetStringAssign = null;
        com.soltanor.repcard.model.MapUsers.Data userData = mUserData;
        java.lang.String userDataTitle = null;
        java.lang.String userDataOfficeOfficeNameJavaLangObjectNullOfficeName = null;
        java.lang.String userDataAreaColourJavaLangObjectNullAreaColour = null;
        boolean userDataConstUiTrue = false;
        com.soltanor.repcard.model.MapUsers.Office userDataOffice = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null userData every read is skipped. The button then gets
                // background_border_grey, R.string.assign and colorPrimary, the texts become "",
                // the tint string becomes "#000000" and imageFromUrl receives null.
                if (userData != null) {
                    // read userData.isSelected
                    userDataConstUiTrue = userData.isSelected();
                    // read userData.image
                    userDataImage = userData.getImage();
                    // read userData.office
                    userDataOffice = userData.getOffice();
                    // read userData.areaColour
                    userDataAreaColour = userData.getAreaColour();
                    // read userData.fullName
                    userDataTitle = userData.getFullName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(userDataConstUiTrue) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }


                // read (userData.isSelected) ? (@color/base_white) : (@color/colorPrimary)
                userDataConstUiTrueAssignBtnBaseWhiteAssignBtnColorPrimary = getColorFromResource(assignBtn, ((userDataConstUiTrue) ? (R.color.base_white) : (R.color.colorPrimary)));
                // read (userData.isSelected) ? (@string/unassign) : (@string/assign)
                userDataConstUiTrueAssignBtnResourcesGetStringUnassignAssignBtnResourcesGetStringAssign = ((userDataConstUiTrue) ? (assignBtn.getResources().getString(R.string.unassign)) : (assignBtn.getResources().getString(R.string.assign)));
                // read (userData.isSelected) ? (@drawable/background_curved_black) : (@drawable/background_border_grey)
                androidxAppcompatContentResResourcesGetDrawableAssignBtnContextUserDataConstUiTrueBackgroundCurvedBlackBackgroundBorderGrey = AppCompatResources.getDrawable(assignBtn.getContext(), ((userDataConstUiTrue) ? (R.drawable.background_curved_black) : (R.drawable.background_border_grey)));
                // read userData.areaColour != null
                userDataAreaColourJavaLangObjectNull = (userDataAreaColour) != (null);
                // read userData.fullName != null
                userDataTitleJavaLangObjectNull = (userDataTitle) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(userDataAreaColourJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(userDataTitleJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // Each step of the office chain is null-checked. A null office or a null
                // officeName leaves the office string null, and it later binds as "".
                if(userDataOffice != null) {
                        // read userData.office.officeName
                        userDataOfficeOfficeName = userDataOffice.getOfficeName();
                }
                if(userDataOfficeOfficeName != null) {
                        // read userData.office.officeName.toString()
                        userDataOfficeOfficeNameToString = userDataOfficeOfficeName.toString();
                }
                // read userData.office.officeName.toString() != null
                userDataOfficeOfficeNameJavaLangObjectNull = (userDataOfficeOfficeNameToString) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(userDataOfficeOfficeNameJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read (userData.office.officeName.toString() != null) ? userData.office.officeName.toString() : ""
                userDataOfficeOfficeNameJavaLangObjectNullOfficeName = ((userDataOfficeOfficeNameJavaLangObjectNull) ? (userDataOfficeOfficeNameToString) : (""));
                // read (userData.fullName != null) ? userData.fullName : ""
                userDataTitle = ((userDataTitleJavaLangObjectNull) ? (userDataTitle) : (""));
                // read (userData.areaColour != null) ? userData.areaColour : "#000000"
                userDataAreaColourJavaLangObjectNullAreaColour = ((userDataAreaColourJavaLangObjectNull) ? (userDataAreaColour) : ("#000000"));
        }
        // Example: selected true, fullName "Ann Lee", officeName "North", areaColour null and
        // image null give a button with background_curved_black, R.string.unassign and base_white
        // text; setBorderTint gets "#000000"; leslieAlex gets "Ann Lee"; locationNa gets "North";
        // setNameInitials gets "Ann Lee".
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.assignBtn, androidxAppcompatContentResResourcesGetDrawableAssignBtnContextUserDataConstUiTrueBackgroundCurvedBlackBackgroundBorderGrey);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.assignBtn, userDataConstUiTrueAssignBtnResourcesGetStringUnassignAssignBtnResourcesGetStringAssign);
            // The value is a resolved colour int from getColorFromResource, not a resource id, so
            // it goes straight to setTextColor.
            this.assignBtn.setTextColor(userDataConstUiTrueAssignBtnBaseWhiteAssignBtnColorPrimary);
            // setBorderTint always receives a non-null string, since a missing area colour was
            // replaced by "#000000".
            com.soltanor.repcard.adapter.ImageBindingAdapterKt.setBorderTint(this.borderFromOwner, userDataAreaColourJavaLangObjectNullAreaColour);
            // The image is passed with no fallback, so imageFromUrl receives null whenever the
            // user has no image.
            com.soltanor.repcard.adapter.ImageBindingAdapterKt.imageFromUrl(this.ivImage, userDataImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leslieAlex, userDataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationNa, userDataOfficeOfficeNameJavaLangObjectNullOfficeName);
            // userDataTitle was reassigned to its empty-string fallback above, so setNameInitials
            // gets "" rather than null when fullName is missing.
            com.soltanor.repcard.ui.maptool.MapToolDataBindingAdapter.setNameInitials(this.tvFirstLetter, userDataTitle);
        }
    }
}
