package com.soltanor.repcard;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.soltanor.repcard.databinding.ItemMapUsersBindingImpl;
import com.soltanor.repcard.databinding.ItemMemberUserLayoutBindingImpl;
import com.soltanor.repcard.databinding.ItemNamesListviewBindingImpl;
import com.soltanor.repcard.databinding.ItemPaymentCardEditLayoutBindingImpl;
import com.soltanor.repcard.databinding.ItemPinnedGroupLayoutBindingImpl;
import com.soltanor.repcard.databinding.ItemPinnedGroupPopupLayoutBindingImpl;
import com.soltanor.repcard.databinding.ItemPinnedLayoutBindingImpl;
import com.soltanor.repcard.databinding.ItemPinnedPopupLayoutBindingImpl;
import com.soltanor.repcard.databinding.ItemRecordingDialogueBindingImpl;
import com.soltanor.repcard.databinding.ItemRecruitBindingImpl;
import com.soltanor.repcard.databinding.ItemReminderCustomerBindingImpl;
import com.soltanor.repcard.databinding.ItemReviewPalletBindingImpl;
import com.soltanor.repcard.databinding.ItemRoomGroupLayoutBindingImpl;
import com.soltanor.repcard.databinding.ItemRoomGroupLayoutPopupBindingImpl;
import com.soltanor.repcard.databinding.ItemRoomUserLayoutBindingImpl;
import com.soltanor.repcard.databinding.ItemRoomUserLayoutPopupBindingImpl;
import com.soltanor.repcard.databinding.ItemScheduleCustomerBindingImpl;
import com.soltanor.repcard.databinding.ItemSearchCalenderUsersBindingImpl;
import com.soltanor.repcard.databinding.ItemSearchCustomerBindingImpl;
import com.soltanor.repcard.databinding.ItemSearchRoomUserLayoutBindingImpl;
import com.soltanor.repcard.databinding.ItemSearchUserLayoutBindingImpl;
import com.soltanor.repcard.databinding.ItemSelectedLayoutBindingImpl;
import com.soltanor.repcard.databinding.ItemSettingsBindingImpl;
import com.soltanor.repcard.databinding.ItemSettingsNewBindingImpl;
import com.soltanor.repcard.databinding.ItemSettingsOneBindingImpl;
import com.soltanor.repcard.databinding.ItemTableViewLeaderboardBindingImpl;
import com.soltanor.repcard.databinding.ItemTableViewLeaderboardHeaderBindingImpl;
import com.soltanor.repcard.databinding.ItemTieBreakerBindingImpl;
import com.soltanor.repcard.databinding.ItemsBillAttachmentLayoutBindingImpl;
import com.soltanor.repcard.databinding.ItemsDocBindingImpl;
import com.soltanor.repcard.databinding.ItemsMediaBindingImpl;
import com.soltanor.repcard.databinding.ItemsNotesLayoutBindingImpl;
import com.soltanor.repcard.databinding.ItemsNotesLayoutPopupBindingImpl;
import com.soltanor.repcard.databinding.ItemsNotesReadmoreLayoutBindingImpl;
import com.soltanor.repcard.databinding.ItemsNotesReadmoreLayoutOneBindingImpl;
import com.soltanor.repcard.databinding.ItemviewMentionBindingImpl;
import com.soltanor.repcard.databinding.LayoutActivityMapBindingImpl;
import com.soltanor.repcard.databinding.LayoutActivityReferralsBindingImpl;
import com.soltanor.repcard.databinding.LayoutAddNewRecruitBindingImpl;
import com.soltanor.repcard.databinding.LayoutAllCampaignListBindingImpl;
import com.soltanor.repcard.databinding.LayoutAppointmentTextDialogBindingImpl;
import com.soltanor.repcard.databinding.LayoutApptFiltersBindingImpl;
import com.soltanor.repcard.databinding.LayoutAreaAssignActionBindingImpl;
import com.soltanor.repcard.databinding.LayoutAroraItemBindingImpl;
import com.soltanor.repcard.databinding.LayoutAssignUserBindingImpl;
import com.soltanor.repcard.databinding.LayoutAttachmentsItemBindingImpl;
import com.soltanor.repcard.databinding.LayoutBeRemindTextBindingImpl;
import com.soltanor.repcard.databinding.LayoutCalendraTimeDurationBindingImpl;
import com.soltanor.repcard.databinding.LayoutChooseBillUsageDialogBindingImpl;
import com.soltanor.repcard.databinding.LayoutChooseUsageDialogBindingImpl;

