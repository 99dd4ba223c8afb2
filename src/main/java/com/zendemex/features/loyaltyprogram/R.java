package com.zendemex.features.loyaltyprogram;

public final class R {
    private R() {}

    /**
     * Holds the Android resource IDs for the drawables this feature module can reference, one int per
     * drawable name. Each value is a compile-time constant, so Java copies it into every class that
     * reads it. Changing a number here has no effect on already compiled callers until they are
     * rebuilt as well.
     */
    public static final class drawable {
      /**
       * Android resource IDs pack three fields into one int as 0xPPTTEEEE: package, type and entry.
       * For example, 2131230876 is 0x7F08009C, which is package 0x7F (the app's own package), type
       * 0x08 and entry 0x009C (156). Every value in this class shares the 0x7F08 prefix, so they all
       * name entries of the same resource type.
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
       * The values are not contiguous: this one jumps from 2131230954 to 2131230963. The skipped
       * numbers are entries of the same type that this class does not name. Code should therefore
       * never compute an ID by adding an offset to a neighbouring constant; always use the named
       * field.
       */
      public static final int sydalio_spinner_selector = 2131230963;

      public static final int avd_hide_password = 2131230964;

      public static final int avd_show_password = 2131230965;

      public static final int bg_button_group_view_stroke_green = 2131230973;

      public static final int bg_calendar_icon_disabled = 2131230974;

      public static final int bg_calendar_icon_unavailable = 2131230975;

      public static final int bg_green_button_border_background = 2131230978;

      public static final int bg_grey_button_border = 2131230982;

      public static final int bg_hero_image_label = 2131230984;

      public static final int bg_pause_survey_selector = 2131230994;

      public static final int btn_checkbox_checked_mtrl = 2131231052;

      public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231053;

      public static final int btn_checkbox_unchecked_mtrl = 2131231054;

      public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231055;

      public static final int btn_radio_off_mtrl = 2131231056;

      public static final int btn_radio_off_to_on_mtrl_animation = 2131231057;

      public static final int btn_radio_on_mtrl = 2131231058;

      public static final int btn_radio_on_to_off_mtrl_animation = 2131231059;

      public static final int button_group_view_center_radio_button_selector = 2131231067;

      public static final int button_group_view_left_radio_button_selector = 2131231068;

      public static final int button_group_view_right_radio_button_selector = 2131231069;

      public static final int button_group_view_single_radio_button_selector = 2131231070;

      public static final int button_no_background_ripple_grey = 2131231072;

      public static final int button_pause_survey_button_text_selector = 2131231074;

      public static final int calendar_allowed = 2131231086;

      public static final int calendar_change = 2131231087;

      public static final int circle_grey = 2131231101;

      public static final int circle_mask = 2131231102;

      public static final int clouds = 2131231105;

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

      public static final int cracked_egg = 2131231147;

      public static final int credit_box_progress = 2131231148;

      public static final int current_step = 2131231149;

      public static final int current_trophy = 2131231150;

      public static final int design_fab_background = 2131231156;

      public static final int design_ic_visibility = 2131231157;

      public static final int design_ic_visibility_off = 2131231158;

      public static final int design_password_eye = 2131231159;

      public static final int design_snackbar_background = 2131231160;

      public static final int drawable_collapsing_toolbar_layout_black_gradient = 2131231163;

      public static final int edittext_background = 2131231168;

      public static final int empty_step = 2131231170;

      public static final int empty_trophy = 2131231171;

      public static final int fastscroll_bubble = 2131231172;

      public static final int fastscroll_bubble_small = 2131231173;

      public static final int fastscroll_handle = 2131231174;

      public static final int fastscroll_track = 2131231175;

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

      public static final int ic_arrow_curved_right_filled_24 = 2131231197;

      public static final int ic_arrow_curved_right_outline_24 = 2131231198;

      public static final int ic_arrow_down_24dp = 2131231200;

      public static final int ic_arrow_down_line_outline_24 = 2131231201;

      public static final int ic_arrow_down_outline_24 = 2131231203;

      public static final int ic_arrow_left_outline_24 = 2131231204;

      public static final int ic_arrow_open_detail_outline_24 = 2131231205;

      public static final int ic_arrow_right_outline_24 = 2131231207;

      public static final int ic_arrow_up_outline_24 = 2131231209;

      public static final int ic_arrows_triangle_outline_24 = 2131231210;

      public static final int ic_arrows_up_down_45_outline_16 = 2131231211;

