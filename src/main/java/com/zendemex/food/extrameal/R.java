package com.zendemex.food.extrameal;

public final class R {
    private R() {}

    /**
     * Holds integer resource identifiers for dimension values, one constant per name. All members are
     * static, so callers read them as R.dimen.name and never need an instance. The class is final and
     * the constructor is private, so it can't be subclassed or instantiated.
     */
    public static final class dimen {

    	/**
    	 * This private constructor is the only one declared, so no other class can create an instance.
    	 * Removing it would let Java add a public no-argument constructor, and the class would become
    	 * instantiable to no purpose.
    	 */
    	private dimen() {}

    	/**
    	 * Each field is static final int with a constant initializer, so it is a compile-time
    	 * constant. Java copies the number into every class that reads it instead of linking to this
    	 * field. If a value here changes, classes compiled against the old value keep that old value
    	 * until they are rebuilt. These constants can also serve as case labels in a switch.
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
    	/**
    	 * The values jump here. abc_text_size_title_material_toolbar is 2131165283 and
    	 * appcompat_dialog_background_inset is 2131165294, a gap of 11. So adding 1 to a value does
    	 * not reliably give the next name in this file.
    	 */
    	public static final int appcompat_dialog_background_inset = 2131165294;
    	/**
    	 * The base_level names sort as text, not by the number in the name. base_level2_5 (2131165297)
    	 * sits between base_level2 (2131165296) and base_level3 (2131165298). A value can't be
    	 * computed from the level number, so look each one up by name.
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
    	/**
    	 * The line-spacing entries continue straight on from the base_level run: base_level9 is
    	 * 2131165314 and base_lineSpacingExtra0 is 2131165315. Only the alphabetical order of the
    	 * names keeps them together.
    	 */
    	public static final int base_lineSpacingExtra0 = 2131165315;
    	public static final int base_lineSpacingExtra2 = 2131165316;
    	/**
    	 * Another gap starts here: 2131165316 is followed by 2131165325, so nine values are skipped.
    	 */
    	public static final int browser_actions_context_menu_max_width = 2131165325;
    	public static final int browser_actions_context_menu_min_padding = 2131165326;
    	/**
    	 * The sequence skips from 2131165326 to 2131165344 at this point. Code that walks a range of
    	 * values will pass through numbers that match no name in this class.
    	 */
    	public static final int cardview_compat_inset_shadow = 2131165344;
    	public static final int cardview_default_elevation = 2131165345;
    	public static final int cardview_default_radius = 2131165346;
    	/**
    	 * clock_face_margin_start is 2131165350, four past the last cardview value of 2131165346.
    	 */
    	public static final int clock_face_margin_start = 2131165350;
    	/**
    	 * The com_facebook entries run without gaps from 2131165357 to 2131165372. After them the
    	 * compat entries continue at 2131165373.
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
    	/**
    	 * The corner_radius names are in alphabetical order, not size order: extra_large, full, large,
    	 * medium, none, small. corner_radius_none (2131165385) being greater than corner_radius_large
    	 * (2131165383) says nothing about the sizes they refer to.
    	 */
    	public static final int corner_radius_extra_large = 2131165381;
    	public static final int corner_radius_full = 2131165382;
    	public static final int corner_radius_large = 2131165383;
    	public static final int corner_radius_medium = 2131165384;
    	public static final int corner_radius_none = 2131165385;
    	public static final int corner_radius_small = 2131165386;
    	/**
    	 * def_drawer_elevation is 2131165388, which leaves 2131165387 unused between it and
    	 * corner_radius_small (2131165386).
    	 */
    	public static final int def_drawer_elevation = 2131165388;
    	/**
    	 * The design_ run starts at 2131165393, five past def_drawer_elevation.
    	 */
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
    	/**
    	 * The elevation names also sort by spelling: lg, md, none, sm, xl. Their order here tells
    	 * nothing about the elevation each refers to.
    	 */
    	public static final int elevation_lg = 2131165448;
    	public static final int elevation_md = 2131165449;
    	public static final int elevation_none = 2131165450;
    	public static final int elevation_sm = 2131165451;
    	public static final int elevation_xl = 2131165452;
    	/**
    	 * The gaps are not even. fastscroll_default_thickness is 2131165467 and fastscroll_margin is
    	 * 2131165471, a step of 4, while fastscroll_minimum_range follows at 2131165472, a step of 1.
    	 */
    	public static final int fastscroll_default_thickness = 2131165467;
    	public static final int fastscroll_margin = 2131165471;
    	public static final int fastscroll_minimum_range = 2131165472;
    	public static final int highlight_alpha_material_colored = 2131165482;
    	public static final int highlight_alpha_material_dark = 2131165483;
    	public static final int highlight_alpha_material_light = 2131165484;
    	public static final int hint_alpha_material_dark = 2131165485;
    	public static final int hint_alpha_material_light = 2131165486;
    	public static final int hint_pressed_alpha_material_dark = 2131165487;
    	public static final int hint_pressed_alpha_material_light = 2131165488;
    	/**
    	 * The item_touch_helper names are consecutive, from 2131165496 to 2131165498.
    	 */
    	public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165496;
    	public static final int item_touch_helper_swipe_escape_max_velocity = 2131165497;
    	public static final int item_touch_helper_swipe_escape_velocity = 2131165498;
    	/**
    	 * The m3_ run starts at 2131165514, a step of 16 after
    	 * item_touch_helper_swipe_escape_velocity. It then runs without a gap up to
    	 * m3_toolbar_text_size_title at 2131165875.
    	 */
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
    	/**
    	 * m3_sys_elevation_level0 through level5 happen to use consecutive values, 2131165827 to
    	 * 2131165832. That follows from how the names sort, so it is no rule to rely on for finding
    	 * one level from another.
    	 */
    	public static final int m3_sys_elevation_level0 = 2131165827;
    	public static final int m3_sys_elevation_level1 = 2131165828;
    	public static final int m3_sys_elevation_level2 = 2131165829;
    	public static final int m3_sys_elevation_level3 = 2131165830;
    	public static final int m3_sys_elevation_level4 = 2131165831;
    	public static final int m3_sys_elevation_level5 = 2131165832;
    	/**
    	 * Each motion curve takes four consecutive names in the order x1, x2, y1, y2. Sorting the
    	 * names puts both x values before the y values, so the values don't alternate x then y.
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
    	/**
    	 * The material_ run starts at 2131165903, after a gap of 27 from m3_toolbar_text_size_title at
    	 * 2131165875.
    	 */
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
    	/**
    	 * The mtrl_ run starts at 2131166016, after a gap of 76 from
    	 * material_timepicker_dialog_buttons_margin_top at 2131165939.
    	 */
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
    	/**
    	 * The notification_ run starts at 2131166216 and skips 2131166224 between
    	 * notification_media_narrow_margin and notification_right_icon_size.
    	 */
    	public static final int notification_action_icon_size = 2131166216;
    	public static final int notification_action_text_size = 2131166217;
    	public static final int notification_big_circle_margin = 2131166218;
    	public static final int notification_content_margin_start = 2131166219;
    	public static final int notification_large_icon_height = 2131166220;
    	public static final int notification_large_icon_width = 2131166221;
    	public static final int notification_main_column_padding_top = 2131166222;
    	public static final int notification_media_narrow_margin = 2131166223;
    	/**
    	 * notification_right_icon_size is 2131166225, two past notification_media_narrow_margin
    	 * (2131166223). So even a run of names with a shared prefix can have a hole in it.
    	 */
    	public static final int notification_right_icon_size = 2131166225;
    	public static final int notification_right_side_padding_top = 2131166226;
    	public static final int notification_small_icon_background_padding = 2131166227;
    	public static final int notification_small_icon_size_as_large = 2131166228;
    	public static final int notification_subtext_size = 2131166229;
    	public static final int notification_top_pad = 2131166230;
    	public static final int notification_top_pad_large_text = 2131166231;
    	/**
    	 * outline_border_none (2131166236) lies between medium and small only because of alphabetical
    	 * order.
    	 */
    	public static final int outline_border_medium = 2131166235;
    	public static final int outline_border_none = 2131166236;
    	public static final int outline_border_small = 2131166237;
    	/**
    	 * The values jump by 153 here, from outline_border_small at 2131166237 to
    	 * preference_dropdown_padding_start at 2131166390.
    	 */
    	public static final int preference_dropdown_padding_start = 2131166390;
    	public static final int preference_icon_minWidth = 2131166391;
    	public static final int preference_seekbar_padding_horizontal = 2131166392;
    	public static final int preference_seekbar_padding_vertical = 2131166393;
    	public static final int preference_seekbar_value_minWidth = 2131166394;
    	public static final int preferences_detail_width = 2131166395;
    	public static final int preferences_header_width = 2131166396;
    	/**
    	 * The spacing_ names sort as lg, md, none, sm, xl, xs, xxl, xxs. Neither the values nor the
    	 * declaration order follow the size each name suggests. spacing_xxs (2131166462) is the
    	 * largest value even though its name suggests the smallest size.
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
    	/**
    	 * The subtitle_ run starts at 2131166475, a gap of 13 after spacing_xxs.
    	 */
    	public static final int subtitle_corner_radius = 2131166475;
    	public static final int subtitle_outline_width = 2131166476;
    	public static final int subtitle_shadow_offset = 2131166477;
    	public static final int subtitle_shadow_radius = 2131166478;
    	/**
    	 * The text_level names sort as text, so the values don't follow the numbers in the names.
    	 * text_level1 is 2131166480 and text_level10 is 2131166481, while text_level2 is 2131166492.
    	 * Adding a level number to text_level0 does not give that level's value, so look each one up
    	 * by name.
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
    	/**
    	 * text_level1_5 (2131166491) comes after text_level19 and before text_level2, because "1_"
    	 * sorts after "19".
    	 */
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
    	/**
    	 * The tooltip_ run starts at 2131166522, a gap of 22 after text_level9 at 2131166500.
    	 */
    	public static final int tooltip_corner_radius = 2131166522;
    	public static final int tooltip_horizontal_padding = 2131166523;
    	public static final int tooltip_margin = 2131166524;
    	public static final int tooltip_precise_anchor_extra_offset = 2131166525;
    	public static final int tooltip_precise_anchor_threshold = 2131166526;
    	public static final int tooltip_vertical_padding = 2131166527;
    	public static final int tooltip_y_offset_non_touch = 2131166528;
    	public static final int tooltip_y_offset_touch = 2131166529;
    	/**
    	 * touch_target_size is the last and largest value, 2131166530. It directly follows
    	 * tooltip_y_offset_touch at 2131166529.
    	 */
    	public static final int touch_target_size = 2131166530;
    }