/**
 * Maps data-binding layout ids to their generated binding classes. Each case below pairs an id, a
 * tag string, an error message and a binding class, and all four must stay in step. A mismatch
 * would either bind a view with the wrong class or reject a view that is valid.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Builds the view binding for an internal layout id in the range 301 to 350,
   * checking the layout tag first and returning null for any other id.
   */
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case either returns a new binding or throws, so no case falls through to the next and
    // none reaches the final return. Only an id outside 301 to 350 gets past this switch.
    switch (internalId) {
      // The ids run consecutively and follow the alphabetical order of the layout names, from
      // item_map_users at 301 to layout_choose_usage_dialog at 350. When editing a case, change
      // its id, tag, message and class together.
      case 301: {
        // The string literal is the receiver of equals, so a null tag makes the check false. That
        // leads to the IllegalArgumentException below rather than a NullPointerException. The
        // expected tag is "layout/", then the layout name, then "_0", and a tag with any other
        // suffix also fails.
        if ("layout/item_map_users_0".equals(tag)) {
          // The tag is checked before the constructor runs, so a view inflated from another layout
          // never reaches this binding class. Each call builds a new binding for the given
          // component and view.
          return new ItemMapUsersBindingImpl(component, view);
        }
        // The message names the expected layout and echoes the received tag, printed as "null"
        // when the tag is null, so a wrong id or a wrongly inflated view can be traced from the
        // log. The throw ends the case, which is why no break follows.
        throw new IllegalArgumentException("The tag for item_map_users is invalid. Received: " + tag);
      }
      case 302: {
        if ("layout/item_member_user_layout_0".equals(tag)) {
          return new ItemMemberUserLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_member_user_layout is invalid. Received: " + tag);
      }
      case 303: {
        if ("layout/item_names_listview_0".equals(tag)) {
          return new ItemNamesListviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_names_listview is invalid. Received: " + tag);
      }
      case 304: {
        if ("layout/item_payment_card_edit_layout_0".equals(tag)) {
          return new ItemPaymentCardEditLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_card_edit_layout is invalid. Received: " + tag);
      }
      case 305: {
        if ("layout/item_pinned_group_layout_0".equals(tag)) {
          return new ItemPinnedGroupLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pinned_group_layout is invalid. Received: " + tag);
      }
      case 306: {
        if ("layout/item_pinned_group_popup_layout_0".equals(tag)) {
          return new ItemPinnedGroupPopupLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pinned_group_popup_layout is invalid. Received: " + tag);
      }
      case 307: {
        if ("layout/item_pinned_layout_0".equals(tag)) {
          return new ItemPinnedLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pinned_layout is invalid. Received: " + tag);
      }
      case 308: {
        if ("layout/item_pinned_popup_layout_0".equals(tag)) {
          return new ItemPinnedPopupLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pinned_popup_layout is invalid. Received: " + tag);
      }
      case 309: {
        if ("layout/item_recording_dialogue_0".equals(tag)) {
          return new ItemRecordingDialogueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recording_dialogue is invalid. Received: " + tag);
      }
      case 310: {
        if ("layout/item_recruit_0".equals(tag)) {
          return new ItemRecruitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recruit is invalid. Received: " + tag);
      }
      case 311: {
        if ("layout/item_reminder_customer_0".equals(tag)) {
          return new ItemReminderCustomerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reminder_customer is invalid. Received: " + tag);
      }
      case 312: {
        if ("layout/item_review_pallet_0".equals(tag)) {
          return new ItemReviewPalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_review_pallet is invalid. Received: " + tag);
      }
      case 313: {
        if ("layout/item_room_group_layout_0".equals(tag)) {
          return new ItemRoomGroupLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_group_layout is invalid. Received: " + tag);
      }
      case 314: {
        if ("layout/item_room_group_layout_popup_0".equals(tag)) {
          return new ItemRoomGroupLayoutPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_group_layout_popup is invalid. Received: " + tag);
      }
      case 315: {
        if ("layout/item_room_user_layout_0".equals(tag)) {
          return new ItemRoomUserLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_user_layout is invalid. Received: " + tag);
      }
      case 316: {
        if ("layout/item_room_user_layout_popup_0".equals(tag)) {
          return new ItemRoomUserLayoutPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_user_layout_popup is invalid. Received: " + tag);
      }
      case 317: {
        if ("layout/item_schedule_customer_0".equals(tag)) {
          return new ItemScheduleCustomerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_schedule_customer is invalid. Received: " + tag);
      }
      case 318: {
        if ("layout/item_search_calender_users_0".equals(tag)) {
          return new ItemSearchCalenderUsersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_calender_users is invalid. Received: " + tag);
      }
      case 319: {
        if ("layout/item_search_customer_0".equals(tag)) {
          return new ItemSearchCustomerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_customer is invalid. Received: " + tag);
      }
      case 320: {
        if ("layout/item_search_room_user_layout_0".equals(tag)) {
          return new ItemSearchRoomUserLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_room_user_layout is invalid. Received: " + tag);
      }
      case 321: {
        if ("layout/item_search_user_layout_0".equals(tag)) {
          return new ItemSearchUserLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_user_layout is invalid. Received: " + tag);
      }
      case 322: {
        if ("layout/item_selected_layout_0".equals(tag)) {
          return new ItemSelectedLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_selected_layout is invalid. Received: " + tag);
      }
      case 323: {
        if ("layout/item_settings_0".equals(tag)) {
          return new ItemSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_settings is invalid. Received: " + tag);
      }
      case 324: {
        if ("layout/item_settings_new_0".equals(tag)) {
          return new ItemSettingsNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_settings_new is invalid. Received: " + tag);
      }
      case 325: {
        if ("layout/item_settings_one_0".equals(tag)) {
          return new ItemSettingsOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_settings_one is invalid. Received: " + tag);
      }
      case 326: {
        if ("layout/item_table_view_leaderboard_0".equals(tag)) {
          return new ItemTableViewLeaderboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_table_view_leaderboard is invalid. Received: " + tag);
      }
      case 327: {
        if ("layout/item_table_view_leaderboard_header_0".equals(tag)) {
          return new ItemTableViewLeaderboardHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_table_view_leaderboard_header is invalid. Received: " + tag);
      }
      case 328: {
        if ("layout/item_tie_breaker_0".equals(tag)) {
          return new ItemTieBreakerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tie_breaker is invalid. Received: " + tag);
      }
      // From here the names start with "items_" rather than "item_". Since '_' sorts before 's',
      // every "item_" name comes first, and the ids keep ascending in name order.
      case 329: {
        if ("layout/items_bill_attachment_layout_0".equals(tag)) {
          return new ItemsBillAttachmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for items_bill_attachment_layout is invalid. Received: " + tag);
      }
      case 330: {
        if ("layout/items_doc_0".equals(tag)) {
          return new ItemsDocBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for items_doc is invalid. Received: " + tag);
      }
      case 331: {
        if ("layout/items_media_0".equals(tag)) {
          return new ItemsMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for items_media is invalid. Received: " + tag);
      }
      case 332: {
        if ("layout/items_notes_layout_0".equals(tag)) {
          return new ItemsNotesLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for items_notes_layout is invalid. Received: " + tag);
      }
      case 333: {
        if ("layout/items_notes_layout_popup_0".equals(tag)) {
          return new ItemsNotesLayoutPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for items_notes_layout_popup is invalid. Received: " + tag);
      }
      case 334: {
        if ("layout/items_notes_readmore_layout_0".equals(tag)) {
          return new ItemsNotesReadmoreLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for items_notes_readmore_layout is invalid. Received: " + tag);
      }
      case 335: {
        if ("layout/items_notes_readmore_layout_one_0".equals(tag)) {
          return new ItemsNotesReadmoreLayoutOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for items_notes_readmore_layout_one is invalid. Received: " + tag);
      }
      // "itemview_" sorts after the "items_" group because 'v' follows 's', so it takes the next
      // id after items_notes_readmore_layout_one.
      case 336: {
        if ("layout/itemview_mention_0".equals(tag)) {
          return new ItemviewMentionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for itemview_mention is invalid. Received: " + tag);
      }
      // The "layout_" names sort after every "item" name, so they take the remaining ids up to
      // 350.
      case 337: {
        if ("layout/layout_activity_map_0".equals(tag)) {
          return new LayoutActivityMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_activity_map is invalid. Received: " + tag);
      }
      case 338: {
        if ("layout/layout_activity_referrals_0".equals(tag)) {
          return new LayoutActivityReferralsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_activity_referrals is invalid. Received: " + tag);
      }
      case 339: {
        if ("layout/layout_add_new_recruit_0".equals(tag)) {
          return new LayoutAddNewRecruitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_add_new_recruit is invalid. Received: " + tag);
      }
      case 340: {
        if ("layout/layout_all_campaign_list_0".equals(tag)) {
          return new LayoutAllCampaignListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_all_campaign_list is invalid. Received: " + tag);
      }
      case 341: {
        if ("layout/layout_appointment_text_dialog_0".equals(tag)) {
          return new LayoutAppointmentTextDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_appointment_text_dialog is invalid. Received: " + tag);
      }
      case 342: {
        if ("layout/layout_appt_filters_0".equals(tag)) {
          return new LayoutApptFiltersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_appt_filters is invalid. Received: " + tag);
      }
      case 343: {
        if ("layout/layout_area_assign_action_0".equals(tag)) {
          return new LayoutAreaAssignActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_area_assign_action is invalid. Received: " + tag);
      }
      case 344: {
        if ("layout/layout_arora_item_0".equals(tag)) {
          return new LayoutAroraItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_arora_item is invalid. Received: " + tag);
      }
      case 345: {
        if ("layout/layout_assign_user_0".equals(tag)) {
          return new LayoutAssignUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_assign_user is invalid. Received: " + tag);
      }
      case 346: {
        if ("layout/layout_attachments_item_0".equals(tag)) {
          return new LayoutAttachmentsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_attachments_item is invalid. Received: " + tag);
      }
      case 347: {
        if ("layout/layout_be_remind_text_0".equals(tag)) {
          return new LayoutBeRemindTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_be_remind_text is invalid. Received: " + tag);
      }
      case 348: {
        if ("layout/layout_calendra_time_duration_0".equals(tag)) {
          return new LayoutCalendraTimeDurationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_calendra_time_duration is invalid. Received: " + tag);
      }
      case 349: {
        if ("layout/layout_choose_bill_usage_dialog_0".equals(tag)) {
          return new LayoutChooseBillUsageDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_choose_bill_usage_dialog is invalid. Received: " + tag);
      }
      // 350 is the top of this method's range and matches the upper bound in the doc comment.
      case 350: {
        if ("layout/layout_choose_usage_dialog_0".equals(tag)) {
          return new LayoutChooseUsageDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_choose_usage_dialog is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 301 to 350. The tag is not examined on this path, so even a
    // null or malformed tag yields null here rather than an exception.
    return null;
  }

}
