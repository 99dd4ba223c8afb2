package com.zendemex.food.addonssubscription;

import androidx.annotation.DimenRes;

public final class R {
    private R() {}

    /**
     * Holds the dimension resource ids visible to this package, one int constant per entry. Code
     * passes these ids to the Android resource APIs, such as Resources.getDimensionPixelSize, to get
     * the real size for the current configuration. The ints are lookup keys, not measurements. Never
     * use one as a pixel or dp value.
     */
    public static final class dimen {
        @DimenRes public static final int abc_action_bar_content_inset_material = 2131165203;
        @DimenRes public static final int abc_action_bar_content_inset_with_nav = 2131165204;
        @DimenRes public static final int abc_action_bar_default_height_material = 2131165205;
        @DimenRes public static final int abc_action_bar_default_padding_end_material = 2131165206;
        @DimenRes public static final int abc_action_bar_default_padding_start_material = 2131165207;
        @DimenRes public static final int abc_action_bar_elevation_material = 2131165208;
        @DimenRes public static final int abc_action_bar_icon_vertical_padding_material = 2131165209;
        @DimenRes public static final int abc_action_bar_overflow_padding_end_material = 2131165210;
        @DimenRes public static final int abc_action_bar_overflow_padding_start_material = 2131165211;
        @DimenRes public static final int abc_action_bar_stacked_max_height = 2131165212;
        @DimenRes public static final int abc_action_bar_stacked_tab_max_width = 2131165213;
        @DimenRes public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165214;
        @DimenRes public static final int abc_action_bar_subtitle_top_margin_material = 2131165215;
        @DimenRes public static final int abc_action_button_min_height_material = 2131165216;
        @DimenRes public static final int abc_action_button_min_width_material = 2131165217;
        @DimenRes public static final int abc_action_button_min_width_overflow_material = 2131165218;
        @DimenRes public static final int abc_alert_dialog_button_bar_height = 2131165219;
        @DimenRes public static final int abc_alert_dialog_button_dimen = 2131165220;
        @DimenRes public static final int abc_button_inset_horizontal_material = 2131165221;
        @DimenRes public static final int abc_button_inset_vertical_material = 2131165222;
        @DimenRes public static final int abc_button_padding_horizontal_material = 2131165223;
        @DimenRes public static final int abc_button_padding_vertical_material = 2131165224;
        @DimenRes public static final int abc_cascading_menus_min_smallest_width = 2131165225;
        @DimenRes public static final int abc_config_prefDialogWidth = 2131165226;
        @DimenRes public static final int abc_control_corner_material = 2131165227;
        @DimenRes public static final int abc_control_inset_material = 2131165228;
        @DimenRes public static final int abc_control_padding_material = 2131165229;
        @DimenRes public static final int abc_dialog_corner_radius_material = 2131165230;
        @DimenRes public static final int abc_dialog_fixed_height_major = 2131165231;
        @DimenRes public static final int abc_dialog_fixed_height_minor = 2131165232;
        @DimenRes public static final int abc_dialog_fixed_width_major = 2131165233;
        @DimenRes public static final int abc_dialog_fixed_width_minor = 2131165234;
        @DimenRes public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165235;
        @DimenRes public static final int abc_dialog_list_padding_top_no_title = 2131165236;
        @DimenRes public static final int abc_dialog_min_width_major = 2131165237;
        @DimenRes public static final int abc_dialog_min_width_minor = 2131165238;
        @DimenRes public static final int abc_dialog_padding_material = 2131165239;
        @DimenRes public static final int abc_dialog_padding_top_material = 2131165240;
        @DimenRes public static final int abc_dialog_title_divider_material = 2131165241;
        /**
         * The two disabled alpha entries are stored as dimension resources but are named as alpha
         * values. Read them with the method that matches how they are declared in the resource files.
         * A pixel getter on a value that is not a size gives a number with no meaning.
         */
        @DimenRes public static final int abc_disabled_alpha_material_dark = 2131165242;
        @DimenRes public static final int abc_disabled_alpha_material_light = 2131165243;
        @DimenRes public static final int abc_dropdownitem_icon_width = 2131165244;
        @DimenRes public static final int abc_dropdownitem_text_padding_left = 2131165245;
        @DimenRes public static final int abc_dropdownitem_text_padding_right = 2131165246;
        @DimenRes public static final int abc_edit_text_inset_bottom_material = 2131165247;
        @DimenRes public static final int abc_edit_text_inset_horizontal_material = 2131165248;
        @DimenRes public static final int abc_edit_text_inset_top_material = 2131165249;
        @DimenRes public static final int abc_floating_window_z = 2131165250;
        @DimenRes public static final int abc_list_item_height_large_material = 2131165251;
        @DimenRes public static final int abc_list_item_height_material = 2131165252;
        @DimenRes public static final int abc_list_item_height_small_material = 2131165253;
        @DimenRes public static final int abc_list_item_padding_horizontal_material = 2131165254;
        @DimenRes public static final int abc_panel_menu_list_width = 2131165255;
        @DimenRes public static final int abc_progress_bar_height_material = 2131165256;
        @DimenRes public static final int abc_search_view_preferred_height = 2131165257;
        @DimenRes public static final int abc_search_view_preferred_width = 2131165258;
        @DimenRes public static final int abc_seekbar_track_background_height_material = 2131165259;
        @DimenRes public static final int abc_seekbar_track_progress_height_material = 2131165260;
        @DimenRes public static final int abc_select_dialog_padding_start_material = 2131165261;
        @DimenRes public static final int abc_star_big = 2131165262;
        @DimenRes public static final int abc_star_medium = 2131165263;
        @DimenRes public static final int abc_star_small = 2131165264;
        @DimenRes public static final int abc_switch_padding = 2131165265;
        @DimenRes public static final int abc_text_size_body_1_material = 2131165266;
        @DimenRes public static final int abc_text_size_body_2_material = 2131165267;
        @DimenRes public static final int abc_text_size_button_material = 2131165268;
        @DimenRes public static final int abc_text_size_caption_material = 2131165269;
        @DimenRes public static final int abc_text_size_display_1_material = 2131165270;
        @DimenRes public static final int abc_text_size_display_2_material = 2131165271;
        @DimenRes public static final int abc_text_size_display_3_material = 2131165272;
        @DimenRes public static final int abc_text_size_display_4_material = 2131165273;
        @DimenRes public static final int abc_text_size_headline_material = 2131165274;
        @DimenRes public static final int abc_text_size_large_material = 2131165275;
        @DimenRes public static final int abc_text_size_medium_material = 2131165276;
        @DimenRes public static final int abc_text_size_menu_header_material = 2131165277;
        @DimenRes public static final int abc_text_size_menu_material = 2131165278;
        @DimenRes public static final int abc_text_size_small_material = 2131165279;
        @DimenRes public static final int abc_text_size_subhead_material = 2131165280;
        @DimenRes public static final int abc_text_size_subtitle_material_toolbar = 2131165281;
        @DimenRes public static final int abc_text_size_title_material = 2131165282;
        @DimenRes public static final int abc_text_size_title_material_toolbar = 2131165283;
        /**
         * This id is 2131165294, which is 11 above the previous field's 2131165283. The gap is one
         * concrete case of why ids must not be computed from neighbours.
         */
        @DimenRes public static final int appcompat_dialog_background_inset = 2131165294;
        /**
         * The base_level entries form a graded scale whose suffixes, such as 2_5 and 5_5_5, are part
         * of the resource names. Keep the suffixes exactly as they are, because XML layouts and styles
         * refer to the same names. Renaming a field here alone does not rename the resource.
         */
        @DimenRes public static final int base_level1 = 2131165295;
        @DimenRes public static final int base_level2 = 2131165296;
        @DimenRes public static final int base_level2_5 = 2131165297;
        @DimenRes public static final int base_level3 = 2131165298;
        @DimenRes public static final int base_level3_2_5 = 2131165299;
        @DimenRes public static final int base_level3_5 = 2131165300;
        @DimenRes public static final int base_level4 = 2131165301;
        @DimenRes public static final int base_level4_2_5 = 2131165302;
        @DimenRes public static final int base_level4_5 = 2131165303;
        @DimenRes public static final int base_level5 = 2131165304;
        @DimenRes public static final int base_level5_2 = 2131165305;
        @DimenRes public static final int base_level5_2_5 = 2131165306;
        @DimenRes public static final int base_level5_5 = 2131165307;
        @DimenRes public static final int base_level5_5_5 = 2131165308;
        @DimenRes public static final int base_level6 = 2131165309;
        @DimenRes public static final int base_level6_2_5 = 2131165310;
        @DimenRes public static final int base_level6_5 = 2131165311;
        @DimenRes public static final int base_level7 = 2131165312;
        @DimenRes public static final int base_level8 = 2131165313;
        @DimenRes public static final int base_level9 = 2131165314;
        /**
         * The lineSpacingExtra entries are line spacing sizes. They still resolve through the same
         * dimension lookup as every other field in this class.
         */
        @DimenRes public static final int base_lineSpacingExtra0 = 2131165315;
        @DimenRes public static final int base_lineSpacingExtra2 = 2131165316;
        @DimenRes public static final int cardview_compat_inset_shadow = 2131165344;
        @DimenRes public static final int cardview_default_elevation = 2131165345;
        @DimenRes public static final int cardview_default_radius = 2131165346;
        @DimenRes public static final int clock_face_margin_start = 2131165350;
        @DimenRes public static final int compat_button_inset_horizontal_material = 2131165373;
        @DimenRes public static final int compat_button_inset_vertical_material = 2131165374;
        @DimenRes public static final int compat_button_padding_horizontal_material = 2131165375;
        @DimenRes public static final int compat_button_padding_vertical_material = 2131165376;
        @DimenRes public static final int compat_control_corner_material = 2131165377;
        @DimenRes public static final int compat_notification_large_icon_max_height = 2131165378;
        @DimenRes public static final int compat_notification_large_icon_max_width = 2131165379;
        /**
         * The corner_radius scale, from none to full, is a set of shape sizes. Each size is defined in
         * resource files. A name such as corner_radius_full does not guarantee any value, so read the
         * resource rather than assuming a pill shape or a zero radius.
         */
        @DimenRes public static final int corner_radius_extra_large = 2131165381;
        @DimenRes public static final int corner_radius_full = 2131165382;
        @DimenRes public static final int corner_radius_large = 2131165383;
        @DimenRes public static final int corner_radius_medium = 2131165384;
        @DimenRes public static final int corner_radius_none = 2131165385;
        @DimenRes public static final int corner_radius_small = 2131165386;
        @DimenRes public static final int def_drawer_elevation = 2131165388;
        @DimenRes public static final int design_appbar_elevation = 2131165393;
        @DimenRes public static final int design_bottom_navigation_active_item_max_width = 2131165394;
        @DimenRes public static final int design_bottom_navigation_active_item_min_width = 2131165395;
        @DimenRes public static final int design_bottom_navigation_active_text_size = 2131165396;
        @DimenRes public static final int design_bottom_navigation_elevation = 2131165397;
        @DimenRes public static final int design_bottom_navigation_height = 2131165398;
        @DimenRes public static final int design_bottom_navigation_icon_size = 2131165399;
        @DimenRes public static final int design_bottom_navigation_item_max_width = 2131165400;
        @DimenRes public static final int design_bottom_navigation_item_min_width = 2131165401;
        @DimenRes public static final int design_bottom_navigation_label_padding = 2131165402;
        @DimenRes public static final int design_bottom_navigation_margin = 2131165403;
        @DimenRes public static final int design_bottom_navigation_shadow_height = 2131165404;
        @DimenRes public static final int design_bottom_navigation_text_size = 2131165405;
        @DimenRes public static final int design_bottom_sheet_elevation = 2131165406;
        @DimenRes public static final int design_bottom_sheet_modal_elevation = 2131165407;
        @DimenRes public static final int design_bottom_sheet_peek_height_min = 2131165408;
        @DimenRes public static final int design_fab_border_width = 2131165409;
        @DimenRes public static final int design_fab_elevation = 2131165410;
        @DimenRes public static final int design_fab_image_size = 2131165411;
        @DimenRes public static final int design_fab_size_mini = 2131165412;
        @DimenRes public static final int design_fab_size_normal = 2131165413;
        @DimenRes public static final int design_fab_translation_z_hovered_focused = 2131165414;
        @DimenRes public static final int design_fab_translation_z_pressed = 2131165415;
        @DimenRes public static final int design_navigation_elevation = 2131165416;
        @DimenRes public static final int design_navigation_icon_padding = 2131165417;
        @DimenRes public static final int design_navigation_icon_size = 2131165418;
        @DimenRes public static final int design_navigation_item_horizontal_padding = 2131165419;
        @DimenRes public static final int design_navigation_item_icon_padding = 2131165420;
        @DimenRes public static final int design_navigation_item_vertical_padding = 2131165421;
        @DimenRes public static final int design_navigation_max_width = 2131165422;
        @DimenRes public static final int design_navigation_padding_bottom = 2131165423;
        @DimenRes public static final int design_navigation_separator_vertical_padding = 2131165424;
        @DimenRes public static final int design_snackbar_action_inline_max_width = 2131165425;
        @DimenRes public static final int design_snackbar_action_text_color_alpha = 2131165426;
        @DimenRes public static final int design_snackbar_background_corner_radius = 2131165427;
        @DimenRes public static final int design_snackbar_elevation = 2131165428;
        @DimenRes public static final int design_snackbar_extra_spacing_horizontal = 2131165429;
        @DimenRes public static final int design_snackbar_max_width = 2131165430;
        @DimenRes public static final int design_snackbar_min_width = 2131165431;
        @DimenRes public static final int design_snackbar_padding_horizontal = 2131165432;
        @DimenRes public static final int design_snackbar_padding_vertical = 2131165433;
        @DimenRes public static final int design_snackbar_padding_vertical_2lines = 2131165434;
        @DimenRes public static final int design_snackbar_text_size = 2131165435;
        @DimenRes public static final int design_tab_max_width = 2131165436;
        @DimenRes public static final int design_tab_scrollable_min_width = 2131165437;
        @DimenRes public static final int design_tab_text_size = 2131165438;
        @DimenRes public static final int design_tab_text_size_2line = 2131165439;
        @DimenRes public static final int design_textinput_caption_translate_y = 2131165440;
        @DimenRes public static final int disabled_alpha_material_dark = 2131165441;
        @DimenRes public static final int disabled_alpha_material_light = 2131165442;
        /**
         * The elevation entries from none to xl are separate resources. The ordering suggested by
         * their names is not enforced by this class. Nothing here checks that elevation_sm is below
         * elevation_md.
         */
        @DimenRes public static final int elevation_lg = 2131165448;
        @DimenRes public static final int elevation_md = 2131165449;
        @DimenRes public static final int elevation_none = 2131165450;
        @DimenRes public static final int elevation_sm = 2131165451;
        @DimenRes public static final int elevation_xl = 2131165452;
        @DimenRes public static final int fastscroll_default_thickness = 2131165467;
        @DimenRes public static final int fastscroll_margin = 2131165471;
        @DimenRes public static final int fastscroll_minimum_range = 2131165472;
        /**
         * The highlight and hint alpha entries are again named as alpha values but listed under
         * dimensions. Keep the getter used for them consistent with their declared resource format.
         */
        @DimenRes public static final int highlight_alpha_material_colored = 2131165482;
        @DimenRes public static final int highlight_alpha_material_dark = 2131165483;
        @DimenRes public static final int highlight_alpha_material_light = 2131165484;
        @DimenRes public static final int hint_alpha_material_dark = 2131165485;
        @DimenRes public static final int hint_alpha_material_light = 2131165486;
        @DimenRes public static final int hint_pressed_alpha_material_dark = 2131165487;
        @DimenRes public static final int hint_pressed_alpha_material_light = 2131165488;
        /**
         * The item_touch_helper entries are named for drag scroll limits and swipe escape velocities,
         * yet they are still resolved as dimensions. Any conversion into per-frame or per-second units
         * belongs to the code that reads them.
         */
        @DimenRes public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165496;
        @DimenRes public static final int item_touch_helper_swipe_escape_max_velocity = 2131165497;
        @DimenRes public static final int item_touch_helper_swipe_escape_velocity = 2131165498;
        /**
         * The m3_ entries follow the naming used by the Material Components library for its Material 3
         * styles. Their values come from the merged resources, so a same-named resource in this app
         * can replace the library's value at build time. The id here stays just as it is.
         */
        @DimenRes public static final int m3_alert_dialog_action_bottom_padding = 2131165514;
        @DimenRes public static final int m3_alert_dialog_action_top_padding = 2131165515;
        @DimenRes public static final int m3_alert_dialog_corner_size = 2131165516;
        @DimenRes public static final int m3_alert_dialog_elevation = 2131165517;
        @DimenRes public static final int m3_alert_dialog_icon_margin = 2131165518;
        @DimenRes public static final int m3_alert_dialog_icon_size = 2131165519;
        @DimenRes public static final int m3_alert_dialog_title_bottom_margin = 2131165520;
        @DimenRes public static final int m3_appbar_expanded_title_margin_bottom = 2131165521;
        @DimenRes public static final int m3_appbar_expanded_title_margin_horizontal = 2131165522;
        @DimenRes public static final int m3_appbar_scrim_height_trigger = 2131165523;
        @DimenRes public static final int m3_appbar_scrim_height_trigger_large = 2131165524;
        @DimenRes public static final int m3_appbar_scrim_height_trigger_medium = 2131165525;
        @DimenRes public static final int m3_appbar_size_compact = 2131165526;
        @DimenRes public static final int m3_appbar_size_large = 2131165527;
        @DimenRes public static final int m3_appbar_size_medium = 2131165528;
        @DimenRes public static final int m3_badge_horizontal_offset = 2131165529;
        @DimenRes public static final int m3_badge_vertical_offset = 2131165532;
        @DimenRes public static final int m3_badge_with_text_horizontal_offset = 2131165533;
        @DimenRes public static final int m3_badge_with_text_vertical_offset = 2131165536;
        @DimenRes public static final int m3_bottom_nav_item_active_indicator_height = 2131165537;
        @DimenRes public static final int m3_bottom_nav_item_active_indicator_margin_horizontal = 2131165538;
        @DimenRes public static final int m3_bottom_nav_item_active_indicator_width = 2131165539;
        @DimenRes public static final int m3_bottom_nav_item_padding_bottom = 2131165540;
        @DimenRes public static final int m3_bottom_nav_item_padding_top = 2131165541;
        @DimenRes public static final int m3_bottom_nav_min_height = 2131165542;
        @DimenRes public static final int m3_bottom_sheet_drag_handle_bottom_padding = 2131165543;
        @DimenRes public static final int m3_bottom_sheet_elevation = 2131165544;
        @DimenRes public static final int m3_bottom_sheet_modal_elevation = 2131165545;
        @DimenRes public static final int m3_bottomappbar_fab_cradle_margin = 2131165546;
        @DimenRes public static final int m3_bottomappbar_fab_cradle_rounded_corner_radius = 2131165547;
        @DimenRes public static final int m3_bottomappbar_fab_cradle_vertical_offset = 2131165548;
        @DimenRes public static final int m3_bottomappbar_fab_end_margin = 2131165549;
        @DimenRes public static final int m3_bottomappbar_height = 2131165550;
        @DimenRes public static final int m3_bottomappbar_horizontal_padding = 2131165551;
        @DimenRes public static final int m3_btn_dialog_btn_min_width = 2131165552;
        @DimenRes public static final int m3_btn_dialog_btn_spacing = 2131165553;
        @DimenRes public static final int m3_btn_disabled_elevation = 2131165554;
        @DimenRes public static final int m3_btn_disabled_translation_z = 2131165555;
        @DimenRes public static final int m3_btn_elevated_btn_elevation = 2131165556;
        @DimenRes public static final int m3_btn_elevation = 2131165557;
        @DimenRes public static final int m3_btn_icon_btn_padding_left = 2131165558;
        @DimenRes public static final int m3_btn_icon_btn_padding_right = 2131165559;
        @DimenRes public static final int m3_btn_icon_only_default_padding = 2131165560;
        @DimenRes public static final int m3_btn_icon_only_default_size = 2131165561;
        @DimenRes public static final int m3_btn_icon_only_icon_padding = 2131165562;
        @DimenRes public static final int m3_btn_icon_only_min_width = 2131165563;
        @DimenRes public static final int m3_btn_inset = 2131165564;
        @DimenRes public static final int m3_btn_max_width = 2131165565;
        @DimenRes public static final int m3_btn_padding_bottom = 2131165566;
        @DimenRes public static final int m3_btn_padding_left = 2131165567;
        @DimenRes public static final int m3_btn_padding_right = 2131165568;
        @DimenRes public static final int m3_btn_padding_top = 2131165569;
        @DimenRes public static final int m3_btn_stroke_size = 2131165570;
        @DimenRes public static final int m3_btn_text_btn_icon_padding_left = 2131165571;
        @DimenRes public static final int m3_btn_text_btn_icon_padding_right = 2131165572;
        @DimenRes public static final int m3_btn_text_btn_padding_left = 2131165573;
        @DimenRes public static final int m3_btn_text_btn_padding_right = 2131165574;
        @DimenRes public static final int m3_btn_translation_z_base = 2131165575;
        @DimenRes public static final int m3_btn_translation_z_hovered = 2131165576;
        @DimenRes public static final int m3_card_dragged_z = 2131165578;
        @DimenRes public static final int m3_card_elevated_dragged_z = 2131165580;
        @DimenRes public static final int m3_card_elevated_elevation = 2131165581;
        @DimenRes public static final int m3_card_elevated_hovered_z = 2131165582;
        @DimenRes public static final int m3_card_elevation = 2131165583;
        @DimenRes public static final int m3_card_hovered_z = 2131165584;
        @DimenRes public static final int m3_card_stroke_width = 2131165585;
        @DimenRes public static final int m3_chip_checked_hovered_translation_z = 2131165592;
        @DimenRes public static final int m3_chip_corner_size = 2131165593;
        @DimenRes public static final int m3_chip_disabled_translation_z = 2131165594;
        @DimenRes public static final int m3_chip_dragged_translation_z = 2131165595;
        @DimenRes public static final int m3_chip_elevated_elevation = 2131165596;
        @DimenRes public static final int m3_chip_hovered_translation_z = 2131165597;
        @DimenRes public static final int m3_chip_icon_size = 2131165598;
        /**
         * The m3_comp_ entries include sizes, elevations and names ending in _opacity. The opacity
         * entries hold fractions rather than lengths, even though their ids sit in this dimension
         * table.
         */
        @DimenRes public static final int m3_comp_assist_chip_container_height = 2131165599;
        @DimenRes public static final int m3_comp_assist_chip_elevated_container_elevation = 2131165600;
        @DimenRes public static final int m3_comp_assist_chip_flat_container_elevation = 2131165601;
        @DimenRes public static final int m3_comp_assist_chip_flat_outline_width = 2131165602;
        @DimenRes public static final int m3_comp_assist_chip_with_icon_icon_size = 2131165603;
        @DimenRes public static final int m3_comp_bottom_app_bar_container_elevation = 2131165606;
        @DimenRes public static final int m3_comp_bottom_app_bar_container_height = 2131165607;
        @DimenRes public static final int m3_comp_checkbox_selected_disabled_container_opacity = 2131165608;
        @DimenRes public static final int m3_comp_circular_progress_indicator_active_indicator_width = 2131165609;
        @DimenRes public static final int m3_comp_divider_thickness = 2131165610;
        @DimenRes public static final int m3_comp_elevated_button_container_elevation = 2131165611;
        @DimenRes public static final int m3_comp_elevated_button_disabled_container_elevation = 2131165612;
        @DimenRes public static final int m3_comp_extended_fab_primary_container_elevation = 2131165615;
        @DimenRes public static final int m3_comp_extended_fab_primary_container_height = 2131165616;
        @DimenRes public static final int m3_comp_extended_fab_primary_focus_container_elevation = 2131165617;
        /**
         * The state_layer_opacity entries are fractions meant for blending. A pixel size getter would
         * round such a fraction to a whole number of pixels, so read them as floats wherever they are
         * declared as plain float values.
         */
        @DimenRes public static final int m3_comp_extended_fab_primary_focus_state_layer_opacity = 2131165618;
        @DimenRes public static final int m3_comp_extended_fab_primary_hover_container_elevation = 2131165619;
        @DimenRes public static final int m3_comp_extended_fab_primary_hover_state_layer_opacity = 2131165620;
        @DimenRes public static final int m3_comp_extended_fab_primary_icon_size = 2131165621;
        @DimenRes public static final int m3_comp_extended_fab_primary_pressed_container_elevation = 2131165622;
        @DimenRes public static final int m3_comp_extended_fab_primary_pressed_state_layer_opacity = 2131165623;
        @DimenRes public static final int m3_comp_fab_primary_container_elevation = 2131165624;
        @DimenRes public static final int m3_comp_fab_primary_container_height = 2131165625;
        @DimenRes public static final int m3_comp_fab_primary_focus_state_layer_opacity = 2131165626;
        @DimenRes public static final int m3_comp_fab_primary_hover_container_elevation = 2131165627;
        @DimenRes public static final int m3_comp_fab_primary_hover_state_layer_opacity = 2131165628;
        @DimenRes public static final int m3_comp_fab_primary_icon_size = 2131165629;
        @DimenRes public static final int m3_comp_fab_primary_large_container_height = 2131165630;
        @DimenRes public static final int m3_comp_fab_primary_large_icon_size = 2131165631;
        @DimenRes public static final int m3_comp_fab_primary_pressed_container_elevation = 2131165632;
        @DimenRes public static final int m3_comp_fab_primary_pressed_state_layer_opacity = 2131165633;
        @DimenRes public static final int m3_comp_fab_primary_small_container_height = 2131165634;
        @DimenRes public static final int m3_comp_fab_primary_small_icon_size = 2131165635;
        @DimenRes public static final int m3_comp_filled_autocomplete_menu_container_elevation = 2131165636;
        @DimenRes public static final int m3_comp_filled_button_container_elevation = 2131165637;
        @DimenRes public static final int m3_comp_filled_button_with_icon_icon_size = 2131165638;
        @DimenRes public static final int m3_comp_filled_text_field_disabled_active_indicator_opacity = 2131165645;
        @DimenRes public static final int m3_comp_filter_chip_container_height = 2131165646;
        @DimenRes public static final int m3_comp_filter_chip_elevated_container_elevation = 2131165647;
        @DimenRes public static final int m3_comp_filter_chip_flat_container_elevation = 2131165648;
        @DimenRes public static final int m3_comp_filter_chip_flat_unselected_outline_width = 2131165649;
        @DimenRes public static final int m3_comp_filter_chip_with_icon_icon_size = 2131165650;
        @DimenRes public static final int m3_comp_input_chip_container_elevation = 2131165651;
        @DimenRes public static final int m3_comp_input_chip_container_height = 2131165652;
        @DimenRes public static final int m3_comp_input_chip_unselected_outline_width = 2131165653;
        @DimenRes public static final int m3_comp_input_chip_with_avatar_avatar_size = 2131165654;
        @DimenRes public static final int m3_comp_input_chip_with_leading_icon_leading_icon_size = 2131165655;
        @DimenRes public static final int m3_comp_linear_progress_indicator_active_indicator_height = 2131165656;
        @DimenRes public static final int m3_comp_navigation_rail_active_indicator_height = 2131165673;
        @DimenRes public static final int m3_comp_navigation_rail_active_indicator_width = 2131165674;
        @DimenRes public static final int m3_comp_navigation_rail_container_elevation = 2131165675;
        @DimenRes public static final int m3_comp_navigation_rail_container_width = 2131165676;
        @DimenRes public static final int m3_comp_navigation_rail_icon_size = 2131165677;
        @DimenRes public static final int m3_comp_outlined_autocomplete_menu_container_elevation = 2131165678;
        @DimenRes public static final int m3_comp_outlined_button_disabled_outline_opacity = 2131165679;
        @DimenRes public static final int m3_comp_outlined_button_outline_width = 2131165680;
        @DimenRes public static final int m3_comp_outlined_text_field_disabled_input_text_opacity = 2131165686;
        @DimenRes public static final int m3_comp_outlined_text_field_disabled_label_text_opacity = 2131165687;
        @DimenRes public static final int m3_comp_outlined_text_field_disabled_supporting_text_opacity = 2131165688;
        @DimenRes public static final int m3_comp_outlined_text_field_focus_outline_width = 2131165689;
        @DimenRes public static final int m3_comp_outlined_text_field_outline_width = 2131165690;
        @DimenRes public static final int m3_comp_primary_navigation_tab_active_focus_state_layer_opacity = 2131165691;
        @DimenRes public static final int m3_comp_primary_navigation_tab_active_hover_state_layer_opacity = 2131165692;
        @DimenRes public static final int m3_comp_primary_navigation_tab_active_indicator_height = 2131165693;
        @DimenRes public static final int m3_comp_primary_navigation_tab_active_pressed_state_layer_opacity = 2131165694;
        @DimenRes public static final int m3_comp_primary_navigation_tab_divider_height = 2131165695;
        @DimenRes public static final int m3_comp_primary_navigation_tab_inactive_focus_state_layer_opacity = 2131165696;
        @DimenRes public static final int m3_comp_primary_navigation_tab_inactive_hover_state_layer_opacity = 2131165697;
        @DimenRes public static final int m3_comp_primary_navigation_tab_inactive_pressed_state_layer_opacity = 2131165698;
        @DimenRes public static final int m3_comp_primary_navigation_tab_with_icon_icon_size = 2131165699;
        @DimenRes public static final int m3_comp_search_bar_avatar_size = 2131165708;
        @DimenRes public static final int m3_comp_search_bar_container_elevation = 2131165709;
        @DimenRes public static final int m3_comp_search_bar_container_height = 2131165710;
        @DimenRes public static final int m3_comp_search_bar_hover_state_layer_opacity = 2131165711;
        @DimenRes public static final int m3_comp_search_bar_pressed_state_layer_opacity = 2131165712;
        @DimenRes public static final int m3_comp_search_view_container_elevation = 2131165713;
        @DimenRes public static final int m3_comp_search_view_docked_header_container_height = 2131165714;
        @DimenRes public static final int m3_comp_search_view_full_screen_header_container_height = 2131165715;
        @DimenRes public static final int m3_comp_secondary_navigation_tab_active_indicator_height = 2131165716;
        @DimenRes public static final int m3_comp_secondary_navigation_tab_focus_state_layer_opacity = 2131165717;
        @DimenRes public static final int m3_comp_secondary_navigation_tab_hover_state_layer_opacity = 2131165718;
        @DimenRes public static final int m3_comp_secondary_navigation_tab_pressed_state_layer_opacity = 2131165719;
        @DimenRes public static final int m3_comp_sheet_bottom_docked_modal_container_elevation = 2131165720;
        @DimenRes public static final int m3_comp_sheet_bottom_docked_standard_container_elevation = 2131165721;
        @DimenRes public static final int m3_comp_slider_disabled_active_track_opacity = 2131165725;
        @DimenRes public static final int m3_comp_slider_disabled_handle_opacity = 2131165726;
        @DimenRes public static final int m3_comp_slider_disabled_inactive_track_opacity = 2131165727;
        @DimenRes public static final int m3_comp_slider_inactive_track_height = 2131165728;
        @DimenRes public static final int m3_comp_suggestion_chip_container_height = 2131165730;
        @DimenRes public static final int m3_comp_suggestion_chip_elevated_container_elevation = 2131165731;
        @DimenRes public static final int m3_comp_suggestion_chip_flat_container_elevation = 2131165732;
        @DimenRes public static final int m3_comp_suggestion_chip_flat_outline_width = 2131165733;
        @DimenRes public static final int m3_comp_suggestion_chip_with_leading_icon_leading_icon_size = 2131165734;
        @DimenRes public static final int m3_comp_switch_disabled_selected_handle_opacity = 2131165735;
        @DimenRes public static final int m3_comp_switch_disabled_selected_icon_opacity = 2131165736;
        @DimenRes public static final int m3_comp_switch_disabled_track_opacity = 2131165737;
        @DimenRes public static final int m3_comp_switch_disabled_unselected_handle_opacity = 2131165738;
        @DimenRes public static final int m3_comp_switch_disabled_unselected_icon_opacity = 2131165739;
        @DimenRes public static final int m3_comp_switch_selected_focus_state_layer_opacity = 2131165740;
        @DimenRes public static final int m3_comp_switch_selected_hover_state_layer_opacity = 2131165741;
        @DimenRes public static final int m3_comp_switch_selected_pressed_state_layer_opacity = 2131165742;
        @DimenRes public static final int m3_comp_switch_track_height = 2131165743;
        @DimenRes public static final int m3_comp_switch_track_width = 2131165744;
        @DimenRes public static final int m3_comp_switch_unselected_focus_state_layer_opacity = 2131165745;
        @DimenRes public static final int m3_comp_switch_unselected_hover_state_layer_opacity = 2131165746;
        @DimenRes public static final int m3_comp_switch_unselected_pressed_state_layer_opacity = 2131165747;
        @DimenRes public static final int m3_comp_text_button_focus_state_layer_opacity = 2131165748;
        @DimenRes public static final int m3_comp_text_button_hover_state_layer_opacity = 2131165749;
        @DimenRes public static final int m3_comp_text_button_pressed_state_layer_opacity = 2131165750;
        @DimenRes public static final int m3_datepicker_elevation = 2131165765;
        @DimenRes public static final int m3_divider_heavy_thickness = 2131165766;
        @DimenRes public static final int m3_extended_fab_bottom_padding = 2131165767;
        @DimenRes public static final int m3_extended_fab_end_padding = 2131165768;
        @DimenRes public static final int m3_extended_fab_icon_padding = 2131165769;
        @DimenRes public static final int m3_extended_fab_min_height = 2131165770;
        @DimenRes public static final int m3_extended_fab_start_padding = 2131165771;
        @DimenRes public static final int m3_extended_fab_top_padding = 2131165772;
        @DimenRes public static final int m3_fab_border_width = 2131165773;
        @DimenRes public static final int m3_fab_corner_size = 2131165774;
        @DimenRes public static final int m3_fab_translation_z_hovered_focused = 2131165775;
        @DimenRes public static final int m3_fab_translation_z_pressed = 2131165776;
        @DimenRes public static final int m3_large_fab_max_image_size = 2131165777;
        @DimenRes public static final int m3_large_fab_size = 2131165778;
        @DimenRes public static final int m3_menu_elevation = 2131165779;
        @DimenRes public static final int m3_navigation_drawer_layout_corner_size = 2131165780;
        @DimenRes public static final int m3_navigation_item_horizontal_padding = 2131165781;
        @DimenRes public static final int m3_navigation_item_icon_padding = 2131165782;
        @DimenRes public static final int m3_navigation_item_shape_inset_bottom = 2131165783;
        @DimenRes public static final int m3_navigation_item_shape_inset_end = 2131165784;
        @DimenRes public static final int m3_navigation_item_shape_inset_start = 2131165785;
        @DimenRes public static final int m3_navigation_item_shape_inset_top = 2131165786;
        @DimenRes public static final int m3_navigation_item_vertical_padding = 2131165787;
        @DimenRes public static final int m3_navigation_menu_divider_horizontal_padding = 2131165788;
        @DimenRes public static final int m3_navigation_menu_headline_horizontal_padding = 2131165789;
        @DimenRes public static final int m3_navigation_rail_default_width = 2131165790;
        @DimenRes public static final int m3_navigation_rail_elevation = 2131165791;
        @DimenRes public static final int m3_navigation_rail_icon_size = 2131165792;
        @DimenRes public static final int m3_navigation_rail_item_active_indicator_height = 2131165793;
        @DimenRes public static final int m3_navigation_rail_item_active_indicator_margin_horizontal = 2131165794;
        @DimenRes public static final int m3_navigation_rail_item_active_indicator_width = 2131165795;
        @DimenRes public static final int m3_navigation_rail_item_min_height = 2131165796;
        @DimenRes public static final int m3_navigation_rail_item_padding_bottom = 2131165797;
        @DimenRes public static final int m3_navigation_rail_item_padding_top = 2131165798;
        /**
         * The ripple alpha entries, such as m3_ripple_pressed_alpha, are alpha fractions stored in the
         * dimension table. They follow the same float reading rule as the opacity entries.
         */
        @DimenRes public static final int m3_ripple_default_alpha = 2131165799;
        @DimenRes public static final int m3_ripple_focused_alpha = 2131165800;
        @DimenRes public static final int m3_ripple_hovered_alpha = 2131165801;
        @DimenRes public static final int m3_ripple_pressed_alpha = 2131165802;
        @DimenRes public static final int m3_ripple_selectable_pressed_alpha = 2131165803;
        @DimenRes public static final int m3_searchbar_elevation = 2131165804;
        @DimenRes public static final int m3_searchbar_height = 2131165805;
        @DimenRes public static final int m3_searchbar_margin_horizontal = 2131165806;
        @DimenRes public static final int m3_searchbar_margin_vertical = 2131165807;
        @DimenRes public static final int m3_searchbar_outlined_stroke_width = 2131165808;
        @DimenRes public static final int m3_searchbar_padding_start = 2131165809;
        @DimenRes public static final int m3_searchbar_text_margin_start_no_navigation_icon = 2131165810;
        @DimenRes public static final int m3_searchbar_text_size = 2131165811;
        @DimenRes public static final int m3_searchview_divider_size = 2131165812;
        @DimenRes public static final int m3_searchview_elevation = 2131165813;
        @DimenRes public static final int m3_searchview_height = 2131165814;
        @DimenRes public static final int m3_side_sheet_modal_elevation = 2131165816;
        @DimenRes public static final int m3_side_sheet_standard_elevation = 2131165817;
        @DimenRes public static final int m3_side_sheet_width = 2131165818;
        @DimenRes public static final int m3_simple_item_color_hovered_alpha = 2131165819;
        @DimenRes public static final int m3_simple_item_color_selected_alpha = 2131165820;
        @DimenRes public static final int m3_slider_inactive_track_height = 2131165821;
        @DimenRes public static final int m3_slider_thumb_elevation = 2131165822;
        @DimenRes public static final int m3_small_fab_max_image_size = 2131165823;
        @DimenRes public static final int m3_small_fab_size = 2131165824;
        @DimenRes public static final int m3_snackbar_action_text_color_alpha = 2131165825;
        @DimenRes public static final int m3_snackbar_margin = 2131165826;
        /**
         * m3_sys_elevation_level0 to level5 form an ordered ladder of named levels. The number in each
         * name is part of the resource name, not the elevation value.
         */
        @DimenRes public static final int m3_sys_elevation_level0 = 2131165827;
        @DimenRes public static final int m3_sys_elevation_level1 = 2131165828;
        @DimenRes public static final int m3_sys_elevation_level2 = 2131165829;
        @DimenRes public static final int m3_sys_elevation_level3 = 2131165830;
        @DimenRes public static final int m3_sys_elevation_level4 = 2131165831;
        @DimenRes public static final int m3_sys_elevation_level5 = 2131165832;
        /**
         * The motion easing control entries name the x1, y1, x2 and y2 control points of cubic bezier
         * easing curves. Each curve needs all four points read together, and the points are unitless
         * fractions, not screen sizes. Reading only some of them, or reading them as pixels, gives a
         * different curve.
         */
        @DimenRes public static final int m3_sys_motion_easing_emphasized_accelerate_control_x1 = 2131165833;
        @DimenRes public static final int m3_sys_motion_easing_emphasized_accelerate_control_x2 = 2131165834;
        @DimenRes public static final int m3_sys_motion_easing_emphasized_accelerate_control_y1 = 2131165835;
        @DimenRes public static final int m3_sys_motion_easing_emphasized_accelerate_control_y2 = 2131165836;
        @DimenRes public static final int m3_sys_motion_easing_emphasized_decelerate_control_x1 = 2131165837;
        @DimenRes public static final int m3_sys_motion_easing_emphasized_decelerate_control_x2 = 2131165838;
        @DimenRes public static final int m3_sys_motion_easing_emphasized_decelerate_control_y1 = 2131165839;
        @DimenRes public static final int m3_sys_motion_easing_emphasized_decelerate_control_y2 = 2131165840;
        @DimenRes public static final int m3_sys_motion_easing_legacy_accelerate_control_x1 = 2131165841;
        @DimenRes public static final int m3_sys_motion_easing_legacy_accelerate_control_x2 = 2131165842;
        @DimenRes public static final int m3_sys_motion_easing_legacy_accelerate_control_y1 = 2131165843;
        @DimenRes public static final int m3_sys_motion_easing_legacy_accelerate_control_y2 = 2131165844;
        @DimenRes public static final int m3_sys_motion_easing_legacy_control_x1 = 2131165845;
        @DimenRes public static final int m3_sys_motion_easing_legacy_control_x2 = 2131165846;
        @DimenRes public static final int m3_sys_motion_easing_legacy_control_y1 = 2131165847;
        @DimenRes public static final int m3_sys_motion_easing_legacy_control_y2 = 2131165848;
        @DimenRes public static final int m3_sys_motion_easing_legacy_decelerate_control_x1 = 2131165849;
        @DimenRes public static final int m3_sys_motion_easing_legacy_decelerate_control_x2 = 2131165850;
        @DimenRes public static final int m3_sys_motion_easing_legacy_decelerate_control_y1 = 2131165851;
        @DimenRes public static final int m3_sys_motion_easing_legacy_decelerate_control_y2 = 2131165852;
        @DimenRes public static final int m3_sys_motion_easing_linear_control_x1 = 2131165853;
        @DimenRes public static final int m3_sys_motion_easing_linear_control_x2 = 2131165854;
        @DimenRes public static final int m3_sys_motion_easing_linear_control_y1 = 2131165855;
        @DimenRes public static final int m3_sys_motion_easing_linear_control_y2 = 2131165856;
        @DimenRes public static final int m3_sys_motion_easing_standard_accelerate_control_x1 = 2131165857;
        @DimenRes public static final int m3_sys_motion_easing_standard_accelerate_control_x2 = 2131165858;
        @DimenRes public static final int m3_sys_motion_easing_standard_accelerate_control_y1 = 2131165859;
        @DimenRes public static final int m3_sys_motion_easing_standard_accelerate_control_y2 = 2131165860;
        @DimenRes public static final int m3_sys_motion_easing_standard_control_x1 = 2131165861;
        @DimenRes public static final int m3_sys_motion_easing_standard_control_x2 = 2131165862;
        @DimenRes public static final int m3_sys_motion_easing_standard_control_y1 = 2131165863;
        @DimenRes public static final int m3_sys_motion_easing_standard_control_y2 = 2131165864;
        @DimenRes public static final int m3_sys_motion_easing_standard_decelerate_control_x1 = 2131165865;
        @DimenRes public static final int m3_sys_motion_easing_standard_decelerate_control_x2 = 2131165866;
        @DimenRes public static final int m3_sys_motion_easing_standard_decelerate_control_y1 = 2131165867;
        @DimenRes public static final int m3_sys_motion_easing_standard_decelerate_control_y2 = 2131165868;
        /**
         * The m3_sys_state layer opacities are shared state fractions, and the m3_comp_ per-component
         * opacities are named after them. Changing one resource does not change the other.
         */
        @DimenRes public static final int m3_sys_state_dragged_state_layer_opacity = 2131165869;
        @DimenRes public static final int m3_sys_state_focus_state_layer_opacity = 2131165870;
        @DimenRes public static final int m3_sys_state_hover_state_layer_opacity = 2131165871;
        @DimenRes public static final int m3_sys_state_pressed_state_layer_opacity = 2131165872;
        @DimenRes public static final int m3_timepicker_display_stroke_width = 2131165873;
        @DimenRes public static final int m3_timepicker_window_elevation = 2131165874;
        @DimenRes public static final int m3_toolbar_text_size_title = 2131165875;
        @DimenRes public static final int material_bottom_sheet_max_width = 2131165903;
        @DimenRes public static final int material_clock_display_height = 2131165904;
        @DimenRes public static final int material_clock_display_padding = 2131165905;
        @DimenRes public static final int material_clock_display_width = 2131165906;
        @DimenRes public static final int material_clock_face_margin_top = 2131165907;
        @DimenRes public static final int material_clock_hand_center_dot_radius = 2131165908;
        @DimenRes public static final int material_clock_hand_padding = 2131165909;
        @DimenRes public static final int material_clock_hand_stroke_width = 2131165910;
        @DimenRes public static final int material_clock_number_text_size = 2131165911;
        @DimenRes public static final int material_clock_period_toggle_height = 2131165912;
        @DimenRes public static final int material_clock_period_toggle_horizontal_gap = 2131165913;
        @DimenRes public static final int material_clock_period_toggle_vertical_gap = 2131165914;
        @DimenRes public static final int material_clock_period_toggle_width = 2131165915;
        @DimenRes public static final int material_clock_size = 2131165916;
        @DimenRes public static final int material_cursor_inset = 2131165917;
        @DimenRes public static final int material_cursor_width = 2131165918;
        @DimenRes public static final int material_divider_thickness = 2131165919;
        /**
         * The material_emphasis entries are named as emphasis fractions. As with the other alpha-like
         * entries, their ids being in the dimension table says nothing about their unit.
         */
        @DimenRes public static final int material_emphasis_disabled = 2131165920;
        @DimenRes public static final int material_emphasis_disabled_background = 2131165921;
        @DimenRes public static final int material_emphasis_high_type = 2131165922;
        @DimenRes public static final int material_emphasis_medium = 2131165923;
        /**
         * The font_1_3 and font_2_0 entries are paddings named for specific font scales. Code that
         * picks between them decides from the current font scale, and this class plays no part in that
         * choice.
         */
        @DimenRes public static final int material_filled_edittext_font_1_3_padding_bottom = 2131165924;
        @DimenRes public static final int material_filled_edittext_font_1_3_padding_top = 2131165925;
        @DimenRes public static final int material_filled_edittext_font_2_0_padding_bottom = 2131165926;
        @DimenRes public static final int material_filled_edittext_font_2_0_padding_top = 2131165927;
        @DimenRes public static final int material_font_1_3_box_collapsed_padding_top = 2131165928;
        @DimenRes public static final int material_font_2_0_box_collapsed_padding_top = 2131165929;
        @DimenRes public static final int material_helper_text_default_padding_top = 2131165930;
        @DimenRes public static final int material_helper_text_font_1_3_padding_horizontal = 2131165931;
        @DimenRes public static final int material_helper_text_font_1_3_padding_top = 2131165932;
        @DimenRes public static final int material_input_text_to_prefix_suffix_padding = 2131165933;
        @DimenRes public static final int material_textinput_default_width = 2131165934;
        @DimenRes public static final int material_textinput_max_width = 2131165935;
        @DimenRes public static final int material_textinput_min_width = 2131165936;
        @DimenRes public static final int material_time_picker_minimum_screen_height = 2131165937;
        @DimenRes public static final int material_time_picker_minimum_screen_width = 2131165938;
        @DimenRes public static final int material_timepicker_dialog_buttons_margin_top = 2131165939;
        /**
         * The mtrl_ entries follow the naming of the older Material Components resources. Several of
         * them share a purpose with an m3_ entry, for example mtrl_btn_stroke_size and
         * m3_btn_stroke_size. They are still separate resources with separate ids, so changing one
         * leaves the other unchanged.
         */
        @DimenRes public static final int mtrl_alert_dialog_background_inset_bottom = 2131166016;
        @DimenRes public static final int mtrl_alert_dialog_background_inset_end = 2131166017;
        @DimenRes public static final int mtrl_alert_dialog_background_inset_start = 2131166018;
        @DimenRes public static final int mtrl_alert_dialog_background_inset_top = 2131166019;
        @DimenRes public static final int mtrl_alert_dialog_picker_background_inset = 2131166020;
        @DimenRes public static final int mtrl_badge_horizontal_edge_offset = 2131166021;
        @DimenRes public static final int mtrl_badge_long_text_horizontal_padding = 2131166022;
        @DimenRes public static final int mtrl_badge_text_horizontal_edge_offset = 2131166024;
        @DimenRes public static final int mtrl_badge_text_size = 2131166025;
        @DimenRes public static final int mtrl_badge_toolbar_action_menu_item_horizontal_offset = 2131166026;
        @DimenRes public static final int mtrl_badge_toolbar_action_menu_item_vertical_offset = 2131166027;
        @DimenRes public static final int mtrl_bottomappbar_fabOffsetEndMode = 2131166029;
        @DimenRes public static final int mtrl_bottomappbar_fab_bottom_margin = 2131166030;
        @DimenRes public static final int mtrl_bottomappbar_fab_cradle_margin = 2131166031;
        @DimenRes public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2131166032;
        @DimenRes public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 2131166033;
        @DimenRes public static final int mtrl_bottomappbar_height = 2131166034;
        @DimenRes public static final int mtrl_btn_corner_radius = 2131166035;
        @DimenRes public static final int mtrl_btn_dialog_btn_min_width = 2131166036;
        @DimenRes public static final int mtrl_btn_disabled_elevation = 2131166037;
        @DimenRes public static final int mtrl_btn_disabled_z = 2131166038;
        @DimenRes public static final int mtrl_btn_elevation = 2131166039;
        @DimenRes public static final int mtrl_btn_focused_z = 2131166040;
        @DimenRes public static final int mtrl_btn_hovered_z = 2131166041;
        @DimenRes public static final int mtrl_btn_icon_btn_padding_left = 2131166042;
        @DimenRes public static final int mtrl_btn_icon_padding = 2131166043;
        @DimenRes public static final int mtrl_btn_inset = 2131166044;
        /**
         * mtrl_btn_letter_spacing is named as letter spacing, which text views take as a multiple of
         * the text size rather than in pixels. Read it in the form its resource declares.
         */
        @DimenRes public static final int mtrl_btn_letter_spacing = 2131166045;
        @DimenRes public static final int mtrl_btn_max_width = 2131166046;
        @DimenRes public static final int mtrl_btn_padding_bottom = 2131166047;
        @DimenRes public static final int mtrl_btn_padding_left = 2131166048;
        @DimenRes public static final int mtrl_btn_padding_right = 2131166049;
        @DimenRes public static final int mtrl_btn_padding_top = 2131166050;
        @DimenRes public static final int mtrl_btn_pressed_z = 2131166051;
        @DimenRes public static final int mtrl_btn_snackbar_margin_horizontal = 2131166052;
        @DimenRes public static final int mtrl_btn_stroke_size = 2131166053;
        @DimenRes public static final int mtrl_btn_text_btn_icon_padding = 2131166054;
        @DimenRes public static final int mtrl_btn_text_btn_padding_left = 2131166055;
        @DimenRes public static final int mtrl_btn_text_btn_padding_right = 2131166056;
        @DimenRes public static final int mtrl_btn_text_size = 2131166057;
        @DimenRes public static final int mtrl_btn_z = 2131166058;
        @DimenRes public static final int mtrl_calendar_action_confirm_button_min_width = 2131166059;
        @DimenRes public static final int mtrl_calendar_action_height = 2131166060;
        @DimenRes public static final int mtrl_calendar_action_padding = 2131166061;
        @DimenRes public static final int mtrl_calendar_bottom_padding = 2131166062;
        @DimenRes public static final int mtrl_calendar_content_padding = 2131166063;
        @DimenRes public static final int mtrl_calendar_day_corner = 2131166064;
        @DimenRes public static final int mtrl_calendar_day_height = 2131166065;
        @DimenRes public static final int mtrl_calendar_day_horizontal_padding = 2131166066;
        @DimenRes public static final int mtrl_calendar_day_today_stroke = 2131166067;
        @DimenRes public static final int mtrl_calendar_day_vertical_padding = 2131166068;
        @DimenRes public static final int mtrl_calendar_day_width = 2131166069;
        @DimenRes public static final int mtrl_calendar_days_of_week_height = 2131166070;
        @DimenRes public static final int mtrl_calendar_dialog_background_inset = 2131166071;
        @DimenRes public static final int mtrl_calendar_header_content_padding = 2131166072;
        @DimenRes public static final int mtrl_calendar_header_content_padding_fullscreen = 2131166073;
        @DimenRes public static final int mtrl_calendar_header_divider_thickness = 2131166074;
        @DimenRes public static final int mtrl_calendar_header_height = 2131166075;
        @DimenRes public static final int mtrl_calendar_header_height_fullscreen = 2131166076;
        @DimenRes public static final int mtrl_calendar_header_selection_line_height = 2131166077;
        @DimenRes public static final int mtrl_calendar_header_text_padding = 2131166078;
        @DimenRes public static final int mtrl_calendar_header_toggle_margin_bottom = 2131166079;
        @DimenRes public static final int mtrl_calendar_header_toggle_margin_top = 2131166080;
        @DimenRes public static final int mtrl_calendar_landscape_header_width = 2131166081;
        @DimenRes public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 2131166082;
        @DimenRes public static final int mtrl_calendar_month_horizontal_padding = 2131166083;
        @DimenRes public static final int mtrl_calendar_month_vertical_padding = 2131166084;
        @DimenRes public static final int mtrl_calendar_navigation_bottom_padding = 2131166085;
        @DimenRes public static final int mtrl_calendar_navigation_height = 2131166086;
        @DimenRes public static final int mtrl_calendar_navigation_top_padding = 2131166087;
        @DimenRes public static final int mtrl_calendar_pre_l_text_clip_padding = 2131166088;
        @DimenRes public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 2131166089;
        @DimenRes public static final int mtrl_calendar_selection_text_baseline_to_bottom = 2131166090;
        @DimenRes public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 2131166091;
        @DimenRes public static final int mtrl_calendar_selection_text_baseline_to_top = 2131166092;
        @DimenRes public static final int mtrl_calendar_text_input_padding_top = 2131166093;
        @DimenRes public static final int mtrl_calendar_title_baseline_to_top = 2131166094;
        @DimenRes public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 2131166095;
        @DimenRes public static final int mtrl_calendar_year_corner = 2131166096;
        @DimenRes public static final int mtrl_calendar_year_height = 2131166097;
        @DimenRes public static final int mtrl_calendar_year_horizontal_padding = 2131166098;
        @DimenRes public static final int mtrl_calendar_year_vertical_padding = 2131166099;
        @DimenRes public static final int mtrl_calendar_year_width = 2131166100;
        @DimenRes public static final int mtrl_card_checked_icon_margin = 2131166101;
        @DimenRes public static final int mtrl_card_checked_icon_size = 2131166102;
        @DimenRes public static final int mtrl_card_corner_radius = 2131166103;
        @DimenRes public static final int mtrl_card_dragged_z = 2131166104;
        @DimenRes public static final int mtrl_card_elevation = 2131166105;
        @DimenRes public static final int mtrl_card_spacing = 2131166106;
        @DimenRes public static final int mtrl_chip_pressed_translation_z = 2131166107;
        @DimenRes public static final int mtrl_chip_text_size = 2131166108;
        @DimenRes public static final int mtrl_exposed_dropdown_menu_popup_elevation = 2131166109;
        @DimenRes public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 2131166110;
        @DimenRes public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 2131166111;
        @DimenRes public static final int mtrl_extended_fab_bottom_padding = 2131166112;
        @DimenRes public static final int mtrl_extended_fab_disabled_elevation = 2131166113;
        @DimenRes public static final int mtrl_extended_fab_disabled_translation_z = 2131166114;
        @DimenRes public static final int mtrl_extended_fab_elevation = 2131166115;
        @DimenRes public static final int mtrl_extended_fab_end_padding = 2131166116;
        @DimenRes public static final int mtrl_extended_fab_end_padding_icon = 2131166117;
        @DimenRes public static final int mtrl_extended_fab_icon_size = 2131166118;
        @DimenRes public static final int mtrl_extended_fab_icon_text_spacing = 2131166119;
        @DimenRes public static final int mtrl_extended_fab_min_height = 2131166120;
        @DimenRes public static final int mtrl_extended_fab_min_width = 2131166121;
        @DimenRes public static final int mtrl_extended_fab_start_padding = 2131166122;
        @DimenRes public static final int mtrl_extended_fab_start_padding_icon = 2131166123;
        @DimenRes public static final int mtrl_extended_fab_top_padding = 2131166124;
        @DimenRes public static final int mtrl_extended_fab_translation_z_base = 2131166125;
        @DimenRes public static final int mtrl_extended_fab_translation_z_hovered_focused = 2131166126;
        @DimenRes public static final int mtrl_extended_fab_translation_z_pressed = 2131166127;
        @DimenRes public static final int mtrl_fab_elevation = 2131166128;
        @DimenRes public static final int mtrl_fab_min_touch_target = 2131166129;
        @DimenRes public static final int mtrl_fab_translation_z_hovered_focused = 2131166130;
        @DimenRes public static final int mtrl_fab_translation_z_pressed = 2131166131;
        /**
         * The high and low ripple alpha entries are alpha fractions as well. They are kept apart so
         * that the two sets can be tuned independently.
         */
        @DimenRes public static final int mtrl_high_ripple_default_alpha = 2131166132;
        @DimenRes public static final int mtrl_high_ripple_focused_alpha = 2131166133;
        @DimenRes public static final int mtrl_high_ripple_hovered_alpha = 2131166134;
        @DimenRes public static final int mtrl_high_ripple_pressed_alpha = 2131166135;
        @DimenRes public static final int mtrl_low_ripple_default_alpha = 2131166136;
        @DimenRes public static final int mtrl_low_ripple_focused_alpha = 2131166137;
        @DimenRes public static final int mtrl_low_ripple_hovered_alpha = 2131166138;
        @DimenRes public static final int mtrl_low_ripple_pressed_alpha = 2131166139;
        /**
         * mtrl_min_touch_target_size and touch_target_size are separate resources, even though both
         * are named as minimum touch areas. Code that enforces a touch area must pick one of them
         * consistently.
         */
        @DimenRes public static final int mtrl_min_touch_target_size = 2131166140;
        @DimenRes public static final int mtrl_navigation_bar_item_default_icon_size = 2131166141;
        @DimenRes public static final int mtrl_navigation_bar_item_default_margin = 2131166142;
        @DimenRes public static final int mtrl_navigation_elevation = 2131166143;
        @DimenRes public static final int mtrl_navigation_item_horizontal_padding = 2131166144;
        @DimenRes public static final int mtrl_navigation_item_icon_padding = 2131166145;
        @DimenRes public static final int mtrl_navigation_item_icon_size = 2131166146;
        @DimenRes public static final int mtrl_navigation_item_shape_horizontal_margin = 2131166147;
        @DimenRes public static final int mtrl_navigation_item_shape_vertical_margin = 2131166148;
        @DimenRes public static final int mtrl_navigation_rail_active_text_size = 2131166149;
        @DimenRes public static final int mtrl_navigation_rail_compact_width = 2131166150;
        @DimenRes public static final int mtrl_navigation_rail_default_width = 2131166151;
        @DimenRes public static final int mtrl_navigation_rail_elevation = 2131166152;
        @DimenRes public static final int mtrl_navigation_rail_icon_margin = 2131166153;
        @DimenRes public static final int mtrl_navigation_rail_icon_size = 2131166154;
        @DimenRes public static final int mtrl_navigation_rail_margin = 2131166155;
        @DimenRes public static final int mtrl_navigation_rail_text_bottom_margin = 2131166156;
        @DimenRes public static final int mtrl_navigation_rail_text_size = 2131166157;
        @DimenRes public static final int mtrl_progress_circular_inset = 2131166158;
        @DimenRes public static final int mtrl_progress_circular_inset_extra_small = 2131166159;
        @DimenRes public static final int mtrl_progress_circular_inset_medium = 2131166160;
        @DimenRes public static final int mtrl_progress_circular_inset_small = 2131166161;
        @DimenRes public static final int mtrl_progress_circular_radius = 2131166162;
        @DimenRes public static final int mtrl_progress_circular_size = 2131166163;
        @DimenRes public static final int mtrl_progress_circular_size_extra_small = 2131166164;
        @DimenRes public static final int mtrl_progress_circular_size_medium = 2131166165;
        @DimenRes public static final int mtrl_progress_circular_size_small = 2131166166;
        @DimenRes public static final int mtrl_progress_circular_track_thickness_extra_small = 2131166167;
        @DimenRes public static final int mtrl_progress_circular_track_thickness_medium = 2131166168;
        @DimenRes public static final int mtrl_progress_circular_track_thickness_small = 2131166169;
        @DimenRes public static final int mtrl_progress_indicator_full_rounded_corner_radius = 2131166170;
        @DimenRes public static final int mtrl_progress_track_thickness = 2131166171;
        @DimenRes public static final int mtrl_shape_corner_size_large_component = 2131166172;
        @DimenRes public static final int mtrl_shape_corner_size_medium_component = 2131166173;
        @DimenRes public static final int mtrl_shape_corner_size_small_component = 2131166174;
        @DimenRes public static final int mtrl_slider_halo_radius = 2131166175;
        @DimenRes public static final int mtrl_slider_label_padding = 2131166176;
        @DimenRes public static final int mtrl_slider_label_radius = 2131166177;
        @DimenRes public static final int mtrl_slider_label_square_side = 2131166178;
        @DimenRes public static final int mtrl_slider_thumb_elevation = 2131166179;
        @DimenRes public static final int mtrl_slider_thumb_radius = 2131166180;
        @DimenRes public static final int mtrl_slider_track_height = 2131166182;
        @DimenRes public static final int mtrl_slider_track_side_padding = 2131166183;
        @DimenRes public static final int mtrl_slider_widget_height = 2131166184;
        /**
         * The snackbar alpha entries are colour alpha fractions that sit next to the snackbar's true
         * sizes. Only the margin, padding and corner entries are lengths.
         */
        @DimenRes public static final int mtrl_snackbar_action_text_color_alpha = 2131166185;
        @DimenRes public static final int mtrl_snackbar_background_corner_radius = 2131166186;
        @DimenRes public static final int mtrl_snackbar_background_overlay_color_alpha = 2131166187;
        @DimenRes public static final int mtrl_snackbar_margin = 2131166188;
        @DimenRes public static final int mtrl_snackbar_message_margin_horizontal = 2131166189;
        @DimenRes public static final int mtrl_snackbar_padding_horizontal = 2131166190;
        @DimenRes public static final int mtrl_switch_text_padding = 2131166191;
        @DimenRes public static final int mtrl_switch_thumb_elevation = 2131166192;
        @DimenRes public static final int mtrl_switch_thumb_size = 2131166193;
        @DimenRes public static final int mtrl_switch_track_height = 2131166194;
        @DimenRes public static final int mtrl_switch_track_width = 2131166195;
        @DimenRes public static final int mtrl_textinput_box_corner_radius_medium = 2131166196;
        @DimenRes public static final int mtrl_textinput_box_corner_radius_small = 2131166197;
        @DimenRes public static final int mtrl_textinput_box_label_cutout_padding = 2131166198;
        @DimenRes public static final int mtrl_textinput_box_stroke_width_default = 2131166199;
        @DimenRes public static final int mtrl_textinput_box_stroke_width_focused = 2131166200;
        @DimenRes public static final int mtrl_textinput_counter_margin_start = 2131166201;
        @DimenRes public static final int mtrl_textinput_end_icon_margin_start = 2131166202;
        @DimenRes public static final int mtrl_textinput_outline_box_expanded_padding = 2131166203;
        @DimenRes public static final int mtrl_textinput_start_icon_margin_end = 2131166204;
        @DimenRes public static final int mtrl_toolbar_default_height = 2131166205;
        @DimenRes public static final int mtrl_tooltip_arrowSize = 2131166206;
        @DimenRes public static final int mtrl_tooltip_cornerSize = 2131166207;
        @DimenRes public static final int mtrl_tooltip_minHeight = 2131166208;
        @DimenRes public static final int mtrl_tooltip_minWidth = 2131166209;
        @DimenRes public static final int mtrl_tooltip_padding = 2131166210;
        @DimenRes public static final int mtrl_transition_shared_axis_slide_distance = 2131166211;
        /**
         * The notification_ entries are sizes for notification layouts. Those layouts are inflated by
         * the system, so values read here are just the ones this app supplies for its own notification
         * views.
         */
        @DimenRes public static final int notification_action_icon_size = 2131166216;
        @DimenRes public static final int notification_action_text_size = 2131166217;
        @DimenRes public static final int notification_big_circle_margin = 2131166218;
        @DimenRes public static final int notification_content_margin_start = 2131166219;
        @DimenRes public static final int notification_large_icon_height = 2131166220;
        @DimenRes public static final int notification_large_icon_width = 2131166221;
        @DimenRes public static final int notification_main_column_padding_top = 2131166222;
        @DimenRes public static final int notification_media_narrow_margin = 2131166223;
        @DimenRes public static final int notification_right_icon_size = 2131166225;
        @DimenRes public static final int notification_right_side_padding_top = 2131166226;
        @DimenRes public static final int notification_small_icon_background_padding = 2131166227;
        @DimenRes public static final int notification_small_icon_size_as_large = 2131166228;
        @DimenRes public static final int notification_subtext_size = 2131166229;
        @DimenRes public static final int notification_top_pad = 2131166230;
        @DimenRes public static final int notification_top_pad_large_text = 2131166231;
        /**
         * The outline_border entries from none to medium are stroke widths. outline_border_none being
         * zero is defined in the resource files, not guaranteed by this class.
         */
        @DimenRes public static final int outline_border_medium = 2131166235;
        @DimenRes public static final int outline_border_none = 2131166236;
        @DimenRes public static final int outline_border_small = 2131166237;
        /**
         * The preference_ and preferences_ entries are sizes named after the AndroidX Preference
         * library. preferences_detail_width and preferences_header_width are widths for a two-pane
         * settings screen.
         */
        @DimenRes public static final int preference_dropdown_padding_start = 2131166390;
        @DimenRes public static final int preference_icon_minWidth = 2131166391;
        @DimenRes public static final int preference_seekbar_padding_horizontal = 2131166392;
        @DimenRes public static final int preference_seekbar_padding_vertical = 2131166393;
        @DimenRes public static final int preference_seekbar_value_minWidth = 2131166394;
        @DimenRes public static final int preferences_detail_width = 2131166395;
        @DimenRes public static final int preferences_header_width = 2131166396;
        /**
         * The spacing scale, from xxs to xxl with numbered steps inside each band, is a set of
         * independent resources. Any step can be redefined per configuration, so read the resource
         * each time rather than storing a pixel value across configuration changes.
         */
        @DimenRes public static final int spacing_lg_1 = 2131166449;
        @DimenRes public static final int spacing_lg_2 = 2131166450;
        @DimenRes public static final int spacing_lg_3 = 2131166451;
        @DimenRes public static final int spacing_md_1 = 2131166452;
        @DimenRes public static final int spacing_md_2 = 2131166453;
        @DimenRes public static final int spacing_md_3 = 2131166454;
        @DimenRes public static final int spacing_none = 2131166455;
        @DimenRes public static final int spacing_sm_1 = 2131166456;
        @DimenRes public static final int spacing_sm_2 = 2131166457;
        @DimenRes public static final int spacing_xl_1 = 2131166458;
        @DimenRes public static final int spacing_xl_2 = 2131166459;
        @DimenRes public static final int spacing_xs = 2131166460;
        @DimenRes public static final int spacing_xxl = 2131166461;
        @DimenRes public static final int spacing_xxs = 2131166462;
        /**
         * The text_level fields sort as text_level1, text_level10 and so on up to text_level19, then
         * text_level1_5, then text_level2. They sort as strings, not by their numbers, so field order
         * here says nothing about size order.
         */
        @DimenRes public static final int text_level0 = 2131166479;
        @DimenRes public static final int text_level1 = 2131166480;
        @DimenRes public static final int text_level10 = 2131166481;
        @DimenRes public static final int text_level11 = 2131166482;
        @DimenRes public static final int text_level12 = 2131166483;
        @DimenRes public static final int text_level13 = 2131166484;
        @DimenRes public static final int text_level14 = 2131166485;
        @DimenRes public static final int text_level15 = 2131166486;
        @DimenRes public static final int text_level16 = 2131166487;
        @DimenRes public static final int text_level17 = 2131166488;
        @DimenRes public static final int text_level18 = 2131166489;
        @DimenRes public static final int text_level19 = 2131166490;
        /**
         * text_level1_5 sits between text_level19 and text_level2 only because of string sorting. Its
         * size comes from its resource, not from its position in this list.
         */
        @DimenRes public static final int text_level1_5 = 2131166491;
        @DimenRes public static final int text_level2 = 2131166492;
        @DimenRes public static final int text_level20 = 2131166493;
        @DimenRes public static final int text_level3 = 2131166494;
        @DimenRes public static final int text_level4 = 2131166495;
        @DimenRes public static final int text_level5 = 2131166496;
        @DimenRes public static final int text_level6 = 2131166497;
        @DimenRes public static final int text_level7 = 2131166498;
        @DimenRes public static final int text_level8 = 2131166499;
        @DimenRes public static final int text_level9 = 2131166500;
        /**
         * The tooltip_ entries include a precise anchor threshold and separate y offsets for touch and
         * non-touch input. Code that uses them chooses which offset applies, and this class plays no
         * part in that choice.
         */
        @DimenRes public static final int tooltip_corner_radius = 2131166522;
        @DimenRes public static final int tooltip_horizontal_padding = 2131166523;
        @DimenRes public static final int tooltip_margin = 2131166524;
        @DimenRes public static final int tooltip_precise_anchor_extra_offset = 2131166525;
        @DimenRes public static final int tooltip_precise_anchor_threshold = 2131166526;
        @DimenRes public static final int tooltip_vertical_padding = 2131166527;
        @DimenRes public static final int tooltip_y_offset_non_touch = 2131166528;
        @DimenRes public static final int tooltip_y_offset_touch = 2131166529;
        @DimenRes public static final int touch_target_size = 2131166530;

