package com.soltanor.repcard;

/**
 * Class should contain R codes for all the resources
 */
public final class R {

    public static final class string {
        public static final int text_edit = 2132018633;
        public static final int text_email = 2132018634;
        public static final int text_email_compul = 2132018635;
        public static final int text_end = 2132018636;
        public static final int text_enter_message = 2132018637;
        public static final int text_enter_phone = 2132018638;
        public static final int text_feedback_contact_us = 2132018639;
        public static final int text_feedback_title = 2132018640;
        public static final int text_location = 2132018641;
        public static final int text_message = 2132018642;
        public static final int text_message_on_share_screen = 2132018643;
        public static final int text_msg_title = 2132018644;
        public static final int text_new_password = 2132018645;
        public static final int text_note = 2132018646;
        public static final int text_notes = 2132018647;
        public static final int text_notes_add = 2132018648;
        public static final int text_notes_one = 2132018649;
        public static final int text_notes_one_appt = 2132018650;
        public static final int text_notification = 2132018651;
        public static final int text_one_zero_state = 2132018652;
        public static final int text_or = 2132018653;
        public static final int text_password = 2132018654;
        public static final int text_please_enter_feeback = 2132018655;
        public static final int text_point = 2132018656;
        public static final int text_recruiting_status = 2132018657;
        public static final int text_report_abuse = 2132018658;
        public static final int text_report_abuse_message = 2132018659;
        public static final int text_review_message = 2132018660;
        public static final int text_select_recruiting_status = 2132018661;
        public static final int text_send_feedback = 2132018662;
        public static final int text_share_message = 2132018663;
        public static final int text_two_zero_state = 2132018664;
        public static final int text_update = 2132018665;
        public static final int thank_you_review_text = 2132018666;
        public static final int these_message_will_populate_when_sending_a_card = 2132018667;
        public static final int third_default_reaction = 2132018668;
        public static final int this_campaign_will_start = 2132018669;
        public static final int this_week = 2132018670;
        public static final int time = 2132018671;
        public static final int timeout_error = 2132018672;
        public static final int title = 2132018673;
        public static final int title_ = 2132018674;
        public static final int title_activity_dashboard = 2132018675;
        public static final int title_activity_id_badge = 2132018676;
        public static final int title_activity_in_complete = 2132018677;
        public static final int title_activity_notification_handler = 2132018678;
        public static final int title_appointment = 2132018681;
        public static final int title_appointment_setting = 2132018682;
        public static final int title_connectors = 2132018684;
        public static final int title_contact = 2132018685;
        public static final int title_home = 2132018686;
        public static final int title_more = 2132018687;
        public static final int title_notifications = 2132018688;
        public static final int title_people = 2132018690;
        public static final int title_profile = 2132018691;
        public static final int title_update_msg = 2132018694;
        public static final int to_unlock_these_features = 2132018695;
        public static final int to_use_cta_must_be_premium = 2132018696;
        public static final int total_review = 2132018697;
        public static final int training_empty_content_item = 2132018698;
        public static final int training_empty_content_one = 2132018699;
        public static final int true_1 = 2132018700;
        public static final int turn_off = 2132018701;
        public static final int turn_off_sync = 2132018702;
        public static final int tutorial = 2132018703;
        public static final int tutorial_count = 2132018704;
        public static final int tutorial_title = 2132018705;
        public static final int tutorials = 2132018706;
        public static final int twitter_address = 2132018707;
        public static final int twitter_com = 2132018708;
        public static final int type_your_m = 2132018709;
        public static final int type_your_message_here = 2132018710;
        public static final int typing = 2132018711;
        public static final int unable_to_connect_to = 2132018712;
        public static final int unable_to_copy_qr = 2132018713;
        public static final int unable_to_find_playstore = 2132018714;
        public static final int unassign = 2132018715;
        public static final int undo = 2132018716;
        public static final int unpin = 2132018717;
        public static final int unread = 2132018718;
        public static final int unselect_all = 2132018719;
        public static final int unshare = 2132018720;
        public static final int unsubscribe_dialogue = 2132018721;
        public static final int unsubscribe_dialogue_confirm = 2132018722;
        public static final int update = 2132018723;
        public static final int update_appointment = 2132018724;
        public static final int update_appointment_outcome = 2132018725;
        public static final int update_campaign_success = 2132018726;
        public static final int update_flyer_message = 2132018727;
        public static final int update_group = 2132018728;
        public static final int update_group_1 = 2132018729;
        public static final int update_group_2 = 2132018730;
        public static final int update_message = 2132018731;
        public static final int update_now = 2132018732;
        public static final int update_password = 2132018733;
        public static final int update_players = 2132018734;
        public static final int update_profile = 2132018735;
        public static final int update_your_fb_pixel_key = 2132018736;
        public static final int updated_successfully = 2132018737;
        public static final int upload_bill = 2132018738;
        public static final int upload_bill_image = 2132018739;
        public static final int upload_company_logo_message = 2132018740;
        public static final int upload_file_premium = 2132018741;
        public static final int upload_image = 2132018742;
        public static final int upload_limit_reached = 2132018743;
        public static final int upload_now = 2132018744;
        public static final int upload_profile_pic_message = 2132018745;
        public static final int upload_via = 2132018746;
        public static final int upload_video = 2132018747;
        public static final int uploading_video = 2132018748;
        public static final int url = 2132018749;
        public static final int url_email_phone = 2132018750;
        public static final int user_name = 2132018751;
        public static final int user_not_available = 2132018752;
        public static final int user_your_location = 2132018753;
        public static final int username_available = 2132018754;
        public static final int username_invalid = 2132018755;
        public static final int username_unavailable = 2132018756;
        public static final int utility_company_name = 2132018757;
        public static final int valid_email = 2132018760;
        public static final int valid_phone = 2132018761;
        public static final int verify_me = 2132018762;
        public static final int video = 2132018763;
        public static final int video_added_successfully = 2132018764;
        public static final int video_attachment = 2132018765;
        public static final int video_count = 2132018766;
        public static final int video_count_more = 2132018767;
        public static final int video_library = 2132018768;
        public static final int video_link = 2132018769;
        public static final int video_link_vimeo = 2132018770;
        public static final int video_link_wistia = 2132018771;
        public static final int video_link_youtube = 2132018772;
        public static final int view = 2132018773;
        public static final int view_all = 2132018774;
        public static final int view_all_one = 2132018775;
        public static final int vimeo = 2132018776;
        public static final int voice_note = 2132018777;
        public static final int voice_note_listen = 2132018778;
        public static final int warning = 2132018780;
        public static final int warning_delete_attachment = 2132018781;
        public static final int warning_delete_user = 2132018782;
        public static final int warning_file_size = 2132018783;
        public static final int warning_freemium_cta_selection = 2132018784;
        public static final int warning_freemium_video_count = 2132018785;
        public static final int warning_freemium_video_length = 2132018786;
        public static final int warning_freemium_video_selection = 2132018787;
        public static final int warning_message_miss = 2132018788;
        public static final int warning_update_your_photo = 2132018789;
        public static final int website_url = 2132018790;
        public static final int weekly = 2132018791;
        public static final int what_do_you_think = 2132018792;
        public static final int what_will_be_new_contact_type = 2132018793;
        public static final int where_should_we_sent = 2132018794;
        public static final int wistia = 2132018795;
        public static final int would_you_like_to_send = 2132018796;
        public static final int write_notes_here = 2132018797;
        public static final int write_title_here = 2132018798;
        public static final int yearly_usage = 2132018799;
        public static final int yes = 2132018800;
        public static final int yes_proceed = 2132018801;
        public static final int yes_stop_all_campaign = 2132018802;
        public static final int yet_to_be_assigned = 2132018803;
        public static final int you_are_using_latest_update = 2132018804;
        public static final int you_can_t_upload_more_than_5_attachments = 2132018805;
        public static final int you_dont_have_permission_change_status = 2132018806;
        public static final int you_dont_have_permission_change_type = 2132018807;
        public static final int you_dont_have_permission_to_export = 2132018808;
        public static final int you_have_been_now_switch_to = 2132018809;
        public static final int your_image_copied = 2132018810;
        public static final int youtube = 2132018811;
        public static final int youtube_address = 2132018812;
        public static final int youtube_url = 2132018813;
        public static final int zip = 2132018814;

