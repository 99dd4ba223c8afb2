package com.zendemex.core.editdeliverydialog;

public final class R {
    private R() {}

    public static final class layout {
        private layout() {}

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

        public static final int custom_dialog = 2131558534;

        public static final int notification_action = 2131558759;

        public static final int notification_action_tombstone = 2131558760;

        public static final int notification_template_custom_big = 2131558767;

        public static final int notification_template_icon_group = 2131558768;

        public static final int notification_template_part_chronometer = 2131558772;

        public static final int notification_template_part_time = 2131558773;

        public static final int select_dialog_item_material = 2131558875;

        public static final int select_dialog_multichoice_material = 2131558876;

        public static final int select_dialog_singlechoice_material = 2131558877;

        public static final int support_simple_spinner_dropdown_item = 2131558884;

        public static final int v_button_group_view = 2131558922;

        public static final int v_button_group_view_radio_button_center = 2131558923;

        public static final int v_button_group_view_radio_button_left = 2131558924;

        public static final int v_button_group_view_radio_button_right = 2131558925;

        public static final int v_button_group_view_radio_button_single = 2131558926;

        public static final int v_design_preview = 2131558937;

        public static final int v_dialog_preview = 2131558938;
    }

    public static final class string {
        private string() {}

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

        public static final int call_notification_answer_action = 2131951759;

        public static final int call_notification_answer_video_action = 2131951760;

        public static final int call_notification_decline_action = 2131951761;

        public static final int call_notification_hang_up_action = 2131951762;

        public static final int call_notification_incoming_text = 2131951763;

        public static final int call_notification_ongoing_text = 2131951764;

        public static final int call_notification_screening_text = 2131951765;

        public static final int close_drawer = 2131951876;

        public static final int close_sheet = 2131951877;

        public static final int default_error_message = 2131951930;

        public static final int default_popup_window_title = 2131951932;

        public static final int dropdown_menu = 2131951935;

        public static final int in_progress = 2131951976;

        public static final int indeterminate = 2131951977;

        public static final int navigation_menu = 2131952091;

        public static final int not_selected = 2131952095;

        public static final int off = 2131952097;

        public static final int on = 2131952098;

        public static final int range_end = 2131952607;

        public static final int range_start = 2131952608;

        public static final int search_menu_title = 2131952613;

        public static final int selected = 2131952619;

        public static final int status_bar_notification_info_overflow = 2131952632;

        public static final int switch_role = 2131952636;

        public static final int tab = 2131952637;

        public static final int template_percent = 2131952641;
    }
}
