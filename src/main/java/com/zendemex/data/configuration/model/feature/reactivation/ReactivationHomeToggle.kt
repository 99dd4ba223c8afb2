/*
 * Remote feature-toggle payload for the reactivation home feature, adding an optional raw
 * configuration block to the FeatureToggle version fields.
 */
package com.zendemex.data.configuration.model.feature.reactivation

import com.google.gson.annotations.SerializedName
import com.zendemex.data.configuration.model.feature.ReactivationHomeConfigurationRaw
import com.zendemex.experimentation.FeatureToggle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Under kotlinx a missing enabled key decodes as false, the opposite of the global button toggle;
 * a payload without configuration leaves that field null, so callers must handle its absence.
 */
@Serializable
class ReactivationHomeToggle(
    @SerializedName("enabled")
    @SerialName("enabled")
    override val isRemotelyEnabled: Boolean = false,

    @SerializedName("minVersion")
    override val minVersion: String? = "",

    @SerializedName("maxVersion")
    override val maxVersion: String? = "",

    @SerializedName("excludedVersions")
    override val excludedVersions: List<String>? = emptyList(),

    @SerializedName("configuration")
    val configuration: ReactivationHomeConfigurationRaw? = null
) : FeatureToggle
