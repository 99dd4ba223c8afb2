package com.zendemex.food.collections;

/**
 * Holder for drawable resource IDs, one int constant per drawable name. Every field is a
 * compile-time constant, so Java copies the value into any class that reads it. Changing a value
 * here therefore has no effect on callers already compiled against the old value until they are
 * rebuilt as well. Names are in alphabetical order and the values rise in the same order.
 */
public final class R$drawable {
  /**
   * Each ID packs three parts: the top byte 0x7F is the package, the next byte 0x08 is the
   * resource type, and the low 16 bits are the entry index. For example, 0x7F08009C has entry
   * index 0x009C, which is 156. Every constant in this class shares the 0x7F08 prefix.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7F08009C;

  public static final int abc_action_bar_item_background_material = 0x7F08009D;

  public static final int abc_btn_borderless_material = 0x7F08009E;

  public static final int abc_btn_check_material = 0x7F08009F;

  public static final int abc_btn_check_material_anim = 0x7F0800A0;

  public static final int abc_btn_check_to_on_mtrl_000 = 0x7F0800A1;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7F0800A2;

  public static final int abc_btn_colored_material = 0x7F0800A3;

  public static final int abc_btn_default_mtrl_shape = 0x7F0800A4;

  public static final int abc_btn_radio_material = 0x7F0800A5;

  public static final int abc_btn_radio_material_anim = 0x7F0800A6;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7F0800A7;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7F0800A8;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7F0800A9;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7F0800AA;

  public static final int abc_cab_background_internal_bg = 0x7F0800AB;

  public static final int abc_cab_background_top_material = 0x7F0800AC;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7F0800AD;

  public static final int abc_control_background_material = 0x7F0800AE;

  public static final int abc_dialog_material_background = 0x7F0800AF;

  public static final int abc_edit_text_material = 0x7F0800B0;

  public static final int abc_ic_ab_back_material = 0x7F0800B1;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7F0800B2;

  public static final int abc_ic_clear_material = 0x7F0800B3;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7F0800B4;

  public static final int abc_ic_go_search_api_material = 0x7F0800B5;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7F0800B6;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7F0800B7;

  public static final int abc_ic_menu_overflow_material = 0x7F0800B8;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7F0800B9;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7F0800BA;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7F0800BB;

  public static final int abc_ic_search_api_material = 0x7F0800BC;

  public static final int abc_ic_voice_search_api_material = 0x7F0800BD;

  public static final int abc_item_background_holo_dark = 0x7F0800BE;

  public static final int abc_item_background_holo_light = 0x7F0800BF;

  public static final int abc_list_divider_material = 0x7F0800C0;

  public static final int abc_list_divider_mtrl_alpha = 0x7F0800C1;

  public static final int abc_list_focused_holo = 0x7F0800C2;

  public static final int abc_list_longpressed_holo = 0x7F0800C3;

  public static final int abc_list_pressed_holo_dark = 0x7F0800C4;

  public static final int abc_list_pressed_holo_light = 0x7F0800C5;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7F0800C6;

  public static final int abc_list_selector_background_transition_holo_light = 0x7F0800C7;

  public static final int abc_list_selector_disabled_holo_dark = 0x7F0800C8;

  public static final int abc_list_selector_disabled_holo_light = 0x7F0800C9;

  public static final int abc_list_selector_holo_dark = 0x7F0800CA;

  public static final int abc_list_selector_holo_light = 0x7F0800CB;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7F0800CC;

  public static final int abc_popup_background_mtrl_mult = 0x7F0800CD;

  public static final int abc_ratingbar_indicator_material = 0x7F0800CE;

  public static final int abc_ratingbar_material = 0x7F0800CF;

  public static final int abc_ratingbar_small_material = 0x7F0800D0;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7F0800D1;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7F0800D2;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7F0800D3;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7F0800D4;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7F0800D5;

  public static final int abc_seekbar_thumb_material = 0x7F0800D6;

  public static final int abc_seekbar_tick_mark_material = 0x7F0800D7;

  public static final int abc_seekbar_track_material = 0x7F0800D8;

  public static final int abc_spinner_mtrl_am_alpha = 0x7F0800D9;

  public static final int abc_spinner_textfield_background_material = 0x7F0800DA;

  public static final int abc_star_black_48dp = 0x7F0800DB;

  public static final int abc_star_half_black_48dp = 0x7F0800DC;

  public static final int abc_switch_thumb_material = 0x7F0800DD;

  public static final int abc_switch_track_mtrl_alpha = 0x7F0800DE;

  public static final int abc_tab_indicator_material = 0x7F0800DF;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7F0800E0;

  public static final int abc_text_cursor_material = 0x7F0800E1;

  public static final int abc_text_select_handle_left_mtrl = 0x7F0800E2;

  public static final int abc_text_select_handle_middle_mtrl = 0x7F0800E3;

  public static final int abc_text_select_handle_right_mtrl = 0x7F0800E4;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7F0800E5;

  public static final int abc_textfield_default_mtrl_alpha = 0x7F0800E6;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7F0800E7;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7F0800E8;

  public static final int abc_textfield_search_material = 0x7F0800E9;

  public static final int abc_vector_test = 0x7F0800EA;

  /**
   * Values are not always consecutive. This one is 0x...EB and the next is 0x...ED, so an ID
   * cannot be derived by adding an offset to a neighbouring constant.
   */
  public static final int about = 0x7F0800EB;

  public static final int addons_subscription_pause = 0x7F0800ED;

  public static final int sydalio_spinner_selector = 0x7F0800F3;

  public static final int avd_hide_password = 0x7F0800F4;

  public static final int avd_show_password = 0x7F0800F5;

  public static final int bg_button_group_view_stroke_green = 0x7F0800FD;

  public static final int bg_calendar_icon_disabled = 0x7F0800FE;

  public static final int bg_calendar_icon_unavailable = 0x7F0800FF;

  /**
   * This jumps from 0x...FF to 0x...108, which is another gap in the sequence. Always refer to a
   * drawable by its constant name, never by its position in this list.
   */
  public static final int bg_hero_image_label = 0x7F080108;

  public static final int bg_tab_indicator_unselected = 0x7F080115;

  public static final int btn_checkbox_checked_mtrl = 0x7F08014C;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7F08014D;

  public static final int btn_checkbox_unchecked_mtrl = 0x7F08014E;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7F08014F;

  public static final int btn_radio_off_mtrl = 0x7F080150;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7F080151;

  public static final int btn_radio_on_mtrl = 0x7F080152;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7F080153;

  public static final int button_group_view_center_radio_button_selector = 0x7F08015B;

  public static final int button_group_view_left_radio_button_selector = 0x7F08015C;

  public static final int button_group_view_right_radio_button_selector = 0x7F08015D;

  public static final int button_group_view_single_radio_button_selector = 0x7F08015E;

  public static final int com_facebook_auth_dialog_background = 0x7F080183;

