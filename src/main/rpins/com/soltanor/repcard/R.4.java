package com.soltanor.repcard;

// Generated resource id constants for layouts, menus and mipmaps.
public final class R {

	public static final class layout {
		private layout() {
		}

		public static final int fragment_leader_board = 0x7f0d0168;
		public static final int fragment_leader_board_detail_list = 0x7f0d0169;
		public static final int fragment_leader_board_list_detail = 0x7f0d016a;
		public static final int fragment_leaderboard_grid_view = 0x7f0d016b;
		public static final int fragment_login_form = 0x7f0d016c;

		public static final int fragment_map_pick_location = 0x7f0d016d;
		public static final int fragment_new_dashboard = 0x7f0d016e;
		public static final int fragment_notes_edit = 0x7f0d016f;
		public static final int fragment_notes_list = 0x7f0d0170;
		public static final int fragment_order = 0x7f0d0171;



		public static final int fragment_pager_chat_message_reactions = 0x7f0d0172;
		public static final int fragment_paginated_competitions_list_screen = 0x7f0d0173;
		public static final int fragment_payment_cards_list = 0x7f0d0174;

		public static final int fragment_pdf_viewer = 0x7f0d0179;
		public static final int fragment_people = 0x7f0d017a;

		public static final int fragment_phone_verification_form = 0x7f0d017b;
		public static final int fragment_place_order = 0x7f0d017c;
		public static final int fragment_profile_pic_dialog = 0x7f0d017d;

