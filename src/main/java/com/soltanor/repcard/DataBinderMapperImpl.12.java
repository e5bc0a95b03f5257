package com.soltanor.repcard;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.soltanor.repcard.databinding.ListItemAddToCalendarSettingsBindingImpl;
import com.soltanor.repcard.databinding.MainItemsDashboardBindingImpl;
import com.soltanor.repcard.databinding.MapMakerActionItemBindingImpl;
import com.soltanor.repcard.databinding.MapMakerShortNameItemBindingImpl;
import com.soltanor.repcard.databinding.MoreOptionBottomSheetBindingImpl;
import com.soltanor.repcard.databinding.MoreOptionItemBindingImpl;
import com.soltanor.repcard.databinding.MultiDelayCampaignDialogBindingImpl;
import com.soltanor.repcard.databinding.MultiDeliveryNoteViewBindingImpl;
import com.soltanor.repcard.databinding.NoChatsLayoutBindingImpl;
import com.soltanor.repcard.databinding.NoteDetailBottomSheetBindingImpl;
import com.soltanor.repcard.databinding.NotesLayoutBindingImpl;
import com.soltanor.repcard.databinding.NotesToastViewBindingImpl;
import com.soltanor.repcard.databinding.PrizesBottomSheetLayoutBindingImpl;
import com.soltanor.repcard.databinding.ProfileItemBindingImpl;
import com.soltanor.repcard.databinding.ProposalItemLayoutBindingImpl;
import com.soltanor.repcard.databinding.ReminderScheduledItemsBindingImpl;
import com.soltanor.repcard.databinding.ReminderTimeTwoWaySyncSingleItemLayoutBindingImpl;
import com.soltanor.repcard.databinding.RepHeadToHeadParticipantsSingleItemLayoutBindingImpl;
import com.soltanor.repcard.databinding.RepSalesParticipantsSingleItemLayoutBindingImpl;
import com.soltanor.repcard.databinding.RepSalesPreviewPrizesSingleItemBindingImpl;
import com.soltanor.repcard.databinding.ReviewListItemLayoutBindingImpl;
import com.soltanor.repcard.databinding.ReviewListItemLayoutNewBindingImpl;
import com.soltanor.repcard.databinding.RowBottomOptionBindingImpl;
import com.soltanor.repcard.databinding.RowContactAttachmentBindingImpl;
import com.soltanor.repcard.databinding.RowContactBindingImpl;
import com.soltanor.repcard.databinding.RowSwitchAccountBindingImpl;
import com.soltanor.repcard.databinding.RowUserCampaignBindingImpl;
import com.soltanor.repcard.databinding.SampleViewBindingImpl;
import com.soltanor.repcard.databinding.SelectCalendarBottomSheetLayoutBindingImpl;
import com.soltanor.repcard.databinding.SelectCalendarSettingSingleItemLayoutBindingImpl;
import com.soltanor.repcard.databinding.SelectContactMultiCheckboxDropdownItemBindingImpl;
import com.soltanor.repcard.databinding.SelectContactMultiCheckboxDropdownViewBindingImpl;
import com.soltanor.repcard.databinding.SelectContactSourceBottomSheetBindingImpl;
import com.soltanor.repcard.databinding.SelectContactSourceItemBindingImpl;
import com.soltanor.repcard.databinding.SelectPrizeSingleItemLayoutBindingImpl;
import com.soltanor.repcard.databinding.SelectRadioButtonBottomSheetBindingImpl;
import com.soltanor.repcard.databinding.SelectSingleRadioButtonItemBindingImpl;
import com.soltanor.repcard.databinding.SendCardDialogBindingImpl;
import com.soltanor.repcard.databinding.ShareGroupHeadToHeadSingleParticipantBindingImpl;
import com.soltanor.repcard.databinding.ShareRepHeadToHeadSingleItemBindingImpl;
import com.soltanor.repcard.databinding.SingleImageUserRadiusWithNameInitialsBindingImpl;
import com.soltanor.repcard.databinding.SnackBarToastViewBindingImpl;
import com.soltanor.repcard.databinding.SnackCustomToastWithCrossBindingImpl;
import com.soltanor.repcard.databinding.StatusPopupLayoutBindingImpl;
import com.soltanor.repcard.databinding.SubItemTieBreakerBindingImpl;
import com.soltanor.repcard.databinding.SubItemsLeaderboardBindingImpl;
import com.soltanor.repcard.databinding.SummaryGroupPlayersBottomsheetBindingImpl;
import com.soltanor.repcard.databinding.SummaryGroupPlayersSingleItemLayoutBindingImpl;
import com.soltanor.repcard.databinding.SummaryStartDateEndDateLayoutBindingImpl;
import com.soltanor.repcard.databinding.TableListLayoutBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Picks the binding implementation for each layout id in the 401 to 450 range,
   * checking the layout tag first and returning null for any other id.
   */
  private final ViewDataBinding internalGetViewDataBinding8(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The case numbers follow the alphabetical order of the layout names, from
    // list_item_add_to_calendar_settings at 401 to table_list_layout at 450. Each number maps to
    // exactly one layout and one binding class. A change to a case number, its tag string or its
    // class has to keep all three matching, and has to stay in step with the internalId values
    // callers pass in.
    switch(internalId) {
      case  401: {
        // The constant is on the left so that a null tag gives false instead of a
        // NullPointerException. The tag is an Object, so anything that is not an equal String
        // fails this check, including a tag object the app set itself. That failure falls through
        // to the throw below, and the message shows the tag's string form, or "null".
        if ("layout/list_item_add_to_calendar_settings_0".equals(tag)) {
          // The binding is built only after the tag matches. If it were built for a view from a
          // different layout, it would look up views that the hierarchy does not contain.
          return new ListItemAddToCalendarSettingsBindingImpl(component, view);
        }
        // An id in this range with a wrong tag is reported as an error, not as null. Null is kept
        // for ids this method does not handle, so a view whose tag does not match its layout id is
        // never quietly passed over.
        throw new IllegalArgumentException("The tag for list_item_add_to_calendar_settings is invalid. Received: " + tag);
      }
      case  402: {
        // The whole string is compared, so only the exact prefix "layout/" and suffix "_0" are
        // accepted. A tag with another folder prefix or another numeric suffix for the same layout
        // name does not match and throws.
        if ("layout/main_items_dashboard_0".equals(tag)) {
          return new MainItemsDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_items_dashboard is invalid. Received: " + tag);
      }
      case  403: {
        if ("layout/map_maker_action_item_0".equals(tag)) {
          return new MapMakerActionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for map_maker_action_item is invalid. Received: " + tag);
      }
      case  404: {
        if ("layout/map_maker_short_name_item_0".equals(tag)) {
          return new MapMakerShortNameItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for map_maker_short_name_item is invalid. Received: " + tag);
      }
      case  405: {
        if ("layout/more_option_bottom_sheet_0".equals(tag)) {
          return new MoreOptionBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for more_option_bottom_sheet is invalid. Received: " + tag);
      }
      case  406: {
        if ("layout/more_option_item_0".equals(tag)) {
          return new MoreOptionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for more_option_item is invalid. Received: " + tag);
      }
      case  407: {
        if ("layout/multi_delay_campaign_dialog_0".equals(tag)) {
          return new MultiDelayCampaignDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for multi_delay_campaign_dialog is invalid. Received: " + tag);
      }
      case  408: {
        if ("layout/multi_delivery_note_view_0".equals(tag)) {
          return new MultiDeliveryNoteViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for multi_delivery_note_view is invalid. Received: " + tag);
      }
      case  409: {
        if ("layout/no_chats_layout_0".equals(tag)) {
          return new NoChatsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for no_chats_layout is invalid. Received: " + tag);
      }
      case  410: {
        if ("layout/note_detail_bottom_sheet_0".equals(tag)) {
          return new NoteDetailBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for note_detail_bottom_sheet is invalid. Received: " + tag);
      }
      case  411: {
        if ("layout/notes_layout_0".equals(tag)) {
          return new NotesLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notes_layout is invalid. Received: " + tag);
      }
      case  412: {
        if ("layout/notes_toast_view_0".equals(tag)) {
          return new NotesToastViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notes_toast_view is invalid. Received: " + tag);
      }
      case  413: {
        if ("layout/prizes_bottom_sheet_layout_0".equals(tag)) {
          return new PrizesBottomSheetLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for prizes_bottom_sheet_layout is invalid. Received: " + tag);
      }
      case  414: {
        if ("layout/profile_item_0".equals(tag)) {
          return new ProfileItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_item is invalid. Received: " + tag);
      }
      case  415: {
        if ("layout/proposal_item_layout_0".equals(tag)) {
          return new ProposalItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for proposal_item_layout is invalid. Received: " + tag);
      }
      case  416: {
        if ("layout/reminder_scheduled_items_0".equals(tag)) {
          return new ReminderScheduledItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reminder_scheduled_items is invalid. Received: " + tag);
      }
      case  417: {
        if ("layout/reminder_time_two_way_sync_single_item_layout_0".equals(tag)) {
          return new ReminderTimeTwoWaySyncSingleItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reminder_time_two_way_sync_single_item_layout is invalid. Received: " + tag);
      }
      case  418: {
        if ("layout/rep_head_to_head_participants_single_item_layout_0".equals(tag)) {
          return new RepHeadToHeadParticipantsSingleItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rep_head_to_head_participants_single_item_layout is invalid. Received: " + tag);
      }
      case  419: {
        if ("layout/rep_sales_participants_single_item_layout_0".equals(tag)) {
          return new RepSalesParticipantsSingleItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rep_sales_participants_single_item_layout is invalid. Received: " + tag);
      }
      case  420: {
        if ("layout/rep_sales_preview_prizes_single_item_0".equals(tag)) {
          return new RepSalesPreviewPrizesSingleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rep_sales_preview_prizes_single_item is invalid. Received: " + tag);
      }
      case  421: {
        if ("layout/review_list_item_layout_0".equals(tag)) {
          return new ReviewListItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for review_list_item_layout is invalid. Received: " + tag);
      }
      case  422: {
        if ("layout/review_list_item_layout_new_0".equals(tag)) {
          // review_list_item_layout at 421 and review_list_item_layout_new here are separate
          // layouts with separate binding classes. Because the full tag is compared, one name
          // being a prefix of the other cannot send a view to the wrong case.
          return new ReviewListItemLayoutNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for review_list_item_layout_new is invalid. Received: " + tag);
      }
      case  423: {
        if ("layout/row_bottom_option_0".equals(tag)) {
          return new RowBottomOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_bottom_option is invalid. Received: " + tag);
      }
      case  424: {
        if ("layout/row_contact_0".equals(tag)) {
          return new RowContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_contact is invalid. Received: " + tag);
      }
      case  425: {
        if ("layout/row_contact_attachment_0".equals(tag)) {
          // row_contact at 424 and row_contact_attachment here differ only by a suffix. The exact
          // tag match keeps a row_contact view out of this case.
          return new RowContactAttachmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_contact_attachment is invalid. Received: " + tag);
      }
      case  426: {
        if ("layout/row_switch_account_0".equals(tag)) {
          return new RowSwitchAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_switch_account is invalid. Received: " + tag);
      }
      case  427: {
        if ("layout/row_user_campaign_0".equals(tag)) {
          return new RowUserCampaignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_user_campaign is invalid. Received: " + tag);
      }
      case  428: {
        if ("layout/sample_view_0".equals(tag)) {
          return new SampleViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sample_view is invalid. Received: " + tag);
      }
      case  429: {
        if ("layout/select_calendar_bottom_sheet_layout_0".equals(tag)) {
          return new SelectCalendarBottomSheetLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_calendar_bottom_sheet_layout is invalid. Received: " + tag);
      }
      case  430: {
        if ("layout/select_calendar_setting_single_item_layout_0".equals(tag)) {
          return new SelectCalendarSettingSingleItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_calendar_setting_single_item_layout is invalid. Received: " + tag);
      }
      case  431: {
        if ("layout/select_contact_multi_checkbox_dropdown_item_0".equals(tag)) {
          return new SelectContactMultiCheckboxDropdownItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_contact_multi_checkbox_dropdown_item is invalid. Received: " + tag);
      }
      case  432: {
        if ("layout/select_contact_multi_checkbox_dropdown_view_0".equals(tag)) {
          return new SelectContactMultiCheckboxDropdownViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_contact_multi_checkbox_dropdown_view is invalid. Received: " + tag);
      }
      case  433: {
        if ("layout/select_contact_source_bottom_sheet_0".equals(tag)) {
          // select_contact_source_bottom_sheet and select_contact_source_item at 434 share a
          // prefix but get different binding classes. Swapping their tag strings would bind each
          // view with the other layout's class.
          return new SelectContactSourceBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_contact_source_bottom_sheet is invalid. Received: " + tag);
      }
      case  434: {
        if ("layout/select_contact_source_item_0".equals(tag)) {
          return new SelectContactSourceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_contact_source_item is invalid. Received: " + tag);
      }
      case  435: {
        if ("layout/select_prize_single_item_layout_0".equals(tag)) {
          return new SelectPrizeSingleItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_prize_single_item_layout is invalid. Received: " + tag);
      }
      case  436: {
        if ("layout/select_radio_button_bottom_sheet_0".equals(tag)) {
          return new SelectRadioButtonBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_radio_button_bottom_sheet is invalid. Received: " + tag);
      }
      case  437: {
        if ("layout/select_single_radio_button_item_0".equals(tag)) {
          return new SelectSingleRadioButtonItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_single_radio_button_item is invalid. Received: " + tag);
      }
      case  438: {
        if ("layout/send_card_dialog_0".equals(tag)) {
          return new SendCardDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for send_card_dialog is invalid. Received: " + tag);
      }
      case  439: {
        if ("layout/share_group_head_to_head_single_participant_0".equals(tag)) {
          return new ShareGroupHeadToHeadSingleParticipantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for share_group_head_to_head_single_participant is invalid. Received: " + tag);
      }
      case  440: {
        if ("layout/share_rep_head_to_head_single_item_0".equals(tag)) {
          return new ShareRepHeadToHeadSingleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for share_rep_head_to_head_single_item is invalid. Received: " + tag);
      }
      case  441: {
        if ("layout/single_image_user_radius_with_name_initials_0".equals(tag)) {
          return new SingleImageUserRadiusWithNameInitialsBindingImpl(component, view);
        }
        // The layout name in each message matches the name inside that case's tag string. Renaming
        // a layout means changing both, or the error will name the wrong layout.
        throw new IllegalArgumentException("The tag for single_image_user_radius_with_name_initials is invalid. Received: " + tag);
      }
      case  442: {
        if ("layout/snack_bar_toast_view_0".equals(tag)) {
          return new SnackBarToastViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snack_bar_toast_view is invalid. Received: " + tag);
      }
      case  443: {
        if ("layout/snack_custom_toast_with_cross_0".equals(tag)) {
          return new SnackCustomToastWithCrossBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snack_custom_toast_with_cross is invalid. Received: " + tag);
      }
      case  444: {
        if ("layout/status_popup_layout_0".equals(tag)) {
          return new StatusPopupLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for status_popup_layout is invalid. Received: " + tag);
      }
      case  445: {
        if ("layout/sub_item_tie_breaker_0".equals(tag)) {
          return new SubItemTieBreakerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sub_item_tie_breaker is invalid. Received: " + tag);
      }
      case  446: {
        if ("layout/sub_items_leaderboard_0".equals(tag)) {
          return new SubItemsLeaderboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sub_items_leaderboard is invalid. Received: " + tag);
      }
      case  447: {
        if ("layout/summary_group_players_bottomsheet_0".equals(tag)) {
          return new SummaryGroupPlayersBottomsheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for summary_group_players_bottomsheet is invalid. Received: " + tag);
      }
      case  448: {
        if ("layout/summary_group_players_single_item_layout_0".equals(tag)) {
          return new SummaryGroupPlayersSingleItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for summary_group_players_single_item_layout is invalid. Received: " + tag);
      }
      case  449: {
        if ("layout/summary_start_date_end_date_layout_0".equals(tag)) {
          return new SummaryStartDateEndDateLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for summary_start_date_end_date_layout is invalid. Received: " + tag);
      }
      case  450: {
        if ("layout/table_list_layout_0".equals(tag)) {
          return new TableListLayoutBindingImpl(component, view);
        }
        // This is the last id handled here. Anything above 450 goes past the switch and returns
        // null.
        throw new IllegalArgumentException("The tag for table_list_layout is invalid. Received: " + tag);
      }
    }
    // Null here means only that internalId is outside 401 to 450. A tag is never checked for such
    // ids, so a bad tag on one of them does not throw in this method.
    return null;
  }
}
