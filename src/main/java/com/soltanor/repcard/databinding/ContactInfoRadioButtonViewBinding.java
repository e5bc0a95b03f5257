/*
 * Declares the view handles and factory methods for the contact_info_radio_button_view layout. The
 * layout holds a label, a gender radio button with its text and container, and a second radio
 * button with its text, all inside a constraint layout. It has no bound variables, so callers only
 * read the public view fields. Every static inflate and bind method ends in ViewDataBinding's
 * inflateInternal or bind with this layout id, which build the binding object for it.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public abstract class ContactInfoRadioButtonViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout editTextCL;

  @NonNull
  public final RadioButton radioMailWinnerParticipants;

  @NonNull
  public final RadioButton radioMaleButton;

  @NonNull
  public final LinearLayoutCompat radioMaleLL;

  @NonNull
  public final TextView radioMaleTextView;

  @NonNull
  public final TextView selectGenderTextView;

  @NonNull
  public final TextView sendMailToParticipantsTextView;

  /**
   * Only subclasses call this, passing the views found in the inflated layout. The fields are
   * final and are set once here.
   */
  protected ContactInfoRadioButtonViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout editTextCL, RadioButton radioMailWinnerParticipants,
      RadioButton radioMaleButton, LinearLayoutCompat radioMaleLL, TextView radioMaleTextView,
      TextView selectGenderTextView, TextView sendMailToParticipantsTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextCL = editTextCL;
    this.radioMailWinnerParticipants = radioMailWinnerParticipants;
    this.radioMaleButton = radioMaleButton;
    this.radioMaleLL = radioMaleLL;
    this.radioMaleTextView = radioMaleTextView;
    this.selectGenderTextView = selectGenderTextView;
    this.sendMailToParticipantsTextView = sendMailToParticipantsTextView;
  }

  /**
   * Uses the default binding component set through DataBindingUtil, which is null when none was
   * set.
   */
  @NonNull
  public static ContactInfoRadioButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses root for layout parameters and attaches the inflated view to it only when attachToRoot is
   * true.
   */
  @Deprecated
  @NonNull
  public static ContactInfoRadioButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContactInfoRadioButtonViewBinding>inflateInternal(inflater, R.layout.contact_info_radio_button_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static ContactInfoRadioButtonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactInfoRadioButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContactInfoRadioButtonViewBinding>inflateInternal(inflater, R.layout.contact_info_radio_button_view, null, false, component);
  }

  /**
   * The view must already have been inflated from this layout.
   */
  public static ContactInfoRadioButtonViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactInfoRadioButtonViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ContactInfoRadioButtonViewBinding)bind(component, view, R.layout.contact_info_radio_button_view);
  }
}
