/*
 * Models the remote toggle for the reactivation web view, and Gson reads each FeatureToggle
 * property from its annotated JSON key.
 */
package com.zendemex.data.configuration.model.feature

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle

/**
 * Defaults make an empty payload yield a disabled toggle with blank version bounds and no
 * exclusions.
 */
data class ReactivationWebViewToggle(
    @SerializedName("enabled")
    override val isRemotelyEnabled: Boolean = false,
    @SerializedName("minVersion")
    override val minVersion: String? = "",
    @SerializedName("maxVersion")
    override val maxVersion: String? = "",
    @SerializedName("excludedVersions")
    override val excludedVersions: List<String>? = emptyList()
) : FeatureToggle
