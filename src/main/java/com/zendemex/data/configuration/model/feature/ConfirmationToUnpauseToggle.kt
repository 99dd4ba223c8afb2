/*
 * Holds a remotely configured feature toggle readable by both Gson and kotlinx.serialization: the
 * enabled flag, version bounds and exclusions that FeatureToggle requires, plus an optional date
 * string and a map of string lists.
 */
package com.zendemex.data.configuration.model.feature

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * With kotlinx.serialization, missing keys take these defaults, so an absent flag leaves the
 * toggle disabled; only isRemotelyEnabled needs SerialName because its key "enabled" differs from
 * the property name.
 */
@Serializable
data class ConfirmationToUnpauseToggle(
    @SerializedName("enabled")
    @SerialName("enabled")
    override val isRemotelyEnabled: Boolean = false,
    @SerializedName("minVersion")
    override val minVersion: String? = "",
    @SerializedName("maxVersion")
    override val maxVersion: String? = "",
    @SerializedName("excludedVersions")
    override val excludedVersions: List<String>? = emptyList(),
    val createdAfterDate: String? = null,
    val weekZipCode: Map<String, List<String>>? = null
) : FeatureToggle
