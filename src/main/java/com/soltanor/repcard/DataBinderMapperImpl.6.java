package com.soltanor.repcard;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.soltanor.repcard.databinding.ContactTransferItemBindingImpl;
import com.soltanor.repcard.databinding.ContactTypeAdapterItemBindingImpl;
import com.soltanor.repcard.databinding.CtaButtonLayoutBindingImpl;
import com.soltanor.repcard.databinding.CustomAttachmentImageBindingImpl;
import com.soltanor.repcard.databinding.CustomAttachmentItemLayoutBindingImpl;
import com.soltanor.repcard.databinding.CustomAuroraViewBindingImpl;
import com.soltanor.repcard.databinding.CustomCalendarSingleUserLayoutBindingImpl;
import com.soltanor.repcard.databinding.CustomContactDetailActivityBindingImpl;
import com.soltanor.repcard.databinding.CustomEverbrightViewBindingImpl;
import com.soltanor.repcard.databinding.CustomInfoSingleCheckboxViewBindingImpl;
import com.soltanor.repcard.databinding.CustomNotesViewBindingImpl;
import com.soltanor.repcard.databinding.CustomProposalLayoutBindingImpl;
import com.soltanor.repcard.databinding.CustomProposalViewBindingImpl;
import com.soltanor.repcard.databinding.CustomToastErrorWithCrossBindingImpl;
import com.soltanor.repcard.databinding.CustomToastWithCrossBindingImpl;
import com.soltanor.repcard.databinding.DashboardItemsBindingImpl;
import com.soltanor.repcard.databinding.DashboardItemsV2BindingImpl;
import com.soltanor.repcard.databinding.DeleteDialogBindingImpl;
import com.soltanor.repcard.databinding.DeliveryNoteViewBindingImpl;
import com.soltanor.repcard.databinding.DialogAccountSwitchBindingImpl;
import com.soltanor.repcard.databinding.DialogAddBadgeUserBindingImpl;
import com.soltanor.repcard.databinding.DialogAlertBindingImpl;
import com.soltanor.repcard.databinding.DialogAroraLinksBindingImpl;
import com.soltanor.repcard.databinding.DialogBottomOptionsBindingImpl;
import com.soltanor.repcard.databinding.DialogChangePasswordBindingImpl;
import com.soltanor.repcard.databinding.DialogChangeUserTypeBindingImpl;
import com.soltanor.repcard.databinding.DialogChooseIndustryBindingImpl;
import com.soltanor.repcard.databinding.DialogDeleteCalendarTwoWaySyncBindingImpl;
import com.soltanor.repcard.databinding.DialogDestructiveBindingImpl;
import com.soltanor.repcard.databinding.DialogDestructiveOneBindingImpl;
import com.soltanor.repcard.databinding.DialogEverbrightLinksBindingImpl;
import com.soltanor.repcard.databinding.DialogExportBindingImpl;
import com.soltanor.repcard.databinding.DialogFbPixelKeyBindingImpl;
import com.soltanor.repcard.databinding.DialogFlyerMessageBindingImpl;
import com.soltanor.repcard.databinding.DialogPhoneActionsBindingImpl;
import com.soltanor.repcard.databinding.DialogProposalLinksBindingImpl;
import com.soltanor.repcard.databinding.DialogRemoveParticipantFromCompetitionBindingImpl;
import com.soltanor.repcard.databinding.DialogShareBindingImpl;
import com.soltanor.repcard.databinding.DialogTurnOffTwoWaySyncBindingImpl;
import com.soltanor.repcard.databinding.DialogUpdateFlyerMessageBindingImpl;
import com.soltanor.repcard.databinding.DialogUserApptNotesBindingImpl;
import com.soltanor.repcard.databinding.DialogUserTextCampaignsBindingImpl;
import com.soltanor.repcard.databinding.DuplicateCampaignDialogBindingImpl;
import com.soltanor.repcard.databinding.EditContactNameBottomSheetBindingImpl;
import com.soltanor.repcard.databinding.EditSearchViewBindingImpl;
import com.soltanor.repcard.databinding.EditTitleBottomSheetBindingImpl;
import com.soltanor.repcard.databinding.EverbrightItemLayoutBindingImpl;
import com.soltanor.repcard.databinding.FragmentActiveNfcProductsBindingImpl;
import com.soltanor.repcard.databinding.FragmentAddParticipantsListBindingImpl;
import com.soltanor.repcard.databinding.FragmentAddPhotoBioFormBindingImpl;

