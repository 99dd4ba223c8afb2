package com.zendemex.data.configuration.model.feature

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An absent "enabled" key decodes as false. Absent version bounds become empty strings, but absent
 * excludedVersions stays null rather than an empty list.
 */
@Serializable
data class AddOnsCategoryNewIconToggle(
    @SerializedName("enabled")
    @SerialName("enabled")
    private val isRemotelyEnabled: Boolean = false,
    @SerializedName("minVersion")
    private val minVersion: String? = "",
    @SerializedName("maxVersion")
    private val maxVersion: String? = "",
    @SerializedName("excludedVersions")
    private val excludedVersions: List<String>? = null,
) : FeatureToggle {
    override fun isRemotelyEnabled(): Boolean = isRemotelyEnabled
    override fun getMinVersion(): String? = minVersion
    override fun getMaxVersion(): String? = maxVersion
    override fun getExcludedVersions(): List<String>? = excludedVersions
}
