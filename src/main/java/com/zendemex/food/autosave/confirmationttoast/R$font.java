package com.zendemex.food.autosave.confirmationttoast;

/**
 * Holds the integer IDs of font resources, inlined into callers the same way as the dimension IDs.
 */
public final class R$font {
    /**
     * The gap before the next ID shows that other font IDs exist without fields here.
     */
    public static final int agrandir_medium = 0x7f090000;
    public static final int source_sans_pro_bold = 0x7f090003;
    public static final int source_sans_pro_regular = 0x7f090004;

    private R$font() {
    }
}
