package com.zendemex.features.onboarding;

import androidx.annotation.IdRes;

/**
 * View ID constants for this module, listed in character-code order of their names. Each value is
 * strictly greater than the one before, so no two constants share a value and several can safely
 * be case labels in one switch. The numbers skip values, for example 0x7f0b000d between
 * BOTTOM_START and ExtraSmall. Never derive one ID from another by arithmetic or by position in
 * this list. Every value starts with 0x7f0b, and each must equal the ID the packaged resources
 * give the same name. If a value here drifts from that ID, lookups made with the constant find the
 * wrong view or return null.
 */
public final class R$id {
  @IdRes
  public static final int SYDALIO_CONTENT_STRINGID_KEY = 0x7f0b0001;

  @IdRes
  public static final int SYDALIO_GLOBAL = 0x7f0b0002;

  @IdRes
  public static final int SYDALIO_HINT_STRINGID_KEY = 0x7f0b0003;

  @IdRes
  public static final int SYDALIO_IS_RECYCLERVIEW = 0x7f0b0004;

  @IdRes
  public static final int SYDALIO_LOCALIZE = 0x7f0b0005;

  @IdRes
  public static final int SYDALIO_MENU_TITLECONDENSED_STRINGID_KEY = 0x7f0b0006;

  @IdRes
  public static final int SYDALIO_MENU_TITLE_STRINGID_KEY = 0x7f0b0007;

  @IdRes
  public static final int SYDALIO_RECYCLERVIEWITEM_LOCALIZED = 0x7f0b0008;

  @IdRes
  public static final int SYDALIO_TEXT_STRINGID_KEY = 0x7f0b0009;

  @IdRes
  public static final int SYDALIO_UI_CHECK_IS_LOCALIZED = 0x7f0b000a;

  @IdRes
  public static final int BOTTOM_END = 0x7f0b000b;

  @IdRes
  public static final int BOTTOM_START = 0x7f0b000c;

  @IdRes
  public static final int ExtraSmall = 0x7f0b000e;

  /**
   * Large and large (0x7f0b037e, further down) are two separate IDs, because names are
   * case-sensitive. Picking the wrong case still compiles, then quietly points at a different view
   * or at none.
   */
  @IdRes
  public static final int Large = 0x7f0b0011;

  @IdRes
  public static final int Medium = 0x7f0b0013;

  @IdRes
  public static final int NO_DEBUG = 0x7f0b0014;

  @IdRes
  public static final int SHOW_ALL = 0x7f0b0016;

  @IdRes
  public static final int SHOW_PATH = 0x7f0b0017;

  @IdRes
  public static final int SHOW_PROGRESS = 0x7f0b0018;

  /**
   * Small and small (0x7f0b05af, further down) are separate IDs, like Large and large. Swapping
   * the case compiles, but the lookup hits another ID.
   */
  @IdRes
  public static final int Small = 0x7f0b001a;

  @IdRes
  public static final int TOP_END = 0x7f0b001b;

  @IdRes
  public static final int TOP_START = 0x7f0b001c;

  @IdRes
  public static final int accelerate = 0x7f0b001d;

  @IdRes
  public static final int accessibility_action_clickable_span = 0x7f0b001e;

  /**
   * The suffixes sort as text, not as numbers, so the values don't follow them: _0 is 0x7f0b001f,
   * _1 is 0x7f0b0020, _10 is 0x7f0b0021, and _2 only comes at 0x7f0b002b. A loop that builds these
   * IDs as _0's value plus an index would land on the wrong view. Look each one up by its constant
   * or through a table written out by name.
   */
  @IdRes
  public static final int accessibility_custom_action_0 = 0x7f0b001f;

  @IdRes
  public static final int accessibility_custom_action_1 = 0x7f0b0020;

  @IdRes
  public static final int accessibility_custom_action_10 = 0x7f0b0021;

  @IdRes
  public static final int accessibility_custom_action_11 = 0x7f0b0022;

  @IdRes
  public static final int accessibility_custom_action_12 = 0x7f0b0023;

  @IdRes
  public static final int accessibility_custom_action_13 = 0x7f0b0024;

  @IdRes
  public static final int accessibility_custom_action_14 = 0x7f0b0025;

  @IdRes
  public static final int accessibility_custom_action_15 = 0x7f0b0026;

  @IdRes
  public static final int accessibility_custom_action_16 = 0x7f0b0027;

  @IdRes
  public static final int accessibility_custom_action_17 = 0x7f0b0028;

  @IdRes
  public static final int accessibility_custom_action_18 = 0x7f0b0029;

  @IdRes
  public static final int accessibility_custom_action_19 = 0x7f0b002a;

  @IdRes
  public static final int accessibility_custom_action_2 = 0x7f0b002b;

  @IdRes
  public static final int accessibility_custom_action_20 = 0x7f0b002c;

  @IdRes
  public static final int accessibility_custom_action_21 = 0x7f0b002d;

  @IdRes
  public static final int accessibility_custom_action_22 = 0x7f0b002e;

  @IdRes
  public static final int accessibility_custom_action_23 = 0x7f0b002f;

  @IdRes
  public static final int accessibility_custom_action_24 = 0x7f0b0030;

  @IdRes
  public static final int accessibility_custom_action_25 = 0x7f0b0031;

  @IdRes
  public static final int accessibility_custom_action_26 = 0x7f0b0032;

  @IdRes
  public static final int accessibility_custom_action_27 = 0x7f0b0033;

  @IdRes
  public static final int accessibility_custom_action_28 = 0x7f0b0034;

  @IdRes
  public static final int accessibility_custom_action_29 = 0x7f0b0035;

  @IdRes
  public static final int accessibility_custom_action_3 = 0x7f0b0036;

  @IdRes
  public static final int accessibility_custom_action_30 = 0x7f0b0037;

  @IdRes
  public static final int accessibility_custom_action_31 = 0x7f0b0038;

  @IdRes
  public static final int accessibility_custom_action_4 = 0x7f0b0039;

  @IdRes
  public static final int accessibility_custom_action_5 = 0x7f0b003a;

  @IdRes
  public static final int accessibility_custom_action_6 = 0x7f0b003b;

  @IdRes
  public static final int accessibility_custom_action_7 = 0x7f0b003c;

  @IdRes
  public static final int accessibility_custom_action_8 = 0x7f0b003d;

  @IdRes
  public static final int accessibility_custom_action_9 = 0x7f0b003e;

  /**
   * action0 (0x7f0b003f) sorts before actionButtonGroup because '0' (0x30) comes before 'B'
   * (0x42).
   */
  @IdRes
  public static final int action0 = 0x7f0b003f;

  @IdRes
  public static final int actionButtonGroup = 0x7f0b0040;

  /**
   * The order is plain character-code order, and the values rise with it. 'D' is 0x44 and '_' is
   * 0x5F, so actionDown (0x7f0b0042) sorts and numbers before action_bar (0x7f0b0049). In the same
   * way, the upper-case names at the top come before every lower-case one.
   */
  @IdRes
  public static final int actionDown = 0x7f0b0042;

  @IdRes
  public static final int actionDownUp = 0x7f0b0043;

  @IdRes
  public static final int actionUp = 0x7f0b0046;

  @IdRes
  public static final int action_bar = 0x7f0b0049;

  @IdRes
  public static final int action_bar_activity_content = 0x7f0b004a;

  @IdRes
  public static final int action_bar_container = 0x7f0b004b;

  @IdRes
  public static final int action_bar_root = 0x7f0b004c;

