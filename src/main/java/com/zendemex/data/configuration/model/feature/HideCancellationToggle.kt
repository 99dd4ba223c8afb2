/*
 * Holds the remote switch and version bounds for hiding cancellation. Gson and
 * kotlinx.serialization can both decode it, and every field has a default for absent keys.
 */
package com.zendemex.data.configuration.model.feature

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HideCancellationToggle(
        @SerializedName("enabled")
        @SerialName("enabled")
        override val isRemotelyEnabled: Boolean = false,

        @SerializedName("minVersion")
        override val minVersion: String? = "",

        @SerializedName("maxVersion")
        override val maxVersion: String? = "",

        @SerializedName("excludedVersions")
        override val excludedVersions: List<String>? = emptyList(),

        val rollout: Boolean = false

) : FeatureToggle
