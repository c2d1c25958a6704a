package com.st;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int bottom_dialog_exit = 2130771981;
        public static final int bottom_dialog_in = 2130771982;

        private anim() {
        }
    }

    public static final class array {
        public static final int select_config_feed_array = 2130903049;
        public static final int select_feed_array = 2130903050;

        private array() {
        }
    }

    public static final class attr {
        public static final int radius = 2130969841;
        public static final int type = 2130970335;
        public static final int use_type = 2130970341;

        private attr() {
        }
    }

    public static final class color {
        public static final int black = 2131099687;
        public static final int black_23 = 2131099688;
        public static final int black_25 = 2131099689;
        public static final int black_32 = 2131099690;
        public static final int black_33 = 2131099691;
        public static final int black_33_trans = 2131099692;
        public static final int black_44 = 2131099693;
        public static final int black_54 = 2131099694;
        public static final int black_66 = 2131099695;
        public static final int black_80 = 2131099696;
        public static final int black_87 = 2131099697;
        public static final int black_99 = 2131099698;
        public static final int colorBlack = 2131099725;
        public static final int colorPrimary = 2131099726;
        public static final int gray = 2131099782;
        public static final int purple_200 = 2131100415;
        public static final int purple_500 = 2131100416;
        public static final int purple_700 = 2131100417;
        public static final int search_text_color = 2131100428;
        public static final int tab_text_color_nor = 2131100442;
        public static final int teal_700 = 2131100444;
        public static final int white = 2131100539;

        private color() {
        }
    }

    public static final class drawable {
        public static final int adapter_feed_data_item_vg = 2131230806;
        public static final int bar_ic_back = 2131230820;
        public static final int bar_ic_back_white = 2131230821;
        public static final int bar_ic_more = 2131230822;
        public static final int bar_ic_right_arrow = 2131230823;
        public static final int bottom_dialog_bg = 2131230830;
        public static final int circle_big_red = 2131230844;
        public static final int fhad_helper_shape_circle_primary_bg = 2131230854;
        public static final int fhad_helper_shape_circle_stroke_bg = 2131230855;
        public static final int ic_launcher_background = 2131230946;
        public static final int ksad_back_black_icon = 2131230981;
        public static final int ksad_main_ad_icon = 2131231066;
        public static final int ksad_main_content_icon = 2131231068;
        public static final int ksad_main_divider_bg = 2131231069;
        public static final int ksad_main_item_bg = 2131231070;
        public static final int ksad_main_list_arrow = 2131231071;
        public static final int ksad_main_list_divider_bg = 2131231072;
        public static final int list_divider = 2131231224;
        public static final int native_dialog_btn = 2131231264;
        public static final int native_item_btn_bg = 2131231265;
        public static final int play_arrow = 2131231285;
        public static final int screen_orientation_btn_bg = 2131231305;
        public static final int shape_circle_gray_bg = 2131231315;
        public static final int shape_circle_main_bg = 2131231316;
        public static final int shape_circle_primary_bg = 2131231317;
        public static final int shape_dialog_bg = 2131231318;
        public static final int shape_samsung_disagree_bg = 2131231323;
        public static final int test_ad_label_gray = 2131231340;
        public static final int test_app_default_icon = 2131231341;
        public static final int test_dislike_gray = 2131231343;
        public static final int test_draw_comment_icon = 2131231344;
        public static final int test_draw_follow_icon = 2131231345;
        public static final int test_draw_love_icon = 2131231346;
        public static final int test_draw_share_icon = 2131231347;
        public static final int test_ic_launcher = 2131231348;
        public static final int test_item_floating_bg = 2131231349;
        public static final int test_titlebar_back = 2131231351;
        public static final int web_progressbar = 2131231560;
        public static final int webview_titlebar_back = 2131231561;
        public static final int webview_titlebar_back_normal = 2131231562;

        private drawable() {
        }
    }

    public static final class id {
        public static final int active_ad_container = 2131296347;
        public static final int ad_container = 2131296349;
        public static final int ad_desc = 2131296350;
        public static final int ad_dislike = 2131296351;
        public static final int ad_download_container = 2131296352;
        public static final int ad_h5_container = 2131296353;
        public static final int ad_image = 2131296354;
        public static final int ad_image_left = 2131296355;
        public static final int ad_image_mid = 2131296356;
        public static final int ad_image_right = 2131296357;
        public static final int app_desc = 2131296380;
        public static final int app_download_btn = 2131296381;
        public static final int app_icon = 2131296382;
        public static final int app_title = 2131296383;
        public static final int as_iv_app = 2131296397;
        public static final int bannerContainer = 2131296405;
        public static final int banner_container = 2131296406;
        public static final int bottom = 2131296417;
        public static final int btn_cancel = 2131296438;
        public static final int btn_express_load_video = 2131296439;
        public static final int btn_go_adv = 2131296440;
        public static final int btn_go_web = 2131296441;
        public static final int btn_ok = 2131296442;
        public static final int cb_orientation = 2131296470;
        public static final int checkbox = 2131296483;
        public static final int circle = 2131296491;
        public static final int feed_ad_list = 2131296616;
        public static final int feed_container = 2131296617;
        public static final int feed_list_ad_fl = 2131296618;
        public static final int fhad_tv_agreement = 2131296631;
        public static final int fhad_tv_cancel = 2131296632;
        public static final int fhad_tv_confirm = 2131296633;
        public static final int fhad_tv_content = 2131296634;
        public static final int fhad_tv_title = 2131296635;
        public static final int fl_content = 2131296648;
        public static final int h5_desc = 2131296668;
        public static final int h5_open_btn = 2131296669;
        public static final int head_icon = 2131296674;
        public static final int img_play = 2131296802;
        public static final int img_thumb = 2131296803;
        public static final int it_toolbar = 2131296813;
        public static final int it_webview = 2131296814;
        public static final int iv_back = 2131296827;
        public static final int iv_banner = 2131296829;
        public static final int iv_more = 2131296835;
        public static final int ll_content = 2131297543;
        public static final int load_more_progress = 2131297555;
        public static final int load_more_tip = 2131297556;
        public static final int lv_dislike_custom = 2131297561;
        public static final int none = 2131297664;
        public static final int place_holder_container = 2131297698;
        public static final int product_name = 2131297702;
        public static final int progress_bar = 2131297705;
        public static final int rcv_draw = 2131297720;
        public static final int rl_content = 2131297746;
        public static final int rl_content1 = 2131297747;
        public static final int rl_samsung = 2131297749;
        public static final int rl_toolbar = 2131297753;
        public static final int root_view = 2131297756;
        public static final int round = 2131297761;
        public static final int status_bar = 2131297870;
        public static final int text_idle = 2131297922;
        public static final int top = 2131297951;
        public static final int tv = 2131297999;
        public static final int tv_banner_ad = 2131298009;
        public static final int tv_csj_ad = 2131298015;
        public static final int tv_draw_ad = 2131298019;
        public static final int tv_experience = 2131298023;
        public static final int tv_feed_ad = 2131298024;
        public static final int tv_feed_list_ad = 2131298025;
        public static final int tv_full_screnn_ad = 2131298026;
        public static final int tv_gdt_ad = 2131298027;
        public static final int tv_gdt_banner_ad = 2131298028;
        public static final int tv_gdt_interstitial_ad = 2131298029;
        public static final int tv_gdt_reward_ad = 2131298030;
        public static final int tv_hw_ad = 2131298034;
        public static final int tv_img_ad = 2131298035;
        public static final int tv_intersititial_ad = 2131298037;
        public static final int tv_ks_ad = 2131298038;
        public static final int tv_more = 2131298042;
        public static final int tv_p_ad = 2131298051;
        public static final int tv_personalize_prompt = 2131298056;
        public static final int tv_r_ad = 2131298059;
        public static final int tv_reward_video_ad = 2131298062;
        public static final int tv_splash_screnn_ad = 2131298066;
        public static final int tv_title = 2131298071;
        public static final int tv_video_ad = 2131298077;
        public static final int use_height = 2131298090;
        public static final int use_padding_top = 2131298091;
        public static final int vertical_icon = 2131298099;
        public static final int video_container = 2131298101;
        public static final int video_layout = 2131298103;
        public static final int view_line = 2131298105;

        private id() {
        }
    }

    public static final class integer {
        public static final int fhad_helper_agreement_max_lines = 2131361805;

        private integer() {
        }
    }

    public static final class layout {
        public static final int activity_active_ad_container = 2131492894;
        public static final int activity_cdj_draw_ad = 2131492897;
        public static final int activity_cdj_feed_ad = 2131492898;
        public static final int activity_cdj_feed_list_ad = 2131492899;
        public static final int activity_csj_banner_ad = 2131492900;
        public static final int activity_csj_fullscreen_ad = 2131492901;
        public static final int activity_csj_interstitial_ad = 2131492902;
        public static final int activity_csj_main = 2131492903;
        public static final int activity_csj_reward_ad = 2131492904;
        public static final int activity_feed_main = 2131492905;
        public static final int activity_feed_single_ad = 2131492906;
        public static final int activity_full_screen_ad = 2131492908;
        public static final int activity_gdt_banner = 2131492909;
        public static final int activity_gdt_interstitial = 2131492910;
        public static final int activity_gdt_main = 2131492911;
        public static final int activity_gdt_reward = 2131492912;
        public static final int activity_gdt_splash = 2131492913;
        public static final int activity_hw_banner_ad = 2131492915;
        public static final int activity_hw_interstitial_ad = 2131492916;
        public static final int activity_hw_main = 2131492917;
        public static final int activity_hw_reward_ad = 2131492918;
        public static final int activity_interstitial_ad = 2131492919;
        public static final int activity_ks_main = 2131492920;
        public static final int activity_reward_video_ad = 2131492924;
        public static final int activity_samsung_disagree = 2131492925;
        public static final int adapter_feed_list_view = 2131492930;
        public static final int advert_helper_dialog_agreement_01 = 2131492932;
        public static final int bar_custome_titlebar = 2131492935;
        public static final int cjs_feed_list_item_view = 2131492944;
        public static final int dialog_app_quit_ad = 2131492965;
        public static final int dlg_dislike_custom = 2131492981;
        public static final int draw_draw_item_view = 2131492982;
        public static final int feed_list_item_ad_container = 2131492983;
        public static final int fhad_advert_helper_dialog_agreement_again = 2131492984;
        public static final int fhad_ok_cancel_dialog = 2131492985;
        public static final int fragment_act_open_h5 = 2131492986;
        public static final int fragment_adv = 2131492987;
        public static final int h5_activity_main = 2131492995;
        public static final int h5_fragmetn_main = 2131492996;
        public static final int item_view_pager = 2131493051;
        public static final int load_more_view = 2131493229;
        public static final int native_item_app_download = 2131493283;
        public static final int native_item_group_image = 2131493284;
        public static final int native_item_h5_open = 2131493285;
        public static final int native_item_normal = 2131493286;
        public static final int native_item_single_image = 2131493287;
        public static final int native_item_video = 2131493288;
        public static final int status_bar_layout = 2131493314;
        public static final int web_activity_h5 = 2131493342;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int add_bg = 2131623936;
        public static final int add_icon = 2131623937;
        public static final int app_icon = 2131623938;
        public static final int heart_icon = 2131623940;
        public static final int icon = 2131623944;
        public static final int msg_icon = 2131623950;
        public static final int nav_btn_back = 2131623951;
        public static final int sansung = 2131623952;
        public static final int search_icon = 2131623953;
        public static final int share_icon = 2131623954;
        public static final int video11 = 2131623956;

        private mipmap() {
        }
    }

    public static final class raw {
        public static final int video11 = 2131755009;

        private raw() {
        }
    }

    public static final class string {
        public static final int app_name = 2131820580;
        public static final int fhad_app_agreement = 2131820700;
        public static final int fhad_helper_app_agreement_again = 2131820701;
        public static final int fhad_helper_app_agreement_again_samsung = 2131820702;
        public static final int fhad_revoke_agreement_1 = 2131820703;
        public static final int fhad_revoke_agreement_2 = 2131820704;

        private string() {
        }
    }

    public static final class style {
        public static final int ActTheme = 2131886080;
        public static final int ActivityStyle = 2131886082;
        public static final int AdFullScreen = 2131886084;
        public static final int AdMainTextStyle = 2131886085;
        public static final int AppTheme = 2131886100;
        public static final int BottomDialogAnimation = 2131886364;
        public static final int CustomBottomDialog = 2131886375;
        public static final int FullScreenTheme = 2131886398;
        public static final int H5Theme = 2131886399;
        public static final int NoToolBar = 2131886434;
        public static final int Theme_KsSDK = 2131886843;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] RoundImageView;
        public static final int RoundImageView_radius = 0;
        public static final int RoundImageView_type = 1;
        public static final int[] StatusBarHeightView = {2130970341};
        public static final int StatusBarHeightView_use_type = 0;

        static {
            RoundImageView = new int[]{2130969841, 2130970335};
        }

        private styleable() {
        }
    }

    public static final class xml {
        public static final int download_paths = 2132017152;
        public static final int file_paths = 2132017154;

        private xml() {
        }
    }
}
