package com.adyen.checkout.dropin;

public final class R {
    private R() {}

    /**
     * Each field is an int resource identifier for a string. These values are only valid for the build
     * that assigned them, so code should reference the fields by name and never persist or hard-code
     * the raw numbers, because they can change whenever resources are added or removed.
     */
    public static final class string {

        /**
         * The private constructor prevents instantiation; the class serves only as a holder of static
         * constants.
         */
        private string() {
        }

        /**
         * Identifiers are assigned in ascending alphabetical order of resource name within the string
         * type, so a3ds2_ names come first. Every value here shares the same upper bits, which mark
         * the package and resource type, and only the low bits differ per entry.
         */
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

        /**
         * The numbering is not contiguous. It jumps from 2131951693 to 2131951698 here, which shows
         * that this class lists only a subset of the app's strings, while the skipped identifiers
         * belong to strings declared elsewhere in the same table.
         */
        public static final int action_failed = 2131951698;

        /**
         * This resource is consumed as a metadata key or value rather than as shown text, yet it still
         * receives a string identifier like any other entry.
         */
        public static final int androidx_startup = 2131951712;

        /**
         * Names that end in _behavior hold class names that layouts resolve by reflection, so the
         * referenced string content must stay a loadable class name rather than user-facing text.
         */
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

        public static final int bottomsheet_action_expand_halfway = 2131951732;

        public static final int cap_a11_button_label = 2131951767;

        public static final int cap_version = 2131951768;

        /**
         * A gap also appears before this entry, consistent with other string resources existing
         * between the alphabetically adjacent names listed here.
         */
        public static final int card_number_4digit = 2131951770;

        public static final int cashAppPayView_loadingText = 2131951779;

        public static final int change_payment_method = 2131951781;

        public static final int character_counter_content_description = 2131951782;

        public static final int character_counter_overflowed_content_description = 2131951783;

        /**
         * This is a format pattern, so callers must pass arguments that match its placeholders when
         * they resolve it with formatting.
         */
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

        /**
         * Format strings such as this one are resolved with arguments. If placeholder counts differ
         * between the caller and the resource, formatting throws at runtime.
         */
        public static final int checkout_mbway_country_name_format = 2131951855;

        public static final int checkout_mbway_mobile_number = 2131951856;

        public static final int checkout_mbway_phone_number_not_valid = 2131951857;

        public static final int checkout_negative_amount = 2131951858;

        public static final int checkout_qr_code_copied_toast = 2131951859;

        public static final int checkout_qr_code_copy_button = 2131951860;

        public static final int checkout_qr_code_pix = 2131951861;

        /**
         * This is a format resource, and the caller supplies the remaining-time values as format
         * arguments.
         */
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

        /**
         * The common_google_play_services_ entries are referenced from library code by these field
         * names, so renaming them would break that lookup at compile time for dependent sources.
         */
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

        public static final int confirm_preauthorization = 2131951925;

        public static final int continue_button = 2131951927;

        public static final int copy_toast_msg = 2131951929;

        public static final int error_dialog_button = 2131951940;

        public static final int error_dialog_title = 2131951941;

        public static final int error_icon_content_description = 2131951942;

        public static final int exposed_dropdown_menu_content_description = 2131951946;

        public static final int fab_transformation_scrim_behavior = 2131951948;

        public static final int fab_transformation_sheet_behavior = 2131951949;

        public static final int fallback_menu_item_copy_link = 2131951952;

        public static final int fallback_menu_item_open_in_browser = 2131951953;

        public static final int fallback_menu_item_share_link = 2131951954;

        public static final int hide_bottom_view_on_scroll_behavior = 2131951974;

        public static final int icon_content_description = 2131951975;

        public static final int item_view_role_description = 2131951979;

        /**
         * A larger gap precedes several material_ entries, consistent with identifiers having been
         * allocated to other strings in the same alphabetical range.
         */
        public static final int material_clock_display_divider = 2131951998;

        public static final int material_clock_toggle_content_description = 2131951999;

        public static final int material_hour_selection = 2131952001;

        public static final int material_hour_suffix = 2131952002;

        public static final int material_minute_selection = 2131952003;

        public static final int material_minute_suffix = 2131952004;

        /**
         * The material_motion_easing_ strings hold easing descriptors that are parsed rather than
         * displayed, so their content must keep the expected syntax.
         */
        public static final int material_motion_easing_accelerated = 2131952005;

        public static final int material_motion_easing_decelerated = 2131952006;

        public static final int material_motion_easing_emphasized = 2131952007;

        public static final int material_motion_easing_linear = 2131952008;

        public static final int material_motion_easing_standard = 2131952009;

        public static final int material_slider_range_end = 2131952010;

        public static final int material_slider_range_start = 2131952011;

        public static final int material_timepicker_am = 2131952013;

        public static final int material_timepicker_clock_mode_description = 2131952014;

        public static final int material_timepicker_hour = 2131952015;

