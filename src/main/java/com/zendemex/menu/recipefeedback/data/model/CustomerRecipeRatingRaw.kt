/*
 * Gson model of a customer's recipe rating, where the recipe id arrives as object_id, with a
 * conversion to the domain RecipeRating.
 */
package com.zendemex.menu.recipefeedback.data.model

import com.google.gson.annotations.SerializedName
import com.zendemex.menu.recipefeedback.api.domain.model.RecipeRating

data class CustomerRecipeRatingRaw(
    val rating: Int,
    val comment: String,
    @SerializedName("object_id") val recipeId: String,
    val week: String,
) {
    /**
     * Arguments are passed by position, so their order must match RecipeRating's constructor.
     */
    fun toDomain(): RecipeRating =
        RecipeRating(
            rating,
            comment,
            recipeId,
            week,
        )
}
