/*
 * Carries a remote feature flag with minimum, maximum and excluded app versions, mapped from the
 * same JSON keys whether kotlinx.serialization or Gson decodes it.
 */
package com.zendemex.data.configuration.model.feature

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Any key missing from the payload falls back to disabled, empty version strings and an empty
 * exclusion list.
 */
@Serializable
data class RecipeArchiveBlockedToggle(
    @SerialName("enabled")
    @SerializedName("enabled")
    override val isRemotelyEnabled: Boolean = false,
    @SerializedName("minVersion")
    override val minVersion: String? = "",
    @SerializedName("maxVersion")
    override val maxVersion: String? = "",
    @SerializedName("excludedVersions")
    override val excludedVersions: List<String>? = emptyList()
) : FeatureToggle
