package com.zendemex.design;

/**
 * String IDs must be resolved to text. The int itself is never displayed.
 */
public final class R$string {
    public static final int accessibility_rating_button_description = 2131951694;

    /**
     * The private constructor keeps this holder of constants from being instantiated.
     */
    private R$string() {
    }
}
