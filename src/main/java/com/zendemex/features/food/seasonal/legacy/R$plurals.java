package com.zendemex.features.food.seasonal.legacy;

/**
 * Holds plural resource IDs for this module; the value is passed to the platform's plural lookup
 * together with a count, not used as a number itself.
 */
public final class R$plurals {
    public static final int mtrl_badge_content_description = 0x7f110000;

    /**
     * Private constructor so the holder is never instantiated; only its constants are read.
     */
    private R$plurals() {
    }
}
