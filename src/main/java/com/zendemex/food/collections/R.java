package com.zendemex.food.collections;

public final class R {
    private R() {}

    /** Resource file, all identifiers to dimension resources. */
    public static final class dimen {

      /** Default constructor, needed to avoid instantiation of this non instantiable class. */
      private dimen() {
      }

      /**
       * Each field is a compile-time constant, so javac copies its value into every class that reads
       * it. If you change a value here, you must also recompile those classes, or they keep the old
       * number.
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
       * The values jump from 2131165283 to 2131165294 here, so they do not count the fields in order.
       * Never derive one identifier by adding an offset to another; always read the named field.
       */
      public static final int appcompat_dialog_background_inset = 2131165294;

      /**
       * Fields are listed in name order, not by size. base_level2_5 sits between base_level2 and
       * base_level3 only because of how the names sort, and its value tells nothing about the
       * dimension it names.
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

      public static final int browser_actions_context_menu_max_width = 2131165325;

      public static final int browser_actions_context_menu_min_padding = 2131165326;

      public static final int cardview_compat_inset_shadow = 2131165344;

      public static final int cardview_default_elevation = 2131165345;

      public static final int cardview_default_radius = 2131165346;

      public static final int check_box_clickable_area = 2131165348;

      public static final int check_box_size = 2131165349;

      public static final int clock_face_margin_start = 2131165350;

      public static final int collection_filters_tab_height = 2131165352;

      public static final int collection_filters_tab_indicator_height = 2131165353;

      public static final int collection_filters_tab_shadow = 2131165354;

      public static final int collection_filters_tab_shadow_top = 2131165355;

      public static final int collections_filters_tab_margin = 2131165356;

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
       * The corner_radius entries follow name order (extra_large, full, large, medium, none, small).
       * Neither their position nor their identifier values rank the radii.
       */
      public static final int corner_radius_extra_large = 2131165381;

      public static final int corner_radius_full = 2131165382;

      public static final int corner_radius_large = 2131165383;

      public static final int corner_radius_medium = 2131165384;

      public static final int corner_radius_none = 2131165385;

      public static final int corner_radius_small = 2131165386;

      public static final int customization_nudge_size = 2131165387;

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

      public static final int elevation_lg = 2131165448;

      public static final int elevation_md = 2131165449;

      public static final int elevation_none = 2131165450;

      public static final int elevation_sm = 2131165451;

      public static final int elevation_xl = 2131165452;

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

      /**
       * The value wraps onto the next line only because the name is long. It is still one int constant
       * like the others.
       */
      public static final int m3_comp_primary_navigation_tab_active_focus_state_layer_opacity =
          2131165691;

      public static final int m3_comp_primary_navigation_tab_active_hover_state_layer_opacity =
          2131165692;

      public static final int m3_comp_primary_navigation_tab_active_indicator_height = 2131165693;

      public static final int m3_comp_primary_navigation_tab_active_pressed_state_layer_opacity =
          2131165694;

      public static final int m3_comp_primary_navigation_tab_divider_height = 2131165695;

      public static final int m3_comp_primary_navigation_tab_inactive_focus_state_layer_opacity =
          2131165696;

      public static final int m3_comp_primary_navigation_tab_inactive_hover_state_layer_opacity =
          2131165697;

      public static final int m3_comp_primary_navigation_tab_inactive_pressed_state_layer_opacity =
          2131165698;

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

      public static final int m3_comp_time_picker_period_selector_pressed_state_layer_opacity =
          2131165756;

      public static final int m3_comp_time_picker_time_selector_focus_state_layer_opacity = 2131165757;

      public static final int m3_comp_time_picker_time_selector_hover_state_layer_opacity = 2131165758;

      public static final int m3_comp_time_picker_time_selector_pressed_state_layer_opacity =
          2131165759;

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

      public static final int mcsdk_border_width_large = 2131165940;

      public static final int mcsdk_border_width_medium = 2131165941;

      public static final int mcsdk_border_width_small = 2131165942;

      public static final int mcsdk_button_group_horizontal_divider = 2131165943;

      public static final int mcsdk_button_group_vertical_divider = 2131165944;

      public static final int mcsdk_corner_radius_large = 2131165945;

      public static final int mcsdk_corner_radius_medium = 2131165946;

      public static final int mcsdk_corner_radius_small = 2131165947;

      public static final int mcsdk_iam_banner_body_font_large = 2131165948;

      public static final int mcsdk_iam_banner_body_font_medium = 2131165949;

      public static final int mcsdk_iam_banner_body_font_small = 2131165950;

      public static final int mcsdk_iam_banner_btn_font_large = 2131165951;

      public static final int mcsdk_iam_banner_btn_font_medium = 2131165952;

      public static final int mcsdk_iam_banner_btn_font_small = 2131165953;

      public static final int mcsdk_iam_banner_closebtn_height = 2131165954;

      public static final int mcsdk_iam_banner_closebtn_hitbox_increase = 2131165955;

      public static final int mcsdk_iam_banner_closebtn_padding_end = 2131165956;

      public static final int mcsdk_iam_banner_closebtn_padding_top = 2131165957;

      public static final int mcsdk_iam_banner_closebtn_width = 2131165958;

      public static final int mcsdk_iam_banner_content_padding_bottom = 2131165959;

      public static final int mcsdk_iam_banner_content_padding_end = 2131165960;

      public static final int mcsdk_iam_banner_content_padding_start = 2131165961;

      public static final int mcsdk_iam_banner_content_padding_top = 2131165962;

      public static final int mcsdk_iam_banner_cta_margin_end = 2131165963;

      public static final int mcsdk_iam_banner_cta_margin_start = 2131165964;

      public static final int mcsdk_iam_banner_cta_margin_top = 2131165965;

      public static final int mcsdk_iam_banner_max_content_width = 2131165966;

      public static final int mcsdk_iam_banner_media_margin_start = 2131165967;

      public static final int mcsdk_iam_banner_media_margin_top = 2131165968;

      public static final int mcsdk_iam_banner_media_size = 2131165969;

      public static final int mcsdk_iam_banner_text_margin_end = 2131165970;

      public static final int mcsdk_iam_banner_text_margin_start = 2131165971;

      public static final int mcsdk_iam_banner_text_margin_top = 2131165972;

      public static final int mcsdk_iam_banner_title_font_large = 2131165973;

      public static final int mcsdk_iam_banner_title_font_small = 2131165974;

      public static final int mcsdk_iam_banner_window_padding = 2131165975;

      public static final int mcsdk_iam_fif_content_padding_bottom = 2131165976;

      public static final int mcsdk_iam_fif_content_padding_top = 2131165977;

      public static final int mcsdk_iam_fs_body_font_large = 2131165978;

      public static final int mcsdk_iam_fs_body_font_medium = 2131165979;

      public static final int mcsdk_iam_fs_body_font_small = 2131165980;

      public static final int mcsdk_iam_fs_btn_font_large = 2131165981;

      public static final int mcsdk_iam_fs_btn_font_medium = 2131165982;

      public static final int mcsdk_iam_fs_btn_font_small = 2131165983;

      public static final int mcsdk_iam_fs_closebtn_height = 2131165984;

      public static final int mcsdk_iam_fs_closebtn_hitbox_increase = 2131165985;

      public static final int mcsdk_iam_fs_closebtn_padding_end = 2131165986;

      public static final int mcsdk_iam_fs_closebtn_padding_top = 2131165987;

      public static final int mcsdk_iam_fs_closebtn_width = 2131165988;

      public static final int mcsdk_iam_fs_content_inset = 2131165989;

      public static final int mcsdk_iam_fs_content_padding_between = 2131165990;

      public static final int mcsdk_iam_fs_content_padding_end = 2131165991;

      public static final int mcsdk_iam_fs_content_padding_start = 2131165992;

      public static final int mcsdk_iam_fs_max_content_width = 2131165993;

      public static final int mcsdk_iam_fs_title_font_large = 2131165994;

      public static final int mcsdk_iam_fs_title_font_small = 2131165995;

      public static final int mcsdk_iam_modal_body_font_large = 2131165996;

      public static final int mcsdk_iam_modal_body_font_medium = 2131165997;

      public static final int mcsdk_iam_modal_body_font_small = 2131165998;

      public static final int mcsdk_iam_modal_btn_font_large = 2131165999;

      public static final int mcsdk_iam_modal_btn_font_medium = 2131166000;

      public static final int mcsdk_iam_modal_btn_font_small = 2131166001;

      public static final int mcsdk_iam_modal_closebtn_height = 2131166002;

      public static final int mcsdk_iam_modal_closebtn_hitbox_increase = 2131166003;

      public static final int mcsdk_iam_modal_closebtn_padding_end = 2131166004;

      public static final int mcsdk_iam_modal_closebtn_padding_top = 2131166005;

      public static final int mcsdk_iam_modal_closebtn_width = 2131166006;

      public static final int mcsdk_iam_modal_content_inset = 2131166007;

      public static final int mcsdk_iam_modal_content_padding_between = 2131166008;

      public static final int mcsdk_iam_modal_content_padding_end = 2131166009;

