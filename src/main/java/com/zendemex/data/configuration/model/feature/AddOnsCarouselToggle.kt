/*
 * Holds one remotely configured feature toggle that Gson or kotlinx.serialization can read; its
 * fields are vars, so values can change after parsing.
 */
package com.zendemex.data.configuration.model.feature

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both libraries map the JSON key "enabled" to isRemotelyEnabled; other keys match the property
 * names.
 */
@Serializable
data class AddOnsCarouselToggle(
    @SerialName("enabled") @SerializedName("enabled")
    override var isRemotelyEnabled: Boolean = false,

    val categoryImageUrl: String? = null,

    @SerializedName("minVersion")
    override var minVersion: String? = null,

    @SerializedName("maxVersion")
    override var maxVersion: String? = null,

    @SerializedName("excludedVersions")
    override var excludedVersions: List<String>? = null
) : FeatureToggle
