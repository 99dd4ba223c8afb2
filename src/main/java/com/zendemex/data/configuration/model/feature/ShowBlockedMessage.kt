/*
 * Carries an "enabled" flag, an optional url and version bounds as a FeatureToggle, mapped for
 * both Gson and kotlinx.serialization. Its equals, hashCode and toString cover all five
 * properties, including url, so two instances differing only in url are not equal.
 */
package com.zendemex.data.configuration.model.feature

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * url has no annotation, so both serializers read it under the key "url". excludedVersions
 * defaults to an empty list rather than null.
 */
@Serializable
class ShowBlockedMessage(
    @SerialName(value = "enabled")
    @SerializedName(value = "enabled")
    override val isRemotelyEnabled: Boolean = false,
    val url: String? = null,
    @SerializedName("minVersion")
    override val minVersion: String? = "",
    @SerializedName("maxVersion")
    override val maxVersion: String? = "",
    @SerializedName("excludedVersions")
    override val excludedVersions: List<String>? = emptyList()
) : FeatureToggle {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShowBlockedMessage) return false

        if (isRemotelyEnabled != other.isRemotelyEnabled) return false
        if (url != other.url) return false
        if (minVersion != other.minVersion) return false
        if (maxVersion != other.maxVersion) return false
        // An empty excludedVersions list and a null one are not equal.
        return excludedVersions == other.excludedVersions
    }

    override fun hashCode(): Int {
        var result = if (isRemotelyEnabled) 1 else 0
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (minVersion?.hashCode() ?: 0)
        result = 31 * result + (maxVersion?.hashCode() ?: 0)
        // Under the List hashCode rule an empty list hashes to 1 while null adds 0, so the default
        // instance differs from one whose excludedVersions is null.
        result = 31 * result + (excludedVersions?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ShowBlockedMessage(" +
                "isRemotelyEnabled=$isRemotelyEnabled, " +
                "url=$url, " +
                "minVersion=$minVersion, " +
                "maxVersion=$maxVersion, " +
                "excludedVersions=$excludedVersions" +
                ")"
    }
}
