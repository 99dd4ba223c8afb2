/*
 * Feature toggle with the four FeatureToggle fields, annotated for both Gson and
 * kotlinx.serialization. Only a deserializer can set the fields, and instances compare by value.
 */
package com.zendemex.data.configuration.model.feature

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class ModularityToggle : FeatureToggle {
    @SerializedName("excludedVersions")
    override var excludedVersions: List<String>? = null
        private set

    /**
     * Both annotations map this property to the JSON key "enabled", so either library reads the
     * same document the same way.
     */
    @SerializedName("enabled")
    @SerialName("enabled")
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
        if (other !is ModularityToggle) return false

        if (isRemotelyEnabled != other.isRemotelyEnabled) return false
        if (minVersion != other.minVersion) return false
        if (maxVersion != other.maxVersion) return false
        if (excludedVersions != other.excludedVersions) return false

        return true
    }

    override fun hashCode(): Int {
        // A default instance, with the flag false and every other field null, hashes to 0.
        var result = if (isRemotelyEnabled) 1 else 0
        result = 31 * result + (minVersion?.hashCode() ?: 0)
        result = 31 * result + (maxVersion?.hashCode() ?: 0)
        result = 31 * result + (excludedVersions?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ModularityToggle(isRemotelyEnabled=$isRemotelyEnabled, minVersion=$minVersion, maxVersion=$maxVersion, excludedVersions=$excludedVersions)"
    }
}
