/*
 * Holds direct references to the views of a dialog layout whose root is a LinearLayout: two text
 * views, a button, three check boxes, an image view and an inner LinearLayout. inflate creates the
 * view tree and hands it to bind, which looks up each required child by id and builds the holder
 * only when all eight are present. It keeps no variables and binds no data, so callers read and
 * wire the public fields themselves.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltanor.repcard.R;

public final class ApptInformDialogueLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView attentionTitle;

  @NonNull
  public final AppCompatButton buttonFinish;

  @NonNull
  public final CheckBox by844;

  @NonNull
  public final CheckBox byEmail;

  @NonNull
  public final CheckBox byText;

  @NonNull
  public final ImageView crossImageview;

  @NonNull
  public final TextView tvHWInform;

  @NonNull
  public final LinearLayout updateGroup;

  private ApptInformDialogueLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView attentionTitle, @NonNull AppCompatButton buttonFinish,
      @NonNull CheckBox by844, @NonNull CheckBox byEmail, @NonNull CheckBox byText,
      @NonNull ImageView crossImageview, @NonNull TextView tvHWInform,
      @NonNull LinearLayout updateGroup) {
    this.rootView = rootView;
    this.attentionTitle = attentionTitle;
    this.buttonFinish = buttonFinish;
    this.by844 = by844;
    this.byEmail = byEmail;
    this.byText = byText;
    this.crossImageview = crossImageview;
    this.tvHWInform = tvHWInform;
    this.updateGroup = updateGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApptInformDialogueLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApptInformDialogueLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so that only its layout parameters apply, and
    // attaching happens separately below so the root is added exactly once. attachToParent set to
    // true needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.appt_inform_dialogue_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApptInformDialogueLayoutBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so when a break leaves the block it names
    // the first missing view.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path, so reaching the
    // return means all eight children were found.
    missingId: {
      id = R.id.attentionTitle;
      // findChildViewById searches the descendants of rootView, and a null result means the layout
      // lacks that id.
      TextView attentionTitle = ViewBindings.findChildViewById(rootView, id);
      if (attentionTitle == null) {
        break missingId;
      }

      id = R.id.buttonFinish;
      AppCompatButton buttonFinish = ViewBindings.findChildViewById(rootView, id);
      if (buttonFinish == null) {
        break missingId;
      }

      id = R.id.by844;
      CheckBox by844 = ViewBindings.findChildViewById(rootView, id);
      if (by844 == null) {
        break missingId;
      }

      id = R.id.byEmail;
      CheckBox byEmail = ViewBindings.findChildViewById(rootView, id);
      if (byEmail == null) {
        break missingId;
      }

      id = R.id.byText;
      CheckBox byText = ViewBindings.findChildViewById(rootView, id);
      if (byText == null) {
        break missingId;
      }

      id = R.id.crossImageview;
      ImageView crossImageview = ViewBindings.findChildViewById(rootView, id);
      if (crossImageview == null) {
        break missingId;
      }

      id = R.id.tvHWInform;
      TextView tvHWInform = ViewBindings.findChildViewById(rootView, id);
      if (tvHWInform == null) {
        break missingId;
      }

      id = R.id.updateGroup;
      LinearLayout updateGroup = ViewBindings.findChildViewById(rootView, id);
      if (updateGroup == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout, so binding a view of another type fails with
      // ClassCastException.
      return new ApptInformDialogueLayoutBinding((LinearLayout) rootView, attentionTitle,
          buttonFinish, by844, byEmail, byText, crossImageview, tvHWInform, updateGroup);
    }
    // getResourceName turns the numeric id into its resource name for the message, and an
    // exception is thrown instead of returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
