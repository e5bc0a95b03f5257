/*
 * Turns the bound TieBreakerMetricsItem into view state: its name becomes the title text, and its
 * own selectable flag picks the title color (blue_500 or gray_900) and whether the select icon
 * shows. Pending work is tracked in the mDirtyFlags bit mask, always touched inside
 * synchronized(this): setTieBreakerMetricsItem sets bit 0x2 and invalidateAll sets 0x8.
 * executeBindings copies and clears the mask before applying changes, so a change that arrives
 * during a rebind sets a fresh bit and gets its own pass. The construction path maps the layout's
 * views, clears their tags and calls invalidateAll so the first pass updates every bound view.
 */
package com.soltanor.repcard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.soltanor.repcard.R;
import com.soltanor.repcard.gamification.model.network.TieBreakerMetricsItem;

public class SubItemTieBreakerBindingImpl extends SubItemTieBreakerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // rlParent carries no binding expression, so it is located by its id into slot 3 of the
    // bindings array that the private constructor reads back.
    sViewsWithIds.put(R.id.rlParent, 3);
  }

  public SubItemTieBreakerBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private SubItemTieBreakerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (LinearLayoutCompat) bindings[0]
        , (ConstraintLayout) bindings[3]
        , (TextView) bindings[1]
        );
    this.ivSelect.setTag(null);
    this.llTieBreaker.setTag(null);
    this.tvfirstTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 0x8 alone is enough because executeBindings tests the mask 0xa,
        // which covers both this bit and the item bit 0x2.
        mDirtyFlags = 0x8L;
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
      if (82 == variableId) {
        setSelectedId((java.lang.Integer) variable);
      }
      else if (104 == variableId) {
        setTieBreakerMetricsItem((TieBreakerMetricsItem) variable);
      }
      else if (80 == variableId) {
        setSelectable((java.lang.Boolean) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setSelectedId(@Nullable Integer SelectedId) {
    this.mSelectedId = SelectedId;
  }
  @Override
  public void setTieBreakerMetricsItem(@Nullable TieBreakerMetricsItem TieBreakerMetricsItem) {
    this.mTieBreakerMetricsItem = TieBreakerMetricsItem;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(104);
    super.requestRebind();
  }
  @Override
  public void setSelectable(@Nullable Boolean Selectable) {
    this.mSelectable = Selectable;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TieBreakerMetricsItem tieBreakerMetricsItem = mTieBreakerMetricsItem;
    java.lang.String tieBreakerMetricsItemName = null;
    boolean tieBreakerMetricsItemSelectable = false;
    int tvFirstTitleFromRgb = 0;
    int isplaceSelect = 0;

    if ((dirtyFlags & 0xaL) != 0) {

      // With a null item the name stays null and selectable stays false, so the title gets null
      // text, the gray_900 color and the icon is hidden.
      if (tieBreakerMetricsItem != null) {
        // read tieBreakerMetricsItem.name
        tieBreakerMetricsItemName = tieBreakerMetricsItem.getName();
        // read tieBreakerMetricsItem.selectable
        tieBreakerMetricsItemSelectable = tieBreakerMetricsItem.isSelectable();
      }

      if((dirtyFlags & 0xaL) != 0) {
        if(tieBreakerMetricsItemSelectable) {
              dirtyFlags |= 0x20L;
              dirtyFlags |= 0x80L;
        }
        else {
              dirtyFlags |= 0x10L;
              dirtyFlags |= 0x40L;
        }
      }
      // Example: an item whose isSelectable() is true gives blue_500 and visibility 0 (VISIBLE);
      // false gives gray_900 and 4 (INVISIBLE), which hides the icon but keeps its space.
      if(tieBreakerMetricsItemSelectable) {
          tvFirstTitleFromRgb = getColorFromResource(tvfirstTitle, R.color.blue_500);
          isplaceSelect = 0;
      }
      else {
          tvFirstTitleFromRgb = getColorFromResource(tvfirstTitle, R.color.gray_900);
          isplaceSelect = 4;
      }
    }
    if ((dirtyFlags & 0xaL) != 0) {
      this.ivSelect.setVisibility(isplaceSelect);
      this.tvfirstTitle.setTextColor(tvFirstTitleFromRgb);
      TextViewBindingAdapter.setText(this.tvfirstTitle, tieBreakerMetricsItemName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
