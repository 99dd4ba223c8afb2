/*
 * Filter whose fields all have defaults; isApplied sits outside the constructor, so equality and
 * copy ignore it.
 */
package com.zendemex.food.recipe.api.domain.model

data class RecipeFilter(val name: String = "", val slug: String = "", val value: Int = 0) {
    var isApplied: Boolean = false
        private set
}
