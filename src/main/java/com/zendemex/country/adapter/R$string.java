package com.zendemex.country.adapter;

/**
 * String IDs share the 0x7F13 prefix. The one entry is 2131951694 = 0x7F13004E.
 */
public final class R$string {
    public static final int accessibility_rating_button_description = 2131951694;

    /**
     * Private so the class cannot be instantiated.
     */
    private R$string() {
    }
}