      public static final int ic_bag_filled_24 = 2131231215;

      public static final int ic_bag_outline_24 = 2131231216;

      public static final int ic_bag_outline_48 = 2131231217;

      public static final int ic_bars_signal_magic_outline_16 = 2131231218;

      public static final int ic_bars_signal_outline_16 = 2131231219;

      public static final int ic_baseline_arrow_right_24 = 2131231220;

      public static final int ic_bcmc = 2131231221;

      public static final int ic_bell_filled_24 = 2131231222;

      public static final int ic_bell_outline_24 = 2131231223;

      public static final int ic_book_fork_knife_filled_24 = 2131231227;

      public static final int ic_book_fork_knife_filled_40 = 2131231228;

      public static final int ic_book_fork_knife_outline_24 = 2131231229;

      public static final int ic_book_fork_knife_outline_40 = 2131231230;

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

      public static final int ic_box_door_outline_40 = 2131231253;

      public static final int ic_box_door_outline_48 = 2131231254;

      public static final int ic_box_loyalty_program = 2131231256;

      public static final int ic_box_open_checkmark_outline_24 = 2131231257;

      public static final int ic_box_open_checkmark_outline_32 = 2131231258;

      public static final int ic_box_open_checkmark_outline_40 = 2131231259;

      public static final int ic_box_open_outline_24 = 2131231260;

      public static final int ic_box_open_outline_40 = 2131231261;

      public static final int ic_box_open_star_outline_40 = 2131231262;

      public static final int ic_box_open_star_outline_48 = 2131231263;

      public static final int ic_box_success = 2131231265;

      public static final int ic_bread_slice_filled_16 = 2131231269;

      public static final int ic_burned_food = 2131231270;

      public static final int ic_calendar_arrow_left_outline_32 = 2131231271;

      public static final int ic_calendar_arrow_right_outline_40 = 2131231272;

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

      public static final int ic_chart_line_up_outline_24 = 2131231313;

      public static final int ic_chart_line_up_outline_40 = 2131231314;

      public static final int ic_check_off = 2131231318;

      public static final int ic_check_on = 2131231319;

      public static final int ic_checkmark_filled_16 = 2131231323;

      public static final int ic_checkmark_green = 2131231324;

      public static final int ic_checkmark_outline_16 = 2131231325;

      public static final int ic_checkmark_outline_24 = 2131231326;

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

      public static final int ic_cloche_clock_mid_outline_40 = 2131231387;

      public static final int ic_cloche_clock_outline_24 = 2131231388;

      public static final int ic_cloche_clock_right_outline_40 = 2131231389;

      public static final int ic_cloche_closed_outline_24 = 2131231390;

      public static final int ic_cloche_open_outline_24 = 2131231391;

      public static final int ic_cloche_smell_outline_24 = 2131231392;

      public static final int ic_cloche_smell_outline_32 = 2131231393;

      public static final int ic_cloche_stars_outline_40 = 2131231394;

      public static final int ic_cloches_outline_40 = 2131231395;

      public static final int ic_clock_black_24dp = 2131231398;

      public static final int ic_clock_fast_outline_16 = 2131231399;

      public static final int ic_clock_fast_outline_40 = 2131231400;

      public static final int ic_clock_outline_16 = 2131231401;

      public static final int ic_close_circle_primary_600_bg_neutrall_100 = 2131231405;

      public static final int ic_close_outline_16 = 2131231406;

      public static final int ic_close_outline_24 = 2131231407;

      public static final int ic_close_white = 2131231409;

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

      public static final int ic_confetti = 2131231431;

      public static final int ic_confetti_outline_24 = 2131231432;

      public static final int ic_controls_filled_40 = 2131231433;

      public static final int ic_controls_outline_24 = 2131231434;

      public static final int ic_controls_outline_40 = 2131231435;

      public static final int ic_cooking_done_header_filled = 2131231437;

      public static final int ic_cow_head_filled_24 = 2131231439;

      public static final int ic_cow_head_outline_24 = 2131231440;

      public static final int ic_dashboard_outline_24 = 2131231445;

      public static final int ic_delivery_check_in_chat = 2131231453;

      public static final int ic_direct = 2131231468;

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

      public static final int ic_eye_crossed_outline_24 = 2131231504;

      public static final int ic_eye_outline_24 = 2131231505;

      public static final int ic_family_outline_40 = 2131231507;

      public static final int ic_feather_filled_16 = 2131231510;

      public static final int ic_filter_outline_24 = 2131231514;

