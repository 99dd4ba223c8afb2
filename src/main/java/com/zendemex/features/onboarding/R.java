package com.zendemex.features.onboarding;

import androidx.annotation.IdRes;

public final class R {
    private R() {}

    /**
     * Holds the int IDs of drawable resources, one public static field per name. An ID is a key into
     * the resource table packaged with the app, not a drawable itself. Each value follows the
     * platform's layout 0xPPTTEEEE: package byte, type byte, 16-bit entry index. For example,
     * 0x7f08009c splits into package 0x7f, type 0x08 and entry 0x009c (156). In decimal it is
     * 2131230876, which is the form it usually takes in logs and exceptions. Every value in this class
     * starts with 0x7f08, so they all share one package and one type. The numbers must match the table
     * built into the same package. A value that does not match either fails lookup with
     * Resources.NotFoundException or resolves to a different drawable. No value here is 0, so 0 can
     * stand for "no drawable" without clashing with any field.
     */
    public static final class drawable {
        /**
         * Fields initialized on their declaration, like this one, are compile-time constants, and
         * javac copies the number into every class that reads them. If a value here changes and a
         * reading class is not recompiled, that class keeps using the old number. All values are
         * positive ints because the top byte 0x7f is below 0x80. Signed and unsigned comparison
         * therefore order them the same way. Among the initialized fields, names run alphabetically
         * and values rise strictly in the same order. So no two share a value, and a raw ID from a log
         * can be found by bisecting the list.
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
         * The value jumps from 0x7f0800ea (abc_vector_test) to 0x7f0800f3 here, leaving eight entry
         * numbers unused by this class. IDs must never be computed from a neighbour by adding an
         * offset; always take them by field name.
         */
        public static final int sydalio_spinner_selector = 0x7f0800f3;

        /**
         * avd_hide_password and avd_show_password are distinct from m3_avd_hide_password and
         * m3_avd_show_password (0x7f0804e4, 0x7f0804e5). The prefix picks the resource, so dropping or
         * adding it loads a different drawable.
         */
        public static final int avd_hide_password = 0x7f0800f4;

        public static final int avd_show_password = 0x7f0800f5;

        public static final int bg_bottom_sheet_rounded_corners = 0x7f0800fc;

        public static final int bg_button_group_view_stroke_green = 0x7f0800fd;

        public static final int bg_calendar_icon_disabled = 0x7f0800fe;

        public static final int bg_calendar_icon_unavailable = 0x7f0800ff;

        public static final int bg_hero_image_label = 0x7f080108;

        public static final int bg_onboarding_flow_tab = 0x7f08010e;

        public static final int bg_onboarding_flow_tab_indicator = 0x7f08010f;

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

        public static final int design_fab_background = 0x7f0801b4;

        public static final int design_ic_visibility = 0x7f0801b5;

        public static final int design_ic_visibility_off = 0x7f0801b6;

        /**
         * design_password_eye and m3_password_eye (0x7f0804e6) are separate resources with different
         * IDs.
         */
        public static final int design_password_eye = 0x7f0801b7;

        public static final int design_snackbar_background = 0x7f0801b8;

        public static final int googleg_disabled_color_18 = 0x7f0801ce;

        public static final int googleg_standard_color_18 = 0x7f0801cf;

        public static final int gradient_loading_state_image = 0x7f0801d0;

        public static final int ic_amex_filled_40 = 0x7f0801d4;

        public static final int ic_apple_gauge_outline_24 = 0x7f0801d5;

        public static final int ic_apple_gauge_outline_40 = 0x7f0801d6;

        public static final int ic_apple_outline_24 = 0x7f0801d7;

        public static final int ic_apple_pay_filled_40 = 0x7f0801d8;

        public static final int ic_apple_slice_outline_24 = 0x7f0801d9;

        public static final int ic_arrow_back_black_24 = 0x7f0801da;

        public static final int ic_arrow_curved_right_filled_24 = 0x7f0801dd;

        public static final int ic_arrow_curved_right_outline_24 = 0x7f0801de;

        /**
         * ic_arrow_down and ic_arrow_down_24dp on the next line are separate resources with their own
         * IDs (0x7f0801df and 0x7f0801e0). A similar or shorter name never aliases another, and
         * swapping them changes which drawable is loaded.
         */
        public static final int ic_arrow_down = 0x7f0801df;

        public static final int ic_arrow_down_24dp = 0x7f0801e0;

        public static final int ic_arrow_down_line_outline_24 = 0x7f0801e1;

        /**
         * The value is 0x7f0801e3, two above ic_arrow_down_line_outline_24 (0x7f0801e1), so even
         * adjacent, similar names are not one apart.
         */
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

        /**
         * ic_chevron_down has its own ID, apart from the sized and styled chevron variants that
         * follow, so replacing one with another changes the drawable that is loaded.
         */
        public static final int ic_chevron_down = 0x7f08025f;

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

        /**
         * The eighteen flag IDs happen to be consecutive, from 0x7f08031f (ic_flag_at) to 0x7f080330
         * (ic_flag_us): 0x330 - 0x31f + 1 = 18. Look each one up by its name, not as a base plus an
         * index. Other runs in this class have gaps, so arithmetic over IDs does not hold in general.
         */
        public static final int ic_flag_at = 0x7f08031f;

        public static final int ic_flag_au = 0x7f080320;

        public static final int ic_flag_be = 0x7f080321;

        public static final int ic_flag_ca = 0x7f080322;

        public static final int ic_flag_ch = 0x7f080323;

        public static final int ic_flag_de = 0x7f080324;

        public static final int ic_flag_dk = 0x7f080325;

        public static final int ic_flag_es = 0x7f080326;

        public static final int ic_flag_fr = 0x7f080327;

        public static final int ic_flag_gb = 0x7f080328;

        public static final int ic_flag_ie = 0x7f080329;

        public static final int ic_flag_it = 0x7f08032a;

        public static final int ic_flag_lu = 0x7f08032b;

        public static final int ic_flag_nl = 0x7f08032c;

        public static final int ic_flag_no = 0x7f08032d;

        public static final int ic_flag_nz = 0x7f08032e;

        public static final int ic_flag_se = 0x7f08032f;

        public static final int ic_flag_us = 0x7f080330;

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

        public static final int ic_outline_open_in_new = 0x7f0803d4;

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

        public static final int ic_preference_onboarding_check_box = 0x7f0803fc;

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

        public static final int m3_appbar_background = 0x7f0804e3;

        public static final int m3_avd_hide_password = 0x7f0804e4;

        public static final int m3_avd_show_password = 0x7f0804e5;

        public static final int m3_password_eye = 0x7f0804e6;

        /**
         * m3_popupmenu_background_overlay (0x7f0804e7) and mtrl_popupmenu_background_overlay
         * (0x7f080514) differ only by prefix but are different resources.
         */
        public static final int m3_popupmenu_background_overlay = 0x7f0804e7;

        public static final int m3_radiobutton_ripple = 0x7f0804e8;

        public static final int m3_selection_control_ripple = 0x7f0804e9;

        public static final int m3_tabs_background = 0x7f0804ea;

        public static final int m3_tabs_line_indicator = 0x7f0804eb;

        public static final int m3_tabs_rounded_line_indicator = 0x7f0804ec;

        public static final int m3_tabs_transparent_background = 0x7f0804ed;

        /**
         * material_cursor_drawable and abc_text_cursor_material (0x7f0800e1) are two different IDs;
         * choose by exact name.
         */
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

        /**
         * The two mcsdk_iam entries are consecutive (0x7f0804f9, 0x7f0804fa), but as elsewhere they
         * should be referenced by name.
         */
        public static final int mcsdk_iam_close_btn = 0x7f0804f9;

        public static final int mcsdk_iam_ic_close = 0x7f0804fa;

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

        public static final int preference_list_divider_material = 0x7f080682;

        public static final int test_image = 0x7f08069a;

        public static final int test_level_drawable = 0x7f08069b;

        public static final int test_recipe_image = 0x7f08069c;

        public static final int tooltip_frame_dark = 0x7f0806a0;

        public static final int tooltip_frame_light = 0x7f0806a1;

        /**
         * The uc_ic_ entries run without gaps from 0x7f0806cc to 0x7f0806d4, nine IDs, and close the
         * initialized range. The highest value in the class is uc_ic_yes at 0x7f0806d4.
         */
        public static final int uc_ic_arrow_back = 0x7f0806cc;

        public static final int uc_ic_check_circle_outline = 0x7f0806cd;

        public static final int uc_ic_close = 0x7f0806ce;

        public static final int uc_ic_copy = 0x7f0806cf;

        public static final int uc_ic_expand = 0x7f0806d0;

        public static final int uc_ic_info = 0x7f0806d1;

        public static final int uc_ic_language = 0x7f0806d2;

        public static final int uc_ic_no = 0x7f0806d3;

        public static final int uc_ic_yes = 0x7f0806d4;

        /**
         * This field and the seven after it have no initializer on the declaration, so they are not
         * constant expressions. They cannot be used as case labels in a switch or as annotation
         * element values; code that branches on them must use if/else. Reading any of them first runs
         * this class's static initializer.
         */
        public static final int onboarding_1;

        public static final int onboarding_2;

        public static final int onboarding_3;

        public static final int onboarding_4;

        public static final int onboarding_background01;

        public static final int onboarding_background02;

        public static final int onboarding_background03;

        public static final int onboarding_background04;

        // Assigned at class init so the values are not inlined into callers as compile-time constants.
        static {
            // Each of the eight blank finals must be assigned exactly once in this block, or the class
            // does not compile. They share the 0x7f08 prefix of the fields above. By value they fall
            // between notify_panel_notification_icon_bg (0x7f080532) and
            // preference_list_divider_material (0x7f080682), even though they are declared last.
            onboarding_1 = 0x7f080533;
            onboarding_2 = 0x7f080534;
            onboarding_3 = 0x7f080535;
            onboarding_4 = 0x7f080536;
            // Entry 0x0537 lies between onboarding_4 (0x7f080536) and onboarding_background01
            // (0x7f080538) and is not used by any field here. So background N is not onboarding_N plus
            // a fixed offset: onboarding_1 + 5 is 0x7f080538 but onboarding_4 + 5 is 0x7f08053b. Map
            // each pair by name.
            onboarding_background01 = 0x7f080538;
            onboarding_background02 = 0x7f080539;
            onboarding_background03 = 0x7f08053a;
            onboarding_background04 = 0x7f08053b;
        }

        /**
         * The constructor is private and the class is final, so nothing outside this class can
         * instantiate or extend it. All access goes through the static fields.
         */
        private drawable() {
        }
    }

