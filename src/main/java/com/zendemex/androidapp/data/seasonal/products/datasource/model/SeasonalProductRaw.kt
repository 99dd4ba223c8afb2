/*
 * Raw seasonal product read by Gson; familyHandle is filled from the JSON key "handle", and the
 * other fields are filled by their own names.
 */
package com.zendemex.androidapp.data.seasonal.products.datasource.model

import com.google.gson.annotations.SerializedName

data class SeasonalProductRaw(
  @SerializedName(value = "handle")
  val familyHandle: String,
  val contents: SeasonalProductContentsRaw,
  val template: SeasonalProductTemplateRaw,
  val children: List<SeasonalProductChildRaw>
)
