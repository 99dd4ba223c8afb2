/*
 * Holds a remote feature flag read from JSON under the keys enabled, minVersion, maxVersion and
 * excludedVersions, with matching Gson and kotlinx.serialization names so either library maps one
 * payload. Absent keys give a disabled flag with empty bounds and no exclusions, and equality,
 * hashing and text form cover all four properties.
 */
package com.zendemex.data.configuration.model.feature

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class RefundFeedbackOnPauseToggle(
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
        // Only the same class can match, and a null property never equals an empty string or list.
        if (other !is RefundFeedbackOnPauseToggle) return false
        if (isRemotelyEnabled != other.isRemotelyEnabled) return false
        if (minVersion != other.minVersion) return false
        if (maxVersion != other.maxVersion) return false
        if (excludedVersions != other.excludedVersions) return false
        return true
    }

    /**
     * Combines the four properties with factor 31, a null adding 0, so equal instances hash alike;
     * for example, enabled with all three others null gives 1, 31, 961, then 29791.
     */
    override fun hashCode(): Int {
        var result = if (isRemotelyEnabled) 1 else 0
        result = 31 * result + minVersion.hashCode()
        result = 31 * result + maxVersion.hashCode()
        result = 31 * result + excludedVersions.hashCode()
        return result
    }

    override fun toString(): String =
        "RefundFeedbackOnPauseToggle(" +
            "isRemotelyEnabled=$isRemotelyEnabled, " +
            "minVersion=$minVersion, " +
            "maxVersion=$maxVersion, " +
            "excludedVersions=$excludedVersions)"
}
