package com.dalledor.spiritlevel.toollevel.waterleveltool;

/**
 * Class R dùng để tạo ra các id cho các tài nguyên trong project,
 * từ đó có thể truy cập vào tài nguyên thông qua id, không bằng tên.
 */
public final class R {

    // hàn tạo riêng tư để đảm bảo rằng không thể tạo một đối tượng R từ bên ngoài và
    // đảm bảo rằng các thành viên trong lớp có thể được truy cập mà không cần tạo đối tượng.
    private R() {
    }

    /**
     * Đây là lớp con static nằm bên trong lớp R
     * đại diện cho tài nguyên hoạt ảnh trong thư mục res/anim/.
     * các ID đại diện cho đường dẫn tới các file XML chưa các hoạt ảnh sẽ được sử dụng để tạo hiệu ứng chuyển động râ trong app.
     */
    public static final class anim {
        public static final int in_left = 2130771997;
        public static final int in_right = 2130771998;
        public static final int onclick = 2130772016;
        public static final int out_left = 2130772017;
        public static final int out_right = 2130772018;

        private anim() {
        }
    }

    /**
     * Đây là lớp con static dùng để đại diện cho các màng trong thư mục res/values
     * Các ID trong lớp này đại diện cho mảng phần tử, thường là các mảng định nghĩa trong file XML,
     * chưa các nhóm giá trị tương tự nhau.
     */
    public static final class array {
        public static final int rainbow = 2130903043;

        private array() {
        }
    }

    /**
     * Đây là lớp con static chứa các ID đại diện cho các thuộc tính (attributes) đc định nghĩa trong file XML.
     * Các thuộc tính này thường được sử dụng để định nghĩa cấu trức, kích thước, màu sắc hay các thuộc tính khác của các thành phần trong giao diện user.
     */
    public static final class attr {
        public static final int backgroundColor = 2130968700;
        public static final int borderColor = 2130968744;
        public static final int borderWidth = 2130968747;
        public static final int cornerRadius = 2130969011;
        public static final int padding = 2130969592;
        public static final int textColor = 2130969896;
        public static final int textColorDark = 2130969898;
        public static final int textColorHint = 2130969899;
        public static final int textColorLight = 2130969900;

        private attr() {
        }
    }

    public static final class color {

        public static final int appColor = 2131099685;
        public static final int black = 2131099712;
        public static final int green = 2131099831;
        public static final int orange = 2131100564;
        public static final int red = 2131100574;
        public static final int transparent = 2131100592;
        public static final int white = 2131100648;
        public static final int yellow = 2131100650;

        private color() {
        }
    }

    public static final class drawable {
        public static final int arrow_image_view = 2131230994;
        public static final int ball_cir_dark = 2131230997;
        public static final int ball_cir_light = 2131230998;
        public static final int ball_hor_light = 2131230999;
        public static final int ball_ver_light = 2131231000;
        public static final int bb_dis_dark_1 = 2131231001;
        public static final int bb_dis_dark_2 = 2131231002;
        public static final int bb_dis_dark_3 = 2131231003;
        public static final int bb_dis_dark_4 = 2131231004;
        public static final int bb_dis_light_1 = 2131231005;
        public static final int bb_dis_light_2 = 2131231006;
        public static final int bb_dis_light_3 = 2131231007;
        public static final int bb_dis_light_4 = 2131231008;
        public static final int bb_enb_dark_4 = 2131231009;
        public static final int bb_enb_light_1 = 2131231010;
        public static final int bb_enb_light_2 = 2131231011;
        public static final int bb_enb_light_3 = 2131231012;
        public static final int bb_enb_light_4 = 2131231013;
        public static final int bb_end_dark1 = 2131231014;
        public static final int bb_end_dark_2 = 2131231015;
        public static final int bb_end_dark_3 = 2131231016;
        public static final int bg_box_compass_dark = 2131231017;
        public static final int bg_box_compass_light = 2131231018;
        public static final int bg_button_home = 2131231019;
        public static final int bg_button_next = 2131231020;
        public static final int bg_change_tool_dark = 2131231022;
        public static final int bg_change_tool_light = 2131231023;
        public static final int bg_chart = 2131231024;
        public static final int bg_chart_light = 2131231025;
        public static final int bg_cir_dark = 2131231026;
        public static final int bg_cir_light = 2131231027;
        public static final int bg_dialog = 2131231029;
        public static final int bg_dialog_set_threshold = 2131231030;
        public static final int bg_edt_set = 2131231031;
        public static final int bg_home_dark_item_view = 2131231035;
        public static final int bg_item_theme_mode = 2131231036;
        public static final int bg_line_chart = 2131231037;
        public static final int bg_line_chart_light = 2131231038;
        public static final int bg_max_min_avg = 2131231039;
        public static final int bg_max_min_avg_light = 2131231040;
        public static final int bg_ok = 2131231041;
        public static final int bg_page_info_sound = 2131231042;
        public static final int bg_page_info_sound_light = 2131231043;
        public static final int bg_recalibate_device = 2131231045;
        public static final int bg_sel_dark_language = 2131231046;
        public static final int bg_sel_light_language = 2131231047;
        public static final int bg_select_unit_light = 2131231048;
        public static final int bg_theme_select_dark = 2131231050;
        public static final int bg_theme_select_light = 2131231051;
        public static final int bg_theme_unselect_dark = 2131231052;
        public static final int bg_theme_unselect_light = 2131231053;
        public static final int bg_txt_value_dark = 2131231054;
        public static final int bg_unsel_dark_language = 2131231055;
        public static final int bg_unsel_light_language = 2131231056;
        public static final int bg_value_bubble_light = 2131231057;
        public static final int bg_value_page_info_sound = 2131231058;
        public static final int bg_value_sound = 2131231059;
        public static final int bg_value_sound_light = 2131231060;
        public static final int bg_view_instruct = 2131231061;
        public static final int hand_image_view = 2131231128;
        public static final int home_img_2 = 2131231129;
        public static final int home_img_3 = 2131231130;
        public static final int home_img_4 = 2131231131;
        public static final int home_img_5 = 2131231132;
        public static final int home_img_6 = 2131231133;
        public static final int home_img_7 = 2131231134;
        public static final int home_png_dark = 2131231135;
        public static final int home_png_light = 2131231136;
        public static final int home_png_start = 2131231137;
        public static final int hor_bg_view_dark = 2131231138;
        public static final int hor_bg_view_light = 2131231139;
        public static final int ic_ads_ad = 2131231161;
        public static final int ic_ads_bg_dark = 2131231162;
        public static final int ic_ads_bg_light = 2131231163;
        public static final int ic_ads_install_dark = 2131231164;
        public static final int ic_ads_install_light = 2131231165;
        public static final int ic_arrow_back = 2131231166;
        public static final int ic_arrow_left = 2131231169;
        public static final int ic_arrows_rotate = 2131231170;
        public static final int ic_camera = 2131231177;
        public static final int ic_chart = 2131231178;
        public static final int ic_chart_light = 2131231179;
        public static final int ic_check_save = 2131231180;
        public static final int ic_direction_left = 2131231184;
        public static final int ic_direction_right = 2131231185;
        public static final int ic_granted_file = 2131231186;
        public static final int ic_info = 2131231188;
        public static final int ic_info_light = 2131231189;
        public static final int ic_intro_s = 2131231190;
        public static final int ic_intro_sn = 2131231191;
        public static final int ic_item_de_select = 2131231192;

