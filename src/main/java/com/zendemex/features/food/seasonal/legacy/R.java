package com.zendemex.features.food.seasonal.legacy;

public final class R {
    private R() {}

    /**
     * Holds one int ID per dimension resource name. The values are identifiers to pass to a resource
     * lookup, not sizes in pixels, so they must never be used in arithmetic as lengths. The class is
     * final and has no instance state; it exists only as a namespace for these static fields.
     */
    public static final class dimen {
        /**
         * Every field here except spacing_xs is a compile-time constant. Java copies such values into
         * each class that reads them at compile time, so changing one here has no effect on already
         * compiled callers until they are rebuilt too.
         */
        public static final int abc_action_bar_content_inset_material = 0x7F070013;
        public static final int abc_action_bar_content_inset_with_nav = 0x7F070014;
        public static final int abc_action_bar_default_height_material = 0x7F070015;
        public static final int abc_action_bar_default_padding_end_material = 0x7F070016;
        public static final int abc_action_bar_default_padding_start_material = 0x7F070017;
        public static final int abc_action_bar_elevation_material = 0x7F070018;
        public static final int abc_action_bar_icon_vertical_padding_material = 0x7F070019;
        public static final int abc_action_bar_overflow_padding_end_material = 0x7F07001A;
        public static final int abc_action_bar_overflow_padding_start_material = 0x7F07001B;
        public static final int abc_action_bar_stacked_max_height = 0x7F07001C;
        public static final int abc_action_bar_stacked_tab_max_width = 0x7F07001D;
        public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7F07001E;
        public static final int abc_action_bar_subtitle_top_margin_material = 0x7F07001F;
        public static final int abc_action_button_min_height_material = 0x7F070020;
        public static final int abc_action_button_min_width_material = 0x7F070021;
        public static final int abc_action_button_min_width_overflow_material = 0x7F070022;
        public static final int abc_alert_dialog_button_bar_height = 0x7F070023;
        public static final int abc_alert_dialog_button_dimen = 0x7F070024;
        public static final int abc_button_inset_horizontal_material = 0x7F070025;
        public static final int abc_button_inset_vertical_material = 0x7F070026;
        public static final int abc_button_padding_horizontal_material = 0x7F070027;
        public static final int abc_button_padding_vertical_material = 0x7F070028;
        public static final int abc_cascading_menus_min_smallest_width = 0x7F070029;
        public static final int abc_config_prefDialogWidth = 0x7F07002A;
        public static final int abc_control_corner_material = 0x7F07002B;
        public static final int abc_control_inset_material = 0x7F07002C;
        public static final int abc_control_padding_material = 0x7F07002D;
        public static final int abc_dialog_corner_radius_material = 0x7F07002E;
        public static final int abc_dialog_fixed_height_major = 0x7F07002F;
        public static final int abc_dialog_fixed_height_minor = 0x7F070030;
        public static final int abc_dialog_fixed_width_major = 0x7F070031;
        public static final int abc_dialog_fixed_width_minor = 0x7F070032;
        public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7F070033;
        public static final int abc_dialog_list_padding_top_no_title = 0x7F070034;
        public static final int abc_dialog_min_width_major = 0x7F070035;
        public static final int abc_dialog_min_width_minor = 0x7F070036;
        public static final int abc_dialog_padding_material = 0x7F070037;
        public static final int abc_dialog_padding_top_material = 0x7F070038;
        public static final int abc_dialog_title_divider_material = 0x7F070039;
        public static final int abc_disabled_alpha_material_dark = 0x7F07003A;
        public static final int abc_disabled_alpha_material_light = 0x7F07003B;
        public static final int abc_dropdownitem_icon_width = 0x7F07003C;
        public static final int abc_dropdownitem_text_padding_left = 0x7F07003D;
        public static final int abc_dropdownitem_text_padding_right = 0x7F07003E;
        public static final int abc_edit_text_inset_bottom_material = 0x7F07003F;
        public static final int abc_edit_text_inset_horizontal_material = 0x7F070040;
        public static final int abc_edit_text_inset_top_material = 0x7F070041;
        public static final int abc_floating_window_z = 0x7F070042;
        public static final int abc_list_item_height_large_material = 0x7F070043;
        public static final int abc_list_item_height_material = 0x7F070044;
        public static final int abc_list_item_height_small_material = 0x7F070045;
        public static final int abc_list_item_padding_horizontal_material = 0x7F070046;
        public static final int abc_panel_menu_list_width = 0x7F070047;
        public static final int abc_progress_bar_height_material = 0x7F070048;
        public static final int abc_search_view_preferred_height = 0x7F070049;
        public static final int abc_search_view_preferred_width = 0x7F07004A;
        public static final int abc_seekbar_track_background_height_material = 0x7F07004B;
        public static final int abc_seekbar_track_progress_height_material = 0x7F07004C;
        public static final int abc_select_dialog_padding_start_material = 0x7F07004D;
        public static final int abc_star_big = 0x7F07004E;
        public static final int abc_star_medium = 0x7F07004F;
        public static final int abc_star_small = 0x7F070050;
        public static final int abc_switch_padding = 0x7F070051;
        public static final int abc_text_size_body_1_material = 0x7F070052;
        public static final int abc_text_size_body_2_material = 0x7F070053;
        public static final int abc_text_size_button_material = 0x7F070054;
        public static final int abc_text_size_caption_material = 0x7F070055;
        public static final int abc_text_size_display_1_material = 0x7F070056;
        public static final int abc_text_size_display_2_material = 0x7F070057;
        public static final int abc_text_size_display_3_material = 0x7F070058;
        public static final int abc_text_size_display_4_material = 0x7F070059;
        public static final int abc_text_size_headline_material = 0x7F07005A;
        public static final int abc_text_size_large_material = 0x7F07005B;
        public static final int abc_text_size_medium_material = 0x7F07005C;
        public static final int abc_text_size_menu_header_material = 0x7F07005D;
        public static final int abc_text_size_menu_material = 0x7F07005E;
        public static final int abc_text_size_small_material = 0x7F07005F;
        public static final int abc_text_size_subhead_material = 0x7F070060;
        public static final int abc_text_size_subtitle_material_toolbar = 0x7F070061;
        public static final int abc_text_size_title_material = 0x7F070062;
        public static final int abc_text_size_title_material_toolbar = 0x7F070063;
        /**
         * This value jumps from 0x7F070063 on the previous line to 0x7F07006E, skipping ten values
         * that no field in this class holds.
         */
        public static final int appcompat_dialog_background_inset = 0x7F07006E;
        /**
         * The base_level names are ordered as strings, not by number. base_level2_5 sits between
         * base_level2 and base_level3, so field order does not follow the numeric level.
         */
        public static final int base_level1 = 0x7F07006F;
        public static final int base_level2 = 0x7F070070;
        public static final int base_level2_5 = 0x7F070071;
        public static final int base_level3 = 0x7F070072;
        public static final int base_level3_2_5 = 0x7F070073;
        public static final int base_level3_5 = 0x7F070074;
        public static final int base_level4 = 0x7F070075;
        public static final int base_level4_2_5 = 0x7F070076;
        public static final int base_level4_5 = 0x7F070077;
        public static final int base_level5 = 0x7F070078;
        public static final int base_level5_2 = 0x7F070079;
        public static final int base_level5_2_5 = 0x7F07007A;
        public static final int base_level5_5 = 0x7F07007B;
        public static final int base_level5_5_5 = 0x7F07007C;
        public static final int base_level6 = 0x7F07007D;
        public static final int base_level6_2_5 = 0x7F07007E;
        public static final int base_level6_5 = 0x7F07007F;
        public static final int base_level7 = 0x7F070080;
        public static final int base_level8 = 0x7F070081;
        public static final int base_level9 = 0x7F070082;
        public static final int base_lineSpacingExtra0 = 0x7F070083;
        public static final int base_lineSpacingExtra2 = 0x7F070084;
        public static final int bottom_sheet_pin_height = 0x7F070087;
        public static final int bottom_sheet_pin_width = 0x7F070088;
        public static final int browser_actions_context_menu_max_width = 0x7F07008D;
        public static final int browser_actions_context_menu_min_padding = 0x7F07008E;
        public static final int buttonPadding = 0x7F07009C;
        public static final int cardview_compat_inset_shadow = 0x7F0700A0;
        public static final int cardview_default_elevation = 0x7F0700A1;
        public static final int cardview_default_radius = 0x7F0700A2;
        public static final int clock_face_margin_start = 0x7F0700A6;
        public static final int collapsing_toolbar_layout_expanded_title_gradient_height = 0x7F0700A7;
        public static final int com_facebook_auth_dialog_corner_radius = 0x7F0700AD;
        public static final int com_facebook_auth_dialog_corner_radius_oversized = 0x7F0700AE;
        public static final int com_facebook_button_corner_radius = 0x7F0700AF;
        public static final int com_facebook_button_login_corner_radius = 0x7F0700B0;
        public static final int com_facebook_likeboxcountview_border_radius = 0x7F0700B1;
        public static final int com_facebook_likeboxcountview_border_width = 0x7F0700B2;
        public static final int com_facebook_likeboxcountview_caret_height = 0x7F0700B3;
        public static final int com_facebook_likeboxcountview_caret_width = 0x7F0700B4;
        public static final int com_facebook_likeboxcountview_text_padding = 0x7F0700B5;
        public static final int com_facebook_likeboxcountview_text_size = 0x7F0700B6;
        public static final int com_facebook_likeview_edge_padding = 0x7F0700B7;
        public static final int com_facebook_likeview_internal_padding = 0x7F0700B8;
        public static final int com_facebook_likeview_text_size = 0x7F0700B9;
        public static final int com_facebook_profilepictureview_preset_size_large = 0x7F0700BA;
        public static final int com_facebook_profilepictureview_preset_size_normal = 0x7F0700BB;
        public static final int com_facebook_profilepictureview_preset_size_small = 0x7F0700BC;
        public static final int compat_button_inset_horizontal_material = 0x7F0700BD;
        public static final int compat_button_inset_vertical_material = 0x7F0700BE;
        public static final int compat_button_padding_horizontal_material = 0x7F0700BF;
        public static final int compat_button_padding_vertical_material = 0x7F0700C0;
        public static final int compat_control_corner_material = 0x7F0700C1;
        public static final int compat_notification_large_icon_max_height = 0x7F0700C2;
        public static final int compat_notification_large_icon_max_width = 0x7F0700C3;
        public static final int corner_radius_extra_large = 0x7F0700C5;
        public static final int corner_radius_full = 0x7F0700C6;
        public static final int corner_radius_large = 0x7F0700C7;
        public static final int corner_radius_medium = 0x7F0700C8;
        public static final int corner_radius_none = 0x7F0700C9;
        public static final int corner_radius_small = 0x7F0700CA;
        public static final int def_drawer_elevation = 0x7F0700CC;
        public static final int design_appbar_elevation = 0x7F0700D1;
        public static final int design_bottom_navigation_active_item_max_width = 0x7F0700D2;
        public static final int design_bottom_navigation_active_item_min_width = 0x7F0700D3;
        public static final int design_bottom_navigation_active_text_size = 0x7F0700D4;
        public static final int design_bottom_navigation_elevation = 0x7F0700D5;
        public static final int design_bottom_navigation_height = 0x7F0700D6;
        public static final int design_bottom_navigation_icon_size = 0x7F0700D7;
        public static final int design_bottom_navigation_item_max_width = 0x7F0700D8;
        public static final int design_bottom_navigation_item_min_width = 0x7F0700D9;
        public static final int design_bottom_navigation_label_padding = 0x7F0700DA;
        public static final int design_bottom_navigation_margin = 0x7F0700DB;
        public static final int design_bottom_navigation_shadow_height = 0x7F0700DC;
        public static final int design_bottom_navigation_text_size = 0x7F0700DD;
        public static final int design_bottom_sheet_elevation = 0x7F0700DE;
        public static final int design_bottom_sheet_modal_elevation = 0x7F0700DF;
        public static final int design_bottom_sheet_peek_height_min = 0x7F0700E0;
        public static final int design_fab_border_width = 0x7F0700E1;
        public static final int design_fab_elevation = 0x7F0700E2;
        public static final int design_fab_image_size = 0x7F0700E3;
        public static final int design_fab_size_mini = 0x7F0700E4;
        public static final int design_fab_size_normal = 0x7F0700E5;
        public static final int design_fab_translation_z_hovered_focused = 0x7F0700E6;
        public static final int design_fab_translation_z_pressed = 0x7F0700E7;
        public static final int design_navigation_elevation = 0x7F0700E8;
        public static final int design_navigation_icon_padding = 0x7F0700E9;
        public static final int design_navigation_icon_size = 0x7F0700EA;
        public static final int design_navigation_item_horizontal_padding = 0x7F0700EB;
        public static final int design_navigation_item_icon_padding = 0x7F0700EC;
        public static final int design_navigation_item_vertical_padding = 0x7F0700ED;
        public static final int design_navigation_max_width = 0x7F0700EE;
        public static final int design_navigation_padding_bottom = 0x7F0700EF;
        public static final int design_navigation_separator_vertical_padding = 0x7F0700F0;
        public static final int design_snackbar_action_inline_max_width = 0x7F0700F1;
        public static final int design_snackbar_action_text_color_alpha = 0x7F0700F2;
        public static final int design_snackbar_background_corner_radius = 0x7F0700F3;
        public static final int design_snackbar_elevation = 0x7F0700F4;
        public static final int design_snackbar_extra_spacing_horizontal = 0x7F0700F5;
        public static final int design_snackbar_max_width = 0x7F0700F6;
        public static final int design_snackbar_min_width = 0x7F0700F7;
        public static final int design_snackbar_padding_horizontal = 0x7F0700F8;
        public static final int design_snackbar_padding_vertical = 0x7F0700F9;
        public static final int design_snackbar_padding_vertical_2lines = 0x7F0700FA;
        public static final int design_snackbar_text_size = 0x7F0700FB;
        public static final int design_tab_max_width = 0x7F0700FC;
        public static final int design_tab_scrollable_min_width = 0x7F0700FD;
        public static final int design_tab_text_size = 0x7F0700FE;
        public static final int design_tab_text_size_2line = 0x7F0700FF;
        public static final int design_textinput_caption_translate_y = 0x7F070100;
        public static final int disabled_alpha_material_dark = 0x7F070101;
        public static final int disabled_alpha_material_light = 0x7F070102;
        public static final int divider_height = 0x7F070103;
        public static final int elevation_lg = 0x7F070108;
        public static final int elevation_md = 0x7F070109;
        public static final int elevation_none = 0x7F07010A;
        public static final int elevation_sm = 0x7F07010B;
        public static final int elevation_xl = 0x7F07010C;
        public static final int fastscroll_bubble_padding = 0x7F070113;
        public static final int fastscroll_bubble_padding_small = 0x7F070114;
        public static final int fastscroll_bubble_radius = 0x7F070115;
        public static final int fastscroll_bubble_radius_small = 0x7F070116;
        public static final int fastscroll_bubble_size = 0x7F070117;
        public static final int fastscroll_bubble_size_small = 0x7F070118;
        public static final int fastscroll_bubble_text_size = 0x7F070119;
        public static final int fastscroll_bubble_text_size_small = 0x7F07011A;
        public static final int fastscroll_default_thickness = 0x7F07011B;
        public static final int fastscroll_handle_height = 0x7F07011C;
        public static final int fastscroll_handle_radius = 0x7F07011D;
        public static final int fastscroll_handle_width = 0x7F07011E;
        public static final int fastscroll_margin = 0x7F07011F;
        public static final int fastscroll_minimum_range = 0x7F070120;
        public static final int fastscroll_scrollbar_margin_bottom = 0x7F070121;
        public static final int fastscroll_scrollbar_margin_top = 0x7F070122;
        public static final int fastscroll_scrollbar_padding_end = 0x7F070123;
        public static final int fastscroll_scrollbar_padding_start = 0x7F070124;
        public static final int fastscroll_track_width = 0x7F070125;
        public static final int highlight_alpha_material_colored = 0x7F07012A;
        public static final int highlight_alpha_material_dark = 0x7F07012B;
        public static final int highlight_alpha_material_light = 0x7F07012C;
        public static final int hint_alpha_material_dark = 0x7F07012D;
        public static final int hint_alpha_material_light = 0x7F07012E;
        public static final int hint_pressed_alpha_material_dark = 0x7F07012F;
        public static final int hint_pressed_alpha_material_light = 0x7F070130;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7F070138;
        public static final int item_touch_helper_swipe_escape_max_velocity = 0x7F070139;
        public static final int item_touch_helper_swipe_escape_velocity = 0x7F07013A;
        public static final int m3_alert_dialog_action_bottom_padding = 0x7F07014A;
        public static final int m3_alert_dialog_action_top_padding = 0x7F07014B;
        public static final int m3_alert_dialog_corner_size = 0x7F07014C;
        public static final int m3_alert_dialog_elevation = 0x7F07014D;
        public static final int m3_alert_dialog_icon_margin = 0x7F07014E;
        public static final int m3_alert_dialog_icon_size = 0x7F07014F;
        public static final int m3_alert_dialog_title_bottom_margin = 0x7F070150;
        public static final int m3_appbar_expanded_title_margin_bottom = 0x7F070151;
        public static final int m3_appbar_expanded_title_margin_horizontal = 0x7F070152;
        public static final int m3_appbar_scrim_height_trigger = 0x7F070153;
        public static final int m3_appbar_scrim_height_trigger_large = 0x7F070154;
        public static final int m3_appbar_scrim_height_trigger_medium = 0x7F070155;
        public static final int m3_appbar_size_compact = 0x7F070156;
        public static final int m3_appbar_size_large = 0x7F070157;
        public static final int m3_appbar_size_medium = 0x7F070158;
        public static final int m3_badge_horizontal_offset = 0x7F070159;
        public static final int m3_badge_offset = 0x7F07015A;
        public static final int m3_badge_size = 0x7F07015B;
        public static final int m3_badge_vertical_offset = 0x7F07015C;
        public static final int m3_badge_with_text_horizontal_offset = 0x7F07015D;
        public static final int m3_badge_with_text_offset = 0x7F07015E;
        public static final int m3_badge_with_text_size = 0x7F07015F;
        public static final int m3_badge_with_text_vertical_offset = 0x7F070160;
        public static final int m3_bottom_nav_item_active_indicator_height = 0x7F070161;
        public static final int m3_bottom_nav_item_active_indicator_margin_horizontal = 0x7F070162;
        public static final int m3_bottom_nav_item_active_indicator_width = 0x7F070163;
        public static final int m3_bottom_nav_item_padding_bottom = 0x7F070164;
        public static final int m3_bottom_nav_item_padding_top = 0x7F070165;
        public static final int m3_bottom_nav_min_height = 0x7F070166;
        public static final int m3_bottom_sheet_drag_handle_bottom_padding = 0x7F070167;
        public static final int m3_bottom_sheet_elevation = 0x7F070168;
        public static final int m3_bottom_sheet_modal_elevation = 0x7F070169;
        public static final int m3_bottomappbar_fab_cradle_margin = 0x7F07016A;
        public static final int m3_bottomappbar_fab_cradle_rounded_corner_radius = 0x7F07016B;
        public static final int m3_bottomappbar_fab_cradle_vertical_offset = 0x7F07016C;
        public static final int m3_bottomappbar_fab_end_margin = 0x7F07016D;
        public static final int m3_bottomappbar_height = 0x7F07016E;
        public static final int m3_bottomappbar_horizontal_padding = 0x7F07016F;
        public static final int m3_btn_dialog_btn_min_width = 0x7F070170;
        public static final int m3_btn_dialog_btn_spacing = 0x7F070171;
        public static final int m3_btn_disabled_elevation = 0x7F070172;
        public static final int m3_btn_disabled_translation_z = 0x7F070173;
        public static final int m3_btn_elevated_btn_elevation = 0x7F070174;
        public static final int m3_btn_elevation = 0x7F070175;
        public static final int m3_btn_icon_btn_padding_left = 0x7F070176;
        public static final int m3_btn_icon_btn_padding_right = 0x7F070177;
        public static final int m3_btn_icon_only_default_padding = 0x7F070178;
        public static final int m3_btn_icon_only_default_size = 0x7F070179;
        public static final int m3_btn_icon_only_icon_padding = 0x7F07017A;
        public static final int m3_btn_icon_only_min_width = 0x7F07017B;
        public static final int m3_btn_inset = 0x7F07017C;
        public static final int m3_btn_max_width = 0x7F07017D;
        public static final int m3_btn_padding_bottom = 0x7F07017E;
        public static final int m3_btn_padding_left = 0x7F07017F;
        public static final int m3_btn_padding_right = 0x7F070180;
        public static final int m3_btn_padding_top = 0x7F070181;
        public static final int m3_btn_stroke_size = 0x7F070182;
        public static final int m3_btn_text_btn_icon_padding_left = 0x7F070183;
        public static final int m3_btn_text_btn_icon_padding_right = 0x7F070184;
        public static final int m3_btn_text_btn_padding_left = 0x7F070185;
        public static final int m3_btn_text_btn_padding_right = 0x7F070186;
        public static final int m3_btn_translation_z_base = 0x7F070187;
        public static final int m3_btn_translation_z_hovered = 0x7F070188;
        public static final int m3_card_disabled_z = 0x7F070189;
        public static final int m3_card_dragged_z = 0x7F07018A;
        public static final int m3_card_elevated_disabled_z = 0x7F07018B;
        public static final int m3_card_elevated_dragged_z = 0x7F07018C;
        public static final int m3_card_elevated_elevation = 0x7F07018D;
        public static final int m3_card_elevated_hovered_z = 0x7F07018E;
        public static final int m3_card_elevation = 0x7F07018F;
        public static final int m3_card_hovered_z = 0x7F070190;
        public static final int m3_card_stroke_width = 0x7F070191;
        public static final int m3_carousel_debug_keyline_width = 0x7F070192;
        public static final int m3_carousel_extra_small_item_size = 0x7F070193;
        public static final int m3_carousel_gone_size = 0x7F070194;
        public static final int m3_carousel_small_item_default_corner_size = 0x7F070195;
        public static final int m3_carousel_small_item_size_max = 0x7F070196;
        public static final int m3_carousel_small_item_size_min = 0x7F070197;
        public static final int m3_chip_checked_hovered_translation_z = 0x7F070198;
        public static final int m3_chip_corner_size = 0x7F070199;
        public static final int m3_chip_disabled_translation_z = 0x7F07019A;
        public static final int m3_chip_dragged_translation_z = 0x7F07019B;
        public static final int m3_chip_elevated_elevation = 0x7F07019C;
        public static final int m3_chip_hovered_translation_z = 0x7F07019D;
        public static final int m3_chip_icon_size = 0x7F07019E;
        public static final int m3_comp_assist_chip_container_height = 0x7F07019F;
        public static final int m3_comp_assist_chip_elevated_container_elevation = 0x7F0701A0;
        public static final int m3_comp_assist_chip_flat_container_elevation = 0x7F0701A1;
        public static final int m3_comp_assist_chip_flat_outline_width = 0x7F0701A2;
        public static final int m3_comp_assist_chip_with_icon_icon_size = 0x7F0701A3;
        public static final int m3_comp_badge_large_size = 0x7F0701A4;
        public static final int m3_comp_badge_size = 0x7F0701A5;
        public static final int m3_comp_bottom_app_bar_container_elevation = 0x7F0701A6;
        public static final int m3_comp_bottom_app_bar_container_height = 0x7F0701A7;
        public static final int m3_comp_checkbox_selected_disabled_container_opacity = 0x7F0701A8;
        public static final int m3_comp_circular_progress_indicator_active_indicator_width = 0x7F0701A9;
        public static final int m3_comp_divider_thickness = 0x7F0701AA;
        public static final int m3_comp_elevated_button_container_elevation = 0x7F0701AB;
        public static final int m3_comp_elevated_button_disabled_container_elevation = 0x7F0701AC;
        public static final int m3_comp_elevated_card_container_elevation = 0x7F0701AD;
        public static final int m3_comp_elevated_card_icon_size = 0x7F0701AE;
        public static final int m3_comp_extended_fab_primary_container_elevation = 0x7F0701AF;
        public static final int m3_comp_extended_fab_primary_container_height = 0x7F0701B0;
        public static final int m3_comp_extended_fab_primary_focus_container_elevation = 0x7F0701B1;
        public static final int m3_comp_extended_fab_primary_focus_state_layer_opacity = 0x7F0701B2;
        public static final int m3_comp_extended_fab_primary_hover_container_elevation = 0x7F0701B3;
        public static final int m3_comp_extended_fab_primary_hover_state_layer_opacity = 0x7F0701B4;
        public static final int m3_comp_extended_fab_primary_icon_size = 0x7F0701B5;
        public static final int m3_comp_extended_fab_primary_pressed_container_elevation = 0x7F0701B6;
        public static final int m3_comp_extended_fab_primary_pressed_state_layer_opacity = 0x7F0701B7;
        public static final int m3_comp_fab_primary_container_elevation = 0x7F0701B8;
        public static final int m3_comp_fab_primary_container_height = 0x7F0701B9;
        public static final int m3_comp_fab_primary_focus_state_layer_opacity = 0x7F0701BA;
        public static final int m3_comp_fab_primary_hover_container_elevation = 0x7F0701BB;
        public static final int m3_comp_fab_primary_hover_state_layer_opacity = 0x7F0701BC;
        public static final int m3_comp_fab_primary_icon_size = 0x7F0701BD;
        public static final int m3_comp_fab_primary_large_container_height = 0x7F0701BE;
        public static final int m3_comp_fab_primary_large_icon_size = 0x7F0701BF;
        public static final int m3_comp_fab_primary_pressed_container_elevation = 0x7F0701C0;
        public static final int m3_comp_fab_primary_pressed_state_layer_opacity = 0x7F0701C1;
        public static final int m3_comp_fab_primary_small_container_height = 0x7F0701C2;
        public static final int m3_comp_fab_primary_small_icon_size = 0x7F0701C3;
        public static final int m3_comp_filled_autocomplete_menu_container_elevation = 0x7F0701C4;
        public static final int m3_comp_filled_button_container_elevation = 0x7F0701C5;
        public static final int m3_comp_filled_button_with_icon_icon_size = 0x7F0701C6;
        public static final int m3_comp_filled_card_container_elevation = 0x7F0701C7;
        public static final int m3_comp_filled_card_dragged_state_layer_opacity = 0x7F0701C8;
        public static final int m3_comp_filled_card_focus_state_layer_opacity = 0x7F0701C9;
        public static final int m3_comp_filled_card_hover_state_layer_opacity = 0x7F0701CA;
        public static final int m3_comp_filled_card_icon_size = 0x7F0701CB;
        public static final int m3_comp_filled_card_pressed_state_layer_opacity = 0x7F0701CC;
        public static final int m3_comp_filled_text_field_disabled_active_indicator_opacity = 0x7F0701CD;
        public static final int m3_comp_filter_chip_container_height = 0x7F0701CE;
        public static final int m3_comp_filter_chip_elevated_container_elevation = 0x7F0701CF;
        public static final int m3_comp_filter_chip_flat_container_elevation = 0x7F0701D0;
        public static final int m3_comp_filter_chip_flat_unselected_outline_width = 0x7F0701D1;
        public static final int m3_comp_filter_chip_with_icon_icon_size = 0x7F0701D2;
        public static final int m3_comp_input_chip_container_elevation = 0x7F0701D3;
        public static final int m3_comp_input_chip_container_height = 0x7F0701D4;
        public static final int m3_comp_input_chip_unselected_outline_width = 0x7F0701D5;
        public static final int m3_comp_input_chip_with_avatar_avatar_size = 0x7F0701D6;
        public static final int m3_comp_input_chip_with_leading_icon_leading_icon_size = 0x7F0701D7;
        public static final int m3_comp_linear_progress_indicator_active_indicator_height = 0x7F0701D8;
        public static final int m3_comp_menu_container_elevation = 0x7F0701D9;
        public static final int m3_comp_navigation_bar_active_indicator_height = 0x7F0701DA;
        public static final int m3_comp_navigation_bar_active_indicator_width = 0x7F0701DB;
        public static final int m3_comp_navigation_bar_container_elevation = 0x7F0701DC;
        public static final int m3_comp_navigation_bar_container_height = 0x7F0701DD;
        public static final int m3_comp_navigation_bar_focus_state_layer_opacity = 0x7F0701DE;
        public static final int m3_comp_navigation_bar_hover_state_layer_opacity = 0x7F0701DF;
        public static final int m3_comp_navigation_bar_icon_size = 0x7F0701E0;
        public static final int m3_comp_navigation_bar_pressed_state_layer_opacity = 0x7F0701E1;
        public static final int m3_comp_navigation_drawer_container_width = 0x7F0701E2;
        public static final int m3_comp_navigation_drawer_focus_state_layer_opacity = 0x7F0701E3;
        public static final int m3_comp_navigation_drawer_hover_state_layer_opacity = 0x7F0701E4;
        public static final int m3_comp_navigation_drawer_icon_size = 0x7F0701E5;
        public static final int m3_comp_navigation_drawer_modal_container_elevation = 0x7F0701E6;
        public static final int m3_comp_navigation_drawer_pressed_state_layer_opacity = 0x7F0701E7;
        public static final int m3_comp_navigation_drawer_standard_container_elevation = 0x7F0701E8;
        public static final int m3_comp_navigation_rail_active_indicator_height = 0x7F0701E9;
        public static final int m3_comp_navigation_rail_active_indicator_width = 0x7F0701EA;
        public static final int m3_comp_navigation_rail_container_elevation = 0x7F0701EB;
        public static final int m3_comp_navigation_rail_container_width = 0x7F0701EC;
        public static final int m3_comp_navigation_rail_icon_size = 0x7F0701ED;
        public static final int m3_comp_outlined_autocomplete_menu_container_elevation = 0x7F0701EE;
        public static final int m3_comp_outlined_button_disabled_outline_opacity = 0x7F0701EF;
        public static final int m3_comp_outlined_button_outline_width = 0x7F0701F0;
        public static final int m3_comp_outlined_card_container_elevation = 0x7F0701F1;
        public static final int m3_comp_outlined_card_disabled_outline_opacity = 0x7F0701F2;
        public static final int m3_comp_outlined_card_icon_size = 0x7F0701F3;
        public static final int m3_comp_outlined_card_outline_width = 0x7F0701F4;
        public static final int m3_comp_outlined_icon_button_unselected_outline_width = 0x7F0701F5;
        public static final int m3_comp_outlined_text_field_disabled_input_text_opacity = 0x7F0701F6;
        public static final int m3_comp_outlined_text_field_disabled_label_text_opacity = 0x7F0701F7;
        public static final int m3_comp_outlined_text_field_disabled_supporting_text_opacity = 0x7F0701F8;
        public static final int m3_comp_outlined_text_field_focus_outline_width = 0x7F0701F9;
        public static final int m3_comp_outlined_text_field_outline_width = 0x7F0701FA;
        public static final int m3_comp_primary_navigation_tab_active_focus_state_layer_opacity = 0x7F0701FB;
        public static final int m3_comp_primary_navigation_tab_active_hover_state_layer_opacity = 0x7F0701FC;
        public static final int m3_comp_primary_navigation_tab_active_indicator_height = 0x7F0701FD;
        public static final int m3_comp_primary_navigation_tab_active_pressed_state_layer_opacity = 0x7F0701FE;
        public static final int m3_comp_primary_navigation_tab_divider_height = 0x7F0701FF;
        public static final int m3_comp_primary_navigation_tab_inactive_focus_state_layer_opacity = 0x7F070200;
        public static final int m3_comp_primary_navigation_tab_inactive_hover_state_layer_opacity = 0x7F070201;
        public static final int m3_comp_primary_navigation_tab_inactive_pressed_state_layer_opacity = 0x7F070202;
        public static final int m3_comp_primary_navigation_tab_with_icon_icon_size = 0x7F070203;
        public static final int m3_comp_radio_button_disabled_selected_icon_opacity = 0x7F070204;
        public static final int m3_comp_radio_button_disabled_unselected_icon_opacity = 0x7F070205;
        public static final int m3_comp_radio_button_selected_focus_state_layer_opacity = 0x7F070206;
        public static final int m3_comp_radio_button_selected_hover_state_layer_opacity = 0x7F070207;
        public static final int m3_comp_radio_button_selected_pressed_state_layer_opacity = 0x7F070208;
        public static final int m3_comp_radio_button_unselected_focus_state_layer_opacity = 0x7F070209;
        public static final int m3_comp_radio_button_unselected_hover_state_layer_opacity = 0x7F07020A;
        public static final int m3_comp_radio_button_unselected_pressed_state_layer_opacity = 0x7F07020B;
        public static final int m3_comp_search_bar_avatar_size = 0x7F07020C;
        public static final int m3_comp_search_bar_container_elevation = 0x7F07020D;
        public static final int m3_comp_search_bar_container_height = 0x7F07020E;
        public static final int m3_comp_search_bar_hover_state_layer_opacity = 0x7F07020F;
        public static final int m3_comp_search_bar_pressed_state_layer_opacity = 0x7F070210;
        public static final int m3_comp_search_view_container_elevation = 0x7F070211;
        public static final int m3_comp_search_view_docked_header_container_height = 0x7F070212;
        public static final int m3_comp_search_view_full_screen_header_container_height = 0x7F070213;
        public static final int m3_comp_secondary_navigation_tab_active_indicator_height = 0x7F070214;
        public static final int m3_comp_secondary_navigation_tab_focus_state_layer_opacity = 0x7F070215;
        public static final int m3_comp_secondary_navigation_tab_hover_state_layer_opacity = 0x7F070216;
        public static final int m3_comp_secondary_navigation_tab_pressed_state_layer_opacity = 0x7F070217;
        public static final int m3_comp_sheet_bottom_docked_modal_container_elevation = 0x7F070218;
        public static final int m3_comp_sheet_bottom_docked_standard_container_elevation = 0x7F070219;
        public static final int m3_comp_sheet_side_docked_container_width = 0x7F07021A;
        public static final int m3_comp_sheet_side_docked_modal_container_elevation = 0x7F07021B;
        public static final int m3_comp_sheet_side_docked_standard_container_elevation = 0x7F07021C;
        public static final int m3_comp_slider_disabled_active_track_opacity = 0x7F07021D;
        public static final int m3_comp_slider_disabled_handle_opacity = 0x7F07021E;
        public static final int m3_comp_slider_disabled_inactive_track_opacity = 0x7F07021F;
        public static final int m3_comp_slider_inactive_track_height = 0x7F070220;
        public static final int m3_comp_snackbar_container_elevation = 0x7F070221;
        public static final int m3_comp_suggestion_chip_container_height = 0x7F070222;
        public static final int m3_comp_suggestion_chip_elevated_container_elevation = 0x7F070223;
        public static final int m3_comp_suggestion_chip_flat_container_elevation = 0x7F070224;
        public static final int m3_comp_suggestion_chip_flat_outline_width = 0x7F070225;
        public static final int m3_comp_suggestion_chip_with_leading_icon_leading_icon_size = 0x7F070226;
        public static final int m3_comp_switch_disabled_selected_handle_opacity = 0x7F070227;
        public static final int m3_comp_switch_disabled_selected_icon_opacity = 0x7F070228;
        public static final int m3_comp_switch_disabled_track_opacity = 0x7F070229;
        public static final int m3_comp_switch_disabled_unselected_handle_opacity = 0x7F07022A;
        public static final int m3_comp_switch_disabled_unselected_icon_opacity = 0x7F07022B;
        public static final int m3_comp_switch_selected_focus_state_layer_opacity = 0x7F07022C;
        public static final int m3_comp_switch_selected_hover_state_layer_opacity = 0x7F07022D;
        public static final int m3_comp_switch_selected_pressed_state_layer_opacity = 0x7F07022E;
        public static final int m3_comp_switch_track_height = 0x7F07022F;
        public static final int m3_comp_switch_track_width = 0x7F070230;
        public static final int m3_comp_switch_unselected_focus_state_layer_opacity = 0x7F070231;
        public static final int m3_comp_switch_unselected_hover_state_layer_opacity = 0x7F070232;
        public static final int m3_comp_switch_unselected_pressed_state_layer_opacity = 0x7F070233;
        public static final int m3_comp_text_button_focus_state_layer_opacity = 0x7F070234;
        public static final int m3_comp_text_button_hover_state_layer_opacity = 0x7F070235;
        public static final int m3_comp_text_button_pressed_state_layer_opacity = 0x7F070236;
        public static final int m3_comp_time_input_time_input_field_focus_outline_width = 0x7F070237;
        public static final int m3_comp_time_picker_container_elevation = 0x7F070238;
        public static final int m3_comp_time_picker_period_selector_focus_state_layer_opacity = 0x7F070239;
        public static final int m3_comp_time_picker_period_selector_hover_state_layer_opacity = 0x7F07023A;
        public static final int m3_comp_time_picker_period_selector_outline_width = 0x7F07023B;
        public static final int m3_comp_time_picker_period_selector_pressed_state_layer_opacity = 0x7F07023C;
        public static final int m3_comp_time_picker_time_selector_focus_state_layer_opacity = 0x7F07023D;
        public static final int m3_comp_time_picker_time_selector_hover_state_layer_opacity = 0x7F07023E;
        public static final int m3_comp_time_picker_time_selector_pressed_state_layer_opacity = 0x7F07023F;
        public static final int m3_comp_top_app_bar_large_container_height = 0x7F070240;
        public static final int m3_comp_top_app_bar_medium_container_height = 0x7F070241;
        public static final int m3_comp_top_app_bar_small_container_elevation = 0x7F070242;
        public static final int m3_comp_top_app_bar_small_container_height = 0x7F070243;
        public static final int m3_comp_top_app_bar_small_on_scroll_container_elevation = 0x7F070244;
        public static final int m3_datepicker_elevation = 0x7F070245;
        public static final int m3_divider_heavy_thickness = 0x7F070246;
        public static final int m3_extended_fab_bottom_padding = 0x7F070247;
        public static final int m3_extended_fab_end_padding = 0x7F070248;
        public static final int m3_extended_fab_icon_padding = 0x7F070249;
        public static final int m3_extended_fab_min_height = 0x7F07024A;
        public static final int m3_extended_fab_start_padding = 0x7F07024B;
        public static final int m3_extended_fab_top_padding = 0x7F07024C;
        public static final int m3_fab_border_width = 0x7F07024D;
        public static final int m3_fab_corner_size = 0x7F07024E;
        public static final int m3_fab_translation_z_hovered_focused = 0x7F07024F;
        public static final int m3_fab_translation_z_pressed = 0x7F070250;
        public static final int m3_large_fab_max_image_size = 0x7F070251;
        public static final int m3_large_fab_size = 0x7F070252;
        public static final int m3_menu_elevation = 0x7F070253;
        public static final int m3_navigation_drawer_layout_corner_size = 0x7F070254;
        public static final int m3_navigation_item_horizontal_padding = 0x7F070255;
        public static final int m3_navigation_item_icon_padding = 0x7F070256;
        public static final int m3_navigation_item_shape_inset_bottom = 0x7F070257;
        public static final int m3_navigation_item_shape_inset_end = 0x7F070258;
        public static final int m3_navigation_item_shape_inset_start = 0x7F070259;
        public static final int m3_navigation_item_shape_inset_top = 0x7F07025A;
        public static final int m3_navigation_item_vertical_padding = 0x7F07025B;
        public static final int m3_navigation_menu_divider_horizontal_padding = 0x7F07025C;
        public static final int m3_navigation_menu_headline_horizontal_padding = 0x7F07025D;
        public static final int m3_navigation_rail_default_width = 0x7F07025E;
        public static final int m3_navigation_rail_elevation = 0x7F07025F;
        public static final int m3_navigation_rail_icon_size = 0x7F070260;
        public static final int m3_navigation_rail_item_active_indicator_height = 0x7F070261;
        public static final int m3_navigation_rail_item_active_indicator_margin_horizontal = 0x7F070262;
        public static final int m3_navigation_rail_item_active_indicator_width = 0x7F070263;
        public static final int m3_navigation_rail_item_min_height = 0x7F070264;
        public static final int m3_navigation_rail_item_padding_bottom = 0x7F070265;
        public static final int m3_navigation_rail_item_padding_top = 0x7F070266;
        public static final int m3_ripple_default_alpha = 0x7F070267;
        public static final int m3_ripple_focused_alpha = 0x7F070268;
        public static final int m3_ripple_hovered_alpha = 0x7F070269;
        public static final int m3_ripple_pressed_alpha = 0x7F07026A;
        public static final int m3_ripple_selectable_pressed_alpha = 0x7F07026B;
        public static final int m3_searchbar_elevation = 0x7F07026C;
        public static final int m3_searchbar_height = 0x7F07026D;
        public static final int m3_searchbar_margin_horizontal = 0x7F07026E;
        public static final int m3_searchbar_margin_vertical = 0x7F07026F;
        public static final int m3_searchbar_outlined_stroke_width = 0x7F070270;
        public static final int m3_searchbar_padding_start = 0x7F070271;
        public static final int m3_searchbar_text_margin_start_no_navigation_icon = 0x7F070272;
        public static final int m3_searchbar_text_size = 0x7F070273;
        public static final int m3_searchview_divider_size = 0x7F070274;
        public static final int m3_searchview_elevation = 0x7F070275;
        public static final int m3_searchview_height = 0x7F070276;
        public static final int m3_side_sheet_margin_detached = 0x7F070277;
        public static final int m3_side_sheet_modal_elevation = 0x7F070278;
        public static final int m3_side_sheet_standard_elevation = 0x7F070279;
        public static final int m3_side_sheet_width = 0x7F07027A;
        public static final int m3_simple_item_color_hovered_alpha = 0x7F07027B;
        public static final int m3_simple_item_color_selected_alpha = 0x7F07027C;
        public static final int m3_slider_inactive_track_height = 0x7F07027D;
        public static final int m3_slider_thumb_elevation = 0x7F07027E;
        public static final int m3_small_fab_max_image_size = 0x7F07027F;
        public static final int m3_small_fab_size = 0x7F070280;
        public static final int m3_snackbar_action_text_color_alpha = 0x7F070281;
        public static final int m3_snackbar_margin = 0x7F070282;
        public static final int m3_sys_elevation_level0 = 0x7F070283;
        public static final int m3_sys_elevation_level1 = 0x7F070284;
        public static final int m3_sys_elevation_level2 = 0x7F070285;
        public static final int m3_sys_elevation_level3 = 0x7F070286;
        public static final int m3_sys_elevation_level4 = 0x7F070287;
        public static final int m3_sys_elevation_level5 = 0x7F070288;
        public static final int m3_sys_motion_easing_emphasized_accelerate_control_x1 = 0x7F070289;
        public static final int m3_sys_motion_easing_emphasized_accelerate_control_x2 = 0x7F07028A;
        public static final int m3_sys_motion_easing_emphasized_accelerate_control_y1 = 0x7F07028B;
        public static final int m3_sys_motion_easing_emphasized_accelerate_control_y2 = 0x7F07028C;
        public static final int m3_sys_motion_easing_emphasized_decelerate_control_x1 = 0x7F07028D;
        public static final int m3_sys_motion_easing_emphasized_decelerate_control_x2 = 0x7F07028E;
        public static final int m3_sys_motion_easing_emphasized_decelerate_control_y1 = 0x7F07028F;
        public static final int m3_sys_motion_easing_emphasized_decelerate_control_y2 = 0x7F070290;
        public static final int m3_sys_motion_easing_legacy_accelerate_control_x1 = 0x7F070291;
        public static final int m3_sys_motion_easing_legacy_accelerate_control_x2 = 0x7F070292;
        public static final int m3_sys_motion_easing_legacy_accelerate_control_y1 = 0x7F070293;
        public static final int m3_sys_motion_easing_legacy_accelerate_control_y2 = 0x7F070294;
        public static final int m3_sys_motion_easing_legacy_control_x1 = 0x7F070295;
        public static final int m3_sys_motion_easing_legacy_control_x2 = 0x7F070296;
        public static final int m3_sys_motion_easing_legacy_control_y1 = 0x7F070297;
        public static final int m3_sys_motion_easing_legacy_control_y2 = 0x7F070298;
        public static final int m3_sys_motion_easing_legacy_decelerate_control_x1 = 0x7F070299;
        public static final int m3_sys_motion_easing_legacy_decelerate_control_x2 = 0x7F07029A;
        public static final int m3_sys_motion_easing_legacy_decelerate_control_y1 = 0x7F07029B;
        public static final int m3_sys_motion_easing_legacy_decelerate_control_y2 = 0x7F07029C;
        public static final int m3_sys_motion_easing_linear_control_x1 = 0x7F07029D;
        public static final int m3_sys_motion_easing_linear_control_x2 = 0x7F07029E;
        public static final int m3_sys_motion_easing_linear_control_y1 = 0x7F07029F;
        public static final int m3_sys_motion_easing_linear_control_y2 = 0x7F0702A0;
        public static final int m3_sys_motion_easing_standard_accelerate_control_x1 = 0x7F0702A1;
        public static final int m3_sys_motion_easing_standard_accelerate_control_x2 = 0x7F0702A2;
        public static final int m3_sys_motion_easing_standard_accelerate_control_y1 = 0x7F0702A3;
        public static final int m3_sys_motion_easing_standard_accelerate_control_y2 = 0x7F0702A4;
        public static final int m3_sys_motion_easing_standard_control_x1 = 0x7F0702A5;
        public static final int m3_sys_motion_easing_standard_control_x2 = 0x7F0702A6;
        public static final int m3_sys_motion_easing_standard_control_y1 = 0x7F0702A7;
        public static final int m3_sys_motion_easing_standard_control_y2 = 0x7F0702A8;
        public static final int m3_sys_motion_easing_standard_decelerate_control_x1 = 0x7F0702A9;
        public static final int m3_sys_motion_easing_standard_decelerate_control_x2 = 0x7F0702AA;
        public static final int m3_sys_motion_easing_standard_decelerate_control_y1 = 0x7F0702AB;
        public static final int m3_sys_motion_easing_standard_decelerate_control_y2 = 0x7F0702AC;
        public static final int m3_sys_state_dragged_state_layer_opacity = 0x7F0702AD;
        public static final int m3_sys_state_focus_state_layer_opacity = 0x7F0702AE;
        public static final int m3_sys_state_hover_state_layer_opacity = 0x7F0702AF;
        public static final int m3_sys_state_pressed_state_layer_opacity = 0x7F0702B0;
        public static final int m3_timepicker_display_stroke_width = 0x7F0702B1;
        public static final int m3_timepicker_window_elevation = 0x7F0702B2;
        public static final int m3_toolbar_text_size_title = 0x7F0702B3;
        /**
         * This value jumps from 0x7F0702B3 to 0x7F0702CF. Lookups must use the named field and never
         * an offset from a neighbour.
         */
        public static final int material_bottom_sheet_max_width = 0x7F0702CF;
        public static final int material_clock_display_height = 0x7F0702D0;
        public static final int material_clock_display_padding = 0x7F0702D1;
        public static final int material_clock_display_width = 0x7F0702D2;
        public static final int material_clock_face_margin_top = 0x7F0702D3;
        public static final int material_clock_hand_center_dot_radius = 0x7F0702D4;
        public static final int material_clock_hand_padding = 0x7F0702D5;
        public static final int material_clock_hand_stroke_width = 0x7F0702D6;
        public static final int material_clock_number_text_size = 0x7F0702D7;
        public static final int material_clock_period_toggle_height = 0x7F0702D8;
        public static final int material_clock_period_toggle_horizontal_gap = 0x7F0702D9;
        public static final int material_clock_period_toggle_vertical_gap = 0x7F0702DA;
        public static final int material_clock_period_toggle_width = 0x7F0702DB;
        public static final int material_clock_size = 0x7F0702DC;
        public static final int material_cursor_inset = 0x7F0702DD;
        public static final int material_cursor_width = 0x7F0702DE;
        public static final int material_divider_thickness = 0x7F0702DF;
        public static final int material_emphasis_disabled = 0x7F0702E0;
        public static final int material_emphasis_disabled_background = 0x7F0702E1;
        public static final int material_emphasis_high_type = 0x7F0702E2;
        public static final int material_emphasis_medium = 0x7F0702E3;
        public static final int material_filled_edittext_font_1_3_padding_bottom = 0x7F0702E4;
        public static final int material_filled_edittext_font_1_3_padding_top = 0x7F0702E5;
        public static final int material_filled_edittext_font_2_0_padding_bottom = 0x7F0702E6;
        public static final int material_filled_edittext_font_2_0_padding_top = 0x7F0702E7;
        public static final int material_font_1_3_box_collapsed_padding_top = 0x7F0702E8;
        public static final int material_font_2_0_box_collapsed_padding_top = 0x7F0702E9;
        public static final int material_helper_text_default_padding_top = 0x7F0702EA;
        public static final int material_helper_text_font_1_3_padding_horizontal = 0x7F0702EB;
        public static final int material_helper_text_font_1_3_padding_top = 0x7F0702EC;
        public static final int material_input_text_to_prefix_suffix_padding = 0x7F0702ED;
        public static final int material_textinput_default_width = 0x7F0702EE;
        public static final int material_textinput_max_width = 0x7F0702EF;
        public static final int material_textinput_min_width = 0x7F0702F0;
        public static final int material_time_picker_minimum_screen_height = 0x7F0702F1;
        public static final int material_time_picker_minimum_screen_width = 0x7F0702F2;
        public static final int material_timepicker_dialog_buttons_margin_top = 0x7F0702F3;
        /**
         * There is another gap here, from 0x7F0702F3 to 0x7F070340.
         */
        public static final int mtrl_alert_dialog_background_inset_bottom = 0x7F070340;
        public static final int mtrl_alert_dialog_background_inset_end = 0x7F070341;
        public static final int mtrl_alert_dialog_background_inset_start = 0x7F070342;
        public static final int mtrl_alert_dialog_background_inset_top = 0x7F070343;
        public static final int mtrl_alert_dialog_picker_background_inset = 0x7F070344;
        public static final int mtrl_badge_horizontal_edge_offset = 0x7F070345;
        public static final int mtrl_badge_long_text_horizontal_padding = 0x7F070346;
        public static final int mtrl_badge_size = 0x7F070347;
        public static final int mtrl_badge_text_horizontal_edge_offset = 0x7F070348;
        public static final int mtrl_badge_text_size = 0x7F070349;
        public static final int mtrl_badge_toolbar_action_menu_item_horizontal_offset = 0x7F07034A;
        public static final int mtrl_badge_toolbar_action_menu_item_vertical_offset = 0x7F07034B;
        public static final int mtrl_badge_with_text_size = 0x7F07034C;
        public static final int mtrl_bottomappbar_fabOffsetEndMode = 0x7F07034D;
        public static final int mtrl_bottomappbar_fab_bottom_margin = 0x7F07034E;
        public static final int mtrl_bottomappbar_fab_cradle_margin = 0x7F07034F;
        public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 0x7F070350;
        public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 0x7F070351;
        public static final int mtrl_bottomappbar_height = 0x7F070352;
        public static final int mtrl_btn_corner_radius = 0x7F070353;
        public static final int mtrl_btn_dialog_btn_min_width = 0x7F070354;
        public static final int mtrl_btn_disabled_elevation = 0x7F070355;
        public static final int mtrl_btn_disabled_z = 0x7F070356;
        public static final int mtrl_btn_elevation = 0x7F070357;
        public static final int mtrl_btn_focused_z = 0x7F070358;
        public static final int mtrl_btn_hovered_z = 0x7F070359;
        public static final int mtrl_btn_icon_btn_padding_left = 0x7F07035A;
        public static final int mtrl_btn_icon_padding = 0x7F07035B;
        public static final int mtrl_btn_inset = 0x7F07035C;
        public static final int mtrl_btn_letter_spacing = 0x7F07035D;
        public static final int mtrl_btn_max_width = 0x7F07035E;
        public static final int mtrl_btn_padding_bottom = 0x7F07035F;
        public static final int mtrl_btn_padding_left = 0x7F070360;
        public static final int mtrl_btn_padding_right = 0x7F070361;
        public static final int mtrl_btn_padding_top = 0x7F070362;
        public static final int mtrl_btn_pressed_z = 0x7F070363;
        public static final int mtrl_btn_snackbar_margin_horizontal = 0x7F070364;
        public static final int mtrl_btn_stroke_size = 0x7F070365;
        public static final int mtrl_btn_text_btn_icon_padding = 0x7F070366;
        public static final int mtrl_btn_text_btn_padding_left = 0x7F070367;
        public static final int mtrl_btn_text_btn_padding_right = 0x7F070368;
        public static final int mtrl_btn_text_size = 0x7F070369;
        public static final int mtrl_btn_z = 0x7F07036A;
        public static final int mtrl_calendar_action_confirm_button_min_width = 0x7F07036B;
        public static final int mtrl_calendar_action_height = 0x7F07036C;
        public static final int mtrl_calendar_action_padding = 0x7F07036D;
        public static final int mtrl_calendar_bottom_padding = 0x7F07036E;
        public static final int mtrl_calendar_content_padding = 0x7F07036F;
        public static final int mtrl_calendar_day_corner = 0x7F070370;
        public static final int mtrl_calendar_day_height = 0x7F070371;
        public static final int mtrl_calendar_day_horizontal_padding = 0x7F070372;
        public static final int mtrl_calendar_day_today_stroke = 0x7F070373;
        public static final int mtrl_calendar_day_vertical_padding = 0x7F070374;
        public static final int mtrl_calendar_day_width = 0x7F070375;
        public static final int mtrl_calendar_days_of_week_height = 0x7F070376;
        public static final int mtrl_calendar_dialog_background_inset = 0x7F070377;
        public static final int mtrl_calendar_header_content_padding = 0x7F070378;
        public static final int mtrl_calendar_header_content_padding_fullscreen = 0x7F070379;
        public static final int mtrl_calendar_header_divider_thickness = 0x7F07037A;
        public static final int mtrl_calendar_header_height = 0x7F07037B;
        public static final int mtrl_calendar_header_height_fullscreen = 0x7F07037C;
        public static final int mtrl_calendar_header_selection_line_height = 0x7F07037D;
        public static final int mtrl_calendar_header_text_padding = 0x7F07037E;
        public static final int mtrl_calendar_header_toggle_margin_bottom = 0x7F07037F;
        public static final int mtrl_calendar_header_toggle_margin_top = 0x7F070380;
        public static final int mtrl_calendar_landscape_header_width = 0x7F070381;
        public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 0x7F070382;
        public static final int mtrl_calendar_month_horizontal_padding = 0x7F070383;
        public static final int mtrl_calendar_month_vertical_padding = 0x7F070384;
        public static final int mtrl_calendar_navigation_bottom_padding = 0x7F070385;
        public static final int mtrl_calendar_navigation_height = 0x7F070386;
        public static final int mtrl_calendar_navigation_top_padding = 0x7F070387;
        public static final int mtrl_calendar_pre_l_text_clip_padding = 0x7F070388;
        public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 0x7F070389;
        public static final int mtrl_calendar_selection_text_baseline_to_bottom = 0x7F07038A;
        public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 0x7F07038B;
        public static final int mtrl_calendar_selection_text_baseline_to_top = 0x7F07038C;
        public static final int mtrl_calendar_text_input_padding_top = 0x7F07038D;
        public static final int mtrl_calendar_title_baseline_to_top = 0x7F07038E;
        public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 0x7F07038F;
        public static final int mtrl_calendar_year_corner = 0x7F070390;
        public static final int mtrl_calendar_year_height = 0x7F070391;
        public static final int mtrl_calendar_year_horizontal_padding = 0x7F070392;
        public static final int mtrl_calendar_year_vertical_padding = 0x7F070393;
        public static final int mtrl_calendar_year_width = 0x7F070394;
        public static final int mtrl_card_checked_icon_margin = 0x7F070395;
        public static final int mtrl_card_checked_icon_size = 0x7F070396;
        public static final int mtrl_card_corner_radius = 0x7F070397;
        public static final int mtrl_card_dragged_z = 0x7F070398;
        public static final int mtrl_card_elevation = 0x7F070399;
        public static final int mtrl_card_spacing = 0x7F07039A;
        public static final int mtrl_chip_pressed_translation_z = 0x7F07039B;
        public static final int mtrl_chip_text_size = 0x7F07039C;
        public static final int mtrl_exposed_dropdown_menu_popup_elevation = 0x7F07039D;
        public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 0x7F07039E;
        public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 0x7F07039F;
        public static final int mtrl_extended_fab_bottom_padding = 0x7F0703A0;
        public static final int mtrl_extended_fab_disabled_elevation = 0x7F0703A1;
        public static final int mtrl_extended_fab_disabled_translation_z = 0x7F0703A2;
        public static final int mtrl_extended_fab_elevation = 0x7F0703A3;
        public static final int mtrl_extended_fab_end_padding = 0x7F0703A4;
        public static final int mtrl_extended_fab_end_padding_icon = 0x7F0703A5;
        public static final int mtrl_extended_fab_icon_size = 0x7F0703A6;
        public static final int mtrl_extended_fab_icon_text_spacing = 0x7F0703A7;
        public static final int mtrl_extended_fab_min_height = 0x7F0703A8;
        public static final int mtrl_extended_fab_min_width = 0x7F0703A9;
        public static final int mtrl_extended_fab_start_padding = 0x7F0703AA;
        public static final int mtrl_extended_fab_start_padding_icon = 0x7F0703AB;
        public static final int mtrl_extended_fab_top_padding = 0x7F0703AC;
        public static final int mtrl_extended_fab_translation_z_base = 0x7F0703AD;
        public static final int mtrl_extended_fab_translation_z_hovered_focused = 0x7F0703AE;
        public static final int mtrl_extended_fab_translation_z_pressed = 0x7F0703AF;
        public static final int mtrl_fab_elevation = 0x7F0703B0;
        public static final int mtrl_fab_min_touch_target = 0x7F0703B1;
        public static final int mtrl_fab_translation_z_hovered_focused = 0x7F0703B2;
        public static final int mtrl_fab_translation_z_pressed = 0x7F0703B3;
        public static final int mtrl_high_ripple_default_alpha = 0x7F0703B4;
        public static final int mtrl_high_ripple_focused_alpha = 0x7F0703B5;
        public static final int mtrl_high_ripple_hovered_alpha = 0x7F0703B6;
        public static final int mtrl_high_ripple_pressed_alpha = 0x7F0703B7;
        public static final int mtrl_low_ripple_default_alpha = 0x7F0703B8;
        public static final int mtrl_low_ripple_focused_alpha = 0x7F0703B9;
        public static final int mtrl_low_ripple_hovered_alpha = 0x7F0703BA;
        public static final int mtrl_low_ripple_pressed_alpha = 0x7F0703BB;
        public static final int mtrl_min_touch_target_size = 0x7F0703BC;
        public static final int mtrl_navigation_bar_item_default_icon_size = 0x7F0703BD;
        public static final int mtrl_navigation_bar_item_default_margin = 0x7F0703BE;
        public static final int mtrl_navigation_elevation = 0x7F0703BF;
        public static final int mtrl_navigation_item_horizontal_padding = 0x7F0703C0;
        public static final int mtrl_navigation_item_icon_padding = 0x7F0703C1;
        public static final int mtrl_navigation_item_icon_size = 0x7F0703C2;
        public static final int mtrl_navigation_item_shape_horizontal_margin = 0x7F0703C3;
        public static final int mtrl_navigation_item_shape_vertical_margin = 0x7F0703C4;
        public static final int mtrl_navigation_rail_active_text_size = 0x7F0703C5;
        public static final int mtrl_navigation_rail_compact_width = 0x7F0703C6;
        public static final int mtrl_navigation_rail_default_width = 0x7F0703C7;
        public static final int mtrl_navigation_rail_elevation = 0x7F0703C8;
        public static final int mtrl_navigation_rail_icon_margin = 0x7F0703C9;
        public static final int mtrl_navigation_rail_icon_size = 0x7F0703CA;
        public static final int mtrl_navigation_rail_margin = 0x7F0703CB;
        public static final int mtrl_navigation_rail_text_bottom_margin = 0x7F0703CC;
        public static final int mtrl_navigation_rail_text_size = 0x7F0703CD;
        public static final int mtrl_progress_circular_inset = 0x7F0703CE;
        public static final int mtrl_progress_circular_inset_extra_small = 0x7F0703CF;
        public static final int mtrl_progress_circular_inset_medium = 0x7F0703D0;
        public static final int mtrl_progress_circular_inset_small = 0x7F0703D1;
        public static final int mtrl_progress_circular_radius = 0x7F0703D2;
        public static final int mtrl_progress_circular_size = 0x7F0703D3;
        public static final int mtrl_progress_circular_size_extra_small = 0x7F0703D4;
        public static final int mtrl_progress_circular_size_medium = 0x7F0703D5;
        public static final int mtrl_progress_circular_size_small = 0x7F0703D6;
        public static final int mtrl_progress_circular_track_thickness_extra_small = 0x7F0703D7;
        public static final int mtrl_progress_circular_track_thickness_medium = 0x7F0703D8;
        public static final int mtrl_progress_circular_track_thickness_small = 0x7F0703D9;
        public static final int mtrl_progress_indicator_full_rounded_corner_radius = 0x7F0703DA;
        public static final int mtrl_progress_track_thickness = 0x7F0703DB;
        public static final int mtrl_shape_corner_size_large_component = 0x7F0703DC;
        public static final int mtrl_shape_corner_size_medium_component = 0x7F0703DD;
        public static final int mtrl_shape_corner_size_small_component = 0x7F0703DE;
        public static final int mtrl_slider_halo_radius = 0x7F0703DF;
        public static final int mtrl_slider_label_padding = 0x7F0703E0;
        public static final int mtrl_slider_label_radius = 0x7F0703E1;
        public static final int mtrl_slider_label_square_side = 0x7F0703E2;
        public static final int mtrl_slider_thumb_elevation = 0x7F0703E3;
        public static final int mtrl_slider_thumb_radius = 0x7F0703E4;
        public static final int mtrl_slider_tick_radius = 0x7F0703E5;
        public static final int mtrl_slider_track_height = 0x7F0703E6;
        public static final int mtrl_slider_track_side_padding = 0x7F0703E7;
        public static final int mtrl_slider_widget_height = 0x7F0703E8;
        public static final int mtrl_snackbar_action_text_color_alpha = 0x7F0703E9;
        public static final int mtrl_snackbar_background_corner_radius = 0x7F0703EA;
        public static final int mtrl_snackbar_background_overlay_color_alpha = 0x7F0703EB;
        public static final int mtrl_snackbar_margin = 0x7F0703EC;
        public static final int mtrl_snackbar_message_margin_horizontal = 0x7F0703ED;
        public static final int mtrl_snackbar_padding_horizontal = 0x7F0703EE;
        public static final int mtrl_switch_text_padding = 0x7F0703EF;
        public static final int mtrl_switch_thumb_elevation = 0x7F0703F0;
        public static final int mtrl_switch_thumb_size = 0x7F0703F1;
        public static final int mtrl_switch_track_height = 0x7F0703F2;
        public static final int mtrl_switch_track_width = 0x7F0703F3;
        public static final int mtrl_textinput_box_corner_radius_medium = 0x7F0703F4;
        public static final int mtrl_textinput_box_corner_radius_small = 0x7F0703F5;
        public static final int mtrl_textinput_box_label_cutout_padding = 0x7F0703F6;
        public static final int mtrl_textinput_box_stroke_width_default = 0x7F0703F7;
        public static final int mtrl_textinput_box_stroke_width_focused = 0x7F0703F8;
        public static final int mtrl_textinput_counter_margin_start = 0x7F0703F9;
        public static final int mtrl_textinput_end_icon_margin_start = 0x7F0703FA;
        public static final int mtrl_textinput_outline_box_expanded_padding = 0x7F0703FB;
        public static final int mtrl_textinput_start_icon_margin_end = 0x7F0703FC;
        public static final int mtrl_toolbar_default_height = 0x7F0703FD;
        public static final int mtrl_tooltip_arrowSize = 0x7F0703FE;
        public static final int mtrl_tooltip_cornerSize = 0x7F0703FF;
        public static final int mtrl_tooltip_minHeight = 0x7F070400;
        public static final int mtrl_tooltip_minWidth = 0x7F070401;
        public static final int mtrl_tooltip_padding = 0x7F070402;
        public static final int mtrl_transition_shared_axis_slide_distance = 0x7F070403;
        public static final int notification_action_icon_size = 0x7F070408;
        public static final int notification_action_text_size = 0x7F070409;
        public static final int notification_big_circle_margin = 0x7F07040A;
        public static final int notification_content_margin_start = 0x7F07040B;
        public static final int notification_large_icon_height = 0x7F07040C;
        public static final int notification_large_icon_width = 0x7F07040D;
        public static final int notification_main_column_padding_top = 0x7F07040E;
        public static final int notification_media_narrow_margin = 0x7F07040F;
        public static final int notification_promo_image_height = 0x7F070410;
        public static final int notification_right_icon_size = 0x7F070411;
        public static final int notification_right_side_padding_top = 0x7F070412;
        public static final int notification_small_icon_background_padding = 0x7F070413;
        public static final int notification_small_icon_size_as_large = 0x7F070414;
        public static final int notification_subtext_size = 0x7F070415;
        public static final int notification_top_pad = 0x7F070416;
        public static final int notification_top_pad_large_text = 0x7F070417;
        public static final int outline_border_medium = 0x7F07041B;
        public static final int outline_border_none = 0x7F07041C;
        public static final int outline_border_small = 0x7F07041D;
        /**
         * There is a large jump here, from 0x7F07041D to 0x7F0704B6.
         */
        public static final int preference_dropdown_padding_start = 0x7F0704B6;
        public static final int preference_icon_minWidth = 0x7F0704B7;
        public static final int preference_seekbar_padding_horizontal = 0x7F0704B8;
        public static final int preference_seekbar_padding_vertical = 0x7F0704B9;
        public static final int preference_seekbar_value_minWidth = 0x7F0704BA;
        public static final int preferences_detail_width = 0x7F0704BB;
        public static final int preferences_header_width = 0x7F0704BC;
        public static final int recipe_image_carousel_height = 0x7F0704CC;
        public static final int recipe_image_height = 0x7F0704CF;
        public static final int seasonal_description_button_top_margin = 0x7F0704D7;
        public static final int seasonal_description_faq_top_margin = 0x7F0704D8;
        public static final int seasonal_landing_product_footer_margin_bottom = 0x7F0704D9;
        public static final int seasonal_landing_product_subtitle_margin_top = 0x7F0704DA;
        public static final int seasonal_landing_product_title_margin_top = 0x7F0704DB;
        public static final int seasonal_landing_view_pager_margin_top = 0x7F0704DC;
        public static final int seasonal_menus_main_image_height = 0x7F0704DD;
        public static final int seasonal_menus_side_image_height = 0x7F0704DE;
        public static final int seasonal_menus_side_name_max_height = 0x7F0704DF;
        public static final int seasonal_menus_sides_minimum_height = 0x7F0704E0;
        public static final int seasonal_post_purchase_delivery_margin_top = 0x7F0704E1;
        public static final int seasonal_post_purchase_link_top_margin = 0x7F0704E2;
        /**
         * The spacing_ fields share one naming scheme, but their order is alphabetical, not by size.
         * spacing_none falls between spacing_md_3 and spacing_sm_1, so position says nothing about
         * which value is larger.
         */
        public static final int spacing_lg_1 = 0x7F0704F1;
        public static final int spacing_lg_2 = 0x7F0704F2;
        public static final int spacing_lg_3 = 0x7F0704F3;
        public static final int spacing_md_1 = 0x7F0704F4;
        public static final int spacing_md_2 = 0x7F0704F5;
        public static final int spacing_md_3 = 0x7F0704F6;
        public static final int spacing_none = 0x7F0704F7;
        public static final int spacing_sm_1 = 0x7F0704F8;
        public static final int spacing_sm_2 = 0x7F0704F9;
        public static final int spacing_xl_1 = 0x7F0704FA;
        public static final int spacing_xl_2 = 0x7F0704FB;
        /**
         * This is the only field without an initializer. Because it is final but assigned in the
         * static block rather than with a constant expression, it is not a compile-time constant.
         * Callers read it at run time instead of having it copied in, and it cannot appear as a switch
         * case label or inside an annotation argument the way the other fields can.
         */
        public static final int spacing_xs;
        /**
         * Numerically this follows spacing_xs's value of 0x7F0704FC, so the gap at 0x7F0704FD's
         * neighbour is filled by the field assigned in the static block.
         */
        public static final int spacing_xxl = 0x7F0704FD;
        public static final int spacing_xxs = 0x7F0704FE;
        public static final int subtitle_corner_radius = 0x7F07050B;
        public static final int subtitle_outline_width = 0x7F07050C;
        public static final int subtitle_shadow_offset = 0x7F07050D;
        public static final int subtitle_shadow_radius = 0x7F07050E;
        /**
         * The text_level names are also sorted as strings. text_level10 through text_level19 come
         * before text_level2, and text_level1_5 sits between text_level19 and text_level2. Values
         * follow this string order, not the numeric level.
         */
        public static final int text_level0 = 0x7F07050F;
        public static final int text_level1 = 0x7F070510;
        public static final int text_level10 = 0x7F070511;
        public static final int text_level11 = 0x7F070512;
        public static final int text_level12 = 0x7F070513;
        public static final int text_level13 = 0x7F070514;
        public static final int text_level14 = 0x7F070515;
        public static final int text_level15 = 0x7F070516;
        public static final int text_level16 = 0x7F070517;
        public static final int text_level17 = 0x7F070518;
        public static final int text_level18 = 0x7F070519;
        public static final int text_level19 = 0x7F07051A;
        public static final int text_level1_5 = 0x7F07051B;
        public static final int text_level2 = 0x7F07051C;
        public static final int text_level20 = 0x7F07051D;
        public static final int text_level3 = 0x7F07051E;
        public static final int text_level4 = 0x7F07051F;
        public static final int text_level5 = 0x7F070520;
        public static final int text_level6 = 0x7F070521;
        public static final int text_level7 = 0x7F070522;
        public static final int text_level8 = 0x7F070523;
        public static final int text_level9 = 0x7F070524;
        public static final int tooltip_corner_radius = 0x7F07053A;
        public static final int tooltip_horizontal_padding = 0x7F07053B;
        public static final int tooltip_margin = 0x7F07053C;
        public static final int tooltip_precise_anchor_extra_offset = 0x7F07053D;
        public static final int tooltip_precise_anchor_threshold = 0x7F07053E;
        public static final int tooltip_vertical_padding = 0x7F07053F;
        public static final int tooltip_y_offset_non_touch = 0x7F070540;
        public static final int tooltip_y_offset_touch = 0x7F070541;
        public static final int touch_target_size = 0x7F070542;

