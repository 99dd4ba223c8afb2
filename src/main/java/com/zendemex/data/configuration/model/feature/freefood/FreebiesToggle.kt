/*
 * Data class holding one toggle's remote switch, version range and exclusion list, read through
 * Gson.
 */
package com.zendemex.data.configuration.model.feature.freefood

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle

/**
 * All parameters have defaults, so Kotlin generates a no-argument constructor that Gson can call,
 * which keeps those defaults for absent keys.
 */
data class FreebiesToggle(
    @SerializedName("enabled") override val isRemotelyEnabled: Boolean = false,
    @SerializedName("minVersion") override val minVersion: String? = "",
    @SerializedName("maxVersion") override val maxVersion: String? = "",
    @SerializedName("excludedVersions") override val excludedVersions: List<String>? = emptyList()
) : FeatureToggle
