package com.selnovel.library.view.ctoobar;

public final class R {
    private R() {
    }

    public static final class attr {

        public static final int c_add_status_bar = 2130968824;
        public static final int c_back_finish_enable = 2130968825;
        public static final int c_bar_alpha_press = 2130968826;
        public static final int c_bar_background = 2130968827;
        public static final int c_bar_icon_color = 2130968828;
        public static final int c_bar_text_color = 2130968829;
        public static final int c_bottom_line_color = 2130968830;
        public static final int c_center_iv_icon = 2130968831;
        public static final int c_center_iv_icon_alpha_press = 2130968832;
        public static final int c_center_iv_icon_color = 2130968833;
        public static final int c_center_other_layout = 2130968834;
        public static final int c_center_tv_text = 2130968835;
        public static final int c_center_tv_text_alpha_press = 2130968836;
        public static final int c_center_tv_text_color = 2130968837;
        public static final int c_center_tv_text_size = 2130968838;
        public static final int c_close_delete_icon_while_empty = 2130968839;
        public static final int c_custom_layer_color = 2130968840;
        public static final int c_left_back_alpha_press = 2130968841;
        public static final int c_left_back_drawable_padding = 2130968842;
        public static final int c_left_back_icon = 2130968843;
        public static final int c_left_back_icon_color = 2130968844;
        public static final int c_left_back_min_width = 2130968845;
        public static final int c_left_back_paddingLeft = 2130968846;
        public static final int c_left_back_paddingRight = 2130968847;
        public static final int c_left_back_text = 2130968848;
        public static final int c_left_back_text_color = 2130968849;
        public static final int c_left_back_text_size = 2130968850;
        public static final int c_left_iv_icon = 2130968851;
        public static final int c_left_iv_icon_alpha_press = 2130968852;
        public static final int c_left_iv_icon_color = 2130968853;
        public static final int c_left_iv_icon_paddingLeft = 2130968854;
        public static final int c_left_iv_icon_paddingRight = 2130968855;
        public static final int c_left_tv_text = 2130968856;
        public static final int c_left_tv_text_alpha_press = 2130968857;
        public static final int c_left_tv_text_color = 2130968858;
        public static final int c_left_tv_text_paddingLeft = 2130968859;
        public static final int c_left_tv_text_paddingRight = 2130968860;
        public static final int c_left_tv_text_size = 2130968861;
        public static final int c_right_iv1_icon = 2130968862;
        public static final int c_right_iv1_icon_alpha_press = 2130968863;
        public static final int c_right_iv1_icon_color = 2130968864;
        public static final int c_right_iv1_icon_paddingLeft = 2130968865;
        public static final int c_right_iv1_icon_paddingRight = 2130968866;
        public static final int c_right_iv2_icon = 2130968867;
        public static final int c_right_iv2_icon_alpha_press = 2130968868;
        public static final int c_right_iv2_icon_color = 2130968869;
        public static final int c_right_iv2_icon_paddingLeft = 2130968870;
        public static final int c_right_iv2_icon_paddingRight = 2130968871;
        public static final int c_right_iv3_icon = 2130968872;
        public static final int c_right_iv3_icon_alpha_press = 2130968873;
        public static final int c_right_iv3_icon_color = 2130968874;
        public static final int c_right_iv3_icon_paddingLeft = 2130968875;
        public static final int c_right_iv3_icon_paddingRight = 2130968876;
        public static final int c_right_tv1_text = 2130968877;
        public static final int c_right_tv1_text_alpha_press = 2130968878;
        public static final int c_right_tv1_text_color = 2130968879;
        public static final int c_right_tv1_text_paddingLeft = 2130968880;
        public static final int c_right_tv1_text_paddingRight = 2130968881;
        public static final int c_right_tv1_text_size = 2130968882;
        public static final int c_right_tv2_text = 2130968883;
        public static final int c_right_tv2_text_alpha_press = 2130968884;
        public static final int c_right_tv2_text_color = 2130968885;
        public static final int c_right_tv2_text_paddingLeft = 2130968886;
        public static final int c_right_tv2_text_paddingRight = 2130968887;
        public static final int c_right_tv2_text_size = 2130968888;
        public static final int c_right_tv3_text = 2130968889;
        public static final int c_right_tv3_text_alpha_press = 2130968890;
        public static final int c_right_tv3_text_color = 2130968891;
        public static final int c_right_tv3_text_paddingLeft = 2130968892;
        public static final int c_right_tv3_text_paddingRight = 2130968893;
        public static final int c_right_tv3_text_size = 2130968894;
        public static final int c_search_delete_icon = 2130968895;
        public static final int c_search_delete_icon_color = 2130968896;
        public static final int c_search_delete_icon_size = 2130968897;
        public static final int c_search_enable_edit = 2130968898;
        public static final int c_search_gravity = 2130968899;
        public static final int c_search_hint_text = 2130968900;
        public static final int c_search_hint_text_color = 2130968901;
        public static final int c_search_icon = 2130968902;
        public static final int c_search_icon_color = 2130968903;
        public static final int c_search_icon_size = 2130968904;
        public static final int c_search_layout_margin_bottom = 2130968905;
        public static final int c_search_layout_margin_left = 2130968906;
        public static final int c_search_layout_margin_right = 2130968907;
        public static final int c_search_layout_margin_top = 2130968908;
        public static final int c_search_layout_padding_left_right = 2130968909;
        public static final int c_search_layout_radius = 2130968910;
        public static final int c_search_layout_solid_color = 2130968911;
        public static final int c_search_layout_stroke_color = 2130968912;
        public static final int c_search_layout_stroke_width = 2130968913;
        public static final int c_search_text = 2130968914;
        public static final int c_search_text_color = 2130968915;
        public static final int c_search_text_padding_left_right = 2130968916;
        public static final int c_search_text_size = 2130968917;
        public static final int c_show_back = 2130968918;
        public static final int c_show_bottom_line = 2130968919;
        public static final int c_show_center_iv = 2130968920;
        public static final int c_show_center_tv = 2130968921;
        public static final int c_show_left_iv = 2130968922;
        public static final int c_show_left_tv = 2130968923;
        public static final int c_show_right_iv1 = 2130968924;
        public static final int c_show_right_iv2 = 2130968925;
        public static final int c_show_right_iv3 = 2130968926;
        public static final int c_show_right_tv1 = 2130968927;
        public static final int c_show_right_tv2 = 2130968928;
        public static final int c_show_right_tv3 = 2130968929;
        public static final int c_show_search_delete_icon = 2130968930;
        public static final int c_show_search_layout = 2130968931;
        public static final int c_show_search_search_icon = 2130968932;
        public static final int c_status_bar_color = 2130968933;