  public static final int com_facebook_auth_dialog_cancel_background = 0x7F080184;

  public static final int com_facebook_auth_dialog_header_background = 0x7F080185;

  public static final int com_facebook_button_background = 0x7F080186;

  public static final int com_facebook_button_icon = 0x7F080187;

  public static final int com_facebook_button_like_background = 0x7F080188;

  public static final int com_facebook_button_like_icon_selected = 0x7F080189;

  public static final int com_facebook_close = 0x7F08018A;

  public static final int com_facebook_favicon_blue = 0x7F08018B;

  public static final int com_facebook_profile_picture_blank_portrait = 0x7F08018C;

  public static final int com_facebook_profile_picture_blank_square = 0x7F08018D;

  public static final int com_facebook_tooltip_black_background = 0x7F08018E;

  public static final int com_facebook_tooltip_black_bottomnub = 0x7F08018F;

  public static final int com_facebook_tooltip_black_topnub = 0x7F080190;

  public static final int com_facebook_tooltip_black_xout = 0x7F080191;

  public static final int com_facebook_tooltip_blue_background = 0x7F080192;

  public static final int com_facebook_tooltip_blue_bottomnub = 0x7F080193;

  public static final int com_facebook_tooltip_blue_topnub = 0x7F080194;

  public static final int com_facebook_tooltip_blue_xout = 0x7F080195;

  public static final int common_full_open_on_phone = 0x7F080196;

  public static final int common_google_signin_btn_icon_dark = 0x7F080197;

  public static final int common_google_signin_btn_icon_dark_focused = 0x7F080198;

  public static final int common_google_signin_btn_icon_dark_normal = 0x7F080199;

  public static final int common_google_signin_btn_icon_dark_normal_background = 0x7F08019A;

  public static final int common_google_signin_btn_icon_disabled = 0x7F08019B;

  public static final int common_google_signin_btn_icon_light = 0x7F08019C;

  public static final int common_google_signin_btn_icon_light_focused = 0x7F08019D;

  public static final int common_google_signin_btn_icon_light_normal = 0x7F08019E;

  public static final int common_google_signin_btn_icon_light_normal_background = 0x7F08019F;

  public static final int common_google_signin_btn_text_dark = 0x7F0801A0;

  public static final int common_google_signin_btn_text_dark_focused = 0x7F0801A1;

  public static final int common_google_signin_btn_text_dark_normal = 0x7F0801A2;

  public static final int common_google_signin_btn_text_dark_normal_background = 0x7F0801A3;

  public static final int common_google_signin_btn_text_disabled = 0x7F0801A4;

  public static final int common_google_signin_btn_text_light = 0x7F0801A5;

  public static final int common_google_signin_btn_text_light_focused = 0x7F0801A6;

  public static final int common_google_signin_btn_text_light_normal = 0x7F0801A7;

  public static final int common_google_signin_btn_text_light_normal_background = 0x7F0801A8;

  public static final int customization_tile_error_placeholder = 0x7F0801B1;

  public static final int customization_tile_no_ingrdient = 0x7F0801B2;

  public static final int design_fab_background = 0x7F0801B4;

  public static final int design_ic_visibility = 0x7F0801B5;

  public static final int design_ic_visibility_off = 0x7F0801B6;

  public static final int design_password_eye = 0x7F0801B7;

  public static final int design_snackbar_background = 0x7F0801B8;

  public static final int gf_getfeedback_logo = 0x7F0801CD;

  public static final int googleg_disabled_color_18 = 0x7F0801CE;

  public static final int googleg_standard_color_18 = 0x7F0801CF;

  public static final int gradient_loading_state_image = 0x7F0801D0;

  public static final int ic_amex_filled_40 = 0x7F0801D4;

  public static final int ic_apple_gauge_outline_24 = 0x7F0801D5;

  public static final int ic_apple_gauge_outline_40 = 0x7F0801D6;

  public static final int ic_apple_outline_24 = 0x7F0801D7;

  public static final int ic_apple_pay_filled_40 = 0x7F0801D8;

  public static final int ic_apple_slice_outline_24 = 0x7F0801D9;

  public static final int ic_arrow_back_black_24 = 0x7F0801DA;

  public static final int ic_arrow_curved_right_filled_24 = 0x7F0801DD;

  public static final int ic_arrow_curved_right_outline_24 = 0x7F0801DE;

  public static final int ic_arrow_down_24dp = 0x7F0801E0;

  public static final int ic_arrow_down_line_outline_24 = 0x7F0801E1;

  public static final int ic_arrow_down_outline_24 = 0x7F0801E3;

  public static final int ic_arrow_left_outline_24 = 0x7F0801E4;

  public static final int ic_arrow_open_detail_outline_24 = 0x7F0801E5;

  public static final int ic_arrow_right_outline_24 = 0x7F0801E7;

  public static final int ic_arrow_up_outline_24 = 0x7F0801E9;

  public static final int ic_arrows_triangle_outline_24 = 0x7F0801EA;

  public static final int ic_arrows_up_down_45_outline_16 = 0x7F0801EB;

  public static final int ic_background = 0x7F0801EE;

  public static final int ic_bag_filled_24 = 0x7F0801EF;

  public static final int ic_bag_outline_24 = 0x7F0801F0;

  public static final int ic_bag_outline_48 = 0x7F0801F1;

  public static final int ic_bars_signal_magic_outline_16 = 0x7F0801F2;

  public static final int ic_bars_signal_outline_16 = 0x7F0801F3;

  public static final int ic_bell_filled_24 = 0x7F0801F6;

  public static final int ic_bell_outline_24 = 0x7F0801F7;

  public static final int ic_book_fork_knife_filled_24 = 0x7F0801FB;

  public static final int ic_book_fork_knife_filled_40 = 0x7F0801FC;

  public static final int ic_book_fork_knife_outline_24 = 0x7F0801FD;

  public static final int ic_book_fork_knife_outline_40 = 0x7F0801FE;

  public static final int ic_box_closed_arrow_right_outline_40 = 0x7F080201;

  public static final int ic_box_closed_arrows_circling_outline_40 = 0x7F080202;

  public static final int ic_box_closed_arrows_circling_outline_48 = 0x7F080203;

  public static final int ic_box_closed_arrows_outline_24 = 0x7F080204;

  public static final int ic_box_closed_arrows_outline_40 = 0x7F080205;

  public static final int ic_box_closed_checkmark_outline_24 = 0x7F080206;

  public static final int ic_box_closed_checkmark_outline_32 = 0x7F080207;

  public static final int ic_box_closed_checkmark_outline_40 = 0x7F080208;

  public static final int ic_box_closed_circular_arrow_40 = 0x7F080209;

  public static final int ic_box_closed_circular_arrow_48 = 0x7F08020A;

  public static final int ic_box_closed_clock_outline_40 = 0x7F08020B;

  public static final int ic_box_closed_crossed_outline_24 = 0x7F08020C;

