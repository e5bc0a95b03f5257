/*
 * Concrete binding for the notes layout; it resolves the views but binds no expressions. The
 * constructor maps ten slots: nine children found by id, plus the root container in slot 0. It
 * passes them to the parent in the parent's argument order, then sets one dirty bit and schedules
 * a rebind. setData only stores the value and executeBindings only clears the flags, so this class
 * writes nothing into the views.
 */
package com.soltanor.repcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;
import com.soltanor.repcard.model.customField.CustomItemPojo;

public class CustomNotesViewBindingImpl extends CustomNotesViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each slot number is an index into the bindings array that the constructor reads below.
    sViewsWithIds.put(R.id.etInternalNotesRelative, 1);
    sViewsWithIds.put(R.id.rlNotesZeroState, 2);
    sViewsWithIds.put(R.id.ivNotesImage, 3);
    sViewsWithIds.put(R.id.tvNotesNotAdded, 4);
    sViewsWithIds.put(R.id.tvAddNotes, 5);
    sViewsWithIds.put(R.id.notesAvailableRelative, 6);
    sViewsWithIds.put(R.id.actionLinear, 7);
    sViewsWithIds.put(R.id.ivAdd, 8);
    sViewsWithIds.put(R.id.notesRecycler, 9);
  }

  public CustomNotesViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Ten slots: the root plus the nine id-mapped children.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private CustomNotesViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Maps slots onto the parent's parameter order. For example, bindings[7] becomes actionLinear,
    // and bindings[0], the root, becomes notesContainer.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        );
    // Clears the tag on the root container before setRootTag stores this binding on the root.
    this.notesContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only flag bit used; it only records that a pass is pending.
        mDirtyFlags = 0x2L;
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
    // Only variable id 17 is accepted. The return value tells the caller whether this layout owns
    // the variable.
    if (17 == variableId) {
      setData((com.soltanor.repcard.model.customField.CustomItemPojo) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setData(@Nullable CustomItemPojo Data) {
    // Sets no dirty bit and sends no notification; executeBindings never reads mData.
    this.mData = Data;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole pass, which makes hasPendingBindings return false
      // afterwards.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
