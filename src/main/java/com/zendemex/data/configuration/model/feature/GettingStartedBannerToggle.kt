/*
 * A feature toggle filled by Gson from enabled, minVersion, maxVersion and excludedVersions. Each
 * field has a default, so an empty JSON object yields a disabled toggle with no version limits.
 */
package com.zendemex.data.configuration.model.feature

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle

class GettingStartedBannerToggle(
    @SerializedName("enabled")
    override val isRemotelyEnabled: Boolean = false,

    @SerializedName("minVersion")
    override val minVersion: String? = "",

    @SerializedName("maxVersion")
    override val maxVersion: String? = "",

    @SerializedName("excludedVersions")
    override val excludedVersions: List<String>? = emptyList()
) : FeatureToggle
