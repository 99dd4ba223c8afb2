package com.zendemex.features.ordersummary;

/**
 * Holder of int view and tag ids for this package. Every value shares the high half 0x7f0a and
 * only the low 16 bits differ, so no two fields here hold the same number. Values rise in the same
 * order as the names are listed, uppercase names first.
 */
public final class R$id {
	/**
	 * A static final int with a constant initializer is a constant variable under the Java
	 * language rules. Classes that read it take the number in when they are built, so changing a
	 * value here does not reach already built readers until they are rebuilt. Such fields may
	 * appear in switch case labels and annotation values.
	 */
	public final static int SYDALIO_CONTENT_STRINGID_KEY = 0x7f0a0001;
	public final static int SYDALIO_GLOBAL = 0x7f0a0002;
	public final static int SYDALIO_HINT_STRINGID_KEY = 0x7f0a0003;
	public final static int SYDALIO_IS_RECYCLERVIEW = 0x7f0a0004;
	public final static int SYDALIO_LOCALIZE = 0x7f0a0005;
	public final static int SYDALIO_MENU_TITLECONDENSED_STRINGID_KEY = 0x7f0a0006;
	public final static int SYDALIO_MENU_TITLE_STRINGID_KEY = 0x7f0a0007;
	public final static int SYDALIO_RECYCLERVIEWITEM_LOCALIZED = 0x7f0a0008;
	public final static int SYDALIO_TEXT_STRINGID_KEY = 0x7f0a0009;
	public final static int SYDALIO_UI_CHECK_IS_LOCALIZED = 0x7f0a000a;
	public final static int BOTTOM_END = 0x7f0a000b;
	public final static int BOTTOM_START = 0x7f0a000c;
	/**
	 * The values are not contiguous: Small sits at 0x7f0a001a while the previous entry is
	 * 0x7f0a000c. Never derive one id by adding an offset to another.
	 */
	public final static int ExtraSmall = 0x7f0a000e;
	/**
	 * Large and large on line 306 are separate fields with separate values (0x7f0a0011 and
	 * 0x7f0a037e), because Java names are case-sensitive. Picking the wrong case compiles and
	 * silently refers to the other id.
	 */
	public final static int Large = 0x7f0a0011;
	public final static int Medium = 0x7f0a0013;
	public final static int NO_DEBUG = 0x7f0a0014;
	public final static int SHOW_ALL = 0x7f0a0016;
	public final static int SHOW_PATH = 0x7f0a0017;
	public final static int SHOW_PROGRESS = 0x7f0a0018;
	public final static int Small = 0x7f0a001a;
	public final static int TOP_END = 0x7f0a001b;
	public final static int TOP_START = 0x7f0a001c;
	public final static int accelerate = 0x7f0a001d;
	public final static int accessibility_action_clickable_span = 0x7f0a001e;
	/**
	 * The numbered actions are ordered by name as text, not by their number, so _10 follows _1 and
	 * comes before _2. Worked example: _0 is 0x7f0a001f, _1 is 0x7f0a0020, _10 is 0x7f0a0021 and
	 * _2 is 0x7f0a002b. The value for index n is not 0x7f0a001f + n, so select these fields by
	 * name.
	 */
	public final static int accessibility_custom_action_0 = 0x7f0a001f;
	public final static int accessibility_custom_action_1 = 0x7f0a0020;
	public final static int accessibility_custom_action_10 = 0x7f0a0021;
	public final static int accessibility_custom_action_11 = 0x7f0a0022;
	public final static int accessibility_custom_action_12 = 0x7f0a0023;
	public final static int accessibility_custom_action_13 = 0x7f0a0024;
	public final static int accessibility_custom_action_14 = 0x7f0a0025;
	public final static int accessibility_custom_action_15 = 0x7f0a0026;
	public final static int accessibility_custom_action_16 = 0x7f0a0027;
	public final static int accessibility_custom_action_17 = 0x7f0a0028;
	public final static int accessibility_custom_action_18 = 0x7f0a0029;
	public final static int accessibility_custom_action_19 = 0x7f0a002a;
	public final static int accessibility_custom_action_2 = 0x7f0a002b;
	public final static int accessibility_custom_action_20 = 0x7f0a002c;
	public final static int accessibility_custom_action_21 = 0x7f0a002d;
	public final static int accessibility_custom_action_22 = 0x7f0a002e;
	public final static int accessibility_custom_action_23 = 0x7f0a002f;
	public final static int accessibility_custom_action_24 = 0x7f0a0030;
	public final static int accessibility_custom_action_25 = 0x7f0a0031;
	public final static int accessibility_custom_action_26 = 0x7f0a0032;
	public final static int accessibility_custom_action_27 = 0x7f0a0033;
	public final static int accessibility_custom_action_28 = 0x7f0a0034;
	public final static int accessibility_custom_action_29 = 0x7f0a0035;
	public final static int accessibility_custom_action_3 = 0x7f0a0036;
	public final static int accessibility_custom_action_30 = 0x7f0a0037;
	public final static int accessibility_custom_action_31 = 0x7f0a0038;
	public final static int accessibility_custom_action_4 = 0x7f0a0039;
	public final static int accessibility_custom_action_5 = 0x7f0a003a;
	public final static int accessibility_custom_action_6 = 0x7f0a003b;
	public final static int accessibility_custom_action_7 = 0x7f0a003c;
	public final static int accessibility_custom_action_8 = 0x7f0a003d;
	public final static int accessibility_custom_action_9 = 0x7f0a003e;
	public final static int action0 = 0x7f0a003f;
	public final static int actionDown = 0x7f0a0042;
	public final static int actionDownUp = 0x7f0a0043;
	public final static int actionUp = 0x7f0a0046;
	public final static int action_bar = 0x7f0a0049;
	public final static int action_bar_activity_content = 0x7f0a004a;
	public final static int action_bar_container = 0x7f0a004b;
	public final static int action_bar_root = 0x7f0a004c;
	public final static int action_bar_spinner = 0x7f0a004d;
	public final static int action_bar_subtitle = 0x7f0a004e;
	public final static int action_bar_title = 0x7f0a004f;
	public final static int action_container = 0x7f0a0050;
	public final static int action_context_bar = 0x7f0a0051;
	public final static int action_divider = 0x7f0a0052;
	public final static int action_image = 0x7f0a0053;
	public final static int action_menu_divider = 0x7f0a0054;
	public final static int action_menu_presenter = 0x7f0a0055;
	public final static int action_mode_bar = 0x7f0a0056;
	public final static int action_mode_bar_stub = 0x7f0a0057;
	public final static int action_mode_close_button = 0x7f0a0058;
	public final static int action_text = 0x7f0a0059;
	public final static int actions = 0x7f0a005a;
	public final static int activity_chooser_view_content = 0x7f0a005c;
	public final static int add = 0x7f0a005e;
	public final static int adjust_height = 0x7f0a0082;
	public final static int adjust_width = 0x7f0a0083;
	public final static int alertTitle = 0x7f0a0085;
	public final static int aligned = 0x7f0a0089;
	public final static int allStates = 0x7f0a008b;
	public final static int androidx_compose_ui_view_composition_context = 0x7f0a0098;
	public final static int animateToEnd = 0x7f0a009a;
	public final static int animateToStart = 0x7f0a009b;
	public final static int antiClockwise = 0x7f0a009c;
	public final static int anticipate = 0x7f0a009d;
	public final static int appBarLayout = 0x7f0a009e;
	public final static int sydalio_branch_menu = 0x7f0a00a1;
	public final static int sydalio_button_abort = 0x7f0a00a2;
	public final static int sydalio_button_cancel = 0x7f0a00a3;
	public final static int sydalio_button_cancel_branch = 0x7f0a00a4;
	public final static int sydalio_button_cancel_capture = 0x7f0a00a5;
	public final static int sydalio_button_cancel_issue = 0x7f0a00a6;
	public final static int sydalio_button_change_branch = 0x7f0a00a7;
	public final static int sydalio_button_close = 0x7f0a00a8;
	public final static int sydalio_button_confirm_branch = 0x7f0a00a9;
	public final static int sydalio_button_confirm_capture = 0x7f0a00aa;
	public final static int sydalio_button_confirm_issue = 0x7f0a00ab;
	public final static int sydalio_button_create_issue = 0x7f0a00ac;
	public final static int sydalio_button_exit = 0x7f0a00ad;
	public final static int sydalio_button_open_capture_screen_menu = 0x7f0a00ae;
	public final static int sydalio_button_select_screen_name = 0x7f0a00af;
	public final static int sydalio_button_strings_tag = 0x7f0a00b0;
	public final static int sydalio_button_upload = 0x7f0a00b1;
	public final static int sydalio_capture_screenshot_overlay = 0x7f0a00b2;
	public final static int sydalio_edit_text_description = 0x7f0a00b3;
	public final static int sydalio_edit_text_tag = 0x7f0a00b4;
	public final static int sydalio_edit_text_title = 0x7f0a00b5;
	public final static int sydalio_layout_base = 0x7f0a00b6;
	public final static int sydalio_password = 0x7f0a00b7;
	public final static int sydalio_screen_name_edit_text = 0x7f0a00b8;
	public final static int sydalio_spinner_branch_select = 0x7f0a00b9;
	public final static int sydalio_spinner_screentag_select = 0x7f0a00ba;
	public final static int arc = 0x7f0a00bb;
	public final static int asConfigured = 0x7f0a00bc;
	public final static int async = 0x7f0a00bd;
	public final static int auto = 0x7f0a00c0;
	public final static int autoComplete = 0x7f0a00c1;
	public final static int autoCompleteToEnd = 0x7f0a00c6;
	public final static int autoCompleteToStart = 0x7f0a00c7;
	public final static int automatic = 0x7f0a00c8;
	public final static int badge = 0x7f0a00cf;
	public final static int barrier = 0x7f0a00d7;
	public final static int baseline = 0x7f0a00d8;
	public final static int bestChoice = 0x7f0a00dc;
	public final static int blocking = 0x7f0a00de;
	public final static int bottom = 0x7f0a00e2;
	public final static int bounce = 0x7f0a00eb;
	public final static int box_count = 0x7f0a00ef;
	public final static int browser_actions_header_text = 0x7f0a00f0;
	public final static int browser_actions_menu_item_icon = 0x7f0a00f1;
	public final static int browser_actions_menu_item_text = 0x7f0a00f2;
	public final static int browser_actions_menu_items = 0x7f0a00f3;
	public final static int browser_actions_menu_view = 0x7f0a00f4;
	public final static int button = 0x7f0a0106;
	public final static int buttonNegative = 0x7f0a0123;
	public final static int buttonPanel = 0x7f0a0127;
	public final static int buttonPositive = 0x7f0a0129;
	public final static int callMeasure = 0x7f0a0153;
	public final static int cancel_action = 0x7f0a0154;
	public final static int cancel_button = 0x7f0a0155;
	public final static int carryVelocity = 0x7f0a0165;
	public final static int center = 0x7f0a016a;
	public final static int centerCrop = 0x7f0a016b;
	public final static int centerInside = 0x7f0a016c;
	public final static int chain = 0x7f0a0170;
	public final static int chain2 = 0x7f0a0171;
	public final static int checkbox = 0x7f0a017c;
	public final static int checked = 0x7f0a0181;
	public final static int chronometer = 0x7f0a0186;
	public final static int circle = 0x7f0a0187;
	public final static int circle_center = 0x7f0a0188;
	public final static int clear_text = 0x7f0a018c;
	public final static int clockwise = 0x7f0a018f;
	public final static int closest = 0x7f0a0192;
	public final static int coil_request_manager = 0x7f0a0194;
	public final static int com_facebook_body_frame = 0x7f0a019a;
	public final static int com_facebook_button_xout = 0x7f0a019b;
	public final static int com_facebook_device_auth_instructions = 0x7f0a019c;
	public final static int com_facebook_fragment_container = 0x7f0a019d;
	public final static int com_facebook_login_fragment_progress_bar = 0x7f0a019e;
	public final static int com_facebook_smart_instructions_0 = 0x7f0a019f;
	public final static int com_facebook_smart_instructions_or = 0x7f0a01a0;
	public final static int com_facebook_tooltip_bubble_view_bottom_pointer = 0x7f0a01a1;
	public final static int com_facebook_tooltip_bubble_view_text_body = 0x7f0a01a2;
	public final static int com_facebook_tooltip_bubble_view_top_pointer = 0x7f0a01a3;
	public final static int compose_view_saveable_id_tag = 0x7f0a01a8;
	public final static int compress = 0x7f0a01ab;
	public final static int confirm_button = 0x7f0a01ae;
	public final static int confirmation_code = 0x7f0a01b1;
	public final static int constraint = 0x7f0a01b2;
	public final static int consume_window_insets_tag = 0x7f0a01b7;
	public final static int container = 0x7f0a01b8;
	public final static int content = 0x7f0a01bd;
	public final static int contentPanel = 0x7f0a01bf;
	public final static int contiguous = 0x7f0a01c3;
	public final static int continuousVelocity = 0x7f0a01c5;
	public final static int coordinator = 0x7f0a01db;
	public final static int cos = 0x7f0a01dd;
	public final static int counterclockwise = 0x7f0a01de;
	public final static int cradle = 0x7f0a01e5;
	public final static int currentState = 0x7f0a01f9;
	public final static int custom = 0x7f0a01fa;
	public final static int customPanel = 0x7f0a01fb;
	public final static int cut = 0x7f0a01fe;
	public final static int dark = 0x7f0a01ff;
	public final static int date_picker_actions = 0x7f0a0202;
	public final static int decelerate = 0x7f0a0204;
	public final static int decelerateAndComplete = 0x7f0a0205;
	public final static int decor_content_parent = 0x7f0a0206;
	public final static int default_activity_button = 0x7f0a0207;
	public final static int deltaRelative = 0x7f0a020e;
	/**
	 * Blank final: it has no initializer here and gets its value in the static block below. It is
	 * therefore not a constant variable. Readers fetch it at run time, it cannot be a switch case
	 * label or an annotation value, and the first read of it initializes this class.
	 */
	public final static int design_bottom_sheet;
	public final static int design_menu_item_action_area = 0x7f0a0218;
	public final static int design_menu_item_action_area_stub = 0x7f0a0219;
	public final static int design_menu_item_text = 0x7f0a021a;
	public final static int design_navigation_view = 0x7f0a021b;
	public final static int dialog_button = 0x7f0a021d;
	public final static int disabled = 0x7f0a0229;
	public final static int disjoint = 0x7f0a022e;
	public final static int display_always = 0x7f0a022f;
	public final static int draft_menu_branching_auto_complete_tv = 0x7f0a0241;
	public final static int draft_menu_branching_auto_complete_tv_text_input_layout = 0x7f0a0242;
	public final static int draft_mode_dialog_branch_section = 0x7f0a0243;
	public final static int dragAnticlockwise = 0x7f0a0244;
	public final static int dragClockwise = 0x7f0a0245;
	public final static int dragDown = 0x7f0a0246;
	public final static int dragEnd = 0x7f0a0247;
	public final static int dragLeft = 0x7f0a0248;
	public final static int dragRight = 0x7f0a0249;
	public final static int dragStart = 0x7f0a024a;
	public final static int dragUp = 0x7f0a024b;
	public final static int dropdown_menu = 0x7f0a024c;
	public final static int easeIn = 0x7f0a024e;
	public final static int easeInOut = 0x7f0a024f;
	public final static int easeOut = 0x7f0a0250;
	public final static int east = 0x7f0a0251;
	public final static int edge = 0x7f0a0253;
	public final static int edit_query = 0x7f0a0276;
	public final static int elastic = 0x7f0a0277;
	public final static int elevated = 0x7f0a0278;
	public final static int email = 0x7f0a0279;
	public final static int embed = 0x7f0a027d;
	public final static int enableDraftModeDialogConfirmationWillCloseInXSeconds = 0x7f0a027e;
	public final static int enable_draft_mode_confirmation_close_application_question = 0x7f0a027f;
	public final static int enable_draft_mode_dialog_action_abort = 0x7f0a0280;
	public final static int enable_draft_mode_dialog_action_ok = 0x7f0a0281;
	public final static int enable_draft_mode_dialog_confirmation_reopen_application = 0x7f0a0282;
	public final static int enable_draft_mode_dialog_desc = 0x7f0a0283;
	public final static int enable_draft_mode_dialog_note = 0x7f0a0284;
	public final static int enable_draft_mode_dialog_title = 0x7f0a0285;
	public final static int enabled = 0x7f0a0286;
	public final static int end = 0x7f0a0287;
	public final static int endToStart = 0x7f0a0288;
	public final static int end_padder = 0x7f0a028b;
	public final static int expand_activities_button = 0x7f0a029c;
	public final static int expanded_menu = 0x7f0a02a0;
	public final static int fade = 0x7f0a02a6;
	public final static int fast_scroller = 0x7f0a02a7;
	public final static int fastscroll_bubble = 0x7f0a02a8;
	public final static int fastscroll_handle = 0x7f0a02a9;
	public final static int fastscroll_scrollbar = 0x7f0a02aa;
	public final static int fastscroll_track = 0x7f0a02ab;
	public final static int fill = 0x7f0a02af;
	public final static int filled = 0x7f0a02b2;
	public final static int fitCenter = 0x7f0a02b8;
	public final static int fitEnd = 0x7f0a02b9;
	public final static int fitStart = 0x7f0a02ba;
	public final static int fitXY = 0x7f0a02bc;
	public final static int fixed = 0x7f0a02bd;
	public final static int flip = 0x7f0a02c1;
	public final static int floating = 0x7f0a02c2;
	public final static int footnote = 0x7f0a02c6;
	public final static int forever = 0x7f0a02c7;
	public final static int fragment_container_view_tag = 0x7f0a02d1;
	public final static int frost = 0x7f0a02d2;
	public final static int fullscreen_header = 0x7f0a02d4;
	public final static int ghost_view = 0x7f0a02d6;
	public final static int ghost_view_holder = 0x7f0a02d7;
	public final static int gone = 0x7f0a02da;
	public final static int green = 0x7f0a02e4;
	public final static int grey = 0x7f0a02e5;
	public final static int group_divider = 0x7f0a02eb;
	public final static int guideline = 0x7f0a02ee;
	public final static int header_title = 0x7f0a02f6;
	public final static int hide_in_inspector_tag = 0x7f0a02fa;
	public final static int home = 0x7f0a0301;
	public final static int honorRequest = 0x7f0a0307;
	public final static int horizontal = 0x7f0a0308;
	public final static int horizontal_only = 0x7f0a030a;
	public final static int icon = 0x7f0a030c;
	public final static int icon_frame = 0x7f0a030e;
	public final static int icon_group = 0x7f0a030f;
	public final static int icon_only = 0x7f0a0310;
	public final static int ignore = 0x7f0a0312;
	public final static int ignoreRequest = 0x7f0a0313;
	public final static int image = 0x7f0a0314;
	/**
	 * Blank final, assigned 0x7f0a0317 in the static block. That number lies between image
	 * (0x7f0a0314) and imageView (0x7f0a031a), which keeps the ascending order. Any new value
	 * assigned there must not equal another field's value.
	 */
	public final static int imageButtonOrderSummaryClose;
	public final static int imageView = 0x7f0a031a;
	public final static int imageViewIcon = 0x7f0a032a;
	public final static int imageViewOption = 0x7f0a032f;
	public final static int imageViewOptionContainer = 0x7f0a0330;
	/**
	 * Blank final, set in the static block to 0x7f0a0331. The next field,
	 * imageViewOrderSummaryRecipeIcon, gets 0x7f0a0332, so the two differ by one. Both are read at
	 * run time rather than taken in at build time.
	 */
	public final static int imageViewOrderSummaryIcon;
	public final static int imageViewOrderSummaryRecipeIcon;
	public final static int immediateStop = 0x7f0a034e;
	public final static int included = 0x7f0a0350;
	public final static int indeterminate = 0x7f0a0351;
	public final static int info = 0x7f0a0352;
	public final static int inline = 0x7f0a0357;
	public final static int inspection_slot_table_set = 0x7f0a0358;
	public final static int invisible = 0x7f0a035d;
	public final static int inward = 0x7f0a035e;
	public final static int italic = 0x7f0a0361;
	public final static int item_touch_helper_previous_elevation = 0x7f0a0367;
	public final static int jumpToEnd = 0x7f0a036b;
	public final static int jumpToStart = 0x7f0a036c;
	public final static int labeled = 0x7f0a037d;
	public final static int large = 0x7f0a037e;
	public final static int layout = 0x7f0a0381;
	/**
	 * Blank final, set in the static block. Code that needs a compile-time constant, such as a
	 * case label, cannot use it.
	 */
	public final static int layoutOrderSummaryHeader;
	public final static int left = 0x7f0a03a4;
	public final static int leftToRight = 0x7f0a03a5;
	public final static int legacy = 0x7f0a03a6;
	public final static int light = 0x7f0a03a8;
	public final static int line1 = 0x7f0a03a9;
	public final static int line3 = 0x7f0a03aa;
	public final static int linear = 0x7f0a03ad;
	public final static int listMode = 0x7f0a03ba;
	public final static int list_item = 0x7f0a03be;
	public final static int loadingText = 0x7f0a03c1;
	public final static int m3_side_sheet = 0x7f0a03cf;
	public final static int marquee = 0x7f0a03d0;
	public final static int masked = 0x7f0a03d1;
	public final static int match_constraint = 0x7f0a03d2;
	public final static int match_parent = 0x7f0a03d3;
	public final static int material_clock_display = 0x7f0a03d5;
	public final static int material_clock_display_and_toggle = 0x7f0a03d6;
	public final static int material_clock_face = 0x7f0a03d7;
	public final static int material_clock_hand = 0x7f0a03d8;
	public final static int material_clock_level = 0x7f0a03d9;
	public final static int material_clock_period_am_button = 0x7f0a03da;
	public final static int material_clock_period_pm_button = 0x7f0a03db;
	public final static int material_clock_period_toggle = 0x7f0a03dc;
	public final static int material_hour_text_input = 0x7f0a03dd;
	public final static int material_hour_tv = 0x7f0a03de;
	public final static int material_label = 0x7f0a03df;
	public final static int material_minute_text_input = 0x7f0a03e0;
	public final static int material_minute_tv = 0x7f0a03e1;
	public final static int material_textinput_timepicker = 0x7f0a03e2;
	public final static int material_timepicker_cancel_button = 0x7f0a03e3;
	public final static int material_timepicker_container = 0x7f0a03e4;
	public final static int material_timepicker_mode_button = 0x7f0a03e5;
	public final static int material_timepicker_ok_button = 0x7f0a03e6;
	public final static int material_timepicker_view = 0x7f0a03e7;
	public final static int material_value_index = 0x7f0a03e8;
	public final static int matrix = 0x7f0a03e9;
	public final static int media_actions = 0x7f0a03f5;
	public final static int message = 0x7f0a03fa;
	public final static int middle = 0x7f0a03fb;
	public final static int mini = 0x7f0a03fe;
	public final static int month_grid = 0x7f0a0400;
	public final static int month_navigation_bar = 0x7f0a0401;
	public final static int month_navigation_fragment_toggle = 0x7f0a0402;
	public final static int month_navigation_next = 0x7f0a0403;
	public final static int month_navigation_previous = 0x7f0a0404;
	public final static int month_title = 0x7f0a0405;
	public final static int motion_base = 0x7f0a0406;
	public final static int mtrl_anchor_parent = 0x7f0a0407;
	public final static int mtrl_calendar_day_selector_frame = 0x7f0a0408;
	public final static int mtrl_calendar_days_of_week = 0x7f0a0409;
	public final static int mtrl_calendar_frame = 0x7f0a040a;
	public final static int mtrl_calendar_main_pane = 0x7f0a040b;
	public final static int mtrl_calendar_months = 0x7f0a040c;
	public final static int mtrl_calendar_selection_frame = 0x7f0a040d;
	public final static int mtrl_calendar_text_input_frame = 0x7f0a040e;
	public final static int mtrl_calendar_year_selector_frame = 0x7f0a040f;
	public final static int mtrl_card_checked_layer_id = 0x7f0a0410;
	public final static int mtrl_child_content_container = 0x7f0a0411;
	public final static int mtrl_internal_children_alpha_tag = 0x7f0a0412;
	public final static int mtrl_motion_snapshot_view = 0x7f0a0413;
	public final static int mtrl_picker_fullscreen = 0x7f0a0414;
	public final static int mtrl_picker_header = 0x7f0a0415;
	public final static int mtrl_picker_header_selection_text = 0x7f0a0416;
	public final static int mtrl_picker_header_title_and_selection = 0x7f0a0417;
	public final static int mtrl_picker_header_toggle = 0x7f0a0418;
	public final static int mtrl_picker_text_input_date = 0x7f0a0419;
	public final static int mtrl_picker_text_input_range_end = 0x7f0a041a;
	public final static int mtrl_picker_text_input_range_start = 0x7f0a041b;
	public final static int mtrl_picker_title_text = 0x7f0a041c;
	public final static int mtrl_view_tag_bottom_padding = 0x7f0a041d;
	public final static int multiply = 0x7f0a0420;
	public final static int nav_controller_view_tag = 0x7f0a0424;
	public final static int navigation_bar_item_active_indicator_view = 0x7f0a0427;
	public final static int navigation_bar_item_icon_container = 0x7f0a0428;
	public final static int navigation_bar_item_icon_view = 0x7f0a0429;
	public final static int navigation_bar_item_labels_group = 0x7f0a042a;
	public final static int navigation_bar_item_large_label_view = 0x7f0a042b;
	public final static int navigation_bar_item_small_label_view = 0x7f0a042c;
	public final static int navigation_header_container = 0x7f0a042d;
	public final static int negative = 0x7f0a042e;
	public final static int neutral = 0x7f0a0432;
	public final static int neverCompleteToEnd = 0x7f0a0434;
	public final static int neverCompleteToStart = 0x7f0a0435;
	public final static int never_display = 0x7f0a0436;
	public final static int noInternetLayout = 0x7f0a043a;
	public final static int noInternetPlaceholder = 0x7f0a043c;
	public final static int noState = 0x7f0a0440;
	public final static int noText = 0x7f0a0441;
	public final static int none = 0x7f0a0442;
	public final static int normal = 0x7f0a0443;
	public final static int north = 0x7f0a0444;
	public final static int notification_background = 0x7f0a0445;
	public final static int notification_main_column = 0x7f0a0446;
	public final static int notification_main_column_container = 0x7f0a0447;
	public final static int off = 0x7f0a044a;
	public final static int on = 0x7f0a044d;
	public final static int open_graph = 0x7f0a0452;
	public final static int orderSummaryRoot = 0x7f0a0455;
	public final static int outline = 0x7f0a0460;
	public final static int outlined = 0x7f0a0461;
	public final static int outward = 0x7f0a0462;
	public final static int overshoot = 0x7f0a0464;
	public final static int packed = 0x7f0a0465;
	public final static int page = 0x7f0a0467;
	public final static int parallax = 0x7f0a046c;
	public final static int parent = 0x7f0a046d;
	public final static int parentPanel = 0x7f0a046e;
	public final static int parentRelative = 0x7f0a046f;
	public final static int parent_matrix = 0x7f0a0470;
	public final static int password = 0x7f0a0471;
	public final static int password_toggle = 0x7f0a0472;
	public final static int path = 0x7f0a0473;
	public final static int pathRelative = 0x7f0a0474;
	public final static int percent = 0x7f0a04a7;
	public final static int pin = 0x7f0a04ac;
	public final static int position = 0x7f0a04b0;
	public final static int postLayout = 0x7f0a04b2;
	public final static int preferences_detail = 0x7f0a04ba;
	public final static int preferences_header = 0x7f0a04bb;
	public final static int preferences_sliding_pane_layout = 0x7f0a04bc;
	public final static int pressed = 0x7f0a04c1;
	public final static int primary = 0x7f0a04c2;
	public final static int progressBar1 = 0x7f0a04ce;
	/**
	 * Blank final, set to 0x7f0a04d3 in the static block. It is distinct from progress_bar
	 * (0x7f0a04da) and progressBar1 (0x7f0a04ce) despite the similar names.
	 */
	public final static int progressView;
	public final static int progress_bar = 0x7f0a04da;
	public final static int progress_circular = 0x7f0a04db;
	public final static int progress_horizontal = 0x7f0a04dc;
	public final static int radio = 0x7f0a04f1;
	public final static int radioButtonPauseSurvey = 0x7f0a04f2;
	public final static int radioGroupButtonGroupView = 0x7f0a04f3;
	public final static int rectangles = 0x7f0a0500;
	/**
	 * Blank final, set to 0x7f0a0509 in the static block. That is a different id from
	 * recycler_view on the next line (0x7f0a0517).
	 */
	public final static int recyclerViewOrderSummaryMeals;
	public final static int recycler_view = 0x7f0a0517;
	public final static int red = 0x7f0a0518;
	public final static int report_drawn = 0x7f0a051a;
	public final static int reverseSawtooth = 0x7f0a051e;
	public final static int right = 0x7f0a051f;
	public final static int rightToLeft = 0x7f0a0520;
	public final static int right_icon = 0x7f0a0521;
	public final static int right_side = 0x7f0a0522;
	public final static int rounded = 0x7f0a052c;
	public final static int row_index_key = 0x7f0a052f;
	public final static int save_non_transition_alpha = 0x7f0a0535;
	public final static int save_overlay_view = 0x7f0a0536;
	public final static int sawtooth = 0x7f0a0537;
	public final static int scale = 0x7f0a0538;
	public final static int screen = 0x7f0a053a;
	public final static int scrollIndicatorDown = 0x7f0a053d;
	public final static int scrollIndicatorUp = 0x7f0a053e;
	public final static int scrollView = 0x7f0a053f;
	public final static int scrollable = 0x7f0a0542;
	public final static int search_badge = 0x7f0a054a;
	public final static int search_bar = 0x7f0a054b;
	public final static int search_bar_text_view = 0x7f0a054c;
	public final static int search_button = 0x7f0a054d;
	public final static int search_close_btn = 0x7f0a054e;
	public final static int search_edit_frame = 0x7f0a054f;
	public final static int search_go_btn = 0x7f0a0550;
	public final static int search_mag_icon = 0x7f0a0551;
	public final static int search_plate = 0x7f0a0552;
	public final static int search_src_text = 0x7f0a0553;
	public final static int search_view_background = 0x7f0a0554;
	public final static int search_view_clear_button = 0x7f0a0555;
	public final static int search_view_content_container = 0x7f0a0556;
	public final static int search_view_divider = 0x7f0a0557;
	public final static int search_view_dummy_toolbar = 0x7f0a0558;
	public final static int search_view_edit_text = 0x7f0a0559;
	public final static int search_view_header_container = 0x7f0a055a;
	public final static int search_view_root = 0x7f0a055b;
	public final static int search_view_scrim = 0x7f0a055c;
	public final static int search_view_search_prefix = 0x7f0a055d;
	public final static int search_view_status_bar_spacer = 0x7f0a055e;
	public final static int search_view_toolbar = 0x7f0a055f;
	public final static int search_view_toolbar_container = 0x7f0a0560;
	public final static int search_voice_btn = 0x7f0a0561;
	public final static int seekbar = 0x7f0a0567;
	public final static int seekbar_value = 0x7f0a0568;
	public final static int select_dialog_listview = 0x7f0a056a;
	public final static int selected = 0x7f0a056b;
	public final static int selection_type = 0x7f0a056f;
	public final static int sharedValueSet = 0x7f0a058b;
	public final static int sharedValueUnset = 0x7f0a058c;
	public final static int shortcut = 0x7f0a059d;
	public final static int sin = 0x7f0a05a8;
	public final static int skipped = 0x7f0a05ab;
	public final static int slide = 0x7f0a05ac;
	public final static int small = 0x7f0a05af;
	public final static int snackbar_action = 0x7f0a05b0;
	public final static int snackbar_text = 0x7f0a05b1;
	public final static int south = 0x7f0a05b6;
	public final static int spacer = 0x7f0a05bf;
	public final static int special_effects_controller_view_tag = 0x7f0a05c0;
	public final static int spinner = 0x7f0a05c1;
	public final static int spline = 0x7f0a05c6;
	public final static int split_action_bar = 0x7f0a05c8;
	public final static int spread = 0x7f0a05c9;
	public final static int spread_inside = 0x7f0a05ca;
	public final static int spring = 0x7f0a05cb;
	public final static int square = 0x7f0a05cc;
	public final static int src_atop = 0x7f0a05cd;
	public final static int src_in = 0x7f0a05ce;
	public final static int src_over = 0x7f0a05cf;
	public final static int standard = 0x7f0a05d2;
	public final static int start = 0x7f0a05d3;
	public final static int startHorizontal = 0x7f0a05d4;
	public final static int startToEnd = 0x7f0a05d5;
	public final static int startVertical = 0x7f0a05d6;
	public final static int staticLayout = 0x7f0a05da;
	public final static int staticPostLayout = 0x7f0a05db;
	public final static int status_bar_latest_event_content = 0x7f0a05dc;
	public final static int stop = 0x7f0a05dd;
	public final static int stretch = 0x7f0a05df;
	public final static int submenuarrow = 0x7f0a05e1;
	public final static int submit_area = 0x7f0a05e3;
	public final static int switchWidget = 0x7f0a05f5;
	public final static int tabMode = 0x7f0a0600;
	public final static int tag_accessibility_actions = 0x7f0a0602;
	public final static int tag_accessibility_clickable_spans = 0x7f0a0603;
	public final static int tag_accessibility_heading = 0x7f0a0604;
	public final static int tag_accessibility_pane_title = 0x7f0a0605;
	public final static int tag_on_apply_window_listener = 0x7f0a0606;
	public final static int tag_on_receive_content_listener = 0x7f0a0607;
	public final static int tag_on_receive_content_mime_types = 0x7f0a0608;
	public final static int tag_screen_reader_focusable = 0x7f0a0609;
	public final static int tag_state_description = 0x7f0a060a;
	public final static int tag_transition_group = 0x7f0a060b;
	public final static int tag_unhandled_key_event_manager = 0x7f0a060c;
	public final static int tag_unhandled_key_listeners = 0x7f0a060d;
	public final static int tag_window_insets_animation_callback = 0x7f0a060e;
	public final static int text = 0x7f0a0614;
	public final static int text2 = 0x7f0a0615;
	public final static int textEnd = 0x7f0a0617;
	public final static int textInputEditText = 0x7f0a0618;
	public final static int textInputLayout = 0x7f0a0619;
	public final static int textSpacerNoButtons = 0x7f0a0633;
	public final static int textSpacerNoTitle = 0x7f0a0634;
	public final static int textStart = 0x7f0a0635;
	public final static int textView = 0x7f0a0637;
	public final static int textViewLabel = 0x7f0a0673;
	public final static int textViewMessage = 0x7f0a0679;
	public final static int textViewOptionLabel = 0x7f0a0685;
	/**
	 * Blank final, set in the static block. The five textViewOrderSummary fields declared this way
	 * are read at run time.
	 */
	public final static int textViewOrderSummaryDate;
	/**
	 * Unlike the textViewOrderSummary fields around it, this one has a constant initializer and is
	 * a constant variable. It can be a case label, and readers keep the number they were built
	 * with.
	 */
	public final static int textViewOrderSummaryFooter = 0x7f0a0688;
	public final static int textViewOrderSummaryItemsTitle;
	public final static int textViewOrderSummaryRecipeSubtitle;
	public final static int textViewOrderSummaryRecipeTitle;
	public final static int textViewOrderSummarySubtitle;
	public final static int textViewSubMessage = 0x7f0a06b1;
	public final static int textViewTitle = 0x7f0a06ba;
	public final static int text_input_end_icon = 0x7f0a06e7;
	public final static int text_input_error_icon = 0x7f0a06e8;
	public final static int text_input_layout = 0x7f0a06e9;
	public final static int text_input_start_icon = 0x7f0a06ea;
	public final static int textinput_counter = 0x7f0a06f0;
	public final static int textinput_error = 0x7f0a06f1;
	public final static int textinput_helper_text = 0x7f0a06f2;
	public final static int textinput_placeholder = 0x7f0a06f3;
	public final static int textinput_prefix_text = 0x7f0a06f4;
	public final static int textinput_suffix_text = 0x7f0a06f5;
	public final static int time = 0x7f0a0701;
	public final static int title = 0x7f0a0706;
	public final static int titleDividerNoCustom = 0x7f0a0707;
	public final static int title_template = 0x7f0a070a;
	public final static int toolbar = 0x7f0a0712;
	public final static int top = 0x7f0a071e;
	public final static int topPanel = 0x7f0a0720;
	public final static int touch_outside = 0x7f0a0723;
	public final static int transition_current_scene = 0x7f0a072a;
	public final static int transition_layout_save = 0x7f0a072b;
	public final static int transition_position = 0x7f0a072c;
	public final static int transition_scene_layoutid_cache = 0x7f0a072d;
	public final static int transition_transform = 0x7f0a072e;
	public final static int triangle = 0x7f0a072f;
	public final static int unchecked = 0x7f0a079b;
	public final static int uniform = 0x7f0a079c;
	public final static int unknown = 0x7f0a079d;
	public final static int unlabeled = 0x7f0a079e;
	public final static int up = 0x7f0a079f;
	public final static int vertical = 0x7f0a07af;
	public final static int vertical_only = 0x7f0a07b1;
	public final static int viewDivider = 0x7f0a07b8;
	/**
	 * Blank final, set to 0x7f0a07c2 in the static block. That is separate from viewDivider
	 * (0x7f0a07b8).
	 */
	public final static int viewOrderSummaryRecipeDivider;
	public final static int view_offset_helper = 0x7f0a07d6;
	public final static int view_transition = 0x7f0a07d7;
	public final static int view_tree_lifecycle_owner = 0x7f0a07d8;
	public final static int view_tree_on_back_pressed_dispatcher_owner = 0x7f0a07d9;
	public final static int view_tree_saved_state_registry_owner = 0x7f0a07da;
	public final static int view_tree_view_model_store_owner = 0x7f0a07db;
	public final static int viewpump_layout_res = 0x7f0a07dc;
	public final static int viewpump_tag_id = 0x7f0a07dd;
	public final static int visible = 0x7f0a07de;
	public final static int visible_removing_fragment_view_tag = 0x7f0a07df;
	public final static int west = 0x7f0a07eb;
	public final static int wide = 0x7f0a07f1;
	public final static int with_icon = 0x7f0a07f3;
	public final static int withinBounds = 0x7f0a07f4;
	public final static int wrap = 0x7f0a07f5;
	public final static int wrap_content = 0x7f0a07f6;
	public final static int wrap_content_constrained = 0x7f0a07f7;
	public final static int wrapped_composition_tag = 0x7f0a07f9;
	public final static int x_left = 0x7f0a07fb;
	public final static int x_right = 0x7f0a07fc;
	public final static int yellow = 0x7f0a07fd;

