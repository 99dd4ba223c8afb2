/*
 * Carries a FeatureToggle payload with a remote flag, min and max version strings and an exclusion
 * list. One JSON shape serves both kotlinx.serialization and Gson.
 */
package com.zendemex.data.configuration.model.feature.reactivation

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key "enabled" maps to isRemotelyEnabled in both annotation sets. The nullable fields
 * accept explicit JSON nulls, and absent keys fall back to off, "" and an empty list in kotlinx
 * decoding.
 */
@Serializable
data class ReactivationSeamlessNativeJourneyToggle(
    @SerialName("enabled") @SerializedName("enabled")
    override val isRemotelyEnabled: Boolean = false,
    @SerializedName("minVersion")
    override val minVersion: String? = "",
    @SerializedName("maxVersion")
    override val maxVersion: String? = "",
    @SerializedName("excludedVersions")
    override val excludedVersions: List<String>? = emptyList()
) : FeatureToggle
