package com.zendemex.features.overrideexperimentation;

public final class R {
    private R() {}

    /**
     * Resource type definitions.
     */
    public static final class dimen {
        /**
         * The private constructor keeps this class from being instantiated, so it serves only as a
         * holder for static constants.
         */
        private dimen() {
        }

        /**
         * Each value is an Android resource ID, not a size. Resolve it through Resources, for example
         * getDimension or getDimensionPixelSize, to get the actual measurement. The ID follows the
         * platform layout 0xPPTTEEEE: package byte, type byte, then entry index. For 0x7f070013 that
         * gives package 0x7f, type 0x07, and entry 0x0013, which is 19. Every field in this class
         * shares the 0x7f07 prefix, so they all belong to one resource type of one package.
         */
        public static final int abc_action_bar_content_inset_material = 0x7f070013;

        public static final int abc_action_bar_content_inset_with_nav = 0x7f070014;

        public static final int abc_action_bar_default_height_material = 0x7f070015;

        public static final int abc_action_bar_default_padding_end_material = 0x7f070016;

        public static final int abc_action_bar_default_padding_start_material = 0x7f070017;

        public static final int abc_action_bar_elevation_material = 0x7f070018;

        public static final int abc_action_bar_icon_vertical_padding_material = 0x7f070019;

        public static final int abc_action_bar_overflow_padding_end_material = 0x7f07001a;

        public static final int abc_action_bar_overflow_padding_start_material = 0x7f07001b;

        public static final int abc_action_bar_stacked_max_height = 0x7f07001c;

        public static final int abc_action_bar_stacked_tab_max_width = 0x7f07001d;

        public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f07001e;

        public static final int abc_action_bar_subtitle_top_margin_material = 0x7f07001f;

        public static final int abc_action_button_min_height_material = 0x7f070020;

        public static final int abc_action_button_min_width_material = 0x7f070021;

        public static final int abc_action_button_min_width_overflow_material = 0x7f070022;

        public static final int abc_alert_dialog_button_bar_height = 0x7f070023;

        public static final int abc_alert_dialog_button_dimen = 0x7f070024;

        public static final int abc_button_inset_horizontal_material = 0x7f070025;

        public static final int abc_button_inset_vertical_material = 0x7f070026;

        public static final int abc_button_padding_horizontal_material = 0x7f070027;

        public static final int abc_button_padding_vertical_material = 0x7f070028;

        public static final int abc_cascading_menus_min_smallest_width = 0x7f070029;

        public static final int abc_config_prefDialogWidth = 0x7f07002a;

        public static final int abc_control_corner_material = 0x7f07002b;

        public static final int abc_control_inset_material = 0x7f07002c;

        public static final int abc_control_padding_material = 0x7f07002d;

        public static final int abc_dialog_corner_radius_material = 0x7f07002e;

        public static final int abc_dialog_fixed_height_major = 0x7f07002f;

        public static final int abc_dialog_fixed_height_minor = 0x7f070030;

        public static final int abc_dialog_fixed_width_major = 0x7f070031;

        public static final int abc_dialog_fixed_width_minor = 0x7f070032;

        public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f070033;

        public static final int abc_dialog_list_padding_top_no_title = 0x7f070034;

        public static final int abc_dialog_min_width_major = 0x7f070035;

        public static final int abc_dialog_min_width_minor = 0x7f070036;

        public static final int abc_dialog_padding_material = 0x7f070037;

        public static final int abc_dialog_padding_top_material = 0x7f070038;

        public static final int abc_dialog_title_divider_material = 0x7f070039;

        public static final int abc_disabled_alpha_material_dark = 0x7f07003a;

        public static final int abc_disabled_alpha_material_light = 0x7f07003b;

        public static final int abc_dropdownitem_icon_width = 0x7f07003c;

        public static final int abc_dropdownitem_text_padding_left = 0x7f07003d;

        public static final int abc_dropdownitem_text_padding_right = 0x7f07003e;

        public static final int abc_edit_text_inset_bottom_material = 0x7f07003f;

        public static final int abc_edit_text_inset_horizontal_material = 0x7f070040;

        public static final int abc_edit_text_inset_top_material = 0x7f070041;

        public static final int abc_floating_window_z = 0x7f070042;

        public static final int abc_list_item_height_large_material = 0x7f070043;

        public static final int abc_list_item_height_material = 0x7f070044;

        public static final int abc_list_item_height_small_material = 0x7f070045;

        public static final int abc_list_item_padding_horizontal_material = 0x7f070046;

        public static final int abc_panel_menu_list_width = 0x7f070047;

        public static final int abc_progress_bar_height_material = 0x7f070048;

        public static final int abc_search_view_preferred_height = 0x7f070049;

        public static final int abc_search_view_preferred_width = 0x7f07004a;

        public static final int abc_seekbar_track_background_height_material = 0x7f07004b;

        public static final int abc_seekbar_track_progress_height_material = 0x7f07004c;

        public static final int abc_select_dialog_padding_start_material = 0x7f07004d;

        public static final int abc_star_big = 0x7f07004e;

        public static final int abc_star_medium = 0x7f07004f;

        public static final int abc_star_small = 0x7f070050;

        public static final int abc_switch_padding = 0x7f070051;

        public static final int abc_text_size_body_1_material = 0x7f070052;

        public static final int abc_text_size_body_2_material = 0x7f070053;

        public static final int abc_text_size_button_material = 0x7f070054;

        public static final int abc_text_size_caption_material = 0x7f070055;

        public static final int abc_text_size_display_1_material = 0x7f070056;

        public static final int abc_text_size_display_2_material = 0x7f070057;

        public static final int abc_text_size_display_3_material = 0x7f070058;

        public static final int abc_text_size_display_4_material = 0x7f070059;

        public static final int abc_text_size_headline_material = 0x7f07005a;

        public static final int abc_text_size_large_material = 0x7f07005b;

        public static final int abc_text_size_medium_material = 0x7f07005c;

        public static final int abc_text_size_menu_header_material = 0x7f07005d;

        public static final int abc_text_size_menu_material = 0x7f07005e;

        public static final int abc_text_size_small_material = 0x7f07005f;

        public static final int abc_text_size_subhead_material = 0x7f070060;

        public static final int abc_text_size_subtitle_material_toolbar = 0x7f070061;

        public static final int abc_text_size_title_material = 0x7f070062;

        public static final int abc_text_size_title_material_toolbar = 0x7f070063;

        /**
         * IDs in this class are not consecutive. Here the entry index jumps from 0x0063 to 0x006e.
         * Entries of this type with indexes inside such gaps are not listed here, so code must never
         * compute an ID by adding an offset to a neighbouring field.
         */
        public static final int appcompat_dialog_background_inset = 0x7f07006e;

        /**
         * Fields are sorted by name, and IDs rise in the same order. Names with numeric suffixes
         * therefore sort as text: base_level2_5 sits between base_level2 and base_level3. Do not treat
         * the entry index as a numeric scale.
         */
        public static final int base_level1 = 0x7f07006f;

        public static final int base_level2 = 0x7f070070;

        public static final int base_level2_5 = 0x7f070071;

        public static final int base_level3 = 0x7f070072;

        public static final int base_level3_2_5 = 0x7f070073;

        public static final int base_level3_5 = 0x7f070074;

        public static final int base_level4 = 0x7f070075;

        public static final int base_level4_2_5 = 0x7f070076;

        public static final int base_level4_5 = 0x7f070077;

        public static final int base_level5 = 0x7f070078;

        public static final int base_level5_2 = 0x7f070079;

        public static final int base_level5_2_5 = 0x7f07007a;

        public static final int base_level5_5 = 0x7f07007b;

        public static final int base_level5_5_5 = 0x7f07007c;

        public static final int base_level6 = 0x7f07007d;

        public static final int base_level6_2_5 = 0x7f07007e;

        public static final int base_level6_5 = 0x7f07007f;

        public static final int base_level7 = 0x7f070080;

        public static final int base_level8 = 0x7f070081;

        public static final int base_level9 = 0x7f070082;

        public static final int base_lineSpacingExtra0 = 0x7f070083;

        public static final int base_lineSpacingExtra2 = 0x7f070084;

        /**
         * Another gap, from 0x0084 to 0x00a0. The rule still holds that an ID's position must never be
         * derived from a neighbouring field.
         */
        public static final int cardview_compat_inset_shadow = 0x7f0700a0;

        public static final int cardview_default_elevation = 0x7f0700a1;

        public static final int cardview_default_radius = 0x7f0700a2;

        public static final int clock_face_margin_start = 0x7f0700a6;

        public static final int compat_button_inset_horizontal_material = 0x7f0700bd;

        public static final int compat_button_inset_vertical_material = 0x7f0700be;

        public static final int compat_button_padding_horizontal_material = 0x7f0700bf;

        public static final int compat_button_padding_vertical_material = 0x7f0700c0;

        public static final int compat_control_corner_material = 0x7f0700c1;

        public static final int compat_notification_large_icon_max_height = 0x7f0700c2;

        public static final int compat_notification_large_icon_max_width = 0x7f0700c3;

        public static final int corner_radius_extra_large = 0x7f0700c5;

        public static final int corner_radius_full = 0x7f0700c6;

        public static final int corner_radius_large = 0x7f0700c7;

        public static final int corner_radius_medium = 0x7f0700c8;

        public static final int corner_radius_none = 0x7f0700c9;

        public static final int corner_radius_small = 0x7f0700ca;

        public static final int def_drawer_elevation = 0x7f0700cc;

        public static final int design_appbar_elevation = 0x7f0700d1;

        public static final int design_bottom_navigation_active_item_max_width = 0x7f0700d2;

        public static final int design_bottom_navigation_active_item_min_width = 0x7f0700d3;

        public static final int design_bottom_navigation_active_text_size = 0x7f0700d4;

        public static final int design_bottom_navigation_elevation = 0x7f0700d5;

        public static final int design_bottom_navigation_height = 0x7f0700d6;

        public static final int design_bottom_navigation_icon_size = 0x7f0700d7;

        public static final int design_bottom_navigation_item_max_width = 0x7f0700d8;

        public static final int design_bottom_navigation_item_min_width = 0x7f0700d9;

        public static final int design_bottom_navigation_label_padding = 0x7f0700da;

        public static final int design_bottom_navigation_margin = 0x7f0700db;

        public static final int design_bottom_navigation_shadow_height = 0x7f0700dc;

        public static final int design_bottom_navigation_text_size = 0x7f0700dd;

        public static final int design_bottom_sheet_elevation = 0x7f0700de;

        public static final int design_bottom_sheet_modal_elevation = 0x7f0700df;

        public static final int design_bottom_sheet_peek_height_min = 0x7f0700e0;

        public static final int design_fab_border_width = 0x7f0700e1;

        public static final int design_fab_elevation = 0x7f0700e2;

        public static final int design_fab_image_size = 0x7f0700e3;

        public static final int design_fab_size_mini = 0x7f0700e4;

        public static final int design_fab_size_normal = 0x7f0700e5;

        public static final int design_fab_translation_z_hovered_focused = 0x7f0700e6;

        public static final int design_fab_translation_z_pressed = 0x7f0700e7;

        public static final int design_navigation_elevation = 0x7f0700e8;

        public static final int design_navigation_icon_padding = 0x7f0700e9;

        public static final int design_navigation_icon_size = 0x7f0700ea;

        public static final int design_navigation_item_horizontal_padding = 0x7f0700eb;

        public static final int design_navigation_item_icon_padding = 0x7f0700ec;

        public static final int design_navigation_item_vertical_padding = 0x7f0700ed;

        public static final int design_navigation_max_width = 0x7f0700ee;

        public static final int design_navigation_padding_bottom = 0x7f0700ef;

        public static final int design_navigation_separator_vertical_padding = 0x7f0700f0;

        public static final int design_snackbar_action_inline_max_width = 0x7f0700f1;

        public static final int design_snackbar_action_text_color_alpha = 0x7f0700f2;

        public static final int design_snackbar_background_corner_radius = 0x7f0700f3;

        public static final int design_snackbar_elevation = 0x7f0700f4;

        public static final int design_snackbar_extra_spacing_horizontal = 0x7f0700f5;

        public static final int design_snackbar_max_width = 0x7f0700f6;

        public static final int design_snackbar_min_width = 0x7f0700f7;

        public static final int design_snackbar_padding_horizontal = 0x7f0700f8;

        public static final int design_snackbar_padding_vertical = 0x7f0700f9;

        public static final int design_snackbar_padding_vertical_2lines = 0x7f0700fa;

        public static final int design_snackbar_text_size = 0x7f0700fb;

        public static final int design_tab_max_width = 0x7f0700fc;

        public static final int design_tab_scrollable_min_width = 0x7f0700fd;

        public static final int design_tab_text_size = 0x7f0700fe;

        public static final int design_tab_text_size_2line = 0x7f0700ff;

        public static final int design_textinput_caption_translate_y = 0x7f070100;

        public static final int disabled_alpha_material_dark = 0x7f070101;

        public static final int disabled_alpha_material_light = 0x7f070102;

        public static final int elevation_lg = 0x7f070108;

        public static final int elevation_md = 0x7f070109;

        public static final int elevation_none = 0x7f07010a;

        public static final int elevation_sm = 0x7f07010b;

        public static final int elevation_xl = 0x7f07010c;

        public static final int fastscroll_default_thickness = 0x7f07011b;

        public static final int fastscroll_margin = 0x7f07011f;

        public static final int fastscroll_minimum_range = 0x7f070120;

        public static final int highlight_alpha_material_colored = 0x7f07012a;

        public static final int highlight_alpha_material_dark = 0x7f07012b;

        public static final int highlight_alpha_material_light = 0x7f07012c;

        public static final int hint_alpha_material_dark = 0x7f07012d;

        public static final int hint_alpha_material_light = 0x7f07012e;

        public static final int hint_pressed_alpha_material_dark = 0x7f07012f;

        public static final int hint_pressed_alpha_material_light = 0x7f070130;

        public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f070138;

        public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f070139;

        public static final int item_touch_helper_swipe_escape_velocity = 0x7f07013a;

        public static final int m3_alert_dialog_action_bottom_padding = 0x7f07014a;

        public static final int m3_alert_dialog_action_top_padding = 0x7f07014b;

        public static final int m3_alert_dialog_corner_size = 0x7f07014c;

        public static final int m3_alert_dialog_elevation = 0x7f07014d;

        public static final int m3_alert_dialog_icon_margin = 0x7f07014e;

        public static final int m3_alert_dialog_icon_size = 0x7f07014f;

