/*
 * Describes the remote switch and app-version bounds for reactivation discount price calculation,
 * with the same JSON keys under kotlinx.serialization and Gson.
 */
package com.zendemex.data.configuration.model.feature.reactivation

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Omitted keys leave this feature on, unlike the banner toggle; as a plain class it lacks
 * generated equals and copy.
 */
@Serializable
class ReactivationDiscountPriceCalculationToggle(
    @SerialName("enabled")
    @SerializedName("enabled")
    override val isRemotelyEnabled: Boolean = true,
    @SerialName("minVersion")
    @SerializedName("minVersion")
    override val minVersion: String? = "",
    @SerialName("maxVersion")
    @SerializedName("maxVersion")
    override val maxVersion: String? = "",
    @SerialName("excludedVersions")
    @SerializedName("excludedVersions")
    override val excludedVersions: List<String>? = emptyList(),
) : FeatureToggle
