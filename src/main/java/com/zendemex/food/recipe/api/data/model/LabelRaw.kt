/*
 * Raw recipe label with optional colors, which toRecipeDomain maps to a RecipeLabel that uses the
 * handle as the label's id.
 */
package com.zendemex.food.recipe.api.data.model

import com.google.gson.annotations.SerializedName
import com.zendemex.food.recipe.api.data.serializer.LabelRawSerializer
import com.zendemex.food.recipe.api.domain.model.RecipeLabel

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * The SerializedName names take effect only under Gson, while kotlinx serialization goes through
 * LabelRawSerializer instead.
 */
@Serializable(with = LabelRawSerializer::class)
data class LabelRaw(
  @SerializedName("text") val text: String,
  @SerializedName("handle") val handle: String,
  @SerializedName("foregroundColor") val foregroundColor: String? = null,
  @SerializedName("backgroundColor") val backgroundColor: String? = null
) {
    fun toRecipeDomain(): RecipeLabel {
      // The colors stay nullable here, unlike the empty-string defaults used by the other raw
      // models.
      return RecipeLabel(
        id = handle,
        text = text,
        foregroundColor = foregroundColor,
        backgroundColor = backgroundColor
      )
    }

  companion object {
  }
}