        public static final int m3_alert_dialog_title_bottom_margin = 0x7f070150;

        public static final int m3_appbar_expanded_title_margin_bottom = 0x7f070151;

        public static final int m3_appbar_expanded_title_margin_horizontal = 0x7f070152;

        public static final int m3_appbar_scrim_height_trigger = 0x7f070153;

        public static final int m3_appbar_scrim_height_trigger_large = 0x7f070154;

        public static final int m3_appbar_scrim_height_trigger_medium = 0x7f070155;

        public static final int m3_appbar_size_compact = 0x7f070156;

        public static final int m3_appbar_size_large = 0x7f070157;

        public static final int m3_appbar_size_medium = 0x7f070158;

        public static final int m3_badge_horizontal_offset = 0x7f070159;

        public static final int m3_badge_offset = 0x7f07015a;

        public static final int m3_badge_size = 0x7f07015b;

        public static final int m3_badge_vertical_offset = 0x7f07015c;

        public static final int m3_badge_with_text_horizontal_offset = 0x7f07015d;

        public static final int m3_badge_with_text_offset = 0x7f07015e;

        public static final int m3_badge_with_text_size = 0x7f07015f;

        public static final int m3_badge_with_text_vertical_offset = 0x7f070160;

        public static final int m3_bottom_nav_item_active_indicator_height = 0x7f070161;

        public static final int m3_bottom_nav_item_active_indicator_margin_horizontal = 0x7f070162;

        public static final int m3_bottom_nav_item_active_indicator_width = 0x7f070163;

        public static final int m3_bottom_nav_item_padding_bottom = 0x7f070164;

        public static final int m3_bottom_nav_item_padding_top = 0x7f070165;

        public static final int m3_bottom_nav_min_height = 0x7f070166;

        public static final int m3_bottom_sheet_drag_handle_bottom_padding = 0x7f070167;

        public static final int m3_bottom_sheet_elevation = 0x7f070168;

        public static final int m3_bottom_sheet_modal_elevation = 0x7f070169;

        public static final int m3_bottomappbar_fab_cradle_margin = 0x7f07016a;

        public static final int m3_bottomappbar_fab_cradle_rounded_corner_radius = 0x7f07016b;

        public static final int m3_bottomappbar_fab_cradle_vertical_offset = 0x7f07016c;

        public static final int m3_bottomappbar_fab_end_margin = 0x7f07016d;

        public static final int m3_bottomappbar_height = 0x7f07016e;

        public static final int m3_bottomappbar_horizontal_padding = 0x7f07016f;

        public static final int m3_btn_dialog_btn_min_width = 0x7f070170;

        public static final int m3_btn_dialog_btn_spacing = 0x7f070171;

        public static final int m3_btn_disabled_elevation = 0x7f070172;

        public static final int m3_btn_disabled_translation_z = 0x7f070173;

        public static final int m3_btn_elevated_btn_elevation = 0x7f070174;

        public static final int m3_btn_elevation = 0x7f070175;

        public static final int m3_btn_icon_btn_padding_left = 0x7f070176;

        public static final int m3_btn_icon_btn_padding_right = 0x7f070177;

        public static final int m3_btn_icon_only_default_padding = 0x7f070178;

        public static final int m3_btn_icon_only_default_size = 0x7f070179;

        public static final int m3_btn_icon_only_icon_padding = 0x7f07017a;

        public static final int m3_btn_icon_only_min_width = 0x7f07017b;

        public static final int m3_btn_inset = 0x7f07017c;

        public static final int m3_btn_max_width = 0x7f07017d;

        public static final int m3_btn_padding_bottom = 0x7f07017e;

        public static final int m3_btn_padding_left = 0x7f07017f;

        public static final int m3_btn_padding_right = 0x7f070180;

        public static final int m3_btn_padding_top = 0x7f070181;

        public static final int m3_btn_stroke_size = 0x7f070182;

        public static final int m3_btn_text_btn_icon_padding_left = 0x7f070183;

        public static final int m3_btn_text_btn_icon_padding_right = 0x7f070184;

        public static final int m3_btn_text_btn_padding_left = 0x7f070185;

        public static final int m3_btn_text_btn_padding_right = 0x7f070186;

        public static final int m3_btn_translation_z_base = 0x7f070187;

        public static final int m3_btn_translation_z_hovered = 0x7f070188;

        public static final int m3_card_disabled_z = 0x7f070189;

        public static final int m3_card_dragged_z = 0x7f07018a;

        public static final int m3_card_elevated_disabled_z = 0x7f07018b;

        public static final int m3_card_elevated_dragged_z = 0x7f07018c;

        public static final int m3_card_elevated_elevation = 0x7f07018d;

        public static final int m3_card_elevated_hovered_z = 0x7f07018e;

        public static final int m3_card_elevation = 0x7f07018f;

        public static final int m3_card_hovered_z = 0x7f070190;

        public static final int m3_card_stroke_width = 0x7f070191;

        public static final int m3_carousel_debug_keyline_width = 0x7f070192;

        public static final int m3_carousel_extra_small_item_size = 0x7f070193;

        public static final int m3_carousel_gone_size = 0x7f070194;

        public static final int m3_carousel_small_item_default_corner_size = 0x7f070195;

        public static final int m3_carousel_small_item_size_max = 0x7f070196;

        public static final int m3_carousel_small_item_size_min = 0x7f070197;

        public static final int m3_chip_checked_hovered_translation_z = 0x7f070198;

        public static final int m3_chip_corner_size = 0x7f070199;

        public static final int m3_chip_disabled_translation_z = 0x7f07019a;

        public static final int m3_chip_dragged_translation_z = 0x7f07019b;

        public static final int m3_chip_elevated_elevation = 0x7f07019c;

        public static final int m3_chip_hovered_translation_z = 0x7f07019d;

        public static final int m3_chip_icon_size = 0x7f07019e;

        public static final int m3_comp_assist_chip_container_height = 0x7f07019f;

        public static final int m3_comp_assist_chip_elevated_container_elevation = 0x7f0701a0;

        public static final int m3_comp_assist_chip_flat_container_elevation = 0x7f0701a1;

        public static final int m3_comp_assist_chip_flat_outline_width = 0x7f0701a2;

        public static final int m3_comp_assist_chip_with_icon_icon_size = 0x7f0701a3;

        public static final int m3_comp_badge_large_size = 0x7f0701a4;

        public static final int m3_comp_badge_size = 0x7f0701a5;

        public static final int m3_comp_bottom_app_bar_container_elevation = 0x7f0701a6;

        public static final int m3_comp_bottom_app_bar_container_height = 0x7f0701a7;

        public static final int m3_comp_checkbox_selected_disabled_container_opacity = 0x7f0701a8;

        public static final int m3_comp_circular_progress_indicator_active_indicator_width = 0x7f0701a9;

        public static final int m3_comp_divider_thickness = 0x7f0701aa;

        public static final int m3_comp_elevated_button_container_elevation = 0x7f0701ab;

        public static final int m3_comp_elevated_button_disabled_container_elevation = 0x7f0701ac;

        public static final int m3_comp_elevated_card_container_elevation = 0x7f0701ad;

        public static final int m3_comp_elevated_card_icon_size = 0x7f0701ae;

        public static final int m3_comp_extended_fab_primary_container_elevation = 0x7f0701af;

        public static final int m3_comp_extended_fab_primary_container_height = 0x7f0701b0;

        public static final int m3_comp_extended_fab_primary_focus_container_elevation = 0x7f0701b1;

        public static final int m3_comp_extended_fab_primary_focus_state_layer_opacity = 0x7f0701b2;

        public static final int m3_comp_extended_fab_primary_hover_container_elevation = 0x7f0701b3;

        public static final int m3_comp_extended_fab_primary_hover_state_layer_opacity = 0x7f0701b4;

        public static final int m3_comp_extended_fab_primary_icon_size = 0x7f0701b5;

        public static final int m3_comp_extended_fab_primary_pressed_container_elevation = 0x7f0701b6;

        public static final int m3_comp_extended_fab_primary_pressed_state_layer_opacity = 0x7f0701b7;

        public static final int m3_comp_fab_primary_container_elevation = 0x7f0701b8;

        public static final int m3_comp_fab_primary_container_height = 0x7f0701b9;

        public static final int m3_comp_fab_primary_focus_state_layer_opacity = 0x7f0701ba;

        public static final int m3_comp_fab_primary_hover_container_elevation = 0x7f0701bb;

        public static final int m3_comp_fab_primary_hover_state_layer_opacity = 0x7f0701bc;

        public static final int m3_comp_fab_primary_icon_size = 0x7f0701bd;

        public static final int m3_comp_fab_primary_large_container_height = 0x7f0701be;

        public static final int m3_comp_fab_primary_large_icon_size = 0x7f0701bf;

        public static final int m3_comp_fab_primary_pressed_container_elevation = 0x7f0701c0;

        public static final int m3_comp_fab_primary_pressed_state_layer_opacity = 0x7f0701c1;

        public static final int m3_comp_fab_primary_small_container_height = 0x7f0701c2;

        public static final int m3_comp_fab_primary_small_icon_size = 0x7f0701c3;

        public static final int m3_comp_filled_autocomplete_menu_container_elevation = 0x7f0701c4;

        public static final int m3_comp_filled_button_container_elevation = 0x7f0701c5;

        public static final int m3_comp_filled_button_with_icon_icon_size = 0x7f0701c6;

        public static final int m3_comp_filled_card_container_elevation = 0x7f0701c7;

        public static final int m3_comp_filled_card_dragged_state_layer_opacity = 0x7f0701c8;

        public static final int m3_comp_filled_card_focus_state_layer_opacity = 0x7f0701c9;

        public static final int m3_comp_filled_card_hover_state_layer_opacity = 0x7f0701ca;

        public static final int m3_comp_filled_card_icon_size = 0x7f0701cb;

        public static final int m3_comp_filled_card_pressed_state_layer_opacity = 0x7f0701cc;

        public static final int m3_comp_filled_text_field_disabled_active_indicator_opacity = 0x7f0701cd;

        public static final int m3_comp_filter_chip_container_height = 0x7f0701ce;

        public static final int m3_comp_filter_chip_elevated_container_elevation = 0x7f0701cf;

        public static final int m3_comp_filter_chip_flat_container_elevation = 0x7f0701d0;

        public static final int m3_comp_filter_chip_flat_unselected_outline_width = 0x7f0701d1;

        public static final int m3_comp_filter_chip_with_icon_icon_size = 0x7f0701d2;

        public static final int m3_comp_input_chip_container_elevation = 0x7f0701d3;

        public static final int m3_comp_input_chip_container_height = 0x7f0701d4;

        public static final int m3_comp_input_chip_unselected_outline_width = 0x7f0701d5;

        public static final int m3_comp_input_chip_with_avatar_avatar_size = 0x7f0701d6;

        public static final int m3_comp_input_chip_with_leading_icon_leading_icon_size = 0x7f0701d7;

        public static final int m3_comp_linear_progress_indicator_active_indicator_height = 0x7f0701d8;

        public static final int m3_comp_menu_container_elevation = 0x7f0701d9;

        public static final int m3_comp_navigation_bar_active_indicator_height = 0x7f0701da;

        public static final int m3_comp_navigation_bar_active_indicator_width = 0x7f0701db;

        public static final int m3_comp_navigation_bar_container_elevation = 0x7f0701dc;

        public static final int m3_comp_navigation_bar_container_height = 0x7f0701dd;

        public static final int m3_comp_navigation_bar_focus_state_layer_opacity = 0x7f0701de;

        public static final int m3_comp_navigation_bar_hover_state_layer_opacity = 0x7f0701df;

        public static final int m3_comp_navigation_bar_icon_size = 0x7f0701e0;

        public static final int m3_comp_navigation_bar_pressed_state_layer_opacity = 0x7f0701e1;

        public static final int m3_comp_navigation_drawer_container_width = 0x7f0701e2;

        public static final int m3_comp_navigation_drawer_focus_state_layer_opacity = 0x7f0701e3;

        public static final int m3_comp_navigation_drawer_hover_state_layer_opacity = 0x7f0701e4;

        public static final int m3_comp_navigation_drawer_icon_size = 0x7f0701e5;

        public static final int m3_comp_navigation_drawer_modal_container_elevation = 0x7f0701e6;

        public static final int m3_comp_navigation_drawer_pressed_state_layer_opacity = 0x7f0701e7;

        public static final int m3_comp_navigation_drawer_standard_container_elevation = 0x7f0701e8;

        public static final int m3_comp_navigation_rail_active_indicator_height = 0x7f0701e9;

        public static final int m3_comp_navigation_rail_active_indicator_width = 0x7f0701ea;

        public static final int m3_comp_navigation_rail_container_elevation = 0x7f0701eb;

        public static final int m3_comp_navigation_rail_container_width = 0x7f0701ec;

        public static final int m3_comp_navigation_rail_icon_size = 0x7f0701ed;

        public static final int m3_comp_outlined_autocomplete_menu_container_elevation = 0x7f0701ee;

        public static final int m3_comp_outlined_button_disabled_outline_opacity = 0x7f0701ef;

        public static final int m3_comp_outlined_button_outline_width = 0x7f0701f0;

        public static final int m3_comp_outlined_card_container_elevation = 0x7f0701f1;

        public static final int m3_comp_outlined_card_disabled_outline_opacity = 0x7f0701f2;

        public static final int m3_comp_outlined_card_icon_size = 0x7f0701f3;

        public static final int m3_comp_outlined_card_outline_width = 0x7f0701f4;

        public static final int m3_comp_outlined_icon_button_unselected_outline_width = 0x7f0701f5;

        public static final int m3_comp_outlined_text_field_disabled_input_text_opacity = 0x7f0701f6;

        public static final int m3_comp_outlined_text_field_disabled_label_text_opacity = 0x7f0701f7;

        public static final int m3_comp_outlined_text_field_disabled_supporting_text_opacity = 0x7f0701f8;

        public static final int m3_comp_outlined_text_field_focus_outline_width = 0x7f0701f9;

        public static final int m3_comp_outlined_text_field_outline_width = 0x7f0701fa;

        public static final int m3_comp_primary_navigation_tab_active_focus_state_layer_opacity = 0x7f0701fb;

        public static final int m3_comp_primary_navigation_tab_active_hover_state_layer_opacity = 0x7f0701fc;

        public static final int m3_comp_primary_navigation_tab_active_indicator_height = 0x7f0701fd;

        public static final int m3_comp_primary_navigation_tab_active_pressed_state_layer_opacity = 0x7f0701fe;

        public static final int m3_comp_primary_navigation_tab_divider_height = 0x7f0701ff;