  @IdRes
  public static final int action_bar_spinner = 0x7f0b004d;

  @IdRes
  public static final int action_bar_subtitle = 0x7f0b004e;

  @IdRes
  public static final int action_bar_title = 0x7f0b004f;

  @IdRes
  public static final int action_container = 0x7f0b0050;

  @IdRes
  public static final int action_context_bar = 0x7f0b0051;

  @IdRes
  public static final int action_divider = 0x7f0b0052;

  @IdRes
  public static final int action_image = 0x7f0b0053;

  @IdRes
  public static final int action_menu_divider = 0x7f0b0054;

  @IdRes
  public static final int action_menu_presenter = 0x7f0b0055;

  @IdRes
  public static final int action_mode_bar = 0x7f0b0056;

  @IdRes
  public static final int action_mode_bar_stub = 0x7f0b0057;

  @IdRes
  public static final int action_mode_close_button = 0x7f0b0058;

  @IdRes
  public static final int action_text = 0x7f0b0059;

  /**
   * actions (0x7f0b005a) comes after every action_ name, since 's' (0x73) sorts after '_' (0x5F).
   * Adding or renaming an action_ name shifts where values fall, never which name owns which value
   * in this listing.
   */
  @IdRes
  public static final int actions = 0x7f0b005a;

  @IdRes
  public static final int activity_chooser_view_content = 0x7f0b005c;

  @IdRes
  public static final int add = 0x7f0b005e;

  @IdRes
  public static final int adjust_height = 0x7f0b0082;

  @IdRes
  public static final int adjust_width = 0x7f0b0083;

  @IdRes
  public static final int alertTitle = 0x7f0b0085;

  @IdRes
  public static final int aligned = 0x7f0b0089;

  @IdRes
  public static final int all = 0x7f0b008a;

  @IdRes
  public static final int allStates = 0x7f0b008b;

  @IdRes
  public static final int always = 0x7f0b008e;

  /**
   * The name carries dots-turned-underscores, but this is still just one more ID in the same
   * sorted run. Its value, 0x7f0b0098, sits between always (0x7f0b008e) and animateToEnd
   * (0x7f0b009a).
   */
  @IdRes
  public static final int androidx_compose_ui_view_composition_context = 0x7f0b0098;

  @IdRes
  public static final int animateToEnd = 0x7f0b009a;

  @IdRes
  public static final int animateToStart = 0x7f0b009b;

  @IdRes
  public static final int antiClockwise = 0x7f0b009c;

  @IdRes
  public static final int anticipate = 0x7f0b009d;

  @IdRes
  public static final int sydalio_branch_menu = 0x7f0b00a1;

  @IdRes
  public static final int sydalio_button_abort = 0x7f0b00a2;

  @IdRes
  public static final int sydalio_button_cancel = 0x7f0b00a3;

  @IdRes
  public static final int sydalio_button_cancel_branch = 0x7f0b00a4;

  @IdRes
  public static final int sydalio_button_cancel_capture = 0x7f0b00a5;

  @IdRes
  public static final int sydalio_button_cancel_issue = 0x7f0b00a6;

  @IdRes
  public static final int sydalio_button_change_branch = 0x7f0b00a7;

  @IdRes
  public static final int sydalio_button_close = 0x7f0b00a8;

  @IdRes
  public static final int sydalio_button_confirm_branch = 0x7f0b00a9;

  @IdRes
  public static final int sydalio_button_confirm_capture = 0x7f0b00aa;

  @IdRes
  public static final int sydalio_button_confirm_issue = 0x7f0b00ab;

  @IdRes
  public static final int sydalio_button_create_issue = 0x7f0b00ac;

  @IdRes
  public static final int sydalio_button_exit = 0x7f0b00ad;

  @IdRes
  public static final int sydalio_button_open_capture_screen_menu = 0x7f0b00ae;

  @IdRes
  public static final int sydalio_button_select_screen_name = 0x7f0b00af;

  @IdRes
  public static final int sydalio_button_strings_tag = 0x7f0b00b0;

  @IdRes
  public static final int sydalio_button_upload = 0x7f0b00b1;

  @IdRes
  public static final int sydalio_capture_screenshot_overlay = 0x7f0b00b2;

  @IdRes
  public static final int sydalio_edit_text_description = 0x7f0b00b3;

  @IdRes
  public static final int sydalio_edit_text_tag = 0x7f0b00b4;

  @IdRes
  public static final int sydalio_edit_text_title = 0x7f0b00b5;

  @IdRes
  public static final int sydalio_layout_base = 0x7f0b00b6;

  @IdRes
  public static final int sydalio_password = 0x7f0b00b7;

  @IdRes
  public static final int sydalio_screen_name_edit_text = 0x7f0b00b8;

  @IdRes
  public static final int sydalio_spinner_branch_select = 0x7f0b00b9;

  @IdRes
  public static final int sydalio_spinner_screentag_select = 0x7f0b00ba;

  @IdRes
  public static final int arc = 0x7f0b00bb;

  @IdRes
  public static final int asConfigured = 0x7f0b00bc;

  @IdRes
  public static final int async = 0x7f0b00bd;

  @IdRes
  public static final int auto = 0x7f0b00c0;

  @IdRes
  public static final int autoComplete = 0x7f0b00c1;

  @IdRes
  public static final int autoCompleteToEnd = 0x7f0b00c6;

  @IdRes
  public static final int autoCompleteToStart = 0x7f0b00c7;

  @IdRes
  public static final int automatic = 0x7f0b00c8;

  @IdRes
  public static final int badge = 0x7f0b00cf;

  @IdRes
  public static final int barrier = 0x7f0b00d7;

  @IdRes
  public static final int baseline = 0x7f0b00d8;

  @IdRes
  public static final int bestChoice = 0x7f0b00dc;

  @IdRes
  public static final int blocking = 0x7f0b00de;

  @IdRes
  public static final int bottom = 0x7f0b00e2;

  @IdRes
  public static final int bounce = 0x7f0b00eb;

  @IdRes
  public static final int box_count = 0x7f0b00ef;

  @IdRes
  public static final int browser_actions_header_text = 0x7f0b00f0;

  @IdRes
  public static final int browser_actions_menu_item_icon = 0x7f0b00f1;

  @IdRes
  public static final int browser_actions_menu_item_text = 0x7f0b00f2;

  @IdRes
  public static final int browser_actions_menu_items = 0x7f0b00f3;

  @IdRes
  public static final int browser_actions_menu_view = 0x7f0b00f4;

  @IdRes
  public static final int button = 0x7f0b0106;

  @IdRes
  public static final int buttonLogIn = 0x7f0b0121;

  @IdRes
  public static final int buttonPanel = 0x7f0b0127;

  @IdRes
  public static final int buttonPrimary = 0x7f0b012a;

  @IdRes
  public static final int buttonPrimaryRoot = 0x7f0b012b;

  @IdRes
  public static final int buttonSecondary = 0x7f0b0131;

  @IdRes
  public static final int buttonSecondaryRoot = 0x7f0b0132;

  @IdRes
  public static final int buttonSelectPlans = 0x7f0b0134;

  @IdRes
  public static final int buttonTellMeMore = 0x7f0b013a;

  @IdRes
  public static final int button_space = 0x7f0b0149;

  @IdRes
  public static final int callMeasure = 0x7f0b0153;

  @IdRes
  public static final int cancel_action = 0x7f0b0154;

  @IdRes
  public static final int cancel_button = 0x7f0b0155;

