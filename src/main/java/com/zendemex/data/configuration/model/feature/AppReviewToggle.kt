/*
 * Remote toggle settings for app review, read by Gson from the keys enabled, minVersion,
 * maxVersion and excludedVersions.
 */
package com.zendemex.data.configuration.model.feature

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle

/**
 * isRemotelyEnabled has no default, so every Kotlin construction must pass it.
 */
data class AppReviewToggle(
    @SerializedName(value = "enabled")
    override val isRemotelyEnabled: Boolean,
    @SerializedName(value = "minVersion")
    override val minVersion: String? = "",
    @SerializedName(value = "maxVersion")
    override val maxVersion: String? = "",
    @SerializedName(value = "excludedVersions")
    override val excludedVersions: List<String>? = null,
) : FeatureToggle
