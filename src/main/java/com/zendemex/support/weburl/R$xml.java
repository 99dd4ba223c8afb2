package com.zendemex.support.weburl;

/**
 * Holds the XML resource ID for this package.
 */
public final class R$xml {
  public static final int ga_ad_services_config = 2132148225;
  
  /**
   * Never instantiated; the type only holds constants.
   */
  private R$xml() {}
}
