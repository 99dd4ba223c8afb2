package com.zendemex.cookbookrecipes;

public final class R {
    private R() {}

    /**
     * Holds one int id per dimension resource. Every value is an id, not a size; to get a size, pass
     * it to Resources.getDimension, getDimensionPixelSize or getDimensionPixelOffset. The ids follow
     * the Android 0xPPTTEEEE layout: 0x7f in the top byte is the app package, 0x07 in the next byte is
     * the type and is the same for every field here, and the low 16 bits pick the entry. Fields are
     * listed in name order and their ids rise with them, but with gaps, so the distance between two
     * ids says nothing about how many fields lie between them. Every field except spacing_xs is a
     * compile-time constant, so a class that uses one keeps the number itself, not a reference to this
     * field. A changed value here reaches such a class only after that class is compiled again.
     */
    public static final class dimen {
      /**
       * abc_ entries run contiguously from 0x7f070013 to 0x7f070063. No field here uses 0x7f070064
       * through 0x7f07006d, the gap before appcompat_dialog_background_inset.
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
      public static final int appcompat_dialog_background_inset = 0x7f07006e;
      /**
       * base_level names also sort as text. base_level3_2_5 (0x7f070073) sits between base_level3
       * (0x7f070072) and base_level3_5 (0x7f070074), and base_level5_5_5 comes after base_level5_5.
       * Position in this list is not a size order.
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
       * The ids skip 0x7f070085 and 0x7f070086 after base_lineSpacingExtra2 (0x7f070084). Only the two
       * lineSpacingExtra values above are listed.
       */
      public static final int bottom_sheet_pin_height = 0x7f070087;
      public static final int bottom_sheet_pin_width = 0x7f070088;
      public static final int bottomsheet_sort_recipe_item_height = 0x7f07008a;
      /**
       * browser_actions_ follows another gap, from bottomsheet_sort_recipe_item_height at 0x7f07008a
       * to 0x7f07008d.
       */
      public static final int browser_actions_context_menu_max_width = 0x7f07008d;
      public static final int browser_actions_context_menu_min_padding = 0x7f07008e;
      /**
       * No field here uses 0x7f07008f through 0x7f07009f.
       */
      public static final int cardview_compat_inset_shadow = 0x7f0700a0;
      public static final int cardview_default_elevation = 0x7f0700a1;
      public static final int cardview_default_radius = 0x7f0700a2;
      public static final int clock_face_margin_start = 0x7f0700a6;
      public static final int collapsing_toolbar_layout_expanded_title_gradient_height = 0x7f0700a7;
      /**
       * com_facebook_ entries are contiguous from 0x7f0700ad to 0x7f0700bc. The ids before them jump
       * from 0x7f0700a7.
       */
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
      /**
       * The compat_button_* entries are distinct from the abc_button_* entries; for example,
       * compat_button_inset_horizontal_material is 0x7f0700bd and abc_button_inset_horizontal_material
       * is 0x7f070025.
       */
      public static final int compat_button_inset_horizontal_material = 0x7f0700bd;
      public static final int compat_button_inset_vertical_material = 0x7f0700be;
      public static final int compat_button_padding_horizontal_material = 0x7f0700bf;
      public static final int compat_button_padding_vertical_material = 0x7f0700c0;
      public static final int compat_control_corner_material = 0x7f0700c1;
      public static final int compat_notification_large_icon_max_height = 0x7f0700c2;
      public static final int compat_notification_large_icon_max_width = 0x7f0700c3;
      /**
       * corner_radius_ entries are in name order, not size order: extra_large, full, large, medium,
       * none, small. corner_radius_none (0x7f0700c9) lies between medium and small.
       */
      public static final int corner_radius_extra_large = 0x7f0700c5;
      public static final int corner_radius_full = 0x7f0700c6;
      public static final int corner_radius_large = 0x7f0700c7;
      public static final int corner_radius_medium = 0x7f0700c8;
      public static final int corner_radius_none = 0x7f0700c9;
      public static final int corner_radius_small = 0x7f0700ca;
      /**
       * def_drawer_elevation (0x7f0700cc) stands alone between two gaps: 0x7f0700cb is unused before
       * it, and 0x7f0700cd through 0x7f0700d0 are unused after it.
       */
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
      /**
       * This field and abc_disabled_alpha_material_dark (0x7f07003a) are separate entries with
       * separate ids, even though the names differ only by prefix. The same holds for the _light pair.
       */
      public static final int disabled_alpha_material_dark = 0x7f070101;
      public static final int disabled_alpha_material_light = 0x7f070102;
      public static final int divider_height = 0x7f070103;
      /**
       * elevation_ follows the same name order: lg, md, none, sm, xl. elevation_none is 0x7f07010a,
       * not the first id of the group.
       */
      public static final int elevation_lg = 0x7f070108;
      public static final int elevation_md = 0x7f070109;
      public static final int elevation_none = 0x7f07010a;
      public static final int elevation_sm = 0x7f07010b;
      public static final int elevation_xl = 0x7f07010c;
      /**
       * fastscroll_ entries start after a gap of 0x7f07010d through 0x7f070112 and run contiguously up
       * to 0x7f070125.
       */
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
      /**
       * item_touch_helper_ entries start at 0x7f070138; 0x7f070131 through 0x7f070137 have no field
       * here.
       */
      public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f070138;
      public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f070139;
      public static final int item_touch_helper_swipe_escape_velocity = 0x7f07013a;
      /**
       * The m3_ entries are the longest block, from 0x7f07014a to 0x7f0702b3 with no gaps. That span
       * is 0x16a ids, which equals the field count from here through m3_toolbar_text_size_title.
       */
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
      /**
       * m3_btn_inset (0x7f07017c) and mtrl_btn_inset (0x7f07035c) are different entries. Code must
       * pick the prefix it means; the two do not alias each other.
       */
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
      /**
       * Here the level digits are single, so name order matches the numbers: level0 through level5 are
       * 0x7f070283 through 0x7f070288 in sequence.
       */
      public static final int m3_sys_elevation_level0 = 0x7f070283;
      public static final int m3_sys_elevation_level1 = 0x7f070284;
      public static final int m3_sys_elevation_level2 = 0x7f070285;
      public static final int m3_sys_elevation_level3 = 0x7f070286;
      public static final int m3_sys_elevation_level4 = 0x7f070287;
      public static final int m3_sys_elevation_level5 = 0x7f070288;
      /**
       * Each easing name has four separate ids in x1, x2, y1, y2 order. For example,
       * emphasized_accelerate uses 0x7f070289 through 0x7f07028c. Reading one id gives one value only,
       * so code that needs all four must read all four.
       */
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
      /**
       * material_ entries begin at 0x7f0702cf. No field here uses 0x7f0702b4 through 0x7f0702ce.
       */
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
      /**
       * mtrl_ entries begin at 0x7f070340. No field here uses 0x7f0702f4 through 0x7f07033f, which is
       * 76 ids.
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
      /**
       * After mtrl_transition_shared_axis_slide_distance (0x7f070403), ids resume at 0x7f070407. The
       * notification_ run that follows is contiguous up to 0x7f070417.
       */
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
      /**
       * outline_border_ names sort as medium, none, small; none (0x7f07041c) is not first.
       */
      public static final int outline_border_medium = 0x7f07041b;
      public static final int outline_border_none = 0x7f07041c;
      public static final int outline_border_small = 0x7f07041d;
      /**
       * preference_ entries start at 0x7f0704b6. No field here uses 0x7f07041e through 0x7f0704b5.
       */
      public static final int preference_dropdown_padding_start = 0x7f0704b6;
      public static final int preference_icon_minWidth = 0x7f0704b7;
      public static final int preference_seekbar_padding_horizontal = 0x7f0704b8;
      public static final int preference_seekbar_padding_vertical = 0x7f0704b9;
      public static final int preference_seekbar_value_minWidth = 0x7f0704ba;
      public static final int preferences_detail_width = 0x7f0704bb;
      public static final int preferences_header_width = 0x7f0704bc;
      /**
       * The two recipe_image_ ids are not adjacent: carousel_height is 0x7f0704cc and image_height is
       * 0x7f0704cf.
       */
      public static final int recipe_image_carousel_height = 0x7f0704cc;
      public static final int recipe_image_height = 0x7f0704cf;
      /**
       * The spacing_ names sort as lg, md, none, sm, xl, xs, xxl, xxs, so spacing_none (0x7f0704f7)
       * falls in the middle and the order says nothing about size. The gap before this group is wide:
       * no field here uses 0x7f0704d0 through 0x7f0704f0.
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
      /**
       * spacing_xs is the one blank final in this class. It gets its value in the static block below,
       * not in its declaration, so it is not a constant variable. Callers read it at run time instead
       * of copying the number into their own code, and that read causes this class to be initialized.
       * It also cannot be used as a switch case label or as an annotation element value, which every
       * other field here can.
       */
      public static final int spacing_xs;
      public static final int spacing_xxl = 0x7f0704fd;
      public static final int spacing_xxs = 0x7f0704fe;
      /**
       * subtitle_ entries run from 0x7f07050b, directly followed by the text_level run at 0x7f07050f.
       */
      public static final int subtitle_corner_radius = 0x7f07050b;
      public static final int subtitle_outline_width = 0x7f07050c;
      public static final int subtitle_shadow_offset = 0x7f07050d;
      public static final int subtitle_shadow_radius = 0x7f07050e;
      /**
       * text_level names sort as text, not as numbers. text_level10 (0x7f070511) comes before
       * text_level2 (0x7f07051c), and text_level1_5 (0x7f07051b) comes after text_level19
       * (0x7f07051a). A level number therefore cannot be turned into an id by arithmetic; look the
       * field up by name. The run from 0x7f07050f to 0x7f070524 has no gaps.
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
      /**
       * tooltip_ entries start at 0x7f07053a. No field here uses 0x7f070525 through 0x7f070539.
       */
      public static final int tooltip_corner_radius = 0x7f07053a;
      public static final int tooltip_horizontal_padding = 0x7f07053b;
      public static final int tooltip_margin = 0x7f07053c;
      public static final int tooltip_precise_anchor_extra_offset = 0x7f07053d;
      public static final int tooltip_precise_anchor_threshold = 0x7f07053e;
      public static final int tooltip_vertical_padding = 0x7f07053f;
      public static final int tooltip_y_offset_non_touch = 0x7f070540;
      public static final int tooltip_y_offset_touch = 0x7f070541;
      /**
       * touch_target_size (0x7f070542) is the last field by name and has the highest id in this class.
       */
      public static final int touch_target_size = 0x7f070542;