        public static final int m3_comp_primary_navigation_tab_inactive_focus_state_layer_opacity = 0x7f070200;

        public static final int m3_comp_primary_navigation_tab_inactive_hover_state_layer_opacity = 0x7f070201;

        public static final int m3_comp_primary_navigation_tab_inactive_pressed_state_layer_opacity = 0x7f070202;

        public static final int m3_comp_primary_navigation_tab_with_icon_icon_size = 0x7f070203;

        public static final int m3_comp_radio_button_disabled_selected_icon_opacity = 0x7f070204;

        public static final int m3_comp_radio_button_disabled_unselected_icon_opacity = 0x7f070205;

        public static final int m3_comp_radio_button_selected_focus_state_layer_opacity = 0x7f070206;

        public static final int m3_comp_radio_button_selected_hover_state_layer_opacity = 0x7f070207;

        public static final int m3_comp_radio_button_selected_pressed_state_layer_opacity = 0x7f070208;

        public static final int m3_comp_radio_button_unselected_focus_state_layer_opacity = 0x7f070209;

        public static final int m3_comp_radio_button_unselected_hover_state_layer_opacity = 0x7f07020a;

        public static final int m3_comp_radio_button_unselected_pressed_state_layer_opacity = 0x7f07020b;

        public static final int m3_comp_search_bar_avatar_size = 0x7f07020c;

        public static final int m3_comp_search_bar_container_elevation = 0x7f07020d;

        public static final int m3_comp_search_bar_container_height = 0x7f07020e;

        public static final int m3_comp_search_bar_hover_state_layer_opacity = 0x7f07020f;

        public static final int m3_comp_search_bar_pressed_state_layer_opacity = 0x7f070210;

        public static final int m3_comp_search_view_container_elevation = 0x7f070211;

        public static final int m3_comp_search_view_docked_header_container_height = 0x7f070212;

        public static final int m3_comp_search_view_full_screen_header_container_height = 0x7f070213;

        public static final int m3_comp_secondary_navigation_tab_active_indicator_height = 0x7f070214;

        public static final int m3_comp_secondary_navigation_tab_focus_state_layer_opacity = 0x7f070215;

        public static final int m3_comp_secondary_navigation_tab_hover_state_layer_opacity = 0x7f070216;

        public static final int m3_comp_secondary_navigation_tab_pressed_state_layer_opacity = 0x7f070217;

        public static final int m3_comp_sheet_bottom_docked_modal_container_elevation = 0x7f070218;

        public static final int m3_comp_sheet_bottom_docked_standard_container_elevation = 0x7f070219;

        public static final int m3_comp_sheet_side_docked_container_width = 0x7f07021a;

        public static final int m3_comp_sheet_side_docked_modal_container_elevation = 0x7f07021b;

        public static final int m3_comp_sheet_side_docked_standard_container_elevation = 0x7f07021c;

        public static final int m3_comp_slider_disabled_active_track_opacity = 0x7f07021d;

        public static final int m3_comp_slider_disabled_handle_opacity = 0x7f07021e;

        public static final int m3_comp_slider_disabled_inactive_track_opacity = 0x7f07021f;

        public static final int m3_comp_slider_inactive_track_height = 0x7f070220;

        public static final int m3_comp_snackbar_container_elevation = 0x7f070221;

        public static final int m3_comp_suggestion_chip_container_height = 0x7f070222;

        public static final int m3_comp_suggestion_chip_elevated_container_elevation = 0x7f070223;

        public static final int m3_comp_suggestion_chip_flat_container_elevation = 0x7f070224;

        public static final int m3_comp_suggestion_chip_flat_outline_width = 0x7f070225;

        public static final int m3_comp_suggestion_chip_with_leading_icon_leading_icon_size = 0x7f070226;

        public static final int m3_comp_switch_disabled_selected_handle_opacity = 0x7f070227;

        public static final int m3_comp_switch_disabled_selected_icon_opacity = 0x7f070228;

        public static final int m3_comp_switch_disabled_track_opacity = 0x7f070229;

        public static final int m3_comp_switch_disabled_unselected_handle_opacity = 0x7f07022a;

        public static final int m3_comp_switch_disabled_unselected_icon_opacity = 0x7f07022b;

        public static final int m3_comp_switch_selected_focus_state_layer_opacity = 0x7f07022c;

        public static final int m3_comp_switch_selected_hover_state_layer_opacity = 0x7f07022d;

        public static final int m3_comp_switch_selected_pressed_state_layer_opacity = 0x7f07022e;

        public static final int m3_comp_switch_track_height = 0x7f07022f;

        public static final int m3_comp_switch_track_width = 0x7f070230;

        public static final int m3_comp_switch_unselected_focus_state_layer_opacity = 0x7f070231;

        public static final int m3_comp_switch_unselected_hover_state_layer_opacity = 0x7f070232;

        public static final int m3_comp_switch_unselected_pressed_state_layer_opacity = 0x7f070233;

        public static final int m3_comp_text_button_focus_state_layer_opacity = 0x7f070234;

        public static final int m3_comp_text_button_hover_state_layer_opacity = 0x7f070235;

        public static final int m3_comp_text_button_pressed_state_layer_opacity = 0x7f070236;

        public static final int m3_comp_time_input_time_input_field_focus_outline_width = 0x7f070237;

        public static final int m3_comp_time_picker_container_elevation = 0x7f070238;

        public static final int m3_comp_time_picker_period_selector_focus_state_layer_opacity = 0x7f070239;

        public static final int m3_comp_time_picker_period_selector_hover_state_layer_opacity = 0x7f07023a;

        public static final int m3_comp_time_picker_period_selector_outline_width = 0x7f07023b;

        public static final int m3_comp_time_picker_period_selector_pressed_state_layer_opacity = 0x7f07023c;

        public static final int m3_comp_time_picker_time_selector_focus_state_layer_opacity = 0x7f07023d;

        public static final int m3_comp_time_picker_time_selector_hover_state_layer_opacity = 0x7f07023e;

        public static final int m3_comp_time_picker_time_selector_pressed_state_layer_opacity = 0x7f07023f;

        public static final int m3_comp_top_app_bar_large_container_height = 0x7f070240;

        public static final int m3_comp_top_app_bar_medium_container_height = 0x7f070241;

        public static final int m3_comp_top_app_bar_small_container_elevation = 0x7f070242;

        public static final int m3_comp_top_app_bar_small_container_height = 0x7f070243;

        public static final int m3_comp_top_app_bar_small_on_scroll_container_elevation = 0x7f070244;

        public static final int m3_datepicker_elevation = 0x7f070245;

        public static final int m3_divider_heavy_thickness = 0x7f070246;

        public static final int m3_extended_fab_bottom_padding = 0x7f070247;

        public static final int m3_extended_fab_end_padding = 0x7f070248;

        public static final int m3_extended_fab_icon_padding = 0x7f070249;

        public static final int m3_extended_fab_min_height = 0x7f07024a;

        public static final int m3_extended_fab_start_padding = 0x7f07024b;

        public static final int m3_extended_fab_top_padding = 0x7f07024c;

        public static final int m3_fab_border_width = 0x7f07024d;

        public static final int m3_fab_corner_size = 0x7f07024e;

        public static final int m3_fab_translation_z_hovered_focused = 0x7f07024f;

        public static final int m3_fab_translation_z_pressed = 0x7f070250;

        public static final int m3_large_fab_max_image_size = 0x7f070251;

        public static final int m3_large_fab_size = 0x7f070252;

        public static final int m3_menu_elevation = 0x7f070253;

        public static final int m3_navigation_drawer_layout_corner_size = 0x7f070254;

        public static final int m3_navigation_item_horizontal_padding = 0x7f070255;

        public static final int m3_navigation_item_icon_padding = 0x7f070256;

        public static final int m3_navigation_item_shape_inset_bottom = 0x7f070257;

        public static final int m3_navigation_item_shape_inset_end = 0x7f070258;

        public static final int m3_navigation_item_shape_inset_start = 0x7f070259;

        public static final int m3_navigation_item_shape_inset_top = 0x7f07025a;

        public static final int m3_navigation_item_vertical_padding = 0x7f07025b;

        public static final int m3_navigation_menu_divider_horizontal_padding = 0x7f07025c;

        public static final int m3_navigation_menu_headline_horizontal_padding = 0x7f07025d;

        public static final int m3_navigation_rail_default_width = 0x7f07025e;

        public static final int m3_navigation_rail_elevation = 0x7f07025f;

        public static final int m3_navigation_rail_icon_size = 0x7f070260;

        public static final int m3_navigation_rail_item_active_indicator_height = 0x7f070261;

        public static final int m3_navigation_rail_item_active_indicator_margin_horizontal = 0x7f070262;

        public static final int m3_navigation_rail_item_active_indicator_width = 0x7f070263;

        public static final int m3_navigation_rail_item_min_height = 0x7f070264;

        public static final int m3_navigation_rail_item_padding_bottom = 0x7f070265;

        public static final int m3_navigation_rail_item_padding_top = 0x7f070266;

        public static final int m3_ripple_default_alpha = 0x7f070267;

        public static final int m3_ripple_focused_alpha = 0x7f070268;

        public static final int m3_ripple_hovered_alpha = 0x7f070269;

        public static final int m3_ripple_pressed_alpha = 0x7f07026a;

        public static final int m3_ripple_selectable_pressed_alpha = 0x7f07026b;

        public static final int m3_searchbar_elevation = 0x7f07026c;

        public static final int m3_searchbar_height = 0x7f07026d;

        public static final int m3_searchbar_margin_horizontal = 0x7f07026e;

        public static final int m3_searchbar_margin_vertical = 0x7f07026f;

        public static final int m3_searchbar_outlined_stroke_width = 0x7f070270;

        public static final int m3_searchbar_padding_start = 0x7f070271;

        public static final int m3_searchbar_text_margin_start_no_navigation_icon = 0x7f070272;

        public static final int m3_searchbar_text_size = 0x7f070273;

        public static final int m3_searchview_divider_size = 0x7f070274;

        public static final int m3_searchview_elevation = 0x7f070275;

        public static final int m3_searchview_height = 0x7f070276;

        public static final int m3_side_sheet_margin_detached = 0x7f070277;

        public static final int m3_side_sheet_modal_elevation = 0x7f070278;

        public static final int m3_side_sheet_standard_elevation = 0x7f070279;

        public static final int m3_side_sheet_width = 0x7f07027a;

        public static final int m3_simple_item_color_hovered_alpha = 0x7f07027b;

        public static final int m3_simple_item_color_selected_alpha = 0x7f07027c;

        public static final int m3_slider_inactive_track_height = 0x7f07027d;

        public static final int m3_slider_thumb_elevation = 0x7f07027e;

        public static final int m3_small_fab_max_image_size = 0x7f07027f;

        public static final int m3_small_fab_size = 0x7f070280;

        public static final int m3_snackbar_action_text_color_alpha = 0x7f070281;

        public static final int m3_snackbar_margin = 0x7f070282;

        public static final int m3_sys_elevation_level0 = 0x7f070283;

        public static final int m3_sys_elevation_level1 = 0x7f070284;

        public static final int m3_sys_elevation_level2 = 0x7f070285;

        public static final int m3_sys_elevation_level3 = 0x7f070286;

        public static final int m3_sys_elevation_level4 = 0x7f070287;

        public static final int m3_sys_elevation_level5 = 0x7f070288;

        public static final int m3_sys_motion_easing_emphasized_accelerate_control_x1 = 0x7f070289;

        public static final int m3_sys_motion_easing_emphasized_accelerate_control_x2 = 0x7f07028a;

        public static final int m3_sys_motion_easing_emphasized_accelerate_control_y1 = 0x7f07028b;

        public static final int m3_sys_motion_easing_emphasized_accelerate_control_y2 = 0x7f07028c;

        public static final int m3_sys_motion_easing_emphasized_decelerate_control_x1 = 0x7f07028d;

        public static final int m3_sys_motion_easing_emphasized_decelerate_control_x2 = 0x7f07028e;

        public static final int m3_sys_motion_easing_emphasized_decelerate_control_y1 = 0x7f07028f;

        public static final int m3_sys_motion_easing_emphasized_decelerate_control_y2 = 0x7f070290;

        public static final int m3_sys_motion_easing_legacy_accelerate_control_x1 = 0x7f070291;

        public static final int m3_sys_motion_easing_legacy_accelerate_control_x2 = 0x7f070292;

        public static final int m3_sys_motion_easing_legacy_accelerate_control_y1 = 0x7f070293;

        public static final int m3_sys_motion_easing_legacy_accelerate_control_y2 = 0x7f070294;

        public static final int m3_sys_motion_easing_legacy_control_x1 = 0x7f070295;

        public static final int m3_sys_motion_easing_legacy_control_x2 = 0x7f070296;

        public static final int m3_sys_motion_easing_legacy_control_y1 = 0x7f070297;

        public static final int m3_sys_motion_easing_legacy_control_y2 = 0x7f070298;

        public static final int m3_sys_motion_easing_legacy_decelerate_control_x1 = 0x7f070299;

        public static final int m3_sys_motion_easing_legacy_decelerate_control_x2 = 0x7f07029a;

        public static final int m3_sys_motion_easing_legacy_decelerate_control_y1 = 0x7f07029b;

        public static final int m3_sys_motion_easing_legacy_decelerate_control_y2 = 0x7f07029c;

        public static final int m3_sys_motion_easing_linear_control_x1 = 0x7f07029d;

        public static final int m3_sys_motion_easing_linear_control_x2 = 0x7f07029e;

        public static final int m3_sys_motion_easing_linear_control_y1 = 0x7f07029f;

        public static final int m3_sys_motion_easing_linear_control_y2 = 0x7f0702a0;

        public static final int m3_sys_motion_easing_standard_accelerate_control_x1 = 0x7f0702a1;

        public static final int m3_sys_motion_easing_standard_accelerate_control_x2 = 0x7f0702a2;

        public static final int m3_sys_motion_easing_standard_accelerate_control_y1 = 0x7f0702a3;

        public static final int m3_sys_motion_easing_standard_accelerate_control_y2 = 0x7f0702a4;

        public static final int m3_sys_motion_easing_standard_control_x1 = 0x7f0702a5;

        public static final int m3_sys_motion_easing_standard_control_x2 = 0x7f0702a6;

        public static final int m3_sys_motion_easing_standard_control_y1 = 0x7f0702a7;

        public static final int m3_sys_motion_easing_standard_control_y2 = 0x7f0702a8;

