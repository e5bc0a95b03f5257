/*
 * Concrete binding for activity_video_player. Construction maps the root and two id-bearing views
 * into a 3-slot array, and setVariable routes variable ids to the two typed setters. The setters
 * only store into the base-class fields. mDirtyFlags, read and written under the instance lock, is
 * set by invalidateAll and cleared by executeBindings, which has no expressions to evaluate.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltanor.repcard.R;

public class ActivityVideoPlayerBindingImpl extends ActivityVideoPlayerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is reserved for the root, so these two views take slots 1 and 2 and mapBindings
        // is sized at 3.
        sViewsWithIds.put(R.id.exoVideoView, 1);
        sViewsWithIds.put(R.id.progressBar, 2);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityVideoPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityVideoPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.media3.ui.PlayerView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // clears it.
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
        // Id 51 goes to setItemClickListener and id 1 to setActivity. Any other id returns false,
        // telling the caller the variable was not used. A value of the wrong type throws
        // ClassCastException at the cast.
        if (51 == variableId) {
            setItemClickListener((com.soltanor.repcard.view.OnItemClickListener) variable);
        }
        else if (1 == variableId) {
            setActivity((com.soltanor.repcard.ui.recruit.my.VideoPlayerActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemClickListener(@Nullable com.soltanor.repcard.view.OnItemClickListener ItemClickListener) {
        // Stores the value only. It neither changes mDirtyFlags nor calls requestRebind.
        this.mItemClickListener = ItemClickListener;
    }

    @Override
    public void setActivity(@Nullable com.soltanor.repcard.ui.recruit.my.VideoPlayerActivity Activity) {
        // Stores the value only, with no dirty flag and no rebind request.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a rebind does here, after which hasPendingBindings reports
            // false.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
