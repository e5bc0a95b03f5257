/*
 * Declares the data-binding base for the notes-list layout: four non-null view references and two
 * bindable variables, a click listener and the owning fragment. The getters live here, and the
 * setters are left to the generated subclass. The static inflate and bind methods all resolve to
 * fragment_notes_list, and the variants without a component argument pass DataBindingUtil's
 * default component.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltanor.repcard.R;
import com.soltanor.repcard.ui.notes.fragment.NotesListFragment;
import com.soltanor.repcard.view.OnItemClickListener;

public abstract class FragmentNotesListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llNodata;

  @NonNull
  public final RecyclerView notesRecycler;

  @NonNull
  public final AppCompatTextView tvEmptyContent;

  @NonNull
  public final AppCompatTextView tvEmptyHeader;

  /**
   * Stays null until the subclass setter assigns it; getItemClickListener returns it as is.
   */
  @Bindable
  protected OnItemClickListener mItemClickListener;

  @Bindable
  protected NotesListFragment mFragment;

  /**
   * The subclass has already located the views and passes them in parameter order;
   * _localFieldCount tells the base class how many observables it tracks.
   */
  protected FragmentNotesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llNodata, RecyclerView notesRecycler, AppCompatTextView tvEmptyContent,
      AppCompatTextView tvEmptyHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNodata = llNodata;
    this.notesRecycler = notesRecycler;
    this.tvEmptyContent = tvEmptyContent;
    this.tvEmptyHeader = tvEmptyHeader;
  }

  public abstract void setItemClickListener(@Nullable OnItemClickListener itemClickListener);

  @Nullable
  public OnItemClickListener getItemClickListener() {
    return mItemClickListener;
  }

  public abstract void setFragment(@Nullable NotesListFragment fragment);

  @Nullable
  public NotesListFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentNotesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout against root, attaches it only when attachToRoot is
    // true, and returns the binding created for it.
    return ViewDataBinding.<FragmentNotesListBinding>inflateInternal(inflater, R.layout.fragment_notes_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentNotesListBinding>inflateInternal(inflater, R.layout.fragment_notes_list, null, false, component);
  }

  public static FragmentNotesListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotesListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that is already inflated; the cast assumes the view came from
    // fragment_notes_list.
    return (FragmentNotesListBinding)bind(component, view, R.layout.fragment_notes_list);
  }
}
