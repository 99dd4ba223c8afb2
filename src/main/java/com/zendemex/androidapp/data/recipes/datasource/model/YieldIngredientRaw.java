/*
 * Raw per-yield ingredient amount mapped to a domain YieldIngredient.
 */
package com.zendemex.androidapp.data.recipes.datasource.model;

import com.zendemex.domain.recipe.repository.model.YieldIngredient;

import java.util.Objects;

public final class YieldIngredientRaw {

    private String id;

    private float amount;

    private String unit;

    public final YieldIngredient toDomain() {
        // Only unit gets an empty-string default; id passes through as is.
        return new YieldIngredient(
                id,
                amount,
                Objects.requireNonNullElse(this.unit, ""));
    }

}