  @IdRes
  public static final int carryVelocity = 0x7f0b0165;

  @IdRes
  public static final int center = 0x7f0b016a;

  @IdRes
  public static final int centerCrop = 0x7f0b016b;

  @IdRes
  public static final int centerInside = 0x7f0b016c;

  @IdRes
  public static final int center_horizontal = 0x7f0b016d;

  @IdRes
  public static final int center_vertical = 0x7f0b016e;

  @IdRes
  public static final int chain = 0x7f0b0170;

  /**
   * chain2 (0x7f0b0171) follows chain (0x7f0b0170) because a longer name with the same start sorts
   * later. The value is not chain's value times two or plus two.
   */
  @IdRes
  public static final int chain2 = 0x7f0b0171;

  @IdRes
  public static final int checkbox = 0x7f0b017c;

  @IdRes
  public static final int checked = 0x7f0b0181;

  @IdRes
  public static final int chronometer = 0x7f0b0186;

  @IdRes
  public static final int circle = 0x7f0b0187;

  @IdRes
  public static final int circle_center = 0x7f0b0188;

  @IdRes
  public static final int circularIndicatorTabLayout = 0x7f0b0189;

  @IdRes
  public static final int clear_text = 0x7f0b018c;

  @IdRes
  public static final int clip_horizontal = 0x7f0b018d;

  @IdRes
  public static final int clip_vertical = 0x7f0b018e;

  @IdRes
  public static final int clockwise = 0x7f0b018f;

  @IdRes
  public static final int closest = 0x7f0b0192;

  @IdRes
  public static final int coil_request_manager = 0x7f0b0194;

  @IdRes
  public static final int column = 0x7f0b0198;

  @IdRes
  public static final int column_reverse = 0x7f0b0199;

  @IdRes
  public static final int com_facebook_body_frame = 0x7f0b019a;

  @IdRes
  public static final int com_facebook_button_xout = 0x7f0b019b;

  @IdRes
  public static final int com_facebook_device_auth_instructions = 0x7f0b019c;

  @IdRes
  public static final int com_facebook_fragment_container = 0x7f0b019d;

  @IdRes
  public static final int com_facebook_login_fragment_progress_bar = 0x7f0b019e;

  @IdRes
  public static final int com_facebook_smart_instructions_0 = 0x7f0b019f;

  @IdRes
  public static final int com_facebook_smart_instructions_or = 0x7f0b01a0;

  @IdRes
  public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 0x7f0b01a1;

  @IdRes
  public static final int com_facebook_tooltip_bubble_view_text_body = 0x7f0b01a2;

  @IdRes
  public static final int com_facebook_tooltip_bubble_view_top_pointer = 0x7f0b01a3;

  /**
   * This is a resource ID like the rest. It works as a View.setTag(int, Object) key, which takes
   * only resource IDs, and it has no value in common with any other constant here.
   */
  @IdRes
  public static final int compose_view_saveable_id_tag = 0x7f0b01a8;

  @IdRes
  public static final int compress = 0x7f0b01ab;

  @IdRes
  public static final int confirm_button = 0x7f0b01ae;

  @IdRes
  public static final int confirmation_code = 0x7f0b01b1;

  @IdRes
  public static final int constraint = 0x7f0b01b2;

  /**
   * Same rule as the other tag-style names: a resource ID, so View.setTag(int, Object) accepts it
   * as a key, and its value is unique in this class.
   */
  @IdRes
  public static final int consume_window_insets_tag = 0x7f0b01b7;

  @IdRes
  public static final int container = 0x7f0b01b8;

  @IdRes
  public static final int content = 0x7f0b01bd;

  @IdRes
  public static final int contentPanel = 0x7f0b01bf;

  @IdRes
  public static final int contiguous = 0x7f0b01c3;

  @IdRes
  public static final int continuousVelocity = 0x7f0b01c5;

  @IdRes
  public static final int coordinator = 0x7f0b01db;

  @IdRes
  public static final int cos = 0x7f0b01dd;

  @IdRes
  public static final int counterclockwise = 0x7f0b01de;

  @IdRes
  public static final int cradle = 0x7f0b01e5;

  @IdRes
  public static final int currentState = 0x7f0b01f9;

  @IdRes
  public static final int custom = 0x7f0b01fa;

  @IdRes
  public static final int customPanel = 0x7f0b01fb;

  @IdRes
  public static final int cut = 0x7f0b01fe;

  @IdRes
  public static final int dark = 0x7f0b01ff;

  @IdRes
  public static final int date_picker_actions = 0x7f0b0202;

  @IdRes
  public static final int decelerate = 0x7f0b0204;

  @IdRes
  public static final int decelerateAndComplete = 0x7f0b0205;

  @IdRes
  public static final int decor_content_parent = 0x7f0b0206;

  @IdRes
  public static final int default_activity_button = 0x7f0b0207;

  @IdRes
  public static final int deltaRelative = 0x7f0b020e;

  @IdRes
  public static final int design_bottom_sheet = 0x7f0b0217;

  @IdRes
  public static final int design_menu_item_action_area = 0x7f0b0218;

  @IdRes
  public static final int design_menu_item_action_area_stub = 0x7f0b0219;

  @IdRes
  public static final int design_menu_item_text = 0x7f0b021a;

  @IdRes
  public static final int design_navigation_view = 0x7f0b021b;

  @IdRes
  public static final int dialog_button = 0x7f0b021d;

  @IdRes
  public static final int disabled = 0x7f0b0229;

  @IdRes
  public static final int disjoint = 0x7f0b022e;

  @IdRes
  public static final int display_always = 0x7f0b022f;

  @IdRes
  public static final int draft_menu_branching_auto_complete_tv = 0x7f0b0241;

  @IdRes
  public static final int draft_menu_branching_auto_complete_tv_text_input_layout = 0x7f0b0242;

  @IdRes
  public static final int draft_mode_dialog_branch_section = 0x7f0b0243;

  @IdRes
  public static final int dragAnticlockwise = 0x7f0b0244;

  @IdRes
  public static final int dragClockwise = 0x7f0b0245;

  @IdRes
  public static final int dragDown = 0x7f0b0246;

  @IdRes
  public static final int dragEnd = 0x7f0b0247;

  @IdRes
  public static final int dragLeft = 0x7f0b0248;

  @IdRes
  public static final int dragRight = 0x7f0b0249;

  @IdRes
  public static final int dragStart = 0x7f0b024a;

  @IdRes
  public static final int dragUp = 0x7f0b024b;

  @IdRes
  public static final int dropdown_menu = 0x7f0b024c;

  @IdRes
  public static final int easeIn = 0x7f0b024e;

  @IdRes
  public static final int easeInOut = 0x7f0b024f;

  @IdRes
  public static final int easeOut = 0x7f0b0250;

  @IdRes
  public static final int east = 0x7f0b0251;

  @IdRes
  public static final int edge = 0x7f0b0253;

  @IdRes
  public static final int edit_query = 0x7f0b0276;

  @IdRes
  public static final int elastic = 0x7f0b0277;

  @IdRes
  public static final int elevated = 0x7f0b0278;

  @IdRes
  public static final int embed = 0x7f0b027d;

  @IdRes
  public static final int enableDraftModeDialogConfirmationWillCloseInXSeconds = 0x7f0b027e;

  @IdRes
  public static final int enable_draft_mode_confirmation_close_application_question = 0x7f0b027f;

  @IdRes
  public static final int enable_draft_mode_dialog_action_abort = 0x7f0b0280;