  public static final int ic_box_closed_crossed_outline_40 = 0x7F08020D;

  public static final int ic_box_closed_exclamation_outline_40 = 0x7F08020E;

  public static final int ic_box_closed_outline_24 = 0x7F08020F;

  public static final int ic_box_closed_outline_32 = 0x7F080210;

  public static final int ic_box_closed_outline_40 = 0x7F080211;

  public static final int ic_box_closed_percentage_outline_32 = 0x7F080212;

  public static final int ic_box_closed_right_arrow_outline_24 = 0x7F080213;

  public static final int ic_box_door_outline_40 = 0x7F080215;

  public static final int ic_box_door_outline_48 = 0x7F080216;

  public static final int ic_box_open_checkmark_outline_24 = 0x7F080219;

  public static final int ic_box_open_checkmark_outline_32 = 0x7F08021A;

  public static final int ic_box_open_checkmark_outline_40 = 0x7F08021B;

  public static final int ic_box_open_outline_24 = 0x7F08021C;

  public static final int ic_box_open_outline_40 = 0x7F08021D;

  public static final int ic_box_open_star_outline_40 = 0x7F08021E;

  public static final int ic_box_open_star_outline_48 = 0x7F08021F;

  public static final int ic_bread_slice_filled_16 = 0x7F080225;

  public static final int ic_calendar_arrow_left_outline_32 = 0x7F080227;

  public static final int ic_calendar_arrow_right_outline_40 = 0x7F080228;

  public static final int ic_calendar_outline_24 = 0x7F08022B;

  public static final int ic_calendar_outline_32 = 0x7F08022C;

  public static final int ic_call_answer = 0x7F08022D;

  public static final int ic_call_answer_low = 0x7F08022E;

  public static final int ic_call_answer_video = 0x7F08022F;

  public static final int ic_call_answer_video_low = 0x7F080230;

  public static final int ic_call_decline = 0x7F080231;

  public static final int ic_call_decline_low = 0x7F080232;

  public static final int ic_camera_filled_24 = 0x7F080233;

  public static final int ic_camera_outline_24 = 0x7F080234;

  public static final int ic_card_back_outline_24 = 0x7F080236;

  public static final int ic_card_dollar_outline_40 = 0x7F080237;

  public static final int ic_card_dollar_outline_48 = 0x7F080238;

  public static final int ic_card_fast_outline_24 = 0x7F080239;

  public static final int ic_card_front_outline_24 = 0x7F08023A;

  public static final int ic_card_stack_filled_24 = 0x7F08023B;

  public static final int ic_card_stack_outline_24 = 0x7F08023C;

  public static final int ic_cards_fast_outline_24 = 0x7F08023D;

  public static final int ic_cards_outline_24 = 0x7F08023E;

  public static final int ic_cards_outline_40 = 0x7F08023F;

  public static final int ic_carrot_fish_outline_40 = 0x7F080240;

  public static final int ic_cart_filled_24 = 0x7F080241;

  public static final int ic_cart_outline_16 = 0x7F080242;

  public static final int ic_cart_outline_24 = 0x7F080243;

  public static final int ic_category_outline_24 = 0x7F080244;

  public static final int ic_chain_outline_16 = 0x7F08024B;

  public static final int ic_chain_outline_24 = 0x7F08024C;

  public static final int ic_chain_outline_32 = 0x7F08024D;

  public static final int ic_chart_line_up_outline_24 = 0x7F080251;

  public static final int ic_chart_line_up_outline_40 = 0x7F080252;

  public static final int ic_checkmark_filled_16 = 0x7F08025B;

  public static final int ic_checkmark_outline_16 = 0x7F08025D;

  public static final int ic_checkmark_outline_24 = 0x7F08025E;

  public static final int ic_chevron_down_filled_16 = 0x7F080260;

  public static final int ic_chevron_down_filled_24 = 0x7F080261;

  public static final int ic_chevron_down_outline_16 = 0x7F080262;

  public static final int ic_chevron_down_outline_24 = 0x7F080263;

  public static final int ic_chevron_left_outline_16 = 0x7F080264;

  public static final int ic_chevron_left_outline_24 = 0x7F080265;

  public static final int ic_chevron_right_outline_16 = 0x7F080267;

  public static final int ic_chevron_right_outline_24 = 0x7F080268;

  public static final int ic_chevron_up_filled_16 = 0x7F080269;

  public static final int ic_chevron_up_filled_24 = 0x7F08026A;

  public static final int ic_chevron_up_outline_16 = 0x7F08026B;

  public static final int ic_chevron_up_outline_24 = 0x7F08026C;

  public static final int ic_chicken_head_outline_24 = 0x7F08026D;

  public static final int ic_circle_arrow_down_filled_24 = 0x7F08026E;

  public static final int ic_circle_arrow_down_outline_24 = 0x7F08026F;

  public static final int ic_circle_arrow_left_filled_24 = 0x7F080271;

  public static final int ic_circle_arrow_left_outline_24 = 0x7F080272;

  public static final int ic_circle_arrow_right_filled_24 = 0x7F080273;

  public static final int ic_circle_arrow_right_outline_24 = 0x7F080274;

  public static final int ic_circle_arrow_turn_outline_24 = 0x7F080275;

  public static final int ic_circle_arrow_up_filled_24 = 0x7F080276;

  public static final int ic_circle_arrow_up_outline_24 = 0x7F080277;

  public static final int ic_circle_bell_filled_16 = 0x7F080278;

  public static final int ic_circle_bell_filled_24 = 0x7F080279;

  public static final int ic_circle_checkmark_empty = 0x7F08027A;

  public static final int ic_circle_checkmark_filled_24 = 0x7F08027B;

  public static final int ic_circle_checkmark_outline_16 = 0x7F08027C;

  public static final int ic_circle_checkmark_outline_24 = 0x7F08027D;

  public static final int ic_circle_checkmark_outline_48 = 0x7F08027E;

  public static final int ic_circle_clock_filled_24 = 0x7F08027F;

  public static final int ic_circle_clock_outline_24 = 0x7F080280;

  public static final int ic_circle_close_filled_16 = 0x7F080281;

  public static final int ic_circle_close_filled_24 = 0x7F080282;

  public static final int ic_circle_close_outline_24 = 0x7F080283;

  public static final int ic_circle_ellipses_outline_40 = 0x7F080284;

  public static final int ic_circle_exclamation_mark_filled_24 = 0x7F080285;

  public static final int ic_circle_exclamation_mark_outline_24 = 0x7F080286;

  public static final int ic_circle_exclamation_mark_outline_48 = 0x7F080287;

  public static final int ic_circle_info_filled_16 = 0x7F080288;

  public static final int ic_circle_info_filled_24 = 0x7F080289;

  public static final int ic_circle_info_outline_16 = 0x7F08028A;

  public static final int ic_circle_info_outline_24 = 0x7F08028B;

  public static final int ic_circle_minus_outline_24 = 0x7F08028C;