        public static final int ic_item_select = 2131231193;
        public static final int ic_lang_de = 2131231195;
        public static final int ic_lang_en = 2131231196;
        public static final int ic_lang_es = 2131231197;
        public static final int ic_lang_fr = 2131231198;
        public static final int ic_lang_hi = 2131231199;
        public static final int ic_lang_in = 2131231200;
        public static final int ic_lang_pt = 2131231201;
        public static final int ic_lang_zh = 2131231202;
        public static final int ic_next_intro = 2131231210;
        public static final int ic_next_setting = 2131231211;
        public static final int ic_no_internet = 2131231212;
        public static final int ic_nomal = 2131231213;
        public static final int ic_nomal_light = 2131231214;
        public static final int ic_off_sound = 2131231215;
        public static final int ic_off_sound_light = 2131231216;
        public static final int ic_on_sound = 2131231217;
        public static final int ic_on_sound_light = 2131231218;
        public static final int ic_pause = 2131231219;
        public static final int ic_pause_light = 2131231220;
        public static final int ic_per_location = 2131231221;
        public static final int ic_per_microphone = 2131231222;
        public static final int ic_per_notification = 2131231223;
        public static final int ic_refrigerator = 2131231226;
        public static final int ic_refrigerator_light = 2131231227;
        public static final int ic_reset = 2131231228;
        public static final int ic_reset_light = 2131231229;
        public static final int ic_resume = 2131231230;
        public static final int ic_resume_light = 2131231231;
        public static final int ic_right_bubble = 2131231232;
        public static final int ic_rotate_default = 2131231233;
        public static final int ic_settings = 2131231235;
        public static final int ic_toast_lux = 2131231236;
        public static final int ic_toast_lux_light = 2131231237;
        public static final int ic_whisper = 2131231239;
        public static final int ic_whisper_light = 2131231240;
        public static final int img_ball_hor = 2131231241;
        public static final int img_bg_toast_lux = 2131231242;
        public static final int img_bg_toast_lux_light = 2131231243;
        public static final int img_came_dark = 2131231244;
        public static final int img_car = 2131231245;
        public static final int img_car_light = 2131231246;
        public static final int img_card_dark = 2131231247;
        public static final int img_card_light = 2131231248;
        public static final int img_center_line = 2131231249;
        public static final int img_compass_dark = 2131231250;
        public static final int img_compass_shadow_dark = 2131231251;
        public static final int img_compass_shadow_light = 2131231252;
        public static final int img_compass_value_dark = 2131231253;
        public static final int img_compass_value_light = 2131231254;
        public static final int img_dilog_err_sensor = 2131231255;
        public static final int img_error_sensor = 2131231256;
        public static final int img_intro_1 = 2131231257;
        public static final int img_intro_2 = 2131231258;
        public static final int img_intro_3 = 2131231259;
        public static final int img_lawn_mower = 2131231260;
        public static final int img_lawn_mower_light = 2131231261;
        public static final int img_logo_bubble_level = 2131231262;
        public static final int img_lux_meter = 2131231263;
        public static final int img_lux_meter_light = 2131231264;
        public static final int img_mountain = 2131231265;
        public static final int img_nc_compass = 2131231266;
        public static final int img_needle = 2131231267;
        public static final int img_no_sensor = 2131231268;
        public static final int img_office = 2131231269;
        public static final int img_office_light = 2131231270;
        public static final int img_paint_iclm_left = 2131231271;
        public static final int img_paint_iclm_right = 2131231272;
        public static final int img_permission_view = 2131231273;
        public static final int img_potrain_dark = 2131231274;
        public static final int img_potrain_light = 2131231275;
        public static final int img_question_dark_1 = 2131231276;
        public static final int img_question_dark_2 = 2131231277;
        public static final int img_question_dark_3 = 2131231278;
        public static final int img_question_light_1 = 2131231279;
        public static final int img_question_light_2 = 2131231280;
        public static final int img_question_light_3 = 2131231281;
        public static final int img_question_view_dark = 2131231282;
        public static final int img_question_view_light = 2131231283;
        public static final int img_roll_bottom = 2131231284;
        public static final int img_roll_top = 2131231285;
        public static final int img_sel_theme_dark = 2131231286;
        public static final int img_sel_theme_light = 2131231287;