  @IdRes
  public static final int enable_draft_mode_dialog_action_ok = 0x7f0b0281;

  @IdRes
  public static final int enable_draft_mode_dialog_confirmation_reopen_application = 0x7f0b0282;

  @IdRes
  public static final int enable_draft_mode_dialog_desc = 0x7f0b0283;

  @IdRes
  public static final int enable_draft_mode_dialog_note = 0x7f0b0284;

  @IdRes
  public static final int enable_draft_mode_dialog_title = 0x7f0b0285;

  @IdRes
  public static final int enabled = 0x7f0b0286;

  @IdRes
  public static final int end = 0x7f0b0287;

  @IdRes
  public static final int endToStart = 0x7f0b0288;

  @IdRes
  public static final int end_padder = 0x7f0b028b;

  @IdRes
  public static final int expand_activities_button = 0x7f0b029c;

  @IdRes
  public static final int expanded_menu = 0x7f0b02a0;

  @IdRes
  public static final int fade = 0x7f0b02a6;

  @IdRes
  public static final int fill = 0x7f0b02af;

  @IdRes
  public static final int fill_horizontal = 0x7f0b02b0;

  @IdRes
  public static final int fill_vertical = 0x7f0b02b1;

  @IdRes
  public static final int filled = 0x7f0b02b2;

  @IdRes
  public static final int fitCenter = 0x7f0b02b8;

  @IdRes
  public static final int fitEnd = 0x7f0b02b9;

  @IdRes
  public static final int fitStart = 0x7f0b02ba;

  @IdRes
  public static final int fitXY = 0x7f0b02bc;

  @IdRes
  public static final int fixed = 0x7f0b02bd;

  @IdRes
  public static final int flex_end = 0x7f0b02bf;

  @IdRes
  public static final int flex_start = 0x7f0b02c0;

  @IdRes
  public static final int flip = 0x7f0b02c1;

  @IdRes
  public static final int floating = 0x7f0b02c2;

  @IdRes
  public static final int flowViewPager = 0x7f0b02c4;

  @IdRes
  public static final int footnote = 0x7f0b02c6;

  @IdRes
  public static final int forever = 0x7f0b02c7;

  @IdRes
  public static final int fragmentContainer = 0x7f0b02ce;

  /**
   * A resource ID, so it can serve as a View.setTag(int, Object) key, and it shares its value with
   * no other constant here.
   */
  @IdRes
  public static final int fragment_container_view_tag = 0x7f0b02d1;

  @IdRes
  public static final int frost = 0x7f0b02d2;

  @IdRes
  public static final int fullscreen_header = 0x7f0b02d4;

  @IdRes
  public static final int ghost_view = 0x7f0b02d6;

  @IdRes
  public static final int ghost_view_holder = 0x7f0b02d7;

  @IdRes
  public static final int gone = 0x7f0b02da;

  @IdRes
  public static final int green = 0x7f0b02e4;

  @IdRes
  public static final int grey = 0x7f0b02e5;

  @IdRes
  public static final int group_divider = 0x7f0b02eb;

  @IdRes
  public static final int guideline = 0x7f0b02ee;

  @IdRes
  public static final int header_title = 0x7f0b02f6;

  @IdRes
  public static final int hide_in_inspector_tag = 0x7f0b02fa;

  @IdRes
  public static final int home = 0x7f0b0301;

  @IdRes
  public static final int honorRequest = 0x7f0b0307;

  @IdRes
  public static final int horizontal = 0x7f0b0308;

  @IdRes
  public static final int horizontal_only = 0x7f0b030a;

  @IdRes
  public static final int icon = 0x7f0b030c;

  @IdRes
  public static final int icon_frame = 0x7f0b030e;

  @IdRes
  public static final int icon_group = 0x7f0b030f;

  @IdRes
  public static final int icon_only = 0x7f0b0310;

  @IdRes
  public static final int ignore = 0x7f0b0312;

  @IdRes
  public static final int ignoreRequest = 0x7f0b0313;

  @IdRes
  public static final int image = 0x7f0b0314;

  @IdRes
  public static final int imageFrame = 0x7f0b0319;

  @IdRes
  public static final int imageView = 0x7f0b031a;

  @IdRes
  public static final int imageViewBackground = 0x7f0b031f;

  @IdRes
  public static final int imageViewForeground = 0x7f0b0329;

  @IdRes
  public static final int immediateStop = 0x7f0b034e;

  @IdRes
  public static final int included = 0x7f0b0350;

  @IdRes
  public static final int indeterminate = 0x7f0b0351;

  @IdRes
  public static final int info = 0x7f0b0352;

  @IdRes
  public static final int inline = 0x7f0b0357;

  @IdRes
  public static final int inspection_slot_table_set = 0x7f0b0358;

  @IdRes
  public static final int invisible = 0x7f0b035d;

  @IdRes
  public static final int inward = 0x7f0b035e;

  @IdRes
  public static final int italic = 0x7f0b0361;

  @IdRes
  public static final int item_touch_helper_previous_elevation = 0x7f0b0367;

  @IdRes
  public static final int jumpToEnd = 0x7f0b036b;

  @IdRes
  public static final int jumpToStart = 0x7f0b036c;

  @IdRes
  public static final int labeled = 0x7f0b037d;

  /**
   * large is the lower-case twin of Large (0x7f0b0011). Keep the case of the name used in layouts,
   * or the lookup targets the other ID.
   */
  @IdRes
  public static final int large = 0x7f0b037e;

  @IdRes
  public static final int layout = 0x7f0b0381;

  @IdRes
  public static final int left = 0x7f0b03a4;

  @IdRes
  public static final int leftToRight = 0x7f0b03a5;

  @IdRes
  public static final int legacy = 0x7f0b03a6;

  @IdRes
  public static final int light = 0x7f0b03a8;

  /**
   * line1 and line3 hold adjacent values (0x7f0b03a9, 0x7f0b03aa). A digit in a name says nothing
   * about the number behind it.
   */
  @IdRes
  public static final int line1 = 0x7f0b03a9;

  @IdRes
  public static final int line3 = 0x7f0b03aa;

  @IdRes
  public static final int linear = 0x7f0b03ad;

  @IdRes
  public static final int listMode = 0x7f0b03ba;

  @IdRes
  public static final int list_item = 0x7f0b03be;

  @IdRes
  public static final int loadingText = 0x7f0b03c1;

  @IdRes
  public static final int m3_side_sheet = 0x7f0b03cf;

  @IdRes
  public static final int marquee = 0x7f0b03d0;

  @IdRes
  public static final int masked = 0x7f0b03d1;

  @IdRes
  public static final int match_constraint = 0x7f0b03d2;

  @IdRes
  public static final int match_parent = 0x7f0b03d3;

  @IdRes
  public static final int material_clock_display = 0x7f0b03d5;

  @IdRes
  public static final int material_clock_display_and_toggle = 0x7f0b03d6;

  @IdRes
  public static final int material_clock_face = 0x7f0b03d7;

  @IdRes
  public static final int material_clock_hand = 0x7f0b03d8;

  @IdRes
  public static final int material_clock_level = 0x7f0b03d9;

  @IdRes
  public static final int material_clock_period_am_button = 0x7f0b03da;

  @IdRes
  public static final int material_clock_period_pm_button = 0x7f0b03db;

  @IdRes
  public static final int material_clock_period_toggle = 0x7f0b03dc;

  @IdRes
  public static final int material_hour_text_input = 0x7f0b03dd;