      public static final int mcsdk_iam_modal_content_padding_start = 2131166010;

      public static final int mcsdk_iam_modal_max_content_width = 2131166011;

      public static final int mcsdk_iam_modal_screen_horizontal_padding = 2131166012;

      public static final int mcsdk_iam_modal_screen_vertical_padding = 2131166013;

      public static final int mcsdk_iam_modal_title_font_large = 2131166014;

      public static final int mcsdk_iam_modal_title_font_small = 2131166015;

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

      /**
       * The value skips 2131166224 between notification_media_narrow_margin and this field. Gaps like
       * this are normal in this class, and no field may be assumed to sit at a fixed distance from its
       * neighbour.
       */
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

      public static final int pairing_nudge_selected_pairing_imaged_size = 2131166249;

      /**
       * The jump from 2131166249 to 2131166390 is another gap in numbering. Nothing in this class
       * fills or relies on the missing range.
       */
      public static final int preference_dropdown_padding_start = 2131166390;

      public static final int preference_icon_minWidth = 2131166391;

      public static final int preference_seekbar_padding_horizontal = 2131166392;

      public static final int preference_seekbar_padding_vertical = 2131166393;

      public static final int preference_seekbar_value_minWidth = 2131166394;

      public static final int preferences_detail_width = 2131166395;

      public static final int preferences_header_width = 2131166396;

      public static final int recipe_carousel_pairing_image_size = 2131166407;

      public static final int recipe_customization_tile_height = 2131166408;

      public static final int recipe_customization_tile_width = 2131166409;

      public static final int recipe_image_carousel_height = 2131166412;

      public static final int recipe_image_height = 2131166415;

      public static final int recipe_pairing_tile_height = 2131166416;

      public static final int recipe_pairing_tile_width = 2131166417;

      public static final int recipe_single_pairing_height = 2131166418;

      public static final int recipe_single_pairing_image_size = 2131166419;

      public static final int selected_nudge_spacing_size = 2131166435;

      /**
       * The spacing entries sort as lg, md, none, sm, xl, xs, xxl, xxs. That is name order, not a
       * scale from small to large, so pick a spacing by its name.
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
       * text_level10 through text_level19 appear before text_level2, and text_level1_5 comes after
       * text_level19, because the names sort as strings. Identifier order therefore does not follow
       * the numeric level in the name.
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

      public static final int touch_target_size = 2131166530;

      public static final int ub_banner_content_min_height = 2131166535;

      public static final int ub_banner_line_height = 2131166536;

      public static final int ub_banner_margin_right = 2131166537;

      public static final int ub_banner_padding = 2131166538;

      public static final int ub_banner_shadow_radius = 2131166539;

      public static final int ub_banner_width = 2131166540;

      public static final int ub_card_error_stroke_width = 2131166541;

      public static final int ub_card_radius = 2131166542;

      public static final int ub_close_camera_margin = 2131166543;

      public static final int ub_color_picker_border_offset = 2131166544;

      public static final int ub_color_picker_padding = 2131166545;

      public static final int ub_color_picker_selected_border_offset = 2131166546;

      public static final int ub_color_picker_size = 2131166547;

      public static final int ub_container_buttons_height = 2131166548;

      public static final int ub_element_border_radius = 2131166549;

      public static final int ub_element_border_stroke = 2131166550;

      public static final int ub_element_checkbox_corners = 2131166551;

      public static final int ub_element_checkbox_dimension = 2131166552;

      public static final int ub_element_checkbox_icon_padding = 2131166553;

      public static final int ub_element_checkbox_text_bottom_margin = 2131166554;

      public static final int ub_element_checkbox_text_left_padding = 2131166555;

      public static final int ub_element_checkbox_unselected_border = 2131166556;

      public static final int ub_element_margin_bottom = 2131166557;

      public static final int ub_element_max_width = 2131166558;

      public static final int ub_element_mood_icon_height = 2131166559;

      public static final int ub_element_mood_icon_margin = 2131166560;

      public static final int ub_element_mood_max_spacing = 2131166561;

      public static final int ub_element_mood_star_dimension = 2131166562;

      public static final int ub_element_mood_star_margin = 2131166563;

      public static final int ub_element_padding = 2131166564;

      public static final int ub_element_picker_container_padding = 2131166565;

      public static final int ub_element_picker_dropdown_horizontal_padding = 2131166566;

      public static final int ub_element_picker_dropdown_offset = 2131166567;

      public static final int ub_element_picker_dropdown_vertical_padding = 2131166568;

      public static final int ub_element_picker_padding = 2131166569;

      public static final int ub_element_radio_icon_size = 2131166570;

      public static final int ub_element_radio_padding = 2131166571;

      public static final int ub_element_radio_stroke_checked = 2131166572;

      public static final int ub_element_radio_stroke_not_checked = 2131166573;

      public static final int ub_element_screenshot_button_distance = 2131166574;

      public static final int ub_element_screenshot_button_size = 2131166575;

      public static final int ub_element_screenshot_buttons_margin = 2131166576;

      public static final int ub_element_screenshot_icon_padding = 2131166577;

      public static final int ub_element_slider_labels_top_margin = 2131166578;

      public static final int ub_element_slider_result_height = 2131166579;

      public static final int ub_element_slider_result_left_margin = 2131166580;

      public static final int ub_element_text_area_text_padding = 2131166581;

      public static final int ub_element_title_margin_bottom = 2131166582;

      public static final int ub_form_padding = 2131166583;

      public static final int ub_gallery_preview_margin = 2131166584;

      public static final int ub_gallery_preview_size = 2131166585;

      public static final int ub_marker_padding_sides = 2131166586;

      public static final int ub_marker_stroke_width = 2131166587;

      public static final int ub_page_buttons_padding_sides = 2131166588;

      public static final int ub_page_buttons_padding_top_bottom = 2131166589;

      public static final int ub_page_footer_margin_bottom = 2131166590;

      public static final int ub_page_footer_margin_top = 2131166591;

      public static final int ub_page_footer_padding_sides = 2131166592;

      public static final int ub_page_getfeedback_logo_height = 2131166593;

      public static final int ub_page_getfeedback_logo_width = 2131166594;

      public static final int ub_page_last_buttons_topMargin = 2131166595;

      public static final int ub_page_top_label_margin = 2131166596;

      public static final int ub_paint_space_width = 2131166597;

      public static final int ub_pencil_padding_sides = 2131166598;

      public static final int ub_pencil_stroke_width = 2131166599;

      public static final int ub_plugin_container_height = 2131166600;

      public static final int ub_plugin_icon_padding = 2131166601;

      public static final int ub_plugin_icon_size = 2131166602;

      public static final int ub_screenshot_margin = 2131166603;

      public static final int ub_thankyou_page_textParagraph_size = 2131166604;

      public static final int ub_thankyou_page_text_marginTop = 2131166605;

      public static final int ub_thankyou_page_text_size = 2131166606;

      public static final int ub_toast_vertical_offset = 2131166607;

      public static final int ub_trash_icon_margin = 2131166608;

      public static final int ub_trash_icon_size = 2131166609;

      /**
       * This is the last and largest identifier in the class. A new field may still take a value below
       * it, because values are not assigned in source order.
       */
      public static final int unity_banner_padding = 2131166641;
    }

    /**
     * Holder for drawable resource IDs, one int constant per drawable name. Every field is a
     * compile-time constant, so Java copies the value into any class that reads it. Changing a value
     * here therefore has no effect on callers already compiled against the old value until they are
     * rebuilt as well. Names are in alphabetical order and the values rise in the same order.
     */
    public static final class drawable {
      /**
       * Each ID packs three parts: the top byte 0x7F is the package, the next byte 0x08 is the
       * resource type, and the low 16 bits are the entry index. For example, 0x7F08009C has entry
       * index 0x009C, which is 156. Every constant in this class shares the 0x7F08 prefix.
       */
      public static final int abc_ab_share_pack_mtrl_alpha = 0x7F08009C;

      public static final int abc_action_bar_item_background_material = 0x7F08009D;

      public static final int abc_btn_borderless_material = 0x7F08009E;

      public static final int abc_btn_check_material = 0x7F08009F;

      public static final int abc_btn_check_material_anim = 0x7F0800A0;

      public static final int abc_btn_check_to_on_mtrl_000 = 0x7F0800A1;

      public static final int abc_btn_check_to_on_mtrl_015 = 0x7F0800A2;

      public static final int abc_btn_colored_material = 0x7F0800A3;

      public static final int abc_btn_default_mtrl_shape = 0x7F0800A4;

      public static final int abc_btn_radio_material = 0x7F0800A5;

      public static final int abc_btn_radio_material_anim = 0x7F0800A6;

      public static final int abc_btn_radio_to_on_mtrl_000 = 0x7F0800A7;

      public static final int abc_btn_radio_to_on_mtrl_015 = 0x7F0800A8;

      public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7F0800A9;

      public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7F0800AA;

      public static final int abc_cab_background_internal_bg = 0x7F0800AB;

      public static final int abc_cab_background_top_material = 0x7F0800AC;

      public static final int abc_cab_background_top_mtrl_alpha = 0x7F0800AD;

