/*
 * Holds one remote feature toggle read by Gson, mapping the JSON keys enabled, minVersion,
 * maxVersion and excludedVersions onto the FeatureToggle properties.
 */
package com.zendemex.data.configuration.model.feature

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle

/**
 * A missing key leaves the toggle off with null version bounds and null exclusions, so readers of
 * these properties must handle null, not just empty values.
 */
data class OrderHistoryInSettingsToggle(
    @SerializedName("enabled") override val isRemotelyEnabled: Boolean = false,
    @SerializedName("minVersion") override val minVersion: String? = null,
    @SerializedName("maxVersion") override val maxVersion: String? = null,
    @SerializedName("excludedVersions") override val excludedVersions: List<String>? = null
) : FeatureToggle
