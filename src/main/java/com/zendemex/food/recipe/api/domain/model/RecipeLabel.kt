/*
 * Label text with optional foreground and background colours; EMPTY is a label with blank id and
 * text and no colours.
 */
package com.zendemex.food.recipe.api.domain.model

data class RecipeLabel(val id: String,
                       val text: String,
                       val foregroundColor: String?,
                       val backgroundColor: String?) {

    companion object {
        val EMPTY = RecipeLabel("", "", null, null)
    }
}
