package com.yz.lawreadlibrary;

public final class R {
    private R() {}

    public static final class anim {
        public static int anim_enter_top = 2130771983;
        public static int anim_exit_bottom = 2130771984;
        public static int anim_pop_windowlight_in = 2130771985;
        public static int anim_pop_windowlight_out = 2130771986;
        public static int anim_pop_windowslide_in = 2130771987;
        public static int anim_pop_windowslide_out = 2130771988;
        public static int anim_rotaterepeat = 2130771989;
        public static int anim_slide_in_from_top = 2130771990;
        public static int anim_slide_out_from_top = 2130771991;
        public static int slide_in_bottom = 2130772042;
        public static int slide_out_bottom = 2130772043;

        private anim() {}
    }

    public static final class attr {
        public static int scrollBarMode = 2130904372;

        private attr() {}
    }

    public static final class color {
        public static int black = 2131034153;
        public static int c_03 = 2131034163;
        public static int c_1d = 2131034164;
        public static int c_2d = 2131034165;
        public static int c_f5 = 2131034166;
        public static int c_ff = 2131034167;
        public static int c_ffc = 2131034168;
        public static int colorAccent = 2131034186;
        public static int colorBackground = 2131034187;
        public static int colorBarText = 2131034188;
        public static int colorCardBackground = 2131034189;
        public static int colorMenuText = 2131034190;
        public static int colorPrimary = 2131034191;
        public static int colorPrimaryDark = 2131034192;
        public static int colorProgress = 2131034193;
        public static int colorProgressTrack = 2131034194;
        public static int colorTextDefault = 2131034195;
        public static int colorTextSecondary = 2131034196;
        public static int colorTheme = 2131034197;
        public static int colorThemeDark = 2131034198;
        public static int colorThemeLight = 2131034199;
        public static int colorThemeTranslucent = 2131034200;
        public static int day_bg = 2131034213;
        public static int day_line_color = 2131034214;
        public static int day_select_bg = 2131034215;
        public static int day_txt_color = 2131034216;
        public static int green = 2131034267;
        public static int head_txt_color = 2131034269;
        public static int night_bg = 2131035114;
        public static int night_line_color = 2131035115;
        public static int night_select_bg = 2131035116;
        public static int night_txt_color = 2131035117;
        public static int them_color1 = 2131035166;
        public static int them_color2 = 2131035167;
        public static int them_color3 = 2131035168;
        public static int them_color4 = 2131035169;
        public static int them_color5 = 2131035170;
        public static int them_line1 = 2131035171;
        public static int them_line2 = 2131035172;
        public static int them_line3 = 2131035173;
        public static int them_line4 = 2131035174;
        public static int them_line5 = 2131035175;
        public static int them_select_bg1 = 2131035176;
        public static int them_select_bg2 = 2131035177;
        public static int them_select_bg3 = 2131035178;
        public static int them_select_bg4 = 2131035179;
        public static int them_select_bg5 = 2131035180;
        public static int them_txt_color = 2131035181;
        public static int transparent = 2131035184;
        public static int txt_bg = 2131035185;
        public static int white = 2131035186;

        private color() {}
    }

