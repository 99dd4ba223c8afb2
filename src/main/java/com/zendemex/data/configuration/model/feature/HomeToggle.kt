/*
 * Models the home feature's remote toggle, which both kotlinx.serialization and Gson can read
 * because each field carries matching name annotations. The inherited FeatureToggle fields hold
 * the enabled flag and the version bounds and exclusions, and an optional raw configuration comes
 * alongside them.
 */
package com.zendemex.data.configuration.model.feature

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * With kotlinx.serialization, missing keys give a disabled toggle with empty version bounds and
 * exclusions and no configuration.
 */
@Serializable
data class HomeToggle(
    @SerialName("enabled") @SerializedName("enabled") override val isRemotelyEnabled: Boolean = false,
    @SerialName("minVersion") @SerializedName("minVersion") override val minVersion: String? = "",
    @SerialName("maxVersion") @SerializedName("maxVersion") override val maxVersion: String? = "",
    @SerialName("excludedVersions") @SerializedName("excludedVersions") override val excludedVersions: List<String>? = emptyList(),
    val configuration: HomeConfigurationRaw? = null
) : FeatureToggle
