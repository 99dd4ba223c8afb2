package com.zendemex.core.autosave.cart.infobanner.api;

/**
 * Integer IDs of string resources. Both R$id and this class contain a constant named selected,
 * with different values.
 */
public final class R$string {
  public static final int accessibility_rating_button_description = 2131951694;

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

  public static final int selected = 2131952619;

  public static final int switch_role = 2131952636;

  public static final int tab = 2131952637;

  public static final int template_percent = 2131952641;

  /**
   * The private constructor prevents instances.
   */
  private R$string() {
  }
}
