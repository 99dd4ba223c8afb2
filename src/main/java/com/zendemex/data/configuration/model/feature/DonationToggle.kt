/*
 * Holds a donation feature toggle read from configuration JSON, implementing FeatureToggle with an
 * enabled flag, version bounds and excluded versions.
 */
package com.zendemex.data.configuration.model.feature

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both annotations map the same key so kotlinx.serialization and Gson agree, and
 * kotlinx.serialization fills any missing key with these defaults.
 */
@Serializable
data class DonationToggle(
    @SerialName("enabled") @SerializedName("enabled")
    override val isRemotelyEnabled: Boolean = false,
    @SerialName("minVersion") @SerializedName("minVersion")
    override val minVersion: String? = "",
    @SerialName("maxVersion") @SerializedName("maxVersion")
    override val maxVersion: String? = "",
    @SerialName("excludedVersions") @SerializedName("excludedVersions")
    override val excludedVersions: List<String>? = emptyList()
) : FeatureToggle