  public static final int ic_circle_percentage_filled_16 = 0x7F08028D;

  public static final int ic_circle_percentage_filled_24 = 0x7F08028E;

  public static final int ic_circle_percentage_outline_24 = 0x7F08028F;

  public static final int ic_circle_plus_outline_24 = 0x7F080290;

  public static final int ic_circle_question_mark_outline_16 = 0x7F080291;

  public static final int ic_circle_question_mark_outline_24 = 0x7F080292;

  public static final int ic_circle_repeat_filled_16 = 0x7F080293;

  public static final int ic_circle_repeat_filled_24 = 0x7F080294;

  public static final int ic_circle_repeat_outline_16 = 0x7F080295;

  public static final int ic_circle_repeat_outline_24 = 0x7F080296;

  public static final int ic_clear_black_24 = 0x7F080298;

  public static final int ic_clipboard_checkmark_outline_24 = 0x7F080299;

  public static final int ic_cloche_clock_mid_outline_40 = 0x7F08029B;

  public static final int ic_cloche_clock_outline_24 = 0x7F08029C;

  public static final int ic_cloche_clock_right_outline_40 = 0x7F08029D;

  public static final int ic_cloche_closed_outline_24 = 0x7F08029E;

  public static final int ic_cloche_open_outline_24 = 0x7F08029F;

  public static final int ic_cloche_smell_outline_24 = 0x7F0802A0;

  public static final int ic_cloche_smell_outline_32 = 0x7F0802A1;

  public static final int ic_cloche_stars_outline_40 = 0x7F0802A2;

  public static final int ic_cloches_outline_40 = 0x7F0802A3;

  public static final int ic_clock_black_24dp = 0x7F0802A6;

  public static final int ic_clock_fast_outline_16 = 0x7F0802A7;

  public static final int ic_clock_fast_outline_40 = 0x7F0802A8;

  public static final int ic_clock_outline_16 = 0x7F0802A9;

  public static final int ic_close = 0x7F0802AA;

  public static final int ic_close_circle_primary_600_bg_neutrall_100 = 0x7F0802AD;

  public static final int ic_close_outline_16 = 0x7F0802AE;

  public static final int ic_close_outline_24 = 0x7F0802AF;

  public static final int ic_cogwheel_filled_24 = 0x7F0802B6;

  public static final int ic_cogwheel_outline_24 = 0x7F0802B7;

  public static final int ic_cogwheel_outline_40 = 0x7F0802B8;

  public static final int ic_coin_dollar_filled_24 = 0x7F0802B9;

  public static final int ic_coin_dollar_outline_24 = 0x7F0802BA;

  public static final int ic_coin_dollar_stack_outline_24 = 0x7F0802BB;

  public static final int ic_coin_euro_filled_24 = 0x7F0802BC;

  public static final int ic_coin_euro_outline_24 = 0x7F0802BD;

  public static final int ic_coin_euro_stack_outline_24 = 0x7F0802BE;

  public static final int ic_coin_pound_filled_24 = 0x7F0802BF;

  public static final int ic_coin_pound_outline_24 = 0x7F0802C0;

  public static final int ic_coin_pound_stack_outline_24 = 0x7F0802C1;

  public static final int ic_coins_dollar_outline_24 = 0x7F0802C2;

  public static final int ic_coins_euro_outline_24 = 0x7F0802C3;

  public static final int ic_coins_pound_outline_24 = 0x7F0802C4;

  public static final int ic_confetti_outline_24 = 0x7F0802C8;

  public static final int ic_controls_filled_40 = 0x7F0802C9;

  public static final int ic_controls_outline_24 = 0x7F0802CA;

  public static final int ic_controls_outline_40 = 0x7F0802CB;

  public static final int ic_cooking_done_header_filled = 0x7F0802CD;

  public static final int ic_cow_head_filled_24 = 0x7F0802CF;

  public static final int ic_cow_head_outline_24 = 0x7F0802D0;

  public static final int ic_dashboard_outline_24 = 0x7F0802D5;

  public static final int ic_delicious_meals = 0x7F0802D8;

  public static final int ic_discover_filled_40 = 0x7F0802EF;

  public static final int ic_dish_wine_glass_40 = 0x7F0802F0;

  public static final int ic_document_copy_outline_24 = 0x7F0802F1;

  public static final int ic_document_filled_24 = 0x7F0802F2;

  public static final int ic_document_outline_24 = 0x7F0802F3;

  public static final int ic_document_outline_32 = 0x7F0802F4;

  public static final int ic_document_outline_40 = 0x7F0802F5;

  public static final int ic_dog_head_filled_24 = 0x7F0802F6;

  public static final int ic_dog_head_filled_40 = 0x7F0802F7;

  public static final int ic_dog_head_outline_24 = 0x7F0802F8;

  public static final int ic_dog_head_outline_40 = 0x7F0802F9;

  public static final int ic_door_arrow_right_filled_24 = 0x7F0802FA;

  public static final int ic_door_arrow_right_outline_24 = 0x7F0802FB;

  public static final int ic_double_checkmark_outline_24 = 0x7F0802FD;

  public static final int ic_dummy_placeholder_outline_16 = 0x7F0802FF;

  public static final int ic_dummy_placeholder_outline_24 = 0x7F080300;

  public static final int ic_dummy_placeholder_outline_32 = 0x7F080301;

  public static final int ic_dummy_placeholder_outline_40 = 0x7F080302;

  public static final int ic_dummy_placeholder_outline_48 = 0x7F080303;

  public static final int ic_ellipses_outline_24 = 0x7F080304;

  public static final int ic_ellipses_outline_40 = 0x7F080305;

  public static final int ic_email_outline_16 = 0x7F080306;

  public static final int ic_email_outline_24 = 0x7F080307;

  public static final int ic_email_outline_32 = 0x7F080308;

  public static final int ic_extra_meals_promo_card = 0x7F08030D;

  public static final int ic_eye_crossed_outline_24 = 0x7F080310;

  public static final int ic_eye_outline_24 = 0x7F080311;

  public static final int ic_family_outline_40 = 0x7F080313;

  public static final int ic_feather_filled_16 = 0x7F080316;

  public static final int ic_filter_outline_24 = 0x7F08031A;

  public static final int ic_fish_ice_pack_outline_24 = 0x7F08031B;

  public static final int ic_fish_ice_pack_outline_32 = 0x7F08031C;

  public static final int ic_fish_ice_pack_outline_40 = 0x7F08031D;

  public static final int ic_fish_outline_24 = 0x7F08031E;

  public static final int ic_flame_filled_16 = 0x7F080331;

  public static final int ic_flame_filled_40 = 0x7F080332;

  public static final int ic_flame_magic_outline_16 = 0x7F080333;

  public static final int ic_flame_outline_16 = 0x7F080334;

  public static final int ic_flame_outline_40 = 0x7F080335;

  public static final int ic_fork_knife_filled_24 = 0x7F080336;