        private attr() {
        }
    }

    public static final class color {

        public static final int c_bar_background = 2131099714;
        public static final int c_tool_bar_icon_color = 2131099715;
        public static final int c_tool_bar_text_color = 2131099716;
        public static final int colorAccent = 2131099724;

        private color() {
        }
    }

    public static final class dimen {

        public static final int c_tool_bar_back_view_min_width = 2131165308;
        public static final int c_tool_bar_padding = 2131165309;
        public static final int c_tool_bar_text_size = 2131165310;

        private dimen() {
        }
    }

    public static final class drawable {

        public static final int ic_back_arrow = 2131230938;
        public static final int ic_back_arrow_white = 2131230939;
        public static final int ic_header = 2131230944;

        private drawable() {
        }
    }

    public static final class id {

        public static final int center = 2131296471;
        public static final int center_iv = 2131296475;
        public static final int center_layout = 2131296476;
        public static final int center_tv = 2131296477;
        public static final int custom_layer = 2131296531;
        public static final int left_iv = 2131297511;
        public static final int left_layout = 2131297512;
        public static final int left_tv = 2131297514;
        public static final int line = 2131297534;
        public static final int right_iv1 = 2131297733;
        public static final int right_iv2 = 2131297734;
        public static final int right_iv3 = 2131297735;
        public static final int right_layout = 2131297736;
        public static final int right_tv1 = 2131297738;
        public static final int right_tv2 = 2131297739;
        public static final int right_tv3 = 2131297740;
        public static final int search_layout = 2131297798;
        public static final int start = 2131297864;
        public static final int system_status_bar = 2131297884;
        public static final int toolbar_root = 2131297950;
        public static final int tv_left_back = 2131298039;