        public static final int img_shadow_ver_dark = 2131231288;
        public static final int img_shadow_ver_light = 2131231289;
        public static final int img_siren = 2131231290;
        public static final int img_siren_light = 2131231291;
        public static final int img_sound_meter = 2131231292;
        public static final int img_sound_meter_light = 2131231293;
        public static final int img_switch_off = 2131231294;
        public static final int img_switch_on = 2131231295;
        public static final int img_train = 2131231296;
        public static final int img_train_light = 2131231297;
        public static final int img_trombone = 2131231298;
        public static final int img_trombone_light = 2131231299;
        public static final int img_truck = 2131231300;
        public static final int img_truck_light = 2131231301;
        public static final int instruct_img_dark = 2131231303;
        public static final int instruct_img_light = 2131231304;
        public static final int rating_0 = 2131231523;
        public static final int rating_1 = 2131231524;
        public static final int rating_2 = 2131231525;
        public static final int rating_3 = 2131231526;
        public static final int rating_4 = 2131231527;
        public static final int rating_5 = 2131231528;
        public static final int shadow_cir_dark = 2131231533;
        public static final int shadow_frame_light = 2131231534;
        public static final int shadow_frame_light_hor = 2131231535;
        public static final int shadow_hor_view_dark = 2131231536;
        public static final int shadow_hor_view_light = 2131231537;
        public static final int shawdow_cir_light = 2131231541;
        public static final int splash_new = 2131231542;
        public static final int ver_ball_view = 2131231734;
        public static final int ver_bg_view_dark = 2131231735;
        public static final int ver_bg_view_light = 2131231736;

        private drawable() {
        }
    }

    public static final class font {
        public static final int rb_300 = 2131296256;
        public static final int rb_400 = 2131296257;
        public static final int rb_500 = 2131296258;
        public static final int rb_600 = 2131296259;
        public static final int rb_700 = 2131296260;
        public static final int rb_800 = 2131296261;

        private font() {
        }
    }

