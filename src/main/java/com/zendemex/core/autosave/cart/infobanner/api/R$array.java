package com.zendemex.core.autosave.cart.infobanner.api;

/**
 * Integer IDs of array resources, used wherever a resource ID is expected. The gaps between
 * values, such as 2130903043 to 2130903049, are resources not listed in this class.
 */
public final class R$array {
  public static final int com_google_android_gms_fonts_certs = 2130903041;

  public static final int com_google_android_gms_fonts_certs_dev = 2130903042;

  public static final int com_google_android_gms_fonts_certs_prod = 2130903043;

  public static final int preloaded_fonts = 2130903049;

  /**
   * The private constructor prevents instantiation; callers read only the static IDs.
   */
  private R$array() {
  }
}
