/*
 * Converts raw search suggestions into domain suggestions in their original order.
 */
package com.zendemex.food.recipe.data.mapper

import com.zendemex.food.recipe.api.domain.model.RecipeSuggestion
import com.zendemex.food.recipe.data.model.RecipeSuggestionItemsRaw

class RecipeSuggestionMapper {

    /**
     * recipeId and title are copied as they are. A missing headline or image becomes an empty
     * string, so the domain fields are never null.
     */
    fun toDomain(models: List<RecipeSuggestionItemsRaw>): List<RecipeSuggestion> {
        return models.map {
            RecipeSuggestion(
                recipeId = it.recipeId,
                title = it.title,
                headline = it.headline ?: "",
                imageUrl = it.image ?: "",
            )
        }
    }
}
