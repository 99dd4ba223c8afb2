package com.zendemex.features.legacy;

/**
 * Holds the ids of the plural string resources, which are resolved against a quantity when they
 * are looked up.
 */
public final class R$plurals {
    public static final int mtrl_badge_content_description = 2131820544;

    private R$plurals() {
    }
}
