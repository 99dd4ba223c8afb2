/*
 * Holds a remote toggle's enabled flag and version bounds, read by Gson from the keys named in
 * @SerializedName.
 */
package com.zendemex.data.configuration.model.feature

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle

/**
 * As a data class it compares by value. When built in Kotlin, omitted arguments become false, ""
 * or an empty list.
 */
data class ExpiredTokenVisibilityToggle(
    @SerializedName("enabled")
    override val isRemotelyEnabled: Boolean = false,
    @SerializedName("minVersion")
    override val minVersion: String? = "",
    @SerializedName("maxVersion")
    override val maxVersion: String? = "",
    @SerializedName("excludedVersions")
    override val excludedVersions: List<String>? = emptyList()
) : FeatureToggle
