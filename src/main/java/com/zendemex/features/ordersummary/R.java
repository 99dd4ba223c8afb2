package com.zendemex.features.ordersummary;

public final class R {
    private R() {}

    /**
     * Provides access to resources 'dimens' in this module.
     */
    public static final class dimen {
        /**
         * The private constructor keeps this holder of constants from being instantiated, because it
         * has no state or behavior beyond its fields.
         */
        private dimen() {}

        /**
         * Each field is a compile-time constant, so Java copies its value into every class that reads
         * it. Any class that uses a value here must be recompiled when the value changes, or it keeps
         * the old number.
         */
        public static final int abc_action_bar_content_inset_material = 2131165203;
        public static final int abc_action_bar_content_inset_with_nav = 2131165204;
        public static final int abc_action_bar_default_height_material = 2131165205;
        public static final int abc_action_bar_default_padding_end_material = 2131165206;
        public static final int abc_action_bar_default_padding_start_material = 2131165207;
        public static final int abc_action_bar_elevation_material = 2131165208;
        public static final int abc_action_bar_icon_vertical_padding_material = 2131165209;
        public static final int abc_action_bar_overflow_padding_end_material = 2131165210;
        public static final int abc_action_bar_overflow_padding_start_material = 2131165211;
        public static final int abc_action_bar_stacked_max_height = 2131165212;
        public static final int abc_action_bar_stacked_tab_max_width = 2131165213;
        public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165214;
        public static final int abc_action_bar_subtitle_top_margin_material = 2131165215;
        public static final int abc_action_button_min_height_material = 2131165216;
        public static final int abc_action_button_min_width_material = 2131165217;
        public static final int abc_action_button_min_width_overflow_material = 2131165218;
        public static final int abc_alert_dialog_button_bar_height = 2131165219;
        public static final int abc_alert_dialog_button_dimen = 2131165220;
        public static final int abc_button_inset_horizontal_material = 2131165221;
        public static final int abc_button_inset_vertical_material = 2131165222;
        public static final int abc_button_padding_horizontal_material = 2131165223;
        public static final int abc_button_padding_vertical_material = 2131165224;
        public static final int abc_cascading_menus_min_smallest_width = 2131165225;
        public static final int abc_config_prefDialogWidth = 2131165226;
        public static final int abc_control_corner_material = 2131165227;
        public static final int abc_control_inset_material = 2131165228;
        public static final int abc_control_padding_material = 2131165229;
        public static final int abc_dialog_corner_radius_material = 2131165230;
        public static final int abc_dialog_fixed_height_major = 2131165231;
        public static final int abc_dialog_fixed_height_minor = 2131165232;
        public static final int abc_dialog_fixed_width_major = 2131165233;
        public static final int abc_dialog_fixed_width_minor = 2131165234;
        public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165235;
        public static final int abc_dialog_list_padding_top_no_title = 2131165236;
        public static final int abc_dialog_min_width_major = 2131165237;
        public static final int abc_dialog_min_width_minor = 2131165238;
        public static final int abc_dialog_padding_material = 2131165239;
        public static final int abc_dialog_padding_top_material = 2131165240;
        public static final int abc_dialog_title_divider_material = 2131165241;
        /**
         * This entry and others ending in alpha or opacity still belong to the dimens group. They
         * should be read through the same lookup as the other fields here, not through a color or
         * integer lookup.
         */
        public static final int abc_disabled_alpha_material_dark = 2131165242;
        public static final int abc_disabled_alpha_material_light = 2131165243;
        public static final int abc_dropdownitem_icon_width = 2131165244;
        public static final int abc_dropdownitem_text_padding_left = 2131165245;
        public static final int abc_dropdownitem_text_padding_right = 2131165246;
        public static final int abc_edit_text_inset_bottom_material = 2131165247;
        public static final int abc_edit_text_inset_horizontal_material = 2131165248;
        public static final int abc_edit_text_inset_top_material = 2131165249;
        public static final int abc_floating_window_z = 2131165250;
        public static final int abc_list_item_height_large_material = 2131165251;
        public static final int abc_list_item_height_material = 2131165252;
        public static final int abc_list_item_height_small_material = 2131165253;
        public static final int abc_list_item_padding_horizontal_material = 2131165254;
        public static final int abc_panel_menu_list_width = 2131165255;
        public static final int abc_progress_bar_height_material = 2131165256;
        public static final int abc_search_view_preferred_height = 2131165257;
        public static final int abc_search_view_preferred_width = 2131165258;
        public static final int abc_seekbar_track_background_height_material = 2131165259;
        public static final int abc_seekbar_track_progress_height_material = 2131165260;
        public static final int abc_select_dialog_padding_start_material = 2131165261;
        public static final int abc_star_big = 2131165262;
        public static final int abc_star_medium = 2131165263;
        public static final int abc_star_small = 2131165264;
        public static final int abc_switch_padding = 2131165265;
        public static final int abc_text_size_body_1_material = 2131165266;
        public static final int abc_text_size_body_2_material = 2131165267;
        public static final int abc_text_size_button_material = 2131165268;
        public static final int abc_text_size_caption_material = 2131165269;
        public static final int abc_text_size_display_1_material = 2131165270;
        public static final int abc_text_size_display_2_material = 2131165271;
        public static final int abc_text_size_display_3_material = 2131165272;
        public static final int abc_text_size_display_4_material = 2131165273;
        public static final int abc_text_size_headline_material = 2131165274;
        public static final int abc_text_size_large_material = 2131165275;
        public static final int abc_text_size_medium_material = 2131165276;
        public static final int abc_text_size_menu_header_material = 2131165277;
        public static final int abc_text_size_menu_material = 2131165278;
        public static final int abc_text_size_small_material = 2131165279;
        public static final int abc_text_size_subhead_material = 2131165280;
        public static final int abc_text_size_subtitle_material_toolbar = 2131165281;
        public static final int abc_text_size_title_material = 2131165282;
        public static final int abc_text_size_title_material_toolbar = 2131165283;
        public static final int appcompat_dialog_background_inset = 2131165294;
        /**
         * The base_level names are used as they stand. The name alone does not show how their values
         * relate to each other.
         */
        public static final int base_level1 = 2131165295;
        public static final int base_level2 = 2131165296;
        public static final int base_level2_5 = 2131165297;
        public static final int base_level3 = 2131165298;
        public static final int base_level3_2_5 = 2131165299;
        public static final int base_level3_5 = 2131165300;
        public static final int base_level4 = 2131165301;
        public static final int base_level4_2_5 = 2131165302;
        public static final int base_level4_5 = 2131165303;
        public static final int base_level5 = 2131165304;
        public static final int base_level5_2 = 2131165305;
        public static final int base_level5_2_5 = 2131165306;
        public static final int base_level5_5 = 2131165307;
        public static final int base_level5_5_5 = 2131165308;
        public static final int base_level6 = 2131165309;
        public static final int base_level6_2_5 = 2131165310;
        public static final int base_level6_5 = 2131165311;
        public static final int base_level7 = 2131165312;
        public static final int base_level8 = 2131165313;
        public static final int base_level9 = 2131165314;
        public static final int base_lineSpacingExtra0 = 2131165315;
        public static final int base_lineSpacingExtra2 = 2131165316;
        public static final int bottom_sheet_pin_height = 2131165319;
        public static final int bottom_sheet_pin_width = 2131165320;
        public static final int browser_actions_context_menu_max_width = 2131165325;
        public static final int browser_actions_context_menu_min_padding = 2131165326;
        public static final int cardview_compat_inset_shadow = 2131165344;
        public static final int cardview_default_elevation = 2131165345;
        public static final int cardview_default_radius = 2131165346;
        public static final int clock_face_margin_start = 2131165350;
        public static final int collapsing_toolbar_layout_expanded_title_gradient_height = 2131165351;
        /**
         * These identifiers are listed in this module's class as well as in the library that defines
         * them. Code here can use them without importing that library's own resource class.
         */
        public static final int com_facebook_auth_dialog_corner_radius = 2131165357;
        public static final int com_facebook_auth_dialog_corner_radius_oversized = 2131165358;
        public static final int com_facebook_button_corner_radius = 2131165359;
        public static final int com_facebook_button_login_corner_radius = 2131165360;
        public static final int com_facebook_likeboxcountview_border_radius = 2131165361;
        public static final int com_facebook_likeboxcountview_border_width = 2131165362;
        public static final int com_facebook_likeboxcountview_caret_height = 2131165363;
        public static final int com_facebook_likeboxcountview_caret_width = 2131165364;
        public static final int com_facebook_likeboxcountview_text_padding = 2131165365;
        public static final int com_facebook_likeboxcountview_text_size = 2131165366;
        public static final int com_facebook_likeview_edge_padding = 2131165367;
        public static final int com_facebook_likeview_internal_padding = 2131165368;
        public static final int com_facebook_likeview_text_size = 2131165369;
        public static final int com_facebook_profilepictureview_preset_size_large = 2131165370;
        public static final int com_facebook_profilepictureview_preset_size_normal = 2131165371;
        public static final int com_facebook_profilepictureview_preset_size_small = 2131165372;
        public static final int compat_button_inset_horizontal_material = 2131165373;
        public static final int compat_button_inset_vertical_material = 2131165374;
        public static final int compat_button_padding_horizontal_material = 2131165375;
        public static final int compat_button_padding_vertical_material = 2131165376;
        public static final int compat_control_corner_material = 2131165377;
        public static final int compat_notification_large_icon_max_height = 2131165378;
        public static final int compat_notification_large_icon_max_width = 2131165379;
        public static final int corner_radius_extra_large = 2131165381;
        public static final int corner_radius_full = 2131165382;
        public static final int corner_radius_large = 2131165383;
        public static final int corner_radius_medium = 2131165384;
        public static final int corner_radius_none = 2131165385;
        public static final int corner_radius_small = 2131165386;
        public static final int def_drawer_elevation = 2131165388;
        public static final int design_appbar_elevation = 2131165393;
        public static final int design_bottom_navigation_active_item_max_width = 2131165394;
        public static final int design_bottom_navigation_active_item_min_width = 2131165395;
        public static final int design_bottom_navigation_active_text_size = 2131165396;
        public static final int design_bottom_navigation_elevation = 2131165397;
        public static final int design_bottom_navigation_height = 2131165398;
        public static final int design_bottom_navigation_icon_size = 2131165399;
        public static final int design_bottom_navigation_item_max_width = 2131165400;
        public static final int design_bottom_navigation_item_min_width = 2131165401;
        public static final int design_bottom_navigation_label_padding = 2131165402;
        public static final int design_bottom_navigation_margin = 2131165403;
        public static final int design_bottom_navigation_shadow_height = 2131165404;
        public static final int design_bottom_navigation_text_size = 2131165405;
        public static final int design_bottom_sheet_elevation = 2131165406;
        public static final int design_bottom_sheet_modal_elevation = 2131165407;
        public static final int design_bottom_sheet_peek_height_min = 2131165408;
        public static final int design_fab_border_width = 2131165409;
        public static final int design_fab_elevation = 2131165410;
        public static final int design_fab_image_size = 2131165411;
        public static final int design_fab_size_mini = 2131165412;
        public static final int design_fab_size_normal = 2131165413;
        public static final int design_fab_translation_z_hovered_focused = 2131165414;
        public static final int design_fab_translation_z_pressed = 2131165415;
        public static final int design_navigation_elevation = 2131165416;
        public static final int design_navigation_icon_padding = 2131165417;
        public static final int design_navigation_icon_size = 2131165418;
        public static final int design_navigation_item_horizontal_padding = 2131165419;
        public static final int design_navigation_item_icon_padding = 2131165420;
        public static final int design_navigation_item_vertical_padding = 2131165421;
        public static final int design_navigation_max_width = 2131165422;
        public static final int design_navigation_padding_bottom = 2131165423;
        public static final int design_navigation_separator_vertical_padding = 2131165424;
        public static final int design_snackbar_action_inline_max_width = 2131165425;
        public static final int design_snackbar_action_text_color_alpha = 2131165426;
        public static final int design_snackbar_background_corner_radius = 2131165427;
        public static final int design_snackbar_elevation = 2131165428;
        public static final int design_snackbar_extra_spacing_horizontal = 2131165429;
        public static final int design_snackbar_max_width = 2131165430;
        public static final int design_snackbar_min_width = 2131165431;
        public static final int design_snackbar_padding_horizontal = 2131165432;
        public static final int design_snackbar_padding_vertical = 2131165433;
        public static final int design_snackbar_padding_vertical_2lines = 2131165434;
        public static final int design_snackbar_text_size = 2131165435;
        public static final int design_tab_max_width = 2131165436;
        public static final int design_tab_scrollable_min_width = 2131165437;
        public static final int design_tab_text_size = 2131165438;
        public static final int design_tab_text_size_2line = 2131165439;
        public static final int design_textinput_caption_translate_y = 2131165440;
        public static final int disabled_alpha_material_dark = 2131165441;
        public static final int disabled_alpha_material_light = 2131165442;
        public static final int divider_height = 2131165443;
        public static final int elevation_lg = 2131165448;
        public static final int elevation_md = 2131165449;
        public static final int elevation_none = 2131165450;
        public static final int elevation_sm = 2131165451;
        public static final int elevation_xl = 2131165452;
        public static final int fastscroll_bubble_padding = 2131165459;
        public static final int fastscroll_bubble_padding_small = 2131165460;
        public static final int fastscroll_bubble_radius = 2131165461;
        public static final int fastscroll_bubble_radius_small = 2131165462;
        public static final int fastscroll_bubble_size = 2131165463;
        public static final int fastscroll_bubble_size_small = 2131165464;
        public static final int fastscroll_bubble_text_size = 2131165465;
        public static final int fastscroll_bubble_text_size_small = 2131165466;
        public static final int fastscroll_default_thickness = 2131165467;
        public static final int fastscroll_handle_height = 2131165468;
        public static final int fastscroll_handle_radius = 2131165469;
        public static final int fastscroll_handle_width = 2131165470;
        public static final int fastscroll_margin = 2131165471;
        public static final int fastscroll_minimum_range = 2131165472;
        public static final int fastscroll_scrollbar_margin_bottom = 2131165473;
        public static final int fastscroll_scrollbar_margin_top = 2131165474;
        public static final int fastscroll_scrollbar_padding_end = 2131165475;
        public static final int fastscroll_scrollbar_padding_start = 2131165476;
        public static final int fastscroll_track_width = 2131165477;
        public static final int highlight_alpha_material_colored = 2131165482;
        public static final int highlight_alpha_material_dark = 2131165483;
        public static final int highlight_alpha_material_light = 2131165484;
        public static final int hint_alpha_material_dark = 2131165485;
        public static final int hint_alpha_material_light = 2131165486;
        public static final int hint_pressed_alpha_material_dark = 2131165487;
        public static final int hint_pressed_alpha_material_light = 2131165488;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165496;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131165497;
        public static final int item_touch_helper_swipe_escape_velocity = 2131165498;
        public static final int m3_alert_dialog_action_bottom_padding = 2131165514;
        public static final int m3_alert_dialog_action_top_padding = 2131165515;
        public static final int m3_alert_dialog_corner_size = 2131165516;
        public static final int m3_alert_dialog_elevation = 2131165517;
        public static final int m3_alert_dialog_icon_margin = 2131165518;
        public static final int m3_alert_dialog_icon_size = 2131165519;
        public static final int m3_alert_dialog_title_bottom_margin = 2131165520;
        public static final int m3_appbar_expanded_title_margin_bottom = 2131165521;
        public static final int m3_appbar_expanded_title_margin_horizontal = 2131165522;
        public static final int m3_appbar_scrim_height_trigger = 2131165523;
        public static final int m3_appbar_scrim_height_trigger_large = 2131165524;
        public static final int m3_appbar_scrim_height_trigger_medium = 2131165525;
        public static final int m3_appbar_size_compact = 2131165526;
        public static final int m3_appbar_size_large = 2131165527;
        public static final int m3_appbar_size_medium = 2131165528;
        public static final int m3_badge_horizontal_offset = 2131165529;
        public static final int m3_badge_offset = 2131165530;
        public static final int m3_badge_size = 2131165531;
        public static final int m3_badge_vertical_offset = 2131165532;
        public static final int m3_badge_with_text_horizontal_offset = 2131165533;
        public static final int m3_badge_with_text_offset = 2131165534;
        public static final int m3_badge_with_text_size = 2131165535;
        public static final int m3_badge_with_text_vertical_offset = 2131165536;
        public static final int m3_bottom_nav_item_active_indicator_height = 2131165537;
        public static final int m3_bottom_nav_item_active_indicator_margin_horizontal = 2131165538;
        public static final int m3_bottom_nav_item_active_indicator_width = 2131165539;
        public static final int m3_bottom_nav_item_padding_bottom = 2131165540;
        public static final int m3_bottom_nav_item_padding_top = 2131165541;
        public static final int m3_bottom_nav_min_height = 2131165542;
        public static final int m3_bottom_sheet_drag_handle_bottom_padding = 2131165543;
        public static final int m3_bottom_sheet_elevation = 2131165544;
        public static final int m3_bottom_sheet_modal_elevation = 2131165545;
        public static final int m3_bottomappbar_fab_cradle_margin = 2131165546;
        public static final int m3_bottomappbar_fab_cradle_rounded_corner_radius = 2131165547;
        public static final int m3_bottomappbar_fab_cradle_vertical_offset = 2131165548;
        public static final int m3_bottomappbar_fab_end_margin = 2131165549;
        public static final int m3_bottomappbar_height = 2131165550;
        public static final int m3_bottomappbar_horizontal_padding = 2131165551;
        public static final int m3_btn_dialog_btn_min_width = 2131165552;
        public static final int m3_btn_dialog_btn_spacing = 2131165553;
        public static final int m3_btn_disabled_elevation = 2131165554;
        public static final int m3_btn_disabled_translation_z = 2131165555;
        public static final int m3_btn_elevated_btn_elevation = 2131165556;
        public static final int m3_btn_elevation = 2131165557;
        public static final int m3_btn_icon_btn_padding_left = 2131165558;
        public static final int m3_btn_icon_btn_padding_right = 2131165559;
        public static final int m3_btn_icon_only_default_padding = 2131165560;
        public static final int m3_btn_icon_only_default_size = 2131165561;
        public static final int m3_btn_icon_only_icon_padding = 2131165562;
        public static final int m3_btn_icon_only_min_width = 2131165563;
        public static final int m3_btn_inset = 2131165564;
        public static final int m3_btn_max_width = 2131165565;
        public static final int m3_btn_padding_bottom = 2131165566;
        public static final int m3_btn_padding_left = 2131165567;
        public static final int m3_btn_padding_right = 2131165568;
        public static final int m3_btn_padding_top = 2131165569;
        public static final int m3_btn_stroke_size = 2131165570;
        public static final int m3_btn_text_btn_icon_padding_left = 2131165571;
        public static final int m3_btn_text_btn_icon_padding_right = 2131165572;
        public static final int m3_btn_text_btn_padding_left = 2131165573;
        public static final int m3_btn_text_btn_padding_right = 2131165574;
        public static final int m3_btn_translation_z_base = 2131165575;
        public static final int m3_btn_translation_z_hovered = 2131165576;
        public static final int m3_card_disabled_z = 2131165577;
        public static final int m3_card_dragged_z = 2131165578;
        public static final int m3_card_elevated_disabled_z = 2131165579;
        public static final int m3_card_elevated_dragged_z = 2131165580;
        public static final int m3_card_elevated_elevation = 2131165581;
        public static final int m3_card_elevated_hovered_z = 2131165582;
        public static final int m3_card_elevation = 2131165583;
        public static final int m3_card_hovered_z = 2131165584;
        public static final int m3_card_stroke_width = 2131165585;
        public static final int m3_carousel_debug_keyline_width = 2131165586;
        public static final int m3_carousel_extra_small_item_size = 2131165587;
        public static final int m3_carousel_gone_size = 2131165588;
        public static final int m3_carousel_small_item_default_corner_size = 2131165589;
        public static final int m3_carousel_small_item_size_max = 2131165590;
        public static final int m3_carousel_small_item_size_min = 2131165591;
        public static final int m3_chip_checked_hovered_translation_z = 2131165592;
        public static final int m3_chip_corner_size = 2131165593;
        public static final int m3_chip_disabled_translation_z = 2131165594;
        public static final int m3_chip_dragged_translation_z = 2131165595;
        public static final int m3_chip_elevated_elevation = 2131165596;
        public static final int m3_chip_hovered_translation_z = 2131165597;
        public static final int m3_chip_icon_size = 2131165598;
        public static final int m3_comp_assist_chip_container_height = 2131165599;
        public static final int m3_comp_assist_chip_elevated_container_elevation = 2131165600;
        public static final int m3_comp_assist_chip_flat_container_elevation = 2131165601;
        public static final int m3_comp_assist_chip_flat_outline_width = 2131165602;
        public static final int m3_comp_assist_chip_with_icon_icon_size = 2131165603;
        public static final int m3_comp_badge_large_size = 2131165604;
        public static final int m3_comp_badge_size = 2131165605;
        public static final int m3_comp_bottom_app_bar_container_elevation = 2131165606;
        public static final int m3_comp_bottom_app_bar_container_height = 2131165607;
        public static final int m3_comp_checkbox_selected_disabled_container_opacity = 2131165608;
        public static final int m3_comp_circular_progress_indicator_active_indicator_width = 2131165609;
        public static final int m3_comp_divider_thickness = 2131165610;
        public static final int m3_comp_elevated_button_container_elevation = 2131165611;
        public static final int m3_comp_elevated_button_disabled_container_elevation = 2131165612;
        public static final int m3_comp_elevated_card_container_elevation = 2131165613;
        public static final int m3_comp_elevated_card_icon_size = 2131165614;
        public static final int m3_comp_extended_fab_primary_container_elevation = 2131165615;
        public static final int m3_comp_extended_fab_primary_container_height = 2131165616;
        public static final int m3_comp_extended_fab_primary_focus_container_elevation = 2131165617;
        public static final int m3_comp_extended_fab_primary_focus_state_layer_opacity = 2131165618;
        public static final int m3_comp_extended_fab_primary_hover_container_elevation = 2131165619;
        public static final int m3_comp_extended_fab_primary_hover_state_layer_opacity = 2131165620;
        public static final int m3_comp_extended_fab_primary_icon_size = 2131165621;
        public static final int m3_comp_extended_fab_primary_pressed_container_elevation = 2131165622;
        public static final int m3_comp_extended_fab_primary_pressed_state_layer_opacity = 2131165623;
        public static final int m3_comp_fab_primary_container_elevation = 2131165624;
        public static final int m3_comp_fab_primary_container_height = 2131165625;
        public static final int m3_comp_fab_primary_focus_state_layer_opacity = 2131165626;
        public static final int m3_comp_fab_primary_hover_container_elevation = 2131165627;
        public static final int m3_comp_fab_primary_hover_state_layer_opacity = 2131165628;
        public static final int m3_comp_fab_primary_icon_size = 2131165629;
        public static final int m3_comp_fab_primary_large_container_height = 2131165630;
        public static final int m3_comp_fab_primary_large_icon_size = 2131165631;
        public static final int m3_comp_fab_primary_pressed_container_elevation = 2131165632;
        public static final int m3_comp_fab_primary_pressed_state_layer_opacity = 2131165633;
        public static final int m3_comp_fab_primary_small_container_height = 2131165634;
        public static final int m3_comp_fab_primary_small_icon_size = 2131165635;
        public static final int m3_comp_filled_autocomplete_menu_container_elevation = 2131165636;
        public static final int m3_comp_filled_button_container_elevation = 2131165637;
        public static final int m3_comp_filled_button_with_icon_icon_size = 2131165638;
        public static final int m3_comp_filled_card_container_elevation = 2131165639;
        public static final int m3_comp_filled_card_dragged_state_layer_opacity = 2131165640;
        public static final int m3_comp_filled_card_focus_state_layer_opacity = 2131165641;
        public static final int m3_comp_filled_card_hover_state_layer_opacity = 2131165642;
        public static final int m3_comp_filled_card_icon_size = 2131165643;
        public static final int m3_comp_filled_card_pressed_state_layer_opacity = 2131165644;
        public static final int m3_comp_filled_text_field_disabled_active_indicator_opacity = 2131165645;
        public static final int m3_comp_filter_chip_container_height = 2131165646;
        public static final int m3_comp_filter_chip_elevated_container_elevation = 2131165647;
        public static final int m3_comp_filter_chip_flat_container_elevation = 2131165648;
        public static final int m3_comp_filter_chip_flat_unselected_outline_width = 2131165649;
        public static final int m3_comp_filter_chip_with_icon_icon_size = 2131165650;
        public static final int m3_comp_input_chip_container_elevation = 2131165651;
        public static final int m3_comp_input_chip_container_height = 2131165652;
        public static final int m3_comp_input_chip_unselected_outline_width = 2131165653;
        public static final int m3_comp_input_chip_with_avatar_avatar_size = 2131165654;
        public static final int m3_comp_input_chip_with_leading_icon_leading_icon_size = 2131165655;
        public static final int m3_comp_linear_progress_indicator_active_indicator_height = 2131165656;
        public static final int m3_comp_menu_container_elevation = 2131165657;
        public static final int m3_comp_navigation_bar_active_indicator_height = 2131165658;
        public static final int m3_comp_navigation_bar_active_indicator_width = 2131165659;
        public static final int m3_comp_navigation_bar_container_elevation = 2131165660;
        public static final int m3_comp_navigation_bar_container_height = 2131165661;
        public static final int m3_comp_navigation_bar_focus_state_layer_opacity = 2131165662;
        public static final int m3_comp_navigation_bar_hover_state_layer_opacity = 2131165663;
        public static final int m3_comp_navigation_bar_icon_size = 2131165664;
        public static final int m3_comp_navigation_bar_pressed_state_layer_opacity = 2131165665;
        public static final int m3_comp_navigation_drawer_container_width = 2131165666;
        public static final int m3_comp_navigation_drawer_focus_state_layer_opacity = 2131165667;
        public static final int m3_comp_navigation_drawer_hover_state_layer_opacity = 2131165668;
        public static final int m3_comp_navigation_drawer_icon_size = 2131165669;
        public static final int m3_comp_navigation_drawer_modal_container_elevation = 2131165670;
        public static final int m3_comp_navigation_drawer_pressed_state_layer_opacity = 2131165671;
        public static final int m3_comp_navigation_drawer_standard_container_elevation = 2131165672;
        public static final int m3_comp_navigation_rail_active_indicator_height = 2131165673;
        public static final int m3_comp_navigation_rail_active_indicator_width = 2131165674;
        public static final int m3_comp_navigation_rail_container_elevation = 2131165675;
        public static final int m3_comp_navigation_rail_container_width = 2131165676;
        public static final int m3_comp_navigation_rail_icon_size = 2131165677;
        public static final int m3_comp_outlined_autocomplete_menu_container_elevation = 2131165678;
        public static final int m3_comp_outlined_button_disabled_outline_opacity = 2131165679;
        public static final int m3_comp_outlined_button_outline_width = 2131165680;
        public static final int m3_comp_outlined_card_container_elevation = 2131165681;
        public static final int m3_comp_outlined_card_disabled_outline_opacity = 2131165682;
        public static final int m3_comp_outlined_card_icon_size = 2131165683;
        public static final int m3_comp_outlined_card_outline_width = 2131165684;
        public static final int m3_comp_outlined_icon_button_unselected_outline_width = 2131165685;
        public static final int m3_comp_outlined_text_field_disabled_input_text_opacity = 2131165686;
        public static final int m3_comp_outlined_text_field_disabled_label_text_opacity = 2131165687;
        public static final int m3_comp_outlined_text_field_disabled_supporting_text_opacity = 2131165688;
        public static final int m3_comp_outlined_text_field_focus_outline_width = 2131165689;
        public static final int m3_comp_outlined_text_field_outline_width = 2131165690;
        public static final int m3_comp_primary_navigation_tab_active_focus_state_layer_opacity = 2131165691;
        public static final int m3_comp_primary_navigation_tab_active_hover_state_layer_opacity = 2131165692;
        public static final int m3_comp_primary_navigation_tab_active_indicator_height = 2131165693;
        public static final int m3_comp_primary_navigation_tab_active_pressed_state_layer_opacity = 2131165694;
        public static final int m3_comp_primary_navigation_tab_divider_height = 2131165695;
        public static final int m3_comp_primary_navigation_tab_inactive_focus_state_layer_opacity = 2131165696;
        public static final int m3_comp_primary_navigation_tab_inactive_hover_state_layer_opacity = 2131165697;
        public static final int m3_comp_primary_navigation_tab_inactive_pressed_state_layer_opacity = 2131165698;
        public static final int m3_comp_primary_navigation_tab_with_icon_icon_size = 2131165699;
        public static final int m3_comp_radio_button_disabled_selected_icon_opacity = 2131165700;
        public static final int m3_comp_radio_button_disabled_unselected_icon_opacity = 2131165701;
        public static final int m3_comp_radio_button_selected_focus_state_layer_opacity = 2131165702;
        public static final int m3_comp_radio_button_selected_hover_state_layer_opacity = 2131165703;
        public static final int m3_comp_radio_button_selected_pressed_state_layer_opacity = 2131165704;
        public static final int m3_comp_radio_button_unselected_focus_state_layer_opacity = 2131165705;
        public static final int m3_comp_radio_button_unselected_hover_state_layer_opacity = 2131165706;
        public static final int m3_comp_radio_button_unselected_pressed_state_layer_opacity = 2131165707;
        public static final int m3_comp_search_bar_avatar_size = 2131165708;
        public static final int m3_comp_search_bar_container_elevation = 2131165709;
        public static final int m3_comp_search_bar_container_height = 2131165710;
        public static final int m3_comp_search_bar_hover_state_layer_opacity = 2131165711;
        public static final int m3_comp_search_bar_pressed_state_layer_opacity = 2131165712;
        public static final int m3_comp_search_view_container_elevation = 2131165713;
        public static final int m3_comp_search_view_docked_header_container_height = 2131165714;
        public static final int m3_comp_search_view_full_screen_header_container_height = 2131165715;
        public static final int m3_comp_secondary_navigation_tab_active_indicator_height = 2131165716;
        public static final int m3_comp_secondary_navigation_tab_focus_state_layer_opacity = 2131165717;
        public static final int m3_comp_secondary_navigation_tab_hover_state_layer_opacity = 2131165718;
        public static final int m3_comp_secondary_navigation_tab_pressed_state_layer_opacity = 2131165719;
        public static final int m3_comp_sheet_bottom_docked_modal_container_elevation = 2131165720;
        public static final int m3_comp_sheet_bottom_docked_standard_container_elevation = 2131165721;
        public static final int m3_comp_sheet_side_docked_container_width = 2131165722;
        public static final int m3_comp_sheet_side_docked_modal_container_elevation = 2131165723;
        public static final int m3_comp_sheet_side_docked_standard_container_elevation = 2131165724;
        public static final int m3_comp_slider_disabled_active_track_opacity = 2131165725;
        public static final int m3_comp_slider_disabled_handle_opacity = 2131165726;
        public static final int m3_comp_slider_disabled_inactive_track_opacity = 2131165727;
        public static final int m3_comp_slider_inactive_track_height = 2131165728;
        public static final int m3_comp_snackbar_container_elevation = 2131165729;
        public static final int m3_comp_suggestion_chip_container_height = 2131165730;
        public static final int m3_comp_suggestion_chip_elevated_container_elevation = 2131165731;
        public static final int m3_comp_suggestion_chip_flat_container_elevation = 2131165732;
        public static final int m3_comp_suggestion_chip_flat_outline_width = 2131165733;
        public static final int m3_comp_suggestion_chip_with_leading_icon_leading_icon_size = 2131165734;
        public static final int m3_comp_switch_disabled_selected_handle_opacity = 2131165735;
        public static final int m3_comp_switch_disabled_selected_icon_opacity = 2131165736;
        public static final int m3_comp_switch_disabled_track_opacity = 2131165737;
        public static final int m3_comp_switch_disabled_unselected_handle_opacity = 2131165738;
        public static final int m3_comp_switch_disabled_unselected_icon_opacity = 2131165739;
        public static final int m3_comp_switch_selected_focus_state_layer_opacity = 2131165740;
        public static final int m3_comp_switch_selected_hover_state_layer_opacity = 2131165741;
        public static final int m3_comp_switch_selected_pressed_state_layer_opacity = 2131165742;
        public static final int m3_comp_switch_track_height = 2131165743;
        public static final int m3_comp_switch_track_width = 2131165744;
        public static final int m3_comp_switch_unselected_focus_state_layer_opacity = 2131165745;
        public static final int m3_comp_switch_unselected_hover_state_layer_opacity = 2131165746;
        public static final int m3_comp_switch_unselected_pressed_state_layer_opacity = 2131165747;
        public static final int m3_comp_text_button_focus_state_layer_opacity = 2131165748;
        public static final int m3_comp_text_button_hover_state_layer_opacity = 2131165749;
        public static final int m3_comp_text_button_pressed_state_layer_opacity = 2131165750;
        public static final int m3_comp_time_input_time_input_field_focus_outline_width = 2131165751;
        public static final int m3_comp_time_picker_container_elevation = 2131165752;
        public static final int m3_comp_time_picker_period_selector_focus_state_layer_opacity = 2131165753;
        public static final int m3_comp_time_picker_period_selector_hover_state_layer_opacity = 2131165754;
        public static final int m3_comp_time_picker_period_selector_outline_width = 2131165755;
        public static final int m3_comp_time_picker_period_selector_pressed_state_layer_opacity = 2131165756;
        public static final int m3_comp_time_picker_time_selector_focus_state_layer_opacity = 2131165757;
        public static final int m3_comp_time_picker_time_selector_hover_state_layer_opacity = 2131165758;
        public static final int m3_comp_time_picker_time_selector_pressed_state_layer_opacity = 2131165759;
        public static final int m3_comp_top_app_bar_large_container_height = 2131165760;
        public static final int m3_comp_top_app_bar_medium_container_height = 2131165761;
        public static final int m3_comp_top_app_bar_small_container_elevation = 2131165762;
        public static final int m3_comp_top_app_bar_small_container_height = 2131165763;
        public static final int m3_comp_top_app_bar_small_on_scroll_container_elevation = 2131165764;
        public static final int m3_datepicker_elevation = 2131165765;
        public static final int m3_divider_heavy_thickness = 2131165766;
        public static final int m3_extended_fab_bottom_padding = 2131165767;
        public static final int m3_extended_fab_end_padding = 2131165768;
        public static final int m3_extended_fab_icon_padding = 2131165769;
        public static final int m3_extended_fab_min_height = 2131165770;
        public static final int m3_extended_fab_start_padding = 2131165771;
        public static final int m3_extended_fab_top_padding = 2131165772;
        public static final int m3_fab_border_width = 2131165773;
        public static final int m3_fab_corner_size = 2131165774;
        public static final int m3_fab_translation_z_hovered_focused = 2131165775;
        public static final int m3_fab_translation_z_pressed = 2131165776;
        public static final int m3_large_fab_max_image_size = 2131165777;
        public static final int m3_large_fab_size = 2131165778;
        public static final int m3_menu_elevation = 2131165779;
        public static final int m3_navigation_drawer_layout_corner_size = 2131165780;
        public static final int m3_navigation_item_horizontal_padding = 2131165781;
        public static final int m3_navigation_item_icon_padding = 2131165782;
        public static final int m3_navigation_item_shape_inset_bottom = 2131165783;
        public static final int m3_navigation_item_shape_inset_end = 2131165784;
        public static final int m3_navigation_item_shape_inset_start = 2131165785;
        public static final int m3_navigation_item_shape_inset_top = 2131165786;
        public static final int m3_navigation_item_vertical_padding = 2131165787;
        public static final int m3_navigation_menu_divider_horizontal_padding = 2131165788;
        public static final int m3_navigation_menu_headline_horizontal_padding = 2131165789;
        public static final int m3_navigation_rail_default_width = 2131165790;
        public static final int m3_navigation_rail_elevation = 2131165791;
        public static final int m3_navigation_rail_icon_size = 2131165792;
        public static final int m3_navigation_rail_item_active_indicator_height = 2131165793;
        public static final int m3_navigation_rail_item_active_indicator_margin_horizontal = 2131165794;
        public static final int m3_navigation_rail_item_active_indicator_width = 2131165795;
        public static final int m3_navigation_rail_item_min_height = 2131165796;
        public static final int m3_navigation_rail_item_padding_bottom = 2131165797;
        public static final int m3_navigation_rail_item_padding_top = 2131165798;
        public static final int m3_ripple_default_alpha = 2131165799;
        public static final int m3_ripple_focused_alpha = 2131165800;
        public static final int m3_ripple_hovered_alpha = 2131165801;
        public static final int m3_ripple_pressed_alpha = 2131165802;
        public static final int m3_ripple_selectable_pressed_alpha = 2131165803;
        public static final int m3_searchbar_elevation = 2131165804;
        public static final int m3_searchbar_height = 2131165805;
        public static final int m3_searchbar_margin_horizontal = 2131165806;
        public static final int m3_searchbar_margin_vertical = 2131165807;
        public static final int m3_searchbar_outlined_stroke_width = 2131165808;
        public static final int m3_searchbar_padding_start = 2131165809;
        public static final int m3_searchbar_text_margin_start_no_navigation_icon = 2131165810;
        public static final int m3_searchbar_text_size = 2131165811;
        public static final int m3_searchview_divider_size = 2131165812;
        public static final int m3_searchview_elevation = 2131165813;
        public static final int m3_searchview_height = 2131165814;
        public static final int m3_side_sheet_margin_detached = 2131165815;
        public static final int m3_side_sheet_modal_elevation = 2131165816;
        public static final int m3_side_sheet_standard_elevation = 2131165817;
        public static final int m3_side_sheet_width = 2131165818;
        public static final int m3_simple_item_color_hovered_alpha = 2131165819;
        public static final int m3_simple_item_color_selected_alpha = 2131165820;
        public static final int m3_slider_inactive_track_height = 2131165821;
        public static final int m3_slider_thumb_elevation = 2131165822;
        public static final int m3_small_fab_max_image_size = 2131165823;
        public static final int m3_small_fab_size = 2131165824;
        public static final int m3_snackbar_action_text_color_alpha = 2131165825;
        public static final int m3_snackbar_margin = 2131165826;
        public static final int m3_sys_elevation_level0 = 2131165827;
        public static final int m3_sys_elevation_level1 = 2131165828;
        public static final int m3_sys_elevation_level2 = 2131165829;
        public static final int m3_sys_elevation_level3 = 2131165830;
        public static final int m3_sys_elevation_level4 = 2131165831;
        public static final int m3_sys_elevation_level5 = 2131165832;
        /**
         * The suffixes x1, x2, y1 and y2 name four separate resources. Each one has to be looked up on
         * its own.
         */
        public static final int m3_sys_motion_easing_emphasized_accelerate_control_x1 = 2131165833;
        public static final int m3_sys_motion_easing_emphasized_accelerate_control_x2 = 2131165834;
        public static final int m3_sys_motion_easing_emphasized_accelerate_control_y1 = 2131165835;
        public static final int m3_sys_motion_easing_emphasized_accelerate_control_y2 = 2131165836;
        public static final int m3_sys_motion_easing_emphasized_decelerate_control_x1 = 2131165837;
        public static final int m3_sys_motion_easing_emphasized_decelerate_control_x2 = 2131165838;
        public static final int m3_sys_motion_easing_emphasized_decelerate_control_y1 = 2131165839;
        public static final int m3_sys_motion_easing_emphasized_decelerate_control_y2 = 2131165840;
        public static final int m3_sys_motion_easing_legacy_accelerate_control_x1 = 2131165841;
        public static final int m3_sys_motion_easing_legacy_accelerate_control_x2 = 2131165842;
        public static final int m3_sys_motion_easing_legacy_accelerate_control_y1 = 2131165843;
        public static final int m3_sys_motion_easing_legacy_accelerate_control_y2 = 2131165844;
        public static final int m3_sys_motion_easing_legacy_control_x1 = 2131165845;
        public static final int m3_sys_motion_easing_legacy_control_x2 = 2131165846;
        public static final int m3_sys_motion_easing_legacy_control_y1 = 2131165847;
        public static final int m3_sys_motion_easing_legacy_control_y2 = 2131165848;
        public static final int m3_sys_motion_easing_legacy_decelerate_control_x1 = 2131165849;
        public static final int m3_sys_motion_easing_legacy_decelerate_control_x2 = 2131165850;
        public static final int m3_sys_motion_easing_legacy_decelerate_control_y1 = 2131165851;
        public static final int m3_sys_motion_easing_legacy_decelerate_control_y2 = 2131165852;
        public static final int m3_sys_motion_easing_linear_control_x1 = 2131165853;
        public static final int m3_sys_motion_easing_linear_control_x2 = 2131165854;
        public static final int m3_sys_motion_easing_linear_control_y1 = 2131165855;
        public static final int m3_sys_motion_easing_linear_control_y2 = 2131165856;
        public static final int m3_sys_motion_easing_standard_accelerate_control_x1 = 2131165857;
        public static final int m3_sys_motion_easing_standard_accelerate_control_x2 = 2131165858;
        public static final int m3_sys_motion_easing_standard_accelerate_control_y1 = 2131165859;
        public static final int m3_sys_motion_easing_standard_accelerate_control_y2 = 2131165860;
        public static final int m3_sys_motion_easing_standard_control_x1 = 2131165861;
        public static final int m3_sys_motion_easing_standard_control_x2 = 2131165862;
        public static final int m3_sys_motion_easing_standard_control_y1 = 2131165863;
        public static final int m3_sys_motion_easing_standard_control_y2 = 2131165864;
        public static final int m3_sys_motion_easing_standard_decelerate_control_x1 = 2131165865;
        public static final int m3_sys_motion_easing_standard_decelerate_control_x2 = 2131165866;
        public static final int m3_sys_motion_easing_standard_decelerate_control_y1 = 2131165867;
        public static final int m3_sys_motion_easing_standard_decelerate_control_y2 = 2131165868;
        public static final int m3_sys_state_dragged_state_layer_opacity = 2131165869;
        public static final int m3_sys_state_focus_state_layer_opacity = 2131165870;
        public static final int m3_sys_state_hover_state_layer_opacity = 2131165871;
        public static final int m3_sys_state_pressed_state_layer_opacity = 2131165872;
        public static final int m3_timepicker_display_stroke_width = 2131165873;
        public static final int m3_timepicker_window_elevation = 2131165874;
        public static final int m3_toolbar_text_size_title = 2131165875;
        public static final int material_bottom_sheet_max_width = 2131165903;
        public static final int material_clock_display_height = 2131165904;
        public static final int material_clock_display_padding = 2131165905;
        public static final int material_clock_display_width = 2131165906;
        public static final int material_clock_face_margin_top = 2131165907;
        public static final int material_clock_hand_center_dot_radius = 2131165908;
        public static final int material_clock_hand_padding = 2131165909;
        public static final int material_clock_hand_stroke_width = 2131165910;
        public static final int material_clock_number_text_size = 2131165911;
        public static final int material_clock_period_toggle_height = 2131165912;
        public static final int material_clock_period_toggle_horizontal_gap = 2131165913;
        public static final int material_clock_period_toggle_vertical_gap = 2131165914;
        public static final int material_clock_period_toggle_width = 2131165915;
        public static final int material_clock_size = 2131165916;
        public static final int material_cursor_inset = 2131165917;
        public static final int material_cursor_width = 2131165918;
        public static final int material_divider_thickness = 2131165919;
        public static final int material_emphasis_disabled = 2131165920;
        public static final int material_emphasis_disabled_background = 2131165921;
        public static final int material_emphasis_high_type = 2131165922;
        public static final int material_emphasis_medium = 2131165923;
        public static final int material_filled_edittext_font_1_3_padding_bottom = 2131165924;
        public static final int material_filled_edittext_font_1_3_padding_top = 2131165925;
        public static final int material_filled_edittext_font_2_0_padding_bottom = 2131165926;
        public static final int material_filled_edittext_font_2_0_padding_top = 2131165927;
        public static final int material_font_1_3_box_collapsed_padding_top = 2131165928;
        public static final int material_font_2_0_box_collapsed_padding_top = 2131165929;
        public static final int material_helper_text_default_padding_top = 2131165930;
        public static final int material_helper_text_font_1_3_padding_horizontal = 2131165931;
        public static final int material_helper_text_font_1_3_padding_top = 2131165932;
        public static final int material_input_text_to_prefix_suffix_padding = 2131165933;
        public static final int material_textinput_default_width = 2131165934;
        public static final int material_textinput_max_width = 2131165935;
        public static final int material_textinput_min_width = 2131165936;
        public static final int material_time_picker_minimum_screen_height = 2131165937;
        public static final int material_time_picker_minimum_screen_width = 2131165938;
        public static final int material_timepicker_dialog_buttons_margin_top = 2131165939;
        public static final int mtrl_alert_dialog_background_inset_bottom = 2131166016;
        public static final int mtrl_alert_dialog_background_inset_end = 2131166017;
        public static final int mtrl_alert_dialog_background_inset_start = 2131166018;
        public static final int mtrl_alert_dialog_background_inset_top = 2131166019;
        public static final int mtrl_alert_dialog_picker_background_inset = 2131166020;
        public static final int mtrl_badge_horizontal_edge_offset = 2131166021;
        public static final int mtrl_badge_long_text_horizontal_padding = 2131166022;
        public static final int mtrl_badge_size = 2131166023;
        public static final int mtrl_badge_text_horizontal_edge_offset = 2131166024;
        public static final int mtrl_badge_text_size = 2131166025;
        public static final int mtrl_badge_toolbar_action_menu_item_horizontal_offset = 2131166026;
        public static final int mtrl_badge_toolbar_action_menu_item_vertical_offset = 2131166027;
        public static final int mtrl_badge_with_text_size = 2131166028;
        public static final int mtrl_bottomappbar_fabOffsetEndMode = 2131166029;
        public static final int mtrl_bottomappbar_fab_bottom_margin = 2131166030;
        public static final int mtrl_bottomappbar_fab_cradle_margin = 2131166031;
        public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2131166032;
        public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 2131166033;
        public static final int mtrl_bottomappbar_height = 2131166034;
        public static final int mtrl_btn_corner_radius = 2131166035;
        public static final int mtrl_btn_dialog_btn_min_width = 2131166036;
        public static final int mtrl_btn_disabled_elevation = 2131166037;
        public static final int mtrl_btn_disabled_z = 2131166038;
        public static final int mtrl_btn_elevation = 2131166039;
        public static final int mtrl_btn_focused_z = 2131166040;
        public static final int mtrl_btn_hovered_z = 2131166041;
        public static final int mtrl_btn_icon_btn_padding_left = 2131166042;
        public static final int mtrl_btn_icon_padding = 2131166043;
        public static final int mtrl_btn_inset = 2131166044;
        public static final int mtrl_btn_letter_spacing = 2131166045;
        public static final int mtrl_btn_max_width = 2131166046;
        public static final int mtrl_btn_padding_bottom = 2131166047;
        public static final int mtrl_btn_padding_left = 2131166048;
        public static final int mtrl_btn_padding_right = 2131166049;
        public static final int mtrl_btn_padding_top = 2131166050;
        public static final int mtrl_btn_pressed_z = 2131166051;
        public static final int mtrl_btn_snackbar_margin_horizontal = 2131166052;
        public static final int mtrl_btn_stroke_size = 2131166053;
        public static final int mtrl_btn_text_btn_icon_padding = 2131166054;
        public static final int mtrl_btn_text_btn_padding_left = 2131166055;
        public static final int mtrl_btn_text_btn_padding_right = 2131166056;
        public static final int mtrl_btn_text_size = 2131166057;
        public static final int mtrl_btn_z = 2131166058;
        public static final int mtrl_calendar_action_confirm_button_min_width = 2131166059;
        public static final int mtrl_calendar_action_height = 2131166060;
        public static final int mtrl_calendar_action_padding = 2131166061;
        public static final int mtrl_calendar_bottom_padding = 2131166062;
        public static final int mtrl_calendar_content_padding = 2131166063;
        public static final int mtrl_calendar_day_corner = 2131166064;
        public static final int mtrl_calendar_day_height = 2131166065;
        public static final int mtrl_calendar_day_horizontal_padding = 2131166066;
        public static final int mtrl_calendar_day_today_stroke = 2131166067;
        public static final int mtrl_calendar_day_vertical_padding = 2131166068;
        public static final int mtrl_calendar_day_width = 2131166069;
        public static final int mtrl_calendar_days_of_week_height = 2131166070;
        public static final int mtrl_calendar_dialog_background_inset = 2131166071;
        public static final int mtrl_calendar_header_content_padding = 2131166072;
        public static final int mtrl_calendar_header_content_padding_fullscreen = 2131166073;
        public static final int mtrl_calendar_header_divider_thickness = 2131166074;
        public static final int mtrl_calendar_header_height = 2131166075;
        public static final int mtrl_calendar_header_height_fullscreen = 2131166076;
        public static final int mtrl_calendar_header_selection_line_height = 2131166077;
        public static final int mtrl_calendar_header_text_padding = 2131166078;
        public static final int mtrl_calendar_header_toggle_margin_bottom = 2131166079;
        public static final int mtrl_calendar_header_toggle_margin_top = 2131166080;
        public static final int mtrl_calendar_landscape_header_width = 2131166081;
        public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 2131166082;
        public static final int mtrl_calendar_month_horizontal_padding = 2131166083;
        public static final int mtrl_calendar_month_vertical_padding = 2131166084;
        public static final int mtrl_calendar_navigation_bottom_padding = 2131166085;
        public static final int mtrl_calendar_navigation_height = 2131166086;
        public static final int mtrl_calendar_navigation_top_padding = 2131166087;
        public static final int mtrl_calendar_pre_l_text_clip_padding = 2131166088;
        public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 2131166089;
        public static final int mtrl_calendar_selection_text_baseline_to_bottom = 2131166090;
        public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 2131166091;
        public static final int mtrl_calendar_selection_text_baseline_to_top = 2131166092;
        public static final int mtrl_calendar_text_input_padding_top = 2131166093;
        public static final int mtrl_calendar_title_baseline_to_top = 2131166094;
        public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 2131166095;
        public static final int mtrl_calendar_year_corner = 2131166096;
        public static final int mtrl_calendar_year_height = 2131166097;
        public static final int mtrl_calendar_year_horizontal_padding = 2131166098;
        public static final int mtrl_calendar_year_vertical_padding = 2131166099;
        public static final int mtrl_calendar_year_width = 2131166100;
        public static final int mtrl_card_checked_icon_margin = 2131166101;
        public static final int mtrl_card_checked_icon_size = 2131166102;
        public static final int mtrl_card_corner_radius = 2131166103;
        public static final int mtrl_card_dragged_z = 2131166104;
        public static final int mtrl_card_elevation = 2131166105;
        public static final int mtrl_card_spacing = 2131166106;
        public static final int mtrl_chip_pressed_translation_z = 2131166107;
        public static final int mtrl_chip_text_size = 2131166108;
        public static final int mtrl_exposed_dropdown_menu_popup_elevation = 2131166109;
        public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 2131166110;
        public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 2131166111;
        public static final int mtrl_extended_fab_bottom_padding = 2131166112;
        public static final int mtrl_extended_fab_disabled_elevation = 2131166113;
        public static final int mtrl_extended_fab_disabled_translation_z = 2131166114;
        public static final int mtrl_extended_fab_elevation = 2131166115;
        public static final int mtrl_extended_fab_end_padding = 2131166116;
        public static final int mtrl_extended_fab_end_padding_icon = 2131166117;
        public static final int mtrl_extended_fab_icon_size = 2131166118;
        public static final int mtrl_extended_fab_icon_text_spacing = 2131166119;
        public static final int mtrl_extended_fab_min_height = 2131166120;
        public static final int mtrl_extended_fab_min_width = 2131166121;
        public static final int mtrl_extended_fab_start_padding = 2131166122;
        public static final int mtrl_extended_fab_start_padding_icon = 2131166123;
        public static final int mtrl_extended_fab_top_padding = 2131166124;
        public static final int mtrl_extended_fab_translation_z_base = 2131166125;
        public static final int mtrl_extended_fab_translation_z_hovered_focused = 2131166126;
        public static final int mtrl_extended_fab_translation_z_pressed = 2131166127;
        public static final int mtrl_fab_elevation = 2131166128;
        public static final int mtrl_fab_min_touch_target = 2131166129;
        public static final int mtrl_fab_translation_z_hovered_focused = 2131166130;
        public static final int mtrl_fab_translation_z_pressed = 2131166131;
        public static final int mtrl_high_ripple_default_alpha = 2131166132;
        public static final int mtrl_high_ripple_focused_alpha = 2131166133;
        public static final int mtrl_high_ripple_hovered_alpha = 2131166134;
        public static final int mtrl_high_ripple_pressed_alpha = 2131166135;
        public static final int mtrl_low_ripple_default_alpha = 2131166136;
        public static final int mtrl_low_ripple_focused_alpha = 2131166137;
        public static final int mtrl_low_ripple_hovered_alpha = 2131166138;
        public static final int mtrl_low_ripple_pressed_alpha = 2131166139;
        public static final int mtrl_min_touch_target_size = 2131166140;
        public static final int mtrl_navigation_bar_item_default_icon_size = 2131166141;
        public static final int mtrl_navigation_bar_item_default_margin = 2131166142;
        public static final int mtrl_navigation_elevation = 2131166143;
        public static final int mtrl_navigation_item_horizontal_padding = 2131166144;
        public static final int mtrl_navigation_item_icon_padding = 2131166145;
        public static final int mtrl_navigation_item_icon_size = 2131166146;
        public static final int mtrl_navigation_item_shape_horizontal_margin = 2131166147;
        public static final int mtrl_navigation_item_shape_vertical_margin = 2131166148;
        public static final int mtrl_navigation_rail_active_text_size = 2131166149;
        public static final int mtrl_navigation_rail_compact_width = 2131166150;
        public static final int mtrl_navigation_rail_default_width = 2131166151;
        public static final int mtrl_navigation_rail_elevation = 2131166152;
        public static final int mtrl_navigation_rail_icon_margin = 2131166153;
        public static final int mtrl_navigation_rail_icon_size = 2131166154;
        public static final int mtrl_navigation_rail_margin = 2131166155;
        public static final int mtrl_navigation_rail_text_bottom_margin = 2131166156;
        public static final int mtrl_navigation_rail_text_size = 2131166157;
        public static final int mtrl_progress_circular_inset = 2131166158;
        public static final int mtrl_progress_circular_inset_extra_small = 2131166159;
        public static final int mtrl_progress_circular_inset_medium = 2131166160;
        public static final int mtrl_progress_circular_inset_small = 2131166161;
        public static final int mtrl_progress_circular_radius = 2131166162;
        public static final int mtrl_progress_circular_size = 2131166163;
        public static final int mtrl_progress_circular_size_extra_small = 2131166164;
        public static final int mtrl_progress_circular_size_medium = 2131166165;
        public static final int mtrl_progress_circular_size_small = 2131166166;
        public static final int mtrl_progress_circular_track_thickness_extra_small = 2131166167;
        public static final int mtrl_progress_circular_track_thickness_medium = 2131166168;
        public static final int mtrl_progress_circular_track_thickness_small = 2131166169;
        public static final int mtrl_progress_indicator_full_rounded_corner_radius = 2131166170;
        public static final int mtrl_progress_track_thickness = 2131166171;
        public static final int mtrl_shape_corner_size_large_component = 2131166172;
        public static final int mtrl_shape_corner_size_medium_component = 2131166173;
        public static final int mtrl_shape_corner_size_small_component = 2131166174;
        public static final int mtrl_slider_halo_radius = 2131166175;
        public static final int mtrl_slider_label_padding = 2131166176;
        public static final int mtrl_slider_label_radius = 2131166177;
        public static final int mtrl_slider_label_square_side = 2131166178;
        public static final int mtrl_slider_thumb_elevation = 2131166179;
        public static final int mtrl_slider_thumb_radius = 2131166180;
        public static final int mtrl_slider_tick_radius = 2131166181;
        public static final int mtrl_slider_track_height = 2131166182;
        public static final int mtrl_slider_track_side_padding = 2131166183;
        public static final int mtrl_slider_widget_height = 2131166184;
        public static final int mtrl_snackbar_action_text_color_alpha = 2131166185;
        public static final int mtrl_snackbar_background_corner_radius = 2131166186;
        public static final int mtrl_snackbar_background_overlay_color_alpha = 2131166187;
        public static final int mtrl_snackbar_margin = 2131166188;
        public static final int mtrl_snackbar_message_margin_horizontal = 2131166189;
        public static final int mtrl_snackbar_padding_horizontal = 2131166190;
        public static final int mtrl_switch_text_padding = 2131166191;
        public static final int mtrl_switch_thumb_elevation = 2131166192;
        public static final int mtrl_switch_thumb_size = 2131166193;
        public static final int mtrl_switch_track_height = 2131166194;
        public static final int mtrl_switch_track_width = 2131166195;
        public static final int mtrl_textinput_box_corner_radius_medium = 2131166196;
        public static final int mtrl_textinput_box_corner_radius_small = 2131166197;
        public static final int mtrl_textinput_box_label_cutout_padding = 2131166198;
        public static final int mtrl_textinput_box_stroke_width_default = 2131166199;
        public static final int mtrl_textinput_box_stroke_width_focused = 2131166200;
        public static final int mtrl_textinput_counter_margin_start = 2131166201;
        public static final int mtrl_textinput_end_icon_margin_start = 2131166202;
        public static final int mtrl_textinput_outline_box_expanded_padding = 2131166203;
        public static final int mtrl_textinput_start_icon_margin_end = 2131166204;
        public static final int mtrl_toolbar_default_height = 2131166205;
        public static final int mtrl_tooltip_arrowSize = 2131166206;
        public static final int mtrl_tooltip_cornerSize = 2131166207;
        public static final int mtrl_tooltip_minHeight = 2131166208;
        public static final int mtrl_tooltip_minWidth = 2131166209;
        public static final int mtrl_tooltip_padding = 2131166210;
        public static final int mtrl_transition_shared_axis_slide_distance = 2131166211;
        public static final int notification_action_icon_size = 2131166216;
        public static final int notification_action_text_size = 2131166217;
        public static final int notification_big_circle_margin = 2131166218;
        public static final int notification_content_margin_start = 2131166219;
        public static final int notification_large_icon_height = 2131166220;
        public static final int notification_large_icon_width = 2131166221;
        public static final int notification_main_column_padding_top = 2131166222;
        public static final int notification_media_narrow_margin = 2131166223;
        public static final int notification_promo_image_height = 2131166224;
        public static final int notification_right_icon_size = 2131166225;
        public static final int notification_right_side_padding_top = 2131166226;
        public static final int notification_small_icon_background_padding = 2131166227;
        public static final int notification_small_icon_size_as_large = 2131166228;
        public static final int notification_subtext_size = 2131166229;
        public static final int notification_top_pad = 2131166230;
        public static final int notification_top_pad_large_text = 2131166231;
        public static final int outline_border_medium = 2131166235;
        public static final int outline_border_none = 2131166236;
        public static final int outline_border_small = 2131166237;
        public static final int preference_dropdown_padding_start = 2131166390;
        public static final int preference_icon_minWidth = 2131166391;
        public static final int preference_seekbar_padding_horizontal = 2131166392;
        public static final int preference_seekbar_padding_vertical = 2131166393;
        public static final int preference_seekbar_value_minWidth = 2131166394;
        public static final int preferences_detail_width = 2131166395;
        public static final int preferences_header_width = 2131166396;
        public static final int recipe_image_carousel_height = 2131166412;
        public static final int recipe_image_height = 2131166415;
        /**
         * The spacing entries use size-step names. Only the names show their intended order; the
         * identifiers carry no ordering of the sizes themselves.
         */
        public static final int spacing_lg_1 = 2131166449;
        public static final int spacing_lg_2 = 2131166450;
        public static final int spacing_lg_3 = 2131166451;
        public static final int spacing_md_1 = 2131166452;
        public static final int spacing_md_2 = 2131166453;
        public static final int spacing_md_3 = 2131166454;
        public static final int spacing_none = 2131166455;
        public static final int spacing_sm_1 = 2131166456;
        public static final int spacing_sm_2 = 2131166457;
        public static final int spacing_xl_1 = 2131166458;
        public static final int spacing_xl_2 = 2131166459;
        public static final int spacing_xs = 2131166460;
        public static final int spacing_xxl = 2131166461;
        public static final int spacing_xxs = 2131166462;
        public static final int subtitle_corner_radius = 2131166475;
        public static final int subtitle_outline_width = 2131166476;
        public static final int subtitle_shadow_offset = 2131166477;
        public static final int subtitle_shadow_radius = 2131166478;
        /**
         * The text_level fields are sorted as text, so text_level10 comes before text_level2. This
         * order says nothing about the size each one refers to.
         */
        public static final int text_level0 = 2131166479;
        public static final int text_level1 = 2131166480;
        public static final int text_level10 = 2131166481;
        public static final int text_level11 = 2131166482;
        public static final int text_level12 = 2131166483;
        public static final int text_level13 = 2131166484;
        public static final int text_level14 = 2131166485;
        public static final int text_level15 = 2131166486;
        public static final int text_level16 = 2131166487;
        public static final int text_level17 = 2131166488;
        public static final int text_level18 = 2131166489;
        public static final int text_level19 = 2131166490;
        public static final int text_level1_5 = 2131166491;
        public static final int text_level2 = 2131166492;
        public static final int text_level20 = 2131166493;
        public static final int text_level3 = 2131166494;
        public static final int text_level4 = 2131166495;
        public static final int text_level5 = 2131166496;
        public static final int text_level6 = 2131166497;
        public static final int text_level7 = 2131166498;
        public static final int text_level8 = 2131166499;
        public static final int text_level9 = 2131166500;
        public static final int tooltip_corner_radius = 2131166522;
        public static final int tooltip_horizontal_padding = 2131166523;
        public static final int tooltip_margin = 2131166524;
        public static final int tooltip_precise_anchor_extra_offset = 2131166525;
        public static final int tooltip_precise_anchor_threshold = 2131166526;
        public static final int tooltip_vertical_padding = 2131166527;
        public static final int tooltip_y_offset_non_touch = 2131166528;
        public static final int tooltip_y_offset_touch = 2131166529;
        /**
         * This is the last field. Callers that need a resource not listed here cannot reach it through
         * this class.
         */
        public static final int touch_target_size = 2131166530;
    }

