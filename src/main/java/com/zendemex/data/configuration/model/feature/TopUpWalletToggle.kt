package com.zendemex.data.configuration.model.feature

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * This is not a data class, so instances compare by identity. A missing "excludedVersions" key
 * leaves the list null, so getExcludedVersions() callers must handle null.
 */
@Serializable
class TopUpWalletToggle(
    @SerializedName("enabled")
    @SerialName("enabled")
    private val isRemotelyEnabled: Boolean = false,
    @SerializedName("minVersion")
    private val minVersion: String? = "",
    @SerializedName("maxVersion")
    private val maxVersion: String? = "",
    @SerializedName("excludedVersions") private val excludedVersions: List<String>? = null
) : FeatureToggle {
    override fun isRemotelyEnabled(): Boolean = isRemotelyEnabled

    override fun getMinVersion(): String? = minVersion

    override fun getMaxVersion(): String? = maxVersion

    override fun getExcludedVersions(): List<String>? = excludedVersions
}
