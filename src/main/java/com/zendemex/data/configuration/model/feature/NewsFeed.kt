/*
 * Holds one remote switch that Gson fills from JSON: an enabled flag, version bounds and excluded
 * versions, read through FeatureToggle. Private setters leave the values read-only to other code,
 * while Gson writes the fields reflectively.
 */
package com.zendemex.data.configuration.model.feature

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle

class NewsFeed : FeatureToggle {
    @SerializedName("enabled")
    override var isRemotelyEnabled: Boolean = false
        private set

    @SerializedName("minVersion")
    override var minVersion: String? = null
        private set

    @SerializedName("maxVersion")
    override var maxVersion: String? = null
        private set

    @SerializedName("excludedVersions")
    override var excludedVersions: List<String>? = null
        private set

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        // The type check means a toggle of another class never matches, even when its values are
        // equal.
        if (o !is NewsFeed) return false
        return isRemotelyEnabled == o.isRemotelyEnabled
                && minVersion == o.minVersion
                && maxVersion == o.maxVersion
                && excludedVersions == o.excludedVersions
    }

    override fun hashCode(): Int {
        var result = if (isRemotelyEnabled) 1 else 0
        // Null fields add 0, so an enabled toggle with everything else null hashes through 1, 31,
        // 961 and 29791.
        result = 31 * result + (minVersion?.hashCode() ?: 0)
        result = 31 * result + (maxVersion?.hashCode() ?: 0)
        result = 31 * result + (excludedVersions?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "NewsFeed(isRemotelyEnabled=$isRemotelyEnabled, minVersion=$minVersion, maxVersion=$maxVersion, excludedVersions=$excludedVersions)"
    }
}
