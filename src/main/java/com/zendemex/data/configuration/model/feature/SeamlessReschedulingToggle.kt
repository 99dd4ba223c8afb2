/*
 * Holds remote configuration for one feature toggle, readable by both Gson and kotlinx
 * serialization, and exposes its enabled flag and version bounds through FeatureToggle.
 */
package com.zendemex.data.configuration.model.feature

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only the JSON key "enabled" differs from its property name, so only that field needs a kotlinx
 * SerialName; with kotlinx, a missing key leaves the field at its declared default.
 */
@Serializable
class SeamlessReschedulingToggle(
    @SerializedName("enabled")
    @SerialName("enabled")
    override val isRemotelyEnabled: Boolean = false,
    @SerializedName("minVersion")
    override val minVersion: String? = null,
    @SerializedName("maxVersion")
    override val maxVersion: String? = null,
    @SerializedName("excludedVersions")
    override val excludedVersions: List<String>? = null,
    val disabledWeeks: List<String>? = listOf(),
    val isPermanentSwitchEnabled: Boolean? = null,
) : FeatureToggle
