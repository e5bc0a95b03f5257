/*
 * Binds one ApptStatusFilterData to a row whose root ConstraintLayout holds four tagged views and
 * four views found by id. Two TextViews get the subtitle and the title, each falling back to an
 * empty string. rectangle5 gets a selected or unselected drawable, and tvFirstLetter is passed to
 * setNameInitials. setUserData and invalidateAll mark bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and writes all values in one
 * pass. The constructor calls invalidateAll, so the row is bound once even before data arrives.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.soltanor.repcard.R;

public class ItemApptStatusPinsBindingImpl extends ItemApptStatusPinsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These four views carry no binding expression, so they are found by id.
        // mapActionBackground, mapActionIcon, selectedColor and llSent fill slots 5 to 8 of the
        // bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mapActionBackground, 5);
        sViewsWithIds.put(R.id.mapActionIcon, 6);
        sViewsWithIds.put(R.id.selectedColor, 7);
        sViewsWithIds.put(R.id.llSent, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // all bits set until the first rebind
    private long mDirtyFlags = -1L;

    public ItemApptStatusPinsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has nine slots: slot 0 is the root, slots 1 to 4 are the tagged views, and
        // slots 5 to 8 are the id-mapped views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemApptStatusPinsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        // Only slots 0 to 4 were found through binding tags, so only their tags are cleared; the
        // id-mapped views keep whatever tags they had.
        this.leslieAlex.setTag(null);
        this.locationNa.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rectangle5.setTag(null);
        this.tvFirstLetter.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Either this bit or the 0x1 bit from setUserData satisfies the 0x3 mask in
                // executeBindings, so both paths rebind every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock that executeBindings uses to clear them, so a
            // value written mid-pass is still reported as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 112 is the only variable this layout takes. Other ids return false and leave the
        // binding untouched, and a value of another type under 112 fails the cast.
        if (112 == variableId) {
            setUserData((com.soltanor.repcard.network.response.appointment.ApptStatusFilterData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserData(@Nullable com.soltanor.repcard.network.response.appointment.ApptStatusFilterData UserData) {
        this.mUserData = UserData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(112);
        // The rebind is deferred, so the views change only when executeBindings runs, and it uses
        // whatever mUserData holds at that moment.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered, so no observable field ever reports a change here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and zeroing the flags under the lock lets a change that arrives during
        // this pass start a further pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean userDataTitleJavaLangObjectNull = false;
        com.soltanor.repcard.network.response.appointment.ApptStatusFilterData userData = mUserData;
        java.lang.String userDataTitleJavaLangObjectNullSubTitle = null;
        java.lang.String userDataTitle = null;
        android.graphics.drawable.Drawable androidxAppcompatContentResResourcesGetDrawableRectangle5ContextUserDataConstUiTrueIcSelectedUserIcUnselectedUser = null;
        java.lang.String userDataSubTitle = null;
        java.lang.String userDataTitleJavaLangObjectNullTitle = null;
        boolean userDataSubTitleJavaLangObjectNull = false;
        boolean userDataConstUiTrue = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null userData skips these reads. Both texts become "", rectangle5 shows
                // ic_unselected_user, and setNameInitials receives "".
                if (userData != null) {
                    // read userData.selected
                    userDataConstUiTrue = userData.isSelected();
                    // read userData.subTitle
                    userDataSubTitle = userData.getSub_Title();
                    // read userData.title
                    userDataTitle = userData.getTitle();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(userDataConstUiTrue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read (userData.selected) ? (@drawable/ic_selected_user) : (@drawable/ic_unselected_user)
                androidxAppcompatContentResResourcesGetDrawableRectangle5ContextUserDataConstUiTrueIcSelectedUserIcUnselectedUser = AppCompatResources.getDrawable(rectangle5.getContext(), ((userDataConstUiTrue) ? (R.drawable.ic_selected_user) : (R.drawable.ic_unselected_user)));
                // read userData.subTitle != null
                userDataSubTitleJavaLangObjectNull = (userDataSubTitle) != (null);
                // read userData.title != null
                userDataTitleJavaLangObjectNull = (userDataTitle) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(userDataSubTitleJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(userDataTitleJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read (userData.subTitle != null) ? userData.subTitle : ""
                userDataTitleJavaLangObjectNullSubTitle = ((userDataSubTitleJavaLangObjectNull) ? (userDataSubTitle) : (""));
                // read (userData.title != null) ? userData.title : ""
                userDataTitleJavaLangObjectNullTitle = ((userDataTitleJavaLangObjectNull) ? (userDataTitle) : (""));
        }
        // Example: selected false, title "Lot 4" and subTitle null give leslieAlex "", locationNa
        // "Lot 4", an ic_unselected_user background on rectangle5, and
        // setNameInitials(tvFirstLetter, "").
        if ((dirtyFlags & 0x3L) != 0) {

            // leslieAlex is given the subtitle value with its empty-string fallback, and
            // locationNa the title value with its fallback.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leslieAlex, userDataTitleJavaLangObjectNullSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationNa, userDataTitleJavaLangObjectNullTitle);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rectangle5, androidxAppcompatContentResResourcesGetDrawableRectangle5ContextUserDataConstUiTrueIcSelectedUserIcUnselectedUser);
            // tvFirstLetter is handed the same subtitle-derived string as leslieAlex, so it never
            // receives null.
            com.soltanor.repcard.ui.maptool.MapToolDataBindingAdapter.setNameInitials(this.tvFirstLetter, userDataTitleJavaLangObjectNullSubTitle);
        }
    }
}
