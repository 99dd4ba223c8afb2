package com.zendemex.data.configuration.model.feature

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle

/**
 * Unlike the other toggles, enabled has no default, so a Kotlin caller must pass it; Gson may
 * still produce false when the field is missing from the JSON.
 */
data class UpdateSubscriberPreferencesToggle(
    @SerializedName("enabled") private val isRemotelyEnabled: Boolean,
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
