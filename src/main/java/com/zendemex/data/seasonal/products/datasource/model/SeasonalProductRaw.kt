/*
 * Gson model of one seasonal product. The JSON key handle fills familyHandle, alongside nested
 * contents, a template and a list of children.
 */
package com.zendemex.data.seasonal.products.datasource.model

import com.google.gson.annotations.SerializedName

data class SeasonalProductRaw(
    @SerializedName("handle")
    val familyHandle: String,
    @SerializedName("contents")
    val contents: SeasonalProductContentsRaw,
    @SerializedName("template")
    val template: SeasonalProductTemplateRaw,
    @SerializedName("children")
    val children: List<SeasonalProductChildRaw>
)