        // Assigned at class init so the value is not inlined into callers
        static {
            // A blank final static field must be assigned exactly once before class initialization
            // finishes. Removing this line stops compilation, and adding a second assignment is also a
            // compile error. The value 0x7F0704FC fills the slot between spacing_xl_2 at 0x7F0704FB
            // and spacing_xxl at 0x7F0704FD, keeping the sequence in name order.
            spacing_xs = 0x7F0704FC;
        }

        /**
         * The constructor is private and empty, so no instance can be created from outside the class.
         * All members are static, so an instance would have nothing to hold.
         */
        private dimen() {
        }
    }

    /**
     * Holds plural resource IDs for this module; the value is passed to the platform's plural lookup
     * together with a count, not used as a number itself.
     */
    public static final class plurals {
        public static final int mtrl_badge_content_description = 0x7f110000;

        /**
         * Private constructor so the holder is never instantiated; only its constants are read.
         */
        private plurals() {
        }
    }

    /**
     * Holds raw resource IDs; each names a file packaged unprocessed and read back as a byte stream.
     */
    public static final class raw {
        public static final int sydalio_settings = 0x7f12000a;
        public static final int firebase_common_keep = 0x7f12000d;

        /**
         * Private constructor so the holder is never instantiated; only its constants are read.
         */
        private raw() {
        }
    }

