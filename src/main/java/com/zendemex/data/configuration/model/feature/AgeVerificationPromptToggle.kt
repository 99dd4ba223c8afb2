/*
 * Holds a feature toggle's remote flag, its version limits and a list of tags, mapped for Gson.
 */
package com.zendemex.data.configuration.model.feature

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle

/**
 * As a plain class, two instances compare by identity, not by field values.
 */
class AgeVerificationPromptToggle(
    @SerializedName("enabled")
    override val isRemotelyEnabled: Boolean = false,
    @SerializedName("minVersion")
    override val minVersion: String? = "",
    @SerializedName("maxVersion")
    override val maxVersion: String? = "",
    @SerializedName("excludedVersions")
    override val excludedVersions: List<String>? = emptyList(),
    val tags: List<String> = emptyList()
) : FeatureToggle