		public static final int fragment_recruit = 0x7f0d017e;
		public static final int fragment_recruit_item = 0x7f0d017f;
		public static final int fragment_recruit_list = 0x7f0d0180;
		public static final int fragment_rep_head_to_head_preview_screen = 0x7f0d0181;
		public static final int fragment_rep_sales_battle_preview_screen = 0x7f0d0182;
		public static final int fragment_review_list = 0x7f0d0183;
		public static final int fragment_select_competition_type = 0x7f0d0184;
		public static final int fragment_select_prize = 0x7f0d0185;
		public static final int fragment_send_business_card = 0x7f0d0186;
		public static final int fragment_settings = 0x7f0d0187;
		public static final int fragment_sign_up_form = 0x7f0d0188;
		public static final int fragment_social_links = 0x7f0d0189;
		public static final int fragment_video_url_add = 0x7f0d018a;
		public static final int gamification_grp_icon_popup = 0x7f0d018b;
		public static final int generic_empty_view = 0x7f0d018c;
		public static final int generic_empty_view2 = 0x7f0d018d;
		public static final int group_battle_share = 0x7f0d01a0;
		public static final int group_head_to_head_participants_single_item_layout = 0x7f0d01a1;
		public static final int group_name_dialogue_layout = 0x7f0d01a2;
		public static final int group_sales_participants_single_item_layout = 0x7f0d01a3;
		public static final int how_it_works_bottom_sheet_layout = 0x7f0d01a4;
		public static final int id_back = 0x7f0d01a6;
		public static final int id_front = 0x7f0d01a7;
		public static final int id_front_secondary = 0x7f0d01a8;
		public static final int image_layout = 0x7f0d01a9;
		public static final int in_complete_dialog_layout = 0x7f0d01aa;
		public static final int include_image_item = 0x7f0d01ab;
		public static final int include_pickerview_topbar = 0x7f0d01ac;
		public static final int inflator_appointment_list_card = 0x7f0d01ad;
		public static final int inflator_appointment_status_item = 0x7f0d01ae;
		public static final int inflator_calender_date_list_item = 0x7f0d01af;
		public static final int inflator_campaign_list_card = 0x7f0d01b0;
		public static final int inflator_campaign_list_contact = 0x7f0d01b1;
		public static final int inflator_card_builder_cta = 0x7f0d01b2;
		public static final int inflator_card_builder_cta_horizontal = 0x7f0d01b3;
		public static final int inflator_card_builder_video = 0x7f0d01b4;
		public static final int inflator_card_builder_video_horizontal = 0x7f0d01b5;
		public static final int inflator_notification_list_item = 0x7f0d01b6;
		public static final int inflator_selector_list_item = 0x7f0d01b7;
		public static final int inflator_subs_item = 0x7f0d01b8;
		public static final int item_add_participants_office = 0x7f0d01b9;
		public static final int item_add_participants_team = 0x7f0d01ba;
		public static final int item_add_participants_user = 0x7f0d01bb;
		public static final int item_all_type_link = 0x7f0d01bc;
		public static final int item_appointment = 0x7f0d01bd;
		public static final int item_appt_cust_search = 0x7f0d01be;
		public static final int item_appt_filter_calender = 0x7f0d01bf;
		public static final int item_appt_filter_users = 0x7f0d01c0;
		public static final int item_appt_status = 0x7f0d01c1;
		public static final int item_appt_status_pins = 0x7f0d01c2;
		public static final int item_assign_user_list = 0x7f0d01c3;
		public static final int item_cal_account = 0x7f0d01c4;
		public static final int item_campaign_list_card = 0x7f0d01c5;
		public static final int item_campaign_spinner = 0x7f0d01c6;
		public static final int item_chat_audio_recieve = 0x7f0d01c7;
		public static final int item_chat_audio_send = 0x7f0d01c8;
		public static final int item_chat_doc_recieve = 0x7f0d01c9;
		public static final int item_chat_doc_send = 0x7f0d01ca;
		public static final int item_chat_event_recieve = 0x7f0d01cb;
		public static final int item_chat_event_send = 0x7f0d01cc;
		public static final int item_chat_gif_recieve = 0x7f0d01cd;
		public static final int item_chat_gif_send = 0x7f0d01ce;
		public static final int item_chat_image_recieve = 0x7f0d01cf;
		public static final int item_chat_image_send = 0x7f0d01d0;
		public static final int item_chat_location_recieve = 0x7f0d01d1;
		public static final int item_chat_location_send = 0x7f0d01d2;
		public static final int item_chat_main_layout = 0x7f0d01d3;
		public static final int item_chat_text_recieve = 0x7f0d01d4;
		public static final int item_chat_text_recieve_reply = 0x7f0d01d5;
		public static final int item_chat_text_send = 0x7f0d01d6;
		public static final int item_chat_text_send_reply = 0x7f0d01d7;
		public static final int item_chat_video_recieve = 0x7f0d01d8;
		public static final int item_chat_video_send = 0x7f0d01d9;
		public static final int item_closer_users = 0x7f0d01da;
		public static final int item_competition_rule = 0x7f0d01db;
		public static final int item_confi_scroing = 0x7f0d01dc;
		public static final int item_contact_appointment_header = 0x7f0d01dd;
		public static final int item_contact_status = 0x7f0d01de;
		public static final int item_contact_transfer_users = 0x7f0d01df;
		public static final int item_customer_list = 0x7f0d01e0;

		public static final int item_gamification_grp_icon = 0x7f0d01e2;
		public static final int item_header_layout = 0x7f0d01e3;

		public static final int item_layout_img_failed = 0x7f0d01e5;
		public static final int item_loader_img_layout = 0x7f0d01e6;

		public static final int item_map_customer = 0x7f0d01e7;

		public static final int item_map_status_pins = 0x7f0d01e8;
		public static final int item_map_users = 0x7f0d01e9;
		public static final int item_member_user_layout = 0x7f0d01ea;

		public static final int item_names_listview = 0x7f0d01ec;
		public static final int item_number_spinner = 0x7f0d01ed;
		public static final int item_payment_card_edit_layout = 0x7f0d01ee;
		public static final int item_pinned_group_layout = 0x7f0d01ef;


		public static final int item_pinned_group_popup_layout = 0x7f0d01f0;
		public static final int item_pinned_layout = 0x7f0d01f1;

