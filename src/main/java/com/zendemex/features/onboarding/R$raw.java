package com.zendemex.features.onboarding;

/**
 * Raw IDs use type byte 0x12; 0x7f12000a is entry 10. Resources.openRawResource returns such a
 * resource as an unprocessed byte stream.
 */
public final class R$raw {

    public static final int sydalio_settings = 0x7f12000a;

    public static final int firebase_common_keep = 0x7f12000d;

    private R$raw() {
    }
}
