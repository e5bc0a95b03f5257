/*
 * Drives one multi-checkbox row from an OptionList. The option's value becomes the title text, and
 * its selected state picks a selected or unselected checkbox drawable. setOptionList stores the
 * option, sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings
 * snapshots and clears the bits under the lock, and if either bit is set it writes both the image
 * and the text. The constructor maps four views, with itemView in the root slot, and forces a
 * first full pass.
 */
package com.soltanor.repcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.soltanor.repcard.R;

public class SelectContactMultiCheckboxDropdownItemBindingImpl extends SelectContactMultiCheckboxDropdownItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only view1 is found by id, in slot 3. Slots 0 to 2 hold itemView, checkbox and
    // titleTextView.
    sViewsWithIds.put(R.id.view1, 3);
  }

  public SelectContactMultiCheckboxDropdownItemBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private SelectContactMultiCheckboxDropdownItemBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[3]
        );
    this.checkbox.setTag(null);
    this.itemView.setTag(null);
    this.titleTextView.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-refresh bit. Mask 0x3 covers it and the option bit, so a full refresh and
      // a new option take the same path.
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
    // Id 65 is the one variable this row accepts. Any other id returns false and leaves the row
    // unchanged.
    if (65 == variableId) {
      setOptionList((com.soltanor.repcard.network.response.customField.OptionList) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setOptionList(@Nullable com.soltanor.repcard.network.response.customField.OptionList OptionList) {
    this.mOptionList = OptionList;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(65);
    super.requestRebind();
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
      // Snapshot and reset happen under one lock, so a setOptionList that arrives during the pass
      // is kept for the next pass.
      mDirtyFlags = 0;
    }
    com.soltanor.repcard.network.response.customField.OptionList optionList = mOptionList;
    java.lang.String optionListValue = null;
    android.graphics.drawable.Drawable androidxAppcompatContentResResourcesGetDrawableCheckboxCbAndroidViewViewCheckboxCheckboxCheckboxCheckedGetContextDrawableIcCbSelectedV1CheckboxCbUnselectedV1 = null;

    // Text and drawable both come from the single variable, so one mask gates both.
    if ((dirtyFlags & 0x3L) != 0) {



        if (optionList != null) {
          // read optionList.value
          optionListValue = optionList.getValue();
        }

        // read optionList.selected()
        boolean optionListSelected = false;
        // A null optionList gives null text and selected false. For example, setOptionList(null)
        // followed by a rebind shows an empty title with ic_cb_unselected_v1.
        if (optionList != null) {
          optionListSelected = optionList.isSelected();
        }
      if ((dirtyFlags & 0x3L) != 0) {
        if(optionListSelected) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }


        // read optionList.selected() ? @drawable/ic_cb_selected_v1 : @drawable/ic_cb_unselected_v1
        androidxAppcompatContentResResourcesGetDrawableCheckboxCbAndroidViewViewCheckboxCheckboxCheckboxCheckedGetContextDrawableIcCbSelectedV1CheckboxCbUnselectedV1 = optionListSelected
            ? AppCompatResources.getDrawable(checkbox.getContext(), R.drawable.ic_cb_selected_v1)
            : AppCompatResources.getDrawable(checkbox.getContext(), R.drawable.ic_cb_unselected_v1);
    }
    // The drawable is resolved on each pass through AppCompatResources with the checkbox's
    // context. The image and the text are written together from the same snapshot of the option.
    if ((dirtyFlags & 0x3L) != 0) {

      ImageViewBindingAdapter.setImageDrawable(this.checkbox, androidxAppcompatContentResResourcesGetDrawableCheckboxCbAndroidViewViewCheckboxCheckboxCheckboxCheckedGetContextDrawableIcCbSelectedV1CheckboxCbUnselectedV1);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, optionListValue);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
