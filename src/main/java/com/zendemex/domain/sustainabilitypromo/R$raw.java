package com.zendemex.domain.sustainabilitypromo;

/**
 * Holds raw-resource ID constants only and is never instantiated.
 */
public final class R$raw {
  public static final int firebase_common_keep = 0x7f12000d;

  private R$raw() {
  }
}
