package com.zendemex.data.configuration.model.feature

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * This uses the same key mapping as the other toggles. The version fields stay nullable because an
 * explicit JSON null replaces the empty defaults.
 */
@Serializable
data class PauseSurveyOptionsLevel2Toggle(
    @SerializedName("enabled")
    @SerialName("enabled")
    private val isRemotelyEnabled: Boolean = false,
    @SerializedName("minVersion")
    @SerialName("minVersion")
    private val minVersion: String? = "",
    @SerializedName("maxVersion")
    @SerialName("maxVersion")
    private val maxVersion: String? = "",
    @SerializedName("excludedVersions")
    @SerialName("excludedVersions")
    private val excludedVersions: List<String>? = emptyList()
) : FeatureToggle {

    override fun isRemotelyEnabled(): Boolean =
        isRemotelyEnabled

    override fun getMinVersion(): String? =
        minVersion

    override fun getMaxVersion(): String? =
        maxVersion

    /**
     * This can return null when the key was sent as null.
     */
    override fun getExcludedVersions(): List<String>? =
        excludedVersions
}
