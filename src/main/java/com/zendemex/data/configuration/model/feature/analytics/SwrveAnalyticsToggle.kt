/*
 * Carries the Swrve analytics on/off flag and its version limits as a FeatureToggle, with field
 * names mapped for both JSON libraries.
 */
package com.zendemex.data.configuration.model.feature.analytics

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The nullable version fields accept an explicit null in the JSON; when a key is absent,
 * kotlinx.serialization uses the constructor default instead.
 */
@Serializable
class SwrveAnalyticsToggle(
    @SerialName("enabled")
    @SerializedName("enabled")
    override val isRemotelyEnabled: Boolean = false,
    @SerializedName("minVersion")
    override val minVersion: String? = "",
    @SerializedName("maxVersion")
    override val maxVersion: String? = "",
    @SerializedName("excludedVersions")
    override val excludedVersions: List<String>? = emptyList(),
) : FeatureToggle
