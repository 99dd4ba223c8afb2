/*
 * Maps a remote toggle for password reset. The Gson keys enabled, minVersion, maxVersion and
 * excludedVersions fill the FeatureToggle properties, whose Kotlin defaults are off, empty version
 * strings and no exclusions.
 */
package com.zendemex.data.configuration.model.feature

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle

data class AuthServiceResetPasswordToggle(
    @SerializedName("enabled")
    override val isRemotelyEnabled: Boolean = false,
    @SerializedName("minVersion")
    override val minVersion: String? = "",
    @SerializedName("maxVersion")
    override val maxVersion: String? = "",
    @SerializedName("excludedVersions")
    override val excludedVersions: List<String>? = emptyList()
) : FeatureToggle
