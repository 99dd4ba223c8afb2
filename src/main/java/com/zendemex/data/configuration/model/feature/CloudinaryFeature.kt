/*
 * Has the usual toggle fields under Gson keys enabled, minVersion, maxVersion and
 * excludedVersions, plus an optional string-to-string url map. Gson reads that map from the key
 * url, its own field name, and it defaults to null.
 */
package com.zendemex.data.configuration.model.feature

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle

class CloudinaryFeature(
    @SerializedName("enabled")
    override val isRemotelyEnabled: Boolean = false,
    val url: Map<String, String>? = null,
    @SerializedName("minVersion")
    override val minVersion: String? = "",
    @SerializedName("maxVersion")
    override val maxVersion: String? = "",
    @SerializedName("excludedVersions")
    override val excludedVersions: List<String>? = emptyList()
) : FeatureToggle
