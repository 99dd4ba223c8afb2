package com.zendemex.features.food.cookingsteps;

/**
 * Plural resource IDs. This holds a single compile-time constant that callers inline.
 */
public final class R$plurals {
    public static final int mtrl_badge_content_description = 2131820544;

    private R$plurals() {
    }
}