        private id() {
        }
    }

    public static final class layout {

        public static final int love_c_toolbar = 2131493231;

        private layout() {
        }
    }

    public static final class mipmap {

        public static final int icon_back_delete = 2131623946;
        public static final int icon_search = 2131623947;

        private mipmap() {
        }
    }

    public static final class string {

        public static final int back = 2131820582;
        public static final int search = 2131821022;

        private string() {
        }
    }

    public static final class style {

        public static final int CToolBar = 2131886366;
        public static final int SearchLayoutStyle = 2131886483;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] CToolBar = new int[]{
                2130968824,
                2130968825,
                2130968826,
                2130968827,
                2130968828,
                2130968829,
                2130968830,
                2130968831,
                2130968832,
                2130968833,
                2130968834,
                2130968835,
                2130968836,
                2130968837,
                2130968838,
                2130968839,
                2130968840,
                2130968841,
                2130968842,
                2130968843,
                2130968844,
                2130968845,
                2130968846,
                2130968847,
                2130968848,
                2130968849,
                2130968850,
                2130968851,
                2130968852,
                2130968853,
                2130968854,
                2130968855,
                2130968856,
                2130968857,
                2130968858,
                2130968859,
                2130968860,
                2130968861,
                2130968862,
                2130968863,
                2130968864,
                2130968865,
                2130968866,
                2130968867,
                2130968868,
                2130968869,
                2130968870,
                2130968871,
                2130968872,
                2130968873,
                2130968874,
                2130968875,
                2130968876,
                2130968877,
                2130968878,
                2130968879,
                2130968880,
                2130968881,
                2130968882,
                2130968883,
                2130968884,
                2130968885,
                2130968886,
                2130968887,
                2130968888,
                2130968889,
                2130968890,
                2130968891,
                2130968892,
                2130968893,
                2130968894,
                2130968895,
                2130968896,
                2130968897,
                2130968898,
                2130968899,
                2130968900,
                2130968901,
                2130968902,
                2130968903,
                2130968904,
                2130968905,
                2130968906,
                2130968907,
                2130968908,
                2130968909,
                2130968910,
                2130968911,
                2130968912,
                2130968913,
                2130968914,
                2130968915,
                2130968916,
                2130968917,
                2130968918,
                2130968919,
                2130968920,
                2130968921,
                2130968922,
                2130968923,
                2130968924,
                2130968925,
                2130968926,
                2130968927,
                2130968928,
                2130968929,
                2130968930,
                2130968931,
                2130968932,
                2130968933};
        public static final int CToolBar_c_add_status_bar = 0;
        public static final int CToolBar_c_back_finish_enable = 1;
        public static final int CToolBar_c_bar_alpha_press = 2;
        public static final int CToolBar_c_bar_background = 3;
        public static final int CToolBar_c_bar_icon_color = 4;
        public static final int CToolBar_c_bar_text_color = 5;
        public static final int CToolBar_c_bottom_line_color = 6;
        public static final int CToolBar_c_center_iv_icon = 7;
        public static final int CToolBar_c_center_iv_icon_alpha_press = 8;
        public static final int CToolBar_c_center_iv_icon_color = 9;
        public static final int CToolBar_c_center_other_layout = 10;
        public static final int CToolBar_c_center_tv_text = 11;
        public static final int CToolBar_c_center_tv_text_alpha_press = 12;
        public static final int CToolBar_c_center_tv_text_color = 13;
        public static final int CToolBar_c_center_tv_text_size = 14;
        public static final int CToolBar_c_close_delete_icon_while_empty = 15;
        public static final int CToolBar_c_custom_layer_color = 16;
        public static final int CToolBar_c_left_back_alpha_press = 17;
        public static final int CToolBar_c_left_back_drawable_padding = 18;
        public static final int CToolBar_c_left_back_icon = 19;
        public static final int CToolBar_c_left_back_icon_color = 20;
        public static final int CToolBar_c_left_back_min_width = 21;
        public static final int CToolBar_c_left_back_paddingLeft = 22;
        public static final int CToolBar_c_left_back_paddingRight = 23;
        public static final int CToolBar_c_left_back_text = 24;
        public static final int CToolBar_c_left_back_text_color = 25;
        public static final int CToolBar_c_left_back_text_size = 26;
        public static final int CToolBar_c_left_iv_icon = 27;
        public static final int CToolBar_c_left_iv_icon_alpha_press = 28;
        public static final int CToolBar_c_left_iv_icon_color = 29;
        public static final int CToolBar_c_left_iv_icon_paddingLeft = 30;
        public static final int CToolBar_c_left_iv_icon_paddingRight = 31;
        public static final int CToolBar_c_left_tv_text = 32;
        public static final int CToolBar_c_left_tv_text_alpha_press = 33;
        public static final int CToolBar_c_left_tv_text_color = 34;
        public static final int CToolBar_c_left_tv_text_paddingLeft = 35;
        public static final int CToolBar_c_left_tv_text_paddingRight = 36;
        public static final int CToolBar_c_left_tv_text_size = 37;
        public static final int CToolBar_c_right_iv1_icon = 38;
        public static final int CToolBar_c_right_iv1_icon_alpha_press = 39;
        public static final int CToolBar_c_right_iv1_icon_color = 40;
        public static final int CToolBar_c_right_iv1_icon_paddingLeft = 41;
        public static final int CToolBar_c_right_iv1_icon_paddingRight = 42;
        public static final int CToolBar_c_right_iv2_icon = 43;
        public static final int CToolBar_c_right_iv2_icon_alpha_press = 44;
        public static final int CToolBar_c_right_iv2_icon_color = 45;
        public static final int CToolBar_c_right_iv2_icon_paddingLeft = 46;
        public static final int CToolBar_c_right_iv2_icon_paddingRight = 47;
        public static final int CToolBar_c_right_iv3_icon = 48;
        public static final int CToolBar_c_right_iv3_icon_alpha_press = 49;
        public static final int CToolBar_c_right_iv3_icon_color = 50;
        public static final int CToolBar_c_right_iv3_icon_paddingLeft = 51;
        public static final int CToolBar_c_right_iv3_icon_paddingRight = 52;
        public static final int CToolBar_c_right_tv1_text = 53;
        public static final int CToolBar_c_right_tv1_text_alpha_press = 54;
        public static final int CToolBar_c_right_tv1_text_color = 55;
        public static final int CToolBar_c_right_tv1_text_paddingLeft = 56;
        public static final int CToolBar_c_right_tv1_text_paddingRight = 57;
        public static final int CToolBar_c_right_tv1_text_size = 58;
        public static final int CToolBar_c_right_tv2_text = 59;
        public static final int CToolBar_c_right_tv2_text_alpha_press = 60;
        public static final int CToolBar_c_right_tv2_text_color = 61;
        public static final int CToolBar_c_right_tv2_text_paddingLeft = 62;
        public static final int CToolBar_c_right_tv2_text_paddingRight = 63;
        public static final int CToolBar_c_right_tv2_text_size = 64;
        public static final int CToolBar_c_right_tv3_text = 65;
        public static final int CToolBar_c_right_tv3_text_alpha_press = 66;
        public static final int CToolBar_c_right_tv3_text_color = 67;
        public static final int CToolBar_c_right_tv3_text_paddingLeft = 68;
        public static final int CToolBar_c_right_tv3_text_paddingRight = 69;
        public static final int CToolBar_c_right_tv3_text_size = 70;
        public static final int CToolBar_c_search_delete_icon = 71;
        public static final int CToolBar_c_search_delete_icon_color = 72;
        public static final int CToolBar_c_search_delete_icon_size = 73;
        public static final int CToolBar_c_search_enable_edit = 74;
        public static final int CToolBar_c_search_gravity = 75;
        public static final int CToolBar_c_search_hint_text = 76;
        public static final int CToolBar_c_search_hint_text_color = 77;
        public static final int CToolBar_c_search_icon = 78;
        public static final int CToolBar_c_search_icon_color = 79;
        public static final int CToolBar_c_search_icon_size = 80;
        public static final int CToolBar_c_search_layout_margin_bottom = 81;
        public static final int CToolBar_c_search_layout_margin_left = 82;
        public static final int CToolBar_c_search_layout_margin_right = 83;
        public static final int CToolBar_c_search_layout_margin_top = 84;
        public static final int CToolBar_c_search_layout_padding_left_right = 85;
        public static final int CToolBar_c_search_layout_radius = 86;
        public static final int CToolBar_c_search_layout_solid_color = 87;
        public static final int CToolBar_c_search_layout_stroke_color = 88;
        public static final int CToolBar_c_search_layout_stroke_width = 89;
        public static final int CToolBar_c_search_text = 90;
        public static final int CToolBar_c_search_text_color = 91;
        public static final int CToolBar_c_search_text_padding_left_right = 92;
        public static final int CToolBar_c_search_text_size = 93;
        public static final int CToolBar_c_show_back = 94;
        public static final int CToolBar_c_show_bottom_line = 95;
        public static final int CToolBar_c_show_center_iv = 96;
        public static final int CToolBar_c_show_center_tv = 97;
        public static final int CToolBar_c_show_left_iv = 98;
        public static final int CToolBar_c_show_left_tv = 99;
        public static final int CToolBar_c_show_right_iv1 = 100;
        public static final int CToolBar_c_show_right_iv2 = 101;
        public static final int CToolBar_c_show_right_iv3 = 102;
        public static final int CToolBar_c_show_right_tv1 = 103;
        public static final int CToolBar_c_show_right_tv2 = 104;
        public static final int CToolBar_c_show_right_tv3 = 105;
        public static final int CToolBar_c_show_search_delete_icon = 106;
        public static final int CToolBar_c_show_search_layout = 107;
        public static final int CToolBar_c_show_search_search_icon = 108;
        public static final int CToolBar_c_status_bar_color = 109;
        public static final int[] SearchLayout = new int[]{
                2130968839,
                2130968895,
                2130968896,
                2130968897,
                2130968898,
                2130968899,
                2130968900,
                2130968901,
                2130968902,
                2130968903,
                2130968904,
                2130968910,
                2130968911,
                2130968912,
                2130968913,
                2130968914,
                2130968915,
                2130968916,
                2130968917,
                2130968930,
                2130968932};
        public static final int SearchLayout_c_close_delete_icon_while_empty = 0;
        public static final int SearchLayout_c_search_delete_icon = 1;
        public static final int SearchLayout_c_search_delete_icon_color = 2;
        public static final int SearchLayout_c_search_delete_icon_size = 3;
        public static final int SearchLayout_c_search_enable_edit = 4;
        public static final int SearchLayout_c_search_gravity = 5;
        public static final int SearchLayout_c_search_hint_text = 6;
        public static final int SearchLayout_c_search_hint_text_color = 7;
        public static final int SearchLayout_c_search_icon = 8;
        public static final int SearchLayout_c_search_icon_color = 9;
        public static final int SearchLayout_c_search_icon_size = 10;
        public static final int SearchLayout_c_search_layout_radius = 11;
        public static final int SearchLayout_c_search_layout_solid_color = 12;
        public static final int SearchLayout_c_search_layout_stroke_color = 13;
        public static final int SearchLayout_c_search_layout_stroke_width = 14;
        public static final int SearchLayout_c_search_text = 15;
        public static final int SearchLayout_c_search_text_color = 16;
        public static final int SearchLayout_c_search_text_padding_left_right = 17;
        public static final int SearchLayout_c_search_text_size = 18;
        public static final int SearchLayout_c_show_search_delete_icon = 19;
        public static final int SearchLayout_c_show_search_search_icon = 20;

        private styleable() {
        }
    }
}
