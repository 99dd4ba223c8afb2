/*
 * Builds a recipe card's tag line from the names of the first five tags at most, joined by a
 * spaced bullet.
 */
package com.zendemex.androidapp.ui.flows.recipe

import com.zendemex.domain.recipe.repository.model.Recipe

class RecipeTagMapper {
    fun getFormattedTagsForRecipeCard(recipe: Recipe): String =
        getTags(recipe).joinToString(separator = " \u2022 ")

    private fun getTags(recipe: Recipe): Array<String> {
        return recipe.tags.asSequence()
            .map { tag ->
                tag.name
            }
            .take(5)
            .toList()
            .toTypedArray()
    }
}
