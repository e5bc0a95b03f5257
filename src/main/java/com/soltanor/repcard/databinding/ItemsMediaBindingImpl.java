/*
 * Binds one ContactAttachment to a media card: the attachment's own image, the owner's picture or
 * initials, and the file name and creation time. Construction maps the card's nine views into an
 * array, resets the tags of the bound ones and schedules a full bind. setAttachment, or
 * setVariable with id 3, stores the model, raises dirty bit 0x1 and requests a rebind.
 * executeBindings takes and clears the dirty bits under the instance lock. When either bit of 0x3
 * is set, it reads attachment.user once and writes every value into the views.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public class ItemsMediaBindingImpl extends ItemsMediaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only clIcon, ivMore and ivPlayBtn are looked up by id, at slots 6 to 8. Slots 0 to 5 are
        // the root card and the views that receive values.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clIcon, 6);
        sViewsWithIds.put(R.id.ivMore, 7);
        sViewsWithIds.put(R.id.ivPlayBtn, 8);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemsMediaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemsMediaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the superclass parameter order: slot 1 becomes ivMedia and slot 5
        // becomes ivUserPic. A wrong index puts a view in the wrong field or fails the cast.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.ivMedia.setTag(null);
        this.ivUserPic.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFirstLetter.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        // Ties the root to this binding before invalidateAll queues the initial bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x2. Because executeBindings tests 0x3, that
                // single bit is enough to refresh all bound views.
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
        // Any id other than 3 is rejected with false and nothing changes.
        if (3 == variableId) {
            setAttachment((com.soltanor.repcard.model.ContactAttachment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAttachment(@Nullable com.soltanor.repcard.model.ContactAttachment Attachment) {
        this.mAttachment = Attachment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on id 3 are notified before the rebind is requested.
        notifyPropertyChanged(3);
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
            // Snapshot and reset happen together under the lock. A setAttachment arriving during
            // this method sets 0x1 again and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.soltanor.repcard.model.ContactAttachment attachment = mAttachment;
        com.soltanor.repcard.model.User userEx = null;
        java.lang.String userName = null;
        java.lang.String userImage = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null attachment, userEx stays null, leaving userName and userImage null.
            // ivMedia, tvName and tvTime still receive the null attachment itself.
            if (attachment != null) {
                // read attachment.user
                userEx = attachment.getUser();
            }
            if (userEx != null) {
                // read user.name
                userName = userEx.getName();
                // read user.image
                userImage = userEx.getImage();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: a user whose name is null and whose image is a URL string yields "" for the
            // initials and that URL for the picture and its visibility checks.
            userName = (userName == null) ? "" : userName;

            com.soltanor.repcard.adapter.ImageBindingAdapterKt.contactAttachmentFromUrl(this.ivMedia, attachment);
            com.soltanor.repcard.adapter.ImageBindingAdapterKt.imageFromUrl(this.ivUserPic, userImage);
            weldevia.adapter.ImageBindingAdapterKt.imageVisibility(this.ivUserPic, userImage);
            com.soltanor.repcard.ui.maptool.MapToolDataBindingAdapter.setNameInitials(tvFirstLetter, userName);
            weldevia.adapter.ImageBindingAdapterKt.setTextVisibility(this.tvFirstLetter, userImage);

            com.soltanor.repcard.adapter.ImageBindingAdapterKt.setFileNameText(this.tvName, attachment);
            com.soltanor.repcard.adapter.ImageBindingAdapterKt.setFileCreatedTimev1(this.tvTime, attachment);
        }
    }
    /**
     * Every bit is set until the first bind, so hasPendingBindings returns true right after
     * construction.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
