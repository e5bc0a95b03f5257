/*
 * Concrete binding for the contact-attachment row. It maps the layout's five tagged views, keeps a
 * bit mask of changed variables, and on each binding pass pushes the attachment's URL and title
 * into the views and attaches two click listeners. Setters set a dirty bit and request a rebind;
 * executeBindings snapshots and clears the mask under a lock, then updates only what the set bits
 * require. Clicks on the thumbnail and the more view both reach _internalCallbackOnClick, which
 * forwards the clicked view and the current position to the RecyclerListener.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RowContactAttachmentBindingImpl extends RowContactAttachmentBinding implements com.soltanor.repcard.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null because no views are found by id alone and no layouts are included; every
        // bound view is located through its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root of the layout at bindings index 0, kept so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // OnClick Listener
    private final android.view.View.OnClickListener mCallback16;
    /**
     * Each callback carries a source id (mCallback16 has 1, mCallback17 has 2) that
     * _internalCallbackOnClick checks. Both are created once and reused across rebinds.
     */
    private final android.view.View.OnClickListener mCallback17;
    /**
     * Bits are 0x1 item, 0x2 position, 0x4 listener and 0x8 full refresh. Starting at -1 sets
     * every bit, so hasPendingBindings is true before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public RowContactAttachmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array: root at 0, ivAttachment at 1, imagePlay at 2,
        // tvTitle at 3 and llMore at 4, as the casts below read them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowContactAttachmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.imagePlay.setTag(null);
        this.ivAttachment.setTag(null);
        this.llMore.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root, so a later bind on the same view returns this instance
        // instead of building another.
        setRootTag(root);
        // listeners
        mCallback16 = new com.soltanor.repcard.generated.callback.OnClickListener(this, 1);
        mCallback17 = new com.soltanor.repcard.generated.callback.OnClickListener(this, 2);
        // Runs after the callbacks exist, because the first pass (bit 0x8) attaches them to the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x8 alone passes both the 0x9 test and the 0x8 test in
                // executeBindings, so every view and listener is refreshed.
                mDirtyFlags = 0x8L;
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
        // Returns false for an id this layout does not declare. For a known id, an object of the
        // wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (50 == variableId) {
            setItem((com.soltanor.repcard.model.ContactAttachment) variable);
        }
        else if (68 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (59 == variableId) {
            setListener((com.soltanor.repcard.listener.RecyclerListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.soltanor.repcard.model.ContactAttachment Item) {
        // Only the mask update is locked; executeBindings reads the field after it takes the mask.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding with id 50, the same id that setVariable maps to
        // setItem.
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // A position-only change leaves the mask at 0x2, which matches neither 0x9 nor 0x8, so no
        // view is redrawn; the click handler simply reads the new value.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.soltanor.repcard.listener.RecyclerListener Listener) {
        // As with position, bit 0x4 redraws nothing; the attached callbacks read mListener on each
        // click.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered and every call returns
        // false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask under the lock means a setter that runs during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.soltanor.repcard.model.ContactAttachment item = mItem;
        java.lang.Integer position = mPosition;
        java.lang.String itemAttachmentUrl = null;
        java.lang.String contactAttachmentItemTitle = null;
        com.soltanor.repcard.listener.RecyclerListener listener = mListener;

        // 0x9 means a new item or a full refresh. For example, after setItem alone the mask is
        // 0x1, and 0x1 & 0x9 = 0x1, so this branch runs.
        if ((dirtyFlags & 0x9L) != 0) {
                if (item != null) {
                    // read item.attachmentUrl
                    itemAttachmentUrl = item.getAttachmentUrl();
                    // read item.title
                    contactAttachmentItemTitle = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // When item is null, the helpers and setText still receive the null URL and title.
            com.soltanor.repcard.util.ChatAppBindingKt.setPlayIconVisibility(this.imagePlay, itemAttachmentUrl);
            com.soltanor.repcard.util.ChatAppBindingKt.setAttachmentImageThumb(this.ivAttachment, itemAttachmentUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, contactAttachmentItemTitle);
        }
        // Listeners are set only on a full refresh; they read listener and position at click time,
        // so later setters need no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {
            this.ivAttachment.setOnClickListener(mCallback16);
            this.llMore.setOnClickListener(mCallback17);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // only the attachment image (1) and the more button (2) are handled
        if (sourceId != 1 && sourceId != 2) {
            return;
        }
        // localize variables for thread safety
        // position
        java.lang.Integer position = mPosition;
        // listener
        com.soltanor.repcard.listener.RecyclerListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // position may be null if setPosition was never called. The listener can tell the two
        // sources apart only by the View argument.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.onRecyclerItemClick(callbackArg_0, position);
        }
    }
}
