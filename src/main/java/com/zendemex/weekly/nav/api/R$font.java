package com.zendemex.weekly.nav.api;

/**
 * Font resource IDs jump from 0x7f090000 to 0x7f090003, so never compute them.
 */
public final class R$font {

  public static final int agrandir_medium = 0x7f090000;
  public static final int source_sans_pro_bold = 0x7f090003;
  public static final int source_sans_pro_regular = 0x7f090004;

  private R$font() {}
}
