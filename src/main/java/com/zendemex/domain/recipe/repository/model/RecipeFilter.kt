/*
 * Filter value whose fields default to empty strings and zero; isApplied can be written only
 * inside the class.
 */
package com.zendemex.domain.recipe.repository.model

data class RecipeFilter(
    val name: String = "",
    val slug: String = "",
    val value: Int = 0,
) {
    // Not part of equals/hashCode/toString
    var isApplied: Boolean = false
        private set
}
