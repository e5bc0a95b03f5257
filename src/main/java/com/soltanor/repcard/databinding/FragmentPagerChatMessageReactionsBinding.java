/*
 * Data-binding base for the fragment_pager_chat_message_reactions layout. It exposes one non-null
 * RecyclerView and has no bindable variables. Static methods inflate or bind the layout, and
 * ViewDataBinding builds the concrete subclass; the overloads without a component pass
 * DataBindingUtil's default.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltanor.repcard.R;

public abstract class FragmentPagerChatMessageReactionsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvChatReactionUsers;

  /**
   * The subclass locates the RecyclerView and passes it in; _localFieldCount sizes the base
   * class's tracking of observables.
   */
  protected FragmentPagerChatMessageReactionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvChatReactionUsers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvChatReactionUsers = rvChatReactionUsers;
  }

  @NonNull
  public static FragmentPagerChatMessageReactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPagerChatMessageReactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates against root and attaches only if attachToRoot is true.
    return ViewDataBinding.<FragmentPagerChatMessageReactionsBinding>inflateInternal(inflater, R.layout.fragment_pager_chat_message_reactions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPagerChatMessageReactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPagerChatMessageReactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller decides where the root view goes.
    return ViewDataBinding.<FragmentPagerChatMessageReactionsBinding>inflateInternal(inflater, R.layout.fragment_pager_chat_message_reactions, null, false, component);
  }

  public static FragmentPagerChatMessageReactionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPagerChatMessageReactionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (FragmentPagerChatMessageReactionsBinding)bind(component, view, R.layout.fragment_pager_chat_message_reactions);
  }
}
