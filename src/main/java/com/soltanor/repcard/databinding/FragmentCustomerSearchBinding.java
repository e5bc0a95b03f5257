/*
 * Declares the views of the customer search screen as final fields that a concrete subclass
 * assigns: a cancel button, results list, search field, clear icon, not-found text, progress
 * loader, search container and SearchView. The static inflate and bind overloads obtain that
 * subclass through ViewDataBinding, using the fragment_customer_search layout id. The overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltanor.repcard.R;

public abstract class FragmentCustomerSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final RecyclerView customerList;

  /**
   * Kept alongside searchView, so the screen holds two separate text entry views.
   */
  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final ImageView ivClearSearch;

  @NonNull
  public final TextView notFoundText;

  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final SearchView searchView;

  /**
   * The superclass receives the component, root and local field count, and each view argument is
   * stored unchanged in its field.
   */
  protected FragmentCustomerSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCancel, RecyclerView customerList,
      AppCompatEditText etSearch, ImageView ivClearSearch, TextView notFoundText,
      ProgressBar progressLoader, RelativeLayout rlSearch, SearchView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.customerList = customerList;
    this.etSearch = etSearch;
    this.ivClearSearch = ivClearSearch;
    this.notFoundText = notFoundText;
    this.progressLoader = progressLoader;
    this.rlSearch = rlSearch;
    this.searchView = searchView;
  }

  @NonNull
  public static FragmentCustomerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentCustomerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is honoured by inflateInternal itself, unlike the plain view holders that
    // always inflate detached.
    return ViewDataBinding.<FragmentCustomerSearchBinding>inflateInternal(inflater, R.layout.fragment_customer_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomerSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentCustomerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return ViewDataBinding.<FragmentCustomerSearchBinding>inflateInternal(inflater, R.layout.fragment_customer_search, null, false, component);
  }

  public static FragmentCustomerSearchBinding bind(@NonNull View view) {
    // Forwards to the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentCustomerSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the superclass bind is cast to this type, selected by the
    // fragment_customer_search layout id.
    return (FragmentCustomerSearchBinding)bind(component, view, R.layout.fragment_customer_search);
  }
}
