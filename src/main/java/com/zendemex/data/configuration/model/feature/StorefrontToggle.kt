/*
 * Holds a storefront feature toggle's remote settings, which Gson or kotlinx.serialization can
 * parse, and exposes them through the FeatureToggle interface.
 */
package com.zendemex.data.configuration.model.feature

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent fields fall back to disabled, empty version bounds and a null exclusion list; only the
 * enabled flag uses a different JSON key.
 */
@Serializable
data class StorefrontToggle(
    @SerialName("enabled")
    @SerializedName("enabled")
    override val isRemotelyEnabled: Boolean = false,
    @SerializedName("minVersion")
    override val minVersion: String? = "",
    @SerializedName("maxVersion")
    override val maxVersion: String? = "",
    @SerializedName("excludedVersions")
    override val excludedVersions: List<String>? = null
) : FeatureToggle