      public static final int abc_control_background_material = 0x7F0800AE;

      public static final int abc_dialog_material_background = 0x7F0800AF;

      public static final int abc_edit_text_material = 0x7F0800B0;

      public static final int abc_ic_ab_back_material = 0x7F0800B1;

      public static final int abc_ic_arrow_drop_right_black_24dp = 0x7F0800B2;

      public static final int abc_ic_clear_material = 0x7F0800B3;

      public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7F0800B4;

      public static final int abc_ic_go_search_api_material = 0x7F0800B5;

      public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7F0800B6;

      public static final int abc_ic_menu_cut_mtrl_alpha = 0x7F0800B7;

      public static final int abc_ic_menu_overflow_material = 0x7F0800B8;

      public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7F0800B9;

      public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7F0800BA;

      public static final int abc_ic_menu_share_mtrl_alpha = 0x7F0800BB;

      public static final int abc_ic_search_api_material = 0x7F0800BC;

      public static final int abc_ic_voice_search_api_material = 0x7F0800BD;

      public static final int abc_item_background_holo_dark = 0x7F0800BE;

      public static final int abc_item_background_holo_light = 0x7F0800BF;

      public static final int abc_list_divider_material = 0x7F0800C0;

      public static final int abc_list_divider_mtrl_alpha = 0x7F0800C1;

      public static final int abc_list_focused_holo = 0x7F0800C2;

      public static final int abc_list_longpressed_holo = 0x7F0800C3;

      public static final int abc_list_pressed_holo_dark = 0x7F0800C4;

      public static final int abc_list_pressed_holo_light = 0x7F0800C5;

      public static final int abc_list_selector_background_transition_holo_dark = 0x7F0800C6;

      public static final int abc_list_selector_background_transition_holo_light = 0x7F0800C7;

      public static final int abc_list_selector_disabled_holo_dark = 0x7F0800C8;

      public static final int abc_list_selector_disabled_holo_light = 0x7F0800C9;

      public static final int abc_list_selector_holo_dark = 0x7F0800CA;

      public static final int abc_list_selector_holo_light = 0x7F0800CB;

      public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7F0800CC;

      public static final int abc_popup_background_mtrl_mult = 0x7F0800CD;

      public static final int abc_ratingbar_indicator_material = 0x7F0800CE;

      public static final int abc_ratingbar_material = 0x7F0800CF;

      public static final int abc_ratingbar_small_material = 0x7F0800D0;

      public static final int abc_scrubber_control_off_mtrl_alpha = 0x7F0800D1;

      public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7F0800D2;

      public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7F0800D3;

      public static final int abc_scrubber_primary_mtrl_alpha = 0x7F0800D4;

      public static final int abc_scrubber_track_mtrl_alpha = 0x7F0800D5;

      public static final int abc_seekbar_thumb_material = 0x7F0800D6;

      public static final int abc_seekbar_tick_mark_material = 0x7F0800D7;

      public static final int abc_seekbar_track_material = 0x7F0800D8;

      public static final int abc_spinner_mtrl_am_alpha = 0x7F0800D9;

      public static final int abc_spinner_textfield_background_material = 0x7F0800DA;

      public static final int abc_star_black_48dp = 0x7F0800DB;

      public static final int abc_star_half_black_48dp = 0x7F0800DC;

      public static final int abc_switch_thumb_material = 0x7F0800DD;

      public static final int abc_switch_track_mtrl_alpha = 0x7F0800DE;

      public static final int abc_tab_indicator_material = 0x7F0800DF;

      public static final int abc_tab_indicator_mtrl_alpha = 0x7F0800E0;

      public static final int abc_text_cursor_material = 0x7F0800E1;

      public static final int abc_text_select_handle_left_mtrl = 0x7F0800E2;

      public static final int abc_text_select_handle_middle_mtrl = 0x7F0800E3;

      public static final int abc_text_select_handle_right_mtrl = 0x7F0800E4;

      public static final int abc_textfield_activated_mtrl_alpha = 0x7F0800E5;

      public static final int abc_textfield_default_mtrl_alpha = 0x7F0800E6;

      public static final int abc_textfield_search_activated_mtrl_alpha = 0x7F0800E7;

      public static final int abc_textfield_search_default_mtrl_alpha = 0x7F0800E8;

      public static final int abc_textfield_search_material = 0x7F0800E9;

      public static final int abc_vector_test = 0x7F0800EA;

      /**
       * Values are not always consecutive. This one is 0x...EB and the next is 0x...ED, so an ID
       * cannot be derived by adding an offset to a neighbouring constant.
       */
      public static final int about = 0x7F0800EB;

      public static final int addons_subscription_pause = 0x7F0800ED;

      public static final int sydalio_spinner_selector = 0x7F0800F3;

      public static final int avd_hide_password = 0x7F0800F4;

      public static final int avd_show_password = 0x7F0800F5;

      public static final int bg_button_group_view_stroke_green = 0x7F0800FD;

      public static final int bg_calendar_icon_disabled = 0x7F0800FE;

      public static final int bg_calendar_icon_unavailable = 0x7F0800FF;

      /**
       * This jumps from 0x...FF to 0x...108, which is another gap in the sequence. Always refer to a
       * drawable by its constant name, never by its position in this list.
       */
      public static final int bg_hero_image_label = 0x7F080108;

      public static final int bg_tab_indicator_unselected = 0x7F080115;

      public static final int btn_checkbox_checked_mtrl = 0x7F08014C;

      public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7F08014D;

      public static final int btn_checkbox_unchecked_mtrl = 0x7F08014E;

      public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7F08014F;

      public static final int btn_radio_off_mtrl = 0x7F080150;

      public static final int btn_radio_off_to_on_mtrl_animation = 0x7F080151;

      public static final int btn_radio_on_mtrl = 0x7F080152;

      public static final int btn_radio_on_to_off_mtrl_animation = 0x7F080153;

      public static final int button_group_view_center_radio_button_selector = 0x7F08015B;

      public static final int button_group_view_left_radio_button_selector = 0x7F08015C;

      public static final int button_group_view_right_radio_button_selector = 0x7F08015D;

      public static final int button_group_view_single_radio_button_selector = 0x7F08015E;

      public static final int com_facebook_auth_dialog_background = 0x7F080183;

      public static final int com_facebook_auth_dialog_cancel_background = 0x7F080184;

      public static final int com_facebook_auth_dialog_header_background = 0x7F080185;

      public static final int com_facebook_button_background = 0x7F080186;

      public static final int com_facebook_button_icon = 0x7F080187;

      public static final int com_facebook_button_like_background = 0x7F080188;

      public static final int com_facebook_button_like_icon_selected = 0x7F080189;

      public static final int com_facebook_close = 0x7F08018A;

      public static final int com_facebook_favicon_blue = 0x7F08018B;

      public static final int com_facebook_profile_picture_blank_portrait = 0x7F08018C;

      public static final int com_facebook_profile_picture_blank_square = 0x7F08018D;

      public static final int com_facebook_tooltip_black_background = 0x7F08018E;

      public static final int com_facebook_tooltip_black_bottomnub = 0x7F08018F;

      public static final int com_facebook_tooltip_black_topnub = 0x7F080190;

      public static final int com_facebook_tooltip_black_xout = 0x7F080191;

      public static final int com_facebook_tooltip_blue_background = 0x7F080192;

      public static final int com_facebook_tooltip_blue_bottomnub = 0x7F080193;

      public static final int com_facebook_tooltip_blue_topnub = 0x7F080194;

      public static final int com_facebook_tooltip_blue_xout = 0x7F080195;

      public static final int common_full_open_on_phone = 0x7F080196;

      public static final int common_google_signin_btn_icon_dark = 0x7F080197;

      public static final int common_google_signin_btn_icon_dark_focused = 0x7F080198;

      public static final int common_google_signin_btn_icon_dark_normal = 0x7F080199;

      public static final int common_google_signin_btn_icon_dark_normal_background = 0x7F08019A;

      public static final int common_google_signin_btn_icon_disabled = 0x7F08019B;

      public static final int common_google_signin_btn_icon_light = 0x7F08019C;

      public static final int common_google_signin_btn_icon_light_focused = 0x7F08019D;

      public static final int common_google_signin_btn_icon_light_normal = 0x7F08019E;

      public static final int common_google_signin_btn_icon_light_normal_background = 0x7F08019F;

      public static final int common_google_signin_btn_text_dark = 0x7F0801A0;

      public static final int common_google_signin_btn_text_dark_focused = 0x7F0801A1;

      public static final int common_google_signin_btn_text_dark_normal = 0x7F0801A2;

      public static final int common_google_signin_btn_text_dark_normal_background = 0x7F0801A3;

      public static final int common_google_signin_btn_text_disabled = 0x7F0801A4;

      public static final int common_google_signin_btn_text_light = 0x7F0801A5;

      public static final int common_google_signin_btn_text_light_focused = 0x7F0801A6;

      public static final int common_google_signin_btn_text_light_normal = 0x7F0801A7;

      public static final int common_google_signin_btn_text_light_normal_background = 0x7F0801A8;

      public static final int customization_tile_error_placeholder = 0x7F0801B1;