    public static final class drawable {
        public static int b_fanhui = 2131165309;
        public static int bg_shadow_bottom = 2131165338;
        public static int bks = 2131165343;
        public static int btu = 2131165353;
        public static int byou = 2131165354;
        public static int bzt = 2131165355;
        public static int bzuo = 2131165356;
        public static int dian_bg_shape = 2131165375;
        public static int gb = 2131165420;
        public static int h_fanhui = 2131165428;
        public static int hsousuo = 2131165430;
        public static int ic_add_black_24dp = 2131165431;
        public static int ic_add_black_2_24dp = 2131165432;
        public static int ic_add_black_3_24dp = 2131165433;
        public static int ic_add_black_4_24dp = 2131165434;
        public static int ic_add_black_5_24dp = 2131165435;
        public static int ic_arrow_back_white_24dp = 2131165437;
        public static int ic_link_black_24dp = 2131165456;
        public static int ic_list_black_24dp = 2131165457;
        public static int ic_settings_border_black_24dp = 2131165467;
        public static int ic_text_fields_black_24dp = 2131165468;
        public static int ic_tune_black_24dp = 2131165469;
        public static int icon_ct_dyj = 2131165470;
        public static int icon_ty = 2131165471;
        public static int icon_yct_dyj = 2131165472;
        public static int icon_ydxz = 2131165473;
        public static int icon_yydxz = 2131165474;
        public static int my_alert_bg_shape = 2131165598;
        public static int my_seek = 2131165599;
        public static int progress_bar = 2131165631;
        public static int qwjs_bg_shape = 2131165632;
        public static int qwjs_night_bg_shape = 2131165633;
        public static int read_day_ml = 2131165635;
        public static int read_day_sz = 2131165636;
        public static int read_night_ml = 2131165637;
        public static int read_night_sz = 2131165638;
        public static int read_rj = 2131165639;
        public static int read_unxz = 2131165640;
        public static int read_xz = 2131165641;
        public static int read_yj = 2131165642;
        public static int recy_vertical_scrollbar = 2131165643;
        public static int recy_vertical_scrollbar_bg = 2131165644;
        public static int sc = 2131165649;
        public static int scc = 2131165650;
        public static int select_pop_round_button_2_bg = 2131165651;
        public static int select_pop_round_button_3_bg = 2131165652;
        public static int select_pop_round_button_4_bg = 2131165653;
        public static int select_pop_round_button_5_bg = 2131165654;
        public static int select_pop_round_button_bg = 2131165655;
        public static int shape_pop_checkaddshelf_bg = 2131165665;
        public static int ssousuo = 2131165671;
        public static int thumb_drawable = 2131165673;
        public static int unsc = 2131165679;
        public static int unscc = 2131165680;
        public static int ygb = 2131165699;
        public static int yks = 2131165905;
        public static int yssousuo = 2131165906;
        public static int ytu = 2131165907;
        public static int yunscc = 2131165908;
        public static int yyou = 2131165909;
        public static int yzt = 2131165910;
        public static int yzuo = 2131165911;

        private drawable() {}
    }

