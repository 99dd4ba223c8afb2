package com.zendemex.features.food.seasonal.legacy;

/**
 * Holds string resource IDs visible to this module, including those merged in from libraries it
 * depends on. Each value is an opaque handle for the platform's string lookup; code should refer
 * to the field by name and never store or compare the raw number, since the IDs are reassigned
 * when resources are added or removed.
 */
public final class R$string {
    /**
     * The upper-case ID_SYDALIO_ prefixed keys follow a different naming scheme from the
     * lower-case keys below, so a key must be looked up exactly as spelled; the platform does not
     * fold case or match by prefix.
     */
    public static final int ID_SYDALIO_DRAFTMENU_BRANCH_DIALOG_BODY = 0x7f130000;
    /**
     * Keys ending in X_SECONDS suggest a format argument in the text; if so, the caller must pass
     * the matching count when formatting or the placeholder shows through.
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
    public static final int ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_CONFIRMATION_WILL_CLOSE_IN_X_SECONDS = 0x7f13001e;
    public static final int ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_DISABLE = 0x7f13001f;
    public static final int ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_ENABLE = 0x7f130020;
    public static final int ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_ENTER_DRAFT_MODE_PIN = 0x7f130021;
    public static final int ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_PIN_EXPLANATION = 0x7f130022;
    public static final int ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_TITLE = 0x7f130023;
    public static final int ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_WRONG_PIN = 0x7f130024;
    /**
     * Generic keys such as LOADING and OK sit in this group, so changing their text affects only
     * screens that reference these exact fields, not other strings with similar wording.
     */
    public static final int ID_SYDALIO_LOADING = 0x7f130025;
    public static final int ID_SYDALIO_OK = 0x7f130026;
    public static final int ID_SYDALIO_SETTINGS_FILE_MEMORY_ERROR = 0x7f130027;
    public static final int ID_SYDALIO_SETTINGS_FILE_OUTDATED = 0x7f130028;
    public static final int ID_SYDALIO_TITLE_ERROR = 0x7f130029;
    public static final int ID_SYDALIO_TITLE_NOT_ENOUGH_SPACE = 0x7f13002a;
    public static final int ID_SYDALIO_WRONG_PIN = 0x7f13002b;
    /**
     * The abc_ prefixed keys are used by the platform's compatibility widgets, which look them up
     * by name; removing or renaming one can break those widgets even with no reference in this
     * module's code.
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
    /**
     * IDs are assigned in name order, so a gap between neighbouring values, such as between this
     * key and the next, only means other keys exist in the full table; code must not assume
     * consecutive IDs.
     */
    public static final int accessibility_rating_button_description = 0x7f13004e;
    public static final int androidx_startup = 0x7f130060;
    public static final int app_name = 0x7f130061;
    /**
     * Keys ending in _behavior hold class names that layouts resolve by reflection when the
     * attribute is applied, so their text must stay an exact, loadable class name.
     */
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
    /**
     * This key and the two after it are read by the text field counter; the pattern entry is a
     * format string, so its placeholders must keep their count and order.
     */
    public static final int character_counter_content_description = 0x7f1300a6;
    public static final int character_counter_overflowed_content_description = 0x7f1300a7;
    public static final int character_counter_pattern = 0x7f1300a8;
    public static final int clear_text_end_icon_content_description = 0x7f130103;
    public static final int close_drawer = 0x7f130104;
    public static final int close_sheet = 0x7f130105;
    /**
     * Keys prefixed com_facebook_ are looked up by that library's own views, so the field must
     * exist under this exact name for those screens to show text.
     */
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
    /**
     * The common_google_play_services_ keys are read by that library's dialogs and notifications
     * when the services are missing or outdated, so their names must stay unchanged.
     */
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
    public static final int default_error_message = 0x7f13013a;
    public static final int default_popup_window_title = 0x7f13013c;
    public static final int dropdown_menu = 0x7f13013f;
    public static final int error_a11y_label = 0x7f130141;
    public static final int error_icon_content_description = 0x7f130146;
    public static final int expand_button_title = 0x7f130149;
    public static final int exposed_dropdown_menu_content_description = 0x7f13014a;
    public static final int fab_transformation_scrim_behavior = 0x7f13014c;
    public static final int fab_transformation_sheet_behavior = 0x7f13014d;
    public static final int hide_bottom_view_on_scroll_behavior = 0x7f130166;
    public static final int icon_content_description = 0x7f130167;
    public static final int in_progress = 0x7f130168;
    public static final int indeterminate = 0x7f130169;
    public static final int item_view_role_description = 0x7f13016b;
    /**
     * The m3_ref_typeface_ keys hold font family names, not user-facing text, and are resolved
     * when theme attributes apply; translating them would change the font used.
     */
    public static final int m3_ref_typeface_brand_medium = 0x7f13016f;
    public static final int m3_ref_typeface_brand_regular = 0x7f130170;
    public static final int m3_ref_typeface_plain_medium = 0x7f130171;
    public static final int m3_ref_typeface_plain_regular = 0x7f130172;
    /**
     * The easing keys, and the later path_ and _path keys, hold animation curve or vector path
     * data parsed at runtime; a malformed value fails when the animation or icon is built, not at
     * compile time.
     */
    public static final int m3_sys_motion_easing_emphasized = 0x7f130173;
    public static final int m3_sys_motion_easing_emphasized_accelerate = 0x7f130174;
    public static final int m3_sys_motion_easing_emphasized_decelerate = 0x7f130175;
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
    /**
     * The hour and minute suffix and selection keys are combined with numbers by the time picker,
     * so any placeholders in them must match what it passes.
     */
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
    /**
     * Slider range keys are spoken by accessibility services with the current value inserted; keep
     * their format arguments intact.
     */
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
    /**
     * Paired with the badge plural in the plurals holder: this key and the suffix after it cover
     * counts above the badge maximum, where the exact count is no longer shown.
     */
    public static final int mtrl_exceed_max_badge_number_content_description = 0x7f1301a8;
    public static final int mtrl_exceed_max_badge_number_suffix = 0x7f1301a9;
    public static final int mtrl_picker_a11y_next_month = 0x7f1301aa;
    public static final int mtrl_picker_a11y_prev_month = 0x7f1301ab;
    /**
     * Announcement keys are read aloud after a selection changes and are expected to take the
     * selected date or range as arguments.
     */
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
    /**
     * The three invalid_format keys are shown together when typed date input fails to parse; the
     * example and use entries take a sample date or pattern as an argument.
     */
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
    /**
     * The day, month and year abbreviations form the date input hint, so their order follows the
     * caller's pattern rather than this list.
     */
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
    /**
     * Despite the password_eye names, these path_ keys hold vector path data for the visibility
     * toggle icon, not display text.
     */
    public static final int path_password_eye = 0x7f1301e5;
    public static final int path_password_eye_mask_strike_through = 0x7f1301e6;
    public static final int path_password_eye_mask_visible = 0x7f1301e7;
    public static final int path_password_strike_through = 0x7f1301e8;
    /**
     * IDs jump here from the 0x7f1301 range to 0x7f1303, so a large block of keys in the full
     * table lies between these two names; nothing should depend on the spacing.
     */
    public static final int preference_copied = 0x7f1303da;
    public static final int range_end = 0x7f1303df;
    public static final int range_start = 0x7f1303e0;
    public static final int search_menu_title = 0x7f1303e5;
    public static final int searchbar_scrolling_view_behavior = 0x7f1303e7;
    public static final int searchview_clear_text_content_description = 0x7f1303e8;
    public static final int searchview_navigation_content_description = 0x7f1303e9;
    public static final int selected = 0x7f1303eb;
    public static final int side_sheet_accessibility_pane_title = 0x7f1303f3;
    public static final int side_sheet_behavior = 0x7f1303f4;
    /**
     * Used when a notification count exceeds what can be displayed; the text replaces the number,
     * so it must stand alone.
     */
    public static final int status_bar_notification_info_overflow = 0x7f1303f8;
    public static final int summary_collapsed_preference_list = 0x7f1303fb;
    public static final int switch_role = 0x7f1303fc;
    public static final int tab = 0x7f1303fd;
    /**
     * The tagmanager_preview_ keys are read by that library's preview dialog by name and must keep
     * these exact names.
     */
    public static final int tagmanager_preview_dialog_button = 0x7f1303fe;
    public static final int tagmanager_preview_dialog_message = 0x7f1303ff;
    public static final int tagmanager_preview_dialog_title = 0x7f130400;
    /**
     * A format string with a percent placeholder; a literal percent sign in the translated text
     * has to be escaped or formatting throws.
     */
    public static final int template_percent = 0x7f130401;
    /**
     * The v7_preference_ keys label two-state preferences and are chosen by the preference library
     * from the current checked state.
     */
    public static final int v7_preference_off = 0x7f130433;
    public static final int v7_preference_on = 0x7f130434;

    /**
     * Private constructor so the holder is never instantiated; only its constants are read.
     */
    private R$string() {
    }
}
