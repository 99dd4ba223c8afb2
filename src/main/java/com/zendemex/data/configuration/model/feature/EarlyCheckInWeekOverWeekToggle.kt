/*
 * A Gson-mapped feature toggle read from enabled, minVersion, maxVersion and excludedVersions. As
 * a data class, two instances are equal when all four values match, and absent keys fall back to
 * off and empty.
 */
package com.zendemex.data.configuration.model.feature

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle

data class EarlyCheckInWeekOverWeekToggle(
    @SerializedName("enabled")
    override val isRemotelyEnabled: Boolean = false,

    @SerializedName("minVersion")
    override val minVersion: String? = "",

    @SerializedName("maxVersion")
    override val maxVersion: String? = "",

    @SerializedName("excludedVersions")
    override val excludedVersions: List<String>? = emptyList()
) : FeatureToggle
