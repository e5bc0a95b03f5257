package com.soltanor.repcard;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.soltanor.repcard.databinding.InflatorCardBuilderCtaBindingImpl;
import com.soltanor.repcard.databinding.InflatorCardBuilderCtaHorizontalBindingImpl;
import com.soltanor.repcard.databinding.InflatorCardBuilderVideoBindingImpl;
import com.soltanor.repcard.databinding.InflatorCardBuilderVideoHorizontalBindingImpl;
import com.soltanor.repcard.databinding.InflatorNotificationListItemBindingImpl;
import com.soltanor.repcard.databinding.InflatorSelectorListItemBindingImpl;
import com.soltanor.repcard.databinding.InflatorSubsItemBindingImpl;
import com.soltanor.repcard.databinding.ItemAddParticipantsOfficeBindingImpl;
import com.soltanor.repcard.databinding.ItemAddParticipantsTeamBindingImpl;
import com.soltanor.repcard.databinding.ItemAddParticipantsUserBindingImpl;
import com.soltanor.repcard.databinding.ItemAllTypeLinkBindingImpl;
import com.soltanor.repcard.databinding.ItemAppointmentBindingImpl;
import com.soltanor.repcard.databinding.ItemApptCustSearchBindingImpl;
import com.soltanor.repcard.databinding.ItemApptFilterCalenderBindingImpl;
import com.soltanor.repcard.databinding.ItemApptFilterUsersBindingImpl;
import com.soltanor.repcard.databinding.ItemApptStatusBindingImpl;
import com.soltanor.repcard.databinding.ItemApptStatusPinsBindingImpl;
import com.soltanor.repcard.databinding.ItemAssignUserListBindingImpl;
import com.soltanor.repcard.databinding.ItemCalAccountBindingImpl;
import com.soltanor.repcard.databinding.ItemCampaignListCardBindingImpl;
import com.soltanor.repcard.databinding.ItemChatAudioRecieveBindingImpl;
import com.soltanor.repcard.databinding.ItemChatAudioSendBindingImpl;
import com.soltanor.repcard.databinding.ItemChatDocRecieveBindingImpl;
import com.soltanor.repcard.databinding.ItemChatDocSendBindingImpl;
import com.soltanor.repcard.databinding.ItemChatEventRecieveBindingImpl;
import com.soltanor.repcard.databinding.ItemChatEventSendBindingImpl;
import com.soltanor.repcard.databinding.ItemChatGifRecieveBindingImpl;
import com.soltanor.repcard.databinding.ItemChatGifSendBindingImpl;
import com.soltanor.repcard.databinding.ItemChatImageRecieveBindingImpl;
import com.soltanor.repcard.databinding.ItemChatImageSendBindingImpl;
import com.soltanor.repcard.databinding.ItemChatLocationRecieveBindingImpl;
import com.soltanor.repcard.databinding.ItemChatLocationSendBindingImpl;
import com.soltanor.repcard.databinding.ItemChatMainLayoutBindingImpl;
import com.soltanor.repcard.databinding.ItemChatTextRecieveBindingImpl;
import com.soltanor.repcard.databinding.ItemChatTextRecieveReplyBindingImpl;
import com.soltanor.repcard.databinding.ItemChatTextSendBindingImpl;
import com.soltanor.repcard.databinding.ItemChatTextSendReplyBindingImpl;
import com.soltanor.repcard.databinding.ItemChatVideoRecieveBindingImpl;
import com.soltanor.repcard.databinding.ItemChatVideoSendBindingImpl;
import com.soltanor.repcard.databinding.ItemCloserUsersBindingImpl;
import com.soltanor.repcard.databinding.ItemCompetitionRuleBindingImpl;
import com.soltanor.repcard.databinding.ItemConfiScroingBindingImpl;
import com.soltanor.repcard.databinding.ItemContactAppointmentHeaderBindingImpl;
import com.soltanor.repcard.databinding.ItemContactStatusBindingImpl;
import com.soltanor.repcard.databinding.ItemContactTransferUsersBindingImpl;
import com.soltanor.repcard.databinding.ItemCustomerListBindingImpl;
import com.soltanor.repcard.databinding.ItemGamificationGrpIconBindingImpl;
import com.soltanor.repcard.databinding.ItemHeaderLayoutBindingImpl;
import com.soltanor.repcard.databinding.ItemMapCustomerBindingImpl;
import com.soltanor.repcard.databinding.ItemMapStatusPinsBindingImpl;

