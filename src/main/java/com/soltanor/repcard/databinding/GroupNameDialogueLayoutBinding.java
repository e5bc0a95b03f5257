/*
 * View binding for the group-name dialog layout. The inflate overloads build the view tree and
 * delegate to bind. bind looks up five child views by ID, wraps them together with the root
 * LinearLayout, and throws if any of them is absent.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltanor.repcard.R;

/**
 * Each public field is a direct, non-null reference to a child view, resolved once in bind.
 */
public final class GroupNameDialogueLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView attentionTitle;

  @NonNull
  public final AppCompatButton buttonFinish;

  @NonNull
  public final ImageView crossImageview;

  @NonNull
  public final EditText editGroupName;

  @NonNull
  public final LinearLayout updateGroup;

  private GroupNameDialogueLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView attentionTitle, @NonNull AppCompatButton buttonFinish,
      @NonNull ImageView crossImageview, @NonNull EditText editGroupName,
      @NonNull LinearLayout updateGroup) {
    this.rootView = rootView;
    this.attentionTitle = attentionTitle;
    this.buttonFinish = buttonFinish;
    this.crossImageview = crossImageview;
    this.editGroupName = editGroupName;
    this.updateGroup = updateGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupNameDialogueLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupNameDialogueLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand afterwards. Passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.group_name_dialogue_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupNameDialogueLayoutBinding bind(@NonNull View rootView) {
    // id holds the most recently looked-up ID, so the error message names the view that was
    // missing.
    int id;
    // Any missing view breaks out of this labeled block to the throw below. Only a complete set of
    // views reaches the return.
    missingId: {
      id = R.id.attentionTitle;
      TextView attentionTitle = ViewBindings.findChildViewById(rootView, id);
      if (attentionTitle == null) {
        break missingId;
      }

      id = R.id.buttonFinish;
      AppCompatButton buttonFinish = ViewBindings.findChildViewById(rootView, id);
      if (buttonFinish == null) {
        break missingId;
      }

      id = R.id.crossImageview;
      ImageView crossImageview = ViewBindings.findChildViewById(rootView, id);
      if (crossImageview == null) {
        break missingId;
      }

      id = R.id.edit_groupName;
      EditText editGroupName = ViewBindings.findChildViewById(rootView, id);
      if (editGroupName == null) {
        break missingId;
      }

      id = R.id.updateGroup;
      LinearLayout updateGroup = ViewBindings.findChildViewById(rootView, id);
      if (updateGroup == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout. Any other root type throws
      // ClassCastException.
      return new GroupNameDialogueLayoutBinding((LinearLayout) rootView, attentionTitle,
          buttonFinish, crossImageview, editGroupName, updateGroup);
    }
    // getResourceName gives the full package:type/entry name used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
