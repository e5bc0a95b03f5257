/*
 * Maps an inflated fragment_campaign_contact_list tree into four slots, links the included search
 * binding, and keeps the contact RecyclerView in step with the view model's contactListItems.
 * Setting the view model, or changing that observable list, sets a dirty bit and requests a
 * rebind. executeBindings then reads the list again, moves the list observer onto it and passes it
 * to RecyclerViewAdapter.setRowLayout. Invalidation, the pending-bindings check, the lifecycle
 * owner and every binding pass are also forwarded to includeSearch.
 */
package com.soltanor.repcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public class FragmentCampaignContactListBindingImpl extends FragmentCampaignContactListBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0, the root, holds an include of edit_search_view whose binding goes to slot 2. Slot 1
    // is listContact, found without an id, and slot 3 is topBarView, found by its id.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
            new String[] {"edit_search_view"},
            new int[] {2},
            new int[] {R.layout.edit_search_view});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.topBarView, 3);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentCampaignContactListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentCampaignContactListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observable fields are declared: field 0 is viewModel.contactListItems and field 1 is
    // includeSearch, matching the cases in onFieldChange.
    super(bindingComponent, root, 2
        , (com.soltanor.repcard.databinding.EditSearchViewBinding) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (android.view.View) bindings[3]
        );
    this.setContainedBinding(this.includeSearch);
    this.listContact.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is the full-rebind bit, and executeBindings tests it within mask 0x31.
        mDirtyFlags = 0x20L;
    }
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
    if (includeSearch.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids are matched as plain numbers: 29 goes to setFragment, 51 to setItemClickListener and 114
    // to setViewModel; any other id stores nothing and returns false.
    if (29 == variableId) {
      setFragment((com.soltanor.repcard.ui.campaign.CampaignContactListFragment) variable);
    }
    else if (51 == variableId) {
      setItemClickListener((com.soltanor.repcard.view.OnItemClickListener) variable);
    }
    else if (114 == variableId) {
      setViewModel((com.soltanor.repcard.ui.campaign.CampaignViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Only stores the fragment: it sets no dirty bit and requests no rebind, and executeBindings
   * never reads it.
   */
  public void setFragment(@Nullable com.soltanor.repcard.ui.campaign.CampaignContactListFragment Fragment) {
    this.mFragment = Fragment;
  }
  public void setItemClickListener(@Nullable com.soltanor.repcard.view.OnItemClickListener ItemClickListener) {
    this.mItemClickListener = ItemClickListener;
  }
  public void setViewModel(@Nullable com.soltanor.repcard.ui.campaign.CampaignViewModel ViewModel) {
    // Bit 0x10 makes the next pass read contactListItems again; listeners of property 114 are
    // notified before the rebind is requested.
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(114);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner down, so the included binding's lifecycle-aware observers follow the
    // same lifecycle.
    includeSearch.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelContactListItems((androidx.databinding.ObservableArrayList<com.soltanor.repcard.model.campaign.MessageBody>) object, fieldId);
      case 1 :
        return onChangeIncludeSearch((com.soltanor.repcard.databinding.EditSearchViewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelContactListItems(androidx.databinding.ObservableArrayList<com.soltanor.repcard.model.campaign.MessageBody> ViewModelContactListItems, int fieldId) {
    // fieldId 0 means the list itself changed, which sets bit 0x1; any other fieldId is ignored
    // and returns false, so no rebind follows.
    if (fieldId != 0) {
      return false;
    }
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    return true;
  }
  private boolean onChangeIncludeSearch(com.soltanor.repcard.databinding.EditSearchViewBinding IncludeSearch, int fieldId) {
    if (fieldId != 0) {
      return false;
    }
    synchronized(this) {
        // Bit 0x2 is not in mask 0x31, so a change in the search binding does not reset the list's
        // row layout; executeBindingsOn still runs the child's bindings.
        mDirtyFlags |= 0x2L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.soltanor.repcard.ui.campaign.CampaignViewModel viewModel = mViewModel;
    androidx.databinding.ObservableArrayList<com.soltanor.repcard.model.campaign.MessageBody> viewModelContactListItems = null;

    // Example: after setViewModel the flags are 0x10, and 0x10 & 0x31 is nonzero, so the list is
    // read again. With a null view model the list stays null, and updateRegistration(0, null)
    // stops observing the old list.
    if ((dirtyFlags & 0x31L) != 0) {

        if (viewModel != null) {
          // read viewModel.contactListItems
          viewModelContactListItems = viewModel.getContactListItems();
        }
        updateRegistration(0, viewModelContactListItems);
    }
    if ((dirtyFlags & 0x31L) != 0) {

      // Receives null items when the view model or its list is null.
      com.soltanor.repcard.view.RecyclerViewAdapter.setRowLayout(this.listContact, com.soltanor.repcard.R.layout.inflator_campaign_list_contact, viewModelContactListItems);
    }
    // Runs whether or not this binding had dirty bits, so the included layout's own pending
    // bindings run in the same pass.
    executeBindingsOn(includeSearch);
  }
  // 0x1: viewModel.contactListItems, 0x2: includeSearch, 0x10: viewModel, 0x20: full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