		public static final int item_pinned_popup_layout = 0x7f0d01f2;
		public static final int item_popup_member = 0x7f0d01f3;
		public static final int item_recording_dialogue = 0x7f0d01f4;
		public static final int item_recruit = 0x7f0d01f5;
		public static final int item_reminder_customer = 0x7f0d01f6;
		public static final int item_review_pallet = 0x7f0d01f7;
		public static final int item_room_group_layout = 0x7f0d01f8;
		public static final int item_room_group_layout_popup = 0x7f0d01f9;
		public static final int item_room_user_layout = 0x7f0d01fa;
		public static final int item_room_user_layout_popup = 0x7f0d01fb;
		public static final int item_schedule_customer = 0x7f0d01fc;
		public static final int item_search_calender_users = 0x7f0d01fd;
		public static final int item_search_customer = 0x7f0d01fe;
		public static final int item_search_room_user_layout = 0x7f0d01ff;
		public static final int item_search_user_layout = 0x7f0d0200;
		public static final int item_selected_layout = 0x7f0d0201;
		public static final int item_settings = 0x7f0d0202;
		public static final int item_settings_new = 0x7f0d0203;
		public static final int item_settings_one = 0x7f0d0204;

		public static final int item_table_view_leaderboard = 0x7f0d0206;
		public static final int item_table_view_leaderboard_header = 0x7f0d0207;
		public static final int item_tie_breaker = 0x7f0d0208;

		public static final int items_attachements = 0x7f0d020a;
		public static final int items_bill_attachment_layout = 0x7f0d020b;
		public static final int items_doc = 0x7f0d020c;
		public static final int items_media = 0x7f0d020d;
		public static final int items_notes_layout = 0x7f0d020e;
		public static final int items_notes_layout_popup = 0x7f0d020f;
		public static final int items_notes_readmore_layout = 0x7f0d0210;
		public static final int items_notes_readmore_layout_one = 0x7f0d0211;
		public static final int itemview_mention = 0x7f0d0212;
		public static final int layout_activity_map = 0x7f0d0213;
		public static final int layout_activity_referrals = 0x7f0d0214;
		public static final int layout_add_new_recruit = 0x7f0d0215;
		public static final int layout_all_campaign_list = 0x7f0d0216;
		public static final int layout_appointment_text_dialog = 0x7f0d0217;
		public static final int layout_appt_filters = 0x7f0d0218;
		public static final int layout_area_assign_action = 0x7f0d0219;
		public static final int layout_arora_item = 0x7f0d021a;
		public static final int layout_assign_user = 0x7f0d021b;
		public static final int layout_attachments_item = 0x7f0d021c;
		public static final int layout_basepickerview = 0x7f0d021d;
		public static final int layout_be_remind_text = 0x7f0d021e;
		public static final int layout_calendra_time_duration = 0x7f0d021f;
		public static final int layout_choose_bill_usage_dialog = 0x7f0d0220;
		public static final int layout_choose_usage_dialog = 0x7f0d0221;

		public static final int layout_comming_soon = 0x7f0d0223;
		public static final int layout_comming_soon_leaderboard = 0x7f0d0224;


		public static final int layout_contact_filters = 0x7f0d0225;
		public static final int layout_contact_transfer = 0x7f0d0226;
		public static final int layout_contact_us = 0x7f0d0227;
		public static final int layout_customer_list_fragment = 0x7f0d0228;
		public static final int layout_customer_reminder_text = 0x7f0d0229;
		public static final int layout_customer_reminder_text_dialog = 0x7f0d022a;
		public static final int layout_delete_dawer_area_action = 0x7f0d022b;
		public static final int layout_delete_schedule_dialog = 0x7f0d022c;
		public static final int layout_dialogue_timezome = 0x7f0d022d;
		public static final int layout_edit_delete_dialog = 0x7f0d022e;
		public static final int layout_edit_group_name = 0x7f0d022f;
		public static final int layout_edit_reminder_delete_dialog = 0x7f0d0230;
		public static final int layout_everbright_item = 0x7f0d0231;

