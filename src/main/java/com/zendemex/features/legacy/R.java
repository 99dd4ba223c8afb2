package com.zendemex.features.legacy;

public final class R {
    private R() {}

    /**
     * Holds the integer IDs of dimension resources, not the sizes themselves. Pass an ID to a
     * Resources lookup such as getDimensionPixelSize to get the value for the current configuration.
     * Each field name must match a declared dimension resource, and the ID changes whenever that
     * resource set changes, so never store an ID beyond the running build.
     */
    public static final class dimen {
        /**
         * Fields are ordered by name, and their IDs rise in the same order. IDs are not contiguous,
         * though, so never derive one ID from a neighbour's by arithmetic.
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
         * This field has no initializer here; it is assigned once in the static block below. Because
         * it is not a compile-time constant, callers read it at run time instead of copying its value
         * into their own class files. It therefore cannot appear as a switch case label or an
         * annotation value.
         */
        public static final int active_filter_view_height;
        public static final int activity_horizontal_margin = 0x7f070065;
        public static final int activity_vertical_margin = 0x7f070066;
        public static final int add_ons_carousel_view_height;
        public static final int add_ons_carousel_view_width;
        public static final int add_ons_tab_height;
        public static final int add_ons_tabs_collapsed_height;
        /**
         * The IDs jump here: this field is 0x7f07006b and the next field is 0x7f07006e. Gaps like this
         * show that adjacent names do not imply adjacent IDs.
         */
        public static final int add_ons_tabs_expanded_height = 0x7f07006b;
        public static final int appcompat_dialog_background_inset = 0x7f07006e;
        public static final int base_level1 = 0x7f07006f;
        public static final int base_level2 = 0x7f070070;
        public static final int base_level2_5 = 0x7f070071;
        public static final int base_level3 = 0x7f070072;
        public static final int base_level3_2_5 = 0x7f070073;
        public static final int base_level3_5 = 0x7f070074;
        public static final int base_level4 = 0x7f070075;
        public static final int base_level4_2_5 = 0x7f070076;
        /**
         * Assigned in the static block, so it is not inlined into callers, unlike the neighbouring
         * initialized fields.
         */
        public static final int base_level4_5;
        public static final int base_level5 = 0x7f070078;
        public static final int base_level5_2 = 0x7f070079;
        public static final int base_level5_2_5 = 0x7f07007a;
        public static final int base_level5_5 = 0x7f07007b;
        public static final int base_level5_5_5 = 0x7f07007c;
        public static final int base_level6 = 0x7f07007d;
        public static final int base_level6_2_5 = 0x7f07007e;
        public static final int base_level6_5 = 0x7f07007f;
        /**
         * Assigned in the static block for the same reason as base_level4_5, so code comparing it must
         * use run-time comparison, not a case label.
         */
        public static final int base_level7;
        public static final int base_level8 = 0x7f070081;
        public static final int base_level9 = 0x7f070082;
        public static final int base_lineSpacingExtra0 = 0x7f070083;
        public static final int base_lineSpacingExtra2 = 0x7f070084;
        public static final int bottom_navigation_height = 0x7f070085;
        public static final int bottom_sheet_pin_height = 0x7f070087;
        public static final int bottom_sheet_pin_width = 0x7f070088;
        public static final int bottomsheet_sort_recipe_item_height = 0x7f07008a;
        public static final int browser_actions_context_menu_max_width = 0x7f07008d;
        public static final int browser_actions_context_menu_min_padding = 0x7f07008e;
        public static final int buttonPadding = 0x7f07009c;
        public static final int button_height_min = 0x7f07009e;
        public static final int cardview_compat_inset_shadow = 0x7f0700a0;
        public static final int cardview_default_elevation = 0x7f0700a1;
        public static final int cardview_default_radius = 0x7f0700a2;
        public static final int carousel_horizontal_scroll_friction = 0x7f0700a3;
        public static final int check_box_clickable_area = 0x7f0700a4;
        public static final int check_box_size = 0x7f0700a5;
        public static final int clock_face_margin_start = 0x7f0700a6;
        public static final int collapsing_toolbar_layout_expanded_title_gradient_height = 0x7f0700a7;
        public static final int collection_filters_tab_height = 0x7f0700a8;
        public static final int collection_filters_tab_indicator_height = 0x7f0700a9;
        public static final int collection_filters_tab_shadow = 0x7f0700aa;
        public static final int collection_filters_tab_shadow_top = 0x7f0700ab;
        public static final int collections_filters_tab_margin = 0x7f0700ac;
        public static final int com_facebook_auth_dialog_corner_radius = 0x7f0700ad;
        public static final int com_facebook_auth_dialog_corner_radius_oversized = 0x7f0700ae;
        public static final int com_facebook_button_corner_radius = 0x7f0700af;
        public static final int com_facebook_button_login_corner_radius = 0x7f0700b0;
        public static final int com_facebook_likeboxcountview_border_radius = 0x7f0700b1;
        public static final int com_facebook_likeboxcountview_border_width = 0x7f0700b2;
        public static final int com_facebook_likeboxcountview_caret_height = 0x7f0700b3;
        public static final int com_facebook_likeboxcountview_caret_width = 0x7f0700b4;
        public static final int com_facebook_likeboxcountview_text_padding = 0x7f0700b5;
        public static final int com_facebook_likeboxcountview_text_size = 0x7f0700b6;
        public static final int com_facebook_likeview_edge_padding = 0x7f0700b7;
        public static final int com_facebook_likeview_internal_padding = 0x7f0700b8;
        public static final int com_facebook_likeview_text_size = 0x7f0700b9;
        public static final int com_facebook_profilepictureview_preset_size_large = 0x7f0700ba;
        public static final int com_facebook_profilepictureview_preset_size_normal = 0x7f0700bb;
        public static final int com_facebook_profilepictureview_preset_size_small = 0x7f0700bc;
        public static final int compat_button_inset_horizontal_material = 0x7f0700bd;
        public static final int compat_button_inset_vertical_material = 0x7f0700be;
        public static final int compat_button_padding_horizontal_material = 0x7f0700bf;
        public static final int compat_button_padding_vertical_material = 0x7f0700c0;
        public static final int compat_control_corner_material = 0x7f0700c1;
        public static final int compat_notification_large_icon_max_height = 0x7f0700c2;
        public static final int compat_notification_large_icon_max_width = 0x7f0700c3;
        /**
         * Assigned later in the static block, like corner_radius_medium. The other corner_radius
         * fields are compile-time constants.
         */
        public static final int corner_radius_extra_large;
        public static final int corner_radius_full = 0x7f0700c6;
        public static final int corner_radius_large = 0x7f0700c7;
        public static final int corner_radius_medium;
        public static final int corner_radius_none = 0x7f0700c9;
        public static final int corner_radius_small = 0x7f0700ca;
        public static final int customization_nudge_size = 0x7f0700cb;
        public static final int def_drawer_elevation = 0x7f0700cc;
        public static final int delivery_actions_height = 0x7f0700cd;
        public static final int delivery_check_in_supported_week_button_height = 0x7f0700ce;
        public static final int delivery_check_in_supported_week_button_width = 0x7f0700cf;
        public static final int delivery_toolbar_height;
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
        public static final int design_tab_scrollable_min_width;
        public static final int design_tab_text_size = 0x7f0700fe;
        public static final int design_tab_text_size_2line;
        public static final int design_textinput_caption_translate_y = 0x7f070100;
        public static final int disabled_alpha_material_dark = 0x7f070101;
        public static final int disabled_alpha_material_light = 0x7f070102;
        public static final int divider_height;
        public static final int elevation_lg = 0x7f070108;
        public static final int elevation_md;
        public static final int elevation_none;
        public static final int elevation_sm = 0x7f07010b;
        public static final int elevation_xl = 0x7f07010c;
        public static final int eos_badge_max_width = 0x7f07010d;
        public static final int fastscroll_bubble_padding = 0x7f070113;
        public static final int fastscroll_bubble_padding_small = 0x7f070114;
        public static final int fastscroll_bubble_radius = 0x7f070115;
        public static final int fastscroll_bubble_radius_small = 0x7f070116;
        public static final int fastscroll_bubble_size = 0x7f070117;
        public static final int fastscroll_bubble_size_small = 0x7f070118;
        public static final int fastscroll_bubble_text_size = 0x7f070119;
        public static final int fastscroll_bubble_text_size_small = 0x7f07011a;
        public static final int fastscroll_default_thickness = 0x7f07011b;
        public static final int fastscroll_handle_height = 0x7f07011c;
        public static final int fastscroll_handle_radius = 0x7f07011d;
        public static final int fastscroll_handle_width = 0x7f07011e;
        public static final int fastscroll_margin = 0x7f07011f;
        public static final int fastscroll_minimum_range = 0x7f070120;
        public static final int fastscroll_scrollbar_margin_bottom = 0x7f070121;
        public static final int fastscroll_scrollbar_margin_top = 0x7f070122;
        public static final int fastscroll_scrollbar_padding_end = 0x7f070123;
        public static final int fastscroll_scrollbar_padding_start = 0x7f070124;
        public static final int fastscroll_track_width = 0x7f070125;
        public static final int filter_category_master_view_text_margin_top = 0x7f070126;
        public static final int filter_category_tab_badge_size = 0x7f070127;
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
        public static final int item_width = 0x7f07013b;
        public static final int keb_min_height_klarna_inapp_sdk = 0x7f07013c;
        public static final int keb_min_width_klarna_inapp_sdk = 0x7f07013d;
        public static final int keb_padding_klarna_inapp_sdk = 0x7f07013e;
        public static final int keb_radius_default_klarna_inapp_sdk = 0x7f07013f;
        public static final int keb_radius_pill_klarna_inapp_sdk = 0x7f070140;
        public static final int login_button_corner_radius = 0x7f070142;
        public static final int login_divider_height = 0x7f070143;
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
        public static final int market_deals_text_height;
        public static final int market_item_height = 0x7f0702cc;
        public static final int market_item_image_height = 0x7f0702cd;
        public static final int market_item_width = 0x7f0702ce;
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
        public static final int mcsdk_border_width_large = 0x7f0702f4;
        public static final int mcsdk_border_width_medium = 0x7f0702f5;
        public static final int mcsdk_border_width_small = 0x7f0702f6;
        public static final int mcsdk_button_group_horizontal_divider = 0x7f0702f7;
        public static final int mcsdk_button_group_vertical_divider = 0x7f0702f8;
        public static final int mcsdk_corner_radius_large = 0x7f0702f9;
        public static final int mcsdk_corner_radius_medium = 0x7f0702fa;
        public static final int mcsdk_corner_radius_small = 0x7f0702fb;
        public static final int mcsdk_iam_banner_body_font_large = 0x7f0702fc;
        public static final int mcsdk_iam_banner_body_font_medium = 0x7f0702fd;
        public static final int mcsdk_iam_banner_body_font_small = 0x7f0702fe;
        public static final int mcsdk_iam_banner_btn_font_large = 0x7f0702ff;
        public static final int mcsdk_iam_banner_btn_font_medium = 0x7f070300;
        public static final int mcsdk_iam_banner_btn_font_small = 0x7f070301;
        public static final int mcsdk_iam_banner_closebtn_height = 0x7f070302;
        public static final int mcsdk_iam_banner_closebtn_hitbox_increase = 0x7f070303;
        public static final int mcsdk_iam_banner_closebtn_padding_end = 0x7f070304;
        public static final int mcsdk_iam_banner_closebtn_padding_top = 0x7f070305;
        public static final int mcsdk_iam_banner_closebtn_width = 0x7f070306;
        public static final int mcsdk_iam_banner_content_padding_bottom = 0x7f070307;
        public static final int mcsdk_iam_banner_content_padding_end = 0x7f070308;
        public static final int mcsdk_iam_banner_content_padding_start = 0x7f070309;
        public static final int mcsdk_iam_banner_content_padding_top = 0x7f07030a;
        public static final int mcsdk_iam_banner_cta_margin_end = 0x7f07030b;
        public static final int mcsdk_iam_banner_cta_margin_start = 0x7f07030c;
        public static final int mcsdk_iam_banner_cta_margin_top = 0x7f07030d;
        public static final int mcsdk_iam_banner_max_content_width = 0x7f07030e;
        public static final int mcsdk_iam_banner_media_margin_start = 0x7f07030f;
        public static final int mcsdk_iam_banner_media_margin_top = 0x7f070310;
        public static final int mcsdk_iam_banner_media_size = 0x7f070311;
        public static final int mcsdk_iam_banner_text_margin_end = 0x7f070312;
        public static final int mcsdk_iam_banner_text_margin_start = 0x7f070313;
        public static final int mcsdk_iam_banner_text_margin_top = 0x7f070314;
        public static final int mcsdk_iam_banner_title_font_large = 0x7f070315;
        public static final int mcsdk_iam_banner_title_font_small = 0x7f070316;
        public static final int mcsdk_iam_banner_window_padding = 0x7f070317;
        public static final int mcsdk_iam_fif_content_padding_bottom = 0x7f070318;
        public static final int mcsdk_iam_fif_content_padding_top = 0x7f070319;
        public static final int mcsdk_iam_fs_body_font_large = 0x7f07031a;
        public static final int mcsdk_iam_fs_body_font_medium = 0x7f07031b;
        public static final int mcsdk_iam_fs_body_font_small = 0x7f07031c;
        public static final int mcsdk_iam_fs_btn_font_large = 0x7f07031d;
        public static final int mcsdk_iam_fs_btn_font_medium = 0x7f07031e;
        public static final int mcsdk_iam_fs_btn_font_small = 0x7f07031f;
        public static final int mcsdk_iam_fs_closebtn_height = 0x7f070320;
        public static final int mcsdk_iam_fs_closebtn_hitbox_increase = 0x7f070321;
        public static final int mcsdk_iam_fs_closebtn_padding_end = 0x7f070322;
        public static final int mcsdk_iam_fs_closebtn_padding_top = 0x7f070323;
        public static final int mcsdk_iam_fs_closebtn_width = 0x7f070324;
        public static final int mcsdk_iam_fs_content_inset = 0x7f070325;
        public static final int mcsdk_iam_fs_content_padding_between = 0x7f070326;
        public static final int mcsdk_iam_fs_content_padding_end = 0x7f070327;
        public static final int mcsdk_iam_fs_content_padding_start = 0x7f070328;
        public static final int mcsdk_iam_fs_max_content_width = 0x7f070329;
        public static final int mcsdk_iam_fs_title_font_large = 0x7f07032a;
        public static final int mcsdk_iam_fs_title_font_small = 0x7f07032b;
        public static final int mcsdk_iam_modal_body_font_large = 0x7f07032c;
        public static final int mcsdk_iam_modal_body_font_medium = 0x7f07032d;
        public static final int mcsdk_iam_modal_body_font_small = 0x7f07032e;
        public static final int mcsdk_iam_modal_btn_font_large = 0x7f07032f;
        public static final int mcsdk_iam_modal_btn_font_medium = 0x7f070330;
        public static final int mcsdk_iam_modal_btn_font_small = 0x7f070331;
        public static final int mcsdk_iam_modal_closebtn_height = 0x7f070332;
        public static final int mcsdk_iam_modal_closebtn_hitbox_increase = 0x7f070333;
        public static final int mcsdk_iam_modal_closebtn_padding_end = 0x7f070334;
        public static final int mcsdk_iam_modal_closebtn_padding_top = 0x7f070335;
        public static final int mcsdk_iam_modal_closebtn_width = 0x7f070336;
        public static final int mcsdk_iam_modal_content_inset = 0x7f070337;
        public static final int mcsdk_iam_modal_content_padding_between = 0x7f070338;
        public static final int mcsdk_iam_modal_content_padding_end = 0x7f070339;
        public static final int mcsdk_iam_modal_content_padding_start = 0x7f07033a;
        public static final int mcsdk_iam_modal_max_content_width = 0x7f07033b;
        public static final int mcsdk_iam_modal_screen_horizontal_padding = 0x7f07033c;
        public static final int mcsdk_iam_modal_screen_vertical_padding = 0x7f07033d;
        public static final int mcsdk_iam_modal_title_font_large = 0x7f07033e;
        public static final int mcsdk_iam_modal_title_font_small = 0x7f07033f;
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
        public static final int new_weekly_nav_layout_height = 0x7f070406;
        public static final int no_results_recent_recipes_height = 0x7f070407;
        public static final int notification_action_icon_size = 0x7f070408;
        public static final int notification_action_text_size = 0x7f070409;
        public static final int notification_big_circle_margin = 0x7f07040a;
        public static final int notification_content_margin_start = 0x7f07040b;
        public static final int notification_large_icon_height = 0x7f07040c;
        public static final int notification_large_icon_width = 0x7f07040d;
        public static final int notification_main_column_padding_top = 0x7f07040e;
        public static final int notification_media_narrow_margin = 0x7f07040f;
        public static final int notification_promo_image_height = 0x7f070410;
        public static final int notification_right_icon_size = 0x7f070411;
        public static final int notification_right_side_padding_top = 0x7f070412;
        public static final int notification_small_icon_background_padding = 0x7f070413;
        public static final int notification_small_icon_size_as_large = 0x7f070414;
        public static final int notification_subtext_size = 0x7f070415;
        public static final int notification_top_pad = 0x7f070416;
        public static final int notification_top_pad_large_text = 0x7f070417;
        public static final int osm_badge_min_height_klarna_inapp_sdk = 0x7f070418;
        public static final int osm_badge_width_klarna_inapp_sdk = 0x7f070419;
        public static final int osm_padding_klarna_inapp_sdk = 0x7f07041a;
        public static final int outline_border_medium = 0x7f07041b;
        public static final int outline_border_none = 0x7f07041c;
        public static final int outline_border_small = 0x7f07041d;
        public static final int pairing_nudge_selected_pairing_imaged_size = 0x7f070429;
        public static final int preference_dropdown_padding_start = 0x7f0704b6;
        public static final int preference_icon_minWidth = 0x7f0704b7;
        public static final int preference_seekbar_padding_horizontal = 0x7f0704b8;
        public static final int preference_seekbar_padding_vertical = 0x7f0704b9;
        public static final int preference_seekbar_value_minWidth = 0x7f0704ba;
        public static final int preferences_detail_width = 0x7f0704bb;
        public static final int preferences_header_width = 0x7f0704bc;
        public static final int recipe_carousel_pairing_image_size = 0x7f0704c7;
        public static final int recipe_customization_tile_height = 0x7f0704c8;
        public static final int recipe_customization_tile_width = 0x7f0704c9;
        public static final int recipe_image_carousel_height = 0x7f0704cc;
        public static final int recipe_image_height = 0x7f0704cf;
        public static final int recipe_pairing_tile_height = 0x7f0704d0;
        public static final int recipe_pairing_tile_width = 0x7f0704d1;
        public static final int recipe_single_pairing_height = 0x7f0704d2;
        public static final int recipe_single_pairing_image_size = 0x7f0704d3;
        public static final int searchBarHeight = 0x7f0704d4;
        public static final int searchBarMarginBottom = 0x7f0704d5;
        public static final int searchbox_recipe_image_size = 0x7f0704d6;
        public static final int selected_nudge_spacing_size = 0x7f0704e3;
        public static final int settings_header_height = 0x7f0704e4;
        public static final int settings_header_label_height = 0x7f0704e5;
        public static final int settings_row_height = 0x7f0704e6;
        public static final int sign_in_button_radius_default_klarna_inapp_sdk = 0x7f0704e7;
        public static final int sign_in_button_radius_pill_klarna_inapp_sdk = 0x7f0704e8;
        public static final int sign_in_loading_height_klarna_inapp_sdk = 0x7f0704e9;
        public static final int sign_in_loading_width_klarna_inapp_sdk = 0x7f0704ea;
        public static final int sign_in_logo_max_height_klarna_inapp_sdk = 0x7f0704eb;
        public static final int sign_in_logo_max_width_klarna_inapp_sdk = 0x7f0704ec;
        public static final int sign_in_logo_min_height_klarna_inapp_sdk = 0x7f0704ed;
        public static final int sign_in_logo_min_width_klarna_inapp_sdk = 0x7f0704ee;
        public static final int sign_in_padding_klarna_inapp_sdk = 0x7f0704ef;
        /**
         * The spacing fields alternate between inline constants and static-block assignments. Any
         * field in this group may be assigned in either place, and callers see the same value after
         * class initialization.
         */
        public static final int spacing_lg_1 = 0x7f0704f1;
        public static final int spacing_lg_2;
        public static final int spacing_lg_3 = 0x7f0704f3;
        public static final int spacing_md_1 = 0x7f0704f4;
        public static final int spacing_md_2;
        public static final int spacing_md_3 = 0x7f0704f6;
        public static final int spacing_none;
        public static final int spacing_sm_1 = 0x7f0704f8;
        public static final int spacing_sm_2;
        public static final int spacing_xl_1 = 0x7f0704fa;
        public static final int spacing_xl_2 = 0x7f0704fb;
        public static final int spacing_xs;
        public static final int spacing_xxl = 0x7f0704fd;
        public static final int spacing_xxs;
        public static final int splashscreen_icon_mask_size_no_background = 0x7f0704ff;
        public static final int splashscreen_icon_mask_size_with_background = 0x7f070500;
        public static final int splashscreen_icon_mask_stroke_no_background = 0x7f070501;
        public static final int splashscreen_icon_mask_stroke_with_background = 0x7f070502;
        public static final int splashscreen_icon_size = 0x7f070503;
        public static final int splashscreen_icon_size_no_background = 0x7f070504;
        public static final int splashscreen_icon_size_with_background = 0x7f070505;
        public static final int subtitle_corner_radius = 0x7f07050b;
        public static final int subtitle_outline_width = 0x7f07050c;
        public static final int subtitle_shadow_offset = 0x7f07050d;
        public static final int subtitle_shadow_radius = 0x7f07050e;
        /**
         * Names sort as strings, not numbers, so text_level10 through text_level19 come before
         * text_level1_5 and text_level2. Do not assume ID order follows the numeric suffix:
         * text_level2 (0x7f07051c) is higher than text_level10 (0x7f070511).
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
        /**
         * Assigned in the static block, filling the ID slot between text_level20 and text_level4.
         */
        public static final int text_level3;
        public static final int text_level4 = 0x7f07051f;
        public static final int text_level5 = 0x7f070520;
        public static final int text_level6 = 0x7f070521;
        public static final int text_level7 = 0x7f070522;
        public static final int text_level8 = 0x7f070523;
        public static final int text_level9 = 0x7f070524;
        public static final int text_margin = 0x7f070525;
        public static final int tile_image_height = 0x7f070537;
        public static final int tile_item_height = 0x7f070538;
        public static final int tile_item_width = 0x7f070539;
        public static final int tooltip_corner_radius = 0x7f07053a;
        public static final int tooltip_horizontal_padding = 0x7f07053b;
        public static final int tooltip_margin = 0x7f07053c;
        public static final int tooltip_precise_anchor_extra_offset = 0x7f07053d;
        public static final int tooltip_precise_anchor_threshold = 0x7f07053e;
        public static final int tooltip_vertical_padding = 0x7f07053f;
        public static final int tooltip_y_offset_non_touch = 0x7f070540;
        public static final int tooltip_y_offset_touch = 0x7f070541;
        public static final int touch_target_size = 0x7f070542;
        public static final int ttlm_default_corner_radius = 0x7f070543;
        public static final int ttlm_default_elevation = 0x7f070544;
        public static final int ttlm_default_padding = 0x7f070545;
        public static final int ttlm_default_stroke_weight = 0x7f070546;
        public static final int ub_banner_content_min_height = 0x7f070547;
        public static final int ub_banner_line_height = 0x7f070548;
        public static final int ub_banner_margin_right = 0x7f070549;
        public static final int ub_banner_padding = 0x7f07054a;
        public static final int ub_banner_shadow_radius = 0x7f07054b;
        public static final int ub_banner_width = 0x7f07054c;
        public static final int ub_card_error_stroke_width = 0x7f07054d;
        public static final int ub_card_radius = 0x7f07054e;
        public static final int ub_close_camera_margin = 0x7f07054f;
        public static final int ub_color_picker_border_offset = 0x7f070550;
        public static final int ub_color_picker_padding = 0x7f070551;
        public static final int ub_color_picker_selected_border_offset = 0x7f070552;
        public static final int ub_color_picker_size = 0x7f070553;
        public static final int ub_container_buttons_height = 0x7f070554;
        public static final int ub_element_border_radius = 0x7f070555;
        public static final int ub_element_border_stroke = 0x7f070556;
        public static final int ub_element_checkbox_corners = 0x7f070557;
        public static final int ub_element_checkbox_dimension = 0x7f070558;
        public static final int ub_element_checkbox_icon_padding = 0x7f070559;
        public static final int ub_element_checkbox_text_bottom_margin = 0x7f07055a;
        public static final int ub_element_checkbox_text_left_padding = 0x7f07055b;
        public static final int ub_element_checkbox_unselected_border = 0x7f07055c;
        public static final int ub_element_margin_bottom = 0x7f07055d;
        public static final int ub_element_max_width = 0x7f07055e;
        public static final int ub_element_mood_icon_height = 0x7f07055f;
        public static final int ub_element_mood_icon_margin = 0x7f070560;
        public static final int ub_element_mood_max_spacing = 0x7f070561;
        public static final int ub_element_mood_star_dimension = 0x7f070562;
        public static final int ub_element_mood_star_margin = 0x7f070563;
        public static final int ub_element_padding = 0x7f070564;
        public static final int ub_element_picker_container_padding = 0x7f070565;
        public static final int ub_element_picker_dropdown_horizontal_padding = 0x7f070566;
        public static final int ub_element_picker_dropdown_offset = 0x7f070567;
        public static final int ub_element_picker_dropdown_vertical_padding = 0x7f070568;
        public static final int ub_element_picker_padding = 0x7f070569;
        public static final int ub_element_radio_icon_size = 0x7f07056a;
        public static final int ub_element_radio_padding = 0x7f07056b;
        public static final int ub_element_radio_stroke_checked = 0x7f07056c;
        public static final int ub_element_radio_stroke_not_checked = 0x7f07056d;
        public static final int ub_element_screenshot_button_distance = 0x7f07056e;
        public static final int ub_element_screenshot_button_size = 0x7f07056f;
        public static final int ub_element_screenshot_buttons_margin = 0x7f070570;
        public static final int ub_element_screenshot_icon_padding = 0x7f070571;
        public static final int ub_element_slider_labels_top_margin = 0x7f070572;
        public static final int ub_element_slider_result_height = 0x7f070573;
        public static final int ub_element_slider_result_left_margin = 0x7f070574;
        public static final int ub_element_text_area_text_padding = 0x7f070575;
        public static final int ub_element_title_margin_bottom = 0x7f070576;
        public static final int ub_form_padding = 0x7f070577;
        public static final int ub_gallery_preview_margin = 0x7f070578;
        public static final int ub_gallery_preview_size = 0x7f070579;
        public static final int ub_marker_padding_sides = 0x7f07057a;
        public static final int ub_marker_stroke_width = 0x7f07057b;
        public static final int ub_page_buttons_padding_sides = 0x7f07057c;
        public static final int ub_page_buttons_padding_top_bottom = 0x7f07057d;
        public static final int ub_page_footer_margin_bottom = 0x7f07057e;
        public static final int ub_page_footer_margin_top = 0x7f07057f;
        public static final int ub_page_footer_padding_sides = 0x7f070580;
        public static final int ub_page_getfeedback_logo_height = 0x7f070581;
        public static final int ub_page_getfeedback_logo_width = 0x7f070582;
        public static final int ub_page_last_buttons_topMargin = 0x7f070583;
        public static final int ub_page_top_label_margin = 0x7f070584;
        public static final int ub_paint_space_width = 0x7f070585;
        public static final int ub_pencil_padding_sides = 0x7f070586;
        public static final int ub_pencil_stroke_width = 0x7f070587;
        public static final int ub_plugin_container_height = 0x7f070588;
        public static final int ub_plugin_icon_padding = 0x7f070589;
        public static final int ub_plugin_icon_size = 0x7f07058a;
        public static final int ub_screenshot_margin = 0x7f07058b;
        public static final int ub_thankyou_page_textParagraph_size = 0x7f07058c;
        public static final int ub_thankyou_page_text_marginTop = 0x7f07058d;
        public static final int ub_thankyou_page_text_size = 0x7f07058e;
        public static final int ub_toast_vertical_offset = 0x7f07058f;
        public static final int ub_trash_icon_margin = 0x7f070590;
        public static final int ub_trash_icon_size = 0x7f070591;
        public static final int unity_banner_padding = 0x7f0705b1;
        public static final int weekly_nav_badge_margin_end = 0x7f0705b3;
        public static final int weekly_nav_badge_margin_top = 0x7f0705b4;
        public static final int weekly_nav_badge_size = 0x7f0705b5;
        public static final int weekly_nav_content_padding_start = 0x7f0705b6;
        public static final int weekly_nav_height = 0x7f0705b7;
        public static final int weekly_nav_layout_height = 0x7f0705b8;
        public static final int weekly_nav_padding_bottom = 0x7f0705b9;
        public static final int weekly_nav_padding_end = 0x7f0705ba;
        public static final int weekly_nav_padding_start = 0x7f0705bb;
        public static final int weekly_nav_padding_top = 0x7f0705bc;
        public static final int weekly_nav_width = 0x7f0705bd;

