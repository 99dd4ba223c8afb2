/*
 * Remote toggle model for FeatureToggle with the same four fields: an enable flag, two version
 * bounds and excluded versions. Gson and kotlinx.serialization both read it by the same key names.
 */
package com.zendemex.data.configuration.model.feature.reactivation

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Since this is a data class, two decoded toggles with equal fields compare equal. kotlinx
 * decoding leaves it disabled and unbounded when keys are missing, while an explicit null still
 * yields null.
 */
@Serializable
data class ReactivationTipListFollowUpToggle(
    @SerialName("enabled") @SerializedName("enabled")
    override val isRemotelyEnabled: Boolean = false,
    @SerializedName("minVersion")
    override val minVersion: String? = "",
    @SerializedName("maxVersion")
    override val maxVersion: String? = "",
    @SerializedName("excludedVersions")
    override val excludedVersions: List<String>? = emptyList()
) : FeatureToggle
