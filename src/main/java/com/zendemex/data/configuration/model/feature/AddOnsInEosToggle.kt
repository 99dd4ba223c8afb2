package com.zendemex.data.configuration.model.feature

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Remotely configurable toggle for enabling add-ons in EOS.
 * Additionally, it contains parameters for configuring which categories to show and definitions for add-on carousel.
 **/
@Serializable
data class AddOnsInEosToggle(
    @SerialName("enabled")
    @SerializedName("enabled")
    override val isRemotelyEnabled: Boolean = false,
    @SerializedName("minVersion")
    override val minVersion: String? = "",
    @SerializedName("maxVersion")
    override val maxVersion: String? = "",
    @SerializedName("excludedVersions")
    override val excludedVersions: List<String>? = emptyList(),
    @SerializedName("category")
    val category: String? = "",
    @SerializedName("addonsCarouselCount")
    val addonsCarouselCount: Int? = 0,
) : FeatureToggle