    /**
     * Holds one int constant per drawable resource for this package's R class. The Android build
     * generates it and regenerates it on every build, so edits made by hand are lost. To change a
     * name, rename the drawable resource; to change a value, rebuild. The class is final, has only
     * static constants and cannot be instantiated, so it serves only as a namespace for these IDs.
     */
    public static final class drawable {
      /**
       * Every value here follows the Android resource ID layout 0xPPTTEEEE: a package byte, then a
       * type byte, then a 16-bit entry index. All fields in this class share 0x7f as the package byte
       * and 0x08 as the type byte, and differ only in the entry index. For example, 0x7f08009c has
       * entry index 0x009c = 156. Printed as a plain int it is 2130706432 + 524288 + 156 = 2131230876,
       * the form that appears when an ID is logged without hex formatting.
       */
      public static final int abc_ab_share_pack_mtrl_alpha=0x7f08009c;

      public static final int abc_action_bar_item_background_material=0x7f08009d;

      public static final int abc_btn_borderless_material=0x7f08009e;

      public static final int abc_btn_check_material=0x7f08009f;

      public static final int abc_btn_check_material_anim=0x7f0800a0;

      public static final int abc_btn_check_to_on_mtrl_000=0x7f0800a1;

      public static final int abc_btn_check_to_on_mtrl_015=0x7f0800a2;

