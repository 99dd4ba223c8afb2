/*
 * Remote toggle settings for dynamic-key logging, read by Gson, with two fields beyond the
 * FeatureToggle version contract.
 */
package com.zendemex.data.configuration.model.feature

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle

/**
 * Built in Kotlin without values, inverseProbability is 1 and logDynamicKeys is true, while
 * isRemotelyEnabled stays false.
 */
data class SydalioDynamicKeysLoggingToggle(
    @SerializedName(value = "enabled")
    override val isRemotelyEnabled: Boolean = false,
    @SerializedName(value = "minVersion")
    override val minVersion: String? = "",
    @SerializedName(value = "maxVersion")
    override val maxVersion: String? = "",
    @SerializedName(value = "excludedVersions")
    override val excludedVersions: List<String>? = emptyList(),
    @SerializedName(value = "inverseProbability")
    val inverseProbability: Int = 1,
    @SerializedName(value = "logDynamicKeys")
    val logDynamicKeys: Boolean = true
) : FeatureToggle