  public static final int ic_fork_knife_outline_24 = 0x7F080337;

  public static final int ic_fork_knife_outline_32 = 0x7F080338;

  public static final int ic_fork_knife_outline_48 = 0x7F080339;

  public static final int ic_gift_filled_24 = 0x7F08033D;

  public static final int ic_gift_outline_24 = 0x7F08033E;

  public static final int ic_girl_outline_24 = 0x7F08033F;

  public static final int ic_glass_juice_outline_24 = 0x7F080340;

  public static final int ic_globe_filled_40 = 0x7F080341;

  public static final int ic_globe_outline_40 = 0x7F080342;

  public static final int ic_globe_outline_48 = 0x7F080343;

  public static final int ic_google_pay_filled_40 = 0x7F080345;

  public static final int ic_half_circle_outline_16 = 0x7F080348;

  public static final int ic_half_circle_outline_24 = 0x7F080349;

  public static final int ic_hand_check_outline_40 = 0x7F08034A;

  public static final int ic_hand_check_outline_48 = 0x7F08034B;

  public static final int ic_hand_heart_outline_24 = 0x7F08034C;

  public static final int ic_hand_heart_outline_40 = 0x7F08034D;

  public static final int ic_happy_face_filled_16 = 0x7F08034F;

  public static final int ic_heart_filled_24 = 0x7F080354;

  public static final int ic_heart_hand_64 = 0x7F080355;

  public static final int ic_heart_hand_outline_48 = 0x7F080356;

  public static final int ic_heart_outline_24 = 0x7F080357;

  public static final int ic_heart_outline_48 = 0x7F080358;

  public static final int ic_heat_cooking_outline_16 = 0x7F080359;

  public static final int ic_home_filled_24 = 0x7F080369;

  public static final int ic_home_happy_filled_40 = 0x7F08036A;

  public static final int ic_home_happy_outline_24 = 0x7F08036B;

  public static final int ic_home_happy_outline_40 = 0x7F08036C;

  public static final int ic_home_happy_outline_48 = 0x7F08036D;

  public static final int ic_home_heart_outline_24 = 0x7F08036E;

  public static final int ic_home_heart_outline_32 = 0x7F08036F;

  public static final int ic_home_outline_24 = 0x7F080370;

  public static final int ic_ice_pack_outline_24 = 0x7F080373;

  public static final int ic_ice_pack_outline_32 = 0x7F080374;

  public static final int ic_ice_pack_outline_40 = 0x7F080375;

  public static final int ic_ideal_filled_40 = 0x7F080380;

  public static final int ic_image_filled_24 = 0x7F080382;

  public static final int ic_image_outline_24 = 0x7F080383;

  public static final int ic_inventory_crossed_outline_16 = 0x7F080386;

  public static final int ic_inventory_crossed_outline_24 = 0x7F080387;

  public static final int ic_inventory_crossed_outline_40 = 0x7F080388;

  public static final int ic_inventory_outline_16 = 0x7F080389;

  public static final int ic_inventory_outline_24 = 0x7F08038A;

  public static final int ic_inventory_outline_40 = 0x7F08038B;

  public static final int ic_keyboard_black_24dp = 0x7F08038E;

  public static final int ic_kitchen_scale_24 = 0x7F08038F;

  public static final int ic_kitchen_scale_outline_24 = 0x7F080390;

  public static final int ic_klarna_filled_40 = 0x7F080391;

  public static final int ic_laptop_smartphone_outline_40 = 0x7F080392;

  public static final int ic_leaf_drumstick_filled_40 = 0x7F080394;

  public static final int ic_leaf_drumstick_outline_40 = 0x7F080395;

  public static final int ic_leaf_drumstick_outline_48 = 0x7F080396;

  public static final int ic_leaf_filled_16 = 0x7F080397;

  public static final int ic_leaf_outline_24 = 0x7F080398;

  public static final int ic_leaf_vegan_filled_16 = 0x7F080399;

  public static final int ic_leaf_veggie_filled_16 = 0x7F08039A;

  public static final int ic_lemon_filled_24 = 0x7F08039C;

  public static final int ic_lemon_outline_24 = 0x7F08039D;

  public static final int ic_light_bulb_outline_24 = 0x7F08039E;

  public static final int ic_light_bulb_outline_32 = 0x7F08039F;

  public static final int ic_light_bulb_outline_48 = 0x7F0803A0;

  public static final int ic_lightning_bolt_filled_16 = 0x7F0803A1;

  public static final int ic_lock_off_outline_16 = 0x7F0803A3;

  public static final int ic_lock_off_outline_24 = 0x7F0803A4;

  public static final int ic_lock_on_outline_16 = 0x7F0803A5;

  public static final int ic_lock_on_outline_24 = 0x7F0803A6;

  public static final int ic_m3_chip_check = 0x7F0803A8;

  public static final int ic_m3_chip_checked_circle = 0x7F0803A9;

  public static final int ic_m3_chip_close = 0x7F0803AA;

  public static final int ic_magnifying_glass_filled_24 = 0x7F0803AC;

  public static final int ic_magnifying_glass_outline_24 = 0x7F0803AD;

  public static final int ic_mastercard_filled_40 = 0x7F0803AE;

  public static final int ic_meal_bowl_outline_24 = 0x7F0803B0;

  public static final int ic_medal_star_outline_40 = 0x7F0803B2;

  public static final int ic_medal_star_outline_48 = 0x7F0803B3;

  public static final int ic_menu_filled_24 = 0x7F0803B4;

  public static final int ic_menu_outline_24 = 0x7F0803B5;

  public static final int ic_menu_outline_40 = 0x7F0803B6;

  public static final int ic_menu_outline_48 = 0x7F0803B7;

  public static final int ic_mic_crossed_outline_24 = 0x7F0803BA;

  public static final int ic_mic_outline_24 = 0x7F0803BC;

  public static final int ic_minimum_order_value_confirm_pause = 0x7F0803BD;

  public static final int ic_minus_outline_16 = 0x7F0803BE;

  public static final int ic_minus_outline_24 = 0x7F0803BF;

  public static final int ic_minus_outline_40 = 0x7F0803C0;

  public static final int ic_mobile_filled_24 = 0x7F0803C1;

  public static final int ic_mobile_outline_24 = 0x7F0803C2;

  public static final int ic_money_fast_outline_24 = 0x7F0803C3;

  public static final int ic_money_outline_24 = 0x7F0803C4;

  public static final int ic_money_stack_dollar_outline_48 = 0x7F0803C6;

  public static final int ic_money_stack_outline_24 = 0x7F0803C7;

  public static final int ic_moon_filled_16 = 0x7F0803C8;

  public static final int ic_moon_filled_24 = 0x7F0803C9;

  public static final int ic_mtrl_checked_circle = 0x7F0803CA;

  public static final int ic_mtrl_chip_checked_black = 0x7F0803CB;

  public static final int ic_mtrl_chip_checked_circle = 0x7F0803CC;

