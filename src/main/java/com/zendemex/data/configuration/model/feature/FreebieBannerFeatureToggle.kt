/*
 * A Gson-mapped feature toggle read from enabled, minVersion, maxVersion and excludedVersions.
 * Because it is a plain class, equality is by identity, and missing keys keep it off with empty
 * bounds.
 */
package com.zendemex.data.configuration.model.feature

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle

class FreebieBannerFeatureToggle(
    @SerializedName("enabled")
    override val isRemotelyEnabled: Boolean = false,

    @SerializedName("minVersion")
    override val minVersion: String? = "",

    @SerializedName("maxVersion")
    override val maxVersion: String? = "",

    @SerializedName("excludedVersions")
    override val excludedVersions: List<String>? = emptyList()
) : FeatureToggle
