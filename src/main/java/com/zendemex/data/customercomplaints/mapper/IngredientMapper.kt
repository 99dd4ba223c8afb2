/*
 * Converts a raw ingredient entry, tied to a recipe by index and SKU, into the domain model with
 * defaults for missing values.
 */
package com.zendemex.data.customercomplaints.mapper

import com.zendemex.data.customercomplaints.model.IngredientRaw
import com.zendemex.core.customercomplaints.domain.model.Ingredient

/**
 * A null recipe index becomes 0, so a missing index and a real index 0 map to the same value. A
 * null shipped becomes false, and text fields become empty strings.
 */
class IngredientMapper {

    /**
     * Converts a [IngredientRaw] into a [Ingredient].
     */
    fun apply(ingredientRaw: IngredientRaw): Ingredient =
        Ingredient(
            displayName = ingredientRaw.displayName ?: "",
            imagePath = ingredientRaw.imagePath ?: "",
            recipeIndex = ingredientRaw.recipeIndex ?: 0,
            recipeName = ingredientRaw.recipeName ?: "",
            recipeSku = ingredientRaw.recipeSku ?: "",
            shipped = ingredientRaw.shipped ?: false,
            sku = ingredientRaw.sku ?: "",
        )
}
