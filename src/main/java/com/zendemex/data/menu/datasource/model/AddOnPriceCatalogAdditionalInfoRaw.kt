package com.zendemex.data.menu.datasource.model

import com.google.gson.annotations.SerializedName

/**
 * Represents additional info for price catalog with promotional label
 *
 * @param promotionalLabel: promotional label
 */
data class AddOnPriceCatalogAdditionalInfoRaw(
    @SerializedName("promotionalLabel") val promotionalLabel: AddOnPromotionLabelRaw?
)
