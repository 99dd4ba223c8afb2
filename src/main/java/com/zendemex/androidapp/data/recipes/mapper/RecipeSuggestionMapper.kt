/*
 * Converts raw suggestion items into domain RecipeSuggestion objects, keeping the input order.
 */
package com.zendemex.androidapp.data.recipes.mapper

import com.zendemex.androidapp.data.recipes.datasource.model.RecipeSuggestionItemsRaw
import com.zendemex.domain.recipe.repository.model.RecipeSuggestion

class RecipeSuggestionMapper {

    /**
     * The recipeId and title fields are copied as they are, a null headline becomes "", and a null
     * image becomes an imageUrl of "".
     */
    fun toDomain(models: List<RecipeSuggestionItemsRaw>): List<RecipeSuggestion> {
        return models.map { model ->
            RecipeSuggestion(
                recipeId = model.recipeId,
                title = model.title,
                headline = model.headline ?: "",
                imageUrl = model.image ?: ""
            )
        }
    }
}
