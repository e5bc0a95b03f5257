/*
 * Gives typed access to the contact-attachments layout. Public final fields, set once in the
 * constructor, hold two text views and their container, an empty-state view, and separate
 * RecyclerViews for documents and media. The static inflate and bind methods build a binding from
 * a LayoutInflater or attach one to an existing view. The short overloads add the default binding
 * component before calling the deprecated overloads that take it.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltanor.repcard.R;
import com.soltanor.repcard.ui.customFieldContactDetails.GenericEmptyView;

public abstract class FragmentContactAttachmentsBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDoc;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final TextView btnMedia;

  @NonNull
  public final GenericEmptyView emptyView;

  @NonNull
  public final RecyclerView rvDoc;

  @NonNull
  public final RecyclerView rvMedia;

  protected FragmentContactAttachmentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnDoc, LinearLayout btnLayout, TextView btnMedia,
      GenericEmptyView emptyView, RecyclerView rvDoc, RecyclerView rvMedia) {
    // The views are assigned only after the parent constructor has stored the root and field
    // count. Each field keeps the reference it was given for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDoc = btnDoc;
    this.btnLayout = btnLayout;
    this.btnMedia = btnMedia;
    this.emptyView = emptyView;
    this.rvDoc = rvDoc;
    this.rvMedia = rvMedia;
  }

  @NonNull
  public static FragmentContactAttachmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      Object _bindingComponent) {
    // Creates a detached tree, because the parent is null and attachToRoot is false.
    return (FragmentContactAttachmentsBinding)ViewDataBinding.<FragmentContactAttachmentsBinding>inflateInternal(inflater, R.layout.fragment_contact_attachments, null, false, _bindingComponent);
  }

  @NonNull
  public static FragmentContactAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
    // Passing a parent lets the inflater size the new root from it, and attachToRoot true also
    // adds the tree to that parent.
    return (FragmentContactAttachmentsBinding)ViewDataBinding.<FragmentContactAttachmentsBinding>inflateInternal(inflater, R.layout.fragment_contact_attachments, root, attachToRoot, _bindingComponent);
  }

  public static FragmentContactAttachmentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactAttachmentsBinding bind(@NonNull View view,
      Object _bindingComponent) {
    // Returns the binding for a view already inflated from fragment_contact_attachments.
    return (FragmentContactAttachmentsBinding)bind(_bindingComponent, view, R.layout.fragment_contact_attachments);
  }
}
