/*
 * Holds one remote feature toggle read from configuration JSON, which can be decoded with either
 * kotlinx.serialization or Gson.
 */
package com.zendemex.data.configuration.model.feature.analytics

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class SalesForceAnalyticsToggle(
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
