/*
 * Fills the item_map_status_pins views from a Status object. setUserData stores the Status, raises
 * dirty bit 0x1 and requests a rebind, while invalidateAll raises bit 0x2. When the library later
 * runs executeBindings, it takes and clears the dirty bits under the lock. It reads statusName,
 * shortName and selected, then writes the two texts and the rectangle5 background, using empty
 * text and the unselected drawable for a null Status or null strings. mDirtyFlags is the state
 * every method shares and is guarded by synchronizing on this.
 */
package com.soltanor.repcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public class ItemMapStatusPinsBindingImpl extends ItemMapStatusPinsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an ID but no expression get fixed slots 4 to 7 in the bindings array.
        // Slot 0 is the root, and slots 1 to 3 are the views that carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mapActionBackground, 4);
        sViewsWithIds.put(R.id.mapActionIcon, 5);
        sViewsWithIds.put(R.id.selectedColor, 6);
        sViewsWithIds.put(R.id.llSent, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMapStatusPinsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an 8-element array, indexes 0 to 7,
        // from the view tags and this ID table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemMapStatusPinsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are matched to the base constructor's parameters by position: leslieAlex is slot
        // 1, locationNa slot 2 and rectangle5 slot 3. Reordering either list would cast the wrong
        // view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[6]
            );
        // Clears the tags mapBindings used to locate the expression views. setRootTag then marks
        // the root with this binding so it can be found from the view later.
        this.leslieAlex.setTag(null);
        this.locationNa.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rectangle5.setTag(null);
        setRootTag(root);
        // Schedules a first full pass, so the views are filled even if setUserData is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the full-refresh bit 0x2.
                // executeBindings tests the mask 0x3, which covers this bit and the user-data bit
                // 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 112 is the only variable ID this layout handles. Any other ID returns false so the
        // caller can see the variable was not applied, and a value of the wrong type fails in the
        // cast.
        if (112 == variableId) {
            setUserData((com.soltanor.repcard.network.response.recruitstatus.Status) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserData(@Nullable com.soltanor.repcard.network.response.recruitstatus.Status UserData) {
        this.mUserData = UserData;
        synchronized(this) {
            // ORing keeps a full refresh that is already pending. The new Status is stored before
            // the bit is raised, so the pass that follows reads it.
            mDirtyFlags |= 0x1L;
        }
        // Property observers hear of the change before the rebind is scheduled.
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
        // The bits are copied and cleared in one locked step. A setUserData that arrives during
        // this pass raises a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userDataStatusName = null;
        boolean userDataSelected = false;
        android.graphics.drawable.Drawable rectangle5AndroidDrawableIcSelectedUserRectangle5AndroidDrawableIcUnselectedUser = null;
        java.lang.String userDataShortName = null;
        com.soltanor.repcard.network.response.recruitstatus.Status userData = mUserData;
        boolean nullableShortName = false;
        boolean androidXDatabindingViewDataBindingSafeUnboxUserDataStatusNameNullableUserDataStatusName = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null Status the locals keep their defaults, null strings and selected
                // false, which below become empty text and the unselected drawable.
                if (userData != null) {
                    // read userData.statusName
                    userDataStatusName = userData.getStatusName();
                    // read userData.selected
                    userDataSelected = userData.isSelected();
                    // read userData.shortName
                    userDataShortName = userData.getShortName();
                }
            // The higher bits 0x4 to 0x80 record which side of each condition was taken, and they
            // change only the local copy.
            if((dirtyFlags & 0x3L) != 0) {
                if(userDataSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read AppCompatResources.getDrawable(rectangle5.getContext(), userData.selected ? R.drawable.ic_selected_user : R.drawable.ic_unselected_user)
                rectangle5AndroidDrawableIcSelectedUserRectangle5AndroidDrawableIcUnselectedUser = androidx.appcompat.content.res.AppCompatResources.getDrawable(rectangle5.getContext(), userDataSelected ? R.drawable.ic_selected_user : R.drawable.ic_unselected_user);

                // read userData.shortName != null
                nullableShortName = (userDataShortName) != (null);
            // Example: a Status with selected true, statusName "Active" and shortName null gives
            // dirtyFlags 0x1|0x8|0x40|0x20. The result is the selected drawable, leslieAlex
            // showing "Active" and locationNa empty.
            if((dirtyFlags & 0x3L) != 0) {
                if(nullableShortName) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read userData.statusName != null
                androidXDatabindingViewDataBindingSafeUnboxUserDataStatusNameNullableUserDataStatusName = (userDataStatusName) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidXDatabindingViewDataBindingSafeUnboxUserDataStatusNameNullableUserDataStatusName) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // Views are written only when bit 0x1 or 0x2 was set, so a pass with nothing dirty leaves
        // them untouched.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leslieAlex, androidXDatabindingViewDataBindingSafeUnboxUserDataStatusNameNullableUserDataStatusName ? userDataStatusName : "");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationNa, nullableShortName ? userDataShortName : "");
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rectangle5, rectangle5AndroidDrawableIcSelectedUserRectangle5AndroidDrawableIcUnselectedUser);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
