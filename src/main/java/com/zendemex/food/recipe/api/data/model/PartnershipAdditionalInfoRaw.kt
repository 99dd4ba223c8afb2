package com.zendemex.food.recipe.api.data.model

import com.google.gson.annotations.SerializedName
import com.zendemex.food.recipe.api.data.serializer.PartnershipAdditionalInfoRawSerializer
import com.zendemex.food.recipe.api.domain.model.RecipePartnership

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable(with = PartnershipAdditionalInfoRawSerializer::class)
data class PartnershipAdditionalInfoRaw(
  @SerializedName("text") val text: String,
  @SerializedName("link") val link: String?
) {
  /**
   * A null link maps to an empty string, while the text is required and passed on as is.
   */
  fun toDomain() = RecipePartnership.Info(text, link.orEmpty())

  companion object {
  }
}
