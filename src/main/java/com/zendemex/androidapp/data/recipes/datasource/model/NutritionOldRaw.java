/*
 * Raw nutrition entry that maps to a domain RecipeNutrition value.
 */
package com.zendemex.androidapp.data.recipes.datasource.model;

import com.zendemex.domain.recipe.repository.model.RecipeNutrition;

import java.util.Objects;

public final class NutritionOldRaw {

    private String type;

    private String name;

    private float amount;

    private String unit;

    public final RecipeNutrition toDomain() {
        // A null type, name or unit becomes an empty string; amount is a primitive float, so it is
        // never null and is 0 when never assigned.
        return new RecipeNutrition(
                Objects.requireNonNullElse(this.type, ""),
                Objects.requireNonNullElse(this.name, ""),
                this.amount,
                Objects.requireNonNullElse(this.unit, ""));
    }
}
