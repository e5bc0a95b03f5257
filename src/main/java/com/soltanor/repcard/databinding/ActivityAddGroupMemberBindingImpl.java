/*
 * Finds the sixteen views of activity_add_group_member and hands them to
 * ActivityAddGroupMemberBinding. mapBindings walks the root tree once, putting the root in slot 0
 * and each id listed in sViewsWithIds into its slot. The private constructor then casts each slot
 * to its field type. The layout has no variables or expressions, so binding reduces to one dirty
 * flag. invalidateAll sets it, requestRebind schedules executeBindings, and executeBindings clears
 * it, which is what hasPendingBindings reports.
 */
package com.soltanor.repcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public class ActivityAddGroupMemberBindingImpl extends ActivityAddGroupMemberBinding {

  /**
   * This layout includes no other layouts, so mapBindings is given null here.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the array mapBindings fills. Slots 1 to 15 come from this table and
   * slot 0 is the root, 16 in all.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.topRelative, 1);
    sViewsWithIds.put(R.id.tvHeaderAdd, 2);
    sViewsWithIds.put(R.id.tvHeaderTitle, 3);
    sViewsWithIds.put(R.id.ivBack, 4);
    sViewsWithIds.put(R.id.rlError, 5);
    sViewsWithIds.put(R.id.tvError, 6);
    sViewsWithIds.put(R.id.etSearch, 7);
    sViewsWithIds.put(R.id.llSelectedUser, 8);
    sViewsWithIds.put(R.id.tvSelectedUser, 9);
    sViewsWithIds.put(R.id.rvSelectedUsers, 10);
    sViewsWithIds.put(R.id.rlSelectMember, 11);
    sViewsWithIds.put(R.id.tvSelectMember, 12);
    sViewsWithIds.put(R.id.llEmpty, 13);
    sViewsWithIds.put(R.id.tvEmpty, 14);
    sViewsWithIds.put(R.id.rvUsers, 15);
  }

  /**
   * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x1 straight
   * away.
   */
  private long mDirtyFlags = -1L;

  public ActivityAddGroupMemberBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 16 is the slot count: the root plus the fifteen ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private ActivityAddGroupMemberBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
        , (android.widget.ImageView) bindings[4]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.RelativeLayout) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[15]
        , (android.widget.RelativeLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[9]
        );
    // Clears the root's tag before setRootTag stores this binding on it.
    this.mParent.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag used; no variable sits behind it, and it just forces one pass.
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
    // No observed fields exist, so no change can mark this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // There are no expressions to evaluate, so a pass only clears the flag and
        // hasPendingBindings turns false.
        mDirtyFlags = 0;
    }
  }
}
