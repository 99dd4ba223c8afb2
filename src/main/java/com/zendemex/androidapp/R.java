package com.zendemex.androidapp;

public final class R {
    private R() {}

    /**
     * Resource reference to a drawable or color state list resource.
     *
     * <p>Resource name: <code>R.drawable.<em>resource_name</em></code>
     */
    public static final class drawable {
      /**
       * Each constant is a packed 32-bit resource id. The high byte is the package (0x7f for the app
       * itself). The next byte is the resource type, and every entry in this class shares 0x08 there.
       * The low 16 bits are the entry index within that type. For example, 0x7f080099 splits into
       * package 0x7f, type 0x08 and entry 0x0099 = 153. The numbers have to match the resource table
       * packaged with the app. A hand edit here points callers at some other drawable, or at none,
       * rather than failing to compile.
       */
      public static final int a3ds2_ic_arrow_down_24 = 0x7f080099;

      /**
       * Neighbouring names differ by exactly one. a3ds2_ic_arrow_down_24 is 0x7f080099 and this one is
       * 0x7f08009a. The gap is an effect of name order only and carries no meaning, so no code should
       * compute one id from another by adding offsets.
       */
      public static final int a3ds2_ic_error_outline_24 = 0x7f08009a;

      public static final int a3ds2_toolbar_background = 0x7f08009b;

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
       * Entries are numbered one after another in plain name order, and a shared prefix does not keep
       * a group together. That is why "about" (0x7f0800eb) directly follows "abc_vector_test"
       * (0x7f0800ea). Adding or removing any drawable shifts the id of every name sorting after it.
       * Never store these numbers in files, databases or preferences that must outlive one build.
       * Store the name and resolve it again instead.
       */
      public static final int about = 0x7f0800eb;

      public static final int action_button_ripple = 0x7f0800ec;

      public static final int addons_subscription_pause = 0x7f0800ed;

      public static final int amazon_prime_free_shipping_item_details_header = 0x7f0800ee;

      public static final int amp_banner = 0x7f0800ef;

      public static final int amp_button_bg = 0x7f0800f0;

      public static final int amp_cancel = 0x7f0800f1;

      public static final int amp_logo = 0x7f0800f2;

      public static final int sydalio_spinner_selector = 0x7f0800f3;

      public static final int avd_hide_password = 0x7f0800f4;

      public static final int avd_show_password = 0x7f0800f5;

      public static final int back_klarna_inapp_sdk = 0x7f0800f6;

      public static final int background_payment_methods_note = 0x7f0800f7;

      public static final int badge_klarna_inapp_sdk = 0x7f0800f8;

      public static final int basic_label_drawable = 0x7f0800f9;

      public static final int below_shadow = 0x7f0800fa;

      public static final int bg_bottom_sheet_dialog_fragment = 0x7f0800fb;

      public static final int bg_bottom_sheet_rounded_corners = 0x7f0800fc;

      public static final int bg_button_group_view_stroke_green = 0x7f0800fd;

      public static final int bg_calendar_icon_disabled = 0x7f0800fe;

      public static final int bg_calendar_icon_unavailable = 0x7f0800ff;

      public static final int bg_early_check_in = 0x7f080100;

      public static final int bg_edit_text_border = 0x7f080101;

      public static final int bg_green_button_border_background = 0x7f080102;

      public static final int bg_green_button_border_rounded = 0x7f080103;

      public static final int bg_green_lines_top = 0x7f080104;

      public static final int bg_green_rounded_corners = 0x7f080105;

      public static final int bg_grey_button_border = 0x7f080106;

      public static final int bg_hellofriends_greetings = 0x7f080107;

      public static final int bg_hero_image_label = 0x7f080108;

      public static final int bg_hub_header_brushstroke_l = 0x7f080109;

      public static final int bg_hub_header_brushstroke_m = 0x7f08010a;

      public static final int bg_hub_header_brushstroke_s = 0x7f08010b;

      public static final int bg_new_badge_anchor_bar = 0x7f08010c;

      public static final int bg_notification_badge = 0x7f08010d;

      public static final int bg_onboarding_flow_tab = 0x7f08010e;

      public static final int bg_onboarding_flow_tab_indicator = 0x7f08010f;

      public static final int bg_opt_in_mid = 0x7f080110;

      public static final int bg_opt_in_top = 0x7f080111;

      public static final int bg_pause_survey_selector = 0x7f080112;

      public static final int bg_red_rounded = 0x7f080113;

      public static final int bg_ripple_grey = 0x7f080114;

      public static final int bg_tab_indicator_unselected = 0x7f080115;

      public static final int bg_weekly_nav_active_promotion = 0x7f080116;

      public static final int bg_weekly_nav_active_promotion_selector = 0x7f080117;

      public static final int bg_weekly_nav_active_warning = 0x7f080118;

      public static final int bg_weekly_nav_disabled = 0x7f080119;

      public static final int bg_weekly_nav_disabled_selector = 0x7f08011a;

      public static final int bg_weekly_nav_error = 0x7f08011b;

      public static final int bg_weekly_nav_error_selector = 0x7f08011c;

      public static final int bg_weekly_nav_notification = 0x7f08011d;

      public static final int bg_weekly_nav_notification_selector = 0x7f08011e;

      public static final int bg_weekly_nav_success = 0x7f08011f;

      public static final int bg_weekly_nav_success_selector = 0x7f080120;

      public static final int bg_white_8dp_top_border_rounded = 0x7f080121;

      public static final int bg_white_left_shadow = 0x7f080122;

      public static final int bg_white_round_top_corners = 0x7f080123;

      public static final int bottom_sheet_indicator = 0x7f080124;

      public static final int bouncer_card_amex = 0x7f080125;

      public static final int bouncer_card_amex_template_32 = 0x7f080126;

      public static final int bouncer_card_diners = 0x7f080127;

      public static final int bouncer_card_diners_template_32 = 0x7f080128;

      public static final int bouncer_card_discover = 0x7f080129;

      public static final int bouncer_card_discover_template_32 = 0x7f08012a;

      public static final int bouncer_card_jcb = 0x7f08012b;

      public static final int bouncer_card_mastercard = 0x7f08012c;

      public static final int bouncer_card_mastercard_template_32 = 0x7f08012d;

      public static final int bouncer_card_unionpay = 0x7f08012e;

      public static final int bouncer_card_unionpay_template_32 = 0x7f08012f;

      public static final int bouncer_card_unknown = 0x7f080130;

      public static final int bouncer_card_visa = 0x7f080131;

      public static final int bouncer_card_visa_template_32 = 0x7f080132;

      public static final int bouncer_private_card_scan_close_white_18 = 0x7f080133;

      public static final int bouncer_private_card_scan_close_white_24 = 0x7f080134;

      public static final int bouncer_private_card_scan_close_white_36 = 0x7f080135;

      public static final int bouncer_private_card_scan_close_white_48 = 0x7f080136;

      public static final int bouncer_private_flashlight = 0x7f080137;

      public static final int bouncer_private_flashlight_pressed = 0x7f080138;

      public static final int bt_ic_amex = 0x7f080139;

      public static final int bt_ic_card = 0x7f08013a;

      public static final int bt_ic_card_dark = 0x7f08013b;

      public static final int bt_ic_cardholder_name = 0x7f08013c;

      public static final int bt_ic_cardholder_name_dark = 0x7f08013d;

      public static final int bt_ic_diners_club = 0x7f08013e;

      public static final int bt_ic_discover = 0x7f08013f;

      public static final int bt_ic_hiper = 0x7f080140;

      public static final int bt_ic_hipercard = 0x7f080141;

      public static final int bt_ic_jcb = 0x7f080142;

      public static final int bt_ic_maestro = 0x7f080143;

      public static final int bt_ic_mastercard = 0x7f080144;

      public static final int bt_ic_mobile_number = 0x7f080145;

      public static final int bt_ic_mobile_number_dark = 0x7f080146;

      public static final int bt_ic_postal_code = 0x7f080147;

      public static final int bt_ic_postal_code_dark = 0x7f080148;

      public static final int bt_ic_unionpay = 0x7f080149;

      public static final int bt_ic_unknown = 0x7f08014a;

      public static final int bt_ic_visa = 0x7f08014b;

      public static final int btn_checkbox_checked_mtrl = 0x7f08014c;

      public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08014d;

      public static final int btn_checkbox_unchecked_mtrl = 0x7f08014e;

      public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08014f;

      public static final int btn_radio_off_mtrl = 0x7f080150;

      public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080151;

      public static final int btn_radio_on_mtrl = 0x7f080152;

      public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080153;

      public static final int button_drawable_facebook_login = 0x7f080154;

      public static final int button_drawable_google_login = 0x7f080155;

      public static final int button_drawable_green = 0x7f080156;

      public static final int button_drawable_grey_bg = 0x7f080157;

      public static final int button_drawable_login = 0x7f080158;

      public static final int button_filter_apply_textcolor_selector = 0x7f080159;

      public static final int button_filter_ripple = 0x7f08015a;

      public static final int button_group_view_center_radio_button_selector = 0x7f08015b;

      public static final int button_group_view_left_radio_button_selector = 0x7f08015c;

      public static final int button_group_view_right_radio_button_selector = 0x7f08015d;

      public static final int button_group_view_single_radio_button_selector = 0x7f08015e;

      public static final int button_no_background_ripple_green = 0x7f08015f;

      public static final int button_no_background_ripple_grey = 0x7f080160;

      public static final int button_pause_survey_bowl_icon_selector = 0x7f080161;

      public static final int button_pause_survey_button_text_selector = 0x7f080162;

      public static final int button_pause_survey_calendar_icon_selector = 0x7f080163;

      public static final int button_pause_survey_house_with_smile_selector = 0x7f080164;

      public static final int button_pause_survey_money_icon_selector = 0x7f080165;

      public static final int button_pause_survey_other_icon_selector = 0x7f080166;

      public static final int button_pause_survey_travel_icon_selector = 0x7f080167;

      public static final int button_pause_survey_wallet_icon_selector = 0x7f080168;

      public static final int button_ripple_facebook_login = 0x7f080169;

      public static final int button_ripple_google_login = 0x7f08016a;

      public static final int button_ripple_green = 0x7f08016b;

      public static final int button_ripple_grey_bg = 0x7f08016c;

      public static final int button_ripple_login = 0x7f08016d;

      public static final int calendar_allowed = 0x7f08016e;

      public static final int calendar_change = 0x7f08016f;

      public static final int calendar_colour = 0x7f080170;

      public static final int cap_btn_background_dark = 0x7f080171;

      public static final int cap_btn_background_light = 0x7f080172;

      public static final int cap_logo_dark = 0x7f080173;

      public static final int cap_logo_light = 0x7f080174;

      public static final int card_network = 0x7f080175;

      public static final int card_scan_card_rectangle = 0x7f080176;

      public static final int card_scan_close_button_white = 0x7f080177;

      public static final int card_scan_close_button_white_pressed = 0x7f080178;

      public static final int card_scan_torch_button = 0x7f080179;

      public static final int cardscanning_loading_klarna_inapp_sdk = 0x7f08017a;

      public static final int change_box_size_close_background = 0x7f08017b;

      public static final int circle_exclamation_mark_filled_24 = 0x7f08017c;

      public static final int circle_grey = 0x7f08017d;

      public static final int circle_mask = 0x7f08017e;

      public static final int circle_white = 0x7f08017f;

      public static final int close_klarna_inapp_sdk = 0x7f080180;

      public static final int clouds = 0x7f080181;

      public static final int color_cursor = 0x7f080182;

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

      public static final int compat_splash_screen = 0x7f0801a9;

      public static final int compat_splash_screen_no_icon_background = 0x7f0801aa;

      public static final int cracked_egg = 0x7f0801ab;

      public static final int credit_box_progress = 0x7f0801ac;

      public static final int current_step = 0x7f0801ad;

      public static final int current_trophy = 0x7f0801ae;

      public static final int cursor_blue = 0x7f0801af;

      public static final int cursor_shape = 0x7f0801b0;

      public static final int customization_tile_error_placeholder = 0x7f0801b1;

      /**
       * The field name has to equal the resource name exactly. Any respelling must be done on the
       * resource and all its callers at once.
       */
      public static final int customization_tile_no_ingrdient = 0x7f0801b2;

      public static final int delivery_check_in_supported_week_option = 0x7f0801b3;

      public static final int design_fab_background = 0x7f0801b4;

      public static final int design_ic_visibility = 0x7f0801b5;

      public static final int design_ic_visibility_off = 0x7f0801b6;

      public static final int design_password_eye = 0x7f0801b7;

      public static final int design_snackbar_background = 0x7f0801b8;

      public static final int discount_details_header = 0x7f0801b9;

      public static final int donation_success_image = 0x7f0801ba;

      public static final int drawable_collapsing_toolbar_layout_black_gradient = 0x7f0801bb;

      public static final int drawable_customer_selection_rating_bar = 0x7f0801bc;

      public static final int edit_delivery_option_background = 0x7f0801bd;

      public static final int edit_delivery_option_background_selected = 0x7f0801be;

      public static final int edit_text_border = 0x7f0801bf;

      public static final int edittext_background = 0x7f0801c0;

      public static final int email_sent = 0x7f0801c1;

      public static final int empty_step = 0x7f0801c2;

      public static final int empty_trophy = 0x7f0801c3;

      public static final int fastscroll_bubble = 0x7f0801c4;

      public static final int fastscroll_bubble_small = 0x7f0801c5;

      public static final int fastscroll_handle = 0x7f0801c6;

      public static final int fastscroll_track = 0x7f0801c7;

      public static final int filter_active_badge = 0x7f0801c8;

      public static final int fingerprint_dialog_error = 0x7f0801c9;

      public static final int fingerprint_dialog_fp_icon = 0x7f0801ca;

      public static final int forward_klarna_inapp_sdk = 0x7f0801cb;

      public static final int free_addon_details_header = 0x7f0801cc;

      public static final int gf_getfeedback_logo = 0x7f0801cd;

      public static final int googleg_disabled_color_18 = 0x7f0801ce;

      public static final int googleg_standard_color_18 = 0x7f0801cf;

      public static final int gradient_loading_state_image = 0x7f0801d0;

      public static final int hands_meal_check = 0x7f0801d1;

      public static final int ic_404_dishes = 0x7f0801d2;

      public static final int ic_add_on_tile_plus_button = 0x7f0801d3;

      public static final int ic_amex_filled_40 = 0x7f0801d4;

      public static final int ic_apple_gauge_outline_24 = 0x7f0801d5;

      public static final int ic_apple_gauge_outline_40 = 0x7f0801d6;

      public static final int ic_apple_outline_24 = 0x7f0801d7;

      public static final int ic_apple_pay_filled_40 = 0x7f0801d8;

      public static final int ic_apple_slice_outline_24 = 0x7f0801d9;

      public static final int ic_arrow_back_black_24 = 0x7f0801da;

      public static final int ic_arrow_back_icon = 0x7f0801db;

      public static final int ic_arrow_black_up = 0x7f0801dc;

      public static final int ic_arrow_curved_right_filled_24 = 0x7f0801dd;

      public static final int ic_arrow_curved_right_outline_24 = 0x7f0801de;

      /**
       * ic_arrow_down, ic_arrow_down_24dp, ic_arrow_down_new and ic_arrow_down_outline_24 each have
       * their own id (0x7f0801df, 0x7f0801e0, 0x7f0801e2, 0x7f0801e3). A size or style word in the
       * name is only part of the key and is not checked against the drawable itself.
       */
      public static final int ic_arrow_down = 0x7f0801df;

      public static final int ic_arrow_down_24dp = 0x7f0801e0;

      public static final int ic_arrow_down_line_outline_24 = 0x7f0801e1;

      public static final int ic_arrow_down_new = 0x7f0801e2;

      public static final int ic_arrow_down_outline_24 = 0x7f0801e3;

      public static final int ic_arrow_left_outline_24 = 0x7f0801e4;

      public static final int ic_arrow_open_detail_outline_24 = 0x7f0801e5;

      public static final int ic_arrow_right_24 = 0x7f0801e6;

      public static final int ic_arrow_right_outline_24 = 0x7f0801e7;

      public static final int ic_arrow_up_new = 0x7f0801e8;

      public static final int ic_arrow_up_outline_24 = 0x7f0801e9;

      public static final int ic_arrows_triangle_outline_24 = 0x7f0801ea;

      public static final int ic_arrows_up_down_45_outline_16 = 0x7f0801eb;

      /**
       * The field name mirrors the resource name character for character, so it is used here exactly
       * as it stands. Renaming the constant alone breaks the build. The resource and every reference
       * to it have to be renamed together, and the rename also moves ids through the name order.
       */
      public static final int ic_arrowww_down = 0x7f0801ec;

      public static final int ic_arrowww_up = 0x7f0801ed;

      /**
       * ic_background (0x7f0801ee) and icon_background (0x7f0804bd) are different entries despite the
       * similar names. The id, not the wording, decides which drawable is loaded.
       */
      public static final int ic_background = 0x7f0801ee;

      public static final int ic_bag_filled_24 = 0x7f0801ef;

      public static final int ic_bag_outline_24 = 0x7f0801f0;

      public static final int ic_bag_outline_48 = 0x7f0801f1;

      public static final int ic_bars_signal_magic_outline_16 = 0x7f0801f2;

      public static final int ic_bars_signal_outline_16 = 0x7f0801f3;

      public static final int ic_baseline_arrow_right_24 = 0x7f0801f4;

      public static final int ic_bcmc = 0x7f0801f5;

      public static final int ic_bell_filled_24 = 0x7f0801f6;

      public static final int ic_bell_outline_24 = 0x7f0801f7;

      public static final int ic_bg_whisk = 0x7f0801f8;

      public static final int ic_bin = 0x7f0801f9;

      public static final int ic_book_fork_knife = 0x7f0801fa;

      public static final int ic_book_fork_knife_filled_24 = 0x7f0801fb;

      public static final int ic_book_fork_knife_filled_40 = 0x7f0801fc;

      public static final int ic_book_fork_knife_outline_24 = 0x7f0801fd;

      public static final int ic_book_fork_knife_outline_40 = 0x7f0801fe;

      public static final int ic_box_arrived_on_time = 0x7f0801ff;

      public static final int ic_box_big = 0x7f080200;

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

      public static final int ic_box_discount = 0x7f080214;

      public static final int ic_box_door_outline_40 = 0x7f080215;

      public static final int ic_box_door_outline_48 = 0x7f080216;

      public static final int ic_box_in_good_shape = 0x7f080217;

      public static final int ic_box_loyalty_program = 0x7f080218;

      public static final int ic_box_open_checkmark_outline_24 = 0x7f080219;

      public static final int ic_box_open_checkmark_outline_32 = 0x7f08021a;

      public static final int ic_box_open_checkmark_outline_40 = 0x7f08021b;

      public static final int ic_box_open_outline_24 = 0x7f08021c;

      public static final int ic_box_open_outline_40 = 0x7f08021d;

      public static final int ic_box_open_star_outline_40 = 0x7f08021e;

      public static final int ic_box_open_star_outline_48 = 0x7f08021f;

      public static final int ic_box_preselected = 0x7f080220;

      public static final int ic_box_success = 0x7f080221;

      public static final int ic_box_with_caution = 0x7f080222;

      public static final int ic_box_with_hearts = 0x7f080223;

      public static final int ic_brand_logo = 0x7f080224;

      public static final int ic_bread_slice_filled_16 = 0x7f080225;

      public static final int ic_burned_food = 0x7f080226;

      public static final int ic_calendar_arrow_left_outline_32 = 0x7f080227;

      public static final int ic_calendar_arrow_right_outline_40 = 0x7f080228;

      public static final int ic_calendar_change_solid = 0x7f080229;

      public static final int ic_calendar_hand = 0x7f08022a;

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

      public static final int ic_card = 0x7f080235;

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

      public static final int ic_cert_back = 0x7f080245;

      public static final int ic_cert_call_us = 0x7f080246;

      public static final int ic_cert_gift = 0x7f080247;

      public static final int ic_cert_issue_selected = 0x7f080248;

      public static final int ic_cert_recipe_box_checked = 0x7f080249;

      public static final int ic_cert_recipe_box_unchecked = 0x7f08024a;

      public static final int ic_chain_outline_16 = 0x7f08024b;

      public static final int ic_chain_outline_24 = 0x7f08024c;

      public static final int ic_chain_outline_32 = 0x7f08024d;

      public static final int ic_challenge_service_check_mark = 0x7f08024e;

      public static final int ic_challenge_service_in_progress = 0x7f08024f;

      public static final int ic_change_meals = 0x7f080250;

      public static final int ic_chart_line_up_outline_24 = 0x7f080251;

      public static final int ic_chart_line_up_outline_40 = 0x7f080252;

      public static final int ic_chat_phone = 0x7f080253;

      public static final int ic_check_24px = 0x7f080254;

      public static final int ic_check_circle = 0x7f080255;

      public static final int ic_check_off = 0x7f080256;

      public static final int ic_check_on = 0x7f080257;

      public static final int ic_check_pause_survey = 0x7f080258;

      public static final int ic_check_with_circle_green = 0x7f080259;

      public static final int ic_checked_box = 0x7f08025a;

      public static final int ic_checkmark_filled_16 = 0x7f08025b;

      public static final int ic_checkmark_green = 0x7f08025c;

      public static final int ic_checkmark_outline_16 = 0x7f08025d;

      public static final int ic_checkmark_outline_24 = 0x7f08025e;

      public static final int ic_chevron_down = 0x7f08025f;

      public static final int ic_chevron_down_filled_16 = 0x7f080260;

      public static final int ic_chevron_down_filled_24 = 0x7f080261;

      public static final int ic_chevron_down_outline_16 = 0x7f080262;

      public static final int ic_chevron_down_outline_24 = 0x7f080263;

      public static final int ic_chevron_left_outline_16 = 0x7f080264;

      public static final int ic_chevron_left_outline_24 = 0x7f080265;

      public static final int ic_chevron_right_disabled = 0x7f080266;

      public static final int ic_chevron_right_outline_16 = 0x7f080267;

      public static final int ic_chevron_right_outline_24 = 0x7f080268;

      public static final int ic_chevron_up_filled_16 = 0x7f080269;

      public static final int ic_chevron_up_filled_24 = 0x7f08026a;

      public static final int ic_chevron_up_outline_16 = 0x7f08026b;

      public static final int ic_chevron_up_outline_24 = 0x7f08026c;

      public static final int ic_chicken_head_outline_24 = 0x7f08026d;

      public static final int ic_circle_arrow_down_filled_24 = 0x7f08026e;

      public static final int ic_circle_arrow_down_outline_24 = 0x7f08026f;

      public static final int ic_circle_arrow_left = 0x7f080270;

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

      public static final int ic_cloche = 0x7f08029a;

      public static final int ic_cloche_clock_mid_outline_40 = 0x7f08029b;

      public static final int ic_cloche_clock_outline_24 = 0x7f08029c;

      public static final int ic_cloche_clock_right_outline_40 = 0x7f08029d;

      public static final int ic_cloche_closed_outline_24 = 0x7f08029e;

      public static final int ic_cloche_open_outline_24 = 0x7f08029f;

      public static final int ic_cloche_smell_outline_24 = 0x7f0802a0;

      public static final int ic_cloche_smell_outline_32 = 0x7f0802a1;

      public static final int ic_cloche_stars_outline_40 = 0x7f0802a2;

      public static final int ic_cloches_outline_40 = 0x7f0802a3;

      public static final int ic_clock_alarm = 0x7f0802a4;

      public static final int ic_clock_alarm_24 = 0x7f0802a5;

      public static final int ic_clock_black_24dp = 0x7f0802a6;

      public static final int ic_clock_fast_outline_16 = 0x7f0802a7;

      public static final int ic_clock_fast_outline_40 = 0x7f0802a8;

      public static final int ic_clock_outline_16 = 0x7f0802a9;

      /**
       * ic_close, ic_close_24px, ic_close_outline_16, ic_close_outline_24, ic_close_simple and
       * ic_close_white are six different ids, 0x7f0802aa through 0x7f0802b1 with other names in
       * between. Choosing between them is a choice of resource, not a scaling option.
       */
      public static final int ic_close = 0x7f0802aa;

      public static final int ic_close_24px = 0x7f0802ab;

      public static final int ic_close_active_filter = 0x7f0802ac;

      public static final int ic_close_circle_primary_600_bg_neutrall_100 = 0x7f0802ad;

      public static final int ic_close_outline_16 = 0x7f0802ae;

      public static final int ic_close_outline_24 = 0x7f0802af;

      public static final int ic_close_simple = 0x7f0802b0;

      public static final int ic_close_white = 0x7f0802b1;

      public static final int ic_coc_call = 0x7f0802b2;

      public static final int ic_coc_chat = 0x7f0802b3;

      public static final int ic_coc_self_report = 0x7f0802b4;

      public static final int ic_cogwheel = 0x7f0802b5;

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

      public static final int ic_complete_cert_step = 0x7f0802c6;

      public static final int ic_confetti = 0x7f0802c7;

      public static final int ic_confetti_outline_24 = 0x7f0802c8;

      public static final int ic_controls_filled_40 = 0x7f0802c9;

      public static final int ic_controls_outline_24 = 0x7f0802ca;

      public static final int ic_controls_outline_40 = 0x7f0802cb;

      public static final int ic_cook = 0x7f0802cc;

      public static final int ic_cooking_done_header_filled = 0x7f0802cd;

      public static final int ic_courier_professionalism = 0x7f0802ce;

      public static final int ic_cow_head_filled_24 = 0x7f0802cf;

      public static final int ic_cow_head_outline_24 = 0x7f0802d0;

      /**
       * ic_credit_achievement_empty, _filling and _full are 0x7f0802d1, 0x7f0802d2 and 0x7f0802d3.
       * Their run follows alphabetical order, which happens to match the names. It is not a progress
       * scale, so do not derive a level from the id.
       */
      public static final int ic_credit_achievement_empty = 0x7f0802d1;

      public static final int ic_credit_achievement_filling = 0x7f0802d2;

      public static final int ic_credit_achievement_full = 0x7f0802d3;

      public static final int ic_current_cert_step = 0x7f0802d4;

      public static final int ic_dashboard_outline_24 = 0x7f0802d5;

      public static final int ic_debug_report_black = 0x7f0802d6;

      public static final int ic_delay_delivery = 0x7f0802d7;

      public static final int ic_delicious_meals = 0x7f0802d8;

      public static final int ic_delivery_change = 0x7f0802d9;

      public static final int ic_delivery_check_follow_up_negative = 0x7f0802da;

      public static final int ic_delivery_check_in_agent_offline = 0x7f0802db;

      public static final int ic_delivery_check_in_call = 0x7f0802dc;

      public static final int ic_delivery_check_in_chat = 0x7f0802dd;

      public static final int ic_delivery_check_in_chat_with_agent = 0x7f0802de;

      public static final int ic_delivery_check_in_empty = 0x7f0802df;

      public static final int ic_delivery_check_in_error = 0x7f0802e0;

      public static final int ic_delivery_check_in_feedback_confirmation = 0x7f0802e1;

      public static final int ic_delivery_check_in_issue_delivery = 0x7f0802e2;

      public static final int ic_delivery_check_in_issue_ingredient = 0x7f0802e3;

      public static final int ic_delivery_check_in_main = 0x7f0802e4;

      public static final int ic_delivery_check_in_success = 0x7f0802e5;

      public static final int ic_delivery_check_in_went_well = 0x7f0802e6;

      public static final int ic_delivery_ingridient_problem = 0x7f0802e7;

      public static final int ic_delivery_support = 0x7f0802e8;

      public static final int ic_delivery_truck = 0x7f0802e9;

      public static final int ic_delivery_truck_moving_24 = 0x7f0802ea;

      public static final int ic_dinner_family = 0x7f0802eb;

      public static final int ic_direct = 0x7f0802ec;

      public static final int ic_discount_badge_active = 0x7f0802ed;

      public static final int ic_discount_credits = 0x7f0802ee;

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

      public static final int ic_drawer = 0x7f0802fe;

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

      public static final int ic_error = 0x7f080309;

      public static final int ic_error_circle_outline = 0x7f08030a;

      public static final int ic_exclamation_mark_no_outline_24 = 0x7f08030b;

      public static final int ic_exit_icon = 0x7f08030c;

      public static final int ic_extra_meals_promo_card = 0x7f08030d;

      public static final int ic_extras_bag = 0x7f08030e;

      public static final int ic_extras_box = 0x7f08030f;

      public static final int ic_eye_crossed_outline_24 = 0x7f080310;

      public static final int ic_eye_outline_24 = 0x7f080311;

      public static final int ic_facebook_logo = 0x7f080312;

      public static final int ic_family_outline_40 = 0x7f080313;

      public static final int ic_favorite_white_selected = 0x7f080314;

      public static final int ic_favorite_white_unselected = 0x7f080315;

      public static final int ic_feather_filled_16 = 0x7f080316;

      public static final int ic_feedback_complete = 0x7f080317;

      public static final int ic_feedback_input_scale = 0x7f080318;

      public static final int ic_filter_list = 0x7f080319;

      public static final int ic_filter_outline_24 = 0x7f08031a;

      public static final int ic_fish_ice_pack_outline_24 = 0x7f08031b;

      public static final int ic_fish_ice_pack_outline_32 = 0x7f08031c;

      public static final int ic_fish_ice_pack_outline_40 = 0x7f08031d;

      public static final int ic_fish_outline_24 = 0x7f08031e;

      /**
       * The ic_flag_ entries and the paypal_checkout_flag_ entries are separate resources with
       * separate ids, even where the trailing code letters match. For example, ic_flag_de is
       * 0x7f080324 while paypal_checkout_flag_de is 0x7f08057e. Swapping one for the other changes
       * which image is shown.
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

      public static final int ic_freebies_available = 0x7f08033a;

      public static final int ic_getting_started_banner_box = 0x7f08033b;

      public static final int ic_gift = 0x7f08033c;

      public static final int ic_gift_filled_24 = 0x7f08033d;

      public static final int ic_gift_outline_24 = 0x7f08033e;

      public static final int ic_girl_outline_24 = 0x7f08033f;

      public static final int ic_glass_juice_outline_24 = 0x7f080340;

      public static final int ic_globe_filled_40 = 0x7f080341;

      public static final int ic_globe_outline_40 = 0x7f080342;

      public static final int ic_globe_outline_48 = 0x7f080343;

      public static final int ic_google_logo = 0x7f080344;

      public static final int ic_google_pay_filled_40 = 0x7f080345;

      public static final int ic_green_check_in_circle = 0x7f080346;

      public static final int ic_green_check_in_circle_outline = 0x7f080347;

      public static final int ic_half_circle_outline_16 = 0x7f080348;

      public static final int ic_half_circle_outline_24 = 0x7f080349;

      public static final int ic_hand_check_outline_40 = 0x7f08034a;

      public static final int ic_hand_check_outline_48 = 0x7f08034b;

      public static final int ic_hand_heart_outline_24 = 0x7f08034c;

      public static final int ic_hand_heart_outline_40 = 0x7f08034d;

      public static final int ic_happy_customer_food = 0x7f08034e;

      public static final int ic_happy_face_filled_16 = 0x7f08034f;

      public static final int ic_head_person_happy_customer_food = 0x7f080350;

      public static final int ic_header_back = 0x7f080351;

      public static final int ic_header_close = 0x7f080352;

      public static final int ic_header_paypal_mark_color = 0x7f080353;

      public static final int ic_heart_filled_24 = 0x7f080354;

      public static final int ic_heart_hand_64 = 0x7f080355;

      public static final int ic_heart_hand_outline_48 = 0x7f080356;

      public static final int ic_heart_outline_24 = 0x7f080357;

      public static final int ic_heart_outline_48 = 0x7f080358;

      public static final int ic_heat_cooking_outline_16 = 0x7f080359;

      public static final int ic_hellofriends_freebie = 0x7f08035a;

      public static final int ic_hellofriends_freebie_history = 0x7f08035b;

      public static final int ic_hellofriends_general_apology = 0x7f08035c;

      public static final int ic_hellofriends_hello_share_history = 0x7f08035d;

      public static final int ic_hellofriends_helloshare = 0x7f08035e;

      public static final int ic_hellofriends_max_reward_level = 0x7f08035f;

      public static final int ic_hellofriends_network_error = 0x7f080360;

      public static final int ic_hellofriends_reward_progression_details_step_one = 0x7f080361;

      public static final int ic_hellofriends_reward_progression_details_step_two = 0x7f080362;

      public static final int ic_hellofriends_server_error = 0x7f080363;

      public static final int ic_hellofriends_unlock_reward = 0x7f080364;

      public static final int ic_helloshare_sharing_panel_success = 0x7f080365;

      public static final int ic_help_outline_black_24dp = 0x7f080366;

      public static final int ic_holiday_warning = 0x7f080367;

      public static final int ic_home = 0x7f080368;

      public static final int ic_home_filled_24 = 0x7f080369;

      public static final int ic_home_happy_filled_40 = 0x7f08036a;

      public static final int ic_home_happy_outline_24 = 0x7f08036b;

      public static final int ic_home_happy_outline_40 = 0x7f08036c;

      public static final int ic_home_happy_outline_48 = 0x7f08036d;

      public static final int ic_home_heart_outline_24 = 0x7f08036e;

      public static final int ic_home_heart_outline_32 = 0x7f08036f;

      public static final int ic_home_outline_24 = 0x7f080370;

      public static final int ic_house_with_smile = 0x7f080371;

      public static final int ic_house_with_smile_selected = 0x7f080372;

      public static final int ic_ice_pack_outline_24 = 0x7f080373;

      public static final int ic_ice_pack_outline_32 = 0x7f080374;

      public static final int ic_ice_pack_outline_40 = 0x7f080375;

      public static final int ic_icon_bowl = 0x7f080376;

      public static final int ic_icon_bowl_selected = 0x7f080377;

      public static final int ic_icon_calendar = 0x7f080378;

      public static final int ic_icon_calendar_selected = 0x7f080379;

      public static final int ic_icon_money = 0x7f08037a;

      public static final int ic_icon_money_selected = 0x7f08037b;

      public static final int ic_icon_other = 0x7f08037c;

      public static final int ic_icon_other_selected = 0x7f08037d;

      public static final int ic_icon_travel = 0x7f08037e;

      public static final int ic_icon_travel_selected = 0x7f08037f;

      public static final int ic_ideal_filled_40 = 0x7f080380;

      public static final int ic_illustrations = 0x7f080381;

      public static final int ic_image_filled_24 = 0x7f080382;

      public static final int ic_image_outline_24 = 0x7f080383;

      public static final int ic_info_transparent = 0x7f080384;

      public static final int ic_ingredient_error_placeholder = 0x7f080385;

      public static final int ic_inventory_crossed_outline_16 = 0x7f080386;

      public static final int ic_inventory_crossed_outline_24 = 0x7f080387;

      public static final int ic_inventory_crossed_outline_40 = 0x7f080388;

      public static final int ic_inventory_outline_16 = 0x7f080389;

      public static final int ic_inventory_outline_24 = 0x7f08038a;

      public static final int ic_inventory_outline_40 = 0x7f08038b;

      public static final int ic_issue_added = 0x7f08038c;

      public static final int ic_issues_reporting_empty = 0x7f08038d;

      public static final int ic_keyboard_black_24dp = 0x7f08038e;

      public static final int ic_kitchen_scale_24 = 0x7f08038f;

      public static final int ic_kitchen_scale_outline_24 = 0x7f080390;

      public static final int ic_klarna_filled_40 = 0x7f080391;

      public static final int ic_laptop_smartphone_outline_40 = 0x7f080392;

      public static final int ic_launcher_monochrome = 0x7f080393;

      public static final int ic_leaf_drumstick_filled_40 = 0x7f080394;

      public static final int ic_leaf_drumstick_outline_40 = 0x7f080395;

      public static final int ic_leaf_drumstick_outline_48 = 0x7f080396;

      public static final int ic_leaf_filled_16 = 0x7f080397;

      public static final int ic_leaf_outline_24 = 0x7f080398;

      public static final int ic_leaf_vegan_filled_16 = 0x7f080399;

      public static final int ic_leaf_veggie_filled_16 = 0x7f08039a;

      public static final int ic_learn_hello_share = 0x7f08039b;

      public static final int ic_lemon_filled_24 = 0x7f08039c;

      public static final int ic_lemon_outline_24 = 0x7f08039d;

      public static final int ic_light_bulb_outline_24 = 0x7f08039e;

      public static final int ic_light_bulb_outline_32 = 0x7f08039f;

      public static final int ic_light_bulb_outline_48 = 0x7f0803a0;

      public static final int ic_lightning_bolt_filled_16 = 0x7f0803a1;

      public static final int ic_line_box = 0x7f0803a2;

      public static final int ic_lock_off_outline_16 = 0x7f0803a3;

      public static final int ic_lock_off_outline_24 = 0x7f0803a4;

      public static final int ic_lock_on_outline_16 = 0x7f0803a5;

      public static final int ic_lock_on_outline_24 = 0x7f0803a6;

      public static final int ic_logo_notification = 0x7f0803a7;

      public static final int ic_m3_chip_check = 0x7f0803a8;

      public static final int ic_m3_chip_checked_circle = 0x7f0803a9;

      public static final int ic_m3_chip_close = 0x7f0803aa;

      public static final int ic_maestro = 0x7f0803ab;

      public static final int ic_magnifying_glass_filled_24 = 0x7f0803ac;

      public static final int ic_magnifying_glass_outline_24 = 0x7f0803ad;

      public static final int ic_mastercard_filled_40 = 0x7f0803ae;

      public static final int ic_meal_bowl = 0x7f0803af;

      public static final int ic_meal_bowl_outline_24 = 0x7f0803b0;

      public static final int ic_meal_box_preferences = 0x7f0803b1;

      public static final int ic_medal_star_outline_40 = 0x7f0803b2;

      public static final int ic_medal_star_outline_48 = 0x7f0803b3;

      public static final int ic_menu_filled_24 = 0x7f0803b4;

      public static final int ic_menu_outline_24 = 0x7f0803b5;

      public static final int ic_menu_outline_40 = 0x7f0803b6;

      public static final int ic_menu_outline_48 = 0x7f0803b7;

      public static final int ic_mic = 0x7f0803b8;

      public static final int ic_mic_54 = 0x7f0803b9;

      public static final int ic_mic_crossed_outline_24 = 0x7f0803ba;

      public static final int ic_mic_off = 0x7f0803bb;

      public static final int ic_mic_outline_24 = 0x7f0803bc;

      public static final int ic_minimum_order_value_confirm_pause = 0x7f0803bd;

      public static final int ic_minus_outline_16 = 0x7f0803be;

      public static final int ic_minus_outline_24 = 0x7f0803bf;

      public static final int ic_minus_outline_40 = 0x7f0803c0;

      public static final int ic_mobile_filled_24 = 0x7f0803c1;

      public static final int ic_mobile_outline_24 = 0x7f0803c2;

      public static final int ic_money_fast_outline_24 = 0x7f0803c3;

      public static final int ic_money_outline_24 = 0x7f0803c4;

      public static final int ic_money_stack = 0x7f0803c5;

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

      public static final int ic_notification = 0x7f0803d0;

      public static final int ic_open_box = 0x7f0803d1;

      public static final int ic_opt_in_dot = 0x7f0803d2;

      public static final int ic_opt_in_logo = 0x7f0803d3;

      public static final int ic_outline_open_in_new = 0x7f0803d4;

      public static final int ic_page_indicator_active = 0x7f0803d5;

      public static final int ic_page_indicator_inactive = 0x7f0803d6;

      public static final int ic_pan_cooking_outline_24 = 0x7f0803d7;

      public static final int ic_pan_cooking_outline_32 = 0x7f0803d8;

      public static final int ic_paper_bag_outline_24 = 0x7f0803d9;

      public static final int ic_paper_bag_outline_32 = 0x7f0803da;

      public static final int ic_paper_bag_outline_40 = 0x7f0803db;

      public static final int ic_paper_bag_outline_48 = 0x7f0803dc;

      public static final int ic_past_deliveries = 0x7f0803dd;

      public static final int ic_pause_filled_16 = 0x7f0803de;

      public static final int ic_pause_filled_24 = 0x7f0803df;

      public static final int ic_pause_outline_24 = 0x7f0803e0;

      public static final int ic_paypal_color = 0x7f0803e1;

      public static final int ic_paypal_horizontal_filled_40 = 0x7f0803e2;

      public static final int ic_paypal_mark_color = 0x7f0803e3;

      public static final int ic_paypal_vertical_filled_40 = 0x7f0803e4;

      public static final int ic_pencil_line_outline_24 = 0x7f0803e5;

      public static final int ic_people_outline_24 = 0x7f0803e6;

      public static final int ic_pepper_filled_16 = 0x7f0803e7;

      public static final int ic_percentage_circle = 0x7f0803e8;

      public static final int ic_percentage_filled_24 = 0x7f0803e9;

      public static final int ic_percentage_outline_16 = 0x7f0803ea;

      public static final int ic_percentage_outline_24 = 0x7f0803eb;

      public static final int ic_person_with_opened_box = 0x7f0803ec;

      public static final int ic_phone_call_outline_24 = 0x7f0803ed;

      public static final int ic_phone_call_outline_40 = 0x7f0803ee;

      public static final int ic_photo_button = 0x7f0803ef;

      public static final int ic_pig_bank = 0x7f0803f0;

      public static final int ic_pig_bank_solid = 0x7f0803f1;

      public static final int ic_pig_head_outline_24 = 0x7f0803f2;

      public static final int ic_placeholder_image = 0x7f0803f3;

      public static final int ic_plate_fork_knife_clock_outline_40 = 0x7f0803f4;

      public static final int ic_plate_placeholder = 0x7f0803f5;

      public static final int ic_play_outline_32 = 0x7f0803f6;

      public static final int ic_play_pause_outline_40 = 0x7f0803f7;

      public static final int ic_plus_outline_16 = 0x7f0803f8;

      public static final int ic_plus_outline_24 = 0x7f0803f9;

      public static final int ic_plus_outline_40 = 0x7f0803fa;

      public static final int ic_positive_feedback = 0x7f0803fb;

      public static final int ic_preference_onboarding_check_box = 0x7f0803fc;

      public static final int ic_profile = 0x7f0803fd;

      public static final int ic_profile_filled_24 = 0x7f0803fe;

      public static final int ic_profile_outline_24 = 0x7f0803ff;

      public static final int ic_puzzles_outline_48 = 0x7f080400;

      public static final int ic_radio_button_unchecked = 0x7f080401;

      public static final int ic_ratepay = 0x7f080402;

      public static final int ic_ratings_hand_phone = 0x7f080403;

      public static final int ic_ratings_head_person = 0x7f080404;

      public static final int ic_recipe_camera = 0x7f080405;

      public static final int ic_recipe_card_arrow_down_outline_40 = 0x7f080406;

      public static final int ic_recipe_card_arrow_up_outline_40 = 0x7f080407;

      public static final int ic_recipe_card_filled_24 = 0x7f080408;

      public static final int ic_recipe_card_outline_24 = 0x7f080409;

      public static final int ic_recipe_card_outline_32 = 0x7f08040a;

      public static final int ic_recipe_customization = 0x7f08040b;

      public static final int ic_recipe_customization_pairing_nudge = 0x7f08040c;

      public static final int ic_repeat_green_mvi_subscribed_addon = 0x7f08040d;

      public static final int ic_repeat_outline_16 = 0x7f08040e;

      public static final int ic_repeat_outline_24 = 0x7f08040f;

      public static final int ic_reschedule_delivery = 0x7f080410;

      public static final int ic_resize_delivery = 0x7f080411;

      public static final int ic_savings_mint = 0x7f080412;

      public static final int ic_search = 0x7f080413;

      public static final int ic_search_black_24 = 0x7f080414;

      public static final int ic_seasonal_delivery = 0x7f080415;

      public static final int ic_sepa_filled_40 = 0x7f080416;

      public static final int ic_share_white = 0x7f080417;

      public static final int ic_sharing_panel_input_clear = 0x7f080418;

      public static final int ic_sharing_panel_input_success = 0x7f080419;

      public static final int ic_shoping_bag = 0x7f08041a;

      public static final int ic_silverware = 0x7f08041b;

      public static final int ic_skip_delivery = 0x7f08041c;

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

      public static final int ic_social_copy_link_48 = 0x7f08042a;

      public static final int ic_social_copy_link_pressed_48 = 0x7f08042b;

      public static final int ic_social_facebook_48 = 0x7f08042c;

      public static final int ic_social_facebook_pressed_48 = 0x7f08042d;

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

      public static final int ic_social_messenger_48 = 0x7f080442;

      public static final int ic_social_messenger_pressed_48 = 0x7f080443;

      public static final int ic_social_others_48 = 0x7f080444;

      public static final int ic_social_others_pressed_48 = 0x7f080445;

      public static final int ic_social_sms_48 = 0x7f080446;

      public static final int ic_social_sms_pressed_48 = 0x7f080447;

      public static final int ic_social_whatsapp_48 = 0x7f080448;

      public static final int ic_social_whatsapp_pressed_48 = 0x7f080449;

      public static final int ic_speech_bubble_double_outline_40 = 0x7f08044a;

      public static final int ic_speech_bubble_filled_32 = 0x7f08044b;

      public static final int ic_speech_bubble_outline_24 = 0x7f08044c;

      public static final int ic_speech_bubble_outline_32 = 0x7f08044d;

      public static final int ic_speech_bubble_outline_40 = 0x7f08044e;

      public static final int ic_splash_screen_logo_240dp = 0x7f08044f;

      public static final int ic_spoon_fork_menu_outline_48 = 0x7f080450;

      public static final int ic_spoon_fork_outline_24 = 0x7f080451;

      public static final int ic_square_heart_outline_24 = 0x7f080452;

      /**
       * The ic_star_filled_ and ic_star_outline_ sizes 16 to 48 sit in two runs of five, 0x7f080453 to
       * 0x7f080457 and 0x7f080458 to 0x7f08045c. Choosing a size by offset only works while no other
       * star name sorts between them, so pick each by its own constant.
       */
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

      public static final int ic_star_selected = 0x7f08045d;

      public static final int ic_star_unselected = 0x7f08045e;

      public static final int ic_start_impossible_miss = 0x7f08045f;

      public static final int ic_subscription_icon = 0x7f080460;

      public static final int ic_success_notice = 0x7f080461;

      public static final int ic_suitcase_outline_24 = 0x7f080462;

      public static final int ic_tag_extra_spicy = 0x7f080463;

      public static final int ic_tag_feather = 0x7f080464;

      public static final int ic_tag_filled = 0x7f080465;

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

      public static final int ic_text_support = 0x7f080472;

      public static final int ic_thermomix_filled_16 = 0x7f080473;

      public static final int ic_thumbs_down_outline_24 = 0x7f080474;

      public static final int ic_thumbs_down_outline_32 = 0x7f080475;

      public static final int ic_thumbs_up_outline_24 = 0x7f080476;

      public static final int ic_thumbs_up_outline_32 = 0x7f080477;

      public static final int ic_ticket_ellipses_outline_24 = 0x7f080478;

      public static final int ic_ticket_percentage_outline_24 = 0x7f080479;

      public static final int ic_timer = 0x7f08047a;

      public static final int ic_timer_filled_40 = 0x7f08047b;

      public static final int ic_timer_outline_24 = 0x7f08047c;

      public static final int ic_timer_outline_32 = 0x7f08047d;

      public static final int ic_timer_outline_40 = 0x7f08047e;

      public static final int ic_tomato_outline_24 = 0x7f08047f;

      public static final int ic_tomato_outline_40 = 0x7f080480;

      public static final int ic_tomato_steak_outline_24 = 0x7f080481;

      public static final int ic_tomato_steak_outline_32 = 0x7f080482;

      public static final int ic_tomato_steak_outline_40 = 0x7f080483;

      public static final int ic_track_deliveries = 0x7f080484;

      public static final int ic_tracking_dialog_line = 0x7f080485;

      public static final int ic_tractor_outline_40 = 0x7f080486;

      public static final int ic_trash_bin = 0x7f080487;

      public static final int ic_trash_can_outline_24 = 0x7f080488;

      public static final int ic_triangle_exclamation_mark_filled_16 = 0x7f080489;

      public static final int ic_triangle_exclamation_mark_filled_24 = 0x7f08048a;

      public static final int ic_trophy_achieved_milestone = 0x7f08048b;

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

      public static final int ic_truck_delivery_check_in = 0x7f080497;

      public static final int ic_truck_moving_filled_24 = 0x7f080498;

      public static final int ic_truck_moving_outline_24 = 0x7f080499;

      public static final int ic_truck_moving_outline_24_green = 0x7f08049a;

      public static final int ic_truck_moving_outline_40 = 0x7f08049b;

      public static final int ic_truck_moving_outline_48 = 0x7f08049c;

      public static final int ic_truck_no_delivery = 0x7f08049d;

      public static final int ic_truck_outline_24 = 0x7f08049e;

      public static final int ic_two_people_box = 0x7f08049f;

      public static final int ic_ultimate_unpause_success = 0x7f0804a0;

      public static final int ic_uncheck_box = 0x7f0804a1;

      public static final int ic_uncomplete_cert_step = 0x7f0804a2;

      public static final int ic_unskip_success = 0x7f0804a3;

      public static final int ic_upload_photo = 0x7f0804a4;

      public static final int ic_vegetable_bowl_outline_40 = 0x7f0804a5;

      public static final int ic_visa_filled_40 = 0x7f0804a6;

      public static final int ic_wallet = 0x7f0804a7;

      public static final int ic_wallet_badge_active = 0x7f0804a8;

      public static final int ic_wallet_outline_24 = 0x7f0804a9;

      public static final int ic_wallet_selected = 0x7f0804aa;

      public static final int ic_warehouse_outline_24 = 0x7f0804ab;

      public static final int ic_warehouse_outline_32 = 0x7f0804ac;

      public static final int ic_warehouse_outline_40 = 0x7f0804ad;

      public static final int ic_warning = 0x7f0804ae;

      public static final int ic_week = 0x7f0804af;

      public static final int ic_weekly_nav_badge_delayed = 0x7f0804b0;

      public static final int ic_whatsapp = 0x7f0804b1;

      public static final int ic_wheat_crossed_filled_16 = 0x7f0804b2;

      public static final int ic_whisk_fast_outline_16 = 0x7f0804b3;

      public static final int ic_whisk_outline_16 = 0x7f0804b4;

      public static final int ic_whole_chicken_outline_40 = 0x7f0804b5;

      public static final int ic_wifi_crossed_outline_24 = 0x7f0804b6;

      public static final int ic_wifi_outline_24 = 0x7f0804b7;

      public static final int ic_wine_glass = 0x7f0804b8;

      public static final int ic_wine_glasses_outline_24 = 0x7f0804b9;

      public static final int ic_wine_glasses_outline_48 = 0x7f0804ba;

      public static final int ic_winter_box = 0x7f0804bb;

      public static final int ic_woman_holding_box = 0x7f0804bc;

      /**
       * This is a separate resource from ic_background, 0x7f0804bd against 0x7f0801ee.
       */
      public static final int icon_background = 0x7f0804bd;

      public static final int icon_no_favorite = 0x7f0804be;

      public static final int illustration = 0x7f0804bf;

      public static final int image_error = 0x7f0804c0;

      public static final int img_404_dishes = 0x7f0804c1;

      public static final int img_box_downgrade_confirmation = 0x7f0804c2;

      public static final int img_burned_bread = 0x7f0804c3;

      public static final int img_change_box_size = 0x7f0804c4;

      public static final int img_milestone_banner_green = 0x7f0804c5;

      public static final int img_milestone_banner_grey = 0x7f0804c6;

      public static final int img_onboarding_journey = 0x7f0804c7;

      public static final int img_past_deliveries = 0x7f0804c8;

      public static final int img_popup_table = 0x7f0804c9;

      public static final int img_reward_addons_vouchertype = 0x7f0804ca;

      public static final int img_reward_gift_type = 0x7f0804cb;

      public static final int img_reward_premium_vouchertype = 0x7f0804cc;

      public static final int img_reward_subscription_vouchertype = 0x7f0804cd;

      public static final int img_tickets_warning = 0x7f0804ce;

      public static final int img_trophy_celebration = 0x7f0804cf;

      public static final int ingredient_circle_border = 0x7f0804d0;

      public static final int ingredient_icon_tick = 0x7f0804d1;

      public static final int keb_background_default_dark_klarna_inapp_sdk = 0x7f0804d2;

      public static final int keb_background_default_default_klarna_inapp_sdk = 0x7f0804d3;

      public static final int keb_background_default_light_klarna_inapp_sdk = 0x7f0804d4;

      public static final int keb_background_pill_dark_klarna_inapp_sdk = 0x7f0804d5;

      public static final int keb_background_pill_default_klarna_inapp_sdk = 0x7f0804d6;

      public static final int keb_background_pill_light_klarna_inapp_sdk = 0x7f0804d7;

      public static final int keb_background_rectangle_dark_klarna_inapp_sdk = 0x7f0804d8;

      public static final int keb_background_rectangle_default_klarna_inapp_sdk = 0x7f0804d9;

      public static final int keb_background_rectangle_light_klarna_inapp_sdk = 0x7f0804da;

      public static final int knife = 0x7f0804db;

      public static final int lock_klarna_inapp_sdk = 0x7f0804dc;

      public static final int login_button_blue = 0x7f0804dd;

      public static final int login_error = 0x7f0804de;

      public static final int logo_black_klarna_inapp_sdk = 0x7f0804df;

      public static final int logo_klarna_inapp_sdk = 0x7f0804e0;

      public static final int logo_klarna_letter_black_klarna_inapp_sdk = 0x7f0804e1;

      public static final int logo_klarna_letter_white_klarna_inapp_sdk = 0x7f0804e2;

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

      public static final int market_item_details_header = 0x7f0804ee;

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

      public static final int mcsdk_iam_close_btn = 0x7f0804f9;

      public static final int mcsdk_iam_ic_close = 0x7f0804fa;

      public static final int minus = 0x7f0804fb;

      public static final int money_hand = 0x7f0804fc;

      public static final int mtrl_bottomsheet_drag_handle = 0x7f0804fd;

      /**
       * The mtrl_checkbox_button entries run from 0x7f0804fe to 0x7f080507. Their order follows the
       * spelling of the state words, not any sequence of states, so they cannot be stepped through as
       * a state machine by adding one.
       */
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

      /**
       * The mtrl_switch_thumb_ entries take ten consecutive ids, 0x7f080515 to 0x7f08051e. The state
       * words in their names (checked, pressed, unchecked) are part of the key only. Which one applies
       * to a given view state is decided by whatever loads it, not by this number.
       */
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
       * onboarding_1 to onboarding_4 happen to be consecutive here (0x7f080533 to 0x7f080536). So
       * onboarding_1 + 2 equals onboarding_3 only while no other name sorts between them. Index into
       * an explicit array of these constants instead of doing arithmetic on them.
       */
      public static final int onboarding_1 = 0x7f080533;

      public static final int onboarding_2 = 0x7f080534;

      public static final int onboarding_3 = 0x7f080535;

      public static final int onboarding_4 = 0x7f080536;

      public static final int onboarding_all_set = 0x7f080537;

      public static final int onboarding_background01 = 0x7f080538;

      public static final int onboarding_background02 = 0x7f080539;

      public static final int onboarding_background03 = 0x7f08053a;

      public static final int onboarding_background04 = 0x7f08053b;

      public static final int onboarding_benefits = 0x7f08053c;

      public static final int onboarding_box_discount = 0x7f08053d;

      public static final int onboarding_welcome = 0x7f08053e;

      public static final int pairing_nudge_placeholder = 0x7f08053f;

      public static final int partner_ship_image_placeholder = 0x7f080540;

      public static final int past_step = 0x7f080541;

      public static final int past_trophy = 0x7f080542;

      public static final int paypal_auth_cursor = 0x7f080543;

      public static final int paypal_checkout_action_button = 0x7f080544;

      public static final int paypal_checkout_add_manually_arrow = 0x7f080545;

      public static final int paypal_checkout_address_button_background = 0x7f080546;

      public static final int paypal_checkout_button_dialog_shape_negative = 0x7f080547;

      public static final int paypal_checkout_button_dialog_shape_positive = 0x7f080548;

      public static final int paypal_checkout_circle = 0x7f080549;

      public static final int paypal_checkout_circular_shadow = 0x7f08054a;

      public static final int paypal_checkout_cursor_blue = 0x7f08054b;

      public static final int paypal_checkout_custom_progress = 0x7f08054c;

      public static final int paypal_checkout_custom_progress_faster = 0x7f08054d;

      public static final int paypal_checkout_dashed_border = 0x7f08054e;

      public static final int paypal_checkout_dialog_maker_shape = 0x7f08054f;

      public static final int paypal_checkout_divider = 0x7f080550;

      public static final int paypal_checkout_exit_icon = 0x7f080551;

      public static final int paypal_checkout_flag_ad = 0x7f080552;

      public static final int paypal_checkout_flag_ae = 0x7f080553;

      public static final int paypal_checkout_flag_ag = 0x7f080554;

      public static final int paypal_checkout_flag_ai = 0x7f080555;

      public static final int paypal_checkout_flag_al = 0x7f080556;

      public static final int paypal_checkout_flag_am = 0x7f080557;

      public static final int paypal_checkout_flag_an = 0x7f080558;

      public static final int paypal_checkout_flag_ao = 0x7f080559;

      public static final int paypal_checkout_flag_ar = 0x7f08055a;

      public static final int paypal_checkout_flag_at = 0x7f08055b;

      public static final int paypal_checkout_flag_au = 0x7f08055c;

      public static final int paypal_checkout_flag_aw = 0x7f08055d;

      public static final int paypal_checkout_flag_az = 0x7f08055e;

      public static final int paypal_checkout_flag_ba = 0x7f08055f;

      public static final int paypal_checkout_flag_bb = 0x7f080560;

      public static final int paypal_checkout_flag_be = 0x7f080561;

      public static final int paypal_checkout_flag_bf = 0x7f080562;

      public static final int paypal_checkout_flag_bg = 0x7f080563;

      public static final int paypal_checkout_flag_bh = 0x7f080564;

      public static final int paypal_checkout_flag_bi = 0x7f080565;

      public static final int paypal_checkout_flag_bj = 0x7f080566;

      public static final int paypal_checkout_flag_bm = 0x7f080567;

      public static final int paypal_checkout_flag_bn = 0x7f080568;

      public static final int paypal_checkout_flag_bo = 0x7f080569;

      public static final int paypal_checkout_flag_br = 0x7f08056a;

      public static final int paypal_checkout_flag_bs = 0x7f08056b;

      public static final int paypal_checkout_flag_bt = 0x7f08056c;

      public static final int paypal_checkout_flag_bw = 0x7f08056d;

      public static final int paypal_checkout_flag_by = 0x7f08056e;

      public static final int paypal_checkout_flag_bz = 0x7f08056f;

      public static final int paypal_checkout_flag_ca = 0x7f080570;

      public static final int paypal_checkout_flag_cd = 0x7f080571;

      public static final int paypal_checkout_flag_cg = 0x7f080572;

      public static final int paypal_checkout_flag_ch = 0x7f080573;

      public static final int paypal_checkout_flag_ci = 0x7f080574;

      public static final int paypal_checkout_flag_ck = 0x7f080575;

      public static final int paypal_checkout_flag_cl = 0x7f080576;

      public static final int paypal_checkout_flag_cm = 0x7f080577;

      public static final int paypal_checkout_flag_cn = 0x7f080578;

      public static final int paypal_checkout_flag_co = 0x7f080579;

      public static final int paypal_checkout_flag_cr = 0x7f08057a;

      public static final int paypal_checkout_flag_cv = 0x7f08057b;

      public static final int paypal_checkout_flag_cy = 0x7f08057c;

      public static final int paypal_checkout_flag_cz = 0x7f08057d;

      /**
       * This is a distinct id from ic_flag_de, 0x7f08057e against 0x7f080324. Lookups keyed by the two
       * letters must pick the family explicitly.
       */
      public static final int paypal_checkout_flag_de = 0x7f08057e;

      public static final int paypal_checkout_flag_dj = 0x7f08057f;

      public static final int paypal_checkout_flag_dk = 0x7f080580;

      public static final int paypal_checkout_flag_dm = 0x7f080581;

      public static final int paypal_checkout_flag_do = 0x7f080582;

      public static final int paypal_checkout_flag_dz = 0x7f080583;

      public static final int paypal_checkout_flag_ec = 0x7f080584;

      public static final int paypal_checkout_flag_ee = 0x7f080585;

      public static final int paypal_checkout_flag_eg = 0x7f080586;

      public static final int paypal_checkout_flag_er = 0x7f080587;

      public static final int paypal_checkout_flag_es = 0x7f080588;

      public static final int paypal_checkout_flag_et = 0x7f080589;

      public static final int paypal_checkout_flag_eu = 0x7f08058a;

      public static final int paypal_checkout_flag_fi = 0x7f08058b;

      public static final int paypal_checkout_flag_fj = 0x7f08058c;

      public static final int paypal_checkout_flag_fk = 0x7f08058d;

      public static final int paypal_checkout_flag_fm = 0x7f08058e;

      public static final int paypal_checkout_flag_fo = 0x7f08058f;

      public static final int paypal_checkout_flag_fr = 0x7f080590;

      public static final int paypal_checkout_flag_ga = 0x7f080591;

      public static final int paypal_checkout_flag_gb = 0x7f080592;

      public static final int paypal_checkout_flag_gd = 0x7f080593;

      public static final int paypal_checkout_flag_ge = 0x7f080594;

      public static final int paypal_checkout_flag_gf = 0x7f080595;

      public static final int paypal_checkout_flag_gi = 0x7f080596;

      public static final int paypal_checkout_flag_gl = 0x7f080597;

      public static final int paypal_checkout_flag_globe = 0x7f080598;

      public static final int paypal_checkout_flag_gm = 0x7f080599;

      public static final int paypal_checkout_flag_gn = 0x7f08059a;

      public static final int paypal_checkout_flag_gp = 0x7f08059b;

      public static final int paypal_checkout_flag_gr = 0x7f08059c;

      public static final int paypal_checkout_flag_gt = 0x7f08059d;

      public static final int paypal_checkout_flag_gw = 0x7f08059e;

      public static final int paypal_checkout_flag_gy = 0x7f08059f;

      public static final int paypal_checkout_flag_hk = 0x7f0805a0;

      public static final int paypal_checkout_flag_hn = 0x7f0805a1;

      public static final int paypal_checkout_flag_hr = 0x7f0805a2;

      public static final int paypal_checkout_flag_hu = 0x7f0805a3;

      public static final int paypal_checkout_flag_id = 0x7f0805a4;

      public static final int paypal_checkout_flag_ie = 0x7f0805a5;

      public static final int paypal_checkout_flag_il = 0x7f0805a6;

      public static final int paypal_checkout_flag_in = 0x7f0805a7;

      public static final int paypal_checkout_flag_is = 0x7f0805a8;

      public static final int paypal_checkout_flag_it = 0x7f0805a9;

      public static final int paypal_checkout_flag_jm = 0x7f0805aa;

      public static final int paypal_checkout_flag_jo = 0x7f0805ab;

      public static final int paypal_checkout_flag_jp = 0x7f0805ac;

      public static final int paypal_checkout_flag_ke = 0x7f0805ad;

      public static final int paypal_checkout_flag_kg = 0x7f0805ae;

      public static final int paypal_checkout_flag_kh = 0x7f0805af;

      public static final int paypal_checkout_flag_ki = 0x7f0805b0;

      public static final int paypal_checkout_flag_km = 0x7f0805b1;

      public static final int paypal_checkout_flag_kn = 0x7f0805b2;

      public static final int paypal_checkout_flag_kr = 0x7f0805b3;

      public static final int paypal_checkout_flag_kw = 0x7f0805b4;

      public static final int paypal_checkout_flag_ky = 0x7f0805b5;

      public static final int paypal_checkout_flag_kz = 0x7f0805b6;

      public static final int paypal_checkout_flag_la = 0x7f0805b7;

      public static final int paypal_checkout_flag_lc = 0x7f0805b8;

      public static final int paypal_checkout_flag_li = 0x7f0805b9;

      public static final int paypal_checkout_flag_lk = 0x7f0805ba;

      public static final int paypal_checkout_flag_ls = 0x7f0805bb;

      public static final int paypal_checkout_flag_lt = 0x7f0805bc;

      public static final int paypal_checkout_flag_lu = 0x7f0805bd;

      public static final int paypal_checkout_flag_lv = 0x7f0805be;

      public static final int paypal_checkout_flag_ma = 0x7f0805bf;

      public static final int paypal_checkout_flag_mc = 0x7f0805c0;

      public static final int paypal_checkout_flag_md = 0x7f0805c1;

      public static final int paypal_checkout_flag_me = 0x7f0805c2;

      public static final int paypal_checkout_flag_mg = 0x7f0805c3;

      public static final int paypal_checkout_flag_mh = 0x7f0805c4;

      public static final int paypal_checkout_flag_mk = 0x7f0805c5;

      public static final int paypal_checkout_flag_ml = 0x7f0805c6;

      public static final int paypal_checkout_flag_mn = 0x7f0805c7;

      public static final int paypal_checkout_flag_mq = 0x7f0805c8;

      public static final int paypal_checkout_flag_mr = 0x7f0805c9;

      public static final int paypal_checkout_flag_ms = 0x7f0805ca;

      public static final int paypal_checkout_flag_mt = 0x7f0805cb;

      public static final int paypal_checkout_flag_mu = 0x7f0805cc;

      public static final int paypal_checkout_flag_mv = 0x7f0805cd;

      public static final int paypal_checkout_flag_mw = 0x7f0805ce;

      public static final int paypal_checkout_flag_mx = 0x7f0805cf;

      public static final int paypal_checkout_flag_my = 0x7f0805d0;

      public static final int paypal_checkout_flag_mz = 0x7f0805d1;

      public static final int paypal_checkout_flag_na = 0x7f0805d2;

      public static final int paypal_checkout_flag_nc = 0x7f0805d3;

      public static final int paypal_checkout_flag_ne = 0x7f0805d4;

      public static final int paypal_checkout_flag_nf = 0x7f0805d5;

      public static final int paypal_checkout_flag_ng = 0x7f0805d6;

      public static final int paypal_checkout_flag_ni = 0x7f0805d7;

      public static final int paypal_checkout_flag_nl = 0x7f0805d8;

      public static final int paypal_checkout_flag_no = 0x7f0805d9;

      public static final int paypal_checkout_flag_np = 0x7f0805da;

      public static final int paypal_checkout_flag_nr = 0x7f0805db;

      public static final int paypal_checkout_flag_nu = 0x7f0805dc;

      public static final int paypal_checkout_flag_nz = 0x7f0805dd;

      public static final int paypal_checkout_flag_om = 0x7f0805de;

      public static final int paypal_checkout_flag_pa = 0x7f0805df;

      public static final int paypal_checkout_flag_pe = 0x7f0805e0;

      public static final int paypal_checkout_flag_pf = 0x7f0805e1;

      public static final int paypal_checkout_flag_pg = 0x7f0805e2;

      public static final int paypal_checkout_flag_ph = 0x7f0805e3;

      public static final int paypal_checkout_flag_pl = 0x7f0805e4;

      public static final int paypal_checkout_flag_pm = 0x7f0805e5;

      public static final int paypal_checkout_flag_pn = 0x7f0805e6;

      public static final int paypal_checkout_flag_pt = 0x7f0805e7;

      public static final int paypal_checkout_flag_pw = 0x7f0805e8;

      public static final int paypal_checkout_flag_py = 0x7f0805e9;

      public static final int paypal_checkout_flag_qa = 0x7f0805ea;

      public static final int paypal_checkout_flag_re = 0x7f0805eb;

      public static final int paypal_checkout_flag_ro = 0x7f0805ec;

      public static final int paypal_checkout_flag_rs = 0x7f0805ed;

      public static final int paypal_checkout_flag_ru = 0x7f0805ee;

      public static final int paypal_checkout_flag_rw = 0x7f0805ef;

      public static final int paypal_checkout_flag_sa = 0x7f0805f0;

      public static final int paypal_checkout_flag_sb = 0x7f0805f1;

      public static final int paypal_checkout_flag_sc = 0x7f0805f2;

      public static final int paypal_checkout_flag_se = 0x7f0805f3;

      public static final int paypal_checkout_flag_sg = 0x7f0805f4;

      public static final int paypal_checkout_flag_sh = 0x7f0805f5;

      public static final int paypal_checkout_flag_si = 0x7f0805f6;

      public static final int paypal_checkout_flag_sj = 0x7f0805f7;

      public static final int paypal_checkout_flag_sk = 0x7f0805f8;

      public static final int paypal_checkout_flag_sl = 0x7f0805f9;

      public static final int paypal_checkout_flag_sm = 0x7f0805fa;

      public static final int paypal_checkout_flag_sn = 0x7f0805fb;

      public static final int paypal_checkout_flag_so = 0x7f0805fc;

      public static final int paypal_checkout_flag_sr = 0x7f0805fd;

      public static final int paypal_checkout_flag_st = 0x7f0805fe;

      public static final int paypal_checkout_flag_sv = 0x7f0805ff;

      public static final int paypal_checkout_flag_sz = 0x7f080600;

      public static final int paypal_checkout_flag_tc = 0x7f080601;

      public static final int paypal_checkout_flag_td = 0x7f080602;

      public static final int paypal_checkout_flag_tg = 0x7f080603;

      public static final int paypal_checkout_flag_th = 0x7f080604;

      public static final int paypal_checkout_flag_tj = 0x7f080605;

      public static final int paypal_checkout_flag_tm = 0x7f080606;

      public static final int paypal_checkout_flag_tn = 0x7f080607;

      public static final int paypal_checkout_flag_to = 0x7f080608;

      public static final int paypal_checkout_flag_tr = 0x7f080609;

      public static final int paypal_checkout_flag_tt = 0x7f08060a;

      public static final int paypal_checkout_flag_tv = 0x7f08060b;

      public static final int paypal_checkout_flag_tw = 0x7f08060c;

      public static final int paypal_checkout_flag_tz = 0x7f08060d;

      public static final int paypal_checkout_flag_ua = 0x7f08060e;

      public static final int paypal_checkout_flag_ug = 0x7f08060f;

      public static final int paypal_checkout_flag_us = 0x7f080610;

      public static final int paypal_checkout_flag_uy = 0x7f080611;

      public static final int paypal_checkout_flag_va = 0x7f080612;

      public static final int paypal_checkout_flag_vc = 0x7f080613;

      public static final int paypal_checkout_flag_ve = 0x7f080614;

      public static final int paypal_checkout_flag_vg = 0x7f080615;

      public static final int paypal_checkout_flag_vn = 0x7f080616;

      public static final int paypal_checkout_flag_vu = 0x7f080617;

      public static final int paypal_checkout_flag_wf = 0x7f080618;

      public static final int paypal_checkout_flag_ws = 0x7f080619;

      public static final int paypal_checkout_flag_ye = 0x7f08061a;

      public static final int paypal_checkout_flag_yt = 0x7f08061b;

      public static final int paypal_checkout_flag_za = 0x7f08061c;

      public static final int paypal_checkout_flag_zm = 0x7f08061d;

      public static final int paypal_checkout_flag_zw = 0x7f08061e;

      public static final int paypal_checkout_ic_add = 0x7f08061f;

      public static final int paypal_checkout_ic_add_card_error = 0x7f080620;

      public static final int paypal_checkout_ic_address_book_icon = 0x7f080621;

      public static final int paypal_checkout_ic_amex = 0x7f080622;

      public static final int paypal_checkout_ic_amex_mini = 0x7f080623;

      public static final int paypal_checkout_ic_applynoshadow = 0x7f080624;

      public static final int paypal_checkout_ic_arrow_back_icon = 0x7f080625;

      public static final int paypal_checkout_ic_attention = 0x7f080626;

      public static final int paypal_checkout_ic_aurore = 0x7f080627;

      public static final int paypal_checkout_ic_back_arrow_white = 0x7f080628;

      public static final int paypal_checkout_ic_balance_blue = 0x7f080629;

      public static final int paypal_checkout_ic_balance_blue_vector = 0x7f08062a;

      public static final int paypal_checkout_ic_bank_dark_bg = 0x7f08062b;

      public static final int paypal_checkout_ic_blue_bg = 0x7f08062c;

      public static final int paypal_checkout_ic_boa = 0x7f08062d;

      public static final int paypal_checkout_ic_calculator = 0x7f08062e;

      public static final int paypal_checkout_ic_capitolone = 0x7f08062f;

      public static final int paypal_checkout_ic_card = 0x7f080630;

      public static final int paypal_checkout_ic_card_csc = 0x7f080631;

      public static final int paypal_checkout_ic_card_empty_state = 0x7f080632;

      public static final int paypal_checkout_ic_cb = 0x7f080633;

      public static final int paypal_checkout_ic_chase = 0x7f080634;

      public static final int paypal_checkout_ic_check = 0x7f080635;

      public static final int paypal_checkout_ic_checkmark_circle = 0x7f080636;

      public static final int paypal_checkout_ic_checkmark_circle_blue = 0x7f080637;

      public static final int paypal_checkout_ic_close = 0x7f080638;

      public static final int paypal_checkout_ic_cofinoga = 0x7f080639;

      public static final int paypal_checkout_ic_crypto = 0x7f08063a;

      public static final int paypal_checkout_ic_crypto_bg = 0x7f08063b;

      public static final int paypal_checkout_ic_currency_conversion_icon = 0x7f08063c;

      public static final int paypal_checkout_ic_diners_mini = 0x7f08063d;

      public static final int paypal_checkout_ic_discover = 0x7f08063e;

      public static final int paypal_checkout_ic_discover_mini = 0x7f08063f;

      public static final int paypal_checkout_ic_done_check = 0x7f080640;

      public static final int paypal_checkout_ic_downarrowproductname = 0x7f080641;

      public static final int paypal_checkout_ic_ebay_mastercard = 0x7f080642;

      public static final int paypal_checkout_ic_elo = 0x7f080643;

      public static final int paypal_checkout_ic_error = 0x7f080644;

      public static final int paypal_checkout_ic_error_cricle = 0x7f080645;

      public static final int paypal_checkout_ic_expand_close = 0x7f080646;

      public static final int paypal_checkout_ic_expand_open = 0x7f080647;

      public static final int paypal_checkout_ic_hiper = 0x7f080648;

      public static final int paypal_checkout_ic_hipercard = 0x7f080649;

      public static final int paypal_checkout_ic_lock_72_hour = 0x7f08064a;

      public static final int paypal_checkout_ic_logo = 0x7f08064b;

      public static final int paypal_checkout_ic_maestro = 0x7f08064c;

      public static final int paypal_checkout_ic_master_mini = 0x7f08064d;

      public static final int paypal_checkout_ic_mc = 0x7f08064e;

      public static final int paypal_checkout_ic_newestpplogoforspinner = 0x7f08064f;

      public static final int paypal_checkout_ic_newtruck = 0x7f080650;

      public static final int paypal_checkout_ic_path = 0x7f080651;

      public static final int paypal_checkout_ic_pay_later_bg_green = 0x7f080652;

      public static final int paypal_checkout_ic_payment_card_gray_bgd = 0x7f080653;

      public static final int paypal_checkout_ic_payment_card_gray_bgd_vector = 0x7f080654;

      public static final int paypal_checkout_ic_paypal_cashback_mastercard = 0x7f080655;

      public static final int paypal_checkout_ic_pick_up = 0x7f080656;

      public static final int paypal_checkout_ic_pp_credit = 0x7f080657;

      public static final int paypal_checkout_ic_pp_smart_connect = 0x7f080658;

      public static final int paypal_checkout_ic_ppc_cardart = 0x7f080659;

      public static final int paypal_checkout_ic_pplogo3 = 0x7f08065a;

      public static final int paypal_checkout_ic_ppmc = 0x7f08065b;

      public static final int paypal_checkout_ic_preferred_bg_orange_border = 0x7f08065c;

      public static final int paypal_checkout_ic_preferred_bg_white = 0x7f08065d;

      public static final int paypal_checkout_ic_preferred_gray = 0x7f08065e;

      public static final int paypal_checkout_ic_preferred_orange = 0x7f08065f;

      public static final int paypal_checkout_ic_selling_crypto = 0x7f080660;

      public static final int paypal_checkout_ic_shipping_option = 0x7f080661;

      public static final int paypal_checkout_ic_store_exit_animation = 0x7f080662;

      public static final int paypal_checkout_ic_store_exit_crypto = 0x7f080663;

      public static final int paypal_checkout_ic_store_exit_transition = 0x7f080664;

      public static final int paypal_checkout_ic_union_pay = 0x7f080665;

      public static final int paypal_checkout_ic_updatedvisa = 0x7f080666;

      public static final int paypal_checkout_ic_visa_mini = 0x7f080667;

      public static final int paypal_checkout_ic_warning = 0x7f080668;

      public static final int paypal_checkout_ic_warning_grey_24dp = 0x7f080669;

      public static final int paypal_checkout_large_progress = 0x7f08066a;

      public static final int paypal_checkout_loading_gifts = 0x7f08066b;

      public static final int paypal_checkout_logo_paypal_color = 0x7f08066c;

      public static final int paypal_checkout_logo_paypal_monochrome = 0x7f08066d;

      public static final int paypal_checkout_native_add_card_rectangle = 0x7f08066e;

      public static final int paypal_checkout_pick_up_options_ic_info = 0x7f08066f;

      public static final int paypal_checkout_plus = 0x7f080670;

      public static final int paypal_checkout_pypl_cards_banner_background = 0x7f080671;

      public static final int paypal_checkout_round_button_background_for_profile = 0x7f080672;

      public static final int paypal_checkout_rounded_dialog = 0x7f080673;

      public static final int paypal_checkout_rounded_dialog_loading = 0x7f080674;

      public static final int paypal_checkout_rounded_view = 0x7f080675;

      public static final int paypal_checkout_three_ds_anim = 0x7f080676;

      public static final int paypal_checkout_warning_shape_bg = 0x7f080677;

      public static final int paypal_checkout_wider9patch = 0x7f080678;

      public static final int paypal_checkout_wordmark_paypal_color = 0x7f080679;

      public static final int paypal_checkout_wordmark_paypal_credit_monochrome = 0x7f08067a;

      public static final int paypal_checkout_wordmark_paypal_monochrome = 0x7f08067b;

      public static final int paypal_edittext = 0x7f08067c;

      public static final int placeholder = 0x7f08067d;

      public static final int plan = 0x7f08067e;

      public static final int plant_thick = 0x7f08067f;

      public static final int plant_thin = 0x7f080680;

      public static final int plus = 0x7f080681;

      public static final int preference_list_divider_material = 0x7f080682;

      public static final int premium_meals_item_details_header = 0x7f080683;

      public static final int progress_browser_klarna_inapp_sdk = 0x7f080684;

      public static final int progress_circle = 0x7f080685;

      public static final int progress_spinner = 0x7f080686;

      public static final int recipe_details_toolbar_shadow = 0x7f080687;

      public static final int recipe_pairing_image_tile_placeholder = 0x7f080688;

      public static final int recipe_partner_ship_placeholder = 0x7f080689;

      public static final int red_dot = 0x7f08068a;

      public static final int road = 0x7f08068b;

      public static final int rounded_bottom_sheet_loading = 0x7f08068c;

      public static final int shop_landing_banner = 0x7f08068d;

      public static final int shop_landing_banner_us = 0x7f08068e;

      public static final int sign_in_background_default_dark_klarna_inapp_sdk = 0x7f08068f;

      public static final int sign_in_background_default_default_klarna_inapp_sdk = 0x7f080690;

      public static final int sign_in_background_default_light_klarna_inapp_sdk = 0x7f080691;

      public static final int sign_in_background_pill_dark_klarna_inapp_sdk = 0x7f080692;

      public static final int sign_in_background_pill_default_klarna_inapp_sdk = 0x7f080693;

      public static final int sign_in_background_pill_light_klarna_inapp_sdk = 0x7f080694;

      public static final int sign_in_background_rectangle_dark_klarna_inapp_sdk = 0x7f080695;

      public static final int sign_in_background_rectangle_default_klarna_inapp_sdk = 0x7f080696;

      public static final int sign_in_background_rectangle_light_klarna_inapp_sdk = 0x7f080697;

      public static final int slider_pin = 0x7f080698;

      public static final int tab_addon_category = 0x7f080699;

      public static final int test_image = 0x7f08069a;

      public static final int test_level_drawable = 0x7f08069b;

      public static final int test_recipe_image = 0x7f08069c;

      public static final int time_icon_gray = 0x7f08069d;

      public static final int time_icon_green = 0x7f08069e;

      public static final int toolbar_back_arrow = 0x7f08069f;

      public static final int tooltip_frame_dark = 0x7f0806a0;

      public static final int tooltip_frame_light = 0x7f0806a1;

      public static final int tree = 0x7f0806a2;

      public static final int ub_arrow_drop_down = 0x7f0806a3;

      public static final int ub_banner_shadow_bottom = 0x7f0806a4;

      public static final int ub_banner_shadow_bottom_line = 0x7f0806a5;

      public static final int ub_banner_shadow_top = 0x7f0806a6;

      public static final int ub_banner_shadow_top_line = 0x7f0806a7;

      public static final int ub_button_screenshot_add = 0x7f0806a8;

      public static final int ub_checkbox_mark = 0x7f0806a9;

      public static final int ub_checkbox_selected = 0x7f0806aa;

      public static final int ub_checkbox_unselected = 0x7f0806ab;

      public static final int ub_color_picker_item = 0x7f0806ac;

      public static final int ub_ic_camera = 0x7f0806ad;

      public static final int ub_ic_check_confirm = 0x7f0806ae;

      public static final int ub_ic_close = 0x7f0806af;

      public static final int ub_ic_pencil = 0x7f0806b0;

      public static final int ub_ic_photo_gallery = 0x7f0806b1;

      public static final int ub_ic_trash = 0x7f0806b2;

      public static final int ub_ic_trash_close = 0x7f0806b3;

      public static final int ub_ic_trash_open = 0x7f0806b4;

      public static final int ub_ic_undo = 0x7f0806b5;

      public static final int ub_marker_color = 0x7f0806b6;

      public static final int ub_marker_inactive = 0x7f0806b7;

      public static final int ub_marker_outline = 0x7f0806b8;

      /**
       * ub_mood_1 to ub_mood_5 run 0x7f0806b9 to 0x7f0806bd, and ub_mood_bmp_1 starts right after at
       * 0x7f0806be. The two runs are adjacent only by sort order. A mood index mapped by addition
       * would slide into the other run if a name were inserted.
       */
      public static final int ub_mood_1 = 0x7f0806b9;

      public static final int ub_mood_2 = 0x7f0806ba;

      public static final int ub_mood_3 = 0x7f0806bb;

      public static final int ub_mood_4 = 0x7f0806bc;

      public static final int ub_mood_5 = 0x7f0806bd;

      /**
       * ub_mood_bmp_1 to ub_mood_bmp_5 (0x7f0806be to 0x7f0806c2) are their own five resources, apart
       * from ub_mood_1 to ub_mood_5. A mapping from a score of 1 to 5 must list one family's constants
       * explicitly.
       */
      public static final int ub_mood_bmp_1 = 0x7f0806be;

      public static final int ub_mood_bmp_2 = 0x7f0806bf;

      public static final int ub_mood_bmp_3 = 0x7f0806c0;

      public static final int ub_mood_bmp_4 = 0x7f0806c1;

      public static final int ub_mood_bmp_5 = 0x7f0806c2;

      public static final int ub_pencil_color = 0x7f0806c3;

      public static final int ub_pencil_inactive = 0x7f0806c4;

      public static final int ub_pencil_outline = 0x7f0806c5;

      public static final int ub_shape_oval = 0x7f0806c6;

      public static final int ub_slider_view_thumb = 0x7f0806c7;

      public static final int ub_star_bar = 0x7f0806c8;

      public static final int ub_star_blank = 0x7f0806c9;

      public static final int ub_star_empty = 0x7f0806ca;

      public static final int ub_star_full = 0x7f0806cb;

      public static final int uc_ic_arrow_back = 0x7f0806cc;

      public static final int uc_ic_check_circle_outline = 0x7f0806cd;

      public static final int uc_ic_close = 0x7f0806ce;

      public static final int uc_ic_copy = 0x7f0806cf;

      public static final int uc_ic_expand = 0x7f0806d0;

      public static final int uc_ic_info = 0x7f0806d1;

      public static final int uc_ic_language = 0x7f0806d2;

      public static final int uc_ic_no = 0x7f0806d3;

      public static final int uc_ic_yes = 0x7f0806d4;

      public static final int wagon = 0x7f0806d5;

      public static final int wallet = 0x7f0806d6;

      public static final int wallet_benefit_card_amazon_prime_shipping = 0x7f0806d7;

      public static final int wallet_benefit_card_box_discount = 0x7f0806d8;

      public static final int wallet_benefit_card_extras_discount = 0x7f0806d9;

      public static final int wallet_benefit_card_free_addon = 0x7f0806da;

      public static final int wallet_benefit_card_free_shipping = 0x7f0806db;

      public static final int wallet_benefit_card_gourmet_discount = 0x7f0806dc;

      public static final int wallet_benefit_card_premium_discount = 0x7f0806dd;

      public static final int warning = 0x7f0806de;

      /**
       * This is the last entry in this class, with index 0x06df = 1759. Counting from 0x0099 gives
       * 0x06df - 0x0099 + 1 = 0x0647 = 1607 constants here. The 16-bit entry field allows up to 0xffff
       * indices in one type, so the index cannot spill into the type byte.
       */
      public static final int we_are_cooking = 0x7f0806df;

      /**
       * The private constructor keeps anyone from creating an instance. The class is only a namespace
       * for the static ids.
       */
      private drawable() {}

        public static final int asset_box_closed = 2131232480;
        public static final int asset_box_open = 2131232481;
        public static final int asset_box_present = 2131232482;
        public static final int background_label_rounded = 2131232483;
        public static final int background_overlay = 2131232484;
        public static final int banner_bundle_blue = 2131232485;
        public static final int banner_bundle_grey = 2131232486;
        public static final int bg_bottom_sheet = 2131232487;
        public static final int bg_button_selected = 2131232488;
        public static final int bg_dialog = 2131232489;
        public static final int bg_features_gradientanimation = 2131232490;
        public static final int bg_features_gradientaqua = 2131232491;
        public static final int bg_features_gradientbar = 2131232492;
        public static final int bg_features_gradientblack = 2131232493;
        public static final int bg_features_gradientblue = 2131232494;
        public static final int bg_features_gradientgold = 2131232495;
        public static final int bg_features_gradientgrey = 2131232496;
        public static final int bg_features_gradientplum = 2131232497;
        public static final int bg_features_gradientred = 2131232498;
        public static final int bg_meal_selection = 2131232502;
        public static final int bg_recipe_card_placeholder = 2131232503;
        public static final int bg_recipe_highlighted_tag = 2131232504;
        public static final int button_rounded_selector = 2131232506;
        public static final int button_transparent_rounded_selector = 2131232507;
        public static final int circle_item_add_selector = 2131232508;
        public static final int circle_item_remove_selector = 2131232509;
        public static final int delivery_tab_holiday_selector = 2131232510;
        public static final int delivery_tab_not_selected_deselctor = 2131232511;
        public static final int delivery_tab_selected_selector = 2131232512;
        public static final int delivery_tab_unseletable = 2131232513;
        public static final int discount_modal_image = 2131232514;
        public static final int explore_ic = 2131232515;
        public static final int heart_active = 2131232516;
        public static final int heart_inactive = 2131232517;
        public static final int home_ic = 2131232518;
        public static final int i_seasonal_menu_side_label = 2131232519;
        public static final int ic_account = 2131232520;
        public static final int ic_achievements = 2131232521;
        public static final int ic_arrow_back = 2131232522;
        public static final int ic_arrow_down_circle = 2131232524;
        public static final int ic_arrow_up = 2131232525;
        public static final int ic_back = 2131232526;
        public static final int ic_bookmark = 2131232527;
        public static final int ic_bundle_shipps = 2131232529;
        public static final int ic_card_size_expand = 2131232530;
        public static final int ic_card_size_shrink = 2131232531;
        public static final int ic_check_24dp = 2131232532;
        public static final int ic_circle_not_selected = 2131232536;
        public static final int ic_clock_cyan_24dp = 2131232537;
        public static final int ic_clock_orange_24dp = 2131232538;
        public static final int ic_close_black_24dp = 2131232540;
        public static final int ic_comment_icon = 2131232542;
        public static final int ic_comment_line = 2131232543;
        public static final int ic_comment_plus_line = 2131232544;
        public static final int ic_delivery_day = 2131232548;
        public static final int ic_discount = 2131232550;
        public static final int ic_ec_small = 2131232551;
        public static final int ic_edit_meal_plan = 2131232552;
        public static final int ic_empty_archive = 2131232554;
        public static final int ic_empty_state = 2131232555;
        public static final int ic_error_big = 2131232556;
        public static final int ic_error_warning = 2131232557;
        public static final int ic_expand = 2131232558;
        public static final int ic_favorite_selector = 2131232559;
        public static final int ic_favourite = 2131232560;
        public static final int ic_favourite_border = 2131232561;
        public static final int ic_food_bread_yellow = 2131232564;
        public static final int ic_food_meats_red = 2131232565;
        public static final int ic_full_checkin_other = 2131232566;
        public static final int ic_heart_filled_24dp = 2131232569;
        public static final int ic_heart_outline_24dp = 2131232570;
        public static final int ic_input_check_success = 2131232579;
        public static final int ic_loc = 2131232582;
        public static final int ic_lock = 2131232583;
        public static final int ic_menu_24dp = 2131232584;
        public static final int ic_menu_answer_no = 2131232585;
        public static final int ic_message_icon = 2131232586;
        public static final int ic_microphone_off_24dp = 2131232587;
        public static final int ic_microphone_on_24dp = 2131232588;
        public static final int ic_navigation_bottom_cart = 2131232589;
        public static final int ic_notification_white = 2131232590;
        public static final int ic_notifications = 2131232591;
        public static final int ic_ontheway_white = 2131232592;
        public static final int ic_order_history = 2131232593;
        public static final int ic_payment_method = 2131232594;
        public static final int ic_personal_info = 2131232596;
        public static final int ic_placeholder_product = 2131232597;
        public static final int ic_plans_revamp_box = 2131232598;
        public static final int ic_plans_revamp_devices = 2131232599;
        public static final int ic_plate = 2131232600;
        public static final int ic_premium_badge = 2131232601;
        public static final int ic_quick = 2131232602;
        public static final int ic_reactivation_serving_amount = 2131232603;
        public static final int ic_select_box = 2131232604;
        public static final int ic_shrink = 2131232605;
        public static final int ic_signaletic = 2131232606;
        public static final int ic_star = 2131232607;
        public static final int ic_stop_clock = 2131232608;
        public static final int ic_stroke_leaf = 2131232609;
        public static final int ic_stroke_smiley_happy = 2131232610;
        public static final int ic_stroke_truck = 2131232611;
        public static final int ic_subscription_card = 2131232612;
        public static final int ic_success = 2131232613;
        public static final int ic_thumpup = 2131232614;
        public static final int ic_tick = 2131232615;
        public static final int ic_weekly_sales_badge = 2131232616;
        public static final int ic_zendemex_logo = 2131232617;
        public static final int ico_pin_filled_mini_inverse = 2131232618;
        public static final int ico_trash_small = 2131232619;
        public static final int illustration_onboarding_page2_bg = 2131232620;
        public static final int illustration_onboarding_page2_fg = 2131232621;
        public static final int illustration_onboarding_page3_bg = 2131232622;
        public static final int illustration_onboarding_page3_fg = 2131232623;
        public static final int illustration_onboarding_page4_bg = 2131232624;
        public static final int illustration_onboarding_page4_fg = 2131232625;
        public static final int img_demand_steering_permanent = 2131232626;
        public static final int img_info_circle = 2131232627;
        public static final int img_pause_space = 2131232628;
        public static final int logo_hf_one = 2131232629;
        public static final int media_placeholder = 2131232630;
        public static final int my_box_default = 2131232631;
        public static final int no_active_subscription_background = 2131232632;
        public static final int raf_ic = 2131232633;
        public static final int recipe_card_label_basic_background = 2131232634;
        public static final int shape_dialog = 2131232635;
        public static final int shape_rect_recipe_card_placeholder = 2131232636;
        public static final int solid_check_green = 2131232637;
        public static final int solid_check_orange = 2131232638;
        public static final int solid_check_white = 2131232639;
        public static final int vec_arrow_back_white_24dp = 2131232640;
        public static final int vec_menu_button_dashes = 2131232641;
    }

    /**
     * Holds one int identifier per name, and every value is distinct. Each field is a static final int
     * set to a constant, so any class that reads it copies the number in when it is compiled. A value
     * changed here only reaches those classes once they are compiled again. Refer to an entry by its
     * field, never by its number.
     */
    public static final class id {
        /**
         * Indexes start at 0x0000 here and rise by one per field with no gaps, up to 0x07fe. That
         * makes 2047 entries, well inside the 16-bit index field.
         */
        public static final int ALT = 0x7f0a0000;
        public static final int SYDALIO_CONTENT_STRINGID_KEY = 0x7f0a0001;
        public static final int SYDALIO_GLOBAL = 0x7f0a0002;
        public static final int SYDALIO_HINT_STRINGID_KEY = 0x7f0a0003;
        public static final int SYDALIO_IS_RECYCLERVIEW = 0x7f0a0004;
        public static final int SYDALIO_LOCALIZE = 0x7f0a0005;
        public static final int SYDALIO_MENU_TITLECONDENSED_STRINGID_KEY = 0x7f0a0006;
        public static final int SYDALIO_MENU_TITLE_STRINGID_KEY = 0x7f0a0007;
        public static final int SYDALIO_RECYCLERVIEWITEM_LOCALIZED = 0x7f0a0008;
        public static final int SYDALIO_TEXT_STRINGID_KEY = 0x7f0a0009;
        public static final int SYDALIO_UI_CHECK_IS_LOCALIZED = 0x7f0a000a;
        public static final int BOTTOM_END = 0x7f0a000b;
        public static final int BOTTOM_START = 0x7f0a000c;
        public static final int CTRL = 0x7f0a000d;
        /**
         * Names are compared code by code, so "ExtraSmall" sits between "CTRL" (0x0d) and "FUNCTION"
         * (0x0f). Only its first letter decides its place among the all-capital names.
         */
        public static final int ExtraSmall = 0x7f0a000e;
        public static final int FUNCTION = 0x7f0a000f;
        public static final int IS_VIEW_FADING_TAG = 0x7f0a0010;
        /**
         * "Large" (0x7f0a0011) and "large" (0x7f0a037e) are separate fields with separate values.
         * Picking the wrong case still compiles but names a different identifier. The same holds for
         * "Medium"/"medium" (0x13 vs 0x3f6) and "Small"/"small" (0x1a vs 0x5af).
         */
        public static final int Large = 0x7f0a0011;
        public static final int META = 0x7f0a0012;
        public static final int Medium = 0x7f0a0013;
        public static final int NO_DEBUG = 0x7f0a0014;
        public static final int SHIFT = 0x7f0a0015;
        public static final int SHOW_ALL = 0x7f0a0016;
        public static final int SHOW_PATH = 0x7f0a0017;
        public static final int SHOW_PROGRESS = 0x7f0a0018;
        public static final int SYM = 0x7f0a0019;
        public static final int Small = 0x7f0a001a;
        public static final int TOP_END = 0x7f0a001b;
        public static final int TOP_START = 0x7f0a001c;
        /**
         * Every name starting with a capital letter comes before the lowercase names. So "TOP_START"
         * at 0x1c is followed directly by "accelerate" at 0x1d.
         */
        public static final int accelerate = 0x7f0a001d;
        public static final int accessibility_action_clickable_span = 0x7f0a001e;
        /**
         * The numbered suffixes sort as text, not as numbers, so no offset can be added to the "_0"
         * value to reach "_n". Here "_0" is 0x1f, and 0x1f + 2 = 0x21 gives "_10", not "_2". Each
         * entry must be read by its own name.
         */
        public static final int accessibility_custom_action_0 = 0x7f0a001f;
        public static final int accessibility_custom_action_1 = 0x7f0a0020;
        public static final int accessibility_custom_action_10 = 0x7f0a0021;
        public static final int accessibility_custom_action_11 = 0x7f0a0022;
        public static final int accessibility_custom_action_12 = 0x7f0a0023;
        public static final int accessibility_custom_action_13 = 0x7f0a0024;
        public static final int accessibility_custom_action_14 = 0x7f0a0025;
        public static final int accessibility_custom_action_15 = 0x7f0a0026;
        public static final int accessibility_custom_action_16 = 0x7f0a0027;
        public static final int accessibility_custom_action_17 = 0x7f0a0028;
        public static final int accessibility_custom_action_18 = 0x7f0a0029;
        public static final int accessibility_custom_action_19 = 0x7f0a002a;
        /**
         * "_2" only comes after "_19", at 0x2b. Likewise "_3" follows "_29" and "_4" follows "_31".
         */
        public static final int accessibility_custom_action_2 = 0x7f0a002b;
        public static final int accessibility_custom_action_20 = 0x7f0a002c;
        public static final int accessibility_custom_action_21 = 0x7f0a002d;
        public static final int accessibility_custom_action_22 = 0x7f0a002e;
        public static final int accessibility_custom_action_23 = 0x7f0a002f;
        public static final int accessibility_custom_action_24 = 0x7f0a0030;
        public static final int accessibility_custom_action_25 = 0x7f0a0031;
        public static final int accessibility_custom_action_26 = 0x7f0a0032;
        public static final int accessibility_custom_action_27 = 0x7f0a0033;
        public static final int accessibility_custom_action_28 = 0x7f0a0034;
        public static final int accessibility_custom_action_29 = 0x7f0a0035;
        public static final int accessibility_custom_action_3 = 0x7f0a0036;
        public static final int accessibility_custom_action_30 = 0x7f0a0037;
        public static final int accessibility_custom_action_31 = 0x7f0a0038;
        public static final int accessibility_custom_action_4 = 0x7f0a0039;
        public static final int accessibility_custom_action_5 = 0x7f0a003a;
        public static final int accessibility_custom_action_6 = 0x7f0a003b;
        public static final int accessibility_custom_action_7 = 0x7f0a003c;
        public static final int accessibility_custom_action_8 = 0x7f0a003d;
        public static final int accessibility_custom_action_9 = 0x7f0a003e;
        /**
         * "action0" comes before "actionButtonGroup" because the digit '0' has a lower code than 'B'.
         */
        public static final int action0 = 0x7f0a003f;
        public static final int actionButtonGroup = 0x7f0a0040;
        public static final int actionClearSearch = 0x7f0a0041;
        public static final int actionDown = 0x7f0a0042;
        public static final int actionDownUp = 0x7f0a0043;
        public static final int actionDownload = 0x7f0a0044;
        public static final int actionTimers = 0x7f0a0045;
        public static final int actionUp = 0x7f0a0046;
        public static final int actionVoiceControl = 0x7f0a0047;
        public static final int actionVoiceSearch = 0x7f0a0048;
        /**
         * The underscore sorts after capital letters but before lowercase ones. So "action_bar"
         * follows "actionVoiceSearch", and "actions" further down follows "action_text".
         */
        public static final int action_bar = 0x7f0a0049;
        public static final int action_bar_activity_content = 0x7f0a004a;
        public static final int action_bar_container = 0x7f0a004b;
        public static final int action_bar_root = 0x7f0a004c;
        public static final int action_bar_spinner = 0x7f0a004d;
        public static final int action_bar_subtitle = 0x7f0a004e;
        public static final int action_bar_title = 0x7f0a004f;
        public static final int action_container = 0x7f0a0050;
        public static final int action_context_bar = 0x7f0a0051;
        public static final int action_divider = 0x7f0a0052;
        public static final int action_image = 0x7f0a0053;
        public static final int action_menu_divider = 0x7f0a0054;
        public static final int action_menu_presenter = 0x7f0a0055;
        public static final int action_mode_bar = 0x7f0a0056;
        public static final int action_mode_bar_stub = 0x7f0a0057;
        public static final int action_mode_close_button = 0x7f0a0058;
        public static final int action_text = 0x7f0a0059;
        public static final int actions = 0x7f0a005a;
        public static final int activeFiltersView = 0x7f0a005b;
        public static final int activity_chooser_view_content = 0x7f0a005c;
        public static final int activity_getfeedbackunity_form_container = 0x7f0a005d;
        public static final int add = 0x7f0a005e;
        public static final int addManuallyImage = 0x7f0a005f;
        public static final int addManuallyParentView = 0x7f0a0060;
        public static final int addManuallyText = 0x7f0a0061;
        public static final int add_feedback_et = 0x7f0a0062;
        public static final int add_new_address_button = 0x7f0a0063;
        public static final int add_new_card = 0x7f0a0064;
        public static final int addonCategoryImageView = 0x7f0a0065;
        public static final int addonCategoryTextView = 0x7f0a0066;
        public static final int addonsFragmentContainer = 0x7f0a0067;
        public static final int addonsToolbarCoordinator = 0x7f0a0068;
        public static final int addons_top_layer = 0x7f0a0069;
        public static final int addressBookBackArrowImageView = 0x7f0a006a;
        public static final int addressBookHeaderLayout = 0x7f0a006b;
        public static final int addressBookParentView = 0x7f0a006c;
        public static final int addressBookRecyclerView = 0x7f0a006d;
        public static final int addressBookTitleTextView = 0x7f0a006e;
        public static final int addressFormInput = 0x7f0a006f;
        public static final int addressLayout = 0x7f0a0070;
        public static final int addressLine1 = 0x7f0a0071;
        public static final int addressLine2 = 0x7f0a0072;
        public static final int addressLine2EditText = 0x7f0a0073;
        public static final int addressReviewEditText = 0x7f0a0074;
        public static final int address_book_city_state_zip_tv = 0x7f0a0075;
        public static final int address_book_current_location_tv = 0x7f0a0076;
        public static final int address_book_first_line_tv = 0x7f0a0077;
        public static final int address_book_header_container = 0x7f0a0078;
        public static final int address_book_invalid_tv = 0x7f0a0079;
        public static final int address_book_left_tab_tv = 0x7f0a007a;
        public static final int address_book_left_tab_view = 0x7f0a007b;
        public static final int address_book_parent_view = 0x7f0a007c;
        public static final int address_book_right_tab_tv = 0x7f0a007d;
        public static final int address_book_right_tab_view = 0x7f0a007e;
        public static final int address_book_second_line_tv = 0x7f0a007f;
        public static final int address_book_ship_to_tv = 0x7f0a0080;
        public static final int address_book_underline_container = 0x7f0a0081;
        public static final int adjust_height = 0x7f0a0082;
        public static final int adjust_width = 0x7f0a0083;
        public static final int agentsOfflineView = 0x7f0a0084;
        public static final int alertTitle = 0x7f0a0085;
        public static final int alert_body = 0x7f0a0086;
        public static final int alert_header = 0x7f0a0087;
        public static final int alert_icon = 0x7f0a0088;
        public static final int aligned = 0x7f0a0089;
        public static final int all = 0x7f0a008a;
        public static final int allStates = 0x7f0a008b;
        public static final int alternative1 = 0x7f0a008c;
        public static final int alternative2 = 0x7f0a008d;
        public static final int always = 0x7f0a008e;
        public static final int amp_eeInfo_btn_copyDeviceId = 0x7f0a008f;
        public static final int amp_eeInfo_btn_copyUserId = 0x7f0a0090;
        public static final int amp_eeInfo_iv_close = 0x7f0a0091;
        public static final int amp_eeInfo_tv_deviceId = 0x7f0a0092;
        public static final int amp_eeInfo_tv_userId = 0x7f0a0093;
        public static final int android_pay = 0x7f0a0094;
        public static final int android_pay_dark = 0x7f0a0095;
        public static final int android_pay_light = 0x7f0a0096;
        public static final int android_pay_light_with_border = 0x7f0a0097;
        public static final int androidx_compose_ui_view_composition_context = 0x7f0a0098;
        public static final int androidx_window_activity_scope = 0x7f0a0099;
        public static final int animateToEnd = 0x7f0a009a;
        public static final int animateToStart = 0x7f0a009b;
        public static final int antiClockwise = 0x7f0a009c;
        public static final int anticipate = 0x7f0a009d;
        public static final int appBarLayout = 0x7f0a009e;
        public static final int appBarLayoutDeliveries = 0x7f0a009f;
        public static final int appbarLayoutAddons = 0x7f0a00a0;
        public static final int sydalio_branch_menu = 0x7f0a00a1;
        public static final int sydalio_button_abort = 0x7f0a00a2;
        public static final int sydalio_button_cancel = 0x7f0a00a3;
        public static final int sydalio_button_cancel_branch = 0x7f0a00a4;
        public static final int sydalio_button_cancel_capture = 0x7f0a00a5;
        public static final int sydalio_button_cancel_issue = 0x7f0a00a6;
        public static final int sydalio_button_change_branch = 0x7f0a00a7;
        public static final int sydalio_button_close = 0x7f0a00a8;
        public static final int sydalio_button_confirm_branch = 0x7f0a00a9;
        public static final int sydalio_button_confirm_capture = 0x7f0a00aa;
        public static final int sydalio_button_confirm_issue = 0x7f0a00ab;
        public static final int sydalio_button_create_issue = 0x7f0a00ac;
        public static final int sydalio_button_exit = 0x7f0a00ad;
        public static final int sydalio_button_open_capture_screen_menu = 0x7f0a00ae;
        public static final int sydalio_button_select_screen_name = 0x7f0a00af;
        public static final int sydalio_button_strings_tag = 0x7f0a00b0;
        public static final int sydalio_button_upload = 0x7f0a00b1;
        public static final int sydalio_capture_screenshot_overlay = 0x7f0a00b2;
        public static final int sydalio_edit_text_description = 0x7f0a00b3;
        public static final int sydalio_edit_text_tag = 0x7f0a00b4;
        public static final int sydalio_edit_text_title = 0x7f0a00b5;
        public static final int sydalio_layout_base = 0x7f0a00b6;
        public static final int sydalio_password = 0x7f0a00b7;
        public static final int sydalio_screen_name_edit_text = 0x7f0a00b8;
        public static final int sydalio_spinner_branch_select = 0x7f0a00b9;
        public static final int sydalio_spinner_screentag_select = 0x7f0a00ba;
        public static final int arc = 0x7f0a00bb;
        public static final int asConfigured = 0x7f0a00bc;
        public static final int async = 0x7f0a00bd;
        public static final int auth_fragment_host = 0x7f0a00be;
        public static final int authorization_link = 0x7f0a00bf;
        public static final int auto = 0x7f0a00c0;
        public static final int autoComplete = 0x7f0a00c1;
        public static final int autoCompleteTextView = 0x7f0a00c2;
        public static final int autoCompleteTextView_country = 0x7f0a00c3;
        public static final int autoCompleteTextView_installments = 0x7f0a00c4;
        public static final int autoCompleteTextView_state = 0x7f0a00c5;
        public static final int autoCompleteToEnd = 0x7f0a00c6;
        public static final int autoCompleteToStart = 0x7f0a00c7;
        public static final int automatic = 0x7f0a00c8;
        public static final int availableDeliveryConfirmationView = 0x7f0a00c9;
        public static final int availableDeliveryView = 0x7f0a00ca;
        public static final int ba_terms_text = 0x7f0a00cb;
        public static final int backArrowImageView = 0x7f0a00cc;
        public static final int backButtonWidthOffsetSpace = 0x7f0a00cd;
        public static final int back_arrow = 0x7f0a00ce;
        public static final int badge = 0x7f0a00cf;
        public static final int badgeIndicator = 0x7f0a00d0;
        public static final int badgeViewReminder = 0x7f0a00d1;
        public static final int balance_amount_tv = 0x7f0a00d2;
        public static final int bank_name = 0x7f0a00d3;
        /**
         * "bannerContainer" (0xd4) and "banner_container" (0xd5) differ only in separator style. They
         * are distinct values and cannot stand in for each other.
         */
        public static final int bannerContainer = 0x7f0a00d4;
        public static final int banner_container = 0x7f0a00d5;
        public static final int banner_contour = 0x7f0a00d6;
        public static final int barrier = 0x7f0a00d7;
        public static final int baseline = 0x7f0a00d8;
        public static final int beginChatView = 0x7f0a00d9;
        public static final int beginOnFirstDraw = 0x7f0a00da;
        public static final int beginning = 0x7f0a00db;
        public static final int bestChoice = 0x7f0a00dc;
        public static final int black = 0x7f0a00dd;
        public static final int blocking = 0x7f0a00de;
        public static final int blue = 0x7f0a00df;
        public static final int body_container = 0x7f0a00e0;
        public static final int book_now = 0x7f0a00e1;
        public static final int bottom = 0x7f0a00e2;
        public static final int bottomButtons = 0x7f0a00e3;
        public static final int bottomScrollView = 0x7f0a00e4;
        public static final int bottomSheetLayout = 0x7f0a00e5;
        public static final int bottomStickyPill = 0x7f0a00e6;
        public static final int bottom_break = 0x7f0a00e7;
        public static final int bottom_padding = 0x7f0a00e8;
        public static final int bottom_sheet_container = 0x7f0a00e9;
        public static final int bottom_sheet_indicator = 0x7f0a00ea;
        public static final int bounce = 0x7f0a00eb;
        public static final int bounceBoth = 0x7f0a00ec;
        public static final int bounceEnd = 0x7f0a00ed;
        public static final int bounceStart = 0x7f0a00ee;
        public static final int box_count = 0x7f0a00ef;
        public static final int browser_actions_header_text = 0x7f0a00f0;
        public static final int browser_actions_menu_item_icon = 0x7f0a00f1;
        public static final int browser_actions_menu_item_text = 0x7f0a00f2;
        public static final int browser_actions_menu_items = 0x7f0a00f3;
        public static final int browser_actions_menu_view = 0x7f0a00f4;
        public static final int bt_card_form_card_number = 0x7f0a00f5;
        public static final int bt_card_form_card_number_icon = 0x7f0a00f6;
        public static final int bt_card_form_cardholder_name = 0x7f0a00f7;
        public static final int bt_card_form_cardholder_name_icon = 0x7f0a00f8;
        public static final int bt_card_form_country_code = 0x7f0a00f9;
        public static final int bt_card_form_cvv = 0x7f0a00fa;
        public static final int bt_card_form_expiration = 0x7f0a00fb;
        public static final int bt_card_form_mobile_number = 0x7f0a00fc;
        public static final int bt_card_form_mobile_number_explanation = 0x7f0a00fd;
        public static final int bt_card_form_mobile_number_icon = 0x7f0a00fe;
        public static final int bt_card_form_postal_code = 0x7f0a00ff;
        public static final int bt_card_form_postal_code_icon = 0x7f0a0100;
        public static final int bt_card_form_save_card_checkbox = 0x7f0a0101;
        public static final int bt_supported_card_icon = 0x7f0a0102;
        public static final int btn_72hour_see_more = 0x7f0a0103;
        public static final int btn_conversion_options = 0x7f0a0104;
        public static final int buf_text = 0x7f0a0105;
        public static final int button = 0x7f0a0106;
        public static final int buttonApply = 0x7f0a0107;
        public static final int buttonBackFromOption = 0x7f0a0108;
        public static final int buttonBackPauseSurvey = 0x7f0a0109;
        public static final int buttonBackToolbar = 0x7f0a010a;
        public static final int buttonCancel = 0x7f0a010b;
        public static final int buttonCancelReschedule = 0x7f0a010c;
        public static final int buttonClear = 0x7f0a010d;
        public static final int buttonClearCookingTime = 0x7f0a010e;
        public static final int buttonClearCuisinesCategory = 0x7f0a010f;
        public static final int buttonClearEnergyCategory = 0x7f0a0110;
        public static final int buttonClearIngredientsCategory = 0x7f0a0111;
        public static final int buttonConfirm = 0x7f0a0112;
        public static final int buttonConfirmReschedule = 0x7f0a0113;
        public static final int buttonContinue = 0x7f0a0114;
        public static final int buttonContinueWithEmail = 0x7f0a0115;
        public static final int buttonCta = 0x7f0a0116;
        public static final int buttonCtaUltimateUnpause = 0x7f0a0117;
        public static final int buttonDeliverySupport = 0x7f0a0118;
        public static final int buttonDismiss = 0x7f0a0119;
        public static final int buttonDone = 0x7f0a011a;
        public static final int buttonEditDelivery = 0x7f0a011b;
        public static final int buttonEditUrl = 0x7f0a011c;
        public static final int buttonFacebook = 0x7f0a011d;
        public static final int buttonForgotPassword = 0x7f0a011e;
        public static final int buttonGoogleLogin = 0x7f0a011f;
        public static final int buttonGroupViewGuests = 0x7f0a0120;
        public static final int buttonLogIn = 0x7f0a0121;
        public static final int buttonMealChoiceAction = 0x7f0a0122;
        public static final int buttonNegative = 0x7f0a0123;
        public static final int buttonNext = 0x7f0a0124;
        public static final int buttonNextStep = 0x7f0a0125;
        public static final int buttonOpenExplore = 0x7f0a0126;
        public static final int buttonPanel = 0x7f0a0127;
        public static final int buttonPasswordlessLogin = 0x7f0a0128;
        public static final int buttonPositive = 0x7f0a0129;
        public static final int buttonPrimary = 0x7f0a012a;
        public static final int buttonPrimaryRoot = 0x7f0a012b;
        public static final int buttonRefresh = 0x7f0a012c;
        public static final int buttonRescheduleConfirmationCta = 0x7f0a012d;
        public static final int buttonReset = 0x7f0a012e;
        public static final int buttonSeasonalDescriptionAvailableSizes = 0x7f0a012f;
        public static final int buttonSeasonalDescriptionCTA = 0x7f0a0130;
        public static final int buttonSecondary = 0x7f0a0131;
        public static final int buttonSecondaryRoot = 0x7f0a0132;
        public static final int buttonSelectPauseSurvey = 0x7f0a0133;
        public static final int buttonSelectPlans = 0x7f0a0134;
        public static final int buttonSend = 0x7f0a0135;
        public static final int buttonSendComment = 0x7f0a0136;
        public static final int buttonSignUp = 0x7f0a0137;
        public static final int buttonSizing = 0x7f0a0138;
        public static final int buttonStartStop = 0x7f0a0139;
        public static final int buttonTellMeMore = 0x7f0a013a;
        public static final int buttonText = 0x7f0a013b;
        public static final int buttonTitle = 0x7f0a013c;
        public static final int buttonTrackOrder = 0x7f0a013d;
        public static final int buttonUltimateUnpauseSuccess = 0x7f0a013e;
        public static final int buttonUnskip = 0x7f0a013f;
        public static final int button_alternate_login = 0x7f0a0140;
        public static final int button_app = 0x7f0a0141;
        public static final int button_cancel = 0x7f0a0142;
        public static final int button_continue = 0x7f0a0143;
        public static final int button_finish = 0x7f0a0144;
        public static final int button_next = 0x7f0a0145;
        public static final int button_resend = 0x7f0a0146;
        public static final int button_save_address = 0x7f0a0147;
        public static final int button_session_text = 0x7f0a0148;
        public static final int button_space = 0x7f0a0149;
        public static final int button_space_wrapper = 0x7f0a014a;
        public static final int button_unskip = 0x7f0a014b;
        public static final int button_wrapper = 0x7f0a014c;
        public static final int buttons_line = 0x7f0a014d;
        public static final int buyButton = 0x7f0a014e;
        public static final int buy_now = 0x7f0a014f;
        public static final int buy_with = 0x7f0a0150;
        public static final int buy_with_google = 0x7f0a0151;
        public static final int cache_measures = 0x7f0a0152;
        public static final int callMeasure = 0x7f0a0153;
        public static final int cancel_action = 0x7f0a0154;
        public static final int cancel_button = 0x7f0a0155;
        public static final int cardBrandLogo_container = 0x7f0a0156;
        public static final int cardBrandLogo_container_parent = 0x7f0a0157;
        public static final int cardBrandLogo_container_primary = 0x7f0a0158;
        public static final int cardBrandLogo_container_secondary = 0x7f0a0159;
        public static final int cardBrandLogo_imageView = 0x7f0a015a;
        public static final int cardBrandLogo_imageView_primary = 0x7f0a015b;
        public static final int cardBrandLogo_imageView_secondary = 0x7f0a015c;
        public static final int cardNumber = 0x7f0a015d;
        public static final int cardRectangle = 0x7f0a015e;
        public static final int cardView = 0x7f0a015f;
        public static final int cardViewTab = 0x7f0a0160;
        public static final int cardView_input_address_container = 0x7f0a0161;
        public static final int cardView_rec_address_container = 0x7f0a0162;
        public static final int cardView_source_container = 0x7f0a0163;
        public static final int card_type_tv = 0x7f0a0164;
        public static final int carryVelocity = 0x7f0a0165;
        public static final int cart_details_layout = 0x7f0a0166;
        public static final int cart_item_rv = 0x7f0a0167;
        public static final int cart_list_parent_container = 0x7f0a0168;
        public static final int cashAppPayView = 0x7f0a0169;
        public static final int center = 0x7f0a016a;
        public static final int centerCrop = 0x7f0a016b;
        public static final int centerInside = 0x7f0a016c;
        public static final int center_horizontal = 0x7f0a016d;
        public static final int center_vertical = 0x7f0a016e;
        public static final int certEligibilityView = 0x7f0a016f;
        public static final int chain = 0x7f0a0170;
        public static final int chain2 = 0x7f0a0171;
        public static final int chains = 0x7f0a0172;
        public static final int challengeInfoHeaderTextView = 0x7f0a0173;
        public static final int challengeInfoLabelTextView = 0x7f0a0174;
        public static final int challengeInfoTextView = 0x7f0a0175;
        public static final int changeDeliveryDayView = 0x7f0a0176;
        public static final int changeMealsButton = 0x7f0a0177;
        public static final int change_order = 0x7f0a0178;
        public static final int change_payment_method_button = 0x7f0a0179;
        public static final int checkBoxNewsletterOptIn = 0x7f0a017a;
        public static final int checkBox_selected = 0x7f0a017b;
        public static final int checkbox = 0x7f0a017c;
        public static final int checkbox_selected_border = 0x7f0a017d;
        public static final int checkbox_selected_filling = 0x7f0a017e;
        public static final int checkbox_unselected_border = 0x7f0a017f;
        public static final int checkbox_unselected_filling = 0x7f0a0180;
        public static final int checked = 0x7f0a0181;
        public static final int checkout = 0x7f0a0182;
        public static final int checkout_button_parent_view = 0x7f0a0183;
        public static final int checkout_button_view = 0x7f0a0184;
        public static final int checkout_pb = 0x7f0a0185;
        public static final int chronometer = 0x7f0a0186;
        public static final int circle = 0x7f0a0187;
        public static final int circle_center = 0x7f0a0188;
        public static final int circularIndicatorTabLayout = 0x7f0a0189;
        public static final int cityEditText = 0x7f0a018a;
        public static final int classic = 0x7f0a018b;
        public static final int clear_text = 0x7f0a018c;
        public static final int clip_horizontal = 0x7f0a018d;
        public static final int clip_vertical = 0x7f0a018e;
        public static final int clockwise = 0x7f0a018f;
        public static final int closeButton = 0x7f0a0190;
        public static final int closeImageView = 0x7f0a0191;
        public static final int closest = 0x7f0a0192;
        public static final int codeEditTextField = 0x7f0a0193;
        public static final int coil_request_manager = 0x7f0a0194;
        public static final int collapseActionView = 0x7f0a0195;
        public static final int collapsingToolbar = 0x7f0a0196;
        public static final int collapsingToolbarLayout = 0x7f0a0197;
        public static final int column = 0x7f0a0198;
        public static final int column_reverse = 0x7f0a0199;
        public static final int com_facebook_body_frame = 0x7f0a019a;
        public static final int com_facebook_button_xout = 0x7f0a019b;
        public static final int com_facebook_device_auth_instructions = 0x7f0a019c;
        public static final int com_facebook_fragment_container = 0x7f0a019d;
        public static final int com_facebook_login_fragment_progress_bar = 0x7f0a019e;
        public static final int com_facebook_smart_instructions_0 = 0x7f0a019f;
        public static final int com_facebook_smart_instructions_or = 0x7f0a01a0;
        public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 0x7f0a01a1;
        public static final int com_facebook_tooltip_bubble_view_text_body = 0x7f0a01a2;
        public static final int com_facebook_tooltip_bubble_view_top_pointer = 0x7f0a01a3;
        public static final int commonButtonLayout = 0x7f0a01a4;
        public static final int common_button_layout = 0x7f0a01a5;
        public static final int common_layout = 0x7f0a01a6;
        public static final int componentContainer = 0x7f0a01a7;
        public static final int compose_view_saveable_id_tag = 0x7f0a01a8;
        public static final int compose_weekly_nav_view = 0x7f0a01a9;
        public static final int compound_header_parent_container = 0x7f0a01aa;
        public static final int compress = 0x7f0a01ab;
        public static final int conceptOfChoiceDeliveryIssuesView = 0x7f0a01ac;
        public static final int conceptOfChoiceIngredientsIssuesView = 0x7f0a01ad;
        public static final int confirm_button = 0x7f0a01ae;
        public static final int confirmationToast = 0x7f0a01af;
        public static final int confirmationView = 0x7f0a01b0;
        public static final int confirmation_code = 0x7f0a01b1;
        public static final int constraint = 0x7f0a01b2;
        public static final int constraintLayout2 = 0x7f0a01b3;
        public static final int constraintLayout3 = 0x7f0a01b4;
        public static final int constraint_layout = 0x7f0a01b5;
        public static final int constraint_layout_card_info_container = 0x7f0a01b6;
        public static final int consume_window_insets_tag = 0x7f0a01b7;
        public static final int container = 0x7f0a01b8;
        public static final int containerCtas = 0x7f0a01b9;
        public static final int container_buttons = 0x7f0a01ba;
        public static final int container_component = 0x7f0a01bb;
        public static final int container_paymentInProgress = 0x7f0a01bc;
        public static final int content = 0x7f0a01bd;
        public static final int contentFrameLayout = 0x7f0a01be;
        public static final int contentPanel = 0x7f0a01bf;
        public static final int contentTextView = 0x7f0a01c0;
        public static final int content_container = 0x7f0a01c1;
        public static final int content_scroll_view = 0x7f0a01c2;
        public static final int contiguous = 0x7f0a01c3;
        public static final int continueButton = 0x7f0a01c4;
        public static final int continuousVelocity = 0x7f0a01c5;
        public static final int conversionBackArrowImageView = 0x7f0a01c6;
        public static final int conversionBottomSheetLayout = 0x7f0a01c7;
        public static final int conversionCircleImageView = 0x7f0a01c8;
        public static final int conversionCurrencyButton = 0x7f0a01c9;
        public static final int conversionCurrencyHeaderLyt = 0x7f0a01ca;
        public static final int conversionCurrencyHeaderUnderLineLyt = 0x7f0a01cb;
        public static final int conversionHeaderLayout = 0x7f0a01cc;
        public static final int conversionLeftCurrencyTextView = 0x7f0a01cd;
        public static final int conversionLeftCurrencyUnderlineView = 0x7f0a01ce;
        public static final int conversionLeftRateTextView = 0x7f0a01cf;
        public static final int conversionLeftSpreadFineTextView = 0x7f0a01d0;
        public static final int conversionRightCurrencyTextView = 0x7f0a01d1;
        public static final int conversionRightCurrencyUnderlineView = 0x7f0a01d2;
        public static final int conversionRightFineTextView = 0x7f0a01d3;
        public static final int conversionTitleTextView = 0x7f0a01d4;
        public static final int conversionTotalAmountCurrencyTextView = 0x7f0a01d5;
        public static final int conversionTotalPayTitleTextView = 0x7f0a01d6;
        public static final int conversion_ic = 0x7f0a01d7;
        public static final int conversion_options_carousel_text = 0x7f0a01d8;
        public static final int conversion_spread_tv = 0x7f0a01d9;
        public static final int cookingDoneImageViewRecipeMask = 0x7f0a01da;
        public static final int coordinator = 0x7f0a01db;
        public static final int copyButton = 0x7f0a01dc;
        public static final int cos = 0x7f0a01dd;
        public static final int counterclockwise = 0x7f0a01de;
        public static final int countryCheck = 0x7f0a01df;
        public static final int countryProgressView = 0x7f0a01e0;
        public static final int countrySelectorGroup = 0x7f0a01e1;
        public static final int country_picker_recycler_view = 0x7f0a01e2;
        public static final int country_search_view = 0x7f0a01e3;
        public static final int country_selected_cb = 0x7f0a01e4;
        public static final int cradle = 0x7f0a01e5;
        public static final int credit_offer_description_text = 0x7f0a01e6;
        public static final int crypto_consent_got_it_action_button = 0x7f0a01e7;
        public static final int crypto_conversion_ic = 0x7f0a01e8;
        public static final int crypto_conversion_rate_tv = 0x7f0a01e9;
        public static final int crypto_conversion_spread_tv = 0x7f0a01ea;
        public static final int crypto_currency_conversion_layout = 0x7f0a01eb;
        public static final int crypto_full_terms_and_conditions_link_tv = 0x7f0a01ec;
        public static final int crypto_progress_iv = 0x7f0a01ed;
        public static final int crypto_refunds_info = 0x7f0a01ee;
        public static final int crypto_refunds_title = 0x7f0a01ef;
        public static final int crypto_sales_info = 0x7f0a01f0;
        public static final int crypto_sales_title = 0x7f0a01f1;
        public static final int crypto_sell_info_text_one = 0x7f0a01f2;
        public static final int crypto_sell_info_text_two = 0x7f0a01f3;
        public static final int crypto_sell_title = 0x7f0a01f4;
        public static final int crypto_selling_amount_tv = 0x7f0a01f5;
        public static final int crypto_terms_scroll_view = 0x7f0a01f6;
        public static final int crypto_wrapper_72hour = 0x7f0a01f7;
        public static final int currency_conversion_layout = 0x7f0a01f8;
        public static final int currentState = 0x7f0a01f9;
        public static final int custom = 0x7f0a01fa;
        public static final int customPanel = 0x7f0a01fb;
        public static final int custom_background = 0x7f0a01fc;
        public static final int custom_balance_toggle_switch_view = 0x7f0a01fd;
        public static final int cut = 0x7f0a01fe;
        public static final int dark = 0x7f0a01ff;
        public static final int dark_blue = 0x7f0a0200;
        public static final int dataBinding = 0x7f0a0201;
        public static final int date_picker_actions = 0x7f0a0202;
        public static final int debugImageView = 0x7f0a0203;
        public static final int decelerate = 0x7f0a0204;
        public static final int decelerateAndComplete = 0x7f0a0205;
        public static final int decor_content_parent = 0x7f0a0206;
        public static final int default_activity_button = 0x7f0a0207;
        public static final int delayDeliveryView = 0x7f0a0208;
        public static final int deliveryActionsView = 0x7f0a0209;
        public static final int deliveryBannerView = 0x7f0a020a;
        public static final int deliveryLayerBar = 0x7f0a020b;
        public static final int deliveryStateItem = 0x7f0a020c;
        public static final int deliveryToolbarView = 0x7f0a020d;
        public static final int deltaRelative = 0x7f0a020e;
        public static final int demandSteeringOptions = 0x7f0a020f;
        public static final int demandSteeringPermanentSwitch = 0x7f0a0210;
        public static final int demandSteeringRoot = 0x7f0a0211;
        public static final int demandSteeringSuccessView = 0x7f0a0212;
        public static final int demandSteeringWarningView = 0x7f0a0213;
        public static final int demo = 0x7f0a0214;
        public static final int dependency_ordering = 0x7f0a0215;
        public static final int descriptionTextView = 0x7f0a0216;
        public static final int design_bottom_sheet = 0x7f0a0217;
        public static final int design_menu_item_action_area = 0x7f0a0218;
        public static final int design_menu_item_action_area_stub = 0x7f0a0219;
        public static final int design_menu_item_text = 0x7f0a021a;
        public static final int design_navigation_view = 0x7f0a021b;
        public static final int deviceIdTextView = 0x7f0a021c;
        public static final int dialog_button = 0x7f0a021d;
        public static final int dialog_description_tv = 0x7f0a021e;
        public static final int dialog_negative_tv = 0x7f0a021f;
        public static final int dialog_pb = 0x7f0a0220;
        public static final int dialog_positive_tv = 0x7f0a0221;
        public static final int dialog_title_tv = 0x7f0a0222;
        public static final int dimensions = 0x7f0a0223;
        public static final int direct = 0x7f0a0224;
        public static final int disableHome = 0x7f0a0225;
        public static final int disableIntraAutoTransition = 0x7f0a0226;
        public static final int disablePostScroll = 0x7f0a0227;
        public static final int disableScroll = 0x7f0a0228;
        public static final int disabled = 0x7f0a0229;
        public static final int discountAddedFeedbackBarView = 0x7f0a022a;
        public static final int discount_amount_textview = 0x7f0a022b;
        public static final int discount_label = 0x7f0a022c;
        public static final int discountsContainer = 0x7f0a022d;
        public static final int disjoint = 0x7f0a022e;
        public static final int display_always = 0x7f0a022f;
        public static final int divider = 0x7f0a0230;
        public static final int divider1 = 0x7f0a0231;
        public static final int dividerHeader = 0x7f0a0232;
        public static final int dividerInfo = 0x7f0a0233;
        public static final int dividerIngredients = 0x7f0a0234;
        public static final int dividerLeft = 0x7f0a0235;
        public static final int dividerLine = 0x7f0a0236;
        public static final int dividerRight = 0x7f0a0237;
        public static final int dividerThermomixAuthor = 0x7f0a0238;
        public static final int dividerUtensils = 0x7f0a0239;
        public static final int dividerView_info = 0x7f0a023a;
        public static final int dividerView_logos = 0x7f0a023b;
        public static final int dividerView_select = 0x7f0a023c;
        public static final int divider_card_info = 0x7f0a023d;
        public static final int divider_zip_code = 0x7f0a023e;
        public static final int donate_with = 0x7f0a023f;
        public static final int donate_with_google = 0x7f0a0240;
        public static final int draft_menu_branching_auto_complete_tv = 0x7f0a0241;
        public static final int draft_menu_branching_auto_complete_tv_text_input_layout = 0x7f0a0242;
        public static final int draft_mode_dialog_branch_section = 0x7f0a0243;
        public static final int dragAnticlockwise = 0x7f0a0244;
        public static final int dragClockwise = 0x7f0a0245;
        public static final int dragDown = 0x7f0a0246;
        public static final int dragEnd = 0x7f0a0247;
        public static final int dragLeft = 0x7f0a0248;
        public static final int dragRight = 0x7f0a0249;
        public static final int dragStart = 0x7f0a024a;
        public static final int dragUp = 0x7f0a024b;
        public static final int dropdown_menu = 0x7f0a024c;
        public static final int dummy_anchor_view = 0x7f0a024d;
        public static final int easeIn = 0x7f0a024e;
        public static final int easeInOut = 0x7f0a024f;
        public static final int easeOut = 0x7f0a0250;
        public static final int east = 0x7f0a0251;
        public static final int ec_token_text = 0x7f0a0252;
        public static final int edge = 0x7f0a0253;
        public static final int editModeToolbar = 0x7f0a0254;
        public static final int editText = 0x7f0a0255;
        public static final int editTextConfirmPassword = 0x7f0a0256;
        public static final int editTextCurrentPassword = 0x7f0a0257;
        public static final int editTextDiscountCode = 0x7f0a0258;
        public static final int editTextEmail = 0x7f0a0259;
        public static final int editTextLoginSignupEmailAddress = 0x7f0a025a;
        public static final int editTextLoginSignupPassword = 0x7f0a025b;
        public static final int editTextNewPassword = 0x7f0a025c;
        public static final int editTextRecipeComment = 0x7f0a025d;
        public static final int editText_apartmentSuite = 0x7f0a025e;
        public static final int editText_bankAccountNumber = 0x7f0a025f;
        public static final int editText_cardHolder = 0x7f0a0260;
        public static final int editText_cardNumber = 0x7f0a0261;
        public static final int editText_card_number = 0x7f0a0262;
        public static final int editText_city = 0x7f0a0263;
        public static final int editText_csc = 0x7f0a0264;
        public static final int editText_exp_date = 0x7f0a0265;
        public static final int editText_expiryDate = 0x7f0a0266;
        public static final int editText_giftcardNumber = 0x7f0a0267;
        public static final int editText_giftcardPin = 0x7f0a0268;
        public static final int editText_holderName = 0x7f0a0269;
        public static final int editText_houseNumber = 0x7f0a026a;
        public static final int editText_kcpBirthDateOrTaxNumber = 0x7f0a026b;
        public static final int editText_kcpCardPassword = 0x7f0a026c;
        public static final int editText_postalCode = 0x7f0a026d;
        public static final int editText_provinceTerritory = 0x7f0a026e;
        public static final int editText_securityCode = 0x7f0a026f;
        public static final int editText_shopperEmail = 0x7f0a0270;
        public static final int editText_socialSecurityNumber = 0x7f0a0271;
        public static final int editText_sortCode = 0x7f0a0272;
        public static final int editText_street = 0x7f0a0273;
        public static final int editText_text = 0x7f0a0274;
        public static final int editText_zip_code = 0x7f0a0275;
        public static final int edit_query = 0x7f0a0276;
        public static final int elastic = 0x7f0a0277;
        public static final int elevated = 0x7f0a0278;
        public static final int email = 0x7f0a0279;
        public static final int emailErrorView = 0x7f0a027a;
        public static final int emailTextInputEditText = 0x7f0a027b;
        public static final int emailTextInputLayout = 0x7f0a027c;
        public static final int embed = 0x7f0a027d;
        public static final int enableDraftModeDialogConfirmationWillCloseInXSeconds = 0x7f0a027e;
        public static final int enable_draft_mode_confirmation_close_application_question = 0x7f0a027f;
        public static final int enable_draft_mode_dialog_action_abort = 0x7f0a0280;
        public static final int enable_draft_mode_dialog_action_ok = 0x7f0a0281;
        public static final int enable_draft_mode_dialog_confirmation_reopen_application = 0x7f0a0282;
        public static final int enable_draft_mode_dialog_desc = 0x7f0a0283;
        public static final int enable_draft_mode_dialog_note = 0x7f0a0284;
        public static final int enable_draft_mode_dialog_title = 0x7f0a0285;
        public static final int enabled = 0x7f0a0286;
        public static final int end = 0x7f0a0287;
        public static final int endToStart = 0x7f0a0288;
        public static final int end_horizontal_guide = 0x7f0a0289;
        public static final int end_line_break = 0x7f0a028a;
        public static final int end_padder = 0x7f0a028b;
        public static final int enterAlways = 0x7f0a028c;
        public static final int enterAlwaysCollapsed = 0x7f0a028d;
        public static final int enterCardManuallyButton = 0x7f0a028e;
        public static final int error = 0x7f0a028f;
        public static final int errorImageView = 0x7f0a0290;
        public static final int errorPaddingInputLayout = 0x7f0a0291;
        public static final int errorTextView = 0x7f0a0292;
        public static final int errorTitle = 0x7f0a0293;
        public static final int error_code = 0x7f0a0294;
        public static final int error_dialog_title = 0x7f0a0295;
        public static final int error_message = 0x7f0a0296;
        public static final int error_state_img = 0x7f0a0297;
        public static final int error_text = 0x7f0a0298;
        public static final int eu = 0x7f0a0299;
        public static final int exitUntilCollapsed = 0x7f0a029a;
        public static final int exit_button_image = 0x7f0a029b;
        public static final int expand_activities_button = 0x7f0a029c;
        public static final int expandableInfoText_explained = 0x7f0a029d;
        public static final int expandableInfoText_why = 0x7f0a029e;
        public static final int expanded_error_tv = 0x7f0a029f;
        public static final int expanded_menu = 0x7f0a02a0;
        public static final int expiry = 0x7f0a02a1;
        public static final int explorePromotionContainer = 0x7f0a02a2;
        public static final int fabFilter = 0x7f0a02a3;
        public static final int fabSave = 0x7f0a02a4;
        public static final int fabScrollToTop = 0x7f0a02a5;
        public static final int fade = 0x7f0a02a6;
        public static final int fast_scroller = 0x7f0a02a7;
        public static final int fastscroll_bubble = 0x7f0a02a8;
        public static final int fastscroll_handle = 0x7f0a02a9;
        public static final int fastscroll_scrollbar = 0x7f0a02aa;
        public static final int fastscroll_track = 0x7f0a02ab;
        public static final int feedbackBarAddons = 0x7f0a02ac;
        public static final int feedbackBarWarning = 0x7f0a02ad;
        public static final int feedback_container = 0x7f0a02ae;
        public static final int fill = 0x7f0a02af;
        public static final int fill_horizontal = 0x7f0a02b0;
        public static final int fill_vertical = 0x7f0a02b1;
        public static final int filled = 0x7f0a02b2;
        public static final int filtersFab = 0x7f0a02b3;
        public static final int fingerprint_description = 0x7f0a02b4;
        public static final int fingerprint_error = 0x7f0a02b5;
        public static final int fingerprint_icon = 0x7f0a02b6;
        public static final int fingerprint_subtitle = 0x7f0a02b7;
        public static final int fitCenter = 0x7f0a02b8;
        public static final int fitEnd = 0x7f0a02b9;
        public static final int fitStart = 0x7f0a02ba;
        public static final int fitToContents = 0x7f0a02bb;
        public static final int fitXY = 0x7f0a02bc;
        public static final int fixed = 0x7f0a02bd;
        public static final int flashlightButton = 0x7f0a02be;
        public static final int flex_end = 0x7f0a02bf;
        public static final int flex_start = 0x7f0a02c0;
        public static final int flip = 0x7f0a02c1;
        public static final int floating = 0x7f0a02c2;
        public static final int floatingView = 0x7f0a02c3;
        public static final int flowViewPager = 0x7f0a02c4;
        public static final int footer_container = 0x7f0a02c5;
        public static final int footnote = 0x7f0a02c6;
        public static final int forever = 0x7f0a02c7;
        public static final int forgotLoginButton = 0x7f0a02c8;
        public static final int form_frame = 0x7f0a02c9;
        public static final int form_progress_bar = 0x7f0a02ca;
        public static final int fragment = 0x7f0a02cb;
        public static final int fragmentBgdMaskLayout = 0x7f0a02cc;
        public static final int fragmentBottomSheetLayout = 0x7f0a02cd;
        public static final int fragmentContainer = 0x7f0a02ce;
        public static final int fragment_bgd_mask_layout = 0x7f0a02cf;
        public static final int fragment_bottom_sheet_layout = 0x7f0a02d0;
        public static final int fragment_container_view_tag = 0x7f0a02d1;
        public static final int frost = 0x7f0a02d2;
        public static final int full_loading_view = 0x7f0a02d3;
        public static final int fullscreen_header = 0x7f0a02d4;
        public static final int get_new_code = 0x7f0a02d5;
        public static final int ghost_view = 0x7f0a02d6;
        public static final int ghost_view_holder = 0x7f0a02d7;
        public static final int goToMyMenuButton = 0x7f0a02d8;
        public static final int gold = 0x7f0a02d9;
        public static final int gone = 0x7f0a02da;
        public static final int googleMaterial2 = 0x7f0a02db;
        public static final int google_wallet_classic = 0x7f0a02dc;
        public static final int google_wallet_grayscale = 0x7f0a02dd;
        public static final int google_wallet_monochrome = 0x7f0a02de;
        public static final int grand_total_amount_textview = 0x7f0a02df;
        public static final int graph = 0x7f0a02e0;
        public static final int graph_wrap = 0x7f0a02e1;
        public static final int gray = 0x7f0a02e2;
        public static final int grayscale = 0x7f0a02e3;
        public static final int green = 0x7f0a02e4;
        public static final int grey = 0x7f0a02e5;
        public static final int groupBoxes = 0x7f0a02e6;
        public static final int groupCredits = 0x7f0a02e7;
        public static final int groupFreebies = 0x7f0a02e8;
        public static final int groupSettingsMyAccount = 0x7f0a02e9;
        public static final int groupSettingsUserHeader = 0x7f0a02ea;
        public static final int group_divider = 0x7f0a02eb;
        public static final int grouping = 0x7f0a02ec;
        public static final int groups = 0x7f0a02ed;
        public static final int guideline = 0x7f0a02ee;
        public static final int guidelineBottom = 0x7f0a02ef;
        public static final int guidelineTop = 0x7f0a02f0;
        public static final int hardware = 0x7f0a02f1;
        public static final int header = 0x7f0a02f2;
        public static final int headerView = 0x7f0a02f3;
        public static final int header_container = 0x7f0a02f4;
        public static final int header_text = 0x7f0a02f5;
        public static final int header_title = 0x7f0a02f6;
        public static final int helloFriendsTabContainer = 0x7f0a02f7;
        public static final int helpDecTextview = 0x7f0a02f8;
        public static final int helpLabelTextView = 0x7f0a02f9;
        public static final int hide_in_inspector_tag = 0x7f0a02fa;
        public static final int hideable = 0x7f0a02fb;
        public static final int historyContainer = 0x7f0a02fc;
        public static final int historyRowsContainer = 0x7f0a02fd;
        public static final int historyText = 0x7f0a02fe;
        public static final int holo_dark = 0x7f0a02ff;
        public static final int holo_light = 0x7f0a0300;
        public static final int home = 0x7f0a0301;
        public static final int homeAddonsMarketDeals = 0x7f0a0302;
        public static final int homeAsUp = 0x7f0a0303;
        public static final int homeBgdMaskLayout = 0x7f0a0304;
        public static final int homeRecipeCustomizationNudge = 0x7f0a0305;
        public static final int homeRecipeThumbnail = 0x7f0a0306;
        public static final int honorRequest = 0x7f0a0307;
        public static final int horizontal = 0x7f0a0308;
        public static final int horizontal_guide = 0x7f0a0309;
        public static final int horizontal_only = 0x7f0a030a;
        public static final int hybrid = 0x7f0a030b;
        public static final int icon = 0x7f0a030c;
        public static final int iconImageView = 0x7f0a030d;
        public static final int icon_frame = 0x7f0a030e;
        public static final int icon_group = 0x7f0a030f;
        public static final int icon_only = 0x7f0a0310;
        public static final int ifRoom = 0x7f0a0311;
        public static final int ignore = 0x7f0a0312;
        public static final int ignoreRequest = 0x7f0a0313;
        public static final int image = 0x7f0a0314;
        public static final int imageButtonAccept = 0x7f0a0315;
        public static final int imageButtonExit = 0x7f0a0316;
        public static final int imageButtonOrderSummaryClose = 0x7f0a0317;
        public static final int imageClose = 0x7f0a0318;
        public static final int imageFrame = 0x7f0a0319;
        public static final int imageView = 0x7f0a031a;
        public static final int imageViewArrowDown = 0x7f0a031b;
        public static final int imageViewBackButton = 0x7f0a031c;
        /**
         * "imageViewBackDrop" and "imageViewBackdrop" differ only in the case of one letter. They hold
         * 0x031d and 0x031e.
         */
        public static final int imageViewBackDrop = 0x7f0a031d;
        public static final int imageViewBackdrop = 0x7f0a031e;
        public static final int imageViewBackground = 0x7f0a031f;
        public static final int imageViewBadge = 0x7f0a0320;
        public static final int imageViewChevron = 0x7f0a0321;
        public static final int imageViewClock = 0x7f0a0322;
        public static final int imageViewClosePopup = 0x7f0a0323;
        public static final int imageViewContainer = 0x7f0a0324;
        public static final int imageViewDebugOpen = 0x7f0a0325;
        public static final int imageViewDeliveryCheckInIcon = 0x7f0a0326;
        public static final int imageViewDeliveryState = 0x7f0a0327;
        public static final int imageViewError = 0x7f0a0328;
        public static final int imageViewForeground = 0x7f0a0329;
        public static final int imageViewIcon = 0x7f0a032a;
        public static final int imageViewIllustration = 0x7f0a032b;
        public static final int imageViewLine = 0x7f0a032c;
        public static final int imageViewMain = 0x7f0a032d;
        public static final int imageViewNoMenu = 0x7f0a032e;
        public static final int imageViewOption = 0x7f0a032f;
        public static final int imageViewOptionContainer = 0x7f0a0330;
        public static final int imageViewOrderSummaryIcon = 0x7f0a0331;
        public static final int imageViewOrderSummaryRecipeIcon = 0x7f0a0332;
        public static final int imageViewPin = 0x7f0a0333;
        public static final int imageViewRecipeImage = 0x7f0a0334;
        public static final int imageViewRemove = 0x7f0a0335;
        public static final int imageViewRescheduleConfirmation = 0x7f0a0336;
        public static final int imageViewSeasonalDescription = 0x7f0a0337;
        public static final int imageViewSeasonalDescriptionDeliveryNote = 0x7f0a0338;
        public static final int imageViewSeasonalImage = 0x7f0a0339;
        public static final int imageViewSeasonalMenuSide = 0x7f0a033a;
        public static final int imageViewSeasonalPostPurchase = 0x7f0a033b;
        public static final int imageViewSharePhoto = 0x7f0a033c;
        public static final int imageViewTextSupport = 0x7f0a033d;
        public static final int imageViewTick = 0x7f0a033e;
        public static final int imageViewTrackingArrow = 0x7f0a033f;
        public static final int imageViewWhatsApp = 0x7f0a0340;
        public static final int imageView_card_error = 0x7f0a0341;
        public static final int imageView_infoTextIndicator = 0x7f0a0342;
        public static final int imageView_issuer = 0x7f0a0343;
        public static final int imageView_logo = 0x7f0a0344;
        public static final int imageView_payment_source_border = 0x7f0a0345;
        public static final int imageView_scheme = 0x7f0a0346;
        public static final int imageView_stateIndicator = 0x7f0a0347;
        public static final int imageView_zip_error = 0x7f0a0348;
        public static final int image_wrapper = 0x7f0a0349;
        public static final int imgDiscountsExpandIcon = 0x7f0a034a;
        public static final int imgGreenCheck = 0x7f0a034b;
        public static final int imgPlaceholder = 0x7f0a034c;
        public static final int imgWeeklyNavBadge = 0x7f0a034d;
        public static final int immediateStop = 0x7f0a034e;
        public static final int impossibleToMissDeliveryCheckInCardView = 0x7f0a034f;
        public static final int included = 0x7f0a0350;
        public static final int indeterminate = 0x7f0a0351;
        public static final int info = 0x7f0a0352;
        public static final int infoBarrier = 0x7f0a0353;
        public static final int infoSpace = 0x7f0a0354;
        public static final int ingredientsIssuesView = 0x7f0a0355;
        public static final int initialProfilePicTextView = 0x7f0a0356;
        public static final int inline = 0x7f0a0357;
        public static final int inspection_slot_table_set = 0x7f0a0358;
        public static final int insurance_amount_textview = 0x7f0a0359;
        public static final int insurance_label = 0x7f0a035a;
        public static final int invalid_shipping_method_tv = 0x7f0a035b;
        public static final int invalid_shipping_tv = 0x7f0a035c;
        public static final int invisible = 0x7f0a035d;
        public static final int inward = 0x7f0a035e;
        public static final int is_pooling_container_tag = 0x7f0a035f;
        public static final int issuerImageView = 0x7f0a0360;
        public static final int italic = 0x7f0a0361;
        public static final int item_description_tv = 0x7f0a0362;
        public static final int item_details_container = 0x7f0a0363;
        public static final int item_name_tv = 0x7f0a0364;
        public static final int item_price_tv = 0x7f0a0365;
        public static final int item_total_amount_textview = 0x7f0a0366;
        public static final int item_touch_helper_previous_elevation = 0x7f0a0367;
        public static final int iv_back = 0x7f0a0368;
        public static final int iv_close = 0x7f0a0369;
        public static final int iv_logo = 0x7f0a036a;
        public static final int jumpToEnd = 0x7f0a036b;
        public static final int jumpToStart = 0x7f0a036c;
        public static final int keb_text_klarna_inapp_sdk = 0x7f0a036d;
        public static final int klarna = 0x7f0a036e;
        public static final int klarnaProduct = 0x7f0a036f;
        public static final int klarna_express_button_klarna_inapp_sdk = 0x7f0a0370;
        public static final int klarna_msdk_internal_browser_address_text = 0x7f0a0371;
        public static final int klarna_msdk_internal_browser_back_icon = 0x7f0a0372;
        public static final int klarna_msdk_internal_browser_base_bar = 0x7f0a0373;
        public static final int klarna_msdk_internal_browser_close_icon = 0x7f0a0374;
        public static final int klarna_msdk_internal_browser_forward_icon = 0x7f0a0375;
        public static final int klarna_msdk_internal_browser_lock_icon = 0x7f0a0376;
        public static final int klarna_msdk_internal_browser_progress_bar = 0x7f0a0377;
        public static final int klarna_msdk_internal_browser_root = 0x7f0a0378;
        public static final int klarna_msdk_internal_browser_webview = 0x7f0a0379;
        public static final int klarna_sign_in_button_klarna_inapp_sdk = 0x7f0a037a;
        public static final int l_header = 0x7f0a037b;
        public static final int label_72_hours = 0x7f0a037c;
        public static final int labeled = 0x7f0a037d;
        public static final int large = 0x7f0a037e;
        public static final int last_four_digits_tv = 0x7f0a037f;
        public static final int lastnameEditText = 0x7f0a0380;
        public static final int layout = 0x7f0a0381;
        public static final int layoutAddonCarouselAnchor = 0x7f0a0382;
        public static final int layoutChangeDay = 0x7f0a0383;
        public static final int layoutClick = 0x7f0a0384;
        public static final int layoutContainer = 0x7f0a0385;
        public static final int layoutContent = 0x7f0a0386;
        public static final int layoutCookingDone = 0x7f0a0387;
        public static final int layoutCookingTimeCategory = 0x7f0a0388;
        public static final int layoutCuisinesCategory = 0x7f0a0389;
        public static final int layoutDebug = 0x7f0a038a;
        public static final int layoutDiscountDetails = 0x7f0a038b;
        public static final int layoutEnergyCategory = 0x7f0a038c;
        public static final int layoutFaq = 0x7f0a038d;
        public static final int layoutForSnackbar = 0x7f0a038e;
        public static final int layoutIngredientsCategory = 0x7f0a038f;
        public static final int layoutMainMeal = 0x7f0a0390;
        public static final int layoutNoFavorites = 0x7f0a0391;
        public static final int layoutNoMenuPlaceholder = 0x7f0a0392;
        public static final int layoutNutritionalCard = 0x7f0a0393;
        public static final int layoutOrderSummaryHeader = 0x7f0a0394;
        public static final int layoutPauseSurveyOptions = 0x7f0a0395;
        public static final int layoutRescheduleConfirmation = 0x7f0a0396;
        public static final int layoutRoot = 0x7f0a0397;
        public static final int layoutRootView = 0x7f0a0398;
        public static final int layoutSearchBar = 0x7f0a0399;
        public static final int layoutSeasonalDescriptionDeliveryNote = 0x7f0a039a;
        public static final int layoutSeasonalDescriptionMenu = 0x7f0a039b;
        public static final int layoutSeasonalPostPurchaseMenus = 0x7f0a039c;
        public static final int layoutSurveyOptionContainer = 0x7f0a039d;
        public static final int layoutTimers = 0x7f0a039e;
        public static final int layoutTimersItems = 0x7f0a039f;
        public static final int layoutToolbar = 0x7f0a03a0;
        public static final int layoutUltimateUnpause = 0x7f0a03a1;
        public static final int layoutWeeklyNavDate = 0x7f0a03a2;
        public static final int layout_container = 0x7f0a03a3;
        public static final int left = 0x7f0a03a4;
        public static final int leftToRight = 0x7f0a03a5;
        public static final int legacy = 0x7f0a03a6;
        public static final int licenseView = 0x7f0a03a7;
        public static final int light = 0x7f0a03a8;
        public static final int line1 = 0x7f0a03a9;
        public static final int line3 = 0x7f0a03aa;
        public static final int line_break = 0x7f0a03ab;
        public static final int line_item_layout = 0x7f0a03ac;
        public static final int linear = 0x7f0a03ad;
        public static final int linearLayoutContainer = 0x7f0a03ae;
        public static final int linearLayoutDebugVersion = 0x7f0a03af;
        public static final int linearLayoutItem = 0x7f0a03b0;
        public static final int linearLayoutLoginSignupContent = 0x7f0a03b1;
        public static final int linearLayoutOpenSourceLicenses = 0x7f0a03b2;
        public static final int linearLayoutRcsTitle = 0x7f0a03b3;
        public static final int linearLayoutReleaseVersion = 0x7f0a03b4;
        public static final int linearLayoutTexts = 0x7f0a03b5;
        public static final int linearLayout_challengeContainer = 0x7f0a03b6;
        public static final int linearLayout_formContainer = 0x7f0a03b7;
        public static final int linearLayout_recommendation_container = 0x7f0a03b8;
        public static final int link_text = 0x7f0a03b9;
        public static final int listMode = 0x7f0a03ba;
        public static final int listRecyclerView = 0x7f0a03bb;
        public static final int listViewCountries = 0x7f0a03bc;
        public static final int listView_selectInfoItems = 0x7f0a03bd;
        public static final int list_item = 0x7f0a03be;
        public static final int list_selector_card_view = 0x7f0a03bf;
        public static final int loadingHeaderView = 0x7f0a03c0;
        public static final int loadingText = 0x7f0a03c1;
        public static final int loadingView = 0x7f0a03c2;
        public static final int loading_gift_image = 0x7f0a03c3;
        public static final int loading_message_tv = 0x7f0a03c4;
        public static final int loading_progress_iv = 0x7f0a03c5;
        public static final int loading_spinner_parent_container = 0x7f0a03c6;
        public static final int loading_spinner_view = 0x7f0a03c7;
        public static final int locale = 0x7f0a03c8;
        public static final int loginContent = 0x7f0a03c9;
        public static final int logo_only = 0x7f0a03ca;
        public static final int logout_progress_spinner = 0x7f0a03cb;
        public static final int lottieAnimationViewBadge = 0x7f0a03cc;
        public static final int lottie_layer_name = 0x7f0a03cd;
        public static final int ltr = 0x7f0a03ce;
        public static final int m3_side_sheet = 0x7f0a03cf;
        public static final int marquee = 0x7f0a03d0;
        public static final int masked = 0x7f0a03d1;
        public static final int match_constraint = 0x7f0a03d2;
        public static final int match_parent = 0x7f0a03d3;
        public static final int material = 0x7f0a03d4;
        public static final int material_clock_display = 0x7f0a03d5;
        public static final int material_clock_display_and_toggle = 0x7f0a03d6;
        public static final int material_clock_face = 0x7f0a03d7;
        public static final int material_clock_hand = 0x7f0a03d8;
        public static final int material_clock_level = 0x7f0a03d9;
        public static final int material_clock_period_am_button = 0x7f0a03da;
        public static final int material_clock_period_pm_button = 0x7f0a03db;
        public static final int material_clock_period_toggle = 0x7f0a03dc;
        public static final int material_hour_text_input = 0x7f0a03dd;
        public static final int material_hour_tv = 0x7f0a03de;
        public static final int material_label = 0x7f0a03df;
        public static final int material_minute_text_input = 0x7f0a03e0;
        public static final int material_minute_tv = 0x7f0a03e1;
        public static final int material_textinput_timepicker = 0x7f0a03e2;
        public static final int material_timepicker_cancel_button = 0x7f0a03e3;
        public static final int material_timepicker_container = 0x7f0a03e4;
        public static final int material_timepicker_mode_button = 0x7f0a03e5;
        public static final int material_timepicker_ok_button = 0x7f0a03e6;
        public static final int material_timepicker_view = 0x7f0a03e7;
        public static final int material_value_index = 0x7f0a03e8;
        public static final int matrix = 0x7f0a03e9;
        public static final int mcsdk_iam_body = 0x7f0a03ea;
        public static final int mcsdk_iam_button_barrier = 0x7f0a03eb;
        public static final int mcsdk_iam_buttons = 0x7f0a03ec;
        public static final int mcsdk_iam_close = 0x7f0a03ed;
        public static final int mcsdk_iam_container = 0x7f0a03ee;
        public static final int mcsdk_iam_content_barrier = 0x7f0a03ef;
        public static final int mcsdk_iam_media = 0x7f0a03f0;
        public static final int mcsdk_iam_media_group = 0x7f0a03f1;
        public static final int mcsdk_iam_parent = 0x7f0a03f2;
        public static final int mcsdk_iam_space = 0x7f0a03f3;
        public static final int mcsdk_iam_title = 0x7f0a03f4;
        public static final int media_actions = 0x7f0a03f5;
        public static final int medium = 0x7f0a03f6;
        public static final int megaAddonsRoot = 0x7f0a03f7;
        public static final int menuSelectionFunnelButton = 0x7f0a03f8;
        public static final int menu_top_layer = 0x7f0a03f9;
        public static final int message = 0x7f0a03fa;
        public static final int middle = 0x7f0a03fb;
        public static final int middleHorizontalGuideline = 0x7f0a03fc;
        public static final int middleVerticalGuideline = 0x7f0a03fd;
        public static final int mini = 0x7f0a03fe;
        public static final int monochrome = 0x7f0a03ff;
        public static final int month_grid = 0x7f0a0400;
        public static final int month_navigation_bar = 0x7f0a0401;
        public static final int month_navigation_fragment_toggle = 0x7f0a0402;
        public static final int month_navigation_next = 0x7f0a0403;
        public static final int month_navigation_previous = 0x7f0a0404;
        public static final int month_title = 0x7f0a0405;
        public static final int motion_base = 0x7f0a0406;
        public static final int mtrl_anchor_parent = 0x7f0a0407;
        public static final int mtrl_calendar_day_selector_frame = 0x7f0a0408;
        public static final int mtrl_calendar_days_of_week = 0x7f0a0409;
        public static final int mtrl_calendar_frame = 0x7f0a040a;
        public static final int mtrl_calendar_main_pane = 0x7f0a040b;
        public static final int mtrl_calendar_months = 0x7f0a040c;
        public static final int mtrl_calendar_selection_frame = 0x7f0a040d;
        public static final int mtrl_calendar_text_input_frame = 0x7f0a040e;
        public static final int mtrl_calendar_year_selector_frame = 0x7f0a040f;
        public static final int mtrl_card_checked_layer_id = 0x7f0a0410;
        public static final int mtrl_child_content_container = 0x7f0a0411;
        public static final int mtrl_internal_children_alpha_tag = 0x7f0a0412;
        public static final int mtrl_motion_snapshot_view = 0x7f0a0413;
        public static final int mtrl_picker_fullscreen = 0x7f0a0414;
        public static final int mtrl_picker_header = 0x7f0a0415;
        public static final int mtrl_picker_header_selection_text = 0x7f0a0416;
        public static final int mtrl_picker_header_title_and_selection = 0x7f0a0417;
        public static final int mtrl_picker_header_toggle = 0x7f0a0418;
        public static final int mtrl_picker_text_input_date = 0x7f0a0419;
        public static final int mtrl_picker_text_input_range_end = 0x7f0a041a;
        public static final int mtrl_picker_text_input_range_start = 0x7f0a041b;
        public static final int mtrl_picker_title_text = 0x7f0a041c;
        public static final int mtrl_view_tag_bottom_padding = 0x7f0a041d;
        public static final int multiSelectgroup = 0x7f0a041e;
        public static final int multiSelectionFilterView = 0x7f0a041f;
        public static final int multiply = 0x7f0a0420;
        public static final int myMenuRoot = 0x7f0a0421;
        public static final int na = 0x7f0a0422;
        public static final int nameEditText = 0x7f0a0423;
        public static final int nav_controller_view_tag = 0x7f0a0424;
        public static final int nav_host_fragment_container = 0x7f0a0425;
        public static final int navigationBar = 0x7f0a0426;
        public static final int navigation_bar_item_active_indicator_view = 0x7f0a0427;
        public static final int navigation_bar_item_icon_container = 0x7f0a0428;
        public static final int navigation_bar_item_icon_view = 0x7f0a0429;
        public static final int navigation_bar_item_labels_group = 0x7f0a042a;
        public static final int navigation_bar_item_large_label_view = 0x7f0a042b;
        public static final int navigation_bar_item_small_label_view = 0x7f0a042c;
        public static final int navigation_header_container = 0x7f0a042d;
        public static final int negative = 0x7f0a042e;
        public static final int nestedScrollView = 0x7f0a042f;
        public static final int nestedScrollViewRoot = 0x7f0a0430;
        public static final int nested_scroll_view = 0x7f0a0431;
        public static final int neutral = 0x7f0a0432;
        public static final int never = 0x7f0a0433;
        public static final int neverCompleteToEnd = 0x7f0a0434;
        public static final int neverCompleteToStart = 0x7f0a0435;
        public static final int never_display = 0x7f0a0436;
        public static final int newAddressRecyclerView = 0x7f0a0437;
        public static final int newTagTextView = 0x7f0a0438;
        public static final int nextButton = 0x7f0a0439;
        public static final int noInternetLayout = 0x7f0a043a;
        /**
         * "noInternetPlaceHolder" (0x043b) and "noInternetPlaceholder" (0x043c) likewise differ only
         * in case. A third name, "noInternetLayout", sits just before them at 0x043a.
         */
        public static final int noInternetPlaceHolder = 0x7f0a043b;
        public static final int noInternetPlaceholder = 0x7f0a043c;
        public static final int noMenuPlaceHolder = 0x7f0a043d;
        public static final int noScroll = 0x7f0a043e;
        public static final int noSearchResultsLayout = 0x7f0a043f;
        public static final int noState = 0x7f0a0440;
        public static final int noText = 0x7f0a0441;
        public static final int none = 0x7f0a0442;
        public static final int normal = 0x7f0a0443;
        public static final int north = 0x7f0a0444;
        public static final int notification_background = 0x7f0a0445;
        public static final int notification_main_column = 0x7f0a0446;
        public static final int notification_main_column_container = 0x7f0a0447;
        public static final int nowrap = 0x7f0a0448;
        public static final int oc = 0x7f0a0449;
        public static final int off = 0x7f0a044a;
        /**
         * "okButton" and "ok_button" are two identifiers, 0x044b and 0x044c, not one.
         */
        public static final int okButton = 0x7f0a044b;
        public static final int ok_button = 0x7f0a044c;
        public static final int on = 0x7f0a044d;
        public static final int onAttachStateChangeListener = 0x7f0a044e;
        public static final int onDateChanged = 0x7f0a044f;
        public static final int onInterceptTouchReturnSwipe = 0x7f0a0450;
        public static final int onboarding_wrapper = 0x7f0a0451;
        public static final int open_graph = 0x7f0a0452;
        public static final int optionWithTextView = 0x7f0a0453;
        public static final int optionsListView = 0x7f0a0454;
        public static final int orderSummaryRoot = 0x7f0a0455;
        public static final int osm_badge_image_klarna_inapp_sdk = 0x7f0a0456;
        public static final int osm_main_text_klarna_inapp_sdk = 0x7f0a0457;
        public static final int otherIssuesView = 0x7f0a0458;
        public static final int otp_entry_1 = 0x7f0a0459;
        public static final int otp_entry_2 = 0x7f0a045a;
        public static final int otp_entry_3 = 0x7f0a045b;
        public static final int otp_entry_4 = 0x7f0a045c;
        public static final int otp_entry_5 = 0x7f0a045d;
        public static final int otp_entry_6 = 0x7f0a045e;
        public static final int otp_entry_barrier = 0x7f0a045f;
        public static final int outline = 0x7f0a0460;
        public static final int outlined = 0x7f0a0461;
        public static final int outward = 0x7f0a0462;
        public static final int over_capture_text = 0x7f0a0463;
        public static final int overshoot = 0x7f0a0464;
        public static final int packed = 0x7f0a0465;
        public static final int padding_view = 0x7f0a0466;
        public static final int page = 0x7f0a0467;
        public static final int page_buttons = 0x7f0a0468;
        public static final int page_content = 0x7f0a0469;
        public static final int page_scroll = 0x7f0a046a;
        public static final int pager = 0x7f0a046b;
        public static final int parallax = 0x7f0a046c;
        public static final int parent = 0x7f0a046d;
        public static final int parentPanel = 0x7f0a046e;
        public static final int parentRelative = 0x7f0a046f;
        public static final int parent_matrix = 0x7f0a0470;
        public static final int password = 0x7f0a0471;
        public static final int password_toggle = 0x7f0a0472;
        public static final int path = 0x7f0a0473;
        public static final int pathRelative = 0x7f0a0474;
        public static final int pay = 0x7f0a0475;
        public static final int payButton = 0x7f0a0476;
        public static final int payLaterButton = 0x7f0a0477;
        public static final int payPalAddressBookHeaderContainer = 0x7f0a0478;
        public static final int payPalAddressBookInfoViewContainer = 0x7f0a0479;
        public static final int payPalButton = 0x7f0a047a;
        public static final int payPalConversionRateHeaderContainer = 0x7f0a047b;
        public static final int payPalConversionRateInfoViewContainer = 0x7f0a047c;
        public static final int payPalCreditButton = 0x7f0a047d;
        public static final int payPalLegalAgreementsContainer = 0x7f0a047e;
        public static final int payPalLogoutContainer = 0x7f0a047f;
        public static final int payPalNewShippingAddressInfoViewContainer = 0x7f0a0480;
        public static final int payPalNewShippingAddressSearchViewContainer = 0x7f0a0481;
        public static final int payPalProfileHeaderContainer = 0x7f0a0482;
        public static final int payPalProfileInfoContainer = 0x7f0a0483;
        public static final int payPalRateProtectionHeaderContainer = 0x7f0a0484;
        public static final int payPalRateProtectionInfoViewContainer = 0x7f0a0485;
        public static final int payPalWordmarkImage = 0x7f0a0486;
        public static final int payPal_crypto_terms_and_conditions_header_container = 0x7f0a0487;
        public static final int payPal_shipping_method_container = 0x7f0a0488;
        public static final int payPal_shipping_method_header_container = 0x7f0a0489;
        public static final int pay_now_btn = 0x7f0a048a;
        public static final int pay_now_container = 0x7f0a048b;
        public static final int pay_now_progress_spinner = 0x7f0a048c;
        public static final int paymentButtonContainer = 0x7f0a048d;
        public static final int payment_bottom_sheet_id = 0x7f0a048e;
        public static final int payment_method_header_action = 0x7f0a048f;
        public static final int payment_method_header_title = 0x7f0a0490;
        public static final int payment_method_item_underlay_button = 0x7f0a0491;
        public static final int payment_method_note = 0x7f0a0492;
        public static final int payment_methods_list_header = 0x7f0a0493;
        public static final int payment_source_background = 0x7f0a0494;
        public static final int payment_source_monogram = 0x7f0a0495;
        public static final int payment_source_optional_tv = 0x7f0a0496;
        public static final int payment_source_title = 0x7f0a0497;
        public static final int paypal = 0x7f0a0498;
        public static final int paypalLogoImageView = 0x7f0a0499;
        public static final int paypal_billing_agreements_text_view = 0x7f0a049a;
        public static final int paypal_buyer_id = 0x7f0a049b;
        public static final int paypal_compound_top_banner = 0x7f0a049c;
        public static final int paypal_loading_button = 0x7f0a049d;
        public static final int paypal_loading_button_spinner = 0x7f0a049e;
        public static final int paypal_merchant_id = 0x7f0a049f;
        public static final int paypal_sdk_version = 0x7f0a04a0;
        public static final int paypal_three_ds_info_view_container = 0x7f0a04a1;
        public static final int paypal_user_agreement_text_view = 0x7f0a04a2;
        public static final int paysheet_container = 0x7f0a04a3;
        public static final int paysheet_wrapper = 0x7f0a04a4;
        public static final int pbHeaderProgress = 0x7f0a04a5;
        public static final int peekHeight = 0x7f0a04a6;
        public static final int percent = 0x7f0a04a7;
        public static final int picker = 0x7f0a04a8;
        public static final int pill = 0x7f0a04a9;
        public static final int pillCustomerWallet = 0x7f0a04aa;
        public static final int pillEarlyCheckIn = 0x7f0a04ab;
        public static final int pin = 0x7f0a04ac;
        public static final int planSettingsFrameLayoutContainer = 0x7f0a04ad;
        public static final int playground = 0x7f0a04ae;
        public static final int pooling_container_listener_holder_tag = 0x7f0a04af;
        public static final int position = 0x7f0a04b0;
        public static final int positionCard = 0x7f0a04b1;
        public static final int postLayout = 0x7f0a04b2;
        public static final int poweredByGoogleLabel = 0x7f0a04b3;
        public static final int pp_balance_tv = 0x7f0a04b4;
        public static final int pp_conversion_rate_tv = 0x7f0a04b5;
        public static final int pp_conversion_view_title = 0x7f0a04b6;
        public static final int pp_crypto_conversion_title = 0x7f0a04b7;
        public static final int pplogo2 = 0x7f0a04b8;
        public static final int prefer_not_say = 0x7f0a04b9;
        public static final int preferences_detail = 0x7f0a04ba;
        public static final int preferences_header = 0x7f0a04bb;
        public static final int preferences_sliding_pane_layout = 0x7f0a04bc;
        public static final int preferred_fi_toggle_view = 0x7f0a04bd;
        public static final int preferred_fi_view_state = 0x7f0a04be;
        public static final int preferred_text = 0x7f0a04bf;
        public static final int prefixText = 0x7f0a04c0;
        public static final int pressed = 0x7f0a04c1;
        public static final int primary = 0x7f0a04c2;
        public static final int primary_split_balance_amount_tv = 0x7f0a04c3;
        public static final int primary_split_balance_container = 0x7f0a04c4;
        public static final int primary_split_balance_error_img = 0x7f0a04c5;
        public static final int primary_split_balance_error_tv = 0x7f0a04c6;
        public static final int primary_split_balance_info_img = 0x7f0a04c7;
        public static final int primary_split_balance_toggle = 0x7f0a04c8;
        public static final int production = 0x7f0a04c9;
        public static final int profilePicCircleImageView = 0x7f0a04ca;
        public static final int profilePicLayout = 0x7f0a04cb;
        public static final int progress = 0x7f0a04cc;
        /**
         * "progressBar" (0x04cd) is distinct from "progress_bar" (0x04da) further down. Neither
         * matches "progressBar1" (0x04ce).
         */
        public static final int progressBar = 0x7f0a04cd;
        public static final int progressBar1 = 0x7f0a04ce;
        public static final int progressBarBackground = 0x7f0a04cf;
        public static final int progressBarGroup = 0x7f0a04d0;
        public static final int progressBar_paymentInProgress = 0x7f0a04d1;
        public static final int progressBar_save_address = 0x7f0a04d2;
        public static final int progressView = 0x7f0a04d3;
        public static final int progressViewBackDrop = 0x7f0a04d4;
        public static final int progressViewContainer = 0x7f0a04d5;
        public static final int progressViewDeliveryCheckInDialog = 0x7f0a04d6;
        public static final int progressViewGuideline = 0x7f0a04d7;
        public static final int progressViewMyDeliveries = 0x7f0a04d8;
        public static final int progressViewRate = 0x7f0a04d9;
        public static final int progress_bar = 0x7f0a04da;
        public static final int progress_circular = 0x7f0a04db;
        public static final int progress_horizontal = 0x7f0a04dc;
        public static final int progress_indicator = 0x7f0a04dd;
        public static final int progress_spinner = 0x7f0a04de;
        public static final int promo = 0x7f0a04df;
        public static final int promoPercentImageView = 0x7f0a04e0;
        public static final int psImageView = 0x7f0a04e1;
        public static final int pypl_add_card_zip = 0x7f0a04e2;
        public static final int pypl_addcard_address_line_2 = 0x7f0a04e3;
        public static final int pypl_addcard_address_street = 0x7f0a04e4;
        public static final int pypl_addcard_address_title = 0x7f0a04e5;
        public static final int pypl_addcard_banner = 0x7f0a04e6;
        public static final int pypl_addcard_button = 0x7f0a04e7;
        public static final int pypl_addcard_card_number = 0x7f0a04e8;
        public static final int pypl_addcard_city = 0x7f0a04e9;
        public static final int pypl_addcard_city_zip_barrier = 0x7f0a04ea;
        public static final int pypl_addcard_cvv = 0x7f0a04eb;
        public static final int pypl_addcard_cvv_expiry_barrier = 0x7f0a04ec;
        public static final int pypl_addcard_expirity = 0x7f0a04ed;
        public static final int pypl_addcard_last_name = 0x7f0a04ee;
        public static final int pypl_addcard_name = 0x7f0a04ef;
        public static final int pypl_addcard_state = 0x7f0a04f0;
        public static final int radio = 0x7f0a04f1;
        public static final int radioButtonPauseSurvey = 0x7f0a04f2;
        public static final int radioGroupButtonGroupView = 0x7f0a04f3;
        public static final int radiobuttonLanguage = 0x7f0a04f4;
        public static final int rateProtectionBackArrowImageView = 0x7f0a04f5;
        public static final int rateProtectionBottomSheetLayout = 0x7f0a04f6;
        public static final int rateProtectionTitleTextView = 0x7f0a04f7;
        public static final int rate_protection_content = 0x7f0a04f8;
        public static final int ratingBar = 0x7f0a04f9;
        public static final int ratio = 0x7f0a04fa;
        public static final int reactivationButton = 0x7f0a04fb;
        public static final int reactivationHomeFrameLayout = 0x7f0a04fc;
        public static final int recipeToolbar = 0x7f0a04fd;
        public static final int recipe_preview_compose_view = 0x7f0a04fe;
        public static final int rectangle = 0x7f0a04ff;
        public static final int rectangles = 0x7f0a0500;
        public static final int recyclerView = 0x7f0a0501;
        public static final int recyclerViewAddons = 0x7f0a0502;
        public static final int recyclerViewChangeDay = 0x7f0a0503;
        public static final int recyclerViewCookIt = 0x7f0a0504;
        public static final int recyclerViewDeliveryCheckIn = 0x7f0a0505;
        public static final int recyclerViewFeatureToggles = 0x7f0a0506;
        public static final int recyclerViewIngredients = 0x7f0a0507;
        public static final int recyclerViewLanguages = 0x7f0a0508;
        public static final int recyclerViewOrderSummaryMeals = 0x7f0a0509;
        public static final int recyclerViewPauseSurvey = 0x7f0a050a;
        public static final int recyclerViewRecipes = 0x7f0a050b;
        public static final int recyclerViewRecipesHome = 0x7f0a050c;
        public static final int recyclerViewSeasonalDescriptionDeliveryNote = 0x7f0a050d;
        public static final int recyclerViewSelectedFilters = 0x7f0a050e;
        public static final int recyclerViewSides = 0x7f0a050f;
        public static final int recyclerViewSubscriptions = 0x7f0a0510;
        public static final int recyclerViewSupportedWeeks = 0x7f0a0511;
        public static final int recyclerViewTimeWindows = 0x7f0a0512;
        public static final int recyclerView_cardList = 0x7f0a0513;
        public static final int recyclerView_giftCards = 0x7f0a0514;
        public static final int recyclerView_paymentMethods = 0x7f0a0515;
        public static final int recycler_issuers = 0x7f0a0516;
        public static final int recycler_view = 0x7f0a0517;
        public static final int red = 0x7f0a0518;
        public static final int redeemButton = 0x7f0a0519;
        public static final int report_drawn = 0x7f0a051a;
        public static final int resendInfoButton = 0x7f0a051b;
        public static final int restart = 0x7f0a051c;
        public static final int reverse = 0x7f0a051d;
        public static final int reverseSawtooth = 0x7f0a051e;
        public static final int right = 0x7f0a051f;
        public static final int rightToLeft = 0x7f0a0520;
        public static final int right_icon = 0x7f0a0521;
        public static final int right_side = 0x7f0a0522;
        public static final int rights_link_tv = 0x7f0a0523;
        public static final int root = 0x7f0a0524;
        public static final int rootAddonsMenu = 0x7f0a0525;
        public static final int rootContainer = 0x7f0a0526;
        public static final int rootInbox = 0x7f0a0527;
        public static final int rootLayout = 0x7f0a0528;
        public static final int rootLayoutDeliveryCheckIn = 0x7f0a0529;
        public static final int rootLayoutPauseSurvey = 0x7f0a052a;
        public static final int rootTracking = 0x7f0a052b;
        public static final int rounded = 0x7f0a052c;
        public static final int roundedRect = 0x7f0a052d;
        public static final int row = 0x7f0a052e;
        public static final int row_index_key = 0x7f0a052f;
        public static final int row_reverse = 0x7f0a0530;
        public static final int rtl = 0x7f0a0531;
        public static final int sandbox = 0x7f0a0532;
        public static final int satellite = 0x7f0a0533;
        public static final int saveNewAddressButton = 0x7f0a0534;
        public static final int save_non_transition_alpha = 0x7f0a0535;
        public static final int save_overlay_view = 0x7f0a0536;
        public static final int sawtooth = 0x7f0a0537;
        public static final int scale = 0x7f0a0538;
        public static final int scanCard = 0x7f0a0539;
        public static final int screen = 0x7f0a053a;
        public static final int screenView = 0x7f0a053b;
        public static final int scroll = 0x7f0a053c;
        public static final int scrollIndicatorDown = 0x7f0a053d;
        public static final int scrollIndicatorUp = 0x7f0a053e;
        public static final int scrollView = 0x7f0a053f;
        public static final int scrollView_address_confirmation = 0x7f0a0540;
        public static final int scrollView_content = 0x7f0a0541;
        public static final int scrollable = 0x7f0a0542;
        public static final int searchBar = 0x7f0a0543;
        public static final int searchNoResultsView = 0x7f0a0544;
        public static final int searchResultsLayout = 0x7f0a0545;
        public static final int searchResultsView = 0x7f0a0546;
        public static final int searchSuggestionNoResultsTextViewMessage = 0x7f0a0547;
        public static final int searchViewExperimentToggle = 0x7f0a0548;
        public static final int searchViewFeatureToggle = 0x7f0a0549;
        public static final int search_badge = 0x7f0a054a;
        public static final int search_bar = 0x7f0a054b;
        public static final int search_bar_text_view = 0x7f0a054c;
        public static final int search_button = 0x7f0a054d;
        public static final int search_close_btn = 0x7f0a054e;
        public static final int search_edit_frame = 0x7f0a054f;
        public static final int search_go_btn = 0x7f0a0550;
        public static final int search_mag_icon = 0x7f0a0551;
        public static final int search_plate = 0x7f0a0552;
        public static final int search_src_text = 0x7f0a0553;
        public static final int search_view_background = 0x7f0a0554;
        public static final int search_view_clear_button = 0x7f0a0555;
        public static final int search_view_content_container = 0x7f0a0556;
        public static final int search_view_divider = 0x7f0a0557;
        public static final int search_view_dummy_toolbar = 0x7f0a0558;
        public static final int search_view_edit_text = 0x7f0a0559;
        public static final int search_view_header_container = 0x7f0a055a;
        public static final int search_view_root = 0x7f0a055b;
        public static final int search_view_scrim = 0x7f0a055c;
        public static final int search_view_search_prefix = 0x7f0a055d;
        public static final int search_view_status_bar_spacer = 0x7f0a055e;
        public static final int search_view_toolbar = 0x7f0a055f;
        public static final int search_view_toolbar_container = 0x7f0a0560;
        public static final int search_voice_btn = 0x7f0a0561;
        public static final int secondary_split_balance_amount_tv = 0x7f0a0562;
        public static final int secondary_split_balance_container = 0x7f0a0563;
        public static final int secondary_split_balance_error_img = 0x7f0a0564;
        public static final int secondary_split_balance_error_tv = 0x7f0a0565;
        public static final int secondary_split_balance_toggle = 0x7f0a0566;
        public static final int seekbar = 0x7f0a0567;
        public static final int seekbar_value = 0x7f0a0568;
        public static final int selectChallengeView = 0x7f0a0569;
        public static final int select_dialog_listview = 0x7f0a056a;
        public static final int selected = 0x7f0a056b;
        public static final int selectedFiltersDivider = 0x7f0a056c;
        public static final int selectedItemsBadgeView = 0x7f0a056d;
        public static final int selectionDetails = 0x7f0a056e;
        public static final int selection_type = 0x7f0a056f;
        public static final int selectradiogroup = 0x7f0a0570;
        public static final int separator = 0x7f0a0571;
        public static final int settingsOptionDebugWebView = 0x7f0a0572;
        public static final int settingsOptionGiftsAndDiscounts = 0x7f0a0573;
        public static final int settingsOptionViewAppFeedback = 0x7f0a0574;
        public static final int settingsOptionViewAppInfo = 0x7f0a0575;
        public static final int settingsOptionViewContactCustomerCare = 0x7f0a0576;
        public static final int settingsOptionViewDataTracking = 0x7f0a0577;
        public static final int settingsOptionViewExperimentToggles = 0x7f0a0578;
        public static final int settingsOptionViewFAQs = 0x7f0a0579;
        public static final int settingsOptionViewFeatureToggleView = 0x7f0a057a;
        public static final int settingsOptionViewGiftCard = 0x7f0a057b;
        public static final int settingsOptionViewImprint = 0x7f0a057c;
        public static final int settingsOptionViewLoyalty = 0x7f0a057d;
        public static final int settingsOptionViewMyRecipes = 0x7f0a057e;
        public static final int settingsOptionViewOrderHistory = 0x7f0a057f;
        public static final int settingsOptionViewOverrideExperimentation = 0x7f0a0580;
        public static final int settingsOptionViewPaymentMethod = 0x7f0a0581;
        public static final int settingsOptionViewPersonalInfo = 0x7f0a0582;
        public static final int settingsOptionViewPlanSettings = 0x7f0a0583;
        public static final int settingsOptionViewPrivacyPolicy = 0x7f0a0584;
        public static final int settingsOptionViewSelectCountry = 0x7f0a0585;
        public static final int settingsOptionViewSelectEndpoint = 0x7f0a0586;
        public static final int settingsOptionViewSelectLanguage = 0x7f0a0587;
        public static final int settingsOptionViewTermsConditions = 0x7f0a0588;
        public static final int settingsOptionViewWallet = 0x7f0a0589;
        public static final int shadedBackground = 0x7f0a058a;
        public static final int sharedValueSet = 0x7f0a058b;
        public static final int sharedValueUnset = 0x7f0a058c;
        public static final int ship_to_address_line_one_tv = 0x7f0a058d;
        public static final int ship_to_tv = 0x7f0a058e;
        public static final int shipping_and_handling_amount_textview = 0x7f0a058f;
        public static final int shipping_discount_amount_textview = 0x7f0a0590;
        public static final int shipping_discount_label = 0x7f0a0591;
        public static final int shipping_info_container = 0x7f0a0592;
        public static final int shipping_info_iv = 0x7f0a0593;
        public static final int shipping_label = 0x7f0a0594;
        public static final int shipping_method__selector_card_view = 0x7f0a0595;
        public static final int shipping_method_back_arrow_img = 0x7f0a0596;
        public static final int shipping_method_container = 0x7f0a0597;
        public static final int shipping_method_loading_tv = 0x7f0a0598;
        public static final int shipping_method_selected_cb = 0x7f0a0599;
        public static final int shipping_method_tv = 0x7f0a059a;
        public static final int shipping_methods_recyclerView = 0x7f0a059b;
        public static final int shipping_price_tv = 0x7f0a059c;
        public static final int shortcut = 0x7f0a059d;
        public static final int showCustom = 0x7f0a059e;
        public static final int showHome = 0x7f0a059f;
        public static final int showTitle = 0x7f0a05a0;
        public static final int show_product_details_arrow = 0x7f0a05a1;
        public static final int sign_in_loading_klarna_inapp_sdk = 0x7f0a05a2;
        public static final int sign_in_logo_klarna_inapp_sdk = 0x7f0a05a3;
        public static final int sign_in_text_klarna_inapp_sdk = 0x7f0a05a4;
        public static final int silver = 0x7f0a05a5;
        public static final int simpleExpandableViewIngredients = 0x7f0a05a6;
        public static final int simpleOnboardingPageContainer = 0x7f0a05a7;
        public static final int sin = 0x7f0a05a8;
        public static final int singleSelectionFilterView = 0x7f0a05a9;
        public static final int skipCollapsed = 0x7f0a05aa;
        public static final int skipped = 0x7f0a05ab;
        public static final int slide = 0x7f0a05ac;
        public static final int sliding_pane_detail_container = 0x7f0a05ad;
        public static final int sliding_pane_layout = 0x7f0a05ae;
        public static final int small = 0x7f0a05af;
        public static final int snackbar_action = 0x7f0a05b0;
        public static final int snackbar_text = 0x7f0a05b1;
        public static final int snap = 0x7f0a05b2;
        public static final int snapMargins = 0x7f0a05b3;
        public static final int software = 0x7f0a05b4;
        public static final int something_not_right = 0x7f0a05b5;
        public static final int south = 0x7f0a05b6;
        public static final int space1 = 0x7f0a05b7;
        public static final int space2 = 0x7f0a05b8;
        public static final int space3 = 0x7f0a05b9;
        public static final int space4 = 0x7f0a05ba;
        public static final int spaceBetweenStateAndZipcode = 0x7f0a05bb;
        public static final int space_around = 0x7f0a05bc;
        public static final int space_between = 0x7f0a05bd;
        public static final int space_evenly = 0x7f0a05be;
        public static final int spacer = 0x7f0a05bf;
        public static final int special_effects_controller_view_tag = 0x7f0a05c0;
        public static final int spinner = 0x7f0a05c1;
        public static final int spinnerCountry = 0x7f0a05c2;
        public static final int spinnerState = 0x7f0a05c3;
        public static final int spinner_issuers = 0x7f0a05c4;
        public static final int splashscreen_icon_view = 0x7f0a05c5;
        public static final int spline = 0x7f0a05c6;
        public static final int splitNameLayout = 0x7f0a05c7;
        public static final int split_action_bar = 0x7f0a05c8;
        public static final int spread = 0x7f0a05c9;
        public static final int spread_inside = 0x7f0a05ca;
        public static final int spring = 0x7f0a05cb;
        public static final int square = 0x7f0a05cc;
        public static final int src_atop = 0x7f0a05cd;
        public static final int src_in = 0x7f0a05ce;
        public static final int src_over = 0x7f0a05cf;
        public static final int ss_submitAuthenticationButton = 0x7f0a05d0;
        public static final int staging = 0x7f0a05d1;
        public static final int standard = 0x7f0a05d2;
        public static final int start = 0x7f0a05d3;
        public static final int startHorizontal = 0x7f0a05d4;
        public static final int startToEnd = 0x7f0a05d5;
        public static final int startVertical = 0x7f0a05d6;
        public static final int start_horizontal_guide = 0x7f0a05d7;
        public static final int stateEditText = 0x7f0a05d8;
        public static final int stateZipcodeLayout = 0x7f0a05d9;
        public static final int staticLayout = 0x7f0a05da;
        public static final int staticPostLayout = 0x7f0a05db;
        public static final int status_bar_latest_event_content = 0x7f0a05dc;
        public static final int stop = 0x7f0a05dd;
        public static final int stored_payment_method_item = 0x7f0a05de;
        public static final int stretch = 0x7f0a05df;
        public static final int strict_sandbox = 0x7f0a05e0;
        public static final int submenuarrow = 0x7f0a05e1;
        public static final int submitAuthenticationButton = 0x7f0a05e2;
        public static final int submit_area = 0x7f0a05e3;
        public static final int subscriptionConfirmationFrameLayoutContainer = 0x7f0a05e4;
        public static final int subtotal_label = 0x7f0a05e5;
        public static final int successView = 0x7f0a05e6;
        public static final int suffixText = 0x7f0a05e7;
        public static final int suggestionsContainer = 0x7f0a05e8;
        public static final int supportScrollUp = 0x7f0a05e9;
        public static final int supportedWeeksEmptyView = 0x7f0a05ea;
        public static final int supportedWeeksErrorView = 0x7f0a05eb;
        public static final int supportedWeeksView = 0x7f0a05ec;
        public static final int swipeRefreshLayout = 0x7f0a05ed;
        public static final int swipeToRevealLayout = 0x7f0a05ee;
        public static final int switchChannel = 0x7f0a05ef;
        public static final int switchMobileWebActionsDebugging = 0x7f0a05f0;
        public static final int switchSeasonalBoxFeature = 0x7f0a05f1;
        public static final int switchThermomixAuthor = 0x7f0a05f2;
        public static final int switchTracking = 0x7f0a05f3;
        public static final int switchTrackingDebugging = 0x7f0a05f4;
        public static final int switchWidget = 0x7f0a05f5;
        public static final int switch_bottom_padding = 0x7f0a05f6;
        public static final int switch_checkout_text = 0x7f0a05f7;
        public static final int switch_consentAccount = 0x7f0a05f8;
        public static final int switch_consentAmount = 0x7f0a05f9;
        public static final int switch_storePaymentMethod = 0x7f0a05fa;
        public static final int switch_whitelist = 0x7f0a05fb;
        public static final int tabLayout = 0x7f0a05fc;
        public static final int tabLayoutAddonGroups = 0x7f0a05fd;
        public static final int tabLayoutMyRecipes = 0x7f0a05fe;
        public static final int tabLayoutWeeklyNav = 0x7f0a05ff;
        public static final int tabMode = 0x7f0a0600;
        public static final int tabsSpace = 0x7f0a0601;
        public static final int tag_accessibility_actions = 0x7f0a0602;
        public static final int tag_accessibility_clickable_spans = 0x7f0a0603;
        public static final int tag_accessibility_heading = 0x7f0a0604;
        public static final int tag_accessibility_pane_title = 0x7f0a0605;
        public static final int tag_on_apply_window_listener = 0x7f0a0606;
        public static final int tag_on_receive_content_listener = 0x7f0a0607;
        public static final int tag_on_receive_content_mime_types = 0x7f0a0608;
        public static final int tag_screen_reader_focusable = 0x7f0a0609;
        public static final int tag_state_description = 0x7f0a060a;
        public static final int tag_transition_group = 0x7f0a060b;
        public static final int tag_unhandled_key_event_manager = 0x7f0a060c;
        public static final int tag_unhandled_key_listeners = 0x7f0a060d;
        public static final int tag_window_insets_animation_callback = 0x7f0a060e;
        public static final int tax_amount_textview = 0x7f0a060f;
        public static final int tax_label = 0x7f0a0610;
        public static final int terrain = 0x7f0a0611;
        public static final int tertiary_white = 0x7f0a0612;
        public static final int test = 0x7f0a0613;
        public static final int text = 0x7f0a0614;
        public static final int text2 = 0x7f0a0615;
        public static final int textCustomUrl = 0x7f0a0616;
        public static final int textEnd = 0x7f0a0617;
        public static final int textInputEditText = 0x7f0a0618;
        public static final int textInputLayout = 0x7f0a0619;
        public static final int textInputLayout_apartmentSuite = 0x7f0a061a;
        public static final int textInputLayout_bankAccountNumber = 0x7f0a061b;
        public static final int textInputLayout_blikCode = 0x7f0a061c;
        public static final int textInputLayout_cardHolder = 0x7f0a061d;
        public static final int textInputLayout_cardNumber = 0x7f0a061e;
        public static final int textInputLayout_city = 0x7f0a061f;
        public static final int textInputLayout_country = 0x7f0a0620;
        public static final int textInputLayout_expiryDate = 0x7f0a0621;
        public static final int textInputLayout_giftcardNumber = 0x7f0a0622;
        public static final int textInputLayout_giftcardPin = 0x7f0a0623;
        public static final int textInputLayout_holderName = 0x7f0a0624;
        public static final int textInputLayout_houseNumber = 0x7f0a0625;
        public static final int textInputLayout_ibanNumber = 0x7f0a0626;
        public static final int textInputLayout_installments = 0x7f0a0627;
        public static final int textInputLayout_kcpBirthDateOrTaxNumber = 0x7f0a0628;
        public static final int textInputLayout_kcpCardPassword = 0x7f0a0629;
        public static final int textInputLayout_mobileNumber = 0x7f0a062a;
        public static final int textInputLayout_postalCode = 0x7f0a062b;
        public static final int textInputLayout_provinceTerritory = 0x7f0a062c;
        public static final int textInputLayout_securityCode = 0x7f0a062d;
        public static final int textInputLayout_shopperEmail = 0x7f0a062e;
        public static final int textInputLayout_socialSecurityNumber = 0x7f0a062f;
        public static final int textInputLayout_sortCode = 0x7f0a0630;
        public static final int textInputLayout_state = 0x7f0a0631;
        public static final int textInputLayout_street = 0x7f0a0632;
        public static final int textSpacerNoButtons = 0x7f0a0633;
        public static final int textSpacerNoTitle = 0x7f0a0634;
        public static final int textStart = 0x7f0a0635;
        public static final int textTop = 0x7f0a0636;
        public static final int textView = 0x7f0a0637;
        public static final int textViewActiveHeader = 0x7f0a0638;
        public static final int textViewAllergens = 0x7f0a0639;
        public static final int textViewAmount = 0x7f0a063a;
        public static final int textViewAppSettings = 0x7f0a063b;
        public static final int textViewAvatar = 0x7f0a063c;
        public static final int textViewBadge = 0x7f0a063d;
        public static final int textViewBody = 0x7f0a063e;
        public static final int textViewBoxPrice = 0x7f0a063f;
        public static final int textViewBoxesLabel = 0x7f0a0640;
        public static final int textViewBoxesValue = 0x7f0a0641;
        public static final int textViewBuildTime = 0x7f0a0642;
        public static final int textViewChangeDay = 0x7f0a0643;
        public static final int textViewChangeDayTitle = 0x7f0a0644;
        public static final int textViewComments = 0x7f0a0645;
        public static final int textViewCookingDone = 0x7f0a0646;
        public static final int textViewCookingTimeCategorySelectedFilters = 0x7f0a0647;
        public static final int textViewCookingTimeCategoryTitle = 0x7f0a0648;
        public static final int textViewCountry = 0x7f0a0649;
        public static final int textViewCountryHeader = 0x7f0a064a;
        public static final int textViewCreditsLabel = 0x7f0a064b;
        public static final int textViewCreditsValue = 0x7f0a064c;
        public static final int textViewCuisinesCategorySelectedFilters = 0x7f0a064d;
        public static final int textViewCuisinesCategoryTitle = 0x7f0a064e;
        public static final int textViewCutoffDescription = 0x7f0a064f;
        public static final int textViewDebug = 0x7f0a0650;
        public static final int textViewDebugVersion = 0x7f0a0651;
        public static final int textViewDeliveryCheckInTitle = 0x7f0a0652;
        public static final int textViewDeliveryInformation = 0x7f0a0653;
        public static final int textViewDeliveryName = 0x7f0a0654;
        public static final int textViewDeliveryStateSubtitle = 0x7f0a0655;
        public static final int textViewDeliveryStateTitle = 0x7f0a0656;
        public static final int textViewDeliverySubtitle = 0x7f0a0657;
        public static final int textViewDeliveryTitle = 0x7f0a0658;
        public static final int textViewDeliveryWindows = 0x7f0a0659;
        public static final int textViewDescription = 0x7f0a065a;
        public static final int textViewDisclaimer = 0x7f0a065b;
        public static final int textViewDiscountStatus = 0x7f0a065c;
        public static final int textViewDiscountValue = 0x7f0a065d;
        public static final int textViewEdit = 0x7f0a065e;
        public static final int textViewEnergyCategorySelectedFilters = 0x7f0a065f;
        public static final int textViewEnergyCategoryTitle = 0x7f0a0660;
        public static final int textViewErrorSubtitle = 0x7f0a0661;
        public static final int textViewErrorTitle = 0x7f0a0662;
        public static final int textViewExperimentTitle = 0x7f0a0663;
        public static final int textViewFaqCommand = 0x7f0a0664;
        public static final int textViewFaqMessage = 0x7f0a0665;
        public static final int textViewFeedbackHeader = 0x7f0a0666;
        public static final int textViewFeelings = 0x7f0a0667;
        public static final int textViewFooter = 0x7f0a0668;
        public static final int textViewFound = 0x7f0a0669;
        public static final int textViewFreebiesLabel = 0x7f0a066a;
        public static final int textViewFreebiesValue = 0x7f0a066b;
        public static final int textViewGetBoxes = 0x7f0a066c;
        public static final int textViewGitSha = 0x7f0a066d;
        public static final int textViewHeader = 0x7f0a066e;
        public static final int textViewHeaderInfo = 0x7f0a066f;
        public static final int textViewInfoMessage = 0x7f0a0670;
        public static final int textViewIngredientsCategorySelectedFilters = 0x7f0a0671;
        public static final int textViewIngredientsCategoryTitle = 0x7f0a0672;
        public static final int textViewLabel = 0x7f0a0673;
        public static final int textViewLicence = 0x7f0a0674;
        public static final int textViewLogout = 0x7f0a0675;
        public static final int textViewMainHeadline = 0x7f0a0676;
        public static final int textViewMainName = 0x7f0a0677;
        public static final int textViewMaxValue = 0x7f0a0678;
        public static final int textViewMessage = 0x7f0a0679;
        public static final int textViewMinValue = 0x7f0a067a;
        public static final int textViewMoreHeader = 0x7f0a067b;
        public static final int textViewMostRecent = 0x7f0a067c;
        public static final int textViewMyAccountHeader = 0x7f0a067d;
        public static final int textViewName = 0x7f0a067e;
        public static final int textViewNoFavorites = 0x7f0a067f;
        public static final int textViewNoItems = 0x7f0a0680;
        public static final int textViewNoMenuDescription = 0x7f0a0681;
        public static final int textViewNoMenuTitle = 0x7f0a0682;
        public static final int textViewNote = 0x7f0a0683;
        public static final int textViewOpenSourceLicenses = 0x7f0a0684;
        public static final int textViewOptionLabel = 0x7f0a0685;
        public static final int textViewOr = 0x7f0a0686;
        public static final int textViewOrderSummaryDate = 0x7f0a0687;
        public static final int textViewOrderSummaryFooter = 0x7f0a0688;
        public static final int textViewOrderSummaryItemsTitle = 0x7f0a0689;
        public static final int textViewOrderSummaryRecipeSubtitle = 0x7f0a068a;
        public static final int textViewOrderSummaryRecipeTitle = 0x7f0a068b;
        public static final int textViewOrderSummarySubtitle = 0x7f0a068c;
        public static final int textViewPaymentMethod = 0x7f0a068d;
        public static final int textViewPrice = 0x7f0a068e;
        public static final int textViewProductName = 0x7f0a068f;
        public static final int textViewProductSpecifications = 0x7f0a0690;
        public static final int textViewPromoCode = 0x7f0a0691;
        public static final int textViewRateRecipe = 0x7f0a0692;
        public static final int textViewReactivate = 0x7f0a0693;
        public static final int textViewRecipeTitle = 0x7f0a0694;
        public static final int textViewReleaseVersion = 0x7f0a0695;
        public static final int textViewRescheduleConfirmationDescription = 0x7f0a0696;
        public static final int textViewRescheduleConfirmationTitle = 0x7f0a0697;
        public static final int textViewSearchBarHint = 0x7f0a0698;
        public static final int textViewSeasonalDeliveryEntry = 0x7f0a0699;
        public static final int textViewSeasonalDescription = 0x7f0a069a;
        public static final int textViewSeasonalDescriptionDeliveryNoteCutOff = 0x7f0a069b;
        public static final int textViewSeasonalDescriptionSoldOut = 0x7f0a069c;
        public static final int textViewSeasonalMenuSideHeadline = 0x7f0a069d;
        public static final int textViewSeasonalMenuSideLabel = 0x7f0a069e;
        public static final int textViewSeasonalMenuSideName = 0x7f0a069f;
        public static final int textViewSeasonalPostPurchaseDeliverDate = 0x7f0a06a0;
        public static final int textViewSeasonalPostPurchaseDelivery = 0x7f0a06a1;
        public static final int textViewSeasonalPostPurchaseLink = 0x7f0a06a2;
        public static final int textViewSeasonalPostPurchaseServing = 0x7f0a06a3;
        public static final int textViewSelectedFilters = 0x7f0a06a4;
        public static final int textViewSharePhoto = 0x7f0a06a5;
        public static final int textViewSignUpLabel = 0x7f0a06a6;
        public static final int textViewSizingAddon = 0x7f0a06a7;
        public static final int textViewSizingAddonAction = 0x7f0a06a8;
        public static final int textViewSizingQuantity = 0x7f0a06a9;
        public static final int textViewSizingServing = 0x7f0a06aa;
        public static final int textViewSizingSubtitle = 0x7f0a06ab;
        public static final int textViewSizingTitle = 0x7f0a06ac;
        public static final int textViewSnackbar = 0x7f0a06ad;
        public static final int textViewSort = 0x7f0a06ae;
        public static final int textViewSorting = 0x7f0a06af;
        public static final int textViewStars = 0x7f0a06b0;
        public static final int textViewSubMessage = 0x7f0a06b1;
        public static final int textViewSubTitle = 0x7f0a06b2;
        public static final int textViewSubtitle = 0x7f0a06b3;
        public static final int textViewSubtitlePauseSurvey = 0x7f0a06b4;
        public static final int textViewSupportHeader = 0x7f0a06b5;
        public static final int textViewTermAndPrivacyPolicy = 0x7f0a06b6;
        public static final int textViewText = 0x7f0a06b7;
        public static final int textViewTimersHeader = 0x7f0a06b8;
        public static final int textViewTips = 0x7f0a06b9;
        public static final int textViewTitle = 0x7f0a06ba;
        public static final int textViewTitlePauseSurvey = 0x7f0a06bb;
        public static final int textViewTrackingId = 0x7f0a06bc;
        public static final int textViewTrackingIdTitle = 0x7f0a06bd;
        public static final int textViewTranslateDescription = 0x7f0a06be;
        public static final int textViewTryAgain = 0x7f0a06bf;
        public static final int textViewUserName = 0x7f0a06c0;
        public static final int textViewYouWillGet = 0x7f0a06c1;
        public static final int textView_address_match_header = 0x7f0a06c2;
        public static final int textView_address_match_subheader = 0x7f0a06c3;
        public static final int textView_card_error = 0x7f0a06c4;
        public static final int textView_country = 0x7f0a06c5;
        public static final int textView_description = 0x7f0a06c6;
        public static final int textView_detail = 0x7f0a06c7;
        public static final int textView_download = 0x7f0a06c8;
        public static final int textView_endText = 0x7f0a06c9;
        public static final int textView_errorConsentAccount = 0x7f0a06ca;
        public static final int textView_errorConsentAmount = 0x7f0a06cb;
        public static final int textView_flag = 0x7f0a06cc;
        public static final int textView_header = 0x7f0a06cd;
        public static final int textView_info = 0x7f0a06ce;
        public static final int textView_infoHeader = 0x7f0a06cf;
        public static final int textView_infoLabel = 0x7f0a06d0;
        public static final int textView_infoText = 0x7f0a06d1;
        public static final int textView_input_address_header = 0x7f0a06d2;
        public static final int textView_input_address_line_1 = 0x7f0a06d3;
        public static final int textView_input_address_line_2 = 0x7f0a06d4;
        public static final int textView_input_address_line_3 = 0x7f0a06d5;
        public static final int textView_installmentOption = 0x7f0a06d6;
        public static final int textView_open_app = 0x7f0a06d7;
        public static final int textView_paymentInProgress_description = 0x7f0a06d8;
        public static final int textView_rec_address_header = 0x7f0a06d9;
        public static final int textView_rec_address_line_1 = 0x7f0a06da;
        public static final int textView_rec_address_line_2 = 0x7f0a06db;
        public static final int textView_rec_address_line_3 = 0x7f0a06dc;
        public static final int textView_remainingBalance = 0x7f0a06dd;
        public static final int textView_text = 0x7f0a06de;
        public static final int textView_timer = 0x7f0a06df;
        public static final int textView_title = 0x7f0a06e0;
        public static final int textView_top_label = 0x7f0a06e1;
        public static final int textView_value = 0x7f0a06e2;
        public static final int textView_waiting_confirmation = 0x7f0a06e3;
        public static final int textView_zip_error = 0x7f0a06e4;
        public static final int textWatcher = 0x7f0a06e5;
        public static final int text_additional_info = 0x7f0a06e6;
        public static final int text_input_end_icon = 0x7f0a06e7;
        public static final int text_input_error_icon = 0x7f0a06e8;
        public static final int text_input_layout = 0x7f0a06e9;
        public static final int text_input_start_icon = 0x7f0a06ea;
        public static final int text_otp_login_title = 0x7f0a06eb;
        public static final int text_otp_phone_number = 0x7f0a06ec;
        public static final int text_otp_phone_number_drop_down = 0x7f0a06ed;
        public static final int text_send_code = 0x7f0a06ee;
        public static final int textbody = 0x7f0a06ef;
        public static final int textinput_counter = 0x7f0a06f0;
        public static final int textinput_error = 0x7f0a06f1;
        public static final int textinput_helper_text = 0x7f0a06f2;
        public static final int textinput_placeholder = 0x7f0a06f3;
        public static final int textinput_prefix_text = 0x7f0a06f4;
        public static final int textinput_suffix_text = 0x7f0a06f5;
        public static final int texture = 0x7f0a06f6;
        public static final int three_ds_back_arrow_img = 0x7f0a06f7;
        public static final int three_ds_bottom_sheet_layout = 0x7f0a06f8;
        public static final int three_ds_header_container = 0x7f0a06f9;
        public static final int three_ds_progress_iv = 0x7f0a06fa;
        public static final int three_ds_title_txt = 0x7f0a06fb;
        public static final int three_ds_web_view = 0x7f0a06fc;
        public static final int til_card_number = 0x7f0a06fd;
        public static final int til_csc = 0x7f0a06fe;
        public static final int til_exp_date = 0x7f0a06ff;
        public static final int til_zip_code = 0x7f0a0700;
        public static final int time = 0x7f0a0701;
        public static final int timerTextView = 0x7f0a0702;
        public static final int timerView = 0x7f0a0703;
        public static final int timersContainer = 0x7f0a0704;
        public static final int timersCount = 0x7f0a0705;
        public static final int title = 0x7f0a0706;
        public static final int titleDividerNoCustom = 0x7f0a0707;
        public static final int titleTextView = 0x7f0a0708;
        public static final int title_label = 0x7f0a0709;
        public static final int title_template = 0x7f0a070a;
        public static final int title_text = 0x7f0a070b;
        public static final int toast_alert_view = 0x7f0a070c;
        public static final int toggle = 0x7f0a070d;
        public static final int toggleImageViewTick = 0x7f0a070e;
        public static final int toggle_switch = 0x7f0a070f;
        public static final int toggle_switch_layout = 0x7f0a0710;
        public static final int toggle_text = 0x7f0a0711;
        public static final int toolbar = 0x7f0a0712;
        public static final int toolbarButton = 0x7f0a0713;
        public static final int toolbarButtonUnskip = 0x7f0a0714;
        public static final int toolbarCombinedLoginSignUp = 0x7f0a0715;
        public static final int toolbarEditText = 0x7f0a0716;
        public static final int toolbarLayoutSeasonalDescription = 0x7f0a0717;
        public static final int toolbarLayoutSeasonalPostPurchase = 0x7f0a0718;
        public static final int toolbarLoginWithEmail = 0x7f0a0719;
        public static final int toolbarTextViewSubTitle = 0x7f0a071a;
        public static final int toolbarTextViewTitle = 0x7f0a071b;
        public static final int toolbarView = 0x7f0a071c;
        public static final int tooltip = 0x7f0a071d;
        public static final int top = 0x7f0a071e;
        public static final int topGroup = 0x7f0a071f;
        public static final int topPanel = 0x7f0a0720;
        public static final int topStickyPill = 0x7f0a0721;
        public static final int top_banner_container = 0x7f0a0722;
        public static final int touch_outside = 0x7f0a0723;
        public static final int transactionDetailsBackArrowImageView = 0x7f0a0724;
        public static final int transactionDetailsBgdMaskLayout = 0x7f0a0725;
        public static final int transactionDetailsBottomSheetLayout = 0x7f0a0726;
        public static final int transactionDetailsHeaderLayout = 0x7f0a0727;
        public static final int transitionToEnd = 0x7f0a0728;
        public static final int transitionToStart = 0x7f0a0729;
        public static final int transition_current_scene = 0x7f0a072a;
        public static final int transition_layout_save = 0x7f0a072b;
        public static final int transition_position = 0x7f0a072c;
        public static final int transition_scene_layoutid_cache = 0x7f0a072d;
        public static final int transition_transform = 0x7f0a072e;
        public static final int triangle = 0x7f0a072f;
        public static final int tvWeeklyNavDay = 0x7f0a0730;
        public static final int tvWeeklyNavDayWeek = 0x7f0a0731;
        public static final int tvWeeklyNavMonth = 0x7f0a0732;
        public static final int typeAddress = 0x7f0a0733;
        public static final int ub_action_confirm = 0x7f0a0734;
        public static final int ub_action_done = 0x7f0a0735;
        public static final int ub_action_undo = 0x7f0a0736;
        public static final int ub_annotation_menu_container = 0x7f0a0737;
        public static final int ub_annotation_plugins_container = 0x7f0a0738;
        public static final int ub_color_picker_border = 0x7f0a0739;
        public static final int ub_color_picker_fill = 0x7f0a073a;
        public static final int ub_color_picker_selected_border = 0x7f0a073b;
        public static final int ub_element_mood = 0x7f0a073c;
        public static final int ub_element_star = 0x7f0a073d;
        public static final int ub_footer = 0x7f0a073e;
        public static final int ub_page_button_cancel = 0x7f0a073f;
        public static final int ub_page_button_proceed = 0x7f0a0740;
        public static final int ub_page_last_button_cancel = 0x7f0a0741;
        public static final int ub_picker_dropdown_element = 0x7f0a0742;
        public static final int ub_screenshot_add_text = 0x7f0a0743;
        public static final int ub_screenshot_canvas = 0x7f0a0744;
        public static final int ub_screenshot_container = 0x7f0a0745;
        public static final int ub_screenshot_delete_icon = 0x7f0a0746;
        public static final int ub_screenshot_edit_icon = 0x7f0a0747;
        public static final int ub_screenshot_external_layout = 0x7f0a0748;
        public static final int ub_screenshot_icons_layout = 0x7f0a0749;
        public static final int ub_screenshot_image = 0x7f0a074a;
        public static final int ub_screenshot_preview = 0x7f0a074b;
        public static final int ub_screenshot_preview_container = 0x7f0a074c;
        public static final int ub_toolbar = 0x7f0a074d;
        public static final int ub_top_error = 0x7f0a074e;
        public static final int ucAppBar = 0x7f0a074f;
        public static final int ucBannerContainer = 0x7f0a0750;
        public static final int ucBannerFirstLayerScrollContainer = 0x7f0a0751;
        public static final int ucButtonBackground = 0x7f0a0752;
        public static final int ucButtonForeground = 0x7f0a0753;
        public static final int ucButtonText = 0x7f0a0754;
        public static final int ucCardBottomSpacing = 0x7f0a0755;
        public static final int ucCardContent = 0x7f0a0756;
        public static final int ucCardDescription = 0x7f0a0757;
        public static final int ucCardDividerExpandedContent = 0x7f0a0758;
        public static final int ucCardExpandableContent = 0x7f0a0759;
        public static final int ucCardHeader = 0x7f0a075a;
        public static final int ucCardIcon = 0x7f0a075b;
        public static final int ucCardSectionEntryDescription = 0x7f0a075c;
        public static final int ucCardSectionEntryFlexbox = 0x7f0a075d;
        public static final int ucCardSectionEntryTitle = 0x7f0a075e;
        public static final int ucCardSectionToggleEntryInfo = 0x7f0a075f;
        public static final int ucCardSectionToggleEntrySwitch = 0x7f0a0760;
        public static final int ucCardSectionToggleEntryText = 0x7f0a0761;
        public static final int ucCardSwitch = 0x7f0a0762;
        public static final int ucCardSwitchList = 0x7f0a0763;
        public static final int ucCardSwitchListDivider = 0x7f0a0764;
        public static final int ucCardSwitchText = 0x7f0a0765;
        public static final int ucCardTitle = 0x7f0a0766;
        public static final int ucCollapsingToolbar = 0x7f0a0767;
        public static final int ucContentViewPager = 0x7f0a0768;
        public static final int ucControllerIdCopy = 0x7f0a0769;
        public static final int ucControllerIdLabel = 0x7f0a076a;
        public static final int ucControllerIdValue = 0x7f0a076b;
        public static final int ucCookieCardTitle = 0x7f0a076c;
        public static final int ucCookieCardTitleDivider = 0x7f0a076d;
        public static final int ucCookieDialogClose = 0x7f0a076e;
        public static final int ucCookieDialogLayout = 0x7f0a076f;
        public static final int ucCookieDialogList = 0x7f0a0770;
        public static final int ucCookieDialogTitle = 0x7f0a0771;
        public static final int ucCookieLoadingBox = 0x7f0a0772;
        public static final int ucCookieLoadingText = 0x7f0a0773;
        public static final int ucCookieRetryBox = 0x7f0a0774;
        public static final int ucCookieRetryMessage = 0x7f0a0775;
        public static final int ucCookieTryAgainBtn = 0x7f0a0776;
        public static final int ucFirstLayerHeaderLogo = 0x7f0a0777;
        public static final int ucFooter = 0x7f0a0778;
        public static final int ucFooterButtonsContainer = 0x7f0a0779;
        public static final int ucFooterDivider = 0x7f0a077a;
        public static final int ucFooterSwitch = 0x7f0a077b;
        public static final int ucFooterSwitchText = 0x7f0a077c;
        public static final int ucFooterTextProvider = 0x7f0a077d;
        public static final int ucHeader = 0x7f0a077e;
        public static final int ucHeaderBackButton = 0x7f0a077f;
        public static final int ucHeaderCloseButton = 0x7f0a0780;
        public static final int ucHeaderContentDivider = 0x7f0a0781;
        public static final int ucHeaderDescription = 0x7f0a0782;
        public static final int ucHeaderFirstTabRecyclerView = 0x7f0a0783;
        public static final int ucHeaderFirstTabView = 0x7f0a0784;
        public static final int ucHeaderFrame = 0x7f0a0785;
        public static final int ucHeaderLanguageIcon = 0x7f0a0786;
        public static final int ucHeaderLanguageLoading = 0x7f0a0787;
        public static final int ucHeaderLanguagePicker = 0x7f0a0788;
        public static final int ucHeaderLinks = 0x7f0a0789;
        public static final int ucHeaderLogo = 0x7f0a078a;
        public static final int ucHeaderReadMore = 0x7f0a078b;
        public static final int ucHeaderSecondTabRecyclerView = 0x7f0a078c;
        public static final int ucHeaderSecondTabView = 0x7f0a078d;
        public static final int ucHeaderStub = 0x7f0a078e;
        public static final int ucHeaderTabLayout = 0x7f0a078f;
        public static final int ucHeaderTitle = 0x7f0a0790;
        public static final int ucLinkText = 0x7f0a0791;
        public static final int ucTableDate = 0x7f0a0792;
        public static final int ucTableDateHeader = 0x7f0a0793;
        public static final int ucTableDecision = 0x7f0a0794;
        public static final int ucTableDecisionHeader = 0x7f0a0795;
        public static final int ucTableDecisionIcon = 0x7f0a0796;
        public static final int ucTableDecisionText = 0x7f0a0797;
        public static final int ucTableHeaderRow = 0x7f0a0798;
        public static final int ucToolbar = 0x7f0a0799;
        public static final int unSkipStoreButton = 0x7f0a079a;
        public static final int unchecked = 0x7f0a079b;
        public static final int uniform = 0x7f0a079c;
        public static final int unknown = 0x7f0a079d;
        public static final int unlabeled = 0x7f0a079e;
        public static final int up = 0x7f0a079f;
        public static final int useLogo = 0x7f0a07a0;
        public static final int usePasswordButton = 0x7f0a07a1;
        public static final int userProfileBackArrowImageView = 0x7f0a07a2;
        public static final int userProfileBgdMaskLayout = 0x7f0a07a3;
        public static final int userProfileBottomSheetLayout = 0x7f0a07a4;
        public static final int userProfileCircleImageView = 0x7f0a07a5;
        public static final int userProfileCircleLayout = 0x7f0a07a6;
        public static final int userProfileEmailTextView = 0x7f0a07a7;
        public static final int userProfileInitialCircleTextView = 0x7f0a07a8;
        public static final int userProfileLegalAgreementsTextView = 0x7f0a07a9;
        public static final int userProfileLogoutButton = 0x7f0a07aa;
        public static final int userProfileNameTextView = 0x7f0a07ab;
        public static final int utensilsView = 0x7f0a07ac;
        public static final int valueTv = 0x7f0a07ad;
        public static final int verbose = 0x7f0a07ae;
        public static final int vertical = 0x7f0a07af;
        public static final int vertical_guide = 0x7f0a07b0;
        public static final int vertical_only = 0x7f0a07b1;
        public static final int view = 0x7f0a07b2;
        public static final int viewBottomShadow = 0x7f0a07b3;
        public static final int viewCollectionTabs = 0x7f0a07b4;
        public static final int viewContainer = 0x7f0a07b5;
        public static final int viewCountryDividerBottom = 0x7f0a07b6;
        public static final int viewCountryDividerTop = 0x7f0a07b7;
        public static final int viewDivider = 0x7f0a07b8;
        public static final int viewDonationSuccess = 0x7f0a07b9;
        public static final int viewEditDeliveryButton = 0x7f0a07ba;
        public static final int viewErrorPlaceholder = 0x7f0a07bb;
        public static final int viewErrorPlaceholderMyDeliveries = 0x7f0a07bc;
        public static final int viewGroup_header = 0x7f0a07bd;
        public static final int viewGroup_nativeChallengeContainer = 0x7f0a07be;
        public static final int viewHeader = 0x7f0a07bf;
        public static final int viewMyMenuErrorPlaceholder = 0x7f0a07c0;
        public static final int viewOrderSummaryButton = 0x7f0a07c1;
        public static final int viewOrderSummaryRecipeDivider = 0x7f0a07c2;
        public static final int viewPager = 0x7f0a07c3;
        public static final int viewPagerDeliveries = 0x7f0a07c4;
        public static final int viewPagerDeliveriesHeader = 0x7f0a07c5;
        public static final int viewPagerMyRecipes = 0x7f0a07c6;
        public static final int viewPagerSeasonalProducts = 0x7f0a07c7;
        public static final int viewPauseSurveyHeader = 0x7f0a07c8;
        public static final int viewResizeSuccess = 0x7f0a07c9;
        public static final int viewSeasonalDeliveryEntryDivider = 0x7f0a07ca;
        public static final int viewSeparatorAppSettings = 0x7f0a07cb;
        public static final int viewSeparatorContactCustomerCare = 0x7f0a07cc;
        public static final int viewSeparatorFeedback = 0x7f0a07cd;
        public static final int viewSeparatorLogout = 0x7f0a07ce;
        public static final int viewSeparatorMore = 0x7f0a07cf;
        public static final int viewSeparatorMyAccount = 0x7f0a07d0;
        public static final int viewSeparatorPlanSettings = 0x7f0a07d1;
        public static final int viewSeparatorSupport = 0x7f0a07d2;
        public static final int viewUltimateUnpauseRoot = 0x7f0a07d3;
        public static final int viewVoucherDetails = 0x7f0a07d4;
        public static final int viewWeekStatus = 0x7f0a07d5;
        public static final int view_offset_helper = 0x7f0a07d6;
        public static final int view_transition = 0x7f0a07d7;
        public static final int view_tree_lifecycle_owner = 0x7f0a07d8;
        public static final int view_tree_on_back_pressed_dispatcher_owner = 0x7f0a07d9;
        public static final int view_tree_saved_state_registry_owner = 0x7f0a07da;
        public static final int view_tree_view_model_store_owner = 0x7f0a07db;
        public static final int viewpump_layout_res = 0x7f0a07dc;
        public static final int viewpump_tag_id = 0x7f0a07dd;
        public static final int visible = 0x7f0a07de;
        public static final int visible_removing_fragment_view_tag = 0x7f0a07df;
        public static final int walletEntryPoint = 0x7f0a07e0;
        public static final int walletPill = 0x7f0a07e1;
        public static final int warningIndicator = 0x7f0a07e2;
        public static final int webView = 0x7f0a07e3;
        public static final int webViewProgressView = 0x7f0a07e4;
        public static final int webView_htmlChallengeContainer = 0x7f0a07e5;
        public static final int web_view = 0x7f0a07e6;
        public static final int web_view_loading_progress = 0x7f0a07e7;
        public static final int webviewUi = 0x7f0a07e8;
        public static final int weekActionOutlinedButton = 0x7f0a07e9;
        public static final int weekActionPrimaryButton = 0x7f0a07ea;
        public static final int west = 0x7f0a07eb;
        public static final int white = 0x7f0a07ec;
        public static final int whiteListCheckboxHolder = 0x7f0a07ed;
        public static final int whyInfoDecTextview = 0x7f0a07ee;
        public static final int whyInfoLableTextview = 0x7f0a07ef;
        public static final int why_72 = 0x7f0a07f0;
        public static final int wide = 0x7f0a07f1;
        public static final int withText = 0x7f0a07f2;
        public static final int with_icon = 0x7f0a07f3;
        public static final int withinBounds = 0x7f0a07f4;
        public static final int wrap = 0x7f0a07f5;
        public static final int wrap_content = 0x7f0a07f6;
        public static final int wrap_content_constrained = 0x7f0a07f7;
        public static final int wrap_reverse = 0x7f0a07f8;
        public static final int wrapped_composition_tag = 0x7f0a07f9;
        public static final int wrapper_72hour = 0x7f0a07fa;
        public static final int x_left = 0x7f0a07fb;
        public static final int x_right = 0x7f0a07fc;
        public static final int yellow = 0x7f0a07fd;
        /**
         * Last entry, index 0x07fe. It is the highest value in this class.
         */
        public static final int zipEditText = 0x7f0a07fe;

        /**
         * The constructor is private and empty, and the class is final, so it is never instantiated or
         * subclassed. All fields are read statically.
         */
        private id() {
        }

        public static final int actionInnerLayout = 2131363840;
        public static final int actionLayout = 2131363841;
        public static final int action_clear = 2131363843;
        public static final int action_download = 2131363844;
        public static final int action_item_save = 2131363845;
        public static final int action_save = 2131363846;
        public static final int action_voice = 2131363847;
        public static final int active_filters_view = 2131363848;
        public static final int addBtn = 2131363849;
        public static final int addMealFooterView = 2131363850;
        public static final int add_ons_modularity_divider = 2131363851;
        public static final int addon_modularity = 2131363852;
        public static final int addon_quantity = 2131363853;
        public static final int app_bar_layout = 2131363854;
        public static final int appbar = 2131363855;
        public static final int basketBottomSheet = 2131363856;
        public static final int bigAddonCard = 2131363857;
        public static final int bottom_buttons = 2131363858;
        public static final int boxImageViewRender = 2131363859;
        public static final int btnAdd = 2131363860;
        public static final int btnAddRecipe = 2131363861;
        public static final int buttonApplyCoupon = 2131363862;
        public static final int buttonBack = 2131363863;
        public static final int buttonBuildYourPlan = 2131363864;
        public static final int buttonCancelBoxSize = 2131363865;
        public static final int buttonConfig = 2131363867;
        public static final int buttonConfirmBoxSize = 2131363868;
        public static final int buttonCookIt = 2131363869;
        public static final int buttonDismissPauseSurveySuccess = 2131363870;
        public static final int buttonDonateBox = 2131363871;
        public static final int buttonDonateCancel = 2131363872;
        public static final int buttonGroupMealAmount = 2131363873;
        public static final int buttonGroupPeopleAmount = 2131363874;
        public static final int buttonLogin = 2131363875;
        public static final int buttonMealSelection = 2131363876;
        public static final int buttonNutrition = 2131363877;
        public static final int buttonOk = 2131363878;
        public static final int buttonOnboardingFinalStep = 2131363879;
        public static final int buttonPauseSurveySend = 2131363881;
        public static final int buttonSetPassword = 2131363883;
        public static final int buttonSkip = 2131363884;
        public static final int buttonSortingPill = 2131363885;
        public static final int buttonStartOnboarding = 2131363886;
        public static final int buttonToolbarCta = 2131363887;
        public static final int buttonUpdate = 2131363888;
        public static final int buttonWallet = 2131363889;
        public static final int button_add_meal = 2131363890;
        public static final int button_back = 2131363891;
        public static final int button_back_pause_survey = 2131363892;
        public static final int button_begin_chat = 2131363893;
        public static final int button_confirm = 2131363894;
        public static final int button_cta = 2131363895;
        public static final int button_ctaUltimateUnpause = 2131363896;
        public static final int button_delivery_support = 2131363897;
        public static final int button_done = 2131363898;
        public static final int button_facebook = 2131363899;
        public static final int button_forgot_password = 2131363900;
        public static final int button_google_login = 2131363901;
        public static final int button_manage_week = 2131363902;
        public static final int button_maybe_later = 2131363903;
        public static final int button_order_summary = 2131363904;
        public static final int button_positive = 2131363905;
        public static final int button_seasonal_description_CTA = 2131363906;
        public static final int button_seasonal_description_available_sizes = 2131363907;
        public static final int button_select_pause_survey = 2131363908;
        public static final int button_send = 2131363909;
        public static final int button_start_stop = 2131363910;
        public static final int button_title_var_two_hide_menu = 2131363911;
        public static final int button_unskip_toolbar = 2131363912;
        public static final int cancel = 2131363913;
        public static final int cancelButtonExperimentView = 2131363914;
        public static final int cancellation_button_left = 2131363915;
        public static final int cancellation_button_right = 2131363916;
        public static final int cancellation_edit_text_feedback = 2131363917;
        public static final int cancellation_layout_main = 2131363918;
        public static final int cancellation_progress_view = 2131363919;
        public static final int cancellation_recycler_view = 2131363920;
        public static final int cancellation_text_view_description = 2131363921;
        public static final int cancellation_text_view_subtitle = 2131363922;
        public static final int cancellation_text_view_title = 2131363923;
        public static final int changeBoxSizeOption = 2131363924;
        public static final int changeDateTimeOption = 2131363925;
        public static final int change_box_size_option = 2131363926;
        public static final int change_date_time_option = 2131363927;
        public static final int checkMarkImageView = 2131363928;
        public static final int circular_indicator_tab_layout = 2131363929;
        public static final int close_icon = 2131363930;
        public static final int cntRecipesByCategory = 2131363931;
        public static final int cntYouHaventSelectedAnyRecipes = 2131363932;
        public static final int constraintLayout = 2131363933;
        public static final int constraintLayoutCard = 2131363934;
        public static final int containerDiscountCommunicationMessage = 2131363936;
        public static final int containerExtras = 2131363937;
        public static final int containerFreeShipping = 2131363938;
        public static final int containerImageView = 2131363939;
        public static final int containerPlanPrice = 2131363940;
        public static final int containerPriceBreakdown = 2131363941;
        public static final int containerProgressBarPriceBreakdown = 2131363942;
        public static final int containerShippingPrice = 2131363943;
        public static final int containerSubscriptionStatus = 2131363944;
        public static final int containerVoucherPrice = 2131363945;
        public static final int container_discount_awareness_pill = 2131363946;
        public static final int container_view_demand_steering = 2131363947;
        public static final int contentFrameSettings = 2131363948;
        public static final int cooking_done_i_campaign = 2131363949;
        public static final int country_progress_view = 2131363951;
        public static final int deliveryDetails_scrollView = 2131363953;
        public static final int delivery_address_save = 2131363954;
        public static final int delivery_week_tab_layout = 2131363955;
        public static final int delivery_week_view_pager = 2131363956;
        public static final int demandSteeringFragmentContainer = 2131363957;
        public static final int discountAwarenessView = 2131363958;
        public static final int discountTextView = 2131363959;
        public static final int divider_info = 2131363970;
        public static final int divider_ingredients = 2131363971;
        public static final int divider_not_included_ingredients_message = 2131363972;
        public static final int divider_partnership = 2131363973;
        public static final int divider_properties = 2131363974;
        public static final int divider_rating_1 = 2131363975;
        public static final int divider_rating_2 = 2131363976;
        public static final int divider_start_cooking_section = 2131363977;
        public static final int divider_tags = 2131363978;
        public static final int divider_utensils = 2131363979;
        public static final int donationOption = 2131363980;
        public static final int donation_option = 2131363981;
        public static final int editTextCouponCode = 2131363983;
        public static final int editTextFirstName = 2131363984;
        public static final int editTextLastName = 2131363985;
        public static final int editTextOther = 2131363986;
        public static final int editTextPassword = 2131363987;
        public static final int editText_comment = 2131363988;
        public static final int editText_company = 2131363989;
        public static final int editText_firstName = 2131363990;
        public static final int editText_lastName = 2131363991;
        public static final int editText_number = 2131363992;
        public static final int editText_phone = 2131363993;
        public static final int editText_state = 2131363994;
        public static final int editText_zipCode = 2131363995;
        public static final int edit_text = 2131363996;
        public static final int edit_text_confirm_password = 2131363997;
        public static final int edit_text_current_password = 2131363998;
        public static final int edit_text_email_address = 2131363999;
        public static final int edit_text_new_password = 2131364000;
        public static final int edit_text_password = 2131364001;
        public static final int emptyViewStub = 2131364002;
        public static final int enhancedRecyclerView = 2131364003;
        public static final int fabCardSizeToggle = 2131364004;
        public static final int filters_fab = 2131364005;
        public static final int flChild = 2131364006;
        public static final int flDialogContainer = 2131364007;
        public static final int flow = 2131364008;
        public static final int fr_container = 2131364015;
        public static final int fragment_container = 2131364016;
        public static final int frameLayoutContentContainer = 2131364017;
        public static final int frameLayoutRecipeImage = 2131364018;
        public static final int frameLayoutSeasonalPostPurchase = 2131364019;
        public static final int history_container = 2131364020;
        public static final int history_header_text = 2131364021;
        public static final int history_items_container = 2131364022;
        public static final int history_rows_container = 2131364023;
        public static final int hxdButtonCRMDialogAction = 2131364024;
        public static final int hxdButtonDialogAction = 2131364025;
        public static final int hxdButtonDialogCancel = 2131364026;
        public static final int hxd_button_dialog_action = 2131364027;
        public static final int hxd_button_dialog_cancel = 2131364028;
        public static final int imageButtonClose = 2131364029;
        public static final int imageButtonClosePopup = 2131364030;
        public static final int imageButtonLeftQuantitySelector = 2131364031;
        public static final int imageButtonRightQuantitySelector = 2131364032;
        public static final int imagePartnershipLogo = 2131364033;
        public static final int imageView2 = 2131364034;
        public static final int imageView3 = 2131364035;
        public static final int imageViewArrow = 2131364036;
        public static final int imageViewArrowIcon = 2131364037;
        public static final int imageViewBigImage = 2131364038;
        public static final int imageViewBoxBig = 2131364039;
        public static final int imageViewBundle = 2131364040;
        public static final int imageViewCRMDialogClose = 2131364041;
        public static final int imageViewCRMDiscountBox = 2131364042;
        public static final int imageViewClose = 2131364043;
        public static final int imageViewConfirmationContainer = 2131364044;
        public static final int imageViewDialogClose = 2131364045;
        public static final int imageViewDiscountsCollapseIcon = 2131364046;
        public static final int imageViewImage = 2131364047;
        public static final int imageViewLogo = 2131364048;
        public static final int imageViewMicrophone = 2131364049;
        public static final int imageViewOptionOther = 2131364050;
        public static final int imageViewPromoImage = 2131364051;
        public static final int imageViewRatingComment = 2131364052;
        public static final int imageViewRecipeImageSmall = 2131364053;
        public static final int imageViewSelectedIcon = 2131364054;
        public static final int imageViewShare = 2131364055;
        public static final int imageViewShippingClose = 2131364056;
        public static final int imageViewSkipped = 2131364057;
        public static final int imageViewSortingIcon = 2131364058;
        public static final int imageViewStartCookingArrow = 2131364059;
        public static final int imageViewTitleArrow = 2131364060;
        public static final int imageViewTrackingIcon = 2131364061;
        public static final int imageViewZendemexLogo = 2131364062;
        public static final int imageView_image = 2131364063;
        public static final int image_button_close = 2131364064;
        public static final int image_button_left_quantity_selector = 2131364065;
        public static final int image_button_right_quantity_selector = 2131364066;
        public static final int image_view_arrow_down = 2131364067;
        public static final int image_view_backdrop = 2131364068;
        public static final int image_view_clock = 2131364069;
        public static final int image_view_close = 2131364070;
        public static final int image_view_delivery_check_in = 2131364071;
        public static final int image_view_delivery_state = 2131364072;
        public static final int image_view_dialog_check = 2131364073;
        public static final int image_view_dialog_close = 2131364074;
        public static final int image_view_discount_awareness_pill = 2131364075;
        public static final int image_view_illustration = 2131364076;
        public static final int image_view_illustration1 = 2131364077;
        public static final int image_view_illustration2 = 2131364078;
        public static final int image_view_illustration3 = 2131364079;
        public static final int image_view_illustration4 = 2131364080;
        public static final int image_view_meal_image = 2131364081;
        public static final int image_view_option = 2131364082;
        public static final int image_view_rating_comment = 2131364083;
        public static final int image_view_remove = 2131364084;
        public static final int image_view_seasonal_description = 2131364085;
        public static final int image_view_seasonal_menu_side = 2131364086;
        public static final int image_view_seasonal_post_purchase = 2131364087;
        public static final int image_view_secondary = 2131364088;
        public static final int image_view_share_photo = 2131364089;
        public static final int image_view_star1 = 2131364090;
        public static final int image_view_star2 = 2131364091;
        public static final int image_view_star3 = 2131364092;
        public static final int image_view_tracking_arrow = 2131364093;
        public static final int image_view_translate = 2131364094;
        public static final int includeNavigationView = 2131364095;
        public static final int innerContainer = 2131364096;
        public static final int itemConfirm = 2131364097;
        public static final int item_timer = 2131364098;
        public static final int iv_close_button = 2131364099;
        public static final int iv_image = 2131364100;
        public static final int labelTextView = 2131364101;
        public static final int layoutBasketHeader = 2131364102;
        public static final int layoutChangeBox = 2131364103;
        public static final int layoutChangeDayConfirmation = 2131364104;
        public static final int layoutCommentContainer = 2131364105;
        public static final int layoutDetails = 2131364106;
        public static final int layoutDiscount = 2131364107;
        public static final int layoutDiscountCommunication = 2131364108;
        public static final int layoutDiscountSummary = 2131364109;
        public static final int layoutDonateBox = 2131364110;
        public static final int layoutFavoriteWrapper = 2131364111;
        public static final int layoutIngredients = 2131364112;
        public static final int layoutLabelsAndDetails = 2131364114;
        public static final int layoutNonMenuInfo = 2131364115;
        public static final int layoutNutritionFacts = 2131364116;
        public static final int layoutOptions = 2131364117;
        public static final int layoutOtherSurveyOption = 2131364118;
        public static final int layoutOtherSurveyOptionContainer = 2131364119;
        public static final int layoutProductFamilyGroups = 2131364120;
        public static final int layoutRecipeInfo = 2131364121;
        public static final int layoutStartCookingSection = 2131364122;
        public static final int layoutToolbarSkippedWeek = 2131364123;
        public static final int layout_additionalInfo = 2131364124;
        public static final int layout_address_edit = 2131364125;
        public static final int layout_change_box = 2131364126;
        public static final int layout_change_day = 2131364127;
        public static final int layout_change_day_confirmation = 2131364128;
        public static final int layout_confirmDeliveryDates = 2131364129;
        public static final int layout_content = 2131364130;
        public static final int layout_deliveryNotes = 2131364131;
        public static final int layout_delivery_window_edit = 2131364132;
        public static final int layout_discount_communication = 2131364133;
        public static final int layout_donate_box = 2131364134;
        public static final int layout_faq = 2131364135;
        public static final int layout_ingredients = 2131364136;
        public static final int layout_labels = 2131364137;
        public static final int layout_menu_preferences = 2131364138;
        public static final int layout_no_favorites = 2131364139;
        public static final int layout_nutrition_facts = 2131364140;
        public static final int layout_options = 2131364141;
        public static final int layout_payment_method = 2131364142;
        public static final int layout_quantity_selector = 2131364143;
        public static final int layout_rating = 2131364144;
        public static final int layout_recipe_details = 2131364145;
        public static final int layout_recipe_image = 2131364146;
        public static final int layout_root = 2131364147;
        public static final int layout_search_bar = 2131364148;
        public static final int layout_seasonal_description_delivery_note = 2131364149;
        public static final int layout_serving_amount = 2131364150;
        public static final int layout_start_cooking_section = 2131364151;
        public static final int layout_state = 2131364152;
        public static final int layout_timers = 2131364153;
        public static final int layout_timers_items = 2131364154;
        public static final int leftLineView = 2131364155;
        public static final int lineViewSs = 2131364156;
        public static final int linearLayoutActiveSubscriptions = 2131364157;
        public static final int linearLayoutCanceledSubsciptions = 2131364158;
        public static final int linearLayoutFrequency = 2131364160;
        public static final int linearLayoutOrderSummary = 2131364161;
        public static final int linear_Layout_streetNo = 2131364162;
        public static final int linear_layout_debug_version = 2131364163;
        public static final int linear_layout_empty_state = 2131364164;
        public static final int linear_layout_open_source_licenses = 2131364165;
        public static final int linear_layout_preferences_container = 2131364166;
        public static final int linear_layout_release_version = 2131364167;
        public static final int linear_layout_vouchers = 2131364168;
        public static final int listItem = 2131364169;
        public static final int listMyMenuWeek = 2131364170;
        public static final int list_recycler_view = 2131364171;
        public static final int list_view_countries = 2131364172;
        public static final int llQuantitySelector = 2131364173;
        public static final int login_button_facebook_real = 2131364174;
        public static final int main_layout = 2131364175;
        public static final int menuBasketSheet = 2131364176;
        public static final int menuItemEditModeSave = 2131364177;
        public static final int menuRecipeFavorite = 2131364178;
        public static final int menuRecipeShare = 2131364179;
        public static final int menuTimers = 2131364180;
        public static final int menuVoiceControl = 2131364181;
        public static final int menu_action_btn = 2131364182;
        public static final int mwdDiscountData = 2131364183;
        public static final int noInternetBlankImage = 2131364184;
        public static final int noMenuBlankImage = 2131364185;
        public static final int no_internet_layout = 2131364186;
        public static final int nutritionFactsView = 2131364187;
        public static final int nutrition_facts_view = 2131364188;
        public static final int postSelectionDetailsLayout = 2131364189;
        public static final int progressBarHeaderTotalPrice = 2131364190;
        public static final int progressBarInfiniteScrollView = 2131364191;
        public static final int progressBarRecipeImage = 2131364192;
        public static final int progressViewBoxType = 2131364193;
        public static final int progressViewChangeBoxSize = 2131364194;
        public static final int progressViewChangeDayConfirmation = 2131364195;
        public static final int progressViewDeliveryWindow = 2131364196;
        public static final int progressViewDonate = 2131364197;
        public static final int progressView_address = 2131364198;
        public static final int progress_view = 2131364199;
        public static final int propertyTextViewCalories = 2131364200;
        public static final int propertyTextViewDifficultyLevel = 2131364201;
        public static final int propertyTextViewPreparationTime = 2131364202;
        public static final int propertyTextViewThermomixPrepTime = 2131364203;
        public static final int quantityFooterView = 2131364204;
        public static final int quantitySelectorLayout = 2131364205;
        public static final int radioButtonAuthorisationToDeposit = 2131364206;
        public static final int radioButtonBackDoor = 2131364207;
        public static final int radioButtonDeliveryOption1 = 2131364208;
        public static final int radioButtonDeliveryOption2 = 2131364209;
        public static final int radioButtonDeliveryOption3 = 2131364210;
        public static final int radioButtonDeliveryOption4 = 2131364211;
        public static final int radioButtonDeliveryOption5 = 2131364212;
        public static final int radioButtonDeliveryOption6 = 2131364213;
        public static final int radioButtonDeliveryOption7 = 2131364214;
        public static final int radioButtonDeliveryWindow = 2131364215;
        public static final int radioButtonDoorman = 2131364216;
        public static final int radioButtonFrontDoor = 2131364217;
        public static final int radioButtonFrontGate = 2131364218;
        public static final int radioButtonNoAuthorisation = 2131364219;
        public static final int radioButtonNone = 2131364220;
        public static final int radioButtonOption = 2131364221;
        public static final int radioButtonOther = 2131364222;
        public static final int radioGroupComment = 2131364223;
        public static final int radioGroupDeliveryNotes = 2131364224;
        public static final int radioGroupDeliveryOptions = 2131364225;
        public static final int radioGroupPauseSurvey = 2131364226;
        public static final int radio_button_rolling_cut_off = 2131364227;
        public static final int radiobutton_option = 2131364228;
        public static final int rateViewContainer = 2131364229;
        public static final int rating_bar = 2131364230;
        public static final int reason_layout = 2131364231;
        public static final int recipeInfoView = 2131364233;
        public static final int recipePropertiesTextViewAllergens = 2131364235;
        public static final int recipe_info_view = 2131364237;
        public static final int recipe_properties_text_view_allergens = 2131364239;
        public static final int recipe_properties_text_view_tags = 2131364240;
        public static final int recyclerViewActiveSubscriptions = 2131364241;
        public static final int recyclerViewBoxType = 2131364242;
        public static final int recyclerViewCanceledSubscriptions = 2131364243;
        public static final int recyclerViewChangeDayConfirmation = 2131364244;
        public static final int recyclerViewDeliveryWindow = 2131364246;
        public static final int recyclerViewIncludedIngredients = 2131364247;
        public static final int recyclerViewMenuPreferences = 2131364248;
        public static final int recyclerViewNotIncludedIngredients = 2131364249;
        public static final int recyclerViewReactivation = 2131364250;
        public static final int recyclerViewSortingList = 2131364251;
        public static final int recycler_view_cook_it = 2131364252;
        public static final int recycler_view_cooked_meals = 2131364253;
        public static final int recycler_view_delivery_check_in = 2131364254;
        public static final int recycler_view_included_ingredients = 2131364255;
        public static final int recycler_view_ingredients = 2131364256;
        public static final int recycler_view_not_included_ingredients = 2131364257;
        public static final int recycler_view_pause_survey = 2131364258;
        public static final int recycler_view_per_100g = 2131364259;
        public static final int recycler_view_per_serving = 2131364260;
        public static final int recycler_view_seasonal_description_delivery_note = 2131364261;
        public static final int recycler_view_subscriptions = 2131364262;
        public static final int rescheduleDeliveryContainerView = 2131364263;
        public static final int rightLineView = 2131364264;
        public static final int save = 2131364265;
        public static final int scrollViewContent = 2131364266;
        public static final int search_no_results_view = 2131364267;
        public static final int search_results_view = 2131364268;
        public static final int settingsOptionViewAchievements = 2131364269;
        public static final int settingsOptionViewImpersonateLogin = 2131364270;
        public static final int settingsOptionViewSubscriptionSettings = 2131364271;
        public static final int simpleExpandableViewNutritionFacts = 2131364272;
        public static final int simpleExpandableViewUtensils = 2131364273;
        public static final int simple_expandable_view_ingredients = 2131364274;
        public static final int simple_expandable_view_nutrition_facts = 2131364275;
        public static final int simple_expandable_view_utensils = 2131364276;
        public static final int skipOption = 2131364277;
        public static final int skip_option = 2131364278;
        public static final int small_item_recipe_image = 2131364279;
        public static final int small_item_recipe_name = 2131364280;
        public static final int space = 2131364281;
        public static final int spinner_country = 2131364283;
        public static final int spinner_number_of_persons = 2131364284;
        public static final int spinner_state = 2131364285;
        public static final int subscription_divider = 2131364286;
        public static final int subscription_settings_fragment_container = 2131364287;
        public static final int subtitle = 2131364288;
        public static final int swipeRefreshLayoutSubscriptions = 2131364289;
        public static final int swipe_refresh_layout = 2131364290;
        public static final int switchAhoyUrlOverride = 2131364291;
        public static final int switchDemandSteeringPermanentSwitch = 2131364292;
        public static final int switchFacebook = 2131364293;
        public static final int switchGoogle = 2131364294;
        public static final int switchNewMyMenuUseCase = 2131364295;
        public static final int switch_confirmDeliveryDates = 2131364296;
        public static final int tabLayoutNotifications = 2131364297;
        public static final int tab_layout = 2131364298;
        public static final int textBundlesFreeDeliveryValid = 2131364299;
        public static final int textBundlesFreeDeliveryWeeks = 2131364300;
        public static final int textBundlesTitle = 2131364301;
        public static final int textInputEditTextComment = 2131364302;
        public static final int textInputLayoutComment = 2131364303;
        public static final int textInputLayoutCoupon = 2131364304;
        public static final int textPartnershipAdditionalLink = 2131364305;
        public static final int textPartnershipAdditionalText = 2131364306;
        public static final int textPartnershipDescription = 2131364307;
        public static final int textPartnershipTitle = 2131364308;
        public static final int textSnackbarEarlyCheckIn = 2131364309;
        public static final int textViewActiveSubscriptionsHeader = 2131364310;
        public static final int textViewAddressLabel = 2131364311;
        public static final int textViewAllergensDisclaimer = 2131364312;
        public static final int textViewCRMDialogDescription = 2131364313;
        public static final int textViewCRMDialogTitle = 2131364314;
        public static final int textViewCaloriesCookingTime = 2131364315;
        public static final int textViewCanceledSubscriptionsHeader = 2131364316;
        public static final int textViewCategory = 2131364317;
        public static final int textViewChangeBoxDescription = 2131364318;
        public static final int textViewChangeBoxSize = 2131364319;
        public static final int textViewChangeBoxSizeDescription = 2131364320;
        public static final int textViewChangeBoxSizeTitle = 2131364321;
        public static final int textViewChangeBoxTitle = 2131364322;
        public static final int textViewChangeDateTimeDescription = 2131364323;
        public static final int textViewChangeDateTimeTitle = 2131364324;
        public static final int textViewChangeDayConfirmationDescription = 2131364325;
        public static final int textViewChangeDayConfirmationTitle = 2131364326;
        public static final int textViewChangeDayDescription = 2131364327;
        public static final int textViewChangeDayOption = 2131364328;
        public static final int textViewChangeEmail = 2131364329;
        public static final int textViewChangePassword = 2131364330;
        public static final int textViewCloseRecipeDetails = 2131364331;
        public static final int textViewCommentLabel = 2131364332;
        public static final int textViewConfirmButton = 2131364333;
        public static final int textViewConfirmationDateTime = 2131364334;
        public static final int textViewDate = 2131364337;
        public static final int textViewDateTime = 2131364338;
        public static final int textViewDeliveryLabel = 2131364339;
        public static final int textViewDialogDescription = 2131364340;
        public static final int textViewDialogTitle = 2131364341;
        public static final int textViewDiscountAmount = 2131364342;
        public static final int textViewDiscountCommunicationMessage = 2131364343;
        public static final int textViewDiscountMessage = 2131364344;
        public static final int textViewDonateDescription = 2131364345;
        public static final int textViewDonateTitle = 2131364346;
        public static final int textViewDonation = 2131364347;
        public static final int textViewDonationDescription = 2131364348;
        public static final int textViewDonationTitle = 2131364349;
        public static final int textViewEmailPreferences = 2131364350;
        public static final int textViewExtraCostPreCutOffSkipped = 2131364351;
        public static final int textViewFinalPrice = 2131364352;
        public static final int textViewFreeDelivery = 2131364353;
        public static final int textViewHeaderTotalPrice = 2131364354;
        public static final int textViewHeaderTotalTitle = 2131364355;
        public static final int textViewHeadline = 2131364356;
        public static final int textViewImageRetry = 2131364357;
        public static final int textViewIngredientsServings = 2131364358;
        public static final int textViewMealSpec = 2131364359;
        public static final int textViewModularityPromo = 2131364360;
        public static final int textViewNotIncludedIngredientsMessage = 2131364362;
        public static final int textViewNotifications = 2131364363;
        public static final int textViewNutritionFactsDisclaimer = 2131364364;
        public static final int textViewOptionLabelOther = 2131364365;
        public static final int textViewOptionTitle = 2131364366;
        public static final int textViewOther = 2131364367;
        public static final int textViewPersonalDataHeader = 2131364368;
        public static final int textViewPlanPrice = 2131364369;
        public static final int textViewPlanSpecs = 2131364370;
        public static final int textViewPreSelectionDescription = 2131364371;
        public static final int textViewPreparationTime = 2131364372;
        public static final int textViewPriceBeforeDiscount = 2131364373;
        public static final int textViewPriceChangeBox = 2131364374;
        public static final int textViewPriceLabel = 2131364375;
        public static final int textViewPricePerMealMessage = 2131364376;
        public static final int textViewPriceTitle = 2131364377;
        public static final int textViewPromoCodeTitle = 2131364378;
        public static final int textViewQuantity = 2131364379;
        public static final int textViewQuantityOfMealsInBox = 2131364380;
        public static final int textViewRecipePropertyHighlight = 2131364382;
        public static final int textViewRecipePropertyHighlightPrep = 2131364383;
        public static final int textViewRegion = 2131364384;
        public static final int textViewSeamlessPriceBanner = 2131364385;
        public static final int textViewSeeMore = 2131364386;
        public static final int textViewServingQuantity = 2131364387;
        public static final int textViewShipping = 2131364388;
        public static final int textViewShippingCost = 2131364389;
        public static final int textViewShippingPrice = 2131364390;
        public static final int textViewShippingSpecs = 2131364391;
        public static final int textViewShowAddonModularityRecipeDetails = 2131364392;
        public static final int textViewSizeSpec = 2131364393;
        public static final int textViewSkip = 2131364394;
        public static final int textViewSkipDescription = 2131364395;
        public static final int textViewSkipMessage = 2131364396;
        public static final int textViewSkipTitle = 2131364397;
        public static final int textViewSocialHeader = 2131364398;
        public static final int textViewSortingTypeItem = 2131364399;
        public static final int textViewStartCooking = 2131364400;
        public static final int textViewSubscriptionStatus = 2131364401;
        public static final int textViewSubscriptionStatusLabel = 2131364402;
        public static final int textViewSubscriptionStatusName = 2131364403;
        public static final int textViewSummaryTotalPrice = 2131364404;
        public static final int textViewSummaryTotalTitle = 2131364405;
        public static final int textViewTaxDisclaimer = 2131364406;
        public static final int textViewTermsConditionsDescription = 2131364407;
        public static final int textViewTermsConditionsTitle = 2131364408;
        public static final int textViewTimersCounter = 2131364409;
        public static final int textViewTitleFirstPart = 2131364410;
        public static final int textViewTitlePauseSuccess = 2131364411;
        public static final int textViewTitleSecondPart = 2131364412;
        public static final int textViewTotalPrice = 2131364413;
        public static final int textViewVoucherPrice = 2131364414;
        public static final int textViewVoucherSpecs = 2131364415;
        public static final int textView_additionalInfo = 2131364416;
        public static final int textView_addressFull = 2131364417;
        public static final int textView_confirmDeliveryDates = 2131364418;
        public static final int textView_confirmDeliveryDates_description = 2131364419;
        public static final int textView_deliveryNotes = 2131364420;
        public static final int textView_footer = 2131364421;
        public static final int textView_headline = 2131364422;
        public static final int textView_no_favorites = 2131364423;
        public static final int textView_price = 2131364424;
        public static final int textView_selectedAdditionalInfo = 2131364425;
        public static final int textView_selectedDeliveryNotes = 2131364426;
        public static final int textView_specs = 2131364427;
        public static final int textView_state = 2131364428;
        public static final int textView_subtitle = 2131364429;
        public static final int text_view_address_name = 2131364430;
        public static final int text_view_allergens_disclaimer = 2131364431;
        public static final int text_view_badge = 2131364432;
        public static final int text_view_build_time = 2131364433;
        public static final int text_view_cancel = 2131364434;
        public static final int text_view_change_box_size_description = 2131364435;
        public static final int text_view_change_box_size_title = 2131364436;
        public static final int text_view_change_date_time_description = 2131364437;
        public static final int text_view_change_date_time_title = 2131364438;
        public static final int text_view_cooking_done = 2131364439;
        public static final int text_view_country_header = 2131364440;
        public static final int text_view_coupon_label = 2131364441;
        public static final int text_view_debug_version = 2131364442;
        public static final int text_view_delivery_check_in_title = 2131364443;
        public static final int text_view_delivery_information = 2131364444;
        public static final int text_view_delivery_state_subtitle = 2131364445;
        public static final int text_view_delivery_state_title = 2131364446;
        public static final int text_view_delivery_subtitle = 2131364447;
        public static final int text_view_delivery_title = 2131364448;
        public static final int text_view_delivery_window = 2131364449;
        public static final int text_view_delivery_window_label = 2131364450;
        public static final int text_view_description = 2131364451;
        public static final int text_view_dialog_description = 2131364452;
        public static final int text_view_dialog_title = 2131364453;
        public static final int text_view_disclaimer = 2131364454;
        public static final int text_view_discount = 2131364455;
        public static final int text_view_discount_awareness_message = 2131364456;
        public static final int text_view_discount_awareness_pill = 2131364457;
        public static final int text_view_donation_description = 2131364458;
        public static final int text_view_donation_title = 2131364459;
        public static final int text_view_extra_cost = 2131364460;
        public static final int text_view_faq_command = 2131364461;
        public static final int text_view_faq_message = 2131364462;
        public static final int text_view_footer = 2131364463;
        public static final int text_view_git_sha = 2131364464;
        public static final int text_view_header = 2131364465;
        public static final int text_view_headline = 2131364466;
        public static final int text_view_info_message = 2131364467;
        public static final int text_view_label = 2131364468;
        public static final int text_view_menu_address_label = 2131364469;
        public static final int text_view_menu_preference = 2131364470;
        public static final int text_view_menu_preferences_label = 2131364471;
        public static final int text_view_message = 2131364472;
        public static final int text_view_modularity_promo = 2131364473;
        public static final int text_view_my_plan_title = 2131364474;
        public static final int text_view_no_meals = 2131364475;
        public static final int text_view_not_included_ingredients_message = 2131364476;
        public static final int text_view_nutrition_facts_disclaimer = 2131364477;
        public static final int text_view_open_source_licenses = 2131364478;
        public static final int text_view_option_label = 2131364479;
        public static final int text_view_or = 2131364480;
        public static final int text_view_original_extra_cost = 2131364481;
        public static final int text_view_payment_method = 2131364482;
        public static final int text_view_payment_method_label = 2131364483;
        public static final int text_view_price = 2131364484;
        public static final int text_view_product_name = 2131364485;
        public static final int text_view_product_specifications = 2131364486;
        public static final int text_view_quantity_of_meals_in_box = 2131364487;
        public static final int text_view_rate_recipe = 2131364488;
        public static final int text_view_rating_message = 2131364489;
        public static final int text_view_reactivate = 2131364490;
        public static final int text_view_release_version = 2131364491;
        public static final int text_view_search_bar_hint = 2131364492;
        public static final int text_view_seasonal_delivery_entry = 2131364493;
        public static final int text_view_seasonal_description = 2131364494;
        public static final int text_view_seasonal_description_delivery_note_cut_off = 2131364495;
        public static final int text_view_seasonal_description_sold_out = 2131364496;
        public static final int text_view_seasonal_menu_side_headline = 2131364497;
        public static final int text_view_seasonal_menu_side_label = 2131364498;
        public static final int text_view_seasonal_menu_side_name = 2131364499;
        public static final int text_view_seasonal_post_purchase_deliver_date = 2131364500;
        public static final int text_view_seasonal_post_purchase_delivery = 2131364501;
        public static final int text_view_seasonal_post_purchase_link = 2131364502;
        public static final int text_view_seasonal_post_purchase_serving = 2131364503;
        public static final int text_view_serving_amount_label = 2131364504;
        public static final int text_view_serving_amount_value = 2131364505;
        public static final int text_view_serving_quantity = 2131364506;
        public static final int text_view_share_photo = 2131364507;
        public static final int text_view_skip_description = 2131364508;
        public static final int text_view_skip_title = 2131364509;
        public static final int text_view_start_cooking = 2131364510;
        public static final int text_view_sub_title = 2131364511;
        public static final int text_view_subtitle_pause_survey = 2131364512;
        public static final int text_view_text = 2131364513;
        public static final int text_view_timers_header = 2131364514;
        public static final int text_view_title = 2131364515;
        public static final int text_view_title_pause_survey = 2131364516;
        public static final int text_view_title_var_one = 2131364517;
        public static final int text_view_title_var_two_see_menu = 2131364518;
        public static final int text_view_translate_description = 2131364519;
        public static final int text_view_value = 2131364520;
        public static final int timer_text_view = 2131364521;
        public static final int timer_view = 2131364522;
        public static final int timers_container = 2131364523;
        public static final int title_text_view = 2131364524;
        public static final int toolBar = 2131364525;
        public static final int toolbar_edit_text = 2131364527;
        public static final int toolbar_layout_seasonal_description = 2131364528;
        public static final int toolbar_layout_seasonal_post_purchase = 2131364529;
        public static final int topBanner = 2131364530;
        public static final int tvCtaText = 2131364531;
        public static final int tvEmpty = 2131364532;
        public static final int tvNoInternetEmpty = 2131364533;
        public static final int tvNoMenuEmpty = 2131364534;
        public static final int tv_first_button = 2131364535;
        public static final int tv_message = 2131364536;
        public static final int tv_positive_button = 2131364537;
        public static final int tv_secondary_button = 2131364538;
        public static final int tv_subtitle = 2131364539;
        public static final int tv_tab_badge = 2131364540;
        public static final int tv_tab_day_of_month = 2131364541;
        public static final int tv_tab_day_of_week = 2131364542;
        public static final int tv_tab_month = 2131364543;
        public static final int tv_title = 2131364544;
        public static final int ultimate_unpause_container = 2131364545;
        public static final int utensils_view = 2131364546;
        public static final int vDividerBottom = 2131364547;
        public static final int vDividerTop = 2131364548;
        public static final int viewAddMealAndModularityFooter = 2131364549;
        public static final int viewAddOnsModularity = 2131364550;
        public static final int viewAddOnsModularityPreview = 2131364551;
        public static final int viewCookIt = 2131364552;
        public static final int viewDividerNotifications = 2131364553;
        public static final int viewDividerRecipePropertyHighlight = 2131364554;
        public static final int viewDividerTags = 2131364555;
        public static final int viewDonateDivider = 2131364556;
        public static final int viewLabels = 2131364557;
        public static final int viewLabelsSms = 2131364558;
        public static final int viewModularityFooter = 2131364559;
        public static final int viewPagerNotifications = 2131364560;
        public static final int viewPagerUserOnboardingSteps = 2131364561;
        public static final int viewQuantityAndModularityFooter = 2131364562;
        public static final int viewRecipeCardInfo = 2131364563;
        public static final int viewRecipeFavorite = 2131364565;
        public static final int viewRecipeModularity = 2131364566;
        public static final int viewRecipePreviewPartnership = 2131364567;
        public static final int viewRecipeRating = 2131364568;
        public static final int viewRecipeTags = 2131364569;
        public static final int viewSocialSep = 2131364570;
        public static final int view_add_meal_and_modularity_footer = 2131364571;
        public static final int view_add_ons_modularity_small = 2131364572;
        public static final int view_country_divider = 2131364573;
        public static final int view_divider = 2131364574;
        public static final int view_edit_delivery_button = 2131364575;
        public static final int view_error_placeholder = 2131364576;
        public static final int view_labels = 2131364577;
        public static final int view_modularity = 2131364578;
        public static final int view_modularity_footer = 2131364579;
        public static final int view_order_summary_button = 2131364580;
        public static final int view_pager_seasonal_products = 2131364581;
        public static final int view_pause_survey_header = 2131364582;
        public static final int view_recipe_card_info = 2131364583;
        public static final int view_recipe_image_bg = 2131364584;
        public static final int view_recipe_modularity_small = 2131364585;
        public static final int view_seasonal_delivery_entry_divider = 2131364586;
        public static final int view_wallet_button = 2131364587;
        public static final int voucher_apply_field = 2131364588;
        public static final int web_view_root = 2131364589;
        public static final int weeklyBannerView = 2131364590;

        public static final int buttonAddMeal = 2131364591;
        public static final int buttonRejoin = 2131364592;
        public static final int containerBasketBottomSheet = 2131364593;
        public static final int textViewExtraCost = 2131364594;
        public static final int viewModularity = 2131364595;

        public static final int buttonApplyVoucher = 2131364596;
        public static final int buttonMessageAction = 2131364597;
        public static final int buttonModularityAddMeal = 2131364598;
        public static final int cardViewCustomBox = 2131364599;
        public static final int cardViewHighPriority = 2131364600;
        public static final int cardViewLowPriority = 2131364601;
        public static final int editTextVoucher = 2131364602;
        public static final int emptyOrErrorStateTextView = 2131364603;
        public static final int imageViewBoxImage = 2131364604;
        public static final int imageViewEditVoucher = 2131364605;
        public static final int imageViewSettingExpandIcon = 2131364606;
        public static final int imageViewSettingIcon = 2131364607;
        public static final int imageViewShippingBundle = 2131364608;
        public static final int layoutAddVoucher = 2131364609;
        public static final int layoutEditVoucher = 2131364610;
        public static final int layoutSection = 2131364611;
        public static final int layoutTitles = 2131364612;
        public static final int layoutVariationRow = 2131364613;
        public static final int mealImageView = 2131364614;
        public static final int progressBarCustomBoxImageLoading = 2131364615;
        public static final int progressViewModularity = 2131364616;
        public static final int radioButton = 2131364617;
        public static final int recyclerViewModularityVariations = 2131364618;
        public static final int relativeLayoutDeliveryWindow = 2131364619;
        public static final int sectionDivider = 2131364620;
        public static final int textInputLayoutVoucher = 2131364621;
        public static final int textViewAddressInfo = 2131364622;
        public static final int textViewAddressTitle = 2131364623;
        public static final int textViewBoxTitle = 2131364624;
        public static final int textViewCalories = 2131364625;
        public static final int textViewCategoryTitle = 2131364626;
        public static final int textViewDeliveryInfo = 2131364627;
        public static final int textViewFrequency = 2131364628;
        public static final int textViewFrequencyLabel = 2131364629;
        public static final int textViewMessageAction = 2131364630;
        public static final int textViewModularityHeadline = 2131364631;
        public static final int textViewModularityTitle = 2131364632;
        public static final int textViewNoVoucherTitle = 2131364633;
        public static final int textViewOldPrice = 2131364634;
        public static final int textViewSettingSubTitle = 2131364635;
        public static final int textViewSettingTitle = 2131364636;
        public static final int textViewShippingBundleBannerText = 2131364637;
        public static final int textViewStartLabel = 2131364638;
        public static final int textViewTags = 2131364639;
        public static final int textViewTermsConditions = 2131364640;
        public static final int textViewTermsConditionsExpanded = 2131364641;
        public static final int textViewVariationText = 2131364642;
        public static final int textViewVoucher = 2131364643;
        public static final int textViewVoucherTitle = 2131364644;
        public static final int videoViewOnboardingVideo = 2131364645;
        public static final int viewPagerOnboardingContent = 2131364646;
    }

    /**
     * Holds the resource IDs for this app's string resources, one `public static final int` per
     * string. Each value follows Android's 0xPPTTEEEE layout: package byte, type byte, then a 16-bit
     * entry index. Because the fields are compile-time constants, `javac` copies their values into any
     * class that uses them. If IDs are renumbered, every such class must be recompiled, or it will
     * look up the wrong string.
     */
    public static final class string {
        /**
         * 2131951616 is 0x7F130000: package 0x7F, type 0x13, entry 0. Every later field shares the
         * 0x7F13 prefix, so only the low 16 bits change from one field to the next.
         */
        public static final int ID_SYDALIO_DRAFTMENU_BRANCH_DIALOG_BODY = 2131951616;
        public static final int ID_SYDALIO_DRAFTMENU_BRANCH_DIALOG_CONFIRMATION_WILL_CLOSE_IN_X_SECONDS = 2131951617;
        public static final int ID_SYDALIO_DRAFTMENU_BRANCH_DIALOG_TITLE = 2131951618;
        public static final int ID_SYDALIO_DRAFTMENU_CANCEL_ISSUE = 2131951619;
        public static final int ID_SYDALIO_DRAFTMENU_CANCEL_SCREEN_CAPTURE = 2131951620;
        public static final int ID_SYDALIO_DRAFTMENU_CAPTURESCREEN = 2131951621;
        public static final int ID_SYDALIO_DRAFTMENU_CHANGE_BRANCH = 2131951622;
        public static final int ID_SYDALIO_DRAFTMENU_CLOSE = 2131951623;
        public static final int ID_SYDALIO_DRAFTMENU_CONFIRM_CHANGE_BRANCH = 2131951624;
        public static final int ID_SYDALIO_DRAFTMENU_CONFIRM_SCREEN_CAPTURE = 2131951625;
        public static final int ID_SYDALIO_DRAFTMENU_CREATE_ISSUE = 2131951626;
        public static final int ID_SYDALIO_DRAFTMENU_ENTER_SCREEN_NAME_HINT = 2131951627;
        public static final int ID_SYDALIO_DRAFTMENU_EXIT = 2131951628;
        public static final int ID_SYDALIO_DRAFTMENU_ISSUE_DESCRIPTION = 2131951629;
        public static final int ID_SYDALIO_DRAFTMENU_ISSUE_TITLE = 2131951630;
        public static final int ID_SYDALIO_DRAFTMENU_SELECT_SCREEN_NAME = 2131951631;
        public static final int ID_SYDALIO_DRAFTMENU_TAGSELECT = 2131951632;
        public static final int ID_SYDALIO_DRAFTMENU_TAG_HINT = 2131951633;
        public static final int ID_SYDALIO_DRAFTMENU_TAG_LOCAL_KEYS = 2131951634;
        public static final int ID_SYDALIO_DRAFTMENU_TAG_PERFORM = 2131951635;
        public static final int ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_ACTION_ABORT = 2131951636;
        public static final int ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_ACTION_ENABLE_DRAFT_MODE = 2131951637;
        public static final int ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_CHANGE_BRANCH_ERROR_BRANCH_DOES_NOT_EXIST = 2131951638;
        public static final int ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_CHANGE_BRANCH_EXPLANATION = 2131951639;
        public static final int ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_CHOOSE_YOUR_BRANCH = 2131951640;
        public static final int ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_CLOSING_NOTE = 2131951641;
        public static final int ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_CONFIRMATION_CLOSE_APPLICATION_QUESTION = 2131951642;
        public static final int ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_CONFIRMATION_CLOSE_APPLICATION_TITLE = 2131951643;
        public static final int ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_CONFIRMATION_REOPEN_APPLICATION = 2131951644;
        public static final int ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_CONFIRMATION_TITLE = 2131951645;
        public static final int ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_CONFIRMATION_WILL_CLOSE_IN_X_SECONDS = 2131951646;
        public static final int ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_DISABLE = 2131951647;
        public static final int ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_ENABLE = 2131951648;
        public static final int ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_ENTER_DRAFT_MODE_PIN = 2131951649;
        public static final int ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_PIN_EXPLANATION = 2131951650;
        public static final int ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_TITLE = 2131951651;
        public static final int ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_WRONG_PIN = 2131951652;
        public static final int ID_SYDALIO_LOADING = 2131951653;
        public static final int ID_SYDALIO_OK = 2131951654;
        public static final int ID_SYDALIO_SETTINGS_FILE_MEMORY_ERROR = 2131951655;
        public static final int ID_SYDALIO_SETTINGS_FILE_OUTDATED = 2131951656;
        public static final int ID_SYDALIO_TITLE_ERROR = 2131951657;
        public static final int ID_SYDALIO_TITLE_NOT_ENOUGH_SPACE = 2131951658;
        public static final int ID_SYDALIO_WRONG_PIN = 2131951659;
        /**
         * Java identifiers cannot start with a digit, so names that begin with one carry a leading
         * underscore. Keep the underscore when referring to these fields.
         */
        public static final int _4242_4242_4242_4242 = 2131951660;
        /**
         * This value is entry 0x002D, one past the field above. Order follows the sorted resource
         * names, not any meaning of the strings.
         */
        public static final int _5_18 = 2131951661;
        /**
         * A name that begins with underscores is still an ordinary field. The underscores only change
         * where it sorts, which is ahead of lowercase letters.
         */
        public static final int __leak_canary_display_activity_label = 2131951662;
        public static final int a3ds2_content_description_info_text_indicator = 2131951663;
        public static final int a3ds2_content_description_issuer_logo = 2131951664;
        public static final int a3ds2_content_description_scheme_logo = 2131951665;
        public static final int a3ds2_content_description_state_indicator_icon = 2131951666;
        public static final int abc_action_bar_home_description = 2131951667;
        public static final int abc_action_bar_up_description = 2131951668;
        public static final int abc_action_menu_overflow_description = 2131951669;
        public static final int abc_action_mode_done = 2131951670;
        public static final int abc_activity_chooser_view_see_all = 2131951671;
        public static final int abc_activitychooserview_choose_application = 2131951672;
        public static final int abc_capital_off = 2131951673;
        public static final int abc_capital_on = 2131951674;
        public static final int abc_menu_alt_shortcut_label = 2131951675;
        public static final int abc_menu_ctrl_shortcut_label = 2131951676;
        public static final int abc_menu_delete_shortcut_label = 2131951677;
        public static final int abc_menu_enter_shortcut_label = 2131951678;
        public static final int abc_menu_function_shortcut_label = 2131951679;
        public static final int abc_menu_meta_shortcut_label = 2131951680;
        public static final int abc_menu_shift_shortcut_label = 2131951681;
        public static final int abc_menu_space_shortcut_label = 2131951682;
        public static final int abc_menu_sym_shortcut_label = 2131951683;
        public static final int abc_prepend_shortcut_label = 2131951684;
        public static final int abc_search_hint = 2131951685;
        public static final int abc_searchview_description_clear = 2131951686;
        public static final int abc_searchview_description_query = 2131951687;
        public static final int abc_searchview_description_search = 2131951688;
        public static final int abc_searchview_description_submit = 2131951689;
        public static final int abc_searchview_description_voice = 2131951690;
        public static final int abc_shareactionprovider_share_with = 2131951691;
        public static final int abc_shareactionprovider_share_with_application = 2131951692;
        public static final int abc_toolbar_collapse_description = 2131951693;
        public static final int accessibility_rating_button_description = 2131951694;
        public static final int accountSettings_featureToggles = 2131951695;
        public static final int accountSettings_restartTooltip = 2131951696;
        public static final int accountSettings_selectEndpoint = 2131951697;
        public static final int action_failed = 2131951698;
        public static final int add_card_replan_error_desc = 2131951699;
        public static final int add_card_replan_error_header = 2131951700;
        public static final int address_confirmation_header = 2131951701;
        public static final int address_confirmation_subheader = 2131951702;
        public static final int address_input_header = 2131951703;
        public static final int address_rec_header = 2131951704;
        public static final int amp_label_copied = 2131951705;
        public static final int amp_label_copy = 2131951706;
        public static final int amp_label_device_id = 2131951707;
        public static final int amp_label_not_avail = 2131951708;
        public static final int amp_label_user_id = 2131951709;
        public static final int amp_label_user_info = 2131951710;
        public static final int an_image_used_only_for_debugging_and_testing = 2131951711;
        public static final int androidx_startup = 2131951712;
        /**
         * Look strings up through `Resources#getString` using this int. Don't persist the int itself,
         * since the same name can get a different number after the resource set changes.
         */
        public static final int app_name = 2131951713;
        public static final int appbar_scrolling_view_behavior = 2131951714;
        public static final int bacs_account_number_hint = 2131951715;
        public static final int bacs_account_number_invalid = 2131951716;
        public static final int bacs_confirm_and_pay = 2131951717;
        public static final int bacs_consent_account = 2131951718;
        public static final int bacs_consent_amount = 2131951719;
        public static final int bacs_consent_amount_specified = 2131951720;
        public static final int bacs_consent_invalid = 2131951721;
        public static final int bacs_continue = 2131951722;
        public static final int bacs_holder_name_hint = 2131951723;
        public static final int bacs_holder_name_invalid = 2131951724;
        public static final int bacs_shopper_email_hint = 2131951725;
        public static final int bacs_shopper_email_invalid = 2131951726;
        public static final int bacs_sort_code_hint = 2131951727;
        public static final int bacs_sort_code_invalid = 2131951728;
        public static final int bottom_sheet_behavior = 2131951729;
        public static final int bottomsheet_action_collapse = 2131951730;
        public static final int bottomsheet_action_expand = 2131951731;
        public static final int bottomsheet_action_expand_halfway = 2131951732;
        public static final int bottomsheet_drag_handle_clicked = 2131951733;
        public static final int bottomsheet_drag_handle_content_description = 2131951734;
        public static final int bt_card_number_invalid = 2131951735;
        public static final int bt_card_number_required = 2131951736;
        public static final int bt_cardholder_name_required = 2131951737;
        public static final int bt_cid = 2131951738;
        public static final int bt_country_code_required = 2131951739;
        public static final int bt_cvc = 2131951740;
        public static final int bt_cvn = 2131951741;
        public static final int bt_cvv = 2131951742;
        public static final int bt_cvv_invalid = 2131951743;
        public static final int bt_cvv_required = 2131951744;
        public static final int bt_expiration_invalid = 2131951745;
        public static final int bt_expiration_required = 2131951746;
        public static final int bt_form_hint_card_number = 2131951747;
        public static final int bt_form_hint_cardholder_name = 2131951748;
        public static final int bt_form_hint_country_code = 2131951749;
        public static final int bt_form_hint_cvv = 2131951750;
        public static final int bt_form_hint_expiration = 2131951751;
        public static final int bt_form_hint_mobile_number = 2131951752;
        public static final int bt_form_hint_postal_code = 2131951753;
        public static final int bt_mobile_number_required = 2131951754;
        public static final int bt_month = 2131951755;
        public static final int bt_postal_code_required = 2131951756;
        public static final int bt_save_card_checkbox_name = 2131951757;
        public static final int bt_year = 2131951758;
        public static final int call_notification_answer_action = 2131951759;
        public static final int call_notification_answer_video_action = 2131951760;
        public static final int call_notification_decline_action = 2131951761;
        public static final int call_notification_hang_up_action = 2131951762;
        public static final int call_notification_incoming_text = 2131951763;
        public static final int call_notification_ongoing_text = 2131951764;
        public static final int call_notification_screening_text = 2131951765;
        public static final int cancel = 2131951766;
        public static final int cap_a11_button_label = 2131951767;
        public static final int cap_version = 2131951768;
        public static final int card_network = 2131951769;
        public static final int card_number_4digit = 2131951770;
        public static final int card_scan_close_button = 2131951771;
        public static final int card_scan_deny_permission_button = 2131951772;
        public static final int card_scan_deny_permission_message = 2131951773;
        public static final int card_scan_deny_permission_title = 2131951774;
        public static final int card_scan_enter_card_manually = 2131951775;
        public static final int card_scan_flashlight_button = 2131951776;
        public static final int card_scan_position_card = 2131951777;
        public static final int card_scan_scan_card = 2131951778;
        public static final int cashAppPayView_loadingText = 2131951779;
        public static final int challInfoText = 2131951780;
        public static final int change_payment_method = 2131951781;
        public static final int character_counter_content_description = 2131951782;
        public static final int character_counter_overflowed_content_description = 2131951783;
        public static final int character_counter_pattern = 2131951784;
        public static final int checkout_address_form_address_hint = 2131951785;
        public static final int checkout_address_form_address_hint_optional = 2131951786;
        public static final int checkout_address_form_apartment_suite_hint = 2131951787;
        public static final int checkout_address_form_apartment_suite_hint_optional = 2131951788;
        public static final int checkout_address_form_billing_address_title = 2131951789;
        public static final int checkout_address_form_city_hint = 2131951790;
        public static final int checkout_address_form_city_hint_optional = 2131951791;
        public static final int checkout_address_form_city_town_hint = 2131951792;
        public static final int checkout_address_form_city_town_hint_optional = 2131951793;
        public static final int checkout_address_form_country_hint = 2131951794;
        public static final int checkout_address_form_country_hint_optional = 2131951795;
        public static final int checkout_address_form_field_not_valid = 2131951796;
        public static final int checkout_address_form_house_number_hint = 2131951797;
        public static final int checkout_address_form_house_number_hint_optional = 2131951798;
        public static final int checkout_address_form_province_territory_hint = 2131951799;
        public static final int checkout_address_form_province_territory_hint_optional = 2131951800;
        public static final int checkout_address_form_states_hint = 2131951801;
        public static final int checkout_address_form_states_hint_optional = 2131951802;
        public static final int checkout_address_form_street_hint = 2131951803;
        public static final int checkout_address_form_street_hint_optional = 2131951804;
        public static final int checkout_address_form_zip_code_hint = 2131951805;
        public static final int checkout_address_form_zip_code_hint_optional = 2131951806;
        public static final int checkout_await_message_blik = 2131951807;
        public static final int checkout_await_message_mbway = 2131951808;
        public static final int checkout_await_waiting_confirmation = 2131951809;
        public static final int checkout_base_url = 2131951810;
        public static final int checkout_blik_code = 2131951811;
        public static final int checkout_blik_code_not_valid = 2131951812;
        public static final int checkout_blik_helper_text = 2131951813;
        public static final int checkout_card_brand_not_supported = 2131951814;
        public static final int checkout_card_expiry_date_hint = 2131951815;
        public static final int checkout_card_expiry_date_optional_hint = 2131951816;
        public static final int checkout_card_formatted_brand_name_not_supported = 2131951817;
        public static final int checkout_card_holder_hint = 2131951818;
        public static final int checkout_card_installments_option_one_time = 2131951819;
        public static final int checkout_card_installments_option_regular = 2131951820;
        public static final int checkout_card_installments_option_revolving = 2131951821;
        public static final int checkout_card_installments_title = 2131951822;
        public static final int checkout_card_number_hint = 2131951823;
        public static final int checkout_card_number_not_valid = 2131951824;
        public static final int checkout_card_postal_code_hint = 2131951825;
        public static final int checkout_card_postal_code_hint_optional = 2131951826;
        public static final int checkout_card_postal_not_valid = 2131951827;
        public static final int checkout_card_security_code_hint = 2131951828;
        public static final int checkout_card_security_code_optional_hint = 2131951829;
        public static final int checkout_expiry_date_not_valid = 2131951830;
        public static final int checkout_fullscreen_base_url = 2131951831;
        public static final int checkout_giftcard_error_currency = 2131951832;
        public static final int checkout_giftcard_error_zero_balance = 2131951833;
        public static final int checkout_giftcard_max_transaction_limit = 2131951834;
        public static final int checkout_giftcard_number_hint = 2131951835;
        public static final int checkout_giftcard_number_not_valid = 2131951836;
        public static final int checkout_giftcard_pay_remaining_amount = 2131951837;
        public static final int checkout_giftcard_payment_methods_header = 2131951838;
        public static final int checkout_giftcard_pin_hint = 2131951839;
        public static final int checkout_giftcard_pin_not_valid = 2131951840;
        public static final int checkout_giftcard_redeem_button = 2131951841;
        public static final int checkout_giftcard_remaining_balance_text = 2131951842;
        public static final int checkout_giftcard_remove_button = 2131951843;
        public static final int checkout_giftcard_remove_gift_cards_body = 2131951844;
        public static final int checkout_giftcard_remove_gift_cards_negative_button = 2131951845;
        public static final int checkout_giftcard_remove_gift_cards_positive_button = 2131951846;
        public static final int checkout_giftcard_remove_gift_cards_title = 2131951847;
        public static final int checkout_holder_name_not_valid = 2131951848;
        public static final int checkout_iban_not_valid = 2131951849;
        public static final int checkout_kcp_birth_date_or_tax_number_hint = 2131951850;
        public static final int checkout_kcp_birth_date_or_tax_number_invalid = 2131951851;
        public static final int checkout_kcp_password_hint = 2131951852;
        public static final int checkout_kcp_password_invalid = 2131951853;
        public static final int checkout_kcp_tax_number_hint = 2131951854;
        public static final int checkout_mbway_country_name_format = 2131951855;
        public static final int checkout_mbway_mobile_number = 2131951856;
        public static final int checkout_mbway_phone_number_not_valid = 2131951857;
        public static final int checkout_negative_amount = 2131951858;
        public static final int checkout_qr_code_copied_toast = 2131951859;
        public static final int checkout_qr_code_copy_button = 2131951860;
        public static final int checkout_qr_code_pix = 2131951861;
        public static final int checkout_qr_code_time_left_format = 2131951862;
        public static final int checkout_qr_code_timer_text = 2131951863;
        public static final int checkout_remove_stored_payment_method_body = 2131951864;
        public static final int checkout_security_code_not_valid = 2131951865;
        public static final int checkout_sepa_account_number = 2131951866;
        public static final int checkout_sepa_holder_name = 2131951867;
        public static final int checkout_social_security_number_hint = 2131951868;
        public static final int checkout_social_security_number_not_valid = 2131951869;
        public static final int checkout_stored_payment_confirmation_cancel_button = 2131951870;
        public static final int checkout_stored_payment_confirmation_message = 2131951871;
        public static final int checkout_voucher_download_pdf = 2131951872;
        public static final int checkout_voucher_finish = 2131951873;
        public static final int checkout_voucher_introduction_bacs = 2131951874;
        public static final int clear_text_end_icon_content_description = 2131951875;
        public static final int close_drawer = 2131951876;
        public static final int close_sheet = 2131951877;
        public static final int code = 2131951878;
        public static final int colors_category = 2131951879;
        /**
         * Configuration values such as this one sit in the same table as UI text. They are read
         * through the same int-to-string lookup, so they resolve per configuration like any other
         * string.
         */
        public static final int com_google_firebase_crashlytics_mapping_file_id = 2131951880;
        public static final int com_facebook_device_auth_instructions = 2131951881;
        public static final int com_facebook_image_download_unknown_error = 2131951882;
        public static final int com_facebook_internet_permission_error_message = 2131951883;
        public static final int com_facebook_internet_permission_error_title = 2131951884;
        public static final int com_facebook_like_button_liked = 2131951885;
        public static final int com_facebook_like_button_not_liked = 2131951886;
        public static final int com_facebook_loading = 2131951887;
        public static final int com_facebook_loginview_cancel_action = 2131951888;
        public static final int com_facebook_loginview_log_in_button = 2131951889;
        public static final int com_facebook_loginview_log_in_button_continue = 2131951890;
        public static final int com_facebook_loginview_log_in_button_long = 2131951891;
        public static final int com_facebook_loginview_log_out_action = 2131951892;
        public static final int com_facebook_loginview_log_out_button = 2131951893;
        public static final int com_facebook_loginview_logged_in_as = 2131951894;
        public static final int com_facebook_loginview_logged_in_using_facebook = 2131951895;
        public static final int com_facebook_send_button_text = 2131951896;
        public static final int com_facebook_share_button_text = 2131951897;
        public static final int com_facebook_smart_device_instructions = 2131951898;
        public static final int com_facebook_smart_device_instructions_or = 2131951899;
        public static final int com_facebook_smart_login_confirmation_cancel = 2131951900;
        public static final int com_facebook_smart_login_confirmation_continue_as = 2131951901;
        public static final int com_facebook_smart_login_confirmation_title = 2131951902;
        public static final int com_facebook_tooltip_default = 2131951903;
        public static final int common_google_play_services_enable_button = 2131951904;
        public static final int common_google_play_services_enable_text = 2131951905;
        public static final int common_google_play_services_enable_title = 2131951906;
        public static final int common_google_play_services_install_button = 2131951907;
        public static final int common_google_play_services_install_text = 2131951908;
        public static final int common_google_play_services_install_title = 2131951909;
        public static final int common_google_play_services_notification_channel_name = 2131951910;
        public static final int common_google_play_services_notification_ticker = 2131951911;
        public static final int common_google_play_services_unknown_issue = 2131951912;
        public static final int common_google_play_services_unsupported_text = 2131951913;
        public static final int common_google_play_services_update_button = 2131951914;
        public static final int common_google_play_services_update_text = 2131951915;
        public static final int common_google_play_services_update_title = 2131951916;
        public static final int common_google_play_services_updating_text = 2131951917;
        public static final int common_google_play_services_wear_update_text = 2131951918;
        public static final int common_open_on_phone = 2131951919;
        public static final int common_signin_button_text = 2131951920;
        public static final int common_signin_button_text_long = 2131951921;
        public static final int component_error = 2131951922;
        public static final int components_category = 2131951923;
        public static final int confirm_device_credential_password = 2131951924;
        public static final int confirm_preauthorization = 2131951925;
        public static final int continueText = 2131951926;
        public static final int continue_button = 2131951927;
        public static final int copy = 2131951928;
        public static final int copy_toast_msg = 2131951929;
        public static final int default_error_message = 2131951930;
        public static final int default_error_msg = 2131951931;
        public static final int default_popup_window_title = 2131951932;
        public static final int default_web_client_id = 2131951933;
        public static final int dest_title = 2131951934;
        public static final int dropdown_menu = 2131951935;
        public static final int edit_shipping_address = 2131951936;
        public static final int error_a11y_label = 2131951937;
        public static final int error_browser_not_found = 2131951938;
        public static final int error_device_not_configured_for_deep_link = 2131951939;
        public static final int error_dialog_button = 2131951940;
        public static final int error_dialog_title = 2131951941;
        public static final int error_icon_content_description = 2131951942;
        public static final int error_request_code_invalid = 2131951943;
        public static final int error_return_url_required = 2131951944;
        public static final int expand_button_title = 2131951945;
        public static final int exposed_dropdown_menu_content_description = 2131951946;
        public static final int express_checkout_klarna_inapp_sdk = 2131951947;
        public static final int fab_transformation_scrim_behavior = 2131951948;
        public static final int fab_transformation_sheet_behavior = 2131951949;
        /**
         * Identifier-style values live in this table alongside user-facing text. Changing a value
         * means changing the resource it points to, not this int.
         */
        public static final int facebook_app_id = 2131951950;
        public static final int facebook_client_token = 2131951951;
        public static final int fallback_menu_item_copy_link = 2131951952;
        public static final int fallback_menu_item_open_in_browser = 2131951953;
        public static final int fallback_menu_item_share_link = 2131951954;
        public static final int fcm_fallback_notification_channel_label = 2131951955;
        public static final int fingerprint_dialog_icon_description = 2131951956;
        public static final int fingerprint_dialog_touch_sensor = 2131951957;
        public static final int fingerprint_error_hw_not_available = 2131951958;
        public static final int fingerprint_error_hw_not_present = 2131951959;
        public static final int fingerprint_error_lockout = 2131951960;
        public static final int fingerprint_error_no_fingerprints = 2131951961;
        public static final int fingerprint_error_user_canceled = 2131951962;
        public static final int fingerprint_not_recognized = 2131951963;
        public static final int firebase_database_url = 2131951964;
        public static final int gcm_defaultSenderId = 2131951965;
        public static final int generic_error_no_device_credential = 2131951966;
        public static final int generic_error_no_keyguard = 2131951967;
        public static final int generic_error_user_canceled = 2131951968;
        /**
         * All key- and ID-named entries here are only int handles. The text they resolve to lives in
         * the packaged resources, not in this class.
         */
        public static final int google_api_key = 2131951969;
        public static final int google_app_id = 2131951970;
        public static final int google_crash_reporting_api_key = 2131951971;
        public static final int google_maps_key = 2131951972;
        public static final int google_storage_bucket = 2131951973;
        public static final int hide_bottom_view_on_scroll_behavior = 2131951974;
        public static final int icon_content_description = 2131951975;
        public static final int in_progress = 2131951976;
        public static final int indeterminate = 2131951977;
        public static final int issuer_image = 2131951978;
        public static final int item_view_role_description = 2131951979;
        public static final int klarna_logo_klarna_inapp_sdk = 2131951980;
        public static final int learn_more_about_auth = 2131951981;
        public static final int login_with_facebook = 2131951982;
        public static final int m3_ref_typeface_brand_medium = 2131951983;
        public static final int m3_ref_typeface_brand_regular = 2131951984;
        public static final int m3_ref_typeface_plain_medium = 2131951985;
        public static final int m3_ref_typeface_plain_regular = 2131951986;
        public static final int m3_sys_motion_easing_emphasized = 2131951987;
        public static final int m3_sys_motion_easing_emphasized_accelerate = 2131951988;
        public static final int m3_sys_motion_easing_emphasized_decelerate = 2131951989;
        public static final int m3_sys_motion_easing_emphasized_path_data = 2131951990;
        public static final int m3_sys_motion_easing_legacy = 2131951991;
        public static final int m3_sys_motion_easing_legacy_accelerate = 2131951992;
        public static final int m3_sys_motion_easing_legacy_decelerate = 2131951993;
        public static final int m3_sys_motion_easing_linear = 2131951994;
        public static final int m3_sys_motion_easing_standard = 2131951995;
        public static final int m3_sys_motion_easing_standard_accelerate = 2131951996;
        public static final int m3_sys_motion_easing_standard_decelerate = 2131951997;
        public static final int material_clock_display_divider = 2131951998;
        public static final int material_clock_toggle_content_description = 2131951999;
        /**
         * 2131952000 is 0x7F130180, entry 384. Values keep climbing across the decimal boundary with
         * no jump.
         */
        public static final int material_hour_24h_suffix = 2131952000;
        public static final int material_hour_selection = 2131952001;
        public static final int material_hour_suffix = 2131952002;
        public static final int material_minute_selection = 2131952003;
        public static final int material_minute_suffix = 2131952004;
        public static final int material_motion_easing_accelerated = 2131952005;
        public static final int material_motion_easing_decelerated = 2131952006;
        public static final int material_motion_easing_emphasized = 2131952007;
        public static final int material_motion_easing_linear = 2131952008;
        public static final int material_motion_easing_standard = 2131952009;
        public static final int material_slider_range_end = 2131952010;
        public static final int material_slider_range_start = 2131952011;
        public static final int material_slider_value = 2131952012;
        public static final int material_timepicker_am = 2131952013;
        public static final int material_timepicker_clock_mode_description = 2131952014;
        public static final int material_timepicker_hour = 2131952015;
        public static final int material_timepicker_minute = 2131952016;
        public static final int material_timepicker_pm = 2131952017;
        public static final int material_timepicker_select_time = 2131952018;
        public static final int material_timepicker_text_input_mode_description = 2131952019;
        public static final int mcsdk_content_description_close_button = 2131952020;
        public static final int mcsdk_content_description_image = 2131952021;
        public static final int mcsdk_default_notification_channel_name = 2131952022;
        public static final int mcsdk_foreground_notification_channel_name = 2131952023;
        public static final int mcsdk_iam_activity_label = 2131952024;
        public static final int mcsdk_image_aspect_ratio = 2131952025;
        public static final int mcsdk_notification_activity_label = 2131952026;
        public static final int mtrl_badge_numberless_content_description = 2131952027;
        public static final int mtrl_checkbox_button_icon_path_checked = 2131952028;
        public static final int mtrl_checkbox_button_icon_path_group_name = 2131952029;
        public static final int mtrl_checkbox_button_icon_path_indeterminate = 2131952030;
        public static final int mtrl_checkbox_button_icon_path_name = 2131952031;
        public static final int mtrl_checkbox_button_path_checked = 2131952032;
        public static final int mtrl_checkbox_button_path_group_name = 2131952033;
        public static final int mtrl_checkbox_button_path_name = 2131952034;
        public static final int mtrl_checkbox_button_path_unchecked = 2131952035;
        public static final int mtrl_checkbox_state_description_checked = 2131952036;
        public static final int mtrl_checkbox_state_description_indeterminate = 2131952037;
        public static final int mtrl_checkbox_state_description_unchecked = 2131952038;
        public static final int mtrl_chip_close_icon_content_description = 2131952039;
        public static final int mtrl_exceed_max_badge_number_content_description = 2131952040;
        public static final int mtrl_exceed_max_badge_number_suffix = 2131952041;
        public static final int mtrl_picker_a11y_next_month = 2131952042;
        public static final int mtrl_picker_a11y_prev_month = 2131952043;
        public static final int mtrl_picker_announce_current_range_selection = 2131952044;
        public static final int mtrl_picker_announce_current_selection = 2131952045;
        public static final int mtrl_picker_announce_current_selection_none = 2131952046;
        public static final int mtrl_picker_cancel = 2131952047;
        public static final int mtrl_picker_confirm = 2131952048;
        public static final int mtrl_picker_date_header_selected = 2131952049;
        public static final int mtrl_picker_date_header_title = 2131952050;
        public static final int mtrl_picker_date_header_unselected = 2131952051;
        public static final int mtrl_picker_day_of_week_column_header = 2131952052;
        public static final int mtrl_picker_end_date_description = 2131952053;
        public static final int mtrl_picker_invalid_format = 2131952054;
        public static final int mtrl_picker_invalid_format_example = 2131952055;
        public static final int mtrl_picker_invalid_format_use = 2131952056;
        public static final int mtrl_picker_invalid_range = 2131952057;
        public static final int mtrl_picker_navigate_to_current_year_description = 2131952058;
        public static final int mtrl_picker_navigate_to_year_description = 2131952059;
        public static final int mtrl_picker_out_of_range = 2131952060;
        public static final int mtrl_picker_range_header_only_end_selected = 2131952061;
        public static final int mtrl_picker_range_header_only_start_selected = 2131952062;
        public static final int mtrl_picker_range_header_selected = 2131952063;
        public static final int mtrl_picker_range_header_title = 2131952064;
        public static final int mtrl_picker_range_header_unselected = 2131952065;
        public static final int mtrl_picker_save = 2131952066;
        public static final int mtrl_picker_start_date_description = 2131952067;
        public static final int mtrl_picker_text_input_date_hint = 2131952068;
        public static final int mtrl_picker_text_input_date_range_end_hint = 2131952069;
        public static final int mtrl_picker_text_input_date_range_start_hint = 2131952070;
        public static final int mtrl_picker_text_input_day_abbr = 2131952071;
        public static final int mtrl_picker_text_input_month_abbr = 2131952072;
        public static final int mtrl_picker_text_input_year_abbr = 2131952073;
        public static final int mtrl_picker_today_description = 2131952074;
        public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131952075;
        public static final int mtrl_picker_toggle_to_day_selection = 2131952076;
        public static final int mtrl_picker_toggle_to_text_input_mode = 2131952077;
        public static final int mtrl_picker_toggle_to_year_selection = 2131952078;
        public static final int mtrl_switch_thumb_group_name = 2131952079;
        public static final int mtrl_switch_thumb_path_checked = 2131952080;
        public static final int mtrl_switch_thumb_path_morphing = 2131952081;
        public static final int mtrl_switch_thumb_path_name = 2131952082;
        public static final int mtrl_switch_thumb_path_pressed = 2131952083;
        public static final int mtrl_switch_thumb_path_unchecked = 2131952084;
        public static final int mtrl_switch_track_decoration_path = 2131952085;
        public static final int mtrl_switch_track_path = 2131952086;
        public static final int mtrl_timepicker_cancel = 2131952087;
        public static final int mtrl_timepicker_confirm = 2131952088;
        public static final int nav_app_bar_navigate_up_description = 2131952089;
        public static final int nav_app_bar_open_drawer_description = 2131952090;
        public static final int navigation_menu = 2131952091;
        public static final int need_some_help = 2131952092;
        public static final int new_code_message = 2131952093;
        public static final int next = 2131952094;
        public static final int not_selected = 2131952095;
        public static final int not_set = 2131952096;
        public static final int off = 2131952097;
        public static final int on = 2131952098;
        public static final int other_payment_methods = 2131952099;
        public static final int password_toggle_content_description = 2131952100;
        public static final int path_password_eye = 2131952101;
        public static final int path_password_eye_mask_strike_through = 2131952102;
        public static final int path_password_eye_mask_visible = 2131952103;
        public static final int path_password_strike_through = 2131952104;
        public static final int pay_button = 2131952105;
        public static final int pay_button_with_value = 2131952106;
        public static final int paymentView_card_access_action = 2131952107;
        public static final int paymentView_card_access_description = 2131952108;
        public static final int paymentView_card_access_title = 2131952109;
        public static final int paymentView_card_instructions_hold = 2131952110;
        public static final int paymentView_card_instructions_scanning = 2131952111;
        public static final int paymentView_card_instructions_success = 2131952112;
        public static final int payment_failed = 2131952113;
        public static final int payment_methods_header = 2131952114;
        public static final int payment_security = 2131952115;
        public static final int paypal_3ds_add_new_fi = 2131952116;
        public static final int paypal_3ds_alternate_fi = 2131952117;
        public static final int paypal_3ds_generic = 2131952118;
        /**
         * The next value is 2131952122, not 2131952121, so entry 0x01F9 has no field in this class.
         * Code that walks the range numerically must not expect every number between the first and
         * last field to map to a name here.
         */
        public static final int paypal_amplitude_dev_1p_key = 2131952119;
        public static final int paypal_amplitude_dev_3p_key = 2131952120;
        public static final int paypal_amplitude_prod_1p_key = 2131952122;
        /**
         * The next value is 2131952125, so entry 0x01FC has no field here either.
         */
        public static final int paypal_amplitude_prod_3p_key = 2131952123;
        public static final int paypal_auth_common_header_back_press = 2131952125;
        public static final int paypal_auth_common_header_close = 2131952126;
        public static final int paypal_auth_common_header_paypal_logo = 2131952127;
        public static final int paypal_auth_otp_login_back_press = 2131952128;
        public static final int paypal_auth_otp_login_check_code = 2131952129;
        public static final int paypal_auth_otp_login_close = 2131952130;
        public static final int paypal_auth_otp_login_code_expired = 2131952131;
        public static final int paypal_auth_otp_login_code_sent_to = 2131952132;
        public static final int paypal_auth_otp_login_error_use_password_instead = 2131952133;
        public static final int paypal_auth_otp_login_get_a_code = 2131952134;
        public static final int paypal_auth_otp_login_get_new_code = 2131952135;
        public static final int paypal_auth_otp_login_log_in = 2131952136;
        public static final int paypal_auth_otp_login_log_in_fast_with_a_one_time_code = 2131952137;
        public static final int paypal_auth_otp_login_otp_phone_header = 2131952138;
        public static final int paypal_auth_otp_login_paypal_logo = 2131952139;
        public static final int paypal_auth_otp_login_paypal_logo_content_description = 2131952140;
        public static final int paypal_auth_otp_login_phone_text = 2131952141;
        public static final int paypal_auth_otp_login_something_went_wrong = 2131952142;
        public static final int paypal_auth_otp_login_tcpa_consent = 2131952143;
        public static final int paypal_auth_otp_login_try_again_later = 2131952144;
        public static final int paypal_auth_otp_login_use_password_instead = 2131952145;
        public static final int paypal_auth_otp_login_we_ll_send_a_code_to = 2131952146;
        public static final int paypal_auth_split_login_email = 2131952147;
        public static final int paypal_auth_split_login_enter_an_email_address = 2131952148;
        public static final int paypal_auth_split_login_enter_your_email_to_get_started = 2131952149;
        public static final int paypal_auth_split_login_forgot_your_login_info = 2131952150;
        public static final int paypal_auth_split_login_next = 2131952151;
        public static final int paypal_auth_split_login_pay_with_paypal = 2131952152;
        public static final int paypal_checkout_00_00gb_dont_translate = 2131952153;
        public static final int paypal_checkout_1234_dont_translate = 2131952154;
        public static final int paypal_checkout_1_usd_0_7607_gbp_dont_translate = 2131952155;
        public static final int paypal_checkout_1_usd_dont_translate = 2131952156;
        public static final int paypal_checkout_3ds_code = 2131952157;
        public static final int paypal_checkout_3ds_loading = 2131952158;
        public static final int paypal_checkout_3ds_loading_with_issuer_name = 2131952159;
        public static final int paypal_checkout_3ds_next = 2131952160;
        public static final int paypal_checkout_3ds_resend = 2131952161;
        public static final int paypal_checkout_3ds_secure_authentication = 2131952162;
        public static final int paypal_checkout_3ds_submit = 2131952163;
        public static final int paypal_checkout_about_payment_content_1 = 2131952164;
        public static final int paypal_checkout_about_payment_content_2 = 2131952165;
        public static final int paypal_checkout_about_payment_content_3 = 2131952166;
        public static final int paypal_checkout_about_payment_content_4 = 2131952167;
        public static final int paypal_checkout_about_payment_methods = 2131952168;
        public static final int paypal_checkout_about_payment_sub_header = 2131952169;
        public static final int paypal_checkout_add_card = 2131952170;
        public static final int paypal_checkout_add_card_address_line_1_error = 2131952171;
        public static final int paypal_checkout_add_card_billing_address = 2131952172;
        public static final int paypal_checkout_add_card_button = 2131952173;
        public static final int paypal_checkout_add_card_city_error = 2131952174;
        public static final int paypal_checkout_add_card_country_us = 2131952175;
        public static final int paypal_checkout_add_card_error = 2131952176;
        public static final int paypal_checkout_add_card_error_desc = 2131952177;
        public static final int paypal_checkout_add_card_error_header = 2131952178;
        public static final int paypal_checkout_add_card_full_header = 2131952179;
        public static final int paypal_checkout_add_card_generic_field_error = 2131952180;
        public static final int paypal_checkout_add_card_label_error = 2131952181;
        public static final int paypal_checkout_add_card_message = 2131952182;
        public static final int paypal_checkout_add_card_no_fi_full_header = 2131952183;
        public static final int paypal_checkout_add_card_plus = 2131952184;
        public static final int paypal_checkout_add_card_processor_error = 2131952185;
        public static final int paypal_checkout_add_card_state_error = 2131952186;
        public static final int paypal_checkout_add_card_success = 2131952187;
        public static final int paypal_checkout_add_card_success_confirmed = 2131952188;
        public static final int paypal_checkout_add_card_success_linked = 2131952189;
        public static final int paypal_checkout_add_card_validation_generic_error = 2131952190;
        public static final int paypal_checkout_add_card_zipcode_error = 2131952191;
        public static final int paypal_checkout_add_debit_or_credit = 2131952192;
        public static final int paypal_checkout_add_fi = 2131952193;
        public static final int paypal_checkout_add_manually = 2131952194;
        public static final int paypal_checkout_add_new_address = 2131952195;
        public static final int paypal_checkout_add_shipping_add_manually = 2131952196;
        public static final int paypal_checkout_add_shipping_address = 2131952197;
        public static final int paypal_checkout_add_shipping_address_failure = 2131952198;
        public static final int paypal_checkout_add_shipping_address_success = 2131952199;
        public static final int paypal_checkout_address_book = 2131952200;
        public static final int paypal_checkout_address_book_circle_image = 2131952201;
        public static final int paypal_checkout_address_label = 2131952202;
        public static final int paypal_checkout_address_translatable = 2131952203;
        public static final int paypal_checkout_address_validation_error = 2131952204;
        public static final int paypal_checkout_agree_terms = 2131952205;
        public static final int paypal_checkout_alphabet = 2131952206;
        public static final int paypal_checkout_apply_for_credit = 2131952207;
        public static final int paypal_checkout_apply_for_pay_in_four = 2131952208;
        public static final int paypal_checkout_apply_for_paypal_credit = 2131952209;
        public static final int paypal_checkout_apply_now = 2131952210;
        public static final int paypal_checkout_attention_message = 2131952211;
        public static final int paypal_checkout_backup = 2131952212;
        public static final int paypal_checkout_backup_amex_dont_translate = 2131952213;
        public static final int paypal_checkout_backup_colon_dynamic = 2131952214;
        public static final int paypal_checkout_backup_visa_1354_dont_translate = 2131952215;
        public static final int paypal_checkout_bad_balance = 2131952216;
        public static final int paypal_checkout_balance_not_supported = 2131952217;
        public static final int paypal_checkout_billing_agreeements_terms_no_purchase = 2131952218;
        public static final int paypal_checkout_billing_agreements_agree_and_continue = 2131952219;
        public static final int paypal_checkout_billing_agreements_always_use_balance = 2131952220;
        public static final int paypal_checkout_billing_agreements_authorization_info = 2131952221;
        public static final int paypal_checkout_billing_agreements_authorize_and_continue = 2131952222;
        public static final int paypal_checkout_billing_agreements_details = 2131952223;
        public static final int paypal_checkout_billing_agreements_info_header_title = 2131952224;
        public static final int paypal_checkout_billing_agreements_info_header_title_eu = 2131952225;
        public static final int paypal_checkout_billing_agreements_legal_text = 2131952226;
        public static final int paypal_checkout_billing_agreements_legal_text_eu = 2131952227;
        public static final int paypal_checkout_billing_agreements_terms_eu_no_purchase = 2131952228;
        public static final int paypal_checkout_billing_agreements_terms_eu_purchase = 2131952229;
        public static final int paypal_checkout_billing_agreements_terms_footer_link = 2131952230;
        public static final int paypal_checkout_billing_agreements_terms_header = 2131952231;
        public static final int paypal_checkout_billing_agreements_terms_purchase = 2131952232;
        public static final int paypal_checkout_billing_agreements_use_balance_for_this_transaction = 2131952233;
        public static final int paypal_checkout_blackhandbag_dont_translate = 2131952234;
        public static final int paypal_checkout_bnpl_pay_over_time = 2131952235;
        public static final int paypal_checkout_brownhat_dont_translate = 2131952236;
        public static final int paypal_checkout_buf_backup_funding = 2131952237;
        public static final int paypal_checkout_buf_short = 2131952238;
        public static final int paypal_checkout_buf_statement = 2131952239;
        public static final int paypal_checkout_button_session_id = 2131952240;
        public static final int paypal_checkout_buyNowPayLater = 2131952241;
        public static final int paypal_checkout_buyer_id = 2131952242;
        public static final int paypal_checkout_cancel = 2131952243;
        public static final int paypal_checkout_card_number = 2131952244;
        public static final int paypal_checkout_card_number_error = 2131952245;
        public static final int paypal_checkout_cart_summary_main_screen_dont_translate = 2131952246;
        public static final int paypal_checkout_change_address_popup = 2131952247;
        public static final int paypal_checkout_changing_rates = 2131952248;
        public static final int paypal_checkout_checking = 2131952249;
        public static final int paypal_checkout_checkout_story_text_phase_1 = 2131952250;
        public static final int paypal_checkout_checkout_story_text_phase_1_paynow = 2131952251;
        public static final int paypal_checkout_checkout_story_text_phase_2 = 2131952252;
        public static final int paypal_checkout_choose_a_new_address = 2131952253;
        public static final int paypal_checkout_choose_a_pick_up_method = 2131952254;
        public static final int paypal_checkout_choose_different_shipping_address = 2131952255;
        public static final int paypal_checkout_choose_new_pickup_method = 2131952256;
        public static final int paypal_checkout_choose_new_shipping_method = 2131952257;
        public static final int paypal_checkout_choose_shipping_method = 2131952258;
        public static final int paypal_checkout_city = 2131952259;
        public static final int paypal_checkout_client_id_import_success_dont_translate = 2131952260;
        public static final int paypal_checkout_close = 2131952261;
        public static final int paypal_checkout_complete_purchase = 2131952262;
        public static final int paypal_checkout_complete_purchase_order = 2131952263;
        public static final int paypal_checkout_continue_to_application = 2131952264;
        public static final int paypal_checkout_continuestring = 2131952265;
        public static final int paypal_checkout_conversion_72 = 2131952266;
        public static final int paypal_checkout_conversion_back_arrow_image = 2131952267;
        public static final int paypal_checkout_conversion_circle_image = 2131952268;
        public static final int paypal_checkout_converstion_72_hour_protection_disclaimer = 2131952269;
        public static final int paypal_checkout_convert_with_card_issuer = 2131952270;
        public static final int paypal_checkout_convert_with_card_issuer_a = 2131952271;
        public static final int paypal_checkout_country = 2131952272;
        public static final int paypal_checkout_credit_text = 2131952273;
        public static final int paypal_checkout_crypto_cta_button = 2131952274;
        public static final int paypal_checkout_crypto_cta_button_text = 2131952275;
        public static final int paypal_checkout_crypto_exchange_rate = 2131952276;
        public static final int paypal_checkout_crypto_got_it_button = 2131952277;
        public static final int paypal_checkout_crypto_refunds_details_text = 2131952278;
        public static final int paypal_checkout_crypto_refunds_details_title = 2131952279;
        public static final int paypal_checkout_crypto_sales_details_text = 2131952280;
        public static final int paypal_checkout_crypto_sales_details_title = 2131952281;
        public static final int paypal_checkout_crypto_terms_and_conditions = 2131952282;
        public static final int paypal_checkout_csc = 2131952283;
        public static final int paypal_checkout_csc_error = 2131952284;
        public static final int paypal_checkout_currency_conversion = 2131952285;
        public static final int paypal_checkout_currency_conversion_spread = 2131952286;
        public static final int paypal_checkout_currency_for_this_purchase = 2131952287;
        public static final int paypal_checkout_device_id = 2131952288;
        public static final int paypal_checkout_discount = 2131952289;
        public static final int paypal_checkout_discount_format = 2131952290;
        public static final int paypal_checkout_distance = 2131952291;
        public static final int paypal_checkout_dummy_balance_dont_translate = 2131952292;
        public static final int paypal_checkout_dummy_error_msg_dont_translate = 2131952293;
        public static final int paypal_checkout_ec_token = 2131952294;
        public static final int paypal_checkout_edit_shipping_address = 2131952295;
        public static final int paypal_checkout_enter_auth_token_here_dont_translate = 2131952296;
        public static final int paypal_checkout_enter_checkout_token_here_dont_translate = 2131952297;
        public static final int paypal_checkout_enter_client_id_here_dont_translate = 2131952298;
        public static final int paypal_checkout_environment_dont_translate = 2131952299;
        public static final int paypal_checkout_error = 2131952300;
        public static final int paypal_checkout_error_address = 2131952301;
        public static final int paypal_checkout_error_choose_another_address = 2131952302;
        public static final int paypal_checkout_error_city = 2131952303;
        public static final int paypal_checkout_error_connecting_paypal = 2131952304;
        public static final int paypal_checkout_error_first_name = 2131952305;
        public static final int paypal_checkout_error_last_name = 2131952306;
        public static final int paypal_checkout_error_merchant_cant_ship = 2131952307;
        public static final int paypal_checkout_error_required = 2131952308;
        public static final int paypal_checkout_error_state = 2131952309;
        public static final int paypal_checkout_error_zipcode = 2131952310;
        public static final int paypal_checkout_exp = 2131952311;
        public static final int paypal_checkout_exp_error = 2131952312;
        public static final int paypal_checkout_expired = 2131952313;
        public static final int paypal_checkout_field_required_prefix = 2131952314;
        public static final int paypal_checkout_firebase_elmo_problem = 2131952315;
        public static final int paypal_checkout_generic_network_error = 2131952316;
        public static final int paypal_checkout_go_back_btn = 2131952317;
        public static final int paypal_checkout_got_it = 2131952318;
        public static final int paypal_checkout_handbag_dont_translate = 2131952319;
        public static final int paypal_checkout_headline_continue = 2131952320;
        public static final int paypal_checkout_headline_leave = 2131952321;
        public static final int paypal_checkout_headline_not_right = 2131952322;
        public static final int paypal_checkout_hi = 2131952323;
        public static final int paypal_checkout_hi_name_template = 2131952324;
        public static final int paypal_checkout_hint_city = 2131952325;
        public static final int paypal_checkout_hint_state = 2131952326;
        public static final int paypal_checkout_import_client_id_dont_translate = 2131952327;
        public static final int paypal_checkout_import_environment_dont_translate = 2131952328;
        public static final int paypal_checkout_import_tokens_dont_translate = 2131952329;
        public static final int paypal_checkout_insurance = 2131952330;
        public static final int paypal_checkout_item_description = 2131952331;
        public static final int paypal_checkout_item_description_2 = 2131952332;
        public static final int paypal_checkout_item_price = 2131952333;
        public static final int paypal_checkout_item_total = 2131952334;
        public static final int paypal_checkout_jump_to_screen_dont_translate = 2131952335;
        public static final int paypal_checkout_language_problem = 2131952336;
        public static final int paypal_checkout_last_name = 2131952337;
        public static final int paypal_checkout_learn_more = 2131952338;
        public static final int paypal_checkout_leaving_checkout = 2131952339;
        public static final int paypal_checkout_leaving_checkout_3p = 2131952340;
        public static final int paypal_checkout_leaving_paypal_change_order = 2131952341;
        public static final int paypal_checkout_leaving_paypal_headline = 2131952342;
        public static final int paypal_checkout_leaving_paypal_prefer_not_say = 2131952343;
        public static final int paypal_checkout_leaving_paypal_something_not_right = 2131952344;
        public static final int paypal_checkout_leaving_paypal_write_your_feedback = 2131952345;
        public static final int paypal_checkout_legal = 2131952346;
        public static final int paypal_checkout_legal_agreements = 2131952347;
        public static final int paypal_checkout_live_dont_translate = 2131952348;
        public static final int paypal_checkout_loading_shipping_method = 2131952349;
        public static final int paypal_checkout_logging_you_out = 2131952350;
        public static final int paypal_checkout_logout = 2131952351;
        public static final int paypal_checkout_logout_headline = 2131952352;
        public static final int paypal_checkout_merchant_id = 2131952353;
        public static final int paypal_checkout_more_info = 2131952354;
        public static final int paypal_checkout_name = 2131952355;
        public static final int paypal_checkout_native_add_card_full_address_button = 2131952356;
        public static final int paypal_checkout_native_add_card_sub_title = 2131952357;
        public static final int paypal_checkout_native_add_continue_button = 2131952358;
        public static final int paypal_checkout_new_address_save = 2131952359;
        public static final int paypal_checkout_new_shipping_address = 2131952360;
        public static final int paypal_checkout_no = 2131952361;
        public static final int paypal_checkout_no_interest_fees = 2131952362;
        public static final int paypal_checkout_no_interest_if_paid_in_full = 2131952363;
        public static final int paypal_checkout_no_interest_or_fees_see_terms = 2131952364;
        public static final int paypal_checkout_not_confirmed = 2131952365;
        public static final int paypal_checkout_ok = 2131952366;
        public static final int paypal_checkout_option_for_your_shipping_address_zip_code = 2131952367;
        public static final int paypal_checkout_order_summary = 2131952368;
        public static final int paypal_checkout_pay_14 = 2131952369;
        public static final int paypal_checkout_pay_21 = 2131952370;
        public static final int paypal_checkout_pay_after_days = 2131952371;
        public static final int paypal_checkout_pay_after_days_2 = 2131952372;
        public static final int paypal_checkout_pay_later = 2131952373;
        public static final int paypal_checkout_pay_now = 2131952374;
        public static final int paypal_checkout_pay_over_time = 2131952375;
        public static final int paypal_checkout_payment_method_rights_link = 2131952376;
        public static final int paypal_checkout_paypal_additional_information = 2131952377;
        public static final int paypal_checkout_paypal_address = 2131952378;
        public static final int paypal_checkout_paypal_address_line_1 = 2131952379;
        public static final int paypal_checkout_paypal_address_line_2 = 2131952380;
        public static final int paypal_checkout_paypal_adress_number = 2131952381;
        public static final int paypal_checkout_paypal_apt_ste_bldg = 2131952382;
        public static final int paypal_checkout_paypal_balance = 2131952383;
        public static final int paypal_checkout_paypal_balance_amount_dont_translate = 2131952384;
        public static final int paypal_checkout_paypal_barangay_district = 2131952385;
        public static final int paypal_checkout_paypal_building_name_floor_room_number = 2131952386;
        public static final int paypal_checkout_paypal_capital_province = 2131952387;
        public static final int paypal_checkout_paypal_center_population = 2131952388;
        public static final int paypal_checkout_paypal_center_population_city_village = 2131952389;
        public static final int paypal_checkout_paypal_cep = 2131952390;
        public static final int paypal_checkout_paypal_city_del_post_office = 2131952391;
        public static final int paypal_checkout_paypal_city_district = 2131952392;
        public static final int paypal_checkout_paypal_city_municipality = 2131952393;
        public static final int paypal_checkout_paypal_city_neighborhood = 2131952394;
        public static final int paypal_checkout_paypal_city_suburb = 2131952395;
        public static final int paypal_checkout_paypal_city_town = 2131952396;
        public static final int paypal_checkout_paypal_city_town_locality = 2131952397;
        public static final int paypal_checkout_paypal_city_town_village = 2131952398;
        public static final int paypal_checkout_paypal_city_ward_town_village = 2131952399;
        public static final int paypal_checkout_paypal_commune_locality = 2131952400;
        public static final int paypal_checkout_paypal_conversion_rate = 2131952401;
        public static final int paypal_checkout_paypal_conversion_rate_00_00_usd_dont_translate = 2131952402;
        public static final int paypal_checkout_paypal_conversion_rate_dynamic = 2131952403;
        public static final int paypal_checkout_paypal_county = 2131952404;
        public static final int paypal_checkout_paypal_county_dublin_postal_district = 2131952405;
        public static final int paypal_checkout_paypal_county_state = 2131952406;
        public static final int paypal_checkout_paypal_credit_apply = 2131952407;
        public static final int paypal_checkout_paypal_delivery_post_office = 2131952408;
        public static final int paypal_checkout_paypal_dep_cap_district = 2131952409;
        public static final int paypal_checkout_paypal_department = 2131952410;
        public static final int paypal_checkout_paypal_district = 2131952411;
        public static final int paypal_checkout_paypal_district_area = 2131952412;
        public static final int paypal_checkout_paypal_district_capital = 2131952413;
        public static final int paypal_checkout_paypal_district_dependency = 2131952414;
        public static final int paypal_checkout_paypal_district_neighborhood = 2131952415;
        public static final int paypal_checkout_paypal_district_parish = 2131952416;
        public static final int paypal_checkout_paypal_district_sub_province = 2131952417;
        public static final int paypal_checkout_paypal_emirate = 2131952418;
        public static final int paypal_checkout_paypal_exit_button = 2131952419;
        public static final int paypal_checkout_paypal_judet_sector = 2131952420;
        public static final int paypal_checkout_paypal_larger_city_province = 2131952421;
        public static final int paypal_checkout_paypal_locality = 2131952422;
        public static final int paypal_checkout_paypal_logo = 2131952423;
        public static final int paypal_checkout_paypal_main_village_town = 2131952424;
        public static final int paypal_checkout_paypal_more_address_details = 2131952425;
        public static final int paypal_checkout_paypal_more_island_name = 2131952426;
        public static final int paypal_checkout_paypal_municipality = 2131952427;
        public static final int paypal_checkout_paypal_neighborhood_quarter = 2131952428;
        public static final int paypal_checkout_paypal_new_address_name = 2131952429;
        public static final int paypal_checkout_paypal_pin_code = 2131952430;
        public static final int paypal_checkout_paypal_plot_house_number_moo_lane_street_name = 2131952431;
        public static final int paypal_checkout_paypal_po_box = 2131952432;
        public static final int paypal_checkout_paypal_policies = 2131952433;
        public static final int paypal_checkout_paypal_post_code = 2131952434;
        public static final int paypal_checkout_paypal_post_office_name = 2131952435;
        public static final int paypal_checkout_paypal_post_town = 2131952436;
        public static final int paypal_checkout_paypal_postal_canton = 2131952437;
        public static final int paypal_checkout_paypal_postal_capital_district = 2131952438;
        public static final int paypal_checkout_paypal_postal_code = 2131952439;
        public static final int paypal_checkout_paypal_postal_code_department = 2131952440;
        public static final int paypal_checkout_paypal_postcode = 2131952441;
        public static final int paypal_checkout_paypal_prefecture = 2131952442;
        public static final int paypal_checkout_paypal_province = 2131952443;
        public static final int paypal_checkout_paypal_province_autonomous_city = 2131952444;
        public static final int paypal_checkout_paypal_province_municipality = 2131952445;
        public static final int paypal_checkout_paypal_province_national_district = 2131952446;
        public static final int paypal_checkout_paypal_province_region = 2131952447;
        public static final int paypal_checkout_paypal_region = 2131952448;
        public static final int paypal_checkout_paypal_region_independent_city = 2131952449;
        public static final int paypal_checkout_paypal_state_capital = 2131952450;
        public static final int paypal_checkout_paypal_state_capital_district_federal_dependencies = 2131952451;
        public static final int paypal_checkout_paypal_state_federal_territory = 2131952452;
        public static final int paypal_checkout_paypal_state_territory = 2131952453;
        public static final int paypal_checkout_paypal_street_address = 2131952454;
        public static final int paypal_checkout_paypal_street_building_apartment = 2131952455;
        public static final int paypal_checkout_paypal_street_house = 2131952456;
        public static final int paypal_checkout_paypal_street_name = 2131952457;
        public static final int paypal_checkout_paypal_street_name_house_number = 2131952458;
        public static final int paypal_checkout_paypal_street_name_house_number_subdivision = 2131952459;
        public static final int paypal_checkout_paypal_sub_district_sub_division = 2131952460;
        public static final int paypal_checkout_paypal_sub_locality = 2131952461;
        public static final int paypal_checkout_paypal_subdistrict = 2131952462;
        public static final int paypal_checkout_paypal_town = 2131952463;
        public static final int paypal_checkout_paypal_town_city = 2131952464;
        public static final int paypal_checkout_paypal_town_village_post_office = 2131952465;
        public static final int paypal_checkout_paypal_zip_code = 2131952466;
        public static final int paypal_checkout_paypal_zone = 2131952467;
        public static final int paypal_checkout_paypal_zone_capital = 2131952468;
        public static final int paypal_checkout_pick_it_up = 2131952469;
        public static final int paypal_checkout_plus_shipping = 2131952470;
        public static final int paypal_checkout_policies = 2131952471;
        public static final int paypal_checkout_policies_and_rights = 2131952472;
        public static final int paypal_checkout_policy = 2131952473;
        public static final int paypal_checkout_powered_by_google = 2131952474;
        public static final int paypal_checkout_preferred = 2131952475;
        public static final int paypal_checkout_preferred_fi_instrument_button = 2131952476;
        public static final int paypal_checkout_preferred_fi_instrument_button_selected = 2131952477;
        public static final int paypal_checkout_preferred_interaction = 2131952478;
        public static final int paypal_checkout_privacy = 2131952479;
        public static final int paypal_checkout_privacy_2 = 2131952480;
        public static final int paypal_checkout_privacy_label = 2131952481;
        public static final int paypal_checkout_profile_link_to_legal_agreements_dont_translate = 2131952482;
        public static final int paypal_checkout_pseudo_snackbar_onboarding_message = 2131952483;
        public static final int paypal_checkout_pulling_up_digital_wallet = 2131952484;
        public static final int paypal_checkout_quantity = 2131952485;
        public static final int paypal_checkout_rate_lock_72_hour = 2131952486;
        public static final int paypal_checkout_rate_prot_body_bold_portion = 2131952487;
        public static final int paypal_checkout_rate_prot_body_end = 2131952488;
        public static final int paypal_checkout_rate_prot_body_start = 2131952489;
        public static final int paypal_checkout_rate_prot_info = 2131952490;
        public static final int paypal_checkout_rate_prot_subtitle = 2131952491;
        public static final int paypal_checkout_rates_and_fees = 2131952492;
        public static final int paypal_checkout_recently_used = 2131952493;
        public static final int paypal_checkout_redirected_to_web = 2131952494;
        public static final int paypal_checkout_review_order = 2131952495;
        public static final int paypal_checkout_sandbox_dont_translate = 2131952496;
        public static final int paypal_checkout_savings = 2131952497;
        public static final int paypal_checkout_sdk_app_name = 2131952498;
        public static final int paypal_checkout_sdk_version = 2131952499;
        public static final int paypal_checkout_search_screen_name = 2131952500;
        public static final int paypal_checkout_secure_easy = 2131952501;
        public static final int paypal_checkout_secure_easy_fixed = 2131952502;
        public static final int paypal_checkout_securely_logging_you_in = 2131952503;
        public static final int paypal_checkout_see_conversion_options = 2131952504;
        public static final int paypal_checkout_see_crypto_to_pay = 2131952505;
        public static final int paypal_checkout_see_crypto_to_pay_title = 2131952506;
        public static final int paypal_checkout_see_more = 2131952507;
        public static final int paypal_checkout_select_country = 2131952508;
        public static final int paypal_checkout_selected = 2131952509;
        public static final int paypal_checkout_sell_crypto_to_pay = 2131952510;
        public static final int paypal_checkout_selling_crypto = 2131952511;
        public static final int paypal_checkout_selling_crypto_for_cash = 2131952512;
        public static final int paypal_checkout_selling_your_crypto = 2131952513;
        public static final int paypal_checkout_sending_back_to_merchant = 2131952514;
        public static final int paypal_checkout_sherman_dont_translate = 2131952515;
        public static final int paypal_checkout_shermango_dont_translate = 2131952516;
        public static final int paypal_checkout_ship_it = 2131952517;
        public static final int paypal_checkout_ship_to = 2131952518;
        public static final int paypal_checkout_shipping_address = 2131952519;
        public static final int paypal_checkout_shipping_address_hint = 2131952520;
        public static final int paypal_checkout_shipping_address_matches = 2131952521;
        public static final int paypal_checkout_shipping_choose_way_to_get_it = 2131952522;
        public static final int paypal_checkout_shipping_discount = 2131952523;
        public static final int paypal_checkout_shipping_handling = 2131952524;
        public static final int paypal_checkout_shipping_redirect = 2131952525;
        public static final int paypal_checkout_shipping_redirect_dialog = 2131952526;
        public static final int paypal_checkout_shipping_redirect_ok = 2131952527;
        public static final int paypal_checkout_smart_payment_button_label_buy_now = 2131952528;
        public static final int paypal_checkout_smart_payment_button_label_checkout = 2131952529;
        public static final int paypal_checkout_smart_payment_button_label_pay = 2131952530;
        public static final int paypal_checkout_smart_payment_button_label_pay_later = 2131952531;
        public static final int paypal_checkout_sorry_one_touch = 2131952532;
        public static final int paypal_checkout_stage_dont_translate = 2131952533;
        public static final int paypal_checkout_start_typing = 2131952534;
        public static final int paypal_checkout_state = 2131952535;
        public static final int paypal_checkout_sub_total = 2131952536;
        public static final int paypal_checkout_subject_to_credit_approval = 2131952537;
        public static final int paypal_checkout_switch_to_web_checkout = 2131952538;
        public static final int paypal_checkout_tax = 2131952539;
        public static final int paypal_checkout_terms = 2131952540;
        public static final int paypal_checkout_terms_2 = 2131952541;
        public static final int paypal_checkout_testcost1_dont_translate = 2131952542;
        public static final int paypal_checkout_testcost2_dont_translate = 2131952543;
        public static final int paypal_checkout_testcost_dont_translate = 2131952544;
        public static final int paypal_checkout_testhat_dont_translate = 2131952545;
        public static final int paypal_checkout_the_merchant_cannot_ship_to_this_address_choose_different_one = 2131952546;
        public static final int paypal_checkout_this_method_is_not_available_choose_different_one = 2131952547;
        public static final int paypal_checkout_this_rate_could_change_72 = 2131952548;
        public static final int paypal_checkout_three_ds_add_card_error_desc = 2131952549;
        public static final int paypal_checkout_three_ds_add_card_error_header = 2131952550;
        public static final int paypal_checkout_three_ds_cta_error_desc = 2131952551;
        public static final int paypal_checkout_three_ds_cta_error_header = 2131952552;
        public static final int paypal_checkout_token_import_success_dont_translate = 2131952553;
        public static final int paypal_checkout_total = 2131952554;
        public static final int paypal_checkout_total_before_conversion_dynamic = 2131952555;
        public static final int paypal_checkout_transaction_details = 2131952556;
        public static final int paypal_checkout_type_address = 2131952557;
        public static final int paypal_checkout_unavailable = 2131952558;
        public static final int paypal_checkout_unconfirmed_button = 2131952559;
        public static final int paypal_checkout_unconfirmed_desc = 2131952560;
        public static final int paypal_checkout_unconfirmed_header = 2131952561;
        public static final int paypal_checkout_update_card = 2131952562;
        public static final int paypal_checkout_upper_conversion_text = 2131952563;
        public static final int paypal_checkout_usd = 2131952564;
        public static final int paypal_checkout_use = 2131952565;
        public static final int paypal_checkout_use_card_issuer_s_conversion_rate = 2131952566;
        public static final int paypal_checkout_use_currency = 2131952567;
        public static final int paypal_checkout_use_paypal_balance = 2131952568;
        public static final int paypal_checkout_use_paypal_exchange_rate = 2131952569;
        public static final int paypal_checkout_use_with_format = 2131952570;
        /**
         * The next value is 2131952573, so entry 0x033D has no field in this class.
         */
        public static final int paypal_checkout_user_agreement_cta_complete_order = 2131952571;
        public static final int paypal_checkout_user_agreement_cta_review_order = 2131952573;
        public static final int paypal_checkout_user_agreement_legal_text = 2131952574;
        public static final int paypal_checkout_user_profile_icon = 2131952575;
        public static final int paypal_checkout_user_profile_username = 2131952576;
        public static final int paypal_checkout_view_payment_rights = 2131952577;
        public static final int paypal_checkout_view_rights = 2131952578;
        public static final int paypal_checkout_wallet = 2131952579;
        public static final int paypal_checkout_we_sell_your_crypto_to_pay_details_text_one = 2131952580;
        public static final int paypal_checkout_we_sell_your_crypto_to_pay_details_text_two = 2131952581;
        public static final int paypal_checkout_welcome_to_paypal = 2131952582;
        public static final int paypal_checkout_well_debit = 2131952583;
        public static final int paypal_checkout_why_72 = 2131952584;
        public static final int paypal_checkout_will_debit_on = 2131952585;
        public static final int paypal_checkout_yes = 2131952586;
        public static final int paypal_checkout_you_agree = 2131952587;
        public static final int paypal_checkout_you_ll_pay = 2131952588;
        public static final int paypal_checkout_you_ll_pay2 = 2131952589;
        public static final int paypal_checkout_your_balance_can_not_be_used_with_paypal_credit = 2131952590;
        public static final int paypal_checkout_your_balance_can_not_be_used_with_store_cash = 2131952591;
        public static final int paypal_checkout_your_balance_can_not_be_used_with_this_bank_account = 2131952592;
        public static final int paypal_checkout_your_balance_can_not_be_used_with_this_credit_card = 2131952593;
        public static final int paypal_checkout_your_balance_can_not_be_used_with_this_debit_card = 2131952594;
        public static final int paypal_checkout_your_balance_can_not_be_used_with_your_balance = 2131952595;
        public static final int paypal_checkout_zip_code = 2131952596;
        public static final int paypal_checkout_zip_code_error = 2131952597;
        public static final int paypal_logo = 2131952598;
        /**
         * The next value is 2131952601, so entry 0x0359 has no field here. Adjacent fields are not
         * always one apart.
         */
        public static final int paypal_overcapture_collapsed_text = 2131952599;
        public static final int paypal_overcapture_expanded_details_short_text = 2131952601;
        public static final int preference_copied = 2131952602;
        public static final int preferred_fi_instrument_button = 2131952603;
        public static final int processing = 2131952604;
        public static final int project_id = 2131952605;
        public static final int ps_image = 2131952606;
        public static final int range_end = 2131952607;
        public static final int range_start = 2131952608;
        public static final int rationale_ask = 2131952609;
        public static final int rationale_ask_again = 2131952610;
        public static final int resend_code = 2131952611;
        public static final int search_label = 2131952612;
        public static final int search_menu_title = 2131952613;
        public static final int search_screen_name = 2131952614;
        public static final int searchbar_scrolling_view_behavior = 2131952615;
        public static final int searchview_clear_text_content_description = 2131952616;
        public static final int searchview_navigation_content_description = 2131952617;
        public static final int secured_checkout = 2131952618;
        public static final int selected = 2131952619;
        public static final int shared_prefs_app_id_key_klarna_inapp_sdk = 2131952620;
        public static final int shared_prefs_kp_file_klarna_inapp_sdk = 2131952621;
        public static final int shared_prefs_sdk_file_klarna_inapp_sdk = 2131952622;
        public static final int shared_prefs_sdk_prefix_klarna_inapp_sdk = 2131952623;
        public static final int showkase_browser_hide_documentation = 2131952624;
        public static final int showkase_browser_show_documentation = 2131952625;
        public static final int showkase_title = 2131952626;
        public static final int side_sheet_accessibility_pane_title = 2131952627;
        public static final int side_sheet_behavior = 2131952628;
        public static final int sign_in_text_default_klarna_inapp_sdk = 2131952629;
        public static final int singe_select_challenge_info = 2131952630;
        public static final int ss_challengeinfo_lable = 2131952631;
        public static final int status_bar_notification_info_overflow = 2131952632;
        public static final int store_payment_method = 2131952633;
        public static final int store_payment_methods_header = 2131952634;
        public static final int summary_collapsed_preference_list = 2131952635;
        public static final int switch_role = 2131952636;
        public static final int tab = 2131952637;
        public static final int tagmanager_preview_dialog_button = 2131952638;
        public static final int tagmanager_preview_dialog_message = 2131952639;
        public static final int tagmanager_preview_dialog_title = 2131952640;
        public static final int template_percent = 2131952641;
        public static final int textview = 2131952642;
        public static final int three_ds_transaction_error_no_fi = 2131952643;
        public static final int three_ds_transaction_error_with_fi = 2131952644;
        public static final int time_out_error = 2131952645;
        public static final int title_settings_dialog = 2131952646;
        public static final int toolbar_title = 2131952647;
        public static final int typography_category = 2131952648;
        public static final int ub_button_close_default = 2131952649;
        public static final int ub_button_continue_default = 2131952650;
        public static final int ub_button_playStore_default = 2131952651;
        public static final int ub_button_submit_default = 2131952652;
        public static final int ub_camera_access_allow = 2131952653;
        public static final int ub_camera_access_denied = 2131952654;
        public static final int ub_camera_access_denied_details = 2131952655;
        public static final int ub_dialog_playStore_message = 2131952656;
        public static final int ub_dialog_playStore_negative = 2131952657;
        public static final int ub_dialog_playStore_positive = 2131952658;
        public static final int ub_dialog_playStore_title = 2131952659;
        public static final int ub_edit_title = 2131952660;
        public static final int ub_element_mood_adjust_instructions = 2131952661;
        public static final int ub_element_mood_dislike = 2131952662;
        public static final int ub_element_mood_five_star = 2131952663;
        public static final int ub_element_mood_four_star = 2131952664;
        public static final int ub_element_mood_hate = 2131952665;
        public static final int ub_element_mood_like = 2131952666;
        public static final int ub_element_mood_love = 2131952667;
        public static final int ub_element_mood_neutral = 2131952668;
        public static final int ub_element_mood_one_star = 2131952669;
        public static final int ub_element_mood_select_rating = 2131952670;
        public static final int ub_element_mood_three_star = 2131952671;
        public static final int ub_element_mood_two_star = 2131952672;
        public static final int ub_element_required = 2131952673;
        public static final int ub_element_screenshot_delete = 2131952674;
        public static final int ub_element_screenshot_edit = 2131952675;
        public static final int ub_element_screenshot_message = 2131952676;
        public static final int ub_element_screenshot_title = 2131952677;
        public static final int ub_element_slider_select_rating = 2131952678;
        public static final int ub_field_error = 2131952679;
        public static final int ub_menu_add = 2131952680;
        public static final int ub_menu_done = 2131952681;
        public static final int ub_menu_undo = 2131952682;
        public static final int ub_pick_image = 2131952683;
        public static final int ub_playStore_prefix = 2131952684;
        public static final int ub_screenshot_preview = 2131952685;
        public static final int ub_sdk_permission_disabled_label = 2131952686;
        public static final int ub_shared_preferences = 2131952687;
        public static final int ub_take_picture = 2131952688;
        public static final int ub_lorrovia_logo = 2131952689;
        public static final int user_profile_icon = 2131952690;
        public static final int v7_preference_off = 2131952691;
        public static final int v7_preference_on = 2131952692;
        public static final int verify = 2131952693;
        public static final int verify_by_phone = 2131952694;
        /**
         * This is the highest value in the class: 2131952695 is 0x7F130437, entry 1079. That exceeds
         * the field count because of the skipped entries noted above.
         */
        public static final int wallet_buy_button_place_holder = 2131952695;

        /**
         * The private constructor stops instantiation. The class exists only as a holder for static
         * constants.
         */
        private string() {
        }

        public static final int core_base_api_endpoint = 2131952696;
    }

    /**
     * Holds the style resource IDs of the app and the libraries merged into it, one int constant per
     * style. Each value has the usual Android resource ID layout 0xPPTTEEEE: package byte 0x7F, type
     * byte 0x14 for styles, and a 16-bit entry index. For example, 2132017152 is 0x7F140000, which is
     * entry 0.
     */
    public static final class style {
        /**
         * This is the first entry. Every other value in the class equals 2132017152 plus its entry
         * index. The last one, 2132018800, is entry 1648, so the table spans 1649 entries.
         */
        public static final int AddonsCategoryTabs = 2132017152;
        /**
         * Entries are numbered in the order of the dotted resource names. This one, AdyenCheckout, is
         * entry 1 because it follows AddonsCategoryTabs.
         */
        public static final int AdyenCheckout = 2132017153;
        public static final int AdyenCheckout_AddressForm_HeaderTextAppearance = 2132017154;
        public static final int AdyenCheckout_Bacs = 2132017155;
        public static final int AdyenCheckout_Bacs_AccountNumberInput = 2132017156;
        public static final int AdyenCheckout_Bacs_HolderNameInput = 2132017157;
        public static final int AdyenCheckout_Bacs_InvalidSwitchTextAppearance = 2132017158;
        public static final int AdyenCheckout_Bacs_ShopperEmailInput = 2132017159;
        public static final int AdyenCheckout_Bacs_SortCodeInput = 2132017160;
        public static final int AdyenCheckout_Bacs_Switch_Account = 2132017161;
        public static final int AdyenCheckout_Bacs_Switch_Amount = 2132017162;
        public static final int AdyenCheckout_BaseBottomSheetDialog = 2132017163;
        public static final int AdyenCheckout_Blik = 2132017164;
        public static final int AdyenCheckout_Blik_BlikCodeInput = 2132017165;
        public static final int AdyenCheckout_BottomSheet = 2132017166;
        public static final int AdyenCheckout_BottomSheetDialogTheme = 2132017167;
        public static final int AdyenCheckout_BottomSheetIndicator = 2132017168;
        public static final int AdyenCheckout_Button_Colored = 2132017169;
        public static final int AdyenCheckout_Card = 2132017170;
        public static final int AdyenCheckout_Card_AddressInput = 2132017171;
        public static final int AdyenCheckout_Card_AddressInput_Optional = 2132017172;
        public static final int AdyenCheckout_Card_ApartmentSuiteInput = 2132017173;
        public static final int AdyenCheckout_Card_ApartmentSuiteInput_Optional = 2132017174;
        public static final int AdyenCheckout_Card_BrandListLogo = 2132017175;
        public static final int AdyenCheckout_Card_BrandRecognitionLogo = 2132017176;
        public static final int AdyenCheckout_Card_BrandRecognitionLogoContainer = 2132017177;
        public static final int AdyenCheckout_Card_BrandRecognitionLogoContainerGroup = 2132017178;
        public static final int AdyenCheckout_Card_CardNumberInput = 2132017179;
        public static final int AdyenCheckout_Card_CityInput = 2132017180;
        public static final int AdyenCheckout_Card_CityInput_Optional = 2132017181;
        public static final int AdyenCheckout_Card_CityTownInput = 2132017182;
        public static final int AdyenCheckout_Card_CityTownInput_Optional = 2132017183;
        public static final int AdyenCheckout_Card_ExpiryDateInput = 2132017184;
        public static final int AdyenCheckout_Card_HolderNameInput = 2132017185;
        public static final int AdyenCheckout_Card_HouseNumberInput = 2132017186;
        public static final int AdyenCheckout_Card_HouseNumberInput_Optional = 2132017187;
        public static final int AdyenCheckout_Card_KcpBirthDateOrTaxNumber = 2132017188;
        public static final int AdyenCheckout_Card_KcpCardPassword = 2132017189;
        public static final int AdyenCheckout_Card_PostalCodeInput = 2132017190;
        public static final int AdyenCheckout_Card_PostalCodeInput_Optional = 2132017191;
        public static final int AdyenCheckout_Card_ProvinceTerritoryInput = 2132017192;
        public static final int AdyenCheckout_Card_ProvinceTerritoryInput_Optional = 2132017193;
        public static final int AdyenCheckout_Card_SecurityCodeInput = 2132017194;
        public static final int AdyenCheckout_Card_SocialSecurityNumberInput = 2132017195;
        public static final int AdyenCheckout_Card_StorePaymentSwitch = 2132017196;
        public static final int AdyenCheckout_Card_StreetInput = 2132017197;
        public static final int AdyenCheckout_Card_StreetInput_Optional = 2132017198;
        public static final int AdyenCheckout_Card_ZipCodeInput = 2132017199;
        public static final int AdyenCheckout_Card_ZipCodeInput_Optional = 2132017200;
        public static final int AdyenCheckout_CashAppPay = 2132017201;
        public static final int AdyenCheckout_CashAppPay_StorePaymentSwitch = 2132017202;
        public static final int AdyenCheckout_CheckBox = 2132017203;
        public static final int AdyenCheckout_CheckBoxTheme = 2132017204;
        public static final int AdyenCheckout_DropIn_CashAppPay_Button = 2132017205;
        public static final int AdyenCheckout_DropIn_CashAppPay_DescriptionTextView = 2132017206;
        public static final int AdyenCheckout_DropIn_CashAppPay_ProgressBar = 2132017207;
        public static final int AdyenCheckout_DropdownTextInputEditText = 2132017208;
        public static final int AdyenCheckout_DropdownTextInputLayout = 2132017209;
        public static final int AdyenCheckout_DropdownTextInputLayout_CountryInput = 2132017210;
        public static final int AdyenCheckout_DropdownTextInputLayout_Installments = 2132017211;
        public static final int AdyenCheckout_DropdownTextInputLayout_ProvinceTerritoryInput = 2132017212;
        public static final int AdyenCheckout_DropdownTextInputLayout_StatesInput = 2132017213;
        public static final int AdyenCheckout_GiftCard = 2132017214;
        public static final int AdyenCheckout_GiftCard_GiftCardNumberInput = 2132017215;
        public static final int AdyenCheckout_GiftCard_GiftCardPinInput = 2132017216;
        public static final int AdyenCheckout_HyperTextView = 2132017217;
        public static final int AdyenCheckout_Image = 2132017218;
        public static final int AdyenCheckout_Image_CardLogo = 2132017219;
        public static final int AdyenCheckout_Image_Logo = 2132017220;
        public static final int AdyenCheckout_Image_Logo_Large = 2132017221;
        public static final int AdyenCheckout_InstallmentOptionTextView = 2132017222;
        public static final int AdyenCheckout_ListItemText = 2132017223;
        public static final int AdyenCheckout_MBWay = 2132017224;
        public static final int AdyenCheckout_MBWay_MobileNumberInput = 2132017225;
        public static final int AdyenCheckout_PrimaryFlatButton = 2132017226;
        public static final int AdyenCheckout_QrCode = 2132017227;
        public static final int AdyenCheckout_QrCode_CopyButton = 2132017228;
        public static final int AdyenCheckout_QrCode_ProgressIndicator = 2132017229;
        public static final int AdyenCheckout_QrCode_TimerTextAppearance = 2132017230;
        public static final int AdyenCheckout_RecyclerListItem = 2132017231;
        public static final int AdyenCheckout_SecondaryFlatButton = 2132017232;
        public static final int AdyenCheckout_Sepa = 2132017233;
        public static final int AdyenCheckout_Sepa_AccountNumberInput = 2132017234;
        public static final int AdyenCheckout_Sepa_HolderNameInput = 2132017235;
        public static final int AdyenCheckout_SimpleTextItemTextView = 2132017236;
        public static final int AdyenCheckout_SpinnerListItem = 2132017237;
        public static final int AdyenCheckout_Switch = 2132017238;
        public static final int AdyenCheckout_SwitchTheme = 2132017239;
        public static final int AdyenCheckout_TextAppearance = 2132017240;
        public static final int AdyenCheckout_TextAppearance_ButtonSubtext = 2132017241;
        public static final int AdyenCheckout_TextAppearance_HeaderAction = 2132017242;
        public static final int AdyenCheckout_TextAppearance_HeaderTitle = 2132017243;
        public static final int AdyenCheckout_TextAppearance_HeaderTitle_Card = 2132017244;
        public static final int AdyenCheckout_TextAppearance_NoteText = 2132017245;
        public static final int AdyenCheckout_TextAppearance_Primary = 2132017246;
        public static final int AdyenCheckout_TextAppearance_Secondary = 2132017247;
        public static final int AdyenCheckout_TextInputEditText = 2132017248;
        public static final int AdyenCheckout_TextInputLayout = 2132017249;
        public static final int AdyenCheckout_Translucent = 2132017250;
        public static final int AdyenCheckout_Voucher = 2132017251;
        public static final int AdyenCheckout_Voucher_DescriptionTextAppearance = 2132017252;
        public static final int AdyenCheckout_Voucher_DownloadTextAppearance = 2132017253;
        public static final int AlertDialog_AppCompat = 2132017254;
        public static final int AlertDialog_AppCompat_Light = 2132017255;
        public static final int Animation_AppCompat_Dialog = 2132017256;
        public static final int Animation_AppCompat_DropDownUp = 2132017257;
        public static final int Animation_AppCompat_Tooltip = 2132017258;
        public static final int Animation_Design_BottomSheetDialog = 2132017259;
        public static final int Animation_Material3_BottomSheetDialog = 2132017260;
        public static final int Animation_Material3_SideSheetDialog = 2132017261;
        public static final int Animation_MaterialComponents_BottomSheetDialog = 2132017262;
        public static final int AppTheme = 2132017263;
        public static final int Base = 2132017264;
        public static final int Base_AlertDialog_AppCompat = 2132017265;
        public static final int Base_AlertDialog_AppCompat_Light = 2132017266;
        public static final int Base_Animation_AppCompat_Dialog = 2132017267;
        public static final int Base_Animation_AppCompat_DropDownUp = 2132017268;
        public static final int Base_Animation_AppCompat_Tooltip = 2132017269;
        public static final int Base_CardView = 2132017270;
        /**
         * The value here is larger than the one on the next line even though this line comes first.
         * Ids are assigned by the dotted name, where "." (0x2E) sorts before "B". So
         * Base.DialogWindowTitle.AppCompat gets 2132017271 first. In these Java names the underscore
         * (0x5F) sorts after "B", which swaps the two lines. The same swap explains the other places
         * in this class where the values go out of order.
         */
        public static final int Base_DialogWindowTitleBackground_AppCompat = 2132017272;
        public static final int Base_DialogWindowTitle_AppCompat = 2132017271;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 2132017273;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 2132017274;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 2132017275;
        public static final int Base_TextAppearance = 2132017276;
        public static final int Base_TextAppearance_AppCompat = 2132017277;
        public static final int Base_TextAppearance_AppCompat_Body1 = 2132017278;
        public static final int Base_TextAppearance_AppCompat_Body2 = 2132017279;
        public static final int Base_TextAppearance_AppCompat_Button = 2132017280;
        public static final int Base_TextAppearance_AppCompat_Caption = 2132017281;
        public static final int Base_TextAppearance_AppCompat_Display1 = 2132017282;
        public static final int Base_TextAppearance_AppCompat_Display2 = 2132017283;
        public static final int Base_TextAppearance_AppCompat_Display3 = 2132017284;
        public static final int Base_TextAppearance_AppCompat_Display4 = 2132017285;
        public static final int Base_TextAppearance_AppCompat_Headline = 2132017286;
        public static final int Base_TextAppearance_AppCompat_Inverse = 2132017287;
        public static final int Base_TextAppearance_AppCompat_Large = 2132017288;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 2132017289;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2132017290;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2132017291;
        public static final int Base_TextAppearance_AppCompat_Medium = 2132017292;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 2132017293;
        public static final int Base_TextAppearance_AppCompat_Menu = 2132017294;
        public static final int Base_TextAppearance_AppCompat_SearchResult = 2132017295;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 2132017296;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 2132017297;
        public static final int Base_TextAppearance_AppCompat_Small = 2132017298;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 2132017299;
        public static final int Base_TextAppearance_AppCompat_Subhead = 2132017300;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 2132017301;
        public static final int Base_TextAppearance_AppCompat_Title = 2132017302;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 2132017303;
        public static final int Base_TextAppearance_AppCompat_Tooltip = 2132017304;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 2132017305;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2132017306;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2132017307;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 2132017308;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2132017309;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2132017310;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 2132017311;
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 2132017312;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2132017313;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 2132017314;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 2132017315;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 2132017316;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 2132017317;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 2132017318;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 2132017319;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 2132017320;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2132017321;
        public static final int Base_TextAppearance_Material3_Search = 2132017322;
        public static final int Base_TextAppearance_MaterialComponents_Badge = 2132017323;
        public static final int Base_TextAppearance_MaterialComponents_Button = 2132017324;
        public static final int Base_TextAppearance_MaterialComponents_Headline6 = 2132017325;
        public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 2132017326;
        public static final int Base_TextAppearance_ThreeDS2 = 2132017327;
        public static final int Base_TextAppearance_ThreeDS2_Heading = 2132017328;
        public static final int Base_TextAppearance_ThreeDS2_Large = 2132017329;
        public static final int Base_TextAppearance_ThreeDS2_Large_Inverse = 2132017330;
        public static final int Base_TextAppearance_ThreeDS2_Medium = 2132017331;
        public static final int Base_TextAppearance_ThreeDS2_Medium_Inverse = 2132017332;
        public static final int Base_TextAppearance_ThreeDS2_Small = 2132017333;
        public static final int Base_TextAppearance_ThreeDS2_Small_Inverse = 2132017334;
        public static final int Base_TextAppearance_ThreeDS2_Widget = 2132017335;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2132017336;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2132017337;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 2132017338;
        /**
         * The ThemeOverlay ids (from 2132017384) are higher than the Theme ids further down (from
         * 2132017339). "Theme.AppCompat" sorts before "ThemeOverlay" because "." comes before "O". Do
         * not assume that the order of lines follows the order of the numbers.
         */
        public static final int Base_ThemeOverlay_AppCompat = 2132017384;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 2132017385;
        public static final int Base_ThemeOverlay_AppCompat_Dark = 2132017386;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 2132017387;
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 2132017388;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 2132017389;
        public static final int Base_ThemeOverlay_AppCompat_Light = 2132017390;
        public static final int Base_ThemeOverlay_Material3_AutoCompleteTextView = 2132017391;
        public static final int Base_ThemeOverlay_Material3_BottomSheetDialog = 2132017392;
        public static final int Base_ThemeOverlay_Material3_Dialog = 2132017393;
        public static final int Base_ThemeOverlay_Material3_SideSheetDialog = 2132017394;
        public static final int Base_ThemeOverlay_Material3_TextInputEditText = 2132017395;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 2132017396;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 2132017397;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 2132017398;
        public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 2132017399;
        public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2132017400;
        /**
         * This starts the Base.Theme block, which sits between Base.TextAppearance (ending at
         * 2132017338) and Base.ThemeOverlay (starting at 2132017384).
         */
        public static final int Base_Theme_AppCompat = 2132017339;
        public static final int Base_Theme_AppCompat_CompactMenu = 2132017340;
        public static final int Base_Theme_AppCompat_Dialog = 2132017341;
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 2132017345;
        public static final int Base_Theme_AppCompat_Dialog_Alert = 2132017342;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 2132017343;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 2132017344;
        public static final int Base_Theme_AppCompat_Light = 2132017346;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 2132017347;
        public static final int Base_Theme_AppCompat_Light_Dialog = 2132017348;
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 2132017352;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 2132017349;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 2132017350;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 2132017351;
        public static final int Base_Theme_ZendeMex = 2132017353;
        public static final int Base_Theme_Material3_Dark = 2132017354;
        public static final int Base_Theme_Material3_Dark_BottomSheetDialog = 2132017355;
        public static final int Base_Theme_Material3_Dark_Dialog = 2132017356;
        public static final int Base_Theme_Material3_Dark_SideSheetDialog = 2132017357;
        public static final int Base_Theme_Material3_Light = 2132017358;
        public static final int Base_Theme_Material3_Light_BottomSheetDialog = 2132017359;
        public static final int Base_Theme_Material3_Light_Dialog = 2132017360;
        public static final int Base_Theme_Material3_Light_SideSheetDialog = 2132017361;
        public static final int Base_Theme_MaterialComponents = 2132017362;
        public static final int Base_Theme_MaterialComponents_Bridge = 2132017363;
        public static final int Base_Theme_MaterialComponents_CompactMenu = 2132017364;
        public static final int Base_Theme_MaterialComponents_Dialog = 2132017365;
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 2132017370;
        public static final int Base_Theme_MaterialComponents_Dialog_Alert = 2132017366;
        public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 2132017367;
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 2132017368;
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 2132017369;
        public static final int Base_Theme_MaterialComponents_Light = 2132017371;
        public static final int Base_Theme_MaterialComponents_Light_Bridge = 2132017372;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 2132017373;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2132017374;
        public static final int Base_Theme_MaterialComponents_Light_Dialog = 2132017375;
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 2132017380;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 2132017376;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 2132017377;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 2132017378;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 2132017379;
        public static final int Base_Theme_SplashScreen = 2132017381;
        public static final int Base_Theme_SplashScreen_DayNight = 2132017382;
        public static final int Base_Theme_SplashScreen_Light = 2132017383;
        public static final int Base_V14_ThemeOverlay_Material3_BottomSheetDialog = 2132017418;
        public static final int Base_V14_ThemeOverlay_Material3_SideSheetDialog = 2132017419;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_BottomSheetDialog = 2132017420;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 2132017421;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 2132017422;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2132017423;
        public static final int Base_V14_Theme_Material3_Dark = 2132017401;
        public static final int Base_V14_Theme_Material3_Dark_BottomSheetDialog = 2132017402;
        public static final int Base_V14_Theme_Material3_Dark_Dialog = 2132017403;
        public static final int Base_V14_Theme_Material3_Dark_SideSheetDialog = 2132017404;
        public static final int Base_V14_Theme_Material3_Light = 2132017405;
        public static final int Base_V14_Theme_Material3_Light_BottomSheetDialog = 2132017406;
        public static final int Base_V14_Theme_Material3_Light_Dialog = 2132017407;
        public static final int Base_V14_Theme_Material3_Light_SideSheetDialog = 2132017408;
        public static final int Base_V14_Theme_MaterialComponents = 2132017409;
        public static final int Base_V14_Theme_MaterialComponents_Bridge = 2132017410;
        public static final int Base_V14_Theme_MaterialComponents_Dialog = 2132017411;
        public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 2132017412;
        public static final int Base_V14_Theme_MaterialComponents_Light = 2132017413;
        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 2132017414;
        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2132017415;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 2132017416;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 2132017417;
        public static final int Base_V14_Widget_MaterialComponents_AutoCompleteTextView = 2132017424;
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 2132017433;
        public static final int Base_V21_ThemeOverlay_Material3_BottomSheetDialog = 2132017434;
        public static final int Base_V21_ThemeOverlay_Material3_SideSheetDialog = 2132017435;
        public static final int Base_V21_ThemeOverlay_MaterialComponents_BottomSheetDialog = 2132017436;
        public static final int Base_V21_Theme_AppCompat = 2132017425;
        public static final int Base_V21_Theme_AppCompat_Dialog = 2132017426;
        public static final int Base_V21_Theme_AppCompat_Light = 2132017427;
        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 2132017428;
        public static final int Base_V21_Theme_MaterialComponents = 2132017429;
        public static final int Base_V21_Theme_MaterialComponents_Dialog = 2132017430;
        public static final int Base_V21_Theme_MaterialComponents_Light = 2132017431;
        public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 2132017432;
        public static final int Base_V22_Theme_AppCompat = 2132017437;
        public static final int Base_V22_Theme_AppCompat_Light = 2132017438;
        public static final int Base_V23_Theme_AppCompat = 2132017439;
        public static final int Base_V23_Theme_AppCompat_Light = 2132017440;
        public static final int Base_V24_Theme_Material3_Dark = 2132017441;
        public static final int Base_V24_Theme_Material3_Dark_Dialog = 2132017442;
        public static final int Base_V24_Theme_Material3_Light = 2132017443;
        public static final int Base_V24_Theme_Material3_Light_Dialog = 2132017444;
        public static final int Base_V26_Theme_AppCompat = 2132017445;
        public static final int Base_V26_Theme_AppCompat_Light = 2132017446;
        public static final int Base_V26_Widget_AppCompat_Toolbar = 2132017447;
        public static final int Base_V28_Theme_AppCompat = 2132017448;
        public static final int Base_V28_Theme_AppCompat_Light = 2132017449;
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 2132017454;
        public static final int Base_V7_Theme_AppCompat = 2132017450;
        public static final int Base_V7_Theme_AppCompat_Dialog = 2132017451;
        public static final int Base_V7_Theme_AppCompat_Light = 2132017452;
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 2132017453;
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 2132017455;
        public static final int Base_V7_Widget_AppCompat_EditText = 2132017456;
        public static final int Base_V7_Widget_AppCompat_Toolbar = 2132017457;
        public static final int Base_Widget = 2132017458;
        public static final int Base_Widget_AppCompat_ActionBar = 2132017459;
        public static final int Base_Widget_AppCompat_ActionBar_Solid = 2132017460;
        public static final int Base_Widget_AppCompat_ActionBar_TabBar = 2132017461;
        public static final int Base_Widget_AppCompat_ActionBar_TabText = 2132017462;
        public static final int Base_Widget_AppCompat_ActionBar_TabView = 2132017463;
        public static final int Base_Widget_AppCompat_ActionButton = 2132017464;
        public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 2132017465;
        public static final int Base_Widget_AppCompat_ActionButton_Overflow = 2132017466;
        public static final int Base_Widget_AppCompat_ActionMode = 2132017467;
        public static final int Base_Widget_AppCompat_ActivityChooserView = 2132017468;
        public static final int Base_Widget_AppCompat_AutoCompleteTextView = 2132017469;
        public static final int Base_Widget_AppCompat_Button = 2132017470;
        public static final int Base_Widget_AppCompat_ButtonBar = 2132017476;
        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 2132017477;
        public static final int Base_Widget_AppCompat_Button_Borderless = 2132017471;
        public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 2132017472;
        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 2132017473;
        public static final int Base_Widget_AppCompat_Button_Colored = 2132017474;
        public static final int Base_Widget_AppCompat_Button_Small = 2132017475;
        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 2132017478;
        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 2132017479;
        public static final int Base_Widget_AppCompat_CompoundButton_Switch = 2132017480;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle = 2132017481;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 2132017482;
        public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 2132017483;
        public static final int Base_Widget_AppCompat_EditText = 2132017484;
        public static final int Base_Widget_AppCompat_ImageButton = 2132017485;
        public static final int Base_Widget_AppCompat_Light_ActionBar = 2132017486;
        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 2132017487;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 2132017488;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 2132017489;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2132017490;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 2132017491;
        public static final int Base_Widget_AppCompat_Light_PopupMenu = 2132017492;
        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 2132017493;
        public static final int Base_Widget_AppCompat_ListMenuView = 2132017494;
        public static final int Base_Widget_AppCompat_ListPopupWindow = 2132017495;
        public static final int Base_Widget_AppCompat_ListView = 2132017496;
        public static final int Base_Widget_AppCompat_ListView_DropDown = 2132017497;
        public static final int Base_Widget_AppCompat_ListView_Menu = 2132017498;
        public static final int Base_Widget_AppCompat_PopupMenu = 2132017499;
        public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 2132017500;
        public static final int Base_Widget_AppCompat_PopupWindow = 2132017501;
        public static final int Base_Widget_AppCompat_ProgressBar = 2132017502;
        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 2132017503;
        public static final int Base_Widget_AppCompat_RatingBar = 2132017504;
        public static final int Base_Widget_AppCompat_RatingBar_Indicator = 2132017505;
        public static final int Base_Widget_AppCompat_RatingBar_Small = 2132017506;
        public static final int Base_Widget_AppCompat_SearchView = 2132017507;
        public static final int Base_Widget_AppCompat_SearchView_ActionBar = 2132017508;
        public static final int Base_Widget_AppCompat_SeekBar = 2132017509;
        public static final int Base_Widget_AppCompat_SeekBar_Discrete = 2132017510;
        public static final int Base_Widget_AppCompat_Spinner = 2132017511;
        public static final int Base_Widget_AppCompat_Spinner_Underlined = 2132017512;
        public static final int Base_Widget_AppCompat_TextView = 2132017513;
        public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 2132017514;
        public static final int Base_Widget_AppCompat_Toolbar = 2132017515;
        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 2132017516;
        public static final int Base_Widget_Design_TabLayout = 2132017517;
        public static final int Base_Widget_Material3_ActionBar_Solid = 2132017518;
        public static final int Base_Widget_Material3_ActionMode = 2132017519;
        public static final int Base_Widget_Material3_BottomNavigationView = 2132017520;
        public static final int Base_Widget_Material3_CardView = 2132017521;
        public static final int Base_Widget_Material3_Chip = 2132017522;
        public static final int Base_Widget_Material3_CollapsingToolbar = 2132017523;
        public static final int Base_Widget_Material3_CompoundButton_CheckBox = 2132017524;
        public static final int Base_Widget_Material3_CompoundButton_RadioButton = 2132017525;
        public static final int Base_Widget_Material3_CompoundButton_Switch = 2132017526;
        public static final int Base_Widget_Material3_ExtendedFloatingActionButton = 2132017527;
        public static final int Base_Widget_Material3_ExtendedFloatingActionButton_Icon = 2132017528;
        public static final int Base_Widget_Material3_FloatingActionButton = 2132017529;
        public static final int Base_Widget_Material3_FloatingActionButton_Large = 2132017530;
        public static final int Base_Widget_Material3_FloatingActionButton_Small = 2132017531;
        public static final int Base_Widget_Material3_Light_ActionBar_Solid = 2132017532;
        public static final int Base_Widget_Material3_MaterialCalendar_NavigationButton = 2132017533;
        public static final int Base_Widget_Material3_Snackbar = 2132017534;
        public static final int Base_Widget_Material3_TabLayout = 2132017535;
        public static final int Base_Widget_Material3_TabLayout_OnSurface = 2132017536;
        public static final int Base_Widget_Material3_TabLayout_Secondary = 2132017537;
        public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 2132017538;
        public static final int Base_Widget_MaterialComponents_CheckedTextView = 2132017539;
        public static final int Base_Widget_MaterialComponents_Chip = 2132017540;
        public static final int Base_Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 2132017541;
        public static final int Base_Widget_MaterialComponents_MaterialCalendar_NavigationButton = 2132017542;
        public static final int Base_Widget_MaterialComponents_PopupMenu = 2132017543;
        public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 2132017544;
        public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 2132017545;
        public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow = 2132017546;
        public static final int Base_Widget_MaterialComponents_Slider = 2132017547;
        public static final int Base_Widget_MaterialComponents_Snackbar = 2132017548;
        public static final int Base_Widget_MaterialComponents_TextInputEditText = 2132017549;
        public static final int Base_Widget_MaterialComponents_TextInputLayout = 2132017550;
        public static final int Base_Widget_MaterialComponents_TextView = 2132017551;
        public static final int Base_Widget_ThreeDS2 = 2132017552;
        public static final int Base_Widget_ThreeDS2_Toolbar = 2132017553;
        public static final int Base_v21_Theme_SplashScreen = 2132017554;
        public static final int Base_v21_Theme_SplashScreen_Light = 2132017555;
        public static final int Base_v27_Theme_SplashScreen = 2132017556;
        public static final int Base_v27_Theme_SplashScreen_Light = 2132017557;
        public static final int BasePreferenceThemeOverlay = 2132017558;
        public static final int BaseTheme = 2132017559;
        public static final int Button_Facebook = 2132017560;
        public static final int Button_Google = 2132017561;
        public static final int Button_Login = 2132017562;
        public static final int CAPButtonStyle = 2132017563;
        public static final int CAPButtonStyle_Dark = 2132017564;
        public static final int CAPButtonStyle_Light = 2132017565;
        public static final int CampaignBottomDialogTheme_Window = 2132017566;
        public static final int CampaignDialogTheme = 2132017567;
        public static final int CampaignDialogTheme_Bottom = 2132017568;
        public static final int CampaignDialogTheme_Top = 2132017569;
        public static final int CampaignTopDialogTheme_Window = 2132017570;
        public static final int Cancellation_Title = 2132017571;
        public static final int CardView = 2132017572;
        public static final int CardView_Dark = 2132017573;
        public static final int CardView_Light = 2132017574;
        public static final int CardinalSDKTheme = 2132017575;
        public static final int CardinalSDKTheme_ActionBar = 2132017576;
        public static final int ChallengeToolbar_LabelText = 2132017577;
        public static final int ChangeDayButton = 2132017578;
        public static final int ChangeWindowButton = 2132017579;
        public static final int ChangeWindowButtonExtraPadding = 2132017580;
        public static final int CollapsingToolbarLayout_Collapsed = 2132017581;
        public static final int CollapsingToolbarLayout_Expanded = 2132017582;
        public static final int CollectionsFiltersTab = 2132017583;
        public static final int CollectionsFiltersTabsAppearance = 2132017584;
        public static final int ConfirmationDialogMessageStyle = 2132017585;
        public static final int ConfirmationDialogSubMessageStyle = 2132017586;
        public static final int ConfirmationDialogTitleStyle = 2132017587;
        public static final int CredentialEditTextHint = 2132017588;
        public static final int DeliveryCheckInFollowUpStyle = 2132017589;
        public static final int DeliveryCheckInStyle = 2132017590;
        public static final int DeliveryCheckInSupportedWeekButton = 2132017591;
        public static final int DialogBaseTheme = 2132017592;
        public static final int DialogWindowTheme = 2132017593;
        public static final int EasyPermissions = 2132017594;
        public static final int EasyPermissions_Transparent = 2132017595;
        public static final int EditDelivery_Badge = 2132017596;
        public static final int EditTextTheme = 2132017597;
        public static final int EdittextUnderlineStyle = 2132017598;
        /**
         * The window style has the smaller id (2132017599) because "FadingDialogTheme.Window..." sorts
         * before "FadingDialogTheme_KlarnaInAppSDK" in resource-name order.
         */
        public static final int FadingDialogTheme_KlarnaInAppSDK = 2132017600;
        public static final int FadingDialogTheme_Window_KlarnaInAppSDK = 2132017599;
        public static final int FloatingDialogTheme = 2132017601;
        public static final int FloatingDialogWindowTheme = 2132017602;
        public static final int FullEditTextStyle = 2132017603;
        public static final int HFText = 2132017604;
        public static final int HFText_BodyExtraSmallBold = 2132017605;
        public static final int HFText_BodyExtraSmallRegular = 2132017606;
        public static final int HFText_BodyLargeBold = 2132017607;
        public static final int HFText_BodyLargeRegular = 2132017608;
        public static final int HFText_BodyMediumBold = 2132017609;
        public static final int HFText_BodyMediumRegular = 2132017610;
        public static final int HFText_BodySmallBold = 2132017611;
        public static final int HFText_BodySmallRegular = 2132017612;
        public static final int HFText_DateNumber = 2132017613;
        public static final int HFText_HeadlineExtraLarge = 2132017614;
        public static final int HFText_HeadlineLarge = 2132017615;
        public static final int HFText_HeadlineMedium = 2132017616;
        public static final int HFText_HeadlineSmall = 2132017617;
        public static final int HFText_ToolbarTitle_TextStyle = 2132017618;
        public static final int Image = 2132017619;
        public static final int ImageButtonFilterConfirm = 2132017622;
        public static final int Image_ThreeDS2 = 2132017620;
        public static final int Image_ThreeDS2_Logo = 2132017621;
        public static final int IngredientAllergens = 2132017623;
        public static final int IngredientAllergensAndAmountRecipePreview = 2132017624;
        public static final int IngredientAmount = 2132017625;
        public static final int IngredientName = 2132017626;
        public static final int IngredientNameRecipePreview = 2132017627;
        public static final int License = 2132017628;
        public static final int License_Container = 2132017629;
        public static final int License_License = 2132017630;
        public static final int License_Name = 2132017631;
        public static final int MaterialAlertDialog_Material3 = 2132017632;
        public static final int MaterialAlertDialog_Material3_Animation = 2132017633;
        public static final int MaterialAlertDialog_Material3_Body_Text = 2132017634;
        public static final int MaterialAlertDialog_Material3_Body_Text_CenterStacked = 2132017635;
        public static final int MaterialAlertDialog_Material3_Title_Icon = 2132017636;
        public static final int MaterialAlertDialog_Material3_Title_Icon_CenterStacked = 2132017637;
        public static final int MaterialAlertDialog_Material3_Title_Panel = 2132017638;
        public static final int MaterialAlertDialog_Material3_Title_Panel_CenterStacked = 2132017639;
        public static final int MaterialAlertDialog_Material3_Title_Text = 2132017640;
        public static final int MaterialAlertDialog_Material3_Title_Text_CenterStacked = 2132017641;
        public static final int MaterialAlertDialog_MaterialComponents = 2132017642;
        public static final int MaterialAlertDialog_MaterialComponents_Body_Text = 2132017643;
        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 2132017644;
        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner = 2132017645;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon = 2132017646;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked = 2132017647;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel = 2132017648;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked = 2132017649;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Text = 2132017650;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked = 2132017651;
        public static final int McSdk = 2132017652;
        public static final int McSdk_Banner = 2132017653;
        public static final int McSdk_Banner_Body = 2132017654;
        public static final int McSdk_Banner_CloseBtn = 2132017655;
        public static final int McSdk_Banner_Content = 2132017656;
        public static final int McSdk_Banner_CtaSection = 2132017657;
        public static final int McSdk_Banner_Media = 2132017658;
        public static final int McSdk_Banner_Title = 2132017659;
        public static final int McSdk_FullImageFill = 2132017660;
        public static final int McSdk_FullImageFill_Body = 2132017661;
        public static final int McSdk_FullImageFill_CloseBtn = 2132017662;
        public static final int McSdk_FullImageFill_CtaSection = 2132017663;
        public static final int McSdk_FullImageFill_Media = 2132017664;
        public static final int McSdk_FullImageFill_Media_Inset = 2132017665;
        public static final int McSdk_FullImageFill_Title = 2132017666;
        public static final int McSdk_Fullscreen = 2132017667;
        public static final int McSdk_Fullscreen_Body = 2132017668;
        public static final int McSdk_Fullscreen_CloseBtn = 2132017669;
        public static final int McSdk_Fullscreen_CtaSection = 2132017670;
        public static final int McSdk_Fullscreen_Media = 2132017671;
        public static final int McSdk_Fullscreen_Media_E2E = 2132017672;
        public static final int McSdk_Fullscreen_Media_Inset = 2132017673;
        public static final int McSdk_Fullscreen_Title = 2132017674;
        public static final int McSdk_Modal = 2132017675;
        public static final int McSdk_Modal_Body = 2132017676;
        public static final int McSdk_Modal_CloseBtn = 2132017677;
        public static final int McSdk_Modal_CtaSection = 2132017678;
        public static final int McSdk_Modal_Media = 2132017679;
        public static final int McSdk_Modal_Media_E2E = 2132017680;
        public static final int McSdk_Modal_Media_Inset = 2132017681;
        public static final int McSdk_Modal_Screen = 2132017682;
        public static final int McSdk_Modal_Title = 2132017683;
        public static final int MegaAddonsSkippedToolbarSubtitle = 2132017684;
        public static final int MegaAddonsSkippedToolbarTitle = 2132017685;
        public static final int MegaAddonsToolbarSubtitle = 2132017686;
        public static final int MegaAddonsToolbarTitle = 2132017687;
        public static final int MenuAddOnsFeatureIntroPopUpMessage = 2132017688;
        public static final int MenuAddOnsFeatureIntroPopUpSubMessage = 2132017689;
        public static final int MenuAddOnsFeatureIntroPopUpTitle = 2132017690;
        public static final int MoreMenuItem = 2132017691;
        public static final int MoreMenuItemBackground = 2132017692;
        public static final int MoreMenuItemIcon = 2132017693;
        public static final int NavigationTabsSize = 2132017694;
        public static final int OnboardingPromoBottomSheet = 2132017695;
        public static final int OnboardingPromoBottomSheetTheme = 2132017696;
        public static final int OptionStyle1 = 2132017697;
        public static final int OptionStyle2 = 2132017698;
        public static final int OptionStyle3 = 2132017699;
        public static final int PYPLAppFullScreenTheme = 2132017700;
        public static final int PYPLAppTheme = 2132017701;
        public static final int PYPLBackButtonStyle = 2132017702;
        public static final int PYPLBottomSheetDialogTheme = 2132017703;
        public static final int PYPLBottomSheetStyle = 2132017704;
        public static final int PYPLEditTextStyle = 2132017705;
        public static final int PYPLHorizontalSpace = 2132017706;
        public static final int PYPLHorizontalSpace_BackButtonOffset = 2132017707;
        public static final int PYPLLargeCaptionStyle = 2132017708;
        public static final int PYPLListSelectorCardViewStyle = 2132017709;
        public static final int PYPLListSelectorItem1Style = 2132017710;
        public static final int PYPLListSelectorItem2Style = 2132017711;
        public static final int PYPLSwitchWidgetStyle = 2132017712;
        public static final int PYPLTextButton = 2132017713;
        public static final int PYPLTextInputEditTextStyle = 2132017714;
        public static final int PYPLTextInputEditTextTheme = 2132017715;
        public static final int PYPLTextViewBannerStyle = 2132017716;
        public static final int PYPLTextViewBody1Style = 2132017717;
        public static final int PYPLTextViewBody2Style = 2132017718;
        public static final int PYPLTextViewButtonStyle = 2132017719;
        public static final int PYPLTextViewCaption1Style = 2132017720;
        public static final int PYPLTextViewCaption1Style_Clickable = 2132017721;
        public static final int PYPLTextViewCaption2Style = 2132017722;
        public static final int PYPLTextViewCardBalanceAmountStyle = 2132017723;
        public static final int PYPLTextViewCardBalanceTitleStyle = 2132017724;
        public static final int PYPLTextViewDisplayStyle = 2132017725;
        public static final int PYPLTextViewHintStyle = 2132017726;
        public static final int PYPLTextViewTitle1Style = 2132017727;
        public static final int PYPLTextViewTitleStyle = 2132017728;
        public static final int PYPLTextViewTitleStyle3 = 2132017729;
        public static final int PYPLTextViewTitleStyle4 = 2132017730;
        public static final int PYPLTextViewTitleStyle5 = 2132017731;
        public static final int PYPLTextViewTitleStyle6 = 2132017732;
        public static final int PYPLVerticalSpace = 2132017733;
        public static final int PauseSurvey = 2132017734;
        public static final int PauseSurveyEditText = 2132017736;
        public static final int PauseSurveyLabel = 2132017737;
        public static final int PauseSurveyStyle = 2132017738;
        public static final int PauseSurvey_RadioButton_Text = 2132017735;
        public static final int PaymentMethodsDrawerStyle = 2132017739;
        public static final int Platform_AppCompat = 2132017740;
        public static final int Platform_AppCompat_Light = 2132017741;
        public static final int Platform_MaterialComponents = 2132017742;
        public static final int Platform_MaterialComponents_Dialog = 2132017743;
        public static final int Platform_MaterialComponents_Light = 2132017744;
        public static final int Platform_MaterialComponents_Light_Dialog = 2132017745;
        public static final int Platform_ThemeOverlay_AppCompat = 2132017746;
        public static final int Platform_ThemeOverlay_AppCompat_Dark = 2132017747;
        public static final int Platform_ThemeOverlay_AppCompat_Light = 2132017748;
        public static final int Platform_V21_AppCompat = 2132017749;
        public static final int Platform_V21_AppCompat_Light = 2132017750;
        public static final int Platform_V25_AppCompat = 2132017751;
        public static final int Platform_V25_AppCompat_Light = 2132017752;
        public static final int Platform_Widget_AppCompat_Spinner = 2132017753;
        public static final int Preference = 2132017754;
        public static final int PreferenceCategoryTitleTextStyle = 2132017776;
        public static final int PreferenceFragment = 2132017777;
        public static final int PreferenceFragmentList = 2132017779;
        public static final int PreferenceFragmentList_Material = 2132017780;
        public static final int PreferenceFragment_Material = 2132017778;
        public static final int PreferenceSummaryTextStyle = 2132017781;
        public static final int PreferenceThemeOverlay = 2132017782;
        public static final int PreferenceThemeOverlay_v14 = 2132017783;
        public static final int PreferenceThemeOverlay_v14_Material = 2132017784;
        public static final int Preference_Category = 2132017755;
        public static final int Preference_Category_Material = 2132017756;
        public static final int Preference_CheckBoxPreference = 2132017757;
        public static final int Preference_CheckBoxPreference_Material = 2132017758;
        public static final int Preference_DialogPreference = 2132017759;
        public static final int Preference_DialogPreference_EditTextPreference = 2132017760;
        public static final int Preference_DialogPreference_EditTextPreference_Material = 2132017761;
        public static final int Preference_DialogPreference_Material = 2132017762;
        public static final int Preference_DropDown = 2132017763;
        public static final int Preference_DropDown_Material = 2132017764;
        public static final int Preference_Information = 2132017765;
        public static final int Preference_Information_Material = 2132017766;
        public static final int Preference_Material = 2132017767;
        public static final int Preference_PreferenceScreen = 2132017768;
        public static final int Preference_PreferenceScreen_Material = 2132017769;
        public static final int Preference_SeekBarPreference = 2132017770;
        public static final int Preference_SeekBarPreference_Material = 2132017771;
        public static final int Preference_SwitchPreference = 2132017772;
        public static final int Preference_SwitchPreferenceCompat = 2132017774;
        public static final int Preference_SwitchPreferenceCompat_Material = 2132017775;
        public static final int Preference_SwitchPreference_Material = 2132017773;
        public static final int Pypl_FullEditTextStyle = 2132017785;
        public static final int Pypl_TextInputLayoutStyle = 2132017786;
        public static final int RateFeedbackFooterTitle = 2132017787;
        public static final int RateFeedbackFooterTitle_UndeliveredMealsDivider = 2132017788;
        public static final int RatingStars = 2132017789;
        public static final int RecipeDetailsDescription = 2132017790;
        public static final int RecipeDetailsHeader = 2132017791;
        public static final int RecipeDetailsTitle = 2132017792;
        public static final int RecipeDetailsTranslate = 2132017793;
        public static final int RecipeDone = 2132017794;
        public static final int RecipeFilterDialogCategoryDescription = 2132017795;
        public static final int RecipeFilterDialogCategoryLayout = 2132017796;
        public static final int RecipeFilterDialogDivider = 2132017797;
        public static final int RtlOverlay_DialogWindowTitle_AppCompat = 2132017798;
        public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 2132017799;
        public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 2132017800;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 2132017801;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 2132017802;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 2132017803;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 2132017804;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 2132017805;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 2132017806;
        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 2132017812;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 2132017807;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 2132017808;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 2132017809;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 2132017810;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 2132017811;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 2132017813;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 2132017814;
        public static final int SelectedFiltersText = 2132017815;
        public static final int SettingTitle = 2132017816;
        public static final int Settings = 2132017817;
        public static final int Settings_Divider = 2132017818;
        public static final int ShapeAppearanceOverlay_Material3_Button = 2132017859;
        public static final int ShapeAppearanceOverlay_Material3_Chip = 2132017860;
        public static final int ShapeAppearanceOverlay_Material3_Corner_Bottom = 2132017861;
        public static final int ShapeAppearanceOverlay_Material3_Corner_Left = 2132017862;
        public static final int ShapeAppearanceOverlay_Material3_Corner_Right = 2132017863;
        public static final int ShapeAppearanceOverlay_Material3_Corner_Top = 2132017864;
        public static final int ShapeAppearanceOverlay_Material3_FloatingActionButton = 2132017865;
        public static final int ShapeAppearanceOverlay_Material3_NavigationView_Item = 2132017866;
        public static final int ShapeAppearanceOverlay_Material3_SearchBar = 2132017867;
        public static final int ShapeAppearanceOverlay_Material3_SearchView = 2132017868;
        public static final int ShapeAppearanceOverlay_MaterialAlertDialog_Material3 = 2132017869;
        public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet = 2132017870;
        public static final int ShapeAppearanceOverlay_MaterialComponents_Chip = 2132017871;
        public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton = 2132017872;
        public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton = 2132017873;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 2132017874;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen = 2132017875;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year = 2132017876;
        public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox = 2132017877;
        public static final int ShapeAppearance_M3_Comp_Badge_Large_Shape = 2132017819;
        public static final int ShapeAppearance_M3_Comp_Badge_Shape = 2132017820;
        public static final int ShapeAppearance_M3_Comp_BottomAppBar_Container_Shape = 2132017821;
        public static final int ShapeAppearance_M3_Comp_FilledButton_Container_Shape = 2132017822;
        public static final int ShapeAppearance_M3_Comp_NavigationBar_ActiveIndicator_Shape = 2132017823;
        public static final int ShapeAppearance_M3_Comp_NavigationDrawer_ActiveIndicator_Shape = 2132017824;
        public static final int ShapeAppearance_M3_Comp_NavigationRail_ActiveIndicator_Shape = 2132017825;
        public static final int ShapeAppearance_M3_Comp_SearchBar_Avatar_Shape = 2132017826;
        public static final int ShapeAppearance_M3_Comp_SearchBar_Container_Shape = 2132017827;
        public static final int ShapeAppearance_M3_Comp_SearchView_FullScreen_Container_Shape = 2132017828;
        public static final int ShapeAppearance_M3_Comp_Sheet_Side_Docked_Container_Shape = 2132017829;
        public static final int ShapeAppearance_M3_Comp_Switch_Handle_Shape = 2132017830;
        public static final int ShapeAppearance_M3_Comp_Switch_StateLayer_Shape = 2132017831;
        public static final int ShapeAppearance_M3_Comp_Switch_Track_Shape = 2132017832;
        public static final int ShapeAppearance_M3_Comp_TextButton_Container_Shape = 2132017833;
        public static final int ShapeAppearance_M3_Sys_Shape_Corner_ExtraLarge = 2132017834;
        public static final int ShapeAppearance_M3_Sys_Shape_Corner_ExtraSmall = 2132017835;
        public static final int ShapeAppearance_M3_Sys_Shape_Corner_Full = 2132017836;
        public static final int ShapeAppearance_M3_Sys_Shape_Corner_Large = 2132017837;
        public static final int ShapeAppearance_M3_Sys_Shape_Corner_Medium = 2132017838;
        public static final int ShapeAppearance_M3_Sys_Shape_Corner_None = 2132017839;
        public static final int ShapeAppearance_M3_Sys_Shape_Corner_Small = 2132017840;
        public static final int ShapeAppearance_Material3_Corner_ExtraLarge = 2132017841;
        public static final int ShapeAppearance_Material3_Corner_ExtraSmall = 2132017842;
        public static final int ShapeAppearance_Material3_Corner_Full = 2132017843;
        public static final int ShapeAppearance_Material3_Corner_Large = 2132017844;
        public static final int ShapeAppearance_Material3_Corner_Medium = 2132017845;
        public static final int ShapeAppearance_Material3_Corner_None = 2132017846;
        public static final int ShapeAppearance_Material3_Corner_Small = 2132017847;
        public static final int ShapeAppearance_Material3_LargeComponent = 2132017848;
        public static final int ShapeAppearance_Material3_MediumComponent = 2132017849;
        public static final int ShapeAppearance_Material3_NavigationBarView_ActiveIndicator = 2132017850;
        public static final int ShapeAppearance_Material3_SmallComponent = 2132017851;
        public static final int ShapeAppearance_Material3_Tooltip = 2132017852;
        public static final int ShapeAppearance_MaterialComponents = 2132017853;
        public static final int ShapeAppearance_MaterialComponents_Badge = 2132017854;
        public static final int ShapeAppearance_MaterialComponents_LargeComponent = 2132017855;
        public static final int ShapeAppearance_MaterialComponents_MediumComponent = 2132017856;
        public static final int ShapeAppearance_MaterialComponents_SmallComponent = 2132017857;
        public static final int ShapeAppearance_MaterialComponents_Tooltip = 2132017858;
        public static final int SimpleExpandableViewTextLabel = 2132017878;
        public static final int SkippedWeekPlaceHolderDescription = 2132017879;
        public static final int SliderTheme = 2132017880;
        public static final int TextAppearance = 2132017881;
        public static final int TextAppearance_AppCompat = 2132017882;
        public static final int TextAppearance_AppCompat_Body1 = 2132017883;
        public static final int TextAppearance_AppCompat_Body2 = 2132017884;
        public static final int TextAppearance_AppCompat_Button = 2132017885;
        public static final int TextAppearance_AppCompat_Caption = 2132017886;
        public static final int TextAppearance_AppCompat_Display1 = 2132017887;
        public static final int TextAppearance_AppCompat_Display2 = 2132017888;
        public static final int TextAppearance_AppCompat_Display3 = 2132017889;
        public static final int TextAppearance_AppCompat_Display4 = 2132017890;
        public static final int TextAppearance_AppCompat_Headline = 2132017891;
        public static final int TextAppearance_AppCompat_Inverse = 2132017892;
        public static final int TextAppearance_AppCompat_Large = 2132017893;
        public static final int TextAppearance_AppCompat_Large_Inverse = 2132017894;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 2132017895;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 2132017896;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2132017897;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2132017898;
        public static final int TextAppearance_AppCompat_Medium = 2132017899;
        public static final int TextAppearance_AppCompat_Medium_Inverse = 2132017900;
        public static final int TextAppearance_AppCompat_Menu = 2132017901;
        public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 2132017902;
        public static final int TextAppearance_AppCompat_SearchResult_Title = 2132017903;
        public static final int TextAppearance_AppCompat_Small = 2132017904;
        public static final int TextAppearance_AppCompat_Small_Inverse = 2132017905;
        public static final int TextAppearance_AppCompat_Subhead = 2132017906;
        public static final int TextAppearance_AppCompat_Subhead_Inverse = 2132017907;
        public static final int TextAppearance_AppCompat_Title = 2132017908;
        public static final int TextAppearance_AppCompat_Title_Inverse = 2132017909;
        public static final int TextAppearance_AppCompat_Tooltip = 2132017910;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 2132017911;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2132017912;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2132017913;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 2132017914;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2132017915;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2132017916;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 2132017917;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 2132017918;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 2132017919;
        public static final int TextAppearance_AppCompat_Widget_Button = 2132017920;
        public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2132017921;
        public static final int TextAppearance_AppCompat_Widget_Button_Colored = 2132017922;
        public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 2132017923;
        public static final int TextAppearance_AppCompat_Widget_DropDownItem = 2132017924;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 2132017925;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 2132017926;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 2132017927;
        public static final int TextAppearance_AppCompat_Widget_Switch = 2132017928;
        public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2132017929;
        public static final int TextAppearance_Compat_Notification = 2132017930;
        public static final int TextAppearance_Compat_Notification_Info = 2132017931;
        public static final int TextAppearance_Compat_Notification_Info_Media = 2132017932;
        public static final int TextAppearance_Compat_Notification_Line2 = 2132017933;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 2132017934;
        public static final int TextAppearance_Compat_Notification_Media = 2132017935;
        public static final int TextAppearance_Compat_Notification_Time = 2132017936;
        public static final int TextAppearance_Compat_Notification_Time_Media = 2132017937;
        public static final int TextAppearance_Compat_Notification_Title = 2132017938;
        public static final int TextAppearance_Compat_Notification_Title_Media = 2132017939;
        public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 2132017940;
        public static final int TextAppearance_Design_Counter = 2132017941;
        public static final int TextAppearance_Design_Counter_Overflow = 2132017942;
        public static final int TextAppearance_Design_Error = 2132017943;
        public static final int TextAppearance_Design_HelperText = 2132017944;
        public static final int TextAppearance_Design_Hint = 2132017945;
        public static final int TextAppearance_Design_Placeholder = 2132017946;
        public static final int TextAppearance_Design_Prefix = 2132017947;
        public static final int TextAppearance_Design_Snackbar_Message = 2132017948;
        public static final int TextAppearance_Design_Suffix = 2132017949;
        public static final int TextAppearance_Design_Tab = 2132017950;
        public static final int TextAppearance_M3_Sys_Typescale_BodyLarge = 2132017951;
        public static final int TextAppearance_M3_Sys_Typescale_BodyMedium = 2132017952;
        public static final int TextAppearance_M3_Sys_Typescale_BodySmall = 2132017953;
        public static final int TextAppearance_M3_Sys_Typescale_DisplayLarge = 2132017954;
        public static final int TextAppearance_M3_Sys_Typescale_DisplayMedium = 2132017955;
        public static final int TextAppearance_M3_Sys_Typescale_DisplaySmall = 2132017956;
        public static final int TextAppearance_M3_Sys_Typescale_HeadlineLarge = 2132017957;
        public static final int TextAppearance_M3_Sys_Typescale_HeadlineMedium = 2132017958;
        public static final int TextAppearance_M3_Sys_Typescale_HeadlineSmall = 2132017959;
        public static final int TextAppearance_M3_Sys_Typescale_LabelLarge = 2132017960;
        public static final int TextAppearance_M3_Sys_Typescale_LabelMedium = 2132017961;
        public static final int TextAppearance_M3_Sys_Typescale_LabelSmall = 2132017962;
        public static final int TextAppearance_M3_Sys_Typescale_TitleLarge = 2132017963;
        public static final int TextAppearance_M3_Sys_Typescale_TitleMedium = 2132017964;
        public static final int TextAppearance_M3_Sys_Typescale_TitleSmall = 2132017965;
        public static final int TextAppearance_Material3_ActionBar_Subtitle = 2132017966;
        public static final int TextAppearance_Material3_ActionBar_Title = 2132017967;
        public static final int TextAppearance_Material3_BodyLarge = 2132017968;
        public static final int TextAppearance_Material3_BodyMedium = 2132017969;
        public static final int TextAppearance_Material3_BodySmall = 2132017970;
        public static final int TextAppearance_Material3_DisplayLarge = 2132017971;
        public static final int TextAppearance_Material3_DisplayMedium = 2132017972;
        public static final int TextAppearance_Material3_DisplaySmall = 2132017973;
        public static final int TextAppearance_Material3_HeadlineLarge = 2132017974;
        public static final int TextAppearance_Material3_HeadlineMedium = 2132017975;
        public static final int TextAppearance_Material3_HeadlineSmall = 2132017976;
        public static final int TextAppearance_Material3_LabelLarge = 2132017977;
        public static final int TextAppearance_Material3_LabelMedium = 2132017978;
        public static final int TextAppearance_Material3_LabelSmall = 2132017979;
        public static final int TextAppearance_Material3_MaterialTimePicker_Title = 2132017980;
        public static final int TextAppearance_Material3_SearchBar = 2132017981;
        public static final int TextAppearance_Material3_SearchView = 2132017982;
        public static final int TextAppearance_Material3_SearchView_Prefix = 2132017983;
        public static final int TextAppearance_Material3_TitleLarge = 2132017984;
        public static final int TextAppearance_Material3_TitleMedium = 2132017985;
        public static final int TextAppearance_Material3_TitleSmall = 2132017986;
        public static final int TextAppearance_MaterialComponents_Badge = 2132017987;
        public static final int TextAppearance_MaterialComponents_Body1 = 2132017988;
        public static final int TextAppearance_MaterialComponents_Body2 = 2132017989;
        public static final int TextAppearance_MaterialComponents_Button = 2132017990;
        public static final int TextAppearance_MaterialComponents_Caption = 2132017991;
        public static final int TextAppearance_MaterialComponents_Chip = 2132017992;
        public static final int TextAppearance_MaterialComponents_Headline1 = 2132017993;
        public static final int TextAppearance_MaterialComponents_Headline2 = 2132017994;
        public static final int TextAppearance_MaterialComponents_Headline3 = 2132017995;
        public static final int TextAppearance_MaterialComponents_Headline4 = 2132017996;
        public static final int TextAppearance_MaterialComponents_Headline5 = 2132017997;
        public static final int TextAppearance_MaterialComponents_Headline6 = 2132017998;
        public static final int TextAppearance_MaterialComponents_Overline = 2132017999;
        public static final int TextAppearance_MaterialComponents_Subtitle1 = 2132018000;
        public static final int TextAppearance_MaterialComponents_Subtitle2 = 2132018001;
        public static final int TextAppearance_MaterialComponents_TimePicker_Title = 2132018002;
        public static final int TextAppearance_MaterialComponents_Tooltip = 2132018003;
        public static final int TextAppearance_PayPal_Checkout_Banner = 2132018004;
        public static final int TextAppearance_PayPal_Checkout_Body1 = 2132018005;
        public static final int TextAppearance_PayPal_Checkout_Body2 = 2132018006;
        public static final int TextAppearance_PayPal_Checkout_Button = 2132018007;
        public static final int TextAppearance_PayPal_Checkout_Caption1 = 2132018008;
        public static final int TextAppearance_PayPal_Checkout_Caption2 = 2132018009;
        public static final int TextAppearance_PayPal_Checkout_Card_Balance_Amount = 2132018010;
        public static final int TextAppearance_PayPal_Checkout_Card_Balance_Title = 2132018011;
        public static final int TextAppearance_PayPal_Checkout_Display = 2132018012;
        public static final int TextAppearance_PayPal_Checkout_Hint = 2132018013;
        public static final int TextAppearance_PayPal_Checkout_Title = 2132018014;
        public static final int TextAppearance_PayPal_Checkout_Title1 = 2132018015;
        public static final int TextAppearance_ThreeDS2_Heading = 2132018016;
        public static final int TextAppearance_ThreeDS2_InputLabel = 2132018017;
        public static final int TextAppearance_ThreeDS2_Large = 2132018018;
        public static final int TextAppearance_ThreeDS2_Large_Inverse = 2132018019;
        public static final int TextAppearance_ThreeDS2_Medium = 2132018020;
        public static final int TextAppearance_ThreeDS2_Medium_Inverse = 2132018021;
        public static final int TextAppearance_ThreeDS2_Normal = 2132018022;
        public static final int TextAppearance_ThreeDS2_SelectItem = 2132018023;
        public static final int TextAppearance_ThreeDS2_SelectItem_Title = 2132018024;
        public static final int TextAppearance_ThreeDS2_Small = 2132018025;
        public static final int TextAppearance_ThreeDS2_Small_Inverse = 2132018026;
        public static final int TextAppearance_ThreeDS2_Widget = 2132018027;
        public static final int TextAppearance_ThreeDS2_Widget_ExpandableInfoText = 2132018028;
        public static final int TextAppearance_ThreeDS2_Widget_ExpandableInfoText_Info = 2132018029;
        public static final int TextAppearance_ThreeDS2_Widget_ExpandableInfoText_Title = 2132018030;
        public static final int TextAppearance_ThreeDS2_Widget_Toolbar = 2132018031;
        public static final int TextAppearance_ThreeDS2_Widget_Toolbar_Title = 2132018032;
        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2132018033;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2132018034;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 2132018035;
        public static final int TextAppearance_Widget_Event_Toolbar_Title = 2132018036;
        /**
         * ThemeOverlay starts at 2132018227, right after Theme.SplashScreen.IconBackground
         * (2132018226). That confirms the whole Theme block is numbered before any ThemeOverlay name.
         */
        public static final int ThemeOverlay_AppCompat = 2132018227;
        public static final int ThemeOverlay_AppCompat_ActionBar = 2132018228;
        public static final int ThemeOverlay_AppCompat_Dark = 2132018229;
        public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 2132018230;
        public static final int ThemeOverlay_AppCompat_DayNight = 2132018231;
        public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 2132018232;
        public static final int ThemeOverlay_AppCompat_Dialog = 2132018233;
        public static final int ThemeOverlay_AppCompat_Dialog_Alert = 2132018234;
        public static final int ThemeOverlay_AppCompat_Light = 2132018235;
        public static final int ThemeOverlay_Design_TextInputEditText = 2132018236;
        public static final int ThemeOverlay_Material3 = 2132018237;
        public static final int ThemeOverlay_Material3_ActionBar = 2132018238;
        public static final int ThemeOverlay_Material3_AutoCompleteTextView = 2132018239;
        public static final int ThemeOverlay_Material3_AutoCompleteTextView_FilledBox = 2132018240;
        public static final int ThemeOverlay_Material3_AutoCompleteTextView_FilledBox_Dense = 2132018241;
        public static final int ThemeOverlay_Material3_AutoCompleteTextView_OutlinedBox = 2132018242;
        public static final int ThemeOverlay_Material3_AutoCompleteTextView_OutlinedBox_Dense = 2132018243;
        public static final int ThemeOverlay_Material3_BottomAppBar = 2132018244;
        public static final int ThemeOverlay_Material3_BottomAppBar_Legacy = 2132018245;
        public static final int ThemeOverlay_Material3_BottomSheetDialog = 2132018246;
        public static final int ThemeOverlay_Material3_Button = 2132018247;
        public static final int ThemeOverlay_Material3_Button_ElevatedButton = 2132018248;
        public static final int ThemeOverlay_Material3_Button_IconButton = 2132018249;
        public static final int ThemeOverlay_Material3_Button_IconButton_Filled = 2132018250;
        public static final int ThemeOverlay_Material3_Button_IconButton_Filled_Tonal = 2132018251;
        public static final int ThemeOverlay_Material3_Button_TextButton = 2132018252;
        public static final int ThemeOverlay_Material3_Button_TextButton_Snackbar = 2132018253;
        public static final int ThemeOverlay_Material3_Button_TonalButton = 2132018254;
        public static final int ThemeOverlay_Material3_Chip = 2132018255;
        public static final int ThemeOverlay_Material3_Chip_Assist = 2132018256;
        public static final int ThemeOverlay_Material3_Dark = 2132018257;
        public static final int ThemeOverlay_Material3_Dark_ActionBar = 2132018258;
        public static final int ThemeOverlay_Material3_DayNight_BottomSheetDialog = 2132018259;
        public static final int ThemeOverlay_Material3_DayNight_SideSheetDialog = 2132018260;
        public static final int ThemeOverlay_Material3_Dialog = 2132018261;
        public static final int ThemeOverlay_Material3_Dialog_Alert = 2132018262;
        public static final int ThemeOverlay_Material3_Dialog_Alert_Framework = 2132018263;
        public static final int ThemeOverlay_Material3_DynamicColors_Dark = 2132018264;
        public static final int ThemeOverlay_Material3_DynamicColors_DayNight = 2132018265;
        public static final int ThemeOverlay_Material3_DynamicColors_Light = 2132018266;
        public static final int ThemeOverlay_Material3_ExtendedFloatingActionButton_Primary = 2132018267;
        public static final int ThemeOverlay_Material3_ExtendedFloatingActionButton_Secondary = 2132018268;
        public static final int ThemeOverlay_Material3_ExtendedFloatingActionButton_Surface = 2132018269;
        public static final int ThemeOverlay_Material3_ExtendedFloatingActionButton_Tertiary = 2132018270;
        public static final int ThemeOverlay_Material3_FloatingActionButton_Primary = 2132018271;
        public static final int ThemeOverlay_Material3_FloatingActionButton_Secondary = 2132018272;
        public static final int ThemeOverlay_Material3_FloatingActionButton_Surface = 2132018273;
        public static final int ThemeOverlay_Material3_FloatingActionButton_Tertiary = 2132018274;
        public static final int ThemeOverlay_Material3_HarmonizedColors = 2132018275;
        public static final int ThemeOverlay_Material3_HarmonizedColors_Empty = 2132018276;
        public static final int ThemeOverlay_Material3_Light = 2132018277;
        public static final int ThemeOverlay_Material3_Light_Dialog_Alert_Framework = 2132018278;
        public static final int ThemeOverlay_Material3_MaterialAlertDialog = 2132018279;
        public static final int ThemeOverlay_Material3_MaterialAlertDialog_Centered = 2132018280;
        public static final int ThemeOverlay_Material3_MaterialCalendar = 2132018281;
        public static final int ThemeOverlay_Material3_MaterialCalendar_Fullscreen = 2132018282;
        public static final int ThemeOverlay_Material3_MaterialCalendar_HeaderCancelButton = 2132018283;
        public static final int ThemeOverlay_Material3_MaterialTimePicker = 2132018284;
        public static final int ThemeOverlay_Material3_MaterialTimePicker_Display_TextInputEditText = 2132018285;
        public static final int ThemeOverlay_Material3_NavigationView = 2132018286;
        public static final int ThemeOverlay_Material3_PersonalizedColors = 2132018287;
        public static final int ThemeOverlay_Material3_Search = 2132018288;
        public static final int ThemeOverlay_Material3_SideSheetDialog = 2132018289;
        public static final int ThemeOverlay_Material3_Snackbar = 2132018290;
        public static final int ThemeOverlay_Material3_TextInputEditText = 2132018291;
        public static final int ThemeOverlay_Material3_TextInputEditText_FilledBox = 2132018292;
        public static final int ThemeOverlay_Material3_TextInputEditText_FilledBox_Dense = 2132018293;
        public static final int ThemeOverlay_Material3_TextInputEditText_OutlinedBox = 2132018294;
        public static final int ThemeOverlay_Material3_TextInputEditText_OutlinedBox_Dense = 2132018295;
        public static final int ThemeOverlay_Material3_Toolbar_Surface = 2132018296;
        public static final int ThemeOverlay_MaterialAlertDialog_Material3_Title_Icon = 2132018297;
        public static final int ThemeOverlay_MaterialComponents = 2132018298;
        public static final int ThemeOverlay_MaterialComponents_ActionBar = 2132018299;
        public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary = 2132018300;
        public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface = 2132018301;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView = 2132018302;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox = 2132018303;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 2132018304;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox = 2132018305;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 2132018306;
        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary = 2132018307;
        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface = 2132018308;
        public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog = 2132018309;
        public static final int ThemeOverlay_MaterialComponents_Dark = 2132018310;
        public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 2132018311;
        public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog = 2132018312;
        public static final int ThemeOverlay_MaterialComponents_Dialog = 2132018313;
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 2132018314;
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 2132018315;
        public static final int ThemeOverlay_MaterialComponents_Light = 2132018316;
        public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 2132018317;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2132018318;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered = 2132018319;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date = 2132018320;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar = 2132018321;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text = 2132018322;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day = 2132018323;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner = 2132018324;
        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar = 2132018325;
        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen = 2132018326;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 2132018327;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 2132018328;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 2132018329;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 2132018330;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 2132018331;
        public static final int ThemeOverlay_MaterialComponents_TimePicker = 2132018332;
        public static final int ThemeOverlay_MaterialComponents_TimePicker_Display = 2132018333;
        public static final int ThemeOverlay_MaterialComponents_TimePicker_Display_TextInputEditText = 2132018334;
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Popup_Primary = 2132018335;
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary = 2132018336;
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface = 2132018337;
        /**
         * The Theme block runs from 2132018037 to 2132018226. Theme_App_* (2132018038 to 2132018040)
         * is numbered before Theme_AppCompat, because "Theme.App." sorts before "Theme.AppCompat".
         */
        public static final int Theme_App = 2132018037;
        public static final int Theme_AppCompat = 2132018041;
        public static final int Theme_AppCompat_CompactMenu = 2132018042;
        public static final int Theme_AppCompat_DayNight = 2132018043;
        public static final int Theme_AppCompat_DayNight_DarkActionBar = 2132018044;
        public static final int Theme_AppCompat_DayNight_Dialog = 2132018045;
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 2132018048;
        public static final int Theme_AppCompat_DayNight_Dialog_Alert = 2132018046;
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 2132018047;
        public static final int Theme_AppCompat_DayNight_NoActionBar = 2132018049;
        public static final int Theme_AppCompat_Dialog = 2132018050;
        public static final int Theme_AppCompat_DialogWhenLarge = 2132018053;
        public static final int Theme_AppCompat_Dialog_Alert = 2132018051;
        public static final int Theme_AppCompat_Dialog_MinWidth = 2132018052;
        public static final int Theme_AppCompat_Empty = 2132018054;
        public static final int Theme_AppCompat_HalfTranslucent_KlarnaInAppSDK = 2132018055;
        public static final int Theme_AppCompat_Light = 2132018056;
        public static final int Theme_AppCompat_Light_DarkActionBar = 2132018057;
        public static final int Theme_AppCompat_Light_Dialog = 2132018058;
        public static final int Theme_AppCompat_Light_DialogWhenLarge = 2132018061;
        public static final int Theme_AppCompat_Light_Dialog_Alert = 2132018059;
        public static final int Theme_AppCompat_Light_Dialog_MinWidth = 2132018060;
        public static final int Theme_AppCompat_Light_NoActionBar = 2132018062;
        public static final int Theme_AppCompat_NoActionBar = 2132018063;
        public static final int Theme_AppCompat_NoActionBar_FullScreen = 2132018064;
        public static final int Theme_AppCompat_NoTitle_KlarnaInAppSDK = 2132018065;
        public static final int Theme_AppCompat_Translucent_KlarnaInAppSDK = 2132018066;
        public static final int Theme_AppCompat_TransparentActivityTheme_NoActionBar = 2132018067;
        public static final int Theme_App_AppBarOverlay = 2132018038;
        public static final int Theme_App_NoActionBar = 2132018039;
        public static final int Theme_App_PopupOverlay = 2132018040;
        public static final int Theme_Design = 2132018068;
        public static final int Theme_Design_BottomSheetDialog = 2132018069;
        public static final int Theme_Design_Light = 2132018070;
        public static final int Theme_Design_Light_BottomSheetDialog = 2132018071;
        public static final int Theme_Design_Light_NoActionBar = 2132018072;
        public static final int Theme_Design_NoActionBar = 2132018073;
        public static final int Theme_ZendeMex = 2132018074;
        public static final int Theme_ZendeMex_BottomNavigationView = 2132018075;
        public static final int Theme_ZendeMex_BottomSheetDialog = 2132018076;
        public static final int Theme_ZendeMex_Button = 2132018077;
        public static final int Theme_ZendeMex_Button_ButtonGroupViewRadioButton = 2132018078;
        public static final int Theme_ZendeMex_Button_Green = 2132018079;
        public static final int Theme_ZendeMex_Button_Green_Small = 2132018080;
        public static final int Theme_ZendeMex_Button_MultipleUp_ActionButton = 2132018081;
        public static final int Theme_ZendeMex_Button_Unified_ForgotPassword = 2132018082;
        public static final int Theme_ZendeMex_Card = 2132018083;
        public static final int Theme_ZendeMex_DialogFullScreen = 2132018084;
        public static final int Theme_ZendeMex_EditText = 2132018085;
        public static final int Theme_ZendeMex_EditText_Form_Default = 2132018086;
        public static final int Theme_ZendeMex_GreyToolbar = 2132018087;
        public static final int Theme_ZendeMex_ImageView = 2132018088;
        public static final int Theme_ZendeMex_ImageView_SettingsAvatar = 2132018089;
        public static final int Theme_ZendeMex_MaterialAlertDialog = 2132018090;
        public static final int Theme_ZendeMex_MaterialAlertDialog_Body = 2132018091;
        public static final int Theme_ZendeMex_MaterialAlertDialog_Title = 2132018092;
        public static final int Theme_ZendeMex_NoDisplay = 2132018093;
        public static final int Theme_ZendeMex_Slider_Label_Recipes_Search_Filter = 2132018094;
        public static final int Theme_ZendeMex_Slider_Label_ShapeAppearance_Recipes_Search_Filter = 2132018095;
        public static final int Theme_ZendeMex_Slider_Label_TextAppearance_Recipes_Search_Filter = 2132018096;
        public static final int Theme_ZendeMex_Spinner_Item = 2132018097;
        public static final int Theme_ZendeMex_TextView = 2132018098;
        public static final int Theme_ZendeMex_TextView_Addon_Header_SubTitle = 2132018099;
        public static final int Theme_ZendeMex_TextView_Addon_Header_Title = 2132018100;
        public static final int Theme_ZendeMex_TextView_EditDelivery_DateTime = 2132018101;
        public static final int Theme_ZendeMex_TextView_EditDelivery_Description = 2132018102;
        public static final int Theme_ZendeMex_TextView_EditDelivery_Title = 2132018103;
        public static final int Theme_ZendeMex_TextView_Favourites_Empty_Heading = 2132018104;
        public static final int Theme_ZendeMex_TextView_Form_Error = 2132018105;
        public static final int Theme_ZendeMex_TextView_Form_Hint = 2132018106;
        public static final int Theme_ZendeMex_TextView_GiftCodes_ActiveHeader = 2132018107;
        public static final int Theme_ZendeMex_TextView_GiftCodes_FormHint = 2132018108;
        public static final int Theme_ZendeMex_TextView_GiftCodes_SubscriptionText = 2132018109;
        public static final int Theme_ZendeMex_TextView_Header = 2132018110;
        public static final int Theme_ZendeMex_TextView_Header_RateRecipe = 2132018111;
        public static final int Theme_ZendeMex_TextView_Header_RateRecipe_Subtitle = 2132018112;
        public static final int Theme_ZendeMex_TextView_MealChoice_Footer = 2132018113;
        public static final int Theme_ZendeMex_TextView_RafX_ChildDescription = 2132018114;
        public static final int Theme_ZendeMex_TextView_RafX_ChildTitle = 2132018115;
        public static final int Theme_ZendeMex_TextView_Recipe_Title = 2132018116;
        public static final int Theme_ZendeMex_TextView_Recipes_Filter_Category_Description = 2132018117;
        public static final int Theme_ZendeMex_TextView_Recipes_Filter_Category_Title = 2132018118;
        public static final int Theme_ZendeMex_TextView_Recipes_NoResult_Description = 2132018119;
        public static final int Theme_ZendeMex_TextView_Recipes_NoResult_Description_Bold = 2132018120;
        public static final int Theme_ZendeMex_TextView_Recipes_NoResult_Heading = 2132018121;
        public static final int Theme_ZendeMex_TextView_Recipes_NoResult_Subheading = 2132018122;
        public static final int Theme_ZendeMex_TextView_Recipes_Results_Found = 2132018123;
        public static final int Theme_ZendeMex_TextView_Recipes_Search_Filter_Active = 2132018124;
        public static final int Theme_ZendeMex_TextView_Recipes_Search_Filter_Active_Text = 2132018125;
        public static final int Theme_ZendeMex_TextView_Recipes_Search_Filter_Header = 2132018126;
        public static final int Theme_ZendeMex_TextView_Recipes_Search_Filter_Hint = 2132018127;
        public static final int Theme_ZendeMex_TextView_Recipes_Search_Filter_Item = 2132018128;
        public static final int Theme_ZendeMex_TextView_Recipes_Search_Filter_Title = 2132018129;
        public static final int Theme_ZendeMex_TextView_Recipes_Sorting_Item = 2132018130;
        public static final int Theme_ZendeMex_TextView_Settings_Button = 2132018131;
        public static final int Theme_ZendeMex_TextView_Settings_Header = 2132018132;
        public static final int Theme_ZendeMex_TextView_Settings_Seasonal = 2132018133;
        public static final int Theme_ZendeMex_TextView_Settings_SecondLine = 2132018134;
        public static final int Theme_ZendeMex_TextView_Styles_Light = 2132018135;
        public static final int Theme_ZendeMex_TextView_TextDate = 2132018136;
        public static final int Theme_ZendeMex_TextView_TextMenu = 2132018137;
        public static final int Theme_ZendeMex_TextView_TextMenuDetails = 2132018138;
        public static final int Theme_ZendeMex_TextView_WeeklyNav_Month = 2132018139;
        public static final int Theme_ZendeMex_TextView_WeeklyNav_MonthDay = 2132018140;
        public static final int Theme_ZendeMex_TextView_WeeklyNav_WeekDay = 2132018141;
        public static final int Theme_ZendeMex_TranslucentStatus = 2132018142;
        public static final int Theme_ZendeMex_ValidatedEditText_Form_Base = 2132018143;
        public static final int Theme_ZendeMex_ValidatedEditText_Form_Default = 2132018144;
        public static final int Theme_Material3_Dark = 2132018145;
        public static final int Theme_Material3_Dark_BottomSheetDialog = 2132018146;
        public static final int Theme_Material3_Dark_Dialog = 2132018147;
        public static final int Theme_Material3_Dark_DialogWhenLarge = 2132018150;
        public static final int Theme_Material3_Dark_Dialog_Alert = 2132018148;
        public static final int Theme_Material3_Dark_Dialog_MinWidth = 2132018149;
        public static final int Theme_Material3_Dark_NoActionBar = 2132018151;
        public static final int Theme_Material3_Dark_SideSheetDialog = 2132018152;
        public static final int Theme_Material3_DayNight = 2132018153;
        public static final int Theme_Material3_DayNight_BottomSheetDialog = 2132018154;
        public static final int Theme_Material3_DayNight_Dialog = 2132018155;
        public static final int Theme_Material3_DayNight_DialogWhenLarge = 2132018158;
        public static final int Theme_Material3_DayNight_Dialog_Alert = 2132018156;
        public static final int Theme_Material3_DayNight_Dialog_MinWidth = 2132018157;
        public static final int Theme_Material3_DayNight_NoActionBar = 2132018159;
        public static final int Theme_Material3_DayNight_SideSheetDialog = 2132018160;
        public static final int Theme_Material3_DynamicColors_Dark = 2132018161;
        public static final int Theme_Material3_DynamicColors_DayNight = 2132018162;
        public static final int Theme_Material3_DynamicColors_Light = 2132018163;
        public static final int Theme_Material3_Light = 2132018164;
        public static final int Theme_Material3_Light_BottomSheetDialog = 2132018165;
        public static final int Theme_Material3_Light_Dialog = 2132018166;
        public static final int Theme_Material3_Light_DialogWhenLarge = 2132018169;
        public static final int Theme_Material3_Light_Dialog_Alert = 2132018167;
        public static final int Theme_Material3_Light_Dialog_MinWidth = 2132018168;
        public static final int Theme_Material3_Light_NoActionBar = 2132018170;
        public static final int Theme_Material3_Light_SideSheetDialog = 2132018171;
        public static final int Theme_MaterialComponents = 2132018172;
        public static final int Theme_MaterialComponents_BottomSheetDialog = 2132018173;
        public static final int Theme_MaterialComponents_Bridge = 2132018174;
        public static final int Theme_MaterialComponents_CompactMenu = 2132018175;
        public static final int Theme_MaterialComponents_DayNight = 2132018176;
        public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog = 2132018177;
        public static final int Theme_MaterialComponents_DayNight_Bridge = 2132018178;
        public static final int Theme_MaterialComponents_DayNight_DarkActionBar = 2132018179;
        public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge = 2132018180;
        public static final int Theme_MaterialComponents_DayNight_Dialog = 2132018181;
        public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge = 2132018189;
        public static final int Theme_MaterialComponents_DayNight_Dialog_Alert = 2132018182;
        public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge = 2132018183;
        public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge = 2132018184;
        public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize = 2132018185;
        public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge = 2132018186;
        public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth = 2132018187;
        public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge = 2132018188;
        public static final int Theme_MaterialComponents_DayNight_NoActionBar = 2132018190;
        public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge = 2132018191;
        public static final int Theme_MaterialComponents_Dialog = 2132018192;
        public static final int Theme_MaterialComponents_DialogWhenLarge = 2132018200;
        public static final int Theme_MaterialComponents_Dialog_Alert = 2132018193;
        public static final int Theme_MaterialComponents_Dialog_Alert_Bridge = 2132018194;
        public static final int Theme_MaterialComponents_Dialog_Bridge = 2132018195;
        public static final int Theme_MaterialComponents_Dialog_FixedSize = 2132018196;
        public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge = 2132018197;
        public static final int Theme_MaterialComponents_Dialog_MinWidth = 2132018198;
        public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge = 2132018199;
        public static final int Theme_MaterialComponents_Light = 2132018201;
        public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 2132018202;
        public static final int Theme_MaterialComponents_Light_Bridge = 2132018203;
        public static final int Theme_MaterialComponents_Light_DarkActionBar = 2132018204;
        public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2132018205;
        public static final int Theme_MaterialComponents_Light_Dialog = 2132018206;
        public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 2132018214;
        public static final int Theme_MaterialComponents_Light_Dialog_Alert = 2132018207;
        public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge = 2132018208;
        public static final int Theme_MaterialComponents_Light_Dialog_Bridge = 2132018209;
        public static final int Theme_MaterialComponents_Light_Dialog_FixedSize = 2132018210;
        public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge = 2132018211;
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 2132018212;
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge = 2132018213;
        public static final int Theme_MaterialComponents_Light_NoActionBar = 2132018215;
        public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 2132018216;
        public static final int Theme_MaterialComponents_NoActionBar = 2132018217;
        public static final int Theme_MaterialComponents_NoActionBar_Bridge = 2132018218;
        public static final int Theme_Paypalauthsdkandroid = 2132018219;
        public static final int Theme_Paypalauthsdkandroid_AppBarOverlay = 2132018220;
        public static final int Theme_Paypalauthsdkandroid_PopupOverlay = 2132018221;
        public static final int Theme_PlayCore_Transparent = 2132018222;
        public static final int Theme_Splash = 2132018223;
        public static final int Theme_SplashScreen = 2132018224;
        public static final int Theme_SplashScreen_Common = 2132018225;
        public static final int Theme_SplashScreen_IconBackground = 2132018226;
        public static final int ThreeDS2Theme = 2132018338;
        public static final int ThreeDS2Theme_Internal = 2132018339;
        public static final int ThreeDS2Theme_ProgressDialog = 2132018340;
        public static final int TimerButton = 2132018341;
        public static final int ToolBarStyle = 2132018342;
        public static final int ToolBarStyle_Base = 2132018343;
        public static final int ToolBarStyle_Event = 2132018344;
        public static final int ToolTipAnimation = 2132018345;
        public static final int ToolTipLayoutDefaultStyle = 2132018346;
        public static final int ToolTipOverlayDefaultStyle = 2132018347;
        public static final int ToolTipTextStyle = 2132018348;
        public static final int ToolbarColoredBackArrow = 2132018350;
        public static final int ToolbarSearchText = 2132018351;
        public static final int ToolbarStyle = 2132018352;
        /**
         * Toolbar_TitleText is 2132018349, below ToolbarColoredBackArrow. "Toolbar.TitleText" sorts
         * first because "." comes before "C".
         */
        public static final int Toolbar_TitleText = 2132018349;
        public static final int TooltipStyle = 2132018353;
        public static final int TooltipTextAppearance = 2132018354;
        public static final int TrackDelivery = 2132018355;
        public static final int TrackDeliveryBackground = 2132018356;
        public static final int TransparentDialog = 2132018357;
        public static final int UbCustomRatingBar = 2132018358;
        public static final int UbNavigationButtonsStyle = 2132018359;
        public static final int UsercentricsBanner = 2132018360;
        public static final int WalletFragmentDefaultButtonTextAppearance = 2132018361;
        public static final int WalletFragmentDefaultDetailsHeaderTextAppearance = 2132018362;
        public static final int WalletFragmentDefaultDetailsTextAppearance = 2132018363;
        public static final int WalletFragmentDefaultStyle = 2132018364;
        public static final int Widget = 2132018365;
        public static final int Widget_AppCompat_ActionBar = 2132018366;
        public static final int Widget_AppCompat_ActionBar_Solid = 2132018367;
        public static final int Widget_AppCompat_ActionBar_TabBar = 2132018368;
        public static final int Widget_AppCompat_ActionBar_TabText = 2132018369;
        public static final int Widget_AppCompat_ActionBar_TabView = 2132018370;
        public static final int Widget_AppCompat_ActionButton = 2132018371;
        public static final int Widget_AppCompat_ActionButton_CloseMode = 2132018372;
        public static final int Widget_AppCompat_ActionButton_Overflow = 2132018373;
        public static final int Widget_AppCompat_ActionMode = 2132018374;
        public static final int Widget_AppCompat_ActivityChooserView = 2132018375;
        public static final int Widget_AppCompat_AutoCompleteTextView = 2132018376;
        public static final int Widget_AppCompat_Button = 2132018377;
        public static final int Widget_AppCompat_ButtonBar = 2132018383;
        public static final int Widget_AppCompat_ButtonBar_AlertDialog = 2132018384;
        public static final int Widget_AppCompat_Button_Borderless = 2132018378;
        public static final int Widget_AppCompat_Button_Borderless_Colored = 2132018379;
        public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 2132018380;
        public static final int Widget_AppCompat_Button_Colored = 2132018381;
        public static final int Widget_AppCompat_Button_Small = 2132018382;
        public static final int Widget_AppCompat_CompoundButton_CheckBox = 2132018385;
        public static final int Widget_AppCompat_CompoundButton_RadioButton = 2132018386;
        public static final int Widget_AppCompat_CompoundButton_Switch = 2132018387;
        public static final int Widget_AppCompat_DrawerArrowToggle = 2132018388;
        public static final int Widget_AppCompat_DropDownItem_Spinner = 2132018389;
        public static final int Widget_AppCompat_EditText = 2132018390;
        public static final int Widget_AppCompat_ImageButton = 2132018391;
        public static final int Widget_AppCompat_Light_ActionBar = 2132018392;
        public static final int Widget_AppCompat_Light_ActionBar_Solid = 2132018393;
        public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 2132018394;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar = 2132018395;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 2132018396;
        public static final int Widget_AppCompat_Light_ActionBar_TabText = 2132018397;
        public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2132018398;
        public static final int Widget_AppCompat_Light_ActionBar_TabView = 2132018399;
        public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 2132018400;
        public static final int Widget_AppCompat_Light_ActionButton = 2132018401;
        public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 2132018402;
        public static final int Widget_AppCompat_Light_ActionButton_Overflow = 2132018403;
        public static final int Widget_AppCompat_Light_ActionMode_Inverse = 2132018404;
        public static final int Widget_AppCompat_Light_ActivityChooserView = 2132018405;
        public static final int Widget_AppCompat_Light_AutoCompleteTextView = 2132018406;
        public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 2132018407;
        public static final int Widget_AppCompat_Light_ListPopupWindow = 2132018408;
        public static final int Widget_AppCompat_Light_ListView_DropDown = 2132018409;
        public static final int Widget_AppCompat_Light_PopupMenu = 2132018410;
        public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 2132018411;
        public static final int Widget_AppCompat_Light_SearchView = 2132018412;
        public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 2132018413;
        public static final int Widget_AppCompat_ListMenuView = 2132018414;
        public static final int Widget_AppCompat_ListPopupWindow = 2132018415;
        public static final int Widget_AppCompat_ListView = 2132018416;
        public static final int Widget_AppCompat_ListView_DropDown = 2132018417;
        public static final int Widget_AppCompat_ListView_Menu = 2132018418;
        public static final int Widget_AppCompat_PopupMenu = 2132018419;
        public static final int Widget_AppCompat_PopupMenu_Overflow = 2132018420;
        public static final int Widget_AppCompat_PopupWindow = 2132018421;
        public static final int Widget_AppCompat_ProgressBar = 2132018422;
        public static final int Widget_AppCompat_ProgressBar_Horizontal = 2132018423;
        public static final int Widget_AppCompat_RatingBar = 2132018424;
        public static final int Widget_AppCompat_RatingBar_Indicator = 2132018425;
        public static final int Widget_AppCompat_RatingBar_Small = 2132018426;
        public static final int Widget_AppCompat_SearchView = 2132018427;
        public static final int Widget_AppCompat_SearchView_ActionBar = 2132018428;
        public static final int Widget_AppCompat_SeekBar = 2132018429;
        public static final int Widget_AppCompat_SeekBar_Discrete = 2132018430;
        public static final int Widget_AppCompat_Spinner = 2132018431;
        public static final int Widget_AppCompat_Spinner_DropDown = 2132018432;
        public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 2132018433;
        public static final int Widget_AppCompat_Spinner_Underlined = 2132018434;
        public static final int Widget_AppCompat_TextView = 2132018435;
        public static final int Widget_AppCompat_TextView_SpinnerItem = 2132018436;
        public static final int Widget_AppCompat_Toolbar = 2132018437;
        public static final int Widget_AppCompat_Toolbar_Button_Navigation = 2132018438;
        public static final int Widget_Compat_NotificationActionContainer = 2132018439;
        public static final int Widget_Compat_NotificationActionText = 2132018440;
        public static final int Widget_Design_AppBarLayout = 2132018441;
        public static final int Widget_Design_BottomNavigationView = 2132018442;
        public static final int Widget_Design_BottomSheet_Modal = 2132018443;
        public static final int Widget_Design_CollapsingToolbar = 2132018444;
        public static final int Widget_Design_FloatingActionButton = 2132018445;
        public static final int Widget_Design_NavigationView = 2132018446;
        public static final int Widget_Design_ScrimInsetsFrameLayout = 2132018447;
        public static final int Widget_Design_Snackbar = 2132018448;
        public static final int Widget_Design_TabLayout = 2132018449;
        public static final int Widget_Design_TextInputEditText = 2132018450;
        public static final int Widget_Design_TextInputLayout = 2132018451;
        public static final int Widget_ZendeMex_ActionMode = 2132018452;
        public static final int Widget_ZendeMex_ActionMode_CloseButton = 2132018453;
        public static final int Widget_ZendeMex_BottomSheet_Modal = 2132018454;
        public static final int Widget_ZendeMex_SearchView = 2132018455;
        public static final int Widget_Material3_ActionBar_Solid = 2132018456;
        public static final int Widget_Material3_ActionMode = 2132018457;
        public static final int Widget_Material3_AppBarLayout = 2132018458;
        public static final int Widget_Material3_AutoCompleteTextView_FilledBox = 2132018459;
        public static final int Widget_Material3_AutoCompleteTextView_FilledBox_Dense = 2132018460;
        public static final int Widget_Material3_AutoCompleteTextView_OutlinedBox = 2132018461;
        public static final int Widget_Material3_AutoCompleteTextView_OutlinedBox_Dense = 2132018462;
        public static final int Widget_Material3_Badge = 2132018463;
        public static final int Widget_Material3_BottomAppBar = 2132018464;
        public static final int Widget_Material3_BottomAppBar_Button_Navigation = 2132018465;
        public static final int Widget_Material3_BottomAppBar_Legacy = 2132018466;
        public static final int Widget_Material3_BottomNavigationView = 2132018467;
        public static final int Widget_Material3_BottomNavigationView_ActiveIndicator = 2132018468;
        public static final int Widget_Material3_BottomSheet = 2132018469;
        public static final int Widget_Material3_BottomSheet_DragHandle = 2132018470;
        public static final int Widget_Material3_BottomSheet_Modal = 2132018471;
        public static final int Widget_Material3_Button = 2132018472;
        public static final int Widget_Material3_Button_ElevatedButton = 2132018473;
        public static final int Widget_Material3_Button_ElevatedButton_Icon = 2132018474;
        public static final int Widget_Material3_Button_Icon = 2132018475;
        public static final int Widget_Material3_Button_IconButton = 2132018476;
        public static final int Widget_Material3_Button_IconButton_Filled = 2132018477;
        public static final int Widget_Material3_Button_IconButton_Filled_Tonal = 2132018478;
        public static final int Widget_Material3_Button_IconButton_Outlined = 2132018479;
        public static final int Widget_Material3_Button_OutlinedButton = 2132018480;
        public static final int Widget_Material3_Button_OutlinedButton_Icon = 2132018481;
        public static final int Widget_Material3_Button_TextButton = 2132018482;
        public static final int Widget_Material3_Button_TextButton_Dialog = 2132018483;
        public static final int Widget_Material3_Button_TextButton_Dialog_Flush = 2132018484;
        public static final int Widget_Material3_Button_TextButton_Dialog_Icon = 2132018485;
        public static final int Widget_Material3_Button_TextButton_Icon = 2132018486;
        public static final int Widget_Material3_Button_TextButton_Snackbar = 2132018487;
        public static final int Widget_Material3_Button_TonalButton = 2132018488;
        public static final int Widget_Material3_Button_TonalButton_Icon = 2132018489;
        public static final int Widget_Material3_Button_UnelevatedButton = 2132018490;
        public static final int Widget_Material3_CardView_Elevated = 2132018491;
        public static final int Widget_Material3_CardView_Filled = 2132018492;
        public static final int Widget_Material3_CardView_Outlined = 2132018493;
        public static final int Widget_Material3_CheckedTextView = 2132018494;
        public static final int Widget_Material3_ChipGroup = 2132018505;
        public static final int Widget_Material3_Chip_Assist = 2132018495;
        public static final int Widget_Material3_Chip_Assist_Elevated = 2132018496;
        public static final int Widget_Material3_Chip_Filter = 2132018497;
        public static final int Widget_Material3_Chip_Filter_Elevated = 2132018498;
        public static final int Widget_Material3_Chip_Input = 2132018499;
        public static final int Widget_Material3_Chip_Input_Elevated = 2132018500;
        public static final int Widget_Material3_Chip_Input_Icon = 2132018501;
        public static final int Widget_Material3_Chip_Input_Icon_Elevated = 2132018502;
        public static final int Widget_Material3_Chip_Suggestion = 2132018503;
        public static final int Widget_Material3_Chip_Suggestion_Elevated = 2132018504;
        public static final int Widget_Material3_CircularProgressIndicator = 2132018506;
        public static final int Widget_Material3_CircularProgressIndicator_ExtraSmall = 2132018507;
        public static final int Widget_Material3_CircularProgressIndicator_Medium = 2132018508;
        public static final int Widget_Material3_CircularProgressIndicator_Small = 2132018509;
        public static final int Widget_Material3_CollapsingToolbar = 2132018510;
        public static final int Widget_Material3_CollapsingToolbar_Large = 2132018511;
        public static final int Widget_Material3_CollapsingToolbar_Medium = 2132018512;
        public static final int Widget_Material3_CompoundButton_CheckBox = 2132018513;
        public static final int Widget_Material3_CompoundButton_MaterialSwitch = 2132018514;
        public static final int Widget_Material3_CompoundButton_RadioButton = 2132018515;
        public static final int Widget_Material3_CompoundButton_Switch = 2132018516;
        public static final int Widget_Material3_DrawerLayout = 2132018517;
        public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Primary = 2132018518;
        public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Secondary = 2132018519;
        public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Surface = 2132018520;
        public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Tertiary = 2132018521;
        public static final int Widget_Material3_ExtendedFloatingActionButton_Primary = 2132018522;
        public static final int Widget_Material3_ExtendedFloatingActionButton_Secondary = 2132018523;
        public static final int Widget_Material3_ExtendedFloatingActionButton_Surface = 2132018524;
        public static final int Widget_Material3_ExtendedFloatingActionButton_Tertiary = 2132018525;
        public static final int Widget_Material3_FloatingActionButton_Large_Primary = 2132018526;
        public static final int Widget_Material3_FloatingActionButton_Large_Secondary = 2132018527;
        public static final int Widget_Material3_FloatingActionButton_Large_Surface = 2132018528;
        public static final int Widget_Material3_FloatingActionButton_Large_Tertiary = 2132018529;
        public static final int Widget_Material3_FloatingActionButton_Primary = 2132018530;
        public static final int Widget_Material3_FloatingActionButton_Secondary = 2132018531;
        public static final int Widget_Material3_FloatingActionButton_Small_Primary = 2132018532;
        public static final int Widget_Material3_FloatingActionButton_Small_Secondary = 2132018533;
        public static final int Widget_Material3_FloatingActionButton_Small_Surface = 2132018534;
        public static final int Widget_Material3_FloatingActionButton_Small_Tertiary = 2132018535;
        public static final int Widget_Material3_FloatingActionButton_Surface = 2132018536;
        public static final int Widget_Material3_FloatingActionButton_Tertiary = 2132018537;
        public static final int Widget_Material3_Light_ActionBar_Solid = 2132018538;
        public static final int Widget_Material3_LinearProgressIndicator = 2132018539;
        public static final int Widget_Material3_MaterialButtonToggleGroup = 2132018540;
        public static final int Widget_Material3_MaterialCalendar = 2132018541;
        public static final int Widget_Material3_MaterialCalendar_Day = 2132018542;
        public static final int Widget_Material3_MaterialCalendar_DayOfWeekLabel = 2132018546;
        public static final int Widget_Material3_MaterialCalendar_DayTextView = 2132018547;
        public static final int Widget_Material3_MaterialCalendar_Day_Invalid = 2132018543;
        public static final int Widget_Material3_MaterialCalendar_Day_Selected = 2132018544;
        public static final int Widget_Material3_MaterialCalendar_Day_Today = 2132018545;
        public static final int Widget_Material3_MaterialCalendar_Fullscreen = 2132018548;
        public static final int Widget_Material3_MaterialCalendar_HeaderCancelButton = 2132018549;
        public static final int Widget_Material3_MaterialCalendar_HeaderDivider = 2132018550;
        public static final int Widget_Material3_MaterialCalendar_HeaderLayout = 2132018551;
        public static final int Widget_Material3_MaterialCalendar_HeaderLayout_Fullscreen = 2132018552;
        public static final int Widget_Material3_MaterialCalendar_HeaderSelection = 2132018553;
        public static final int Widget_Material3_MaterialCalendar_HeaderSelection_Fullscreen = 2132018554;
        public static final int Widget_Material3_MaterialCalendar_HeaderTitle = 2132018555;
        public static final int Widget_Material3_MaterialCalendar_HeaderToggleButton = 2132018556;
        public static final int Widget_Material3_MaterialCalendar_Item = 2132018557;
        public static final int Widget_Material3_MaterialCalendar_MonthNavigationButton = 2132018558;
        public static final int Widget_Material3_MaterialCalendar_MonthTextView = 2132018559;
        public static final int Widget_Material3_MaterialCalendar_Year = 2132018560;
        public static final int Widget_Material3_MaterialCalendar_YearNavigationButton = 2132018563;
        public static final int Widget_Material3_MaterialCalendar_Year_Selected = 2132018561;
        public static final int Widget_Material3_MaterialCalendar_Year_Today = 2132018562;
        public static final int Widget_Material3_MaterialDivider = 2132018564;
        public static final int Widget_Material3_MaterialDivider_Heavy = 2132018565;
        public static final int Widget_Material3_MaterialTimePicker = 2132018566;
        public static final int Widget_Material3_MaterialTimePicker_Button = 2132018567;
        public static final int Widget_Material3_MaterialTimePicker_Clock = 2132018568;
        public static final int Widget_Material3_MaterialTimePicker_Display = 2132018569;
        public static final int Widget_Material3_MaterialTimePicker_Display_Divider = 2132018570;
        public static final int Widget_Material3_MaterialTimePicker_Display_HelperText = 2132018571;
        public static final int Widget_Material3_MaterialTimePicker_Display_TextInputEditText = 2132018572;
        public static final int Widget_Material3_MaterialTimePicker_Display_TextInputLayout = 2132018573;
        public static final int Widget_Material3_MaterialTimePicker_ImageButton = 2132018574;
        public static final int Widget_Material3_NavigationRailView = 2132018575;
        public static final int Widget_Material3_NavigationRailView_ActiveIndicator = 2132018576;
        public static final int Widget_Material3_NavigationView = 2132018577;
        public static final int Widget_Material3_PopupMenu = 2132018578;
        public static final int Widget_Material3_PopupMenu_ContextMenu = 2132018579;
        public static final int Widget_Material3_PopupMenu_ListPopupWindow = 2132018580;
        public static final int Widget_Material3_PopupMenu_Overflow = 2132018581;
        public static final int Widget_Material3_Search_ActionButton_Overflow = 2132018582;
        public static final int Widget_Material3_Search_Toolbar_Button_Navigation = 2132018583;
        public static final int Widget_Material3_SearchBar = 2132018584;
        public static final int Widget_Material3_SearchBar_Outlined = 2132018585;
        public static final int Widget_Material3_SearchView = 2132018586;
        public static final int Widget_Material3_SearchView_Prefix = 2132018587;
        public static final int Widget_Material3_SearchView_Toolbar = 2132018588;
        public static final int Widget_Material3_SideSheet = 2132018589;
        public static final int Widget_Material3_SideSheet_Detached = 2132018590;
        public static final int Widget_Material3_SideSheet_Modal = 2132018591;
        public static final int Widget_Material3_SideSheet_Modal_Detached = 2132018592;
        public static final int Widget_Material3_Slider = 2132018593;
        public static final int Widget_Material3_Slider_Label = 2132018594;
        public static final int Widget_Material3_Snackbar = 2132018595;
        public static final int Widget_Material3_Snackbar_FullWidth = 2132018596;
        public static final int Widget_Material3_Snackbar_TextView = 2132018597;
        public static final int Widget_Material3_TabLayout = 2132018598;
        public static final int Widget_Material3_TabLayout_OnSurface = 2132018599;
        public static final int Widget_Material3_TabLayout_Secondary = 2132018600;
        public static final int Widget_Material3_TextInputEditText_FilledBox = 2132018601;
        public static final int Widget_Material3_TextInputEditText_FilledBox_Dense = 2132018602;
        public static final int Widget_Material3_TextInputEditText_OutlinedBox = 2132018603;
        public static final int Widget_Material3_TextInputEditText_OutlinedBox_Dense = 2132018604;
        public static final int Widget_Material3_TextInputLayout_FilledBox = 2132018605;
        public static final int Widget_Material3_TextInputLayout_FilledBox_Dense = 2132018606;
        public static final int Widget_Material3_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 2132018607;
        public static final int Widget_Material3_TextInputLayout_FilledBox_ExposedDropdownMenu = 2132018608;
        public static final int Widget_Material3_TextInputLayout_OutlinedBox = 2132018609;
        public static final int Widget_Material3_TextInputLayout_OutlinedBox_Dense = 2132018610;
        public static final int Widget_Material3_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 2132018611;
        public static final int Widget_Material3_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 2132018612;
        public static final int Widget_Material3_Toolbar = 2132018613;
        public static final int Widget_Material3_Toolbar_OnSurface = 2132018614;
        public static final int Widget_Material3_Toolbar_Surface = 2132018615;
        public static final int Widget_Material3_Tooltip = 2132018616;
        public static final int Widget_MaterialComponents_ActionBar_Primary = 2132018617;
        public static final int Widget_MaterialComponents_ActionBar_PrimarySurface = 2132018618;
        public static final int Widget_MaterialComponents_ActionBar_Solid = 2132018619;
        public static final int Widget_MaterialComponents_ActionBar_Surface = 2132018620;
        public static final int Widget_MaterialComponents_ActionMode = 2132018621;
        public static final int Widget_MaterialComponents_AppBarLayout_Primary = 2132018622;
        public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface = 2132018623;
        public static final int Widget_MaterialComponents_AppBarLayout_Surface = 2132018624;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox = 2132018625;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 2132018626;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox = 2132018627;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 2132018628;
        public static final int Widget_MaterialComponents_Badge = 2132018629;
        public static final int Widget_MaterialComponents_BottomAppBar = 2132018630;
        public static final int Widget_MaterialComponents_BottomAppBar_Colored = 2132018631;
        public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface = 2132018632;
        public static final int Widget_MaterialComponents_BottomNavigationView = 2132018633;
        public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 2132018634;
        public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface = 2132018635;
        public static final int Widget_MaterialComponents_BottomSheet = 2132018636;
        public static final int Widget_MaterialComponents_BottomSheet_Modal = 2132018637;
        public static final int Widget_MaterialComponents_Button = 2132018638;
        public static final int Widget_MaterialComponents_Button_Icon = 2132018639;
        public static final int Widget_MaterialComponents_Button_OutlinedButton = 2132018640;
        public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 2132018641;
        public static final int Widget_MaterialComponents_Button_TextButton = 2132018642;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 2132018643;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush = 2132018644;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 2132018645;
        public static final int Widget_MaterialComponents_Button_TextButton_Icon = 2132018646;
        public static final int Widget_MaterialComponents_Button_TextButton_Snackbar = 2132018647;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton = 2132018648;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 2132018649;
        public static final int Widget_MaterialComponents_CardView = 2132018650;
        public static final int Widget_MaterialComponents_CheckedTextView = 2132018651;
        public static final int Widget_MaterialComponents_ChipGroup = 2132018656;
        public static final int Widget_MaterialComponents_Chip_Action = 2132018652;
        public static final int Widget_MaterialComponents_Chip_Choice = 2132018653;
        public static final int Widget_MaterialComponents_Chip_Entry = 2132018654;
        public static final int Widget_MaterialComponents_Chip_Filter = 2132018655;
        public static final int Widget_MaterialComponents_CircularProgressIndicator = 2132018657;
        public static final int Widget_MaterialComponents_CircularProgressIndicator_ExtraSmall = 2132018658;
        public static final int Widget_MaterialComponents_CircularProgressIndicator_Medium = 2132018659;
        public static final int Widget_MaterialComponents_CircularProgressIndicator_Small = 2132018660;
        public static final int Widget_MaterialComponents_CollapsingToolbar = 2132018661;
        public static final int Widget_MaterialComponents_CompoundButton_CheckBox = 2132018662;
        public static final int Widget_MaterialComponents_CompoundButton_RadioButton = 2132018663;
        public static final int Widget_MaterialComponents_CompoundButton_Switch = 2132018664;
        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton = 2132018665;
        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon = 2132018666;
        public static final int Widget_MaterialComponents_FloatingActionButton = 2132018667;
        public static final int Widget_MaterialComponents_Light_ActionBar_Solid = 2132018668;
        public static final int Widget_MaterialComponents_LinearProgressIndicator = 2132018669;
        public static final int Widget_MaterialComponents_MaterialButtonToggleGroup = 2132018670;
        public static final int Widget_MaterialComponents_MaterialCalendar = 2132018671;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day = 2132018672;
        public static final int Widget_MaterialComponents_MaterialCalendar_DayOfWeekLabel = 2132018676;
        public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView = 2132018677;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 2132018673;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 2132018674;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today = 2132018675;
        public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 2132018678;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderCancelButton = 2132018679;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 2132018680;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 2132018681;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 2132018682;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout_Fullscreen = 2132018683;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 2132018684;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 2132018685;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 2132018686;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 2132018687;
        public static final int Widget_MaterialComponents_MaterialCalendar_Item = 2132018688;
        public static final int Widget_MaterialComponents_MaterialCalendar_MonthNavigationButton = 2132018689;
        public static final int Widget_MaterialComponents_MaterialCalendar_MonthTextView = 2132018690;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year = 2132018691;
        public static final int Widget_MaterialComponents_MaterialCalendar_YearNavigationButton = 2132018694;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 2132018692;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 2132018693;
        public static final int Widget_MaterialComponents_MaterialDivider = 2132018695;
        public static final int Widget_MaterialComponents_NavigationRailView = 2132018696;
        public static final int Widget_MaterialComponents_NavigationRailView_Colored = 2132018697;
        public static final int Widget_MaterialComponents_NavigationRailView_Colored_Compact = 2132018698;
        public static final int Widget_MaterialComponents_NavigationRailView_Compact = 2132018699;
        public static final int Widget_MaterialComponents_NavigationRailView_PrimarySurface = 2132018700;
        public static final int Widget_MaterialComponents_NavigationView = 2132018701;
        public static final int Widget_MaterialComponents_PopupMenu = 2132018702;
        public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 2132018703;
        public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 2132018704;
        public static final int Widget_MaterialComponents_PopupMenu_Overflow = 2132018705;
        public static final int Widget_MaterialComponents_ProgressIndicator = 2132018706;
        public static final int Widget_MaterialComponents_ShapeableImageView = 2132018707;
        public static final int Widget_MaterialComponents_Slider = 2132018708;
        public static final int Widget_MaterialComponents_Snackbar = 2132018709;
        public static final int Widget_MaterialComponents_Snackbar_FullWidth = 2132018710;
        public static final int Widget_MaterialComponents_Snackbar_TextView = 2132018711;
        public static final int Widget_MaterialComponents_TabLayout = 2132018712;
        public static final int Widget_MaterialComponents_TabLayout_Colored = 2132018713;
        public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 2132018714;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 2132018715;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 2132018716;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 2132018717;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 2132018718;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 2132018719;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 2132018720;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 2132018721;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 2132018722;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 2132018723;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 2132018724;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 2132018725;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 2132018726;
        public static final int Widget_MaterialComponents_TextView = 2132018727;
        public static final int Widget_MaterialComponents_TimePicker = 2132018728;
        public static final int Widget_MaterialComponents_TimePicker_Button = 2132018729;
        public static final int Widget_MaterialComponents_TimePicker_Clock = 2132018730;
        public static final int Widget_MaterialComponents_TimePicker_Display = 2132018731;
        public static final int Widget_MaterialComponents_TimePicker_Display_Divider = 2132018732;
        public static final int Widget_MaterialComponents_TimePicker_Display_HelperText = 2132018733;
        public static final int Widget_MaterialComponents_TimePicker_Display_TextInputEditText = 2132018734;
        public static final int Widget_MaterialComponents_TimePicker_Display_TextInputLayout = 2132018735;
        public static final int Widget_MaterialComponents_TimePicker_ImageButton = 2132018736;
        public static final int Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance = 2132018737;
        public static final int Widget_MaterialComponents_Toolbar = 2132018738;
        public static final int Widget_MaterialComponents_Toolbar_Primary = 2132018739;
        public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 2132018740;
        public static final int Widget_MaterialComponents_Toolbar_Surface = 2132018741;
        public static final int Widget_MaterialComponents_Tooltip = 2132018742;
        public static final int Widget_PayPal_Checkout_TextView = 2132018743;
        public static final int Widget_Support_CoordinatorLayout = 2132018744;
        public static final int Widget_ThreeDS2 = 2132018745;
        public static final int Widget_ThreeDS2_Button = 2132018746;
        public static final int Widget_ThreeDS2_Button_Borderless = 2132018747;
        public static final int Widget_ThreeDS2_Button_Borderless_Cancel = 2132018748;
        public static final int Widget_ThreeDS2_Button_Borderless_OutOfBand = 2132018749;
        public static final int Widget_ThreeDS2_Button_Borderless_Resend = 2132018750;
        public static final int Widget_ThreeDS2_Button_Colored = 2132018751;
        public static final int Widget_ThreeDS2_Button_Colored_Continue = 2132018752;
        public static final int Widget_ThreeDS2_Button_Colored_Next = 2132018753;
        public static final int Widget_ThreeDS2_Button_Colored_Verify = 2132018754;
        public static final int Widget_ThreeDS2_Divider = 2132018755;
        public static final int Widget_ThreeDS2_Divider_Horizontal = 2132018756;
        public static final int Widget_ThreeDS2_Divider_Vertical = 2132018757;
        public static final int Widget_ThreeDS2_ExpandableInfoText = 2132018758;
        public static final int Widget_ThreeDS2_ExpandableInfoText_Header = 2132018759;
        public static final int Widget_ThreeDS2_ExpandableInfoText_Header_StateIndicator = 2132018760;
        public static final int Widget_ThreeDS2_ProgressBar = 2132018761;
        public static final int Widget_ThreeDS2_ScrollView = 2132018762;
        public static final int Widget_ThreeDS2_SelectItem = 2132018763;
        public static final int Widget_ThreeDS2_Toolbar = 2132018764;
        /**
         * Lower-case names sort after every upper-case one in byte order, so they get the highest ids
         * in the table.
         */
        public static final int bt_base_textview = 2132018765;
        public static final int bt_card_form_field = 2132018766;
        public static final int bt_card_form_icon = 2132018767;
        public static final int bt_expiration_date_dialog_dark = 2132018768;
        public static final int bt_expiration_date_dialog_grid_view = 2132018769;
        public static final int bt_expiration_date_dialog_label = 2132018770;
        public static final int bt_expiration_date_dialog_light = 2132018771;
        public static final int bt_expiration_date_dialog_sheet = 2132018772;
        public static final int bt_expiration_date_dialog_sheet_animation = 2132018773;
        public static final int bt_expiration_date_dialog_year_grid_view = 2132018774;
        public static final int bt_field_container = 2132018775;
        public static final int bt_text_input_layout = 2132018776;
        public static final int button = 2132018777;
        public static final int buttonGreyBg = 2132018778;
        public static final int buttonNoBackground = 2132018779;
        public static final int buttonNoBackground_Green = 2132018780;
        public static final int buttonNoBackground_GreyRipple = 2132018781;
        public static final int challengeLabelText = 2132018782;
        public static final int com_facebook_activity_theme = 2132018783;
        public static final int com_facebook_auth_dialog = 2132018784;
        public static final int com_facebook_auth_dialog_instructions_textview = 2132018785;
        public static final int com_facebook_button = 2132018786;
        public static final int com_facebook_button_like = 2132018787;
        public static final int com_facebook_loginview_default_style = 2132018788;
        public static final int headline = 2132018789;
        public static final int matched = 2132018790;
        public static final int matchedHorizontally = 2132018791;
        public static final int otpBodyText = 2132018792;
        public static final int otpbody_resendBtn = 2132018793;
        public static final int otpbody_verfyBtn = 2132018794;
        public static final int partnershipAdditionalLink = 2132018795;
        public static final int partnershipAdditionalText = 2132018796;
        public static final int text = 2132018797;
        public static final int title = 2132018798;
        public static final int tooltip_bubble_text = 2132018799;
        /**
         * This is the highest id in the table (entry 1648). Adding or removing any style can renumber
         * every later entry.
         */
        public static final int wrapped = 2132018800;

        /**
         * The class only carries constants, and the private constructor keeps it from being
         * instantiated. The fields are compile-time constants, so javac copies their values into any
         * class that reads them. Code built against an older copy of this class keeps the old numbers
         * until it is compiled again.
         */
        private style() {
        }

        public static final int AppTheme_PreviewDialogTheme = 2132018801;
        public static final int ExtraCostTextStyle = 2132018802;
        public static final int HF_ToolTipLayout = 2132018814;
        public static final int MaterialDialogTheme = 2132018815;
        public static final int RegularCostTextStyle = 2132018816;
        public static final int TextAppearance_CountryDropDown = 2132018817;
        public static final int TextAppearance_ZendeMex_Caption2 = 2132018818;
        public static final int TextAppearance_ZendeMex_Headline2_Semibold = 2132018819;
        public static final int TextAppearance_ZendeMex_Headline3 = 2132018820;
        public static final int TooltipLayoutCustomStyle = 2132018821;
        public static final int W500_12_112B29_60 = 2132018822;
        public static final int W500_13_112B29_36 = 2132018823;
        public static final int W500_14_112B29_70 = 2132018824;
        public static final int W700_18_112B29 = 2132018825;
        public static final int W700_20_112B29 = 2132018826;
    }

    public static final class anim {
        public static final int onboarding_fade_in = 2130771972;
        public static final int onboarding_fade_out = 2130771973;
        public static final int slide_down = 2130771974;
        public static final int slide_in_left = 2130771977;
        public static final int slide_in_right = 2130771978;
        public static final int slide_out_left = 2130771981;
        public static final int slide_out_right = 2130771982;
        public static final int slide_up = 2130771983;
    }

    public static final class attr {
        public static final int empty = 2130970144;
        public static final int hintAnimationEnabled = 2130970145;
        public static final int helloshareIcon = 2130970164;
        public static final int helloshareLabel = 2130970166;
        public static final int helloshareLayout = 2130970163;
        public static final int inputType = 2130970159;
        public static final int isRecipeSmall = 2130970165;
        public static final int scrollbars = 2130970160;
        public static final int so_icon = 2130970162;
    }

    public static final class color {
        public static final int appC5Grey = 2131100789;
        public static final int appOrange = 2131100790;
        public static final int appRed = 2131100791;
        public static final int available_discount_color = 2131100792;
        public static final int background_color = 2131100793;
        public static final int base_grey_900 = 2131100794;
        public static final int black = 2131100795;
        public static final int blue_100 = 2131099704;
        public static final int border_medium_interactive = 2131100796;
        public static final int brand_blue = 2131100797;
        public static final int brown_100 = 2131099721;
        public static final int colorAccent = 2131100799;
        public static final int colorPlaceholder = 2131100800;
        public static final int colorPrimary = 2131100801;
        public static final int colorThemePrimary = 2131100802;
        public static final int colorThemePrimaryDark = 2131100803;
        public static final int colorWhite = 2131100804;
        public static final int color_397979 = 2131100805;
        public static final int color_white = 2131100806;
        public static final int coupon_code_text = 2131100807;
        public static final int fusion_dark = 2131100808;
        public static final int gray_500 = 2131100809;
        public static final int gray_light = 2131100810;
        public static final int gray_lighter = 2131100811;
        public static final int green = 2131100812;
        public static final int green2 = 2131100813;
        public static final int green_primary = 2131100814;
        public static final int greenishTeal = 2131100815;
        public static final int grey_100 = 2131099871;
        public static final int grey_700 = 2131099881;
        public static final int grisHale = 2131100816;
        public static final int hf_cloudy_green = 2131100817;
        public static final int hf_gray_1 = 2131100818;
        public static final int hf_gray_5 = 2131100819;
        public static final int hf_light_gray = 2131100820;
        public static final int hf_orange_red = 2131100821;
        public static final int hf_spicy_paprika = 2131100822;
        public static final int highlight_purple = 2131100823;
        public static final int hxd_color_neutral_800 = 2131100824;
        public static final int hxd_color_success = 2131100825;
        public static final int lavender_gray = 2131100827;
        public static final int lemon_100 = 2131099899;
        public static final int marine = 2131100828;
        public static final int material_white = 2131100829;
        public static final int mint_200 = 2131100499;
        public static final int orange = 2131100834;
        public static final int orange_100 = 2131100584;
        public static final int pink = 2131100835;
        public static final int primary = 2131100836;
        public static final int primaryColor = 2131100837;
        public static final int primaryDisabled = 2131100838;
        public static final int primary_60 = 2131100839;
        public static final int red = 2131100841;
        public static final int red_primary = 2131100842;
        public static final int red_secondary = 2131100843;
        public static final int rouge = 2131100844;
        public static final int sfBlack = 2131100845;
        public static final int snackbar_message_undonate_action_color = 2131100846;
        public static final int tertiary = 2131100848;
        public static final int text_orange = 2131100849;
        public static final int text_primary = 2131100850;
        public static final int text_secondary = 2131100851;
        public static final int transparent = 2131100852;
        public static final int userInterface14 = 2131100854;
        public static final int white = 2131100855;
        public static final int white_two = 2131100856;
        public static final int yellow = 2131100857;

        public static final int hello_red = 2131100858;
    }

    public static final class dimen {
        public static final int activity_margin_extra_big = 2131166655;
        public static final int big_card_corner_radius = 2131166658;
        public static final int border_width = 2131166659;
        public static final int box_m = 2131166660;
        public static final int bs_top_corner_radius = 2131166661;
        public static final int card_stroke_width = 2131166662;
        public static final int common_XS = 2131166663;
        public static final int component_space_xs = 2131166664;
        public static final int component_space_xxs = 2131166665;
        public static final int content_padding = 2131166666;
        public static final int default_vertical_spacing = 2131166667;
        public static final int dp6 = 2131166668;
        public static final int dp8 = 2131166669;
        public static final int editable_quantity_view_margin_top = 2131166670;
        public static final int fab_scroll_distance = 2131166674;
        public static final int favorite_icon_padding = 2131166675;
        public static final int half_horizontal_spacing = 2131166676;
        public static final int height_active_filters_bar = 2131166677;
        public static final int home_card_new_spacing = 2131166678;
        public static final int home_user_title_top_margin = 2131166679;
        public static final int item_basket_height = 2131166680;
        public static final int listAdapterMenuMargin = 2131166681;
        public static final int margin_16 = 2131165881;
        public static final int margin_bigger = 2131166686;
        public static final int margin_medium = 2131166687;
        public static final int megaaddons_divider_category_white_size = 2131166688;
        public static final int megaaddons_divider_list_height = 2131166689;
        public static final int paragraph = 2131166690;
        public static final int pill_dimen_10 = 2131166691;
        public static final int radius_medium = 2131166692;
        public static final int recipeCard_padding_horizontal = 2131166693;
        public static final int recipe_card_corner_radius = 2131166694;
        public static final int recipe_card_corners = 2131166695;
        public static final int recipe_card_default_padding = 2131166696;
        public static final int recipe_card_discounts_icon_size = 2131166697;
        public static final int recipe_card_stroke_width = 2131166698;
        public static final int recipe_grid_space = 2131166699;
        public static final int recipe_rating_margin_top = 2131166701;
        public static final int recycler_spacing = 2131166702;
        public static final int size_30 = 2131166703;
        public static final int size_4 = 2131166704;
        public static final int size_50 = 2131166705;
        public static final int size_80 = 2131166706;
        public static final int size_extra_extra_huge = 2131166707;
        public static final int size_large = 2131166708;
        public static final int size_medium = 2131166709;
        public static final int size_small_plus = 2131166710;
        public static final int space = 2131166711;
        public static final int space_small = 2131166712;
        public static final int spacingSLarge = 2131166713;
        public static final int spacing_16 = 2131166714;
        public static final int spacing_2 = 2131166715;
        public static final int spacing_24 = 2131166716;
        public static final int spacing_3xs = 2131166717;
        public static final int spacing_48 = 2131166718;
        public static final int spacing_4xl = 2131166719;
        public static final int spacing_4xs = 2131166720;
        public static final int spacing_8 = 2131166721;
        public static final int spacing_8x = 2131166722;
        public static final int spacing_homepage = 2131166723;
        public static final int spacing_l = 2131166724;
        public static final int spacing_lvl3 = 2131166725;
        public static final int spacing_lvl5 = 2131166726;
        public static final int spacing_m = 2131166727;
        public static final int spacing_s = 2131166729;
        public static final int spacing_xl = 2131166731;
        public static final int spacing_xlarge = 2131166732;
        public static final int spacing_xs = 2131166460;
        public static final int spacing_xxs = 2131166462;
        public static final int tag_divider_width = 2131166733;
        public static final int text_2xs = 2131166734;
        public static final int text_sm = 2131166735;
        public static final int tooltip_padding = 2131166736;
        public static final int v_add_ons_modularity_height = 2131166737;
        public static final int v_add_ons_modularity_list_view_height = 2131166738;
        public static final int value_spacing_space = 2131166739;
        public static final int vpadding_small = 2131166740;
    }

    public static final class font {
        public static final int circe_bold = 2131296262;
        public static final int poppins_regular = 2131296263;
        public static final int roboto_condensed_medium = 2131296264;
        public static final int roboto_medium = 2131296265;
        public static final int roboto_regular = 2131296266;
    }

    public static final class integer {
        public static final int column_count = 2131429374;
        public static final int grid_spam = 2131429375;
        public static final int ingredients_column_count = 2131429377;
        public static final int recipe_item_list_grid_columns = 2131429379;
        public static final int recipes_columns = 2131429380;
        public static final int search_column_count = 2131429381;
    }

    public static final class layout {
        public static final int a_account_edit = 2131559176;
        public static final int a_item_region = 2131558969;
        public static final int a_item_region_dropdown = 2131558970;
        public static final int a_recipe_search = 2131558434;
        public static final int a_seasonal_description = 2131558977;
        public static final int a_seasonal_landing = 2131558978;
        public static final int a_seasonal_post_purchase = 2131558979;
        public static final int a_shop = 2131558980;
        public static final int a_subscription = 2131558440;
        public static final int a_subscription_settings = 2131558981;
        public static final int a_user_impersonation = 2131558982;
        public static final int a_web_view = 2131558442;
        public static final int activity_bundle_overview = 2131558983;
        public static final int activity_fruitbox_details = 2131558984;
        public static final int activity_home = 2131558474;
        public static final int activity_onboarding = 2131558985;
        public static final int activity_subscription_reactivation_flag_on = 2131558986;
        public static final int activity_user_onboarding = 2131558987;
        public static final int button_default = 2131558988;
        public static final int card_donate = 2131558989;
        public static final int d_after_meal_selection_confirmation_dialog = 2131558990;
        public static final int d_box_downgrade_confirmation = 2131558991;
        public static final int d_crm_discount_communication = 2131558992;
        public static final int d_delivery_check_in = 2131558535;
        public static final int d_demand_steering = 2131558536;
        public static final int d_discount_awareness = 2131558994;
        public static final int d_early_checkin = 2131558538;
        public static final int d_empty_wallet = 2131558995;
        public static final int d_empty_wallet_warning_dialog = 2131558996;
        public static final int d_filter_search_recipes = 2131558541;
        public static final int d_manage_week = 2131558997;
        public static final int d_manage_week_onboarding = 2131558998;
        public static final int d_modularity = 2131558999;
        public static final int d_multiple_ups = 2131558542;
        public static final int d_one_offs_and_credits = 2131559000;
        public static final int d_order_summary = 2131559001;
        public static final int d_pause_survey = 2131558544;
        public static final int d_preference_updated = 2131558545;
        public static final int d_rate_recipe = 2131559003;
        public static final int d_recipe_preview = 2131559004;
        public static final int d_reschedule_delivery = 2131558548;
        public static final int d_seasonal_sizing = 2131559005;
        public static final int d_signup_confirmation = 2131558551;
        public static final int d_sort_search_recipes = 2131558552;
        public static final int d_ultimate_unpause = 2131558553;
        public static final int d_understanding_mwd = 2131559006;
        public static final int dialog_fragment_manage_week_bottom_sheet = 2131559007;
        public static final int dialog_fragment_old_recipe_preview = 2131559008;
        public static final int dialog_manage_week_onboarding = 2131559009;
        public static final int dialog_pause_survey = 2131559010;
        public static final int dialog_pause_survey_success = 2131559011;
        public static final int discount_communication_dialog_view = 2131559012;
        public static final int error_connection_view = 2131559013;
        public static final int f_account_settings = 2131558572;
        public static final int f_appsettings = 2131558573;
        public static final int f_blocked_delivery = 2131558574;
        public static final int f_cancellation = 2131559014;
        public static final int f_change_password = 2131558575;
        public static final int f_cook_it = 2131558577;
        public static final int f_cooked_meals = 2131559016;
        public static final int f_cooking_done = 2131558578;
        public static final int f_delivery_address_form = 2131559017;
        public static final int f_delivery_header = 2131558580;
        public static final int f_delivery_more_info = 2131559018;
        public static final int f_demand_steering_change_delivery_date = 2131558581;
        public static final int f_demand_steering_permanent_switch = 2131558582;
        public static final int f_demand_steering_success = 2131558583;
        public static final int f_demand_warning = 2131558584;
        public static final int f_discounts = 2131559019;
        public static final int f_edit_account = 2131559020;
        public static final int f_edit_email = 2131558586;
        public static final int f_editable_week = 2131559021;
        public static final int f_explore = 2131558588;
        public static final int f_feature_toggles = 2131558589;
        public static final int f_inbox_sales_force = 2131559022;
        public static final int f_mega_addons = 2131558593;
        public static final int f_my_deliveries = 2131558594;
        public static final int f_my_menu_page = 2131558595;
        public static final int f_my_recipes = 2131559023;
        public static final int f_no_menu = 2131558596;
        public static final int f_onboarding_flow = 2131558597;
        public static final int f_onboarding_landing_page = 2131558598;
        public static final int f_password_reset = 2131559024;
        public static final int f_plans_revamp = 2131559027;
        public static final int f_raf = 2131559028;
        public static final int f_recipe_details = 2131559029;
        public static final int f_recipe_preview = 2131559030;
        public static final int f_recipes_all = 2131558603;
        public static final int f_recipes_archive_experiment = 2131558604;
        public static final int f_recipes_favourites = 2131558605;
        public static final int f_recycler_view = 2131558606;
        public static final int f_seasonal_landing_product = 2131559031;
        public static final int f_seasonal_menus = 2131559032;
        public static final int f_subscription_delivery_time = 2131559033;
        public static final int f_subscription_menu_preferences = 2131559034;
        public static final int f_subscription_settings = 2131559035;
        public static final int f_ultimate_unpause_change_delivery_date = 2131558612;
        public static final int f_ultimate_unpause_success = 2131558613;
        public static final int f_web_view = 2131558614;
        public static final int fragment_box_type = 2131559036;
        public static final int fragment_delivery_frequency = 2131559038;
        public static final int fragment_dialog_modularity = 2131559039;
        public static final int fragment_editable_menu_coordinator = 2131559040;
        public static final int fragment_initial_onboarding_step = 2131559041;
        public static final int fragment_my_menu = 2131559042;
        public static final int fragment_notifications = 2131559043;
        public static final int fragment_notifications_messages = 2131559044;
        public static final int fragment_plans_revamp = 2131559045;
        public static final int fragment_postcutoffbeforedelivery = 2131559046;
        public static final int fragment_reactivation_redesigned = 2131559047;
        public static final int fragment_user_onboarding_steps = 2131559048;
        public static final int hxd_i_recipe_card = 2131559049;
        public static final int i_active_discount_list = 2131559050;
        public static final int i_addon_big_card = 2131559051;
        public static final int i_addon_carousel = 2131559052;
        public static final int i_addon_carousel_list = 2131559053;
        public static final int i_addon_category = 2131559054;
        public static final int i_addon_category_divider = 2131558638;
        public static final int i_addon_category_header = 2131558639;
        public static final int i_addon_weekly_banner_carousel = 2131559055;
        public static final int i_all_notifications = 2131558640;
        public static final int i_cancellation_survey = 2131559056;
        public static final int i_checkable_list_item = 2131559057;
        public static final int i_delivery_option = 2131559058;
        public static final int i_dialog_fragment_option = 2131558648;
        public static final int i_disabled_serving_amount_with_disclaimer_item = 2131559059;
        public static final int i_divider_undelivered = 2131558649;
        public static final int i_extra_meals_promo_card = 2131559060;
        public static final int i_header = 2131559061;
        public static final int i_header_preference = 2131559062;
        public static final int i_home_delivery_week = 2131558650;
        public static final int i_home_show_more = 2131558652;
        public static final int i_ingredient_item = 2131558653;
        public static final int i_ingredient_recipe_preview_item = 2131559063;
        public static final int i_language_row = 2131559064;
        public static final int i_manage_week_change_day_button = 2131559065;
        public static final int i_mega_addon_big_card = 2131559066;
        public static final int i_notification_channel = 2131558657;
        public static final int i_onboarding_flow = 2131558658;
        public static final int i_oneoff_extra_price = 2131559068;
        public static final int i_order_summary_cutoff = 2131559069;
        public static final int i_order_summary_recipe = 2131559070;
        public static final int i_order_summary_title = 2131559071;
        public static final int i_rate_feedback_footer = 2131559072;
        public static final int i_recipe = 2131559073;
        public static final int i_recipe_multiselection_header_row = 2131558663;
        public static final int i_recipe_small = 2131559074;
        public static final int i_recipe_sorting_row = 2131558665;
        public static final int i_rolling_cutoff_delivery_list_item = 2131559075;
        public static final int i_rolling_cutoff_header_row = 2131559076;
        public static final int i_rolling_cutoff_message_row = 2131559077;
        public static final int i_seasonal_delivery_entry = 2131559078;
        public static final int i_seasonal_menu_side = 2131559079;
        public static final int i_subscription = 2131558671;
        public static final int i_subscription_menu_preferences_item = 2131559080;
        public static final int i_timer_row = 2131558672;
        public static final int i_timer_view = 2131558673;
        public static final int i_timers_dialog = 2131558674;
        public static final int i_ultimate_unpause_menu_header = 2131558675;
        public static final int i_ultimate_unpause_top_view = 2131558676;
        public static final int include_empty_view = 2131559081;
        public static final int include_search_suggestion_row_header = 2131559082;
        public static final int item_basket_cost = 2131559083;
        public static final int item_custom_box_layout = 2131559084;
        public static final int item_delivery_day_option = 2131559085;
        public static final int item_delivery_tab = 2131559086;
        public static final int item_high_priority_message = 2131559087;
        public static final int item_home_top_banner = 2131559088;
        public static final int item_low_priority_message = 2131559089;
        public static final int item_modularity_variation = 2131559090;
        public static final int item_order_summary_footer = 2131559091;
        public static final int item_order_summary_recipe = 2131559092;
        public static final int item_order_summary_title = 2131559093;
        public static final int layout_bundle_banner = 2131559094;
        public static final int layout_dialog_feature_intro = 2131559095;
        public static final int layout_dialog_feature_intro_side_by_side = 2131559096;
        public static final int layout_dialog_payment_failed = 2131559097;
        public static final int layout_dialog_v3 = 2131559098;
        public static final int layout_donate_dialog = 2131559099;
        public static final int layout_history_fragment_free_shipping = 2131559100;
        public static final int layout_view_timer = 2131559101;
        public static final int li_recipe_tag = 2131559102;
        public static final int list_item_rejoin_button = 2131559103;
        public static final int list_option_separator_view = 2131559104;
        public static final int partial_view_multi_week_discount_understanding_item = 2131559105;
        public static final int place_holder_fragment = 2131559106;
        public static final int plans_revamp_main_section_view = 2131559107;
        public static final int row_category = 2131559108;
        public static final int row_settings_section = 2131559109;
        public static final int row_settings_selectabled_option = 2131559110;
        public static final int suggestion_small_view = 2131559111;
        public static final int v_active_filter = 2131558921;
        public static final int v_add_meal_with_surcharge = 2131559112;
        public static final int v_add_ons_modularity = 2131559113;
        public static final int v_basket = 2131559114;
        public static final int v_cancel_button_experiment = 2131559115;
        public static final int v_caption_button_layout = 2131559116;
        public static final int v_change_day_time = 2131558927;
        public static final int v_cook_it_nutrition = 2131559117;
        public static final int v_debug_web_actions = 2131558929;
        public static final int v_delay_delivery = 2131558930;
        public static final int v_delivery_actions = 2131558931;
        public static final int v_delivery_check_in = 2131558932;
        public static final int v_delivery_check_in_agents_offline = 2131559118;
        public static final int v_delivery_check_in_begin_chat = 2131559119;
        public static final int v_delivery_check_in_success = 2131559120;
        public static final int v_delivery_state = 2131558935;
        public static final int v_delivery_toolbar = 2131558936;
        public static final int v_discount_awareness_floating_action = 2131559121;
        public static final int v_edit_delivery_button = 2131558940;
        public static final int v_error_placeholder = 2131558941;
        public static final int v_experiment_toggle = 2131558942;
        public static final int v_filter_recipes_detail = 2131558944;
        public static final int v_filter_recipes_master = 2131558945;
        public static final int v_license = 2131558946;
        public static final int v_manage_week_change_box_size = 2131559122;
        public static final int v_manage_week_change_day = 2131559123;
        public static final int v_manage_week_change_day_confirmation = 2131559124;
        public static final int v_manage_week_discount_communication = 2131559125;
        public static final int v_manage_week_donate = 2131559126;
        public static final int v_menu_sorting_list_item = 2131559127;
        public static final int v_modularity_button_view = 2131559128;
        public static final int v_multifilter_selection_item = 2131559129;
        public static final int v_multiselection_filter = 2131558947;
        public static final int v_no_delivery_placeholder_view = 2131558948;
        public static final int v_nutrition_facts = 2131559130;
        public static final int v_nutrition_facts_sheet_item = 2131559131;
        public static final int v_order_summary_button = 2131559132;
        public static final int v_pause_survey_confirmation = 2131558950;
        public static final int v_pause_survey_list = 2131558952;
        public static final int v_pause_survey_option_with_text = 2131558953;
        public static final int v_property_textview = 2131559133;
        public static final int v_quantity_and_modularity_footer = 2131559134;
        public static final int v_recipe_card_base = 2131559135;
        public static final int v_recipe_card_menu_info = 2131559136;
        public static final int v_recipe_description = 2131559137;
        public static final int v_recipe_info = 2131559139;
        public static final int v_recipe_label = 2131559140;
        public static final int v_recipe_preview_partnership = 2131559141;
        public static final int v_recipe_rating = 2131559142;
        public static final int v_recipe_suggestion = 2131559143;
        public static final int v_recipe_tags = 2131559144;
        public static final int v_reschedule_confirmation = 2131558954;
        public static final int v_search_no_results = 2131558955;
        public static final int v_search_results_sort = 2131558956;
        public static final int v_search_suggestion = 2131558957;
        public static final int v_serving_size_selected_item = 2131559145;
        public static final int v_settings_option = 2131558958;
        public static final int v_shop_landing = 2131559146;
        public static final int v_simpleexpandable = 2131558959;
        public static final int v_singleselection_filter = 2131558960;
        public static final int v_sorting_bottom_sheet = 2131559147;
        public static final int v_sorting_pill = 2131559148;
        public static final int v_tracking_bottom_sheet = 2131558962;
        public static final int v_utensils_item = 2131559149;
        public static final int v_validated_edittext = 2131559150;
        public static final int v_voucher_details = 2131559151;
        public static final int v_voucher_week_details = 2131559152;
        public static final int v_wallet_button = 2131559153;
        public static final int v_weekly_menu_banner = 2131558966;
        public static final int view_add_meal_and_modularity_footer = 2131559154;
        public static final int view_button_group = 2131559155;
        public static final int view_change_delivery_day_confirmation = 2131559156;
        public static final int view_early_check_in_snackbar = 2131559157;
        public static final int view_manage_week_change_delivery_day = 2131559158;
        public static final int view_pause_survey_radio_button = 2131559159;
        public static final int view_quantity_and_modularity_footer = 2131559160;
        public static final int view_recipe_card = 2131559161;
        public static final int view_recipe_card_info = 2131559162;
        public static final int view_recipe_card_modularity_label = 2131559163;
        public static final int view_recycler_item_radio_button = 2131559164;
        public static final int view_recycler_view = 2131559165;
        public static final int view_select_button_center = 2131559166;
        public static final int view_select_button_left = 2131559167;
        public static final int view_select_button_right = 2131559168;
        public static final int view_select_button_single = 2131559169;
        public static final int view_spinner = 2131559170;
        public static final int view_spinner_country_bright_with_flag = 2131559171;
        public static final int view_spinner_country_full_with_flag = 2131559172;
        public static final int view_spinner_country_with_flag = 2131559173;
        public static final int view_spinner_region = 2131559174;
        public static final int view_spinner_region_toolbar = 2131559175;
    }

    public static final class menu {
        public static final int m_confirm_button = 2131689476;
        public static final int m_mealchoice = 2131689477;
        public static final int menu = 2131689478;
        public static final int menu_delivery_address = 2131689479;
        public static final int menu_my_menu = 2131689480;
        public static final int menu_recipe = 2131689482;
        public static final int menu_recipe_search = 2131689474;
        public static final int nutritional_card_gallery = 2131689483;
    }

    public static final class raw {
        public static final int aboutlibraries = 2131887106;
        public static final int onboarding_short = 2131887113;
        public static final int optimizely_datafile = 2131887114;
    }

    public static final class styleable {
        public static final int[] EnhancedRecyclerView = {R.attr.empty, R.attr.scrollbars};
        public static final int EnhancedRecyclerView_empty = 0;
        public static final int EnhancedRecyclerView_scrollbars = 1;
        public static final int[] HelloshareButton = {R.attr.helloshareLayout, R.attr.helloshareIcon, R.attr.helloshareLabel};
        public static final int[] RecipeModularityView = {R.attr.isRecipeSmall};
        public static final int[] SettingsOptionView = {android.R.attr.text, R.attr.so_icon};
        public static final int SettingsOptionView_android_text = 0;
        public static final int SettingsOptionView_so_icon = 1;
        public static final int[] ValidatedEditText = {R.attr.hintAnimationEnabled, R.attr.inputType};
        public static final int ValidatedEditText_hintAnimationEnabled = 0;
        public static final int ValidatedEditText_inputType = 1;
    }
}
