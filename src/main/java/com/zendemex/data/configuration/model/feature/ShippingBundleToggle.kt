/*
 * Maps the JSON keys enabled, minVersion, maxVersion and excludedVersions onto the FeatureToggle
 * properties through Gson annotations.
 */
package com.zendemex.data.configuration.model.feature

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle

/**
 * Every parameter has a default, so any key missing from the JSON leaves the toggle disabled with
 * empty version values.
 */
data class ShippingBundleToggle(
    @SerializedName("enabled") override val isRemotelyEnabled: Boolean = false,
    @SerializedName("minVersion") override val minVersion: String? = "",
    @SerializedName("maxVersion") override val maxVersion: String? = "",
    @SerializedName("excludedVersions") override val excludedVersions: List<String>? = emptyList()
) : FeatureToggle
