/*
 * Holds one feature toggle's remote configuration for Gson and kotlinx.serialization; absent
 * fields default to disabled, empty version bounds and no excluded versions.
 */
package com.zendemex.data.configuration.model.feature

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class TisEarlyDelayedMvpToggle(
    @SerializedName("enabled")
    @SerialName("enabled")
    override val isRemotelyEnabled: Boolean = false,
    @SerializedName("minVersion")
    override val minVersion: String? = "",
    @SerializedName("maxVersion")
    override val maxVersion: String? = "",
    @SerializedName("excludedVersions")
    override val excludedVersions: List<String>? = emptyList(),
) : FeatureToggle
