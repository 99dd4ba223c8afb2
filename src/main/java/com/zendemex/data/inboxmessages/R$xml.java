package com.zendemex.data.inboxmessages;

/**
 * The 0x16 type byte marks XML resources. Entry 0x0001 means this file is not the first entry in
 * that table.
 */
public final class R$xml {
  public static final int ga_ad_services_config = 0x7f160001;

  /**
   * Only a holder of constants, so it is never instantiated.
   */
  private R$xml() {
  }
}
