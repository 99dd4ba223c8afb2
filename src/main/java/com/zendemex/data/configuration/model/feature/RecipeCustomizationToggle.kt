/*
 * Holds one toggle's remote flag and version limits under Gson key names, with no
 * kotlinx.serialization annotations.
 */
package com.zendemex.data.configuration.model.feature

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle

/**
 * All values are defaulted, so a bare instance is disabled; unlike several sibling toggles, its
 * exclusions default to null rather than an empty list.
 */
data class RecipeCustomizationToggle(
    @SerializedName("enabled")
    override val isRemotelyEnabled: Boolean = false,
    @SerializedName("minVersion")
    override val minVersion: String? = "",
    @SerializedName("maxVersion")
    override val maxVersion: String? = "",
    @SerializedName("excludedVersions")
    override val excludedVersions: List<String>? = null
) : FeatureToggle
