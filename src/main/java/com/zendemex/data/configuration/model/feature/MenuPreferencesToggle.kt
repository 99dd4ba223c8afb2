/*
 * Feature toggle whose four FeatureToggle fields are filled by Gson through reflection rather than
 * a constructor. The fields are read-only from outside, and instances compare by value.
 */
package com.zendemex.data.configuration.model.feature

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle

/**
 * The implicit no-argument constructor leaves every field at null or false until Gson writes the
 * JSON values into the backing fields.
 */
class MenuPreferencesToggle : FeatureToggle {
    @SerializedName("excludedVersions")
    override var excludedVersions: List<String>? = null
        private set

    @SerializedName("enabled")
    override var isRemotelyEnabled: Boolean = false
        private set

    @SerializedName("maxVersion")
    override var maxVersion: String? = null
        private set

    @SerializedName("minVersion")
    override var minVersion: String? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MenuPreferencesToggle) return false

        if (isRemotelyEnabled != other.isRemotelyEnabled) return false
        if (minVersion != other.minVersion) return false
        if (maxVersion != other.maxVersion) return false
        if (excludedVersions != other.excludedVersions) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash starts from the flag, then folds in each remaining field with 31, counting null
        // as 0. A default instance therefore hashes to 0.
        var result = if (isRemotelyEnabled) 1 else 0
        result = 31 * result + (minVersion?.hashCode() ?: 0)
        result = 31 * result + (maxVersion?.hashCode() ?: 0)
        result = 31 * result + (excludedVersions?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MenuPreferencesToggle(isRemotelyEnabled=$isRemotelyEnabled, minVersion=$minVersion, maxVersion=$maxVersion, excludedVersions=$excludedVersions)"
    }
}
