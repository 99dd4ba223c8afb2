package com.zendemex.androidapp.data.culinaryfeedback.datasource.model

import com.google.gson.annotations.SerializedName
import com.zendemex.domain.recipe.repository.culinaryfeedback.models.RecipeRating

/**
 * Entity that represents the raw data of the customer recipe rating.
 *
 * @property rating The rating that the customer sent.
 * @property comment The comment that the customer sent when they rated the recipe.
 * @property recipeId The id of the recipe.
 */
data class CustomerRecipeRatingRaw(
    val rating: Int,
    val comment: String,
    @SerializedName("object_id") val recipeId: String
) {
    /**
     * Builds the same RecipeRating as RecipeRatingMapper, so the two mappings must be kept in step
     * when fields change.
     */
    fun toDomain(): RecipeRating {
        return RecipeRating(rating = rating, comment = comment, recipeId = recipeId)
    }
}