        // Assigned here rather than inline, so these are not compile-time constants.
        static {
            // Each blank final above must be assigned exactly once here, or the class will not
            // compile. These values become visible when the class is initialized, before any caller
            // can read them.
            active_filter_view_height = 0x7f070064;
            add_ons_carousel_view_height = 0x7f070067;
            add_ons_carousel_view_width = 0x7f070068;
            add_ons_tab_height = 0x7f070069;
            add_ons_tabs_collapsed_height = 0x7f07006a;
            base_level4_5 = 0x7f070077;
            base_level7 = 0x7f070080;
            corner_radius_extra_large = 0x7f0700c5;
            corner_radius_medium = 0x7f0700c8;
            delivery_toolbar_height = 0x7f0700d0;
            design_tab_scrollable_min_width = 0x7f0700fd;
            design_tab_text_size_2line = 0x7f0700ff;
            divider_height = 0x7f070103;
            elevation_md = 0x7f070109;
            elevation_none = 0x7f07010a;
            market_deals_text_height = 0x7f0702cb;
            spacing_lg_2 = 0x7f0704f2;
            spacing_md_2 = 0x7f0704f5;
            spacing_none = 0x7f0704f7;
            spacing_sm_2 = 0x7f0704f9;
            spacing_xs = 0x7f0704fc;
            spacing_xxs = 0x7f0704fe;
            text_level3 = 0x7f07051e;
        }

        /**
         * The private constructor prevents instances; the class exists only to hold static IDs.
         */
        private dimen() {}

        public static final int eos_basket_height = 2131166671;
    }

