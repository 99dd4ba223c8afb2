/*
 * Gson-mapped toggle holding only the FeatureToggle fields: the enabled flag, the min and max
 * version, and the excluded versions. Equality is by value over all four, so two configs decoded
 * from the same JSON compare equal.
 */
package com.zendemex.data.configuration.model.feature

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle

class BrazeNotificationScreenToggle(
    @SerializedName("enabled")
    override val isRemotelyEnabled: Boolean = false,
    @SerializedName("minVersion")
    override val minVersion: String? = "",
    @SerializedName("maxVersion")
    override val maxVersion: String? = "",
    @SerializedName("excludedVersions")
    override val excludedVersions: List<String>? = emptyList()
) : FeatureToggle {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BrazeNotificationScreenToggle) return false

        if (isRemotelyEnabled != other.isRemotelyEnabled) return false
        if (minVersion != other.minVersion) return false
        if (maxVersion != other.maxVersion) return false
        if (excludedVersions != other.excludedVersions) return false

        return true
    }

    override fun hashCode(): Int {
        // Seeds the hash with 1 or 0 for the flag, then folds in each nullable field with the 31
        // multiplier, using 0 for null. For example, enabled with all three fields null gives 1,
        // then 31, 961 and finally 29791.
        var result = if (isRemotelyEnabled) 1 else 0
        result = 31 * result + (minVersion?.hashCode() ?: 0)
        result = 31 * result + (maxVersion?.hashCode() ?: 0)
        result = 31 * result + (excludedVersions?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BrazeNotificationScreenToggle(isRemotelyEnabled=$isRemotelyEnabled, minVersion=$minVersion, maxVersion=$maxVersion, excludedVersions=$excludedVersions)"
    }
}
