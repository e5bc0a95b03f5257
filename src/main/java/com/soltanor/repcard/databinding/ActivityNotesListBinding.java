/*
 * Exposes five views of the activity_notes_list layout as typed final fields: a back button, a
 * frame holding the notes list, the top bar and two text views. A concrete subclass passes the
 * view references through the protected constructor. The static inflate methods create a new tree
 * from R.layout.activity_notes_list, and the bind methods wrap a view that already exists. The
 * overloads without a component argument add DataBindingUtil's default component and delegate to
 * the deprecated overloads.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public abstract class ActivityNotesListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final FrameLayout flNotesList;

  @NonNull
  public final RelativeLayout toprelative;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvTitle;

  /**
   * References are assigned once in parameter order and are final, so they remain valid for the
   * binding's lifetime.
   */
  protected ActivityNotesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, FrameLayout flNotesList, RelativeLayout toprelative, TextView tvAction,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.flNotesList = flNotesList;
    this.toprelative = toprelative;
    this.tvAction = tvAction;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityNotesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form lets the caller choose the parent and whether the inflated root is
    // attached to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNotesListBinding>inflateInternal(inflater, R.layout.activity_notes_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must place the returned root in a
    // hierarchy.
    return ViewDataBinding.<ActivityNotesListBinding>inflateInternal(inflater, R.layout.activity_notes_list, null, false, component);
  }

  public static ActivityNotesListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotesListBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an inflated activity_notes_list view instead of creating one, then casts the base
    // result to this type.
    return (ActivityNotesListBinding)bind(component, view, R.layout.activity_notes_list);
  }
}
