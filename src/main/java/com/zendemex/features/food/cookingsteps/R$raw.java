package com.zendemex.features.food.cookingsteps;

/**
 * Raw resource IDs. These are compile-time constants, so changing one also requires callers to be
 * rebuilt.
 */
public final class R$raw {
    public static final int anim_favorite = 2131886081;
    public static final int sydalio_settings = 2131886090;
    public static final int firebase_common_keep = 2131886093;

    private R$raw() {
    }
}
