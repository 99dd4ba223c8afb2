package com.zendemex.food.recipe.api.data.model

import com.google.gson.annotations.SerializedName
import com.zendemex.food.recipe.api.data.serializer.PartnershipRawSerializer
import com.zendemex.food.recipe.api.domain.model.RecipePartnership

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable(with = PartnershipRawSerializer::class)
data class PartnershipRaw(
  @SerializedName("title") val title: String?,
  @SerializedName("image") val image: String?,
  @SerializedName("alternativeText") val alternativeText: String?,
  @SerializedName("description") val description: String,
  @SerializedName("additionalInformation") val additionalInformation: PartnershipAdditionalInfoRaw?
) {
  /**
   * The arguments are positional (title, description, image, alternative text, info), null strings
   * become empty, and missing additional information becomes an Info with empty text and link.
   */
  fun toDomain() = RecipePartnership(
    title.orEmpty(),
    description,
    image.orEmpty(),
    alternativeText.orEmpty(),
    additionalInformation?.toDomain() ?: RecipePartnership.Info("", "")
  )

  companion object {
  }
}