  @IdRes
  public static final int material_hour_tv = 0x7f0b03de;

  @IdRes
  public static final int material_label = 0x7f0b03df;

  @IdRes
  public static final int material_minute_text_input = 0x7f0b03e0;

  @IdRes
  public static final int material_minute_tv = 0x7f0b03e1;

  @IdRes
  public static final int material_textinput_timepicker = 0x7f0b03e2;

  @IdRes
  public static final int material_timepicker_cancel_button = 0x7f0b03e3;

  @IdRes
  public static final int material_timepicker_container = 0x7f0b03e4;

  @IdRes
  public static final int material_timepicker_mode_button = 0x7f0b03e5;

  @IdRes
  public static final int material_timepicker_ok_button = 0x7f0b03e6;

  @IdRes
  public static final int material_timepicker_view = 0x7f0b03e7;

  @IdRes
  public static final int material_value_index = 0x7f0b03e8;

  @IdRes
  public static final int matrix = 0x7f0b03e9;

  @IdRes
  public static final int mcsdk_iam_body = 0x7f0b03ea;

  @IdRes
  public static final int mcsdk_iam_button_barrier = 0x7f0b03eb;

  @IdRes
  public static final int mcsdk_iam_buttons = 0x7f0b03ec;

  @IdRes
  public static final int mcsdk_iam_close = 0x7f0b03ed;

  @IdRes
  public static final int mcsdk_iam_container = 0x7f0b03ee;

  @IdRes
  public static final int mcsdk_iam_content_barrier = 0x7f0b03ef;

  @IdRes
  public static final int mcsdk_iam_media = 0x7f0b03f0;

  @IdRes
  public static final int mcsdk_iam_media_group = 0x7f0b03f1;

  @IdRes
  public static final int mcsdk_iam_parent = 0x7f0b03f2;

  @IdRes
  public static final int mcsdk_iam_space = 0x7f0b03f3;

  @IdRes
  public static final int mcsdk_iam_title = 0x7f0b03f4;

  @IdRes
  public static final int media_actions = 0x7f0b03f5;

  @IdRes
  public static final int message = 0x7f0b03fa;

  @IdRes
  public static final int middle = 0x7f0b03fb;

  @IdRes
  public static final int mini = 0x7f0b03fe;

  @IdRes
  public static final int month_grid = 0x7f0b0400;

  @IdRes
  public static final int month_navigation_bar = 0x7f0b0401;

  @IdRes
  public static final int month_navigation_fragment_toggle = 0x7f0b0402;

  @IdRes
  public static final int month_navigation_next = 0x7f0b0403;

  @IdRes
  public static final int month_navigation_previous = 0x7f0b0404;

  @IdRes
  public static final int month_title = 0x7f0b0405;

  @IdRes
  public static final int motion_base = 0x7f0b0406;

  @IdRes
  public static final int mtrl_anchor_parent = 0x7f0b0407;

  @IdRes
  public static final int mtrl_calendar_day_selector_frame = 0x7f0b0408;

  @IdRes
  public static final int mtrl_calendar_days_of_week = 0x7f0b0409;

  @IdRes
  public static final int mtrl_calendar_frame = 0x7f0b040a;

  @IdRes
  public static final int mtrl_calendar_main_pane = 0x7f0b040b;

  @IdRes
  public static final int mtrl_calendar_months = 0x7f0b040c;

  @IdRes
  public static final int mtrl_calendar_selection_frame = 0x7f0b040d;

  @IdRes
  public static final int mtrl_calendar_text_input_frame = 0x7f0b040e;

  @IdRes
  public static final int mtrl_calendar_year_selector_frame = 0x7f0b040f;

  @IdRes
  public static final int mtrl_card_checked_layer_id = 0x7f0b0410;

  @IdRes
  public static final int mtrl_child_content_container = 0x7f0b0411;

  @IdRes
  public static final int mtrl_internal_children_alpha_tag = 0x7f0b0412;

  @IdRes
  public static final int mtrl_motion_snapshot_view = 0x7f0b0413;

  @IdRes
  public static final int mtrl_picker_fullscreen = 0x7f0b0414;

  @IdRes
  public static final int mtrl_picker_header = 0x7f0b0415;

  @IdRes
  public static final int mtrl_picker_header_selection_text = 0x7f0b0416;

  @IdRes
  public static final int mtrl_picker_header_title_and_selection = 0x7f0b0417;

  @IdRes
  public static final int mtrl_picker_header_toggle = 0x7f0b0418;

  @IdRes
  public static final int mtrl_picker_text_input_date = 0x7f0b0419;

  @IdRes
  public static final int mtrl_picker_text_input_range_end = 0x7f0b041a;

  @IdRes
  public static final int mtrl_picker_text_input_range_start = 0x7f0b041b;

  @IdRes
  public static final int mtrl_picker_title_text = 0x7f0b041c;

  @IdRes
  public static final int mtrl_view_tag_bottom_padding = 0x7f0b041d;

  @IdRes
  public static final int multiply = 0x7f0b0420;

  @IdRes
  public static final int nav_controller_view_tag = 0x7f0b0424;

  @IdRes
  public static final int navigation_bar_item_active_indicator_view = 0x7f0b0427;

  @IdRes
  public static final int navigation_bar_item_icon_container = 0x7f0b0428;

  @IdRes
  public static final int navigation_bar_item_icon_view = 0x7f0b0429;

  @IdRes
  public static final int navigation_bar_item_labels_group = 0x7f0b042a;

  @IdRes
  public static final int navigation_bar_item_large_label_view = 0x7f0b042b;

  @IdRes
  public static final int navigation_bar_item_small_label_view = 0x7f0b042c;

  @IdRes
  public static final int navigation_header_container = 0x7f0b042d;

  @IdRes
  public static final int negative = 0x7f0b042e;

  @IdRes
  public static final int neutral = 0x7f0b0432;

  @IdRes
  public static final int never = 0x7f0b0433;

  @IdRes
  public static final int neverCompleteToEnd = 0x7f0b0434;

  @IdRes
  public static final int neverCompleteToStart = 0x7f0b0435;

  @IdRes
  public static final int never_display = 0x7f0b0436;

  @IdRes
  public static final int noState = 0x7f0b0440;

  @IdRes
  public static final int noText = 0x7f0b0441;

  @IdRes
  public static final int none = 0x7f0b0442;

  @IdRes
  public static final int normal = 0x7f0b0443;

  @IdRes
  public static final int north = 0x7f0b0444;

  @IdRes
  public static final int notification_background = 0x7f0b0445;

  @IdRes
  public static final int notification_main_column = 0x7f0b0446;

  @IdRes
  public static final int notification_main_column_container = 0x7f0b0447;

  @IdRes
  public static final int nowrap = 0x7f0b0448;

  @IdRes
  public static final int off = 0x7f0b044a;

  @IdRes
  public static final int on = 0x7f0b044d;

  @IdRes
  public static final int open_graph = 0x7f0b0452;

  @IdRes
  public static final int outline = 0x7f0b0460;

  @IdRes
  public static final int outlined = 0x7f0b0461;

  @IdRes
  public static final int outward = 0x7f0b0462;

  @IdRes
  public static final int overshoot = 0x7f0b0464;

  @IdRes
  public static final int packed = 0x7f0b0465;

  @IdRes
  public static final int page = 0x7f0b0467;

  @IdRes
  public static final int parallax = 0x7f0b046c;

  @IdRes
  public static final int parent = 0x7f0b046d;

