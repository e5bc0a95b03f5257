/*
 * Fills one attachment row from a ContactAttachment: the thumbnail gets the attachment URL, the
 * TextView gets the title, and a third view is shown or hidden from the item's selected state.
 * setItem, which setVariable also reaches with id 50, stores the item, sets dirty bit 0x1 and
 * requests a rebind; invalidateAll sets bit 0x2 instead. executeBindings later takes and clears
 * the flags under the lock and, when either bit is set, reads the item and writes all three views.
 * onFieldChange returns false, so changing the item's fields after setItem shows only after
 * another setItem or invalidateAll.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltanor.repcard.R;

/**
 * Binding for layout_attachments_item. Slot 0 is the root, found by its layout tag; the thumbnail
 * (slot 1), the title (slot 2) and the selected mark (slot 3) have no ids and are found by their
 * binding tags.
 */
public class LayoutAttachmentsItemBindingImpl extends LayoutAttachmentsItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.view.View mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.view.View mboundView3;

    public LayoutAttachmentsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 covers the root and the three tagged views, which the private constructor
        // reads as bindings[0] to bindings[3].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutAttachmentsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        // Each view's plain tag is cleared once it is mapped, and setRootTag then stores this
        // binding on the root.
        this.mboundView3.setTag(null);
        setRootTag(root);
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
        // Any other id returns false, which tells a caller setting variables by id that this
        // layout does not use it.
        if (50 == variableId) {
            setItem((com.soltanor.repcard.model.ContactAttachment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.soltanor.repcard.model.ContactAttachment Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The notification uses the same id 50 that setVariable accepts, so property listeners
        // hear at once. The views update only when the scheduled rebind runs.
        notifyPropertyChanged(50);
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
            // Copying and then zeroing under the lock means a setItem arriving during the bind
            // sets a fresh bit and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.soltanor.repcard.model.ContactAttachment item = mItem;
        java.lang.String itemAttachmentUrl = null;
        java.lang.String itemTitle = null;
        boolean itemIsSelected = false;
        int itemIsSelectedViewVISIBLEViewGONE = 0;

        // Mask 0x3 covers both the item bit and the invalidateAll bit. For example, after setItem
        // alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so the views are refreshed. With a
        // null item the getters are skipped and the defaults stay null and false.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.attachmentUrl
                    itemAttachmentUrl = item.getAttachmentUrl();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.isSelected
                    itemIsSelected = item.isSelected();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read item.isSelected ? View.VISIBLE : View.GONE
                itemIsSelectedViewVISIBLEViewGONE = ((itemIsSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.soltanor.repcard.util.ChatAppBindingKt.setAttachmentImageThumb(this.mboundView1, itemAttachmentUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemTitle);
            this.mboundView3.setVisibility(itemIsSelectedViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.isSelected ? View.VISIBLE : View.GONE
        flag 3 (0x8L): item.isSelected ? View.VISIBLE : View.GONE
    flag mapping end*/
}
