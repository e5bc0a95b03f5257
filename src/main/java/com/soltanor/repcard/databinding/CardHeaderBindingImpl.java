/*
 * Concrete binding for card_header. The public constructor has mapBindings collect the root
 * LinearLayout and six legend views into a seven-slot array; the private constructor passes slots
 * 1 to 6 to CardHeaderBinding and keeps slot 0. The layout has no variables or expressions, so
 * mDirtyFlags is the only state. invalidateAll sets it, hasPendingBindings tests it and
 * executeBindings clears it, each under this object's lock.
 */
package com.soltanor.repcard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.soltanor.repcard.R;

public class CardHeaderBindingImpl extends CardHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers here must match the indexes read in the private constructor; for example,
   * legend_2_t in slot 1 becomes legend2T.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.legend_2_t, 1);
    sViewsWithIds.put(R.id.legend_3_t, 2);
    sViewsWithIds.put(R.id.legend_4_t, 3);
    sViewsWithIds.put(R.id.legend_5_t, 4);
    sViewsWithIds.put(R.id.legend_6_t, 5);
    sViewsWithIds.put(R.id.legend_7_t, 6);
  }

  private long mDirtyFlags = -1L;

  /**
   * The root is held only here; the superclass does not expose it.
   */
  @NonNull
  private final LinearLayout headerLayout;

  public CardHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private CardHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (MaterialTextView) bindings[1], (MaterialTextView) bindings[2], (MaterialTextView) bindings[3], (MaterialTextView) bindings[4], (MaterialTextView) bindings[5], (MaterialTextView) bindings[6]);
    headerLayout = (LinearLayout) bindings[0];
    // Clears the root's tag once mapping has read it; setRootTag then records this binding on the
    // root view so it can be looked up from that view.
    headerLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      // There is nothing to store, so every id reports true.
      return variableSet;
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
}
