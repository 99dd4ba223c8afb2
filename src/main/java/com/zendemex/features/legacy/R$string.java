package com.zendemex.features.legacy;

/**
 * Holds one int id per string resource and no text. Each field is a compile-time constant, so Java
 * inlines its value into any class that reads it. If a value changes here, classes compiled
 * against the old value keep using it until they are rebuilt.
 */
public final class R$string {
  /**
   * Worked id: 0x7f130000 splits into 0x7f (high byte), 0x13 (second byte, the same in every field
   * of this class) and 0x0000 (low 16 bits). In decimal it is 2130706432 + 1245184 = 2131951616.
   * Because the high byte is below 0x80, every id here is a positive int. None of them is 0, so 0
   * can stand for "no string" without clashing with a field.
   */
  public static final int ID_SYDALIO_DRAFTMENU_BRANCH_DIALOG_BODY = 0x7f130000;

  /**
   * Fields are listed in ASCII order of their names, and the values rise in that same order.
   * Upper-case names such as these sort before "_" and lower-case letters, so they come first and
   * hold the lowest values. Keep that order when adding fields by hand, or the list stops matching
   * its values.
   */
  public static final int ID_SYDALIO_DRAFTMENU_BRANCH_DIALOG_CONFIRMATION_WILL_CLOSE_IN_X_SECONDS = 0x7f130001;

  public static final int ID_SYDALIO_DRAFTMENU_BRANCH_DIALOG_TITLE = 0x7f130002;

  public static final int ID_SYDALIO_DRAFTMENU_CANCEL_ISSUE = 0x7f130003;

  public static final int ID_SYDALIO_DRAFTMENU_CANCEL_SCREEN_CAPTURE = 0x7f130004;

  public static final int ID_SYDALIO_DRAFTMENU_CAPTURESCREEN = 0x7f130005;

  public static final int ID_SYDALIO_DRAFTMENU_CHANGE_BRANCH = 0x7f130006;

  public static final int ID_SYDALIO_DRAFTMENU_CLOSE = 0x7f130007;

  public static final int ID_SYDALIO_DRAFTMENU_CONFIRM_CHANGE_BRANCH = 0x7f130008;

  public static final int ID_SYDALIO_DRAFTMENU_CONFIRM_SCREEN_CAPTURE = 0x7f130009;

  public static final int ID_SYDALIO_DRAFTMENU_CREATE_ISSUE = 0x7f13000a;

  public static final int ID_SYDALIO_DRAFTMENU_ENTER_SCREEN_NAME_HINT = 0x7f13000b;

  public static final int ID_SYDALIO_DRAFTMENU_EXIT = 0x7f13000c;

  public static final int ID_SYDALIO_DRAFTMENU_ISSUE_DESCRIPTION = 0x7f13000d;

  public static final int ID_SYDALIO_DRAFTMENU_ISSUE_TITLE = 0x7f13000e;

  public static final int ID_SYDALIO_DRAFTMENU_SELECT_SCREEN_NAME = 0x7f13000f;

  public static final int ID_SYDALIO_DRAFTMENU_TAGSELECT = 0x7f130010;

  public static final int ID_SYDALIO_DRAFTMENU_TAG_HINT = 0x7f130011;

  public static final int ID_SYDALIO_DRAFTMENU_TAG_LOCAL_KEYS = 0x7f130012;

  public static final int ID_SYDALIO_DRAFTMENU_TAG_PERFORM = 0x7f130013;

  public static final int ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_ACTION_ABORT = 0x7f130014;

  public static final int ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_ACTION_ENABLE_DRAFT_MODE = 0x7f130015;

  public static final int ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_CHANGE_BRANCH_ERROR_BRANCH_DOES_NOT_EXIST = 0x7f130016;

  public static final int ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_CHANGE_BRANCH_EXPLANATION = 0x7f130017;

  public static final int ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_CHOOSE_YOUR_BRANCH = 0x7f130018;

  public static final int ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_CLOSING_NOTE = 0x7f130019;

  public static final int ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_CONFIRMATION_CLOSE_APPLICATION_QUESTION = 0x7f13001a;

  public static final int ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_CONFIRMATION_CLOSE_APPLICATION_TITLE = 0x7f13001b;

  public static final int ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_CONFIRMATION_REOPEN_APPLICATION = 0x7f13001c;