        private string() {
        }
    }

    public static final class style {
        public static final int ACPLDialog = 2132082688;
        public static final int AlertDialog = 2132082690;
        public static final int AlertDialogTheme = 2132082694;
        public static final int AppTheme = 2132082704;
        public static final int AppThemeDark = 2132082709;
        public static final int AppThemeNoActionBar = 2132082710;
        public static final int AppThemeWhite = 2132082711;
        public static final int AppTheme_NoActionBar = 2132082705;
        public static final int AppTheme_PopupOverlay = 2132082706;
        public static final int AppTheme_TransDialog = 2132082707;
        public static final int AppTheme_WhiteBg = 2132082708;
        public static final int AttachmentTextBasicDetail = 2132082712;
        public static final int BodyTextStyle = 2132082994;
        public static final int BorderCustomEditText = 2132082995;
        public static final int ButtonStyle = 2132082998;
        public static final int ButtonWhite = 2132082999;
        public static final int CalenderAMPM = 2132083000;
        public static final int CalenderDate = 2132083001;
        public static final int CalenderTime = 2132083002;
        public static final int CalenderTimeSummary = 2132083003;
        public static final int CalenderZone = 2132083004;
        public static final int ChipCustomStyle = 2132083008;
        public static final int CountryCodeBasic = 2132083009;
        public static final int CustomAlertDialogTheme = 2132083010;
        public static final int CustomAlertDialogTitle = 2132083011;
        public static final int CustomBottomSheetDialogTheme = 2132083012;
        public static final int CustomBottomSheetDialogThemeStyle = 2132083013;
        public static final int CustomBottomSheetEmojiStyle = 2132083014;
        public static final int CustomBottomSheetStyle = 2132083015;
        public static final int CustomCardCorners = 2132083016;
        public static final int CustomDialog = 2132083017;
        public static final int CustomEditText = 2132083018;
        public static final int CustomTextAppearanceSelectedTab = 2132083019;
        public static final int CustomTextAppearanceSelectedTab2 = 2132083020;
        public static final int CustomTextAppearanceTab = 2132083021;
        public static final int CustomTextAppearanceTab2 = 2132083022;
        public static final int DialogTheme = 2132083024;
        public static final int EdiTextBasic = 2132083028;
        public static final int EdiTextBasicMap = 2132083029;
        public static final int LoginButtonStyle = 2132083068;
        public static final int LoginButtonStyleDetail = 2132083069;
        public static final int LoginEdiTextBasic = 2132083070;
        public static final int LoginEdiTextBasicDetail = 2132083071;
        public static final int LoginEdiTextBasicMap = 2132083072;
        public static final int LoginEdiTextBasicOne = 2132083073;
        public static final int LoginEdiTextBasicTwo = 2132083074;
        public static final int MaterialAlertDialogTheme = 2132083101;
        public static final int MaterialNegativeButtonStyle = 2132083102;
        public static final int MaterialPositiveButtonStyle = 2132083103;
        public static final int MineCustomTabText = 2132083104;
        public static final int MyCustomTabLayout = 2132083105;
        public static final int MyCustomTextAppearance = 2132083106;
        public static final int NegativeButtonStyle = 2132083108;
        public static final int NestedScrollBarStyle = 2132083109;
        public static final int PopupTheme = 2132083130;
        public static final int PositiveButtonStyle = 2132083131;
        public static final int SearchViewStyle = 2132083180;
        public static final int ShapeAppearanceOverlayExtended = 2132083241;
        public static final int ShapeAppearance_EditText = 2132083181;
        public static final int ShapeAppearance_custom_corners = 2132083242;
        public static final int SheetDialog = 2132083243;
        public static final int SwitchTheme = 2132083305;
        public static final int SwitchThemeGreen = 2132083306;
        public static final int TabLayoutMapPin = 2132083307;
        public static final int TabLayoutStyle = 2132083308;
        public static final int TabWidgetCustom = 2132083309;
        public static final int TextBold = 2132083435;
        public static final int TextButtonInside = 2132083436;
        public static final int TextLight = 2132083437;
        public static final int TextMedium = 2132083438;
        public static final int TextMediumBlack = 2132083439;
        public static final int TextMuliBlack = 2132083440;
        public static final int TextMuliBold = 2132083441;
        public static final int TextMuliBoldAppoint = 2132083442;
        public static final int TextMuliRegular = 2132083443;
        public static final int TextSfProMedium = 2132083444;
        public static final int TextTitle = 2132083445;
        public static final int TextTitleLight = 2132083446;
        public static final int ThemeOverlay_TextInputEditText_FilledBox = 2132083661;
        public static final int Theme_AppCompat_Translucent = 2132083469;
        public static final int TitleTextStyle = 2132083662;
        public static final int alert_dialog = 2132084049;
        public static final int appointmentcaltext = 2132084053;
        public static final int apptTheme = 2132084054;
        public static final int attention_r = 2132084055;
        public static final int cardBuilderDashboard = 2132084057;
        public static final int chat_edit_style = 2132084058;
        public static final int dialog_blue_button = 2132084060;
        public static final int displayLGBold = 2132084061;
        public static final int displayLGMedium = 2132084062;
        public static final int displayLGRegular = 2132084063;
        public static final int displayLGSemibold = 2132084064;
        public static final int displayMDBold = 2132084065;
        public static final int displayMDMedium = 2132084066;
        public static final int displayMDRegular = 2132084067;
        public static final int displayMDSemibold = 2132084068;
        public static final int displaySMBold = 2132084069;
        public static final int displaySMMedium = 2132084070;
        public static final int displaySMRegular = 2132084071;
        public static final int displaySMSemibold = 2132084072;
        public static final int displayXLBold = 2132084073;
        public static final int displayXLMedium = 2132084074;
        public static final int displayXLRegular = 2132084075;
        public static final int displayXLSemibold = 2132084076;
        public static final int displayXSBold = 2132084077;
        public static final int displayXSMedium = 2132084078;
        public static final int displayXSRegular = 2132084079;
        public static final int displayXSSemibold = 2132084080;
        public static final int etLogin = 2132084081;
        public static final int etaddress = 2132084082;
        public static final int groupNameTheme = 2132084083;
        public static final int how_would_y = 2132084084;
        public static final int leaderBoardRating = 2132084085;
        public static final int list_main_item = 2132084086;
        public static final int list_sub_item = 2132084087;
        public static final int myDialog = 2132084096;
        public static final int myDialogNew = 2132084097;
        public static final int myListPopupWindow = 2132084098;
        public static final int myRatingBar = 2132084099;
        public static final int nextButtonStyle = 2132084100;
        public static final int nextButtonStyleOne = 2132084101;
        public static final int nivo_champi = 2132084102;
        public static final int outcome_setterstyle = 2132084103;
        public static final int outcomeappointmentcaltext = 2132084104;
        public static final int seeAllTheme = 2132084105;
        public static final int setterstyle = 2132084106;
        public static final int sfProTextBold = 2132084107;
        public static final int sfProTextMedium = 2132084108;
        public static final int sfProTextSemibold = 2132084109;
        public static final int sfProTextbold = 2132084110;
        public static final int sfProTextregular = 2132084111;
        public static final int text = 2132084112;
        public static final int text13Regular = 2132084113;
        public static final int text2XSBold = 2132084114;
        public static final int text2XSMedium = 2132084115;
        public static final int text2XSRegular = 2132084116;
        public static final int text2XSSemibold = 2132084117;
        public static final int textLGBold = 2132084118;
        public static final int textLGMedium = 2132084119;
        public static final int textLGRegular = 2132084120;
        public static final int textLGSemibold = 2132084121;
        public static final int textMDBold = 2132084122;
        public static final int textMDMedium = 2132084123;
        public static final int textMDRegular = 2132084124;
        public static final int textMDSemibold = 2132084125;
        public static final int textSMBold = 2132084126;
        public static final int textSMMedium = 2132084127;
        public static final int textSMRegular = 2132084128;
        public static final int textSMSemibold = 2132084129;
        public static final int textXLBold = 2132084130;
        public static final int textXLMedium = 2132084131;
        public static final int textXLRegular = 2132084132;
        public static final int textXLSemibold = 2132084133;
        public static final int textXSBold = 2132084134;
        public static final int textXSMedium = 2132084135;
        public static final int textXSRegular = 2132084136;
        public static final int textXSSemibold = 2132084137;
        public static final int text_end = 2132084138;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] CalendarView = {
                2130969103, 2130969104, 2130969105, 2130969106, 2130969107,
                2130969108, 2130969109, 2130969110
        };

