package com.zendemex.sharedui;

public final class R {
    private R() {}

    /** @noinspection ALL*/
    public static final class drawable {
       /**
        * Every field here is a static final int set from a literal, so it is a compile-time constant.
        * The Java compiler copies the number into each class that reads it instead of loading it from
        * this class at run time. A caller compiled against an older copy of this file keeps the old
        * numbers, so this class and every class that uses it must be rebuilt together. Being
        * constants, the fields can also appear in switch case labels and annotation arguments.
        */
       public static final int ic_check_on = 2131231319;

       /**
        * An id that no longer exists in the built resources is rejected by Android resource lookups
        * with Resources.NotFoundException. That is the usual symptom when callers were compiled
        * against values that differ from the packaged ones.
        */
       public static final int ic_check_off = 2131231318;

       /**
        * The entries up to ic_ratepay are declared ahead of the alphabetical run and in no value
        * order. ic_ideal_filled_40 is 2131231616 while the next one, ic_bcmc, is 2131231221. Moving
        * them has no effect, since each value is fixed by its literal and not by its position.
        */
       public static final int ic_ideal_filled_40 = 2131231616;

       public static final int ic_bcmc = 2131231221;

       /**
        * ic_klarna_filled_40 at 2131231633 falls between ic_kitchen_scale_outline_24 at 2131231632 and
        * ic_laptop_smartphone_outline_40 at 2131231634. This matches its place in name order even
        * though it is declared near the top.
        */
       public static final int ic_klarna_filled_40 = 2131231633;

       public static final int ic_amex_filled_40 = 2131231188;

       public static final int ic_maestro = 2131231659;

       public static final int ic_apple_pay_filled_40 = 2131231192;

       public static final int ic_visa_filled_40 = 2131231910;

       public static final int ic_mastercard_filled_40 = 2131231662;

       public static final int ic_paypal_vertical_filled_40 = 2131231716;

       /**
        * ic_chevron_up_outline_24 is 2131231340, directly after ic_chevron_up_outline_16 at 2131231339
        * in value. The two sizes are separate constants, so choosing one over the other selects a
        * different drawable and does not rescale the same one.
        */
       public static final int ic_chevron_up_outline_24 = 2131231340;

       public static final int ic_sepa_filled_40 = 2131231766;

       public static final int ic_direct = 2131231468;

       /**
        * ic_chevron_down_outline_24 at 2131231331 sits between ic_chevron_down_outline_16 at
        * 2131231330 and ic_chevron_left_outline_16 at 2131231332.
        */
       public static final int ic_chevron_down_outline_24 = 2131231331;

       public static final int ic_ratepay = 2131231746;

       /**
        * The abc_ run is the one stretch declared in rising order with no gaps. It starts at
        * 2131230876 and ends at 2131230954 for abc_vector_test, which is 79 names for 79 consecutive
        * numbers.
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
        * After abc_vector_test at 2131230954 the next value here is 2131230963, a jump of 9.
        * Neighbouring names do not imply neighbouring numbers, so an id can never be computed by
        * adding an offset to another constant.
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

       /**
        * The btn_checkbox_ and btn_radio_ entries run without a gap from 2131231052 to 2131231059 and
        * keep the same name-order rule as the rest.
        */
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

       public static final int cracked_egg = 2131231147;

       public static final int credit_box_progress = 2131231148;

       public static final int design_fab_background = 2131231156;

       public static final int design_ic_visibility = 2131231157;

       public static final int design_ic_visibility_off = 2131231158;

       public static final int design_password_eye = 2131231159;

       public static final int design_snackbar_background = 2131231160;

       public static final int drawable_collapsing_toolbar_layout_black_gradient = 2131231163;

       public static final int edittext_background = 2131231168;

       public static final int fastscroll_bubble = 2131231172;

       public static final int fastscroll_bubble_small = 2131231173;

       public static final int fastscroll_handle = 2131231174;

       public static final int fastscroll_track = 2131231175;

       public static final int gradient_loading_state_image = 2131231184;

       public static final int hands_meal_check = 2131231185;

