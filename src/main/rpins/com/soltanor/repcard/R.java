package com.soltanor.repcard;

public final class R {
    private R() {}

    public static final class anim {
        private anim() {}

        public static final int slide_in_left = 2130772039;

        public static final int slide_in_right = 2130772040;

        public static final int slide_out_left = 2130772044;

        public static final int slide_out_right = 2130772045;

        public static final int zoom_in = 2130772054;

        public static final int zoom_out = 2130772055;
    }

    public static final class animator {
        private animator() {}

        public static final int in_animator = 2130837515;

        public static final int out_animation = 2130837545;
    }

    public static final class array {
        private array() {}

        public static final int CustomtabsName = 2130903040;

        public static final int attachment_options = 2130903042;

        public static final int chat_attachment_options = 2130903043;

        public static final int chat_photo_album_options = 2130903044;

        public static final int competition_attachment_options = 2130903045;

        public static final int group_photo_album_options = 2130903047;

        public static final int photo_options = 2130903048;

        public static final int upload_pic_options2 = 2130903049;
    }

    public static final class attr {
        private attr() {}

        public static final int cropAspectRatioX = 2130969057;

        public static final int cropAspectRatioY = 2130969058;

        public static final int cropAutoZoomEnabled = 2130969059;

        public static final int cropBackgroundColor = 2130969060;

        public static final int cropBorderCornerColor = 2130969061;

        public static final int cropBorderCornerLength = 2130969062;

        public static final int cropBorderCornerOffset = 2130969063;

        public static final int cropBorderCornerThickness = 2130969064;

        public static final int cropBorderLineColor = 2130969065;

        public static final int cropBorderLineThickness = 2130969066;

        public static final int cropFixAspectRatio = 2130969067;

        public static final int cropFlipHorizontally = 2130969068;

        public static final int cropFlipVertically = 2130969069;

        public static final int cropGuidelines = 2130969070;

        public static final int cropGuidelinesColor = 2130969071;

        public static final int cropGuidelinesThickness = 2130969072;

        public static final int cropInitialCropWindowPaddingRatio = 2130969073;

        public static final int cropMaxCropResultHeightPX = 2130969074;

        public static final int cropMaxCropResultWidthPX = 2130969075;

        public static final int cropMaxZoom = 2130969076;

        public static final int cropMinCropResultHeightPX = 2130969077;

        public static final int cropMinCropResultWidthPX = 2130969078;

        public static final int cropMinCropWindowHeight = 2130969079;

        public static final int cropMinCropWindowWidth = 2130969080;

        public static final int cropMultiTouchEnabled = 2130969081;

        public static final int cropSaveBitmapToInstanceState = 2130969082;

        public static final int cropScaleType = 2130969083;

        public static final int cropShape = 2130969084;

        public static final int cropShowCropOverlay = 2130969085;

        public static final int cropShowProgressBar = 2130969086;

        public static final int cropSnapRadius = 2130969087;

        public static final int cropTouchRadius = 2130969088;

        public static final int cv_daySize = 2130969103;

        public static final int cv_dayViewResource = 2130969104;

        public static final int cv_monthFooterResource = 2130969105;

        public static final int cv_monthHeaderResource = 2130969106;

        public static final int cv_monthViewClass = 2130969107;

        public static final int cv_orientation = 2130969108;

        public static final int cv_outDateStyle = 2130969109;

        public static final int cv_scrollPaged = 2130969110;

        public static final int cv_weekFooterResource = 2130969111;

        public static final int cv_weekHeaderResource = 2130969112;

        public static final int cv_weekViewClass = 2130969113;

        public static final int fontPath = 2130969299;
    }

    public static final class color {
        private color() {}

        public static final int appt_search_bg_gray = 2131099678;

        public static final int appt_search_cancel = 2131099679;

        public static final int appt_search_clr_bg = 2131099680;

        public static final int appt_search_hint_gray = 2131099681;

        public static final int appt_search_hint_search = 2131099682;

        public static final int appt_text_gray = 2131099683;

        public static final int background_grey = 2131099686;

        public static final int badge_divider = 2131099689;

        public static final int base_black = 2131099690;

        public static final int base_white = 2131099691;

        public static final int base_white_one = 2131099692;

        public static final int bg_chip_state_list = 2131099694;

        public static final int bg_chip_state_list_new = 2131099695;

        public static final int bg_color_new = 2131099696;

        public static final int black_1 = 2131099697;

        public static final int black_popup = 2131099698;

        public static final int blue = 2131099699;

        public static final int blue_100 = 2131099700;

        public static final int blue_200 = 2131099701;

        public static final int blue_25 = 2131099702;

        public static final int blue_300 = 2131099703;

        public static final int blue_400 = 2131099704;

        public static final int blue_50 = 2131099705;

        public static final int blue_500 = 2131099706;

        public static final int blue_600 = 2131099707;

        public static final int blue_700 = 2131099708;

        public static final int blue_800 = 2131099709;

        public static final int blue_900 = 2131099710;

        public static final int blue_bg = 2131099711;

        public static final int blue_dark_100 = 2131099714;

        public static final int blue_dark_200 = 2131099715;

        public static final int blue_dark_25 = 2131099716;

        public static final int blue_dark_300 = 2131099717;

        public static final int blue_dark_400 = 2131099718;

        public static final int blue_dark_50 = 2131099719;

        public static final int blue_dark_500 = 2131099720;

        public static final int blue_dark_600 = 2131099721;

        public static final int blue_dark_700 = 2131099722;

        public static final int blue_dark_800 = 2131099723;

        public static final int blue_dark_900 = 2131099724;

        public static final int blue_light = 2131099725;

        public static final int blue_light_100 = 2131099726;

        public static final int blue_light_200 = 2131099727;

        public static final int blue_light_25 = 2131099728;

        public static final int blue_light_300 = 2131099729;

        public static final int blue_light_400 = 2131099730;

        public static final int blue_light_50 = 2131099731;

        public static final int blue_light_500 = 2131099732;

        public static final int blue_light_600 = 2131099733;

        public static final int blue_light_700 = 2131099734;

        public static final int blue_light_800 = 2131099735;

        public static final int blue_light_900 = 2131099736;

        public static final int blue_shade_2 = 2131099737;

        public static final int book_double = 2131099738;

        public static final int book_single = 2131099739;

        public static final int border_blue = 2131099740;

        public static final int bottomBarSelected = 2131099741;

        public static final int cal_back_color = 2131099755;

        public static final int cal_item_red_disable_color = 2131099756;

        public static final int cal_view_change_text_color = 2131099757;

        public static final int chipBackgroundColor = 2131099762;

        public static final int chip_color = 2131099763;

        public static final int colorAccent = 2131099781;

        public static final int colorPrimary = 2131099782;

        public static final int colorPrimaryDark = 2131099783;

        public static final int colorPrimaryWhite = 2131099784;

        public static final int color_00B184 = 2131099785;

        public static final int color_00B35B = 2131099786;

        public static final int color_0C0020 = 2131099787;

        public static final int color_151518 = 2131099788;

        public static final int color_1E000000 = 2131099789;

        public static final int color_344054 = 2131099790;

        public static final int color_7A7F85 = 2131099791;

        public static final int color_875BF7 = 2131099792;

        public static final int color_9C9C9E = 2131099793;

        public static final int color_9CCAFC = 2131099794;

        public static final int color_B8B8B8 = 2131099795;

        public static final int color_D78466 = 2131099796;

        public static final int color_E02A1E = 2131099797;

        public static final int color_E3E8E8 = 2131099798;

        public static final int color_E6F1FE = 2131099799;

        public static final int color_ECECEC = 2131099800;

        public static final int color_EEEEEE = 2131099801;

        public static final int color_F1F2F4 = 2131099802;

        public static final int color_F3D4CF = 2131099803;

        public static final int color_F9D80A = 2131099804;

        public static final int color_FF018786 = 2131099805;

        public static final int color_FF03DAC5 = 2131099806;

        public static final int color_FF3700B3 = 2131099807;

        public static final int color_FF6200EE = 2131099808;

        public static final int color_FFA578 = 2131099809;

        public static final int color_FFBB86FC = 2131099810;

        public static final int color_FFF8E8 = 2131099811;

        public static final int color_bg_main = 2131099812;

        public static final int color_black = 2131099813;

        public static final int color_black_400 = 2131099814;

        public static final int color_black_800 = 2131099815;

        public static final int color_black_900 = 2131099816;

        public static final int color_black_review = 2131099817;

        public static final int color_blue = 2131099818;

        public static final int color_blue_700 = 2131099819;

        public static final int color_blue_bg = 2131099820;

        public static final int color_d9d9d9 = 2131099821;

        public static final int color_green_bg = 2131099822;

        public static final int color_green_chip = 2131099823;

