package com.zendemex.food.addonssubscription;

import androidx.annotation.DimenRes;

/**
 * Holds the dimension resource ids visible to this package, one int constant per entry. Code
 * passes these ids to the Android resource APIs, such as Resources.getDimensionPixelSize, to get
 * the real size for the current configuration. The ints are lookup keys, not measurements. Never
 * use one as a pixel or dp value.
 */
public final class R$dimen {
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
    private R$dimen() {}
}