    public static final class id {
        public static final int ad_advertiser = 2131361880;
        public static final int ad_app_icon = 2131361881;
        public static final int ad_body = 2131361882;
        public static final int ad_call_to_action = 2131361883;
        public static final int ad_headline = 2131361888;
        public static final int ad_media = 2131361889;
        public static final int ad_unit_content = 2131361895;
        public static final int avg = 2131361980;
        public static final int banner = 2131361981;
        public static final int bgMode = 2131361992;
        public static final int btnCancel = 2131362006;
        public static final int btnConfirm = 2131362007;
        public static final int btnNext = 2131362009;
        public static final int btnNotNow = 2131362010;
        public static final int btnRateUs = 2131362011;
        public static final int btn_bubble_level = 2131362012;
        public static final int btn_cancel = 2131362013;
        public static final int btn_compass = 2131362014;
        public static final int btn_inclno_meter = 2131362015;
        public static final int btn_lux_meter = 2131362016;
        public static final int btn_next = 2131362017;
        public static final int btn_next_1 = 2131362018;
        public static final int btn_ok = 2131362019;
        public static final int btn_protractor = 2131362020;
        public static final int btn_ruler = 2131362021;
        public static final int btn_selected_unit = 2131362022;
        public static final int btn_sound_meter = 2131362023;
        public static final int bubble_3 = 2131362024;
        public static final int bubble_b1 = 2131362025;
        public static final int cameraView = 2131362032;
        public static final int cardView = 2131362035;
        public static final int chart = 2131362045;
        public static final int circular_seek_bar = 2131362050;
        public static final int clAds = 2131362051;
        public static final int clViewData = 2131362052;
        public static final int constraintLayout = 2131362076;
        public static final int constraintLayout2 = 2131362077;
        public static final int constraintLayout3 = 2131362078;
        public static final int ctlViewQuestion = 2131362089;
        public static final int db = 2131362096;
        public static final int done = 2131362118;
        public static final int edt = 2131362135;
        public static final int exitApp = 2131362145;
        public static final int fr_ads_intro = 2131362179;
        public static final int fr_ads_main = 2131362180;
        public static final int fr_ads_main1 = 2131362181;
        public static final int frameCamera = 2131362183;
        public static final int gone = 2131362195;
        public static final int horBubble_4 = 2131362209;
        public static final int horBubble_b1 = 2131362210;
        public static final int ic = 2131362242;
        public static final int icAudio = 2131362243;
        public static final int icBack = 2131362244;
        public static final int icCheckSave = 2131362245;
        public static final int icGrantCamera = 2131362246;
        public static final int icGrantFile = 2131362247;
        public static final int icGrantLocation = 2131362248;
        public static final int icLang = 2131362249;
        public static final int icLanguage = 2131362250;
        public static final int icNextAcceptable = 2131362251;
        public static final int icNextViscosity = 2131362252;
        public static final int ic_arrow_left = 2131362253;
        public static final int ic_back = 2131362254;
        public static final int imageDefBottom = 2131362263;
        public static final int imageDefTop = 2131362264;
        public static final int imageInstruct = 2131362265;
        public static final int imageRoll1 = 2131362266;
        public static final int imageRoll2 = 2131362267;
        public static final int imageView = 2131362268;
        public static final int imageView2 = 2131362269;
        public static final int imageView3 = 2131362270;
        public static final int imgBack = 2131362272;
        public static final int imgCarData = 2131362273;
        public static final int imgDirectionLeft = 2131362274;
        public static final int imgDirectionRight = 2131362275;
        public static final int imgIcon = 2131362276;
        public static final int img_intro = 2131362277;
        public static final int img_qt1 = 2131362278;
        public static final int img_theme = 2131362279;
        public static final int incInoView = 2131362281;
        public static final int itemAcceptable = 2131362303;
        public static final int itemPolicy = 2131362304;
        public static final int itemRate = 2131362305;
        public static final int itemSelectLang = 2131362306;
        public static final int itemShare = 2131362307;
        public static final int itemSpeed1 = 2131362308;
        public static final int itemSpeed2 = 2131362309;
        public static final int itemSpeed3 = 2131362310;
        public static final int itemViscosity = 2131362311;
        public static final int iv = 2131362313;
        public static final int ivAds1 = 2131362314;
        public static final int ivBack = 2131362315;
        public static final int ivCompass = 2131362316;
        public static final int ivGrantAudio = 2131362317;
        public static final int ivGrantCamera = 2131362318;
        public static final int ivGrantFile = 2131362319;
        public static final int ivGrantLocation = 2131362320;
        public static final int ivGrantNotification = 2131362321;
        public static final int ivLocation = 2131362322;
        public static final int ivLock = 2131362323;
        public static final int ivNext = 2131362324;
        public static final int ivPrevious = 2131362325;
        public static final int ivQuestion = 2131362326;
        public static final int ivSelect1 = 2131362327;
        public static final int ivSelect2 = 2131362328;
        public static final int ivSelect3 = 2131362329;
        public static final int ivShadow = 2131362330;
        public static final int ivSound = 2131362331;
        public static final int ivVibrate = 2131362332;
        public static final int iv_arrow_left = 2131362333;
        public static final int iv_chart = 2131362334;
        public static final int iv_circle_01 = 2131362335;
        public static final int iv_circle_02 = 2131362336;
        public static final int iv_circle_03 = 2131362337;
        public static final int iv_circle_04 = 2131362338;
        public static final int iv_info = 2131362340;
        public static final int iv_lux = 2131362341;
        public static final int iv_on_speaker = 2131362342;
        public static final int iv_pause = 2131362343;
        public static final int iv_reset = 2131362344;
        public static final int iv_resume = 2131362345;
        public static final int iv_screen_state = 2131362346;
        public static final int iv_setting = 2131362347;
        public static final int iv_speaker = 2131362348;
        public static final int iv_theme_state = 2131362349;
        public static final int langName = 2131362354;
        public static final int layoutGrantNoti = 2131362357;
        public static final int layoutImage = 2131362358;
        public static final int layout_avg = 2131362359;
        public static final int layout_max = 2131362360;
        public static final int layout_min = 2131362361;
        public static final int layout_result = 2131362362;
        public static final int layout_value = 2131362363;
        public static final int linearLayout = 2131362372;
        public static final int linearLayout2 = 2131362373;
        public static final int llAudio = 2131362378;
        public static final int llCamera = 2131362379;
        public static final int llChangeView = 2131362380;
        public static final int llFile = 2131362381;
        public static final int llHeight = 2131362382;
        public static final int llHorShadow = 2131362383;
        public static final int llLanguage = 2131362384;
        public static final int llLocation = 2131362385;
        public static final int llNC = 2131362386;
        public static final int llNoInternet = 2131362387;
        public static final int llShowInstruct = 2131362388;
        public static final int ll_circle = 2131362390;
        public static final int lux_meter = 2131362395;
        public static final int lx = 2131362396;
        public static final int main = 2131362398;
        public static final int max = 2131362424;
        public static final int min = 2131362586;
        public static final int nameTheme = 2131362623;
        public static final int nativeBubble = 2131362624;
        public static final int nativeCompass = 2131362625;
        public static final int nativeHome = 2131362626;
        public static final int nativeHome1 = 2131362627;
        public static final int nativeInclinometer = 2131362628;
        public static final int nativeIntro = 2131362629;
        public static final int nativeIntroLoad = 2131362630;
        public static final int nativeLang = 2131362631;
        public static final int nativeLux = 2131362632;
        public static final int nativePermission = 2131362633;
        public static final int nativeSound = 2131362634;
        public static final int nativeTheme = 2131362635;
        public static final int oneDimensionRulerView = 2131362674;
        public static final int progressBar = 2131362714;
        public static final int protractorView = 2131362718;
        public static final int rcvData = 2131362722;
        public static final int rcvLanguage = 2131362723;
        public static final int rcvMode = 2131362724;
        public static final int relativeLayout = 2131362727;
        public static final int relativeLayout2 = 2131362728;
        public static final int relativeLayout3 = 2131362729;
        public static final int rlBanner = 2131362744;
        public static final int rtb = 2131362748;
        public static final int ruler = 2131362750;
        public static final int shadowHorView = 2131362776;
        public static final int shimmer_container_native = 2131362780;
        public static final int sound = 2131362799;
        public static final int sound_meter = 2131362800;
        public static final int text = 2131362848;
        public static final int textView = 2131362856;
        public static final int textView2 = 2131362857;
        public static final int textView22 = 2131362858;
        public static final int textView23 = 2131362859;
        public static final int textView24 = 2131362860;
        public static final int textView25 = 2131362861;
        public static final int textView3 = 2131362862;
        public static final int textView4 = 2131362863;
        public static final int textView5 = 2131362864;
        public static final int textView7 = 2131362865;
        public static final int textView8 = 2131362866;
        public static final int tv = 2131362910;
        public static final int tvAgree = 2131362911;
        public static final int tvBottom = 2131362912;
        public static final int tvCalibrate = 2131362913;
        public static final int tvCancel = 2131362914;
        public static final int tvContent = 2131362915;
        public static final int tvOK = 2131362916;
        public static final int tvOk = 2131362917;
        public static final int tvReset = 2131362918;
        public static final int tvSaves = 2131362919;
        public static final int tvStay = 2131362920;
        public static final int tvTitle = 2131362921;
        public static final int tvValueAcceptable = 2131362922;
        public static final int tvValueViscosity = 2131362923;
        public static final int tvX = 2131362924;
        public static final int tvXValue = 2131362925;
        public static final int tvYValue = 2131362926;
        public static final int tv_1 = 2131362927;
        public static final int tv_2 = 2131362928;
        public static final int tv_avg = 2131362929;
        public static final int tv_max = 2131362930;
        public static final int tv_min = 2131362931;
        public static final int tv_set = 2131362935;
        public static final int tv_unit = 2131362936;
        public static final int tv_value = 2131362937;
        public static final int tv_value_10 = 2131362938;
        public static final int tv_value_120 = 2131362939;
        public static final int tv_value_50 = 2131362940;
        public static final int tv_value_55 = 2131362941;
        public static final int tv_value_80 = 2131362942;
        public static final int tv_value_90 = 2131362943;
        public static final int txt = 2131362944;
        public static final int txtCompass = 2131362945;
        public static final int txtContact = 2131362946;
        public static final int txtContent = 2131362947;
        public static final int txtHeight = 2131362948;
        public static final int txtMagneticInduction = 2131362949;
        public static final int txtName = 2131362950;
        public static final int txtTitle = 2131362952;
        public static final int txtValue = 2131362953;
        public static final int txt_0 = 2131362954;
        public static final int txt_100 = 2131362955;
        public static final int txt_110 = 2131362956;
        public static final int txt_120 = 2131362957;
        public static final int txt_20 = 2131362958;
        public static final int txt_40 = 2131362959;
        public static final int txt_60 = 2131362960;
        public static final int txt_70 = 2131362961;
        public static final int txt_80 = 2131362962;
        public static final int txt_90 = 2131362963;
        public static final int txt_cm = 2131362964;
        public static final int txt_convert_unit = 2131362965;
        public static final int txt_in = 2131362966;
        public static final int txt_mm = 2131362967;
        public static final int txt_value = 2131362968;
        public static final int v_1 = 2131362975;
        public static final int v_10 = 2131362976;
        public static final int v_2 = 2131362977;
        public static final int v_3 = 2131362978;
        public static final int v_4 = 2131362979;
        public static final int v_5 = 2131362980;
        public static final int v_6 = 2131362981;
        public static final int v_7 = 2131362982;
        public static final int v_8 = 2131362983;
        public static final int v_9 = 2131362984;
        public static final int value = 2131362985;
        public static final int verBubble_2 = 2131362986;
        public static final int verBubble_b1 = 2131362987;
        public static final int view = 2131362990;
        public static final int viewDefault = 2131362991;
        public static final int viewPager = 2131362992;
        public static final int viewPager2 = 2131362993;
        public static final int viewRotate = 2131362994;
        public static final int view_bottom = 2131362995;
        public static final int view_native = 2131362996;
        public static final int viewpager = 2131363004;
        public static final int web_view = 2131363007;

