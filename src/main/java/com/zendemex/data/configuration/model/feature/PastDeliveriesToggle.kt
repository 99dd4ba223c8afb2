/*
 * Holds one toggle's remote flag, version bounds and excluded versions; it carries Gson key names
 * only, with no kotlinx.serialization support.
 */
package com.zendemex.data.configuration.model.feature

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle

/**
 * Every parameter has a default, so the toggle starts disabled with empty version strings and an
 * empty exclusion list.
 */
data class PastDeliveriesToggle(
    @SerializedName("enabled")
    override val isRemotelyEnabled: Boolean = false,
    @SerializedName("minVersion")
    override val minVersion: String? = "",
    @SerializedName("maxVersion")
    override val maxVersion: String? = "",
    @SerializedName("excludedVersions")
    override val excludedVersions: List<String>? = emptyList()
) : FeatureToggle
