package com.zendemex.data.configuration.model.feature

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key "enabled" maps to isRemotelyEnabled under both Gson and kotlinx.serialization. When
 * the key is absent, the toggle stays off.
 */
@Serializable
class AchievementsToggle(
    @SerializedName("enabled")
    @SerialName("enabled")
    private val isRemotelyEnabled: Boolean = false,
    @SerializedName("minVersion")
    private val minVersion: String? = "",
    @SerializedName("maxVersion")
    private val maxVersion: String? = "",
    @SerializedName("excludedVersions")
    private val excludedVersions: List<String>? = listOf(),
) : FeatureToggle {
    override fun isRemotelyEnabled(): Boolean = isRemotelyEnabled

    override fun getMinVersion(): String? = minVersion

    override fun getMaxVersion(): String? = maxVersion

    override fun getExcludedVersions(): List<String>? = excludedVersions
}