      public static final int ic_fish_ice_pack_outline_24 = 2131231515;

      public static final int ic_fish_ice_pack_outline_32 = 2131231516;

      public static final int ic_fish_ice_pack_outline_40 = 2131231517;

      public static final int ic_fish_outline_24 = 2131231518;

      public static final int ic_flame_filled_16 = 2131231537;

      public static final int ic_flame_filled_40 = 2131231538;

      public static final int ic_flame_magic_outline_16 = 2131231539;

      public static final int ic_flame_outline_16 = 2131231540;

      public static final int ic_flame_outline_40 = 2131231541;

      public static final int ic_fork_knife_filled_24 = 2131231542;

      public static final int ic_fork_knife_outline_24 = 2131231543;

      public static final int ic_fork_knife_outline_32 = 2131231544;

      public static final int ic_fork_knife_outline_48 = 2131231545;

      public static final int ic_gift_filled_24 = 2131231549;

      public static final int ic_gift_outline_24 = 2131231550;

      public static final int ic_girl_outline_24 = 2131231551;

      public static final int ic_glass_juice_outline_24 = 2131231552;

      public static final int ic_globe_filled_40 = 2131231553;

      public static final int ic_globe_outline_40 = 2131231554;

      public static final int ic_globe_outline_48 = 2131231555;

      public static final int ic_google_pay_filled_40 = 2131231557;

      public static final int ic_green_check_in_circle = 2131231558;

      public static final int ic_green_check_in_circle_outline = 2131231559;

      public static final int ic_half_circle_outline_16 = 2131231560;

      public static final int ic_half_circle_outline_24 = 2131231561;

      public static final int ic_hand_check_outline_40 = 2131231562;

      public static final int ic_hand_check_outline_48 = 2131231563;

      public static final int ic_hand_heart_outline_24 = 2131231564;

      public static final int ic_hand_heart_outline_40 = 2131231565;

      public static final int ic_happy_face_filled_16 = 2131231567;

      public static final int ic_head_person_happy_customer_food = 2131231568;

      public static final int ic_heart_filled_24 = 2131231572;

      public static final int ic_heart_hand_64 = 2131231573;

      public static final int ic_heart_hand_outline_48 = 2131231574;

      public static final int ic_heart_outline_24 = 2131231575;

      public static final int ic_heart_outline_48 = 2131231576;

      public static final int ic_heat_cooking_outline_16 = 2131231577;

      public static final int ic_home_filled_24 = 2131231593;

      public static final int ic_home_happy_filled_40 = 2131231594;

      public static final int ic_home_happy_outline_24 = 2131231595;

      public static final int ic_home_happy_outline_40 = 2131231596;

      public static final int ic_home_happy_outline_48 = 2131231597;

      public static final int ic_home_heart_outline_24 = 2131231598;

      public static final int ic_home_heart_outline_32 = 2131231599;

      public static final int ic_home_outline_24 = 2131231600;

      public static final int ic_ice_pack_outline_24 = 2131231603;

      public static final int ic_ice_pack_outline_32 = 2131231604;

      public static final int ic_ice_pack_outline_40 = 2131231605;

      public static final int ic_ideal_filled_40 = 2131231616;

      public static final int ic_image_filled_24 = 2131231618;

      public static final int ic_image_outline_24 = 2131231619;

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

      public static final int ic_leaf_drumstick_filled_40 = 2131231636;

      public static final int ic_leaf_drumstick_outline_40 = 2131231637;

      public static final int ic_leaf_drumstick_outline_48 = 2131231638;

      public static final int ic_leaf_filled_16 = 2131231639;

      public static final int ic_leaf_outline_24 = 2131231640;

      public static final int ic_leaf_vegan_filled_16 = 2131231641;

      public static final int ic_leaf_veggie_filled_16 = 2131231642;

      public static final int ic_lemon_filled_24 = 2131231644;

      public static final int ic_lemon_outline_24 = 2131231645;

      public static final int ic_light_bulb_outline_24 = 2131231646;

      public static final int ic_light_bulb_outline_32 = 2131231647;

      public static final int ic_light_bulb_outline_48 = 2131231648;

      public static final int ic_lightning_bolt_filled_16 = 2131231649;

      public static final int ic_lock_off_outline_16 = 2131231651;

      public static final int ic_lock_off_outline_24 = 2131231652;

      public static final int ic_lock_on_outline_16 = 2131231653;

      public static final int ic_lock_on_outline_24 = 2131231654;

