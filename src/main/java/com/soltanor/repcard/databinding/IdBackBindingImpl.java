/*
 * Builds the back-side binding by mapping the id_back view tree into an 11-slot array and passing
 * the typed entries to the abstract parent. It stores no variables and observes no fields, so a
 * scheduled rebind only resets the one dirty flag.
 */
package com.soltanor.repcard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public class IdBackBindingImpl extends IdBackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ten ids fill slots 1 to 10; slot 0 holds the root, giving the 11 slots requested in the
        // public constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wvLicense, 1);
        sViewsWithIds.put(R.id.tvVerifyLabel, 2);
        sViewsWithIds.put(R.id.viewLineStart, 3);
        sViewsWithIds.put(R.id.viewLineEnd, 4);
        sViewsWithIds.put(R.id.iv_qrCode, 5);
        sViewsWithIds.put(R.id.linearBadgeContainer, 6);
        sViewsWithIds.put(R.id.tvBadge, 7);
        sViewsWithIds.put(R.id.tvBadgeValue, 8);
        sViewsWithIds.put(R.id.tvUrlVerify, 9);
        sViewsWithIds.put(R.id.tvDisclaimer, 10);
    }

    public IdBackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private IdBackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: the first is slot 5 and
        // the third is the root at slot 0, stored as rltBack.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[5]
            , (LinearLayout) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[7]
            , (AppCompatTextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            , (View) bindings[4]
            , (View) bindings[3]
            , (AppCompatImageView) bindings[1]
            );
        // The root is reached through rltBack, so no separate root field is needed; clearing its
        // tag lets setRootTag store this binding on it.
        this.rltBack.setTag(null);
        setRootTag(root);
        // Runs after field initializers, replacing the all-ones starting flags with 0x1 and asking
        // for a rebind.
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

    /**
     * Only bit 0 is ever set again, by invalidateAll; executeBindings resets the whole value to
     * zero.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