  public static final int ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_CONFIRMATION_TITLE = 0x7f13001d;

  /**
   * This id is not the same as
   * ID_SYDALIO_DRAFTMENU_BRANCH_DIALOG_CONFIRMATION_WILL_CLOSE_IN_X_SECONDS. A similar name does
   * not mean a shared value.
   */
  public static final int ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_CONFIRMATION_WILL_CLOSE_IN_X_SECONDS = 0x7f13001e;

  public static final int ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_DISABLE = 0x7f13001f;

  public static final int ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_ENABLE = 0x7f130020;

  public static final int ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_ENTER_DRAFT_MODE_PIN = 0x7f130021;

  public static final int ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_PIN_EXPLANATION = 0x7f130022;

  public static final int ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_TITLE = 0x7f130023;

  public static final int ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_WRONG_PIN = 0x7f130024;

  public static final int ID_SYDALIO_LOADING = 0x7f130025;

  public static final int ID_SYDALIO_OK = 0x7f130026;

  public static final int ID_SYDALIO_SETTINGS_FILE_MEMORY_ERROR = 0x7f130027;

  public static final int ID_SYDALIO_SETTINGS_FILE_OUTDATED = 0x7f130028;

  public static final int ID_SYDALIO_TITLE_ERROR = 0x7f130029;

  public static final int ID_SYDALIO_TITLE_NOT_ENOUGH_SPACE = 0x7f13002a;

  public static final int ID_SYDALIO_WRONG_PIN = 0x7f13002b;

  /**
   * A Java identifier cannot start with a digit, and the leading underscore keeps this name legal.
   * It sorts after the upper-case names and before the lower-case ones, which matches its value.
   */
  public static final int _4242_4242_4242_4242 = 0x7f13002c;

  /**
   * The next field's value jumps from 0x7f13002d to 0x7f130033. The low 16 bits are not a dense
   * index, so never derive one id by adding or subtracting from a neighbour.
   */
  public static final int _5_18 = 0x7f13002d;

  /**
   * Fields sharing a prefix, such as abc_ here, sit next to each other only because of name
   * ordering. Their values are not a block reserved for that prefix.
   */
  public static final int abc_action_bar_home_description = 0x7f130033;

  public static final int abc_action_bar_up_description = 0x7f130034;

  public static final int abc_action_menu_overflow_description = 0x7f130035;

  public static final int abc_action_mode_done = 0x7f130036;

  public static final int abc_activity_chooser_view_see_all = 0x7f130037;

  public static final int abc_activitychooserview_choose_application = 0x7f130038;

  public static final int abc_capital_off = 0x7f130039;

  public static final int abc_capital_on = 0x7f13003a;

  public static final int abc_menu_alt_shortcut_label = 0x7f13003b;

  public static final int abc_menu_ctrl_shortcut_label = 0x7f13003c;

  public static final int abc_menu_delete_shortcut_label = 0x7f13003d;

  public static final int abc_menu_enter_shortcut_label = 0x7f13003e;

  public static final int abc_menu_function_shortcut_label = 0x7f13003f;

  public static final int abc_menu_meta_shortcut_label = 0x7f130040;

  public static final int abc_menu_shift_shortcut_label = 0x7f130041;

  public static final int abc_menu_space_shortcut_label = 0x7f130042;

  public static final int abc_menu_sym_shortcut_label = 0x7f130043;

  public static final int abc_prepend_shortcut_label = 0x7f130044;

  public static final int abc_search_hint = 0x7f130045;

  public static final int abc_searchview_description_clear = 0x7f130046;

  public static final int abc_searchview_description_query = 0x7f130047;

  public static final int abc_searchview_description_search = 0x7f130048;

  public static final int abc_searchview_description_submit = 0x7f130049;

  public static final int abc_searchview_description_voice = 0x7f13004a;

  public static final int abc_shareactionprovider_share_with = 0x7f13004b;

  public static final int abc_shareactionprovider_share_with_application = 0x7f13004c;

  public static final int abc_toolbar_collapse_description = 0x7f13004d;

  public static final int accessibility_rating_button_description = 0x7f13004e;

  public static final int accountSettings_featureToggles = 0x7f13004f;

  public static final int accountSettings_restartTooltip = 0x7f130050;

  public static final int accountSettings_selectEndpoint = 0x7f130051;

