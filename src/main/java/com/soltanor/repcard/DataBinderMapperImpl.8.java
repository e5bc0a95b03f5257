package com.soltanor.repcard;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.soltanor.repcard.databinding.FragmentGetEventBindingImpl;
import com.soltanor.repcard.databinding.FragmentGoPremiumDialogBindingImpl;
import com.soltanor.repcard.databinding.FragmentGroupHeadToHeadPreviewScreenBindingImpl;
import com.soltanor.repcard.databinding.FragmentGroupSalesBattlePreviewScreenBindingImpl;
import com.soltanor.repcard.databinding.FragmentIdBindingImpl;
import com.soltanor.repcard.databinding.FragmentInitialMessageBindingImpl;
import com.soltanor.repcard.databinding.FragmentItemSelectionDialogBindingImpl;
import com.soltanor.repcard.databinding.FragmentLeaderBoardBindingImpl;
import com.soltanor.repcard.databinding.FragmentLeaderBoardDetailListBindingImpl;
import com.soltanor.repcard.databinding.FragmentLeaderBoardListDetailBindingImpl;
import com.soltanor.repcard.databinding.FragmentLeaderboardGridViewBindingImpl;
import com.soltanor.repcard.databinding.FragmentLoginFormBindingImpl;
import com.soltanor.repcard.databinding.FragmentMapPickLocationBindingImpl;
import com.soltanor.repcard.databinding.FragmentNewDashboardBindingImpl;
import com.soltanor.repcard.databinding.FragmentNotesEditBindingImpl;
import com.soltanor.repcard.databinding.FragmentNotesListBindingImpl;
import com.soltanor.repcard.databinding.FragmentPagerChatMessageReactionsBindingImpl;
import com.soltanor.repcard.databinding.FragmentPaginatedCompetitionsListScreenBindingImpl;
import com.soltanor.repcard.databinding.FragmentPaymentCardsListBindingImpl;
import com.soltanor.repcard.databinding.FragmentPeopleBindingImpl;
import com.soltanor.repcard.databinding.FragmentPhoneVerificationFormBindingImpl;
import com.soltanor.repcard.databinding.FragmentPlaceOrderBindingImpl;
import com.soltanor.repcard.databinding.FragmentProfilePicDialogBindingImpl;
import com.soltanor.repcard.databinding.FragmentRecruitListBindingImpl;
import com.soltanor.repcard.databinding.FragmentRepHeadToHeadPreviewScreenBindingImpl;
import com.soltanor.repcard.databinding.FragmentRepSalesBattlePreviewScreenBindingImpl;
import com.soltanor.repcard.databinding.FragmentReviewListBindingImpl;
import com.soltanor.repcard.databinding.FragmentSelectCompetitionTypeBindingImpl;
import com.soltanor.repcard.databinding.FragmentSelectPrizeBindingImpl;
import com.soltanor.repcard.databinding.FragmentSendBusinessCardBindingImpl;
import com.soltanor.repcard.databinding.FragmentSignUpFormBindingImpl;
import com.soltanor.repcard.databinding.FragmentSocialLinksBindingImpl;
import com.soltanor.repcard.databinding.FragmentVideoUrlAddBindingImpl;
import com.soltanor.repcard.databinding.GamificationGrpIconPopupBindingImpl;
import com.soltanor.repcard.databinding.GenericEmptyView2BindingImpl;
import com.soltanor.repcard.databinding.GenericEmptyViewBindingImpl;
import com.soltanor.repcard.databinding.GroupBattleShareBindingImpl;
import com.soltanor.repcard.databinding.GroupHeadToHeadParticipantsSingleItemLayoutBindingImpl;
import com.soltanor.repcard.databinding.GroupSalesParticipantsSingleItemLayoutBindingImpl;
import com.soltanor.repcard.databinding.HowItWorksBottomSheetLayoutBindingImpl;
import com.soltanor.repcard.databinding.IdBackBindingImpl;
import com.soltanor.repcard.databinding.IdFrontBindingImpl;
import com.soltanor.repcard.databinding.IdFrontSecondaryBindingImpl;
import com.soltanor.repcard.databinding.InCompleteDialogLayoutBindingImpl;
import com.soltanor.repcard.databinding.IncludeImageItemBindingImpl;
import com.soltanor.repcard.databinding.InflatorAppointmentListCardBindingImpl;
import com.soltanor.repcard.databinding.InflatorAppointmentStatusItemBindingImpl;
import com.soltanor.repcard.databinding.InflatorCalenderDateListItemBindingImpl;
import com.soltanor.repcard.databinding.InflatorCampaignListCardBindingImpl;
import com.soltanor.repcard.databinding.InflatorCampaignListContactBindingImpl;

