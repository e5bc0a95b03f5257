/*
 * Exposes typed references to the views of one contact_transfer_item row, such as the profile
 * image, the name and subtitle texts, the tick mark and the first-letter text. It also declares
 * three bindable variables: a Customer, a ContactTransferData and a CustomerViewModel. The setters
 * are abstract, so the concrete binding decides whether an assignment schedules view updates,
 * while the getters return the stored values directly. Instances come from the inflate overloads,
 * which inflate contact_transfer_item, or from bind on a row view that is already inflated.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;
import com.soltanor.repcard.model.Customer;
import com.soltanor.repcard.network.response.contactTransfer.ContactTransferData;
import com.soltanor.repcard.ui.customer.CustomerViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ContactTransferItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final CircleImageView ivProfileImage;

  @NonNull
  public final ConstraintLayout ivProfileLL;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView officeTeamTextView;

  @NonNull
  public final LinearLayout shareNameLL;

  @NonNull
  public final AppCompatImageView tickImageView;

  @NonNull
  public final TextView tvFirstLetter;

  /**
   * The bindable fields are written only by subclass setters, and the getters below read them
   * without starting any binding work.
   */
  @Bindable
  protected Customer mData;

  @Bindable
  protected ContactTransferData mUserData;

  @Bindable
  protected CustomerViewModel mViewModel;

  /**
   * Views arrive in parameter order, and several share the ConstraintLayout or TextView type, so a
   * subclass that swaps two of them would still compile but bind the wrong views.
   */
  protected ContactTransferItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemView, CircleImageView ivProfileImage, ConstraintLayout ivProfileLL,
      TextView nameTextView, TextView officeTeamTextView, LinearLayout shareNameLL,
      AppCompatImageView tickImageView, TextView tvFirstLetter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemView = itemView;
    this.ivProfileImage = ivProfileImage;
    this.ivProfileLL = ivProfileLL;
    this.nameTextView = nameTextView;
    this.officeTeamTextView = officeTeamTextView;
    this.shareNameLL = shareNameLL;
    this.tickImageView = tickImageView;
    this.tvFirstLetter = tvFirstLetter;
  }

  /**
   * Each implementation chooses whether storing the value also marks the binding dirty and
   * requests a rebind.
   */
  public abstract void setData(@Nullable Customer data);

  @Nullable
  public Customer getData() {
    return mData;
  }

  public abstract void setUserData(@Nullable ContactTransferData userData);

  @Nullable
  public ContactTransferData getUserData() {
    return mUserData;
  }

  public abstract void setViewModel(@Nullable CustomerViewModel viewModel);

  @Nullable
  public CustomerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ContactTransferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactTransferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates contact_transfer_item and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<ContactTransferItemBinding>inflateInternal(inflater, R.layout.contact_transfer_item, root, attachToRoot, component);
  }

  @NonNull
  public static ContactTransferItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactTransferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContactTransferItemBinding>inflateInternal(inflater, R.layout.contact_transfer_item, null, false, component);
  }

  public static ContactTransferItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactTransferItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a contact_transfer_item layout for the lookup by layout id and the
    // cast to succeed.
    return (ContactTransferItemBinding)bind(component, view, R.layout.contact_transfer_item);
  }
}
