/*
 * Holds one remote feature toggle: an on/off flag, version bounds and excluded versions. It
 * implements FeatureToggle, and both kotlinx.serialization and Gson decode it from the same JSON
 * keys.
 */
package com.zendemex.data.configuration.model.feature.reactivation

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only "enabled" is renamed, for both libraries. The other keys already match the property names.
 * When kotlinx decoding meets missing keys, the toggle is off, the bounds are empty strings and
 * nothing is excluded.
 */
@Serializable
data class ReactivationSeamlessJourneyEditButtonToggle(
    @SerialName("enabled") @SerializedName("enabled")
    override val isRemotelyEnabled: Boolean = false,
    @SerializedName("minVersion")
    override val minVersion: String? = "",
    @SerializedName("maxVersion")
    override val maxVersion: String? = "",
    @SerializedName("excludedVersions")
    override val excludedVersions: List<String>? = emptyList()
) : FeatureToggle
