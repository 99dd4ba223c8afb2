/*
 * Models the remote toggle for the reactivation block pop-up, and Gson fills each FeatureToggle
 * property from the JSON key named on it.
 */
package com.zendemex.data.configuration.model.feature

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle

/**
 * Missing keys fall back to disabled, empty version strings and an empty exclusion list.
 */
data class ReactivationBlockPopUpToggle(
    @SerializedName("enabled")
    override val isRemotelyEnabled: Boolean = false,
    @SerializedName("minVersion")
    override val minVersion: String? = "",
    @SerializedName("maxVersion")
    override val maxVersion: String? = "",
    @SerializedName("excludedVersions")
    override val excludedVersions: List<String>? = emptyList()
) : FeatureToggle
