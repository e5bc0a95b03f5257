/*
 * Builds the table list screen's binding from an inflated tree. Static tables tell mapBindings
 * where six included sub-layouts sit and which plain views have ids. The constructor passes the
 * resulting slots to the parent class and registers the included bindings as children, and the
 * invalidate, pending and lifecycle calls are fanned out to those six children. mDirtyFlags,
 * guarded by the instance lock, records in bits 0 to 5 which child reported a whole-binding
 * change, plus an initial bit 6. executeBindings clears it and rebinds every child. No variables
 * or expressions are bound at this level.
 */
package com.soltanor.repcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltanor.repcard.BR;
import com.soltanor.repcard.R;

public class TableListLayoutBindingImpl extends TableListLayoutBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the 19 binding slots. Each setIncludes entry names the container slot, the
        // included layout and the slot its binding takes. For example, the entry for slot 1 says
        // the view in slot 1 holds item_names_listview, whose binding goes into bindings[8] and is
        // later passed as topView1.
        sIncludes = new IncludedLayouts(19);
        sIncludes.setIncludes(1, 
            new String[] {"item_names_listview"},
            new int[] {8},
            new int[] {R.layout.item_names_listview});
        sIncludes.setIncludes(2, 
            new String[] {"item_table_view_leaderboard_header"},
            new int[] {9},
            new int[] {R.layout.item_table_view_leaderboard_header});
        sIncludes.setIncludes(3, 
            new String[] {"table_view_first_column"},
            new int[] {10},
            new int[] {R.layout.table_view_first_column});
        sIncludes.setIncludes(4, 
            new String[] {"table_view_other_columns"},
            new int[] {11},
            new int[] {R.layout.table_view_other_columns});
        // The same layout as the include in slot 1, so bottomView1 (slot 12) and topView1 (slot 8)
        // are independent bindings of one list layout.
        sIncludes.setIncludes(5, 
            new String[] {"item_names_listview"},
            new int[] {12},
            new int[] {R.layout.item_names_listview});
        sIncludes.setIncludes(6, 
            new String[] {"item_table_view_leaderboard"},
            new int[] {13},
            new int[] {R.layout.item_table_view_leaderboard});
        // Views found by id take slots 7 and 14 to 18. Slots 0 to 6 are the root and the include
        // containers, and 8 to 13 are the included bindings, which accounts for all 19.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.popupViewShortName, 7);
        sViewsWithIds.put(R.id.ssPullRefresh, 14);
        sViewsWithIds.put(R.id.mScrollView, 15);
        sViewsWithIds.put(R.id.main, 16);
        sViewsWithIds.put(R.id.scroll_view, 17);
        sViewsWithIds.put(R.id.pointer, 18);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;

    public TableListLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the highest slot index, 18, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private TableListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 sizes the table of observed local fields, matching the ids 0 to 5 handled in
        // onFieldChange. Slot 7 holds a plain view rather than an include, so its popup binding is
        // made here with PopupLeaderboardCategoriesBinding.bind and is null when that view was not
        // found.
        super(bindingComponent, root, 6
            , (com.soltanor.repcard.databinding.ItemNamesListviewBinding) bindings[12]
            , (com.soltanor.repcard.databinding.ItemTableViewLeaderboardBinding) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (com.soltanor.repcard.databinding.TableViewFirstColumnBinding) bindings[10]
            , (com.amar.library.ui.StickyScrollView) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (com.soltanor.repcard.databinding.TableViewOtherColumnsBinding) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , bindings[7] != null ? com.soltanor.repcard.databinding.PopupLeaderboardCategoriesBinding.bind((android.view.View) bindings[7]) : null
            , (android.widget.HorizontalScrollView) bindings[2]
            , (android.widget.HorizontalScrollView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (com.simform.refresh.SSPullToRefreshLayout) bindings[14]
            , (com.soltanor.repcard.databinding.ItemNamesListviewBinding) bindings[8]
            , (com.soltanor.repcard.databinding.ItemTableViewLeaderboardHeaderBinding) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            );
        // setContainedBinding makes each included binding route its rebind requests through this
        // binding, so the children are executed from executeBindings here.
        setContainedBinding(this.bottomView1);
        setContainedBinding(this.bottomView2);
        // Clears the marker tags on the mapped container views now that their slots are filled.
        this.bottomViewMain.setTag(null);
        setContainedBinding(this.firstColumn);
        // The root and the containers in slots 3 and 4 (which hold the firstColumn and
        // otherColumns includes) are kept privately, because the parent class has no fields for
        // them.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        setContainedBinding(this.otherColumns);
        this.scrollTop.setTag(null);
        this.scrollTotal.setTag(null);
        setContainedBinding(this.topView1);
        setContainedBinding(this.topView2);
        this.topViewMain.setTag(null);
        // Links the root view to this binding, so a later lookup from that view returns this
        // instance.
        setRootTag(root);
        // Marks everything dirty so the first frame runs executeBindings and, through it, every
        // child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 6, the flag with no child. Each child is then invalidated
                // separately, so all seven bindings start dirty.
                mDirtyFlags = 0x40L;
        }
        topView1.invalidateAll();
        topView2.invalidateAll();
        firstColumn.invalidateAll();
        otherColumns.invalidateAll();
        bottomView1.invalidateAll();
        bottomView2.invalidateAll();
        // One rebind request covers the whole tree, since the contained children send their own
        // requests through this binding.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own flags first and then each child in turn. It returns true at the first
        // binding with pending work, and false only when all seven are clean.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topView1.hasPendingBindings()) {
            return true;
        }
        if (topView2.hasPendingBindings()) {
            return true;
        }
        if (firstColumn.hasPendingBindings()) {
            return true;
        }
        if (otherColumns.hasPendingBindings()) {
            return true;
        }
        if (bottomView1.hasPendingBindings()) {
            return true;
        }
        if (bottomView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner down, so LiveData observed inside any included layout follows this
        // screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        topView1.setLifecycleOwner(lifecycleOwner);
        topView2.setLifecycleOwner(lifecycleOwner);
        firstColumn.setLifecycleOwner(lifecycleOwner);
        otherColumns.setLifecycleOwner(lifecycleOwner);
        bottomView1.setLifecycleOwner(lifecycleOwner);
        bottomView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout; any id is answered with true and nothing is
        // stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts the object to that child's binding type. Any id outside 0 to 5 returns
        // false and leaves the flags untouched.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomView1((com.soltanor.repcard.databinding.ItemNamesListviewBinding) object, fieldId);
            case 1 :
                return onChangeBottomView2((com.soltanor.repcard.databinding.ItemTableViewLeaderboardBinding) object, fieldId);
            case 2 :
                return onChangeTopView2((com.soltanor.repcard.databinding.ItemTableViewLeaderboardHeaderBinding) object, fieldId);
            case 3 :
                return onChangeFirstColumn((com.soltanor.repcard.databinding.TableViewFirstColumnBinding) object, fieldId);
            case 4 :
                return onChangeOtherColumns((com.soltanor.repcard.databinding.TableViewOtherColumnsBinding) object, fieldId);
            case 5 :
                return onChangeTopView1((com.soltanor.repcard.databinding.ItemNamesListviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomView1(com.soltanor.repcard.databinding.ItemNamesListviewBinding BottomView1, int fieldId) {
        // Only a whole-object change (BR._all) marks the child dirty; a change to one property
        // returns false and sets nothing. For example, with flags at 0x0 this leaves 0x1, and
        // hasPendingBindings turns true.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomView2(com.soltanor.repcard.databinding.ItemTableViewLeaderboardBinding BottomView2, int fieldId) {
        // Same pattern on bit 1: if topView1 had already set 0x20, the flags become 0x22.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopView2(com.soltanor.repcard.databinding.ItemTableViewLeaderboardHeaderBinding TopView2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstColumn(com.soltanor.repcard.databinding.TableViewFirstColumnBinding FirstColumn, int fieldId) {
        // Bit 3 for firstColumn; ORing keeps the bits set by other children.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOtherColumns(com.soltanor.repcard.databinding.TableViewOtherColumnsBinding OtherColumns, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopView1(com.soltanor.repcard.databinding.ItemNamesListviewBinding TopView1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the children run, so a change reported while they rebind sets a
        // fresh bit and is not wiped by this reset.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Every child is executed in this fixed order whichever bit was set; the bits only signal
        // that some work is pending.
        executeBindingsOn(topView1);
        executeBindingsOn(topView2);
        executeBindingsOn(firstColumn);
        executeBindingsOn(otherColumns);
        executeBindingsOn(bottomView1);
        executeBindingsOn(bottomView2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomView1
        flag 1 (0x2L): bottomView2
        flag 2 (0x4L): topView2
        flag 3 (0x8L): firstColumn
        flag 4 (0x10L): otherColumns
        flag 5 (0x20L): topView1
        flag 6 (0x40L): null
    flag mapping end*/
}
