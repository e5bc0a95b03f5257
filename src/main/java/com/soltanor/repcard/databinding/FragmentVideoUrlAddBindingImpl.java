/*
 * Connects the views of fragment_video_url_add to the parent's fields. Nine ids get slots 1
 * through 9, mapBindings fills a 10-slot array with the root in slot 0, and the private
 * constructor reorders them into the parent's parameter list. With no variables, setVariable,
 * onFieldChange and executeBindings do no binding work. The class only tracks a dirty-flag word
 * under the instance lock.
 */
package com.soltanor.repcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public class FragmentVideoUrlAddBindingImpl extends FragmentVideoUrlAddBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textTitleYoutube, 1);
        sViewsWithIds.put(R.id.viewYoutube, 2);
        sViewsWithIds.put(R.id.textTitleVimeo, 3);
        sViewsWithIds.put(R.id.viewVimeo, 4);
        sViewsWithIds.put(R.id.textTitleWISTIA, 5);
        sViewsWithIds.put(R.id.viewWistia, 6);
        sViewsWithIds.put(R.id.editYoutubeLink, 7);
        sViewsWithIds.put(R.id.editLinkTitle, 8);
        sViewsWithIds.put(R.id.buttonSaveAndPreview, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentVideoUrlAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentVideoUrlAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order differs from slot order: buttonSaveAndPreview is first but sits in slot 9,
        // and editYoutubeLink, slot 7, comes after editLinkTitle, slot 8.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[8]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's layout tag is cleared, and setRootTag then attaches this binding to the root
        // so a later bind call on that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Returns true for any id and keeps nothing, because the parent class has no variable
        // fields to set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