  @IdRes
  public static final int parentPanel = 0x7f0b046e;

  @IdRes
  public static final int parentRelative = 0x7f0b046f;

  @IdRes
  public static final int parent_matrix = 0x7f0b0470;

  @IdRes
  public static final int password = 0x7f0b0471;

  @IdRes
  public static final int password_toggle = 0x7f0b0472;

  @IdRes
  public static final int path = 0x7f0b0473;

  @IdRes
  public static final int pathRelative = 0x7f0b0474;

  @IdRes
  public static final int percent = 0x7f0b04a7;

  @IdRes
  public static final int pin = 0x7f0b04ac;

  @IdRes
  public static final int position = 0x7f0b04b0;

  @IdRes
  public static final int postLayout = 0x7f0b04b2;

  @IdRes
  public static final int preferences_detail = 0x7f0b04ba;

  @IdRes
  public static final int preferences_header = 0x7f0b04bb;

  @IdRes
  public static final int preferences_sliding_pane_layout = 0x7f0b04bc;

  @IdRes
  public static final int pressed = 0x7f0b04c1;

  @IdRes
  public static final int primary = 0x7f0b04c2;

  /**
   * progressBar1 (0x7f0b04ce) and progress_bar (0x7f0b04da) are different IDs; only the case and
   * the underscore tell them apart. 'B' sorts before '_', which is why progressBar1 has the
   * smaller value.
   */
  @IdRes
  public static final int progressBar1 = 0x7f0b04ce;

  @IdRes
  public static final int progress_bar = 0x7f0b04da;

  @IdRes
  public static final int progress_circular = 0x7f0b04db;

  @IdRes
  public static final int progress_horizontal = 0x7f0b04dc;

  @IdRes
  public static final int radio = 0x7f0b04f1;

  @IdRes
  public static final int radioGroupButtonGroupView = 0x7f0b04f3;

  @IdRes
  public static final int rectangles = 0x7f0b0500;

  @IdRes
  public static final int recycler_view = 0x7f0b0517;

  @IdRes
  public static final int red = 0x7f0b0518;

  @IdRes
  public static final int report_drawn = 0x7f0b051a;

  @IdRes
  public static final int reverseSawtooth = 0x7f0b051e;

  @IdRes
  public static final int right = 0x7f0b051f;

  @IdRes
  public static final int rightToLeft = 0x7f0b0520;

  @IdRes
  public static final int right_icon = 0x7f0b0521;

  @IdRes
  public static final int right_side = 0x7f0b0522;

  @IdRes
  public static final int root = 0x7f0b0524;

  @IdRes
  public static final int rounded = 0x7f0b052c;

  @IdRes
  public static final int row = 0x7f0b052e;

  @IdRes
  public static final int row_index_key = 0x7f0b052f;

  @IdRes
  public static final int row_reverse = 0x7f0b0530;

  @IdRes
  public static final int save_non_transition_alpha = 0x7f0b0535;

  @IdRes
  public static final int save_overlay_view = 0x7f0b0536;

  @IdRes
  public static final int sawtooth = 0x7f0b0537;

  @IdRes
  public static final int scale = 0x7f0b0538;

  @IdRes
  public static final int screen = 0x7f0b053a;

  @IdRes
  public static final int scrollIndicatorDown = 0x7f0b053d;

  @IdRes
  public static final int scrollIndicatorUp = 0x7f0b053e;

  @IdRes
  public static final int scrollView = 0x7f0b053f;

  @IdRes
  public static final int scrollable = 0x7f0b0542;

  @IdRes
  public static final int search_badge = 0x7f0b054a;

  @IdRes
  public static final int search_bar = 0x7f0b054b;

  @IdRes
  public static final int search_bar_text_view = 0x7f0b054c;

  @IdRes
  public static final int search_button = 0x7f0b054d;

  @IdRes
  public static final int search_close_btn = 0x7f0b054e;

  @IdRes
  public static final int search_edit_frame = 0x7f0b054f;

  @IdRes
  public static final int search_go_btn = 0x7f0b0550;

  @IdRes
  public static final int search_mag_icon = 0x7f0b0551;

  @IdRes
  public static final int search_plate = 0x7f0b0552;

  @IdRes
  public static final int search_src_text = 0x7f0b0553;

  @IdRes
  public static final int search_view_background = 0x7f0b0554;

  @IdRes
  public static final int search_view_clear_button = 0x7f0b0555;

  @IdRes
  public static final int search_view_content_container = 0x7f0b0556;

  @IdRes
  public static final int search_view_divider = 0x7f0b0557;

  @IdRes
  public static final int search_view_dummy_toolbar = 0x7f0b0558;

  @IdRes
  public static final int search_view_edit_text = 0x7f0b0559;

  @IdRes
  public static final int search_view_header_container = 0x7f0b055a;

  @IdRes
  public static final int search_view_root = 0x7f0b055b;

  @IdRes
  public static final int search_view_scrim = 0x7f0b055c;

  @IdRes
  public static final int search_view_search_prefix = 0x7f0b055d;

  @IdRes
  public static final int search_view_status_bar_spacer = 0x7f0b055e;

  @IdRes
  public static final int search_view_toolbar = 0x7f0b055f;

  @IdRes
  public static final int search_view_toolbar_container = 0x7f0b0560;

  @IdRes
  public static final int search_voice_btn = 0x7f0b0561;

  @IdRes
  public static final int seekbar = 0x7f0b0567;

  @IdRes
  public static final int seekbar_value = 0x7f0b0568;

  @IdRes
  public static final int select_dialog_listview = 0x7f0b056a;

  @IdRes
  public static final int selected = 0x7f0b056b;

  @IdRes
  public static final int selection_type = 0x7f0b056f;

  @IdRes
  public static final int sharedValueSet = 0x7f0b058b;

  @IdRes
  public static final int sharedValueUnset = 0x7f0b058c;

  @IdRes
  public static final int shortcut = 0x7f0b059d;

  @IdRes
  public static final int simpleOnboardingPageContainer = 0x7f0b05a7;

  @IdRes
  public static final int sin = 0x7f0b05a8;

  @IdRes
  public static final int skipped = 0x7f0b05ab;

  @IdRes
  public static final int slide = 0x7f0b05ac;

  /**
   * small is the lower-case twin of Small (0x7f0b001a) near the top. It sorts after every
   * upper-case name and so has the much larger value.
   */
  @IdRes
  public static final int small = 0x7f0b05af;

  @IdRes
  public static final int snackbar_action = 0x7f0b05b0;

  @IdRes
  public static final int snackbar_text = 0x7f0b05b1;

  @IdRes
  public static final int south = 0x7f0b05b6;

  @IdRes
  public static final int space_around = 0x7f0b05bc;

  @IdRes
  public static final int space_between = 0x7f0b05bd;

  @IdRes
  public static final int space_evenly = 0x7f0b05be;

  @IdRes
  public static final int spacer = 0x7f0b05bf;

  @IdRes
  public static final int special_effects_controller_view_tag = 0x7f0b05c0;

  @IdRes
  public static final int spinner = 0x7f0b05c1;

  @IdRes
  public static final int spinnerCountry = 0x7f0b05c2;

  @IdRes
  public static final int spline = 0x7f0b05c6;

  @IdRes
  public static final int split_action_bar = 0x7f0b05c8;

  @IdRes
  public static final int spread = 0x7f0b05c9;

  @IdRes
  public static final int spread_inside = 0x7f0b05ca;

  @IdRes
  public static final int spring = 0x7f0b05cb;