        public static final int color_green_chip_n = 2131099824;

        public static final int color_green_chip_r = 2131099825;

        public static final int color_light_grey = 2131099826;

        public static final int color_map_bg_grey = 2131099827;

        public static final int color_text_gray = 2131099828;

        public static final int color_text_red = 2131099829;

        public static final int color_text_red_bg = 2131099830;

        public static final int color_type_customer = 2131099831;

        public static final int color_type_lead = 2131099832;

        public static final int color_type_recruit = 2131099833;

        public static final int customer_blue = 2131099845;

        public static final int cyan_100 = 2131099846;

        public static final int cyan_200 = 2131099847;

        public static final int cyan_25 = 2131099848;

        public static final int cyan_300 = 2131099849;

        public static final int cyan_400 = 2131099850;

        public static final int cyan_50 = 2131099851;

        public static final int cyan_500 = 2131099852;

        public static final int cyan_600 = 2131099853;

        public static final int cyan_700 = 2131099854;

        public static final int cyan_800 = 2131099855;

        public static final int cyan_900 = 2131099856;

        public static final int dark_blue = 2131099857;

        public static final int dark_blue_transparent = 2131099858;

        public static final int dark_gray_800 = 2131099859;

        public static final int dark_grey = 2131099860;

        public static final int dark_yellow_transparent = 2131099861;

        public static final int dashboard_background = 2131099862;

        public static final int destructive_red = 2131099903;

        public static final int disable_black = 2131099908;

        public static final int divider = 2131099909;

        public static final int divider_dark = 2131099910;

        public static final int divider_gray = 2131099911;

        public static final int dropdown_blue = 2131099912;

        public static final int dropdown_grey = 2131099913;

        public static final int edit_input_color = 2131099914;

        public static final int error_100 = 2131099922;

        public static final int error_200 = 2131099923;

        public static final int error_25 = 2131099924;

        public static final int error_300 = 2131099925;

        public static final int error_400 = 2131099926;

        public static final int error_50 = 2131099927;

        public static final int error_500 = 2131099928;

        public static final int error_600 = 2131099929;

        public static final int error_700 = 2131099930;

        public static final int error_800 = 2131099931;

        public static final int error_900 = 2131099932;

        public static final int error_red = 2131099935;

        public static final int floating_green = 2131099945;

        public static final int floating_input_color = 2131099946;

        public static final int fuchsia_100 = 2131099949;

        public static final int fuchsia_200 = 2131099950;

        public static final int fuchsia_25 = 2131099951;

        public static final int fuchsia_300 = 2131099952;

        public static final int fuchsia_400 = 2131099953;

        public static final int fuchsia_50 = 2131099954;

        public static final int fuchsia_500 = 2131099955;

        public static final int fuchsia_600 = 2131099956;

        public static final int fuchsia_700 = 2131099957;

        public static final int fuchsia_800 = 2131099958;

        public static final int fuchsia_900 = 2131099959;

        public static final int golden = 2131099960;

        public static final int gray_100 = 2131099968;

        public static final int gray_200 = 2131099969;

        public static final int gray_25 = 2131099970;

        public static final int gray_300 = 2131099971;

        public static final int gray_400 = 2131099972;

        public static final int gray_50 = 2131099973;

        public static final int gray_500 = 2131099974;

        public static final int gray_600 = 2131099975;

        public static final int gray_700 = 2131099976;

        public static final int gray_800 = 2131099977;

        public static final int gray_900 = 2131099978;

        public static final int gray_background = 2131099979;

        public static final int gray_modern_100 = 2131099982;

        public static final int gray_modern_200 = 2131099983;

        public static final int gray_modern_25 = 2131099984;

        public static final int gray_modern_300 = 2131099985;

        public static final int gray_modern_400 = 2131099986;

        public static final int gray_modern_50 = 2131099987;

        public static final int gray_modern_500 = 2131099988;

        public static final int gray_modern_600 = 2131099989;

        public static final int gray_modern_700 = 2131099990;

        public static final int gray_modern_800 = 2131099991;

        public static final int gray_modern_900 = 2131099992;

        public static final int gray_neutral_100 = 2131099993;

        public static final int gray_neutral_200 = 2131099994;

        public static final int gray_neutral_25 = 2131099995;

        public static final int gray_neutral_300 = 2131099996;

        public static final int gray_neutral_400 = 2131099997;

        public static final int gray_neutral_50 = 2131099998;

        public static final int gray_neutral_500 = 2131099999;

        public static final int gray_neutral_600 = 2131100000;

        public static final int gray_neutral_700 = 2131100001;

        public static final int gray_neutral_800 = 2131100002;

        public static final int gray_neutral_900 = 2131100003;

        public static final int gray_search_bar_bg = 2131100004;

        public static final int gray_true_100 = 2131100005;

        public static final int gray_true_200 = 2131100006;

        public static final int gray_true_25 = 2131100007;

        public static final int gray_true_300 = 2131100008;

        public static final int gray_true_400 = 2131100009;

        public static final int gray_true_50 = 2131100010;

        public static final int gray_true_500 = 2131100011;

        public static final int gray_true_600 = 2131100012;

        public static final int gray_true_700 = 2131100013;

        public static final int gray_true_800 = 2131100014;

        public static final int gray_true_900 = 2131100015;

        public static final int green = 2131100016;

        public static final int green_100 = 2131100017;

        public static final int green_200 = 2131100018;

        public static final int green_25 = 2131100019;

        public static final int green_300 = 2131100020;

        public static final int green_400 = 2131100021;

        public static final int green_50 = 2131100022;

        public static final int green_500 = 2131100023;

        public static final int green_600 = 2131100024;

        public static final int green_700 = 2131100025;

        public static final int green_800 = 2131100026;

        public static final int green_900 = 2131100027;

        public static final int green_background = 2131100028;

        public static final int green_border = 2131100029;

        public static final int green_dark_900 = 2131100030;

        public static final int green_positive_100 = 2131100031;

        public static final int green_positive_600 = 2131100032;

        public static final int green_positive_900 = 2131100033;

        public static final int grey = 2131100034;

        public static final int grey_25_percentage = 2131100035;

        public static final int grey_500 = 2131100036;

        public static final int grey_800 = 2131100037;

        public static final int grey_disabled = 2131100038;

        public static final int grey_disabled_text = 2131100039;

        public static final int grey_line = 2131100040;

        public static final int grey_neutral_200 = 2131100041;

        public static final int grey_outline = 2131100042;

        public static final int indigo_100 = 2131100045;

        public static final int indigo_200 = 2131100046;

        public static final int indigo_25 = 2131100047;

        public static final int indigo_300 = 2131100048;

        public static final int indigo_400 = 2131100049;

        public static final int indigo_50 = 2131100050;

        public static final int indigo_500 = 2131100051;

        public static final int indigo_600 = 2131100052;

        public static final int indigo_700 = 2131100053;

        public static final int indigo_800 = 2131100054;

        public static final int indigo_900 = 2131100055;

        public static final int lead_green = 2131100057;

        public static final int light_blue = 2131100058;

        public static final int light_blue_blur = 2131100059;

        public static final int light_gray = 2131100060;

        public static final int light_green = 2131100061;

        public static final int light_grey = 2131100062;

        public static final int light_grey_dialogue = 2131100063;

        public static final int light_grey_hint = 2131100064;

        public static final int light_red = 2131100065;

        public static final int lime_100 = 2131100066;

        public static final int lime_200 = 2131100067;

        public static final int lime_25 = 2131100068;

        public static final int lime_300 = 2131100069;

        public static final int lime_400 = 2131100070;

        public static final int lime_50 = 2131100071;

        public static final int lime_500 = 2131100072;

        public static final int lime_600 = 2131100073;

        public static final int lime_700 = 2131100074;

        public static final int lime_800 = 2131100075;

        public static final int lime_900 = 2131100076;

        public static final int map_grey = 2131100489;

        public static final int map_icon_default = 2131100490;

        public static final int map_icon_enabled = 2131100491;

        public static final int no_result = 2131100757;

        public static final int orange = 2131100761;

        public static final int orange_100 = 2131100762;

        public static final int orange_200 = 2131100763;

        public static final int orange_25 = 2131100764;

        public static final int orange_300 = 2131100765;

        public static final int orange_400 = 2131100766;

        public static final int orange_50 = 2131100767;

        public static final int orange_500 = 2131100768;

        public static final int orange_600 = 2131100769;

        public static final int orange_700 = 2131100770;

        public static final int orange_800 = 2131100771;

        public static final int orange_900 = 2131100772;

        public static final int orange_dark_100 = 2131100773;

        public static final int orange_dark_200 = 2131100774;

        public static final int orange_dark_25 = 2131100775;

