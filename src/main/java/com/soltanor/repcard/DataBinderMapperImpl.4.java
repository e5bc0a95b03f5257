package com.soltanor.repcard;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.databinding.ActionItemContactBindingImpl;
import com.soltanor.repcard.databinding.ActivityAddGroupMemberBindingImpl;
import com.soltanor.repcard.databinding.ActivityAddLeadOrClientBindingImpl;
import com.soltanor.repcard.databinding.ActivityAllMemberBindingImpl;
import com.soltanor.repcard.databinding.ActivityAppointmentBindingImpl;
import com.soltanor.repcard.databinding.ActivityAppointmentCloserBindingImpl;
import com.soltanor.repcard.databinding.ActivityCalendarSettingBindingImpl;
import com.soltanor.repcard.databinding.ActivityCalendarSettingOneBindingImpl;
import com.soltanor.repcard.databinding.ActivityCalenderBaseBindingImpl;
import com.soltanor.repcard.databinding.ActivityCalenderSearchUserBindingImpl;
import com.soltanor.repcard.databinding.ActivityCampaignBuilderBindingImpl;
import com.soltanor.repcard.databinding.ActivityCardBuilderBindingImpl;
import com.soltanor.repcard.databinding.ActivityChangePasswordBindingImpl;
import com.soltanor.repcard.databinding.ActivityChatMainBindingImpl;
import com.soltanor.repcard.databinding.ActivityCompetitionsListBindingImpl;
import com.soltanor.repcard.databinding.ActivityConnectorLayoutBindingImpl;
import com.soltanor.repcard.databinding.ActivityContactDetailBindingImpl;
import com.soltanor.repcard.databinding.ActivityDashboardBindingImpl;
import com.soltanor.repcard.databinding.ActivityEditBrandBindingImpl;
import com.soltanor.repcard.databinding.ActivityGenericBindingImpl;
import com.soltanor.repcard.databinding.ActivityGroupProfileBindingImpl;
import com.soltanor.repcard.databinding.ActivityInCompleteBindingImpl;
import com.soltanor.repcard.databinding.ActivityLocationFeatureBindingImpl;
import com.soltanor.repcard.databinding.ActivityLoginFormBindingImpl;
import com.soltanor.repcard.databinding.ActivityMyChatBindingImpl;
import com.soltanor.repcard.databinding.ActivityMyQrBindingImpl;
import com.soltanor.repcard.databinding.ActivityNfccardBindingImpl;
import com.soltanor.repcard.databinding.ActivityNotesListBindingImpl;
import com.soltanor.repcard.databinding.ActivityNotificationBindingImpl;
import com.soltanor.repcard.databinding.ActivityNotificationLayoutBindingImpl;
import com.soltanor.repcard.databinding.ActivityOnboardingBindingImpl;
import com.soltanor.repcard.databinding.ActivityPaymentsBindingImpl;
import com.soltanor.repcard.databinding.ActivityReviewMainBindingImpl;
import com.soltanor.repcard.databinding.ActivityReviewShareBindingImpl;
import com.soltanor.repcard.databinding.ActivityScannerBindingImpl;
import com.soltanor.repcard.databinding.ActivitySearchUserBindingImpl;
import com.soltanor.repcard.databinding.ActivitySendCardBindingImpl;
import com.soltanor.repcard.databinding.ActivitySettingsKotlinBindingImpl;
import com.soltanor.repcard.databinding.ActivityTrainingVideoFolderBindingImpl;
import com.soltanor.repcard.databinding.ActivityVideoPlayerBindingImpl;
import com.soltanor.repcard.databinding.ActivityWebViewBindingImpl;
import com.soltanor.repcard.databinding.AddAppointmentTwoWaySyncBottomSheetLayoutBindingImpl;
import com.soltanor.repcard.databinding.AddApptPopupMenuSingleItemBindingImpl;
import com.soltanor.repcard.databinding.AppintmentDateHeaderBindingImpl;
import com.soltanor.repcard.databinding.AppintmentStatusAdapterBindingImpl;
import com.soltanor.repcard.databinding.AppointmentMonthViewItemBindingImpl;
import com.soltanor.repcard.databinding.AppointmentMonthViewLayoutBindingImpl;
import com.soltanor.repcard.databinding.AppointmentWeekViewItemLayoutBindingImpl;
import com.soltanor.repcard.databinding.AppointmentWeekViewLayoutBindingImpl;
import com.soltanor.repcard.databinding.ApptItemStatusBindingImpl;

