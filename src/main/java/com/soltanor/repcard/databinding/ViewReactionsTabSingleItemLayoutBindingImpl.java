/*
 * Concrete binding for the reactions tab. setIsSelected and setText store a value, set its dirty
 * bit and request a rebind, and executeBindings later applies the text, text color and background
 * of tvTab. The bits are 0x1 for the selected flag, 0x2 for the text and 0x4 for a full refresh.
 * Each view update is guarded by the bits it depends on, so a text change alone does not reload
 * drawables or colors.
 */
package com.soltanor.repcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public class ViewReactionsTabSingleItemLayoutBindingImpl extends ViewReactionsTabSingleItemLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No id table is used. Both views are located through their layout tags, giving a two-slot
    // bindings array with the root at 0 and tvTab at 1.
    sViewsWithIds = null;
  }

  public ViewReactionsTabSingleItemLayoutBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ViewReactionsTabSingleItemLayoutBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        );
    // Tags are cleared once the views are held in fields.
    this.clTabParent.setTag(null);
    this.tvTab.setTag(null);
    setRootTag(root);
    // Queues a full bind, so a tab with no values set still shows gray_500 text on the unselected
    // background.
    invalidateAll();
  }

  // dirty flags
  private long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is only the full-refresh bit. It falls inside both masks, 0x5 and 0x6, so every view
        // update runs.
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
    // 47 and 102 are the property ids of IsSelected and Text, the same ids passed to
    // notifyPropertyChanged.
    if (47 == variableId) {
      setIsSelected((Boolean) variable);
    }
    else if (102 == variableId) {
      setText((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsSelected(@Nullable Boolean IsSelected) {
    this.mIsSelected = IsSelected;
    synchronized(this) {
      // Bit 0x1 triggers only the color and background updates.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(47);
    super.requestRebind();
  }
  @Override
  public void setText(@Nullable String Text) {
    this.mText = Text;
    synchronized(this) {
      // Bit 0x2 triggers only the text update on tvTab.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(102);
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
      // Taken and cleared under the lock, so setter calls made during binding mark a new pass.
      mDirtyFlags = 0;
    }
    java.lang.Boolean isSelected = mIsSelected;
    java.lang.String text = mText;
    int isSelectedTvTabAndroidColorBlue500TvTabAndroidColorGray500_textViewAndroidColorBlue500TvTabAndroidColorGray500 = 0;
    android.graphics.drawable.Drawable isSelectedBgViewReactionsSelectedTabBgViewReactionsUnselectedTab = null;

    // Example: setIsSelected(true) alone leaves the flags at 0x1. 0x1 & 0x5 is 1, so the color and
    // background are recomputed, while 0x1 & 0x6 is 0 and the text is left alone.
    if ((dirtyFlags & 0x5L) != 0) {
            // read isSelected, a null value counts as unselected
            boolean isSelectedJavaLangObjectNullIsSelected = androidx.databinding.ViewDataBinding.safeUnbox(isSelected);
            if((dirtyFlags & 0x5L) != 0) {
                if(isSelectedJavaLangObjectNullIsSelected) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

                isSelectedBgViewReactionsSelectedTabBgViewReactionsUnselectedTab = ((isSelectedJavaLangObjectNullIsSelected) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvTab.getContext(), R.drawable.bg_view_reactions_selected_tab)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvTab.getContext(), R.drawable.bg_view_reactions_unselected_tab)));
                if(isSelectedJavaLangObjectNullIsSelected) {
                    // The color is read from tvTab's resources each time the selected state is
                    // rebound.
                    isSelectedTvTabAndroidColorBlue500TvTabAndroidColorGray500_textViewAndroidColorBlue500TvTabAndroidColorGray500 = getColorFromResource(tvTab, R.color.blue_500);
                }
                else {
                    isSelectedTvTabAndroidColorBlue500TvTabAndroidColorGray500_textViewAndroidColorBlue500TvTabAndroidColorGray500 = getColorFromResource(tvTab, R.color.gray_500);
                }
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // mText is passed as is, so a null from setText(null) reaches the adapter.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTab, text);
    }
    if ((dirtyFlags & 0x5L) != 0) {

        // Uses the same 0x5 test as the computation, so these locals always hold the values chosen
        // above.
        this.tvTab.setTextColor(isSelectedTvTabAndroidColorBlue500TvTabAndroidColorGray500_textViewAndroidColorBlue500TvTabAndroidColorGray500);
        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvTab, isSelectedBgViewReactionsSelectedTabBgViewReactionsUnselectedTab);
    }
  }
}
