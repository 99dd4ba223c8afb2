package com.zendemex.data.configuration.model.feature

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * [FeatureToggle] implementation for the gifts and discounts navigation in My Menu.
 *
 * Config properties mapped from remote config:
 * - `enabled`: whether the feature is enabled remotely.
 * - `minVersion`, `maxVersion`: the min/max version of the app for the feature.
 * - `excludedVersions`: versions of the app excluded from the feature.
 */
@Serializable
class GiftsAndDiscountsMyMenuNavigationToggle(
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
