package com.zendemex.home.greetings;

/** @noinspection ALL*/
public final class R$dimen {
  /**
   * IDs follow the 0xPPTTEEEE layout: package, type, then entry. For example, 2131165472 is
   * 0x7F070120, which means package 0x7F, type 0x07 and entry 0x0120. Every value in this class
   * shares the 0x7F07 prefix, because they all belong to the same resource type.
   */
  public static final int fastscroll_minimum_range = 2131165472;

  /**
   * Each field is a static final int with a constant initializer, so javac copies the number into
   * every class that reads it. If an ID changes, code compiled against the old value keeps the
   * stale number until it is recompiled.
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
   * IDs are not contiguous; this one jumps from 2131165283 to 2131165294. Never derive one ID by
   * adding an offset to another. Always refer to the named field.
   */
  public static final int appcompat_dialog_background_inset = 2131165294;

  /**
   * These names run from base_level1 to base_level9, but the number in a name is not a size or a
   * scale. Resolve the resource to get its value.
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
  public static final int cardview_compat_inset_shadow = 2131165344;
  public static final int cardview_default_elevation = 2131165345;
  public static final int cardview_default_radius = 2131165346;

  public static final int clock_face_margin_start = 2131165350;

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
  /**
   * Despite sitting in a dimension table, names ending in alpha or opacity are read as dimension
   * resources. Reading them as a color or an int resource type fails.
   */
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
  public static final int elevation_lg = 2131165448;

  public static final int elevation_md = 2131165449;

  public static final int elevation_none = 2131165450;

  public static final int elevation_sm = 2131165451;

  public static final int elevation_xl = 2131165452;

  public static final int fastscroll_default_thickness = 2131165467;
  public static final int fastscroll_margin = 2131165471;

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

  public static final int m3_badge_vertical_offset = 2131165532;

  public static final int m3_badge_with_text_horizontal_offset = 2131165533;

  public static final int m3_badge_with_text_vertical_offset = 2131165536;

  public static final int m3_bottom_nav_item_active_indicator_height = 2131165537;
  public static final int m3_bottom_nav_item_active_indicator_margin_horizontal = 2131165538;
  public static final int m3_bottom_nav_item_active_indicator_width = 2131165539;
  public static final int m3_bottom_nav_item_padding_bottom = 2131165540;
  public static final int m3_bottom_nav_item_padding_top = 2131165541;
  public static final int m3_bottom_nav_min_height = 2131165542;

  public static final int m3_bottom_sheet_elevation = 2131165544;
  public static final int m3_bottom_sheet_modal_elevation = 2131165545;

  public static final int m3_bottomappbar_fab_cradle_margin = 2131165546;
  public static final int m3_bottomappbar_fab_cradle_rounded_corner_radius = 2131165547;
  public static final int m3_bottomappbar_fab_cradle_vertical_offset = 2131165548;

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

  public static final int m3_card_dragged_z = 2131165578;

  public static final int m3_card_elevated_dragged_z = 2131165580;
  public static final int m3_card_elevated_elevation = 2131165581;
  public static final int m3_card_elevated_hovered_z = 2131165582;
  public static final int m3_card_elevation = 2131165583;
  public static final int m3_card_hovered_z = 2131165584;
  public static final int m3_card_stroke_width = 2131165585;
  public static final int m3_chip_checked_hovered_translation_z = 2131165592;
  public static final int m3_chip_corner_size = 2131165593;
  public static final int m3_chip_disabled_translation_z = 2131165594;
  public static final int m3_chip_dragged_translation_z = 2131165595;
  public static final int m3_chip_elevated_elevation = 2131165596;
  public static final int m3_chip_hovered_translation_z = 2131165597;
  public static final int m3_chip_icon_size = 2131165598;

