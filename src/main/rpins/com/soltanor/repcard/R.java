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
}
