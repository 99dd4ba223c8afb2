package com.zendemex.features.food.seasonal.legacy;

/**
 * Holds raw resource IDs; each names a file packaged unprocessed and read back as a byte stream.
 */
public final class R$raw {
    public static final int sydalio_settings = 0x7f12000a;
    public static final int firebase_common_keep = 0x7f12000d;

    /**
     * Private constructor so the holder is never instantiated; only its constants are read.
     */
    private R$raw() {
    }
}
