package com.zendemex.design;

/**
 * Holds integer handles for array resources; each value is an ID to pass to the resource lookup,
 * not the array contents.
 */
public final class R$array {
    public static final int com_google_android_gms_fonts_certs = 2130903041;
    public static final int com_google_android_gms_fonts_certs_dev = 2130903042;
    public static final int com_google_android_gms_fonts_certs_prod = 2130903043;
    public static final int preloaded_fonts = 2130903049;

    /**
     * The private constructor keeps this holder of constants from being instantiated.
     */
    private R$array() {
    }
}
