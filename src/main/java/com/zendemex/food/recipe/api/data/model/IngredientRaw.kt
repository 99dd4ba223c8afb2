package com.zendemex.food.recipe.api.data.model

import com.zendemex.food.recipe.api.data.serializer.IngredientRawSerializer
import com.zendemex.food.recipe.api.domain.model.RecipeIngredient

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable(with = IngredientRawSerializer::class)
class IngredientRaw(
  val id: String?,
  val name: String,
  val slug: String,
  val imageLink: String?,
  val allergens: Array<String>?,
  val shipped: Boolean
) {
  /**
   * A null id or image link becomes an empty string and null allergens become an empty list, so
   * callers check for emptiness rather than null.
   */
  fun toDomain(): RecipeIngredient = RecipeIngredient(
    id = id ?: "",
    name = name,
    slug = slug,
    imageUrl = imageLink ?: "",
    allergens = allergens?.toList() ?: emptyList(),
    shipped = shipped
  )

  companion object {
  }
}
