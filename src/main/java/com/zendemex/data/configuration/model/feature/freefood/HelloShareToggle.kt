/*
 * Data class binding the remote keys enabled, minVersion, maxVersion and excludedVersions to
 * FeatureToggle for this toggle.
 */
package com.zendemex.data.configuration.model.feature.freefood

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle

/**
 * Without remote data the toggle reports disabled, with empty strings for both version bounds and
 * no excluded versions.
 */
data class HelloShareToggle(
    @SerializedName("enabled") override val isRemotelyEnabled: Boolean = false,
    @SerializedName("minVersion") override val minVersion: String? = "",
    @SerializedName("maxVersion") override val maxVersion: String? = "",
    @SerializedName("excludedVersions") override val excludedVersions: List<String>? = emptyList()
) : FeatureToggle