      static {
        // This must stay the only assignment to spacing_xs, since a final field left unassigned or
        // assigned twice fails to compile. The value 0x7f0704fc fits between its neighbors by name:
        // spacing_xl_2 is 0x7f0704fb and spacing_xxl is 0x7f0704fd. Ids therefore still rise in field
        // order through the spacing_ entries.
        spacing_xs = 0x7f0704fc;
      }

      /**
       * With a private constructor and a final class, no instance or subclass can exist; the class
       * only holds static ids.
       */
      private dimen() {}
    }

    /**
     * Holds the integer ID of each drawable resource, one public static final int per name. Each value
     * packs three fields as 0xPPTTEEEE. PP is the package byte, 0x7f for every entry here. TT is the
     * type byte, 0x08 for every entry here. EEEE is the 16-bit entry index within that type. For
     * example, 0x7f08009c splits into package 0x7f, type 0x08 and entry 0x009c, which is 156. Code
     * that needs a drawable should pass these constants to the resource APIs rather than build or
     * compare raw numbers. Values are assigned when resources are compiled and can move when drawables
     * are added or removed, so an ID stored outside the running app may name a different drawable
     * after an update. Persist the resource name instead.
     */
    public static final class drawable {
        /**
         * Every field with an initializer is a compile-time constant, so javac copies the number into
         * each class that reads it. Editing a value here does not change classes that were already
         * compiled against the old number. They keep the old ID until they are recompiled.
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
        public static final int abc_vector_test = 0x7f0800ea;
        /**
         * IDs are not dense. about is 0x7f0800eb and the next name, addons_subscription_pause, is
         * 0x7f0800ed, so 0x7f0800ec is unused. Never find a neighbouring drawable by adding or
         * subtracting 1 from an ID.
         */
        public static final int about = 0x7f0800eb;
        /**
         * This entry follows a skipped index (0x...ec). The next, sydalio_spinner_selector, jumps
         * from 0x...ed to 0x...f3. The numbering cannot be used to count or iterate drawables.
         */
        public static final int addons_subscription_pause = 0x7f0800ed;
        public static final int sydalio_spinner_selector = 0x7f0800f3;
        public static final int avd_hide_password = 0x7f0800f4;
        public static final int avd_show_password = 0x7f0800f5;
        /**
         * The bg_ group starts at 0x7f0800fd, after a gap of several indices from avd_show_password at
         * 0x7f0800f5. The gaps within this group (0x...ff to 0x...102 to 0x...106) follow the same
         * rule: only the named constants are valid drawable IDs.
         */
        public static final int bg_button_group_view_stroke_green = 0x7f0800fd;
        public static final int bg_calendar_icon_disabled = 0x7f0800fe;
        public static final int bg_calendar_icon_unavailable = 0x7f0800ff;
        public static final int bg_green_button_border_background = 0x7f080102;
        public static final int bg_grey_button_border = 0x7f080106;
        public static final int bg_hero_image_label = 0x7f080108;
        public static final int bg_pause_survey_selector = 0x7f080112;
        public static final int bg_ripple_grey = 0x7f080114;
        /**
         * The btn_ entries start at 0x7f08014c, well past bg_ripple_grey at 0x7f080114. Name order is
         * kept across the jump, which is the only ordering rule these values follow.
         */
        public static final int btn_checkbox_checked_mtrl = 0x7f08014c;
        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08014d;
        public static final int btn_checkbox_unchecked_mtrl = 0x7f08014e;
        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08014f;
        public static final int btn_radio_off_mtrl = 0x7f080150;
        public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080151;
        public static final int btn_radio_on_mtrl = 0x7f080152;
        public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080153;
        public static final int button_filter_apply_textcolor_selector = 0x7f080159;
        public static final int button_filter_ripple = 0x7f08015a;
        public static final int button_group_view_center_radio_button_selector = 0x7f08015b;
        public static final int button_group_view_left_radio_button_selector = 0x7f08015c;
        public static final int button_group_view_right_radio_button_selector = 0x7f08015d;
        public static final int button_group_view_single_radio_button_selector = 0x7f08015e;
        public static final int button_no_background_ripple_green = 0x7f08015f;
        public static final int button_no_background_ripple_grey = 0x7f080160;
        public static final int button_pause_survey_button_text_selector = 0x7f080162;
        public static final int calendar_allowed = 0x7f08016e;
        public static final int calendar_change = 0x7f08016f;
        public static final int circle_grey = 0x7f08017d;
        public static final int circle_mask = 0x7f08017e;
        /**
         * These names keep the same 0x7f package byte and 0x08 type byte as every other entry. They
         * resolve through the same resource table and are used the same way as the rest of this class.
         */
        public static final int com_facebook_auth_dialog_background = 0x7f080183;
        public static final int com_facebook_auth_dialog_cancel_background = 0x7f080184;
        public static final int com_facebook_auth_dialog_header_background = 0x7f080185;
        public static final int com_facebook_button_background = 0x7f080186;
        public static final int com_facebook_button_icon = 0x7f080187;
        public static final int com_facebook_button_like_background = 0x7f080188;
        public static final int com_facebook_button_like_icon_selected = 0x7f080189;
        public static final int com_facebook_close = 0x7f08018a;
        public static final int com_facebook_favicon_blue = 0x7f08018b;
        public static final int com_facebook_profile_picture_blank_portrait = 0x7f08018c;
        public static final int com_facebook_profile_picture_blank_square = 0x7f08018d;
        public static final int com_facebook_tooltip_black_background = 0x7f08018e;
        public static final int com_facebook_tooltip_black_bottomnub = 0x7f08018f;
        public static final int com_facebook_tooltip_black_topnub = 0x7f080190;
        public static final int com_facebook_tooltip_black_xout = 0x7f080191;
        public static final int com_facebook_tooltip_blue_background = 0x7f080192;
        public static final int com_facebook_tooltip_blue_bottomnub = 0x7f080193;
        public static final int com_facebook_tooltip_blue_topnub = 0x7f080194;
        public static final int com_facebook_tooltip_blue_xout = 0x7f080195;
        /**
         * The common_ block runs without gaps from 0x7f080196 to 0x7f0801a8. That is nineteen entries:
         * 0x1a8 - 0x196 = 0x12 = 18, plus the first. Contiguous runs still do not let callers derive
         * IDs. Use the named constant.
         */
        public static final int common_full_open_on_phone = 0x7f080196;
        public static final int common_google_signin_btn_icon_dark = 0x7f080197;
        public static final int common_google_signin_btn_icon_dark_focused = 0x7f080198;
        public static final int common_google_signin_btn_icon_dark_normal = 0x7f080199;
        public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f08019a;
        public static final int common_google_signin_btn_icon_disabled = 0x7f08019b;
        public static final int common_google_signin_btn_icon_light = 0x7f08019c;
        public static final int common_google_signin_btn_icon_light_focused = 0x7f08019d;
        public static final int common_google_signin_btn_icon_light_normal = 0x7f08019e;
        public static final int common_google_signin_btn_icon_light_normal_background = 0x7f08019f;
        public static final int common_google_signin_btn_text_dark = 0x7f0801a0;
        public static final int common_google_signin_btn_text_dark_focused = 0x7f0801a1;
        public static final int common_google_signin_btn_text_dark_normal = 0x7f0801a2;
        public static final int common_google_signin_btn_text_dark_normal_background = 0x7f0801a3;
        public static final int common_google_signin_btn_text_disabled = 0x7f0801a4;
        public static final int common_google_signin_btn_text_light = 0x7f0801a5;
        public static final int common_google_signin_btn_text_light_focused = 0x7f0801a6;
        public static final int common_google_signin_btn_text_light_normal = 0x7f0801a7;
        public static final int common_google_signin_btn_text_light_normal_background = 0x7f0801a8;
        /**
         * The gap from 0x7f0801a8 to 0x7f0801ab shows that even inside one letter group, indices are
         * skipped. Only declared constants are valid.
         */
        public static final int cracked_egg = 0x7f0801ab;
        public static final int credit_box_progress = 0x7f0801ac;
        public static final int design_fab_background = 0x7f0801b4;
        public static final int design_ic_visibility = 0x7f0801b5;
        public static final int design_ic_visibility_off = 0x7f0801b6;
        public static final int design_password_eye = 0x7f0801b7;
        public static final int design_snackbar_background = 0x7f0801b8;
        public static final int drawable_collapsing_toolbar_layout_black_gradient = 0x7f0801bb;
        public static final int edittext_background = 0x7f0801c0;
        public static final int fastscroll_bubble = 0x7f0801c4;
        public static final int fastscroll_bubble_small = 0x7f0801c5;
        public static final int fastscroll_handle = 0x7f0801c6;
        public static final int fastscroll_track = 0x7f0801c7;
        public static final int filter_active_badge = 0x7f0801c8;
        public static final int googleg_disabled_color_18 = 0x7f0801ce;
        public static final int googleg_standard_color_18 = 0x7f0801cf;
        public static final int gradient_loading_state_image = 0x7f0801d0;
        public static final int hands_meal_check = 0x7f0801d1;
        public static final int ic_404_dishes = 0x7f0801d2;
        public static final int ic_amex_filled_40 = 0x7f0801d4;
        public static final int ic_apple_gauge_outline_24 = 0x7f0801d5;
        public static final int ic_apple_gauge_outline_40 = 0x7f0801d6;
        public static final int ic_apple_outline_24 = 0x7f0801d7;
        public static final int ic_apple_pay_filled_40 = 0x7f0801d8;
        public static final int ic_apple_slice_outline_24 = 0x7f0801d9;
        public static final int ic_arrow_back_black_24 = 0x7f0801da;
        public static final int ic_arrow_curved_right_filled_24 = 0x7f0801dd;
        public static final int ic_arrow_curved_right_outline_24 = 0x7f0801de;
        public static final int ic_arrow_down_24dp = 0x7f0801e0;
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
        public static final int ic_baseline_arrow_right_24 = 0x7f0801f4;
        public static final int ic_bcmc = 0x7f0801f5;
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
        public static final int ic_box_closed_outline_32 = 0x7f080210;
        public static final int ic_box_closed_outline_40 = 0x7f080211;
        public static final int ic_box_closed_percentage_outline_32 = 0x7f080212;
        public static final int ic_box_closed_right_arrow_outline_24 = 0x7f080213;
        public static final int ic_box_door_outline_40 = 0x7f080215;
        public static final int ic_box_door_outline_48 = 0x7f080216;
        public static final int ic_box_loyalty_program = 0x7f080218;
        public static final int ic_box_open_checkmark_outline_24 = 0x7f080219;
        public static final int ic_box_open_checkmark_outline_32 = 0x7f08021a;
        public static final int ic_box_open_checkmark_outline_40 = 0x7f08021b;
        public static final int ic_box_open_outline_24 = 0x7f08021c;
        public static final int ic_box_open_outline_40 = 0x7f08021d;
        public static final int ic_box_open_star_outline_40 = 0x7f08021e;
        public static final int ic_box_open_star_outline_48 = 0x7f08021f;
        public static final int ic_box_success = 0x7f080221;
        public static final int ic_bread_slice_filled_16 = 0x7f080225;
        public static final int ic_burned_food = 0x7f080226;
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
        public static final int ic_check_off = 0x7f080256;
        public static final int ic_check_on = 0x7f080257;
        /**
         * The checkmark entries sit at 0x...25b, 0x...25c (ic_checkmark_green, assigned in the static
         * block), 0x...25d and 0x...25e. The value for ic_checkmark_green is what keeps the run
         * ordered.
         */
        public static final int ic_checkmark_filled_16 = 0x7f08025b;
        /**
         * Declared without an initializer, this is a blank static final that only the static
         * initializer assigns. Because its value is not written in the declaration, it is not a
         * compile-time constant. Callers read it at run time instead of having the number copied into
         * them. It cannot be used as a case label in a switch statement, or anywhere else a constant
         * expression is required. Reading it first runs this class's static initialization, which sets
         * the field before any outside code sees it. Outside code therefore never observes the default
         * 0, which Android treats as "no resource".
         */
        public static final int ic_checkmark_green;
        /**
         * This value must stay greater than the ic_checkmark_green value set in the static block
         * (0x7f08025c) to keep the rising order.
         */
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
        /**
         * The name is spelled ic_ckeckmark, not ic_checkmark. References must use it exactly as
         * declared, and it sorts by that spelling. That is why it falls after the ic_circle_ entries
         * and before ic_clear_black_24.
         */
        public static final int ic_ckeckmark_green_mvi_recipe = 0x7f080297;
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
        public static final int ic_close_active_filter = 0x7f0802ac;
        /**
         * The name contains neutrall with two l's. Code must refer to it exactly as written here.
         */
        public static final int ic_close_circle_primary_600_bg_neutrall_100 = 0x7f0802ad;
        public static final int ic_close_outline_16 = 0x7f0802ae;
        public static final int ic_close_outline_24 = 0x7f0802af;
        public static final int ic_close_white = 0x7f0802b1;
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
        public static final int ic_comment_missing = 0x7f0802c5;
        public static final int ic_confetti_outline_24 = 0x7f0802c8;
        public static final int ic_controls_filled_40 = 0x7f0802c9;
        public static final int ic_controls_outline_24 = 0x7f0802ca;
        public static final int ic_controls_outline_40 = 0x7f0802cb;
        public static final int ic_cooking_done_header_filled = 0x7f0802cd;
        public static final int ic_cow_head_filled_24 = 0x7f0802cf;
        public static final int ic_cow_head_outline_24 = 0x7f0802d0;
        public static final int ic_dashboard_outline_24 = 0x7f0802d5;
        public static final int ic_delivery_check_in_chat = 0x7f0802dd;
        public static final int ic_direct = 0x7f0802ec;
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
        public static final int ic_double_checkmark = 0x7f0802fc;
        public static final int ic_double_checkmark_outline_24 = 0x7f0802fd;
        /**
         * This run of five sizes is contiguous, 0x7f0802ff to 0x7f080303. The increment still carries
         * no meaning about size, so pick the size by name.
         */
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
        public static final int ic_error_circle_outline = 0x7f08030a;
        public static final int ic_eye_crossed_outline_24 = 0x7f080310;
        public static final int ic_eye_outline_24 = 0x7f080311;
        public static final int ic_family_outline_40 = 0x7f080313;
        public static final int ic_favorite_white_selected = 0x7f080314;
        public static final int ic_favorite_white_unselected = 0x7f080315;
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
        public static final int ic_green_check_in_circle = 0x7f080346;
        public static final int ic_green_check_in_circle_outline = 0x7f080347;
        public static final int ic_half_circle_outline_16 = 0x7f080348;
        public static final int ic_half_circle_outline_24 = 0x7f080349;
        public static final int ic_hand_check_outline_40 = 0x7f08034a;
        public static final int ic_hand_check_outline_48 = 0x7f08034b;
        public static final int ic_hand_heart_outline_24 = 0x7f08034c;
        public static final int ic_hand_heart_outline_40 = 0x7f08034d;
        public static final int ic_happy_face_filled_16 = 0x7f08034f;
        public static final int ic_head_person_happy_customer_food = 0x7f080350;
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
        public static final int ic_maestro = 0x7f0803ab;
        public static final int ic_magnifying_glass_filled_24 = 0x7f0803ac;
        public static final int ic_magnifying_glass_outline_24 = 0x7f0803ad;
        public static final int ic_mastercard_filled_40 = 0x7f0803ae;
        public static final int ic_meal_bowl_outline_24 = 0x7f0803b0;
        public static final int ic_medal_star_outline_40 = 0x7f0803b2;
        public static final int ic_medal_star_outline_48 = 0x7f0803b3;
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
        public static final int ic_person_with_opened_box = 0x7f0803ec;
        public static final int ic_phone_call_outline_24 = 0x7f0803ed;
        public static final int ic_phone_call_outline_40 = 0x7f0803ee;
        public static final int ic_pig_bank = 0x7f0803f0;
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
        public static final int ic_ratepay = 0x7f080402;
        public static final int ic_ratings_head_person = 0x7f080404;
        public static final int ic_recipe_camera = 0x7f080405;
        public static final int ic_recipe_card_arrow_down_outline_40 = 0x7f080406;
        public static final int ic_recipe_card_arrow_up_outline_40 = 0x7f080407;
        public static final int ic_recipe_card_filled_24 = 0x7f080408;
        public static final int ic_recipe_card_outline_24 = 0x7f080409;
        public static final int ic_recipe_card_outline_32 = 0x7f08040a;
        public static final int ic_repeat_green_mvi_subscribed_addon = 0x7f08040d;
        public static final int ic_repeat_outline_16 = 0x7f08040e;
        public static final int ic_repeat_outline_24 = 0x7f08040f;
        public static final int ic_savings_mint = 0x7f080412;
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
        public static final int ic_success_notice = 0x7f080461;
        public static final int ic_suitcase_outline_24 = 0x7f080462;
        public static final int ic_tag_extra_spicy = 0x7f080463;
        public static final int ic_tag_feather = 0x7f080464;
        public static final int ic_tag_filled_16 = 0x7f080466;
        public static final int ic_tag_filled_24 = 0x7f080467;
        public static final int ic_tag_gluten_free = 0x7f080468;
        public static final int ic_tag_outline_16 = 0x7f080469;
        public static final int ic_tag_outline_24 = 0x7f08046a;
        public static final int ic_tag_plant_based = 0x7f08046b;
        public static final int ic_tag_quick = 0x7f08046c;
        public static final int ic_tag_smile = 0x7f08046d;
        public static final int ic_tag_spicy = 0x7f08046e;
        public static final int ic_tag_vegan = 0x7f08046f;
        public static final int ic_tag_veggie = 0x7f080470;
        public static final int ic_tag_weight_watchers = 0x7f080471;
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
        public static final int ic_trophy_loyalty_program = 0x7f08048e;
        public static final int ic_trophy_loyalty_program_green = 0x7f08048f;
        public static final int ic_trophy_outline_16 = 0x7f080490;
        public static final int ic_trophy_outline_24 = 0x7f080491;
        public static final int ic_trophy_outline_40 = 0x7f080492;
        public static final int ic_trophy_star_loyalty_program = 0x7f080493;
        public static final int ic_trophy_star_outline_40 = 0x7f080494;
        public static final int ic_trophy_star_timer = 0x7f080495;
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
         * Entries jump from 0x7f0804ba to 0x7f0804c9 here, and again to 0x7f0804cf and 0x7f0804db. A
         * missing index is never a usable ID.
         */
        public static final int img_popup_table = 0x7f0804c9;
        public static final int img_trophy_celebration = 0x7f0804cf;
        public static final int knife = 0x7f0804db;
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
         * The ID jumps from 0x7f080532 for notify_panel_notification_icon_bg to 0x7f08067d. That is
         * 0x67d - 0x532 = 0x14b, or 331 indices, none of them named here. This is the widest gap in
         * the class. Name order is still kept: notify_ comes before placeholder.
         */
        public static final int placeholder = 0x7f08067d;
        public static final int preference_list_divider_material = 0x7f080682;
        public static final int slider_pin = 0x7f080698;
        /**
         * These names keep the 0x7f package and 0x08 type like every other entry. They are resolved
         * the same way and are not set apart in this class.
         */
        public static final int test_image = 0x7f08069a;
        public static final int test_level_drawable = 0x7f08069b;
        public static final int test_recipe_image = 0x7f08069c;
        /**
         * The last three entries run 0x7f08069f to 0x7f0806a1, so the largest entry index here is
         * 0x06a1, which is 1697. Every index fits the 16-bit entry field, whose maximum is 0xffff.
         */
        public static final int toolbar_back_arrow = 0x7f08069f;
        public static final int tooltip_frame_dark = 0x7f0806a0;
        public static final int tooltip_frame_light = 0x7f0806a1;