		public static final int layout_filter_calender_selection = 0x7f0d0232;
		public static final int layout_filter_status_selection = 0x7f0d0233;
		public static final int layout_filter_user_selection = 0x7f0d0234;
		public static final int layout_for_contact_flow = 0x7f0d0235;

		public static final int layout_hot_contacts = 0x7f0d0238;
		public static final int layout_house_information = 0x7f0d0239;
		public static final int layout_house_information_new = 0x7f0d023a;
		public static final int layout_item_cal_time_slot = 0x7f0d023b;
		public static final int layout_item_cal_time_slot_custom = 0x7f0d023c;

		public static final int layout_item_hot_contacts = 0x7f0d023d;
		public static final int layout_item_timezone = 0x7f0d023e;
		public static final int layout_item_timezone_v2 = 0x7f0d023f;
		public static final int layout_item_video_tutorial = 0x7f0d0240;
		public static final int layout_leaderboard_categories_item = 0x7f0d0241;
		public static final int layout_list_table_view = 0x7f0d0242;
		public static final int layout_map_filters = 0x7f0d0243;
		public static final int layout_map_fragment = 0x7f0d0244;
		public static final int layout_map_settings = 0x7f0d0245;
		public static final int layout_map_status_selection = 0x7f0d0246;
		public static final int layout_map_user_selection = 0x7f0d0247;
		public static final int layout_map_view = 0x7f0d0248;
		public static final int layout_new_contacts = 0x7f0d0249;
		public static final int layout_new_customer_activity = 0x7f0d024a;
		public static final int layout_no_text_campaign_dialog = 0x7f0d024b;
		public static final int layout_notification_setting = 0x7f0d024c;

		public static final int layout_phone_options = 0x7f0d0251;

		public static final int layout_proposal_link_item = 0x7f0d0253;

		public static final int layout_referrals = 0x7f0d0255;
		public static final int layout_reviews = 0x7f0d0256;
		public static final int layout_scheduled_text = 0x7f0d0257;
		public static final int layout_scheduled_text_dialog = 0x7f0d0258;
		public static final int layout_share_group_head_to_head_bottom_sheet = 0x7f0d0259;
		public static final int layout_status_list_dialog = 0x7f0d025a;
		public static final int layout_upload_utility_bill_dialog = 0x7f0d025b;
		public static final int layout_user_marker_action = 0x7f0d025c;
		public static final int layout_video_tutorials = 0x7f0d025d;

		public static final int layout_view_pager_list = 0x7f0d025f;
		public static final int layout_webview = 0x7f0d0260;
		public static final int leaderboard_detail_list_item = 0x7f0d0261;
		public static final int leaderboard_list_item = 0x7f0d0262;
		public static final int list_item_add_to_calendar_settings = 0x7f0d0263;

		public static final int main_items_dashboard = 0x7f0d0269;
		public static final int map_maker_action_item = 0x7f0d026a;
		public static final int map_maker_short_name_item = 0x7f0d026b;
		public static final int marker_info_window = 0x7f0d026c;
		public static final int more_option_bottom_sheet = 0x7f0d02a1;
		public static final int more_option_item = 0x7f0d02a2;

		public static final int multi_delay_campaign_dialog = 0x7f0d02c3;
		public static final int multi_delivery_note_view = 0x7f0d02c4;
		public static final int no_chats_layout = 0x7f0d02c5;

		public static final int note_detail_bottom_sheet = 0x7f0d02c6;
		public static final int notes_layout = 0x7f0d02c7;
		public static final int notes_sub_view = 0x7f0d02c8;
		public static final int notes_toast_view = 0x7f0d02c9;
		public static final int options_bottom_sheet = 0x7f0d02d9;

		public static final int pickerview_options = 0x7f0d02dd;

		public static final int pickerview_time = 0x7f0d02de;




