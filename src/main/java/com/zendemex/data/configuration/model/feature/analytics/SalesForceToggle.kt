/*
 * Maps remote JSON for this toggle onto the FeatureToggle properties and defaults to disabled.
 */
package com.zendemex.data.configuration.model.feature.analytics

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle

/**
 * Not a data class, so equals and hashCode compare by identity.
 */
class SalesForceToggle(
    @SerializedName("enabled") override val isRemotelyEnabled: Boolean = false,
    @SerializedName("minVersion") override val minVersion: String? = "",
    @SerializedName("maxVersion") override val maxVersion: String? = "",
    @SerializedName("excludedVersions") override val excludedVersions: List<String>? = emptyList()
) : FeatureToggle