      public static final int abc_btn_colored_material=0x7f0800a3;

      public static final int abc_btn_default_mtrl_shape=0x7f0800a4;

      public static final int abc_btn_radio_material=0x7f0800a5;

      public static final int abc_btn_radio_material_anim=0x7f0800a6;

      public static final int abc_btn_radio_to_on_mtrl_000=0x7f0800a7;

      public static final int abc_btn_radio_to_on_mtrl_015=0x7f0800a8;

      public static final int abc_btn_switch_to_on_mtrl_00001=0x7f0800a9;

      public static final int abc_btn_switch_to_on_mtrl_00012=0x7f0800aa;

      public static final int abc_cab_background_internal_bg=0x7f0800ab;

      public static final int abc_cab_background_top_material=0x7f0800ac;

      public static final int abc_cab_background_top_mtrl_alpha=0x7f0800ad;

      public static final int abc_control_background_material=0x7f0800ae;

      public static final int abc_dialog_material_background=0x7f0800af;

      public static final int abc_edit_text_material=0x7f0800b0;

      public static final int abc_ic_ab_back_material=0x7f0800b1;

      public static final int abc_ic_arrow_drop_right_black_24dp=0x7f0800b2;

      public static final int abc_ic_clear_material=0x7f0800b3;

      public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f0800b4;

