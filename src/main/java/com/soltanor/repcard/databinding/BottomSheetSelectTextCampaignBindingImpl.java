/*
 * Concrete binding for bottom_sheet_select_text_campaign, with no variables or expressions to
 * evaluate. The static table maps each view id to a slot in the array that mapBindings fills while
 * walking the inflated tree, and slot 0 is the root RelativeLayout. The constructor casts slots 1
 * to 8 into the superclass fields, records itself on the root and calls invalidateAll. After that,
 * executeBindings only clears the dirty flags under the instance lock.
 */
package com.soltanor.repcard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltanor.repcard.R;
import com.soltanor.repcard.ui.customFieldContactDetails.GenericEmptyView;

public class BottomSheetSelectTextCampaignBindingImpl extends BottomSheetSelectTextCampaignBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The slot numbers are the indexes the private constructor reads. The largest slot is 8, which
   * is why mapBindings is asked for 9 entries: slots 0 to 8.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ivTopLine, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.llLine, 3);
    sViewsWithIds.put(R.id.mRecyclerView, 4);
    sViewsWithIds.put(R.id.emptyView, 5);
    sViewsWithIds.put(R.id.mProgress, 6);
    sViewsWithIds.put(R.id.btnActionRL, 7);
    sViewsWithIds.put(R.id.btnAction, 8);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public BottomSheetSelectTextCampaignBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private BottomSheetSelectTextCampaignBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The 0 is the local field count, so no observable fields are watched. This matches
    // onFieldChange always returning false.
    super(bindingComponent, root, 0
        , (AppCompatButton) bindings[8]
        , (RelativeLayout) bindings[7]
        , (GenericEmptyView) bindings[5]
        , (AppCompatImageView) bindings[1]
        , (View) bindings[3]
        , (ProgressBar) bindings[6]
        , (RecyclerView) bindings[4]
        , (AppCompatTextView) bindings[2]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // The root's ordinary tag is cleared, and setRootTag then records this binding on the root so
    // the binding can be found from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only one flag bit exists. Setting it makes hasPendingBindings return true until
        // executeBindings runs.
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
    // Any variableId is accepted and the value is discarded, so the result is true for every call.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With nothing to bind, a pass only resets the flags, and hasPendingBindings stays false
      // until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