    public static final class id {
        public static int book_layout = 2131296393;
        public static int bt_jump = 2131296417;
        public static int btn_catalog = 2131296431;
        public static int btn_coll = 2131296433;
        public static int btn_font = 2131296434;
        public static int btn_font_larger = 2131296435;
        public static int btn_font_smaller = 2131296436;
        public static int btn_night = 2131296438;
        public static int btn_read_space1 = 2131296440;
        public static int btn_read_space2 = 2131296441;
        public static int btn_read_space3 = 2131296442;
        public static int btn_read_space_custom = 2131296443;
        public static int btn_read_space_none = 2131296444;
        public static int btn_text_bold = 2131296445;
        public static int btn_text_font = 2131296446;
        public static int card_view = 2131296460;
        public static int catalog_layout = 2131296464;
        public static int catalogue_layout = 2131296465;
        public static int civ_bg_black = 2131296540;
        public static int civ_bg_blue = 2131296541;
        public static int civ_bg_green = 2131296542;
        public static int civ_bg_white = 2131296543;
        public static int civ_bg_yellow = 2131296544;
        public static int cl_search_root = 2131296567;
        public static int contentRecycler = 2131296592;
        public static int content_view = 2131296596;
        public static int down_bt = 2131296647;
        public static int down_iv = 2131296648;
        public static int edit_search = 2131296675;
        public static int error = 2131296698;
        public static int hpb_read_line_space = 2131296826;
        public static int hpb_read_padding_bottom = 2131296827;
        public static int hpb_read_padding_left = 2131296828;
        public static int hpb_read_padding_right = 2131296829;
        public static int hpb_read_padding_top = 2131296830;
        public static int hpb_read_paragraph_space = 2131296831;
        public static int imgBack = 2131296846;
        public static int imgClose = 2131296847;
        public static int img_back = 2131296852;
        public static int img_collection = 2131296853;
        public static int img_sousuo = 2131296856;
        public static int img_ts = 2131296857;
        public static int item_checked = 2131296890;
        public static int item_content = 2131296891;
        public static int item_head_bumen = 2131296892;
        public static int item_head_fbrq = 2131296893;
        public static int item_head_ssrq = 2131296894;
        public static int item_head_title = 2131296895;
        public static int item_jie = 2131296896;
        public static int item_menu = 2131296897;
        public static int item_menu_jie = 2131296898;
        public static int item_other = 2131296899;
        public static int item_tiao = 2131296900;
        public static int item_zhang = 2131296906;
        public static int iv_checked = 2131296967;
        public static int iv_dian_1 = 2131296984;
        public static int iv_dian_2 = 2131296985;
        public static int iv_gou = 2131296992;
        public static int iv_larger = 2131296997;
        public static int iv_qux = 2131297010;
        public static int iv_right = 2131297011;
        public static int iv_scroll_top_btn = 2131297012;
        public static int iv_smaller = 2131297016;
        public static int iv_ting = 2131297019;
        public static int ks_tv = 2131297051;
        public static int lineView = 2131297070;
        public static int llSetting = 2131297086;
        public static int ll_bottom = 2131297090;
        public static int ll_des = 2131297095;
        public static int ll_jie = 2131297109;
        public static int ll_search = 2131297121;
        public static int ll_top = 2131297130;
        public static int mDrawerLayout = 2131297161;
        public static int menuRecycler = 2131297192;
        public static int ms_tv = 2131297212;
        public static int mulv_txt = 2131297243;
        public static int out_ts_bt = 2131297305;
        public static int rate_sb = 2131297359;
        public static int read_law_layout = 2131297367;
        public static int recycler_view = 2131297374;
        public static int rl_content = 2131297404;
        public static int root_view = 2131297425;
        public static int top_img = 2131297693;
        public static int ts_ll = 2131297708;
        public static int tts_layout = 2131297711;
        public static int tv0 = 2131297712;
        public static int tv1 = 2131297713;
        public static int tv2 = 2131297714;
        public static int tv3 = 2131297715;
        public static int tv4 = 2131297716;
        public static int tv_font = 2131297934;
        public static int tv_font_size = 2131297935;
        public static int tv_zxx = 2131298060;
        public static int txtTitle = 2131298062;
        public static int txt_cancel = 2131298063;
        public static int txt_copy = 2131298065;
        public static int txt_copy_all = 2131298066;
        public static int txt_copys = 2131298067;
        public static int txt_fbbm = 2131298069;
        public static int txt_fbrq = 2131298070;
        public static int txt_market = 2131298074;
        public static int txt_name = 2131298075;
        public static int txt_share = 2131298078;
        public static int txt_ssrq = 2131298079;
        public static int txt_yes = 2131298082;
        public static int up_bt = 2131298088;
        public static int up_iv = 2131298089;
        public static int view_custom_space = 2131298127;
        public static int view_juxing = 2131298130;
        public static int view_line_1 = 2131298132;
        public static int view_line_2 = 2131298133;
        public static int view_line_space = 2131298134;
        public static int view_padding_bottom = 2131298137;
        public static int view_padding_left = 2131298138;
        public static int view_padding_right = 2131298139;
        public static int view_padding_top = 2131298140;
        public static int view_page_space = 2131298141;
        public static int view_paragraph_space = 2131298143;
        public static int vipLockView = 2131298151;
        public static int zang = 2131298210;
        public static int zt_bt = 2131298212;
        public static int zt_iv = 2131298213;

        private id() {}
    }

    public static final class layout {
        public static int activity_law_read = 2131492934;
        public static int activity_law_read2 = 2131492935;
        public static int bottom_layout = 2131492960;
        public static int head_item_layout = 2131493058;
        public static int item_content_layout = 2131493066;
        public static int item_font = 2131493072;
        public static int item_font_data = 2131493073;
        public static int item_menus_layout = 2131493079;
        public static int jie_item_layout = 2131493087;
        public static int menu_layout = 2131493118;
        public static int my_alert_dialog = 2131493155;
        public static int other_item_layout = 2131493171;
        public static int pop_custom_law_space = 2131493176;
        public static int pop_read_law_interface = 2131493177;
        public static int popup_font_selector = 2131493182;
        public static int tiao_item_layout = 2131493285;
        public static int view_recycler_font = 2131493288;
        public static int zhang_item_layout = 2131493411;

        private layout() {}
    }

