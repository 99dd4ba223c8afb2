/*
 * Builds a recipe card tag line from at most the first five tag names, joined with bullets, so six
 * tags give five names.
 */
package com.zendemex.features.food.recipepreview.ui.mapper.details.properties

import com.zendemex.food.recipe.api.domain.model.RecipeTag

class RecipeTagMapper {

    fun getFormattedTagsForRecipeCard(tags: List<RecipeTag>): String {
        return tags.asSequence()
            .map { it.name }
            .take(5)
            .toList()
            .toTypedArray()
            .joinToString(separator = " • ")
    }
}