	static {
		// Runs once, when the class is initialized. Java requires each blank final field to be
		// assigned exactly once here, so removing a line fails to compile, and so does assigning a
		// field twice. Each value must keep the 0x7f0a prefix and must not repeat a number used by
		// another field in this class.
		design_bottom_sheet = 0x7f0a0217;
		imageButtonOrderSummaryClose = 0x7f0a0317;
		imageViewOrderSummaryIcon = 0x7f0a0331;
		imageViewOrderSummaryRecipeIcon = 0x7f0a0332;
		layoutOrderSummaryHeader = 0x7f0a0394;
		progressView = 0x7f0a04d3;
		recyclerViewOrderSummaryMeals = 0x7f0a0509;
		textViewOrderSummaryDate = 0x7f0a0687;
		textViewOrderSummaryItemsTitle = 0x7f0a0689;
		textViewOrderSummaryRecipeSubtitle = 0x7f0a068a;
		textViewOrderSummaryRecipeTitle = 0x7f0a068b;
		textViewOrderSummarySubtitle = 0x7f0a068c;
		viewOrderSummaryRecipeDivider = 0x7f0a07c2;
	}

	/**
	 * The private constructor and the final class stop instantiation and subclassing, so this
	 * class is only a namespace for its static ids.
	 */
	private R$id() {
	}
}
