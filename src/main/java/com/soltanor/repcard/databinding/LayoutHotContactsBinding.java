/*
 * Holds typed references to the views of the hot-contacts layout, plus the bindable
 * DashboardFragment variable. Its static factories either inflate R.layout.layout_hot_contacts or
 * bind a view that is already inflated. Each factory without a component argument forwards to its
 * component-taking overload with DataBindingUtil.getDefaultComponent(). The view fields are final
 * and are filled once by LayoutHotContactsBindingImpl through the constructor, which also
 * implements setFragment. getFragment only reads what setFragment stored, so it returns null until
 * a fragment is set.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltanor.repcard.R;
import com.soltanor.repcard.ui.dashboard.DashboardFragment;

public abstract class LayoutHotContactsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView connectorsItemList;

  @NonNull
  public final Group hotContactsInfoPopup;

  @NonNull
  public final AppCompatImageView infoHotContacts;

  @NonNull
  public final TextView placeHolder;

  @NonNull
  public final AppCompatImageView pointer;

  /**
   * This is a nested binding for the included popup layout rather than a plain view, so the
   * popup's own views are reached through its fields.
   */
  @NonNull
  public final PopupHotContactsInfoBinding popupViewHotContacts;

  @NonNull
  public final AppCompatTextView tvHotContacts;

  @Bindable
  protected DashboardFragment mFragment;

  protected LayoutHotContactsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView connectorsItemList, Group hotContactsInfoPopup, AppCompatImageView infoHotContacts,
      TextView placeHolder, AppCompatImageView pointer, PopupHotContactsInfoBinding popupViewHotContacts,
      AppCompatTextView tvHotContacts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectorsItemList = connectorsItemList;
    this.hotContactsInfoPopup = hotContactsInfoPopup;
    this.infoHotContacts = infoHotContacts;
    this.placeHolder = placeHolder;
    this.pointer = pointer;
    this.popupViewHotContacts = popupViewHotContacts;
    this.tvHotContacts = tvHotContacts;
  }

  public abstract void setFragment(@Nullable DashboardFragment fragment);

  @Nullable
  public DashboardFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static LayoutHotContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns null when no default component has been set, and the
    // four-argument overload accepts that null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHotContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHotContactsBinding>inflateInternal(inflater, R.layout.layout_hot_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHotContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHotContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached, so the caller must
    // add getRoot() to a view hierarchy itself.
    return ViewDataBinding.<LayoutHotContactsBinding>inflateInternal(inflater, R.layout.layout_hot_contacts, null, false, component);
  }

  public static LayoutHotContactsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHotContactsBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for a view already inflated from layout_hot_contacts; the cast assumes the binding
    // found for that layout id is of this type.
    return (LayoutHotContactsBinding)bind(component, view, R.layout.layout_hot_contacts);
  }
}
