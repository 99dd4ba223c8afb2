package com.zendemex.data.deliverydate;

/**
 * Holds the XML resource ID as an int constant. The private constructor blocks instantiation.
 */
public final class R$xml {
  private R$xml() {}

  /**
   * Its high half 0x7f16 differs from the 0x7f13 of the string IDs, so this ID cannot equal any of
   * them.
   */
  public static final int ga_ad_services_config = 0x7f160001;
}
