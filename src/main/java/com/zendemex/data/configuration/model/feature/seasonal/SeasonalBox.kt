/*
 * Configures the seasonal box as a FeatureToggle holding product families, an enable flag and
 * version bounds, annotated for both kotlinx.serialization and Gson.
 */
package com.zendemex.data.configuration.model.feature.seasonal

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class SeasonalBox(
    public val productFamilies: List<ProductFamily>? = null,
    @SerialName("enabled")
    @SerializedName("enabled")
    override val isRemotelyEnabled: Boolean = false,
    @SerializedName("minVersion")
    override val minVersion: String? = "",
    @SerializedName("maxVersion")
    override val maxVersion: String? = "",
    @SerializedName("excludedVersions")
    override val excludedVersions: List<String>? = emptyList()
) : FeatureToggle
