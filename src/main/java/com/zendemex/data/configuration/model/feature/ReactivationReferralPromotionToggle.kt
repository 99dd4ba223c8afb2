package com.zendemex.data.configuration.model.feature

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle

/**
 * A plain class, not a data class, so instances compare by identity; all fields default, giving a
 * disabled toggle.
 */
class ReactivationReferralPromotionToggle(
    @SerializedName("enabled")
    override val isRemotelyEnabled: Boolean = false,
    @SerializedName("minVersion")
    override val minVersion: String? = "",
    @SerializedName("maxVersion")
    override val maxVersion: String? = "",
    @SerializedName("excludedVersions")
    override val excludedVersions: List<String>? = emptyList()
) : FeatureToggle