  /**
   * The values step from 0x7f130051 to 0x7f13005f here. This is another gap, so a count of fields
   * cannot be turned into a range of ids.
   */
  public static final int an_image_used_only_for_debugging_and_testing = 0x7f13005f;

  public static final int androidx_startup = 0x7f130060;

  public static final int app_name = 0x7f130061;

  public static final int appbar_scrolling_view_behavior = 0x7f130062;

  public static final int bottom_sheet_behavior = 0x7f130071;

  public static final int bottomsheet_action_collapse = 0x7f130072;

  public static final int bottomsheet_action_expand = 0x7f130073;

  public static final int bottomsheet_action_expand_halfway = 0x7f130074;

  public static final int bottomsheet_drag_handle_clicked = 0x7f130075;

  public static final int bottomsheet_drag_handle_content_description = 0x7f130076;

  public static final int call_notification_answer_action = 0x7f13008f;

  public static final int call_notification_answer_video_action = 0x7f130090;

  public static final int call_notification_decline_action = 0x7f130091;

  public static final int call_notification_hang_up_action = 0x7f130092;

  public static final int call_notification_incoming_text = 0x7f130093;

  public static final int call_notification_ongoing_text = 0x7f130094;

  public static final int call_notification_screening_text = 0x7f130095;

  public static final int card_scan_close_button = 0x7f13009b;

  public static final int card_scan_deny_permission_button = 0x7f13009c;

  public static final int card_scan_deny_permission_message = 0x7f13009d;

  public static final int card_scan_deny_permission_title = 0x7f13009e;

  public static final int card_scan_enter_card_manually = 0x7f13009f;

  public static final int card_scan_flashlight_button = 0x7f1300a0;

  public static final int card_scan_position_card = 0x7f1300a1;

  public static final int card_scan_scan_card = 0x7f1300a2;

  public static final int character_counter_content_description = 0x7f1300a6;

  public static final int character_counter_overflowed_content_description = 0x7f1300a7;

  public static final int character_counter_pattern = 0x7f1300a8;

  /**
   * This field holds the id of a string resource, not the address itself. Read the text through
   * the platform's Resources lookup, for example getString(checkout_base_url).
   */
  public static final int checkout_base_url = 0x7f1300c2;

  /**
   * This is an id, like checkout_base_url above. Passing the int where a URL string is expected
   * would compile in some APIs (for example string formatting) and still give the wrong value.
   */
  public static final int checkout_fullscreen_base_url = 0x7f1300d7;

  public static final int clear_text_end_icon_content_description = 0x7f130103;

  public static final int close_drawer = 0x7f130104;

  public static final int close_sheet = 0x7f130105;

  public static final int com_facebook_device_auth_instructions = 0x7f130109;

  public static final int com_facebook_image_download_unknown_error = 0x7f13010a;

  public static final int com_facebook_internet_permission_error_message = 0x7f13010b;

  public static final int com_facebook_internet_permission_error_title = 0x7f13010c;

  public static final int com_facebook_like_button_liked = 0x7f13010d;

  public static final int com_facebook_like_button_not_liked = 0x7f13010e;

  public static final int com_facebook_loading = 0x7f13010f;

  public static final int com_facebook_loginview_cancel_action = 0x7f130110;

  public static final int com_facebook_loginview_log_in_button = 0x7f130111;

  public static final int com_facebook_loginview_log_in_button_continue = 0x7f130112;

  public static final int com_facebook_loginview_log_in_button_long = 0x7f130113;

  public static final int com_facebook_loginview_log_out_action = 0x7f130114;

  public static final int com_facebook_loginview_log_out_button = 0x7f130115;

  public static final int com_facebook_loginview_logged_in_as = 0x7f130116;

  public static final int com_facebook_loginview_logged_in_using_facebook = 0x7f130117;

  public static final int com_facebook_send_button_text = 0x7f130118;

  public static final int com_facebook_share_button_text = 0x7f130119;

  public static final int com_facebook_smart_device_instructions = 0x7f13011a;

  public static final int com_facebook_smart_device_instructions_or = 0x7f13011b;

  public static final int com_facebook_smart_login_confirmation_cancel = 0x7f13011c;

  public static final int com_facebook_smart_login_confirmation_continue_as = 0x7f13011d;

  public static final int com_facebook_smart_login_confirmation_title = 0x7f13011e;

  public static final int com_facebook_tooltip_default = 0x7f13011f;

