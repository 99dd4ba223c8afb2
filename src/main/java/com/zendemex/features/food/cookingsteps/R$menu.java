package com.zendemex.features.food.cookingsteps;

/**
 * Menu resource IDs. The only field is a blank final, so callers read it at runtime instead of
 * inlining it.
 */
public final class R$menu {
    public static final int menu_recipe_details;

    static {
        menu_recipe_details = 2131689473;
    }

    private R$menu() {
    }
}