  public static final int ic_mtrl_chip_close_circle = 0x7F0803CD;

  public static final int ic_navigation_menu_outline_24 = 0x7F0803CE;

  public static final int ic_navigation_menu_outline_48 = 0x7F0803CF;

  public static final int ic_page_indicator_active = 0x7F0803D5;

  public static final int ic_page_indicator_inactive = 0x7F0803D6;

  public static final int ic_pan_cooking_outline_24 = 0x7F0803D7;

  public static final int ic_pan_cooking_outline_32 = 0x7F0803D8;

  public static final int ic_paper_bag_outline_24 = 0x7F0803D9;

  public static final int ic_paper_bag_outline_32 = 0x7F0803DA;

  public static final int ic_paper_bag_outline_40 = 0x7F0803DB;

  public static final int ic_paper_bag_outline_48 = 0x7F0803DC;

  public static final int ic_pause_filled_16 = 0x7F0803DE;

  public static final int ic_pause_filled_24 = 0x7F0803DF;

  public static final int ic_pause_outline_24 = 0x7F0803E0;

  public static final int ic_paypal_horizontal_filled_40 = 0x7F0803E2;

  public static final int ic_paypal_vertical_filled_40 = 0x7F0803E4;

  public static final int ic_pencil_line_outline_24 = 0x7F0803E5;

  public static final int ic_people_outline_24 = 0x7F0803E6;

  public static final int ic_pepper_filled_16 = 0x7F0803E7;

  public static final int ic_percentage_outline_16 = 0x7F0803EA;

  public static final int ic_percentage_outline_24 = 0x7F0803EB;

  public static final int ic_phone_call_outline_24 = 0x7F0803ED;

  public static final int ic_phone_call_outline_40 = 0x7F0803EE;

  public static final int ic_pig_head_outline_24 = 0x7F0803F2;

  public static final int ic_plate_fork_knife_clock_outline_40 = 0x7F0803F4;

  public static final int ic_plate_placeholder = 0x7F0803F5;

  public static final int ic_play_outline_32 = 0x7F0803F6;

  public static final int ic_play_pause_outline_40 = 0x7F0803F7;

  public static final int ic_plus_outline_16 = 0x7F0803F8;

  public static final int ic_plus_outline_24 = 0x7F0803F9;

  public static final int ic_plus_outline_40 = 0x7F0803FA;

  public static final int ic_profile_filled_24 = 0x7F0803FE;

  public static final int ic_profile_outline_24 = 0x7F0803FF;

  public static final int ic_puzzles_outline_48 = 0x7F080400;

  public static final int ic_recipe_camera = 0x7F080405;

  public static final int ic_recipe_card_arrow_down_outline_40 = 0x7F080406;

  public static final int ic_recipe_card_arrow_up_outline_40 = 0x7F080407;

  public static final int ic_recipe_card_filled_24 = 0x7F080408;

  public static final int ic_recipe_card_outline_24 = 0x7F080409;

  public static final int ic_recipe_card_outline_32 = 0x7F08040A;

  public static final int ic_recipe_customization = 0x7F08040B;

  public static final int ic_recipe_customization_pairing_nudge = 0x7F08040C;

  public static final int ic_repeat_outline_16 = 0x7F08040E;

  public static final int ic_repeat_outline_24 = 0x7F08040F;

  public static final int ic_reschedule_delivery = 0x7F080410;

  public static final int ic_resize_delivery = 0x7F080411;

  public static final int ic_search_black_24 = 0x7F080414;

  public static final int ic_sepa_filled_40 = 0x7F080416;

  public static final int ic_skip_delivery = 0x7F08041C;

  public static final int ic_skip_left_previous_filled_16 = 0x7F08041D;

  public static final int ic_skip_left_previous_filled_24 = 0x7F08041E;

  public static final int ic_skip_left_previous_outline_16 = 0x7F08041F;

  public static final int ic_skip_left_previous_outline_24 = 0x7F080420;

  public static final int ic_skip_right_next_filled_16 = 0x7F080421;

  public static final int ic_skip_right_next_filled_24 = 0x7F080422;

  public static final int ic_skip_right_next_outline_16 = 0x7F080423;

  public static final int ic_skip_right_next_outline_24 = 0x7F080424;

  public static final int ic_smartphone_card_filled_24 = 0x7F080425;

  public static final int ic_smartphone_card_outline_24 = 0x7F080426;

  public static final int ic_smartphone_gauge_outline_40 = 0x7F080427;

  public static final int ic_smile_outline_48 = 0x7F080428;

  public static final int ic_snowflake_outline_16 = 0x7F080429;

  public static final int ic_social_logos_apple_full_color_32 = 0x7F08042E;

  public static final int ic_social_logos_apple_messages_full_color_32 = 0x7F08042F;

  public static final int ic_social_logos_apple_messages_white_32 = 0x7F080430;

  public static final int ic_social_logos_apple_white_32 = 0x7F080431;

  public static final int ic_social_logos_facebook_full_color_32 = 0x7F080432;

  public static final int ic_social_logos_facebook_white_32 = 0x7F080433;

  public static final int ic_social_logos_google_full_color_32 = 0x7F080434;

  public static final int ic_social_logos_google_messages_full_color_32 = 0x7F080435;

  public static final int ic_social_logos_google_messages_white_32 = 0x7F080436;

  public static final int ic_social_logos_google_white_32 = 0x7F080437;

  public static final int ic_social_logos_instagram_full_color_32 = 0x7F080438;

  public static final int ic_social_logos_instagram_white_32 = 0x7F080439;

  public static final int ic_social_logos_messenger_full_color_32 = 0x7F08043A;

  public static final int ic_social_logos_messenger_white_32 = 0x7F08043B;

  public static final int ic_social_logos_pinterest_full_color_32 = 0x7F08043C;

  public static final int ic_social_logos_pinterest_white_32 = 0x7F08043D;

  public static final int ic_social_logos_twitter_full_color_32 = 0x7F08043E;

  public static final int ic_social_logos_twitter_white_32 = 0x7F08043F;

  public static final int ic_social_logos_whatsapp_full_color_32 = 0x7F080440;

  public static final int ic_social_logos_whatsapp_white_32 = 0x7F080441;

  public static final int ic_speech_bubble_double_outline_40 = 0x7F08044A;

  public static final int ic_speech_bubble_filled_32 = 0x7F08044B;

  public static final int ic_speech_bubble_outline_24 = 0x7F08044C;

  public static final int ic_speech_bubble_outline_32 = 0x7F08044D;

  public static final int ic_speech_bubble_outline_40 = 0x7F08044E;

  public static final int ic_spoon_fork_menu_outline_48 = 0x7F080450;

  public static final int ic_spoon_fork_outline_24 = 0x7F080451;

  public static final int ic_square_heart_outline_24 = 0x7F080452;

  public static final int ic_star_filled_16 = 0x7F080453;

  public static final int ic_star_filled_24 = 0x7F080454;

