/*
 * Toggle settings readable by both kotlinx.serialization and Gson, with the JSON key "enabled"
 * mapped to isRemotelyEnabled and optional ExploreInfo promo content.
 */
package com.zendemex.data.configuration.model.feature.exploreScreenPromo

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Defaults let every key be absent: off, empty version bounds, no exclusions, null exploreInfo.
 */
@Serializable
class SustainabilityPromoExploreToggle(
    @SerialName("enabled")
    @SerializedName("enabled")
    override val isRemotelyEnabled: Boolean = false,
    @SerializedName("minVersion")
    override val minVersion: String? = "",
    @SerializedName("maxVersion")
    override val maxVersion: String? = "",
    @SerializedName("excludedVersions")
    override val excludedVersions: List<String>? = emptyList(),
    val exploreInfo: ExploreInfo? = null,
) : FeatureToggle
