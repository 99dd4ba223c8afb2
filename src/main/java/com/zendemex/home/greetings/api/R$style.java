package com.zendemex.home.greetings.api;

/**
 * Style ids are theme references. Apply them as themes, not as plain values.
 */
public final class R$style {
  public static final int DialogWindowTheme = 0x7f1301b9;

  public static final int FloatingDialogTheme = 0x7f1301c1;

  public static final int FloatingDialogWindowTheme = 0x7f1301c2;

  private R$style() {
  }
}
