package com.zendemex.core.deliverystatus;

public final class R {
    private R() {}

    /**
     * Holds Android resource IDs for strings, one int constant per name. Each field is a static final
     * int compile-time constant, so Java copies its value into any class that reads it. A changed
     * value therefore only takes effect after those readers are recompiled.
     */
    public static final class string {
        /**
         * The constructor is private so that no instance is ever made; all members are static
         * constants.
         */
        private string() {
        }

        /**
         * Each ID packs package, type and entry as 0xPPTTEEEE. For example, 2131951667 is 0x7F130033,
         * which gives package 0x7F, type 0x13 and entry 0x33. Every string ID in this class shares the
         * 0x7F13 prefix, so only the low entry part varies between names.
         */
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
         * The values jump from 2131951693 to 2131951712 here, and they jump again further down. Since
         * the IDs are not contiguous, no code may get one ID by adding an offset to another or treat
         * the set as a range.
         */
        public static final int androidx_startup = 2131951712;
        public static final int app_name = 2131951713;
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
        public static final int search_menu_title = 2131952613;
        public static final int status_bar_notification_info_overflow = 2131952632;
        public static final int tagmanager_preview_dialog_button = 2131952638;
        public static final int tagmanager_preview_dialog_message = 2131952639;
        public static final int tagmanager_preview_dialog_title = 2131952640;
    }

    /**
     * Its one ID, 2132148225, is 0x7F160001, with xml type byte 0x16.
     */
    public static final class xml {
        private xml() {
        }

        public static final int ga_ad_services_config = 2132148225;
    }
}