/**
 * Looks up a binding by layout id. Each id is tied to exactly one root tag string and one binding
 * class. Adding or renaming a layout means changing the case number, the tag literal, the error
 * text and the constructed class together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps an internal layout id from 201 to 250 to its view data binding implementation,
   * after checking that the root view carries the expected layout tag.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Ids outside 201 to 250 match no case and fall through to the null return at the end. A
    // caller can therefore tell an id this method does not handle (null) from a known id whose
    // view carries the wrong tag (exception).
    switch(internalId) {
      // Every case has the same shape. It compares the tag with a fixed string and, on a match,
      // builds the binding from the same component and view. Otherwise it throws, and the message
      // names the layout without the "layout/" prefix or the "_0" suffix.
      case  201: {
        // The string literal is the receiver of equals, so a null tag, or a tag object that is not
        // a String, gives false and reaches the throw rather than a NullPointerException. Only the
        // exact text "layout/fragment_get_event_0" passes; "layout/fragment_get_event" without the
        // suffix is rejected.
        if ("layout/fragment_get_event_0".equals(tag)) {
          return new FragmentGetEventBindingImpl(component, view);
        }
        // Throwing keeps a wrong view from being wrapped in an unrelated binding class, and it
        // avoids a null that would look like an unknown id. String concatenation prints a null tag
        // as "null", so the message is still built when no tag was set.
        throw new IllegalArgumentException("The tag for fragment_get_event is invalid. Received: " + tag);
      }
      case  202: {
        if ("layout/fragment_go_premium_dialog_0".equals(tag)) {
          return new FragmentGoPremiumDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_go_premium_dialog is invalid. Received: " + tag);
      }
      case  203: {
        if ("layout/fragment_group_head_to_head_preview_screen_0".equals(tag)) {
          return new FragmentGroupHeadToHeadPreviewScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_head_to_head_preview_screen is invalid. Received: " + tag);
      }
      case  204: {
        if ("layout/fragment_group_sales_battle_preview_screen_0".equals(tag)) {
          return new FragmentGroupSalesBattlePreviewScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_sales_battle_preview_screen is invalid. Received: " + tag);
      }
      case  205: {
        if ("layout/fragment_id_0".equals(tag)) {
          return new FragmentIdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_id is invalid. Received: " + tag);
      }
      case  206: {
        if ("layout/fragment_initial_message_0".equals(tag)) {
          return new FragmentInitialMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_initial_message is invalid. Received: " + tag);
      }
      case  207: {
        if ("layout/fragment_item_selection_dialog_0".equals(tag)) {
          return new FragmentItemSelectionDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_item_selection_dialog is invalid. Received: " + tag);
      }
      case  208: {
        if ("layout/fragment_leader_board_0".equals(tag)) {
          return new FragmentLeaderBoardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_leader_board is invalid. Received: " + tag);
      }
      // fragment_leader_board_detail_list (209) and fragment_leader_board_list_detail (210) differ
      // only in word order. Each tag leads to its own binding class, so the two must not be
      // swapped when either layout is edited.
      case  209: {
        if ("layout/fragment_leader_board_detail_list_0".equals(tag)) {
          return new FragmentLeaderBoardDetailListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_leader_board_detail_list is invalid. Received: " + tag);
      }
      case  210: {
        if ("layout/fragment_leader_board_list_detail_0".equals(tag)) {
          return new FragmentLeaderBoardListDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_leader_board_list_detail is invalid. Received: " + tag);
      }
      // This layout name is spelled "leaderboard" as one word, unlike the "leader_board" cases
      // just above. The tag literal must keep this exact spelling or every view of this layout
      // will throw.
      case  211: {
        if ("layout/fragment_leaderboard_grid_view_0".equals(tag)) {
          return new FragmentLeaderboardGridViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_leaderboard_grid_view is invalid. Received: " + tag);
      }
      case  212: {
        if ("layout/fragment_login_form_0".equals(tag)) {
          return new FragmentLoginFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_form is invalid. Received: " + tag);
      }
      case  213: {
        if ("layout/fragment_map_pick_location_0".equals(tag)) {
          return new FragmentMapPickLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_map_pick_location is invalid. Received: " + tag);
      }
      case  214: {
        if ("layout/fragment_new_dashboard_0".equals(tag)) {
          return new FragmentNewDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_dashboard is invalid. Received: " + tag);
      }
      case  215: {
        if ("layout/fragment_notes_edit_0".equals(tag)) {
          return new FragmentNotesEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notes_edit is invalid. Received: " + tag);
      }
      case  216: {
        if ("layout/fragment_notes_list_0".equals(tag)) {
          return new FragmentNotesListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notes_list is invalid. Received: " + tag);
      }
      case  217: {
        if ("layout/fragment_pager_chat_message_reactions_0".equals(tag)) {
          return new FragmentPagerChatMessageReactionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pager_chat_message_reactions is invalid. Received: " + tag);
      }
      case  218: {
        if ("layout/fragment_paginated_competitions_list_screen_0".equals(tag)) {
          return new FragmentPaginatedCompetitionsListScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_paginated_competitions_list_screen is invalid. Received: " + tag);
      }
      case  219: {
        if ("layout/fragment_payment_cards_list_0".equals(tag)) {
          return new FragmentPaymentCardsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_cards_list is invalid. Received: " + tag);
      }
      // Ids in this method run in the alphabetical order of the layout names: 201 is
      // fragment_get_event and 250 is inflator_campaign_list_contact. A case placed out of that
      // order is harder to check against the names around it.
      case  220: {
        if ("layout/fragment_people_0".equals(tag)) {
          return new FragmentPeopleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_people is invalid. Received: " + tag);
      }
      case  221: {
        if ("layout/fragment_phone_verification_form_0".equals(tag)) {
          return new FragmentPhoneVerificationFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_phone_verification_form is invalid. Received: " + tag);
      }
      case  222: {
        if ("layout/fragment_place_order_0".equals(tag)) {
          return new FragmentPlaceOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_place_order is invalid. Received: " + tag);
      }
      case  223: {
        if ("layout/fragment_profile_pic_dialog_0".equals(tag)) {
          return new FragmentProfilePicDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_pic_dialog is invalid. Received: " + tag);
      }
      case  224: {
        if ("layout/fragment_recruit_list_0".equals(tag)) {
          return new FragmentRecruitListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recruit_list is invalid. Received: " + tag);
      }
      case  225: {
        if ("layout/fragment_rep_head_to_head_preview_screen_0".equals(tag)) {
          return new FragmentRepHeadToHeadPreviewScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rep_head_to_head_preview_screen is invalid. Received: " + tag);
      }
      case  226: {
        if ("layout/fragment_rep_sales_battle_preview_screen_0".equals(tag)) {
          return new FragmentRepSalesBattlePreviewScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rep_sales_battle_preview_screen is invalid. Received: " + tag);
      }
      case  227: {
        if ("layout/fragment_review_list_0".equals(tag)) {
          return new FragmentReviewListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_review_list is invalid. Received: " + tag);
      }
      case  228: {
        if ("layout/fragment_select_competition_type_0".equals(tag)) {
          return new FragmentSelectCompetitionTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_competition_type is invalid. Received: " + tag);
      }
      case  229: {
        if ("layout/fragment_select_prize_0".equals(tag)) {
          return new FragmentSelectPrizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_prize is invalid. Received: " + tag);
      }
      case  230: {
        if ("layout/fragment_send_business_card_0".equals(tag)) {
          return new FragmentSendBusinessCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_send_business_card is invalid. Received: " + tag);
      }
      case  231: {
        if ("layout/fragment_sign_up_form_0".equals(tag)) {
          return new FragmentSignUpFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_up_form is invalid. Received: " + tag);
      }
      case  232: {
        if ("layout/fragment_social_links_0".equals(tag)) {
          return new FragmentSocialLinksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_social_links is invalid. Received: " + tag);
      }
      case  233: {
        if ("layout/fragment_video_url_add_0".equals(tag)) {
          return new FragmentVideoUrlAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_url_add is invalid. Received: " + tag);
      }
      case  234: {
        if ("layout/gamification_grp_icon_popup_0".equals(tag)) {
          return new GamificationGrpIconPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gamification_grp_icon_popup is invalid. Received: " + tag);
      }
      case  235: {
        if ("layout/generic_empty_view_0".equals(tag)) {
          return new GenericEmptyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for generic_empty_view is invalid. Received: " + tag);
      }
      // generic_empty_view (235) and generic_empty_view2 (236) differ only by the trailing 2.
      // Because the match is exact, "layout/generic_empty_view_0" never satisfies this case, and
      // "layout/generic_empty_view2_0" never satisfies case 235.
      case  236: {
        if ("layout/generic_empty_view2_0".equals(tag)) {
          return new GenericEmptyView2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for generic_empty_view2 is invalid. Received: " + tag);
      }
      case  237: {
        if ("layout/group_battle_share_0".equals(tag)) {
          return new GroupBattleShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for group_battle_share is invalid. Received: " + tag);
      }
      case  238: {
        if ("layout/group_head_to_head_participants_single_item_layout_0".equals(tag)) {
          return new GroupHeadToHeadParticipantsSingleItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for group_head_to_head_participants_single_item_layout is invalid. Received: " + tag);
      }
      case  239: {
        if ("layout/group_sales_participants_single_item_layout_0".equals(tag)) {
          return new GroupSalesParticipantsSingleItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for group_sales_participants_single_item_layout is invalid. Received: " + tag);
      }
      case  240: {
        if ("layout/how_it_works_bottom_sheet_layout_0".equals(tag)) {
          return new HowItWorksBottomSheetLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for how_it_works_bottom_sheet_layout is invalid. Received: " + tag);
      }
      case  241: {
        if ("layout/id_back_0".equals(tag)) {
          return new IdBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for id_back is invalid. Received: " + tag);
      }
      case  242: {
        if ("layout/id_front_0".equals(tag)) {
          return new IdFrontBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for id_front is invalid. Received: " + tag);
      }
      // id_front (242) and id_front_secondary (243) share a prefix, but equals compares whole
      // strings. A view tagged "layout/id_front_0" is rejected here rather than taken as the
      // secondary layout.
      case  243: {
        if ("layout/id_front_secondary_0".equals(tag)) {
          return new IdFrontSecondaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for id_front_secondary is invalid. Received: " + tag);
      }
      case  244: {
        if ("layout/in_complete_dialog_layout_0".equals(tag)) {
          return new InCompleteDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for in_complete_dialog_layout is invalid. Received: " + tag);
      }
      case  245: {
        if ("layout/include_image_item_0".equals(tag)) {
          return new IncludeImageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_image_item is invalid. Received: " + tag);
      }
      case  246: {
        if ("layout/inflator_appointment_list_card_0".equals(tag)) {
          return new InflatorAppointmentListCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inflator_appointment_list_card is invalid. Received: " + tag);
      }
      case  247: {
        if ("layout/inflator_appointment_status_item_0".equals(tag)) {
          return new InflatorAppointmentStatusItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inflator_appointment_status_item is invalid. Received: " + tag);
      }
      case  248: {
        if ("layout/inflator_calender_date_list_item_0".equals(tag)) {
          return new InflatorCalenderDateListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inflator_calender_date_list_item is invalid. Received: " + tag);
      }
      case  249: {
        if ("layout/inflator_campaign_list_card_0".equals(tag)) {
          return new InflatorCampaignListCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inflator_campaign_list_card is invalid. Received: " + tag);
      }
      case  250: {
        if ("layout/inflator_campaign_list_contact_0".equals(tag)) {
          return new InflatorCampaignListContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inflator_campaign_list_contact is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is outside 201 to 250, because every matched case either
    // returns a new binding or throws. Callers must treat null as "not handled here", not as a
    // failed tag check.
    return null;
  }

}
