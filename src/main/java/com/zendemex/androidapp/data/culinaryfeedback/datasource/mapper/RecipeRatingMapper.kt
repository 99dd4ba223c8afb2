/*
 * Converts a raw customer recipe rating into the domain RecipeRating by copying its rating,
 * comment and recipe id unchanged, with no checks or changes to any field.
 */
package com.zendemex.androidapp.data.culinaryfeedback.datasource.mapper

import com.zendemex.androidapp.data.culinaryfeedback.datasource.model.CustomerRecipeRatingRaw
import com.zendemex.domain.recipe.repository.culinaryfeedback.models.RecipeRating

class RecipeRatingMapper {
    fun toDomainModel(customerRecipeRatingRaw: CustomerRecipeRatingRaw): RecipeRating {
        return RecipeRating(customerRecipeRatingRaw.rating, customerRecipeRatingRaw.comment, customerRecipeRatingRaw.recipeId)
    }
}
