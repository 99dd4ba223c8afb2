package com.zendemex.food.recipe.api.data.model

import com.zendemex.food.recipe.api.data.serializer.NutritionOldRawSerializer
import com.zendemex.food.recipe.api.domain.model.RecipeNutrition

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable(with = NutritionOldRawSerializer::class)
class NutritionOldRaw(
  val type: String?,
  val name: String?,
  val amount: Float,
  val unit: String?
) {
  /**
   * A null type, name or unit each becomes an empty string and the amount passes through
   * unchanged, so amount 12.5 with a null unit yields unit "".
   */
  fun toDomain() = RecipeNutrition(
    type = type ?: "",
    name = name ?: "",
    amount = amount,
    unit = unit ?: ""
  )

  companion object {
  }
}
