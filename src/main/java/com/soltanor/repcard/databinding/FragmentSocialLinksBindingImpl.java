/*
 * Fills in the social-links binding. A static table gives each of the 18 named views a slot,
 * mapBindings collects them plus the root into a 19-slot array, and the private constructor passes
 * them to the parent in its parameter order. The two variables arrive through setVariable, which
 * routes the user and viewModel ids to typed setters that only store the reference. Binding state
 * is one dirty-flag word read and written under the instance lock, and executeBindings clears it
 * without touching any view.
 */
package com.soltanor.repcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public class FragmentSocialLinksBindingImpl extends FragmentSocialLinksBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root ConstraintLayout, so named views start at 1. The 18 entries
        // plus the root explain the size 19 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleEditCta, 1);
        sViewsWithIds.put(R.id.tvClose, 2);
        sViewsWithIds.put(R.id.editSocialFb, 3);
        sViewsWithIds.put(R.id.switchFb, 4);
        sViewsWithIds.put(R.id.imageToggleFb, 5);
        sViewsWithIds.put(R.id.editSocialInsta, 6);
        sViewsWithIds.put(R.id.switchInsta, 7);
        sViewsWithIds.put(R.id.imageToggleInsta, 8);
        sViewsWithIds.put(R.id.editSocialTwitter, 9);
        sViewsWithIds.put(R.id.switchTwitter, 10);
        sViewsWithIds.put(R.id.imageToggleTwitter, 11);
        sViewsWithIds.put(R.id.editSocialLinkedIn, 12);
        sViewsWithIds.put(R.id.switchLinked, 13);
        sViewsWithIds.put(R.id.imageToggleLinked, 14);
        sViewsWithIds.put(R.id.editSocialyoutube, 15);
        sViewsWithIds.put(R.id.switchYoutube, 16);
        sViewsWithIds.put(R.id.imageToggleYoutube, 17);
        sViewsWithIds.put(R.id.buttonSave, 18);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSocialLinksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentSocialLinksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order: buttonSave comes first but lives in slot
        // 18, and the first edit field, editSocialFb, is slot 3.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[18]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[3]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[6]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[12]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[9]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[13]
            , (androidx.appcompat.widget.SwitchCompat) bindings[10]
            , (androidx.appcompat.widget.SwitchCompat) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x4 bit, value 4, replacing the all-ones start value.
                // hasPendingBindings then returns true until executeBindings clears it.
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
        // Returns true when the id matched one of the two variables and false for any other id, in
        // which case nothing is stored. A value of the wrong type for a matched id fails at the
        // cast with a ClassCastException.
        boolean variableSet = true;
        // binding variable id of "user"
        if (110 == variableId) {
            setUser((com.soltanor.repcard.model.User) variable);
        }
        // binding variable id of "viewModel"
        else if (114 == variableId) {
            setViewModel((com.soltanor.repcard.ui.cardEditor.CardEditorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only. No dirty bit is set and no rebind is requested, so this call does
     * not refresh any view.
     */
    public void setUser(@Nullable com.soltanor.repcard.model.User User) {
        this.mUser = User;
    }

    /**
     * Like setUser, this only keeps the reference for getViewModel.
     */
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