      public static final int customization_tile_no_ingrdient = 0x7F0801B2;

      public static final int design_fab_background = 0x7F0801B4;

      public static final int design_ic_visibility = 0x7F0801B5;

      public static final int design_ic_visibility_off = 0x7F0801B6;

      public static final int design_password_eye = 0x7F0801B7;

      public static final int design_snackbar_background = 0x7F0801B8;

      public static final int gf_getfeedback_logo = 0x7F0801CD;

      public static final int googleg_disabled_color_18 = 0x7F0801CE;

      public static final int googleg_standard_color_18 = 0x7F0801CF;

      public static final int gradient_loading_state_image = 0x7F0801D0;

      public static final int ic_amex_filled_40 = 0x7F0801D4;

      public static final int ic_apple_gauge_outline_24 = 0x7F0801D5;

      public static final int ic_apple_gauge_outline_40 = 0x7F0801D6;

      public static final int ic_apple_outline_24 = 0x7F0801D7;

      public static final int ic_apple_pay_filled_40 = 0x7F0801D8;

      public static final int ic_apple_slice_outline_24 = 0x7F0801D9;

      public static final int ic_arrow_back_black_24 = 0x7F0801DA;

      public static final int ic_arrow_curved_right_filled_24 = 0x7F0801DD;

      public static final int ic_arrow_curved_right_outline_24 = 0x7F0801DE;

      public static final int ic_arrow_down_24dp = 0x7F0801E0;

      public static final int ic_arrow_down_line_outline_24 = 0x7F0801E1;

      public static final int ic_arrow_down_outline_24 = 0x7F0801E3;

      public static final int ic_arrow_left_outline_24 = 0x7F0801E4;

      public static final int ic_arrow_open_detail_outline_24 = 0x7F0801E5;

      public static final int ic_arrow_right_outline_24 = 0x7F0801E7;

      public static final int ic_arrow_up_outline_24 = 0x7F0801E9;

      public static final int ic_arrows_triangle_outline_24 = 0x7F0801EA;

      public static final int ic_arrows_up_down_45_outline_16 = 0x7F0801EB;

      public static final int ic_background = 0x7F0801EE;

      public static final int ic_bag_filled_24 = 0x7F0801EF;

      public static final int ic_bag_outline_24 = 0x7F0801F0;

      public static final int ic_bag_outline_48 = 0x7F0801F1;

      public static final int ic_bars_signal_magic_outline_16 = 0x7F0801F2;

      public static final int ic_bars_signal_outline_16 = 0x7F0801F3;

      public static final int ic_bell_filled_24 = 0x7F0801F6;

      public static final int ic_bell_outline_24 = 0x7F0801F7;

      public static final int ic_book_fork_knife_filled_24 = 0x7F0801FB;

      public static final int ic_book_fork_knife_filled_40 = 0x7F0801FC;

      public static final int ic_book_fork_knife_outline_24 = 0x7F0801FD;

      public static final int ic_book_fork_knife_outline_40 = 0x7F0801FE;

      public static final int ic_box_closed_arrow_right_outline_40 = 0x7F080201;

      public static final int ic_box_closed_arrows_circling_outline_40 = 0x7F080202;

      public static final int ic_box_closed_arrows_circling_outline_48 = 0x7F080203;

      public static final int ic_box_closed_arrows_outline_24 = 0x7F080204;

      public static final int ic_box_closed_arrows_outline_40 = 0x7F080205;

      public static final int ic_box_closed_checkmark_outline_24 = 0x7F080206;

      public static final int ic_box_closed_checkmark_outline_32 = 0x7F080207;

      public static final int ic_box_closed_checkmark_outline_40 = 0x7F080208;

      public static final int ic_box_closed_circular_arrow_40 = 0x7F080209;

      public static final int ic_box_closed_circular_arrow_48 = 0x7F08020A;

      public static final int ic_box_closed_clock_outline_40 = 0x7F08020B;

      public static final int ic_box_closed_crossed_outline_24 = 0x7F08020C;

      public static final int ic_box_closed_crossed_outline_40 = 0x7F08020D;

      public static final int ic_box_closed_exclamation_outline_40 = 0x7F08020E;

      public static final int ic_box_closed_outline_24 = 0x7F08020F;

      public static final int ic_box_closed_outline_32 = 0x7F080210;

      public static final int ic_box_closed_outline_40 = 0x7F080211;

      public static final int ic_box_closed_percentage_outline_32 = 0x7F080212;

      public static final int ic_box_closed_right_arrow_outline_24 = 0x7F080213;

      public static final int ic_box_door_outline_40 = 0x7F080215;

      public static final int ic_box_door_outline_48 = 0x7F080216;

      public static final int ic_box_open_checkmark_outline_24 = 0x7F080219;

      public static final int ic_box_open_checkmark_outline_32 = 0x7F08021A;

      public static final int ic_box_open_checkmark_outline_40 = 0x7F08021B;

      public static final int ic_box_open_outline_24 = 0x7F08021C;

      public static final int ic_box_open_outline_40 = 0x7F08021D;

      public static final int ic_box_open_star_outline_40 = 0x7F08021E;

      public static final int ic_box_open_star_outline_48 = 0x7F08021F;

      public static final int ic_bread_slice_filled_16 = 0x7F080225;

      public static final int ic_calendar_arrow_left_outline_32 = 0x7F080227;

      public static final int ic_calendar_arrow_right_outline_40 = 0x7F080228;

      public static final int ic_calendar_outline_24 = 0x7F08022B;

      public static final int ic_calendar_outline_32 = 0x7F08022C;

      public static final int ic_call_answer = 0x7F08022D;

      public static final int ic_call_answer_low = 0x7F08022E;

      public static final int ic_call_answer_video = 0x7F08022F;

      public static final int ic_call_answer_video_low = 0x7F080230;

      public static final int ic_call_decline = 0x7F080231;

      public static final int ic_call_decline_low = 0x7F080232;

      public static final int ic_camera_filled_24 = 0x7F080233;

      public static final int ic_camera_outline_24 = 0x7F080234;

      public static final int ic_card_back_outline_24 = 0x7F080236;

      public static final int ic_card_dollar_outline_40 = 0x7F080237;

      public static final int ic_card_dollar_outline_48 = 0x7F080238;

      public static final int ic_card_fast_outline_24 = 0x7F080239;

      public static final int ic_card_front_outline_24 = 0x7F08023A;

      public static final int ic_card_stack_filled_24 = 0x7F08023B;

      public static final int ic_card_stack_outline_24 = 0x7F08023C;

      public static final int ic_cards_fast_outline_24 = 0x7F08023D;

      public static final int ic_cards_outline_24 = 0x7F08023E;

      public static final int ic_cards_outline_40 = 0x7F08023F;

      public static final int ic_carrot_fish_outline_40 = 0x7F080240;

      public static final int ic_cart_filled_24 = 0x7F080241;

      public static final int ic_cart_outline_16 = 0x7F080242;

      public static final int ic_cart_outline_24 = 0x7F080243;

      public static final int ic_category_outline_24 = 0x7F080244;

      public static final int ic_chain_outline_16 = 0x7F08024B;

      public static final int ic_chain_outline_24 = 0x7F08024C;

      public static final int ic_chain_outline_32 = 0x7F08024D;

      public static final int ic_chart_line_up_outline_24 = 0x7F080251;

      public static final int ic_chart_line_up_outline_40 = 0x7F080252;

      public static final int ic_checkmark_filled_16 = 0x7F08025B;

      public static final int ic_checkmark_outline_16 = 0x7F08025D;

      public static final int ic_checkmark_outline_24 = 0x7F08025E;

      public static final int ic_chevron_down_filled_16 = 0x7F080260;

      public static final int ic_chevron_down_filled_24 = 0x7F080261;

      public static final int ic_chevron_down_outline_16 = 0x7F080262;

      public static final int ic_chevron_down_outline_24 = 0x7F080263;

      public static final int ic_chevron_left_outline_16 = 0x7F080264;

      public static final int ic_chevron_left_outline_24 = 0x7F080265;

      public static final int ic_chevron_right_outline_16 = 0x7F080267;

      public static final int ic_chevron_right_outline_24 = 0x7F080268;

      public static final int ic_chevron_up_filled_16 = 0x7F080269;

      public static final int ic_chevron_up_filled_24 = 0x7F08026A;

      public static final int ic_chevron_up_outline_16 = 0x7F08026B;

      public static final int ic_chevron_up_outline_24 = 0x7F08026C;

      public static final int ic_chicken_head_outline_24 = 0x7F08026D;

      public static final int ic_circle_arrow_down_filled_24 = 0x7F08026E;

      public static final int ic_circle_arrow_down_outline_24 = 0x7F08026F;

      public static final int ic_circle_arrow_left_filled_24 = 0x7F080271;

      public static final int ic_circle_arrow_left_outline_24 = 0x7F080272;

      public static final int ic_circle_arrow_right_filled_24 = 0x7F080273;

      public static final int ic_circle_arrow_right_outline_24 = 0x7F080274;

      public static final int ic_circle_arrow_turn_outline_24 = 0x7F080275;

