/*
 * Pairs an old and a new price as strings; both keys are required and have no defaults.
 */
package com.zendemex.data.configuration.model.feature.weeklysales

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class AddonBannerPriceLabel(
    @SerializedName("oldPrice")
    val oldPrice: String,
    @SerializedName("newPrice")
    val newPrice: String
)