        private id() {
        }
    }

    public static final class integer {
        public static final int frame_rate = 2131427338;

        private integer() {
        }
    }

    public static final class layout {
        public static final int activity_bubble = 2131558428;
        public static final int activity_compass = 2131558429;
        public static final int activity_inclino = 2131558430;
        public static final int activity_info_sound = 2131558431;
        public static final int activity_intro = 2131558433;
        public static final int activity_language = 2131558434;
        public static final int activity_language_start = 2131558435;
        public static final int activity_lux_meter = 2131558436;
        public static final int activity_main = 2131558437;
        public static final int activity_permission = 2131558438;
        public static final int activity_privacy_policy = 2131558439;
        public static final int activity_protractor = 2131558440;
        public static final int activity_ruler = 2131558441;
        public static final int activity_select_theme = 2131558442;
        public static final int activity_setting = 2131558443;
        public static final int activity_sound_meter = 2131558444;
        public static final int activity_splash = 2131558445;
        public static final int dialog_acceptable = 2131558492;
        public static final int dialog_calibration = 2131558493;
        public static final int dialog_calibration_inclno = 2131558494;
        public static final int dialog_error_sensor = 2131558495;
        public static final int dialog_goto_setting = 2131558496;
        public static final int dialog_no_compass = 2131558498;
        public static final int dialog_no_light = 2131558499;
        public static final int dialog_permission_camera = 2131558500;
        public static final int dialog_permission_in_home = 2131558501;
        public static final int dialog_quit_app = 2131558503;
        public static final int dialog_rating_app = 2131558504;
        public static final int dialog_selected_unit = 2131558506;
        public static final int dialog_set_threshold_sound = 2131558507;
        public static final int dialog_viscosity = 2131558508;
        public static final int fragment_bubble_1 = 2131558513;
        public static final int fragment_bubble_2 = 2131558514;
        public static final int fragment_bubble_3 = 2131558515;
        public static final int fragment_bubble_4 = 2131558516;
        public static final int fragment_instruct_1 = 2131558517;
        public static final int fragment_instruct_2 = 2131558518;
        public static final int fragment_instruct_3 = 2131558519;
        public static final int fragment_instruct_4 = 2131558520;
        public static final int fragment_intro_view = 2131558521;
        public static final int item_acceptable = 2131558534;
        public static final int item_mode_theme = 2131558535;
        public static final int item_view_language = 2131558536;
        public static final int layout_native_load_large = 2131558542;
        public static final int layout_native_load_small = 2131558543;
        public static final int layout_native_load_small_right = 2131558544;
        public static final int layout_native_show_large = 2131558546;
        public static final int layout_native_show_small = 2131558547;
        public static final int layout_native_show_small_right = 2131558548;

