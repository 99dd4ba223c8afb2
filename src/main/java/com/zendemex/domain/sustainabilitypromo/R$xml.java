package com.zendemex.domain.sustainabilitypromo;

public final class R$xml {
  /**
   * Must match the packaged XML resource, and readers inline the value at compile time.
   */
  public static final int ga_ad_services_config = 0x7f160001;

  private R$xml() {
  }
}
