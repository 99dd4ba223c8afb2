/*
 * Describes a remotely configured feature toggle as a data class, with its JSON keys pinned for
 * Gson and kotlinx.serialization alike.
 */
package com.zendemex.data.configuration.model.feature

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When kotlinx.serialization decodes a payload that lacks a key, the defaults apply: the toggle
 * stays disabled, the version bounds are empty strings and no versions are excluded.
 */
@Serializable
data class PauseSurveyOptionsLevel2Toggle(
    @SerializedName("enabled")
    @SerialName("enabled")
    override val isRemotelyEnabled: Boolean = false,
    @SerializedName("minVersion")
    @SerialName("minVersion")
    override val minVersion: String? = "",
    @SerializedName("maxVersion")
    @SerialName("maxVersion")
    override val maxVersion: String? = "",
    @SerializedName("excludedVersions")
    @SerialName("excludedVersions")
    override val excludedVersions: List<String>? = emptyList()
) : FeatureToggle
