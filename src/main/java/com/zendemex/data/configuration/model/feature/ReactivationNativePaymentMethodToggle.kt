/*
 * Describes the remote switch for the reactivation native payment method as a FeatureToggle, with
 * an enable flag and version limits.
 */
package com.zendemex.data.configuration.model.feature

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every parameter has a default, so with kotlinx decoding a missing key leaves the toggle disabled
 * with empty version limits; the "enabled" key feeds isRemotelyEnabled under both Gson and
 * kotlinx.
 */
@Serializable
class ReactivationNativePaymentMethodToggle(
    @SerializedName("enabled") @SerialName("enabled") override val isRemotelyEnabled: Boolean = false,
    @SerializedName("minVersion") override val minVersion: String? = "",
    @SerializedName("maxVersion") override val maxVersion: String? = "",
    @SerializedName("excludedVersions") override val excludedVersions: List<String>? = emptyList()
) : FeatureToggle