    /**
     * Holds the integer IDs of drawable resources, one public static final int per drawable name. Each
     * value must match the ID of that drawable in the resource table packaged with the app; a mismatch
     * would make a lookup load a different drawable or fail to find one. The class is final and has
     * only a private constructor, so it only carries constants and is never instantiated or
     * subclassed.
     */
    public static final class drawable {
        /**
         * These fields are compile-time constants, so Java copies their values into any class that
         * reads them. Changing a value here does not update such callers until they are recompiled
         * too. Each ID follows the Android layout 0xPPTTEEEE: package byte, type byte, then a 16-bit
         * entry index. For example, 2131230876 is 0x7F08009C: package 0x7F, type 0x08, entry 0x9C
         * (156).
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
         * Every value in this class shares the prefix 0x7F08, since all of them are the same resource
         * type in the same package. For example, about = 2131230955 = 0x7F0800EB, which is entry 235;
         * 2131230955 - 2131230720 (0x7F080000) = 235.
         */
        public static final int about = 2131230955;
        public static final int action_button_ripple = 2131230956;
        public static final int addons_subscription_pause = 2131230957;
        /**
         * The values rise along with the alphabetical order of the names but are not consecutive: the
         * value above is 2131230957 and this one is 2131230963. Code must not derive one drawable's ID
         * from another by adding an offset. Look each one up by its own name.
         */
        public static final int sydalio_spinner_selector = 2131230963;
        public static final int avd_hide_password = 2131230964;
        public static final int avd_show_password = 2131230965;
        public static final int back_klarna_inapp_sdk = 2131230966;
        public static final int badge_klarna_inapp_sdk = 2131230968;
        public static final int below_shadow = 2131230970;
        public static final int bg_button_group_view_stroke_green = 2131230973;
        public static final int bg_calendar_icon_disabled = 2131230974;
        public static final int bg_calendar_icon_unavailable = 2131230975;
        public static final int bg_early_check_in = 2131230976;
        public static final int bg_green_button_border_background = 2131230978;
        public static final int bg_green_button_border_rounded = 2131230979;
        public static final int bg_green_lines_top = 2131230980;
        public static final int bg_green_rounded_corners = 2131230981;
        public static final int bg_grey_button_border = 2131230982;
        public static final int bg_hero_image_label = 2131230984;
        public static final int bg_new_badge_anchor_bar = 2131230988;
        public static final int bg_notification_badge = 2131230989;
        public static final int bg_pause_survey_selector = 2131230994;
        public static final int bg_red_rounded = 2131230995;
        public static final int bg_ripple_grey = 2131230996;
        public static final int bg_tab_indicator_unselected = 2131230997;
        public static final int bg_weekly_nav_active_promotion = 2131230998;
        public static final int bg_weekly_nav_active_promotion_selector = 2131230999;
        public static final int bg_weekly_nav_active_warning = 2131231000;
        public static final int bg_weekly_nav_disabled = 2131231001;
        public static final int bg_weekly_nav_disabled_selector = 2131231002;
        public static final int bg_weekly_nav_error = 2131231003;
        public static final int bg_weekly_nav_error_selector = 2131231004;
        public static final int bg_weekly_nav_notification = 2131231005;
        public static final int bg_weekly_nav_notification_selector = 2131231006;
        public static final int bg_weekly_nav_success = 2131231007;
        public static final int bg_weekly_nav_success_selector = 2131231008;
        public static final int bg_white_round_top_corners = 2131231011;
        public static final int bouncer_card_amex = 2131231013;
        public static final int bouncer_card_amex_template_32 = 2131231014;
        public static final int bouncer_card_diners = 2131231015;
        public static final int bouncer_card_diners_template_32 = 2131231016;
        public static final int bouncer_card_discover = 2131231017;
        public static final int bouncer_card_discover_template_32 = 2131231018;
        public static final int bouncer_card_jcb = 2131231019;
        public static final int bouncer_card_mastercard = 2131231020;
        public static final int bouncer_card_mastercard_template_32 = 2131231021;
        public static final int bouncer_card_unionpay = 2131231022;
        public static final int bouncer_card_unionpay_template_32 = 2131231023;
        public static final int bouncer_card_unknown = 2131231024;
        public static final int bouncer_card_visa = 2131231025;
        public static final int bouncer_card_visa_template_32 = 2131231026;
        public static final int bouncer_private_card_scan_close_white_18 = 2131231027;
        public static final int bouncer_private_card_scan_close_white_24 = 2131231028;
        public static final int bouncer_private_card_scan_close_white_36 = 2131231029;
        public static final int bouncer_private_card_scan_close_white_48 = 2131231030;
        public static final int bouncer_private_flashlight = 2131231031;
        public static final int bouncer_private_flashlight_pressed = 2131231032;
        public static final int btn_checkbox_checked_mtrl = 2131231052;
        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231053;
        public static final int btn_checkbox_unchecked_mtrl = 2131231054;
        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231055;
        public static final int btn_radio_off_mtrl = 2131231056;
        public static final int btn_radio_off_to_on_mtrl_animation = 2131231057;
        public static final int btn_radio_on_mtrl = 2131231058;
        public static final int btn_radio_on_to_off_mtrl_animation = 2131231059;
        public static final int button_drawable_facebook_login = 2131231060;
        public static final int button_drawable_google_login = 2131231061;
        public static final int button_drawable_green = 2131231062;
        public static final int button_drawable_login = 2131231064;
        public static final int button_filter_apply_textcolor_selector = 2131231065;
        public static final int button_filter_ripple = 2131231066;
        public static final int button_group_view_center_radio_button_selector = 2131231067;
        public static final int button_group_view_left_radio_button_selector = 2131231068;
        public static final int button_group_view_right_radio_button_selector = 2131231069;
        public static final int button_group_view_single_radio_button_selector = 2131231070;
        public static final int button_no_background_ripple_green = 2131231071;
        public static final int button_no_background_ripple_grey = 2131231072;
        public static final int button_pause_survey_bowl_icon_selector = 2131231073;
        public static final int button_pause_survey_button_text_selector = 2131231074;
        public static final int button_pause_survey_calendar_icon_selector = 2131231075;
        public static final int button_pause_survey_house_with_smile_selector = 2131231076;
        public static final int button_pause_survey_money_icon_selector = 2131231077;
        public static final int button_pause_survey_other_icon_selector = 2131231078;
        public static final int button_pause_survey_travel_icon_selector = 2131231079;
        public static final int button_pause_survey_wallet_icon_selector = 2131231080;
        public static final int button_ripple_facebook_login = 2131231081;
        public static final int button_ripple_google_login = 2131231082;
        public static final int button_ripple_green = 2131231083;
        public static final int button_ripple_login = 2131231085;
        public static final int calendar_allowed = 2131231086;
        public static final int calendar_change = 2131231087;
        public static final int calendar_colour = 2131231088;
        public static final int card_scan_card_rectangle = 2131231094;
        public static final int card_scan_close_button_white = 2131231095;
        public static final int card_scan_close_button_white_pressed = 2131231096;
        public static final int card_scan_torch_button = 2131231097;
        public static final int cardscanning_loading_klarna_inapp_sdk = 2131231098;
        public static final int change_box_size_close_background = 2131231099;
        public static final int circle_exclamation_mark_filled_24 = 2131231100;
        public static final int circle_grey = 2131231101;
        public static final int circle_mask = 2131231102;
        public static final int close_klarna_inapp_sdk = 2131231104;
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
        public static final int compat_splash_screen = 2131231145;
        public static final int compat_splash_screen_no_icon_background = 2131231146;
        public static final int cracked_egg = 2131231147;
        public static final int credit_box_progress = 2131231148;
        public static final int customization_tile_error_placeholder = 2131231153;
        public static final int customization_tile_no_ingrdient = 2131231154;
        public static final int delivery_check_in_supported_week_option = 2131231155;
        public static final int design_fab_background = 2131231156;
        public static final int design_ic_visibility = 2131231157;
        public static final int design_ic_visibility_off = 2131231158;
        public static final int design_password_eye = 2131231159;
        public static final int design_snackbar_background = 2131231160;
        public static final int donation_success_image = 2131231162;
        public static final int drawable_collapsing_toolbar_layout_black_gradient = 2131231163;
        public static final int edit_delivery_option_background = 2131231165;
        public static final int edit_delivery_option_background_selected = 2131231166;
        public static final int edittext_background = 2131231168;
        public static final int email_sent = 2131231169;
        public static final int fastscroll_bubble = 2131231172;
        public static final int fastscroll_bubble_small = 2131231173;
        public static final int fastscroll_handle = 2131231174;
        public static final int fastscroll_track = 2131231175;
        public static final int filter_active_badge = 2131231176;
        public static final int forward_klarna_inapp_sdk = 2131231179;
        public static final int gf_getfeedback_logo = 2131231181;
        public static final int googleg_disabled_color_18 = 2131231182;
        public static final int googleg_standard_color_18 = 2131231183;
        public static final int gradient_loading_state_image = 2131231184;
        public static final int hands_meal_check = 2131231185;
        public static final int ic_404_dishes = 2131231186;
        public static final int ic_amex_filled_40 = 2131231188;
        public static final int ic_apple_gauge_outline_24 = 2131231189;
        public static final int ic_apple_gauge_outline_40 = 2131231190;
        public static final int ic_apple_outline_24 = 2131231191;
        public static final int ic_apple_pay_filled_40 = 2131231192;
        public static final int ic_apple_slice_outline_24 = 2131231193;
        public static final int ic_arrow_back_black_24 = 2131231194;
        public static final int ic_arrow_black_up = 2131231196;
        public static final int ic_arrow_curved_right_filled_24 = 2131231197;
        public static final int ic_arrow_curved_right_outline_24 = 2131231198;
        public static final int ic_arrow_down = 2131231199;
        public static final int ic_arrow_down_24dp = 2131231200;
        public static final int ic_arrow_down_line_outline_24 = 2131231201;
        public static final int ic_arrow_down_new = 2131231202;
        public static final int ic_arrow_down_outline_24 = 2131231203;
        public static final int ic_arrow_left_outline_24 = 2131231204;
        public static final int ic_arrow_open_detail_outline_24 = 2131231205;
        public static final int ic_arrow_right_24 = 2131231206;
        public static final int ic_arrow_right_outline_24 = 2131231207;
        public static final int ic_arrow_up_new = 2131231208;
        public static final int ic_arrow_up_outline_24 = 2131231209;
        public static final int ic_arrows_triangle_outline_24 = 2131231210;
        public static final int ic_arrows_up_down_45_outline_16 = 2131231211;
        public static final int ic_background = 2131231214;
        public static final int ic_bag_filled_24 = 2131231215;
        public static final int ic_bag_outline_24 = 2131231216;
        public static final int ic_bag_outline_48 = 2131231217;
        public static final int ic_bars_signal_magic_outline_16 = 2131231218;
        public static final int ic_bars_signal_outline_16 = 2131231219;
        public static final int ic_baseline_arrow_right_24 = 2131231220;
        public static final int ic_bcmc = 2131231221;
        public static final int ic_bell_filled_24 = 2131231222;
        public static final int ic_bell_outline_24 = 2131231223;
        public static final int ic_book_fork_knife = 2131231226;
        public static final int ic_book_fork_knife_filled_24 = 2131231227;
        public static final int ic_book_fork_knife_filled_40 = 2131231228;
        public static final int ic_book_fork_knife_outline_24 = 2131231229;
        public static final int ic_book_fork_knife_outline_40 = 2131231230;
        public static final int ic_box_arrived_on_time = 2131231231;
        public static final int ic_box_big = 2131231232;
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
        public static final int ic_box_discount = 2131231252;
        public static final int ic_box_door_outline_40 = 2131231253;
        public static final int ic_box_door_outline_48 = 2131231254;
        public static final int ic_box_in_good_shape = 2131231255;
        public static final int ic_box_loyalty_program = 2131231256;
        public static final int ic_box_open_checkmark_outline_24 = 2131231257;
        public static final int ic_box_open_checkmark_outline_32 = 2131231258;
        public static final int ic_box_open_checkmark_outline_40 = 2131231259;
        public static final int ic_box_open_outline_24 = 2131231260;
        public static final int ic_box_open_outline_40 = 2131231261;
        public static final int ic_box_open_star_outline_40 = 2131231262;
        public static final int ic_box_open_star_outline_48 = 2131231263;
        public static final int ic_box_preselected = 2131231264;
        public static final int ic_box_success = 2131231265;
        public static final int ic_box_with_hearts = 2131231267;
        public static final int ic_brand_logo = 2131231268;
        public static final int ic_bread_slice_filled_16 = 2131231269;
        public static final int ic_burned_food = 2131231270;
        public static final int ic_calendar_arrow_left_outline_32 = 2131231271;
        public static final int ic_calendar_arrow_right_outline_40 = 2131231272;
        public static final int ic_calendar_change_solid = 2131231273;
        public static final int ic_calendar_hand = 2131231274;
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
        public static final int ic_change_meals = 2131231312;
        public static final int ic_chart_line_up_outline_24 = 2131231313;
        public static final int ic_chart_line_up_outline_40 = 2131231314;
        public static final int ic_check_24px = 2131231316;
        public static final int ic_check_off = 2131231318;
        public static final int ic_check_on = 2131231319;
        public static final int ic_check_pause_survey = 2131231320;
        public static final int ic_checkmark_filled_16 = 2131231323;
        public static final int ic_checkmark_green = 2131231324;
        public static final int ic_checkmark_outline_16 = 2131231325;
        public static final int ic_checkmark_outline_24 = 2131231326;
        public static final int ic_chevron_down = 2131231327;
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
        public static final int ic_ckeckmark_green_mvi_recipe = 2131231383;
        public static final int ic_clear_black_24 = 2131231384;
        public static final int ic_clipboard_checkmark_outline_24 = 2131231385;
        public static final int ic_cloche = 2131231386;
        public static final int ic_cloche_clock_mid_outline_40 = 2131231387;
        public static final int ic_cloche_clock_outline_24 = 2131231388;
        public static final int ic_cloche_clock_right_outline_40 = 2131231389;
        public static final int ic_cloche_closed_outline_24 = 2131231390;
        public static final int ic_cloche_open_outline_24 = 2131231391;
        public static final int ic_cloche_smell_outline_24 = 2131231392;
        public static final int ic_cloche_smell_outline_32 = 2131231393;
        public static final int ic_cloche_stars_outline_40 = 2131231394;
        public static final int ic_cloches_outline_40 = 2131231395;
        public static final int ic_clock_alarm = 2131231396;
        public static final int ic_clock_black_24dp = 2131231398;
        public static final int ic_clock_fast_outline_16 = 2131231399;
        public static final int ic_clock_fast_outline_40 = 2131231400;
        public static final int ic_clock_outline_16 = 2131231401;
        public static final int ic_close = 2131231402;
        public static final int ic_close_active_filter = 2131231404;
        public static final int ic_close_circle_primary_600_bg_neutrall_100 = 2131231405;
        public static final int ic_close_outline_16 = 2131231406;
        public static final int ic_close_outline_24 = 2131231407;
        public static final int ic_close_simple = 2131231408;
        public static final int ic_close_white = 2131231409;
        public static final int ic_coc_call = 2131231410;
        public static final int ic_coc_chat = 2131231411;
        public static final int ic_coc_self_report = 2131231412;
        public static final int ic_cogwheel = 2131231413;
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
        public static final int ic_comment_missing = 2131231429;
        public static final int ic_confetti_outline_24 = 2131231432;
        public static final int ic_controls_filled_40 = 2131231433;
        public static final int ic_controls_outline_24 = 2131231434;
        public static final int ic_controls_outline_40 = 2131231435;
        public static final int ic_cook = 2131231436;
        public static final int ic_cooking_done_header_filled = 2131231437;
        public static final int ic_courier_professionalism = 2131231438;
        public static final int ic_cow_head_filled_24 = 2131231439;
        public static final int ic_cow_head_outline_24 = 2131231440;
        public static final int ic_dashboard_outline_24 = 2131231445;
        public static final int ic_debug_report_black = 2131231446;
        public static final int ic_delay_delivery = 2131231447;
        public static final int ic_delicious_meals = 2131231448;
        public static final int ic_delivery_check_follow_up_negative = 2131231450;
        public static final int ic_delivery_check_in_agent_offline = 2131231451;
        public static final int ic_delivery_check_in_call = 2131231452;
        public static final int ic_delivery_check_in_chat = 2131231453;
        public static final int ic_delivery_check_in_chat_with_agent = 2131231454;
        public static final int ic_delivery_check_in_empty = 2131231455;
        public static final int ic_delivery_check_in_error = 2131231456;
        public static final int ic_delivery_check_in_feedback_confirmation = 2131231457;
        public static final int ic_delivery_check_in_issue_delivery = 2131231458;
        public static final int ic_delivery_check_in_issue_ingredient = 2131231459;
        public static final int ic_delivery_check_in_main = 2131231460;
        public static final int ic_delivery_check_in_success = 2131231461;
        public static final int ic_delivery_check_in_went_well = 2131231462;
        public static final int ic_delivery_ingridient_problem = 2131231463;
        public static final int ic_delivery_support = 2131231464;
        public static final int ic_delivery_truck = 2131231465;
        public static final int ic_delivery_truck_moving_24 = 2131231466;
        public static final int ic_direct = 2131231468;
        public static final int ic_discount_badge_active = 2131231469;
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
        public static final int ic_double_checkmark = 2131231484;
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
        public static final int ic_error_circle_outline = 2131231498;
        public static final int ic_extra_meals_promo_card = 2131231501;
        public static final int ic_extras_bag = 2131231502;
        public static final int ic_extras_box = 2131231503;
        public static final int ic_eye_crossed_outline_24 = 2131231504;
        public static final int ic_eye_outline_24 = 2131231505;
        public static final int ic_facebook_logo = 2131231506;
        public static final int ic_family_outline_40 = 2131231507;
        public static final int ic_favorite_white_selected = 2131231508;
        public static final int ic_favorite_white_unselected = 2131231509;
        public static final int ic_feather_filled_16 = 2131231510;
        public static final int ic_feedback_complete = 2131231511;
        public static final int ic_feedback_input_scale = 2131231512;
        public static final int ic_filter_list = 2131231513;
        public static final int ic_filter_outline_24 = 2131231514;
        public static final int ic_fish_ice_pack_outline_24 = 2131231515;
        public static final int ic_fish_ice_pack_outline_32 = 2131231516;
        public static final int ic_fish_ice_pack_outline_40 = 2131231517;
        public static final int ic_fish_outline_24 = 2131231518;
        public static final int ic_flag_at = 2131231519;
        public static final int ic_flag_au = 2131231520;
        public static final int ic_flag_be = 2131231521;
        public static final int ic_flag_ca = 2131231522;
        public static final int ic_flag_ch = 2131231523;
        public static final int ic_flag_de = 2131231524;
        public static final int ic_flag_dk = 2131231525;
        public static final int ic_flag_es = 2131231526;
        public static final int ic_flag_fr = 2131231527;
        public static final int ic_flag_gb = 2131231528;
        public static final int ic_flag_ie = 2131231529;
        public static final int ic_flag_it = 2131231530;
        public static final int ic_flag_lu = 2131231531;
        public static final int ic_flag_nl = 2131231532;
        public static final int ic_flag_no = 2131231533;
        public static final int ic_flag_nz = 2131231534;
        public static final int ic_flag_se = 2131231535;
        public static final int ic_flag_us = 2131231536;
        public static final int ic_flame_filled_16 = 2131231537;
        public static final int ic_flame_filled_40 = 2131231538;
        public static final int ic_flame_magic_outline_16 = 2131231539;
        public static final int ic_flame_outline_16 = 2131231540;
        public static final int ic_flame_outline_40 = 2131231541;
        public static final int ic_fork_knife_filled_24 = 2131231542;
        public static final int ic_fork_knife_outline_24 = 2131231543;
        public static final int ic_fork_knife_outline_32 = 2131231544;
        public static final int ic_fork_knife_outline_48 = 2131231545;
        public static final int ic_freebies_available = 2131231546;
        public static final int ic_getting_started_banner_box = 2131231547;
        public static final int ic_gift = 2131231548;
        public static final int ic_gift_filled_24 = 2131231549;
        public static final int ic_gift_outline_24 = 2131231550;
        public static final int ic_girl_outline_24 = 2131231551;
        public static final int ic_glass_juice_outline_24 = 2131231552;
        public static final int ic_globe_filled_40 = 2131231553;
        public static final int ic_globe_outline_40 = 2131231554;
        public static final int ic_globe_outline_48 = 2131231555;
        public static final int ic_google_logo = 2131231556;
        public static final int ic_google_pay_filled_40 = 2131231557;
        public static final int ic_green_check_in_circle = 2131231558;
        public static final int ic_green_check_in_circle_outline = 2131231559;
        public static final int ic_half_circle_outline_16 = 2131231560;
        public static final int ic_half_circle_outline_24 = 2131231561;
        public static final int ic_hand_check_outline_40 = 2131231562;
        public static final int ic_hand_check_outline_48 = 2131231563;
        public static final int ic_hand_heart_outline_24 = 2131231564;
        public static final int ic_hand_heart_outline_40 = 2131231565;
        public static final int ic_happy_customer_food = 2131231566;
        public static final int ic_happy_face_filled_16 = 2131231567;
        public static final int ic_head_person_happy_customer_food = 2131231568;
        public static final int ic_heart_filled_24 = 2131231572;
        public static final int ic_heart_hand_64 = 2131231573;
        public static final int ic_heart_hand_outline_48 = 2131231574;
        public static final int ic_heart_outline_24 = 2131231575;
        public static final int ic_heart_outline_48 = 2131231576;
        public static final int ic_heat_cooking_outline_16 = 2131231577;
        public static final int ic_holiday_warning = 2131231591;
        public static final int ic_home = 2131231592;
        public static final int ic_home_filled_24 = 2131231593;
        public static final int ic_home_happy_filled_40 = 2131231594;
        public static final int ic_home_happy_outline_24 = 2131231595;
        public static final int ic_home_happy_outline_40 = 2131231596;
        public static final int ic_home_happy_outline_48 = 2131231597;
        public static final int ic_home_heart_outline_24 = 2131231598;
        public static final int ic_home_heart_outline_32 = 2131231599;
        public static final int ic_home_outline_24 = 2131231600;
        public static final int ic_house_with_smile = 2131231601;
        public static final int ic_house_with_smile_selected = 2131231602;
        public static final int ic_ice_pack_outline_24 = 2131231603;
        public static final int ic_ice_pack_outline_32 = 2131231604;
        public static final int ic_ice_pack_outline_40 = 2131231605;
        public static final int ic_icon_bowl = 2131231606;
        public static final int ic_icon_bowl_selected = 2131231607;
        public static final int ic_icon_calendar = 2131231608;
        public static final int ic_icon_calendar_selected = 2131231609;
        public static final int ic_icon_money = 2131231610;
        public static final int ic_icon_money_selected = 2131231611;
        public static final int ic_icon_other = 2131231612;
        public static final int ic_icon_other_selected = 2131231613;
        public static final int ic_icon_travel = 2131231614;
        public static final int ic_icon_travel_selected = 2131231615;
        public static final int ic_ideal_filled_40 = 2131231616;
        public static final int ic_illustrations = 2131231617;
        public static final int ic_image_filled_24 = 2131231618;
        public static final int ic_image_outline_24 = 2131231619;
        public static final int ic_info_transparent = 2131231620;
        public static final int ic_ingredient_error_placeholder = 2131231621;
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
        public static final int ic_launcher_monochrome = 2131231635;
        public static final int ic_leaf_drumstick_filled_40 = 2131231636;
        public static final int ic_leaf_drumstick_outline_40 = 2131231637;
        public static final int ic_leaf_drumstick_outline_48 = 2131231638;
        public static final int ic_leaf_filled_16 = 2131231639;
        public static final int ic_leaf_outline_24 = 2131231640;
        public static final int ic_leaf_vegan_filled_16 = 2131231641;
        public static final int ic_leaf_veggie_filled_16 = 2131231642;
        public static final int ic_learn_hello_share = 2131231643;
        public static final int ic_lemon_filled_24 = 2131231644;
        public static final int ic_lemon_outline_24 = 2131231645;
        public static final int ic_light_bulb_outline_24 = 2131231646;
        public static final int ic_light_bulb_outline_32 = 2131231647;
        public static final int ic_light_bulb_outline_48 = 2131231648;
        public static final int ic_lightning_bolt_filled_16 = 2131231649;
        public static final int ic_line_box = 2131231650;
        public static final int ic_lock_off_outline_16 = 2131231651;
        public static final int ic_lock_off_outline_24 = 2131231652;
        public static final int ic_lock_on_outline_16 = 2131231653;
        public static final int ic_lock_on_outline_24 = 2131231654;
        public static final int ic_logo_notification = 2131231655;
        public static final int ic_m3_chip_check = 2131231656;
        public static final int ic_m3_chip_checked_circle = 2131231657;
        public static final int ic_m3_chip_close = 2131231658;
        public static final int ic_maestro = 2131231659;
        public static final int ic_magnifying_glass_filled_24 = 2131231660;
        public static final int ic_magnifying_glass_outline_24 = 2131231661;
        public static final int ic_mastercard_filled_40 = 2131231662;
        public static final int ic_meal_bowl = 2131231663;
        public static final int ic_meal_bowl_outline_24 = 2131231664;
        public static final int ic_meal_box_preferences = 2131231665;
        public static final int ic_medal_star_outline_40 = 2131231666;
        public static final int ic_medal_star_outline_48 = 2131231667;
        public static final int ic_menu_filled_24 = 2131231668;
        public static final int ic_menu_outline_24 = 2131231669;
        public static final int ic_menu_outline_40 = 2131231670;
        public static final int ic_menu_outline_48 = 2131231671;
        public static final int ic_mic = 2131231672;
        public static final int ic_mic_54 = 2131231673;
        public static final int ic_mic_crossed_outline_24 = 2131231674;
        public static final int ic_mic_off = 2131231675;
        public static final int ic_mic_outline_24 = 2131231676;
        public static final int ic_minimum_order_value_confirm_pause = 2131231677;
        public static final int ic_minus_outline_16 = 2131231678;
        public static final int ic_minus_outline_24 = 2131231679;
        public static final int ic_minus_outline_40 = 2131231680;
        public static final int ic_mobile_filled_24 = 2131231681;
        public static final int ic_mobile_outline_24 = 2131231682;
        public static final int ic_money_fast_outline_24 = 2131231683;
        public static final int ic_money_outline_24 = 2131231684;
        public static final int ic_money_stack = 2131231685;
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
        public static final int ic_notification = 2131231696;
        public static final int ic_open_box = 2131231697;
        public static final int ic_page_indicator_active = 2131231701;
        public static final int ic_page_indicator_inactive = 2131231702;
        public static final int ic_pan_cooking_outline_24 = 2131231703;
        public static final int ic_pan_cooking_outline_32 = 2131231704;
        public static final int ic_paper_bag_outline_24 = 2131231705;
        public static final int ic_paper_bag_outline_32 = 2131231706;
        public static final int ic_paper_bag_outline_40 = 2131231707;
        public static final int ic_paper_bag_outline_48 = 2131231708;
        public static final int ic_past_deliveries = 2131231709;
        public static final int ic_pause_filled_16 = 2131231710;
        public static final int ic_pause_filled_24 = 2131231711;
        public static final int ic_pause_outline_24 = 2131231712;
        public static final int ic_paypal_horizontal_filled_40 = 2131231714;
        public static final int ic_paypal_vertical_filled_40 = 2131231716;
        public static final int ic_pencil_line_outline_24 = 2131231717;
        public static final int ic_people_outline_24 = 2131231718;
        public static final int ic_pepper_filled_16 = 2131231719;
        public static final int ic_percentage_circle = 2131231720;
        public static final int ic_percentage_filled_24 = 2131231721;
        public static final int ic_percentage_outline_16 = 2131231722;
        public static final int ic_percentage_outline_24 = 2131231723;
        public static final int ic_person_with_opened_box = 2131231724;
        public static final int ic_phone_call_outline_24 = 2131231725;
        public static final int ic_phone_call_outline_40 = 2131231726;
        public static final int ic_photo_button = 2131231727;
        public static final int ic_pig_bank = 2131231728;
        public static final int ic_pig_bank_solid = 2131231729;
        public static final int ic_pig_head_outline_24 = 2131231730;
        public static final int ic_plate_fork_knife_clock_outline_40 = 2131231732;
        public static final int ic_plate_placeholder = 2131231733;
        public static final int ic_play_outline_32 = 2131231734;
        public static final int ic_play_pause_outline_40 = 2131231735;
        public static final int ic_plus_outline_16 = 2131231736;
        public static final int ic_plus_outline_24 = 2131231737;
        public static final int ic_plus_outline_40 = 2131231738;
        public static final int ic_positive_feedback = 2131231739;
        public static final int ic_profile = 2131231741;
        public static final int ic_profile_filled_24 = 2131231742;
        public static final int ic_profile_outline_24 = 2131231743;
        public static final int ic_puzzles_outline_48 = 2131231744;
        public static final int ic_ratepay = 2131231746;
        public static final int ic_ratings_hand_phone = 2131231747;
        public static final int ic_ratings_head_person = 2131231748;
        public static final int ic_recipe_camera = 2131231749;
        public static final int ic_recipe_card_arrow_down_outline_40 = 2131231750;
        public static final int ic_recipe_card_arrow_up_outline_40 = 2131231751;
        public static final int ic_recipe_card_filled_24 = 2131231752;
        public static final int ic_recipe_card_outline_24 = 2131231753;
        public static final int ic_recipe_card_outline_32 = 2131231754;
        public static final int ic_recipe_customization = 2131231755;
        public static final int ic_recipe_customization_pairing_nudge = 2131231756;
        public static final int ic_repeat_green_mvi_subscribed_addon = 2131231757;
        public static final int ic_repeat_outline_16 = 2131231758;
        public static final int ic_repeat_outline_24 = 2131231759;
        public static final int ic_reschedule_delivery = 2131231760;
        public static final int ic_resize_delivery = 2131231761;
        public static final int ic_savings_mint = 2131231762;
        public static final int ic_search = 2131231763;
        public static final int ic_search_black_24 = 2131231764;
        public static final int ic_seasonal_delivery = 2131231765;
        public static final int ic_sepa_filled_40 = 2131231766;
        public static final int ic_share_white = 2131231767;
        public static final int ic_shoping_bag = 2131231770;
        public static final int ic_silverware = 2131231771;
        public static final int ic_skip_delivery = 2131231772;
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
        public static final int ic_splash_screen_logo_240dp = 2131231823;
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
        public static final int ic_star_selected = 2131231837;
        public static final int ic_star_unselected = 2131231838;
        public static final int ic_start_impossible_miss = 2131231839;
        public static final int ic_subscription_icon = 2131231840;
        public static final int ic_success_notice = 2131231841;
        public static final int ic_suitcase_outline_24 = 2131231842;
        public static final int ic_tag_extra_spicy = 2131231843;
        public static final int ic_tag_feather = 2131231844;
        public static final int ic_tag_filled = 2131231845;
        public static final int ic_tag_filled_16 = 2131231846;
        public static final int ic_tag_filled_24 = 2131231847;
        public static final int ic_tag_gluten_free = 2131231848;
        public static final int ic_tag_outline_16 = 2131231849;
        public static final int ic_tag_outline_24 = 2131231850;
        public static final int ic_tag_plant_based = 2131231851;
        public static final int ic_tag_quick = 2131231852;
        public static final int ic_tag_smile = 2131231853;
        public static final int ic_tag_spicy = 2131231854;
        public static final int ic_tag_vegan = 2131231855;
        public static final int ic_tag_veggie = 2131231856;
        public static final int ic_tag_weight_watchers = 2131231857;
        public static final int ic_text_support = 2131231858;
        public static final int ic_thermomix_filled_16 = 2131231859;
        public static final int ic_thumbs_down_outline_24 = 2131231860;
        public static final int ic_thumbs_down_outline_32 = 2131231861;
        public static final int ic_thumbs_up_outline_24 = 2131231862;
        public static final int ic_thumbs_up_outline_32 = 2131231863;
        public static final int ic_ticket_ellipses_outline_24 = 2131231864;
        public static final int ic_ticket_percentage_outline_24 = 2131231865;
        public static final int ic_timer = 2131231866;
        public static final int ic_timer_filled_40 = 2131231867;
        public static final int ic_timer_outline_24 = 2131231868;
        public static final int ic_timer_outline_32 = 2131231869;
        public static final int ic_timer_outline_40 = 2131231870;
        public static final int ic_tomato_outline_24 = 2131231871;
        public static final int ic_tomato_outline_40 = 2131231872;
        public static final int ic_tomato_steak_outline_24 = 2131231873;
        public static final int ic_tomato_steak_outline_32 = 2131231874;
        public static final int ic_tomato_steak_outline_40 = 2131231875;
        public static final int ic_track_deliveries = 2131231876;
        public static final int ic_tracking_dialog_line = 2131231877;
        public static final int ic_tractor_outline_40 = 2131231878;
        public static final int ic_trash_can_outline_24 = 2131231880;
        public static final int ic_triangle_exclamation_mark_filled_16 = 2131231881;
        public static final int ic_triangle_exclamation_mark_filled_24 = 2131231882;
        public static final int ic_trophy_achieved_milestone = 2131231883;
        public static final int ic_trophy_check_outline_24 = 2131231884;
        public static final int ic_trophy_dollar_outline_24 = 2131231885;
        public static final int ic_trophy_loyalty_program = 2131231886;
        public static final int ic_trophy_loyalty_program_green = 2131231887;
        public static final int ic_trophy_outline_16 = 2131231888;
        public static final int ic_trophy_outline_24 = 2131231889;
        public static final int ic_trophy_outline_40 = 2131231890;
        public static final int ic_trophy_star_loyalty_program = 2131231891;
        public static final int ic_trophy_star_outline_40 = 2131231892;
        public static final int ic_trophy_star_timer = 2131231893;
        public static final int ic_truck_clock_outline_40 = 2131231894;
        public static final int ic_truck_delivery_check_in = 2131231895;
        public static final int ic_truck_moving_filled_24 = 2131231896;
        public static final int ic_truck_moving_outline_24 = 2131231897;
        public static final int ic_truck_moving_outline_24_green = 2131231898;
        public static final int ic_truck_moving_outline_40 = 2131231899;
        public static final int ic_truck_moving_outline_48 = 2131231900;
        public static final int ic_truck_no_delivery = 2131231901;
        public static final int ic_truck_outline_24 = 2131231902;
        public static final int ic_ultimate_unpause_success = 2131231904;
        public static final int ic_upload_photo = 2131231908;
        public static final int ic_vegetable_bowl_outline_40 = 2131231909;
        public static final int ic_visa_filled_40 = 2131231910;
        public static final int ic_wallet = 2131231911;
        public static final int ic_wallet_badge_active = 2131231912;
        public static final int ic_wallet_outline_24 = 2131231913;
        public static final int ic_wallet_selected = 2131231914;
        public static final int ic_warehouse_outline_24 = 2131231915;
        public static final int ic_warehouse_outline_32 = 2131231916;
        public static final int ic_warehouse_outline_40 = 2131231917;
        public static final int ic_weekly_nav_badge_delayed = 2131231920;
        public static final int ic_whatsapp = 2131231921;
        public static final int ic_wheat_crossed_filled_16 = 2131231922;
        public static final int ic_whisk_fast_outline_16 = 2131231923;
        public static final int ic_whisk_outline_16 = 2131231924;
        public static final int ic_whole_chicken_outline_40 = 2131231925;
        public static final int ic_wifi_crossed_outline_24 = 2131231926;
        public static final int ic_wifi_outline_24 = 2131231927;
        public static final int ic_wine_glasses_outline_24 = 2131231929;
        public static final int ic_wine_glasses_outline_48 = 2131231930;
        public static final int ic_winter_box = 2131231931;
        public static final int icon_background = 2131231933;
        public static final int icon_no_favorite = 2131231934;
        public static final int img_change_box_size = 2131231940;
        public static final int img_past_deliveries = 2131231944;
        public static final int img_popup_table = 2131231945;
        public static final int img_reward_addons_vouchertype = 2131231946;
        public static final int img_reward_premium_vouchertype = 2131231948;
        public static final int img_trophy_celebration = 2131231951;
        public static final int ingredient_circle_border = 2131231952;
        public static final int ingredient_icon_tick = 2131231953;
        public static final int keb_background_default_dark_klarna_inapp_sdk = 2131231954;
        public static final int keb_background_default_default_klarna_inapp_sdk = 2131231955;
        public static final int keb_background_default_light_klarna_inapp_sdk = 2131231956;
        public static final int keb_background_pill_dark_klarna_inapp_sdk = 2131231957;
        public static final int keb_background_pill_default_klarna_inapp_sdk = 2131231958;
        public static final int keb_background_pill_light_klarna_inapp_sdk = 2131231959;
        public static final int keb_background_rectangle_dark_klarna_inapp_sdk = 2131231960;
        public static final int keb_background_rectangle_default_klarna_inapp_sdk = 2131231961;
        public static final int keb_background_rectangle_light_klarna_inapp_sdk = 2131231962;
        public static final int knife = 2131231963;
        public static final int lock_klarna_inapp_sdk = 2131231964;
        public static final int login_error = 2131231966;
        public static final int logo_black_klarna_inapp_sdk = 2131231967;
        public static final int logo_klarna_inapp_sdk = 2131231968;
        public static final int logo_klarna_letter_black_klarna_inapp_sdk = 2131231969;
        public static final int logo_klarna_letter_white_klarna_inapp_sdk = 2131231970;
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
        public static final int mcsdk_iam_close_btn = 2131231993;
        public static final int mcsdk_iam_ic_close = 2131231994;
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
        public static final int onboarding_all_set = 2131232055;
        public static final int onboarding_box_discount = 2131232061;
        public static final int onboarding_welcome = 2131232062;
        public static final int pairing_nudge_placeholder = 2131232063;
        /**
         * A large jump in value, from 2131232063 to 2131232381 (entry 0x67D, 1661). Entries are not
         * dense, so an ID cannot be used as an index into an array sized by the field count.
         */
        public static final int placeholder = 2131232381;
        public static final int plan = 2131232382;
        public static final int preference_list_divider_material = 2131232386;
        public static final int progress_browser_klarna_inapp_sdk = 2131232388;
        public static final int progress_circle = 2131232389;
        public static final int recipe_details_toolbar_shadow = 2131232391;
        public static final int recipe_pairing_image_tile_placeholder = 2131232392;
        public static final int red_dot = 2131232394;
        public static final int sign_in_background_default_dark_klarna_inapp_sdk = 2131232399;
        public static final int sign_in_background_default_default_klarna_inapp_sdk = 2131232400;
        public static final int sign_in_background_default_light_klarna_inapp_sdk = 2131232401;
        public static final int sign_in_background_pill_dark_klarna_inapp_sdk = 2131232402;
        public static final int sign_in_background_pill_default_klarna_inapp_sdk = 2131232403;
        public static final int sign_in_background_pill_light_klarna_inapp_sdk = 2131232404;
        public static final int sign_in_background_rectangle_dark_klarna_inapp_sdk = 2131232405;
        public static final int sign_in_background_rectangle_default_klarna_inapp_sdk = 2131232406;
        public static final int sign_in_background_rectangle_light_klarna_inapp_sdk = 2131232407;
        public static final int slider_pin = 2131232408;
        public static final int tab_addon_category = 2131232409;
        public static final int test_image = 2131232410;
        public static final int test_level_drawable = 2131232411;
        public static final int test_recipe_image = 2131232412;
        public static final int time_icon_gray = 2131232413;
        public static final int time_icon_green = 2131232414;
        public static final int toolbar_back_arrow = 2131232415;
        public static final int tooltip_frame_dark = 2131232416;
        public static final int tooltip_frame_light = 2131232417;
        public static final int ub_arrow_drop_down = 2131232419;
        public static final int ub_banner_shadow_bottom = 2131232420;
        public static final int ub_banner_shadow_bottom_line = 2131232421;
        public static final int ub_banner_shadow_top = 2131232422;
        public static final int ub_banner_shadow_top_line = 2131232423;
        public static final int ub_button_screenshot_add = 2131232424;
        public static final int ub_checkbox_mark = 2131232425;
        public static final int ub_checkbox_selected = 2131232426;
        public static final int ub_checkbox_unselected = 2131232427;
        public static final int ub_color_picker_item = 2131232428;
        public static final int ub_ic_camera = 2131232429;
        public static final int ub_ic_check_confirm = 2131232430;
        public static final int ub_ic_close = 2131232431;
        public static final int ub_ic_pencil = 2131232432;
        public static final int ub_ic_photo_gallery = 2131232433;
        public static final int ub_ic_trash = 2131232434;
        public static final int ub_ic_trash_close = 2131232435;
        public static final int ub_ic_trash_open = 2131232436;
        public static final int ub_ic_undo = 2131232437;
        public static final int ub_marker_color = 2131232438;
        public static final int ub_marker_inactive = 2131232439;
        public static final int ub_marker_outline = 2131232440;
        public static final int ub_mood_1 = 2131232441;
        public static final int ub_mood_2 = 2131232442;
        public static final int ub_mood_3 = 2131232443;
        public static final int ub_mood_4 = 2131232444;
        public static final int ub_mood_5 = 2131232445;
        public static final int ub_mood_bmp_1 = 2131232446;
        public static final int ub_mood_bmp_2 = 2131232447;
        public static final int ub_mood_bmp_3 = 2131232448;
        public static final int ub_mood_bmp_4 = 2131232449;
        public static final int ub_mood_bmp_5 = 2131232450;
        public static final int ub_pencil_color = 2131232451;
        public static final int ub_pencil_inactive = 2131232452;
        public static final int ub_pencil_outline = 2131232453;
        public static final int ub_shape_oval = 2131232454;
        public static final int ub_slider_view_thumb = 2131232455;
        public static final int ub_star_bar = 2131232456;
        public static final int ub_star_blank = 2131232457;
        public static final int ub_star_empty = 2131232458;
        public static final int ub_star_full = 2131232459;
        public static final int wallet_benefit_card_amazon_prime_shipping = 2131232471;
        public static final int wallet_benefit_card_box_discount = 2131232472;
        public static final int wallet_benefit_card_extras_discount = 2131232473;
        public static final int wallet_benefit_card_free_addon = 2131232474;
        public static final int wallet_benefit_card_free_shipping = 2131232475;
        public static final int wallet_benefit_card_gourmet_discount = 2131232476;
        public static final int wallet_benefit_card_premium_discount = 2131232477;
        /**
         * Last and highest value in the class: 2131232479 = 0x7F0809DF, entry 2527. All values lie
         * between 0x7F08009C and 0x7F0809DF and are positive ints, so they fit in an int without
         * overflow. A value of 0 is never a valid ID here; Android treats 0 as "no resource".
         */
        public static final int we_are_cooking = 2131232479;

