package com.zendemex.data.configuration.model.feature

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle

/**
 * Defaults differ from the carousel toggle: missing version keys give empty strings and an empty
 * exclusion list rather than null.
 */
data class AddOnsModularityToggle(
    @SerializedName("enabled")
    private val isRemotelyEnabled: Boolean = false,
    @SerializedName("minVersion")
    private val minVersion: String? = "",
    @SerializedName("maxVersion")
    private val maxVersion: String? = "",
    @SerializedName("excludedVersions")
    private val excludedVersions: List<String>? = emptyList()
) : FeatureToggle {

    override fun isRemotelyEnabled(): Boolean = isRemotelyEnabled

    override fun getMinVersion(): String? = minVersion

    override fun getMaxVersion(): String? = maxVersion

    override fun getExcludedVersions(): List<String>? = excludedVersions
}