      public static final int ic_circle_arrow_up_filled_24 = 0x7F080276;

      public static final int ic_circle_arrow_up_outline_24 = 0x7F080277;

      public static final int ic_circle_bell_filled_16 = 0x7F080278;

      public static final int ic_circle_bell_filled_24 = 0x7F080279;

      public static final int ic_circle_checkmark_empty = 0x7F08027A;

      public static final int ic_circle_checkmark_filled_24 = 0x7F08027B;

      public static final int ic_circle_checkmark_outline_16 = 0x7F08027C;

      public static final int ic_circle_checkmark_outline_24 = 0x7F08027D;

      public static final int ic_circle_checkmark_outline_48 = 0x7F08027E;

      public static final int ic_circle_clock_filled_24 = 0x7F08027F;

      public static final int ic_circle_clock_outline_24 = 0x7F080280;

      public static final int ic_circle_close_filled_16 = 0x7F080281;

      public static final int ic_circle_close_filled_24 = 0x7F080282;

      public static final int ic_circle_close_outline_24 = 0x7F080283;

      public static final int ic_circle_ellipses_outline_40 = 0x7F080284;

      public static final int ic_circle_exclamation_mark_filled_24 = 0x7F080285;

      public static final int ic_circle_exclamation_mark_outline_24 = 0x7F080286;

      public static final int ic_circle_exclamation_mark_outline_48 = 0x7F080287;

      public static final int ic_circle_info_filled_16 = 0x7F080288;

      public static final int ic_circle_info_filled_24 = 0x7F080289;

      public static final int ic_circle_info_outline_16 = 0x7F08028A;

      public static final int ic_circle_info_outline_24 = 0x7F08028B;

      public static final int ic_circle_minus_outline_24 = 0x7F08028C;

      public static final int ic_circle_percentage_filled_16 = 0x7F08028D;

      public static final int ic_circle_percentage_filled_24 = 0x7F08028E;

      public static final int ic_circle_percentage_outline_24 = 0x7F08028F;

      public static final int ic_circle_plus_outline_24 = 0x7F080290;

      public static final int ic_circle_question_mark_outline_16 = 0x7F080291;

      public static final int ic_circle_question_mark_outline_24 = 0x7F080292;

      public static final int ic_circle_repeat_filled_16 = 0x7F080293;

      public static final int ic_circle_repeat_filled_24 = 0x7F080294;

      public static final int ic_circle_repeat_outline_16 = 0x7F080295;

      public static final int ic_circle_repeat_outline_24 = 0x7F080296;

      public static final int ic_clear_black_24 = 0x7F080298;

      public static final int ic_clipboard_checkmark_outline_24 = 0x7F080299;

      public static final int ic_cloche_clock_mid_outline_40 = 0x7F08029B;

      public static final int ic_cloche_clock_outline_24 = 0x7F08029C;

      public static final int ic_cloche_clock_right_outline_40 = 0x7F08029D;

      public static final int ic_cloche_closed_outline_24 = 0x7F08029E;

      public static final int ic_cloche_open_outline_24 = 0x7F08029F;

      public static final int ic_cloche_smell_outline_24 = 0x7F0802A0;

      public static final int ic_cloche_smell_outline_32 = 0x7F0802A1;

      public static final int ic_cloche_stars_outline_40 = 0x7F0802A2;

      public static final int ic_cloches_outline_40 = 0x7F0802A3;

      public static final int ic_clock_black_24dp = 0x7F0802A6;

      public static final int ic_clock_fast_outline_16 = 0x7F0802A7;

      public static final int ic_clock_fast_outline_40 = 0x7F0802A8;

      public static final int ic_clock_outline_16 = 0x7F0802A9;

      public static final int ic_close = 0x7F0802AA;

      public static final int ic_close_circle_primary_600_bg_neutrall_100 = 0x7F0802AD;

      public static final int ic_close_outline_16 = 0x7F0802AE;

      public static final int ic_close_outline_24 = 0x7F0802AF;

      public static final int ic_cogwheel_filled_24 = 0x7F0802B6;

      public static final int ic_cogwheel_outline_24 = 0x7F0802B7;

      public static final int ic_cogwheel_outline_40 = 0x7F0802B8;

      public static final int ic_coin_dollar_filled_24 = 0x7F0802B9;

      public static final int ic_coin_dollar_outline_24 = 0x7F0802BA;

      public static final int ic_coin_dollar_stack_outline_24 = 0x7F0802BB;

      public static final int ic_coin_euro_filled_24 = 0x7F0802BC;

      public static final int ic_coin_euro_outline_24 = 0x7F0802BD;

      public static final int ic_coin_euro_stack_outline_24 = 0x7F0802BE;

      public static final int ic_coin_pound_filled_24 = 0x7F0802BF;

      public static final int ic_coin_pound_outline_24 = 0x7F0802C0;

      public static final int ic_coin_pound_stack_outline_24 = 0x7F0802C1;

      public static final int ic_coins_dollar_outline_24 = 0x7F0802C2;

      public static final int ic_coins_euro_outline_24 = 0x7F0802C3;

      public static final int ic_coins_pound_outline_24 = 0x7F0802C4;

      public static final int ic_confetti_outline_24 = 0x7F0802C8;

      public static final int ic_controls_filled_40 = 0x7F0802C9;

      public static final int ic_controls_outline_24 = 0x7F0802CA;

      public static final int ic_controls_outline_40 = 0x7F0802CB;

      public static final int ic_cooking_done_header_filled = 0x7F0802CD;

      public static final int ic_cow_head_filled_24 = 0x7F0802CF;

      public static final int ic_cow_head_outline_24 = 0x7F0802D0;

      public static final int ic_dashboard_outline_24 = 0x7F0802D5;

      public static final int ic_delicious_meals = 0x7F0802D8;

      public static final int ic_discover_filled_40 = 0x7F0802EF;

      public static final int ic_dish_wine_glass_40 = 0x7F0802F0;

      public static final int ic_document_copy_outline_24 = 0x7F0802F1;

      public static final int ic_document_filled_24 = 0x7F0802F2;

      public static final int ic_document_outline_24 = 0x7F0802F3;

      public static final int ic_document_outline_32 = 0x7F0802F4;

      public static final int ic_document_outline_40 = 0x7F0802F5;

      public static final int ic_dog_head_filled_24 = 0x7F0802F6;

      public static final int ic_dog_head_filled_40 = 0x7F0802F7;

      public static final int ic_dog_head_outline_24 = 0x7F0802F8;

      public static final int ic_dog_head_outline_40 = 0x7F0802F9;

      public static final int ic_door_arrow_right_filled_24 = 0x7F0802FA;

      public static final int ic_door_arrow_right_outline_24 = 0x7F0802FB;

      public static final int ic_double_checkmark_outline_24 = 0x7F0802FD;

      public static final int ic_dummy_placeholder_outline_16 = 0x7F0802FF;

      public static final int ic_dummy_placeholder_outline_24 = 0x7F080300;

      public static final int ic_dummy_placeholder_outline_32 = 0x7F080301;

      public static final int ic_dummy_placeholder_outline_40 = 0x7F080302;

      public static final int ic_dummy_placeholder_outline_48 = 0x7F080303;

      public static final int ic_ellipses_outline_24 = 0x7F080304;

      public static final int ic_ellipses_outline_40 = 0x7F080305;

      public static final int ic_email_outline_16 = 0x7F080306;

      public static final int ic_email_outline_24 = 0x7F080307;

      public static final int ic_email_outline_32 = 0x7F080308;

      public static final int ic_extra_meals_promo_card = 0x7F08030D;

      public static final int ic_eye_crossed_outline_24 = 0x7F080310;

      public static final int ic_eye_outline_24 = 0x7F080311;

      public static final int ic_family_outline_40 = 0x7F080313;

      public static final int ic_feather_filled_16 = 0x7F080316;

      public static final int ic_filter_outline_24 = 0x7F08031A;

      public static final int ic_fish_ice_pack_outline_24 = 0x7F08031B;

      public static final int ic_fish_ice_pack_outline_32 = 0x7F08031C;

      public static final int ic_fish_ice_pack_outline_40 = 0x7F08031D;

      public static final int ic_fish_outline_24 = 0x7F08031E;

      public static final int ic_flame_filled_16 = 0x7F080331;

      public static final int ic_flame_filled_40 = 0x7F080332;

      public static final int ic_flame_magic_outline_16 = 0x7F080333;

      public static final int ic_flame_outline_16 = 0x7F080334;

      public static final int ic_flame_outline_40 = 0x7F080335;

      public static final int ic_fork_knife_filled_24 = 0x7F080336;

      public static final int ic_fork_knife_outline_24 = 0x7F080337;

      public static final int ic_fork_knife_outline_32 = 0x7F080338;

      public static final int ic_fork_knife_outline_48 = 0x7F080339;

      public static final int ic_gift_filled_24 = 0x7F08033D;

      public static final int ic_gift_outline_24 = 0x7F08033E;

      public static final int ic_girl_outline_24 = 0x7F08033F;

      public static final int ic_glass_juice_outline_24 = 0x7F080340;

      public static final int ic_globe_filled_40 = 0x7F080341;

