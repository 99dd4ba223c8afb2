/*
 * Groups one week's banners under a weekTitle. An omitted banners key gives an empty list, and an
 * explicit null gives null.
 */
package com.zendemex.data.configuration.model.feature.weeklysales

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class AddonWeeklyBanners(
    @SerializedName("weekTitle")
    val weekTitle: String,
    @SerializedName("banners")
    val banners: List<AddonBannerInfo>? = emptyList()
)
