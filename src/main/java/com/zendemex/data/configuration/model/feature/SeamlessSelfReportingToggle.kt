/*
 * Holds a feature toggle's remote enabled flag, version bounds and excluded versions, plus a chat
 * URL and a whole-meal reporting flag, readable from JSON by both Gson and kotlinx.serialization.
 */
package com.zendemex.data.configuration.model.feature

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The last two properties have no key annotations, so they are read under their property names;
 * with kotlinx.serialization, a missing entryMealReportingDisabled key leaves whole-meal reporting
 * disabled by default.
 */
@Serializable
data class SeamlessSelfReportingToggle(
    @SerializedName("enabled")
    @SerialName("enabled")
    override val isRemotelyEnabled: Boolean = false,

    @SerializedName("minVersion")
    @SerialName("minVersion")
    override val minVersion: String? = "",

    @SerializedName("maxVersion")
    @SerialName("maxVersion")
    override val maxVersion: String? = "",

    @SerializedName("excludedVersions")
    @SerialName("excludedVersions")
    override val excludedVersions: List<String>? = emptyList(),

    val chatURL: String? = null,
    val entireMealReportingDisabled: Boolean = true
) : FeatureToggle
