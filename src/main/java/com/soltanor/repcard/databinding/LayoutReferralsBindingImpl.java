/*
 * Only locates views. All eleven children are found by id into slots 1 to 11, with the root in
 * slot 0. With no variables and no expressions, the dirty flag holds only the invalidate-all bit,
 * and executeBindings simply clears it, so a rebind updates no view. setVariable stores nothing,
 * and onFieldChange reports no change.
 */
package com.soltanor.repcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public class LayoutReferralsBindingImpl extends LayoutReferralsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The slot numbers come from this table, and the constructor reads each slot back into its
    // field. Adding a view therefore needs a new entry here, a larger count in mapBindings and a
    // matching cast below.
    sViewsWithIds.put(R.id.tv_referrals, 1);
    sViewsWithIds.put(R.id.tv_request_referrals, 2);
    sViewsWithIds.put(R.id.review_weekly, 3);
    sViewsWithIds.put(R.id.tv_monthly, 4);
    sViewsWithIds.put(R.id.tv_weekly_value, 5);
    sViewsWithIds.put(R.id.review_monthly, 6);
    sViewsWithIds.put(R.id.tv_annually, 7);
    sViewsWithIds.put(R.id.tv_monthly_value, 8);
    sViewsWithIds.put(R.id.review_yearly, 9);
    sViewsWithIds.put(R.id.tv_alltime, 10);
    sViewsWithIds.put(R.id.tv_annually_value, 11);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public LayoutReferralsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 12 counts the root plus the eleven id entries above; mapBindings returns an array of that
    // size.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  @SuppressWarnings("unchecked")
  private LayoutReferralsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag once the root is located. setRootTag then attaches this binding to the
    // root so that it can be found from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x1 exists, and it marks a full refresh; for this layout that refresh does
        // nothing in executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from invalidateAll until the next executeBindings, since nothing else sets the
        // flag.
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
    // The whole pass is clearing the flag under the lock; there are no views to update, and
    // hasPendingBindings returns false afterwards.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
