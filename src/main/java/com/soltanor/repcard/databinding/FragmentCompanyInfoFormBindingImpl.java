/*
 * Concrete binding for the company info form: a ScrollView root holding eleven views with ids, and
 * no variables or observed fields. sViewsWithIds gives each view a slot, and mapBindings fills a
 * twelve-slot array. The private constructor passes those slots to the base class and keeps the
 * root itself. The dirty-flag methods run the usual rebind cycle, but executeBindings only clears
 * the flag.
 */
package com.soltanor.repcard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.soltanor.repcard.R;

public class FragmentCompanyInfoFormBindingImpl extends FragmentCompanyInfoFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is left for the root ScrollView, so the eleven views take slots 1 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textHeader, 1);
        sViewsWithIds.put(R.id.editTextCompanyName, 2);
        sViewsWithIds.put(R.id.editTextIndustry, 3);
        sViewsWithIds.put(R.id.editTextTitle, 4);
        sViewsWithIds.put(R.id.editTextWebsiteUrl, 5);
        sViewsWithIds.put(R.id.frameLogo, 6);
        sViewsWithIds.put(R.id.tvAddLogo, 7);
        sViewsWithIds.put(R.id.cropImageView, 8);
        sViewsWithIds.put(R.id.textTermsAndCondition, 9);
        sViewsWithIds.put(R.id.checkbox, 10);
        sViewsWithIds.put(R.id.buttonNext, 11);
    }

    /**
     * Only the constructor uses it, to clear the root's tag.
     */
    private final ScrollView rootLayout;
    private long mDirtyFlags = -1L;

    public FragmentCompanyInfoFormBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 12 slots: the root plus the eleven mapped views.
        this(bindingComponent, view,
                mapBindings(bindingComponent, view, 12,
                        sIncludes, sViewsWithIds));
    }

    private FragmentCompanyInfoFormBindingImpl(DataBindingComponent bindingComponent,
                                               View view, Object[] bindings) {
        // Arguments follow the base constructor's field order, not slot order: slot 11
        // (buttonNext) comes first and slot 1 (textHeader) comes ninth. Every slot is null-checked
        // before its cast.
        super(bindingComponent, view, 0,
                bindings[11] == null ? null : (AppCompatButton) bindings[11],
                bindings[10] == null ? null : (AppCompatCheckBox) bindings[10],
                bindings[8] == null ? null : (AppCompatImageView) bindings[8],
                bindings[2] == null ? null : (MaterialEditText) bindings[2],
                bindings[3] == null ? null : (MaterialEditText) bindings[3],
                bindings[4] == null ? null : (MaterialEditText) bindings[4],
                bindings[5] == null ? null : (MaterialEditText) bindings[5],
                bindings[6] == null ? null : (FrameLayout) bindings[6],
                bindings[1] == null ? null : (TextView) bindings[1],
                bindings[9] == null ? null : (TextView) bindings[9],
                bindings[7] == null ? null : (AppCompatTextView) bindings[7]);
        // Slot 0 is the root view, read without a null check.
        this.rootLayout = (ScrollView) bindings[0];
        this.rootLayout.setTag(null);
        // Links this binding to the root view so bind can return it later.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough, because the bind pass has no separate inputs to track.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered (the local field count is 0), so this returns false for
        // every change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound from variables, so the pass just clears the flag that
            // hasPendingBindings reads.
            mDirtyFlags = 0;
        }
    }
}
