/*
 * Holder for integer codes of recipe filter categories, with a private constructor; the codes run
 * 0 to 3, each used once.
 */
package com.zendemex.androidapp.data.recipes.datasource.model;

public final class FilterCategory {
    public static final int COOKING_TIME = 0;
    public static final int CUISINES = 3;
    public static final int ENERGY = 1;
    public static final int INGREDIENTS = 2;
    public static final FilterCategory INSTANCE = new FilterCategory();

    private FilterCategory() {
    }
}
