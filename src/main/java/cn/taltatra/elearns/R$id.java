/*
 * Assigns 686 names a distinct int each, with no methods, no instance state and no logic, so every
 * use of the type is a read of one of its static fields. The values run without gaps from
 * 0x7f090000 for ALT to 0x7f0902ad for yiwangtong_pay_Txt. They rise by one in the same order as
 * the declarations, so a value minus 0x7f090000 equals its field's zero-based position.
 * Declarations are ordered by the character codes of the names. That puts every name that starts
 * with an uppercase letter ahead of the lowercase ones, and it places the underscore after
 * uppercase letters and before lowercase ones. Each field is a static final int set from a
 * constant expression, so Java treats it as a constant variable and copies its number into reading
 * code at compile time.
 */
package cn.taltatra.elearns;

/**
 * The class is final and declares no constructor, so it gets Java's default public no-argument
 * constructor; an instance would carry no state, and all access goes through the class name. The
 * dollar sign is a legal identifier character and is simply part of the name. Since the class
 * cannot be subclassed, no other type can add constants under this name, so new ones have to be
 * declared in this body.
 */
public final class R$id {
   /**
    * This is offset zero: 0x7f090000 is 2131296256 in decimal, and each value below adds one per
    * declaration. The last, 0x7f0902ad, is therefore 2131296256 + 685 = 2131296941. Every value
    * stays below Integer.MAX_VALUE (0x7fffffff), so each is a positive int, and a test such as id
    * > 0 holds for all of them.
    */
   public static final int ALT = 0x7f090000;
   public static final int BLOCK = 0x7f090001;
   public static final int BOTH = 0x7f090002;
   public static final int BOTTOM = 0x7f090003;
   /**
    * Uppercase letters sort before lowercase ones, which is why these four names sit after BOTTOM
    * (offset 3) and take offsets 4 to 7 before CTRL at offset 8. Comparing "BOTTOM" with
    * "BaseQuickAdapter" stops at the second character, where 'O' (0x4F) is lower than 'a' (0x61).
    */
   public static final int BaseQuickAdapter_databinding_support = 0x7f090004;
   public static final int BaseQuickAdapter_dragging_support = 0x7f090005;
   public static final int BaseQuickAdapter_swiping_support = 0x7f090006;
   public static final int BaseQuickAdapter_viewholder_support = 0x7f090007;
   /**
    * Worked lookup: CTRL is 0x7f090008, and 0x7f090008 minus 0x7f090000 is 8, its zero-based
    * position (ALT, BLOCK, BOTH, BOTTOM, four more names, then CTRL). The same subtraction
    * recovers the position of any field here, because no value is skipped or repeated.
    */
   public static final int CTRL = 0x7f090008;
   public static final int FUNCTION = 0x7f090009;
   public static final int LEFT = 0x7f09000a;
   public static final int META = 0x7f09000b;
   /**
    * Names are case-sensitive, so NONE and none are two separate constants: NONE is 0x7f09000c
    * (offset 12) while none is 0x7f090179 (offset 377). The same holds for NORMAL/normal,
    * LEFT/left, RIGHT/right, TOP/top and BOTTOM/bottom. Picking the wrong case still compiles but
    * yields a different number, so a comparison against the other spelling will not match.
    */
   public static final int NONE = 0x7f09000c;
   public static final int NORMAL = 0x7f09000d;
   public static final int RIGHT = 0x7f09000e;
   public static final int SELECT = 0x7f09000f;
   public static final int SHIFT = 0x7f090010;
   public static final int SYM = 0x7f090011;
   public static final int TOP = 0x7f090012;
   public static final int TRIANGLE = 0x7f090013;
   /**
    * The lowercase block opens here at offset 20 (0x14), right after TRIANGLE at 19. Inside it the
    * underscore (0x5F) sorts below every lowercase letter. So ac_toolbar_toolbar comes before
    * action_bar: the names match on "ac", and then '_' is lower than 't'.
    */
   public static final int ac_toolbar_toolbar = 0x7f090014;
   public static final int action_bar = 0x7f090015;
   /**
    * A name that is a prefix of another sorts first. So action_bar (0x7f090015) precedes
    * action_bar_activity_content (0x7f090016) and the other names that extend it, through
    * action_bar_title at 0x7f09001b.
    */
   public static final int action_bar_activity_content = 0x7f090016;
   public static final int action_bar_container = 0x7f090017;
   public static final int action_bar_root = 0x7f090018;
   public static final int action_bar_spinner = 0x7f090019;
   public static final int action_bar_subtitle = 0x7f09001a;
   public static final int action_bar_title = 0x7f09001b;
   public static final int action_container = 0x7f09001c;
   public static final int action_context_bar = 0x7f09001d;
   public static final int action_divider = 0x7f09001e;
   public static final int action_image = 0x7f09001f;
   public static final int action_menu_divider = 0x7f090020;
   public static final int action_menu_presenter = 0x7f090021;
   public static final int action_mode_bar = 0x7f090022;
   public static final int action_mode_bar_stub = 0x7f090023;
   public static final int action_mode_close_button = 0x7f090024;
   public static final int action_text = 0x7f090025;
   public static final int actions = 0x7f090026;
   public static final int activity_choose_city = 0x7f090027;
   public static final int activity_chooser_view_content = 0x7f090028;
   public static final int activity_mine_local_study = 0x7f090029;
   public static final int add = 0x7f09002a;
   public static final int alertTitle = 0x7f09002b;
   public static final int ali_pay_Txt = 0x7f09002c;
   public static final int all = 0x7f09002d;
   public static final int always = 0x7f09002e;
   public static final int app_version = 0x7f09002f;
   public static final int async = 0x7f090030;
   public static final int auth_Ll = 0x7f090031;
   public static final int auto = 0x7f090032;
   public static final int banner_Rl = 0x7f090033;
   public static final int banner_holder_vp = 0x7f090034;
   public static final int banner_selects = 0x7f090035;
   public static final int banner_subject = 0x7f090036;
   public static final int banner_viewpager = 0x7f090037;
   public static final int baseline = 0x7f090038;
   public static final int basic = 0x7f090039;
   public static final int beginning = 0x7f09003a;
   public static final int blocking = 0x7f09003b;
   /**
    * Within one stem, a capital letter after the stem sorts before an underscore. So the order is
    * bottom (0x7f09003c), then bottomLl (0x7f09003d), then bottom_Rl and bottom_Spl, because 'L'
    * (0x4C) is lower than '_' (0x5F). The same rule puts btnAlbumSelected and btnConfirm ahead of
    * btn_buy below.
    */
   public static final int bottom = 0x7f09003c;
   public static final int bottomLl = 0x7f09003d;
   public static final int bottom_Rl = 0x7f09003e;
   public static final int bottom_Spl = 0x7f09003f;
   public static final int btnAlbumSelected = 0x7f090040;
   public static final int btnConfirm = 0x7f090041;
   public static final int btn_buy = 0x7f090042;
   public static final int btn_collection = 0x7f090043;
   public static final int btn_consult = 0x7f090044;
   public static final int btn_download = 0x7f090045;
   public static final int btn_full_screen = 0x7f090046;
   public static final int btn_go = 0x7f090047;
   public static final int btn_play = 0x7f090048;
   public static final int btn_play_back = 0x7f090049;
   public static final int buttonPanel = 0x7f09004a;
   public static final int button_comfirm = 0x7f09004b;
   public static final int button_complete = 0x7f09004c;
   public static final int button_login = 0x7f09004d;
   public static final int button_reset_load = 0x7f09004e;
   public static final int cancel_Txt = 0x7f09004f;
   public static final int cancel_pay_Txt = 0x7f090050;
   public static final int cb_filter_one = 0x7f090051;
   public static final int cb_filter_two = 0x7f090052;
   public static final int cb_type = 0x7f090053;
   public static final int center = 0x7f090054;
   public static final int center_horizontal = 0x7f090055;
   public static final int center_vertical = 0x7f090056;
   public static final int chains = 0x7f090057;
   public static final int check_new = 0x7f090058;
   public static final int check_update_Rl = 0x7f090059;
   public static final int check_version = 0x7f09005a;
   /**
    * checkbox (0x7f09005b, offset 91) follows check_new, check_update_Rl and check_version. The
    * underscore after "check" sorts below the 'b' in checkbox.
    */
   public static final int checkbox = 0x7f09005b;
   public static final int choose_title = 0x7f09005c;
   public static final int chronometer = 0x7f09005d;
   public static final int circular = 0x7f09005e;
   public static final int city_name = 0x7f09005f;
   public static final int city_ping = 0x7f090060;
   public static final int clamp = 0x7f090061;
   public static final int class_flex = 0x7f090062;
   public static final int class_hour_flex = 0x7f090063;
   public static final int classify_frameLayout = 0x7f090064;
   public static final int clip_horizontal = 0x7f090065;
   public static final int clip_vertical = 0x7f090066;
   public static final int clipview = 0x7f090067;
   public static final int close_tv = 0x7f090068;
   public static final int collapseActionView = 0x7f090069;
   public static final int column = 0x7f09006a;
   public static final int column_reverse = 0x7f09006b;
   public static final int comfirm_pay_Txt = 0x7f09006c;
   public static final int comment_empty = 0x7f09006d;
   public static final int comment_evaluate_Rb = 0x7f09006e;
   public static final int comment_ratingbar = 0x7f09006f;
   public static final int comment_recycleView = 0x7f090070;
   public static final int confirm_bt = 0x7f090071;
   public static final int container = 0x7f090072;
   public static final int content = 0x7f090073;
   public static final int contentPanel = 0x7f090074;
   public static final int coordinator = 0x7f090075;
   /**
    * course_Img and course_Iv (offsets 113 and 114) come before course_add_Btn because uppercase
    * 'I' sorts below lowercase 'a'. The capital letters in these names affect only where each
    * constant falls, and therefore which number it holds.
    */
   public static final int course_Img = 0x7f090076;
   public static final int course_Iv = 0x7f090077;
   public static final int course_add_Btn = 0x7f090078;
   public static final int course_auth = 0x7f090079;
   public static final int course_buy_Btn = 0x7f09007a;
   public static final int course_collection = 0x7f09007b;
   public static final int course_collection_Btn = 0x7f09007c;
   public static final int course_comment_Rv = 0x7f09007d;
   public static final int course_delete = 0x7f09007e;
   public static final int course_detail_Rl = 0x7f09007f;
   public static final int course_detail_bottom = 0x7f090080;
   public static final int course_detail_viewPager = 0x7f090081;
   public static final int course_for_crowd = 0x7f090082;
   public static final int course_intro = 0x7f090083;
   public static final int course_intro_text = 0x7f090084;
   public static final int course_intro_text_Ll = 0x7f090085;
   public static final int course_pay_Btn = 0x7f090086;
   public static final int course_price = 0x7f090087;
   public static final int course_price_Txt = 0x7f090088;
   public static final int course_price_sign = 0x7f090089;
   public static final int course_score = 0x7f09008a;
   public static final int course_screenshot_Rv = 0x7f09008b;
   public static final int course_share = 0x7f09008c;
   public static final int course_study_Btn = 0x7f09008d;
   public static final int course_tag1 = 0x7f09008e;
   public static final int course_tag2 = 0x7f09008f;
   public static final int course_tag3 = 0x7f090090;
   public static final int course_title = 0x7f090091;
   public static final int course_title_Txt = 0x7f090092;
   public static final int custom = 0x7f090093;
   public static final int customPanel = 0x7f090094;
   public static final int decor_content_parent = 0x7f090095;
   public static final int default_activity_button = 0x7f090096;
   public static final int design_bottom_sheet = 0x7f090097;
   public static final int design_menu_item_action_area = 0x7f090098;
   public static final int design_menu_item_action_area_stub = 0x7f090099;
   public static final int design_menu_item_text = 0x7f09009a;
   public static final int design_navigation_view = 0x7f09009b;
   public static final int dialog_cancel = 0x7f09009c;
   public static final int dialog_close = 0x7f09009d;
   public static final int dialog_context = 0x7f09009e;
   public static final int dialog_sure = 0x7f09009f;
   public static final int dialog_update = 0x7f0900a0;
   public static final int dialog_update_btn = 0x7f0900a1;
   public static final int disableHome = 0x7f0900a2;
   public static final int downloadImg = 0x7f0900a3;
   public static final int downloadProgress = 0x7f0900a4;
   public static final int downloadText = 0x7f0900a5;
   public static final int dropDownLayout = 0x7f0900a6;
   public static final int dropdown = 0x7f0900a7;
   public static final int dv_doc = 0x7f0900a8;
   public static final int edit_code = 0x7f0900a9;
   public static final int edit_comment = 0x7f0900aa;
   public static final int edit_name = 0x7f0900ab;
   public static final int edit_password = 0x7f0900ac;
   public static final int edit_phone_number = 0x7f0900ad;
   public static final int edit_query = 0x7f0900ae;
   public static final int edit_search = 0x7f0900af;
   public static final int empty_iv = 0x7f0900b0;
   public static final int end = 0x7f0900b1;
   public static final int enterAlways = 0x7f0900b2;
   public static final int enterAlwaysCollapsed = 0x7f0900b3;
   public static final int exitUntilCollapsed = 0x7f0900b4;
   public static final int expand_activities_button = 0x7f0900b5;
   public static final int expanded_menu = 0x7f0900b6;
   public static final int fill = 0x7f0900b7;
   public static final int fill_horizontal = 0x7f0900b8;
   public static final int fill_vertical = 0x7f0900b9;
   public static final int filled = 0x7f0900ba;
   public static final int fixed = 0x7f0900bb;
   public static final int flex_end = 0x7f0900bc;
   public static final int flex_start = 0x7f0900bd;
   public static final int flexbox_key = 0x7f0900be;
   public static final int fmImageList = 0x7f0900bf;
   public static final int for_crowd_Ll = 0x7f0900c0;
   public static final int forever = 0x7f0900c1;
   public static final int fragment_container = 0x7f0900c2;
   public static final int fragment_search_result = 0x7f0900c3;
   /**
    * A run of 52 names sharing one prefix starts here at offset 196 (0x7f0900c4) and ends at
    * offset 247 (0x7f0900f7). Their values are consecutive, so the whole run lies in the range
    * 0x7f0900c4 to 0x7f0900f7 inclusive, as long as no name is added or removed inside it.
    */
   public static final int getui_big_bigtext_defaultView = 0x7f0900c4;
   public static final int getui_big_bigview_defaultView = 0x7f0900c5;
   public static final int getui_big_defaultView = 0x7f0900c6;
   public static final int getui_big_default_Content = 0x7f0900c7;
   public static final int getui_big_imageView_headsup = 0x7f0900c8;
   public static final int getui_big_imageView_headsup2 = 0x7f0900c9;
   public static final int getui_big_notification = 0x7f0900ca;
   public static final int getui_big_notification_content = 0x7f0900cb;
   public static final int getui_big_notification_date = 0x7f0900cc;
   public static final int getui_big_notification_icon = 0x7f0900cd;
   public static final int getui_big_notification_icon2 = 0x7f0900ce;
   public static final int getui_big_notification_title = 0x7f0900cf;
   public static final int getui_big_notification_title_center = 0x7f0900d0;
   public static final int getui_big_text_headsup = 0x7f0900d1;
   public static final int getui_bigview_banner = 0x7f0900d2;
   public static final int getui_bigview_expanded = 0x7f0900d3;
   public static final int getui_headsup_banner = 0x7f0900d4;
   public static final int getui_icon_headsup = 0x7f0900d5;
   public static final int getui_message_headsup = 0x7f0900d6;
   public static final int getui_notification_L = 0x7f0900d7;
   public static final int getui_notification_L_context = 0x7f0900d8;
   public static final int getui_notification_L_icon = 0x7f0900d9;
   public static final int getui_notification_L_line1 = 0x7f0900da;
   public static final int getui_notification_L_line2 = 0x7f0900db;
   public static final int getui_notification_L_line3 = 0x7f0900dc;
   public static final int getui_notification_L_right_icon = 0x7f0900dd;
   public static final int getui_notification_L_time = 0x7f0900de;
   /**
    * The doubled underscore in this name sorts after the "_L" names above ('_' 0x5F above 'L'
    * 0x4C) and before "_bg" below ('_' below 'b' 0x62). That lands it at offset 223 (0x7f0900df),
    * between those two groups.
    */
   public static final int getui_notification__style2_title = 0x7f0900df;
   public static final int getui_notification_bg = 0x7f0900e0;
   public static final int getui_notification_date = 0x7f0900e1;
   public static final int getui_notification_download_L = 0x7f0900e2;
   public static final int getui_notification_download_content = 0x7f0900e3;
   public static final int getui_notification_download_content_L = 0x7f0900e4;
   public static final int getui_notification_download_info_L = 0x7f0900e5;
   public static final int getui_notification_download_progressBar_L = 0x7f0900e6;
   public static final int getui_notification_download_progressbar = 0x7f0900e7;
   public static final int getui_notification_download_title_L = 0x7f0900e8;
   public static final int getui_notification_headsup = 0x7f0900e9;
   public static final int getui_notification_icon = 0x7f0900ea;
   public static final int getui_notification_icon2 = 0x7f0900eb;
   public static final int getui_notification_l_layout = 0x7f0900ec;
   public static final int getui_notification_style1 = 0x7f0900ed;
   public static final int getui_notification_style1_content = 0x7f0900ee;
   public static final int getui_notification_style1_title = 0x7f0900ef;
   public static final int getui_notification_style2 = 0x7f0900f0;
   public static final int getui_notification_style3 = 0x7f0900f1;
   public static final int getui_notification_style3_content = 0x7f0900f2;
   public static final int getui_notification_style4 = 0x7f0900f3;
   public static final int getui_notification_title_L = 0x7f0900f4;
   public static final int getui_root_view = 0x7f0900f5;
   public static final int getui_time_headsup = 0x7f0900f6;
   public static final int getui_title_headsup = 0x7f0900f7;
   public static final int ghost_view = 0x7f0900f8;
   public static final int grade_select_Txt = 0x7f0900f9;
   public static final int group_divider = 0x7f0900fa;
   public static final int gv_menu = 0x7f0900fb;
   public static final int home = 0x7f0900fc;
   public static final int homeAsUp = 0x7f0900fd;
   public static final int homepage_tabs = 0x7f0900fe;
   public static final int homepage_viewpager = 0x7f0900ff;
   /**
    * At offset 256 the value crosses from 0x7f0900ff to 0x7f090100. The step is still one, and the
    * carry into the next hex digit changes nothing about order or uniqueness. The low byte alone
    * (value & 0xff) is 0 here, the same as for ALT, so only the full int or the full offset
    * identifies a field.
    */
   public static final int horizontal = 0x7f090100;
   public static final int icon = 0x7f090101;
   public static final int icon_group = 0x7f090102;
   public static final int id_indicator_classification = 0x7f090103;
   public static final int id_indicator_index = 0x7f090104;
   public static final int id_indicator_mine = 0x7f090105;
   public static final int id_indicator_shopping_cart = 0x7f090106;
   public static final int ifRoom = 0x7f090107;
   public static final int image = 0x7f090108;
   public static final int index_Viewpager = 0x7f090109;
   public static final int indicator = 0x7f09010a;
   public static final int info = 0x7f09010b;
   public static final int italic = 0x7f09010c;
   public static final int item_popupwindows_Photo = 0x7f09010d;
   public static final int item_popupwindows_camera = 0x7f09010e;
   public static final int item_popupwindows_cancel = 0x7f09010f;
   public static final int item_popupwindows_out = 0x7f090110;
   public static final int item_select = 0x7f090111;
   public static final int item_touch_helper_previous_elevation = 0x7f090112;
   /**
    * ivBack through ivTakePhoto (offsets 275 to 279) come before iv_action at offset 280. Their
    * third character is an uppercase letter, which sorts below '_'.
    */
   public static final int ivBack = 0x7f090113;
   public static final int ivFolder = 0x7f090114;
   public static final int ivImage = 0x7f090115;
   public static final int ivPhotoCheaked = 0x7f090116;
   public static final int ivTakePhoto = 0x7f090117;
   public static final int iv_action = 0x7f090118;
   public static final int iv_advert = 0x7f090119;
   public static final int iv_avatar = 0x7f09011a;
   public static final int iv_bind_qq = 0x7f09011b;
   public static final int iv_bind_weibo = 0x7f09011c;
   public static final int iv_bind_weixin = 0x7f09011d;
   public static final int iv_classify_icon = 0x7f09011e;
   public static final int iv_comment = 0x7f09011f;
   public static final int iv_cover = 0x7f090120;
   public static final int iv_group_icon = 0x7f090121;
   public static final int iv_icon = 0x7f090122;
   public static final int iv_imge = 0x7f090123;
   public static final int iv_lock = 0x7f090124;
   public static final int iv_logo = 0x7f090125;
   public static final int iv_mine_avatar = 0x7f090126;
   public static final int iv_other_bind_right = 0x7f090127;
   public static final int iv_start = 0x7f090128;
   public static final int iv_tab_icon = 0x7f090129;
   public static final int iv_tip = 0x7f09012a;
   public static final int iv_video_cover = 0x7f09012b;
   public static final int iv_welcome = 0x7f09012c;
   public static final int labeled = 0x7f09012d;
   public static final int largeLabel = 0x7f09012e;
   public static final int layout_download = 0x7f09012f;
   public static final int learning_plan_flex = 0x7f090130;
   public static final int left = 0x7f090131;
   public static final int line1 = 0x7f090132;
   public static final int line3 = 0x7f090133;
   public static final int linear = 0x7f090134;
   public static final int linearLaoutNoNetWork = 0x7f090135;
   public static final int linearLayout = 0x7f090136;
   public static final int linear_code = 0x7f090137;
   public static final int listMode = 0x7f090138;
   public static final int list_item = 0x7f090139;
   public static final int ll_tap = 0x7f09013a;
   public static final int load_more_load_end_view = 0x7f09013b;
   public static final int load_more_load_fail_view = 0x7f09013c;
   public static final int load_more_loading_view = 0x7f09013d;
   public static final int loadingLL = 0x7f09013e;
   public static final int loading_Tv = 0x7f09013f;
   public static final int loading_progress = 0x7f090140;
   public static final int loading_text = 0x7f090141;
   public static final int lv_avatar = 0x7f090142;
   public static final int lv_learning = 0x7f090143;
   public static final int lv_loading = 0x7f090144;
   public static final int lv_other_login = 0x7f090145;
   public static final int lv_phone_number = 0x7f090146;
   public static final int lv_popupwindow = 0x7f090147;
   public static final int lv_popupwindow_add = 0x7f090148;
   public static final int lv_replase_avatar = 0x7f090149;
   public static final int lv_search = 0x7f09014a;
   public static final int lv_upadte_number = 0x7f09014b;
   /**
    * lvmageView follows lv_upadte_number rather than leading the lv names, because after "lv" it
    * compares 'm' (0x6D) with '_' (0x5F) and the underscore is lower. It takes offset 332
    * (0x7f09014c), and the ly_ names follow because 'v' is lower than 'y'.
    */
   public static final int lvmageView = 0x7f09014c;
   public static final int ly_bottom = 0x7f09014d;
   public static final int ly_download = 0x7f09014e;
   public static final int ly_filter_bar = 0x7f09014f;
   public static final int ly_fragment = 0x7f090150;
   public static final int ly_image = 0x7f090151;
   public static final int ly_no_open = 0x7f090152;
   public static final int ly_parent = 0x7f090153;
   public static final int ly_play_bar = 0x7f090154;
   public static final int ly_refresh = 0x7f090155;
   public static final int ly_sub = 0x7f090156;
   public static final int ly_tip = 0x7f090157;
   public static final int ly_top_bar = 0x7f090158;
   public static final int ly_top_content = 0x7f090159;
   public static final int masked = 0x7f09015a;
   public static final int md_buttonDefaultNegative = 0x7f09015b;
   public static final int md_buttonDefaultNeutral = 0x7f09015c;
   public static final int md_buttonDefaultPositive = 0x7f09015d;
   public static final int md_content = 0x7f09015e;
   public static final int md_contentListViewFrame = 0x7f09015f;
   public static final int md_contentRecyclerView = 0x7f090160;
   public static final int md_contentScrollView = 0x7f090161;
   public static final int md_control = 0x7f090162;
   public static final int md_customViewFrame = 0x7f090163;
   public static final int md_icon = 0x7f090164;
   public static final int md_label = 0x7f090165;
   public static final int md_minMax = 0x7f090166;
   public static final int md_promptCheckbox = 0x7f090167;
   public static final int md_root = 0x7f090168;
   public static final int md_title = 0x7f090169;
   public static final int md_titleFrame = 0x7f09016a;
   public static final int menuLayout = 0x7f09016b;
   public static final int menu_id = 0x7f09016c;
   public static final int message = 0x7f09016d;
   public static final int message_Iv = 0x7f09016e;
   public static final int message_Rl = 0x7f09016f;
   public static final int middle = 0x7f090170;
   public static final int mini = 0x7f090171;
   public static final int mirror = 0x7f090172;
   public static final int moment_Img = 0x7f090173;
   public static final int mtrl_child_content_container = 0x7f090174;
   public static final int mtrl_internal_children_alpha_tag = 0x7f090175;
   public static final int multiply = 0x7f090176;
   public static final int navigation_header_container = 0x7f090177;
   public static final int never = 0x7f090178;
   public static final int none = 0x7f090179;
   public static final int normal = 0x7f09017a;
   public static final int notification_background = 0x7f09017b;
   public static final int notification_main_column = 0x7f09017c;
   public static final int notification_main_column_container = 0x7f09017d;
   public static final int nowrap = 0x7f09017e;
   public static final int outline = 0x7f09017f;
   public static final int packed = 0x7f090180;
   public static final int parallax = 0x7f090181;
   public static final int parent = 0x7f090182;
   public static final int parentPanel = 0x7f090183;
   public static final int parent_matrix = 0x7f090184;
   public static final int pb_web = 0x7f090185;
   public static final int pin = 0x7f090186;
   public static final int pop_layout = 0x7f090187;
   public static final int popup_masked = 0x7f090188;
   public static final int price_tv = 0x7f090189;
   /**
    * progressBar (0x7f09018a) and progress_bar (0x7f09018b) are distinct constants one apart. The
    * same pattern separates recyclerView from recycler_view, viewPager from view_pager and webView
    * from web_view. Swapping one spelling for the other still compiles but selects a neighbouring,
    * different value.
    */
   public static final int progressBar = 0x7f09018a;
   public static final int progress_bar = 0x7f09018b;
   public static final int progress_bar_parent = 0x7f09018c;
   public static final int progress_circular = 0x7f09018d;
   public static final int progress_download = 0x7f09018e;
   public static final int progress_horizontal = 0x7f09018f;
   public static final int qq_Img = 0x7f090190;
   public static final int radio = 0x7f090191;
   public static final int rb = 0x7f090192;
   public static final int rb_class_price = 0x7f090193;
   public static final int rb_class_type = 0x7f090194;
   public static final int rb_grade = 0x7f090195;
   public static final int rb_password = 0x7f090196;
   /**
    * recyclerView (offset 407) and recyclerView_menu (offset 408) precede recycler_view (offset
    * 409) because 'V' sorts below '_'. The three values all differ, so none can stand in for
    * another.
    */
   public static final int recyclerView = 0x7f090197;
   public static final int recyclerView_menu = 0x7f090198;
   public static final int recycler_view = 0x7f090199;
   public static final int recyclerview_grade = 0x7f09019a;
   public static final int recyclerview_learning_stages = 0x7f09019b;
   public static final int recyclerview_search = 0x7f09019c;
   public static final int register_tip = 0x7f09019d;
   public static final int relative = 0x7f09019e;
   public static final int repeat = 0x7f09019f;
   public static final int result_Btn1 = 0x7f0901a0;
   public static final int result_Btn2 = 0x7f0901a1;
   public static final int result_icon = 0x7f0901a2;
   public static final int result_tip = 0x7f0901a3;
   public static final int result_title = 0x7f0901a4;
   public static final int rg_choose_learning = 0x7f0901a5;
   /**
    * right (0x7f0901a6, offset 422) sits far from RIGHT (0x7f09000e, offset 14). The gap of 408
    * comes only from the ordering by character codes.
    */
   public static final int right = 0x7f0901a6;
   public static final int right_icon = 0x7f0901a7;
   public static final int right_side = 0x7f0901a8;
   public static final int rlBottom = 0x7f0901a9;
   public static final int rlTitleBar = 0x7f0901aa;
   public static final int rl_about = 0x7f0901ab;
   public static final int rl_city = 0x7f0901ac;
   public static final int rl_clear_cache = 0x7f0901ad;
   public static final int rl_learning_stage = 0x7f0901ae;
   public static final int rl_loca = 0x7f0901af;
   public static final int rl_mine_agreement = 0x7f0901b0;
   public static final int rl_mine_avatar = 0x7f0901b1;
   public static final int rl_mine_education = 0x7f0901b2;
   public static final int rl_mine_information = 0x7f0901b3;
   public static final int rl_mine_local = 0x7f0901b4;
   public static final int rl_mine_message = 0x7f0901b5;
   public static final int rl_mine_oto = 0x7f0901b6;
   public static final int rl_mine_setting = 0x7f0901b7;
   public static final int rl_nick_name = 0x7f0901b8;
   public static final int rl_other_account = 0x7f0901b9;
   public static final int rl_phone_account = 0x7f0901ba;
   public static final int rl_view_container = 0x7f0901bb;
   public static final int row = 0x7f0901bc;
   public static final int row_reverse = 0x7f0901bd;
   public static final int rtv_msg_tip = 0x7f0901be;
   public static final int rvImageList = 0x7f0901bf;
   public static final int rv_city = 0x7f0901c0;
   public static final int rv_list = 0x7f0901c1;
   public static final int rv_menu = 0x7f0901c2;
   public static final int rv_menu_tab = 0x7f0901c3;
   public static final int saveBt = 0x7f0901c4;
   public static final int save_image_matrix = 0x7f0901c5;
   public static final int save_non_transition_alpha = 0x7f0901c6;
   public static final int save_scale_type = 0x7f0901c7;
   public static final int score_Ll = 0x7f0901c8;
   public static final int score_Rb = 0x7f0901c9;
   public static final int screen = 0x7f0901ca;
   public static final int screenshot_Img = 0x7f0901cb;
   public static final int screenshot_Ll = 0x7f0901cc;
   public static final int scroll = 0x7f0901cd;
   public static final int scrollIndicatorDown = 0x7f0901ce;
   public static final int scrollIndicatorUp = 0x7f0901cf;
   public static final int scrollView = 0x7f0901d0;
   public static final int scrollable = 0x7f0901d1;
   public static final int search_Ll = 0x7f0901d2;
   public static final int search_Txt = 0x7f0901d3;
   public static final int search_badge = 0x7f0901d4;
   public static final int search_bar = 0x7f0901d5;
   public static final int search_button = 0x7f0901d6;
   public static final int search_close_btn = 0x7f0901d7;
   public static final int search_edit_frame = 0x7f0901d8;
   public static final int search_go_btn = 0x7f0901d9;
   public static final int search_mag_icon = 0x7f0901da;
   public static final int search_plate = 0x7f0901db;
   public static final int search_src_text = 0x7f0901dc;
   public static final int search_voice_btn = 0x7f0901dd;
   public static final int seek_bar = 0x7f0901de;
   public static final int select_all = 0x7f0901df;
   public static final int select_dialog_listview = 0x7f0901e0;
   public static final int select_icon = 0x7f0901e1;
   public static final int select_package_flexbox = 0x7f0901e2;
   /**
    * selected (offset 483) follows select_all, select_dialog_listview, select_icon and
    * select_package_flexbox, because the underscore after "select" sorts below 'e'.
    */
   public static final int selected = 0x7f0901e3;
   public static final int share_layout = 0x7f0901e4;
   public static final int shopping_cart_Rl = 0x7f0901e5;
   public static final int shopping_cart_empty = 0x7f0901e6;
   public static final int shopping_cart_item = 0x7f0901e7;
   public static final int shopping_cart_toolbar = 0x7f0901e8;
   public static final int shortcut = 0x7f0901e9;
   public static final int showCustom = 0x7f0901ea;
   public static final int showHome = 0x7f0901eb;
   public static final int showTitle = 0x7f0901ec;
   public static final int side_view = 0x7f0901ed;
   public static final int slid_tab = 0x7f0901ee;
   public static final int slid_tab1 = 0x7f0901ef;
   public static final int sliding_item_Txt = 0x7f0901f0;
   public static final int sliding_tabs = 0x7f0901f1;
   public static final int smallLabel = 0x7f0901f2;
   public static final int snackbar_action = 0x7f0901f3;
   public static final int snackbar_text = 0x7f0901f4;
   public static final int snap = 0x7f0901f5;
   public static final int snapMargins = 0x7f0901f6;
   public static final int space_around = 0x7f0901f7;
   public static final int space_between = 0x7f0901f8;
   public static final int spacer = 0x7f0901f9;
   public static final int spinner_item_Txt = 0x7f0901fa;
   public static final int spinner_item_select_Iv = 0x7f0901fb;
   public static final int split_action_bar = 0x7f0901fc;
   public static final int spread = 0x7f0901fd;
   public static final int spread_inside = 0x7f0901fe;
   public static final int src_atop = 0x7f0901ff;
   /**
    * Offset 512 (0x200) is another carry point, from 0x7f0901ff at src_atop to 0x7f090200 at
    * src_in. As at offset 256, the run continues without a gap.
    */
   public static final int src_in = 0x7f090200;
   public static final int src_over = 0x7f090201;
   public static final int src_pic = 0x7f090202;
   public static final int start = 0x7f090203;
   public static final int stretch = 0x7f090204;
   public static final int sub_title = 0x7f090205;
   public static final int sub_title_icon = 0x7f090206;
   public static final int submenuarrow = 0x7f090207;
   public static final int submit_area = 0x7f090208;
   public static final int sure_Txt = 0x7f090209;
   public static final int swipe_refresh_ly = 0x7f09020a;
   public static final int switch_btn_download = 0x7f09020b;
   public static final int switch_btn_study = 0x7f09020c;
   public static final int tabMode = 0x7f09020d;
   public static final int tab_classification = 0x7f09020e;
   public static final int tab_classification_icon = 0x7f09020f;
   public static final int tab_index = 0x7f090210;
   public static final int tab_index_icon = 0x7f090211;
   public static final int tab_mine = 0x7f090212;
   public static final int tab_mine_icon = 0x7f090213;
   public static final int tab_shopping_cart = 0x7f090214;
   public static final int tab_shopping_cart_icon = 0x7f090215;
   public static final int tab_viewpager = 0x7f090216;
   public static final int tablayout = 0x7f090217;
   public static final int tag_transition_group = 0x7f090218;
   public static final int tag_unhandled_key_event_manager = 0x7f090219;
   public static final int tag_unhandled_key_listeners = 0x7f09021a;
   /**
    * text (0x7f09021b) and text2 (0x7f09021c) are adjacent because the digit '2' (0x32) sorts
    * below every letter and the underscore, which puts text2 before textSpacerNoButtons. In the
    * same way tv_tip_1 and tv_tip_2 sit one apart, at offsets 639 and 640.
    */
   public static final int text = 0x7f09021b;
   public static final int text2 = 0x7f09021c;
   public static final int textSpacerNoButtons = 0x7f09021d;
   public static final int textSpacerNoTitle = 0x7f09021e;
   public static final int textStart = 0x7f09021f;
   public static final int text_input_password_toggle = 0x7f090220;
   public static final int textinput_counter = 0x7f090221;
   public static final int textinput_error = 0x7f090222;
   public static final int textinput_helper_text = 0x7f090223;
   public static final int time = 0x7f090224;
   /**
    * title (offset 549), tvTitle (offset 572) and tv_title (offset 641) are three separate
    * constants. Names that look alike share nothing in value, and the spread between them comes
    * only from where each falls in the sort.
    */
   public static final int title = 0x7f090225;
   public static final int titleDividerNoCustom = 0x7f090226;
   public static final int title_template = 0x7f090227;
   public static final int title_tv = 0x7f090228;
   public static final int toast_Txt = 0x7f090229;
   public static final int toast_icon = 0x7f09022a;
   public static final int tool = 0x7f09022b;
   public static final int toolbarLayout = 0x7f09022c;
   public static final int toolbar_left = 0x7f09022d;
   public static final int toolbar_right = 0x7f09022e;
   public static final int toolbar_title = 0x7f09022f;
   public static final int top = 0x7f090230;
   public static final int topPanel = 0x7f090231;
   public static final int total_Ll = 0x7f090232;
   public static final int total_price_Txt = 0x7f090233;
   public static final int touch_outside = 0x7f090234;
   public static final int transition_current_scene = 0x7f090235;
   public static final int transition_layout_save = 0x7f090236;
   public static final int transition_position = 0x7f090237;
   public static final int transition_scene_layoutid_cache = 0x7f090238;
   public static final int transition_transform = 0x7f090239;
   /**
    * tvFolderName, tvImageNum and tvTitle (offsets 570 to 572) precede the long tv_ run that
    * starts at tv_attachment_title, offset 573. Again, uppercase letters sort below the
    * underscore.
    */
   public static final int tvFolderName = 0x7f09023a;
   public static final int tvImageNum = 0x7f09023b;
   public static final int tvTitle = 0x7f09023c;
   public static final int tv_attachment_title = 0x7f09023d;
   public static final int tv_bigger = 0x7f09023e;
   public static final int tv_cache = 0x7f09023f;
   public static final int tv_cancle = 0x7f090240;
   public static final int tv_city = 0x7f090241;
   public static final int tv_classify_tip = 0x7f090242;
   public static final int tv_classify_title = 0x7f090243;
   public static final int tv_click_in = 0x7f090244;
   public static final int tv_click_skip = 0x7f090245;
   public static final int tv_code = 0x7f090246;
   public static final int tv_comment_content = 0x7f090247;
   public static final int tv_comment_repley = 0x7f090248;
   public static final int tv_contact = 0x7f090249;
   public static final int tv_content = 0x7f09024a;
   public static final int tv_course_count = 0x7f09024b;
   public static final int tv_course_title = 0x7f09024c;
   public static final int tv_curr_duration = 0x7f09024d;
   public static final int tv_delete = 0x7f09024e;
   public static final int tv_discipline = 0x7f09024f;
   public static final int tv_education_price = 0x7f090250;
   public static final int tv_education_title = 0x7f090251;
   public static final int tv_expire = 0x7f090252;
   public static final int tv_file_count = 0x7f090253;
   public static final int tv_file_size = 0x7f090254;
   public static final int tv_forget_password = 0x7f090255;
   public static final int tv_get_code = 0x7f090256;
   public static final int tv_group_name = 0x7f090257;
   public static final int tv_key = 0x7f090258;
   public static final int tv_learning = 0x7f090259;
   public static final int tv_learning_stage = 0x7f09025a;
   public static final int tv_left = 0x7f09025b;
   public static final int tv_line = 0x7f09025c;
   public static final int tv_loca_city = 0x7f09025d;
   public static final int tv_login_out = 0x7f09025e;
   public static final int tv_menu = 0x7f09025f;
   public static final int tv_menu_title = 0x7f090260;
   public static final int tv_mine_collection = 0x7f090261;
   public static final int tv_mine_study = 0x7f090262;
   public static final int tv_name = 0x7f090263;
   public static final int tv_nick_name = 0x7f090264;
   public static final int tv_number = 0x7f090265;
   public static final int tv_online_consult = 0x7f090266;
   public static final int tv_order_time = 0x7f090267;
   public static final int tv_other_account = 0x7f090268;
   public static final int tv_package = 0x7f090269;
   public static final int tv_pay_amount = 0x7f09026a;
   public static final int tv_pay_way = 0x7f09026b;
   public static final int tv_phone_account = 0x7f09026c;
   public static final int tv_popular = 0x7f09026d;
   public static final int tv_price = 0x7f09026e;
   public static final int tv_prompt = 0x7f09026f;
   public static final int tv_qq_login = 0x7f090270;
   public static final int tv_red1 = 0x7f090271;
   public static final int tv_red2 = 0x7f090272;
   public static final int tv_register = 0x7f090273;
   public static final int tv_right = 0x7f090274;
   public static final int tv_score = 0x7f090275;
   public static final int tv_see_course = 0x7f090276;
   public static final int tv_size = 0x7f090277;
   public static final int tv_slogan = 0x7f090278;
   public static final int tv_smaller = 0x7f090279;
   public static final int tv_state = 0x7f09027a;
   public static final int tv_study_progress = 0x7f09027b;
   public static final int tv_tab_title = 0x7f09027c;
   public static final int tv_time = 0x7f09027d;
   public static final int tv_tip = 0x7f09027e;
   public static final int tv_tip_1 = 0x7f09027f;
   public static final int tv_tip_2 = 0x7f090280;
   public static final int tv_title = 0x7f090281;
   public static final int tv_total_duration = 0x7f090282;
   public static final int tv_use_count = 0x7f090283;
   public static final int tv_use_way = 0x7f090284;
   public static final int tv_weibo_login = 0x7f090285;
   public static final int tv_weixin_login = 0x7f090286;
   public static final int tv_word_contact = 0x7f090287;
   public static final int tv_word_order_time = 0x7f090288;
   public static final int tv_word_package = 0x7f090289;
   public static final int tv_word_pay_amount = 0x7f09028a;
   public static final int tv_word_pay_way = 0x7f09028b;
   public static final int umeng_back = 0x7f09028c;
   public static final int umeng_share_btn = 0x7f09028d;
   public static final int umeng_socialize_follow = 0x7f09028e;
   public static final int umeng_socialize_follow_check = 0x7f09028f;
   public static final int umeng_socialize_titlebar = 0x7f090290;
   public static final int umeng_title = 0x7f090291;
   public static final int uniform = 0x7f090292;
   public static final int unlabeled = 0x7f090293;
   public static final int up = 0x7f090294;
   public static final int update_cover_rl = 0x7f090295;
   public static final int useLogo = 0x7f090296;
   public static final int v_divider = 0x7f090297;
   public static final int v_divider_bottom = 0x7f090298;
   public static final int v_divider_top = 0x7f090299;
   public static final int v_line = 0x7f09029a;
   public static final int vi_divide = 0x7f09029b;
   public static final int video_player = 0x7f09029c;
   public static final int video_view = 0x7f09029d;
   /**
    * viewPager (0x7f09029e, offset 670) and viewPager_indicator (offset 671) come before
    * view_offset_helper (offset 672) and view_pager (offset 673), because 'P' sorts below '_'.
    */
   public static final int viewPager = 0x7f09029e;
   public static final int viewPager_indicator = 0x7f09029f;
   public static final int view_offset_helper = 0x7f0902a0;
   public static final int view_pager = 0x7f0902a1;
   public static final int visible = 0x7f0902a2;
   public static final int vp_welcome = 0x7f0902a3;
   /**
    * webView and web_view, at offsets 676 and 677, are adjacent but distinct. Writing the wrong
    * spelling compiles and gives the other number.
    */
   public static final int webView = 0x7f0902a4;
   public static final int web_view = 0x7f0902a5;
   public static final int wechat_Img = 0x7f0902a6;
   public static final int wechat_pay_Txt = 0x7f0902a7;
   public static final int weibo_Img = 0x7f0902a8;
   public static final int withText = 0x7f0902a9;
   public static final int wrap = 0x7f0902aa;
   public static final int wrap_content = 0x7f0902ab;
   public static final int wrap_reverse = 0x7f0902ac;
   /**
    * This is the last constant, at offset 685 (0x2ad), so the class holds 686 values in total,
    * from 0x7f090000 through 0x7f0902ad. Code that reads any of them has the number built in, so
    * after a value here changes, that code keeps the old number until it is compiled again.
    * Because all values differ, any set of these constants can serve together as case labels in
    * one switch without a duplicate-label error.
    */
   public static final int yiwangtong_pay_Txt = 0x7f0902ad;
}
