/*
 * Describes a remotely configured feature toggle that also carries an optional category image URL,
 * readable by Gson or kotlinx.serialization; absent keys default to off.
 */
package com.zendemex.data.configuration.model.feature

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Unannotated categoryImageUrl uses its property name as key; excludedVersions defaults to null,
 * not an empty list.
 */
@Serializable
data class MegaAddonsToggle(
    @SerializedName("enabled")
    @SerialName("enabled")
    override val isRemotelyEnabled: Boolean = false,
    val categoryImageUrl: String? = null,
    @SerializedName("minVersion")
    override val minVersion: String? = "",
    @SerializedName("maxVersion")
    override val maxVersion: String? = "",
    @SerializedName("excludedVersions")
    override val excludedVersions: List<String>? = null
) : FeatureToggle
