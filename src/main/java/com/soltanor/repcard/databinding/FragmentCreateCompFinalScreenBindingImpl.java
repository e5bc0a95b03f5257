/*
 * Concrete binding for the competition final screen: it walks the inflated hierarchy once to
 * collect the root LinearLayoutCompat and ten views with ids, and passes those views to the
 * superclass fields. It keeps a dirty-flag word for the rebind cycle. The layout declares no
 * variables or expressions, so a binding pass only clears the flags.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltanor.repcard.R;

public class FragmentCreateCompFinalScreenBindingImpl extends FragmentCreateCompFinalScreenBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is reserved
        // for the root, which is why the array length passed below is 11 (slots 0 to 10).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.etCompetitionName, 1);
        sViewsWithIds.put(R.id.etHowItWorks, 2);
        sViewsWithIds.put(R.id.tvAddAttachment, 3);
        sViewsWithIds.put(R.id.parentLayoutAttachment, 4);
        sViewsWithIds.put(R.id.cvParent, 5);
        sViewsWithIds.put(R.id.attachImage, 6);
        sViewsWithIds.put(R.id.attachPdf, 7);
        sViewsWithIds.put(R.id.attachDoc, 8);
        sViewsWithIds.put(R.id.ivVideoIcon, 9);
        sViewsWithIds.put(R.id.ivDelete, 10);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public FragmentCreateCompFinalScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentCreateCompFinalScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is watched, which matches onFieldChange returning
        // false. Each index must agree with the table above, e.g. attachDoc is slot 8 and
        // etCompetitionName slot 1.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the layout tag left on the root, and setRootTag then stores this binding on the
        // view, so a later bind() on the same view finds this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer has already set every bit; one bit is enough here because
                // hasPendingBindings only tests for non-zero and executeBindings ignores which
                // bits are set.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
