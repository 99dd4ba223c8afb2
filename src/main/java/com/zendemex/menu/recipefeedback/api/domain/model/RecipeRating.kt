/*
 * Holds a numeric rating and a comment for one recipe and week, with an EMPTY default.
 */
package com.zendemex.menu.recipefeedback.api.domain.model

data class RecipeRating(val rating: Int, val comment: String, val recipeId: String, val week: String) {
    companion object {
        val EMPTY = RecipeRating(0, "", "", "")
    }
}
