/*
 * Decodes the enabled flag and version bounds of one remote JSON entry into a FeatureToggle, with
 * Gson and kotlinx.serialization reading the same keys.
 */
package com.zendemex.data.configuration.model.feature

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Under kotlinx.serialization, absent keys give false, empty strings and an empty list, so a
 * partial entry still decodes as switched off.
 */
@Serializable
data class DeliveryCheckInCopyTestingToggle(
    @SerialName("enabled") @SerializedName("enabled") override val isRemotelyEnabled: Boolean = false,
    @SerializedName("minVersion") override val minVersion: String? = "",
    @SerializedName("maxVersion") override val maxVersion: String? = "",
    @SerializedName("excludedVersions") override val excludedVersions: List<String>? = emptyList()
) : FeatureToggle