        /**
         * The private constructor blocks instantiation. All access goes through the static fields.
         */
        private drawable() {
        }

        public static final int basic_label_drawable = 2131230969;
        public static final int bg_white_8dp_rounded = 2131232505;
        public static final int ic_arrow_black_down = 2131232523;
        public static final int ic_check_with_circle_green = 2131231321;
        public static final int ic_circle_arrow_left = 2131231344;
        public static final int ic_crm_discount_banner_box = 2131232546;
        public static final int ic_crm_discount_box = 2131232547;
        public static final int ic_favourite_white_pressed = 2131232562;
        public static final int ic_favourite_white_unpressed = 2131232563;
        public static final int shop_landing_banner = 2131232397;
        public static final int shop_landing_banner_us = 2131232398;
    }

    /**
     * Holds one int constant per view or tag id. Because every field is static final with a literal
     * value, javac copies the number into each class that reads it. A changed value here does not
     * reach already-compiled callers until they are rebuilt as well.
     */
    public static final class id {
        /**
         * Each value must match the id the packaged resource table assigns to the same name. Edited by
         * hand, findViewById or setTag lookups would resolve to a different entry or to none.
         */
        public static final int SYDALIO_CONTENT_STRINGID_KEY = 2131361793;
        public static final int SYDALIO_GLOBAL = 2131361794;
        public static final int SYDALIO_HINT_STRINGID_KEY = 2131361795;
        public static final int SYDALIO_IS_RECYCLERVIEW = 2131361796;
        public static final int SYDALIO_LOCALIZE = 2131361797;
        public static final int SYDALIO_MENU_TITLECONDENSED_STRINGID_KEY = 2131361798;
        public static final int SYDALIO_MENU_TITLE_STRINGID_KEY = 2131361799;
        public static final int SYDALIO_RECYCLERVIEWITEM_LOCALIZED = 2131361800;
        public static final int SYDALIO_TEXT_STRINGID_KEY = 2131361801;
        public static final int SYDALIO_UI_CHECK_IS_LOCALIZED = 2131361802;
        /**
         * Fields are sorted by name, with uppercase names before lowercase ones. Values mostly rise in
         * that order, but with gaps where no field exists, so no id can be computed from a neighbour
         * by adding one.
         */
        public static final int BOTTOM_END = 2131361803;
        public static final int BOTTOM_START = 2131361804;
        /**
         * ExtraSmall, Large, Medium and Small are separate ids from small and large further down.
         * Names that differ only in case are distinct fields with distinct values.
         */
        public static final int ExtraSmall = 2131361806;
        public static final int Large = 2131361809;
        public static final int Medium = 2131361811;
        public static final int NO_DEBUG = 2131361812;
        public static final int SHOW_ALL = 2131361814;
        public static final int SHOW_PATH = 2131361815;
        public static final int SHOW_PROGRESS = 2131361816;
        public static final int Small = 2131361818;
        public static final int TOP_END = 2131361819;
        public static final int TOP_START = 2131361820;
        public static final int accelerate = 2131361821;
        public static final int accessibility_action_clickable_span = 2131361822;
        /**
         * The number suffixes sort as text, so _10 through _19 come before _2. Code that needs action
         * n must name the field, not add n to the value of _0.
         */
        public static final int accessibility_custom_action_0 = 2131361823;
        public static final int accessibility_custom_action_1 = 2131361824;
        public static final int accessibility_custom_action_10 = 2131361825;
        public static final int accessibility_custom_action_11 = 2131361826;
        public static final int accessibility_custom_action_12 = 2131361827;
        public static final int accessibility_custom_action_13 = 2131361828;
        public static final int accessibility_custom_action_14 = 2131361829;
        public static final int accessibility_custom_action_15 = 2131361830;
        public static final int accessibility_custom_action_16 = 2131361831;
        public static final int accessibility_custom_action_17 = 2131361832;
        public static final int accessibility_custom_action_18 = 2131361833;
        public static final int accessibility_custom_action_19 = 2131361834;
        public static final int accessibility_custom_action_2 = 2131361835;
        public static final int accessibility_custom_action_20 = 2131361836;
        public static final int accessibility_custom_action_21 = 2131361837;
        public static final int accessibility_custom_action_22 = 2131361838;
        public static final int accessibility_custom_action_23 = 2131361839;
        public static final int accessibility_custom_action_24 = 2131361840;
        public static final int accessibility_custom_action_25 = 2131361841;
        public static final int accessibility_custom_action_26 = 2131361842;
        public static final int accessibility_custom_action_27 = 2131361843;
        public static final int accessibility_custom_action_28 = 2131361844;
        public static final int accessibility_custom_action_29 = 2131361845;
        public static final int accessibility_custom_action_3 = 2131361846;
        public static final int accessibility_custom_action_30 = 2131361847;
        public static final int accessibility_custom_action_31 = 2131361848;
        public static final int accessibility_custom_action_4 = 2131361849;
        public static final int accessibility_custom_action_5 = 2131361850;
        public static final int accessibility_custom_action_6 = 2131361851;
        public static final int accessibility_custom_action_7 = 2131361852;
        public static final int accessibility_custom_action_8 = 2131361853;
        public static final int accessibility_custom_action_9 = 2131361854;
        public static final int action0 = 2131361855;
        public static final int actionClearSearch = 2131361857;
        public static final int actionDown = 2131361858;
        public static final int actionDownUp = 2131361859;
        public static final int actionUp = 2131361862;
        public static final int actionVoiceSearch = 2131361864;
        public static final int action_bar = 2131361865;
        public static final int action_bar_activity_content = 2131361866;
        public static final int action_bar_container = 2131361867;
        public static final int action_bar_root = 2131361868;
        public static final int action_bar_spinner = 2131361869;
        public static final int action_bar_subtitle = 2131361870;
        public static final int action_bar_title = 2131361871;
        public static final int action_container = 2131361872;
        public static final int action_context_bar = 2131361873;
        public static final int action_divider = 2131361874;
        public static final int action_image = 2131361875;
        public static final int action_menu_divider = 2131361876;
        public static final int action_menu_presenter = 2131361877;
        public static final int action_mode_bar = 2131361878;
        public static final int action_mode_bar_stub = 2131361879;
        public static final int action_mode_close_button = 2131361880;
        public static final int action_text = 2131361881;
        public static final int actions = 2131361882;
        public static final int activeFiltersView = 2131361883;
        public static final int activity_chooser_view_content = 2131361884;
        public static final int activity_getfeedbackunity_form_container = 2131361885;
        public static final int add = 2131361886;
        public static final int addonCategoryImageView = 2131361893;
        public static final int addonCategoryTextView = 2131361894;
        public static final int addonsFragmentContainer = 2131361895;
        public static final int addonsToolbarCoordinator = 2131361896;
        public static final int addons_top_layer = 2131361897;
        public static final int adjust_height = 2131361922;
        public static final int adjust_width = 2131361923;
        public static final int agentsOfflineView = 2131361924;
        public static final int alertTitle = 2131361925;
        public static final int aligned = 2131361929;
        public static final int all = 2131361930;
        public static final int allStates = 2131361931;
        public static final int alternative1 = 2131361932;
        public static final int alternative2 = 2131361933;
        public static final int androidx_compose_ui_view_composition_context = 2131361944;
        public static final int animateToEnd = 2131361946;
        public static final int animateToStart = 2131361947;
        public static final int antiClockwise = 2131361948;
        public static final int anticipate = 2131361949;
        public static final int appBarLayout = 2131361950;
        public static final int appBarLayoutDeliveries = 2131361951;
        public static final int appbarLayoutAddons = 2131361952;
        public static final int sydalio_branch_menu = 2131361953;
        public static final int sydalio_button_abort = 2131361954;
        public static final int sydalio_button_cancel = 2131361955;
        public static final int sydalio_button_cancel_branch = 2131361956;
        public static final int sydalio_button_cancel_capture = 2131361957;
        public static final int sydalio_button_cancel_issue = 2131361958;
        public static final int sydalio_button_change_branch = 2131361959;
        public static final int sydalio_button_close = 2131361960;
        public static final int sydalio_button_confirm_branch = 2131361961;
        public static final int sydalio_button_confirm_capture = 2131361962;
        public static final int sydalio_button_confirm_issue = 2131361963;
        public static final int sydalio_button_create_issue = 2131361964;
        public static final int sydalio_button_exit = 2131361965;
        public static final int sydalio_button_open_capture_screen_menu = 2131361966;
        public static final int sydalio_button_select_screen_name = 2131361967;
        public static final int sydalio_button_strings_tag = 2131361968;
        public static final int sydalio_button_upload = 2131361969;
        public static final int sydalio_capture_screenshot_overlay = 2131361970;
        public static final int sydalio_edit_text_description = 2131361971;
        public static final int sydalio_edit_text_tag = 2131361972;
        public static final int sydalio_edit_text_title = 2131361973;
        public static final int sydalio_layout_base = 2131361974;
        public static final int sydalio_password = 2131361975;
        public static final int sydalio_screen_name_edit_text = 2131361976;
        public static final int sydalio_spinner_branch_select = 2131361977;
        public static final int sydalio_spinner_screentag_select = 2131361978;
        public static final int arc = 2131361979;
        public static final int asConfigured = 2131361980;
        public static final int async = 2131361981;
        public static final int auto = 2131361984;
        public static final int autoComplete = 2131361985;
        public static final int autoCompleteToEnd = 2131361990;
        public static final int autoCompleteToStart = 2131361991;
        public static final int automatic = 2131361992;
        public static final int availableDeliveryConfirmationView = 2131361993;
        public static final int availableDeliveryView = 2131361994;
        public static final int badge = 2131361999;
        public static final int badgeIndicator = 2131362000;
        public static final int badgeViewReminder = 2131362001;
        public static final int bannerContainer = 2131362004;
        public static final int banner_container = 2131362005;
        public static final int banner_contour = 2131362006;
        public static final int barrier = 2131362007;
        public static final int baseline = 2131362008;
        public static final int beginChatView = 2131362009;
        public static final int bestChoice = 2131362012;
        public static final int blocking = 2131362014;
        public static final int bottom = 2131362018;
        public static final int bottomButtons = 2131362019;
        public static final int bottomStickyPill = 2131362022;
        public static final int bounce = 2131362027;
        public static final int box_count = 2131362031;
        public static final int browser_actions_header_text = 2131362032;
        public static final int browser_actions_menu_item_icon = 2131362033;
        public static final int browser_actions_menu_item_text = 2131362034;
        public static final int browser_actions_menu_items = 2131362035;
        public static final int browser_actions_menu_view = 2131362036;
        public static final int button = 2131362054;
        public static final int buttonApply = 2131362055;
        public static final int buttonBackFromOption = 2131362056;
        public static final int buttonBackPauseSurvey = 2131362057;
        public static final int buttonBackToolbar = 2131362058;
        public static final int buttonCancel = 2131362059;
        public static final int buttonCancelReschedule = 2131362060;
        public static final int buttonClear = 2131362061;
        public static final int buttonClearCookingTime = 2131362062;
        public static final int buttonClearCuisinesCategory = 2131362063;
        public static final int buttonClearEnergyCategory = 2131362064;
        public static final int buttonClearIngredientsCategory = 2131362065;
        public static final int buttonConfirm = 2131362066;
        public static final int buttonConfirmReschedule = 2131362067;
        public static final int buttonContinue = 2131362068;
        public static final int buttonContinueWithEmail = 2131362069;
        public static final int buttonCta = 2131362070;
        public static final int buttonCtaUltimateUnpause = 2131362071;
        public static final int buttonDeliverySupport = 2131362072;
        public static final int buttonDismiss = 2131362073;
        public static final int buttonEditDelivery = 2131362075;
        public static final int buttonEditUrl = 2131362076;
        public static final int buttonFacebook = 2131362077;
        public static final int buttonForgotPassword = 2131362078;
        public static final int buttonGoogleLogin = 2131362079;
        public static final int buttonMealChoiceAction = 2131362082;
        public static final int buttonNegative = 2131362083;
        public static final int buttonNext = 2131362084;
        public static final int buttonOpenExplore = 2131362086;
        public static final int buttonPanel = 2131362087;
        public static final int buttonPasswordlessLogin = 2131362088;
        public static final int buttonPositive = 2131362089;
        public static final int buttonRefresh = 2131362092;
        public static final int buttonRescheduleConfirmationCta = 2131362093;
        public static final int buttonReset = 2131362094;
        public static final int buttonSelectPauseSurvey = 2131362099;
        public static final int buttonSend = 2131362101;
        public static final int buttonSignUp = 2131362103;
        public static final int buttonTitle = 2131362108;
        public static final int buttonTrackOrder = 2131362109;
        public static final int buttonUltimateUnpauseSuccess = 2131362110;
        public static final int buttonUnskip = 2131362111;
        public static final int button_unskip = 2131362123;
        public static final int buttons_line = 2131362125;
        public static final int callMeasure = 2131362131;
        public static final int cancel_action = 2131362132;
        public static final int cancel_button = 2131362133;
        public static final int cardNumber = 2131362141;
        public static final int cardRectangle = 2131362142;
        public static final int cardViewTab = 2131362144;
        public static final int carryVelocity = 2131362149;
        public static final int center = 2131362154;
        public static final int centerCrop = 2131362155;
        public static final int centerInside = 2131362156;
        public static final int center_horizontal = 2131362157;
        public static final int center_vertical = 2131362158;
        public static final int certEligibilityView = 2131362159;
        public static final int chain = 2131362160;
        public static final int chain2 = 2131362161;
        public static final int changeDeliveryDayView = 2131362166;
        public static final int changeMealsButton = 2131362167;
        public static final int checkBoxNewsletterOptIn = 2131362170;
        public static final int checkbox = 2131362172;
        public static final int checkbox_selected_border = 2131362173;
        public static final int checkbox_selected_filling = 2131362174;
        public static final int checkbox_unselected_border = 2131362175;
        public static final int checkbox_unselected_filling = 2131362176;
        public static final int checked = 2131362177;
        public static final int chronometer = 2131362182;
        public static final int circle = 2131362183;
        public static final int circle_center = 2131362184;
        public static final int clear_text = 2131362188;
        public static final int clip_horizontal = 2131362189;
        public static final int clip_vertical = 2131362190;
        public static final int clockwise = 2131362191;
        public static final int closeButton = 2131362192;
        public static final int closest = 2131362194;
        public static final int coil_request_manager = 2131362196;
        public static final int collapsingToolbar = 2131362198;
        public static final int collapsingToolbarLayout = 2131362199;
        public static final int com_facebook_body_frame = 2131362202;
        public static final int com_facebook_button_xout = 2131362203;
        public static final int com_facebook_device_auth_instructions = 2131362204;
        public static final int com_facebook_fragment_container = 2131362205;
        public static final int com_facebook_login_fragment_progress_bar = 2131362206;
        public static final int com_facebook_smart_instructions_0 = 2131362207;
        public static final int com_facebook_smart_instructions_or = 2131362208;
        public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131362209;
        public static final int com_facebook_tooltip_bubble_view_text_body = 2131362210;
        public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131362211;
        public static final int compose_view_saveable_id_tag = 2131362216;
        public static final int compose_weekly_nav_view = 2131362217;
        public static final int compress = 2131362219;
        public static final int conceptOfChoiceDeliveryIssuesView = 2131362220;
        public static final int conceptOfChoiceIngredientsIssuesView = 2131362221;
        public static final int confirm_button = 2131362222;
        public static final int confirmationToast = 2131362223;
        public static final int confirmationView = 2131362224;
        public static final int confirmation_code = 2131362225;
        public static final int constraint = 2131362226;
        public static final int consume_window_insets_tag = 2131362231;
        public static final int container = 2131362232;
        public static final int containerCtas = 2131362233;
        public static final int container_buttons = 2131362234;
        public static final int content = 2131362237;
        public static final int contentPanel = 2131362239;
        public static final int contiguous = 2131362243;
        public static final int continuousVelocity = 2131362245;
        public static final int coordinator = 2131362267;
        public static final int cos = 2131362269;
        public static final int counterclockwise = 2131362270;
        public static final int countryProgressView = 2131362272;
        public static final int countrySelectorGroup = 2131362273;
        public static final int cradle = 2131362277;
        public static final int currentState = 2131362297;
        public static final int custom = 2131362298;
        public static final int customPanel = 2131362299;
        public static final int custom_background = 2131362300;
        public static final int cut = 2131362302;
        public static final int dark = 2131362303;
        public static final int date_picker_actions = 2131362306;
        public static final int debugImageView = 2131362307;
        public static final int decelerate = 2131362308;
        public static final int decelerateAndComplete = 2131362309;
        public static final int decor_content_parent = 2131362310;
        public static final int default_activity_button = 2131362311;
        public static final int delayDeliveryView = 2131362312;
        public static final int deliveryActionsView = 2131362313;
        public static final int deliveryBannerView = 2131362314;
        public static final int deliveryLayerBar = 2131362315;
        public static final int deliveryStateItem = 2131362316;
        public static final int deliveryToolbarView = 2131362317;
        public static final int deltaRelative = 2131362318;
        public static final int demandSteeringOptions = 2131362319;
        public static final int demandSteeringPermanentSwitch = 2131362320;
        public static final int demandSteeringRoot = 2131362321;
        public static final int demandSteeringSuccessView = 2131362322;
        public static final int demandSteeringWarningView = 2131362323;
        public static final int demo = 2131362324;
        public static final int design_bottom_sheet = 2131362327;
        public static final int design_menu_item_action_area = 2131362328;
        public static final int design_menu_item_action_area_stub = 2131362329;
        public static final int design_menu_item_text = 2131362330;
        public static final int design_navigation_view = 2131362331;
        public static final int dialog_button = 2131362333;
        public static final int disabled = 2131362345;
        public static final int disjoint = 2131362350;
        public static final int display_always = 2131362351;
        public static final int divider = 2131362352;
        public static final int divider1 = 2131362353;
        public static final int dividerHeader = 2131362354;
        public static final int dividerInfo = 2131362355;
        public static final int dividerLeft = 2131362357;
        public static final int dividerRight = 2131362359;
        public static final int dividerThermomixAuthor = 2131362360;
        public static final int draft_menu_branching_auto_complete_tv = 2131362369;
        public static final int draft_menu_branching_auto_complete_tv_text_input_layout = 2131362370;
        public static final int draft_mode_dialog_branch_section = 2131362371;
        public static final int dragAnticlockwise = 2131362372;
        public static final int dragClockwise = 2131362373;
        public static final int dragDown = 2131362374;
        public static final int dragEnd = 2131362375;
        public static final int dragLeft = 2131362376;
        public static final int dragRight = 2131362377;
        public static final int dragStart = 2131362378;
        public static final int dragUp = 2131362379;
        public static final int dropdown_menu = 2131362380;
        public static final int easeIn = 2131362382;
        public static final int easeInOut = 2131362383;
        public static final int easeOut = 2131362384;
        public static final int east = 2131362385;
        public static final int edge = 2131362387;
        public static final int editModeToolbar = 2131362388;
        public static final int editText = 2131362389;
        public static final int editTextConfirmPassword = 2131362390;
        public static final int editTextCurrentPassword = 2131362391;
        public static final int editTextEmail = 2131362393;
        public static final int editTextLoginSignupEmailAddress = 2131362394;
        public static final int editTextLoginSignupPassword = 2131362395;
        public static final int editTextNewPassword = 2131362396;
        public static final int edit_query = 2131362422;
        public static final int elastic = 2131362423;
        public static final int elevated = 2131362424;
        public static final int email = 2131362425;
        public static final int embed = 2131362429;
        public static final int enableDraftModeDialogConfirmationWillCloseInXSeconds = 2131362430;
        public static final int enable_draft_mode_confirmation_close_application_question = 2131362431;
        public static final int enable_draft_mode_dialog_action_abort = 2131362432;
        public static final int enable_draft_mode_dialog_action_ok = 2131362433;
        public static final int enable_draft_mode_dialog_confirmation_reopen_application = 2131362434;
        public static final int enable_draft_mode_dialog_desc = 2131362435;
        public static final int enable_draft_mode_dialog_note = 2131362436;
        public static final int enable_draft_mode_dialog_title = 2131362437;
        public static final int enabled = 2131362438;
        public static final int end = 2131362439;
        public static final int endToStart = 2131362440;
        public static final int end_padder = 2131362443;
        public static final int enterCardManuallyButton = 2131362446;
        public static final int error = 2131362447;
        public static final int eu = 2131362457;
        public static final int expand_activities_button = 2131362460;
        public static final int expanded_menu = 2131362464;
        public static final int expiry = 2131362465;
        public static final int explorePromotionContainer = 2131362466;
        public static final int fabFilter = 2131362467;
        public static final int fabSave = 2131362468;
        public static final int fabScrollToTop = 2131362469;
        public static final int fade = 2131362470;
        public static final int fast_scroller = 2131362471;
        public static final int fastscroll_bubble = 2131362472;
        public static final int fastscroll_handle = 2131362473;
        public static final int fastscroll_scrollbar = 2131362474;
        public static final int fastscroll_track = 2131362475;
        public static final int feedbackBarAddons = 2131362476;
        public static final int feedbackBarWarning = 2131362477;
        public static final int fill = 2131362479;
        public static final int fill_horizontal = 2131362480;
        public static final int fill_vertical = 2131362481;
        public static final int filled = 2131362482;
        public static final int filtersFab = 2131362483;
        public static final int fitCenter = 2131362488;
        public static final int fitEnd = 2131362489;
        public static final int fitStart = 2131362490;
        public static final int fitXY = 2131362492;
        public static final int fixed = 2131362493;
        public static final int flashlightButton = 2131362494;
        public static final int flip = 2131362497;
        public static final int floating = 2131362498;
        public static final int floatingView = 2131362499;
        public static final int footnote = 2131362502;
        public static final int forever = 2131362503;
        public static final int form_frame = 2131362505;
        public static final int form_progress_bar = 2131362506;
        public static final int fragment = 2131362507;
        public static final int fragmentContainer = 2131362510;
        public static final int fragment_container_view_tag = 2131362513;
        public static final int frost = 2131362514;
        public static final int fullscreen_header = 2131362516;
        public static final int ghost_view = 2131362518;
        public static final int ghost_view_holder = 2131362519;
        public static final int gone = 2131362522;
        public static final int green = 2131362532;
        public static final int grey = 2131362533;
        public static final int groupBoxes = 2131362534;
        public static final int groupCredits = 2131362535;
        public static final int groupFreebies = 2131362536;
        public static final int groupSettingsMyAccount = 2131362537;
        public static final int groupSettingsUserHeader = 2131362538;
        public static final int group_divider = 2131362539;
        public static final int guideline = 2131362542;
        public static final int guidelineBottom = 2131362543;
        public static final int guidelineTop = 2131362544;
        public static final int hardware = 2131362545;
        public static final int header_title = 2131362550;
        public static final int helloFriendsTabContainer = 2131362551;
        public static final int hide_in_inspector_tag = 2131362554;
        public static final int historyContainer = 2131362556;
        public static final int historyRowsContainer = 2131362557;
        public static final int historyText = 2131362558;
        public static final int home = 2131362561;
        public static final int homeAddonsMarketDeals = 2131362562;
        public static final int homeRecipeCustomizationNudge = 2131362565;
        public static final int homeRecipeThumbnail = 2131362566;
        public static final int honorRequest = 2131362567;
        public static final int horizontal = 2131362568;
        public static final int horizontal_only = 2131362570;
        public static final int icon = 2131362572;
        public static final int icon_frame = 2131362574;
        public static final int icon_group = 2131362575;
        public static final int icon_only = 2131362576;
        public static final int ignore = 2131362578;
        public static final int ignoreRequest = 2131362579;
        public static final int image = 2131362580;
        public static final int imageButtonAccept = 2131362581;
        public static final int imageButtonExit = 2131362582;
        public static final int imageView = 2131362586;
        public static final int imageViewArrowDown = 2131362587;
        public static final int imageViewBadge = 2131362592;
        public static final int imageViewChevron = 2131362593;
        public static final int imageViewClosePopup = 2131362595;
        public static final int imageViewCRMDialogClose = 2131364041;
        public static final int imageViewCRMDiscountBox = 2131364042;
        public static final int imageViewDebugOpen = 2131362597;
        public static final int imageViewDeliveryCheckInIcon = 2131362598;
        public static final int imageViewDeliveryState = 2131362599;
        public static final int imageViewError = 2131362600;
        public static final int imageViewIcon = 2131362602;
        public static final int imageViewIllustration = 2131362603;
        public static final int imageViewLine = 2131362604;
        public static final int imageViewNoMenu = 2131362606;
        public static final int imageViewOption = 2131362607;
        public static final int imageViewOptionContainer = 2131362608;
        public static final int imageViewPin = 2131362611;
        public static final int imageViewRecipeImage = 2131362612;
        public static final int imageViewRemove = 2131362613;
        public static final int imageViewRescheduleConfirmation = 2131362614;
        public static final int imageViewTextSupport = 2131362621;
        public static final int imageViewTick = 2131362622;
        public static final int imageViewTrackingArrow = 2131362623;
        public static final int imageViewWhatsApp = 2131362624;
        /**
         * This is one place where name order and value order differ: immediateStop sorts before
         * imgPlaceholder but has the larger value. Comparing ids numerically gives no reliable
         * ordering of names.
         */
        public static final int immediateStop = 2131362638;
        public static final int imgPlaceholder = 2131362636;
        public static final int imgWeeklyNavBadge = 2131362637;
        public static final int impossibleToMissDeliveryCheckInCardView = 2131362639;
        public static final int included = 2131362640;
        public static final int indeterminate = 2131362641;
        public static final int info = 2131362642;
        public static final int infoBarrier = 2131362643;
        public static final int infoSpace = 2131362644;
        public static final int ingredientsIssuesView = 2131362645;
        public static final int inline = 2131362647;
        public static final int inspection_slot_table_set = 2131362648;
        public static final int invisible = 2131362653;
        public static final int inward = 2131362654;
        public static final int italic = 2131362657;
        public static final int item_touch_helper_previous_elevation = 2131362663;
        public static final int jumpToEnd = 2131362667;
        public static final int jumpToStart = 2131362668;
        public static final int keb_text_klarna_inapp_sdk = 2131362669;
        public static final int klarna = 2131362670;
        public static final int klarnaProduct = 2131362671;
        public static final int klarna_express_button_klarna_inapp_sdk = 2131362672;
        public static final int klarna_msdk_internal_browser_address_text = 2131362673;
        public static final int klarna_msdk_internal_browser_back_icon = 2131362674;
        public static final int klarna_msdk_internal_browser_base_bar = 2131362675;
        public static final int klarna_msdk_internal_browser_close_icon = 2131362676;
        public static final int klarna_msdk_internal_browser_forward_icon = 2131362677;
        public static final int klarna_msdk_internal_browser_lock_icon = 2131362678;
        public static final int klarna_msdk_internal_browser_progress_bar = 2131362679;
        public static final int klarna_msdk_internal_browser_root = 2131362680;
        public static final int klarna_msdk_internal_browser_webview = 2131362681;
        public static final int klarna_sign_in_button_klarna_inapp_sdk = 2131362682;
        public static final int labeled = 2131362685;
        public static final int large = 2131362686;
        public static final int layout = 2131362689;
        public static final int layoutAddonCarouselAnchor = 2131362690;
        public static final int layoutChangeDay = 2131362691;
        public static final int layoutContainer = 2131362693;
        public static final int layoutContent = 2131362694;
        public static final int layoutCookingTimeCategory = 2131362696;
        public static final int layoutCuisinesCategory = 2131362697;
        public static final int layoutDebug = 2131362698;
        public static final int layoutEnergyCategory = 2131362700;
        public static final int layoutIngredientsCategory = 2131362703;
        public static final int layoutNoFavorites = 2131362705;
        public static final int layoutNoMenuPlaceholder = 2131362706;
        public static final int layoutPauseSurveyOptions = 2131362709;
        public static final int layoutRescheduleConfirmation = 2131362710;
        public static final int layoutRoot = 2131362711;
        public static final int layoutSearchBar = 2131362713;
        public static final int layoutSurveyOptionContainer = 2131362717;
        public static final int layoutToolbar = 2131362720;
        public static final int layoutUltimateUnpause = 2131362721;
        public static final int layoutWeeklyNavDate = 2131362722;
        public static final int left = 2131362724;
        public static final int leftToRight = 2131362725;
        public static final int legacy = 2131362726;
        public static final int licenseView = 2131362727;
        public static final int light = 2131362728;
        public static final int line1 = 2131362729;
        public static final int line3 = 2131362730;
        public static final int linear = 2131362733;
        public static final int linearLayoutDebugVersion = 2131362735;
        public static final int linearLayoutItem = 2131362736;
        public static final int linearLayoutLoginSignupContent = 2131362737;
        public static final int linearLayoutOpenSourceLicenses = 2131362738;
        public static final int linearLayoutRcsTitle = 2131362739;
        public static final int linearLayoutReleaseVersion = 2131362740;
        public static final int linearLayoutTexts = 2131362741;
        public static final int listMode = 2131362746;
        public static final int listRecyclerView = 2131362747;
        public static final int listViewCountries = 2131362748;
        public static final int list_item = 2131362750;
        public static final int loadingText = 2131362753;
        public static final int loginContent = 2131362761;
        public static final int lottieAnimationViewBadge = 2131362764;
        public static final int lottie_layer_name = 2131362765;
        public static final int m3_side_sheet = 2131362767;
        public static final int marquee = 2131362768;
        public static final int masked = 2131362769;
        public static final int match_constraint = 2131362770;
        public static final int match_parent = 2131362771;
        public static final int material_clock_display = 2131362773;
        public static final int material_clock_display_and_toggle = 2131362774;
        public static final int material_clock_face = 2131362775;
        public static final int material_clock_hand = 2131362776;
        public static final int material_clock_level = 2131362777;
        public static final int material_clock_period_am_button = 2131362778;
        public static final int material_clock_period_pm_button = 2131362779;
        public static final int material_clock_period_toggle = 2131362780;
        public static final int material_hour_text_input = 2131362781;
        public static final int material_hour_tv = 2131362782;
        public static final int material_label = 2131362783;
        public static final int material_minute_text_input = 2131362784;
        public static final int material_minute_tv = 2131362785;
        public static final int material_textinput_timepicker = 2131362786;
        public static final int material_timepicker_cancel_button = 2131362787;
        public static final int material_timepicker_container = 2131362788;
        public static final int material_timepicker_mode_button = 2131362789;
        public static final int material_timepicker_ok_button = 2131362790;
        public static final int material_timepicker_view = 2131362791;
        public static final int material_value_index = 2131362792;
        public static final int matrix = 2131362793;
        public static final int mcsdk_iam_body = 2131362794;
        public static final int mcsdk_iam_button_barrier = 2131362795;
        public static final int mcsdk_iam_buttons = 2131362796;
        public static final int mcsdk_iam_close = 2131362797;
        public static final int mcsdk_iam_container = 2131362798;
        public static final int mcsdk_iam_content_barrier = 2131362799;
        public static final int mcsdk_iam_media = 2131362800;
        public static final int mcsdk_iam_media_group = 2131362801;
        public static final int mcsdk_iam_parent = 2131362802;
        public static final int mcsdk_iam_space = 2131362803;
        public static final int mcsdk_iam_title = 2131362804;
        public static final int media_actions = 2131362805;
        public static final int megaAddonsRoot = 2131362807;
        public static final int menuSelectionFunnelButton = 2131362808;
        public static final int menu_top_layer = 2131362809;
        public static final int message = 2131362810;
        public static final int middle = 2131362811;
        public static final int mini = 2131362814;
        public static final int month_grid = 2131362816;
        public static final int month_navigation_bar = 2131362817;
        public static final int month_navigation_fragment_toggle = 2131362818;
        public static final int month_navigation_next = 2131362819;
        public static final int month_navigation_previous = 2131362820;
        public static final int month_title = 2131362821;
        public static final int motion_base = 2131362822;
        public static final int mtrl_anchor_parent = 2131362823;
        public static final int mtrl_calendar_day_selector_frame = 2131362824;
        public static final int mtrl_calendar_days_of_week = 2131362825;
        public static final int mtrl_calendar_frame = 2131362826;
        public static final int mtrl_calendar_main_pane = 2131362827;
        public static final int mtrl_calendar_months = 2131362828;
        public static final int mtrl_calendar_selection_frame = 2131362829;
        public static final int mtrl_calendar_text_input_frame = 2131362830;
        public static final int mtrl_calendar_year_selector_frame = 2131362831;
        public static final int mtrl_card_checked_layer_id = 2131362832;
        public static final int mtrl_child_content_container = 2131362833;
        public static final int mtrl_internal_children_alpha_tag = 2131362834;
        public static final int mtrl_motion_snapshot_view = 2131362835;
        public static final int mtrl_picker_fullscreen = 2131362836;
        public static final int mtrl_picker_header = 2131362837;
        public static final int mtrl_picker_header_selection_text = 2131362838;
        public static final int mtrl_picker_header_title_and_selection = 2131362839;
        public static final int mtrl_picker_header_toggle = 2131362840;
        public static final int mtrl_picker_text_input_date = 2131362841;
        public static final int mtrl_picker_text_input_range_end = 2131362842;
        public static final int mtrl_picker_text_input_range_start = 2131362843;
        public static final int mtrl_picker_title_text = 2131362844;
        public static final int mtrl_view_tag_bottom_padding = 2131362845;
        public static final int multiSelectionFilterView = 2131362847;
        public static final int multiply = 2131362848;
        public static final int myMenuRoot = 2131362849;
        public static final int na = 2131362850;
        public static final int nav_controller_view_tag = 2131362852;
        public static final int navigationBar = 2131362854;
        public static final int navigation_bar_item_active_indicator_view = 2131362855;
        public static final int navigation_bar_item_icon_container = 2131362856;
        public static final int navigation_bar_item_icon_view = 2131362857;
        public static final int navigation_bar_item_labels_group = 2131362858;
        public static final int navigation_bar_item_large_label_view = 2131362859;
        public static final int navigation_bar_item_small_label_view = 2131362860;
        public static final int navigation_header_container = 2131362861;
        public static final int negative = 2131362862;
        public static final int nestedScrollView = 2131362863;
        public static final int neutral = 2131362866;
        public static final int neverCompleteToEnd = 2131362868;
        public static final int neverCompleteToStart = 2131362869;
        public static final int never_display = 2131362870;
        public static final int newTagTextView = 2131362872;
        public static final int noInternetLayout = 2131362874;
        public static final int noInternetPlaceHolder = 2131362875;
        /**
         * noInternetPlaceHolder and noInternetPlaceholder differ only in case and are two separate
         * ids. Using the wrong one finds a different view or none at all.
         */
        public static final int noInternetPlaceholder = 2131362876;
        public static final int noMenuPlaceHolder = 2131362877;
        public static final int noSearchResultsLayout = 2131362879;
        public static final int noState = 2131362880;
        public static final int noText = 2131362881;
        public static final int none = 2131362882;
        public static final int normal = 2131362883;
        public static final int north = 2131362884;
        public static final int notification_background = 2131362885;
        public static final int notification_main_column = 2131362886;
        public static final int notification_main_column_container = 2131362887;
        public static final int oc = 2131362889;
        public static final int off = 2131362890;
        public static final int on = 2131362893;
        public static final int open_graph = 2131362898;
        public static final int optionWithTextView = 2131362899;
        public static final int optionsListView = 2131362900;
        public static final int osm_badge_image_klarna_inapp_sdk = 2131362902;
        public static final int osm_main_text_klarna_inapp_sdk = 2131362903;
        public static final int otherIssuesView = 2131362904;
        public static final int outline = 2131362912;
        public static final int outlined = 2131362913;
        public static final int outward = 2131362914;
        public static final int overshoot = 2131362916;
        public static final int packed = 2131362917;
        public static final int page = 2131362919;
        public static final int page_buttons = 2131362920;
        public static final int page_content = 2131362921;
        public static final int page_scroll = 2131362922;
        public static final int pager = 2131362923;
        public static final int parallax = 2131362924;
        public static final int parent = 2131362925;
        public static final int parentPanel = 2131362926;
        public static final int parentRelative = 2131362927;
        public static final int parent_matrix = 2131362928;
        public static final int password = 2131362929;
        public static final int password_toggle = 2131362930;
        public static final int path = 2131362931;
        public static final int pathRelative = 2131362932;
        public static final int percent = 2131362983;
        public static final int pill = 2131362985;
        public static final int pillCustomerWallet = 2131362986;
        public static final int pillEarlyCheckIn = 2131362987;
        public static final int pin = 2131362988;
        public static final int planSettingsFrameLayoutContainer = 2131362989;
        public static final int playground = 2131362990;
        public static final int position = 2131362992;
        public static final int positionCard = 2131362993;
        public static final int postLayout = 2131362994;
        public static final int preferences_detail = 2131363002;
        public static final int preferences_header = 2131363003;
        public static final int preferences_sliding_pane_layout = 2131363004;
        public static final int pressed = 2131363009;
        public static final int primary = 2131363010;
        public static final int production = 2131363017;
        public static final int progress = 2131363020;
        public static final int progressBar = 2131363021;
        public static final int progressBar1 = 2131363022;
        public static final int progressBarBackground = 2131363023;
        public static final int progressBarGroup = 2131363024;
        public static final int progressView = 2131363027;
        public static final int progressViewDeliveryCheckInDialog = 2131363030;
        public static final int progressViewGuideline = 2131363031;
        public static final int progressViewMyDeliveries = 2131363032;
        public static final int progress_bar = 2131363034;
        public static final int progress_circular = 2131363035;
        public static final int progress_horizontal = 2131363036;
        public static final int promo = 2131363039;
        public static final int promoPercentImageView = 2131363040;
        public static final int radio = 2131363057;
        public static final int radioButtonPauseSurvey = 2131363058;
        public static final int radioGroupButtonGroupView = 2131363059;
        public static final int reactivationButton = 2131363067;
        public static final int rectangle = 2131363071;
        public static final int rectangles = 2131363072;
        public static final int recyclerView = 2131363073;
        public static final int recyclerViewAddons = 2131363074;
        public static final int recyclerViewChangeDay = 2131363075;
        public static final int recyclerViewCookIt = 2131363076;
        public static final int recyclerViewDeliveryCheckIn = 2131363077;
        public static final int recyclerViewFeatureToggles = 2131363078;
        public static final int recyclerViewPauseSurvey = 2131363082;
        public static final int recyclerViewRecipes = 2131363083;
        public static final int recyclerViewRecipesHome = 2131363084;
        public static final int recyclerViewSelectedFilters = 2131363086;
        public static final int recyclerViewSubscriptions = 2131363088;
        public static final int recyclerViewSupportedWeeks = 2131363089;
        public static final int recyclerViewTimeWindows = 2131363090;
        public static final int recycler_view = 2131363095;
        public static final int red = 2131363096;
        public static final int report_drawn = 2131363098;
        public static final int restart = 2131363100;
        public static final int reverse = 2131363101;
        public static final int reverseSawtooth = 2131363102;
        public static final int right = 2131363103;
        public static final int rightToLeft = 2131363104;
        public static final int right_icon = 2131363105;
        public static final int right_side = 2131363106;
        public static final int rootAddonsMenu = 2131363109;
        public static final int rootInbox = 2131363111;
        public static final int rootLayout = 2131363112;
        public static final int rootLayoutDeliveryCheckIn = 2131363113;
        public static final int rootLayoutPauseSurvey = 2131363114;
        public static final int rootTracking = 2131363115;
        public static final int rounded = 2131363116;
        public static final int roundedRect = 2131363117;
        public static final int row_index_key = 2131363119;
        public static final int save_non_transition_alpha = 2131363125;
        public static final int save_overlay_view = 2131363126;
        public static final int sawtooth = 2131363127;
        public static final int scale = 2131363128;
        public static final int scanCard = 2131363129;
        public static final int screen = 2131363130;
        public static final int scrollIndicatorDown = 2131363133;
        public static final int scrollIndicatorUp = 2131363134;
        public static final int scrollView = 2131363135;
        public static final int scrollable = 2131363138;
        public static final int searchBar = 2131363139;
        public static final int searchNoResultsView = 2131363140;
        public static final int searchResultsLayout = 2131363141;
        public static final int searchResultsView = 2131363142;
        public static final int searchSuggestionNoResultsTextViewMessage = 2131363143;
        public static final int searchViewExperimentToggle = 2131363144;
        public static final int searchViewFeatureToggle = 2131363145;
        public static final int search_badge = 2131363146;
        public static final int search_bar = 2131363147;
        public static final int search_bar_text_view = 2131363148;
        public static final int search_button = 2131363149;
        public static final int search_close_btn = 2131363150;
        public static final int search_edit_frame = 2131363151;
        public static final int search_go_btn = 2131363152;
        public static final int search_mag_icon = 2131363153;
        public static final int search_plate = 2131363154;
        public static final int search_src_text = 2131363155;
        public static final int search_view_background = 2131363156;
        public static final int search_view_clear_button = 2131363157;
        public static final int search_view_content_container = 2131363158;
        public static final int search_view_divider = 2131363159;
        public static final int search_view_dummy_toolbar = 2131363160;
        public static final int search_view_edit_text = 2131363161;
        public static final int search_view_header_container = 2131363162;
        public static final int search_view_root = 2131363163;
        public static final int search_view_scrim = 2131363164;
        public static final int search_view_search_prefix = 2131363165;
        public static final int search_view_status_bar_spacer = 2131363166;
        public static final int search_view_toolbar = 2131363167;
        public static final int search_view_toolbar_container = 2131363168;
        public static final int search_voice_btn = 2131363169;
        public static final int seekbar = 2131363175;
        public static final int seekbar_value = 2131363176;
        public static final int select_dialog_listview = 2131363178;
        public static final int selected = 2131363179;
        public static final int selectedFiltersDivider = 2131363180;
        public static final int selectedItemsBadgeView = 2131363181;
        public static final int selection_type = 2131363183;
        public static final int settingsOptionDebugWebView = 2131363186;
        public static final int settingsOptionGiftsAndDiscounts = 2131363187;
        public static final int settingsOptionViewAppFeedback = 2131363188;
        public static final int settingsOptionViewAppInfo = 2131363189;
        public static final int settingsOptionViewContactCustomerCare = 2131363190;
        public static final int settingsOptionViewDataTracking = 2131363191;
        public static final int settingsOptionViewExperimentToggles = 2131363192;
        public static final int settingsOptionViewFAQs = 2131363193;
        public static final int settingsOptionViewFeatureToggleView = 2131363194;
        public static final int settingsOptionViewGiftCard = 2131363195;
        public static final int settingsOptionViewImprint = 2131363196;
        public static final int settingsOptionViewLoyalty = 2131363197;
        public static final int settingsOptionViewMyRecipes = 2131363198;
        public static final int settingsOptionViewOrderHistory = 2131363199;
        public static final int settingsOptionViewOverrideExperimentation = 2131363200;
        public static final int settingsOptionViewPaymentMethod = 2131363201;
        public static final int settingsOptionViewPersonalInfo = 2131363202;
        public static final int settingsOptionViewPlanSettings = 2131363203;
        public static final int settingsOptionViewPrivacyPolicy = 2131363204;
        public static final int settingsOptionViewSelectCountry = 2131363205;
        public static final int settingsOptionViewSelectEndpoint = 2131363206;
        public static final int settingsOptionViewSelectLanguage = 2131363207;
        public static final int settingsOptionViewTermsConditions = 2131363208;
        public static final int settingsOptionViewWallet = 2131363209;
        public static final int shadedBackground = 2131363210;
        public static final int sharedValueSet = 2131363211;
        public static final int sharedValueUnset = 2131363212;
        public static final int shortcut = 2131363229;
        public static final int sign_in_loading_klarna_inapp_sdk = 2131363234;
        public static final int sign_in_logo_klarna_inapp_sdk = 2131363235;
        public static final int sign_in_text_klarna_inapp_sdk = 2131363236;
        public static final int sin = 2131363240;
        public static final int singleSelectionFilterView = 2131363241;
        public static final int skipped = 2131363243;
        public static final int slide = 2131363244;
        public static final int small = 2131363247;
        public static final int snackbar_action = 2131363248;
        public static final int snackbar_text = 2131363249;
        public static final int software = 2131363252;
        public static final int south = 2131363254;
        public static final int spacer = 2131363263;
        public static final int special_effects_controller_view_tag = 2131363264;
        public static final int spinner = 2131363265;
        public static final int spinnerCountry = 2131363266;
        public static final int spinnerState = 2131363267;
        public static final int splashscreen_icon_view = 2131363269;
        public static final int spline = 2131363270;
        public static final int split_action_bar = 2131363272;
        public static final int spread = 2131363273;
        public static final int spread_inside = 2131363274;
        public static final int spring = 2131363275;
        public static final int square = 2131363276;
        public static final int src_atop = 2131363277;
        public static final int src_in = 2131363278;
        public static final int src_over = 2131363279;
        public static final int staging = 2131363281;
        public static final int standard = 2131363282;
        public static final int start = 2131363283;
        public static final int startHorizontal = 2131363284;
        public static final int startToEnd = 2131363285;
        public static final int startVertical = 2131363286;
        public static final int staticLayout = 2131363290;
        public static final int staticPostLayout = 2131363291;
        public static final int status_bar_latest_event_content = 2131363292;
        public static final int stop = 2131363293;
        public static final int stretch = 2131363295;
        public static final int submenuarrow = 2131363297;
        public static final int submit_area = 2131363299;
        public static final int subscriptionConfirmationFrameLayoutContainer = 2131363300;
        public static final int successView = 2131363302;
        public static final int suggestionsContainer = 2131363304;
        public static final int supportedWeeksEmptyView = 2131363306;
        public static final int supportedWeeksErrorView = 2131363307;
        public static final int supportedWeeksView = 2131363308;
        public static final int swipeRefreshLayout = 2131363309;
        public static final int switchChannel = 2131363311;
        public static final int switchMobileWebActionsDebugging = 2131363312;
        public static final int switchSeasonalBoxFeature = 2131363313;
        public static final int switchThermomixAuthor = 2131363314;
        public static final int switchTracking = 2131363315;
        public static final int switchTrackingDebugging = 2131363316;
        public static final int switchWidget = 2131363317;
        public static final int tabLayout = 2131363324;
        public static final int tabLayoutAddonGroups = 2131363325;
        public static final int tabLayoutWeeklyNav = 2131363327;
        public static final int tabMode = 2131363328;
        public static final int tabsSpace = 2131363329;
        public static final int tag_accessibility_actions = 2131363330;
        public static final int tag_accessibility_clickable_spans = 2131363331;
        public static final int tag_accessibility_heading = 2131363332;
        public static final int tag_accessibility_pane_title = 2131363333;
        public static final int tag_on_apply_window_listener = 2131363334;
        public static final int tag_on_receive_content_listener = 2131363335;
        public static final int tag_on_receive_content_mime_types = 2131363336;
        public static final int tag_screen_reader_focusable = 2131363337;
        public static final int tag_state_description = 2131363338;
        public static final int tag_transition_group = 2131363339;
        public static final int tag_unhandled_key_event_manager = 2131363340;
        public static final int tag_unhandled_key_listeners = 2131363341;
        public static final int tag_window_insets_animation_callback = 2131363342;
        public static final int text = 2131363348;
        public static final int text2 = 2131363349;
        public static final int textCustomUrl = 2131363350;
        public static final int textEnd = 2131363351;
        public static final int textInputEditText = 2131363352;
        public static final int textInputLayout = 2131363353;
        public static final int textSpacerNoButtons = 2131363379;
        public static final int textSpacerNoTitle = 2131363380;
        public static final int textStart = 2131363381;
        public static final int textView = 2131363383;
        public static final int textViewAppSettings = 2131363387;
        public static final int textViewAvatar = 2131363388;
        public static final int textViewBadge = 2131363389;
        public static final int textViewBody = 2131363390;
        public static final int textViewBoxesLabel = 2131363392;
        public static final int textViewBoxesValue = 2131363393;
        public static final int textViewBuildTime = 2131363394;
        public static final int textViewChangeDay = 2131363395;
        public static final int textViewChangeDayTitle = 2131363396;
        public static final int textViewCookingTimeCategorySelectedFilters = 2131363399;
        public static final int textViewCookingTimeCategoryTitle = 2131363400;
        public static final int textViewCountry = 2131363401;
        public static final int textViewCRMDialogDescription = 2131364313;
        public static final int textViewCRMDialogTitle = 2131364314;
        public static final int textViewCountryHeader = 2131363402;
        public static final int textViewCreditsLabel = 2131363403;
        public static final int textViewCreditsValue = 2131363404;
        public static final int textViewCuisinesCategorySelectedFilters = 2131363405;
        public static final int textViewCuisinesCategoryTitle = 2131363406;
        public static final int textViewCutoffDescription = 2131363407;
        public static final int textViewDebug = 2131363408;
        public static final int textViewDebugVersion = 2131363409;
        public static final int textViewDeliveryCheckInTitle = 2131363410;
        public static final int textViewDeliveryInformation = 2131363411;
        public static final int textViewDeliveryStateSubtitle = 2131363413;
        public static final int textViewDeliveryStateTitle = 2131363414;
        public static final int textViewDeliverySubtitle = 2131363415;
        public static final int textViewDeliveryTitle = 2131363416;
        public static final int textViewDeliveryWindows = 2131363417;
        public static final int textViewDescription = 2131363418;
        public static final int textViewEdit = 2131363422;
        public static final int textViewEnergyCategorySelectedFilters = 2131363423;
        public static final int textViewEnergyCategoryTitle = 2131363424;
        public static final int textViewErrorSubtitle = 2131363425;
        public static final int textViewErrorTitle = 2131363426;
        public static final int textViewExperimentTitle = 2131363427;
        public static final int textViewFeedbackHeader = 2131363430;
        public static final int textViewFound = 2131363433;
        public static final int textViewFreebiesLabel = 2131363434;
        public static final int textViewFreebiesValue = 2131363435;
        public static final int textViewGetBoxes = 2131363436;
        public static final int textViewGitSha = 2131363437;
        public static final int textViewHeader = 2131363438;
        public static final int textViewHeaderInfo = 2131363439;
        public static final int textViewInfoMessage = 2131363440;
        public static final int textViewIngredientsCategorySelectedFilters = 2131363441;
        public static final int textViewIngredientsCategoryTitle = 2131363442;
        public static final int textViewLabel = 2131363443;
        public static final int textViewLicence = 2131363444;
        public static final int textViewLogout = 2131363445;
        public static final int textViewMaxValue = 2131363448;
        public static final int textViewMessage = 2131363449;
        public static final int textViewMinValue = 2131363450;
        public static final int textViewMoreHeader = 2131363451;
        public static final int textViewMostRecent = 2131363452;
        public static final int textViewMyAccountHeader = 2131363453;
        public static final int textViewName = 2131363454;
        public static final int textViewNoFavorites = 2131363455;
        public static final int textViewNoItems = 2131363456;
        public static final int textViewNoMenuDescription = 2131363457;
        public static final int textViewNoMenuTitle = 2131363458;
        public static final int textViewNote = 2131363459;
        public static final int textViewOpenSourceLicenses = 2131363460;
        public static final int textViewOptionLabel = 2131363461;
        public static final int textViewOr = 2131363462;
        public static final int textViewPaymentMethod = 2131363469;
        public static final int textViewPrice = 2131363470;
        public static final int textViewProductName = 2131363471;
        public static final int textViewProductSpecifications = 2131363472;
        public static final int textViewReactivate = 2131363475;
        public static final int textViewRecipeTitle = 2131363476;
        public static final int textViewReleaseVersion = 2131363477;
        public static final int textViewRescheduleConfirmationDescription = 2131363478;
        public static final int textViewRescheduleConfirmationTitle = 2131363479;
        public static final int textViewSearchBarHint = 2131363480;
        public static final int textViewSelectedFilters = 2131363492;
        public static final int textViewSignUpLabel = 2131363494;
        public static final int textViewSnackbar = 2131363501;
        public static final int textViewSort = 2131363502;
        public static final int textViewSorting = 2131363503;
        public static final int textViewSubMessage = 2131363505;
        public static final int textViewSubTitle = 2131363506;
        public static final int textViewSubtitlePauseSurvey = 2131363508;
        public static final int textViewSupportHeader = 2131363509;
        public static final int textViewTermAndPrivacyPolicy = 2131363510;
        public static final int textViewText = 2131363511;
        public static final int textViewTips = 2131363513;
        public static final int textViewTitle = 2131363514;
        public static final int textViewTitlePauseSurvey = 2131363515;
        public static final int textViewTrackingId = 2131363516;
        public static final int textViewTrackingIdTitle = 2131363517;
        public static final int textViewTryAgain = 2131363519;
        public static final int textViewUserName = 2131363520;
        public static final int text_input_end_icon = 2131363559;
        public static final int text_input_error_icon = 2131363560;
        public static final int text_input_layout = 2131363561;
        public static final int text_input_start_icon = 2131363562;
        public static final int textinput_counter = 2131363568;
        public static final int textinput_error = 2131363569;
        public static final int textinput_helper_text = 2131363570;
        public static final int textinput_placeholder = 2131363571;
        public static final int textinput_prefix_text = 2131363572;
        public static final int textinput_suffix_text = 2131363573;
        public static final int texture = 2131363574;
        public static final int time = 2131363585;
        public static final int title = 2131363590;
        public static final int titleDividerNoCustom = 2131363591;
        public static final int titleTextView = 2131363592;
        public static final int title_template = 2131363594;
        public static final int toolbar = 2131363602;
        public static final int toolbarButtonUnskip = 2131363604;
        public static final int toolbarCombinedLoginSignUp = 2131363605;
        public static final int toolbarEditText = 2131363606;
        public static final int toolbarLoginWithEmail = 2131363609;
        public static final int toolbarTextViewSubTitle = 2131363610;
        public static final int toolbarTextViewTitle = 2131363611;
        public static final int tooltip = 2131363613;
        public static final int top = 2131363614;
        public static final int topPanel = 2131363616;
        public static final int topStickyPill = 2131363617;
        public static final int touch_outside = 2131363619;
        public static final int transition_current_scene = 2131363626;
        public static final int transition_layout_save = 2131363627;
        public static final int transition_position = 2131363628;
        public static final int transition_scene_layoutid_cache = 2131363629;
        public static final int transition_transform = 2131363630;
        public static final int triangle = 2131363631;
        public static final int tvWeeklyNavDay = 2131363632;
        public static final int tvWeeklyNavDayWeek = 2131363633;
        public static final int tvWeeklyNavMonth = 2131363634;
        public static final int ub_action_confirm = 2131363636;
        public static final int ub_action_done = 2131363637;
        public static final int ub_action_undo = 2131363638;
        public static final int ub_annotation_menu_container = 2131363639;
        public static final int ub_annotation_plugins_container = 2131363640;
        public static final int ub_color_picker_border = 2131363641;
        public static final int ub_color_picker_fill = 2131363642;
        public static final int ub_color_picker_selected_border = 2131363643;
        public static final int ub_element_mood = 2131363644;
        public static final int ub_element_star = 2131363645;
        public static final int ub_footer = 2131363646;
        public static final int ub_page_button_cancel = 2131363647;
        public static final int ub_page_button_proceed = 2131363648;
        public static final int ub_page_last_button_cancel = 2131363649;
        public static final int ub_picker_dropdown_element = 2131363650;
        public static final int ub_screenshot_add_text = 2131363651;
        public static final int ub_screenshot_canvas = 2131363652;
        public static final int ub_screenshot_container = 2131363653;
        public static final int ub_screenshot_delete_icon = 2131363654;
        public static final int ub_screenshot_edit_icon = 2131363655;
        public static final int ub_screenshot_external_layout = 2131363656;
        public static final int ub_screenshot_icons_layout = 2131363657;
        public static final int ub_screenshot_image = 2131363658;
        public static final int ub_screenshot_preview = 2131363659;
        public static final int ub_screenshot_preview_container = 2131363660;
        public static final int ub_toolbar = 2131363661;
        public static final int ub_top_error = 2131363662;
        public static final int unSkipStoreButton = 2131363738;
        public static final int unchecked = 2131363739;
        public static final int uniform = 2131363740;
        public static final int unknown = 2131363741;
        public static final int unlabeled = 2131363742;
        public static final int up = 2131363743;
        public static final int verbose = 2131363758;
        public static final int vertical = 2131363759;
        public static final int vertical_only = 2131363761;
        public static final int viewBottomShadow = 2131363763;
        public static final int viewCollectionTabs = 2131363764;
        public static final int viewCountryDividerBottom = 2131363766;
        public static final int viewCountryDividerTop = 2131363767;
        public static final int viewDivider = 2131363768;
        public static final int viewDonationSuccess = 2131363769;
        public static final int viewEditDeliveryButton = 2131363770;
        public static final int viewErrorPlaceholder = 2131363771;
        public static final int viewErrorPlaceholderMyDeliveries = 2131363772;
        public static final int viewHeader = 2131363775;
        public static final int viewMyMenuErrorPlaceholder = 2131363776;
        public static final int viewOrderSummaryButton = 2131363777;
        public static final int viewPagerDeliveries = 2131363780;
        public static final int viewPagerDeliveriesHeader = 2131363781;
        public static final int viewPauseSurveyHeader = 2131363784;
        public static final int viewResizeSuccess = 2131363785;
        public static final int viewSeparatorAppSettings = 2131363787;
        public static final int viewSeparatorContactCustomerCare = 2131363788;
        public static final int viewSeparatorFeedback = 2131363789;
        public static final int viewSeparatorLogout = 2131363790;
        public static final int viewSeparatorMore = 2131363791;
        public static final int viewSeparatorMyAccount = 2131363792;
        public static final int viewSeparatorPlanSettings = 2131363793;
        public static final int viewSeparatorSupport = 2131363794;
        public static final int viewUltimateUnpauseRoot = 2131363795;
        public static final int viewWeekStatus = 2131363797;
        public static final int view_offset_helper = 2131363798;
        public static final int view_transition = 2131363799;
        public static final int view_tree_lifecycle_owner = 2131363800;
        public static final int view_tree_on_back_pressed_dispatcher_owner = 2131363801;
        public static final int view_tree_saved_state_registry_owner = 2131363802;
        public static final int view_tree_view_model_store_owner = 2131363803;
        public static final int viewpump_layout_res = 2131363804;
        public static final int viewpump_tag_id = 2131363805;
        public static final int visible = 2131363806;
        public static final int visible_removing_fragment_view_tag = 2131363807;
        public static final int walletEntryPoint = 2131363808;
        public static final int walletPill = 2131363809;
        public static final int webView = 2131363811;
        public static final int webViewProgressView = 2131363812;
        public static final int weekActionOutlinedButton = 2131363817;
        public static final int weekActionPrimaryButton = 2131363818;
        public static final int west = 2131363819;
        public static final int wide = 2131363825;
        public static final int with_icon = 2131363827;
        public static final int withinBounds = 2131363828;
        public static final int wrap = 2131363829;
        public static final int wrap_content = 2131363830;
        public static final int wrap_content_constrained = 2131363831;
        public static final int wrapped_composition_tag = 2131363833;
        public static final int x_left = 2131363835;
        public static final int x_right = 2131363836;
        public static final int yellow = 2131363837;
        public static final int zestButtonCRMDialogAction = 2131361805;

