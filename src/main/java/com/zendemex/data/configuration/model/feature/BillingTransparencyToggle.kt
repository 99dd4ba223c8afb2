package com.zendemex.data.configuration.model.feature

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle

/**
 * FeatureToggle for the Billing & Transparency feature.
 */
data class BillingTransparencyToggle(
    @SerializedName(value = "enabled")
    override val isRemotelyEnabled: Boolean = false,
    @SerializedName(value = "minVersion")
    override val minVersion: String? = "",
    @SerializedName(value = "maxVersion")
    override val maxVersion: String? = "",
    @SerializedName(value = "excludedVersions")
    override val excludedVersions: List<String>? = emptyList(),
) : FeatureToggle
