/*
 * Holds a remotely configured language-selection toggle that both Gson and kotlinx.serialization
 * can decode, with the JSON key "enabled" mapped to isRemotelyEnabled under either.
 */
package com.zendemex.data.configuration.model.feature

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When keys are absent, the toggle stays off and availableLanguages is null.
 */
@Serializable
data class LanguageSelector(
    @SerializedName("enabled") @SerialName("enabled") override val isRemotelyEnabled: Boolean = false,
    val availableLanguages: List<String>? = null,
    @SerializedName("minVersion") override val minVersion: String? = "",
    @SerializedName("maxVersion") override val maxVersion: String? = "",
    @SerializedName("excludedVersions") override val excludedVersions: List<String>? = listOf()
) : FeatureToggle
