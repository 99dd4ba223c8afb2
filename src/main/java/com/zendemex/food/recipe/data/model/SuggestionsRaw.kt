/*
 * Serializable group name paired with its list of recipe suggestion items.
 */
package com.zendemex.food.recipe.data.model

import kotlinx.serialization.Serializable

@Serializable
class SuggestionsRaw(
    val group: String,
    val items: List<RecipeSuggestionItemsRaw>
)
