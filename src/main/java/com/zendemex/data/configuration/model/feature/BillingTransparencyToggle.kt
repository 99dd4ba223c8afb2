package com.zendemex.data.configuration.model.feature

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * FeatureToggle for the Billing & Transparency feature.
 */
@Serializable
data class BillingTransparencyToggle(
    @SerializedName(value = "enabled")
    @SerialName("enabled")
    override val isRemotelyEnabled: Boolean = false,
    @SerializedName(value = "minVersion")
    override val minVersion: String? = "",
    @SerializedName(value = "maxVersion")
    override val maxVersion: String? = "",
    @SerializedName(value = "excludedVersions")
    override val excludedVersions: List<String>? = emptyList(),
) : FeatureToggle