        /**
         * The private constructor means the class is never instantiated; every field is read
         * statically.
         */
        private id() {}

        public static final int actionFavorite = 2131363839;
        public static final int actionShare = 2131363842;
        public static final int actionTimers = 2131361861;
        public static final int actionVoiceControl = 2131361863;
        public static final int buttonClose = 2131363866;
        public static final int buttonDone = 2131362074;
        public static final int buttonGroupViewGuests = 2131362080;
        public static final int buttonLogin = 2131363875;
        public static final int buttonOpenEmailApp = 2131363880;
        public static final int buttonResendRequest = 2131363882;
        public static final int buttonSendComment = 2131362102;
        public static final int buttonSizing = 2131362104;
        public static final int buttonStartStop = 2131362105;
        public static final int buttonTellMeMore = 2131362106;
        public static final int containerBalancePrice = 2131363935;
        public static final int containerExtras = 2131363937;
        public static final int containerPlanPrice = 2131363940;
        public static final int containerPriceBreakdown = 2131363941;
        public static final int containerProgressBarPriceBreakdown = 2131363942;
        public static final int containerShippingPrice = 2131363943;
        public static final int containerVoucherPrice = 2131363945;
        public static final int dividerIngredients = 2131362356;
        public static final int dividerNotIncludedIngredientsMessage = 2131363963;
        public static final int dividerProperties = 2131363966;
        public static final int dividerStartCookingSection = 2131363968;
        public static final int dividerUtensils = 2131362361;
        public static final int editAccountScreenView = 2131363982;
        public static final int editTextDiscountCode = 2131362392;
        public static final int editTextPassword = 2131363987;
        public static final int editTextRecipeComment = 2131362397;
        public static final int iconImageView = 2131362573;
        public static final int imageButtonOrderSummaryClose = 2131362583;
        public static final int imageViewArrow = 2131364036;
        public static final int imageViewClock = 2131362594;
        public static final int imageViewMain = 2131362605;
        public static final int imageViewOrderSummaryIcon = 2131362609;
        public static final int imageViewSeasonalImage = 2131362617;
        public static final int imageViewSeasonalPostPurchase = 2131362619;
        public static final int imageViewStartCookingArrow = 2131364059;
        public static final int layoutBasketHeader = 2131364102;
        public static final int layoutForSnackbar = 2131362702;
        public static final int layoutIngredients = 2131364112;
        public static final int layoutLabels = 2131364113;
        public static final int layoutMainMeal = 2131362704;
        public static final int layoutOrderSummaryHeader = 2131362708;
        public static final int layoutSeasonalDescriptionMenu = 2131362715;
        public static final int layoutSeasonalPostPurchaseMenus = 2131362716;
        public static final int layoutStartCookingSection = 2131364122;
        public static final int linearLayoutContainer = 2131362734;
        public static final int linearLayoutEmptyState = 2131364159;
        public static final int nutritionFactsView = 2131364187;
        public static final int progressBarHeaderTotalPrice = 2131364190;
        public static final int progressViewRate = 2131363033;
        public static final int radiobuttonLanguage = 2131363060;
        public static final int ratingBar = 2131363065;
        public static final int recipeInfoView = 2131364233;
        public static final int recipePropertiesView = 2131364236;
        public static final int recyclerViewCookedMeals = 2131364245;
        public static final int recyclerViewIncludedIngredients = 2131364247;
        public static final int recyclerViewNotIncludedIngredients = 2131364249;
        public static final int recyclerViewOrderSummaryMeals = 2131363081;
        public static final int recyclerViewSides = 2131363087;
        public static final int scrollViewContent = 2131364266;
        public static final int separator = 2131363185;
        public static final int simpleExpandableViewIngredients = 2131363238;
        public static final int spinnerNumberOfPersons = 2131364282;
        public static final int tabLayoutMyRecipes = 2131363326;
        public static final int textViewActiveHeader = 2131363384;
        public static final int textViewAmount = 2131363386;
        public static final int textViewBoxPrice = 2131363391;
        public static final int textViewComments = 2131363397;
        public static final int textViewConfirmationMessage = 2131364335;
        public static final int textViewConfirmationTitle = 2131364336;
        public static final int textViewDisclaimer = 2131363419;
        public static final int textViewFooter = 2131363432;
        public static final int textViewHeaderTotalPrice = 2131364354;
        public static final int textViewHeaderTotalTitle = 2131364355;
        public static final int textViewHeadline = 2131364356;
        public static final int textViewMainHeadline = 2131363446;
        public static final int textViewMainName = 2131363447;
        public static final int textViewNoMeals = 2131364361;
        public static final int textViewNotIncludedIngredientsMessage = 2131364362;
        public static final int textViewOrderSummaryDate = 2131363463;
        public static final int textViewOrderSummaryItemsTitle = 2131363465;
        public static final int textViewOrderSummarySubtitle = 2131363468;
        public static final int textViewPlanPrice = 2131364369;
        public static final int textViewPlanSpecs = 2131364370;
        public static final int textViewReason = 2131364381;
        public static final int textViewSeasonalPostPurchaseDeliverDate = 2131363488;
        public static final int textViewSeasonalPostPurchaseDelivery = 2131363489;
        public static final int textViewSeasonalPostPurchaseLink = 2131363490;
        public static final int textViewSeasonalPostPurchaseServing = 2131363491;
        public static final int textViewShippingPrice = 2131364390;
        public static final int textViewShippingSpecs = 2131364391;
        public static final int textViewSizingAddon = 2131363495;
        public static final int textViewSizingAddonAction = 2131363496;
        public static final int textViewSizingQuantity = 2131363497;
        public static final int textViewSizingServing = 2131363498;
        public static final int textViewSizingSubtitle = 2131363499;
        public static final int textViewSizingTitle = 2131363500;
        public static final int textViewStars = 2131363504;
        public static final int textViewStartCooking = 2131364400;
        public static final int textViewSubtitle = 2131363507;
        public static final int textViewSummaryTotalPrice = 2131364404;
        public static final int textViewSummaryTotalTitle = 2131364405;
        public static final int textViewTaxDisclaimer = 2131364406;
        public static final int textViewTranslateDescription = 2131363518;
        public static final int textViewVoucherPrice = 2131364414;
        public static final int textViewVoucherSpecs = 2131364415;
        public static final int textViewYouWillGet = 2131363521;
        public static final int timerTextView = 2131363586;
        public static final int timerView = 2131363587;
        public static final int timersContainer = 2131363588;
        public static final int timersCount = 2131363589;
        public static final int toolbarConfirmPasswordlessLogin = 2131364526;
        public static final int toolbarLayoutSeasonalPostPurchase = 2131363608;
        public static final int utensilsView = 2131363756;
        public static final int viewPagerMyRecipes = 2131363782;
        public static final int viewVoucherDetails = 2131363796;
    }

