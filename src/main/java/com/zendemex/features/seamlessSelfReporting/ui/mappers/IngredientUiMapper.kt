/*
 * Maps a domain ingredient to its UI model, copying names, recipe index and SKUs and building an
 * absolute image URL from a fixed CDN prefix.
 */
package com.zendemex.features.seamlessSelfReporting.ui.mappers

import com.zendemex.core.customercomplaints.domain.model.Ingredient
import com.zendemex.features.seamlessSelfReporting.ui.model.IngredientUiModel

class IngredientUiMapper {
    /**
     * imagePath is appended directly after this prefix with no separator or encoding, so it is
     * expected to be a relative path.
     */
    private val baseUrl = "https://img.cdn.example/f_auto,fl_lossy,q_auto,w_100,h_100/media_s3/"

    fun apply(ingredient: Ingredient): IngredientUiModel {
        return IngredientUiModel(
            displayName = ingredient.displayName,
            recipeIndex = ingredient.recipeIndex,
            recipeName = ingredient.recipeName,
            imageUrl = "$baseUrl${ingredient.imagePath}",
            sku = ingredient.sku,
            recipeSku = ingredient.recipeSku,
        )
    }
}