      public static final int abc_ic_go_search_api_material=0x7f0800b5;

      public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f0800b6;

      public static final int abc_ic_menu_cut_mtrl_alpha=0x7f0800b7;

      public static final int abc_ic_menu_overflow_material=0x7f0800b8;

      public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f0800b9;

      public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f0800ba;

      public static final int abc_ic_menu_share_mtrl_alpha=0x7f0800bb;

      public static final int abc_ic_search_api_material=0x7f0800bc;

      public static final int abc_ic_voice_search_api_material=0x7f0800bd;

      public static final int abc_item_background_holo_dark=0x7f0800be;

      public static final int abc_item_background_holo_light=0x7f0800bf;

      public static final int abc_list_divider_material=0x7f0800c0;

      public static final int abc_list_divider_mtrl_alpha=0x7f0800c1;

      public static final int abc_list_focused_holo=0x7f0800c2;

      public static final int abc_list_longpressed_holo=0x7f0800c3;

      public static final int abc_list_pressed_holo_dark=0x7f0800c4;

      public static final int abc_list_pressed_holo_light=0x7f0800c5;

      public static final int abc_list_selector_background_transition_holo_dark=0x7f0800c6;

      public static final int abc_list_selector_background_transition_holo_light=0x7f0800c7;

      public static final int abc_list_selector_disabled_holo_dark=0x7f0800c8;

