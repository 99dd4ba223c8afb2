/*
 * Label value with text and nullable foreground and background colors held as strings.
 */
package com.zendemex.domain.recipe.repository.model

data class RecipeLabel(
    val id: String,
    val text: String,
    val foregroundColor: String?,
    val backgroundColor: String?,
) {
    companion object {
        /**
         * Shared instance; since this is a data class, any label with equal fields equals it.
         */
        val EMPTY = RecipeLabel("", "", null, null)
    }
}