  public static final int ic_star_filled_32 = 0x7F080455;

  public static final int ic_star_filled_40 = 0x7F080456;

  public static final int ic_star_filled_48 = 0x7F080457;

  public static final int ic_star_outline_16 = 0x7F080458;

  public static final int ic_star_outline_24 = 0x7F080459;

  public static final int ic_star_outline_32 = 0x7F08045A;

  public static final int ic_star_outline_40 = 0x7F08045B;

  public static final int ic_star_outline_48 = 0x7F08045C;

  public static final int ic_subscription_icon = 0x7F080460;

  public static final int ic_suitcase_outline_24 = 0x7F080462;

  public static final int ic_tag_extra_spicy = 0x7F080463;

  public static final int ic_tag_feather = 0x7F080464;

  public static final int ic_tag_filled = 0x7F080465;

  public static final int ic_tag_filled_16 = 0x7F080466;

  public static final int ic_tag_filled_24 = 0x7F080467;

  public static final int ic_tag_gluten_free = 0x7F080468;

  public static final int ic_tag_outline_16 = 0x7F080469;

  public static final int ic_tag_outline_24 = 0x7F08046A;

  public static final int ic_tag_plant_based = 0x7F08046B;

  public static final int ic_tag_quick = 0x7F08046C;

  public static final int ic_tag_smile = 0x7F08046D;

  public static final int ic_tag_spicy = 0x7F08046E;

  public static final int ic_tag_vegan = 0x7F08046F;

  public static final int ic_tag_veggie = 0x7F080470;

  public static final int ic_tag_weight_watchers = 0x7F080471;

  public static final int ic_thermomix_filled_16 = 0x7F080473;

  public static final int ic_thumbs_down_outline_24 = 0x7F080474;

  public static final int ic_thumbs_down_outline_32 = 0x7F080475;

  public static final int ic_thumbs_up_outline_24 = 0x7F080476;

  public static final int ic_thumbs_up_outline_32 = 0x7F080477;

  public static final int ic_ticket_ellipses_outline_24 = 0x7F080478;

  public static final int ic_ticket_percentage_outline_24 = 0x7F080479;

  public static final int ic_timer_filled_40 = 0x7F08047B;

  public static final int ic_timer_outline_24 = 0x7F08047C;

  public static final int ic_timer_outline_32 = 0x7F08047D;

  public static final int ic_timer_outline_40 = 0x7F08047E;

  public static final int ic_tomato_outline_24 = 0x7F08047F;

  public static final int ic_tomato_outline_40 = 0x7F080480;

  public static final int ic_tomato_steak_outline_24 = 0x7F080481;

  public static final int ic_tomato_steak_outline_32 = 0x7F080482;

  public static final int ic_tomato_steak_outline_40 = 0x7F080483;

  public static final int ic_tractor_outline_40 = 0x7F080486;

  public static final int ic_trash_can_outline_24 = 0x7F080488;

  public static final int ic_triangle_exclamation_mark_filled_16 = 0x7F080489;

  public static final int ic_triangle_exclamation_mark_filled_24 = 0x7F08048A;

  public static final int ic_trophy_check_outline_24 = 0x7F08048C;

  public static final int ic_trophy_dollar_outline_24 = 0x7F08048D;

  public static final int ic_trophy_outline_16 = 0x7F080490;

  public static final int ic_trophy_outline_24 = 0x7F080491;

  public static final int ic_trophy_outline_40 = 0x7F080492;

  public static final int ic_trophy_star_outline_40 = 0x7F080494;

  public static final int ic_truck_clock_outline_40 = 0x7F080496;

  public static final int ic_truck_moving_filled_24 = 0x7F080498;

  public static final int ic_truck_moving_outline_24 = 0x7F080499;

  public static final int ic_truck_moving_outline_40 = 0x7F08049B;

  public static final int ic_truck_moving_outline_48 = 0x7F08049C;

  public static final int ic_truck_outline_24 = 0x7F08049E;

  public static final int ic_upload_photo = 0x7F0804A4;

  public static final int ic_vegetable_bowl_outline_40 = 0x7F0804A5;

  public static final int ic_visa_filled_40 = 0x7F0804A6;

  public static final int ic_wallet_outline_24 = 0x7F0804A9;

  public static final int ic_warehouse_outline_24 = 0x7F0804AB;

  public static final int ic_warehouse_outline_32 = 0x7F0804AC;

  public static final int ic_warehouse_outline_40 = 0x7F0804AD;

  public static final int ic_wheat_crossed_filled_16 = 0x7F0804B2;

  public static final int ic_whisk_fast_outline_16 = 0x7F0804B3;

  public static final int ic_whisk_outline_16 = 0x7F0804B4;

  public static final int ic_whole_chicken_outline_40 = 0x7F0804B5;

  public static final int ic_wifi_crossed_outline_24 = 0x7F0804B6;

  public static final int ic_wifi_outline_24 = 0x7F0804B7;

  public static final int ic_wine_glasses_outline_24 = 0x7F0804B9;

  public static final int ic_wine_glasses_outline_48 = 0x7F0804BA;

  public static final int m3_appbar_background = 0x7F0804E3;

  public static final int m3_avd_hide_password = 0x7F0804E4;

  public static final int m3_avd_show_password = 0x7F0804E5;

  public static final int m3_password_eye = 0x7F0804E6;

  public static final int m3_popupmenu_background_overlay = 0x7F0804E7;

  public static final int m3_radiobutton_ripple = 0x7F0804E8;

  public static final int m3_selection_control_ripple = 0x7F0804E9;

  public static final int m3_tabs_background = 0x7F0804EA;

  public static final int m3_tabs_line_indicator = 0x7F0804EB;

  public static final int m3_tabs_rounded_line_indicator = 0x7F0804EC;

  public static final int m3_tabs_transparent_background = 0x7F0804ED;

  public static final int material_cursor_drawable = 0x7F0804EF;

  public static final int material_ic_calendar_black_24dp = 0x7F0804F0;

  public static final int material_ic_clear_black_24dp = 0x7F0804F1;

  public static final int material_ic_edit_black_24dp = 0x7F0804F2;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7F0804F3;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7F0804F4;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7F0804F5;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7F0804F6;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7F0804F7;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7F0804F8;

  public static final int mcsdk_iam_close_btn = 0x7F0804F9;

  public static final int mcsdk_iam_ic_close = 0x7F0804FA;

  public static final int mtrl_bottomsheet_drag_handle = 0x7F0804FD;

  public static final int mtrl_checkbox_button = 0x7F0804FE;

  public static final int mtrl_checkbox_button_checked_unchecked = 0x7F0804FF;

  public static final int mtrl_checkbox_button_icon = 0x7F080500;

  public static final int mtrl_checkbox_button_icon_checked_indeterminate = 0x7F080501;

  public static final int mtrl_checkbox_button_icon_checked_unchecked = 0x7F080502;

