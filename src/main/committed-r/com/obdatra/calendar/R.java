package com.obdatra.calendar;

public final class R {
    private R() {}

    public static final class anim {
        public static final int anim_fade_out = 2130771980;
        public static final int bottom_enter = 2130771983;
        public static final int bottom_exit = 2130771984;

        private anim() {}
    }

    public static final class array {
        public static final int chineseDigital = 2130903040;
        public static final int chinesePrefix = 2130903041;
        public static final int chineseTime = 2130903042;
        public static final int chinese_animal = 2130903043;
        public static final int chinese_gan = 2130903044;
        public static final int chinese_zhi = 2130903045;
        public static final int gregorianFestivals = 2130903046;
        public static final int lunarFestivals = 2130903047;
        public static final int month_name = 2130903048;
        public static final int solarTerm = 2130903051;
        public static final int year_animal = 2130903052;
        public static final int year_gan = 2130903053;
        public static final int year_zhi = 2130903054;

        private array() {}
    }

    public static final class attr {
        public static final int calendarViewStyle = 2130968934;
        public static final int month_day_text_size = 2130969702;
        public static final int month_festival_rest_text_color = 2130969703;
        public static final int month_festival_work_text_color = 2130969704;
        public static final int month_hint_circle_color = 2130969705;
        public static final int month_last_or_next_month_text_color = 2130969706;
        public static final int month_line_color = 2130969707;
        public static final int month_normal_china_day_color = 2130969708;
        public static final int month_normal_text_color = 2130969709;
        public static final int month_selected_circle_color = 2130969710;
        public static final int month_selected_circle_today_color = 2130969711;
        public static final int month_selected_text_color = 2130969712;
        public static final int month_show_lunar = 2130969713;
        public static final int month_show_task_hint = 2130969714;
        public static final int month_today_text_color = 2130969715;
        public static final int state_current = 2130970141;
        public static final int week_day_text_size = 2130970360;
        public static final int week_festival_rest_text_color = 2130970361;
        public static final int week_festival_work_text_color = 2130970362;
        public static final int week_hint_circle_color = 2130970363;
        public static final int week_line_color = 2130970364;
        public static final int week_normal_china_day_color = 2130970365;
        public static final int week_normal_text_color = 2130970366;
        public static final int week_selected_circle_color = 2130970367;
        public static final int week_selected_circle_today_color = 2130970368;
        public static final int week_selected_text_color = 2130970369;
        public static final int week_show_lunar = 2130970370;
        public static final int week_show_task_hint = 2130970371;
        public static final int week_today_text_color = 2130970372;

        private attr() {}
    }

    public static final class color {
        public static final int add_schedule_txt_normal = 2131099675;
        public static final int add_schedule_txt_press = 2131099676;
        public static final int add_schedule_txt_selector = 2131099677;
        public static final int almanac_txt_black_color = 2131099678;
        public static final int background_color = 2131099681;
        public static final int background_theme = 2131099686;
        public static final int bottom_divider_color = 2131099700;
        public static final int bottom_menu_text_color_selector = 2131099701;
        public static final int bottom_menu_text_normal = 2131099702;
        public static final int bottom_menu_text_press = 2131099703;
        public static final int calendar_date_range_color = 2131099717;
        public static final int colorAccent = 2131099724;
        public static final int colorPrimary = 2131099726;
        public static final int colorPrimaryDark = 2131099727;
        public static final int day_text_color = 2131099732;
        public static final int divider_color = 2131099775;
        public static final int item_left_text_color = 2131099882;
        public static final int item_press = 2131099883;
        public static final int line = 2131099920;
        public static final int line_color = 2131099921;
        public static final int menu_tab_red = 2131100344;
        public static final int month_day_names_color = 2131100349;
        public static final int month_other_month_day_number = 2131100350;
        public static final int month_text_color = 2131100351;
        public static final int no_schedule_text_color = 2131100403;
        public static final int schedule_list_press_color = 2131100424;
        public static final int schedule_menu_tab_color = 2131100425;
        public static final int schedule_menu_text = 2131100426;
        public static final int schedule_menu_title_text = 2131100427;
        public static final int titlebar_txt_selector = 2131100451;
        public static final int today_text_color = 2131100452;
        public static final int transparent = 2131100455;
        public static final int transparent_background = 2131100456;
        public static final int transparent_black = 2131100457;
        public static final int tv_mothoryear_text = 2131100532;
        public static final int tv_mothoryear_text_press = 2131100533;
        public static final int weekend_txt_color = 2131100538;
        public static final int white = 2131100539;

        private color() {}
    }