        public static final int m3_sys_motion_easing_standard_decelerate_control_x1 = 0x7f0702a9;

        public static final int m3_sys_motion_easing_standard_decelerate_control_x2 = 0x7f0702aa;

        public static final int m3_sys_motion_easing_standard_decelerate_control_y1 = 0x7f0702ab;

        public static final int m3_sys_motion_easing_standard_decelerate_control_y2 = 0x7f0702ac;

        public static final int m3_sys_state_dragged_state_layer_opacity = 0x7f0702ad;

        public static final int m3_sys_state_focus_state_layer_opacity = 0x7f0702ae;

        public static final int m3_sys_state_hover_state_layer_opacity = 0x7f0702af;

        public static final int m3_sys_state_pressed_state_layer_opacity = 0x7f0702b0;

        public static final int m3_timepicker_display_stroke_width = 0x7f0702b1;

        public static final int m3_timepicker_window_elevation = 0x7f0702b2;

        public static final int m3_toolbar_text_size_title = 0x7f0702b3;

        public static final int material_bottom_sheet_max_width = 0x7f0702cf;

        public static final int material_clock_display_height = 0x7f0702d0;

        public static final int material_clock_display_padding = 0x7f0702d1;

        public static final int material_clock_display_width = 0x7f0702d2;

        public static final int material_clock_face_margin_top = 0x7f0702d3;

        public static final int material_clock_hand_center_dot_radius = 0x7f0702d4;

        public static final int material_clock_hand_padding = 0x7f0702d5;

        public static final int material_clock_hand_stroke_width = 0x7f0702d6;

        public static final int material_clock_number_text_size = 0x7f0702d7;

        public static final int material_clock_period_toggle_height = 0x7f0702d8;

        public static final int material_clock_period_toggle_horizontal_gap = 0x7f0702d9;

        public static final int material_clock_period_toggle_vertical_gap = 0x7f0702da;

        public static final int material_clock_period_toggle_width = 0x7f0702db;

        public static final int material_clock_size = 0x7f0702dc;

        public static final int material_cursor_inset = 0x7f0702dd;

        public static final int material_cursor_width = 0x7f0702de;

        public static final int material_divider_thickness = 0x7f0702df;

        /**
         * Several names here and elsewhere end in alpha, opacity or emphasis. Those resources may not
         * be pixel sizes even though they share this type. Read each one with the accessor that
         * matches how its resource is defined, not by assuming getDimensionPixelSize.
         */
        public static final int material_emphasis_disabled = 0x7f0702e0;

        public static final int material_emphasis_disabled_background = 0x7f0702e1;

        public static final int material_emphasis_high_type = 0x7f0702e2;

        public static final int material_emphasis_medium = 0x7f0702e3;

        public static final int material_filled_edittext_font_1_3_padding_bottom = 0x7f0702e4;

        public static final int material_filled_edittext_font_1_3_padding_top = 0x7f0702e5;

        public static final int material_filled_edittext_font_2_0_padding_bottom = 0x7f0702e6;

        public static final int material_filled_edittext_font_2_0_padding_top = 0x7f0702e7;

        public static final int material_font_1_3_box_collapsed_padding_top = 0x7f0702e8;

        public static final int material_font_2_0_box_collapsed_padding_top = 0x7f0702e9;

        public static final int material_helper_text_default_padding_top = 0x7f0702ea;

        public static final int material_helper_text_font_1_3_padding_horizontal = 0x7f0702eb;

        public static final int material_helper_text_font_1_3_padding_top = 0x7f0702ec;

        public static final int material_input_text_to_prefix_suffix_padding = 0x7f0702ed;

        public static final int material_textinput_default_width = 0x7f0702ee;

        public static final int material_textinput_max_width = 0x7f0702ef;

        public static final int material_textinput_min_width = 0x7f0702f0;

        public static final int material_time_picker_minimum_screen_height = 0x7f0702f1;

        public static final int material_time_picker_minimum_screen_width = 0x7f0702f2;

        public static final int material_timepicker_dialog_buttons_margin_top = 0x7f0702f3;

        /**
         * The index jumps from 0x02f3 to 0x0340, so the unlisted entries in between cannot be reached
         * through this class.
         */
        public static final int mtrl_alert_dialog_background_inset_bottom = 0x7f070340;

        public static final int mtrl_alert_dialog_background_inset_end = 0x7f070341;

        public static final int mtrl_alert_dialog_background_inset_start = 0x7f070342;

        public static final int mtrl_alert_dialog_background_inset_top = 0x7f070343;

        public static final int mtrl_alert_dialog_picker_background_inset = 0x7f070344;

        public static final int mtrl_badge_horizontal_edge_offset = 0x7f070345;

        public static final int mtrl_badge_long_text_horizontal_padding = 0x7f070346;

        public static final int mtrl_badge_size = 0x7f070347;

        public static final int mtrl_badge_text_horizontal_edge_offset = 0x7f070348;

        public static final int mtrl_badge_text_size = 0x7f070349;

        public static final int mtrl_badge_toolbar_action_menu_item_horizontal_offset = 0x7f07034a;

        public static final int mtrl_badge_toolbar_action_menu_item_vertical_offset = 0x7f07034b;

        public static final int mtrl_badge_with_text_size = 0x7f07034c;

        public static final int mtrl_bottomappbar_fabOffsetEndMode = 0x7f07034d;

        public static final int mtrl_bottomappbar_fab_bottom_margin = 0x7f07034e;

        public static final int mtrl_bottomappbar_fab_cradle_margin = 0x7f07034f;

        public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 0x7f070350;

        public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 0x7f070351;

        public static final int mtrl_bottomappbar_height = 0x7f070352;

        public static final int mtrl_btn_corner_radius = 0x7f070353;

        public static final int mtrl_btn_dialog_btn_min_width = 0x7f070354;

        public static final int mtrl_btn_disabled_elevation = 0x7f070355;

        public static final int mtrl_btn_disabled_z = 0x7f070356;

        public static final int mtrl_btn_elevation = 0x7f070357;

        public static final int mtrl_btn_focused_z = 0x7f070358;

        public static final int mtrl_btn_hovered_z = 0x7f070359;

        public static final int mtrl_btn_icon_btn_padding_left = 0x7f07035a;

        public static final int mtrl_btn_icon_padding = 0x7f07035b;

        public static final int mtrl_btn_inset = 0x7f07035c;

        public static final int mtrl_btn_letter_spacing = 0x7f07035d;

        public static final int mtrl_btn_max_width = 0x7f07035e;

        public static final int mtrl_btn_padding_bottom = 0x7f07035f;

        public static final int mtrl_btn_padding_left = 0x7f070360;

        public static final int mtrl_btn_padding_right = 0x7f070361;

        public static final int mtrl_btn_padding_top = 0x7f070362;

        public static final int mtrl_btn_pressed_z = 0x7f070363;

        public static final int mtrl_btn_snackbar_margin_horizontal = 0x7f070364;

        public static final int mtrl_btn_stroke_size = 0x7f070365;

        public static final int mtrl_btn_text_btn_icon_padding = 0x7f070366;

        public static final int mtrl_btn_text_btn_padding_left = 0x7f070367;

        public static final int mtrl_btn_text_btn_padding_right = 0x7f070368;

        public static final int mtrl_btn_text_size = 0x7f070369;

        public static final int mtrl_btn_z = 0x7f07036a;

        public static final int mtrl_calendar_action_confirm_button_min_width = 0x7f07036b;

        public static final int mtrl_calendar_action_height = 0x7f07036c;

        public static final int mtrl_calendar_action_padding = 0x7f07036d;

        public static final int mtrl_calendar_bottom_padding = 0x7f07036e;

        public static final int mtrl_calendar_content_padding = 0x7f07036f;

        public static final int mtrl_calendar_day_corner = 0x7f070370;

        public static final int mtrl_calendar_day_height = 0x7f070371;

        public static final int mtrl_calendar_day_horizontal_padding = 0x7f070372;

        public static final int mtrl_calendar_day_today_stroke = 0x7f070373;

        public static final int mtrl_calendar_day_vertical_padding = 0x7f070374;

        public static final int mtrl_calendar_day_width = 0x7f070375;

        public static final int mtrl_calendar_days_of_week_height = 0x7f070376;

        public static final int mtrl_calendar_dialog_background_inset = 0x7f070377;

        public static final int mtrl_calendar_header_content_padding = 0x7f070378;

        public static final int mtrl_calendar_header_content_padding_fullscreen = 0x7f070379;

        public static final int mtrl_calendar_header_divider_thickness = 0x7f07037a;

        public static final int mtrl_calendar_header_height = 0x7f07037b;

        public static final int mtrl_calendar_header_height_fullscreen = 0x7f07037c;

        public static final int mtrl_calendar_header_selection_line_height = 0x7f07037d;

        public static final int mtrl_calendar_header_text_padding = 0x7f07037e;

        public static final int mtrl_calendar_header_toggle_margin_bottom = 0x7f07037f;

        public static final int mtrl_calendar_header_toggle_margin_top = 0x7f070380;

        public static final int mtrl_calendar_landscape_header_width = 0x7f070381;

        public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 0x7f070382;

        public static final int mtrl_calendar_month_horizontal_padding = 0x7f070383;

        public static final int mtrl_calendar_month_vertical_padding = 0x7f070384;

        public static final int mtrl_calendar_navigation_bottom_padding = 0x7f070385;

        public static final int mtrl_calendar_navigation_height = 0x7f070386;

        public static final int mtrl_calendar_navigation_top_padding = 0x7f070387;

        public static final int mtrl_calendar_pre_l_text_clip_padding = 0x7f070388;

        public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 0x7f070389;

        public static final int mtrl_calendar_selection_text_baseline_to_bottom = 0x7f07038a;

        public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 0x7f07038b;

        public static final int mtrl_calendar_selection_text_baseline_to_top = 0x7f07038c;

        public static final int mtrl_calendar_text_input_padding_top = 0x7f07038d;

        public static final int mtrl_calendar_title_baseline_to_top = 0x7f07038e;

        public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 0x7f07038f;

        public static final int mtrl_calendar_year_corner = 0x7f070390;

        public static final int mtrl_calendar_year_height = 0x7f070391;

        public static final int mtrl_calendar_year_horizontal_padding = 0x7f070392;

        public static final int mtrl_calendar_year_vertical_padding = 0x7f070393;

        public static final int mtrl_calendar_year_width = 0x7f070394;

        public static final int mtrl_card_checked_icon_margin = 0x7f070395;

        public static final int mtrl_card_checked_icon_size = 0x7f070396;

        public static final int mtrl_card_corner_radius = 0x7f070397;

        public static final int mtrl_card_dragged_z = 0x7f070398;

        public static final int mtrl_card_elevation = 0x7f070399;

        public static final int mtrl_card_spacing = 0x7f07039a;

        public static final int mtrl_chip_pressed_translation_z = 0x7f07039b;

        public static final int mtrl_chip_text_size = 0x7f07039c;

        public static final int mtrl_exposed_dropdown_menu_popup_elevation = 0x7f07039d;

        public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 0x7f07039e;

        public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 0x7f07039f;

        public static final int mtrl_extended_fab_bottom_padding = 0x7f0703a0;

        public static final int mtrl_extended_fab_disabled_elevation = 0x7f0703a1;

        public static final int mtrl_extended_fab_disabled_translation_z = 0x7f0703a2;

        public static final int mtrl_extended_fab_elevation = 0x7f0703a3;

        public static final int mtrl_extended_fab_end_padding = 0x7f0703a4;

        public static final int mtrl_extended_fab_end_padding_icon = 0x7f0703a5;

        public static final int mtrl_extended_fab_icon_size = 0x7f0703a6;

        public static final int mtrl_extended_fab_icon_text_spacing = 0x7f0703a7;

        public static final int mtrl_extended_fab_min_height = 0x7f0703a8;

        public static final int mtrl_extended_fab_min_width = 0x7f0703a9;

        public static final int mtrl_extended_fab_start_padding = 0x7f0703aa;

        public static final int mtrl_extended_fab_start_padding_icon = 0x7f0703ab;

        public static final int mtrl_extended_fab_top_padding = 0x7f0703ac;

        public static final int mtrl_extended_fab_translation_z_base = 0x7f0703ad;

        public static final int mtrl_extended_fab_translation_z_hovered_focused = 0x7f0703ae;

        public static final int mtrl_extended_fab_translation_z_pressed = 0x7f0703af;

        public static final int mtrl_fab_elevation = 0x7f0703b0;

        public static final int mtrl_fab_min_touch_target = 0x7f0703b1;

        public static final int mtrl_fab_translation_z_hovered_focused = 0x7f0703b2;

        public static final int mtrl_fab_translation_z_pressed = 0x7f0703b3;

        public static final int mtrl_high_ripple_default_alpha = 0x7f0703b4;

        public static final int mtrl_high_ripple_focused_alpha = 0x7f0703b5;

        public static final int mtrl_high_ripple_hovered_alpha = 0x7f0703b6;

        public static final int mtrl_high_ripple_pressed_alpha = 0x7f0703b7;

        public static final int mtrl_low_ripple_default_alpha = 0x7f0703b8;

        public static final int mtrl_low_ripple_focused_alpha = 0x7f0703b9;

        public static final int mtrl_low_ripple_hovered_alpha = 0x7f0703ba;

        public static final int mtrl_low_ripple_pressed_alpha = 0x7f0703bb;

        public static final int mtrl_min_touch_target_size = 0x7f0703bc;

        public static final int mtrl_navigation_bar_item_default_icon_size = 0x7f0703bd;

        public static final int mtrl_navigation_bar_item_default_margin = 0x7f0703be;

        public static final int mtrl_navigation_elevation = 0x7f0703bf;

        public static final int mtrl_navigation_item_horizontal_padding = 0x7f0703c0;

        public static final int mtrl_navigation_item_icon_padding = 0x7f0703c1;

        public static final int mtrl_navigation_item_icon_size = 0x7f0703c2;

        public static final int mtrl_navigation_item_shape_horizontal_margin = 0x7f0703c3;

        public static final int mtrl_navigation_item_shape_vertical_margin = 0x7f0703c4;

        public static final int mtrl_navigation_rail_active_text_size = 0x7f0703c5;

        public static final int mtrl_navigation_rail_compact_width = 0x7f0703c6;

        public static final int mtrl_navigation_rail_default_width = 0x7f0703c7;

        public static final int mtrl_navigation_rail_elevation = 0x7f0703c8;

        public static final int mtrl_navigation_rail_icon_margin = 0x7f0703c9;

        public static final int mtrl_navigation_rail_icon_size = 0x7f0703ca;

