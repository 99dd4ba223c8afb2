/*
 * Refers to a favorited recipe by its ID, with a shared EMPTY instance.
 */
package com.zendemex.menu.recipefeedback.api.domain.model

data class RecipeFavorite(val recipeId: String) {
    companion object {
        val EMPTY = RecipeFavorite("")
    }
}
