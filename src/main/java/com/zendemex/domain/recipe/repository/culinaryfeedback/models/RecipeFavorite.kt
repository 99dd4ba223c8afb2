/*
 * Wraps the id of a favorite recipe and shares one EMPTY instance.
 */
package com.zendemex.domain.recipe.repository.culinaryfeedback.models

data class RecipeFavorite(
    val recipeId: String
) {
    companion object {
        val EMPTY: RecipeFavorite = RecipeFavorite("")
    }
}
