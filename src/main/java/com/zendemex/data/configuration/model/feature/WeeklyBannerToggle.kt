/*
 * Describes the remote switch for the weekly banner. It has the same flag and version fields as
 * VoiceControlToggle, plus a weeks map from string to string that is empty by default.
 */
package com.zendemex.data.configuration.model.feature

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Unlike VoiceControlToggle, this is a plain class rather than a data class, so instances compare
 * by identity and have no copy().
 */
@Serializable
class WeeklyBannerToggle(
    @SerialName("enabled")
    @SerializedName("enabled")
    override val isRemotelyEnabled: Boolean = false,
    @SerializedName("minVersion")
    override val minVersion: String? = "",
    @SerializedName("maxVersion")
    override val maxVersion: String? = "",
    @SerializedName("excludedVersions")
    override val excludedVersions: List<String>? = emptyList(),
    val weeks: Map<String, String> = emptyMap(),
) : FeatureToggle