        /**
         * The private constructor keeps the class from being created. It only holds constants, so
         * callers read the fields statically.
         */
        private dimen() {}
    }

    /**
     * Constant holder mapping drawable names to integer resource IDs for this package. Every field is
     * a static final int with a literal value, so it is a compile-time constant: code that reads it
     * gets the number copied in at compile time rather than reading this field at run time. If a value
     * changes, the code that reads it must be recompiled too, or it keeps the old number. Fields are
     * listed in ascending numeric order, and no two fields share a value.
     */
    public static final class drawable {
        /**
         * Consecutive names usually differ by exactly one. For example, 2131230876 here is followed by
         * 2131230877 on the next line. Where a step is larger, the skipped numbers are simply not
         * named in this class. Code should use the constant names and never do arithmetic on the
         * numbers or assume they are contiguous.
         */
        public static final int abc_ab_share_pack_mtrl_alpha = 2131230876;
        public static final int abc_action_bar_item_background_material = 2131230877;
        public static final int abc_btn_borderless_material = 2131230878;
        public static final int abc_btn_check_material = 2131230879;
        public static final int abc_btn_check_material_anim = 2131230880;
        /**
         * The _000 and _015 suffixes are part of the resource names as they stand. They are separate
         * entries with their own IDs (2131230881 and 2131230882), not one ID with an offset.
         */
        public static final int abc_btn_check_to_on_mtrl_000 = 2131230881;
        public static final int abc_btn_check_to_on_mtrl_015 = 2131230882;
        public static final int abc_btn_colored_material = 2131230883;
        public static final int abc_btn_default_mtrl_shape = 2131230884;
        public static final int abc_btn_radio_material = 2131230885;
        public static final int abc_btn_radio_material_anim = 2131230886;
        public static final int abc_btn_radio_to_on_mtrl_000 = 2131230887;
        public static final int abc_btn_radio_to_on_mtrl_015 = 2131230888;
        public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230889;
        public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230890;
        public static final int abc_cab_background_internal_bg = 2131230891;
        public static final int abc_cab_background_top_material = 2131230892;
        public static final int abc_cab_background_top_mtrl_alpha = 2131230893;
        public static final int abc_control_background_material = 2131230894;
        public static final int abc_dialog_material_background = 2131230895;
        public static final int abc_edit_text_material = 2131230896;
        public static final int abc_ic_ab_back_material = 2131230897;
        public static final int abc_ic_arrow_drop_right_black_24dp = 2131230898;
        public static final int abc_ic_clear_material = 2131230899;
        public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230900;
        public static final int abc_ic_go_search_api_material = 2131230901;
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230902;
        public static final int abc_ic_menu_cut_mtrl_alpha = 2131230903;
        public static final int abc_ic_menu_overflow_material = 2131230904;
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230905;
        public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230906;
        public static final int abc_ic_menu_share_mtrl_alpha = 2131230907;
        public static final int abc_ic_search_api_material = 2131230908;
        public static final int abc_ic_voice_search_api_material = 2131230909;
        public static final int abc_item_background_holo_dark = 2131230910;
        public static final int abc_item_background_holo_light = 2131230911;
        public static final int abc_list_divider_material = 2131230912;
        public static final int abc_list_divider_mtrl_alpha = 2131230913;
        public static final int abc_list_focused_holo = 2131230914;
        public static final int abc_list_longpressed_holo = 2131230915;
        public static final int abc_list_pressed_holo_dark = 2131230916;
        public static final int abc_list_pressed_holo_light = 2131230917;
        public static final int abc_list_selector_background_transition_holo_dark = 2131230918;
        public static final int abc_list_selector_background_transition_holo_light = 2131230919;
        public static final int abc_list_selector_disabled_holo_dark = 2131230920;
        public static final int abc_list_selector_disabled_holo_light = 2131230921;
        public static final int abc_list_selector_holo_dark = 2131230922;
        public static final int abc_list_selector_holo_light = 2131230923;
        public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230924;
        public static final int abc_popup_background_mtrl_mult = 2131230925;
        public static final int abc_ratingbar_indicator_material = 2131230926;
        public static final int abc_ratingbar_material = 2131230927;
        public static final int abc_ratingbar_small_material = 2131230928;
        public static final int abc_scrubber_control_off_mtrl_alpha = 2131230929;
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230930;
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230931;
        public static final int abc_scrubber_primary_mtrl_alpha = 2131230932;
        public static final int abc_scrubber_track_mtrl_alpha = 2131230933;
        public static final int abc_seekbar_thumb_material = 2131230934;
        public static final int abc_seekbar_tick_mark_material = 2131230935;
        public static final int abc_seekbar_track_material = 2131230936;
        public static final int abc_spinner_mtrl_am_alpha = 2131230937;
        public static final int abc_spinner_textfield_background_material = 2131230938;
        public static final int abc_star_black_48dp = 2131230939;
        public static final int abc_star_half_black_48dp = 2131230940;
        public static final int abc_switch_thumb_material = 2131230941;
        public static final int abc_switch_track_mtrl_alpha = 2131230942;
        public static final int abc_tab_indicator_material = 2131230943;
        public static final int abc_tab_indicator_mtrl_alpha = 2131230944;
        public static final int abc_text_cursor_material = 2131230945;
        public static final int abc_text_select_handle_left_mtrl = 2131230946;
        public static final int abc_text_select_handle_middle_mtrl = 2131230947;
        public static final int abc_text_select_handle_right_mtrl = 2131230948;
        public static final int abc_textfield_activated_mtrl_alpha = 2131230949;
        public static final int abc_textfield_default_mtrl_alpha = 2131230950;
        public static final int abc_textfield_search_activated_mtrl_alpha = 2131230951;
        public static final int abc_textfield_search_default_mtrl_alpha = 2131230952;
        public static final int abc_textfield_search_material = 2131230953;
        public static final int abc_vector_test = 2131230954;
        /**
         * The jump from 2131230955 to 2131230957 leaves 2131230956 unnamed here. Any resource with
         * that number is not reachable through this class.
         */
        public static final int about = 2131230955;
        /**
         * This is the only entry whose name carries the addons_subscription prefix, matching this
         * package's name. The surrounding entries come from the shared naming families (abc_, ic_,
         * mtrl_ and so on) that are also present here.
         */
        public static final int addons_subscription_pause = 2131230957;
        public static final int sydalio_spinner_selector = 2131230963;
        public static final int avd_hide_password = 2131230964;
        public static final int avd_show_password = 2131230965;
        public static final int bg_button_group_view_stroke_green = 2131230973;
        public static final int bg_calendar_icon_disabled = 2131230974;
        public static final int bg_calendar_icon_unavailable = 2131230975;
        public static final int bg_hero_image_label = 2131230984;
        /**
         * The gap between 2131230984 above and 2131231052 here spans 67 unnamed values. This shows
         * that the numbering is shared beyond the names this class exposes.
         */
        public static final int btn_checkbox_checked_mtrl = 2131231052;
        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231053;
        public static final int btn_checkbox_unchecked_mtrl = 2131231054;
        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231055;
        public static final int btn_radio_off_mtrl = 2131231056;
        public static final int btn_radio_off_to_on_mtrl_animation = 2131231057;
        public static final int btn_radio_on_mtrl = 2131231058;
        public static final int btn_radio_on_to_off_mtrl_animation = 2131231059;
        public static final int button_group_view_center_radio_button_selector = 2131231067;
        public static final int button_group_view_left_radio_button_selector = 2131231068;
        public static final int button_group_view_right_radio_button_selector = 2131231069;
        public static final int button_group_view_single_radio_button_selector = 2131231070;
        /**
         * The common_google_signin_btn entries run as an unbroken block from 2131231127 to 2131231144.
         * Each one is a separate resource, so picking the dark, light, focused, normal or disabled
         * variant means choosing a different constant.
         */
        public static final int common_full_open_on_phone = 2131231126;
        public static final int common_google_signin_btn_icon_dark = 2131231127;
        public static final int common_google_signin_btn_icon_dark_focused = 2131231128;
        public static final int common_google_signin_btn_icon_dark_normal = 2131231129;
        public static final int common_google_signin_btn_icon_dark_normal_background = 2131231130;
        public static final int common_google_signin_btn_icon_disabled = 2131231131;
        public static final int common_google_signin_btn_icon_light = 2131231132;
        public static final int common_google_signin_btn_icon_light_focused = 2131231133;
        public static final int common_google_signin_btn_icon_light_normal = 2131231134;
        public static final int common_google_signin_btn_icon_light_normal_background = 2131231135;
        public static final int common_google_signin_btn_text_dark = 2131231136;
        public static final int common_google_signin_btn_text_dark_focused = 2131231137;
        public static final int common_google_signin_btn_text_dark_normal = 2131231138;
        public static final int common_google_signin_btn_text_dark_normal_background = 2131231139;
        public static final int common_google_signin_btn_text_disabled = 2131231140;
        public static final int common_google_signin_btn_text_light = 2131231141;
        public static final int common_google_signin_btn_text_light_focused = 2131231142;
        public static final int common_google_signin_btn_text_light_normal = 2131231143;
        public static final int common_google_signin_btn_text_light_normal_background = 2131231144;
        public static final int design_fab_background = 2131231156;
        public static final int design_ic_visibility = 2131231157;
        public static final int design_ic_visibility_off = 2131231158;
        public static final int design_password_eye = 2131231159;
        public static final int design_snackbar_background = 2131231160;
        public static final int googleg_disabled_color_18 = 2131231182;
        public static final int googleg_standard_color_18 = 2131231183;
        public static final int gradient_loading_state_image = 2131231184;
        /**
         * In ic_ names, the trailing number (16, 24, 32, 40, 48 and so on) is part of the name. Each
         * size is its own resource with its own ID. For example, ic_bag_outline_24 is 2131231216 and
         * ic_bag_outline_48 is 2131231217, so switching sizes means switching constants, not scaling
         * one value.
         */
        public static final int ic_amex_filled_40 = 2131231188;
        public static final int ic_apple_gauge_outline_24 = 2131231189;
        public static final int ic_apple_gauge_outline_40 = 2131231190;
        public static final int ic_apple_outline_24 = 2131231191;
        public static final int ic_apple_pay_filled_40 = 2131231192;
        public static final int ic_apple_slice_outline_24 = 2131231193;
        public static final int ic_arrow_back_black_24 = 2131231194;
        public static final int ic_arrow_curved_right_filled_24 = 2131231197;
        public static final int ic_arrow_curved_right_outline_24 = 2131231198;
        public static final int ic_arrow_down_24dp = 2131231200;
        public static final int ic_arrow_down_line_outline_24 = 2131231201;
        public static final int ic_arrow_down_outline_24 = 2131231203;
        public static final int ic_arrow_left_outline_24 = 2131231204;
        public static final int ic_arrow_open_detail_outline_24 = 2131231205;
        public static final int ic_arrow_right_outline_24 = 2131231207;
        public static final int ic_arrow_up_outline_24 = 2131231209;
        public static final int ic_arrows_triangle_outline_24 = 2131231210;
        public static final int ic_arrows_up_down_45_outline_16 = 2131231211;
        public static final int ic_bag_filled_24 = 2131231215;
        public static final int ic_bag_outline_24 = 2131231216;
        public static final int ic_bag_outline_48 = 2131231217;
        public static final int ic_bars_signal_magic_outline_16 = 2131231218;
        public static final int ic_bars_signal_outline_16 = 2131231219;
        public static final int ic_bell_filled_24 = 2131231222;
        public static final int ic_bell_outline_24 = 2131231223;
        public static final int ic_book_fork_knife_filled_24 = 2131231227;
        public static final int ic_book_fork_knife_filled_40 = 2131231228;
        public static final int ic_book_fork_knife_outline_24 = 2131231229;
        public static final int ic_book_fork_knife_outline_40 = 2131231230;
        public static final int ic_box_closed_arrow_right_outline_40 = 2131231233;
        public static final int ic_box_closed_arrows_circling_outline_40 = 2131231234;
        public static final int ic_box_closed_arrows_circling_outline_48 = 2131231235;
        public static final int ic_box_closed_arrows_outline_24 = 2131231236;
        public static final int ic_box_closed_arrows_outline_40 = 2131231237;
        public static final int ic_box_closed_checkmark_outline_24 = 2131231238;
        public static final int ic_box_closed_checkmark_outline_32 = 2131231239;
        public static final int ic_box_closed_checkmark_outline_40 = 2131231240;
        public static final int ic_box_closed_circular_arrow_40 = 2131231241;
        public static final int ic_box_closed_circular_arrow_48 = 2131231242;
        public static final int ic_box_closed_clock_outline_40 = 2131231243;
        public static final int ic_box_closed_crossed_outline_24 = 2131231244;
        public static final int ic_box_closed_crossed_outline_40 = 2131231245;
        public static final int ic_box_closed_exclamation_outline_40 = 2131231246;
        public static final int ic_box_closed_outline_24 = 2131231247;
        public static final int ic_box_closed_outline_32 = 2131231248;
        public static final int ic_box_closed_outline_40 = 2131231249;
        public static final int ic_box_closed_percentage_outline_32 = 2131231250;
        public static final int ic_box_closed_right_arrow_outline_24 = 2131231251;
        public static final int ic_box_door_outline_40 = 2131231253;
        public static final int ic_box_door_outline_48 = 2131231254;
        public static final int ic_box_open_checkmark_outline_24 = 2131231257;
        public static final int ic_box_open_checkmark_outline_32 = 2131231258;
        public static final int ic_box_open_checkmark_outline_40 = 2131231259;
        public static final int ic_box_open_outline_24 = 2131231260;
        public static final int ic_box_open_outline_40 = 2131231261;
        public static final int ic_box_open_star_outline_40 = 2131231262;
        public static final int ic_box_open_star_outline_48 = 2131231263;
        public static final int ic_bread_slice_filled_16 = 2131231269;
        public static final int ic_calendar_arrow_left_outline_32 = 2131231271;
        public static final int ic_calendar_arrow_right_outline_40 = 2131231272;
        public static final int ic_calendar_outline_24 = 2131231275;
        public static final int ic_calendar_outline_32 = 2131231276;
        public static final int ic_call_answer = 2131231277;
        public static final int ic_call_answer_low = 2131231278;
        public static final int ic_call_answer_video = 2131231279;
        public static final int ic_call_answer_video_low = 2131231280;
        public static final int ic_call_decline = 2131231281;
        public static final int ic_call_decline_low = 2131231282;
        public static final int ic_camera_filled_24 = 2131231283;
        public static final int ic_camera_outline_24 = 2131231284;
        public static final int ic_card_back_outline_24 = 2131231286;
        public static final int ic_card_dollar_outline_40 = 2131231287;
        public static final int ic_card_dollar_outline_48 = 2131231288;
        public static final int ic_card_fast_outline_24 = 2131231289;
        public static final int ic_card_front_outline_24 = 2131231290;
        public static final int ic_card_stack_filled_24 = 2131231291;
        public static final int ic_card_stack_outline_24 = 2131231292;
        public static final int ic_cards_fast_outline_24 = 2131231293;
        public static final int ic_cards_outline_24 = 2131231294;
        public static final int ic_cards_outline_40 = 2131231295;
        public static final int ic_carrot_fish_outline_40 = 2131231296;
        public static final int ic_cart_filled_24 = 2131231297;
        public static final int ic_cart_outline_16 = 2131231298;
        public static final int ic_cart_outline_24 = 2131231299;
        public static final int ic_category_outline_24 = 2131231300;
        public static final int ic_chain_outline_16 = 2131231307;
        public static final int ic_chain_outline_24 = 2131231308;
        public static final int ic_chain_outline_32 = 2131231309;
        public static final int ic_chart_line_up_outline_24 = 2131231313;
        public static final int ic_chart_line_up_outline_40 = 2131231314;
        public static final int ic_checkmark_filled_16 = 2131231323;
        public static final int ic_checkmark_outline_16 = 2131231325;
        public static final int ic_checkmark_outline_24 = 2131231326;
        public static final int ic_chevron_down_filled_16 = 2131231328;
        public static final int ic_chevron_down_filled_24 = 2131231329;
        public static final int ic_chevron_down_outline_16 = 2131231330;
        public static final int ic_chevron_down_outline_24 = 2131231331;
        public static final int ic_chevron_left_outline_16 = 2131231332;
        public static final int ic_chevron_left_outline_24 = 2131231333;
        public static final int ic_chevron_right_outline_16 = 2131231335;
        public static final int ic_chevron_right_outline_24 = 2131231336;
        public static final int ic_chevron_up_filled_16 = 2131231337;
        public static final int ic_chevron_up_filled_24 = 2131231338;
        public static final int ic_chevron_up_outline_16 = 2131231339;
        public static final int ic_chevron_up_outline_24 = 2131231340;
        public static final int ic_chicken_head_outline_24 = 2131231341;
        public static final int ic_circle_arrow_down_filled_24 = 2131231342;
        public static final int ic_circle_arrow_down_outline_24 = 2131231343;
        public static final int ic_circle_arrow_left_filled_24 = 2131231345;
        public static final int ic_circle_arrow_left_outline_24 = 2131231346;
        public static final int ic_circle_arrow_right_filled_24 = 2131231347;
        public static final int ic_circle_arrow_right_outline_24 = 2131231348;
        public static final int ic_circle_arrow_turn_outline_24 = 2131231349;
        public static final int ic_circle_arrow_up_filled_24 = 2131231350;
        public static final int ic_circle_arrow_up_outline_24 = 2131231351;
        public static final int ic_circle_bell_filled_16 = 2131231352;
        public static final int ic_circle_bell_filled_24 = 2131231353;
        public static final int ic_circle_checkmark_empty = 2131231354;
        public static final int ic_circle_checkmark_filled_24 = 2131231355;
        public static final int ic_circle_checkmark_outline_16 = 2131231356;
        public static final int ic_circle_checkmark_outline_24 = 2131231357;
        public static final int ic_circle_checkmark_outline_48 = 2131231358;
        public static final int ic_circle_clock_filled_24 = 2131231359;
        public static final int ic_circle_clock_outline_24 = 2131231360;
        public static final int ic_circle_close_filled_16 = 2131231361;
        public static final int ic_circle_close_filled_24 = 2131231362;
        public static final int ic_circle_close_outline_24 = 2131231363;
        public static final int ic_circle_ellipses_outline_40 = 2131231364;
        public static final int ic_circle_exclamation_mark_filled_24 = 2131231365;
        public static final int ic_circle_exclamation_mark_outline_24 = 2131231366;
        public static final int ic_circle_exclamation_mark_outline_48 = 2131231367;
        public static final int ic_circle_info_filled_16 = 2131231368;
        public static final int ic_circle_info_filled_24 = 2131231369;
        public static final int ic_circle_info_outline_16 = 2131231370;
        public static final int ic_circle_info_outline_24 = 2131231371;
        public static final int ic_circle_minus_outline_24 = 2131231372;
        public static final int ic_circle_percentage_filled_16 = 2131231373;
        public static final int ic_circle_percentage_filled_24 = 2131231374;
        public static final int ic_circle_percentage_outline_24 = 2131231375;
        public static final int ic_circle_plus_outline_24 = 2131231376;
        public static final int ic_circle_question_mark_outline_16 = 2131231377;
        public static final int ic_circle_question_mark_outline_24 = 2131231378;
        public static final int ic_circle_repeat_filled_16 = 2131231379;
        public static final int ic_circle_repeat_filled_24 = 2131231380;
        public static final int ic_circle_repeat_outline_16 = 2131231381;
        public static final int ic_circle_repeat_outline_24 = 2131231382;
        public static final int ic_clear_black_24 = 2131231384;
        public static final int ic_clipboard_checkmark_outline_24 = 2131231385;
        public static final int ic_cloche_clock_mid_outline_40 = 2131231387;
        public static final int ic_cloche_clock_outline_24 = 2131231388;
        public static final int ic_cloche_clock_right_outline_40 = 2131231389;
        public static final int ic_cloche_closed_outline_24 = 2131231390;
        public static final int ic_cloche_open_outline_24 = 2131231391;
        public static final int ic_cloche_smell_outline_24 = 2131231392;
        public static final int ic_cloche_smell_outline_32 = 2131231393;
        public static final int ic_cloche_stars_outline_40 = 2131231394;
        public static final int ic_cloches_outline_40 = 2131231395;
        public static final int ic_clock_black_24dp = 2131231398;
        public static final int ic_clock_fast_outline_16 = 2131231399;
        public static final int ic_clock_fast_outline_40 = 2131231400;
        public static final int ic_clock_outline_16 = 2131231401;
        public static final int ic_close_circle_primary_600_bg_neutrall_100 = 2131231405;
        public static final int ic_close_outline_16 = 2131231406;
        public static final int ic_close_outline_24 = 2131231407;
        public static final int ic_cogwheel_filled_24 = 2131231414;
        public static final int ic_cogwheel_outline_24 = 2131231415;
        public static final int ic_cogwheel_outline_40 = 2131231416;
        public static final int ic_coin_dollar_filled_24 = 2131231417;
        public static final int ic_coin_dollar_outline_24 = 2131231418;
        public static final int ic_coin_dollar_stack_outline_24 = 2131231419;
        public static final int ic_coin_euro_filled_24 = 2131231420;
        public static final int ic_coin_euro_outline_24 = 2131231421;
        public static final int ic_coin_euro_stack_outline_24 = 2131231422;
        public static final int ic_coin_pound_filled_24 = 2131231423;
        public static final int ic_coin_pound_outline_24 = 2131231424;
        public static final int ic_coin_pound_stack_outline_24 = 2131231425;
        public static final int ic_coins_dollar_outline_24 = 2131231426;
        public static final int ic_coins_euro_outline_24 = 2131231427;
        public static final int ic_coins_pound_outline_24 = 2131231428;
        public static final int ic_confetti_outline_24 = 2131231432;
        public static final int ic_controls_filled_40 = 2131231433;
        public static final int ic_controls_outline_24 = 2131231434;
        public static final int ic_controls_outline_40 = 2131231435;
        public static final int ic_cooking_done_header_filled = 2131231437;
        public static final int ic_cow_head_filled_24 = 2131231439;
        public static final int ic_cow_head_outline_24 = 2131231440;
        public static final int ic_dashboard_outline_24 = 2131231445;
        public static final int ic_discover_filled_40 = 2131231471;
        public static final int ic_dish_wine_glass_40 = 2131231472;
        public static final int ic_document_copy_outline_24 = 2131231473;
        public static final int ic_document_filled_24 = 2131231474;
        public static final int ic_document_outline_24 = 2131231475;
        public static final int ic_document_outline_32 = 2131231476;
        public static final int ic_document_outline_40 = 2131231477;
        public static final int ic_dog_head_filled_24 = 2131231478;
        public static final int ic_dog_head_filled_40 = 2131231479;
        public static final int ic_dog_head_outline_24 = 2131231480;
        public static final int ic_dog_head_outline_40 = 2131231481;
        public static final int ic_door_arrow_right_filled_24 = 2131231482;
        public static final int ic_door_arrow_right_outline_24 = 2131231483;
        public static final int ic_double_checkmark_outline_24 = 2131231485;
        /**
         * The dummy_placeholder icons exist in five sizes, with IDs 2131231487 through 2131231491 in
         * order.
         */
        public static final int ic_dummy_placeholder_outline_16 = 2131231487;
        public static final int ic_dummy_placeholder_outline_24 = 2131231488;
        public static final int ic_dummy_placeholder_outline_32 = 2131231489;
        public static final int ic_dummy_placeholder_outline_40 = 2131231490;
        public static final int ic_dummy_placeholder_outline_48 = 2131231491;
        public static final int ic_ellipses_outline_24 = 2131231492;
        public static final int ic_ellipses_outline_40 = 2131231493;
        public static final int ic_email_outline_16 = 2131231494;
        public static final int ic_email_outline_24 = 2131231495;
        public static final int ic_email_outline_32 = 2131231496;
        public static final int ic_eye_crossed_outline_24 = 2131231504;
        public static final int ic_eye_outline_24 = 2131231505;
        public static final int ic_family_outline_40 = 2131231507;
        public static final int ic_feather_filled_16 = 2131231510;
        public static final int ic_filter_outline_24 = 2131231514;
        public static final int ic_fish_ice_pack_outline_24 = 2131231515;
        public static final int ic_fish_ice_pack_outline_32 = 2131231516;
        public static final int ic_fish_ice_pack_outline_40 = 2131231517;
        public static final int ic_fish_outline_24 = 2131231518;
        public static final int ic_flame_filled_16 = 2131231537;
        public static final int ic_flame_filled_40 = 2131231538;
        public static final int ic_flame_magic_outline_16 = 2131231539;
        public static final int ic_flame_outline_16 = 2131231540;
        public static final int ic_flame_outline_40 = 2131231541;
        public static final int ic_fork_knife_filled_24 = 2131231542;
        public static final int ic_fork_knife_outline_24 = 2131231543;
        public static final int ic_fork_knife_outline_32 = 2131231544;
        public static final int ic_fork_knife_outline_48 = 2131231545;
        public static final int ic_gift_filled_24 = 2131231549;
        public static final int ic_gift_outline_24 = 2131231550;
        public static final int ic_girl_outline_24 = 2131231551;
        public static final int ic_glass_juice_outline_24 = 2131231552;
        public static final int ic_globe_filled_40 = 2131231553;
        public static final int ic_globe_outline_40 = 2131231554;
        public static final int ic_globe_outline_48 = 2131231555;
        public static final int ic_google_pay_filled_40 = 2131231557;
        public static final int ic_half_circle_outline_16 = 2131231560;
        public static final int ic_half_circle_outline_24 = 2131231561;
        public static final int ic_hand_check_outline_40 = 2131231562;
        public static final int ic_hand_check_outline_48 = 2131231563;
        public static final int ic_hand_heart_outline_24 = 2131231564;
        public static final int ic_hand_heart_outline_40 = 2131231565;
        public static final int ic_happy_face_filled_16 = 2131231567;
        public static final int ic_heart_filled_24 = 2131231572;
        public static final int ic_heart_hand_64 = 2131231573;
        public static final int ic_heart_hand_outline_48 = 2131231574;
        public static final int ic_heart_outline_24 = 2131231575;
        public static final int ic_heart_outline_48 = 2131231576;
        public static final int ic_heat_cooking_outline_16 = 2131231577;
        public static final int ic_home_filled_24 = 2131231593;
        public static final int ic_home_happy_filled_40 = 2131231594;
        public static final int ic_home_happy_outline_24 = 2131231595;
        public static final int ic_home_happy_outline_40 = 2131231596;
        public static final int ic_home_happy_outline_48 = 2131231597;
        public static final int ic_home_heart_outline_24 = 2131231598;
        public static final int ic_home_heart_outline_32 = 2131231599;
        public static final int ic_home_outline_24 = 2131231600;
        public static final int ic_ice_pack_outline_24 = 2131231603;
        public static final int ic_ice_pack_outline_32 = 2131231604;
        public static final int ic_ice_pack_outline_40 = 2131231605;
        public static final int ic_ideal_filled_40 = 2131231616;
        public static final int ic_image_filled_24 = 2131231618;
        public static final int ic_image_outline_24 = 2131231619;
        public static final int ic_inventory_crossed_outline_16 = 2131231622;
        public static final int ic_inventory_crossed_outline_24 = 2131231623;
        public static final int ic_inventory_crossed_outline_40 = 2131231624;
        public static final int ic_inventory_outline_16 = 2131231625;
        public static final int ic_inventory_outline_24 = 2131231626;
        public static final int ic_inventory_outline_40 = 2131231627;
        public static final int ic_keyboard_black_24dp = 2131231630;
        public static final int ic_kitchen_scale_24 = 2131231631;
        public static final int ic_kitchen_scale_outline_24 = 2131231632;
        public static final int ic_klarna_filled_40 = 2131231633;
        public static final int ic_laptop_smartphone_outline_40 = 2131231634;
        public static final int ic_leaf_drumstick_filled_40 = 2131231636;
        public static final int ic_leaf_drumstick_outline_40 = 2131231637;
        public static final int ic_leaf_drumstick_outline_48 = 2131231638;
        public static final int ic_leaf_filled_16 = 2131231639;
        public static final int ic_leaf_outline_24 = 2131231640;
        public static final int ic_leaf_vegan_filled_16 = 2131231641;
        public static final int ic_leaf_veggie_filled_16 = 2131231642;
        public static final int ic_lemon_filled_24 = 2131231644;
        public static final int ic_lemon_outline_24 = 2131231645;
        public static final int ic_light_bulb_outline_24 = 2131231646;
        public static final int ic_light_bulb_outline_32 = 2131231647;
        public static final int ic_light_bulb_outline_48 = 2131231648;
        public static final int ic_lightning_bolt_filled_16 = 2131231649;
        public static final int ic_lock_off_outline_16 = 2131231651;
        public static final int ic_lock_off_outline_24 = 2131231652;
        public static final int ic_lock_on_outline_16 = 2131231653;
        public static final int ic_lock_on_outline_24 = 2131231654;
        /**
         * The m3_ and mtrl_ chip icons are distinct entries with different IDs. Code referring to one
         * does not pick up the other.
         */
        public static final int ic_m3_chip_check = 2131231656;
        public static final int ic_m3_chip_checked_circle = 2131231657;
        public static final int ic_m3_chip_close = 2131231658;
        public static final int ic_magnifying_glass_filled_24 = 2131231660;
        public static final int ic_magnifying_glass_outline_24 = 2131231661;
        public static final int ic_mastercard_filled_40 = 2131231662;
        public static final int ic_meal_bowl_outline_24 = 2131231664;
        public static final int ic_medal_star_outline_40 = 2131231666;
        public static final int ic_medal_star_outline_48 = 2131231667;
        public static final int ic_menu_filled_24 = 2131231668;
        public static final int ic_menu_outline_24 = 2131231669;
        public static final int ic_menu_outline_40 = 2131231670;
        public static final int ic_menu_outline_48 = 2131231671;
        public static final int ic_mic_crossed_outline_24 = 2131231674;
        public static final int ic_mic_outline_24 = 2131231676;
        public static final int ic_minimum_order_value_confirm_pause = 2131231677;
        public static final int ic_minus_outline_16 = 2131231678;
        public static final int ic_minus_outline_24 = 2131231679;
        public static final int ic_minus_outline_40 = 2131231680;
        public static final int ic_mobile_filled_24 = 2131231681;
        public static final int ic_mobile_outline_24 = 2131231682;
        public static final int ic_money_fast_outline_24 = 2131231683;
        public static final int ic_money_outline_24 = 2131231684;
        public static final int ic_money_stack_dollar_outline_48 = 2131231686;
        public static final int ic_money_stack_outline_24 = 2131231687;
        public static final int ic_moon_filled_16 = 2131231688;
        public static final int ic_moon_filled_24 = 2131231689;
        public static final int ic_mtrl_checked_circle = 2131231690;
        public static final int ic_mtrl_chip_checked_black = 2131231691;
        public static final int ic_mtrl_chip_checked_circle = 2131231692;
        public static final int ic_mtrl_chip_close_circle = 2131231693;
        public static final int ic_navigation_menu_outline_24 = 2131231694;
        public static final int ic_navigation_menu_outline_48 = 2131231695;
        public static final int ic_page_indicator_active = 2131231701;
        public static final int ic_page_indicator_inactive = 2131231702;
        public static final int ic_pan_cooking_outline_24 = 2131231703;
        public static final int ic_pan_cooking_outline_32 = 2131231704;
        public static final int ic_paper_bag_outline_24 = 2131231705;
        public static final int ic_paper_bag_outline_32 = 2131231706;
        public static final int ic_paper_bag_outline_40 = 2131231707;
        public static final int ic_paper_bag_outline_48 = 2131231708;
        public static final int ic_pause_filled_16 = 2131231710;
        public static final int ic_pause_filled_24 = 2131231711;
        public static final int ic_pause_outline_24 = 2131231712;
        public static final int ic_paypal_horizontal_filled_40 = 2131231714;
        public static final int ic_paypal_vertical_filled_40 = 2131231716;
        public static final int ic_pencil_line_outline_24 = 2131231717;
        public static final int ic_people_outline_24 = 2131231718;
        public static final int ic_pepper_filled_16 = 2131231719;
        public static final int ic_percentage_outline_16 = 2131231722;
        public static final int ic_percentage_outline_24 = 2131231723;
        public static final int ic_phone_call_outline_24 = 2131231725;
        public static final int ic_phone_call_outline_40 = 2131231726;
        public static final int ic_pig_head_outline_24 = 2131231730;
        public static final int ic_plate_fork_knife_clock_outline_40 = 2131231732;
        public static final int ic_plate_placeholder = 2131231733;
        public static final int ic_play_outline_32 = 2131231734;
        public static final int ic_play_pause_outline_40 = 2131231735;
        public static final int ic_plus_outline_16 = 2131231736;
        public static final int ic_plus_outline_24 = 2131231737;
        public static final int ic_plus_outline_40 = 2131231738;
        public static final int ic_profile_filled_24 = 2131231742;
        public static final int ic_profile_outline_24 = 2131231743;
        public static final int ic_puzzles_outline_48 = 2131231744;
        public static final int ic_recipe_camera = 2131231749;
        public static final int ic_recipe_card_arrow_down_outline_40 = 2131231750;
        public static final int ic_recipe_card_arrow_up_outline_40 = 2131231751;
        public static final int ic_recipe_card_filled_24 = 2131231752;
        public static final int ic_recipe_card_outline_24 = 2131231753;
        public static final int ic_recipe_card_outline_32 = 2131231754;
        public static final int ic_repeat_outline_16 = 2131231758;
        public static final int ic_repeat_outline_24 = 2131231759;
        public static final int ic_search_black_24 = 2131231764;
        public static final int ic_sepa_filled_40 = 2131231766;
        public static final int ic_skip_left_previous_filled_16 = 2131231773;
        public static final int ic_skip_left_previous_filled_24 = 2131231774;
        public static final int ic_skip_left_previous_outline_16 = 2131231775;
        public static final int ic_skip_left_previous_outline_24 = 2131231776;
        public static final int ic_skip_right_next_filled_16 = 2131231777;
        public static final int ic_skip_right_next_filled_24 = 2131231778;
        public static final int ic_skip_right_next_outline_16 = 2131231779;
        public static final int ic_skip_right_next_outline_24 = 2131231780;
        public static final int ic_smartphone_card_filled_24 = 2131231781;
        public static final int ic_smartphone_card_outline_24 = 2131231782;
        public static final int ic_smartphone_gauge_outline_40 = 2131231783;
        public static final int ic_smile_outline_48 = 2131231784;
        public static final int ic_snowflake_outline_16 = 2131231785;
        public static final int ic_social_logos_apple_full_color_32 = 2131231790;
        public static final int ic_social_logos_apple_messages_full_color_32 = 2131231791;
        public static final int ic_social_logos_apple_messages_white_32 = 2131231792;
        public static final int ic_social_logos_apple_white_32 = 2131231793;
        public static final int ic_social_logos_facebook_full_color_32 = 2131231794;
        public static final int ic_social_logos_facebook_white_32 = 2131231795;
        public static final int ic_social_logos_google_full_color_32 = 2131231796;
        public static final int ic_social_logos_google_messages_full_color_32 = 2131231797;
        public static final int ic_social_logos_google_messages_white_32 = 2131231798;
        public static final int ic_social_logos_google_white_32 = 2131231799;
        public static final int ic_social_logos_instagram_full_color_32 = 2131231800;
        public static final int ic_social_logos_instagram_white_32 = 2131231801;
        public static final int ic_social_logos_messenger_full_color_32 = 2131231802;
        public static final int ic_social_logos_messenger_white_32 = 2131231803;
        public static final int ic_social_logos_pinterest_full_color_32 = 2131231804;
        public static final int ic_social_logos_pinterest_white_32 = 2131231805;
        public static final int ic_social_logos_twitter_full_color_32 = 2131231806;
        public static final int ic_social_logos_twitter_white_32 = 2131231807;
        public static final int ic_social_logos_whatsapp_full_color_32 = 2131231808;
        public static final int ic_social_logos_whatsapp_white_32 = 2131231809;
        public static final int ic_speech_bubble_double_outline_40 = 2131231818;
        public static final int ic_speech_bubble_filled_32 = 2131231819;
        public static final int ic_speech_bubble_outline_24 = 2131231820;
        public static final int ic_speech_bubble_outline_32 = 2131231821;
        public static final int ic_speech_bubble_outline_40 = 2131231822;
        public static final int ic_spoon_fork_menu_outline_48 = 2131231824;
        public static final int ic_spoon_fork_outline_24 = 2131231825;
        public static final int ic_square_heart_outline_24 = 2131231826;
        public static final int ic_star_filled_16 = 2131231827;
        public static final int ic_star_filled_24 = 2131231828;
        public static final int ic_star_filled_32 = 2131231829;
        public static final int ic_star_filled_40 = 2131231830;
        public static final int ic_star_filled_48 = 2131231831;
        public static final int ic_star_outline_16 = 2131231832;
        public static final int ic_star_outline_24 = 2131231833;
        public static final int ic_star_outline_32 = 2131231834;
        public static final int ic_star_outline_40 = 2131231835;
        public static final int ic_star_outline_48 = 2131231836;
        public static final int ic_suitcase_outline_24 = 2131231842;
        public static final int ic_tag_filled_16 = 2131231846;
        public static final int ic_tag_filled_24 = 2131231847;
        public static final int ic_tag_outline_16 = 2131231849;
        public static final int ic_tag_outline_24 = 2131231850;
        public static final int ic_thermomix_filled_16 = 2131231859;
        public static final int ic_thumbs_down_outline_24 = 2131231860;
        public static final int ic_thumbs_down_outline_32 = 2131231861;
        public static final int ic_thumbs_up_outline_24 = 2131231862;
        public static final int ic_thumbs_up_outline_32 = 2131231863;
        public static final int ic_ticket_ellipses_outline_24 = 2131231864;
        public static final int ic_ticket_percentage_outline_24 = 2131231865;
        public static final int ic_timer_filled_40 = 2131231867;
        public static final int ic_timer_outline_24 = 2131231868;
        public static final int ic_timer_outline_32 = 2131231869;
        public static final int ic_timer_outline_40 = 2131231870;
        public static final int ic_tomato_outline_24 = 2131231871;
        public static final int ic_tomato_outline_40 = 2131231872;
        public static final int ic_tomato_steak_outline_24 = 2131231873;
        public static final int ic_tomato_steak_outline_32 = 2131231874;
        public static final int ic_tomato_steak_outline_40 = 2131231875;
        public static final int ic_tractor_outline_40 = 2131231878;
        public static final int ic_trash_can_outline_24 = 2131231880;
        public static final int ic_triangle_exclamation_mark_filled_16 = 2131231881;
        public static final int ic_triangle_exclamation_mark_filled_24 = 2131231882;
        public static final int ic_trophy_check_outline_24 = 2131231884;
        public static final int ic_trophy_dollar_outline_24 = 2131231885;
        public static final int ic_trophy_outline_16 = 2131231888;
        public static final int ic_trophy_outline_24 = 2131231889;
        public static final int ic_trophy_outline_40 = 2131231890;
        public static final int ic_trophy_star_outline_40 = 2131231892;
        public static final int ic_truck_clock_outline_40 = 2131231894;
        public static final int ic_truck_moving_filled_24 = 2131231896;
        public static final int ic_truck_moving_outline_24 = 2131231897;
        public static final int ic_truck_moving_outline_40 = 2131231899;
        public static final int ic_truck_moving_outline_48 = 2131231900;
        public static final int ic_truck_outline_24 = 2131231902;
        public static final int ic_upload_photo = 2131231908;
        public static final int ic_vegetable_bowl_outline_40 = 2131231909;
        public static final int ic_visa_filled_40 = 2131231910;
        public static final int ic_wallet_outline_24 = 2131231913;
        public static final int ic_warehouse_outline_24 = 2131231915;
        public static final int ic_warehouse_outline_32 = 2131231916;
        public static final int ic_warehouse_outline_40 = 2131231917;
        public static final int ic_wheat_crossed_filled_16 = 2131231922;
        public static final int ic_whisk_fast_outline_16 = 2131231923;
        public static final int ic_whisk_outline_16 = 2131231924;
        public static final int ic_whole_chicken_outline_40 = 2131231925;
        public static final int ic_wifi_crossed_outline_24 = 2131231926;
        public static final int ic_wifi_outline_24 = 2131231927;
        public static final int ic_wine_glasses_outline_24 = 2131231929;
        public static final int ic_wine_glasses_outline_48 = 2131231930;
        /**
         * The m3_ entries start at 2131231971. The gap from 2131231930 on the line above leaves 40
         * numbers unnamed in this class.
         */
        public static final int m3_appbar_background = 2131231971;
        public static final int m3_avd_hide_password = 2131231972;
        public static final int m3_avd_show_password = 2131231973;
        public static final int m3_password_eye = 2131231974;
        public static final int m3_popupmenu_background_overlay = 2131231975;
        public static final int m3_radiobutton_ripple = 2131231976;
        public static final int m3_selection_control_ripple = 2131231977;
        public static final int m3_tabs_background = 2131231978;
        public static final int m3_tabs_line_indicator = 2131231979;
        public static final int m3_tabs_rounded_line_indicator = 2131231980;
        public static final int m3_tabs_transparent_background = 2131231981;
        public static final int material_cursor_drawable = 2131231983;
        public static final int material_ic_calendar_black_24dp = 2131231984;
        public static final int material_ic_clear_black_24dp = 2131231985;
        public static final int material_ic_edit_black_24dp = 2131231986;
        public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231987;
        public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231988;
        public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231989;
        public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231990;
        public static final int material_ic_menu_arrow_down_black_24dp = 2131231991;
        public static final int material_ic_menu_arrow_up_black_24dp = 2131231992;
        public static final int mtrl_bottomsheet_drag_handle = 2131231997;
        /**
         * The mtrl_checkbox_button entries are separate resources for each state pair. For example,
         * checked_unchecked is 2131231999 and unchecked_checked is 2131232007. The order of the words
         * in the name selects a different ID.
         */
        public static final int mtrl_checkbox_button = 2131231998;
        public static final int mtrl_checkbox_button_checked_unchecked = 2131231999;
        public static final int mtrl_checkbox_button_icon = 2131232000;
        public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131232001;
        public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131232002;
        public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131232003;
        public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131232004;
        public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131232005;
        public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131232006;
        public static final int mtrl_checkbox_button_unchecked_checked = 2131232007;
        public static final int mtrl_dialog_background = 2131232008;
        public static final int mtrl_dropdown_arrow = 2131232009;
        public static final int mtrl_ic_arrow_drop_down = 2131232010;
        public static final int mtrl_ic_arrow_drop_up = 2131232011;
        public static final int mtrl_ic_cancel = 2131232012;
        public static final int mtrl_ic_check_mark = 2131232013;
        public static final int mtrl_ic_checkbox_checked = 2131232014;
        public static final int mtrl_ic_checkbox_unchecked = 2131232015;
        public static final int mtrl_ic_error = 2131232016;
        public static final int mtrl_ic_indeterminate = 2131232017;
        public static final int mtrl_navigation_bar_item_background = 2131232018;
        public static final int mtrl_popupmenu_background = 2131232019;
        public static final int mtrl_popupmenu_background_overlay = 2131232020;
        /**
         * The mtrl_switch_thumb variants run without gaps from 2131232021 to 2131232030. The order of
         * the state words in each name matters here too.
         */
        public static final int mtrl_switch_thumb = 2131232021;
        public static final int mtrl_switch_thumb_checked = 2131232022;
        public static final int mtrl_switch_thumb_checked_pressed = 2131232023;
        public static final int mtrl_switch_thumb_checked_unchecked = 2131232024;
        public static final int mtrl_switch_thumb_pressed = 2131232025;
        public static final int mtrl_switch_thumb_pressed_checked = 2131232026;
        public static final int mtrl_switch_thumb_pressed_unchecked = 2131232027;
        public static final int mtrl_switch_thumb_unchecked = 2131232028;
        public static final int mtrl_switch_thumb_unchecked_checked = 2131232029;
        public static final int mtrl_switch_thumb_unchecked_pressed = 2131232030;
        public static final int mtrl_switch_track = 2131232031;
        public static final int mtrl_switch_track_decoration = 2131232032;
        public static final int mtrl_tabs_default_indicator = 2131232033;
        public static final int multiple_up_promo_card_cook_with_friends = 2131232034;
        public static final int multiple_up_promo_card_extend_the_joy = 2131232035;
        public static final int multiple_up_promo_card_save_time = 2131232036;
        public static final int multiple_up_promo_card_treat_yourself = 2131232037;
        public static final int navigation_empty_icon = 2131232038;
        public static final int notification_action_background = 2131232039;
        public static final int notification_bg = 2131232040;
        public static final int notification_bg_low = 2131232041;
        public static final int notification_bg_low_normal = 2131232042;
        public static final int notification_bg_low_pressed = 2131232043;
        public static final int notification_bg_normal = 2131232044;
        public static final int notification_bg_normal_pressed = 2131232045;
        public static final int notification_icon_background = 2131232046;
        public static final int notification_template_icon_bg = 2131232047;
        public static final int notification_template_icon_low_bg = 2131232048;
        public static final int notification_tile_bg = 2131232049;
        public static final int notify_panel_notification_icon_bg = 2131232050;
        /**
         * The jump from 2131232050 above to 2131232386 is the largest gap in this class: 335 values
         * are unnamed between these two entries.
         */
        public static final int preference_list_divider_material = 2131232386;
        /**
         * The test_ entries are ordinary constants like the rest. Nothing in this class separates them
         * from the others.
         */
        public static final int test_image = 2131232410;
        public static final int test_level_drawable = 2131232411;
        public static final int test_recipe_image = 2131232412;
        public static final int tooltip_frame_dark = 2131232416;
        public static final int tooltip_frame_light = 2131232417;

        /**
         * Private constructor with no body. The class exists only to hold constants, so it cannot be
         * instantiated from outside. Being final, it cannot be subclassed either.
         */
        private drawable() {
        }
    }
}