      public static final int ic_globe_outline_40 = 0x7F080342;

      public static final int ic_globe_outline_48 = 0x7F080343;

      public static final int ic_google_pay_filled_40 = 0x7F080345;

      public static final int ic_half_circle_outline_16 = 0x7F080348;

      public static final int ic_half_circle_outline_24 = 0x7F080349;

      public static final int ic_hand_check_outline_40 = 0x7F08034A;

      public static final int ic_hand_check_outline_48 = 0x7F08034B;

      public static final int ic_hand_heart_outline_24 = 0x7F08034C;

      public static final int ic_hand_heart_outline_40 = 0x7F08034D;

      public static final int ic_happy_face_filled_16 = 0x7F08034F;

      public static final int ic_heart_filled_24 = 0x7F080354;

      public static final int ic_heart_hand_64 = 0x7F080355;

      public static final int ic_heart_hand_outline_48 = 0x7F080356;

      public static final int ic_heart_outline_24 = 0x7F080357;

      public static final int ic_heart_outline_48 = 0x7F080358;

      public static final int ic_heat_cooking_outline_16 = 0x7F080359;

      public static final int ic_home_filled_24 = 0x7F080369;

      public static final int ic_home_happy_filled_40 = 0x7F08036A;

      public static final int ic_home_happy_outline_24 = 0x7F08036B;

      public static final int ic_home_happy_outline_40 = 0x7F08036C;

      public static final int ic_home_happy_outline_48 = 0x7F08036D;

      public static final int ic_home_heart_outline_24 = 0x7F08036E;

      public static final int ic_home_heart_outline_32 = 0x7F08036F;

      public static final int ic_home_outline_24 = 0x7F080370;

      public static final int ic_ice_pack_outline_24 = 0x7F080373;

      public static final int ic_ice_pack_outline_32 = 0x7F080374;

      public static final int ic_ice_pack_outline_40 = 0x7F080375;

      public static final int ic_ideal_filled_40 = 0x7F080380;

      public static final int ic_image_filled_24 = 0x7F080382;

      public static final int ic_image_outline_24 = 0x7F080383;

      public static final int ic_inventory_crossed_outline_16 = 0x7F080386;

      public static final int ic_inventory_crossed_outline_24 = 0x7F080387;

      public static final int ic_inventory_crossed_outline_40 = 0x7F080388;

      public static final int ic_inventory_outline_16 = 0x7F080389;

      public static final int ic_inventory_outline_24 = 0x7F08038A;

      public static final int ic_inventory_outline_40 = 0x7F08038B;

      public static final int ic_keyboard_black_24dp = 0x7F08038E;

      public static final int ic_kitchen_scale_24 = 0x7F08038F;

      public static final int ic_kitchen_scale_outline_24 = 0x7F080390;

      public static final int ic_klarna_filled_40 = 0x7F080391;

      public static final int ic_laptop_smartphone_outline_40 = 0x7F080392;

      public static final int ic_leaf_drumstick_filled_40 = 0x7F080394;

      public static final int ic_leaf_drumstick_outline_40 = 0x7F080395;

      public static final int ic_leaf_drumstick_outline_48 = 0x7F080396;

      public static final int ic_leaf_filled_16 = 0x7F080397;

      public static final int ic_leaf_outline_24 = 0x7F080398;

      public static final int ic_leaf_vegan_filled_16 = 0x7F080399;

      public static final int ic_leaf_veggie_filled_16 = 0x7F08039A;

      public static final int ic_lemon_filled_24 = 0x7F08039C;

      public static final int ic_lemon_outline_24 = 0x7F08039D;

      public static final int ic_light_bulb_outline_24 = 0x7F08039E;

      public static final int ic_light_bulb_outline_32 = 0x7F08039F;

      public static final int ic_light_bulb_outline_48 = 0x7F0803A0;

      public static final int ic_lightning_bolt_filled_16 = 0x7F0803A1;

      public static final int ic_lock_off_outline_16 = 0x7F0803A3;

      public static final int ic_lock_off_outline_24 = 0x7F0803A4;

      public static final int ic_lock_on_outline_16 = 0x7F0803A5;

      public static final int ic_lock_on_outline_24 = 0x7F0803A6;

      public static final int ic_m3_chip_check = 0x7F0803A8;

      public static final int ic_m3_chip_checked_circle = 0x7F0803A9;

      public static final int ic_m3_chip_close = 0x7F0803AA;

      public static final int ic_magnifying_glass_filled_24 = 0x7F0803AC;

      public static final int ic_magnifying_glass_outline_24 = 0x7F0803AD;

      public static final int ic_mastercard_filled_40 = 0x7F0803AE;

      public static final int ic_meal_bowl_outline_24 = 0x7F0803B0;

      public static final int ic_medal_star_outline_40 = 0x7F0803B2;

      public static final int ic_medal_star_outline_48 = 0x7F0803B3;

      public static final int ic_menu_filled_24 = 0x7F0803B4;

      public static final int ic_menu_outline_24 = 0x7F0803B5;

      public static final int ic_menu_outline_40 = 0x7F0803B6;

      public static final int ic_menu_outline_48 = 0x7F0803B7;

      public static final int ic_mic_crossed_outline_24 = 0x7F0803BA;

      public static final int ic_mic_outline_24 = 0x7F0803BC;

      public static final int ic_minimum_order_value_confirm_pause = 0x7F0803BD;

      public static final int ic_minus_outline_16 = 0x7F0803BE;

      public static final int ic_minus_outline_24 = 0x7F0803BF;

      public static final int ic_minus_outline_40 = 0x7F0803C0;

      public static final int ic_mobile_filled_24 = 0x7F0803C1;

      public static final int ic_mobile_outline_24 = 0x7F0803C2;

      public static final int ic_money_fast_outline_24 = 0x7F0803C3;

      public static final int ic_money_outline_24 = 0x7F0803C4;

      public static final int ic_money_stack_dollar_outline_48 = 0x7F0803C6;

      public static final int ic_money_stack_outline_24 = 0x7F0803C7;

      public static final int ic_moon_filled_16 = 0x7F0803C8;

      public static final int ic_moon_filled_24 = 0x7F0803C9;

      public static final int ic_mtrl_checked_circle = 0x7F0803CA;

      public static final int ic_mtrl_chip_checked_black = 0x7F0803CB;

      public static final int ic_mtrl_chip_checked_circle = 0x7F0803CC;

      public static final int ic_mtrl_chip_close_circle = 0x7F0803CD;

      public static final int ic_navigation_menu_outline_24 = 0x7F0803CE;

      public static final int ic_navigation_menu_outline_48 = 0x7F0803CF;

      public static final int ic_page_indicator_active = 0x7F0803D5;

      public static final int ic_page_indicator_inactive = 0x7F0803D6;

      public static final int ic_pan_cooking_outline_24 = 0x7F0803D7;

      public static final int ic_pan_cooking_outline_32 = 0x7F0803D8;

      public static final int ic_paper_bag_outline_24 = 0x7F0803D9;

      public static final int ic_paper_bag_outline_32 = 0x7F0803DA;

      public static final int ic_paper_bag_outline_40 = 0x7F0803DB;

      public static final int ic_paper_bag_outline_48 = 0x7F0803DC;

      public static final int ic_pause_filled_16 = 0x7F0803DE;

      public static final int ic_pause_filled_24 = 0x7F0803DF;

      public static final int ic_pause_outline_24 = 0x7F0803E0;

      public static final int ic_paypal_horizontal_filled_40 = 0x7F0803E2;

      public static final int ic_paypal_vertical_filled_40 = 0x7F0803E4;

      public static final int ic_pencil_line_outline_24 = 0x7F0803E5;

      public static final int ic_people_outline_24 = 0x7F0803E6;

      public static final int ic_pepper_filled_16 = 0x7F0803E7;

      public static final int ic_percentage_outline_16 = 0x7F0803EA;

      public static final int ic_percentage_outline_24 = 0x7F0803EB;

      public static final int ic_phone_call_outline_24 = 0x7F0803ED;

      public static final int ic_phone_call_outline_40 = 0x7F0803EE;

      public static final int ic_pig_head_outline_24 = 0x7F0803F2;

      public static final int ic_plate_fork_knife_clock_outline_40 = 0x7F0803F4;

      public static final int ic_plate_placeholder = 0x7F0803F5;

      public static final int ic_play_outline_32 = 0x7F0803F6;

      public static final int ic_play_pause_outline_40 = 0x7F0803F7;

      public static final int ic_plus_outline_16 = 0x7F0803F8;

      public static final int ic_plus_outline_24 = 0x7F0803F9;

      public static final int ic_plus_outline_40 = 0x7F0803FA;

      public static final int ic_profile_filled_24 = 0x7F0803FE;

      public static final int ic_profile_outline_24 = 0x7F0803FF;

      public static final int ic_puzzles_outline_48 = 0x7F080400;

      public static final int ic_recipe_camera = 0x7F080405;

      public static final int ic_recipe_card_arrow_down_outline_40 = 0x7F080406;

      public static final int ic_recipe_card_arrow_up_outline_40 = 0x7F080407;

