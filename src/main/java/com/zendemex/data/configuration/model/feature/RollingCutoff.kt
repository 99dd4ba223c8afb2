/*
 * Maps a remotely configured flag from JSON keys enabled, minVersion, maxVersion and
 * excludedVersions, named alike for Gson and kotlinx.serialization. Defaults leave it off, with
 * empty version bounds and an empty exclusion list. Hand-written equals, hashCode and toString
 * work over the same four values.
 */
package com.zendemex.data.configuration.model.feature

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class RollingCutoff(
    @SerializedName("enabled")
    @SerialName("enabled")
    override val isRemotelyEnabled: Boolean = false,
    @SerializedName("minVersion")
    @SerialName("minVersion")
    override val minVersion: String? = "",
    @SerializedName("maxVersion")
    @SerialName("maxVersion")
    override val maxVersion: String? = "",
    @SerializedName("excludedVersions")
    @SerialName("excludedVersions")
    override val excludedVersions: List<String>? = emptyList()
) : FeatureToggle {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RollingCutoff) return false
        if (isRemotelyEnabled != other.isRemotelyEnabled) return false
        if (minVersion != other.minVersion) return false
        if (maxVersion != other.maxVersion) return false
        // Lists match only with the same elements in the same order.
        if (excludedVersions != other.excludedVersions) return false
        return true
    }

    /**
     * Folds fields as result = 31 * result + hash, null counting as 0; disabled with minVersion,
     * maxVersion and excludedVersions all null stays 0 through every step.
     */
    override fun hashCode(): Int {
        var result = if (isRemotelyEnabled) 1 else 0
        result = 31 * result + minVersion.hashCode()
        result = 31 * result + maxVersion.hashCode()
        result = 31 * result + excludedVersions.hashCode()
        return result
    }

    override fun toString(): String =
        "RollingCutoff(" +
            "isRemotelyEnabled=$isRemotelyEnabled, " +
            "minVersion=$minVersion, " +
            "maxVersion=$maxVersion, " +
            "excludedVersions=$excludedVersions)"
}