      public static final int ic_m3_chip_check = 2131231656;

      public static final int ic_m3_chip_checked_circle = 2131231657;

      public static final int ic_m3_chip_close = 2131231658;

      public static final int ic_maestro = 2131231659;

      public static final int ic_magnifying_glass_filled_24 = 2131231660;

      public static final int ic_magnifying_glass_outline_24 = 2131231661;

      public static final int ic_mastercard_filled_40 = 2131231662;

      public static final int ic_meal_bowl_outline_24 = 2131231664;

      public static final int ic_medal_star_outline_40 = 2131231666;

      public static final int ic_medal_star_outline_48 = 2131231667;

      public static final int ic_menu_filled_24 = 2131231668;

      public static final int ic_menu_outline_24 = 2131231669;

      public static final int ic_menu_outline_40 = 2131231670;

      public static final int ic_menu_outline_48 = 2131231671;

      public static final int ic_mic_crossed_outline_24 = 2131231674;

      public static final int ic_mic_outline_24 = 2131231676;

      public static final int ic_minimum_order_value_confirm_pause = 2131231677;

      public static final int ic_minus_outline_16 = 2131231678;

      public static final int ic_minus_outline_24 = 2131231679;

      public static final int ic_minus_outline_40 = 2131231680;

      public static final int ic_mobile_filled_24 = 2131231681;

      public static final int ic_mobile_outline_24 = 2131231682;

      public static final int ic_money_fast_outline_24 = 2131231683;

      public static final int ic_money_outline_24 = 2131231684;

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

      public static final int ic_page_indicator_active = 2131231701;

      public static final int ic_page_indicator_inactive = 2131231702;

      public static final int ic_pan_cooking_outline_24 = 2131231703;

      public static final int ic_pan_cooking_outline_32 = 2131231704;

      public static final int ic_paper_bag_outline_24 = 2131231705;

      public static final int ic_paper_bag_outline_32 = 2131231706;

      public static final int ic_paper_bag_outline_40 = 2131231707;

      public static final int ic_paper_bag_outline_48 = 2131231708;

      public static final int ic_pause_filled_16 = 2131231710;

      public static final int ic_pause_filled_24 = 2131231711;

      public static final int ic_pause_outline_24 = 2131231712;

      public static final int ic_paypal_horizontal_filled_40 = 2131231714;

      public static final int ic_paypal_vertical_filled_40 = 2131231716;

      public static final int ic_pencil_line_outline_24 = 2131231717;

      public static final int ic_people_outline_24 = 2131231718;

      public static final int ic_pepper_filled_16 = 2131231719;

      public static final int ic_percentage_outline_16 = 2131231722;

      public static final int ic_percentage_outline_24 = 2131231723;

      public static final int ic_person_with_opened_box = 2131231724;

      public static final int ic_phone_call_outline_24 = 2131231725;

      public static final int ic_phone_call_outline_40 = 2131231726;

      public static final int ic_pig_bank = 2131231728;

      public static final int ic_pig_head_outline_24 = 2131231730;

      public static final int ic_plate_fork_knife_clock_outline_40 = 2131231732;

      public static final int ic_plate_placeholder = 2131231733;

      public static final int ic_play_outline_32 = 2131231734;

      public static final int ic_play_pause_outline_40 = 2131231735;

      public static final int ic_plus_outline_16 = 2131231736;

      public static final int ic_plus_outline_24 = 2131231737;

      public static final int ic_plus_outline_40 = 2131231738;

      public static final int ic_profile_filled_24 = 2131231742;

      public static final int ic_profile_outline_24 = 2131231743;

      public static final int ic_puzzles_outline_48 = 2131231744;

      public static final int ic_ratepay = 2131231746;

      public static final int ic_ratings_head_person = 2131231748;

      public static final int ic_recipe_camera = 2131231749;

      public static final int ic_recipe_card_arrow_down_outline_40 = 2131231750;

      public static final int ic_recipe_card_arrow_up_outline_40 = 2131231751;

      public static final int ic_recipe_card_filled_24 = 2131231752;

      public static final int ic_recipe_card_outline_24 = 2131231753;

      public static final int ic_recipe_card_outline_32 = 2131231754;

      public static final int ic_repeat_green_mvi_subscribed_addon = 2131231757;

      public static final int ic_repeat_outline_16 = 2131231758;

      public static final int ic_repeat_outline_24 = 2131231759;

      public static final int ic_savings_mint = 2131231762;

