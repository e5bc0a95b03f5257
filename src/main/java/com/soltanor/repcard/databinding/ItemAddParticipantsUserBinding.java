/*
 * Holds typed references to the views of the item_add_participants_user layout and the User shown
 * in them. The inflate overloads create the layout's views, and bind wraps views that already
 * exist. Every path hands the layout id to ViewDataBinding and returns the result as this type. A
 * subclass implements setUser, which pushes the user's data into the views.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;
import com.soltanor.repcard.network.response.gamification.User;

@SuppressWarnings("unchecked")
public abstract class ItemAddParticipantsUserBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView cbUser;

  @NonNull
  public final CardView cvUser;

  @NonNull
  public final AppCompatImageView ivUser;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final RelativeLayout rlUserIcon;

  @NonNull
  public final AppCompatTextView tvUser;

  @NonNull
  public final TextView tvUserTitle;

  /**
   * Returned by getUser. It stays null until a setter assigns a user.
   */
  @Bindable
  protected User mUser;

  /**
   * Each view argument is stored in the final field of the same name, so a subclass must pass the
   * views in this exact parameter order. _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected ItemAddParticipantsUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView cbUser, CardView cvUser, AppCompatImageView ivUser,
      RelativeLayout rlUser, RelativeLayout rlUserIcon, AppCompatTextView tvUser,
      TextView tvUserTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbUser = cbUser;
    this.cvUser = cvUser;
    this.ivUser = ivUser;
    this.rlUser = rlUser;
    this.rlUserIcon = rlUserIcon;
    this.tvUser = tvUser;
    this.tvUserTitle = tvUserTitle;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  @NonNull
  public static ItemAddParticipantsUserBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddParticipantsUserBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddParticipantsUserBinding>inflateInternal(inflater, R.layout.item_add_participants_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddParticipantsUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddParticipantsUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the views with no parent and without attaching them. The caller must add the
    // returned root to a parent itself.
    return ViewDataBinding.<ItemAddParticipantsUserBinding>inflateInternal(inflater, R.layout.item_add_participants_user, null, false, component);
  }

  public static ItemAddParticipantsUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddParticipantsUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated item_add_participants_user view instead of creating new views.
    return (ItemAddParticipantsUserBinding)bind(component, view, R.layout.item_add_participants_user);
  }
}
