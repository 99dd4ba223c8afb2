/*
 * Pairs an Int rating and a comment with a recipe id. EMPTY uses zero and empty strings.
 */
package com.zendemex.domain.recipe.repository.culinaryfeedback.models

data class RecipeRating(
    val rating: Int,
    val comment: String,
    val recipeId: String
) {
    companion object {
        val EMPTY: RecipeRating = RecipeRating(0, "", "")
    }
}
