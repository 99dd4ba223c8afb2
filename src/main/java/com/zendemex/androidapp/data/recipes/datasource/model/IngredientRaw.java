package com.zendemex.androidapp.data.recipes.datasource.model;

import com.zendemex.domain.recipe.repository.model.RecipeIngredient;

import java.util.Objects;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class IngredientRaw {

    private String id;

    private String name;

    private String slug;

    private String imageLink;

    private String[] allergens;

    private boolean shipped;


    public final RecipeIngredient toDomain() {

            // A null id or imageLink becomes an empty string and a null allergens array becomes an
            // empty list, while name and slug pass through as they are, possibly null.
            return new RecipeIngredient(
                Objects.requireNonNullElse(this.id, ""),
                this.name,
                this.slug,
                Objects.requireNonNullElse(this.imageLink, ""),
                this.allergens != null ? ArraysKt.toList(this.allergens) : CollectionsKt.emptyList(),
                this.shipped
        );
    }


}