/**
 * Maps a layout id and its root view to the matching binding class. Each case pairs one id, one
 * tag string and one binding class, and all three must change together. If the id and tag drift
 * apart, every lookup of that id throws. If the class and tag drift apart, the wrong binding is
 * built on the view.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Given an internal layout id and a view, checks the view's tag and builds the matching
   * generated binding. Unknown ids yield null.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The ids here run without gaps from 101 to 150, and each maps to exactly one layout. Every
    // case ends in a return or a throw, so no case can fall through into the next even though none
    // has a break.
    switch (internalId) {
      case  101: {
        // The literal sits on the left so a null tag simply compares false instead of raising a
        // NullPointerException. A null tag then reaches the throw below, with a message ending in
        // "Received: null". The check runs before the constructor, so no binding is ever built on
        // a view that carries another layout's tag.
        if ("layout/contact_transfer_item_0".equals(tag)) {
          // Component and view go straight to the constructor, and this method keeps no reference
          // to either. Each successful call therefore yields a fresh binding, even for a view
          // bound before.
          return new ContactTransferItemBindingImpl(component, view);
        }
        // A known id with a wrong tag throws, unlike an unknown id, which leaves the switch and
        // returns null. So null from this method means only that the id is not handled here, never
        // that a tag was bad. The message names the layout, not the id. For example, id 116 with a
        // null tag gives "The tag for dashboard_items is invalid. Received: null".
        throw new IllegalArgumentException("The tag for contact_transfer_item is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/contact_type_adapter_item_0".equals(tag)) {
          return new ContactTypeAdapterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contact_type_adapter_item is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/cta_button_layout_0".equals(tag)) {
          return new CtaButtonLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cta_button_layout is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/custom_attachment_image_0".equals(tag)) {
          return new CustomAttachmentImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_attachment_image is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/custom_attachment_item_layout_0".equals(tag)) {
          return new CustomAttachmentItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_attachment_item_layout is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/custom_aurora_view_0".equals(tag)) {
          return new CustomAuroraViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_aurora_view is invalid. Received: " + tag);
      }
      case  107: {
        if ("layout/custom_calendar_single_user_layout_0".equals(tag)) {
          return new CustomCalendarSingleUserLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_calendar_single_user_layout is invalid. Received: " + tag);
      }
      case  108: {
        if ("layout/custom_contact_detail_activity_0".equals(tag)) {
          return new CustomContactDetailActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_contact_detail_activity is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/custom_everbright_view_0".equals(tag)) {
          return new CustomEverbrightViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_everbright_view is invalid. Received: " + tag);
      }
      case  110: {
        if ("layout/custom_info_single_checkbox_view_0".equals(tag)) {
          return new CustomInfoSingleCheckboxViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_info_single_checkbox_view is invalid. Received: " + tag);
      }
      case  111: {
        if ("layout/custom_notes_view_0".equals(tag)) {
          return new CustomNotesViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_notes_view is invalid. Received: " + tag);
      }
      case  112: {
        if ("layout/custom_proposal_layout_0".equals(tag)) {
          return new CustomProposalLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_proposal_layout is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/custom_proposal_view_0".equals(tag)) {
          return new CustomProposalViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_proposal_view is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/custom_toast_error_with_cross_0".equals(tag)) {
          return new CustomToastErrorWithCrossBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_toast_error_with_cross is invalid. Received: " + tag);
      }
      case  115: {
        if ("layout/custom_toast_with_cross_0".equals(tag)) {
          return new CustomToastWithCrossBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_toast_with_cross is invalid. Received: " + tag);
      }
      case  116: {
        // Matching is exact, not by prefix. Under id 116 the tag "layout/dashboard_items_v2_0"
        // fails and throws, because that tag belongs to id 117. The same holds for ids 112 and
        // 113, 114 and 115, and 129 and 130, whose layout names share long prefixes. A looser
        // comparison would hand one of each pair the other's binding.
        if ("layout/dashboard_items_0".equals(tag)) {
          return new DashboardItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_items is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/dashboard_items_v2_0".equals(tag)) {
          return new DashboardItemsV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_items_v2 is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/delete_dialog_0".equals(tag)) {
          return new DeleteDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for delete_dialog is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/delivery_note_view_0".equals(tag)) {
          return new DeliveryNoteViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for delivery_note_view is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/dialog_account_switch_0".equals(tag)) {
          return new DialogAccountSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_account_switch is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/dialog_add_badge_user_0".equals(tag)) {
          return new DialogAddBadgeUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_badge_user is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/dialog_alert_0".equals(tag)) {
          return new DialogAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_alert is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/dialog_arora_links_0".equals(tag)) {
          return new DialogAroraLinksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_arora_links is invalid. Received: " + tag);
      }
      case  124: {
        if ("layout/dialog_bottom_options_0".equals(tag)) {
          return new DialogBottomOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_options is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/dialog_change_password_0".equals(tag)) {
          return new DialogChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_change_password is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/dialog_change_user_type_0".equals(tag)) {
          return new DialogChangeUserTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_change_user_type is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout/dialog_choose_industry_0".equals(tag)) {
          return new DialogChooseIndustryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_industry is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/dialog_delete_calendar_two_way_sync_0".equals(tag)) {
          return new DialogDeleteCalendarTwoWaySyncBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delete_calendar_two_way_sync is invalid. Received: " + tag);
      }
      case  129: {
        if ("layout/dialog_destructive_0".equals(tag)) {
          return new DialogDestructiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_destructive is invalid. Received: " + tag);
      }
      case  130: {
        if ("layout/dialog_destructive_one_0".equals(tag)) {
          return new DialogDestructiveOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_destructive_one is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/dialog_everbright_links_0".equals(tag)) {
          return new DialogEverbrightLinksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_everbright_links is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/dialog_export_0".equals(tag)) {
          return new DialogExportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_export is invalid. Received: " + tag);
      }
      case  133: {
        if ("layout/dialog_fb_pixel_key_0".equals(tag)) {
          return new DialogFbPixelKeyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fb_pixel_key is invalid. Received: " + tag);
      }
      case  134: {
        if ("layout/dialog_flyer_message_0".equals(tag)) {
          return new DialogFlyerMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_flyer_message is invalid. Received: " + tag);
      }
      case  135: {
        if ("layout/dialog_phone_actions_0".equals(tag)) {
          return new DialogPhoneActionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_phone_actions is invalid. Received: " + tag);
      }
      case  136: {
        if ("layout/dialog_proposal_links_0".equals(tag)) {
          return new DialogProposalLinksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_proposal_links is invalid. Received: " + tag);
      }
      case  137: {
        if ("layout/dialog_remove_participant_from_competition_0".equals(tag)) {
          return new DialogRemoveParticipantFromCompetitionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_remove_participant_from_competition is invalid. Received: " + tag);
      }
      case  138: {
        if ("layout/dialog_share_0".equals(tag)) {
          return new DialogShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
      }
      case  139: {
        if ("layout/dialog_turn_off_two_way_sync_0".equals(tag)) {
          return new DialogTurnOffTwoWaySyncBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_turn_off_two_way_sync is invalid. Received: " + tag);
      }
      case  140: {
        if ("layout/dialog_update_flyer_message_0".equals(tag)) {
          return new DialogUpdateFlyerMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_update_flyer_message is invalid. Received: " + tag);
      }
      case  141: {
        if ("layout/dialog_user_appt_notes_0".equals(tag)) {
          return new DialogUserApptNotesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_user_appt_notes is invalid. Received: " + tag);
      }
      case  142: {
        if ("layout/dialog_user_text_campaigns_0".equals(tag)) {
          return new DialogUserTextCampaignsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_user_text_campaigns is invalid. Received: " + tag);
      }
      case  143: {
        if ("layout/duplicate_campaign_dialog_0".equals(tag)) {
          return new DuplicateCampaignDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for duplicate_campaign_dialog is invalid. Received: " + tag);
      }
      case  144: {
        if ("layout/edit_contact_name_bottom_sheet_0".equals(tag)) {
          return new EditContactNameBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_contact_name_bottom_sheet is invalid. Received: " + tag);
      }
      case  145: {
        if ("layout/edit_search_view_0".equals(tag)) {
          return new EditSearchViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_search_view is invalid. Received: " + tag);
      }
      case  146: {
        if ("layout/edit_title_bottom_sheet_0".equals(tag)) {
          return new EditTitleBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_title_bottom_sheet is invalid. Received: " + tag);
      }
      case  147: {
        if ("layout/everbright_item_layout_0".equals(tag)) {
          return new EverbrightItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for everbright_item_layout is invalid. Received: " + tag);
      }
      case  148: {
        if ("layout/fragment_active_nfc_products_0".equals(tag)) {
          return new FragmentActiveNfcProductsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_active_nfc_products is invalid. Received: " + tag);
      }
      case  149: {
        if ("layout/fragment_add_participants_list_0".equals(tag)) {
          return new FragmentAddParticipantsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_participants_list is invalid. Received: " + tag);
      }
      case  150: {
        if ("layout/fragment_add_photo_bio_form_0".equals(tag)) {
          return new FragmentAddPhotoBioFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_photo_bio_form is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId lies outside 101 to 150. No tag check happens on this path, so
    // any tag, including null, gives null here rather than an exception.
    return null;
  }
}
