package com.zendemex.food.recipe.api.data.model

import com.zendemex.food.recipe.api.data.serializer.RecipeYieldRawSerializer
import com.zendemex.food.recipe.api.domain.model.RecipeYield
import kotlinx.serialization.Serializable

@Serializable(with = RecipeYieldRawSerializer::class)
data class RecipeYieldRaw(
    val ingredients: List<YieldIngredientRaw>?,
    val yields: Int
) {
    fun toDomain(): RecipeYield {
        // Null ingredients become an empty list, never null.
        val yieldIngredients = ingredients?.map { it.toDomain() }.orEmpty()
        return RecipeYield(
            ingredients = yieldIngredients,
            yields = yields
        )
    }
}
