/*
 * Holds the remote on/off flag and version limits for one toggle, mapped from JSON by both Gson
 * and kotlinx.serialization.
 */
package com.zendemex.data.configuration.model.feature

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No parameter has a default, so every value, even a null one, must be supplied by the caller or
 * the parsed JSON.
 */
@Serializable
data class PasswordLessLoginToggle(
    @SerializedName("enabled")
    @SerialName("enabled")
    override val isRemotelyEnabled: Boolean,
    @SerializedName("minVersion")
    override val minVersion: String?,
    @SerializedName("maxVersion")
    override val maxVersion: String?,
    @SerializedName("excludedVersions")
    override val excludedVersions: List<String>?
) : FeatureToggle
