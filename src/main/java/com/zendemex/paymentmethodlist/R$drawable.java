package com.zendemex.paymentmethodlist;

import androidx.annotation.DrawableRes;

/**
 * Holds the drawable resource ids for this package as int constants. Each field is a compile-time
 * constant, so javac copies its number into every class that reads it. If a value here changes,
 * any class compiled against the old one keeps the stale id until it is rebuilt. Rebuild every
 * consumer together with this class.
 */
public final class R$drawable {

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
     * R$drawable.name.
     */
    private R$drawable() {

    }
}