    /**
     * View ID constants for this module, listed in character-code order of their names. Each value is
     * strictly greater than the one before, so no two constants share a value and several can safely
     * be case labels in one switch. The numbers skip values, for example 0x7f0a000d between
     * BOTTOM_START and ExtraSmall. Never derive one ID from another by arithmetic or by position in
     * this list. Every value starts with 0x7f0a, and each must equal the ID the packaged resources
     * give the same name. If a value here drifts from that ID, lookups made with the constant find the
     * wrong view or return null.
     */
    public static final class id {
      @IdRes
      public static final int SYDALIO_CONTENT_STRINGID_KEY = 0x7f0a0001;

      @IdRes
      public static final int SYDALIO_GLOBAL = 0x7f0a0002;

      @IdRes
      public static final int SYDALIO_HINT_STRINGID_KEY = 0x7f0a0003;

      @IdRes
      public static final int SYDALIO_IS_RECYCLERVIEW = 0x7f0a0004;

      @IdRes
      public static final int SYDALIO_LOCALIZE = 0x7f0a0005;

      @IdRes
      public static final int SYDALIO_MENU_TITLECONDENSED_STRINGID_KEY = 0x7f0a0006;

      @IdRes
      public static final int SYDALIO_MENU_TITLE_STRINGID_KEY = 0x7f0a0007;

      @IdRes
      public static final int SYDALIO_RECYCLERVIEWITEM_LOCALIZED = 0x7f0a0008;

      @IdRes
      public static final int SYDALIO_TEXT_STRINGID_KEY = 0x7f0a0009;

      @IdRes
      public static final int SYDALIO_UI_CHECK_IS_LOCALIZED = 0x7f0a000a;

      @IdRes
      public static final int BOTTOM_END = 0x7f0a000b;

      @IdRes
      public static final int BOTTOM_START = 0x7f0a000c;

      @IdRes
      public static final int ExtraSmall = 0x7f0a000e;

      /**
       * Large and large (0x7f0a037e, further down) are two separate IDs, because names are
       * case-sensitive. Picking the wrong case still compiles, then quietly points at a different view
       * or at none.
       */
      @IdRes
      public static final int Large = 0x7f0a0011;

      @IdRes
      public static final int Medium = 0x7f0a0013;

      @IdRes
      public static final int NO_DEBUG = 0x7f0a0014;

      @IdRes
      public static final int SHOW_ALL = 0x7f0a0016;

      @IdRes
      public static final int SHOW_PATH = 0x7f0a0017;

      @IdRes
      public static final int SHOW_PROGRESS = 0x7f0a0018;

      /**
       * Small and small (0x7f0a05af, further down) are separate IDs, like Large and large. Swapping
       * the case compiles, but the lookup hits another ID.
       */
      @IdRes
      public static final int Small = 0x7f0a001a;

      @IdRes
      public static final int TOP_END = 0x7f0a001b;

      @IdRes
      public static final int TOP_START = 0x7f0a001c;

      @IdRes
      public static final int accelerate = 0x7f0a001d;

      @IdRes
      public static final int accessibility_action_clickable_span = 0x7f0a001e;

      /**
       * The suffixes sort as text, not as numbers, so the values don't follow them: _0 is 0x7f0a001f,
       * _1 is 0x7f0a0020, _10 is 0x7f0a0021, and _2 only comes at 0x7f0a002b. A loop that builds these
       * IDs as _0's value plus an index would land on the wrong view. Look each one up by its constant
       * or through a table written out by name.
       */
      @IdRes
      public static final int accessibility_custom_action_0 = 0x7f0a001f;

      @IdRes
      public static final int accessibility_custom_action_1 = 0x7f0a0020;

      @IdRes
      public static final int accessibility_custom_action_10 = 0x7f0a0021;

      @IdRes
      public static final int accessibility_custom_action_11 = 0x7f0a0022;

      @IdRes
      public static final int accessibility_custom_action_12 = 0x7f0a0023;

      @IdRes
      public static final int accessibility_custom_action_13 = 0x7f0a0024;

      @IdRes
      public static final int accessibility_custom_action_14 = 0x7f0a0025;

      @IdRes
      public static final int accessibility_custom_action_15 = 0x7f0a0026;

      @IdRes
      public static final int accessibility_custom_action_16 = 0x7f0a0027;

      @IdRes
      public static final int accessibility_custom_action_17 = 0x7f0a0028;

      @IdRes
      public static final int accessibility_custom_action_18 = 0x7f0a0029;

      @IdRes
      public static final int accessibility_custom_action_19 = 0x7f0a002a;

      @IdRes
      public static final int accessibility_custom_action_2 = 0x7f0a002b;

      @IdRes
      public static final int accessibility_custom_action_20 = 0x7f0a002c;

      @IdRes
      public static final int accessibility_custom_action_21 = 0x7f0a002d;

      @IdRes
      public static final int accessibility_custom_action_22 = 0x7f0a002e;

      @IdRes
      public static final int accessibility_custom_action_23 = 0x7f0a002f;

      @IdRes
      public static final int accessibility_custom_action_24 = 0x7f0a0030;

      @IdRes
      public static final int accessibility_custom_action_25 = 0x7f0a0031;

      @IdRes
      public static final int accessibility_custom_action_26 = 0x7f0a0032;

      @IdRes
      public static final int accessibility_custom_action_27 = 0x7f0a0033;

      @IdRes
      public static final int accessibility_custom_action_28 = 0x7f0a0034;

      @IdRes
      public static final int accessibility_custom_action_29 = 0x7f0a0035;

      @IdRes
      public static final int accessibility_custom_action_3 = 0x7f0a0036;

      @IdRes
      public static final int accessibility_custom_action_30 = 0x7f0a0037;

      @IdRes
      public static final int accessibility_custom_action_31 = 0x7f0a0038;

      @IdRes
      public static final int accessibility_custom_action_4 = 0x7f0a0039;

      @IdRes
      public static final int accessibility_custom_action_5 = 0x7f0a003a;

      @IdRes
      public static final int accessibility_custom_action_6 = 0x7f0a003b;

      @IdRes
      public static final int accessibility_custom_action_7 = 0x7f0a003c;

      @IdRes
      public static final int accessibility_custom_action_8 = 0x7f0a003d;

      @IdRes
      public static final int accessibility_custom_action_9 = 0x7f0a003e;

      /**
       * action0 (0x7f0a003f) sorts before actionButtonGroup because '0' (0x30) comes before 'B'
       * (0x42).
       */
      @IdRes
      public static final int action0 = 0x7f0a003f;

      @IdRes
      public static final int actionButtonGroup = 0x7f0a0040;

      /**
       * The order is plain character-code order, and the values rise with it. 'D' is 0x44 and '_' is
       * 0x5F, so actionDown (0x7f0a0042) sorts and numbers before action_bar (0x7f0a0049). In the same
       * way, the upper-case names at the top come before every lower-case one.
       */
      @IdRes
      public static final int actionDown = 0x7f0a0042;

      @IdRes
      public static final int actionDownUp = 0x7f0a0043;

      @IdRes
      public static final int actionUp = 0x7f0a0046;

      @IdRes
      public static final int action_bar = 0x7f0a0049;

      @IdRes
      public static final int action_bar_activity_content = 0x7f0a004a;

      @IdRes
      public static final int action_bar_container = 0x7f0a004b;

      @IdRes
      public static final int action_bar_root = 0x7f0a004c;

      @IdRes
      public static final int action_bar_spinner = 0x7f0a004d;

      @IdRes
      public static final int action_bar_subtitle = 0x7f0a004e;

      @IdRes
      public static final int action_bar_title = 0x7f0a004f;

      @IdRes
      public static final int action_container = 0x7f0a0050;

      @IdRes
      public static final int action_context_bar = 0x7f0a0051;

      @IdRes
      public static final int action_divider = 0x7f0a0052;

      @IdRes
      public static final int action_image = 0x7f0a0053;

      @IdRes
      public static final int action_menu_divider = 0x7f0a0054;

      @IdRes
      public static final int action_menu_presenter = 0x7f0a0055;

      @IdRes
      public static final int action_mode_bar = 0x7f0a0056;

      @IdRes
      public static final int action_mode_bar_stub = 0x7f0a0057;

      @IdRes
      public static final int action_mode_close_button = 0x7f0a0058;

      @IdRes
      public static final int action_text = 0x7f0a0059;

      /**
       * actions (0x7f0a005a) comes after every action_ name, since 's' (0x73) sorts after '_' (0x5F).
       * Adding or renaming an action_ name shifts where values fall, never which name owns which value
       * in this listing.
       */
      @IdRes
      public static final int actions = 0x7f0a005a;

      @IdRes
      public static final int activity_chooser_view_content = 0x7f0a005c;

      @IdRes
      public static final int add = 0x7f0a005e;

      @IdRes
      public static final int adjust_height = 0x7f0a0082;

      @IdRes
      public static final int adjust_width = 0x7f0a0083;

      @IdRes
      public static final int alertTitle = 0x7f0a0085;

      @IdRes
      public static final int aligned = 0x7f0a0089;

      @IdRes
      public static final int all = 0x7f0a008a;

      @IdRes
      public static final int allStates = 0x7f0a008b;

      @IdRes
      public static final int always = 0x7f0a008e;

      /**
       * The name carries dots-turned-underscores, but this is still just one more ID in the same
       * sorted run. Its value, 0x7f0a0098, sits between always (0x7f0a008e) and animateToEnd
       * (0x7f0a009a).
       */
      @IdRes
      public static final int androidx_compose_ui_view_composition_context = 0x7f0a0098;

      @IdRes
      public static final int animateToEnd = 0x7f0a009a;

      @IdRes
      public static final int animateToStart = 0x7f0a009b;

      @IdRes
      public static final int antiClockwise = 0x7f0a009c;

      @IdRes
      public static final int anticipate = 0x7f0a009d;

      @IdRes
      public static final int sydalio_branch_menu = 0x7f0a00a1;

      @IdRes
      public static final int sydalio_button_abort = 0x7f0a00a2;

      @IdRes
      public static final int sydalio_button_cancel = 0x7f0a00a3;

      @IdRes
      public static final int sydalio_button_cancel_branch = 0x7f0a00a4;

      @IdRes
      public static final int sydalio_button_cancel_capture = 0x7f0a00a5;

      @IdRes
      public static final int sydalio_button_cancel_issue = 0x7f0a00a6;

      @IdRes
      public static final int sydalio_button_change_branch = 0x7f0a00a7;

      @IdRes
      public static final int sydalio_button_close = 0x7f0a00a8;

      @IdRes
      public static final int sydalio_button_confirm_branch = 0x7f0a00a9;

      @IdRes
      public static final int sydalio_button_confirm_capture = 0x7f0a00aa;

      @IdRes
      public static final int sydalio_button_confirm_issue = 0x7f0a00ab;

