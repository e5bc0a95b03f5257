/*
 * Concrete binding for the multi-checkbox dropdown panel. It maps the layout's eight views into
 * fields and stores the two variables, but writes nothing to the views from them.
 * setShowRightPadding and setData only assign their fields: they set no dirty bit, send no
 * property notice and request no rebind. executeBindings simply clears the flags. setVariable
 * routes ids 91 and 17 to those two setters.
 */
package com.soltanor.repcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;
import com.soltanor.repcard.model.customField.CustomItemPojo;

public class SelectContactMultiCheckboxDropdownViewBindingImpl extends SelectContactMultiCheckboxDropdownViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each non-root view is found by id and fills slots 1 to 7. Slot 0 holds the RelativeLayout
    // root.
    sViewsWithIds.put(R.id.view1, 1);
    sViewsWithIds.put(R.id.titletextView, 2);
    sViewsWithIds.put(R.id.view2, 3);
    sViewsWithIds.put(R.id.selectSourceRecycleView, 4);
    sViewsWithIds.put(R.id.btnActionRL, 5);
    sViewsWithIds.put(R.id.clearAllButton, 6);
    sViewsWithIds.put(R.id.saveButton, 7);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public SelectContactMultiCheckboxDropdownViewBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the root plus the seven ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private SelectContactMultiCheckboxDropdownViewBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[5]
        , (androidx.appcompat.widget.AppCompatButton) bindings[6]
        , (androidx.appcompat.widget.AppCompatButton) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (android.view.View) bindings[3]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This sets the full-refresh bit, but executeBindings writes no view, so the pass only
      // resets the flags to zero.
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
    boolean variableSet = true;
    // 91 goes to showRightPadding and 17 to data, and other ids return false. A value of the wrong
    // type throws ClassCastException at the cast.
    if (91 == variableId) {
      setShowRightPadding((java.lang.Integer) variable);
    }
    else if (17 == variableId) {
      setData((com.soltanor.repcard.model.customField.CustomItemPojo) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setShowRightPadding(@Nullable Integer ShowRightPadding) {
    // Stores the value without touching mDirtyFlags, so hasPendingBindings is unaffected and no
    // view changes.
    this.mShowRightPadding = ShowRightPadding;
  }
  @Override
  public void setData(@Nullable CustomItemPojo Data) {
    this.mData = Data;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing under the lock makes hasPendingBindings report false after the first pass.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