      public static final int abc_list_selector_disabled_holo_light=0x7f0800c9;

      public static final int abc_list_selector_holo_dark=0x7f0800ca;

      public static final int abc_list_selector_holo_light=0x7f0800cb;

      public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f0800cc;

      public static final int abc_popup_background_mtrl_mult=0x7f0800cd;

      public static final int abc_ratingbar_indicator_material=0x7f0800ce;

      public static final int abc_ratingbar_material=0x7f0800cf;

      public static final int abc_ratingbar_small_material=0x7f0800d0;

      public static final int abc_scrubber_control_off_mtrl_alpha=0x7f0800d1;

      public static final int abc_scrubber_control_to_pressed_mtrl_000=0x7f0800d2;

      public static final int abc_scrubber_control_to_pressed_mtrl_005=0x7f0800d3;

      public static final int abc_scrubber_primary_mtrl_alpha=0x7f0800d4;

      public static final int abc_scrubber_track_mtrl_alpha=0x7f0800d5;

      public static final int abc_seekbar_thumb_material=0x7f0800d6;

      public static final int abc_seekbar_tick_mark_material=0x7f0800d7;

      public static final int abc_seekbar_track_material=0x7f0800d8;

      public static final int abc_spinner_mtrl_am_alpha=0x7f0800d9;

      public static final int abc_spinner_textfield_background_material=0x7f0800da;

      public static final int abc_star_black_48dp=0x7f0800db;

      public static final int abc_star_half_black_48dp=0x7f0800dc;

      public static final int abc_switch_thumb_material=0x7f0800dd;

      public static final int abc_switch_track_mtrl_alpha=0x7f0800de;

      public static final int abc_tab_indicator_material=0x7f0800df;

      public static final int abc_tab_indicator_mtrl_alpha=0x7f0800e0;

      public static final int abc_text_cursor_material=0x7f0800e1;

      public static final int abc_text_select_handle_left_mtrl=0x7f0800e2;

      public static final int abc_text_select_handle_middle_mtrl=0x7f0800e3;

      public static final int abc_text_select_handle_right_mtrl=0x7f0800e4;

      public static final int abc_textfield_activated_mtrl_alpha=0x7f0800e5;

      public static final int abc_textfield_default_mtrl_alpha=0x7f0800e6;

      public static final int abc_textfield_search_activated_mtrl_alpha=0x7f0800e7;

      public static final int abc_textfield_search_default_mtrl_alpha=0x7f0800e8;

      public static final int abc_textfield_search_material=0x7f0800e9;

      public static final int abc_vector_test=0x7f0800ea;

      /**
       * Entry indices are not contiguous. This field has entry 0xeb and the next one,
       * addons_subscription_pause, has 0xed, so 0xec has no field in this class. Never derive an ID by
       * adding or subtracting from a neighbouring field; always reference the field by name.
       */
      public static final int about=0x7f0800eb;

      /**
       * Together with the field above, this shows the one-step gap: 0xed - 0xeb = 2 entries apart
       * although the two fields sit next to each other.
       */
      public static final int addons_subscription_pause=0x7f0800ed;

      public static final int sydalio_spinner_selector=0x7f0800f3;

      public static final int avd_hide_password=0x7f0800f4;

      public static final int avd_show_password=0x7f0800f5;

      public static final int bg_button_group_view_stroke_green=0x7f0800fd;

      public static final int bg_calendar_icon_disabled=0x7f0800fe;

      public static final int bg_calendar_icon_unavailable=0x7f0800ff;

      public static final int bg_green_button_border_background=0x7f080102;

      public static final int bg_grey_button_border=0x7f080106;

      public static final int bg_hero_image_label=0x7f080108;

      public static final int bg_pause_survey_selector=0x7f080112;

      public static final int btn_checkbox_checked_mtrl=0x7f08014c;

      public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=0x7f08014d;

      public static final int btn_checkbox_unchecked_mtrl=0x7f08014e;

      public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=0x7f08014f;

      public static final int btn_radio_off_mtrl=0x7f080150;

      public static final int btn_radio_off_to_on_mtrl_animation=0x7f080151;

      public static final int btn_radio_on_mtrl=0x7f080152;

      public static final int btn_radio_on_to_off_mtrl_animation=0x7f080153;

      public static final int button_group_view_center_radio_button_selector=0x7f08015b;

      public static final int button_group_view_left_radio_button_selector=0x7f08015c;

      public static final int button_group_view_right_radio_button_selector=0x7f08015d;

      public static final int button_group_view_single_radio_button_selector=0x7f08015e;

      public static final int button_no_background_ripple_grey=0x7f080160;

      public static final int button_pause_survey_button_text_selector=0x7f080162;

      public static final int calendar_allowed=0x7f08016e;

      public static final int calendar_change=0x7f08016f;

      public static final int circle_grey=0x7f08017d;

      public static final int circle_mask=0x7f08017e;

      public static final int com_facebook_auth_dialog_background=0x7f080183;

      public static final int com_facebook_auth_dialog_cancel_background=0x7f080184;

      public static final int com_facebook_auth_dialog_header_background=0x7f080185;

      public static final int com_facebook_button_background=0x7f080186;

      public static final int com_facebook_button_icon=0x7f080187;

      public static final int com_facebook_button_like_background=0x7f080188;

      public static final int com_facebook_button_like_icon_selected=0x7f080189;

      public static final int com_facebook_close=0x7f08018a;

      public static final int com_facebook_favicon_blue=0x7f08018b;

      public static final int com_facebook_profile_picture_blank_portrait=0x7f08018c;

      public static final int com_facebook_profile_picture_blank_square=0x7f08018d;

      public static final int com_facebook_tooltip_black_background=0x7f08018e;

      public static final int com_facebook_tooltip_black_bottomnub=0x7f08018f;

      public static final int com_facebook_tooltip_black_topnub=0x7f080190;

