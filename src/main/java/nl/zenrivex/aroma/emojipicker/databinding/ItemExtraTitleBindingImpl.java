/*
 * Binds an Emoji to the extra-title layout, a FrameLayout root in slot 0 holding one TextView in
 * slot 1. setItem, called directly or via setVariable, stores the item, sets dirty bit 0x1,
 * notifies listeners and requests a rebind. executeBindings reads item.emojiItem.emoji, stopping
 * at the first null, and writes the result to the TextView. Bit 0x2 from invalidateAll makes the
 * first pass write the text even before any item is set.
 */
package nl.zenrivex.aroma.emojipicker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.zenrivex.aroma.emojipicker.BR;

public class ItemExtraTitleBindingImpl extends ItemExtraTitleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Both are null because no view in this layout is looked up by id alone; the two views are
    // reached through the layout's binding tags.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;

  public ItemExtraTitleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots: the FrameLayout root and its TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemExtraTitleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observed fields, since Emoji is read plainly rather than observed.
    super(bindingComponent, root, 0
            );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    // Tags on both views are cleared after mapping so they are free once the binding holds direct
    // references.
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Schedules the first pass so the TextView is set even if setItem is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment, not OR, so the all-ones initial value becomes just the full-invalidation
        // bit.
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
    // Any variable id other than item is ignored and reported by returning false.
    if (BR.item == variableId) {
      setItem((nl.zenrivex.aroma.emojipicker.domain.model.Emoji) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable nl.zenrivex.aroma.emojipicker.domain.model.Emoji Item) {
    this.mItem = Item;
    synchronized(this) {
      // Set under the lock shared with executeBindings so the change is not dropped while a pass
      // is clearing flags.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }


  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are bound in this layout.
    switch (localFieldId) {
    }
    // Always false; with no observed fields there is nothing to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear together, so a setItem during this pass schedules another rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    nl.zenrivex.aroma.emojipicker.domain.model.Emoji item = mItem;
    java.lang.String itemEmojiItemEmoji = null;
    nl.zenrivex.aroma.emojipicker.domain.model.EmojiItem itemEmojiItem = null;

    // Runs on either dirty bit. If item is null, or its emojiItem is null, itemEmojiItemEmoji
    // stays null and the TextView is given null text.
    if ((dirtyFlags & 0x3L) != 0) {



      if (item != null) {
        // read item.emojiItem
        itemEmojiItem = item.getEmojiItem();
      }


      if (itemEmojiItem != null) {
        // read item.emojiItem.emoji
        itemEmojiItemEmoji = itemEmojiItem.getEmoji();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemEmojiItemEmoji);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
