/*
 * Implements the emoji picker binding by first collecting the layout's views into a fourteen-slot
 * array and casting them into the parent's fields. It then schedules an initial bind. Setting
 * showRecent, directly or through setVariable, sets dirty bit 0x1, notifies property listeners and
 * requests a rebind. executeBindings later snapshots and clears the dirty bits under the instance
 * lock and turns showRecent into the visibility of actionRecent. Bit 0x2 is the full-invalidation
 * bit set by invalidateAll, and either bit causes the visibility to be reapplied.
 */
package nl.zenrivex.aroma.emojipicker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.zenrivex.aroma.emojipicker.BR;
import nl.zenrivex.aroma.emojipicker.R;

public class FragmentEmojiPickerBindingImpl extends FragmentEmojiPickerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps view ids to their slot in the bindings array for views found by id. Slot 0 (root) and
    // slot 1 (actionRecent) are not listed here, and both have their tags cleared in the
    // constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item_input_search, 2);
    sViewsWithIds.put(R.id.holder_icons, 3);
    sViewsWithIds.put(R.id.action_smileys, 4);
    sViewsWithIds.put(R.id.action_nature, 5);
    sViewsWithIds.put(R.id.action_food, 6);
    sViewsWithIds.put(R.id.action_activity, 7);
    sViewsWithIds.put(R.id.action_travel, 8);
    sViewsWithIds.put(R.id.action_objects, 9);
    sViewsWithIds.put(R.id.action_symbols, 10);
    sViewsWithIds.put(R.id.action_flags, 11);
    sViewsWithIds.put(R.id.divider, 12);
    sViewsWithIds.put(R.id.list_emojis, 13);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentEmojiPickerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 14 is the array length, covering slots 0 through 13.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private FragmentEmojiPickerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 0 local fields because nothing observable is bound. Slot order differs from parameter
    // order: slot 7 is actionActivity, slot 1 is actionRecent and slot 2 is the included search
    // row, which is wrapped with ItemInputSearchBinding.bind or left null.
    super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (bindings[2] != null) ? nl.zenrivex.aroma.emojipicker.databinding.ItemInputSearchBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            );
    // Clears the tag used to find this view during mapping, so the view's tag is free for other
    // uses afterwards.
    this.actionRecent.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Associates this binding with the root view so a later lookup on root can return it.
    setRootTag(root);
    // Forces the first executeBindings to set actionRecent's visibility even if showRecent is
    // never set. A null value then hides it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so the all-ones initial value, or any pending bits, collapse to
        // the single full-invalidation bit.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Read under the same lock that setters and executeBindings use, so a bit set on another
      // thread is seen here.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for any id other than showRecent, letting generic callers tell that the
    // variable was ignored.
    if (BR.showRecent == variableId) {
      setShowRecent((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setShowRecent(@Nullable Boolean ShowRecent) {
    this.mShowRecent = ShowRecent;
    synchronized(this) {
      // ORed under the lock so it cannot be lost between executeBindings reading and clearing the
      // flags.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.showRecent);
    // The rebind is asynchronous; the view changes only when executeBindings runs.
    super.requestRebind();
  }


  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are bound in this layout.
    switch (localFieldId) {
    }
    // Always false, because with zero local fields there is nothing observed whose change could
    // require a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing happen in one locked step, so a setter that runs during this pass
      // sets fresh bits and schedules another pass instead of being swallowed.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean showRecent = mShowRecent;
    int showRecentViewVISIBLEGONE = 0;

    // 0x3 matches either a showRecent change or a full invalidation. safeUnbox maps null to false,
    // so true gives 0 (VISIBLE) while false or null gives 8 (GONE).
    if ((dirtyFlags & 0x3L) != 0) {

          // read showRecent ? View.VISIBLE : View.GONE
      showRecentViewVISIBLEGONE = (androidx.databinding.ViewDataBinding.safeUnbox(showRecent)) ? (0) : (8);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      this.actionRecent.setVisibility(showRecentViewVISIBLEGONE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): showRecent
      flag 1 (0x2L): null
    flag mapping end*/
}