       /**
        * From here the ic_ entries follow name order. Gaps are common: ic_arrow_down_line_outline_24
        * is 2131231201 but ic_arrow_down_outline_24 is 2131231203, and no field in this class has
        * 2131231202.
        */
       public static final int ic_404_dishes = 2131231186;

       public static final int ic_apple_gauge_outline_24 = 2131231189;

       public static final int ic_apple_gauge_outline_40 = 2131231190;

       public static final int ic_apple_outline_24 = 2131231191;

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

       public static final int ic_bell_filled_24 = 2131231222;

       public static final int ic_bell_outline_24 = 2131231223;

       /**
        * Filled and outline variants of one name are separate ids. ic_book_fork_knife_filled_24 is
        * 2131231227 and ic_book_fork_knife_outline_24 is 2131231229, so changing the style means
        * switching constants, not changing a parameter.
        */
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

       public static final int ic_checkmark_filled_16 = 2131231323;

       public static final int ic_checkmark_green = 2131231324;

       public static final int ic_checkmark_outline_16 = 2131231325;

       public static final int ic_checkmark_outline_24 = 2131231326;

       public static final int ic_chevron_down_filled_16 = 2131231328;

       public static final int ic_chevron_down_filled_24 = 2131231329;

       public static final int ic_chevron_down_outline_16 = 2131231330;

       public static final int ic_chevron_left_outline_16 = 2131231332;

       public static final int ic_chevron_left_outline_24 = 2131231333;

       public static final int ic_chevron_right_outline_16 = 2131231335;

       public static final int ic_chevron_right_outline_24 = 2131231336;

       public static final int ic_chevron_up_filled_16 = 2131231337;

       public static final int ic_chevron_up_filled_24 = 2131231338;

       public static final int ic_chevron_up_outline_16 = 2131231339;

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

       /**
        * ic_ckeckmark_green_mvi_recipe keeps its spelling. Its 2131231383 places it after
        * ic_circle_repeat_outline_24 at 2131231382 in name order, and a renamed constant would get a
        * position that matches its new name.
        */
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

       /**
        * Long names take their place in name order like any other.
        * ic_close_circle_primary_600_bg_neutrall_100 at 2131231405 falls just before
        * ic_close_outline_16 at 2131231406.
        */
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

       public static final int ic_confetti_outline_24 = 2131231432;

       public static final int ic_controls_filled_40 = 2131231433;

       public static final int ic_controls_outline_24 = 2131231434;

       public static final int ic_controls_outline_40 = 2131231435;

       public static final int ic_cooking_done_header_filled = 2131231437;

       public static final int ic_cow_head_filled_24 = 2131231439;

       public static final int ic_cow_head_outline_24 = 2131231440;

       public static final int ic_dashboard_outline_24 = 2131231445;

       public static final int ic_delivery_check_in_chat = 2131231453;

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

       public static final int ic_magnifying_glass_filled_24 = 2131231660;

       public static final int ic_magnifying_glass_outline_24 = 2131231661;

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

       /**
        * Each social logo has a full_color and a white constant, for example 2131231790 and
        * 2131231793. The white entry is not computed from the full_color one, so each must be picked
        * by name.
        */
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

       public static final int img_popup_table = 2131231945;

       public static final int img_trophy_celebration = 2131231951;

       public static final int knife = 2131231963;

       /**
        * The m3_ entries run without a gap from 2131231971 to 2131231981.
        */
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

       /**
        * The mtrl_ entries run from 2131231997 to 2131232033. They cross 2131232000, so any caller
        * that stores these ids must keep the full int and not a shortened form.
        */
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

       /**
        * The four multiple_up_promo_card_ entries are consecutive, 2131232034 to 2131232037. Their
        * order is fixed by name, so code that relies on them being adjacent depends on that naming
        * staying the same.
        */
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

       /**
        * preference_list_divider_material jumps to 2131232386 from notify_panel_notification_icon_bg
        * at 2131232050. This is the widest gap in this class, 336.
        */
       public static final int preference_list_divider_material = 2131232386;

       public static final int slider_pin = 2131232408;

       public static final int test_image = 2131232410;

       public static final int test_level_drawable = 2131232411;

       public static final int test_recipe_image = 2131232412;

       public static final int toolbar_back_arrow = 2131232415;

