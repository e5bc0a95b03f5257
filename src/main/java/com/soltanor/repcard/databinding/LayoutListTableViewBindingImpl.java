/*
 * Concrete table binding that holds no data of its own and passes binding work on to its two
 * included children. The constructor links both children as contained bindings. onFieldChange maps
 * local field 0 to firstColumn and 1 to otherColumns, setting dirty bit 0x1 or 0x2 when a child
 * reports field id 0. executeBindings clears the flags and runs each child's pending bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each reach into both children, so the
 * whole table refreshes and observes as one.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltanor.repcard.R;

public class LayoutListTableViewBindingImpl extends LayoutListTableViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 and 2 the containers that hold the includes, 3 and 4 the
        // included bindings, and 5 the scroll view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The container in slot 1 includes table_view_first_column, whose binding lands in slot 3.
        // The next call does the same for slot 2 and slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"table_view_first_column"},
            new int[] {3},
            new int[] {R.layout.table_view_first_column});
        sIncludes.setIncludes(2, 
            new String[] {"table_view_other_columns"},
            new int[] {4},
            new int[] {R.layout.table_view_other_columns});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 5);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public LayoutListTableViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutListTableViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2, one per child, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.soltanor.repcard.databinding.TableViewFirstColumnBinding) bindings[3]
            , (com.soltanor.repcard.databinding.TableViewOtherColumnsBinding) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Links each child to this binding, so a rebind requested by a child goes through this
        // one, which then runs it in executeBindings.
        setContainedBinding(this.firstColumn);
        setContainedBinding(this.otherColumns);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated too, so a full refresh redraws both columns and not only
        // this level.
        firstColumn.invalidateAll();
        otherColumns.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here, because this binding's
        // executeBindings is what runs the children.
        if (firstColumn.hasPendingBindings()) {
            return true;
        }
        if (otherColumns.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both children get the same lifecycle owner as this binding, so anything they observe
        // follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        firstColumn.setLifecycleOwner(lifecycleOwner);
        otherColumns.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any local field id other than 0 or 1 is ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstColumn((com.soltanor.repcard.databinding.TableViewFirstColumnBinding) object, fieldId);
            case 1 :
                return onChangeOtherColumns((com.soltanor.repcard.databinding.TableViewOtherColumnsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFirstColumn(com.soltanor.repcard.databinding.TableViewFirstColumnBinding firstColumn, int fieldId) {
        // Only field id 0 sets bit 0x1. Other field ids return false and leave the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOtherColumns(com.soltanor.repcard.databinding.TableViewOtherColumnsBinding otherColumns, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, because this level binds nothing itself.
            // The bits matter only to hasPendingBindings.
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings in turn, first column first.
        androidx.databinding.ViewDataBinding.executeBindingsOn(firstColumn);
        androidx.databinding.ViewDataBinding.executeBindingsOn(otherColumns);
    }

    /* flag mapping
        flag 0 (0x1L): firstColumn
        flag 1 (0x2L): otherColumns
        flag 2 (0x4L): null
    flag mapping end*/
}
