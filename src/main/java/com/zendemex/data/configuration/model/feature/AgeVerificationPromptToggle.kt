package com.zendemex.data.configuration.model.feature

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle

/**
 * Tags default to an empty list and are the only public field. When enabled is absent, the toggle
 * reports disabled.
 */
class AgeVerificationPromptToggle(
    @SerializedName("enabled")
    private val isRemotelyEnabled: Boolean = false,
    @SerializedName("minVersion")
    private val minVersion: String? = "",
    @SerializedName("maxVersion")
    private val maxVersion: String? = "",
    @SerializedName("excludedVersions")
    private val excludedVersions: List<String>? = emptyList(),
    val tags: List<String> = emptyList()
) : FeatureToggle {

    override fun isRemotelyEnabled(): Boolean = isRemotelyEnabled

    override fun getMinVersion(): String? = minVersion

    override fun getMaxVersion(): String? = maxVersion

    override fun getExcludedVersions(): List<String>? = excludedVersions
}
