/*
 * Converts a serialized favorite record into the domain RecipeFavorite, reading only recipeId.
 */
package com.zendemex.food.recipe.api.data.model

import com.zendemex.food.recipe.api.data.serializer.RecipeFavoriteRawSerializer
import com.zendemex.menu.recipefeedback.api.domain.model.RecipeFavorite
import kotlinx.serialization.Serializable

@Serializable(with = RecipeFavoriteRawSerializer::class)
data class RecipeFavoriteRaw(
    val id: String,
    val recipe: RecipeRawOld?,
    val recipeId: String?
) {
    fun toDomain(): RecipeFavorite {
        // A null or "" recipeId maps to RecipeFavorite.EMPTY rather than to a favorite with a
        // blank id.
        return if (recipeId.isNullOrEmpty()) {
            RecipeFavorite.EMPTY
        } else {
            RecipeFavorite(
                recipeId
            )
        }
    }
}