  public static final int common_google_play_services_enable_button = 0x7f130120;

  public static final int common_google_play_services_enable_text = 0x7f130121;

  public static final int common_google_play_services_enable_title = 0x7f130122;

  public static final int common_google_play_services_install_button = 0x7f130123;

  public static final int common_google_play_services_install_text = 0x7f130124;

  public static final int common_google_play_services_install_title = 0x7f130125;

  public static final int common_google_play_services_notification_channel_name = 0x7f130126;

  public static final int common_google_play_services_notification_ticker = 0x7f130127;

  public static final int common_google_play_services_unknown_issue = 0x7f130128;

  public static final int common_google_play_services_unsupported_text = 0x7f130129;

  public static final int common_google_play_services_update_button = 0x7f13012a;

  public static final int common_google_play_services_update_text = 0x7f13012b;

  public static final int common_google_play_services_update_title = 0x7f13012c;

  public static final int common_google_play_services_updating_text = 0x7f13012d;

  public static final int common_google_play_services_wear_update_text = 0x7f13012e;

  public static final int common_open_on_phone = 0x7f13012f;

  public static final int common_signin_button_text = 0x7f130130;

  public static final int common_signin_button_text_long = 0x7f130131;

  public static final int copy = 0x7f130138;

  public static final int copy_toast_msg = 0x7f130139;

  public static final int default_error_message = 0x7f13013a;

  public static final int default_popup_window_title = 0x7f13013c;

  public static final int dropdown_menu = 0x7f13013f;

  public static final int error_a11y_label = 0x7f130141;

  public static final int error_icon_content_description = 0x7f130146;

  public static final int expand_button_title = 0x7f130149;

  public static final int exposed_dropdown_menu_content_description = 0x7f13014a;

  public static final int express_checkout_klarna_inapp_sdk = 0x7f13014b;

  public static final int fab_transformation_scrim_behavior = 0x7f13014c;

  public static final int fab_transformation_sheet_behavior = 0x7f13014d;

  public static final int fallback_menu_item_copy_link = 0x7f130150;

  public static final int fallback_menu_item_open_in_browser = 0x7f130151;

  public static final int fallback_menu_item_share_link = 0x7f130152;

  public static final int fcm_fallback_notification_channel_label = 0x7f130153;

  public static final int hide_bottom_view_on_scroll_behavior = 0x7f130166;

  public static final int icon_content_description = 0x7f130167;

  public static final int in_progress = 0x7f130168;

  public static final int indeterminate = 0x7f130169;

  public static final int item_view_role_description = 0x7f13016b;

  public static final int klarna_logo_klarna_inapp_sdk = 0x7f13016c;

  public static final int login_with_facebook = 0x7f13016d;

  public static final int m3_ref_typeface_brand_medium = 0x7f13016f;

  public static final int m3_ref_typeface_brand_regular = 0x7f130170;

  public static final int m3_ref_typeface_plain_medium = 0x7f130171;

  public static final int m3_ref_typeface_plain_regular = 0x7f130172;

  public static final int m3_sys_motion_easing_emphasized = 0x7f130173;

  public static final int m3_sys_motion_easing_emphasized_accelerate = 0x7f130174;

  public static final int m3_sys_motion_easing_emphasized_decelerate = 0x7f130175;

  /**
   * This is the id of a string resource. Whatever path text it resolves to is read at run time,
   * not stored in this field.
   */
  public static final int m3_sys_motion_easing_emphasized_path_data = 0x7f130176;

  public static final int m3_sys_motion_easing_legacy = 0x7f130177;

  public static final int m3_sys_motion_easing_legacy_accelerate = 0x7f130178;

  public static final int m3_sys_motion_easing_legacy_decelerate = 0x7f130179;

  public static final int m3_sys_motion_easing_linear = 0x7f13017a;

  public static final int m3_sys_motion_easing_standard = 0x7f13017b;

  public static final int m3_sys_motion_easing_standard_accelerate = 0x7f13017c;

  public static final int m3_sys_motion_easing_standard_decelerate = 0x7f13017d;

  public static final int material_clock_display_divider = 0x7f13017e;

  public static final int material_clock_toggle_content_description = 0x7f13017f;

  public static final int material_hour_24h_suffix = 0x7f130180;

  public static final int material_hour_selection = 0x7f130181;

  public static final int material_hour_suffix = 0x7f130182;

