/*
 * Declares the typed view holder for the fragment_notes_edit layout: two id'd views exposed as
 * final fields plus three bindable variables, an item click listener, an EditNotesFragment and a
 * NotesModel. Getters return the stored values, while the setters are abstract so the implementing
 * class decides what assigning each variable updates. The static inflate and bind factories pass
 * fragment_notes_edit to ViewDataBinding to build that implementing class.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;
import com.soltanor.repcard.network.response.customer.NotesModel;
import com.soltanor.repcard.ui.notes.fragment.EditNotesFragment;
import com.soltanor.repcard.view.OnItemClickListener;

/**
 * Instances come only from the static factories below, which resolve the fragment_notes_edit
 * layout id to a concrete subclass.
 */
public abstract class FragmentNotesEditBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout etInternalNotesRelative;

  @NonNull
  public final EditText etNotes;

  /**
   * The three bindable fields start as null and change only through their abstract setters, so
   * each getter returns null until its setter has run.
   */
  @Bindable
  protected OnItemClickListener mItemClickListener;

  @Bindable
  protected EditNotesFragment mFragment;

  @Bindable
  protected NotesModel mViewModel;

  /**
   * Takes the two views already looked up by the subclass and stores them; _localFieldCount sizes
   * the base class's tracking of observable fields.
   */
  protected FragmentNotesEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout etInternalNotesRelative, EditText etNotes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInternalNotesRelative = etInternalNotesRelative;
    this.etNotes = etNotes;
  }

  @Nullable
  public OnItemClickListener getItemClickListener() {
    return mItemClickListener;
  }

  /**
   * The capitalised parameter name is kept as it stands; subclasses override this with the same
   * signature.
   */
  public abstract void setItemClickListener(@Nullable OnItemClickListener ItemClickListener);

  public abstract void setFragment(@Nullable EditNotesFragment fragment);

  @Nullable
  public EditNotesFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable NotesModel viewModel);

  @Nullable
  public NotesModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false the parent only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentNotesEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotesEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNotesEditBinding>inflateInternal(inflater, R.layout.fragment_notes_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotesEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotesEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view has no container layout
    // parameters yet.
    return ViewDataBinding.<FragmentNotesEditBinding>inflateInternal(inflater, R.layout.fragment_notes_edit, null, false, component);
  }

  @NonNull
  public static FragmentNotesEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotesEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree that must come from fragment_notes_edit; the cast assumes that
    // layout id resolves to this class's subclass.
    return (FragmentNotesEditBinding)bind(component, view, R.layout.fragment_notes_edit);
  }
}
