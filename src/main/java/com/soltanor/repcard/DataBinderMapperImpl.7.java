package com.soltanor.repcard;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.soltanor.repcard.databinding.FragmentAddressBindingImpl;
import com.soltanor.repcard.databinding.FragmentAllItemBindingImpl;
import com.soltanor.repcard.databinding.FragmentAppointmentBindingImpl;
import com.soltanor.repcard.databinding.FragmentAppointmentCloserBindingImpl;
import com.soltanor.repcard.databinding.FragmentAppointmentCustomerDetailBindingImpl;
import com.soltanor.repcard.databinding.FragmentAppointmentFinalScreenBindingImpl;
import com.soltanor.repcard.databinding.FragmentBoardingLandingBindingImpl;
import com.soltanor.repcard.databinding.FragmentBottomEditCtaBindingImpl;
import com.soltanor.repcard.databinding.FragmentBuisnessCardDialogFragmentBindingImpl;
import com.soltanor.repcard.databinding.FragmentCalendarInfoBindingImpl;
import com.soltanor.repcard.databinding.FragmentCalendarLayoutBindingImpl;
import com.soltanor.repcard.databinding.FragmentCampaignContactListBindingImpl;
import com.soltanor.repcard.databinding.FragmentCampaignDashboardBindingImpl;
import com.soltanor.repcard.databinding.FragmentCampaignListBindingImpl;
import com.soltanor.repcard.databinding.FragmentCampaignMultiMessageBindingImpl;
import com.soltanor.repcard.databinding.FragmentCampaignSettingsBindingImpl;
import com.soltanor.repcard.databinding.FragmentCampaignSingleFrequencySelectorBindingImpl;
import com.soltanor.repcard.databinding.FragmentCampaignSingleMessageBindingImpl;
import com.soltanor.repcard.databinding.FragmentCardBuilderCtaListBindingImpl;
import com.soltanor.repcard.databinding.FragmentCardBuilderCtaMainBindingImpl;
import com.soltanor.repcard.databinding.FragmentCardBuilderDashboardBindingImpl;
import com.soltanor.repcard.databinding.FragmentCardBuilderEditProfileDashboardBindingImpl;
import com.soltanor.repcard.databinding.FragmentCardBuilderVideoEditBindingImpl;
import com.soltanor.repcard.databinding.FragmentCardBuilderVideoListBindingImpl;
import com.soltanor.repcard.databinding.FragmentCardListBindingImpl;
import com.soltanor.repcard.databinding.FragmentChatMainBindingImpl;
import com.soltanor.repcard.databinding.FragmentCompanyInfoFormBindingImpl;
import com.soltanor.repcard.databinding.FragmentCompetionRuleBindingImpl;
import com.soltanor.repcard.databinding.FragmentCompetitionPreviewConfirmBindingImpl;
import com.soltanor.repcard.databinding.FragmentCompetitionsListBindingImpl;
import com.soltanor.repcard.databinding.FragmentConfiScoringBottomSheetListBindingImpl;
import com.soltanor.repcard.databinding.FragmentConfirmOrderBindingImpl;
import com.soltanor.repcard.databinding.FragmentContactAppointmentsBindingImpl;
import com.soltanor.repcard.databinding.FragmentContactAttachmentsBindingImpl;
import com.soltanor.repcard.databinding.FragmentContactBindingImpl;
import com.soltanor.repcard.databinding.FragmentContactInfoBindingImpl;
import com.soltanor.repcard.databinding.FragmentContactNotesBindingImpl;
import com.soltanor.repcard.databinding.FragmentContactRemindersBindingImpl;
import com.soltanor.repcard.databinding.FragmentContactScheduleTextsBindingImpl;
import com.soltanor.repcard.databinding.FragmentContactTextCampaignBindingImpl;
import com.soltanor.repcard.databinding.FragmentCreateCompFinalScreenBindingImpl;
import com.soltanor.repcard.databinding.FragmentCreateParticipantsListBindingImpl;
import com.soltanor.repcard.databinding.FragmentCreateScoringMetricsBindingImpl;
import com.soltanor.repcard.databinding.FragmentCustomerListBindingImpl;
import com.soltanor.repcard.databinding.FragmentCustomerSearchBindingImpl;
import com.soltanor.repcard.databinding.FragmentDashboardViewBindingImpl;
import com.soltanor.repcard.databinding.FragmentDateSelectionDialogBindingImpl;
import com.soltanor.repcard.databinding.FragmentEditBioBindingImpl;
import com.soltanor.repcard.databinding.FragmentEditBoxDialogBindingImpl;
import com.soltanor.repcard.databinding.FragmentEditThankYouReviewBindingImpl;

