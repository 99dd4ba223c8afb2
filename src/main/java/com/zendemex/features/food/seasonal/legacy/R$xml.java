package com.zendemex.features.food.seasonal.legacy;

/**
 * Holds XML resource IDs; the file is compiled and read back through the platform's XML parser.
 */
public final class R$xml {
    public static final int ga_ad_services_config = 0x7f160001;

    /**
     * Private constructor so the holder is never instantiated; only its constants are read.
     */
    private R$xml() {
    }
}