      @IdRes
      public static final int sydalio_button_create_issue = 0x7f0a00ac;

      @IdRes
      public static final int sydalio_button_exit = 0x7f0a00ad;

      @IdRes
      public static final int sydalio_button_open_capture_screen_menu = 0x7f0a00ae;

      @IdRes
      public static final int sydalio_button_select_screen_name = 0x7f0a00af;

      @IdRes
      public static final int sydalio_button_strings_tag = 0x7f0a00b0;

      @IdRes
      public static final int sydalio_button_upload = 0x7f0a00b1;

      @IdRes
      public static final int sydalio_capture_screenshot_overlay = 0x7f0a00b2;

      @IdRes
      public static final int sydalio_edit_text_description = 0x7f0a00b3;

      @IdRes
      public static final int sydalio_edit_text_tag = 0x7f0a00b4;

      @IdRes
      public static final int sydalio_edit_text_title = 0x7f0a00b5;

      @IdRes
      public static final int sydalio_layout_base = 0x7f0a00b6;

      @IdRes
      public static final int sydalio_password = 0x7f0a00b7;

      @IdRes
      public static final int sydalio_screen_name_edit_text = 0x7f0a00b8;

      @IdRes
      public static final int sydalio_spinner_branch_select = 0x7f0a00b9;

      @IdRes
      public static final int sydalio_spinner_screentag_select = 0x7f0a00ba;

      @IdRes
      public static final int arc = 0x7f0a00bb;

      @IdRes
      public static final int asConfigured = 0x7f0a00bc;

      @IdRes
      public static final int async = 0x7f0a00bd;

      @IdRes
      public static final int auto = 0x7f0a00c0;

      @IdRes
      public static final int autoComplete = 0x7f0a00c1;

      @IdRes
      public static final int autoCompleteToEnd = 0x7f0a00c6;

      @IdRes
      public static final int autoCompleteToStart = 0x7f0a00c7;

      @IdRes
      public static final int automatic = 0x7f0a00c8;

      @IdRes
      public static final int badge = 0x7f0a00cf;

      @IdRes
      public static final int barrier = 0x7f0a00d7;

      @IdRes
      public static final int baseline = 0x7f0a00d8;

      @IdRes
      public static final int bestChoice = 0x7f0a00dc;

      @IdRes
      public static final int blocking = 0x7f0a00de;

      @IdRes
      public static final int bottom = 0x7f0a00e2;

      @IdRes
      public static final int bounce = 0x7f0a00eb;

      @IdRes
      public static final int box_count = 0x7f0a00ef;

      @IdRes
      public static final int browser_actions_header_text = 0x7f0a00f0;

      @IdRes
      public static final int browser_actions_menu_item_icon = 0x7f0a00f1;

      @IdRes
      public static final int browser_actions_menu_item_text = 0x7f0a00f2;

      @IdRes
      public static final int browser_actions_menu_items = 0x7f0a00f3;

      @IdRes
      public static final int browser_actions_menu_view = 0x7f0a00f4;

      @IdRes
      public static final int button = 0x7f0a0106;

      @IdRes
      public static final int buttonLogIn = 0x7f0a0121;

      @IdRes
      public static final int buttonPanel = 0x7f0a0127;

      @IdRes
      public static final int buttonPrimary = 0x7f0a012a;

      @IdRes
      public static final int buttonPrimaryRoot = 0x7f0a012b;

      @IdRes
      public static final int buttonSecondary = 0x7f0a0131;

      @IdRes
      public static final int buttonSecondaryRoot = 0x7f0a0132;

      @IdRes
      public static final int buttonSelectPlans = 0x7f0a0134;

      @IdRes
      public static final int buttonTellMeMore = 0x7f0a013a;

      @IdRes
      public static final int button_space = 0x7f0a0149;

      @IdRes
      public static final int callMeasure = 0x7f0a0153;

      @IdRes
      public static final int cancel_action = 0x7f0a0154;

      @IdRes
      public static final int cancel_button = 0x7f0a0155;

      @IdRes
      public static final int carryVelocity = 0x7f0a0165;

      @IdRes
      public static final int center = 0x7f0a016a;

      @IdRes
      public static final int centerCrop = 0x7f0a016b;

      @IdRes
      public static final int centerInside = 0x7f0a016c;

      @IdRes
      public static final int center_horizontal = 0x7f0a016d;

      @IdRes
      public static final int center_vertical = 0x7f0a016e;

      @IdRes
      public static final int chain = 0x7f0a0170;

      /**
       * chain2 (0x7f0a0171) follows chain (0x7f0a0170) because a longer name with the same start sorts
       * later. The value is not chain's value times two or plus two.
       */
      @IdRes
      public static final int chain2 = 0x7f0a0171;

      @IdRes
      public static final int checkbox = 0x7f0a017c;

      @IdRes
      public static final int checked = 0x7f0a0181;

      @IdRes
      public static final int chronometer = 0x7f0a0186;

      @IdRes
      public static final int circle = 0x7f0a0187;

      @IdRes
      public static final int circle_center = 0x7f0a0188;

      @IdRes
      public static final int circularIndicatorTabLayout = 0x7f0a0189;

      @IdRes
      public static final int clear_text = 0x7f0a018c;

      @IdRes
      public static final int clip_horizontal = 0x7f0a018d;

      @IdRes
      public static final int clip_vertical = 0x7f0a018e;

      @IdRes
      public static final int clockwise = 0x7f0a018f;

      @IdRes
      public static final int closest = 0x7f0a0192;

      @IdRes
      public static final int coil_request_manager = 0x7f0a0194;

      @IdRes
      public static final int column = 0x7f0a0198;

      @IdRes
      public static final int column_reverse = 0x7f0a0199;

      @IdRes
      public static final int com_facebook_body_frame = 0x7f0a019a;

      @IdRes
      public static final int com_facebook_button_xout = 0x7f0a019b;

      @IdRes
      public static final int com_facebook_device_auth_instructions = 0x7f0a019c;

      @IdRes
      public static final int com_facebook_fragment_container = 0x7f0a019d;

      @IdRes
      public static final int com_facebook_login_fragment_progress_bar = 0x7f0a019e;

      @IdRes
      public static final int com_facebook_smart_instructions_0 = 0x7f0a019f;

      @IdRes
      public static final int com_facebook_smart_instructions_or = 0x7f0a01a0;

      @IdRes
      public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 0x7f0a01a1;

      @IdRes
      public static final int com_facebook_tooltip_bubble_view_text_body = 0x7f0a01a2;

      @IdRes
      public static final int com_facebook_tooltip_bubble_view_top_pointer = 0x7f0a01a3;

      /**
       * This is a resource ID like the rest. It works as a View.setTag(int, Object) key, which takes
       * only resource IDs, and it has no value in common with any other constant here.
       */
      @IdRes
      public static final int compose_view_saveable_id_tag = 0x7f0a01a8;

      @IdRes
      public static final int compress = 0x7f0a01ab;

      @IdRes
      public static final int confirm_button = 0x7f0a01ae;

      @IdRes
      public static final int confirmation_code = 0x7f0a01b1;

      @IdRes
      public static final int constraint = 0x7f0a01b2;

      /**
       * Same rule as the other tag-style names: a resource ID, so View.setTag(int, Object) accepts it
       * as a key, and its value is unique in this class.
       */
      @IdRes
      public static final int consume_window_insets_tag = 0x7f0a01b7;

      @IdRes
      public static final int container = 0x7f0a01b8;

      @IdRes
      public static final int content = 0x7f0a01bd;

      @IdRes
      public static final int contentPanel = 0x7f0a01bf;

      @IdRes
      public static final int contiguous = 0x7f0a01c3;

      @IdRes
      public static final int continuousVelocity = 0x7f0a01c5;

      @IdRes
      public static final int coordinator = 0x7f0a01db;

      @IdRes
      public static final int cos = 0x7f0a01dd;

      @IdRes
      public static final int counterclockwise = 0x7f0a01de;

      @IdRes
      public static final int cradle = 0x7f0a01e5;

      @IdRes
      public static final int currentState = 0x7f0a01f9;

      @IdRes
      public static final int custom = 0x7f0a01fa;

      @IdRes
      public static final int customPanel = 0x7f0a01fb;

      @IdRes
      public static final int cut = 0x7f0a01fe;

      @IdRes
      public static final int dark = 0x7f0a01ff;

      @IdRes
      public static final int date_picker_actions = 0x7f0a0202;

      @IdRes
      public static final int decelerate = 0x7f0a0204;

      @IdRes
      public static final int decelerateAndComplete = 0x7f0a0205;

      @IdRes
      public static final int decor_content_parent = 0x7f0a0206;

      @IdRes
      public static final int default_activity_button = 0x7f0a0207;

      @IdRes
      public static final int deltaRelative = 0x7f0a020e;

      @IdRes
      public static final int design_bottom_sheet = 0x7f0a0217;

      @IdRes
      public static final int design_menu_item_action_area = 0x7f0a0218;

      @IdRes
      public static final int design_menu_item_action_area_stub = 0x7f0a0219;

      @IdRes
      public static final int design_menu_item_text = 0x7f0a021a;

      @IdRes
      public static final int design_navigation_view = 0x7f0a021b;

      @IdRes
      public static final int dialog_button = 0x7f0a021d;

      @IdRes
      public static final int disabled = 0x7f0a0229;

      @IdRes
      public static final int disjoint = 0x7f0a022e;

      @IdRes
      public static final int display_always = 0x7f0a022f;

      @IdRes
      public static final int draft_menu_branching_auto_complete_tv = 0x7f0a0241;

      @IdRes
      public static final int draft_menu_branching_auto_complete_tv_text_input_layout = 0x7f0a0242;

      @IdRes
      public static final int draft_mode_dialog_branch_section = 0x7f0a0243;

      @IdRes
      public static final int dragAnticlockwise = 0x7f0a0244;

      @IdRes
      public static final int dragClockwise = 0x7f0a0245;

      @IdRes
      public static final int dragDown = 0x7f0a0246;

      @IdRes
      public static final int dragEnd = 0x7f0a0247;

      @IdRes
      public static final int dragLeft = 0x7f0a0248;

      @IdRes
      public static final int dragRight = 0x7f0a0249;

      @IdRes
      public static final int dragStart = 0x7f0a024a;

      @IdRes
      public static final int dragUp = 0x7f0a024b;

      @IdRes
      public static final int dropdown_menu = 0x7f0a024c;

      @IdRes
      public static final int easeIn = 0x7f0a024e;

      @IdRes
      public static final int easeInOut = 0x7f0a024f;

      @IdRes
      public static final int easeOut = 0x7f0a0250;

      @IdRes
      public static final int east = 0x7f0a0251;

      @IdRes
      public static final int edge = 0x7f0a0253;

