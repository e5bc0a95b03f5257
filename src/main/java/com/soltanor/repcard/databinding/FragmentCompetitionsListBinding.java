/*
 * Gives typed access to the three views of the fragment_competitions_list layout, and offers
 * static factories that either inflate that layout or wrap an existing root view. Each short
 * factory fills in DataBindingUtil's default component and defers to its deprecated counterpart,
 * which calls ViewDataBinding. The view references are final and are set once by the constructor.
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

public abstract class FragmentCompetitionsListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llNoCompi;

  @NonNull
  public final RecyclerView rvCompetitionsList;

  @NonNull
  public final TextView tvNoCompitition;

  protected FragmentCompetitionsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llNoCompi, RecyclerView rvCompetitionsList,
      TextView tvNoCompitition) {
    // The base class is initialised first, and the three final view fields are set right after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.llNoCompi = llNoCompi;
    this.rvCompetitionsList = rvCompetitionsList;
    this.tvNoCompitition = tvNoCompitition;
  }

  @NonNull
  public static FragmentCompetitionsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCompetitionsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new view is added to root, but the method still returns this
    // binding, not root.
    return ViewDataBinding.<FragmentCompetitionsListBinding>inflateInternal(inflater, R.layout.fragment_competitions_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCompetitionsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCompetitionsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back with no parent, so the caller places it, for example by returning it
    // from a fragment's view creation.
    return ViewDataBinding.<FragmentCompetitionsListBinding>inflateInternal(inflater, R.layout.fragment_competitions_list, null, false, component);
  }

  public static FragmentCompetitionsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCompetitionsListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of fragment_competitions_list, or the cast to this type fails.
    return (FragmentCompetitionsListBinding)bind(component, view, R.layout.fragment_competitions_list);
  }
}
