/*
 * Models a remotely configured feature toggle that Gson and kotlinx.serialization both parse from
 * the same JSON keys.
 */
package com.zendemex.data.configuration.model.feature.reactivation

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When a key is missing, kotlinx falls back to these defaults, so the toggle stays off; an
 * explicit null is kept for the version fields.
 */
@Serializable
data class ReactivationRedesignToggle(
    @SerializedName("enabled")
    @SerialName("enabled")
    override val isRemotelyEnabled: Boolean = false,
    @SerializedName("minVersion")
    override val minVersion: String? = "",
    @SerializedName("maxVersion")
    override val maxVersion: String? = "",
    @SerializedName("excludedVersions")
    override val excludedVersions: List<String>? = emptyList()
) : FeatureToggle
