package com.soltanor.repcard;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.soltanor.repcard.databinding.ApptItemSubStatusBindingImpl;
import com.soltanor.repcard.databinding.AttachmentItemBindingImpl;
import com.soltanor.repcard.databinding.AttachmentItemOneBindingImpl;
import com.soltanor.repcard.databinding.AuroraItemLayoutBindingImpl;
import com.soltanor.repcard.databinding.BottomSheetAddEmojiBindingImpl;
import com.soltanor.repcard.databinding.BottomSheetAddEmojiItemBindingImpl;
import com.soltanor.repcard.databinding.BottomSheetAddMediaBindingImpl;
import com.soltanor.repcard.databinding.BottomSheetAddNewProductLayoutBindingImpl;
import com.soltanor.repcard.databinding.BottomSheetAddPrizeItemLayoutBindingImpl;
import com.soltanor.repcard.databinding.BottomSheetAddPrizeLayoutBindingImpl;
import com.soltanor.repcard.databinding.BottomSheetAllTypeLinkBindingImpl;
import com.soltanor.repcard.databinding.BottomSheetGifComingSoonBindingImpl;
import com.soltanor.repcard.databinding.BottomSheetPinDragIntroBindingImpl;
import com.soltanor.repcard.databinding.BottomSheetSelectTextCampaignBindingImpl;
import com.soltanor.repcard.databinding.BottomSheetViewReactionsOnMessageBindingImpl;
import com.soltanor.repcard.databinding.BottomStatusLayoutBindingImpl;
import com.soltanor.repcard.databinding.BottomsheetMentionedBindingImpl;
import com.soltanor.repcard.databinding.CalendarDetailsBottomSheetBindingImpl;
import com.soltanor.repcard.databinding.CalendarItemBindingImpl;
import com.soltanor.repcard.databinding.CalendarListBindingImpl;
import com.soltanor.repcard.databinding.CalendarListItemBindingImpl;
import com.soltanor.repcard.databinding.CalendarToastBindingImpl;
import com.soltanor.repcard.databinding.CampaignMesssageTitleTextBindingImpl;
import com.soltanor.repcard.databinding.CampaignMonthlyDeliveryNotesBindingImpl;
import com.soltanor.repcard.databinding.CampaignMultiDividerBindingImpl;
import com.soltanor.repcard.databinding.CampaignSingleDeliveryNotesBindingImpl;
import com.soltanor.repcard.databinding.CampaignWeeklyDeliveryNotesBindingImpl;
import com.soltanor.repcard.databinding.CardHeaderBindingImpl;
import com.soltanor.repcard.databinding.ChatCalendarToastBindingImpl;
import com.soltanor.repcard.databinding.ChatMsgEmojiReactionsLayoutBindingImpl;
import com.soltanor.repcard.databinding.ChatMsgReactionsListSingleItemLayoutBindingImpl;
import com.soltanor.repcard.databinding.ChatProfileItemBindingImpl;
import com.soltanor.repcard.databinding.ClusterUserMarkerBindingImpl;
import com.soltanor.repcard.databinding.CompanyUserInfoWindowBindingImpl;
import com.soltanor.repcard.databinding.CompanyUserMarkerBindingImpl;
import com.soltanor.repcard.databinding.CompetitionLayoutSingleRowBindingImpl;
import com.soltanor.repcard.databinding.CompetitionScoringMetricSingleLayoutBindingImpl;
import com.soltanor.repcard.databinding.ConnectorsListItemBindingImpl;
import com.soltanor.repcard.databinding.ContactInfoDateTimeViewBindingImpl;
import com.soltanor.repcard.databinding.ContactInfoEditTextViewBindingImpl;
import com.soltanor.repcard.databinding.ContactInfoEnergyEditTextViewBindingImpl;
import com.soltanor.repcard.databinding.ContactInfoLongEditTextViewBindingImpl;
import com.soltanor.repcard.databinding.ContactInfoMultiCheckboxItemBindingImpl;
import com.soltanor.repcard.databinding.ContactInfoMultiCheckboxViewBindingImpl;
import com.soltanor.repcard.databinding.ContactInfoPhoneNumberViewBindingImpl;
import com.soltanor.repcard.databinding.ContactInfoRadioButtonViewBindingImpl;
import com.soltanor.repcard.databinding.ContactInfoRadioDropDwonViewBindingImpl;
import com.soltanor.repcard.databinding.ContactInfoTrueFalseViewBindingImpl;
import com.soltanor.repcard.databinding.ContactSectionHeaderViewBindingImpl;
import com.soltanor.repcard.databinding.ContactTransferBottomSheetBindingImpl;

