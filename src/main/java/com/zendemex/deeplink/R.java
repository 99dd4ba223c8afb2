package com.zendemex.deeplink;

public final class R {
    private R() {}

    public static final class layout {
        public static final int abc_action_bar_title_item = 2131558443;
        public static final int abc_action_bar_up_container = 2131558444;
        public static final int abc_action_menu_item_layout = 2131558445;
        public static final int abc_action_menu_layout = 2131558446;
        public static final int abc_action_mode_bar = 2131558447;
        public static final int abc_action_mode_close_item_material = 2131558448;
        public static final int abc_activity_chooser_view = 2131558449;
        public static final int abc_activity_chooser_view_list_item = 2131558450;
        public static final int abc_alert_dialog_button_bar_material = 2131558451;
        public static final int abc_alert_dialog_material = 2131558452;
        public static final int abc_alert_dialog_title_material = 2131558453;
        public static final int abc_cascading_menu_item_layout = 2131558454;
        public static final int abc_dialog_title_material = 2131558455;
        public static final int abc_expanded_menu_layout = 2131558456;
        public static final int abc_list_menu_item_checkbox = 2131558457;
        public static final int abc_list_menu_item_icon = 2131558458;
        public static final int abc_list_menu_item_layout = 2131558459;
        public static final int abc_list_menu_item_radio = 2131558460;
        public static final int abc_popup_menu_header_item_layout = 2131558461;
        public static final int abc_popup_menu_item_layout = 2131558462;
        public static final int abc_screen_content_include = 2131558463;
        public static final int abc_screen_simple = 2131558464;
        public static final int abc_screen_simple_overlay_action_mode = 2131558465;
        public static final int abc_screen_toolbar = 2131558466;
        public static final int abc_search_dropdown_item_icons_2line = 2131558467;
        public static final int abc_search_view = 2131558468;
        public static final int abc_select_dialog_material = 2131558469;
        public static final int abc_tooltip = 2131558470;
        public static final int browser_actions_context_menu_page = 2131558511;
        public static final int browser_actions_context_menu_row = 2131558512;
        public static final int com_facebook_activity_layout = 2131558525;
        public static final int com_facebook_device_auth_dialog_fragment = 2131558526;
        public static final int com_facebook_login_fragment = 2131558527;
        public static final int com_facebook_smart_device_dialog_fragment = 2131558528;
        public static final int com_facebook_tooltip_bubble = 2131558529;
        public static final int custom_dialog = 2131558534;
        public static final int notification_action = 2131558759;
        public static final int notification_action_tombstone = 2131558760;
        public static final int notification_media_action = 2131558761;
        public static final int notification_media_cancel_action = 2131558762;
        public static final int notification_template_big_media = 2131558763;
        public static final int notification_template_big_media_custom = 2131558764;
        public static final int notification_template_big_media_narrow = 2131558765;
        public static final int notification_template_big_media_narrow_custom = 2131558766;
        public static final int notification_template_custom_big = 2131558767;
        public static final int notification_template_icon_group = 2131558768;
        public static final int notification_template_lines_media = 2131558769;
        public static final int notification_template_media = 2131558770;
        public static final int notification_template_media_custom = 2131558771;
        public static final int notification_template_part_chronometer = 2131558772;
        public static final int notification_template_part_time = 2131558773;
        public static final int select_dialog_item_material = 2131558875;
        public static final int select_dialog_multichoice_material = 2131558876;
        public static final int select_dialog_singlechoice_material = 2131558877;
        public static final int support_simple_spinner_dropdown_item = 2131558884;

        private layout() {}
    }

    public static final class raw {
        public static final int firebase_common_keep = 2131886093;

        private raw() {}
    }

    public static final class string {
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

        private string() {}
    }

    public static final class xml {
        public static final int ga_ad_services_config = 2132148225;

        private xml() {}
    }
}