        private layout() {

        }
    }

    public static final class mipmap {
        public static final int logo_app_data = 2131755008;

        private mipmap() {
        }
    }

    public static final class raw {
        public static final int beep = 2131886083;
        public static final int sound = 2131886090;

        private raw() {
        }
    }

    public static final class string {
        public static final int Send_Email = 2131951617;
        public static final int There_is_no = 2131951618;
        public static final int _0 = 2131951619;
        public static final int acceptable_level = 2131951647;
        public static final int agree = 2131951649;
        public static final int agree_and_continue = 2131951650;
        public static final int all_tool = 2131951705;
        public static final int app_id = 2131951707;
        public static final int app_name = 2131951708;
        public static final int are_you_sure_want_to_quit_app = 2131951722;
        public static final int audio_access = 2131951724;
        public static final int bubble_level = 2131951731;
        public static final int calibrate = 2131951733;
        public static final int calibrate_failed = 2131951734;
        public static final int calibrate_restored = 2131951735;
        public static final int calibrate_saved = 2131951736;
        public static final int calibrate_sensor = 2131951737;
        public static final int calibration = 2131951738;
        public static final int calibration_is_needed = 2131951739;
        public static final int calibration_is_set_separately = 2131951740;
        public static final int camera_access = 2131951748;
        public static final int cancel = 2131951752;
        public static final int car_city_traffic = 2131951753;
        public static final int cir_tool = 2131951757;
        public static final int com_google_firebase_crashlytics_mapping_file_id = 2131951760;
        public static final int compass = 2131951802;
        public static final int contact_backup_requires_the_following_permissions_to_provide_services_for_you = 2131951803;
        public static final int content_dialog_per_camera = 2131951804;
        public static final int content_dialog_per_location = 2131951805;
        public static final int content_dialog_per_microphone = 2131951806;
        public static final int content_dialog_per_noti = 2131951807;
        public static final int content_dialog_per_storage_33_above = 2131951808;
        public static final int content_dialog_per_storage_33_behide = 2131951809;
        public static final int content_intro_1 = 2131951810;
        public static final int content_intro_2 = 2131951811;
        public static final int content_intro_3 = 2131951812;
        public static final int conversation_quite_office = 2131951813;
        public static final int convert_unit = 2131951814;
        public static final int customize_your_ui_theme = 2131951817;
        public static final int dark = 2131951818;
        public static final int dark_mode = 2131951819;
        public static final int do_you_want_to_convert_in_cm = 2131951821;
        public static final int do_you_want_to_convert_in_in = 2131951822;
        public static final int do_you_want_to_convert_in_mm = 2131951823;
        public static final int ensures_that_surfaces_are_perfectly_horizontal_or_vertical_and_that_structures_and_installations_are_perfectly_level = 2131951841;
        public static final int exit = 2131951844;
        public static final int facebook_client_token = 2131951849;
        public static final int failed_recoding = 2131951850;
        public static final int fb_app_id = 2131951854;
        public static final int file_access = 2131951856;
        public static final int finish = 2131951857;
        public static final int gcm_defaultSenderId = 2131951858;
        public static final int go_to_home = 2131951859;
        public static final int google_api_key = 2131951860;
        public static final int google_app_id = 2131951861;
        public static final int google_crash_reporting_api_key = 2131951862;
        public static final int google_storage_bucket = 2131951863;
        public static final int got_it = 2131951864;
        public static final int hairdryer_lawnmower = 2131951865;
        public static final int helicopter_train = 2131951866;
        public static final int high_slow_movement = 2131951868;
        public static final int home = 2131951869;
        public static final int hor_tool = 2131951870;
        public static final int if_you_enjoy_this_know_your_device_would_you_mind_rating_us_on_the_google_play_then = 2131951878;
        public static final int inclinometer = 2131951879;
        public static final int info = 2131951880;
        public static final int input_cannot_be_empty = 2131951881;
        public static final int install = 2131951882;
        public static final int intruct_3_4 = 2131951883;
        public static final int invalid_input = 2131951884;
        public static final int lang_setting = 2131951886;
        public static final int language = 2131951887;
        public static final int language_brazil = 2131951888;
        public static final int language_china = 2131951889;
        public static final int language_english = 2131951890;
        public static final int language_france = 2131951891;
        public static final int language_germany = 2131951892;
        public static final int language_hindi = 2131951893;
        public static final int language_indonesia = 2131951894;
        public static final int language_portugal = 2131951895;
        public static final int language_spain = 2131951896;
        public static final int light = 2131951897;
        public static final int location_access = 2131951899;
        public static final int low_fast_movement = 2131951900;
        public static final int lux_meter = 2131951901;
        public static final int measuring_pitch = 2131951968;
        public static final int measuring_roll = 2131951969;
        public static final int medium_standark_movement = 2131951970;
        public static final int mode = 2131951972;
        public static final int next = 2131952038;
        public static final int no_internet_connection = 2131952039;
        public static final int no_light = 2131952040;
        public static final int no_light_detected = 2131952041;
        public static final int normal_breathing_mosquito = 2131952042;
        public static final int not_now = 2131952043;
        public static final int not_supported = 2131952045;
        public static final int notification_access = 2131952046;
        public static final int off_road_driving_mod = 2131952050;
        public static final int ok = 2131952058;
        public static final int permission = 2131952064;
        public static final int permissions = 2131952065;
        public static final int place_the_edge_of_your_phone = 2131952066;
        public static final int place_the_edge_of_your_phone_on_the_reference_surface = 2131952067;
        public static final int please_choose_a_language = 2131952068;
        public static final int please_grant_permissions_for_the_feature_to_be_used_normally = 2131952069;
        public static final int police_siren_boom_box = 2131952070;
        public static final int policy = 2131952071;
        public static final int position_the_device_monitor_screen_rollinggangle_avoid_second_axis_tilt = 2131952072;
        public static final int prefKey_displayType = 2131952073;
        public static final int prefKey_displayType_angle = 2131952074;
        public static final int prefKey_displayType_inclination = 2131952075;
        public static final int prefKey_enableSound = 2131952076;
        public static final int prefKey_lockOrientation = 2131952077;
        public static final int prefKey_showAngle = 2131952078;
        public static final int prefKey_viscosity = 2131952079;
        public static final int prefKey_viscosity_high = 2131952080;
        public static final int prefKey_viscosity_low = 2131952081;
        public static final int prefKey_viscosity_medium = 2131952082;
        public static final int privacy_policy = 2131952084;
        public static final int project_id = 2131952085;
        public static final int protractor = 2131952086;
        public static final int quit = 2131952087;
        public static final int quit_btn = 2131952088;
        public static final int rate = 2131952089;
        public static final int rate_us = 2131952090;
        public static final int recalibrate_device = 2131952091;
        public static final int recalibrate_your_device = 2131952092;
        public static final int refrigerator = 2131952093;
        public static final int reset = 2131952096;
        public static final int resume = 2131952097;
        public static final int ruler_meter = 2131952098;
        public static final int save = 2131952106;
        public static final int screen_always_on = 2131952107;
        public static final int select_theme = 2131952112;
        public static final int selected_unit = 2131952113;
        public static final int set_threshold = 2131952114;
        public static final int settings = 2131952115;
        public static final int share = 2131952116;
        public static final int something_wrong = 2131952123;
        public static final int sorry_your_device = 2131952124;
        public static final int sound_meter = 2131952125;
        public static final int stay = 2131952127;
        public static final int tap_on_recalibrate_device_to_accurately_measure_the_angle_roll_or_pitch = 2131952129;
        public static final int tap_to_use_spirit_level = 2131952130;
        public static final int text_1_info_sound = 2131952131;
        public static final int text_2_info_sound = 2131952132;
        public static final int text_3_info_sound = 2131952133;
        public static final int text_4_info_sound = 2131952134;
        public static final int text_5_info_sound = 2131952135;
        public static final int text_6_info_sound = 2131952136;
        public static final int text_7_info_sound = 2131952137;
        public static final int text_8_info_sound = 2131952138;
        public static final int thank_you = 2131952139;
        public static final int this_action_may_contain_advertising = 2131952140;
        public static final int threshold_set_to = 2131952141;
        public static final int title_dialog_per = 2131952142;
        public static final int title_intro_1 = 2131952143;
        public static final int title_intro_2 = 2131952144;
        public static final int title_intro_3 = 2131952145;
        public static final int title_lux_meter = 2131952146;
        public static final int title_sound_meter = 2131952147;
        public static final int toast_0_140 = 2131952148;
        public static final int trombone = 2131952149;
        public static final int truck_city_traffic_noise = 2131952150;
        public static final int ver_tool = 2131952302;
        public static final int viscosity = 2131952303;
        public static final int whisper_stream = 2131952306;
        public static final int your_opinion_matter_to_us = 2131952307;

