/*
 * Holds a remote feature switch filled by Gson, defaulting to off with empty version bounds and no
 * excluded versions.
 */
package com.zendemex.data.configuration.model.feature

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle

/**
 * Non-data class, so equality is by identity.
 */
class LoyaltyChallengeToggle(
    @SerializedName("enabled")
    override val isRemotelyEnabled: Boolean = false,
    @SerializedName("minVersion")
    override val minVersion: String? = "",
    @SerializedName("maxVersion")
    override val maxVersion: String? = "",
    @SerializedName("excludedVersions")
    override val excludedVersions: List<String>? = emptyList()
) : FeatureToggle
