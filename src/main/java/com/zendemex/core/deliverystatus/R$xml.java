package com.zendemex.core.deliverystatus;

/**
 * Its one ID, 2132148225, is 0x7F160001, with xml type byte 0x16.
 */
public final class R$xml {
    private R$xml() {
    }

    public static final int ga_ad_services_config = 2132148225;
}
