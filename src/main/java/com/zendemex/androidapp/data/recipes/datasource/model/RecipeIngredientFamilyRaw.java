/*
 * Read-only holder for an ingredient family's id, name and slug as received; the getters return
 * the fields unchanged, null included.
 */
package com.zendemex.androidapp.data.recipes.datasource.model;

public final class RecipeIngredientFamilyRaw {

    private String id;

    private String name;

    private String slug;

    public final String getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final String getSlug() {
        return slug;
    }
}
