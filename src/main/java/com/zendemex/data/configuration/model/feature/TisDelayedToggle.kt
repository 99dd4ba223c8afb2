/*
 * Describes a remotely configured feature toggle that both Gson and kotlinx serialization can
 * read, and supplies the FeatureToggle properties.
 */
package com.zendemex.data.configuration.model.feature

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both libraries read the JSON key "enabled" into isRemotelyEnabled. The version keys need no
 * SerialName because they match the property names. Under kotlinx, missing keys become false,
 * empty strings and an empty list.
 */
@Serializable
data class TisDelayedToggle(
    @SerializedName("enabled") @SerialName("enabled")
    override val isRemotelyEnabled: Boolean = false,
    @SerializedName("minVersion")
    override val minVersion: String? = "",
    @SerializedName("maxVersion")
    override val maxVersion: String? = "",
    @SerializedName("excludedVersions")
    override val excludedVersions: List<String>? = emptyList()
) : FeatureToggle
