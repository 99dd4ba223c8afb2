package com.zendemex.domain.tracking;

/**
 * XML resource identifiers; the value lies outside the string identifiers' range.
 */
public final class R$xml {

  private R$xml() {}

  public static final int ga_ad_services_config = 2132148225;
}