      @IdRes
      public static final int edit_query = 0x7f0a0276;

      @IdRes
      public static final int elastic = 0x7f0a0277;

      @IdRes
      public static final int elevated = 0x7f0a0278;

      @IdRes
      public static final int embed = 0x7f0a027d;

      @IdRes
      public static final int enableDraftModeDialogConfirmationWillCloseInXSeconds = 0x7f0a027e;

      @IdRes
      public static final int enable_draft_mode_confirmation_close_application_question = 0x7f0a027f;

      @IdRes
      public static final int enable_draft_mode_dialog_action_abort = 0x7f0a0280;

      @IdRes
      public static final int enable_draft_mode_dialog_action_ok = 0x7f0a0281;

      @IdRes
      public static final int enable_draft_mode_dialog_confirmation_reopen_application = 0x7f0a0282;

      @IdRes
      public static final int enable_draft_mode_dialog_desc = 0x7f0a0283;

      @IdRes
      public static final int enable_draft_mode_dialog_note = 0x7f0a0284;

      @IdRes
      public static final int enable_draft_mode_dialog_title = 0x7f0a0285;

      @IdRes
      public static final int enabled = 0x7f0a0286;

      @IdRes
      public static final int end = 0x7f0a0287;

      @IdRes
      public static final int endToStart = 0x7f0a0288;

      @IdRes
      public static final int end_padder = 0x7f0a028b;

      @IdRes
      public static final int expand_activities_button = 0x7f0a029c;

      @IdRes
      public static final int expanded_menu = 0x7f0a02a0;

      @IdRes
      public static final int fade = 0x7f0a02a6;

      @IdRes
      public static final int fill = 0x7f0a02af;

      @IdRes
      public static final int fill_horizontal = 0x7f0a02b0;

      @IdRes
      public static final int fill_vertical = 0x7f0a02b1;

      @IdRes
      public static final int filled = 0x7f0a02b2;

      @IdRes
      public static final int fitCenter = 0x7f0a02b8;

      @IdRes
      public static final int fitEnd = 0x7f0a02b9;

      @IdRes
      public static final int fitStart = 0x7f0a02ba;

      @IdRes
      public static final int fitXY = 0x7f0a02bc;

      @IdRes
      public static final int fixed = 0x7f0a02bd;

      @IdRes
      public static final int flex_end = 0x7f0a02bf;

      @IdRes
      public static final int flex_start = 0x7f0a02c0;

      @IdRes
      public static final int flip = 0x7f0a02c1;

      @IdRes
      public static final int floating = 0x7f0a02c2;

      @IdRes
      public static final int flowViewPager = 0x7f0a02c4;

      @IdRes
      public static final int footnote = 0x7f0a02c6;

      @IdRes
      public static final int forever = 0x7f0a02c7;

      @IdRes
      public static final int fragmentContainer = 0x7f0a02ce;

      /**
       * A resource ID, so it can serve as a View.setTag(int, Object) key, and it shares its value with
       * no other constant here.
       */
      @IdRes
      public static final int fragment_container_view_tag = 0x7f0a02d1;

      @IdRes
      public static final int frost = 0x7f0a02d2;

      @IdRes
      public static final int fullscreen_header = 0x7f0a02d4;

      @IdRes
      public static final int ghost_view = 0x7f0a02d6;

      @IdRes
      public static final int ghost_view_holder = 0x7f0a02d7;

      @IdRes
      public static final int gone = 0x7f0a02da;

      @IdRes
      public static final int green = 0x7f0a02e4;

      @IdRes
      public static final int grey = 0x7f0a02e5;

      @IdRes
      public static final int group_divider = 0x7f0a02eb;

      @IdRes
      public static final int guideline = 0x7f0a02ee;

      @IdRes
      public static final int header_title = 0x7f0a02f6;

      @IdRes
      public static final int hide_in_inspector_tag = 0x7f0a02fa;

      @IdRes
      public static final int home = 0x7f0a0301;

      @IdRes
      public static final int honorRequest = 0x7f0a0307;

      @IdRes
      public static final int horizontal = 0x7f0a0308;

      @IdRes
      public static final int horizontal_only = 0x7f0a030a;

      @IdRes
      public static final int icon = 0x7f0a030c;

      @IdRes
      public static final int icon_frame = 0x7f0a030e;

      @IdRes
      public static final int icon_group = 0x7f0a030f;

      @IdRes
      public static final int icon_only = 0x7f0a0310;

      @IdRes
      public static final int ignore = 0x7f0a0312;

      @IdRes
      public static final int ignoreRequest = 0x7f0a0313;

      @IdRes
      public static final int image = 0x7f0a0314;

      @IdRes
      public static final int imageFrame = 0x7f0a0319;

      @IdRes
      public static final int imageView = 0x7f0a031a;

      @IdRes
      public static final int imageViewBackground = 0x7f0a031f;

      @IdRes
      public static final int imageViewForeground = 0x7f0a0329;

      @IdRes
      public static final int immediateStop = 0x7f0a034e;

      @IdRes
      public static final int included = 0x7f0a0350;

      @IdRes
      public static final int indeterminate = 0x7f0a0351;

      @IdRes
      public static final int info = 0x7f0a0352;

      @IdRes
      public static final int inline = 0x7f0a0357;

      @IdRes
      public static final int inspection_slot_table_set = 0x7f0a0358;

      @IdRes
      public static final int invisible = 0x7f0a035d;

      @IdRes
      public static final int inward = 0x7f0a035e;

      @IdRes
      public static final int italic = 0x7f0a0361;

      @IdRes
      public static final int item_touch_helper_previous_elevation = 0x7f0a0367;

      @IdRes
      public static final int jumpToEnd = 0x7f0a036b;

      @IdRes
      public static final int jumpToStart = 0x7f0a036c;

      @IdRes
      public static final int labeled = 0x7f0a037d;

      /**
       * large is the lower-case twin of Large (0x7f0a0011). Keep the case of the name used in layouts,
       * or the lookup targets the other ID.
       */
      @IdRes
      public static final int large = 0x7f0a037e;

      @IdRes
      public static final int layout = 0x7f0a0381;

      @IdRes
      public static final int left = 0x7f0a03a4;

      @IdRes
      public static final int leftToRight = 0x7f0a03a5;

      @IdRes
      public static final int legacy = 0x7f0a03a6;

      @IdRes
      public static final int light = 0x7f0a03a8;

      /**
       * line1 and line3 hold adjacent values (0x7f0a03a9, 0x7f0a03aa). A digit in a name says nothing
       * about the number behind it.
       */
      @IdRes
      public static final int line1 = 0x7f0a03a9;

      @IdRes
      public static final int line3 = 0x7f0a03aa;

      @IdRes
      public static final int linear = 0x7f0a03ad;

      @IdRes
      public static final int listMode = 0x7f0a03ba;

      @IdRes
      public static final int list_item = 0x7f0a03be;

      @IdRes
      public static final int loadingText = 0x7f0a03c1;

      @IdRes
      public static final int m3_side_sheet = 0x7f0a03cf;

      @IdRes
      public static final int marquee = 0x7f0a03d0;

      @IdRes
      public static final int masked = 0x7f0a03d1;

      @IdRes
      public static final int match_constraint = 0x7f0a03d2;

      @IdRes
      public static final int match_parent = 0x7f0a03d3;

      @IdRes
      public static final int material_clock_display = 0x7f0a03d5;

      @IdRes
      public static final int material_clock_display_and_toggle = 0x7f0a03d6;

      @IdRes
      public static final int material_clock_face = 0x7f0a03d7;

      @IdRes
      public static final int material_clock_hand = 0x7f0a03d8;

      @IdRes
      public static final int material_clock_level = 0x7f0a03d9;

      @IdRes
      public static final int material_clock_period_am_button = 0x7f0a03da;

      @IdRes
      public static final int material_clock_period_pm_button = 0x7f0a03db;

      @IdRes
      public static final int material_clock_period_toggle = 0x7f0a03dc;

      @IdRes
      public static final int material_hour_text_input = 0x7f0a03dd;

      @IdRes
      public static final int material_hour_tv = 0x7f0a03de;

      @IdRes
      public static final int material_label = 0x7f0a03df;

      @IdRes
      public static final int material_minute_text_input = 0x7f0a03e0;

      @IdRes
      public static final int material_minute_tv = 0x7f0a03e1;

      @IdRes
      public static final int material_textinput_timepicker = 0x7f0a03e2;

      @IdRes
      public static final int material_timepicker_cancel_button = 0x7f0a03e3;

      @IdRes
      public static final int material_timepicker_container = 0x7f0a03e4;

      @IdRes
      public static final int material_timepicker_mode_button = 0x7f0a03e5;

      @IdRes
      public static final int material_timepicker_ok_button = 0x7f0a03e6;

      @IdRes
      public static final int material_timepicker_view = 0x7f0a03e7;

      @IdRes
      public static final int material_value_index = 0x7f0a03e8;

      @IdRes
      public static final int matrix = 0x7f0a03e9;

      @IdRes
      public static final int mcsdk_iam_body = 0x7f0a03ea;

      @IdRes
      public static final int mcsdk_iam_button_barrier = 0x7f0a03eb;

      @IdRes
      public static final int mcsdk_iam_buttons = 0x7f0a03ec;

      @IdRes
      public static final int mcsdk_iam_close = 0x7f0a03ed;

      @IdRes
      public static final int mcsdk_iam_container = 0x7f0a03ee;

      @IdRes
      public static final int mcsdk_iam_content_barrier = 0x7f0a03ef;

      @IdRes
      public static final int mcsdk_iam_media = 0x7f0a03f0;

      @IdRes
      public static final int mcsdk_iam_media_group = 0x7f0a03f1;

      @IdRes
      public static final int mcsdk_iam_parent = 0x7f0a03f2;

      @IdRes
      public static final int mcsdk_iam_space = 0x7f0a03f3;

      @IdRes
      public static final int mcsdk_iam_title = 0x7f0a03f4;

      @IdRes
      public static final int media_actions = 0x7f0a03f5;

      @IdRes
      public static final int message = 0x7f0a03fa;

      @IdRes
      public static final int middle = 0x7f0a03fb;

      @IdRes
      public static final int mini = 0x7f0a03fe;

      @IdRes
      public static final int month_grid = 0x7f0a0400;

      @IdRes
      public static final int month_navigation_bar = 0x7f0a0401;

      @IdRes
      public static final int month_navigation_fragment_toggle = 0x7f0a0402;

      @IdRes
      public static final int month_navigation_next = 0x7f0a0403;

      @IdRes
      public static final int month_navigation_previous = 0x7f0a0404;

      @IdRes
      public static final int month_title = 0x7f0a0405;

      @IdRes
      public static final int motion_base = 0x7f0a0406;

