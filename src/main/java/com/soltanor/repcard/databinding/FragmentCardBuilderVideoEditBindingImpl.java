/*
 * Keeps the video-edit layout in step with a CardEditorViewModel and shows the view model's video
 * count as formatted text. It also drives an included search-view binding. The view model setter
 * and changes to the observed videoCount set dirty bits. executeBindings clears them, re-registers
 * on the current ObservableInt, formats the count and then runs the nested search binding.
 * Invalidation, pending checks and the lifecycle owner are all passed down to the included binding
 * so the two stay consistent.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltanor.repcard.BR;
import com.soltanor.repcard.R;

public class FragmentCardBuilderVideoEditBindingImpl extends FragmentCardBuilderVideoEditBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // The array has 11 slots. The include sits in slot 1 (the ConstraintLayout mboundView1) and
    // resolves the edit_search_view layout into slot 3.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(1, 
            new String[] {"edit_search_view"},
            new int[] {3},
            new int[] {R.layout.edit_search_view});
    // Slots 4 to 10 hold views found by id that have no expressions; the constructor hands them to
    // the base class as they are.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.titleVideo, 4);
    sViewsWithIds.put(R.id.viewpagertab, 5);
    sViewsWithIds.put(R.id.topLine, 6);
    sViewsWithIds.put(R.id.viewpager, 7);
    sViewsWithIds.put(R.id.parentTemplateListing, 8);
    sViewsWithIds.put(R.id.llAddALinkTemplate, 9);
    sViewsWithIds.put(R.id.llUploadVideoTemplate, 10);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

  public FragmentCardBuilderVideoEditBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FragmentCardBuilderVideoEditBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are 2 observable local fields: id 0 watches the included search binding and id 1
    // watches viewModel.videoCount, matching the cases in onFieldChange.
    super(bindingComponent, root, 2
        , (com.soltanor.repcard.databinding.EditSearchViewBinding) bindings[3]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[6]
        , (androidx.viewpager.widget.ViewPager) bindings[7]
        , (com.ogaclejapan.smarttablayout.SmartTabLayout) bindings[5]
        );
    // Registers the nested binding as local field 0 so its change notifications reach
    // onChangeIncludeSearch.
    setContainedBinding(this.includeSearch);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.srlParent.setTag(null);
    this.textVideoSize.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 alone passes the 0x1a mask, so the count text is rebuilt on the next pass.
      mDirtyFlags = 0x10L;
    }
    // The nested binding is invalidated too, so the included search view refreshes along with this
    // layout.
    includeSearch.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Own flags are checked first; work left only in the nested binding still counts as pending.
    if (includeSearch.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      // 51 is the item click listener id and 114 the view model id, which setViewModel also passes
      // to notifyPropertyChanged. Any other id returns false.
      if (51 == variableId) {
        setItemClickListener((com.soltanor.repcard.view.OnItemClickListener) variable);
      }
      else if (114 == variableId) {
        setViewModel((com.soltanor.repcard.ui.cardEditor.CardEditorViewModel) variable);
      }
      else {
        variableSet = false;
      }
          return variableSet;
  }

  public void setItemClickListener(@Nullable com.soltanor.repcard.view.OnItemClickListener ItemClickListener) {
    // Sets no dirty bit and requests no rebind, because executeBindings never reads the listener.
    this.mItemClickListener = ItemClickListener;
  }
  public void setViewModel(@Nullable com.soltanor.repcard.ui.cardEditor.CardEditorViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x8 is within the 0x1a mask, so a new view model, or null, makes the next pass re-read
      // videoCount and re-register the observer.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(114);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The nested binding gets the same owner so both bindings observe under one lifecycle.
    includeSearch.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Case 0 is the search binding registered by setContainedBinding; case 1 is the
        // ObservableInt registered in executeBindings.
        return onChangeIncludeSearch((com.soltanor.repcard.databinding.EditSearchViewBinding) object, fieldId);
      case 1 :
        return onChangeViewModelVideoCount((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeSearch(com.soltanor.repcard.databinding.EditSearchViewBinding IncludeSearch, int fieldId) {
    // Only a whole-object change is acted on. It sets 0x1, which lies outside the 0x1a mask, so
    // the count text is not rebuilt for it.
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelVideoCount(androidx.databinding.ObservableInt ViewModelVideoCount, int fieldId) {
    // ObservableInt.set notifies with BR._all, so each count update lands here and sets 0x2, which
    // the 0x1a mask picks up.
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.soltanor.repcard.ui.cardEditor.CardEditorViewModel viewModel = mViewModel;
    java.lang.String textVideoSizeAndroidStringVideoCount = null;
    androidx.databinding.ObservableInt viewModelVideoCount = null;
    int viewModelVideoCountGetZero = 0;

    // 0x1a combines 0x2 (count changed), 0x8 (view model replaced) and 0x10 (full invalidation).
    if ((dirtyFlags & 0x1aL) != 0) {


      if (viewModel != null) {
        // read viewModel.videoCount
        viewModelVideoCount = viewModel.getVideoCount();
      }
      // Moves the observer for local field 1 onto the current ObservableInt. When the view model
      // or its count is null, the old registration is dropped, so a previous view model no longer
      // triggers passes.
      updateRegistration(1, viewModelVideoCount);


      // A null view model or count leaves the value at 0, so the format receives 0. A count of 3
      // is passed as 3 into the R.string.video_count pattern.
      if (viewModelVideoCount != null) {
        // read viewModel.videoCount.get()
        viewModelVideoCountGetZero = viewModelVideoCount.get();
      }


        // read String.format(textVideoSize.getResources().getString(R.string.video_count), viewModel.videoCount.get())
        textVideoSizeAndroidStringVideoCount = java.lang.String.format(textVideoSize.getResources().getString(R.string.video_count), viewModelVideoCountGetZero);
    }
    // batch finished
    if ((dirtyFlags & 0x1aL) != 0) {
          // read String.format(textVideoSize.getResources().getString(R.string.video_count), viewModel.videoCount.get())
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textVideoSize, textVideoSizeAndroidStringVideoCount);
    }
    // The nested search binding runs after this layout's own views, whether or not any flag here
    // was set.
    executeBindingsOn(includeSearch);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): includeSearch
      flag 1 (0x2L): viewModel.videoCount
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
    flag mapping end*/
}
