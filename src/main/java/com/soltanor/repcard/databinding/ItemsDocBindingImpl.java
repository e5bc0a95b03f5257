/*
 * Binds one ContactAttachment to a card that shows the owner's picture or initials, a file name
 * and a creation time. The constructor resolves the card's views into a ten-slot array, resets
 * their tags and marks everything dirty. setAttachment, or setVariable with id 3, stores the
 * model, sets a dirty bit and requests a rebind. executeBindings later reads and clears the bits
 * under the instance lock and writes the values into the views. mDirtyFlags is the shared state:
 * bit 0x1 marks a new attachment and bit 0x2 a full refresh.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public class ItemsDocBindingImpl extends ItemsDocBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. sViewsWithIds gives views that receive no bound values
        // fixed slots 5 to 9. Slots 0 to 4 hold the root card and the views that are written in
        // executeBindings.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.wv_media, 5);
        sViewsWithIds.put(R.id.bottomView, 6);
        sViewsWithIds.put(R.id.clIcon, 7);
        sViewsWithIds.put(R.id.ivMore, 8);
        sViewsWithIds.put(R.id.clickableView, 9);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemsDocBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indices 0 to 9. The private constructor casts each slot to the view type
        // expected at that index, so a layout whose order no longer matches these casts would
        // throw ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemsDocBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            );
        // Bound views have their tags reset to null once the array is filled. setRootTag then ties
        // the root to this binding, and invalidateAll schedules the first bind.
        this.ivUserPic.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFirstLetter.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x2 rather than OR-ing it in. The bit still falls inside the 0x3 mask tested in
        // executeBindings, so every bound view is rewritten on the next pass.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, because mDirtyFlags
            // starts with every bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3 is accepted. Any other id leaves the state untouched and returns false, so the
        // caller can tell the variable does not belong here.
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
        // The bit is set under the same lock that executeBindings uses to read and clear the
        // flags, so a change made during a bind is kept for the following pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        // Copies and zeroes the flags in one locked step so the rest of the method works on a
        // stable snapshot. After setAttachment alone the snapshot is 0x1, and 0x1 & 0x3 is
        // nonzero, so the views are refreshed.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.soltanor.repcard.model.ContactAttachment attachment = mAttachment;
        java.lang.String userImage = null;
        com.soltanor.repcard.model.User userEx = null;
        java.lang.String userName = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null attachment or a null user leaves userName and userImage null, so the views
            // are still rewritten rather than keeping the previous item's values.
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
            // Only the name gets an empty-string fallback before setNameInitials. userImage may
            // still be null when handed to the picture and visibility adapters, and the attachment
            // itself may be null for the file name and time.
            userName = (userName == null) ? "" : userName;

            com.soltanor.repcard.adapter.ImageBindingAdapterKt.imageFromUrl(this.ivUserPic, userImage);
            weldevia.adapter.ImageBindingAdapterKt.imageVisibility(this.ivUserPic, userImage);
            com.soltanor.repcard.ui.maptool.MapToolDataBindingAdapter.setNameInitials(this.tvFirstLetter, userName);
            weldevia.adapter.ImageBindingAdapterKt.setTextVisibility(this.tvFirstLetter, userImage);
            com.soltanor.repcard.adapter.ImageBindingAdapterKt.setFileNameText(this.tvName, attachment);
            com.soltanor.repcard.adapter.ImageBindingAdapterKt.setFileCreatedTimev1(this.tvTime, attachment);
        }
    }
    /**
     * Starts with every bit set so an instance counts as pending before its first bind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