      @IdRes
      public static final int mtrl_anchor_parent = 0x7f0a0407;

      @IdRes
      public static final int mtrl_calendar_day_selector_frame = 0x7f0a0408;

      @IdRes
      public static final int mtrl_calendar_days_of_week = 0x7f0a0409;

      @IdRes
      public static final int mtrl_calendar_frame = 0x7f0a040a;

      @IdRes
      public static final int mtrl_calendar_main_pane = 0x7f0a040b;

      @IdRes
      public static final int mtrl_calendar_months = 0x7f0a040c;

      @IdRes
      public static final int mtrl_calendar_selection_frame = 0x7f0a040d;

      @IdRes
      public static final int mtrl_calendar_text_input_frame = 0x7f0a040e;

      @IdRes
      public static final int mtrl_calendar_year_selector_frame = 0x7f0a040f;

      @IdRes
      public static final int mtrl_card_checked_layer_id = 0x7f0a0410;

      @IdRes
      public static final int mtrl_child_content_container = 0x7f0a0411;

      @IdRes
      public static final int mtrl_internal_children_alpha_tag = 0x7f0a0412;

      @IdRes
      public static final int mtrl_motion_snapshot_view = 0x7f0a0413;

      @IdRes
      public static final int mtrl_picker_fullscreen = 0x7f0a0414;

      @IdRes
      public static final int mtrl_picker_header = 0x7f0a0415;

      @IdRes
      public static final int mtrl_picker_header_selection_text = 0x7f0a0416;

      @IdRes
      public static final int mtrl_picker_header_title_and_selection = 0x7f0a0417;

      @IdRes
      public static final int mtrl_picker_header_toggle = 0x7f0a0418;

      @IdRes
      public static final int mtrl_picker_text_input_date = 0x7f0a0419;

      @IdRes
      public static final int mtrl_picker_text_input_range_end = 0x7f0a041a;

      @IdRes
      public static final int mtrl_picker_text_input_range_start = 0x7f0a041b;

      @IdRes
      public static final int mtrl_picker_title_text = 0x7f0a041c;

      @IdRes
      public static final int mtrl_view_tag_bottom_padding = 0x7f0a041d;

      @IdRes
      public static final int multiply = 0x7f0a0420;

      @IdRes
      public static final int nav_controller_view_tag = 0x7f0a0424;

      @IdRes
      public static final int navigation_bar_item_active_indicator_view = 0x7f0a0427;

      @IdRes
      public static final int navigation_bar_item_icon_container = 0x7f0a0428;

      @IdRes
      public static final int navigation_bar_item_icon_view = 0x7f0a0429;

      @IdRes
      public static final int navigation_bar_item_labels_group = 0x7f0a042a;

      @IdRes
      public static final int navigation_bar_item_large_label_view = 0x7f0a042b;

      @IdRes
      public static final int navigation_bar_item_small_label_view = 0x7f0a042c;

      @IdRes
      public static final int navigation_header_container = 0x7f0a042d;

      @IdRes
      public static final int negative = 0x7f0a042e;

      @IdRes
      public static final int neutral = 0x7f0a0432;

      @IdRes
      public static final int never = 0x7f0a0433;

      @IdRes
      public static final int neverCompleteToEnd = 0x7f0a0434;

      @IdRes
      public static final int neverCompleteToStart = 0x7f0a0435;

      @IdRes
      public static final int never_display = 0x7f0a0436;

      @IdRes
      public static final int noState = 0x7f0a0440;

      @IdRes
      public static final int noText = 0x7f0a0441;

      @IdRes
      public static final int none = 0x7f0a0442;

      @IdRes
      public static final int normal = 0x7f0a0443;

      @IdRes
      public static final int north = 0x7f0a0444;

      @IdRes
      public static final int notification_background = 0x7f0a0445;

      @IdRes
      public static final int notification_main_column = 0x7f0a0446;

      @IdRes
      public static final int notification_main_column_container = 0x7f0a0447;

      @IdRes
      public static final int nowrap = 0x7f0a0448;

      @IdRes
      public static final int off = 0x7f0a044a;

      @IdRes
      public static final int on = 0x7f0a044d;

      @IdRes
      public static final int open_graph = 0x7f0a0452;

      @IdRes
      public static final int outline = 0x7f0a0460;

      @IdRes
      public static final int outlined = 0x7f0a0461;

      @IdRes
      public static final int outward = 0x7f0a0462;

      @IdRes
      public static final int overshoot = 0x7f0a0464;

      @IdRes
      public static final int packed = 0x7f0a0465;

      @IdRes
      public static final int page = 0x7f0a0467;

      @IdRes
      public static final int parallax = 0x7f0a046c;

      @IdRes
      public static final int parent = 0x7f0a046d;

      @IdRes
      public static final int parentPanel = 0x7f0a046e;

      @IdRes
      public static final int parentRelative = 0x7f0a046f;

      @IdRes
      public static final int parent_matrix = 0x7f0a0470;

      @IdRes
      public static final int password = 0x7f0a0471;

      @IdRes
      public static final int password_toggle = 0x7f0a0472;

      @IdRes
      public static final int path = 0x7f0a0473;

      @IdRes
      public static final int pathRelative = 0x7f0a0474;

      @IdRes
      public static final int percent = 0x7f0a04a7;

      @IdRes
      public static final int pin = 0x7f0a04ac;

      @IdRes
      public static final int position = 0x7f0a04b0;

      @IdRes
      public static final int postLayout = 0x7f0a04b2;

      @IdRes
      public static final int preferences_detail = 0x7f0a04ba;

      @IdRes
      public static final int preferences_header = 0x7f0a04bb;

      @IdRes
      public static final int preferences_sliding_pane_layout = 0x7f0a04bc;

      @IdRes
      public static final int pressed = 0x7f0a04c1;

      @IdRes
      public static final int primary = 0x7f0a04c2;

      /**
       * progressBar1 (0x7f0a04ce) and progress_bar (0x7f0a04da) are different IDs; only the case and
       * the underscore tell them apart. 'B' sorts before '_', which is why progressBar1 has the
       * smaller value.
       */
      @IdRes
      public static final int progressBar1 = 0x7f0a04ce;

      @IdRes
      public static final int progress_bar = 0x7f0a04da;

      @IdRes
      public static final int progress_circular = 0x7f0a04db;

      @IdRes
      public static final int progress_horizontal = 0x7f0a04dc;

      @IdRes
      public static final int radio = 0x7f0a04f1;

      @IdRes
      public static final int radioGroupButtonGroupView = 0x7f0a04f3;

      @IdRes
      public static final int rectangles = 0x7f0a0500;

      @IdRes
      public static final int recycler_view = 0x7f0a0517;

      @IdRes
      public static final int red = 0x7f0a0518;

      @IdRes
      public static final int report_drawn = 0x7f0a051a;

      @IdRes
      public static final int reverseSawtooth = 0x7f0a051e;

      @IdRes
      public static final int right = 0x7f0a051f;

      @IdRes
      public static final int rightToLeft = 0x7f0a0520;

      @IdRes
      public static final int right_icon = 0x7f0a0521;

      @IdRes
      public static final int right_side = 0x7f0a0522;

      @IdRes
      public static final int root = 0x7f0a0524;

      @IdRes
      public static final int rounded = 0x7f0a052c;

      @IdRes
      public static final int row = 0x7f0a052e;

      @IdRes
      public static final int row_index_key = 0x7f0a052f;

      @IdRes
      public static final int row_reverse = 0x7f0a0530;

      @IdRes
      public static final int save_non_transition_alpha = 0x7f0a0535;

      @IdRes
      public static final int save_overlay_view = 0x7f0a0536;

      @IdRes
      public static final int sawtooth = 0x7f0a0537;

      @IdRes
      public static final int scale = 0x7f0a0538;

      @IdRes
      public static final int screen = 0x7f0a053a;

      @IdRes
      public static final int scrollIndicatorDown = 0x7f0a053d;

      @IdRes
      public static final int scrollIndicatorUp = 0x7f0a053e;

      @IdRes
      public static final int scrollView = 0x7f0a053f;

      @IdRes
      public static final int scrollable = 0x7f0a0542;

      @IdRes
      public static final int search_badge = 0x7f0a054a;

      @IdRes
      public static final int search_bar = 0x7f0a054b;

      @IdRes
      public static final int search_bar_text_view = 0x7f0a054c;

      @IdRes
      public static final int search_button = 0x7f0a054d;

      @IdRes
      public static final int search_close_btn = 0x7f0a054e;

      @IdRes
      public static final int search_edit_frame = 0x7f0a054f;

      @IdRes
      public static final int search_go_btn = 0x7f0a0550;

      @IdRes
      public static final int search_mag_icon = 0x7f0a0551;

      @IdRes
      public static final int search_plate = 0x7f0a0552;

      @IdRes
      public static final int search_src_text = 0x7f0a0553;

      @IdRes
      public static final int search_view_background = 0x7f0a0554;

      @IdRes
      public static final int search_view_clear_button = 0x7f0a0555;

      @IdRes
      public static final int search_view_content_container = 0x7f0a0556;

      @IdRes
      public static final int search_view_divider = 0x7f0a0557;

      @IdRes
      public static final int search_view_dummy_toolbar = 0x7f0a0558;

      @IdRes
      public static final int search_view_edit_text = 0x7f0a0559;

      @IdRes
      public static final int search_view_header_container = 0x7f0a055a;

      @IdRes
      public static final int search_view_root = 0x7f0a055b;

      @IdRes
      public static final int search_view_scrim = 0x7f0a055c;

      @IdRes
      public static final int search_view_search_prefix = 0x7f0a055d;

      @IdRes
      public static final int search_view_status_bar_spacer = 0x7f0a055e;

      @IdRes
      public static final int search_view_toolbar = 0x7f0a055f;

      @IdRes
      public static final int search_view_toolbar_container = 0x7f0a0560;

      @IdRes
      public static final int search_voice_btn = 0x7f0a0561;

      @IdRes
      public static final int seekbar = 0x7f0a0567;

      @IdRes
      public static final int seekbar_value = 0x7f0a0568;

      @IdRes
      public static final int select_dialog_listview = 0x7f0a056a;

      @IdRes
      public static final int selected = 0x7f0a056b;

      @IdRes
      public static final int selection_type = 0x7f0a056f;

      @IdRes
      public static final int sharedValueSet = 0x7f0a058b;

      @IdRes
      public static final int sharedValueUnset = 0x7f0a058c;

      @IdRes
      public static final int shortcut = 0x7f0a059d;

      @IdRes
      public static final int simpleOnboardingPageContainer = 0x7f0a05a7;

      @IdRes
      public static final int sin = 0x7f0a05a8;

      @IdRes
      public static final int skipped = 0x7f0a05ab;

