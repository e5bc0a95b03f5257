/*
 * Shows an attachment's thumbnail by passing the item's attachment url to setAttachmentImageThumb
 * for the image in slot 3. setItem and setPosition each store their value, set their bit under the
 * lock and request a rebind. invalidateAll, called from the constructor, sets 0x4, and
 * executeBindings clears all bits at once. Only a new item or a full invalidation reaches the
 * thumbnail, so a position change runs a pass that updates no view.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltanor.repcard.R;

/**
 * Binds an attachment row: the thumbnail of item's url (a fixed icon for PDF, Excel and other
 * documents). Slot 3 is the thumbnail, found by its tag. Dirty bit 0x1 marks a new item, 0x2 a new
 * position (shown by no view) and 0x4 a full invalidation.
 */
public class AttachmentItemBindingImpl extends AttachmentItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cvParent, 1);
        sViewsWithIds.put(R.id.ivDelete, 2);
    }
    @NonNull
    private final android.view.View mboundView0;
    /**
     * The thumbnail image; only executeBindings changes it.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;

    public AttachmentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the card, the delete icon and the thumbnail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AttachmentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 drops pending bits, which loses nothing because 0x4 alone redoes
                // the thumbnail.
                mDirtyFlags = 0x4L;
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
        // Variable id 50 sets the item and 68 sets the position; any other id returns false and
        // changes nothing.
        if (50 == variableId) {
            setItem((com.soltanor.repcard.model.AttachmentItemData) variable);
        }
        else if (68 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.soltanor.repcard.model.AttachmentItemData Item) {
        // Stored before the dirty bit is set, so the pass that the bit triggers reads the new
        // item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // The position is kept for getPosition; its bit 0x2 lies outside the 0x5 mask that
        // executeBindings checks.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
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
            // Copying and clearing in one locked step means a setter that runs during this pass
            // queues the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.soltanor.repcard.model.AttachmentItemData item = mItem;
        java.lang.String itemAttachmentUrl = null;

        // Mask 0x5 is a new item (0x1) or a full invalidation (0x4). For example, flags 0x2 alone,
        // from setPosition, give 0x2 & 0x5 = 0, so the thumbnail is skipped.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null item passes a null url to the thumbnail method.
                if (item != null) {
                    // read item.attachmentUrl
                    itemAttachmentUrl = item.getAttachmentUrl();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            com.soltanor.repcard.util.ChatAppBindingKt.setAttachmentImageThumb(this.mboundView3, itemAttachmentUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
