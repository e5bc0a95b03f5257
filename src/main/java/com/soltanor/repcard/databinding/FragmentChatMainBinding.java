/*
 * Abstract binding for the chat main layout, exposing sixteen views. These are a title, a floating
 * image button, the llEmpty and llPinned containers, four RecyclerViews (rvPinnedUsers,
 * rvSearchRoom, rvSearchUsers, rvUsers), several RelativeLayout containers and the empty and error
 * text views. Concrete subclasses supply the views. Callers get an instance either from the
 * inflate overloads, which inflate fragment_chat_main, or from bind, which wraps an existing view
 * of that layout. Overloads without a component use DataBindingUtil's default.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltanor.repcard.R;

public abstract class FragmentChatMainBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView appTitleUser;

  @NonNull
  public final AppCompatImageView floatingChatButton;

  @NonNull
  public final LinearLayoutCompat llEmpty;

  @NonNull
  public final LinearLayoutCompat llPinned;

  /**
   * In the concrete binding this is the root view taken from binding slot 0, so it is never null
   * there.
   */
  @NonNull
  public final RelativeLayout mParent;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlError;

  @NonNull
  public final RelativeLayout rlSearchRelative;

  @NonNull
  public final RecyclerView rvPinnedUsers;

  @NonNull
  public final RecyclerView rvSearchRoom;

  @NonNull
  public final RecyclerView rvSearchUsers;

  @NonNull
  public final RecyclerView rvUsers;

  @NonNull
  public final RelativeLayout ssPullRefresh;

  @NonNull
  public final AppCompatTextView tvEmpty;

  @NonNull
  public final AppCompatTextView tvEmptyOne;

  @NonNull
  public final TextView tvError;

  /**
   * The parameters follow field order, and the base constructor receives _localFieldCount before
   * any field is assigned.
   */
  protected FragmentChatMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appTitleUser, AppCompatImageView floatingChatButton,
      LinearLayoutCompat llEmpty, LinearLayoutCompat llPinned, RelativeLayout mParent,
      RelativeLayout rlContent, RelativeLayout rlError, RelativeLayout rlSearchRelative,
      RecyclerView rvPinnedUsers, RecyclerView rvSearchRoom, RecyclerView rvSearchUsers,
      RecyclerView rvUsers, RelativeLayout ssPullRefresh, AppCompatTextView tvEmpty,
      AppCompatTextView tvEmptyOne, TextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appTitleUser = appTitleUser;
    this.floatingChatButton = floatingChatButton;
    this.llEmpty = llEmpty;
    this.llPinned = llPinned;
    this.mParent = mParent;
    this.rlContent = rlContent;
    this.rlError = rlError;
    this.rlSearchRelative = rlSearchRelative;
    this.rvPinnedUsers = rvPinnedUsers;
    this.rvSearchRoom = rvSearchRoom;
    this.rvSearchUsers = rvSearchUsers;
    this.rvUsers = rvUsers;
    this.ssPullRefresh = ssPullRefresh;
    this.tvEmpty = tvEmpty;
    this.tvEmptyOne = tvEmptyOne;
    this.tvError = tvError;
  }

  @NonNull
  public static FragmentChatMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout and optionally attaches it to root, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChatMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_chat_main and returns the binding the library creates for
    // it.
    return ViewDataBinding.<FragmentChatMainBinding>inflateInternal(inflater, R.layout.fragment_chat_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChatMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChatMainBinding>inflateInternal(inflater, R.layout.fragment_chat_main, null, false, component);
  }

  public static FragmentChatMainBinding bind(@NonNull View view) {
    // Wraps an existing view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was inflated from fragment_chat_main.
    return (FragmentChatMainBinding)bind(component, view, R.layout.fragment_chat_main);
  }
}
