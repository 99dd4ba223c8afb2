package com.zendemex.graphql.network;

/**
 * Handles for XML resources visible to this package, using type byte 0x16.
 */
public final class R$xml {
    public static final int ga_ad_services_config = 0x7f160001;

    /**
     * Only static constants are used, so no instances exist.
     */
    private R$xml() {}
}
