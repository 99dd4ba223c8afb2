/*
 * Skip-confirmation switch read from JSON that adds a creation date string and a per-week zip code
 * table to the usual version bounds.
 */
package com.zendemex.data.configuration.model.feature

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle

data class SkipConfirmationToggle(
    @SerializedName("enabled")
    override val isRemotelyEnabled: Boolean = false,

    @SerializedName("minVersion")
    override val minVersion: String? = "",

    @SerializedName("maxVersion")
    override val maxVersion: String? = "",

    @SerializedName("excludedVersions")
    override val excludedVersions: List<String>? = emptyList(),

    val createdAfterDate: String? = null,

    @SerializedName("weekZipcode")
    val weekZipcodeList: Map<String, List<String>>? = null
) : FeatureToggle {
    companion object {
        private const val ALL: String = "ALL"
    }

    /**
     * Returns true only when that week's list holds "ALL", so {"W1":["ALL"]} gives true for W1 and
     * false for W2 or a null map.
     */
    fun isForAllZipCodes(weekId: String): Boolean =
        weekZipcodeList?.get(weekId)?.contains(ALL) ?: false
}
