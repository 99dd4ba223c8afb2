/*
 * Maps a remote feature switch from the JSON keys enabled, minVersion, maxVersion and
 * excludedVersions using Gson annotations.
 */
package com.zendemex.data.configuration.model.feature

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle

/**
 * Not a data class, so two instances compare by identity; the defaults leave it off.
 */
class HomeTopBannerCarouselToggle(
    @SerializedName("enabled")
    override val isRemotelyEnabled: Boolean = false,
    @SerializedName("minVersion")
    override val minVersion: String? = "",
    @SerializedName("maxVersion")
    override val maxVersion: String? = "",
    @SerializedName("excludedVersions")
    override val excludedVersions: List<String>? = emptyList()
) : FeatureToggle