/**
 * Maps a layout id to the matching generated binding implementation, validating the tag
 * for each layout and returning null when the id is unknown.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds the binding for one layout from its sequential internal id. The id picks the expected
   * layout, and the view's tag must then name that same layout. The two are checked separately, so
   * a mismatch is reported instead of silently binding the view to the wrong class. For example,
   * id 18 with tag "layout/activity_dashboard_0" yields an ActivityDashboardBindingImpl, id 18
   * with tag "layout/activity_generic_0" throws, and id 0 or 51 returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Ids run from 1 to 50 in alphabetical order of layout name, one case per imported binding
    // class. Inserting a layout between existing names moves the number of every later case, so
    // the numbering has to change in step with the ids passed in.
    switch(internalId) {
      case  1: {
        // The literal is the receiver of equals, so a view with no tag gives false here rather
        // than a NullPointerException. Only the exact "_0" suffix is accepted, and the same layout
        // name with any other suffix fails the check.
        if ("layout/action_item_contact_0".equals(tag)) {
          // The component and view are passed on unchanged, so the binding receives the same view
          // whose tag was just checked.
          return new ActionItemContactBindingImpl(component, view);
        }
        // A wrong tag throws instead of returning null, so a null result from this method always
        // means an unknown id, never a bad view. The throw also ends the case; without it, control
        // would fall through into case 2 and test the tag against the next layout. A missing tag
        // reaches here too and appears in the message as "Received: null".
        throw new IllegalArgumentException("The tag for action_item_contact is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/activity_add_group_member_0".equals(tag)) {
          return new ActivityAddGroupMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_group_member is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/activity_add_lead_or_client_0".equals(tag)) {
          return new ActivityAddLeadOrClientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_lead_or_client is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/activity_all_member_0".equals(tag)) {
          return new ActivityAllMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_all_member is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/activity_appointment_0".equals(tag)) {
          return new ActivityAppointmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_appointment is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/activity_appointment_closer_0".equals(tag)) {
          return new ActivityAppointmentCloserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_appointment_closer is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/activity_calendar_setting_0".equals(tag)) {
          return new ActivityCalendarSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_calendar_setting is invalid. Received: " + tag);
      }
      case  8: {
        // Matching is exact, so a tag for activity_calendar_setting never satisfies this case even
        // though that name is a prefix of this one. The reverse holds for case 7, and the same
        // applies to cases 29 and 30.
        if ("layout/activity_calendar_setting_one_0".equals(tag)) {
          return new ActivityCalendarSettingOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_calendar_setting_one is invalid. Received: " + tag);
      }
      case  9: {
        // Cases 9 and 10 spell this word differently from cases 7 and 8. The tag literal is
        // compared character for character, so it must keep the spelling the tag actually carries,
        // or every view of this layout will throw.
        if ("layout/activity_calender_base_0".equals(tag)) {
          return new ActivityCalenderBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_calender_base is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/activity_calender_search_user_0".equals(tag)) {
          return new ActivityCalenderSearchUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_calender_search_user is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/activity_campaign_builder_0".equals(tag)) {
          return new ActivityCampaignBuilderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_campaign_builder is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/activity_card_builder_0".equals(tag)) {
          return new ActivityCardBuilderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_card_builder is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/activity_change_password_0".equals(tag)) {
          return new ActivityChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/activity_chat_main_0".equals(tag)) {
          return new ActivityChatMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_main is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/activity_competitions_list_0".equals(tag)) {
          return new ActivityCompetitionsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_competitions_list is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/activity_connector_layout_0".equals(tag)) {
          return new ActivityConnectorLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_connector_layout is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/activity_contact_detail_0".equals(tag)) {
          return new ActivityContactDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_detail is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/activity_dashboard_0".equals(tag)) {
          return new ActivityDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/activity_edit_brand_0".equals(tag)) {
          return new ActivityEditBrandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_brand is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/activity_generic_0".equals(tag)) {
          return new ActivityGenericBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_generic is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/activity_group_profile_0".equals(tag)) {
          return new ActivityGroupProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_profile is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/activity_in_complete_0".equals(tag)) {
          return new ActivityInCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_in_complete is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/activity_location_feature_0".equals(tag)) {
          return new ActivityLocationFeatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_location_feature is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/activity_login_form_0".equals(tag)) {
          return new ActivityLoginFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_form is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/activity_my_chat_0".equals(tag)) {
          return new ActivityMyChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_chat is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/activity_my_qr_0".equals(tag)) {
          return new ActivityMyQrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_qr is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/activity_nfccard_0".equals(tag)) {
          return new ActivityNfccardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nfccard is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/activity_notes_list_0".equals(tag)) {
          return new ActivityNotesListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notes_list is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/activity_notification_0".equals(tag)) {
          return new ActivityNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/activity_notification_layout_0".equals(tag)) {
          return new ActivityNotificationLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification_layout is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/activity_onboarding_0".equals(tag)) {
          return new ActivityOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/activity_payments_0".equals(tag)) {
          return new ActivityPaymentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payments is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/activity_review_main_0".equals(tag)) {
          return new ActivityReviewMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_review_main is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/activity_review_share_0".equals(tag)) {
          return new ActivityReviewShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_review_share is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/activity_scanner_0".equals(tag)) {
          return new ActivityScannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scanner is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/activity_search_user_0".equals(tag)) {
          return new ActivitySearchUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_user is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/activity_send_card_0".equals(tag)) {
          return new ActivitySendCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_send_card is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/activity_settings_kotlin_0".equals(tag)) {
          return new ActivitySettingsKotlinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings_kotlin is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/activity_training_video_folder_0".equals(tag)) {
          return new ActivityTrainingVideoFolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_training_video_folder is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/activity_video_player_0".equals(tag)) {
          return new ActivityVideoPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_player is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/activity_web_view_0".equals(tag)) {
          return new ActivityWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/add_appointment_two_way_sync_bottom_sheet_layout_0".equals(tag)) {
          return new AddAppointmentTwoWaySyncBottomSheetLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_appointment_two_way_sync_bottom_sheet_layout is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/add_appt_popup_menu_single_item_0".equals(tag)) {
          return new AddApptPopupMenuSingleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_appt_popup_menu_single_item is invalid. Received: " + tag);
      }
      case  44: {
        // The same exact-spelling rule applies to cases 44 and 45. Their alphabetical place puts
        // them before the appointment_ layouts, which is why they take 44 and 45.
        if ("layout/appintment_date_header_0".equals(tag)) {
          return new AppintmentDateHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for appintment_date_header is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/appintment_status_adapter_0".equals(tag)) {
          return new AppintmentStatusAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for appintment_status_adapter is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/appointment_month_view_item_0".equals(tag)) {
          return new AppointmentMonthViewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for appointment_month_view_item is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/appointment_month_view_layout_0".equals(tag)) {
          return new AppointmentMonthViewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for appointment_month_view_layout is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/appointment_week_view_item_layout_0".equals(tag)) {
          return new AppointmentWeekViewItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for appointment_week_view_item_layout is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/appointment_week_view_layout_0".equals(tag)) {
          return new AppointmentWeekViewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for appointment_week_view_layout is invalid. Received: " + tag);
      }
      // This is the highest id. A new layout that sorts after appt_item_status would take 51,
      // which currently falls to the null return.
      case  50: {
        if ("layout/appt_item_status_0".equals(tag)) {
          return new ApptItemStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for appt_item_status is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 1 to 50, because every case either returns or throws.
    return null;
  }

}
