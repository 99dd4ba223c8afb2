/*
 * Remote FeatureToggle payload made of an enable flag, version bounds and an exclusion list. Both
 * kotlinx.serialization and Gson map it from matching JSON keys.
 */
package com.zendemex.data.configuration.model.feature.reactivation

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Unlike the data-class toggles, this plain class has no generated equals or copy. Its flag
 * defaults to true, so under kotlinx decoding the feature stays on when "enabled" is absent.
 */
@Serializable
class ReactivationTipListRelocationToggle(
    @SerialName("enabled") @SerializedName("enabled")
    override val isRemotelyEnabled: Boolean = true,
    @SerializedName("minVersion")
    override val minVersion: String? = "",
    @SerializedName("maxVersion")
    override val maxVersion: String? = "",
    @SerializedName("excludedVersions")
    override val excludedVersions: List<String>? = emptyList()
) : FeatureToggle