  public static final int mtrl_checkbox_button_icon_indeterminate_checked = 0x7F080503;

  public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7F080504;

  public static final int mtrl_checkbox_button_icon_unchecked_checked = 0x7F080505;

  public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7F080506;

  public static final int mtrl_checkbox_button_unchecked_checked = 0x7F080507;

  public static final int mtrl_dialog_background = 0x7F080508;

  public static final int mtrl_dropdown_arrow = 0x7F080509;

  public static final int mtrl_ic_arrow_drop_down = 0x7F08050A;

  public static final int mtrl_ic_arrow_drop_up = 0x7F08050B;

  public static final int mtrl_ic_cancel = 0x7F08050C;

  public static final int mtrl_ic_check_mark = 0x7F08050D;

  public static final int mtrl_ic_checkbox_checked = 0x7F08050E;

  public static final int mtrl_ic_checkbox_unchecked = 0x7F08050F;

  public static final int mtrl_ic_error = 0x7F080510;

  public static final int mtrl_ic_indeterminate = 0x7F080511;

  public static final int mtrl_navigation_bar_item_background = 0x7F080512;

  public static final int mtrl_popupmenu_background = 0x7F080513;

  public static final int mtrl_popupmenu_background_overlay = 0x7F080514;

  public static final int mtrl_switch_thumb = 0x7F080515;

  public static final int mtrl_switch_thumb_checked = 0x7F080516;

  public static final int mtrl_switch_thumb_checked_pressed = 0x7F080517;

  public static final int mtrl_switch_thumb_checked_unchecked = 0x7F080518;

  public static final int mtrl_switch_thumb_pressed = 0x7F080519;

  public static final int mtrl_switch_thumb_pressed_checked = 0x7F08051A;

  public static final int mtrl_switch_thumb_pressed_unchecked = 0x7F08051B;

  public static final int mtrl_switch_thumb_unchecked = 0x7F08051C;

  public static final int mtrl_switch_thumb_unchecked_checked = 0x7F08051D;

  public static final int mtrl_switch_thumb_unchecked_pressed = 0x7F08051E;

  public static final int mtrl_switch_track = 0x7F08051F;

  public static final int mtrl_switch_track_decoration = 0x7F080520;

  public static final int mtrl_tabs_default_indicator = 0x7F080521;

  public static final int multiple_up_promo_card_cook_with_friends = 0x7F080522;

  public static final int multiple_up_promo_card_extend_the_joy = 0x7F080523;

  public static final int multiple_up_promo_card_save_time = 0x7F080524;

  public static final int multiple_up_promo_card_treat_yourself = 0x7F080525;

  public static final int navigation_empty_icon = 0x7F080526;

  public static final int notification_action_background = 0x7F080527;

  public static final int notification_bg = 0x7F080528;

  public static final int notification_bg_low = 0x7F080529;

  public static final int notification_bg_low_normal = 0x7F08052A;

  public static final int notification_bg_low_pressed = 0x7F08052B;

  public static final int notification_bg_normal = 0x7F08052C;

  public static final int notification_bg_normal_pressed = 0x7F08052D;

  public static final int notification_icon_background = 0x7F08052E;

  public static final int notification_template_icon_bg = 0x7F08052F;

  public static final int notification_template_icon_low_bg = 0x7F080530;

  public static final int notification_tile_bg = 0x7F080531;

  public static final int notify_panel_notification_icon_bg = 0x7F080532;

  public static final int pairing_nudge_placeholder = 0x7F08053F;

  /**
   * The value leaps here from 0x...53F to 0x...67D. Alphabetical neighbours can therefore lie far
   * apart in numeric value.
   */
  public static final int placeholder = 0x7F08067D;

  public static final int preference_list_divider_material = 0x7F080682;

  public static final int recipe_pairing_image_tile_placeholder = 0x7F080688;

  public static final int test_image = 0x7F08069A;

  public static final int test_level_drawable = 0x7F08069B;

  public static final int test_recipe_image = 0x7F08069C;

  public static final int tooltip_frame_dark = 0x7F0806A0;

  public static final int tooltip_frame_light = 0x7F0806A1;

  public static final int ub_arrow_drop_down = 0x7F0806A3;

  public static final int ub_banner_shadow_bottom = 0x7F0806A4;

  public static final int ub_banner_shadow_bottom_line = 0x7F0806A5;

  public static final int ub_banner_shadow_top = 0x7F0806A6;

  public static final int ub_banner_shadow_top_line = 0x7F0806A7;

  public static final int ub_button_screenshot_add = 0x7F0806A8;

  public static final int ub_checkbox_mark = 0x7F0806A9;

  public static final int ub_checkbox_selected = 0x7F0806AA;

  public static final int ub_checkbox_unselected = 0x7F0806AB;

  public static final int ub_color_picker_item = 0x7F0806AC;

  public static final int ub_ic_camera = 0x7F0806AD;

  public static final int ub_ic_check_confirm = 0x7F0806AE;

  public static final int ub_ic_close = 0x7F0806AF;

  public static final int ub_ic_pencil = 0x7F0806B0;

  public static final int ub_ic_photo_gallery = 0x7F0806B1;

  public static final int ub_ic_trash = 0x7F0806B2;

  public static final int ub_ic_trash_close = 0x7F0806B3;

  public static final int ub_ic_trash_open = 0x7F0806B4;

  public static final int ub_ic_undo = 0x7F0806B5;

  public static final int ub_marker_color = 0x7F0806B6;

  public static final int ub_marker_inactive = 0x7F0806B7;

  public static final int ub_marker_outline = 0x7F0806B8;

  public static final int ub_mood_1 = 0x7F0806B9;

  public static final int ub_mood_2 = 0x7F0806BA;

  public static final int ub_mood_3 = 0x7F0806BB;

  public static final int ub_mood_4 = 0x7F0806BC;

  public static final int ub_mood_5 = 0x7F0806BD;

  public static final int ub_mood_bmp_1 = 0x7F0806BE;

  public static final int ub_mood_bmp_2 = 0x7F0806BF;

  public static final int ub_mood_bmp_3 = 0x7F0806C0;

  public static final int ub_mood_bmp_4 = 0x7F0806C1;

  public static final int ub_mood_bmp_5 = 0x7F0806C2;

  public static final int ub_pencil_color = 0x7F0806C3;

  public static final int ub_pencil_inactive = 0x7F0806C4;

  public static final int ub_pencil_outline = 0x7F0806C5;

  public static final int ub_shape_oval = 0x7F0806C6;

  public static final int ub_slider_view_thumb = 0x7F0806C7;

  public static final int ub_star_bar = 0x7F0806C8;

  public static final int ub_star_blank = 0x7F0806C9;

  public static final int ub_star_empty = 0x7F0806CA;

  public static final int ub_star_full = 0x7F0806CB;

  /**
   * The private constructor stops anyone from creating an instance. The class exists only to hold
   * its static constants.
   */
  private R$drawable() {
  }
}
