/*
 * Carries the free-food feature toggle decoded from remote configuration, giving FeatureToggle its
 * enabled flag, minimum and maximum versions, and a list of excluded versions.
 */
package com.zendemex.data.configuration.model.feature

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The "enabled" key maps onto isRemotelyEnabled for both Gson and kotlinx.serialization; a payload
 * without it yields false, so the feature stays off by default.
 */
@Serializable
data class FreeFoodToggle(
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