      @IdRes
      public static final int slide = 0x7f0a05ac;

      /**
       * small is the lower-case twin of Small (0x7f0a001a) near the top. It sorts after every
       * upper-case name and so has the much larger value.
       */
      @IdRes
      public static final int small = 0x7f0a05af;

      @IdRes
      public static final int snackbar_action = 0x7f0a05b0;

      @IdRes
      public static final int snackbar_text = 0x7f0a05b1;

      @IdRes
      public static final int south = 0x7f0a05b6;

      @IdRes
      public static final int space_around = 0x7f0a05bc;

      @IdRes
      public static final int space_between = 0x7f0a05bd;

      @IdRes
      public static final int space_evenly = 0x7f0a05be;

      @IdRes
      public static final int spacer = 0x7f0a05bf;

      @IdRes
      public static final int special_effects_controller_view_tag = 0x7f0a05c0;

      @IdRes
      public static final int spinner = 0x7f0a05c1;

      @IdRes
      public static final int spinnerCountry = 0x7f0a05c2;

      @IdRes
      public static final int spline = 0x7f0a05c6;

      @IdRes
      public static final int split_action_bar = 0x7f0a05c8;

      @IdRes
      public static final int spread = 0x7f0a05c9;

      @IdRes
      public static final int spread_inside = 0x7f0a05ca;

      @IdRes
      public static final int spring = 0x7f0a05cb;

      @IdRes
      public static final int square = 0x7f0a05cc;

      @IdRes
      public static final int src_atop = 0x7f0a05cd;

      @IdRes
      public static final int src_in = 0x7f0a05ce;

      @IdRes
      public static final int src_over = 0x7f0a05cf;

      @IdRes
      public static final int standard = 0x7f0a05d2;

      @IdRes
      public static final int start = 0x7f0a05d3;

      @IdRes
      public static final int startHorizontal = 0x7f0a05d4;

      @IdRes
      public static final int startToEnd = 0x7f0a05d5;

      @IdRes
      public static final int startVertical = 0x7f0a05d6;

      @IdRes
      public static final int staticLayout = 0x7f0a05da;

      @IdRes
      public static final int staticPostLayout = 0x7f0a05db;

      @IdRes
      public static final int status_bar_latest_event_content = 0x7f0a05dc;

      @IdRes
      public static final int stop = 0x7f0a05dd;

      @IdRes
      public static final int stretch = 0x7f0a05df;

      @IdRes
      public static final int submenuarrow = 0x7f0a05e1;

      @IdRes
      public static final int submit_area = 0x7f0a05e3;

      @IdRes
      public static final int switchWidget = 0x7f0a05f5;

      @IdRes
      public static final int tabMode = 0x7f0a0600;

      /**
       * When one of these constants is the key for View.setTag(int, Object), it works because the
       * platform accepts only resource IDs as keys there. An ad-hoc small int would make that call
       * throw IllegalArgumentException. Keys drawn from this class also cannot collide, because every
       * value here is different.
       */
      @IdRes
      public static final int tag_accessibility_actions = 0x7f0a0602;

      @IdRes
      public static final int tag_accessibility_clickable_spans = 0x7f0a0603;

      @IdRes
      public static final int tag_accessibility_heading = 0x7f0a0604;

      @IdRes
      public static final int tag_accessibility_pane_title = 0x7f0a0605;

      @IdRes
      public static final int tag_on_apply_window_listener = 0x7f0a0606;

      @IdRes
      public static final int tag_on_receive_content_listener = 0x7f0a0607;

      @IdRes
      public static final int tag_on_receive_content_mime_types = 0x7f0a0608;

      @IdRes
      public static final int tag_screen_reader_focusable = 0x7f0a0609;

      @IdRes
      public static final int tag_state_description = 0x7f0a060a;

      @IdRes
      public static final int tag_transition_group = 0x7f0a060b;

      @IdRes
      public static final int tag_unhandled_key_event_manager = 0x7f0a060c;

      @IdRes
      public static final int tag_unhandled_key_listeners = 0x7f0a060d;

      @IdRes
      public static final int tag_window_insets_animation_callback = 0x7f0a060e;

      @IdRes
      public static final int text = 0x7f0a0614;

      /**
       * text2 (0x7f0a0615) directly follows text (0x7f0a0614). Only their sorted neighbours decide
       * which is larger, not the suffix.
       */
      @IdRes
      public static final int text2 = 0x7f0a0615;

      @IdRes
      public static final int textEnd = 0x7f0a0617;

      @IdRes
      public static final int textSpacerNoButtons = 0x7f0a0633;

      @IdRes
      public static final int textSpacerNoTitle = 0x7f0a0634;

      @IdRes
      public static final int textStart = 0x7f0a0635;

      @IdRes
      public static final int textViewBody = 0x7f0a063e;

      @IdRes
      public static final int textViewCountry = 0x7f0a0649;

      @IdRes
      public static final int textViewSubtitle = 0x7f0a06b3;

      @IdRes
      public static final int textViewTitle = 0x7f0a06ba;

      @IdRes
      public static final int text_input_end_icon = 0x7f0a06e7;

      @IdRes
      public static final int text_input_error_icon = 0x7f0a06e8;

      @IdRes
      public static final int text_input_layout = 0x7f0a06e9;

      @IdRes
      public static final int text_input_start_icon = 0x7f0a06ea;

      @IdRes
      public static final int textinput_counter = 0x7f0a06f0;

      @IdRes
      public static final int textinput_error = 0x7f0a06f1;

      @IdRes
      public static final int textinput_helper_text = 0x7f0a06f2;

      @IdRes
      public static final int textinput_placeholder = 0x7f0a06f3;

      @IdRes
      public static final int textinput_prefix_text = 0x7f0a06f4;

      @IdRes
      public static final int textinput_suffix_text = 0x7f0a06f5;

      @IdRes
      public static final int time = 0x7f0a0701;

      @IdRes
      public static final int title = 0x7f0a0706;

      @IdRes
      public static final int titleDividerNoCustom = 0x7f0a0707;

      @IdRes
      public static final int title_template = 0x7f0a070a;

      @IdRes
      public static final int top = 0x7f0a071e;

      @IdRes
      public static final int topGroup = 0x7f0a071f;

      @IdRes
      public static final int topPanel = 0x7f0a0720;

      @IdRes
      public static final int touch_outside = 0x7f0a0723;

      @IdRes
      public static final int transition_current_scene = 0x7f0a072a;

      @IdRes
      public static final int transition_layout_save = 0x7f0a072b;

      @IdRes
      public static final int transition_position = 0x7f0a072c;

      @IdRes
      public static final int transition_scene_layoutid_cache = 0x7f0a072d;

      @IdRes
      public static final int transition_transform = 0x7f0a072e;

      @IdRes
      public static final int triangle = 0x7f0a072f;

      @IdRes
      public static final int ucAppBar = 0x7f0a074f;

      @IdRes
      public static final int ucBannerContainer = 0x7f0a0750;

      @IdRes
      public static final int ucBannerFirstLayerScrollContainer = 0x7f0a0751;

      @IdRes
      public static final int ucButtonBackground = 0x7f0a0752;

      @IdRes
      public static final int ucButtonForeground = 0x7f0a0753;

      @IdRes
      public static final int ucButtonText = 0x7f0a0754;

      @IdRes
      public static final int ucCardBottomSpacing = 0x7f0a0755;

      @IdRes
      public static final int ucCardContent = 0x7f0a0756;

      @IdRes
      public static final int ucCardDescription = 0x7f0a0757;

      @IdRes
      public static final int ucCardDividerExpandedContent = 0x7f0a0758;

      @IdRes
      public static final int ucCardExpandableContent = 0x7f0a0759;

      @IdRes
      public static final int ucCardHeader = 0x7f0a075a;

      @IdRes
      public static final int ucCardIcon = 0x7f0a075b;

      @IdRes
      public static final int ucCardSectionEntryDescription = 0x7f0a075c;

      @IdRes
      public static final int ucCardSectionEntryFlexbox = 0x7f0a075d;

      @IdRes
      public static final int ucCardSectionEntryTitle = 0x7f0a075e;

      @IdRes
      public static final int ucCardSectionToggleEntryInfo = 0x7f0a075f;

      @IdRes
      public static final int ucCardSectionToggleEntrySwitch = 0x7f0a0760;

      @IdRes
      public static final int ucCardSectionToggleEntryText = 0x7f0a0761;

      @IdRes
      public static final int ucCardSwitch = 0x7f0a0762;

      @IdRes
      public static final int ucCardSwitchList = 0x7f0a0763;

      @IdRes
      public static final int ucCardSwitchListDivider = 0x7f0a0764;

      @IdRes
      public static final int ucCardSwitchText = 0x7f0a0765;

      @IdRes
      public static final int ucCardTitle = 0x7f0a0766;

      @IdRes
      public static final int ucCollapsingToolbar = 0x7f0a0767;

      @IdRes
      public static final int ucContentViewPager = 0x7f0a0768;

      @IdRes
      public static final int ucControllerIdCopy = 0x7f0a0769;

      @IdRes
      public static final int ucControllerIdLabel = 0x7f0a076a;

      @IdRes
      public static final int ucControllerIdValue = 0x7f0a076b;

      @IdRes
      public static final int ucCookieCardTitle = 0x7f0a076c;

      @IdRes
      public static final int ucCookieCardTitleDivider = 0x7f0a076d;

      @IdRes
      public static final int ucCookieDialogClose = 0x7f0a076e;

      @IdRes
      public static final int ucCookieDialogLayout = 0x7f0a076f;

      @IdRes
      public static final int ucCookieDialogList = 0x7f0a0770;

      @IdRes
      public static final int ucCookieDialogTitle = 0x7f0a0771;

      @IdRes
      public static final int ucCookieLoadingBox = 0x7f0a0772;

      @IdRes
      public static final int ucCookieLoadingText = 0x7f0a0773;

      @IdRes
      public static final int ucCookieRetryBox = 0x7f0a0774;

      @IdRes
      public static final int ucCookieRetryMessage = 0x7f0a0775;

      @IdRes
      public static final int ucCookieTryAgainBtn = 0x7f0a0776;

      @IdRes
      public static final int ucFirstLayerHeaderLogo = 0x7f0a0777;

      @IdRes
      public static final int ucFooter = 0x7f0a0778;

      @IdRes
      public static final int ucFooterButtonsContainer = 0x7f0a0779;

      @IdRes
      public static final int ucFooterDivider = 0x7f0a077a;

      @IdRes
      public static final int ucFooterSwitch = 0x7f0a077b;

      @IdRes
      public static final int ucFooterSwitchText = 0x7f0a077c;

      @IdRes
      public static final int ucFooterTextProvider = 0x7f0a077d;

