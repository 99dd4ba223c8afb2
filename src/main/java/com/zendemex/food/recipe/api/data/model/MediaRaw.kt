/*
 * Wraps one media link and turns it into a cooking-step Media.
 */
package com.zendemex.food.recipe.api.data.model

import com.zendemex.food.recipe.api.data.serializer.MediaRawSerializer
import com.zendemex.food.recipe.api.domain.model.RecipeCookingStep

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable(with = MediaRawSerializer::class)
class MediaRaw(
  val link: String?
) {
  /**
   * A null link becomes an empty string.
   */
  fun toDomain() = RecipeCookingStep.Media(link.orEmpty())

  companion object {
  }
}