      public static final int com_facebook_tooltip_black_xout=0x7f080191;

      public static final int com_facebook_tooltip_blue_background=0x7f080192;

      public static final int com_facebook_tooltip_blue_bottomnub=0x7f080193;

      public static final int com_facebook_tooltip_blue_topnub=0x7f080194;

      public static final int com_facebook_tooltip_blue_xout=0x7f080195;

      public static final int common_full_open_on_phone=0x7f080196;

      public static final int common_google_signin_btn_icon_dark=0x7f080197;

      public static final int common_google_signin_btn_icon_dark_focused=0x7f080198;

      public static final int common_google_signin_btn_icon_dark_normal=0x7f080199;

      public static final int common_google_signin_btn_icon_dark_normal_background=0x7f08019a;

      public static final int common_google_signin_btn_icon_disabled=0x7f08019b;

      public static final int common_google_signin_btn_icon_light=0x7f08019c;

      public static final int common_google_signin_btn_icon_light_focused=0x7f08019d;

      public static final int common_google_signin_btn_icon_light_normal=0x7f08019e;

      public static final int common_google_signin_btn_icon_light_normal_background=0x7f08019f;

      public static final int common_google_signin_btn_text_dark=0x7f0801a0;

      public static final int common_google_signin_btn_text_dark_focused=0x7f0801a1;

      public static final int common_google_signin_btn_text_dark_normal=0x7f0801a2;

      public static final int common_google_signin_btn_text_dark_normal_background=0x7f0801a3;

      public static final int common_google_signin_btn_text_disabled=0x7f0801a4;

      public static final int common_google_signin_btn_text_light=0x7f0801a5;

      public static final int common_google_signin_btn_text_light_focused=0x7f0801a6;

      public static final int common_google_signin_btn_text_light_normal=0x7f0801a7;

      public static final int common_google_signin_btn_text_light_normal_background=0x7f0801a8;

      public static final int cracked_egg=0x7f0801ab;

      public static final int credit_box_progress=0x7f0801ac;

      public static final int design_fab_background=0x7f0801b4;

      public static final int design_ic_visibility=0x7f0801b5;

      public static final int design_ic_visibility_off=0x7f0801b6;

      public static final int design_password_eye=0x7f0801b7;

      public static final int design_snackbar_background=0x7f0801b8;

      public static final int drawable_collapsing_toolbar_layout_black_gradient=0x7f0801bb;

      public static final int edittext_background=0x7f0801c0;

      public static final int fastscroll_bubble=0x7f0801c4;

      public static final int fastscroll_bubble_small=0x7f0801c5;

      public static final int fastscroll_handle=0x7f0801c6;

      public static final int fastscroll_track=0x7f0801c7;

      public static final int googleg_disabled_color_18=0x7f0801ce;

      public static final int googleg_standard_color_18=0x7f0801cf;

      public static final int gradient_loading_state_image=0x7f0801d0;

      public static final int hands_meal_check=0x7f0801d1;

      public static final int ic_404_dishes=0x7f0801d2;

      public static final int ic_amex_filled_40=0x7f0801d4;

      public static final int ic_apple_gauge_outline_24=0x7f0801d5;

      public static final int ic_apple_gauge_outline_40=0x7f0801d6;

      public static final int ic_apple_outline_24=0x7f0801d7;

      public static final int ic_apple_pay_filled_40=0x7f0801d8;

      public static final int ic_apple_slice_outline_24=0x7f0801d9;

      public static final int ic_arrow_back_black_24=0x7f0801da;

      public static final int ic_arrow_curved_right_filled_24=0x7f0801dd;

      public static final int ic_arrow_curved_right_outline_24=0x7f0801de;

      public static final int ic_arrow_down_24dp=0x7f0801e0;

      public static final int ic_arrow_down_line_outline_24=0x7f0801e1;

      /**
       * Another gap: ic_arrow_down_line_outline_24 is 0x7f0801e1 and this field is 0x7f0801e3.
       * Adjacency in this file says nothing about adjacency of values.
       */
      public static final int ic_arrow_down_outline_24=0x7f0801e3;

      public static final int ic_arrow_left_outline_24=0x7f0801e4;

      public static final int ic_arrow_open_detail_outline_24=0x7f0801e5;

      public static final int ic_arrow_right_outline_24=0x7f0801e7;

      public static final int ic_arrow_up_outline_24=0x7f0801e9;

      public static final int ic_arrows_triangle_outline_24=0x7f0801ea;

      public static final int ic_arrows_up_down_45_outline_16=0x7f0801eb;

      public static final int ic_bag_filled_24=0x7f0801ef;

      public static final int ic_bag_outline_24=0x7f0801f0;

      public static final int ic_bag_outline_48=0x7f0801f1;

      public static final int ic_bars_signal_magic_outline_16=0x7f0801f2;

      public static final int ic_bars_signal_outline_16=0x7f0801f3;

      public static final int ic_baseline_arrow_right_24=0x7f0801f4;

      public static final int ic_bcmc=0x7f0801f5;

      public static final int ic_bell_filled_24=0x7f0801f6;

      public static final int ic_bell_outline_24=0x7f0801f7;

      public static final int ic_book_fork_knife_filled_24=0x7f0801fb;

      public static final int ic_book_fork_knife_filled_40=0x7f0801fc;

      public static final int ic_book_fork_knife_outline_24=0x7f0801fd;

      public static final int ic_book_fork_knife_outline_40=0x7f0801fe;

      public static final int ic_box_closed_arrow_right_outline_40=0x7f080201;

      public static final int ic_box_closed_arrows_circling_outline_40=0x7f080202;

      public static final int ic_box_closed_arrows_circling_outline_48=0x7f080203;

      public static final int ic_box_closed_arrows_outline_24=0x7f080204;

      public static final int ic_box_closed_arrows_outline_40=0x7f080205;

      public static final int ic_box_closed_checkmark_outline_24=0x7f080206;

      public static final int ic_box_closed_checkmark_outline_32=0x7f080207;

      public static final int ic_box_closed_checkmark_outline_40=0x7f080208;

      public static final int ic_box_closed_circular_arrow_40=0x7f080209;

      public static final int ic_box_closed_circular_arrow_48=0x7f08020a;

      public static final int ic_box_closed_clock_outline_40=0x7f08020b;

      public static final int ic_box_closed_crossed_outline_24=0x7f08020c;

      public static final int ic_box_closed_crossed_outline_40=0x7f08020d;

      public static final int ic_box_closed_exclamation_outline_40=0x7f08020e;

      public static final int ic_box_closed_outline_24=0x7f08020f;

      public static final int ic_box_closed_outline_32=0x7f080210;

      public static final int ic_box_closed_outline_40=0x7f080211;

      public static final int ic_box_closed_percentage_outline_32=0x7f080212;

      public static final int ic_box_closed_right_arrow_outline_24=0x7f080213;

      public static final int ic_box_door_outline_40=0x7f080215;

      public static final int ic_box_door_outline_48=0x7f080216;

      public static final int ic_box_loyalty_program=0x7f080218;

      public static final int ic_box_open_checkmark_outline_24=0x7f080219;

      public static final int ic_box_open_checkmark_outline_32=0x7f08021a;

      public static final int ic_box_open_checkmark_outline_40=0x7f08021b;

      public static final int ic_box_open_outline_24=0x7f08021c;

      public static final int ic_box_open_outline_40=0x7f08021d;

      public static final int ic_box_open_star_outline_40=0x7f08021e;

      public static final int ic_box_open_star_outline_48=0x7f08021f;

      public static final int ic_box_success=0x7f080221;

      public static final int ic_bread_slice_filled_16=0x7f080225;

      public static final int ic_burned_food=0x7f080226;

      public static final int ic_calendar_arrow_left_outline_32=0x7f080227;

      public static final int ic_calendar_arrow_right_outline_40=0x7f080228;

      public static final int ic_calendar_outline_24=0x7f08022b;

      public static final int ic_calendar_outline_32=0x7f08022c;

      public static final int ic_call_answer=0x7f08022d;

      public static final int ic_call_answer_low=0x7f08022e;

      public static final int ic_call_answer_video=0x7f08022f;

      public static final int ic_call_answer_video_low=0x7f080230;

      public static final int ic_call_decline=0x7f080231;

      public static final int ic_call_decline_low=0x7f080232;

      public static final int ic_camera_filled_24=0x7f080233;

      public static final int ic_camera_outline_24=0x7f080234;

      public static final int ic_card_back_outline_24=0x7f080236;

      public static final int ic_card_dollar_outline_40=0x7f080237;

      public static final int ic_card_dollar_outline_48=0x7f080238;

      public static final int ic_card_fast_outline_24=0x7f080239;

      public static final int ic_card_front_outline_24=0x7f08023a;

      public static final int ic_card_stack_filled_24=0x7f08023b;

      public static final int ic_card_stack_outline_24=0x7f08023c;

      public static final int ic_cards_fast_outline_24=0x7f08023d;

      public static final int ic_cards_outline_24=0x7f08023e;

      public static final int ic_cards_outline_40=0x7f08023f;

      public static final int ic_carrot_fish_outline_40=0x7f080240;

      public static final int ic_cart_filled_24=0x7f080241;

      public static final int ic_cart_outline_16=0x7f080242;

      public static final int ic_cart_outline_24=0x7f080243;

      public static final int ic_category_outline_24=0x7f080244;

      public static final int ic_chain_outline_16=0x7f08024b;

      public static final int ic_chain_outline_24=0x7f08024c;

      public static final int ic_chain_outline_32=0x7f08024d;

      public static final int ic_chart_line_up_outline_24=0x7f080251;

      public static final int ic_chart_line_up_outline_40=0x7f080252;

      public static final int ic_check_off=0x7f080256;

      public static final int ic_check_on=0x7f080257;

      public static final int ic_checkmark_filled_16=0x7f08025b;

      public static final int ic_checkmark_green=0x7f08025c;

      public static final int ic_checkmark_outline_16=0x7f08025d;

      public static final int ic_checkmark_outline_24=0x7f08025e;

      public static final int ic_chevron_down_filled_16=0x7f080260;

      public static final int ic_chevron_down_filled_24=0x7f080261;

      public static final int ic_chevron_down_outline_16=0x7f080262;

      public static final int ic_chevron_down_outline_24=0x7f080263;

      public static final int ic_chevron_left_outline_16=0x7f080264;

      public static final int ic_chevron_left_outline_24=0x7f080265;

      public static final int ic_chevron_right_outline_16=0x7f080267;

      public static final int ic_chevron_right_outline_24=0x7f080268;

      public static final int ic_chevron_up_filled_16=0x7f080269;

      public static final int ic_chevron_up_filled_24=0x7f08026a;

      public static final int ic_chevron_up_outline_16=0x7f08026b;

      public static final int ic_chevron_up_outline_24=0x7f08026c;

      public static final int ic_chicken_head_outline_24=0x7f08026d;

      public static final int ic_circle_arrow_down_filled_24=0x7f08026e;

      public static final int ic_circle_arrow_down_outline_24=0x7f08026f;

      public static final int ic_circle_arrow_left_filled_24=0x7f080271;

      public static final int ic_circle_arrow_left_outline_24=0x7f080272;

      public static final int ic_circle_arrow_right_filled_24=0x7f080273;

      public static final int ic_circle_arrow_right_outline_24=0x7f080274;

      public static final int ic_circle_arrow_turn_outline_24=0x7f080275;

      public static final int ic_circle_arrow_up_filled_24=0x7f080276;

      public static final int ic_circle_arrow_up_outline_24=0x7f080277;

      public static final int ic_circle_bell_filled_16=0x7f080278;

      public static final int ic_circle_bell_filled_24=0x7f080279;

      public static final int ic_circle_checkmark_empty=0x7f08027a;

      public static final int ic_circle_checkmark_filled_24=0x7f08027b;

      public static final int ic_circle_checkmark_outline_16=0x7f08027c;

      public static final int ic_circle_checkmark_outline_24=0x7f08027d;

      public static final int ic_circle_checkmark_outline_48=0x7f08027e;

      public static final int ic_circle_clock_filled_24=0x7f08027f;

      public static final int ic_circle_clock_outline_24=0x7f080280;

      public static final int ic_circle_close_filled_16=0x7f080281;

      public static final int ic_circle_close_filled_24=0x7f080282;

      public static final int ic_circle_close_outline_24=0x7f080283;

      public static final int ic_circle_ellipses_outline_40=0x7f080284;

      public static final int ic_circle_exclamation_mark_filled_24=0x7f080285;

      public static final int ic_circle_exclamation_mark_outline_24=0x7f080286;

      public static final int ic_circle_exclamation_mark_outline_48=0x7f080287;

      public static final int ic_circle_info_filled_16=0x7f080288;

      public static final int ic_circle_info_filled_24=0x7f080289;

      public static final int ic_circle_info_outline_16=0x7f08028a;

      public static final int ic_circle_info_outline_24=0x7f08028b;

      public static final int ic_circle_minus_outline_24=0x7f08028c;

      public static final int ic_circle_percentage_filled_16=0x7f08028d;

      public static final int ic_circle_percentage_filled_24=0x7f08028e;

      public static final int ic_circle_percentage_outline_24=0x7f08028f;

      public static final int ic_circle_plus_outline_24=0x7f080290;

      public static final int ic_circle_question_mark_outline_16=0x7f080291;

      public static final int ic_circle_question_mark_outline_24=0x7f080292;

      public static final int ic_circle_repeat_filled_16=0x7f080293;

      public static final int ic_circle_repeat_filled_24=0x7f080294;

      public static final int ic_circle_repeat_outline_16=0x7f080295;

      public static final int ic_circle_repeat_outline_24=0x7f080296;

      public static final int ic_ckeckmark_green_mvi_recipe=0x7f080297;

      public static final int ic_clear_black_24=0x7f080298;

      public static final int ic_clipboard_checkmark_outline_24=0x7f080299;

      public static final int ic_cloche_clock_mid_outline_40=0x7f08029b;

      public static final int ic_cloche_clock_outline_24=0x7f08029c;

      public static final int ic_cloche_clock_right_outline_40=0x7f08029d;

      public static final int ic_cloche_closed_outline_24=0x7f08029e;

      public static final int ic_cloche_open_outline_24=0x7f08029f;

      public static final int ic_cloche_smell_outline_24=0x7f0802a0;

      public static final int ic_cloche_smell_outline_32=0x7f0802a1;

      public static final int ic_cloche_stars_outline_40=0x7f0802a2;

      public static final int ic_cloches_outline_40=0x7f0802a3;

      public static final int ic_clock_black_24dp=0x7f0802a6;

      public static final int ic_clock_fast_outline_16=0x7f0802a7;