        public static final int mtrl_navigation_rail_margin = 0x7f0703cb;

        public static final int mtrl_navigation_rail_text_bottom_margin = 0x7f0703cc;

        public static final int mtrl_navigation_rail_text_size = 0x7f0703cd;

        public static final int mtrl_progress_circular_inset = 0x7f0703ce;

        public static final int mtrl_progress_circular_inset_extra_small = 0x7f0703cf;

        public static final int mtrl_progress_circular_inset_medium = 0x7f0703d0;

        public static final int mtrl_progress_circular_inset_small = 0x7f0703d1;

        public static final int mtrl_progress_circular_radius = 0x7f0703d2;

        public static final int mtrl_progress_circular_size = 0x7f0703d3;

        public static final int mtrl_progress_circular_size_extra_small = 0x7f0703d4;

        public static final int mtrl_progress_circular_size_medium = 0x7f0703d5;

        public static final int mtrl_progress_circular_size_small = 0x7f0703d6;

        public static final int mtrl_progress_circular_track_thickness_extra_small = 0x7f0703d7;

        public static final int mtrl_progress_circular_track_thickness_medium = 0x7f0703d8;

        public static final int mtrl_progress_circular_track_thickness_small = 0x7f0703d9;

        public static final int mtrl_progress_indicator_full_rounded_corner_radius = 0x7f0703da;

        public static final int mtrl_progress_track_thickness = 0x7f0703db;

        public static final int mtrl_shape_corner_size_large_component = 0x7f0703dc;

        public static final int mtrl_shape_corner_size_medium_component = 0x7f0703dd;

        public static final int mtrl_shape_corner_size_small_component = 0x7f0703de;

        public static final int mtrl_slider_halo_radius = 0x7f0703df;

        public static final int mtrl_slider_label_padding = 0x7f0703e0;

        public static final int mtrl_slider_label_radius = 0x7f0703e1;

        public static final int mtrl_slider_label_square_side = 0x7f0703e2;

        public static final int mtrl_slider_thumb_elevation = 0x7f0703e3;

        public static final int mtrl_slider_thumb_radius = 0x7f0703e4;

        public static final int mtrl_slider_tick_radius = 0x7f0703e5;

        public static final int mtrl_slider_track_height = 0x7f0703e6;

        public static final int mtrl_slider_track_side_padding = 0x7f0703e7;

        public static final int mtrl_slider_widget_height = 0x7f0703e8;

        public static final int mtrl_snackbar_action_text_color_alpha = 0x7f0703e9;

        public static final int mtrl_snackbar_background_corner_radius = 0x7f0703ea;

        public static final int mtrl_snackbar_background_overlay_color_alpha = 0x7f0703eb;

        public static final int mtrl_snackbar_margin = 0x7f0703ec;

        public static final int mtrl_snackbar_message_margin_horizontal = 0x7f0703ed;

        public static final int mtrl_snackbar_padding_horizontal = 0x7f0703ee;

        public static final int mtrl_switch_text_padding = 0x7f0703ef;

        public static final int mtrl_switch_thumb_elevation = 0x7f0703f0;

        public static final int mtrl_switch_thumb_size = 0x7f0703f1;

        public static final int mtrl_switch_track_height = 0x7f0703f2;

        public static final int mtrl_switch_track_width = 0x7f0703f3;

        public static final int mtrl_textinput_box_corner_radius_medium = 0x7f0703f4;

        public static final int mtrl_textinput_box_corner_radius_small = 0x7f0703f5;

        public static final int mtrl_textinput_box_label_cutout_padding = 0x7f0703f6;

        public static final int mtrl_textinput_box_stroke_width_default = 0x7f0703f7;

        public static final int mtrl_textinput_box_stroke_width_focused = 0x7f0703f8;

        public static final int mtrl_textinput_counter_margin_start = 0x7f0703f9;

        public static final int mtrl_textinput_end_icon_margin_start = 0x7f0703fa;

        public static final int mtrl_textinput_outline_box_expanded_padding = 0x7f0703fb;

        public static final int mtrl_textinput_start_icon_margin_end = 0x7f0703fc;

        public static final int mtrl_toolbar_default_height = 0x7f0703fd;

        public static final int mtrl_tooltip_arrowSize = 0x7f0703fe;

        public static final int mtrl_tooltip_cornerSize = 0x7f0703ff;

        public static final int mtrl_tooltip_minHeight = 0x7f070400;

        public static final int mtrl_tooltip_minWidth = 0x7f070401;

        public static final int mtrl_tooltip_padding = 0x7f070402;

        public static final int mtrl_transition_shared_axis_slide_distance = 0x7f070403;

        public static final int notification_action_icon_size = 0x7f070408;

        public static final int notification_action_text_size = 0x7f070409;

        public static final int notification_big_circle_margin = 0x7f07040a;

        public static final int notification_content_margin_start = 0x7f07040b;

        public static final int notification_large_icon_height = 0x7f07040c;

        public static final int notification_large_icon_width = 0x7f07040d;

        public static final int notification_main_column_padding_top = 0x7f07040e;

        public static final int notification_media_narrow_margin = 0x7f07040f;

        /**
         * 0x7f070410 is skipped between notification_media_narrow_margin and
         * notification_right_icon_size, which shows that even single IDs can be absent.
         */
        public static final int notification_right_icon_size = 0x7f070411;

        public static final int notification_right_side_padding_top = 0x7f070412;

        public static final int notification_small_icon_background_padding = 0x7f070413;

        public static final int notification_small_icon_size_as_large = 0x7f070414;

        public static final int notification_subtext_size = 0x7f070415;

        public static final int notification_top_pad = 0x7f070416;

        public static final int notification_top_pad_large_text = 0x7f070417;

        public static final int outline_border_medium = 0x7f07041b;

        public static final int outline_border_none = 0x7f07041c;

        public static final int outline_border_small = 0x7f07041d;

        /**
         * The spacing names sort alphabetically, so the ID order is lg, md, none, sm, xl, xs, xxl,
         * xxs. It does not run from smallest to largest spacing, and must not be used to compare
         * sizes.
         */
        public static final int spacing_lg_1 = 0x7f0704f1;

        public static final int spacing_lg_2 = 0x7f0704f2;

        public static final int spacing_lg_3 = 0x7f0704f3;

        public static final int spacing_md_1 = 0x7f0704f4;

        public static final int spacing_md_2 = 0x7f0704f5;

        public static final int spacing_md_3 = 0x7f0704f6;

        public static final int spacing_none = 0x7f0704f7;

        public static final int spacing_sm_1 = 0x7f0704f8;

        public static final int spacing_sm_2 = 0x7f0704f9;

        public static final int spacing_xl_1 = 0x7f0704fa;

        public static final int spacing_xl_2 = 0x7f0704fb;

        public static final int spacing_xs = 0x7f0704fc;

        public static final int spacing_xxl = 0x7f0704fd;

        public static final int spacing_xxs = 0x7f0704fe;

        /**
         * Lexical sorting puts text_level10 through text_level19 directly after text_level1, then
         * text_level1_5, text_level2 and text_level20. The IDs rise in that order, so code needing the
         * numeric order of the levels must list the fields explicitly rather than step through IDs.
         */
        public static final int text_level0 = 0x7f07050f;

        public static final int text_level1 = 0x7f070510;

        public static final int text_level10 = 0x7f070511;

        public static final int text_level11 = 0x7f070512;

        public static final int text_level12 = 0x7f070513;

        public static final int text_level13 = 0x7f070514;

        public static final int text_level14 = 0x7f070515;

        public static final int text_level15 = 0x7f070516;

        public static final int text_level16 = 0x7f070517;

        public static final int text_level17 = 0x7f070518;

        public static final int text_level18 = 0x7f070519;

        public static final int text_level19 = 0x7f07051a;

        public static final int text_level1_5 = 0x7f07051b;

        public static final int text_level2 = 0x7f07051c;

        public static final int text_level20 = 0x7f07051d;

        public static final int text_level3 = 0x7f07051e;

        public static final int text_level4 = 0x7f07051f;

        public static final int text_level5 = 0x7f070520;

        public static final int text_level6 = 0x7f070521;

        public static final int text_level7 = 0x7f070522;

        public static final int text_level8 = 0x7f070523;

        public static final int text_level9 = 0x7f070524;

        public static final int tooltip_corner_radius = 0x7f07053a;

        public static final int tooltip_horizontal_padding = 0x7f07053b;

        public static final int tooltip_margin = 0x7f07053c;

        public static final int tooltip_precise_anchor_extra_offset = 0x7f07053d;

        public static final int tooltip_precise_anchor_threshold = 0x7f07053e;

        public static final int tooltip_vertical_padding = 0x7f07053f;

        public static final int tooltip_y_offset_non_touch = 0x7f070540;

        public static final int tooltip_y_offset_touch = 0x7f070541;

        /**
         * touch_target_size holds the highest ID in this class, 0x7f070542. It is an upper bound only
         * for the fields listed here, not for the resource type as a whole.
         */
        public static final int touch_target_size = 0x7f070542;
    }

