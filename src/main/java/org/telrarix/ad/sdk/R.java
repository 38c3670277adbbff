package org.telrarix.ad.sdk;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static int adDuration = 2130968622;
        public static int showProgress = 2130969868;
        public static int skipBackground = 2130969893;
        public static int skipText = 2130969894;
        public static int skipTextColor = 2130969895;
        public static int skipTextSize = 2130969896;
        public static int countdownTime = 2130968976;
        public static int progressTextColor = 2130969755;
        public static int progressTextSize = 2130969756;
        public static int ringColor = 2130969792;
        public static int ringWidth = 2130969793;
        public static int textColor = 2130970096;
        public static int textSize = 2130970114;
    }

    public static final class color {
        private color() {
        }

        public static int black = 2131099707;
        public static int purple_200 = 2131100675;
        public static int purple_500 = 2131100676;
        public static int purple_700 = 2131100677;
        public static int teal_200 = 2131100696;
        public static int teal_700 = 2131100697;
        public static int white = 2131100751;
        public static int black_qian = 2131099726;
        public static int deep_yellow = 2131099813;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int bg_round_corner = 2131231129;
        public static int interstitial_close_bg = 2131231367;
        public static int interstitial_cta = 2131231368;
        public static int interstitial_star = 2131231369;
        public static int iv_ad_pop_close = 2131231370;
        public static int mg_accelerate_click = 2131231644;
        public static int mg_chaping_bg = 2131231648;
        public static int mg_chaping_bg_a = 2131231649;
        public static int mg_feed_big_bg = 2131231656;
        public static int mg_feed_big_bg_bottom = 2131231657;
        public static int mg_feed_big_bg_top = 2131231658;
        public static int mg_feed_down_bg = 2131231659;
        public static int mg_install_shape = 2131231660;
        public static int mg_logo_dev = 2131231661;
        public static int mg_next_right = 2131231663;
        public static int mg_reward_video_djs_land = 2131231664;
        public static int mg_splash_shake_down = 2131231670;
        public static int mg_text_stroke_shape = 2131231671;
        public static int mg_under_line_shape = 2131231673;
        public static int mg_video_confim = 2131231674;
        public static int mg_video_confim_back = 2131231675;
        public static int mg_video_confim_continue = 2131231676;
        public static int mg_video_land_info = 2131231677;
        public static int mg_video_no_sund = 2131231678;
        public static int mg_video_sound = 2131231679;
        public static int mg_video_timer_back = 2131231680;
        public static int mgad_ic_rotate_line = 2131231683;
        public static int mgad_ic_shake_phone = 2131231686;
        public static int red_background = 2131231850;
        public static int red_box = 2131231851;
        public static int rl_interstitial_cta_a_bg = 2131231852;
        public static int rl_splash_count_down_skip = 2131231853;
        public static int tv_text_stroke_shape_a = 2131231894;
        public static int feed_down_logo = 2131231290;
        public static int lanmelor_review_a = 2131231702;
        public static int sdk_logo_png = 2131231859;
    }

    public static final class id {
        private id() {
        }

        public static int control_ad_image = 2131362479;
        public static int control_ad_video = 2131362480;
        public static int control_btn_click_layout = 2131362481;
        public static int rl_left_count_down = 2131364415;
        public static int rl_right_count_down = 2131364468;
        public static int countDownView = 2131362484;
        public static int iv_com_score_a = 2131362932;
        public static int iv_com_score_b = 2131362933;
        public static int iv_com_score_c = 2131362934;
        public static int iv_com_score_d = 2131362935;
        public static int iv_com_score_e = 2131362936;
        public static int iv_interstitial_ad = 2131362946;
        public static int iv_interstitial_close = 2131362947;
        public static int iv_interstitial_logo = 2131362948;
        public static int iv_interstitial_point_logo = 2131362949;
        public static int iv_interstitial_splash_d = 2131362950;
        public static int iv_mg_ad_logo = 2131362953;
        public static int iv_mg_feed = 2131362957;
        public static int iv_mg_feed_down_logo = 2131362958;
        public static int iv_mg_feed_logo = 2131362959;
        public static int iv_mg_logo = 2131362960;
        public static int iv_mg_mobi_review_logo = 2131362961;
        public static int iv_mg_splash_d = 2131362964;
        public static int iv_mg_splash_shake_c = 2131362965;
        public static int iv_reward_acc_app_logo = 2131362998;
        public static int iv_reward_ad_land_logo = 2131362999;
        public static int iv_reward_app_logo = 2131363000;
        public static int iv_reward_app_logo_land = 2131363001;
        public static int iv_reward_com_app_logo = 2131363003;
        public static int iv_score_a = 2131363005;
        public static int iv_score_a_land = 2131363006;
        public static int iv_score_b = 2131363008;
        public static int iv_score_b_land = 2131363009;
        public static int iv_score_c = 2131363011;
        public static int iv_score_c_land = 2131363012;
        public static int iv_score_d = 2131363014;
        public static int iv_score_d_land = 2131363015;
        public static int iv_score_e = 2131363017;
        public static int iv_score_e_land = 2131363018;
        public static int iv_sdk_max_logo = 2131363021;
        public static int iv_video_close = 2131363027;
        public static int iv_video_sound = 2131363028;
        public static int iv_video_sound_land = 2131363029;
        public static int left_image_ad_call_to_action = 2131363754;
        public static int left_image_ad_container = 2131363755;
        public static int left_image_ad_description = 2131363756;
        public static int left_image_ad_flag = 2131363757;
        public static int left_image_ad_title = 2131363758;
        public static int left_image_feed_logo = 2131363759;
        public static int native_image_ad_material = 2131364158;
        public static int right_image_ad_container = 2131364388;
        public static int right_image_ad_content_layout = 2131364389;
        public static int right_image_ad_description = 2131364390;
        public static int right_image_ad_title = 2131364391;
        public static int rk_reward_ad_source_logo = 2131364393;
        public static int rl_ad_video_logo = 2131364395;
        public static int rl_interstitial_ad_address = 2131364406;
        public static int rl_interstitial_ad_info = 2131364407;
        public static int rl_interstitial_base = 2131364408;
        public static int rl_interstitial_cta = 2131364409;
        public static int rl_interstitial_cta_a = 2131364410;
        public static int rl_interstitial_grade = 2131364411;
        public static int rl_interstitial_info = 2131364412;
        public static int rl_interstitial_other_setting = 2131364413;
        public static int rl_interstitial_shake = 2131364414;
        public static int rl_mg_com_reward_app_cta = 2131364427;
        public static int rl_mg_com_reward_extends = 2131364428;
        public static int rl_mg_feed_cta = 2131364429;
        public static int rl_mg_geed_info = 2131364430;
        public static int rl_mg_mobi_review = 2131364431;
        public static int rl_mg_reward_app_cta = 2131364432;
        public static int rl_mg_reward_app_info = 2131364434;
        public static int rl_mg_reward_extends = 2131364436;
        public static int rl_mg_reward_video_base = 2131364438;
        public static int rl_mg_shake = 2131364439;
        public static int rl_mg_shake_info = 2131364440;
        public static int rl_rewad_app_com_info_desc_b = 2131364442;
        public static int rl_rewad_app_com_info_desc_c = 2131364443;
        public static int rl_rewad_app_info_desc = 2131364444;
        public static int rl_rewad_app_info_desc_a = 2131364445;
        public static int rl_rewad_app_info_desc_b = 2131364447;
        public static int rl_rewad_app_info_desc_c = 2131364449;
        public static int rl_reward_acc_app_info_desc = 2131364452;
        public static int rl_reward_acc_complete = 2131364453;
        public static int rl_reward_acc_complete_info = 2131364454;
        public static int rl_reward_app_com_gongneng = 2131364455;
        public static int rl_reward_app_com_quanxian = 2131364456;
        public static int rl_reward_app_com_yinsi = 2131364457;
        public static int rl_reward_app_gongneng = 2131364458;
        public static int rl_reward_app_quanxian = 2131364460;
        public static int rl_reward_app_yinsi = 2131364462;
        public static int rl_reward_com_app_name = 2131364464;
        public static int rl_reward_complete_info = 2131364465;
        public static int rl_reward_video_wjx_land = 2131364467;
        public static int rl_video_countdown = 2131364471;
        public static int rl_video_countdown_land = 2131364473;
        public static int rl_video_detial_info = 2131364474;
        public static int rl_video_detial_info_land = 2131364475;
        public static int single_image_ad_container = 2131364570;
        public static int single_image_ad_content_layout = 2131364571;
        public static int single_image_ad_flag = 2131364572;
        public static int single_image_ad_image = 2131364573;
        public static int single_image_feed_logo = 2131364574;
        public static int tv_accelerate_close = 2131364781;
        public static int tv_com_reward_adresss = 2131364806;
        public static int tv_com_reward_score_desc = 2131364807;
        public static int tv_interstitial_ad_name = 2131364831;
        public static int tv_interstitial_ad_version = 2131364832;
        public static int tv_interstitial_agreement = 2131364833;
        public static int tv_interstitial_authority = 2131364834;
        public static int tv_interstitial_cta = 2131364835;
        public static int tv_interstitial_cta_a = 2131364836;
        public static int tv_interstitial_function = 2131364837;
        public static int tv_mg_com_reward_app_cta = 2131364844;
        public static int tv_mg_down_desc = 2131364845;
        public static int tv_mg_down_img = 2131364846;
        public static int tv_mg_feed_ad_desc = 2131364847;
        public static int tv_mg_feed_ad_info = 2131364848;
        public static int tv_mg_feed_cta = 2131364849;
        public static int tv_mg_feed_name = 2131364850;
        public static int tv_mg_reward_acc_app_name = 2131364851;
        public static int tv_mg_reward_app_com_gongneng = 2131364852;
        public static int tv_mg_reward_app_com_quanxian = 2131364853;
        public static int tv_mg_reward_app_com_yinsi = 2131364854;
        public static int tv_mg_reward_app_cta = 2131364855;
        public static int tv_mg_reward_app_gongneng = 2131364857;
        public static int tv_mg_reward_app_name = 2131364859;
        public static int tv_mg_reward_app_quanxian = 2131364861;
        public static int tv_mg_reward_app_version = 2131364863;
        public static int tv_mg_reward_app_yinsi = 2131364865;
        public static int tv_mg_reward_com_app_version = 2131364867;
        public static int tv_mg_splash_a = 2131364868;
        public static int tv_mg_splash_b = 2131364869;
        public static int tv_lanmelor_review_text = 2131364870;
        public static int tv_reward_acc_app_desc = 2131364895;
        public static int tv_reward_acc_app_desc_info = 2131364896;
        public static int tv_reward_adresss = 2131364897;
        public static int tv_reward_com_app_name = 2131364899;
        public static int tv_reward_score_desc = 2131364900;
        public static int tv_reward_video_desc_land = 2131364902;
        public static int tv_reward_video_djs = 2131364903;
        public static int tv_reward_video_land_action = 2131364904;
        public static int tv_reward_video_pingfen_land = 2131364905;
        public static int tv_reward_video_title_land = 2131364906;
        public static int tv_text_address = 2131364918;
        public static int tv_video_countdown = 2131364922;
        public static int tv_video_countdown_text = 2131364923;
        public static int view_line = 2131364981;
        public static int icon_imager_center_btn = 2131362839;
        public static int icon_chat_btn = 2131362837;
        public static int iv_ad_bg = 2131362908;
        public static int adCountdown = 2131361889;
        public static int sdk_tag_mobi_click_data = 2131364924;
    }

    public static final class layout {
        private layout() {
        }

        public static int control_btn_click = 2131558584;
        public static int control_material = 2131558585;
        public static int control_shake_click = 2131558586;
        public static int view_interstitial = 2131559138;
        public static int view_native = 2131559139;
        public static int view_native_left_image = 2131559140;
        public static int view_native_right_image = 2131559141;
        public static int view_native_single_image = 2131559142;
        public static int view_reward = 2131559143;
        public static int view_reward_accelerate = 2131559144;
        public static int view_reward_complete = 2131559145;
        public static int view_semi_stealth = 2131559146;
        public static int view_splash = 2131559147;
    }

    public static final class string {
        private string() {
        }

        public static int _1_85_0 = 2132017152;
        public static int _25 = 2132017153;
        public static int _4_639 = 2132017154;
        public static int adwin_confim_video_close = 2132017186;
        public static int adwin_confim_video_continue = 2132017187;
        public static int adwin_confim_video_desc = 2132017188;
        public static int adwin_confim_video_title = 2132017189;
        public static int app_name = 2132017461;
        public static int hello_world = 2132017707;
        public static int menu_settings = 2132017831;
        public static int mg_reward_video_desc = 2132017832;
        public static int mg_reward_video_reward = 2132017833;
        public static int sdk_ads_click_title = 2132017968;
        public static int sdk_ads_click_title_short = 2132017969;
    }

    public static final class style {
        private style() {
        }

        public static int AppBaseTheme = 2132082701;
        public static int AppTheme = 2132082702;
        public static int AppThemeFullScreen = 2132082703;
        public static int TransparentNoTitleDialog = 2132083549;
    }

    public static final class styleable {
        private styleable() {
        }

        public static int[] AdCountdownView = {attr.adDuration, attr.showProgress, attr.skipBackground, attr.skipText, attr.skipTextColor, attr.skipTextSize};
        public static int AdCountdownView_adDuration = 0;
        public static int AdCountdownView_showProgress = 1;
        public static int AdCountdownView_skipBackground = 2;
        public static int AdCountdownView_skipText = 3;
        public static int AdCountdownView_skipTextColor = 4;
        public static int AdCountdownView_skipTextSize = 5;
        public static int[] BtnClickLayout = {attr.textColor, attr.textSize};
        public static int BtnClickLayout_textColor = 0;
        public static int BtnClickLayout_textSize = 1;
        public static int[] CircleCountDownView = {attr.countdownTime, attr.progressTextColor, attr.progressTextSize, attr.ringColor, attr.ringWidth};
        public static int CircleCountDownView_countdownTime = 0;
        public static int CircleCountDownView_progressTextColor = 1;
        public static int CircleCountDownView_progressTextSize = 2;
        public static int CircleCountDownView_ringColor = 3;
        public static int CircleCountDownView_ringWidth = 4;
        public static int[] ShakeClickLayout = new int[0];
    }
}
