/*
 * Holds remote settings for a promo card feature toggle, decodable by Gson or
 * kotlinx.serialization, combining FeatureToggle version rules with two card options.
 */
package com.zendemex.data.configuration.model.feature

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both libraries read the JSON key "enabled" into isRemotelyEnabled. Unannotated fields use their
 * property names as keys, and kotlinx.serialization fills any missing key with its default.
 */
@Serializable
data class ExtraMealsPromoCardToggle(
    @SerializedName("enabled")
    @SerialName("enabled")
    override val isRemotelyEnabled: Boolean = false,
    @SerializedName("minVersion")
    override val minVersion: String? = "",
    @SerializedName("maxVersion")
    override val maxVersion: String? = "",
    @SerializedName("excludedVersions")
    override val excludedVersions: List<String>? = emptyList(),
    val basePriceIncludesShipping: Boolean = true,
    val minimumDiscountPercentage: Int? = null
) : FeatureToggle
