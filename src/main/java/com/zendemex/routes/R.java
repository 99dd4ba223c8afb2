package com.zendemex.routes;

public final class R {
    private R() {}

    /**
     * Holds integer ids for layout resources, one constant per name. The values must match the
     * packaged resource table, so they are not to be changed by hand.
     */
    public static final class layout {
      /**
       * The private constructor means this class is never instantiated; only its static constants are
       * used.
       */
      private layout() {}

      /**
       * Within the abc_ run the values rise by one per name. Callers still should reference each
       * constant by name rather than rely on that order.
       */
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
      /**
       * The values jump here from 2131558470 to 2131558534, so layout ids are not contiguous. Never
       * derive one id from another by adding an offset.
       */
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
    }

    /**
     * Holds integer ids for string resources. Pass them to a resource lookup rather than treating them
     * as text, and keep them in step with the resource table.
     */
    public static final class string {
      /**
       * Not instantiable; only the static constants are used.
       */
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
      /**
       * The values jump after the abc_ run, from 2131951693 to 2131952613, so string ids cannot be
       * computed from one another by offset either.
       */
      public static final int search_menu_title = 2131952613;
      public static final int status_bar_notification_info_overflow = 2131952632;
    }
}
