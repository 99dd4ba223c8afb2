package com.zendemex.features.onboarding;

/**
 * Holds layout resource IDs as int constants. Each value packs three fields in the platform's
 * 0xPPTTEEEE form: a package byte, a type byte, then a 16-bit entry index. Every ID in this class
 * starts with 0x7f0d, so they all share one package and one resource type and differ only in the
 * low 16 bits.
 */
public final class R$layout {

    /**
     * Worked example: 0x7f0d001c splits into package 0x7f, type 0x0d and entry 0x001c, which is
     * entry 28 of the layout table. The value must equal the ID stored for this layout in the
     * packaged resource table. Otherwise inflating it loads a different layout, or throws
     * Resources.NotFoundException if nothing sits at that ID. Each field is static final with a
     * constant initializer, so Java copies the number into every class that reads it. Editing a
     * value here has no effect on those classes until they are compiled again.
     */
    public static final int a_onboarding = 0x7f0d001c;

    /**
     * IDs rise in the same order as the names throughout this class, and no two fields share a
     * value. Keep each ID unique, because two names with one value would always inflate the same
     * layout.
     */
    public static final int abc_action_bar_title_item = 0x7f0d002b;

    public static final int abc_action_bar_up_container = 0x7f0d002c;

    public static final int abc_action_menu_item_layout = 0x7f0d002d;

    public static final int abc_action_menu_layout = 0x7f0d002e;

    public static final int abc_action_mode_bar = 0x7f0d002f;

    public static final int abc_action_mode_close_item_material = 0x7f0d0030;

    public static final int abc_activity_chooser_view = 0x7f0d0031;

    public static final int abc_activity_chooser_view_list_item = 0x7f0d0032;

    public static final int abc_alert_dialog_button_bar_material = 0x7f0d0033;

    public static final int abc_alert_dialog_material = 0x7f0d0034;

    public static final int abc_alert_dialog_title_material = 0x7f0d0035;

    public static final int abc_cascading_menu_item_layout = 0x7f0d0036;

    public static final int abc_dialog_title_material = 0x7f0d0037;

    public static final int abc_expanded_menu_layout = 0x7f0d0038;

    public static final int abc_list_menu_item_checkbox = 0x7f0d0039;

    public static final int abc_list_menu_item_icon = 0x7f0d003a;

    public static final int abc_list_menu_item_layout = 0x7f0d003b;

    public static final int abc_list_menu_item_radio = 0x7f0d003c;

    public static final int abc_popup_menu_header_item_layout = 0x7f0d003d;

    public static final int abc_popup_menu_item_layout = 0x7f0d003e;

    public static final int abc_screen_content_include = 0x7f0d003f;

    public static final int abc_screen_simple = 0x7f0d0040;

    public static final int abc_screen_simple_overlay_action_mode = 0x7f0d0041;

    public static final int abc_screen_toolbar = 0x7f0d0042;

    public static final int abc_search_dropdown_item_icons_2line = 0x7f0d0043;

    public static final int abc_search_view = 0x7f0d0044;

    public static final int abc_select_dialog_material = 0x7f0d0045;

    public static final int abc_tooltip = 0x7f0d0046;

    public static final int al_draft_mode_dialog_autocomplete_dropdown = 0x7f0d0059;

    public static final int al_enable_draft_mode_dialog = 0x7f0d005a;

    public static final int al_enable_draft_mode_dialog_confirmation = 0x7f0d005b;

    public static final int sydalio_issue_creation_overlay = 0x7f0d005e;

    public static final int sydalio_overlay_branch_menu = 0x7f0d005f;

    public static final int sydalio_overlay_capture_screenshot = 0x7f0d0060;

    public static final int sydalio_overlay_menu = 0x7f0d0061;

    public static final int sydalio_overlay_strings_tag = 0x7f0d0062;

    public static final int sydalio_spinner_dropdown_item = 0x7f0d0063;

