/*
 * Models the remote toggle for delayed deliveries during reactivation, with Gson mapping the JSON
 * keys onto the FeatureToggle properties.
 */
package com.zendemex.data.configuration.model.feature

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle

/**
 * Parameters left out of the payload keep their defaults: disabled, empty version strings and no
 * excluded versions.
 */
data class ReactivationBlockDelayedDeliveriesToggle(
    @SerializedName("enabled")
    override val isRemotelyEnabled: Boolean = false,
    @SerializedName("minVersion")
    override val minVersion: String? = "",
    @SerializedName("maxVersion")
    override val maxVersion: String? = "",
    @SerializedName("excludedVersions")
    override val excludedVersions: List<String>? = emptyList()
) : FeatureToggle
