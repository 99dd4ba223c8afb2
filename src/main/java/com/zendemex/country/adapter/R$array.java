package com.zendemex.country.adapter;

/**
 * Constant holder for array resource IDs. Each value packs package, type and entry as 0xPPTTEEEE,
 * e.g. 2130903041 = 0x7F030001: package 0x7F, type 0x03, entry 1. Every field here shares the
 * 0x7F03 prefix.
 */
public final class R$array {
    /**
     * Javac inlines static final int constants into the classes that read them, so changing a
     * value here does not reach callers that were already compiled.
     */
    public static final int com_google_android_gms_fonts_certs = 2130903041;

    public static final int com_google_android_gms_fonts_certs_dev = 2130903042;

    public static final int com_google_android_gms_fonts_certs_prod = 2130903043;

    public static final int preloaded_fonts = 2130903049;

    /**
     * Private so the class only serves as a namespace for constants and cannot be instantiated.
     */
    private R$array() {
    }
}