    public static final class dimen {
        public static final int DIMEN_101PX = 2131165184;
        public static final int DIMEN_10PX = 2131165185;
        public static final int DIMEN_119PX = 2131165186;
        public static final int DIMEN_12PX = 2131165187;
        public static final int DIMEN_138PX = 2131165188;
        public static final int DIMEN_143PX = 2131165189;
        public static final int DIMEN_14PX = 2131165190;
        public static final int DIMEN_153PX = 2131165191;
        public static final int DIMEN_15PX = 2131165192;
        public static final int DIMEN_160PX = 2131165193;
        public static final int DIMEN_18PX = 2131165194;
        public static final int DIMEN_194PX = 2131165195;
        public static final int DIMEN_1PX = 2131165196;
        public static final int DIMEN_203PX = 2131165197;
        public static final int DIMEN_20PX = 2131165198;
        public static final int DIMEN_21PX = 2131165199;
        public static final int DIMEN_22PX = 2131165200;
        public static final int DIMEN_24PX = 2131165201;
        public static final int DIMEN_25PX = 2131165202;
        public static final int DIMEN_28PX = 2131165203;
        public static final int DIMEN_30PX = 2131165204;
        public static final int DIMEN_32PX = 2131165205;
        public static final int DIMEN_36PX = 2131165206;
        public static final int DIMEN_39PX = 2131165207;
        public static final int DIMEN_3PX = 2131165208;
        public static final int DIMEN_43PX = 2131165209;
        public static final int DIMEN_45PX = 2131165210;
        public static final int DIMEN_48PX = 2131165211;
        public static final int DIMEN_4PX = 2131165212;
        public static final int DIMEN_53PX = 2131165213;
        public static final int DIMEN_54PX = 2131165214;
        public static final int DIMEN_5PX = 2131165215;
        public static final int DIMEN_60PX = 2131165216;
        public static final int DIMEN_69PX = 2131165217;
        public static final int DIMEN_6PX = 2131165218;
        public static final int DIMEN_74PX = 2131165219;
        public static final int DIMEN_81PX = 2131165220;
        public static final int DIMEN_95PX = 2131165221;
        public static final int auto_scroll_distance = 2131165307;
        public static final int calendar_min_distance = 2131165311;
        public static final int month_calendar_height = 2131165990;
        public static final int text_size_33 = 2131166380;
        public static final int text_size_36 = 2131166381;
        public static final int text_size_42 = 2131166382;
        public static final int text_size_45 = 2131166383;
        public static final int text_size_46 = 2131166384;
        public static final int text_size_48 = 2131166385;
        public static final int week_calendar_height = 2131166401;

        private dimen() {}
    }

    public static final class drawable {
        public static final int add = 2131230807;
        public static final int add_d = 2131230808;
        public static final int add_n = 2131230809;
        public static final int add_p = 2131230810;
        public static final int back_color = 2131230815;
        public static final int back_color_n = 2131230816;
        public static final int back_color_p = 2131230817;
        public static final int bottom_menu_today_btn_selector = 2131230831;
        public static final int edittext_color_cursor = 2131230853;
        public static final int item_selector_color = 2131230971;
        public static final int list_schedule_cake_icon = 2131231225;
        public static final int next = 2131231267;
        public static final int next_d = 2131231268;
        public static final int next_n = 2131231269;
        public static final int radio_button = 2131231288;
        public static final int radio_button_d = 2131231289;
        public static final int radio_button_n = 2131231290;
        public static final int red_point = 2131231299;
        public static final int schedule_list_selector = 2131231301;
        public static final int schedule_show_bottom_delete_btn_normal = 2131231302;
        public static final int schedule_show_bottom_delete_btn_press = 2131231303;
        public static final int schedule_show_bottom_delete_btn_selector = 2131231304;
        public static final int today_n = 2131231352;
        public static final int today_p = 2131231353;

        private drawable() {}
    }

