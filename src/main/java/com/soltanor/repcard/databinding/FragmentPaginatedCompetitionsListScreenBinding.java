/*
 * Data-binding base for the fragment_paginated_competitions_list_screen layout. It holds a single
 * non-null RecyclerView and declares no bindable variables. Every static inflate and bind overload
 * ends in ViewDataBinding with this layout's id, and the overloads that take no component supply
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

public abstract class FragmentPaginatedCompetitionsListScreenBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCompetitionsList;

  /**
   * Receives the RecyclerView already found by the generated subclass and keeps it for the life of
   * the binding.
   */
  protected FragmentPaginatedCompetitionsListScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvCompetitionsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCompetitionsList = rvCompetitionsList;
  }

  @NonNull
  public static FragmentPaginatedCompetitionsListScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaginatedCompetitionsListScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout against root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<FragmentPaginatedCompetitionsListScreenBinding>inflateInternal(inflater, R.layout.fragment_paginated_competitions_list_screen, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaginatedCompetitionsListScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent; the returned root is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaginatedCompetitionsListScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaginatedCompetitionsListScreenBinding>inflateInternal(inflater, R.layout.fragment_paginated_competitions_list_screen, null, false, component);
  }

  public static FragmentPaginatedCompetitionsListScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaginatedCompetitionsListScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding created for an inflated view; the view must come from this layout for the
    // cast to hold.
    return (FragmentPaginatedCompetitionsListScreenBinding)bind(component, view, R.layout.fragment_paginated_competitions_list_screen);
  }
}