      @IdRes
      public static final int ucHeader = 0x7f0a077e;

      @IdRes
      public static final int ucHeaderBackButton = 0x7f0a077f;

      @IdRes
      public static final int ucHeaderCloseButton = 0x7f0a0780;

      @IdRes
      public static final int ucHeaderContentDivider = 0x7f0a0781;

      @IdRes
      public static final int ucHeaderDescription = 0x7f0a0782;

      @IdRes
      public static final int ucHeaderFirstTabRecyclerView = 0x7f0a0783;

      @IdRes
      public static final int ucHeaderFirstTabView = 0x7f0a0784;

      @IdRes
      public static final int ucHeaderFrame = 0x7f0a0785;

      @IdRes
      public static final int ucHeaderLanguageIcon = 0x7f0a0786;

      @IdRes
      public static final int ucHeaderLanguageLoading = 0x7f0a0787;

      @IdRes
      public static final int ucHeaderLanguagePicker = 0x7f0a0788;

      @IdRes
      public static final int ucHeaderLinks = 0x7f0a0789;

      @IdRes
      public static final int ucHeaderLogo = 0x7f0a078a;

      @IdRes
      public static final int ucHeaderReadMore = 0x7f0a078b;

      @IdRes
      public static final int ucHeaderSecondTabRecyclerView = 0x7f0a078c;

      @IdRes
      public static final int ucHeaderSecondTabView = 0x7f0a078d;

      @IdRes
      public static final int ucHeaderStub = 0x7f0a078e;

      @IdRes
      public static final int ucHeaderTabLayout = 0x7f0a078f;

      @IdRes
      public static final int ucHeaderTitle = 0x7f0a0790;

      @IdRes
      public static final int ucLinkText = 0x7f0a0791;

      @IdRes
      public static final int ucTableDate = 0x7f0a0792;

      @IdRes
      public static final int ucTableDateHeader = 0x7f0a0793;

      @IdRes
      public static final int ucTableDecision = 0x7f0a0794;

      @IdRes
      public static final int ucTableDecisionHeader = 0x7f0a0795;

      @IdRes
      public static final int ucTableDecisionIcon = 0x7f0a0796;

      @IdRes
      public static final int ucTableDecisionText = 0x7f0a0797;

      @IdRes
      public static final int ucTableHeaderRow = 0x7f0a0798;

      @IdRes
      public static final int ucToolbar = 0x7f0a0799;

      @IdRes
      public static final int unchecked = 0x7f0a079b;

      @IdRes
      public static final int uniform = 0x7f0a079c;

      @IdRes
      public static final int unknown = 0x7f0a079d;

      @IdRes
      public static final int unlabeled = 0x7f0a079e;

      @IdRes
      public static final int up = 0x7f0a079f;

      @IdRes
      public static final int vertical = 0x7f0a07af;

      @IdRes
      public static final int vertical_only = 0x7f0a07b1;

      @IdRes
      public static final int view_offset_helper = 0x7f0a07d6;

      @IdRes
      public static final int view_transition = 0x7f0a07d7;

      /**
       * This and the view_tree_ entries below are ordinary IDs that follow the same ordering;
       * view_tree_lifecycle_owner is 0x7f0a07d8. Used as setTag keys they obey the same
       * resource-ID-only rule as the other tag names.
       */
      @IdRes
      public static final int view_tree_lifecycle_owner = 0x7f0a07d8;

      @IdRes
      public static final int view_tree_on_back_pressed_dispatcher_owner = 0x7f0a07d9;

      @IdRes
      public static final int view_tree_saved_state_registry_owner = 0x7f0a07da;

      @IdRes
      public static final int view_tree_view_model_store_owner = 0x7f0a07db;

      /**
       * viewpump_layout_res and viewpump_tag_id hold adjacent values (0x7f0a07dc, 0x7f0a07dd). A
       * single shared prefix does not make these names one group that could be iterated by value.
       */
      @IdRes
      public static final int viewpump_layout_res = 0x7f0a07dc;

      @IdRes
      public static final int viewpump_tag_id = 0x7f0a07dd;

      @IdRes
      public static final int visible = 0x7f0a07de;

      @IdRes
      public static final int visible_removing_fragment_view_tag = 0x7f0a07df;

      @IdRes
      public static final int west = 0x7f0a07eb;

      @IdRes
      public static final int wide = 0x7f0a07f1;

      @IdRes
      public static final int with_icon = 0x7f0a07f3;

      @IdRes
      public static final int withinBounds = 0x7f0a07f4;

      @IdRes
      public static final int wrap = 0x7f0a07f5;

      @IdRes
      public static final int wrap_content = 0x7f0a07f6;

      @IdRes
      public static final int wrap_content_constrained = 0x7f0a07f7;

      @IdRes
      public static final int wrap_reverse = 0x7f0a07f8;

      /**
       * The last tag-style name, at 0x7f0a07f9. It stays below the final constants only because 'w'
       * sorts before 'x' and 'y'.
       */
      @IdRes
      public static final int wrapped_composition_tag = 0x7f0a07f9;

      @IdRes
      public static final int x_left = 0x7f0a07fb;

      @IdRes
      public static final int x_right = 0x7f0a07fc;

      /**
       * yellow (0x7f0a07fd) is the largest value here. A new name sorting after it would take a larger
       * value, not reuse a number from a gap.
       */
      @IdRes
      public static final int yellow = 0x7f0a07fd;

      /**
       * The private constructor stops instances from being made, since the class only carries
       * constants. Reading a constant never runs any code in this class.
       */
      private id() {
      }
    }

    /**
     * Holds layout resource IDs as int constants. Each value packs three fields in the platform's
     * 0xPPTTEEEE form: a package byte, a type byte, then a 16-bit entry index. Every ID in this class
     * starts with 0x7f0d, so they all share one package and one resource type and differ only in the
     * low 16 bits.
     */
    public static final class layout {

        /**
         * Worked example: 0x7f0d001c splits into package 0x7f, type 0x0d and entry 0x001c, which is
         * entry 28 of the layout table. The value must equal the ID stored for this layout in the
         * packaged resource table. Otherwise inflating it loads a different layout, or throws
         * Resources.NotFoundException if nothing sits at that ID. Each field is static final with a
         * constant initializer, so Java copies the number into every class that reads it. Editing a
         * value here has no effect on those classes until they are compiled again.
         */
        public static final int a_onboarding = 0x7f0d001c;

        /**
         * IDs rise in the same order as the names throughout this class, and no two fields share a
         * value. Keep each ID unique, because two names with one value would always inflate the same
         * layout.
         */
        public static final int abc_action_bar_title_item = 0x7f0d002b;

        public static final int abc_action_bar_up_container = 0x7f0d002c;

        public static final int abc_action_menu_item_layout = 0x7f0d002d;

        public static final int abc_action_menu_layout = 0x7f0d002e;

        public static final int abc_action_mode_bar = 0x7f0d002f;

        public static final int abc_action_mode_close_item_material = 0x7f0d0030;

        public static final int abc_activity_chooser_view = 0x7f0d0031;

        public static final int abc_activity_chooser_view_list_item = 0x7f0d0032;

        public static final int abc_alert_dialog_button_bar_material = 0x7f0d0033;

        public static final int abc_alert_dialog_material = 0x7f0d0034;

        public static final int abc_alert_dialog_title_material = 0x7f0d0035;

        public static final int abc_cascading_menu_item_layout = 0x7f0d0036;

        public static final int abc_dialog_title_material = 0x7f0d0037;

        public static final int abc_expanded_menu_layout = 0x7f0d0038;

        public static final int abc_list_menu_item_checkbox = 0x7f0d0039;

        public static final int abc_list_menu_item_icon = 0x7f0d003a;

        public static final int abc_list_menu_item_layout = 0x7f0d003b;

        public static final int abc_list_menu_item_radio = 0x7f0d003c;

        public static final int abc_popup_menu_header_item_layout = 0x7f0d003d;

        public static final int abc_popup_menu_item_layout = 0x7f0d003e;

        public static final int abc_screen_content_include = 0x7f0d003f;

        public static final int abc_screen_simple = 0x7f0d0040;

        public static final int abc_screen_simple_overlay_action_mode = 0x7f0d0041;

        public static final int abc_screen_toolbar = 0x7f0d0042;

        public static final int abc_search_dropdown_item_icons_2line = 0x7f0d0043;

        public static final int abc_search_view = 0x7f0d0044;

        public static final int abc_select_dialog_material = 0x7f0d0045;

        public static final int abc_tooltip = 0x7f0d0046;

        public static final int al_draft_mode_dialog_autocomplete_dropdown = 0x7f0d0059;

        public static final int al_enable_draft_mode_dialog = 0x7f0d005a;

        public static final int al_enable_draft_mode_dialog_confirmation = 0x7f0d005b;

        public static final int sydalio_issue_creation_overlay = 0x7f0d005e;

        public static final int sydalio_overlay_branch_menu = 0x7f0d005f;

        public static final int sydalio_overlay_capture_screenshot = 0x7f0d0060;

        public static final int sydalio_overlay_menu = 0x7f0d0061;

        public static final int sydalio_overlay_strings_tag = 0x7f0d0062;

        public static final int sydalio_spinner_dropdown_item = 0x7f0d0063;

        public static final int sydalio_spinner_item = 0x7f0d0064;

        public static final int browser_actions_context_menu_page = 0x7f0d006f;

        public static final int browser_actions_context_menu_row = 0x7f0d0070;

        public static final int com_facebook_activity_layout = 0x7f0d007d;

        public static final int com_facebook_device_auth_dialog_fragment = 0x7f0d007e;

        public static final int com_facebook_login_fragment = 0x7f0d007f;

        public static final int com_facebook_smart_device_dialog_fragment = 0x7f0d0080;

        public static final int com_facebook_tooltip_bubble = 0x7f0d0081;

        public static final int custom_dialog = 0x7f0d0086;

        public static final int design_bottom_navigation_item = 0x7f0d009a;

        public static final int design_bottom_sheet_dialog = 0x7f0d009b;

        public static final int design_layout_snackbar = 0x7f0d009c;

        public static final int design_layout_snackbar_include = 0x7f0d009d;

        public static final int design_layout_tab_icon = 0x7f0d009e;

        public static final int design_layout_tab_text = 0x7f0d009f;

        public static final int design_menu_item_action_area = 0x7f0d00a0;

        public static final int design_navigation_item = 0x7f0d00a1;

        public static final int design_navigation_item_header = 0x7f0d00a2;

        public static final int design_navigation_item_separator = 0x7f0d00a3;

        public static final int design_navigation_item_subheader = 0x7f0d00a4;

        public static final int design_navigation_menu = 0x7f0d00a5;

        public static final int design_navigation_menu_item = 0x7f0d00a6;