    /**
     * Holds string resource IDs visible to this module, including those merged in from libraries it
     * depends on. Each value is an opaque handle for the platform's string lookup; code should refer
     * to the field by name and never store or compare the raw number, since the IDs are reassigned
     * when resources are added or removed.
     */
    public static final class string {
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
        private string() {
        }
    }

    /**
     * Holds XML resource IDs; the file is compiled and read back through the platform's XML parser.
     */
    public static final class xml {
        public static final int ga_ad_services_config = 0x7f160001;

        /**
         * Private constructor so the holder is never instantiated; only its constants are read.
         */
        private xml() {
        }
    }

    public static final class color {
        public static final int neutral_700 = 2131100573;
        public static final int primary_600 = 2131100679;
    }

    public static final class drawable {
        public static final int basic_label_drawable = 2131230969;
        public static final int ic_circle_arrow_left = 2131231344;
        public static final int toolbar_back_arrow = 2131232415;
    }

    public static final class id {
        public static final int appBarLayout = 2131361950;
        public static final int buttonGroupViewGuests = 2131362080;
        public static final int buttonSeasonalDescriptionAvailableSizes = 2131362095;
        public static final int buttonSeasonalDescriptionCTA = 2131362096;
        public static final int buttonSizing = 2131362104;
        public static final int buttonTellMeMore = 2131362106;
        public static final int circularIndicatorTabLayout = 2131362185;
        public static final int imageViewMain = 2131362605;
        public static final int imageViewSeasonalDescription = 2131362615;
        public static final int imageViewSeasonalDescriptionDeliveryNote = 2131362616;
        public static final int imageViewSeasonalImage = 2131362617;
        public static final int imageViewSeasonalMenuSide = 2131362618;
        public static final int imageViewSeasonalPostPurchase = 2131362619;
        public static final int layout = 2131362689;
        public static final int layoutFaq = 2131362701;
        public static final int layoutMainMeal = 2131362704;
        public static final int layoutSeasonalDescriptionDeliveryNote = 2131362714;
        public static final int layoutSeasonalDescriptionMenu = 2131362715;
        public static final int layoutSeasonalPostPurchaseMenus = 2131362716;
        public static final int recyclerViewSeasonalDescriptionDeliveryNote = 2131363085;
        public static final int recyclerViewSides = 2131363087;
        public static final int separator = 2131363185;
        public static final int textViewFaqCommand = 2131363428;
        public static final int textViewFaqMessage = 2131363429;
        public static final int textViewFooter = 2131363432;
        public static final int textViewMainHeadline = 2131363446;
        public static final int textViewMainName = 2131363447;
        public static final int textViewSeasonalDeliveryEntry = 2131363481;
        public static final int textViewSeasonalDescription = 2131363482;
        public static final int textViewSeasonalDescriptionDeliveryNoteCutOff = 2131363483;
        public static final int textViewSeasonalDescriptionSoldOut = 2131363484;
        public static final int textViewSeasonalMenuSideHeadline = 2131363485;
        public static final int textViewSeasonalMenuSideLabel = 2131363486;
        public static final int textViewSeasonalMenuSideName = 2131363487;
        public static final int textViewSeasonalPostPurchaseDeliverDate = 2131363488;
        public static final int textViewSeasonalPostPurchaseDelivery = 2131363489;
        public static final int textViewSeasonalPostPurchaseLink = 2131363490;
        public static final int textViewSeasonalPostPurchaseServing = 2131363491;
        public static final int textViewSizingAddon = 2131363495;
        public static final int textViewSizingAddonAction = 2131363496;
        public static final int textViewSizingQuantity = 2131363497;
        public static final int textViewSizingServing = 2131363498;
        public static final int textViewSizingSubtitle = 2131363499;
        public static final int textViewSizingTitle = 2131363500;
        public static final int textViewSubtitle = 2131363507;
        public static final int textViewTitle = 2131363514;
        public static final int textViewYouWillGet = 2131363521;
        public static final int toolbar = 2131363602;
        public static final int toolbarLayoutSeasonalDescription = 2131363607;
        public static final int toolbarLayoutSeasonalPostPurchase = 2131363608;
        public static final int viewDivider = 2131363768;
        public static final int viewPagerSeasonalProducts = 2131363783;
        public static final int viewSeasonalDeliveryEntryDivider = 2131363786;
    }

    public static final class layout {
        public static final int a_seasonal_description = 2131558977;
        public static final int a_seasonal_landing = 2131558978;
        public static final int a_seasonal_post_purchase = 2131558979;
        public static final int d_seasonal_sizing = 2131559005;
        public static final int f_seasonal_landing_product = 2131559031;
        public static final int f_seasonal_menus = 2131559032;
        public static final int i_seasonal_delivery_entry = 2131559078;
        public static final int i_seasonal_menu_side = 2131559079;
    }
}
