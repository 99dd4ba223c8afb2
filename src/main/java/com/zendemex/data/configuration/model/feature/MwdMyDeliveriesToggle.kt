/*
 * Describes one feature toggle's remote settings, readable by both Gson and kotlinx.serialization,
 * with the "enabled" JSON key mapped to isRemotelyEnabled in each.
 */
package com.zendemex.data.configuration.model.feature

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only the enabled flag has no default, so kotlinx decoding needs that key; missing version bounds
 * become empty strings and missing exclusions null.
 */
@Serializable
data class MwdMyDeliveriesToggle(
    @SerialName("enabled") @SerializedName("enabled")
    override val isRemotelyEnabled: Boolean,
    @SerializedName("minVersion")
    override val minVersion: String? = "",
    @SerializedName("maxVersion")
    override val maxVersion: String? = "",
    @SerializedName("excludedVersions")
    override val excludedVersions: List<String>? = null
) : FeatureToggle