      public static final int ic_clock_fast_outline_40=0x7f0802a8;

      public static final int ic_clock_outline_16=0x7f0802a9;

      public static final int ic_close_circle_primary_600_bg_neutrall_100=0x7f0802ad;

      public static final int ic_close_outline_16=0x7f0802ae;

      public static final int ic_close_outline_24=0x7f0802af;

      public static final int ic_close_white=0x7f0802b1;

      public static final int ic_cogwheel_filled_24=0x7f0802b6;

      public static final int ic_cogwheel_outline_24=0x7f0802b7;

      public static final int ic_cogwheel_outline_40=0x7f0802b8;

      public static final int ic_coin_dollar_filled_24=0x7f0802b9;

      public static final int ic_coin_dollar_outline_24=0x7f0802ba;

      public static final int ic_coin_dollar_stack_outline_24=0x7f0802bb;

      public static final int ic_coin_euro_filled_24=0x7f0802bc;

      public static final int ic_coin_euro_outline_24=0x7f0802bd;

      public static final int ic_coin_euro_stack_outline_24=0x7f0802be;

      public static final int ic_coin_pound_filled_24=0x7f0802bf;

      public static final int ic_coin_pound_outline_24=0x7f0802c0;

      public static final int ic_coin_pound_stack_outline_24=0x7f0802c1;

      public static final int ic_coins_dollar_outline_24=0x7f0802c2;

      public static final int ic_coins_euro_outline_24=0x7f0802c3;

      public static final int ic_coins_pound_outline_24=0x7f0802c4;

      public static final int ic_confetti_outline_24=0x7f0802c8;

      public static final int ic_controls_filled_40=0x7f0802c9;

      public static final int ic_controls_outline_24=0x7f0802ca;

      public static final int ic_controls_outline_40=0x7f0802cb;

      public static final int ic_cooking_done_header_filled=0x7f0802cd;

      public static final int ic_cow_head_filled_24=0x7f0802cf;

      public static final int ic_cow_head_outline_24=0x7f0802d0;

      public static final int ic_dashboard_outline_24=0x7f0802d5;

      public static final int ic_delivery_check_in_chat=0x7f0802dd;

      public static final int ic_direct=0x7f0802ec;

      public static final int ic_discover_filled_40=0x7f0802ef;

      public static final int ic_dish_wine_glass_40=0x7f0802f0;

      public static final int ic_document_copy_outline_24=0x7f0802f1;

      public static final int ic_document_filled_24=0x7f0802f2;

      public static final int ic_document_outline_24=0x7f0802f3;

      public static final int ic_document_outline_32=0x7f0802f4;

      public static final int ic_document_outline_40=0x7f0802f5;

      public static final int ic_dog_head_filled_24=0x7f0802f6;

      public static final int ic_dog_head_filled_40=0x7f0802f7;

      public static final int ic_dog_head_outline_24=0x7f0802f8;

      public static final int ic_dog_head_outline_40=0x7f0802f9;

      public static final int ic_door_arrow_right_filled_24=0x7f0802fa;

      public static final int ic_door_arrow_right_outline_24=0x7f0802fb;

      public static final int ic_double_checkmark_outline_24=0x7f0802fd;

      public static final int ic_dummy_placeholder_outline_16=0x7f0802ff;

      public static final int ic_dummy_placeholder_outline_24=0x7f080300;

      public static final int ic_dummy_placeholder_outline_32=0x7f080301;

      public static final int ic_dummy_placeholder_outline_40=0x7f080302;

      public static final int ic_dummy_placeholder_outline_48=0x7f080303;

      public static final int ic_ellipses_outline_24=0x7f080304;

      public static final int ic_ellipses_outline_40=0x7f080305;

      public static final int ic_email_outline_16=0x7f080306;

      public static final int ic_email_outline_24=0x7f080307;

      public static final int ic_email_outline_32=0x7f080308;

      public static final int ic_error_circle_outline=0x7f08030a;

      public static final int ic_eye_crossed_outline_24=0x7f080310;

      public static final int ic_eye_outline_24=0x7f080311;

      public static final int ic_family_outline_40=0x7f080313;

      public static final int ic_feather_filled_16=0x7f080316;

      public static final int ic_filter_outline_24=0x7f08031a;

      public static final int ic_fish_ice_pack_outline_24=0x7f08031b;

      public static final int ic_fish_ice_pack_outline_32=0x7f08031c;

      public static final int ic_fish_ice_pack_outline_40=0x7f08031d;

      public static final int ic_fish_outline_24=0x7f08031e;

      public static final int ic_flame_filled_16=0x7f080331;

      public static final int ic_flame_filled_40=0x7f080332;

      public static final int ic_flame_magic_outline_16=0x7f080333;

      public static final int ic_flame_outline_16=0x7f080334;

      public static final int ic_flame_outline_40=0x7f080335;

      public static final int ic_fork_knife_filled_24=0x7f080336;

      public static final int ic_fork_knife_outline_24=0x7f080337;

      public static final int ic_fork_knife_outline_32=0x7f080338;

      public static final int ic_fork_knife_outline_48=0x7f080339;

      public static final int ic_gift_filled_24=0x7f08033d;

      public static final int ic_gift_outline_24=0x7f08033e;

      public static final int ic_girl_outline_24=0x7f08033f;

      public static final int ic_glass_juice_outline_24=0x7f080340;

      public static final int ic_globe_filled_40=0x7f080341;

      public static final int ic_globe_outline_40=0x7f080342;

      public static final int ic_globe_outline_48=0x7f080343;

      public static final int ic_google_pay_filled_40=0x7f080345;

      public static final int ic_green_check_in_circle=0x7f080346;

      public static final int ic_green_check_in_circle_outline=0x7f080347;

      public static final int ic_half_circle_outline_16=0x7f080348;

      public static final int ic_half_circle_outline_24=0x7f080349;

      public static final int ic_hand_check_outline_40=0x7f08034a;

      public static final int ic_hand_check_outline_48=0x7f08034b;

      public static final int ic_hand_heart_outline_24=0x7f08034c;

      public static final int ic_hand_heart_outline_40=0x7f08034d;

      public static final int ic_happy_face_filled_16=0x7f08034f;

      public static final int ic_head_person_happy_customer_food=0x7f080350;

      public static final int ic_heart_filled_24=0x7f080354;

      public static final int ic_heart_hand_64=0x7f080355;

      public static final int ic_heart_hand_outline_48=0x7f080356;

      public static final int ic_heart_outline_24=0x7f080357;

      public static final int ic_heart_outline_48=0x7f080358;

      public static final int ic_heat_cooking_outline_16=0x7f080359;

      public static final int ic_home_filled_24=0x7f080369;

      public static final int ic_home_happy_filled_40=0x7f08036a;

      public static final int ic_home_happy_outline_24=0x7f08036b;

      public static final int ic_home_happy_outline_40=0x7f08036c;

      public static final int ic_home_happy_outline_48=0x7f08036d;

      public static final int ic_home_heart_outline_24=0x7f08036e;

      public static final int ic_home_heart_outline_32=0x7f08036f;

      public static final int ic_home_outline_24=0x7f080370;

      public static final int ic_ice_pack_outline_24=0x7f080373;

      public static final int ic_ice_pack_outline_32=0x7f080374;

      public static final int ic_ice_pack_outline_40=0x7f080375;

      public static final int ic_ideal_filled_40=0x7f080380;

      public static final int ic_image_filled_24=0x7f080382;

      public static final int ic_image_outline_24=0x7f080383;

      public static final int ic_inventory_crossed_outline_16=0x7f080386;

      public static final int ic_inventory_crossed_outline_24=0x7f080387;

      public static final int ic_inventory_crossed_outline_40=0x7f080388;

      public static final int ic_inventory_outline_16=0x7f080389;

      public static final int ic_inventory_outline_24=0x7f08038a;

      public static final int ic_inventory_outline_40=0x7f08038b;

      public static final int ic_keyboard_black_24dp=0x7f08038e;

      public static final int ic_kitchen_scale_24=0x7f08038f;

      public static final int ic_kitchen_scale_outline_24=0x7f080390;

      public static final int ic_klarna_filled_40=0x7f080391;

      public static final int ic_laptop_smartphone_outline_40=0x7f080392;

      public static final int ic_leaf_drumstick_filled_40=0x7f080394;

      public static final int ic_leaf_drumstick_outline_40=0x7f080395;

      public static final int ic_leaf_drumstick_outline_48=0x7f080396;

      public static final int ic_leaf_filled_16=0x7f080397;

      public static final int ic_leaf_outline_24=0x7f080398;

      public static final int ic_leaf_vegan_filled_16=0x7f080399;

      public static final int ic_leaf_veggie_filled_16=0x7f08039a;

      public static final int ic_lemon_filled_24=0x7f08039c;

      public static final int ic_lemon_outline_24=0x7f08039d;

      public static final int ic_light_bulb_outline_24=0x7f08039e;

      public static final int ic_light_bulb_outline_32=0x7f08039f;

      public static final int ic_light_bulb_outline_48=0x7f0803a0;

      public static final int ic_lightning_bolt_filled_16=0x7f0803a1;

      public static final int ic_lock_off_outline_16=0x7f0803a3;

      public static final int ic_lock_off_outline_24=0x7f0803a4;

      public static final int ic_lock_on_outline_16=0x7f0803a5;

      public static final int ic_lock_on_outline_24=0x7f0803a6;

      public static final int ic_m3_chip_check=0x7f0803a8;

      public static final int ic_m3_chip_checked_circle=0x7f0803a9;

      public static final int ic_m3_chip_close=0x7f0803aa;

      public static final int ic_maestro=0x7f0803ab;

      public static final int ic_magnifying_glass_filled_24=0x7f0803ac;

      public static final int ic_magnifying_glass_outline_24=0x7f0803ad;

      public static final int ic_mastercard_filled_40=0x7f0803ae;

      public static final int ic_meal_bowl_outline_24=0x7f0803b0;

      public static final int ic_medal_star_outline_40=0x7f0803b2;

      public static final int ic_medal_star_outline_48=0x7f0803b3;

      public static final int ic_menu_filled_24=0x7f0803b4;

      public static final int ic_menu_outline_24=0x7f0803b5;

      public static final int ic_menu_outline_40=0x7f0803b6;

      public static final int ic_menu_outline_48=0x7f0803b7;

      public static final int ic_mic_crossed_outline_24=0x7f0803ba;

      public static final int ic_mic_outline_24=0x7f0803bc;

      public static final int ic_minimum_order_value_confirm_pause=0x7f0803bd;

      public static final int ic_minus_outline_16=0x7f0803be;

      public static final int ic_minus_outline_24=0x7f0803bf;

      public static final int ic_minus_outline_40=0x7f0803c0;

      public static final int ic_mobile_filled_24=0x7f0803c1;

      public static final int ic_mobile_outline_24=0x7f0803c2;

      public static final int ic_money_fast_outline_24=0x7f0803c3;

      public static final int ic_money_outline_24=0x7f0803c4;

      public static final int ic_money_stack_dollar_outline_48=0x7f0803c6;

      public static final int ic_money_stack_outline_24=0x7f0803c7;

      public static final int ic_moon_filled_16=0x7f0803c8;

      public static final int ic_moon_filled_24=0x7f0803c9;

      public static final int ic_mtrl_checked_circle=0x7f0803ca;

      public static final int ic_mtrl_chip_checked_black=0x7f0803cb;

      public static final int ic_mtrl_chip_checked_circle=0x7f0803cc;

      public static final int ic_mtrl_chip_close_circle=0x7f0803cd;

      public static final int ic_navigation_menu_outline_24=0x7f0803ce;

      public static final int ic_navigation_menu_outline_48=0x7f0803cf;

      public static final int ic_page_indicator_active=0x7f0803d5;

      public static final int ic_page_indicator_inactive=0x7f0803d6;

      public static final int ic_pan_cooking_outline_24=0x7f0803d7;

      public static final int ic_pan_cooking_outline_32=0x7f0803d8;

      public static final int ic_paper_bag_outline_24=0x7f0803d9;

      public static final int ic_paper_bag_outline_32=0x7f0803da;

      public static final int ic_paper_bag_outline_40=0x7f0803db;

      public static final int ic_paper_bag_outline_48=0x7f0803dc;

      public static final int ic_pause_filled_16=0x7f0803de;

      public static final int ic_pause_filled_24=0x7f0803df;

      public static final int ic_pause_outline_24=0x7f0803e0;

      public static final int ic_paypal_horizontal_filled_40=0x7f0803e2;

      public static final int ic_paypal_vertical_filled_40=0x7f0803e4;

      public static final int ic_pencil_line_outline_24=0x7f0803e5;

      public static final int ic_people_outline_24=0x7f0803e6;

      public static final int ic_pepper_filled_16=0x7f0803e7;

      public static final int ic_percentage_outline_16=0x7f0803ea;

      public static final int ic_percentage_outline_24=0x7f0803eb;

      public static final int ic_person_with_opened_box=0x7f0803ec;

      public static final int ic_phone_call_outline_24=0x7f0803ed;

      public static final int ic_phone_call_outline_40=0x7f0803ee;

      public static final int ic_pig_bank=0x7f0803f0;

      public static final int ic_pig_head_outline_24=0x7f0803f2;

      public static final int ic_plate_fork_knife_clock_outline_40=0x7f0803f4;

      public static final int ic_plate_placeholder=0x7f0803f5;

      public static final int ic_play_outline_32=0x7f0803f6;

      public static final int ic_play_pause_outline_40=0x7f0803f7;

      public static final int ic_plus_outline_16=0x7f0803f8;

      public static final int ic_plus_outline_24=0x7f0803f9;

      public static final int ic_plus_outline_40=0x7f0803fa;

      public static final int ic_profile_filled_24=0x7f0803fe;

      public static final int ic_profile_outline_24=0x7f0803ff;

      public static final int ic_puzzles_outline_48=0x7f080400;

      public static final int ic_ratepay=0x7f080402;

      public static final int ic_ratings_head_person=0x7f080404;

      public static final int ic_recipe_camera=0x7f080405;

      public static final int ic_recipe_card_arrow_down_outline_40=0x7f080406;

      public static final int ic_recipe_card_arrow_up_outline_40=0x7f080407;

      public static final int ic_recipe_card_filled_24=0x7f080408;

      public static final int ic_recipe_card_outline_24=0x7f080409;

      public static final int ic_recipe_card_outline_32=0x7f08040a;

      public static final int ic_repeat_green_mvi_subscribed_addon=0x7f08040d;

      public static final int ic_repeat_outline_16=0x7f08040e;

