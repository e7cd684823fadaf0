package com.kb.baselibrary2;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static int canLeftSwipe = 2130903239;
        public static int canRightSwipe = 2130903240;
        public static int cl_max_height_scale = 2130903309;
        public static int color_checked = 2130903404;
        public static int color_tick = 2130903405;
        public static int color_unchecked = 2130903406;
        public static int color_unchecked_stroke = 2130903407;
        public static int contentView = 2130903451;
        public static int divider_dashGap = 2130903520;
        public static int divider_dashLength = 2130903521;
        public static int divider_dashWidth = 2130903522;
        public static int divider_line_color = 2130903523;
        public static int divider_orientation = 2130903524;
        public static int duration = 2130903546;
        public static int etv_EllipsisHint = 2130903581;
        public static int etv_EnableToggle = 2130903582;
        public static int etv_GapToExpandHint = 2130903583;
        public static int etv_GapToShrinkHint = 2130903584;
        public static int etv_InitState = 2130903585;
        public static int etv_MaxLinesOnShrink = 2130903586;
        public static int etv_ToExpandHint = 2130903587;
        public static int etv_ToExpandHintColor = 2130903588;
        public static int etv_ToExpandHintColorBgPressed = 2130903589;
        public static int etv_ToExpandHintShow = 2130903590;
        public static int etv_ToShrinkHint = 2130903591;
        public static int etv_ToShrinkHintColor = 2130903592;
        public static int etv_ToShrinkHintColorBgPressed = 2130903593;
        public static int etv_ToShrinkHintShow = 2130903594;
        public static int fraction = 2130903700;
        public static int hfv_arrow_icon = 2130903727;
        public static int hfv_arrow_icon_height = 2130903728;
        public static int hfv_arrow_icon_size = 2130903729;
        public static int hfv_arrow_icon_width = 2130903730;
        public static int hfv_bold = 2130903731;
        public static int hfv_color = 2130903732;
        public static int hfv_icon = 2130903733;
        public static int hfv_icon_height = 2130903734;
        public static int hfv_icon_size = 2130903735;
        public static int hfv_icon_width = 2130903736;
        public static int hfv_maxLines = 2130903737;
        public static int hfv_size = 2130903738;
        public static int hfv_space = 2130903739;
        public static int hfv_txt = 2130903740;
        public static int indv_arrow_icon = 2130903828;
        public static int indv_arrow_icon_height = 2130903829;
        public static int indv_arrow_icon_size = 2130903830;
        public static int indv_arrow_icon_width = 2130903831;
        public static int indv_des = 2130903832;
        public static int indv_des_color = 2130903833;
        public static int indv_des_size = 2130903834;
        public static int indv_h_space = 2130903835;
        public static int indv_icon = 2130903836;
        public static int indv_icon_height = 2130903837;
        public static int indv_icon_size = 2130903838;
        public static int indv_icon_width = 2130903839;
        public static int indv_name = 2130903840;
        public static int indv_name_color = 2130903841;
        public static int indv_name_size = 2130903842;
        public static int indv_v_space = 2130903843;
        public static int itib_bold = 2130903883;
        public static int itib_color = 2130903884;
        public static int itib_icon = 2130903885;
        public static int itib_icon_height = 2130903886;
        public static int itib_icon_size = 2130903887;
        public static int itib_icon_width = 2130903888;
        public static int itib_size = 2130903889;
        public static int itib_space = 2130903890;
        public static int itib_txt = 2130903891;
        public static int itisb_bold = 2130903892;
        public static int itisb_color_select = 2130903893;
        public static int itisb_color_unselect = 2130903894;
        public static int itisb_enable = 2130903895;
        public static int itisb_height = 2130903896;
        public static int itisb_icon_select = 2130903897;
        public static int itisb_icon_unselect = 2130903898;
        public static int itisb_size = 2130903899;
        public static int itisb_space = 2130903900;
        public static int itisb_txt_select = 2130903901;
        public static int itisb_txt_unselect = 2130903902;
        public static int itisb_width = 2130903903;
        public static int leftMenuView = 2130904004;
        public static int limit_maxHeight = 2130904009;
        public static int limit_maxWidth = 2130904010;
        public static int max_height_scale = 2130904132;
        public static int max_width_scale = 2130904133;
        public static int rightMenuView = 2130904310;
        public static int rv_max_height_scale = 2130904364;
        public static int scl_viewScaleRadio = 2130904367;
        public static int scl_viewScaleType = 2130904368;
        public static int sfv_viewScaleRadio = 2130904385;
        public static int sfv_viewScaleType = 2130904386;
        public static int siv_viewScaleRadio = 2130904499;
        public static int siv_viewScaleType = 2130904500;
        public static int stroke_width = 2130904603;
        public static int tbv_back_arrow = 2130904657;
        public static int tbv_bg_color = 2130904658;
        public static int tbv_show_line = 2130904659;
        public static int tbv_title = 2130904660;
        public static int tbv_title_color = 2130904661;
        public static int tbv_use_back = 2130904662;
        public static int tbv_use_status_bar_height = 2130904663;
    }

    public static final class color {
        private color() {
        }

        public static int black = 2131034153;
        public static int common_bg = 2131034206;
        public static int common_status_bar_bg = 2131034208;
        public static int common_text_highlight = 2131034209;
        public static int common_title_bar_bg = 2131034210;
        public static int main_btn_solid = 2131034883;
        public static int main_btn_text = 2131034884;
        public static int main_dialog_content = 2131034886;
        public static int main_dialog_divider = 2131034887;
        public static int main_dialog_left_btn = 2131034888;
        public static int main_dialog_right_btn = 2131034889;
        public static int main_dialog_solid = 2131034890;
        public static int main_dialog_title = 2131034891;
        public static int main_indicator = 2131034892;
        public static int main_stroke_color = 2131034893;
        public static int main_view_solid = 2131034894;
        public static int purple_200 = 2131035140;
        public static int purple_500 = 2131035141;
        public static int purple_700 = 2131035142;
        public static int teal_200 = 2131035160;
        public static int teal_700 = 2131035161;
        public static int white = 2131035186;
    }

    public static final class dimen {
        private dimen() {
        }

        public static int navigation_bar_view_height = 2131100787;
        public static int statusbar_view_height = 2131100840;
        public static int title_bar_height = 2131100842;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int checkbox_selector01 = 2131165358;
        public static int checkbox_selector02 = 2131165359;
        public static int checkbox_selector03 = 2131165360;
        public static int checkbox_selector04 = 2131165361;
        public static int common_btn_bg_15 = 2131165363;
        public static int common_btn_bg_360 = 2131165364;
        public static int edit_cursor_color = 2131165376;
    }

    public static final class font {
        private font() {
        }

        public static int you_she_biao_ti_hei = 2131230726;
    }

    public static final class id {
        private id() {
        }

        public static int bottomSpace = 2131296400;
        public static int clEmptyContent = 2131296547;
        public static int clEmptyRoot = 2131296548;
        public static int clErrorContent = 2131296550;
        public static int clErrorRoot = 2131296551;
        public static int clLoadingContent = 2131296557;
        public static int clLoadingRoot = 2131296558;
        public static int cl_empty_root = 2131296566;
        public static int dialogBtnSpace = 2131296627;
        public static int emptySpace = 2131296681;
        public static int emptyStatusBarView = 2131296682;
        public static int errorSpace = 2131296699;
        public static int errorStatusBarView = 2131296700;
        public static int expand = 2131296726;
        public static int height = 2131296813;
        public static int horizontal = 2131296821;
        public static int ivAppLogo = 2131296913;
        public static int ivArrow = 2131296914;
        public static int ivCloseBtn = 2131296921;
        public static int ivEmptyBackBtn = 2131296926;
        public static int ivEmptyIcon = 2131296927;
        public static int ivErrorBackBtn = 2131296928;
        public static int ivErrorIcon = 2131296929;
        public static int ivFunIcon = 2131296931;
        public static int ivFunJt = 2131296932;
        public static int ivIcon = 2131296934;
        public static int ivLoadingBackBtn = 2131296940;
        public static int ivLoadingIcon = 2131296941;
        public static int ivPermissionImg = 2131296945;
        public static int ivTitleBarBackBtn = 2131296954;
        public static int iv_back_btn = 2131296962;
        public static int iv_empty = 2131296987;
        public static int loadingSpace = 2131297146;
        public static int loadingStatusBarView = 2131297147;
        public static int loading_lav = 2131297148;
        public static int shrink = 2131297519;
        public static int tag_statusBar_has_offset = 2131297611;
        public static int tvBottomBtn = 2131297726;
        public static int tvCancelBtn = 2131297735;
        public static int tvConfirmBtn = 2131297744;
        public static int tvDialogContent = 2131297753;
        public static int tvDialogTitle = 2131297754;
        public static int tvEmptyBtn = 2131297756;
        public static int tvEmptyMsg = 2131297757;
        public static int tvErrorBtn = 2131297758;
        public static int tvErrorMsg = 2131297759;
        public static int tvFunDes = 2131297766;
        public static int tvFunName = 2131297767;
        public static int tvLeftBtn = 2131297781;
        public static int tvLoadingHint = 2131297782;
        public static int tvLoadingMsg = 2131297783;
        public static int tvPermissionDescription = 2131297801;
        public static int tvPermissionTitle = 2131297802;
        public static int tvRightBtn = 2131297810;
        public static int tvTitleBarTitle = 2131297832;
        public static int tvTopBtn = 2131297833;
        public static int tvValue = 2131297843;
        public static int tv_bar_title = 2131297864;
        public static int tv_error = 2131297926;
        public static int vertical = 2131298099;
        public static int viewLineBtn = 2131298115;
        public static int viewTitleBarLine = 2131298117;
        public static int web_view = 2131298183;
        public static int width = 2131298186;
    }

    public static final class layout {
        private layout() {
        }

        public static int activity_agreement = 2131492910;
        public static int common_bar_title = 2131492964;
        public static int custom_horizontal_fun_view = 2131492972;
        public static int custom_icon_name_des_view = 2131492973;
        public static int custom_icon_txt_item_view = 2131492974;
        public static int custom_loading_dialog = 2131492975;
        public static int dialog_bottom_request_permissions = 2131492997;
        public static int dialog_common_bottom_hint = 2131492998;
        public static int dialog_common_hint = 2131493000;
        public static int dialog_common_hint2 = 2131493001;
        public static int dialog_common_hint3 = 2131493002;
        public static int multiply_empty2_layout = 2131493151;
        public static int multiply_empty_layout = 2131493152;
        public static int multiply_error_layout = 2131493153;
        public static int multiply_loading_layout = 2131493154;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static int back_black = 2131689538;
        public static int back_black_2 = 2131689539;
        public static int back_white = 2131689540;
        public static int bg_txnan = 2131689559;
        public static int common_empty_img01 = 2131689590;
        public static int common_error_img = 2131689591;
        public static int common_select02_icon = 2131689592;
        public static int common_select04_icon = 2131689593;
        public static int common_select_icon = 2131689594;
        public static int common_unselect02_icon = 2131689597;
        public static int common_unselect03_icon = 2131689598;
        public static int common_unselect04_icon = 2131689599;
        public static int common_unselect_icon = 2131689600;
        public static int cur_complain2 = 2131689605;
        public static int cur_help_btn = 2131689606;
        public static int cur_jt_01 = 2131689607;
        public static int cur_jt_02 = 2131689608;
        public static int cur_jt_03 = 2131689609;
        public static int cur_kf = 2131689610;
        public static int cur_lawyer = 2131689611;
        public static int cur_lawyer2 = 2131689612;
        public static int cur_search_btn = 2131689613;
        public static int cur_title_bar_bg = 2131689614;
        public static int cur_title_bar_bg2 = 2131689615;
        public static int default_placeholder_img = 2131689619;
        public static int dialog_close_btn = 2131689621;
        public static int scroll_bottom_btn = 2131689813;
        public static int store_permission_bg = 2131689840;
    }

    public static final class string {
        private string() {
        }

        public static int ExpandableTextView_to_expand_hint = 2131886080;
        public static int ExpandableTextView_to_shrink_hint = 2131886081;
        public static int app_check_update_fail_dialog_cancel = 2131886113;
        public static int app_check_update_fail_dialog_content = 2131886114;
        public static int app_check_update_fail_dialog_exit = 2131886115;
        public static int app_check_update_fail_dialog_retry = 2131886116;
        public static int app_check_update_fail_dialog_title = 2131886117;
        public static int app_check_update_fun_hint_download_fail = 2131886118;
        public static int app_check_update_fun_hint_download_progress = 2131886119;
        public static int app_check_update_fun_hint_is_the_latest_version = 2131886120;
        public static int app_check_update_fun_hint_not_update = 2131886121;
        public static int app_check_update_hint_dialog_cancel = 2131886122;
        public static int app_check_update_hint_dialog_confirm = 2131886123;
        public static int app_check_update_hint_dialog_content = 2131886124;
        public static int common_btn_cancel = 2131886191;
        public static int common_btn_confirm = 2131886192;
        public static int common_btn_delete = 2131886193;
        public static int common_btn_select_all = 2131886194;
        public static int common_btn_unselect_all = 2131886195;
        public static int common_hint_dialog_cancel = 2131886196;
        public static int common_hint_dialog_confirm = 2131886197;
        public static int common_hint_dialog_title = 2131886198;
        public static int common_permission_name_camera = 2131886199;
        public static int common_permission_name_location = 2131886200;
        public static int common_permission_name_storage = 2131886201;
        public static int common_video_vip_lock_value1 = 2131886202;
        public static int common_video_vip_lock_value2 = 2131886203;
        public static int common_video_vip_lock_value3 = 2131886204;
        public static int contact_kf_fun_hint_copy_wx = 2131886205;
        public static int contact_kf_fun_hint_empty_phone = 2131886206;
        public static int contact_kf_fun_hint_empty_wx = 2131886207;
        public static int contact_kf_fun_hint_not_wx_app = 2131886208;
        public static int custom_view_vip_lock_msg = 2131886211;
        public static int free_count_dialog_cancel_btn = 2131886226;
        public static int free_count_dialog_content = 2131886227;
        public static int free_count_dialog_content_exhausted = 2131886228;
        public static int free_count_dialog_title = 2131886229;
        public static int free_count_dialog_using_btn = 2131886230;
        public static int free_count_dialog_vip_btn = 2131886231;
        public static int multiply_empty_layout_default_hit = 2131886359;
        public static int multiply_empty_layout_empty_search_result_hint = 2131886360;
        public static int multiply_error_layout_btn_retry = 2131886361;
        public static int multiply_error_layout_default_hint_content = 2131886362;
        public static int multiply_loading_layout_default_hint = 2131886363;
        public static int server_error_dialog_content = 2131886432;
        public static int server_error_dialog_exit_btn = 2131886433;
        public static int server_error_dialog_phone_btn = 2131886434;
        public static int server_error_dialog_retry_btn = 2131886435;
        public static int server_error_dialog_title = 2131886436;
        public static int server_error_dialog_wx_btn = 2131886437;
        public static int video_play_fail_retry = 2131886489;
        public static int video_play_fail_retry_btn = 2131886490;
    }

    public static final class style {
        private style() {
        }

        public static int RoundedStyle_round = 2131951979;
        public static int RoundedStyle_round_10 = 2131951980;
        public static int RoundedStyle_round_12 = 2131951981;
        public static int RoundedStyle_round_15 = 2131951982;
        public static int RoundedStyle_round_5 = 2131951983;
        public static int RoundedStyle_round_7 = 2131951984;
        public static int RoundedStyle_round_8 = 2131951985;
        public static int RoundedStyle_round_top_12 = 2131951986;
    }

    public static final class styleable {
        private styleable() {
        }

        public static int[] DividerView = new int[] { R.attr.divider_dashGap, R.attr.divider_dashLength, R.attr.divider_dashWidth, R.attr.divider_line_color, R.attr.divider_orientation };
        public static int DividerView_divider_dashGap = 0;
        public static int DividerView_divider_dashLength = 1;
        public static int DividerView_divider_dashWidth = 2;
        public static int DividerView_divider_line_color = 3;
        public static int DividerView_divider_orientation = 4;
        public static int[] EasySwipeMenuLayout = new int[] { R.attr.canLeftSwipe, R.attr.canRightSwipe, R.attr.contentView, R.attr.fraction, R.attr.leftMenuView, R.attr.rightMenuView };
        public static int EasySwipeMenuLayout_canLeftSwipe = 0;
        public static int EasySwipeMenuLayout_canRightSwipe = 1;
        public static int EasySwipeMenuLayout_contentView = 2;
        public static int EasySwipeMenuLayout_fraction = 3;
        public static int EasySwipeMenuLayout_leftMenuView = 4;
        public static int EasySwipeMenuLayout_rightMenuView = 5;
        public static int[] ExpandableTextView = new int[] { R.attr.etv_EllipsisHint, R.attr.etv_EnableToggle, R.attr.etv_GapToExpandHint, R.attr.etv_GapToShrinkHint, R.attr.etv_InitState, R.attr.etv_MaxLinesOnShrink, R.attr.etv_ToExpandHint, R.attr.etv_ToExpandHintColor, R.attr.etv_ToExpandHintColorBgPressed, R.attr.etv_ToExpandHintShow, R.attr.etv_ToShrinkHint, R.attr.etv_ToShrinkHintColor, R.attr.etv_ToShrinkHintColorBgPressed, R.attr.etv_ToShrinkHintShow };
        public static int ExpandableTextView_etv_EllipsisHint = 0;
        public static int ExpandableTextView_etv_EnableToggle = 1;
        public static int ExpandableTextView_etv_GapToExpandHint = 2;
        public static int ExpandableTextView_etv_GapToShrinkHint = 3;
        public static int ExpandableTextView_etv_InitState = 4;
        public static int ExpandableTextView_etv_MaxLinesOnShrink = 5;
        public static int ExpandableTextView_etv_ToExpandHint = 6;
        public static int ExpandableTextView_etv_ToExpandHintColor = 7;
        public static int ExpandableTextView_etv_ToExpandHintColorBgPressed = 8;
        public static int ExpandableTextView_etv_ToExpandHintShow = 9;
        public static int ExpandableTextView_etv_ToShrinkHint = 10;
        public static int ExpandableTextView_etv_ToShrinkHintColor = 11;
        public static int ExpandableTextView_etv_ToShrinkHintColorBgPressed = 12;
        public static int ExpandableTextView_etv_ToShrinkHintShow = 13;
        public static int[] HorizontalFunView = new int[] { R.attr.hfv_arrow_icon, R.attr.hfv_arrow_icon_height, R.attr.hfv_arrow_icon_size, R.attr.hfv_arrow_icon_width, R.attr.hfv_bold, R.attr.hfv_color, R.attr.hfv_icon, R.attr.hfv_icon_height, R.attr.hfv_icon_size, R.attr.hfv_icon_width, R.attr.hfv_maxLines, R.attr.hfv_size, R.attr.hfv_space, R.attr.hfv_txt };
        public static int HorizontalFunView_hfv_arrow_icon = 0;
        public static int HorizontalFunView_hfv_arrow_icon_height = 1;
        public static int HorizontalFunView_hfv_arrow_icon_size = 2;
        public static int HorizontalFunView_hfv_arrow_icon_width = 3;
        public static int HorizontalFunView_hfv_bold = 4;
        public static int HorizontalFunView_hfv_color = 5;
        public static int HorizontalFunView_hfv_icon = 6;
        public static int HorizontalFunView_hfv_icon_height = 7;
        public static int HorizontalFunView_hfv_icon_size = 8;
        public static int HorizontalFunView_hfv_icon_width = 9;
        public static int HorizontalFunView_hfv_maxLines = 10;
        public static int HorizontalFunView_hfv_size = 11;
        public static int HorizontalFunView_hfv_space = 12;
        public static int HorizontalFunView_hfv_txt = 13;
        public static int[] IconNameDesView = new int[] { R.attr.indv_arrow_icon, R.attr.indv_arrow_icon_height, R.attr.indv_arrow_icon_size, R.attr.indv_arrow_icon_width, R.attr.indv_des, R.attr.indv_des_color, R.attr.indv_des_size, R.attr.indv_h_space, R.attr.indv_icon, R.attr.indv_icon_height, R.attr.indv_icon_size, R.attr.indv_icon_width, R.attr.indv_name, R.attr.indv_name_color, R.attr.indv_name_size, R.attr.indv_v_space };
        public static int IconNameDesView_indv_arrow_icon = 0;
        public static int IconNameDesView_indv_arrow_icon_height = 1;
        public static int IconNameDesView_indv_arrow_icon_size = 2;
        public static int IconNameDesView_indv_arrow_icon_width = 3;
        public static int IconNameDesView_indv_des = 4;
        public static int IconNameDesView_indv_des_color = 5;
        public static int IconNameDesView_indv_des_size = 6;
        public static int IconNameDesView_indv_h_space = 7;
        public static int IconNameDesView_indv_icon = 8;
        public static int IconNameDesView_indv_icon_height = 9;
        public static int IconNameDesView_indv_icon_size = 10;
        public static int IconNameDesView_indv_icon_width = 11;
        public static int IconNameDesView_indv_name = 12;
        public static int IconNameDesView_indv_name_color = 13;
        public static int IconNameDesView_indv_name_size = 14;
        public static int IconNameDesView_indv_v_space = 15;
        public static int[] IconTxtItemBtn = new int[] { R.attr.itib_bold, R.attr.itib_color, R.attr.itib_icon, R.attr.itib_icon_height, R.attr.itib_icon_size, R.attr.itib_icon_width, R.attr.itib_size, R.attr.itib_space, R.attr.itib_txt };
        public static int IconTxtItemBtn_itib_bold = 0;
        public static int IconTxtItemBtn_itib_color = 1;
        public static int IconTxtItemBtn_itib_icon = 2;
        public static int IconTxtItemBtn_itib_icon_height = 3;
        public static int IconTxtItemBtn_itib_icon_size = 4;
        public static int IconTxtItemBtn_itib_icon_width = 5;
        public static int IconTxtItemBtn_itib_size = 6;
        public static int IconTxtItemBtn_itib_space = 7;
        public static int IconTxtItemBtn_itib_txt = 8;
        public static int[] IconTxtItemSelectorBtn = new int[] { R.attr.itisb_bold, R.attr.itisb_color_select, R.attr.itisb_color_unselect, R.attr.itisb_enable, R.attr.itisb_height, R.attr.itisb_icon_select, R.attr.itisb_icon_unselect, R.attr.itisb_size, R.attr.itisb_space, R.attr.itisb_txt_select, R.attr.itisb_txt_unselect, R.attr.itisb_width };
        public static int IconTxtItemSelectorBtn_itisb_bold = 0;
        public static int IconTxtItemSelectorBtn_itisb_color_select = 1;
        public static int IconTxtItemSelectorBtn_itisb_color_unselect = 2;
        public static int IconTxtItemSelectorBtn_itisb_enable = 3;
        public static int IconTxtItemSelectorBtn_itisb_height = 4;
        public static int IconTxtItemSelectorBtn_itisb_icon_select = 5;
        public static int IconTxtItemSelectorBtn_itisb_icon_unselect = 6;
        public static int IconTxtItemSelectorBtn_itisb_size = 7;
        public static int IconTxtItemSelectorBtn_itisb_space = 8;
        public static int IconTxtItemSelectorBtn_itisb_txt_select = 9;
        public static int IconTxtItemSelectorBtn_itisb_txt_unselect = 10;
        public static int IconTxtItemSelectorBtn_itisb_width = 11;
        public static int[] MaxHeightConstraintLayout = new int[] { R.attr.cl_max_height_scale };
        public static int MaxHeightConstraintLayout_cl_max_height_scale = 0;
        public static int[] MaxHeightRecyclerView = new int[] { R.attr.rv_max_height_scale };
        public static int MaxHeightRecyclerView_rv_max_height_scale = 0;
        public static int[] MaxLimitRecyclerView = new int[] { R.attr.limit_maxHeight, R.attr.limit_maxWidth };
        public static int MaxLimitRecyclerView_limit_maxHeight = 0;
        public static int MaxLimitRecyclerView_limit_maxWidth = 1;
        public static int[] MaxSizeView = new int[] { R.attr.max_height_scale, R.attr.max_width_scale };
        public static int MaxSizeView_max_height_scale = 0;
        public static int MaxSizeView_max_width_scale = 1;
        public static int[] ScaleConstraintLayout = new int[] { R.attr.scl_viewScaleRadio, R.attr.scl_viewScaleType };
        public static int ScaleConstraintLayout_scl_viewScaleRadio = 0;
        public static int ScaleConstraintLayout_scl_viewScaleType = 1;
        public static int[] ScaleFrameLayout = new int[] { R.attr.sfv_viewScaleRadio, R.attr.sfv_viewScaleType };
        public static int ScaleFrameLayout_sfv_viewScaleRadio = 0;
        public static int ScaleFrameLayout_sfv_viewScaleType = 1;
        public static int[] ScaleImageView = new int[] { R.attr.siv_viewScaleRadio, R.attr.siv_viewScaleType };
        public static int ScaleImageView_siv_viewScaleRadio = 0;
        public static int ScaleImageView_siv_viewScaleType = 1;
        public static int[] SmoothCheckBox = new int[] { R.attr.color_checked, R.attr.color_tick, R.attr.color_unchecked, R.attr.color_unchecked_stroke, R.attr.duration, R.attr.stroke_width };
        public static int SmoothCheckBox_color_checked = 0;
        public static int SmoothCheckBox_color_tick = 1;
        public static int SmoothCheckBox_color_unchecked = 2;
        public static int SmoothCheckBox_color_unchecked_stroke = 3;
        public static int SmoothCheckBox_duration = 4;
        public static int SmoothCheckBox_stroke_width = 5;
        public static int[] TitleBarView = new int[] { R.attr.tbv_back_arrow, R.attr.tbv_bg_color, R.attr.tbv_show_line, R.attr.tbv_title, R.attr.tbv_title_color, R.attr.tbv_use_back, R.attr.tbv_use_status_bar_height };
        public static int TitleBarView_tbv_back_arrow = 0;
        public static int TitleBarView_tbv_bg_color = 1;
        public static int TitleBarView_tbv_show_line = 2;
        public static int TitleBarView_tbv_title = 3;
        public static int TitleBarView_tbv_title_color = 4;
        public static int TitleBarView_tbv_use_back = 5;
        public static int TitleBarView_tbv_use_status_bar_height = 6;
    }

    public static final class xml {
        private xml() {
        }

        public static int app_update_file_paths = 2132082689;
        public static int network_security_config = 2132082696;
        public static int share_file_paths = 2132082697;
    }
}
