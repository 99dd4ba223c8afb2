/*
 * Holds an "enabled" flag plus minimum, maximum and excluded version strings as a FeatureToggle,
 * readable by both Gson and kotlinx.serialization, with the JSON key "enabled" mapped to
 * isRemotelyEnabled. The hand-written equals, hashCode and toString all use the same four
 * properties, so two toggles parsed from identical configuration compare equal and hash alike.
 */
package com.zendemex.data.configuration.model.feature

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Toggle for shop purchase cookies
 */
@Serializable
class ShopPurchaseCookiesToggle(
    @SerialName("enabled")
    @SerializedName("enabled")
    override val isRemotelyEnabled: Boolean = false,
    @SerializedName("minVersion")
    override val minVersion: String? = "",
    @SerializedName("maxVersion")
    override val maxVersion: String? = "",
    @SerializedName("excludedVersions")
    override val excludedVersions: List<String>? = null
) : FeatureToggle {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShopPurchaseCookiesToggle) return false

        if (isRemotelyEnabled != other.isRemotelyEnabled) return false
        if (minVersion != other.minVersion) return false
        if (maxVersion != other.maxVersion) return false
        // List equality compares elements in order, so ["1.0","2.0"] and ["2.0","1.0"] differ, and
        // a null list equals only another null.
        return excludedVersions == other.excludedVersions
    }

    override fun hashCode(): Int {
        // Example: enabled with all three others null gives 1, then 31, 961 and 29791, since each
        // null adds 0.
        var result = if (isRemotelyEnabled) 1 else 0
        result = 31 * result + (minVersion?.hashCode() ?: 0)
        result = 31 * result + (maxVersion?.hashCode() ?: 0)
        result = 31 * result + (excludedVersions?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ShopPurchaseCookiesToggle(" +
                "isRemotelyEnabled=$isRemotelyEnabled, " +
                "minVersion=$minVersion, " +
                "maxVersion=$maxVersion, " +
                "excludedVersions=$excludedVersions" +
                ")"
    }
}
