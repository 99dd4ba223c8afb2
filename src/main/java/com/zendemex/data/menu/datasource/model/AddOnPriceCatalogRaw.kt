/*
 * Gson maps a product's add-on pricing JSON onto this class by its SerializedName keys: a base
 * price, quantity tiers, optional volume and content prices, and flags that choose which prices
 * are displayed.
 */
package com.zendemex.data.menu.datasource.model

import com.google.gson.annotations.SerializedName

/**
 * The volume, content and additional-information sections are nullable, so a catalog without them
 * still parses.
 */
data class AddOnPriceCatalogRaw(
    @SerializedName("productId") val productId: String,
    @SerializedName("basePrice") val basePrice: Int,
    @SerializedName("pricePerQuantity") val pricePerQuantity: List<AddOnPricePerQuantityRaw>,
    @SerializedName("pricePerVolume") val pricePerVolume: AddOnPricePerVolumeRaw?,
    @SerializedName("pricePerContent") val pricePerContent: AddOnPricePerContentRaw?,
    @SerializedName("additionalInformation") val additionalInformation: AddOnPriceCatalogAdditionalInfoRaw?,
    @SerializedName("displayStrikethrough") val displayStrikethrough: Boolean,
    @SerializedName("displayPricePerVolume") val displayPricePerVolume: Boolean,
    @SerializedName("displayPricePerContent") val displayPricePerContent: Boolean,
    @SerializedName("isPriceFixedPerQuantity") val isPriceFixedPerQuantity: Boolean,
)
