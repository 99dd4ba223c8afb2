package com.zendemex.auth;

/**
 * Android resource IDs for XML resources, type byte 0x16, entry index 0x0001.
 */
public final class R$xml {
    public static final int ga_ad_services_config = 0x7f160001;

    /**
     * The private constructor stops instantiation of this constants-only holder.
     */
    private R$xml() {
    }
}