  public static final int material_minute_selection = 0x7f130183;

  public static final int material_minute_suffix = 0x7f130184;

  public static final int material_motion_easing_accelerated = 0x7f130185;

  public static final int material_motion_easing_decelerated = 0x7f130186;

  public static final int material_motion_easing_emphasized = 0x7f130187;

  public static final int material_motion_easing_linear = 0x7f130188;

  public static final int material_motion_easing_standard = 0x7f130189;

  public static final int material_slider_range_end = 0x7f13018a;

  public static final int material_slider_range_start = 0x7f13018b;

  public static final int material_slider_value = 0x7f13018c;

  public static final int material_timepicker_am = 0x7f13018d;

  public static final int material_timepicker_clock_mode_description = 0x7f13018e;

  public static final int material_timepicker_hour = 0x7f13018f;

  public static final int material_timepicker_minute = 0x7f130190;

  public static final int material_timepicker_pm = 0x7f130191;

  public static final int material_timepicker_select_time = 0x7f130192;

  public static final int material_timepicker_text_input_mode_description = 0x7f130193;

  public static final int mcsdk_content_description_close_button = 0x7f130194;

  public static final int mcsdk_content_description_image = 0x7f130195;

  public static final int mcsdk_default_notification_channel_name = 0x7f130196;

  public static final int mcsdk_foreground_notification_channel_name = 0x7f130197;

  public static final int mcsdk_iam_activity_label = 0x7f130198;

  public static final int mcsdk_image_aspect_ratio = 0x7f130199;

  public static final int mcsdk_notification_activity_label = 0x7f13019a;

  public static final int mtrl_badge_numberless_content_description = 0x7f13019b;

  public static final int mtrl_checkbox_button_icon_path_checked = 0x7f13019c;

  public static final int mtrl_checkbox_button_icon_path_group_name = 0x7f13019d;

  public static final int mtrl_checkbox_button_icon_path_indeterminate = 0x7f13019e;

  public static final int mtrl_checkbox_button_icon_path_name = 0x7f13019f;

  public static final int mtrl_checkbox_button_path_checked = 0x7f1301a0;

  public static final int mtrl_checkbox_button_path_group_name = 0x7f1301a1;

  public static final int mtrl_checkbox_button_path_name = 0x7f1301a2;

  public static final int mtrl_checkbox_button_path_unchecked = 0x7f1301a3;

  public static final int mtrl_checkbox_state_description_checked = 0x7f1301a4;

  public static final int mtrl_checkbox_state_description_indeterminate = 0x7f1301a5;

  public static final int mtrl_checkbox_state_description_unchecked = 0x7f1301a6;

  public static final int mtrl_chip_close_icon_content_description = 0x7f1301a7;

  public static final int mtrl_exceed_max_badge_number_content_description = 0x7f1301a8;

  public static final int mtrl_exceed_max_badge_number_suffix = 0x7f1301a9;

  public static final int mtrl_picker_a11y_next_month = 0x7f1301aa;

  public static final int mtrl_picker_a11y_prev_month = 0x7f1301ab;

  public static final int mtrl_picker_announce_current_range_selection = 0x7f1301ac;

  public static final int mtrl_picker_announce_current_selection = 0x7f1301ad;

  public static final int mtrl_picker_announce_current_selection_none = 0x7f1301ae;

  public static final int mtrl_picker_cancel = 0x7f1301af;

  public static final int mtrl_picker_confirm = 0x7f1301b0;

  public static final int mtrl_picker_date_header_selected = 0x7f1301b1;

  public static final int mtrl_picker_date_header_title = 0x7f1301b2;

  public static final int mtrl_picker_date_header_unselected = 0x7f1301b3;

  public static final int mtrl_picker_day_of_week_column_header = 0x7f1301b4;

  public static final int mtrl_picker_end_date_description = 0x7f1301b5;

  public static final int mtrl_picker_invalid_format = 0x7f1301b6;

  public static final int mtrl_picker_invalid_format_example = 0x7f1301b7;

  public static final int mtrl_picker_invalid_format_use = 0x7f1301b8;

  public static final int mtrl_picker_invalid_range = 0x7f1301b9;

  public static final int mtrl_picker_navigate_to_current_year_description = 0x7f1301ba;

  public static final int mtrl_picker_navigate_to_year_description = 0x7f1301bb;

