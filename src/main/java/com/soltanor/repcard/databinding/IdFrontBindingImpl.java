/*
 * Builds the front-side binding by mapping the id_front view tree into a 12-slot array and handing
 * the typed entries to the abstract parent. With no variables and no observed fields, each rebind
 * only clears the single dirty flag and leaves the views as they are.
 */
package com.soltanor.repcard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public class IdFrontBindingImpl extends IdFrontBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Eleven ids take slots 1 to 11 and slot 0 is the root, hence the 12 slots below; resource
        // ids such as iv_cardBgImage feed fields named ivCardBgImage.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llBottomBg, 1);
        sViewsWithIds.put(R.id.parentIdBadge, 2);
        sViewsWithIds.put(R.id.frameCompany, 3);
        sViewsWithIds.put(R.id.tvCompanyName, 4);
        sViewsWithIds.put(R.id.iv_cardBgImage, 5);
        sViewsWithIds.put(R.id.frameProfile, 6);
        sViewsWithIds.put(R.id.tvPlaceHolder, 7);
        sViewsWithIds.put(R.id.iv_userImage, 8);
        sViewsWithIds.put(R.id.tv_idName, 9);
        sViewsWithIds.put(R.id.tvRole, 10);
        sViewsWithIds.put(R.id.tvBuisnessName, 11);
    }

    public IdFrontBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private IdFrontBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: the first is slot 3, and
        // slot 0, the root, becomes rltFront.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[3]
            , (FrameLayout) bindings[6]
            , (ImageView) bindings[5]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[11]
            , (AppCompatTextView) bindings[4]
            , (TextView) bindings[9]
            , (AppCompatTextView) bindings[7]
            , (TextView) bindings[10]
            );
        // Clearing the root's tag through rltFront lets setRootTag then store this binding on that
        // view.
        this.rltFront.setTag(null);
        setRootTag(root);
        // Field initializers have already run, so the all-ones starting flags become 0x1 before
        // the rebind is requested.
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
        // Clearing the flag under the lock makes hasPendingBindings return false after this pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