        static {
            // This assignment is the only write to ic_checkmark_green. Java requires a blank static
            // final to be definitely assigned exactly once before the static initializer finishes.
            // Removing this line, or assigning the field twice, is a compile error. The value
            // 0x7f08025c falls between ic_checkmark_filled_16 at 0x7f08025b and
            // ic_checkmark_outline_16 at 0x7f08025d, matching the field's place in name order. Since
            // callers read it at run time, changing this number affects them without recompiling them,
            // unlike the inlined constants above.
            ic_checkmark_green = 0x7f08025c;
        }

        /**
         * The private constructor keeps the class from being instantiated. All members are static, so
         * an instance would carry no state. Because the class is also final, no subclass can add a way
         * around this.
         */
        private drawable() {
        }
    }

    /**
     * Holds only view id constants; there is no logic here. Each field is a compile-time constant, so
     * javac copies its value into every class that reads it. Changing a value here has no effect on
     * callers that are already compiled until they are rebuilt too. The same property lets these names
     * be used as case labels in a switch statement.
     */
    public static final class id {
        /**
         * From here through yellow, the names follow case-sensitive character order, and the values
         * rise with each line. Upper-case names sort before lower-case ones because capitals come
         * first in that order. The lowest value is this one at 2131361793; the highest is yellow at
         * 2131363837. The values are not contiguous: no name in this class uses 2131361805, which lies
         * between BOTTOM_START and ExtraSmall.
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
        public static final int BOTTOM_END = 2131361803;
        public static final int BOTTOM_START = 2131361804;
        /**
         * ExtraSmall, Large, Medium and Small are separate ids from the lower-case large (2131362686)
         * and small (2131363247). Java names are case-sensitive, so a reference with the wrong case
         * compiles and quietly resolves to a different id.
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
         * The 32 accessibility_custom_action ids run in text order of their suffix, not numeric order,
         * so an index cannot be turned into an id by arithmetic. For example, _0 is 2131361823, and
         * adding 2 gives 2131361825, which is _10; _2 is 2131361835. Mapping an index to an id needs
         * an explicit list of these names.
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
        /**
         * _2 comes after _19 (2131361834) and before _20 (2131361836), because in text order "2" sorts
         * after "19".
         */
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
        public static final int actionDown = 2131361858;
        public static final int actionDownUp = 2131361859;
        public static final int actionUp = 2131361862;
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
        public static final int activity_chooser_view_content = 2131361884;
        public static final int add = 2131361886;
        public static final int adjust_height = 2131361922;
        public static final int adjust_width = 2131361923;
        public static final int alertTitle = 2131361925;
        public static final int aligned = 2131361929;
        public static final int allStates = 2131361931;
        public static final int androidx_compose_ui_view_composition_context = 2131361944;
        public static final int animateToEnd = 2131361946;
        public static final int animateToStart = 2131361947;
        public static final int antiClockwise = 2131361948;
        public static final int anticipate = 2131361949;
        public static final int appBarLayout = 2131361950;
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
        public static final int badge = 2131361999;
        public static final int barrier = 2131362007;
        public static final int baseline = 2131362008;
        public static final int bestChoice = 2131362012;
        public static final int blocking = 2131362014;
        public static final int bottom = 2131362018;
        public static final int bounce = 2131362027;
        /**
         * The values between box_count (2131362031) and button (2131362054) are not all free.
         * browser_actions_header_text through browser_actions_menu_view use 2131362032 to 2131362036
         * further down. A gap in this run does not mean the value is unused in the class.
         */
        public static final int box_count = 2131362031;
        public static final int button = 2131362054;
        public static final int buttonPanel = 2131362087;
        public static final int callMeasure = 2131362131;
        public static final int cancel_action = 2131362132;
        public static final int cancel_button = 2131362133;
        public static final int carryVelocity = 2131362149;
        public static final int center = 2131362154;
        public static final int centerCrop = 2131362155;
        public static final int centerInside = 2131362156;
        public static final int chain = 2131362160;
        public static final int chain2 = 2131362161;
        public static final int checkbox = 2131362172;
        public static final int checked = 2131362177;
        public static final int chronometer = 2131362182;
        public static final int circle = 2131362183;
        public static final int circle_center = 2131362184;
        public static final int clear_text = 2131362188;
        public static final int clockwise = 2131362191;
        public static final int closest = 2131362194;
        public static final int coil_request_manager = 2131362196;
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
        public static final int compress = 2131362219;
        public static final int confirm_button = 2131362222;
        public static final int confirmation_code = 2131362225;
        public static final int constraint = 2131362226;
        public static final int consume_window_insets_tag = 2131362231;
        public static final int container = 2131362232;
        public static final int content = 2131362237;
        public static final int contentPanel = 2131362239;
        public static final int contiguous = 2131362243;
        public static final int continuousVelocity = 2131362245;
        public static final int coordinator = 2131362267;
        public static final int cos = 2131362269;
        public static final int counterclockwise = 2131362270;
        public static final int cradle = 2131362277;
        public static final int currentState = 2131362297;
        public static final int custom = 2131362298;
        public static final int customPanel = 2131362299;
        public static final int cut = 2131362302;
        public static final int dark = 2131362303;
        public static final int date_picker_actions = 2131362306;
        public static final int decelerate = 2131362308;
        public static final int decelerateAndComplete = 2131362309;
        public static final int decor_content_parent = 2131362310;
        public static final int default_activity_button = 2131362311;
        public static final int deltaRelative = 2131362318;
        public static final int design_bottom_sheet = 2131362327;
        public static final int design_menu_item_action_area = 2131362328;
        public static final int design_menu_item_action_area_stub = 2131362329;
        public static final int design_menu_item_text = 2131362330;
        public static final int design_navigation_view = 2131362331;
        public static final int disabled = 2131362345;
        public static final int disjoint = 2131362350;
        public static final int display_always = 2131362351;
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
        public static final int edit_query = 2131362422;
        public static final int elastic = 2131362423;
        public static final int elevated = 2131362424;
        public static final int email = 2131362425;
        public static final int embed = 2131362429;
        public static final int enabled = 2131362438;
        public static final int end = 2131362439;
        public static final int endToStart = 2131362440;
        public static final int end_padder = 2131362443;
        public static final int expand_activities_button = 2131362460;
        public static final int expanded_menu = 2131362464;
        public static final int fade = 2131362470;
        public static final int fast_scroller = 2131362471;
        public static final int fastscroll_bubble = 2131362472;
        public static final int fastscroll_handle = 2131362473;
        public static final int fastscroll_scrollbar = 2131362474;
        public static final int fastscroll_track = 2131362475;
        public static final int fill = 2131362479;
        public static final int filled = 2131362482;
        public static final int fitCenter = 2131362488;
        public static final int fitEnd = 2131362489;
        public static final int fitStart = 2131362490;
        public static final int fitXY = 2131362492;
        public static final int fixed = 2131362493;
        public static final int flip = 2131362497;
        public static final int floating = 2131362498;
        public static final int footnote = 2131362502;
        public static final int forever = 2131362503;
        public static final int fragment_container_view_tag = 2131362513;
        public static final int frost = 2131362514;
        public static final int fullscreen_header = 2131362516;
        public static final int ghost_view = 2131362518;
        public static final int ghost_view_holder = 2131362519;
        public static final int gone = 2131362522;
        public static final int green = 2131362532;
        public static final int grey = 2131362533;
        public static final int group_divider = 2131362539;
        public static final int guideline = 2131362542;
        public static final int hardware = 2131362545;
        public static final int header_title = 2131362550;
        public static final int hide_in_inspector_tag = 2131362554;
        public static final int home = 2131362561;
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
        public static final int imageView = 2131362586;
        public static final int imageViewIcon = 2131362602;
        public static final int imageViewOption = 2131362607;
        public static final int imageViewOptionContainer = 2131362608;
        public static final int immediateStop = 2131362638;
        public static final int included = 2131362640;
        public static final int indeterminate = 2131362641;
        public static final int info = 2131362642;
        public static final int inline = 2131362647;
        public static final int inspection_slot_table_set = 2131362648;
        public static final int invisible = 2131362653;
        public static final int inward = 2131362654;
        public static final int italic = 2131362657;
        public static final int item_touch_helper_previous_elevation = 2131362663;
        public static final int jumpToEnd = 2131362667;
        public static final int jumpToStart = 2131362668;
        public static final int labeled = 2131362685;
        public static final int large = 2131362686;
        public static final int layout = 2131362689;
        public static final int left = 2131362724;
        public static final int leftToRight = 2131362725;
        public static final int legacy = 2131362726;
        public static final int light = 2131362728;
        public static final int line1 = 2131362729;
        public static final int line3 = 2131362730;
        public static final int linear = 2131362733;
        public static final int listMode = 2131362746;
        public static final int list_item = 2131362750;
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
        public static final int media_actions = 2131362805;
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
        public static final int multiply = 2131362848;
        public static final int nav_controller_view_tag = 2131362852;
        public static final int navigation_bar_item_active_indicator_view = 2131362855;
        public static final int navigation_bar_item_icon_container = 2131362856;
        public static final int navigation_bar_item_icon_view = 2131362857;
        public static final int navigation_bar_item_labels_group = 2131362858;
        public static final int navigation_bar_item_large_label_view = 2131362859;
        public static final int navigation_bar_item_small_label_view = 2131362860;
        public static final int navigation_header_container = 2131362861;
        public static final int negative = 2131362862;
        public static final int neutral = 2131362866;
        public static final int neverCompleteToEnd = 2131362868;
        public static final int neverCompleteToStart = 2131362869;
        public static final int never_display = 2131362870;
        public static final int noState = 2131362880;
        public static final int noText = 2131362881;
        public static final int none = 2131362882;
        public static final int normal = 2131362883;
        public static final int north = 2131362884;
        public static final int notification_background = 2131362885;
        public static final int notification_main_column = 2131362886;
        public static final int notification_main_column_container = 2131362887;
        public static final int off = 2131362890;
        public static final int on = 2131362893;
        public static final int open_graph = 2131362898;
        public static final int outline = 2131362912;
        public static final int outlined = 2131362913;
        public static final int outward = 2131362914;
        public static final int overshoot = 2131362916;
        public static final int packed = 2131362917;
        public static final int page = 2131362919;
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
        public static final int pin = 2131362988;
        public static final int position = 2131362992;
        public static final int postLayout = 2131362994;
        public static final int preferences_detail = 2131363002;
        public static final int preferences_header = 2131363003;
        public static final int preferences_sliding_pane_layout = 2131363004;
        public static final int pressed = 2131363009;
        public static final int primary = 2131363010;
        public static final int progress_bar = 2131363034;
        public static final int progress_circular = 2131363035;
        public static final int progress_horizontal = 2131363036;
        public static final int radio = 2131363057;
        public static final int rectangles = 2131363072;
        /**
         * recycler_view (2131363095) and recyclerView (2131363073) are different ids. findViewById
         * with an id the inflated layout does not contain returns null, so a reference must match the
         * exact name the layout uses.
         */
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
        public static final int rounded = 2131363116;
        public static final int row_index_key = 2131363119;
        public static final int save_non_transition_alpha = 2131363125;
        public static final int save_overlay_view = 2131363126;
        public static final int sawtooth = 2131363127;
        public static final int scale = 2131363128;
        public static final int screen = 2131363130;
        public static final int scrollIndicatorDown = 2131363133;
        public static final int scrollIndicatorUp = 2131363134;
        public static final int scrollView = 2131363135;
        public static final int scrollable = 2131363138;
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
        public static final int seekbar_value = 2131363176;
        public static final int select_dialog_listview = 2131363178;
        public static final int selected = 2131363179;
        public static final int selection_type = 2131363183;
        public static final int sharedValueSet = 2131363211;
        public static final int sharedValueUnset = 2131363212;
        public static final int shortcut = 2131363229;
        public static final int sin = 2131363240;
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
        public static final int spline = 2131363270;
        public static final int split_action_bar = 2131363272;
        public static final int spread = 2131363273;
        public static final int spread_inside = 2131363274;
        public static final int spring = 2131363275;
        public static final int square = 2131363276;
        public static final int src_atop = 2131363277;
        public static final int src_in = 2131363278;
        public static final int src_over = 2131363279;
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
        public static final int switchWidget = 2131363317;
        public static final int tabMode = 2131363328;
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
        public static final int textEnd = 2131363351;
        /**
         * textInputLayout (2131363353) and text_input_layout (2131363561) are distinct ids.
         * textinput_counter and the other textinput_ names are distinct from both. Names that differ
         * only in case or underscores never share a value here.
         */
        public static final int textInputEditText = 2131363352;
        public static final int textInputLayout = 2131363353;
        public static final int textSpacerNoButtons = 2131363379;
        public static final int textSpacerNoTitle = 2131363380;
        public static final int textStart = 2131363381;
        public static final int textView = 2131363383;
        public static final int textViewLabel = 2131363443;
        public static final int textViewMessage = 2131363449;
        public static final int textViewOptionLabel = 2131363461;
        public static final int textViewSorting = 2131363503;
        public static final int textViewSubMessage = 2131363505;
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
        public static final int time = 2131363585;
        public static final int title = 2131363590;
        public static final int titleDividerNoCustom = 2131363591;
        public static final int title_template = 2131363594;
        public static final int toolbar = 2131363602;
        public static final int top = 2131363614;
        public static final int topPanel = 2131363616;
        public static final int touch_outside = 2131363619;
        public static final int transition_current_scene = 2131363626;
        public static final int transition_layout_save = 2131363627;
        public static final int transition_position = 2131363628;
        public static final int transition_scene_layoutid_cache = 2131363629;
        public static final int transition_transform = 2131363630;
        public static final int triangle = 2131363631;
        public static final int unchecked = 2131363739;
        public static final int uniform = 2131363740;
        public static final int unknown = 2131363741;
        public static final int unlabeled = 2131363742;
        public static final int up = 2131363743;
        public static final int vertical = 2131363759;
        public static final int vertical_only = 2131363761;
        public static final int viewDivider = 2131363768;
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
        /**
         * A second run starts here. It has its own name order, and its values drop back to 2131362032
         * to fill gaps left by the run above. Because of this, the last line of the class does not
         * hold the largest value. Any new value has to be checked against both runs, not just the line
         * before it.
         */
        public static final int browser_actions_header_text = 2131362032;
        public static final int browser_actions_menu_item_icon = 2131362033;
        public static final int browser_actions_menu_item_text = 2131362034;
        public static final int browser_actions_menu_items = 2131362035;
        public static final int browser_actions_menu_view = 2131362036;
        /**
         * buttonApply through buttonPositive (2131362055 to 2131362089) interleave with names from the
         * first run. buttonPanel (2131362087) falls between buttonNegative (2131362083) and
         * buttonPositive (2131362089), and button (2131362054) sits just below buttonApply.
         */
        public static final int buttonApply = 2131362055;
        public static final int buttonClear = 2131362061;
        public static final int buttonClearCookingTime = 2131362062;
        public static final int buttonClearCuisinesCategory = 2131362063;
        public static final int buttonClearEnergyCategory = 2131362064;
        public static final int buttonClearIngredientsCategory = 2131362065;
        public static final int buttonNegative = 2131362083;
        public static final int buttonPositive = 2131362089;
        public static final int dialog_button = 2131362333;
        public static final int dividerThermomixAuthor = 2131362360;
        public static final int draft_menu_branching_auto_complete_tv = 2131362369;
        public static final int draft_menu_branching_auto_complete_tv_text_input_layout = 2131362370;
        public static final int draft_mode_dialog_branch_section = 2131362371;
        /**
         * This name sorts before the enable_draft_mode_ names because capital D comes before
         * underscore in character order. For the same reason, enabled (2131362438) follows
         * enable_draft_mode_dialog_title (2131362437).
         */
        public static final int enableDraftModeDialogConfirmationWillCloseInXSeconds = 2131362430;
        public static final int enable_draft_mode_confirmation_close_application_question = 2131362431;
        public static final int enable_draft_mode_dialog_action_abort = 2131362432;
        public static final int enable_draft_mode_dialog_action_ok = 2131362433;
        public static final int enable_draft_mode_dialog_confirmation_reopen_application = 2131362434;
        public static final int enable_draft_mode_dialog_desc = 2131362435;
        public static final int enable_draft_mode_dialog_note = 2131362436;
        public static final int enable_draft_mode_dialog_title = 2131362437;
        public static final int imageButtonAccept = 2131362581;
        public static final int imageButtonExit = 2131362582;
        public static final int imageViewRemove = 2131362613;
        public static final int layoutCookingTimeCategory = 2131362696;
        public static final int layoutCuisinesCategory = 2131362697;
        public static final int layoutEnergyCategory = 2131362700;
        public static final int layoutIngredientsCategory = 2131362703;
        public static final int loadingText = 2131362753;
        public static final int multiSelectionFilterView = 2131362847;
        public static final int noInternetLayout = 2131362874;
        public static final int noInternetPlaceholder = 2131362876;
        public static final int noSearchResultsLayout = 2131362879;
        /**
         * progressBar1 (2131363022), progressView (2131363027) and progress_bar (2131363034) are three
         * separate ids. Finding a view with one of them never returns a view tagged with another.
         */
        public static final int progressBar1 = 2131363022;
        public static final int progressView = 2131363027;
        public static final int radioButtonPauseSurvey = 2131363058;
        public static final int radioGroupButtonGroupView = 2131363059;
        public static final int recyclerView = 2131363073;
        public static final int recyclerViewSelectedFilters = 2131363086;
        public static final int searchResultsLayout = 2131363141;
        public static final int seekbar = 2131363175;
        public static final int selectedFiltersDivider = 2131363180;
        public static final int singleSelectionFilterView = 2131363241;
        public static final int switchThermomixAuthor = 2131363314;
        public static final int textViewCookingTimeCategorySelectedFilters = 2131363399;
        public static final int textViewCookingTimeCategoryTitle = 2131363400;
        public static final int textViewCuisinesCategorySelectedFilters = 2131363405;
        public static final int textViewCuisinesCategoryTitle = 2131363406;
        public static final int textViewEnergyCategorySelectedFilters = 2131363423;
        public static final int textViewEnergyCategoryTitle = 2131363424;
        public static final int textViewFound = 2131363433;
        public static final int textViewGetBoxes = 2131363436;
        public static final int textViewHeader = 2131363438;
        public static final int textViewIngredientsCategorySelectedFilters = 2131363441;
        public static final int textViewIngredientsCategoryTitle = 2131363442;
        public static final int textViewMaxValue = 2131363448;
        public static final int textViewMinValue = 2131363450;
        public static final int textViewMostRecent = 2131363452;
        public static final int textViewSelectedFilters = 2131363492;
        public static final int textViewSort = 2131363502;
        public static final int textViewTips = 2131363513;
        public static final int textViewTitle = 2131363514;
        /**
         * This ends the class, but its value of 2131363519 is below yellow's 2131363837. Declaration
         * order in this file does not give the id range.
         */
        public static final int textViewTryAgain = 2131363519;

        /**
         * The private constructor blocks instances, and the final class blocks subclasses, so the
         * fields can only be reached statically as R.id.name.
         */
        private id() {
        }
    }

    public static final class color {
        public static final int neutral_100 = 2131100563;
        public static final int neutral_200 = 2131100567;
        public static final int neutral_800 = 2131100575;
        public static final int primary_600 = 2131100679;
    }

    public static final class layout {
        public static final int d_sort_search_recipes = 2131558552;
        public static final int i_recipe_multiselection_header_row = 2131558663;
        public static final int i_recipe_multiselection_item_row = 2131558664;
        public static final int i_recipe_sorting_row = 2131558665;
        public static final int v_active_filter = 2131558921;
        public static final int v_filter_recipes_detail = 2131558944;
        public static final int v_filter_recipes_master = 2131558945;
        public static final int v_multiselection_filter = 2131558947;
        public static final int v_search_no_results = 2131558955;
        public static final int v_search_results_sort = 2131558956;
        public static final int v_singleselection_filter = 2131558960;
    }

    public static final class style {
        public static final int HFText_BodySmallBold = 2132017611;
        public static final int HFText_BodySmallRegular = 2132017612;
    }
}