/**
 * Picks the generated binding class for an inflated view from an integer layout index and the tag
 * string on that view's root. Each index owns exactly one binding class, so the index and the tag
 * string in its case have to change together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
      /**
       * Maps layout ids in the 151 to 200 range to their generated binding classes,
       * checking the layout tag first and returning null for any other id.
       */
      private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
        int internalId, Object tag) {
        // Every case below ends in either a return or a throw, so control never falls through to
        // the next case. A new case must end the same way, or a mismatched tag would be handed to
        // the following layout's check.
        switch (internalId) {
          // The indices 151 to 200 run without gaps, one per layout, in the same alphabetical
          // order as the layout names.
          case  151: {
            // The literal is the receiver of equals(), so a null tag just compares false and
            // reaches the throw below instead of raising a NullPointerException. The comparison is
            // exact and case-sensitive, and the "_0" suffix is part of the value. For example,
            // "layout/fragment_address_0" builds FragmentAddressBindingImpl, but
            // "layout/fragment_address_1" or "Layout/fragment_address_0" does not.
            if ("layout/fragment_address_0".equals(tag)) {
              return new FragmentAddressBindingImpl(component, view);
            }
            // An index that is in range but has the wrong tag fails loudly here rather than
            // returning null. This keeps a view from one layout from being bound with another
            // layout's class. A null tag produces the message "... Received: null", because string
            // concatenation renders null that way.
            throw new IllegalArgumentException("The tag for fragment_address is invalid. Received: " + tag);
          }
          case  152: {
            if ("layout/fragment_all_item_0".equals(tag)) {
              return new FragmentAllItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_all_item is invalid. Received: " + tag);
          }
          case  153: {
            if ("layout/fragment_appointment_0".equals(tag)) {
              return new FragmentAppointmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_appointment is invalid. Received: " + tag);
          }
          case  154: {
            if ("layout/fragment_appointment_closer_0".equals(tag)) {
              return new FragmentAppointmentCloserBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_appointment_closer is invalid. Received: " + tag);
          }
          case  155: {
            if ("layout/fragment_appointment_customer_detail_0".equals(tag)) {
              return new FragmentAppointmentCustomerDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_appointment_customer_detail is invalid. Received: " + tag);
          }
          case  156: {
            if ("layout/fragment_appointment_final_screen_0".equals(tag)) {
              return new FragmentAppointmentFinalScreenBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_appointment_final_screen is invalid. Received: " + tag);
          }
          case  157: {
            if ("layout/fragment_boarding_landing_0".equals(tag)) {
              return new FragmentBoardingLandingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_boarding_landing is invalid. Received: " + tag);
          }
          case  158: {
            if ("layout/fragment_bottom_edit_cta_0".equals(tag)) {
              return new FragmentBottomEditCtaBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_bottom_edit_cta is invalid. Received: " + tag);
          }
          case  159: {
            // The tag literal, the message text and the class name all use this spelling as it
            // stands. Changing only one of them would make the check reject every view inflated
            // for this layout.
            if ("layout/fragment_buisness_card_dialog_fragment_0".equals(tag)) {
              return new FragmentBuisnessCardDialogFragmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_buisness_card_dialog_fragment is invalid. Received: " + tag);
          }
          case  160: {
            if ("layout/fragment_calendar_info_0".equals(tag)) {
              return new FragmentCalendarInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_calendar_info is invalid. Received: " + tag);
          }
          case  161: {
            if ("layout/fragment_calendar_layout_0".equals(tag)) {
              return new FragmentCalendarLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_calendar_layout is invalid. Received: " + tag);
          }
          case  162: {
            if ("layout/fragment_campaign_contact_list_0".equals(tag)) {
              return new FragmentCampaignContactListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_campaign_contact_list is invalid. Received: " + tag);
          }
          case  163: {
            if ("layout/fragment_campaign_dashboard_0".equals(tag)) {
              return new FragmentCampaignDashboardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_campaign_dashboard is invalid. Received: " + tag);
          }
          case  164: {
            if ("layout/fragment_campaign_list_0".equals(tag)) {
              return new FragmentCampaignListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_campaign_list is invalid. Received: " + tag);
          }
          case  165: {
            if ("layout/fragment_campaign_multi_message_0".equals(tag)) {
              return new FragmentCampaignMultiMessageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_campaign_multi_message is invalid. Received: " + tag);
          }
          case  166: {
            if ("layout/fragment_campaign_settings_0".equals(tag)) {
              return new FragmentCampaignSettingsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_campaign_settings is invalid. Received: " + tag);
          }
          case  167: {
            if ("layout/fragment_campaign_single_frequency_selector_0".equals(tag)) {
              return new FragmentCampaignSingleFrequencySelectorBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_campaign_single_frequency_selector is invalid. Received: " + tag);
          }
          case  168: {
            if ("layout/fragment_campaign_single_message_0".equals(tag)) {
              return new FragmentCampaignSingleMessageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_campaign_single_message is invalid. Received: " + tag);
          }
          case  169: {
            if ("layout/fragment_card_builder_cta_list_0".equals(tag)) {
              return new FragmentCardBuilderCtaListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_card_builder_cta_list is invalid. Received: " + tag);
          }
          case  170: {
            if ("layout/fragment_card_builder_cta_main_0".equals(tag)) {
              return new FragmentCardBuilderCtaMainBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_card_builder_cta_main is invalid. Received: " + tag);
          }
          case  171: {
            if ("layout/fragment_card_builder_dashboard_0".equals(tag)) {
              return new FragmentCardBuilderDashboardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_card_builder_dashboard is invalid. Received: " + tag);
          }
          case  172: {
            if ("layout/fragment_card_builder_edit_profile_dashboard_0".equals(tag)) {
              return new FragmentCardBuilderEditProfileDashboardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_card_builder_edit_profile_dashboard is invalid. Received: " + tag);
          }
          case  173: {
            if ("layout/fragment_card_builder_video_edit_0".equals(tag)) {
              return new FragmentCardBuilderVideoEditBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_card_builder_video_edit is invalid. Received: " + tag);
          }
          case  174: {
            if ("layout/fragment_card_builder_video_list_0".equals(tag)) {
              return new FragmentCardBuilderVideoListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_card_builder_video_list is invalid. Received: " + tag);
          }
          case  175: {
            if ("layout/fragment_card_list_0".equals(tag)) {
              return new FragmentCardListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_card_list is invalid. Received: " + tag);
          }
          case  176: {
            if ("layout/fragment_chat_main_0".equals(tag)) {
              return new FragmentChatMainBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_chat_main is invalid. Received: " + tag);
          }
          case  177: {
            if ("layout/fragment_company_info_form_0".equals(tag)) {
              return new FragmentCompanyInfoFormBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_company_info_form is invalid. Received: " + tag);
          }
          case  178: {
            // This tag is matched character for character. The spelling here has to stay the same
            // as the one in the layout tag and the class name, even though neighbouring layouts
            // spell the word differently.
            if ("layout/fragment_competion_rule_0".equals(tag)) {
              return new FragmentCompetionRuleBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_competion_rule is invalid. Received: " + tag);
          }
          case  179: {
            if ("layout/fragment_competition_preview_confirm_0".equals(tag)) {
              return new FragmentCompetitionPreviewConfirmBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_competition_preview_confirm is invalid. Received: " + tag);
          }
          case  180: {
            if ("layout/fragment_competitions_list_0".equals(tag)) {
              return new FragmentCompetitionsListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_competitions_list is invalid. Received: " + tag);
          }
          case  181: {
            // This is the same rule as the other cases: the literal must equal the tag exactly,
            // name as it stands, including the "_0" suffix.
            if ("layout/fragment_confi_scoring_bottom_sheet_list_0".equals(tag)) {
              return new FragmentConfiScoringBottomSheetListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_confi_scoring_bottom_sheet_list is invalid. Received: " + tag);
          }
          case  182: {
            if ("layout/fragment_confirm_order_0".equals(tag)) {
              return new FragmentConfirmOrderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_confirm_order is invalid. Received: " + tag);
          }
          case  183: {
            if ("layout/fragment_contact_0".equals(tag)) {
              return new FragmentContactBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_contact is invalid. Received: " + tag);
          }
          case  184: {
            if ("layout/fragment_contact_appointments_0".equals(tag)) {
              return new FragmentContactAppointmentsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_contact_appointments is invalid. Received: " + tag);
          }
          case  185: {
            if ("layout/fragment_contact_attachments_0".equals(tag)) {
              return new FragmentContactAttachmentsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_contact_attachments is invalid. Received: " + tag);
          }
          case  186: {
            if ("layout/fragment_contact_info_0".equals(tag)) {
              return new FragmentContactInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_contact_info is invalid. Received: " + tag);
          }
          case  187: {
            if ("layout/fragment_contact_notes_0".equals(tag)) {
              return new FragmentContactNotesBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_contact_notes is invalid. Received: " + tag);
          }
          case  188: {
            if ("layout/fragment_contact_reminders_0".equals(tag)) {
              return new FragmentContactRemindersBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_contact_reminders is invalid. Received: " + tag);
          }
          case  189: {
            if ("layout/fragment_contact_schedule_texts_0".equals(tag)) {
              return new FragmentContactScheduleTextsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_contact_schedule_texts is invalid. Received: " + tag);
          }
          case  190: {
            if ("layout/fragment_contact_text_campaign_0".equals(tag)) {
              return new FragmentContactTextCampaignBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_contact_text_campaign is invalid. Received: " + tag);
          }
          case  191: {
            if ("layout/fragment_create_comp_final_screen_0".equals(tag)) {
              return new FragmentCreateCompFinalScreenBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_create_comp_final_screen is invalid. Received: " + tag);
          }
          case  192: {
            if ("layout/fragment_create_participants_list_0".equals(tag)) {
              return new FragmentCreateParticipantsListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_create_participants_list is invalid. Received: " + tag);
          }
          case  193: {
            if ("layout/fragment_create_scoring_metrics_0".equals(tag)) {
              return new FragmentCreateScoringMetricsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_create_scoring_metrics is invalid. Received: " + tag);
          }
          case  194: {
            if ("layout/fragment_customer_list_0".equals(tag)) {
              return new FragmentCustomerListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_customer_list is invalid. Received: " + tag);
          }
          case  195: {
            if ("layout/fragment_customer_search_0".equals(tag)) {
              return new FragmentCustomerSearchBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_customer_search is invalid. Received: " + tag);
          }
          case  196: {
            if ("layout/fragment_dashboard_view_0".equals(tag)) {
              return new FragmentDashboardViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_dashboard_view is invalid. Received: " + tag);
          }
          case  197: {
            if ("layout/fragment_date_selection_dialog_0".equals(tag)) {
              return new FragmentDateSelectionDialogBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_date_selection_dialog is invalid. Received: " + tag);
          }
          case  198: {
            if ("layout/fragment_edit_bio_0".equals(tag)) {
              return new FragmentEditBioBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_edit_bio is invalid. Received: " + tag);
          }
          case  199: {
            if ("layout/fragment_edit_box_dialog_0".equals(tag)) {
              return new FragmentEditBoxDialogBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_edit_box_dialog is invalid. Received: " + tag);
          }
          // This is the last index this method handles. Any index above 200 gets no exception here
          // and goes on to the null return below.
          case  200: {
            if ("layout/fragment_edit_thank_you_review_0".equals(tag)) {
              return new FragmentEditThankYouReviewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_edit_thank_you_review is invalid. Received: " + tag);
          }
        }
        // A null result means only that this method has no case for the index. It is never used
        // for a bad tag, because a bad tag on a known index always throws above. A caller can
        // therefore treat null as "not mine" and try other ranges, while an exception means the
        // index matched but the view did not.
        return null;
  }
}