    public static final class id {
        public static final int back = 2131296404;
        public static final int bottom_tab = 2131296430;
        public static final int d0_label = 2131296537;
        public static final int d1_label = 2131296538;
        public static final int d2_label = 2131296539;
        public static final int d3_label = 2131296540;
        public static final int d4_label = 2131296541;
        public static final int d5_label = 2131296542;
        public static final int d6_label = 2131296543;
        public static final int dateView = 2131296546;
        public static final int et_title = 2131296611;
        public static final int item_root_view = 2131296819;
        public static final int iv_add = 2131296825;
        public static final int iv_cake_icon = 2131296831;
        public static final int iv_repeat_item = 2131296837;
        public static final int iv_title_bar = 2131296838;
        public static final int main_frame_layout = 2131297566;
        public static final int mcvCalendar = 2131297598;
        public static final int month_view = 2131297615;
        public static final int month_view_bottom_line = 2131297616;
        public static final int month_view_layout = 2131297617;
        public static final int rb_repeat_item = 2131297719;
        public static final int rlMonthCalendar = 2131297743;
        public static final int rlScheduleList = 2131297744;
        public static final int rl_all_day_switch = 2131297745;
        public static final int rl_end = 2131297748;
        public static final int rl_start = 2131297751;
        public static final int rl_title = 2131297752;
        public static final int rootLayout = 2131297755;
        public static final int rvScheduleList = 2131297764;
        public static final int schedule_list = 2131297779;
        public static final int schedule_show_bottom_delete = 2131297780;
        public static final int schedule_show_bottom_delete_btn = 2131297781;
        public static final int schedule_show_bottom_delete_layout = 2131297782;
        public static final int schedule_show_content = 2131297783;
        public static final int schedule_show_title = 2131297784;
        public static final int show_all_day = 2131297824;
        public static final int show_end_time = 2131297825;
        public static final int show_location = 2131297826;
        public static final int show_start_time = 2131297827;
        public static final int show_title = 2131297828;
        public static final int slSchedule = 2131297832;
        public static final int tagIcon = 2131297888;
        public static final int tv_all_day = 2131298003;
        public static final int tv_cancle = 2131298011;
        public static final int tv_day_of_month = 2131298017;
        public static final int tv_end = 2131298021;
        public static final int tv_end_item = 2131298022;
        public static final int tv_luna_year = 2131298041;
        public static final int tv_new_schedule = 2131298047;
        public static final int tv_no_schedule = 2131298049;
        public static final int tv_repeat_item = 2131298061;
        public static final int tv_save = 2131298063;
        public static final int tv_start = 2131298067;
        public static final int tv_start_item = 2131298068;
        public static final int tv_switch = 2131298070;
        public static final int tv_title_bar = 2131298072;
        public static final int tv_title_edit = 2131298073;
        public static final int tv_title_item = 2131298074;
        public static final int tv_today = 2131298075;
        public static final int view_line = 2131298105;
        public static final int wcvCalendar = 2131298117;
        public static final int week_title = 2131298128;
        public static final int year = 2131298172;
        public static final int year_pager = 2131298175;
        public static final int year_title_layout = 2131298176;
        public static final int yearview = 2131298177;

        private id() {}
    }

    public static final class integer {
        public static final int calendar_text_size = 2131361796;

        private integer() {}
    }

    public static final class layout {
        public static final int activity_main = 2131492921;
        public static final int activity_repeat = 2131492923;
        public static final int activity_schedule_show = 2131492926;
        public static final int add_schedule_activity = 2131492931;
        public static final int custom_item = 2131492947;
        public static final int fram_year_view_layout = 2131492993;
        public static final int include_fragment_title_layout = 2131493046;
        public static final int include_main_title_layout = 2131493047;
        public static final int include_schedule_red_title_layout = 2131493048;
        public static final int include_schedule_show_bottom_delete_layout = 2131493049;
        public static final int month_footer = 2131493250;
        public static final int month_header = 2131493251;
        public static final int repeat_item = 2131493308;
        public static final int schedule_list_item = 2131493310;

        private layout() {}
    }

    public static final class string {
        public static final int accessibility_pick_end_date = 2131820575;
        public static final int accessibility_pick_start_date = 2131820576;
        public static final int accessibility_repeats = 2131820577;
        public static final int app_name = 2131820580;
        public static final int discard_label = 2131820691;
        public static final int edit_event_all_day_label = 2131820692;
        public static final int event_create = 2131820695;
        public static final int event_info_reminders_label = 2131820696;
        public static final int hint_what = 2131820858;
        public static final int hint_where = 2131820859;
        public static final int input_maxlength = 2131820863;
        public static final int menu_save = 2131820958;
        public static final int schedule = 2131821013;
        public static final int schedule_delete_cancel = 2131821014;
        public static final int schedule_delete_dialog_message = 2131821015;
        public static final int schedule_delete_sure = 2131821016;
        public static final int schedule_detail_edit = 2131821017;
        public static final int schedule_detail_title = 2131821018;
        public static final int schedule_remind_title = 2131821019;
        public static final int schedule_repeat_custom_title = 2131821020;
        public static final int schedule_repeat_title = 2131821021;
        public static final int week_title_fri = 2131821198;
        public static final int week_title_mon = 2131821199;
        public static final int week_title_sat = 2131821200;
        public static final int week_title_sun = 2131821201;
        public static final int week_title_thu = 2131821202;
        public static final int week_title_tue = 2131821203;
        public static final int week_title_wed = 2131821204;

        private string() {}
    }

