/*
 * Holds one remote feature toggle read by Gson, mapping the JSON keys enabled, minVersion,
 * maxVersion and excludedVersions onto the FeatureToggle properties.
 */
package com.zendemex.data.configuration.model.feature

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle

/**
 * Every parameter has a default, so a missing key gives false, empty strings or an empty list,
 * while an explicit JSON null still yields null.
 */
data class InAppTranslationToggle(
    @SerializedName("enabled") override val isRemotelyEnabled: Boolean = false,
    @SerializedName("minVersion") override val minVersion: String? = "",
    @SerializedName("maxVersion") override val maxVersion: String? = "",
    @SerializedName("excludedVersions") override val excludedVersions: List<String>? = emptyList(),
) : FeatureToggle
