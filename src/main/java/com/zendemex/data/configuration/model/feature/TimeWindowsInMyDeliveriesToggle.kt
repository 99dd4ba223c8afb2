package com.zendemex.data.configuration.model.feature

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle

/**
 * Being a data class, two instances with equal fields compare equal, so an unchanged remote
 * payload yields an equal toggle; version fields may be null when Gson skips the defaults.
 */
data class TimeWindowsInMyDeliveriesToggle(
    @SerializedName("enabled") private val isRemotelyEnabled: Boolean = false,
    @SerializedName("minVersion") private val minVersion: String? = "",
    @SerializedName("maxVersion") private val maxVersion: String? = "",
    @SerializedName("excludedVersions") private val excludedVersions: List<String>? = emptyList()
) : FeatureToggle {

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
