package com.zendemex.auth;

public final class R {
    private R() {}

    /**
     * Android resource IDs for string resources, one constant per string, read through
     * Resources.getString or Context.getString. The values are a build-time mapping and must match the
     * resource table packaged with the app. A lookup with a mismatched ID throws
     * Resources.NotFoundException or returns the wrong text, so entries are regenerated, not edited by
     * hand.
     */
    public static final class string {
        /**
         * Resource IDs are laid out as 0xPPTTEEEE: package byte 0x7f for the app, type byte 0x13 for
         * strings, then a 16-bit entry index. This entry is 0x0033 = 51.
         */
        public static final int abc_action_bar_home_description = 0x7f130033;
        public static final int abc_action_bar_up_description = 0x7f130034;
        public static final int abc_action_menu_overflow_description = 0x7f130035;
        public static final int abc_action_mode_done = 0x7f130036;
        public static final int abc_activity_chooser_view_see_all = 0x7f130037;
        public static final int abc_activitychooserview_choose_application = 0x7f130038;
        public static final int abc_capital_off = 0x7f130039;
        public static final int abc_capital_on = 0x7f13003a;
        public static final int abc_menu_alt_shortcut_label = 0x7f13003b;
        public static final int abc_menu_ctrl_shortcut_label = 0x7f13003c;
        public static final int abc_menu_delete_shortcut_label = 0x7f13003d;
        public static final int abc_menu_enter_shortcut_label = 0x7f13003e;
        public static final int abc_menu_function_shortcut_label = 0x7f13003f;
        public static final int abc_menu_meta_shortcut_label = 0x7f130040;
        public static final int abc_menu_shift_shortcut_label = 0x7f130041;
        public static final int abc_menu_space_shortcut_label = 0x7f130042;
        public static final int abc_menu_sym_shortcut_label = 0x7f130043;
        public static final int abc_prepend_shortcut_label = 0x7f130044;
        public static final int abc_search_hint = 0x7f130045;
        public static final int abc_searchview_description_clear = 0x7f130046;
        public static final int abc_searchview_description_query = 0x7f130047;
        public static final int abc_searchview_description_search = 0x7f130048;
        public static final int abc_searchview_description_submit = 0x7f130049;
        public static final int abc_searchview_description_voice = 0x7f13004a;
        public static final int abc_shareactionprovider_share_with = 0x7f13004b;
        public static final int abc_shareactionprovider_share_with_application = 0x7f13004c;
        public static final int abc_toolbar_collapse_description = 0x7f13004d;
        /**
         * Entry indices are not contiguous here, jumping from 0x004d to 0x0060. Only strings this
         * module references are listed, and the gaps belong to entries declared elsewhere in the same
         * app.
         */
        public static final int androidx_startup = 0x7f130060;
        public static final int app_name = 0x7f130061;
        /**
         * These com_facebook_ and common_google_play_services_ entries share the app's string type
         * 0x13. Library and app strings are merged into one table at build time.
         */
        public static final int com_facebook_device_auth_instructions = 0x7f130109;
        public static final int com_facebook_image_download_unknown_error = 0x7f13010a;
        public static final int com_facebook_internet_permission_error_message = 0x7f13010b;
        public static final int com_facebook_internet_permission_error_title = 0x7f13010c;
        public static final int com_facebook_like_button_liked = 0x7f13010d;
        public static final int com_facebook_like_button_not_liked = 0x7f13010e;
        public static final int com_facebook_loading = 0x7f13010f;
        public static final int com_facebook_loginview_cancel_action = 0x7f130110;
        public static final int com_facebook_loginview_log_in_button = 0x7f130111;
        public static final int com_facebook_loginview_log_in_button_continue = 0x7f130112;
        public static final int com_facebook_loginview_log_in_button_long = 0x7f130113;
        public static final int com_facebook_loginview_log_out_action = 0x7f130114;
        public static final int com_facebook_loginview_log_out_button = 0x7f130115;
        public static final int com_facebook_loginview_logged_in_as = 0x7f130116;
        public static final int com_facebook_loginview_logged_in_using_facebook = 0x7f130117;
        public static final int com_facebook_send_button_text = 0x7f130118;
        public static final int com_facebook_share_button_text = 0x7f130119;
        public static final int com_facebook_smart_device_instructions = 0x7f13011a;
        public static final int com_facebook_smart_device_instructions_or = 0x7f13011b;
        public static final int com_facebook_smart_login_confirmation_cancel = 0x7f13011c;
        public static final int com_facebook_smart_login_confirmation_continue_as = 0x7f13011d;
        public static final int com_facebook_smart_login_confirmation_title = 0x7f13011e;
        public static final int com_facebook_tooltip_default = 0x7f13011f;
        public static final int common_google_play_services_enable_button = 0x7f130120;
        public static final int common_google_play_services_enable_text = 0x7f130121;
        public static final int common_google_play_services_enable_title = 0x7f130122;
        public static final int common_google_play_services_install_button = 0x7f130123;
        public static final int common_google_play_services_install_text = 0x7f130124;
        public static final int common_google_play_services_install_title = 0x7f130125;
        public static final int common_google_play_services_notification_channel_name = 0x7f130126;
        public static final int common_google_play_services_notification_ticker = 0x7f130127;
        public static final int common_google_play_services_unknown_issue = 0x7f130128;
        public static final int common_google_play_services_unsupported_text = 0x7f130129;
        public static final int common_google_play_services_update_button = 0x7f13012a;
        public static final int common_google_play_services_update_text = 0x7f13012b;
        public static final int common_google_play_services_update_title = 0x7f13012c;
        public static final int common_google_play_services_updating_text = 0x7f13012d;
        public static final int common_google_play_services_wear_update_text = 0x7f13012e;
        public static final int common_open_on_phone = 0x7f13012f;
        public static final int common_signin_button_text = 0x7f130130;
        public static final int common_signin_button_text_long = 0x7f130131;
        /**
         * The jump to index 0x03e5 = 997 shows the merged table holds many more strings than appear in
         * this class.
         */
        public static final int search_menu_title = 0x7f1303e5;
        public static final int status_bar_notification_info_overflow = 0x7f1303f8;
        public static final int tagmanager_preview_dialog_button = 0x7f1303fe;
        public static final int tagmanager_preview_dialog_message = 0x7f1303ff;
        public static final int tagmanager_preview_dialog_title = 0x7f130400;

        /**
         * The private constructor stops instantiation, since the class only carries static constants.
         */
        private string() {
        }
    }

    /**
     * Android resource IDs for XML resources, type byte 0x16, entry index 0x0001.
     */
    public static final class xml {
        public static final int ga_ad_services_config = 0x7f160001;

        /**
         * The private constructor stops instantiation of this constants-only holder.
         */
        private xml() {
        }
    }
}