		public static final int popup_appt_status = 0x7f0d02eb;
		public static final int popup_calender_item = 0x7f0d02ec;
		public static final int popup_chat_item = 0x7f0d02ed;

		public static final int popup_competition_des_item = 0x7f0d02ee;
		public static final int popup_competition_points_des = 0x7f0d02ef;
		public static final int popup_contact_tip = 0x7f0d02f0;

		public static final int popup_engagement_item = 0x7f0d02f1;
		public static final int popup_hot_contacts_info = 0x7f0d02f2;


		public static final int popup_layout = 0x7f0d02f3;
		public static final int popup_leaderboard_categories = 0x7f0d02f4;
		public static final int popup_menu = 0x7f0d02f5;
		public static final int popup_menu_contact_type = 0x7f0d02f6;
		public static final int popup_menu_edit_view = 0x7f0d02f7;
		public static final int popup_menu_multi_item_layout = 0x7f0d02f8;
		public static final int popup_menu_single_item_layout = 0x7f0d02f9;
		public static final int popup_room_item = 0x7f0d02fa;
		public static final int popup_room_item_pressed_layout = 0x7f0d02fb;
		public static final int popup_status_short_name = 0x7f0d02fc;

		public static final int popup_webprofile_dashboard = 0x7f0d02fd;
		public static final int prizes_bottom_sheet_layout = 0x7f0d030f;
		public static final int product_confirm_item = 0x7f0d0310;
		public static final int product_list_item = 0x7f0d0311;
		public static final int profile_item = 0x7f0d0312;
		public static final int progress_indicator_dialog = 0x7f0d0313;
		public static final int proposal_item_layout = 0x7f0d0314;

		public static final int referral_list_item = 0x7f0d0315;
		public static final int reminder_scheduled_items = 0x7f0d0316;
		public static final int reminder_time_two_way_sync_single_item_layout = 0x7f0d0317;
		public static final int rep_head_to_head_participants_single_item_layout = 0x7f0d0318;
		public static final int rep_sales_participants_single_item_layout = 0x7f0d0319;
		public static final int rep_sales_preview_prizes_single_item = 0x7f0d031a;
		public static final int review_list_item_layout = 0x7f0d031b;
		public static final int review_list_item_layout_new = 0x7f0d031c;
		public static final int review_popup_image = 0x7f0d031d;
		public static final int row_bottom_option = 0x7f0d031e;
		public static final int row_contact = 0x7f0d031f;
		public static final int row_contact_attachment = 0x7f0d0320;


		public static final int row_switch_account = 0x7f0d0321;
		public static final int row_time_zone = 0x7f0d0322;
		public static final int row_user_campaign = 0x7f0d0323;
		public static final int sample_view = 0x7f0d0324;
		public static final int schedule_reminder_bottom_sheet = 0x7f0d0325;
		public static final int schedule_text_bottom_sheet = 0x7f0d0326;
		public static final int scrollimage = 0x7f0d0327;
		public static final int search_timezone_dialog_layout = 0x7f0d0329;
		public static final int select_calendar_bottom_sheet_layout = 0x7f0d032a;
		public static final int select_calendar_setting_single_item_layout = 0x7f0d032b;
		public static final int select_contact_multi_checkbox_dropdown_item = 0x7f0d032c;
		public static final int select_contact_multi_checkbox_dropdown_view = 0x7f0d032d;
		public static final int select_contact_source_bottom_sheet = 0x7f0d032e;
		public static final int select_contact_source_item = 0x7f0d032f;

		public static final int select_prize_single_item_layout = 0x7f0d0333;
		public static final int select_radio_button_bottom_sheet = 0x7f0d0334;
		public static final int select_single_radio_button_item = 0x7f0d0335;
		public static final int select_view_bottom_sheet = 0x7f0d0336;
		public static final int send_card_dialog = 0x7f0d0337;
		public static final int share_group_head_to_head_single_participant = 0x7f0d0338;
		public static final int share_menu = 0x7f0d0339;
		public static final int share_rep_head_to_head_single_item = 0x7f0d033a;

