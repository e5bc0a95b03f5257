/*
 * Holds typed references to the views of the fragment_appointment_customer_detail layout and one
 * bindable value, a MapUsers.Data, that getUserData reads back. The static inflate overloads build
 * the view tree from that layout, and the bind overloads attach to a tree that is already
 * inflated. Both go through ViewDataBinding, which creates the concrete binding that fills these
 * fields. The constructor receives each view in a fixed parameter order and stores it in a final
 * field, so the view references never change after construction. What setUserData does with its
 * value is left to the subclass.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.hbb20.CountryCodePicker;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.soltanor.repcard.R;
import com.soltanor.repcard.model.MapUsers;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentAppointmentCustomerDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView acLocationButton;

  @NonNull
  public final ImageView attachmentButton;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final ImageView borderFromOwner;

  @NonNull
  public final AppCompatButton buttonSignUp;

  @NonNull
  public final ConstraintLayout clIcon;

  @NonNull
  public final ConstraintLayout clPreview;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final RelativeLayout closerRelative;

  @NonNull
  public final MaterialEditText editTextAppointment;

  /**
   * Despite its editText prefix, this field holds a CountryCodePicker widget, not a
   * MaterialEditText, so code that reads it must use the picker's API.
   */
  @NonNull
  public final CountryCodePicker editTextCountryCode;

  @NonNull
  public final MaterialEditText editTextEmail;

  @NonNull
  public final MaterialEditText editTextFirstname;

  @NonNull
  public final MaterialEditText editTextLastName;

  @NonNull
  public final MaterialEditText editTextNotes;

  @NonNull
  public final MaterialEditText editTextPhoneNumber;

  @NonNull
  public final MaterialEditText editTextVideo;

  @NonNull
  public final MaterialEditText editlocation;

  @NonNull
  public final CircleImageView ivImage;

  @NonNull
  public final AppCompatImageView ivPreview;

  @NonNull
  public final LinearLayout lineEditAppointment;

  @NonNull
  public final LinearLayout lineEditEmail;

  @NonNull
  public final RelativeLayout lineEditFirstname;

  @NonNull
  public final LinearLayout lineEditLastName;

  @NonNull
  public final LinearLayout lineEditNotesLinear;

  @NonNull
  public final RelativeLayout lineEditVideoLinear;

  @NonNull
  public final RelativeLayout lineEditlocation;

  @NonNull
  public final RelativeLayout llEditAttachment;

  @NonNull
  public final LinearLayoutCompat llLocation;

  @NonNull
  public final LinearLayoutCompat llMeetlink;

  @NonNull
  public final ImageView locationButton;

  @NonNull
  public final LinearLayout nameLinear;

  @NonNull
  public final LinearLayout phoneLinear;

  /**
   * Despite its rl prefix, this field is typed as a LinearLayout, so casting it to RelativeLayout
   * would fail at runtime.
   */
  @NonNull
  public final LinearLayout rlAttachment;

  @NonNull
  public final RecyclerView rvAttachment;

  @NonNull
  public final Space spaceUpdate;

  @NonNull
  public final RelativeLayout topRelative;

  @NonNull
  public final TextView tvAppointmentType;

  @NonNull
  public final TextView tvAttachment;

  @NonNull
  public final TextView tvAttachmentCount;

  @NonNull
  public final TextView tvCloserLebel;

  @NonNull
  public final TextView tvCloserName;

  @NonNull
  public final TextView tvFirstLetter;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvMyCalenderDate;

  @NonNull
  public final TextView tvMyCalenderTime;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final ImageView videoButton;

  @Bindable
  protected MapUsers.Data mUserData;

  /**
   * Only a subclass calls this, passing views it has already looked up. Each argument is stored
   * into the field of the same name, so the argument order must match this list exactly. Two
   * arguments of the same type, such as any pair of the ImageViews or TextViews, can be swapped
   * without a compile error, and the mistake would only appear as the wrong view on screen.
   */
  protected FragmentAppointmentCustomerDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView acLocationButton, ImageView attachmentButton,
      ImageView backView, ImageView borderFromOwner, AppCompatButton buttonSignUp,
      ConstraintLayout clIcon, ConstraintLayout clPreview, ImageView clearButton,
      RelativeLayout closerRelative, MaterialEditText editTextAppointment,
      CountryCodePicker editTextCountryCode, MaterialEditText editTextEmail,
      MaterialEditText editTextFirstname, MaterialEditText editTextLastName,
      MaterialEditText editTextNotes, MaterialEditText editTextPhoneNumber,
      MaterialEditText editTextVideo, MaterialEditText editlocation, CircleImageView ivImage,
      AppCompatImageView ivPreview, LinearLayout lineEditAppointment, LinearLayout lineEditEmail,
      RelativeLayout lineEditFirstname, LinearLayout lineEditLastName,
      LinearLayout lineEditNotesLinear, RelativeLayout lineEditVideoLinear,
      RelativeLayout lineEditlocation, RelativeLayout llEditAttachment,
      LinearLayoutCompat llLocation, LinearLayoutCompat llMeetlink, ImageView locationButton,
      LinearLayout nameLinear, LinearLayout phoneLinear, LinearLayout rlAttachment,
      RecyclerView rvAttachment, Space spaceUpdate, RelativeLayout topRelative,
      TextView tvAppointmentType, TextView tvAttachment, TextView tvAttachmentCount,
      TextView tvCloserLebel, TextView tvCloserName, TextView tvFirstLetter, TextView tvHeader,
      TextView tvMyCalenderDate, TextView tvMyCalenderTime, TextView tvRole, ImageView videoButton) {
    // _localFieldCount tells ViewDataBinding how many observable fields this binding tracks; the
    // subclass shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.acLocationButton = acLocationButton;
    this.attachmentButton = attachmentButton;
    this.backView = backView;
    this.borderFromOwner = borderFromOwner;
    this.buttonSignUp = buttonSignUp;
    this.clIcon = clIcon;
    this.clPreview = clPreview;
    this.clearButton = clearButton;
    this.closerRelative = closerRelative;
    this.editTextAppointment = editTextAppointment;
    this.editTextCountryCode = editTextCountryCode;
    this.editTextEmail = editTextEmail;
    this.editTextFirstname = editTextFirstname;
    this.editTextLastName = editTextLastName;
    this.editTextNotes = editTextNotes;
    this.editTextPhoneNumber = editTextPhoneNumber;
    this.editTextVideo = editTextVideo;
    this.editlocation = editlocation;
    this.ivImage = ivImage;
    this.ivPreview = ivPreview;
    this.lineEditAppointment = lineEditAppointment;
    this.lineEditEmail = lineEditEmail;
    this.lineEditFirstname = lineEditFirstname;
    this.lineEditLastName = lineEditLastName;
    this.lineEditNotesLinear = lineEditNotesLinear;
    this.lineEditVideoLinear = lineEditVideoLinear;
    this.lineEditlocation = lineEditlocation;
    this.llEditAttachment = llEditAttachment;
    this.llLocation = llLocation;
    this.llMeetlink = llMeetlink;
    this.locationButton = locationButton;
    this.nameLinear = nameLinear;
    this.phoneLinear = phoneLinear;
    this.rlAttachment = rlAttachment;
    this.rvAttachment = rvAttachment;
    this.spaceUpdate = spaceUpdate;
    this.topRelative = topRelative;
    this.tvAppointmentType = tvAppointmentType;
    this.tvAttachment = tvAttachment;
    this.tvAttachmentCount = tvAttachmentCount;
    this.tvCloserLebel = tvCloserLebel;
    this.tvCloserName = tvCloserName;
    this.tvFirstLetter = tvFirstLetter;
    this.tvHeader = tvHeader;
    this.tvMyCalenderDate = tvMyCalenderDate;
    this.tvMyCalenderTime = tvMyCalenderTime;
    this.tvRole = tvRole;
    this.videoButton = videoButton;
  }

  /**
   * Each subclass decides what storing the value does: only keeping it, or also marking views for
   * a rebind.
   */
  public abstract void setUserData(@Nullable MapUsers.Data UserData);

  @Nullable
  public MapUsers.Data getUserData() {
    // Returns the stored reference itself, so a caller that changes the returned object changes
    // the one this binding holds.
    return mUserData;
  }

  @NonNull
  public static FragmentAppointmentCustomerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless the app has registered one with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppointmentCustomerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root. When root is null, the layout_
    // attributes of the layout's root element get no parent to apply them, the usual
    // LayoutInflater behaviour.
    return ViewDataBinding.<FragmentAppointmentCustomerDetailBinding>inflateInternal(inflater, R.layout.fragment_appointment_customer_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppointmentCustomerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with the default component, for callers that have no parent view yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppointmentCustomerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view has no parent, and the
    // caller must add it to a container itself.
    return ViewDataBinding.<FragmentAppointmentCustomerDetailBinding>inflateInternal(inflater, R.layout.fragment_appointment_customer_detail, null, false, component);
  }

  public static FragmentAppointmentCustomerDetailBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_appointment_customer_detail tree. Binding
    // a view from some other layout does not yield this binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppointmentCustomerDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on ViewDataBinding creating the binding for this layout id, so the result is
    // always this class or one of its subclasses.
    return (FragmentAppointmentCustomerDetailBinding)bind(component, view, R.layout.fragment_appointment_customer_detail);
  }
}
