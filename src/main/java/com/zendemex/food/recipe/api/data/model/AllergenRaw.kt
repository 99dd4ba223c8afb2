package com.zendemex.food.recipe.api.data.model

import com.zendemex.food.recipe.api.data.serializer.AllergenRawSerializer
import com.zendemex.food.recipe.api.domain.model.RecipeAllergen

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable(with = AllergenRawSerializer::class)
class AllergenRaw(
  val id: String,
  val name: String,
  val tracesOf: Boolean,
  val triggersTracesOf: Boolean
) {
  fun toDomain(): RecipeAllergen = RecipeAllergen(
    id = id,
    name = name,
    tracesOf = tracesOf,
    triggersTracesOf = triggersTracesOf
  )

  companion object {
    // serializer() (generated from the annotation) hands out the custom AllergenRawSerializer, so its
    // field handling defines the wire format.
  }
}