      public static final int ic_repeat_outline_24=0x7f08040f;

      public static final int ic_savings_mint=0x7f080412;

      public static final int ic_search_black_24=0x7f080414;

      public static final int ic_sepa_filled_40=0x7f080416;

      public static final int ic_skip_left_previous_filled_16=0x7f08041d;

      public static final int ic_skip_left_previous_filled_24=0x7f08041e;

      public static final int ic_skip_left_previous_outline_16=0x7f08041f;

      public static final int ic_skip_left_previous_outline_24=0x7f080420;

      public static final int ic_skip_right_next_filled_16=0x7f080421;

      public static final int ic_skip_right_next_filled_24=0x7f080422;

      public static final int ic_skip_right_next_outline_16=0x7f080423;

      public static final int ic_skip_right_next_outline_24=0x7f080424;

      public static final int ic_smartphone_card_filled_24=0x7f080425;

      public static final int ic_smartphone_card_outline_24=0x7f080426;

      public static final int ic_smartphone_gauge_outline_40=0x7f080427;

      public static final int ic_smile_outline_48=0x7f080428;

      public static final int ic_snowflake_outline_16=0x7f080429;

      public static final int ic_social_logos_apple_full_color_32=0x7f08042e;

      public static final int ic_social_logos_apple_messages_full_color_32=0x7f08042f;

      public static final int ic_social_logos_apple_messages_white_32=0x7f080430;

      public static final int ic_social_logos_apple_white_32=0x7f080431;

      public static final int ic_social_logos_facebook_full_color_32=0x7f080432;

      public static final int ic_social_logos_facebook_white_32=0x7f080433;

      public static final int ic_social_logos_google_full_color_32=0x7f080434;

      public static final int ic_social_logos_google_messages_full_color_32=0x7f080435;

      public static final int ic_social_logos_google_messages_white_32=0x7f080436;

      public static final int ic_social_logos_google_white_32=0x7f080437;

      public static final int ic_social_logos_instagram_full_color_32=0x7f080438;

      public static final int ic_social_logos_instagram_white_32=0x7f080439;

      public static final int ic_social_logos_messenger_full_color_32=0x7f08043a;

      public static final int ic_social_logos_messenger_white_32=0x7f08043b;

      public static final int ic_social_logos_pinterest_full_color_32=0x7f08043c;

      public static final int ic_social_logos_pinterest_white_32=0x7f08043d;

      public static final int ic_social_logos_twitter_full_color_32=0x7f08043e;

      public static final int ic_social_logos_twitter_white_32=0x7f08043f;

      public static final int ic_social_logos_whatsapp_full_color_32=0x7f080440;

      public static final int ic_social_logos_whatsapp_white_32=0x7f080441;

      public static final int ic_speech_bubble_double_outline_40=0x7f08044a;

      public static final int ic_speech_bubble_filled_32=0x7f08044b;

      public static final int ic_speech_bubble_outline_24=0x7f08044c;

      public static final int ic_speech_bubble_outline_32=0x7f08044d;

      public static final int ic_speech_bubble_outline_40=0x7f08044e;

      public static final int ic_spoon_fork_menu_outline_48=0x7f080450;

      public static final int ic_spoon_fork_outline_24=0x7f080451;

      public static final int ic_square_heart_outline_24=0x7f080452;

      public static final int ic_star_filled_16=0x7f080453;

      public static final int ic_star_filled_24=0x7f080454;

      public static final int ic_star_filled_32=0x7f080455;

      public static final int ic_star_filled_40=0x7f080456;

      public static final int ic_star_filled_48=0x7f080457;

      public static final int ic_star_outline_16=0x7f080458;

      public static final int ic_star_outline_24=0x7f080459;

      public static final int ic_star_outline_32=0x7f08045a;

      public static final int ic_star_outline_40=0x7f08045b;

      public static final int ic_star_outline_48=0x7f08045c;

      public static final int ic_success_notice=0x7f080461;

      public static final int ic_suitcase_outline_24=0x7f080462;

      public static final int ic_tag_filled_16=0x7f080466;

      public static final int ic_tag_filled_24=0x7f080467;

      public static final int ic_tag_outline_16=0x7f080469;

      public static final int ic_tag_outline_24=0x7f08046a;

      public static final int ic_thermomix_filled_16=0x7f080473;

      public static final int ic_thumbs_down_outline_24=0x7f080474;

      public static final int ic_thumbs_down_outline_32=0x7f080475;

      public static final int ic_thumbs_up_outline_24=0x7f080476;

      public static final int ic_thumbs_up_outline_32=0x7f080477;

      public static final int ic_ticket_ellipses_outline_24=0x7f080478;

      public static final int ic_ticket_percentage_outline_24=0x7f080479;

      public static final int ic_timer_filled_40=0x7f08047b;

      public static final int ic_timer_outline_24=0x7f08047c;

      public static final int ic_timer_outline_32=0x7f08047d;

      public static final int ic_timer_outline_40=0x7f08047e;

      public static final int ic_tomato_outline_24=0x7f08047f;

      public static final int ic_tomato_outline_40=0x7f080480;

      public static final int ic_tomato_steak_outline_24=0x7f080481;

      public static final int ic_tomato_steak_outline_32=0x7f080482;

      public static final int ic_tomato_steak_outline_40=0x7f080483;

      public static final int ic_tractor_outline_40=0x7f080486;

      public static final int ic_trash_can_outline_24=0x7f080488;

      public static final int ic_triangle_exclamation_mark_filled_16=0x7f080489;

      public static final int ic_triangle_exclamation_mark_filled_24=0x7f08048a;

      public static final int ic_trophy_check_outline_24=0x7f08048c;

      public static final int ic_trophy_dollar_outline_24=0x7f08048d;

      public static final int ic_trophy_loyalty_program=0x7f08048e;

      public static final int ic_trophy_loyalty_program_green=0x7f08048f;

      public static final int ic_trophy_outline_16=0x7f080490;

      public static final int ic_trophy_outline_24=0x7f080491;

      public static final int ic_trophy_outline_40=0x7f080492;

      public static final int ic_trophy_star_loyalty_program=0x7f080493;

      public static final int ic_trophy_star_outline_40=0x7f080494;

      public static final int ic_trophy_star_timer=0x7f080495;

      public static final int ic_truck_clock_outline_40=0x7f080496;

      public static final int ic_truck_moving_filled_24=0x7f080498;

      public static final int ic_truck_moving_outline_24=0x7f080499;

      public static final int ic_truck_moving_outline_40=0x7f08049b;

      public static final int ic_truck_moving_outline_48=0x7f08049c;

      public static final int ic_truck_outline_24=0x7f08049e;

      public static final int ic_upload_photo=0x7f0804a4;

      public static final int ic_vegetable_bowl_outline_40=0x7f0804a5;

      public static final int ic_visa_filled_40=0x7f0804a6;

      public static final int ic_wallet_outline_24=0x7f0804a9;

      public static final int ic_warehouse_outline_24=0x7f0804ab;

      public static final int ic_warehouse_outline_32=0x7f0804ac;

      public static final int ic_warehouse_outline_40=0x7f0804ad;

      public static final int ic_wheat_crossed_filled_16=0x7f0804b2;

      public static final int ic_whisk_fast_outline_16=0x7f0804b3;

      public static final int ic_whisk_outline_16=0x7f0804b4;

      public static final int ic_whole_chicken_outline_40=0x7f0804b5;

      public static final int ic_wifi_crossed_outline_24=0x7f0804b6;

      public static final int ic_wifi_outline_24=0x7f0804b7;

      public static final int ic_wine_glasses_outline_24=0x7f0804b9;

      public static final int ic_wine_glasses_outline_48=0x7f0804ba;

      public static final int img_popup_table=0x7f0804c9;

      public static final int img_trophy_celebration=0x7f0804cf;

      public static final int knife=0x7f0804db;

      public static final int m3_appbar_background=0x7f0804e3;

      public static final int m3_avd_hide_password=0x7f0804e4;

      public static final int m3_avd_show_password=0x7f0804e5;

      public static final int m3_password_eye=0x7f0804e6;

      public static final int m3_popupmenu_background_overlay=0x7f0804e7;

      public static final int m3_radiobutton_ripple=0x7f0804e8;

      public static final int m3_selection_control_ripple=0x7f0804e9;

      public static final int m3_tabs_background=0x7f0804ea;

      public static final int m3_tabs_line_indicator=0x7f0804eb;

      public static final int m3_tabs_rounded_line_indicator=0x7f0804ec;

      public static final int m3_tabs_transparent_background=0x7f0804ed;

      public static final int material_cursor_drawable=0x7f0804ef;

      public static final int material_ic_calendar_black_24dp=0x7f0804f0;

      public static final int material_ic_clear_black_24dp=0x7f0804f1;

      public static final int material_ic_edit_black_24dp=0x7f0804f2;

      public static final int material_ic_keyboard_arrow_left_black_24dp=0x7f0804f3;

      public static final int material_ic_keyboard_arrow_next_black_24dp=0x7f0804f4;

      public static final int material_ic_keyboard_arrow_previous_black_24dp=0x7f0804f5;

      public static final int material_ic_keyboard_arrow_right_black_24dp=0x7f0804f6;

      public static final int material_ic_menu_arrow_down_black_24dp=0x7f0804f7;

      public static final int material_ic_menu_arrow_up_black_24dp=0x7f0804f8;

      public static final int mtrl_bottomsheet_drag_handle=0x7f0804fd;

      public static final int mtrl_checkbox_button=0x7f0804fe;

      public static final int mtrl_checkbox_button_checked_unchecked=0x7f0804ff;

      public static final int mtrl_checkbox_button_icon=0x7f080500;

      public static final int mtrl_checkbox_button_icon_checked_indeterminate=0x7f080501;

      public static final int mtrl_checkbox_button_icon_checked_unchecked=0x7f080502;

      public static final int mtrl_checkbox_button_icon_indeterminate_checked=0x7f080503;

      public static final int mtrl_checkbox_button_icon_indeterminate_unchecked=0x7f080504;

      public static final int mtrl_checkbox_button_icon_unchecked_checked=0x7f080505;

      public static final int mtrl_checkbox_button_icon_unchecked_indeterminate=0x7f080506;

      public static final int mtrl_checkbox_button_unchecked_checked=0x7f080507;

      public static final int mtrl_dialog_background=0x7f080508;

      public static final int mtrl_dropdown_arrow=0x7f080509;

      public static final int mtrl_ic_arrow_drop_down=0x7f08050a;

      public static final int mtrl_ic_arrow_drop_up=0x7f08050b;

      public static final int mtrl_ic_cancel=0x7f08050c;

      public static final int mtrl_ic_check_mark=0x7f08050d;

      public static final int mtrl_ic_checkbox_checked=0x7f08050e;

      public static final int mtrl_ic_checkbox_unchecked=0x7f08050f;

      public static final int mtrl_ic_error=0x7f080510;

      public static final int mtrl_ic_indeterminate=0x7f080511;

      public static final int mtrl_navigation_bar_item_background=0x7f080512;

      public static final int mtrl_popupmenu_background=0x7f080513;

      public static final int mtrl_popupmenu_background_overlay=0x7f080514;

      public static final int mtrl_switch_thumb=0x7f080515;

      public static final int mtrl_switch_thumb_checked=0x7f080516;

      public static final int mtrl_switch_thumb_checked_pressed=0x7f080517;

      public static final int mtrl_switch_thumb_checked_unchecked=0x7f080518;

      public static final int mtrl_switch_thumb_pressed=0x7f080519;

      public static final int mtrl_switch_thumb_pressed_checked=0x7f08051a;

      public static final int mtrl_switch_thumb_pressed_unchecked=0x7f08051b;

      public static final int mtrl_switch_thumb_unchecked=0x7f08051c;

      public static final int mtrl_switch_thumb_unchecked_checked=0x7f08051d;

      public static final int mtrl_switch_thumb_unchecked_pressed=0x7f08051e;

      public static final int mtrl_switch_track=0x7f08051f;

      public static final int mtrl_switch_track_decoration=0x7f080520;

      public static final int mtrl_tabs_default_indicator=0x7f080521;

      public static final int multiple_up_promo_card_cook_with_friends=0x7f080522;

      public static final int multiple_up_promo_card_extend_the_joy=0x7f080523;

      public static final int multiple_up_promo_card_save_time=0x7f080524;

      public static final int multiple_up_promo_card_treat_yourself=0x7f080525;

      public static final int navigation_empty_icon=0x7f080526;

      public static final int notification_action_background=0x7f080527;

      public static final int notification_bg=0x7f080528;

      public static final int notification_bg_low=0x7f080529;

      public static final int notification_bg_low_normal=0x7f08052a;

      public static final int notification_bg_low_pressed=0x7f08052b;

      public static final int notification_bg_normal=0x7f08052c;

      public static final int notification_bg_normal_pressed=0x7f08052d;

      public static final int notification_icon_background=0x7f08052e;

      public static final int notification_template_icon_bg=0x7f08052f;

      public static final int notification_template_icon_low_bg=0x7f080530;

      public static final int notification_tile_bg=0x7f080531;

      public static final int notify_panel_notification_icon_bg=0x7f080532;

      /**
       * This is the widest jump in the class: notify_panel_notification_icon_bg ends at 0x7f080532 and
       * this field starts at 0x7f08067d. That is 0x67d - 0x532 = 0x14b = 331 entry steps with no
       * fields between them, so the size of this class says nothing about how many drawable entries
       * exist in the ID range.
       */
      public static final int placeholder=0x7f08067d;

      public static final int preference_list_divider_material=0x7f080682;

      public static final int slider_pin=0x7f080698;

      public static final int test_image=0x7f08069a;

      public static final int test_level_drawable=0x7f08069b;

      public static final int test_recipe_image=0x7f08069c;

      public static final int toolbar_back_arrow=0x7f08069f;

      public static final int tooltip_frame_dark=0x7f0806a0;

      public static final int tooltip_frame_light=0x7f0806a1;

      /**
       * Private and empty so that no instance can ever be created; everything in the class is reached
       * through its static fields.
       */
      private drawable() {
      }
    }

    /**
     * Holder of int view and tag ids for this package. Every value shares the high half 0x7f0a and
     * only the low 16 bits differ, so no two fields here hold the same number. Values rise in the same
     * order as the names are listed, uppercase names first.
     */
    public static final class id {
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
    	private id() {
    	}
    }

    public static final class layout {
        public static final int d_order_summary = 2131559001;
        public static final int i_order_summary_cutoff = 2131559069;
        public static final int i_order_summary_recipe = 2131559070;
        public static final int i_order_summary_title = 2131559071;
    }
}
