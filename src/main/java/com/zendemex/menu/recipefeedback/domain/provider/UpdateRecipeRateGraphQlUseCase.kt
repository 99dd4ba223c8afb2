package com.zendemex.menu.recipefeedback.domain.provider

/**
 * Holds the parameters for updating the user's rating and comment for a given recipe.
 */
interface UpdateRecipeRateGraphQlUseCase {
    /**
     * All four values are required; rating is passed on unchecked.
     */
    data class Params(
        val recipeId: String,
        val rating: Int,
        val comment: String,
        val weekId: String,
    )
}