    public static final int sydalio_spinner_item = 0x7f0d0064;

    public static final int browser_actions_context_menu_page = 0x7f0d006f;

    public static final int browser_actions_context_menu_row = 0x7f0d0070;

    public static final int com_facebook_activity_layout = 0x7f0d007d;

    public static final int com_facebook_device_auth_dialog_fragment = 0x7f0d007e;

    public static final int com_facebook_login_fragment = 0x7f0d007f;

    public static final int com_facebook_smart_device_dialog_fragment = 0x7f0d0080;

    public static final int com_facebook_tooltip_bubble = 0x7f0d0081;

    public static final int custom_dialog = 0x7f0d0086;

    public static final int design_bottom_navigation_item = 0x7f0d009a;

    public static final int design_bottom_sheet_dialog = 0x7f0d009b;

    public static final int design_layout_snackbar = 0x7f0d009c;

    public static final int design_layout_snackbar_include = 0x7f0d009d;

    public static final int design_layout_tab_icon = 0x7f0d009e;

    public static final int design_layout_tab_text = 0x7f0d009f;

    public static final int design_menu_item_action_area = 0x7f0d00a0;

    public static final int design_navigation_item = 0x7f0d00a1;

    public static final int design_navigation_item_header = 0x7f0d00a2;

    public static final int design_navigation_item_separator = 0x7f0d00a3;

    public static final int design_navigation_item_subheader = 0x7f0d00a4;

    public static final int design_navigation_menu = 0x7f0d00a5;

    public static final int design_navigation_menu_item = 0x7f0d00a6;

    public static final int design_text_input_end_icon = 0x7f0d00a7;

    public static final int design_text_input_start_icon = 0x7f0d00a8;

    public static final int expand_button = 0x7f0d00ab;

    public static final int f_onboarding_flow = 0x7f0d00c5;

    public static final int f_onboarding_landing_page = 0x7f0d00c6;

    public static final int i_country_spinner_dropdown = 0x7f0d00f3;

    public static final int i_country_spinner_view = 0x7f0d00f4;

    public static final int i_country_spinner_view_bright_text = 0x7f0d00f5;

    public static final int i_country_spinner_with_country_code_black = 0x7f0d00f6;

    public static final int i_onboarding_flow = 0x7f0d0102;

    public static final int image_frame = 0x7f0d0115;

    public static final int loading = 0x7f0d011b;

    public static final int m3_alert_dialog = 0x7f0d011d;

    public static final int m3_alert_dialog_actions = 0x7f0d011e;

    public static final int m3_alert_dialog_title = 0x7f0d011f;

    public static final int m3_auto_complete_simple_item = 0x7f0d0120;

    public static final int m3_side_sheet_dialog = 0x7f0d0121;

    public static final int material_chip_input_combo = 0x7f0d0125;

    public static final int material_clock_display = 0x7f0d0126;

    public static final int material_clock_display_divider = 0x7f0d0127;

    public static final int material_clock_period_toggle = 0x7f0d0128;

    public static final int material_clock_period_toggle_land = 0x7f0d0129;

    public static final int material_clockface_textview = 0x7f0d012a;

    public static final int material_clockface_view = 0x7f0d012b;

    public static final int material_radial_view_group = 0x7f0d012c;

    public static final int material_textinput_timepicker = 0x7f0d012d;

    public static final int material_time_chip = 0x7f0d012e;

    public static final int material_time_input = 0x7f0d012f;

    public static final int material_timepicker = 0x7f0d0130;

    public static final int material_timepicker_dialog = 0x7f0d0131;

    public static final int material_timepicker_textinput_display = 0x7f0d0132;

    public static final int mcsdk_iam_banner_bottom = 0x7f0d0134;

    public static final int mcsdk_iam_banner_content = 0x7f0d0135;

    public static final int mcsdk_iam_banner_top = 0x7f0d0136;

