/*
 * Wraps the optional promotional label of an add-on's price entry, read by Gson.
 */
package com.zendemex.androidapp.data.menu.datasource.model

import com.google.gson.annotations.SerializedName

data class AddOnPriceCatalogAdditionalInfoRaw(
    @SerializedName("promotionalLabel")
    val promotionalLabel: AddOnPromotionLabelRaw?
)
