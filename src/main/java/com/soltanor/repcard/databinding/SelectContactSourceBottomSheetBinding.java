/*
 * Typed handle for the contact-source bottom sheet layout. It exposes the RecyclerView,
 * selectSourceTextView, view1 and view2 as public final fields. It declares no bindable variables,
 * so it acts as a holder of view references. Callers get it from inflate, which builds
 * R.layout.select_contact_source_bottom_sheet, or from bind on views already inflated from that
 * layout. Overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated forms.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltanor.repcard.R;

public abstract class SelectContactSourceBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView selectSourceRecycleView;

  @NonNull
  public final TextView selectSourceTextView;

  @NonNull
  public final AppCompatImageView view1;

  @NonNull
  public final View view2;

  /**
   * _localFieldCount is handed to the base class. The four views are stored once and never
   * reassigned.
   */
  protected SelectContactSourceBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView selectSourceRecycleView, TextView selectSourceTextView,
      AppCompatImageView view1, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectSourceRecycleView = selectSourceRecycleView;
    this.selectSourceTextView = selectSourceTextView;
    this.view1 = view1;
    this.view2 = view2;
  }

  @NonNull
  public static SelectContactSourceBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectContactSourceBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater.inflate, and the result is this binding type
    // rather than a bare view.
    return ViewDataBinding.<SelectContactSourceBottomSheetBinding>inflateInternal(inflater, R.layout.select_contact_source_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static SelectContactSourceBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectContactSourceBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The sheet's view is created with no parent and not attached, so the caller must set it as
    // the sheet's content.
    return ViewDataBinding.<SelectContactSourceBottomSheetBinding>inflateInternal(inflater, R.layout.select_contact_source_bottom_sheet, null, false, component);
  }

  public static SelectContactSourceBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectContactSourceBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Links existing views of this layout to a binding. The cast holds because the layout id
    // selects this type.
    return (SelectContactSourceBottomSheetBinding)bind(component, view, R.layout.select_contact_source_bottom_sheet);
  }
}
