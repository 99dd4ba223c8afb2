/*
 * Holds a remote on/off switch and version bounds for a feature toggle, readable by both Gson and
 * kotlinx.serialization from the same JSON keys.
 */
package com.zendemex.data.configuration.model.feature.addontags

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only isRemotelyEnabled needs an explicit name in both libraries, because its JSON key "enabled"
 * differs from the property name; under kotlinx.serialization, absent keys take these defaults,
 * including null excluded versions.
 */
@Serializable
class AddOnTagsToggle(
    @SerializedName("enabled") @SerialName("enabled") override val isRemotelyEnabled: Boolean = false,
    @SerializedName("minVersion") override val minVersion: String? = "",
    @SerializedName("maxVersion") override val maxVersion: String? = "",
    @SerializedName("excludedVersions") override val excludedVersions: List<String>? = null,
) : FeatureToggle
