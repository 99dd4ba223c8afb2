package com.zendemex.androidapp.data.recipes.datasource.model;

/**
 * Holds a cuisine's id, display name and slug; only name and slug have getters.
 */
public final class Cuisine {
    private String id;
    private String name;
    private String slug;

    public final String getName() {
        return name;
    }

    public final String getSlug() {
        return slug;
    }
}