  public static final int mtrl_picker_out_of_range = 0x7f1301bc;

  public static final int mtrl_picker_range_header_only_end_selected = 0x7f1301bd;

  public static final int mtrl_picker_range_header_only_start_selected = 0x7f1301be;

  public static final int mtrl_picker_range_header_selected = 0x7f1301bf;

  public static final int mtrl_picker_range_header_title = 0x7f1301c0;

  public static final int mtrl_picker_range_header_unselected = 0x7f1301c1;

  public static final int mtrl_picker_save = 0x7f1301c2;

  public static final int mtrl_picker_start_date_description = 0x7f1301c3;

  public static final int mtrl_picker_text_input_date_hint = 0x7f1301c4;

  public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f1301c5;

  public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f1301c6;

  public static final int mtrl_picker_text_input_day_abbr = 0x7f1301c7;

  public static final int mtrl_picker_text_input_month_abbr = 0x7f1301c8;

  public static final int mtrl_picker_text_input_year_abbr = 0x7f1301c9;

  public static final int mtrl_picker_today_description = 0x7f1301ca;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f1301cb;

  public static final int mtrl_picker_toggle_to_day_selection = 0x7f1301cc;

  public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f1301cd;

  public static final int mtrl_picker_toggle_to_year_selection = 0x7f1301ce;

  public static final int mtrl_switch_thumb_group_name = 0x7f1301cf;

  public static final int mtrl_switch_thumb_path_checked = 0x7f1301d0;

  public static final int mtrl_switch_thumb_path_morphing = 0x7f1301d1;

  public static final int mtrl_switch_thumb_path_name = 0x7f1301d2;

  public static final int mtrl_switch_thumb_path_pressed = 0x7f1301d3;

  public static final int mtrl_switch_thumb_path_unchecked = 0x7f1301d4;

  public static final int mtrl_switch_track_decoration_path = 0x7f1301d5;

  public static final int mtrl_switch_track_path = 0x7f1301d6;

  public static final int mtrl_timepicker_cancel = 0x7f1301d7;

  public static final int mtrl_timepicker_confirm = 0x7f1301d8;

  public static final int navigation_menu = 0x7f1301db;

  public static final int not_selected = 0x7f1301df;

  public static final int not_set = 0x7f1301e0;

  public static final int off = 0x7f1301e1;

  public static final int on = 0x7f1301e2;

  public static final int password_toggle_content_description = 0x7f1301e4;

  public static final int path_password_eye = 0x7f1301e5;

  public static final int path_password_eye_mask_strike_through = 0x7f1301e6;

  public static final int path_password_eye_mask_visible = 0x7f1301e7;

  public static final int path_password_strike_through = 0x7f1301e8;

  public static final int pay_button = 0x7f1301e9;

  public static final int paymentView_card_access_action = 0x7f1301eb;

  public static final int paymentView_card_access_description = 0x7f1301ec;

  public static final int paymentView_card_access_title = 0x7f1301ed;

  public static final int paymentView_card_instructions_hold = 0x7f1301ee;

  public static final int paymentView_card_instructions_scanning = 0x7f1301ef;

  public static final int paymentView_card_instructions_success = 0x7f1301f0;

  /**
   * The values jump from 0x7f1301f0 to 0x7f1303da between the previous field and this one.
   * Ordering by name still holds across the jump.
   */
  public static final int preference_copied = 0x7f1303da;

  public static final int range_end = 0x7f1303df;

  public static final int range_start = 0x7f1303e0;

  public static final int rationale_ask = 0x7f1303e1;

  public static final int rationale_ask_again = 0x7f1303e2;

  public static final int search_menu_title = 0x7f1303e5;

  public static final int searchbar_scrolling_view_behavior = 0x7f1303e7;

  public static final int searchview_clear_text_content_description = 0x7f1303e8;

  public static final int searchview_navigation_content_description = 0x7f1303e9;

  public static final int selected = 0x7f1303eb;

  /**
   * This id names a string resource. The preference key is whatever that string resolves to, so
   * changing the resource text changes the key that is read and written, while this int stays the
   * same.
   */
  public static final int shared_prefs_app_id_key_klarna_inapp_sdk = 0x7f1303ec;

  /**
   * Only the resolved text of this resource is used as a file name. Comparing two of these ints
   * tells nothing about whether the file names match.
   */
  public static final int shared_prefs_kp_file_klarna_inapp_sdk = 0x7f1303ed;

