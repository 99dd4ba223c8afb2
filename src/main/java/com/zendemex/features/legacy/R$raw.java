package com.zendemex.features.legacy;

/**
 * Holds the ids of the raw resources, which are read as unprocessed byte streams. The gaps in the
 * numbering come from raw files that belong to other modules.
 */
public final class R$raw {
    public static final int anim_alarm_clock = 2131886080;
    public static final int anim_favorite = 2131886081;
    public static final int anim_positive_feedback_impossible_to_miss = 2131886085;
    public static final int anim_recipe_card_arrow = 2131886086;
    public static final int anim_recipe_card_meal = 2131886087;
    public static final int animation_wallet = 2131886089;
    public static final int sydalio_settings = 2131886090;
    public static final int darknite = 2131886091;
    /**
     * Raw resources with keep in their name mark entries for resource shrinking to retain, so
     * removing this field would not remove the file.
     */
    public static final int firebase_common_keep = 2131886093;

    private R$raw() {
    }
}
