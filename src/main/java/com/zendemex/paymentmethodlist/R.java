package com.zendemex.paymentmethodlist;

import androidx.annotation.DrawableRes;

public final class R {
    private R() {}

    /**
     * Integer handles for dimension resources, one public constant per name. Each value is an id to
     * hand to a resource lookup, not a size in pixels or any other unit. Every field is a static final
     * int set from a literal, so it is a compile-time constant and the Java compiler copies the number
     * into every class that reads it. A changed value here reaches those readers only after they are
     * recompiled against this class. Names are listed in plain character order and the values rise in
     * that same order, with gaps between some neighbours.
     */
    public static final class dimen {
      /**
       * Every value in this class starts with 0x7f07. In the Android resource id layout the top byte
       * is the package and the next byte is the resource type, so only the low 16 bits tell these
       * entries apart. All values are positive and nonzero, so none can be mistaken for 0, which
       * Android lookups treat as no resource.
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

      /**
       * This entry and disabled_alpha_material_dark further down have different ids, 0x7f07003a and
       * 0x7f070101, even though the names differ only by a prefix. Swapping one name for the other
       * reads a different resource. The light pair works the same way: 0x7f07003b and 0x7f070102.
       */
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
       * The same character order applies here. base_level2_5 follows base_level2, because a name that
       * is a prefix of another sorts first, and comes before base_level3, because '2' sorts before
       * '3'. The ids match that order: 0x7f070070, 0x7f070071, 0x7f070072.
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

      public static final int bottom_sheet_pin_height = 0x7f070087;

      public static final int bottom_sheet_pin_width = 0x7f070088;

      public static final int browser_actions_context_menu_max_width = 0x7f07008d;

      public static final int browser_actions_context_menu_min_padding = 0x7f07008e;

      public static final int cardview_compat_inset_shadow = 0x7f0700a0;

      public static final int cardview_default_elevation = 0x7f0700a1;

      public static final int cardview_default_radius = 0x7f0700a2;

      public static final int clock_face_margin_start = 0x7f0700a6;

      public static final int collapsing_toolbar_layout_expanded_title_gradient_height = 0x7f0700a7;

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

      /**
       * Three names end in fab_translation_z_hovered_focused, each with its own id: this one is
       * 0x7f0700e6, the m3_ one is 0x7f07024f and the mtrl_ one is 0x7f0703b2. Switching between them
       * switches to a different resource, not to an alias.
       */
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

      public static final int divider_height = 0x7f070103;

      public static final int elevation_lg = 0x7f070108;

      public static final int elevation_md = 0x7f070109;

      /**
       * This constant holds the id 0x7f07010a, not the value 0. Any size the name refers to is stored
       * in the resource itself, so pass the constant to a resource lookup and never use it as a
       * length. The same holds for corner_radius_none, spacing_none and outline_border_none.
       */
      public static final int elevation_none = 0x7f07010a;

      public static final int elevation_sm = 0x7f07010b;

      public static final int elevation_xl = 0x7f07010c;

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

      /**
       * The easing names come in groups of four, ending in control_x1, control_x2, control_y1 and
       * control_y2. Each group sits on four consecutive ids; this one runs from 0x7f070289 to
       * 0x7f07028c. Nothing in this class ties the four together, so code that reads one member should
       * read the others by their own names.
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

      /**
       * Several names in this class end in opacity or alpha, like these four. The constant is still
       * only an id in the same 0x7f07 range as the sizes around it. It says nothing about the unit of
       * the value behind it.
       */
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

      /**
       * A capital letter changes where a name sorts. The capital 'O' (0x4f) comes before '_' (0x5f),
       * so this name (0x7f07034d) sorts ahead of mtrl_bottomappbar_fab_bottom_margin (0x7f07034e). An
       * all-lowercase reading would put it after.
       */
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

      public static final int notification_promo_image_height = 0x7f070410;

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

      public static final int preference_dropdown_padding_start = 0x7f0704b6;

      public static final int preference_icon_minWidth = 0x7f0704b7;

      public static final int preference_seekbar_padding_horizontal = 0x7f0704b8;

      public static final int preference_seekbar_padding_vertical = 0x7f0704b9;

      public static final int preference_seekbar_value_minWidth = 0x7f0704ba;

      public static final int preferences_detail_width = 0x7f0704bb;

      public static final int preferences_header_width = 0x7f0704bc;

      public static final int recipe_image_carousel_height = 0x7f0704cc;

      public static final int recipe_image_height = 0x7f0704cf;

      /**
       * The spacing names fill 0x7f0704f1 to 0x7f0704fe with no gaps, 14 entries (0x4fe - 0x4f1 + 1 =
       * 14). They are in character order: lg_1 to lg_3, md_1 to md_3, none, sm_1, sm_2, xl_1, xl_2,
       * xs, xxl, xxs. Neighbouring ids are therefore not neighbouring sizes; xxl sits between xs and
       * xxs.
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

      public static final int subtitle_corner_radius = 0x7f07050b;

      public static final int subtitle_outline_width = 0x7f07050c;

      public static final int subtitle_shadow_offset = 0x7f07050d;

      public static final int subtitle_shadow_radius = 0x7f07050e;

      /**
       * The text_level names run as one block of 22 ids, 0x7f07050f to 0x7f070524 (0x524 - 0x50f + 1 =
       * 22). They sort by character, not by number: text_level1, text_level10 to text_level19,
       * text_level1_5, text_level2, text_level20, text_level3. So text_level10 is 0x7f070511 while
       * text_level2 is 0x7f07051c. A larger number in the name does not give a larger id, so adding or
       * subtracting on an id will not step to the next level.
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

      /**
       * This name comes after text_level19 because '_' (0x5f) sorts after '9' (0x39). Its id,
       * 0x7f07051b, falls between text_level19 (0x7f07051a) and text_level2 (0x7f07051c).
       */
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
       * This name and mtrl_min_touch_target_size (0x7f0703bc) are separate entries with separate ids.
       */
      public static final int touch_target_size = 0x7f070542;

      /**
       * The constructor is private and the class is final, so there is never an instance or a
       * subclass. The class only carries the static fields above.
       */
      private dimen() {
      }
    }

    /**
     * Holds the drawable resource ids for this package as int constants. Each field is a compile-time
     * constant, so javac copies its number into every class that reads it. If a value here changes,
     * any class compiled against the old one keeps the stale id until it is rebuilt. Rebuild every
     * consumer together with this class.
     */
    public static final class drawable {