      public static final int ic_recipe_card_filled_24 = 0x7F080408;

      public static final int ic_recipe_card_outline_24 = 0x7F080409;

      public static final int ic_recipe_card_outline_32 = 0x7F08040A;

      public static final int ic_recipe_customization = 0x7F08040B;

      public static final int ic_recipe_customization_pairing_nudge = 0x7F08040C;

      public static final int ic_repeat_outline_16 = 0x7F08040E;

      public static final int ic_repeat_outline_24 = 0x7F08040F;

      public static final int ic_reschedule_delivery = 0x7F080410;

      public static final int ic_resize_delivery = 0x7F080411;

      public static final int ic_search_black_24 = 0x7F080414;

      public static final int ic_sepa_filled_40 = 0x7F080416;

      public static final int ic_skip_delivery = 0x7F08041C;

      public static final int ic_skip_left_previous_filled_16 = 0x7F08041D;

      public static final int ic_skip_left_previous_filled_24 = 0x7F08041E;

      public static final int ic_skip_left_previous_outline_16 = 0x7F08041F;

      public static final int ic_skip_left_previous_outline_24 = 0x7F080420;

      public static final int ic_skip_right_next_filled_16 = 0x7F080421;

      public static final int ic_skip_right_next_filled_24 = 0x7F080422;

      public static final int ic_skip_right_next_outline_16 = 0x7F080423;

      public static final int ic_skip_right_next_outline_24 = 0x7F080424;

      public static final int ic_smartphone_card_filled_24 = 0x7F080425;

      public static final int ic_smartphone_card_outline_24 = 0x7F080426;

      public static final int ic_smartphone_gauge_outline_40 = 0x7F080427;

      public static final int ic_smile_outline_48 = 0x7F080428;

      public static final int ic_snowflake_outline_16 = 0x7F080429;

      public static final int ic_social_logos_apple_full_color_32 = 0x7F08042E;

      public static final int ic_social_logos_apple_messages_full_color_32 = 0x7F08042F;

      public static final int ic_social_logos_apple_messages_white_32 = 0x7F080430;

      public static final int ic_social_logos_apple_white_32 = 0x7F080431;

      public static final int ic_social_logos_facebook_full_color_32 = 0x7F080432;

      public static final int ic_social_logos_facebook_white_32 = 0x7F080433;

      public static final int ic_social_logos_google_full_color_32 = 0x7F080434;

      public static final int ic_social_logos_google_messages_full_color_32 = 0x7F080435;

      public static final int ic_social_logos_google_messages_white_32 = 0x7F080436;

      public static final int ic_social_logos_google_white_32 = 0x7F080437;

      public static final int ic_social_logos_instagram_full_color_32 = 0x7F080438;

      public static final int ic_social_logos_instagram_white_32 = 0x7F080439;

      public static final int ic_social_logos_messenger_full_color_32 = 0x7F08043A;

      public static final int ic_social_logos_messenger_white_32 = 0x7F08043B;

      public static final int ic_social_logos_pinterest_full_color_32 = 0x7F08043C;

      public static final int ic_social_logos_pinterest_white_32 = 0x7F08043D;

      public static final int ic_social_logos_twitter_full_color_32 = 0x7F08043E;

      public static final int ic_social_logos_twitter_white_32 = 0x7F08043F;

      public static final int ic_social_logos_whatsapp_full_color_32 = 0x7F080440;

      public static final int ic_social_logos_whatsapp_white_32 = 0x7F080441;

      public static final int ic_speech_bubble_double_outline_40 = 0x7F08044A;

      public static final int ic_speech_bubble_filled_32 = 0x7F08044B;

      public static final int ic_speech_bubble_outline_24 = 0x7F08044C;

      public static final int ic_speech_bubble_outline_32 = 0x7F08044D;

      public static final int ic_speech_bubble_outline_40 = 0x7F08044E;

      public static final int ic_spoon_fork_menu_outline_48 = 0x7F080450;

      public static final int ic_spoon_fork_outline_24 = 0x7F080451;

      public static final int ic_square_heart_outline_24 = 0x7F080452;

      public static final int ic_star_filled_16 = 0x7F080453;

      public static final int ic_star_filled_24 = 0x7F080454;

      public static final int ic_star_filled_32 = 0x7F080455;

      public static final int ic_star_filled_40 = 0x7F080456;

      public static final int ic_star_filled_48 = 0x7F080457;

      public static final int ic_star_outline_16 = 0x7F080458;

      public static final int ic_star_outline_24 = 0x7F080459;

      public static final int ic_star_outline_32 = 0x7F08045A;

      public static final int ic_star_outline_40 = 0x7F08045B;

      public static final int ic_star_outline_48 = 0x7F08045C;

      public static final int ic_subscription_icon = 0x7F080460;

      public static final int ic_suitcase_outline_24 = 0x7F080462;

      public static final int ic_tag_extra_spicy = 0x7F080463;

      public static final int ic_tag_feather = 0x7F080464;

      public static final int ic_tag_filled = 0x7F080465;

      public static final int ic_tag_filled_16 = 0x7F080466;

      public static final int ic_tag_filled_24 = 0x7F080467;

      public static final int ic_tag_gluten_free = 0x7F080468;

      public static final int ic_tag_outline_16 = 0x7F080469;

      public static final int ic_tag_outline_24 = 0x7F08046A;

      public static final int ic_tag_plant_based = 0x7F08046B;

      public static final int ic_tag_quick = 0x7F08046C;

      public static final int ic_tag_smile = 0x7F08046D;

      public static final int ic_tag_spicy = 0x7F08046E;

      public static final int ic_tag_vegan = 0x7F08046F;

      public static final int ic_tag_veggie = 0x7F080470;

      public static final int ic_tag_weight_watchers = 0x7F080471;

      public static final int ic_thermomix_filled_16 = 0x7F080473;

      public static final int ic_thumbs_down_outline_24 = 0x7F080474;

      public static final int ic_thumbs_down_outline_32 = 0x7F080475;

      public static final int ic_thumbs_up_outline_24 = 0x7F080476;

      public static final int ic_thumbs_up_outline_32 = 0x7F080477;

      public static final int ic_ticket_ellipses_outline_24 = 0x7F080478;

      public static final int ic_ticket_percentage_outline_24 = 0x7F080479;

      public static final int ic_timer_filled_40 = 0x7F08047B;

      public static final int ic_timer_outline_24 = 0x7F08047C;

      public static final int ic_timer_outline_32 = 0x7F08047D;

      public static final int ic_timer_outline_40 = 0x7F08047E;

      public static final int ic_tomato_outline_24 = 0x7F08047F;

      public static final int ic_tomato_outline_40 = 0x7F080480;

      public static final int ic_tomato_steak_outline_24 = 0x7F080481;

      public static final int ic_tomato_steak_outline_32 = 0x7F080482;

      public static final int ic_tomato_steak_outline_40 = 0x7F080483;

      public static final int ic_tractor_outline_40 = 0x7F080486;

      public static final int ic_trash_can_outline_24 = 0x7F080488;

      public static final int ic_triangle_exclamation_mark_filled_16 = 0x7F080489;

      public static final int ic_triangle_exclamation_mark_filled_24 = 0x7F08048A;

      public static final int ic_trophy_check_outline_24 = 0x7F08048C;

      public static final int ic_trophy_dollar_outline_24 = 0x7F08048D;

      public static final int ic_trophy_outline_16 = 0x7F080490;

      public static final int ic_trophy_outline_24 = 0x7F080491;

      public static final int ic_trophy_outline_40 = 0x7F080492;

      public static final int ic_trophy_star_outline_40 = 0x7F080494;

      public static final int ic_truck_clock_outline_40 = 0x7F080496;

      public static final int ic_truck_moving_filled_24 = 0x7F080498;

      public static final int ic_truck_moving_outline_24 = 0x7F080499;

      public static final int ic_truck_moving_outline_40 = 0x7F08049B;

      public static final int ic_truck_moving_outline_48 = 0x7F08049C;

      public static final int ic_truck_outline_24 = 0x7F08049E;

      public static final int ic_upload_photo = 0x7F0804A4;

      public static final int ic_vegetable_bowl_outline_40 = 0x7F0804A5;

      public static final int ic_visa_filled_40 = 0x7F0804A6;

      public static final int ic_wallet_outline_24 = 0x7F0804A9;

      public static final int ic_warehouse_outline_24 = 0x7F0804AB;

      public static final int ic_warehouse_outline_32 = 0x7F0804AC;

      public static final int ic_warehouse_outline_40 = 0x7F0804AD;

      public static final int ic_wheat_crossed_filled_16 = 0x7F0804B2;

      public static final int ic_whisk_fast_outline_16 = 0x7F0804B3;

      public static final int ic_whisk_outline_16 = 0x7F0804B4;

      public static final int ic_whole_chicken_outline_40 = 0x7F0804B5;

      public static final int ic_wifi_crossed_outline_24 = 0x7F0804B6;

      public static final int ic_wifi_outline_24 = 0x7F0804B7;

      public static final int ic_wine_glasses_outline_24 = 0x7F0804B9;

      public static final int ic_wine_glasses_outline_48 = 0x7F0804BA;

