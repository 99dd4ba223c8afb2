package com.zendemex.features.onboarding;

/**
 * Plurals IDs carry type byte 0x11 instead of 0x0d, so they never equal a layout ID even when the
 * entry index matches. 0x7f110000 is entry 0. Pass it to Resources.getQuantityString, not to a
 * layout inflater.
 */
public final class R$plurals {

    public static final int mtrl_badge_content_description = 0x7f110000;

    private R$plurals() {
    }
}
