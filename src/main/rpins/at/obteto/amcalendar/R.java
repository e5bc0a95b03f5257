package at.obteto.amcalendar;

public final class R {
    private R() {
    }
    public static final class array {
        public static final int amcalendar_months = 2130903041;

        private array() {
        }
    }

    public static final class color {
        public static final int colorAMCalendarBackground = 2131099764;
        public static final int colorAMCalendarCancel = 2131099765;
        public static final int colorAMCalendarDay = 2131099766;
        public static final int colorAMCalendarDaySelected = 2131099767;
        public static final int colorAMCalendarDaySelectedCircle = 2131099768;
        public static final int colorAMCalendarDaySelectedCircleRang = 2131099769;
        public static final int colorAMCalendarDisabled = 2131099770;
        public static final int colorAMCalendarHeaderClear = 2131099771;
        public static final int colorAMCalendarHeaderDisabled = 2131099772;
        public static final int colorAMCalendarHeaderSelected = 2131099773;
        public static final int colorAMCalendarMonth = 2131099774;
        public static final int colorAMCalendarSelect = 2131099775;
        public static final int colorAMCalendarShortcutBackground = 2131099776;
        public static final int colorAMCalendarShortcutElementBackground = 2131099777;
        public static final int colorAMCalendarShortcutElementText = 2131099778;
        public static final int colorAMCalendarWeekday = 2131099779;
        public static final int colorAMCalendarWeekdayBackground = 2131099780;

        private color() {
        }
    }

    public static final class drawable {
        public static final int rounded_dialog = 2131233632;
        public static final int sh_round_ripple = 2131233660;
        public static final int sh_select_ripple = 2131233661;
        public static final int sh_weekday_background = 2131233662;
        public static final int vec_arrow_back = 2131233858;
        public static final int vec_clear = 2131233859;

        private drawable() {
        }
    }

    public static final class id {
        public static final int btn = 2131362220;
        public static final int img_cancel = 2131363259;
        public static final int img_header_clear = 2131363262;
        public static final int layout_1 = 2131363670;
        public static final int layout_2 = 2131363671;
        public static final int layout_3 = 2131363672;
        public static final int layout_4 = 2131363673;
        public static final int layout_5 = 2131363674;
        public static final int layout_6 = 2131363675;
        public static final int layout_days = 2131363682;
        public static final int layout_header = 2131363686;
        public static final int layout_main = 2131363690;
        public static final int layout_main_1 = 2131363691;
        public static final int layout_shortcut = 2131363699;
        public static final int month_view = 2131364052;
        public static final int recycler = 2131364351;
        public static final int scroll_shortcut = 2131364598;
        public static final int tag_amcalendar_day = 2131364859;
        public static final int tag_amcalendar_in_use = 2131364860;
        public static final int tag_amcalendar_month = 2131364861;
        public static final int tag_amcalendar_time_selection = 2131364862;
        public static final int tag_amcalendar_time_selection_end = 2131364863;
        public static final int tag_amcalendar_weekday = 2131364864;
        public static final int tag_amcalendar_year = 2131364865;
        public static final int text_header = 2131364997;
        public static final int text_month = 2131365004;
        public static final int text_select = 2131365007;
        public static final int tv_choose_rang = 2131365640;

        private id() {
        }
    }

    public static final class layout {
        public static final int item_month = 2131558891;
        public static final int item_shortcut = 2131558917;
        public static final int layout_fragment_calendar = 2131558966;
        public static final int layout_view_month = 2131559006;

        private layout() {
        }
    }

    public static final class string {
        public static final int amcalendar_friday_short = 2132017313;
        public static final int amcalendar_monday_short = 2132017314;
        public static final int amcalendar_please_select_date = 2132017315;
        public static final int amcalendar_please_select_date_range = 2132017316;
        public static final int amcalendar_saturday_short = 2132017317;
        public static final int amcalendar_select = 2132017318;
        public static final int amcalendar_sunday_short = 2132017319;
        public static final int amcalendar_template_last_month = 2132017320;
        public static final int amcalendar_template_last_week = 2132017321;
        public static final int amcalendar_template_today = 2132017322;
        public static final int amcalendar_template_tomorrow = 2132017323;
        public static final int amcalendar_template_yesterday = 2132017324;
        public static final int amcalendar_thursday_short = 2132017325;
        public static final int amcalendar_tuesday_short = 2132017326;
        public static final int amcalendar_wednesday_short = 2132017327;

        private string() {
        }
    }

    public static final class style {
        public static final int AMCalendarButtonStyle = 2132082689;
        public static final int AppBottomSheetDialogTheme = 2132082702;
        public static final int AppModalStyle = 2132082703;
        public static final int AppTheme = 2132082704;
        public static final int BottomSheetDialogStyle = 2132082997;
        public static final int bottomSheetBackground = 2132084056;

        private style() {
        }
    }
}
