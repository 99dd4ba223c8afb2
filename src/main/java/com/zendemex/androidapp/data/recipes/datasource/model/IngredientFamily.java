/*
 * Holds an ingredient family's id, name and slug; only name and slug have getters.
 */
package com.zendemex.androidapp.data.recipes.datasource.model;

public final class IngredientFamily {
    private String id;
    private String name;
    private String slug;

    public final String getName() {
        return this.name;
    }

    public final String getSlug() {
        return this.slug;
    }
}
