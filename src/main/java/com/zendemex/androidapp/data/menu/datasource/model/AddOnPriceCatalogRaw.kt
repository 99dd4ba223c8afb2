/*
 * Gson maps one add-on price entry keyed by productId, holding a basePrice, quantity-tiered
 * prices, optional volume and content prices, and display flags.
 */
package com.zendemex.androidapp.data.menu.datasource.model

import com.google.gson.annotations.SerializedName

/**
 * The display flags are typed separately from the nullable pricePerVolume and pricePerContent, so
 * a flag can be true while its price object is null.
 */
data class AddOnPriceCatalogRaw(
    @SerializedName("productId")
    val productId: String,
    @SerializedName("basePrice")
    val basePrice: Int,
    @SerializedName("pricePerQuantity")
    val pricePerQuantity: List<AddOnPricePerQuantityRaw>,
    @SerializedName("pricePerVolume")
    val pricePerVolume: AddOnPricePerVolumeRaw?,
    @SerializedName("pricePerContent")
    val pricePerContent: AddOnPricePerContentRaw?,
    @SerializedName("additionalInformation")
    val additionalInformation: AddOnPriceCatalogAdditionalInfoRaw?,
    @SerializedName("displayStrikethrough")
    val displayStrikethrough: Boolean,
    @SerializedName("displayPricePerVolume")
    val displayPricePerVolume: Boolean,
    @SerializedName("displayPricePerContent")
    val displayPricePerContent: Boolean,
    @SerializedName("isPriceFixedPerQuantity")
    val isPriceFixedPerQuantity: Boolean
)
