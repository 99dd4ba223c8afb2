package com.zendemex.data.configuration.model.feature

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle

/**
 * Gson-parsed toggle; fields absent from the JSON may bypass the Kotlin defaults, so version
 * getters can return null as well as the empty default.
 */
class ShowOneReferralsProgram(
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