  /**
   * This ID jumps from 2131165598 to 2131165765. That gap confirms that neighbouring fields do not
   * have consecutive IDs.
   */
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
  public static final int m3_slider_thumb_elevation = 2131165822;
  public static final int m3_snackbar_action_text_color_alpha = 2131165825;
  public static final int m3_snackbar_margin = 2131165826;
  public static final int m3_sys_elevation_level0 = 2131165827;
  public static final int m3_sys_elevation_level1 = 2131165828;
  public static final int m3_sys_elevation_level2 = 2131165829;
  public static final int m3_sys_elevation_level3 = 2131165830;
  public static final int m3_sys_elevation_level4 = 2131165831;
  public static final int m3_sys_elevation_level5 = 2131165832;
  /**
   * The easing control-point entries come in x1, x2, y1, y2 groups per curve. Each group's IDs are
   * consecutive only because the names sort together, and code must not rely on that adjacency.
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

  public static final int material_bottom_sheet_max_width = 2131165903;

  public static final int material_clock_display_padding = 2131165905;

  public static final int material_clock_face_margin_top = 2131165907;
  public static final int material_clock_hand_center_dot_radius = 2131165908;
  public static final int material_clock_hand_padding = 2131165909;
  public static final int material_clock_hand_stroke_width = 2131165910;
  public static final int material_clock_number_text_size = 2131165911;
  public static final int material_clock_period_toggle_height = 2131165912;

  public static final int material_clock_period_toggle_width = 2131165915;
  public static final int material_clock_size = 2131165916;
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
  public static final int mtrl_badge_text_horizontal_edge_offset = 2131166024;
  public static final int mtrl_badge_text_size = 2131166025;

  public static final int mtrl_badge_toolbar_action_menu_item_horizontal_offset = 2131166026;

  public static final int mtrl_badge_toolbar_action_menu_item_vertical_offset = 2131166027;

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
  public static final int mtrl_slider_track_height = 2131166182;
  public static final int mtrl_slider_track_side_padding = 2131166183;
  public static final int mtrl_slider_widget_height = 2131166184;
  public static final int mtrl_snackbar_action_text_color_alpha = 2131166185;
  public static final int mtrl_snackbar_background_corner_radius = 2131166186;
  public static final int mtrl_snackbar_background_overlay_color_alpha = 2131166187;
  public static final int mtrl_snackbar_margin = 2131166188;
  public static final int mtrl_snackbar_message_margin_horizontal = 2131166189;
  public static final int mtrl_snackbar_padding_horizontal = 2131166190;

  public static final int mtrl_switch_thumb_elevation = 2131166192;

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
   * IDs here follow lexicographic name order, not numeric order. So text_level1 is 2131166480,
   * text_level10 through text_level19 take 2131166481 to 2131166490, text_level1_5 is 2131166491,
   * text_level2 is 2131166492, text_level20 is 2131166493 and text_level3 is 2131166494. Never
   * assume a higher level has a higher ID.
   */
  public static final int text_level0 = 2131166479;
  public static final int text_level1 = 2131166480;
  /**
   * "_" sorts after the digits, which is why text_level1_5 gets an ID after text_level19.
   */
  public static final int text_level1_5 = 2131166491;
  public static final int text_level2 = 2131166492;
  public static final int text_level3 = 2131166494;
  public static final int text_level4 = 2131166495;
  public static final int text_level5 = 2131166496;
  public static final int text_level6 = 2131166497;
  public static final int text_level7 = 2131166498;
  public static final int text_level8 = 2131166499;
  public static final int text_level9 = 2131166500;
  /**
   * This ID is smaller than text_level2's, even though the name suggests a later level.
   */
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
   * text_level20 falls between text_level2 and text_level3 in ID order, again because of
   * lexicographic sorting.
   */
  public static final int text_level20 = 2131166493;
  public static final int tooltip_corner_radius = 2131166522;
  public static final int tooltip_horizontal_padding = 2131166523;
  public static final int tooltip_margin = 2131166524;
  public static final int tooltip_precise_anchor_extra_offset = 2131166525;
  public static final int tooltip_precise_anchor_threshold = 2131166526;
  public static final int tooltip_vertical_padding = 2131166527;
  public static final int tooltip_y_offset_non_touch = 2131166528;
  public static final int tooltip_y_offset_touch = 2131166529;
  public static final int touch_target_size = 2131166530;

  /**
   * The private constructor stops instantiation. The class only holds constants and has no
   * instance state.
   */
  private R$dimen() {}
}
