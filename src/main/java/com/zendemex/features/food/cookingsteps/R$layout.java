package com.zendemex.features.food.cookingsteps;

/**
 * Holds layout resource IDs as int fields, grouped by name prefix and sorted by name. The values
 * rise with the names, but there are gaps between groups, so a new entry cannot be given a value
 * by counting from its neighbours. Fields with an initializer on the declaration are compile-time
 * constants. Java inlines them into every class that reads them, so changing a value here has no
 * effect on callers that are already compiled until those callers are rebuilt too.
 */
public final class R$layout {
    public static final int abc_action_bar_title_item = 2131558443;
    public static final int abc_action_bar_up_container = 2131558444;
    public static final int abc_action_menu_item_layout = 2131558445;
    public static final int abc_action_menu_layout = 2131558446;
    public static final int abc_action_mode_bar = 2131558447;
    public static final int abc_action_mode_close_item_material = 2131558448;
    public static final int abc_activity_chooser_view = 2131558449;
    public static final int abc_activity_chooser_view_list_item = 2131558450;
    public static final int abc_alert_dialog_button_bar_material = 2131558451;
    public static final int abc_alert_dialog_material = 2131558452;
    public static final int abc_alert_dialog_title_material = 2131558453;
    public static final int abc_cascading_menu_item_layout = 2131558454;
    public static final int abc_dialog_title_material = 2131558455;
    public static final int abc_expanded_menu_layout = 2131558456;
    public static final int abc_list_menu_item_checkbox = 2131558457;
    public static final int abc_list_menu_item_icon = 2131558458;
    public static final int abc_list_menu_item_layout = 2131558459;
    public static final int abc_list_menu_item_radio = 2131558460;
    public static final int abc_popup_menu_header_item_layout = 2131558461;
    public static final int abc_popup_menu_item_layout = 2131558462;
    public static final int abc_screen_content_include = 2131558463;
    public static final int abc_screen_simple = 2131558464;
    public static final int abc_screen_simple_overlay_action_mode = 2131558465;
    public static final int abc_screen_toolbar = 2131558466;
    public static final int abc_search_dropdown_item_icons_2line = 2131558467;
    public static final int abc_search_view = 2131558468;
    public static final int abc_select_dialog_material = 2131558469;
    public static final int abc_tooltip = 2131558470;
    /**
     * Declared without an initializer and given its value in the static block at the bottom.
     * Because of that it is not a constant expression. Readers load it at runtime when the class
     * initializes, and it cannot be used as a switch case label or an annotation argument. Keep
     * this field and its assignment in the static block together: a blank final that is never
     * assigned does not compile.
     */
    public static final int a_recipe_cooking_steps;
    public static final int al_draft_mode_dialog_autocomplete_dropdown = 2131558489;
    public static final int al_enable_draft_mode_dialog = 2131558490;
    public static final int al_enable_draft_mode_dialog_confirmation = 2131558491;
    public static final int sydalio_issue_creation_overlay = 2131558494;
    public static final int sydalio_overlay_branch_menu = 2131558495;
    public static final int sydalio_overlay_capture_screenshot = 2131558496;
    public static final int sydalio_overlay_menu = 2131558497;
    public static final int sydalio_overlay_strings_tag = 2131558498;
    public static final int sydalio_spinner_dropdown_item = 2131558499;
    public static final int sydalio_spinner_item = 2131558500;
    public static final int browser_actions_context_menu_page = 2131558511;
    public static final int browser_actions_context_menu_row = 2131558512;
    public static final int com_facebook_activity_layout = 2131558525;
    public static final int com_facebook_device_auth_dialog_fragment = 2131558526;
    public static final int com_facebook_login_fragment = 2131558527;
    public static final int com_facebook_smart_device_dialog_fragment = 2131558528;
    public static final int com_facebook_tooltip_bubble = 2131558529;
    public static final int custom_dialog = 2131558534;
    public static final int d_feature_intro_pop_up = 2131558539;
    public static final int d_feature_intro_pop_up_vertical_buttons = 2131558540;
    public static final int d_sort_search_recipes = 2131558552;
    public static final int design_bottom_navigation_item = 2131558554;
    public static final int design_bottom_sheet_dialog = 2131558555;
    public static final int design_layout_snackbar = 2131558556;
    public static final int design_layout_snackbar_include = 2131558557;
    public static final int design_layout_tab_icon = 2131558558;
    public static final int design_layout_tab_text = 2131558559;
    public static final int design_menu_item_action_area = 2131558560;
    public static final int design_navigation_item = 2131558561;
    public static final int design_navigation_item_header = 2131558562;
    public static final int design_navigation_item_separator = 2131558563;
    public static final int design_navigation_item_subheader = 2131558564;
    public static final int design_navigation_menu = 2131558565;
    public static final int design_navigation_menu_item = 2131558566;
    public static final int design_text_input_end_icon = 2131558567;
    public static final int design_text_input_start_icon = 2131558568;
    public static final int expand_button = 2131558571;
    /**
     * This field and the next are blank finals like a_recipe_cooking_steps. Each must be assigned
     * exactly once in the static block, or the class does not compile.
     */
    public static final int f_cooking_done;
    public static final int f_cooking_step;
    public static final int fast_scroller = 2131558615;
    public static final int i_dialog_fragment_option = 2131558648;
    /**
     * Blank final, assigned in the static block. Code that uses it in a switch must use if/else
     * instead, because the value is not a compile-time constant.
     */
    public static final int i_ingredient_item;
    public static final int i_no_internet_placeholder = 2131558655;
    public static final int i_recipe_multiselection_header_row = 2131558663;
    public static final int i_recipe_multiselection_item_row = 2131558664;
    public static final int i_recipe_sorting_row = 2131558665;
    /**
     * This field and the two after it are blank finals that the static block assigns. Their values
     * run one after another in the same order as their declarations.
     */
    public static final int i_timer_row;
    public static final int i_timer_view;
    public static final int i_timers_dialog;
    public static final int image_frame = 2131558677;
    public static final int loading = 2131558683;
    public static final int m3_alert_dialog = 2131558685;
    public static final int m3_alert_dialog_actions = 2131558686;
    public static final int m3_alert_dialog_title = 2131558687;
    public static final int m3_auto_complete_simple_item = 2131558688;
    public static final int m3_side_sheet_dialog = 2131558689;
    public static final int m_timers = 2131558691;
    public static final int m_voice_control = 2131558692;
    public static final int material_chip_input_combo = 2131558693;
    public static final int material_clock_display = 2131558694;
    public static final int material_clock_display_divider = 2131558695;
    public static final int material_clock_period_toggle = 2131558696;
    public static final int material_clock_period_toggle_land = 2131558697;
    public static final int material_clockface_textview = 2131558698;
    public static final int material_clockface_view = 2131558699;
    public static final int material_radial_view_group = 2131558700;
    public static final int material_textinput_timepicker = 2131558701;
    public static final int material_time_chip = 2131558702;
    public static final int material_time_input = 2131558703;
    public static final int material_timepicker = 2131558704;
    public static final int material_timepicker_dialog = 2131558705;
    public static final int material_timepicker_textinput_display = 2131558706;
    public static final int mtrl_alert_dialog = 2131558726;
    public static final int mtrl_alert_dialog_actions = 2131558727;
    public static final int mtrl_alert_dialog_title = 2131558728;
    public static final int mtrl_alert_select_dialog_item = 2131558729;
    public static final int mtrl_alert_select_dialog_multichoice = 2131558730;
    public static final int mtrl_alert_select_dialog_singlechoice = 2131558731;
    public static final int mtrl_auto_complete_simple_item = 2131558732;
    public static final int mtrl_calendar_day = 2131558733;
    public static final int mtrl_calendar_day_of_week = 2131558734;
    public static final int mtrl_calendar_days_of_week = 2131558735;
    public static final int mtrl_calendar_horizontal = 2131558736;
    public static final int mtrl_calendar_month = 2131558737;
    public static final int mtrl_calendar_month_labeled = 2131558738;
    public static final int mtrl_calendar_month_navigation = 2131558739;
    public static final int mtrl_calendar_months = 2131558740;
    public static final int mtrl_calendar_vertical = 2131558741;
    public static final int mtrl_calendar_year = 2131558742;
    public static final int mtrl_layout_snackbar = 2131558743;
    public static final int mtrl_layout_snackbar_include = 2131558744;
    public static final int mtrl_navigation_rail_item = 2131558745;
    public static final int mtrl_picker_actions = 2131558746;
    public static final int mtrl_picker_dialog = 2131558747;
    public static final int mtrl_picker_fullscreen = 2131558748;
    public static final int mtrl_picker_header_dialog = 2131558749;
    public static final int mtrl_picker_header_fullscreen = 2131558750;
    public static final int mtrl_picker_header_selection_text = 2131558751;
    public static final int mtrl_picker_header_title_text = 2131558752;
    public static final int mtrl_picker_header_toggle = 2131558753;
    public static final int mtrl_picker_text_input_date = 2131558754;
    public static final int mtrl_picker_text_input_date_range = 2131558755;
    public static final int mtrl_search_bar = 2131558756;
    public static final int mtrl_search_view = 2131558757;
    public static final int notification_action = 2131558759;
    public static final int notification_action_tombstone = 2131558760;
    public static final int notification_media_action = 2131558761;
    public static final int notification_media_cancel_action = 2131558762;
    public static final int notification_template_big_media = 2131558763;
    public static final int notification_template_big_media_custom = 2131558764;
    public static final int notification_template_big_media_narrow = 2131558765;
    public static final int notification_template_big_media_narrow_custom = 2131558766;
    public static final int notification_template_custom_big = 2131558767;
    public static final int notification_template_icon_group = 2131558768;
    public static final int notification_template_lines_media = 2131558769;
    public static final int notification_template_media = 2131558770;
    public static final int notification_template_media_custom = 2131558771;
    public static final int notification_template_part_chronometer = 2131558772;
    public static final int notification_template_part_time = 2131558773;
    public static final int preference = 2131558840;
    public static final int preference_category = 2131558841;
    public static final int preference_category_material = 2131558842;
    public static final int preference_dialog_edittext = 2131558843;
    public static final int preference_dropdown = 2131558844;
    public static final int preference_dropdown_material = 2131558845;
    public static final int preference_information = 2131558846;
    public static final int preference_information_material = 2131558847;
    public static final int preference_list_fragment = 2131558848;
    public static final int preference_material = 2131558849;
    public static final int preference_recyclerview = 2131558850;
    public static final int preference_widget_checkbox = 2131558851;
    public static final int preference_widget_seekbar = 2131558852;
    public static final int preference_widget_seekbar_material = 2131558853;
    public static final int preference_widget_switch = 2131558854;
    public static final int preference_widget_switch_compat = 2131558855;
    public static final int select_dialog_item_material = 2131558875;
    public static final int select_dialog_multichoice_material = 2131558876;
    public static final int select_dialog_singlechoice_material = 2131558877;
    public static final int support_simple_spinner_dropdown_item = 2131558884;
    public static final int v_active_filter = 2131558921;
    public static final int v_button_group_view = 2131558922;
    public static final int v_button_group_view_radio_button_center = 2131558923;
    public static final int v_button_group_view_radio_button_left = 2131558924;
    public static final int v_button_group_view_radio_button_right = 2131558925;
    public static final int v_button_group_view_radio_button_single = 2131558926;
    public static final int v_design_preview = 2131558937;
    public static final int v_dialog_preview = 2131558938;
    public static final int v_divider = 2131558939;
    public static final int v_filter_recipes_detail = 2131558944;
    public static final int v_filter_recipes_master = 2131558945;
    public static final int v_multiselection_filter = 2131558947;
    public static final int v_search_no_results = 2131558955;
    public static final int v_search_results_sort = 2131558956;
    public static final int v_simpleexpandable = 2131558959;
    public static final int v_singleselection_filter = 2131558960;
    public static final int v_toolbar = 2131558961;
    /**
     * Last constant in the sorted list. New entries go in name order, and blank finals also need a
     * line in the static block below.
     */
    public static final int v_validatedview_edittext = 2131558963;

    static {
        a_recipe_cooking_steps = 2131558433;
        f_cooking_done = 2131558578;
        f_cooking_step = 2131558579;
        i_ingredient_item = 2131558653;
        i_timer_row = 2131558672;
        i_timer_view = 2131558673;
        i_timers_dialog = 2131558674;
    }

    /**
     * Private and empty, so the class cannot be instantiated. It exists only to carry static IDs.
     */
    private R$layout() {
    }
}
