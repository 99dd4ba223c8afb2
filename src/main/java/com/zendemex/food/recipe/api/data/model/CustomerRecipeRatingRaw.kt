/*
 * Holds one customer's recipe rating as received, encoded by its custom kotlinx serializer, and
 * converts it into the feedback module's RecipeRating.
 */
package com.zendemex.food.recipe.api.data.model

import com.google.gson.annotations.SerializedName
import com.zendemex.food.recipe.api.data.serializer.CustomerRecipeRatingRawSerializer
import com.zendemex.menu.recipefeedback.api.domain.model.RecipeRating

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable(with = CustomerRecipeRatingRawSerializer::class)
data class CustomerRecipeRatingRaw(
  val rating: Int,
  val comment: String,
  @SerializedName("object_id") val recipeId: String,
  val week: String
) {
  /**
   * The arguments are positional, so their order must match RecipeRating's constructor.
   */
  fun toDomain() = RecipeRating(rating, comment, recipeId, week)

  companion object {
  }
}