    public static final int mcsdk_iam_fif_body_btns = 0x7f0d0137;

    public static final int mcsdk_iam_fif_e2e_itb = 0x7f0d0138;

    public static final int mcsdk_iam_fif_inset_itb = 0x7f0d0139;

    public static final int mcsdk_iam_full_body_btns = 0x7f0d013a;

    public static final int mcsdk_iam_full_e2e_itb = 0x7f0d013b;

    public static final int mcsdk_iam_full_e2e_tib = 0x7f0d013c;

    public static final int mcsdk_iam_full_inset_itb = 0x7f0d013d;

    public static final int mcsdk_iam_full_inset_tib = 0x7f0d013e;

    public static final int mcsdk_iam_modal_body_btns = 0x7f0d013f;

    public static final int mcsdk_iam_modal_e2e_itb = 0x7f0d0140;

    public static final int mcsdk_iam_modal_e2e_tib = 0x7f0d0141;

    public static final int mcsdk_iam_modal_inset_itb = 0x7f0d0142;

    public static final int mcsdk_iam_modal_inset_tib = 0x7f0d0143;

    public static final int mcsdk_iam_sbs_button = 0x7f0d0144;

    public static final int mcsdk_iam_stacked_button = 0x7f0d0145;

    public static final int mtrl_alert_dialog = 0x7f0d0146;

    public static final int mtrl_alert_dialog_actions = 0x7f0d0147;

    public static final int mtrl_alert_dialog_title = 0x7f0d0148;

    public static final int mtrl_alert_select_dialog_item = 0x7f0d0149;

    public static final int mtrl_alert_select_dialog_multichoice = 0x7f0d014a;

    public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0d014b;

    public static final int mtrl_auto_complete_simple_item = 0x7f0d014c;

    public static final int mtrl_calendar_day = 0x7f0d014d;

    public static final int mtrl_calendar_day_of_week = 0x7f0d014e;

    public static final int mtrl_calendar_days_of_week = 0x7f0d014f;

    public static final int mtrl_calendar_horizontal = 0x7f0d0150;

    public static final int mtrl_calendar_month = 0x7f0d0151;

    public static final int mtrl_calendar_month_labeled = 0x7f0d0152;

    public static final int mtrl_calendar_month_navigation = 0x7f0d0153;

    public static final int mtrl_calendar_months = 0x7f0d0154;

    public static final int mtrl_calendar_vertical = 0x7f0d0155;

    public static final int mtrl_calendar_year = 0x7f0d0156;

    public static final int mtrl_layout_snackbar = 0x7f0d0157;

    public static final int mtrl_layout_snackbar_include = 0x7f0d0158;

    public static final int mtrl_navigation_rail_item = 0x7f0d0159;

    public static final int mtrl_picker_actions = 0x7f0d015a;

    public static final int mtrl_picker_dialog = 0x7f0d015b;

    public static final int mtrl_picker_fullscreen = 0x7f0d015c;

    public static final int mtrl_picker_header_dialog = 0x7f0d015d;

    public static final int mtrl_picker_header_fullscreen = 0x7f0d015e;

    public static final int mtrl_picker_header_selection_text = 0x7f0d015f;

    public static final int mtrl_picker_header_title_text = 0x7f0d0160;

    public static final int mtrl_picker_header_toggle = 0x7f0d0161;

    public static final int mtrl_picker_text_input_date = 0x7f0d0162;

    public static final int mtrl_picker_text_input_date_range = 0x7f0d0163;

    public static final int mtrl_search_bar = 0x7f0d0164;

    public static final int mtrl_search_view = 0x7f0d0165;

    public static final int notification_action = 0x7f0d0167;

    public static final int notification_action_tombstone = 0x7f0d0168;

    public static final int notification_media_action = 0x7f0d0169;

    public static final int notification_media_cancel_action = 0x7f0d016a;

