/*
 * Describes the remote switch for voice control: an on flag, optional instructions, and the
 * app-version bounds and exclusions required by FeatureToggle. Both kotlinx.serialization and Gson
 * can read it.
 */
package com.zendemex.data.configuration.model.feature

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each library reads only its own annotation, so the JSON key enabled needs both to reach
 * isRemotelyEnabled; the other keys already match their property names.
 */
@Serializable
data class VoiceControlToggle(
    @SerialName("enabled")
    @SerializedName("enabled")
    override val isRemotelyEnabled: Boolean = false,
    val instructions: Instructions?,
    @SerializedName("minVersion")
    override val minVersion: String? = "",
    @SerializedName("maxVersion")
    override val maxVersion: String? = "",
    @SerializedName("excludedVersions")
    override val excludedVersions: List<String>? = emptyList()
) : FeatureToggle