  public static final int shared_prefs_sdk_file_klarna_inapp_sdk = 0x7f1303ee;

  public static final int shared_prefs_sdk_prefix_klarna_inapp_sdk = 0x7f1303ef;

  public static final int side_sheet_accessibility_pane_title = 0x7f1303f3;

  public static final int side_sheet_behavior = 0x7f1303f4;

  public static final int sign_in_text_default_klarna_inapp_sdk = 0x7f1303f5;

  public static final int status_bar_notification_info_overflow = 0x7f1303f8;

  public static final int summary_collapsed_preference_list = 0x7f1303fb;

  public static final int switch_role = 0x7f1303fc;

  public static final int tab = 0x7f1303fd;

  public static final int tagmanager_preview_dialog_button = 0x7f1303fe;

  public static final int tagmanager_preview_dialog_message = 0x7f1303ff;

  public static final int tagmanager_preview_dialog_title = 0x7f130400;

  /**
   * This id points to a string. Any format placeholders it carries are not visible from this int,
   * so callers must check the resource before passing arguments.
   */
  public static final int template_percent = 0x7f130401;

  public static final int title_settings_dialog = 0x7f130406;

  public static final int ub_button_close_default = 0x7f130409;

  public static final int ub_button_continue_default = 0x7f13040a;

  public static final int ub_button_playStore_default = 0x7f13040b;

  public static final int ub_button_submit_default = 0x7f13040c;

  public static final int ub_camera_access_allow = 0x7f13040d;

  public static final int ub_camera_access_denied = 0x7f13040e;

  public static final int ub_camera_access_denied_details = 0x7f13040f;

  public static final int ub_dialog_playStore_message = 0x7f130410;

  public static final int ub_dialog_playStore_negative = 0x7f130411;

  public static final int ub_dialog_playStore_positive = 0x7f130412;

  public static final int ub_dialog_playStore_title = 0x7f130413;

  public static final int ub_edit_title = 0x7f130414;

  public static final int ub_element_mood_adjust_instructions = 0x7f130415;

  public static final int ub_element_mood_dislike = 0x7f130416;

  public static final int ub_element_mood_five_star = 0x7f130417;

  public static final int ub_element_mood_four_star = 0x7f130418;

  public static final int ub_element_mood_hate = 0x7f130419;

  public static final int ub_element_mood_like = 0x7f13041a;

  public static final int ub_element_mood_love = 0x7f13041b;

  public static final int ub_element_mood_neutral = 0x7f13041c;

  public static final int ub_element_mood_one_star = 0x7f13041d;

  public static final int ub_element_mood_select_rating = 0x7f13041e;

  public static final int ub_element_mood_three_star = 0x7f13041f;

  public static final int ub_element_mood_two_star = 0x7f130420;

  public static final int ub_element_required = 0x7f130421;

  public static final int ub_element_screenshot_delete = 0x7f130422;

  public static final int ub_element_screenshot_edit = 0x7f130423;

  public static final int ub_element_screenshot_message = 0x7f130424;

  public static final int ub_element_screenshot_title = 0x7f130425;

  public static final int ub_element_slider_select_rating = 0x7f130426;

  public static final int ub_field_error = 0x7f130427;

  public static final int ub_menu_add = 0x7f130428;

  public static final int ub_menu_done = 0x7f130429;

  public static final int ub_menu_undo = 0x7f13042a;

  public static final int ub_pick_image = 0x7f13042b;

  public static final int ub_playStore_prefix = 0x7f13042c;

  public static final int ub_screenshot_preview = 0x7f13042d;

  public static final int ub_sdk_permission_disabled_label = 0x7f13042e;

  public static final int ub_shared_preferences = 0x7f13042f;

  public static final int ub_take_picture = 0x7f130430;

  public static final int ub_lorrovia_logo = 0x7f130431;

  /**
   * This is the last field, and with 0x7f130434 it holds the highest id in the class. A field
   * added with a name that sorts after it should get a larger value to keep the ascending order.
   */
  public static final int v7_preference_off = 0x7f130433;

  public static final int v7_preference_on = 0x7f130434;

  /**
   * The private constructor, together with the final class, means no instance or subclass can be
   * made. The class serves only as a holder for the static ids above.
   */
  private R$string() {}
}