    /**
     * Holds one int constant per drawable name, used wherever an API takes a drawable resource id.
     * Every field is a compile-time constant, so Java copies its value into each class that reads it
     * when that class is compiled. If a value here changes, every class that uses it must be
     * recompiled, or it keeps the old number. Treat each value as an opaque id and compare it only for
     * equality. Never derive one id from another by arithmetic, even where two ids differ by one.
     */
    public static final class drawable {
        /**
         * Values rise strictly in declaration order, and the names run in alphabetical order. No two
         * fields share a value, so an id maps back to exactly one name in this class. Keep both orders
         * and that uniqueness when adding an entry.
         */
        public static final int abc_ab_share_pack_mtrl_alpha = 2131230876;
        public static final int abc_action_bar_item_background_material = 2131230877;
        public static final int abc_btn_borderless_material = 2131230878;
        public static final int abc_btn_check_material = 2131230879;
        public static final int abc_btn_check_material_anim = 2131230880;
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
         * Values skip numbers from here on. For example, about is 2131230955 and the next field is
         * 2131230957. Code that walks ids by stepping one at a time will hit numbers that have no
         * field here.
         */
        public static final int about = 2131230955;
        /**
         * The gap before this value repeats through the rest of the list. No rule in this class fills
         * the skipped numbers, so an id being inside the range shown does not mean it is declared.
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
         * The jump from 2131230984 to 2131231052 is the largest so far. Code must not assume the ids
         * form a dense block between the first and last field.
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
         * Names from here through the sign-in button entries follow third-party naming. They still
         * obey the same rules: unique values in ascending order.
         */
        public static final int com_facebook_auth_dialog_background = 2131231107;
        public static final int com_facebook_auth_dialog_cancel_background = 2131231108;
        public static final int com_facebook_auth_dialog_header_background = 2131231109;
        public static final int com_facebook_button_background = 2131231110;
        public static final int com_facebook_button_icon = 2131231111;
        public static final int com_facebook_button_like_background = 2131231112;
        public static final int com_facebook_button_like_icon_selected = 2131231113;
        public static final int com_facebook_close = 2131231114;
        public static final int com_facebook_favicon_blue = 2131231115;
        public static final int com_facebook_profile_picture_blank_portrait = 2131231116;
        public static final int com_facebook_profile_picture_blank_square = 2131231117;
        public static final int com_facebook_tooltip_black_background = 2131231118;
        public static final int com_facebook_tooltip_black_bottomnub = 2131231119;
        public static final int com_facebook_tooltip_black_topnub = 2131231120;
        public static final int com_facebook_tooltip_black_xout = 2131231121;
        public static final int com_facebook_tooltip_blue_background = 2131231122;
        public static final int com_facebook_tooltip_blue_bottomnub = 2131231123;
        public static final int com_facebook_tooltip_blue_topnub = 2131231124;
        public static final int com_facebook_tooltip_blue_xout = 2131231125;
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
         * Icon names end in a number such as 16, 24, 32, 40 or 48. That suffix is part of the name and
         * is not read by any code in this class. Picking a different size means picking a different
         * field, because the id does not change with the suffix.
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
        /**
         * Blank lines in the list have no meaning. The value sequence continues across them in the
         * same ascending order.
         */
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

        /**
         * The value skips 2131231901 here, matching the gaps elsewhere. Nothing depends on the blank
         * line above.
         */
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
         * The jump from 2131232050 to 2131232386 leaves the widest gap in the list. No field here uses
         * any number in between.
         */
        public static final int preference_list_divider_material = 2131232386;
        /**
         * These test entries are ordinary constants like the rest. Nothing in this class limits where
         * they may be used.
         */
        public static final int test_image = 2131232410;
        public static final int test_level_drawable = 2131232411;
        public static final int test_recipe_image = 2131232412;
        public static final int tooltip_frame_dark = 2131232416;
        public static final int tooltip_frame_light = 2131232417;

        /**
         * The private constructor and the final class mean no instance or subclass can exist, so the
         * fields are only read statically. The constructor body is empty because there is no state to
         * set up.
         */
        private drawable() {
        }
    }

    public static final class color {
        public static final int error_600 = 2131099860;
        public static final int neutral_800 = 2131100575;
    }
}
