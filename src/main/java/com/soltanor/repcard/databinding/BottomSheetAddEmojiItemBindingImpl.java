/*
 * Writes the icon text of an EmojiResponseModel into a TextView inside a ConstraintLayout row.
 * setEmojiResponseModel stores the model, sets bit 0x1 and requests a rebind, and invalidateAll
 * sets bit 0x2. executeBindings copies and clears the bits under the lock, then reads the icon and
 * sets the text when either bit is set. A null model and a null icon both end as empty text, so
 * the TextView is never given null.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BottomSheetAddEmojiItemBindingImpl extends BottomSheetAddEmojiItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is mapped by id; both views are found through layout tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public BottomSheetAddEmojiItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 sizes the bindings array: the root goes in slot 0 and the TextView in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BottomSheetAddEmojiItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange never has anything to track.
        super(bindingComponent, root, 0);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the bit that refreshes everything, so the text is written on the first pass even if
        // no model is ever set.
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
        // 26 must match the id passed to notifyPropertyChanged in the setter; any other id returns
        // false.
        if (26 == variableId) {
            setEmojiResponseModel((com.soltanor.repcard.network.response.gamification.emoji.EmojiResponseModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmojiResponseModel(@Nullable com.soltanor.repcard.network.response.gamification.emoji.EmojiResponseModel EmojiResponseModel) {
        this.mEmojiResponseModel = EmojiResponseModel;
        synchronized(this) {
            // OR keeps the 0x2 bit from invalidateAll if that pass has not yet run.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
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
            dirtyFlags = mDirtyFlags;
            // Zeroing inside the lock means a setter that runs during this pass schedules a new
            // pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.soltanor.repcard.network.response.gamification.emoji.EmojiResponseModel emojiResponseModel = mEmojiResponseModel;
        java.lang.String emojiResponseModelIcon = null;
        boolean emojiResponseModelIconNotNull = false;
        java.lang.String iconText = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves emojiResponseModelIcon null, and the next step treats that
                // the same as a missing icon.
                if (emojiResponseModel != null) {
                    // read emojiResponseModel.icon
                    emojiResponseModelIcon = emojiResponseModel.getIcon();
                }

                emojiResponseModelIconNotNull = (emojiResponseModelIcon) != (null);
            if ((dirtyFlags & 0x3L) != 0) {
                if (emojiResponseModelIconNotNull) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
        }
        // For example, setting a model whose icon is null sets 0x1, so iconText becomes "" and the
        // old text in the row is cleared.
        if ((dirtyFlags & 0x3L) != 0) {
            // a missing icon is shown as empty text
            iconText = emojiResponseModelIconNotNull ? emojiResponseModelIcon : "";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs on every pass where the model changed or everything was invalidated, including
            // when iconText is empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, iconText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emojiResponseModel
        flag 1 (0x2L): null
        flag 2 (0x4L): emojiResponseModel.icon != null ? emojiResponseModel.icon : "" == false
        flag 3 (0x8L): emojiResponseModel.icon != null ? emojiResponseModel.icon : "" == true
    flag mapping end*/
}
