/*
 * Holds direct references to the views of the calandar_share_844_dialog layout: a LinearLayout
 * root with a share button, two image icons, a country code picker, five MaterialEditText fields
 * and the LinearLayout and RelativeLayout groups around them. Callers either inflate the layout
 * through one of the two inflate overloads or pass an existing view to bind. Both paths end in
 * bind, which looks up every required child once and hands them to the private constructor. All
 * fields are final, so each object stays tied to the one view tree it was bound to.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hbb20.CountryCodePicker;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.soltanor.repcard.R;

public final class CalandarShare844DialogBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot. bind casts whatever view it is given to LinearLayout,
   * so the layout must keep a LinearLayout at its root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView attentionTitle;

  @NonNull
  public final AppCompatButton btnShareLink;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final ImageView crossImageview;

  @NonNull
  public final CountryCodePicker editTextCountryCode;

  @NonNull
  public final MaterialEditText editTextEmail;

  @NonNull
  public final MaterialEditText editTextFirstname;

  @NonNull
  public final MaterialEditText editTextLastName;

  @NonNull
  public final MaterialEditText editTextMessage;

  @NonNull
  public final MaterialEditText editTextPhoneNumber;

  @NonNull
  public final LinearLayout lineEditEmail;

  /**
   * Unlike the other line groups this one is a RelativeLayout. bind assigns the lookup result to a
   * variable of this type, so changing the view class in the layout without changing it here
   * raises ClassCastException during bind.
   */
  @NonNull
  public final RelativeLayout lineEditFirstname;

  @NonNull
  public final LinearLayout lineEditLastName;

  @NonNull
  public final LinearLayout lineEditMessage;

  @NonNull
  public final LinearLayout nameLinear;

  @NonNull
  public final LinearLayout phoneLinear;

  @NonNull
  public final LinearLayout updateGroup;

  /**
   * Private, so only bind creates instances, and bind calls it only after every lookup has
   * returned a non-null view.
   */
  private CalandarShare844DialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView attentionTitle, @NonNull AppCompatButton btnShareLink,
      @NonNull ImageView clearButton, @NonNull ImageView crossImageview,
      @NonNull CountryCodePicker editTextCountryCode, @NonNull MaterialEditText editTextEmail,
      @NonNull MaterialEditText editTextFirstname, @NonNull MaterialEditText editTextLastName,
      @NonNull MaterialEditText editTextMessage, @NonNull MaterialEditText editTextPhoneNumber,
      @NonNull LinearLayout lineEditEmail, @NonNull RelativeLayout lineEditFirstname,
      @NonNull LinearLayout lineEditLastName, @NonNull LinearLayout lineEditMessage,
      @NonNull LinearLayout nameLinear, @NonNull LinearLayout phoneLinear,
      @NonNull LinearLayout updateGroup) {
    this.rootView = rootView;
    this.attentionTitle = attentionTitle;
    this.btnShareLink = btnShareLink;
    this.clearButton = clearButton;
    this.crossImageview = crossImageview;
    this.editTextCountryCode = editTextCountryCode;
    this.editTextEmail = editTextEmail;
    this.editTextFirstname = editTextFirstname;
    this.editTextLastName = editTextLastName;
    this.editTextMessage = editTextMessage;
    this.editTextPhoneNumber = editTextPhoneNumber;
    this.lineEditEmail = lineEditEmail;
    this.lineEditFirstname = lineEditFirstname;
    this.lineEditLastName = lineEditLastName;
    this.lineEditMessage = lineEditMessage;
    this.nameLinear = nameLinear;
    this.phoneLinear = phoneLinear;
    this.updateGroup = updateGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static CalandarShare844DialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalandarShare844DialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Passing parent still lets the root's layout
    // attributes be resolved against it, while attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.calandar_share_844_dialog, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException after the
    // layout has already been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths finish here, so a layout missing a required id fails with the same error
    // as binding an existing view.
    return bind(root);
  }

  /**
   * Looks up each child in a fixed order and stops at the first one that is absent. For example,
   * with both editTextEmail and updateGroup missing, the message names only editTextEmail.
   */
  @NonNull
  public static CalandarShare844DialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the exception can name the first missing one.
    int id;
    // break missingId skips the constructor call and falls through to the error below. The success
    // path leaves the method only through the return inside the block.
    missingId: {
      id = R.id.attentionTitle;
      // findChildViewById searches the descendants of rootView. Its result is cast to the declared
      // type on assignment, so a view of another class under this id raises ClassCastException
      // rather than the missing-view error.
      TextView attentionTitle = ViewBindings.findChildViewById(rootView, id);
      if (attentionTitle == null) {
        break missingId;
      }

      id = R.id.btnShareLink;
      AppCompatButton btnShareLink = ViewBindings.findChildViewById(rootView, id);
      if (btnShareLink == null) {
        break missingId;
      }

      id = R.id.clearButton;
      ImageView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.crossImageview;
      ImageView crossImageview = ViewBindings.findChildViewById(rootView, id);
      if (crossImageview == null) {
        break missingId;
      }

      id = R.id.editTextCountryCode;
      CountryCodePicker editTextCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (editTextCountryCode == null) {
        break missingId;
      }

      id = R.id.editTextEmail;
      MaterialEditText editTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmail == null) {
        break missingId;
      }

      id = R.id.editTextFirstname;
      MaterialEditText editTextFirstname = ViewBindings.findChildViewById(rootView, id);
      if (editTextFirstname == null) {
        break missingId;
      }

      id = R.id.editTextLastName;
      MaterialEditText editTextLastName = ViewBindings.findChildViewById(rootView, id);
      if (editTextLastName == null) {
        break missingId;
      }

      id = R.id.editTextMessage;
      MaterialEditText editTextMessage = ViewBindings.findChildViewById(rootView, id);
      if (editTextMessage == null) {
        break missingId;
      }

      id = R.id.editTextPhoneNumber;
      MaterialEditText editTextPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextPhoneNumber == null) {
        break missingId;
      }

      id = R.id.lineEditEmail;
      LinearLayout lineEditEmail = ViewBindings.findChildViewById(rootView, id);
      if (lineEditEmail == null) {
        break missingId;
      }

      id = R.id.lineEditFirstname;
      RelativeLayout lineEditFirstname = ViewBindings.findChildViewById(rootView, id);
      if (lineEditFirstname == null) {
        break missingId;
      }

      id = R.id.lineEditLastName;
      LinearLayout lineEditLastName = ViewBindings.findChildViewById(rootView, id);
      if (lineEditLastName == null) {
        break missingId;
      }

      id = R.id.lineEditMessage;
      LinearLayout lineEditMessage = ViewBindings.findChildViewById(rootView, id);
      if (lineEditMessage == null) {
        break missingId;
      }

      id = R.id.nameLinear;
      LinearLayout nameLinear = ViewBindings.findChildViewById(rootView, id);
      if (nameLinear == null) {
        break missingId;
      }

      id = R.id.phoneLinear;
      LinearLayout phoneLinear = ViewBindings.findChildViewById(rootView, id);
      if (phoneLinear == null) {
        break missingId;
      }

      id = R.id.updateGroup;
      LinearLayout updateGroup = ViewBindings.findChildViewById(rootView, id);
      if (updateGroup == null) {
        break missingId;
      }

      // The cast assumes rootView itself is the layout's LinearLayout root. A different view that
      // merely contains these ids fails here with ClassCastException.
      return new CalandarShare844DialogBinding((LinearLayout) rootView, attentionTitle,
          btnShareLink, clearButton, crossImageview, editTextCountryCode, editTextEmail,
          editTextFirstname, editTextLastName, editTextMessage, editTextPhoneNumber, lineEditEmail,
          lineEditFirstname, lineEditLastName, lineEditMessage, nameLinear, phoneLinear,
          updateGroup);
    }
    // Yields a "package:type/name" string, for example "com.soltanor.repcard:id/btnShareLink".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name appended, so the failing id can be
    // matched against the layout file.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