  @IdRes
  public static final int square = 0x7f0b05cc;

  @IdRes
  public static final int src_atop = 0x7f0b05cd;

  @IdRes
  public static final int src_in = 0x7f0b05ce;

  @IdRes
  public static final int src_over = 0x7f0b05cf;

  @IdRes
  public static final int standard = 0x7f0b05d2;

  @IdRes
  public static final int start = 0x7f0b05d3;

  @IdRes
  public static final int startHorizontal = 0x7f0b05d4;

  @IdRes
  public static final int startToEnd = 0x7f0b05d5;

  @IdRes
  public static final int startVertical = 0x7f0b05d6;

  @IdRes
  public static final int staticLayout = 0x7f0b05da;

  @IdRes
  public static final int staticPostLayout = 0x7f0b05db;

  @IdRes
  public static final int status_bar_latest_event_content = 0x7f0b05dc;

  @IdRes
  public static final int stop = 0x7f0b05dd;

  @IdRes
  public static final int stretch = 0x7f0b05df;

  @IdRes
  public static final int submenuarrow = 0x7f0b05e1;

  @IdRes
  public static final int submit_area = 0x7f0b05e3;

  @IdRes
  public static final int switchWidget = 0x7f0b05f5;

  @IdRes
  public static final int tabMode = 0x7f0b0600;

  /**
   * When one of these constants is the key for View.setTag(int, Object), it works because the
   * platform accepts only resource IDs as keys there. An ad-hoc small int would make that call
   * throw IllegalArgumentException. Keys drawn from this class also cannot collide, because every
   * value here is different.
   */
  @IdRes
  public static final int tag_accessibility_actions = 0x7f0b0602;

  @IdRes
  public static final int tag_accessibility_clickable_spans = 0x7f0b0603;

  @IdRes
  public static final int tag_accessibility_heading = 0x7f0b0604;

  @IdRes
  public static final int tag_accessibility_pane_title = 0x7f0b0605;

  @IdRes
  public static final int tag_on_apply_window_listener = 0x7f0b0606;

  @IdRes
  public static final int tag_on_receive_content_listener = 0x7f0b0607;

  @IdRes
  public static final int tag_on_receive_content_mime_types = 0x7f0b0608;

  @IdRes
  public static final int tag_screen_reader_focusable = 0x7f0b0609;

  @IdRes
  public static final int tag_state_description = 0x7f0b060a;

  @IdRes
  public static final int tag_transition_group = 0x7f0b060b;

  @IdRes
  public static final int tag_unhandled_key_event_manager = 0x7f0b060c;

  @IdRes
  public static final int tag_unhandled_key_listeners = 0x7f0b060d;

  @IdRes
  public static final int tag_window_insets_animation_callback = 0x7f0b060e;

  @IdRes
  public static final int text = 0x7f0b0614;

  /**
   * text2 (0x7f0b0615) directly follows text (0x7f0b0614). Only their sorted neighbours decide
   * which is larger, not the suffix.
   */
  @IdRes
  public static final int text2 = 0x7f0b0615;

  @IdRes
  public static final int textEnd = 0x7f0b0617;

  @IdRes
  public static final int textSpacerNoButtons = 0x7f0b0633;

  @IdRes
  public static final int textSpacerNoTitle = 0x7f0b0634;

  @IdRes
  public static final int textStart = 0x7f0b0635;

  @IdRes
  public static final int textViewBody = 0x7f0b063e;

  @IdRes
  public static final int textViewCountry = 0x7f0b0649;

  @IdRes
  public static final int textViewSubtitle = 0x7f0b06b3;

  @IdRes
  public static final int textViewTitle = 0x7f0b06ba;

  @IdRes
  public static final int text_input_end_icon = 0x7f0b06e7;

  @IdRes
  public static final int text_input_error_icon = 0x7f0b06e8;

  @IdRes
  public static final int text_input_layout = 0x7f0b06e9;

  @IdRes
  public static final int text_input_start_icon = 0x7f0b06ea;

  @IdRes
  public static final int textinput_counter = 0x7f0b06f0;

  @IdRes
  public static final int textinput_error = 0x7f0b06f1;

  @IdRes
  public static final int textinput_helper_text = 0x7f0b06f2;

  @IdRes
  public static final int textinput_placeholder = 0x7f0b06f3;

  @IdRes
  public static final int textinput_prefix_text = 0x7f0b06f4;

  @IdRes
  public static final int textinput_suffix_text = 0x7f0b06f5;

  @IdRes
  public static final int time = 0x7f0b0701;

  @IdRes
  public static final int title = 0x7f0b0706;

  @IdRes
  public static final int titleDividerNoCustom = 0x7f0b0707;

  @IdRes
  public static final int title_template = 0x7f0b070a;

  @IdRes
  public static final int top = 0x7f0b071e;

  @IdRes
  public static final int topGroup = 0x7f0b071f;

  @IdRes
  public static final int topPanel = 0x7f0b0720;

  @IdRes
  public static final int touch_outside = 0x7f0b0723;

  @IdRes
  public static final int transition_current_scene = 0x7f0b072a;

  @IdRes
  public static final int transition_layout_save = 0x7f0b072b;

  @IdRes
  public static final int transition_position = 0x7f0b072c;

  @IdRes
  public static final int transition_scene_layoutid_cache = 0x7f0b072d;

  @IdRes
  public static final int transition_transform = 0x7f0b072e;

  @IdRes
  public static final int triangle = 0x7f0b072f;

  @IdRes
  public static final int ucAppBar = 0x7f0b074f;

  @IdRes
  public static final int ucBannerContainer = 0x7f0b0750;

  @IdRes
  public static final int ucBannerFirstLayerScrollContainer = 0x7f0b0751;

  @IdRes
  public static final int ucButtonBackground = 0x7f0b0752;

  @IdRes
  public static final int ucButtonForeground = 0x7f0b0753;

  @IdRes
  public static final int ucButtonText = 0x7f0b0754;

  @IdRes
  public static final int ucCardBottomSpacing = 0x7f0b0755;

  @IdRes
  public static final int ucCardContent = 0x7f0b0756;

  @IdRes
  public static final int ucCardDescription = 0x7f0b0757;

  @IdRes
  public static final int ucCardDividerExpandedContent = 0x7f0b0758;

  @IdRes
  public static final int ucCardExpandableContent = 0x7f0b0759;

  @IdRes
  public static final int ucCardHeader = 0x7f0b075a;

  @IdRes
  public static final int ucCardIcon = 0x7f0b075b;

  @IdRes
  public static final int ucCardSectionEntryDescription = 0x7f0b075c;

  @IdRes
  public static final int ucCardSectionEntryFlexbox = 0x7f0b075d;

  @IdRes
  public static final int ucCardSectionEntryTitle = 0x7f0b075e;

  @IdRes
  public static final int ucCardSectionToggleEntryInfo = 0x7f0b075f;

  @IdRes
  public static final int ucCardSectionToggleEntrySwitch = 0x7f0b0760;

  @IdRes
  public static final int ucCardSectionToggleEntryText = 0x7f0b0761;

  @IdRes
  public static final int ucCardSwitch = 0x7f0b0762;

  @IdRes
  public static final int ucCardSwitchList = 0x7f0b0763;

  @IdRes
  public static final int ucCardSwitchListDivider = 0x7f0b0764;

  @IdRes
  public static final int ucCardSwitchText = 0x7f0b0765;

  @IdRes
  public static final int ucCardTitle = 0x7f0b0766;

