package com.selnovel.common;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int fade_in = 2130772033;
        public static final int fade_out = 2130772034;
        public static final int sacle_in = 2130772043;
        public static final int scale_out = 2130772044;
        public static final int slide_in_left = 2130772047;
        public static final int slide_in_right = 2130772048;
        public static final int slide_out_left = 2130772049;
        public static final int slide_out_right = 2130772050;
        public static final int view_hide_anim = 2130772056;
        public static final int view_show_anim = 2130772057;

        private anim() {
        }
    }

    public static final class attr {
        public static final int boderColor = 2130968709;
        public static final int boderWidth = 2130968710;
        public static final int cellCount = 2130968953;
        public static final int cellHeight = 2130968954;
        public static final int cellPadding = 2130968955;
        public static final int cellPaddingColor = 2130968956;
        public static final int cellStrokeCWidth = 2130968957;
        public static final int cellStrokeColor = 2130968958;
        public static final int cellWidth = 2130968959;
        public static final int clearIcon = 2130969029;
        public static final int drawableWidth = 2130969193;
        public static final int icon = 2130969338;
        public static final int icon_gravity = 2130969346;
        public static final int icon_height = 2130969347;
        public static final int icon_margin = 2130969348;
        public static final int icon_radius = 2130969349;
        public static final int icon_width = 2130969350;
        public static final int isClear = 2130969370;
        public static final int isHideInput = 2130969375;
        public static final int isTextBold = 2130969382;
        public static final int normalTextColor = 2130969755;
        public static final int normalTips = 2130969756;
        public static final int padding = 2130969770;
        public static final int pkvDeleteBackgroundColor = 2130969796;
        public static final int pkvDeleteDrawable = 2130969797;
        public static final int radius = 2130969841;
        public static final int resendTips = 2130969855;
        public static final int scaleSize = 2130970027;
        public static final int totalCountDownTime = 2130970311;
        public static final int unableTextColor = 2130970336;

        private attr() {
        }
    }

    public static final class color {
        public static final int black = 2131099687;
        public static final int colorAccent = 2131099724;
        public static final int colorPrimary = 2131099726;
        public static final int colorPrimaryDark = 2131099727;
        public static final int color_hint = 2131099728;
        public static final int gray = 2131099782;
        public static final int indicator_color = 2131099880;
        public static final int indicator_color_unselect = 2131099881;
        public static final int line_color = 2131099921;
        public static final int subBlack = 2131100435;
        public static final int transparent = 2131100455;
        public static final int white = 2131100539;

        private color() {
        }
    }

    public static final class dimen {
        public static final int font_20mm = 2131165399;
        public static final int font_22mm = 2131165400;
        public static final int font_24mm = 2131165401;
        public static final int font_26mm = 2131165402;
        public static final int font_28mm = 2131165403;
        public static final int font_30mm = 2131165404;
        public static final int font_32mm = 2131165405;
        public static final int font_34mm = 2131165406;
        public static final int font_36mm = 2131165407;
        public static final int font_38mm = 2131165408;
        public static final int font_40mm = 2131165409;
        public static final int item_layout_radius = 2131165546;
        public static final int root_content_margin_mm = 2131166214;
        public static final int root_content_margin_mm_left = 2131166215;
        public static final int root_content_margin_mm_left_minus = 2131166216;
        public static final int root_content_margin_mm_minus = 2131166217;
        public static final int root_content_margin_mm_right = 2131166218;
        public static final int root_content_margin_mm_right_minus = 2131166219;
        public static final int root_content_padding = 2131166220;
        public static final int root_content_padding_left = 2131166221;
        public static final int root_content_padding_left_minus = 2131166222;
        public static final int root_content_padding_minus = 2131166223;
        public static final int root_content_padding_right = 2131166224;
        public static final int root_content_padding_right_minus = 2131166225;
        public static final int size_0_5mm = 2131166226;
        public static final int size_0mm = 2131166227;
        public static final int size_100mm = 2131166228;
        public static final int size_10mm = 2131166229;
        public static final int size_11mm = 2131166230;
        public static final int size_12mm = 2131166231;
        public static final int size_13mm = 2131166232;
        public static final int size_14mm = 2131166233;
        public static final int size_15mm = 2131166234;
        public static final int size_16mm = 2131166235;
        public static final int size_17mm = 2131166236;
        public static final int size_18mm = 2131166237;
        public static final int size_19mm = 2131166238;
        public static final int size_1mm = 2131166239;
        public static final int size_20mm = 2131166240;
        public static final int size_21mm = 2131166241;
        public static final int size_22mm = 2131166242;
        public static final int size_23mm = 2131166243;
        public static final int size_24mm = 2131166244;
        public static final int size_25mm = 2131166245;
        public static final int size_26mm = 2131166246;
        public static final int size_27mm = 2131166247;
        public static final int size_28mm = 2131166248;
        public static final int size_29mm = 2131166249;
        public static final int size_2mm = 2131166250;
        public static final int size_30mm = 2131166251;
        public static final int size_31mm = 2131166252;
        public static final int size_32mm = 2131166253;
        public static final int size_33mm = 2131166254;
        public static final int size_34mm = 2131166255;
        public static final int size_35mm = 2131166256;
        public static final int size_36mm = 2131166257;
        public static final int size_37mm = 2131166258;
        public static final int size_38mm = 2131166259;
        public static final int size_39mm = 2131166260;
        public static final int size_3mm = 2131166261;
        public static final int size_40mm = 2131166262;
        public static final int size_41mm = 2131166263;
        public static final int size_42mm = 2131166264;
        public static final int size_43mm = 2131166265;
        public static final int size_44mm = 2131166266;
        public static final int size_45mm = 2131166267;
        public static final int size_46mm = 2131166268;
        public static final int size_47mm = 2131166269;
        public static final int size_48mm = 2131166270;
        public static final int size_49mm = 2131166271;
        public static final int size_4mm = 2131166272;
        public static final int size_50mm = 2131166273;
        public static final int size_51mm = 2131166274;
        public static final int size_52mm = 2131166275;
        public static final int size_53mm = 2131166276;
        public static final int size_54mm = 2131166277;
        public static final int size_55mm = 2131166278;
        public static final int size_56mm = 2131166279;
        public static final int size_57mm = 2131166280;
        public static final int size_58mm = 2131166281;
        public static final int size_59mm = 2131166282;
        public static final int size_5mm = 2131166283;
        public static final int size_60mm = 2131166284;
        public static final int size_61mm = 2131166285;
        public static final int size_62mm = 2131166286;
        public static final int size_63mm = 2131166287;
        public static final int size_64mm = 2131166288;
        public static final int size_65mm = 2131166289;
        public static final int size_66mm = 2131166290;
        public static final int size_67mm = 2131166291;
        public static final int size_68mm = 2131166292;
        public static final int size_69mm = 2131166293;
        public static final int size_6mm = 2131166294;
        public static final int size_70mm = 2131166295;
        public static final int size_71mm = 2131166296;
        public static final int size_72mm = 2131166297;
        public static final int size_73mm = 2131166298;
        public static final int size_74mm = 2131166299;
        public static final int size_75mm = 2131166300;
        public static final int size_76mm = 2131166301;
        public static final int size_77mm = 2131166302;
        public static final int size_78mm = 2131166303;
        public static final int size_79mm = 2131166304;
        public static final int size_7mm = 2131166305;
        public static final int size_80mm = 2131166306;
        public static final int size_81mm = 2131166307;
        public static final int size_82mm = 2131166308;
        public static final int size_83mm = 2131166309;
        public static final int size_84mm = 2131166310;
        public static final int size_85mm = 2131166311;
        public static final int size_86mm = 2131166312;
        public static final int size_87mm = 2131166313;
        public static final int size_88mm = 2131166314;
        public static final int size_89mm = 2131166315;
        public static final int size_8mm = 2131166316;
        public static final int size_90mm = 2131166317;
        public static final int size_91mm = 2131166318;
        public static final int size_92mm = 2131166319;
        public static final int size_93mm = 2131166320;
        public static final int size_94mm = 2131166321;
        public static final int size_95mm = 2131166322;
        public static final int size_96mm = 2131166323;
        public static final int size_97mm = 2131166324;
        public static final int size_98mm = 2131166325;
        public static final int size_99mm = 2131166326;
        public static final int size_9mm = 2131166327;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int icon_empty = 2131230955;
        public static final int icon_failed = 2131230956;
        public static final int icon_loading = 2131230957;
        public static final int icon_no_wifi = 2131230959;
        public static final int indicator_radius = 2131230969;
        public static final int indicator_radius_unselect = 2131230970;
        public static final int radius_bg_white_10dp = 2131231291;
        public static final int radius_bg_white_12dp = 2131231292;
        public static final int radius_bg_white_4dp = 2131231294;
        public static final int radius_bg_white_6dp = 2131231295;
        public static final int radius_bg_white_8dp = 2131231296;
        public static final int radius_bg_white_8dp_b = 2131231297;
        public static final int radius_bg_white_8dp_t = 2131231298;
        public static final int state_loading = 2131231327;

        private drawable() {
        }
    }

    public static final class id {
        public static final int bottom = 2131296417;
        public static final int cToolBar = 2131296456;
        public static final int dialog_view = 2131296567;
        public static final int drawerLayout = 2131296584;
        public static final int fragment = 2131296654;
        public static final int image = 2131296799;
        public static final int indicator = 2131296809;
        public static final int item_meituannav_img = 2131296816;
        public static final int item_meituannav_mnl = 2131296817;
        public static final int item_meituannav_tv = 2131296818;
        public static final int left = 2131297508;
        public static final int left_menu_container = 2131297513;
        public static final int ll_root = 2131297549;
        public static final int mContent = 2131297562;
        public static final int mViewPager = 2131297564;
        public static final int mtv = 2131297644;
        public static final int navigation_bar = 2131297647;
        public static final int progressBar = 2131297703;
        public static final int right = 2131297728;
        public static final int text = 2131297913;
        public static final int tipTextView = 2131297933;
        public static final int top = 2131297951;
        public static final int viewPager = 2131298104;
        public static final int webView = 2131298126;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_base_main = 2131492895;
        public static final int activity_base_main_scale = 2131492896;
        public static final int activity_group = 2131492914;
        public static final int activity_web_progress = 2131492928;
        public static final int activity_web_view = 2131492929;
        public static final int guide_activity = 2131492994;
        public static final int item_meituannav = 2131493050;
        public static final int load_view = 2131493230;
        public static final int view_global_loading_status = 2131493339;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int share_icon_qq = 2131623955;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int cancel = 2131820592;
        public static final int empty = 2131820693;
        public static final int load_failed = 2131820917;
        public static final int load_failed_no_network = 2131820918;
        public static final int loading = 2131820919;
        public static final int record_num = 2131821012;
        public static final int search = 2131821022;
        public static final int str_none = 2131821026;

        private string() {
        }
    }

    public static final class style {
        public static final int AnimationActivity = 2131886098;
        public static final int AppCommonTheme = 2131886099;
        public static final int CToolBar_Style = 2131886367;
        public static final int DialogActivityTheme = 2131886377;
        public static final int MGroup_CToolBar_Style = 2131886413;
        public static final int NoWindowAnimation = 2131886435;
        public static final int TextStyle_12sp_Black = 2131886693;
        public static final int TextStyle_12sp_Gray = 2131886694;
        public static final int TextStyle_12sp_Primary = 2131886695;
        public static final int TextStyle_12sp_White = 2131886696;
        public static final int TextStyle_13sp_Black = 2131886697;
        public static final int TextStyle_13sp_Gray = 2131886698;
        public static final int TextStyle_13sp_Primary = 2131886699;
        public static final int TextStyle_13sp_White = 2131886700;
        public static final int TextStyle_14sp_Black = 2131886701;
        public static final int TextStyle_14sp_Gray = 2131886702;
        public static final int TextStyle_14sp_Primary = 2131886703;
        public static final int TextStyle_14sp_White = 2131886705;
        public static final int TextStyle_15sp_Black = 2131886706;
        public static final int TextStyle_15sp_Gray = 2131886707;
        public static final int TextStyle_15sp_Primary = 2131886708;
        public static final int TextStyle_15sp_White = 2131886709;
        public static final int TextStyle_16mm_Black = 2131886710;
        public static final int TextStyle_16mm_Gray = 2131886711;
        public static final int TextStyle_16mm_Primary = 2131886712;
        public static final int TextStyle_16mm_White = 2131886713;
        public static final int TextStyle_16mm_subBlack = 2131886714;
        public static final int TextStyle_16sp_Black = 2131886715;
        public static final int TextStyle_16sp_Gray = 2131886716;
        public static final int TextStyle_16sp_Primary = 2131886717;
        public static final int TextStyle_16sp_White = 2131886718;
        public static final int TextStyle_17sp_Black = 2131886719;
        public static final int TextStyle_17sp_Gray = 2131886720;
        public static final int TextStyle_17sp_Primary = 2131886721;
        public static final int TextStyle_17sp_White = 2131886722;
        public static final int TextStyle_18mm_Black = 2131886723;
        public static final int TextStyle_18mm_Gray = 2131886724;
        public static final int TextStyle_18mm_Primary = 2131886725;
        public static final int TextStyle_18mm_White = 2131886726;
        public static final int TextStyle_18mm_subBlack = 2131886727;
        public static final int TextStyle_18sp_Black = 2131886728;
        public static final int TextStyle_18sp_Gray = 2131886729;
        public static final int TextStyle_18sp_Primary = 2131886730;
        public static final int TextStyle_18sp_White = 2131886731;
        public static final int TextStyle_19sp_Black = 2131886732;
        public static final int TextStyle_19sp_Gray = 2131886733;
        public static final int TextStyle_19sp_Primary = 2131886734;
        public static final int TextStyle_19sp_White = 2131886735;
        public static final int TextStyle_20mm_Black = 2131886736;
        public static final int TextStyle_20mm_Gray = 2131886737;
        public static final int TextStyle_20mm_Primary = 2131886738;
        public static final int TextStyle_20mm_White = 2131886739;
        public static final int TextStyle_20mm_subBlack = 2131886740;
        public static final int TextStyle_20sp_Black = 2131886741;
        public static final int TextStyle_20sp_Gray = 2131886742;
        public static final int TextStyle_20sp_Primary = 2131886743;
        public static final int TextStyle_20sp_White = 2131886744;
        public static final int TextStyle_22mm_Black = 2131886745;
        public static final int TextStyle_22mm_Gray = 2131886746;
        public static final int TextStyle_22mm_Primary = 2131886747;
        public static final int TextStyle_22mm_White = 2131886748;
        public static final int TextStyle_22mm_subBlack = 2131886749;
        public static final int TextStyle_24mm_Black = 2131886750;
        public static final int TextStyle_24mm_Gray = 2131886751;
        public static final int TextStyle_24mm_Primary = 2131886752;
        public static final int TextStyle_24mm_White = 2131886753;
        public static final int TextStyle_24mm_subBlack = 2131886754;
        public static final int TextStyle_24sp_Black = 2131886755;
        public static final int TextStyle_24sp_Gray = 2131886756;
        public static final int TextStyle_24sp_Primary = 2131886757;
        public static final int TextStyle_24sp_White = 2131886758;
        public static final int TextStyle_26mm_Black = 2131886759;
        public static final int TextStyle_26mm_Gray = 2131886760;
        public static final int TextStyle_26mm_Primary = 2131886761;
        public static final int TextStyle_26mm_White = 2131886762;
        public static final int TextStyle_26mm_subBlack = 2131886763;
        public static final int TextStyle_28mm_Black = 2131886764;
        public static final int TextStyle_28mm_Gray = 2131886765;
        public static final int TextStyle_28mm_Primary = 2131886766;
        public static final int TextStyle_28mm_White = 2131886767;
        public static final int TextStyle_28mm_subBlack = 2131886768;
        public static final int TextStyle_28sp_Black = 2131886769;
        public static final int TextStyle_28sp_Gray = 2131886770;
        public static final int TextStyle_28sp_Primary = 2131886771;
        public static final int TextStyle_28sp_White = 2131886772;
        public static final int TextStyle_30mm_Black = 2131886773;
        public static final int TextStyle_30mm_Gray = 2131886774;
        public static final int TextStyle_30mm_Primary = 2131886775;
        public static final int TextStyle_30mm_White = 2131886776;
        public static final int TextStyle_30mm_subBlack = 2131886777;
        public static final int TextStyle_32mm_Black = 2131886778;
        public static final int TextStyle_32mm_Gray = 2131886779;
        public static final int TextStyle_32mm_Primary = 2131886780;
        public static final int TextStyle_32mm_White = 2131886781;
        public static final int TextStyle_32mm_subBlack = 2131886782;
        public static final int TextStyle_32sp_Black = 2131886783;
        public static final int TextStyle_32sp_Gray = 2131886784;
        public static final int TextStyle_32sp_Primary = 2131886785;
        public static final int TextStyle_32sp_White = 2131886786;
        public static final int TextStyle_34mm_Black = 2131886787;
        public static final int TextStyle_34mm_Gray = 2131886788;
        public static final int TextStyle_34mm_Primary = 2131886789;
        public static final int TextStyle_34mm_White = 2131886790;
        public static final int TextStyle_34mm_subBlack = 2131886791;
        public static final int TextStyle_36mm_Black = 2131886792;
        public static final int TextStyle_36mm_Gray = 2131886793;
        public static final int TextStyle_36mm_Primary = 2131886794;
        public static final int TextStyle_36mm_White = 2131886795;
        public static final int TextStyle_36mm_subBlack = 2131886796;
        public static final int TextStyle_38mm_Black = 2131886797;
        public static final int TextStyle_38mm_Gray = 2131886798;
        public static final int TextStyle_38mm_Primary = 2131886799;
        public static final int TextStyle_38mm_White = 2131886800;
        public static final int TextStyle_40mm_Black = 2131886801;
        public static final int TextStyle_40mm_Gray = 2131886802;
        public static final int TextStyle_40mm_Primary = 2131886803;
        public static final int TextStyle_40mm_White = 2131886804;
        public static final int TextStyle_48sp_Black = 2131886805;
        public static final int TextStyle_48sp_Gray = 2131886806;
        public static final int TextStyle_48sp_Primary = 2131886807;
        public static final int TextStyle_48sp_White = 2131886808;
        public static final int TextStyle_60sp_Black = 2131886809;
        public static final int TextStyle_60sp_Gray = 2131886810;
        public static final int TextStyle_60sp_Primary = 2131886811;
        public static final int TextStyle_60sp_White = 2131886812;
        public static final int ThemeActivity = 2131886918;
        public static final int WebView_CToolBar_Style = 2131887024;
        public static final int base_line_h = 2131887374;
        public static final int base_line_h_margin_top_10mm = 2131887375;
        public static final int base_line_h_margin_top_8mm = 2131887376;
        public static final int base_line_h_margin_top_9mm = 2131887377;
        public static final int base_line_h_match_root = 2131887378;
        public static final int base_line_h_match_root_margin_10mm = 2131887379;
        public static final int base_line_h_match_root_margin_8mm = 2131887380;
        public static final int base_line_h_match_root_margin_9mm = 2131887381;
        public static final int base_line_h_with_padding = 2131887382;
        public static final int base_line_h_with_padding_margin_top_10mm = 2131887383;
        public static final int base_line_h_with_padding_margin_top_8mm = 2131887384;
        public static final int base_line_h_with_padding_margin_top_9mm = 2131887385;
        public static final int base_line_v = 2131887386;
        public static final int base_line_v_margin_tb_8mm = 2131887387;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] IconTextView = {
                16842901, 16842904, 16843087, 2130969338, 2130969346, 2130969347,
                2130969348, 2130969349, 2130969350, 2130969382
        };
        public static final int IconTextView_android_text = 2;
        public static final int IconTextView_android_textColor = 1;
        public static final int IconTextView_android_textSize = 0;
        public static final int IconTextView_icon = 3;
        public static final int IconTextView_icon_gravity = 4;
        public static final int IconTextView_icon_height = 5;
        public static final int IconTextView_icon_margin = 6;
        public static final int IconTextView_icon_radius = 7;
        public static final int IconTextView_icon_width = 8;
        public static final int IconTextView_isTextBold = 9;
        public static final int[] PasswordInputEditText = {
                16842901, 16842904, 2130968709, 2130968710, 2130968953, 2130968954,
                2130968955, 2130968956, 2130968957, 2130968958, 2130968959, 2130969375
        };
        public static final int PasswordInputEditText_android_textColor = 1;
        public static final int PasswordInputEditText_android_textSize = 0;
        public static final int PasswordInputEditText_boderColor = 2;
        public static final int PasswordInputEditText_boderWidth = 3;
        public static final int PasswordInputEditText_cellCount = 4;
        public static final int PasswordInputEditText_cellHeight = 5;
        public static final int PasswordInputEditText_cellPadding = 6;
        public static final int PasswordInputEditText_cellPaddingColor = 7;
        public static final int PasswordInputEditText_cellStrokeCWidth = 8;
        public static final int PasswordInputEditText_cellStrokeColor = 9;
        public static final int PasswordInputEditText_cellWidth = 10;
        public static final int PasswordInputEditText_isHideInput = 11;
        public static final int[] PasswordKeyboardView = {2130969796, 2130969797};
        public static final int PasswordKeyboardView_pkvDeleteBackgroundColor = 0;
        public static final int PasswordKeyboardView_pkvDeleteDrawable = 1;
        public static final int[] QRCodeView = {2130969770, 2130969841};
        public static final int QRCodeView_padding = 0;
        public static final int QRCodeView_radius = 1;
        public static final int[] SendCodeView = {
                2130969755, 2130969756, 2130969855, 2130970311, 2130970336
        };
        public static final int SendCodeView_normalTextColor = 0;
        public static final int SendCodeView_normalTips = 1;
        public static final int SendCodeView_resendTips = 2;
        public static final int SendCodeView_totalCountDownTime = 3;
        public static final int SendCodeView_unableTextColor = 4;
        public static final int[] XClearEditText = {
                2130969029, 2130969193, 2130969370, 2130970027
        };
        public static final int XClearEditText_clearIcon = 0;
        public static final int XClearEditText_drawableWidth = 1;
        public static final int XClearEditText_isClear = 2;
        public static final int XClearEditText_scaleSize = 3;

        private styleable() {
        }
    }
}
