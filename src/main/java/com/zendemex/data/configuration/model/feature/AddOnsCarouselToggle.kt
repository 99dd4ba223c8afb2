package com.zendemex.data.configuration.model.feature

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle

/**
 * Fields are var with Gson names, so the JSON keys enabled, minVersion, maxVersion and
 * excludedVersions must match exactly. Missing keys leave the toggle disabled with null version
 * bounds.
 */
data class AddOnsCarouselToggle(
    @SerializedName("enabled")
    private var isRemotelyEnabled: Boolean = false,

    val categoryImageUrl: String? = null,

    @SerializedName("minVersion")
    private var minVersion: String? = null,

    @SerializedName("maxVersion")
    private var maxVersion: String? = null,

    @SerializedName("excludedVersions")
    private var excludedVersions: List<String>? = null
) : FeatureToggle {

    override fun isRemotelyEnabled(): Boolean = isRemotelyEnabled

    override fun getMinVersion(): String? = minVersion

    override fun getMaxVersion(): String? = maxVersion

    override fun getExcludedVersions(): List<String>? = excludedVersions

}
