/*
 * Holds a remote toggle's enabled flag and version bounds, read from the same JSON keys by either
 * Gson or kotlinx.serialization.
 */
package com.zendemex.data.configuration.model.feature

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Declared as a plain class rather than a data class, so it gets no generated equals or copy; the
 * defaults leave it off.
 */
@Serializable
class AddOnsSectionsToggle(
    @SerialName("enabled") @SerializedName("enabled") override val isRemotelyEnabled: Boolean = false,
    @SerializedName("minVersion") override val minVersion: String? = "",
    @SerializedName("maxVersion") override val maxVersion: String? = "",
    @SerializedName("excludedVersions") override val excludedVersions: List<String>? = null
) : FeatureToggle