        /**
         * The first four fields are out of name order and out of value order. ic_arrow_back_black_24
         * is 2131231194, which belongs between ic_apple_slice_outline_24 (2131231193) and
         * ic_arrow_curved_right_filled_24 (2131231197) further down. Declaration order carries no
         * meaning, so nothing should rely on position in this file.
         */
        @DrawableRes public static final int ic_arrow_back_black_24 = 2131231194;
        /**
         * This value is 2131231471, which sits numerically between ic_direct (2131231468) and
         * ic_dish_wine_glass_40 (2131231472). Only the value ties the name to its drawable. Moving the
         * line does not change which drawable it points at.
         */
        @DrawableRes public static final int ic_discover_filled_40 = 2131231471;
        /**
         * This value is 2131231746, between ic_puzzles_outline_48 (2131231744) and
         * ic_ratings_head_person (2131231748). No field in this table holds 2131231745 or 2131231747.
         * A neighbour's id plus or minus one is therefore not guaranteed to name anything here.
         */
        @DrawableRes public static final int ic_ratepay = 2131231746;
        /**
         * This value is 2131231766, which falls between ic_search_black_24 (2131231764) and
         * ic_skip_left_previous_filled_16 (2131231773). Adding to or reordering these four lines is
         * harmless as long as the value stays paired with the same name.
         */
        @DrawableRes public static final int ic_sepa_filled_40 = 2131231766;
        /**
         * From here to the end, names run alphabetically and values rise with them. This is the
         * smallest value in the table, 2131230876. The largest is tooltip_frame_light at 2131232417, a
         * span of 1542 possible values. Only 747 fields fill that span, so most numbers inside it
         * belong to no field here.
         */
        @DrawableRes public static final int abc_ab_share_pack_mtrl_alpha = 2131230876;
        @DrawableRes public static final int abc_action_bar_item_background_material = 2131230877;
        @DrawableRes public static final int abc_btn_borderless_material = 2131230878;
        @DrawableRes public static final int abc_btn_check_material = 2131230879;
        @DrawableRes public static final int abc_btn_check_material_anim = 2131230880;
        /**
         * The _000 and _015 suffixes are part of the name, not offsets. This field is 2131230881 and
         * abc_btn_check_to_on_mtrl_015 is 2131230882, one apart rather than fifteen. Don't derive one
         * id from another by reading numbers out of names.
         */
        @DrawableRes public static final int abc_btn_check_to_on_mtrl_000 = 2131230881;
        @DrawableRes public static final int abc_btn_check_to_on_mtrl_015 = 2131230882;
        @DrawableRes public static final int abc_btn_colored_material = 2131230883;
        @DrawableRes public static final int abc_btn_default_mtrl_shape = 2131230884;
        @DrawableRes public static final int abc_btn_radio_material = 2131230885;
        @DrawableRes public static final int abc_btn_radio_material_anim = 2131230886;
        /**
         * As with the checkbox pair above, _000 is 2131230887 and _015 is 2131230888. The name suffix
         * and the numeric step are unrelated.
         */
        @DrawableRes public static final int abc_btn_radio_to_on_mtrl_000 = 2131230887;
        @DrawableRes public static final int abc_btn_radio_to_on_mtrl_015 = 2131230888;
        /**
         * abc_btn_switch_to_on_mtrl_00001 is 2131230889 and _00012 is 2131230890. The step is one, not
         * eleven.
         */
        @DrawableRes public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230889;
        @DrawableRes public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230890;
        @DrawableRes public static final int abc_cab_background_internal_bg = 2131230891;
        @DrawableRes public static final int abc_cab_background_top_material = 2131230892;
        @DrawableRes public static final int abc_cab_background_top_mtrl_alpha = 2131230893;
        @DrawableRes public static final int abc_control_background_material = 2131230894;
        @DrawableRes public static final int abc_dialog_material_background = 2131230895;
        @DrawableRes public static final int abc_edit_text_material = 2131230896;
        @DrawableRes public static final int abc_ic_ab_back_material = 2131230897;
        @DrawableRes public static final int abc_ic_arrow_drop_right_black_24dp = 2131230898;
        @DrawableRes public static final int abc_ic_clear_material = 2131230899;
        @DrawableRes public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230900;
        @DrawableRes public static final int abc_ic_go_search_api_material = 2131230901;
        @DrawableRes public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230902;
        @DrawableRes public static final int abc_ic_menu_cut_mtrl_alpha = 2131230903;
        @DrawableRes public static final int abc_ic_menu_overflow_material = 2131230904;
        @DrawableRes public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230905;
        @DrawableRes public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230906;
        @DrawableRes public static final int abc_ic_menu_share_mtrl_alpha = 2131230907;
        @DrawableRes public static final int abc_ic_search_api_material = 2131230908;
        @DrawableRes public static final int abc_ic_voice_search_api_material = 2131230909;
        @DrawableRes public static final int abc_item_background_holo_dark = 2131230910;
        @DrawableRes public static final int abc_item_background_holo_light = 2131230911;
        @DrawableRes public static final int abc_list_divider_material = 2131230912;
        @DrawableRes public static final int abc_list_divider_mtrl_alpha = 2131230913;
        @DrawableRes public static final int abc_list_focused_holo = 2131230914;
        @DrawableRes public static final int abc_list_longpressed_holo = 2131230915;
        @DrawableRes public static final int abc_list_pressed_holo_dark = 2131230916;
        @DrawableRes public static final int abc_list_pressed_holo_light = 2131230917;
        @DrawableRes public static final int abc_list_selector_background_transition_holo_dark = 2131230918;
        @DrawableRes public static final int abc_list_selector_background_transition_holo_light = 2131230919;
        @DrawableRes public static final int abc_list_selector_disabled_holo_dark = 2131230920;
        @DrawableRes public static final int abc_list_selector_disabled_holo_light = 2131230921;
        @DrawableRes public static final int abc_list_selector_holo_dark = 2131230922;
        @DrawableRes public static final int abc_list_selector_holo_light = 2131230923;
        @DrawableRes public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230924;
        @DrawableRes public static final int abc_popup_background_mtrl_mult = 2131230925;
        @DrawableRes public static final int abc_ratingbar_indicator_material = 2131230926;
        @DrawableRes public static final int abc_ratingbar_material = 2131230927;
        @DrawableRes public static final int abc_ratingbar_small_material = 2131230928;
        @DrawableRes public static final int abc_scrubber_control_off_mtrl_alpha = 2131230929;
        /**
         * The _000 and _005 names map to 2131230930 and 2131230931, one apart. Look each frame up by
         * its own constant.
         */
        @DrawableRes public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230930;
        @DrawableRes public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230931;
        @DrawableRes public static final int abc_scrubber_primary_mtrl_alpha = 2131230932;
        @DrawableRes public static final int abc_scrubber_track_mtrl_alpha = 2131230933;
        @DrawableRes public static final int abc_seekbar_thumb_material = 2131230934;
        @DrawableRes public static final int abc_seekbar_tick_mark_material = 2131230935;
        @DrawableRes public static final int abc_seekbar_track_material = 2131230936;
        @DrawableRes public static final int abc_spinner_mtrl_am_alpha = 2131230937;
        @DrawableRes public static final int abc_spinner_textfield_background_material = 2131230938;
        @DrawableRes public static final int abc_star_black_48dp = 2131230939;
        @DrawableRes public static final int abc_star_half_black_48dp = 2131230940;
        @DrawableRes public static final int abc_switch_thumb_material = 2131230941;
        @DrawableRes public static final int abc_switch_track_mtrl_alpha = 2131230942;
        @DrawableRes public static final int abc_tab_indicator_material = 2131230943;
        @DrawableRes public static final int abc_tab_indicator_mtrl_alpha = 2131230944;
        @DrawableRes public static final int abc_text_cursor_material = 2131230945;
        @DrawableRes public static final int abc_text_select_handle_left_mtrl = 2131230946;
        @DrawableRes public static final int abc_text_select_handle_middle_mtrl = 2131230947;
        @DrawableRes public static final int abc_text_select_handle_right_mtrl = 2131230948;
        @DrawableRes public static final int abc_textfield_activated_mtrl_alpha = 2131230949;
        @DrawableRes public static final int abc_textfield_default_mtrl_alpha = 2131230950;
        @DrawableRes public static final int abc_textfield_search_activated_mtrl_alpha = 2131230951;
        @DrawableRes public static final int abc_textfield_search_default_mtrl_alpha = 2131230952;
        @DrawableRes public static final int abc_textfield_search_material = 2131230953;
        /**
         * This value is 2131230954. The next field, sydalio_spinner_selector, is 2131230963, so the
         * eight values 2131230955 to 2131230962 belong to no field in this table. Code that walks a
         * numeric range of ids would hit numbers with no constant here.
         */
        @DrawableRes public static final int abc_vector_test = 2131230954;
        @DrawableRes public static final int sydalio_spinner_selector = 2131230963;
        @DrawableRes public static final int avd_hide_password = 2131230964;
        @DrawableRes public static final int avd_show_password = 2131230965;
        /**
         * This value is 2131230973, seven past avd_show_password (2131230965). Gaps like this occur
         * throughout the table. Consecutive fields are consecutive only in name order, not in value.
         */
        @DrawableRes public static final int bg_button_group_view_stroke_green = 2131230973;
        @DrawableRes public static final int bg_calendar_icon_disabled = 2131230974;
        @DrawableRes public static final int bg_calendar_icon_unavailable = 2131230975;
        @DrawableRes public static final int bg_green_button_border_background = 2131230978;
        @DrawableRes public static final int bg_grey_button_border = 2131230982;
        @DrawableRes public static final int bg_hero_image_label = 2131230984;
        @DrawableRes public static final int bg_pause_survey_selector = 2131230994;
        /**
         * These four checkbox fields run 2131231052 to 2131231055 with no gap. That contiguity follows
         * from their sorted names, not from any grouping rule. Adding a drawable whose name sorts
         * between them would push the later ids up when the table is produced again.
         */
        @DrawableRes public static final int btn_checkbox_checked_mtrl = 2131231052;
        @DrawableRes public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231053;
        @DrawableRes public static final int btn_checkbox_unchecked_mtrl = 2131231054;
        @DrawableRes public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231055;
        @DrawableRes public static final int btn_radio_off_mtrl = 2131231056;
        @DrawableRes public static final int btn_radio_off_to_on_mtrl_animation = 2131231057;
        @DrawableRes public static final int btn_radio_on_mtrl = 2131231058;
        @DrawableRes public static final int btn_radio_on_to_off_mtrl_animation = 2131231059;
        @DrawableRes public static final int button_group_view_center_radio_button_selector = 2131231067;
        @DrawableRes public static final int button_group_view_left_radio_button_selector = 2131231068;
        @DrawableRes public static final int button_group_view_right_radio_button_selector = 2131231069;
        @DrawableRes public static final int button_group_view_single_radio_button_selector = 2131231070;
        @DrawableRes public static final int button_no_background_ripple_grey = 2131231072;
        @DrawableRes public static final int button_pause_survey_button_text_selector = 2131231074;
        @DrawableRes public static final int calendar_allowed = 2131231086;
        @DrawableRes public static final int calendar_change = 2131231087;
        @DrawableRes public static final int circle_grey = 2131231101;
        @DrawableRes public static final int circle_mask = 2131231102;
        @DrawableRes public static final int com_facebook_auth_dialog_background = 2131231107;
        @DrawableRes public static final int com_facebook_auth_dialog_cancel_background = 2131231108;
        @DrawableRes public static final int com_facebook_auth_dialog_header_background = 2131231109;
        @DrawableRes public static final int com_facebook_button_background = 2131231110;
        @DrawableRes public static final int com_facebook_button_icon = 2131231111;
        @DrawableRes public static final int com_facebook_button_like_background = 2131231112;
        @DrawableRes public static final int com_facebook_button_like_icon_selected = 2131231113;
        @DrawableRes public static final int com_facebook_close = 2131231114;
        @DrawableRes public static final int com_facebook_favicon_blue = 2131231115;
        @DrawableRes public static final int com_facebook_profile_picture_blank_portrait = 2131231116;
        @DrawableRes public static final int com_facebook_profile_picture_blank_square = 2131231117;
        @DrawableRes public static final int com_facebook_tooltip_black_background = 2131231118;
        @DrawableRes public static final int com_facebook_tooltip_black_bottomnub = 2131231119;
        @DrawableRes public static final int com_facebook_tooltip_black_topnub = 2131231120;
        @DrawableRes public static final int com_facebook_tooltip_black_xout = 2131231121;
        @DrawableRes public static final int com_facebook_tooltip_blue_background = 2131231122;
        @DrawableRes public static final int com_facebook_tooltip_blue_bottomnub = 2131231123;
        @DrawableRes public static final int com_facebook_tooltip_blue_topnub = 2131231124;
        @DrawableRes public static final int com_facebook_tooltip_blue_xout = 2131231125;
        @DrawableRes public static final int common_full_open_on_phone = 2131231126;
        @DrawableRes public static final int common_google_signin_btn_icon_dark = 2131231127;
        @DrawableRes public static final int common_google_signin_btn_icon_dark_focused = 2131231128;
        @DrawableRes public static final int common_google_signin_btn_icon_dark_normal = 2131231129;
        @DrawableRes public static final int common_google_signin_btn_icon_dark_normal_background = 2131231130;
        @DrawableRes public static final int common_google_signin_btn_icon_disabled = 2131231131;
        @DrawableRes public static final int common_google_signin_btn_icon_light = 2131231132;
        @DrawableRes public static final int common_google_signin_btn_icon_light_focused = 2131231133;
        @DrawableRes public static final int common_google_signin_btn_icon_light_normal = 2131231134;
        @DrawableRes public static final int common_google_signin_btn_icon_light_normal_background = 2131231135;
        @DrawableRes public static final int common_google_signin_btn_text_dark = 2131231136;
        @DrawableRes public static final int common_google_signin_btn_text_dark_focused = 2131231137;
        @DrawableRes public static final int common_google_signin_btn_text_dark_normal = 2131231138;
        @DrawableRes public static final int common_google_signin_btn_text_dark_normal_background = 2131231139;
        @DrawableRes public static final int common_google_signin_btn_text_disabled = 2131231140;
        @DrawableRes public static final int common_google_signin_btn_text_light = 2131231141;
        @DrawableRes public static final int common_google_signin_btn_text_light_focused = 2131231142;
        @DrawableRes public static final int common_google_signin_btn_text_light_normal = 2131231143;
        @DrawableRes public static final int common_google_signin_btn_text_light_normal_background = 2131231144;
        @DrawableRes public static final int cracked_egg = 2131231147;
        @DrawableRes public static final int credit_box_progress = 2131231148;
        @DrawableRes public static final int design_fab_background = 2131231156;
        @DrawableRes public static final int design_ic_visibility = 2131231157;
        @DrawableRes public static final int design_ic_visibility_off = 2131231158;
        @DrawableRes public static final int design_password_eye = 2131231159;
        @DrawableRes public static final int design_snackbar_background = 2131231160;
        @DrawableRes public static final int drawable_collapsing_toolbar_layout_black_gradient = 2131231163;
        @DrawableRes public static final int edittext_background = 2131231168;
        @DrawableRes public static final int fastscroll_bubble = 2131231172;
        @DrawableRes public static final int fastscroll_bubble_small = 2131231173;
        @DrawableRes public static final int fastscroll_handle = 2131231174;
        @DrawableRes public static final int fastscroll_track = 2131231175;
        @DrawableRes public static final int googleg_disabled_color_18 = 2131231182;
        @DrawableRes public static final int googleg_standard_color_18 = 2131231183;
        @DrawableRes public static final int gradient_loading_state_image = 2131231184;
        @DrawableRes public static final int hands_meal_check = 2131231185;
        @DrawableRes public static final int ic_404_dishes = 2131231186;
        /**
         * Every icon size is a separate field with its own id. Nothing maps one size to another, so
         * code that picks a size must name the exact constant it wants.
         */
        @DrawableRes public static final int ic_amex_filled_40 = 2131231188;
        @DrawableRes public static final int ic_apple_gauge_outline_24 = 2131231189;
        @DrawableRes public static final int ic_apple_gauge_outline_40 = 2131231190;
        @DrawableRes public static final int ic_apple_outline_24 = 2131231191;
        @DrawableRes public static final int ic_apple_pay_filled_40 = 2131231192;
        @DrawableRes public static final int ic_apple_slice_outline_24 = 2131231193;
        @DrawableRes public static final int ic_arrow_curved_right_filled_24 = 2131231197;
        @DrawableRes public static final int ic_arrow_curved_right_outline_24 = 2131231198;
        @DrawableRes public static final int ic_arrow_down_24dp = 2131231200;
        @DrawableRes public static final int ic_arrow_down_line_outline_24 = 2131231201;
        @DrawableRes public static final int ic_arrow_down_outline_24 = 2131231203;
        @DrawableRes public static final int ic_arrow_left_outline_24 = 2131231204;
        @DrawableRes public static final int ic_arrow_open_detail_outline_24 = 2131231205;
        @DrawableRes public static final int ic_arrow_right_outline_24 = 2131231207;
        @DrawableRes public static final int ic_arrow_up_outline_24 = 2131231209;
        @DrawableRes public static final int ic_arrows_triangle_outline_24 = 2131231210;
        @DrawableRes public static final int ic_arrows_up_down_45_outline_16 = 2131231211;
        @DrawableRes public static final int ic_bag_filled_24 = 2131231215;
        @DrawableRes public static final int ic_bag_outline_24 = 2131231216;
        @DrawableRes public static final int ic_bag_outline_48 = 2131231217;
        @DrawableRes public static final int ic_bars_signal_magic_outline_16 = 2131231218;
        @DrawableRes public static final int ic_bars_signal_outline_16 = 2131231219;
        @DrawableRes public static final int ic_baseline_arrow_right_24 = 2131231220;
        @DrawableRes public static final int ic_bcmc = 2131231221;
        @DrawableRes public static final int ic_bell_filled_24 = 2131231222;
        @DrawableRes public static final int ic_bell_outline_24 = 2131231223;
        @DrawableRes public static final int ic_book_fork_knife_filled_24 = 2131231227;
        @DrawableRes public static final int ic_book_fork_knife_filled_40 = 2131231228;
        @DrawableRes public static final int ic_book_fork_knife_outline_24 = 2131231229;
        @DrawableRes public static final int ic_book_fork_knife_outline_40 = 2131231230;
        @DrawableRes public static final int ic_box_closed_arrow_right_outline_40 = 2131231233;
        @DrawableRes public static final int ic_box_closed_arrows_circling_outline_40 = 2131231234;
        @DrawableRes public static final int ic_box_closed_arrows_circling_outline_48 = 2131231235;
        @DrawableRes public static final int ic_box_closed_arrows_outline_24 = 2131231236;
        @DrawableRes public static final int ic_box_closed_arrows_outline_40 = 2131231237;
        @DrawableRes public static final int ic_box_closed_checkmark_outline_24 = 2131231238;
        @DrawableRes public static final int ic_box_closed_checkmark_outline_32 = 2131231239;
        @DrawableRes public static final int ic_box_closed_checkmark_outline_40 = 2131231240;
        @DrawableRes public static final int ic_box_closed_circular_arrow_40 = 2131231241;
        @DrawableRes public static final int ic_box_closed_circular_arrow_48 = 2131231242;
        @DrawableRes public static final int ic_box_closed_clock_outline_40 = 2131231243;
        @DrawableRes public static final int ic_box_closed_crossed_outline_24 = 2131231244;
        @DrawableRes public static final int ic_box_closed_crossed_outline_40 = 2131231245;
        @DrawableRes public static final int ic_box_closed_exclamation_outline_40 = 2131231246;
        @DrawableRes public static final int ic_box_closed_outline_24 = 2131231247;
        @DrawableRes public static final int ic_box_closed_outline_32 = 2131231248;
        @DrawableRes public static final int ic_box_closed_outline_40 = 2131231249;
        @DrawableRes public static final int ic_box_closed_percentage_outline_32 = 2131231250;
        @DrawableRes public static final int ic_box_closed_right_arrow_outline_24 = 2131231251;
        @DrawableRes public static final int ic_box_door_outline_40 = 2131231253;
        @DrawableRes public static final int ic_box_door_outline_48 = 2131231254;
        @DrawableRes public static final int ic_box_loyalty_program = 2131231256;
        @DrawableRes public static final int ic_box_open_checkmark_outline_24 = 2131231257;
        @DrawableRes public static final int ic_box_open_checkmark_outline_32 = 2131231258;
        @DrawableRes public static final int ic_box_open_checkmark_outline_40 = 2131231259;
        @DrawableRes public static final int ic_box_open_outline_24 = 2131231260;
        @DrawableRes public static final int ic_box_open_outline_40 = 2131231261;
        @DrawableRes public static final int ic_box_open_star_outline_40 = 2131231262;
        @DrawableRes public static final int ic_box_open_star_outline_48 = 2131231263;
        @DrawableRes public static final int ic_box_success = 2131231265;
        @DrawableRes public static final int ic_bread_slice_filled_16 = 2131231269;
        @DrawableRes public static final int ic_burned_food = 2131231270;
        @DrawableRes public static final int ic_calendar_arrow_left_outline_32 = 2131231271;
        @DrawableRes public static final int ic_calendar_arrow_right_outline_40 = 2131231272;
        @DrawableRes public static final int ic_calendar_outline_24 = 2131231275;
        @DrawableRes public static final int ic_calendar_outline_32 = 2131231276;
        @DrawableRes public static final int ic_call_answer = 2131231277;
        @DrawableRes public static final int ic_call_answer_low = 2131231278;
        @DrawableRes public static final int ic_call_answer_video = 2131231279;
        @DrawableRes public static final int ic_call_answer_video_low = 2131231280;
        @DrawableRes public static final int ic_call_decline = 2131231281;
        @DrawableRes public static final int ic_call_decline_low = 2131231282;
        @DrawableRes public static final int ic_camera_filled_24 = 2131231283;
        @DrawableRes public static final int ic_camera_outline_24 = 2131231284;
        @DrawableRes public static final int ic_card_back_outline_24 = 2131231286;
        @DrawableRes public static final int ic_card_dollar_outline_40 = 2131231287;
        @DrawableRes public static final int ic_card_dollar_outline_48 = 2131231288;
        @DrawableRes public static final int ic_card_fast_outline_24 = 2131231289;
        @DrawableRes public static final int ic_card_front_outline_24 = 2131231290;
        @DrawableRes public static final int ic_card_stack_filled_24 = 2131231291;
        @DrawableRes public static final int ic_card_stack_outline_24 = 2131231292;
        @DrawableRes public static final int ic_cards_fast_outline_24 = 2131231293;
        @DrawableRes public static final int ic_cards_outline_24 = 2131231294;
        @DrawableRes public static final int ic_cards_outline_40 = 2131231295;
        @DrawableRes public static final int ic_carrot_fish_outline_40 = 2131231296;
        @DrawableRes public static final int ic_cart_filled_24 = 2131231297;
        @DrawableRes public static final int ic_cart_outline_16 = 2131231298;
        @DrawableRes public static final int ic_cart_outline_24 = 2131231299;
        @DrawableRes public static final int ic_category_outline_24 = 2131231300;
        @DrawableRes public static final int ic_chain_outline_16 = 2131231307;
        @DrawableRes public static final int ic_chain_outline_24 = 2131231308;
        @DrawableRes public static final int ic_chain_outline_32 = 2131231309;
        @DrawableRes public static final int ic_chart_line_up_outline_24 = 2131231313;
        @DrawableRes public static final int ic_chart_line_up_outline_40 = 2131231314;
        @DrawableRes public static final int ic_check_off = 2131231318;
        @DrawableRes public static final int ic_check_on = 2131231319;
        @DrawableRes public static final int ic_checkmark_filled_16 = 2131231323;
        @DrawableRes public static final int ic_checkmark_green = 2131231324;
        @DrawableRes public static final int ic_checkmark_outline_16 = 2131231325;
        @DrawableRes public static final int ic_checkmark_outline_24 = 2131231326;
        @DrawableRes public static final int ic_chevron_down_filled_16 = 2131231328;
        @DrawableRes public static final int ic_chevron_down_filled_24 = 2131231329;
        @DrawableRes public static final int ic_chevron_down_outline_16 = 2131231330;
        @DrawableRes public static final int ic_chevron_down_outline_24 = 2131231331;
        @DrawableRes public static final int ic_chevron_left_outline_16 = 2131231332;
        @DrawableRes public static final int ic_chevron_left_outline_24 = 2131231333;
        @DrawableRes public static final int ic_chevron_right_outline_16 = 2131231335;
        @DrawableRes public static final int ic_chevron_right_outline_24 = 2131231336;
        @DrawableRes public static final int ic_chevron_up_filled_16 = 2131231337;
        @DrawableRes public static final int ic_chevron_up_filled_24 = 2131231338;
        @DrawableRes public static final int ic_chevron_up_outline_16 = 2131231339;
        @DrawableRes public static final int ic_chevron_up_outline_24 = 2131231340;
        @DrawableRes public static final int ic_chicken_head_outline_24 = 2131231341;
        @DrawableRes public static final int ic_circle_arrow_down_filled_24 = 2131231342;
        @DrawableRes public static final int ic_circle_arrow_down_outline_24 = 2131231343;
        @DrawableRes public static final int ic_circle_arrow_left_filled_24 = 2131231345;
        @DrawableRes public static final int ic_circle_arrow_left_outline_24 = 2131231346;
        @DrawableRes public static final int ic_circle_arrow_right_filled_24 = 2131231347;
        @DrawableRes public static final int ic_circle_arrow_right_outline_24 = 2131231348;
        @DrawableRes public static final int ic_circle_arrow_turn_outline_24 = 2131231349;
        @DrawableRes public static final int ic_circle_arrow_up_filled_24 = 2131231350;
        @DrawableRes public static final int ic_circle_arrow_up_outline_24 = 2131231351;
        @DrawableRes public static final int ic_circle_bell_filled_16 = 2131231352;
        @DrawableRes public static final int ic_circle_bell_filled_24 = 2131231353;
        @DrawableRes public static final int ic_circle_checkmark_empty = 2131231354;
        @DrawableRes public static final int ic_circle_checkmark_filled_24 = 2131231355;
        @DrawableRes public static final int ic_circle_checkmark_outline_16 = 2131231356;
        @DrawableRes public static final int ic_circle_checkmark_outline_24 = 2131231357;
        @DrawableRes public static final int ic_circle_checkmark_outline_48 = 2131231358;
        @DrawableRes public static final int ic_circle_clock_filled_24 = 2131231359;
        @DrawableRes public static final int ic_circle_clock_outline_24 = 2131231360;
        @DrawableRes public static final int ic_circle_close_filled_16 = 2131231361;
        @DrawableRes public static final int ic_circle_close_filled_24 = 2131231362;
        @DrawableRes public static final int ic_circle_close_outline_24 = 2131231363;
        @DrawableRes public static final int ic_circle_ellipses_outline_40 = 2131231364;
        @DrawableRes public static final int ic_circle_exclamation_mark_filled_24 = 2131231365;
        @DrawableRes public static final int ic_circle_exclamation_mark_outline_24 = 2131231366;
        @DrawableRes public static final int ic_circle_exclamation_mark_outline_48 = 2131231367;
        @DrawableRes public static final int ic_circle_info_filled_16 = 2131231368;
        @DrawableRes public static final int ic_circle_info_filled_24 = 2131231369;
        @DrawableRes public static final int ic_circle_info_outline_16 = 2131231370;
        @DrawableRes public static final int ic_circle_info_outline_24 = 2131231371;
        @DrawableRes public static final int ic_circle_minus_outline_24 = 2131231372;
        @DrawableRes public static final int ic_circle_percentage_filled_16 = 2131231373;
        @DrawableRes public static final int ic_circle_percentage_filled_24 = 2131231374;
        @DrawableRes public static final int ic_circle_percentage_outline_24 = 2131231375;
        @DrawableRes public static final int ic_circle_plus_outline_24 = 2131231376;
        @DrawableRes public static final int ic_circle_question_mark_outline_16 = 2131231377;
        @DrawableRes public static final int ic_circle_question_mark_outline_24 = 2131231378;
        @DrawableRes public static final int ic_circle_repeat_filled_16 = 2131231379;
        @DrawableRes public static final int ic_circle_repeat_filled_24 = 2131231380;
        @DrawableRes public static final int ic_circle_repeat_outline_16 = 2131231381;
        @DrawableRes public static final int ic_circle_repeat_outline_24 = 2131231382;
        @DrawableRes public static final int ic_ckeckmark_green_mvi_recipe = 2131231383;
        @DrawableRes public static final int ic_clear_black_24 = 2131231384;
        @DrawableRes public static final int ic_clipboard_checkmark_outline_24 = 2131231385;
        @DrawableRes public static final int ic_cloche_clock_mid_outline_40 = 2131231387;
        @DrawableRes public static final int ic_cloche_clock_outline_24 = 2131231388;
        @DrawableRes public static final int ic_cloche_clock_right_outline_40 = 2131231389;
        @DrawableRes public static final int ic_cloche_closed_outline_24 = 2131231390;
        @DrawableRes public static final int ic_cloche_open_outline_24 = 2131231391;
        @DrawableRes public static final int ic_cloche_smell_outline_24 = 2131231392;
        @DrawableRes public static final int ic_cloche_smell_outline_32 = 2131231393;
        @DrawableRes public static final int ic_cloche_stars_outline_40 = 2131231394;
        @DrawableRes public static final int ic_cloches_outline_40 = 2131231395;
        @DrawableRes public static final int ic_clock_black_24dp = 2131231398;
        @DrawableRes public static final int ic_clock_fast_outline_16 = 2131231399;
        @DrawableRes public static final int ic_clock_fast_outline_40 = 2131231400;
        @DrawableRes public static final int ic_clock_outline_16 = 2131231401;
        @DrawableRes public static final int ic_close_circle_primary_600_bg_neutrall_100 = 2131231405;
        @DrawableRes public static final int ic_close_outline_16 = 2131231406;
        @DrawableRes public static final int ic_close_outline_24 = 2131231407;
        @DrawableRes public static final int ic_close_white = 2131231409;
        @DrawableRes public static final int ic_cogwheel_filled_24 = 2131231414;
        @DrawableRes public static final int ic_cogwheel_outline_24 = 2131231415;
        @DrawableRes public static final int ic_cogwheel_outline_40 = 2131231416;
        @DrawableRes public static final int ic_coin_dollar_filled_24 = 2131231417;
        @DrawableRes public static final int ic_coin_dollar_outline_24 = 2131231418;
        @DrawableRes public static final int ic_coin_dollar_stack_outline_24 = 2131231419;
        @DrawableRes public static final int ic_coin_euro_filled_24 = 2131231420;
        @DrawableRes public static final int ic_coin_euro_outline_24 = 2131231421;
        @DrawableRes public static final int ic_coin_euro_stack_outline_24 = 2131231422;
        @DrawableRes public static final int ic_coin_pound_filled_24 = 2131231423;
        @DrawableRes public static final int ic_coin_pound_outline_24 = 2131231424;
        @DrawableRes public static final int ic_coin_pound_stack_outline_24 = 2131231425;
        @DrawableRes public static final int ic_coins_dollar_outline_24 = 2131231426;
        @DrawableRes public static final int ic_coins_euro_outline_24 = 2131231427;
        @DrawableRes public static final int ic_coins_pound_outline_24 = 2131231428;
        @DrawableRes public static final int ic_confetti_outline_24 = 2131231432;
        @DrawableRes public static final int ic_controls_filled_40 = 2131231433;
        @DrawableRes public static final int ic_controls_outline_24 = 2131231434;
        @DrawableRes public static final int ic_controls_outline_40 = 2131231435;
        @DrawableRes public static final int ic_cooking_done_header_filled = 2131231437;
        @DrawableRes public static final int ic_cow_head_filled_24 = 2131231439;
        @DrawableRes public static final int ic_cow_head_outline_24 = 2131231440;
        @DrawableRes public static final int ic_dashboard_outline_24 = 2131231445;
        @DrawableRes public static final int ic_delivery_check_in_chat = 2131231453;
        @DrawableRes public static final int ic_direct = 2131231468;
        @DrawableRes public static final int ic_dish_wine_glass_40 = 2131231472;
        @DrawableRes public static final int ic_document_copy_outline_24 = 2131231473;
        @DrawableRes public static final int ic_document_filled_24 = 2131231474;
        @DrawableRes public static final int ic_document_outline_24 = 2131231475;
        @DrawableRes public static final int ic_document_outline_32 = 2131231476;
        @DrawableRes public static final int ic_document_outline_40 = 2131231477;
        @DrawableRes public static final int ic_dog_head_filled_24 = 2131231478;
        @DrawableRes public static final int ic_dog_head_filled_40 = 2131231479;
        @DrawableRes public static final int ic_dog_head_outline_24 = 2131231480;
        @DrawableRes public static final int ic_dog_head_outline_40 = 2131231481;
        @DrawableRes public static final int ic_door_arrow_right_filled_24 = 2131231482;
        @DrawableRes public static final int ic_door_arrow_right_outline_24 = 2131231483;
        @DrawableRes public static final int ic_double_checkmark_outline_24 = 2131231485;
        @DrawableRes public static final int ic_dummy_placeholder_outline_16 = 2131231487;
        @DrawableRes public static final int ic_dummy_placeholder_outline_24 = 2131231488;
        @DrawableRes public static final int ic_dummy_placeholder_outline_32 = 2131231489;
        @DrawableRes public static final int ic_dummy_placeholder_outline_40 = 2131231490;
        @DrawableRes public static final int ic_dummy_placeholder_outline_48 = 2131231491;
        @DrawableRes public static final int ic_ellipses_outline_24 = 2131231492;
        @DrawableRes public static final int ic_ellipses_outline_40 = 2131231493;
        @DrawableRes public static final int ic_email_outline_16 = 2131231494;
        @DrawableRes public static final int ic_email_outline_24 = 2131231495;
        @DrawableRes public static final int ic_email_outline_32 = 2131231496;
        @DrawableRes public static final int ic_error_circle_outline = 2131231498;
        @DrawableRes public static final int ic_eye_crossed_outline_24 = 2131231504;
        @DrawableRes public static final int ic_eye_outline_24 = 2131231505;
        @DrawableRes public static final int ic_family_outline_40 = 2131231507;
        @DrawableRes public static final int ic_feather_filled_16 = 2131231510;
        @DrawableRes public static final int ic_filter_outline_24 = 2131231514;
        @DrawableRes public static final int ic_fish_ice_pack_outline_24 = 2131231515;
        @DrawableRes public static final int ic_fish_ice_pack_outline_32 = 2131231516;
        @DrawableRes public static final int ic_fish_ice_pack_outline_40 = 2131231517;
        @DrawableRes public static final int ic_fish_outline_24 = 2131231518;
        @DrawableRes public static final int ic_flame_filled_16 = 2131231537;
        @DrawableRes public static final int ic_flame_filled_40 = 2131231538;
        @DrawableRes public static final int ic_flame_magic_outline_16 = 2131231539;
        @DrawableRes public static final int ic_flame_outline_16 = 2131231540;
        @DrawableRes public static final int ic_flame_outline_40 = 2131231541;
        @DrawableRes public static final int ic_fork_knife_filled_24 = 2131231542;
        @DrawableRes public static final int ic_fork_knife_outline_24 = 2131231543;
        @DrawableRes public static final int ic_fork_knife_outline_32 = 2131231544;
        @DrawableRes public static final int ic_fork_knife_outline_48 = 2131231545;
        @DrawableRes public static final int ic_gift_filled_24 = 2131231549;
        @DrawableRes public static final int ic_gift_outline_24 = 2131231550;
        @DrawableRes public static final int ic_girl_outline_24 = 2131231551;
        @DrawableRes public static final int ic_glass_juice_outline_24 = 2131231552;
        @DrawableRes public static final int ic_globe_filled_40 = 2131231553;
        @DrawableRes public static final int ic_globe_outline_40 = 2131231554;
        @DrawableRes public static final int ic_globe_outline_48 = 2131231555;
        @DrawableRes public static final int ic_google_pay_filled_40 = 2131231557;
        @DrawableRes public static final int ic_green_check_in_circle = 2131231558;
        @DrawableRes public static final int ic_green_check_in_circle_outline = 2131231559;
        @DrawableRes public static final int ic_half_circle_outline_16 = 2131231560;
        @DrawableRes public static final int ic_half_circle_outline_24 = 2131231561;
        @DrawableRes public static final int ic_hand_check_outline_40 = 2131231562;
        @DrawableRes public static final int ic_hand_check_outline_48 = 2131231563;
        @DrawableRes public static final int ic_hand_heart_outline_24 = 2131231564;
        @DrawableRes public static final int ic_hand_heart_outline_40 = 2131231565;
        @DrawableRes public static final int ic_happy_face_filled_16 = 2131231567;
        @DrawableRes public static final int ic_head_person_happy_customer_food = 2131231568;
        @DrawableRes public static final int ic_heart_filled_24 = 2131231572;
        @DrawableRes public static final int ic_heart_hand_64 = 2131231573;
        @DrawableRes public static final int ic_heart_hand_outline_48 = 2131231574;
        @DrawableRes public static final int ic_heart_outline_24 = 2131231575;
        @DrawableRes public static final int ic_heart_outline_48 = 2131231576;
        @DrawableRes public static final int ic_heat_cooking_outline_16 = 2131231577;
        @DrawableRes public static final int ic_home_filled_24 = 2131231593;
        @DrawableRes public static final int ic_home_happy_filled_40 = 2131231594;
        @DrawableRes public static final int ic_home_happy_outline_24 = 2131231595;
        @DrawableRes public static final int ic_home_happy_outline_40 = 2131231596;
        @DrawableRes public static final int ic_home_happy_outline_48 = 2131231597;
        @DrawableRes public static final int ic_home_heart_outline_24 = 2131231598;
        @DrawableRes public static final int ic_home_heart_outline_32 = 2131231599;
        @DrawableRes public static final int ic_home_outline_24 = 2131231600;
        @DrawableRes public static final int ic_ice_pack_outline_24 = 2131231603;
        @DrawableRes public static final int ic_ice_pack_outline_32 = 2131231604;
        @DrawableRes public static final int ic_ice_pack_outline_40 = 2131231605;
        @DrawableRes public static final int ic_ideal_filled_40 = 2131231616;
        @DrawableRes public static final int ic_image_filled_24 = 2131231618;
        @DrawableRes public static final int ic_image_outline_24 = 2131231619;
        @DrawableRes public static final int ic_inventory_crossed_outline_16 = 2131231622;
        @DrawableRes public static final int ic_inventory_crossed_outline_24 = 2131231623;
        @DrawableRes public static final int ic_inventory_crossed_outline_40 = 2131231624;
        @DrawableRes public static final int ic_inventory_outline_16 = 2131231625;
        @DrawableRes public static final int ic_inventory_outline_24 = 2131231626;
        @DrawableRes public static final int ic_inventory_outline_40 = 2131231627;
        @DrawableRes public static final int ic_keyboard_black_24dp = 2131231630;
        @DrawableRes public static final int ic_kitchen_scale_24 = 2131231631;
        @DrawableRes public static final int ic_kitchen_scale_outline_24 = 2131231632;
        @DrawableRes public static final int ic_klarna_filled_40 = 2131231633;
        @DrawableRes public static final int ic_laptop_smartphone_outline_40 = 2131231634;
        @DrawableRes public static final int ic_leaf_drumstick_filled_40 = 2131231636;
        @DrawableRes public static final int ic_leaf_drumstick_outline_40 = 2131231637;
        @DrawableRes public static final int ic_leaf_drumstick_outline_48 = 2131231638;
        @DrawableRes public static final int ic_leaf_filled_16 = 2131231639;
        @DrawableRes public static final int ic_leaf_outline_24 = 2131231640;
        @DrawableRes public static final int ic_leaf_vegan_filled_16 = 2131231641;
        @DrawableRes public static final int ic_leaf_veggie_filled_16 = 2131231642;
        @DrawableRes public static final int ic_lemon_filled_24 = 2131231644;
        @DrawableRes public static final int ic_lemon_outline_24 = 2131231645;
        @DrawableRes public static final int ic_light_bulb_outline_24 = 2131231646;
        @DrawableRes public static final int ic_light_bulb_outline_32 = 2131231647;
        @DrawableRes public static final int ic_light_bulb_outline_48 = 2131231648;
        @DrawableRes public static final int ic_lightning_bolt_filled_16 = 2131231649;
        @DrawableRes public static final int ic_lock_off_outline_16 = 2131231651;
        @DrawableRes public static final int ic_lock_off_outline_24 = 2131231652;
        @DrawableRes public static final int ic_lock_on_outline_16 = 2131231653;
        @DrawableRes public static final int ic_lock_on_outline_24 = 2131231654;
        @DrawableRes public static final int ic_m3_chip_check = 2131231656;
        @DrawableRes public static final int ic_m3_chip_checked_circle = 2131231657;
        @DrawableRes public static final int ic_m3_chip_close = 2131231658;
        @DrawableRes public static final int ic_maestro = 2131231659;
        @DrawableRes public static final int ic_magnifying_glass_filled_24 = 2131231660;
        @DrawableRes public static final int ic_magnifying_glass_outline_24 = 2131231661;
        @DrawableRes public static final int ic_mastercard_filled_40 = 2131231662;
        @DrawableRes public static final int ic_meal_bowl_outline_24 = 2131231664;
        @DrawableRes public static final int ic_medal_star_outline_40 = 2131231666;
        @DrawableRes public static final int ic_medal_star_outline_48 = 2131231667;
        @DrawableRes public static final int ic_menu_filled_24 = 2131231668;
        @DrawableRes public static final int ic_menu_outline_24 = 2131231669;
        @DrawableRes public static final int ic_menu_outline_40 = 2131231670;
        @DrawableRes public static final int ic_menu_outline_48 = 2131231671;
        @DrawableRes public static final int ic_mic_crossed_outline_24 = 2131231674;
        @DrawableRes public static final int ic_mic_outline_24 = 2131231676;
        @DrawableRes public static final int ic_minimum_order_value_confirm_pause = 2131231677;
        @DrawableRes public static final int ic_minus_outline_16 = 2131231678;
        @DrawableRes public static final int ic_minus_outline_24 = 2131231679;
        @DrawableRes public static final int ic_minus_outline_40 = 2131231680;
        @DrawableRes public static final int ic_mobile_filled_24 = 2131231681;
        @DrawableRes public static final int ic_mobile_outline_24 = 2131231682;
        @DrawableRes public static final int ic_money_fast_outline_24 = 2131231683;
        @DrawableRes public static final int ic_money_outline_24 = 2131231684;
        @DrawableRes public static final int ic_money_stack_dollar_outline_48 = 2131231686;
        @DrawableRes public static final int ic_money_stack_outline_24 = 2131231687;
        @DrawableRes public static final int ic_moon_filled_16 = 2131231688;
        @DrawableRes public static final int ic_moon_filled_24 = 2131231689;
        @DrawableRes public static final int ic_mtrl_checked_circle = 2131231690;
        @DrawableRes public static final int ic_mtrl_chip_checked_black = 2131231691;
        @DrawableRes public static final int ic_mtrl_chip_checked_circle = 2131231692;
        @DrawableRes public static final int ic_mtrl_chip_close_circle = 2131231693;
        @DrawableRes public static final int ic_navigation_menu_outline_24 = 2131231694;
        @DrawableRes public static final int ic_navigation_menu_outline_48 = 2131231695;
        @DrawableRes public static final int ic_page_indicator_active = 2131231701;
        @DrawableRes public static final int ic_page_indicator_inactive = 2131231702;
        @DrawableRes public static final int ic_pan_cooking_outline_24 = 2131231703;
        @DrawableRes public static final int ic_pan_cooking_outline_32 = 2131231704;
        @DrawableRes public static final int ic_paper_bag_outline_24 = 2131231705;
        @DrawableRes public static final int ic_paper_bag_outline_32 = 2131231706;
        @DrawableRes public static final int ic_paper_bag_outline_40 = 2131231707;
        @DrawableRes public static final int ic_paper_bag_outline_48 = 2131231708;
        @DrawableRes public static final int ic_pause_filled_16 = 2131231710;
        @DrawableRes public static final int ic_pause_filled_24 = 2131231711;
        @DrawableRes public static final int ic_pause_outline_24 = 2131231712;
        @DrawableRes public static final int ic_paypal_horizontal_filled_40 = 2131231714;
        @DrawableRes public static final int ic_paypal_vertical_filled_40 = 2131231716;
        @DrawableRes public static final int ic_pencil_line_outline_24 = 2131231717;
        @DrawableRes public static final int ic_people_outline_24 = 2131231718;
        @DrawableRes public static final int ic_pepper_filled_16 = 2131231719;
        @DrawableRes public static final int ic_percentage_outline_16 = 2131231722;
        @DrawableRes public static final int ic_percentage_outline_24 = 2131231723;
        @DrawableRes public static final int ic_person_with_opened_box = 2131231724;
        @DrawableRes public static final int ic_phone_call_outline_24 = 2131231725;
        @DrawableRes public static final int ic_phone_call_outline_40 = 2131231726;
        @DrawableRes public static final int ic_pig_bank = 2131231728;
        @DrawableRes public static final int ic_pig_head_outline_24 = 2131231730;
        @DrawableRes public static final int ic_plate_fork_knife_clock_outline_40 = 2131231732;
        @DrawableRes public static final int ic_plate_placeholder = 2131231733;
        @DrawableRes public static final int ic_play_outline_32 = 2131231734;
        @DrawableRes public static final int ic_play_pause_outline_40 = 2131231735;
        @DrawableRes public static final int ic_plus_outline_16 = 2131231736;
        @DrawableRes public static final int ic_plus_outline_24 = 2131231737;
        @DrawableRes public static final int ic_plus_outline_40 = 2131231738;
        @DrawableRes public static final int ic_profile_filled_24 = 2131231742;
        @DrawableRes public static final int ic_profile_outline_24 = 2131231743;
        @DrawableRes public static final int ic_puzzles_outline_48 = 2131231744;
        @DrawableRes public static final int ic_ratings_head_person = 2131231748;
        @DrawableRes public static final int ic_recipe_camera = 2131231749;
        @DrawableRes public static final int ic_recipe_card_arrow_down_outline_40 = 2131231750;
        @DrawableRes public static final int ic_recipe_card_arrow_up_outline_40 = 2131231751;
        @DrawableRes public static final int ic_recipe_card_filled_24 = 2131231752;
        @DrawableRes public static final int ic_recipe_card_outline_24 = 2131231753;
        @DrawableRes public static final int ic_recipe_card_outline_32 = 2131231754;
        @DrawableRes public static final int ic_repeat_green_mvi_subscribed_addon = 2131231757;
        @DrawableRes public static final int ic_repeat_outline_16 = 2131231758;
        @DrawableRes public static final int ic_repeat_outline_24 = 2131231759;
        @DrawableRes public static final int ic_savings_mint = 2131231762;
        @DrawableRes public static final int ic_search_black_24 = 2131231764;
        @DrawableRes public static final int ic_skip_left_previous_filled_16 = 2131231773;
        @DrawableRes public static final int ic_skip_left_previous_filled_24 = 2131231774;
        @DrawableRes public static final int ic_skip_left_previous_outline_16 = 2131231775;
        @DrawableRes public static final int ic_skip_left_previous_outline_24 = 2131231776;
        @DrawableRes public static final int ic_skip_right_next_filled_16 = 2131231777;
        @DrawableRes public static final int ic_skip_right_next_filled_24 = 2131231778;
        @DrawableRes public static final int ic_skip_right_next_outline_16 = 2131231779;
        @DrawableRes public static final int ic_skip_right_next_outline_24 = 2131231780;
        @DrawableRes public static final int ic_smartphone_card_filled_24 = 2131231781;
        @DrawableRes public static final int ic_smartphone_card_outline_24 = 2131231782;
        @DrawableRes public static final int ic_smartphone_gauge_outline_40 = 2131231783;
        @DrawableRes public static final int ic_smile_outline_48 = 2131231784;
        @DrawableRes public static final int ic_snowflake_outline_16 = 2131231785;
        @DrawableRes public static final int ic_social_logos_apple_full_color_32 = 2131231790;
        @DrawableRes public static final int ic_social_logos_apple_messages_full_color_32 = 2131231791;
        @DrawableRes public static final int ic_social_logos_apple_messages_white_32 = 2131231792;
        @DrawableRes public static final int ic_social_logos_apple_white_32 = 2131231793;
        @DrawableRes public static final int ic_social_logos_facebook_full_color_32 = 2131231794;
        @DrawableRes public static final int ic_social_logos_facebook_white_32 = 2131231795;
        @DrawableRes public static final int ic_social_logos_google_full_color_32 = 2131231796;
        @DrawableRes public static final int ic_social_logos_google_messages_full_color_32 = 2131231797;
        @DrawableRes public static final int ic_social_logos_google_messages_white_32 = 2131231798;
        @DrawableRes public static final int ic_social_logos_google_white_32 = 2131231799;
        @DrawableRes public static final int ic_social_logos_instagram_full_color_32 = 2131231800;
        @DrawableRes public static final int ic_social_logos_instagram_white_32 = 2131231801;
        @DrawableRes public static final int ic_social_logos_messenger_full_color_32 = 2131231802;
        @DrawableRes public static final int ic_social_logos_messenger_white_32 = 2131231803;
        @DrawableRes public static final int ic_social_logos_pinterest_full_color_32 = 2131231804;
        @DrawableRes public static final int ic_social_logos_pinterest_white_32 = 2131231805;
        @DrawableRes public static final int ic_social_logos_twitter_full_color_32 = 2131231806;
        @DrawableRes public static final int ic_social_logos_twitter_white_32 = 2131231807;
        @DrawableRes public static final int ic_social_logos_whatsapp_full_color_32 = 2131231808;
        @DrawableRes public static final int ic_social_logos_whatsapp_white_32 = 2131231809;
        @DrawableRes public static final int ic_speech_bubble_double_outline_40 = 2131231818;
        @DrawableRes public static final int ic_speech_bubble_filled_32 = 2131231819;
        @DrawableRes public static final int ic_speech_bubble_outline_24 = 2131231820;
        @DrawableRes public static final int ic_speech_bubble_outline_32 = 2131231821;
        @DrawableRes public static final int ic_speech_bubble_outline_40 = 2131231822;
        @DrawableRes public static final int ic_spoon_fork_menu_outline_48 = 2131231824;
        @DrawableRes public static final int ic_spoon_fork_outline_24 = 2131231825;
        @DrawableRes public static final int ic_square_heart_outline_24 = 2131231826;
        /**
         * The star icons form an unbroken run from 2131231827 (ic_star_filled_16) to 2131231836
         * (ic_star_outline_48). This is the filled 16, 24, 32, 40 and 48 sizes, then the outline set.
         * The run ends there: ic_success_notice jumps to 2131231841. Even within one family, don't
         * step through sizes by adding to an id.
         */
        @DrawableRes public static final int ic_star_filled_16 = 2131231827;
        @DrawableRes public static final int ic_star_filled_24 = 2131231828;
        @DrawableRes public static final int ic_star_filled_32 = 2131231829;
        @DrawableRes public static final int ic_star_filled_40 = 2131231830;
        @DrawableRes public static final int ic_star_filled_48 = 2131231831;
        @DrawableRes public static final int ic_star_outline_16 = 2131231832;
        @DrawableRes public static final int ic_star_outline_24 = 2131231833;
        @DrawableRes public static final int ic_star_outline_32 = 2131231834;
        @DrawableRes public static final int ic_star_outline_40 = 2131231835;
        @DrawableRes public static final int ic_star_outline_48 = 2131231836;
        /**
         * This value is 2131231841, five past ic_star_outline_48 (2131231836). The four values in
         * between have no field in this table.
         */
        @DrawableRes public static final int ic_success_notice = 2131231841;
        @DrawableRes public static final int ic_suitcase_outline_24 = 2131231842;
        @DrawableRes public static final int ic_tag_filled_16 = 2131231846;
        @DrawableRes public static final int ic_tag_filled_24 = 2131231847;
        @DrawableRes public static final int ic_tag_outline_16 = 2131231849;
        @DrawableRes public static final int ic_tag_outline_24 = 2131231850;
        @DrawableRes public static final int ic_thermomix_filled_16 = 2131231859;
        @DrawableRes public static final int ic_thumbs_down_outline_24 = 2131231860;
        @DrawableRes public static final int ic_thumbs_down_outline_32 = 2131231861;
        @DrawableRes public static final int ic_thumbs_up_outline_24 = 2131231862;
        @DrawableRes public static final int ic_thumbs_up_outline_32 = 2131231863;
        @DrawableRes public static final int ic_ticket_ellipses_outline_24 = 2131231864;
        @DrawableRes public static final int ic_ticket_percentage_outline_24 = 2131231865;
        @DrawableRes public static final int ic_timer_filled_40 = 2131231867;
        @DrawableRes public static final int ic_timer_outline_24 = 2131231868;
        @DrawableRes public static final int ic_timer_outline_32 = 2131231869;
        @DrawableRes public static final int ic_timer_outline_40 = 2131231870;
        @DrawableRes public static final int ic_tomato_outline_24 = 2131231871;
        @DrawableRes public static final int ic_tomato_outline_40 = 2131231872;
        @DrawableRes public static final int ic_tomato_steak_outline_24 = 2131231873;
        @DrawableRes public static final int ic_tomato_steak_outline_32 = 2131231874;
        @DrawableRes public static final int ic_tomato_steak_outline_40 = 2131231875;
        @DrawableRes public static final int ic_tractor_outline_40 = 2131231878;
        @DrawableRes public static final int ic_trash_can_outline_24 = 2131231880;
        @DrawableRes public static final int ic_triangle_exclamation_mark_filled_16 = 2131231881;
        @DrawableRes public static final int ic_triangle_exclamation_mark_filled_24 = 2131231882;
        @DrawableRes public static final int ic_trophy_check_outline_24 = 2131231884;
        @DrawableRes public static final int ic_trophy_dollar_outline_24 = 2131231885;
        @DrawableRes public static final int ic_trophy_loyalty_program = 2131231886;
        @DrawableRes public static final int ic_trophy_loyalty_program_green = 2131231887;
        @DrawableRes public static final int ic_trophy_outline_16 = 2131231888;
        @DrawableRes public static final int ic_trophy_outline_24 = 2131231889;
        @DrawableRes public static final int ic_trophy_outline_40 = 2131231890;
        @DrawableRes public static final int ic_trophy_star_loyalty_program = 2131231891;
        @DrawableRes public static final int ic_trophy_star_outline_40 = 2131231892;
        @DrawableRes public static final int ic_trophy_star_timer = 2131231893;
        @DrawableRes public static final int ic_truck_clock_outline_40 = 2131231894;
        @DrawableRes public static final int ic_truck_moving_filled_24 = 2131231896;
        @DrawableRes public static final int ic_truck_moving_outline_24 = 2131231897;
        @DrawableRes public static final int ic_truck_moving_outline_40 = 2131231899;
        @DrawableRes public static final int ic_truck_moving_outline_48 = 2131231900;
        @DrawableRes public static final int ic_truck_outline_24 = 2131231902;
        @DrawableRes public static final int ic_upload_photo = 2131231908;
        @DrawableRes public static final int ic_vegetable_bowl_outline_40 = 2131231909;
        @DrawableRes public static final int ic_visa_filled_40 = 2131231910;
        @DrawableRes public static final int ic_wallet_outline_24 = 2131231913;
        @DrawableRes public static final int ic_warehouse_outline_24 = 2131231915;
        @DrawableRes public static final int ic_warehouse_outline_32 = 2131231916;
        @DrawableRes public static final int ic_warehouse_outline_40 = 2131231917;
        @DrawableRes public static final int ic_wheat_crossed_filled_16 = 2131231922;
        @DrawableRes public static final int ic_whisk_fast_outline_16 = 2131231923;
        @DrawableRes public static final int ic_whisk_outline_16 = 2131231924;
        @DrawableRes public static final int ic_whole_chicken_outline_40 = 2131231925;
        @DrawableRes public static final int ic_wifi_crossed_outline_24 = 2131231926;
        @DrawableRes public static final int ic_wifi_outline_24 = 2131231927;
        @DrawableRes public static final int ic_wine_glasses_outline_24 = 2131231929;
        @DrawableRes public static final int ic_wine_glasses_outline_48 = 2131231930;
        @DrawableRes public static final int img_popup_table = 2131231945;
        @DrawableRes public static final int img_trophy_celebration = 2131231951;
        @DrawableRes public static final int knife = 2131231963;
        @DrawableRes public static final int m3_appbar_background = 2131231971;
        @DrawableRes public static final int m3_avd_hide_password = 2131231972;
        @DrawableRes public static final int m3_avd_show_password = 2131231973;
        @DrawableRes public static final int m3_password_eye = 2131231974;
        @DrawableRes public static final int m3_popupmenu_background_overlay = 2131231975;
        @DrawableRes public static final int m3_radiobutton_ripple = 2131231976;
        @DrawableRes public static final int m3_selection_control_ripple = 2131231977;
        @DrawableRes public static final int m3_tabs_background = 2131231978;
        @DrawableRes public static final int m3_tabs_line_indicator = 2131231979;
        @DrawableRes public static final int m3_tabs_rounded_line_indicator = 2131231980;
        @DrawableRes public static final int m3_tabs_transparent_background = 2131231981;
        @DrawableRes public static final int material_cursor_drawable = 2131231983;
        @DrawableRes public static final int material_ic_calendar_black_24dp = 2131231984;
        @DrawableRes public static final int material_ic_clear_black_24dp = 2131231985;
        @DrawableRes public static final int material_ic_edit_black_24dp = 2131231986;
        @DrawableRes public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231987;
        @DrawableRes public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231988;
        @DrawableRes public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231989;
        @DrawableRes public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231990;
        @DrawableRes public static final int material_ic_menu_arrow_down_black_24dp = 2131231991;
        @DrawableRes public static final int material_ic_menu_arrow_up_black_24dp = 2131231992;
        @DrawableRes public static final int mtrl_bottomsheet_drag_handle = 2131231997;
        @DrawableRes public static final int mtrl_checkbox_button = 2131231998;
        @DrawableRes public static final int mtrl_checkbox_button_checked_unchecked = 2131231999;
        @DrawableRes public static final int mtrl_checkbox_button_icon = 2131232000;
        @DrawableRes public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131232001;
        @DrawableRes public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131232002;
        @DrawableRes public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131232003;
        @DrawableRes public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131232004;
        @DrawableRes public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131232005;
        @DrawableRes public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131232006;
        @DrawableRes public static final int mtrl_checkbox_button_unchecked_checked = 2131232007;
        @DrawableRes public static final int mtrl_dialog_background = 2131232008;
        @DrawableRes public static final int mtrl_dropdown_arrow = 2131232009;
        @DrawableRes public static final int mtrl_ic_arrow_drop_down = 2131232010;
        @DrawableRes public static final int mtrl_ic_arrow_drop_up = 2131232011;
        @DrawableRes public static final int mtrl_ic_cancel = 2131232012;
        @DrawableRes public static final int mtrl_ic_check_mark = 2131232013;
        @DrawableRes public static final int mtrl_ic_checkbox_checked = 2131232014;
        @DrawableRes public static final int mtrl_ic_checkbox_unchecked = 2131232015;
        @DrawableRes public static final int mtrl_ic_error = 2131232016;
        @DrawableRes public static final int mtrl_ic_indeterminate = 2131232017;
        @DrawableRes public static final int mtrl_navigation_bar_item_background = 2131232018;
        @DrawableRes public static final int mtrl_popupmenu_background = 2131232019;
        @DrawableRes public static final int mtrl_popupmenu_background_overlay = 2131232020;
        @DrawableRes public static final int mtrl_switch_thumb = 2131232021;
        @DrawableRes public static final int mtrl_switch_thumb_checked = 2131232022;
        @DrawableRes public static final int mtrl_switch_thumb_checked_pressed = 2131232023;
        @DrawableRes public static final int mtrl_switch_thumb_checked_unchecked = 2131232024;
        @DrawableRes public static final int mtrl_switch_thumb_pressed = 2131232025;
        @DrawableRes public static final int mtrl_switch_thumb_pressed_checked = 2131232026;
        @DrawableRes public static final int mtrl_switch_thumb_pressed_unchecked = 2131232027;
        @DrawableRes public static final int mtrl_switch_thumb_unchecked = 2131232028;
        @DrawableRes public static final int mtrl_switch_thumb_unchecked_checked = 2131232029;
        @DrawableRes public static final int mtrl_switch_thumb_unchecked_pressed = 2131232030;
        @DrawableRes public static final int mtrl_switch_track = 2131232031;
        @DrawableRes public static final int mtrl_switch_track_decoration = 2131232032;
        @DrawableRes public static final int mtrl_tabs_default_indicator = 2131232033;
        /**
         * These four fields run 2131232034 to 2131232037, one apart, in name order. Their relative
         * order comes from the names, so a code path that indexes them by offset from the first would
         * break if a name sorting between them were added.
         */
        @DrawableRes public static final int multiple_up_promo_card_cook_with_friends = 2131232034;
        @DrawableRes public static final int multiple_up_promo_card_extend_the_joy = 2131232035;
        @DrawableRes public static final int multiple_up_promo_card_save_time = 2131232036;
        @DrawableRes public static final int multiple_up_promo_card_treat_yourself = 2131232037;
        @DrawableRes public static final int navigation_empty_icon = 2131232038;
        @DrawableRes public static final int notification_action_background = 2131232039;
        @DrawableRes public static final int notification_bg = 2131232040;
        @DrawableRes public static final int notification_bg_low = 2131232041;
        @DrawableRes public static final int notification_bg_low_normal = 2131232042;
        @DrawableRes public static final int notification_bg_low_pressed = 2131232043;
        @DrawableRes public static final int notification_bg_normal = 2131232044;
        @DrawableRes public static final int notification_bg_normal_pressed = 2131232045;
        @DrawableRes public static final int notification_icon_background = 2131232046;
        @DrawableRes public static final int notification_template_icon_bg = 2131232047;
        @DrawableRes public static final int notification_template_icon_low_bg = 2131232048;
        @DrawableRes public static final int notification_tile_bg = 2131232049;
        @DrawableRes public static final int notify_panel_notification_icon_bg = 2131232050;
        /**
         * This value is 2131232381, a jump of 331 from notify_panel_notification_icon_bg (2131232050).
         * This is the widest gap in the table. Treating the values as a dense range, for example
         * sizing an array by max minus min, would waste space for numbers no field uses.
         */
        @DrawableRes public static final int placeholder = 2131232381;
        @DrawableRes public static final int preference_list_divider_material = 2131232386;
        @DrawableRes public static final int slider_pin = 2131232408;
        /**
         * The test_ names are ordinary entries with their own ids, like every other field here. The
         * prefix gives them no special handling in this class.
         */
        @DrawableRes public static final int test_image = 2131232410;
        @DrawableRes public static final int test_level_drawable = 2131232411;
        @DrawableRes public static final int test_recipe_image = 2131232412;
        @DrawableRes public static final int toolbar_back_arrow = 2131232415;
        @DrawableRes public static final int tooltip_frame_dark = 2131232416;
        /**
         * This is the largest value in the table, 2131232417. It stays well under Integer.MAX_VALUE
         * (2147483647), so every value here is positive and none is 0. A 0 held in an int meant for
         * one of these fields can therefore never be mistaken for a real entry.
         */
        @DrawableRes public static final int tooltip_frame_light = 2131232417;

        /**
         * The private constructor stops anyone from creating an instance. The class holds nothing but
         * static constants, so an instance would serve no purpose. Callers read fields as
         * R.drawable.name.
         */
        private drawable() {

        }
    }
}