    /**
     * Holds the int handles for the layout resources this module can inflate. The values are assigned
     * at build time, so code must always refer to a layout through its field, never through the
     * literal number.
     */
    public static final class layout {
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
        private layout() {
        }

        public static final int a_seasonal_post_purchase = 2131558979;
        public static final int a_shop = 2131558980;
        public static final int a_user_impersonation = 2131558982;
        public static final int d_crm_discount_communication = 2131558992;
        public static final int d_order_summary = 2131559001;
        public static final int d_passwordless_login_request_resent_confirmation = 2131559002;
        public static final int d_rate_recipe = 2131559003;
        public static final int d_seasonal_sizing = 2131559005;
        public static final int f_confirm_passwordless_login_request = 2131559015;
        public static final int f_cooked_meals = 2131559016;
        public static final int f_cooking_done = 2131558578;
        public static final int f_cooking_step = 2131558579;
        public static final int f_discounts = 2131559019;
        public static final int f_edit_account = 2131559020;
        public static final int f_my_recipes = 2131559023;
        public static final int f_seasonal_landing_product = 2131559031;
        public static final int f_seasonal_menus = 2131559032;
        public static final int i_active_discount_list = 2131559050;
        public static final int i_language_row = 2131559064;
        public static final int i_one_off_extra_price = 2131559067;
        public static final int i_timer_row = 2131558672;
        public static final int i_timer_view = 2131558673;
        public static final int i_timers_dialog = 2131558674;
        public static final int v_basket = 2131559114;
    }

