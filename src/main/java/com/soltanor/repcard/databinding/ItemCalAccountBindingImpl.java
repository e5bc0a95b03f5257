/*
 * Keeps an account row's image, sync switch and email text in step with the AccountPojo given to
 * setItem. setItem and invalidateAll record pending work as bits in mDirtyFlags and call
 * requestRebind. executeBindings later takes and clears those bits under the object's lock, then
 * pushes fresh values to the views. Bit 0x1 means the item changed and bit 0x2 means everything
 * must be redrawn, so either bit refreshes all three views.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public class ItemCalAccountBindingImpl extends ItemCalAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps two view ids to slots 4 and 5 of the bindings array; these views are only held,
        // never given values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlParent, 4);
        sViewsWithIds.put(R.id.llParent, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;

    public ItemCalAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The six slots are the root (0), the image (1), the email text (2), the switch (3) and
        // the two id-mapped containers (4, 5).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCalAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on each view that receives bound values; the root is tagged separately by
        // setRootTag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.switchNative.setTag(null);
        this.tvAccountMailId.setTag(null);
        setRootTag(root);
        // The field initializer has already run by this point, so this replaces its all-ones value
        // with the single 0x2 bit and queues the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: earlier pending bits can be dropped because 0x2
                // alone already forces every view to refresh.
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
        // Only this one id is handled; any other id returns false, which tells the caller this
        // layout has no such variable.
        if (50 == variableId) {
            setItem((com.soltanor.repcard.data.AccountPojo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.soltanor.repcard.data.AccountPojo Item) {
        this.mItem = Item;
        synchronized(this) {
            // Set under the lock because executeBindings reads and clears mDirtyFlags under the
            // same lock.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers with the same id that setVariable matches.
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshotting and zeroing the flags means a setter called during this pass sets fresh
            // bits and leads to another pass, so its change is not lost.
            mDirtyFlags = 0;
        }
        com.soltanor.repcard.data.AccountPojo item = mItem;
        java.lang.Integer itemIsSyncJavaLangObjectNull = null;
        java.lang.Integer ItemIsSyncBoxedInt = null;
        int ViewDataBindingSafeUnboxItemIsSync = 0;
        boolean itemIsSyncViewDataBindingSafeUnbox1 = false;
        java.lang.String ItemAccountEmail = null;
        boolean itemIsSyncViewDataBindingSafeUnbox = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, isSync and the email stay null, so the switch ends up
                // unchecked and the text is set to null.
                if (item != null) {
                    // read item.isSync
                    itemIsSyncJavaLangObjectNull = item.isSync();
                    // read item.getAccountEmail()
                    ItemAccountEmail = item.getAccountEmail();
                }


                if (itemIsSyncJavaLangObjectNull != null) {
                    // read item.isSync.intValue()
                    ItemIsSyncBoxedInt = itemIsSyncJavaLangObjectNull.intValue();


                    // read ViewDataBinding.safeUnbox(item.isSync.intValue())
                    ViewDataBindingSafeUnboxItemIsSync = androidx.databinding.ViewDataBinding.safeUnbox(ItemIsSyncBoxedInt);
                }

            // Only a sync value of exactly 1 checks the switch: 1 gives true, while 0, 2 or a null
            // isSync (left at 0) give false.
            itemIsSyncViewDataBindingSafeUnbox1 = (ViewDataBindingSafeUnboxItemIsSync) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsSyncViewDataBindingSafeUnbox1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read ViewDataBinding.safeUnbox(item.isSync) == 1 ? true : false
                itemIsSyncViewDataBindingSafeUnbox = itemIsSyncViewDataBindingSafeUnbox1 ? true : false;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The whole item, null included, is handed to setAccountImage, which chooses the image
            // itself.
            com.soltanor.repcard.adapter.ImageBindingAdapterKt.setAccountImage(this.mboundView1, item);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchNative, itemIsSyncViewDataBindingSafeUnbox);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccountMailId, ItemAccountEmail);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
