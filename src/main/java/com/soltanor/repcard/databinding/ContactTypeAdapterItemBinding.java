/*
 * Exposes typed views of one contact_type_adapter_item row: a check image, a colour swatch image,
 * a RelativeLayout, a type name text and a plain View. It also declares one bindable ContactTypes
 * variable. Rows are created through the inflate overloads, which inflate
 * contact_type_adapter_item, or attached to an existing row view through bind. setData is left to
 * the subclass, and getData returns the stored value directly.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;
import com.soltanor.repcard.model.ContactTypes;

public abstract class ContactTypeAdapterItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView check;

  @NonNull
  public final AppCompatImageView typeColorImageView;

  @NonNull
  public final RelativeLayout typeRL;

  @NonNull
  public final TextView typeTv;

  @NonNull
  public final View view1;

  /**
   * Read by getData with no side effects, and changed only through a subclass setData.
   */
  @Bindable
  protected ContactTypes mData;

  /**
   * view1 is typed as a plain View, so callers can use only View methods on it without a cast.
   */
  protected ContactTypeAdapterItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView check, AppCompatImageView typeColorImageView,
      RelativeLayout typeRL, TextView typeTv, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.typeColorImageView = typeColorImageView;
    this.typeRL = typeRL;
    this.typeTv = typeTv;
    this.view1 = view1;
  }

  public abstract void setData(@Nullable ContactTypes data);

  @Nullable
  public ContactTypes getData() {
    return mData;
  }

  @NonNull
  public static ContactTypeAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactTypeAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates contact_type_adapter_item and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<ContactTypeAdapterItemBinding>inflateInternal(inflater, R.layout.contact_type_adapter_item, root, attachToRoot, component);
  }

  @NonNull
  public static ContactTypeAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactTypeAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContactTypeAdapterItemBinding>inflateInternal(inflater, R.layout.contact_type_adapter_item, null, false, component);
  }

  public static ContactTypeAdapterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactTypeAdapterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of a contact_type_adapter_item layout, because the lookup
    // uses that layout id.
    return (ContactTypeAdapterItemBinding)bind(component, view, R.layout.contact_type_adapter_item);
  }
}
