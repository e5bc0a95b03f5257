/*
 * Exposes seven views of a confirmation dialog: a top-level RelativeLayout, a title and a content
 * text, a close icon, and an action row with its own icon and text. It provides the usual static
 * inflate and bind factories. Overloads without a component fill in DataBindingUtil's default and
 * delegate to deprecated ones that pass this class's layout id to ViewDataBinding.
 * DialogRemoveParticipantFromCompetitionBindingImpl supplies the views positionally through the
 * constructor, so the constructor's order binds the two classes together.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public abstract class DialogRemoveParticipantFromCompetitionBinding extends ViewDataBinding {
  /**
   * The top-level RelativeLayout. The Impl takes it from slot 0 of its view array instead of
   * through the id table.
   */
  @NonNull
  public final RelativeLayout destructive;

  @NonNull
  public final AppCompatImageView ivActionIcon;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RelativeLayout rlActions;

  @NonNull
  public final AppCompatTextView tvActionText;

  @NonNull
  public final AppCompatTextView tvContentText;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Arguments are positional. Two AppCompatImageView, two RelativeLayout and three
   * AppCompatTextView parameters share types, so a reorder compiles silently but swaps views
   * unless DialogRemoveParticipantFromCompetitionBindingImpl changes with it.
   */
  protected DialogRemoveParticipantFromCompetitionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout destructive, AppCompatImageView ivActionIcon,
      AppCompatImageView ivClose, RelativeLayout rlActions, AppCompatTextView tvActionText,
      AppCompatTextView tvContentText, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.destructive = destructive;
    this.ivActionIcon = ivActionIcon;
    this.ivClose = ivClose;
    this.rlActions = rlActions;
    this.tvActionText = tvActionText;
    this.tvContentText = tvContentText;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot true, the dialog tree is added under root during inflation. With false, root
   * only shapes the top view's layout parameters.
   */
  @NonNull
  public static DialogRemoveParticipantFromCompetitionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRemoveParticipantFromCompetitionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRemoveParticipantFromCompetitionBinding>inflateInternal(inflater, R.layout.dialog_remove_participant_from_competition, root, attachToRoot, component);
  }

  /**
   * Inflates detached and without a parent. The caller must place the returned root for its layout
   * attributes to take effect.
   */
  @NonNull
  public static DialogRemoveParticipantFromCompetitionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRemoveParticipantFromCompetitionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogRemoveParticipantFromCompetitionBinding>inflateInternal(inflater, R.layout.dialog_remove_participant_from_competition, null, false, component);
  }

  /**
   * Meant for the root view of a dialog_remove_participant_from_competition tree. Another view
   * would make the cast of the generic bind result fail.
   */
  public static DialogRemoveParticipantFromCompetitionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRemoveParticipantFromCompetitionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogRemoveParticipantFromCompetitionBinding)bind(component, view, R.layout.dialog_remove_participant_from_competition);
  }
}