    public static final int notification_template_big_media = 0x7f0d016b;

    public static final int notification_template_big_media_custom = 0x7f0d016c;

    public static final int notification_template_big_media_narrow = 0x7f0d016d;

    public static final int notification_template_big_media_narrow_custom = 0x7f0d016e;

    public static final int notification_template_custom_big = 0x7f0d016f;

    public static final int notification_template_icon_group = 0x7f0d0170;

    public static final int notification_template_lines_media = 0x7f0d0171;

    public static final int notification_template_media = 0x7f0d0172;

    public static final int notification_template_media_custom = 0x7f0d0173;

    public static final int notification_template_part_chronometer = 0x7f0d0174;

    public static final int notification_template_part_time = 0x7f0d0175;

    public static final int preference = 0x7f0d01b8;

    public static final int preference_category = 0x7f0d01b9;

    public static final int preference_category_material = 0x7f0d01ba;

    public static final int preference_dialog_edittext = 0x7f0d01bb;

    public static final int preference_dropdown = 0x7f0d01bc;

    public static final int preference_dropdown_material = 0x7f0d01bd;

    public static final int preference_information = 0x7f0d01be;

    public static final int preference_information_material = 0x7f0d01bf;

    public static final int preference_list_fragment = 0x7f0d01c0;

    public static final int preference_material = 0x7f0d01c1;

    public static final int preference_recyclerview = 0x7f0d01c2;

    public static final int preference_widget_checkbox = 0x7f0d01c3;

    public static final int preference_widget_seekbar = 0x7f0d01c4;

    public static final int preference_widget_seekbar_material = 0x7f0d01c5;

    public static final int preference_widget_switch = 0x7f0d01c6;

    public static final int preference_widget_switch_compat = 0x7f0d01c7;

    public static final int select_dialog_item_material = 0x7f0d01db;

    public static final int select_dialog_multichoice_material = 0x7f0d01dc;

    public static final int select_dialog_singlechoice_material = 0x7f0d01dd;

    public static final int support_simple_spinner_dropdown_item = 0x7f0d01e4;

    public static final int uc_button = 0x7f0d01f5;

    public static final int uc_card = 0x7f0d01f6;

    public static final int uc_card_extra_switch = 0x7f0d01f7;

    public static final int uc_card_section_entry = 0x7f0d01f8;

    public static final int uc_card_section_toggle_entry = 0x7f0d01f9;

    public static final int uc_controller_id = 0x7f0d01fa;

    public static final int uc_cookie_card = 0x7f0d01fb;

    public static final int uc_cookie_dialog = 0x7f0d01fc;

    public static final int uc_footer = 0x7f0d01fd;

    public static final int uc_header = 0x7f0d01fe;

    public static final int uc_header_items_center = 0x7f0d01ff;

    public static final int uc_header_items_left = 0x7f0d0200;

    public static final int uc_header_items_right = 0x7f0d0201;

    public static final int uc_header_language_picker = 0x7f0d0202;

    public static final int uc_history_table = 0x7f0d0203;

    public static final int uc_history_table_row = 0x7f0d0204;

    public static final int uc_layer = 0x7f0d0205;

    public static final int uc_link = 0x7f0d0206;

    public static final int uc_tag = 0x7f0d0207;

    public static final int v_button_group_view = 0x7f0d020a;

    public static final int v_button_group_view_radio_button_center = 0x7f0d020b;

    public static final int v_button_group_view_radio_button_left = 0x7f0d020c;

    public static final int v_button_group_view_radio_button_right = 0x7f0d020d;

    public static final int v_button_group_view_radio_button_single = 0x7f0d020e;

    public static final int v_design_preview = 0x7f0d0219;

    public static final int v_dialog_preview = 0x7f0d021a;

    /**
     * The class only groups constants. This private constructor means no instance is ever created,
     * and final stops subclassing.
     */
    private R$layout() {
    }
}
