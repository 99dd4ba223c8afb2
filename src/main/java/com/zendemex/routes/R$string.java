package com.zendemex.routes;

/**
 * Holds integer ids for string resources. Pass them to a resource lookup rather than treating them
 * as text, and keep them in step with the resource table.
 */
public final class R$string
{
  /**
   * Not instantiable; only the static constants are used.
   */
  private R$string() {}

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
