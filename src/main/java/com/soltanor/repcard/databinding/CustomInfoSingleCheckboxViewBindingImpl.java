/*
 * Concrete binding for the single-checkbox layout; it writes the data object's placeholder text
 * into the title view. Construction maps the layout's views into a four-slot array, hands them to
 * the abstract parent, sets dirty bit 0x8 and schedules a rebind. setData sets bit 0x2 and
 * schedules another rebind. executeBindings later takes and clears the flags under the object
 * lock, and when bit 0x2 or 0x8 is set it reads the placeholder and sets the title text.
 */
package com.soltanor.repcard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;
import com.soltanor.repcard.model.customField.CustomItemPojo;

public class CustomInfoSingleCheckboxViewBindingImpl extends CustomInfoSingleCheckboxViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 2 and 3 are views found by their id. Slot 0 is the root and slot 1 is the title,
    // neither of which is listed here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.itemView, 2);
    sViewsWithIds.put(R.id.checkbox, 3);
  }
  @NonNull
  private final LinearLayout rootLayout;

  public CustomInfoSingleCheckboxViewBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root layout, the title view and the two id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private CustomInfoSingleCheckboxViewBindingImpl(DataBindingComponent bindingComponent, View root
      , Object[] bindings) {
    // These slot indexes must match the static map: 3 is the checkbox, 2 is the item container and
    // 1 is the title.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the tags on the root and title after mapping. setRootTag then stores this binding on
    // the root view.
    this.rootLayout.setTag(null);
    this.titleTextView.setTag(null);
    setRootTag(root);
    // Forces the first pass to write the title even before any data is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // executeBindings tests the mask 0xa, which is 0x8 | 0x2, so this bit alone is enough for
        // the title to be rebound.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means executeBindings has not run since the last change.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // An unknown id returns false, so the caller can tell the variable does not belong to this
    // layout. A value of the wrong type fails its cast with ClassCastException.
    if (91 == variableId) {
      setShowRightPadding((Integer) variable);
    }
    else if (17 == variableId) {
      setData((com.soltanor.repcard.model.customField.CustomItemPojo) variable);
    }
    else if (20 == variableId) {
      setDataTrue((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setShowRightPadding(@Nullable Integer ShowRightPadding) {
    // Only stores the value: no dirty bit is set and no rebind is requested, and executeBindings
    // never reads it.
    this.mShowRightPadding = ShowRightPadding;
  }

  @Override
  public void setData(@Nullable CustomItemPojo Data) {
    this.mData = Data;
    synchronized(this) {
      // Bit 0x2 marks the data variable. It is set under the same lock executeBindings uses to
      // copy and clear the flags, so a concurrent pass cannot lose it.
      mDirtyFlags |= 0x2L;
    }
    // Notifies property listeners on this binding before scheduling the rebind.
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  public void setDataTrue(@Nullable Boolean DataTrue) {
    this.mDataTrue = DataTrue;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy and clear under the lock. Changes made after this point set fresh bits and lead to
      // another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.soltanor.repcard.model.customField.CustomItemPojo data = mData;
    java.lang.String dataPlaceHolder = null;

    // Example: after only setData the flags are 0x2, and 0x2 & 0xa is nonzero, so the title
    // updates. A null data object leaves the placeholder null, and the title is set to null.
    if ((dirtyFlags & 0xaL) != 0) {
        if (data != null) {
          // read data.placeHolder
          dataPlaceHolder = data.getPlaceHolder();
        }
    }
    if ((dirtyFlags & 0xaL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, dataPlaceHolder);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