    /**
     * Holds the ids of the menu resources, which use a separate type byte from the layouts.
     */
    public static final class menu {
        public static final int menu_recipe_search = 2131689474;
        public static final int ub_annotations_menu = 2131689475;

        private menu() {
        }

        public static final int menu_recipe_details = 2131689473;
    }

    /**
     * Holds the ids of the launcher icon densities. The background and foreground entries are layered
     * by an adaptive icon.
     */
    public static final class mipmap {
        public static final int ic_launcher = 2131755008;
        public static final int ic_launcher_background = 2131755009;
        public static final int ic_launcher_foreground = 2131755010;

        private mipmap() {
        }
    }

    /**
     * Holds the ids of the plural string resources, which are resolved against a quantity when they
     * are looked up.
     */
    public static final class plurals {
        public static final int mtrl_badge_content_description = 2131820544;

        private plurals() {
        }
    }

    /**
     * Holds the ids of the raw resources, which are read as unprocessed byte streams. The gaps in the
     * numbering come from raw files that belong to other modules.
     */
    public static final class raw {
        public static final int anim_alarm_clock = 2131886080;
        public static final int anim_favorite = 2131886081;
        public static final int anim_positive_feedback_impossible_to_miss = 2131886085;
        public static final int anim_recipe_card_arrow = 2131886086;
        public static final int anim_recipe_card_meal = 2131886087;
        public static final int animation_wallet = 2131886089;
        public static final int sydalio_settings = 2131886090;
        public static final int darknite = 2131886091;
        /**
         * Raw resources with keep in their name mark entries for resource shrinking to retain, so
         * removing this field would not remove the file.
         */
        public static final int firebase_common_keep = 2131886093;

