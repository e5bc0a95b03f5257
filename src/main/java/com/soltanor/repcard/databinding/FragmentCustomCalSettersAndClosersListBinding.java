/*
 * Holds a layout whose root is a LinearLayoutCompat with two required children: a search
 * AppCompatEditText and a RecyclerView. Both inflate overloads inflate the layout and hand the
 * resulting root to bind. bind looks up each child by id and builds the holder only when every
 * lookup succeeds. If a lookup fails, it throws a NullPointerException naming the first id that
 * was not found.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltanor.repcard.R;

public final class FragmentCustomCalSettersAndClosersListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final RecyclerView rvSACList;

  private FragmentCustomCalSettersAndClosersListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText etSearch, @NonNull RecyclerView rvSACList) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.rvSACList = rvSACList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomCalSettersAndClosersListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomCalSettersAndClosersListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added by hand, so a single path serves both
    // cases; with attachToParent true the parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_custom_cal_setters_and_closers_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomCalSettersAndClosersListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labelled block to one shared error path, where id still
    // holds the id that was not found.
    missingId: {
      id = R.id.etSearch;
      AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rvSACList;
      RecyclerView rvSACList = ViewBindings.findChildViewById(rootView, id);
      if (rvSACList == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException here.
      return new FragmentCustomCalSettersAndClosersListBinding((LinearLayoutCompat) rootView,
          etSearch, rvSACList);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