        public static final int design_text_input_end_icon = 0x7f0d00a7;

        public static final int design_text_input_start_icon = 0x7f0d00a8;

        public static final int expand_button = 0x7f0d00ab;

        public static final int f_onboarding_flow = 0x7f0d00c5;

        public static final int f_onboarding_landing_page = 0x7f0d00c6;

        public static final int i_country_spinner_dropdown = 0x7f0d00f3;

        public static final int i_country_spinner_view = 0x7f0d00f4;

        public static final int i_country_spinner_view_bright_text = 0x7f0d00f5;

        public static final int i_country_spinner_with_country_code_black = 0x7f0d00f6;

        public static final int i_onboarding_flow = 0x7f0d0102;

        public static final int image_frame = 0x7f0d0115;

        public static final int loading = 0x7f0d011b;

        public static final int m3_alert_dialog = 0x7f0d011d;

        public static final int m3_alert_dialog_actions = 0x7f0d011e;

        public static final int m3_alert_dialog_title = 0x7f0d011f;

        public static final int m3_auto_complete_simple_item = 0x7f0d0120;

        public static final int m3_side_sheet_dialog = 0x7f0d0121;

        public static final int material_chip_input_combo = 0x7f0d0125;

        public static final int material_clock_display = 0x7f0d0126;

        public static final int material_clock_display_divider = 0x7f0d0127;

        public static final int material_clock_period_toggle = 0x7f0d0128;

        public static final int material_clock_period_toggle_land = 0x7f0d0129;

        public static final int material_clockface_textview = 0x7f0d012a;

        public static final int material_clockface_view = 0x7f0d012b;

        public static final int material_radial_view_group = 0x7f0d012c;

        public static final int material_textinput_timepicker = 0x7f0d012d;

        public static final int material_time_chip = 0x7f0d012e;

        public static final int material_time_input = 0x7f0d012f;

        public static final int material_timepicker = 0x7f0d0130;

        public static final int material_timepicker_dialog = 0x7f0d0131;

        public static final int material_timepicker_textinput_display = 0x7f0d0132;

        public static final int mcsdk_iam_banner_bottom = 0x7f0d0134;

        public static final int mcsdk_iam_banner_content = 0x7f0d0135;

        public static final int mcsdk_iam_banner_top = 0x7f0d0136;

        public static final int mcsdk_iam_fif_body_btns = 0x7f0d0137;

        public static final int mcsdk_iam_fif_e2e_itb = 0x7f0d0138;

        public static final int mcsdk_iam_fif_inset_itb = 0x7f0d0139;

        public static final int mcsdk_iam_full_body_btns = 0x7f0d013a;

        public static final int mcsdk_iam_full_e2e_itb = 0x7f0d013b;

        public static final int mcsdk_iam_full_e2e_tib = 0x7f0d013c;

        public static final int mcsdk_iam_full_inset_itb = 0x7f0d013d;

        public static final int mcsdk_iam_full_inset_tib = 0x7f0d013e;

        public static final int mcsdk_iam_modal_body_btns = 0x7f0d013f;

        public static final int mcsdk_iam_modal_e2e_itb = 0x7f0d0140;

        public static final int mcsdk_iam_modal_e2e_tib = 0x7f0d0141;

        public static final int mcsdk_iam_modal_inset_itb = 0x7f0d0142;

        public static final int mcsdk_iam_modal_inset_tib = 0x7f0d0143;

        public static final int mcsdk_iam_sbs_button = 0x7f0d0144;

        public static final int mcsdk_iam_stacked_button = 0x7f0d0145;

        public static final int mtrl_alert_dialog = 0x7f0d0146;

        public static final int mtrl_alert_dialog_actions = 0x7f0d0147;

        public static final int mtrl_alert_dialog_title = 0x7f0d0148;

        public static final int mtrl_alert_select_dialog_item = 0x7f0d0149;

        public static final int mtrl_alert_select_dialog_multichoice = 0x7f0d014a;

        public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0d014b;

        public static final int mtrl_auto_complete_simple_item = 0x7f0d014c;

        public static final int mtrl_calendar_day = 0x7f0d014d;

        public static final int mtrl_calendar_day_of_week = 0x7f0d014e;

        public static final int mtrl_calendar_days_of_week = 0x7f0d014f;

        public static final int mtrl_calendar_horizontal = 0x7f0d0150;

        public static final int mtrl_calendar_month = 0x7f0d0151;

        public static final int mtrl_calendar_month_labeled = 0x7f0d0152;

        public static final int mtrl_calendar_month_navigation = 0x7f0d0153;

        public static final int mtrl_calendar_months = 0x7f0d0154;

        public static final int mtrl_calendar_vertical = 0x7f0d0155;

        public static final int mtrl_calendar_year = 0x7f0d0156;

        public static final int mtrl_layout_snackbar = 0x7f0d0157;

        public static final int mtrl_layout_snackbar_include = 0x7f0d0158;

        public static final int mtrl_navigation_rail_item = 0x7f0d0159;

        public static final int mtrl_picker_actions = 0x7f0d015a;

        public static final int mtrl_picker_dialog = 0x7f0d015b;

        public static final int mtrl_picker_fullscreen = 0x7f0d015c;

        public static final int mtrl_picker_header_dialog = 0x7f0d015d;

        public static final int mtrl_picker_header_fullscreen = 0x7f0d015e;

        public static final int mtrl_picker_header_selection_text = 0x7f0d015f;

        public static final int mtrl_picker_header_title_text = 0x7f0d0160;

        public static final int mtrl_picker_header_toggle = 0x7f0d0161;

        public static final int mtrl_picker_text_input_date = 0x7f0d0162;

        public static final int mtrl_picker_text_input_date_range = 0x7f0d0163;

        public static final int mtrl_search_bar = 0x7f0d0164;

        public static final int mtrl_search_view = 0x7f0d0165;

        public static final int notification_action = 0x7f0d0167;

        public static final int notification_action_tombstone = 0x7f0d0168;

        public static final int notification_media_action = 0x7f0d0169;

        public static final int notification_media_cancel_action = 0x7f0d016a;

        public static final int notification_template_big_media = 0x7f0d016b;

        public static final int notification_template_big_media_custom = 0x7f0d016c;

        public static final int notification_template_big_media_narrow = 0x7f0d016d;

        public static final int notification_template_big_media_narrow_custom = 0x7f0d016e;

        public static final int notification_template_custom_big = 0x7f0d016f;

        public static final int notification_template_icon_group = 0x7f0d0170;

        public static final int notification_template_lines_media = 0x7f0d0171;

        public static final int notification_template_media = 0x7f0d0172;

        public static final int notification_template_media_custom = 0x7f0d0173;

        public static final int notification_template_part_chronometer = 0x7f0d0174;

        public static final int notification_template_part_time = 0x7f0d0175;

        public static final int preference = 0x7f0d01b8;

        public static final int preference_category = 0x7f0d01b9;

        public static final int preference_category_material = 0x7f0d01ba;

        public static final int preference_dialog_edittext = 0x7f0d01bb;

        public static final int preference_dropdown = 0x7f0d01bc;

        public static final int preference_dropdown_material = 0x7f0d01bd;

        public static final int preference_information = 0x7f0d01be;

        public static final int preference_information_material = 0x7f0d01bf;

        public static final int preference_list_fragment = 0x7f0d01c0;

        public static final int preference_material = 0x7f0d01c1;

        public static final int preference_recyclerview = 0x7f0d01c2;

        public static final int preference_widget_checkbox = 0x7f0d01c3;

        public static final int preference_widget_seekbar = 0x7f0d01c4;

        public static final int preference_widget_seekbar_material = 0x7f0d01c5;

        public static final int preference_widget_switch = 0x7f0d01c6;

        public static final int preference_widget_switch_compat = 0x7f0d01c7;

        public static final int select_dialog_item_material = 0x7f0d01db;

        public static final int select_dialog_multichoice_material = 0x7f0d01dc;

        public static final int select_dialog_singlechoice_material = 0x7f0d01dd;

        public static final int support_simple_spinner_dropdown_item = 0x7f0d01e4;

        public static final int uc_button = 0x7f0d01f5;

        public static final int uc_card = 0x7f0d01f6;

        public static final int uc_card_extra_switch = 0x7f0d01f7;

        public static final int uc_card_section_entry = 0x7f0d01f8;

        public static final int uc_card_section_toggle_entry = 0x7f0d01f9;

        public static final int uc_controller_id = 0x7f0d01fa;

        public static final int uc_cookie_card = 0x7f0d01fb;

        public static final int uc_cookie_dialog = 0x7f0d01fc;

        public static final int uc_footer = 0x7f0d01fd;

        public static final int uc_header = 0x7f0d01fe;

        public static final int uc_header_items_center = 0x7f0d01ff;

        public static final int uc_header_items_left = 0x7f0d0200;

        public static final int uc_header_items_right = 0x7f0d0201;

        public static final int uc_header_language_picker = 0x7f0d0202;

        public static final int uc_history_table = 0x7f0d0203;

        public static final int uc_history_table_row = 0x7f0d0204;

        public static final int uc_layer = 0x7f0d0205;

        public static final int uc_link = 0x7f0d0206;

        public static final int uc_tag = 0x7f0d0207;

        public static final int v_button_group_view = 0x7f0d020a;

        public static final int v_button_group_view_radio_button_center = 0x7f0d020b;

        public static final int v_button_group_view_radio_button_left = 0x7f0d020c;

        public static final int v_button_group_view_radio_button_right = 0x7f0d020d;

        public static final int v_button_group_view_radio_button_single = 0x7f0d020e;

        public static final int v_design_preview = 0x7f0d0219;

        public static final int v_dialog_preview = 0x7f0d021a;

        /**
         * The class only groups constants. This private constructor means no instance is ever created,
         * and final stops subclassing.
         */
        private layout() {
        }
    }

    /**
     * Plurals IDs carry type byte 0x11 instead of 0x0d, so they never equal a layout ID even when the
     * entry index matches. 0x7f110000 is entry 0. Pass it to Resources.getQuantityString, not to a
     * layout inflater.
     */
    public static final class plurals {

        public static final int mtrl_badge_content_description = 0x7f110000;

        private plurals() {
        }
    }

    /**
     * Raw IDs use type byte 0x12; 0x7f12000a is entry 10. Resources.openRawResource returns such a
     * resource as an unprocessed byte stream.
     */
    public static final class raw {

        public static final int sydalio_settings = 0x7f12000a;

        public static final int firebase_common_keep = 0x7f12000d;

        private raw() {
        }
    }

    public static final class color {
        public static final int primary_300 = 2131100676;
    }

    public static final class style {
        public static final int OnboardingPromoBottomSheetTheme = 2132017696;
    }
}
