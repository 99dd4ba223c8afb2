/*
 * Carries one toggle's enabled flag and version limits under Gson key names, without
 * kotlinx.serialization annotations.
 */
package com.zendemex.data.configuration.model.feature

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle

/**
 * The enabled flag must be given explicitly, while the version bounds default to empty strings and
 * the exclusions to null.
 */
data class PreferenceOnboardingToggle(
    @SerializedName("enabled")
    override val isRemotelyEnabled: Boolean,
    @SerializedName("minVersion")
    override val minVersion: String? = "",
    @SerializedName("maxVersion")
    override val maxVersion: String? = "",
    @SerializedName("excludedVersions")
    override val excludedVersions: List<String>? = null

) : FeatureToggle
