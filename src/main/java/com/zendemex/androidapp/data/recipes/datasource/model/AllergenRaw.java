/*
 * Raw allergen record that converts itself into a domain RecipeAllergen.
 */
package com.zendemex.androidapp.data.recipes.datasource.model;

import com.zendemex.domain.recipe.repository.model.RecipeAllergen;

public final class AllergenRaw {

    private String id;

    private String name;

    private boolean tracesOf;

    private boolean triggersTracesOf;

    /**
     * All four fields pass through unchanged, nulls included.
     */
    public final RecipeAllergen toDomain() {
        return new RecipeAllergen(id, name, tracesOf, triggersTracesOf);
    }
}
