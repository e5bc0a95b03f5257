/*
 * Holds typed, non-null references to the views of the fragment_appointment_final_screen layout,
 * plus one nullable Boolean binding variable, isEditable. The static inflate and bind factories
 * are the entry points: they hand the fixed layout id to ViewDataBinding and cast what comes back.
 * The concrete subclass then passes each located view by position into the protected constructor,
 * which assigns the final fields once. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). Callers read the view fields directly and change
 * isEditable through the abstract setter, whose subclass decides what storing a value triggers.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

import com.soltanor.repcard.R;

public abstract class FragmentAppointmentFinalScreenBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat addressLine;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView appointmentStatusText;

  @NonNull
  public final ImageView arrowView;

  @NonNull
  public final AppCompatButton buttonFinish;

  @NonNull
  public final CheckBox by844;

  @NonNull
  public final CheckBox byEmail;

  @NonNull
  public final CheckBox byText;

  @NonNull
  public final TextView calenderAMTimeText;

  @NonNull
  public final TextView calenderEndDateText;

  @NonNull
  public final TextView calenderEndTimeText;

  @NonNull
  public final TextView calenderPMTimeText;

  @NonNull
  public final TextView calenderStartDateText;

  @NonNull
  public final TextView calenderStartTimeText;

  @NonNull
  public final TextView calenderZoneText;

  @NonNull
  public final LinearLayoutCompat callLine;

  @NonNull
  public final ConstraintLayout clPreview;

  @NonNull
  public final RelativeLayout closerEditSection;

  @NonNull
  public final LinearLayoutCompat closerLinear;

  @NonNull
  public final TextView closerNameText;

  @NonNull
  public final TextView custNameText;

  @NonNull
  public final LinearLayoutCompat dispatcherLinear;

  @NonNull
  public final TextView dispatcherNameText;

  @NonNull
  public final TextView editTextNotes;

  @NonNull
  public final LinearLayoutCompat emailLine;

  @NonNull
  public final RelativeLayout infoAppointment;

  @NonNull
  public final ImageView ivCloserEdit;

  @NonNull
  public final ImageView ivDateEdit;

  @NonNull
  public final ImageView ivInfoEdit;

  @NonNull
  public final AppCompatImageView ivPreview;

  @NonNull
  public final RelativeLayout lineEditAppointment;

  @NonNull
  public final LinearLayout lineEditNotesLinear;

  @NonNull
  public final LinearLayout lineEditSentLinear;

  @NonNull
  public final LinearLayout llAttachmentLinear;

  @NonNull
  public final TextView mailText;

  @NonNull
  public final LinearLayoutCompat nameLinear;

  /**
   * Root of the layout. The subclass passes slot 0 of its bindings array here, the one slot not
   * looked up through its id table.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final RelativeLayout relativeStatus;

  @NonNull
  public final LinearLayout rlAttachment;

  @NonNull
  public final RecyclerView rvAttachment;

  @NonNull
  public final LinearLayoutCompat setterLinear;

  @NonNull
  public final TextView setterNameText;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvAttachmentCount;

  @NonNull
  public final TextView tvAttachmentTitle;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvNotesTitle;

  @NonNull
  public final TextView tvReadMore;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusCategory;

  @NonNull
  public final LinearLayout updateGroup;

  @NonNull
  public final LinearLayoutCompat videoLine;

  @NonNull
  public final TextView zoomText;

  /**
   * Backing value of the isEditable binding variable. It is null until setIsEditable, or
   * setVariable with that variable's id, stores one, and getIsEditable returns it unchanged.
   */
  @Bindable
  protected Boolean mIsEditable;

  /**
   * Parameters are positional and must keep the same order and types as the casts in the
   * subclass's super call. Many neighbours share a type, so swapping, say, addressText and
   * appointmentStatusText would still compile and run but wire each field to the other view.
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it.
   */
  protected FragmentAppointmentFinalScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat addressLine, TextView addressText,
      TextView appointmentStatusText, ImageView arrowView, AppCompatButton buttonFinish,
      CheckBox by844, CheckBox byEmail, CheckBox byText, TextView calenderAMTimeText,
      TextView calenderEndDateText, TextView calenderEndTimeText, TextView calenderPMTimeText,
      TextView calenderStartDateText, TextView calenderStartTimeText, TextView calenderZoneText,
      LinearLayoutCompat callLine, ConstraintLayout clPreview, RelativeLayout closerEditSection,
      LinearLayoutCompat closerLinear, TextView closerNameText, TextView custNameText,
      LinearLayoutCompat dispatcherLinear, TextView dispatcherNameText, TextView editTextNotes,
      LinearLayoutCompat emailLine, RelativeLayout infoAppointment, ImageView ivCloserEdit,
      ImageView ivDateEdit, ImageView ivInfoEdit, AppCompatImageView ivPreview,
      RelativeLayout lineEditAppointment, LinearLayout lineEditNotesLinear,
      LinearLayout lineEditSentLinear, LinearLayout llAttachmentLinear, TextView mailText,
      LinearLayoutCompat nameLinear, RelativeLayout parent, TextView phoneText,
      RelativeLayout relativeStatus, LinearLayout rlAttachment, RecyclerView rvAttachment,
      LinearLayoutCompat setterLinear, TextView setterNameText, Space space,
      TextView tvAttachmentCount, TextView tvAttachmentTitle, TextView tvCustomerName,
      TextView tvNotesTitle, TextView tvReadMore, TextView tvStatus, TextView tvStatusCategory,
      LinearLayout updateGroup, LinearLayoutCompat videoLine, TextView zoomText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLine = addressLine;
    this.addressText = addressText;
    this.appointmentStatusText = appointmentStatusText;
    this.arrowView = arrowView;
    this.buttonFinish = buttonFinish;
    this.by844 = by844;
    this.byEmail = byEmail;
    this.byText = byText;
    this.calenderAMTimeText = calenderAMTimeText;
    this.calenderEndDateText = calenderEndDateText;
    this.calenderEndTimeText = calenderEndTimeText;
    this.calenderPMTimeText = calenderPMTimeText;
    this.calenderStartDateText = calenderStartDateText;
    this.calenderStartTimeText = calenderStartTimeText;
    this.calenderZoneText = calenderZoneText;
    this.callLine = callLine;
    this.clPreview = clPreview;
    this.closerEditSection = closerEditSection;
    this.closerLinear = closerLinear;
    this.closerNameText = closerNameText;
    this.custNameText = custNameText;
    this.dispatcherLinear = dispatcherLinear;
    this.dispatcherNameText = dispatcherNameText;
    this.editTextNotes = editTextNotes;
    this.emailLine = emailLine;
    this.infoAppointment = infoAppointment;
    this.ivCloserEdit = ivCloserEdit;
    this.ivDateEdit = ivDateEdit;
    this.ivInfoEdit = ivInfoEdit;
    this.ivPreview = ivPreview;
    this.lineEditAppointment = lineEditAppointment;
    this.lineEditNotesLinear = lineEditNotesLinear;
    this.lineEditSentLinear = lineEditSentLinear;
    this.llAttachmentLinear = llAttachmentLinear;
    this.mailText = mailText;
    this.nameLinear = nameLinear;
    this.parent = parent;
    this.phoneText = phoneText;
    this.relativeStatus = relativeStatus;
    this.rlAttachment = rlAttachment;
    this.rvAttachment = rvAttachment;
    this.setterLinear = setterLinear;
    this.setterNameText = setterNameText;
    this.space = space;
    this.tvAttachmentCount = tvAttachmentCount;
    this.tvAttachmentTitle = tvAttachmentTitle;
    this.tvCustomerName = tvCustomerName;
    this.tvNotesTitle = tvNotesTitle;
    this.tvReadMore = tvReadMore;
    this.tvStatus = tvStatus;
    this.tvStatusCategory = tvStatusCategory;
    this.updateGroup = updateGroup;
    this.videoLine = videoLine;
    this.zoomText = zoomText;
  }

  /**
   * Abstract so the subclass decides what storing a new value does. setVariable routes the
   * isEditable id here too, so both paths behave the same.
   */
  public abstract void setIsEditable(@Nullable Boolean IsEditable);

  @Nullable
  public Boolean getIsEditable() {
    return mIsEditable;
  }

  /**
   * Inflates with no parent and without attaching, so the root's XML layout params are not
   * resolved against any container. This suits callers that add the view to a container
   * themselves.
   */
  @NonNull
  public static FragmentAppointmentFinalScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false to inflateInternal, which inflates the layout and
   * returns the binding class registered for it; that is what makes the cast hold.
   */
  @Deprecated
  @NonNull
  public static FragmentAppointmentFinalScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentAppointmentFinalScreenBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_appointment_final_screen, null, false, component);
  }

  /**
   * Use this when the container is known: root supplies the LayoutParams type, and attachToRoot
   * true also adds the inflated tree to root at once. With a null root there is nothing to attach
   * to.
   */
  @NonNull
  public static FragmentAppointmentFinalScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shared target of the root-aware overloads. The layout id is fixed here, so every inflate path
   * builds the same layout.
   */
  @Deprecated
  @NonNull
  public static FragmentAppointmentFinalScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentAppointmentFinalScreenBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_appointment_final_screen, root, attachToRoot, component);
  }

  /**
   * Wraps a view that is already inflated instead of building a new one. The view must be the root
   * of this layout for the cast to hold.
   */
  @NonNull
  public static FragmentAppointmentFinalScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the view and the fixed layout id to ViewDataBinding's protected bind, which looks up the
   * matching binding class; the result is cast back to this type.
   */
  @Deprecated
  @NonNull
  public static FragmentAppointmentFinalScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAppointmentFinalScreenBinding)bind(component, view, R.layout.fragment_appointment_final_screen);
  }
}
