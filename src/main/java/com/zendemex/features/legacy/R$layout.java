package com.zendemex.features.legacy;

/**
 * Holds the int handles for the layout resources this module can inflate. The values are assigned
 * at build time, so code must always refer to a layout through its field, never through the
 * literal number.
 */
public final class R$layout {
    /**
     * Every value here sits in one contiguous id block. For example, 2131558412 is 0x7F0C000C,
     * with the high byte 0x7F for the app package and 0x0C as this build's layout type.
     */
    public static final int a_addons = 2131558412;
    public static final int a_appsettings = 2131558413;
    /**
     * The numbering skips 2131558414 because the ids are allocated across the whole merged app,
     * and only the layouts this module references appear as fields.
     */
    public static final int a_container = 2131558415;
    public static final int a_country_selection = 2131558416;
    public static final int a_data_tracking = 2131558417;
    public static final int a_experiments = 2131558418;
    public static final int a_explore = 2131558419;
    public static final int a_impossible_to_miss = 2131558420;
    public static final int a_login_signup = 2131558423;
    public static final int a_main = 2131558424;
    public static final int a_notification_channels = 2131558426;
    public static final int a_opensource_licenses = 2131558429;
    public static final int a_payment_verification_web_view = 2131558430;
    public static final int a_plan_settings = 2131558432;
    public static final int a_recipe_search = 2131558434;
    public static final int a_subscription = 2131558440;
    public static final int a_subscription_confirmation = 2131558441;
    public static final int a_web_view = 2131558442;
    /**
     * The abc_ entries belong to the AppCompat library and are included here because the resources
     * of dependencies are merged into one table.
     */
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
    public static final int activity_getfeedbackunity_form = 2131558473;
    public static final int activity_home = 2131558474;
    /**
     * Layout entries named after third-party SDKs are merged in from those libraries, and their
     * ids follow the same numbering as the app's own layouts.
     */
    public static final int activity_internal_browser_klarna_inapp_sdk = 2131558476;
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
    public static final int banner_configurable = 2131558505;
    public static final int bouncer_private_activity_scan_card = 2131558509;
    public static final int browser_actions_context_menu_page = 2131558511;
    public static final int browser_actions_context_menu_row = 2131558512;
    /**
     * Entries prefixed com_facebook_ come from the Facebook SDK's resources. Renaming them here
     * would not rename the XML they point to.
     */
    public static final int com_facebook_activity_layout = 2131558525;
    public static final int com_facebook_device_auth_dialog_fragment = 2131558526;
    public static final int com_facebook_login_fragment = 2131558527;
    public static final int com_facebook_smart_device_dialog_fragment = 2131558528;
    public static final int com_facebook_tooltip_bubble = 2131558529;
    public static final int content_home = 2131558532;
    public static final int custom_dialog = 2131558534;
    /**
     * Names starting with d_ stay in the same alphabetical id order as the rest, so adding a
     * layout can shift every id after it in a later build.
     */
    public static final int d_delivery_check_in = 2131558535;
    public static final int d_demand_steering = 2131558536;
    public static final int d_donate_success = 2131558537;
    public static final int d_early_checkin = 2131558538;
    public static final int d_feature_intro_pop_up = 2131558539;
    public static final int d_feature_intro_pop_up_vertical_buttons = 2131558540;
    public static final int d_filter_search_recipes = 2131558541;
    public static final int d_multiple_ups = 2131558542;
    public static final int d_pause_survey = 2131558544;
    public static final int d_preference_updated = 2131558545;
    public static final int d_reschedule_delivery = 2131558548;
    public static final int d_resize_delivery_success = 2131558549;
    public static final int d_signup_confirmation = 2131558551;
    public static final int d_sort_search_recipes = 2131558552;
    public static final int d_ultimate_unpause = 2131558553;
    /**
     * The design_ and mtrl_ entries are Material Components layouts that were merged into this
     * table.
     */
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
     * The f_, i_ and v_ groups keep their prefixes exactly as written, since each field name must
     * match its layout file name.
     */
    public static final int f_account_settings = 2131558572;
    public static final int f_appsettings = 2131558573;
    public static final int f_blocked_delivery = 2131558574;
    public static final int f_change_password = 2131558575;
    public static final int f_combined_login_signup = 2131558576;
    public static final int f_cook_it = 2131558577;
    public static final int f_delivery_header = 2131558580;
    public static final int f_demand_steering_change_delivery_date = 2131558581;
    public static final int f_demand_steering_permanent_switch = 2131558582;
    public static final int f_demand_steering_success = 2131558583;
    public static final int f_demand_warning = 2131558584;
    public static final int f_edit_email = 2131558586;
    /**
     * The field name must match the resource file name exactly, including its spelling, or the
     * generated reference will not line up.
     */
    public static final int f_experiments_recylcer_view = 2131558587;
    public static final int f_explore = 2131558588;
    public static final int f_feature_toggles = 2131558589;
    public static final int f_guest_home = 2131558590;
    public static final int f_inbox_msgs = 2131558591;
    public static final int f_login_signup_with_email = 2131558592;
    public static final int f_mega_addons = 2131558593;
    public static final int f_my_deliveries = 2131558594;
    public static final int f_my_menu_page = 2131558595;
    public static final int f_no_menu = 2131558596;
    public static final int f_recipes_all = 2131558603;
    public static final int f_recipes_archive_experiment = 2131558604;
    public static final int f_recipes_favourites = 2131558605;
    public static final int f_recycler_view = 2131558606;
    public static final int f_subscription_confirmation = 2131558609;
    public static final int f_subscriptions_list = 2131558610;
    public static final int f_tab_hellofriends = 2131558611;
    public static final int f_ultimate_unpause_change_delivery_date = 2131558612;
    public static final int f_ultimate_unpause_success = 2131558613;
    public static final int f_web_view = 2131558614;
    public static final int fast_scroller = 2131558615;
    public static final int i_addon_carousel_anchor = 2131558637;
    public static final int i_addon_category_divider = 2131558638;
    public static final int i_addon_category_header = 2131558639;
    public static final int i_all_notifications = 2131558640;
    public static final int i_change_delivery_day_button = 2131558641;
    public static final int i_collections = 2131558642;
    public static final int i_country_spinner_dropdown = 2131558643;
    public static final int i_country_spinner_view = 2131558644;
    public static final int i_country_spinner_view_bright_text = 2131558645;
    public static final int i_country_spinner_with_country_code_black = 2131558646;
    public static final int i_delivery_check_in_supported_week_button = 2131558647;
    public static final int i_dialog_fragment_option = 2131558648;
    public static final int i_divider_undelivered = 2131558649;
    public static final int i_home_delivery_week = 2131558650;
    public static final int i_home_recipe = 2131558651;
    public static final int i_home_show_more = 2131558652;
    public static final int i_no_internet_placeholder = 2131558655;
    public static final int i_no_menu_placeholder = 2131558656;
    public static final int i_notification_channel = 2131558657;
    public static final int i_recipe_experiment_button = 2131558662;
    public static final int i_recipe_multiselection_header_row = 2131558663;
    public static final int i_recipe_multiselection_item_row = 2131558664;
    public static final int i_recipe_sorting_row = 2131558665;
    public static final int i_search_bar = 2131558666;
    public static final int i_search_suggestion_category_row = 2131558667;
    public static final int i_search_suggestion_no_results = 2131558668;
    public static final int i_subscription = 2131558671;
    public static final int i_ultimate_unpause_menu_header = 2131558675;
    public static final int i_ultimate_unpause_top_view = 2131558676;
    public static final int image_frame = 2131558677;
    public static final int loading = 2131558683;
    /**
     * The m3_ entries are Material 3 layouts that were merged from the component library.
     */
    public static final int m3_alert_dialog = 2131558685;
    public static final int m3_alert_dialog_actions = 2131558686;
    public static final int m3_alert_dialog_title = 2131558687;
    public static final int m3_auto_complete_simple_item = 2131558688;
    public static final int m3_side_sheet_dialog = 2131558689;
    public static final int m_save_mealchoice_editmode = 2131558690;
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
    /**
     * The mcsdk_iam_ layouts come from a bundled SDK, and their ids are reassigned with every
     * build like all the others.
     */
    public static final int mcsdk_iam_banner_bottom = 2131558708;
    public static final int mcsdk_iam_banner_content = 2131558709;
    public static final int mcsdk_iam_banner_top = 2131558710;
    public static final int mcsdk_iam_fif_body_btns = 2131558711;
    public static final int mcsdk_iam_fif_e2e_itb = 2131558712;
    public static final int mcsdk_iam_fif_inset_itb = 2131558713;
    public static final int mcsdk_iam_full_body_btns = 2131558714;
    public static final int mcsdk_iam_full_e2e_itb = 2131558715;
    public static final int mcsdk_iam_full_e2e_tib = 2131558716;
    public static final int mcsdk_iam_full_inset_itb = 2131558717;
    public static final int mcsdk_iam_full_inset_tib = 2131558718;
    public static final int mcsdk_iam_modal_body_btns = 2131558719;
    public static final int mcsdk_iam_modal_e2e_itb = 2131558720;
    public static final int mcsdk_iam_modal_e2e_tib = 2131558721;
    public static final int mcsdk_iam_modal_inset_itb = 2131558722;
    public static final int mcsdk_iam_modal_inset_tib = 2131558723;
    public static final int mcsdk_iam_sbs_button = 2131558724;
    public static final int mcsdk_iam_stacked_button = 2131558725;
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
    /**
     * The notification_ templates come from the AndroidX core library and are referenced through
     * these ids when notifications are built.
     */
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
    /**
     * The jump from 2131558773 to 2131558840 reflects layouts that belong to other modules. A gap
     * never means a field is missing from this class.
     */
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
    public static final int snackbar_early_check_in = 2131558881;
    public static final int splash_screen_view = 2131558883;
    public static final int support_simple_spinner_dropdown_item = 2131558884;
    public static final int textview = 2131558886;
    /**
     * The ub_ entries are layouts from a bundled feedback SDK, merged into the shared table.
     */
    public static final int ub_activity_screenshot = 2131558891;
    public static final int ub_banner_content = 2131558892;
    public static final int ub_bottom_banner = 2131558893;
    public static final int ub_field_screenshot = 2131558894;
    public static final int ub_form = 2131558895;
    public static final int ub_fragment_annotation = 2131558896;
    public static final int ub_page = 2131558897;
    public static final int ub_picker_dropdown = 2131558898;
    public static final int ub_top_banner = 2131558899;
    public static final int ub_view_annotation = 2131558900;
    /**
     * The v_ block ends at 2131558967, and every id stays inside this module's layout type range.
     */
    public static final int v_active_filter = 2131558921;
    public static final int v_button_group_view = 2131558922;
    public static final int v_button_group_view_radio_button_center = 2131558923;
    public static final int v_button_group_view_radio_button_left = 2131558924;
    public static final int v_button_group_view_radio_button_right = 2131558925;
    public static final int v_button_group_view_radio_button_single = 2131558926;
    public static final int v_change_day_time = 2131558927;
    public static final int v_change_delivery_day = 2131558928;
    public static final int v_debug_web_actions = 2131558929;
    public static final int v_delay_delivery = 2131558930;
    public static final int v_delivery_actions = 2131558931;
    public static final int v_delivery_check_in = 2131558932;
    public static final int v_delivery_check_in_supported_weeks = 2131558933;
    public static final int v_delivery_navigation = 2131558934;
    public static final int v_delivery_state = 2131558935;
    public static final int v_delivery_toolbar = 2131558936;
    public static final int v_design_preview = 2131558937;
    public static final int v_dialog_preview = 2131558938;
    public static final int v_divider = 2131558939;
    public static final int v_edit_delivery_button = 2131558940;
    public static final int v_error_placeholder = 2131558941;
    public static final int v_experiment_toggle = 2131558942;
    public static final int v_experiment_toggle_item = 2131558943;
    public static final int v_filter_recipes_detail = 2131558944;
    public static final int v_filter_recipes_master = 2131558945;
    public static final int v_license = 2131558946;
    public static final int v_multiselection_filter = 2131558947;
    public static final int v_no_delivery_placeholder_view = 2131558948;
    public static final int v_notifications_tab = 2131558949;
    public static final int v_pause_survey_confirmation = 2131558950;
    public static final int v_pause_survey_header = 2131558951;
    public static final int v_pause_survey_list = 2131558952;
    public static final int v_pause_survey_option_with_text = 2131558953;
    public static final int v_reschedule_confirmation = 2131558954;
    public static final int v_search_no_results = 2131558955;
    public static final int v_search_results_sort = 2131558956;
    public static final int v_search_suggestion = 2131558957;
    public static final int v_settings_option = 2131558958;
    public static final int v_simpleexpandable = 2131558959;
    public static final int v_singleselection_filter = 2131558960;
    public static final int v_toolbar = 2131558961;
    public static final int v_tracking_bottom_sheet = 2131558962;
    public static final int v_validatedview_edittext = 2131558963;
    public static final int v_weekly_menu_banner = 2131558966;
    public static final int v_weekly_nav_tab = 2131558967;

    /**
     * The private constructor keeps the class from being instantiated, because it only holds
     * constants.
     */
    private R$layout() {
    }
}
