/*
 * Gson-mapped toggle that carries several per-action Boolean switches and an onboardingSince
 * string alongside the FeatureToggle enabled and version fields. Equality, hashing and the string
 * form cover all ten constructor fields, including the private one.
 */
package com.zendemex.data.configuration.model.feature

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle

/**
 * All parameters have defaults, so a no-argument constructor exists and absent JSON keys keep
 * false, an empty string or an empty list.
 */
class ManageWeekToggle(
    @SerializedName("enabled")
    override val isRemotelyEnabled: Boolean = false,
    val reschedule: Boolean = false,
    val donate: Boolean = false,
    val resize: Boolean = false,
    private val rollout: Boolean = false,
    val onboarding: Boolean = false,
    val onboardingSince: String? = "",
    @SerializedName("minVersion")
    override val minVersion: String? = "",
    @SerializedName("maxVersion")
    override val maxVersion: String? = "",
    @SerializedName("excludedVersions")
    override val excludedVersions: List<String>? = emptyList()
) : FeatureToggle {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ManageWeekToggle) return false

        if (isRemotelyEnabled != other.isRemotelyEnabled) return false
        if (reschedule != other.reschedule) return false
        if (donate != other.donate) return false
        if (resize != other.resize) return false
        // rollout is private but still takes part in equality, so two toggles that differ only in
        // rollout are unequal.
        if (rollout != other.rollout) return false
        if (onboarding != other.onboarding) return false
        if (onboardingSince != other.onboardingSince) return false
        if (minVersion != other.minVersion) return false
        if (maxVersion != other.maxVersion) return false
        if (excludedVersions != other.excludedVersions) return false

        return true
    }

    override fun hashCode(): Int {
        // Each Boolean adds 1 or 0 after a multiply by 31. For example, enabled true with
        // everything else false or null starts at 1 and ends as 31 to the ninth power, wrapped to
        // Int range.
        var result = if (isRemotelyEnabled) 1 else 0
        result = 31 * result + (if (reschedule) 1 else 0)
        result = 31 * result + (if (donate) 1 else 0)
        result = 31 * result + (if (resize) 1 else 0)
        result = 31 * result + (if (rollout) 1 else 0)
        result = 31 * result + (if (onboarding) 1 else 0)
        result = 31 * result + (onboardingSince?.hashCode() ?: 0)
        result = 31 * result + (minVersion?.hashCode() ?: 0)
        result = 31 * result + (maxVersion?.hashCode() ?: 0)
        result = 31 * result + (excludedVersions?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The literal is split into three concatenated parts, but the output is one line with
        // every field, rollout included.
        return "ManageWeekToggle(isRemotelyEnabled=$isRemotelyEnabled, reschedule=$reschedule, donate=$donate, " +
            "resize=$resize, rollout=$rollout, onboarding=$onboarding, onboardingSince=$onboardingSince, " +
            "minVersion=$minVersion, maxVersion=$maxVersion, excludedVersions=$excludedVersions)"
    }
}
