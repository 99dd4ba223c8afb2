/*
 * Remote feature toggle for a shop promotion, decodable by both Gson and kotlinx serialization,
 * with optional shop content attached.
 */
package com.zendemex.data.configuration.model.feature.shoppromotion

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both libraries map the JSON key enabled onto isRemotelyEnabled, which defaults to false when
 * absent.
 */
@Serializable
data class SustainabilityPromoShopToggle(
    @SerializedName("enabled")
    @SerialName("enabled")
    override val isRemotelyEnabled: Boolean = false,
    @SerializedName("minVersion")
    override val minVersion: String? = "",
    @SerializedName("maxVersion")
    override val maxVersion: String? = "",
    @SerializedName("excludedVersions")
    override val excludedVersions: List<String>? = emptyList(),
    val shopInfo: ShopInfo? = null,
) : FeatureToggle
