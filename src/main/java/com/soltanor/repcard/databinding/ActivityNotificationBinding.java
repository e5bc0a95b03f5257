/*
 * Holds typed references to the views of the activity_notification layout, so screen code reaches
 * them without looking them up by id. It exposes a contact-recruit image and text, a toolbar, six
 * LinearLayout rows and 27 included setting rows, and each included row is its own
 * LayoutNotificationSettingBinding. The class is abstract, and callers obtain instances through
 * the static inflate and bind factories. These pass R.layout.activity_notification to
 * ViewDataBinding, which lets the data binding library choose the concrete binding for that
 * layout. The constructor only stores views; this type declares no bindable variables and sets no
 * listeners.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public abstract class ActivityNotificationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageContactRecruit;

  @NonNull
  public final LayoutNotificationSettingBinding includeAboutYourLeadsCustomers;

  @NonNull
  public final LayoutNotificationSettingBinding includeAddedToYourContactEnds;

  @NonNull
  public final LayoutNotificationSettingBinding includeAppointmentAddedLeadCustomer;

  @NonNull
  public final LayoutNotificationSettingBinding includeAssignsYouToMapArea;

  @NonNull
  public final LayoutNotificationSettingBinding includeBasicInfo0fASharedContactChanges;

  @NonNull
  public final LayoutNotificationSettingBinding includeCampaignDelete;

  @NonNull
  public final LayoutNotificationSettingBinding includeClientViewCardLink;

  @NonNull
  public final LayoutNotificationSettingBinding includeContactJoinsRepcard;

  @NonNull
  public final LayoutNotificationSettingBinding includeContactLeavesYourColleagueReview;

  @NonNull
  public final LayoutNotificationSettingBinding includeContactPlaysYourVideo;

  @NonNull
  public final LayoutNotificationSettingBinding includeContactUploadFile;

  @NonNull
  public final LayoutNotificationSettingBinding includeCtaOnYourProfile;

  @NonNull
  public final LayoutNotificationSettingBinding includeImportantLinksToOpen;

  @NonNull
  public final LayoutNotificationSettingBinding includeInfoOnYourProfileLink;

  @NonNull
  public final LayoutNotificationSettingBinding includeLeadFollowUp;

  @NonNull
  public final LayoutNotificationSettingBinding includeNudgesYouForRecruit;

  @NonNull
  public final LayoutNotificationSettingBinding includeReview;

  @NonNull
  public final LayoutNotificationSettingBinding includeScansYourQrCodeIdBadge;

  @NonNull
  public final LayoutNotificationSettingBinding includeSendsYouReferral;

  @NonNull
  public final LayoutNotificationSettingBinding includeSentScheduledText;

  @NonNull
  public final LayoutNotificationSettingBinding includeSharesAContactWithYou;

  @NonNull
  public final LayoutNotificationSettingBinding includeSocialMediaLink;

  @NonNull
  public final LayoutNotificationSettingBinding includeSomeoneVerifiesYourIdBadge;

  @NonNull
  public final LayoutNotificationSettingBinding includeTheirRepCrdOrPhone;

  @NonNull
  public final LayoutNotificationSettingBinding includeTypeOfASharedContactChanges;

  @NonNull
  public final LayoutNotificationSettingBinding includeUpdatesFromRepCard;

  @NonNull
  public final LayoutNotificationSettingBinding includeVisitsYourWebsite;

  /**
   * Container rows held as plain LinearLayouts, so callers can handle a whole row at once, for
   * example to change its visibility.
   */
  @NonNull
  public final LinearLayout lineAssignsYouToMapArea;

  @NonNull
  public final LinearLayout lineBasicInfoContactChanges;

  @NonNull
  public final LinearLayout lineCampaignDelete;

  @NonNull
  public final LinearLayout lineColleagueReview;

  @NonNull
  public final LinearLayout lineSharesAContactWithYou;

  @NonNull
  public final LinearLayout lineTypeOfASharedContactChanges;

  @NonNull
  public final TextView textNotiContactRecruit;

  @NonNull
  public final Toolbar toolbar;

  protected ActivityNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageContactRecruit,
      LayoutNotificationSettingBinding includeAboutYourLeadsCustomers,
      LayoutNotificationSettingBinding includeAddedToYourContactEnds,
      LayoutNotificationSettingBinding includeAppointmentAddedLeadCustomer,
      LayoutNotificationSettingBinding includeAssignsYouToMapArea,
      LayoutNotificationSettingBinding includeBasicInfo0fASharedContactChanges,
      LayoutNotificationSettingBinding includeCampaignDelete,
      LayoutNotificationSettingBinding includeClientViewCardLink,
      LayoutNotificationSettingBinding includeContactJoinsRepcard,
      LayoutNotificationSettingBinding includeContactLeavesYourColleagueReview,
      LayoutNotificationSettingBinding includeContactPlaysYourVideo,
      LayoutNotificationSettingBinding includeContactUploadFile,
      LayoutNotificationSettingBinding includeCtaOnYourProfile,
      LayoutNotificationSettingBinding includeImportantLinksToOpen,
      LayoutNotificationSettingBinding includeInfoOnYourProfileLink,
      LayoutNotificationSettingBinding includeLeadFollowUp,
      LayoutNotificationSettingBinding includeNudgesYouForRecruit,
      LayoutNotificationSettingBinding includeReview,
      LayoutNotificationSettingBinding includeScansYourQrCodeIdBadge,
      LayoutNotificationSettingBinding includeSendsYouReferral,
      LayoutNotificationSettingBinding includeSentScheduledText,
      LayoutNotificationSettingBinding includeSharesAContactWithYou,
      LayoutNotificationSettingBinding includeSocialMediaLink,
      LayoutNotificationSettingBinding includeSomeoneVerifiesYourIdBadge,
      LayoutNotificationSettingBinding includeTheirRepCrdOrPhone,
      LayoutNotificationSettingBinding includeTypeOfASharedContactChanges,
      LayoutNotificationSettingBinding includeUpdatesFromRepCard,
      LayoutNotificationSettingBinding includeVisitsYourWebsite,
      LinearLayout lineAssignsYouToMapArea, LinearLayout lineBasicInfoContactChanges,
      LinearLayout lineCampaignDelete, LinearLayout lineColleagueReview,
      LinearLayout lineSharesAContactWithYou, LinearLayout lineTypeOfASharedContactChanges,
      TextView textNotiContactRecruit, Toolbar toolbar) {
    // Java requires the super call first; ViewDataBinding records the root view and binding
    // component here, before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageContactRecruit = imageContactRecruit;
    this.includeAboutYourLeadsCustomers = includeAboutYourLeadsCustomers;
    this.includeAddedToYourContactEnds = includeAddedToYourContactEnds;
    this.includeAppointmentAddedLeadCustomer = includeAppointmentAddedLeadCustomer;
    this.includeAssignsYouToMapArea = includeAssignsYouToMapArea;
    this.includeBasicInfo0fASharedContactChanges = includeBasicInfo0fASharedContactChanges;
    this.includeCampaignDelete = includeCampaignDelete;
    this.includeClientViewCardLink = includeClientViewCardLink;
    this.includeContactJoinsRepcard = includeContactJoinsRepcard;
    this.includeContactLeavesYourColleagueReview = includeContactLeavesYourColleagueReview;
    this.includeContactPlaysYourVideo = includeContactPlaysYourVideo;
    this.includeContactUploadFile = includeContactUploadFile;
    this.includeCtaOnYourProfile = includeCtaOnYourProfile;
    this.includeImportantLinksToOpen = includeImportantLinksToOpen;
    this.includeInfoOnYourProfileLink = includeInfoOnYourProfileLink;
    this.includeLeadFollowUp = includeLeadFollowUp;
    this.includeNudgesYouForRecruit = includeNudgesYouForRecruit;
    this.includeReview = includeReview;
    this.includeScansYourQrCodeIdBadge = includeScansYourQrCodeIdBadge;
    this.includeSendsYouReferral = includeSendsYouReferral;
    this.includeSentScheduledText = includeSentScheduledText;
    this.includeSharesAContactWithYou = includeSharesAContactWithYou;
    this.includeSocialMediaLink = includeSocialMediaLink;
    this.includeSomeoneVerifiesYourIdBadge = includeSomeoneVerifiesYourIdBadge;
    this.includeTheirRepCrdOrPhone = includeTheirRepCrdOrPhone;
    this.includeTypeOfASharedContactChanges = includeTypeOfASharedContactChanges;
    this.includeUpdatesFromRepCard = includeUpdatesFromRepCard;
    this.includeVisitsYourWebsite = includeVisitsYourWebsite;
    this.lineAssignsYouToMapArea = lineAssignsYouToMapArea;
    this.lineBasicInfoContactChanges = lineBasicInfoContactChanges;
    this.lineCampaignDelete = lineCampaignDelete;
    this.lineColleagueReview = lineColleagueReview;
    this.lineSharesAContactWithYou = lineSharesAContactWithYou;
    this.lineTypeOfASharedContactChanges = lineTypeOfASharedContactChanges;
    this.textNotiContactRecruit = textNotiContactRecruit;
    this.toolbar = toolbar;
  }

  /**
   * Delegates with the library's default component. When attachToRoot is true, the inflated root
   * is added to root as LayoutInflater does; when false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant with an explicit component, which is handed to the binding so it can resolve binding
   * adapters. The layout id fixed here is what ties this type to activity_notification.
   */
  @NonNull
  @Deprecated
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNotificationBinding>inflateInternal(inflater, R.layout.activity_notification, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout parameters from the XML are resolved without a
   * container.
   */
  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with attach false means the caller must add the returned root view to
    // the hierarchy itself, for example through setContentView.
    return ViewDataBinding.<ActivityNotificationBinding>inflateInternal(inflater, R.layout.activity_notification, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_notification, using the default
   * component.
   */
  public static ActivityNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the library map the view to the binding class registered for that
    // layout, and the cast narrows the result to this type.
    return (ActivityNotificationBinding)bind(component, view, R.layout.activity_notification);
  }
}
