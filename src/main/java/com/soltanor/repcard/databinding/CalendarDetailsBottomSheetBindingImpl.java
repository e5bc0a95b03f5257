/*
 * Implements the bottom sheet binding. It maps the inflated views into an array, keeps a bit mask
 * of pending work, and on rebind copies the AccountPojo item into the views. setItem and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears the mask under the object lock. If either of the two low bits was set, it loads the
 * account image, shows the email and shows or hides the save button and note by the item's isSync
 * value. The lock guards only the mask; the views are updated outside it.
 */
package com.soltanor.repcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public class CalendarDetailsBottomSheetBindingImpl extends CalendarDetailsBottomSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 10 of the bindings array are filled by looking up these view ids. Slots 0 to
        // 4 hold the root and the four views written by executeBindings, which mapBindings locates
        // by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.ivDeleteIcon, 6);
        sViewsWithIds.put(R.id.tvDeleteText, 7);
        sViewsWithIds.put(R.id.clContent, 8);
        sViewsWithIds.put(R.id.tvSelectCalendarsTitleText, 9);
        sViewsWithIds.put(R.id.rvCalendarSettings, 10);
    }
    /**
     * The root LinearLayoutCompat from slot 0. It is kept so its tag can be cleared, and no
     * expression writes to it.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public CalendarDetailsBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, one slot for each index from 0 to 10 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CalendarDetailsBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        // Resets the tags mapBindings read on the views that carry expressions. setRootTag then
        // records this binding on the root view.
        this.ivImageCalendarIcon.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.textButtonSave.setTag(null);
        this.tvEmailText.setTag(null);
        this.tvNote.setTag(null);
        setRootTag(root);
        // Starts with a full refresh pending, so the first executeBindings fills the views even if
        // setItem is never called. With a null item, the note shows and the save button is hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit and overwrites any earlier value. Both 0x1 and 0x2
                // fall inside the 0x3 mask tested in executeBindings.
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
        // Only variable id 50 is accepted, the same id passed to notifyPropertyChanged in setItem.
        // Any other id returns false and changes nothing, and a value of another type fails the
        // cast with ClassCastException.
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
            // 0x1 marks the item as changed. It is ORed in so that a pending full refresh is kept.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified right away, while the views update only when the requested rebind
        // runs.
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class was given a local field count of 0, so no observable field is tracked and
        // there is no change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask under the lock means a setItem that arrives during the
        // rebind sets a fresh bit for another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer item$accountActive = null;
        com.soltanor.repcard.data.AccountPojo item = mItem;
        java.lang.String javaLangStringAccountEmail = null;
        boolean itemAccountActiveInt1 = false;
        boolean itemAccountActiveInt0 = false;
        int itemAccountActiveViewGONEViewVISIBLE = 0;
        int valueItemAccountActiveViewVISIBLEViewGONE = 0;
        int unBoxedItemAccountActiveInt1 = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the email and isSync null. safeUnbox below then turns the
                // null isSync into 0, so a missing item is treated like an unsynced one.
                if (item != null) {
                    // read item.accountEmail
                    javaLangStringAccountEmail = item.getAccountEmail();
                    // read item.isSync
                    item$accountActive = item.isSync();
                }


                // read ViewDataBinding.safeUnbox(item.isSync)
                unBoxedItemAccountActiveInt1 = androidx.databinding.ViewDataBinding.safeUnbox(item$accountActive);
                // read ViewDataBinding.safeUnbox(item.isSync) == 1
                itemAccountActiveInt1 = (unBoxedItemAccountActiveInt1) == (1);
                // read ViewDataBinding.safeUnbox(item.isSync) == 0
                itemAccountActiveInt0 = (unBoxedItemAccountActiveInt1) == (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemAccountActiveInt1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemAccountActiveInt0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read item.isSync == 1 ? View.VISIBLE : View.GONE
                valueItemAccountActiveViewVISIBLEViewGONE = (itemAccountActiveInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read item.isSync == 0 ? View.VISIBLE : View.GONE
                itemAccountActiveViewGONEViewVISIBLE = (itemAccountActiveInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Worked values: isSync 1 shows textButtonSave and hides tvNote, isSync 0 hides the button
        // and shows the note, and any other value, such as 2, hides both.
        if ((dirtyFlags & 0x3L) != 0) {

            // The image adapter receives the item even when it is null.
            com.soltanor.repcard.adapter.ImageBindingAdapterKt.setAccountImage(this.ivImageCalendarIcon, item);
            this.textButtonSave.setVisibility(valueItemAccountActiveViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmailText, javaLangStringAccountEmail);
            this.tvNote.setVisibility(itemAccountActiveViewGONEViewVISIBLE);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x2 before
     * any rebind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
