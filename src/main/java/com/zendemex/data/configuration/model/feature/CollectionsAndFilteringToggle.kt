/*
 * Holds one remotely configured feature toggle, readable by both Gson and kotlinx.serialization
 * through paired name annotations, with version bounds and exclusions exposed via FeatureToggle
 * plus a list of collection handles.
 */
package com.zendemex.data.configuration.model.feature

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization fills absent keys from these defaults, so a missing "enabled" key decodes
 * as false and the version fields and lists decode as empty.
 */
@Serializable
data class CollectionsAndFilteringToggle(
    @SerializedName("enabled")
    @SerialName("enabled")
    override val isRemotelyEnabled: Boolean = false,
    @SerializedName("minVersion") override val minVersion: String? = "",
    @SerializedName("maxVersion") override val maxVersion: String? = "",
    @SerializedName("excludedVersions") override val excludedVersions: List<String>? = emptyList(),
    @SerializedName("collectionsHandles") val collectionsHandles: List<String>? = emptyList(),
) : FeatureToggle