        public static final int orange_dark_300 = 2131100776;

        public static final int orange_dark_400 = 2131100777;

        public static final int orange_dark_50 = 2131100778;

        public static final int orange_dark_500 = 2131100779;

        public static final int orange_dark_600 = 2131100780;

        public static final int orange_dark_700 = 2131100781;

        public static final int orange_dark_800 = 2131100782;

        public static final int orange_dark_900 = 2131100783;

        public static final int pink_100 = 2131100795;

        public static final int pink_200 = 2131100796;

        public static final int pink_25 = 2131100797;

        public static final int pink_300 = 2131100798;

        public static final int pink_400 = 2131100799;

        public static final int pink_50 = 2131100800;

        public static final int pink_500 = 2131100801;

        public static final int pink_600 = 2131100802;

        public static final int pink_700 = 2131100803;

        public static final int pink_800 = 2131100804;

        public static final int pink_900 = 2131100805;

        public static final int profile_progress_color = 2131100839;

        public static final int profile_progress_text_color = 2131100840;

        public static final int purple_100 = 2131100841;

        public static final int purple_200 = 2131100842;

        public static final int purple_25 = 2131100843;

        public static final int purple_300 = 2131100844;

        public static final int purple_400 = 2131100845;

        public static final int purple_50 = 2131100846;

        public static final int purple_500 = 2131100847;

        public static final int purple_600 = 2131100848;

        public static final int purple_700 = 2131100849;

        public static final int purple_800 = 2131100850;

        public static final int purple_900 = 2131100851;

        public static final int red = 2131101195;

        public static final int red_1 = 2131101196;

        public static final int reddish = 2131101199;

        public static final int rep_color = 2131101200;

        public static final int rose_100 = 2131101203;

        public static final int rose_200 = 2131101204;

        public static final int rose_25 = 2131101205;

        public static final int rose_300 = 2131101206;

        public static final int rose_400 = 2131101207;

        public static final int rose_50 = 2131101208;

        public static final int rose_500 = 2131101209;

        public static final int rose_600 = 2131101210;

        public static final int rose_700 = 2131101211;

        public static final int rose_800 = 2131101212;

        public static final int rose_900 = 2131101213;

        public static final int search_background = 2131101214;

        public static final int selector_gray = 2131101219;

        public static final int semi_transparent_black = 2131101220;

        public static final int semi_transparent_gray = 2131101221;

        public static final int slate_200 = 2131101222;

        public static final int slate_300 = 2131101223;

        public static final int status_default = 2131101224;

        public static final int success_100 = 2131101291;

        public static final int success_50 = 2131101292;

        public static final int success_600 = 2131101293;

        public static final int teal_100 = 2131101302;

        public static final int teal_200 = 2131101303;

        public static final int teal_25 = 2131101304;

        public static final int teal_300 = 2131101305;

        public static final int teal_400 = 2131101306;

        public static final int teal_50 = 2131101307;

        public static final int teal_500 = 2131101308;

        public static final int teal_600 = 2131101309;

        public static final int teal_700 = 2131101310;

        public static final int teal_800 = 2131101311;

        public static final int teal_900 = 2131101312;

        public static final int text_blue = 2131101314;

        public static final int text_chat_admin_bg = 2131101315;

        public static final int text_chat_recieve_color = 2131101316;

        public static final int text_chat_send_color = 2131101317;

        public static final int text_color = 2131101318;

        public static final int text_color_light_black = 2131101319;

        public static final int text_color_smart_search = 2131101320;

        public static final int text_gray = 2131101321;

        public static final int text_gray_event = 2131101322;

        public static final int third_position = 2131101323;

        public static final int transparent = 2131101327;

        public static final int txt_color = 2131101328;

        public static final int vimeo_blue = 2131101330;

        public static final int warning_100 = 2131101344;

        public static final int warning_200 = 2131101345;

        public static final int warning_25 = 2131101346;

        public static final int warning_300 = 2131101347;

        public static final int warning_400 = 2131101348;

        public static final int warning_50 = 2131101349;

        public static final int warning_500 = 2131101350;

        public static final int warning_600 = 2131101351;

        public static final int warning_700 = 2131101352;

        public static final int warning_800 = 2131101353;

        public static final int warning_900 = 2131101354;

        public static final int white_50 = 2131101356;

        public static final int yellow = 2131101357;

        public static final int yellow_100 = 2131101358;

        public static final int yellow_200 = 2131101359;

        public static final int yellow_25 = 2131101360;

        public static final int yellow_300 = 2131101361;

        public static final int yellow_400 = 2131101362;

        public static final int yellow_50 = 2131101363;

        public static final int yellow_500 = 2131101364;

        public static final int yellow_600 = 2131101365;

        public static final int yellow_700 = 2131101366;

        public static final int yellow_800 = 2131101367;

        public static final int yellow_900 = 2131101368;

        public static final int youtube_red = 2131101369;
    }