    public static final class style {
        public static final int CalendarActionBarStyle = 2131886368;
        public static final int CalendarTheme = 2131886369;
        public static final int CalendarTheme_WithActionBar = 2131886370;
        public static final int CalendarTheme_WithActionBarWallpaper = 2131886371;
        public static final int EditEventCustomActionButton = 2131886393;
        public static final int EditEvent_Layout = 2131886394;
        public static final int HoloTheme = 2131886410;
        public static final int NotificationPrimaryText = 2131886436;
        public static final int NotificationSecondaryText = 2131886437;
        public static final int TextAppearance = 2131886547;
        public static final int TextAppearance_AgendaView_ValueLabel = 2131886548;
        public static final int TextAppearance_Date_Range_Title = 2131886607;
        public static final int TextAppearance_EditEvent = 2131886619;
        public static final int TextAppearance_EditEventCalSpinner = 2131886620;
        public static final int TextAppearance_EditEvent_Button = 2131886621;
        public static final int TextAppearance_EditEvent_CalSpinnerValue = 2131886622;
        public static final int TextAppearance_EditEvent_Label = 2131886623;
        public static final int TextAppearance_EditEvent_LabelSmall = 2131886624;
        public static final int TextAppearance_EditEvent_Small = 2131886625;
        public static final int TextAppearance_EditEvent_Spinner = 2131886626;
        public static final int TextAppearance_EditEvent_SpinnerButton = 2131886627;
        public static final int TextAppearance_EditEvent_Value = 2131886628;
        public static final int TextAppearance_EditEvent_homeTime = 2131886629;
        public static final int TextAppearance_EventInfo_Label = 2131886630;
        public static final int TextAppearance_MonthView_DayLabel = 2131886681;
        public static final int TextAppearance_MonthView_MiniDayLabel = 2131886682;
        public static final int TextAppearance_RecurrencePickerStyle = 2131886683;
        public static final int TextAppearance_Recurrence_Button = 2131886684;
        public static final int TextAppearance_Recurrence_SpinnerButton = 2131886685;
        public static final int TextAppearance_SelectCalendar_Name = 2131886686;
        public static final int TimerAlertFullScreenTheme = 2131887019;
        public static final int Title_bar_below_ViewSeparator = 2131887021;
        public static final int Transparent = 2131887022;
        public static final int bottom_bar_below_ViewSeparator = 2131887388;
        public static final int dialog = 2131887394;
        public static final int dialog_no_title = 2131887395;
        public static final int margin_ViewSeparator = 2131887403;
        public static final int normal_dialog = 2131887405;
        public static final int transcutestyle = 2131887407;
        public static final int transfer = 2131887408;
        public static final int vertical_separator = 2131887427;

        private style() {}
    }

    public static final class styleable {
        public static final int MonthCalendarView_month_day_text_size = 0;
        public static final int MonthCalendarView_month_festival_rest_text_color = 1;
        public static final int MonthCalendarView_month_festival_work_text_color = 2;
        public static final int MonthCalendarView_month_hint_circle_color = 3;
        public static final int MonthCalendarView_month_last_or_next_month_text_color = 4;
        public static final int MonthCalendarView_month_line_color = 5;
        public static final int MonthCalendarView_month_normal_china_day_color = 6;
        public static final int MonthCalendarView_month_normal_text_color = 7;
        public static final int MonthCalendarView_month_selected_circle_color = 8;
        public static final int MonthCalendarView_month_selected_circle_today_color = 9;
        public static final int MonthCalendarView_month_selected_text_color = 10;
        public static final int MonthCalendarView_month_show_lunar = 11;
        public static final int MonthCalendarView_month_show_task_hint = 12;
        public static final int MonthCalendarView_month_today_text_color = 13;
        public static final int WeekCalendarView_week_day_text_size = 0;
        public static final int WeekCalendarView_week_festival_rest_text_color = 1;
        public static final int WeekCalendarView_week_festival_work_text_color = 2;
        public static final int WeekCalendarView_week_hint_circle_color = 3;
        public static final int WeekCalendarView_week_line_color = 4;
        public static final int WeekCalendarView_week_normal_china_day_color = 5;
        public static final int WeekCalendarView_week_normal_text_color = 6;
        public static final int WeekCalendarView_week_selected_circle_color = 7;
        public static final int WeekCalendarView_week_selected_circle_today_color = 8;
        public static final int WeekCalendarView_week_selected_text_color = 9;
        public static final int WeekCalendarView_week_show_lunar = 10;
        public static final int WeekCalendarView_week_show_task_hint = 11;
        public static final int WeekCalendarView_week_today_text_color = 12;
        public static final int day_state_current = 0;
        public static final int[] MonthCalendarView = {2130969702, 2130969703, 2130969704, 2130969705, 2130969706, 2130969707, 2130969708, 2130969709, 2130969710, 2130969711, 2130969712, 2130969713, 2130969714, 2130969715};
        public static final int[] WeekCalendarView = {2130970360, 2130970361, 2130970362, 2130970363, 2130970364, 2130970365, 2130970366, 2130970367, 2130970368, 2130970369, 2130970370, 2130970371, 2130970372};
        public static final int[] com_android_calendar_MultiStateButton = new int[0];
        public static final int[] day = {2130970141};

        private styleable() {}
    }
}
