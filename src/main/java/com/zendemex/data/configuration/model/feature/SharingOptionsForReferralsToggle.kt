package com.zendemex.data.configuration.model.feature

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle

/**
 * Remote toggle parsed with Gson; Kotlin defaults apply only when the constructor is called from
 * Kotlin, so a missing JSON field can still arrive as null or false, hence the nullable getters.
 */
class SharingOptionsForReferralsToggle(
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