    /**
     * Holds one int constant per drawable name and nothing else: no state, no methods, no instances.
     * Every value is a compile-time constant, so Java copies the number straight into any class that
     * reads it. If a value here changes, every class that uses it must be recompiled, or it keeps the
     * old number.
     */
    public static final class drawable {
      /**
       * The private constructor blocks instantiation. All access goes through the static fields, and
       * reflection is the only way to build an instance.
       */
      private drawable() {}
      /**
       * This is the lowest value in the class. As a signed int, 0x7f08009c is 2,130,706,432 + 524,288
       * + 156 = 2,131,230,876. It is positive because the top bit is clear, and so is every later
       * value, since each is larger and still below 0x80000000.
       */
      public static final int abc_ab_share_pack_mtrl_alpha = 0x7f08009c;
      public static final int abc_action_bar_item_background_material = 0x7f08009d;
      public static final int abc_btn_borderless_material = 0x7f08009e;
      public static final int abc_btn_check_material = 0x7f08009f;
      public static final int abc_btn_check_material_anim = 0x7f0800a0;
      public static final int abc_btn_check_to_on_mtrl_000 = 0x7f0800a1;
      public static final int abc_btn_check_to_on_mtrl_015 = 0x7f0800a2;
      public static final int abc_btn_colored_material = 0x7f0800a3;
      public static final int abc_btn_default_mtrl_shape = 0x7f0800a4;
      public static final int abc_btn_radio_material = 0x7f0800a5;
      public static final int abc_btn_radio_material_anim = 0x7f0800a6;
      public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f0800a7;
      public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f0800a8;
      public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f0800a9;
      public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f0800aa;
      public static final int abc_cab_background_internal_bg = 0x7f0800ab;
      public static final int abc_cab_background_top_material = 0x7f0800ac;
      public static final int abc_cab_background_top_mtrl_alpha = 0x7f0800ad;
      public static final int abc_control_background_material = 0x7f0800ae;
      public static final int abc_dialog_material_background = 0x7f0800af;
      public static final int abc_edit_text_material = 0x7f0800b0;
      public static final int abc_ic_ab_back_material = 0x7f0800b1;
      public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f0800b2;
      public static final int abc_ic_clear_material = 0x7f0800b3;
      public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f0800b4;
      public static final int abc_ic_go_search_api_material = 0x7f0800b5;
      public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f0800b6;
      public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f0800b7;
      public static final int abc_ic_menu_overflow_material = 0x7f0800b8;
      public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f0800b9;
      public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f0800ba;
      public static final int abc_ic_menu_share_mtrl_alpha = 0x7f0800bb;
      public static final int abc_ic_search_api_material = 0x7f0800bc;
      public static final int abc_ic_voice_search_api_material = 0x7f0800bd;
      public static final int abc_item_background_holo_dark = 0x7f0800be;
      public static final int abc_item_background_holo_light = 0x7f0800bf;
      public static final int abc_list_divider_material = 0x7f0800c0;
      public static final int abc_list_divider_mtrl_alpha = 0x7f0800c1;
      public static final int abc_list_focused_holo = 0x7f0800c2;
      public static final int abc_list_longpressed_holo = 0x7f0800c3;
      public static final int abc_list_pressed_holo_dark = 0x7f0800c4;
      public static final int abc_list_pressed_holo_light = 0x7f0800c5;
      public static final int abc_list_selector_background_transition_holo_dark = 0x7f0800c6;
      public static final int abc_list_selector_background_transition_holo_light = 0x7f0800c7;
      public static final int abc_list_selector_disabled_holo_dark = 0x7f0800c8;
      public static final int abc_list_selector_disabled_holo_light = 0x7f0800c9;
      public static final int abc_list_selector_holo_dark = 0x7f0800ca;
      public static final int abc_list_selector_holo_light = 0x7f0800cb;
      public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f0800cc;
      public static final int abc_popup_background_mtrl_mult = 0x7f0800cd;
      public static final int abc_ratingbar_indicator_material = 0x7f0800ce;
      public static final int abc_ratingbar_material = 0x7f0800cf;
      public static final int abc_ratingbar_small_material = 0x7f0800d0;
      public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f0800d1;
      public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f0800d2;
      public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f0800d3;
      public static final int abc_scrubber_primary_mtrl_alpha = 0x7f0800d4;
      public static final int abc_scrubber_track_mtrl_alpha = 0x7f0800d5;
      public static final int abc_seekbar_thumb_material = 0x7f0800d6;
      public static final int abc_seekbar_tick_mark_material = 0x7f0800d7;
      public static final int abc_seekbar_track_material = 0x7f0800d8;
      public static final int abc_spinner_mtrl_am_alpha = 0x7f0800d9;
      public static final int abc_spinner_textfield_background_material = 0x7f0800da;
      public static final int abc_star_black_48dp = 0x7f0800db;
      public static final int abc_star_half_black_48dp = 0x7f0800dc;
      public static final int abc_switch_thumb_material = 0x7f0800dd;
      public static final int abc_switch_track_mtrl_alpha = 0x7f0800de;
      public static final int abc_tab_indicator_material = 0x7f0800df;
      public static final int abc_tab_indicator_mtrl_alpha = 0x7f0800e0;
      public static final int abc_text_cursor_material = 0x7f0800e1;
      public static final int abc_text_select_handle_left_mtrl = 0x7f0800e2;
      public static final int abc_text_select_handle_middle_mtrl = 0x7f0800e3;
      public static final int abc_text_select_handle_right_mtrl = 0x7f0800e4;
      public static final int abc_textfield_activated_mtrl_alpha = 0x7f0800e5;
      public static final int abc_textfield_default_mtrl_alpha = 0x7f0800e6;
      public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f0800e7;
      public static final int abc_textfield_search_default_mtrl_alpha = 0x7f0800e8;
      public static final int abc_textfield_search_material = 0x7f0800e9;
      /**
       * The numbering skips here. abc_vector_test is 0x7f0800ea and the next constant is 0x7f0800f4, a
       * step of 10 rather than 1. A value cannot be computed from a neighbour by adding one; always
       * refer to the named constant.
       */
      public static final int abc_vector_test = 0x7f0800ea;
      public static final int avd_hide_password = 0x7f0800f4;
      public static final int avd_show_password = 0x7f0800f5;
      /**
       * Another jump: avd_show_password is 0x7f0800f5 and this is 0x7f0800fd, a step of 8.
       */
      public static final int bg_button_group_view_stroke_green = 0x7f0800fd;
      public static final int bg_calendar_icon_disabled = 0x7f0800fe;
      public static final int bg_calendar_icon_unavailable = 0x7f0800ff;
      public static final int bg_hero_image_label = 0x7f080108;
      /**
       * bg_hero_image_label is 0x7f080108 and this is 0x7f08014c, a step of 0x44, which is 68. Code
       * that iterates over a numeric range between two of these constants would pass through values
       * that have no name in this class.
       */
      public static final int btn_checkbox_checked_mtrl = 0x7f08014c;
      public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08014d;
      public static final int btn_checkbox_unchecked_mtrl = 0x7f08014e;
      public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08014f;
      public static final int btn_radio_off_mtrl = 0x7f080150;
      public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080151;
      public static final int btn_radio_on_mtrl = 0x7f080152;
      public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080153;
      public static final int button_group_view_center_radio_button_selector = 0x7f08015b;
      public static final int button_group_view_left_radio_button_selector = 0x7f08015c;
      public static final int button_group_view_right_radio_button_selector = 0x7f08015d;
      public static final int button_group_view_single_radio_button_selector = 0x7f08015e;
      public static final int design_fab_background = 0x7f0801b4;
      public static final int design_ic_visibility = 0x7f0801b5;
      public static final int design_ic_visibility_off = 0x7f0801b6;
      public static final int design_password_eye = 0x7f0801b7;
      public static final int design_snackbar_background = 0x7f0801b8;
      public static final int gradient_loading_state_image = 0x7f0801d0;
      /**
       * Within a name family the values still need not be consecutive. ic_arrow_back_black_24 is
       * 0x7f0801da, yet the next arrow entry is 0x7f0801dd.
       */
      public static final int ic_amex_filled_40 = 0x7f0801d4;
      public static final int ic_apple_gauge_outline_24 = 0x7f0801d5;
      public static final int ic_apple_gauge_outline_40 = 0x7f0801d6;
      public static final int ic_apple_outline_24 = 0x7f0801d7;
      public static final int ic_apple_pay_filled_40 = 0x7f0801d8;
      public static final int ic_apple_slice_outline_24 = 0x7f0801d9;
      public static final int ic_arrow_back_black_24 = 0x7f0801da;
      public static final int ic_arrow_curved_right_filled_24 = 0x7f0801dd;
      public static final int ic_arrow_curved_right_outline_24 = 0x7f0801de;
      public static final int ic_arrow_down_line_outline_24 = 0x7f0801e1;
      public static final int ic_arrow_down_outline_24 = 0x7f0801e3;
      public static final int ic_arrow_left_outline_24 = 0x7f0801e4;
      public static final int ic_arrow_open_detail_outline_24 = 0x7f0801e5;
      public static final int ic_arrow_right_outline_24 = 0x7f0801e7;
      public static final int ic_arrow_up_outline_24 = 0x7f0801e9;
      public static final int ic_arrows_triangle_outline_24 = 0x7f0801ea;
      public static final int ic_arrows_up_down_45_outline_16 = 0x7f0801eb;
      public static final int ic_bag_filled_24 = 0x7f0801ef;
      public static final int ic_bag_outline_24 = 0x7f0801f0;
      public static final int ic_bag_outline_48 = 0x7f0801f1;
      public static final int ic_bars_signal_magic_outline_16 = 0x7f0801f2;
      public static final int ic_bars_signal_outline_16 = 0x7f0801f3;
      public static final int ic_bell_filled_24 = 0x7f0801f6;
      public static final int ic_bell_outline_24 = 0x7f0801f7;
      public static final int ic_book_fork_knife_filled_24 = 0x7f0801fb;
      public static final int ic_book_fork_knife_filled_40 = 0x7f0801fc;
      public static final int ic_book_fork_knife_outline_24 = 0x7f0801fd;
      public static final int ic_book_fork_knife_outline_40 = 0x7f0801fe;
      public static final int ic_box_closed_arrow_right_outline_40 = 0x7f080201;
      public static final int ic_box_closed_arrows_circling_outline_40 = 0x7f080202;
      public static final int ic_box_closed_arrows_circling_outline_48 = 0x7f080203;
      public static final int ic_box_closed_arrows_outline_24 = 0x7f080204;
      public static final int ic_box_closed_arrows_outline_40 = 0x7f080205;
      public static final int ic_box_closed_checkmark_outline_24 = 0x7f080206;
      public static final int ic_box_closed_checkmark_outline_32 = 0x7f080207;
      public static final int ic_box_closed_checkmark_outline_40 = 0x7f080208;
      public static final int ic_box_closed_circular_arrow_40 = 0x7f080209;
      public static final int ic_box_closed_circular_arrow_48 = 0x7f08020a;
      public static final int ic_box_closed_clock_outline_40 = 0x7f08020b;
      public static final int ic_box_closed_crossed_outline_24 = 0x7f08020c;
      public static final int ic_box_closed_crossed_outline_40 = 0x7f08020d;
      public static final int ic_box_closed_exclamation_outline_40 = 0x7f08020e;
      public static final int ic_box_closed_outline_24 = 0x7f08020f;
      /**
       * Names that differ only in their trailing number are separate constants with unrelated values.
       * For example, 0x7f080210 here and 0x7f08020f just above are not linked by any size arithmetic.
       */
      public static final int ic_box_closed_outline_32 = 0x7f080210;
      public static final int ic_box_closed_outline_40 = 0x7f080211;
      public static final int ic_box_closed_percentage_outline_32 = 0x7f080212;
      public static final int ic_box_closed_right_arrow_outline_24 = 0x7f080213;
      public static final int ic_box_door_outline_40 = 0x7f080215;
      public static final int ic_box_door_outline_48 = 0x7f080216;
      public static final int ic_box_open_checkmark_outline_24 = 0x7f080219;
      public static final int ic_box_open_checkmark_outline_32 = 0x7f08021a;
      public static final int ic_box_open_checkmark_outline_40 = 0x7f08021b;
      public static final int ic_box_open_outline_24 = 0x7f08021c;
      public static final int ic_box_open_outline_40 = 0x7f08021d;
      public static final int ic_box_open_star_outline_40 = 0x7f08021e;
      public static final int ic_box_open_star_outline_48 = 0x7f08021f;
      public static final int ic_bread_slice_filled_16 = 0x7f080225;
      public static final int ic_calendar_arrow_left_outline_32 = 0x7f080227;
      public static final int ic_calendar_arrow_right_outline_40 = 0x7f080228;
      public static final int ic_calendar_outline_24 = 0x7f08022b;
      public static final int ic_calendar_outline_32 = 0x7f08022c;
      public static final int ic_call_answer = 0x7f08022d;
      public static final int ic_call_answer_low = 0x7f08022e;
      public static final int ic_call_answer_video = 0x7f08022f;
      public static final int ic_call_answer_video_low = 0x7f080230;
      public static final int ic_call_decline = 0x7f080231;
      public static final int ic_call_decline_low = 0x7f080232;
      public static final int ic_camera_filled_24 = 0x7f080233;
      public static final int ic_camera_outline_24 = 0x7f080234;
      public static final int ic_card_back_outline_24 = 0x7f080236;
      public static final int ic_card_dollar_outline_40 = 0x7f080237;
      public static final int ic_card_dollar_outline_48 = 0x7f080238;
      public static final int ic_card_fast_outline_24 = 0x7f080239;
      public static final int ic_card_front_outline_24 = 0x7f08023a;
      public static final int ic_card_stack_filled_24 = 0x7f08023b;
      public static final int ic_card_stack_outline_24 = 0x7f08023c;
      public static final int ic_cards_fast_outline_24 = 0x7f08023d;
      public static final int ic_cards_outline_24 = 0x7f08023e;
      public static final int ic_cards_outline_40 = 0x7f08023f;
      public static final int ic_carrot_fish_outline_40 = 0x7f080240;
      public static final int ic_cart_filled_24 = 0x7f080241;
      public static final int ic_cart_outline_16 = 0x7f080242;
      public static final int ic_cart_outline_24 = 0x7f080243;
      public static final int ic_category_outline_24 = 0x7f080244;
      public static final int ic_chain_outline_16 = 0x7f08024b;
      public static final int ic_chain_outline_24 = 0x7f08024c;
      public static final int ic_chain_outline_32 = 0x7f08024d;
      public static final int ic_chart_line_up_outline_24 = 0x7f080251;
      public static final int ic_chart_line_up_outline_40 = 0x7f080252;
      public static final int ic_checkmark_filled_16 = 0x7f08025b;
      public static final int ic_checkmark_outline_16 = 0x7f08025d;
      public static final int ic_checkmark_outline_24 = 0x7f08025e;
      public static final int ic_chevron_down_filled_16 = 0x7f080260;
      public static final int ic_chevron_down_filled_24 = 0x7f080261;
      public static final int ic_chevron_down_outline_16 = 0x7f080262;
      public static final int ic_chevron_down_outline_24 = 0x7f080263;
      public static final int ic_chevron_left_outline_16 = 0x7f080264;
      public static final int ic_chevron_left_outline_24 = 0x7f080265;
      public static final int ic_chevron_right_outline_16 = 0x7f080267;
      public static final int ic_chevron_right_outline_24 = 0x7f080268;
      public static final int ic_chevron_up_filled_16 = 0x7f080269;
      public static final int ic_chevron_up_filled_24 = 0x7f08026a;
      public static final int ic_chevron_up_outline_16 = 0x7f08026b;
      public static final int ic_chevron_up_outline_24 = 0x7f08026c;
      public static final int ic_chicken_head_outline_24 = 0x7f08026d;
      public static final int ic_circle_arrow_down_filled_24 = 0x7f08026e;
      public static final int ic_circle_arrow_down_outline_24 = 0x7f08026f;
      public static final int ic_circle_arrow_left_filled_24 = 0x7f080271;
      public static final int ic_circle_arrow_left_outline_24 = 0x7f080272;
      public static final int ic_circle_arrow_right_filled_24 = 0x7f080273;
      public static final int ic_circle_arrow_right_outline_24 = 0x7f080274;
      public static final int ic_circle_arrow_turn_outline_24 = 0x7f080275;
      public static final int ic_circle_arrow_up_filled_24 = 0x7f080276;
      public static final int ic_circle_arrow_up_outline_24 = 0x7f080277;
      public static final int ic_circle_bell_filled_16 = 0x7f080278;
      public static final int ic_circle_bell_filled_24 = 0x7f080279;
      public static final int ic_circle_checkmark_empty = 0x7f08027a;
      public static final int ic_circle_checkmark_filled_24 = 0x7f08027b;
      public static final int ic_circle_checkmark_outline_16 = 0x7f08027c;
      public static final int ic_circle_checkmark_outline_24 = 0x7f08027d;
      public static final int ic_circle_checkmark_outline_48 = 0x7f08027e;
      public static final int ic_circle_clock_filled_24 = 0x7f08027f;
      public static final int ic_circle_clock_outline_24 = 0x7f080280;
      public static final int ic_circle_close_filled_16 = 0x7f080281;
      public static final int ic_circle_close_filled_24 = 0x7f080282;
      public static final int ic_circle_close_outline_24 = 0x7f080283;
      public static final int ic_circle_ellipses_outline_40 = 0x7f080284;
      public static final int ic_circle_exclamation_mark_filled_24 = 0x7f080285;
      public static final int ic_circle_exclamation_mark_outline_24 = 0x7f080286;
      public static final int ic_circle_exclamation_mark_outline_48 = 0x7f080287;
      public static final int ic_circle_info_filled_16 = 0x7f080288;
      public static final int ic_circle_info_filled_24 = 0x7f080289;
      public static final int ic_circle_info_outline_16 = 0x7f08028a;
      public static final int ic_circle_info_outline_24 = 0x7f08028b;
      public static final int ic_circle_minus_outline_24 = 0x7f08028c;
      public static final int ic_circle_percentage_filled_16 = 0x7f08028d;
      public static final int ic_circle_percentage_filled_24 = 0x7f08028e;
      public static final int ic_circle_percentage_outline_24 = 0x7f08028f;
      public static final int ic_circle_plus_outline_24 = 0x7f080290;
      public static final int ic_circle_question_mark_outline_16 = 0x7f080291;
      public static final int ic_circle_question_mark_outline_24 = 0x7f080292;
      public static final int ic_circle_repeat_filled_16 = 0x7f080293;
      public static final int ic_circle_repeat_filled_24 = 0x7f080294;
      public static final int ic_circle_repeat_outline_16 = 0x7f080295;
      public static final int ic_circle_repeat_outline_24 = 0x7f080296;
      public static final int ic_clear_black_24 = 0x7f080298;
      public static final int ic_clipboard_checkmark_outline_24 = 0x7f080299;
      public static final int ic_cloche_clock_mid_outline_40 = 0x7f08029b;
      public static final int ic_cloche_clock_outline_24 = 0x7f08029c;
      public static final int ic_cloche_clock_right_outline_40 = 0x7f08029d;
      public static final int ic_cloche_closed_outline_24 = 0x7f08029e;
      public static final int ic_cloche_open_outline_24 = 0x7f08029f;
      public static final int ic_cloche_smell_outline_24 = 0x7f0802a0;
      public static final int ic_cloche_smell_outline_32 = 0x7f0802a1;
      public static final int ic_cloche_stars_outline_40 = 0x7f0802a2;
      public static final int ic_cloches_outline_40 = 0x7f0802a3;
      public static final int ic_clock_black_24dp = 0x7f0802a6;
      public static final int ic_clock_fast_outline_16 = 0x7f0802a7;
      public static final int ic_clock_fast_outline_40 = 0x7f0802a8;
      public static final int ic_clock_outline_16 = 0x7f0802a9;
      public static final int ic_close_circle_primary_600_bg_neutrall_100 = 0x7f0802ad;
      public static final int ic_close_outline_16 = 0x7f0802ae;
      public static final int ic_close_outline_24 = 0x7f0802af;
      public static final int ic_cogwheel_filled_24 = 0x7f0802b6;
      public static final int ic_cogwheel_outline_24 = 0x7f0802b7;
      public static final int ic_cogwheel_outline_40 = 0x7f0802b8;
      public static final int ic_coin_dollar_filled_24 = 0x7f0802b9;
      public static final int ic_coin_dollar_outline_24 = 0x7f0802ba;
      public static final int ic_coin_dollar_stack_outline_24 = 0x7f0802bb;
      public static final int ic_coin_euro_filled_24 = 0x7f0802bc;
      public static final int ic_coin_euro_outline_24 = 0x7f0802bd;
      public static final int ic_coin_euro_stack_outline_24 = 0x7f0802be;
      public static final int ic_coin_pound_filled_24 = 0x7f0802bf;
      public static final int ic_coin_pound_outline_24 = 0x7f0802c0;
      public static final int ic_coin_pound_stack_outline_24 = 0x7f0802c1;
      public static final int ic_coins_dollar_outline_24 = 0x7f0802c2;
      public static final int ic_coins_euro_outline_24 = 0x7f0802c3;
      public static final int ic_coins_pound_outline_24 = 0x7f0802c4;
      public static final int ic_confetti_outline_24 = 0x7f0802c8;
      public static final int ic_controls_filled_40 = 0x7f0802c9;
      public static final int ic_controls_outline_24 = 0x7f0802ca;
      public static final int ic_controls_outline_40 = 0x7f0802cb;
      public static final int ic_cooking_done_header_filled = 0x7f0802cd;
      public static final int ic_cow_head_filled_24 = 0x7f0802cf;
      public static final int ic_cow_head_outline_24 = 0x7f0802d0;
      public static final int ic_dashboard_outline_24 = 0x7f0802d5;
      public static final int ic_discover_filled_40 = 0x7f0802ef;
      public static final int ic_dish_wine_glass_40 = 0x7f0802f0;
      public static final int ic_document_copy_outline_24 = 0x7f0802f1;
      public static final int ic_document_filled_24 = 0x7f0802f2;
      public static final int ic_document_outline_24 = 0x7f0802f3;
      public static final int ic_document_outline_32 = 0x7f0802f4;
      public static final int ic_document_outline_40 = 0x7f0802f5;
      public static final int ic_dog_head_filled_24 = 0x7f0802f6;
      public static final int ic_dog_head_filled_40 = 0x7f0802f7;
      public static final int ic_dog_head_outline_24 = 0x7f0802f8;
      public static final int ic_dog_head_outline_40 = 0x7f0802f9;
      public static final int ic_door_arrow_right_filled_24 = 0x7f0802fa;
      public static final int ic_door_arrow_right_outline_24 = 0x7f0802fb;
      public static final int ic_double_checkmark_outline_24 = 0x7f0802fd;
      public static final int ic_dummy_placeholder_outline_16 = 0x7f0802ff;
      public static final int ic_dummy_placeholder_outline_24 = 0x7f080300;
      public static final int ic_dummy_placeholder_outline_32 = 0x7f080301;
      public static final int ic_dummy_placeholder_outline_40 = 0x7f080302;
      public static final int ic_dummy_placeholder_outline_48 = 0x7f080303;
      public static final int ic_ellipses_outline_24 = 0x7f080304;
      public static final int ic_ellipses_outline_40 = 0x7f080305;
      public static final int ic_email_outline_16 = 0x7f080306;
      public static final int ic_email_outline_24 = 0x7f080307;
      public static final int ic_email_outline_32 = 0x7f080308;
      public static final int ic_eye_crossed_outline_24 = 0x7f080310;
      public static final int ic_eye_outline_24 = 0x7f080311;
      public static final int ic_family_outline_40 = 0x7f080313;
      public static final int ic_feather_filled_16 = 0x7f080316;
      public static final int ic_filter_outline_24 = 0x7f08031a;
      public static final int ic_fish_ice_pack_outline_24 = 0x7f08031b;
      public static final int ic_fish_ice_pack_outline_32 = 0x7f08031c;
      public static final int ic_fish_ice_pack_outline_40 = 0x7f08031d;
      public static final int ic_fish_outline_24 = 0x7f08031e;
      public static final int ic_flame_filled_16 = 0x7f080331;
      public static final int ic_flame_filled_40 = 0x7f080332;
      public static final int ic_flame_magic_outline_16 = 0x7f080333;
      public static final int ic_flame_outline_16 = 0x7f080334;
      public static final int ic_flame_outline_40 = 0x7f080335;
      public static final int ic_fork_knife_filled_24 = 0x7f080336;
      public static final int ic_fork_knife_outline_24 = 0x7f080337;
      public static final int ic_fork_knife_outline_32 = 0x7f080338;
      public static final int ic_fork_knife_outline_48 = 0x7f080339;
      public static final int ic_gift_filled_24 = 0x7f08033d;
      public static final int ic_gift_outline_24 = 0x7f08033e;
      public static final int ic_girl_outline_24 = 0x7f08033f;
      public static final int ic_glass_juice_outline_24 = 0x7f080340;
      public static final int ic_globe_filled_40 = 0x7f080341;
      public static final int ic_globe_outline_40 = 0x7f080342;
      public static final int ic_globe_outline_48 = 0x7f080343;
      public static final int ic_google_pay_filled_40 = 0x7f080345;
      public static final int ic_half_circle_outline_16 = 0x7f080348;
      public static final int ic_half_circle_outline_24 = 0x7f080349;
      public static final int ic_hand_check_outline_40 = 0x7f08034a;
      public static final int ic_hand_check_outline_48 = 0x7f08034b;
      public static final int ic_hand_heart_outline_24 = 0x7f08034c;
      public static final int ic_hand_heart_outline_40 = 0x7f08034d;
      public static final int ic_happy_face_filled_16 = 0x7f08034f;
      public static final int ic_heart_filled_24 = 0x7f080354;
      public static final int ic_heart_hand_64 = 0x7f080355;
      public static final int ic_heart_hand_outline_48 = 0x7f080356;
      public static final int ic_heart_outline_24 = 0x7f080357;
      public static final int ic_heart_outline_48 = 0x7f080358;
      public static final int ic_heat_cooking_outline_16 = 0x7f080359;
      public static final int ic_home_filled_24 = 0x7f080369;
      public static final int ic_home_happy_filled_40 = 0x7f08036a;
      public static final int ic_home_happy_outline_24 = 0x7f08036b;
      public static final int ic_home_happy_outline_40 = 0x7f08036c;
      public static final int ic_home_happy_outline_48 = 0x7f08036d;
      public static final int ic_home_heart_outline_24 = 0x7f08036e;
      public static final int ic_home_heart_outline_32 = 0x7f08036f;
      public static final int ic_home_outline_24 = 0x7f080370;
      public static final int ic_ice_pack_outline_24 = 0x7f080373;
      public static final int ic_ice_pack_outline_32 = 0x7f080374;
      public static final int ic_ice_pack_outline_40 = 0x7f080375;
      public static final int ic_ideal_filled_40 = 0x7f080380;
      public static final int ic_image_filled_24 = 0x7f080382;
      public static final int ic_image_outline_24 = 0x7f080383;
      public static final int ic_inventory_crossed_outline_16 = 0x7f080386;
      public static final int ic_inventory_crossed_outline_24 = 0x7f080387;
      public static final int ic_inventory_crossed_outline_40 = 0x7f080388;
      public static final int ic_inventory_outline_16 = 0x7f080389;
      public static final int ic_inventory_outline_24 = 0x7f08038a;
      public static final int ic_inventory_outline_40 = 0x7f08038b;
      public static final int ic_keyboard_black_24dp = 0x7f08038e;
      public static final int ic_kitchen_scale_24 = 0x7f08038f;
      public static final int ic_kitchen_scale_outline_24 = 0x7f080390;
      public static final int ic_klarna_filled_40 = 0x7f080391;
      public static final int ic_laptop_smartphone_outline_40 = 0x7f080392;
      public static final int ic_leaf_drumstick_filled_40 = 0x7f080394;
      public static final int ic_leaf_drumstick_outline_40 = 0x7f080395;
      public static final int ic_leaf_drumstick_outline_48 = 0x7f080396;
      public static final int ic_leaf_filled_16 = 0x7f080397;
      public static final int ic_leaf_outline_24 = 0x7f080398;
      public static final int ic_leaf_vegan_filled_16 = 0x7f080399;
      public static final int ic_leaf_veggie_filled_16 = 0x7f08039a;
      public static final int ic_lemon_filled_24 = 0x7f08039c;
      public static final int ic_lemon_outline_24 = 0x7f08039d;
      public static final int ic_light_bulb_outline_24 = 0x7f08039e;
      public static final int ic_light_bulb_outline_32 = 0x7f08039f;
      public static final int ic_light_bulb_outline_48 = 0x7f0803a0;
      public static final int ic_lightning_bolt_filled_16 = 0x7f0803a1;
      public static final int ic_lock_off_outline_16 = 0x7f0803a3;
      public static final int ic_lock_off_outline_24 = 0x7f0803a4;
      public static final int ic_lock_on_outline_16 = 0x7f0803a5;
      public static final int ic_lock_on_outline_24 = 0x7f0803a6;
      public static final int ic_m3_chip_check = 0x7f0803a8;
      public static final int ic_m3_chip_checked_circle = 0x7f0803a9;
      public static final int ic_m3_chip_close = 0x7f0803aa;
      public static final int ic_magnifying_glass_filled_24 = 0x7f0803ac;
      public static final int ic_magnifying_glass_outline_24 = 0x7f0803ad;
      public static final int ic_mastercard_filled_40 = 0x7f0803ae;
      public static final int ic_meal_bowl_outline_24 = 0x7f0803b0;
      public static final int ic_medal_star_outline_40 = 0x7f0803b2;
      public static final int ic_medal_star_outline_48 = 0x7f0803b3;
      /**
       * Same-stem names with different suffixes are independent ids. ic_menu_filled_24 and
       * ic_menu_outline_24 differ by one here, but nothing in this class guarantees that spacing for
       * other stems.
       */
      public static final int ic_menu_filled_24 = 0x7f0803b4;
      public static final int ic_menu_outline_24 = 0x7f0803b5;
      public static final int ic_menu_outline_40 = 0x7f0803b6;
      public static final int ic_menu_outline_48 = 0x7f0803b7;
      public static final int ic_mic_crossed_outline_24 = 0x7f0803ba;
      public static final int ic_mic_outline_24 = 0x7f0803bc;
      public static final int ic_minimum_order_value_confirm_pause = 0x7f0803bd;
      public static final int ic_minus_outline_16 = 0x7f0803be;
      public static final int ic_minus_outline_24 = 0x7f0803bf;
      public static final int ic_minus_outline_40 = 0x7f0803c0;
      public static final int ic_mobile_filled_24 = 0x7f0803c1;
      public static final int ic_mobile_outline_24 = 0x7f0803c2;
      public static final int ic_money_fast_outline_24 = 0x7f0803c3;
      public static final int ic_money_outline_24 = 0x7f0803c4;
      public static final int ic_money_stack_dollar_outline_48 = 0x7f0803c6;
      public static final int ic_money_stack_outline_24 = 0x7f0803c7;
      public static final int ic_moon_filled_16 = 0x7f0803c8;
      public static final int ic_moon_filled_24 = 0x7f0803c9;
      public static final int ic_mtrl_checked_circle = 0x7f0803ca;
      public static final int ic_mtrl_chip_checked_black = 0x7f0803cb;
      public static final int ic_mtrl_chip_checked_circle = 0x7f0803cc;
      public static final int ic_mtrl_chip_close_circle = 0x7f0803cd;
      public static final int ic_navigation_menu_outline_24 = 0x7f0803ce;
      public static final int ic_navigation_menu_outline_48 = 0x7f0803cf;
      public static final int ic_page_indicator_active = 0x7f0803d5;
      public static final int ic_page_indicator_inactive = 0x7f0803d6;
      public static final int ic_pan_cooking_outline_24 = 0x7f0803d7;
      public static final int ic_pan_cooking_outline_32 = 0x7f0803d8;
      public static final int ic_paper_bag_outline_24 = 0x7f0803d9;
      public static final int ic_paper_bag_outline_32 = 0x7f0803da;
      public static final int ic_paper_bag_outline_40 = 0x7f0803db;
      public static final int ic_paper_bag_outline_48 = 0x7f0803dc;
      public static final int ic_pause_filled_16 = 0x7f0803de;
      public static final int ic_pause_filled_24 = 0x7f0803df;
      public static final int ic_pause_outline_24 = 0x7f0803e0;
      public static final int ic_paypal_horizontal_filled_40 = 0x7f0803e2;
      public static final int ic_paypal_vertical_filled_40 = 0x7f0803e4;
      public static final int ic_pencil_line_outline_24 = 0x7f0803e5;
      public static final int ic_people_outline_24 = 0x7f0803e6;
      public static final int ic_pepper_filled_16 = 0x7f0803e7;
      public static final int ic_percentage_outline_16 = 0x7f0803ea;
      public static final int ic_percentage_outline_24 = 0x7f0803eb;
      public static final int ic_phone_call_outline_24 = 0x7f0803ed;
      public static final int ic_phone_call_outline_40 = 0x7f0803ee;
      public static final int ic_pig_head_outline_24 = 0x7f0803f2;
      public static final int ic_plate_fork_knife_clock_outline_40 = 0x7f0803f4;
      public static final int ic_plate_placeholder = 0x7f0803f5;
      public static final int ic_play_outline_32 = 0x7f0803f6;
      public static final int ic_play_pause_outline_40 = 0x7f0803f7;
      public static final int ic_plus_outline_16 = 0x7f0803f8;
      public static final int ic_plus_outline_24 = 0x7f0803f9;
      public static final int ic_plus_outline_40 = 0x7f0803fa;
      public static final int ic_profile_filled_24 = 0x7f0803fe;
      public static final int ic_profile_outline_24 = 0x7f0803ff;
      public static final int ic_puzzles_outline_48 = 0x7f080400;
      public static final int ic_recipe_camera = 0x7f080405;
      public static final int ic_recipe_card_arrow_down_outline_40 = 0x7f080406;
      public static final int ic_recipe_card_arrow_up_outline_40 = 0x7f080407;
      public static final int ic_recipe_card_filled_24 = 0x7f080408;
      public static final int ic_recipe_card_outline_24 = 0x7f080409;
      public static final int ic_recipe_card_outline_32 = 0x7f08040a;
      public static final int ic_repeat_outline_16 = 0x7f08040e;
      public static final int ic_repeat_outline_24 = 0x7f08040f;
      public static final int ic_search_black_24 = 0x7f080414;
      public static final int ic_sepa_filled_40 = 0x7f080416;
      public static final int ic_skip_left_previous_filled_16 = 0x7f08041d;
      public static final int ic_skip_left_previous_filled_24 = 0x7f08041e;
      public static final int ic_skip_left_previous_outline_16 = 0x7f08041f;
      public static final int ic_skip_left_previous_outline_24 = 0x7f080420;
      public static final int ic_skip_right_next_filled_16 = 0x7f080421;
      public static final int ic_skip_right_next_filled_24 = 0x7f080422;
      public static final int ic_skip_right_next_outline_16 = 0x7f080423;
      public static final int ic_skip_right_next_outline_24 = 0x7f080424;
      public static final int ic_smartphone_card_filled_24 = 0x7f080425;
      public static final int ic_smartphone_card_outline_24 = 0x7f080426;
      public static final int ic_smartphone_gauge_outline_40 = 0x7f080427;
      public static final int ic_smile_outline_48 = 0x7f080428;
      public static final int ic_snowflake_outline_16 = 0x7f080429;
      public static final int ic_social_logos_apple_full_color_32 = 0x7f08042e;
      public static final int ic_social_logos_apple_messages_full_color_32 = 0x7f08042f;
      public static final int ic_social_logos_apple_messages_white_32 = 0x7f080430;
      public static final int ic_social_logos_apple_white_32 = 0x7f080431;
      public static final int ic_social_logos_facebook_full_color_32 = 0x7f080432;
      public static final int ic_social_logos_facebook_white_32 = 0x7f080433;
      public static final int ic_social_logos_google_full_color_32 = 0x7f080434;
      public static final int ic_social_logos_google_messages_full_color_32 = 0x7f080435;
      public static final int ic_social_logos_google_messages_white_32 = 0x7f080436;
      public static final int ic_social_logos_google_white_32 = 0x7f080437;
      public static final int ic_social_logos_instagram_full_color_32 = 0x7f080438;
      public static final int ic_social_logos_instagram_white_32 = 0x7f080439;
      public static final int ic_social_logos_messenger_full_color_32 = 0x7f08043a;
      public static final int ic_social_logos_messenger_white_32 = 0x7f08043b;
      public static final int ic_social_logos_pinterest_full_color_32 = 0x7f08043c;
      public static final int ic_social_logos_pinterest_white_32 = 0x7f08043d;
      public static final int ic_social_logos_twitter_full_color_32 = 0x7f08043e;
      public static final int ic_social_logos_twitter_white_32 = 0x7f08043f;
      public static final int ic_social_logos_whatsapp_full_color_32 = 0x7f080440;
      public static final int ic_social_logos_whatsapp_white_32 = 0x7f080441;
      public static final int ic_speech_bubble_double_outline_40 = 0x7f08044a;
      public static final int ic_speech_bubble_filled_32 = 0x7f08044b;
      public static final int ic_speech_bubble_outline_24 = 0x7f08044c;
      public static final int ic_speech_bubble_outline_32 = 0x7f08044d;
      public static final int ic_speech_bubble_outline_40 = 0x7f08044e;
      public static final int ic_spoon_fork_menu_outline_48 = 0x7f080450;
      public static final int ic_spoon_fork_outline_24 = 0x7f080451;
      public static final int ic_square_heart_outline_24 = 0x7f080452;
      public static final int ic_star_filled_16 = 0x7f080453;
      public static final int ic_star_filled_24 = 0x7f080454;
      public static final int ic_star_filled_32 = 0x7f080455;
      public static final int ic_star_filled_40 = 0x7f080456;
      public static final int ic_star_filled_48 = 0x7f080457;
      public static final int ic_star_outline_16 = 0x7f080458;
      public static final int ic_star_outline_24 = 0x7f080459;
      public static final int ic_star_outline_32 = 0x7f08045a;
      public static final int ic_star_outline_40 = 0x7f08045b;
      public static final int ic_star_outline_48 = 0x7f08045c;
      public static final int ic_suitcase_outline_24 = 0x7f080462;
      public static final int ic_tag_filled_16 = 0x7f080466;
      public static final int ic_tag_filled_24 = 0x7f080467;
      public static final int ic_tag_outline_16 = 0x7f080469;
      public static final int ic_tag_outline_24 = 0x7f08046a;
      public static final int ic_thermomix_filled_16 = 0x7f080473;
      public static final int ic_thumbs_down_outline_24 = 0x7f080474;
      public static final int ic_thumbs_down_outline_32 = 0x7f080475;
      public static final int ic_thumbs_up_outline_24 = 0x7f080476;
      public static final int ic_thumbs_up_outline_32 = 0x7f080477;
      public static final int ic_ticket_ellipses_outline_24 = 0x7f080478;
      public static final int ic_ticket_percentage_outline_24 = 0x7f080479;
      public static final int ic_timer_filled_40 = 0x7f08047b;
      public static final int ic_timer_outline_24 = 0x7f08047c;
      public static final int ic_timer_outline_32 = 0x7f08047d;
      public static final int ic_timer_outline_40 = 0x7f08047e;
      public static final int ic_tomato_outline_24 = 0x7f08047f;
      public static final int ic_tomato_outline_40 = 0x7f080480;
      public static final int ic_tomato_steak_outline_24 = 0x7f080481;
      public static final int ic_tomato_steak_outline_32 = 0x7f080482;
      public static final int ic_tomato_steak_outline_40 = 0x7f080483;
      public static final int ic_tractor_outline_40 = 0x7f080486;
      public static final int ic_trash_can_outline_24 = 0x7f080488;
      public static final int ic_triangle_exclamation_mark_filled_16 = 0x7f080489;
      public static final int ic_triangle_exclamation_mark_filled_24 = 0x7f08048a;
      public static final int ic_trophy_check_outline_24 = 0x7f08048c;
      public static final int ic_trophy_dollar_outline_24 = 0x7f08048d;
      public static final int ic_trophy_outline_16 = 0x7f080490;
      public static final int ic_trophy_outline_24 = 0x7f080491;
      public static final int ic_trophy_outline_40 = 0x7f080492;
      public static final int ic_trophy_star_outline_40 = 0x7f080494;
      public static final int ic_truck_clock_outline_40 = 0x7f080496;
      public static final int ic_truck_moving_filled_24 = 0x7f080498;
      public static final int ic_truck_moving_outline_24 = 0x7f080499;
      public static final int ic_truck_moving_outline_40 = 0x7f08049b;
      public static final int ic_truck_moving_outline_48 = 0x7f08049c;
      public static final int ic_truck_outline_24 = 0x7f08049e;
      public static final int ic_upload_photo = 0x7f0804a4;
      public static final int ic_vegetable_bowl_outline_40 = 0x7f0804a5;
      public static final int ic_visa_filled_40 = 0x7f0804a6;
      public static final int ic_wallet_outline_24 = 0x7f0804a9;
      public static final int ic_warehouse_outline_24 = 0x7f0804ab;
      public static final int ic_warehouse_outline_32 = 0x7f0804ac;
      public static final int ic_warehouse_outline_40 = 0x7f0804ad;
      public static final int ic_wheat_crossed_filled_16 = 0x7f0804b2;
      public static final int ic_whisk_fast_outline_16 = 0x7f0804b3;
      public static final int ic_whisk_outline_16 = 0x7f0804b4;
      public static final int ic_whole_chicken_outline_40 = 0x7f0804b5;
      public static final int ic_wifi_crossed_outline_24 = 0x7f0804b6;
      public static final int ic_wifi_outline_24 = 0x7f0804b7;
      public static final int ic_wine_glasses_outline_24 = 0x7f0804b9;
      public static final int ic_wine_glasses_outline_48 = 0x7f0804ba;
      /**
       * The m3_ constants start at 0x7f0804e3. The previous constant, ic_wine_glasses_outline_48, is
       * 0x7f0804ba, a step of 0x29, which is 41.
       */
      public static final int m3_appbar_background = 0x7f0804e3;
      public static final int m3_avd_hide_password = 0x7f0804e4;
      public static final int m3_avd_show_password = 0x7f0804e5;
      public static final int m3_password_eye = 0x7f0804e6;
      public static final int m3_popupmenu_background_overlay = 0x7f0804e7;
      public static final int m3_radiobutton_ripple = 0x7f0804e8;
      public static final int m3_selection_control_ripple = 0x7f0804e9;
      public static final int m3_tabs_background = 0x7f0804ea;
      public static final int m3_tabs_line_indicator = 0x7f0804eb;
      public static final int m3_tabs_rounded_line_indicator = 0x7f0804ec;
      public static final int m3_tabs_transparent_background = 0x7f0804ed;
      public static final int material_cursor_drawable = 0x7f0804ef;
      public static final int material_ic_calendar_black_24dp = 0x7f0804f0;
      public static final int material_ic_clear_black_24dp = 0x7f0804f1;
      public static final int material_ic_edit_black_24dp = 0x7f0804f2;
      public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0804f3;
      public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f0804f4;
      public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0804f5;
      public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0804f6;
      public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0804f7;
      public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0804f8;
      public static final int mtrl_bottomsheet_drag_handle = 0x7f0804fd;
      public static final int mtrl_checkbox_button = 0x7f0804fe;
      public static final int mtrl_checkbox_button_checked_unchecked = 0x7f0804ff;
      public static final int mtrl_checkbox_button_icon = 0x7f080500;
      public static final int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f080501;
      public static final int mtrl_checkbox_button_icon_checked_unchecked = 0x7f080502;
      public static final int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f080503;
      public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f080504;
      public static final int mtrl_checkbox_button_icon_unchecked_checked = 0x7f080505;
      public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f080506;
      public static final int mtrl_checkbox_button_unchecked_checked = 0x7f080507;
      public static final int mtrl_dialog_background = 0x7f080508;
      public static final int mtrl_dropdown_arrow = 0x7f080509;
      public static final int mtrl_ic_arrow_drop_down = 0x7f08050a;
      public static final int mtrl_ic_arrow_drop_up = 0x7f08050b;
      public static final int mtrl_ic_cancel = 0x7f08050c;
      public static final int mtrl_ic_check_mark = 0x7f08050d;
      public static final int mtrl_ic_checkbox_checked = 0x7f08050e;
      public static final int mtrl_ic_checkbox_unchecked = 0x7f08050f;
      public static final int mtrl_ic_error = 0x7f080510;
      public static final int mtrl_ic_indeterminate = 0x7f080511;
      public static final int mtrl_navigation_bar_item_background = 0x7f080512;
      public static final int mtrl_popupmenu_background = 0x7f080513;
      public static final int mtrl_popupmenu_background_overlay = 0x7f080514;
      public static final int mtrl_switch_thumb = 0x7f080515;
      public static final int mtrl_switch_thumb_checked = 0x7f080516;
      public static final int mtrl_switch_thumb_checked_pressed = 0x7f080517;
      public static final int mtrl_switch_thumb_checked_unchecked = 0x7f080518;
      public static final int mtrl_switch_thumb_pressed = 0x7f080519;
      public static final int mtrl_switch_thumb_pressed_checked = 0x7f08051a;
      public static final int mtrl_switch_thumb_pressed_unchecked = 0x7f08051b;
      public static final int mtrl_switch_thumb_unchecked = 0x7f08051c;
      public static final int mtrl_switch_thumb_unchecked_checked = 0x7f08051d;
      public static final int mtrl_switch_thumb_unchecked_pressed = 0x7f08051e;
      public static final int mtrl_switch_track = 0x7f08051f;
      public static final int mtrl_switch_track_decoration = 0x7f080520;
      public static final int mtrl_tabs_default_indicator = 0x7f080521;
      /**
       * These four constants are consecutive, 0x7f080522 through 0x7f080525, and follow
       * mtrl_tabs_default_indicator at 0x7f080521 with no gap. That adjacency holds only for the
       * values as written; any code that picks one by offset from another breaks if a value changes.
       */
      public static final int multiple_up_promo_card_cook_with_friends = 0x7f080522;
      public static final int multiple_up_promo_card_extend_the_joy = 0x7f080523;
      public static final int multiple_up_promo_card_save_time = 0x7f080524;
      public static final int multiple_up_promo_card_treat_yourself = 0x7f080525;
      public static final int navigation_empty_icon = 0x7f080526;
      public static final int notification_action_background = 0x7f080527;
      public static final int notification_bg = 0x7f080528;
      public static final int notification_bg_low = 0x7f080529;
      public static final int notification_bg_low_normal = 0x7f08052a;
      public static final int notification_bg_low_pressed = 0x7f08052b;
      public static final int notification_bg_normal = 0x7f08052c;
      public static final int notification_bg_normal_pressed = 0x7f08052d;
      public static final int notification_icon_background = 0x7f08052e;
      public static final int notification_template_icon_bg = 0x7f08052f;
      public static final int notification_template_icon_low_bg = 0x7f080530;
      public static final int notification_tile_bg = 0x7f080531;
      public static final int notify_panel_notification_icon_bg = 0x7f080532;
      /**
       * The largest jump in the class is here. notify_panel_notification_icon_bg is 0x7f080532 and
       * test_image is 0x7f08069a, a step of 0x168, which is 360.
       */
      public static final int test_image = 0x7f08069a;
      public static final int test_level_drawable = 0x7f08069b;
      public static final int test_recipe_image = 0x7f08069c;
      public static final int tooltip_frame_dark = 0x7f0806a0;
      /**
       * This is the highest value in the class, 0x7f0806a1. The class spans 0x7f0806a1 minus
       * 0x7f08009c, which is 0x605 or 1,541 id values, but far fewer names. Most values in that span
       * have no constant here.
       */
      public static final int tooltip_frame_light = 0x7f0806a1;
    }
    public static final class string {
        private string() {
        }

        public static final int accountSettings_overrideExperimentation = 0x7f130439;
        public static final int overrideExperimentation_experimentKey = 0x7f13043a;
        public static final int overrideExperimentation_variationKey = 0x7f13043b;
        public static final int overrideExperimentation_values = 0x7f13043c;
        public static final int overrideExperimentation_override = 0x7f13043d;
        public static final int overrideExperimentation_clear = 0x7f13043e;
        public static final int overrideExperimentation_overridden = 0x7f13043f;
        public static final int overrideExperimentation_valuesNoJson = 0x7f130440;
        public static final int overrideExperimentation_cleared = 0x7f130441;
    }
}
