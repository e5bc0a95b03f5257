package com.soltanor.repcard;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * DataBinderMapper subclass for this app package. The nested InnerLayoutIdLookup holds the table
 * that turns a layout tag string into its R.layout resource id. Lookups are exact string matches:
 * a tag spelled differently from its key gets no id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps layout tags to layout resource ids.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity 473 equals the number of put calls below. HashMap rounds it up to a
     * 512-slot table, and with the default load factor of 0.75 the resize threshold is 384.
     * Inserting all 473 entries therefore grows the table once, to 1024 slots with a threshold of
     * 768. A different capacity changes only sizing, never lookup results. final fixes only the
     * reference; the map itself stays mutable and visible to the package. Because the map lives in
     * a nested class, it is built the first time InnerLayoutIdLookup is used, not when
     * DataBinderMapperImpl loads. The JVM runs the static block once under its
     * class-initialization lock, so any reader that reaches sKeys through the class sees every
     * entry put there.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(473);

    static {
      // Every key is "layout/", then the layout's resource name, then "_0". Its value is the
      // R.layout field with that same name. For example, "layout/action_item_contact_0" (7 + 19 +
      // 2 = 28 characters) maps to R.layout.action_item_contact. The compiler checks the R.layout
      // field but not the string, so a key typed differently from its field still compiles and
      // simply never matches. Each name keeps the exact spelling of its R.layout field, because
      // the key must equal the tag text character for character. For a tag absent from this table,
      // HashMap.get returns null, not 0.
      sKeys.put("layout/action_item_contact_0", com.soltanor.repcard.R.layout.action_item_contact);
      sKeys.put("layout/activity_add_group_member_0", com.soltanor.repcard.R.layout.activity_add_group_member);
      sKeys.put("layout/activity_add_lead_or_client_0", com.soltanor.repcard.R.layout.activity_add_lead_or_client);
      sKeys.put("layout/activity_all_member_0", com.soltanor.repcard.R.layout.activity_all_member);
      sKeys.put("layout/activity_appointment_0", com.soltanor.repcard.R.layout.activity_appointment);
      sKeys.put("layout/activity_appointment_closer_0", com.soltanor.repcard.R.layout.activity_appointment_closer);
      sKeys.put("layout/activity_calendar_setting_0", com.soltanor.repcard.R.layout.activity_calendar_setting);
      // The trailing "_one" is part of the layout name, and the "_0" suffix still follows it.
      // "layout/activity_calendar_setting_0" and "layout/activity_calendar_setting_one_0" are two
      // unrelated keys.
      sKeys.put("layout/activity_calendar_setting_one_0", com.soltanor.repcard.R.layout.activity_calendar_setting_one);
      sKeys.put("layout/activity_calender_base_0", com.soltanor.repcard.R.layout.activity_calender_base);
      sKeys.put("layout/activity_calender_search_user_0", com.soltanor.repcard.R.layout.activity_calender_search_user);
      sKeys.put("layout/activity_campaign_builder_0", com.soltanor.repcard.R.layout.activity_campaign_builder);
      sKeys.put("layout/activity_card_builder_0", com.soltanor.repcard.R.layout.activity_card_builder);
      sKeys.put("layout/activity_change_password_0", com.soltanor.repcard.R.layout.activity_change_password);
      sKeys.put("layout/activity_chat_main_0", com.soltanor.repcard.R.layout.activity_chat_main);
      sKeys.put("layout/activity_competitions_list_0", com.soltanor.repcard.R.layout.activity_competitions_list);
      sKeys.put("layout/activity_connector_layout_0", com.soltanor.repcard.R.layout.activity_connector_layout);
      sKeys.put("layout/activity_contact_detail_0", com.soltanor.repcard.R.layout.activity_contact_detail);
      sKeys.put("layout/activity_dashboard_0", com.soltanor.repcard.R.layout.activity_dashboard);
      sKeys.put("layout/activity_edit_brand_0", com.soltanor.repcard.R.layout.activity_edit_brand);
      sKeys.put("layout/activity_generic_0", com.soltanor.repcard.R.layout.activity_generic);
      sKeys.put("layout/activity_group_profile_0", com.soltanor.repcard.R.layout.activity_group_profile);
      sKeys.put("layout/activity_in_complete_0", com.soltanor.repcard.R.layout.activity_in_complete);
      sKeys.put("layout/activity_location_feature_0", com.soltanor.repcard.R.layout.activity_location_feature);
      sKeys.put("layout/activity_login_form_0", com.soltanor.repcard.R.layout.activity_login_form);
      sKeys.put("layout/activity_my_chat_0", com.soltanor.repcard.R.layout.activity_my_chat);
      sKeys.put("layout/activity_my_qr_0", com.soltanor.repcard.R.layout.activity_my_qr);
      sKeys.put("layout/activity_nfccard_0", com.soltanor.repcard.R.layout.activity_nfccard);
      sKeys.put("layout/activity_notes_list_0", com.soltanor.repcard.R.layout.activity_notes_list);
      sKeys.put("layout/activity_notification_0", com.soltanor.repcard.R.layout.activity_notification);
      // activity_notification and activity_notification_layout are separate keys. HashMap compares
      // whole strings, so a tag for one never resolves to the other, even though one name is a
      // prefix of the other.
      sKeys.put("layout/activity_notification_layout_0", com.soltanor.repcard.R.layout.activity_notification_layout);
      sKeys.put("layout/activity_onboarding_0", com.soltanor.repcard.R.layout.activity_onboarding);
      sKeys.put("layout/activity_payments_0", com.soltanor.repcard.R.layout.activity_payments);
      sKeys.put("layout/activity_review_main_0", com.soltanor.repcard.R.layout.activity_review_main);
      sKeys.put("layout/activity_review_share_0", com.soltanor.repcard.R.layout.activity_review_share);
      sKeys.put("layout/activity_scanner_0", com.soltanor.repcard.R.layout.activity_scanner);
      sKeys.put("layout/activity_search_user_0", com.soltanor.repcard.R.layout.activity_search_user);
      sKeys.put("layout/activity_send_card_0", com.soltanor.repcard.R.layout.activity_send_card);
      sKeys.put("layout/activity_settings_kotlin_0", com.soltanor.repcard.R.layout.activity_settings_kotlin);
      sKeys.put("layout/activity_training_video_folder_0", com.soltanor.repcard.R.layout.activity_training_video_folder);
      sKeys.put("layout/activity_video_player_0", com.soltanor.repcard.R.layout.activity_video_player);
      sKeys.put("layout/activity_web_view_0", com.soltanor.repcard.R.layout.activity_web_view);
      // Entries are sorted in plain character order of the layout name, which is why the activity_
      // group ends here and add_ follows. Order has no effect on HashMap lookups. It does put a
      // duplicated name on adjacent lines, where the later put would silently replace the earlier
      // value.
      sKeys.put("layout/add_appointment_two_way_sync_bottom_sheet_layout_0", com.soltanor.repcard.R.layout.add_appointment_two_way_sync_bottom_sheet_layout);
      sKeys.put("layout/add_appt_popup_menu_single_item_0", com.soltanor.repcard.R.layout.add_appt_popup_menu_single_item);
      sKeys.put("layout/appintment_date_header_0", com.soltanor.repcard.R.layout.appintment_date_header);
      sKeys.put("layout/appintment_status_adapter_0", com.soltanor.repcard.R.layout.appintment_status_adapter);
      sKeys.put("layout/appointment_month_view_item_0", com.soltanor.repcard.R.layout.appointment_month_view_item);
      sKeys.put("layout/appointment_month_view_layout_0", com.soltanor.repcard.R.layout.appointment_month_view_layout);
      sKeys.put("layout/appointment_week_view_item_layout_0", com.soltanor.repcard.R.layout.appointment_week_view_item_layout);
      sKeys.put("layout/appointment_week_view_layout_0", com.soltanor.repcard.R.layout.appointment_week_view_layout);
      sKeys.put("layout/appt_item_status_0", com.soltanor.repcard.R.layout.appt_item_status);
      sKeys.put("layout/appt_item_sub_status_0", com.soltanor.repcard.R.layout.appt_item_sub_status);
      sKeys.put("layout/attachment_item_0", com.soltanor.repcard.R.layout.attachment_item);
      sKeys.put("layout/attachment_item_one_0", com.soltanor.repcard.R.layout.attachment_item_one);
      sKeys.put("layout/aurora_item_layout_0", com.soltanor.repcard.R.layout.aurora_item_layout);
      sKeys.put("layout/bottom_sheet_add_emoji_0", com.soltanor.repcard.R.layout.bottom_sheet_add_emoji);
      sKeys.put("layout/bottom_sheet_add_emoji_item_0", com.soltanor.repcard.R.layout.bottom_sheet_add_emoji_item);
      sKeys.put("layout/bottom_sheet_add_media_0", com.soltanor.repcard.R.layout.bottom_sheet_add_media);
      sKeys.put("layout/bottom_sheet_add_new_product_layout_0", com.soltanor.repcard.R.layout.bottom_sheet_add_new_product_layout);
      sKeys.put("layout/bottom_sheet_add_prize_item_layout_0", com.soltanor.repcard.R.layout.bottom_sheet_add_prize_item_layout);
      sKeys.put("layout/bottom_sheet_add_prize_layout_0", com.soltanor.repcard.R.layout.bottom_sheet_add_prize_layout);
      sKeys.put("layout/bottom_sheet_all_type_link_0", com.soltanor.repcard.R.layout.bottom_sheet_all_type_link);
      sKeys.put("layout/bottom_sheet_gif_coming_soon_0", com.soltanor.repcard.R.layout.bottom_sheet_gif_coming_soon);
      sKeys.put("layout/bottom_sheet_pin_drag_intro_0", com.soltanor.repcard.R.layout.bottom_sheet_pin_drag_intro);
      sKeys.put("layout/bottom_sheet_select_text_campaign_0", com.soltanor.repcard.R.layout.bottom_sheet_select_text_campaign);
      sKeys.put("layout/bottom_sheet_view_reactions_on_message_0", com.soltanor.repcard.R.layout.bottom_sheet_view_reactions_on_message);
      sKeys.put("layout/bottom_status_layout_0", com.soltanor.repcard.R.layout.bottom_status_layout);
      sKeys.put("layout/bottomsheet_mentioned_0", com.soltanor.repcard.R.layout.bottomsheet_mentioned);
      sKeys.put("layout/calendar_details_bottom_sheet_0", com.soltanor.repcard.R.layout.calendar_details_bottom_sheet);
      sKeys.put("layout/calendar_item_0", com.soltanor.repcard.R.layout.calendar_item);
      sKeys.put("layout/calendar_list_0", com.soltanor.repcard.R.layout.calendar_list);
      sKeys.put("layout/calendar_list_item_0", com.soltanor.repcard.R.layout.calendar_list_item);
      sKeys.put("layout/calendar_toast_0", com.soltanor.repcard.R.layout.calendar_toast);
      sKeys.put("layout/campaign_messsage_title_text_0", com.soltanor.repcard.R.layout.campaign_messsage_title_text);
      sKeys.put("layout/campaign_monthly_delivery_notes_0", com.soltanor.repcard.R.layout.campaign_monthly_delivery_notes);
      sKeys.put("layout/campaign_multi_divider_0", com.soltanor.repcard.R.layout.campaign_multi_divider);
      sKeys.put("layout/campaign_single_delivery_notes_0", com.soltanor.repcard.R.layout.campaign_single_delivery_notes);
      sKeys.put("layout/campaign_weekly_delivery_notes_0", com.soltanor.repcard.R.layout.campaign_weekly_delivery_notes);
      sKeys.put("layout/card_header_0", com.soltanor.repcard.R.layout.card_header);
      sKeys.put("layout/chat_calendar_toast_0", com.soltanor.repcard.R.layout.chat_calendar_toast);
      sKeys.put("layout/chat_msg_emoji_reactions_layout_0", com.soltanor.repcard.R.layout.chat_msg_emoji_reactions_layout);
      sKeys.put("layout/chat_msg_reactions_list_single_item_layout_0", com.soltanor.repcard.R.layout.chat_msg_reactions_list_single_item_layout);
      sKeys.put("layout/chat_profile_item_0", com.soltanor.repcard.R.layout.chat_profile_item);
      sKeys.put("layout/cluster_user_marker_0", com.soltanor.repcard.R.layout.cluster_user_marker);
      sKeys.put("layout/company_user_info_window_0", com.soltanor.repcard.R.layout.company_user_info_window);
      sKeys.put("layout/company_user_marker_0", com.soltanor.repcard.R.layout.company_user_marker);
      sKeys.put("layout/competition_layout_single_row_0", com.soltanor.repcard.R.layout.competition_layout_single_row);
      sKeys.put("layout/competition_scoring_metric_single_layout_0", com.soltanor.repcard.R.layout.competition_scoring_metric_single_layout);
      sKeys.put("layout/connectors_list_item_0", com.soltanor.repcard.R.layout.connectors_list_item);
      sKeys.put("layout/contact_info_date_time_view_0", com.soltanor.repcard.R.layout.contact_info_date_time_view);
      sKeys.put("layout/contact_info_edit_text_view_0", com.soltanor.repcard.R.layout.contact_info_edit_text_view);
      sKeys.put("layout/contact_info_energy_edit_text_view_0", com.soltanor.repcard.R.layout.contact_info_energy_edit_text_view);
      sKeys.put("layout/contact_info_long_edit_text_view_0", com.soltanor.repcard.R.layout.contact_info_long_edit_text_view);
      sKeys.put("layout/contact_info_multi_checkbox_item_0", com.soltanor.repcard.R.layout.contact_info_multi_checkbox_item);
      sKeys.put("layout/contact_info_multi_checkbox_view_0", com.soltanor.repcard.R.layout.contact_info_multi_checkbox_view);
      sKeys.put("layout/contact_info_phone_number_view_0", com.soltanor.repcard.R.layout.contact_info_phone_number_view);
      sKeys.put("layout/contact_info_radio_button_view_0", com.soltanor.repcard.R.layout.contact_info_radio_button_view);
      sKeys.put("layout/contact_info_radio_drop_dwon_view_0", com.soltanor.repcard.R.layout.contact_info_radio_drop_dwon_view);
      sKeys.put("layout/contact_info_true_false_view_0", com.soltanor.repcard.R.layout.contact_info_true_false_view);
      sKeys.put("layout/contact_section_header_view_0", com.soltanor.repcard.R.layout.contact_section_header_view);
      sKeys.put("layout/contact_transfer_bottom_sheet_0", com.soltanor.repcard.R.layout.contact_transfer_bottom_sheet);
      sKeys.put("layout/contact_transfer_item_0", com.soltanor.repcard.R.layout.contact_transfer_item);
      sKeys.put("layout/contact_type_adapter_item_0", com.soltanor.repcard.R.layout.contact_type_adapter_item);
      sKeys.put("layout/cta_button_layout_0", com.soltanor.repcard.R.layout.cta_button_layout);
      sKeys.put("layout/custom_attachment_image_0", com.soltanor.repcard.R.layout.custom_attachment_image);
      sKeys.put("layout/custom_attachment_item_layout_0", com.soltanor.repcard.R.layout.custom_attachment_item_layout);
      sKeys.put("layout/custom_aurora_view_0", com.soltanor.repcard.R.layout.custom_aurora_view);
      sKeys.put("layout/custom_calendar_single_user_layout_0", com.soltanor.repcard.R.layout.custom_calendar_single_user_layout);
      sKeys.put("layout/custom_contact_detail_activity_0", com.soltanor.repcard.R.layout.custom_contact_detail_activity);
      sKeys.put("layout/custom_everbright_view_0", com.soltanor.repcard.R.layout.custom_everbright_view);
      sKeys.put("layout/custom_info_single_checkbox_view_0", com.soltanor.repcard.R.layout.custom_info_single_checkbox_view);
      sKeys.put("layout/custom_notes_view_0", com.soltanor.repcard.R.layout.custom_notes_view);
      sKeys.put("layout/custom_proposal_layout_0", com.soltanor.repcard.R.layout.custom_proposal_layout);
      sKeys.put("layout/custom_proposal_view_0", com.soltanor.repcard.R.layout.custom_proposal_view);
      sKeys.put("layout/custom_toast_error_with_cross_0", com.soltanor.repcard.R.layout.custom_toast_error_with_cross);
      sKeys.put("layout/custom_toast_with_cross_0", com.soltanor.repcard.R.layout.custom_toast_with_cross);
      sKeys.put("layout/dashboard_items_0", com.soltanor.repcard.R.layout.dashboard_items);
      // "_v2" belongs to the layout name, so the key is "layout/dashboard_items_v2_0". Dropping
      // either the "_v2" or the "_0" gives a different key: either the key of dashboard_items or
      // no key at all.
      sKeys.put("layout/dashboard_items_v2_0", com.soltanor.repcard.R.layout.dashboard_items_v2);
      sKeys.put("layout/delete_dialog_0", com.soltanor.repcard.R.layout.delete_dialog);
      sKeys.put("layout/delivery_note_view_0", com.soltanor.repcard.R.layout.delivery_note_view);
      sKeys.put("layout/dialog_account_switch_0", com.soltanor.repcard.R.layout.dialog_account_switch);
      sKeys.put("layout/dialog_add_badge_user_0", com.soltanor.repcard.R.layout.dialog_add_badge_user);
      sKeys.put("layout/dialog_alert_0", com.soltanor.repcard.R.layout.dialog_alert);
      sKeys.put("layout/dialog_arora_links_0", com.soltanor.repcard.R.layout.dialog_arora_links);
      sKeys.put("layout/dialog_bottom_options_0", com.soltanor.repcard.R.layout.dialog_bottom_options);
      sKeys.put("layout/dialog_change_password_0", com.soltanor.repcard.R.layout.dialog_change_password);
      sKeys.put("layout/dialog_change_user_type_0", com.soltanor.repcard.R.layout.dialog_change_user_type);
      sKeys.put("layout/dialog_choose_industry_0", com.soltanor.repcard.R.layout.dialog_choose_industry);
      sKeys.put("layout/dialog_delete_calendar_two_way_sync_0", com.soltanor.repcard.R.layout.dialog_delete_calendar_two_way_sync);
      sKeys.put("layout/dialog_destructive_0", com.soltanor.repcard.R.layout.dialog_destructive);
      sKeys.put("layout/dialog_destructive_one_0", com.soltanor.repcard.R.layout.dialog_destructive_one);
      sKeys.put("layout/dialog_everbright_links_0", com.soltanor.repcard.R.layout.dialog_everbright_links);
      sKeys.put("layout/dialog_export_0", com.soltanor.repcard.R.layout.dialog_export);
      sKeys.put("layout/dialog_fb_pixel_key_0", com.soltanor.repcard.R.layout.dialog_fb_pixel_key);
      sKeys.put("layout/dialog_flyer_message_0", com.soltanor.repcard.R.layout.dialog_flyer_message);
      sKeys.put("layout/dialog_phone_actions_0", com.soltanor.repcard.R.layout.dialog_phone_actions);
      sKeys.put("layout/dialog_proposal_links_0", com.soltanor.repcard.R.layout.dialog_proposal_links);
      sKeys.put("layout/dialog_remove_participant_from_competition_0", com.soltanor.repcard.R.layout.dialog_remove_participant_from_competition);
      sKeys.put("layout/dialog_share_0", com.soltanor.repcard.R.layout.dialog_share);
      sKeys.put("layout/dialog_turn_off_two_way_sync_0", com.soltanor.repcard.R.layout.dialog_turn_off_two_way_sync);
      sKeys.put("layout/dialog_update_flyer_message_0", com.soltanor.repcard.R.layout.dialog_update_flyer_message);
      sKeys.put("layout/dialog_user_appt_notes_0", com.soltanor.repcard.R.layout.dialog_user_appt_notes);
      sKeys.put("layout/dialog_user_text_campaigns_0", com.soltanor.repcard.R.layout.dialog_user_text_campaigns);
      sKeys.put("layout/duplicate_campaign_dialog_0", com.soltanor.repcard.R.layout.duplicate_campaign_dialog);
      sKeys.put("layout/edit_contact_name_bottom_sheet_0", com.soltanor.repcard.R.layout.edit_contact_name_bottom_sheet);
      sKeys.put("layout/edit_search_view_0", com.soltanor.repcard.R.layout.edit_search_view);
      sKeys.put("layout/edit_title_bottom_sheet_0", com.soltanor.repcard.R.layout.edit_title_bottom_sheet);
      sKeys.put("layout/everbright_item_layout_0", com.soltanor.repcard.R.layout.everbright_item_layout);
      sKeys.put("layout/fragment_active_nfc_products_0", com.soltanor.repcard.R.layout.fragment_active_nfc_products);
      sKeys.put("layout/fragment_add_participants_list_0", com.soltanor.repcard.R.layout.fragment_add_participants_list);
      sKeys.put("layout/fragment_add_photo_bio_form_0", com.soltanor.repcard.R.layout.fragment_add_photo_bio_form);
      sKeys.put("layout/fragment_address_0", com.soltanor.repcard.R.layout.fragment_address);
      sKeys.put("layout/fragment_all_item_0", com.soltanor.repcard.R.layout.fragment_all_item);
      sKeys.put("layout/fragment_appointment_0", com.soltanor.repcard.R.layout.fragment_appointment);
      sKeys.put("layout/fragment_appointment_closer_0", com.soltanor.repcard.R.layout.fragment_appointment_closer);
      sKeys.put("layout/fragment_appointment_customer_detail_0", com.soltanor.repcard.R.layout.fragment_appointment_customer_detail);
      sKeys.put("layout/fragment_appointment_final_screen_0", com.soltanor.repcard.R.layout.fragment_appointment_final_screen);
      sKeys.put("layout/fragment_boarding_landing_0", com.soltanor.repcard.R.layout.fragment_boarding_landing);
      sKeys.put("layout/fragment_bottom_edit_cta_0", com.soltanor.repcard.R.layout.fragment_bottom_edit_cta);
      sKeys.put("layout/fragment_buisness_card_dialog_fragment_0", com.soltanor.repcard.R.layout.fragment_buisness_card_dialog_fragment);
      sKeys.put("layout/fragment_calendar_info_0", com.soltanor.repcard.R.layout.fragment_calendar_info);
      sKeys.put("layout/fragment_calendar_layout_0", com.soltanor.repcard.R.layout.fragment_calendar_layout);
      sKeys.put("layout/fragment_campaign_contact_list_0", com.soltanor.repcard.R.layout.fragment_campaign_contact_list);
      sKeys.put("layout/fragment_campaign_dashboard_0", com.soltanor.repcard.R.layout.fragment_campaign_dashboard);
      sKeys.put("layout/fragment_campaign_list_0", com.soltanor.repcard.R.layout.fragment_campaign_list);
      sKeys.put("layout/fragment_campaign_multi_message_0", com.soltanor.repcard.R.layout.fragment_campaign_multi_message);
      sKeys.put("layout/fragment_campaign_settings_0", com.soltanor.repcard.R.layout.fragment_campaign_settings);
      sKeys.put("layout/fragment_campaign_single_frequency_selector_0", com.soltanor.repcard.R.layout.fragment_campaign_single_frequency_selector);
      sKeys.put("layout/fragment_campaign_single_message_0", com.soltanor.repcard.R.layout.fragment_campaign_single_message);
      sKeys.put("layout/fragment_card_builder_cta_list_0", com.soltanor.repcard.R.layout.fragment_card_builder_cta_list);
      sKeys.put("layout/fragment_card_builder_cta_main_0", com.soltanor.repcard.R.layout.fragment_card_builder_cta_main);
      sKeys.put("layout/fragment_card_builder_dashboard_0", com.soltanor.repcard.R.layout.fragment_card_builder_dashboard);
      sKeys.put("layout/fragment_card_builder_edit_profile_dashboard_0", com.soltanor.repcard.R.layout.fragment_card_builder_edit_profile_dashboard);
      sKeys.put("layout/fragment_card_builder_video_edit_0", com.soltanor.repcard.R.layout.fragment_card_builder_video_edit);
      sKeys.put("layout/fragment_card_builder_video_list_0", com.soltanor.repcard.R.layout.fragment_card_builder_video_list);
      sKeys.put("layout/fragment_card_list_0", com.soltanor.repcard.R.layout.fragment_card_list);
      sKeys.put("layout/fragment_chat_main_0", com.soltanor.repcard.R.layout.fragment_chat_main);
      sKeys.put("layout/fragment_company_info_form_0", com.soltanor.repcard.R.layout.fragment_company_info_form);
      sKeys.put("layout/fragment_competion_rule_0", com.soltanor.repcard.R.layout.fragment_competion_rule);
      sKeys.put("layout/fragment_competition_preview_confirm_0", com.soltanor.repcard.R.layout.fragment_competition_preview_confirm);
      sKeys.put("layout/fragment_competitions_list_0", com.soltanor.repcard.R.layout.fragment_competitions_list);
      sKeys.put("layout/fragment_confi_scoring_bottom_sheet_list_0", com.soltanor.repcard.R.layout.fragment_confi_scoring_bottom_sheet_list);
      sKeys.put("layout/fragment_confirm_order_0", com.soltanor.repcard.R.layout.fragment_confirm_order);
      sKeys.put("layout/fragment_contact_0", com.soltanor.repcard.R.layout.fragment_contact);
      sKeys.put("layout/fragment_contact_appointments_0", com.soltanor.repcard.R.layout.fragment_contact_appointments);
      sKeys.put("layout/fragment_contact_attachments_0", com.soltanor.repcard.R.layout.fragment_contact_attachments);
      sKeys.put("layout/fragment_contact_info_0", com.soltanor.repcard.R.layout.fragment_contact_info);
      sKeys.put("layout/fragment_contact_notes_0", com.soltanor.repcard.R.layout.fragment_contact_notes);
      sKeys.put("layout/fragment_contact_reminders_0", com.soltanor.repcard.R.layout.fragment_contact_reminders);
      sKeys.put("layout/fragment_contact_schedule_texts_0", com.soltanor.repcard.R.layout.fragment_contact_schedule_texts);
      sKeys.put("layout/fragment_contact_text_campaign_0", com.soltanor.repcard.R.layout.fragment_contact_text_campaign);
      sKeys.put("layout/fragment_create_comp_final_screen_0", com.soltanor.repcard.R.layout.fragment_create_comp_final_screen);
      sKeys.put("layout/fragment_create_participants_list_0", com.soltanor.repcard.R.layout.fragment_create_participants_list);
      sKeys.put("layout/fragment_create_scoring_metrics_0", com.soltanor.repcard.R.layout.fragment_create_scoring_metrics);
      sKeys.put("layout/fragment_customer_list_0", com.soltanor.repcard.R.layout.fragment_customer_list);
      sKeys.put("layout/fragment_customer_search_0", com.soltanor.repcard.R.layout.fragment_customer_search);
      sKeys.put("layout/fragment_dashboard_view_0", com.soltanor.repcard.R.layout.fragment_dashboard_view);
      sKeys.put("layout/fragment_date_selection_dialog_0", com.soltanor.repcard.R.layout.fragment_date_selection_dialog);
      sKeys.put("layout/fragment_edit_bio_0", com.soltanor.repcard.R.layout.fragment_edit_bio);
      sKeys.put("layout/fragment_edit_box_dialog_0", com.soltanor.repcard.R.layout.fragment_edit_box_dialog);
      sKeys.put("layout/fragment_edit_thank_you_review_0", com.soltanor.repcard.R.layout.fragment_edit_thank_you_review);
      sKeys.put("layout/fragment_get_event_0", com.soltanor.repcard.R.layout.fragment_get_event);
      sKeys.put("layout/fragment_go_premium_dialog_0", com.soltanor.repcard.R.layout.fragment_go_premium_dialog);
      sKeys.put("layout/fragment_group_head_to_head_preview_screen_0", com.soltanor.repcard.R.layout.fragment_group_head_to_head_preview_screen);
      sKeys.put("layout/fragment_group_sales_battle_preview_screen_0", com.soltanor.repcard.R.layout.fragment_group_sales_battle_preview_screen);
      sKeys.put("layout/fragment_id_0", com.soltanor.repcard.R.layout.fragment_id);
      sKeys.put("layout/fragment_initial_message_0", com.soltanor.repcard.R.layout.fragment_initial_message);
      sKeys.put("layout/fragment_item_selection_dialog_0", com.soltanor.repcard.R.layout.fragment_item_selection_dialog);
      sKeys.put("layout/fragment_leader_board_0", com.soltanor.repcard.R.layout.fragment_leader_board);
      sKeys.put("layout/fragment_leader_board_detail_list_0", com.soltanor.repcard.R.layout.fragment_leader_board_detail_list);
      sKeys.put("layout/fragment_leader_board_list_detail_0", com.soltanor.repcard.R.layout.fragment_leader_board_list_detail);
      sKeys.put("layout/fragment_leaderboard_grid_view_0", com.soltanor.repcard.R.layout.fragment_leaderboard_grid_view);
      sKeys.put("layout/fragment_login_form_0", com.soltanor.repcard.R.layout.fragment_login_form);
      sKeys.put("layout/fragment_map_pick_location_0", com.soltanor.repcard.R.layout.fragment_map_pick_location);
      sKeys.put("layout/fragment_new_dashboard_0", com.soltanor.repcard.R.layout.fragment_new_dashboard);
      sKeys.put("layout/fragment_notes_edit_0", com.soltanor.repcard.R.layout.fragment_notes_edit);
      sKeys.put("layout/fragment_notes_list_0", com.soltanor.repcard.R.layout.fragment_notes_list);
      sKeys.put("layout/fragment_pager_chat_message_reactions_0", com.soltanor.repcard.R.layout.fragment_pager_chat_message_reactions);
      sKeys.put("layout/fragment_paginated_competitions_list_screen_0", com.soltanor.repcard.R.layout.fragment_paginated_competitions_list_screen);
      sKeys.put("layout/fragment_payment_cards_list_0", com.soltanor.repcard.R.layout.fragment_payment_cards_list);
      sKeys.put("layout/fragment_people_0", com.soltanor.repcard.R.layout.fragment_people);
      sKeys.put("layout/fragment_phone_verification_form_0", com.soltanor.repcard.R.layout.fragment_phone_verification_form);
      sKeys.put("layout/fragment_place_order_0", com.soltanor.repcard.R.layout.fragment_place_order);
      sKeys.put("layout/fragment_profile_pic_dialog_0", com.soltanor.repcard.R.layout.fragment_profile_pic_dialog);
      sKeys.put("layout/fragment_recruit_list_0", com.soltanor.repcard.R.layout.fragment_recruit_list);
      sKeys.put("layout/fragment_rep_head_to_head_preview_screen_0", com.soltanor.repcard.R.layout.fragment_rep_head_to_head_preview_screen);
      sKeys.put("layout/fragment_rep_sales_battle_preview_screen_0", com.soltanor.repcard.R.layout.fragment_rep_sales_battle_preview_screen);
      sKeys.put("layout/fragment_review_list_0", com.soltanor.repcard.R.layout.fragment_review_list);
      sKeys.put("layout/fragment_select_competition_type_0", com.soltanor.repcard.R.layout.fragment_select_competition_type);
      sKeys.put("layout/fragment_select_prize_0", com.soltanor.repcard.R.layout.fragment_select_prize);
      sKeys.put("layout/fragment_send_business_card_0", com.soltanor.repcard.R.layout.fragment_send_business_card);
      sKeys.put("layout/fragment_sign_up_form_0", com.soltanor.repcard.R.layout.fragment_sign_up_form);
      sKeys.put("layout/fragment_social_links_0", com.soltanor.repcard.R.layout.fragment_social_links);
      sKeys.put("layout/fragment_video_url_add_0", com.soltanor.repcard.R.layout.fragment_video_url_add);
      sKeys.put("layout/gamification_grp_icon_popup_0", com.soltanor.repcard.R.layout.gamification_grp_icon_popup);
      sKeys.put("layout/generic_empty_view_0", com.soltanor.repcard.R.layout.generic_empty_view);
      // The trailing digit is part of the name, not of the suffix. The key is
      // "layout/generic_empty_view2_0", so the final "_0" is the only part to strip when
      // recovering the name from a key.
      sKeys.put("layout/generic_empty_view2_0", com.soltanor.repcard.R.layout.generic_empty_view2);
      sKeys.put("layout/group_battle_share_0", com.soltanor.repcard.R.layout.group_battle_share);
      sKeys.put("layout/group_head_to_head_participants_single_item_layout_0", com.soltanor.repcard.R.layout.group_head_to_head_participants_single_item_layout);
      sKeys.put("layout/group_sales_participants_single_item_layout_0", com.soltanor.repcard.R.layout.group_sales_participants_single_item_layout);
      sKeys.put("layout/how_it_works_bottom_sheet_layout_0", com.soltanor.repcard.R.layout.how_it_works_bottom_sheet_layout);
      sKeys.put("layout/id_back_0", com.soltanor.repcard.R.layout.id_back);
      sKeys.put("layout/id_front_0", com.soltanor.repcard.R.layout.id_front);
      sKeys.put("layout/id_front_secondary_0", com.soltanor.repcard.R.layout.id_front_secondary);
      sKeys.put("layout/in_complete_dialog_layout_0", com.soltanor.repcard.R.layout.in_complete_dialog_layout);
      sKeys.put("layout/include_image_item_0", com.soltanor.repcard.R.layout.include_image_item);
      sKeys.put("layout/inflator_appointment_list_card_0", com.soltanor.repcard.R.layout.inflator_appointment_list_card);
      sKeys.put("layout/inflator_appointment_status_item_0", com.soltanor.repcard.R.layout.inflator_appointment_status_item);
      sKeys.put("layout/inflator_calender_date_list_item_0", com.soltanor.repcard.R.layout.inflator_calender_date_list_item);
      sKeys.put("layout/inflator_campaign_list_card_0", com.soltanor.repcard.R.layout.inflator_campaign_list_card);
      sKeys.put("layout/inflator_campaign_list_contact_0", com.soltanor.repcard.R.layout.inflator_campaign_list_contact);
      sKeys.put("layout/inflator_card_builder_cta_0", com.soltanor.repcard.R.layout.inflator_card_builder_cta);
      sKeys.put("layout/inflator_card_builder_cta_horizontal_0", com.soltanor.repcard.R.layout.inflator_card_builder_cta_horizontal);
      sKeys.put("layout/inflator_card_builder_video_0", com.soltanor.repcard.R.layout.inflator_card_builder_video);
      sKeys.put("layout/inflator_card_builder_video_horizontal_0", com.soltanor.repcard.R.layout.inflator_card_builder_video_horizontal);
      sKeys.put("layout/inflator_notification_list_item_0", com.soltanor.repcard.R.layout.inflator_notification_list_item);
      sKeys.put("layout/inflator_selector_list_item_0", com.soltanor.repcard.R.layout.inflator_selector_list_item);
      sKeys.put("layout/inflator_subs_item_0", com.soltanor.repcard.R.layout.inflator_subs_item);
      sKeys.put("layout/item_add_participants_office_0", com.soltanor.repcard.R.layout.item_add_participants_office);
      sKeys.put("layout/item_add_participants_team_0", com.soltanor.repcard.R.layout.item_add_participants_team);
      sKeys.put("layout/item_add_participants_user_0", com.soltanor.repcard.R.layout.item_add_participants_user);
      sKeys.put("layout/item_all_type_link_0", com.soltanor.repcard.R.layout.item_all_type_link);
      sKeys.put("layout/item_appointment_0", com.soltanor.repcard.R.layout.item_appointment);
      sKeys.put("layout/item_appt_cust_search_0", com.soltanor.repcard.R.layout.item_appt_cust_search);
      sKeys.put("layout/item_appt_filter_calender_0", com.soltanor.repcard.R.layout.item_appt_filter_calender);
      sKeys.put("layout/item_appt_filter_users_0", com.soltanor.repcard.R.layout.item_appt_filter_users);
      sKeys.put("layout/item_appt_status_0", com.soltanor.repcard.R.layout.item_appt_status);
      sKeys.put("layout/item_appt_status_pins_0", com.soltanor.repcard.R.layout.item_appt_status_pins);
      sKeys.put("layout/item_assign_user_list_0", com.soltanor.repcard.R.layout.item_assign_user_list);
      sKeys.put("layout/item_cal_account_0", com.soltanor.repcard.R.layout.item_cal_account);
      sKeys.put("layout/item_campaign_list_card_0", com.soltanor.repcard.R.layout.item_campaign_list_card);
      // Each chat message kind has a _send and a _recieve layout, each with its own key. The key
      // must use the same spelling as its R.layout field, since a tag written any other way
      // returns null from get.
      sKeys.put("layout/item_chat_audio_recieve_0", com.soltanor.repcard.R.layout.item_chat_audio_recieve);
      sKeys.put("layout/item_chat_audio_send_0", com.soltanor.repcard.R.layout.item_chat_audio_send);
      sKeys.put("layout/item_chat_doc_recieve_0", com.soltanor.repcard.R.layout.item_chat_doc_recieve);
      sKeys.put("layout/item_chat_doc_send_0", com.soltanor.repcard.R.layout.item_chat_doc_send);
      sKeys.put("layout/item_chat_event_recieve_0", com.soltanor.repcard.R.layout.item_chat_event_recieve);
      sKeys.put("layout/item_chat_event_send_0", com.soltanor.repcard.R.layout.item_chat_event_send);
      sKeys.put("layout/item_chat_gif_recieve_0", com.soltanor.repcard.R.layout.item_chat_gif_recieve);
      sKeys.put("layout/item_chat_gif_send_0", com.soltanor.repcard.R.layout.item_chat_gif_send);
      sKeys.put("layout/item_chat_image_recieve_0", com.soltanor.repcard.R.layout.item_chat_image_recieve);
      sKeys.put("layout/item_chat_image_send_0", com.soltanor.repcard.R.layout.item_chat_image_send);
      sKeys.put("layout/item_chat_location_recieve_0", com.soltanor.repcard.R.layout.item_chat_location_recieve);
      sKeys.put("layout/item_chat_location_send_0", com.soltanor.repcard.R.layout.item_chat_location_send);
      sKeys.put("layout/item_chat_main_layout_0", com.soltanor.repcard.R.layout.item_chat_main_layout);
      sKeys.put("layout/item_chat_text_recieve_0", com.soltanor.repcard.R.layout.item_chat_text_recieve);
      // The _reply layouts get keys of their own. A reply tag never falls back to the plain
      // item_chat_text_recieve entry, because matching is on the full string.
      sKeys.put("layout/item_chat_text_recieve_reply_0", com.soltanor.repcard.R.layout.item_chat_text_recieve_reply);
      sKeys.put("layout/item_chat_text_send_0", com.soltanor.repcard.R.layout.item_chat_text_send);
      sKeys.put("layout/item_chat_text_send_reply_0", com.soltanor.repcard.R.layout.item_chat_text_send_reply);
      sKeys.put("layout/item_chat_video_recieve_0", com.soltanor.repcard.R.layout.item_chat_video_recieve);
      sKeys.put("layout/item_chat_video_send_0", com.soltanor.repcard.R.layout.item_chat_video_send);
      sKeys.put("layout/item_closer_users_0", com.soltanor.repcard.R.layout.item_closer_users);
      sKeys.put("layout/item_competition_rule_0", com.soltanor.repcard.R.layout.item_competition_rule);
      sKeys.put("layout/item_confi_scroing_0", com.soltanor.repcard.R.layout.item_confi_scroing);
      sKeys.put("layout/item_contact_appointment_header_0", com.soltanor.repcard.R.layout.item_contact_appointment_header);
      sKeys.put("layout/item_contact_status_0", com.soltanor.repcard.R.layout.item_contact_status);
      sKeys.put("layout/item_contact_transfer_users_0", com.soltanor.repcard.R.layout.item_contact_transfer_users);
      sKeys.put("layout/item_customer_list_0", com.soltanor.repcard.R.layout.item_customer_list);
      sKeys.put("layout/item_gamification_grp_icon_0", com.soltanor.repcard.R.layout.item_gamification_grp_icon);
      sKeys.put("layout/item_header_layout_0", com.soltanor.repcard.R.layout.item_header_layout);
      sKeys.put("layout/item_map_customer_0", com.soltanor.repcard.R.layout.item_map_customer);
      sKeys.put("layout/item_map_status_pins_0", com.soltanor.repcard.R.layout.item_map_status_pins);
      sKeys.put("layout/item_map_users_0", com.soltanor.repcard.R.layout.item_map_users);
      sKeys.put("layout/item_member_user_layout_0", com.soltanor.repcard.R.layout.item_member_user_layout);
      sKeys.put("layout/item_names_listview_0", com.soltanor.repcard.R.layout.item_names_listview);
      sKeys.put("layout/item_payment_card_edit_layout_0", com.soltanor.repcard.R.layout.item_payment_card_edit_layout);
      sKeys.put("layout/item_pinned_group_layout_0", com.soltanor.repcard.R.layout.item_pinned_group_layout);
      sKeys.put("layout/item_pinned_group_popup_layout_0", com.soltanor.repcard.R.layout.item_pinned_group_popup_layout);
      sKeys.put("layout/item_pinned_layout_0", com.soltanor.repcard.R.layout.item_pinned_layout);
      sKeys.put("layout/item_pinned_popup_layout_0", com.soltanor.repcard.R.layout.item_pinned_popup_layout);
      sKeys.put("layout/item_recording_dialogue_0", com.soltanor.repcard.R.layout.item_recording_dialogue);
      sKeys.put("layout/item_recruit_0", com.soltanor.repcard.R.layout.item_recruit);
      sKeys.put("layout/item_reminder_customer_0", com.soltanor.repcard.R.layout.item_reminder_customer);
      sKeys.put("layout/item_review_pallet_0", com.soltanor.repcard.R.layout.item_review_pallet);
      sKeys.put("layout/item_room_group_layout_0", com.soltanor.repcard.R.layout.item_room_group_layout);
      sKeys.put("layout/item_room_group_layout_popup_0", com.soltanor.repcard.R.layout.item_room_group_layout_popup);
      sKeys.put("layout/item_room_user_layout_0", com.soltanor.repcard.R.layout.item_room_user_layout);
      sKeys.put("layout/item_room_user_layout_popup_0", com.soltanor.repcard.R.layout.item_room_user_layout_popup);
      sKeys.put("layout/item_schedule_customer_0", com.soltanor.repcard.R.layout.item_schedule_customer);
      sKeys.put("layout/item_search_calender_users_0", com.soltanor.repcard.R.layout.item_search_calender_users);
      sKeys.put("layout/item_search_customer_0", com.soltanor.repcard.R.layout.item_search_customer);
      sKeys.put("layout/item_search_room_user_layout_0", com.soltanor.repcard.R.layout.item_search_room_user_layout);
      sKeys.put("layout/item_search_user_layout_0", com.soltanor.repcard.R.layout.item_search_user_layout);
      sKeys.put("layout/item_selected_layout_0", com.soltanor.repcard.R.layout.item_selected_layout);
      sKeys.put("layout/item_settings_0", com.soltanor.repcard.R.layout.item_settings);
      sKeys.put("layout/item_settings_new_0", com.soltanor.repcard.R.layout.item_settings_new);
      sKeys.put("layout/item_settings_one_0", com.soltanor.repcard.R.layout.item_settings_one);
      sKeys.put("layout/item_table_view_leaderboard_0", com.soltanor.repcard.R.layout.item_table_view_leaderboard);
      sKeys.put("layout/item_table_view_leaderboard_header_0", com.soltanor.repcard.R.layout.item_table_view_leaderboard_header);
      sKeys.put("layout/item_tie_breaker_0", com.soltanor.repcard.R.layout.item_tie_breaker);
      sKeys.put("layout/items_bill_attachment_layout_0", com.soltanor.repcard.R.layout.items_bill_attachment_layout);
      sKeys.put("layout/items_doc_0", com.soltanor.repcard.R.layout.items_doc);
      sKeys.put("layout/items_media_0", com.soltanor.repcard.R.layout.items_media);
      sKeys.put("layout/items_notes_layout_0", com.soltanor.repcard.R.layout.items_notes_layout);
      sKeys.put("layout/items_notes_layout_popup_0", com.soltanor.repcard.R.layout.items_notes_layout_popup);
      sKeys.put("layout/items_notes_readmore_layout_0", com.soltanor.repcard.R.layout.items_notes_readmore_layout);
      // Same naming rule as above: "_one" is part of the name, and
      // "layout/items_notes_readmore_layout_one_0" is looked up independently of the entry just
      // before it.
      sKeys.put("layout/items_notes_readmore_layout_one_0", com.soltanor.repcard.R.layout.items_notes_readmore_layout_one);
      sKeys.put("layout/itemview_mention_0", com.soltanor.repcard.R.layout.itemview_mention);
      sKeys.put("layout/layout_activity_map_0", com.soltanor.repcard.R.layout.layout_activity_map);
      sKeys.put("layout/layout_activity_referrals_0", com.soltanor.repcard.R.layout.layout_activity_referrals);
      sKeys.put("layout/layout_add_new_recruit_0", com.soltanor.repcard.R.layout.layout_add_new_recruit);
      sKeys.put("layout/layout_all_campaign_list_0", com.soltanor.repcard.R.layout.layout_all_campaign_list);
      sKeys.put("layout/layout_appointment_text_dialog_0", com.soltanor.repcard.R.layout.layout_appointment_text_dialog);
      sKeys.put("layout/layout_appt_filters_0", com.soltanor.repcard.R.layout.layout_appt_filters);
      sKeys.put("layout/layout_area_assign_action_0", com.soltanor.repcard.R.layout.layout_area_assign_action);
      sKeys.put("layout/layout_arora_item_0", com.soltanor.repcard.R.layout.layout_arora_item);
      sKeys.put("layout/layout_assign_user_0", com.soltanor.repcard.R.layout.layout_assign_user);
      sKeys.put("layout/layout_attachments_item_0", com.soltanor.repcard.R.layout.layout_attachments_item);
      sKeys.put("layout/layout_be_remind_text_0", com.soltanor.repcard.R.layout.layout_be_remind_text);
      sKeys.put("layout/layout_calendra_time_duration_0", com.soltanor.repcard.R.layout.layout_calendra_time_duration);
      sKeys.put("layout/layout_choose_bill_usage_dialog_0", com.soltanor.repcard.R.layout.layout_choose_bill_usage_dialog);
      sKeys.put("layout/layout_choose_usage_dialog_0", com.soltanor.repcard.R.layout.layout_choose_usage_dialog);
      sKeys.put("layout/layout_comming_soon_leaderboard_0", com.soltanor.repcard.R.layout.layout_comming_soon_leaderboard);
      sKeys.put("layout/layout_contact_filters_0", com.soltanor.repcard.R.layout.layout_contact_filters);
      sKeys.put("layout/layout_contact_transfer_0", com.soltanor.repcard.R.layout.layout_contact_transfer);
      sKeys.put("layout/layout_customer_list_fragment_0", com.soltanor.repcard.R.layout.layout_customer_list_fragment);
      sKeys.put("layout/layout_customer_reminder_text_0", com.soltanor.repcard.R.layout.layout_customer_reminder_text);
      sKeys.put("layout/layout_customer_reminder_text_dialog_0", com.soltanor.repcard.R.layout.layout_customer_reminder_text_dialog);
      sKeys.put("layout/layout_delete_dawer_area_action_0", com.soltanor.repcard.R.layout.layout_delete_dawer_area_action);
      sKeys.put("layout/layout_delete_schedule_dialog_0", com.soltanor.repcard.R.layout.layout_delete_schedule_dialog);
      sKeys.put("layout/layout_edit_delete_dialog_0", com.soltanor.repcard.R.layout.layout_edit_delete_dialog);
      sKeys.put("layout/layout_edit_group_name_0", com.soltanor.repcard.R.layout.layout_edit_group_name);
      sKeys.put("layout/layout_edit_reminder_delete_dialog_0", com.soltanor.repcard.R.layout.layout_edit_reminder_delete_dialog);
      sKeys.put("layout/layout_everbright_item_0", com.soltanor.repcard.R.layout.layout_everbright_item);
      sKeys.put("layout/layout_filter_calender_selection_0", com.soltanor.repcard.R.layout.layout_filter_calender_selection);
      sKeys.put("layout/layout_filter_status_selection_0", com.soltanor.repcard.R.layout.layout_filter_status_selection);
      sKeys.put("layout/layout_filter_user_selection_0", com.soltanor.repcard.R.layout.layout_filter_user_selection);
      sKeys.put("layout/layout_for_contact_flow_0", com.soltanor.repcard.R.layout.layout_for_contact_flow);
      sKeys.put("layout/layout_hot_contacts_0", com.soltanor.repcard.R.layout.layout_hot_contacts);
      sKeys.put("layout/layout_house_information_0", com.soltanor.repcard.R.layout.layout_house_information);
      sKeys.put("layout/layout_house_information_new_0", com.soltanor.repcard.R.layout.layout_house_information_new);
      sKeys.put("layout/layout_item_cal_time_slot_0", com.soltanor.repcard.R.layout.layout_item_cal_time_slot);
      sKeys.put("layout/layout_item_cal_time_slot_custom_0", com.soltanor.repcard.R.layout.layout_item_cal_time_slot_custom);
      sKeys.put("layout/layout_item_hot_contacts_0", com.soltanor.repcard.R.layout.layout_item_hot_contacts);
      sKeys.put("layout/layout_item_timezone_0", com.soltanor.repcard.R.layout.layout_item_timezone);
      sKeys.put("layout/layout_item_video_tutorial_0", com.soltanor.repcard.R.layout.layout_item_video_tutorial);
      sKeys.put("layout/layout_leaderboard_categories_item_0", com.soltanor.repcard.R.layout.layout_leaderboard_categories_item);
      sKeys.put("layout/layout_list_table_view_0", com.soltanor.repcard.R.layout.layout_list_table_view);
      sKeys.put("layout/layout_map_filters_0", com.soltanor.repcard.R.layout.layout_map_filters);
      sKeys.put("layout/layout_map_fragment_0", com.soltanor.repcard.R.layout.layout_map_fragment);
      sKeys.put("layout/layout_map_settings_0", com.soltanor.repcard.R.layout.layout_map_settings);
      sKeys.put("layout/layout_map_status_selection_0", com.soltanor.repcard.R.layout.layout_map_status_selection);
      sKeys.put("layout/layout_map_user_selection_0", com.soltanor.repcard.R.layout.layout_map_user_selection);
      sKeys.put("layout/layout_map_view_0", com.soltanor.repcard.R.layout.layout_map_view);
      sKeys.put("layout/layout_new_contacts_0", com.soltanor.repcard.R.layout.layout_new_contacts);
      sKeys.put("layout/layout_new_customer_activity_0", com.soltanor.repcard.R.layout.layout_new_customer_activity);
      sKeys.put("layout/layout_no_text_campaign_dialog_0", com.soltanor.repcard.R.layout.layout_no_text_campaign_dialog);
      sKeys.put("layout/layout_notification_setting_0", com.soltanor.repcard.R.layout.layout_notification_setting);
      sKeys.put("layout/layout_proposal_link_item_0", com.soltanor.repcard.R.layout.layout_proposal_link_item);
      sKeys.put("layout/layout_referrals_0", com.soltanor.repcard.R.layout.layout_referrals);
      sKeys.put("layout/layout_reviews_0", com.soltanor.repcard.R.layout.layout_reviews);
      sKeys.put("layout/layout_scheduled_text_0", com.soltanor.repcard.R.layout.layout_scheduled_text);
      sKeys.put("layout/layout_scheduled_text_dialog_0", com.soltanor.repcard.R.layout.layout_scheduled_text_dialog);
      sKeys.put("layout/layout_share_group_head_to_head_bottom_sheet_0", com.soltanor.repcard.R.layout.layout_share_group_head_to_head_bottom_sheet);
      sKeys.put("layout/layout_status_list_dialog_0", com.soltanor.repcard.R.layout.layout_status_list_dialog);
      sKeys.put("layout/layout_upload_utility_bill_dialog_0", com.soltanor.repcard.R.layout.layout_upload_utility_bill_dialog);
      sKeys.put("layout/layout_user_marker_action_0", com.soltanor.repcard.R.layout.layout_user_marker_action);
      sKeys.put("layout/layout_video_tutorials_0", com.soltanor.repcard.R.layout.layout_video_tutorials);
      sKeys.put("layout/layout_view_pager_list_0", com.soltanor.repcard.R.layout.layout_view_pager_list);
      sKeys.put("layout/layout_webview_0", com.soltanor.repcard.R.layout.layout_webview);
      sKeys.put("layout/leaderboard_detail_list_item_0", com.soltanor.repcard.R.layout.leaderboard_detail_list_item);
      sKeys.put("layout/leaderboard_list_item_0", com.soltanor.repcard.R.layout.leaderboard_list_item);
      sKeys.put("layout/list_item_add_to_calendar_settings_0", com.soltanor.repcard.R.layout.list_item_add_to_calendar_settings);
      sKeys.put("layout/main_items_dashboard_0", com.soltanor.repcard.R.layout.main_items_dashboard);
      sKeys.put("layout/map_maker_action_item_0", com.soltanor.repcard.R.layout.map_maker_action_item);
      sKeys.put("layout/map_maker_short_name_item_0", com.soltanor.repcard.R.layout.map_maker_short_name_item);
      sKeys.put("layout/more_option_bottom_sheet_0", com.soltanor.repcard.R.layout.more_option_bottom_sheet);
      sKeys.put("layout/more_option_item_0", com.soltanor.repcard.R.layout.more_option_item);
      sKeys.put("layout/multi_delay_campaign_dialog_0", com.soltanor.repcard.R.layout.multi_delay_campaign_dialog);
      sKeys.put("layout/multi_delivery_note_view_0", com.soltanor.repcard.R.layout.multi_delivery_note_view);
      sKeys.put("layout/no_chats_layout_0", com.soltanor.repcard.R.layout.no_chats_layout);
      sKeys.put("layout/note_detail_bottom_sheet_0", com.soltanor.repcard.R.layout.note_detail_bottom_sheet);
      sKeys.put("layout/notes_layout_0", com.soltanor.repcard.R.layout.notes_layout);
      sKeys.put("layout/notes_toast_view_0", com.soltanor.repcard.R.layout.notes_toast_view);
      sKeys.put("layout/prizes_bottom_sheet_layout_0", com.soltanor.repcard.R.layout.prizes_bottom_sheet_layout);
      sKeys.put("layout/profile_item_0", com.soltanor.repcard.R.layout.profile_item);
      sKeys.put("layout/proposal_item_layout_0", com.soltanor.repcard.R.layout.proposal_item_layout);
      sKeys.put("layout/reminder_scheduled_items_0", com.soltanor.repcard.R.layout.reminder_scheduled_items);
      sKeys.put("layout/reminder_time_two_way_sync_single_item_layout_0", com.soltanor.repcard.R.layout.reminder_time_two_way_sync_single_item_layout);
      sKeys.put("layout/rep_head_to_head_participants_single_item_layout_0", com.soltanor.repcard.R.layout.rep_head_to_head_participants_single_item_layout);
      sKeys.put("layout/rep_sales_participants_single_item_layout_0", com.soltanor.repcard.R.layout.rep_sales_participants_single_item_layout);
      sKeys.put("layout/rep_sales_preview_prizes_single_item_0", com.soltanor.repcard.R.layout.rep_sales_preview_prizes_single_item);
      sKeys.put("layout/review_list_item_layout_0", com.soltanor.repcard.R.layout.review_list_item_layout);
      sKeys.put("layout/review_list_item_layout_new_0", com.soltanor.repcard.R.layout.review_list_item_layout_new);
      sKeys.put("layout/row_bottom_option_0", com.soltanor.repcard.R.layout.row_bottom_option);
      sKeys.put("layout/row_contact_0", com.soltanor.repcard.R.layout.row_contact);
      sKeys.put("layout/row_contact_attachment_0", com.soltanor.repcard.R.layout.row_contact_attachment);
      sKeys.put("layout/row_switch_account_0", com.soltanor.repcard.R.layout.row_switch_account);
      sKeys.put("layout/row_user_campaign_0", com.soltanor.repcard.R.layout.row_user_campaign);
      sKeys.put("layout/sample_view_0", com.soltanor.repcard.R.layout.sample_view);
      sKeys.put("layout/select_calendar_bottom_sheet_layout_0", com.soltanor.repcard.R.layout.select_calendar_bottom_sheet_layout);
      sKeys.put("layout/select_calendar_setting_single_item_layout_0", com.soltanor.repcard.R.layout.select_calendar_setting_single_item_layout);
      sKeys.put("layout/select_contact_multi_checkbox_dropdown_item_0", com.soltanor.repcard.R.layout.select_contact_multi_checkbox_dropdown_item);
      sKeys.put("layout/select_contact_multi_checkbox_dropdown_view_0", com.soltanor.repcard.R.layout.select_contact_multi_checkbox_dropdown_view);
      sKeys.put("layout/select_contact_source_bottom_sheet_0", com.soltanor.repcard.R.layout.select_contact_source_bottom_sheet);
      sKeys.put("layout/select_contact_source_item_0", com.soltanor.repcard.R.layout.select_contact_source_item);
      sKeys.put("layout/select_prize_single_item_layout_0", com.soltanor.repcard.R.layout.select_prize_single_item_layout);
      sKeys.put("layout/select_radio_button_bottom_sheet_0", com.soltanor.repcard.R.layout.select_radio_button_bottom_sheet);
      sKeys.put("layout/select_single_radio_button_item_0", com.soltanor.repcard.R.layout.select_single_radio_button_item);
      sKeys.put("layout/send_card_dialog_0", com.soltanor.repcard.R.layout.send_card_dialog);
      sKeys.put("layout/share_group_head_to_head_single_participant_0", com.soltanor.repcard.R.layout.share_group_head_to_head_single_participant);
      sKeys.put("layout/share_rep_head_to_head_single_item_0", com.soltanor.repcard.R.layout.share_rep_head_to_head_single_item);
      sKeys.put("layout/single_image_user_radius_with_name_initials_0", com.soltanor.repcard.R.layout.single_image_user_radius_with_name_initials);
      sKeys.put("layout/snack_bar_toast_view_0", com.soltanor.repcard.R.layout.snack_bar_toast_view);
      sKeys.put("layout/snack_custom_toast_with_cross_0", com.soltanor.repcard.R.layout.snack_custom_toast_with_cross);
      sKeys.put("layout/status_popup_layout_0", com.soltanor.repcard.R.layout.status_popup_layout);
      sKeys.put("layout/sub_item_tie_breaker_0", com.soltanor.repcard.R.layout.sub_item_tie_breaker);
      sKeys.put("layout/sub_items_leaderboard_0", com.soltanor.repcard.R.layout.sub_items_leaderboard);
      sKeys.put("layout/summary_group_players_bottomsheet_0", com.soltanor.repcard.R.layout.summary_group_players_bottomsheet);
      sKeys.put("layout/summary_group_players_single_item_layout_0", com.soltanor.repcard.R.layout.summary_group_players_single_item_layout);
      sKeys.put("layout/summary_start_date_end_date_layout_0", com.soltanor.repcard.R.layout.summary_start_date_end_date_layout);
      sKeys.put("layout/table_list_layout_0", com.soltanor.repcard.R.layout.table_list_layout);
      sKeys.put("layout/table_view_first_column_0", com.soltanor.repcard.R.layout.table_view_first_column);
      sKeys.put("layout/table_view_other_columns_0", com.soltanor.repcard.R.layout.table_view_other_columns);
      sKeys.put("layout/table_view_row_item_0", com.soltanor.repcard.R.layout.table_view_row_item);
      // Here too "_one" marks a second layout with its own id, not a variant of
      // table_view_row_item, and it needs its own exact key.
      sKeys.put("layout/table_view_row_item_one_0", com.soltanor.repcard.R.layout.table_view_row_item_one);
      sKeys.put("layout/text_campaign_item_0", com.soltanor.repcard.R.layout.text_campaign_item);
      sKeys.put("layout/text_scheduled_items_0", com.soltanor.repcard.R.layout.text_scheduled_items);
      sKeys.put("layout/tie_breaker_bottom_sheet_layout_0", com.soltanor.repcard.R.layout.tie_breaker_bottom_sheet_layout);
      sKeys.put("layout/transparent_toolbar_0", com.soltanor.repcard.R.layout.transparent_toolbar);
      sKeys.put("layout/tv_child_item_0", com.soltanor.repcard.R.layout.tv_child_item);
      sKeys.put("layout/tv_dialogue_layout_0", com.soltanor.repcard.R.layout.tv_dialogue_layout);
      sKeys.put("layout/tv_folder_item_0", com.soltanor.repcard.R.layout.tv_folder_item);
      sKeys.put("layout/tv_folder_item_grid_0", com.soltanor.repcard.R.layout.tv_folder_item_grid);
      sKeys.put("layout/tv_items_item_0", com.soltanor.repcard.R.layout.tv_items_item);
      sKeys.put("layout/tv_training_item_0", com.soltanor.repcard.R.layout.tv_training_item);
      sKeys.put("layout/tv_training_item_grid_0", com.soltanor.repcard.R.layout.tv_training_item_grid);
      sKeys.put("layout/two_way_sync_appt_reminder_bottom_sheet_layout_0", com.soltanor.repcard.R.layout.two_way_sync_appt_reminder_bottom_sheet_layout);
      sKeys.put("layout/view_business_card_0", com.soltanor.repcard.R.layout.view_business_card);
      sKeys.put("layout/view_com_group_headtohead_participants_single_item_0", com.soltanor.repcard.R.layout.view_com_group_headtohead_participants_single_item);
      sKeys.put("layout/view_comp_sales_battle_header_layout_0", com.soltanor.repcard.R.layout.view_comp_sales_battle_header_layout);
      sKeys.put("layout/view_competition_group_sale_participants_single_item_layout_0", com.soltanor.repcard.R.layout.view_competition_group_sale_participants_single_item_layout);
      sKeys.put("layout/view_competition_rep_headtohead_participants_single_item_layout_0", com.soltanor.repcard.R.layout.view_competition_rep_headtohead_participants_single_item_layout);
      sKeys.put("layout/view_reactions_tab_single_item_layout_0", com.soltanor.repcard.R.layout.view_reactions_tab_single_item_layout);
      // This last entry brings the count to 473, the figure passed as initial capacity. By this
      // point the single resize described at sKeys has happened, and the table holds 1024 slots.
      sKeys.put("layout/view_sales_battle_competition_ranking_layout_0", com.soltanor.repcard.R.layout.view_sales_battle_competition_ranking_layout);
    }
  }
}
