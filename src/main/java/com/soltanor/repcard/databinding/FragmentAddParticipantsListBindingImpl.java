/*
 * Concrete binding for the participants list layout. It maps ten slots, including the
 * gamification_grp_icon_popup layout included at slot 1, and forwards invalidation, pending
 * checks, the lifecycle owner and execution to that nested binding. It has no variables of its
 * own. Its only dirty source is the nested binding reporting a change to all of its fields, which
 * sets bit 0x1; bit 0x2 marks a full invalidation. executeBindings clears the mask and then runs
 * the nested binding's pass.
 */
package com.soltanor.repcard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.soltanor.repcard.R;

public class FragmentAddParticipantsListBindingImpl extends FragmentAddParticipantsListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ten slots in total. The include is declared on the root at index 0 and places the
        // gamification_grp_icon_popup binding in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"gamification_grp_icon_popup"}, new int[]{1}, new int[]{R.layout.gamification_grp_icon_popup});
        // The views found by ID fill slots 2 through 9. Together with the root at 0 and the
        // include at 1, that accounts for all ten slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerUsers, 2);
        sViewsWithIds.put(R.id.selectAll, 3);
        sViewsWithIds.put(R.id.llEdit, 4);
        sViewsWithIds.put(R.id.tvIcon, 5);
        sViewsWithIds.put(R.id.etName, 6);
        sViewsWithIds.put(R.id.viewSeparator, 7);
        sViewsWithIds.put(R.id.expandableListView, 8);
        sViewsWithIds.put(R.id.btnAction, 9);
    }

    /**
     * The ConstraintLayout root is held here because the superclass has no field for it.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentAddParticipantsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentAddParticipantsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the nested binding, watched as local field 0, which is the case that
        // onFieldChange handles.
        super(bindingComponent, root, 1,
                (AppCompatButton) bindings[9],
                (AppCompatEditText) bindings[6],
                (RecyclerView) bindings[8],
                (TextView) bindings[2],
                (LinearLayout) bindings[4],
                (GamificationGrpIconPopupBinding) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[5],
                (View) bindings[7]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the nested binding to this one so that its rebind requests are routed through this
        // binding.
        setContainedBinding(this.popupViewShortName);

        this.setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated as well; otherwise its views would keep stale values
        // after a full refresh of this one.
        popupViewShortName.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding has nothing to do unless its own mask or the nested binding still has
        // pending work.
        if (popupViewShortName.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner, so anything it observes follows the same
        // lifecycle.
        this.popupViewShortName.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the nested binding; any other ID is reported as not handled.
        switch (localFieldId) {
            case 0:
                return onChangePopupViewShortName((GamificationGrpIconPopupBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangePopupViewShortName(GamificationGrpIconPopupBinding popupViewShortName, int fieldId) {
        // Only a change to all fields (_all) marks this binding dirty. Any other field ID returns
        // false and leaves the mask as it is.
        if (fieldId == com.soltanor.repcard.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {

        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The nested pass runs after the mask has been cleared. This binding has no bound views of
        // its own, so this call is the only work left in the pass.
        executeBindingsOn(popupViewShortName);
    }
}
