/*
 * Binds a Title to a layout whose root, in slot 0, is itself the TextView. setItem, called
 * directly or through setVariable, stores the item, sets dirty bit 0x1, notifies listeners and
 * requests a rebind. executeBindings reads item.category.title as an int and passes it to
 * TextView.setText(int), which treats it as a string resource id. Bit 0x2 from invalidateAll makes
 * the first pass run before any item is set.
 */
package nl.zenrivex.aroma.emojipicker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.zenrivex.aroma.emojipicker.BR;

public class ItemTitleBindingImpl extends ItemTitleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No view is looked up by id; the single view is the root.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.TextView mboundView0;

  public ItemTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot, holding the root TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed fields, since Title is read plainly rather than observed.
    super(bindingComponent, root, 0
            );
    this.mboundView0 = (android.widget.TextView) bindings[0];
    // Clears the mapping tag once the TextView is held directly.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first pass so the text is applied even without a setItem call.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment, so the all-ones initial value is reduced to the full-invalidation bit.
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
    // Other variable ids are ignored and reported by returning false.
    if (BR.item == variableId) {
      setItem((nl.zenrivex.aroma.emojipicker.domain.model.Title) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable nl.zenrivex.aroma.emojipicker.domain.model.Title Item) {
    this.mItem = Item;
    synchronized(this) {
      // ORed under the lock shared with executeBindings, so a change made mid-pass triggers
      // another rebind.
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
    // Always false; nothing here is observed.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear in one locked step, so concurrent setters are not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int itemCategoryTitle = 0;
    nl.zenrivex.aroma.emojipicker.domain.model.Title item = mItem;
    nl.zenrivex.aroma.emojipicker.domain.model.EmojiCategory itemCategory = null;

    // Runs on either dirty bit. If item is null or its category is null, itemCategoryTitle stays 0
    // and 0 is what reaches setText.
    if ((dirtyFlags & 0x3L) != 0) {



      if (item != null) {
        // read item.category
        itemCategory = item.getCategory();
      }


      if (itemCategory != null) {
        // read item.category.title
        itemCategoryTitle = itemCategory.getTitle();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The int overload is used, so the value is looked up as a string resource rather than shown
      // as a number.
      this.mboundView0.setText(itemCategoryTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
