/*
 * Implements the attachment item binding by mapping twelve views into final fields and binding the
 * model string to ivImgUrl. setModel sets dirty bit 0x1 and invalidateAll sets bit 0x2.
 * executeBindings takes and clears both under a lock and, if either is set, calls
 * imageFromUrlRoundCorner with the current model. The other eleven views are left for callers to
 * drive directly.
 */
package com.soltanor.repcard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public class CustomAttachmentItemLayoutBindingImpl extends CustomAttachmentItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the ten views reached by id are listed; slots 0 and 1 are the tagged root and
        // ivImgUrl, which mapBindings finds by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlEnergyBillUpload, 2);
        sViewsWithIds.put(R.id.pdfLayout, 3);
        sViewsWithIds.put(R.id.descRl, 4);
        sViewsWithIds.put(R.id.tvName, 5);
        sViewsWithIds.put(R.id.tvFileCreatedAt, 6);
        sViewsWithIds.put(R.id.clIcon, 7);
        sViewsWithIds.put(R.id.tvFirstLetter, 8);
        sViewsWithIds.put(R.id.imgUser, 9);
        sViewsWithIds.put(R.id.ivMore, 10);
        sViewsWithIds.put(R.id.imgDelete, 11);
    }

    /**
     * -1 keeps every bit set until invalidateAll in the constructor replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public CustomAttachmentItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CustomAttachmentItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        this.clEnergyUploadItem.setTag(null);
        // Clearing the binding tags on the root and ivImgUrl frees their tag slot for other code.
        this.ivImgUrl.setTag(null);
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
        // Only id 63 maps to setModel; the cast throws ClassCastException if a non-null value that
        // is not a String is passed.
        if (63 == variableId) {
            setModel((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable java.lang.String Model) {
        this.mModel = Model;
        synchronized(this) {
            // Marks bit 0x1 under the lock shared with executeBindings so a concurrent bind cannot
            // drop the change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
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
            mDirtyFlags = 0;
        }
        java.lang.String model = mModel;

        // 0x3 fires on a new model (0x1) or a full invalidate (0x2); for example, the first bind
        // after construction runs with 0x2 and loads the initial model, even when it is null.
        if ((dirtyFlags & 0x3L) != 0) {

            com.soltanor.repcard.adapter.ImageBindingAdapterKt.imageFromUrlRoundCorner(this.ivImgUrl, model);
        }
    }
}