        private string() {
        }
    }

    public static final class style {
        public static final int BackgroundButtonChartSound = 2132017200;
        public static final int BackgroundButtonInfoSound = 2132017201;
        public static final int BackgroundButtonOffSound = 2132017202;
        public static final int BackgroundButtonOnSound = 2132017203;
        public static final int BackgroundButtonResetLuxAndSound = 2132017204;
        public static final int BackgroundCar = 2132017205;
        public static final int BackgroundInfoSound = 2132017206;
        public static final int BackgroundInstruct1 = 2132017207;
        public static final int BackgroundInstruct3 = 2132017208;
        public static final int BackgroundLawnMower = 2132017209;
        public static final int BackgroundLineChart = 2132017210;
        public static final int BackgroundLuxMeter = 2132017211;
        public static final int BackgroundMaxMinAvgSound = 2132017212;
        public static final int BackgroundNomal = 2132017213;
        public static final int BackgroundOffice = 2132017214;
        public static final int BackgroundPauseSound = 2132017215;
        public static final int BackgroundRefrigerator = 2132017216;
        public static final int BackgroundResumeSound = 2132017217;
        public static final int BackgroundSelectUnit = 2132017218;
        public static final int BackgroundSiren = 2132017219;
        public static final int BackgroundSoundMeter = 2132017220;
        public static final int BackgroundTrain = 2132017221;
        public static final int BackgroundTrombone = 2132017222;
        public static final int BackgroundTruck = 2132017223;
        public static final int BackgroundValueSound = 2132017224;
        public static final int BackgroundWhisper = 2132017225;
        public static final int BaseBottomSheetDialog = 2132017503;
        public static final int BaseDialog = 2132017504;
        public static final int Base_Theme_DalleDor = 2132017304;
        public static final int BgRecalibateDevice = 2132017506;
        public static final int BottomSheetDialogTheme = 2132017507;
        public static final int ButtonNextIntro = 2132017508;
        public static final int HomeLayoutView = 2132017512;
        public static final int IconStyle = 2132017513;
        public static final int ImageItemHomeView = 2132017514;
        public static final int IntroNextBG = 2132017516;
        public static final int NativeBG = 2132017553;
        public static final int NativeButton = 2132017554;
        public static final int NativeTextContent = 2132017555;
        public static final int NativeTextTitle = 2132017556;
        public static final int SyncIcon = 2132017731;
        public static final int TextColor = 2132017857;
        public static final int TextRuler = 2132017858;
        public static final int TextSoundAndLuxColor = 2132017859;
        public static final int ThemeApp = 2132017967;
        public static final int bg_activity = 2132018466;
        public static final int ic_toast_lux = 2132018518;
        public static final int img_bg_toast_lux = 2132018519;

