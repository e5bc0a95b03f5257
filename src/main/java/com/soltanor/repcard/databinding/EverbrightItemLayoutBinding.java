/*
 * Abstract binding for a link list-item layout. It exposes four views as final fields and holds
 * two bindable values, an EverBrightSites item and a links-name string. The setters are abstract,
 * so the concrete binding decides how a new value is stored and bound, while the getters here just
 * return the protected fields. The static inflate and bind overloads forward to ViewDataBinding
 * with R.layout.everbright_item_layout, using DataBindingUtil's default component unless one is
 * passed.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;
import com.soltanor.repcard.model.EverBrightSites;

public abstract class EverbrightItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatImageView linkClickImageView;

  @NonNull
  public final TextView linkTextView;

  @NonNull
  public final TextView linkTitleTextView;

  /**
   * Protected so a subclass can assign it; it starts null, and getItem returns whatever has been
   * stored.
   */
  @Bindable
  protected EverBrightSites mItem;

  /**
   * Same pattern as mItem: starts null, and getLinksName returns it unchanged.
   */
  @Bindable
  protected String mLinksName;

  protected EverbrightItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, AppCompatImageView linkClickImageView,
      TextView linkTextView, TextView linkTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.linkClickImageView = linkClickImageView;
    this.linkTextView = linkTextView;
    this.linkTitleTextView = linkTitleTextView;
  }

  public abstract void setItem(@Nullable EverBrightSites item);

  @Nullable
  public EverBrightSites getItem() {
    return mItem;
  }

  public abstract void setLinksName(@Nullable String linksName);

  @Nullable
  public String getLinksName() {
    return mLinksName;
  }

  @NonNull
  public static EverbrightItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EverbrightItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path that takes a parent ends here; the component object is passed through to
    // the library untouched.
    return ViewDataBinding.<EverbrightItemLayoutBinding>inflateInternal(inflater, R.layout.everbright_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static EverbrightItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EverbrightItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EverbrightItemLayoutBinding>inflateInternal(inflater, R.layout.everbright_item_layout, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from this layout, using the default component.
   */
  public static EverbrightItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EverbrightItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (EverbrightItemLayoutBinding)bind(component, view, R.layout.everbright_item_layout);
  }
}
