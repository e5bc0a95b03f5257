/*
 * Maps an inflated id_front_secondary tree to twelve typed fields: three frame layouts, three
 * image views, a linear layout, a constraint layout, a relative layout and three text views. The
 * public constructor has mapBindings fill a thirteen-slot array from the root. The private one
 * casts slots 1 to 12 into the parent in the order sViewsWithIds sets, keeps slot 0, tags the root
 * and requests a bind. Since nothing is bound to data, each bind pass only clears the dirty flag.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltanor.repcard.R;

/**
 * Binding for id_front_secondary with no binding expressions. Slot 0 is the root, found by its
 * layout tag; the views with ids take the slots after it.
 */
public class IdFrontSecondaryBindingImpl extends IdFrontSecondaryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frameCompany, 1);
        sViewsWithIds.put(R.id.frameCompany2, 2);
        sViewsWithIds.put(R.id.frameProfile, 3);
        sViewsWithIds.put(R.id.iv_cardBgImage, 4);
        sViewsWithIds.put(R.id.ivCardBgImage2, 5);
        // iv_userImage takes slot 6, so bindings[6] below must be an ImageView.
        sViewsWithIds.put(R.id.iv_userImage, 6);
        sViewsWithIds.put(R.id.llBottomBg, 7);
        sViewsWithIds.put(R.id.parentIdBadge, 8);
        sViewsWithIds.put(R.id.rltFrontSecondary, 9);
        sViewsWithIds.put(R.id.tvBuisnessName, 10);
        sViewsWithIds.put(R.id.tv_idName, 11);
        sViewsWithIds.put(R.id.tvRole, 12);
    }
    @NonNull
    private final android.view.View mboundView0;

    public IdFrontSecondaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 slots hold the root at 0 and the twelve ids at 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private IdFrontSecondaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view whose layout type differs from its cast here throws ClassCastException; for
        // example, parentIdBadge must be a ConstraintLayout.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // Clears the layout tag that located the root for slot 0.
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
                // Nonzero means a bind is due; after construction the flags are 1.
                return true;
            }
        }
        return false;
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
            // Afterwards hasPendingBindings is false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
