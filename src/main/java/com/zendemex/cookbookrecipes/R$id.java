package com.zendemex.cookbookrecipes;

/**
 * Holds only view id constants; there is no logic here. Each field is a compile-time constant, so
 * javac copies its value into every class that reads it. Changing a value here has no effect on
 * callers that are already compiled until they are rebuilt too. The same property lets these names
 * be used as case labels in a switch statement.
 */
public final class R$id {
    /**
     * From here through yellow, the names follow case-sensitive character order, and the values
     * rise with each line. Upper-case names sort before lower-case ones because capitals come
     * first in that order. The lowest value is this one at 2131361793; the highest is yellow at
     * 2131363837. The values are not contiguous: no name in this class uses 2131361805, which lies
     * between BOTTOM_START and ExtraSmall.
     */
    public static final int SYDALIO_CONTENT_STRINGID_KEY = 2131361793;
    public static final int SYDALIO_GLOBAL = 2131361794;
    public static final int SYDALIO_HINT_STRINGID_KEY = 2131361795;
    public static final int SYDALIO_IS_RECYCLERVIEW = 2131361796;
    public static final int SYDALIO_LOCALIZE = 2131361797;
    public static final int SYDALIO_MENU_TITLECONDENSED_STRINGID_KEY = 2131361798;
    public static final int SYDALIO_MENU_TITLE_STRINGID_KEY = 2131361799;
    public static final int SYDALIO_RECYCLERVIEWITEM_LOCALIZED = 2131361800;
    public static final int SYDALIO_TEXT_STRINGID_KEY = 2131361801;
    public static final int SYDALIO_UI_CHECK_IS_LOCALIZED = 2131361802;
    public static final int BOTTOM_END = 2131361803;
    public static final int BOTTOM_START = 2131361804;
    /**
     * ExtraSmall, Large, Medium and Small are separate ids from the lower-case large (2131362686)
     * and small (2131363247). Java names are case-sensitive, so a reference with the wrong case
     * compiles and quietly resolves to a different id.
     */
    public static final int ExtraSmall = 2131361806;
    public static final int Large = 2131361809;
    public static final int Medium = 2131361811;
    public static final int NO_DEBUG = 2131361812;
    public static final int SHOW_ALL = 2131361814;
    public static final int SHOW_PATH = 2131361815;
    public static final int SHOW_PROGRESS = 2131361816;
    public static final int Small = 2131361818;
    public static final int TOP_END = 2131361819;
    public static final int TOP_START = 2131361820;
    public static final int accelerate = 2131361821;
    public static final int accessibility_action_clickable_span = 2131361822;
    /**
     * The 32 accessibility_custom_action ids run in text order of their suffix, not numeric order,
     * so an index cannot be turned into an id by arithmetic. For example, _0 is 2131361823, and
     * adding 2 gives 2131361825, which is _10; _2 is 2131361835. Mapping an index to an id needs
     * an explicit list of these names.
     */
    public static final int accessibility_custom_action_0 = 2131361823;
    public static final int accessibility_custom_action_1 = 2131361824;
    public static final int accessibility_custom_action_10 = 2131361825;
    public static final int accessibility_custom_action_11 = 2131361826;
    public static final int accessibility_custom_action_12 = 2131361827;
    public static final int accessibility_custom_action_13 = 2131361828;
    public static final int accessibility_custom_action_14 = 2131361829;
    public static final int accessibility_custom_action_15 = 2131361830;
    public static final int accessibility_custom_action_16 = 2131361831;
    public static final int accessibility_custom_action_17 = 2131361832;
    public static final int accessibility_custom_action_18 = 2131361833;
    public static final int accessibility_custom_action_19 = 2131361834;
    /**
     * _2 comes after _19 (2131361834) and before _20 (2131361836), because in text order "2" sorts
     * after "19".
     */
    public static final int accessibility_custom_action_2 = 2131361835;
    public static final int accessibility_custom_action_20 = 2131361836;
    public static final int accessibility_custom_action_21 = 2131361837;
    public static final int accessibility_custom_action_22 = 2131361838;
    public static final int accessibility_custom_action_23 = 2131361839;
    public static final int accessibility_custom_action_24 = 2131361840;
    public static final int accessibility_custom_action_25 = 2131361841;
    public static final int accessibility_custom_action_26 = 2131361842;
    public static final int accessibility_custom_action_27 = 2131361843;
    public static final int accessibility_custom_action_28 = 2131361844;
    public static final int accessibility_custom_action_29 = 2131361845;
    public static final int accessibility_custom_action_3 = 2131361846;
    public static final int accessibility_custom_action_30 = 2131361847;
    public static final int accessibility_custom_action_31 = 2131361848;
    public static final int accessibility_custom_action_4 = 2131361849;
    public static final int accessibility_custom_action_5 = 2131361850;
    public static final int accessibility_custom_action_6 = 2131361851;
    public static final int accessibility_custom_action_7 = 2131361852;
    public static final int accessibility_custom_action_8 = 2131361853;
    public static final int accessibility_custom_action_9 = 2131361854;
    public static final int action0 = 2131361855;
    public static final int actionDown = 2131361858;
    public static final int actionDownUp = 2131361859;
    public static final int actionUp = 2131361862;
    public static final int action_bar = 2131361865;
    public static final int action_bar_activity_content = 2131361866;
    public static final int action_bar_container = 2131361867;
    public static final int action_bar_root = 2131361868;
    public static final int action_bar_spinner = 2131361869;
    public static final int action_bar_subtitle = 2131361870;
    public static final int action_bar_title = 2131361871;
    public static final int action_container = 2131361872;
    public static final int action_context_bar = 2131361873;
    public static final int action_divider = 2131361874;
    public static final int action_image = 2131361875;
    public static final int action_menu_divider = 2131361876;
    public static final int action_menu_presenter = 2131361877;
    public static final int action_mode_bar = 2131361878;
    public static final int action_mode_bar_stub = 2131361879;
    public static final int action_mode_close_button = 2131361880;
    public static final int action_text = 2131361881;
    public static final int actions = 2131361882;
    public static final int activity_chooser_view_content = 2131361884;
    public static final int add = 2131361886;
    public static final int adjust_height = 2131361922;
    public static final int adjust_width = 2131361923;
    public static final int alertTitle = 2131361925;
    public static final int aligned = 2131361929;
    public static final int allStates = 2131361931;
    public static final int androidx_compose_ui_view_composition_context = 2131361944;
    public static final int animateToEnd = 2131361946;
    public static final int animateToStart = 2131361947;
    public static final int antiClockwise = 2131361948;
    public static final int anticipate = 2131361949;
    public static final int appBarLayout = 2131361950;
    public static final int sydalio_branch_menu = 2131361953;
    public static final int sydalio_button_abort = 2131361954;
    public static final int sydalio_button_cancel = 2131361955;
    public static final int sydalio_button_cancel_branch = 2131361956;
    public static final int sydalio_button_cancel_capture = 2131361957;
    public static final int sydalio_button_cancel_issue = 2131361958;
    public static final int sydalio_button_change_branch = 2131361959;
    public static final int sydalio_button_close = 2131361960;
    public static final int sydalio_button_confirm_branch = 2131361961;
    public static final int sydalio_button_confirm_capture = 2131361962;
    public static final int sydalio_button_confirm_issue = 2131361963;
    public static final int sydalio_button_create_issue = 2131361964;
    public static final int sydalio_button_exit = 2131361965;
    public static final int sydalio_button_open_capture_screen_menu = 2131361966;
    public static final int sydalio_button_select_screen_name = 2131361967;
    public static final int sydalio_button_strings_tag = 2131361968;
    public static final int sydalio_button_upload = 2131361969;
    public static final int sydalio_capture_screenshot_overlay = 2131361970;
    public static final int sydalio_edit_text_description = 2131361971;
    public static final int sydalio_edit_text_tag = 2131361972;
    public static final int sydalio_edit_text_title = 2131361973;
    public static final int sydalio_layout_base = 2131361974;
    public static final int sydalio_password = 2131361975;
    public static final int sydalio_screen_name_edit_text = 2131361976;
    public static final int sydalio_spinner_branch_select = 2131361977;
    public static final int sydalio_spinner_screentag_select = 2131361978;
    public static final int arc = 2131361979;
    public static final int asConfigured = 2131361980;
    public static final int async = 2131361981;
    public static final int auto = 2131361984;
    public static final int autoComplete = 2131361985;
    public static final int autoCompleteToEnd = 2131361990;
    public static final int autoCompleteToStart = 2131361991;
    public static final int automatic = 2131361992;
    public static final int badge = 2131361999;
    public static final int barrier = 2131362007;
    public static final int baseline = 2131362008;
    public static final int bestChoice = 2131362012;
    public static final int blocking = 2131362014;
    public static final int bottom = 2131362018;
    public static final int bounce = 2131362027;
    /**
     * The values between box_count (2131362031) and button (2131362054) are not all free.
     * browser_actions_header_text through browser_actions_menu_view use 2131362032 to 2131362036
     * further down. A gap in this run does not mean the value is unused in the class.
     */
    public static final int box_count = 2131362031;
    public static final int button = 2131362054;
    public static final int buttonPanel = 2131362087;
    public static final int callMeasure = 2131362131;
    public static final int cancel_action = 2131362132;
    public static final int cancel_button = 2131362133;
    public static final int carryVelocity = 2131362149;
    public static final int center = 2131362154;
    public static final int centerCrop = 2131362155;
    public static final int centerInside = 2131362156;
    public static final int chain = 2131362160;
    public static final int chain2 = 2131362161;
    public static final int checkbox = 2131362172;
    public static final int checked = 2131362177;
    public static final int chronometer = 2131362182;
    public static final int circle = 2131362183;
    public static final int circle_center = 2131362184;
    public static final int clear_text = 2131362188;
    public static final int clockwise = 2131362191;
    public static final int closest = 2131362194;
    public static final int coil_request_manager = 2131362196;
    public static final int com_facebook_body_frame = 2131362202;
    public static final int com_facebook_button_xout = 2131362203;
    public static final int com_facebook_device_auth_instructions = 2131362204;
    public static final int com_facebook_fragment_container = 2131362205;
    public static final int com_facebook_login_fragment_progress_bar = 2131362206;
    public static final int com_facebook_smart_instructions_0 = 2131362207;
    public static final int com_facebook_smart_instructions_or = 2131362208;
    public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131362209;
    public static final int com_facebook_tooltip_bubble_view_text_body = 2131362210;
    public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131362211;
    public static final int compose_view_saveable_id_tag = 2131362216;
    public static final int compress = 2131362219;
    public static final int confirm_button = 2131362222;
    public static final int confirmation_code = 2131362225;
    public static final int constraint = 2131362226;
    public static final int consume_window_insets_tag = 2131362231;
    public static final int container = 2131362232;
    public static final int content = 2131362237;
    public static final int contentPanel = 2131362239;
    public static final int contiguous = 2131362243;
    public static final int continuousVelocity = 2131362245;
    public static final int coordinator = 2131362267;
    public static final int cos = 2131362269;
    public static final int counterclockwise = 2131362270;
    public static final int cradle = 2131362277;
    public static final int currentState = 2131362297;
    public static final int custom = 2131362298;
    public static final int customPanel = 2131362299;
    public static final int cut = 2131362302;
    public static final int dark = 2131362303;
    public static final int date_picker_actions = 2131362306;
    public static final int decelerate = 2131362308;
    public static final int decelerateAndComplete = 2131362309;
    public static final int decor_content_parent = 2131362310;
    public static final int default_activity_button = 2131362311;
    public static final int deltaRelative = 2131362318;
    public static final int design_bottom_sheet = 2131362327;
    public static final int design_menu_item_action_area = 2131362328;
    public static final int design_menu_item_action_area_stub = 2131362329;
    public static final int design_menu_item_text = 2131362330;
    public static final int design_navigation_view = 2131362331;
    public static final int disabled = 2131362345;
    public static final int disjoint = 2131362350;
    public static final int display_always = 2131362351;
    public static final int dragAnticlockwise = 2131362372;
    public static final int dragClockwise = 2131362373;
    public static final int dragDown = 2131362374;
    public static final int dragEnd = 2131362375;
    public static final int dragLeft = 2131362376;
    public static final int dragRight = 2131362377;
    public static final int dragStart = 2131362378;
    public static final int dragUp = 2131362379;
    public static final int dropdown_menu = 2131362380;
    public static final int easeIn = 2131362382;
    public static final int easeInOut = 2131362383;
    public static final int easeOut = 2131362384;
    public static final int east = 2131362385;
    public static final int edge = 2131362387;
    public static final int edit_query = 2131362422;
    public static final int elastic = 2131362423;
    public static final int elevated = 2131362424;
    public static final int email = 2131362425;
    public static final int embed = 2131362429;
    public static final int enabled = 2131362438;
    public static final int end = 2131362439;
    public static final int endToStart = 2131362440;
    public static final int end_padder = 2131362443;
    public static final int expand_activities_button = 2131362460;
    public static final int expanded_menu = 2131362464;
    public static final int fade = 2131362470;
    public static final int fast_scroller = 2131362471;
    public static final int fastscroll_bubble = 2131362472;
    public static final int fastscroll_handle = 2131362473;
    public static final int fastscroll_scrollbar = 2131362474;
    public static final int fastscroll_track = 2131362475;
    public static final int fill = 2131362479;
    public static final int filled = 2131362482;
    public static final int fitCenter = 2131362488;
    public static final int fitEnd = 2131362489;
    public static final int fitStart = 2131362490;
    public static final int fitXY = 2131362492;
    public static final int fixed = 2131362493;
    public static final int flip = 2131362497;
    public static final int floating = 2131362498;
    public static final int footnote = 2131362502;
    public static final int forever = 2131362503;
    public static final int fragment_container_view_tag = 2131362513;
    public static final int frost = 2131362514;
    public static final int fullscreen_header = 2131362516;
    public static final int ghost_view = 2131362518;
    public static final int ghost_view_holder = 2131362519;
    public static final int gone = 2131362522;
    public static final int green = 2131362532;
    public static final int grey = 2131362533;
    public static final int group_divider = 2131362539;
    public static final int guideline = 2131362542;
    public static final int hardware = 2131362545;
    public static final int header_title = 2131362550;
    public static final int hide_in_inspector_tag = 2131362554;
    public static final int home = 2131362561;
    public static final int honorRequest = 2131362567;
    public static final int horizontal = 2131362568;
    public static final int horizontal_only = 2131362570;
    public static final int icon = 2131362572;
    public static final int icon_frame = 2131362574;
    public static final int icon_group = 2131362575;
    public static final int icon_only = 2131362576;
    public static final int ignore = 2131362578;
    public static final int ignoreRequest = 2131362579;
    public static final int image = 2131362580;
    public static final int imageView = 2131362586;
    public static final int imageViewIcon = 2131362602;
    public static final int imageViewOption = 2131362607;
    public static final int imageViewOptionContainer = 2131362608;
    public static final int immediateStop = 2131362638;
    public static final int included = 2131362640;
    public static final int indeterminate = 2131362641;
    public static final int info = 2131362642;
    public static final int inline = 2131362647;
    public static final int inspection_slot_table_set = 2131362648;
    public static final int invisible = 2131362653;
    public static final int inward = 2131362654;
    public static final int italic = 2131362657;
    public static final int item_touch_helper_previous_elevation = 2131362663;
    public static final int jumpToEnd = 2131362667;
    public static final int jumpToStart = 2131362668;
    public static final int labeled = 2131362685;
    public static final int large = 2131362686;
    public static final int layout = 2131362689;
    public static final int left = 2131362724;
    public static final int leftToRight = 2131362725;
    public static final int legacy = 2131362726;
    public static final int light = 2131362728;
    public static final int line1 = 2131362729;
    public static final int line3 = 2131362730;
    public static final int linear = 2131362733;
    public static final int listMode = 2131362746;
    public static final int list_item = 2131362750;
    public static final int lottie_layer_name = 2131362765;
    public static final int m3_side_sheet = 2131362767;
    public static final int marquee = 2131362768;
    public static final int masked = 2131362769;
    public static final int match_constraint = 2131362770;
    public static final int match_parent = 2131362771;
    public static final int material_clock_display = 2131362773;
    public static final int material_clock_display_and_toggle = 2131362774;
    public static final int material_clock_face = 2131362775;
    public static final int material_clock_hand = 2131362776;
    public static final int material_clock_level = 2131362777;
    public static final int material_clock_period_am_button = 2131362778;
    public static final int material_clock_period_pm_button = 2131362779;
    public static final int material_clock_period_toggle = 2131362780;
    public static final int material_hour_text_input = 2131362781;
    public static final int material_hour_tv = 2131362782;
    public static final int material_label = 2131362783;
    public static final int material_minute_text_input = 2131362784;
    public static final int material_minute_tv = 2131362785;
    public static final int material_textinput_timepicker = 2131362786;
    public static final int material_timepicker_cancel_button = 2131362787;
    public static final int material_timepicker_container = 2131362788;
    public static final int material_timepicker_mode_button = 2131362789;
    public static final int material_timepicker_ok_button = 2131362790;
    public static final int material_timepicker_view = 2131362791;
    public static final int material_value_index = 2131362792;
    public static final int matrix = 2131362793;
    public static final int media_actions = 2131362805;
    public static final int message = 2131362810;
    public static final int middle = 2131362811;
    public static final int mini = 2131362814;
    public static final int month_grid = 2131362816;
    public static final int month_navigation_bar = 2131362817;
    public static final int month_navigation_fragment_toggle = 2131362818;
    public static final int month_navigation_next = 2131362819;
    public static final int month_navigation_previous = 2131362820;
    public static final int month_title = 2131362821;
    public static final int motion_base = 2131362822;
    public static final int mtrl_anchor_parent = 2131362823;
    public static final int mtrl_calendar_day_selector_frame = 2131362824;
    public static final int mtrl_calendar_days_of_week = 2131362825;
    public static final int mtrl_calendar_frame = 2131362826;
    public static final int mtrl_calendar_main_pane = 2131362827;
    public static final int mtrl_calendar_months = 2131362828;
    public static final int mtrl_calendar_selection_frame = 2131362829;
    public static final int mtrl_calendar_text_input_frame = 2131362830;
    public static final int mtrl_calendar_year_selector_frame = 2131362831;
    public static final int mtrl_card_checked_layer_id = 2131362832;
    public static final int mtrl_child_content_container = 2131362833;
    public static final int mtrl_internal_children_alpha_tag = 2131362834;
    public static final int mtrl_motion_snapshot_view = 2131362835;
    public static final int mtrl_picker_fullscreen = 2131362836;
    public static final int mtrl_picker_header = 2131362837;
    public static final int mtrl_picker_header_selection_text = 2131362838;
    public static final int mtrl_picker_header_title_and_selection = 2131362839;
    public static final int mtrl_picker_header_toggle = 2131362840;
    public static final int mtrl_picker_text_input_date = 2131362841;
    public static final int mtrl_picker_text_input_range_end = 2131362842;
    public static final int mtrl_picker_text_input_range_start = 2131362843;
    public static final int mtrl_picker_title_text = 2131362844;
    public static final int mtrl_view_tag_bottom_padding = 2131362845;
    public static final int multiply = 2131362848;
    public static final int nav_controller_view_tag = 2131362852;
    public static final int navigation_bar_item_active_indicator_view = 2131362855;
    public static final int navigation_bar_item_icon_container = 2131362856;
    public static final int navigation_bar_item_icon_view = 2131362857;
    public static final int navigation_bar_item_labels_group = 2131362858;
    public static final int navigation_bar_item_large_label_view = 2131362859;
    public static final int navigation_bar_item_small_label_view = 2131362860;
    public static final int navigation_header_container = 2131362861;
    public static final int negative = 2131362862;
    public static final int neutral = 2131362866;
    public static final int neverCompleteToEnd = 2131362868;
    public static final int neverCompleteToStart = 2131362869;
    public static final int never_display = 2131362870;
    public static final int noState = 2131362880;
    public static final int noText = 2131362881;
    public static final int none = 2131362882;
    public static final int normal = 2131362883;
    public static final int north = 2131362884;
    public static final int notification_background = 2131362885;
    public static final int notification_main_column = 2131362886;
    public static final int notification_main_column_container = 2131362887;
    public static final int off = 2131362890;
    public static final int on = 2131362893;
    public static final int open_graph = 2131362898;
    public static final int outline = 2131362912;
    public static final int outlined = 2131362913;
    public static final int outward = 2131362914;
    public static final int overshoot = 2131362916;
    public static final int packed = 2131362917;
    public static final int page = 2131362919;
    public static final int parallax = 2131362924;
    public static final int parent = 2131362925;
    public static final int parentPanel = 2131362926;
    public static final int parentRelative = 2131362927;
    public static final int parent_matrix = 2131362928;
    public static final int password = 2131362929;
    public static final int password_toggle = 2131362930;
    public static final int path = 2131362931;
    public static final int pathRelative = 2131362932;
    public static final int percent = 2131362983;
    public static final int pin = 2131362988;
    public static final int position = 2131362992;
    public static final int postLayout = 2131362994;
    public static final int preferences_detail = 2131363002;
    public static final int preferences_header = 2131363003;
    public static final int preferences_sliding_pane_layout = 2131363004;
    public static final int pressed = 2131363009;
    public static final int primary = 2131363010;
    public static final int progress_bar = 2131363034;
    public static final int progress_circular = 2131363035;
    public static final int progress_horizontal = 2131363036;
    public static final int radio = 2131363057;
    public static final int rectangles = 2131363072;
    /**
     * recycler_view (2131363095) and recyclerView (2131363073) are different ids. findViewById
     * with an id the inflated layout does not contain returns null, so a reference must match the
     * exact name the layout uses.
     */
    public static final int recycler_view = 2131363095;
    public static final int red = 2131363096;
    public static final int report_drawn = 2131363098;
    public static final int restart = 2131363100;
    public static final int reverse = 2131363101;
    public static final int reverseSawtooth = 2131363102;
    public static final int right = 2131363103;
    public static final int rightToLeft = 2131363104;
    public static final int right_icon = 2131363105;
    public static final int right_side = 2131363106;
    public static final int rounded = 2131363116;
    public static final int row_index_key = 2131363119;
    public static final int save_non_transition_alpha = 2131363125;
    public static final int save_overlay_view = 2131363126;
    public static final int sawtooth = 2131363127;
    public static final int scale = 2131363128;
    public static final int screen = 2131363130;
    public static final int scrollIndicatorDown = 2131363133;
    public static final int scrollIndicatorUp = 2131363134;
    public static final int scrollView = 2131363135;
    public static final int scrollable = 2131363138;
    public static final int search_badge = 2131363146;
    public static final int search_bar = 2131363147;
    public static final int search_bar_text_view = 2131363148;
    public static final int search_button = 2131363149;
    public static final int search_close_btn = 2131363150;
    public static final int search_edit_frame = 2131363151;
    public static final int search_go_btn = 2131363152;
    public static final int search_mag_icon = 2131363153;
    public static final int search_plate = 2131363154;
    public static final int search_src_text = 2131363155;
    public static final int search_view_background = 2131363156;
    public static final int search_view_clear_button = 2131363157;
    public static final int search_view_content_container = 2131363158;
    public static final int search_view_divider = 2131363159;
    public static final int search_view_dummy_toolbar = 2131363160;
    public static final int search_view_edit_text = 2131363161;
    public static final int search_view_header_container = 2131363162;
    public static final int search_view_root = 2131363163;
    public static final int search_view_scrim = 2131363164;
    public static final int search_view_search_prefix = 2131363165;
    public static final int search_view_status_bar_spacer = 2131363166;
    public static final int search_view_toolbar = 2131363167;
    public static final int search_view_toolbar_container = 2131363168;
    public static final int search_voice_btn = 2131363169;
    public static final int seekbar_value = 2131363176;
    public static final int select_dialog_listview = 2131363178;
    public static final int selected = 2131363179;
    public static final int selection_type = 2131363183;
    public static final int sharedValueSet = 2131363211;
    public static final int sharedValueUnset = 2131363212;
    public static final int shortcut = 2131363229;
    public static final int sin = 2131363240;
    public static final int skipped = 2131363243;
    public static final int slide = 2131363244;
    public static final int small = 2131363247;
    public static final int snackbar_action = 2131363248;
    public static final int snackbar_text = 2131363249;
    public static final int software = 2131363252;
    public static final int south = 2131363254;
    public static final int spacer = 2131363263;
    public static final int special_effects_controller_view_tag = 2131363264;
    public static final int spinner = 2131363265;
    public static final int spline = 2131363270;
    public static final int split_action_bar = 2131363272;
    public static final int spread = 2131363273;
    public static final int spread_inside = 2131363274;
    public static final int spring = 2131363275;
    public static final int square = 2131363276;
    public static final int src_atop = 2131363277;
    public static final int src_in = 2131363278;
    public static final int src_over = 2131363279;
    public static final int standard = 2131363282;
    public static final int start = 2131363283;
    public static final int startHorizontal = 2131363284;
    public static final int startToEnd = 2131363285;
    public static final int startVertical = 2131363286;
    public static final int staticLayout = 2131363290;
    public static final int staticPostLayout = 2131363291;
    public static final int status_bar_latest_event_content = 2131363292;
    public static final int stop = 2131363293;
    public static final int stretch = 2131363295;
    public static final int submenuarrow = 2131363297;
    public static final int submit_area = 2131363299;
    public static final int switchWidget = 2131363317;
    public static final int tabMode = 2131363328;
    public static final int tag_accessibility_actions = 2131363330;
    public static final int tag_accessibility_clickable_spans = 2131363331;
    public static final int tag_accessibility_heading = 2131363332;
    public static final int tag_accessibility_pane_title = 2131363333;
    public static final int tag_on_apply_window_listener = 2131363334;
    public static final int tag_on_receive_content_listener = 2131363335;
    public static final int tag_on_receive_content_mime_types = 2131363336;
    public static final int tag_screen_reader_focusable = 2131363337;
    public static final int tag_state_description = 2131363338;
    public static final int tag_transition_group = 2131363339;
    public static final int tag_unhandled_key_event_manager = 2131363340;
    public static final int tag_unhandled_key_listeners = 2131363341;
    public static final int tag_window_insets_animation_callback = 2131363342;
    public static final int text = 2131363348;
    public static final int text2 = 2131363349;
    public static final int textEnd = 2131363351;
    /**
     * textInputLayout (2131363353) and text_input_layout (2131363561) are distinct ids.
     * textinput_counter and the other textinput_ names are distinct from both. Names that differ
     * only in case or underscores never share a value here.
     */
    public static final int textInputEditText = 2131363352;
    public static final int textInputLayout = 2131363353;
    public static final int textSpacerNoButtons = 2131363379;
    public static final int textSpacerNoTitle = 2131363380;
    public static final int textStart = 2131363381;
    public static final int textView = 2131363383;
    public static final int textViewLabel = 2131363443;
    public static final int textViewMessage = 2131363449;
    public static final int textViewOptionLabel = 2131363461;
    public static final int textViewSorting = 2131363503;
    public static final int textViewSubMessage = 2131363505;
    public static final int text_input_end_icon = 2131363559;
    public static final int text_input_error_icon = 2131363560;
    public static final int text_input_layout = 2131363561;
    public static final int text_input_start_icon = 2131363562;
    public static final int textinput_counter = 2131363568;
    public static final int textinput_error = 2131363569;
    public static final int textinput_helper_text = 2131363570;
    public static final int textinput_placeholder = 2131363571;
    public static final int textinput_prefix_text = 2131363572;
    public static final int textinput_suffix_text = 2131363573;
    public static final int time = 2131363585;
    public static final int title = 2131363590;
    public static final int titleDividerNoCustom = 2131363591;
    public static final int title_template = 2131363594;
    public static final int toolbar = 2131363602;
    public static final int top = 2131363614;
    public static final int topPanel = 2131363616;
    public static final int touch_outside = 2131363619;
    public static final int transition_current_scene = 2131363626;
    public static final int transition_layout_save = 2131363627;
    public static final int transition_position = 2131363628;
    public static final int transition_scene_layoutid_cache = 2131363629;
    public static final int transition_transform = 2131363630;
    public static final int triangle = 2131363631;
    public static final int unchecked = 2131363739;
    public static final int uniform = 2131363740;
    public static final int unknown = 2131363741;
    public static final int unlabeled = 2131363742;
    public static final int up = 2131363743;
    public static final int vertical = 2131363759;
    public static final int vertical_only = 2131363761;
    public static final int viewDivider = 2131363768;
    public static final int view_offset_helper = 2131363798;
    public static final int view_transition = 2131363799;
    public static final int view_tree_lifecycle_owner = 2131363800;
    public static final int view_tree_on_back_pressed_dispatcher_owner = 2131363801;
    public static final int view_tree_saved_state_registry_owner = 2131363802;
    public static final int view_tree_view_model_store_owner = 2131363803;
    public static final int viewpump_layout_res = 2131363804;
    public static final int viewpump_tag_id = 2131363805;
    public static final int visible = 2131363806;
    public static final int visible_removing_fragment_view_tag = 2131363807;
    public static final int west = 2131363819;
    public static final int wide = 2131363825;
    public static final int with_icon = 2131363827;
    public static final int withinBounds = 2131363828;
    public static final int wrap = 2131363829;
    public static final int wrap_content = 2131363830;
    public static final int wrap_content_constrained = 2131363831;
    public static final int wrapped_composition_tag = 2131363833;
    public static final int x_left = 2131363835;
    public static final int x_right = 2131363836;
    public static final int yellow = 2131363837;
    /**
     * A second run starts here. It has its own name order, and its values drop back to 2131362032
     * to fill gaps left by the run above. Because of this, the last line of the class does not
     * hold the largest value. Any new value has to be checked against both runs, not just the line
     * before it.
     */
    public static final int browser_actions_header_text = 2131362032;
    public static final int browser_actions_menu_item_icon = 2131362033;
    public static final int browser_actions_menu_item_text = 2131362034;
    public static final int browser_actions_menu_items = 2131362035;
    public static final int browser_actions_menu_view = 2131362036;
    /**
     * buttonApply through buttonPositive (2131362055 to 2131362089) interleave with names from the
     * first run. buttonPanel (2131362087) falls between buttonNegative (2131362083) and
     * buttonPositive (2131362089), and button (2131362054) sits just below buttonApply.
     */
    public static final int buttonApply = 2131362055;
    public static final int buttonClear = 2131362061;
    public static final int buttonClearCookingTime = 2131362062;
    public static final int buttonClearCuisinesCategory = 2131362063;
    public static final int buttonClearEnergyCategory = 2131362064;
    public static final int buttonClearIngredientsCategory = 2131362065;
    public static final int buttonNegative = 2131362083;
    public static final int buttonPositive = 2131362089;
    public static final int dialog_button = 2131362333;
    public static final int dividerThermomixAuthor = 2131362360;
    public static final int draft_menu_branching_auto_complete_tv = 2131362369;
    public static final int draft_menu_branching_auto_complete_tv_text_input_layout = 2131362370;
    public static final int draft_mode_dialog_branch_section = 2131362371;
    /**
     * This name sorts before the enable_draft_mode_ names because capital D comes before
     * underscore in character order. For the same reason, enabled (2131362438) follows
     * enable_draft_mode_dialog_title (2131362437).
     */
    public static final int enableDraftModeDialogConfirmationWillCloseInXSeconds = 2131362430;
    public static final int enable_draft_mode_confirmation_close_application_question = 2131362431;
    public static final int enable_draft_mode_dialog_action_abort = 2131362432;
    public static final int enable_draft_mode_dialog_action_ok = 2131362433;
    public static final int enable_draft_mode_dialog_confirmation_reopen_application = 2131362434;
    public static final int enable_draft_mode_dialog_desc = 2131362435;
    public static final int enable_draft_mode_dialog_note = 2131362436;
    public static final int enable_draft_mode_dialog_title = 2131362437;
    public static final int imageButtonAccept = 2131362581;
    public static final int imageButtonExit = 2131362582;
    public static final int imageViewRemove = 2131362613;
    public static final int layoutCookingTimeCategory = 2131362696;
    public static final int layoutCuisinesCategory = 2131362697;
    public static final int layoutEnergyCategory = 2131362700;
    public static final int layoutIngredientsCategory = 2131362703;
    public static final int loadingText = 2131362753;
    public static final int multiSelectionFilterView = 2131362847;
    public static final int noInternetLayout = 2131362874;
    public static final int noInternetPlaceholder = 2131362876;
    public static final int noSearchResultsLayout = 2131362879;
    /**
     * progressBar1 (2131363022), progressView (2131363027) and progress_bar (2131363034) are three
     * separate ids. Finding a view with one of them never returns a view tagged with another.
     */
    public static final int progressBar1 = 2131363022;
    public static final int progressView = 2131363027;
    public static final int radioButtonPauseSurvey = 2131363058;
    public static final int radioGroupButtonGroupView = 2131363059;
    public static final int recyclerView = 2131363073;
    public static final int recyclerViewSelectedFilters = 2131363086;
    public static final int searchResultsLayout = 2131363141;
    public static final int seekbar = 2131363175;
    public static final int selectedFiltersDivider = 2131363180;
    public static final int singleSelectionFilterView = 2131363241;
    public static final int switchThermomixAuthor = 2131363314;
    public static final int textViewCookingTimeCategorySelectedFilters = 2131363399;
    public static final int textViewCookingTimeCategoryTitle = 2131363400;
    public static final int textViewCuisinesCategorySelectedFilters = 2131363405;
    public static final int textViewCuisinesCategoryTitle = 2131363406;
    public static final int textViewEnergyCategorySelectedFilters = 2131363423;
    public static final int textViewEnergyCategoryTitle = 2131363424;
    public static final int textViewFound = 2131363433;
    public static final int textViewGetBoxes = 2131363436;
    public static final int textViewHeader = 2131363438;
    public static final int textViewIngredientsCategorySelectedFilters = 2131363441;
    public static final int textViewIngredientsCategoryTitle = 2131363442;
    public static final int textViewMaxValue = 2131363448;
    public static final int textViewMinValue = 2131363450;
    public static final int textViewMostRecent = 2131363452;
    public static final int textViewSelectedFilters = 2131363492;
    public static final int textViewSort = 2131363502;
    public static final int textViewTips = 2131363513;
    public static final int textViewTitle = 2131363514;
    /**
     * This ends the class, but its value of 2131363519 is below yellow's 2131363837. Declaration
     * order in this file does not give the id range.
     */
    public static final int textViewTryAgain = 2131363519;

    /**
     * The private constructor blocks instances, and the final class blocks subclasses, so the
     * fields can only be reached statically as R$id.name.
     */
    private R$id() {
    }
}
