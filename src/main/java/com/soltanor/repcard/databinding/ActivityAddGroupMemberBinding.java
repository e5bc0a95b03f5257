/*
 * Gives typed, public final access to the sixteen views of the activity_add_group_member layout,
 * among them a search AppCompatEditText, two RecyclerViews and a ConstraintLayout root. Instances
 * come from inflate, which builds the tree from that layout, or from bind, which wraps a tree that
 * already exists. ActivityAddGroupMemberBindingImpl, shown alongside, finds each view and hands it
 * to the protected constructor. Overloads without a component argument forward DataBindingUtil's
 * default component to the overload that takes one.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltanor.repcard.R;

public abstract class ActivityAddGroupMemberBinding extends ViewDataBinding {
  /**
   * Each field is set once in the constructor and is marked NonNull. The Impl fills them from the
   * slot numbers in its sViewsWithIds table.
   */
  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayoutCompat llEmpty;

  @NonNull
  public final LinearLayoutCompat llSelectedUser;

  /**
   * The layout's root view, taken from slot 0 of the mapped views rather than looked up by an id.
   */
  @NonNull
  public final ConstraintLayout mParent;

  @NonNull
  public final RelativeLayout rlError;

  @NonNull
  public final RelativeLayout rlSelectMember;

  @NonNull
  public final RecyclerView rvSelectedUsers;

  @NonNull
  public final RecyclerView rvUsers;

  @NonNull
  public final RelativeLayout topRelative;

  @NonNull
  public final AppCompatTextView tvEmpty;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvHeaderAdd;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final TextView tvSelectMember;

  @NonNull
  public final TextView tvSelectedUser;

  /**
   * Parameters run in field-name order, not layout order, so each argument must match its
   * parameter by name. That is why the Impl passes bindings[7], the etSearch slot, first.
   */
  protected ActivityAddGroupMemberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText etSearch, ImageView ivBack,
      LinearLayoutCompat llEmpty, LinearLayoutCompat llSelectedUser, ConstraintLayout mParent,
      RelativeLayout rlError, RelativeLayout rlSelectMember, RecyclerView rvSelectedUsers,
      RecyclerView rvUsers, RelativeLayout topRelative, AppCompatTextView tvEmpty, TextView tvError,
      TextView tvHeaderAdd, TextView tvHeaderTitle, TextView tvSelectMember,
      TextView tvSelectedUser) {
    // The Impl passes 0 local fields here, since this layout observes no data.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.llEmpty = llEmpty;
    this.llSelectedUser = llSelectedUser;
    this.mParent = mParent;
    this.rlError = rlError;
    this.rlSelectMember = rlSelectMember;
    this.rvSelectedUsers = rvSelectedUsers;
    this.rvUsers = rvUsers;
    this.topRelative = topRelative;
    this.tvEmpty = tvEmpty;
    this.tvError = tvError;
    this.tvHeaderAdd = tvHeaderAdd;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvSelectMember = tvSelectMember;
    this.tvSelectedUser = tvSelectedUser;
  }

  @NonNull
  public static ActivityAddGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the tree is returned
    // unattached. With true, the tree is added to root.
    return ViewDataBinding.<ActivityAddGroupMemberBinding>inflateInternal(inflater, R.layout.activity_add_group_member, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so attaching the returned root is left to the caller.
    return ViewDataBinding.<ActivityAddGroupMemberBinding>inflateInternal(inflater, R.layout.activity_add_group_member, null, false, component);
  }

  public static ActivityAddGroupMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddGroupMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for view by this layout id. The cast assumes view was inflated from
    // activity_add_group_member.
    return (ActivityAddGroupMemberBinding)bind(component, view, R.layout.activity_add_group_member);
  }
}
