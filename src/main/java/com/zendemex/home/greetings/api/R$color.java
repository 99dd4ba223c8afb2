package com.zendemex.home.greetings.api;

/**
 * Resource ids are fixed at build time; code reads them as constants and never derives them by
 * arithmetic.
 */
public final class R$color {
  public static final int vector_tint_color = 0x7f06045e;

  public static final int vector_tint_theme_color = 0x7f06045f;

  private R$color() {
  }
}