        private raw() {
        }
    }

    /**
     * Holds one int id per string resource and no text. Each field is a compile-time constant, so Java
     * inlines its value into any class that reads it. If a value changes here, classes compiled
     * against the old value keep using it until they are rebuilt.
     */
    public static final class string {
      /**
       * Worked id: 0x7f130000 splits into 0x7f (high byte), 0x13 (second byte, the same in every field
       * of this class) and 0x0000 (low 16 bits). In decimal it is 2130706432 + 1245184 = 2131951616.
       * Because the high byte is below 0x80, every id here is a positive int. None of them is 0, so 0
       * can stand for "no string" without clashing with a field.
       */
      public static final int ID_SYDALIO_DRAFTMENU_BRANCH_DIALOG_BODY = 0x7f130000;

      /**
       * Fields are listed in ASCII order of their names, and the values rise in that same order.
       * Upper-case names such as these sort before "_" and lower-case letters, so they come first and
       * hold the lowest values. Keep that order when adding fields by hand, or the list stops matching
       * its values.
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

      /**
       * This id is not the same as
       * ID_SYDALIO_DRAFTMENU_BRANCH_DIALOG_CONFIRMATION_WILL_CLOSE_IN_X_SECONDS. A similar name does
       * not mean a shared value.
       */
      public static final int ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_CONFIRMATION_WILL_CLOSE_IN_X_SECONDS = 0x7f13001e;

      public static final int ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_DISABLE = 0x7f13001f;

      public static final int ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_ENABLE = 0x7f130020;

      public static final int ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_ENTER_DRAFT_MODE_PIN = 0x7f130021;

      public static final int ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_PIN_EXPLANATION = 0x7f130022;

      public static final int ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_TITLE = 0x7f130023;

      public static final int ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_WRONG_PIN = 0x7f130024;

      public static final int ID_SYDALIO_LOADING = 0x7f130025;

      public static final int ID_SYDALIO_OK = 0x7f130026;

      public static final int ID_SYDALIO_SETTINGS_FILE_MEMORY_ERROR = 0x7f130027;

      public static final int ID_SYDALIO_SETTINGS_FILE_OUTDATED = 0x7f130028;

      public static final int ID_SYDALIO_TITLE_ERROR = 0x7f130029;

      public static final int ID_SYDALIO_TITLE_NOT_ENOUGH_SPACE = 0x7f13002a;

      public static final int ID_SYDALIO_WRONG_PIN = 0x7f13002b;

      /**
       * A Java identifier cannot start with a digit, and the leading underscore keeps this name legal.
       * It sorts after the upper-case names and before the lower-case ones, which matches its value.
       */
      public static final int _4242_4242_4242_4242 = 0x7f13002c;

      /**
       * The next field's value jumps from 0x7f13002d to 0x7f130033. The low 16 bits are not a dense
       * index, so never derive one id by adding or subtracting from a neighbour.
       */
      public static final int _5_18 = 0x7f13002d;

      /**
       * Fields sharing a prefix, such as abc_ here, sit next to each other only because of name
       * ordering. Their values are not a block reserved for that prefix.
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

      public static final int accessibility_rating_button_description = 0x7f13004e;

      public static final int accountSettings_featureToggles = 0x7f13004f;

      public static final int accountSettings_restartTooltip = 0x7f130050;

      public static final int accountSettings_selectEndpoint = 0x7f130051;

      /**
       * The values step from 0x7f130051 to 0x7f13005f here. This is another gap, so a count of fields
       * cannot be turned into a range of ids.
       */
      public static final int an_image_used_only_for_debugging_and_testing = 0x7f13005f;

      public static final int androidx_startup = 0x7f130060;

      public static final int app_name = 0x7f130061;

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

      public static final int card_scan_close_button = 0x7f13009b;

      public static final int card_scan_deny_permission_button = 0x7f13009c;

      public static final int card_scan_deny_permission_message = 0x7f13009d;

      public static final int card_scan_deny_permission_title = 0x7f13009e;

      public static final int card_scan_enter_card_manually = 0x7f13009f;

      public static final int card_scan_flashlight_button = 0x7f1300a0;

      public static final int card_scan_position_card = 0x7f1300a1;

      public static final int card_scan_scan_card = 0x7f1300a2;

      public static final int character_counter_content_description = 0x7f1300a6;

      public static final int character_counter_overflowed_content_description = 0x7f1300a7;

      public static final int character_counter_pattern = 0x7f1300a8;

      /**
       * This field holds the id of a string resource, not the address itself. Read the text through
       * the platform's Resources lookup, for example getString(checkout_base_url).
       */
      public static final int checkout_base_url = 0x7f1300c2;

      /**
       * This is an id, like checkout_base_url above. Passing the int where a URL string is expected
       * would compile in some APIs (for example string formatting) and still give the wrong value.
       */
      public static final int checkout_fullscreen_base_url = 0x7f1300d7;

      public static final int clear_text_end_icon_content_description = 0x7f130103;

      public static final int close_drawer = 0x7f130104;

      public static final int close_sheet = 0x7f130105;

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

      public static final int copy_toast_msg = 0x7f130139;

      public static final int default_error_message = 0x7f13013a;

      public static final int default_popup_window_title = 0x7f13013c;

      public static final int dropdown_menu = 0x7f13013f;

      public static final int error_a11y_label = 0x7f130141;

      public static final int error_icon_content_description = 0x7f130146;

      public static final int expand_button_title = 0x7f130149;

      public static final int exposed_dropdown_menu_content_description = 0x7f13014a;

      public static final int express_checkout_klarna_inapp_sdk = 0x7f13014b;

      public static final int fab_transformation_scrim_behavior = 0x7f13014c;

      public static final int fab_transformation_sheet_behavior = 0x7f13014d;

      public static final int fallback_menu_item_copy_link = 0x7f130150;

      public static final int fallback_menu_item_open_in_browser = 0x7f130151;

      public static final int fallback_menu_item_share_link = 0x7f130152;

      public static final int fcm_fallback_notification_channel_label = 0x7f130153;

      public static final int hide_bottom_view_on_scroll_behavior = 0x7f130166;

      public static final int icon_content_description = 0x7f130167;

      public static final int in_progress = 0x7f130168;

      public static final int indeterminate = 0x7f130169;

      public static final int item_view_role_description = 0x7f13016b;

      public static final int klarna_logo_klarna_inapp_sdk = 0x7f13016c;

      public static final int login_with_facebook = 0x7f13016d;

      public static final int m3_ref_typeface_brand_medium = 0x7f13016f;

      public static final int m3_ref_typeface_brand_regular = 0x7f130170;

      public static final int m3_ref_typeface_plain_medium = 0x7f130171;

      public static final int m3_ref_typeface_plain_regular = 0x7f130172;

      public static final int m3_sys_motion_easing_emphasized = 0x7f130173;

      public static final int m3_sys_motion_easing_emphasized_accelerate = 0x7f130174;

      public static final int m3_sys_motion_easing_emphasized_decelerate = 0x7f130175;

      /**
       * This is the id of a string resource. Whatever path text it resolves to is read at run time,
       * not stored in this field.
       */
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

      public static final int mcsdk_content_description_close_button = 0x7f130194;

      public static final int mcsdk_content_description_image = 0x7f130195;

      public static final int mcsdk_default_notification_channel_name = 0x7f130196;

      public static final int mcsdk_foreground_notification_channel_name = 0x7f130197;

      public static final int mcsdk_iam_activity_label = 0x7f130198;

      public static final int mcsdk_image_aspect_ratio = 0x7f130199;

      public static final int mcsdk_notification_activity_label = 0x7f13019a;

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

      public static final int mtrl_exceed_max_badge_number_content_description = 0x7f1301a8;

      public static final int mtrl_exceed_max_badge_number_suffix = 0x7f1301a9;

      public static final int mtrl_picker_a11y_next_month = 0x7f1301aa;

      public static final int mtrl_picker_a11y_prev_month = 0x7f1301ab;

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

      public static final int path_password_eye = 0x7f1301e5;

      public static final int path_password_eye_mask_strike_through = 0x7f1301e6;

      public static final int path_password_eye_mask_visible = 0x7f1301e7;

      public static final int path_password_strike_through = 0x7f1301e8;

      public static final int pay_button = 0x7f1301e9;

      public static final int paymentView_card_access_action = 0x7f1301eb;

      public static final int paymentView_card_access_description = 0x7f1301ec;

      public static final int paymentView_card_access_title = 0x7f1301ed;

      public static final int paymentView_card_instructions_hold = 0x7f1301ee;

      public static final int paymentView_card_instructions_scanning = 0x7f1301ef;

      public static final int paymentView_card_instructions_success = 0x7f1301f0;

      /**
       * The values jump from 0x7f1301f0 to 0x7f1303da between the previous field and this one.
       * Ordering by name still holds across the jump.
       */
      public static final int preference_copied = 0x7f1303da;

      public static final int range_end = 0x7f1303df;

      public static final int range_start = 0x7f1303e0;

      public static final int rationale_ask = 0x7f1303e1;

      public static final int rationale_ask_again = 0x7f1303e2;

      public static final int search_menu_title = 0x7f1303e5;

      public static final int searchbar_scrolling_view_behavior = 0x7f1303e7;

      public static final int searchview_clear_text_content_description = 0x7f1303e8;

      public static final int searchview_navigation_content_description = 0x7f1303e9;

      public static final int selected = 0x7f1303eb;

      /**
       * This id names a string resource. The preference key is whatever that string resolves to, so
       * changing the resource text changes the key that is read and written, while this int stays the
       * same.
       */
      public static final int shared_prefs_app_id_key_klarna_inapp_sdk = 0x7f1303ec;

      /**
       * Only the resolved text of this resource is used as a file name. Comparing two of these ints
       * tells nothing about whether the file names match.
       */
      public static final int shared_prefs_kp_file_klarna_inapp_sdk = 0x7f1303ed;

      public static final int shared_prefs_sdk_file_klarna_inapp_sdk = 0x7f1303ee;

      public static final int shared_prefs_sdk_prefix_klarna_inapp_sdk = 0x7f1303ef;

      public static final int side_sheet_accessibility_pane_title = 0x7f1303f3;

      public static final int side_sheet_behavior = 0x7f1303f4;

      public static final int sign_in_text_default_klarna_inapp_sdk = 0x7f1303f5;

      public static final int status_bar_notification_info_overflow = 0x7f1303f8;

      public static final int summary_collapsed_preference_list = 0x7f1303fb;

      public static final int switch_role = 0x7f1303fc;

      public static final int tab = 0x7f1303fd;

      public static final int tagmanager_preview_dialog_button = 0x7f1303fe;

      public static final int tagmanager_preview_dialog_message = 0x7f1303ff;

      public static final int tagmanager_preview_dialog_title = 0x7f130400;

      /**
       * This id points to a string. Any format placeholders it carries are not visible from this int,
       * so callers must check the resource before passing arguments.
       */
      public static final int template_percent = 0x7f130401;

      public static final int title_settings_dialog = 0x7f130406;

      public static final int ub_button_close_default = 0x7f130409;

      public static final int ub_button_continue_default = 0x7f13040a;

      public static final int ub_button_playStore_default = 0x7f13040b;

      public static final int ub_button_submit_default = 0x7f13040c;

      public static final int ub_camera_access_allow = 0x7f13040d;

      public static final int ub_camera_access_denied = 0x7f13040e;

      public static final int ub_camera_access_denied_details = 0x7f13040f;

      public static final int ub_dialog_playStore_message = 0x7f130410;

      public static final int ub_dialog_playStore_negative = 0x7f130411;

      public static final int ub_dialog_playStore_positive = 0x7f130412;

      public static final int ub_dialog_playStore_title = 0x7f130413;

      public static final int ub_edit_title = 0x7f130414;

      public static final int ub_element_mood_adjust_instructions = 0x7f130415;

      public static final int ub_element_mood_dislike = 0x7f130416;

      public static final int ub_element_mood_five_star = 0x7f130417;

      public static final int ub_element_mood_four_star = 0x7f130418;

      public static final int ub_element_mood_hate = 0x7f130419;

      public static final int ub_element_mood_like = 0x7f13041a;

      public static final int ub_element_mood_love = 0x7f13041b;

      public static final int ub_element_mood_neutral = 0x7f13041c;

      public static final int ub_element_mood_one_star = 0x7f13041d;

      public static final int ub_element_mood_select_rating = 0x7f13041e;

      public static final int ub_element_mood_three_star = 0x7f13041f;

      public static final int ub_element_mood_two_star = 0x7f130420;

      public static final int ub_element_required = 0x7f130421;

      public static final int ub_element_screenshot_delete = 0x7f130422;

      public static final int ub_element_screenshot_edit = 0x7f130423;

      public static final int ub_element_screenshot_message = 0x7f130424;

      public static final int ub_element_screenshot_title = 0x7f130425;

      public static final int ub_element_slider_select_rating = 0x7f130426;

      public static final int ub_field_error = 0x7f130427;

      public static final int ub_menu_add = 0x7f130428;

      public static final int ub_menu_done = 0x7f130429;

      public static final int ub_menu_undo = 0x7f13042a;

      public static final int ub_pick_image = 0x7f13042b;

      public static final int ub_playStore_prefix = 0x7f13042c;

      public static final int ub_screenshot_preview = 0x7f13042d;

      public static final int ub_sdk_permission_disabled_label = 0x7f13042e;

      public static final int ub_shared_preferences = 0x7f13042f;

      public static final int ub_take_picture = 0x7f130430;

      public static final int ub_lorrovia_logo = 0x7f130431;

      /**
       * This is the last field, and with 0x7f130434 it holds the highest id in the class. A field
       * added with a name that sorts after it should get a larger value to keep the ascending order.
       */
      public static final int v7_preference_off = 0x7f130433;

      public static final int v7_preference_on = 0x7f130434;

      /**
       * The private constructor, together with the final class, means no instance or subclass can be
       * made. The class serves only as a holder for the static ids above.
       */
      private string() {}
    }

    /**
     * Holds the ids of the XML resources. The file path entries can be named in the manifest as a
     * FileProvider's path configuration.
     */
    public static final class xml {
        public static final int file_paths = 2132148224;
        public static final int ga_ad_services_config = 2132148225;
        public static final int image_share_filepaths = 2132148226;
        public static final int licenses = 2132148227;

        private xml() {
        }
    }

    public static final class anim {
        public static final int login_fade_in = 2130771968;
        public static final int login_fade_out = 2130771969;
        public static final int login_scale_down = 2130771970;
        public static final int login_scale_up = 2130771971;
        public static final int slide_in = 2130771975;
        public static final int slide_in_back = 2130771976;
        public static final int slide_out = 2130771979;
        public static final int slide_out_back = 2130771980;
    }

    public static final class attr {
        public static final int hintAnimationEnabled = 2130970145;
        public static final int icon = 2130969232;
        public static final int inputType = 2130970159;
    }

    public static final class color {
        public static final int error_500 = 2131099859;
        public static final int error_600 = 2131099860;
        public static final int neutral_100 = 2131100563;
        public static final int neutral_200 = 2131100567;
        public static final int neutral_300 = 2131100568;
        public static final int neutral_400 = 2131100569;
        public static final int neutral_500 = 2131100570;
        public static final int neutral_700 = 2131100573;
        public static final int neutral_800 = 2131100575;
        public static final int primary_100 = 2131100674;
        public static final int primary_600 = 2131100679;
        public static final int reward_200 = 2131100700;
        public static final int success_500 = 2131100735;
        public static final int transparent_klarna_inapp_sdk = 2131100853;
        public static final int warning_700 = 2131100787;
    }

    public static final class integer {
        public static final int ingredientsColumns = 2131429376;
        public static final int recipeColumns = 2131429378;
    }

    public static final class style {
        public static final int ChangeWindowButton = 2132017579;
        public static final int ChangeWindowButtonExtraPadding = 2132017580;
        public static final int HFText_BodyMediumRegular = 2132017610;
        public static final int HFText_BodySmallBold = 2132017611;
        public static final int HFText_BodySmallRegular = 2132017612;
        public static final int HFText_HeadlineMedium = 2132017616;
        public static final int HFText_HeadlineSmall = 2132017617;
        public static final int MegaAddonsToolbarSubtitle = 2132017686;
        public static final int MegaAddonsToolbarTitle = 2132017687;
        public static final int OptionStyle1 = 2132017697;
        public static final int OptionStyle2 = 2132017698;
        public static final int OptionStyle3 = 2132017699;
        public static final int PauseSurvey = 2132017734;
        public static final int Theme_ZendeMex = 2132018074;
        public static final int Theme_ZendeMex_Card = 2132018083;
        public static final int TooltipStyle = 2132018353;
        public static final int TrackDelivery = 2132018355;
    }

    public static final class styleable {
        public static final int[] SettingsOptionView = {android.R.attr.text, R.attr.icon};
        public static final int SettingsOptionView_android_text = 0;
        public static final int SettingsOptionView_icon = 1;
        public static final int[] ValidatedEditText = {R.attr.hintAnimationEnabled, R.attr.inputType};
        public static final int ValidatedEditText_hintAnimationEnabled = 0;
        public static final int ValidatedEditText_inputType = 1;
    }
}
