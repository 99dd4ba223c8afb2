/*
 * Holds a remotely configured on/off flag with version bounds and excluded versions, as the
 * FeatureToggle contract requires, readable by both Gson and kotlinx serialization.
 */
package com.zendemex.data.configuration.model.feature.analytics

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only the enabled flag has an explicit kotlinx name; the other fields are read under their
 * property names, which match the Gson keys.
 */
@Serializable
class BrazeAnalyticsToggle(
    @SerialName("enabled")
    @SerializedName("enabled")
    override val isRemotelyEnabled: Boolean = false,
    @SerializedName("minVersion")
    override val minVersion: String = "",
    @SerializedName("maxVersion")
    override val maxVersion: String = "",
    @SerializedName("excludedVersions")
    override val excludedVersions: List<String> = emptyList()
) : FeatureToggle
