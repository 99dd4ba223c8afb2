/*
 * Remote toggle settings for balance price integration, shared by Gson and kotlinx.serialization,
 * with "enabled" mapped to isRemotelyEnabled in both.
 */
package com.zendemex.data.configuration.model.feature

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BalancePriceIntegrationToggle(
    @SerializedName(value = "enabled")
    @SerialName("enabled")
    override val isRemotelyEnabled: Boolean = false,
    @SerializedName(value = "minVersion")
    override val minVersion: String? = "",
    @SerializedName(value = "maxVersion")
    override val maxVersion: String? = "",
    @SerializedName(value = "excludedVersions")
    override val excludedVersions: List<String>? = emptyList(),
) : FeatureToggle
