/*
 * Decodes the enabled flag and version bounds of one remote JSON entry into a FeatureToggle for
 * either Gson or kotlinx.serialization.
 */
package com.zendemex.data.configuration.model.feature

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * This is a plain class, so unlike the data-class toggles it has no generated equals, copy or
 * toString, and comparisons are by reference.
 */
@Serializable
class DeliveryCheckInHomeScreenToggle(
    @SerialName("enabled") @SerializedName("enabled") override val isRemotelyEnabled: Boolean = false,
    @SerializedName("minVersion") override val minVersion: String? = "",
    @SerializedName("maxVersion") override val maxVersion: String? = "",
    @SerializedName("excludedVersions") override val excludedVersions: List<String>? = emptyList()
) : FeatureToggle
