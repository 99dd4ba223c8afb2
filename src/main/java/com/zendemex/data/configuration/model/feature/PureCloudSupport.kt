/*
 * Holds a remote feature toggle plus a url, read from the same JSON shape by Gson or
 * kotlinx.serialization.
 */
package com.zendemex.data.configuration.model.feature

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The url has no default, unlike the other fields, so kotlinx.serialization by default needs its
 * key to be present, even when the value is null.
 */
@Serializable
data class PureCloudSupport(
    val url: String?,
    @SerializedName("enabled")
    @SerialName("enabled")
    override val isRemotelyEnabled: Boolean = false,
    @SerializedName("minVersion")
    override val minVersion: String? = "",
    @SerializedName("maxVersion")
    override val maxVersion: String? = "",
    @SerializedName("excludedVersions")
    override val excludedVersions: List<String>? = emptyList(),
) : FeatureToggle