/**
 * Turns an inflated view and its root tag into the generated binding class for that layout. Each
 * id here is tied to exactly one layout name, one expected tag string and one binding class.
 * Renaming or adding a layout means keeping all three in step, along with the import.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout ids 251 through 300 to their generated binding implementations,
  // checking each layout tag before creating the binding.
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Only ids 251 to 300 match a case. Any other id, negative or zero included, falls through to
    // the null return at the end and is never checked against its tag.
    switch(internalId) {
      // The cases run without gaps from 251 to 300, one layout per id, in the same alphabetical
      // order as the layout names and the imports above.
      case  251: {
        // The literal is the receiver of equals, so a null tag throws no NullPointerException
        // here. It fails the match and reaches the IllegalArgumentException below, whose message
        // then ends in "Received: null". The match is exact and case-sensitive, including the
        // "layout/" prefix and the "_0" suffix.
        if ("layout/inflator_card_builder_cta_0".equals(tag)) {
          // A new binding object is built on every call and nothing is cached, so asking twice for
          // the same view yields two separate bindings over it.
          return new InflatorCardBuilderCtaBindingImpl(component, view);
        }
        // A known id with a mismatched tag is a hard error, not a null result, so a view whose
        // root belongs to some other layout is never wrapped in this binding class. The message
        // carries the expected layout name and the tag actually found, which is the quickest way
        // to spot which layout the view really came from.
        throw new IllegalArgumentException("The tag for inflator_card_builder_cta is invalid. Received: " + tag);
      }
      case  252: {
        if ("layout/inflator_card_builder_cta_horizontal_0".equals(tag)) {
          return new InflatorCardBuilderCtaHorizontalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inflator_card_builder_cta_horizontal is invalid. Received: " + tag);
      }
      case  253: {
        if ("layout/inflator_card_builder_video_0".equals(tag)) {
          return new InflatorCardBuilderVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inflator_card_builder_video is invalid. Received: " + tag);
      }
      case  254: {
        if ("layout/inflator_card_builder_video_horizontal_0".equals(tag)) {
          return new InflatorCardBuilderVideoHorizontalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inflator_card_builder_video_horizontal is invalid. Received: " + tag);
      }
      case  255: {
        if ("layout/inflator_notification_list_item_0".equals(tag)) {
          return new InflatorNotificationListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inflator_notification_list_item is invalid. Received: " + tag);
      }
      case  256: {
        if ("layout/inflator_selector_list_item_0".equals(tag)) {
          return new InflatorSelectorListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inflator_selector_list_item is invalid. Received: " + tag);
      }
      case  257: {
        if ("layout/inflator_subs_item_0".equals(tag)) {
          return new InflatorSubsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inflator_subs_item is invalid. Received: " + tag);
      }
      case  258: {
        if ("layout/item_add_participants_office_0".equals(tag)) {
          return new ItemAddParticipantsOfficeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_participants_office is invalid. Received: " + tag);
      }
      case  259: {
        if ("layout/item_add_participants_team_0".equals(tag)) {
          return new ItemAddParticipantsTeamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_participants_team is invalid. Received: " + tag);
      }
      case  260: {
        if ("layout/item_add_participants_user_0".equals(tag)) {
          return new ItemAddParticipantsUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_participants_user is invalid. Received: " + tag);
      }
      case  261: {
        if ("layout/item_all_type_link_0".equals(tag)) {
          return new ItemAllTypeLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_all_type_link is invalid. Received: " + tag);
      }
      case  262: {
        if ("layout/item_appointment_0".equals(tag)) {
          return new ItemAppointmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_appointment is invalid. Received: " + tag);
      }
      case  263: {
        if ("layout/item_appt_cust_search_0".equals(tag)) {
          return new ItemApptCustSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_appt_cust_search is invalid. Received: " + tag);
      }
      case  264: {
        if ("layout/item_appt_filter_calender_0".equals(tag)) {
          return new ItemApptFilterCalenderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_appt_filter_calender is invalid. Received: " + tag);
      }
      case  265: {
        if ("layout/item_appt_filter_users_0".equals(tag)) {
          return new ItemApptFilterUsersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_appt_filter_users is invalid. Received: " + tag);
      }
      case  266: {
        if ("layout/item_appt_status_0".equals(tag)) {
          return new ItemApptStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_appt_status is invalid. Received: " + tag);
      }
      case  267: {
        if ("layout/item_appt_status_pins_0".equals(tag)) {
          return new ItemApptStatusPinsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_appt_status_pins is invalid. Received: " + tag);
      }
      case  268: {
        if ("layout/item_assign_user_list_0".equals(tag)) {
          return new ItemAssignUserListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assign_user_list is invalid. Received: " + tag);
      }
      case  269: {
        if ("layout/item_cal_account_0".equals(tag)) {
          return new ItemCalAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cal_account is invalid. Received: " + tag);
      }
      case  270: {
        if ("layout/item_campaign_list_card_0".equals(tag)) {
          return new ItemCampaignListCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_campaign_list_card is invalid. Received: " + tag);
      }
      case  271: {
        if ("layout/item_chat_audio_recieve_0".equals(tag)) {
          return new ItemChatAudioRecieveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_audio_recieve is invalid. Received: " + tag);
      }
      case  272: {
        if ("layout/item_chat_audio_send_0".equals(tag)) {
          return new ItemChatAudioSendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_audio_send is invalid. Received: " + tag);
      }
      case  273: {
        if ("layout/item_chat_doc_recieve_0".equals(tag)) {
          return new ItemChatDocRecieveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_doc_recieve is invalid. Received: " + tag);
      }
      case  274: {
        if ("layout/item_chat_doc_send_0".equals(tag)) {
          return new ItemChatDocSendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_doc_send is invalid. Received: " + tag);
      }
      case  275: {
        if ("layout/item_chat_event_recieve_0".equals(tag)) {
          return new ItemChatEventRecieveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_event_recieve is invalid. Received: " + tag);
      }
      case  276: {
        if ("layout/item_chat_event_send_0".equals(tag)) {
          return new ItemChatEventSendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_event_send is invalid. Received: " + tag);
      }
      case  277: {
        if ("layout/item_chat_gif_recieve_0".equals(tag)) {
          return new ItemChatGifRecieveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_gif_recieve is invalid. Received: " + tag);
      }
      case  278: {
        if ("layout/item_chat_gif_send_0".equals(tag)) {
          return new ItemChatGifSendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_gif_send is invalid. Received: " + tag);
      }
      case  279: {
        if ("layout/item_chat_image_recieve_0".equals(tag)) {
          return new ItemChatImageRecieveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_image_recieve is invalid. Received: " + tag);
      }
      case  280: {
        if ("layout/item_chat_image_send_0".equals(tag)) {
          return new ItemChatImageSendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_image_send is invalid. Received: " + tag);
      }
      case  281: {
        if ("layout/item_chat_location_recieve_0".equals(tag)) {
          return new ItemChatLocationRecieveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_location_recieve is invalid. Received: " + tag);
      }
      case  282: {
        if ("layout/item_chat_location_send_0".equals(tag)) {
          return new ItemChatLocationSendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_location_send is invalid. Received: " + tag);
      }
      case  283: {
        if ("layout/item_chat_main_layout_0".equals(tag)) {
          return new ItemChatMainLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_main_layout is invalid. Received: " + tag);
      }
      case  284: {
        if ("layout/item_chat_text_recieve_0".equals(tag)) {
          return new ItemChatTextRecieveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_text_recieve is invalid. Received: " + tag);
      }
      // From here to 289 the chat item layouts mostly come as _recieve and _send variants on
      // neighbouring ids. Each side has its own binding class, so a send-layout tag arriving on a
      // recieve id throws rather than binding the wrong side.
      case  285: {
        if ("layout/item_chat_text_recieve_reply_0".equals(tag)) {
          return new ItemChatTextRecieveReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_text_recieve_reply is invalid. Received: " + tag);
      }
      case  286: {
        if ("layout/item_chat_text_send_0".equals(tag)) {
          return new ItemChatTextSendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_text_send is invalid. Received: " + tag);
      }
      case  287: {
        if ("layout/item_chat_text_send_reply_0".equals(tag)) {
          // The reply layouts are distinct from the plain text ones even though their names share
          // a prefix. The tag must name the _reply layout in full, and
          // "layout/item_chat_text_recieve_0" does not satisfy this case.
          return new ItemChatTextSendReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_text_send_reply is invalid. Received: " + tag);
      }
      case  288: {
        if ("layout/item_chat_video_recieve_0".equals(tag)) {
          return new ItemChatVideoRecieveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_video_recieve is invalid. Received: " + tag);
      }
      case  289: {
        if ("layout/item_chat_video_send_0".equals(tag)) {
          return new ItemChatVideoSendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_video_send is invalid. Received: " + tag);
      }
      case  290: {
        if ("layout/item_closer_users_0".equals(tag)) {
          return new ItemCloserUsersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_closer_users is invalid. Received: " + tag);
      }
      case  291: {
        if ("layout/item_competition_rule_0".equals(tag)) {
          return new ItemCompetitionRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_competition_rule is invalid. Received: " + tag);
      }
      case  292: {
        if ("layout/item_confi_scroing_0".equals(tag)) {
          return new ItemConfiScroingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_confi_scroing is invalid. Received: " + tag);
      }
      case  293: {
        if ("layout/item_contact_appointment_header_0".equals(tag)) {
          return new ItemContactAppointmentHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contact_appointment_header is invalid. Received: " + tag);
      }
      case  294: {
        if ("layout/item_contact_status_0".equals(tag)) {
          return new ItemContactStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contact_status is invalid. Received: " + tag);
      }
      case  295: {
        if ("layout/item_contact_transfer_users_0".equals(tag)) {
          return new ItemContactTransferUsersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contact_transfer_users is invalid. Received: " + tag);
      }
      case  296: {
        if ("layout/item_customer_list_0".equals(tag)) {
          return new ItemCustomerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_customer_list is invalid. Received: " + tag);
      }
      case  297: {
        if ("layout/item_gamification_grp_icon_0".equals(tag)) {
          return new ItemGamificationGrpIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gamification_grp_icon is invalid. Received: " + tag);
      }
      case  298: {
        if ("layout/item_header_layout_0".equals(tag)) {
          return new ItemHeaderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_header_layout is invalid. Received: " + tag);
      }
      case  299: {
        if ("layout/item_map_customer_0".equals(tag)) {
          return new ItemMapCustomerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_map_customer is invalid. Received: " + tag);
      }
      // 300 is the last id this switch answers for. Anything above it returns null from this
      // method rather than an exception.
      case  300: {
        if ("layout/item_map_status_pins_0".equals(tag)) {
          return new ItemMapStatusPinsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_map_status_pins is invalid. Received: " + tag);
      }
    }
    // Null here means the id lies outside this block, which is distinct from the exception thrown
    // for an id in the block with the wrong tag. Whoever calls this must check for null rather
    // than rely on an exception to signal an unknown id.
    return null;
  }

}
