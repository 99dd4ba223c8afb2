package com.zendemex.food.recipe.data.model

import com.zendemex.food.recipe.api.domain.model.RecipeCuisine
import kotlinx.serialization.Serializable

/**
 * No field has a default; a missing key fails decoding.
 */
@Serializable
class RecipeCuisineRaw(
    val id: String,
    val name: String,
    val slug: String,
) {
    fun toDomain() = RecipeCuisine(
        id = id,
        name = name,
        slug = slug,
    )
}
