/*
 * Pushes mLabel into the layout's text view and mIcon into iconOne. Each setter ORs one bit into
 * mDirtyFlags and requests a rebind. Later, executeBindings copies and clears the flags under the
 * object lock, then updates only the views whose bit, or the invalidate-all bit 0x4, is set. The
 * constructor maps the five views, clears their tags and calls invalidateAll, so the first rebind
 * fills both views.
 */
package com.soltanor.repcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public class LayoutNotificationSettingBindingImpl extends LayoutNotificationSettingBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // rlContent and toggle carry ids but no binding expressions, so they are located by id into
    // slots 3 and 4, while slots 0 to 2 are found through their layout tags.
    sViewsWithIds.put(R.id.rlContent, 3);
    sViewsWithIds.put(R.id.toggle, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView2;

  public LayoutNotificationSettingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Uses five slots: 0 is the root, 1 iconOne, 2 the label text view, 3 rlContent and 4 toggle.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private LayoutNotificationSettingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (android.widget.RelativeLayout) bindings[3]
        , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[4]
        );
    this.iconOne.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the flags rather than ORing into them. Because 0x4 & 0x6 and 0x4 & 0x5 are
        // both nonzero, a full invalidate refreshes both views.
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
    // Id 55 goes to setLabel and 34 to setIcon; any other id returns false so the caller knows it
    // was ignored. A value of the wrong type throws ClassCastException.
    if (55 == variableId) {
      setLabel((String) variable);
    }
    else if (34 == variableId) {
      setIcon((Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLabel(@Nullable String Label) {
    this.mLabel = Label;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers are notified at once, but the view itself changes only when executeBindings later
    // runs.
    notifyPropertyChanged(55);
    super.requestRebind();
  }

  @Override
  public void setIcon(@Nullable Integer Icon) {
    this.mIcon = Icon;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(34);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags under the lock means a setter that runs during this pass
    // leaves its bit for the next pass instead of losing it.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String label = mLabel;
    java.lang.Integer icon = mIcon;

    // Example: after only setIcon the flags are 0x2. Since 0x2 & 0x6 is nonzero the icon adapter
    // runs, and since 0x2 & 0x5 is zero the text is left alone.
    if ((dirtyFlags & 0x6L) != 0) {
      com.soltanor.repcard.util.ChatAppBindingKt.setBackgroundImage(this.iconOne, icon);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, label);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): label
      flag 1 (0x2L): icon
      flag 2 (0x4L): null
    flag mapping end*/
}