    public static final class drawable {
        public static final int chevron_right_contact=0x7f08065b;
        public static final int chevron_selector_vertical=0x7f08065c;
        public static final int chevron_up_status=0x7f08065d;
        public static final int circle_blue=0x7f08065e;
        public static final int circular_image_view=0x7f08065f;
        public static final int clear_all_msg=0x7f080660;
        public static final int clk_icon=0x7f080661;
        public static final int clock_appt=0x7f080662;
        public static final int clock_blue=0x7f080663;
        public static final int clock_gray=0x7f080664;
        public static final int clock_new=0x7f080665;
        public static final int close_add_notes=0x7f080666;
        public static final int close_appt_icon=0x7f080667;
        public static final int close_white_competition=0x7f080668;
        public static final int closer_search=0x7f080669;
        public static final int color_bg_black=0x7f08066a;
        public static final int color_header_bg_img_v1=0x7f08066b;
        public static final int color_icon1=0x7f08066c;
        public static final int color_icon2=0x7f08066d;
        public static final int color_picker_img1=0x7f08066e;
        public static final int color_picker_img2=0x7f08066f;
        public static final int coming_soon=0x7f080670;
        public static final int coming_soon_launch=0x7f080671;
        public static final int comming_soon_close=0x7f080672;
        public static final int compe_bg_iamge=0x7f080686;
        public static final int competition_add_participant_bg=0x7f080687;
        public static final int competition_add_participant_error_bg=0x7f080688;
        public static final int competition_add_players_button_icon=0x7f080689;
        public static final int competition_date_text_bg=0x7f08068a;
        public static final int competition_date_text_bg_with_border=0x7f08068b;
        public static final int competition_date_text_bg_with_border_v2=0x7f08068c;
        public static final int competition_type_text_disabled_bg=0x7f08068d;
        public static final int competition_type_text_enabled_bg=0x7f08068e;
        public static final int completed_img=0x7f08068f;
        public static final int confir_may_be=0x7f080690;
        public static final int confir_no=0x7f080691;
        public static final int confir_no_status=0x7f080692;
        public static final int confir_yes=0x7f080693;
        public static final int connector_img=0x7f080694;
        public static final int cons_folder_grid=0x7f080695;
        public static final int contact_text_empty_img=0x7f080696;
		public static final int create_competition_progress_last_disable_bg=0x7f08069c;
        public static final int create_competition_progress_last_enable_bg=0x7f08069d;
        public static final int create_competition_progress_one_enable_bg=0x7f08069e;
        public static final int crop_image_menu_flip=0x7f08069f;
        public static final int crop_image_menu_rotate_left=0x7f0806a0;
        public static final int crop_image_menu_rotate_right=0x7f0806a1;
        public static final int cross_image=0x7f0806a2;
        public static final int crown_icon=0x7f0806a3;
        public static final int custom_checkbox=0x7f0806a4;
        public static final int custom_map_switch=0x7f0806a5;
        public static final int custom_map_switch_cal=0x7f0806a6;
        public static final int custom_popup_menu_background=0x7f0806a7;
        public static final int custome_checkbox=0x7f0806a8;
        public static final int dashboard_black=0x7f0806a9;
        public static final int default_one=0x7f0806aa;
        public static final int delete_icon_group=0x7f0806ab;
        public static final int delete_img=0x7f0806ac;
        public static final int delete_right_arrow=0x7f0806ad;
        public static final int delete_toast=0x7f0806ae;
        public static final int demo=0x7f0806af;
        public static final int demo_icon=0x7f0806b0;
        public static final int dialog_cont_background_main=0x7f0806b7;
        public static final int dialog_cont_trans_background_main=0x7f0806b8;
        public static final int direct_assign=0x7f0806b9;
        public static final int disabled=0x7f0806ba;
        public static final int dispatcher=0x7f0806bb;
        public static final int dot=0x7f0806bc;
        public static final int dot1=0x7f0806bd;
        public static final int draggable_mode_bg=0x7f0806be;
        public static final int drop_down=0x7f0806bf;
        public static final int drop_down_house=0x7f0806c0;
        public static final int drop_down_svg=0x7f0806c1;
        public static final int drop_down_svg_new=0x7f0806c2;
        public static final int drp_down_14=0x7f0806c3;
        public static final int dummy_file_pdf=0x7f0806c4;
        public static final int edit_appt=0x7f0806c5;
        public static final int edit_cal=0x7f0806c6;
        public static final int edit_dialogue_bg_round=0x7f0806c7;
        public static final int edit_icon=0x7f0806c8;
        public static final int edit_label_bg=0x7f0806c9;
        public static final int edit_notes_contact=0x7f0806ca;
        public static final int edit_toast=0x7f0806cb;
        public static final int email_icon=0x7f0806cc;
        public static final int email_img=0x7f0806cd;
        public static final int emoji_round=0x7f0806ce;
        public static final int empty_chat=0x7f0806cf;
        public static final int empty_compitition_ghost=0x7f0806d0;
        public static final int energy_bill_attachment_delete=0x7f0806d1;
        public static final int energy_uplod_zero_state_image=0x7f0806d2;
        public static final int ep_location=0x7f0806d3;
        public static final int ep_location_appt=0x7f0806d4;
        public static final int ep_location_one=0x7f0806d5;
        public static final int error_background=0x7f0806d6;
        public static final int error_export=0x7f0806d9;
        public static final int error_icon=0x7f0806da;
        public static final int error_image_placeholder=0x7f0806db;
        public static final int exclamatory_circle=0x7f0806dc;
        public static final int exclamatory_icon=0x7f0806dd;
        public static final int exlamatory_circular_icon=0x7f0806de;
        public static final int export_contact=0x7f080731;
        public static final int export_gif=0x7f080732;
        public static final int export_icon=0x7f080733;
        public static final int fab_attachment=0x7f080734;
        public static final int file_06=0x7f080737;
        public static final int filter_applied=0x7f080738;
        public static final int filter_dot=0x7f080739;
        public static final int filter_lines=0x7f08073a;
        public static final int filter_normal=0x7f08073b;
        public static final int games_icon=0x7f080834;
        public static final int games_icon_one=0x7f080835;
        public static final int gif_coming_soon_bg_img=0x7f080836;
        public static final int globe_icon=0x7f080837;
        public static final int go_premium_ic_crown=0x7f080838;
        public static final int gradient_attachment=0x7f08086a;
        public static final int gradient_txt_bg=0x7f08086b;
        public static final int group_icon=0x7f08086e;
        public static final int group_icon_chat=0x7f08086f;
        public static final int group_icon_placeholder=0x7f080870;
        public static final int hand=0x7f080871;
        public static final int header_calendar_background=0x7f080872;
        public static final int help=0x7f080873;
        public static final int hide_toggle=0x7f080874;
        public static final int hot_contact_background_boxes_main=0x7f080875;
        public static final int house_edit_shape_text=0x7f080876;
        public static final int house_info_tab_selector=0x7f080877;
        public static final int ic_action_more=0x7f080878;
        public static final int ic_activity=0x7f080879;
        public static final int ic_activity_home=0x7f08087a;
        public static final int ic_add=0x7f08087b;
        public static final int ic_add_black=0x7f08087c;
        public static final int ic_add_black_24dp=0x7f08087d;
        public static final int ic_add_circle=0x7f08087e;
        public static final int ic_add_lead_client=0x7f08087f;
        public static final int ic_add_white_24dp=0x7f080880;
        public static final int ic_alert_circle=0x7f080881;
        public static final int ic_alert_triangle=0x7f080882;
        public static final int ic_align_justify=0x7f080883;
        public static final int ic_annoucement_noti=0x7f080884;
        public static final int ic_announcement=0x7f080885;
        public static final int ic_appointment=0x7f080886;
        public static final int ic_appt_clock=0x7f080887;
        public static final int ic_appt_location=0x7f080888;
        public static final int ic_appt_question_mark=0x7f080889;
        public static final int ic_arrow_left_black=0x7f08088d;
        public static final int ic_arrow_marker=0x7f08088e;
        public static final int ic_arrow_new=0x7f08088f;
        public static final int ic_arrow_right=0x7f080890;
        public static final int ic_arrow_right_v2=0x7f080891;
        public static final int ic_arrow_zero_state=0x7f080892;
        public static final int ic_attachment_house=0x7f080893;
        public static final int ic_attachment_new=0x7f080894;
        public static final int ic_audio_msg_receive_pause=0x7f080895;
        public static final int ic_audio_receive_play=0x7f080896;
        public static final int ic_audio_recieve=0x7f080897;
        public static final int ic_audio_send=0x7f080898;
        public static final int ic_back=0x7f080899;
        public static final int ic_back_arrow=0x7f08089a;
        public static final int ic_back_arrow_black=0x7f08089b;
        public static final int ic_badge=0x7f08089d;
        public static final int ic_badge_event=0x7f08089e;
        public static final int ic_badge_icon=0x7f08089f;
        public static final int ic_badge_new=0x7f0808a0;
        public static final int ic_base_youtube=0x7f0808a1;
        public static final int ic_base_youtube_one=0x7f0808a2;
        public static final int ic_baseline_toggle_off_24=0x7f0808a3;
        public static final int ic_baseline_toggle_on_24=0x7f0808a4;
        public static final int ic_bell=0x7f0808a5;
        public static final int ic_bell_icon=0x7f0808a6;
        public static final int ic_bell_new=0x7f0808a7;
        public static final int ic_bg_bottom_dialogs_map=0x7f0808a8;
        public static final int ic_bg_tutorial=0x7f0808a9;
        public static final int ic_blue_right_tick=0x7f0808aa;
        public static final int ic_branding=0x7f0808ab;
        public static final int ic_business_card=0x7f0808ac;
        public static final int ic_calendar_type_actions=0x7f0808ad;
        public static final int ic_calender_house=0x7f0808ae;
        public static final int ic_call_blue=0x7f0808af;
        public static final int ic_call_orange=0x7f0808b0;
        public static final int ic_card_icon=0x7f0808b1;
        public static final int ic_cb_disabled_v1=0x7f0808b2;
        public static final int ic_cb_selected_v1=0x7f0808b3;
        public static final int ic_cb_unselected_v1=0x7f0808b4;
        public static final int ic_chat=0x7f0808b9;
        public static final int ic_chat_list_attachment_icon=0x7f0808ba;
        public static final int ic_chat_msg_stop_audio=0x7f0808bb;
        public static final int ic_chat_notification=0x7f0808bc;
        public static final int ic_check_black_24dp=0x7f0808bd;
        public static final int ic_chevron_down=0x7f0808be;
        public static final int ic_clock_icon=0x7f0808c2;
        public static final int ic_clock_new=0x7f0808c3;
        public static final int ic_clock_white_v2=0x7f0808c4;
        public static final int ic_close=0x7f0808c5;
        public static final int ic_close_black=0x7f0808c6;
        public static final int ic_close_cross=0x7f0808c7;
        public static final int ic_close_drag=0x7f0808c8;
        public static final int ic_close_eye=0x7f0808c9;
        public static final int ic_close_preview=0x7f0808ca;
        public static final int ic_close_red_20_20=0x7f0808cb;
        public static final int ic_close_v2=0x7f0808cc;
        public static final int ic_close_white=0x7f0808cd;
        public static final int ic_code=0x7f0808ce;
        public static final int ic_connector=0x7f0808cf;
        public static final int ic_connector_new=0x7f0808d0;
        public static final int ic_connectors=0x7f0808d1;
        public static final int ic_contact_list=0x7f0808d2;
        public static final int ic_contacts=0x7f0808d3;
        public static final int ic_contacts_new=0x7f0808d4;
        public static final int ic_convert=0x7f0808d5;
        public static final int ic_copy=0x7f0808d6;
        public static final int ic_copy_bigger=0x7f0808d7;
        public static final int ic_copy_icon=0x7f0808d8;
        public static final int ic_copy_link=0x7f0808d9;
        public static final int ic_copy_v2=0x7f0808da;
        public static final int ic_cross=0x7f0808db;
        public static final int ic_cross1=0x7f0808dc;
        public static final int ic_cross_black_mrgn=0x7f0808dd;
        public static final int ic_cross_new=0x7f0808de;
        public static final int ic_crown=0x7f0808df;
        public static final int ic_cta_notification=0x7f0808e0;
        public static final int ic_cta_small=0x7f0808e1;
        public static final int ic_cup=0x7f0808e2;
        public static final int ic_dashboard_card=0x7f0808e3;
        public static final int ic_dashboard_contact=0x7f0808e4;
        public static final int ic_dashboard_contacts=0x7f0808e5;
        public static final int ic_dashboard_contacts_one=0x7f0808e6;
        public static final int ic_dashboard_home=0x7f0808e7;
        public static final int ic_dashboard_recruits=0x7f0808e8;
        public static final int ic_default_icon=0x7f0808e9;
        public static final int ic_delete=0x7f0808ea;
        public static final int ic_delete_audio_chat_recording=0x7f0808eb;
        public static final int ic_delete_contact_detail=0x7f0808ec;
        public static final int ic_delete_message_icon=0x7f0808ed;
        public static final int ic_delete_message_icon_v2=0x7f0808ee;
        public static final int ic_delete_red=0x7f0808ef;
        public static final int ic_delete_red_icon=0x7f0808f0;
        public static final int ic_delete_v2=0x7f0808f1;
        public static final int ic_delete_v3=0x7f0808f2;
        public static final int ic_delete_with_bg=0x7f0808f3;
        public static final int ic_divider_line=0x7f0808f4;
        public static final int ic_doc_thumbnail=0x7f0808f5;
        public static final int ic_double_green_tick=0x7f0808f6;
        public static final int ic_double_tick=0x7f0808f7;
        public static final int ic_download=0x7f0808f8;
        public static final int ic_drag_drop=0x7f0808f9;
        public static final int ic_drag_drop_pin=0x7f0808fa;
        public static final int ic_dropdown_arrow=0x7f0808fb;
        public static final int ic_dropdown_leaderboard=0x7f0808fc;
        public static final int ic_dropdown_leaderboard_black=0x7f0808fd;
        public static final int ic_dropdown_leaderboard_white=0x7f0808fe;
        public static final int ic_dropdown_solo=0x7f0808ff;
        public static final int ic_dropdown_tv=0x7f080900;
        public static final int ic_dropdown_white=0x7f080901;
        public static final int ic_dropup_tv=0x7f080902;
        public static final int ic_edit=0x7f080903;
        public static final int ic_edit_contact_detail=0x7f080904;
        public static final int ic_edit_new=0x7f080905;
        public static final int ic_editbio_card_editor=0x7f080906;
        public static final int ic_email=0x7f080907;
        public static final int ic_email_orange=0x7f080908;
        public static final int ic_empty_appointment=0x7f080909;
        public static final int ic_empty_attachment=0x7f08090a;
        public static final int ic_empty_doc=0x7f08090b;
        public static final int ic_empty_notes=0x7f08090c;
        public static final int ic_excel_thumb=0x7f08090d;
        public static final int ic_eye=0x7f08090e;
        public static final int ic_eye_black=0x7f08090f;
        public static final int ic_eye_closed=0x7f080910;
        public static final int ic_eye_open=0x7f080911;
        public static final int ic_fab_add=0x7f080912;
        public static final int ic_facebook=0x7f080913;
        public static final int ic_facebook_new=0x7f080914;
        public static final int ic_facebook_social_small=0x7f080915;
        public static final int ic_filter_list_black_24dp=0x7f080916;
        public static final int ic_first_position_bg_star_icon=0x7f080917;
        public static final int ic_first_position_crown=0x7f080918;
        public static final int ic_first_position_star_v3=0x7f080919;
        public static final int ic_first_prize_icon=0x7f08091a;
        public static final int ic_first_prize_v2=0x7f08091b;
        public static final int ic_gif_img_bg=0x7f08091e;
        public static final int ic_gif_msg_receive=0x7f08091f;
        public static final int ic_gif_text_blue_bg=0x7f080920;
        public static final int ic_gif_v2=0x7f080921;
        public static final int ic_gift_icon_v1=0x7f080922;
        public static final int ic_giphy_blue_icon=0x7f080923;
        public static final int ic_globe_new=0x7f080924;
        public static final int ic_green_tick=0x7f080925;
        public static final int ic_grid=0x7f080926;
        public static final int ic_home=0x7f080927;
        public static final int ic_home_one=0x7f080928;
        public static final int ic_icon_download=0x7f080929;
        public static final int ic_icon_web_profile=0x7f08092a;
        public static final int ic_image_boomerang=0x7f08092b;
        public static final int ic_image_tutorial_video=0x7f08092c;
        public static final int ic_img_chat_list_icon=0x7f08092d;
        public static final int ic_info=0x7f08092f;
        public static final int ic_info_icon_chat=0x7f080930;
        public static final int ic_info_icon_chat_sent=0x7f080931;
        public static final int ic_initialmessage=0x7f080932;
        public static final int ic_instagram=0x7f080933;
        public static final int ic_intro_drag=0x7f080934;
        public static final int ic_invitefriends_1=0x7f080935;
        public static final int ic_launcher_background=0x7f080937;
        public static final int ic_launcher_notification=0x7f080938;
        public static final int ic_launcher_notification_small=0x7f080939;
        public static final int ic_leaderboard_trophy=0x7f08093a;
        public static final int ic_leaderboard_trophy_one=0x7f08093b;
        public static final int ic_link_blue=0x7f08093c;
        public static final int ic_link_zero_state=0x7f08093d;
        public static final int ic_linkedin=0x7f08093e;
        public static final int ic_listview=0x7f08093f;
        public static final int ic_location=0x7f080940;
        public static final int ic_location_icon_small=0x7f080941;
        public static final int ic_location_new=0x7f080942;
        public static final int ic_lock=0x7f080943;
        public static final int ic_logo_big=0x7f080944;
        public static final int ic_logo_login=0x7f080945;
        public static final int ic_logo_new=0x7f080946;
        public static final int ic_mail_icon=0x7f08094a;
        public static final int ic_map_fab=0x7f08094b;
        public static final int ic_map_location=0x7f08094c;
        public static final int ic_map_location_disabled=0x7f08094d;
        public static final int ic_map_map=0x7f08094e;
        public static final int ic_map_map2=0x7f08094f;
        public static final int ic_map_tab_bg=0x7f080950;
        public static final int ic_may_be_status_icon=0x7f080951;
        public static final int ic_medal_rank1=0x7f080952;
        public static final int ic_medal_rank2=0x7f080953;
        public static final int ic_medal_rank3=0x7f080954;
        public static final int ic_message=0x7f080955;
        public static final int ic_message_new=0x7f080956;
        public static final int ic_mic_img=0x7f080957;
        public static final int ic_minus_v2=0x7f080958;
        public static final int ic_money=0x7f080959;
        public static final int ic_more=0x7f08095a;
        public static final int ic_msg=0x7f08095b;
        public static final int ic_my_qr_code=0x7f080960;
        public static final int ic_navigate_before=0x7f080962;
        public static final int ic_navigate_next=0x7f080963;
        public static final int ic_navigation=0x7f080964;
        public static final int ic_news_new=0x7f080965;
        public static final int ic_nfc=0x7f080966;
        public static final int ic_nfc_arrow=0x7f080967;
        public static final int ic_nfc_done=0x7f080968;
        public static final int ic_nfc_new=0x7f080969;
        public static final int ic_nfc_synch=0x7f08096a;
        public static final int ic_nfc_wifi=0x7f08096b;
        public static final int ic_notification_bell=0x7f08096c;
        public static final int ic_notification_indicator=0x7f08096d;
        public static final int ic_nudge_new=0x7f08096e;
        public static final int ic_open_eye=0x7f080970;
        public static final int ic_options=0x7f080971;
        public static final int ic_options_nfc=0x7f080972;
        public static final int ic_page_2=0x7f080973;
        public static final int ic_pdf_thumb=0x7f080974;
        public static final int ic_people_empty=0x7f080976;
        public static final int ic_phone=0x7f080977;
        public static final int ic_pin_chat=0x7f080978;
        public static final int ic_place_marker=0x7f080979;
        public static final int ic_play=0x7f08097a;
        public static final int ic_play_attachment=0x7f08097b;
        public static final int ic_play_chat_audio=0x7f08097c;
        public static final int ic_play_transparent=0x7f08097d;
        public static final int ic_plus=0x7f08097e;
        public static final int ic_plus_fill=0x7f08097f;
        public static final int ic_plus_nfc=0x7f080980;
        public static final int ic_plus_v2=0x7f080981;
        public static final int ic_plus_v3=0x7f080982;
        public static final int ic_premium_crown=0x7f080983;
        public static final int ic_premium_next=0x7f080984;
        public static final int ic_profile_small=0x7f080985;
        public static final int ic_project_zero_state=0x7f080986;
        public static final int ic_pull_to_refersh=0x7f080987;
        public static final int ic_question=0x7f080988;
        public static final int ic_reassign_new=0x7f080989;
        public static final int ic_receive_chat_tail=0x7f08098a;
        public static final int ic_red_info_square_16_16=0x7f08098c;
        public static final int ic_referral=0x7f08098d;
        public static final int ic_reminder_zero_state=0x7f08098e;
        public static final int ic_remove_black_24dp=0x7f08098f;
        public static final int ic_remove_player_icon=0x7f080990;
        public static final int ic_reply_black_24dp=0x7f080991;
        public static final int ic_reviews=0x7f080992;
        public static final int ic_round_plus=0x7f080993;
        public static final int ic_save_contact=0x7f080994;
        public static final int ic_save_new=0x7f080995;
        public static final int ic_scan=0x7f080996;
        public static final int ic_scan_new=0x7f080997;
        public static final int ic_search=0x7f080998;
        public static final int ic_second_prize_icon=0x7f08099a;
        public static final int ic_second_prize_v2=0x7f08099b;
        public static final int ic_select=0x7f08099c;
        public static final int ic_selected_checkbox=0x7f08099d;
        public static final int ic_selected_closer=0x7f08099e;
        public static final int ic_selected_radio=0x7f08099f;
        public static final int ic_selected_user=0x7f0809a0;
        public static final int ic_send_card=0x7f0809a1;
        public static final int ic_send_card_app=0x7f0809a2;
        public static final int ic_send_card_home=0x7f0809a3;
        public static final int ic_send_chat_tail=0x7f0809a4;
        public static final int ic_send_new=0x7f0809a5;
        public static final int ic_send_recorded_chat_audio=0x7f0809a6;
        public static final int ic_sent=0x7f0809a7;
        public static final int ic_setting_vector=0x7f0809a8;
        public static final int ic_settings=0x7f0809a9;
        public static final int ic_settings_contact_us=0x7f0809aa;
        public static final int ic_settings_edit_business_card=0x7f0809ab;
        public static final int ic_settings_share_messages=0x7f0809ac;
        public static final int ic_share=0x7f0809ad;
        public static final int ic_share_close=0x7f0809ae;
        public static final int ic_shop=0x7f0809af;
        public static final int ic_shop_basket_nfc=0x7f0809b0;
        public static final int ic_single_tick=0x7f0809b1;
        public static final int ic_six_dots=0x7f0809b2;
        public static final int ic_spinner=0x7f0809b4;
        public static final int ic_splash_new=0x7f0809b5;
        public static final int ic_star=0x7f0809b6;
        public static final int ic_star_circle=0x7f0809b7;
        public static final int ic_star_light=0x7f0809b8;
        public static final int ic_star_new=0x7f0809b9;
        public static final int ic_status_no=0x7f0809ba;
        public static final int ic_status_not_clear=0x7f0809bb;
        public static final int ic_steps_1=0x7f0809bc;
        public static final int ic_steps_2=0x7f0809bd;
        public static final int ic_steps_3=0x7f0809be;
        public static final int ic_store=0x7f0809bf;
        public static final int ic_stroke_bell=0x7f0809c0;
        public static final int ic_sun_solar=0x7f0809c1;
        public static final int ic_tableview=0x7f0809c3;
        public static final int ic_tableview_disabled=0x7f0809c4;
        public static final int ic_take_photo=0x7f0809c5;
        public static final int ic_text_limit_15=0x7f0809c6;
        public static final int ic_text_msg_icon=0x7f0809c7;
        public static final int ic_text_new=0x7f0809c8;
        public static final int ic_third_prize_icon=0x7f0809c9;
        public static final int ic_third_prize_v2=0x7f0809ca;
        public static final int ic_tick=0x7f0809cb;
        public static final int ic_tick_green=0x7f0809cc;
    }

