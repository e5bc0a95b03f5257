/*
 * Concrete binding for activity_notification_layout that pushes activity and view-model data into
 * its views. Setting the activity or view model, or a change in either observed value, ORs a bit
 * into mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under
 * a lock and updates only the views whose mask matches. The count text follows
 * viewModel.notificationCount, the list follows viewModel.notificationListObservable together with
 * activity.onNotificationItemClick(), and the row layout is set on a full invalidation. The two
 * observables are tracked as local fields 0 and 1.
 */
package com.soltanor.repcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public class ActivityNotificationLayoutBindingImpl extends ActivityNotificationLayoutBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The layout has no included layouts, so there is no include table.
    sIncludes = null;
    // Maps view ids to their slots in the bindings array. Slots 0, 1 and 2 are absent because
    // those views are found by their binding tags, which the constructor clears afterwards.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvHeader, 3);
    sViewsWithIds.put(R.id.notificationBell, 4);
    sViewsWithIds.put(R.id.tabLayout, 5);
    sViewsWithIds.put(R.id.tabAll, 6);
    sViewsWithIds.put(R.id.tabLead, 7);
    sViewsWithIds.put(R.id.tabCustomer, 8);
    sViewsWithIds.put(R.id.tabRecruits, 9);
  }
  /**
   * Root ConstraintLayout from slot 0, kept so its binding tag can be cleared.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityNotificationLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills an array of 10 slots, indexes 0 to 9, which matches the highest slot (9)
    // in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityNotificationLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the number of observed local fields: notificationCount as id 0 and the list as id
    // 1, the same ids onFieldChange switches on.
    super(bindingComponent, root, 2
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.google.android.material.tabs.TabItem) bindings[6]
        , (com.google.android.material.tabs.TabItem) bindings[8]
        , (com.google.android.material.tabs.TabLayout) bindings[5]
        , (com.google.android.material.tabs.TabItem) bindings[7]
        , (com.google.android.material.tabs.TabItem) bindings[9]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The tags were needed only so mapBindings could locate these views; clearing them frees the
    // views' tags for other use.
    this.mboundView0.setTag(null);
    this.notificationItemList.setTag(null);
    this.tvNotificationCount.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings pass fills every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns 0x20 rather than ORing it in, because every mask in executeBindings (0x3a, 0x3b,
        // 0x31, 0x20) contains 0x20, so one full invalidation reruns every block.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means a binding pass is still owed.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // These ids must match the ones used with notifyPropertyChanged below. Any other id returns
    // false, so the caller can tell that this binding has no such variable.
    if (51 == variableId) {
      setItemClickListener((com.soltanor.repcard.view.OnItemClickListener) variable);
    }
    else if (1 == variableId) {
      setActivity((com.soltanor.repcard.ui.notifications.NotificationsListActivity) variable);
    }
    else if (114 == variableId) {
      setViewModel((com.soltanor.repcard.ui.notifications.NotificationViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setItemClickListener(@Nullable com.soltanor.repcard.view.OnItemClickListener ItemClickListener) {
    this.mItemClickListener = ItemClickListener;
  }
  @Override
  public void setActivity(@Nullable com.soltanor.repcard.ui.notifications.NotificationsListActivity Activity) {
    this.mActivity = Activity;
    // 0x8 & 0x3a = 0x8, so the list and its click callback are rebound, while 0x8 & 0x31 = 0
    // leaves the count text untouched.
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable com.soltanor.repcard.ui.notifications.NotificationViewModel ViewModel) {
    this.mViewModel = ViewModel;
    // 0x10 & 0x31 and 0x10 & 0x3a are both non-zero, so a new view model refreshes both the count
    // and the list.
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(114);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the id given to updateRegistration. Returning true tells ViewDataBinding to
    // schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelNotificationCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelNotificationListObservable((androidx.databinding.ObservableArrayList<com.soltanor.repcard.network.response.auth.NotificationResponseData>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelNotificationCount(androidx.databinding.ObservableField<java.lang.String> ViewModelNotificationCount, int fieldId) {
    // fieldId 0 is the whole-value change. Any other id sets no flag and returns false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelNotificationListObservable(androidx.databinding.ObservableArrayList<com.soltanor.repcard.network.response.auth.NotificationResponseData> ViewModelNotificationListObservable, int fieldId) {
    // Changes to the list are reported with fieldId 0, so every add, remove or replace marks the
    // list dirty.
    if (fieldId == 0) {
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
    // Taking and zeroing the flags under the lock means changes that arrive during this pass set
    // new bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.soltanor.repcard.ui.notifications.NotificationsListActivity activity = mActivity;
    com.soltanor.repcard.ui.notifications.NotificationViewModel viewModel = mViewModel;
    androidx.databinding.ObservableArrayList<com.soltanor.repcard.network.response.auth.NotificationResponseData> viewModelNotificationListObservable = null;
    java.lang.String viewModelNotificationCountGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelNotificationCount = null;
    com.soltanor.repcard.view.OnItemClickListener activityOnNotificationItemClick = null;

    // 0x3a covers the list, activity, view model and full invalidation. The callback is read only
    // when the activity is non-null, otherwise it stays null.
    if ((dirtyFlags & 0x3aL) != 0) {

        if (activity != null) {
            // read activity.onNotificationItemClick()
            activityOnNotificationItemClick = activity.onNotificationItemClick();
        }
    }
    if ((dirtyFlags & 0x3bL) != 0) {

      // 0x31 covers the count field, the view model and full invalidation.
      if ((dirtyFlags & 0x31L) != 0) {

          if (viewModel != null) {
              // read viewModel.notificationCount
              viewModelNotificationCount = viewModel.getNotificationCount();
          }
          // Moves observation to the current count field, or drops it when it is null, before
          // reading. This way later set() calls raise flag 0x1.
          updateRegistration(0, viewModelNotificationCount);

          if (viewModelNotificationCount != null) {
              // read viewModel.notificationCount.get()
              viewModelNotificationCountGet = viewModelNotificationCount.get();
          }
      }
      if ((dirtyFlags & 0x3aL) != 0) {

          if (viewModel != null) {
              // read viewModel.notificationListObservable
              viewModelNotificationListObservable = viewModel.getNotificationListObservable();
          }
          // Same re-registration for the list, so mutations of the current list reach
          // onFieldChange as local field 1.
          updateRegistration(1, viewModelNotificationListObservable);
      }
    }
    if ((dirtyFlags & 0x20L) != 0) {
        // Runs only on full invalidation, since the row layout never changes at run time.
        com.soltanor.repcard.view.RecyclerViewAdapter.setRowLayout(this.notificationItemList, R.layout.inflator_notification_list_item);
    }
    if ((dirtyFlags & 0x3aL) != 0) {
        // With a null view model this passes a null list, and with a null activity it passes a
        // null callback.
        com.soltanor.repcard.view.RecyclerViewAdapter.setObservableList(this.notificationItemList, viewModelNotificationListObservable, activityOnNotificationItemClick);
    }
    if ((dirtyFlags & 0x31L) != 0) {
        // Receives null when the view model or its count field is null.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNotificationCount, viewModelNotificationCountGet);
    }
  }
  /**
   * Starts with all bits set. The constructor's invalidateAll then overwrites this with 0x20.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel.notificationCount
        flag 1 (0x2L): viewModel.notificationListObservable
        flag 3 (0x8L): activity
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