/**
 * Mapper that turns layout ids into binding objects, checking the layout tag
 * before building the binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Resolves internal ids 51 through 100 only, one layout and one binding class per id. The layout
   * is picked by the id, and the view's tag only confirms that the inflated view matches it. An id
   * outside this range falls through the switch and yields null rather than an exception. A caller
   * must therefore treat null as "not handled here", not as a failed check. A wrong tag for a
   * handled id always throws instead of returning null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // The ids run without gaps from 51 to 100, in alphabetical order of the layout names. Each
    // case pairs three things: its id, its tag string and its binding class. If any one of them is
    // changed without the other two, a valid view is rejected, or the wrong binding class is built
    // over a view it was not written for.
    switch(internalId) {
      // Every case follows this shape. The expected tag is "layout/" plus the layout name plus
      // "_0", and the match is exact and case-sensitive. The literal is the receiver of equals(),
      // so a view with no tag (null) does not throw a NullPointerException here. It fails the
      // match and reaches the IllegalArgumentException, whose message then ends in "Received:
      // null". For example, id 51 with the tag "layout/appt_item_sub_status_0" builds an
      // ApptItemSubStatusBindingImpl. Id 51 with "layout/appt_item_sub_status_1", or with any
      // other layout's tag, throws.
      case  51: {
        if ("layout/appt_item_sub_status_0".equals(tag)) {
          return new ApptItemSubStatusBindingImpl(component, view);
        }
        // The message names the expected layout and echoes the tag it got. This makes a mismatch
        // between the id and the inflated view traceable from the exception alone. String
        // concatenation turns a null tag into the text "null" rather than failing.
        throw new IllegalArgumentException("The tag for appt_item_sub_status is invalid. Received: " + tag);
      }
      // Ids 52 and 53 differ only by the "_one" suffix, and their tags are different strings. A
      // view tagged for one is rejected by the other's case, so the two bindings are never
      // interchangeable.
      case  52: {
        if ("layout/attachment_item_0".equals(tag)) {
          return new AttachmentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for attachment_item is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/attachment_item_one_0".equals(tag)) {
          return new AttachmentItemOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for attachment_item_one is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/aurora_item_layout_0".equals(tag)) {
          return new AuroraItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for aurora_item_layout is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/bottom_sheet_add_emoji_0".equals(tag)) {
          return new BottomSheetAddEmojiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_add_emoji is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/bottom_sheet_add_emoji_item_0".equals(tag)) {
          return new BottomSheetAddEmojiItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_add_emoji_item is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/bottom_sheet_add_media_0".equals(tag)) {
          return new BottomSheetAddMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_add_media is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/bottom_sheet_add_new_product_layout_0".equals(tag)) {
          return new BottomSheetAddNewProductLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_add_new_product_layout is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/bottom_sheet_add_prize_item_layout_0".equals(tag)) {
          return new BottomSheetAddPrizeItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_add_prize_item_layout is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/bottom_sheet_add_prize_layout_0".equals(tag)) {
          return new BottomSheetAddPrizeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_add_prize_layout is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/bottom_sheet_all_type_link_0".equals(tag)) {
          return new BottomSheetAllTypeLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_all_type_link is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/bottom_sheet_gif_coming_soon_0".equals(tag)) {
          return new BottomSheetGifComingSoonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_gif_coming_soon is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout/bottom_sheet_pin_drag_intro_0".equals(tag)) {
          return new BottomSheetPinDragIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_pin_drag_intro is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/bottom_sheet_select_text_campaign_0".equals(tag)) {
          return new BottomSheetSelectTextCampaignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_select_text_campaign is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/bottom_sheet_view_reactions_on_message_0".equals(tag)) {
          return new BottomSheetViewReactionsOnMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_view_reactions_on_message is invalid. Received: " + tag);
      }
      case  66: {
        if ("layout/bottom_status_layout_0".equals(tag)) {
          return new BottomStatusLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_status_layout is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/bottomsheet_mentioned_0".equals(tag)) {
          return new BottomsheetMentionedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_mentioned is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout/calendar_details_bottom_sheet_0".equals(tag)) {
          return new CalendarDetailsBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_details_bottom_sheet is invalid. Received: " + tag);
      }
      case  69: {
        if ("layout/calendar_item_0".equals(tag)) {
          return new CalendarItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_item is invalid. Received: " + tag);
      }
      case  70: {
        if ("layout/calendar_list_0".equals(tag)) {
          return new CalendarListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_list is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/calendar_list_item_0".equals(tag)) {
          return new CalendarListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_list_item is invalid. Received: " + tag);
      }
      case  72: {
        if ("layout/calendar_toast_0".equals(tag)) {
          return new CalendarToastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_toast is invalid. Received: " + tag);
      }
      // Tags are compared verbatim, so the layout name inside this literal must stay spelled
      // exactly as the tag on the view carries it. Correcting the spelling on one side only makes
      // every inflation of this layout throw.
      case  73: {
        if ("layout/campaign_messsage_title_text_0".equals(tag)) {
          return new CampaignMesssageTitleTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for campaign_messsage_title_text is invalid. Received: " + tag);
      }
      case  74: {
        if ("layout/campaign_monthly_delivery_notes_0".equals(tag)) {
          return new CampaignMonthlyDeliveryNotesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for campaign_monthly_delivery_notes is invalid. Received: " + tag);
      }
      case  75: {
        if ("layout/campaign_multi_divider_0".equals(tag)) {
          return new CampaignMultiDividerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for campaign_multi_divider is invalid. Received: " + tag);
      }
      case  76: {
        if ("layout/campaign_single_delivery_notes_0".equals(tag)) {
          return new CampaignSingleDeliveryNotesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for campaign_single_delivery_notes is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout/campaign_weekly_delivery_notes_0".equals(tag)) {
          return new CampaignWeeklyDeliveryNotesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for campaign_weekly_delivery_notes is invalid. Received: " + tag);
      }
      // The case bodies are independent and each one either returns or throws. No case falls
      // through into the next, so reordering the cases changes nothing. Changing the numbers does.
      case  78: {
        if ("layout/card_header_0".equals(tag)) {
          return new CardHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_header is invalid. Received: " + tag);
      }
      case  79: {
        if ("layout/chat_calendar_toast_0".equals(tag)) {
          return new ChatCalendarToastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_calendar_toast is invalid. Received: " + tag);
      }
      case  80: {
        if ("layout/chat_msg_emoji_reactions_layout_0".equals(tag)) {
          return new ChatMsgEmojiReactionsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_msg_emoji_reactions_layout is invalid. Received: " + tag);
      }
      case  81: {
        if ("layout/chat_msg_reactions_list_single_item_layout_0".equals(tag)) {
          return new ChatMsgReactionsListSingleItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_msg_reactions_list_single_item_layout is invalid. Received: " + tag);
      }
      case  82: {
        if ("layout/chat_profile_item_0".equals(tag)) {
          return new ChatProfileItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_profile_item is invalid. Received: " + tag);
      }
      case  83: {
        if ("layout/cluster_user_marker_0".equals(tag)) {
          return new ClusterUserMarkerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cluster_user_marker is invalid. Received: " + tag);
      }
      case  84: {
        if ("layout/company_user_info_window_0".equals(tag)) {
          return new CompanyUserInfoWindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for company_user_info_window is invalid. Received: " + tag);
      }
      case  85: {
        if ("layout/company_user_marker_0".equals(tag)) {
          return new CompanyUserMarkerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for company_user_marker is invalid. Received: " + tag);
      }
      case  86: {
        if ("layout/competition_layout_single_row_0".equals(tag)) {
          return new CompetitionLayoutSingleRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for competition_layout_single_row is invalid. Received: " + tag);
      }
      case  87: {
        if ("layout/competition_scoring_metric_single_layout_0".equals(tag)) {
          return new CompetitionScoringMetricSingleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for competition_scoring_metric_single_layout is invalid. Received: " + tag);
      }
      case  88: {
        if ("layout/connectors_list_item_0".equals(tag)) {
          return new ConnectorsListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for connectors_list_item is invalid. Received: " + tag);
      }
      case  89: {
        if ("layout/contact_info_date_time_view_0".equals(tag)) {
          return new ContactInfoDateTimeViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contact_info_date_time_view is invalid. Received: " + tag);
      }
      case  90: {
        if ("layout/contact_info_edit_text_view_0".equals(tag)) {
          return new ContactInfoEditTextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contact_info_edit_text_view is invalid. Received: " + tag);
      }
      case  91: {
        if ("layout/contact_info_energy_edit_text_view_0".equals(tag)) {
          return new ContactInfoEnergyEditTextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contact_info_energy_edit_text_view is invalid. Received: " + tag);
      }
      case  92: {
        if ("layout/contact_info_long_edit_text_view_0".equals(tag)) {
          return new ContactInfoLongEditTextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contact_info_long_edit_text_view is invalid. Received: " + tag);
      }
      case  93: {
        if ("layout/contact_info_multi_checkbox_item_0".equals(tag)) {
          return new ContactInfoMultiCheckboxItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contact_info_multi_checkbox_item is invalid. Received: " + tag);
      }
      case  94: {
        if ("layout/contact_info_multi_checkbox_view_0".equals(tag)) {
          return new ContactInfoMultiCheckboxViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contact_info_multi_checkbox_view is invalid. Received: " + tag);
      }
      case  95: {
        if ("layout/contact_info_phone_number_view_0".equals(tag)) {
          return new ContactInfoPhoneNumberViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contact_info_phone_number_view is invalid. Received: " + tag);
      }
      case  96: {
        if ("layout/contact_info_radio_button_view_0".equals(tag)) {
          return new ContactInfoRadioButtonViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contact_info_radio_button_view is invalid. Received: " + tag);
      }
      // As with id 73, the name in this tag string must match the view's tag character for
      // character, whatever the spelling. The error text and the binding class name also follow
      // the same name.
      case  97: {
        if ("layout/contact_info_radio_drop_dwon_view_0".equals(tag)) {
          return new ContactInfoRadioDropDwonViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contact_info_radio_drop_dwon_view is invalid. Received: " + tag);
      }
      case  98: {
        if ("layout/contact_info_true_false_view_0".equals(tag)) {
          return new ContactInfoTrueFalseViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contact_info_true_false_view is invalid. Received: " + tag);
      }
      case  99: {
        if ("layout/contact_section_header_view_0".equals(tag)) {
          return new ContactSectionHeaderViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contact_section_header_view is invalid. Received: " + tag);
      }
      // Id 100 is the upper bound of this method's range. An id above it is not an error here: it
      // reaches the null return below.
      case  100: {
        if ("layout/contact_transfer_bottom_sheet_0".equals(tag)) {
          return new ContactTransferBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contact_transfer_bottom_sheet is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 51 through 100. Each handled id either returns a binding or
    // throws inside its case, so null never means a tag mismatch.
    return null;
  }

}