       public static final int tooltip_frame_dark = 2131232416;

       /**
        * tooltip_frame_light at 2131232417 is the highest value here and abc_ab_share_pack_mtrl_alpha
        * at 2131230876 the lowest. All of them lie well inside the positive int range, below
        * 2147483647.
        */
       public static final int tooltip_frame_light = 2131232417;

       /**
        * placeholder is declared last, but its 2131232381 puts it between
        * notify_panel_notification_icon_bg at 2131232050 and preference_list_divider_material at
        * 2131232386, which is where its name sorts.
        */
       public static final int placeholder = 2131232381;

       /**
        * ic_cards_outline_24 at 2131231294 belongs between ic_cards_fast_outline_24 at 2131231293 and
        * ic_cards_outline_40 at 2131231295. Only its declaration is out of place.
        */
       public static final int ic_cards_outline_24 = 2131231294;

       /**
        * The class is final and its only constructor is private, so it can be neither instantiated nor
        * subclassed. The fields are reached only through the class name.
        */
       private drawable() {
       }

        public static final int ic_paypal_filled_40 = 2131232595;
    }

    /**
     * Holds view id constants under fixed names; callers refer to them as R.id.name, never by number.
     * Every field is a static final int with a literal initializer, so it is a compile-time constant.
     * Java copies the value into each class that reads it, so changing a value here reaches another
     * class only after that class is recompiled. Because they are constants, the fields can also serve
     * as case labels in a switch.
     */
    public static final class id {
        /**
         * All values lie between 2131361793 (0x7F0A0001) and 2131363837 (0x7F0A07FD), so they share
         * the top sixteen bits 0x7F0A and differ only in the low part. They are all positive, none is
         * 0 or -1, and no two fields share a value, so an id read back from a view maps to at most one
         * name here. The sequence has gaps: no field holds 2131361805, which falls between
         * BOTTOM_START and ExtraSmall. Code must not treat the range as dense or walk through it by
         * adding one.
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
         * Java names are case-sensitive, so ExtraSmall, Large, Medium and Small are separate fields
         * from large and small further down, and they carry different values. Large is 2131361809
         * while large is 2131362686. Picking the wrong case compiles without warning and refers to a
         * different id.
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
         * The thirty-two accessibility_custom_action_N fields are ordered by name as text, not by N,
         * so _10 through _19 come before _2. Their values follow that text order: _0 is 2131361823, _1
         * is 2131361824, _10 is 2131361825 and _2 is 2131361835. Computing action N as
         * accessibility_custom_action_0 + N gives the wrong field. For instance, 0 + 2 lands on
         * 2131361825, which is _10. An index-to-id lookup has to list the fields by name.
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
        public static final int alertTitle = 2131361925;
        public static final int aligned = 2131361929;
        public static final int allStates = 2131361931;
        public static final int androidx_compose_ui_view_composition_context = 2131361944;
        public static final int animateToEnd = 2131361946;
        public static final int animateToStart = 2131361947;
        public static final int antiClockwise = 2131361948;
        public static final int anticipate = 2131361949;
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
        public static final int badge = 2131361999;
        public static final int barrier = 2131362007;
        public static final int baseline = 2131362008;
        public static final int bestChoice = 2131362012;
        public static final int blocking = 2131362014;
        public static final int bottom = 2131362018;
        public static final int bounce = 2131362027;
        public static final int buttonPanel = 2131362087;
        public static final int callMeasure = 2131362131;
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
        public static final int compose_view_saveable_id_tag = 2131362216;
        public static final int compress = 2131362219;
        public static final int confirm_button = 2131362222;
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
        public static final int dialog_button = 2131362333;
        public static final int disabled = 2131362345;
        public static final int disjoint = 2131362350;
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
        public static final int header_title = 2131362550;
        public static final int hide_in_inspector_tag = 2131362554;
        public static final int home = 2131362561;
        public static final int honorRequest = 2131362567;
        public static final int horizontal = 2131362568;
        public static final int horizontal_only = 2131362570;
        public static final int icon = 2131362572;
        public static final int icon_frame = 2131362574;
        public static final int icon_group = 2131362575;
        public static final int ignore = 2131362578;
        public static final int ignoreRequest = 2131362579;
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
        public static final int line1 = 2131362729;
        public static final int line3 = 2131362730;
        public static final int linear = 2131362733;
        public static final int listMode = 2131362746;
        public static final int list_item = 2131362750;
        public static final int loadingText = 2131362753;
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
        public static final int noInternetLayout = 2131362874;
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
        public static final int outline = 2131362912;
        public static final int outlined = 2131362913;
        public static final int outward = 2131362914;
        public static final int overshoot = 2131362916;
        public static final int packed = 2131362917;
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
        public static final int progressBar1 = 2131363022;
        public static final int progress_circular = 2131363035;
        public static final int progress_horizontal = 2131363036;
        public static final int radio = 2131363057;
        public static final int radioButtonPauseSurvey = 2131363058;
        public static final int radioGroupButtonGroupView = 2131363059;
        public static final int rectangles = 2131363072;
        public static final int recycler_view = 2131363095;
        public static final int red = 2131363096;
        public static final int report_drawn = 2131363098;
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
        public static final int seekbar = 2131363175;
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
        public static final int stop = 2131363293;
        public static final int stretch = 2131363295;
        public static final int submenuarrow = 2131363297;
        public static final int submit_area = 2131363299;
        public static final int switchWidget = 2131363317;
        public static final int tabMode = 2131363328;
        /**
         * If these are used as keys for View.setTag(int, Object), the platform throws
         * IllegalArgumentException for keys whose top byte is 0 or 1. Every value in this class has
         * top byte 0x7F, so each is accepted as such a key.
         */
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
        public static final int textSpacerNoButtons = 2131363379;
        public static final int textSpacerNoTitle = 2131363380;
        public static final int textStart = 2131363381;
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
         * From here the fields no longer follow name order, and their values fall back inside the
         * earlier range. For example, buttonNegative is 2131362083, just below buttonPanel's
         * 2131362087. Declaration order has no effect in Java, so a new field may go anywhere. Its
         * value must still not repeat any value in the class, which means checking the whole list, not
         * only the neighbouring lines.
         */
        public static final int buttonNegative = 2131362083;
        public static final int buttonPositive = 2131362089;
        public static final int imageView = 2131362586;
        public static final int imageViewIcon = 2131362602;
        public static final int imageViewOption = 2131362607;
        public static final int imageViewOptionContainer = 2131362608;
        public static final int noInternetPlaceholder = 2131362876;
        public static final int textInputEditText = 2131363352;
        /**
         * textInputLayout and text_input_layout above are distinct fields with different values,
         * 2131363353 and 2131363561. Looking up a view with one does not find a view tagged with the
         * other.
         */
        public static final int textInputLayout = 2131363353;
        public static final int textView = 2131363383;
        public static final int textViewLabel = 2131363443;
        public static final int textViewMessage = 2131363449;
        public static final int textViewOptionLabel = 2131363461;
        public static final int textViewSubMessage = 2131363505;
        public static final int textViewTitle = 2131363514;

        /**
         * Private and empty so the class cannot be instantiated. Together with final on the class,
         * this leaves the static fields as its only use.
         */
        private id() {
        }
    }

    public static final class attr {
        public static final int hintAnimationEnabled = 2130970145;
        public static final int inputType = 2130970159;
    }

    public static final class color {
        public static final int neutral_200 = 2131100567;
    }

    public static final class dimen {
        public static final int notification_promo_image_height = 2131166224;
    }

    public static final class layout {
        public static final int d_feature_intro_pop_up = 2131558539;
        public static final int d_feature_intro_pop_up_vertical_buttons = 2131558540;
        public static final int i_dialog_fragment_option = 2131558648;
        public static final int v_simpleexpandable = 2131558959;
        public static final int v_validatedview_edittext = 2131558963;
    }

    public static final class style {
        public static final int Theme_ZendeMex_MaterialAlertDialog = 2132018090;
    }

    public static final class styleable {
        public static final int[] ValidatedEditText = {R.attr.hintAnimationEnabled, R.attr.inputType};
        public static final int ValidatedEditText_hintAnimationEnabled = 0;
        public static final int ValidatedEditText_inputType = 1;
    }
}
