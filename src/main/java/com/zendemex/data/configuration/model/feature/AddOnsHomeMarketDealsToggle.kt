/*
 * Holds the remote settings for the add-ons home market deals feature: its weekly banners, an
 * optional carousel and the FeatureToggle switch and version-limit fields. It can be read by both
 * Gson and kotlinx.serialization, and both map the JSON key "enabled" onto isRemotelyEnabled.
 */
package com.zendemex.data.configuration.model.feature

import com.google.gson.annotations.SerializedName
import com.zendemex.data.configuration.model.feature.addonhomemarketdeals.Carousel
import com.zendemex.data.configuration.model.feature.addonhomemarketdeals.WeeklyBanner
import com.zendemex.experimentation.FeatureToggle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default. Under kotlinx.serialization, missing keys leave the banners and
 * carousel null, the toggle off, both version bounds as empty strings and no excluded versions.
 */
@Serializable
data class AddOnsHomeMarketDealsToggle(
    val weeklyBanners: List<WeeklyBanner>? = null,
    val carousel: Carousel? = null,
    @SerializedName("enabled")
    @SerialName("enabled")
    override val isRemotelyEnabled: Boolean = false,
    @SerializedName("minVersion")
    override val minVersion: String? = "",
    @SerializedName("maxVersion")
    override val maxVersion: String? = "",
    @SerializedName("excludedVersions")
    override val excludedVersions: List<String>? = emptyList()
) : FeatureToggle
