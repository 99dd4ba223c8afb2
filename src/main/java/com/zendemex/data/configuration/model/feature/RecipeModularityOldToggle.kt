/*
 * Holds a feature toggle that both Gson and kotlinx.serialization can read, with mutable
 * properties that default to disabled and null version bounds.
 */
package com.zendemex.data.configuration.model.feature

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only the enabled flag carries a kotlinx SerialName, so kotlinx reads the other properties under
 * their own names.
 */
@Serializable
data class RecipeModularityOldToggle(
    @SerialName("enabled") @SerializedName("enabled")
    override var isRemotelyEnabled: Boolean = false,
    @SerializedName("minVersion")
    override var minVersion: String? = null,
    @SerializedName("maxVersion")
    override var maxVersion: String? = null,
    @SerializedName("excludedVersions")
    override var excludedVersions: List<String>? = null
) : FeatureToggle
