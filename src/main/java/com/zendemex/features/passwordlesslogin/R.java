package com.zendemex.features.passwordlesslogin;

public final class R {
  public static final class drawable {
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

    public static final int sydalio_spinner_selector = 0x7f0800f3;

    public static final int avd_hide_password = 0x7f0800f4;

    public static final int avd_show_password = 0x7f0800f5;

    public static final int bg_button_group_view_stroke_green = 0x7f0800fd;

    public static final int bg_calendar_icon_disabled = 0x7f0800fe;

    public static final int bg_calendar_icon_unavailable = 0x7f0800ff;

    public static final int bg_green_button_border_background = 0x7f080102;

    public static final int bg_grey_button_border = 0x7f080106;

    public static final int bg_hero_image_label = 0x7f080108;

    public static final int bg_pause_survey_selector = 0x7f080112;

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

    public static final int button_no_background_ripple_grey = 0x7f080160;

    public static final int button_pause_survey_button_text_selector = 0x7f080162;

    public static final int calendar_allowed = 0x7f08016e;

    public static final int calendar_change = 0x7f08016f;

    public static final int circle_grey = 0x7f08017d;

    public static final int circle_mask = 0x7f08017e;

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

    public static final int cracked_egg = 0x7f0801ab;

    public static final int credit_box_progress = 0x7f0801ac;

    public static final int design_fab_background = 0x7f0801b4;

    public static final int design_ic_visibility = 0x7f0801b5;

    public static final int design_ic_visibility_off = 0x7f0801b6;

    public static final int design_password_eye = 0x7f0801b7;

    public static final int design_snackbar_background = 0x7f0801b8;

    public static final int drawable_collapsing_toolbar_layout_black_gradient = 0x7f0801bb;

    public static final int edittext_background = 0x7f0801c0;

    public static final int email_sent = 0x7f0801c1;

    public static final int fastscroll_bubble = 0x7f0801c4;

    public static final int fastscroll_bubble_small = 0x7f0801c5;

    public static final int fastscroll_handle = 0x7f0801c6;

    public static final int fastscroll_track = 0x7f0801c7;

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

    public static final int ic_checkmark_filled_16 = 0x7f08025b;

    public static final int ic_checkmark_green = 0x7f08025c;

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

    public static final int ic_error_circle_outline = 0x7f08030a;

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

    public static final int img_popup_table = 0x7f0804c9;

    public static final int img_trophy_celebration = 0x7f0804cf;

    public static final int knife = 0x7f0804db;

    public static final int login_error = 0x7f0804de;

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

    public static final int placeholder = 0x7f08067d;

    public static final int preference_list_divider_material = 0x7f080682;

    public static final int slider_pin = 0x7f080698;

    public static final int test_image = 0x7f08069a;

    public static final int test_level_drawable = 0x7f08069b;

    public static final int test_recipe_image = 0x7f08069c;

    public static final int toolbar_back_arrow = 0x7f08069f;

    public static final int tooltip_frame_dark = 0x7f0806a0;

    public static final int tooltip_frame_light = 0x7f0806a1;

    private drawable() {
    }
  }

    public static final class anim {
        public static final int login_fade_in = 2130771968;
        public static final int login_fade_out = 2130771969;
        public static final int login_scale_down = 2130771970;
        public static final int login_scale_up = 2130771971;
    }
}
