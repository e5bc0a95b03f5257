/*
 * Exposes the views of the activity_notification_layout screen: a bell icon, a header and count
 * text, the notification RecyclerView, and a TabLayout with four TabItems. It also declares three
 * bindable variables, which are an item click listener, the NotificationsListActivity and a
 * NotificationViewModel. The setters are abstract, so a subclass stores each value and schedules a
 * rebind. The getters return the last stored value and give null until the matching setter has
 * run. Instances come from the static inflate and bind factories, which tie this type to
 * R.layout.activity_notification_layout.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.soltanor.repcard.R;
import com.soltanor.repcard.ui.notifications.NotificationViewModel;
import com.soltanor.repcard.ui.notifications.NotificationsListActivity;
import com.soltanor.repcard.view.OnItemClickListener;

public abstract class ActivityNotificationLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView notificationBell;

  /**
   * List whose rows and click handling the concrete binding supplies from the view model and
   * activity.
   */
  @NonNull
  public final RecyclerView notificationItemList;

  @NonNull
  public final TabItem tabAll;

  @NonNull
  public final TabItem tabCustomer;

  /**
   * Tab strip holding tabAll, tabLead, tabCustomer and tabRecruits. The TabItem references mirror
   * the XML declarations.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TabItem tabLead;

  @NonNull
  public final TabItem tabRecruits;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvNotificationCount;

  /**
   * Bindable variables are protected so the concrete subclass can write them in its setters while
   * the public getters read them.
   */
  @Bindable
  protected OnItemClickListener mItemClickListener;

  @Bindable
  protected NotificationsListActivity mActivity;

  @Bindable
  protected NotificationViewModel mViewModel;

  /**
   * Stores each found view, and the super call registers the root together with the number of
   * observed local fields that the subclass passes in.
   */
  protected ActivityNotificationLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView notificationBell, RecyclerView notificationItemList,
      TabItem tabAll, TabItem tabCustomer, TabLayout tabLayout, TabItem tabLead, TabItem tabRecruits,
      TextView tvHeader, TextView tvNotificationCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationBell = notificationBell;
    this.notificationItemList = notificationItemList;
    this.tabAll = tabAll;
    this.tabCustomer = tabCustomer;
    this.tabLayout = tabLayout;
    this.tabLead = tabLead;
    this.tabRecruits = tabRecruits;
    this.tvHeader = tvHeader;
    this.tvNotificationCount = tvNotificationCount;
  }

  /**
   * The implementing subclass decides whether a new listener marks anything dirty or triggers a
   * rebind.
   */
  public abstract void setItemClickListener(@Nullable OnItemClickListener itemClickListener);

  @Nullable
  public OnItemClickListener getItemClickListener() {
    return mItemClickListener;
  }

  /**
   * The activity is a binding variable because the layout reads its click callback for the list.
   */
  public abstract void setActivity(@Nullable NotificationsListActivity activity);

  @Nullable
  public NotificationsListActivity getActivity() {
    return mActivity;
  }

  /**
   * Setting the view model should make the subclass re-read its observable count and list on the
   * next binding pass.
   */
  public abstract void setViewModel(@Nullable NotificationViewModel viewModel);

  @Nullable
  public NotificationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the library's default component. When attachToRoot is true, the root is added to the
   * given parent.
   */
  @NonNull
  public static ActivityNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_notification_layout and returns the binding created for
    // it, cast to this type.
    return ViewDataBinding.<ActivityNotificationLayoutBinding>inflateInternal(inflater, R.layout.activity_notification_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityNotificationLayoutBinding>inflateInternal(inflater, R.layout.activity_notification_layout, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_notification_layout, using the default component.
   */
  public static ActivityNotificationLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotificationLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library pick the binding registered for this layout, and the cast
    // narrows the result.
    return (ActivityNotificationLayoutBinding)bind(component, view, R.layout.activity_notification_layout);
  }
}
