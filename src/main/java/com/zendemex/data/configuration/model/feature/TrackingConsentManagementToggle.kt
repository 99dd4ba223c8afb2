/*
 * Models one remote feature toggle that both Gson and kotlinx.serialization can parse, mapping the
 * JSON key "enabled" onto isRemotelyEnabled for each library.
 */
package com.zendemex.data.configuration.model.feature

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing keys default to disabled, empty version strings and an empty exclusion list.
 */
@Serializable
data class TrackingConsentManagementToggle(
    @SerialName("enabled")
    @SerializedName(value = "enabled")
    override val isRemotelyEnabled: Boolean = false,

    @SerializedName(value = "minVersion")
    override val minVersion: String? = "",

    @SerializedName(value = "maxVersion")
    override val maxVersion: String? = "",

    @SerializedName(value = "excludedVersions")
    override val excludedVersions: List<String>? = emptyList()
) : FeatureToggle
