package com.zendemex.home.greetings.api;

/**
 * String ids are constants of the 0x7f12 type. Load the text through resources at runtime, since
 * the value here is only a key.
 */
public final class R$string {
  public static final int close_drawer = 0x7f120104;

  public static final int close_sheet = 0x7f120105;

  public static final int default_error_message = 0x7f12013a;

  public static final int default_popup_window_title = 0x7f12013c;

  public static final int dropdown_menu = 0x7f12013f;

  public static final int in_progress = 0x7f120168;

  public static final int indeterminate = 0x7f120169;

  public static final int navigation_menu = 0x7f1201db;

  public static final int not_selected = 0x7f1201df;

  public static final int off = 0x7f1201e1;

  public static final int on = 0x7f1201e2;

  public static final int range_end = 0x7f1203df;

  public static final int range_start = 0x7f1203e0;

  public static final int selected = 0x7f1203eb;

  public static final int switch_role = 0x7f1203fc;

  public static final int tab = 0x7f1203fd;

  /**
   * The text is a template. Format it with a value before display, not after.
   */
  public static final int template_percent = 0x7f120401;

  private R$string() {
  }
}
