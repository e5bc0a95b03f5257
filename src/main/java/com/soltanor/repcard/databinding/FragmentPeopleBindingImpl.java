/*
 * Concrete people-screen binding that finds all 27 views of fragment_people in one pass and passes
 * them to the base class, with the toast layout held as a nested child binding. It stores no
 * variables and sets no view properties itself; its binding pass only clears its flags and runs
 * the toast binding. Invalidation, the pending check and the lifecycle owner are each forwarded to
 * that child, so the two bindings stay in step.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public class FragmentPeopleBindingImpl extends FragmentPeopleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 27 slots in total: index 0 is the root frame, index 1 the included
        // snack_bar_toast_view, and indices 2 to 26 the views mapped by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, 
            new String[] {"snack_bar_toast_view"},
            new int[] {1},
            new int[] {R.layout.snack_bar_toast_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerBar, 2);
        sViewsWithIds.put(R.id.layoutSubType, 3);
        sViewsWithIds.put(R.id.llHeaderTitle, 4);
        sViewsWithIds.put(R.id.ivCircle, 5);
        sViewsWithIds.put(R.id.tvHeaderTitle, 6);
        sViewsWithIds.put(R.id.ivHeaderDropdown, 7);
        sViewsWithIds.put(R.id.ivSearch, 8);
        sViewsWithIds.put(R.id.ivExport, 9);
        sViewsWithIds.put(R.id.ivMapView, 10);
        sViewsWithIds.put(R.id.mLinearOne, 11);
        sViewsWithIds.put(R.id.rlSearch, 12);
        sViewsWithIds.put(R.id.etSearch, 13);
        sViewsWithIds.put(R.id.progress_bar, 14);
        sViewsWithIds.put(R.id.iv_clear_search, 15);
        sViewsWithIds.put(R.id.tvCancel, 16);
        sViewsWithIds.put(R.id.ll_smartSearch, 17);
        sViewsWithIds.put(R.id.tvNarrow, 18);
        sViewsWithIds.put(R.id.chipsGroup, 19);
        sViewsWithIds.put(R.id.chipName, 20);
        sViewsWithIds.put(R.id.chipAddress, 21);
        sViewsWithIds.put(R.id.chipPhone, 22);
        sViewsWithIds.put(R.id.chipEmail, 23);
        sViewsWithIds.put(R.id.chipBusiness, 24);
        sViewsWithIds.put(R.id.chipNotes, 25);
        sViewsWithIds.put(R.id.flContentDashboard, 26);
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentPeopleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 27-element array from the include and id tables above. The slot
        // numbers there must match the indices read in the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentPeopleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so each index
        // must match its own field. For example, chipAddress takes bindings[21] because
        // R.id.chipAddress was mapped to 21.
        super(bindingComponent, root, 1
            , (com.google.android.material.chip.Chip) bindings[21]
            , (com.google.android.material.chip.Chip) bindings[24]
            , (com.google.android.material.chip.Chip) bindings[23]
            , (com.google.android.material.chip.Chip) bindings[20]
            , (com.google.android.material.chip.Chip) bindings[25]
            , (com.google.android.material.chip.Chip) bindings[22]
            , (com.google.android.material.chip.ChipGroup) bindings[19]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.soltanor.repcard.databinding.SnackBarToastViewBinding) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (android.view.View) bindings[11]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            );
        // frameLl is the root view in slot 0; its tag is cleared here before setRootTag runs
        // below.
        this.frameLl.setTag(null);
        // Registers the toast binding as a child, so the base class treats its bindings as part of
        // this one.
        this.setContainedBinding(this.includeToast);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 only marks a full invalidation here. The toast binding keeps its own
                // flags, so it is invalidated separately on the next line.
                mDirtyFlags = 0x2L;
        }
        includeToast.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, so anything that waits on this binding
        // also waits for the toast.
        if (includeToast.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Stores nothing and returns true for every id and value.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so any lifecycle-aware data it observes
        // follows this screen's lifecycle.
        includeToast.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToast((com.soltanor.repcard.databinding.SnackBarToastViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToast(com.soltanor.repcard.databinding.SnackBarToastViewBinding IncludeToast, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true; any other change reported for the toast
        // returns false and requests no rebind here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read because no view here depends on them; the
            // only remaining work is the child's binding pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeToast);
    }
}