  @IdRes
  public static final int ucCollapsingToolbar = 0x7f0b0767;

  @IdRes
  public static final int ucContentViewPager = 0x7f0b0768;

  @IdRes
  public static final int ucControllerIdCopy = 0x7f0b0769;

  @IdRes
  public static final int ucControllerIdLabel = 0x7f0b076a;

  @IdRes
  public static final int ucControllerIdValue = 0x7f0b076b;

  @IdRes
  public static final int ucCookieCardTitle = 0x7f0b076c;

  @IdRes
  public static final int ucCookieCardTitleDivider = 0x7f0b076d;

  @IdRes
  public static final int ucCookieDialogClose = 0x7f0b076e;

  @IdRes
  public static final int ucCookieDialogLayout = 0x7f0b076f;

  @IdRes
  public static final int ucCookieDialogList = 0x7f0b0770;

  @IdRes
  public static final int ucCookieDialogTitle = 0x7f0b0771;

  @IdRes
  public static final int ucCookieLoadingBox = 0x7f0b0772;

  @IdRes
  public static final int ucCookieLoadingText = 0x7f0b0773;

  @IdRes
  public static final int ucCookieRetryBox = 0x7f0b0774;

  @IdRes
  public static final int ucCookieRetryMessage = 0x7f0b0775;

  @IdRes
  public static final int ucCookieTryAgainBtn = 0x7f0b0776;

  @IdRes
  public static final int ucFirstLayerHeaderLogo = 0x7f0b0777;

  @IdRes
  public static final int ucFooter = 0x7f0b0778;

  @IdRes
  public static final int ucFooterButtonsContainer = 0x7f0b0779;

  @IdRes
  public static final int ucFooterDivider = 0x7f0b077a;

  @IdRes
  public static final int ucFooterSwitch = 0x7f0b077b;

  @IdRes
  public static final int ucFooterSwitchText = 0x7f0b077c;

  @IdRes
  public static final int ucFooterTextProvider = 0x7f0b077d;

  @IdRes
  public static final int ucHeader = 0x7f0b077e;

  @IdRes
  public static final int ucHeaderBackButton = 0x7f0b077f;

  @IdRes
  public static final int ucHeaderCloseButton = 0x7f0b0780;

  @IdRes
  public static final int ucHeaderContentDivider = 0x7f0b0781;

  @IdRes
  public static final int ucHeaderDescription = 0x7f0b0782;

  @IdRes
  public static final int ucHeaderFirstTabRecyclerView = 0x7f0b0783;

  @IdRes
  public static final int ucHeaderFirstTabView = 0x7f0b0784;

  @IdRes
  public static final int ucHeaderFrame = 0x7f0b0785;

  @IdRes
  public static final int ucHeaderLanguageIcon = 0x7f0b0786;

  @IdRes
  public static final int ucHeaderLanguageLoading = 0x7f0b0787;

  @IdRes
  public static final int ucHeaderLanguagePicker = 0x7f0b0788;

  @IdRes
  public static final int ucHeaderLinks = 0x7f0b0789;

  @IdRes
  public static final int ucHeaderLogo = 0x7f0b078a;

  @IdRes
  public static final int ucHeaderReadMore = 0x7f0b078b;

  @IdRes
  public static final int ucHeaderSecondTabRecyclerView = 0x7f0b078c;

  @IdRes
  public static final int ucHeaderSecondTabView = 0x7f0b078d;

  @IdRes
  public static final int ucHeaderStub = 0x7f0b078e;

  @IdRes
  public static final int ucHeaderTabLayout = 0x7f0b078f;

  @IdRes
  public static final int ucHeaderTitle = 0x7f0b0790;

  @IdRes
  public static final int ucLinkText = 0x7f0b0791;

  @IdRes
  public static final int ucTableDate = 0x7f0b0792;

  @IdRes
  public static final int ucTableDateHeader = 0x7f0b0793;

  @IdRes
  public static final int ucTableDecision = 0x7f0b0794;

  @IdRes
  public static final int ucTableDecisionHeader = 0x7f0b0795;

  @IdRes
  public static final int ucTableDecisionIcon = 0x7f0b0796;

  @IdRes
  public static final int ucTableDecisionText = 0x7f0b0797;

  @IdRes
  public static final int ucTableHeaderRow = 0x7f0b0798;

  @IdRes
  public static final int ucToolbar = 0x7f0b0799;

  @IdRes
  public static final int unchecked = 0x7f0b079b;

  @IdRes
  public static final int uniform = 0x7f0b079c;

  @IdRes
  public static final int unknown = 0x7f0b079d;

  @IdRes
  public static final int unlabeled = 0x7f0b079e;

  @IdRes
  public static final int up = 0x7f0b079f;

  @IdRes
  public static final int vertical = 0x7f0b07af;

  @IdRes
  public static final int vertical_only = 0x7f0b07b1;

  @IdRes
  public static final int view_offset_helper = 0x7f0b07d6;

  @IdRes
  public static final int view_transition = 0x7f0b07d7;

  /**
   * This and the view_tree_ entries below are ordinary IDs that follow the same ordering;
   * view_tree_lifecycle_owner is 0x7f0b07d8. Used as setTag keys they obey the same
   * resource-ID-only rule as the other tag names.
   */
  @IdRes
  public static final int view_tree_lifecycle_owner = 0x7f0b07d8;

  @IdRes
  public static final int view_tree_on_back_pressed_dispatcher_owner = 0x7f0b07d9;

  @IdRes
  public static final int view_tree_saved_state_registry_owner = 0x7f0b07da;

  @IdRes
  public static final int view_tree_view_model_store_owner = 0x7f0b07db;

  /**
   * viewpump_layout_res and viewpump_tag_id hold adjacent values (0x7f0b07dc, 0x7f0b07dd). A
   * single shared prefix does not make these names one group that could be iterated by value.
   */
  @IdRes
  public static final int viewpump_layout_res = 0x7f0b07dc;

  @IdRes
  public static final int viewpump_tag_id = 0x7f0b07dd;

  @IdRes
  public static final int visible = 0x7f0b07de;

  @IdRes
  public static final int visible_removing_fragment_view_tag = 0x7f0b07df;

  @IdRes
  public static final int west = 0x7f0b07eb;

  @IdRes
  public static final int wide = 0x7f0b07f1;

  @IdRes
  public static final int with_icon = 0x7f0b07f3;

  @IdRes
  public static final int withinBounds = 0x7f0b07f4;

  @IdRes
  public static final int wrap = 0x7f0b07f5;

  @IdRes
  public static final int wrap_content = 0x7f0b07f6;

  @IdRes
  public static final int wrap_content_constrained = 0x7f0b07f7;

  @IdRes
  public static final int wrap_reverse = 0x7f0b07f8;

  /**
   * The last tag-style name, at 0x7f0b07f9. It stays below the final constants only because 'w'
   * sorts before 'x' and 'y'.
   */
  @IdRes
  public static final int wrapped_composition_tag = 0x7f0b07f9;

  @IdRes
  public static final int x_left = 0x7f0b07fb;

  @IdRes
  public static final int x_right = 0x7f0b07fc;

  /**
   * yellow (0x7f0b07fd) is the largest value here. A new name sorting after it would take a larger
   * value, not reuse a number from a gap.
   */
  @IdRes
  public static final int yellow = 0x7f0b07fd;

  /**
   * The private constructor stops instances from being made, since the class only carries
   * constants. Reading a constant never runs any code in this class.
   */
  private R$id() {
  }
}