      public static final int m3_appbar_background = 0x7F0804E3;

      public static final int m3_avd_hide_password = 0x7F0804E4;

      public static final int m3_avd_show_password = 0x7F0804E5;

      public static final int m3_password_eye = 0x7F0804E6;

      public static final int m3_popupmenu_background_overlay = 0x7F0804E7;

      public static final int m3_radiobutton_ripple = 0x7F0804E8;

      public static final int m3_selection_control_ripple = 0x7F0804E9;

      public static final int m3_tabs_background = 0x7F0804EA;

      public static final int m3_tabs_line_indicator = 0x7F0804EB;

      public static final int m3_tabs_rounded_line_indicator = 0x7F0804EC;

      public static final int m3_tabs_transparent_background = 0x7F0804ED;

      public static final int material_cursor_drawable = 0x7F0804EF;

      public static final int material_ic_calendar_black_24dp = 0x7F0804F0;

      public static final int material_ic_clear_black_24dp = 0x7F0804F1;

      public static final int material_ic_edit_black_24dp = 0x7F0804F2;

      public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7F0804F3;

      public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7F0804F4;

      public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7F0804F5;

      public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7F0804F6;

      public static final int material_ic_menu_arrow_down_black_24dp = 0x7F0804F7;

      public static final int material_ic_menu_arrow_up_black_24dp = 0x7F0804F8;

      public static final int mcsdk_iam_close_btn = 0x7F0804F9;

      public static final int mcsdk_iam_ic_close = 0x7F0804FA;

      public static final int mtrl_bottomsheet_drag_handle = 0x7F0804FD;

      public static final int mtrl_checkbox_button = 0x7F0804FE;

      public static final int mtrl_checkbox_button_checked_unchecked = 0x7F0804FF;

      public static final int mtrl_checkbox_button_icon = 0x7F080500;

      public static final int mtrl_checkbox_button_icon_checked_indeterminate = 0x7F080501;

      public static final int mtrl_checkbox_button_icon_checked_unchecked = 0x7F080502;

      public static final int mtrl_checkbox_button_icon_indeterminate_checked = 0x7F080503;

      public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7F080504;

      public static final int mtrl_checkbox_button_icon_unchecked_checked = 0x7F080505;

      public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7F080506;

      public static final int mtrl_checkbox_button_unchecked_checked = 0x7F080507;

      public static final int mtrl_dialog_background = 0x7F080508;

      public static final int mtrl_dropdown_arrow = 0x7F080509;

      public static final int mtrl_ic_arrow_drop_down = 0x7F08050A;

      public static final int mtrl_ic_arrow_drop_up = 0x7F08050B;

      public static final int mtrl_ic_cancel = 0x7F08050C;

      public static final int mtrl_ic_check_mark = 0x7F08050D;

      public static final int mtrl_ic_checkbox_checked = 0x7F08050E;

      public static final int mtrl_ic_checkbox_unchecked = 0x7F08050F;

      public static final int mtrl_ic_error = 0x7F080510;

      public static final int mtrl_ic_indeterminate = 0x7F080511;

      public static final int mtrl_navigation_bar_item_background = 0x7F080512;

      public static final int mtrl_popupmenu_background = 0x7F080513;

      public static final int mtrl_popupmenu_background_overlay = 0x7F080514;

      public static final int mtrl_switch_thumb = 0x7F080515;

      public static final int mtrl_switch_thumb_checked = 0x7F080516;

      public static final int mtrl_switch_thumb_checked_pressed = 0x7F080517;

      public static final int mtrl_switch_thumb_checked_unchecked = 0x7F080518;

      public static final int mtrl_switch_thumb_pressed = 0x7F080519;

      public static final int mtrl_switch_thumb_pressed_checked = 0x7F08051A;

      public static final int mtrl_switch_thumb_pressed_unchecked = 0x7F08051B;

      public static final int mtrl_switch_thumb_unchecked = 0x7F08051C;

      public static final int mtrl_switch_thumb_unchecked_checked = 0x7F08051D;

      public static final int mtrl_switch_thumb_unchecked_pressed = 0x7F08051E;

      public static final int mtrl_switch_track = 0x7F08051F;

      public static final int mtrl_switch_track_decoration = 0x7F080520;

      public static final int mtrl_tabs_default_indicator = 0x7F080521;

      public static final int multiple_up_promo_card_cook_with_friends = 0x7F080522;

      public static final int multiple_up_promo_card_extend_the_joy = 0x7F080523;

      public static final int multiple_up_promo_card_save_time = 0x7F080524;

      public static final int multiple_up_promo_card_treat_yourself = 0x7F080525;

      public static final int navigation_empty_icon = 0x7F080526;

      public static final int notification_action_background = 0x7F080527;

      public static final int notification_bg = 0x7F080528;

      public static final int notification_bg_low = 0x7F080529;

      public static final int notification_bg_low_normal = 0x7F08052A;

      public static final int notification_bg_low_pressed = 0x7F08052B;

      public static final int notification_bg_normal = 0x7F08052C;

      public static final int notification_bg_normal_pressed = 0x7F08052D;

      public static final int notification_icon_background = 0x7F08052E;

      public static final int notification_template_icon_bg = 0x7F08052F;

      public static final int notification_template_icon_low_bg = 0x7F080530;

      public static final int notification_tile_bg = 0x7F080531;

      public static final int notify_panel_notification_icon_bg = 0x7F080532;

      public static final int pairing_nudge_placeholder = 0x7F08053F;

      /**
       * The value leaps here from 0x...53F to 0x...67D. Alphabetical neighbours can therefore lie far
       * apart in numeric value.
       */
      public static final int placeholder = 0x7F08067D;

      public static final int preference_list_divider_material = 0x7F080682;

      public static final int recipe_pairing_image_tile_placeholder = 0x7F080688;

      public static final int test_image = 0x7F08069A;

      public static final int test_level_drawable = 0x7F08069B;

      public static final int test_recipe_image = 0x7F08069C;

      public static final int tooltip_frame_dark = 0x7F0806A0;

      public static final int tooltip_frame_light = 0x7F0806A1;

      public static final int ub_arrow_drop_down = 0x7F0806A3;

      public static final int ub_banner_shadow_bottom = 0x7F0806A4;

      public static final int ub_banner_shadow_bottom_line = 0x7F0806A5;

      public static final int ub_banner_shadow_top = 0x7F0806A6;

      public static final int ub_banner_shadow_top_line = 0x7F0806A7;

      public static final int ub_button_screenshot_add = 0x7F0806A8;

      public static final int ub_checkbox_mark = 0x7F0806A9;

      public static final int ub_checkbox_selected = 0x7F0806AA;

      public static final int ub_checkbox_unselected = 0x7F0806AB;

      public static final int ub_color_picker_item = 0x7F0806AC;

      public static final int ub_ic_camera = 0x7F0806AD;

      public static final int ub_ic_check_confirm = 0x7F0806AE;

      public static final int ub_ic_close = 0x7F0806AF;

      public static final int ub_ic_pencil = 0x7F0806B0;

      public static final int ub_ic_photo_gallery = 0x7F0806B1;

      public static final int ub_ic_trash = 0x7F0806B2;

      public static final int ub_ic_trash_close = 0x7F0806B3;

      public static final int ub_ic_trash_open = 0x7F0806B4;

      public static final int ub_ic_undo = 0x7F0806B5;

      public static final int ub_marker_color = 0x7F0806B6;

      public static final int ub_marker_inactive = 0x7F0806B7;

      public static final int ub_marker_outline = 0x7F0806B8;

      public static final int ub_mood_1 = 0x7F0806B9;

      public static final int ub_mood_2 = 0x7F0806BA;

      public static final int ub_mood_3 = 0x7F0806BB;

      public static final int ub_mood_4 = 0x7F0806BC;

      public static final int ub_mood_5 = 0x7F0806BD;

      public static final int ub_mood_bmp_1 = 0x7F0806BE;

      public static final int ub_mood_bmp_2 = 0x7F0806BF;

      public static final int ub_mood_bmp_3 = 0x7F0806C0;

      public static final int ub_mood_bmp_4 = 0x7F0806C1;

      public static final int ub_mood_bmp_5 = 0x7F0806C2;

      public static final int ub_pencil_color = 0x7F0806C3;

      public static final int ub_pencil_inactive = 0x7F0806C4;

      public static final int ub_pencil_outline = 0x7F0806C5;

      public static final int ub_shape_oval = 0x7F0806C6;

      public static final int ub_slider_view_thumb = 0x7F0806C7;

      public static final int ub_star_bar = 0x7F0806C8;

      public static final int ub_star_blank = 0x7F0806C9;

      public static final int ub_star_empty = 0x7F0806CA;

      public static final int ub_star_full = 0x7F0806CB;

      /**
       * The private constructor stops anyone from creating an instance. The class exists only to hold
       * its static constants.
       */
      private drawable() {
      }
    }

    public static final class id {
        public static final int tabLayout = 2131363324;
        public static final int viewBottomShadow = 2131363763;
    }

    public static final class layout {
        public static final int i_collections = 2131558642;
    }
}
