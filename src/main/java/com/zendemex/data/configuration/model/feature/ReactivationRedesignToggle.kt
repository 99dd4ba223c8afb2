/*
 * Models the remote toggle for the reactivation redesign, mapping the JSON keys enabled,
 * minVersion, maxVersion and excludedVersions onto FeatureToggle.
 */
package com.zendemex.data.configuration.model.feature

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle

/**
 * When any key is absent, the defaults apply: disabled, empty version strings and no exclusions.
 */
data class ReactivationRedesignToggle(
    @SerializedName("enabled")
    override val isRemotelyEnabled: Boolean = false,
    @SerializedName("minVersion")
    override val minVersion: String? = "",
    @SerializedName("maxVersion")
    override val maxVersion: String? = "",
    @SerializedName("excludedVersions")
    override val excludedVersions: List<String>? = emptyList()
) : FeatureToggle