		public static final int single_cluster_marker_view = 0x7f0d033f;
		public static final int single_edittext_dialog = 0x7f0d0340;
		public static final int single_image_user_radius_with_name_initials = 0x7f0d0341;
		public static final int snack_bar_toast_view = 0x7f0d0342;
		public static final int snack_custom_toast_with_cross = 0x7f0d0343;

		public static final int space_layout = 0x7f0d0345;


		public static final int status_popup_layout = 0x7f0d0347;




		public static final int sub_item_tie_breaker = 0x7f0d035d;
		public static final int sub_items_leaderboard = 0x7f0d035e;
		public static final int summary_group_players_bottomsheet = 0x7f0d035f;
		public static final int summary_group_players_single_item_layout = 0x7f0d0360;
		public static final int summary_start_date_end_date_layout = 0x7f0d0361;

		public static final int table_list_layout = 0x7f0d0363;
		public static final int table_view_expandable_list = 0x7f0d0364;
		public static final int table_view_first_column = 0x7f0d0365;
		public static final int table_view_other_columns = 0x7f0d0366;
		public static final int table_view_row_item = 0x7f0d0367;
		public static final int table_view_row_item_one = 0x7f0d0368;
		public static final int text_campaign_item = 0x7f0d0369;
		public static final int text_scheduled_items = 0x7f0d036a;
		public static final int tie_breaker_bottom_sheet_layout = 0x7f0d036b;
		public static final int toast_layout = 0x7f0d036c;

		public static final int tool_tip = 0x7f0d036d;

		public static final int tool_tip_arrow_down = 0x7f0d036e;
		public static final int tool_tip_arrow_down_v2 = 0x7f0d036f;

		public static final int tool_tip_drop_a_pin = 0x7f0d0370;
		public static final int tool_tip_drop_pin = 0x7f0d0371;
		public static final int tooltip_layout = 0x7f0d0372;
		public static final int top_six_suggested_emojis_for_chat_messages_layout = 0x7f0d0373;

		public static final int transparent_toolbar = 0x7f0d0374;
		public static final int tv_child_item = 0x7f0d0375;
		public static final int tv_dialogue_layout = 0x7f0d0376;
		public static final int tv_folder_item = 0x7f0d0377;
		public static final int tv_folder_item_grid = 0x7f0d0378;
		public static final int tv_items_item = 0x7f0d0379;
		public static final int tv_training_item = 0x7f0d037a;
		public static final int tv_training_item_grid = 0x7f0d037b;
		public static final int two_way_sync_appt_reminder_bottom_sheet_layout = 0x7f0d037c;
		public static final int view_business_card = 0x7f0d037d;
		public static final int view_com_group_headtohead_participants_single_item = 0x7f0d037e;
		public static final int view_comp_sales_battle_header_layout = 0x7f0d037f;
		public static final int view_competition_group_sale_participants_single_item_layout = 0x7f0d0380;
		public static final int view_competition_rep_headtohead_participants_single_item_layout = 0x7f0d0381;
		public static final int view_competition_rep_sale_participants_single_item_layout = 0x7f0d0382;

		public static final int view_reactions_tab_single_item_layout = 0x7f0d0385;
		public static final int view_sales_battle_competition_no_winner_layout = 0x7f0d0386;
		public static final int view_sales_battle_competition_no_winner_share_layout = 0x7f0d0387;
		public static final int view_sales_battle_competition_ranking_layout = 0x7f0d0388;
	}

	public static final class menu {
		private menu() {
		}

		public static final int crop_image_menu = 0x7f0f0001;
		public static final int custom_popup_menu = 0x7f0f0002;

