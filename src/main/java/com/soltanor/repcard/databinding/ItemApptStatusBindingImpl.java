/*
 * Binds one AppointmentCategoryStatus to a row whose root ConstraintLayout holds four tagged
 * views. Two TextViews get the category title and the title, rectangle5 gets a selected or
 * unselected drawable, and tvFirstLetter is passed to setNameInitials with the title. setUserData
 * and invalidateAll each set a bit in mDirtyFlags and request a rebind. The library then runs
 * executeBindings, which takes and clears the flags under the lock and pushes every value to the
 * views in a single pass. The constructor calls invalidateAll, so a first pass runs before any
 * data is set and shows empty text with the unselected drawable.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.soltanor.repcard.R;

public class ItemApptStatusBindingImpl extends ItemApptStatusBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null because the layout has no included layouts and no views that are found by
        // id alone, so mapBindings locates every view through its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // all bits set until the first rebind
    private long mDirtyFlags = -1L;

    public ItemApptStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array: slot 0 is the root ConstraintLayout and slots 1 to
        // 4 are the tagged views that the private constructor casts in its super call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemApptStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing each view's tag removes the marker that mapBindings used to find the view,
        // which leaves the tag free for other code.
        this.categoryTitle.setTag(null);
        this.leslieAlex.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rectangle5.setTag(null);
        this.tvFirstLetter.setTag(null);
        // setRootTag records this binding on the root view so the binding can later be looked up
        // from it; invalidateAll then schedules the first executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x2 rather than ORing it in. Either this bit or the user-data bit
                // 0x1 falls inside the 0x3 mask that executeBindings tests, so a full invalidation
                // rebinds every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including the initial -1, means executeBindings has not yet
            // consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 112 is accepted, the same id that setUserData announces. Any other id
        // returns false. A value of the wrong type under 112 makes the cast throw
        // ClassCastException.
        if (112 == variableId) {
            setUserData((com.soltanor.repcard.network.response.appointment.AppointmentCategoryStatus) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserData(@Nullable com.soltanor.repcard.network.response.appointment.AppointmentCategoryStatus UserData) {
        this.mUserData = UserData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear the change first. requestRebind then schedules
        // executeBindings, which reads mUserData afresh, so several calls before one pass bind
        // only the last value.
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered zero local fields, so no observable field ever reports a
        // change here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setUserData that arrives during
        // this pass sets fresh bits and schedules another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userDataCategoryTitle = null;
        com.soltanor.repcard.network.response.appointment.AppointmentCategoryStatus userData = mUserData;
        android.graphics.drawable.Drawable androidxAppcompatContentResResourcesGetDrawableRectangle5ContextUserDataConstUiTrueIcSelectedUserIcUnselectedUser = null;
        boolean userDataConstUiTrue = false;
        boolean userDataTitleJavaLangObjectNull = false;
        boolean userDataCategoryTitleJavaLangObjectNull = false;
        java.lang.String userDataCategoryTitleJavaLangObjectNullCategoryTitle = null;
        java.lang.String userDataTitleJavaLangObjectNullTitle = null;
        java.lang.String userDataTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // When userData is null every read is skipped. Both titles then bind as empty
                // strings, rectangle5 shows ic_unselected_user and setNameInitials receives null.
                if (userData != null) {
                    // read userData.selected
                    userDataConstUiTrue = userData.isSelected();
                    // read userData.title
                    userDataTitle = userData.getTitle();
                    // read userData.categoryTitle
                    userDataCategoryTitle = userData.getCategoryTitle();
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
                // read userData.title != null
                userDataTitleJavaLangObjectNull = (userDataTitle) != (null);
                // read userData.categoryTitle != null
                userDataCategoryTitleJavaLangObjectNull = (userDataCategoryTitle) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(userDataTitleJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(userDataCategoryTitleJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read (userData.title != null) ? userData.title : ""
                userDataTitleJavaLangObjectNullTitle = ((userDataTitleJavaLangObjectNull) ? (userDataTitle) : (""));
                // read (userData.categoryTitle != null) ? userData.categoryTitle : ""
                userDataCategoryTitleJavaLangObjectNullCategoryTitle = ((userDataCategoryTitleJavaLangObjectNull) ? (userDataCategoryTitle) : (""));
        }
        // Example: selected true, title "Ann" and categoryTitle null give categoryTitle text "",
        // leslieAlex "Ann", an ic_selected_user background on rectangle5, and
        // setNameInitials(tvFirstLetter, "Ann").
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryTitle, userDataCategoryTitleJavaLangObjectNullCategoryTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leslieAlex, userDataTitleJavaLangObjectNullTitle);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rectangle5, androidxAppcompatContentResResourcesGetDrawableRectangle5ContextUserDataConstUiTrueIcSelectedUserIcUnselectedUser);
            // tvFirstLetter gets the raw title rather than the empty-string fallback, so it
            // receives null whenever the title is null.
            com.soltanor.repcard.ui.maptool.MapToolDataBindingAdapter.setNameInitials(this.tvFirstLetter, userDataTitle);
        }
    }
}
