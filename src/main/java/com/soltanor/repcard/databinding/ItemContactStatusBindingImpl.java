/*
 * Binds a Status to a row made of an icon, a selection marker and a name label. setUserData sets
 * dirty bit 0x1 and invalidateAll sets bit 0x2, and both then ask for a rebind. executeBindings
 * takes and clears the flags under the object lock. When either bit is set, it reads colour, icon
 * URL, selected state and name from the Status and pushes them to the views. A null Status leaves
 * every read at its default, so the marker is hidden, the name is empty, and the icon adapters
 * receive null.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public class ItemContactStatusBindingImpl extends ItemContactStatusBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression get their own slots in the array that
        // mapBindings fills: slot 4 for the card background and slot 5 for the line container,
        // which the constructor passes on as such.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusActionBackground, 4);
        sViewsWithIds.put(R.id.llLine, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemContactStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 is the root ConstraintLayout, 1 to 3 are the bound views, and 4 and 5
        // come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemContactStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument is 0 because this binding tracks no observable fields, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mapActionIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rectangle5.setTag(null);
        this.tvStatusName.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so the views are filled from the null defaults even before any
        // userData is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment, not an OR, so the all-ones start value becomes just bit 0x2,
                // which the 0x3 mask in executeBindings still matches.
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
        // Only variable id 112 is taken as userData; any other id returns false and changes
        // nothing.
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
        // The field is written before the dirty bit is set, so the rebind that follows reads the
        // new Status.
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
        // Copying and zeroing the flags together means a setUserData that lands during this bind
        // sets bit 0x1 again and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String colour = null;
        boolean userDataSelected = false;
        java.lang.String userDataIconUrl = null;
        int userDataSelectedViewVISIBLEViewGONE = 0;
        com.soltanor.repcard.network.response.recruitstatus.Status userData = mUserData;
        java.lang.String statusName = null;
        java.lang.String statusNameOrEmpty = null;
        boolean statusNameNotNull = false;

        // Mask 0x3 covers both the userData bit and the invalidateAll bit, so either one leads to
        // a full re-read of every property.
        if ((dirtyFlags & 0x3L) != 0) {



                if (userData != null) {
                    // read colour
                    colour = userData.getColour();
                    // read userData.selected
                    userDataSelected = userData.isSelected();
                    // read userData.iconUrl
                    userDataIconUrl = userData.getIconUrl();
                    // read userData.statusName
                    statusName = userData.getStatusName();
                }
            // These extra bits only record which side of the selected test and of the name null
            // test was taken; they never reach mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(userDataSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read userData.selected ? View.VISIBLE : View.GONE
                userDataSelectedViewVISIBLEViewGONE = ((userDataSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read userData.statusName != null
                statusNameNotNull = statusName != null;
            if((dirtyFlags & 0x3L) != 0) {
                if(statusNameNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null statusName is shown as an empty label.
            statusNameOrEmpty = ((statusNameNotNull) ? (statusName) : (""));
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Both adapters act on the same mapActionIcon view, with the colour background applied
            // before the icon from the URL.
            com.soltanor.repcard.adapter.ImageBindingAdapterKt.imageFromStatusBackground(this.mapActionIcon, colour);
            com.soltanor.repcard.adapter.ImageBindingAdapterKt.imageFromStatusUrl(this.mapActionIcon, userDataIconUrl);
            this.rectangle5.setVisibility(userDataSelectedViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatusName, statusNameOrEmpty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
