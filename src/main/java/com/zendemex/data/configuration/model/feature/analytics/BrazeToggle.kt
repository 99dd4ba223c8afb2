/*
 * Carries the enabled state, version bounds and excluded versions read from remote JSON under the
 * SerializedName keys.
 */
package com.zendemex.data.configuration.model.feature.analytics

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle

/**
 * This is a plain class, so two instances with equal values are not equal and have no copy method.
 */
class BrazeToggle(
    @SerializedName("enabled") override val isRemotelyEnabled: Boolean = false,
    @SerializedName("minVersion") override val minVersion: String? = "",
    @SerializedName("maxVersion") override val maxVersion: String? = "",
    @SerializedName("excludedVersions") override val excludedVersions: List<String>? = emptyList()
) : FeatureToggle