    public static final class id {
        private id() {}

        public static final int tv_folder_count = 2131365651;
        public static final int tv_idName = 2131365652;
        public static final int tv_item_count = 2131365653;
        public static final int tv_ivDesc = 2131365654;
        public static final int tv_ivShipping = 2131365655;
        public static final int tv_leads_value = 2131365656;
        public static final int tv_monthly = 2131365657;
        public static final int tv_monthly_stars = 2131365658;
        public static final int tv_monthly_value = 2131365659;
        public static final int tv_new_contacts = 2131365660;
        public static final int tv_not_show = 2131365661;
        public static final int tv_order = 2131365662;
        public static final int tv_productAmount = 2131365663;
        public static final int tv_productCount = 2131365664;
        public static final int tv_productDesc = 2131365665;
        public static final int tv_productHeader = 2131365666;
        public static final int tv_recruits_value = 2131365667;
        public static final int tv_referrals = 2131365668;
        public static final int tv_request_referrals = 2131365669;
        public static final int tv_request_review = 2131365670;
        public static final int tv_reviewCount = 2131365671;
        public static final int tv_reviewPersonName = 2131365672;
        public static final int tv_reviewText = 2131365673;
        public static final int tv_reviewedby_text = 2131365674;
        public static final int tv_reviews = 2131365675;
        public static final int tv_role = 2131365676;
        public static final int tv_section_title = 2131365677;
        public static final int tv_text_temp = 2131365678;
        public static final int tv_textcolor = 2131365679;
        public static final int tv_time = 2131365680;
        public static final int tv_tip_msg = 2131365681;
        public static final int tv_tip_title = 2131365682;
        public static final int tv_title = 2131365683;
        public static final int tv_turn_off = 2131365684;
        public static final int tv_uploadPic = 2131365685;
        public static final int tv_weekly_value = 2131365686;
        public static final int tvfeaturePriceInfo = 2131365687;
        public static final int tvfirstTitle = 2131365688;
        public static final int tvtitle = 2131365689;
        public static final int txtOut = 2131365692;
        public static final int txtPercentage = 2131365695;
        public static final int txtRating = 2131365696;
        public static final int txtRatingCount = 2131365697;
        public static final int txtUserName = 2131365703;
        public static final int txt_mail = 2131365704;
        public static final int txt_msg = 2131365705;
        public static final int typeBorderImage = 2131365706;
        public static final int typeCircleImageView = 2131365707;
        public static final int typeColorImageView = 2131365708;
        public static final int typeDropDownLayout = 2131365709;
        public static final int typeRL = 2131365710;
        public static final int typeSelectionSpinner = 2131365711;
        public static final int typeTv = 2131365712;
        public static final int typesTab = 2131365713;
        public static final int undoText = 2131365715;
        public static final int updateGroup = 2131365719;
        public static final int uploadBillLayout = 2131365720;
        public static final int uploadPhotoLayout = 2131365721;
        public static final int userDispatcherSection = 2131365725;
        public static final int userDispatcherText = 2131365726;
        public static final int userImage = 2131365727;
        public static final int userImgReview = 2131365728;
        public static final int userLocationSection = 2131365729;
        public static final int userLocationText = 2131365730;
        public static final int userLogo = 2131365731;
        public static final int userMarkerDialogFragment = 2131365732;
        public static final int userName = 2131365733;
        public static final int userNameLayout = 2131365734;
        public static final int userSection = 2131365735;
        public static final int usersSelector = 2131365736;
        public static final int vDot = 2131365737;
        public static final int valueText = 2131365738;
        public static final int vertical = 2131365740;
        public static final int videoButton = 2131365743;
        public static final int videoEditFragment = 2131365745;
        public static final int videoLine = 2131365746;
        public static final int videoListing = 2131365747;
        public static final int videoTutorial = 2131365749;
        public static final int video_thumbnail_image_view = 2131365751;
        public static final int view = 2131365752;
        public static final int view1 = 2131365753;
        public static final int view2 = 2131365754;
        public static final int view3 = 2131365755;
        public static final int view4 = 2131365756;
        public static final int viewAbvRv = 2131365757;
        public static final int viewActionDropDown = 2131365758;
        public static final int viewAddAccount = 2131365759;
        public static final int viewAutoSyncContacts = 2131365760;
        public static final int viewBottom = 2131365761;
        public static final int viewCampaignStatus = 2131365762;
        public static final int viewCampaigns = 2131365763;
        public static final int viewCenter = 2131365764;
        public static final int viewDivider = 2131365765;
        public static final int viewDivider1 = 2131365766;
        public static final int viewDivider2 = 2131365767;
        public static final int viewLine = 2131365768;
        public static final int viewLineEnd = 2131365769;
        public static final int viewLineSeparator = 2131365770;
        public static final int viewLineStart = 2131365771;
        public static final int viewLineTop = 2131365772;
        public static final int viewLinearLayout = 2131365773;
        public static final int viewPhone = 2131365774;
        public static final int viewProgres1 = 2131365775;
        public static final int viewProgres2 = 2131365776;
        public static final int viewProgres3 = 2131365777;
        public static final int viewProgres4 = 2131365778;
        public static final int viewProgres5 = 2131365779;
        public static final int viewSepLine = 2131365780;
        public static final int viewSeparator = 2131365781;
        public static final int viewSeparatorLine = 2131365782;
        public static final int viewSpace = 2131365783;
        public static final int viewSpinner = 2131365784;
        public static final int viewTabLine = 2131365785;
        public static final int viewTypeFolder = 2131365786;
        public static final int viewTypeItem = 2131365787;
        public static final int viewUpdate = 2131365788;
        public static final int viewVimeo = 2131365789;
        public static final int viewWebProfileText = 2131365790;
        public static final int viewWhite = 2131365791;
        public static final int viewWhiteBg = 2131365792;
        public static final int viewWistia = 2131365793;
        public static final int viewYoutube = 2131365794;
        public static final int view_location_update = 2131365795;
        public static final int viewpager = 2131365803;
        public static final int viewpagertab = 2131365804;
        public static final int warning_frame = 2131365809;
        public static final int webView = 2131365810;
        public static final int weekConstraintLayout = 2131365815;
        public static final int weekDayFive = 2131365816;
        public static final int weekDayFour = 2131365817;
        public static final int weekDayOne = 2131365818;
        public static final int weekDaySeven = 2131365819;
        public static final int weekDaySix = 2131365820;
        public static final int weekDayThree = 2131365821;
        public static final int weekDayTwo = 2131365822;
        public static final int weekMonthYearText = 2131365823;
        public static final int weekNameText = 2131365824;
        public static final int weekViewRecycler = 2131365825;
        public static final int weekViewRelative = 2131365826;
        public static final int weekly = 2131365827;
        public static final int weekly_parent_layout = 2131365828;
        public static final int whoReferralsCheck = 2131365831;
        public static final int wvLicense = 2131365846;
        public static final int wv_media = 2131365847;
        public static final int year = 2131365852;
        public static final int yearlyUsageLayout = 2131365853;
        public static final int yesterday = 2131365854;
        public static final int zoomText = 2131365857;
        public static final int zxing_barcode_scanner = 2131365859;
    }

