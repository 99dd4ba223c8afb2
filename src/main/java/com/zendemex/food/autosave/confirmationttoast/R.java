package com.zendemex.food.autosave.confirmationttoast;

public final class R {
    private R() {}

    /**
     * Holds the integer IDs of dimension resources for this package. The fields are static final int
     * constants, so javac copies each value into the classes that read it. After any ID changes, every
     * user must be recompiled along with this class, or it keeps the old number. Look the values up
     * through Resources rather than using them as sizes; they are handles, not pixel counts.
     */
    public static final class dimen {
        /**
         * IDs grow with the field names in alphabetical order, but they are not contiguous. Never
         * compute one ID from another by adding an offset. Refer to each resource by its named field.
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
        /**
         * The value jumps here from the previous field. This shows that other IDs in the same range
         * exist without a field in this class. A missing name is therefore no proof that the ID is
         * free.
         */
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
         * The base_level names use underscores where a decimal point or extra qualifier would go. For
         * example, base_level2_5 sorts between base_level2 and base_level3. Read them as given; the
         * suffix does not encode a size this class can show.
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
        public static final int browser_actions_context_menu_max_width = 0x7f07008d;
        public static final int browser_actions_context_menu_min_padding = 0x7f07008e;
        public static final int cardview_compat_inset_shadow = 0x7f0700a0;
        public static final int cardview_default_elevation = 0x7f0700a1;
        public static final int cardview_default_radius = 0x7f0700a2;
        /**
         * These IDs sit among the shared dimension IDs even though their names point to a different
         * library. Removing the library's resources would remove these fields and break any caller
         * that refers to them.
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
        /**
         * These entries are declared as dimensions, yet their names describe alpha levels. Read each
         * one with the Resources accessor that matches its declared resource type, and check how the
         * value is stored before treating it as a pixel size.
         */
        public static final int disabled_alpha_material_dark = 0x7f070101;
        public static final int disabled_alpha_material_light = 0x7f070102;
        public static final int elevation_lg = 0x7f070108;
        public static final int elevation_md = 0x7f070109;
        public static final int elevation_none = 0x7f07010a;
        public static final int elevation_sm = 0x7f07010b;
        public static final int elevation_xl = 0x7f07010c;
        public static final int highlight_alpha_material_colored = 0x7f07012a;
        public static final int highlight_alpha_material_dark = 0x7f07012b;
        public static final int highlight_alpha_material_light = 0x7f07012c;
        public static final int hint_alpha_material_dark = 0x7f07012d;
        public static final int hint_alpha_material_light = 0x7f07012e;
        public static final int hint_pressed_alpha_material_dark = 0x7f07012f;
        public static final int hint_pressed_alpha_material_light = 0x7f070130;
        /**
         * This group is used by notification layouts, and a host outside the app process may measure
         * them. Keep the names stable, because the layouts refer to them by name.
         */
        public static final int notification_action_icon_size = 0x7f070408;
        public static final int notification_action_text_size = 0x7f070409;
        public static final int notification_big_circle_margin = 0x7f07040a;
        public static final int notification_content_margin_start = 0x7f07040b;
        public static final int notification_large_icon_height = 0x7f07040c;
        public static final int notification_large_icon_width = 0x7f07040d;
        public static final int notification_main_column_padding_top = 0x7f07040e;
        public static final int notification_media_narrow_margin = 0x7f07040f;
        /**
         * The ID skips a value between the previous field and this one, another sign that the range
         * has unlisted entries.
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
         * The spacing names run as scales: xxs, xs, sm_, md_, lg_, xl_, then xxl. The numeric suffix
         * orders steps within one band. The order of the IDs follows the alphabet, not the size, so
         * IDs cannot be compared to rank spacings.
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
         * The fields are sorted as text, so text_level10 through text_level19 come before text_level2.
         * Do not assume the IDs rise with the numeric level. Look up each level by its own name.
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
         * text_level1_5 sits after text_level19 because of that text sort. By its name it falls
         * between level 1 and level 2.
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
        public static final int touch_target_size = 0x7f070542;

        /**
         * The private constructor keeps the class from being instantiated; it only holds constants.
         */
        private dimen() {
        }
    }

    /**
     * Holds the integer IDs of font resources, inlined into callers the same way as the dimension IDs.
     */
    public static final class font {
        /**
         * The gap before the next ID shows that other font IDs exist without fields here.
         */
        public static final int agrandir_medium = 0x7f090000;
        public static final int source_sans_pro_bold = 0x7f090003;
        public static final int source_sans_pro_regular = 0x7f090004;

        private font() {
        }
    }
}
