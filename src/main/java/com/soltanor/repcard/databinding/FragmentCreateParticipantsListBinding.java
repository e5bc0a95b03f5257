/*
 * Holds the six views of the fragment_create_participants_list layout (a RecyclerView, a
 * LinearLayout, an AppCompatImageView and three TextViews) as public final fields, and supplies
 * static inflate and bind factories for that layout. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated versions, which do the
 * actual inflating or lookup. The class is abstract, so a concrete subclass must supply the views
 * through the protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltanor.repcard.R;

public abstract class FragmentCreateParticipantsListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final LinearLayout layoutAddParticipants;

  @NonNull
  public final RecyclerView rvParticipants;

  @NonNull
  public final TextView tvAddParticipants;

  @NonNull
  public final TextView tvPlayersText;

  @NonNull
  public final TextView tvRemoveAllText;

  /**
   * Arguments are stored exactly as given; three are TextViews, so swapping them at the call site
   * would compile yet give each field the wrong text view.
   */
  protected FragmentCreateParticipantsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivIcon, LinearLayout layoutAddParticipants,
      RecyclerView rvParticipants, TextView tvAddParticipants, TextView tvPlayersText,
      TextView tvRemoveAllText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.layoutAddParticipants = layoutAddParticipants;
    this.rvParticipants = rvParticipants;
    this.tvAddParticipants = tvAddParticipants;
    this.tvPlayersText = tvPlayersText;
    this.tvRemoveAllText = tvRemoveAllText;
  }

  @NonNull
  public static FragmentCreateParticipantsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreateParticipantsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching it only when attachToRoot is true, and returns the
    // binding for the new hierarchy.
    return ViewDataBinding.<FragmentCreateParticipantsListBinding>inflateInternal(inflater, R.layout.fragment_create_participants_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateParticipantsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreateParticipantsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false yields a hierarchy with no parent; the caller attaches getRoot()
    // where needed.
    return ViewDataBinding.<FragmentCreateParticipantsListBinding>inflateInternal(inflater, R.layout.fragment_create_participants_list, null, false, component);
  }

  public static FragmentCreateParticipantsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateParticipantsListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a fragment_create_participants_list hierarchy.
    return (FragmentCreateParticipantsListBinding)bind(component, view, R.layout.fragment_create_participants_list);
  }
}
