/*
 * Holds the wallet top-up toggle's remote configuration for Gson or kotlinx.serialization, with
 * absent fields defaulting to disabled and empty version bounds.
 */
package com.zendemex.data.configuration.model.feature

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A plain class, so no equals or copy is generated; excludedVersions defaults to null, not an
 * empty list.
 */
@Serializable
class TopUpWalletToggle(
    @SerializedName("enabled")
    @SerialName("enabled")
    override val isRemotelyEnabled: Boolean = false,
    @SerializedName("minVersion")
    override val minVersion: String? = "",
    @SerializedName("maxVersion")
    override val maxVersion: String? = "",
    @SerializedName("excludedVersions") override val excludedVersions: List<String>? = null
) : FeatureToggle