		public static final int menu_campaign = 0x7f0f0003;
		public static final int menu_card_delete = 0x7f0f0004;
		public static final int menu_contact = 0x7f0f0005;
		public static final int menu_create = 0x7f0f0006;
		public static final int menu_cta_type = 0x7f0f0007;
		public static final int menu_video_options = 0x7f0f0008;
		public static final int menu_video_options_2 = 0x7f0f0009;
		public static final int navigation = 0x7f0f000a;
	}

	public static final class mipmap {
		private mipmap() {
		}

		public static final int app_connect = 0x7f100000;
		public static final int app_icon = 0x7f100001;
		public static final int attachment_icon = 0x7f100002;
		public static final int back_black = 0x7f100003;
		public static final int back_eight = 0x7f100004;
		public static final int back_elev = 0x7f100005;
		public static final int back_five = 0x7f100006;
		public static final int back_four = 0x7f100007;
		public static final int back_nine = 0x7f100008;
		public static final int back_one = 0x7f100009;
		public static final int back_seven = 0x7f10000a;
		public static final int back_six = 0x7f10000b;
		public static final int back_ten = 0x7f10000c;
		public static final int back_three = 0x7f10000d;
		public static final int back_two = 0x7f10000e;
		public static final int cal_office_logo = 0x7f10000f;
		public static final int card_dummy = 0x7f100010;
		public static final int chat_camera = 0x7f100011;
		public static final int chat_icon_dashboard = 0x7f100012;
		public static final int chat_icon_dashboard_one = 0x7f100013;
		public static final int chat_launcher_icon = 0x7f100014;
		public static final int chat_location = 0x7f100015;
		public static final int chat_paper_clip = 0x7f100016;
		public static final int chat_send = 0x7f100017;
		public static final int cross = 0x7f100018;
		public static final int delete_selected_user = 0x7f100019;
		public static final int dots_vertical = 0x7f10001a;
		public static final int dotted_line = 0x7f10001b;
		public static final int download_share = 0x7f10001c;
		public static final int flag_review = 0x7f10001d;
		public static final int ic_launcher = 0x7f10001e;
		public static final int ic_launcher_round = 0x7f10001f;
		public static final int ic_listen = 0x7f100020;
		public static final int ic_listen_dots = 0x7f100021;
		public static final int ic_mapsearch_location = 0x7f100022;
		public static final int ic_mapview = 0x7f100023;
		public static final int ic_mapview_one = 0x7f100024;
		public static final int ic_mapview_shortcut = 0x7f100025;
		public static final int ic_zero_state_image_one = 0x7f100026;
		public static final int icon_file_png = 0x7f100027;
		public static final int image_doc_bg = 0x7f100028;
		public static final int image_doc_bg_grid = 0x7f100029;
		public static final int image_pdf_bg = 0x7f10002a;
		public static final int image_pdf_bg_grid = 0x7f10002b;
		public static final int image_video_bg = 0x7f10002c;
		public static final int image_video_bg_grid = 0x7f10002d;
		public static final int insta_share = 0x7f10002e;
		public static final int iv_line = 0x7f10002f;
		public static final int link_review = 0x7f100030;
		public static final int lock_hd = 0x7f100031;
		public static final int logo_dummy = 0x7f100032;
		public static final int more_share = 0x7f100033;
		public static final int pin_review = 0x7f100034;
		public static final int pro_tip = 0x7f100035;
		public static final int profile_image = 0x7f100036;
		public static final int radio_box_btn = 0x7f100037;
		public static final int rectangle_item_tv = 0x7f100038;
		public static final int sendcard_icon = 0x7f100039;
		public static final int share_review = 0x7f10003a;
		public static final int share_text = 0x7f10003b;
		public static final int share_text_one = 0x7f10003c;
		public static final int star_one = 0x7f10003d;
		public static final int star_two = 0x7f10003e;
		public static final int user_image_dummy = 0x7f10003f;
		public static final int user_image_header = 0x7f100040;
		public static final int user_img_review = 0x7f100041;
		public static final int watermark_logo = 0x7f100042;
		public static final int web_connect = 0x7f100043;
	}
}
