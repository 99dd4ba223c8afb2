package com.zendemex.features.legacy;

/**
 * Holds the ids of the menu resources, which use a separate type byte from the layouts.
 */
public final class R$menu {
    public static final int menu_recipe_search = 2131689474;
    public static final int ub_annotations_menu = 2131689475;

    private R$menu() {
    }
}
