/*
 * Abstract data binding for the fragment_add_participants_list layout. It holds nine references,
 * one of which, popupViewShortName, is a binding for an included layout rather than a view.
 * FragmentAddParticipantsListBindingImpl's constructor fills these fields through the protected
 * constructor. The static factories follow the usual pattern: the non-deprecated overloads supply
 * DataBindingUtil's default component and forward to overloads that call ViewDataBinding's
 * inflateInternal or bind with this layout's resource ID.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltanor.repcard.R;

public abstract class FragmentAddParticipantsListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAction;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final RecyclerView expandableListView;

  @NonNull
  public final TextView headerUsers;

  @NonNull
  public final LinearLayout llEdit;

  /**
   * A nested binding, not a view. The implementation registers it as a contained binding and
   * forwards invalidation, pending checks, the lifecycle owner and execution to it.
   */
  @NonNull
  public final GamificationGrpIconPopupBinding popupViewShortName;

  @NonNull
  public final TextView selectAll;

  @NonNull
  public final TextView tvIcon;

  /**
   * Typed as a plain View because the code only needs its position in the layout, not any
   * particular widget API.
   */
  @NonNull
  public final View viewSeparator;

  /**
   * The implementation passes 1 as _localFieldCount because it watches the nested binding as local
   * field 0.
   */
  protected FragmentAddParticipantsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnAction, AppCompatEditText etName,
      RecyclerView expandableListView, TextView headerUsers, LinearLayout llEdit,
      GamificationGrpIconPopupBinding popupViewShortName, TextView selectAll, TextView tvIcon,
      View viewSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.etName = etName;
    this.expandableListView = expandableListView;
    this.headerUsers = headerUsers;
    this.llEdit = llEdit;
    this.popupViewShortName = popupViewShortName;
    this.selectAll = selectAll;
    this.tvIcon = tvIcon;
    this.viewSeparator = viewSeparator;
  }

  @NonNull
  public static FragmentAddParticipantsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddParticipantsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot and root are passed straight to inflateInternal, which inflates the layout and
    // returns its binding.
    return ViewDataBinding.<FragmentAddParticipantsListBinding>inflateInternal(inflater, R.layout.fragment_add_participants_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddParticipantsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddParticipantsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root to a container.
    return ViewDataBinding.<FragmentAddParticipantsListBinding>inflateInternal(inflater, R.layout.fragment_add_participants_list, null, false, component);
  }

  public static FragmentAddParticipantsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddParticipantsListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of fragment_add_participants_list.
    return (FragmentAddParticipantsListBinding)bind(component, view, R.layout.fragment_add_participants_list);
  }
}
