/*
 * Implements the initial-message binding. It maps the root ScrollView and nineteen id'd views in
 * one pass, hands the views to the base constructor, and keeps a dirty-flag word for the rebind
 * cycle. The layout binds no expressions, so the three variable setters only store their values
 * and executeBindings only clears the flags. invalidateAll, hasPendingBindings and executeBindings
 * read and write mDirtyFlags only while holding this object's lock.
 */
package com.soltanor.repcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public class FragmentInitialMessageBindingImpl extends FragmentInitialMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array that mapBindings builds. Slot 0 is
        // kept for the root, so the indices run from 1 to 19.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleCardBuilder, 1);
        sViewsWithIds.put(R.id.tvDescription, 2);
        sViewsWithIds.put(R.id.textLeadMessage, 3);
        sViewsWithIds.put(R.id.ivLeadLock, 4);
        sViewsWithIds.put(R.id.framelayoutLead, 5);
        sViewsWithIds.put(R.id.editLeadMessage, 6);
        sViewsWithIds.put(R.id.textCustomerMessage, 7);
        sViewsWithIds.put(R.id.ivCustomerLock, 8);
        sViewsWithIds.put(R.id.framelayoutCustomer, 9);
        sViewsWithIds.put(R.id.editCustomerMessage, 10);
        sViewsWithIds.put(R.id.textRecruitMessage, 11);
        sViewsWithIds.put(R.id.ivRecruitLock, 12);
        sViewsWithIds.put(R.id.framelayoutRecruit, 13);
        sViewsWithIds.put(R.id.editRecruitMessage, 14);
        sViewsWithIds.put(R.id.textOtherMessage, 15);
        sViewsWithIds.put(R.id.ivOtherLock, 16);
        sViewsWithIds.put(R.id.framelayoutOther, 17);
        sViewsWithIds.put(R.id.editOtherMessage, 18);
        sViewsWithIds.put(R.id.buttonSave, 19);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentInitialMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the length of the bindings array: one slot for the root plus nineteen id'd views.
        // sIncludes is null because the layout includes no other layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentInitialMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields; nothing is observed here, which is why
        // onFieldChange always returns false. Each cast index must match sViewsWithIds, for
        // example buttonSave at 19 and editCustomerMessage at 10.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[19]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[18]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[14]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's tag once it has been mapped; setRootTag then links this binding to the
        // root so DataBindingUtil.getBinding can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marking everything dirty comes last, after every field is assigned, so the first pass
        // sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit this class ever sets; any nonzero value keeps
                // hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x8L;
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
        if (29 == variableId) {
            setFragment((com.soltanor.repcard.ui.cardEditor.AddInitialMessageFragment) variable);
        }
        else if (51 == variableId) {
            setItemClickListener((com.soltanor.repcard.view.OnItemClickListener) variable);
        }
        else if (114 == variableId) {
            setViewModel((com.soltanor.repcard.ui.cardEditor.CardEditorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value and requests no rebind, since executeBindings reads no variable.
     */
    public void setFragment(@Nullable com.soltanor.repcard.ui.cardEditor.AddInitialMessageFragment Fragment) {
        this.mFragment = Fragment;
    }
    public void setItemClickListener(@Nullable com.soltanor.repcard.view.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
    }
    public void setViewModel(@Nullable com.soltanor.repcard.ui.cardEditor.CardEditorViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so the pass only resets the flags, which makes
            // hasPendingBindings false again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