      public static final int ic_search_black_24 = 2131231764;

      public static final int ic_sepa_filled_40 = 2131231766;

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

      public static final int ic_success_notice = 2131231841;

      public static final int ic_suitcase_outline_24 = 2131231842;

      public static final int ic_tag_filled_16 = 2131231846;

      public static final int ic_tag_filled_24 = 2131231847;

      public static final int ic_tag_outline_16 = 2131231849;

      public static final int ic_tag_outline_24 = 2131231850;

      public static final int ic_thermomix_filled_16 = 2131231859;

      public static final int ic_thumbs_down_outline_24 = 2131231860;

      public static final int ic_thumbs_down_outline_32 = 2131231861;

      public static final int ic_thumbs_up_outline_24 = 2131231862;

      public static final int ic_thumbs_up_outline_32 = 2131231863;

      public static final int ic_ticket_ellipses_outline_24 = 2131231864;

      public static final int ic_ticket_percentage_outline_24 = 2131231865;

      public static final int ic_timer_filled_40 = 2131231867;

      public static final int ic_timer_outline_24 = 2131231868;

      public static final int ic_timer_outline_32 = 2131231869;

      public static final int ic_timer_outline_40 = 2131231870;

      public static final int ic_tomato_outline_24 = 2131231871;

      public static final int ic_tomato_outline_40 = 2131231872;

      public static final int ic_tomato_steak_outline_24 = 2131231873;

      public static final int ic_tomato_steak_outline_32 = 2131231874;

      public static final int ic_tomato_steak_outline_40 = 2131231875;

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

      public static final int ic_truck_moving_filled_24 = 2131231896;

      public static final int ic_truck_moving_outline_24 = 2131231897;

      public static final int ic_truck_moving_outline_40 = 2131231899;

      public static final int ic_truck_moving_outline_48 = 2131231900;

      public static final int ic_truck_outline_24 = 2131231902;

      public static final int ic_upload_photo = 2131231908;

      public static final int ic_vegetable_bowl_outline_40 = 2131231909;

      public static final int ic_visa_filled_40 = 2131231910;

      public static final int ic_wallet_outline_24 = 2131231913;

      public static final int ic_warehouse_outline_24 = 2131231915;

      public static final int ic_warehouse_outline_32 = 2131231916;

      public static final int ic_warehouse_outline_40 = 2131231917;

      public static final int ic_wheat_crossed_filled_16 = 2131231922;

      public static final int ic_whisk_fast_outline_16 = 2131231923;

      public static final int ic_whisk_outline_16 = 2131231924;

      public static final int ic_whole_chicken_outline_40 = 2131231925;

      public static final int ic_wifi_crossed_outline_24 = 2131231926;

      public static final int ic_wifi_outline_24 = 2131231927;

      public static final int ic_wine_glasses_outline_24 = 2131231929;

      public static final int ic_wine_glasses_outline_48 = 2131231930;

      public static final int img_milestone_banner_green = 2131231941;

      public static final int img_milestone_banner_grey = 2131231942;

      public static final int img_onboarding_journey = 2131231943;

      public static final int img_popup_table = 2131231945;

      public static final int img_reward_addons_vouchertype = 2131231946;

      public static final int img_reward_premium_vouchertype = 2131231948;

      public static final int img_trophy_celebration = 2131231951;

      public static final int knife = 2131231963;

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

      public static final int past_step = 2131232065;

      public static final int past_trophy = 2131232066;

      /**
       * The numbering jumps again, from 2131232066 to 2131232381. A large gap like this is still
       * within type 0x08. Only the 0x7F08 prefix and each field's own value carry meaning; the
       * distance between neighbouring fields does not.
       */
      public static final int placeholder = 2131232381;

      public static final int plant_thick = 2131232383;

      public static final int plant_thin = 2131232384;

      public static final int preference_list_divider_material = 2131232386;

      public static final int road = 2131232395;

      public static final int slider_pin = 2131232408;

      public static final int test_image = 2131232410;

      public static final int test_level_drawable = 2131232411;

      public static final int test_recipe_image = 2131232412;

      public static final int toolbar_back_arrow = 2131232415;

      public static final int tooltip_frame_dark = 2131232416;

      public static final int tooltip_frame_light = 2131232417;

      public static final int tree = 2131232418;

      public static final int wagon = 2131232469;

      /**
       * The private constructor means this class cannot be instantiated. It exists only as a holder
       * for its static constants.
       */
      private drawable() {}
    }
}
