/*
 * Holds a serialized utensil and maps it to the domain RecipeUtensil.
 */
package com.zendemex.food.recipe.api.data.model

import com.zendemex.food.recipe.api.data.serializer.UtensilRawSerializer
import com.zendemex.food.recipe.api.domain.model.RecipeUtensil
import kotlinx.serialization.Serializable

/**
 * Decoding goes through UtensilRawSerializer, not a generated serializer.
 */
@Serializable(with = UtensilRawSerializer::class)
class UtensilRaw(
    val id: String,
    val name: String,
) {

    /**
     * Copies id and name unchanged.
     */
    fun toDomain() = RecipeUtensil(
        id = id,
        name = name
    )
}
