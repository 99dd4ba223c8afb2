package com.zendemex.country.adapter;

/**
 * Font IDs share the 0x7F09 prefix. agrandir_medium = 2131296256 = 0x7F090000 is entry 0.
 */
public final class R$font {
    public static final int agrandir_medium = 2131296256;

    public static final int source_sans_pro_bold = 2131296259;

    public static final int source_sans_pro_regular = 2131296260;

    /**
     * Private so the class cannot be instantiated.
     */
    private R$font() {
    }
}