        public static final int material_timepicker_minute = 2131952016;

        public static final int material_timepicker_pm = 2131952017;

        public static final int material_timepicker_select_time = 2131952018;

        public static final int material_timepicker_text_input_mode_description = 2131952019;

        public static final int mtrl_badge_numberless_content_description = 2131952027;

        public static final int mtrl_chip_close_icon_content_description = 2131952039;

        public static final int mtrl_exceed_max_badge_number_content_description = 2131952040;

        public static final int mtrl_exceed_max_badge_number_suffix = 2131952041;

        public static final int mtrl_picker_a11y_next_month = 2131952042;

        public static final int mtrl_picker_a11y_prev_month = 2131952043;

        public static final int mtrl_picker_announce_current_selection = 2131952045;

        public static final int mtrl_picker_cancel = 2131952047;

        public static final int mtrl_picker_confirm = 2131952048;

        public static final int mtrl_picker_date_header_selected = 2131952049;

        public static final int mtrl_picker_date_header_title = 2131952050;

        public static final int mtrl_picker_date_header_unselected = 2131952051;

        public static final int mtrl_picker_day_of_week_column_header = 2131952052;

        public static final int mtrl_picker_invalid_format = 2131952054;

        public static final int mtrl_picker_invalid_format_example = 2131952055;

        public static final int mtrl_picker_invalid_format_use = 2131952056;

        public static final int mtrl_picker_invalid_range = 2131952057;

        public static final int mtrl_picker_navigate_to_year_description = 2131952059;

        public static final int mtrl_picker_out_of_range = 2131952060;

        public static final int mtrl_picker_range_header_only_end_selected = 2131952061;

        public static final int mtrl_picker_range_header_only_start_selected = 2131952062;

        public static final int mtrl_picker_range_header_selected = 2131952063;

        public static final int mtrl_picker_range_header_title = 2131952064;

        public static final int mtrl_picker_range_header_unselected = 2131952065;

        public static final int mtrl_picker_save = 2131952066;

        public static final int mtrl_picker_text_input_date_hint = 2131952068;

        public static final int mtrl_picker_text_input_date_range_end_hint = 2131952069;

        public static final int mtrl_picker_text_input_date_range_start_hint = 2131952070;

        public static final int mtrl_picker_text_input_day_abbr = 2131952071;

        public static final int mtrl_picker_text_input_month_abbr = 2131952072;

        public static final int mtrl_picker_text_input_year_abbr = 2131952073;

        public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131952075;

        public static final int mtrl_picker_toggle_to_day_selection = 2131952076;

        public static final int mtrl_picker_toggle_to_text_input_mode = 2131952077;

        public static final int mtrl_picker_toggle_to_year_selection = 2131952078;

        public static final int other_payment_methods = 2131952099;

        public static final int password_toggle_content_description = 2131952100;

        /**
         * The path_ entries hold vector path data stored as strings. They are parsed as drawing
         * commands, so they must not be translated.
         */
        public static final int path_password_eye = 2131952101;

        public static final int path_password_eye_mask_strike_through = 2131952102;

        public static final int path_password_eye_mask_visible = 2131952103;

        public static final int path_password_strike_through = 2131952104;

        public static final int pay_button = 2131952105;

        /**
         * This is a formatted variant of pay_button that takes the amount as an argument when
         * resolved.
         */
        public static final int pay_button_with_value = 2131952106;

        public static final int payment_failed = 2131952113;

        public static final int payment_methods_header = 2131952114;

        /**
         * The jump from 2131952114 to 2131952613 shows that roughly five hundred string identifiers
         * sit between these two names and are not listed in this class.
         */
        public static final int search_menu_title = 2131952613;

        public static final int status_bar_notification_info_overflow = 2131952632;

        public static final int store_payment_method = 2131952633;

        public static final int store_payment_methods_header = 2131952634;

        public static final int time_out_error = 2131952645;

        /**
         * This is the last string identifier in the class, and its value stays below the first
         * identifier of the xml type declared separately.
         */
        public static final int wallet_buy_button_place_holder = 2131952695;
    }

    /**
     * Holds identifiers for XML resources, which form a separate type range from strings.
     */
    public static final class xml {

        private xml() {
        }

        /**
         * This is the identifier for an XML resource that a file-sharing component loads by this
         * value.
         */
        public static final int image_share_filepaths = 2132148226;
    }

    public static final class id {
        public static final int cashAppPayView = 2131362153;
        public static final int container_component = 2131362235;
        public static final int container_paymentInProgress = 2131362236;
        public static final int header = 2131362546;
        public static final int payButton = 2131362934;
        public static final int progressBar = 2131363021;
        public static final int progressBar_paymentInProgress = 2131363025;
        public static final int textView_paymentInProgress_description = 2131363544;
    }

    public static final class layout {
        public static final int fragment_cash_app_pay_component = 2131559037;
    }
}