        public static final int[] CropImageView = {
                2130969057, 2130969058, 2130969059, 2130969060, 2130969061,
                2130969062, 2130969063, 2130969064, 2130969065, 2130969066,
                2130969067, 2130969068, 2130969069, 2130969070, 2130969071,
                2130969072, 2130969073, 2130969074, 2130969075, 2130969076,
                2130969077, 2130969078, 2130969079, 2130969080, 2130969081,
                2130969082, 2130969083, 2130969084, 2130969085, 2130969086,
                2130969087, 2130969088
        };

        public static final int CalendarView_cv_daySize = 0;
        public static final int CalendarView_cv_dayViewResource = 1;
        public static final int CalendarView_cv_monthFooterResource = 2;
        public static final int CalendarView_cv_monthHeaderResource = 3;
        public static final int CalendarView_cv_monthViewClass = 4;
        public static final int CalendarView_cv_orientation = 5;
        public static final int CalendarView_cv_outDateStyle = 6;
        public static final int CalendarView_cv_scrollPaged = 7;
        public static final int CropImageView_cropAspectRatioX = 0;
        public static final int CropImageView_cropAspectRatioY = 1;
        public static final int CropImageView_cropAutoZoomEnabled = 2;
        public static final int CropImageView_cropBackgroundColor = 3;
        public static final int CropImageView_cropBorderCornerColor = 4;
        public static final int CropImageView_cropBorderCornerLength = 5;
        public static final int CropImageView_cropBorderCornerOffset = 6;
        public static final int CropImageView_cropBorderCornerThickness = 7;
        public static final int CropImageView_cropBorderLineColor = 8;
        public static final int CropImageView_cropBorderLineThickness = 9;
        public static final int CropImageView_cropFixAspectRatio = 10;
        public static final int CropImageView_cropFlipHorizontally = 11;
        public static final int CropImageView_cropFlipVertically = 12;
        public static final int CropImageView_cropGuidelines = 13;
        public static final int CropImageView_cropGuidelinesColor = 14;
        public static final int CropImageView_cropGuidelinesThickness = 15;
        public static final int CropImageView_cropInitialCropWindowPaddingRatio = 16;
        public static final int CropImageView_cropMaxCropResultHeightPX = 17;
        public static final int CropImageView_cropMaxCropResultWidthPX = 18;
        public static final int CropImageView_cropMaxZoom = 19;
        public static final int CropImageView_cropMinCropResultHeightPX = 20;
        public static final int CropImageView_cropMinCropResultWidthPX = 21;
        public static final int CropImageView_cropMinCropWindowHeight = 22;
        public static final int CropImageView_cropMinCropWindowWidth = 23;
        public static final int CropImageView_cropMultiTouchEnabled = 24;
        public static final int CropImageView_cropSaveBitmapToInstanceState = 25;
        public static final int CropImageView_cropScaleType = 26;
        public static final int CropImageView_cropShape = 27;
        public static final int CropImageView_cropShowCropOverlay = 28;
        public static final int CropImageView_cropShowProgressBar = 29;
        public static final int CropImageView_cropSnapRadius = 30;
        public static final int CropImageView_cropTouchRadius = 31;

        private styleable() {
        }

        public static final int[] WeekCalendarView = {
                2130969103, 2130969104, 2130969110, 2130969111, 2130969112,
                2130969113
        };

        public static final int WeekCalendarView_cv_daySize = 0;
        public static final int WeekCalendarView_cv_dayViewResource = 1;
        public static final int WeekCalendarView_cv_scrollPaged = 2;
        public static final int WeekCalendarView_cv_weekFooterResource = 3;
        public static final int WeekCalendarView_cv_weekHeaderResource = 4;
        public static final int WeekCalendarView_cv_weekViewClass = 5;
    }

    public static final class xml {
        public static final int network_security_config = 2132213762;
        public static final int nfc_tech_filter = 2132213763;
        public static final int provider_paths = 2132213764;
        public static final int remote_config_defaults = 2132213765;

        private xml() {
        }
    }
}