    public static final class mipmap {
        public static int b4_space1 = 2131689523;
        public static int b4_space1_2 = 2131689524;
        public static int b4_space1_3 = 2131689525;
        public static int b4_space1_4 = 2131689526;
        public static int b4_space1_5 = 2131689527;
        public static int b4_space2 = 2131689528;
        public static int b4_space2_2 = 2131689529;
        public static int b4_space2_3 = 2131689530;
        public static int b4_space2_4 = 2131689531;
        public static int b4_space2_5 = 2131689532;
        public static int b4_space3 = 2131689533;
        public static int b4_space3_2 = 2131689534;
        public static int b4_space3_3 = 2131689535;
        public static int b4_space3_4 = 2131689536;
        public static int b4_space3_5 = 2131689537;
        public static int beij_iamge_alert = 2131689544;
        public static int beij_iamge_law = 2131689545;
        public static int boifnag_icon = 2131689562;
        public static int boifnag_night_icon = 2131689563;
        public static int catalogue_iamge_1 = 2131689574;
        public static int catalogue_iamge_2 = 2131689575;
        public static int catalogue_iamge_3 = 2131689576;
        public static int catalogue_iamge_4 = 2131689577;
        public static int cha_icon = 2131689580;
        public static int font_larger_1_icon = 2131689659;
        public static int font_larger_2_icon = 2131689660;
        public static int font_larger_3_icon = 2131689661;
        public static int font_larger_4_icon = 2131689662;
        public static int font_larger_5_icon = 2131689663;
        public static int font_smaller_1_icon = 2131689664;
        public static int font_smaller_2_icon = 2131689665;
        public static int font_smaller_3_icon = 2131689666;
        public static int font_smaller_4_icon = 2131689667;
        public static int font_smaller_5_icon = 2131689668;
        public static int fork_icon = 2131689669;
        public static int fork_night_icon = 2131689670;
        public static int gou_icon = 2131689679;
        public static int jd_hk_icon = 2131689748;
        public static int juxing_2 = 2131689754;
        public static int juxing_3 = 2131689755;
        public static int juxing_4 = 2131689756;
        public static int juxing_icon = 2131689757;
        public static int lulv_ca_icon = 2131689772;
        public static int menus_you_icon = 2131689777;
        public static int menus_you_icon_2 = 2131689778;
        public static int quxiao_icon = 2131689801;
        public static int shou_icon = 2131689824;
        public static int shou_icon_2 = 2131689825;
        public static int tin_night_icon = 2131689859;
        public static int ting_qita_1_icon = 2131689860;
        public static int ting_qita_2_icon = 2131689861;
        public static int ting_qita_3_icon = 2131689862;
        public static int tingshu_icon = 2131689863;
        public static int top = 2131689867;
        public static int top_image_2 = 2131689869;
        public static int ts_night_1_icon = 2131689874;
        public static int ts_night_2_icon = 2131689875;
        public static int ts_night_3_icon = 2131689876;
        public static int ts_night_icon = 2131689877;
        public static int zanyt_icon = 2131689964;
        public static int zanyt_night_icon = 2131689965;

        private mipmap() {}
    }

    public static final class raw {
        public static int silent_sound = 2131820545;

        private raw() {}
    }

    public static final class string {
        public static int adjust = 2131886110;
        public static int coll = 2131886190;
        public static int custom_font = 2131886209;
        public static int custom_space = 2131886210;
        public static int day = 2131886212;
        public static int default_font = 2131886214;
        public static int font_larger = 2131886224;
        public static int font_smaller = 2131886225;
        public static int interface_setting = 2131886239;
        public static int line_size = 2131886250;
        public static int night = 2131886369;
        public static int padding_bottom = 2131886375;
        public static int padding_left = 2131886376;
        public static int padding_right = 2131886377;
        public static int padding_top = 2131886378;
        public static int page_anim_cover = 2131886379;
        public static int page_anim_none = 2131886380;
        public static int page_anim_simulation = 2131886381;
        public static int page_anim_slide = 2131886382;
        public static int page_read_space_default = 2131886383;
        public static int paragraph_size = 2131886384;
        public static int select_font = 2131886430;
        public static int setting = 2131886438;
        public static int table_of_contents = 2131886460;
        public static int text = 2131886462;
        public static int text_bold = 2131886463;
        public static int text_size = 2131886467;
        public static int them_text1 = 2131886469;
        public static int them_text2 = 2131886470;
        public static int them_text3 = 2131886471;
        public static int them_text4 = 2131886472;
        public static int them_text5 = 2131886473;
        public static int title_select_font = 2131886483;

        private string() {}
    }

    public static final class style {
        public static int AlphaDialog1 = 2131951620;
        public static int Animation_Pop_Grow = 2131951630;
        public static int Animation_Pop_Sheet = 2131951631;
        public static int AppTheme = 2131951632;
        public static int Style_Shadow_Bottom = 2131952112;
        public static int recy_vertical_style = 2131952929;

        private style() {}
    }

    public static final class styleable {
        public static int HobbyRecyclerView_scrollBarMode;
        public static int[] HobbyRecyclerView = {2130904372};

        private styleable() {}
    }
}
