/*
 * Abstract data binding for the fragment_active_nfc_products layout. It holds eight view
 * references, which are filled in by FragmentActiveNfcProductsBindingImpl's constructor through
 * the protected constructor here. The static inflate and bind factories delegate to
 * ViewDataBinding's inflateInternal and bind, passing this layout's resource ID. The
 * non-deprecated overloads supply DataBindingUtil's default component and forward to the
 * deprecated overloads that take the component explicitly.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.soltanor.repcard.R;

public abstract class FragmentActiveNfcProductsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final LinearLayoutCompat bottomLinear;

  @NonNull
  public final LinearLayoutCompat buyLinear;

  @NonNull
  public final RecyclerView cardRecyclerView;

  @NonNull
  public final AppCompatTextView headerTextNfc;

  @NonNull
  public final AppCompatTextView noNfcText;

  @NonNull
  public final SwipeRefreshLayout srlParent;

  @NonNull
  public final LinearLayoutCompat synchLinear;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the concrete
   * implementation passes 0. Each view field is assigned exactly once, here.
   */
  protected FragmentActiveNfcProductsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backImage, LinearLayoutCompat bottomLinear, LinearLayoutCompat buyLinear,
      RecyclerView cardRecyclerView, AppCompatTextView headerTextNfc, AppCompatTextView noNfcText,
      SwipeRefreshLayout srlParent, LinearLayoutCompat synchLinear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.bottomLinear = bottomLinear;
    this.buyLinear = buyLinear;
    this.cardRecyclerView = cardRecyclerView;
    this.headerTextNfc = headerTextNfc;
    this.noNfcText = noNfcText;
    this.srlParent = srlParent;
    this.synchLinear = synchLinear;
  }

  @NonNull
  public static FragmentActiveNfcProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so that callers without one use the same path as the
    // explicit-component overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActiveNfcProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. attachToRoot is passed through
    // unchanged, whereas the view-binding classes in this package always inflate unattached and
    // add the root themselves.
    return ViewDataBinding.<FragmentActiveNfcProductsBinding>inflateInternal(inflater, R.layout.fragment_active_nfc_products, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentActiveNfcProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActiveNfcProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach, so the returned root is detached and has no parent layout
    // params.
    return ViewDataBinding.<FragmentActiveNfcProductsBinding>inflateInternal(inflater, R.layout.fragment_active_nfc_products, null, false, component);
  }

  public static FragmentActiveNfcProductsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentActiveNfcProductsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view. The cast assumes view is the root of
    // fragment_active_nfc_products.
    return (FragmentActiveNfcProductsBinding)bind(component, view, R.layout.fragment_active_nfc_products);
  }
}
