package com.zendemex.data.configuration.model.feature

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Gson and kotlinx annotations map the same JSON keys, so either parser can build this toggle.
 * kotlinx fills missing keys from the defaults below.
 */
@Serializable
class OneOffsAndCreditsCommunicationToggle(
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
    private val excludedVersions: List<String>? = emptyList(),
    val rollout: Boolean? = false,
) : FeatureToggle {

    /**
     * The backing property is private, so it gets no generated getter that could clash with this
     * method.
     */
    override fun isRemotelyEnabled(): Boolean {
        return isRemotelyEnabled
    }

    override fun getMinVersion(): String? {
        return minVersion
    }

    override fun getMaxVersion(): String? {
        return maxVersion
    }

    override fun getExcludedVersions(): List<String>? {
        return excludedVersions
    }
}