        private style() {
        }
    }

    public static final class styleable {
        public static final int CustomAttributes_backgroundColor = 0x00000000;
        public static final int CustomAttributes_borderColor = 0x00000001;
        public static final int CustomAttributes_borderWidth = 0x00000002;
        public static final int CustomAttributes_cornerRadius = 0x00000003;
        public static final int CustomAttributes_padding = 0x00000004;
        public static final int TextView2_textColor = 0x00000000;
        public static final int TextView2_textColorDark = 0x00000001;
        public static final int TextView2_textColorHint = 0x00000002;
        public static final int TextView2_textColorLight = 0x00000003;

        // Mảng các ID thuộc tính tuỳ chỉnh.
        public static final int[] CustomAttributes = {
                R.attr.backgroundColor,
                R.attr.borderColor,
                R.attr.borderWidth,
                R.attr.cornerRadius,
                R.attr.padding
        };

        public static final int[] TextView2 = {
                R.attr.textColor,
                R.attr.textColorDark,
                R.attr.textColorHint,
                R.attr.textColorLight
        };

        private styleable() {
        }
    }

    public static final class xml {
        public static final int data_extraction_rules = 2132148226;
        public static final int network_security_config = 2132148229;
        public static final int remote_config_defaults = 2132148230;

        private xml() {
        }
    }

}
