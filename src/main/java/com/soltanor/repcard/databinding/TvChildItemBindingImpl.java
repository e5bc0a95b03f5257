/*
 * Concrete binding for tv_child_item that copies the training attachment's title into tvTitle.
 * setTraining stores the attachment, sets dirty bit 0 and requests a rebind, and setVariable
 * routes variable ID 108 to setTraining and rejects all others. executeBindings snapshots and
 * clears the flags under the lock. If either the training bit or the full-rebind bit was set, it
 * reads the title from the attachment (null when there is none) and writes it to tvTitle. The
 * thumbnail is mapped for field access only and is never touched by the bindings.
 */
package com.soltanor.repcard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.soltanor.repcard.R;
import com.soltanor.repcard.network.response.training.TrainingItemResponse;

public class TvChildItemBindingImpl extends TvChildItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only ivThumb gets an ID mapping, at slot 2; mapBindings collects the root at slot 0 and
        // the title at slot 1 without an entry here.
        sViewsWithIds.put(R.id.ivThumb, 2);
    }
    // bit 0: training, bit 1: full rebind
    private long mDirtyFlags = -1L;

    public TvChildItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TvChildItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // Both views carrying layout tags are cleared before setRootTag records this binding on
        // the root.
        this.parentItem.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone, so the first executeBindings takes the full-rebind path even before
                // any training is set.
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
        // Any other ID returns false so the caller learns this binding has no such variable.
        if (108 == variableId) {
            setTraining((TrainingItemResponse.Attachments) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTraining(@Nullable TrainingItemResponse.Attachments Training) {
        this.mTraining = Training;
        synchronized(this) {
            // ORs rather than assigns, keeping a pending full-rebind bit; for example 0x2 becomes
            // 0x3, and both bits lead to the same title update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(108);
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
            // Because the flags are cleared inside the lock, a setTraining that lands after the
            // snapshot sets its bit afresh and requests another pass.
            mDirtyFlags = 0;
        }
        TrainingItemResponse.Attachments training = mTraining;
        String tvTitleGetTrainingTitle = null;

        // 0x3 covers both bits, so either a new training value or a full rebind refreshes the
        // title.
        if ((dirtyFlags & 0x3L) != 0) {



                if (training != null) {
                    // read training.title
                    tvTitleGetTrainingTitle = training.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs even when training is null, so the title is overwritten with null rather than
            // keeping the previous text.
            TextViewBindingAdapter.setText(this.tvTitle, tvTitleGetTrainingTitle);
        }
    }
}