    public static final class integer {
        private integer() {}

        public static final int anim_length = 2131427330;
        public static final int anim_length_half = 2131427331;
        public static final int campaign_message_length = 2131427335;
        public static final int campaign_title_length = 2131427336;
        public static final int cta_adapter_title_length = 2131427340;
        public static final int cta_length = 2131427341;
        public static final int id_badge_corners = 2131427349;
        public static final int name_length = 2131427406;
        public static final int password_length = 2131427407;
        public static final int phone_len = 2131427408;
        public static final int phone_len1 = 2131427409;
        public static final int send_message_length = 2131427410;
    }

    public static final class layout {
        public static final int action_item_contact = 2131558428;
        public static final int activity_add_group_member = 2131558429;
        public static final int activity_add_lead_or_client = 2131558430;
        public static final int activity_all_member = 2131558431;
        public static final int activity_appointment = 2131558432;
        public static final int activity_appointment_closer = 2131558433;
        public static final int activity_attachement_detail = 2131558434;
        public static final int activity_calendar_detail = 2131558435;
        public static final int activity_calendar_setting = 2131558436;
        public static final int activity_calendar_setting_one = 2131558437;
        public static final int activity_calender_base = 2131558438;
        public static final int activity_calender_search_user = 2131558439;
        public static final int activity_campaign_builder = 2131558440;
        public static final int activity_card_builder = 2131558441;
        public static final int activity_change_password = 2131558442;
        public static final int activity_chat_main = 2131558443;
        public static final int activity_competitions_list = 2131558444;
        public static final int activity_connector_layout = 2131558445;
        public static final int activity_contact_detail = 2131558446;
        public static final int activity_create_competition_base = 2131558447;
        public static final int activity_dashboard = 2131558448;
        public static final int activity_edit_brand = 2131558449;
        public static final int activity_generic = 2131558450;
        public static final int activity_group_profile = 2131558451;
        public static final int activity_id_badge = 2131558452;
        public static final int activity_in_complete = 2131558453;
        public static final int activity_incoming_call = 2131558454;
        public static final int activity_location_feature = 2131558455;
        public static final int activity_login_form = 2131558456;
        public static final int activity_media_preview = 2131558457;
        public static final int activity_my_chat = 2131558458;
        public static final int activity_my_qr = 2131558459;
        public static final int activity_nfccard = 2131558460;
        public static final int activity_notes_list = 2131558461;
        public static final int activity_notification = 2131558462;
        public static final int activity_notification_handler = 2131558463;
        public static final int activity_notification_layout = 2131558464;
        public static final int activity_onboarding = 2131558465;
        public static final int activity_payments = 2131558467;
        public static final int activity_remote_pdfactivity = 2131558468;
        public static final int activity_report_abuse = 2131558469;
        public static final int activity_review_main = 2131558470;
        public static final int activity_review_share = 2131558471;
        public static final int activity_sample = 2131558472;
        public static final int activity_scanner = 2131558473;
        public static final int activity_search_user = 2131558474;
        public static final int activity_send_card = 2131558475;
        public static final int activity_settings_kotlin = 2131558476;
        public static final int activity_share_message = 2131558477;
        public static final int activity_splash = 2131558478;
        public static final int activity_subscription = 2131558479;
        public static final int activity_training_video_folder = 2131558480;
        public static final int activity_video_player = 2131558481;
        public static final int activity_video_view = 2131558482;
        public static final int activity_view_competition = 2131558483;
        public static final int activity_web_view = 2131558484;
        public static final int adapter_scheduled_reminder = 2131558485;
        public static final int adapter_scheduled_text = 2131558486;
        public static final int add_appointment_two_way_sync_bottom_sheet_layout = 2131558487;
        public static final int add_appt_popup_menu_single_item = 2131558488;
        public static final int add_card_bottom_sheet = 2131558489;
        public static final int add_new_product_textview = 2131558490;
        public static final int add_prize_product_single_item_layout = 2131558494;
        public static final int alert_dialog = 2131558496;
        public static final int alert_title = 2131558497;
        public static final int appintment_date_header = 2131558501;
        public static final int appintment_status_adapter = 2131558502;
        public static final int appointment_month_view_item = 2131558503;
        public static final int appointment_month_view_layout = 2131558504;
        public static final int appointment_week_view_item_layout = 2131558505;
        public static final int appointment_week_view_layout = 2131558506;
        public static final int appt_inform_dialogue_layout = 2131558507;
        public static final int appt_item_status = 2131558508;
        public static final int appt_item_sub_status = 2131558509;
        public static final int attachment_item = 2131558510;
        public static final int attachment_item_one = 2131558511;
        public static final int aurora_item_layout = 2131558512;
        public static final int blur_background_dialog_screen = 2131558518;
        public static final int bottom_create_notes_layout = 2131558519;
        public static final int bottom_sheet_add_emoji = 2131558520;
        public static final int bottom_sheet_add_emoji_item = 2131558521;
        public static final int bottom_sheet_add_media = 2131558522;
        public static final int bottom_sheet_add_new_product_layout = 2131558523;
        public static final int bottom_sheet_add_prize_item_layout = 2131558524;
        public static final int bottom_sheet_add_prize_layout = 2131558525;
        public static final int bottom_sheet_all_type_link = 2131558526;
        public static final int bottom_sheet_gif_coming_soon = 2131558527;
        public static final int bottom_sheet_pin_drag_intro = 2131558528;
        public static final int bottom_sheet_select_text_campaign = 2131558529;
        public static final int bottom_sheet_view_reactions_on_message = 2131558530;
        public static final int bottom_status_layout = 2131558531;
        public static final int bottomsheet_mentioned = 2131558532;
        public static final int calandar_share_844_dialog = 2131558536;
        public static final int calendar_action_popup_menu_layout = 2131558537;
        public static final int calendar_details_bottom_sheet = 2131558538;
        public static final int calendar_item = 2131558539;
        public static final int calendar_layout = 2131558540;
        public static final int calendar_list = 2131558541;
        public static final int calendar_list_item = 2131558542;
        public static final int calendar_toast = 2131558543;
        public static final int calnder_share_popup = 2131558544;
        public static final int campaign_messsage_title_text = 2131558545;
        public static final int campaign_monthly_delivery_notes = 2131558546;
        public static final int campaign_multi_divider = 2131558547;
        public static final int campaign_single_delivery_notes = 2131558548;
        public static final int campaign_weekly_delivery_notes = 2131558549;
        public static final int card_header = 2131558553;
        public static final int card_list_item = 2131558555;
        public static final int card_list_item_layout = 2131558556;
        public static final int chat_alert_dialog = 2131558559;
        public static final int chat_alert_title = 2131558560;
        public static final int chat_calendar_toast = 2131558561;
        public static final int chat_crop_image_activity = 2131558562;
        public static final int chat_crop_image_view = 2131558563;
        public static final int chat_msg_emoji_reactions_layout = 2131558564;
        public static final int chat_msg_reactions_list_single_item_layout = 2131558565;
        public static final int chat_profile_item = 2131558566;
        public static final int cluster_user_marker = 2131558567;
        public static final int comp_heading_item_text_layout = 2131558569;
        public static final int comp_see_more_text_layout = 2131558570;
        public static final int company_user_info_window = 2131558571;
        public static final int company_user_marker = 2131558572;
        public static final int competition_layout_single_row = 2131558573;
        public static final int competition_scoring_metric_single_layout = 2131558574;
        public static final int connectors_list_item = 2131558575;
        public static final int contact_info_date_time_view = 2131558576;
        public static final int contact_info_edit_text_view = 2131558577;
        public static final int contact_info_energy_edit_text_view = 2131558578;
        public static final int contact_info_long_edit_text_view = 2131558579;
        public static final int contact_info_multi_checkbox_item = 2131558580;
        public static final int contact_info_multi_checkbox_view = 2131558581;
        public static final int contact_info_phone_number_view = 2131558582;
        public static final int contact_info_radio_button_view = 2131558583;
        public static final int contact_info_radio_drop_dwon_view = 2131558584;
        public static final int contact_info_true_false_view = 2131558585;
        public static final int contact_section_header_view = 2131558586;
        public static final int contact_transfer_bottom_sheet = 2131558587;
        public static final int contact_transfer_item = 2131558588;
        public static final int contact_type_adapter_item = 2131558589;
        public static final int content_id_badge = 2131558590;
        public static final int crop_image_activity = 2131558600;
        public static final int crop_image_view = 2131558601;
        public static final int cta_button_layout = 2131558602;
        public static final int custom_attachment_image = 2131558603;
        public static final int custom_attachment_item_layout = 2131558604;
        public static final int custom_aurora_view = 2131558605;
        public static final int custom_calendar_single_user_layout = 2131558606;
        public static final int custom_contact_detail_activity = 2131558607;
        public static final int custom_everbright_view = 2131558609;
        public static final int custom_image_alert = 2131558610;
        public static final int custom_info_single_checkbox_view = 2131558611;
        public static final int custom_marker_balloon = 2131558612;
        public static final int custom_notes_view = 2131558613;
        public static final int custom_proposal_layout = 2131558614;
        public static final int custom_proposal_view = 2131558615;
        public static final int custom_toast_error_with_cross = 2131558616;
        public static final int custom_toast_with_cross = 2131558617;
        public static final int customer_cluster_marker = 2131558618;
        public static final int customer_marker = 2131558619;
        public static final int dashboard_items = 2131558620;
        public static final int dashboard_items_v2 = 2131558621;
        public static final int delete_dialog = 2131558622;
        public static final int delivery_note_view = 2131558623;
        public static final int dialog_account_switch = 2131558639;
        public static final int dialog_add_badge_user = 2131558640;
        public static final int dialog_alert = 2131558641;
        public static final int dialog_arora_links = 2131558642;
        public static final int dialog_bottom_options = 2131558643;
        public static final int dialog_change_password = 2131558644;
        public static final int dialog_change_user_type = 2131558645;
        public static final int dialog_choose_industry = 2131558646;
        public static final int dialog_delete_calendar_two_way_sync = 2131558647;
        public static final int dialog_destructive = 2131558648;
        public static final int dialog_destructive_one = 2131558649;
        public static final int dialog_event_nfc = 2131558650;
        public static final int dialog_everbright_links = 2131558651;
        public static final int dialog_export = 2131558652;
        public static final int dialog_fb_pixel_key = 2131558653;
        public static final int dialog_flyer_message = 2131558654;
        public static final int dialog_phone_actions = 2131558655;
        public static final int dialog_proposal_links = 2131558656;
        public static final int dialog_remove_participant_from_competition = 2131558657;
        public static final int dialog_share = 2131558658;
        public static final int dialog_turn_off_two_way_sync = 2131558659;
        public static final int dialog_update_flyer_message = 2131558660;
        public static final int dialog_user_appt_notes = 2131558661;
        public static final int dialog_user_text_campaigns = 2131558662;
        public static final int dialog_view = 2131558663;
        public static final int duplicate_campaign_dialog = 2131558666;
        public static final int edit_contact_name_bottom_sheet = 2131558667;
        public static final int edit_search_view = 2131558668;
        public static final int edit_title_bottom_sheet = 2131558669;
        public static final int empty_product_price_view = 2131558672;
        public static final int everbright_item_layout = 2131558673;
        public static final int fab_popup = 2131558685;
        public static final int fragment_active_nfc_products = 2131558687;
        public static final int fragment_add_card = 2131558688;
        public static final int fragment_add_participants_list = 2131558689;
        public static final int fragment_add_photo_bio_form = 2131558690;
        public static final int fragment_address = 2131558691;
        public static final int fragment_all_item = 2131558692;
        public static final int fragment_all_list = 2131558693;
        public static final int fragment_appointment = 2131558694;
        public static final int fragment_appointment_closer = 2131558695;
        public static final int fragment_appointment_customer_detail = 2131558696;
        public static final int fragment_appointment_final_screen = 2131558697;
        public static final int fragment_boarding_landing = 2131558698;
        public static final int fragment_bottom_edit_cta = 2131558699;
        public static final int fragment_buisness_card_dialog_fragment = 2131558700;
        public static final int fragment_calendar_info = 2131558701;
        public static final int fragment_calendar_layout = 2131558702;
        public static final int fragment_campaign_contact_list = 2131558703;
        public static final int fragment_campaign_dashboard = 2131558704;
        public static final int fragment_campaign_list = 2131558705;
        public static final int fragment_campaign_multi_message = 2131558706;
        public static final int fragment_campaign_settings = 2131558707;
        public static final int fragment_campaign_single_frequency_selector = 2131558708;
        public static final int fragment_campaign_single_message = 2131558709;
        public static final int fragment_card_builder_cta_list = 2131558710;
        public static final int fragment_card_builder_cta_main = 2131558711;
        public static final int fragment_card_builder_dashboard = 2131558712;
        public static final int fragment_card_builder_edit_profile_dashboard = 2131558713;
        public static final int fragment_card_builder_video_edit = 2131558714;
        public static final int fragment_card_builder_video_list = 2131558715;
        public static final int fragment_card_list = 2131558716;
        public static final int fragment_chat_main = 2131558717;
        public static final int fragment_company_info_form = 2131558718;
        public static final int fragment_competion_rule = 2131558719;
        public static final int fragment_competition_preview_confirm = 2131558720;
        public static final int fragment_competitions_list = 2131558721;
        public static final int fragment_confi_scoring_bottom_sheet_list = 2131558722;
        public static final int fragment_confirm_order = 2131558723;
        public static final int fragment_contact = 2131558724;
        public static final int fragment_contact_appointments = 2131558725;
        public static final int fragment_contact_attachments = 2131558726;
        public static final int fragment_contact_info = 2131558727;
        public static final int fragment_contact_item = 2131558728;
        public static final int fragment_contact_list = 2131558729;
        public static final int fragment_contact_notes = 2131558730;
        public static final int fragment_contact_reminders = 2131558731;
        public static final int fragment_contact_schedule_texts = 2131558732;
        public static final int fragment_contact_text_campaign = 2131558733;
        public static final int fragment_create_comp_final_screen = 2131558734;
        public static final int fragment_create_participants_list = 2131558735;
        public static final int fragment_create_scoring_metrics = 2131558736;
        public static final int fragment_custom_cal_closers_list = 2131558737;
        public static final int fragment_custom_cal_setters_and_closers_list = 2131558738;
        public static final int fragment_custom_cal_setters_list = 2131558739;
        public static final int fragment_customer_item = 2131558740;
        public static final int fragment_customer_list = 2131558741;
        public static final int fragment_customer_search = 2131558742;
        public static final int fragment_dashboard_view = 2131558743;
        public static final int fragment_date_picker = 2131558744;
        public static final int fragment_date_selection_dialog = 2131558745;
        public static final int fragment_edit_bio = 2131558746;
        public static final int fragment_edit_box_dialog = 2131558747;
        public static final int fragment_edit_thank_you_review = 2131558748;
        public static final int fragment_get_event = 2131558750;
        public static final int fragment_go_premium_dialog = 2131558751;
        public static final int fragment_group_head_to_head_preview_screen = 2131558752;
        public static final int fragment_group_sales_battle_preview_screen = 2131558753;
        public static final int fragment_id = 2131558754;
        public static final int fragment_image_duff_preview = 2131558755;
        public static final int fragment_initial_message = 2131558756;
        public static final int fragment_item_selection_dialog = 2131558757;
        public static final int fragment_lead_item = 2131558758;
        public static final int fragment_lead_list = 2131558759;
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
