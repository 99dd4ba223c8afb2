/*
 * Read-only ingredient record with id, name, image link, allergen references and a shipped flag;
 * the slug has no getter.
 */
package com.zendemex.androidapp.data.recipes.datasource.model;

public final class Ingredient {
    private String[] allergens;
    private String id;
    private String imageLink;
    private String name;
    private boolean shipped;
    private String slug;

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getImageLink() {
        return this.imageLink;
    }

    /**
     * Returns the stored array itself, so a caller who changes its elements changes this
     * ingredient's data; null when unset.
     */
    public final String[] getAllergens() {
        return this.allergens;
    }

    public final boolean getShipped() {
        return this.shipped;
    }
}
