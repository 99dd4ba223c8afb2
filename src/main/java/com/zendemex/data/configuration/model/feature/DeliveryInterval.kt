/*
 * Gson-mapped toggle that combines the FeatureToggle enabled and version fields with an optional
 * list of option strings. Equality, hashing and the string form all cover the five fields.
 */
package com.zendemex.data.configuration.model.feature

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle

/**
 * options defaults to null rather than an empty list, so a missing JSON field and an explicit
 * empty array stay distinct in equals and hashCode.
 */
class DeliveryInterval(
    @SerializedName("enabled")
    override val isRemotelyEnabled: Boolean = false,
    @SerializedName("minVersion")
    override val minVersion: String? = "",
    @SerializedName("maxVersion")
    override val maxVersion: String? = "",
    @SerializedName("excludedVersions")
    override val excludedVersions: List<String>? = emptyList(),
    val options: List<String>? = null
) : FeatureToggle {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeliveryInterval) return false

        if (isRemotelyEnabled != other.isRemotelyEnabled) return false
        if (minVersion != other.minVersion) return false
        if (maxVersion != other.maxVersion) return false
        if (excludedVersions != other.excludedVersions) return false
        if (options != other.options) return false

        return true
    }

    override fun hashCode(): Int {
        var result = if (isRemotelyEnabled) 1 else 0
        result = 31 * result + (minVersion?.hashCode() ?: 0)
        result = 31 * result + (maxVersion?.hashCode() ?: 0)
        result = 31 * result + (excludedVersions?.hashCode() ?: 0)
        // An absent options list contributes 0 here, while an empty one contributes 1, which is
        // the hash of an empty List.
        result = 31 * result + (options?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DeliveryInterval(isRemotelyEnabled=$isRemotelyEnabled, minVersion=$minVersion, maxVersion=$maxVersion, excludedVersions=$excludedVersions, options=$options)"
    }
}
