package com.zendemex.design;

/**
 * Font resource IDs are used to load typefaces through resources.
 */
public final class R$font {
    public static final int agrandir_medium = 2131296256;
    public static final int source_sans_pro_bold = 2131296259;
    public static final int source_sans_pro_regular = 2131296260;

    /**
     * The private constructor keeps this holder of constants from being instantiated.
     */
    private R$font() {
    }
}
